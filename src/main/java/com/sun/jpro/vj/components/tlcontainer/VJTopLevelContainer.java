package com.sun.jpro.vj.components.tlcontainer;

import com.sun.jpropub.vj.globals.VJGlobals;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJContainer;
import com.sun.jpropub.vj.vjcomp.VJMenu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.Window;
import java.util.Vector;

public class VJTopLevelContainer extends VJContainer {
    /**
     * Deploy types given to assignDeployType and compared by VJFrame when its window closes.
     */
    public static final int APPLICATION = 1;
    public static final int APPLET = 2;
    public static final int VJCOMPONENT = 3;

    private static final long serialVersionUID = 6798268112506141908L;
    private static final int ZORDER_UNDETERMINED = 0;
    private static final int ZORDER_FRONTTOBACK = 1;
    private static final int ZORDER_BACKTOFRONT = 2;
    private static final int OS_UNKNOWN = 0;
    private static final int OS_WINDOWS = 1;
    private static final int OS_OTHER = 2;

    private boolean isAFrame;
    private boolean isDesign;
    private boolean exitMenuChoice;
    /**
     * Not serialized, so both caches return to 0 (undetermined) and are worked out again on first
     * use.
     */
    private transient int zorder;
    private transient int windoze;
    private VJDesignPanel panel;
    private Vector menus;
    private Component ui;
    private int deployType;

    /**
     * Normal contructor: creates a VJFrame Object.
     */
    public VJTopLevelContainer() {
	this(true, false);
    }

    public VJTopLevelContainer(boolean isAFrame) {
	this(isAFrame, false);
    }

    public void assignDesignMode(boolean val) {
	isDesign = val;
	if (isAFrame) {
	    ((VJFrame)ui).setDesignTime(val);
	}
    }
    
    public boolean currentDesignMode() {
	return isDesign;
    }
 
    public VJTopLevelContainer(boolean isAFrame, boolean isDesign) {
	this(isAFrame, isDesign, false);
    }

    /**
     * Creates the design panel and, when isAFrame is set,
     * a new VJFrame object holding it.
     */
    public VJTopLevelContainer(boolean isAFrame, boolean isDesign, boolean is102) {
	super();
	this.isAFrame = isAFrame;
	this.isDesign = isDesign;

	if (is102) {
	    panel = new VJDesignPanel102();	
	}
	else {
	    panel = new VJDesignPanel();
	}
	panel.setBackground(Color.lightGray);
	// ui is the panel unless a frame wraps it below.
	ui = panel;

	if (isAFrame) {
	    VJFrame frame = new VJFrame();
	    frame.setBackground(Color.lightGray);
	    
	    // menus exists only for frames; menu methods check isAFrame before using it, and getMenus
	    // creates it on demand.
	    menus = new Vector();
	    frame.add("Center", panel);
	    ui = frame;
	    if (isDesign) {
		frame.setDesignTime(true);
		setDesignTime();
	    }
	}
	// No layout manager: children keep the bounds they are given.
	panel.setLayout(null);
    }

    /**
     * Gets the current background color for the panel.
     */
    public Color getBackground() {
	return(panel.getBackground());
    }
    
    /**
     * Sets the new background color for the panel.
     */
    public void setBackground(Color c) {
	panel.setBackground(c);
    }

    public Vector getComponentVector() {
	return(components);
    }

    /**
     * Inherited methods from VJComponent **
     */
    public Component getUI() {
	// Returns null when no child has an AWT component and there are no menus.
	int total = 0;
	if (components != null) {
	    total = components.size();
	}
	for (int i = 0; i < total; i++) {
	    VJComponent comp = (VJComponent)components.elementAt(i);
	    if (comp.getUIComponent() != null) {
		return(ui);
	    }
	}
	if (menus != null && menus.size() > 0) {
	    return(ui);
	}
	return(null);
    }

	public void assignDeployType(int dt) {
		deployType = dt;
		if (isAFrame) ((VJFrame)ui).assignDeployType(dt);
	}

  /**
   * Initializes for this component's implementation, over-ride that this
   * child inherits.
   */
	public void VJComponentInit(String arg) {
		try {
			super.VJComponentInit(ui, null, ui);
		}
		catch(Exception e) {
        }
    }

    public boolean isAFrame() {
	return(isAFrame);
    }

    public Panel getPanel() {
	return(panel);
    }

