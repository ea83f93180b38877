package helpers;

/**
 * The type the shipped build gave to EarnWalletFragment's companion object; the earn wallet helpers hold the
 * companion in locals of this type (the fragment's companion extends it).
 */
public class CipherHelper {
    public CipherHelper() {
    }
}
