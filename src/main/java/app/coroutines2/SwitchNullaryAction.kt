/*
 * Handles two jobs for an AbstractClickableNode, chosen by caseIndex. Case 0 re-reads the local
 * indication, swaps the node's indication factory, and rebuilds the indication node when the
 * factory really changed. Any other index runs the click callback and reports true.
 */
package app.coroutines2

/**
 * Unlike the other switch classes, this one holds its AbstractClickableNode directly instead of
 * going through p_2.
 */
class SwitchNullaryAction(val target: AbstractClickableNode, val caseIndex: Int) : pc.a_2<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val nodes = target
            val providedIndication = androidx.lifecycle.A0_2.u(nodes, IndicationLocals.localIndication)
            // A provided value that is not an IndicationNodeFactory is reported through H.c_2.a
            // and becomes null here, and that null is then stored as the factory.
            val indicationNodeFactory = providedIndication as? IndicationNodeFactory
            if (providedIndication !is IndicationNodeFactory) {
                H.c_2.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: $providedIndication")
            }
            val previousIndicationNodeFactory = nodes.indicationNodeFactory
            nodes.indicationNodeFactory = indicationNodeFactory
            // Rebuilding needs a previous factory that differs from the new one. If an indication
            // node exists or creation is not lazy, the old node goes to U0, the field is cleared
            // and recreateIndicationNode makes a new one.
            if (previousIndicationNodeFactory != null && indicationNodeFactory != previousIndicationNodeFactory) {
                val previousIndicationNode = nodes.indicationNode
                if (previousIndicationNode != null || !nodes.createIndicationLazily) {
                    if (previousIndicationNode != null) {
                        nodes.U0(previousIndicationNode)
                    }
                    nodes.indicationNode = null
                    nodes.recreateIndicationNode()
                }
            }
            bc.Q_2.a
        }
        else -> {
            // Every caseIndex other than 0 runs onClick and returns true.
            target.onClick.invoke()
            true
        }
    }
}
