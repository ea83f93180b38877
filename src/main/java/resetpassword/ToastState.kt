package resetpassword

/** The reset screen's toast state is the app's ToastMsg (message and type). */
typealias ToastState = app.veldevio.exchange.models.ToastMsg
