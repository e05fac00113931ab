/*
 * Formats amounts in two ways: as a grouped two-decimal account string, and as the Chinese capital
 * reading. toChineseMoney rounds to whole fen and splits the amount into yuan, jiao and fen. It
 * passes the yuan to toChineseNumber, which reads groups of four digits recursively under 万 and 亿
 * and inserts 零 where there are gaps.
 */
package com.sylarix.utility.string;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额格式: 千分位记账格式 (1,234.50) 和中文大写金额 (壹仟贰佰叁拾肆元伍角整)。
 */
public class Money {

    private static final String DIGITS = "零壹贰叁肆伍陆柒捌玖";
    private static final String[] UNITS = {"", "拾", "佰", "仟"};

    public Money() {
    }

    /**
     * 金额串转为千分位、两位小数的记账格式，如 "1234.5" 得 "1,234.50"; 空串按 0 处理。
     */
    public static String toAccount(String strMoney) {
        return new DecimalFormat("#,##0.00").format(new BigDecimal(ChgData.chgStrZero(strMoney)));
    }

    /**
     * 金额转为中文大写，四舍五入到分，如 1205.3 得 "壹仟贰佰零伍元叁角整"，负数前加 "负"。
     * 元的单位按币别: CNY 元、HKD 港元、USD 美元、EUR 欧元、GBP 英镑、JPY 日元，其它为元。
     */
    public static String toChineseMoney(double dblMoney, String strCurrency) {
        // Going through Double.toString rounds the shown decimal rather than the binary value, so
        // 1.005 becomes 101 fen.
        long lngFen = new BigDecimal(Double.toString(Math.abs(dblMoney)))
                .setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValue();
        long lngYuan = lngFen / 100;
        int intJiao = (int) (lngFen / 10 % 10);
        int intFen = (int) (lngFen % 10);
        // The sign is written only if something is left after rounding, so -0.001 prints as a zero
        // amount.
        StringBuilder buffer = new StringBuilder(dblMoney < 0 && lngFen > 0 ? "负" : "");
        if (lngYuan > 0) {
            buffer.append(toChineseNumber(lngYuan)).append(currencyUnit(strCurrency));
        }
        if (intJiao > 0) {
            buffer.append(DIGITS.charAt(intJiao)).append("角");
        } else if (lngYuan > 0 && intFen > 0) {
            buffer.append("零");
        }
        if (intFen > 0) {
            buffer.append(DIGITS.charAt(intFen)).append("分");
        } else {
            // Only a total of zero names the unit here, giving 零元整; otherwise 整 ends any amount
            // with no fen.
            if (lngFen == 0) {
                buffer.append("零").append(currencyUnit(strCurrency));
            }
            buffer.append("整");
        }
        return buffer.toString();
    }

    /**
     * 正整数的大写读法，如 100010 得 "壹拾万零壹拾"。
     */
    private static String toChineseNumber(long lngValue) {
        if (lngValue >= 100000000L) {
            return join(toChineseNumber(lngValue / 100000000L) + "亿", lngValue % 100000000L, 10000000L);
        }
        if (lngValue >= 10000L) {
            return join(toChineseNumber(lngValue / 10000L) + "万", lngValue % 10000L, 1000L);
        }
        StringBuilder buffer = new StringBuilder();
        boolean blnZero = false;
        for (int i = 3, intDivisor = 1000; i >= 0; i--, intDivisor /= 10) {
            int intDigit = (int) (lngValue / intDivisor % 10);
            if (intDigit == 0) {
                // A zero is remembered only after a non-zero digit. Leading zeros are therefore
                // silent, and a run of zeros yields a single 零, so 1005 gives 壹仟零伍.
                blnZero = buffer.length() > 0;
            } else {
                buffer.append(blnZero ? "零" : "").append(DIGITS.charAt(intDigit)).append(UNITS[i]);
                blnZero = false;
            }
        }
        return buffer.toString();
    }

    private static String join(String strHead, long lngRest, long lngLeading) {
        // lngLeading is the smallest full lower group, so a smaller rest has a leading zero and
        // needs 零. For example, 20005 splits into 2 and 5, with 5 < 1000, giving 贰万零伍.
        return lngRest == 0 ? strHead : strHead + (lngRest < lngLeading ? "零" : "") + toChineseNumber(lngRest);
    }

    private static String currencyUnit(String strCurrency) {
        // Codes are trimmed and upper-cased, so " usd" matches. Null and unknown codes fall back
        // to 元.
        String strCode = strCurrency == null ? "" : strCurrency.trim().toUpperCase();
        switch (strCode) {
        case "HKD": return "港元";
        case "USD": return "美元";
        case "EUR": return "欧元";
        case "GBP": return "英镑";
        case "JPY": return "日元";
        default: return "元";
        }
    }
}
