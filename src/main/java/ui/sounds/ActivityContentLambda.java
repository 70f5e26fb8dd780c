/*
 * Implements a two-argument callback whose kind field picks one of three bodies, each taking a p_2
 * composer and an int change mask and returning P5.p_2.a. Kind 1 wraps a kind 0 instance with the
 * same SleepBabySleepActivity owner inside ThemeKt.AppTheme. Kind 0 hands a cached
 * ActivityCallbackLambda of kind 2 to J4.b_2.e. Any other kind reads owner as a TitledItem and
 * emits its title through J.k0_2.b. Every body calls composer.L() instead of its work when the low
 * two bits of the mask equal 2 and composer.x() returns true.
 */
package ui.sounds;

import A.o_2;

import F0.D_2;

import J.n0_2;
import J.o0_2;

import J0.v_2;

import M.k0_2;
import M.l_2;
import M.p_2;

import Y.m_2;

import app.ui.compose.TitledItem;

import callbacks.ActivityCallbackLambda;

import com.bralevia.sleepbabysleep.ui.home.SleepBabySleepActivity;

import f0.t_2;

import theme.ThemeKt;

import v0.y_2;

public final class ActivityContentLambda implements c6.e_2 {
    /**
     * Selects the body in g: 0 and 1 pick their own branches, and every other value, negative ones
     * included, falls through to lambda2.
     */
    public final int kind;
    /**
     * Kinds 0 and 1 cast this to SleepBabySleepActivity and the rest cast it to TitledItem, so an
     * owner of the wrong type throws ClassCastException only when g runs.
     */
    public final Object owner;

    public ActivityContentLambda(int k, Object o) {
        this.kind = k;
        this.owner = o;
    }

    @Override
    public final Object g(Object a, Object b) {
        return this.kind == 0 ? lambda0((p_2) a, ((Number) b).intValue()) :
                this.kind == 1 ? lambda1((p_2) a, ((Number) b).intValue()) :
                lambda2((p_2) a, ((Number) b).intValue());
    }

    private P5.p_2 lambda0(p_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-453469550);
            SleepBabySleepActivity activity = (SleepBabySleepActivity) this.owner;
            boolean changedActivity = composer.h(activity);
            Object cachedOnClick = composer.G();
            // A new ActivityCallbackLambda of kind 2 is built and passed to composer.Y only when
            // composer.h reports a change for the activity or composer.G() returns the l_2.a
            // sentinel; otherwise the object from composer.G() is passed on unchanged.
            if (changedActivity || cachedOnClick == l_2.a) {
                cachedOnClick = new ActivityCallbackLambda(2, activity);
                composer.Y(cachedOnClick);
            }
            c6.c_2 onClick = (c6.c_2) cachedOnClick;
            composer.p(false);

            J4.b_2.e(onClick, null, composer, 0);
        }
        return P5.p_2.a;
    }

    private P5.p_2 lambda1(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.x()) {
            // A new kind 0 instance with the same owner is built on every pass and handed to
            // U.f_2.b under the fixed key -1174597547.
            c6.e_2 content = new ActivityContentLambda(0, (SleepBabySleepActivity) this.owner);

            ThemeKt.AppTheme(false, U.f_2.b(-1174597547, content, composer), composer, 384);
        } else {
            composer.L();
        }
        return P5.p_2.a;
    }

    private P5.p_2 lambda2(p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.x()) {
            Y.d_2 alignment = Y.a_2.C;
            Y.l_2 modifier = Y.i_2.a;
            y_2 columnMeasurePolicy = o_2.d(alignment, false);
            int compositeKeyHash = composer.P;
            k0_2 currentCompositeKeyHash = composer.m();
            Y.l_2 columnModifier = m_2.b(composer, modifier);

            composer.S();
            if (composer.O) {
                composer.l(x0.i_2.b);
            } else {
                composer.b0();
            }

            M.d_2.J(composer, x0.i_2.e, columnMeasurePolicy);
            M.d_2.J(composer, x0.i_2.d, currentCompositeKeyHash);

            // d.b_2.u runs when composer.O is true or the value from composer.G() no longer equals
            // the compositeKeyHash read before composer.S().
            if (composer.O || !d6.i_2.a(composer.G(),  compositeKeyHash)) {
                d.b_2.u(compositeKeyHash, composer, compositeKeyHash, x0.i_2.f);
            }

            M.d_2.J(composer, x0.i_2.c, columnModifier);
            String captionTitle = ((TitledItem) this.owner).title;
            D_2 styleTheme = ((n0_2) composer.k(o0_2.a)).j;
            long textFontSize = F6.b_2.q(18);

            // The caption style starts from the j style of the n0_2 read for o0_2.a and is given
            // t_2.b, the F6.b_2.q(18) value and v_2.D; the trailing 16777208 is passed through as
            // is.
            D_2 captionTitleStyle = D_2.a(
                    styleTheme, t_2.b,
                     textFontSize,
                    v_2.D, 
                    null, null, 0, 0, null, 16777208);

            J.k0_2.b(
                    captionTitle, null,
                    0, 0, 0, new P0.f_2(3), 0, 0, false, 0, 0, null, captionTitleStyle,  composer, 0, 0, 65022);

            // Pairs with the composer.S() call above, so every pass that opens it also reaches
            // this call.
            composer.p(true);
        } else {
            composer.L();
        }
        return P5.p_2.a;
    }
}
