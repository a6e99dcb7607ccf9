/*
 * The stages a plugin can report through Plugin.getType, from Before through Utility.
 */
package app.analytics2;

public enum PluginType {

    Before,

    Enrichment,

    Destination,

    After,

    Utility;

}
