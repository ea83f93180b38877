/*
 * Runs one prepared query against the database held by a RecentSearchedPairsDependencies and turns
 * every row of the resulting cursor into a RecentSearchedPair, returning them as a list from
 * call(). The holder supplies two things: its context, cast to AppDatabase_Impl, which executes
 * the query, and its cache, cast to TypeConverters, which turns the pricing and tags text into a
 * List and a HashSet. The kind field only picks a branch. Kind 0 reads the rows inline, while
 * every other value goes through readRows, and both build the same list from the same columns.
 * When the object is finalized, the statement is released whatever the kind.
 */
package app.database.worker;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.support.CursorColumns;
import app.view.TypeConverters;
import app.veldevio.exchange.ui.main.market.search.AppDatabase;
import app.veldevio.exchange.ui.main.market.search.AppDatabase_Impl;

import io.sentry.hints.i;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call is declared to return Object; callers receive a List of
 * RecentSearchedPair and must cast it themselves.
 */
public final class MarketItemLoader implements Callable {
    /**
     * Selects the branch in call and in finalize. 0 runs the inline reader; any other value,
     * including negatives, runs readRows. finalize does the same release for every value.
     */
    public final int kind;
    /**
     * Supplies both the database, through its context field, and the TypeConverters, through its
     * cache field. Both are cast without checks, so a holder whose fields hold other types fails
     * with ClassCastException when call runs.
     */
    public final RecentSearchedPairsDependencies holder;
    /**
     * The query executed on each call and released in finalize. Nothing in this class binds
     * arguments to it, so it must arrive ready to run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the three values as given and runs nothing yet. A null holder is not caught here; it
     * only fails with NullPointerException once call reads its fields.
     */
    public MarketItemLoader(RecentSearchedPairsDependencies holder_, RoomSQLiteQuery statement_, int kind_) {
        kind = kind_;
        holder = holder_;
        statement = statement_;
    }

