/*
 * Extends Channel with shutdown, state queries and copy; by default shutdown does nothing and both
 * state methods throw unless overridden.
 */
package app.rpc;

import io.grpc.ConnectivityState;

public abstract class ManagedChannel extends Channel {
    public void shutdown() {}
    public ConnectivityState getState(boolean connect) {throw new UnsupportedOperationException("Not implemented");}
    public void notifyWhenStateChanged(ConnectivityState source, Runnable callback) {throw new UnsupportedOperationException("Not implemented");}
    public abstract ManagedChannel copy();
}
