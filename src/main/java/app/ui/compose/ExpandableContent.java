/*
 * Picks one of two layouts from isExpanded. Each layout pairs a LabelText title with a
 * StyledButtonContent, both given the same variant (0 when expanded, 1 when collapsed). The pair
 * goes to J.i_2.a or J.i_2.c, together with an m0_2 value built from f0.t_2.f.
 */
package app.ui.compose;

import J.m0_2;

public final class ExpandableContent implements c6.e_2 {
    public final boolean isExpanded;
    public final String title;
    public final c6.a_2 onClick;

    public ExpandableContent(boolean isExpanded, String title, c6.a_2 onClick) {
        this.isExpanded = isExpanded;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public Object g(Object composerObj, Object changedObj) {
        M.p_2 composer = (M.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean expanded = isExpanded;
            c6.a_2 action = onClick;
            String label = title;
            // Each branch calls composer.Q with its own constant before building content and
            // composer.p(false) after it. Keep that pair matched when editing either branch.
            if (expanded) {
                composer.Q(-402506648);
                U.a_2 titleContent = U.f_2.b(-1309685414, new LabelText(0, label), composer);
                U.a_2 buttonContent = U.f_2.b(-898936228, new StyledButtonContent(action, 0), composer);
                J.i_2.a(titleContent, null, buttonContent, null, 0.0f, null, m0_2.a(f0.t_2.f, composer), composer, 390, 186);
                composer.p(false);
            } else {
                composer.Q(-401420222);
                U.a_2 titleContent = U.f_2.b(-400308870, new LabelText(1, label), composer);
                U.a_2 buttonContent = U.f_2.b(-503605064, new StyledButtonContent(action, 1), composer);
                J.i_2.c(titleContent, null, buttonContent, null, 0.0f, null, m0_2.b(f0.t_2.f, composer), composer, 390, 186);
                composer.p(false);
            }
        }
        return P5.p_2.a;
    }
}
