/*
 * Fixed set of splash destinations held as singletons and compared by identity;
 * resolveStartDestination emits FIRST_LOGIN, HOME, CODE_MISSING or REDIRECT.
 */
package app.splash;

public final class SplashRoute extends SplashDestination {
    public static final SplashRoute IDLE = new SplashRoute();
    public static final SplashRoute LOADING = new SplashRoute();
    public static final SplashRoute CODE_MISSING = new SplashRoute();
    public static final SplashRoute UPDATE = new SplashRoute();
    public static final SplashRoute ERROR = new SplashRoute();
    public static final SplashRoute REDIRECT = new SplashRoute();
    public static final SplashRoute HOME = new SplashRoute();
    public static final SplashRoute FIRST_LOGIN = new SplashRoute();
}
