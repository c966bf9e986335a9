/*
 * Turns a list of events into upload-ready batch events. Events are sorted by session, events
 * excluded from batching pass through unchanged, and the rest are serialized into a gzip stream
 * plus a separate attachment stream. A batch is closed when the session changes or the running
 * count exceeds the limit returned by the current BatchLimiter, and buildBatch then encrypts the
 * compressed bytes into one batch event. The limiter is a mutable field that updateConfig
 * replaces, and apply runs batchEvents with whichever limiter is current.
 */
package com.soltefen.mobile.transport;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.soltefen.mobile.configuration.Configuration;
import com.soltefen.mobile.configuration.ConfigurationListener;
import com.soltefen.mobile.configuration.EventEncryptor;
import com.soltefen.mobile.crypto.EncryptionKey;
import com.soltefen.mobile.events.BatchLimiter;
import com.soltefen.mobile.events.BatchLimiters;
import com.soltefen.mobile.events.DefaultEvent;
import com.soltefen.mobile.events.Event;
import com.soltefen.mobile.exceptions.SdkRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.model.EventType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.zip.GZIPOutputStream;

@com.soltefen.mobile.util.TypeMarker
@TargetApi(24)
public class EventBatcher implements Function<List<Event>, Collection<Event>>, ConfigurationListener {

    /**
     * EMPTY_JSON is the metadata written when an event has no uuid or encryption key; the two
     * formats wrap such a value as a one-field JSON object, e.g. uuid abc gives { "uuid":"abc"}.
     */
    public static final String EMPTY_JSON = "{}";
    public static final String UUID_FORMAT = "{ \"uuid\":\"%s\"}";
    public static final String ENCRYPTION_KEY_FORMAT = "{ \"encryptionKey\":\"%s\"}";

    public static final Logger LOGGER = LogFactory.getLogger(EventBatcher.class);
    /**
     * Read on each apply call; when it is null there is no size cut, so only session changes split
     * batches.
     */
    public BatchLimiter<Event> batchLimiter;


    /**
     * Compares session ids lexicographically; Collections.sort is stable, so the events of one
     * session stay contiguous and keep their original relative order, which the batching loop
     * relies on to detect session changes.
     */
    public final static Comparator<Event> BY_SESSION_ID = new Comparator<Event>() {
        @Override
        public int compare(Event e1, Event e2) {
            String s1 = e1.getSessionId();
            String s2 = e2.getSessionId();
            return s1.compareTo(s2);
        }
    };


    /**
     * Encrypts both the compressed batch and each attachment blob, and supplies the key pair used
     * for a whole batchEvents call.
     */
    public final EventEncryptor encryptor;


    public EventBatcher(EventEncryptor encryptor, BatchLimiter<Event> limiter) {
        this.encryptor = encryptor;
        batchLimiter = limiter;
    }

    /**
     * Rethrows IOException unchecked as SdkRuntimeException so the method can satisfy Function.
     */
    @Override
    public Collection<Event> apply(List<Event> events) {
        try {
            return batchEvents(events, batchLimiter);
        } catch (IOException ioe) {
            throw new SdkRuntimeException(ioe);
        }
    }

    @Override
    public Collection<Integer> getSupportedTypes() {
        return Configuration.TYPES;
    }

    public final void closeStreams(ByteArrayOutputStream attachments, ByteArrayOutputStream batches) {
        try {
            batches.close();
            attachments.close();
        } catch (IOException e) {
            LOGGER.log('e', "io exception when attempting to close ByteArrayOutputStream used for batching", e);
        }
    }

    /**
     * Closing zipOut writes the gzip trailer into batches, so it has to happen before toByteArray.
     * The compressed bytes are encrypted with keys.second and wrapped in a batchEvent whose id is
     * the batch's first event id i, carrying keys.first, the event count and the attachment buffer
     * if any records went there. An IOException is logged and yields null, which callers skip.
     */
    public final @Nullable Event buildBatch(ByteArrayOutputStream attachments,ByteArrayOutputStream batches, GZIPOutputStream zipOut, int i, String sid, int count, Pair<String, EncryptionKey> keys, String aid) {
        try {
            zipOut.close();
            if (batches.size() == 0) {
                return null;
            }
            byte[] buff = batches.toByteArray();
            com.soltefen.mobile.events.Attachment attachment = null;
            if (attachments.size() > 0) {
                byte[] attachBuff = attachments.toByteArray();
                attachment = new com.soltefen.mobile.events.Attachment(attachBuff, attachBuff.length);

            }
            byte[] encryptedBatch = encryptor.encrypt(buff, keys.second);
            return new DefaultEvent(sid, EventType.batchEvent, encryptedBatch, attachment,  i, keys.first, null, null, count, aid, false, null);
        } catch (IOException e) {
            LOGGER.log('e', "failed generating batch count %d", e, count);
        }
        return null;
    }

