/*
 * Holds a public, replaceable array of key event handlers, initially empty.
 */
package input;

import app.backstack.KeyEventHandler;

public class KeyHandlerHost {
    public KeyEventHandler[] handlers = new KeyEventHandler[0];
}
