/*
 * Defines a Binder IPC interface with two calls, together with its AIDL-style plumbing: one call
 * hands a notification and a start id to the service, the other fetches an IOpenVPNServiceInternal
 * binder. A client turns an IBinder into this interface with Stub.asInterface, which gives the
 * local object in-process or a Proxy that marshals each call into a Parcel. The service side
 * subclasses Stub, whose onTransact reads the same fields in the same order. A process-wide
 * default implementation, registered once, takes over when transact reports the call unhandled.
 */
package de.blinkt.openvpn.core;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenVPNServiceInternalNotification extends IInterface {
    IOpenVPNServiceInternal asOpenVPNServiceInternal() throws RemoteException;
    void setServiceNotification(int startId, Notification notification) throws RemoteException;

    /**
     * Service-side base class. Its constructor registers the object under DESCRIPTOR so that
     * queryLocalInterface finds it in the same process.
     */
    public static abstract class Stub extends Binder implements IOpenVPNServiceInternalNotification {
        /**
         * Written first into every request and checked with enforceInterface on receipt, so both
         * sides must use this exact string.
         */
        private static final String DESCRIPTOR = "de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification";
        /**
         * These codes must match the cases in onTransact. Proxy passes the literals 1 and 2
         * directly rather than these constants.
         */
        public static final int TRANSACTION_asOpenVPNServiceInternal = 2;
        public static final int TRANSACTION_setServiceNotification = 1;

        public static class Proxy implements IOpenVPNServiceInternalNotification {
            /**
             * One fallback shared by every Proxy; it is set only through Stub.setDefaultImpl.
             */
            public static IOpenVPNServiceInternalNotification sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification
            public void setServiceNotification(int startId, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The fields are written in the order token, startId, presence flag,
                    // notification, which is the order onTransact reads them. Changing one side
                    // alone corrupts the call.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(startId);
                    // The 1 or 0 flag lets a null notification cross the boundary. The receiver
                    // rebuilds the notification through Notification.CREATOR only when the flag is
                    // nonzero.
                    if (notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // When transact returns false, the call goes to the registered default
                    // implementation. If none is registered, execution falls through to
                    // readException.
                    if (!this.mRemote.transact(1, _data, _reply, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().setServiceNotification(startId, notification);
                            return;
                        }
                    }
                    // Rethrows on this side any exception that the service recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification
            public IOpenVPNServiceInternal asOpenVPNServiceInternal() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().asOpenVPNServiceInternal();
                    }
                    _reply.readException();
                    // The service writes a null binder when it has no internal interface, and
                    // asInterface turns that null back into a null result.
                    return IOpenVPNServiceInternal.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the Stub itself when the binder lives in this
         * process and implements the interface. Otherwise it returns a new Proxy that sends each
         * call across the boundary.
         */
        public static IOpenVPNServiceInternalNotification asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IOpenVPNServiceInternalNotification)) {
                return new Proxy(obj);
            }
            return (IOpenVPNServiceInternalNotification) iin;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Notification _arg1;
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                int _arg0 = data.readInt();
                if (data.readInt() != 0) {
                    _arg1 = Notification.CREATOR.createFromParcel(data);
                } else {
                    _arg1 = null;
                }
                setServiceNotification(_arg0, _arg1);
                reply.writeNoException();
                return true;
            } else if (code != 2) {
                // This code is Binder's interface-descriptor query; it is answered with DESCRIPTOR
                // without reading any data. Other unknown codes go to Binder's default handling.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                data.enforceInterface(DESCRIPTOR);
                IOpenVPNServiceInternal _result = asOpenVPNServiceInternal();
                reply.writeNoException();
                reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                return true;
            }
        }

        /**
         * Throws once a default is set, even when impl is null. Before that, a null impl returns
         * false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(IOpenVPNServiceInternalNotification impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        public static IOpenVPNServiceInternalNotification getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Inert implementation: the setter does nothing and both getters return null.
     */
    public static class Default implements IOpenVPNServiceInternalNotification {
        @Override // de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification
        public void setServiceNotification(int startId, Notification notification) throws RemoteException {
        }

        @Override // de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification
        public IOpenVPNServiceInternal asOpenVPNServiceInternal() throws RemoteException {
            return null;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }
    }
}
