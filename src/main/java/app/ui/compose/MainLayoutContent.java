/*
 * Lays out a full-size box, padded by innerPadding, holding an icon and a control built by A1_2.b.
 * isWide chooses the arrangement: a row with the icon in its own box beside a column, or a single
 * column with the icon above the control. The icon's A1_2.h value comes from animation when
 * enabled and is 1.0F otherwise. The control's action is a remembered SetTrueAction that runs
 * onClick when selected and otherwise sets flagState to true. Every composer.S() node setup here
 * is matched later by a composer.p(true), in reverse order.
 */
package app.ui.compose;

import A.I_2;
import A.M_2;
import A.O_2;

import A1.D_2;

import M.U_2;
import M.Z_2;
import M.k0_2;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.measurement.A1_2;

import v0.y_2;

import w.z_2;

import x0.S_2;

public final class MainLayoutContent implements c6.f_2 {
    public final boolean isWide;
    /**
     * Passed to f6.a_2.v, whose result is the first argument of D_2.b.
     */
    public final int iconRes;
    public final String label;
    public final boolean enabled;
    /**
     * Its field A is read as a Number, converted to float, and used only when enabled is true. It
     * must be non-null then.
     */
    public final z_2 animation;
    public final boolean selected;
    public final long containerColor;
    public final c6.a_2 onClick;
    /**
     * Passed to A1_2.b in both layouts. In the narrow layout it also picks 0.8F or 0.9F for the
     * icon.
     */
    public final boolean compact;
    /**
     * Set to Boolean.TRUE by the remembered SetTrueAction when selected is false.
     */
    public final Z_2 flagState;

    public MainLayoutContent(boolean isWide, int iconRes, String label, boolean enabled,
                             z_2 animation, boolean selected, long containerColor,
                             c6.a_2 onClick, boolean compact, Z_2 flagState) {
        this.isWide = isWide;
        this.iconRes = iconRes;
        this.label = label;
        this.enabled = enabled;
        this.animation = animation;
        this.selected = selected;
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.compact = compact;
        this.flagState = flagState;
    }

