package com.sun.jpropub.vj.vjcomp.util;

/**
 * Accepts any message as it is.
 */
public class VJDynamicInputTransfer implements VJInputTransfer {
	public Object transfer(Object msg) {
		// No conversion; the receiver gets the sender's object, null included.
		return msg;
	}
}
