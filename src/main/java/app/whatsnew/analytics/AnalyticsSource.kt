package app.whatsnew.analytics

/** Where the What's New screen sends its events; the app's [app.analytics.Tracker] is one. */
interface AnalyticsSource
