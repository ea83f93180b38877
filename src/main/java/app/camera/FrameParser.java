/*
 * Turns an event and a JSONObject into FrameInfo, possibly throwing JSONException.
 */
package app.camera;

import io.sentry.hints.i;

import org.json.JSONException;
import org.json.JSONObject;

public interface FrameParser {
    FrameInfo parse(final i event, final JSONObject json) throws JSONException;
}
