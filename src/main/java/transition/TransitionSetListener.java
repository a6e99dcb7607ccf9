/*
 * Transition listener with two modes fixed at construction: mode 0 runs a given transition's
 * animators when another ends; mode 1 drives a TransitionSet, starting it on the first child start
 * and ending it when its running count reaches zero.
 */
package transition;

public final class TransitionSetListener extends TransitionListenerAdapter {
    public final int mode;
    public Transition transitionSet;

    public TransitionSetListener(Transition transition){
        super();
        mode = 0;
        transitionSet = transition;
    }

    /**
     * transitionSet stays null here and must be set to a TransitionSet before any callback, or the
     * casts fail.
     */
    public TransitionSetListener(){
        super();
        mode = 1;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        switch (mode){
            case 0:
                transitionSet.runAnimators();
                transition.removeListener(this);
                return;
            default:
                ((TransitionSet) transitionSet).runningCount--;
                // E.g. with runningCount 3, the third child end brings it to 0, clearing started
                // and calling end.
                if (((TransitionSet) transitionSet).runningCount == 0) {
                    ((TransitionSet) transitionSet).started = false;
                    ((TransitionSet) transitionSet).end();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (mode){
            case 0:
                return;
            default:
                if (!((TransitionSet) transitionSet).started) {
                    ((TransitionSet) transitionSet).start();
                    ((TransitionSet) transitionSet).started = true;
                }
                return;
        }

    }

}
