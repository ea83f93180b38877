package imageutil

import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.Build
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.veldevio.exchange.R
import coil.size.Scale
import imageSize.FixedPixelDimension
import okhttp3.Headers
import request.AttachStateListener
import app.support.Dimension
import java.io.Closeable

object ImageUtils {

    /**
     * HARDWARE bitmaps need API 26 (O); older devices use ARGB_8888.
     */
    val bitmapConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    val headers: Headers = Headers.Builder()
        .build()

    /** Closes this, rethrowing runtime exceptions and ignoring checked ones. */
    inline fun Closeable.closeQuietly() {
        try {
            close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }

    /** Return the MIME type for the file extension of [url], or 'null' if [url] is null or blank. */
    fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        // The fragment is cut first, then the query, so "/a/b.png?v=1#top" yields "png"; a name
        // without a dot yields "".
        val fileExtension = url.substringBeforeLast('#').substringBeforeLast('?')
            .substringAfterLast('/').substringAfterLast('.', "")
        return getMimeTypeFromExtension(fileExtension)
    }

    /** Return the attach listener stored on this view, creating and registering it if needed. */
    fun ImageView.getOrCreateAttachListener(): AttachStateListener {
        var listener = getTag(R.id.coil_attach_listener) as? AttachStateListener
        if (listener == null) {
            // The tag is read again under the view's lock so two callers cannot register two
            // listeners.
            synchronized(this) {
                listener = (getTag(R.id.coil_attach_listener) as? AttachStateListener) ?: run {
                    AttachStateListener(this).apply {
                        addOnAttachStateChangeListener(this)
                        setTag(R.id.coil_attach_listener, this)
                    }
                }
            }
        }
        return listener!!
    }

    /** Return 'true' if this [Uri] is an 'android_asset' Uri. */
    fun Uri.isAndroidAssetUri(): Boolean {
        // A file Uri with no path segments is not an asset Uri.
        return scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"
    }

    /**
     * Convert this [Dimension] to a pixel size. If the [Dimension] is not fixed, return
     * Int.MIN_VALUE or Int.MAX_VALUE depending on [scale].
     */
    fun Dimension.resolve(scale: Scale): Int {
        return when (this) {
            is FixedPixelDimension -> pixels
            else -> when (scale) {
                Scale.FILL -> Int.MIN_VALUE
                Scale.FIT -> Int.MAX_VALUE
            }
        }
    }
}
