/*
 * Draws rising dust particles and shooting-star streaks whose state SparkleFrameCallback updates
 * each frame through this view's public lists and counters. Attaching to a window starts the
 * frame-callback chain, and detaching removes the callback and clears animating. onDraw turns the
 * current lists into circles, trail segments and a glowing head. The tuning limits are fixed in
 * the constructor and read by the callback.
 */
package app.coloring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;

public final class SparkleView extends View {
    /**
     * Reused for every particle's HSV colour, so onDraw allocates no array per particle.
     */
    public final float[] hsvBuffer;
    public boolean animating;
    public final int trailCapacity;
    public final ArrayList<Dust> particles;
    public final float spawnChance;
    public final Choreographer choreographer;
    public final Paint glowPaint;
    public final Paint particlePaint;
    public float elapsedSeconds;
    public final int maxParticles;
    public final SparkleFrameCallback frameCallback;
    public final ArrayList<ShootingStar> streaks;
    public final int spawnPerFrame;
    public long lastFrameTime;
    public final Paint streakPaint;
    public final int maxStreaks;

    public SparkleView(Context context) {
        super(context, null);
        m9.k_2.e(context, "context");
        this.spawnPerFrame = 4;
        this.maxParticles = 150;
        this.maxStreaks = 3;
        this.spawnChance = 0.015f;
        this.trailCapacity = 15;
        this.particles = new ArrayList<>();
        this.streaks = new ArrayList<>();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and all three paints use it.
        Paint particlePaint = new Paint(1);
        particlePaint.setStyle(Paint.Style.FILL);
        this.particlePaint = particlePaint;
        Paint streakPaint = new Paint(1);
        streakPaint.setStyle(Paint.Style.STROKE);
        streakPaint.setStrokeCap(Paint.Cap.ROUND);
        streakPaint.setStrokeJoin(Paint.Join.ROUND);
        this.streakPaint = streakPaint;
        Paint glowPaint = new Paint(1);
        glowPaint.setStyle(Paint.Style.FILL);
        this.glowPaint = glowPaint;
        this.choreographer = Choreographer.getInstance();
        // The callback keeps this view so it can reach the lists, limits and timing fields.
        this.frameCallback = new SparkleFrameCallback(this);
        this.hsvBuffer = new float[3];
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animating check stops a second attach from posting a duplicate callback; resetting
        // lastFrameTime makes the first frame use the callback's 16 ms default.
        if (!this.animating) {
            this.animating = true;
            this.lastFrameTime = 0;
            this.choreographer.postFrameCallback(this.frameCallback);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animating = false;
        // Both clearing animating and removing the posted callback stop the loop; particles and
        // streaks stay in their lists for the next attach.
        this.choreographer.removeFrameCallback(this.frameCallback);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        m9.k_2.e(canvas, "canvas");
        // A zero-sized view draws nothing, though the callback keeps simulating.
        if (getWidth() != 0 && getHeight() != 0) {
            for (Dust dust : this.particles) {
                float hue = dust.hue;
                // Hues above 30 (the 60-plus picks) get saturation 0.9 and hue 0 gets 0.3;
                // brightness is fixed at 0.95.
                float saturation = hue > 30.0f ? 0.9f : 0.3f;
                float[] hsv = this.hsvBuffer;
                hsv[0] = hue;
                hsv[1] = saturation;
                hsv[2] = 0.95f;
                // The alpha byte is dust.alpha × 255 cast to int and passed to k5.f_2.f with
                // limits 0 and 255, e.g. alpha 0.5 gives 127.
                int color = Color.HSVToColor(k5.f_2.f((int) (dust.alpha * 255.0f), 0, 255), this.hsvBuffer);
                this.particlePaint.setColor(color);
                canvas.drawCircle(dust.x, dust.y, dust.r, this.particlePaint);
            }
            for (ShootingStar star : this.streaks) {
                z8.j_2 trail = star.trail;
                // A trail with fewer than two points draws neither segments nor the glowing head.
                if (trail.h >= 2) {
                    int i = 1;
                    while (i < trail.h) {
                        // progress = i / trail.h grows toward the head, so older segments are
                        // thinner and fainter: with 15 points, i = 1 gives a width of about 0.43
                        // and i = 14 about 6.07.
                        float progress = ((float) i) / ((float) trail.h);
                        // Segment colours cycle white, gold and silver
                        int phase = i % 3;
                        int green = 255;
                        // Traced RGB per phase: 0 → (255, 255, 255), 1 → (255, 215, 0), 2 → (192,
                        // 192, 192).
                        int red = (phase == 0 || phase == 1) ? 255 : 192;
                        if (phase != 0) {
                            if (phase != 1) {
                                green = 192;
                            } else {
                                green = 215;
                            }
                        }
                        int blue = 255;
                        if (phase == 1) {
                            blue = 0;
                        } else if (phase != 0) {
                            blue = 192;
                        }
                        int argb = Color.argb(k5.f_2.f((int) (star.alpha * progress * 255.0f), 0, 255), red, green, blue);
                        this.streakPaint.setColor(argb);
                        this.streakPaint.setStrokeWidth(progress * 6.5f);
                        int previous = i - 1;
                        canvas.drawLine(((PointF) trail.get(previous)).x, ((PointF) trail.get(previous)).y, ((PointF) trail.get(i)).x, ((PointF) trail.get(i)).y, this.streakPaint);
                        i++;
                    }
                    // The head glow fades over a 16 px radius from white at star.alpha × 255 to
                    // gold (255, 215, 0) at star.alpha × 200, limited to 200; a new gradient is
                    // built for each star on each frame.
                    RadialGradient radialGradient = new RadialGradient(star.x, star.y, 16.0f, new int[]{Color.argb(k5.f_2.f((int) (star.alpha * 255.0f), 0, 255), 255, 255, 255), Color.argb(k5.f_2.f((int) (star.alpha * 200.0f), 0, 200), 255, 215, 0)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
                    this.glowPaint.setShader(radialGradient);
                    canvas.drawCircle(star.x, star.y, 16.0f, this.glowPaint);
                    // Clearing the shader afterwards keeps the gradient out of later glowPaint
                    // use.
                    this.glowPaint.setShader((Shader) null);
                }
            }
        }
    }
}
