/*
 * Wraps an OurChoice list as a port-based component. Two parallel vectors, keyValues (the labels
 * shown) and dataValues (the payloads), stay aligned by index with the choice's items. One output
 * port, created in VJComponentInit, sends the current selection when the user picks an item or a
 * trigger message arrives. Input ports are created on demand by setDeployPorts from integer codes,
 * and receiveMessage dispatches on them. getDeployPorts turns the ports back into codes.
 * VJComponentInit must run first, because it creates the choice that the other methods use.
 */
package com.sun.jpro.vj.components.choice;

import com.sun.jpro.vj.util.ConsoleWarning;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.util.BasicToBooleanInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToStringInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.BasicToVJFieldValuesInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJDynamicInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJFieldValuesStrValOutputTransfer;
import com.sun.jpropub.vj.vjcomp.vjtypes.SimpleVJFieldValues;
import com.sun.jpropub.vj.vjcomp.vjtypes.VJFieldValues;

import java.util.Vector;

import sunw.io.Serializable;

public class VJChoice extends VJComponent implements ChoiceListener, Serializable {

    static final long serialVersionUID = 8015414066764410439L;

	/**
	 * These codes serve both as indexes into myPorts and as the values exchanged through
	 * getDeployPorts and setDeployPorts. SEND_SELECTION_PORT is the only one created outside
	 * setDeployPorts.
	 */
	static final int TRIGGER_PORT=0;
	static final int ENABLE_PORT=1;
	static final int VISIBLE_PORT=2;
	static final int ADD_ITEM_PORT=3;
	static final int DEL_ITEM_PORT=4;
	static final int CLEAR_ITEMS_PORT=5;
	static final int SET_SELECTION_PORT=6;
	static final int SEND_SELECTION_PORT=7;
	static final int MAX_PORTS=8;

	/**
	 * Slots stay null until their port is created. receiveMessage compares ports by identity, so a
	 * null slot never matches a real port.
	 */
	VJPort[] myPorts=new VJPort[MAX_PORTS];
	int[] dynamicPorts;

    /**
     * At design time this seeds one "Choice" entry into both vectors and into the choice together,
     * which keeps the three aligned.
     */
    public void VJComponentInit(String nm) {
        choice = new OurChoice();
		if(isDesignTime()) {
			String defaultVal="Choice";
			keyValues.addElement(defaultVal);
			dataValues.addElement(defaultVal);
			choice.addItem(defaultVal);
		}
		setTransitional(true);
		try {
	        // The array initializer creates the send port and stores it in myPorts in one step, so
	        // emitValue can find it. If this throws, the listener below is never registered and
	        // user selections will not reach select.
	        super.VJComponentInit(choice, new VJPort[] {myPorts[SEND_SELECTION_PORT]=new VJPort(this,new VJFieldValuesStrValOutputTransfer())}, choice);
			choice.addChoiceListener(this);
		}
		catch(Exception e) {
			System.out.println("Couldn't get Choice's method: "+e.getMessage());
		}
    }

	private void EnableComponent(boolean boolVal) {
		OurChoice c = (OurChoice) getEnclosedBean();
		c.enable(boolVal);
	}

    /**
     * Ports are matched by identity against myPorts, so a port's position does not matter. A
     * message on any other port is ignored. The enable and visible branches expect msg to be a
     * Boolean.
     */
    public void receiveMessage(Object msg, int source_port) {
		VJPort aPort = getPortAt(source_port);
		OurChoice c = (OurChoice) getEnclosedBean();
		if(aPort == myPorts[TRIGGER_PORT]) {
			emitValue(c);
		
		} else if(aPort == myPorts[ENABLE_PORT]) {
			EnableComponent(((Boolean)msg).booleanValue());
		
		 } else if(aPort == myPorts[VISIBLE_PORT]) {
			c.show(((Boolean)msg).booleanValue());
		
		} else if(aPort == myPorts[ADD_ITEM_PORT]) {
			addValue(c, msg);
		
		} else if(aPort == myPorts[DEL_ITEM_PORT]) {
			delValue(c, msg);
		
		} else if(aPort == myPorts[CLEAR_ITEMS_PORT]) {
			clearItems(c);
		
		} else if(aPort == myPorts[SET_SELECTION_PORT]) {
			setSelection(c, msg);
		}
    }

	/**
	 * OurChoice calls this when it receives an ACTION_EVENT.
	 */
	public void select(ChoiceEvent e) {
		OurChoice c = (OurChoice) getEnclosedBean();
		emitValue(c);
	}

	// NOT DOING ANYTHING AS OF NOW
	public void componentChanged(ChoiceEvent e) {
	}

