// Stand-in for Play's in-app update library (app-update), under the names MainActivity's inlined
// update block calls: holds the one shared update component.
package update;

public final class UpdateComponentHolder {
    public static UpdateComponent component;

    private UpdateComponentHolder() {
    }
}
