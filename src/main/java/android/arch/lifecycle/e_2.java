/*
 * Single-method interface; m pushes events into the Lifecycle returned by f_ only when it is a
 * LifecycleRegistry.
 */
package android.arch.lifecycle;

public interface e_2 {
    Lifecycle f_();
}
