/*
 * Drives the app screen by screen in a single Robolectric test. start points the
 * carrier.lookup.url property at a CarrierLookupServer and stops the server afterwards. run builds
 * each in-app activity the previous one started, and show prints and draws it. The screens field
 * is shared across show calls and numbers the output in the order screens appear.
 */
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubs.carrier.CarrierLookupServer;

/**
 * The start command (README): the host's part of a phone. Robolectric creates the application from the
 * manifest; this starts the LAUNCHER activity, lets the main looper and clock run, and for each screen
 * the app opens prints its class name and visible texts and writes target/screens/NN-Name.png.
 * The carrier-lookup stand-in server runs on loopback, and the app's base-URL setting points at it.
 * It is left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int screens;

    @Test
    public void start() throws Exception {
        // The URL is built from getPort once start has run, and the finally stops the server even
        // when run throws.
        CarrierLookupServer server = new CarrierLookupServer().start(0);
        System.setProperty("carrier.lookup.url", "http://127.0.0.1:" + server.getPort());
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // The first LAUNCHER match is taken, so the manifest must declare at least one or get(0)
        // throws.
        Intent intent = launcher.setClassName(app, found.get(0).activityInfo.name);
        int quiet = 0;
        // quiet counts passes since the last new screen, each idling 500 ms. The loop ends after
        // about ten seconds of simulated time with no in-app start, long enough for delayed
        // navigation such as a splash timer to fire.
        while (intent != null || quiet < 20) {
            if (intent != null) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                show(Robolectric.buildActivity(cls, intent).setup().get());
                quiet = 0;
            }
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            // Only starts whose component is in the app's own package are followed. Implicit
            // intents without a component, and intents for other apps, are printed and end the
            // chain.
            intent = next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName()) ? next : null;
            if (next != null && intent == null) System.out.println("  (intent to another app: " + next + ")");
            quiet++;
        }
    }

    private void show(Activity activity) throws Exception {
        // Runs 100 ms of queued main-looper work so pending layout and drawing finish before the
        // view tree is read.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        String name = activity.getClass().getSimpleName();
        System.out.println("== Screen " + (++screens) + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        texts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        // A decor view that was never laid out has zero size, and createBitmap throws on that, so
        // such a screen gets its texts printed but no picture.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // %02d pads the counter, so a third screen named SplashActivity is written as
            // 03-SplashActivity.png.
            File png = new File(dir, String.format("%02d-%s.png", screens, name));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + png.getPath());
        }
    }

    private void texts(View view) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i));
        }
    }
}
