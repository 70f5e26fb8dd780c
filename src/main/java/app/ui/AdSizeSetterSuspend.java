/*
 * Coroutine body that applies a stored banner size to a stored banner view and then starts a load
 * with a new BannerRequest. invoke makes a new copy through create, bound to the given
 * continuation, and runs its body at once, returning Unit.
 */
package app.ui;

import core.Unit;

import suspend.SuspendLambda;

import util.Helpers;

import coroutines.CoroutineScope;

import banner.BannerRequest;
import banner.BannerSize;
import banner.BannerView;

import context.Continuation;

import functions.Function2;

import shared.Builder;

public final class AdSizeSetterSuspend extends SuspendLambda implements Function2 {
    public final BannerView $adView;
    public final BannerSize $adSize;

    public AdSizeSetterSuspend(BannerView bannerView, BannerSize bannerSize, Continuation continuation) {
        super(2, continuation);
        this.$adView = bannerView;
        this.$adSize = bannerSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdSizeSetterSuspend adSizeSetterSuspend = (AdSizeSetterSuspend) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        adSizeSetterSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each call gets its own instance that carries the same view and size.
        return new AdSizeSetterSuspend(this.$adView, this.$adSize, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is checked before the view is touched, so the size is not set and no
        // load starts when throwOnFailure throws.
        Helpers.throwOnFailure(result);
        this.$adView.setAdSize(this.$adSize);
        this.$adView.load(new BannerRequest(new Builder(8)));
        return Unit.INSTANCE;
    }
}
