// Stand-in for two bundled-library roles merged under one name: Tink's AesSivKey.Builder (kind 19) and a
// flutter_secure_storage storage cipher (built from a context and key cipher).
package common;

import aessiv.SivKey;
import aessiv.SivParameters;
import aessiv.SivVariant;

import android.content.Context;

import bytedata.ByteSequence;

import com.it_nomads.fluttersecurestorage.ciphers.StorageCipher;
import com.it_nomads.fluttersecurestorage.ciphers.StorageCipher18Implementation;

import holders.ValueHolder;

import java.security.GeneralSecurityException;

import securekeys.StorageKeyCipher;
import serialization.OutputPrefixes;

public final class KeyAssembler implements StorageCipher {
    public final int kind;
    private final StorageCipher storage;
    public ValueHolder keyBytes;
    public Integer idRequirement;
    public SivParameters parameters;

    public KeyAssembler(int kind) {
        this.kind = kind;
        storage = null;
    }

    public KeyAssembler(Context context, StorageKeyCipher keyCipher) throws Exception {
        kind = 0;
        storage = new StorageCipher18Implementation(context, keyCipher);
    }

    public SivKey assemble() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((ByteSequence) keyBytes.value).toByteArray().length != parameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // Tink's AesSivKey.Builder gives separate messages for a missing and an unexpected ID
        // requirement, but one message covers both here.
        if ((parameters.variant == SivVariant.NO_PREFIX) != (idRequirement == null)) {
            throw new GeneralSecurityException("Id requirement must be set exactly when the variant has a prefix");
        }
        ByteSequence prefix = parameters.variant == SivVariant.NO_PREFIX ? OutputPrefixes.EMPTY
                : parameters.variant == SivVariant.TINK ? OutputPrefixes.tinkPrefix(idRequirement)
                : OutputPrefixes.legacyPrefix(idRequirement);
        return new SivKey(parameters, keyBytes, prefix, idRequirement);
    }

    @Override
    public byte[] encrypt(byte[] input) throws Exception {
        return storage.encrypt(input);
    }

    @Override
    public byte[] decrypt(byte[] input) throws Exception {
        return storage.decrypt(input);
    }
}
