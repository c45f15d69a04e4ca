/*
 * A mutable holder, so a listener built earlier sees the source the screen sets later.
 */
package howto;

/* Where the how-to screen was opened from (its "FROM" extra), shared by the screen and its forward click listener. */
public final class LaunchSource {
    public String source;
}
