// Stand-in for Flutter's EventChannel (engine-only): named event stream over the in-process BinaryMessenger.
package io.flutter.plugin.common;

public final class EventChannel {
  /**
   * Flutter's EventSink also has error and endOfStream, absent here.
   */
  public interface EventSink {
    void success(Object event);
  }

  public interface StreamHandler {
    void onListen(Object arguments, EventSink events);
    void onCancel(Object arguments);
  }

  private final BinaryMessenger messenger;
  private final String name;

  public EventChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  public void setStreamHandler(StreamHandler handler) {
    messenger.setStreamHandler(name, handler);
  }
}
