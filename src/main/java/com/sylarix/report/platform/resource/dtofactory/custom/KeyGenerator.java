/*
 * Produces string keys made of the current time in milliseconds followed by a seven-digit counter.
 * The counter keeps apart keys made within the same millisecond. The counter and the last
 * timestamp are static and shared by all callers, and getKey is synchronized, so two threads
 * cannot take the same counter value.
 */
package com.sylarix.report.platform.resource.dtofactory.custom;

import java.util.Calendar;

public class KeyGenerator {
    //取得时间流水号的最后一个参数
    private static long lastKey = 0;
    private static int serialNo = 0;

    //默认的构造方法
    private KeyGenerator() {
        lastKey = Calendar.getInstance().getTimeInMillis();
        serialNo = 0;
    }

    /**
     * @Description: 取得主键
     * @Return String
     */
    public static synchronized String getKey() {
        //取得系统当前时间戳
        long curr = Calendar.getInstance().getTimeInMillis();
        //与最后值比较
        if (curr == lastKey) {
            // The first key in a millisecond ends in 0000000, the second in 0000001, the third in
            // 0000002.
            serialNo++;
        } else {
            serialNo = 0;
        }
        lastKey = curr;
        //取7位流水号
        String serial = fillZero(String.valueOf(serialNo), 7);
        return String.valueOf(curr) + serial;
    }

    /**
     * 在字符串前面补0
     *
     * @param strDigital 原始的字符串数据
     * @param size       需要补成的长度
     * @return String
     */
    private static String fillZero(String strDigital, int size) {
        // Strings already at or beyond size, or empty, come back unchanged, so a counter above
        // 9999999 makes the key longer.
        if (strDigital.length() > 0 && strDigital.length() < size) {
            //处理需要插入的0
            StringBuffer strBuf = new StringBuffer();
            int intFillSize = size - strDigital.length();
            for (int i = 0; i < intFillSize; i++) {
                strBuf.append("0");
            }
            strBuf.append(strDigital);
            return strBuf.toString();
        } else {
            return strDigital;
        }
    }
}
