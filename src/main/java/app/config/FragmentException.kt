/*
 * Abstract unchecked exception that keeps the Fragment it concerns alongside its message.
 */
package app.config

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message: String?) : RuntimeException(message)
