/*
 * Turns a single argument into one of twenty-one behaviors, chosen by the integer id fixed at
 * construction, using two values captured beforehand. Ids 0 to 19 each select their own branch,
 * and any other id falls through to a download-model list insert. Screen branches handle course
 * date clicks, shifted-date results, certificate links, block and subsection downloads, course and
 * enrolled-course actions, search, setting toggles and back-press registration. Other branches
 * update captured collections, set a ShutDown state with its cause, resolve a font request with
 * caching, and run DAO writes on a connection. Each call is independent: the instance holds only
 * id and the two captured values, which must match the types the chosen branch casts them to.
 */
package app.dispatch7

import Dc.A_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.collection.MutableScatterSet
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsKey
import app.analytics.SettingKey
import app.compose.CallbackDisposeResult
import app.course.Block
import app.course.CourseDateBlock
import app.course.outline.ui.CourseOutlineViewModel
import app.course.ui.AllEnrolledCoursesFragment
import app.course.ui.AllEnrolledCoursesViewModel
import app.course.ui.CloseAction
import app.course.ui.CloseFlow
import app.course.ui.CourseAction
import app.blocks.CourseViewModel
import app.course.ui.EndOfPageAction
import app.course.ui.EnrolledAction
import app.course.ui.FilterChangeAction
import app.course.ui.LoadMoreAction
import app.course.ui.LoadMoreFlow
import app.course.ui.NavigateToDates
import app.course.ui.OpenBlock
import app.course.ui.OpenCourse
import app.course.ui.OpenCourseAction
import app.course.ui.RefreshAction
import app.course.ui.RefreshFlow
import app.course.ui.ReloadAction
import app.course.ui.ReloadFlow
import app.course.ui.RetryAction
import app.course.ui.SwipeRefreshAction
import app.course.ui.ViewAllAction
import download.db.DownloadDaoImpl
import app.download.flow.DownloadListLoader
import app.download.flow.SubsectionDeleteAction
import app.downloads.DownloadsFragment
import app.downloads.ListItemsFactory
import app.enrolled.db.EnrolledCourseDaoImpl
import app.extensions.getSequentialBlocks
import app.extensions.getVerticalBlocks
import app.extensions.toUrlOrNull
import app.font.FontLoadBlock
import app.list.ListHolder
import app.list.ListItemsContent
import app.list.ListSortKey
import app.list.ListState
import app.permission2.BackPressCallback
import app.permission2.SettingsState
import app.preferences.PreferencesManager
import app.screen.ScreenEvent
import app.screen.ScreenEventKey
import app.search.SearchAction
import app.search.SearchResultsState
import app.search.SearchState
import app.tracking.AnalyticsManager
import app.videoanalytics.DownloadToggleEvent
import app.videoanalytics.DownloadToggleKey
import app.videos.DownloadStateHolder
import app.videos.DownloadSubsectionViewModel
import app.state2.LoadState
import app.viewmode.ContentType
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import n0.T0_2
import n0.W0_2
import n0.i0_2
import n0.l0_2
import n0.s_2
import org.galralix.app.AppRouter
import org.galralix.app.R
import org.galralix.core.data.model.room.discovery.EnrolledCourseEntity
import org.galralix.core.module.db.DownloadModelEntity
import t1.E_2
import t1.O_2
import t1.T_2
import t1.V_2
import t1.X_2
import t1.q_2

/**
 * Shared callback that runs one of several actions, chosen by [id], on the two captured values.
 */
class CallbackDispatcher(val id: Int, val callback: Any?, val callback2: Any?) : (Any?) -> Any? {

    /**
     * Builds the id 0 dispatcher, so each later call treats its argument as a CourseDateBlock
     * clicked on the dates screen, with the view model and fragment manager as the captured
     * values.
     */
    constructor(viewModel: DatesViewModel, fragmentManager: FragmentManager, context: Context) : this(0, viewModel, fragmentManager)

