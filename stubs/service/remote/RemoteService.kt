// Stand-in for Google Play services (the AIDL interface that service.remote.RemoteServiceProxy implements).
package service.remote

import android.os.IInterface

interface RemoteService : IInterface
