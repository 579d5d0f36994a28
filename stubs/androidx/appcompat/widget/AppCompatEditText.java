// Stand-in for appcompat's AppCompatEditText (AAR-only library).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;

public class AppCompatEditText extends EditText {
  public AppCompatEditText(Context context) {
    super(context);
  }
}
