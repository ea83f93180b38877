package app.common;

/**
 * The type the shipped build gave to the wallet spot fragment's companion object; the wallet
 * helpers hold the companion in locals of this type (the fragment's companion extends it).
 */
public class Companion {
    public Companion() {
    }
}
