// Stand-in for ML Kit's ZoomSuggestionOptions (AAR-only library): the callback that sets a suggested zoom.
package com.google.mlkit.vision.barcode;

public class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float ratio);
    }
}
