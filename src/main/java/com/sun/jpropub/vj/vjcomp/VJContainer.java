/*
 * Keeps a container's children in a vector, in the order they were added, and passes each add and
 * remove on to subclass hooks that handle the child's UI. saveTransient, loadTransient and destroy
 * reach each child in that same order.
 */
package com.sun.jpropub.vj.vjcomp;

import java.util.Vector;

/**
 * A component holding children, in the order added. Subclasses place the children's UI.
 */
public abstract class VJContainer extends VJComponent {
	protected Vector components = new Vector();
	private int showHidePortIndex = -1;

	/**
	 * The child is in the vector before addUIComponent runs, so the hook already finds it in
	 * components.
	 */
	public void addComponent(VJComponent c) {
		components.addElement(c);
		addUIComponent(c);
	}

	/**
	 * removeUIComponent runs even when c is not a child; removeElement then finds nothing and the
	 * result is false.
	 */
	public boolean removeComponent(VJComponent c) {
		removeUIComponent(c);
		return components.removeElement(c);
	}

	protected abstract void addUIComponent(VJComponent c);

	protected abstract void removeUIComponent(VJComponent c);

	/**
	 * -1: no show/hide port.
	 */
	public void setShowHidePortIndex(int i) {
		showHidePortIndex = i;
	}

	public String saveTransient() {
		for (int i = 0; i < components.size(); i++) {
			((VJComponent) components.elementAt(i)).saveTransient();
		}
		return null;
	}

	public void loadTransient(String s) {
		for (int i = 0; i < components.size(); i++) {
			((VJComponent) components.elementAt(i)).loadTransient(s);
		}
	}

	public void destroy() {
		for (int i = 0; i < components.size(); i++) {
			((VJComponent) components.elementAt(i)).destroy();
		}
	}
}