    @Override
    public Object e(Object paddingObj, Object composerObj, Object changedObj) {
        I_2 innerPadding = (I_2) paddingObj;
        M.p_2 composer = (M.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Worked case: changed 16 has no bit in 6, so 4 or 2 is added from
        // composer.f(innerPadding). 20 masked with 0x13 gives 16, and the layout is composed. 18
        // gives 18, and composer.L() may run if composer.x() is true. A changed value that already
        // has a bit in 6 is masked as is.
        if ((((changed & 6) == 0 ? changed | (composer.f(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            Y.i_2 modifierCompanion = Y.i_2.a;
            Y.l_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.c(1.0F), innerPadding);
            y_2 boxPolicy = A.o_2.d(Y.a_2.y, false);
            // The same sequence (P, m(), materialize, S(), l or b0, then the M.d_2.J writes)
            // repeats for every node in this method. Nodes differ only in modifier and policy.
            int boxHash = composer.P;
            k0_2 boxLocals = composer.m();
            Y.l_2 boxMaterialized = Y.m_2.b(composer, boxModifier);
            x0.n_2 nodeFactory = x0.i_2.b;
            composer.S();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.b0();
            }
            // These setters are read once and reused for the box, row, icon box and columns.
            x0.h setPolicy = x0.i_2.e;
            M.d_2.J(composer, setPolicy, boxPolicy);
            x0.h setLocals = x0.i_2.d;
            M.d_2.J(composer, setLocals, boxLocals);
            x0.h setHash = x0.i_2.f;
            // Store the compound key hash only when inserting or when it changed
            if (composer.O || !d6.i_2.a(composer.G(), boxHash)) {
                d.b_2.u(boxHash, composer, boxHash, setHash);
            }
            x0.h setModifier = x0.i_2.c;
            M.d_2.J(composer, setModifier, boxMaterialized);
            // empty is what composer.G() is compared against before building a new SetTrueAction.
            U_2 empty = M.l_2.a;
            Y.b_2 centerHorizontally = Y.a_2.K;

            if (isWide) {
                // Wide layout: icon and controls side by side
                composer.Q(678926780);
                // The wide row uses padding value 24, the narrow column 16.
                Y.l_2 rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.c(1.0F), 24);
                Y.c_2 centerVertically = Y.a_2.I;
                A.c_2 arrangement = A.i_2.e;
                O_2 rowPolicy = M_2.a(arrangement, centerVertically, composer, 54);
                int rowHash = composer.P;
                k0_2 rowLocals = composer.m();
                Y.l_2 rowMaterialized = Y.m_2.b(composer, rowModifier);
                composer.S();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.b0();
                }
                M.d_2.J(composer, setPolicy, rowPolicy);
                M.d_2.J(composer, setLocals, rowLocals);
                if (composer.O || !d6.i_2.a(composer.G(), rowHash)) {
                    d.b_2.u(rowHash, composer, rowHash, setHash);
                }
                M.d_2.J(composer, setModifier, rowMaterialized);
                // The icon box combines N2.a_2.D() with fillMaxSize and aligns content by Y.a_2.C.
                Y.l_2 cellModifier = N2.a_2.D();
                FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.b;
                Y.l_2 iconBoxModifier = ((S_2) cellModifier).d(fillMaxSize);
                y_2 iconBoxPolicy = A.o_2.d(Y.a_2.C, false);
                int iconBoxHash = composer.P;
                k0_2 iconBoxLocals = composer.m();
                Y.l_2 iconBoxMaterialized = Y.m_2.b(composer, iconBoxModifier);
                composer.S();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.b0();
                }
                M.d_2.J(composer, setPolicy, iconBoxPolicy);
                M.d_2.J(composer, setLocals, iconBoxLocals);
                if (composer.O || !d6.i_2.a(composer.G(), iconBoxHash)) {
                    d.b_2.u(iconBoxHash, composer, iconBoxHash, setHash);
                }
                M.d_2.J(composer, setModifier, iconBoxMaterialized);
                // With enabled false the value is 1.0F whatever animation holds. With enabled true
                // it is animation.A's current float.
                D_2.b(f6.a_2.v(iconRes, composer), label,
                        A1_2.h(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.c(0.8F)),
                        enabled ? ((Number) animation.A.getValue()).floatValue() : 1.0F), null, 0.0F, composer, 24576);
                // This p(true) matches the icon box's S(), so the column built next becomes the
                // row's second child.
                composer.p(true);
                Y.l_2 columnModifier = ((S_2) N2.a_2.D()).d(fillMaxSize);
                A.u_2 columnPolicy = A.s_2.a(arrangement, centerHorizontally, composer, 54);
                int columnHash = composer.P;
                k0_2 columnLocals = composer.m();
                Y.l_2 columnMaterialized = Y.m_2.b(composer, columnModifier);
                composer.S();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.b0();
                }
                M.d_2.J(composer, setPolicy, columnPolicy);
                M.d_2.J(composer, setLocals, columnLocals);
                if (composer.O || !d6.i_2.a(composer.G(), columnHash)) {
                    d.b_2.u(columnHash, composer, columnHash, setHash);
                }
                M.d_2.J(composer, setModifier, columnMaterialized);
                composer.Q(-341536167);
                // The action is rebuilt when composer.g(selected) or composer.f(onClick) returns
                // true, or composer.G() returns empty. The single | keeps both checks running.
                boolean invalid = composer.g(selected) | composer.f(onClick);
                Object remembered = composer.G();
                if (invalid || remembered == empty) {
                    // selected becomes invokeAction: true makes the action call onClick, false
                    // makes it set flagState to true.
                    remembered = new SetTrueAction(selected, onClick, flagState, 0);
                    composer.Y(remembered);
                }
                c6.a_2 buttonAction = (c6.a_2) remembered;
                composer.p(false);
                // Both layouts pass the same arguments to A1_2.b; only the remembered action's
                // variant differs.
                A1_2.b(selected, enabled, containerColor, buttonAction, compact, composer, 0);
                // The closings run in reverse order: the column, the row, then p(false) for
                // Q(678926780).
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // Narrow layout: icon stacked above the controls
                composer.Q(681052605);
                Y.l_2 columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.c(1.0F), 16);
                A.u_2 columnPolicy = A.s_2.a(A.i_2.e, centerHorizontally, composer, 54);
                int columnHash = composer.P;
                k0_2 columnLocals = composer.m();
                Y.l_2 columnMaterialized = Y.m_2.b(composer, columnModifier);
                composer.S();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.b0();
                }
                M.d_2.J(composer, setPolicy, columnPolicy);
                M.d_2.J(composer, setLocals, columnLocals);
                if (composer.O || !d6.i_2.a(composer.G(), columnHash)) {
                    d.b_2.u(columnHash, composer, columnHash, setHash);
                }
                M.d_2.J(composer, setModifier, columnMaterialized);
                // compact picks 0.8F, otherwise 0.9F, for a_2.d. The result then goes through
                // a_2.a and a_2.k (0.0F, 0.0F, 40, 7) before A1_2.h applies the same
                // enabled-dependent value as the wide icon.
                D_2.b(f6.a_2.v(iconRes, composer), label,
                        A1_2.h(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.d(modifierCompanion,
                        compact ? 0.8F : 0.9F)), 0.0F, 0.0F, 40, 7), enabled ? ((Number) animation.A.getValue()).floatValue() : 1.0F),
                        null, 0.0F, composer, 24576);
                // This constant differs from the wide branch's -341536167, so each layout keeps
                // its own remembered action.
                composer.Q(504446226);
                boolean invalid = composer.g(selected) | composer.f(onClick);
                Object remembered = composer.G();
                if (invalid || remembered == empty) {
                    remembered = new SetTrueAction(selected, onClick, flagState, 1);
                    composer.Y(remembered);
                }
                c6.a_2 buttonAction = (c6.a_2) remembered;
                composer.p(false);
                A1_2.b(selected, enabled, containerColor, buttonAction, compact, composer, 0);
                // p(true) matches this column's S() and p(false) matches Q(681052605). There is no
                // row or icon box to close here.
                composer.p(true);
                composer.p(false);
            }
            // Matches the outer box's S(), after whichever branch ran.
            composer.p(true);
        }

        return P5.p_2.a;
    }
}
