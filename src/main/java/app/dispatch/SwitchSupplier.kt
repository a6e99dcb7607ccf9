/*
 * Packs many unrelated zero-argument callbacks into one Function0: target holds the single
 * captured object and caseId selects what invoke does with it. Each case casts target to the type
 * it needs, so a mismatched pair throws ClassCastException. Some cases build and return values,
 * such as an API client, saved state, serial descriptors, mutable state or a scroller position.
 * Others run side effects, such as popping the back stack, dismissing a dialog or delivering
 * snapshot change notifications, and return Unit. Any caseId outside 0 to 28 reaches the else
 * branch.
 */
package app.dispatch

import activation.ActivationState
import alerts.ConfirmDialog
import analytics.AnalyticsEvent
import analytics.AnalyticsValue
import androidx.lifecycle.A0_2
import bundles.BundleFactory
import caching.CachedValue
import config.AppConfig
import app.coroutines.CoroutineScope
import course.SectionFragment
import descriptors.ContextAwareDescriptor
import descriptors.DescriptorBuilders
import descriptors.DescriptorImpl
import descriptors.PolymorphicKind
import descriptors.StructureKind
import details.DetailsFragment
import app.download.flow.BaseDownloader
import download.DownloadApi
import gestures.Orientation
import http.ApiClientBuilder
import input.TextFieldValue
import java.util.Locale
import java.util.Objects
import kotlinx.serialization.descriptors.SerialDescriptor
import lazylist.LazyListState
import learn.InfoFragment
import links.ExternalLinkDialog
import links.InfoDialog
import measure.BuilderLambda
import options.OptionsFragment
import org.galralix.app.AppRouter
import overscroll.OverscrollConfig
import overscroll.OverscrollEffect
import overscroll.OverscrollLocals
import overscroll.OverscrollNode
import polymorphic.PolymorphicTypeSerializer
import preferences.SettingsFragment
import profileedit.EditProfileState
import app.panel.ProfileFragment
import progress.ValueHolder
import reflect.TypeArgument
import runtime.StateFactory
import saveable.SaveableEntry
import saveable.SaveableHolder
import serialutils.DescriptorUtils
import serialutils.ObjectSerializer
import snapshots.ObservableMap
import snapshots.ObservedScopeMap
import snapshots.SnapshotObserver
import tabs.MainTabsFragment
import tabs.TabsFragment
import text.AnnotatedString
import textfield.LegacyTextFieldState
import textfield.ScrollerPosition
import textrange.TextRanges
import toggle.ToggleableNode

/**
 * target is the only captured value, and caseId decides which type it is cast to.
 */
class SwitchSupplier(@JvmField val target: Any?, @JvmField val caseId: Int) : Function0<Any?> {

