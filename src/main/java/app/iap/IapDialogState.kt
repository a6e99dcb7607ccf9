package app.iap

/** Whether the purchase dialog is shown. */
sealed class IapDialogState {
    object Visible : IapDialogState()
}
