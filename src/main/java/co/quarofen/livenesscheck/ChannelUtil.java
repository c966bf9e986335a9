/*
 * Two static helpers: one does a single channel read into a buffer and discards the byte count,
 * and the other does nothing.
 */
package co.quarofen.livenesscheck;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;

public final class ChannelUtil {

    public static void readInto(SeekableByteChannel channel, ByteBuffer buffer) throws IOException {
        channel.read(buffer);
    }

    public static void noOp() {
    }
}
