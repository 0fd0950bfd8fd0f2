import com.sun.jpro.vj.components.tlcontainer.VJTopLevelContainer;

import java.awt.Frame;
import java.awt.Insets;

/**
 * Starts the form as its host does: in a frame container, deployed as an application, with a
 * File menu holding Exit.
 */
public class VJCd68d1b666aMain {
	public static void main(String[] args) {
		VJCd68d1b666a form = new VJCd68d1b666a();
		form.VJComponentInit("");

		VJTopLevelContainer container = new VJTopLevelContainer();
		container.addComponent(form);
		container.VJComponentInit("");
		container.assignDeployType(VJTopLevelContainer.APPLICATION);
		container.setExitMenuChoice(true);

		Frame frame = (Frame) container.getUI();
		// addNotify creates the peer so the insets are known. The form's 392 x 373 is then grown
		// by the frame's borders.
		frame.addNotify();
		Insets in = frame.insets();
		frame.resize(392 + in.left + in.right, 373 + in.top + in.bottom);
		frame.show();
	}
}
