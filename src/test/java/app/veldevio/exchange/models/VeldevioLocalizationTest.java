/*
 * Checks that Gson fills VeldevioLocalization from a flat JSON object of text keys. A present key
 * sets its text, and an absent key keeps the English value the object was built with.
 */
package app.veldevio.exchange.models;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

/** The localization file as the app reads it: Gson over the joined VeldevioLocalization. */
public class VeldevioLocalizationTest {

    @Test
    public void keysOfEveryPartFillTheirTexts() {
        // The keys mix snake case, one capitalised key and one ending in "?", so each JSON name
        // must be mapped exactly to its getter.
        String json = "{\"oh_snap\":\"Hoppla!\",\"withdraw_hold\":\"Gesperrt fuer %s\","
                + "\"spot_orders\":\"Spot-Auftraege\",\"back\":\"Zurueck\",\"Not_confirmed\":\"Offen\","
                + "\"forgot_password?\":\"Passwort vergessen?\"}";

        VeldevioLocalization localization = new Gson().fromJson(json, VeldevioLocalization.class);

        assertEquals("Hoppla!", localization.getOhSnap());
        assertEquals("Gesperrt fuer %s", localization.getWithdraw_hold());
        assertEquals("Spot-Auftraege", localization.getSpotOrders());
        assertEquals("Zurueck", localization.getBack());
        assertEquals("Offen", localization.getNotconfirmed());
        assertEquals("Passwort vergessen?", localization.getForgotPassword());
    }

    @Test
    public void missingKeysKeepTheirEnglishDefault() {
        // Only oh_snap is given, so every text asserted below must come from the object's
        // defaults, not from the JSON.
        VeldevioLocalization localization = new Gson().fromJson("{\"oh_snap\":\"Hoppla!\"}", VeldevioLocalization.class);

        assertEquals("Exit", localization.getExit());
        assertEquals("No", localization.getNo());
        assertEquals("Margin(%s)", localization.getFutureMargin());
        assertEquals("Spot Orders", localization.getSpotOrders());
    }
}
