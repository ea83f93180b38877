// CachedNames and the builder's element lists are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.CachedNames

/**
 * A fixed class descriptor. At construction it copies the builder's element names, descriptors,
 * annotation lists and optionality flags into arrays, so later additions to those builder lists do
 * not show here. Element queries index those arrays by position, so an index outside their size
 * throws.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public class SerialDescriptorImpl(
  serialName: String,
  kind: SerialKind,
  elementsCount: Int,
  typeParameters: List<SerialDescriptor>,
  builder: ClassSerialDescriptorBuilder,
) : SerialDescriptor, CachedNames {

  public override val serialName: String = serialName

  public override val kind: SerialKind = kind

  public override val elementsCount: Int = elementsCount

  public override val annotations: List<Annotation> = builder.annotations

  private val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()
  private val elementNames: Array<String> = builder.elementNames.toTypedArray()
  private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toTypedArray()
  private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
  /**
   * Copies the optionality list into a primitive array one element at a time, keeping list order
   * so position i still matches element i.
   */
  private val elementOptional: BooleanArray = builder.elementOptionality.run {
    var i = 0
    val array = BooleanArray(builder.elementOptionality.size)
    for (element in this) {
      array[i] = element
      ++i
    }
    array
  }
  /**
   * Maps each name to its position; if a name repeats, toMap keeps the later position.
   */
  private val elementIndices: Map<String, Int> =
    elementNames.withIndex().map { it.value to it.index }.toMap()
  private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()

  // Computed on first use only.
  private val hashCodeLazy: Lazy<Int> = lazy { hashCodeImpl(typeParameterDescriptors) }

  override val serialNames: Set<String>
    get() = elementNameSet
  override val isNullable: Boolean
    get() = false
  override val isInline: Boolean
    get() = false

  // -3 marks an unknown element name.
  override fun getElementIndex(name: String): Int = elementIndices[name] ?: (-3)

  /**
   * Two descriptors are equal when they have the same serial name, the other is also a
   * SerialDescriptorImpl, their type parameter arrays are equal and the element counts match. Each
   * element position must then match by serial name and kind; element names, annotations and
   * optionality are not compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SerialDescriptor) return false
    if (!serialName.contentEquals(other.serialName)) return false
    if (other !is SerialDescriptorImpl) return false
    if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
    return elementsCount == other.elementsCount && (0 until elementsCount).all { i ->
        elementDescriptors[i].serialName.contentEquals(other.getElementDescriptor(i).serialName) &&
                elementDescriptors[i].kind == other.getElementDescriptor(i).kind
    }
  }

  override fun getElementName(index: Int): String = elementNames[index]

  override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

  /**
   * The hash depends only on the type parameters' serial names and kinds. With none it is 17; one
   * parameter whose name hash is h and kind hash is k gives 31*17 + h + k = 527 + h + k.
   */
  override fun hashCode(): Int = hashCodeLazy.value

  override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]


  override fun isElementOptional(index: Int): Boolean = elementOptional[index]

  /**
   * Each element appears as its name and its descriptor's serial name, so a class "Point" with
   * elements x and y of serial name "kotlin.Int" prints "Point(x: kotlin.Int, y: kotlin.Int)".
   */
  override fun toString(): String {
    return (0 until elementsCount).joinToString(
      ", ",
      "$serialName(",
      ")"
    ) { i -> "${getElementName(i)}: ${getElementDescriptor(i).serialName}" }
  }
}

/**
 * Return a hashCode value for given [typeParameters] type arguments,
 * i.e. hashCode of list of serialNames and serialKinds of [typeParameters] elements.
 */
@OptIn(ExperimentalSerializationApi::class)
internal fun hashCodeImpl(typeParameters: Array<SerialDescriptor>): Int =
    typeParameters.fold(17) { hash, e -> 31 * hash + e.serialName.hashCode() + e.kind.hashCode() }
