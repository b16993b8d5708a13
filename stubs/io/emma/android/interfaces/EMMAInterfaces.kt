// Stand-ins for io.emma.android.interfaces.EMMAInstallAttributionInterface and
// EMMAPermissionInterface (EMMA SDK listener interfaces).
package io.emma.android.interfaces

import io.emma.android.model.EMMAInstallAttribution

interface EMMAInstallAttributionInterface {
    fun onAttributionReceived(attribution: EMMAInstallAttribution?)
}

interface EMMAPermissionInterface {
    fun onPermissionGranted(permission: String, isFirstTime: Boolean)

    fun onPermissionDenied(permission: String)

    fun onPermissionWaitingForAction(permission: String)

    fun onPermissionShouldShowRequestPermissionRationale(permission: String)
}
