// Stand-in for flutter_secure_storage's AES/CBC storage cipher (Flutter plug-in): a random AES key, kept in
// shared preferences wrapped by the key cipher; each output is the IV followed by the ciphertext.
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import securekeys.StorageKeyCipher;

public class StorageCipher18Implementation implements StorageCipher {
    private final SecureRandom random = new SecureRandom();
    private final boolean gcm;
    private final Key secretKey;

    public StorageCipher18Implementation(Context context, StorageKeyCipher keyCipher) throws Exception {
        this(context, keyCipher, false);
    }

    StorageCipher18Implementation(Context context, StorageKeyCipher keyCipher, boolean gcm) throws Exception {
        this.gcm = gcm;
        SharedPreferences prefs = context.getSharedPreferences("FlutterSecureKeyStorage", Context.MODE_PRIVATE);
        String name = gcm ? "AESGCMKey" : "AESCBCKey";
        String stored = prefs.getString(name, null);
        if (stored != null) {
            // A failed unwrap throws here, while flutter_secure_storage logs the failure and makes
            // and stores a fresh key instead.
            secretKey = keyCipher.unwrap(Base64.getDecoder().decode(stored), "AES");
        } else {
            byte[] raw = new byte[gcm ? 32 : 16];
            random.nextBytes(raw);
            secretKey = new SecretKeySpec(raw, "AES");
            prefs.edit().putString(name, Base64.getEncoder().encodeToString(keyCipher.wrap(secretKey))).commit();
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance(gcm ? "AES/GCM/NoPadding" : "AES/CBC/PKCS5Padding");
        cipher.init(mode, secretKey, gcm ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv));
        return cipher;
    }

    @Override
    public byte[] encrypt(byte[] input) throws Exception {
        byte[] iv = new byte[gcm ? 12 : 16];
        random.nextBytes(iv);
        byte[] body = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(input);
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] input) throws Exception {
        int ivSize = gcm ? 12 : 16;
        return cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(input, ivSize)).doFinal(input, ivSize, input.length - ivSize);
    }
}
