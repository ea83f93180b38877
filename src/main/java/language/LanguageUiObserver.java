/*
 * Reacts to values emitted for the language screen, with kind choosing which stream it handles:
 * the language list, the localization texts, a loading state, or a toast message. The list handler
 * stores the languages on the activity, picks the single language flagged as default as
 * initialLanguage, and refreshes the adapter if one exists. The state handler shows or hides the
 * progress overlay and, on CompletedState, posts LanguageExitTask kind 0 after 400 ms. The toast
 * handler shows the message on the root view and, for a success toast, posts LanguageExitTask kind
 * 1 after 700 ms.
 */
package language;

import adapters2.SelectionListAdapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.veldevio.exchange.databinding.ActivityLanguageBinding;
import app.veldevio.exchange.models.Language;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.language.LanguageActivity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import app.support.UiUtils;
import app.support.ViewStyler;

public final class LanguageUiObserver implements Function1 {
    public final int kind;
    public final LanguageActivity activity;

    public LanguageUiObserver(LanguageActivity languageActivity, int kind) {
        this.kind = kind;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LanguageActivity languageActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The emitted value must be an ArrayList; any other List type throws
                // ClassCastException here.
                ArrayList languages = (ArrayList) obj;
                // Replaces the existing list contents, so a second emission does not keep the old
                // entries.
                languageActivity.languages.clear();
                languageActivity.languages.addAll(languages);
                ArrayList languageList = languageActivity.languages;
                Iterator it = languageList.iterator();
                // The single language flagged as default; none when there are zero or several
                Object defaultLanguage = null;
                // Holds the first default seen; it only becomes the result if the loop ends
                // without finding a second.
                Object candidate = null;
                boolean found = false;
                while (true) {
                    if (!it.hasNext()) {
                        if (found) {
                            defaultLanguage = candidate;
                        }
                        break;
                    }
                    Object next = it.next();
                    if (!((Language) next).getDefault()) {
                        continue;
                    }
                    // A second default ends the search with no result: for [en default, fr] the
                    // loop ends with en, but for [en default, fr default] it breaks here and
                    // initialLanguage becomes null, as it also does when no entry is flagged.
                    if (found) {
                        break;
                    }
                    candidate = next;
                    found = true;
                }
                languageActivity.initialLanguage = (Language) defaultLanguage;
                SelectionListAdapter adapter = languageActivity.adapter;
                // Before the adapter exists only the activity's list is updated.
                if (adapter != null) {
                    ArrayList items = adapter.items;
                    items.clear();
                    items.addAll(languageList);
                    // A full refresh, since every item may have changed.
                    adapter.notifyDataSetChanged();
                }
                return unit;
            case 1:
                // Stored on the activity before the texts are applied, so later readers of the
                // field use the same localization.
                languageActivity.localization = (VeldevioLocalization) obj;
                ActivityLanguageBinding activityLanguageBinding = (ActivityLanguageBinding) languageActivity.getBinding();
                VeldevioLocalization veldevioLocalization = languageActivity.localization;
                activityLanguageBinding.textView3.setText(veldevioLocalization.getSave());
                activityLanguageBinding.textView1.setText(veldevioLocalization.getSameLanguageDesc());
                ActivityLanguageBinding activityLanguageBinding2 = (ActivityLanguageBinding) languageActivity.getBinding();
                // Type 1 shows the notification wording in textView; every other type shows the
                // device wording.
                if (languageActivity.type == 1) {
                    activityLanguageBinding2.textView.setText(languageActivity.localization.getSameLanguageNotification());
                } else {
                    activityLanguageBinding2.textView.setText(languageActivity.localization.getSameLanguageDevice());
                }
                return unit;
            case 2:
                CoinListViewHolder status = (CoinListViewHolder) obj;
                int requestCode = LanguageActivity.REQUEST_CODE;
                // CompletedState restarts at the splash screen 400 ms later instead of at once.
                if (status instanceof CompletedState) {
                    new Handler(Looper.getMainLooper()).postDelayed(new LanguageExitTask(languageActivity, 0), 400L);
                } else if (status instanceof LoadingState) {
                    ViewStyler.show((FrameLayout) languageActivity.progressView.getValue());
                } else {
                    // Any other CoinListViewHolder subclass has no branch and throws
                    // NoWhenBranchMatchedException, so a new state needs handling here.
                    if (!(status instanceof IdleState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ViewStyler.hide((FrameLayout) languageActivity.progressView.getValue());
                }
                return unit;
            default:
                ToastMsg toastMsg = (ToastMsg) obj;
                int toastRequestCode = LanguageActivity.REQUEST_CODE;
                UiUtils.showToast(((ActivityLanguageBinding) languageActivity.getBinding()).rootView, toastMsg.getMessage(), toastMsg.getType());
                // Only a success toast closes the screen, 700 ms later; other toast types leave it
                // open.
                if (toastMsg.getType() == ToastType.Success) {
                    new Handler(Looper.getMainLooper()).postDelayed(new LanguageExitTask(languageActivity, 1), 700L);
                }
                return unit;
        }
    }
}
