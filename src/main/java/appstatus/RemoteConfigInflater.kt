/*
 * Inflates the remote config activity binding from a LayoutInflater with no parent and without
 * attaching it.
 */
package appstatus

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityRemoteConfigBinding

internal object RemoteConfigInflater :
  Function1<LayoutInflater, ActivityRemoteConfigBinding> {
  public override fun invoke(inflater: LayoutInflater): ActivityRemoteConfigBinding =
      ActivityRemoteConfigBinding.inflate(inflater, null, false)
}
