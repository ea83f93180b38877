/*
 * Suspends until an ImageView has a size. The size is returned at once when ViewSizeUtils.sizeFor
 * already yields one. Otherwise a pre-draw listener retries before each frame until it does, then
 * resumes the coroutine. Equality covers the view and the subtractPadding flag.
 */
package imageSize

import android.view.ViewTreeObserver
import android.widget.ImageView
import app.support.ViewSizeUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ViewSizeResolver(
    val view: ImageView,
    val subtractPadding: Boolean,
) : SizeResolver {

    override suspend fun resolve(): Size2 {
        // 先尝试获取已测量尺寸；若未布局则等待下一次预绘制。
        ViewSizeUtils.sizeFor(this)?.let { return it }

        return suspendCancellableCoroutine { cont ->
            val vto = view.viewTreeObserver

            val listener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // After cancellation the listener keeps returning true so drawing is never
                    // held back; removal is left to the cancellation handler.
                    if (!cont.isActive) return true
                    ViewSizeUtils.sizeFor(this@ViewSizeResolver)?.let { size ->
                        if (vto.isAlive) {
                            vto.removeOnPreDrawListener(this)
                        } else {
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        cont.resume(size)
                    }
                    return true
                }
            }

            vto.addOnPreDrawListener(listener)
            // Keeps a coroutine that is cancelled before the size arrives from leaving the
            // listener attached to the view.
            cont.invokeOnCancellation {
                if (vto.isAlive) {
                    vto.removeOnPreDrawListener(listener)
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ViewSizeResolver && view == other.view && subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + subtractPadding.hashCode()
        return result
    }
}
