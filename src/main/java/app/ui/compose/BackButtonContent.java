/*
 * A content lambda with three shared instances. Variants 0 and 1 pass the label "Back", J4.b_2.r()
 * and f0.t_2.b to M_2.a. Any other variant wraps a c0_2 in Y.g_2 and passes it to J4.b_2.d.
 * ButtonStyles wraps each of the three instances in a U.a_2.
 */
package app.ui.compose;

import A.c0_2;

import J.M_2;

public final class BackButtonContent implements c6.e_2 {
    public final int variant;

    public BackButtonContent(int variant) {
        this.variant = variant;
    }

    public static final BackButtonContent defaultInstance = new BackButtonContent(0);
    public static final BackButtonContent secondaryInstance = new BackButtonContent(1);
    public static final BackButtonContent tertiaryInstance = new BackButtonContent(2);

    @Override
    public Object g(Object composerObj, Object changedObj) {
        // Each branch starts with the same check on the changed value. When its low two bits equal
        // 2 (for example changed 2 or 6) and composer.x() returns true, only composer.L() runs and
        // nothing is emitted.
        switch (this.variant) {
            case 0: {
                M.p_2 composer = (M.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    M_2.a(J4.b_2.r(), "Back", null, f0.t_2.b, composer, 3120, 4);
                }
                return P5.p_2.a;
            }
            // Variant 1 makes exactly the same M_2.a call as variant 0, so the two instances
            // differ only in identity.
            case 1: {
                M.p_2 composer = (M.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    M_2.a(J4.b_2.r(), "Back", null, f0.t_2.b, composer, 3120, 4);
                }
                return P5.p_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    c0_2 element = new c0_2(3);
                    J4.b_2.d(new Y.g_2(element), composer, 6);
                }
                return P5.p_2.a;
            }
        }
    }
}
