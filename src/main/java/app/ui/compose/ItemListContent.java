/*
 * Renders a list of entries as clickable rows. Variant 0 builds a padded column and emits one
 * i0_2.a per entry, each with a remembered ItemClickAction and an ItemRowContent. Any other
 * variant emits a single outer i0_2.a with shape C.e_2.a(28) and color f0.t_2.b(f0.t_2.c, 0.9F).
 * Its content is a new ItemListContent with variant 0 over the same list and callback, so row
 * layout lives only in case 0.
 */
package app.ui.compose;

import J.i0_2;

import M.k0_2;

import java.util.List;

import app.ui.items.ItemClickAction;
import app.ui.items.ItemRowContent;

public final class ItemListContent implements c6.e_2 {
    public final int variant;
    /**
     * Must hold only ListEntry objects. The variant 0 loop casts each element and throws
     * ClassCastException on anything else.
     */
    public final List trailing;
    public final c6.c_2 onItemClick;

    public ItemListContent(List trailing, c6.c_2 onItemClick, int variant) {
        this.variant = variant;
        this.trailing = trailing;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object g(Object composerObj, Object changedObj) {
        P5.p_2 unit = P5.p_2.a;
        c6.c_2 itemClick = this.onItemClick;
        List entries = this.trailing;
        switch (this.variant) {
            case 0: {
                M.p_2 composer = (M.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Y.i_2 modifierCompanion = Y.i_2.a;
                    Y.l_2 columnModifier = androidx.compose.foundation.layout.a_2.h(modifierCompanion, 16);
                    Y.b_2 centerHorizontally = Y.a_2.K;
                    A.u_2 columnPolicy = A.s_2.a(new A.f_2(12), centerHorizontally, composer, 54);
                    // The column setup reads composer.P, composer.m() and the materialized
                    // modifier before composer.S(). It then calls composer.l(nodeFactory) when
                    // composer.O is true and composer.b0() otherwise, and writes policy, locals,
                    // hash and modifier through M.d_2.J. The hash write runs only when composer.O
                    // is true or d6.i_2.a returns false for the stored value and columnHash.
                    int columnHash = composer.P;
                    k0_2 columnLocals = composer.m();
                    Y.l_2 columnMaterialized = Y.m_2.b(composer, columnModifier);
                    x0.n_2 nodeFactory = x0.i_2.b;
                    composer.S();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.b0();
                    }
                    M.d_2.J(composer, x0.i_2.e, columnPolicy);
                    M.d_2.J(composer, x0.i_2.d, columnLocals);
                    x0.h setHash = x0.i_2.f;
                    if (composer.O || !d6.i_2.a(composer.G(), columnHash)) {
                        d.b_2.u(columnHash, composer, columnHash, setHash);
                    }
                    M.d_2.J(composer, x0.i_2.c, columnMaterialized);
                    composer.Q(-693015365);
                    // One clickable surface per entry
                    for (ListEntry entry : (List<ListEntry>) entries) {
                        Y.l_2 entryModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.d(modifierCompanion,
                                1.0F), 50);
                        composer.Q(-589182756);
                        // The action is rebuilt when either composer.f call returns true or
                        // composer.G() returns M.l_2.a. The single | makes both f calls run every
                        // time.
                        boolean invalid = composer.f(itemClick) | composer.f(entry);
                        Object remembered = composer.G();
                        if (invalid || remembered == M.l_2.a) {
                            remembered = new ItemClickAction(2, itemClick, entry);
                            composer.Y(remembered);
                        }
                        c6.a_2 clickAction = (c6.a_2) remembered;
                        composer.p(false);
                        // Each row wraps its own remembered action in
                        // androidx.compose.foundation.b_2 and Y.g_2 and appends it to
                        // entryModifier with d, so a click carries that row's entry.
                        androidx.compose.foundation.b_2 clickable = new androidx.compose.foundation.b_2(clickAction);
                        i0_2.a(entryModifier.d(new Y.g_2(clickable)), C.e_2.a, f0.t_2.b(f0.t_2.b, 0.05F), 0L, 0.0F,
                                U.f_2.b(-1152427708, new ItemRowContent(2, entry), composer), composer, 12583296, 120);
                    }
                    // p(false) matches the Q(-693015365) before the loop, and p(true) follows the
                    // composer.S() of the column setup.
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                M.p_2 composer = (M.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    C.d_2 shape = C.e_2.a(28);
                    long surfaceColor = f0.t_2.b(f0.t_2.c, 0.9F);
                    i0_2.a(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.m(300),
                            16), shape, surfaceColor, 0L, 8, U.f_2.b(676911024, new ItemListContent(entries, itemClick, 0), composer), composer, 12779910, 88);
                }
                return unit;
            }
        }
    }
}
