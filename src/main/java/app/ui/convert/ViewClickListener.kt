/*
 * One click-listener class shared by many unrelated views: kind picks the handler, and target and
 * data are cast to the types that handler expects. A kind built with the wrong objects fails with
 * a ClassCastException only when clicked, not at construction. Kinds 0 to 3 and 19 to 26 hold
 * their logic here. Kinds 4 to 18 and the else case pass the objects on to static handlers in
 * other classes.
 */
package app.ui.convert

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityConvertBinding
import app.veldevio.exchange.databinding.ActivityProfileNewBinding
import app.veldevio.exchange.databinding.ActivityTransferBinding
import app.veldevio.exchange.models.Answer
import app.veldevio.exchange.ui.convert.ConvertActivity
import app.veldevio.exchange.ui.profile.ProfileActivity
import app.veldevio.exchange.ui.remote_configuration.UnderMaintenanceActivity
import app.veldevio.exchange.ui.transfer.TransferActivity
import app.veldevio.exchange.ui.webview.WebViewActivity
import app.support.UiUtils
import co.belrabex.hvqrmodule.activities.HVBaseActivity
import co.belrabex.hvqrmodule.listeners.PermDialogCallback
import co.belrabex.hyperkyc.data.models.KycDocument
import co.belrabex.hyperkyc.databinding.HkFragmentWebviewBinding
import co.belrabex.hyperkyc.ui.DocumentPickerFragment
import co.belrabex.hyperkyc.ui.WebViewFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView
import com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet.SNSPickerDialog
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.features.presentation.verification.SNSVerificationStepViewModel
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageItemAdapter
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.LanguageSelectionViewModel
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSVideoIdentFragment
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSViewState
import com.garsavex.sdk.internal.c7_2
import com.garsavex.sdk.internal.ch0
import com.garsavex.sdk.internal.i50
import com.garsavex.sdk.internal.k50
import com.garsavex.views.GarsavexButton
import adapters2.BannerAdapter
import adapters2.MarketTabAdapter
import adapters2.SpotTickerViewHolder
import adapters2.FutureOrderHistoryTabsViewHolder
import adapters2.SurveyViewHolder
import adapters2.SubTabViewHolder
import adapters2.SpotTradeAdapter
import adapters2.AnnouncementViewHolder
import app.avatar.actions.CoinDetailsObserver
import logging.Logger2
import analytics.AnalyticsTracker
import androidx.viewbinding.internal.ThemePreferences
import ui.ScreenshotShareDialog
import kotlin.jvm.internal.Ref

/**
 * target and data are typed Any, so nothing ties them to kind until onClick casts them.
 */
