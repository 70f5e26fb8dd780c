/* Stand-in for the ad SDK's initialisation callback. */
package initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
