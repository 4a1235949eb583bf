// Stand-in for ics-openvpn's AIDL interface de.blinkt.openvpn.core.IOpenVPNServiceInternal (not
// served here): the binder through which a client stops the VPN. Callers here are in the same
// process, so asInterface hands back the local object.
package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOpenVPNServiceInternal extends IInterface {
    boolean stopVPN(boolean replaceConnection) throws RemoteException;

    abstract class Stub extends Binder implements IOpenVPNServiceInternal {
        private static final String DESCRIPTOR = "de.blinkt.openvpn.core.IOpenVPNServiceInternal";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Any binder from another process throws here; AIDL-generated code would wrap it in a
         * proxy instead.
         */
        public static IOpenVPNServiceInternal asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IOpenVPNServiceInternal)
                return (IOpenVPNServiceInternal) local;
            throw new UnsupportedOperationException("Only an in-process IOpenVPNServiceInternal is supported");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