    /**
     * Worked example: with keys [Red, Blue], data [r, b] and index 1 selected, this sends a field
     * value named Blue holding [b] when the port uses VJFieldValuesStrValOutputTransfer, and
     * otherwise sends the string b. An index of -1, meaning nothing is selected, sends nothing.
     */
    private void emitValue(OurChoice c) {
		if(myPorts[SEND_SELECTION_PORT]==null) return;
		int index = c.getSelectedIndex();
		if(index>=0)
			{
			String val = (String) dataValues.elementAt(index);	
			Object[] vals = { dataValues.elementAt(index) };
			SimpleVJFieldValues fval = new SimpleVJFieldValues((String)keyValues.elementAt(index),vals);
			try {
				VJPort aPort = myPorts[SEND_SELECTION_PORT];
                if (aPort.getOutputTransferObject() instanceof VJFieldValuesStrValOutputTransfer)
                    aPort.sendMessage(fval);
                else
                    aPort.sendMessage(val);
			}
			catch(Exception e) {
				ConsoleWarning.print("Exception when sending message: "+e.getMessage());
				ConsoleWarning.printStackTrace(e);
			}
		}
		}

	/**
	 * Worked examples: name Red with values [r, x] adds key Red and data r, and warns about the
	 * extra value. Name Red with no values adds key Red and data Red. A plain String Red adds Red
	 * to both. A VJFieldValues with a null name only warns.
	 */
	private void addValue(OurChoice c, Object msg) {
		String key = null;
		String value = null;
    	if(msg instanceof VJFieldValues) {
    		VJFieldValues fval = (VJFieldValues)msg;
    		key = fval.getName();
    		if(key == null) {
    			ConsoleWarning.print(getName() +": Received Null Key Value");
				return;
    		}
    	
    		Object[] vals = fval.getValues();
    		if(vals==null || vals.length==0) {
    			value = key;
    		} else {
                if(vals.length>1) {
                	ConsoleWarning.print(getName()+": More than one value is received. Extra values are ignored.");
                }
    			value = vals[0].toString();
    		}
    	} else {
    		key = (String)msg;
    		value = key;
    	}
    	
    	// This null check also covers the String branch, so a null message adds nothing.
    	if(key != null) {
    	  keyValues.addElement(key);
    	  dataValues.addElement(value);
    	  c.addItem(key);
    	}
		}

    /**
     * Performs a linear scan that returns the first match, so with duplicate keys only the
     * earliest one is found. It returns -1 when there is no match.
     */
    private int indexOf(String match) {
		int sz = keyValues.size();
		for(int i=0; i<sz; i++) {
			String key = (String)keyValues.elementAt(i);
			if(key.equals(match)) {
				return i;
			}
		}
		return -1;
    }

	/**
	 * Removes the same index from both vectors and the choice, keeping them aligned. An unknown
	 * key is ignored.
	 */
	private void delValue(OurChoice c, Object msg) {
		int index = indexOf((String)msg);
		if(index<0) return;
		keyValues.removeElementAt(index);
		dataValues.removeElementAt(index);
		c.remove(index);
    }

    private void clearItems(OurChoice c) {
		keyValues.removeAllElements();
		dataValues.removeAllElements();
		c.removeAll();
		}

    /**
     * An unknown key leaves the selection unchanged.
     */
    private void setSelection(OurChoice c, Object msg) {
		String key = (String)msg;
		int index = indexOf(key);
		if(index<0)
				{
				return;
				}
		c.select(index);}

	/**
	 * Builds a new array, so writing to the result does not change keyValues.
	 */
	public String[] getKeyValues() {
		String vec[] = new String[keyValues.size()];
		for(int i=0; i<vec.length; i++) {
			vec[i] = (String)keyValues.elementAt(i);
		}
		return vec;
		}

	public String getKeyValues(int i) {
		return (String) keyValues.elementAt(i);
		}
	public void setKeyValues(int i, String s) {
		}
	/**
	 * An empty array leaves the current keys in place. The choice's visible items are not touched
	 * here, so the caller must keep their count equal.
	 */
	public void setKeyValues(String[] newKeyVals)
		{
		if(newKeyVals.length>0)
			{
			keyValues = new Vector(newKeyVals.length);
			for(int i=0;i<newKeyVals.length;i++) {
				keyValues.addElement(newKeyVals[i]);
				}
			}
		}

	public String[] getDataValues() {
		String vec[] = new String[dataValues.size()];
		for(int i=0; i<vec.length; i++) {
			vec[i] = (String)dataValues.elementAt(i);
		}
		return vec;
		}
	public String getDataValues(int i) {
		return (String) dataValues.elementAt(i);
		}
	public void setDataValues(int i, String s) {
		}
	public void setDataValues(String[] newDataVals)
		{
		if(newDataVals.length>0)
			{
			dataValues = new Vector(newDataVals.length);
			for(int i=0;i<newDataVals.length;i++) {
				dataValues.addElement(newDataVals[i]);
				}
			}
		}

	/**
	 * Returns -1 when getDeployPorts has not filled dynamicPorts yet or when i is past its end.
	 */
	public int getDeployPorts(int i)
		{
		if(dynamicPorts != null && i<dynamicPorts.length)
			return dynamicPorts[i];
		return -1;
		}

    public void setDeployPorts(int i, int j) {
		System.out.println("Set Deploy Ports " + i + " " +j);
    }

