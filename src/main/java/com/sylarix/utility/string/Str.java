package com.sylarix.utility.string;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.utility.InsureListCondition;

/**
 * 字符串处理工具: 去尾部空格、替换、拆分、四舍五入、报文字段读取和查询条件拼接。
 * split(String,String) and replace use the project's own copies of the same code in
 * StringUtil and InsureListCondition.
 */
public class Str {

    public Str() {
    }

    /**
     * 去掉字符串尾部的空白; null 返回 ""，前导空白保留。
     */
    public static String rightTrim(String strValue) {
        if (strValue == null) {
            return "";
        }
        int intEnd = strValue.length();
        // Any char up to ' ' counts as blank, so control characters go too. "ab \t\n" gives "ab".
        while (intEnd > 0 && strValue.charAt(intEnd - 1) <= ' ') {
            intEnd--;
        }
        return strValue.substring(0, intEnd);
    }

    /**
     * 空串或 null 转为 "0"，其它去掉首尾空白后返回。
     */
    public static String chgStrZero(String strValue) {
        return ChgData.chgStrZero(strValue);
    }

    /**
     * 把 strMain 中所有 strFind 替换为 strReplaceWith; null 或空串返回 ""。
     */
    public static String replace(String strMain, String strFind, String strReplaceWith) {
        return InsureListCondition.replace(strMain, strFind, strReplaceWith);
    }

    /**
     * 按分隔符拆分字符串，分隔符之间的空串保留。
     */
    public static String[] split(String strIn, String strDelimiters) throws Exception {
        return StringUtil.split(strIn, strDelimiters);
    }

    /**
     * 按长度拆分字符串，每段最多 intLength 个字符; null 或空串得到一个空串。
     */
    public static String[] split(String strIn, int intLength) {
        if (strIn == null) {
            strIn = "";
        }
        // Ceiling division. "abcde" with 2 gives 3 pieces: "ab", "cd", "e". Math.max keeps one ""
        // piece for empty input. intLength 0 throws ArithmeticException.
        int intCount = Math.max(1, (strIn.length() + intLength - 1) / intLength);
        String[] arrReturn = new String[intCount];
        for (int i = 0; i < intCount; i++) {
            // Both ends are clamped to the length, so the last piece may be shorter.
            arrReturn[i] = strIn.substring(Math.min(i * intLength, strIn.length()),
                    Math.min((i + 1) * intLength, strIn.length()));
        }
        return arrReturn;
    }

    /**
     * 四舍五入到 intScale 位小数 (按十进制显示值舍入，0.125 得 0.13)。
     */
    public static double round(double dblValue, int intScale) {
        // BigDecimal cannot hold NaN or infinity, so these are returned unchanged.
        if (Double.isNaN(dblValue) || Double.isInfinite(dblValue)) {
            return dblValue;
        }
        // Double.toString gives the shortest decimal text, so rounding follows the printed value.
        // 2.675 gives 2.68, where new BigDecimal(2.675) would give 2.67. A negative scale rounds
        // left of the point: round(1250, -2) gives 1300.0.
        return new BigDecimal(Double.toString(dblValue))
                .setScale(intScale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 把 strValue 重复 intCount 次; intCount 不大于 0 时返回 ""。
     */
    public static String newString(String strValue, int intCount) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < intCount; i++) {
            buffer.append(strValue);
        }
        return buffer.toString();
    }

    /**
     * intCount 个空格。
     */
    public static String space(int intCount) {
        return newString(" ", intCount);
    }