    /**
     * Reads rows into a list.
     */
    private final Object readRows() {
        // Used by call for kind 1 and every other non-zero kind. It reads the whole result set in
        // one forward pass and returns an ArrayList typed as Object.
        final RecentSearchedPairsDependencies dependencies = holder;
        // Fetched once before the loop and reused for every row; it is only needed for the pricing
        // and tags columns.
        final TypeConverters typeConverters = (TypeConverters) dependencies.cache;
        final RoomSQLiteQuery stmt = statement;

        final AppDatabase db = (AppDatabase_Impl) dependencies.context;
        // The statement runs with null as the second argument. The returned cursor is open, and
        // the finally block below closes it whether the loop finishes or throws.
        final Cursor cursor = db.query(stmt, null);

        try {
            // Each index is looked up once by name before the loop and reused for every row. The
            // names must match the result columns of the statement's SQL exactly, so renaming a
            // column in the query without renaming it here breaks the reads below.
            final int currency1Col = CursorColumns.getColumnIndex(cursor, "currency1");
            final int currency2Col = CursorColumns.getColumnIndex(cursor, "currency2");
            final int changeCol = CursorColumns.getColumnIndex(cursor, "change");
            final int symbolCol = CursorColumns.getColumnIndex(cursor, "symbol");
            final int displayNameCol = CursorColumns.getColumnIndex(cursor, "displayName");
            final int groupPrecisionCol = CursorColumns.getColumnIndex(cursor, "groupPrecision");
            final int keywordsCol = CursorColumns.getColumnIndex(cursor, "keywords");
            final int lastCol = CursorColumns.getColumnIndex(cursor, "last");
            final int priceInOwnCurrencyCol = CursorColumns.getColumnIndex(cursor, "priceInOwnCurrency");
            final int labelCol = CursorColumns.getColumnIndex(cursor, "label");
            final int typeCol = CursorColumns.getColumnIndex(cursor, "type");
            final int defaultLeverageCol = CursorColumns.getColumnIndex(cursor, "defaultLeverage");
            final int favoriteCol = CursorColumns.getColumnIndex(cursor, "favorite");
            final int highCol = CursorColumns.getColumnIndex(cursor, "high");
            final int highestBidCol = CursorColumns.getColumnIndex(cursor, "highestBid");
            final int leverageUpdatableCol = CursorColumns.getColumnIndex(cursor, "leverageUpdatable");
            final int lowCol = CursorColumns.getColumnIndex(cursor, "low");
            final int lowestAskCol = CursorColumns.getColumnIndex(cursor, "lowestAsk");
            final int maxAmountCol = CursorColumns.getColumnIndex(cursor, "maxAmount");
            final int minAmountCol = CursorColumns.getColumnIndex(cursor, "minAmount");
            final int openCol = CursorColumns.getColumnIndex(cursor, "open");
            final int orderCol = CursorColumns.getColumnIndex(cursor, "order");
            final int pricingCol = CursorColumns.getColumnIndex(cursor, "pricing");
            final int quoteVolumeCol = CursorColumns.getColumnIndex(cursor, "quoteVolume");
            final int statusCol = CursorColumns.getColumnIndex(cursor, "status");
            final int stepCol = CursorColumns.getColumnIndex(cursor, "step");
            final int categoryCol = CursorColumns.getColumnIndex(cursor, "category");
            final int tagsCol = CursorColumns.getColumnIndex(cursor, "tags");
            final int volumeCol = CursorColumns.getColumnIndex(cursor, "volume");
            final int minLeverageCol = CursorColumns.getColumnIndex(cursor, "minLeverage");
            final int bidCol = CursorColumns.getColumnIndex(cursor, "bid");
            final int askCol = CursorColumns.getColumnIndex(cursor, "ask");
            final int sellPriceInOwnCurrencyCol = CursorColumns.getColumnIndex(cursor, "sellPriceInOwnCurrency");
            final int buyPriceInOwnCurrencyCol = CursorColumns.getColumnIndex(cursor, "buyPriceInOwnCurrency");
            final int quoteSymbolCol = CursorColumns.getColumnIndex(cursor, "quoteSymbol");
            final int quoteTypeCol = CursorColumns.getColumnIndex(cursor, "quoteType");
            final int maxLeverageCol = CursorColumns.getColumnIndex(cursor, "maxLeverage");

            // Presized to the cursor's row count so the list does not regrow as rows are added. A
            // query with no rows skips the loop and returns this empty list, never null.
            final List<RecentSearchedPair> list = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0. It
            // returns false after the last row, which ends the loop.
            while (cursor.moveToNext()) {
                // Nullable text columns are guarded by isNull and yield null instead of a string.
                final String _tmpCurrency1 = cursor.isNull(currency1Col) ? null : cursor.getString(currency1Col);
                final String _tmpCurrency2 = cursor.isNull(currency2Col) ? null : cursor.getString(currency2Col);
                // change, groupPrecision and type are read as primitives with no isNull check, so
                // they never come out as null; the constructor takes them as double and int.
                final double _tmpChange = cursor.getDouble(changeCol);
                final String _tmpSymbol = cursor.isNull(symbolCol) ? null : cursor.getString(symbolCol);
                final String _tmpDisplayName = cursor.isNull(displayNameCol) ? null : cursor.getString(displayNameCol);
                final int _tmpGroupPrecision = cursor.getInt(groupPrecisionCol);
                final String _tmpKeywords = cursor.isNull(keywordsCol) ? null : cursor.getString(keywordsCol);
                final String _tmpLast = cursor.isNull(lastCol) ? null : cursor.getString(lastCol);
                final String _tmpPriceInOwnCurrency = cursor.isNull(priceInOwnCurrencyCol) ? null : cursor.getString(priceInOwnCurrencyCol);
                final String _tmpLabel = cursor.isNull(labelCol) ? null : cursor.getString(labelCol);
                final int _tmpType = cursor.getInt(typeCol);
                // Nullable integer columns are boxed into Integer so that a NULL stays null
                // instead of turning into a number.
                final Integer _tmpDefaultLeverage = cursor.isNull(defaultLeverageCol) ? null : cursor.getInt(defaultLeverageCol);

                // favorite is stored as an integer and decoded in two steps. NULL stays null, 0
                // becomes false and any other value becomes true; for example, stored 1 gives
                // true, 2 gives true and 0 gives false.
                Integer _tmpFavorite = cursor.isNull(favoriteCol) ? null : cursor.getInt(favoriteCol);
                final Boolean _tmpFavorite2 = _tmpFavorite == null ? null : _tmpFavorite.intValue() != 0;

                final Double _tmpHigh = cursor.isNull(highCol) ? null : cursor.getDouble(highCol);
                final Double _tmpHighestBid = cursor.isNull(highestBidCol) ? null : cursor.getDouble(highestBidCol);

                // Same three-way mapping as favorite: NULL to null, 0 to false, anything else to
                // true.
                Integer _tmpLeverageUpdatable = cursor.isNull(leverageUpdatableCol) ? null : cursor.getInt(leverageUpdatableCol);
                final Boolean _tmpLeverageUpdatable2 = _tmpLeverageUpdatable == null ? null : _tmpLeverageUpdatable.intValue() != 0;

                final Double _tmpLow = cursor.isNull(lowCol) ? null : cursor.getDouble(lowCol);
                final Double _tmpLowestAsk = cursor.isNull(lowestAskCol) ? null : cursor.getDouble(lowestAskCol);
                // maxAmount is read as text, or as null when the column is NULL, and passed to
                // i.j, whose result is kept as a BigDecimal. quoteVolume, volume, bid and ask
                // follow the same path.
                final BigDecimal _tmpMaxAmount = i.j(cursor.isNull(maxAmountCol) ? null : cursor.getString(maxAmountCol));
                // minAmount, unlike maxAmount, is read straight from the cursor as a
                // floating-point Double.
                final Double _tmpMinAmount = cursor.isNull(minAmountCol) ? null : cursor.getDouble(minAmountCol);
                final Double _tmpOpen = cursor.isNull(openCol) ? null : cursor.getDouble(openCol);
                final Integer _tmpOrder = cursor.isNull(orderCol) ? null : cursor.getInt(orderCol);
                final String pricingJson = cursor.isNull(pricingCol) ? null : cursor.getString(pricingCol);
                // The raw pricing text, possibly null, is handed to the converters, and whatever
                // comes back is passed unchanged as the pricing argument.
                final List _tmpPricing = typeConverters.toList(pricingJson);

                final BigDecimal _tmpQuoteVolume = i.j(cursor.isNull(quoteVolumeCol) ? null : cursor.getString(quoteVolumeCol));
                final String _tmpStatus = cursor.isNull(statusCol) ? null : cursor.getString(statusCol);
                final Double _tmpStep = cursor.isNull(stepCol) ? null : cursor.getDouble(stepCol);
                final String _tmpCategory = cursor.isNull(categoryCol) ? null : cursor.getString(categoryCol);
                final String tagsJson = cursor.isNull(tagsCol) ? null : cursor.getString(tagsCol);
                // tags goes through the converters' set reader and is stored as a HashSet, again
                // with the raw text passed even when it is null.
                final HashSet _tmpTags = typeConverters.toSet(tagsJson);

                final BigDecimal _tmpVolume = i.j(cursor.isNull(volumeCol) ? null : cursor.getString(volumeCol));
                final Integer _tmpMinLeverage = cursor.isNull(minLeverageCol) ? null : cursor.getInt(minLeverageCol);
                final BigDecimal _tmpBid = i.j(cursor.isNull(bidCol) ? null : cursor.getString(bidCol));
                final BigDecimal _tmpAsk = i.j(cursor.isNull(askCol) ? null : cursor.getString(askCol));
                final String _tmpSellPriceInOwnCurrency = cursor.isNull(sellPriceInOwnCurrencyCol) ? null : cursor.getString(sellPriceInOwnCurrencyCol);
                final String _tmpBuyPriceInOwnCurrency = cursor.isNull(buyPriceInOwnCurrencyCol) ? null : cursor.getString(buyPriceInOwnCurrencyCol);
                final String _tmpQuoteSymbol = cursor.isNull(quoteSymbolCol) ? null : cursor.getString(quoteSymbolCol);
                final String _tmpQuoteType = cursor.isNull(quoteTypeCol) ? null : cursor.getString(quoteTypeCol);
                final Integer _tmpMaxLeverage = cursor.isNull(maxLeverageCol) ? null : cursor.getInt(maxLeverageCol);

                // Arguments are positional and must follow the constructor's parameter order. Many
                // neighbours share a type, such as the String, Double and Integer runs, so
                // swapping two of them still compiles but puts data in the wrong field.
                list.add(new RecentSearchedPair(
                    _tmpCurrency1,
                    _tmpCurrency2,
                    _tmpChange,
                    _tmpSymbol,
                    _tmpDisplayName,
                    _tmpGroupPrecision,
                    _tmpKeywords,
                    _tmpLast,
                    _tmpPriceInOwnCurrency,
                    _tmpLabel,
                    _tmpType,
                    _tmpDefaultLeverage,
                    _tmpFavorite2,
                    _tmpHigh,
                    _tmpHighestBid,
                    _tmpLeverageUpdatable2,
                    _tmpLow,
                    _tmpLowestAsk,
                    _tmpMaxAmount,
                    _tmpMinAmount,
                    _tmpOpen,
                    _tmpOrder,
                    _tmpPricing,
                    _tmpQuoteVolume,
                    _tmpStatus,
                    _tmpStep,
                    _tmpCategory,
                    _tmpTags,
                    _tmpVolume,
                    _tmpMinLeverage,
                    _tmpBid,
                    _tmpAsk,
                    _tmpSellPriceInOwnCurrency,
                    _tmpBuyPriceInOwnCurrency,
                    _tmpQuoteSymbol,
                    _tmpQuoteType,
                    _tmpMaxLeverage
                ));
            }
            // Returning from inside try still runs finally. The cursor is therefore closed after
            // the list is fully built and before the caller receives it.
            return list;
        } finally {
            // Runs both on normal return and when a converter, i.j or the constructor throws, so a
            // failing row never leaves the cursor open.
            cursor.close();
        }
    }

