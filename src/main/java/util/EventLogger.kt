package util

/** Click analytics in the form the Java helpers call it: hands on to AppHelpers.logEvent. */
object EventLogger {
    @JvmStatic
    fun logEvent(name: String, source: String) = app.support.AppHelpers.logEvent(name, source)
}
