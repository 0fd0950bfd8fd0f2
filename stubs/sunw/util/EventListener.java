/*
 * Stand-in for the old JDK's compatibility interface sunw.util.EventListener, gone from today's
 * JDK: the java.util interface under its old name.
 */
package sunw.util;

public interface EventListener extends java.util.EventListener {
}