    override fun invoke(): Any? {

        when (caseId) {

            0 -> {

                // Case 0 returns the duration scale held in the scope's coroutine context.
                target as CoroutineScope
                return MotionDurations.durationScale(target.coroutineContext)

            }


            1 -> {
                // Case 1 builds an API client: the base URL comes from the API_HOST_URL config
                // entry and the HTTP client from the downloader, and the result creates a
                // DownloadApi implementation.
                target as BaseDownloader
                val rac = ApiClientBuilder()
                // config is a Lazy, so reading value initialises it on first use.
                val config = (target.config as Lazy<*>).value as AppConfig
                rac.baseUrl(AppConfig.getString(config, "API_HOST_URL"))
                val client = target.createClient()
                // A null client fails here with the message client == null, before the builder
                // gets a client.
                Objects.requireNonNull(client, "client == null")
                rac.client = client
                return rac.build().create(DownloadApi::class.java) as DownloadApi
            }

            2 -> {

                // Case 2 saves the holder's value with its saver; an uninitialised value throws
                // IllegalArgumentException instead of saving null.
                target as SaveableHolder
                val saver = target.saver
                val value = target.value
                    ?: throw IllegalArgumentException("Value should be initialized")

                return saver.save(target, value)
            }
            3 -> {

                // Case 3 writes the entry's state into a new bundle and returns it, or null when
                // there is no writer or the writer added nothing.
                val writer = (target as SaveableEntry).stateWriter
                var result: Any? = null
                if (writer != null) {
                    emptyMap<Any?, Any?>()
                    val bundle = BundleFactory.bundleOf()
                    writer.writeTo(bundle)
                    if (!bundle.isEmpty) {
                        result = bundle
                    }
                }
                return result
            }
            4 -> {
                // Case 4 reads the overscroll configuration local for the node and rebuilds the
                // effect from it; a missing configuration sets both fields to null.
                val refs = target as OverscrollNode
                val config = A0_2.u(refs, OverscrollLocals.configuration) as OverscrollConfig?
                refs.overscrollConfig = config
                var effect: OverscrollEffect? = null
                if (config != null) {
                    effect = OverscrollEffect(config.context, config.density, config.glowColor, config.padding)
                }
                refs.overscrollEffect = effect
                return Unit
            }
            5 -> {
                // Case 5 delivers pending snapshot changes: under the observer's lock, each scope
                // map calls onChanged for each invalidated element and then clears that set, and
                // the whole pass repeats while drainChanges returns true.
                target as SnapshotObserver
                do {
                    synchronized(target.lock) {
                        // The flag stops a nested call on the same thread from starting a second
                        // pass, because the lock is reentrant; the finally block resets the flag
                        // even if onChanged throws.
                        if (!target.isSendingNotifications) {
                            target.isSendingNotifications = true
                            try {
                                val scopeMaps = target.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                var i = 0
                                while (i < size) {
                                    val scopeMap = content[i] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    val lastIndex = metadata.size - 2
                                    // With fewer than two metadata words, lastIndex is negative
                                    // and the scan is skipped.
                                    if (lastIndex >= 0) {
                                        var index = 0
                                        while (true) {
                                            var slot = metadata[index]
                                            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // The shift yields 0 for every word before
                                                // lastIndex, giving 8 slots, and 1 at lastIndex,
                                                // giving 7; a count other than 8 then ends the scan.
                                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                                var k = 0
                                                while (k < count) {
                                                    // The low byte is the current slot, and the shift
                                                    // below moves the next slot into place.
                                                    if ((slot and 0xffL) < 128L) {
                                                        // The element index is the word index times 8 plus
                                                        // the slot position; e.g. word 2, slot 3 gives
                                                        // element 19.
                                                        onChanged.invoke(elements[(index shl 3) + k])
                                                    }
                                                    slot = slot shr 8
                                                    k++
                                                }
                                                if (count != 8) break
                                            }
                                            if (index == lastIndex) break
                                            index++
                                        }
                                    }
                                    // Clearing after the callbacks means each invalidated element
                                    // is reported once per pass.
                                    invalidated.clear()
                                    i++
                                }
                            } finally {
                                target.isSendingNotifications = false
                            }
                        }
                    }
                } while (target.drainChanges())
                return Unit
            }

            6 -> {
                // Cases 6, 10, 15 and 16 pop the back stack of the hosting activity's fragment
                // manager, and case 19 uses the immediate variant; requireActivity throws if the
                // fragment is not attached.
                val dialogFragment = target as DetailsFragment
                dialogFragment.requireActivity().supportFragmentManager.popBackStack()
                return Unit
            }

            7 -> {
                // Cases 7 and 9 only dismiss their dialogs.
                val incompleteGradesAlert = target as ConfirmDialog
                incompleteGradesAlert.dismiss()
                return Unit
            }

            8 -> {
                val externalLinkAlert = target as ExternalLinkDialog
                // Case 8 logs a cancel action for the external link alert before dismissing it.
                externalLinkAlert.logEvent(
                    AnalyticsEvent.EXTERNAL_LINK_OPENING_ALERT_ACTION,
                    AnalyticsValue.CANCEL.key
                )
                externalLinkAlert.dismiss()
                return Unit
            }

            9 -> {
                val feedbackOptionsPicker = target as InfoDialog
                feedbackOptionsPicker.dismiss()
                return Unit
            }

            10 -> {
                val dialogFragment = target as OptionsFragment
                dialogFragment.requireActivity().supportFragmentManager.popBackStack()
                return Unit
            }

            11 -> {
                val tabsFragment: TabsFragment = target as MainTabsFragment
                // Case 11 switches to the tab at index 0.
                tabsFragment.selectTab(0)
                return Unit
            }

            12 -> {
                // Case 12 returns an observable map of profile fields; year of birth becomes a
                // string or null, and the privacy enum name is lower-cased with Locale.ROOT, so
                // the result does not depend on the device locale.
                target as EditProfileState
                val account = target.account

                val fields = ObservableMap<String, Any?>()
                fields.putAll(
                    mapOf(
                        "year_of_birth"               to account.yearOfBirth?.toString(),
                        "language_proficiencies"      to account.languageProficiencies,
                        "country"                     to account.country,
                        "bio"                         to account.bio,
                        "account_privacy"             to account.accountPrivacy.name.lowercase(Locale.ROOT)
                    )
                )
                return fields
            }

            13 -> {
                target as ProfileFragment
                // Case 13 navigates from the profile screen to a new SettingsFragment; the router
                // must be an AppRouter or the cast throws.
                val router = target.viewModel.router
                val supportFragmentManager = target.requireActivity().supportFragmentManager
                (router as AppRouter).navigateTo(supportFragmentManager, SettingsFragment())
                return Unit
            }

            14 -> {
                // Case 14 returns the total item count from the list's latest layout info.
                return (target as LazyListState).layoutInfo.totalItemsCount
            }

            15 -> {
                target as InfoFragment
                target.requireActivity().supportFragmentManager.popBackStack()
                return Unit
            }

            16 -> {
                target as SettingsFragment
                target.requireActivity().supportFragmentManager.popBackStack()
                return Unit
            }

            17 -> {
                target as PolymorphicTypeSerializer

                // Case 17 builds an open polymorphic descriptor, whose contents are set by the
                // builder lambda, and wraps it with the serializer's base class.
                val suffixEnumConverterDescriptor = DescriptorBuilders.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.Open,
                    emptyArray<SerialDescriptor>(),
                    BuilderLambda(target, 1)
                )

                val baseClass = target.baseClass
                return ContextAwareDescriptor(suffixEnumConverterDescriptor, baseClass)
            }

