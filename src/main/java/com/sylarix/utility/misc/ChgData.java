package com.sylarix.utility.misc;

/**
 * 数据转换工具 (misc 包): 空串转 "0"、整数转字符串。空串的处理与 string.ChgData 相同。
 */
public class ChgData {

    public ChgData() {
    }

    /**
     * 空串、全空白或 null 转为 "0"，其它去掉首尾空白后返回。
     */
    public static String chgStrZero(String strValue) {
        // Delegates, so both ChgData classes turn blank text into "0" the same way.
        return com.sylarix.utility.string.ChgData.chgStrZero(strValue);
    }

    /**
     * 整数转为字符串，如 0 得 "0"。
     */
    public static String chgZero(int intValue) {
        return String.valueOf(intValue);
    }
}
