package app.rpc;

/**
 * Aliases for the message and status keys defined on Status.
 */
public final class MetadataKeys {
    public static final Metadata.Key<String> stringKey = Status.MESSAGE_KEY;
    public static final Metadata.Key<Status> statusKey = Status.STATUS_KEY;
}
