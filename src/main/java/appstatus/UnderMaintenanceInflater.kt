/*
 * Inflates the under-maintenance activity binding from a LayoutInflater, with no parent view and
 * without attaching it.
 */
package appstatus

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityUnderMaintenanceBinding

internal object UnderMaintenanceInflater :
  Function1<LayoutInflater, ActivityUnderMaintenanceBinding> {
  public override fun invoke(inflater: LayoutInflater): ActivityUnderMaintenanceBinding =
      ActivityUnderMaintenanceBinding.inflate(inflater, null, false)
}
