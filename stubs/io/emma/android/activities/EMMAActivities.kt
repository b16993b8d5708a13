// Stand-ins for the EMMA SDK activities io.emma.android.activities.PermissionsActivity (asks for one
// runtime permission and reports the answer), EMMAWebViewActivity (shows a web campaign) and
// EMMAInternalPushActivity (opened from a push: keeps the notification and starts the app).
package io.emma.android.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import io.emma.android.data.EMMADataStoreController
import io.emma.android.interfaces.EMMAPermissionInterface
import io.emma.android.messaging.EMMAWebView
import io.emma.android.model.internal.EMMANotification
import io.emma.android.net.EMMAWebViewClient
import io.emma.android.utils.EMMAParcelableUtils

class PermissionsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permission = intent.getStringExtra(EXTRA_PERMISSION)
        if (permission == null) {
            finish()
        } else if (savedInstanceState == null) {
            listener?.onPermissionWaitingForAction(permission)
            requestPermissions(arrayOf(permission), REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val permission = permissions.firstOrNull() ?: intent.getStringExtra(EXTRA_PERMISSION)
        if (permission != null) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                listener?.onPermissionGranted(permission, true)
            } else {
                listener?.onPermissionDenied(permission)
            }
        }
        finish()
    }

    companion object {
        private const val EXTRA_PERMISSION = "permission"
        private const val REQUEST_CODE = 1
        private var listener: EMMAPermissionInterface? = null

        fun setPermissionControllerListener(listener: EMMAPermissionInterface) {
            this.listener = listener
        }

        fun createIntent(context: Context, permission: String): Intent =
            Intent(context, PermissionsActivity::class.java).putExtra(EXTRA_PERMISSION, permission)
    }
}

/** Loads the "url" extra; closes on a deep link, on leaving for the browser, or on the close link. */
class EMMAWebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = EMMAWebView(this)
        webView.setClient(object : EMMAWebViewClient(this@EMMAWebViewActivity, null) {
            override fun onDeepLinkExecuted() = finish()

            override fun onOpenInBrowser() = finish()

            override fun onDismissedClickEvent() = finish()

            // No click mode is set, so no click is ever counted.
            override fun onClickEvent() = Unit
        })
        setContentView(webView)
        webView.update(intent.getStringExtra("url") ?: "", false)
    }
}

class EMMAInternalPushActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getByteArrayExtra("EMMANotification")?.let {
            EMMADataStoreController(this).saveNotificationData(EMMAParcelableUtils.unMarshall(it, EMMANotification.CREATOR))
        }
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
