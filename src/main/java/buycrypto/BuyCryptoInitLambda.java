/*
 * Callback that BuyCryptoViewModel attaches to its amount inputs, and it ignores the string it
 * receives. Kind 0 reruns loadDefaults and any other kind reruns loadPairs. Each of those starts
 * nothing unless UiUtils.isNotEmpty accepts its input.
 */
package buycrypto;

public final class BuyCryptoInitLambda implements X9.l_2 {
    public final int kind;
    public final BuyCryptoViewModel viewModel;

    public BuyCryptoInitLambda(BuyCryptoViewModel buyCryptoViewModel, int kind) {
        this.kind = kind;
        this.viewModel = buyCryptoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                BuyCryptoViewModel.loadDefaults(this.viewModel);
                return unit;
            default:
                String str2 = (String) obj;
                BuyCryptoViewModel.loadPairs(this.viewModel);
                return unit;
        }
    }
}
