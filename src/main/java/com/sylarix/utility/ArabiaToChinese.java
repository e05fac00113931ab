/*
 * Maps the integers 1 through 10 to their single Chinese numeral characters.
 */
package com.sylarix.utility;

public class ArabiaToChinese {
	public String NumberString(int i) {
		String strChinese = "";
		switch (i) {
		case (1):
			strChinese = "一";
			break;
		case (2):
			strChinese = "二";
			break;
		case (3):
			strChinese = "三";
			break;
		case (4):
			strChinese = "四";
			break;
		case (5):
			strChinese = "五";
			break;
		case (6):
			strChinese = "六";
			break;
		case (7):
			strChinese = "七";
			break;
		case (8):
			strChinese = "八";
            break;
		case (9):
		    strChinese = "九";
		    break;
		case (10):
			strChinese = "十";
			break;
		// Any other value, including 0, negatives and 11 and up, leaves the empty string as the
		// result.
		default:
			break;

		}
		return strChinese;
	}

}
