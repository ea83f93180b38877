/*
 * Holds two lists as one value. Case 22 of MarketCallbackDispatcher fills it with favourite spots
 * and UnFavItem entries for default pairs, then stores it in searchQuery. Equality, hash and text
 * come from the contents of both lists.
 */
package app.market.favorites;

import java.util.ArrayList;

public final class FavSpotCombined {
    public final ArrayList pairsList;
    public final ArrayList unFavList;

    public FavSpotCombined(ArrayList arrayList, ArrayList arrayList2) {
        this.pairsList = arrayList;
        this.unFavList = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavSpotCombined)) {
            return false;
        }
        FavSpotCombined favSpotCombined = (FavSpotCombined) obj;
        return this.pairsList.equals(favSpotCombined.pairsList) && this.unFavList.equals(favSpotCombined.unFavList);
    }

    public final int hashCode() {
        // Computed as 31 times the pairs list hash plus the unfavourite list hash, following the
        // field order that equals checks.
        return this.unFavList.hashCode() + (this.pairsList.hashCode() * 31);
    }

    public final String toString() {
        return "FavSpotCombined(pairsList=" + this.pairsList + ", unFavList=" + this.unFavList + ")";
    }
}
