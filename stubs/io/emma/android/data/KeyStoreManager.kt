// Stand-in for io.emma.android.data.KeyStoreManager (EMMA SDK): the key that protects stored PII.
// An RSA key kept in the Android keystore signs a fixed text; PKCS#1 signatures are deterministic,
// so the Base64 signature is the same secret on every call. Throws where there is no Android keystore.
package io.emma.android.data

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature

object KeyStoreManager {
    private const val ALIAS = "emma_signing_key"

    fun getOrCreateSigningKey(): String {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (!keyStore.containsAlias(ALIAS)) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            generator.initialize(
                KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build()
            )
            generator.generateKeyPair()
        }
        val signature = Signature.getInstance("SHA256withRSA")
        signature.initSign(keyStore.getKey(ALIAS, null) as PrivateKey)
        signature.update(ALIAS.toByteArray())
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
