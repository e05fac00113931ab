package com.sylarix.utility.string;

/**
 * 数据转换工具: 把空值转为 "0" 或 ""，供解析数字和拼接字符串前使用。
 */
public class ChgData {

    public ChgData() {
    }

    /**
     * 空串、全空白或 null 转为 "0"，其它去掉首尾空白后返回，便于 parseInt/parseDouble。
     */
    public static String chgStrZero(String strValue) {
        // Whitespace-only text counts as empty: "  " gives "0" and " 12 " gives "12".
        if (strValue == null || strValue.trim().length() == 0) {
            return "0";
        }
        return strValue.trim();
    }

    /**
     * null 转为 ""，其它返回 toString() 的结果 (如 Timestamp 得 "2008-01-01 00:00:00.0")。
     */
    public static String nullToString(Object objValue) {
        return objValue == null ? "" : objValue.toString();
    }
}
