/*
 * Writes a RecentSearchedPair into the recent_searched_pairs table through Room's
 * insertion-adapter machinery: createQuery gives the 37-column INSERT and bind fills every
 * placeholder from the pair's fields in the same order. Absent strings, numbers and Booleans
 * become SQL NULL, Booleans are stored as 1 or 0, and pricing and tags are turned into JSON text.
 * The Gson for that comes from the TypeConverters kept in the shared
 * RecentSearchedPairsDependencies, which creates this adapter and passes itself in so bind can
 * reach it.
 */
package app.database.worker;

import app.veldevio.exchange.ui.main.market.search.AppDatabase_Impl;

import com.google.gson.Gson;

import app.view.TypeConverters;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import io.sentry.hints.i;

import java.util.List;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchedPairInsertionAdapter extends EntityInsertionAdapter<Object> {

    /**
     * The shared dependencies object; bind reads its cache field as the TypeConverters holding the
     * Gson used for the JSON columns.
     */
    public final RecentSearchedPairsDependencies daoHolder;

    public RecentSearchedPairInsertionAdapter(RecentSearchedPairsDependencies dependencies, AppDatabase_Impl database) {
        super(database);
        this.daoHolder = dependencies;
    }

    @Override
    public final String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness constraint instead of
        // failing the insert. The 37 placeholders follow the column list, so bind index n must
        // fill the nth column: index 11 is type and index 23 is pricing.
        return "INSERT OR IGNORE INTO `recent_searched_pairs` (`currency1`,`currency2`,`change`,`symbol`,`displayName`,`groupPrecision`,`keywords`,`last`,`priceInOwnCurrency`,`label`,`type`,`defaultLeverage`,`favorite`,`high`,`highestBid`,`leverageUpdatable`,`low`,`lowestAsk`,`maxAmount`,`minAmount`,`open`,`order`,`pricing`,`quoteVolume`,`status`,`step`,`category`,`tags`,`volume`,`minLeverage`,`bid`,`ask`,`sellPriceInOwnCurrency`,`buyPriceInOwnCurrency`,`quoteSymbol`,`quoteType`,`maxLeverage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Casts the entity to RecentSearchedPair, so any other object throws ClassCastException. Each
     * nullable field picks bindNull or the typed bind; primitives such as change, groupPrecision
     * and type are bound directly and are never NULL.
     */
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Integer leverageUpdatableInt;
        RecentSearchedPair pair = (RecentSearchedPair) entity;

        String currency1 = pair.currency1;
        if (currency1 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, currency1);
        }

        String currency2 = pair.currency2;
        if (currency2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, currency2);
        }

        statement.bindDouble(3, pair.change);

        String symbol = pair.symbol;
        if (symbol == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, symbol);
        }

        String displayName = pair.displayName;
        if (displayName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, displayName);
        }

        statement.bindLong(6, pair.groupPrecision);

        String keywords = pair.keywords;
        if (keywords == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, keywords);
        }

        String last = pair.last;
        if (last == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, last);
        }

        String priceInOwnCurrency = pair.priceInOwnCurrency;
        if (priceInOwnCurrency == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, priceInOwnCurrency);
        }

        String label = pair.label;
        if (label == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, label);
        }

        // type is stored as a plain integer; the delete statements of kind 1 and 2 remove rows
        // whose type is 0 or 1.
        statement.bindLong(11, pair.type);

        // defaultLeverage, order, minLeverage and maxLeverage are Integers: intValue is widened to
        // a long for bindLong, and null becomes NULL.
        Integer defaultLeverage = pair.defaultLeverage;
        if (defaultLeverage == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, defaultLeverage.intValue());
        }

        // SQLite has no boolean type, so true is stored as 1, false as 0, and a null Boolean as
        // NULL.
        Boolean favorite = pair.favorite;
        Integer favoriteInt = null;
        if (favorite != null) {
            favoriteInt = favorite ? 1 : 0;
        }
        if (favoriteInt == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, favoriteInt.intValue());
        }

        // Double fields such as high are unboxed for bindDouble only after the null check, which
        // keeps unboxing from throwing NullPointerException.
        Double high = pair.high;
        if (high == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(14, high);
        }

        Double highestBid = pair.highestBid;
        if (highestBid == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(15, highestBid);
        }

        Boolean leverageUpdatable = pair.leverageUpdatable;
        if (leverageUpdatable != null) {
            leverageUpdatableInt = leverageUpdatable ? 1 : 0;
        } else {
            leverageUpdatableInt = null;
        }
        if (leverageUpdatableInt == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, leverageUpdatableInt.intValue());
        }

        Double low = pair.low;
        if (low == null) {
            statement.bindNull(17);
        } else {
            statement.bindDouble(17, low);
        }

        Double lowestAsk = pair.lowestAsk;
        if (lowestAsk == null) {
            statement.bindNull(18);
        } else {
            statement.bindDouble(18, lowestAsk);
        }

        RecentSearchedPairsDependencies dependencies = this.daoHolder;
        Object executor = dependencies.executor;

        // maxAmount, quoteVolume, volume, bid and ask are passed through i.f and bound with
        // bindString; unlike the other columns they have no bindNull branch.
        String maxAmount = i.f(pair.maxAmount);
        statement.bindString(19, maxAmount);

        Double minAmount = pair.minAmount;
        if (minAmount == null) {
            statement.bindNull(20);
        } else {
            statement.bindDouble(20, minAmount);
        }

        Double open = pair.open;
        if (open == null) {
            statement.bindNull(21);
        } else {
            statement.bindDouble(21, open);
        }

        Integer order = pair.order;
        if (order == null) {
            statement.bindNull(22);
        } else {
            statement.bindLong(22, order.intValue());
        }

        // The cast holds when this object came from the database constructor, which stores a
        // TypeConverters in cache before creating this adapter.
        TypeConverters converters = (TypeConverters) dependencies.cache;
        // getClass on a null reference throws NullPointerException, so a missing converters object
        // fails here before any JSON is written.
        converters.getClass();
        // A missing pricing list is replaced by EmptyList.INSTANCE, so column 23 holds Gson output
        // for that empty value rather than NULL.
        List pricing = pair.pricing;
        if (pricing == null) {
            pricing = EmptyList.INSTANCE;
        }
        Gson gson = converters.gson;
        // Gson writes a collection as a JSON array, so an absent pricing list is stored as the
        // text [].
        String pricingJson = gson.toJson(pricing);
        if (pricingJson == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, pricingJson);
        }

        String quoteVolume = i.f(pair.quoteVolume);
        statement.bindString(24, quoteVolume);

        String status = pair.status;
        if (status == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, status);
        }

        Double step = pair.step;
        if (step == null) {
            statement.bindNull(26);
        } else {
            statement.bindDouble(26, step);
        }

        String category = pair.category;
        if (category == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, category);
        }

        // A missing tags value becomes EmptySet.INSTANCE before serializing, in the same way as
        // pricing.
        Object tags = pair.tags;
        if (tags == null) {
            tags = EmptySet.INSTANCE;
        }
        // An absent tags value thus ends up as the JSON text [] as well.
        String tagsJson = gson.toJson(tags);
        if (tagsJson == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, tagsJson);
        }

        String volume = i.f(pair.volume);
        statement.bindString(29, volume);

        Integer minLeverage = pair.minLeverage;
        if (minLeverage == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, minLeverage.intValue());
        }

        String bid = i.f(pair.bid);
        statement.bindString(31, bid);

        String ask = i.f(pair.ask);
        statement.bindString(32, ask);

        String sellPriceInOwnCurrency = pair.sellPriceInOwnCurrency;
        if (sellPriceInOwnCurrency == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, sellPriceInOwnCurrency);
        }

        String buyPriceInOwnCurrency = pair.buyPriceInOwnCurrency;
        if (buyPriceInOwnCurrency == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, buyPriceInOwnCurrency);
        }

        String quoteSymbol = pair.quoteSymbol;
        if (quoteSymbol == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, quoteSymbol);
        }

        String quoteType = pair.quoteType;
        if (quoteType == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, quoteType);
        }

        // maxLeverage fills the 37th and last placeholder; adding a column means extending both
        // the column list in createQuery and this sequence of indexes.
        Integer maxLeverage = pair.maxLeverage;
        if (maxLeverage == null) {
            statement.bindNull(37);
        } else {
            statement.bindLong(37, maxLeverage.intValue());
        }
    }
}
