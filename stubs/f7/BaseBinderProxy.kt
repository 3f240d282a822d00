// Stand-in for Google Play services (an AIDL client proxy base, obfuscated name f7.BaseBinderProxy).
package f7

import android.os.IBinder
import android.os.IInterface

/** A proxy for the remote object [remote] whose interface is named [descriptor]. */
open class BaseBinderProxy(private val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder() = remote
}
