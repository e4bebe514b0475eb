package com.zalrefen.media.newslink.scanner.scanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * The live camera area of the scan screen: a FrameLayout holding the surface the camera preview is
 * drawn on. CodeScanner opens the camera onto it.
 */
public class CodeScannerView extends FrameLayout {

    private final SurfaceView mPreviewView;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreviewView = new SurfaceView(context);
        addView(mPreviewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    SurfaceHolder getPreviewHolder() {
        return mPreviewView.getHolder();
    }
}
