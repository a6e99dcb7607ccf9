/*
 * Forwards each change of a fragment's view lifecycle owner to the delegate, starting when the
 * observed lifecycle is created; the pause, resume and destroy callbacks do nothing.
 */
package app.appdata

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.delegate.FragmentViewDelegate

class ViewLifecycleObserver(val delegate: FragmentViewDelegate) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        val host = delegate.fragment as Fragment
        // Observing with the fragment as owner ties the subscription to the fragment's lifecycle
        // rather than to any single view's.
        host.viewLifecycleOwnerLiveData.observe(host, Observer { viewLifecycleOwner ->
            delegate.onViewLifecycleOwnerChanged(viewLifecycleOwner)
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}
}
