/*
 * Shows a maintenance notice whose heading, description and link come from an UnderMaintenanceData
 * extra, and closes when the user continues. If the extra is missing, the layout keeps its default
 * texts and the link opens an empty URL.
 */
package app.veldevio.exchange.ui.remote_configuration

import buycrypto.BuyCryptoIntentExtras
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.veldevio.exchange.databinding.ActivityUnderMaintenanceBinding
import app.veldevio.exchange.models.UnderMaintenanceData
import dagger.hilt.android.AndroidEntryPoint
import app.support.UiUtils
import base.BaseActivity

@AndroidEntryPoint
class UnderMaintenanceActivity :
    BaseActivity<ActivityUnderMaintenanceBinding>(ActivityUnderMaintenanceBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (app.referral.ActivityInjectionListener reads and sets it). */
    @JvmField var injected = false
    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val emptyFlag = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On Android 13 and later the extra is read through a helper. Older versions use the
        // "remoteAction" key with a safe cast, so a missing extra or one of the wrong type gives
        // null.
        val remoteAction = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BuyCryptoIntentExtras.getUnderMaintenanceExtra(intent) as Parcelable?
        } else  {
            intent.getParcelableExtra<Parcelable>("remoteAction") as? UnderMaintenanceData
        }) as UnderMaintenanceData?

        var url = ""
        binding.linkLabel.run {
            remoteAction?.let {
                binding.heading.text = it.heading
                binding.desc.text = it.desc
                text = it.link_lable
                url = it.link
            }
            // The listener reads url when it is clicked, so it gets the link set above, or the
            // empty string if there was no data.
            setOnClickListener {
                UiUtils.openUrl(this@UnderMaintenanceActivity, url )
            }
        }
      // Continuing only finishes this screen and returns no result.
      binding.continueBtn.setOnClickListener {
            finish()
        }
    }


}
