/*
 * An abstract starter takes start options, an executor and a listener; the listener is told of
 * received headers and of the closing status.
 */
package app.rpc;

import io.grpc.Metadata;
import io.grpc.Status;

import java.util.concurrent.Executor;

public abstract class CallStarter {
    public abstract void start(StartOptions options, Executor executor, StarterListener listener);

    public abstract static class StarterListener {
        public abstract void onHeaders(Metadata metadata);
        public abstract void onClose(Status status);
    }

    public abstract static class StartOptions {}
}
