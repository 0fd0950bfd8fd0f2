/*
 * Builds a top-level container at runtime from a data stream, reading each string in a fixed
 * order. It creates one choice component and loads its data values, key values, name and four
 * visible item labels from the stream. It then sets the container's own display options and
 * initializes the container with no input ports. The stream is closed after that, and the
 * container's size, tiling and position are applied last.
 */
import com.sun.jpro.vj.components.choice.OurChoice;
import com.sun.jpro.vj.components.choice.VJChoice;
import com.sun.jpro.vj.components.tlcontainer.VJDesignPanel;
import com.sun.jpro.vj.components.tlcontainer.VJTopLevelContainer;
import com.sun.jpro.vj.runtime.VJDeploySupport;
import com.sun.jpropub.vj.vjcomp.VJPort;

import java.awt.Color;
import java.io.DataInputStream;

public class VJCd68d1b666a extends VJTopLevelContainer {
	public VJCd68d1b666a() {
		super(false,false,true);
	}

	public void VJComponentInit(String nm) {
		// The stream stays open until after the container's own init, and each readString call
		// takes the next string in sequence, so the reads below depend on the data file's layout.
		DataInputStream dis = getVJDataFile();
	
		VJChoice vjch_Choice_1 = new VJChoice();
		vjch_Choice_1.VJComponentInit("");
		addComponent(vjch_Choice_1);
	
			String[] strKeyArray = new String[4];
			String[] strDataArray = new String[4];

			// The reads are positional: four data values, then four key values, then the name,
			// then four item labels, thirteen strings in all. Reordering these lines would shift
			// every value that follows.
			strDataArray[0] = VJDeploySupport.readString(dis);
			strDataArray[1] = VJDeploySupport.readString(dis);
			strDataArray[2] = VJDeploySupport.readString(dis);
			strDataArray[3] = VJDeploySupport.readString(dis);

			// This replaces the choice's data vector only, and setKeyValues below replaces only
			// the key vector. The visible items are added separately below, and all three must end
			// up with four entries each so that their indexes line up.
			vjch_Choice_1.setDataValues(strDataArray);
			strKeyArray[0] = VJDeploySupport.readString(dis);
			strKeyArray[1] = VJDeploySupport.readString(dis);
			strKeyArray[2] = VJDeploySupport.readString(dis);
			strKeyArray[3] = VJDeploySupport.readString(dis);

			vjch_Choice_1.setKeyValues(strKeyArray);

		vjch_Choice_1.setName(VJDeploySupport.readString(dis));
	
			VJDeploySupport.setCompProps(vjch_Choice_1.getUIComponent(), 198, 36, 16, 82, true, null, null, null, new Boolean(true));
	
		((OurChoice) vjch_Choice_1.getUIComponent()).addItem(VJDeploySupport.readString(dis));
		((OurChoice) vjch_Choice_1.getUIComponent()).addItem(VJDeploySupport.readString(dis));
		((OurChoice) vjch_Choice_1.getUIComponent()).addItem(VJDeploySupport.readString(dis));
		((OurChoice) vjch_Choice_1.getUIComponent()).addItem(VJDeploySupport.readString(dis));
		((OurChoice) vjch_Choice_1.getUIComponent()).select(0);
	
			
		setBackground(Color.lightGray);
	
		setShowHidePortIndex(-1);
	
		setImageName(null);
	
		setExitMenuChoice(false);
	
			// Passing null initializes the container without any input ports.
			VJPort[] vjpInputPorts = null;
	
		try {
			// Any Throwable is printed and swallowed, so construction carries on to close the
			// stream and lay out the container.
			super.VJComponentInit(super.getUI(),vjpInputPorts,super.getUI());
		} catch (java.lang.Throwable e) {
			System.out.println("Exception during VJ connections");
			e.printStackTrace();
		}
	
		// Closed once every string has been read. The remaining steps only configure the
		// container's UI component.
		VJDeploySupport.closeDataStream(dis);
	
			VJDeploySupport.setCompProps(getUIComponent(), 392, 373, 4, 23, true, null, null, null, new Boolean(true));
	
		((VJDesignPanel) getUIComponent()).setTiledImage(true);
	
		getUIComponent().move(0, 0);
	
		setTransitional(true);
	
	}

	/**
	 * Opens the data file named after this class through VJDeploySupport. It must hold the strings
	 * in the order that VJComponentInit reads them.
	 */
	DataInputStream getVJDataFile() {
		return VJDeploySupport.getDataStream(this, "VJCd68d1b666a.dat");
	
	}



}