    /**
     * Dispatches on kind. Every branch runs the statement once and returns a List of
     * RecentSearchedPair built from its rows.
     */
    @Override
    public final Object call() {
        switch (kind) {
            // Inline reader that uses the same holder casts, the same column names and order, the
            // same null rules and the same constructor call as readRows, written out with explicit
            // if/else blocks. When a column is added or removed, both readers must be updated,
            // because each keeps its own copy of these steps.
            case 0: {
                final RecentSearchedPairsDependencies rp = holder;
                final app.veldevio.exchange.ui.main.market.search.AppDatabase __db = (AppDatabase_Impl) rp.context;
                final app.view.TypeConverters __converters = (app.view.TypeConverters) rp.cache;
                final androidx.room.RoomSQLiteQuery __stmt = statement;
                // The cursor opened here is closed by the finally block of this case, even if a
                // row fails part way.
                final android.database.Cursor __cursor = __db.query(__stmt, null);
                try {
                    // Indexes are looked up once by name, as in readRows. Each name must match a
                    // result column of the statement.
                    final int __idx_currency1 = app.support.CursorColumns.getColumnIndex(__cursor, "currency1");
                    final int __idx_currency2 = app.support.CursorColumns.getColumnIndex(__cursor, "currency2");
                    final int __idx_change = app.support.CursorColumns.getColumnIndex(__cursor, "change");
                    final int __idx_symbol = app.support.CursorColumns.getColumnIndex(__cursor, "symbol");
                    final int __idx_displayName = app.support.CursorColumns.getColumnIndex(__cursor, "displayName");
                    final int __idx_groupPrecision = app.support.CursorColumns.getColumnIndex(__cursor, "groupPrecision");
                    final int __idx_keywords = app.support.CursorColumns.getColumnIndex(__cursor, "keywords");
                    final int __idx_last = app.support.CursorColumns.getColumnIndex(__cursor, "last");
                    final int __idx_priceInOwnCurrency = app.support.CursorColumns.getColumnIndex(__cursor, "priceInOwnCurrency");
                    final int __idx_label = app.support.CursorColumns.getColumnIndex(__cursor, "label");
                    final int __idx_type = app.support.CursorColumns.getColumnIndex(__cursor, "type");
                    final int __idx_defaultLeverage = app.support.CursorColumns.getColumnIndex(__cursor, "defaultLeverage");
                    final int __idx_favorite = app.support.CursorColumns.getColumnIndex(__cursor, "favorite");
                    final int __idx_high = app.support.CursorColumns.getColumnIndex(__cursor, "high");
                    final int __idx_highestBid = app.support.CursorColumns.getColumnIndex(__cursor, "highestBid");
                    final int __idx_leverageUpdatable = app.support.CursorColumns.getColumnIndex(__cursor, "leverageUpdatable");
                    final int __idx_low = app.support.CursorColumns.getColumnIndex(__cursor, "low");
                    final int __idx_lowestAsk = app.support.CursorColumns.getColumnIndex(__cursor, "lowestAsk");
                    final int __idx_maxAmount = app.support.CursorColumns.getColumnIndex(__cursor, "maxAmount");
                    final int __idx_minAmount = app.support.CursorColumns.getColumnIndex(__cursor, "minAmount");
                    final int __idx_open = app.support.CursorColumns.getColumnIndex(__cursor, "open");
                    final int __idx_order = app.support.CursorColumns.getColumnIndex(__cursor, "order");
                    final int __idx_pricing = app.support.CursorColumns.getColumnIndex(__cursor, "pricing");
                    final int __idx_quoteVolume = app.support.CursorColumns.getColumnIndex(__cursor, "quoteVolume");
                    final int __idx_status = app.support.CursorColumns.getColumnIndex(__cursor, "status");
                    final int __idx_step = app.support.CursorColumns.getColumnIndex(__cursor, "step");
                    final int __idx_category = app.support.CursorColumns.getColumnIndex(__cursor, "category");
                    final int __idx_tags = app.support.CursorColumns.getColumnIndex(__cursor, "tags");
                    final int __idx_volume = app.support.CursorColumns.getColumnIndex(__cursor, "volume");
                    final int __idx_minLeverage = app.support.CursorColumns.getColumnIndex(__cursor, "minLeverage");
                    final int __idx_bid = app.support.CursorColumns.getColumnIndex(__cursor, "bid");
                    final int __idx_ask = app.support.CursorColumns.getColumnIndex(__cursor, "ask");
                    final int __idx_sellPriceInOwnCurrency = app.support.CursorColumns.getColumnIndex(__cursor, "sellPriceInOwnCurrency");
                    final int __idx_buyPriceInOwnCurrency = app.support.CursorColumns.getColumnIndex(__cursor, "buyPriceInOwnCurrency");
                    final int __idx_quoteSymbol = app.support.CursorColumns.getColumnIndex(__cursor, "quoteSymbol");
                    final int __idx_quoteType = app.support.CursorColumns.getColumnIndex(__cursor, "quoteType");
                    final int __idx_maxLeverage = app.support.CursorColumns.getColumnIndex(__cursor, "maxLeverage");
                    // Presized to the row count, like readRows. An empty result skips the loop and
                    // returns this empty list.
                    final java.util.List<RecentSearchedPair> __result = new java.util.ArrayList<RecentSearchedPair>(__cursor.getCount());
                    while (__cursor.moveToNext()) {
                        final String _tmpCurrency1;
                        _tmpCurrency1 = __cursor.isNull(__idx_currency1) ? null : __cursor.getString(__idx_currency1);
                        final String _tmpCurrency2;
                        _tmpCurrency2 = __cursor.isNull(__idx_currency2) ? null : __cursor.getString(__idx_currency2);
                        final double _tmpChange;
                        // Read without an isNull check, like the other primitive columns change,
                        // groupPrecision and type.
                        _tmpChange = __cursor.getDouble(__idx_change);
                        final String _tmpSymbol;
                        _tmpSymbol = __cursor.isNull(__idx_symbol) ? null : __cursor.getString(__idx_symbol);
                        final String _tmpDisplayName;
                        _tmpDisplayName = __cursor.isNull(__idx_displayName) ? null : __cursor.getString(__idx_displayName);
                        final int _tmpGroupPrecision;
                        _tmpGroupPrecision = __cursor.getInt(__idx_groupPrecision);
                        final String _tmpKeywords;
                        _tmpKeywords = __cursor.isNull(__idx_keywords) ? null : __cursor.getString(__idx_keywords);
                        final String _tmpLast;
                        _tmpLast = __cursor.isNull(__idx_last) ? null : __cursor.getString(__idx_last);
                        final String _tmpPriceInOwnCurrency;
                        _tmpPriceInOwnCurrency = __cursor.isNull(__idx_priceInOwnCurrency) ? null : __cursor.getString(__idx_priceInOwnCurrency);
                        final String _tmpLabel;
                        _tmpLabel = __cursor.isNull(__idx_label) ? null : __cursor.getString(__idx_label);
                        final int _tmpType;
                        _tmpType = __cursor.getInt(__idx_type);
                        final Integer _tmpDefaultLeverage;
                        // Nullable numeric columns use an explicit if/else so that NULL stays null
                        // and is not boxed as a number.
                        if (__cursor.isNull(__idx_defaultLeverage)) {
                            _tmpDefaultLeverage = null;
                        } else {
                            _tmpDefaultLeverage = __cursor.getInt(__idx_defaultLeverage);
                        }
                        final Boolean _tmpFavorite;
                        final Integer _tmpFavoriteValue;
                        // Two-step decode: NULL stays null, otherwise any non-zero value becomes
                        // true; for example, stored 0 gives false and stored 3 gives true.
                        if (__cursor.isNull(__idx_favorite)) {
                            _tmpFavoriteValue = null;
                        } else {
                            _tmpFavoriteValue = __cursor.getInt(__idx_favorite);
                        }
                        if (_tmpFavoriteValue == null) {
                            _tmpFavorite = null;
                        } else {
                            _tmpFavorite = _tmpFavoriteValue != 0;
                        }
                        final Double _tmpHigh;
                        if (__cursor.isNull(__idx_high)) {
                            _tmpHigh = null;
                        } else {
                            _tmpHigh = __cursor.getDouble(__idx_high);
                        }
                        final Double _tmpHighestBid;
                        if (__cursor.isNull(__idx_highestBid)) {
                            _tmpHighestBid = null;
                        } else {
                            _tmpHighestBid = __cursor.getDouble(__idx_highestBid);
                        }
                        final Boolean _tmpLeverageUpdatable;
                        final Integer _tmpLeverageUpdatableValue;
                        // Same NULL, zero and non-zero decoding as favorite.
                        if (__cursor.isNull(__idx_leverageUpdatable)) {
                            _tmpLeverageUpdatableValue = null;
                        } else {
                            _tmpLeverageUpdatableValue = __cursor.getInt(__idx_leverageUpdatable);
                        }
                        if (_tmpLeverageUpdatableValue == null) {
                            _tmpLeverageUpdatable = null;
                        } else {
                            _tmpLeverageUpdatable = _tmpLeverageUpdatableValue != 0;
                        }
                        final Double _tmpLow;
                        if (__cursor.isNull(__idx_low)) {
                            _tmpLow = null;
                        } else {
                            _tmpLow = __cursor.getDouble(__idx_low);
                        }
                        final Double _tmpLowestAsk;
                        if (__cursor.isNull(__idx_lowestAsk)) {
                            _tmpLowestAsk = null;
                        } else {
                            _tmpLowestAsk = __cursor.getDouble(__idx_lowestAsk);
                        }
                        final BigDecimal _tmpMaxAmount;
                        // Text-stored decimal columns go through i.j here exactly as in readRows,
                        // with null passed when the column is NULL.
                        _tmpMaxAmount = i.j(__cursor.isNull(__idx_maxAmount) ? null : __cursor.getString(__idx_maxAmount));
                        final Double _tmpMinAmount;
                        if (__cursor.isNull(__idx_minAmount)) {
                            _tmpMinAmount = null;
                        } else {
                            _tmpMinAmount = __cursor.getDouble(__idx_minAmount);
                        }
                        final Double _tmpOpen;
                        if (__cursor.isNull(__idx_open)) {
                            _tmpOpen = null;
                        } else {
                            _tmpOpen = __cursor.getDouble(__idx_open);
                        }
                        final Integer _tmpOrder;
                        if (__cursor.isNull(__idx_order)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = __cursor.getInt(__idx_order);
                        }
                        final List _tmpPricing;
                        final String _tmpPricingJson;
                        if (__cursor.isNull(__idx_pricing)) {
                            _tmpPricingJson = null;
                        } else {
                            _tmpPricingJson = __cursor.getString(__idx_pricing);
                        }
                        // Called even when the column is NULL, passing null through to the
                        // converter, just as readRows does.
                        _tmpPricing = __converters.toList(_tmpPricingJson);
                        final BigDecimal _tmpQuoteVolume;
                        _tmpQuoteVolume = i.j(__cursor.isNull(__idx_quoteVolume) ? null : __cursor.getString(__idx_quoteVolume));
                        final String _tmpStatus;
                        _tmpStatus = __cursor.isNull(__idx_status) ? null : __cursor.getString(__idx_status);
                        final Double _tmpStep;
                        if (__cursor.isNull(__idx_step)) {
                            _tmpStep = null;
                        } else {
                            _tmpStep = __cursor.getDouble(__idx_step);
                        }
                        final String _tmpCategory;
                        _tmpCategory = __cursor.isNull(__idx_category) ? null : __cursor.getString(__idx_category);
                        final HashSet _tmpTags;
                        final String _tmpTagsJson;
                        if (__cursor.isNull(__idx_tags)) {
                            _tmpTagsJson = null;
                        } else {
                            _tmpTagsJson = __cursor.getString(__idx_tags);
                        }
                        // The set converter also receives null for a NULL column, the same as in
                        // readRows.
                        _tmpTags = __converters.toSet(_tmpTagsJson);
                        final BigDecimal _tmpVolume;
                        _tmpVolume = i.j(__cursor.isNull(__idx_volume) ? null : __cursor.getString(__idx_volume));
                        final Integer _tmpMinLeverage;
                        if (__cursor.isNull(__idx_minLeverage)) {
                            _tmpMinLeverage = null;
                        } else {
                            _tmpMinLeverage = __cursor.getInt(__idx_minLeverage);
                        }
                        final BigDecimal _tmpBid;
                        _tmpBid = i.j(__cursor.isNull(__idx_bid) ? null : __cursor.getString(__idx_bid));
                        final BigDecimal _tmpAsk;
                        _tmpAsk = i.j(__cursor.isNull(__idx_ask) ? null : __cursor.getString(__idx_ask));
                        final String _tmpSellPriceInOwnCurrency;
                        _tmpSellPriceInOwnCurrency = __cursor.isNull(__idx_sellPriceInOwnCurrency) ? null : __cursor.getString(__idx_sellPriceInOwnCurrency);
                        final String _tmpBuyPriceInOwnCurrency;
                        _tmpBuyPriceInOwnCurrency = __cursor.isNull(__idx_buyPriceInOwnCurrency) ? null : __cursor.getString(__idx_buyPriceInOwnCurrency);
                        final String _tmpQuoteSymbol;
                        _tmpQuoteSymbol = __cursor.isNull(__idx_quoteSymbol) ? null : __cursor.getString(__idx_quoteSymbol);
                        final String _tmpQuoteType;
                        _tmpQuoteType = __cursor.isNull(__idx_quoteType) ? null : __cursor.getString(__idx_quoteType);
                        final Integer _tmpMaxLeverage;
                        if (__cursor.isNull(__idx_maxLeverage)) {
                            _tmpMaxLeverage = null;
                        } else {
                            _tmpMaxLeverage = __cursor.getInt(__idx_maxLeverage);
                        }
                        // Same argument order as the constructor call in readRows. Any change to
                        // RecentSearchedPair's parameters must be made in both places, or the two
                        // kinds will build different objects.
                        __result.add(new RecentSearchedPair(_tmpCurrency1,_tmpCurrency2,_tmpChange,_tmpSymbol,_tmpDisplayName,_tmpGroupPrecision,_tmpKeywords,_tmpLast,_tmpPriceInOwnCurrency,_tmpLabel,_tmpType,_tmpDefaultLeverage,_tmpFavorite,_tmpHigh,_tmpHighestBid,_tmpLeverageUpdatable,_tmpLow,_tmpLowestAsk,_tmpMaxAmount,_tmpMinAmount,_tmpOpen,_tmpOrder,_tmpPricing,_tmpQuoteVolume,_tmpStatus,_tmpStep,_tmpCategory,_tmpTags,_tmpVolume,_tmpMinLeverage,_tmpBid,_tmpAsk,_tmpSellPriceInOwnCurrency,_tmpBuyPriceInOwnCurrency,_tmpQuoteSymbol,_tmpQuoteType,_tmpMaxLeverage));
                    }
                    // Returned from inside try, so the finally block below closes the cursor after
                    // the list is complete.
                    return __result;
                } finally {
                    // Closes the cursor on success and on any exception thrown while reading rows.
                    __cursor.close();
                }
            }
            // Kind 1 and the default branch both delegate to readRows, so every kind other than 0
            // gives the same result.
            case 1: {
                return readRows();
            }
            default: {
                return readRows();
            }
        }
    }

    /**
     * Releases the statement when this object is finalized, and every kind does the same thing.
     * RoomSQLiteQuery.release hands the query back to Room's shared pool, so it must not be run
     * through this object afterwards.
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0: {
                statement.release();
                return;
            }
            case 1: {
                statement.release();
                return;
            }
            default: {
                statement.release();
                return;
            }
        }
    }
}
