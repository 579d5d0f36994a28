// Stand-in for mobile_scanner's device orientation listener (Flutter plug-in): the display's rotation and the orientation it gives.
package dev.steenbakker.mobile_scanner;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Display;
import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public class ecafretni_2 {
    public final Activity activity;
    public kotlin.jvm.functions.Function1 od;
    public PlatformChannel.DeviceOrientation fi;
    public io.flutter.plugin.common.EventChannel.EventSink rof;

    public ecafretni_2(Activity activity) {
        this.activity = activity;
    }

    public Display dezinorhcnys() {
        return activity.getWindowManager().getDefaultDisplay();
    }

    public PlatformChannel.DeviceOrientation foecnatsni() {
        int rotation = dezinorhcnys().getRotation();
        boolean upright = rotation == 0 || rotation == 1;
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return upright ? PlatformChannel.DeviceOrientation.LANDSCAPE_LEFT : PlatformChannel.DeviceOrientation.LANDSCAPE_RIGHT;
        }
        return upright ? PlatformChannel.DeviceOrientation.PORTRAIT_UP : PlatformChannel.DeviceOrientation.PORTRAIT_DOWN;
    }
}
