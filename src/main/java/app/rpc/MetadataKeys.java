package app.rpc;

import io.grpc.InternalStatus;
import io.grpc.Metadata;
import io.grpc.Status;

/**
 * Aliases for the message and status keys defined on InternalStatus.
 */
public final class MetadataKeys {
    public static final Metadata.Key<String> stringKey = InternalStatus.MESSAGE_KEY;
    public static final Metadata.Key<Status> statusKey = InternalStatus.CODE_KEY;
}
