// Stand-in for ML Kit's BarcodeScanner (AAR-only library).
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {
    void close();
}
