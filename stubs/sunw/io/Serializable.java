/*
 * Stand-in for the old JDK's compatibility interface sunw.io.Serializable, gone from today's
 * JDK: the java.io interface under its old name.
 */
package sunw.io;

public interface Serializable extends java.io.Serializable {
}
