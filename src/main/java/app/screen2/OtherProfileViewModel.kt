package app.screen2

import accounts.AccountSource
import androidx.lifecycle.viewModelScope
import app.coroutines2.SuspendStateMachine
import base.BaseViewModel
import coroutines.CoroutineBuilders
import logging.Logger
import profiles.ProfileSource
import state.MutableValue
import state.mutableValueOf

class OtherProfileViewModel(
    val accountSource: AccountSource,
    val profileSource: ProfileSource,
    username: String,
) : BaseViewModel() {
    val logger = Logger("AnothersProfileViewModel")

    val uiState: MutableValue<ScreenState> = mutableValueOf(ScreenState.EmptyState)

    val errorState: MutableValue<Error?> = mutableValueOf(null)

    /**
     * uiState stays EmptyState until the launched work updates it. That work runs in
     * viewModelScope, so it is tied to this view model's lifetime.
     */
    init {
        username.let {
            uiState.value = ScreenState.EmptyState
            CoroutineBuilders.launch(
                viewModelScope,
                null,
                null,
                SuspendStateMachine(this, it, null, 2),
                3
            )
        }
    }

    companion object
}
