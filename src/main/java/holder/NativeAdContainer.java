package holder;

import app.binding.MobileLocationBinding;

/**
 * MobileLocationActivity's four-view binding under the name that screen gives it (the same thing as
 * app.binding.MobileLocationBinding); kind 0 is the only one it creates.
 */
public final class NativeAdContainer extends MobileLocationBinding {
    public NativeAdContainer(int kind) {
    }
}
