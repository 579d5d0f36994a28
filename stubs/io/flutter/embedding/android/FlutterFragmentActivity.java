// Stand-in for Flutter's FlutterFragmentActivity (engine-only): builds an engine in onCreate and lets the app configure it.
package io.flutter.embedding.android;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends ComponentActivity {
  private FlutterEngine flutterEngine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flutterEngine = new FlutterEngine();
    configureFlutterEngine(flutterEngine);
  }

  public void configureFlutterEngine(FlutterEngine flutterEngine) {
  }

  public FlutterEngine getFlutterEngine() {
    return flutterEngine;
  }
}
