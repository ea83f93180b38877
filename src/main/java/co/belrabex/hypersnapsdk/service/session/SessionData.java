/*
 * Mutable holder for a session token, user id and device id; only the device id can be read back,
 * which SessionManager does on construction.
 */
package co.belrabex.hypersnapsdk.service.session;

public class SessionData {
    private String sessionToken;
    private String userId;
    private String deviceId;


    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
