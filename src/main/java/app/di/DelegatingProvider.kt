/*
 * Turns an integer type code into one deferred action, so that a single lambda class can stand in
 * for many zero-argument providers. The caller fixes type, consumer and factory at construction,
 * and nothing is computed until invoke runs. Most codes read a Lazy view-model store owner from
 * factory and return a view-model provider factory, falling back to the matching fragment held in
 * consumer. The other codes build a DataStore-style file path, register a callback, launch a
 * coroutine from a live data and an observer, or call SerializerFactory.build with a sealed kind.
 * Every branch casts its inputs without checking, so a wrong pairing of type and arguments fails
 * with ClassCastException at invoke time rather than at construction.
 */
package app.di

import callbacks.Callback2
import callbacks.CallbackRegistry
import serializers.SerializerFactory
import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.s_2
import app.history.TransactionHistoryFragment
import app.selrorio.SelroRioFragment
import app.survey.SurveyFormFragment
import app.tradehistory.TradeHistoryFragment
import app.veldevio.exchange.ui.main.home.HomeFragment
import app.veldevio.exchange.ui.main.market.MarketFragment
import app.veldevio.exchange.ui.main.market.MarketFuturesFragment
import app.veldevio.exchange.ui.main.market.MarketSpotFragment
import app.veldevio.exchange.ui.main.spot.SpotChartFragment
import adapters.BuyCryptoOrderHistoryFragment
import derivatives.UpdateProfitSheet
import futures.FutureOpenOrderFragment
import futures.FutureOrderHistoryFragment
import futures.FuturePositionFragment
import futures.FutureTradeHistoryFragment
import futures.FutureTransactionFragment
import futures.TpSlBottomSheet
import talbelor.SearchFutureFragment
import talbelor.SpotSearchFragment
import deposit.DepositHistoryFragment
import zensaren.ZensaRenHistoryFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import orderhistory.OrderHistoryFragment
import orders.OpenOrderFragment
import descriptors.DescriptorBuilder
import descriptors.DescriptorSource
import search.ui.TalbeLorFragment
import search.ui.SearchSpotFragment
import kotlinx.serialization.descriptors.PolymorphicKind
import transactionhistory.WithdrawHistoryFragment
import java.io.File
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Zero-argument lambda whose action is selected by [type]. Most types resolve a view-model
 * factory, preferring the owner's default factory over the one of [consumer].
 */
