package com.sun.jpropub.vj.vjcomp;

import java.awt.Menu;

/**
 * A menu component: its enclosed bean is an AWT Menu, and it has no UI component.
 */
public class VJMenu extends VJComponent {
	public void VJComponentInit(String nm) {
		// There is no UI component and no ports; nm becomes the menu's label.
		VJComponentInit(null, null, new Menu(nm));
	}

	public Menu getAWTMenu() {
		return (Menu) getEnclosedBean();
	}
}
