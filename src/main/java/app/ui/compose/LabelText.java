/*
 * Draws text through k0_2.b with a style built from the n0_2 read via composer.k(o0_2.a). Its
 * field e is copied by D_2.a with f0.t_2.b and v_2.F. Both variants produce identical calls, and
 * ExpandableContent passes 0 when expanded and 1 when collapsed.
 */
package app.ui.compose;

import F0.D_2;

import J.k0_2;
import J.n0_2;
import J.o0_2;

import J0.v_2;

public final class LabelText implements c6.e_2 {
    public final int variant;
    public final String text;

    public LabelText(int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public Object g(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                M.p_2 composer = (M.p_2) composerObj;
                // When the low two bits of changed equal 2 and composer.x() is true, only
                // composer.L() runs.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    D_2 baseStyle = ((n0_2) composer.k(o0_2.a)).e;
                    D_2 style = D_2.a(baseStyle, f0.t_2.b, 0L, v_2.F, null, null, 0L, 0L, null, 16777210);
                    k0_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                }
                return P5.p_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    D_2 baseStyle = ((n0_2) composer.k(o0_2.a)).e;
                    // The style arguments here must match the variant 0 branch, or expanded and
                    // collapsed titles will render differently.
                    D_2 style = D_2.a(baseStyle, f0.t_2.b, 0L, v_2.F, null, null, 0L, 0L, null, 16777210);
                    k0_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                }
                return P5.p_2.a;
            }
        }
    }
}
