/*
 * Stores install-attribution state through FileManager as serialized files in noBackupFilesDir,
 * which automatic backup excludes. Reads cast with as?, so a missing, unreadable or wrongly typed
 * file yields false or null.
 */
package io.emma.android.data

import android.content.Context
import java.io.File

class EMMANoBackupDataStoreController(
    private val context: Context
) {
    private val fileDir: File
        get() = context.noBackupFilesDir

    fun applyInstallAttributionAsSent() {
        FileManager.saveObject(fileDir, "install_attribution_sent", true)
    }

    fun isInstallAttributionSent(): Boolean {
        return (FileManager.loadObject(
            fileDir,
            "install_attribution_sent"
        ) as? Boolean) ?: false
    }

    fun applyInstallDate(date: String?) {
        FileManager.saveObject(fileDir, "EMMA_INSTALL_DATE_KEY", date)
    }

    fun installDate(): String? {
        return (FileManager.loadObject(fileDir, "EMMA_INSTALL_DATE_KEY") as? String)
    }
}
