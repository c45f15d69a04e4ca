/*
 * Drives the profile form, the profile screen and the home screen under Robolectric, then checks
 * what ends up in the "phone_locator" shared preferences and in the Room profile row. Each test
 * starts from a fresh application with ProfileActivity.PERMISSIONS granted and the static database
 * handle cleared, so the first screen that opens the database is the one that creates it. The
 * screens write asynchronously, so reads go through io on a worker thread, and saved polls that
 * read through await, idling the main looper between tries. pickPhoto delivers an 8x8 bitmap
 * through the camera dialog, so forms that need a photo can be saved.
 */
package mainprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.R;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.rooomdb.AppDatabase;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.MainActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.ProfileActivity;
import com.garletra.gpstracker.findmyphone.familylocator.phonetracker.ui.WriteProfileActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import profile.ProfileState;

/** The profile form saves into prefs and the database; the home screen's first open stores the default. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    Application app;

    @Before
    public void setUp() {
        // saved() treats a null handle as "not written yet", so clearing it also makes the helpers
        // wait for the screen under test to open the database again.
        AppDatabase.instance = null; // each test has its own app and files
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen starts, so no test sees these permissions as missing.
        shadowOf(app).grantPermissions(ProfileActivity.PERMISSIONS);
    }

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s plus looper work), and returns the first
     * non-null value. If none appears it returns null, so a timeout shows up as a null in the
     * caller's assertion. For example, a supplier that gives null twice and then a row returns
     * that row on the third try, after about 40 ms of sleep.
     */
    static <T> T await(Supplier<T> read) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Callbacks that background work posts to the main thread run only when the paused
            // main looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            T value = read.get();
            if (value != null) return value;
            Thread.sleep(20);
        }
        return null;
    }

    /** Room refuses the main thread, which is the test's. */
    static <T> T io(Callable<T> query) throws Exception {
        // get() blocks until the query finishes, so the caller sees the result at once, or the
        // query's exception wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    /**
     * Returns the profile row once the database handle is set and a row has been written, or null
     * when await times out.
     */
    ProfileState saved() throws InterruptedException {
        return await(() -> {
            try {
                return AppDatabase.instance == null ? null : io(() -> AppDatabase.instance.profileDao().getProfile());
            } catch (Exception e) {
                // A Supplier cannot throw checked exceptions, so failures are rethrown unchecked
                // and end the test.
                throw new RuntimeException(e);
            }
        });
    }

    /** Picks a camera photo the way a user does: change photo, camera, the camera's result. */
    static void pickPhoto(WriteProfileActivity form) {
        form.getBinding().editImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogCamera).performClick();
        // Keeps the exact intent that the camera choice started, so the result below is delivered
        // against that same request.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The bitmap rides in the "data" extra, as a camera thumbnail result does. Its width of 8
        // is what later tests check.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Empties the started-activity queue, so the test's next getNextStartedActivity sees only
        // what the save opens.
        shadowOf(form).clearNextStartedActivities();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs
    public void saveWithAllFields_storesProfile_opensMain_andReopenShowsIt() throws Exception {
        WriteProfileActivity form = Robolectric.buildActivity(WriteProfileActivity.class,
                new Intent(app, WriteProfileActivity.class).putExtra("FROM", "PROFILE")).setup().get();
        pickPhoto(form);
        form.getBinding().nameField.setText("Ann");
        form.getBinding().addressField.setText("1 Main St");
        form.getBinding().phoneField.setText("555");
        form.getBinding().saveButton.performClick();

        // The toast text is compared with a string resource looked up by its raw id.
        assertEquals(app.getString(0x7f1101e0), ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Waits until the save has written its row before the home screen starts. The row is read
        // again below.
        ProfileState row = saved();
        // The home screen that the form opens keeps the profile: the user is no longer new.
        Robolectric.buildActivity(MainActivity.class, home).setup();
        // Gives the home screen's background start-up time to finish before the prefs and the row
        // are read.
        Thread.sleep(200);
        SharedPreferences prefs = app.getSharedPreferences("phone_locator", 0);
        assertEquals("Ann", prefs.getString("Name", null));
        assertEquals("1 Main St", prefs.getString("Address", null));
        // Read again after the home screen ran, so these checks show it did not overwrite the
        // saved profile with its default.
        row = io(() -> AppDatabase.instance.profileDao().getProfile());
        assertEquals("Ann", row.name);
        assertEquals("555", row.phone);
        // The row stores a file path. Decoding that file and getting width 8 shows that the picked
        // 8x8 photo was written to disk.
        assertEquals(8, android.graphics.BitmapFactory.decodeFile(row.image).getWidth());

        // Opened without extras, the form fills its fields from the saved profile asynchronously,
        // so the name is polled until it is non-empty.
        WriteProfileActivity again = Robolectric.buildActivity(WriteProfileActivity.class).setup().get();
        assertEquals("Ann", await(() -> again.getBinding().nameField.getText().length() > 0
                ? again.getBinding().nameField.getText().toString() : null));
        assertEquals("1 Main St", again.getBinding().addressField.getText().toString());
    }

    @Test
    public void cameraPhotoOnProfileScreen_reachesTheForm() throws Exception {
        // Here the camera result lands on ProfileActivity, and its Next button must carry the
        // photo into the form it starts.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.editImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.c_photoBtn).performClick();
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        profile.findViewById(R.id.nextButton).performClick();
        Intent form = shadowOf(profile).getNextStartedActivity();
        WriteProfileActivity write = Robolectric.buildActivity(WriteProfileActivity.class, form).setup().get();
        // profileBitmap is set asynchronously after the form starts, so its width is polled. The
        // cast unboxes the Integer that await returns.
        assertEquals(8, (int) await(() -> write.profileBitmap == null ? null : write.profileBitmap.getWidth()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a missing file decodes to no bitmap, as on a device
    public void formWithSavedProfileWhosePhotoIsGone_stillShowsTheFields() throws Exception {
        // Opening the home screen first creates the database and its default row. saved() waits
        // for that row, so the insert below overwrites it instead of racing it.
        Robolectric.buildActivity(MainActivity.class).setup();
        saved(); // the home screen's default profile, replaced below
        // Same id 1 but a path to a file that does not exist, so the form finds a saved profile
        // whose photo cannot be decoded.
        io(() -> { AppDatabase.instance.profileDao().insert(new ProfileState(1, "/missing.png", "Ann", "1 Main St", "555")); return null; });
        java.util.List<Throwable> crashes = new java.util.ArrayList<>(); // a device's handler ends the app
        // Exceptions thrown on this thread are collected instead of escaping, so the test can
        // assert that none happened.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        WriteProfileActivity form = Robolectric.buildActivity(WriteProfileActivity.class).setup().get();
        assertEquals("Ann", await(() -> form.getBinding().nameField.getText().length() > 0
                ? form.getBinding().nameField.getText().toString() : null));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle(); // the photo's loader runs after the fields
        // Puts back the default handler before the assertions run.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("555", form.getBinding().phoneField.getText().toString());
        // An empty list prints as "[]", so the failure message shows any collected exception.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void saveWithEmptyField_staysWithToast() {
        // The phone field is left empty. Save must refuse with a toast (a string compared by raw
        // id), start nothing and keep the form open.
        WriteProfileActivity form = Robolectric.buildActivity(WriteProfileActivity.class).setup().get();
        pickPhoto(form);
        form.getBinding().nameField.setText("Ann");
        form.getBinding().addressField.setText("1 Main St");
        form.getBinding().saveButton.performClick();
        assertEquals(app.getString(0x7f110125), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void mainFirstOpen_storesDefaultProfileOnce() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first open writes a default profile with an empty name and an image file on disk,
        // and sets the "user" flag to false.
        ProfileState row = saved();
        assertEquals("", row.name);
        assertTrue(new java.io.File(row.image).exists());
        // The default here is true, so this passes only if the flag was actually written as false.
        assertTrue(!app.getSharedPreferences("phone_locator", 0).getBoolean("user", true));
        // Overwrites row 1 with the name "Kept". A second open must leave it as is, which shows
        // the default is stored only on the first open.
        io(() -> { AppDatabase.instance.profileDao().insert(new ProfileState(1, row.image, "Kept", "", "")); return null; });
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(200);
        assertEquals("Kept", io(() -> AppDatabase.instance.profileDao().getProfile()).name);
    }
}
