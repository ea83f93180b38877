/*
 * Supplies an IP address to a callback, reusing the stored one while it is fresh and otherwise
 * fetching anew on the shared task executor. A fetch result comes back through deliverResult into
 * handleResult, which parses and saves a response, or falls back to the previously stored address
 * on error.
 */
package co.belrabex.hypersnapsdk.service.ipaddress;

import callbacks.AddressFetchRunnable;

import co.belrabex.hypersnapsdk.executor.TaskExecutor;
import co.belrabex.hypersnapsdk.storage.IpAddressStore;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;
import co.belrabex.hypersnapsdk.objects.IPAddress;
import co.belrabex.hypersnapsdk.utils.Utils;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Objects;

public class IpAddressFetcher implements AddressFetchCallback {
    // Entry point used by the fetch task to hand its result back to this fetcher
    public static void deliverResult(IpAddressFetcher fetcher, AddressFetchCallback.AddressCallback addressCallback, IPAddress previousAddress, HVError error, HVResponse hvResponse) {
        fetcher.handleResult(addressCallback, previousAddress, error, hvResponse);
    }

    @Override
    public void fetchAddress(AddressFetchCallback.AddressCallback addressCallback) {
        IPAddress address = IpAddressStore.load();
        Boolean isAddressValid = isAddressValid(address);

        // isAddressValid is tested first, so getCreatedAt is never read from null. An address
        // saved 20 s ago is returned at once, while one saved 31 s ago triggers a fetch.
        if (isAddressValid && Utils.secondsSince(address.getCreatedAt()) <= 30L) {
            addressCallback.onAddressReceived(address);
            return;
        }

        // The possibly stale address is passed along so that handleResult can still offer it if
        // the fetch fails.
        TaskExecutor.getInstance().execute(new AddressFetchRunnable(this, addressCallback, address, 2));
    }

    private void handleResult(AddressFetchCallback.AddressCallback addressCallback, IPAddress previousAddress, HVError error, HVResponse hvResponse) {
        Objects.toString(error);
        Objects.toString(hvResponse);

        if (hvResponse != null && hvResponse.getApiResult() != null) {
            // The API result is parsed from its text form by Gson, then stamped with the current
            // time so the 30-second freshness check applies to it.
            IPAddress address = new Gson().fromJson(String.valueOf(hvResponse.getApiResult()), IPAddress.class);
            address.setCreatedAt(new Date());
            IpAddressStore.save(address);
            addressCallback.onAddressReceived(address);
            return;
        }

        if (error != null) {
            if (isAddressValid(previousAddress)) {
                addressCallback.onAddressReceived(previousAddress);
            } else {
                addressCallback.onAddressFailed();
            }
        }
    }

    private boolean isAddressValid(IPAddress address) {
        return address != null && address.getCreatedAt() != null;
    }
}
