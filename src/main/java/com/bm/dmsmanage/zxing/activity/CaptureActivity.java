/*
 * Opens the camera once the preview surface exists, shows a portrait preview and asks for one
 * preview frame at a time. Each frame's luminance is rotated to portrait and handed to the
 * multi-format reader. A miss requests another single frame. A hit returns the code's text and
 * format with RESULT_OK and finishes the activity. surfaceDestroyed releases the camera, and
 * onPreviewFrame ignores frames that arrive after that.
 */
package com.bm.dmsmanage.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.bm.dmsmanage.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * Scanning: decodes the camera preview frame by frame and returns the first code found as
 * codedContent (its text) and codetype (its format).
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private Camera camera;
    private MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_capture);
        SurfaceView preview = (SurfaceView) findViewById(R.id.capture_preview);
        // The camera is opened only when the surface is ready, in surfaceCreated, not here.
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            // Camera.open may have succeeded before setPreviewDisplay threw, so a camera already
            // held is released before leaving.
            if (camera != null) {
                camera.release();
                camera = null;
            }
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Continuous focus is set only when the device lists it; getSupportedFocusModes may return
        // null.
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        // Turns only the on-screen preview to portrait; frame bytes stay landscape, hence the
        // rotation in onPreviewFrame.
        camera.setDisplayOrientation(90);
        camera.startPreview();
        // A one-shot callback delivers a single frame, and onPreviewFrame requests the next one
        // itself, so decodes never overlap.
        camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Drops frames that arrive after surfaceDestroyed has released the camera.
        if (this.camera == null || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // Frames are landscape; turn the luminance 90 degrees clockwise to match the portrait screen.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) goes to row x, column height-1-y of a height-wide image; with
                // 640x480, pixel (0,0) lands at index 0*480+480-0-1 = 479, the top-right corner.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // After rotation the image is height wide and width tall, so the two sizes swap; the crop
        // covers the whole image.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // Nothing found in this frame; the next one is tried.
        } finally {
            // Reset after every attempt, hit or miss, so each frame starts from a fresh reader
            // state.
            reader.reset();
        }
        if (result == null) {
            // Nothing decoded: ask for one more frame and wait.
            camera.setOneShotPreviewCallback(this);
            return;
        }
        Intent intent = new Intent();
        // The caller reads these two keys back from the result Intent.
        intent.putExtra("codedContent", result.getText());
        intent.putExtra("codetype", result.getBarcodeFormat().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
