// Stand-in for a joinToString helper that R8 merged into ML Kit (AAR-only library): appends one element, through the transform when given.
package com.google.android.gms.internal.mlkit_common;

import kotlin.jvm.functions.Function1;

public final class ya {
    public static void dezinorhcnys(StringBuilder builder, Object element, Function1 transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(String.valueOf(element));
        }
    }
}
