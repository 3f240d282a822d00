/*
 * Dispatches on kind to one of five jobs. Kinds 0 to 2 start a side effect and return an object
 * holding what was started: a MediaPlayerReleaser for the two players, or a b0.t_2 for the view.
 * Kind 3 turns one collection element into text, and any other kind turns a map entry into
 * "key=value" text.
 */
package app.coloring;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.lunamoon.kidscoloring.R;

import java.util.Map;

public final class EffectCallback implements l9.c_2 {
    public final int kind;
    public final Object payload;

    public EffectCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object j(Object eff) {
        switch (this.kind) {
            case 0:
                final MediaPlayer player = (MediaPlayer) this.payload;
                m9.k_2.e((l0.g0) eff, "$this$DisposableEffect");
                if (player != null) {
                    player.start();
                }
                return new MediaPlayerReleaser(player, 0);
            case 1:
                final Context ctx = (Context) this.payload;
                m9.k_2.e((l0.g0) eff, "$this$DisposableEffect");
                // MediaPlayer.create returns null when the player can't be prepared; the null
                // check then skips setup, and the releaser receives null.
                final MediaPlayer player2 = MediaPlayer.create(ctx, R.raw.music_intro);
                if (player2 != null) {
                    player2.setLooping(true);
                    player2.setVolume(0.85f, 0.85f);
                    player2.start();
                }
                return new MediaPlayerReleaser(player2, 1);
            case 2:
                final View targetView = (View) this.payload;
                m9.k_2.e((l0.g0) eff, "$this$DisposableEffect");
                targetView.setKeepScreenOn(true);
                return new b0.t_2(5, targetView);
            case 3:
                final z8.a_2 coll = (z8.a_2) this.payload;
                // An element that is the collection itself is printed as a fixed marker instead of
                // its own text.
                return eff == coll ? "(this Collection)" : String.valueOf(eff);
            default:
                final z8.e_2 map = (z8.e_2) this.payload;
                final Map.Entry entry = (Map.Entry) eff;
                m9.k_2.e(entry, "it");
                final StringBuilder sb = new StringBuilder();
                final Object key = entry.getKey();
                // A key or value that is the map itself prints as "(this Map)". Example: an entry
                // of "a" to 1 gives "a=1".
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                final Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                String str = sb.toString();
                return str;
        }
    }
}
