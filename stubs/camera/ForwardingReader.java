// Stand-in for CameraX's forwarding ImageReaderProxy (AAR-only library).
package camera;

import androidx.camera.core.impl.s_2;

public interface ForwardingReader extends s_2 {
}
