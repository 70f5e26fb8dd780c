/*
 * Wraps a one-argument action as a node whose H and J both return false and whose w passes each
 * event to it.
 */
package app.dispatch;

import D0.g_2;

import x0.l0_2;

public final class CallbackNode extends Y.k implements l0_2 {
  public final d6.j_2 inner;

  public CallbackNode(c6.c_2 action) {
    super();
    this.inner = (d6.j_2) action;
  }

  @Override
  public final boolean H() {
    return false;
  }

  @Override
  public final boolean J() {
    return false;
  }

  @Override
  public final void w(g_2 event) {
    ((c6.c_2) inner).a(event);
  }
}
