/*
 * Bundles session settings: device id and model, SDK and app versions, locale, region, tag,
 * endpoint and timeoutMs, all stored once by the constructor in public final fields without any
 * checks.
 */
package app.camera;

import locale.LocaleInfo;

public final class SessionConfig2 {

    public final String deviceId;
    public final String deviceModel;
    public final String sdkVersion;
    public final String appVersion;
    public final LocaleInfo locale;
    public final String region;
    public final String tag;
    public final String endpoint;
    public final int timeoutMs;

    /**
     * Parameter order matches field order; several adjacent String parameters share a type, so
     * swapping two of them compiles unnoticed.
     */
    public SessionConfig2(String deviceId, String deviceModel, String sdkVersion, String appVersion,
                          LocaleInfo locale, String region, String tag, String endpoint, int timeoutMs) {
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.sdkVersion = sdkVersion;
        this.appVersion = appVersion;
        this.locale = locale;
        this.region = region;
        this.tag = tag;
        this.endpoint = endpoint;
        this.timeoutMs = timeoutMs;
    }
}
