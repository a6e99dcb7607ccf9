/*
 * Returns HostService from Koin for id 0, otherwise the owner fragment itself.
 */
package app.screen

import org.koin.android.ext.android.get

class ServiceLocator(val owner: ComposeFragment, val id: Int) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> owner.get<HostService>()
            else -> owner
        }
    }
}
