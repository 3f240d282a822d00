/*
 * Takes a Float and stores it in the bandPower holder it was built with: variants 0 to 3 call
 * bandPower.h with the value, and any other variant hands it to BitmapUtilsKt.setFloatValue
 * instead.
 */
package app.coloring;

import java.util.List;

public final class FloatStateSetter implements l9.c_2 {
    public final int variant;
    public final l0.c1_2 bandPower;

    public FloatStateSetter(l0.c1_2 bandPower, int variant) {
        this.variant = variant;
        this.bandPower = bandPower;
    }

    @Override
    public final Object j(Object o) {
        int variant = this.variant;
        y8.m_2 unit = y8.m_2.a;
        l0.c1_2 bandPower = this.bandPower;
        // Unboxing throws ClassCastException for a non-Float argument and NullPointerException for
        // null, before any state changes.
        float floatValue = (Float) o;
        switch (variant) {
            case 0:
                {
                    List list = BitmapUtilsKt.getCachedPoints();
                    bandPower.h(floatValue);
                    return unit;
                }
            case 1:
                {
                    List list = BitmapUtilsKt.getCachedPoints();
                    bandPower.h(floatValue);
                    return unit;
                }
            case 2:
                {
                    List list = BitmapUtilsKt.getCachedPoints();
                    bandPower.h(floatValue);
                    return unit;
                }
            case 3:
                {
                    List list = BitmapUtilsKt.getCachedPoints();
                    bandPower.h(floatValue);
                    return unit;
                }
            default:
                // Reached for every variant outside 0 to 3, including negative ones; every branch
                // returns the same y8.m_2.a object.
                BitmapUtilsKt.setFloatValue(bandPower, floatValue);
                return unit;
        }
    }
}
