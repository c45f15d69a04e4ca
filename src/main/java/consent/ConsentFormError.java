package consent;

import com.google.android.ump.FormError;

/** UMP's FormError under the made-up name the consent listeners take it by, with its code and message as fields. */
public final class ConsentFormError extends FormError {
    public final int code;
    public final String message;

    public ConsentFormError(FormError error) {
        super(error.getErrorCode(), error.getMessage());
        this.code = error.getErrorCode();
        this.message = error.getMessage();
    }

    static ConsentFormError of(FormError error) {
        return error == null || error instanceof ConsentFormError ? (ConsentFormError) error : new ConsentFormError(error);
    }
}
