/*
 * Stand-in for the capture SDK's address fetcher type (the vendor's SDK is not available): fetches
 * the device's public address and answers through an AddressCallback.
 */
package co.belrabex.hypersnapsdk.service.ipaddress;

import co.belrabex.hypersnapsdk.objects.IPAddress;

public interface AddressFetchCallback {
    void fetchAddress(AddressCallback addressCallback);

    interface AddressCallback {
        void onAddressReceived(IPAddress address);

        void onAddressFailed();
    }
}
