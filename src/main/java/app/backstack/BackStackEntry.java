/*
 * Holds one back stack or key-event record whose meaning depends on which constructor built it,
 * fixed in the final kind field. The shared public fields payload, index, owner and ready are
 * reused per kind: a host with a list, a parent with records, or a host with a key event. copy
 * derives a kind 3 entry from any entry with a payload.
 */
package app.backstack;

import android.view.KeyEvent;
import input.KeyHandlerHost;
import stack.StackRecord;
import util.Preconditions;

import java.util.ArrayList;
import java.util.Objects;

public final class BackStackEntry {
    /* Set by each constructor; toString only formats kind 1 as a back stack entry. */
    public final int kind;
    public Object payload;
    public int index;
    public Object owner;
    public boolean ready;

    /**
     * Kind 1 rejects a null host and starts with an empty list and index -1, which toString treats
     * as unnumbered.
     */
    public BackStackEntry(KeyHandlerHost host) {
        kind = 1;
        Objects.requireNonNull(host);
        payload = new ArrayList<>();
        this.index = -1;
        this.owner = host;
    }

    public BackStackEntry copy() {
        // The payload must be non-null; the copy is kind 3, takes this entry as its parent and
        // keeps its records, if the payload holds any.
        Preconditions.checkArgument("execute parameter required", payload != null);
        return new BackStackEntry(this, payload instanceof StackRecord[] records ? records : null,
                ready, index);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                StringBuilder builder = new StringBuilder(128);
                builder.append("BackStackEntry{");
                builder.append(Integer.toHexString(System.identityHashCode(this)));
                // An index of -1 leaves out the number, so the text is only the identity hash in
                // braces.
                if (this.index >= 0) {
                    builder.append(" #").append(this.index);
                }
                return builder.append("}").toString();
            }
            default:
                return super.toString();
        }
    }

    public BackStackEntry(BackStackEntry parent, StackRecord[] records, boolean ready, int index) {
        kind = 3;
        this.owner = parent;
        this.payload = records;
        // ready can only stay true when records are present; a null array forces it to false.
        this.ready = records != null && ready;
        this.index = index;
    }

    /**
     * Kind 2 leaves payload and owner null, index 0 and ready false.
     */
    public BackStackEntry() {
        kind = 2;
    }

    public BackStackEntry(KeyHandlerHost host, KeyEvent event) {
        kind = 0;
        this.owner = host;
        // index is taken from the host's handler count at construction, so a host with 3 handlers
        // gives index 3.
        this.index = host.handlers.length;
        this.ready = false;
        this.payload = event;
    }
}
