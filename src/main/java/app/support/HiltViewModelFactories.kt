package app.support

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** Hilt's view-model factories for an activity or a fragment, under the names the screens use. */
object HiltViewModelFactories {
    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)

    @JvmStatic
    fun createFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory) = getActivityFactory(activity, delegate)

    @JvmStatic
    fun create(activity: ComponentActivity, delegate: ViewModelProvider.Factory) = getActivityFactory(activity, delegate)

    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    @JvmStatic
    fun create(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)
}
