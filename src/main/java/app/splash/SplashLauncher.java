/*
 * Runs one of three splash actions chosen by the action code fixed at construction. Code 0 starts
 * loading: it fetches remote config with callbacks on the main thread, subscribes the repository's
 * currency observer, and schedules the data continuations depending on login state. Code 1 opens
 * the main screen and forwards the launch intent's data bundle. Any other code opens login. The
 * two navigation branches close the splash screen after starting the next activity.
 */
package app.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.request.AnonymousRequest;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.splash.SplashActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.gson.Gson;


import intents.IntentConfigurator;

import app.socket.HomeViewModel;

import zaltarix.ConfirmOrderDialog;

public final class SplashLauncher implements kotlin.jvm.functions.Function0<Object> {
    /**
     * 0 starts loading, 1 goes to MainActivity, any other value goes to LoginActivity.
     */
    public final int action;
    public final SplashActivity activity;

    public SplashLauncher(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SplashActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    SplashViewModel viewModel = activity.getViewModel();
                    Gson gson = new Gson();
                    // Fetches and activates the remote config; its result goes to the splash's
                    // config check on the main thread.
                    Task<Boolean> client = VeldevioApp.remoteConfig.a();
                    ConfirmOrderDialog callback = new ConfirmOrderDialog(17, gson, viewModel);
                    // The success listener receives the fetched Boolean and hands it to a callback
                    // that holds a fresh Gson and the view model.
                    client.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback::invoke);
                    // Once the config is checked (or could not be fetched) the held route may go on.
                    client.addOnCompleteListener(TaskExecutors.MAIN_THREAD, done -> activity.configChecked());
                    SplashViewModel splashViewModel = activity.getViewModel();
                    HomeViewModel splashRepository = splashViewModel.splashRepository;
                    // observeForever has no lifecycle owner, so this observer stays registered
                    // until it is removed explicitly.
                    splashRepository.currencyList.observeForever(splashRepository.currencyObserver);
                    // A logged-in user only gets the splash data continuation. Otherwise the
                    // anonymous login and the splash data are passed in two separate calls, and
                    // nothing here orders one after the other.
                    if (splashViewModel.preferences.isLoggedIn()) {
                        coroutines.B_2.u(ViewModelKt.getViewModelScope(splashViewModel), null, null,
                                new LoadSplashDataContinuation(splashViewModel, null), 3);
                    } else {
                        AnonymousRequest request = splashRepository.buildAnonymousRequest();
                        coroutines.B_2.u(ViewModelKt.getViewModelScope(splashViewModel), null, null,
                                new AnonymousLoginContinuation(splashViewModel, request, null), 3);
                        coroutines.B_2.u(ViewModelKt.getViewModelScope(splashViewModel), null, null,
                                new LoadSplashDataContinuation(splashViewModel, null), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    Intent intent = new Intent(activity, MainActivity.class);
                    Bundle extras = activity.getIntent().getExtras();
                    // Forwards the nested "data" bundle, or null when the splash was started
                    // without extras.
                    intent.putExtra("data", extras != null ? extras.getBundle("data") : null);
                    // A negative request code means no result is delivered back, so this acts like
                    // a plain startActivity.
                    activity.startActivityForResult(intent, -1, null);
                    // finishAffinity also closes the activities below the splash in this task, so
                    // Back cannot return to them.
                    activity.finishAffinity();
                    return unit;
                }
            default:
                {
                    IntentConfigurator configurator = new IntentConfigurator(12);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    configurator.invoke(intent);
                    activity.startActivityForResult(intent, -1, null);
                    // Only the splash is finished here, unlike the main-screen branch.
                    activity.finish();
                    return unit;
                }
        }
    }
}
