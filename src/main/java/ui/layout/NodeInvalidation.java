/*
 * Computes kind sets, which are bit masks recording the capabilities of a modifier node or
 * element, and uses them to send invalidations to layout, drawing, semantics, parent data, focus
 * and removal handling. Kinds come from calculateNodeKindSet and aggregateKindSet.
 * invalidateIncludingDelegates splits them between a delegating node and its delegate chain and
 * calls invalidateNode for each node. The phase picks the case: 0 acts only when the node asks for
 * auto invalidation, 1 raises position-aware counts, and 2 lowers them, invalidates layers and
 * notifies removal-aware nodes.
 */
package ui.layout;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.Y_2;

import draw.DrawModifier;
import errors.Checks;
import focus.FocusEventNode;
import focus.FocusInvalidationManager;
import focus.FocusOwnerImpl;
import focus.FocusPropertiesNode;
import focus.FocusTargetNode;
import input.RemovalAwareNode;
import keys.KeyInputNode;
import locals.ModifierLocalNode;
import maps.ObjectIntMap;
import maps.ObjectIntMaps;
import measure.ApproachMeasureNode;
import measure.LayoutModifier;
import measure.ParentDataModifier;
import modifier.ModifierElement;
import modifier.ModifierNode;
import platform.HostView;
import platform.RotaryInputNode;
import pointer.PointerInputModifier;
import semantics.SemanticsModifier;
import traversal.TraversableMarker;
import vectors.MutableVector;

public abstract class NodeInvalidation {
    /**
     * Shared by all calls and keyed by node class, so each class runs its instanceof chain only
     * once; this holds because a class's interfaces never change.
     */
    public static final ObjectIntMap kindSetCache = ObjectIntMaps.mutableMap();

    /**
     * Bits a delegating node claims for itself are removed before recursing, so each kind is
     * invalidated on the node that declares it. Example: with kinds -1 and selfKindSet 6, the node
     * gets 6, and each delegate gets every bit except 2 and 4, which it then masks by its own set.
     */
    public static final void invalidateIncludingDelegates(ModifierNode node, int kinds, int phase) {
        if (!(node instanceof DelegatingNode)) {
            invalidateNode(node, kinds & node.kindSet, phase);
            return;
        }
        DelegatingNode delegatingNode = (DelegatingNode) node;
        int selfKindSet = delegatingNode.selfKindSet;
        invalidateNode(node, selfKindSet & kinds, phase);
        int delegateKinds = (~selfKindSet) & kinds;
        for (ModifierNode delegate = delegatingNode.delegate; delegate != null; delegate = delegate.child) {
            invalidateIncludingDelegates(delegate, delegateKinds, phase);
        }
    }

