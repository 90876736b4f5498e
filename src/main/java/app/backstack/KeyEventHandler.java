/*
 * Callback contract that receives each key event together with a KeyEventSink.
 */
package app.backstack;

import android.view.KeyEvent;

public interface KeyEventHandler {
    void dispatch(KeyEvent keyEvent, KeyEventSink keyEventSink);
}
