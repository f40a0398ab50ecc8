package app.rpc;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MetadataUtils {
    public static final Charset ASCII = StandardCharsets.US_ASCII;

    public static final BaseEncoding ENCODING = Metadata.BINARY_ENCODING;

    /**
     * Pseudo is true only for a non-empty name starting with ':'. A null name passes false.
     */
    public static <T> Metadata.Key<T> createKey(String name, KeyMarshaller<T> marshaller) {
        // A leading ':' marks a pseudo header
        return Metadata.Key.of(name, name != null && !name.isEmpty() && name.charAt(0) == ':', marshaller);
    }

    public static int sizeOf(Metadata metadata) {
        return metadata.size();
    }

    /**
     * Wraps serialized byte arrays. toByteArrays gives the reverse.
     */
    public static Metadata metadataOf(byte[]... bytes) {
        return new Metadata(bytes);
    }

    public static byte[][] toByteArrays(Metadata metadata) {
        return metadata.serialize();
    }

    public interface KeyMarshaller<T> extends Metadata.Marshaller<T> {
    }
}
