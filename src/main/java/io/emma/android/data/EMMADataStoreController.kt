/*
 * Wraps one private SharedPreferences file and serialized object files in the app's files
 * directory, with typed getters, apply methods and helpers for named settings. Three PII string
 * keys go through CryptoManager: writes encrypt with a KeyStoreManager key when one exists, reads
 * decrypt, and a plaintext cache lets repeated reads skip decryption. Construction fetches the key
 * and then rewrites stored plaintext PII, so field initialisation order matters. Notifications are
 * marshalled to bytes and stored as a bracketed byte-list string, while push options go to a file
 * written on a background thread.
 */
package io.emma.android.data

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import io.emma.android.model.EMMAPushOptions
import io.emma.android.model.internal.EMMANotification
import io.emma.android.utils.EMMALog
import io.emma.android.utils.EMMAParcelableUtils
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

class EMMADataStoreController(private val context: Context) {
    private val kEMMAFilesName = "kEMMAFilesName"
    private val piiStringKeysToEncrypt =
        ArrayList(listOf("eMMa_User_Mail", "eMMa_UserID", "eMMa_Internal_Data"))
    /**
     * Holds plaintext for the PII keys only and is filled on both read and write. reset clears it
     * together with the preferences.
     */
    private val piiCache = ConcurrentHashMap<String, String>()
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(kEMMAFilesName, Context.MODE_PRIVATE)
    /**
     * Declared after sharedPreferences and before init, so both exist when migrateStringPiiKeys
     * runs. It is null below API 23 or when KeyStoreManager throws, and PII values are then stored
     * as plaintext.
     */
    private val encryptionKey: String? = generateEncryptionKey()

    init {
        migrateStringPiiKeys()
    }

