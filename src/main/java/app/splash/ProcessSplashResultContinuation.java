/*
 * Coroutine body that takes splash, list and pairs results that have already been fetched and
 * publishes them into the splash repository's LiveData. A successful splash response feeds
 * languages, sorted countries, the ISO code, fiat currencies and a GeneralData built from its web
 * view links and configs. Only after that does the optional list response get parsed with Gson.
 * Pairs is posted last in every run. All updates go through postValue, so the body may run off the
 * main thread. create copies the captured results into a fresh instance, and invoke runs that
 * copy's body synchronously.
 */
package app.splash;

import androidx.lifecycle.MutableLiveData;

import app.veldevio.exchange.models.Announcement;
import app.veldevio.exchange.models.Banner;
import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.CountryISO;
import app.veldevio.exchange.models.CountryList;
import app.veldevio.exchange.models.CurrencyList;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.PopupBanner;
import app.veldevio.exchange.models.SplashPublicApi;
import app.veldevio.exchange.ui.splash.SplashViewModel$processSplashResult$1$invokeSuspend$lambda$3$lambda$2$lambda$1$$inlined$toObjectFromList$1;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import comparators.ComparatorFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.socket.HomeViewModel;

/**
 * Posts the splash, list and pairs results into the repository's LiveData. A result that is a
 * kotlin.Result.Failure is treated as no response and posts nothing for that part.
 */
public final class ProcessSplashResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Object splashResult;
    public final SplashViewModel viewModel;
    public final Object pairsResult;
    /**
     * May be null, in which case no list is posted; when present, its field a holds the raw
     * result, which may be a kotlin.Result.Failure.
     */
    public final J9.m_2 listResult;

    public ProcessSplashResultContinuation(Object splashResult, SplashViewModel viewModel, Object pairsResult,
            J9.m_2 listResult, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.splashResult = splashResult;
        this.viewModel = viewModel;
        this.pairsResult = pairsResult;
        this.listResult = listResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProcessSplashResultContinuation(splashResult, viewModel, pairsResult, listResult, continuation);
    }

    /**
     * Builds a fresh copy and runs its body at once. The caller always receives kotlin.Unit.INSTANCE, whatever
     * the body does.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProcessSplashResultContinuation lambda =
                (ProcessSplashResultContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.support.FailureUnwrapper.unwrapFailure(result);
        Object splashResult = this.splashResult;
        // A Failure is mapped to null, which skips the whole splash block; for example, a failed
        // splash result still lets pairs be posted below, but nothing else.
        boolean failed = splashResult instanceof kotlin.Result.Failure;
        Pairs pairs = null;
        BaseResponse response = (BaseResponse) (failed ? null : splashResult);
        SplashViewModel viewModel = this.viewModel;
        if (response != null) {
            // A null payload also skips every splash post, and with it the list handling that is
            // nested inside.
            SplashPublicApi data = (SplashPublicApi) response.getData();
            if (data != null) {
                viewModel.splashRepository.languageList.postValue(data.getLanguages());
                HomeViewModel splashRepository = viewModel.splashRepository;
                // sortedWith returns a new sorted list, so the response's own country list keeps
                // its order.
                splashRepository.countries.postValue(
                        new CountryList(kotlin.collections.CollectionsKt.sortedWith((Iterable) data.getCountries(), new ComparatorFactory(9))));
                splashRepository.countryIso.postValue(new CountryISO(data.getIsocode()));
                splashRepository.currencyList.postValue(new CurrencyList(data.getFiatCurrencies()));
                MutableLiveData generalData = splashRepository.generalData;
                // getWebViews() and getConfigs() are dereferenced with no null checks, so a
                // response that reaches this point must carry both.
                String aboutUs = data.getWebViews().getAboutUs();
                String academy = data.getWebViews().getAcademy();
                List<Announcement> announcement = data.getAnnouncement();
                ArrayList<Banner> banners = data.getBanners();
                List<PopupBanner> popupBanners = data.getPopupBanners();
                String buyCrypto = data.getWebViews().getBuyCrypto();
                String help = data.getWebViews().getHelp();
                String nomination = data.getWebViews().getNomination();
                String launchPad = data.getWebViews().getLaunchPad();
                String referral = data.getWebViews().getReferral();
                String staking = data.getWebViews().getStaking();
                String policy = data.getWebViews().getPolicy();
                String newsViewAll = data.getWebViews().getNewsViewAll();
                String announcementViewAll = data.getWebViews().getAnnouncementViewAll();
                String transactionFee = data.getWebViews().getTransactionFee();
                String nominationterms = data.getWebViews().getNominationterms();
                String spotRiskTnc = data.getWebViews().getSpotRiskTnc();
                String tradingFee = data.getWebViews().getTradingFee();
                String rewards = data.getWebViews().getRewards();
                int withdrawTime = data.getConfigs().getWithdrawTime();
                String terms = data.getWebViews().getTerms();
                // Arguments are positional and must follow the GeneralData constructor order; the
                // eighth one is always an empty list rather than a value from the response.
                generalData.postValue(new GeneralData(aboutUs, academy, announcement, announcementViewAll, banners,
                        buyCrypto, help, java.util.Collections.emptyList(), newsViewAll, nomination, nominationterms, policy, popupBanners, referral,
                        rewards, staking, terms, tradingFee, transactionFee, withdrawTime, launchPad, spotRiskTnc));
                // The list is read only when the splash response succeeded with data, so a list
                // result that arrives after a failed splash is dropped.
                J9.m_2 listResult = this.listResult;
                if (listResult != null) {
                    Object value = listResult.a;
                    BaseResponse listResponse = (BaseResponse) (value instanceof kotlin.Result.Failure ? null : value);
                    // Only a JSON array is parsed; an object or primitive payload leaves
                    // splashList untouched.
                    if (listResponse != null && ((JsonElement) listResponse.getData()).isJsonArray()) {
                        MutableLiveData splashList = splashRepository.splashList;
                        String json = ((JsonElement) listResponse.getData()).getAsJsonArray().toString();
                        // The generated type token subclass supplies the full generic list type,
                        // which Gson needs to deserialize typed elements rather than raw maps.
                        splashList.postValue((ArrayList) new Gson()
                                .fromJson(json,
                                new SplashViewModel$processSplashResult$1$invokeSuspend$lambda$3$lambda$2$lambda$1$$inlined$toObjectFromList$1()
                                .getType()));
                    }
                }
            }
        }
        // Pairs is posted whatever the splash outcome. Observers receive null when the pairs
        // result is a kotlin.Result.Failure or its data is null.
        MutableLiveData pairsData = viewModel.splashRepository.pairsLive;
        Object pairsResult = this.pairsResult;
        BaseResponse pairsResponse = (BaseResponse) (pairsResult instanceof kotlin.Result.Failure ? null : pairsResult);
        // The local pairs is never assigned, so this fallback always posts null.
        pairsData.postValue(pairsResponse != null ? (Pairs) pairsResponse.getData() : pairs);
        return kotlin.Unit.INSTANCE;
    }
}
