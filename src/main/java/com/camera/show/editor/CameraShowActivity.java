/*
 * A full-screen, portrait-locked activity whose whole content is a RecorderView. The native
 * library is loaded when the class is first loaded, before any instance is created. onResume and
 * onPause forward to the recorder's resumeTransfers and pauseTransfers. The result of permission
 * request code 1 is reported as a message.
 */
package com.camera.show.editor;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import unnamed.AppUtils;

public class CameraShowActivity extends android.app.Activity {
    static {
        // A static initializer runs once per class load, before onCreate, and a missing library
        // fails here with UnsatisfiedLinkError.
        System.loadLibrary("SuperpoweredExample");
    }

    private RecorderView recorderView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFeatureInt(Window.FEATURE_NO_TITLE, -1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // recorderView is null until this line, which is why the lifecycle callbacks check it.
        recorderView = new RecorderView(this);
        setContentView(recorderView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.showMessage(this, "Permision is Granted");
                } else {
                    AppUtils.showMessage(this, "Permision is Denied");
                }

                break;
            }
            default:
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (recorderView != null) {
            recorderView.resumeTransfers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (recorderView != null) {
            recorderView.pauseTransfers();
        }
    }

    /**
     * onStop and onDestroy only call super and do not tear down recorderView.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
