/*
 * State carrying the loaded account that the profile screen shows.
 */
package app.panel

import app.account2.Account2

data class Data(val account: Account2) : PanelState()
