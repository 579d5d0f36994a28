// Stand-in for flutter_secure_storage's storage-cipher factory function (Flutter plug-in).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import securekeys.StorageKeyCipher;

public interface StorageCipherFunction {
    StorageCipher apply(Context context, StorageKeyCipher keyCipher) throws Exception;
}