    /**
     * 转义为可放进 JavaScript/HTML 属性串的文本: 反斜杠、引号和回车换行写成 \\、\"、\'、\r、\n。
     * null 返回 ""。
     */
    public static String encode(String strValue) {
        if (strValue == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder(strValue.length() + 16);
        for (int i = 0; i < strValue.length(); i++) {
            char c = strValue.charAt(i);
            switch (c) {
            case '\\': buffer.append("\\\\"); break;
            case '"': buffer.append("\\\""); break;
            case '\'': buffer.append("\\'"); break;
            case '\r': buffer.append("\\r"); break;
            case '\n': buffer.append("\\n"); break;
            default: buffer.append(c);
            }
        }
        return buffer.toString();
    }

    /**
     * 第 intCount 个 strDelimiter 在 strSource 中的位置 (从 0 起找); 不足 intCount 个返回 -1。
     */
    public static int getPos(String strSource, String strDelimiter, int intCount) {
        return getPos(strSource, strDelimiter, 0, intCount);
    }

    /**
     * 从 intStart 起第 intCount 个 strDelimiter 的位置; 不足 intCount 个返回 -1。
     */
    public static int getPos(String strSource, String strDelimiter, int intStart, int intCount) {
        // Starts one delimiter length back, so the first search begins exactly at intStart.
        // getPos("a|b|c", "|", 2) gives 3.
        int intIndex = intStart - strDelimiter.length();
        for (int i = 0; i < intCount; i++) {
            intIndex = strSource.indexOf(strDelimiter, intIndex + strDelimiter.length());
            if (intIndex < 0) {
                return -1;
            }
        }
        return intIndex;
    }

    /**
     * 取以 strDelimiter 分隔 (每个字段后跟一个分隔符) 的报文中第 intFieldNo 个字段 (从 1 起);
     * 字段不存在时返回 ""。
     */
    public static String decodeStr(String strMessage, String strDelimiter, int intFieldNo) {
        // decodeStr("A|B|C|", "|", 2): the first delimiter is at 1, the field starts at 2 and ends
        // at 3, giving "B". A last field with no trailing delimiter is read to the end of the
        // message.
        int intStart = intFieldNo == 1 ? 0 : getPos(strMessage, strDelimiter, intFieldNo - 1);
        if (intStart < 0) {
            return "";
        }
        if (intFieldNo > 1) {
            intStart += strDelimiter.length();
        }
        int intEnd = strMessage.indexOf(strDelimiter, intStart);
        return intEnd < 0 ? strMessage.substring(intStart) : strMessage.substring(intStart, intEnd);
    }

    /**
     * 生成字符型查询条件 " AND 字段 符号 '值'"; 值为空时返回 "" (不加条件)。
     */
    public static String convertString(String strName, String strValue, String strSign) {
        if (strValue == null || strValue.trim().equals("")) {
            return "";
        }
        // Single quotes in the value are doubled so it stays inside the SQL literal. strName and
        // strSign are inserted as given.
        return " AND " + strName + " " + strSign + " '" + strValue.trim().replace("'", "''") + "'";
    }

    /**
     * 生成日期查询条件 " AND 字段 符号 '日期'"; 符号为 ":" 时值写作 "起期:止期"，
     * 生成 ">= 起期" 和 "<= 止期" 两个条件，缺少的一端不加。值为空时返回 ""。
     */
    public static String convertDate(String strName, String strValue, String strSign) {
        return convertDate(strName, strValue, strSign, "AND");
    }

    /**
     * 同 convertDate(String,String,String)，以 strJoin (如 "OR") 代替 AND 连接条件。
     */
    public static String convertDate(String strName, String strValue, String strSign, String strJoin) {
        if (strValue == null || strValue.trim().equals("")) {
            return "";
        }
        // A range is joined with strJoin too, so with "OR" its two halves become two OR terms.
        String strPrefix = " " + strJoin.trim() + " " + strName;
        if (!strSign.trim().equals(":")) {
            return strPrefix + " " + strSign.trim() + " '" + strValue.trim().replace("'", "''") + "'";
        }
        // Only the first colon splits. "A:" gives only >= 'A', ":B" gives only <= 'B', and a value
        // with no colon is taken as the start only.
        int intIndex = strValue.indexOf(':');
        String strStart = intIndex < 0 ? strValue.trim() : strValue.substring(0, intIndex).trim();
        String strEnd = intIndex < 0 ? "" : strValue.substring(intIndex + 1).trim();
        String strReturn = "";
        if (!strStart.equals("")) {
            strReturn += strPrefix + " >= '" + strStart.replace("'", "''") + "'";
        }
        if (!strEnd.equals("")) {
            strReturn += strPrefix + " <= '" + strEnd.replace("'", "''") + "'";
        }
        return strReturn;
    }
}
