/*
 * Holds a bank name and a bounty amount, both set from constructor arguments.
 */
package com.ixvitro.weStar.bean

class BankCard(bankName: String, bounty: Float) {
    var bankName = ""
    var bounty = 0f

    init {
        this.bankName = bankName
        this.bounty = bounty
    }

}
