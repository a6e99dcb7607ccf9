/*
 * Owner scope that stays valid only while its listener's modifier node is attached. The listener
 * must also be a ModifierNode, or isValidScope throws ClassCastException.
 */
package ui.layout;

import modifier.ModifierNode;

public final class AttachedNodeCheck implements OwnerScope {
    public static final AttachedNodeCheckCompanion defaultConstraints = new AttachedNodeCheckCompanion(0);
    public static final ReadsChangedCallback defaultPolicy = ReadsChangedCallback.INSTANCE;
    public final RemeasureListener node;

    public AttachedNodeCheck(RemeasureListener remeasureListener) {
        this.node = remeasureListener;
    }

    @Override
    public final boolean isValidScope() {
        return ((ModifierNode) this.node).node.isAttached;
    }
}
