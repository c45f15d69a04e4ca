package consent;

/** UMP's empty ConsentRequestParams under the made-up name the splash builds it by. */
public final class ConsentRequestParams extends com.google.android.ump.ConsentRequestParams {
}
