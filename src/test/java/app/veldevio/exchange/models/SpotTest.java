/*
 * Checks that Gson turns the market pairs response into Spot objects the way the app reads it. It
 * also checks that SpotKt.ensureValid replaces a null category list with an empty one. Both tests
 * go through firstSpot, which wraps one spot's JSON in the response envelope.
 */
package app.veldevio.exchange.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.math.BigDecimal;
import org.junit.Test;

/** market/pairs as the app reads it: BaseResponse<Pairs> through Gson, spots under "spot". */
public class SpotTest {

    /**
     * The TypeToken subclass keeps the generic argument, so Gson builds a Pairs for data rather
     * than a plain map.
     */
    private static Spot firstSpot(String spotJson) {
        String json = "{\"data\":{\"spot\":[" + spotJson + "]},\"statusCode\":200}";
        BaseResponse<Pairs> response = new Gson().fromJson(json, new TypeToken<BaseResponse<Pairs>>() {}.getType());
        return response.getData().getSpot().get(0);
    }

    @Test
    public void serverKeysFillTheSpotWithExactPrices() {
        // last and quote_volume arrive as JSON strings, while highest_bid arrives as a number that
        // is read into a double.
        Spot spot = firstSpot("{\"id\":7,\"symbol\":\"BTCUSDT\",\"currency1\":\"BTC\",\"currency2\":\"USDT\","
                + "\"last\":\"64000.123456789\",\"quote_volume\":\"1250000.5\",\"highest_bid\":63999.5,"
                + "\"group_precision\":2,\"hot_crypto\":true,\"categories\":[\"hot\"]}");

        assertEquals(7, spot.getId());
        assertEquals("BTCUSDT", spot.getSymbol());
        // BigDecimal.equals also compares scale, so this passes only if all nine decimal places
        // survive parsing.
        assertEquals(new BigDecimal("64000.123456789"), spot.getLast());
        assertEquals(new BigDecimal("1250000.5"), spot.getQuoteVolume());
        assertEquals(63999.5, spot.getHighestBid(), 0.0);
        assertEquals(2, spot.getGroupPrecision());
        assertTrue(spot.getHotCrypto());
    }

    @Test
    public void aSpotWithoutCategoriesGetsAnEmptySet() {
        Spot spot = firstSpot("{\"symbol\":\"ETHUSDT\",\"categories\":null}");

        // SpotKt is the Kotlin file class holding ensureValid; the symbol must pass through
        // unchanged.
        Spot valid = SpotKt.ensureValid(spot);

        assertNotNull(valid.getCategories());
        assertTrue(valid.getCategories().isEmpty());
        assertEquals("ETHUSDT", valid.getSymbol());
    }
}
