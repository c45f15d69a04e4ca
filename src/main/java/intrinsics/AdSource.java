package intrinsics;

/* Holder of the screen's "FROM" extra, shared by the how-to screen and its navigation click listener. */
public final class AdSource {
    public String source;
}
