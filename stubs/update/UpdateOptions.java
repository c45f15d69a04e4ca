// Stand-in for Play's in-app update options (app-update), as the app's update handler calls
// them: the default options of an immediate update.
package update;

public final class UpdateOptions {
    /**
     * Carries no update type or other setting; every call shares this instance.
     */
    private static final UpdateOptions IMMEDIATE = new UpdateOptions();

    public static UpdateOptions immediate() {
        return IMMEDIATE;
    }
}
