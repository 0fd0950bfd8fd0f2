/*
 * Holds a name and its values as given, and hands back the same array it was built with; the
 * values may be null.
 */
package com.sun.jpropub.vj.vjcomp.vjtypes;

import java.io.Serializable;

public class SimpleVJFieldValues implements VJFieldValues, Serializable {
	private String name;
	private Object[] values;

	public SimpleVJFieldValues(String name, Object[] values) {
		this.name = name;
		this.values = values;
	}

	public String getName() {
		return name;
	}

	public Object[] getValues() {
		return values;
	}
}
