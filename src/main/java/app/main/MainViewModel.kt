package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** View model of MainFragment; bottomNavFlag is set when the bottom navigation must switch tabs. */
class MainViewModel : ViewModel() {
    val bottomNavFlag = MutableLiveData(false)
}
