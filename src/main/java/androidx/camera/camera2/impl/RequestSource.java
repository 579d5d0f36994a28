/*
 * Lists three origins of request parameters, exposed in declaration order through a cached
 * EnumEntries.
 */
package androidx.camera.camera2.impl;


public enum RequestSource {
    SESSION_CONFIG,
    DEFAULT,
    CAMERA2_CAMERA_CONTROL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    RequestSource() {
    }
}