    /**
     * run time container sub system methods
     */
    /*
     * Checks the z-ordering of panel components we're currently using.
     */
    private boolean backToFrontZOrder() {
	// Worked out once and cached; any exception while reading the properties falls back to
	// front-to-back.
	if (zorder == ZORDER_UNDETERMINED) {
	    String vendor = null;
	    String version = null;
	    try {
		vendor = System.getProperty("java.vendor");
		version = System.getProperty("java.version");
		
		if (vendor != null && version != null
		    && vendor.toLowerCase().indexOf("netscape") != -1
		    && (version.indexOf("1.02") != -1
			|| version.indexOf("1.0.2") != -1
			|| version.indexOf("1.1.2") != -1)) {
		    zorder = ZORDER_BACKTOFRONT;
		}
		else {
		    zorder = ZORDER_FRONTTOBACK;
		}
	    }
	    catch (Exception e) {
		zorder = ZORDER_FRONTTOBACK;
	    }
	}
	if (zorder != ZORDER_BACKTOFRONT) {
	    return(false);
	}
	return(true);
    }

    private boolean isWindoze() {
	if (windoze == OS_UNKNOWN) {
	    String os = System.getProperty("os.name");
	    // Only these exact os.name values count as Windows.
	    if (os.equals("Windows 95") || os.equals("Windows NT")) {
		windoze = OS_WINDOWS;
	    }
	    else {
		windoze = OS_OTHER;
	    }
	}
	if (windoze != OS_WINDOWS) {
	    return(false);
	}
	return(true);
    }
    
    /**
     * Adds a VJcomponent component to the Override method in  VJContainer class for adding
     * children components to your VJavaFrame UI panel.
     * Checks to determine whther it's a VJava menu component
     */
    public void addComponent(VJComponent component) {
	super.addComponent(component);
	if (component instanceof VJMenu) {
	    addMenuComponent(component);
	}
    }

    /**
     * A Runtime method which this method can be over-ridden with a user's custom container.
     * Adds a component to the Runtime panel. Depending on the type of
     * container that this Runtime sub-system is supporting, the implementation
     * may differ. <br>
     * For example,  statically laid out UI containers may not have
     * LayoutManagers to process the UI object.
     */
    protected void addUIComponent(VJComponent component) {
	Component childUIComp = component.getUIComponent();
	// Windows are top-level and cannot be placed in a panel, so they are skipped.
	if (childUIComp != null && !(childUIComp instanceof Window)) {
	    // AWT paints index 0 on top, so inserting at 0 puts the newest child in front; VMs with
	    // back-to-front order get the same result by appending.
	    if (backToFrontZOrder()) {
		panel.add(childUIComp);
	    }
	    else {
		panel.add(childUIComp, 0);
	    }
	}
    }

    /**
     * Removes a component from the container to which the children of this component belongs.
     *
     * @param component VJComponent object being removed from this container.
     */
    protected void removeUIComponent(VJComponent component) {
	Component childUIComp = component.getUIComponent();
	if (childUIComp != null && !(childUIComp instanceof Window)) {
	    panel.remove(childUIComp);
	}
    }

    /**
     * Adds the menu component to the frame's menu bar, creating the
     * menu bar if there is none yet. Does nothing unless this is a frame.
     */
    public void addMenuComponent(VJComponent menuComponent) {
	if (isAFrame) {
	    Frame frame = (Frame)ui;
	    // menus and the menu bar are kept in the same order, but the menu bar may also hold the
	    // exit item's "File" menu; removeMenuComponent(menu, pos) finds the menu by its menus index.
	    menus.addElement(menuComponent);
	    MenuBar menubar = getMenuBar();
	    VJMenu menu = (VJMenu)menuComponent;

	    if (menubar == null) {
		menubar = new MenuBar();
		menubar.add(menu.getAWTMenu());
		frame.setMenuBar(menubar);
	    }
	    else {
		/*
		 * On Windows at design time the menu bar is removed and
		 * re-added so that the new menu shows up.
		 */
		if (isDesign && isWindoze()) {
		    frame.setMenuBar(null);
		}
		menubar.add(menu.getAWTMenu());
		if (isDesign && isWindoze()) {
		    frame.setMenuBar(menubar);
		}
	    }
	}
    }

    /**
     * pos is ignored; the menu is always appended.
     */
    public void addMenuComponent(VJComponent menuComponent, int pos) {
	if (isAFrame) {
	    addMenuComponent(menuComponent);
	}
    }

    /**
     * Removes the child component and, if it is a menu, its menu
     * from the menu bar.
     */
    public boolean removeComponent(VJComponent component) {
	super.removeComponent(component);

	if (component instanceof VJMenu) {
	    removeMenuComponent(component);
	}
	return(true);
    }

    public boolean removeMenuComponent(VJComponent menuComponent) {
	if (isAFrame && menus.size() > 0) {
	    menus.removeElement(menuComponent);
	    // Expects a menu bar to exist whenever menus is not empty.
	    getMenuBar().remove(((VJMenu)menuComponent).getAWTMenu());
	}
	return(true);
    }

