package app.whatsnew.data

/** Where What's New goes when it is done; the app's [org.galralix.app.AppRouter] is one. */
interface VersionStore