            18 -> {
                // Case 18 returns the type of the first type argument; an empty list throws
                // IndexOutOfBoundsException.
                val line = (target as ArrayList<*>).get(0)
                return (line as TypeArgument).type
            }

            19 -> {
                val labelStyle = target as SectionFragment
                labelStyle.requireActivity().supportFragmentManager.popBackStackImmediate()
                return Unit
            }

            20 -> {
                target as ValueHolder
                // Case 20 wraps the holder's initial value in a new mutable state on each call.
                return StateFactory.mutableStateOf(target.initialValue)
            }

            21 -> {
                // Cases 21, 26 and 28 only cast the target or read one of its fields.
                return target as CachedValue
            }

            22 -> {
                target as DescriptorImpl
                // Case 22 hands the descriptor and its type parameters to
                // DescriptorUtils.compactArray and returns the result.
                return DescriptorUtils.compactArray(target, target.typeParameters)
            }

            23 -> {
                target as String
                // Case 23 creates text field state holding the string, with a collapsed selection
                // at its end; e.g. "abc" packs the range 3..3.
                val streamStart = target.length
                val range = TextRanges.pack(
                    streamStart,
                    streamStart
                )
                val n = TextFieldValue(target, range, 4)
                val wrapped = StateFactory.mutableStateOf(n)
                return wrapped
            }

            24 -> {
                target as ToggleableNode
                // Case 24 sends the inverted current value to the callback, so true sends false;
                // the node's own value is not changed here.
                target.onValueChange.invoke(!target.value)
                return Unit
            }

            25 -> {
                target as ObjectSerializer
                // Case 25 builds a descriptor named kotlin.Unit of object kind, whose contents are
                // set by the builder lambda.
                return DescriptorBuilders.buildSerialDescriptor(
                    "kotlin.Unit",
                    StructureKind.ObjectKind,
                    emptyArray<SerialDescriptor>(),
                    BuilderLambda(target, 6)
                )
            }

            26 -> {
                return target as AnnotatedString
            }

            27 -> {
                target as ActivationState
                // Case 27 sets the activation status to Inactive.
                target.status.value = ActivationState.Status.Inactive
                return Unit
            }

            28 -> {
                return (target as LegacyTextFieldState).layoutResult
            }

            else -> {
                // Any unmatched caseId treats target as an Orientation and returns a new
                // ScrollerPosition for it.
                return ScrollerPosition(target as Orientation)
            }
        }
    }
}
