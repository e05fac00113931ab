/*
 * Orders delimiter-joined sequence strings segment by segment, comparing numerically when both
 * segments parse as decimals and as strings otherwise, so "9^3^" sorts before "10^3^".
 */
package com.sylarix.utility.sort;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * 序号比较器: 比较以分隔符连接的序号串 (如 "10^3^")，逐段比较，数字段按数值大小，
 * 其它段按字符串; 前面各段相同时段少的在前。用于 TreeSet 按行号排序。
 */
public class NoComparator implements Comparator<Object> {

    private String strDelimiter;

    public NoComparator(String strDelimiter) {
        this.strDelimiter = strDelimiter;
    }

    public int compare(Object o1, Object o2) {
        String[] arr1 = split(o1.toString());
        String[] arr2 = split(o2.toString());
        for (int i = 0; i < arr1.length && i < arr2.length; i++) {
            int intResult;
            try {
                // Both segments must parse, or the string comparison is used; for "2" against
                // "10", the numeric result is -1, while the string result would be 1.
                intResult = new BigDecimal(arr1[i].trim()).compareTo(new BigDecimal(arr2[i].trim()));
            } catch (NumberFormatException e) {
                intResult = arr1[i].compareTo(arr2[i]);
            }
            if (intResult != 0) {
                return intResult;
            }
        }
        // String.split drops trailing empty strings, so "10^" and "10" both give one segment and
        // compare as equal.
        return arr1.length - arr2.length;
    }

    private String[] split(String strValue) {
        // Quoting makes the delimiter literal, so "^" is not read as a regex anchor.
        return strValue.split(java.util.regex.Pattern.quote(strDelimiter));
    }
}
