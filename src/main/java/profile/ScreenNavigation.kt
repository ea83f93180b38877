package profile

import android.app.Activity
import android.content.Intent

/** Opens screen [T], then runs [after] on this screen (to finish it, for example). */
inline fun <reified T : Activity> Activity.navigateTo(after: Activity.() -> Unit = {}) {
    startActivity(Intent(this, T::class.java))
    after()
}
