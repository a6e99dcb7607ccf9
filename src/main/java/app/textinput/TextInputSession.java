/*
 * Base input session that tracks the modifier node currently attached to it and, on focus changes,
 * looks up that node's focus handle and releases or acquires it. TextInputModifierNode.onAttach
 * sets the field and its onDetach clears it through detachModifierNode; while the field is null,
 * both focus callbacks do nothing.
 */
package app.textinput;

import androidx.lifecycle.A0_2;

import app.semantics.FocusHandle;
import app.semantics.FocusHandleImpl;
import app.semantics.FocusKeys;

import app.util3.SessionLifecycle;

import logging.Logger2;

public abstract class TextInputSession implements SessionLifecycle {

    public TextInputModifierNode modifierNode;

    public final void detachModifierNode(TextInputModifierNode textInputModifierNode) {
        // A mismatch is only logged; the field is cleared anyway, so a stale node does not stay
        // attached.
        if (this.modifierNode != textInputModifierNode) {
            Logger2.warn("Expected textInputModifierNode to be " + textInputModifierNode + " but was " + this.modifierNode);
        }
        this.modifierNode = null;
    }

    public abstract void onSessionEnd();

    @Override
    public final void onFocusLost() {
        TextInputModifierNode textInputModifierNode = modifierNode;
        if (textInputModifierNode != null) {
            FocusKeys application = FocusKeys.FOCUS;

            // The handle is looked up under the FOCUS key on each call; when none is found,
            // nothing is released.
            FocusHandle focusHandle = (FocusHandle) A0_2.u(textInputModifierNode,
                    application);
            if (focusHandle != null) {
                ((FocusHandleImpl) focusHandle).release();
            }
        }
    }

    @Override
    public final void onFocusGained() {
        TextInputModifierNode textInputModifierNode = modifierNode;
        if (textInputModifierNode != null) {
            FocusKeys application = FocusKeys.FOCUS;

            FocusHandle focusHandle = (FocusHandle) A0_2.u(textInputModifierNode,
                    application);
            if (focusHandle != null) {
                ((FocusHandleImpl) focusHandle).acquire();
            }
        }
    }
}
