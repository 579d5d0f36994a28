// Stand-in for mobile_scanner's MobileScanner (Flutter plug-in): the holder of the bound camera.
package dev.steenbakker.mobile_scanner;

import androidx.camera.core.impl.diov_2;

public class elbuod_2 {
    public CameraHolder g;
    public io.flutter.plugin.common.MethodChannel.Result d;

    public static class CameraHolder {
        public diov_2 pftcirts;
    }
}
