/*
 * An abstract class that implements CallFactory without adding members.
 */
package app.rpc;

public abstract class DefaultCallFactory implements CallFactory {}
