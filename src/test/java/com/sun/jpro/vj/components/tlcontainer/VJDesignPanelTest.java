/*
 * Paints a top-level container's panel into an in-memory image. This checks how a named image is
 * laid out, tiled or centred, that a paint listener is told, and that the panel built with the
 * last constructor flag true paints no children.
 */
package com.sun.jpro.vj.components.tlcontainer;

import static org.junit.Assert.*;

import com.sun.jpropub.vj.vjcomp.VJPaintListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class VJDesignPanelTest {
	/**
	 * ARGB ints as BufferedImage.getRGB returns them; GRAY is expected outside the centred image.
	 */
	private static final int RED = 0xffff0000, WHITE = 0xffffffff, GRAY = Color.lightGray.getRGB();

	private boolean childPainted, listenerTold;

	/** Paints the panel of tl, sized w x h, into an image and returns it. */
	private static BufferedImage painted(VJTopLevelContainer tl, int w, int h) {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		tl.getPanel().resize(w, h);
		Graphics g = img.getGraphics();
		tl.getPanel().update(g);
		g.dispose();
		return img;
	}

	@Test
	public void namedImageIsTiledOrCentred() {
		VJTopLevelContainer tl = new VJTopLevelContainer(false);
		tl.setImageName("tile.png");
		assertEquals("tile.png", tl.getImageName());

		// In a 5 by 3 area the tile repeats, so the asserted pixels fall in more than one copy.
		BufferedImage tiled = painted(tl, 5, 3);
		assertEquals(RED, tiled.getRGB(2, 0));
		assertEquals(RED, tiled.getRGB(4, 2));
		assertEquals(WHITE, tiled.getRGB(3, 1));

		((VJDesignPanel) tl.getPanel()).setTiledImage(false);
		// Centred in 6 by 6, the image covers the middle and leaves (0,0) and (4,4) gray.
		BufferedImage centred = painted(tl, 6, 6);
		assertEquals(GRAY, centred.getRGB(0, 0));
		assertEquals(RED, centred.getRGB(2, 2));
		assertEquals(WHITE, centred.getRGB(3, 3));
		assertEquals(GRAY, centred.getRGB(4, 4));
	}

	@Test
	public void listenerIsToldAndThe102PanelPaintsNoChildren() {
		// Runs once with the last constructor flag false, then once with it true.
		for (int is102 = 0; is102 < 2; is102++) {
			VJTopLevelContainer tl = new VJTopLevelContainer(true, false, is102 == 1);
			Component child = new Component() {
				public void paint(Graphics g) {
					childPainted = true;
				}
			};
			child.reshape(0, 0, 5, 5);
			tl.getPanel().add(child);
			((VJDesignPanel) tl.getPanel()).addListenerForVJPaint(new VJPaintListener() {
				public void paintNotify(Component c, Graphics g) {
					listenerTold = true;
				}
			});
			Component frame = tl.getPanel().getParent();
			frame.show();
			childPainted = listenerTold = false;
			painted(tl, 10, 10);
			frame.hide();
			assertTrue(listenerTold);
			// The listener is told in both runs; the child paints only when the flag is false.
			assertEquals(is102 == 0, childPainted);
		}
	}
}
