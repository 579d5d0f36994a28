// Stand-in for flutter_secure_storage's StorageCipher (Flutter plug-in).
package com.it_nomads.fluttersecurestorage.ciphers;

public interface StorageCipher {
    byte[] encrypt(byte[] input) throws Exception;

    byte[] decrypt(byte[] input) throws Exception;
}
