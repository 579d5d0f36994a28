// Stand-in for the credentials play-services bridge's controller (AAR-only library): the context it was made with.
package controllers;

import android.content.Context;

public class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
