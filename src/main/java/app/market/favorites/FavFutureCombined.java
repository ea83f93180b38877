/*
 * Holds two lists as one value. The default branch of MarketCallbackDispatcher fills it with
 * favourite futures and UnFavItem entries, then stores it in futuresFilter. Equality, hash and
 * text all come from the contents of both lists.
 */
package app.market.favorites;

import java.util.ArrayList;

public final class FavFutureCombined {
    public final ArrayList futuresList;
    public final ArrayList unFavList;

    /**
     * Keeps the given references as they are, so later changes to either list show through this
     * object and its hash.
     */
    public FavFutureCombined(ArrayList arrayList, ArrayList arrayList2) {
        this.futuresList = arrayList;
        this.unFavList = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavFutureCombined)) {
            return false;
        }
        FavFutureCombined favFutureCombined = (FavFutureCombined) obj;
        return this.futuresList.equals(favFutureCombined.futuresList) && this.unFavList.equals(favFutureCombined.unFavList);
    }

    public final int hashCode() {
        return this.unFavList.hashCode() + (this.futuresList.hashCode() * 31);
    }

    public final String toString() {
        return "FavFutureCombined(futuresList=" + this.futuresList + ", unFavList=" + this.unFavList + ")";
    }
}
