package com.sun.jpro.vj.components.choice;

import java.awt.Choice;
import java.awt.Event;
import java.util.Vector;

import sunw.io.Serializable;

/**
 * An AWT Choice that reports selection, reshape, enable and visibility changes to its
 * ChoiceListeners.
 */
public class OurChoice extends Choice implements Serializable {

	static final long serialVersionUID = -7269156002636016456L;

	/**
	 * The list is transient, so after deserialization it is null until the first listener is added
	 * here.
	 */
	public synchronized void addChoiceListener(ChoiceListener bl) {
		if(listeners == null) {
			listeners = new Vector();
		}
		listeners.addElement(bl);
    }

	 public synchronized void removeChoiceListener(ChoiceListener bl) {
		listeners.removeElement(bl);
    }

    public synchronized void reshape(int x, int y, int width, int height) {
		super.reshape(x, y, width, height);
		propagateComponentEvent(RESHAPE_EVENT);
    }

    public void enable(boolean bEnable){
		super.enable(bEnable);
		propagateComponentEvent(ENABLE_EVENT);
    }

    public void show(boolean cond) {
		super.show(cond);
		propagateComponentEvent(VISIBLE_EVENT);
    }

	private void propagateComponentEvent(int iEventId) {
		// if not listening then no call out
		if(listeners==null) return;
		ChoiceEvent choiceEvent = new ChoiceEvent(this, iEventId);
		Vector propagateListeners;
		// Make a clone of the list of listeners so that this list
		// method does not have to lock and can run concurrently
		// with listeners list modification
		synchronized (this) {
			propagateListeners = (Vector)listeners.clone();
		}
		for(int i=0; i<propagateListeners.size(); i++) {
			Object _bean = propagateListeners.elementAt(i);
			// Entries that are not ChoiceListeners are skipped silently.
			if (_bean instanceof ChoiceListener) {
				// SELECT_EVENT goes to select(); every other id goes to componentChanged().
				if(iEventId==SELECT_EVENT) {
					((ChoiceListener)_bean).select(choiceEvent);
				}
				else {
					((ChoiceListener)_bean).componentChanged(choiceEvent);
				}
			}
		}
	}

    public boolean handleEvent(Event evt){
		// the action event is sent when an item is chosen
		if(evt.id==Event.ACTION_EVENT)
		{
			propagateComponentEvent(SELECT_EVENT);
		}
		// Listeners are notified first, and the event still reaches the normal Choice handling.
		return super.handleEvent(evt);
    }

	/**
	 * These ids are only compared for equality, never used as indexes.
	 */
	public static final int RESHAPE_EVENT = 0;
	public static final int ENABLE_EVENT  = 1;
	public static final int VISIBLE_EVENT = 2;
	public static final int SELECT_EVENT  = 4;
    private transient Vector listeners = new Vector();
}
