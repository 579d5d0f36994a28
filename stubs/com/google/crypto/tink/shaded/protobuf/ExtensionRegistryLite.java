// Stand-in for protobuf-lite's ExtensionRegistryLite (Tink's shaded copy): Tink's key protos have no extensions.
package com.google.crypto.tink.shaded.protobuf;

public final class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
