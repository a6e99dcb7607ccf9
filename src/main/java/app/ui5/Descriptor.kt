package app.ui5

/**
 * Base of what a screen hands to its message host, such as SnackbarData.
 */
abstract class Descriptor
