// Stand-in for flutter_secure_storage's AES/GCM storage cipher (Flutter plug-in).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import securekeys.StorageKeyCipher;

public final class StorageCipherGCMImplementation extends StorageCipher18Implementation {
    public StorageCipherGCMImplementation(Context context, StorageKeyCipher keyCipher) throws Exception {
        super(context, keyCipher, true);
    }
}
