/*
 * Holds the string name of one app-specific Android permission.
 */
package com.weltenix.colorlines;

public final class Manifest {

	public static final class permission {
		public static final String C2D_MESSAGE = "com.weltenix.colorlines.permission.C2D_MESSAGE";
	}
}
