package common;

/**
 * The type the shipped build gave to the wallet overview fragment's companion object; the wallet
 * helpers hold the companion in locals of this type (the fragment's companion extends it).
 */
public class FragmentCompanion {
    public FragmentCompanion() {
    }
}
