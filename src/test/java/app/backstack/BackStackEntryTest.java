/*
 * Robolectric tests for BackStackEntry's constructors: host-only, key-event, record-array and
 * no-argument. They check payload, index, the ready flag, toString, copy(), and that handler
 * dispatch passes the sink through unchanged.
 */
package app.backstack;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import input.KeyHandlerHost;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stack.StackRecord;

@RunWith(RobolectricTestRunner.class)
public class BackStackEntryTest {
    /**
     * Back-key event with action 0 (down), used as the key-event payload.
     */
    private final KeyEvent event = new KeyEvent(0, KeyEvent.KEYCODE_BACK);
    private final KeyHandlerHost host = new KeyHandlerHost();

    @Test
    public void hostEntry() {
        BackStackEntry entry = new BackStackEntry(host);
        assertEquals(List.of(), entry.payload);
        // Simple class name plus identity hash in hex; " #n" appears only once index is set.
        String text = "BackStackEntry{" + Integer.toHexString(System.identityHashCode(entry));
        assertEquals(text + "}", entry.toString());
        entry.index = 0;
        assertEquals(text + " #0}", entry.toString());
        assertThrows(NullPointerException.class, () -> new BackStackEntry(null));
    }

    @Test
    public void keyEventEntry() {
        // Index equals the host's handler array length: 0 by default, 2 after swapping arrays.
        assertEquals(0, new BackStackEntry(host, event).index);
        host.handlers = new KeyEventHandler[2];
        assertEquals(2, new BackStackEntry(host, event).index);
    }

    @Test
    public void recordEntry() {
        // With true passed to both, ready holds only when the record array is non-null.
        assertTrue(new BackStackEntry(null, new StackRecord[0], true, 4).ready);
        assertFalse(new BackStackEntry(null, null, true, 4).ready);
    }

    @Test
    public void copy() {
        BackStackEntry entry = new BackStackEntry(null, new StackRecord[0], true, 5);
        BackStackEntry copy = entry.copy();
        // A copy points back to its source and shares the same payload object.
        assertSame(entry, copy.owner);
        assertSame(entry.payload, copy.payload);
        assertTrue(copy.ready);
        assertEquals(5, copy.index);
        // A host-only entry copies to a null payload, despite its own empty-list payload.
        assertNull(new BackStackEntry(host).copy().payload);
        // A null payload on a record entry makes copy fail its argument check.
        entry.payload = null;
        assertEquals("execute parameter required",
                assertThrows(IllegalArgumentException.class, entry::copy).getMessage());
    }

    @Test
    public void blankEntry() {
        // The no-argument entry keeps Object's default toString format.
        assertTrue(new BackStackEntry().toString().startsWith(BackStackEntry.class.getName() + "@"));
    }

    @Test
    public void keyEventHandlers() {
        KeyEventSink sink = new KeyEventSink() {};
        // The cast below shows a key-event entry stores the event as payload.
        host.handlers = new KeyEventHandler[] {(e, s) -> assertSame(sink, s)};
        host.handlers[0].dispatch((KeyEvent) new BackStackEntry(host, event).payload, sink);
    }
}
