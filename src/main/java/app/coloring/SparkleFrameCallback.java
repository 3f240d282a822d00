/*
 * Runs one step of the SparkleView animation per display frame. Each step advances the view's
 * shared particles and streaks lists, spawning and retiring entries, then invalidates the view so
 * onDraw paints the new state, and reposts itself to the view's Choreographer. The chain continues
 * only while view.animating is true, so once onDetachedFromWindow clears that flag a pending
 * callback does nothing and is not reposted.
 */
package app.coloring;

import android.graphics.PointF;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Iterator;

public final class SparkleFrameCallback implements Choreographer.FrameCallback {
    public final SparkleView view;

    public SparkleFrameCallback(SparkleView sparkleView) {
        this.view = sparkleView;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (this.view.animating) {
            long lastFrameTime = this.view.lastFrameTime;
            long elapsedMillis = 16;
            // lastFrameTime is 0 on the first frame after attach, so 16 ms is assumed; later
            // frames convert the nanosecond gap to milliseconds, e.g. 16,700,000 ns gives 16 ms
            // after integer division.
            if (lastFrameTime != 0) {
                elapsedMillis = (frameTimeNanos - lastFrameTime) / 1000000;
            }
            this.view.lastFrameTime = frameTimeNanos;
            ArrayList<ShootingStar> streaks = this.view.streaks;
            this.view.elapsedSeconds = this.view.elapsedSeconds + (((float) elapsedMillis) * 0.001f);
            ArrayList<Dust> particles = this.view.particles;
            // The cap is checked once before the batch, so up to spawnPerFrame − 1 extra particles
            // can get in: 149 particles plus 4 spawned gives 153.
            if (particles.size() < this.view.maxParticles) {
                int spawnPerFrame = this.view.spawnPerFrame;
                for (int i = 0; i < spawnPerFrame; i++) {
                    p9.c_2 random = p9.d_2.f;
                    float x = random.a() * ((float) this.view.getWidth());
                    float y = ((float) this.view.getHeight()) + 5.0f;
                    float speedX = (random.a() - 0.5f) * 1.4f;
                    float speedY = -(random.a() * 2.2f + 0.8f);
                    float radius = (random.a() * 6.0f) + 2.5f;
                    float alpha = (random.a() * 0.9f) + 0.4f;
                    int hueChoice = p9.d_2.g.a().nextInt(3);
                    // Hue choice 1 gives 60 plus a scaled random offset, while choices 0 and 2
                    // both give hue 0.
                    particles.add(new Dust(x, y, speedX, speedY, radius, alpha, hueChoice != 0 ? hueChoice != 1 ? 0.0f : 60.0f + (random.a() * 10.0f) : 0.0f));
                }
            }
            Iterator<Dust> it = particles.iterator();
            while (it.hasNext()) {
                Dust dust = it.next();
                dust.x += dust.vx + (0.3f * ((float) Math.sin(0.05f * dust.y + this.view.elapsedSeconds * 0.05f)));
                float newY = dust.y + dust.vy;
                dust.y = newY;
                float newAlpha = dust.alpha - 0.004f;
                dust.alpha = newAlpha;
                // Particles start 5 px below the bottom edge with negative vy, so they rise; alpha
                // fades by 0.004 per frame, and Iterator.remove avoids
                // ConcurrentModificationException while pruning.
                if (newAlpha <= 0.03f || newY < -10.0f) {
                    it.remove();
                }
            }
            p9.c_2 random = p9.d_2.f;
            if (random.a() < this.view.spawnChance && streaks.size() < this.view.maxStreaks) {
                boolean fromLeft = p9.d_2.g.a().nextBoolean();
                float maxStartY = ((float) this.view.getHeight()) * 0.45f;
                // Streaks start 10 px outside the left or right edge, within the top 45 % of the
                // height, and the sign of vx sends them toward the opposite side.
                float startX = fromLeft ? -10.0f : this.view.getWidth() + 10.0f;
                float startY = random.a() * maxStartY;
                float speedX = fromLeft ? (random.a() * 8.0f) + 7.0f : -((random.a() * 8.0f) + 7.0f);
                float speedY = (random.a() * 5.0f) + 2.5f;
                streaks.add(new ShootingStar(startX, startY, speedX, speedY));
            }
            Iterator<ShootingStar> it2 = streaks.iterator();
            while (it2.hasNext()) {
                ShootingStar star = it2.next();
                z8.j_2 trail = star.trail;
                float x = star.x;
                float y = star.y;
                // The position is appended before the move, so the trail lags the head; once
                // trail.h exceeds trailCapacity (15), removeFirst drops the oldest entry.
                trail.addLast(new PointF(x, y));
                if (trail.h > this.view.trailCapacity) {
                    trail.removeFirst();
                }
                star.x += star.vx;
                star.y += star.vy;
                float newAlpha = star.alpha - 0.008f;
                star.alpha = newAlpha;
                if (newAlpha <= 0.02f) {
                    it2.remove();
                }
            }
            this.view.invalidate();
            this.view.choreographer.postFrameCallback(this);
        }
    }
}
