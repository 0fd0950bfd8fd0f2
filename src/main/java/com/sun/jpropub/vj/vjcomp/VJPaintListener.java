package com.sun.jpropub.vj.vjcomp;

import java.awt.Component;
import java.awt.Graphics;

/**
 * Told after a panel has painted.
 */
public interface VJPaintListener {
	/**
	 * Receives the painted component and the Graphics it was painted with.
	 */
	public void paintNotify(Component c, Graphics g);
}
