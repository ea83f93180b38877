/*
 * Stand-in for the capture SDK's store of the device's last public address (the vendor's SDK is
 * not available): kept for the life of the process.
 */
package co.belrabex.hypersnapsdk.storage;

import co.belrabex.hypersnapsdk.objects.IPAddress;

public final class IpAddressStore {
    private static volatile IPAddress stored;

    private IpAddressStore() {
    }

    public static IPAddress load() {
        return stored;
    }

    public static void save(IPAddress address) {
        stored = address;
    }
}
