/*
 * An abstract client call offers start, message sending, requests for more messages, half-close
 * and cancel, while its response listener receives messages, headers, readiness and the closing
 * status with trailers.
 */
package app.rpc;

import io.grpc.Metadata;
import io.grpc.Status;

public abstract class ClientCall<ReqT, RespT> {
    public abstract void halfClose();
    public abstract void start(Listener<RespT> responseListener, Metadata metadata);
    public abstract void sendMessage(ReqT message);
    public abstract void cancel(String message, Throwable cause);
    public abstract void request(int numMessages);

    /**
     * Each callback has an empty default body, so a subclass overrides only the events it needs.
     */
    public static abstract class Listener<T> {
        public void onMessage(T message) {}
        public void onHeaders(Metadata metadata) {}
        public void onClose(Status status, Metadata trailers) {}
        public void onReady() {}
    }
}
