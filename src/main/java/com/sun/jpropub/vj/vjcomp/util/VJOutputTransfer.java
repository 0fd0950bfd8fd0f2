package com.sun.jpropub.vj.vjcomp.util;

import java.io.Serializable;

/**
 * Converts a message leaving an output port.
 */
public interface VJOutputTransfer extends Serializable {
	/**
	 * Called once per sent message, before it reaches any joined port.
	 */
	public Object transfer(Object msg);
}
