/*
 * Attaches a tagged fragment to an activity and, from each fragment lifecycle callback, pushes the
 * matching Lifecycle.Event into the activity's registry. On create, start and resume, the optional
 * a_2 listener in field a is notified before the event is dispatched. onDestroy dispatches first
 * and then clears the listener. The static a(Activity) must run before any events flow.
 */
package android.arch.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

// Headless fragment that forwards its host activity's lifecycle events.
public class m extends Fragment {
    /**
     * May be null; the three helper methods then skip it, and onDestroy resets it to null.
     */
    private a_2 a;

    // Adds the fragment to the activity unless it is already attached.
    public static void a(Activity activity) {
        FragmentManager fm = activity.getFragmentManager();
        if (fm.findFragmentByTag("android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fm.beginTransaction().add(new m(), "android.arch.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the add immediately so that a second call in the same pass finds the tag and
            // adds no duplicate fragment.
            fm.executePendingTransactions();
        }
    }

    /**
     * A LifecycleRegistryOwner is checked first; otherwise only an e_2 whose f_ returns a
     * LifecycleRegistry receives the event, and any other activity drops it silently.
     */
    private void a(Lifecycle.Event event) {
        Activity activity = getActivity();
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner) activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }
        if (activity instanceof e_2) {
            Lifecycle lifecycle = ((e_2) activity).f_();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    private void a(a_2 callback) {
        if (callback == null) {
            return;
        }
        callback.a();
    }

    private void b(a_2 callback) {
        if (callback == null) {
            return;
        }
        callback.b();
    }

    private void c(a_2 callback) {
        if (callback == null) {
            return;
        }
        callback.c();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        a(a);
        a(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        a(Lifecycle.Event.ON_DESTROY);
        // Cleared only after the destroy event has been dispatched, so the fragment no longer
        // references the listener.
        a = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        a(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        c(a);
        a(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        b(a);
        a(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        super.onStop();
        a(Lifecycle.Event.ON_STOP);
    }

    interface a_2 {
        void a();

        void b();

        void c();
    }
}
