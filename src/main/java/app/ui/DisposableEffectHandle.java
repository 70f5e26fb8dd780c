/*
 * Disposal side of the banner DisposableEffect: dispose removes the lifecycle observer first and
 * then destroys the banner view, so no later lifecycle event reaches the view through that
 * observer.
 */
package app.ui;

import runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleOwner;

import banner.BannerView;

public final class DisposableEffectHandle implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventHandler observer;
    public final BannerView adView;

    public DisposableEffectHandle(LifecycleOwner lifecycleOwner, LifecycleEventHandler observer, BannerView adView) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.adView = adView;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        this.adView.destroy();
    }
}
