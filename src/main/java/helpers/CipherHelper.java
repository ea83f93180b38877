package helpers;

/**
 * The type the shipped build gave to some fragments' companion objects (EarnWalletFragment,
 * HomeMarketsFragment); their Java helpers hold the companion in locals of this type (the
 * fragment's companion extends it).
 */
public class CipherHelper {
    public CipherHelper() {
    }
}
