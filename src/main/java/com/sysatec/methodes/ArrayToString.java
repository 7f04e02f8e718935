/*
 * Joins player names into one string, separated by ", ".
 */
package com.sysatec.methodes;

import java.util.ArrayList;

public class ArrayToString {
	public String ArrayListToString(ArrayList<String> playernames){
		StringBuilder builder = new StringBuilder();
		  int counter = 0;
		  int size = playernames.size();
		  for (String playername : playernames) {
		    // Pre-increment makes counter equal size only at the last name, so no separator
		    // trails; an empty list gives an empty string.
		    if (++counter == size)
		    	builder.append(playername);
		    else
		    	builder.append(playername + ", ");
		  }
		  return builder.toString();
	}
}
