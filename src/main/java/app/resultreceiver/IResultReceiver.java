package app.resultreceiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that delivers a result code and a Bundle; DESCRIPTOR is the key used to look up
 * local implementations.
 */
public interface IResultReceiver extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onResult(int i, Bundle bundle) throws RemoteException;
}
