package app.dispatch;

import D0.c_2;
import D0.g_2;
import D0.l_2;

import x0.D_2;

/**
 * Builds a {@link l_2} from the held {@link D_2} and {@link c_2},
 * with a new {@link g_2} on each call.
 */
public final class NodeFactory {
  public final D_2 layoutNode;
  public final c_2 modifierChain;

  public NodeFactory(D_2 owner, c_2 chain) {
    this.layoutNode = owner;
    this.modifierChain = chain;
  }

  /**
   * Each call makes a new g_2, so two nodes never share one; the second argument is always false.
   */
  public final l_2 createNode() {
    g_2 ctx = new g_2();
    return new l_2(modifierChain, false, layoutNode, ctx);
  }
}
