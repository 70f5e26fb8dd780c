/*
 * Card content lambda that fills the card with a centered box holding an image. invoke either
 * skips when the composer allows it, or emits a layout node. To emit, it starts the node, creates
 * or reuses it, sets the measure policy, local map, key hash and modifier, then draws the painter
 * resource for kind with title as its description, and closes the node.
 */
package app.ui;

import layout.BoxPolicies;
import layout.CardScope;

import image.Images;

import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocalMap;

import modifiers.Alignments;
import modifiers.Modifier;
import modifiers.ModifierMaterializer;

import checks.Intrinsics;

import measure.MeasurePolicy;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeOps;
import node.UiNode;

import core.Unit;

import functions.Function3;

import keyhash.CompositeKeys;

import painting.Painter;

import resources.PainterResources;

public final class ContentCard implements Function3 {
    public final int kind;
    public final String title;

    public ContentCard(int kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope card = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // Skip when the inputs are unchanged and the composer allows it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = androidx.compose.foundation.layout.a_2.c(1.0f);
            MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startNode();
            // On insert a new node comes from the factory; otherwise the node already at this
            // position is reused, and the setters below run in both cases.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
            Composables.set(composer, NodeOps.SET_LOCAL_MAP, localMap);
            KeyHashSetter setKeyHash = NodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs from the
            // current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
            }
            Composables.set(composer, NodeOps.SET_MODIFIER, materialized);
            Painter painter = PainterResources.painterResource(this.kind, composer);
            Modifier modifier = androidx.compose.foundation.layout.a_2.c(0.8f);
            Images.image(painter, this.title, modifier, null, 0.0f, composer, 24960);
            // end(true) closes the node opened by startNode, so the two must stay paired.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
