package com.sun.jpropub.vj.globals;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

public class VJGlobals {
	/**
	 * The image of the resource name beside comp's class; null when there is none.
	 */
	public static Image getImage(Object comp, String name) {
		URL url = comp.getClass().getResource(name);
		if (url == null) {
			return null;
		}
		// Toolkit.getImage loads lazily, so a bad image file shows only when drawn.
		return Toolkit.getDefaultToolkit().getImage(url);
	}
}
