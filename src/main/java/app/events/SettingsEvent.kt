package app.events

/** An event on the settings screen's bus ([SettingsActions]). */
interface SettingsEvent

/** A dialog to show on the settings screen. */
class DialogEvent : SettingsEvent

/** The settings screen's items changed to [items]. */
class ItemsEvent(@JvmField val items: List<Any?>) : SettingsEvent

/** The purchase dialog is to be shown. */
object PurchaseDialogEvent : SettingsEvent
