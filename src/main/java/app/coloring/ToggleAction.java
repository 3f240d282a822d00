/*
 * Performs one fixed update on a single state holder when c() is called, chosen by the actionId
 * given to the constructor. The updates clear the value, set or invert a boolean, toggle a tool
 * panel, or return to the menu screen. Only id 3 returns something other than y8.m_2.a.
 */
package app.coloring;

import java.util.List;

public final class ToggleAction implements l9.a_2 {
    public final l0.z0_2 stateHolder;

    /**
     * Any id without a case, such as 17, takes the default branch, which sets Screen.MENU just
     * like 16.
     */
    public ToggleAction(l0.z0_2 stateHolder, int id) {
        this.actionId = id;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object c() {
        l0.z0_2 observedState = this.stateHolder;

        switch (this.actionId) {
            case 0:
                observedState.setValue(null);
                break;

            case 1:
                // The held value must be a non-null Boolean; unboxing null throws
                // NullPointerException.
                boolean currentBoolValue = (Boolean) observedState.getValue();
                observedState.setValue(Boolean.valueOf(!currentBoolValue));
                break;

            case 2:
                observedState.setValue(null);
                break;

            case 3:
                // Reads instead of writes: returns the adjustable flag of the current DrawTool and
                // leaves the state unchanged.
                return ((DrawTool) observedState.getValue()).adjustable;

            case 4:
                List list = BitmapUtilsKt.getCachedPoints();
                observedState.setValue(Boolean.TRUE);
                break;

            case 5:
                List list2 = BitmapUtilsKt.getCachedPoints();
                observedState.setValue(Boolean.FALSE);
                break;

            case 6:
                List list3 = BitmapUtilsKt.getCachedPoints();
                ToolPanel currentPanel = (ToolPanel) observedState.getValue();

                // Any panel other than COLORS, including TOOLS, is replaced by COLORS, and COLORS
                // itself becomes NONE. Example: TOOLS gives COLORS, and COLORS gives NONE.
                ToolPanel panelToSet = (currentPanel != ToolPanel.COLORS) ? ToolPanel.COLORS : ToolPanel.NONE;
                observedState.setValue(panelToSet);
                break;

            case 7:
                List list4 = BitmapUtilsKt.getCachedPoints();
                ToolPanel currentTool = (ToolPanel) observedState.getValue();

                // Same toggle for the tools panel: NONE or COLORS gives TOOLS, and TOOLS gives
                // NONE.
                ToolPanel toolToSet = (currentTool != ToolPanel.TOOLS) ? ToolPanel.TOOLS : ToolPanel.NONE;
                observedState.setValue(toolToSet);
                break;

            case 8:
                List list5 = BitmapUtilsKt.getCachedPoints();
                observedState.setValue(Boolean.TRUE);
                break;

            case 9:
                List list6 = BitmapUtilsKt.getCachedPoints();
                observedState.setValue(Boolean.FALSE);
                break;

            case 10:
                BitmapUtilsKt.setBoolState(observedState, false);
                break;

            case 11:
                List list7 = BitmapUtilsKt.getCachedPoints();
                observedState.setValue(ToolPanel.NONE);
                break;

            case 12:
                List list8 = BitmapUtilsKt.getCachedPoints();
                observedState.setValue(Boolean.FALSE);
                break;

            case 13:
                // Cases 13 and 14 read the current value through BitmapUtilsKt helpers rather than
                // casting it directly as case 1 does.
                boolean isChecked = BitmapUtilsKt.isChecked(observedState);
                observedState.setValue(Boolean.valueOf(!isChecked));
                break;

            case 14:
                boolean isEnabled = BitmapUtilsKt.isEnabled(observedState);
                observedState.setValue(Boolean.valueOf(!isEnabled));
                break;

            case 15:
                BitmapUtilsKt.setBoolState(observedState, false);
                break;

            case 16:
                List list9 = BitmapUtilsKt.getCachedPoints();
                observedState.setValue(Screen.MENU);
                break;

            default:
                List list10 = BitmapUtilsKt.getCachedPoints();
                observedState.setValue(Screen.MENU);
                break;
        }

        return y8.m_2.a;
    }

    /**
     * Set once in the constructor, it selects the branch in c() on every call.
     */
    public final int actionId;
}
