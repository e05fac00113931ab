/*
 * Declares one demo operation that maps a string to a string.
 */
package com.sylarix.xfire.service;

public interface Prpall4WebService {
	
	public String DemoXFireService(String temp);
}
