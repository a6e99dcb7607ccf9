package app.enrollmenterror

/** Neither the device nor the server had the details asked for. */
class TimeoutReferrer : Exception()
