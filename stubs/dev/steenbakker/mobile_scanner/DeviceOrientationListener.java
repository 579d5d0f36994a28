// Stand-in for mobile_scanner's device orientation listener (Flutter plug-in): the display's rotation and the orientation it gives.
package dev.steenbakker.mobile_scanner;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Display;
import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class DeviceOrientationListener {
    public final Activity activity;
    public kotlin.jvm.functions.Function1 rotationListener;
    public PlatformChannel.DeviceOrientation lastOrientation;
    public io.flutter.plugin.common.EventChannel.EventSink eventSink;

    public DeviceOrientationListener(Activity activity) {
        this.activity = activity;
    }

    public Display getDisplay() {
        return activity.getWindowManager().getDefaultDisplay();
    }

    public PlatformChannel.DeviceOrientation getDeviceOrientation() {
        int rotation = getDisplay().getRotation();
        boolean upright = rotation == 0 || rotation == 1;
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return upright ? PlatformChannel.DeviceOrientation.LANDSCAPE_LEFT : PlatformChannel.DeviceOrientation.LANDSCAPE_RIGHT;
        }
        return upright ? PlatformChannel.DeviceOrientation.PORTRAIT_UP : PlatformChannel.DeviceOrientation.PORTRAIT_DOWN;
    }
}
