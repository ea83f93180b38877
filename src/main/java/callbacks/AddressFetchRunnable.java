package callbacks;

import co.belrabex.hypersnapsdk.network.IpAddressService;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.IPAddress;
import co.belrabex.hypersnapsdk.service.ipaddress.AddressFetchCallback;
import co.belrabex.hypersnapsdk.service.ipaddress.IpAddressFetcher;

/**
 * The background fetch of the device's public address (kind 2): asks the capture SDK's address
 * service and hands its answer, with the stale address kept as a fallback, back to the fetcher.
 */
public final class AddressFetchRunnable implements Runnable {
    public final IpAddressFetcher fetcher;
    public final AddressFetchCallback.AddressCallback addressCallback;
    public final IPAddress previousAddress;
    public final int kind;

    public AddressFetchRunnable(IpAddressFetcher fetcher, AddressFetchCallback.AddressCallback addressCallback, IPAddress previousAddress, int kind) {
        this.fetcher = fetcher;
        this.addressCallback = addressCallback;
        this.previousAddress = previousAddress;
        this.kind = kind;
    }

    @Override
    public void run() {
        HVError error = IpAddressService.request();
        IpAddressFetcher.deliverResult(fetcher, addressCallback, previousAddress, error, null);
    }
}