class ViewClickListener(
    val kind: Int,
    val target: Any,
    val data: Any
) : View.OnClickListener {

    /**
     * The clicked view is used only by kinds 4 to 18 and by kind 19's action; the other kinds
     * ignore it.
     */
    override fun onClick(view: View) {
        // The local names do not match the real types in most kinds. In kind 0, for example,
        // binding is the activity and activity is its binding.
        val binding = target
        val activity = data

        when (kind) {
            0 -> {
                // These bare casts smart-cast the locals for the rest of the branch, so members
                // can be used without further casts.
                binding as ConvertActivity
                val binding2 = activity as ActivityConvertBinding
                val viewModel = binding.viewModel

                // Swap the two currencies and reset the entered amounts.
                val oldQuote = viewModel.quoteCurrency
                viewModel.quoteCurrency = viewModel.baseCurrency
                viewModel.baseCurrency = oldQuote
                // Example: base BTC and quote USDT become base USDT and quote BTC, published as
                // the pair (USDT, BTC).
                viewModel.selectedPair.value = Pair(
                    viewModel.baseCurrency,
                    viewModel.quoteCurrency
                )
                // The screen's balances follow the swapped pair (the pair's, as its observer just
                // showed them), and its from side is the balance given.
                viewModel.balancesForPair.value?.let { (from, to) -> binding.fromBalance = from; binding.toBalance = to }
                // This is read after the let, so when balancesForPair is null givenBalance takes
                // the unchanged fromBalance.
                viewModel.givenBalance = binding.fromBalance
                // Both fields are reset because their values belonged to the old direction.
                binding2.inputAmount.setText("")
                binding2.textAction.setText("0.00")
            }
            1 -> {
                binding as ActivityProfileNewBinding
                activity as ProfileActivity

                // Toggle the stored theme and restart the screen to apply it.
                val appInstance = VeldevioApp.instance
                // The stored flag is flipped whichever value it held.
                if (ThemePreferences.isDarkTheme()) {
                    ThemePreferences.setDarkTheme(false)
                } else {
                    ThemePreferences.setDarkTheme(true)
                }

                // The background is set from a fixed resource id before the screen restarts.
                binding.detailsLayout.setBackgroundResource(2131231309)
                val intent = activity.intent
                // The activity is relaunched with its own intent, and NO_ANIMATION hides the
                // finish-and-restart transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.finish()
                activity.startActivity(intent)
            }
            2 -> {
                activity as UnderMaintenanceActivity
                binding as Ref.ObjectRef<*>

                // target wraps the URL in a Ref.ObjectRef, and the link opens only when
                // UiUtils.hasText accepts its element.
                val normalizedUrl = binding.element
                if (UiUtils.hasText(normalizedUrl as CharSequence?)) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(normalizedUrl as String)
                    )
                    activity.startActivity(intent)
                }
            }
            3 -> {
                activity as Function0<*>
                binding as GarsavexButton

                // The action runs only while the button is enabled and the guard field is false.
                // The field is set true at the end, so later clicks do nothing here.
                if (binding.isEnabled && !binding.a) {
                    // data is the action. It runs first, and the button's look changes afterwards.
                    activity.invoke()
                    binding.setBackground(binding.d.c())
                    val garsavexProgressBinding = binding.b
                    garsavexProgressBinding.b.indeterminateDrawable =
                        binding.d.d()
                    ch0.a(garsavexProgressBinding.b, false, 1, null)
                    ch0.c(garsavexProgressBinding.c)
                    binding.a = true
                }
            }
            // Kinds 4 to 18 pass target, data and the view straight to static handlers; the casts
            // fix which pair of objects each kind expects.
            4 -> HVBaseActivity.b(
                binding as BottomSheetDialog,
                activity as PermDialogCallback,
                view
            )
            5 -> DocumentPickerFragment.DocumentVH.a(
                binding as DocumentPickerFragment,
                activity as KycDocument,
                view
            )
            6 -> WebViewFragment.t0(
                binding as WebViewFragment,
                activity as HkFragmentWebviewBinding,
                view
            )
            7 -> com.ixrevan.sns.core.presentation.base.adapter.holders.a_2.a(
                binding as com.ixrevan.sns.core.presentation.base.adapter.holders.a_2,
                activity as com.ixrevan.sns.internal.core.presentation.base.adapter.a_2,
                view
            )
            8 -> SNSApplicantDataFileFieldView.d(
                binding as SNSApplicantDataFileFieldView,
                activity as SNSApplicantDataFileFieldView.Attachment,
                view
            )
            9 -> SNSPickerDialog.v0(
                binding as SNSPickerDialog,
                activity as SNSPickerDialog.Item,
                view
            )
            10 -> com.ixrevan.sns.internal.features.presentation.camera.photo.a_2.a(
                binding as com.ixrevan.sns.internal.features.presentation.camera.photo.a_2,
                activity as com.ixrevan.sns.internal.features.presentation.camera.photo.b_2.b_3,
                view
            )
            // Here target is the Control and data the error-screen object.
            11 -> com.ixrevan.sns.internal.features.presentation.error.b_2.a(
                binding as Control,
                activity as com.ixrevan.sns.internal.features.presentation.error.b_2,
                view
            )
            12 -> com.ixrevan.sns.internal.features.presentation.support.a_2.a(
                binding as com.ixrevan.sns.internal.features.presentation.support.b_2.a_2,
                activity as com.ixrevan.sns.internal.features.presentation.support.a_2,
                view
            )
            13 -> com.ixrevan.sns.internal.features.presentation.verification.e_2.a(
                binding as com.ixrevan.sns.internal.features.presentation.verification.e_2,
                activity as SNSVerificationStepViewModel.e_2.c_2,
                view
            )
            14 -> LanguageItemAdapter.LanguageItemViewHolder.a(
                binding as LanguageItemAdapter,
                activity as LanguageSelectionViewModel.ViewState.Language,
                view
            )
            // Unlike most delegating kinds, target is the view state and data the fragment.
            15 -> SNSVideoIdentFragment.v0(
                binding as SNSViewState.StateWithVideo,
                activity as SNSVideoIdentFragment,
                view
            )
            16 -> c7_2.d(
                binding as c7_2,
                activity as c7_2.d_2,
                view
            )
            // This kind takes a function as target and a Ref.ObjectRef as data.
            17 -> ch0.d(
                binding as Function1<*, *>,
                activity as Ref.ObjectRef<*>,
                view
            )
            18 -> k50.d(
                binding as k50,
                activity as i50,
                view
            )
            19 -> {
                binding as com.google.android.material.snackbar.Snackbar
                // Run the action, then dismiss with the action event (dismiss() would report the
                // manual one, and dispatchDismiss, which takes the event, is protected).
                (activity as View.OnClickListener).onClick(view)
                // Reflection is needed because the method is protected. getDeclaredMethod looks it
                // up on BaseTransientBottomBar, where it is declared, rather than on Snackbar.
                BaseTransientBottomBar::class.java.getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(binding, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            20 -> {
                val transferActivity = binding as TransferActivity
                val transferBinding = activity as ActivityTransferBinding

                // Flip the transfer direction between spot and futures.
                when (transferActivity.marketType) {
                    TransferActivity.MarketType.Spot -> {
                        transferActivity.marketType = TransferActivity.MarketType.Future
                        val viewModel = transferActivity.viewModel
                        viewModel.side = "fs"
                        viewModel.tabSelection.value = "fs"
                        viewModel.refreshAll()
                        transferActivity.updateFutureUi()
                    }
                    TransferActivity.MarketType.Future -> {
                        transferActivity.marketType = TransferActivity.MarketType.Spot
                        val viewModel = transferActivity.viewModel
                        viewModel.side = "sf"
                        viewModel.tabSelection.value = "sf"
                        viewModel.refreshAll()
                        transferActivity.updateFutureUi()
                    }
                }
                // The destination description is cleared whichever direction was chosen.
                transferBinding.destinationDescription.setText("")
            }
            21 -> {
                binding as BannerAdapter
                activity as AnnouncementViewHolder

                // The banner list loops, so the position wraps around the list size.
                binding.listener.invoke(
                    binding.currentList[activity.getBindingAdapterPosition() % binding.getCurrentList().size]
                )
            }
            22 -> {
                binding as SpotTradeAdapter
                activity as SpotTickerViewHolder

                (binding.onItemClick as CoinDetailsObserver).invoke(
                    binding.currentList[activity.getBindingAdapterPosition()]
                )
            }
            23 -> {
                binding as MarketTabAdapter
                activity as FutureOrderHistoryTabsViewHolder

                // Tab clicks report both the adapter position and the item at it.
                binding.onItemClick.invoke(
                    activity.getBindingAdapterPosition(),
                    binding.currentList[activity.getBindingAdapterPosition()]
                )
            }
            24 -> {
                binding as MarketTabAdapter
                activity as SubTabViewHolder

                // This differs from kind 23 only in the holder type.
                binding.onItemClick.invoke(
                    activity.getBindingAdapterPosition(),
                    binding.currentList[activity.getBindingAdapterPosition()]
                )
            }
            25 -> {
                activity as SurveyViewHolder
                val answer = binding as Answer
                val url = answer.url

                // Answers with no URL do nothing.
                if (url != null) {
                    // PDFs go to an external viewer, everything else to the in-app web view.
                    if (url.endsWith(".pdf", true)) {
                        // The suffix test ignores case, so "guide.PDF" also goes to the chooser.
                        val intentPdf = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(Uri.parse(url), "application/pdf")
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // If no app can take the chooser intent, the exception is caught and
                        // reported instead of escaping the click.
                        try {
                            activity.binding.rootLayout.context.startActivity(
                                Intent.createChooser(intentPdf, "Open with")
                            )
                        } catch (t: ActivityNotFoundException) {
                            Logger2.instance.tag("openPDFException")
                            t.toString()
                            AnalyticsTracker.report()
                        }
                    } else {
                        // Non-PDF answers open in WebViewActivity, started from the root layout's
                        // context, with an empty title.
                        val context = activity.binding.rootLayout.context
                        val intentWebView = Intent(context, WebViewActivity::class.java).apply {
                            putExtra("title", "")
                            putExtra("url", url)
                        }
                        context.startActivity(intentWebView, null)
                    }
                }
            }
            26 -> {
                // target is the URL itself, and data is the activity that launches it.
                binding as String
                activity as FragmentActivity

                // This is the same split as kind 25: a ".pdf" suffix in any letter case goes to a
                // chooser, anything else to WebViewActivity.
                if (binding.endsWith(".pdf", true)) {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(Uri.parse(binding), "application/pdf")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    try {
                        activity.startActivity(
                            Intent.createChooser(intent, "Open with")
                        )
                    } catch (t: ActivityNotFoundException) {
                        Logger2.instance.tag("openPDFException")
                        t.toString()
                        AnalyticsTracker.report()
                    }
                } else {
                    val intentWeb =
                        Intent(activity, WebViewActivity::class.java).apply {
                            putExtra("title", "")
                            putExtra("url", binding)
                        }
                    // The negative request code means the web view returns no result to this
                    // activity.
                    activity.startActivityForResult(intentWeb, -1, null)
                }
            }
            else -> ScreenshotShareDialog.handleClick(binding as ScreenshotShareDialog, activity as View)
        }
    }
}
