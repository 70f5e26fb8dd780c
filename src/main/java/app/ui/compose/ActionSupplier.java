/*
 * A callback whose result depends on variant. Variant 0 sets a Z_2 flag to false, variant 1
 * returns the stored target, and any other variant returns a new random UUID string.
 */
package app.ui.compose;

import M.Z_2;

import java.util.UUID;

public final class ActionSupplier implements c6.a_2 {
    public final int variant;
    public final Object target;

    public ActionSupplier(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object b() {
        // Variant 0 needs target to be a Z_2, or the cast throws ClassCastException. Only variant
        // 1 returns target itself, and the default case never reads it.
        switch (this.variant) {
            case 0: {
                ((Z_2) this.target).setValue(Boolean.FALSE);
                return P5.p_2.a;
            }
            case 1: {
                return this.target;
            }
            default: {
                // Fresh random identifier
                UUID uuid = UUID.randomUUID();
                String id = uuid.toString();
                return id;
            }
        }
    }
}
