/*
 * Names the two kinds of toast message: success or error.
 */
package app.veldevio.exchange.models

enum class ToastType {
    Success,
    Error
}
