/*
 * Encrypts and decrypts strings with an AES-GCM key kept in the Android keystore under one fixed
 * alias; encrypt creates that key on first use, and decrypt only looks it up. The stored form is
 * Base64 ciphertext, an underscore, then the Base64 IV, and decrypt splits on that underscore to
 * get both back.
 */
package app.security2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

fun String.encrypt(): String {
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)
    val secretKey: SecretKey
    // Later calls reuse the generated key, so text encrypted earlier stays decryptable on the same
    // device.
    if (!keyStore.containsAlias("RD_ALIAS")) {
        //generate new key
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        val parameterSpec = KeyGenParameterSpec.Builder(
            "RD_ALIAS",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes("GCM")
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build()
        keyGenerator.init(parameterSpec)
        secretKey = keyGenerator.generateKey()
    } else {
        val secretKeyEntry = keyStore.getEntry("RD_ALIAS", null) as KeyStore.SecretKeyEntry
        secretKey = secretKeyEntry.secretKey
    }
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, secretKey)
    // No IV is passed to init, so the cipher picks one itself, and it must be read here to be
    // stored with the output.
    val ivBytes = cipher.iv
    val encryptedBytes = cipher.doFinal(toByteArray(Charset.defaultCharset()))
    // The default Base64 alphabet has no underscore, so the separator cannot clash with either
    // encoded part.
    return Base64.encodeToString(
            encryptedBytes,
            Base64.NO_PADDING
        ) + "_" + Base64.encodeToString(ivBytes, Base64.NO_PADDING)
}

fun String.decrypt(): String {
    // Result is not used.
    split("_")
    val iv = Base64.decode(
        split("_")[1],
        Base64.NO_PADDING
    )
    val encryptedBytes = Base64.decode(
        split("_")[0],
        Base64.NO_PADDING
    )
    val keyStore = KeyStore.getInstance("AndroidKeyStore")
    keyStore.load(null)
    // If encrypt has never run on this device, no entry exists and this cast throws.
    val secretKeyEntry = keyStore.getEntry("RD_ALIAS", null) as KeyStore.SecretKeyEntry
    val secretKey = secretKeyEntry.secretKey
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // doFinal checks the 128-bit GCM tag that encryption appended to the ciphertext and throws if
    // it does not match.
    val gcmParameterSpec = GCMParameterSpec(128, iv)
    cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)
    val decryptedBytes = cipher.doFinal(encryptedBytes)
    return String(decryptedBytes, Charset.defaultCharset())
}
