/*
 * Passes its eight stored values (label, value, selected, enabled, timeoutMillis and three
 * callbacks) to A1_2.c with the composer and a changed value from M.d_2.M(1). It then returns
 * P5.p_2.a.
 */
package app.ui.compose;

import com.google.android.gms.internal.measurement.A1_2;

public final class ParamsContent implements c6.e_2 {
    public final String label;
    public final int value;
    public final boolean selected;
    public final boolean enabled;
    public final long timeoutMillis;
    public final c6.a_2 onClick;
    public final c6.a_2 onLongClick;
    public final c6.c_2 onValueChange;

    public ParamsContent(String label, int value, boolean selected, boolean enabled, long timeoutMillis, c6.a_2 onClick, c6.a_2 onLongClick, c6.c_2 onValueChange, int changed) {
        this.label = label;
        this.value = value;
        this.selected = selected;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object g(Object composerObj, Object changedObj) {
        M.p_2 composer = (M.p_2) composerObj;
        // The changed value comes from the constant 1, not from changedObj.
        int changed = M.d_2.M(1);
        A1_2.c(label, value, selected, enabled, timeoutMillis, onClick, onLongClick, onValueChange, composer, changed);
        return P5.p_2.a;
    }
}
