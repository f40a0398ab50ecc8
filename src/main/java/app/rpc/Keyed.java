/*
 * Implementing types expose a TypedKey through getKey.
 */
package app.rpc;

public interface Keyed {
    TypedKey getKey();
}
