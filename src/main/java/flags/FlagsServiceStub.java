/*
 * Unpacks incoming Binder transactions for a flag lookup service and answers each one by calling
 * this same object as a FlagsService. Codes 1 to 5 each read their arguments from the data parcel
 * in a fixed order and call one service method. They then write a no-exception header and any
 * result into the reply. Codes above the user range go first to the Binder base class, and unknown
 * codes return false.
 */
package flags;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import flagservice.FlagsService;
import flagservice.FlagsServiceImpl;

import binder.BinderHelper;

public abstract class FlagsServiceStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is the highest user transaction code, so larger codes are system transactions
        // for the base class; if it declines, none of the cases 1 to 5 match and false is
        // returned.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must start with the matching interface token, or enforceInterface throws
            // before any argument is read.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast requires the concrete object to be a FlagsServiceImpl.
        FlagsService flagsService = (FlagsServiceImpl) this;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        String stringFlagValue = flagsService.getStringFlagValue(data.readString(), data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeString(stringFlagValue);
                    } else {
                        long longFlagValue = flagsService.getLongFlagValue(data.readString(), data.readLong(), data.readInt());
                        reply.writeNoException();
                        reply.writeLong(longFlagValue);
                    }
                } else {
                    int intFlagValue = flagsService.getIntFlagValue(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(intFlagValue);
                }
            } else {
                String name = data.readString();
                int marker = FlagTypes.INIT_MARKER;
                // Booleans travel as ints: any nonzero default counts as true, and the result goes
                // back as 1 for true or 0 for false.
                boolean defaultValue = data.readInt() != 0;
                int result = 0;
                boolean booleanFlagValue = flagsService.getBooleanFlagValue(name, defaultValue, data.readInt());
                reply.writeNoException();
                if (booleanFlagValue) {
                    result = 1;
                }
                reply.writeInt(result);
            }
        } else {
            flagsService.init(BinderHelper.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        return true;
    }
}
