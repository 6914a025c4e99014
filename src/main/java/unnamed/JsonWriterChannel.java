package unnamed;

import java.nio.channels.WritableByteChannel;

public interface JsonWriterChannel extends StreamingPrinter, WritableByteChannel {

    /**
     * Each write returns a JsonWriterChannel, so calls can be chained.
     */
    JsonWriterChannel write(byte[] buffer);

    JsonWriterChannel writeRaw(byte[] serializedValue, int offset);

    JsonWriterChannel writeString(String value);

    JsonWriterChannel writeValue(Payload value);

    OutputContext getOutputContext();
}
