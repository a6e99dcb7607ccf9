/*
 * Loader failure state holding an Args value; toString prints it as Error(...).
 */
package app.screen3

import args.Args

data class PurchaseError(
    val iapException: Args,
) : LoaderState() {
    override fun toString(): String = "Error(iapException=$iapException)"
}