    public boolean removeMenuComponent(VJComponent menuComponent, int pos) {
	if (isAFrame && menus.size() > 0) {
	    getMenuBar().remove(((VJMenu)menus.elementAt(pos)).getAWTMenu());
	    menus.removeElementAt(pos);
	}
	return(true);
    }

    /**
     * Returns Menu vector
     */
    public Vector getMenus() {
	if (menus == null) {
	    menus = new Vector();
	}
	return(menus);
    }


    /**
     * Configuration method for deciding whether or not to have the exit menu.
     */
    public boolean getExitMenuChoice() {
	return(exitMenuChoice);
    }

    public void setExitMenuChoice(boolean val) {
	exitMenuChoice = val;
	// The Exit item is made only at run time and only for frames; it goes into the first menu, or
	// into a new "File" menu if there are none.
	if (exitMenuChoice && !isDesign && isAFrame) {
	    Menu menu;
	    if (menus.size() > 0) {
		VJMenu vjmenu = (VJMenu)menus.elementAt(0);
		menu = vjmenu.getAWTMenu();
	    }
	    else {
		MenuBar menubar = getMenuBar();
		menu = new Menu("File");
		if (menubar == null) {
		    menubar = new MenuBar();
		    menubar.add(menu);
		    Frame frame = (Frame)ui;
		    frame.setMenuBar(menubar);
		} 
		else {
		    menubar.add(menu);
		}
	    }
	    MenuItem exitMenuItem = new MenuItem("Exit");
	    menu.add(exitMenuItem);
            ((VJFrame)ui).setExitMenuItem(exitMenuItem);
	}
    }

    /*
     * Call for exclusion saving
     */
    public String saveTransient() {
	// Always returns null, whatever the superclass produced.
	super.saveTransient();
	return(null);
    }

    public void loadTransient(String s) {
	if (isAFrame && isDesign) {
	    ((VJFrame)ui).setDesignTime(true);
	}

	// Setting the name again reloads the image, which was not serialized.
	String imgName = getImageName();
	if (imgName != null) {
	    setImageName(imgName);
	}

	// Applies the stored exit choice again; at design time this only stores the flag.
	setExitMenuChoice(getExitMenuChoice());

	/*
	 * loses returned string
	 */
	super.loadTransient(null);
    }

    /*
     * Destroys the component's useful state in the system.
     */ 
    public void destroy() {
	super.destroy();
	if (isAFrame) {
	    ((Frame)ui).dispose();
	}
    }

    /*
     * Sets a custom container in the system.
     */
    public void setUI(Component newUI) {
	// When the current ui is a Frame, its menu bar, size, background and title are copied; then the
	// panel is moved into the new frame.
	if (newUI instanceof Frame) {
	    Frame f = (Frame)newUI;
	    if (ui instanceof Frame) {
		Frame currentUI = (Frame)ui;

		f.setMenuBar(currentUI.getMenuBar());
		f.resize(currentUI.size());
		f.setBackground(currentUI.getBackground());
		f.setTitle(currentUI.getTitle());
	    }
	
	    f.add("Center", panel);
	    ui = f;
	}
	else if (newUI instanceof VJDesignPanel) {
	    VJDesignPanel p = (VJDesignPanel)newUI;

	    p.setLayout(null);
	    // The new panel takes the old panel's size, color, tiling and image name; setImageName on
	    // the panel stores only the name and loads no image.
	    p.resize(panel.size());
	    p.setBackground(panel.getBackground());
	    p.setTiledImage(panel.isTiledImage());
	    p.setImageName(panel.getImageName());
	    // The new panel takes the old one's place in the frame, or becomes the ui itself.
	    if (ui instanceof Frame) {
		((Frame)ui).remove(panel);
		((Frame)ui).add("Center", p);
	    }
	    else {
		ui = p;
	    }
	    panel = p;

	    // Children are re-added through addUIComponent, so the same z-order rule applies.
	    int total = components.size();
	    for (int i = 0; i < total; i++) {
		VJComponent comp = (VJComponent)components.elementAt(i);
		addUIComponent(comp);
	    }
	    return;
	}
    }

    /**
     * Valid only while ui is a Frame.
     */
    private MenuBar getMenuBar() {
	Frame frame = (Frame)ui;
	MenuBar menubar = frame.getMenuBar();
	return(menubar);
    }

    /**
     * Image handling methods.
     */
    public String getImageName() {
	return(panel.getImageName());
    }

    public void setImageName(String name) {
	panel.setImageName(name);
	// A null name clears the background image.
	Image image = (name == null) ? null : VJGlobals.getImage(this, name);
	panel.setImage(image);
    }
    
}
