/*
 * Handles two kinds of values for the buy-crypto web screen, chosen by index. Index 0 takes a
 * payment update payload. When the payload's order id matches the screen's order, it marks a
 * status as shown and opens an alert whose style follows the payment status. Any other index
 * stores the value as the screen's localization. Each alert gets a BuyCryptoCloseAction with its
 * own index.
 */
package app.webview

import analytics.AnalyticsTracker
import app.support.DialogHelper
import app.veldevio.exchange.models.BuyCryptoPayload
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.webview.BuyCryptoWebView
import ui.StatusType
import logging.Logger

class BuyCryptoCallback(val view: BuyCryptoWebView, val index: Int) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        // The localization path casts to a non-null type, so a null value there throws.
        when (index) {
            0 -> {
                // A null payload is ignored, and a value of any other type fails the cast and
                // throws.
                val payload = value as BuyCryptoPayload?
                if (payload != null) {
                    Logger.tag("orderIdfromSocket")
                    payload.orderId
                    AnalyticsTracker.record()
                    // Only react to updates for the order opened in this screen
                    if (payload.orderId == view.orderId) {
                        // The status string is matched against PaymentStatus values. FAILED gives
                        // an error alert, SUCCESS and COMPLETED give success alerts, and PENDING
                        // gives an info alert. Any other status shows nothing and leaves
                        // isStatusShown unchanged.
                        when (payload.status) {
                            PaymentStatus.FAILED.value -> {
                                view.isStatusShown = true
                                DialogHelper.showAlert(
                                    view, "", payload.message, view.localization.ok, StatusType.Error,
                                    BuyCryptoCloseAction(view, 4)
                                )
                            }

                            PaymentStatus.SUCCESS.value -> {
                                view.isStatusShown = true
                                DialogHelper.showAlert(
                                    view, "", payload.message, view.localization.ok, StatusType.Success,
                                    BuyCryptoCloseAction(view, 5)
                                )
                            }

                            PaymentStatus.COMPLETED.value -> {
                                view.isStatusShown = true
                                DialogHelper.showAlert(
                                    view, "", payload.message, view.localization.ok, StatusType.Success,
                                    BuyCryptoCloseAction(view, 6)
                                )
                            }

                            PaymentStatus.PENDING.value -> {
                                view.isStatusShown = true
                                DialogHelper.showAlert(
                                    view, "", payload.message, view.localization.ok, StatusType.Info,
                                    BuyCryptoCloseAction(view, 0)
                                )
                            }
                        }
                    }
                }
            }

            else -> view.localization = value as VeldevioLocalization
        }
        return Unit
    }
}
