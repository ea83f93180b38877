package app.veldevio.exchange.ui.splash;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps the list's generic type at runtime so Gson can read the splash list array.
 */
public final class SplashViewModel$processSplashResult$1$invokeSuspend$lambda$3$lambda$2$lambda$1$$inlined$toObjectFromList$1 extends TypeToken<ArrayList<Object>> {
}
