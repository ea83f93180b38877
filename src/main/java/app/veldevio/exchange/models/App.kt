package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The "app" block of Config. No caller reads a field of it, so it declares none and Gson skips
 * the block's keys.
 */
@Keep
@Parcelize
class App : Parcelable
