package app.loading

/** Which components of a unit are shown: all of them, or its videos only. */
enum class UnitLoadMode { FULL, VIDEOS }
