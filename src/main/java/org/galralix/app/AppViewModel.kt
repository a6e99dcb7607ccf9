package org.galralix.app

import androidx.lifecycle.ViewModel
import config.ConfigStore

/** View model of AppActivity. */
class AppViewModel(val config: ConfigStore) : ViewModel()
