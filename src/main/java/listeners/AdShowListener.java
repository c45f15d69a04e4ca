/*
 * Holds nothing but the int kind passed at construction, and defines no methods.
 */
package listeners;

/* Called when an app-open ad has finished showing; the app only needs it to be there. */
public final class AdShowListener {
    public final int kind;

    public AdShowListener(int kind) {
        this.kind = kind;
    }
}
