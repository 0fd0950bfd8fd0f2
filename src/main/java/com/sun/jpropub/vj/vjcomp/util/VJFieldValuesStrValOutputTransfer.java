package com.sun.jpropub.vj.vjcomp.util;

/**
 * Sends a VJFieldValues on as it is.
 */
public class VJFieldValuesStrValOutputTransfer implements VJOutputTransfer {
	public Object transfer(Object msg) {
		// Any object passes unchanged, not only a VJFieldValues; there is no check or copy.
		return msg;
	}
}
