/*
 * Pushes every value it receives into one MediatorLiveData through setValue, which LiveData
 * requires to run on the main thread. All ids behave alike except for the cast: ids 2 and 4 expect
 * FavFutureCombined and FavSpotCombined, and every other id expects a List. A value of another
 * type throws ClassCastException. SearchViewModel uses ids 0 and 1 to copy spotItems and
 * futureItems into its two result mediators.
 */
package search.ui;

import androidx.lifecycle.MediatorLiveData;

import app.market.favorites.FavFutureCombined;
import app.market.favorites.FavSpotCombined;

import java.util.List;

public final class LiveDataSetter implements X9.l_2 {

    public final int id;
    /**
     * The mediator that receives the values. It is usually the same mediator that registered this
     * setter as an observer of a source.
     */
    public final MediatorLiveData liveData;

    public LiveDataSetter(MediatorLiveData mediatorLiveData, int i) {
        this.id = i;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                List list = (List) obj;
                // A null list passes the cast and is stored as null, which clears the mediator's
                // value.
                this.liveData.setValue(list);
                return kotlin.Unit.INSTANCE;

            case 1:
                List list2 = (List) obj;
                this.liveData.setValue(list2);
                return kotlin.Unit.INSTANCE;

            case 2:
                FavFutureCombined favFutureCombined = (FavFutureCombined) obj;
                this.liveData.setValue(favFutureCombined);
                return kotlin.Unit.INSTANCE;

            case 3:
                List list3 = (List) obj;
                this.liveData.setValue(list3);
                return kotlin.Unit.INSTANCE;

            case 4:
                FavSpotCombined favSpotCombined = (FavSpotCombined) obj;
                this.liveData.setValue(favSpotCombined);
                return kotlin.Unit.INSTANCE;

            case 5:
                List selected = (List) obj;
                this.liveData.setValue(selected);
                return kotlin.Unit.INSTANCE;

            case 6:
                List list4 = (List) obj;
                this.liveData.setValue(list4);
                return kotlin.Unit.INSTANCE;

            default:
                List list5 = (List) obj;
                this.liveData.setValue(list5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
