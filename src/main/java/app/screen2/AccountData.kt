package app.screen2

import account.Account

data class AccountData(
    val account: Account
) : ScreenState() {
    /**
     * toString reports the name Data rather than AccountData, for example "Data(account=...)".
     */
    override fun toString(): String = "Data(account=$account)"
}
