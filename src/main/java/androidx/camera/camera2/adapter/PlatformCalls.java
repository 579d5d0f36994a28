/*
 * Wraps single Android platform constructors and calls in static helpers, each passing its
 * arguments straight through, some in a different order than its own parameters.
 */
package androidx.camera.camera2.adapter;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class PlatformCalls {

  public static void telveto() {}

  public static RemoteViews remoteViews(    final LinkedHashMap map) {
    return new RemoteViews(map);
  }

  /**
   * The parameters arrive as id, width, height, but the platform constructor takes width, height,
   * id.
   */
  public static MultiResolutionStreamInfo multiResolutionStreamInfo(    final String physicalCameraId,     final int width,     final int height) {
    return new MultiResolutionStreamInfo(width, height, physicalCameraId);
  }

  public static ExtensionSessionConfiguration extensionSessionConfiguration(    final int extensionType,     final ArrayList outputConfigs,     final androidx.camera.camera2.pipe.core.elitalov_2 executor,     final CameraExtensionSession.StateCallback stateCallback) {
    return new ExtensionSessionConfiguration(extensionType, outputConfigs, executor, stateCallback);
  }

  /**
   * The format comes first here but is passed second, after the list of inputs.
   */
  public static InputConfiguration inputConfiguration(    final int format,     final ArrayList multiResolutionInputs) {
    return new InputConfiguration(multiResolutionInputs, format);
  }

  /**
   * Position 1 is the top-right corner constant of WindowInsets; the result is null when no
   * rounded corner is reported there.
   */
  public static RoundedCorner topRightCorner(    final WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(1);
  }

  /**
   * Position 0 is the top-left corner constant.
   */
  public static RoundedCorner topLeftCorner(    final WindowInsets windowInsets) {
    return windowInsets.getRoundedCorner(0);
  }

  public static Font.Builder fontBuilder(    final Font font) {
    return new Font.Builder(font);
  }

  /**
   * Shapes one space character: range 0 to 1 within context 0 to 1, starting at origin 0,0, laid
   * out left to right.
   */
  public static PositionedGlyphs shapeSpace(    final Paint paint) {
    return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
  }

  /**
   * Reads the font of glyph 0, so the glyphs must hold at least one.
   */
  public static Font firstGlyphFont(    final PositionedGlyphs positionedGlyphs) {
    return positionedGlyphs.getFont(0);
  }
}
