/*
 * Declares the client telemetry API descriptor and an array holding it as its single entry.
 */
package telemetry;

import com.google.android.gms.common.d_2;

public abstract class TelemetryConstants {
  public static final d_2 CLIENT_TELEMETRY_API = new d_2("CLIENT_TELEMETRY");
  public static final d_2[] ALL_APIS = new d_2[] {CLIENT_TELEMETRY_API};
}
