/*
 * Sends each value from a collected flow to one screen or sink, and the integer kind fixed at
 * construction decides both how target is cast and what happens to the value. Kinds 6 to 9, 18 and
 * 19 pass the raw value on to a shared flow, channel, collection or owner held in target. Every
 * other kind treats the value as Paging load states and updates a screen's progress view and empty
 * placeholder, and on some screens a content or header view too. Each load-state handler keeps the
 * same order: a loading refresh may only show progress and then returns; otherwise progress is
 * hidden, or on an error the adapter is cleared, and then the placeholder is toggled by item
 * count.
 */
package app.referral

import R0.c_2
import R0.f1_2
import R0.j0
import R0.z_2
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityConvertHistoryBinding
import app.veldevio.exchange.databinding.ActivityLoginHistoryBinding
import app.veldevio.exchange.databinding.ActivityNotificationBinding
import app.veldevio.exchange.databinding.ActivityReferralDetailsBinding
import app.veldevio.exchange.databinding.ActivityZaltaRixBinding
import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity
import app.veldevio.exchange.ui.login_history.LoginHistoryActivity
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity
import app.veldevio.exchange.ui.notification.NotificationActivity
import zensaren.ZensaRenHistoryFragment as BasicListFragment
import orderhistory.OrderHistoryFragment as FilteredListFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import labeled.LabeledListFragment
import messagelist.MessageListFragment
import futures.FutureTradeHistoryFragment
import futures.FutureTransactionFragment
import pagedlists.RefreshableListFragment
import records.RecordsFragment
import deposit.DepositHistoryFragment as SimpleListFragment
import app.tradehistory.TradeHistoryFragment

/**
 * Both properties are fixed for the instance's whole life, so one collector serves one target.
 * Every cast in every branch is to a non-null type, so a null target throws on the first value it
 * handles.
 */
