/*
 * One image of a Composition. The bitmap is set once it is decoded, for instance from the image
 * entry of the same file name in a zip.
 */
package app.clean.ui;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class ImageAsset {
    public final String id;
    public final int width;
    public final int height;
    public final String fileName;
    public final String dirName;

    @Nullable
    public Bitmap bitmap;

    public ImageAsset(String id, int width, int height, String fileName, String dirName) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.fileName = fileName;
        this.dirName = dirName;
    }
}
