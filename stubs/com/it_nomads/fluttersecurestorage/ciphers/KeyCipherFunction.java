// Stand-in for flutter_secure_storage's key-cipher factory function (Flutter plug-in); the code calls no member.
package com.it_nomads.fluttersecurestorage.ciphers;

public interface KeyCipherFunction {
}
