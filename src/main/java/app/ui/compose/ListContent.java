/*
 * Forwards items, onSelect and onDismiss to A1_2.e with the composer and a changed value computed
 * as M.d_2.M(385), then returns P5.p_2.a.
 */
package app.ui.compose;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.List;

public final class ListContent implements c6.e_2 {
    public final List items;
    public final c6.c_2 onSelect;
    public final c6.a_2 onDismiss;

    public ListContent(List items, c6.c_2 onSelect, c6.a_2 onDismiss, int changed) {
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object g(Object composerObj, Object changedObj) {
        M.p_2 composer = (M.p_2) composerObj;
        int changed = M.d_2.M(385);
        A1_2.e(items, onSelect, onDismiss, composer, changed);
        return P5.p_2.a;
    }
}
