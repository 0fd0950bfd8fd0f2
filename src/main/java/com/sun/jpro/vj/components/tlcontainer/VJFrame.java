package com.sun.jpro.vj.components.tlcontainer;

import java.awt.Event;
import java.awt.Frame;
import java.awt.MenuItem;

/**
 * VJavaConstruct Package Frame  This is needed to do certain functions
 */
public class VJFrame extends Frame {
    static final long serialVersionUID = -3776328192707805253L;

    /*
     * Used when an exit menu choice is specified at configure time.
     * This menu item is attached to this EXIT window event (see action(.))
     */
    private MenuItem exitMenuItem;

    /*
     * Whether or not we're at configuration time (true) or deployment time (false)
     */
    private transient boolean designTime;

    /**
     * Defaults to 0, which is neither APPLICATION nor APPLET, so until assigned a close request
     * neither hides nor exits.
     */
    private int deployType;

      
    /**
     * Returns the Exit menu item object for attachment to the
     * event system.
     */
    public MenuItem getExitMenuItem() {
        return(exitMenuItem);
    }
    
    /**
     * Exit Menu Choice on the menu item for attaching the action system.
     */
    public void setExitMenuItem(MenuItem m) {
        exitMenuItem = m;
    }
      
    /**
     * Sets whether or not we are configuration time.
     */
    public void setDesignTime(boolean v) {
        designTime = v;
    }

    /**
     * Action is to exit the top level class, i.e. the frame!
     */
    public boolean action(Event e, Object o) {
	// Ends the whole VM whatever the deploy type or design mode.
	if ((exitMenuItem != null) && (e.target == exitMenuItem)) {
	    System.exit(0);
	}
	return (super.action(e, o));
    }

    /**
     * Used to handle the window close event.
     */
    public boolean handleEvent(Event event) {
	if (event.id == Event.WINDOW_DESTROY) {
	    // At design time or inside an applet the window is only hidden, leaving the host VM
	    // running; only APPLICATION exits.
	    if (designTime || (deployType == VJTopLevelContainer.APPLET)) {
		hide();
	    }
	    else if (deployType == VJTopLevelContainer.APPLICATION) {
		System.exit(0);
	    }
	}
	// The event is passed on to Frame in every case.
	return (super.handleEvent(event));
    }

    /*
     * Assigns the deployment type we are currently running in.
     * See VJTopLevelContainer for deployment type.
     */
    void assignDeployType(int dt) {
	deployType = dt;
    }
}
