/*
 * An empty interface that declares no methods or constants.
 */
package app.rpc;

public interface Marker {}
