package dialog

/** A dialog's confirm button was pressed. */
class DialogConfirmed
