/*
 * Checks the choice form end to end. Starting it shows a frame whose File menu holds the exit item
 * and whose choice lists the keys from the data file. Child JVMs run Probe to check that both ways
 * out end the process with status 0. Further tests check the form's choice, its key and data lists
 * and bounds, and the component info built from its string table.
 */
import static org.junit.Assert.*;

import com.sun.jpro.vj.components.choice.OurChoice;
import com.sun.jpro.vj.components.choice.VJChoice;
import com.sun.jpro.vj.components.tlcontainer.VJFrame;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;

import java.awt.Choice;
import java.awt.Container;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import org.junit.Test;

public class VJCd68d1b666aTest {
	/**
	 * The keys expected in the form's choice, in data-file order; their data values are checked as
	 * "1" to "4".
	 */
	private static final String[] KEYS = {"One", "Two", "Three", "Four"};

	/** Starts the program, then ends it by File > Exit ("exit") or by the close box. */
	public static class Probe {
		/**
		 * Runs in a child process; the final System.exit(3) is reached only if neither way out has
		 * ended the process, so the parent's check for 0 then fails.
		 */
		public static void main(String[] args) {
			VJCd68d1b666aMain.main(args);
			Frame frame = Frame.getFrames()[0];
			if (args[0].equals("exit")) {
				// Menu 0, item 0 is File > Exit, as the main test asserts of the frame.
				MenuItem exit = frame.getMenuBar().getMenu(0).getItem(0);
				exit.dispatchEvent(new ActionEvent(exit, ActionEvent.ACTION_PERFORMED, exit.getLabel()));
			} else {
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			}
			System.exit(3);
		}
	}

	private static int run(String how) throws Exception {
		// Starts the same java binary with the same class path, so the child process finds the
		// program and its data file.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Probe.class.getName(), how)
				.inheritIO().start().waitFor();
	}

	@Test
	public void startOpensTheFormWithFileExit() throws Exception {
		VJCd68d1b666aMain.main(new String[0]);
		VJFrame frame = null;
		// Frame.getFrames also returns frames made earlier in this JVM, so only a showing one is
		// taken; if several show, the last one wins.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing()) frame = (VJFrame) f;
		}
		assertEquals("File", frame.getMenuBar().getMenu(0).getLabel());
		assertSame(frame.getExitMenuItem(), frame.getMenuBar().getMenu(0).getItem(0));
		// Two levels below the frame sits the form's container, and its first child is the choice.
		Container form = (Container) ((Container) frame.getComponent(0)).getComponent(0);
		Choice choice = (Choice) form.getComponent(0);
		assertEquals(KEYS.length, choice.getItemCount());
		for (int i = 0; i < KEYS.length; i++) {
			assertEquals(KEYS[i], choice.getItem(i));
		}
		frame.dispose();

		// Each way out runs in its own JVM because ending the program ends that whole process; 0
		// shows it ended before Probe's System.exit(3).
		assertEquals(0, run("exit"));
		assertEquals(0, run("close"));
	}

	@Test
	public void formTakesItsChoiceFromTheDataFile() {
		VJCd68d1b666a form = new VJCd68d1b666a();
		form.VJComponentInit("");
		VJChoice vjChoice = (VJChoice) form.getComponentVector().elementAt(0);
		OurChoice choice = (OurChoice) vjChoice.getUIComponent();

		assertEquals("Choice_1", vjChoice.getName());
		assertArrayEquals(KEYS, vjChoice.getKeyValues());
		assertArrayEquals(new String[] {"1", "2", "3", "4"}, vjChoice.getDataValues());
		for (int i = 0; i < KEYS.length; i++) {
			assertEquals(KEYS[i], choice.getItem(i));
		}
		assertEquals(0, choice.getSelectedIndex());
		// The choice sits at (16, 82) and is 198 by 36; the form fills the 392 by 373 inside area
		// that main sizes the frame to.
		assertEquals(new Rectangle(16, 82, 198, 36), choice.bounds());
		assertEquals(new Rectangle(0, 0, 392, 373), form.getUIComponent().bounds());
	}

	@Test
	public void componentInfoComesFromItsStringTable() {
		VJCd68d1b666aVJComponentInfo info = new VJCd68d1b666aVJComponentInfo();
		VJComponentDescriptor descriptor = info.getVJComponentDescriptor();

		// The descriptor ties the form class to a plain Panel as its UI and to the default
		// customizer. Name, display name and description are the string table's key6 to key8, and
		// the iconic name is key9.
		assertSame(VJCd68d1b666a.class, descriptor.getBeanClass());
		assertSame(java.awt.Panel.class, descriptor.getUIClass());
		assertEquals("com.sun.jpro.vj.designtime.VJDefaultCustomizer", descriptor.getCustomizerClass().getName());
		assertEquals("VJCd68d1b666a", descriptor.getName());
		assertEquals("Choice Form", descriptor.getDisplayName());
		assertEquals("A form holding one choice filled from its data file", descriptor.getShortDescription());
		// An empty array, not the base class's null: the form has no ports.
		assertEquals(0, info.getVJPortDescriptors().length);
		assertTrue(info.isShowByIconImage());
		assertEquals("ChoiceForm", info.getIconicName());
	}
}
