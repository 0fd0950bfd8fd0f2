package com.sun.jpropub.vj.vjcomp.util;

/**
 * Any message as its text.
 */
public class BasicToStringInputTransfer implements VJInputTransfer {
	public Object transfer(Object msg) {
		// null becomes the text "null", not null.
		return String.valueOf(msg);
	}
}
