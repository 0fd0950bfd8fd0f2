package com.sun.jpro.vj.runtime;

import com.sun.jpro.vj.util.ConsoleWarning;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * What a deployed form needs: its data file, read one UTF-8 line a value, and its components'
 * properties.
 */
public class VJDeploySupport {
	/**
	 * Opens the resource name beside comp's class; null, with a warning, when there is none.
	 */
	public static DataInputStream getDataStream(Object comp, String name) {
		InputStream is = comp.getClass().getResourceAsStream(name);
		if (is == null) {
			ConsoleWarning.print("Data file not found: " + name);
			return null;
		}
		return new DataInputStream(is);
	}

	/**
	 * The next line, without its line end; null at the end of the file.
	 */
	public static String readString(DataInputStream dis) {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		try {
			int b = dis.read();
			// A read that meets end of file at once gives null. So "a\n" gives "a" and then null,
			// never a trailing empty line.
			if (b < 0) {
				return null;
			}
			while (b >= 0 && b != '\n') {
				// Every \r is dropped, not only one before \n, so CRLF files read like LF ones.
				if (b != '\r') {
					line.write(b);
				}
				b = dis.read();
			}
			// The whole line is decoded at once so multi-byte UTF-8 characters stay intact.
			return line.toString("UTF-8");
		}
		catch (IOException e) {
			// An I/O error mid-line loses the partial line, and callers see the same null as at
			// end of file.
			ConsoleWarning.printStackTrace(e);
			return null;
		}
	}

	public static void closeDataStream(DataInputStream dis) {
		try {
			dis.close();
		}
		catch (IOException e) {
			ConsoleWarning.printStackTrace(e);
		}
	}

	/**
	 * Sets bounds and visibility, then font, colours and enabled where not null.
	 */
	public static void setCompProps(Component c, int width, int height, int x, int y, boolean visible,
			Font font, Color fg, Color bg, Boolean enabled) {
		// Bounds and visibility are always applied. A null font, colour or enabled keeps the
		// component's current one.
		c.reshape(x, y, width, height);
		c.show(visible);
		if (font != null) {
			c.setFont(font);
		}
		if (fg != null) {
			c.setForeground(fg);
		}
		if (bg != null) {
			c.setBackground(bg);
		}
		if (enabled != null) {
			c.enable(enabled.booleanValue());
		}
	}
}
