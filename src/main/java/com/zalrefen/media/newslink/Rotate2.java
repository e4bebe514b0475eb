/*
 * Draws a cube with a bitmap on each face inside a SurfaceView, seen in perspective from a camera
 * on a sphere around it, placed by the angles phi and theta in degrees. The rotate and set methods
 * change those angles and call updateProjection, which turns them into a unit view direction and
 * projection coefficients. onDraw calls updateProjection again, keeps the faces that turn toward
 * the camera, projects their corners through mapX and mapY into a Path, and hands each one to
 * drawTextureOnFace. Face bitmaps come from the constructor, from setCube, or from rotatelink
 * through update or update_bitmaps. Static face flags record which accepted face was handled last.
 */
package com.zalrefen.media.newslink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class Rotate2 extends SurfaceView {

    /**
     * Shared by all instances; update and update_bitmaps point all six at rotatelink.
     */
    static Bitmap linkBitmapA;
    static int sharedIntA;
    static Bitmap linkBitmapB;
    static int sharedIntB;
    static Bitmap linkBitmapC;
    static int sharedIntC;
    static Bitmap linkBitmapD;
    static int sharedIntD;
    static Bitmap linkBitmapE;
    static int sharedIntE;
    static Bitmap linkBitmapF;
    static int sharedIntF;

    public boolean isWireframe;

    private Bitmap textureFront;
    private Bitmap textureBack;
    private Bitmap textureLeft;
    private Bitmap textureRight;
    private Bitmap textureTop;
    private Bitmap textureBottom;

    /**
     * Read only when update or update_bitmaps copies it into the faces; if it is null then,
     * drawTextureOnFace skips every face and nothing is drawn.
     */
    public Bitmap rotatelink;

    /**
     * drawTextureOnFace sets exactly one of these and top to true for each face it accepts. Faces
     * are visited in index order, so after onDraw the flags name the highest-index face that
     * passed the facing test. Being static, they are shared by all instances.
     */
    public static boolean front;
    public static boolean back;
    public static boolean right;
    public static boolean left;
    public static boolean bottom;

    public Rotate2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SurfaceView is marked will-not-draw by default, so without this onDraw would not be
        // called.
        setWillNotDraw(false);
        // Start 60 degrees from the +z axis and 60 degrees around it, giving a view direction of
        // about (0.433, 0.75, 0.5).
        phi = 60;
        theta = 60;
        isWireframe = false;

        line = new Paint();
        line.setColor(Color.BLACK);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2);
        color = new Paint();
        color.setColor(Color.RED);
        color.setStyle(Paint.Style.FILL);
        // Fill paint reused for every face; drawTextureOnFace puts a new shader on it before each
        // draw.
        temp = new Paint();
        temp.setStyle(Paint.Style.FILL);

        path = new Path();

        // All six faces start with the same resource, decoded into six separate bitmaps.
        textureFront = BitmapFactory.decodeResource(getResources(), R.drawable.q1);
        textureBack = BitmapFactory.decodeResource(getResources(), R.drawable.q1);
        textureLeft = BitmapFactory.decodeResource(getResources(), R.drawable.q1);
        textureRight = BitmapFactory.decodeResource(getResources(), R.drawable.q1);
        textureTop = BitmapFactory.decodeResource(getResources(), R.drawable.q1);
        textureBottom = BitmapFactory.decodeResource(getResources(), R.drawable.q1);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Points all twelve face references at rotatelink, the same as update_bitmaps but inside a
     * try. No redraw is requested here, so the change shows on the next onDraw.
     */
    public void update() {
        try {
            linkBitmapA = rotatelink;
            linkBitmapB = rotatelink;
            linkBitmapC = rotatelink;
            linkBitmapD = rotatelink;
            linkBitmapE = rotatelink;
            linkBitmapF = rotatelink;
            textureFront = rotatelink;
            textureBack = rotatelink;
            textureLeft = rotatelink;
            textureRight = rotatelink;
            textureTop = rotatelink;
            textureBottom = rotatelink;
        } catch(Exception x) {

        }
    }

    public void update_bitmaps() {
        linkBitmapA = rotatelink;
        linkBitmapB = rotatelink;
        linkBitmapC = rotatelink;
        linkBitmapD = rotatelink;
        linkBitmapE = rotatelink;
        linkBitmapF = rotatelink;
        textureFront = rotatelink;
        textureBack = rotatelink;
        textureLeft = rotatelink;
        textureRight = rotatelink;
        textureTop = rotatelink;
        textureBottom =rotatelink;
    }

    /**
     * Parameter order follows face indices 0 to 5 in onDraw: bit1 covers the z=1 face, bit2 x=1,
     * bit3 y=-1, bit4 x=-1, bit5 y=1 and bit6 z=-1, as traced from cubeFaces.
     */
    public void setCube(Bitmap bit1, Bitmap bit2, Bitmap bit3, Bitmap bit4, Bitmap bit5, Bitmap bit6) {
        textureFront = bit1;
        textureBack = bit2;
        textureLeft = bit3;
        textureRight = bit4;
        textureTop = bit5;
        textureBottom = bit6;
    }

    /**
     * Camera distance from the cube centre along the view direction; corners lie within sqrt(3),
     * about 1.73, of the centre, so the camera stays outside the cube.
     */
    public final double d = 5.0;
    public final double p = 4.0;
    /**
     * Scale from projected units to pixels, built into the projection coefficients.
     */
    public final double s = 1000.0;
    Paint line;
    Paint color;

    Paint temp;
    Path path;
    /**
     * Multiplies degrees into radians for Math.sin and Math.cos.
     */
    public final double deg = Math.PI / 180.0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        double[][] cubeShape;
        int[][] cubeFaces;

        try{

            // Called here as well so a size change since the last rotation moves the centre.
            updateProjection();

            cubeShape = new double[][] {
                    {1, 1, 1},
                    {1, -1, 1},
                    {-1, 1, 1},
                    {-1, -1, 1},
                    {1, 1, -1},
                    {1, -1, -1},
                    {-1, 1, -1},
                    {-1, -1, -1}
            };

            // Each row lists four corner indices in order around one face. This winding makes the
            // cross product below point into the cube. Rows 0 to 5 are the z=1, x=1, y=-1, x=-1,
            // y=1 and z=-1 faces.
            cubeFaces = new int[][] {
                    {0, 1, 3, 2},
                    {1, 0, 4, 5},
                    {3, 1, 5, 7},
                    {2, 3, 7, 6},
                    {0, 2, 6, 4},
                    {5, 4, 6, 7}
            };
        } catch (Exception x) {
            // If setup fails, nothing is drawn this frame.
            return;
        }

        // No depth sorting is needed: on a convex cube, faces that pass the facing test never
        // overlap on screen.
        for (int i=0; i<6; i++) { // "faces"
            // A failure here skips only the current face.
            try {

                double[] e1 = {cubeShape[cubeFaces[i][0]][0] - cubeShape[cubeFaces[i][1]][0], cubeShape[cubeFaces[i][0]][1] - cubeShape[cubeFaces[i][1]][1], cubeShape[cubeFaces[i][0]][2] - cubeShape[cubeFaces[i][1]][2]};
                double[] e2 = {cubeShape[cubeFaces[i][0]][0] - cubeShape[cubeFaces[i][2]][0], cubeShape[cubeFaces[i][0]][1] - cubeShape[cubeFaces[i][2]][1], cubeShape[cubeFaces[i][0]][2] - cubeShape[cubeFaces[i][2]][2]};

                // For face 0, e1 = (0,2,0) and e2 = (2,2,0), so the cross product is (0,0,-4),
                // normalised to (0,0,-1): inward from the z=1 face.
                double[] orthogonal =  new double[] {e1[1]*e2[2]-e1[2]*e2[1], e1[2]*e2[0]-e1[0]*e2[2], e1[0]*e2[1]-e1[1]*e2[0]};

                double len = Math.sqrt(orthogonal[0]*orthogonal[0]+orthogonal[1]*orthogonal[1]+orthogonal[2]*orthogonal[2]);
                orthogonal[0] = orthogonal[0] / len;
                orthogonal[1] = orthogonal[1] / len;
                orthogonal[2] = orthogonal[2] / len;

                // Vector from the camera, at d times the view direction, to the face's first
                // corner. At the start this is (1,1,1) - (2.165, 3.75, 2.5) = (-1.165, -2.75,
                // -1.5).
                double[] line=  new double[] {cubeShape[cubeFaces[i][0]][0] - d* normalX, cubeShape[cubeFaces[i][0]][1] - d* normalY, cubeShape[cubeFaces[i][0]][2]  - d* normalZ};
                // The camera is 5 from the centre and corners are within 1.73, so this length
                // cannot be zero.
                len = Math.sqrt(line[0]*line[0]+line[1]*line[1]+line[2]*line[2]);
                line[0] = line[0] / len;
                line[1] = line[1] / len;
                line[2] = line[2] / len;

                // Cosine between the view ray and the inward normal; positive means the face turns
                // toward the camera. Face 0 at the start gives 1.5 before scaling, so it is drawn.
                double factor = line[0]*orthogonal[0]+line[1]*orthogonal[1]+line[2]*orthogonal[2];

                path.reset();
                // Project the four corners in face order into a closed polygon in screen pixels.
                path.moveTo(mapX(cubeShape[cubeFaces[i][0]][0], cubeShape[cubeFaces[i][0]][1], cubeShape[cubeFaces[i][0]][2]), mapY(cubeShape[cubeFaces[i][0]][0], cubeShape[cubeFaces[i][0]][1], cubeShape[cubeFaces[i][0]][2]));
                path.lineTo(mapX(cubeShape[cubeFaces[i][1]][0], cubeShape[cubeFaces[i][1]][1], cubeShape[cubeFaces[i][1]][2]), mapY(cubeShape[cubeFaces[i][1]][0], cubeShape[cubeFaces[i][1]][1], cubeShape[cubeFaces[i][1]][2]));
                path.lineTo(mapX(cubeShape[cubeFaces[i][2]][0], cubeShape[cubeFaces[i][2]][1], cubeShape[cubeFaces[i][2]][2]), mapY(cubeShape[cubeFaces[i][2]][0], cubeShape[cubeFaces[i][2]][1], cubeShape[cubeFaces[i][2]][2]));
                path.lineTo(mapX(cubeShape[cubeFaces[i][3]][0], cubeShape[cubeFaces[i][3]][1], cubeShape[cubeFaces[i][3]][2]), mapY(cubeShape[cubeFaces[i][3]][0], cubeShape[cubeFaces[i][3]][1], cubeShape[cubeFaces[i][3]][2]));
                path.close();

                drawTextureOnFace(canvas, path, factor, i);
            } catch (Exception x) {
                // Ignore it
            }
        }
    }

    /**
     * Draws nothing when factor is zero or below, that is, when the face is edge-on or turned
     * away.
     */
    private void drawTextureOnFace(Canvas canvas, Path path, double factor, int faceIndex) {
        if (factor > 0) {
            Bitmap texture = null;

            // The flags are set before the texture check, so a face with a null or recycled bitmap
            // still becomes the marked face.
            switch (faceIndex) {
                case 0:
                    texture = textureFront;
                    this.front=true;
                    this.back=false;
                    this.right=false;
                    this.left=false;
                    this.bottom=false;
                    this.top=false;
                    break;
                case 1:
                    texture = textureBack;
                    this.front=false;
                    this.back=true;
                    this.right=false;
                    this.left=false;
                    this.bottom=false;
                    this.top=false;
                    break;
                case 2:
                    texture = textureLeft;
                    this.front=false;
                    this.back=false;
                    this.right=false;
                    this.left=true;
                    this.bottom=false;
                    this.top=false;
                    break;
                case 3:
                    texture = textureRight;
                    this.front=false;
                    this.back=false;
                    this.right=true;
                    this.left=false;
                    this.bottom=false;
                    this.top=false;
                    break;
                case 4:
                    texture = textureTop;
                    this.front=false;
                    this.back=false;
                    this.right=false;
                    this.left=false;
                    this.bottom=false;
                    this.top=true;
                    break;
                case 5:
                    texture = textureBottom;
                    this.front=false;
                    this.back=false;
                    this.right=false;
                    this.left=false;
                    this.bottom=true;
                    this.top=false;
                    break;
            }

            if (texture != null && !texture.isRecycled()) {
                try {
                    // The whole bitmap is stretched onto the axis-aligned bounding box of the
                    // projected quad, and the path clips it. The image is therefore scaled but not
                    // perspective-warped to the face.
                    RectF bounds = new RectF();
                    path.computeBounds(bounds, true);

                    Matrix matrix = new Matrix();
                    matrix.setRectToRect(new RectF(0, 0, texture.getWidth(), texture.getHeight()), bounds, Matrix.ScaleToFit.FILL);

                    BitmapShader shader = new BitmapShader(texture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    shader.setLocalMatrix(matrix);
                    temp.setShader(shader);

                    canvas.drawPath(path, temp);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Wraps each angle once by 360 into (-180, 180], so 195 becomes -165. One wrap is enough
     * because the setters leave values inside (-360, 360) and rotate steps move 15 degrees.
     */
    private void updateProjection() {
        if (phi <= -180) {
            phi += 360;
        } else if (phi > 180) {
            phi -= 360;
        }

        if (theta <= -180) {
            theta += 360;
        } else if (theta > 180) {
            theta -= 360;
        }

        // Unit view direction (sin phi cos theta, sin phi sin theta, cos phi), with phi measured
        // from the z axis; at 60 and 60 it is (0.433, 0.75, 0.5).
        normalZ = Math.cos(deg * phi);
        normalY = Math.sin(deg * phi) * Math.sin(deg * theta);
        normalX = Math.sin(deg * phi) * Math.cos(deg * theta);

        // Horizontal screen axis (-sin theta, cos theta, 0) and vertical axis (-cos phi cos theta,
        // -cos phi sin theta, sin phi), both perpendicular to the view direction and scaled by s.
        projCoefX1 = -s * Math.sin(deg * theta);
        projCoefX2 = s * Math.cos(deg * theta);
        projCoefY1 = -s * Math.cos(deg * phi) * Math.cos(deg * theta);
        projCoefY2 = -s * Math.cos(deg * phi) * Math.sin(deg * theta);
        projCoefY3 = s * Math.sin(deg * phi);
        // Recomputed on each call so the cube stays centred in a resized view.
        centerY = (getHeight() / 2.0f);
        centerX = (getWidth() / 2.0f);
    }

    /**
     * Perspective divide: the denominator is the point's depth along the view direction minus d.
     * For cube corners it lies between about -6.73 and -3.27, so it never reaches zero.
     */
    public float mapX(double x, double y, double z) {
        return centerX + (float) (( projCoefX1 * x + projCoefX2 * y) / (normalX * x + normalY * y + normalZ * z - d));
    }

    public float mapY(double x, double y, double z) {
        // The offset is cast to int, so y is truncated toward zero to whole pixels while x keeps
        // its fraction.
        return centerY + (int) (( projCoefY1 * x + projCoefY2 * y + projCoefY3 * z) / (normalX * x + normalY * y + normalZ * z - d));
    }

    /**
     * Measures to the unit view-direction point (normalX, normalY, normalZ), not to the camera at
     * distance d.
     */
    public double distance(double x, double y, double z) {
        return Math.sqrt((normalX - x) * (normalX - x) + (normalY - y) * (normalY - y) + (normalZ - z) * (normalZ - z));
    }

    private Bitmap texture;
    public static boolean top;
    private float centerX;
    private float centerY;
    private double projCoefX1;
    private double projCoefX2;
    private double projCoefY1;
    private double projCoefY2;
    private double projCoefY3;
    private double normalZ;
    private double normalY;
    private double normalX;
    private double theta;
    private double phi;

    public void rotateRight() {
        // Snaps theta to the nearest multiple of 15, then steps up one notch: 37 gives round(2.47)
        // = 2, then 45. Math.round rounds halves upward, so -22.5 snaps to -15 and then steps to
        // 0.
        long n = Math.round(theta / 15);
        theta = n * 15 + 15;
        updateProjection();
    }

    public void rotateLeft() {
        // Same snapping as rotateRight, then one 15-degree step down; 37 gives 15.
        long n = Math.round(theta / 15);
        theta = n * 15 - 15;
        updateProjection();
    }

    public void rotateUp() {
        // Lowers phi, so from 60 the camera moves to 45, closer to the +z axis.
        long n = Math.round(phi / 15);
        phi = n * 15 - 15;
        updateProjection();
    }

    public void rotateDown() {
        // Raises phi by one notch after snapping, moving the camera away from the +z axis.
        long n = Math.round(phi / 15);
        phi = n * 15 + 15;
        updateProjection();
    }

    public double getPhi() {
        return phi;
    }

    public double getTheta() {
        return theta;
    }

    public void setPhi(double value) {
        // Java's % keeps the sign, so -400 gives -40 and 400 gives 40. updateProjection then wraps the
        // result into (-180, 180].
        this.phi = value % 360;
        updateProjection();
    }

    public void setTheta(double value) {
        // Same reduction and wrapping as setPhi.
        this.theta = value % 360;
        updateProjection();
    }

}
