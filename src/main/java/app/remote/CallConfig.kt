package app.remote

/** Settings a remote call is made with. */
class CallConfig
