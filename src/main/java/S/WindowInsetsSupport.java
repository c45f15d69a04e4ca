package S;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat's insets listener setter under the made-up name some screens call it by; hands on to ViewCompat. */
public final class WindowInsetsSupport {
    private WindowInsetsSupport() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
