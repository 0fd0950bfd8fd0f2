package com.sun.jpropub.vj.vjcomp.util;

import java.io.Serializable;

/**
 * Converts a message arriving at an input port into what its component expects.
 */
public interface VJInputTransfer extends Serializable {
	/**
	 * Called once per joined input port for every message sent.
	 */
	public Object transfer(Object msg);
}
