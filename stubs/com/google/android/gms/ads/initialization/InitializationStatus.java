/* Stand-in for the ad SDK's initialisation status, which nothing here reads. */
package com.google.android.gms.ads.initialization;

/**
 * The SDK's has getAdapterStatusMap(); this one has no methods.
 */
public interface InitializationStatus {
}
