package com.zalrefen.media.newslink.scanner.scanner;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zalrefen.media.newslink.scanner.constants.IConstants;

import java.io.IOException;

/**
 * Live code scanning: opens the back camera onto a CodeScannerView, takes its preview frames
 * (NV21), and decodes them one at a time on a worker thread (IConstants.CS_DECODER) with ZXing's
 * MultiFormatReader over the frame's luminance (Y) plane. The first code found goes to the decode
 * callback once; after that frames are ignored until startPreview() is called again.
 */
@SuppressWarnings("deprecation")
public class CodeScanner {

    private final Context mContext;
    private final CodeScannerView mScannerView;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private volatile DecodeCallback mDecodeCallback;
    private Camera mCamera;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private HandlerThread mDecoderThread;
    private Handler mDecoderHandler;
    /** Frames are taken only while this is set; a decoded code clears it. */
    private volatile boolean mScanning;
    /** A frame is on the decoder thread; frames arriving meanwhile are dropped. */
    private volatile boolean mDecoding;

    private final Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            final Handler decoder = mDecoderHandler;
            if (!mScanning || mDecoding || decoder == null || data == null) {
                return;
            }
            final int width = mPreviewWidth;
            final int height = mPreviewHeight;
            if (data.length < width * height) {
                return;
            }
            mDecoding = true;
            decoder.post(() -> decodeFrame(data, width, height));
        }
    };

    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            if (mCamera != null) {
                try {
                    mCamera.setPreviewDisplay(holder);
                    mCamera.startPreview();
                } catch (IOException | RuntimeException ignored) {
                }
            }
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            if (mCamera != null) {
                try {
                    mCamera.stopPreview();
                } catch (RuntimeException ignored) {
                }
            }
        }
    };

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView scannerView) {
        mContext = context;
        mScannerView = scannerView;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        mDecodeCallback = decodeCallback;
    }

    /**
     * Opens the camera if it is not open yet, starts its preview and (again) takes frames for
     * decoding. Throws a RuntimeException when the camera cannot be opened or configured.
     */
    public void startPreview() {
        if (mCamera == null) {
            openCamera();
        }
        mDecoding = false;
        mScanning = true;
        mCamera.startPreview();
    }

    /**
     * Stops taking frames, closes the camera and ends the decoder thread.
     */
    public void releaseResources() {
        mScanning = false;
        mScannerView.getPreviewHolder().removeCallback(mSurfaceCallback);
        if (mCamera != null) {
            Camera camera = mCamera;
            mCamera = null;
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        }
        if (mDecoderThread != null) {
            mDecoderThread.quit();
            mDecoderThread = null;
            mDecoderHandler = null;
        }
        mDecoding = false;
    }

    private void openCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = backCameraId(info);
        final Camera camera;
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new RuntimeException(IConstants.UNABLE_ACCESS_CAMERA, e);
        }
        if (camera == null) {
            throw new RuntimeException(IConstants.UNABLE_ACCESS_CAMERA);
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            Camera.Size size = camera.getParameters().getPreviewSize();
            mPreviewWidth = size.width;
            mPreviewHeight = size.height;
            camera.setDisplayOrientation(displayOrientation(info));
            SurfaceHolder holder = mScannerView.getPreviewHolder();
            holder.addCallback(mSurfaceCallback);
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                camera.setPreviewDisplay(holder);
            }
            camera.setPreviewCallback(mPreviewCallback);
        } catch (IOException | RuntimeException e) {
            camera.release();
            throw new RuntimeException(IConstants.UNABLE_CONFIGURE_CAMERA, e);
        }
        mCamera = camera;
        mDecoderThread = new HandlerThread(IConstants.CS_DECODER);
        mDecoderThread.start();
        mDecoderHandler = new Handler(mDecoderThread.getLooper());
    }

    /** The first back-facing camera, else camera 0. */
    private static int backCameraId(Camera.CameraInfo info) {
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        return 0;
    }

    /** Rotates the preview so it stands upright on the screen as the device is held. */
    private int displayOrientation(Camera.CameraInfo info) {
        int degrees = 0;
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Runs on the decoder thread. The Y plane of an NV21 frame is its first width * height bytes.
     * The frame is tried as it comes and turned by 90 degrees (a camera's frames are landscape, so a
     * barcode held level in portrait lies across them).
     */
    private void decodeFrame(byte[] frame, int width, int height) {
        Result result = decode(frame, width, height);
        if (result == null) {
            result = decode(rotate(frame, width, height), height, width);
        }
        if (result != null && mScanning) {
            mScanning = false;
            DecodeCallback callback = mDecodeCallback;
            if (callback != null) {
                callback.onDecoded(result);
            }
        }
        mDecoding = false;
    }

    private Result decode(byte[] luminance, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height,
                    0, 0, width, height, false);
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    private static byte[] rotate(byte[] frame, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + (height - 1 - y)] = frame[y * width + x];
            }
        }
        return rotated;
    }
}
