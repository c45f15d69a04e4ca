// Stand-in for Play's in-app update options (app-update), under the name the app's update handler
// calls: the default options of an immediate update.
package T2;

public final class j_2 {
    private static final j_2 IMMEDIATE = new j_2();

    public static j_2 a() {
        return IMMEDIATE;
    }
}
