package app.ui5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

/**
 * Live data for single events.
 *
 *
 * Only one observer may observe it at a time; adding another while one is
 * active throws.
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {
    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only active observers count, so an observer registered earlier but now inactive does not
        // block a new one.
        if (hasActiveObservers()) {
            throw IllegalAccessException(
                "Only one observer at a time may observe to a SingleEventLiveData"
            )
        }

        super.observe(owner, SingleEventObserver(observer, this))
    }
}
