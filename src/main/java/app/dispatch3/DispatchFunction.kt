/*
 * Implements a one-argument function whose behaviour is fixed by the integer passed at
 * construction. Each call casts the captured object and the argument to the types that branch
 * expects, then runs one small action: filling serializer descriptor builders, clamping drags and
 * pages, updating video settings with analytics, handling sign-in, sign-up and password-reset
 * requests, delegating to Room helpers, and drawing or focus work. Branches return different
 * things: Unit, a Boolean, a formatted String, the consumed drag Float, or a helper's result. An
 * arity above 28 renders the argument as text, returning "(this Collection)" when it is the
 * captured object itself.
 */
package app.dispatch3

import analytics.AnalyticsManager
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.CoroutinesRoom
import androidx.room.RoomConnectionManager
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import auth.AuthType
import config.DiscoveryConfig
import core.AnalyticsEvent
import core.AnalyticsKey
import discovery.DiscoveryFragment
import discoveryscreens.NativeDiscoveryFragment
import discoveryscreens.WebViewDiscoveryFragment
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import launch.RegisterTask
import launch.SignInTask
import launch.ViewModelTask
import model.VideoQuality
import org.galralix.app.AppRouter
import prefs.PreferencesManager
import profileanalytics.ProfileAnalyticsEvent
import profileanalytics.ProfileAnalyticsKey
import restore.ResetPasswordTask
import restore.RestorePasswordFragment
import restore.RestorePasswordUIState
import settings.VideoSettingsFragment
import settingsanalytics.SettingsAnalyticsEvent
import settingsanalytics.SettingsAnalyticsKey
import signin.BackRequested
import signin.ForgotPasswordRequested
import signin.OpenLinkRequested
import signin.RegisterRequested
import signin.SignInEvent
import signin.SignInFragment
import signin.SignInRequested
import signin.SignInUIState
import signin.SocialSignInRequested
import signin.SocialSignInTask
import signup.SignUpFragment
import signup.SignUpUIState
import signup.SocialSignUpTask
import uimessage.SnackBarMessage
import videoquality.VideoQualityFragment
import videoquality.VideoQualityType
import app.whatsnew.WhatsNewFragment
import whatsnewanalytics.WhatsNewAnalyticsEvent
import java.util.Locale
import java.util.concurrent.Callable
import java.util.regex.Pattern

/**
 * Single-argument function whose behaviour is chosen by [arity];
 * [captured] is the object the chosen branch works on.
 */
class DispatchFunction(@JvmField val captured: Any?, @JvmField val arity: Int) : (Any?) -> Any? {

    // The third argument is ignored.
    constructor(arity: Int, captured: Any?, ignored: Any?) : this(captured, arity)

