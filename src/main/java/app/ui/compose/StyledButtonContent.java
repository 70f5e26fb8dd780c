/*
 * Passes onClick and a ButtonStyles value to T_2.c: primaryStyle for variant 0, secondaryStyle for
 * any other. tertiaryStyle is not used here. ExpandableContent picks variant 0 when expanded and 1
 * when collapsed.
 */
package app.ui.compose;

import J.T_2;

public final class StyledButtonContent implements c6.e_2 {
    public final int variant;
    public final c6.a_2 onClick;

    public StyledButtonContent(c6.a_2 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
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
                    U.a_2 style = ButtonStyles.primaryStyle;
                    T_2.c(onClick, null, false, null, style, composer, 196608);
                }
                return P5.p_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    U.a_2 style = ButtonStyles.secondaryStyle;
                    T_2.c(onClick, null, false, null, style, composer, 196608);
                }
                return P5.p_2.a;
            }
        }
    }
}
