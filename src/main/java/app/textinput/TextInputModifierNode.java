package app.textinput;

import modifier.ModifierNode;

import textstate.StepCallback;

import textfield.TextSession;

import logging.Logger2;

import runtime.ComposeRuntime;
import runtime.MutableValue;

import ui.layout.LayoutAwareNode;
import ui.layout.LayoutCoordinates;
import ui.layout.LayoutMarker;
import ui.layout.LayoutObserver;

/**
 * This class represents a node in the text input modifier tree.
 * It extends `ModifierNode`, implements `LayoutAwareNode`, `LayoutObserver`, and `LayoutMarker`.
 */
public final class TextInputModifierNode extends ModifierNode
        implements LayoutAwareNode, LayoutObserver, LayoutMarker {

    /**
     * The input session associated with this modifier node.
     */
    public TextInputSession host;

    public StepCallback state;

    public TextSession textLayout;

    /**
     * The mutable state holding the latest coordinates of this node.
     */
    public final MutableValue valueState;

    public TextInputModifierNode(TextInputSession textInputSession, StepCallback stepCallback, TextSession textSession) {
        host = textInputSession;
        state = stepCallback;
        textLayout = textSession;

        valueState = ComposeRuntime.mutableStateOf(null);  // Initialize state with null
    }

    /**
     * This method is called when the global position of this node in the layout has been calculated.
     *
     * @param layoutCoordinates layout coordinates of this node
     */
    @Override
    public final void onGloballyPositioned(LayoutCoordinates layoutCoordinates) {
        // Each positioning pass replaces the stored coordinates, so readers of valueState always
        // see the latest ones. The value stays null before the first pass.
        valueState.setValue(layoutCoordinates);
    }

    /**
     * This method is called when the node is attached to a modifier tree.
     */
    @Override
    public final void onAttach() {
        TextInputSession textInputSession = host;
        // A node already set means two nodes were attached to one session. This only logs a
        // warning, and this node still replaces the old one.
        if (textInputSession.modifierNode != null) {
            Logger2.warn("Expected textInputModifierNode to be null");
        }
        textInputSession.modifierNode = this;
    }

    /**
     * This method is called when the node is detached from a modifier tree.
     */
    @Override
    public final void onDetach() {
        // The session clears its reference even when it points at another node.
        host.detachModifierNode(this);
    }
}
