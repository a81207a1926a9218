/*
 * Keeps one signing key pair in the Android Keystore under a fixed alias and exposes its public
 * key and signatures made with it. getPublicKey holds the lock while it checks for the key,
 * generates one if absent (StrongBox first, then a regular key) and reads the public key back from
 * the stored certificate, regenerating once if that read fails. sign needs no lock: it loads the
 * private key from the keystore on first use and keeps it in a volatile cache. Generating or
 * deleting the key clears that cache, so the next sign reloads whatever key is then stored.
 */
package unnamed;

import kotlin.Lazy;
import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;

public final class AttestationKeyManager {
    /**
     * Every lookup, generation and deletion in this class uses this one alias, so a manager only
     * ever handles a single key.
     */
    public final String keyAlias = "persona_attest_key";
    /**
     * The keystore comes from the holder on the first getValue call; getKeyStore only casts that
     * result.
     */
    public final Lazy keyStoreLazy = LazyFactory.lazy(new LambdaHolder(23));
    /**
     * getPublicKey and deleteKey2 both hold this lock, so their check, generate and read steps
     * don't interleave with each other.
     */
    public final Object lock = new Object();
    public volatile String cachedAlias;
    /**
     * Written by sign and cleared by generation and deletion; volatile because sign reads it
     * without taking the lock.
     */
    public volatile PrivateKey cachedPrivateKey;

    public final PublicKey getPublicKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        PublicKey key;
        synchronized (this.lock) {
            boolean hasKey;
            try {
                // A failed lookup counts as no key, which leads to generating a new key over the
                // alias.
                hasKey = getKeyStore().containsAlias(this.keyAlias);
            } catch (Throwable error) {
                String message = "[Attest] hasKey() failed: " + error.getMessage();
                Logger3.init();
                Logger3.instance.log(4, message);
                hasKey = false;
            }
            if (!hasKey) {
                generateKeyWithFallback();
            }
            // readPublicKey returns null both when no certificate is stored and when the lookup
            // throws, so both cases take the regenerate path.
            key = readPublicKey();
            if (key == null) {
                // The stored key is unreadable: drop it and generate a fresh one.
                deleteKey2();
                generateKeyWithFallback();
                key = readPublicKey();
                if (key == null) {
                    // A second unreadable key throws instead of returning, so a successful call
                    // never returns null.
                    throw new IllegalArgumentException("Attestation key is not readable after regeneration");
                }
            }
        }
        return key;
    }

    public final KeyStore getKeyStore() {
        Object value = this.keyStoreLazy.getValue();
        return (KeyStore) value;
    }

    public final void deleteKey2() {
        synchronized (this.lock) {
            // The caches are cleared before the keystore is touched, so even if deleteEntry
            // throws, sign must reload the key.
            this.cachedAlias = null;
            this.cachedPrivateKey = null;
            try {
                // The containsAlias check makes deleting an absent key a no-op; any keystore error
                // is only logged.
                if (getKeyStore().containsAlias(this.keyAlias)) {
                    getKeyStore().deleteEntry(this.keyAlias);
                }
            } catch (Throwable error) {
                String message = "[Attest] deleteKey() failed: " + error.getMessage();
                Logger3.init();
                Logger3.instance.log(4, message);
            }
        }
    }

    public final void generateKeyPair(boolean strongBox) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        // The spec is bound to the alias, so generating replaces whatever entry is stored under
        // it.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(this.keyAlias, 12).setAlgorithmParameterSpec(new ECGenParameterSpec("")).setDigests("SHA-256");
        if (strongBox) {
            builder.setIsStrongBoxBacked(true);
        }
        KeyGenParameterSpec spec = builder.build();
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("", "AndroidKeyStore");
        keyPairGenerator.initialize(spec);
        // The generated pair isn't kept; it lives in the keystore and is read back through its
        // certificate or getKey.
        keyPairGenerator.generateKeyPair();
        Logger3.init();
        Logger3.instance.log(4, "[Attest] generated attestation key (strongBox=" + strongBox + ')');
    }

    public final void generateKeyWithFallback() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        this.cachedAlias = null;
        this.cachedPrivateKey = null;
        try {
            generateKeyPair(true);
        } catch (Throwable error) {
            String message = StringConcat.concat("[Attest] StrongBox key generation failed: ", error.getMessage());
            Logger3.instance.log(4, message);
            generateKeyPair(false);
        }
    }

    public final PublicKey readPublicKey() {
        try {
            Certificate certificate = getKeyStore().getCertificate(this.keyAlias);
            if (certificate != null) {
                return certificate.getPublicKey();
            }
            return null;
        } catch (Throwable error) {
            String message = StringConcat.concat("[Attest] publicKey() failed: ", error.getMessage());
            Logger3.instance.log(4, message);
            return null;
        }
    }

    /**
     * Returns null when no private key can be loaded; unlike getPublicKey it never generates a
     * key.
     */
    public final byte[] sign(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        PrivateKey privateKey = this.cachedPrivateKey;
        if (privateKey == null) {
            try {
                // Keystore keys are loaded here with a null password, and only a PrivateKey result
                // is cached.
                Key key = getKeyStore().getKey(this.keyAlias, null);
                privateKey = key instanceof PrivateKey ? (PrivateKey) key : null;
                if (privateKey != null) {
                    this.cachedPrivateKey = privateKey;
                }
            } catch (Throwable error) {
                String message = StringConcat.concat("[Attest] privateKey() failed: ", error.getMessage());
                Logger3.instance.log(4, message);
                privateKey = null;
            }
        }
        if (privateKey == null) {
            Logger2.error("Attestation private key is missing");
            return null;
        }
        // Exceptions from creating, initializing or running the Signature go to the caller; they
        // are not caught.
        Signature signature = Signature.getInstance("");
        signature.initSign(privateKey);
        signature.update(data);
        byte[] signed = signature.sign();
        return signed;
    }
}
