/*
 * Supplies design-time metadata for the container class. It builds a descriptor linking that class
 * to java.awt.Panel and a default customizer, and fills the name, display name, short description
 * and icon name from a string table loaded as a bean. It declares no ports.
 */
import com.sun.jpropub.vj.vjcomp.SimpleVJComponentInfo;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;

import java.beans.Beans;
import java.util.Hashtable;

public class VJCd68d1b666aVJComponentInfo extends SimpleVJComponentInfo {

    private Hashtable stringTab;

    public VJCd68d1b666aVJComponentInfo() {
	 try {
    	     // If the table cannot be instantiated, it is left null and the trace is printed, so
    	     // every later lookup returns an empty string.
    	     stringTab = (Hashtable) Beans.instantiate(getClass().getClassLoader(), "VJCd68d1b666aVJComponentInfoStrDat"); 
	 } 
	 catch (Throwable t) { stringTab = null; t.printStackTrace();};
    }

    private String getStrVal(String key) {
	// Returns "" for a null key or a missing table. A loaded table that lacks the key still
	// returns null.
	if (key==null || stringTab == null) return "";
	return (String) stringTab.get(key);
    }

    /**
     * Returns an empty array, not null, to advertise that there are no ports.
     */
    public VJPortDescriptor[] getVJPortDescriptors() { return new VJPortDescriptor[0]; }

	public VJComponentDescriptor getVJComponentDescriptor() {
		try {
			// If any of the three classes cannot be found by name, the exception is caught and the
			// method returns null instead of a descriptor.
			VJComponentDescriptor vjcd = new VJComponentDescriptor(
				Class.forName("VJCd68d1b666a"),
				Class.forName("java.awt.Panel"),
				Class.forName("com.sun.jpro.vj.designtime.VJDefaultCustomizer"));
			vjcd.setName(getStrVal("key6"));
			vjcd.setDisplayName(getStrVal("key7"));
			vjcd.setShortDescription(getStrVal("key8"));
			return vjcd;
		}
		catch (Exception ex) {
			return null;
		}
	}

	public boolean isShowByIconImage() {
			return true;
	}

	public String getIconicName() {
		return getStrVal("key9");
	}
}
