/*
 * Composable lambda that draws one action item: invoke takes the composer and passes the stored
 * kind, tag, function, modifier and label to Helpers.actionItem.
 */
package app.ui;

import runtime.Composables;
import runtime.Composer;

import util.Helpers;

import modifiers.Modifier;

import core.Unit;

import functions.Function0;
import functions.Function2;

public final class ComposeActionFunction implements Function2 {
    public final int kind;
    public final String tag;
    public final Function0 function;
    public final Modifier modifier;
    public final String label;

    public ComposeActionFunction(int kind, String tag, Function0 function, Modifier modifier, String label, int unused) {
        this.kind = kind;
        this.tag = tag;
        this.function = function;
        this.modifier = modifier;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The change flags are rebuilt from the fixed value 1 instead of the caller's int, so
        // every call passes the same flags.
        int changed = Composables.updateChangedFlags(1);
        Helpers.actionItem(this.kind, this.tag, this.function, this.modifier, this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
