/*
 * Implements a four-argument function whose body, and return type, depend on variant. Variants 0
 * and 1 wrap item content with change-flag handling. Variant 2 lays out one carousel page, variant
 * 3 starts an inbox item job, variant 4 acts as an SQLite cursor factory, and the default resolves
 * a Typeface. Variants 0 to 3 return Unit, variant 4 returns the new SQLiteCursor, and the default
 * returns the Typeface.
 */
package app.lazy

import I.y0
import K.f_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import app.carousel.Carousel
import app.inbox.InboxFragment
import app.lambdas.InboxItemLambda
import kotlinx.coroutines.launch
import n0.N_2
import n0.P_2
import n0.W_2
import t1.E_2

// Several four-argument lambdas grouped in one class; variant selects the body.
class ComposeLambdaAdapter(val target: Any?, val variant: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            0 -> {
                val content = target as Function3<Any?, Any?, Any?, Any?>
                val itemScope = p1 as f_2
                val composer = p3 as W_2
                var changed = p4 as Int
                // When bits 1 and 2 of changed are both clear, they are filled from j(itemScope):
                // 4 if it returns true, else 2. So changed 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as N_2).j(itemScope)) 4 else 2)
                }
                val composerImpl = composer as N_2
                // Bits 0, 1 and 7 are compared with 130 (0x82). Changed 0x82 gives false and calls
                // Z; changed 4 gives true, and the content receives 4 and 0xe, which is 4.
                if (composerImpl.W(changed and 1, (changed and 0x83) != 130)) {
                    content.invoke(itemScope, composer, changed and 0xe)
                } else {
                    composerImpl.Z()
                }
                Unit
            }
            1 -> {
                // Same flag handling as variant 0, with an x0.g_2 content and an L.o_2 scope.
                val content = target as x0.g_2
                val itemScope = p1 as L.o_2
                val composer = p3 as W_2
                var changed = p4 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as N_2).j(itemScope)) 4 else 2)
                }
                val composerImpl = composer as N_2
                if (composerImpl.W(changed and 1, (changed and 0x83) != 130)) {
                    content.invoke(itemScope, composer, changed and 0xe)
                } else {
                    composerImpl.Z()
                }
                Unit
            }
            2 -> {
                // Pager page: an image filling a box
                val carousel = target as Carousel
                val page = p2 as Int
                val composer = p3 as W_2
                // A page number outside pages makes this lookup throw before any node is started.
                val imageRes = carousel.pages[page].imageRes
                val modifier = E0.x_2.a
                val fillModifier = y0.c
                modifier.f(fillModifier)
                val measurePolicy = I.o_2.d(E0.d_2.b, false)
                val compositeKeyHash = P_2.l(composer)
                val composerImpl = composer as N_2
                val localMap = composerImpl.n()
                val materialized = qb.B_2.G(fillModifier, composer)
                val nodeFactory = e1.h_2.b_4
                // When composerImpl.b is null, P_2.p() runs and a NullPointerException is thrown,
                // so none of the node steps below run.
                if (composerImpl.b == null) {
                    P_2.p()
                    throw NullPointerException()
                }
                composerImpl.j0()
                // T chooses between m(nodeFactory) and t0(); the P_2.A calls that follow run in
                // both cases.
                if (composerImpl.T) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.t0()
                }
                P_2.A(measurePolicy, composer, e1.h_2.f_3)
                P_2.A(localMap, composer, e1.h_2.e_3)
                val setKeyHash = e1.h_2.i
                // The key-hash update runs when T is set or when T() no longer matches the hash
                // read at the start.
                if (composerImpl.T || composerImpl.T() != compositeKeyHash) {
                    android.support.v4.media.l_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                P_2.A(materialized, composer, e1.h_2.c_4)
                val imageModifier = I.t_2.a.a(y0.c(modifier, 1.0f), E0.d_2.f)
                // The image uses imageModifier, built from the full-size modifier and E0.d_2.f,
                // while the box itself uses fillModifier.
                C.t_2.b(hc.b_2.D(imageRes, composer), null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
                composerImpl.s(true)
                Unit
            }
            3 -> {
                val fragment = target as InboxFragment
                val type = p1 as String
                val id = p2 as String
                val title = p3 as String
                val rawBody = p4 as String
                val viewModel = fragment.viewModel
                // isLoading is set before launch, so it is already true when the job starts. The
                // job runs in viewModelScope and is cancelled when the view model is cleared.
                viewModel.isLoading.value = true
                // Arguments arrive as type, id, title, body but are passed on as id, type, title,
                // body.
                viewModel.viewModelScope.launch(block = InboxItemLambda(viewModel, id, type, title, rawBody, null))
                Unit
            }
            4 -> {
                // Cursor factory: binds the query arguments before creating the cursor
                val sqlQuery = target as SupportSQLiteQuery
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                sqlQuery.bindTo(FrameworkSQLiteProgram(query!!))
                // The cursor is created only after bindTo has bound the query's arguments through
                // a FrameworkSQLiteProgram wrapper. A null query throws at the !! before that.
                SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val intrinsics = target as x1.c_2
                val fontFamily = p1 as t1.p_2?
                val weight = p2 as E_2
                val style = p3 as t1.y_2
                val synthesis = p4 as t1.A_2
                // Resolves with the a values of style and synthesis. A t1.W_2 result supplies its
                // Typeface directly from b.
                val result = (intrinsics.f as t1.q_2).b(fontFamily, weight, style.a, synthesis.a)
                val typeface: Typeface
                if (result !is t1.W_2) {
                    // Any other result is wrapped together with the previous intrinsics.k, and the
                    // wrapper is stored back, so each call replaces k; the Typeface comes from the
                    // wrapper's d.
                    val tracker = Ha.e_2(result, intrinsics.k)
                    intrinsics.k = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = result.b as Typeface
                }
                typeface
            }
        }
    }
}
