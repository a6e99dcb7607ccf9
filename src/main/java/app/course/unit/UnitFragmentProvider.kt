/*
 * Supplies a value on demand: kind 0 yields the UnitDownloadService from the fragment's Koin
 * scope, and any other kind yields the fragment itself.
 */
package app.course.unit

import app.download.UnitDownloadService
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class UnitFragmentProvider(private val kind: Int, private val fragment: UnitFragment) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.getKoinScope().get<UnitDownloadService>(UnitDownloadService::class, null, null)
        else -> fragment
    }
}
