package app.purchase.flow

import androidx.fragment.app.DialogFragment

/** The purchase dialog, shown under the tag "IAPDialogFragment". */
open class CourseFragment : DialogFragment()
