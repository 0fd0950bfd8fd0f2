package com.sun.jpropub.vj.vjcomp.vjtypes;

/**
 * A named list of values.
 */
public interface VJFieldValues {
	public String getName();

	/**
	 * May be null, as BasicToVJFieldValuesInputTransfer gives for messages that are not field
	 * values.
	 */
	public Object[] getValues();
}
