// Stand-in for the WireGuard library's com.wireguard.crypto.KeyPair (not served here): an X25519
// key pair made and derived with the JDK's own X25519 (JDK 11+).
package com.wireguard.crypto;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

public class KeyPair {
    private final Key privateKey;
    private final Key publicKey;

    /** Makes a new random key pair. */
    public KeyPair() {
        this(generatePrivateKey());
    }

    /** The pair of a given private key: its public key is X25519(private, 9). */
    public KeyPair(final Key privateKey) {
        this.privateKey = privateKey;
        this.publicKey = derivePublicKey(privateKey);
    }

    public Key getPrivateKey() {
        return privateKey;
    }

    public Key getPublicKey() {
        return publicKey;
    }

    private static Key generatePrivateKey() {
        try {
            final KeyPairGenerator generator = KeyPairGenerator.getInstance("X25519");
            final byte[] encoded = generator.generateKeyPair().getPrivate().getEncoded();
            // PKCS#8 for X25519 ends with the raw 32-byte scalar
            return Key.fromBytes(Arrays.copyOfRange(encoded, encoded.length - Key.LENGTH, encoded.length));
        } catch (final Exception e) {
            throw new IllegalStateException("X25519 is not available", e);
        }
    }

    private static Key derivePublicKey(final Key privateKey) {
        try {
            final KeyFactory factory = KeyFactory.getInstance("X25519");
            final PrivateKey priv = factory.generatePrivate(
                    new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey.getBytes()));
            final PublicKey basePoint = factory.generatePublic(
                    new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9)));
            final KeyAgreement agreement = KeyAgreement.getInstance("X25519");
            agreement.init(priv);
            agreement.doPhase(basePoint, true);
            return Key.fromBytes(agreement.generateSecret());
        } catch (final Exception e) {
            throw new IllegalStateException("X25519 is not available", e);
        }
    }
}
