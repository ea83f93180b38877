package app.veldevio.exchange.utils

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator

import ui.ScaledScroller

import androidx.viewpager.widget.ViewPager

/**
 * Pager whose page-change scroll duration can be scaled through setScrollDurationFactor.
 */
class ViewPagerCustomDuration @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ViewPager(context, attrs) {

    private var scroller: ScaledScroller? = null

    init {
        try {
            // Replaces the pager's private scroller with one whose duration can be scaled
            val mField = ViewPager::class.java.getDeclaredField("mScroller")
            mField.isAccessible = true
            // "sInterpolator" is read as a static field (get(null)) and used as the new
            // scroller's interpolator.
            val scrollerField = ViewPager::class.java.getDeclaredField("sInterpolator")
            scrollerField.isAccessible = true
            scroller = ScaledScroller(
                context,
                scrollerField.get(null) as Interpolator
            )
            // A factor of 1.0 keeps the default duration.
            scroller?.durationScale = 1.0
            mField[this] = scroller
        } catch (e: Exception) {
        }
    }

    /**
     * Has no effect when the scroller could not be installed, since scroller is then null.
     */
    fun setScrollDurationFactor(scrollFactor: Double) {
        scroller?.durationScale = scrollFactor
    }
}
