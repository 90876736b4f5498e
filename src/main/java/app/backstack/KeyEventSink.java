/*
 * Empty marker interface; tests hand an anonymous instance to handler dispatch.
 */
package app.backstack;

public interface KeyEventSink {
}
