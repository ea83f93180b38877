package io.sentry

/**
 * Stands for Sentry's ScopeCallback (shipped short name K0_2), whose run is called c by the
 * classes that implement it under this name.
 */
interface K0_2 : ScopeCallback {
    fun c(scope: IScope)

    override fun run(scope: IScope) {
        c(scope)
    }
}
