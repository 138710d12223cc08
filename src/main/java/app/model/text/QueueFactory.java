/*
 * Final package-private class whose only member is a private method returning null.
 */
package app.model.text;

import java.time.Clock;
import java.util.ArrayDeque;

final class QueueFactory {
    private ArrayDeque createQueue(VirtualMachineError r,Clock c,Thread t){
        return null;
    }
}
