/*
 * Exposes RemoteService over an IBinder by handing the binder and descriptor unchanged to
 * f7.BaseBinderProxy.
 */
package service.remote;

import android.os.IBinder;

public final class RemoteServiceProxy extends f7.BaseBinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
