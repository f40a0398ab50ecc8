/*
 * A single factory method creates a ClientCall for a method descriptor on a given channel.
 */
package app.rpc;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

public interface CallFactory {
    public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel channel);
}
