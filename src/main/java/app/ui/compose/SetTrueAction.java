/*
 * A callback that either runs onAction or sets flagState to Boolean.TRUE, depending on
 * invokeAction. MainLayoutContent builds it with selected as invokeAction. Both variants behave
 * the same.
 */
package app.ui.compose;

import M.Z_2;

public final class SetTrueAction implements c6.a_2 {
    public final int variant;
    public final boolean invokeAction;
    public final c6.a_2 onAction;
    public final Z_2 flagState;

    public SetTrueAction(boolean invokeAction, c6.a_2 onAction, Z_2 flagState, int variant) {
        this.variant = variant;
        this.invokeAction = invokeAction;
        this.onAction = onAction;
        this.flagState = flagState;
    }

    @Override
    public Object b() {
        switch (this.variant) {
            case 0: {
                // When invokeAction is true, flagState is left untouched and onAction's return
                // value is dropped. When false, onAction is not called.
                if (invokeAction) {
                    onAction.b();
                } else {
                    Boolean value = Boolean.TRUE;
                    flagState.setValue(value);
                }
                return P5.p_2.a;
            }
            default: {
                if (invokeAction) {
                    onAction.b();
                } else {
                    Boolean value = Boolean.TRUE;
                    flagState.setValue(value);
                }
                return P5.p_2.a;
            }
        }
    }
}
