package com.sun.jpropub.vj.vjcomp.util;

/**
 * A Boolean as it is; anything else by its text, "true" in any case giving true.
 */
public class BasicToBooleanInputTransfer implements VJInputTransfer {
	public Object transfer(Object msg) {
		if (msg instanceof Boolean) {
			return msg;
		}
		// null becomes "null", so false, and any text other than true gives false.
		return Boolean.valueOf(String.valueOf(msg));
	}
}
