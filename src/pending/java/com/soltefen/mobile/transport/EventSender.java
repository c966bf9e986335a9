/*
 * Declares the transport contract: resolving the base URL and a parameterized URL, and uploading
 * payloads, batches, reports, attachments and screenshots, each send taking a SendCallback and a
 * target url and returning a boolean, plus an isReady check.
 */
package com.soltefen.mobile.transport;

import com.soltefen.mobile.callbacks.SendCallback;
import com.soltefen.mobile.exceptions.SdkException;
import com.soltefen.mobile.model.EventType;

import java.net.ConnectException;
import java.util.Map;
import java.util.UUID;

public interface EventSender {
    /**
     * Payload category codes numbered consecutively from 0: event, batch, attachment, report.
     */
    int TYPE_EVENT          = 0;
    int TYPE_BATCH          = TYPE_EVENT + 1;
    int TYPE_ATTACHMENT     = TYPE_BATCH + 1;
    int TYPE_REPORT         = TYPE_ATTACHMENT + 1;

    String getBaseUrl() throws ConnectException, SdkException;
    String getUrl(Map<String,String> params) throws SdkException, ConnectException;
    boolean sendScreenshot(String sessionId, String originalEventId, int type, EventType eventType, UUID keyId, String encryptionKey, SendCallback callback , String url);
    boolean sendPayload(byte[] buffer, String sessionId, int i, EventType eventType, String keyId, UUID encryptedBy, String appId,  SendCallback callback , String url, boolean isEncrypted);
    boolean sendBatchWithType(byte[] bytes, String sessionId, int startId, String appId, int len, SendCallback callback, String url, boolean isEncrypted);
    boolean sendReport(byte[] bytes, String reportId, int version, String file, UUID encryptedBy, SendCallback callback, String url);
    boolean sendAttachment(byte[] binaryContent, String originalEventId, int len, UUID keyId, SendCallback callback,String url);
    boolean isReady();
}