    /**
     * Every port after the static ones is treated as dynamic. Example: with one static port and
     * dynamic ports added as enable, add-item, set-selection, the total is 4 and the method
     * returns [1, 3, 6]. It returns null when there are no dynamic ports.
     */
    public int[] getDeployPorts()
    {

	 int totalPorts = getNumberOfPorts();
	 int staticPorts = getNumberOfStaticPorts();

	 if(staticPorts == totalPorts)
		return null; // No dynamicports;

	 dynamicPorts = new int[totalPorts-staticPorts];

	 for(int i=staticPorts;i<totalPorts; i++)
		{
		VJPort aPort = getPortAt(i);

		if(aPort == myPorts[TRIGGER_PORT])
		{
		dynamicPorts[i-staticPorts] = TRIGGER_PORT;
		}
		else if(aPort == myPorts[ENABLE_PORT])
		{
		dynamicPorts[i-staticPorts] = ENABLE_PORT;
		}
		else if(aPort == myPorts[VISIBLE_PORT])
		{
		dynamicPorts[i-staticPorts] = VISIBLE_PORT;
		}
		else if(aPort == myPorts[ADD_ITEM_PORT])
		{
		dynamicPorts[i-staticPorts] = ADD_ITEM_PORT;
		}
		else if(aPort == myPorts[DEL_ITEM_PORT])
		{
		dynamicPorts[i-staticPorts] =  DEL_ITEM_PORT ;
		}
		else if(aPort == myPorts[CLEAR_ITEMS_PORT])
		{
		dynamicPorts[i-staticPorts] = CLEAR_ITEMS_PORT ;
		}
		else if(aPort == myPorts[SET_SELECTION_PORT])
		{
		dynamicPorts[i-staticPorts] = SET_SELECTION_PORT;
		}
    	}

	 return dynamicPorts;
	}

    /**
     * Works as the reverse of getDeployPorts. Each code creates a new port with its transfer type
     * and adds it in array order, which fixes the port positions. Codes outside 0–6 are skipped,
     * and a repeated code replaces that code's slot.
     */
    public void setDeployPorts(int[] deployPorts) {

	if(deployPorts == null) return;

	try {

		for(int i=0; i<deployPorts.length; i++)
			{
			if(deployPorts[i] == TRIGGER_PORT)
			{
			// The trigger and clear ports ignore the content of their messages. Only their arrival
			// matters.
			myPorts[TRIGGER_PORT]=new VJPort(this,new VJDynamicInputTransfer());
			addDynamicPort(myPorts[TRIGGER_PORT]);
			}
			else if(deployPorts[i] == ENABLE_PORT)
			{
			myPorts[ENABLE_PORT]=new VJPort(this,new BasicToBooleanInputTransfer());
			addDynamicPort(myPorts[ENABLE_PORT]);

			} else if(deployPorts[i] == VISIBLE_PORT)
			{
			myPorts[VISIBLE_PORT]=new VJPort(this,new BasicToBooleanInputTransfer());
			addDynamicPort(myPorts[VISIBLE_PORT]);
			}
			else if(deployPorts[i] == ADD_ITEM_PORT)
			{
			// The add-item port converts input to VJFieldValues, which matches the first branch of
			// addValue.
			myPorts[ADD_ITEM_PORT]=new VJPort(this,new BasicToVJFieldValuesInputTransfer());
			addDynamicPort(myPorts[ADD_ITEM_PORT]);
			}
			else if(deployPorts[i] == DEL_ITEM_PORT)
			{
			myPorts[DEL_ITEM_PORT]=new VJPort(this,new BasicToStringInputTransfer());
			addDynamicPort(myPorts[DEL_ITEM_PORT]);
			}
			else if(deployPorts[i] == CLEAR_ITEMS_PORT)
			{
			myPorts[CLEAR_ITEMS_PORT]=new VJPort(this,new VJDynamicInputTransfer());
			addDynamicPort(myPorts[CLEAR_ITEMS_PORT]);
			}
			else if(deployPorts[i] == SET_SELECTION_PORT)
			{
			myPorts[SET_SELECTION_PORT]=new VJPort(this,new BasicToStringInputTransfer());
			addDynamicPort(myPorts[SET_SELECTION_PORT]);
			}
			}
	}
	catch (Exception ex) {}
    }

    // re-registers as listener, since the choice's listener list is transient
    public void loadTransient(String strd) {
    	choice.addChoiceListener(this);
    }

	/**
	 * Index i in each vector describes item i of the choice. Every method that changes items
	 * updates all three together.
	 */
	Vector keyValues=new Vector(10), dataValues=new Vector(10);

	Vector getKeyValuesVector(){return keyValues;}
	Vector getDataValuesVector(){return dataValues;}

	int getSelectedIndex(){
		OurChoice c = (OurChoice)getEnclosedBean();
		return c.getSelectedIndex();
		}

	void setValues(Vector keyVals,Vector dataVals,int selectedIndex){
		return;
		}

	/**
	 * Returns the field itself rather than a copy, so writes to the result change how
	 * receiveMessage dispatches.
	 */
	VJPort[] getCustomPorts() {
		return myPorts;
		}

    /**
     * Set in VJComponentInit. loadTransient also uses it to register this object as a listener
     * again.
     */
    OurChoice choice;
}
