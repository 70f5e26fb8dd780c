/* Stand-in for the ad SDK's initialisation status, which nothing here reads. */
package initialization;

public interface InitializationStatus {
}