    /**
     * Casts are unchecked, so an argument that does not match the branch's expected type fails
     * with ClassCastException at the cast, before any side effect of that branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            // A null captured predicate accepts every argument and returns true; otherwise the
            // result of its a is returned.
            val predicate = captured as B0.j_2?
            if (predicate != null) predicate.a(p1) else true
        }
        1 -> {
            // Adds the "type" and "value" elements to the builder, in that order, then copies
            // serializer.b into builder.b. The value descriptor is named
            // "kotlinx.serialization.Polymorphic<", then the text from e() on serializer.a, then
            // ">".
            val serializer = captured as Mc.c_2
            val builder = p1 as Oc.a_2
            Kf.e_2.a0(kotlin.jvm.internal.N_2.a)
            Oc.a_2.a(builder, "type", Qc.o0_2.b)
            Oc.a_2.a(builder, "value",
                Oc.h_2.c("kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.h_2).e() + ">",
                    Oc.i_2.a_2.a, arrayOf<SerialDescriptor>()))
            builder.b = serializer.b
            Unit
        }
        2 -> {
            val pagerOwner = captured as N.Q_2
            val f = p1 as Float
            val pager = pagerOwner.b
            // The float distance is divided by pager.o(), or replaced by 0 when o() is zero so no
            // division by zero happens; e.g. f = 300 and o() = 100 give 3f before rc.c_2.b is
            // applied, and that offset is added to the current value read through pager.d.c.
            val offset = rc.c_2.b(if (pager.o() != 0) f / pager.o() else 0f)
            val page = pager.j((pager.d.c as n0.x0_2).h() + offset)
            pager.t.i(page)
            Unit
        }
        3 -> {
            val helper = captured as VideoSettingsFragment
            val wifiOnly = p1 as Boolean
            val vm = helper.viewModel
            val preferences = vm.preferencesManager as PreferencesManager
            // Stores a copy of the settings with only wifiDownloadOnly replaced, then reads the
            // stored settings back into videoSettingsState so observers see what was saved.
            preferences.videoSettings = preferences.videoSettings.copy(wifiDownloadOnly = wifiOnly)
            vm.videoSettingsState.value = preferences.videoSettings
            val bi = SettingsAnalyticsEvent.WIFI_TOGGLE
            // putAll runs last, so a bundle key equal to the NAME or CATEGORY key would replace
            // that entry.
            val bundle = buildMap<String, Any> { put(SettingsAnalyticsKey.ACTION.key, wifiOnly) }
            (vm.analytics as AnalyticsManager).logEvent(bi.eventName, buildMap<String, Any> {
                put(SettingsAnalyticsKey.NAME.key, bi.biValue)
                put(SettingsAnalyticsKey.CATEGORY.key, SettingsAnalyticsKey.PROFILE.key)
                putAll(bundle)
            })
            Unit
        }
        4 -> {
            val descriptor = captured as Oc.e_2
            // Formats element i as "name: text", taking the name from f and the text from a() on
            // g[i]; i must be a valid index in both arrays or the access throws.
            val i = p1 as Int
            "${descriptor.f[i]}: ${descriptor.g[i].a()}"
        }
        5 -> {
            val vm = captured as VideoQualityFragment
            val option = p1 as VideoQuality
            val state = vm.viewModel
            val localRepo = state.preferencesManager as PreferencesManager
            // Both the old settings and the old option are read before the write below, so
            // OLD_VALUE in the event holds the previous quality, not the new one.
            val oldConfig = localRepo.videoSettings
            val oldOption = state.getCurrentVideoQuality()
            val qualityType = state.qualityType
            // valueOf throws IllegalArgumentException for a qualityType name that is no
            // VideoQualityType constant; any constant other than Streaming is treated as a
            // download-quality change.
            val eventType = if (VideoQualityType.valueOf(qualityType) == VideoQualityType.Streaming) {
                ProfileAnalyticsEvent.VIDEO_STREAMING_QUALITY_CHANGED
            } else {
                ProfileAnalyticsEvent.VIDEO_DOWNLOAD_QUALITY_CHANGED
            }
            (state.analytics as AnalyticsManager).logEvent(eventType.eventName, mapOf(
                ProfileAnalyticsKey.NAME.key to eventType.biValue,
                ProfileAnalyticsKey.CATEGORY.key to ProfileAnalyticsKey.PROFILE.key,
                ProfileAnalyticsKey.VALUE.key to option.tagId,
                ProfileAnalyticsKey.OLD_VALUE.key to oldOption.tagId
            ))
            // The same test picks which field of the copied settings receives the new option, so
            // the event name and the stored field always agree.
            if (VideoQualityType.valueOf(qualityType) == VideoQualityType.Streaming) {
                localRepo.videoSettings = oldConfig.copy(videoStreamingQuality = option)
            } else {
                localRepo.videoSettings = oldConfig.copy(videoDownloadQuality = option)
            }
            // The state is refreshed from getCurrentVideoQuality after the write, then a
            // ViewModelTask is handed to Bc.H_2.z with a value derived from the view model.
            state.videoQualityState.value = state.getCurrentVideoQuality()
            Bc.H_2.z(androidx.lifecycle.o0_2.a(state), null, null, ViewModelTask(state, null, 16), 3)
            Unit
        }
        6 -> {
            val serializer = captured as Qc.Y_2
            val builder = p1 as Oc.a_2
            // Only copies serializer.b into builder.b; no elements are added.
            builder.b = serializer.b
            Unit
        }
        7 -> {
            val descriptor = captured as PluginGeneratedSerialDescriptor
            // Same "name: text" format as arity 4, but names come from e and each element's text
            // from a() on i(i).
            val i = p1 as Int
            "${descriptor.e[i]}: ${descriptor.i(i).a()}"
        }
        8 -> {
            val serializer = captured as Qc.r0_2
            val builder = p1 as Oc.a_2
            // Elements are added as first, second, third, so they take indices 0, 1 and 2 in that
            // order.
            Oc.a_2.a(builder, "first", serializer.a.descriptor)
            Oc.a_2.a(builder, "second", serializer.b.descriptor)
            Oc.a_2.a(builder, "third", serializer.c.descriptor)
            Unit
        }
        9 -> {
            val p = captured as c0.p_2
            (p1 as m1.H_2).a(c0.H_2.c, c0.G_2(R.S_2.Cursor, p.a(), c0.F_2.Middle, true))
            Unit
        }
        10 -> {
            val m0 = captured as R.M0_2
            // Keeps the value between 0 and the maximum and returns the part of the drag actually
            // applied. E.g. current 80, max 100, drag 30: raw 110 exceeds 100, so the drag becomes
            // 20 and the value 100; drag -90 gives raw -10, so the drag becomes -80 and the value
            // 0.
            var dragAmount = p1 as Float
            val curr = m0.a
            val raw = curr.h() + dragAmount
            val maxAmount = m0.b
            if (raw > maxAmount.h()) {
                dragAmount = maxAmount.h() - curr.h()
            } else if (raw < 0f) {
                dragAmount = -curr.h()
            }
            curr.i(curr.h() + dragAmount)
            dragAmount
        }
        11 -> {
            val encoder = captured as Sc.d_2
            val jsonElement = p1 as JsonElement
            // The name passed to Y comes from app.dispatch5.F_2.J(encoder.a) and must be a String,
            // or the cast throws.
            encoder.Y(app.dispatch5.F_2.J(encoder.a) as String, jsonElement)
            Unit
        }
        12 -> {
            val d = captured as WhatsNewFragment
            val index = p1 as Int
            // The close is logged with the page index before navigating away from the screen.
            d.viewModel.logEvent(WhatsNewAnalyticsEvent.WHATS_NEW_CLOSE, index)
            d.viewModel.navigateToMain(d.parentFragmentManager)
            Unit
        }
        13 -> {
            val draw = captured as Drawable
            val cs = p1 as N0.f_2
            // Bounds run from the origin to the draw size; toInt truncates fractions, so a size of
            // 200.7 by 100.2 gives bounds 0, 0, 200, 100.
            val canvas = cs.h0().w()
            // The size packs width and height as float bits in the high and low 32 bits.
            draw.setBounds(0, 0, Float.fromBits((cs.i() shr 32).toInt()).toInt(),
                Float.fromBits((cs.i() and 0xffffffffL).toInt()).toInt())
            draw.draw(L0.c_2.a(canvas))
            Unit
        }
        14 -> {
            val node = captured as X.c_2
            val pointerEvent = p1 as T.a_2
            // Forwards the pointer event, plus a value read from the node through a composition
            // local, to the node's handler r.
            node.r.invoke(pointerEvent, androidx.lifecycle.A0_2.u(node, AndroidCompositionLocals_androidKt.b_4))
            Unit
        }
        15 -> {
            val event = captured as T.a_2
            (p1 as (T.a_2) -> Any?).invoke(event)
            Unit
        }
        16 -> {
            val callback = captured as DispatchFunction
            // A null receiver also fails the type check, so anything but an X.a_2 throws; for a
            // match, the captured function gets receiver.p and the branch returns true.
            val receiver = p1 as e1.m1_2?
            if (receiver !is X.a_2) {
                throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            }
            callback.invoke(receiver.p)
            true
        }
        17 -> {
            val d = captured as DiscoveryFragment
            val textToSearch = p1 as String
            val discoveryVM = d.viewModel
            val fm = d.parentFragmentManager
            val agent = discoveryVM.router
            // A DISCOVERY type equal to "WEBVIEW", ignoring case, opens the web view screen; any
            // other value opens the native one. Both get the query under "query_search".
            val discoveryType = (discoveryVM.config.getConfig(DiscoveryConfig::class.java, "DISCOVERY") as DiscoveryConfig).type
            if ("WEBVIEW".equals(discoveryType, ignoreCase = true)) {
                val fragment = WebViewDiscoveryFragment()
                fragment.arguments = Kf.e_2.C("query_search" to textToSearch)
                (agent as AppRouter).showFragment(fm, fragment)
            } else {
                val fragment = NativeDiscoveryFragment()
                fragment.arguments = Kf.e_2.C("query_search" to textToSearch)
                (agent as AppRouter).showFragment(fm, fragment)
            }
            // When app.util3.N_2.G returns non-null for the text, the search query is logged;
            // otherwise the explore-all event is logged with no parameters.
            if (app.util3.N_2.G(textToSearch) != null) {
                val bi = AnalyticsEvent.DISCOVERY_COURSES_SEARCH
                val bundle = buildMap { put(AnalyticsKey.SEARCH_QUERY.key, textToSearch) }
                discoveryVM.logEvent(bi, bundle)
            } else {
                discoveryVM.logEvent(AnalyticsEvent.EXPLORE_ALL_COURSES, emptyMap())
            }
            Unit
        }
        18 -> {
            val node = captured as Y.c_2
            // The argument is only type-checked; the result is F1.a_2 applied to the node and 8.
            p1 as n0.G_2?
            F1.a_2(node, 8)
        }
        19 -> {
            val vmObj = captured as RestorePasswordFragment
            val emailText = p1 as String
            val state = vmObj.viewModel
            state.logEvent(AnalyticsEvent.RESET_PASSWORD_CLICKED, emptyMap())
            // Loading is published before ResetPasswordTask is handed off, so the screen shows
            // progress before the task reports any result.
            state.uiState.value = RestorePasswordUIState.Loading
            Bc.H_2.z(androidx.lifecycle.o0_2.a(state), null, null, ResetPasswordTask(emailText, state, null), 3)
            Unit
        }
        20 -> {
            val loginFrag = captured as SignInFragment
            val event = p1 as SignInEvent
            // Every event type is handled here; an unknown subtype throws
            // NoWhenBranchMatchedException.
            when (event) {
                is SignInRequested -> {
                    val vm = loginFrag.viewModel
                    val emailText = event.username
                    val passwordText = event.password
                    val resourceManager = vm.resourceManager
                    val uiMessage = vm.uiMessage
                    vm.updateAuthType(AuthType.PASSWORD)
                    // With an "@" the text must match the email pattern, flag 2 being
                    // case-insensitive matching; e.g. "a@b" fails for lack of a dotted suffix.
                    // Without an "@" it counts as a username and fails only when blank or
                    // containing a space, so "jdoe" passes and "j doe" fails.
                    val isEmailInvalid = if (emailText.contains("@")) {
                        !Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", 2).matcher(emailText).find()
                    } else {
                        emailText.isBlank() || emailText.contains(" ")
                    }
                    if (isEmailInvalid) {
                        uiMessage.value = SnackBarMessage(resourceManager.getString(2131951686))
                    } else if (passwordText.length < 2) {
                        uiMessage.value = SnackBarMessage(resourceManager.getString(2131951687))
                    } else {
                        // The compare-and-set g is retried until it succeeds, so a concurrent
                        // change to the state is not overwritten; showProgress is set before
                        // SignInTask is handed off.
                        val stateFlow = vm.uiState
                        while (true) {
                            val current = stateFlow.value
                            if (stateFlow.g(current, (current as SignInUIState).copy(showProgress = true))) break
                        }
                        Bc.H_2.z(androidx.lifecycle.o0_2.a(vm), null, null, SignInTask(vm, emailText, passwordText, null, 26), 3)
                    }
                }
                is SocialSignInRequested -> {
                    val vm = loginFrag.viewModel
                    // Social sign-in skips the field validation and only records the auth type
                    // before setting the progress flag.
                    val authType = event.authType
                    vm.updateAuthType(authType)
                    val stateFlow = vm.uiState
                    while (true) {
                        val current = stateFlow.value
                        if (stateFlow.g(current, (current as SignInUIState).copy(showProgress = true))) break
                    }
                    Bc.H_2.z(androidx.lifecycle.o0_2.a(vm), null, null, SocialSignInTask(vm, loginFrag, authType, null, 1), 3)
                }
                ForgotPasswordRequested -> {
                    val vm = loginFrag.viewModel
                    val frag = loginFrag.parentFragmentManager
                    (vm.router as AppRouter).showFragment(frag, RestorePasswordFragment())
                    vm.logEvent(AnalyticsEvent.FORGOT_PASSWORD_CLICKED, emptyMap())
                }
                RegisterRequested -> {
                    val vm = loginFrag.viewModel
                    val frag = loginFrag.parentFragmentManager
                    (vm.router as AppRouter).navigateToSignUp(frag, null, null)
                    vm.logEvent(AnalyticsEvent.REGISTER_CLICKED, emptyMap())
                }
                BackRequested -> {
                    // Back is handled by calling O() on the activity's supportFragmentManager, not
                    // the parent manager used by the other branches.
                    loginFrag.requireActivity().supportFragmentManager.O()
                }
                is OpenLinkRequested -> {
                    val vm = loginFrag.viewModel
                    val frag = loginFrag.parentFragmentManager
                    val fields = event.links
                    val link = event.link
                    // Opens the first entry whose value is the requested link.
                    for (entry in fields.entries) {
                        val key = entry.key as String?
                        val value = entry.value as String?
                        if (value == link) {
                            (vm.router as AppRouter).navigateToWebContent(frag, key, value)
                            break
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        21 -> {
            (captured as app.textinput.A_2).a(p1 as u1.k_2)
            Unit
        }
        22 -> {
            val keyboardController = captured as app.semantics.K1_2?
            val focusManager = p1 as J0.m_2
            // The focus manager is always called; the keyboard controller's a runs only when one
            // was captured.
            J0.m_2.a(focusManager)
            if (keyboardController != null) {
                (keyboardController as f1.f1_2).a()
            }
            Unit
        }
        // Arities 23 to 26 return the Room helper's result unchanged.
        23 -> CoroutinesRoom.Companion.a(captured as Callable<*>, p1 as u4.a_2)
        24 -> RoomConnectionManager.a(captured as RoomConnectionManager, p1 as v4.d_2)
        25 -> RoomSQLiteQuery.a(captured as RoomSQLiteQuery, p1 as u4.c_2)
        26 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(captured as Locale, p1 as v4.d_2)
        27 -> {
            val signUpFragment = captured as SignUpFragment
            val socialMethod = p1 as AuthType
            // PASSWORD runs the form registration; the three social types share one path; any
            // other type throws NoWhenBranchMatchedException.
            when (socialMethod) {
                AuthType.PASSWORD -> {
                    val vm = signUpFragment.viewModel
                    val stateFlow = vm.uiState.b
                    // With no social auth in the state, the method defaults to PASSWORD and is
                    // logged in lower case.
                    val method = (stateFlow.value as SignUpUIState).socialAuth?.authType ?: AuthType.PASSWORD
                    vm.logEvent(AnalyticsEvent.CREATE_ACCOUNT_CLICKED,
                        buildMap { put(AnalyticsKey.METHOD.key, method.methodName.lowercase()) })
                    val params = (stateFlow.value as SignUpUIState).allFields.associate { it.name to it.value }
                    // In a map plus, later entries win, so "honor_code" and "captcha_token" are
                    // forced to "true" even when a form field has the same name and another value.
                    val fieldsMap = params + mapOf("honor_code" to "true") + mapOf("captcha_token" to "true")
                    val requestMap = fieldsMap.toMutableMap()
                    // The extra field goes only into requestMap, not fieldsMap, and only when
                    // app.util3.N_2.s accepts its key.
                    if (app.util3.N_2.s(vm.extraFieldKey)) {
                        requestMap[vm.extraFieldKey.toString()] = vm.extraFieldValue
                    }
                    // Optional fields left empty are not sent.
                    (stateFlow.value as SignUpUIState).allFields.filter { !it.required }.forEach { input ->
                        if (fieldsMap[input.name].isNullOrEmpty()) requestMap.remove(input.name)
                    }
                    // Sets the loading flag and clears validationError through the same retried
                    // compare-and-set before RegisterTask gets both maps and the method.
                    val mutableState = vm._uiState
                    while (true) {
                        val current = mutableState.value
                        if (mutableState.g(current,
                                (current as SignUpUIState).copy(isButtonLoading = true, validationError = false))) break
                    }
                    Bc.H_2.z(androidx.lifecycle.o0_2.a(vm), null, null,
                        RegisterTask(vm, fieldsMap, method, requestMap, null, 15), 3)
                }
                AuthType.GOOGLE, AuthType.FACEBOOK, AuthType.MICROSOFT -> {
                    val vm = signUpFragment.viewModel
                    // The social method itself is logged, in lower case, before the loading flag
                    // is set and SocialSignUpTask is handed off.
                    vm.logEvent(AnalyticsEvent.SOCIAL_REGISTER_CLICKED,
                        buildMap { put(AnalyticsKey.METHOD.key, socialMethod.methodName.lowercase()) })
                    val mutableState = vm._uiState
                    while (true) {
                        val current = mutableState.value
                        if (mutableState.g(current, (current as SignUpUIState).copy(isSocialAuthLoading = true))) break
                    }
                    Bc.H_2.z(androidx.lifecycle.o0_2.a(vm), null, null,
                        SocialSignUpTask(vm, signUpFragment, socialMethod, null, 1), 3)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        28 -> {
            val focusMod = captured as Y0.g_2
            val event = p1 as Y0.z_2
            val clientX = event.c
            val editor = focusMod.e as c0.d0_2
            var handled = false
            // Acts only when editor.q() is true and the text is not empty.
            if (editor.q() && editor.t().a.c.length != 0) {
                val layout = editor.d
                // A layout whose d() is non-null is also required; only then is focusMod.g called
                // with the text and the event's c value.
                if (layout != null && layout.d() != null) {
                    handled = true
                    focusMod.g(editor.t(), clientX, false, c0.x_2.b)
                }
            }
            // The event's a() runs only when the branch acted on it.
            if (handled) event.a()
            Unit
        }
        else -> if (p1 === (captured as cc.a_2?)) "(this Collection)" else p1.toString()
    }
}
