/*
 * Checks port order and message conversion with a recording component. Static ports set by
 * VJComponentInit come before a dynamic port added earlier, and each input transfer turns a
 * message into a Boolean, its text or a field-values object.
 */
package com.sun.jpropub.vj.vjcomp;

import static org.junit.Assert.*;

import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToVJFieldValuesInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJFieldValuesStrValOutputTransfer;
import com.sun.jpropub.vj.vjcomp.vjtypes.SimpleVJFieldValues;
import com.sun.jpropub.vj.vjcomp.vjtypes.VJFieldValues;

import java.util.Vector;

import org.junit.Test;

public class VJPortTest {

	/** Keeps each message it receives, followed by the index of the port it came on. */
	static class Recorder extends VJComponent {
		/**
		 * Holds message, then port index, in turn, so element 1 is the index after one message.
		 */
		Vector received = new Vector();

		public void VJComponentInit(String nm) {
		}

		public void receiveMessage(Object msg, int port) {
			received.addElement(msg);
			received.addElement(new Integer(port));
		}
	}

	private static Object through(Recorder r, VJPort in, Object msg) {
		// A bare output port with no owner, whose transfer leaves msg as it is, so only the input
		// port's transfer converts it.
		VJPort out = new VJPort(null, new VJFieldValuesStrValOutputTransfer());
		out.connect(in);
		// Cleared first, so element 0 is this message in its converted form.
		r.received.removeAllElements();
		out.sendMessage(msg);
		return r.received.elementAt(0);
	}

	@Test
	public void staticPortsComeFirstThenDynamicOnes() {
		Recorder r = new Recorder();
		VJPort dynamic = new VJPort(r, new VJDynamicInputTransfer());
		// Added before the static ports; VJComponentInit inserts the static ports at the front,
		// which pushes this one to index 2.
		r.addDynamicPort(dynamic);
		VJPort first = new VJPort(r, new VJDynamicInputTransfer());
		VJPort second = new VJPort(r, new VJDynamicInputTransfer());
		r.VJComponentInit(null, new VJPort[] {first, second}, null);

		assertEquals(2, r.getNumberOfStaticPorts());
		assertEquals(3, r.getNumberOfPorts());
		through(r, dynamic, "m");
		// The dynamic port reports index 2 and the second static port index 1.
		assertEquals(new Integer(2), r.received.elementAt(1));
		through(r, second, "m");
		assertEquals(new Integer(1), r.received.elementAt(1));
	}

	@Test
	public void transfersConvertMessages() {
		Recorder r = new Recorder();
		VJPort bool = new VJPort(r, new BasicToBooleanInputTransfer());
		VJPort text = new VJPort(r, new BasicToStringInputTransfer());
		VJPort fields = new VJPort(r, new BasicToVJFieldValuesInputTransfer());

		assertEquals(Boolean.TRUE, through(r, bool, "TRUE"));
		// Only "true", in any case, converts to true; "yes" gives false.
		assertEquals(Boolean.FALSE, through(r, bool, "yes"));
		assertEquals(Boolean.TRUE, through(r, bool, Boolean.TRUE));
		assertEquals("42", through(r, text, new Integer(42)));

		VJFieldValues given = new SimpleVJFieldValues("k", new Object[] {"v"});
		assertSame(given, through(r, fields, given));
		// A message that is not a field-values object becomes one named "7" with null values.
		VJFieldValues made = (VJFieldValues) through(r, fields, new Integer(7));
		assertEquals("7", made.getName());
		assertNull(made.getValues());
	}
}
