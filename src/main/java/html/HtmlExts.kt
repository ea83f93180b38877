package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * The text read as HTML (links, bold, line breaks), for a TextView.
 */
fun String.asHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
