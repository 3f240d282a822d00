/*
 * Disposal action that stops a MediaPlayer and then releases it, and does nothing when none was
 * given.
 */
package app.coloring;

import android.media.MediaPlayer;

public final class MediaPlayerReleaser implements l0.f0_2 {
    public final int mode;
    public final MediaPlayer player;

    public MediaPlayerReleaser(MediaPlayer mediaPlayer, int mode) {
        this.mode = mode;
        this.player = mediaPlayer;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0: {
                // Each call checks the field for null separately, and release comes after stop so
                // the player is stopped before its resources are freed.
                if (this.player != null)
                    this.player.stop();
                if (this.player != null)
                    this.player.release();
                break;
            }
            default: {
                if (this.player != null)
                    this.player.stop();
                if (this.player != null)
                    this.player.release();

            }


        }

    }
}
