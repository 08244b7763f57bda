/*
 * Shows a full-screen portrait splash screen that rotates preview images, lists three launchable
 * apps in a Gallery, and requires storage, audio and camera permissions before opening
 * CameraShowActivity. The image loop runs on a Handler that reposts MSG_NEXT_IMAGE while running
 * is true. The power button, shutDown and onDestroy all clear running and drop the pending
 * message. Permissions are asked for one at a time with request codes 1, 2 and 3, and
 * onRequestPermissionsResult either moves the chain forward or shuts the activity on any denial.
 * The four storage directories are created each time a permission check passes.
 */
package com.daldavel.library;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.camera.show.editor.CameraShowActivity;
import com.camera.show.editor.R;

import java.io.File;

import unnamed.AppConstants;
import unnamed.AppLauncher;
import unnamed.AppUtils;
import unnamed.GalleryAdapter;
import unnamed.GalleryItem;
import unnamed.ToastUtil;

public class SplashActivity extends Activity {

    private ImageView logoApp;

    private ImageView imageApp;
    private ImageView powerButton;
    private TextView featuresText;
    private TextView permissionText;
    private TextView messageText;

    private Gallery appGallery;
    private GalleryAdapter adapter;

    /**
     * The handler shows these in this order, so the resource at index k appears on the (k+1)th
     * tick.
     */
    private int[] images = new int[] {
        R.drawable.image_1,
        R.drawable.image_2,
        R.drawable.image_3,
        R.drawable.image_4,
        R.drawable.image_5,
        R.drawable.image_6,
        R.drawable.image_7,
        R.drawable.image_8,
        R.drawable.image_9,
        R.drawable.image_10,
        R.drawable.image_11,
        R.drawable.image_12 };

    /**
     * Index of the next image to show; the handler keeps it between 0 and images.length and resets
     * it to 0 on the tick after the last image.
     */
    private int imageIndex = 0;
    /**
     * Once false, the handler stops reposting, so the slideshow ends after at most the tick
     * already queued; nothing sets it back to true.
     */
    private boolean running = true;
    private static final int MSG_NEXT_IMAGE = 1;

    /**
     * Removing the pending tick before posting keeps at most one MSG_NEXT_IMAGE queued, so a
     * second call restarts the 3000 ms wait instead of doubling the pace.
     */
    private void scheduleNext(){
        handler.removeMessages(MSG_NEXT_IMAGE);
        handler.sendEmptyMessageDelayed(MSG_NEXT_IMAGE, 3000);
    }

    // Cycles through the preview images while the splash screen is shown.
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message is ignored.
            if( msg.what != MSG_NEXT_IMAGE ) return;

            // With twelve images, ticks 1 to 12 show indexes 0 to 11 and tick 13 only resets the
            // index, so the last image stays up for two intervals and a steady cycle takes 13
            // ticks, 39 seconds.
            if (imageApp != null && imageIndex < images.length) {
                imageApp.setImageResource(images[imageIndex]);
                imageIndex++;
            } else {
                imageIndex = 0;
            }

