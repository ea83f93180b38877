/*
 * Stand-in for the capture SDK's public-address service (the vendor's SDK and its service are not
 * available): every request fails with an HVError, so its callers fall back to what they had.
 */
package co.belrabex.hypersnapsdk.network;

import co.belrabex.hypersnapsdk.objects.HVError;

public final class IpAddressService {
    private IpAddressService() {
    }

    /** The error of a request for the device's public address. */
    public static HVError request() {
        return new HVError(12, "The public-address service is not available");
    }
}
