/*
 * Gives implementers a default search, by stream id, over a list of StreamInfo entries.
 */
package telveto;

import java.util.ArrayList;

public interface StreamInfoLookup {
    // Only implemented by the graph class, whose list holds the stream infos.
    default StreamInfo findStreamInfo(int streamId) {
        // The cast to otog_2 throws ClassCastException for any other implementer. Its c list is
        // scanned in order and the first entry whose streamId matches is returned, or null when
        // none does; for example ids [3, 5, 5] searched for 5 return the second entry, and
        // searched for 7 return null.
        ArrayList streams = ((androidx.camera.camera2.pipe.graph.otog_2) this).c;
        int size = streams.size();
        int index = 0;
        while (true) {
            Object info;
            if (index < size) {
                info = streams.get(index);
                index++;
                if (((StreamInfo) info).streamId != streamId) {
                    continue;
                }
            } else {
                info = null;
            }
            return (StreamInfo) info;
        }
    }
}
