// Stand-in for Tink's Key (bundled under a mangled name).
package com.google.android.gms.internal.mlkit_common;

public interface nd {
}
