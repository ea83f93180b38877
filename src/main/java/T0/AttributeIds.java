/*
 * Holds one public static array of twelve integer attribute identifiers; the abstract class itself
 * cannot be instantiated.
 */
package T0;

public abstract class AttributeIds {

  public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969314, 2130969681, 2130969912, 2130969927};

}
