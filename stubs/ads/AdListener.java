/* Stand-in for the ad SDK's banner listener: h() when an ad has loaded, R0() when it is tapped. */
package ads;

public abstract class AdListener {

    public void h() {
    }

    public void R0() {
    }
}
