/*
 * An empty class that implements no Listener and handles no events.
 */
package com.sysatec.listener;

public class JoinListener
{
}
