package helpers;

/**
 * The type the shipped build gave to FutureOrderHistoryFragment's companion object; its Java
 * helpers hold the companion in locals of this type (the companion extends it).
 */
public class FragmentLogger {
    public FragmentLogger() {
    }
}
