/*
 * Exposes one shared log tag, made by Logger2.tagWithPrefix from a fixed short name.
 */
package app.work.constraints

import app.work.Logger2

abstract class ConstraintTrackingLog {

    companion object {

        @JvmField
        val TAG: String = Logger2.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
