/*
 * Stand-in for the capture SDK's capture result (the vendor's SDK is not available): the captured
 * image paths and the capture API's headers and body.
 */
package co.belrabex.hypersnapsdk.objects;

import org.json.JSONObject;

public class HVResponse {
    private final String imageURI;
    private final String fullImageURI;
    private final JSONObject apiHeaders;
    private final JSONObject apiResult;

    public HVResponse(String imageURI, String fullImageURI, JSONObject apiHeaders, JSONObject apiResult) {
        this.imageURI = imageURI;
        this.fullImageURI = fullImageURI;
        this.apiHeaders = apiHeaders;
        this.apiResult = apiResult;
    }

    public String getImageURI() { return imageURI; }
    public String getFullImageURI() { return fullImageURI; }
    public JSONObject getApiHeaders() { return apiHeaders; }
    public JSONObject getApiResult() { return apiResult; }

    @Override
    public String toString() {
        return "HVResponse{imageURI=" + imageURI + ", apiResult=" + apiResult + "}";
    }
}
