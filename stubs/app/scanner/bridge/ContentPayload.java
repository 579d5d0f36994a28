// Stand-in for androidx.core's ContentInfoCompat (AAR-only library).
package app.scanner.bridge;

import content.ContentInfoHolder;

public final class ContentPayload {
    public final ContentInfoHolder compat;

    public ContentPayload(ContentInfoHolder compat) {
        this.compat = compat;
    }
}
