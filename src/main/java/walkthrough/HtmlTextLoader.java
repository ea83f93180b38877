/*
 * Coroutine body that turns an HTML string into a Spanned and posts it to
 * WalkThroughViewModel.htmlData; WalkThroughObserver starts it with a non-empty string. create
 * builds a fresh instance with the same html and view model for a new continuation, and invoke
 * creates one and runs invokeSuspend on it straight away. The body never returns
 * COROUTINE_SUSPENDED, so it finishes in the call that starts it.
 */
package walkthrough;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import app.support.FailureUnwrapper;
import app.support.UiUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HtmlTextLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String html;
    public final WalkThroughViewModel viewModel;

    public HtmlTextLoader(String str, WalkThroughViewModel walkThroughViewModel, Continuation continuation) {
        super(2, continuation);
        this.html = str;
        this.viewModel = walkThroughViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new HtmlTextLoader(this.html, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HtmlTextLoader htmlTextLoader = (HtmlTextLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        htmlTextLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        String str = this.html;
        // An empty string yields an empty span. From API 24 (Build.VERSION_CODES.N) HtmlCompat
        // parses in legacy mode, and older devices use the single-argument Html.fromHtml.
        Spanned fromHtml = UiUtils.isNotEmpty(str) ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? androidx.core.text.HtmlCompat.fromHtml(str, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY) : Html.fromHtml(str) : new SpannableString("");
        SpannableString spannableString = new SpannableString(fromHtml);
        // postValue hands the value to the main thread, so this works when the coroutine runs on a
        // background thread.
        this.viewModel.htmlData.postValue(spannableString);
        return Unit.INSTANCE;
    }
}
