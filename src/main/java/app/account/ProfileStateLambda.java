/*
 * One no-argument action whose branch is chosen by index. Each branch writes the shared state
 * holder, forwards a value to the callback, or does both. The two-argument constructor always
 * selects branch 6, while the three-argument one accepts any index.
 */
package app.account;

import app.course.ui.CompletionAction;
import app.course.ui.RefreshAction;
import bc.Q_2;
import app.dispatch5.w_2;
import app.course.effects.LogoutClick;
import java.util.List;
import n0.m0_2;
import app.util3.M_2;
import app.video.BlockList2;

public final class ProfileStateLambda implements pc.a_2 {

    public final int index;

    public final m0_2 state;
    public final pc.c_2 callback;

    public ProfileStateLambda(m0_2 state, pc.c_2 callback) {
        // Fixed to branch 6, which forwards and then clears a block list.
        this.index = 6;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 7 have their own cases; 8, larger values and negatives all take the default
        // branch.
        switch (this.index) {
            case 0: {
                // Case 0 expects a String in state and throws ClassCastException for any other
                // non-null type.
                String stateName = (String) this.state.getValue();
                this.callback.invoke(stateName);
                return Q_2.a;
            }
            case 1: {
                // Cases 1, 4 and 5 set state to FALSE before calling the callback; case 1 forwards
                // LogoutClick.
                this.state.setValue(Boolean.FALSE);
                LogoutClick action = LogoutClick.INSTANCE;
                this.callback.invoke(action);
                return Q_2.a;
            }
            case 2: {
                // Cases 2 and 3 are identical. Each replaces state with a fresh M_2 and then reads
                // field a.c back from the holder, so the callback receives the value from the new
                // object.
                M_2 sheetState = new M_2("", 0L, 6);
                m0_2 mutableStateSheet = this.state;
                mutableStateSheet.setValue(sheetState);
                String sheetTitle = ((M_2) mutableStateSheet.getValue()).a.c;
                this.callback.invoke(sheetTitle);
                return Q_2.a;
            }
            case 3: {
                M_2 sheetState = new M_2("", 0L, 6);
                m0_2 mutableStateSheet = this.state;
                mutableStateSheet.setValue(sheetState);
                String sheetTitle02 = ((M_2) mutableStateSheet.getValue()).a.c;
                this.callback.invoke(sheetTitle02);
                return Q_2.a;
            }
            case 4: {
                // Case 4 sends FALSE both to state and to the callback. Case 5 writes FALSE to
                // state but sends TRUE to the callback.
                Boolean deleteValue = Boolean.FALSE;
                this.state.setValue(deleteValue);
                this.callback.invoke(deleteValue);
                return Q_2.a;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                Boolean offersConfirmed = Boolean.TRUE;
                this.callback.invoke(offersConfirmed);
                return Q_2.a;
            }
            case 6: {
                m0_2 state = this.state;
                // The callback runs only when a block list is present, but state is set to null
                // either way, so a repeat call only clears it again.
                BlockList2 blockList = (BlockList2) state.getValue();
                if (blockList != null) {
                    List updatedList = w_2.c(blockList.blocks);
                    this.callback.invoke(updatedList);
                }
                state.setValue(null);
                return Q_2.a;
            }
            case 7: {
                // Case 7 and the default branch set state to TRUE first, then send
                // CompletionAction or RefreshAction respectively.
                this.state.setValue(Boolean.TRUE);
                CompletionAction action1 = CompletionAction.INSTANCE;
                this.callback.invoke(action1);
                return Q_2.a;
            }
            default: {
                this.state.setValue(Boolean.TRUE);
                RefreshAction action2 = RefreshAction.INSTANCE;
                this.callback.invoke(action2);
                return Q_2.a;
            }
        }
    }

    /**
     * Argument order differs from the two-argument constructor: the callback comes first here.
     */
    public ProfileStateLambda(pc.c_2 callback, m0_2 state, int index) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }
}
