/*
 * Top-level suspend helpers, each taking an owner and a boolean flag and applying that flag to the
 * owner. One emits a toggle event and one submits a setting change. One loads a course with its
 * discussion threads, and another conditionally invokes callbacks on a d0_2. One updates an x_2
 * only when the flag differs, and the last pushes a preference to the API, reloading on failure.
 */
package app.course.effects

import H.e_2
import R.T_2
import androidx.lifecycle.Y_2
import app.calendar.ui.CourseInfo
import app.discussion2.DiscussionState
import app.discussion2.DiscussionViewModel
import app.events.ToggleEvent
import app.messages.UiMessage
import app.permission2.ViewModelImpl
import app.sync.SettingChange
import c0.d0_2
import app.suspend.x_2
import h7.o_2
import app.convert.X_2
import app.util3.F_2
import u1.N_2
import app.util3.t_2

internal suspend fun loadCalendar(vm: CalendarViewModel, flag: Boolean) { vm.eventBus.events.emit(ToggleEvent(flag)) }
internal suspend fun loadCourseInfo(model: DiscussionViewModel, flag: Boolean) {
        val loading = model.loading; val strings = model.strings; val message = model.message; val hasMore = model.hasMore; val repository = model.repository; val threadId = model.threadId; val courseId = model.courseId; val loaded = model.threads
        try {
            val settings = repository.api.loadCourse(courseId, flag)
            model.course = settings.course
            val discussion = model.fetchThreads()
            // A non-empty cursor means more pages: page is advanced. Otherwise hasMore is false
            // and page is set to -1.
            if (discussion.paging.cursor.isNotEmpty()) {
                hasMore.value = true
                model.page++
            } else {
                hasMore.value = false
                model.page = -1
            }
            val threads = loaded
            // Items are appended to the model's existing list, not replacing it.
            threads.addAll(discussion.items)
            // The selected thread is moved to the front, or fetched with sectionId if absent. For
            // example, [a, b, c] with threadId c becomes [c, a, b].
            if (threadId.isNotEmpty()) {
                val selected = threads.find { it.id == threadId }
                if (selected == null) { val sectionId = model.sectionId
                    threads.add(0, repository.api.loadThread(threadId, courseId, sectionId))
                } else { threads.remove(selected)
                    threads.add(0, selected) }
            }
            // toList gives the UI state a snapshot, separate from the list that keeps being
            // modified.
            model.uiState.value = DiscussionState(threads.toList(), model.course)
        } catch (e: Exception) {
            model.errorLogger.log(e, mapOf("courseId" to courseId))
            // Errors for which t_2.m returns true get the network error text; all others get the
            // generic text.
            if (t_2.m(e)) { message.value = UiMessage(strings.getString(app.R.string.error_network))
            } else {
                message.value = UiMessage(strings.getString(app.R.string.error_generic))
            }
        } finally {
            loading.value = false // Always turn it off
            model.isLoading = false }
    }
internal suspend fun syncCourse(manager: d0_2, flag: Boolean) {
        // The body runs only when X_2.c returns false and f is not an F_2.
        if(!X_2.c(manager.t().b) && manager.f !is F_2) {
            val id = N_2.l(manager.t())
            if(flag) {
                val cpi = X_2.e(manager.t().b)
                val msd = d0_2.j(manager.t().a, o_2.g(cpi, cpi))
                manager.c.invoke(msd)
                manager.y(T_2.None)
            }
            val listener = manager.h
            if (listener != null) {
                val msgId = e_2.a(id)
                listener.a(msgId)
            }
        }
    }
internal suspend fun syncFlag(state: x_2, flag: Boolean) {
        val current = state.g.value
        // Y_2.r is called only when the flag differs from g's current value, so repeating the same
        // flag is a no-op.
        if(flag != current) Y_2.r(state, flag, state.k.h())
    }
internal suspend fun loadInfo(info: CourseInfo, flag: Boolean) {
        val sync = info.settingSync; sync.submit(SettingChange(info.id, flag))
    }
internal suspend fun loadSettings(model: ViewModelImpl, flag: Boolean) {
        try {
            val network = model.preferences.api.updatePreference(flag)
            model.applyPreference(network.value)
        } catch (e: Exception) {
            model.errorLogger.log(e, mapOf("preference" to flag))
            // On failure the error is logged with the requested flag, then reload() is called.
            model.reload() }
    }
