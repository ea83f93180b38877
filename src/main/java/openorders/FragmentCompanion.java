package openorders;

/**
 * The type the shipped build gave to FutureOpenOrderFragment's companion object; the futures helpers hold the
 * companion in locals of this type (the fragment's companion extends it).
 */
public class FragmentCompanion {
    public FragmentCompanion() {
    }
}
