/*
 * Acts as a no-argument factory whose result depends only on kind. Most kinds hand back a
 * ViewModelStoreOwner, either by casting source to a fragment or by invoking a nested provider or
 * producer and casting what it returns; a kind 2 provider wrapping a kind 1 provider, for example,
 * ends at a FutureTradeHistoryFragment. Other kinds supply a scheduled executor, a video
 * MediaFormat, a polymorphic serial descriptor, a field of a replay capture object or a host
 * activity. Nothing is cached, so every invoke recomputes its value, and a source of the wrong
 * type fails with ClassCastException.
 */
package futures

import adapters.BuyCryptoOrderHistoryFragment
import android.media.MediaCodec
import android.media.MediaFormat
import androidx.lifecycle.ViewModelStoreOwner
import app.history.TransactionHistoryFragment
import zensaren.ZensaRenHistoryFragment
import app.survey.SurveyFormFragment
import app.veldevio.exchange.ui.main.home.HomeFragment
import app.veldevio.exchange.ui.main.market.MarketFragment
import builders.DescriptorBuilderAction
import encoder.ReplayVideoEncoder
import serializers.SerializerFactory
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import futures.FutureOpenOrderFragment as FutureOrdersFragment
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlinx.serialization.descriptors.SerialDescriptor
import deposit.DepositHistoryFragment
import producers.StoreOwnerProducer
import producers.StoreOwnerSupplier
import talbelor.TalbeLorAction
import serialdescriptors.ClassBoundDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.PolymorphicSerializer
import transactionhistory.WithdrawHistoryFragment

/**
 * Shared supplier; [kind] selects which value is produced from [source].
 */
class FragmentProviderFunction(
    private val source: Any?,
    private val kind: Int,
) : (() -> Any?) {

    override fun invoke(): Any =
        when (kind) {
            // Delegates to a FutureOrderViewHolder, whose own kind picks the value; the cast
            // succeeds only when that holder's kind makes it return the fragment itself rather
            // than its activity's store, extras or factory.
            0 -> (source as FutureOrderViewHolder).invoke() as ViewModelStoreOwner
            1 -> source as FutureTradeHistoryFragment
            // Even kinds 2 to 12 and odd kinds 17 to 25 unwrap a provider one level, and the inner
            // provider's kind decides which fragment comes back.
            2 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            3 -> source as FutureTransactionFragment
            4 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            5 -> source as FutureOrdersFragment
            6 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            7 -> source as BuyCryptoOrderHistoryFragment
            8 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            9 -> source as WithdrawHistoryFragment
            10 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            11 -> source as TransactionHistoryFragment
            12 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            13 -> (source as io.sentry.android.replay.capture.d_2).h
            14 -> {
                // A null source means no executor was supplied, so a new single-thread scheduled
                // executor is created, and each such call makes a separate one.
                val executor = source as ScheduledExecutorService?
                executor ?: Executors.newSingleThreadScheduledExecutor(io.sentry.y_2(4))
            }
            15 -> {
                val encoder = source as ReplayVideoEncoder
                val config = encoder.config as io.sentry.android.replay.video.a_2
                val options = encoder.options as SentryOptions
                // bitRate starts at the configured value and may be moved below to fit what the
                // codec supports.
                var bitRate = config.e
                try {
                    val videoCapabilities = (encoder.codec as MediaCodec).codecInfo
                        .getCapabilitiesForType(config.f).videoCapabilities
                    // A value outside the codec's supported range is clamped to the nearer bound;
                    // with a range of 1000 to 5000, 8000 becomes 5000 and 200 becomes 1000.
                    if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                        options.logger.log(
                            SentryLevel.DEBUG,
                            "Encoder doesn't support the provided bitRate: $bitRate, the value will be clamped to the closest one"
                        )
                        bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                    }
                } catch (e: Throwable) {
                    // If the capability lookup throws, the failure is only logged, and the
                    // unclamped bit rate still goes into the format.
                    options.logger.log(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", e)
                }
                val format = MediaFormat.createVideoFormat(config.f, config.b, config.c)
                format.setInteger("color-format", 2130708361)
                format.setInteger("bitrate", bitRate)
                format.setFloat("frame-rate", config.d)
                // MediaFormat reads the key frame interval in seconds.
                format.setInteger("i-frame-interval", 6)
                format
            }
            16 -> source as SurveyFormFragment
            17 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            18 -> source as ZensaRenHistoryFragment
            19 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            20 -> source as DepositHistoryFragment
            21 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            22 -> source as HomeFragment
            23 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            24 -> source as MarketFragment
            25 -> (source as FragmentProviderFunction).invoke() as ViewModelStoreOwner
            26 -> (source as StoreOwnerProducer).invoke() as ViewModelStoreOwner
            27 -> (source as StoreOwnerSupplier).invoke() as ViewModelStoreOwner
            28 -> {
                val serializer = source as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor with no type parameters, then ties it to
                // the serializer's base class, so the result is specific to that class.
                val descriptor = SerializerFactory.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    arrayOf<SerialDescriptor>(),
                    DescriptorBuilderAction(serializer, 13)
                )
                val baseClass = serializer.baseClass
                ClassBoundDescriptor(descriptor, baseClass)
            }
            else -> (source as TalbeLorAction).fragment.requireActivity()
        }
}
