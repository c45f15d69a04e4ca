// Stand-in for Play's in-app update error: carries the error code (-9: the service is not available).
package errors;

public class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
