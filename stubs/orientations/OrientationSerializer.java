// Stand-in for mobile_scanner's DeviceOrientation.serialize (Flutter plug-in): the name Dart reads.
package orientations;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public final class OrientationSerializer {
    public static String serialize(PlatformChannel.DeviceOrientation orientation) {
        return orientation.name();
    }
}
