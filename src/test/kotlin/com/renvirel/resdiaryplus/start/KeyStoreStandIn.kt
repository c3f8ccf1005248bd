// Test stand-in for the device's "AndroidKeyStore" security provider, which Robolectric does not have: secret keys
// generated through it are kept in memory under their alias, as the device keeps them in its keystore.
package com.renvirel.resdiaryplus.start

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The object is registered as a JCA provider named "AndroidKeyStore", so once Security.addProvider
 * adds it, KeyStore.getInstance("AndroidKeyStore") and KeyGenerator.getInstance("AES",
 * "AndroidKeyStore") resolve to the nested classes. The Store and Generator instances all read and
 * write the one secretKeys map.
 */
object KeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory keystore for tests") {
    /**
     * Maps each alias to its key. Because the object is a singleton, the map is shared by every
     * Store and Generator instance and outlives a single test in the same JVM; an entry stays
     * until engineDeleteEntry removes it.
     */
    private val secretKeys = mutableMapOf<String, SecretKey>()

    init {
        // Each entry maps "type.algorithm" to a class name that the JCA instantiates reflectively,
        // so both nested classes keep public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = secretKeys[alias]
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            secretKeys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineContainsAlias(alias: String) = alias in secretKeys
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(secretKeys.keys.toList())
        override fun engineSize() = secretKeys.size
        override fun engineDeleteEntry(alias: String) { secretKeys.remove(alias) }
        override fun engineIsKeyEntry(alias: String) = alias in secretKeys
        /**
         * Loading reads nothing and checks no password, but callers still make the usual
         * KeyStore.load call before use, as the KeyStore contract requires.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        /**
         * Only secret keys are kept, so every certificate query answers null or false.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * The cast admits secret keys only; a private or public key fails with ClassCastException.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { secretKeys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        /**
         * Only the spec-taking init sets the alias; the other two init forms leave it as it was.
         */
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        /**
         * Any spec other than KeyGenParameterSpec fails the cast, and the key is later stored
         * under that spec's keystoreAlias.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        /**
         * The key comes from the JDK's SunJCE AES generator at 256 bits, whatever size or random
         * source init was given. It replaces any earlier key under the same alias.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { secretKeys[alias] = it }
    }
}
