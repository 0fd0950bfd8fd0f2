/*
 * Checks a top-level container through serialization and in its frame. A reloaded container gets
 * its connections, image and exit item back only after loadTransient. Menus added as components
 * join the frame's menu bar, and the close box hides an applet-deployed frame. setUI moves the
 * panel between frames, and destroy disposes the frame and any inner containers.
 */
package com.sun.jpro.vj.components.tlcontainer;

import static org.junit.Assert.*;

import com.sun.jpro.vj.components.choice.VJChoice;
import com.sun.jpro.vj.components.choice.VJChoiceTest;
import com.sun.jpropub.vj.vjcomp.VJMenu;

import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class VJTopLevelContainerTest {

	@Test
	public void reloadedContainerGetsItsListenerImageAndExitMenuBack() throws Exception {
		VJTopLevelContainer tl = new VJTopLevelContainer();
		VJChoice from = VJChoiceTest.choice("One", "Two"), to = VJChoiceTest.choice();
		to.setDeployPorts(new int[] {3}); // VJChoice's add-item port
		from.getPortAt(0).connect(to.getPortAt(1));
		tl.addComponent(from);
		tl.addComponent(to);
		// VJComponentInit runs after the children are added.
		tl.VJComponentInit("");
		tl.setImageName("tile.png");
		tl.setExitMenuChoice(true);

		// A round trip through Java serialization gives a copy to check for what comes back.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(tl);
		out.close();
		VJTopLevelContainer back = (VJTopLevelContainer) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		VJChoice from2 = (VJChoice) back.getComponentVector().elementAt(0);
		VJChoice to2 = (VJChoice) back.getComponentVector().elementAt(1);
		VJDesignPanel panel = (VJDesignPanel) back.getPanel();

		// Before loadTransient, the reloaded copy passes no pick on and has no image.
		VJChoiceTest.pick(from2, 1);
		assertEquals(0, to2.getKeyValues().length);
		assertNull(panel.getImage());

		// loadTransient brings both back; the argument here is null.
		back.loadTransient(null);
		VJChoiceTest.pick(from2, 1);
		assertArrayEquals(new String[] {"Two"}, to2.getKeyValues());
		assertNotNull(panel.getImage());
		VJFrame frame = (VJFrame) back.getUI();
		assertEquals("Exit", frame.getExitMenuItem().getLabel());
		// The exit item's menu is itself in the frame's menu bar.
		assertSame(frame.getMenuBar(), ((java.awt.Menu) frame.getExitMenuItem().getParent()).getParent());
	}

	@Test
	public void frameContainerMenusCloseUiAndDestroy() {
		VJTopLevelContainer tl = new VJTopLevelContainer();
		// A new container has no UI yet; adding a menu gives it a frame.
		assertNull(tl.getUI());

		VJMenu menu = new VJMenu();
		menu.VJComponentInit("Edit");
		tl.addComponent(menu);
		VJFrame frame = (VJFrame) tl.getUI();
		assertSame(menu.getAWTMenu(), frame.getMenuBar().getMenu(0));
		tl.setExitMenuChoice(true);
		// With a menu of its own present, the exit item goes into that menu at index 0.
		assertSame(frame.getExitMenuItem(), menu.getAWTMenu().getItem(0));
		tl.removeComponent(menu);
		assertEquals(0, frame.getMenuBar().getMenuCount());
		assertEquals(0, tl.getMenus().size());

		// Once deployed as an applet, the close box only hides the frame and the test carries on.
		tl.assignDeployType(VJTopLevelContainer.APPLET);
		frame.show();
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertFalse(frame.isVisible());

		Frame other = new Frame("other");
		// Given a Frame, setUI moves the panel into it; given a panel, the new panel takes the old
		// one's place in that frame.
		tl.setUI(other);
		assertSame(other, tl.getPanel().getParent());
		Panel oldPanel = tl.getPanel();
		VJDesignPanel newPanel = new VJDesignPanel();
		tl.setUI(newPanel);
		assertSame(other, newPanel.getParent());
		assertNull(oldPanel.getParent());
		// For a container built with false, setUI with a Frame still gives its panel a Frame
		// parent.
		VJTopLevelContainer bare = new VJTopLevelContainer(false);
		bare.setUI(new Frame());
		assertTrue(bare.getPanel().getParent() instanceof Frame);

		VJTopLevelContainer inner = new VJTopLevelContainer();
		inner.VJComponentInit("");
		tl.addComponent(inner);
		// addNotify makes both displayable, so destroy's effect can be seen.
		other.addNotify();
		inner.getUIComponent().addNotify();
		// destroy reaches the inner container through the child list, and both end up no longer
		// displayable.
		tl.destroy();
		assertFalse(other.isDisplayable());
		assertFalse(inner.getUIComponent().isDisplayable());
	}
}
