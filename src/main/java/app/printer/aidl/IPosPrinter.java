/*
 * Binder client side for a printer service. Stub.asInterface returns the in-process object when
 * the binder's local interface implements IPosPrinter, and otherwise wraps the binder in a Proxy.
 * Each Proxy method writes the interface token and its arguments into a fresh Parcel and sends it
 * with a fixed transaction code through transact. It then rethrows any remote exception and reads
 * the result from the reply. If transact returns false and a static default implementation is set,
 * the call goes to that implementation instead, and both parcels are recycled in a finally block
 * on every path.
 */
package app.printer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPosPrinter extends IInterface {

    /**
     * Sent as transaction code 1; a null callback goes over as a null binder.
     */
    void registerCallback(PrinterCallback printerCallback) throws RemoteException;

    void printText(String s) throws RemoteException;

    void queryStatus(PrinterData printerData) throws RemoteException;

    void reset() throws RemoteException;

    void unregisterCallback(PrinterCallback printerCallback) throws RemoteException;

    String getVersion() throws RemoteException;

    /**
     * Returns the int the service writes after the reply's exception header, over transaction code
     * 17.
     */
    int sendRawData(byte[] rawData) throws RemoteException;

    int getStatus() throws RemoteException;

    abstract class Stub extends Binder implements IPosPrinter {
        /**
         * Returns null for a null binder, so callers must check the result before use.
         */
        public static IPosPrinter asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.pos.sdk.printer.IPosPrinter");
            // A remote binder, or a local one whose interface is of another type, is wrapped in a
            // Proxy so that every call goes through transact.
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IPosPrinter)) {
                return new Proxy(iBinder);
            }
            return (IPosPrinter) iInterfaceQueryLocalInterface;
        }

        public static IPosPrinter getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        private static class Proxy implements IPosPrinter {
            private IBinder remote;
            /**
             * Static and shared by all proxies, and read only when transact returns false; while
             * it is null, that case falls through to readException.
             */
            public static IPosPrinter defaultImpl;

            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public void registerCallback(PrinterCallback printerCallback) throws RemoteException {
                // Both parcels come from the platform pool and must be given back with recycle,
                // which the finally block does even when transact or readException throws.
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    // The descriptor token must come first, because the receiving stub checks it
                    // against the same descriptor string before it reads any arguments.
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinter");
                    // A null callback is sent as a null binder rather than throwing.
                    dataObtain.writeStrongBinder(printerCallback != null ? printerCallback.asBinder() : null);
                    if (!remote.transact(1, dataObtain, replyObtain, 0) && IPosPrinter.Stub.getDefaultImpl() != null) {
                        IPosPrinter.Stub.getDefaultImpl().registerCallback(printerCallback);
                    } else {
                        // Reads the reply's status header and rethrows an exception the service
                        // reported; if there is none, the call simply completes.
                        replyObtain.readException();
                    }
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }

            @Override
            public void printText(String s) throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinter");
                    dataObtain.writeString(s);
                    // Transaction code 4; the codes must match the numbering on the service side,
                    // or the wrong method, or none, is dispatched.
                    if (!remote.transact(4, dataObtain, replyObtain, 0) && IPosPrinter.Stub.getDefaultImpl() != null) {
                        IPosPrinter.Stub.getDefaultImpl().printText(s);
                    } else {
                        replyObtain.readException();
                    }
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void queryStatus(PrinterData printerData) throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinter");
                    // Only the token is sent; the passed object is filled from the reply and is
                    // not written into the request.
                    if (!remote.transact(6, dataObtain, replyObtain, 0) && IPosPrinter.Stub.getDefaultImpl() != null) {
                        IPosPrinter.Stub.getDefaultImpl().queryStatus(printerData);
                        // Returning here skips reading the reply, since the default implementation
                        // has already handled printerData.
                        return;
                    }
                    replyObtain.readException();
                    // The service puts an int flag before the object. A 0 means no object came
                    // back and printerData is left untouched; any other value means its fields
                    // follow and are read into it.
                    if (replyObtain.readInt() != 0) {
                        printerData.readFromParcel(replyObtain);
                    }
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }

            @Override
            public void reset() throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinter");
                    if (!remote.transact(3, dataObtain, replyObtain, 0) && IPosPrinter.Stub.getDefaultImpl() != null) {
                        IPosPrinter.Stub.getDefaultImpl().reset();
                    } else {
                        replyObtain.readException();
                    }
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }

            @Override
            public void unregisterCallback(PrinterCallback printerCallback) throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinter");
                    dataObtain.writeStrongBinder(printerCallback != null ? printerCallback.asBinder() : null);
                    if (!remote.transact(2, dataObtain, replyObtain, 0) && IPosPrinter.Stub.getDefaultImpl() != null) {
                        IPosPrinter.Stub.getDefaultImpl().unregisterCallback(printerCallback);
                    } else {
                        replyObtain.readException();
                    }
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinter");
                    if (!remote.transact(5, dataObtain, replyObtain, 0) && IPosPrinter.Stub.getDefaultImpl() != null) {
                        // The fallback's result is returned directly and the reply parcel is never
                        // read.
                        return IPosPrinter.Stub.getDefaultImpl().getVersion();
                    }
                    replyObtain.readException();
                    // Can be null if the service wrote a null string.
                    return replyObtain.readString();
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }

            @Override
            public int sendRawData(byte[] bArr) throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinter");
                    // writeByteArray writes a length prefix before the bytes, with -1 standing for
                    // a null array.
                    dataObtain.writeByteArray(bArr);
                    if (!remote.transact(17, dataObtain, replyObtain, 0) && IPosPrinter.Stub.getDefaultImpl() != null) {
                        return IPosPrinter.Stub.getDefaultImpl().sendRawData(bArr);
                    }
                    replyObtain.readException();
                    return replyObtain.readInt();
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinter");
                    // Transaction code 13; the status int is read after the exception header.
                    if (!remote.transact(13, dataObtain, replyObtain, 0) && IPosPrinter.Stub.getDefaultImpl() != null) {
                        return IPosPrinter.Stub.getDefaultImpl().getStatus();
                    }
                    replyObtain.readException();
                    return replyObtain.readInt();
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }
        }
    }
}
