/*
 * Stand-in for the old JDK's compatibility class sunw.util.EventObject, gone from today's JDK:
 * the java.util class under its old name.
 */
package sunw.util;

public class EventObject extends java.util.EventObject {
    public EventObject(Object source) {
	super(source);
    }
}
