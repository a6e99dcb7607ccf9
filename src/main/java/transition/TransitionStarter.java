/*
 * Starts one delayed transition on one scene root: beginDelayedTransition registers it as both
 * pre-draw and attach-state listener and adds the root to TransitionManager.pendingTransitions. On
 * the first pre-draw it unregisters itself, claims the pending entry, adds the transition to the
 * per-thread running map, captures the new values, resumes transitions paused earlier, pairs start
 * and end values by the transition's match order, cancels overlapping animators in the same
 * window, then creates and runs animators. If the root detaches first, onViewDetachedFromWindow
 * undoes the registration and pending entry instead.
 */
package transition;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

import collection.ArrayMap;
import collection.LongSparseArray;
import collection.SimpleArrayMap;

public final class TransitionStarter
        implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Clone to play, set by beginDelayedTransition before registration; it already holds values
     * captured with true.
     */
    public Transition transition;
    /**
     * Root this starter is registered on; both fields must be set before either callback runs.
     */
    public ViewGroup sceneRoot;

    @Override
    public boolean onPreDraw() {
        ViewTreeObserver viewTreeObserver;
        Transition transition = this.transition;
        ViewGroup viewGroup = this.sceneRoot;
        viewTreeObserver = viewGroup.getViewTreeObserver();
        // Both registrations are removed first, so this starter does its work at most once, even
        // on the early return below.
        viewTreeObserver.removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        // remove returns false when the root is no longer pending, e.g. after
        // onViewDetachedFromWindow ran; returning true lets the frame draw unchanged.
        if (!TransitionManager.pendingTransitions.remove(viewGroup)) {
            return true;
        }
        ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList<Transition> currentTransitions = (ArrayList<Transition>) runningTransitions.get(viewGroup);
        ArrayList<Transition> previousTransitions;
        // No list yet means an empty one is registered. A non-empty list is copied before this
        // transition is added, so only the earlier transitions are resumed below.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<Transition>();
            runningTransitions.put(viewGroup, currentTransitions);
            previousTransitions = null;
        } else if (currentTransitions.size() > 0) {
            previousTransitions = new ArrayList<Transition>(currentTransitions);
        } else {
            previousTransitions = null;
        }
        currentTransitions.add(transition);
        // Attached before playback, given this starter and the same per-thread map the transition
        // was added to.
        transition.addListener(new RunningTransitionsListener(this, runningTransitions));
        // Second capture, with false, now that layout has run; the capture with true was taken in
        // beginDelayedTransition before the change.
        transition.captureValues(viewGroup, false);
        // Transitions paused in beginDelayedTransition before the first capture are resumed only
        // after this second capture.
        if (previousTransitions != null) {
            for (Transition previousTransition : previousTransitions) {
                previousTransition.resume(viewGroup);
            }
        }
        // Fresh lists for this run; entry k of startValuesList and entry k of endValuesList always
        // form one pair, with null on the side a view lacks.
        transition.startValuesList = new ArrayList<TransitionValues>();
        transition.endValuesList = new ArrayList<TransitionValues>();
        TransitionValuesMaps startMaps = transition.startValues;
        TransitionValuesMaps endMaps = transition.endValues;
        // Working maps built from the captured viewValues; each matched view is removed from them,
        // so a view is paired at most once across passes.
        SimpleArrayMap transitionValues = new ArrayMap(startMaps.viewValues);
        SimpleArrayMap transitionValues2 = new ArrayMap(endMaps.viewValues);
        int i = 0;
        // Pair start and end values in the order given by the match order
        while (true) {
            // Each matchOrder entry picks one pass: 1 pairs the same View instance, 2 pairs by
            // name, 3 by view id, 4 by item id; other values do nothing. Later passes see only
            // what earlier ones left, e.g. with {2, 1} a view found under the same name on both
            // sides is paired by name and never reaches the instance pass.
            int[] matchOrder = transition.matchOrder;
            if (i >= matchOrder.length) {
                break;
            }
            int match = matchOrder[i];
            if (match != 1) {
                if (match != 2) {
                    if (match != 3) {
                        if (match == 4) {
                            LongSparseArray startItemIds = startMaps.itemIdValues;
                            LongSparseArray endItemIds = endMaps.itemIdValues;
                            // Keys come from the start side and are looked up in the end side;
                            // both views must pass isValidTarget.
                            int itemCount = startItemIds.size();
                            int i3 = 0;
                            while (i3 < itemCount) {
                                View view = (View) startItemIds.valueAt(i3);
                                if (view != null && transition.isValidTarget(view)) {
                                    View view2 = (View) endItemIds.get(startItemIds.keyAt(i3));
                                    if (view2 != null && transition.isValidTarget(view2)) {
                                        TransitionValues startValue = (TransitionValues) transitionValues.get(view);
                                        TransitionValues endValue = (TransitionValues) transitionValues2.get(view2);
                                        // Both values must still be in the working maps; a view
                                        // paired by an earlier pass is skipped here.
                                        if (startValue != null && endValue != null) {
                                            transition.startValuesList.add(startValue);
                                            transition.endValuesList.add(endValue);
                                            transitionValues.remove(view);
                                            transitionValues2.remove(view2);
                                        }
                                    }
                                }
                                i3 = i3 + 1;
                            }
                        }
                    } else {
                        SparseArray sparseArray = startMaps.idValues;
                        SparseArray sparseArray2 = endMaps.idValues;
                        // Same scheme as the item id pass, keyed by int view id.
                        int idCount = sparseArray.size();
                        int i3 = 0;
                        while (i3 < idCount) {
                            View view = (View) sparseArray.valueAt(i3);
                            if (view != null && transition.isValidTarget(view)) {
                                View view2 = (View) sparseArray2.get(sparseArray.keyAt(i3));
                                if (view2 != null && transition.isValidTarget(view2)) {
                                    TransitionValues startValue = (TransitionValues) transitionValues.get(view);
                                    TransitionValues endValue = (TransitionValues) transitionValues2.get(view2);
                                    if (startValue != null && endValue != null) {
                                        transition.startValuesList.add(startValue);
                                        transition.endValuesList.add(endValue);
                                        transitionValues.remove(view);
                                        transitionValues2.remove(view2);
                                    }
                                }
                            }
                            i3 = i3 + 1;
                        }
                    }
                } else {
                    SimpleArrayMap startNames = startMaps.nameValues;
                    SimpleArrayMap endNames = endMaps.nameValues;
                    // Same scheme again, keyed by the name strings.
                    int nameCount = startNames.count;
                    for (int i3 = 0; i3 < nameCount; i3++) {
                        View view = (View) startNames.valueAt(i3);
                        if (view != null && transition.isValidTarget(view)) {
                            View view2 = (View) endNames.get((String) startNames.keyAt(i3));
                            if (view2 != null && transition.isValidTarget(view2)) {
                                TransitionValues startValue = (TransitionValues) transitionValues.get(view);
                                TransitionValues endValue = (TransitionValues) transitionValues2.get(view2);
                                if (startValue != null && endValue != null) {
                                    transition.startValuesList.add(startValue);
                                    transition.endValuesList.add(endValue);
                                    transitionValues.remove(view);
                                    transitionValues2.remove(view2);
                                }
                            }
                        }
                    }
                }
            } else {
                // Walks backward because removeAt shrinks the start map; indexes below the current
                // one stay valid.
                for (int size = transitionValues.count - 1; size >= 0; size--) {
                    View view = (View) transitionValues.keyAt(size);
                    if (view != null && transition.isValidTarget(view)) {
                        // The end entry is looked up by the very same View key and removed from
                        // the working end map.
                        TransitionValues endValue = (TransitionValues) transitionValues2.remove(view);
                        if (endValue != null && transition.isValidTarget(endValue.view)) {
                            TransitionValues startValue = (TransitionValues) transitionValues.removeAt(size);
                            transition.startValuesList.add(startValue);
                            transition.endValuesList.add(endValue);
                        }
                    }
                }
            }
            i++;
        }

        // Unmatched start values end with no end value
        int i4 = 0;
        while (i4 < transitionValues.count) {
            TransitionValues leftoverStart = (TransitionValues) transitionValues.valueAt(i4);
            if (transition.isValidTarget(leftoverStart.view)) {
                transition.startValuesList.add(leftoverStart);
                transition.endValuesList.add(null);
            }

            i4 = i4 + 1;
        }
        // Unmatched end values start with no start value
        int i5 = 0;
        // E.g. match order {1}, view A on both sides, B only at start, C only at end:
        // startValuesList becomes [A, B, null] and endValuesList [A, null, C].
        while (i5 < transitionValues2.count) {
            TransitionValues leftoverEnd = (TransitionValues) transitionValues2.valueAt(i5);
            if (transition.isValidTarget(leftoverEnd.view)) {
                transition.endValuesList.add(leftoverEnd);
                transition.startValuesList.add(null);
            }

            i5 = i5 + 1;
        }
        // Map keyed by Animator with AnimationInfo values, as cast below; walked backward since
        // entries may be removed.
        SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
        int animatorCount = runningAnimators.count;
        WindowId windowId = viewGroup.getWindowId();
        ArrayList<Transition> cancelledTransitions = new ArrayList<Transition>();
        for (int i6 = animatorCount - 1; i6 >= 0; i6 = i6 - 1) {
            Animator animator = (Animator) runningAnimators.keyAt(i6);
            if (animator == null) {
                continue;
            }
            AnimationInfo animationInfo = (AnimationInfo) runningAnimators.get(animator);
            if (animationInfo == null) {
                continue;
            }
            Transition animationTransition = animationInfo.transition;
            View view = animationInfo.view;
            // Only animators on a view in this root's window are considered.
            if (view != null && windowId.equals(animationInfo.windowId)) {
                TransitionValues oldValues = animationInfo.values;
                // Looks up the view in this transition's values, falling back to its raw end map
                // when both lookups are null.
                TransitionValues startValue = transition.getTransitionValues(view, true);
                TransitionValues endValue = transition.getMatchedTransitionValues(view, true);
                if (startValue == null && endValue == null) {
                    endValue = (TransitionValues) transition.endValues.viewValues.get(view);
                }
                // An overlapping animator whose transition reports a change needed from its old
                // values to the new end value is cancelled if running or started, otherwise simply
                // removed from the map.
                if ((startValue != null || endValue != null)
                        && animationTransition.isTransitionRequired(oldValues, endValue)) {
                    animationTransition.getRootTransition();
                    if (animator.isRunning() || animator.isStarted()) {
                        animator.cancel();
                    } else {
                        runningAnimators.removeAt(i6);
                    }
                }
            }
        }

        int i8 = 0;
        // Each listed transition gets ON_CANCEL, and ON_END only once: ended is set before
        // notifying, so a repeat pass skips it.
        while (i8 < cancelledTransitions.size()) {
            Transition cancelledTransition = cancelledTransitions.get(i8);
            cancelledTransition.notifyListeners(cancelledTransition, TransitionNotification.ON_CANCEL);
            if (!cancelledTransition.ended) {
                cancelledTransition.ended = true;
                cancelledTransition.notifyListeners(cancelledTransition, TransitionNotification.ON_END);
            }
            i8 = i8 + 1;
        }
        // Both the full captured maps and the paired lists, which are of equal length, are handed
        // over.
        transition.createAnimators(viewGroup, transition.startValues, transition.endValues,
                transition.startValuesList, transition.endValuesList);
        // Returning true lets the current frame draw.
        transition.runAnimators();
        return true;
    }

    /**
     * Nothing to do on attach; only detachment cancels the pending start.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * Cancels a start that has not happened: unregisters, drops the pending entry so a late
     * onPreDraw returns early and beginDelayedTransition accepts the root again, resumes the
     * paused transitions and calls clearValues(true) on this clone.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        ViewTreeObserver viewTreeObserver;
        ViewGroup rootView = this.sceneRoot;
        ArrayList<Transition> arrayList2;
        viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        rootView.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingTransitions.remove(rootView);
        ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        arrayList2 = (ArrayList<Transition>) runningTransitions.get(rootView);
        if (arrayList2 != null && arrayList2.size() > 0) {
            for (Transition runningTransition : arrayList2) {
                runningTransition.resume(rootView);
            }
        }
        Transition transition = this.transition;
        transition.clearValues(true);
    }
}
