package com.sun.jpro.vj.components.choice;

import sunw.util.EventListener;

/**
 * Implemented by VJChoice, which OurChoice notifies on selection and on layout or state changes.
 */
public interface ChoiceListener extends EventListener {
    // the Component provides a push-like method to allow Properties/Variables to auto-update
    public void select(ChoiceEvent e);
    /**
     * Receives every event other than SELECT_EVENT: reshape, enable and visibility.
     */
    public void componentChanged(ChoiceEvent e);
}
