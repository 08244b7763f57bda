/*
 * Exercises the splash activity: its texts and image slideshow, the list of other apps and what
 * tapping one starts, and the permission chain behind the power button, which ends by starting
 * CameraShowActivity and finishing. Permission requests are read back from the shadow activity and
 * answered by calling onRequestPermissionsResult directly, using request code 1 for storage, 2 for
 * the microphone and 3 for the camera. Each test gets a freshly built activity from setUp, which
 * creates the DCIM folder first.
 */
package com.daldavel.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camera.show.editor.CameraShowActivity;
import com.camera.show.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;

    @Before
    public void setUp() {
        // The DCIM folder is made before setup() runs the activity's start-up.
        new File(AppConstants.dcimPath).mkdirs();
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
    }

    /** Also the README's start command: it leaves target/splash.png showing the screen. */
    @Test
    public void launchShowsTextsFirstImageAndAppList() throws Exception {
        assertEquals(splash.getString(R.string.text_features),
                ((TextView) splash.findViewById(R.id.text_features)).getText().toString());
        assertEquals(splash.getString(R.string.text_permission),
                ((TextView) splash.findViewById(R.id.text_permission)).getText().toString());
        assertEquals(splash.getString(R.string.text_message),
                ((TextView) splash.findViewById(R.id.text_message)).getText().toString());

        ImageView image = splash.findViewById(R.id.image_app);
        // Slideshow timing: at 500 ms the image is not image_1 yet, at 1000 ms it is, and 3 s
        // later it is image_2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotEquals(R.drawable.image_1, shadowOf(image.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.image_1, shadowOf(image.getDrawable()).getCreatedFromResId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.drawable.image_2, shadowOf(image.getDrawable()).getCreatedFromResId());

        Gallery apps = splash.findViewById(R.id.list_app_out);
        // Three entries; in each entry view the icon is child 0 and the title child 1.
        assertEquals(3, apps.getAdapter().getCount());
        LinearLayout first = (LinearLayout) apps.getAdapter().getView(0, null, apps);
        assertEquals("Karaoke camera show", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals(R.drawable.camera96x96,
                shadowOf(((ImageView) first.getChildAt(0)).getDrawable()).getCreatedFromResId());

        View root = splash.getWindow().getDecorView();
        // The decor view is drawn into a bitmap of its own size and written as a PNG under target.
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/splash.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // leaving by back, not the power button, stops the slideshow too
        splash.onBackPressed();
        controller.pause().stop().destroy();
        // Three more seconds after back and destroy leave image_2 showing, so the slideshow made
        // no further change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.drawable.image_2, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void appListEntryOpensInstalledPackageOrItsStorePage() {
        Gallery apps = splash.findViewById(R.id.list_app_out);
        // Nothing is registered for entry 1, so tapping it opens its store page by package id.
        apps.performItemClick(null, 1, 1);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.karaoke.full.player", store.getDataString());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.videokar.player");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.videokar.player";
        info.activityInfo.name = "com.videokar.player.Main";
        // A launcher activity registered for the package makes it count as installed, so entry 2
        // starts that component directly.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(launcher, info);
        apps.performItemClick(null, 2, 2);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(new ComponentName("com.videokar.player", "com.videokar.player.Main"), started.getComponent());
    }

    @Test
    public void grantChainCreatesFoldersAndStartsRecorder() {
        splash.findViewById(R.id.btnPower).performClick();
        // With nothing granted the power button asks for storage first.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);

        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The folders exist right after the storage grant, before the other two permissions are
        // granted.
        for (String path : new String[]{AppConstants.videoOnlinePath, AppConstants.voicePath,
                AppConstants.videoBackgroundPath, AppConstants.imagePath})
            assertTrue(path, new File(path).isDirectory());
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);

        splash.onRequestPermissionsResult(2, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Manifest.permission.CAMERA, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);

        splash.onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpensRecorder(splash);
    }

    /**
     * Passes when the next started activity is the recorder and the splash is finishing.
     */
    private static void assertOpensRecorder(SplashActivity splash) {
        assertEquals(CameraShowActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void permissionsAlreadyHeldAreSkippedInTheChain() {
        // storage held: the power button asks for the microphone next
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        splash.findViewById(R.id.btnPower).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // camera held too: granting the microphone opens the recorder
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        splash.onRequestPermissionsResult(2, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpensRecorder(splash);

        // all held: the power button goes straight on
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // New activities are built because the first splash has already finished; each runs the
        // chain from its own start.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        second.findViewById(R.id.btnPower).performClick();
        assertOpensRecorder(second);

        // microphone and camera held: granting storage opens the recorder
        shadowOf(splash.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        third.findViewById(R.id.btnPower).performClick();
        third.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertOpensRecorder(third);
    }

    @Test
    public void denialOrEmptyResultShutsDown() {
        splash.findViewById(R.id.btnPower).performClick();
        // Empty result arrays after the request count as a refusal: toast "Shut down" and finish.
        splash.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Shut down", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