    public static final void invalidateNode(ModifierNode node, int kinds, int phase) {
        // Phase 0 does nothing unless shouldAutoInvalidate agrees; phases 1 and 2 always proceed.
        if (phase != 0 || node.shouldAutoInvalidate()) {
            // On phase 2, an intrinsic measurable also has its layer invalidated.
            if ((kinds & 2) != 0 && node instanceof IntrinsicMeasurable) {
                Y_2.G((IntrinsicMeasurable) node);
                if (phase == 2) {
                    Y_2.Q(node, 2).invalidateLayer();
                }
            }
            // Bits 128 and 4194304 request remeasurement and relayout of the owning layout node,
            // but never in phase 2.
            if ((kinds & 128) != 0 && phase != 2) {
                Y_2.S(node).invalidateMeasurements();
            }
            if ((kinds & 4194304) != 0 && phase != 2) {
                LayoutNode layoutNode = Y_2.S(node);
                LayoutNode.Companion companion = LayoutNode.Companion;
                layoutNode.requestRelayout(false);
            }
            // Example for bit 256: phase 1 on a node with count 0 raises it to 1. With no measure
            // or layout pending and nothing scheduled, the node joins the position queue once and
            // is flagged, so later calls skip it, and a layout pass is requested.
            if ((kinds & 256) != 0 && node instanceof PositionAwareNode) {
                if (phase != 1) {
                    if (phase == 2) {
                        LayoutNode layoutNode = Y_2.S(node);
                        layoutNode.setPositionAwareCount(layoutNode.positionAwareCount - 1);
                    }
                } else {
                    LayoutNode layoutNode = Y_2.S(node);
                    layoutNode.setPositionAwareCount(layoutNode.positionAwareCount + 1);
                }
                if (phase != 2) {
                    LayoutNode layoutNode = Y_2.S(node);
                    if (layoutNode.positionAwareCount != 0 && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() && !layoutNode.positionCallbackScheduled) {
                        HostView host = (HostView) OwnerLookup.requireOwner(layoutNode);
                        PositionCallbackQueue queue = host.layoutScheduler.positionQueue;
                        if (layoutNode.positionAwareCount > 0) {
                            queue.nodes.add(layoutNode);
                            layoutNode.positionCallbackScheduled = true;
                        }
                        host.scheduleLayout(null);
                    }
                }
            }
            if ((kinds & 4) != 0 && node instanceof DrawNode) {
                A0_2.C((DrawNode) node);
            }
            if ((kinds & 8) != 0 && node instanceof SemanticsNode) {
                Y_2.S(node).semanticsInvalidated = true;
            }
            // Both the main measure delegate and, when present, the lookahead delegate are marked,
            // so either pass rereads parent data.
            if ((kinds & 64) != 0 && node instanceof ParentDataNode) {
                LayoutDelegate layoutDelegate = Y_2.S((ParentDataNode) node).layoutDelegate;
                layoutDelegate.measureDelegate.parentDataDirty = true;
                LookaheadDelegate lookaheadDelegate = layoutDelegate.lookaheadDelegate;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.parentDataDirty = true;
                }
            }
            // Focus targets below are re-registered only if applying the properties stores
            // something in the shared collector. collected is reset first so a value left by an
            // earlier node cannot trigger this.
            if ((kinds & 2048) != 0 && node instanceof FocusPropertiesNode) {
                FocusPropertiesNode propertiesNode = (FocusPropertiesNode) node;
                FocusPropertiesCollector collector = FocusPropertiesCollector.INSTANCE;
                FocusPropertiesCollector.collected = null;
                propertiesNode.applyFocusProperties(collector);
                if (FocusPropertiesCollector.collected != null) {
                    ModifierNode startNode = (ModifierNode) propertiesNode;
                    if (!startNode.node.isAttached) {
                        Checks.illegalState("visitChildren called on an unattached node");
                    }
                    // Pending branches form a stack seeded with the first child, or seeded through
                    // Y_2.k from the root when the root has no child.
                    MutableVector branches = new MutableVector(new ModifierNode[16]);
                    ModifierNode root = startNode.node;
                    ModifierNode firstChild = root.child;
                    if (firstChild == null) {
                        Y_2.k(branches, root);
                    } else {
                        branches.add(firstChild);
                    }
                    // depth-first walk over the children that contain focus targets
                    while (true) {
                        int size = branches.size;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        ModifierNode branch = (ModifierNode) branches.removeAt(size);
                        // If aggregateChildKindSet lacks bit 1024, no focus target lies below, so
                        // the branch is handed to Y_2.k instead of being scanned.
                        if ((branch.aggregateChildKindSet & 1024) == 0) {
                            Y_2.k(branches, branch);
                            continue;
                        }
                        // The child chain is scanned only up to the first node with bit 1024.
                        // After that node is handled, break ends the scan, so deeper nodes in that
                        // chain are not visited from here.
                        for (; branch != null; branch = branch.child) {
                            if ((branch.kindSet & 1024) != 0) {
                                MutableVector stack = null;
                                while (branch != null) {
                                    if (branch instanceof FocusTargetNode) {
                                        FocusTargetNode targetNode = (FocusTargetNode) branch;
                                        FocusInvalidationManager manager = ((FocusOwnerImpl) ((HostView) Y_2.T(targetNode)).getFocusOwner()).invalidations;
                                        // add returns false for a node already pending, so
                                        // scheduling happens only for a newly added target.
                                        if (manager.targetNodes.add(targetNode)) {
                                            manager.scheduleInvalidation();
                                        }
                                    } else if ((branch.kindSet & 1024) != 0 && branch instanceof DelegatingNode) {
                                        // With exactly one focus delegate, the walk continues into
                                        // it directly. With several, all of them go onto a local
                                        // stack and are taken back one at a time through Y_2.n.
                                        ModifierNode delegate = ((DelegatingNode) branch).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 1024) != 0) {
                                                if (++count == 1) {
                                                    branch = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new MutableVector(new ModifierNode[16]);
                                                    }
                                                    if (branch != null) {
                                                        stack.add(branch);
                                                        branch = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    branch = Y_2.n(stack);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if ((kinds & 4096) != 0 && node instanceof FocusEventNode) {
                FocusEventNode eventNode = (FocusEventNode) node;
                FocusInvalidationManager manager = ((FocusOwnerImpl) ((HostView) Y_2.T(eventNode)).getFocusOwner()).invalidations;
                // As with targets, only a newly added event node schedules an invalidation.
                if (manager.eventNodes.add(eventNode)) {
                    manager.scheduleInvalidation();
                }
            }
            if ((kinds & 2097152) != 0 && node instanceof RemovalAwareNode && phase == 2) {
                ((RemovalAwareNode) node).onRemoved();
            }
        }
    }

    public static final void autoInvalidateUpdatedNode(ModifierNode node) {
        // Unattached nodes are reported as illegal state; otherwise every kind, -1 having all bits
        // set, is invalidated in phase 0.
        if (!node.isAttached) {
            Checks.illegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        invalidateIncludingDelegates(node, -1, 0);
    }

    public static final int calculateElementKindSet(ModifierElement element) {
        // Bit 1 is always set and layout modifiers add 2. Example: an element that is both a
        // LayoutModifier and a DrawModifier gives 3 | 4 = 7, and adding TraversableMarker gives
        // 524295.
        int i = element instanceof LayoutModifier ? 3 : 1;
        if (element instanceof DrawModifier) {
            i |= 4;
        }
        if (element instanceof SemanticsModifier) {
            i |= 8;
        }
        if (element instanceof PointerInputModifier) {
            i |= 16;
        }
        if (element instanceof ParentDataModifier) {
            i |= 64;
        }
        if (element instanceof TraversableMarker) {
            return 524288 | i;
        }
        return i;
    }

    public static final int calculateNodeKindSet(ModifierNode node) {
        // A nonzero stored set is returned as it is. Because bit 1 is always included below, a
        // computed set is never 0.
        int kindSet = node.kindSet;
        if (kindSet != 0) {
            return kindSet;
        }
        Class cls = node.getClass();
        ObjectIntMap cache = kindSetCache;
        int index = cache.indexOf(cls);
        if (index >= 0) {
            return cache.values[index];
        }
        int i = node instanceof IntrinsicMeasurable ? 3 : 1;
        if (node instanceof DrawNode) {
            i |= 4;
        }
        if (node instanceof SemanticsNode) {
            i |= 8;
        }
        if (node instanceof PointerInputNode) {
            i |= 16;
        }
        if (node instanceof ModifierLocalNode) {
            i |= 32;
        }
        if (node instanceof ParentDataNode) {
            i |= 64;
        }
        // 4194432 is 4194304 plus 128. LayoutAwareNode extends LayoutObserverNode, so it is tested
        // first and gets both bits, while plain observers get only 128.
        if (node instanceof LayoutAwareNode) {
            i |= 4194432;
        } else if (node instanceof LayoutObserverNode) {
            i |= 128;
        }
        if (node instanceof PositionAwareNode) {
            i |= 256;
        }
        if (node instanceof FocusTargetNode) {
            i |= 1024;
        }
        if (node instanceof FocusPropertiesNode) {
            i |= 2048;
        }
        if (node instanceof FocusEventNode) {
            i |= 4096;
        }
        if (node instanceof KeyInputNode) {
            i |= 8192;
        }
        if (node instanceof RotaryInputNode) {
            i |= 16384;
        }
        if (node instanceof LocalConsumerNode) {
            i |= 32768;
        }
        if (node instanceof KeyboardInterceptNode) {
            i |= 262144;
        }
        if (node instanceof TraversableMarker) {
            i |= 524288;
        }
        if (node instanceof RemovalAwareNode) {
            i |= 2097152;
        }
        if (node instanceof ApproachMeasureNode) {
            i |= 8388608;
        }
        // Example: a class implementing IntrinsicMeasurable and DrawNode gets 3 | 4 = 7, and that
        // value is reused for every later node of the class.
        cache.put(i, cls);
        return i;
    }

    public static final int aggregateKindSet(ModifierNode node) {
        // A delegating node contributes its selfKindSet rather than a computed set, plus the
        // aggregate of each delegate down the child chain, recursively.
        if (!(node instanceof DelegatingNode)) {
            return calculateNodeKindSet(node);
        }
        DelegatingNode delegatingNode = (DelegatingNode) node;
        int kinds = delegatingNode.selfKindSet;
        for (ModifierNode delegate = delegatingNode.delegate; delegate != null; delegate = delegate.child) {
            kinds |= aggregateKindSet(delegate);
        }
        return kinds;
    }

    public static final boolean includesLayoutAware(int i) {
        // True when either layout-observer bit is present: 4194432 gives true and 7 gives false.
        return ((i & 128) == 0 && (4194304 & i) == 0) ? false : true;
    }
}
