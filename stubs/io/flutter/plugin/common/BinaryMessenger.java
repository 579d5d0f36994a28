// Stand-in for Flutter's BinaryMessenger (engine-only): an in-process messenger where the caller plays the Dart side.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BinaryMessenger {
  private final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
  private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
  /** What Android sent to Dart with invokeMethod, by channel name. */
  public final Map<String, List<MethodCall>> invoked = new HashMap<>();
  /** Events Android sent on each event channel the Dart side listens to. */
  public final Map<String, List<Object>> events = new HashMap<>();

  void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
    if (handler == null) methodHandlers.remove(channel); else methodHandlers.put(channel, handler);
  }

  void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
    if (handler == null) streamHandlers.remove(channel); else streamHandlers.put(channel, handler);
  }

  synchronized void record(String channel, MethodCall call) {
    invoked.computeIfAbsent(channel, k -> new ArrayList<>()).add(call);
  }

  public boolean hasHandler(String channel) {
    return methodHandlers.containsKey(channel) || streamHandlers.containsKey(channel);
  }

  /** Dart side: calls method on channel; the handler runs on the main thread. */
  public void send(String channel, String method, Object arguments, MethodChannel.Result result) {
    onMain(() -> {
      MethodChannel.MethodCallHandler handler = methodHandlers.get(channel);
      if (handler == null) result.notImplemented();
      else handler.onMethodCall(new MethodCall(method, arguments), result);
    });
  }

  /** Dart side: starts listening on an event channel; returns the list its events arrive in. */
  public List<Object> listen(String channel, Object arguments) {
    List<Object> sink = events.computeIfAbsent(channel, k -> new ArrayList<>());
    onMain(() -> {
      EventChannel.StreamHandler handler = streamHandlers.get(channel);
      if (handler != null) handler.onListen(arguments, event -> onMain(() -> sink.add(event)));
    });
    return sink;
  }

  /** Dart side: stops listening on an event channel. */
  public void cancel(String channel, Object arguments) {
    onMain(() -> {
      EventChannel.StreamHandler handler = streamHandlers.get(channel);
      if (handler != null) handler.onCancel(arguments);
    });
  }

  private static void onMain(Runnable r) {
    if (Looper.myLooper() == Looper.getMainLooper()) r.run();
    else new Handler(Looper.getMainLooper()).post(r);
  }
}
