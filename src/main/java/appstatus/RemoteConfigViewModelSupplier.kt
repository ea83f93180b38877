/*
 * Returns an activity value chosen by capture: 0 gives the default view-model factory, 1 the
 * view-model store, any other number the default creation extras.
 */
package appstatus

import app.veldevio.exchange.ui.remote_configuration.RemoteConfigActivity

public class RemoteConfigViewModelSupplier(
  private val `receiver`: RemoteConfigActivity,
  public val capture: Int,
) : Function0<Any> {
  public override operator fun invoke(): Any = when (capture) {
      0 -> `receiver`.defaultViewModelProviderFactory
      1 -> `receiver`.viewModelStore
      else -> `receiver`.defaultViewModelCreationExtras
  }
}
