package com.thsseek.shared.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import billing.Billing

/** The VIP purchase: whether it is held, from the store's billing, and the request to buy it. */
class PayViewModel : ViewModel() {
    val isVip = MutableLiveData(Billing.isVip())

    /** Asks the store for VIP; [onUnpaid] runs when it is not held after all. */
    fun purchase(onUnpaid: () -> Unit) = Billing.purchase { paid ->
        isVip.value = paid
        if (!paid) onUnpaid()
    }
}
