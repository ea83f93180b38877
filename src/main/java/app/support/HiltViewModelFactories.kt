package app.support

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's view-model factories for an activity or a fragment, under the names the screens use. */
object HiltViewModelFactories {
    /**
     * The activity's component (the generated app.socket.AppComponent) makes the factory through its
     * createSentryOptions().fromActivity(activity, delegate): Hilt's own entry point can't be used, as
     * its InternalFactoryFactory can't be made outside Hilt. The two calls go by name while
     * AppComponent is not yet on the build list; once it is, they become
     * `(component as AppComponent).createSentryOptions().fromActivity(activity, delegate)`.
     */
    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val component = (activity as GeneratedComponentManager<*>).generatedComponent()!!
        val factories = component.javaClass.getMethod("createSentryOptions").invoke(component)
        return factories.javaClass
            .getMethod("fromActivity", ComponentActivity::class.java, ViewModelProvider.Factory::class.java)
            .invoke(factories, activity, delegate) as ViewModelProvider.Factory
    }

    @JvmStatic
    fun createFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory) = getActivityFactory(activity, delegate)

    @JvmStatic
    fun create(activity: ComponentActivity, delegate: ViewModelProvider.Factory) = getActivityFactory(activity, delegate)

    /**
     * A fragment's view models come from its activity's component, as Hilt's fragment factory takes
     * them (the fragment components don't carry Hilt's own factory entry point); [delegate] makes the rest.
     */
    @JvmStatic
    fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        getActivityFactory(fragment.requireActivity(), delegate)

    @JvmStatic
    fun create(fragment: Fragment, delegate: ViewModelProvider.Factory) = getFragmentFactory(fragment, delegate)
}
