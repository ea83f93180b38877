package app.loginhistory

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityLoginHistoryBinding

/**
 * Inflates the login history binding without a parent.
 */
internal object LoginHistoryBindingInflater : kotlin.jvm.functions.Function1<LayoutInflater, ActivityLoginHistoryBinding> {
    /**
     * There is no parent and no attach, so the caller must place the root view itself.
     */
    override fun invoke(inflater: LayoutInflater) = ActivityLoginHistoryBinding.inflate(inflater, null, false)
}
