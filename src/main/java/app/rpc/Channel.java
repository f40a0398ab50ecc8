/*
 * An abstract channel creates client calls from a method descriptor and call options, and reports
 * its authority string.
 */
package app.rpc;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

public abstract class Channel {
    public abstract <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(MethodDescriptor<RequestT, ResponseT> methodDescriptor, CallOptions callOptions);
    public abstract String getAuthority();
}
