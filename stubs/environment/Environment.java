// Stand-in for a bundled library's environment: the application context it was built from.
package environment;

import android.content.Context;

public final class Environment {
    public final Context context;

    private Environment(Context context) {
        this.context = context;
    }

    public static Environment fromContext(Context context) {
        return new Environment(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
