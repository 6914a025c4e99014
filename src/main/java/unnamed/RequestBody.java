/*
 * Base for request bodies that report a length, a content type and whether they can be written
 * only once, and write themselves to a JsonWriterChannel; create encodes a string into a
 * ByteArrayBody.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class RequestBody {
    public static final int DEFAULT_FLAG = 0;

    static {
        Platform.instance.getClass();
    }

    public static final ByteArrayBody create(MediaType mediaType, String str) {
        Charset charset = Util.UTF_8;
        if (mediaType != null) {
            Charset charset2 = MediaType.charsetOf(mediaType);
            if (charset2 == null) {
                MediaType mediaTypeWithCharset = null;
                try {
                    // A media type without a charset is reparsed with utf-8 appended, e.g.
                    // text/plain becomes text/plain; charset=utf-8; if parsing throws, the body
                    // gets a null type but keeps UTF-8 bytes.
                    mediaTypeWithCharset = LifecycleHelper.parse(mediaType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                }
                mediaType = mediaTypeWithCharset;
            } else {
                charset = charset2;
            }
        }

        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        int byteArrayLength = bytes.length;
        ConnectionUtil.checkOffsetAndCount((long) byteArrayLength, 0L, (long) byteArrayLength);
        return new ByteArrayBody(mediaType, byteArrayLength, bytes);
    }

    public abstract long contentLength();

    public MediaType contentType() {
        return MediaTypes.NONE;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract void writeTo(JsonWriterChannel writerChannel);
}
