package app.ui5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** Hands each new value of [liveData] to [observer] once: the value is taken out as it is handed on. */
class SingleEventObserver<T>(private val observer: Observer<in T>, private val liveData: MutableLiveData<T>) : Observer<T> {
    override fun onChanged(value: T) {
        if (value == null) return
        liveData.value = null
        observer.onChanged(value)
    }
}
