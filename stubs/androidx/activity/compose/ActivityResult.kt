// Stand-in for activity-compose (rememberLauncherForActivityResult) and its result routing.
package androidx.activity.compose

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Starts the contract's activity for a result; registered under its request code while in the composition. */
class ManagedActivityResultLauncher<I, O>(
    private val activity: Activity,
    private val contract: ActivityResultContract<I, O>,
    var onResult: (O) -> Unit,
) : RememberObserver {
    private val requestCode = nextRequestCode++

    fun launch(input: I) {
        @Suppress("DEPRECATION") activity.startActivityForResult(contract.createIntent(activity, input), requestCode)
    }

    override fun onRemembered() { launchers[requestCode] = this }
    override fun onForgotten() { launchers.remove(requestCode) }

    internal fun deliver(resultCode: Int, data: Intent?) = onResult(contract.parseResult(resultCode, data))

    internal companion object {
        var nextRequestCode = 0x4000
        val launchers = HashMap<Int, ManagedActivityResultLauncher<*, *>>()
    }
}

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as Activity
    return remember { ManagedActivityResultLauncher(activity, contract, onResult) }.also { it.onResult = onResult }
}

/** Hands an activity result to the launcher that asked for it (ComponentActivity.onActivityResult); false when none did. */
fun ComponentActivity.dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    val launcher = ManagedActivityResultLauncher.launchers[requestCode] ?: return false
    launcher.deliver(resultCode, data)
    return true
}
