/*
 * Function object that builds a DefaultCrashReporter for a given internal core.
 */
package app.tasks2

import sdk.InternalCore

object SdkCoreWrapper : (InternalCore) -> DefaultCrashReporter {
  override fun invoke(it: InternalCore): DefaultCrashReporter =
      DefaultCrashReporter(it)
}
