/*
 * Builds one course item as a box holding a column, and mode picks its content: mode 0 stacks an
 * image, a progress bar, a date line and a title, and any other mode shows only the image and a
 * title. Both branches run the same sequence. First they check the low two bits of composer2
 * together with H(), and if both hold they call only Z(). Otherwise they open the box node and
 * then the column node, set each one's policy, locals, key hash and modifier, emit the children,
 * and end with two s(true) calls. The course object supplies the image suffix, the progress
 * counts, the date inputs and the title.
 */
package app.course.ui

import I.y0
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.A0_2
import app.suspend.G0_2
import app.suspend.P2_2
import app.suspend.o1_2
import app.video.b0_2
import java.util.Date

/**
 * courseName is joined in front of course.f.o for the image request, and course supplies every
 * other value shown. The class keeps no other state between calls of invoke.
 */
class CourseItemLambda(
    val courseName: String,
    val course: b0_2,
    val mode: Int,
) : (n0.W_2, Int) -> Unit {

    override fun invoke(
        composer: n0.W_2,
        composer2: Int,
    ) {
        // Only 0 selects the full item with progress and date; every other value, not just 1,
        // falls to the shorter else branch.
        when (mode) {
            0 -> {
                // Worked example: composer2 = 2 gives 2 and 3 = 2, so the outcome depends on H().
                // composer2 = 3 gives 3 and composer2 = 0 gives 0, so the item is emitted without
                // consulting H().
                if ((composer2 and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    val baseModifier = E0.x_2.a
                    // Box node
                    val boxPolicy = I.o_2.d(E0.d_2.b, false)
                    val boxKeyHash = n0.P_2.l(composer)
                    val composerImpl = composer as n0.N_2
                    val applier = composerImpl.b
                    val boxLocals = composerImpl.n()
                    val boxModifier = qb.B_2.G(baseModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    // applier is read before the box is started. A null value calls n0.P_2.p() and
                    // then throws NullPointerException, so j0() is never reached for this item.
                    if (applier == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    n0.P_2.A(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    n0.P_2.A(boxLocals, composer, setLocals)
                    val setKeyHash = e1.h_2.i
                    // The key hash captured before j0() is written only when T is set or T() now
                    // returns a different value; otherwise no write happens.
                    if (composerImpl.T || composerImpl.T() != boxKeyHash) {
                        android.support.v4.media.l_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    n0.P_2.A(boxModifier, composer, setModifier)

                    // Column node inside the box
                    val columnPolicy = I.u_2.a(I.c_2.d, E0.d_2.n, composer, 0)
                    // The column repeats the box's sequence and reuses its nodeFactory and setter
                    // values in the same order. Its policy comes from I.c_2.d and E0.d_2.n instead
                    // of the box's E0.d_2.b.
                    val columnKeyHash = n0.P_2.l(composer)
                    val columnLocals = composerImpl.n()
                    val columnModifier = qb.B_2.G(baseModifier, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(columnPolicy, composer, setMeasurePolicy)
                    n0.P_2.A(columnLocals, composer, setLocals)
                    if (composerImpl.T || composerImpl.T() != columnKeyHash) {
                        android.support.v4.media.l_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    n0.P_2.A(columnModifier, composer, setModifier)

                    // Course image
                    val localContext = LocalContext
                    // The request is built from the Context read through LocalContext. Its c field
                    // gets courseName followed by info.o, so a courseName of "A" and an o of "B"
                    // give "AB".
                    val request = q5.g_2(composerImpl.l(localContext) as Context)
                    val info = course.f
                    request.c = courseName + info.o
                    // The same resource id goes to both b and c before a() produces the image
                    // value.
                    request.b(2131231016)
                    request.c(2131231016)
                    val image = request.a()
                    val contentScale = c1.k_2.b
                    val imageWidth = y0.c(baseModifier, 1.0f)
                    // The full-width modifier from y0.c(baseModifier, 1.0f) passes through y0.e
                    // with 90f before it reaches A0_2.c along with the image and content scale.
                    A0_2.c(image, null, y0.e(imageWidth, 90f), contentScale, composer, 1573296, 952)

                    // Progress bar
                    val progressWidth = y0.c(baseModifier, 1.0f)
                    val spacing = 8f
                    // spacing is reused below by the date and title modifiers, so changing it
                    // shifts all three together.
                    val progressModifier = y0.e(progressWidth, spacing)
                    val progress = course.h
                    val total = progress.c
                    // The fraction is progress.b over progress.c, so b = 3 and c = 4 give 0.75.
                    // With c = 0 it is 0, which avoids NaN (0/0) or Infinity (3/0) from the float
                    // division.
                    val fraction = if (total != 0) progress.b.toFloat() / total else 0.0f
                    val theme = G0_2.a
                    // Both bar colours, g0 and h0, are read from Ue.g_2.b for the same theme
                    // object.
                    o1_2.b(
                        fraction,
                        progressModifier,
                        Ue.g_2.b(theme, composer).g0,
                        Ue.g_2.b(theme, composer).h0,
                        composer,
                        48,
                        16,
                    )

                    // Date line
                    val dateWidth = I.h_2.w(y0.c(baseModifier, 1.0f), spacing, 0.0f, 2)
                    val smallSpacing = 4f
                    val dateModifier = I.h_2.y(dateWidth, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
                    val dateStyle = Ue.j_2.a(theme, composer).r
                    val dateColor = Ue.g_2.b(theme, composer).n
                    val ellipsis = A1.O_2.c
                    // Context is read from LocalContext again for the date text. We.l_2.d builds
                    // that text from the current time, course.b and four fields of info.
                    val context = composerImpl.l(localContext) as Context
                    // A new Date is taken every time invoke reaches this branch, so the date text
                    // is computed against the moment of the call rather than when the course data
                    // was loaded.
                    val now = Date()
                    P2_2.b(
                        We.l_2.d(
                            context,
                            now,
                            course.b,
                            info.g,
                            info.j,
                            info.i,
                            info.h,
                        ),
                        dateModifier,
                        dateColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        ellipsis,
                        false,
                        2,
                        1,
                        null,
                        dateStyle,
                        composer,
                        48,
                        27696,
                        38904,
                    )

                    // Course title
                    val titleModifier = I.h_2.v(baseModifier, spacing, smallSpacing)
                    // The title modifier uses spacing and smallSpacing in the opposite order from
                    // the else branch, which passes 4f then 8f.
                    val title = info.c
                    val titleStyle = Ue.j_2.a(theme, composer).k
                    // The date line and the title share ellipsis, the ints 2 and 1, and styles
                    // from Ue.j_2.a. Only the text, modifier, colour field (g versus n) and style
                    // field (k versus r) differ.
                    P2_2.b(
                        title,
                        titleModifier,
                        Ue.g_2.b(theme, composer).g,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        ellipsis,
                        false,
                        2,
                        1,
                        null,
                        titleStyle,
                        composer,
                        48,
                        27696,
                        38904,
                    )
                    // s(true) is called once for each of the two j0() calls above. Adding or
                    // removing a nested node means changing this count to match.
                    composerImpl.s(true)
                    composerImpl.s(true)
                }
            }

            else -> {
                // This is the same bypass test as mode 0. For example, composer2 = 6 gives 6 and 3
                // = 2, so H() decides.
                if ((composer2 and 3) == 2 && (composer as n0.N_2).H()) {
                    composer.Z()
                } else {
                    val baseModifier = E0.x_2.a
                    // Box node
                    val boxPolicy = I.o_2.d(E0.d_2.b, false)
                    val boxKeyHash = n0.P_2.l(composer)
                    val composerImpl = composer as n0.N_2
                    val applier = composerImpl.b
                    val boxLocals = composerImpl.n()
                    val boxModifier = qb.B_2.G(baseModifier, composer)
                    val nodeFactory = e1.h_2.b_4
                    // A null applier throws here before the box is started, exactly as in mode 0.
                    if (applier == null) {
                        n0.P_2.p()
                        throw NullPointerException()
                    }
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    val setMeasurePolicy = e1.h_2.f_3
                    n0.P_2.A(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = e1.h_2.e_3
                    n0.P_2.A(boxLocals, composer, setLocals)
                    val setKeyHash = e1.h_2.i
                    if (composerImpl.T || composerImpl.T() != boxKeyHash) {
                        android.support.v4.media.l_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = e1.h_2.c_4
                    n0.P_2.A(boxModifier, composer, setModifier)

                    // Column node inside the box
                    val columnPolicy = I.u_2.a(I.c_2.d, E0.d_2.n, composer, 0)
                    // The column is set up exactly as in mode 0, with the same policy inputs and
                    // setter order.
                    val columnKeyHash = n0.P_2.l(composer)
                    val columnLocals = composerImpl.n()
                    val columnModifier = qb.B_2.G(baseModifier, composer)
                    composerImpl.j0()
                    if (composerImpl.T) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.t0()
                    }
                    n0.P_2.A(columnPolicy, composer, setMeasurePolicy)
                    n0.P_2.A(columnLocals, composer, setLocals)
                    if (composerImpl.T || composerImpl.T() != columnKeyHash) {
                        android.support.v4.media.l_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    n0.P_2.A(columnModifier, composer, setModifier)

                    // Course image
                    val request = q5.g_2(composerImpl.l(LocalContext) as Context)
                    request.c = courseName + course.f.o
                    request.b(2131231016)
                    request.c(2131231016)
                    val image = request.a()
                    val contentScale = c1.k_2.b
                    val imageWidth = y0.c(baseModifier, 1.0f)
                    A0_2.c(image, null, y0.e(imageWidth, 90f), contentScale, composer, 1573296, 952)

                    // Course title
                    val titleModifier = I.h_2.v(y0.b(baseModifier, 1.0f), 4f, 8f)
                    val title = course.f.c
                    // The theme is read here only for the title style and colour, since this
                    // branch has no progress bar or date text.
                    val theme = G0_2.a
                    val titleStyle = Ue.j_2.a(theme, composer).k
                    val titleColor = Ue.g_2.b(theme, composer).g
                    P2_2.b(
                        title,
                        titleModifier,
                        titleColor,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        A1.O_2.c,
                        false,
                        2,
                        2,
                        null,
                        titleStyle,
                        composer,
                        48,
                        27696,
                        38904,
                    )
                    // As in mode 0, there is one s(true) for each node opened above.
                    composerImpl.s(true)
                    composerImpl.s(true)
                }
            }
        }
    }
}
