/*
 * Turns a multi-line text of values into an SQL condition fragment of the form " AND name IN
 * ('v1','v2')". convertStringList splits the text on CRLF with the local split, trims each part,
 * doubles single quotes and drops empty parts. It returns "" when nothing is left. split and
 * replace are self-contained string helpers used on that path.
 */
package com.sylarix.utility;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InsureListCondition {

    private static final Log logger = LogFactory
            .getLog(InsureListCondition.class);

    /**
     * For example, strName "T.X" with strValue "A", CRLF, CRLF, "B'C" splits into "A", "" and
     * "B'C". The empty part is skipped and the quote is doubled, giving " AND T.X IN
     * ('A','B''C')". strName itself is inserted as given.
     */
    public static String convertStringList(String strName,
            String strValue, String strSign) {

        String strReturn = "";

        String listDelimiter = "\r\n";

        String[] arrValue = (String[]) null;

        if (strValue == null || strValue.equals("")) {
            return "";
        }

        try {
            // Input shorter than the delimiter would make split throw, so it is taken as a single
            // value here.
            arrValue = strValue.length() < listDelimiter.length()
                    ? new String[] { strValue } : split(strValue, listDelimiter);
        } catch (Exception e) {
            // Any exception from split is logged and turns into an empty condition instead of
            // propagating.
            logger.error("convertStringList(String, String, String)", e);
            return "";
        }

        if (strSign == null || strSign.equals("")) {
                strSign = "IN";
        }

        if (arrValue == null || arrValue.length == 0) {
            return "";
        }

        for (int i = 0; i < arrValue.length; i++) {
            arrValue[i] = replace(arrValue[i], listDelimiter, "");
            arrValue[i] = arrValue[i].trim();
            // 转义单引号，避免拼接SQL时被注入
            arrValue[i] = arrValue[i].replace("'", "''");
        }

        // Finding the first non-empty value first lets the list open without a leading comma. If
        // every part is empty, index reaches the array length and "" is returned.
        int index = 0;
        for (index = 0; index < arrValue.length; index++) {
            if (!arrValue[index].equals("")) {
                break;
            }
        }

        if (index == arrValue.length) {
        	return "";
        }

        strReturn = " AND " + strName + " IN ('" + arrValue[index]
        		+ "'";

        for (int i = index + 1; i < arrValue.length; i++) {
            if (arrValue[i].equals("")) {
                continue;
            }
            strReturn += ",'" + arrValue[i] + "'";
        }

	    strReturn += ")";

        return strReturn;
    }

    /**
     * Counts delimiter occurrences first to size the array, then cuts strIn piece by piece. n
     * occurrences give n+1 parts, so "a", CRLF, "b", CRLF yields "a", "b" and a trailing "".
     */
    public static String[] split(
    		String strIn, String strDelimiters) throws Exception {

        int theIndex = 0;
        String[] arrReturn = (String[]) null;
        String strErrorMessage = "";
        int intCount = 0;

        // Empty input, an empty delimiter, or input shorter than the delimiter each raise an
        // Exception whose message names both arguments.
        if (strIn.equals("") || strIn == null || strDelimiters.equals("") || strDelimiters == null) {
            strErrorMessage = "Str.split('" + strIn + "','" + strDelimiters + "'): 待拆分字符串和分隔符串都不能为空";
            throw new Exception(strErrorMessage);
        }

        if (strIn.length() < strDelimiters.length()) {
            strErrorMessage = "Str.split('" + strIn + "','" + strDelimiters + "'): 待拆分字符串比分隔符串还要短";
            throw new Exception(strErrorMessage);
        }

        String strTemp = strIn;

        while (strTemp != "" && strTemp != null) {
        	//统计分隔符出现的次数
            theIndex = strTemp.indexOf(strDelimiters);

            if (theIndex == -1) {
                break;
            }

            intCount++;

            strTemp = strTemp.substring(theIndex + strDelimiters.length());
        }

        intCount++;

        arrReturn = new String[intCount];

        for (int i = 0; i < intCount - 1; i++) {
            theIndex = strIn.indexOf(strDelimiters);

            arrReturn[i] = strIn.substring(0, theIndex);

            strIn = strIn.substring(theIndex + strDelimiters.length());
        }

        arrReturn[intCount - 1] = strIn;

        return arrReturn;
    }

    /**
     * Builds the result by copying the text before each match followed by strReplaceWith, then
     * appends the tail after the last match. A null or empty strMain gives "".
     */
    public static String replace(
            String strMain, String strFind, String strReplaceWith) {

        String strReturn = "";

        int intStartIndex = 0;
        int intEndIndex = 0;

        if (strMain == null || strMain.equals("")) {
            return "";
        }

        while ((intEndIndex = strMain.indexOf(strFind, intStartIndex)) > -1) {
            strReturn +=
                    strMain.substring(intStartIndex, intEndIndex) + strReplaceWith;

            intStartIndex = intEndIndex + strFind.length();
        }

        strReturn += strMain.substring(intStartIndex, strMain.length());

        return strReturn;
    }
}
