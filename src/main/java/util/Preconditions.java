/*
 * Throws IllegalArgumentException carrying the message when the condition is false; message comes
 * first.
 */
package util;

public final class Preconditions {
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
