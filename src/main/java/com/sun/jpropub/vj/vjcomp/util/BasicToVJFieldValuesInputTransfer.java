package com.sun.jpropub.vj.vjcomp.util;

import com.sun.jpropub.vj.vjcomp.vjtypes.SimpleVJFieldValues;
import com.sun.jpropub.vj.vjcomp.vjtypes.VJFieldValues;

/**
 * A VJFieldValues as it is; anything else becomes one named by its text, with no values.
 */
public class BasicToVJFieldValuesInputTransfer implements VJInputTransfer {
	public Object transfer(Object msg) {
		if (msg instanceof VJFieldValues) {
			return msg;
		}
		// Values stay null, not an empty array, and a null message gives the name "null".
		return new SimpleVJFieldValues(String.valueOf(msg), null);
	}
}
