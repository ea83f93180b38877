package pelriren

import app.veldevio.exchange.ui.convertHistory.convertOrderDetails.ConvertOrderDetailsActivity

/**
 * Class Orders MVVM 基础设施。
 * 按 kind 返回 `ViewModelProvider.Factory`、`ViewModelStore` 或 Default Creation Extras。
 */
internal class ViewModelAccessor(
    private val activity: ConvertOrderDetailsActivity,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Each call reads from the activity instead of caching, so it returns the activity's
        // current factory, store or extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
