/*
 * Runs one of two actions, chosen by kind, when c() is called. Kind 0 closes the held context if
 * it is an Activity. Any other kind asks the system to open an image viewer and shows a toast if
 * the launch fails. Both paths return y8.m_2.a.
 */
package app.coloring;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class ActivityActions implements l9.a_2 {
    public final int kind;
    public final Context context;

    public ActivityActions(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                final Context finishCtx = this.context;
                Activity actualActivity = null;
                // A context that is not an Activity, such as an application context, makes this
                // branch do nothing.
                if (finishCtx instanceof Activity) {
                    actualActivity = (Activity) finishCtx;
                }
                if (actualActivity != null) actualActivity.finish();
                return y8.m_2.a;
            }
            default: {
                final Context ctx = this.context;
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setType("image/*");
                intent.setFlags(268435456);
                // startActivity throws when no app can handle the intent; any Exception is caught,
                // so the tap only shows the message.
                try {
                    ctx.startActivity(intent);
                } catch (final Exception e) {
                    Toast.makeText(ctx, "No hay galería disponible", 0).show();
                }
                return y8.m_2.a;
            }
        }
    }
}
