/*
 * Passes value, selected, durationMillis, onToggle and checkedState to A1_2.b with the composer
 * and a changed value from M.d_2.M(1). This is the same A1_2.b that MainLayoutContent calls with
 * changed 0.
 */
package app.ui.compose;

import com.google.android.gms.internal.measurement.A1_2;

public final class SwitchContent implements c6.e_2 {
    public final boolean value;
    public final boolean selected;
    public final long durationMillis;
    public final c6.a_2 onToggle;
    public final boolean checkedState;

    public SwitchContent(boolean value, boolean selected, long durationMillis, c6.a_2 onToggle, boolean checkedState, int changed) {
        this.value = value;
        this.selected = selected;
        this.durationMillis = durationMillis;
        this.onToggle = onToggle;
        this.checkedState = checkedState;
    }

    @Override
    public Object g(Object composerObj, Object changedObj) {
        M.p_2 composer = (M.p_2) composerObj;
        int changed = M.d_2.M(1);
        A1_2.b(value, selected, durationMillis, onToggle, checkedState, composer, changed);
        return P5.p_2.a;
    }
}
