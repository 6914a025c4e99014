/*
 * Output channel that is both an okio Sink and a NIO byte channel; each write method returns the
 * channel for chaining, and getOutputContext exposes its Buffer.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;

public interface JsonWriterChannel extends Sink, WritableByteChannel {

    JsonWriterChannel write(byte[] buffer);

    JsonWriterChannel writeRaw(byte[] serializedValue, int offset);

    JsonWriterChannel writeString(String value);

    JsonWriterChannel writeValue(ByteString value);

    Buffer getOutputContext();
}
