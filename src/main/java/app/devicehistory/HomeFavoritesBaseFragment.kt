package app.devicehistory

/** The device-history state posted once a device was removed (the server answered 200). */
object HomeFavoritesBaseFragment
