/*
 * Builds the course screen content in two stages. Mode 0 wraps a new instance of this class with
 * mode 1 in x0.n.e and passes it to Ue.g_2.a. Mode 1 renders AllEnrolledCoursesScreen with the
 * activity's fragment manager.
 */
package app.course.ui

class CoursesContentLambda(
    val fragment: AllEnrolledCoursesFragment,
    val mode: Int,
) : (n0.W_2, Int) -> Unit {
    override fun invoke(
        composer: n0.W_2,
        composer2: Int,
    ) {
        when (mode) {
            0 -> {
                if ((composer2 and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    // Theme wrapper around the screen content
                    Ue.g_2.a(
                        false,
                        x0.n.e(
                            939066879,
                            CoursesContentLambda(fragment, 1),
                            composer,
                        ),
                        composer,
                        48,
                        1,
                    )
                }
            }

            else -> {
                if ((composer2 and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    // requireActivity() throws IllegalStateException when the fragment is not
                    // attached, so this branch must only run while it is.
                    val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                    AllEnrolledCoursesScreen(supportFragmentManager, composer, 0)
                }
            }
        }
    }
}
