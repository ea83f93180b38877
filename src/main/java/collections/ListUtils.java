package collections;

import java.util.List;

/** List checks of the futures favourites. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Whether [symbols] (the favourite futures' symbols) holds [symbol]. */
    public static boolean containsSymbol(List<?> symbols, String symbol) {
        return symbols != null && symbols.contains(symbol);
    }
}