class EmptyStateCollector(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kinds 6, 7 and 19 and the load-state path are awaited in place, so the upstream flow is
     * suspended until their emit, send or adapter update returns.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kinds 6, 7, 8, 9, 18 and 19 take raw values. Every other kind, including an unlisted
        // one, must receive a CombinedLoadStates, and the cast below throws otherwise.
        when (kind) {
            6 -> {
                // The same record goes first to the shared flow in holder.c and then to i on
                // holder.b. If that emit suspends on a full buffer, the call to i waits with it.
                val record = value as IndexedValue<*>
                val holder = target as C.a_2
                (holder.c as kotlinx.coroutines.flow.MutableSharedFlow<IndexedValue<*>>).emit(record)
                (holder.b as z_2).i(record)
            }
            // send suspends while the channel is full and throws once it is closed, so
            // backpressure reaches the upstream flow.
            7 -> (target as SendChannel<Any?>).send(value)
            // trySend never suspends and its result is ignored, so a value offered to a full or
            // closed channel is dropped here. The cast means every value must be Unit.
            8 -> (target as SendChannel<Unit>).trySend(value as Unit)
            9 -> {
                val item = value as j0
                val owner = target as c_2
                // The item and owner are wrapped in an f1_2 with a null third argument, and that
                // is passed together with owner.b to coroutines.B_2.D.
                coroutines.B_2.D(owner.b, f1_2(item, owner, null))
            }
            // The collection's own add rules apply: a Set ignores a duplicate, and a read-only or
            // fixed-size collection throws.
            18 -> (target as MutableCollection<Any?>).add(value)
            // A null element is sent as the channel's null marker
            19 -> (target as ProducerScope<Any?>).channel.send(value ?: ma.b_2.b)
            else -> onLoadStates(value as CombinedLoadStates)
        }
    }

    /** The load-state step under the name its Java continuation (ActionContinuation) re-enters by. */
    suspend fun collectLoadStates(states: CombinedLoadStates?) {
        // A null state is skipped rather than cast. In emit's else branch, a null value throws
        // instead.
        if (states != null) onLoadStates(states)
    }

    suspend fun onLoadStates(states: CombinedLoadStates) {
        // Any kind not listed here falls to the else branch, including a negative kind and the
        // raw-value kinds if they reach this method directly.
        when (kind) {
            0 -> onReferralDetailsStates(states)
            1 -> onZaltaRixStates(states)
            2 -> onNotificationStates(states)
            3 -> onFilteredListStates(states)
            4 -> onLabeledListStates(states)
            5 -> onTradeHistoryStates(states)
            10 -> onConvertHistoryStates(states)
            11 -> onRefreshableListStates(states)
            12 -> onPlaceholderListStates(states)
            13 -> onPlaceholderPageStates(states)
            14 -> onSimpleListStates(states)
            15 -> onBasicListStates(states)
            16 -> onMessageListStates(states)
            17 -> updateRecordsFragment(states)
            else -> onLoginHistoryStates(states)
        }
    }

    /**
     * A null adapter counts as not empty, so the view stays hidden until an adapter exists. With
     * an adapter of 0 items the view is shown, and with 1 or more it is hidden.
     */
    private fun showWhenEmpty(view: View, adapter: PagingDataAdapter<*, *>?) {
        if (adapter != null && adapter.itemCount == 0) {
            ViewStyler.show(view)
        } else {
            ViewStyler.hide(view)
        }
    }

    /**
     * Only the refresh state is examined, so prepend and append states never change these views.
     * For example, a NotLoading refresh with 0 items and no loadedItems hides progress, shows
     * noRecordFound and hides contentLayout. With 3 items it hides noRecordFound and shows
     * contentLayout.
     */
    private suspend fun onReferralDetailsStates(states: CombinedLoadStates) {
        val activity = target as ReferralDetailsActivity
        val refresh = states.refresh
        // On LoadState.Loading the progress view is only ever shown, and only over an empty list. The early
        // return leaves the empty view and content exactly as the previous state left them.
        if (refresh is LoadState.Loading) {
            val adapter = activity.adapter
            // For example, a Loading refresh with 5 items already shown leaves progress untouched,
            // so refreshing over existing rows shows no spinner.
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(activity.loadingView())
            }
            return
        }
        // On LoadState.Error the progress view is not hidden here, so it stays as it was before.
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(activity.loadingView())
        } else {
            // A failed refresh clears the list before the empty state is shown
            activity.adapter?.submitData(PagingData.empty())
        }
        showWhenEmpty((activity.binding as ActivityReferralDetailsBinding).noRecordFound.root, activity.adapter)
        val content = (activity.binding as ActivityReferralDetailsBinding).contentLayout
        val adapter = activity.adapter
        // Content is hidden only when loadedItems and the adapter are both empty. If either one
        // holds data, or if the adapter is null, the content stays shown.
        if (activity.loadedItems.isEmpty() && adapter != null && adapter.itemCount == 0) {
            ViewStyler.hide(content)
        } else {
            ViewStyler.show(content)
        }
    }

    /**
     * Follows the same sequence as the referral-details handler, except that progress is
     * progressView.value and an error also calls Wa.a_2.a.O with "error" and then e4.b_2.z before
     * the adapter is cleared.
     */
    private suspend fun onZaltaRixStates(states: CombinedLoadStates) {
        val activity = target as ZaltaRixActivity
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = activity.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(activity.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(activity.progressView.value)
        } else {
            Wa.a_2.a.O("error")
            e4.b_2.z()
            activity.adapter?.submitData(PagingData.empty())
        }
        showWhenEmpty((activity.binding as ActivityZaltaRixBinding).noRecordLayout.root, activity.adapter)
        val content = (activity.binding as ActivityZaltaRixBinding).contentLayout
        val adapter = activity.adapter
        if (activity.loadedItems.isEmpty() && adapter != null && adapter.itemCount == 0) {
            ViewStyler.hide(content)
        } else {
            ViewStyler.show(content)
        }
    }

    /**
     * No content view is toggled here; only progress and noRecordLayout change. Errors are
     * reported the same way as in the ZaltaRix handler.
     */
    private suspend fun onNotificationStates(states: CombinedLoadStates) {
        val activity = target as NotificationActivity
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = activity.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(activity.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(activity.progressView.value)
        } else {
            Wa.a_2.a.O("error")
            e4.b_2.z()
            activity.adapter?.submitData(PagingData.empty())
        }
        showWhenEmpty((activity.binding as ActivityNotificationBinding).noRecordLayout.root, activity.adapter)
    }

    /**
     * listAdapter() is used directly, with no null branch. titleText follows the same rule as the
     * referral content view: it is hidden only when loadedItems and the adapter are both empty.
     */
    private suspend fun onFilteredListStates(states: CombinedLoadStates) {
        val fragment = target as FilteredListFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            if (fragment.listAdapter().itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            fragment.listAdapter().submitData(PagingData.empty<Any>())
        }
        showWhenEmpty(fragment.viewBinding().noRecordFound.root, fragment.listAdapter())
        val header = fragment.viewBinding().titleText
        if (fragment.loadedItems.isEmpty() && fragment.listAdapter().itemCount == 0) {
            ViewStyler.hide(header)
        } else {
            ViewStyler.show(header)
        }
    }

    /**
     * The view toggled by emptiness is headerText itself, so this header is visible only while the
     * list has no items.
     */
    private suspend fun onLabeledListStates(states: CombinedLoadStates) {
        val fragment = target as LabeledListFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            if (fragment.listAdapter().itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            fragment.listAdapter().submitData(PagingData.empty())
        }
        showWhenEmpty(fragment.viewBinding().headerText, fragment.listAdapter())
    }

    private suspend fun onTradeHistoryStates(states: CombinedLoadStates) {
        val fragment = target as TradeHistoryFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = fragment.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        // failed is read twice: first to choose between hiding progress and clearing the list, and
        // again at the end. There the Wa.a_2.a.O and e4.b_2.z calls run only after the views are
        // updated, which is the reverse of the order in the other error-reporting handlers.
        val failed = refresh is LoadState.Error
        if (!failed) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            fragment.adapter?.submitData(PagingData.empty())
        }
        showWhenEmpty(fragment.viewBinding().noRecordLayout.root, fragment.adapter)
        // tvWithdraw is hidden only when loadedItems and the adapter are both empty; a null
        // adapter keeps it shown.
        val header = fragment.viewBinding().tvWithdraw
        val adapter = fragment.adapter
        if (fragment.loadedItems.isEmpty() && adapter != null && adapter.itemCount == 0) {
            ViewStyler.hide(header)
        } else {
            ViewStyler.show(header)
        }
        if (failed) {
            Wa.a_2.a.O("trade history")
            e4.b_2.z()
        }
    }

    /**
     * No error reporting happens here. A failed refresh only clears the adapter before the
     * placeholder check.
     */
    private suspend fun onConvertHistoryStates(states: CombinedLoadStates) {
        val activity = target as ConvertHistoryActivity
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = activity.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(activity.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(activity.progressView.value)
        } else {
            activity.adapter?.submitData(PagingData.empty<Any>())
        }
        showWhenEmpty((activity.binding as ActivityConvertHistoryBinding).noRecordLayout.root, activity.adapter)
    }

    private suspend fun onRefreshableListStates(states: CombinedLoadStates) {
        val fragment = target as RefreshableListFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = fragment.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            Wa.a_2.a.O("error")
            e4.b_2.z()
            fragment.adapter?.submitData(PagingData.empty())
        }
        // Placeholder handling is left to the fragment's own static updateEmptyView. It runs on
        // both the success and error paths, after the adapter may have been cleared.
        RefreshableListFragment.updateEmptyView(fragment)
    }

    /**
     * Handles FutureTradeHistoryFragment in the same way as the notification screen, with error
     * reporting and a noRecordFound toggle.
     */
    private suspend fun onPlaceholderListStates(states: CombinedLoadStates) {
        val fragment = target as FutureTradeHistoryFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = fragment.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            Wa.a_2.a.O("error")
            e4.b_2.z()
            fragment.adapter?.submitData(PagingData.empty())
        }
        // The placeholder is shown while the adapter is empty and hidden otherwise
        val noRecord = fragment.viewBinding().noRecordFound.root
        showWhenEmpty(noRecord, fragment.adapter)
    }

    /**
     * FutureTransactionFragment gets the same handling as the placeholder list, step for step.
     */
    private suspend fun onPlaceholderPageStates(states: CombinedLoadStates) {
        val fragment = target as FutureTransactionFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = fragment.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            Wa.a_2.a.O("error")
            e4.b_2.z()
            fragment.adapter?.submitData(PagingData.empty())
        }
        val noRecord = fragment.viewBinding().noRecordFound.root
        // As with the placeholder list, this view is shown while the adapter is empty and hidden
        // again once items arrive.
        showWhenEmpty(noRecord, fragment.adapter)
    }

    /**
     * adapter() and binding() are called as methods and their results are used without a null
     * branch. emptyState is the placeholder, and errors are not reported.
     */
    private suspend fun onSimpleListStates(states: CombinedLoadStates) {
        val fragment = target as SimpleListFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            if (fragment.adapter().itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            fragment.adapter().submitData(PagingData.empty<Any>())
        }
        showWhenEmpty(fragment.binding().emptyState.root, fragment.adapter())
    }

    /**
     * Like the simple list, except that it reads listAdapter() and viewBinding(). Errors are not
     * reported and no header is toggled.
     */
    private suspend fun onBasicListStates(states: CombinedLoadStates) {
        val fragment = target as BasicListFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            if (fragment.listAdapter().itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            fragment.listAdapter().submitData(PagingData.empty<Any>())
        }
        showWhenEmpty(fragment.viewBinding().emptyState.root, fragment.listAdapter())
    }

    private suspend fun onMessageListStates(states: CombinedLoadStates) {
        val fragment = target as MessageListFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = fragment.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
            // Here the no-record root is toggled, as it is after a LoadState.Error refresh.
            showWhenEmpty(fragment.viewBinding().noRecordFound.root, fragment.adapter)
            return
        }
        // Reached only on a LoadState.Error refresh, because the NotLoading path returned above.
        // The list is cleared before the same placeholder check runs.
        fragment.adapter?.submitData(PagingData.empty())
        showWhenEmpty(fragment.viewBinding().noRecordFound.root, fragment.adapter)
    }

    /**
     * Uses listAdapter() without a null branch and toggles only noRecordFound. Errors are not
     * reported.
     */
    private suspend fun updateRecordsFragment(states: CombinedLoadStates) {
        val fragment = target as RecordsFragment
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            if (fragment.listAdapter().itemCount == 0) {
                ViewStyler.show(fragment.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(fragment.progressView.value)
        } else {
            fragment.listAdapter().submitData(PagingData.empty())
        }
        showWhenEmpty(fragment.viewBinding().noRecordFound.root, fragment.listAdapter())
    }

    /**
     * This is the default handler: any kind not matched in onLoadStates ends here, so its target
     * must be a LoginHistoryActivity or the cast throws. An error is reported before the adapter
     * is cleared.
     */
    private suspend fun onLoginHistoryStates(states: CombinedLoadStates) {
        val activity = target as LoginHistoryActivity
        val refresh = states.refresh
        if (refresh is LoadState.Loading) {
            val adapter = activity.adapter
            if (adapter != null && adapter.itemCount == 0) {
                ViewStyler.show(activity.progressView.value)
            }
            return
        }
        if (refresh !is LoadState.Error) {
            ViewStyler.hide(activity.progressView.value)
        } else {
            Wa.a_2.a.O("error")
            e4.b_2.z()
            activity.adapter?.submitData(PagingData.empty())
        }
        showWhenEmpty((activity.binding as ActivityLoginHistoryBinding).emptyState.root, activity.adapter)
    }
}
