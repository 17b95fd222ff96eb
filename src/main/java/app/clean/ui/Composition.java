/*
 * A parsed animation: its size in pixels, its first and last frame, its frame rate, and its image
 * assets keyed by id.
 */
package app.clean.ui;

import java.util.Map;

public class Composition {
    public final int width;
    public final int height;
    public final float startFrame;
    public final float endFrame;
    public final float frameRate;
    public final Map<String, ImageAsset> images;

    public Composition(int width, int height, float startFrame, float endFrame, float frameRate,
            Map<String, ImageAsset> images) {
        this.width = width;
        this.height = height;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
        this.images = images;
    }
}
