/*
 * Two lambdas behind one Function2, picked by the constructor used. Kind 0 renders ScreenContent
 * with the stored modifier. Kind 1 is a fold step over a coroutine context's elements. It compares
 * each element with the element under the same key in the collector's collectContext and counts
 * the matches. It returns Integer.MIN_VALUE for a mismatched non-job element and throws when the
 * emitting job neither is the collector's job nor leads to it through ScopeCoroutine parents.
 */
package app.ui;

import runtime.Composables;
import runtime.Composer;

import modifiers.Modifier;

import context.ContextElement;
import context.ContextKey;

import core.Unit;

import coroutines.ChildHandle;
import coroutines.Job;
import coroutines.JobKey;
import coroutines.JobSupport;

import flow.SafeCollector;

import functions.Function2;

import scope.ScopeCoroutine;

import screens.ScreenContent;

public final class CountingFlowCollector implements Function2 {
    public final int kind;
    public final Object source;

    public CountingFlowCollector(Modifier modifier, int changed) {
        this.kind = 0;
        this.source = modifier;
    }

    public CountingFlowCollector(SafeCollector collector) {
        this.kind = 1;
        this.source = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // Change flags are rebuilt from the fixed value 7.
                int changedFlags = Composables.updateChangedFlags(7);
                ScreenContent.render((Modifier) this.source, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                int count = ((Number) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = ((SafeCollector) this.source).collectContext.get(key);
                if (key != JobKey.INSTANCE) {
                    // A non-job element must be the same instance the collector holds. Example:
                    // count 2 with a matching element gives 3, and a different instance gives
                    // Integer.MIN_VALUE.
                    return element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
                Job expectedJob = (Job) collectElement;
                Job emittingJob = (Job) element;
                // Walk up through scope coroutines until the collector's job is reached.
                while (true) {
                    if (emittingJob == null) {
                        emittingJob = null;
                        break;
                    }
                    // Stops at the expected job or at the first job that is not a ScopeCoroutine;
                    // ScopeCoroutine parents are followed through PARENT_HANDLE, and a missing
                    // handle ends the walk at null.
                    if (emittingJob == expectedJob || !(emittingJob instanceof ScopeCoroutine)) {
                        break;
                    }
                    ScopeCoroutine scopeCoroutine = (ScopeCoroutine) emittingJob;
                    ChildHandle handle = (ChildHandle) JobSupport.PARENT_HANDLE.get(scopeCoroutine);
                    emittingJob = handle != null ? handle.getParent() : null;
                }
                // If the walk ended anywhere but the collector's job, the emission came from
                // another coroutine and an IllegalStateException is thrown.
                if (emittingJob != expectedJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emittingJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // When both jobs are null the check passes but the count does not grow.
                if (expectedJob != null) {
                    count++;
                }
                return count;
        }
    }
}
