package com.sun.jpro.vj.components.tlcontainer;

import com.sun.jpropub.vj.vjcomp.VJPaintListener;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;

/*
 * Container class with an image background
 * this is the central container object for this system
 */
public class VJDesignPanel extends Panel {
    private static final long serialVersionUID = -8726869816447013962L;

    /**
     * Not serialized; after deserialization bgImage is null until setImage runs again, while
     * imageName is kept so the image can be looked up again.
     */
    private transient VJPaintListener paintListener;

    private transient Image bgImage;
    private boolean tiledImage = true;
    private String imageName;

    /**
     * Updates the display. This method is called in response to a call to
     * <code>repaint</code>. Unless a tiled background image covers the panel,
     * it clears this component by filling it with the background color,
     * then calls <code>paint(g)</code>.
     *
     * @param g the specified graphics window
     * @see java.awt.Component#paint
     */
    public void update(Graphics g) {
	// Tiles start at 0,0 and repeat until they pass the panel's width and height, so clearing
	// first would only be painted over.
	if (bgImage == null || !tiledImage) {  
	    //fill in background if there is no image or it is not tiled
            Dimension sz = size();
            g.setColor(getBackground());
            g.fillRect(0, 0, sz.width, sz.height);
            g.setColor(getForeground());
        }
        paint(g);
    }

    /*
     * Draws the panel background image.
     */
    protected void drawWallPaper(Graphics g) {
	if (bgImage == null) {
	    return;
	}
	Dimension dim = size();
	// Both sizes are -1 while unknown; passing this panel as observer lets AWT repaint it once the
	// image data arrives.
	int imageWidth = bgImage.getWidth(this);
	int imageHeight = bgImage.getHeight(this);
	int x = 0;
	int y = 0;
	if (tiledImage) {
	    //an image without known size cannot be tiled
	    if (imageWidth <= 0 || imageHeight <= 0) {
		return;
	    }
	    // Example: a 100x50 panel with a 40x30 image draws tiles at x 0, 40, 80 and y 0, 30, six
	    // in all, the last ones clipped.
	    while (y < dim.height) {
		x = 0;
		while (x < dim.width) {
		    g.drawImage(bgImage, x, y, imageWidth, imageHeight, this);
		    x += imageWidth;
		}
		y += imageHeight;
	    }
	}
	else {  
	    //not tiled, so just center image.
	    x = Math.max(0, (dim.width - imageWidth) / 2);
	    y = Math.max(0, (dim.height - imageHeight) / 2);
	    g.drawImage(bgImage, x, y, imageWidth, imageHeight, this);
	}
    }

    /**
     * Paints this container: draws the background image, paints the
     * children and then notifies the paint listener, if any.
     *
     * @param g the specified graphics window
     * @see java.awt.Component#update
     */
    public void paint(Graphics g) {
	// Order matters: wallpaper first so children paint over it, listener last so it draws over
	// everything.
	drawWallPaper(g);
        super.paint(g);

        //notify listener, if any
        notifyPaintListener(g);
    }

    /*
     * Notify's whether any listener is interested in this
     * panel's Paint events. Runs through the special interface method
     * call "paintNotify" on the listener.
     */
    protected void notifyPaintListener(Graphics g) {
        if (paintListener != null)
            paintListener.paintNotify(this, g);
    }

    /**
     * Adds a paint listener. There can be only one paint listener.
     * Subsequent calls for adding paint Listener will wipe out previous additions.
     */
    public void addListenerForVJPaint(VJPaintListener listener) {
        // Only one listener is held; a new one replaces the old one, and null clears it.
        paintListener = listener;
    }

    /**
     * Removes the currently added paint listener.
     */
    public void removeListenerForVJPaint() {
        paintListener = null;
    }

    /**
     * Gets image name.
     */
    String getImageName() {
	return(imageName);
    }

    /**
     * Sets image name.
     */
    void setImageName(String name) {
	imageName = name;
    }

    /**
     * Returns whether or not the image should be tiled.
     */
    public boolean isTiledImage() {
	return(tiledImage);
    }

    /**
     * Sets tiled image status.
     */
    public void setTiledImage(boolean tiled) {
	tiledImage = tiled;
    }

    /**
     * Gets the background image.
     */
    Image getImage() {
	return(bgImage);
    }

    /**
     * Sets the background image
     */
    void setImage(Image img) {
	if (img != null) {
	    // Blocks until loading ends so the width and height are known when drawWallPaper runs.
	    bgImage = loadImageSynchronously(img);
	}
	else {
	    bgImage = null;
	}
    }

    /**
     * Prepares image to be drawn by loading it synchronously.
     */
    private Image loadImageSynchronously(Image img) {
	MediaTracker tracker = new MediaTracker(this);
	tracker.addImage(img, 0);
	// Errors and interruption are ignored; the image is returned even if loading did not finish.
	try {
	    tracker.waitForID(0);
	}
	catch(Exception e) {
	}
	return(img);
    }
}
