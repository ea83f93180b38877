package K9;

import java.util.ArrayList;

/** Stands for kotlin.collections.CollectionsKt under its shipped short name. */
public final class m_2 {
    private m_2() {
    }

    /** arrayListOf: a new ArrayList holding the elements in order. */
    @SafeVarargs
    public static <T> ArrayList<T> f(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
