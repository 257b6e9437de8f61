/*
 * Binder client for the printer service's entry point, built the same way as the printer
 * interface. asInterface picks the local object or a Proxy. Each Proxy call marshals a token and
 * its arguments, transacts with a fixed code, falls back to a static default implementation when
 * transact returns false, and recycles its parcels. getPrinter links the two interfaces, since the
 * binder it receives in the reply becomes an IPosPrinter through IPosPrinter.Stub.asInterface.
 */
package app.printer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPosPrinterService extends IInterface {

    /**
     * The codes here are independent of those in IPosPrinter; in this interface code 4 means
     * getPrinter.
     */
    IPosPrinter getPrinter(int i, IBinder iBinder) throws RemoteException;

    void bindPrinter(IPosPrinter iPosPrinter, IBinder iBinder) throws RemoteException;

    int getServiceState() throws RemoteException;

    abstract class Stub extends Binder implements IPosPrinterService {
        public static IPosPrinterService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.pos.sdk.printer.IPosPrinterService");
            if (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IPosPrinterService)) {
                return new Proxy(iBinder);
            }
            return (IPosPrinterService) iInterfaceQueryLocalInterface;
        }

        public static IPosPrinterService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        private static class Proxy implements IPosPrinterService {
            private IBinder remote;
            public static IPosPrinterService defaultImpl;

            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IPosPrinter getPrinter(int i, IBinder iBinder) throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinterService");
                    // The int and then the binder must be written in the same order the service
                    // reads them.
                    dataObtain.writeInt(i);
                    dataObtain.writeStrongBinder(iBinder);
                    if (!remote.transact(4, dataObtain, replyObtain, 0) && IPosPrinterService.Stub.getDefaultImpl() != null) {
                        return IPosPrinterService.Stub.getDefaultImpl().getPrinter(i, iBinder);
                    }
                    replyObtain.readException();
                    // A null binder in the reply yields null, and a binder from the same process
                    // yields the local object instead of a Proxy.
                    return IPosPrinter.Stub.asInterface(replyObtain.readStrongBinder());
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
            public void bindPrinter(IPosPrinter iPosPrinter, IBinder iBinder) throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinterService");
                    // The printer goes over as its binder, or as a null binder when the printer is
                    // null; the second binder is passed as it is.
                    dataObtain.writeStrongBinder(iPosPrinter != null ? iPosPrinter.asBinder() : null);
                    dataObtain.writeStrongBinder(iBinder);
                    if (!remote.transact(5, dataObtain, replyObtain, 0) && IPosPrinterService.Stub.getDefaultImpl() != null) {
                        IPosPrinterService.Stub.getDefaultImpl().bindPrinter(iPosPrinter, iBinder);
                    } else {
                        replyObtain.readException();
                    }
                } finally {
                    replyObtain.recycle();
                    dataObtain.recycle();
                }
            }

            @Override
            public int getServiceState() throws RemoteException {
                Parcel dataObtain = Parcel.obtain();
                Parcel replyObtain = Parcel.obtain();
                try {
                    dataObtain.writeInterfaceToken("com.pos.sdk.printer.IPosPrinterService");
                    // Transaction code 1; the state int follows the exception header.
                    if (!remote.transact(1, dataObtain, replyObtain, 0) && IPosPrinterService.Stub.getDefaultImpl() != null) {
                        return IPosPrinterService.Stub.getDefaultImpl().getServiceState();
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
