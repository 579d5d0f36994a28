// Stand-in for a group of androidx.core insets callbacks (AAR-only library).
package insets;

import java.util.ArrayList;
import java.util.List;

public class CallbackGroup {
    public final List<Object> entries = new ArrayList<>();
}