    /**
     * Each branch casts callback, callback2 and the argument to the types it expects, so a
     * dispatcher built with values that do not fit its id fails with ClassCastException on first
     * use. Branch 10 returns a font load state and branch 12 a CallbackDisposeResult; every other
     * branch returns Unit.
     */
    override fun invoke(model: Any?): Any? {
        when (id) {
            0 -> {
                val viewModel = callback as DatesViewModel
                val fragmentManager = callback2 as FragmentManager
                val block = model as CourseDateBlock
                val componentId = block.blockId
                // An empty block id skips lookup, analytics and navigation, so the click does
                // nothing.
                if (componentId.length > 0) {
                    val courseId = viewModel.courseId
                    val crashLogger = viewModel.crashLogger
                    // The unit (vertical) that contains the clicked component.
                    val verticalBlock: Block? = try {
                        val outlineBlocks = viewModel.courseStructure?.blockData
                        if (outlineBlocks != null) {
                            // Picks the first vertical whose descendants contain the component id,
                            // so list order decides if several match; a null courseStructure
                            // yields no unit and ends the handling silently.
                            outlineBlocks.getVerticalBlocks().firstOrNull { it.descendants.contains(componentId) }
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        crashLogger.logException(e, mapOf("blockId" to componentId, "courseId" to courseId))
                        null
                    }
                    // The click event is logged only once a containing unit is known, so clicks on
                    // unmatched components leave no event.
                    if (verticalBlock != null) {
                        val params = buildMap<String, Any?> {
                            put(AnalyticsKey.BLOCK_ID.key, componentId)
                            put(AnalyticsKey.BLOCK_TYPE.key, block.blockType.toString())
                            put(AnalyticsKey.LINK.key, block.link)
                            put(AnalyticsKey.SUPPORTED.key, true)
                        }
                        viewModel.logEvent(SettingKey.DATES_COURSE_COMPONENT_CLICKED, params)
                        // With unit navigation enabled, the container opens directly at the unit
                        // in FULL mode; otherwise the enclosing subsection must be found first,
                        // because navigateToCourseSubsections needs both the sequential id and the
                        // unit id.
                        if (viewModel.config.getCourseUIConfig().isUnitNavigationEnabled) {
                            (viewModel.router as AppRouter).navigateToCourseContainer(
                                fragmentManager,
                                viewModel.courseId,
                                verticalBlock.id,
                                "",
                                ContentType.FULL
                            )
                        } else {
                            // This second lookup keys on the unit id rather than the component id,
                            // walking one level up from component to unit to subsection.
                            val unitId = verticalBlock.id
                            // The subsection (sequential) that contains the unit.
                            val sequentialBlock: Block? = try {
                                val outlineBlocks2 = viewModel.courseStructure?.blockData
                                if (outlineBlocks2 != null) {
                                    outlineBlocks2.getSequentialBlocks().firstOrNull { it.descendants.contains(unitId) }
                                } else {
                                    null
                                }
                            } catch (e2: Exception) {
                                // Failures here are logged with the unit id as blockId, which
                                // tells them apart from failures of the component lookup above.
                                crashLogger.logException(e2, mapOf("blockId" to unitId, "courseId" to courseId))
                                null
                            }
                            // If no subsection contains the unit, the event has already been
                            // logged but no screen opens.
                            if (sequentialBlock != null) {
                                viewModel.router.navigateToCourseSubsections(
                                    fragmentManager,
                                    viewModel.courseId,
                                    sequentialBlock.id,
                                    verticalBlock.id
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val viewModel = callback as DatesViewModel
                val onSuccess = callback2 as Function0<*>
                // The outcome is logged whether or not it succeeded; the captured onSuccess runs
                // only for true, so a failed shift leaves the screen as it is.
                val success = model as Boolean
                viewModel.logPlsEvent(SettingKey.PLS_SHIFT_DATES_SUCCESS, success)
                if (success) {
                    onSuccess.invoke()
                }
                return Unit
            }
            2 -> {
                val viewModel = callback as CourseOutlineViewModel
                val context = callback2 as Context
                val certificateUrl = model as String
                // The VIEW_CERTIFICATE event is logged before the URL is checked, so it is
                // recorded even when the link cannot be parsed and nothing opens.
                val analytics = viewModel.analytics
                val event = SettingKey.VIEW_CERTIFICATE
                val eventName = event.eventName
                val dataMap = buildMap<String, Any?> {
                    put(AnalyticsKey.NAME.key, event.biValue)
                    put(AnalyticsKey.COURSE_ID.key, viewModel.courseId)
                }
                (analytics as AnalyticsManager).logEvent(eventName, dataMap)
                val url = certificateUrl.toUrlOrNull()
                if (url != null) {
                    try {
                        // An implicit VIEW intent lets the system choose which installed activity
                        // handles the URL.
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        context.startActivity(intent)
                    } catch (e3: ActivityNotFoundException) {
                        throw IllegalArgumentException("Can't open $url.", e3)
                    }
                }
                return Unit
            }
            3 -> {
                val fragment = callback as DownloadsFragment
                val composeView = callback2 as ComposeView
                val block = model as Block
                val blockId = block.id
                // Acts as a toggle: a block that is neither downloading nor downloaded starts
                // downloading, while one in either state is passed to removeBlockDownload.
                if (!fragment.viewModel.isBlockDownloading(blockId) && !fragment.viewModel.isBlockDownloaded(blockId)) {
                    val downloadViewModel = fragment.viewModel
                    val context = composeView.context
                    val cacheDir = context.externalCacheDir.toString()
                    val separator = File.separator
                    val folderName = context.getString(R.string.course_save_path)
                    // Every whitespace character in the configured folder name becomes an
                    // underscore, so a name such as "Course Videos" yields a folder named
                    // Course_Videos under the external cache directory.
                    val path = File(cacheDir + separator + Regex("\\s").replace(folderName, "_"))
                    // The boolean result of mkdirs is ignored, so an already existing folder is
                    // reused without error.
                    path.mkdirs()
                    val filePath = path.path
                    downloadViewModel.downloadBlocks(filePath, blockId)
                } else {
                    fragment.viewModel.removeBlockDownload(blockId)
                }
                return Unit
            }
            4 -> {
                val holder = callback as l0_2
                val scope = callback2 as A_2
                // The argument is paired with the scope captured at construction, so every value
                // this instance receives is tied to that one scope.
                holder.c.add(i0_2(model, scope))
                return Unit
            }
            5 -> {
                val changed = callback as Set<*>
                val holder = callback2 as l0_2
                // Only arguments present in the captured set are acted on; any other argument is
                // ignored.
                if (changed.contains(model)) {
                    val scopeMap = holder.b
                    val invalidated = holder.d
                    // The entry is removed rather than read, so a key's scopes move into holder.d
                    // once, and a later call with the same key finds nothing until an entry for it
                    // is put back into holder.b.
                    val existing = scopeMap.remove(model)
                    if (existing != null) {
                        // A key maps either to a single scope or to a set of scopes.
                        if (existing is MutableScatterSet<*>) {
                            // A key mapped to a set of three scopes adds all three to holder.d,
                            // while a key mapped to a single scope adds just that one.
                            existing.forEach { scope ->
                                invalidated.add(scope as A_2)
                            }
                        } else {
                            invalidated.add(existing as A_2)
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val composition = callback as s_2
                val modifiedValues = callback2 as MutableScatterSet<Any?>?
                composition.z(model)
                if (modifiedValues != null) {
                    modifiedValues.add(model)
                }
                return Unit
            }
            7 -> {
                val recomposer = callback as W0_2
                var closeCause = callback2 as Throwable?
                var runnerJobCause = model as Throwable?
                synchronized(recomposer.c) {
                    // With no captured close cause the stored cause is null, whatever the runner's
                    // cause was. With one, a non-cancellation runner cause is attached as
                    // suppressed: an IOException close cause plus an IllegalStateException runner
                    // cause stores the IOException with the IllegalStateException in its
                    // suppressed list.
                    if (closeCause != null) {
                        if (runnerJobCause != null) {
                            // The is check also matches subclasses of CancellationException, so
                            // any cancellation of the runner job adds nothing to the close cause.
                            if (runnerJobCause is CancellationException) {
                                runnerJobCause = null
                            }
                            if (runnerJobCause != null) {
                                closeCause.addSuppressed(runnerJobCause)
                            }
                        }
                    } else {
                        closeCause = null
                    }
                    recomposer.e = closeCause
                    // The ShutDown state is set only after the cause field, still inside the lock.
                    recomposer.u.h(T0_2.ShutDown)
                }
                return Unit
            }
            8 -> {
                val viewModel = callback as DownloadSubsectionViewModel
                val courseId = viewModel.courseId
                val fragmentManager = callback2 as FragmentManager
                val subSectionBlock = model as Block
                // The subsection id selects its unit from subSectionUnits; when no unit is mapped,
                // the click neither logs nor navigates.
                val unitBlock = viewModel.subSectionUnits[subSectionBlock.id]
                if (unitBlock != null) {
                    val blockId = unitBlock.blockId
                    val blockName = unitBlock.displayName
                    // The click event is logged only while uiState holds LoadState.Loaded, but
                    // navigation happens in every state.
                    if (viewModel.uiState.value is LoadState.Loaded) {
                        val analytics = viewModel.analytics
                        val courseTitle = viewModel.courseTitle
                        (analytics as AnalyticsManager).sequentialClickedEvent(courseId, courseTitle, blockId, blockName)
                    }
                    // The container opens on the unit's id in VIDEOS mode; blockId and displayName
                    // feed only the analytics call.
                    viewModel.router.navigateToCourseContainer(
                        fragmentManager,
                        courseId,
                        unitBlock.id,
                        mode = ContentType.VIDEOS
                    )
                }
                return Unit
            }
            9 -> {
                val viewModel = callback as DownloadSubsectionViewModel
                val context = callback2 as Context
                val isDownloadable = model as Boolean
                val event = DownloadToggleEvent.VIDEO_BULK_DOWNLOAD_TOGGLE
                val params = buildMap<String, Any?> {
                    // The logged ACTION is the inverse of the argument, so a true argument records
                    // false.
                    put(DownloadToggleKey.ACTION.key, !isDownloadable)
                }
                viewModel.logEvent(event, params)
                // A true argument launches DownloadListLoader; false prepares the save folder and
                // then picks one of two coroutines based on the Wi-Fi setting.
                if (isDownloadable) {
                    viewModel.viewModelScope.launch(block = DownloadListLoader(viewModel, null, 1))
                } else {
                    val cacheDir = context.externalCacheDir.toString()
                    val separator = File.separator
                    val folderName = context.getString(R.string.course_save_path)
                    val file = File(cacheDir + separator + Regex("\\s").replace(folderName, "_"))
                    file.mkdirs()
                    val path = file.path
                    // When downloads are limited to Wi-Fi and Wi-Fi is not connected,
                    // DownloadStateHolder runs instead of SubsectionDeleteAction, and the prepared
                    // path is not passed to it.
                    if ((viewModel.preferencesManager as PreferencesManager).getVideoSettings().wifiDownloadOnly &&
                        !viewModel.networkConnection.isWifiConnected()
                    ) {
                        viewModel.viewModelScope.launch(block = DownloadStateHolder(viewModel, null, 4))
                    } else {
                        viewModel.viewModelScope.launch(block = SubsectionDeleteAction(viewModel, path, null, 1))
                    }
                }
                return Unit
            }
            10 -> {
                val resolver = callback as q_2
                val typefaceRequest = callback2 as T_2
                val onAsyncCompletion = model as Function1<Any?, Any?>
                val fontListAdapter = resolver.d
                val platformFontLoader = resolver.a
                val createDefaultTypeface = resolver.f
                var loadState: Any? = null
                val fontFamily = typefaceRequest.a
                // Only a t1.s_2 family goes through font matching; any other family leaves
                // loadState null and is handled after this block.
                if (fontFamily is t1.s_2) {
                    val fonts = fontFamily.d
                    val fontWeight = typefaceRequest.b
                    val fontStyle = typefaceRequest.c
                    // Fonts matching both the requested weight and style.
                    var filteredStyles = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as O_2).b == fontWeight) {
                            if (font.c == fontStyle) {
                                filteredStyles.add(font)
                            }
                        }
                    }
                    // An exact weight-and-style match wins outright; the weight fallback runs only
                    // when none exists.
                    if (filteredStyles.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as O_2).c == fontStyle) {
                                sameStyle.add(font)
                            }
                        }
                        // With no font of the requested style, the weight search runs over the whole family.
                        val candidates: List<*> = if (sameStyle.isNotEmpty()) sameStyle else fonts
                        // The fallback rule depends on how the requested weight compares through
                        // a(): below E_2.d uses the light rule, above E_2.e the bold rule, and
                        // anything else the regular rule.
                        val weightOrder = fontWeight.a(E_2.d)
                        val targetWeight = fontWeight.b
                        if (weightOrder < 0) {
                            // Light request: prefer the closest lighter weight, else the closest heavier one.
                            var lower: E_2? = null
                            var higher: E_2? = null
                            // Each pass tracks the nearest weight below the target (lower) and the
                            // nearest at or above it (higher); an exact match sets both and stops.
                            // A target of 300 with candidates 100, 200 and 500 ends with lower 200
                            // and higher 500.
                            for (i in 0 until candidates.size) {
                                val candidateWeight = (candidates[i] as O_2).b
                                val weight = candidateWeight.b
                                if (weight < targetWeight) {
                                    if (lower == null || weight > lower.b) {
                                        lower = candidateWeight
                                    }
                                } else {
                                    if (weight <= targetWeight) {
                                        lower = candidateWeight
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || weight < higher.b) {
                                        higher = candidateWeight
                                    }
                                }
                            }
                            // The light rule keeps lower when it exists, so the example above
                            // picks 200; higher is used only when no lighter weight is present.
                            if (lower == null) {
                                lower = higher
                            }
                            // Every candidate whose weight equals the chosen one is kept, so
                            // several fonts of that weight can remain for the cache step.
                            filteredStyles = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as O_2).b == lower) {
                                    filteredStyles.add(font)
                                }
                            }
                        } else {
                            val mediumWeight = E_2.e
                            if (fontWeight.a(mediumWeight) > 0) {
                                // Bold request: prefer the closest heavier weight, else the closest lighter one.
                                var lower: E_2? = null
                                var higher: E_2? = null
                                for (i in 0 until candidates.size) {
                                    val candidateWeight = (candidates[i] as O_2).b
                                    val weight = candidateWeight.b
                                    if (weight < targetWeight) {
                                        if (lower == null || weight > lower.b) {
                                            lower = candidateWeight
                                        }
                                    } else {
                                        if (weight <= targetWeight) {
                                            lower = candidateWeight
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || weight < higher.b) {
                                            higher = candidateWeight
                                        }
                                    }
                                }
                                // The bold rule prefers higher: a target of 600 with candidates
                                // 400, 700 and 800 ends with lower 400 and higher 700, and 700 is
                                // chosen; 400 is used only when nothing is at or above 600.
                                if (higher != null) {
                                    lower = higher
                                }
                                filteredStyles = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as O_2).b == lower) {
                                        filteredStyles.add(font)
                                    }
                                }
                            } else {
                                // Regular request: first look at weights up to medium, then above it.
                                var lower: E_2? = null
                                var higher: E_2? = null
                                for (i in 0 until candidates.size) {
                                    val candidateWeight = (candidates[i] as O_2).b
                                    // This pass skips candidates heavier than mediumWeight.b and,
                                    // like the bold rule, prefers the nearest remaining weight at
                                    // or above the target.
                                    if (candidateWeight.b <= mediumWeight.b) {
                                        val weight = candidateWeight.b
                                        if (weight < targetWeight) {
                                            if (lower == null || weight > lower.b) {
                                                lower = candidateWeight
                                            }
                                        } else {
                                            if (weight <= targetWeight) {
                                                lower = candidateWeight
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || weight < higher.b) {
                                                higher = candidateWeight
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                filteredStyles = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as O_2).b == lower) {
                                        filteredStyles.add(font)
                                    }
                                }
                                // If every candidate is heavier than mediumWeight.b, the first
                                // pass keeps nothing; for a target of 400 with only candidates 600
                                // and 800 lying above it, this second pass picks 600.
                                if (filteredStyles.isEmpty()) {
                                    val minimumWeight = E_2.e
                                    var lower2: E_2? = null
                                    var higher2: E_2? = null
                                    for (i in 0 until candidates.size) {
                                        val candidateWeight = (candidates[i] as O_2).b
                                        // minimumWeight is the same bound the first pass used, so
                                        // the two passes together consider every candidate weight.
                                        if (minimumWeight == null || candidateWeight.b >= minimumWeight.b) {
                                            val weight = candidateWeight.b
                                            if (weight < targetWeight) {
                                                if (lower2 == null || weight > lower2.b) {
                                                    lower2 = candidateWeight
                                                }
                                            } else {
                                                if (weight <= targetWeight) {
                                                    lower2 = candidateWeight
                                                    higher2 = lower2
                                                    break
                                                }
                                                if (higher2 == null || weight < higher2.b) {
                                                    higher2 = candidateWeight
                                                }
                                            }
                                        }
                                    }
                                    if (higher2 != null) {
                                        lower2 = higher2
                                    }
                                    filteredStyles = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as O_2).b == lower2) {
                                            filteredStyles.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first font left after narrowing is used. Lookup checks cache.a,
                    // then cache.b.d, under the lock cache.c, and a hit returns its stored value
                    // even when that value is null, so no new load starts for it.
                    val cache = fontListAdapter.a
                    val loadResult: Pair<List<*>?, Any?>
                    if (filteredStyles.size > 0) {
                        val font = filteredStyles[0] as O_2
                        // Cached typeface for the font, otherwise load it and remember the outcome.
                        val typeface: Any? = run load@{
                            synchronized(cache.c) {
                                val cacheKey = t1.h_2(font)
                                var cached = cache.a.get(cacheKey) as t1.g_2?
                                if (cached == null) {
                                    cached = cache.b.d(cacheKey) as t1.g_2?
                                }
                                if (cached != null) {
                                    return@load cached.a
                                }
                            }
                            // The lock is not held during loading, so concurrent misses for the
                            // same font can each load it before either result is stored.
                            val loaded: Any? = try {
                                val context = platformFontLoader.a
                                if (font is O_2) {
                                    val fontTypeface = R1.k_2.a(context, font.a)!!
                                    h7.o_2.P(fontTypeface, font.c, context)
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                createDefaultTypeface.invoke(typefaceRequest)
                            }
                            val resultKey = t1.h_2(font)
                            // A null result is stored through cache.b.m and a non-null one through
                            // cache.a.put, each wrapped in t1.g_2 and again under cache.c.
                            synchronized(cache.c) {
                                if (loaded == null) {
                                    cache.b.m(resultKey, t1.g_2(null))
                                } else {
                                    cache.a.put(resultKey, t1.g_2(loaded))
                                }
                            }
                            loaded
                        }
                        // A null typeface, cached or freshly loaded, falls back to the request's
                        // default typeface before hc.b_2.N receives it.
                        val resolved = typeface ?: createDefaultTypeface.invoke(typefaceRequest)
                        val synthesized = hc.b_2.N(typefaceRequest.d, resolved, font, typefaceRequest.b, typefaceRequest.c)
                        loadResult = Pair(null, synthesized)
                    } else {
                        // When narrowing left no font, the request's default typeface is used
                        // without touching the cache.
                        loadResult = Pair(null, createDefaultTypeface.invoke(typefaceRequest))
                    }
                    val asyncFonts = loadResult.first
                    val initialTypeface = loadResult.second
                    // A null font list wraps the typeface in t1.W_2 with true; otherwise a t1.f_2
                    // loader starts undispatched in fontListAdapter.b, receives onAsyncCompletion,
                    // and V_2 around it is returned.
                    if (asyncFonts == null) {
                        loadState = t1.W_2(initialTypeface, true)
                    } else {
                        val loader = t1.f_2(asyncFonts, initialTypeface, typefaceRequest, fontListAdapter.a, onAsyncCompletion, platformFontLoader)
                        fontListAdapter.b.launch(start = CoroutineStart.UNDISPATCHED, block = FontLoadBlock(loader, null, 7))
                        loadState = V_2(loader)
                    }
                }
                if (loadState == null) {
                    val platformTypefaces = resolver.e.a
                    val family = typefaceRequest.a
                    val style = typefaceRequest.c
                    val weight = typefaceRequest.b
                    // A null or t1.k_2 family asks resolver.e.a by style and weight alone, a
                    // t1.H_2 family passes the family as well, and any other family type ends in
                    // IllegalStateException.
                    val immutableResult: t1.W_2? = if (family != null && family !is t1.k_2) {
                        if (family !is t1.H_2) {
                            null
                        } else {
                            t1.W_2(platformTypefaces.a(family, weight, style), true)
                        }
                    } else {
                        t1.W_2(platformTypefaces.b(style, weight), true)
                    }
                    if (immutableResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    loadState = immutableResult
                }
                return loadState
            }
            11 -> {
                val requestCache = callback as t1.U_2
                val typefaceRequest = callback2 as T_2
                val result = model as X_2
                synchronized(requestCache.a) {
                    // Only results for which c() is true stay in requestCache.b; any other result
                    // removes the entry for its request, both under requestCache.a.
                    if (result.c()) {
                        requestCache.b.put(typefaceRequest, result)
                    } else {
                        requestCache.b.remove(typefaceRequest)
                    }
                }
                return Unit
            }
            12 -> {
                val dispatcher = callback as OnBackPressedDispatcher?
                val backCallback = callback2 as BackPressCallback
                // With a null dispatcher nothing is registered, yet a dispose result wrapping the
                // same callback is still returned.
                if (dispatcher != null) {
                    dispatcher.addCallback(backCallback)
                }
                return CallbackDisposeResult(backCallback, 10)
            }
            13 -> {
                val onCheckedChange = callback as Function1<Any?, Any?>
                val toggle = callback2 as SettingsState.Toggle
                // Reports the opposite of the toggle's current state, so an enabled toggle passes
                // false; the toggle object itself is not changed here.
                onCheckedChange.invoke(!toggle.isEnabled)
                return Unit
            }
            14 -> {
                val holder = callback as ListHolder
                val onAction = callback2 as Function1<Any?, Unit>
                val lazyColumnScope = model as K.k_2
                // holder must be a ListState at call time; items are read once, so the count, the
                // content type and the item content all share that snapshot.
                val items = (holder as ListState).items
                val sortKey = ListSortKey
                val size = items.size
                val contentType = ListItemsFactory(1, items, sortKey)
                val itemContent = ListItemsContent(items, holder, onAction)
                // The column receives exactly items.size entries, with ListItemsContent wrapped by
                // x0.g_2 as the content of each.
                lazyColumnScope.f(size, null, contentType, x0.g_2(true, 802480018, itemContent))
                return Unit
            }
            15 -> {
                val viewModel = callback as CourseViewModel
                val filterState = viewModel.filter
                val fragmentManager = callback2 as FragmentManager
                val action = model as CourseAction
                // Singleton actions are matched by equality and data-carrying ones by type; an
                // action matching none of them is ignored.
                if (action == ReloadAction) {
                    viewModel.fetchCourses(null)
                } else if (action == RefreshAction) {
                    viewModel.viewModelScope.launch(block = CloseFlow(viewModel, null, 2))
                } else if (action == LoadMoreAction) {
                    // Paging is skipped while isLoading is true or when nextPage is -1.
                    if (!viewModel.isLoading && viewModel.nextPage != -1) {
                        viewModel.fetchNextPage(null)
                    }
                } else if (action == CloseAction) {
                    fragmentManager.popBackStack()
                } else if (action is OpenCourse) {
                    val course = action.enrolledCourse.course
                    val courseId = course.id
                    val courseName = course.name
                    // The course card event records the filter that was active when the card was
                    // clicked.
                    val params = buildMap<String, Any?> {
                        put(ScreenEventKey.COURSE_ID.key, courseId)
                        put(ScreenEventKey.FILTER.key, filterState.value.key)
                    }
                    viewModel.logEvent(ScreenEvent.COURSE_CARD_CLICKED, params)
                    viewModel.router.navigateToCourseOutline(fragmentManager, courseId, courseName)
                } else if (action is FilterChangeAction) {
                    val filter = action.filter
                    // Choosing the current filter again does nothing: no fetch and no event.
                    if (filter != filterState.value) {
                        viewModel.fetchCourses(filter)
                        // filterState.value is read after fetchCourses(filter) returns, so the
                        // logged key is whatever the state holds at that moment.
                        val filterKey = filterState.value.key
                        val params2 = buildMap<String, Any?> {
                            put(ScreenEventKey.FILTER.key, filterKey)
                        }
                        viewModel.logEvent(ScreenEvent.MY_COURSES_FILTER_CLICKED, params2)
                    }
                }
                return Unit
            }
            16 -> {
                val viewModel = callback as AllEnrolledCoursesViewModel
                val fragmentManager = callback2 as FragmentManager
                val action = model as EnrolledAction
                if (action == RetryAction) {
                    // The state update runs before the reload coroutine is launched.
                    AllEnrolledCoursesViewModel.updateState(viewModel, null, false, 7)
                    viewModel.viewModelScope.launch(block = ReloadFlow(viewModel, null))
                } else if (action is ViewAllAction) {
                    // The event name depends on whether the card or the view-all control was
                    // clicked; the new fragment is added with a back stack entry either way.
                    val isCardClicked = action.isCardClicked
                    val router = viewModel.router as AppRouter
                    router.replaceFragmentWithBackStack(fragmentManager, AllEnrolledCoursesFragment())
                    viewModel.logEvent(
                        if (isCardClicked) ScreenEvent.VIEW_ALL_CARD_CLICKED else ScreenEvent.VIEW_ALL_COURSES_CLICKED,
                        LinkedHashMap()
                    )
                } else if (action == SwipeRefreshAction) {
                    viewModel.viewModelScope.launch(block = RefreshFlow(viewModel, false, null, null))
                } else if (action == EndOfPageAction) {
                    viewModel.viewModelScope.launch(block = LoadMoreFlow(viewModel, null, 2))
                } else if (action is OpenBlock) {
                    // The three navigation actions share navigateToCourseOutline and differ in the
                    // final integer and the block id: only OpenCourseAction passes one, the other
                    // two pass null.
                    AllEnrolledCoursesViewModel.navigateToCourseOutline(viewModel, fragmentManager, action.enrolledCourse, null, action, 12)
                } else if (action is NavigateToDates) {
                    AllEnrolledCoursesViewModel.navigateToCourseOutline(viewModel, fragmentManager, action.enrolledCourse, null, action, 8)
                } else if (action is OpenCourseAction) {
                    AllEnrolledCoursesViewModel.navigateToCourseOutline(viewModel, fragmentManager, action.enrolledCourse, action.blockId, action, 4)
                }
                return Unit
            }
            17 -> {
                val onAction = callback as Function3<Any?, Any?, Any?, *>
                val state = callback2 as SearchState
                val it = model as SearchAction
                // state must be a SearchResultsState when the action arrives, or the cast throws;
                // the action is forwarded with null second and the current results third.
                onAction.invoke(it, null, (state as SearchResultsState).results)
                return Unit
            }
            18 -> {
                val dao = callback as EnrolledCourseDaoImpl
                val courses = callback2 as Array<EnrolledCourseEntity>
                val connection = model as u4.a_2
                // Inserts every course in the captured array on the supplied connection.
                dao.enrolledCourseInsertAdapter.insert(connection, courses)
                return Unit
            }
            19 -> {
                val dao = callback as DownloadDaoImpl
                val downloadModelEntity = callback2 as DownloadModelEntity
                val connection = model as u4.a_2
                // Applies the update adapter to the single captured download model on the supplied
                // connection.
                dao.downloadModelUpdateAdapter.handle(connection, downloadModelEntity)
                return Unit
            }
            else -> {
                // Any id outside 0 to 19 lands here, so its captured values must be a
                // DownloadDaoImpl and a list of DownloadModelEntity.
                val dao = callback as DownloadDaoImpl
                val entities = callback2 as List<DownloadModelEntity>
                val connection = model as u4.a_2
                dao.downloadModelInsertAdapter.insert(connection, entities as Iterable<DownloadModelEntity>)
                return Unit
            }
        }
    }
}
