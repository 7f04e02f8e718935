/*
 * Holds no state, and its constructor does nothing.
 */
package com.sysatec.config;

public class ConfigLoader {

	public ConfigLoader()
	{
	}

}
