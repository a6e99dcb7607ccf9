/*
 * Screen state that carries one loaded account and prints as Data(account=…).
 */
package app.screen2

import app.account2.Account2 as Account

data class AccountData(
    val account: Account
) : ScreenState() {
    override fun toString(): String = "Data(account=$account)"
}
