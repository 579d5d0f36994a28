// Stand-in for Flutter's MethodCall (engine-only): a method name and its arguments, passed in-process.
package io.flutter.plugin.common;

import androidx.annotation.Nullable;
import java.util.Map;

public final class MethodCall {
  public final String method;
  @Nullable public final Object arguments;

  public MethodCall(String method, @Nullable Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }

  @SuppressWarnings("unchecked")
  @Nullable public <T> T argument(String key) {
    return arguments instanceof Map ? (T) ((Map<?, ?>) arguments).get(key) : null;
  }

  @Override public String toString() {
    return method + "(" + arguments + ")";
  }
}
