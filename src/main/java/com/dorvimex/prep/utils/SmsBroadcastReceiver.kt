/*
 * Takes SMS Retriever broadcasts and hands their result to a listener. A success status passes on
 * the consent intent from the extras, a timeout calls onFailure, and any other status or action
 * does nothing. The listener must be set before a matching broadcast arrives, since both branches
 * dereference it with !!.
 */
package com.dorvimex.prep.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {

    var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras

            // A missing or non-Status extra gives a null code, which matches neither branch below.
            val status = (extras!!.get(SmsRetriever.EXTRA_STATUS) as Status?)?.statusCode

            when (status) {
                CommonStatusCodes.SUCCESS -> {

                    // May be null if the extra is absent; it is passed to onSuccess as it is.
                    val messageIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)

                    smsBroadcastReceiverListener!!.onSuccess(messageIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    smsBroadcastReceiverListener!!.onFailure()
                }
            }
        }
    }

    interface SmsBroadcastReceiverListener {
        fun onSuccess(intent: Intent?)
        fun onFailure()
    }
}
