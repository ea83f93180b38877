// Stand-in for Kotlin's list builders (kotlin.collections.CollectionsKt) under their shipped short
// names: f arrayListOf.
package K9;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> f(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
