// Stand-in for EmojiCompat's EditText helper (AAR-only library).
package text;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
