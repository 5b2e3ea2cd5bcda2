/*
 * Wraps a mutable ARGB bitmap in a canvas, so that shapes, text and other images can be painted
 * into an actor's or a world's picture. Every drawing call shares one paint, so its colour, fill
 * style and text settings carry over from one call to the next. Transparency does not affect
 * drawing into this image. It only sets the alpha of the paint that alpha() builds, which is used
 * when this image is drawn onto another image or by the view.
 */
package com.velterex.greenfoot;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

public class GreenfootImage {

    Bitmap bitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Font font = new Font(0, 12);
    private int transparency = 255;

    /**
     * Reads assets images/file.
     */
    public GreenfootImage(String file) {
        try (InputStream in = Greenfoot.view.getContext().getAssets().open("images/" + file)) {
            // A Canvas can only wrap a mutable bitmap, so the decoded bitmap is copied into a
            // mutable ARGB one.
            setBitmap(BitmapFactory.decodeStream(in).copy(Bitmap.Config.ARGB_8888, true));
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not load image: " + file, e);
        }
    }

    /**
     * A transparent image.
     */
    public GreenfootImage(int width, int height) {
        setBitmap(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    public GreenfootImage(GreenfootImage image) {
        // The font is not copied, so the copy starts with the default style 0 at size 12.
        setBitmap(image.bitmap.copy(Bitmap.Config.ARGB_8888, true));
        transparency = image.transparency;
    }

    /**
     * The canvas is rebuilt each time the bitmap is replaced; otherwise later drawing would land
     * on the old bitmap.
     */
    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public void scale(int width, int height) {
        setBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    public void drawImage(GreenfootImage image, int x, int y) {
        // The alpha comes from the drawn image's transparency, not from this image's.
        canvas.drawBitmap(image.bitmap, x, y, image.alpha());
    }

    /**
     * The paint that draws this image with its transparency.
     */
    Paint alpha() {
        Paint alpha = new Paint(Paint.FILTER_BITMAP_FLAG);
        alpha.setAlpha(transparency);
        return alpha;
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }

    public void setColor(Color color) {
        paint.setColor(color.argb);
    }

    public void fillOval(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(x, y, x + width, y + height, paint);
    }

    public void fillRect(int x, int y, int width, int height) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    /**
     * y is the baseline of the text.
     */
    public void drawString(String text, int x, int y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(font.size);
        // Only style 1 selects bold; any other value draws in the default typeface.
        paint.setTypeface(font.style == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        canvas.drawText(text, x, y, paint);
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}
