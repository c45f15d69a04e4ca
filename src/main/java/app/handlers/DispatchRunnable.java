package app.handlers;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NearbyActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.NumberLocatorActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SettingActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.SimInfoActivity;
import com.vungle.ads.internal.load.d_2$a;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import n.j1_2;

/**
 * One Runnable that does one of many unrelated jobs, chosen by kind. For each kind, target and
 * payload are cast to the types that kind expects, so a mismatched pair fails with
 * ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * While holder.b is null, the future is queued in holder.a. Otherwise it is resolved at once
     * with get() and its value is added to holder.b. The lock keeps the null check and the add in
     * one step for any code that locks the same holder.
     */
    private final void enqueueTask() {
        i3.m_2 holder = (i3.m_2) target;
        I3.b_2 future = (I3.b_2) payload;
        synchronized (holder) {
            if (holder.b == null) {
                holder.a.add(future);
            } else {
                holder.b.add(future.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            // Cases 0 to 4 undo a click guard: the view is enabled again and the activity's busy
            // flag cleared, so a later tap is accepted.
            case 0:
                int i = MainActivity.STATE_IDLE;
                ((View) target).setEnabled(true);
                ((MainActivity) payload).isNavigating = false;
                break;
            case 1:
                int i2 = NearbyActivity.DEFAULT_MODE;
                ((View) target).setEnabled(true);
                ((NearbyActivity) payload).clickInProgress = false;
                break;
            case 2:
                int defaultCode = NumberLocatorActivity.defaultCode;
                ((View) target).setEnabled(true);
                ((NumberLocatorActivity) payload).permissionRequested = false;
                break;
            case 3:
                int i4 = SettingActivity.DEFAULT_RATING;
                ((View) target).setEnabled(true);
                ((SettingActivity) payload).clickLocked = false;
                break;
            case 4:
                int i5 = SimInfoActivity.INITIAL_STATE;
                ((View) target).setEnabled(true);
                ((SimInfoActivity) payload).clickLocked = false;
                break;
            case 5:
                ((J.b_2) target).i((Typeface) payload);
                break;
            case 6:
                String position = S3.b_2.b().d("inapp_closebtnposition");
                // Only "right" shows the payload view and hides the target. Empty, "left" and any
                // unknown value show the target instead. INVISIBLE (4) keeps the hidden view's
                // layout space.
                switch (position) {
                    case "":
                        ((View) target).setVisibility(0);
                        ((View) payload).setVisibility(4);
                        break;
                    case "left":
                        ((View) target).setVisibility(0);
                        ((View) payload).setVisibility(4);
                        break;
                    case "right":
                        ((View) payload).setVisibility(0);
                        ((View) target).setVisibility(4);
                        break;
                    default:
                        ((View) target).setVisibility(0);
                        ((View) payload).setVisibility(4);
                        break;
                }
                break;
            case 7:
                ((P3.m_2) target).a((Intent) payload);
                break;
            case 8:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;
                P3.r_2 resultSource = (P3.r_2) target;
                // An exception from b() completes the task with that exception instead of escaping
                // run().
                try {
                    taskCompletionSource.setResult(resultSource.b());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            case 9:
                Q4.a_2.a((Q4.a_2) target, (HashMap) payload);
                break;
            case 10:
                S4.a_2.a((S4.a_2) target, (String) payload);
                break;
            case 11:
                d_2$a.a((com.vungle.ads.internal.load.d_2) target, (Throwable) payload);
                break;
            case 12:
                com.vungle.ads.internal.platform.a_2.a((com.vungle.ads.internal.platform.a_2) target, (R.a_2) payload);
                break;
            case 13:
                com.vungle.ads.internal.ui.d_2.a((com.vungle.ads.internal.ui.d_2) target, (WebView) payload);
                break;
            case 14:
                m5.p_2 callback = (m5.p_2) payload;
                com.vungle.ads.internal.util.h_2.b((String) target, callback);
                break;
            case 15:
                m5.l_2 listener = (m5.l_2) payload;
                com.vungle.ads.internal.util.h_2.a((String) target, listener);
                break;
            case 16:
                Runnable runnable = (Runnable) payload;
                h.l_2 executor = (h.l_2) target;
                // getClass() throws if executor is null, before the runnable runs.
                executor.getClass();
                try {
                    // executor.b() is in finally, so it runs even when the runnable throws.
                    runnable.run();
                } finally {
                    executor.b();
                }
                break;
            case 17:
                i3.n_2 provider = (i3.n_2) target;
                I3.b_2 delegate = (I3.b_2) payload;
                // This may succeed only once: b must still hold the sentinel n_2.d, otherwise an
                // IllegalStateException is thrown. Under the lock the pending handler is taken and
                // cleared and the delegate stored. The handler is then called outside the lock.
                if (provider.b != i3.n_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                I3.a_2 handler;
                synchronized (provider) {
                    handler = provider.a;
                    provider.a = null;
                    provider.b = delegate;
                }
                handler.a(delegate);
                return;
            case 18:
                enqueueTask();
                return;
            case 19:
                j3.a_2 threadFactory = (j3.a_2) target;
                // The factory's priority and its StrictMode policy, if any, are applied to the
                // current thread before the task runs, so the task runs under them.
                android.os.Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) payload).run();
                break;
            case 20:
                Callable callable = (Callable) target;
                w.g_2 future = (j3.j_2) ((j3.h_2) payload).b;
                // The callable's value or exception completes the future; run() itself throws
                // nothing from call().
                try {
                    future.i(callable.call());
                } catch (Exception e2) {
                    future.j(e2);
                }
                break;
            case 21:
                ((o3.n_2) target).c((String) payload, Boolean.FALSE);
                break;
            case 22:
                j1_2 pending = (j1_2) target;
                ((q3.g_2) pending.a).i((String) pending.c, (List) payload);
                break;
            case 23:
                Object obj = target;
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) obj;
                int i6 = JobInfoSchedulerService.a;
                // false tells JobScheduler the job needs no reschedule.
                jobInfoSchedulerService.jobFinished((JobParameters) payload, false);
                break;
            case 24:
                v3.c_2 reportQueue = (v3.c_2) target;
                reportQueue.getClass();
                try {
                    E4.f_2 transport = reportQueue.h;
                    j2.d_2 priority = j2.d_2.HIGHEST;
                    m2.i transportContext = ((m2.i) transport.b).b(priority);
                    m2.p_2.a().d.a(transportContext, 1);
                } catch (Exception e3) {
                    // failures are ignored; the latch is released either way
                }
                CountDownLatch countDownLatch = (CountDownLatch) payload;
                countDownLatch.countDown();
                break;
            default:
                // Same as case 16 with the roles swapped: target is the runnable and payload is
                // the executor.
                Runnable runnable2 = (Runnable) target;
                h.l_2 executor2 = (h.l_2) payload;
                try {
                    runnable2.run();
                } finally {
                    executor2.b();
                }
                break;
        }
    }
}
