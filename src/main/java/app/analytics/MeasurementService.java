/*
 * Binder interface, extending IInterface, that lists the calls a client can make to the
 * measurement service. Most methods take a RequestInfo, named transform in some signatures, along
 * with event, user-property, consent or listener data. The queries return lists, a byte array, a
 * string or a SessionInfo. Callbacks are passed in as ListenerCallback or ResultCallback objects.
 * ListParcelProxy is one ListenerCallback implementation.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    void beginSession(RequestInfo requestInfo);

    List getUserPropertiesSnapshot(String appId, String name, String key);

    /**
     * Returns the event as a raw byte array instead of a parcelable type.
     */
    byte[] getEventBytes(String log, EventParcel event);

    List getUserPropertiesWithOrigin(String appId, String name,
            boolean noOriginOrNoQuota, RequestInfo requestInfo);

    List getUserProperties(String log, String gcmSenderId, String journeySource,
            boolean locationInfoEnabled);

    /**
     * Unlike most methods here, this one has no RequestInfo; the app id and other strings are
     * passed directly.
     */
    void clearConditionalUserProperty(long key, String appId, String gcmSenderId, String journeySource);

    void unregister(RequestInfo requestInfo);

    List getConditionalUserProperties(String appInstanceId,
            String invalidIdMessage, RequestInfo requestInfo);

    void setUserProperty(UserAttributeParcel property,
            RequestInfo transform);

    String getAppInstanceId(RequestInfo requestInfo);

    void setConditionalUserProperty(ConditionalPropertyParcel property,
            RequestInfo transform);

    void onActivityPaused(RequestInfo requestInfo);

    void sendEvent(EventParcel event,
            RequestInfo transform);

    void resetData(RequestInfo requestInfo);

    /**
     * The callback is passed as an interface, so a Binder proxy such as ListParcelProxy can
     * receive results from the other side.
     */
    void registerCallback(RequestInfo requestInfo, Bundle eventParams,
            ListenerCallback callback);

    void startSession(RequestInfo requestInfo);

    void flushBatch(RequestInfo requestInfo);

    void resetAnalyticsData(RequestInfo requestInfo);

    void setConsent(Bundle consent,
            RequestInfo transform);

    void performAction(RequestInfo requestInfo,
            ClientConfig action, ResultCallback callback);

    void setListener(RequestInfo requestInfo, RecordParcel listener);

    SessionInfo getAppInstanceMetadata(
            RequestInfo requestInfo);
}
