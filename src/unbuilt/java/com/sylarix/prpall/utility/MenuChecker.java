/*
 * Denies every menu permission check: hasPermission ignores all its arguments and returns false.
 */
package com.sylarix.prpall.utility;

public class MenuChecker {

	public boolean hasPermission(String currentMenuTaskCode,
			String loginComCode, String loginUserCode, String loginGradeCode,
			String loginRiskCode) {
		return false;
	}

}
