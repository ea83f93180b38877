package co.belrabex.hyperkyc.utils.extensions

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.belrabex.hyperkyc.R

/**
 * Method to add a fragment usually which comes for an action or navigation to the main container of
 * the main activity.
 *
 * @param fragment The fragment to be added to the stack
 */
fun AppCompatActivity.replaceContent(
    fragment: Fragment,
    args: Bundle? = null,
    addToBackStack: Boolean = false,
    containerId: Int = R.id.flContent
) {
    // Call logging runs only outside release builds.
    if (!isRelease()) {
        // tag is the calling class' simple name without anonymous class suffixes
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: javaClass.canonicalName
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) tag = matcher.replaceAll("")
        // log tags are limited to 23 characters before API 26
        if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag = tag.substring(0, 23)
        val message =
            "replaceContent() called with: fragment = [$fragment], args = [$args], addToBackStack = [$addToBackStack]"
        Log.println(Log.INFO, tag, "$message ")
    }
    supportFragmentManager.run {
        beginTransaction()
            .apply {
                // replace the current fragment in the container with the passed fragment
                if (args != null) fragment.arguments = args
                // Custom animations apply to operations added after this call, so it must precede
                // replace.
                setCustomAnimations(
                    R.anim.hs_fade_in,
                    R.anim.hs_fade_out
                )
                replace(containerId, fragment, null)
                // Without a back stack entry, Back does not return to the previous fragment.
                if (addToBackStack) addToBackStack(null)
                // Commits even after state is saved instead of throwing, but the transaction can
                // be lost if the activity is recreated.
                commitAllowingStateLoss()
            }
    }
}

/**
 * The ViewModel is scoped to this activity and kept across configuration changes.
 */
inline fun <reified T : ViewModel> FragmentActivity.obtainViewModel(): T {
    return ViewModelProvider(this).get(T::class.java)
}

inline fun <reified T : ViewModel> AppCompatActivity.obtainViewModel(): T {
    return ViewModelProvider(this).get(T::class.java)
}
