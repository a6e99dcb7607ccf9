/*
 * Tells Plugin.update whether the settings are arriving for the first time or again.
 */
package app.analytics2;

public enum UpdateReason {

    Initial,

    Refresh

}
