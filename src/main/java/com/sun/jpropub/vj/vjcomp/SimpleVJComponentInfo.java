package com.sun.jpropub.vj.vjcomp;

/**
 * Base of component infos: design-time metadata, with plain defaults.
 */
public class SimpleVJComponentInfo {
	/**
	 * Defaults are no descriptor, null ports rather than an empty array, and no icon.
	 */
	public VJComponentDescriptor getVJComponentDescriptor() {
		return null;
	}

	public VJPortDescriptor[] getVJPortDescriptors() {
		return null;
	}

	public boolean isShowByIconImage() {
		return false;
	}

	public String getIconicName() {
		return null;
	}
}
