/*
 * Abstract holder with one private and two static factory methods, each of which returns null
 * without using its parameters.
 */
package app.history;

import app.ui.help.HelpFunctionsFragment;

import java.security.DomainCombiner;
import java.util.AbstractQueue;
import java.util.ArrayDeque;

abstract class QueueFactory {

    private Cloneable createCloneable(){
        return null;
    }

    static AbstractQueue createQueue(HelpFunctionsFragment container, Readable output, ClassNotFoundException exception, IllegalThreadStateException throwable) {
        return null;
    }

    static ArrayDeque createDeque(DomainCombiner container, OutOfMemoryError exception) {
        return null;
    }
}
