package com.vallazo.nativencrkeyption

import android.content.Context
import android.util.Base64

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Encrypter {
    enum class AESMode {
        CBC {
            override fun toString(): String {
                return AESMODE_CBC
            }
        },
        GCM {
            override fun toString(): String {
                return AESMODE_GCM
            }
        },
    }

    companion object {
        private val AESMODE_CBC = "AES/CBC/PKCS7Padding"
        private val AESMODE_GCM = "AES/GCM/NoPadding"
        private val HASH_ALGORITHM = "SHA-256"
        private val RANDOM_ALGORITHM = "SHA1PRNG"
        private val AES_ALGORITHM = "AES"
        private val AES_TAG_LENGTH_BIT = 128
        /**
         * This is shared by all callers. useMode changes it for every later encrypt and decrypt in
         * the process.
         */
        private var aesMode = AESMode.GCM
        private val DEFAULT_CHARSET = Charset.forName("UTF-16")

        @JvmStatic
        private fun getKey(context: Context, keepKeyInMemory: Boolean = true): SecretKeySpec {
            val keyGenerator = KeyGenerator()
            val keyBytes = keyGenerator.getKey(context, keepKeyInMemory)
            // The native key bytes are hashed with SHA-256, which always yields a 32-byte AES-256
            // key whatever length the native key has.
            val digester = MessageDigest.getInstance(HASH_ALGORITHM)
            digester.update(keyBytes, 0, keyBytes.size)
            val keyBytesHashed = digester.digest()
            return SecretKeySpec(keyBytesHashed, AES_ALGORITHM)
        }

        /**
         * @param decodedCipherData raw bytes, which will be decrypted
         * @param context used for reading the keys
         * @return raw bytes of the decrypted plain text
         */
        @JvmStatic
        fun decrypt(context: Context, decodedCipherData: ByteArray, keepKeyInMemory: Boolean = true): ByteArray {
            if (decodedCipherData.isEmpty()) {
                throw KeyGenerator.EncryptionInvalidInput("Input cannot be empty")
            }
            // The mode is read from shared state at each call, so data must be decrypted under the
            // same mode it was encrypted with.
            val cipher = Cipher.getInstance(aesMode.toString())
            val ivLength = cipher.blockSize
            val iv = ByteArray(ivLength)
            // The first cipher.blockSize bytes (16 for AES) are taken as the IV, matching the
            // layout encrypt writes. Input shorter than that fails here.
            System.arraycopy(decodedCipherData, 0, iv, 0, cipher.blockSize)
            when (aesMode) {
                AESMode.CBC -> {
                    val ivParameterSpec = IvParameterSpec(iv)
                    cipher.init(Cipher.DECRYPT_MODE, getKey(context, keepKeyInMemory), ivParameterSpec)
                }
                AESMode.GCM -> {
                    // GCM uses a 128-bit tag, so the payload must include the 16 tag bytes that
                    // encrypt appended to the cipher text.
                    val gcmParameterSpec = GCMParameterSpec(AES_TAG_LENGTH_BIT, iv )
                    cipher.init(Cipher.DECRYPT_MODE, getKey(context, keepKeyInMemory), gcmParameterSpec)
                }
            }
            // For example, 40 bytes of input with a 16-byte IV leave a 24-byte payload of cipher
            // text plus tag.
            val payloadLength = decodedCipherData.size - ivLength
            val payload = ByteArray(payloadLength)
            System.arraycopy(decodedCipherData, ivLength, payload, 0, payloadLength)
            return cipher.doFinal(payload)
        }

        /**
         * @param base64EncodedData string with encrypted data in base64
         * @param context used for reading the keys
         * @return decrypted plain text
         */
        @JvmStatic
        fun decryptBase64Encoded(context: Context, base64EncodedData: String, keepKeyInMemory: Boolean = true): String {
            if (base64EncodedData.isEmpty()) {
                throw KeyGenerator.EncryptionInvalidInput("Input cannot be empty")
            }
            // NO_WRAP on both sides keeps the Base64 text free of line breaks, so encoded output
            // decodes back the same way.
            val cipherData = Base64.decode(base64EncodedData, Base64.NO_WRAP)
            val decodedData = decrypt(context, cipherData, keepKeyInMemory)
            return String(decodedData, DEFAULT_CHARSET)
        }

        /**
         * @param decodedData raw bytes, which will be encrypted
         * @param context used for reading the keys
         * @return raw bytes of the resulting cipher data
         */
        @JvmStatic
        fun encrypt(context: Context, decodedData: ByteArray, keepKeyInMemory: Boolean = true): ByteArray {
            if (decodedData.isEmpty()) {
                throw KeyGenerator.EncryptionInvalidInput("Input cannot be empty")
            }
            val cipher = Cipher.getInstance(aesMode.toString())
            val random = SecureRandom.getInstance(RANDOM_ALGORITHM)
            // A new random IV is drawn for every call. Under GCM, reusing an IV with the same key
            // would break confidentiality.
            val iv = ByteArray(cipher.blockSize)
            random.nextBytes(iv)
            val ivParameterSpec = IvParameterSpec(iv)

            when (aesMode) {
                AESMode.CBC -> cipher.init(Cipher.ENCRYPT_MODE, getKey(context, keepKeyInMemory), ivParameterSpec)
                AESMode.GCM -> {
                    val gcmParameterSpec = GCMParameterSpec(AES_TAG_LENGTH_BIT, iv)
                    cipher.init(Cipher.ENCRYPT_MODE, getKey(context, keepKeyInMemory), gcmParameterSpec)
                }
            }
            val cipherText = cipher.doFinal(decodedData)
            // prepend IV to cipherText
            val result = ByteArray(ivParameterSpec.iv.size + cipherText.size)
            System.arraycopy(ivParameterSpec.iv, 0, result, 0, ivParameterSpec.iv.size)
            System.arraycopy(cipherText, 0, result, ivParameterSpec.iv.size, cipherText.size)
            return result
        }

        /**
         * @param data string, which will be encrypted
         * @param context used for reading the keys
         * @return string with the resulting cipher data in base64
         */
        @JvmStatic
        fun encryptAndBase64Encode(context: Context, data: String, keepKeyInMemory: Boolean = true): String {
            if (data.isEmpty()) {
                throw KeyGenerator.EncryptionInvalidInput("Input cannot be empty")
            }
            // Strings are encoded as UTF-16, so decryptBase64Encoded must decode with the same
            // charset or the text comes out garbled.
            val decodedData = data.toByteArray(DEFAULT_CHARSET)
            val encryptedData = encrypt(context, decodedData, keepKeyInMemory)
            return Base64.encodeToString(encryptedData, Base64.NO_WRAP)
        }

        /**
         * Use this to change the mode the Encrypter uses for encrypting/decrypting data.
         * This uses method chaining, so that you could get the Class and use the functions in one line
         * @param mode The mode, the service should be using for encrypting/decrypting
         * @returns Class of Encrypter, so functions of this class can be used
         */
        @JvmStatic
        fun useMode(mode: AESMode): Companion {
            // Returns the companion so calls can be chained, as in useMode(mode).encrypt(...).
            aesMode = mode
            return Encrypter
        }
    }
}
