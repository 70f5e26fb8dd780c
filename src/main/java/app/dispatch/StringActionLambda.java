/*
 * Applies a captured string to a g_2 receiver: every kind stores b_2.y(text) under o_2.a through
 * c, and every kind other than 0 then also calls q_2.c with 5.
 */
package app.dispatch;

import D0.g_2;
import D0.o_2;
import D0.q_2;

/** Dispatches on {@link #kind} against the same captured string reference. */
public final class StringActionLambda extends d6.j_2 implements c6.c_2 {
  public final int kind;
  public final String text;

  public StringActionLambda(int kind, String text) {
    super(1);
    this.kind = kind;
    this.text = text;
  }

  @Override
  public final Object a(Object arg) {
    switch (kind) {
      case 0: {
        g_2 _r = (g_2) arg;
        j6.c_2[] _props = q_2.a;
        _r.c(o_2.a, android.support.v4.media.session.b_2.y(text));
        return P5.p_2.a;
      }
      case 1: {
        g_2 _receiver = (g_2) arg;
        j6.c_2[] _props = q_2.a;
        _receiver.c(o_2.a, android.support.v4.media.session.b_2.y(text));
        // Kind 1 and every kind other than 0 run the same steps, so kind 2 behaves exactly as kind
        // 1.
        q_2.c(_receiver, 5);
        return P5.p_2.a;
      }
      default: {
        g_2 _receiver = (g_2) arg;
        j6.c_2[] _props = q_2.a;
        _receiver.c(o_2.a, android.support.v4.media.session.b_2.y(text));
        q_2.c(_receiver, 5);
        return P5.p_2.a;
      }
    }
  }
}