    public Collection<Event> batchEvents(List<Event> events, final BatchLimiter<Event> limiter) throws IOException {
        // 1. Push all events which are not batch eligible to the result collection
        // 2. batch all other eligible events in compressed stream, for each batch increase a batching counter,
        // if a new session detected then stop current batch and create a new batch,
        // when batch max count reached stop current batch and start a new one.
        // 3. return resulting collection with the concatenation of batched events string encoded

        if (events == null || events.isEmpty()) {
            LOGGER.log('d', "Events are empty, no batches are created");
            return Collections.emptySet();
        }
        // Sorts the caller's list in place; the first event after sorting sets the initial session
        // and app id.
        Collections.sort(events, BY_SESSION_ID);
        String sessionId = events.get(0).getSessionId();
        String appId = events.get(0).getAppId();
        // byte array to hold the attachments for the batch
        ByteArrayOutputStream baosAttachments = new ByteArrayOutputStream();
        // byte arrays to hold the batched meta-data for the batch
        ByteArrayOutputStream baosBatches     = new ByteArrayOutputStream();
        GZIPOutputStream zipOut               = new GZIPOutputStream(baosBatches);
        // collect batch which should be return this batches will contain all non batching events
        Set<Event> batches = new HashSet<Event>();
        int min = events.get(0).getEventId();
        int batchCount = 0, start = 0, end;
        boolean createBatch = false;
        // Fetched once, so every batch and attachment produced by this call uses the same key
        // pair.
        Pair<String, EncryptionKey> keys = encryptor.getCurrentKey();

        for (int byIndex=0;byIndex< events.size();++byIndex) {

           Event e = events.get(byIndex);
            try {
                // Excluded events go to the result as they are and never touch the streams or
                // batchCount.
                if (e.isExcludedFromBatch()) {
                    batches.add(e);
                    continue;
                }
                // clickMap events are recorded under the userEvent type code; every other type
                // keeps its own code.
                EventType eventType = e.getType() == EventType.clickMap ? EventType.userEvent
                        : e.getType();
                int type = eventType.code;

                if (!sessionId.equals(e.getSessionId())) {
                    createBatch = true;
                }
                if (null != limiter) {
                    // The limit is recomputed for each event from the window that starts at the
                    // current batch's first event. Because the test is batchCount > limit, with a
                    // limit of 3 the cut happens once four events are written, so a batch holds up
                    // to limit + 1 events.
                    int limit = limiter.getLimit(events.subList(start,events.size()));
                    if (batchCount > 0 && batchCount > limit) {
                        createBatch = true;
                    }
                }
                if (createBatch) {
                    // The current event is not yet written, so it becomes the first event of the
                    // new batch. start moves to byIndex, so the next limiter window begins with
                    // this event.
                    end = byIndex;
                    if (batchCount > 0) {
                        Event batchEvent = buildBatch(baosAttachments, baosBatches, zipOut, min, sessionId, batchCount,keys, appId);
                        if (batchEvent != null) {
                            batches.add(batchEvent);
                        }
                    }
                    // close all streams before re-initializing
                    zipOut.close();
                    closeStreams(baosAttachments,baosBatches);
                    sessionId = e.getSessionId();
                    appId = e.getAppId();
                    baosAttachments = new ByteArrayOutputStream();
                    baosBatches = new ByteArrayOutputStream();
                    zipOut    = new GZIPOutputStream(baosBatches);
                    start = end;
                    batchCount = 0;
                    min = e.getEventId();
                    createBatch = false;
                }
                // Also covers the first batch when leading events were excluded, so min is the id
                // of the first event actually written.
                if (batchCount == 0) {
                    min = e.getEventId();
                }
                byte[] blob = null;
                int eventId = e.getEventId();
                if (e.getAttachment() != null) {
                    blob = e.getAttachment().getData();
                }
                // Attachment records go uncompressed into the attachment stream. The event record
                // that follows is then written with eventId + 1, e.g. id 40 with an attachment
                // gives attachment record 40 and event record 41.
                if (blob != null) {
                    byte[] encrypted = encryptor.encrypt(blob, keys.second);
                    int length = encrypted.length;
                    writeInt(eventId, baosAttachments);
                    writeInt(type, baosAttachments);
                    String jsonStr = !TextUtils.isEmpty(e.getUuid()) ? String.format(UUID_FORMAT, e.getUuid()) : EMPTY_JSON;
                    writeInt(jsonStr.length(), baosAttachments);
                    baosAttachments.write(jsonStr.getBytes());
                    writeInt(length, baosAttachments);
                    baosAttachments.write(encrypted);
                    eventId += 1;
                }
                byte []   eventBuffer  = e.getPayload().getBytes();
                int       bufferLength = eventBuffer.length;
                // 4 bytes of event id,
                // 4 bytes of type recorded,
                // 4 bytes of JSON meta length followed by the JSON meta,
                // 4 bytes of raw event data length followed by the event data
                writeInt(eventId, zipOut);
                writeInt(type, zipOut);
                String json = !TextUtils.isEmpty(e.getEncryptionKey()) ? String.format(ENCRYPTION_KEY_FORMAT, e.getEncryptionKey()) : EMPTY_JSON;
                writeInt(json.length(), zipOut);
                zipOut.write(json.getBytes());
                writeInt(bufferLength, zipOut);
                zipOut.write(eventBuffer);
                batchCount += 1;
            } catch (Exception ex) {
                    // A failing event is logged and the loop continues with the next one.
                    LOGGER.log('e', "Exception when batching event %s", ex, e);
            }
        }
        if (batchCount > 0) {
            Event batchEvent = buildBatch(baosAttachments, baosBatches, zipOut, min, sessionId, batchCount, keys, appId);
            if (batchEvent != null) {
                batches.add(batchEvent);
            }
        }
        // A second close of the gzip stream after buildBatch has no further effect.
        zipOut.close();
        closeStreams(baosAttachments,baosBatches);
        // A HashSet, so the returned events have no defined order; input with only excluded events
        // returns them and no batch event.
        return batches;
    }

    /**
     * Takes effect from the next apply call.
     */
    @Override
    public void updateConfig(Configuration config) {
        batchLimiter = BatchLimiters.fromConfiguration(config);
    }

    // writes the value as four big-endian bytes
    public final void writeInt(int val , OutputStream stream) throws IOException {
        // e.g. 258 becomes bytes 0, 0, 1, 2.
        stream.write(new byte[]{(byte) (val >>> 24), (byte) (val >>> 16), (byte) (val >>> 8), (byte) val});
    }
}
