/*
 * Encrypts and decrypts strings with AES in CBC mode under a key derived from a caller-supplied
 * password. The ciphertext is carried as a bracketed, comma-separated list of signed byte values.
 * encrypt and decrypt both go through doCrypt, which rebuilds the salt, IV and key from the fixed
 * companion constants on every call, so text can only be decrypted with the password it was
 * encrypted with. Failures are logged and returned as null rather than thrown.
 */
package io.emma.android.data

import io.emma.android.utils.EMMALog
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class CryptoManager {
    companion object {
        private const val SALT = "6pzPT&y9"
        private const val IV = "34h*bYoDtkE%xQQ_"
        private const val KEY_SIZE = 1024
        private const val KEY_ITERATION_COUNT = 1000

        fun encrypt(plainText: String, key: String): String? {
            val bytes = doCrypt(Cipher.ENCRYPT_MODE, key, plainText.toByteArray(StandardCharsets.UTF_8))
            // contentToString renders the bytes as e.g. "[12, -3, 7]". This is the form
            // parseCipherText reads back, and EMMADataStoreController.isEncryptedText recognises
            // it by its brackets.
            return bytes?.contentToString()
        }

        fun decrypt(cipherText: String, key: String): String? {
            val bytes = parseCipherText(cipherText)
            return bytes?.let {
                val decrypted = doCrypt(Cipher.DECRYPT_MODE, key, it)
                decrypted?.let { decryptedBytes -> String(decryptedBytes, StandardCharsets.UTF_8) }
            }
        }

        private fun parseCipherText(cipherText: String): ByteArray? {
            return try {
                // Drops the first and last characters, which are taken to be the brackets. Each
                // part must parse as a byte in -128..127. Example: "[]" leaves a single empty
                // part, whose toByte throws, so the result is null; "[200]" fails the same way.
                val text = cipherText.substring(1, cipherText.length - 1)
                val parts = text.trim().split("\\s*,\\s*".toRegex())
                val bytes = ByteArray(parts.size)
                for (i in parts.indices) {
                    bytes[i] = parts[i].toByte()
                }
                bytes
            } catch (throwable: Throwable) {
                EMMALog.w("Error parsing cipher text", throwable)
                null
            }
        }

        private fun doCrypt(mode: Int, password: String, text: ByteArray): ByteArray? {
            return try {
                val saltBytes = SALT.toByteArray(StandardCharsets.UTF_8)
                val ivBytes = IV.toByteArray(StandardCharsets.UTF_8)

                // KEY_SIZE is passed as the derived key length in bits, and the derived bytes are
                // used directly as the AES key below.
                val keySpec = PBEKeySpec(
                    password.toCharArray(),
                    saltBytes,
                    KEY_ITERATION_COUNT,
                    KEY_SIZE
                )

                val ivParameterSpec = IvParameterSpec(ivBytes)

                val factory: SecretKeyFactory =
                    SecretKeyFactory.getInstance("PBBXbfwTD6Rje310AlgZRV-GBJ-NjyfUAK")
                val keyBytes: ByteArray = factory.generateSecret(keySpec).encoded
                val secretKey: SecretKey = SecretKeySpec(keyBytes, "AES")

                // init must come after the key and IV are built, since doFinal uses them. On
                // decryption with the wrong key or altered bytes, the PKCS5 padding check usually
                // throws, and the catch turns that into null.
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(mode, secretKey, ivParameterSpec)
                cipher.doFinal(text)
            } catch (throwable: Throwable) {
                EMMALog.w("Error performing crypt operation", throwable)
                null
            }
        }
    }
}
