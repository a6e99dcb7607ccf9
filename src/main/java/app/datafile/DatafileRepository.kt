package app.datafile

/** The app's data files; CacheBackedRepository holds one and reads none of it yet. */
class DatafileRepository
