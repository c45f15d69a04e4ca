// Stand-in for Play's in-app update library: the module that hands the context to its component.
package common;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, int kind) {
        this.context = context;
    }
}
