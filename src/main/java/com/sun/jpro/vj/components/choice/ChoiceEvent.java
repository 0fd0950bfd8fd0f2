package com.sun.jpro.vj.components.choice;

import java.awt.Component;

import sunw.util.EventObject;

/**
 * This event is used by components that will generate component-property-type events.
 * All we need is a way to link these events with a given component.
 */
public class ChoiceEvent extends EventObject {
    /**
     * OurChoice passes one of its *_EVENT constants as the id.
     */
    public ChoiceEvent(Component iSource, int iEventId) {
	super(iSource);
	setEventId(iEventId);
    }

    public int getEventId() {
	return _iEventId;
    }

    public void setEventId(int iEventId) {
	_iEventId = iEventId;
    }

    /**
     * Public, so the id can also be changed without setEventId.
     */
    public int _iEventId;
}
