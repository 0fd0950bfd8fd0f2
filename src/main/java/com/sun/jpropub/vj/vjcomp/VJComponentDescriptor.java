package com.sun.jpropub.vj.vjcomp;

import java.beans.BeanDescriptor;

/**
 * Describes a component: its class, its UI class and its customizer class.
 */
public class VJComponentDescriptor extends BeanDescriptor {
	private Class uiClass;

	public VJComponentDescriptor(Class component, Class ui, Class customizer) {
		// BeanDescriptor keeps the bean and customizer classes; only the UI class is kept here.
		super(component, customizer);
		uiClass = ui;
	}

	public Class getUIClass() {
		return uiClass;
	}
}
