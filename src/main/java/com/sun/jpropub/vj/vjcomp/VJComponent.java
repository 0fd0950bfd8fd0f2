package com.sun.jpropub.vj.vjcomp;

import java.awt.Component;
import java.beans.Beans;
import java.io.Serializable;
import java.util.Vector;

/**
 * Base of every component: holds its UI component, its enclosed bean and its ports. The static
 * ports come first, in the order given to VJComponentInit; dynamic ports follow, in the order
 * added.
 */
public abstract class VJComponent implements Serializable {
	private Component uiComponent;
	private Object enclosedBean;
	private Vector ports = new Vector();
	/**
	 * Static ports fill indices 0 to staticPorts - 1 of ports.
	 */
	private int staticPorts;
	private String name;
	private boolean transitional;
	private boolean designTime;

	public abstract void VJComponentInit(String nm);

	/**
	 * Keeps the UI component, the static ports (none for null) and the enclosed bean.
	 */
	public void VJComponentInit(Component ui, VJPort[] staticPortArray, Object bean) {
		uiComponent = ui;
		enclosedBean = bean;
		if (staticPortArray != null) {
			for (int i = 0; i < staticPortArray.length; i++) {
				// Inserting at staticPorts keeps static ports ahead of dynamic ports added
				// earlier. A second call adds more static ports after the first ones.
				ports.insertElementAt(staticPortArray[i], staticPorts++);
			}
		}
	}

	public Component getUIComponent() {
		return uiComponent;
	}

	public Object getEnclosedBean() {
		return enclosedBean;
	}

	public VJPort getPortAt(int i) {
		return (VJPort) ports.elementAt(i);
	}

	public int getNumberOfPorts() {
		return ports.size();
	}

	public int getNumberOfStaticPorts() {
		return staticPorts;
	}

	public void addDynamicPort(VJPort p) {
		ports.addElement(p);
	}

	/**
	 * VJPort uses this to pass the port's current index to receiveMessage. A port this component
	 * does not hold gives -1.
	 */
	int indexOfPort(VJPort p) {
		return ports.indexOf(p);
	}

	/**
	 * Called by a port of this component, with that port's index, when a message arrives.
	 */
	public void receiveMessage(Object msg, int port) {
	}

	public void setName(String nm) {
		name = nm;
	}

	public String getName() {
		return name;
	}

	public void setTransitional(boolean val) {
		transitional = val;
	}

	public void setDesignTime() {
		designTime = true;
	}

	public boolean isDesignTime() {
		// True when set here or when Beans is globally in design time. setDesignTime cannot be
		// undone.
		return designTime || Beans.isDesignTime();
	}

	public String saveTransient() {
		return null;
	}

	public void loadTransient(String s) {
	}

	public void destroy() {
	}
}
