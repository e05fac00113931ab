/*
 * Static helpers used when printing policy documents. They re-wrap special-clause (特约) text into
 * fixed-width lines and cut it at 950 characters with a see-print notice. They also count lines
 * and display width, with non-ASCII characters counting as two, and map numbers and risk codes to
 * printed codes. The character-level formatEngage walks a char array, asks isNewline and isChar
 * where a break may go, grows the array through insertChar, and passes the result to seeClause. No
 * fields are shared; getPhisicaMemory prints heap figures and getCenterCode climbs the company
 * hierarchy through BLPrpDcompanyFacade.
 */
package com.sylarix.utility;

import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.sysframework.common.util.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrpallUtility {

	/**
	 * 承保单据费改用，特约再格式化函数
	 * 
	 * @param intClauses
	 *            int
	 * @param strClauses
	 *            String[]
	 */
	public static void formatEngage(int intClauses, String[] strClauses) {
		// Slot 0 of strClauses is never touched; entries 1 through intClauses are rewritten in
		// place, so the array needs at least intClauses + 1 elements.
		for (int clauseIndex = 0; clauseIndex < intClauses; clauseIndex++) {
			String[] arrClauses = StringUtils.split(strClauses[clauseIndex + 1],
					"\r\n");
			// The entry is cleared and rebuilt by appending each piece behind a newline, so the
			// text starts with one extra newline until the last step removes it.
			strClauses[clauseIndex + 1] = "";
			String[] arrClausesTemp = new String[0];
			// Each source line goes to StringUtils.split with a width of 30, and every piece it
			// yields becomes its own output line; the first line and the later ones get the same
			// treatment.
			arrClausesTemp = StringUtils.split(arrClauses[0], 30);
			for (int tempIndex = 0; tempIndex < arrClausesTemp.length; tempIndex++) {
				strClauses[clauseIndex + 1] = strClauses[clauseIndex + 1] + "\n"
						+ arrClausesTemp[tempIndex];
			}
			for (int i = 1; i < arrClauses.length; i++) {
				arrClausesTemp = StringUtils.split(arrClauses[i], 30);
				for (int tempIndex = 0; tempIndex < arrClausesTemp.length; tempIndex++) {
					strClauses[clauseIndex + 1] = strClauses[clauseIndex + 1] + "\n"
							+ arrClausesTemp[tempIndex];
				}
			}
			// Drops the newline added before the first piece, so pieces A and B end up as A,
			// newline, B.
			strClauses[clauseIndex + 1] = strClauses[clauseIndex + 1].substring(1);
		}
	}

	/**
	 * 承保单据费改用，特约再格式化函数
	 * 
	 * @param intClauses
	 *            int
	 * @param strClauses
	 *            String[]
	 * @param intClausesLen
	 *            int 一行的长度
	 */
	public static void formatEngage(int intClauses, String[] strClauses,
			int intClausesLen) {
		// Same rewrite as the two-argument form, with the line width taken from intClausesLen
		// instead of 30.
		for (int clauseIndex = 0; clauseIndex < intClauses; clauseIndex++) {
			String[] arrClauses = StringUtils.split(strClauses[clauseIndex + 1],
					"\r\n");
			strClauses[clauseIndex + 1] = "";
			String[] arrClausesTemp = new String[0];
			arrClausesTemp = StringUtils.split(arrClauses[0], intClausesLen);
			for (int tempIndex = 0; tempIndex < arrClausesTemp.length; tempIndex++) {
				strClauses[clauseIndex + 1] = strClauses[clauseIndex + 1] + "\n"
						+ arrClausesTemp[tempIndex];
			}

			for (int i = 1; i < arrClauses.length; i++) {
				arrClausesTemp = StringUtils.split(arrClauses[i], intClausesLen);
				for (int tempIndex = 0; tempIndex < arrClausesTemp.length; tempIndex++) {
					strClauses[clauseIndex + 1] = strClauses[clauseIndex + 1] + "\n"
							+ arrClausesTemp[tempIndex];
				}
			}
			strClauses[clauseIndex + 1] = strClauses[clauseIndex + 1].substring(1);
		}
	}

	/**
	 * 承保单据费改用，特约再格式化函数
	 * 
	 * @param strClause
	 *            String 预格式化的字符串
	 * @param intClausesLen
	 *            int 一行的长度
	 * @return String 已格式化的字符串
	 */
	public static String formatEngage(String strClause, int intClausesLen) {
		int intMainCursor = 0;
		int intSubCursor = 0;
		char charTen = '\n';
		char[] arrClausesTemp = new char[0];
		arrClausesTemp = strClause.toCharArray();
		int tempLength = arrClausesTemp.length;
		// intMainCursor and i move together, once per pass and once more per inserted break, so
		// they always index the same char; intSubCursor is the zero-based column within the
		// current output line.
		for (int i = 0; i < tempLength; i++) {

			// A newline resets the column to -1, which the increment at the end of the pass turns
			// into 0 for the next char.
			if (isNewline(arrClausesTemp[intMainCursor])) {
				intSubCursor = -1;
			}

			// A break is added only once the line already holds intClausesLen chars, the char is
			// not the last one, and it is a space, newline or char at or above 127, so runs of
			// plain ASCII are never split. With width 3 and "abc def", 'c' at column 2 is ordinary
			// and gets no break, while the space at column 3 gets a newline after it, giving "abc
			// " then "def".
			if (intSubCursor >= intClausesLen - 1 && (intMainCursor + 1) < tempLength
					&& !isChar(arrClausesTemp[intMainCursor])) {
				// insertChar places the newline after index i, so the current space or wide char
				// stays at the end of the old line.
				arrClausesTemp = insertChar(arrClausesTemp, charTen, i);
				intMainCursor++;
				intSubCursor = -1;
				tempLength++;
				// Steps past the inserted newline so it is not examined again; tempLength grew by
				// one so the loop still covers the longer array.
				i++;
			}
			intMainCursor++;
			intSubCursor++;
		}
		String returnString = new String(arrClausesTemp);
		// The wrapped text is then capped at 950 chars by seeClause.
		return seeClause(returnString);
	}

	/**
	 * 特约超过950个字符时截断，并追加"详见特别约定打印"的提示
	 * 
	 * @param strClauses
	 *            String
	 * @return String strReturn
	 */
	public static String seeClause(String strClauses) {
		String strReturn = strClauses;
		// Null input yields an empty string rather than an exception.
		if (strReturn == null) {
			return "";
		}

		// Exactly 950 chars are kept unchanged; 951 or more are cut to the first 950 and the
		// notice is appended on a new line, so the result can be longer than 950.
		if (strClauses.length() > 950) {
			strReturn = strClauses.substring(0, 950);
			strReturn += "\r\n详见特别约定打印......";
		}
		return strReturn;
	}

	/**
	 * 得到一个字符串的行数，以换行符为判断条件
	 * 
	 * @param strValue
	 *            String
	 * @return int 行数
	 */
	public static int getEngageLineNum(String strValue) {
		// String.split drops trailing empty strings, so text ending in a newline gains no extra
		// line: "a", newline, "b", newline counts 2, an empty string counts 1, and null throws.
		int lineNum = 0;
		// 以换行符被分割后会得到几个字符串
		lineNum = strValue.split("\n").length;
		return lineNum;
	}

	/**
	 * 判断输入的打印的行数, 返回是否进行换页
	 * 
	 * @param pels
	 *            int
	 * @return boolean
	 */
	public static boolean isChangePage(int pels) {
		boolean blValue = false;

		// 行数大于100并且小于200则换页
		if (pels > 100 && pels < 200) {
			// Both bounds are exclusive: 150 returns true here, while 100 and 200 do not.
			return true;
		}

		// 行数大于1500并且小于600则换页
		if (pels > 1500 && pels < 600) {
			return true;
		}

		return blValue;
	}

	/**
	 * 根据输入的字符串长度、打印前缀、每行字符数计算得到该字符串占的行数
	 * 
	 * @param strValue
	 *            String
	 * @param intPrefix
	 *            int
	 * @param lineLen
	 *            int 每行的字节数
	 * @return int
	 */
	public static int getLineNum(String strValue, int intPrefix, int lineLen) {
		int lineNum = 0;
		int sumLength = getStrLen(strValue);
		// The division below drops any partial line: "保单12" measures 2+2+1+1 = 6, plus prefix 4
		// gives 10, and lineLen 4 yields 2. A lineLen of 0 throws ArithmeticException.
		sumLength += intPrefix;
		// 每行为lineLen个字节(一个中文2个字节，数字1个字节，有数字和中文的可能)
		lineNum = (sumLength / lineLen);

		return lineNum;
	}

	/**
	 * 得到输入字符串的长度，中文记为两个字符
	 * 
	 * @param strValue
	 *            String
	 * @return int
	 */
	private static int getStrLen(String strValue) {
		int returnValue = 0;
		char[] chars = strValue.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			// Any char above 127 counts as two display bytes, so "a中" measures 3.
			if (chars[i] > 127) {
				returnValue += 2;
			} else {
				returnValue++;
			}
		}
		return returnValue;
	}

	/**
	 * 根据复杂系数取编号字符串：不大于100时原样返回（100除外），
	 * 否则减100后以十位数决定大写字母（A起），个位数作为数字
	 * 
	 * @param intNum
	 *            int
	 * @return String
	 */
	public static String transferNum(int intNum) {
		String returnValue = "";
		int intTemp = 0;
		intTemp = intNum - 100;
		// 100 enters this branch although intTemp is 0, giving "A0"; 123 gives intTemp 23, tens 2
		// and units 3, so 'A'+2 = 'C' and "C3"; 99 and below, negatives included, come back as
		// plain digits.
		if (intTemp > 0 || intNum == 100) {
			int intOne = intTemp / 10;
			int intTwo = intTemp % 10;
			int intTen = 65 + intOne;
			char cTen = (char) intTen;
			returnValue = String.valueOf(cTen) + String.valueOf(intTwo);
		} else {
			returnValue = String.valueOf(intNum);
		}

		return returnValue;
	}

	/**
	 * 根据险类，确定标的类型
	 * 
	 * @param riskCode
	 *            String
	 * @return String
	 */
	public static String getLocType(String riskCode) {
		String returnLocType = "";
		// Each branch repeats the null test, so a null riskCode, like any unlisted code, falls
		// through to the empty string; 0311, 0312 and 0313 share the result of 0302.
		if (riskCode != null && riskCode.equals("0302")) {
			returnLocType = "110261";
		} else if (riskCode != null && riskCode.equals("0303")) {
			returnLocType = "110262";
		} else if (riskCode != null && riskCode.equals("0304")) {
			returnLocType = "110263";
		} else if (riskCode != null && riskCode.equals("0305")) {
			returnLocType = "110264";
		} else if (riskCode != null && riskCode.equals("0306")) {
			returnLocType = "110265";
		} else if (riskCode != null && riskCode.equals("0307")) {
			returnLocType = "110266";
		} else if (riskCode != null && riskCode.equals("0308")) {
			returnLocType = "110267";
		} else if (riskCode != null && riskCode.equals("0309")) {
			returnLocType = "110268";
		} else if (riskCode != null && riskCode.equals("0310")) {
			returnLocType = "110269";
		} else if (riskCode != null && riskCode.equals("0311")) {
			returnLocType = "110261";
		} else if (riskCode != null && riskCode.equals("0312")) {
			returnLocType = "110261";
		} else if (riskCode != null && riskCode.equals("0313")) {
			returnLocType = "110261";
		} else if (riskCode != null && riskCode.equals("0110")) {
			returnLocType = "110006";
		}

		return returnLocType;
	}

	/**
	 * 向字符数组中某一位置插入一个字符
	 * 
	 * @param arrOldChars
	 *            char[]
	 * @param newChar
	 *            char
	 * @param iPosition
	 *            int
	 * @return char[]
	 */
	public static char[] insertChar(char[] arrOldChars, char newChar,
			int iPosition) {
		char[] arrNewChars = new char[arrOldChars.length + 1];
		for (int i = 0; i < arrOldChars.length; i++) {
			// Chars up to and including iPosition keep their index; later ones shift right by one
			// to leave slot iPosition + 1 free.
			if (i <= iPosition) {
				arrNewChars[i] = arrOldChars[i];
			} else {
				arrNewChars[i + 1] = arrOldChars[i];
			}
		}
		// The new char lands after iPosition: inserting 'x' at 0 into "abc" gives "axbc".
		// iPosition must be below the old length so that iPosition + 1 fits the new array.
		arrNewChars[iPosition + 1] = newChar;
		return arrNewChars;
	}

	/**
	 * 判断是否为普通字符, 不是新行、空格、中文
	 * 
	 * @param charClausesTemp
	 *            char
	 * @return boolean
	 */
	public static boolean isChar(char charClausesTemp) {
		// Ordinary means below 127 and neither newline nor space, so tab and carriage return count
		// as ordinary while 127 and every wide char do not.
		if (charClausesTemp != '\n' && charClausesTemp != ' ' && charClausesTemp < 127) {
			return true;
		}
		return false;
	}

	/**
	 * 判断是否为新行
	 * 
	 * @param charClausesTemp
	 *            char
	 * @return boolean
	 */
	public static boolean isNewline(char charClausesTemp) {
		if (charClausesTemp == '\n') {
			return true;
		}
		return false;
	}

	/**
	 * 判断是否为数字
	 * 
	 * @param str
	 *            String
	 * @return boolean
	 */
	public static boolean isNumeric(String str) {
		int i = str.length();
		// Scans from the last char back; reaching index -1 means every char was a digit. An empty
		// string therefore returns true, "12a" returns false at once, and null throws.
		// Character.isDigit also accepts non-ASCII Unicode digits.
		do {
			if (--i < 0) {
				return true;
			}
		} while (Character.isDigit(str.charAt(i)));
		return false;
	}

	/**
	 * 监控可用内存
	 * 
	 * @param buzinessNo
	 *            String
	 * @throws Exception
	 */
	public void getPhisicaMemory(String buzinessNo) throws Exception {
		Runtime runtime = Runtime.getRuntime();
		Date date = new Date();
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Long Total = 0L;
		Long Used = 0L;
		Long Free = 0L;
		try {
			// Figures are whole megabytes: Total is the heap ceiling from maxMemory, Used is the
			// heap currently reserved from totalMemory, and Free is the unused part of that
			// reserved heap.
			Total = runtime.maxMemory() / 1024 / 1024;
			Used = runtime.totalMemory() / 1024 / 1024;
			Free = runtime.freeMemory() / 1024 / 1024;

			System.out.println("Total = " + Total + "M av");
			System.out.println("Used = " + Used + "M used");
			System.out.println("Free = " + Free + "M free");
			System.out.println("currentTime = " + format.format(date));
			System.out.println("业务号码： " + buzinessNo);
			// The warning goes to standard error when under 10 MB of the reserved heap is free;
			// Free is unboxed for the comparison.
			if (Free < 10) {
				System.err.println("警告：当前可用内存小于10M");
			}

		} catch (Exception e) {
			// Failures are printed and not rethrown, so callers see no exception despite the
			// throws clause.
			e.printStackTrace();
		}

	}

	/**
	 * 查询数据库获取新取出中心机构对应的主中心机构
	 * 
	 * @param centerCode
	 *            String
	 * @return String centercode （返回主中心机构代码）
	 * @throws Exception
	 */
	public String getCenterCode(String centerCode) throws Exception {
		String centercode = "";
		try {
			BLPrpDcompanyFacade bLPrpDcompanyFacade = new BLPrpDcompanyFacade();
			PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
			// This default is returned only when the lookup below yields null; otherwise the walk
			// replaces it or the exception is rethrown.
			if ("".equals(centerCode) || centerCode == null) {
				centercode = "99999999";
			}
			prpDcompanyDto = bLPrpDcompanyFacade.findByPrimaryKey(centerCode);

			// The walk climbs through UpperComCode until it reaches one of the three fixed codes
			// or a center company at level 3. It ends with the current value when a lookup returns
			// null, and any exception is printed and rethrown.
			while (prpDcompanyDto != null) {
				if (prpDcompanyDto.getComCode().equals("3414000000")) {
					centercode = prpDcompanyDto.getComCode();
					return centercode;
				}
				if (prpDcompanyDto.getComCode().equals("0088000000")) {
					centercode = prpDcompanyDto.getComCode();
					return centercode;
				}
				if (prpDcompanyDto.getComCode().equals("0000000000")) {
					centercode = prpDcompanyDto.getComCode();
					return centercode;
				}
				// equals is called on the centre flag and level, so both must be non-null on every
				// record visited.
				if (prpDcompanyDto.getCenterFlag().equals("1") && prpDcompanyDto.getComLevel().equals("3")) {

					centercode = prpDcompanyDto.getComCode();
					return centercode;

				} else {

					prpDcompanyDto = bLPrpDcompanyFacade.findByPrimaryKey(prpDcompanyDto.getUpperComCode());
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		// Reached only when a lookup yields null, either the first one or one after stepping to a
		// parent code.
		return centercode;
	}

}
