package transition;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import collection.ArrayMap;

/**
 * Starts delayed transitions on view hierarchies and keeps track of the
 * transitions currently running for each scene root.
 */

public class TransitionManager {

    /**
     * This instance is only ever played through a clone in beginDelayedTransition.
     */
    public static final DefaultTransition DEFAULT_TRANSITION = new DefaultTransition();
    /**
     * This maps each scene root to its running transitions, kept per thread. It is held weakly, so
     * it may be collected and then rebuilt on the next lookup.
     */
    public static final ThreadLocal<WeakReference<ArrayMap>> RUNNING_TRANSITIONS =
            new ThreadLocal<WeakReference<ArrayMap>>();

    /** Scene roots whose transition waits for the next pre-draw pass. */
    public static final ArrayList<ViewGroup> pendingTransitions = new ArrayList<ViewGroup>();

    /**
     * Captures the current values of the hierarchy under <code>sceneRoot</code> and plays
     * <code>transition</code> (or the default transition when it is null) on the next
     * pre-draw pass. Nothing happens when a transition is already pending for that root
     * or the root has not been laid out yet.
     *
     * @param sceneRoot  The root of the View hierarchy to run the transition on.
     * @param transition The transition to play, or null for the default transition.
     */
    public static void beginDelayedTransition(final ViewGroup sceneRoot,
                                              Transition transition) {
        ArrayList<ViewGroup> pending = pendingTransitions;
        // A root can have only one pending transition. A root not yet laid out has no start state
        // to capture, so nothing is queued for it.
        if (!pending.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pending.add(sceneRoot);
            if (transition == null) {
                transition = DEFAULT_TRANSITION;
            }
            // The clone is what runs, so the caller's transition, or the shared default, is never
            // the instance started here.
            Transition transitionClone = transition.clone();
            ArrayList<Transition> arrayList2 = (ArrayList<Transition>) getRunningTransitions().get(sceneRoot);
            // Running transitions pause before start values are captured. TransitionStarter
            // resumes them after the end values are taken.
            if (arrayList2 != null && arrayList2.size() > 0) {
                for (Transition runningTransition : arrayList2) {
                    runningTransition.pause(sceneRoot);
                }
            }
            // true captures the start values, taken before the caller changes the hierarchy.
            transitionClone.captureValues(sceneRoot, true);
            // Clears the tag; an existing value is rejected
            if (sceneRoot.getTag(2131362691) != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(2131362691, null);
            TransitionStarter starter = new TransitionStarter();
            starter.transition = transitionClone;
            starter.sceneRoot = sceneRoot;
            // The attach listener cancels the transition on detach, and the pre-draw listener
            // starts it on the next frame.
            sceneRoot.addOnAttachStateChangeListener(starter);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(starter);
        }
    }

    /**
     * Returns the map of running transitions per scene root for the current thread,
     * creating a new one when none exists or it has been collected.
     */
    public static ArrayMap getRunningTransitions() {
        ThreadLocal<WeakReference<ArrayMap>> threadLocal = RUNNING_TRANSITIONS;
        WeakReference<ArrayMap> runningTransitions = threadLocal.get();
        ArrayMap runningTransitionsMap = runningTransitions == null ? null : runningTransitions.get();

        // A new map is built when none was ever set or when the weak reference has been cleared.
        if (runningTransitionsMap == null) {
            runningTransitionsMap = new ArrayMap();
            threadLocal.set(new WeakReference<ArrayMap>(runningTransitionsMap));
        }
        return runningTransitionsMap;
    }

    public TransitionManager() {
        new ArrayMap();
        new ArrayMap();
    }
}
