package com.sun.jpro.vj.components.tlcontainer;

import java.awt.Graphics;

public class VJDesignPanel102 extends VJDesignPanel {
    static final long serialVersionUID = -7799531000696907675L;

    /**
     * Paints this container: draws the background image and then
     * notifies the paint listener, if any, without painting the children.
     *
     * @param g the specified graphics window
     * @see java.awt.Component#update
     */
    public void paint(Graphics g) {
	// super.paint is never called, so this panel does not paint its children; the listener is
	// still notified.
	drawWallPaper(g);
        notifyPaintListener(g);
    }
}
