/*
 * Holds the quiz state that the quiz screens share through LiveData: a loading flag that starts
 * false, the loaded questions, a pending result, the selected answer, and a mediator that derives
 * combinedState from the questions. Two one-shot events carry dismiss and finish signals, and each
 * is also exposed under a second field name that points to the same object. The repository and
 * session are kept for use by other code. initialized starts false and is not changed in this
 * constructor.
 */
package app.quiz.ui;

import app.api.requests.ExchangeApiCalls;
import app.functions.IndexedFunction;
import app.livedata.SingleLiveEvent;
import callbacks.ObserverAdapter;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.DerivativeQuizQuestions;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class QuizViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<DerivativeQuizQuestions> quizQuestions;

    public final MutableLiveData<Object> pendingResult;

    public final MediatorLiveData combinedState;

    /**
     * The loaded quiz (a DerivativeQuizResponse): the derivatives screen and the quiz sheet watch
     * it; a skip or a close clears it.
     */
    public final MutableLiveData<Object> selectedAnswer = new MutableLiveData<>();

    /**
     * A SingleLiveEvent delivers each posted value as a one-off event for observers.
     */
    public final SingleLiveEvent dismissCallback = new SingleLiveEvent();

    /**
     * Points to the same event object as dismissCallback, so a value posted through either field
     * reaches observers of both.
     */
    public final SingleLiveEvent dismissCallbackRef = this.dismissCallback;

    public final SingleLiveEvent finishCallback = new SingleLiveEvent();

    /**
     * Same aliasing as dismissCallbackRef: one finish event under two names.
     */
    public final SingleLiveEvent finishCallbackRef = this.finishCallback;
    public final ExchangeApiCalls repository;

    public final HomeViewModel session;
    public boolean initialized;

    public QuizViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel homeViewModel) {
        this.repository = exchangeApiCalls;
        this.session = homeViewModel;
        // Building the LiveData with an explicit null gives it a value, so new observers receive
        // null at once. The no-argument selectedAnswer does not do this.
        MutableLiveData<DerivativeQuizQuestions> mutableLiveData = new MutableLiveData<>(null);
        this.quizQuestions = mutableLiveData;
        MutableLiveData<Object> mutableLiveData2 = new MutableLiveData<>(null);
        this.pendingResult = mutableLiveData2;
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        IndexedFunction sourceFunction = new IndexedFunction(19, this, mediatorLiveData);
        // quizQuestions is the mediator's only source, so combinedState is recomputed only when
        // the questions change. Changes to pendingResult or loading do not trigger it.
        mediatorLiveData.addSource(mutableLiveData, new ObserverAdapter(9, sourceFunction));
        this.combinedState = mediatorLiveData;
        this.loading = new MutableLiveData<>(Boolean.FALSE);
    }
}
