// Stand-in for Kotlin's collection helpers (kotlin.collections.CollectionsKt) under their shipped
// short names: j collectionSizeOrDefault (a collection's size, else the default).
package K9;

import java.util.Collection;

public final class n_2 {
    private n_2() {
    }

    public static int j(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
