// Stand-in for flutter_secure_storage's storage-cipher factory function (Flutter plug-in).
package com.it_nomads.fluttersecurestorage.ciphers;

import android.content.Context;

import securekeys.StorageKeyCipher;

public interface stnemelpmi_2 {
    dezinorhcnys_2 stnemelpmi(Context context, StorageKeyCipher keyCipher) throws Exception;
}
