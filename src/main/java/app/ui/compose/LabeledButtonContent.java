/*
 * A three-argument content lambda that shows one of two strings chosen by enabled. The style comes
 * from the base style plus a value read from textState, and A1_2.h gets 1.0f or 0.0f from
 * alphaState. The text gets a remembered TextLayoutCallback built from the same two Z_2 objects
 * this method reads.
 */
package app.ui.compose;

import F0.D_2;

import J.k0_2;
import J.n0_2;
import J.o0_2;

import J0.v_2;

import M.Z_2;

import com.google.android.gms.internal.measurement.A1_2;

import app.ui.text.TextLayoutCallback;

public final class LabeledButtonContent implements c6.f_2 {
    public final boolean enabled;
    public final Z_2 textState;
    public final Z_2 alphaState;

    public LabeledButtonContent(boolean enabled, Z_2 textState, Z_2 alphaState) {
        this.enabled = enabled;
        this.textState = textState;
        this.alphaState = alphaState;
    }

    @Override
    public Object e(Object scopeObj, Object composerObj, Object changedObj) {
        M.p_2 composer = (M.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // With changed 16 the mask gives 16, and if composer.x() is true only composer.L() runs.
        // With changed 17 it gives 17, and the text is composed.
        if ((changed & 0b10001) == 16) {
            if (composer.x()) {
                composer.L();
                return P5.p_2.a;
            }
        }
        // enabled selects one of two int constants, and o4.a_2.B turns the chosen one into the
        // displayed string.
        int res = this.enabled ? 2131689677 : 2131689658;
        String text = o4.a_2.B(res, composer);
        D_2 baseStyle = ((n0_2) composer.k(o0_2.a)).e;
        // textState must hold a Q0.k, whose field a becomes the third argument of D_2.a.
        D_2 style = D_2.a(baseStyle, 0L, ((Q0.k) this.textState.getValue()).a, v_2.F, null, null, 0L, 0L, null, 16777209);
        Y.i_2 modifierCompanion = Y.i_2.a;
        // alphaState must hold a Boolean: true gives 1.0f and false gives 0.0f.
        Y.l_2 modifier = A1_2.h(modifierCompanion, ((Boolean) this.alphaState.getValue()).booleanValue() ? 1.0f : 0.0f);
        composer.Q(-1109973087);
        // Remembered layout callback, recreated when either state changes
        boolean invalid = composer.f(this.textState) | composer.f(this.alphaState);
        Object remembered = composer.G();
        if (invalid || remembered == M.l_2.a) {
            remembered = new TextLayoutCallback(2, this.textState, this.alphaState);
            composer.Y(remembered);
        }

        c6.c_2 onTextLayout = (c6.c_2) remembered;
        composer.p(false);
        k0_2.b(text, modifier, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, onTextLayout, style, composer, 0, 3456, 20476);
        return P5.p_2.a;
    }
}
