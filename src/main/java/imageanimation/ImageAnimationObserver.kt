/*
 * Keeps an ImageView's animatable drawable running only while the observed lifecycle is started.
 * onStart and onStop set isStarted, setDrawable swaps the image, and all three then call
 * applyAnimationState, which starts or stops the current drawable; drawables that are not
 * Animatable are left alone.
 */
package imageanimation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

public class ImageAnimationObserver(
  public val imageView: ImageView,
) : DefaultLifecycleObserver {
  public var isStarted: Boolean = false

  public fun applyAnimationState() {
    val drawable = this.imageView.getDrawable() as? Animatable
    if (drawable != null) {
      if (this.isStarted) {
        drawable.start()
      } else {
        drawable.stop()
      }
    }
  }

  public fun setDrawable(drawable: Drawable?) {
    val existing = this.imageView.getDrawable() as? Animatable
    // The outgoing drawable is stopped first so it does not keep animating after it is replaced.
    existing?.stop()
    this.imageView.setImageDrawable(drawable)
    this.applyAnimationState()
  }

  public override fun onStart(owner: LifecycleOwner) {
    this.isStarted = true
    this.applyAnimationState()
  }

  public override fun onStop(owner: LifecycleOwner) {
    this.isStarted = false
    this.applyAnimationState()
  }

  /**
   * Observers on the same ImageView are equal, matching hashCode, so a lifecycle sees them as one
   * observer.
   */
  public override fun equals(other: Any?): Boolean = this === other || other is ImageAnimationObserver &&
      this.imageView == other.imageView

  public override fun hashCode(): Int = this.imageView.hashCode()
}
