// Stand-in for Play's in-app update request: on this host no service runs it, so it fails its task.
package update;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.UpdateException;

public final class UpdateRunnable implements Runnable {
    private final TaskCompletionSource source;

    /**
     * Keeps only source; target, argument and next are ignored.
     */
    public UpdateRunnable(Object target, TaskCompletionSource source, Object argument, Object next) {
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetException(new UpdateException(-9));
    }
}