            // Checked after the work, so a tick already delivered still changes the image but
            // posts no successor.
            if (running) {
                scheduleNext();
            }
        }
    };

    /**
     * Stops the loop before finish so no image change is scheduled on a finishing activity.
     */
    private  void  shutDown() {
        running = false;
        handler.removeMessages(MSG_NEXT_IMAGE);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Covers a destroy that did not pass through shutDown, so no tick reaches the views of a
        // destroyed activity.
        running = false;
        handler.removeMessages(MSG_NEXT_IMAGE);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, which is why the window setup precedes inflating the
        // layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFeatureInt(Window.FEATURE_NO_TITLE, -1);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.splash);

        logoApp = findViewById(R.id.logo_app);
        imageApp = findViewById(R.id.image_app);

        featuresText = findViewById(R.id.text_features);
        permissionText = findViewById(R.id.text_permission);
        messageText = findViewById(R.id.text_message);

        featuresText.setText(
            ToastUtil.getText(
                this,
                "App features",
                R.string.text_features,
                false
            )
        );

        permissionText.setText(
            ToastUtil.getText(
                this,
                "Koke is an application...",
                R.string.text_permission,
                false
            )
        );

        messageText.setText(
            ToastUtil.getText(
                this,
                "Click the Ok button to grant permissions and launch the application",
                R.string.text_message,
                false
            )
        );

        powerButton = findViewById(R.id.btnPower);

        powerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slideshow stops as soon as the button is pressed and is not restarted, even
                // if a permission dialog is shown next.
                handler.removeMessages(MSG_NEXT_IMAGE);
                running = false;

                // Each call returns true only when its permission is already held. The first one
                // that is missing is asked for, and the chain continues in
                // onRequestPermissionsResult with its code.
                if (requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1)
                        && requestPermission(Manifest.permission.RECORD_AUDIO, 2)
                        && requestPermission(Manifest.permission.CAMERA, 3)) {
                    // Reached only when all three permissions were already held, or on a release
                    // below API 23, where no result callback will follow.
                    Intent intent = new Intent(getApplicationContext(), CameraShowActivity.class);
                    startActivity(intent);
                    shutDown();
                }
            }
        });

        adapter = new GalleryAdapter(this);

        appGallery = findViewById(R.id.list_app_out);

        // A negative spacing makes neighbouring items overlap by five pixels.
        appGallery.setSpacing(-5);
        appGallery.setOnItemClickListener(itemClickListener);
        appGallery.setAdapter(adapter);

        // Insertion order fixes the positions 0, 1 and 2 that itemClickListener switches on, so
        // reordering these calls changes which package each item opens.
        adapter.getItems().add(new GalleryItem(
                "Karaoke camera show",
                R.drawable.camera96x96));
        adapter.getItems().add(new GalleryItem(
                "Karaoke online full",
                R.drawable.karfull96x96));
        adapter.getItems().add(new GalleryItem(
                "Karaoke online offline",
                R.drawable.koke96x96));
        // Needed because the items are added after setAdapter.
        adapter.notifyDataSetChanged();

        // The first image appears after one second, and later ones follow every three seconds
        // through scheduleNext.
        handler.sendEmptyMessageDelayed(MSG_NEXT_IMAGE, 1000);
    }

    /**
     * Only a directory that did not exist before causes the current formatted time to be stored
     * under "timeInstand", so when all four are new the key ends up holding the time of the last
     * one.
     */
    private  void  createDirectory(final String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
            AppUtils.putString(this, "timeInstand",
                    AppUtils.formatTime(System.currentTimeMillis()));
        }
    }

    /**
     * Returns true without a dialog on releases below API 23 or when the permission is already
     * held, and in both cases creates the four directories, even for the audio and camera checks.
     * Otherwise it starts the system request and returns false, and the answer comes back through
     * onRequestPermissionsResult with the same requestCode.
     */
    public boolean requestPermission(String permission, int requestCode) {
        boolean granted = false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            createDirectory(AppConstants.videoOnlinePath);
            createDirectory(AppConstants.voicePath);
            createDirectory(AppConstants.videoBackgroundPath);
            createDirectory(AppConstants.imagePath);

            granted = true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission}, requestCode);
            } else {
                createDirectory(AppConstants.videoOnlinePath);
                createDirectory(AppConstants.voicePath);
                createDirectory(AppConstants.videoBackgroundPath);
                createDirectory(AppConstants.imagePath);

                granted = true;
            }
        }

        return granted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Each request names one permission, so a grant is exactly one PERMISSION_GRANTED
                // entry; an empty array, as from an interrupted request, counts as a denial.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory(AppConstants.videoOnlinePath);
                    createDirectory(AppConstants.voicePath);
                    createDirectory(AppConstants.videoBackgroundPath);
                    createDirectory(AppConstants.imagePath);

                    // A permission already held gives no result, so the chain goes on here.
                    if (requestPermission(Manifest.permission.RECORD_AUDIO, 2))
                        onRequestPermissionsResult(2, permissions, grantResults);
                } else {
                    AppUtils.showMessage(this, "Shut down");
                    shutDown();
                }
                // Returns before the super call at the end of the method, which cases 2 and 3
                // reach through break.
                return;
            }
            case 2: {
                // If the camera permission is already held, case 3 is called directly with these
                // same results, which read as a grant because they hold the audio grant just
                // checked.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (requestPermission(Manifest.permission.CAMERA, 3))
                        onRequestPermissionsResult(3, permissions, grantResults);
                } else {
                    AppUtils.showMessage(this, "Shut down");
                    shutDown();
                }
                break;
            }

            case 3: {
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Last step of the chain: all three permissions are held, so the camera screen
                    // opens and the splash closes.
                    Intent intent = new Intent(getApplicationContext(), CameraShowActivity.class);
                    startActivity(intent);
                    shutDown();
                } else {
                    AppUtils.showMessage(this, "Shut down");
                    shutDown();
                }
                break;
            }

            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Positions match the order in which items were added in onCreate, and a position outside 0 to
     * 2 does nothing. Each case passes a package name to AppLauncher.open.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            switch (position) {
                case 0:
                    AppLauncher.open(SplashActivity.this,
                            "com.camera.show.editor");
                    break;
                case 1:
                    AppLauncher.open(SplashActivity.this,
                            "com.karaoke.full.player");
                    break;
                case 2:
                    AppLauncher.open(SplashActivity.this,
                            "com.videokar.player");
                    break;
            }
        }
    };
}
