package util;

import java.util.List;

/**
 * Stands for kotlin.collections.CollectionsKt under a shipped short name: mutableListOf hands on to
 * the Kotlin library.
 */
public final class ListUtils2 {
    private ListUtils2() {
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