    /**
     * Rewrites each PII value that lacks the bracket form through applyStringValueToKey, which
     * encrypts it when a key exists. Values that are already bracketed are skipped, so repeating
     * this on every construction does not encrypt twice. count includes values rewritten while the
     * key was null, which stay plaintext.
     */
    private fun migrateStringPiiKeys() {
        var count = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Only encrypt if API 23+
            piiStringKeysToEncrypt.forEach { key ->
                val piiData = sharedPreferences.getString(key, null)
                if (piiData != null && !isEncryptedText(piiData)) {
                    count++
                    applyStringValueToKey(key, piiData)
                }
            }
        }
        EMMALog.d("Migrated PII keys to encrypt preferences: $count")
    }

    private fun generateEncryptionKey(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return try {
                KeyStoreManager.getOrCreateSigningKey()
            } catch (throwable: Throwable) {
                EMMALog.w("Error getting encryption key", throwable)
                null
            }
        }
        return null
    }

    /**
     * Checks only the bracket shape of CryptoManager.encrypt output, so any stored value that
     * starts with "[" and ends with "]" takes the decryption path.
     */
    private fun isEncryptedText(text: String): Boolean {
        return text.startsWith("[") && text.endsWith("]")
    }

    /**
     * JvmOverloads gives Java callers a one-argument form. A null defaultValue becomes an empty
     * string for both the PII and non-PII paths.
     */
    @JvmOverloads
    fun getStringValueFromKey(key: String, defaultValue: String? = ""): String? {
        val safeDefaultString = defaultValue ?: ""

        if (piiStringKeysToEncrypt.contains(key)) {

            // For PII data, check our cache first
            piiCache[key]?.let { return it }

            // For PII keys, reads check the cache first, then stored plaintext (cached as-is),
            // then decryption with the keystore key. Example: a stored "[12, -3, 7]" with a key
            // present is decrypted and cached. If decryption yields null, the entry is deleted and
            // the default is returned, so that value is not retried on later reads.
            val value = sharedPreferences.getString(key, null)
            value?.let {
                // The value is not encrypted, return it directly
                if (!isEncryptedText(it)) {
                    piiCache[key] = it
                    return it
                }

                // No encryption key available, return the default value
                if (encryptionKey == null) {
                    // Unlike the decryption-failure branch below, this keeps the stored ciphertext
                    // in preferences.
                    EMMALog.w("Encryption key is null")
                    return safeDefaultString
                }

                // If decryption fails, remove the stored value and return the default value
                return try {
                    CryptoManager.decrypt(it, encryptionKey)?.also { decryptedText ->
                        piiCache[key] = decryptedText
                    }
                } catch (throwable: Throwable) {
                    EMMALog.w("Error decrypting value:", throwable)
                    null
                } ?: run {
                    sharedPreferences.edit().remove(key).apply()
                    EMMALog.w("Error decrypting value, removing key $key")
                    return safeDefaultString
                }

            } ?: return safeDefaultString
        } else return sharedPreferences.getString(key, safeDefaultString)
    }

    fun existKey(key: String?): Boolean = sharedPreferences.contains(key)

    /**
     * A null defaultValue falls back to the same value as the parameter default; the float and
     * long getters below follow the same pattern.
     */
    fun getIntValueFromKey(key: String?, defaultValue: Int? = -1): Int =
        sharedPreferences.getInt(key, defaultValue ?: -1)

    fun getFloatValueFromKey(key: String?, defaultValue: Float? = 0.0f): Float =
        sharedPreferences.getFloat(key, defaultValue ?: 0.0f)

    fun getLongValueFromKey(key: String?, defaultValue: Long? = 0L): Long =
        sharedPreferences.getLong(key, defaultValue ?: 0L)

    /**
     * This getter has no default parameter, unlike the others, and a null default means false.
     */
    fun getBooleanValueFromKey(key: String?, defaultValue: Boolean?): Boolean =
        sharedPreferences.getBoolean(key, defaultValue ?: false)

    fun applyStringValueToKey(key: String, value: String) {
        var storedValue = value

        // The cache takes the plaintext even if encryption fails or no key exists, so reads in
        // this process return the new value whatever form was written.
        if (piiStringKeysToEncrypt.contains(key)) {

            // Store in cache first
            piiCache[key] = value

            // Encrypt only if encryption is available (API 23+)
            if (encryptionKey != null) {
                try {
                    // If encrypt returns null or throws, storedValue keeps the plaintext, which is
                    // then written as-is, the same as when the key is null.
                    CryptoManager.encrypt(value, encryptionKey)?.let { cipheredValue ->
                        storedValue = cipheredValue
                    }
                } catch (throwable: Throwable) {
                    EMMALog.w("Error encrypting value", throwable)
                }
            } else {
                EMMALog.w("Encryption key is null")
            }
        }

        // The androidx edit helper defaults to commit = false, so the write is applied
        // asynchronously.
        sharedPreferences.edit {
            putString(key, storedValue)
        }
    }

    fun applyIntValueToKey(key: String?, value: Int) {
        sharedPreferences.edit {
            putInt(key, value)
        }
    }

    fun applyLongValueToKey(key: String?, value: Long) {
        sharedPreferences.edit {
            putLong(key, value)
        }
    }

    fun applyFloatValueToKey(key: String?, value: Float) {
        sharedPreferences.edit {
            putFloat(key, value)
        }
    }

    fun applyBooleanValueToKey(key: String?, value: Boolean) {
        sharedPreferences.edit {
            putBoolean(key, value)
        }
    }

    fun applyByteArrayValueToKey(key: String?, serializedNotification: ByteArray?) {
        // Arrays.toString yields "[1, -2, 3]", or "null" for a null array.
        // getByteArrayValueFromKey parses only the first form.
        val finalString = Arrays.toString(serializedNotification)
        sharedPreferences.edit {
            putString(key, finalString)
        }
    }

    /**
     * Reopens the preferences file by name instead of using sharedPreferences. It splits on
     * exactly ", ", the separator Arrays.toString writes. "[]" gives one empty part, which
     * dropLastWhile removes, so an empty array comes back; a missing key also gives an empty
     * array. Parse errors propagate to the caller.
     */
    private fun getByteArrayValueFromKey(key: String): ByteArray {
        val serializedNotification =
            context.getSharedPreferences(kEMMAFilesName, Context.MODE_PRIVATE)
                .getString(key, null)
        serializedNotification?.let { values ->
            val bytesArray = values.substring(1, values.length - 1).split(", ".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            val bytes = ByteArray(bytesArray.size)
            for (i in bytes.indices) {
                bytes[i] = bytesArray[i].toByte()
            }
            return bytes
        }
        return ByteArray(0)
    }

    fun getNotificationData(): EMMANotification? {
        try {
            val bytes = getByteArrayValueFromKey("EMMANotification")
            // An empty array counts as no notification. Any exception from parsing or
            // unmarshalling is caught and also returns null.
            if (bytes.isNotEmpty()) {
                return EMMAParcelableUtils.unMarshall(bytes, EMMANotification.CREATOR)
            }
        } catch (exception: Exception) {
            EMMALog.e("Error recovering serialized notification", exception)
            return null
        }
        return null
    }

    fun saveNotificationData(notification: EMMANotification?) {
        try {
            // If marshalling throws, the two push flags below are not written. The three writes
            // are separate edits, not one atomic commit.
            applyByteArrayValueToKey(
                "EMMANotification",
                EMMAParcelableUtils.marshall(notification)
            )
            applyBooleanValueToKey("EMMAPushPending", true)
            applyBooleanValueToKey("kEMMAPushOpenInterfacePending", false)
        } catch (exception: Exception) {
            EMMALog.e("Error saving serialized notification", exception)
        }
    }

    private fun saveObjectInNewThread(filename: String, obj: Any) {
        // The thread is never joined, so a loadObject right after savePushOptions may still read
        // the previous file or find none.
        Thread { saveObject(filename, obj) }.start()
    }

    fun saveObject(filename: String, obj: Any?) {
        FileManager.saveObject(context.filesDir, filename, obj)
    }

    @Suppress("SameParameterValue")
    private fun removeFile(filename: String) {
        FileManager.removeFile(context.filesDir, filename)
    }

    fun loadObject(filename: String): Any? {
        return FileManager.loadObject(context.filesDir, filename)
    }

    fun saveInternalData(userInfo: JSONObject?) {
        // Merges newInfo into the stored JSON and re-stores it through the PII path, so it is
        // encrypted when a key exists. Keys in newInfo overwrite existing ones and the rest are
        // kept. Example: {"a":1,"b":2} plus {"b":3} gives {"a":1,"b":3}. Stored text that fails to
        // parse is logged and left unchanged.
        userInfo?.let { newInfo ->
            val internalDataJson = getStringValueFromKey("eMMa_Internal_Data", null)
            try {
                val json = internalDataJson?.takeIf { it.isNotEmpty() }?.let {
                    JSONObject(it)
                } ?: JSONObject()

                for (key in newInfo.keys()) {
                    json.putOpt(key, newInfo.opt(key))
                }

                val newInternalUserData = json.toString()
                applyStringValueToKey("eMMa_Internal_Data", newInternalUserData)
            } catch (e: JSONException) {
                EMMALog.e(e.message)
            }
        }
    }

    /**
     * getInternalID defaults to 0, while loadInternalID reads with the -1 default. A missing ID is
     * therefore not positive either way.
     */
    fun getInternalID(): Int = getIntValueFromKey("eMMa_Internal_ID", 0)

    fun getInternalUserInfo(): String? = getStringValueFromKey("eMMa_Internal_Data", null)

    fun loadInternalID(): Boolean = getIntValueFromKey("eMMa_Internal_ID") > 0

    fun saveInternalID(id: Int) = applyIntValueToKey("eMMa_Internal_ID", id)

    fun savePushOptions(pushOptions: EMMAPushOptions) {
        saveObjectInNewThread("EMMA_push_options", pushOptions)
    }

    /**
     * The cast throws when loadObject returns null (missing or unreadable file) or the file holds
     * another type.
     */
    fun getPushOptions(): EMMAPushOptions = loadObject("EMMA_push_options") as EMMAPushOptions

    fun reset() {
        // Only this preferences file and piiCache are cleared. The files under filesDir are
        // untouched.
        sharedPreferences.edit { clear() }
        piiCache.clear()
    }

    fun saveInstallAttrCampaign(installAttr: String?) {
        // putString is called directly, bypassing applyStringValueToKey. Passing null removes the
        // key.
        sharedPreferences.edit {
            putString("EMMA_preference_attr_campaign", installAttr)
        }
    }

    fun getInstallAttrCampaign(): String? =
        getStringValueFromKey("EMMA_preference_attr_campaign", null)

    fun saveAverageSessionTime(averageSessionTime: Float) {
        applyFloatValueToKey("kAverageSessionTime_1", averageSessionTime)
    }

    fun saveNumSessions(numSessions: Int) {
        applyIntValueToKey("kNumSessions_1", numSessions)
    }

    fun saveUserLanguage(language: String) =
        applyStringValueToKey("EMMA_USER_LANGUAGE", language)

    /**
     * A stored non-empty language wins. Otherwise the locale language is used, with the legacy
     * codes "in", "iw" and "ji" mapped to "id", "he" and "yi". Chinese gets its script appended,
     * e.g. "zh-Hans", and an empty script gives "zh-".
     */
    fun getUserLanguage(): String {
        val value = getStringValueFromKey("EMMA_USER_LANGUAGE", null)
        if (!value.isNullOrEmpty()) {
            return value
        }

        return when (val language = Locale.getDefault().language) {
            "in" -> "id"
            "iw" -> "he"
            "ji" -> "yi"
            "zh" -> "$language-${Locale.getDefault().script}"
            else -> language
        }
    }
}
