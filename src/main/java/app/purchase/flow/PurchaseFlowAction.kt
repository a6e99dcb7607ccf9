/*
 * Maps a kind code to one call on the owning CourseFragment. Kind 0 and every code outside 0..2 go
 * to the view model's primary and secondary actions, 2 runs the close handler, and 1 reads a
 * Parcelable from the fragment's arguments. All branches return Unit except 1, which returns
 * whatever N_2.z gives.
 */
package app.purchase.flow

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import purchase.Session
import app.util3.N_2

class PurchaseFlowAction(val owner: CourseFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            owner.viewModel.onPrimaryAction()
            Unit
        }
        1 -> {
            // requireArguments throws IllegalStateException if the fragment has no arguments
            // bundle.
            val bundle: Bundle = owner.requireArguments()
            // On API 33 and above the lookup goes through B5.a_2.l; below it, the value under
            // purchase_flow_data is kept only if it is a Session, otherwise null is passed to
            // N_2.z.
            val parcelable: Parcelable?
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = B5.a_2.l(bundle) as Parcelable?
            } else {
                val storedData = bundle.getParcelable<Parcelable>("purchase_flow_data")
                parcelable = if (storedData is Session) storedData else null
            }
            N_2.z(parcelable)
        }
        2 -> {
            owner.onCloseClicked()
            Unit
        }
        else -> {
            owner.viewModel.onSecondaryAction()
            Unit
        }
    }
}
