package com.sun.jpro.vj.util;

/**
 * Warnings for the user, on System.err.
 */
public class ConsoleWarning {
	public static void print(String msg) {
		System.err.println(msg);
	}

	/**
	 * This only reports; it neither rethrows nor stops the program.
	 */
	public static void printStackTrace(Throwable t) {
		t.printStackTrace(System.err);
	}
}
