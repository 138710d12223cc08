/*
 * Public holder of a Permissions field, a cycle error, and static history and signature fields;
 * getCallback returns null.
 */
package app.editor;

import java.security.Permissions;
import java.security.Signature;
import java.util.ArrayDeque;

public class PermissionStore {
    final
    Runnable getCallback() {
        return null;
    }
    public ClassCircularityError cycleError;
    public Permissions permissions;

    static ArrayDeque history;


    static Signature signature;

}
