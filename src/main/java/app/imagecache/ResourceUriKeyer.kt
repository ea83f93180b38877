/*
 * Builds Coil memory-cache keys for URIs, so android.resource images get a separate key for day
 * and night.
 */
package app.imagecache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class ResourceUriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // The night bits of uiMode are appended, so one resource URI gives "uri-32" when night
            // mode is on and "uri-16" when it is off.
            return data.toString() + '-' + (options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK).toString()
        }

        return data.toString()
    }
}
