/*
 * Builds a QR code or Code 128 barcode bitmap from a string on a background thread and passes it
 * to a listener on the main thread. A caller first calls generateQRFor or generateBarFor to set
 * the input, context and kind, optionally sets a listener, and then executes the task.
 * doInBackground chooses createQRCode or createBarcode from TYPE. Both read the saved color from
 * SessionManager, fall back to opaque black when none is stored, and paint dark modules in that
 * color on white. The QR path may then centre a saved logo drawable over the code through
 * mergeBitmaps, and any exception turns into a null result.
 */
package com.zalrefen.media.newslink.scanner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.zalrefen.media.newslink.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CodeGenerator extends AsyncTask<Void, Void, Bitmap> {

    /**
     * Pixel sizes. BAR_WIDTH is only the width requested from the writer, since the bitmap takes
     * the width of the returned matrix.
     */
    public static final int BAR_WIDTH = 1080;

    public static final int BAR_HEIGHT = 640;

    public static final int QR_DIMENSION = 1080;

    private String input;

    private ResultListener resultListener;
    /**
     * ARGB ints with full alpha, so modules and background are opaque.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    private static final int BLUE = 0x000000FF;

    /**
     * TYPE belongs to each instance. COLOR is static, so shared by every instance: the last task to
     * read the setting decides its value.
     */
    private int TYPE;
    private static int COLOR;

    private static final int TYPE_QR = 0;
    private static final int TYPE_BAR = 1;

    private Context context;

    public CodeGenerator() {
    }

    /**
     * Must run before execute, because the constructor leaves input and context null; TYPE starts
     * at 0, which already equals TYPE_QR.
     */
    public void generateQRFor(String input, Context context) {
        this.input = input;
        this.context = context;
        TYPE = TYPE_QR;
    }

    public void generateBarFor(String input, Context context) {
        this.input = input;
        TYPE = TYPE_BAR;
        this.context = context;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try {
            // Any TYPE other than TYPE_QR takes the barcode path.
            return TYPE == TYPE_QR ? createQRCode(input) : createBarcode(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        // The listener also receives null results; with no listener set, the bitmap is dropped.
        if (resultListener != null) {
            resultListener.onResult(bitmap);
        }
    }

    private Bitmap createQRCode(String str) throws WriterException {
        SessionManager sessionManager = new SessionManager(context);
        // -1 means unset and maps to black; because -1 is also the int value of opaque white, a
        // stored white reads as unset.
        COLOR = sessionManager.getSelectedColor() == -1 ? BLACK : sessionManager.getSelectedColor();
        BitMatrix result;
        try {
            // With null hints the writer uses its defaults. ZXing throws IllegalArgumentException
            // for input such as empty contents, and here that returns null instead of an image.
            result = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, QR_DIMENSION, QR_DIMENSION, null);
        } catch (IllegalArgumentException iae) {
            return null;
        }

        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];

        // Fills the array row by row at index y * w + x; for example, module (3, 2) in a 1080-wide
        // matrix lands at 2163.
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? COLOR : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, QR_DIMENSION, 0, 0, w, h);
        Bitmap logo;
        // No logo is drawn when none is stored (-1) or when the ic_block drawable is the
        // selection.
        if (sessionManager.getSelectedLogo() == -1 || sessionManager.getSelectedLogo() == R.drawable.ic_block) {
            return bitmap;
        } else {
            // When the context's string form contains "ResultActivity", the plain code is returned
            // without a logo.
            if (String.valueOf(context).contains("ResultActivity")) {
                return bitmap;
            } else {
                // The logo is decoded at its resource size and overlaid unscaled, so a large
                // drawable covers more modules.
                logo = BitmapFactory.decodeResource(context.getResources(), sessionManager.getSelectedLogo());
                bitmap = mergeBitmaps(logo, bitmap);
                return bitmap;
            }
        }

    }

    private Bitmap createBarcode(String str) throws WriterException {
        SessionManager sessionManager = new SessionManager(context);
        COLOR = sessionManager.getSelectedColor() == -1 ? BLACK : sessionManager.getSelectedColor();
        MultiFormatWriter writer = new MultiFormatWriter();
        // Code 128 carries ASCII only, so text beyond it is percent-encoded (a space then stored as
        // "%20"); ASCII text is stored as it is, so a scan reads back the input.
        if (!StandardCharsets.US_ASCII.newEncoder().canEncode(str))
            str = Uri.encode(str);
        // A height of 1 is enough because every Code 128 bar is uniform vertically, so a single
        // row gives each column's colour.
        BitMatrix matrix = writer.encode(str, BarcodeFormat.CODE_128, BAR_WIDTH, 1);
        int width = matrix.getWidth();
        int[] pixels;

        Bitmap bitmap = Bitmap.createBitmap(width, BAR_HEIGHT, Bitmap.Config.ARGB_8888);

        for (int i = 0; i < width; i++) {
            pixels = new int[BAR_HEIGHT];

            Arrays.fill(pixels, matrix.get(i, 0) ? COLOR : WHITE);

            // A stride of 1 with a width of 1 writes the 640-entry array straight down column i.
            bitmap.setPixels(pixels, 0, 1, i, 0, 1, BAR_HEIGHT);
        }
        return bitmap;
    }


    /**
     * Draws the base at the origin, then the overlay centred. With a 1080 base and a 200 logo, the
     * offsets are (1080 - 200) / 2 = 440. An overlay larger than the base gets negative offsets,
     * so its edges are clipped.
     */
    public Bitmap mergeBitmaps(Bitmap overlay, Bitmap bitmap) {

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        Bitmap combined = Bitmap.createBitmap(width, height, bitmap.getConfig());
        Canvas canvas = new Canvas(combined);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        canvas.drawBitmap(bitmap, new Matrix(), null);
        int centreX = (canvasWidth - overlay.getWidth()) / 2;
        int centreY = (canvasHeight - overlay.getHeight()) / 2;
        canvas.drawBitmap(overlay, centreX, centreY, null);
        return combined;
    }


    /**
     * Called from onPostExecute, so it runs on the main thread.
     */
    public interface ResultListener {
        void onResult(Bitmap bitmap);
    }

    /**
     * Encodes at error correction level H with UTF-8 to get the raw module grid, one cell per
     * module. It then draws dark modules as dots on a fixed 900x900 white canvas, with circular
     * finder marks in three corners.
     */
    private Bitmap createRoundedQRCode(final String content) throws WriterException, IOException {

        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");


        ByteMatrix codeMatrix = Encoder.encode(content,
                ErrorCorrectionLevel.H, hints).getMatrix();
        if (codeMatrix == null) {
            throw new IllegalStateException();
        }

        int codeWidth = codeMatrix.getWidth();
        int codeHeight = codeMatrix.getHeight();

        // Example: 25 modules give a total of 29, multiple 900 / 29 = 31, leftPadding (900 - 25 *
        // 31) / 2 = 62 and radius (int) (31 * 0.7) = 21.
        int totalCodeWidth = (codeWidth + 4);
        int totalCodeHeight = (codeHeight + 4);


        int width = Math.max(900, totalCodeWidth);
        int height = Math.max(900, totalCodeHeight);


        int multiple = Math.min(width / totalCodeWidth, height / totalCodeHeight);
        int leftPadding = (width - (codeWidth * multiple)) / 2;
        int topPadding = (height - (codeHeight * multiple)) / 2;

        int radius = (int) (multiple * 0.70f);

        Bitmap qrcodeImage = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(qrcodeImage);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        canvas.drawRect(0f, 0f, 900, 900, paint);

        paint.setColor(Color.BLACK);

        int toDrawX = leftPadding;
        int toDrawY = topPadding;

        for (int y = 0; y < codeHeight; y++) {
            toDrawX = leftPadding;
            for (int x = 0; x < codeWidth; x++) {
                if (codeMatrix.get(x, y) == 1) {
                    // Modules inside the three finder pattern corners are drawn separately below
                    if (!(x <= 7 && y <= 7) && !(x >= codeWidth - 7 && y <= 7) && !(x <= 7 && y >= codeHeight - 7)) {
                        // The dot centre is the cell's running position, and its radius is 0.6 of
                        // radius, e.g. 12.6 px when radius is 21.
                        canvas.drawCircle(toDrawX, toDrawY, radius * 0.6f, paint);
                    }
                }
                toDrawX = toDrawX + multiple;

            }
            toDrawY = toDrawY + multiple;
        }
        // Spans about seven modules; with multiple 31 this is 7 * 31 / 1.8 ≈ 120.6 px.
        float finderRadius = 7 * multiple / 1.8f;

        drawFinderPatternCircleStyle1(canvas, leftPadding, topPadding, finderRadius, paint);
        // With the example numbers, x = 62 + 21 + (25 - 7) * 31 = 641.
        drawFinderPatternCircleStyle1(canvas, (leftPadding + radius + ((codeWidth - 7) * multiple)), topPadding, finderRadius, paint);
        drawFinderPatternCircleStyle1(canvas, leftPadding, (topPadding + radius + ((codeHeight - 7) * multiple)), finderRadius, paint);
        return qrcodeImage;
    }


    /**
     * Draws black, white and black concentric circles at radius, 5/7 and 3/7 of it, centred radius
     * / 1.5 from (x, y); the paint is left black afterward.
     */
    private void drawFinderPatternCircleStyle1(Canvas canvas, int x, int y, float radius, Paint paint) {
        paint.setColor(Color.BLACK);

        float distance = ((radius / 1.5f));

        canvas.drawCircle(x + distance, y + distance, radius, paint);

        paint.setColor(Color.WHITE);
        canvas.drawCircle(x + distance, y + distance, 5 * radius / 7, paint);

        paint.setColor(Color.BLACK);
        canvas.drawCircle(x + distance, y + distance, 3 * radius / 7, paint);


    }

}
