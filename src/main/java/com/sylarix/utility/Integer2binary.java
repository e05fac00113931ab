/*
 * Finds the positions of '1' characters in a digit string padded to at least five characters.
 */
package com.sylarix.utility;

import java.util.ArrayList;

public class Integer2binary {
	public ArrayList change2binary(String input) throws Exception {
		ArrayList arr = new ArrayList();
		int i = 0;
		while (true) {
			int str_lent = input.length();
			if (str_lent < 5) {
				// Pads with leading zeros, so "101" becomes "00101" and the result is ["2","4"].
				// Longer inputs are kept whole.
				input = "0" + input;
			} 
			else {
				break;
			}
		}
		char[] char2binary = input.toCharArray();
		for (i = 0; i < char2binary.length; i++) {
			if (String.valueOf(char2binary[i]).equals("1")) {
				arr.add(String.valueOf(i));
			}
		}
		return arr;
	}

}
