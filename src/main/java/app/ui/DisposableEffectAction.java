/*
 * Five small callbacks behind one Function1, picked by kind, each reading target and argument as
 * its own types. Kind 0 ties a banner view to a lifecycle and returns a handle that undoes this.
 * Kind 1 passes a Long to a stored function, then sets a state to false. Kind 2 shrinks a font
 * size while the laid-out text overflows, then sets a state to true. Kind 3 removes a delayed task
 * from a handler, and any other kind unlocks a mutex.
 */
package app.ui;

import textlayout.MultiParagraph;
import textlayout.TextLayoutResult;

import runtime.DisposableEffectScope;
import runtime.MutableState;

import core.Unit;

import units.TextUnit;

import androidx.lifecycle.LifecycleOwner;

import banner.BannerView;

import checks.Intrinsics;

import dispatch.HandlerDispatcher;

import functions.Function1;

import sync.LockWaiter;
import sync.Mutex;

import tasks.DelayedTask;

import unitpacking.TextUnits;

public final class DisposableEffectAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposableEffectAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        boolean isVisible;
        switch (this.kind) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) input;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                BannerView bannerView = (BannerView) this.argument;
                // Observer kind 0 forwards resume, pause and destroy to the banner view; the
                // returned handle removes it and destroys the view on dispose.
                LifecycleEventHandler eventHandler = new LifecycleEventHandler(0, bannerView);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.target;
                lifecycleOwner.getLifecycle().addObserver(eventHandler);
                return new DisposableEffectHandle(lifecycleOwner, eventHandler, bannerView);
            case 1:
                Long value = (Long) input;
                value.longValue();
                ((Function1) this.target).invoke(value);
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                TextLayoutResult layoutResult = (TextLayoutResult) input;
                Intrinsics.checkNotNullParameter(layoutResult, "textLayoutResult");
                long size = layoutResult.size;
                MultiParagraph paragraph = layoutResult.multiParagraph;
                // While the text overflows, shrink it by 10% and lay it out again.
                if (((int) (size >> 32)) < paragraph.width || paragraph.didExceedMaxLines || ((int) (4294967295L & size)) < paragraph.height) {
                    MutableState fontSizeState = (MutableState) this.target;
                    long fontSize = ((TextUnit) fontSizeState.getValue()).packedValue;
                    // An unspecified size has no value to scale, so it is rejected.
                    if (TextUnits.isUnspecified(fontSize)) {
                        throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
                    }
                    float currentValue = TextUnit.floatValue(fontSize);
                    // The mask keeps the unit-type bits while the value is scaled by 0.9, so 20
                    // becomes 18 in the same unit.
                    fontSizeState.setValue(new TextUnit(TextUnits.pack(fontSize & 0xff00000000L, currentValue * 0.9f)));
                } else {
                    MutableState readyState = (MutableState) this.argument;
                    isVisible = Boolean.TRUE;
                    // Set to true only for a layout that fits within the packed size and the line
                    // limit.
                    readyState.setValue(isVisible);
                }
                return Unit.INSTANCE;
            case 3:
                ((HandlerDispatcher) this.target).handler.removeCallbacks((DelayedTask) this.argument);
                return Unit.INSTANCE;
            default:
                ((LockWaiter) this.argument).getClass();
                ((Mutex) this.target).unlock(null);
                return Unit.INSTANCE;
        }
    }
}
