/*
 * Stateless singleton function that inflates ActivityConvertOrderDetailsBinding from a given
 * LayoutInflater without a parent view.
 */
package pelriren

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityConvertOrderDetailsBinding

/**
 * Order Details 布局膨胀器，单例持有。
 */
internal object ConvertOrderDetailsInflater : (LayoutInflater) -> ActivityConvertOrderDetailsBinding {
    override fun invoke(inflater: LayoutInflater): ActivityConvertOrderDetailsBinding =
        ActivityConvertOrderDetailsBinding.inflate(inflater)
}