class DelegatingProvider(val type: Int, val consumer: Any?, val factory: Any?) : Lambda<Any?>(0),
    Function0<Any?> {

    // The flag is accepted but not used.
    constructor(consumer: CallbackRegistry, factory: Callback2<*>, extra: Boolean) : this(5, consumer, factory)

    /**
     * The result type is Any? because the branches return different things: a File, a view-model
     * factory, Unit, or whatever SerializerFactory.build returns. Type codes outside 0 to 28,
     * including negative ones, do not fail; they fall through to the last branch.
     */
    override fun invoke(): Any? = when (type) {
        0 -> {
            // The concatenation gives "default.preferences_pb". Factory is ignored in this branch.
            val key = "default" + ".preferences_pb"
            // Taking the application context means a fragment or activity context yields the same
            // app-wide directory. For a filesDir of <filesDir>, the result is
            // <filesDir>/datastore/default.preferences_pb. Creating the File only builds a path
            // and does not touch the disk.
            File((consumer as Context).applicationContext.filesDir, "datastore/" + key)
        }

        // Reading value forces the Lazy to initialize if it has not already. The owner's own
        // default factory wins whenever the owner implements HasDefaultViewModelProviderFactory.
        // Because that property is non-null, consumer is cast to OpenOrderFragment only when the
        // owner lacks the interface, so a mismatched consumer goes unnoticed until that fallback
        // is taken. A factory that is not a Lazy, or whose value is not a ViewModelStoreOwner,
        // throws ClassCastException on every call.
        1 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as OpenOrderFragment).defaultViewModelProviderFactory)
        }
        // Types 2 to 4, 6, 7, 9 to 25, 27, 28 and the else branch repeat the type 1 shape. They
        // differ only in which fragment or sheet the fallback casts consumer to, so a change to
        // the resolution rule has to be made in each of them.
        2 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as OrderHistoryFragment).defaultViewModelProviderFactory)
        }

        3 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as SelroRioFragment).defaultViewModelProviderFactory)
        }

        4 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as TradeHistoryFragment).defaultViewModelProviderFactory)
        }

        // This is the branch the secondary constructor selects, since it fixes type at 5; consumer
        // must be a CallbackRegistry and factory a Callback2. Every invoke registers the same
        // callback again, so CallbackRegistry decides how repeats are handled.
        5 -> {
            (consumer as CallbackRegistry).register(factory as Callback2<*>)
            // Unit is returned explicitly, so the branch's value does not depend on what register
            // returns.
            Unit
        }

        6 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as TalbeLorFragment).defaultViewModelProviderFactory)
        }

        7 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as SearchSpotFragment).defaultViewModelProviderFactory)
        }

        // Main.immediate runs the block at once when invoke is already on the main thread, and
        // otherwise dispatches it to the main thread. GlobalScope ties the coroutine to no
        // lifecycle, so it keeps running after the caller is gone unless the block ends by itself.
        8 -> {
            // The casts to MutableLiveData, Observer and the suspend block type are unchecked, so wrong type
            // arguments are not caught here.
            @Suppress("UNCHECKED_CAST")
            GlobalScope.launch(
                Dispatchers.Main.immediate,
                block = s_2(
                    consumer as MutableLiveData<Any?>,
                    factory as Observer<Any?>,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
            // Unit is returned instead of the launched Job, so the caller gets no handle to cancel
            // or join the coroutine.
            Unit
        }

        9 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as UpdateProfitSheet).defaultViewModelProviderFactory)
        }

        10 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as FutureOpenOrderFragment).defaultViewModelProviderFactory)
        }

        11 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as FutureOrderHistoryFragment).defaultViewModelProviderFactory)
        }

        12 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as FuturePositionFragment).defaultViewModelProviderFactory)
        }

        13 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as FutureTradeHistoryFragment).defaultViewModelProviderFactory)
        }

        // Worked case: type 14 with a FuturePositionFragment as consumer and an owner that lacks a
        // default factory throws ClassCastException. The same pairing with an owner that has a
        // default factory returns without error.
        14 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as FutureTransactionFragment).defaultViewModelProviderFactory)
        }

        15 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as TpSlBottomSheet).defaultViewModelProviderFactory)
        }

        16 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as BuyCryptoOrderHistoryFragment).defaultViewModelProviderFactory)
        }

        17 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as DepositHistoryFragment).defaultViewModelProviderFactory)
        }

        18 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as ZensaRenHistoryFragment).defaultViewModelProviderFactory)
        }

        19 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as TransactionHistoryFragment).defaultViewModelProviderFactory)
        }

        20 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as WithdrawHistoryFragment).defaultViewModelProviderFactory)
        }

        21 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as SurveyFormFragment).defaultViewModelProviderFactory)
        }

        22 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as HomeFragment).defaultViewModelProviderFactory)
        }

        23 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as MarketFragment).defaultViewModelProviderFactory)
        }

        24 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as MarketFuturesFragment).defaultViewModelProviderFactory)
        }

        25 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as MarketSpotFragment).defaultViewModelProviderFactory)
        }

        // Consumer is used as the serial name, and factory is wrapped in a DescriptorBuilder with
        // argument 1. No type-parameter descriptors are passed. This branch returns whatever
        // SerializerFactory.build produces, not a view-model factory.
        26 -> SerializerFactory.build(
            consumer as String,
            PolymorphicKind.SEALED,
            emptyArray<SerialDescriptor>(),
            DescriptorBuilder(factory as DescriptorSource, 1)
        )
        27 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as SearchFutureFragment).defaultViewModelProviderFactory)
        }
        // Type 28 is the last explicit code. Any other value reaches the SpotChartFragment
        // fallback below, so a new code needs its own branch placed before the else, or it will be
        // handled as a spot chart lookup.
        28 -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as SpotSearchFragment).defaultViewModelProviderFactory)
        }
        else -> ((factory as Lazy<*>).value as ViewModelStoreOwner).let { owner ->
            val host: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            (host?.defaultViewModelProviderFactory
                ?: (consumer as SpotChartFragment).defaultViewModelProviderFactory)
        }
    }
}
