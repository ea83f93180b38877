/*
 * Finds the NavController for a fragment by trying, in order, the fragment's ancestors, its
 * primary navigation siblings, its view and then its dialog window. It throws if none of these
 * yields a controller. NavViewFinder wraps androidx.navigation.Navigation lookups for a view or
 * for an activity plus a view id.
 */
package app.support

import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavControllers {
    @JvmStatic
    fun findNavController(view: Fragment): NavController {
        var current: Fragment? = view
        // Walks up the fragment tree. At each level it checks the fragment itself and then the
        // primary navigation fragment of the manager that holds it. For a destination inside a
        // NavHostFragment, the first pass finds neither, and the next pass, where current is now
        // the host, returns the host's controller. parentFragmentManager throws if a fragment on
        // the path is not attached.
        while (current != null) {
            if (current is NavHostFragment) {
                return current.navController
            }
            val primaryNavigationFragment = current.parentFragmentManager.primaryNavigationFragment
            if (primaryNavigationFragment is NavHostFragment) {
                return primaryNavigationFragment.navController
            }
            current = current.parentFragment
        }
        val fragment = view
        val viewObj: View? = view.view
        // Uses the fragment's view when it has one. Navigation.findNavController throws
        // IllegalStateException if that view's hierarchy holds no controller, and the dialog
        // fallback below is then skipped.
        if (viewObj != null) {
            return NavViewFinder.findNavController(viewObj)
        }
        // A DialogFragment with no view can still reach a controller through its dialog window's
        // decor view. Any other fragment with no view falls through to the exception.
        val dialogFragment: DialogFragment? = when (fragment) {
            is DialogFragment -> fragment
            else -> null
        }
        val dialog = dialogFragment?.dialog
        val window: Window? = dialog?.window
        val windowView = window?.decorView
        if (windowView != null) {
            return NavViewFinder.findNavController(windowView)
        }
        throw IllegalStateException("Fragment $view does not have a NavController set")
    }
}

/** The NavController that a view's hierarchy holds (androidx.navigation.Navigation). */
object NavViewFinder {
    /**
     * Navigation.findNavController throws IllegalStateException when neither the view nor any of
     * its parents has a NavController set.
     */
    @JvmStatic
    fun findNavController(view: View): NavController = androidx.navigation.Navigation.findNavController(view)

    /** The NavController of the navigation host with this id in the activity (the spot screen's tabs). */
    @JvmStatic
    fun findNavController(activity: android.app.Activity, viewId: Int): NavController =
        androidx.navigation.Navigation.findNavController(activity, viewId)
}
