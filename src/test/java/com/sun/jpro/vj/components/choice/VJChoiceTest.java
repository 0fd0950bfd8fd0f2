/*
 * Exercises the choice component at run time through its ports. Helpers build a choice with given
 * keys and data values, click an item, and send a message straight into one of its port objects.
 * The tests cover sending the picked key and data on, each input port, rebuilding ports from a
 * deploy list, and the default item at design time.
 */
package com.sun.jpro.vj.components.choice;

import static org.junit.Assert.*;

import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.VJFieldValuesStrValOutputTransfer;
import com.sun.jpropub.vj.vjcomp.vjtypes.SimpleVJFieldValues;

import java.awt.event.ItemEvent;
import java.beans.Beans;

import org.junit.Test;

public class VJChoiceTest {

	/** A choice at run time whose data value for each key is key + "-data". */
	public static VJChoice choice(String... keys) {
		VJChoice c = new VJChoice();
		c.VJComponentInit("");
		String[] data = new String[keys.length];
		for (int i = 0; i < keys.length; i++) {
			data[i] = keys[i] + "-data";
			// Items go into the AWT choice directly while the key and data lists are set
			// separately, so the helper keeps all three in step itself.
			c.choice.addItem(keys[i]);
		}
		c.setKeyValues(keys);
		c.setDataValues(data);
		return c;
	}

	/** Selects item i and dispatches the ItemEvent a click makes. */
	public static void pick(VJChoice c, int i) {
		OurChoice oc = (OurChoice) c.getUIComponent();
		oc.select(i);
		// select alone fires no ItemEvent, so the event a click would make is dispatched by hand.
		oc.dispatchEvent(new ItemEvent(oc, ItemEvent.ITEM_STATE_CHANGED, oc.getItem(i), ItemEvent.SELECTED));
	}

	private static void send(VJChoice c, int port, Object msg) {
		// A bare output port with no owner, whose transfer passes the message on unchanged, joined
		// to the chosen input port.
		VJPort out = new VJPort(null, new VJFieldValuesStrValOutputTransfer());
		out.connect(c.myPorts[port]);
		out.sendMessage(msg);
	}

	private static void assertLists(VJChoice c, String[] keys, String[] data) {
		assertArrayEquals(keys, c.getKeyValues());
		assertArrayEquals(data, c.getDataValues());
		// The AWT items must match the keys, in order.
		String[] items = new String[c.choice.getItemCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = c.choice.getItem(i);
		}
		assertArrayEquals(keys, items);
	}

	@Test
	public void pickingAnItemSendsKeyAndDataValueToJoinedPorts() {
		VJChoice from = choice("One", "Two"), to = choice();
		// to deploys only the add-item port, which then sits at port index 1, after static port 0.
		to.setDeployPorts(new int[] {VJChoice.ADD_ITEM_PORT});
		from.getPortAt(0).connect(to.getPortAt(1));

		pick(from, 1);
		// Picking index 1 sends "Two" with its data value "Two-data", which to adds as its only
		// item.
		assertLists(to, new String[] {"Two"}, new String[] {"Two-data"});
	}

	@Test
	public void inputPortsActOnTheChoice() {
		VJChoice c = choice("One", "Two", "Three"), seen = choice();
		// Deploys every port index from 0 to 6, so each input named below is present.
		c.setDeployPorts(new int[] {0, 1, 2, 3, 4, 5, 6});
		seen.setDeployPorts(new int[] {VJChoice.ADD_ITEM_PORT});
		c.getPortAt(0).connect(seen.getPortAt(1));

		send(c, VJChoice.SET_SELECTION_PORT, "Two");
		// An unknown key leaves the selection where "Two" put it, at index 1.
		send(c, VJChoice.SET_SELECTION_PORT, "Nine");
		assertEquals(1, c.choice.getSelectedIndex());
		// The trigger sends the current pick, "Two", on to seen.
		send(c, VJChoice.TRIGGER_PORT, "go");
		assertLists(seen, new String[] {"Two"}, new String[] {"Two-data"});

		send(c, VJChoice.ENABLE_PORT, Boolean.FALSE);
		assertFalse(c.choice.isEnabled());
		// Enable and visible accept either a Boolean or its text.
		send(c, VJChoice.ENABLE_PORT, "true");
		assertTrue(c.choice.isEnabled());
		send(c, VJChoice.VISIBLE_PORT, "false");
		assertFalse(c.choice.isVisible());
		send(c, VJChoice.VISIBLE_PORT, Boolean.TRUE);
		assertTrue(c.choice.isVisible());

		// A field-values message carries key and data separately; the plain string "Five" becomes
		// both the key and the data.
		send(c, VJChoice.ADD_ITEM_PORT, new SimpleVJFieldValues("Four", new Object[] {"4"}));
		send(c, VJChoice.ADD_ITEM_PORT, "Five");
		assertLists(c, new String[] {"One", "Two", "Three", "Four", "Five"},
				new String[] {"One-data", "Two-data", "Three-data", "4", "Five"});

		send(c, VJChoice.DEL_ITEM_PORT, "Two");
		// Deleting a key that is not in the list changes nothing.
		send(c, VJChoice.DEL_ITEM_PORT, "Nine");
		assertLists(c, new String[] {"One", "Three", "Four", "Five"},
				new String[] {"One-data", "Three-data", "4", "Five"});

		send(c, VJChoice.CLEAR_ITEMS_PORT, "go");
		assertLists(c, new String[0], new String[0]);
		// With no items left, the trigger sends nothing, and seen still holds one key.
		send(c, VJChoice.TRIGGER_PORT, "go");
		assertEquals(1, seen.getKeyValues().length);
	}

	@Test
	public void deployPortsRebuildTheSamePorts() {
		// A choice with no deploy list reports null.
		assertNull(choice().getDeployPorts());

		VJChoice a = choice();
		int[] order = {VJChoice.SET_SELECTION_PORT, VJChoice.TRIGGER_PORT, VJChoice.ADD_ITEM_PORT};
		a.setDeployPorts(order);
		VJChoice b = choice();
		b.setDeployPorts(a.getDeployPorts());

		assertArrayEquals(order, b.getDeployPorts());
		// One static port plus the three deployed ones: deployed entry i lands at port index i +
		// 1, in the order given.
		assertEquals(4, b.getNumberOfPorts());
		for (int i = 0; i < order.length; i++) {
			assertSame(b.myPorts[order[i]], b.getPortAt(i + 1));
		}
		assertEquals(VJChoice.ADD_ITEM_PORT, b.getDeployPorts(2));
		// getDeployPorts(i) gives the i-th deployed index, or -1 past the end.
		assertEquals(-1, b.getDeployPorts(3));
	}

	@Test
	public void keyAndDataListsAndTheDesignTimeDefault() {
		VJChoice c = choice("a", "b");
		// An empty key array leaves the old keys in place.
		c.setKeyValues(new String[0]);
		assertEquals("b", c.getKeyValues(1));
		assertEquals("a-data", c.getDataValues(0));
		// At run time an empty choice has no items; at design time it gets the single item
		// "Choice" as both key and data.
		assertLists(choice(), new String[0], new String[0]);

		Beans.setDesignTime(true);
		try {
			assertLists(choice(), new String[] {"Choice"}, new String[] {"Choice"});
		} finally {
			// Design time is reset in finally because Beans.setDesignTime is JVM-wide and would
			// change the later tests.
			Beans.setDesignTime(false);
		}
	}
}
