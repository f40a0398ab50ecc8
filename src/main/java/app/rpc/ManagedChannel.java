package app.rpc;

public abstract class ManagedChannel extends Channel {
    public void shutdown() {}
    /**
     * getState and notifyWhenStateChanged throw unless overridden; shutdown does nothing by
     * default.
     */
    public ChannelState getState(boolean connect) {throw new UnsupportedOperationException("Not implemented");}
    public void notifyWhenStateChanged(ChannelState source, Runnable callback) {throw new UnsupportedOperationException("Not implemented");}
    public abstract ManagedChannel copy();
}
