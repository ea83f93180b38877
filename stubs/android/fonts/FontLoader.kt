// Stand-in for androidx.core's ResourcesCompat.getFont under its shipped renamed names.
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    @JvmStatic fun load(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
    @JvmStatic fun loadFont(context: Context, fontRes: Int): Typeface? = load(context, fontRes)
    @JvmStatic fun getFont(context: Context, fontRes: Int): Typeface? = load(context, fontRes)
}
