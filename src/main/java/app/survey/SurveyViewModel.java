/*
 * Holds the survey screen's shared state and two static checks. The state is the current step,
 * counted from 1, which the click listener advances and rewinds, plus LiveData streams for toasts,
 * pending events, loading and the submitting flag. isSectionComplete decides whether a page of
 * questions may be left, and postHttpError turns a failed HTTP result into an error toast.
 */
package app.survey;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;

import app.veldevio.exchange.models.Answer;
import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.UserSurvey;
import app.veldevio.exchange.models.WrappedResult;

import com.google.crypto.tink.shaded.protobuf.V_2;

import ui.SecurePrefs;

import results.Result;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.livedata.SingleLiveEvent;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.socket.HomeViewModel;

public final class SurveyViewModel extends ViewModel {
    public final ExchangeApiCalls repository;
    public final HomeViewModel session;
    public final SecurePrefs surveyUseCase;
    /**
     * Each field ending in Live refers to the same object as its partner above it, so a value set
     * on one is seen through the other.
     */
    public final SingleLiveEvent toastEvent;
    public final SingleLiveEvent toastEventLive;
    public final SingleLiveEvent pendingEvent;
    public final SingleLiveEvent<WrappedResult<UiMessage>> pendingEventLive;
    public final MutableLiveData loadingState;
    public final MutableLiveData loadingStateLive;
    /**
     * Starts at 1 and is changed from outside by SurveyNavClickListener; SurveyFormHandler shows
     * it in the step counter.
     */
    public int currentStep;
    /**
     * Set to true by the click listener on a page fragment's view model when that page fails
     * validation.
     */
    public final MutableLiveData submitting;

    public SurveyViewModel(ExchangeApiCalls repository, HomeViewModel session, SecurePrefs surveyUseCase) {
        this.repository = repository;
        this.session = session;
        this.surveyUseCase = surveyUseCase;
        this.toastEvent = new SingleLiveEvent();
        this.toastEventLive = this.toastEvent;
        this.pendingEvent = new SingleLiveEvent();
        this.pendingEventLive = this.pendingEvent;
        this.loadingState = new MutableLiveData();
        this.loadingStateLive = this.loadingState;
        new ArrayList<>();
        this.currentStep = 1;
        this.submitting = new MutableLiveData();
    }

    /**
     * Posts a toast only for an HttpException whose error body parses to a BaseResponse with a
     * non-empty message. Successes, other exceptions, a missing body and an empty message post
     * nothing.
     */
    public static final void postHttpError(SurveyViewModel surveyViewModel, Object obj) {
        try {
            String message;
            Throwable error = Result.exceptionOrNull(obj);
            if (error != null) {
                if (error instanceof HttpException) {
                    Response<?> response = ((HttpException) error).response();
                    ResponseBody errorBody = response != null ? response.errorBody() : null;
                    BaseResponse baseResponse = null;
                    // The body is read into a string once, since an OkHttp response body can be
                    // consumed only once.
                    String errorJson = errorBody != null ? errorBody.string() : null;
                    if (errorJson != null) {
                        baseResponse = (BaseResponse) (JSONConvertible) V_2.h(BaseResponse.class, errorJson);
                    }
                    if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                        message = "";
                    }
                    if (message.length() > 0) {
                        ToastMsg toastMsg = new ToastMsg(message, ToastType.Error);
                        surveyViewModel.toastEvent.setValue(toastMsg);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown while reading or parsing the body leaves the method with its
            // original type.
            throw rethrow(thrown);
        }
    }

    /**
     * An empty section counts as complete.
     */
    public static boolean isSectionComplete(ArrayList section) {
        Iterator it = section.iterator();
        boolean complete = true;
        while (it.hasNext()) {
            UserSurvey userSurvey = (UserSurvey) it.next();
            // A required question with no selection fails the page, and its answers are then not
            // checked. An optional unselected question still has its selected answers checked. For
            // example, a selected answer whose required action has result "" fails the page even
            // when the question itself is optional.
            if (userSurvey.getIsrequired() && !userSurvey.isSelected()) {
                complete = false;
            } else {
                List<Answer> answerList = userSurvey.getAnswerList();
                if (answerList != null) {
                    for (Answer answer : answerList) {
                        if (answer.isSelected()) {
                            UserSurvey action = answer.getAction();
                            if (action != null && action.getIsrequired()) {
                                String result = answer.getAction().getResult();
                                // A null or empty result fails. Every
                                // question is scanned, with no early exit.
                                if (result == null || result.length() == 0) {
                                    complete = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        return complete;
    }

    // passes checked exceptions, such as the IOException of reading the error body, on unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
