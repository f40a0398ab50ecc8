/*
 * Thin wrappers over grpc's InternalMetadata that create keys with a custom ASCII marshaller,
 * count headers, and convert metadata to and from arrays of byte arrays. Marshallers passed to
 * createKey implement KeyMarshaller, which extends InternalMetadata's trusted ASCII marshaller.
 */
package app.rpc;

import com.google.common.io.BaseEncoding;

import io.grpc.InternalMetadata;
import io.grpc.Metadata;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MetadataUtils {
    public static final Charset ASCII = StandardCharsets.US_ASCII;

    public static final BaseEncoding ENCODING = InternalMetadata.BASE64_ENCODING_OMIT_PADDING;

    public static <T> Metadata.Key<T> createKey(String name, KeyMarshaller<T> marshaller) {
        // keyOf marks a name with a leading ':' as a pseudo header
        return InternalMetadata.keyOf(name, marshaller);
    }

    public static int sizeOf(Metadata metadata) {
        return InternalMetadata.headerCount(metadata);
    }

    /**
     * The arrays are expected in the serialized layout that toByteArrays produces.
     */
    public static Metadata metadataOf(byte[]... bytes) {
        return InternalMetadata.newMetadata(bytes);
    }

    public static byte[][] toByteArrays(Metadata metadata) {
        return InternalMetadata.serialize(metadata);
    }

    public interface KeyMarshaller<T> extends InternalMetadata.TrustedAsciiMarshaller<T> {
    }
}
