package app.coloring;

/**
 * Switch map of LayerPersistenceObserver by lifecycle event ordinal: 1 saves the layer when the
 * screen stops, 2 restores it when the screen starts, 3 deletes the file when it is destroyed.
 * Every other event maps to 0 and does nothing.
 */
final class LifecycleEventMapping {
    static final int[] $SwitchMap$w8$b_2 = new int[androidx.lifecycle.n_2.values().length];

    static {
        $SwitchMap$w8$b_2[androidx.lifecycle.n_2.ON_STOP.ordinal()] = 1;
        $SwitchMap$w8$b_2[androidx.lifecycle.n_2.ON_START.ordinal()] = 2;
        $SwitchMap$w8$b_2[androidx.lifecycle.n_2.ON_DESTROY.ordinal()] = 3;
    }
}
