/*
 * Maps insurance class and risk codes to policy labels and risk type codes, masks a range of
 * characters in a string, and converts identity-document type codes between two code sets. Each
 * method is a stateless chain of string comparisons that ends in a fallback value for unmatched
 * input. convertIdentifiType and convertIdentifiType1 are exact inverses over their seven listed
 * codes, and both map anything else to an empty string.
 */
package com.sylarix.prpall.utility;

public class CodeMap {

    /**
     * @功能：获取保单类型
     * @param classCode 承保险类代码
     * @return String policyType 保单类型
     */
    public String getPolicyType(String classCode) {
        String policyType = "";
        // equals is called on the literal, so a null classCode does not throw and falls through to
        // the property-insurance label.
        if ("05".equals(classCode)) {// 车险
            policyType = "车险保单";// 机动车
        } else if ("26".equals(classCode)) {
            policyType = "健康险保单";
        } else if ("27".equals(classCode)) {
            policyType = "意外险保单";
        } else if ("31".equals(classCode)) {
            policyType = "种植险保单";
        } else if ("32".equals(classCode)) {
            policyType = "养殖险保单";
        } else {
            policyType = "财产险保单";// 非车险
        }

        return policyType;
    }

    /**
     * @功能：获取险别类型
     * @param riskCode 险种代码
     * @return String riskType 险别类型代码
     */
    public String getRiskType(String riskCode) {
        String riskType = "";
        // riskCode must not be null, since startsWith would throw NullPointerException. A code
        // starting with "05" that ends in neither 7 nor 6 drops into the non-motor branch and
        // matches no prefix there: "0507" gives "2001", "0506" gives "2002", "0501" gives "2016".
        if (riskCode.startsWith("05") && riskCode.endsWith("7")) {
            riskType = "2001";// 车险主险
        } else if (riskCode.startsWith("05") && riskCode.endsWith("6")) {
            riskType = "2002";// 车险附加险
        } else {// 非车险
            // No two tested prefixes overlap, so reordering these branches would not change any
            // result.
            if (riskCode.startsWith("01")) {
                riskType = "2004";// 工程险
            } else if (riskCode.startsWith("03") || riskCode.startsWith("04")) {
                riskType = "2005";// 货运险
            } else if (riskCode.startsWith("08")) {
                riskType = "2006";// 责任险
            } else if (riskCode.startsWith("15")) {
                riskType = "2007";// 信用保证险
            } else if (riskCode.startsWith("21")) {
                riskType = "2008";// 家险
            } else if (riskCode.startsWith("22")) {
                riskType = "2009";// 家财险、通用财产综合险
            } else if (riskCode.startsWith("11")) {
                riskType = "2010";// 船舶险
            } else if (riskCode.startsWith("09") || riskCode.startsWith("10")) {
                riskType = "2011";// 企财险、建筑险、安装险
            } else if (riskCode.startsWith("31") || riskCode.startsWith("32")) {
                riskType = "2013";// 养殖险与种植险
            } else if (riskCode.startsWith("26")) {
                riskType = "2014";// 健康险
            } else if (riskCode.startsWith("27")) {
                riskType = "2015";// 意外险
            } else {
                riskType = "2016";// 其他险种
            }
        }

        return riskType;
    }

    /**
     * @功能: 将字符串第startNo位（从1开始）至第endNo位的字符替换为*
     * @param varib 原字符串，为null时返回空串
     * @param startNo 起始位置（含）
     * @param endNo 结束位置（含）
     * @return 替换后的字符串，长度不足endNo时返回"*"
     */
    public String getChangeStr(String varib, int startNo, int endNo) {
        StringBuffer varib2 = new StringBuffer();
        if (varib != null) {
            // Shifts the 1-based start to a 0-based index; the loop then appends endNo - startNo
            // stars, one for each position from the original startNo to endNo inclusive. Example:
            // "13812345678" with startNo 4 and endNo 7 gives startNo 3, four stars, and the result
            // "138****5678".
            startNo = startNo - 1;
            for (int i = startNo; i < endNo; i++) {
                varib2.append("*");
            }
            // 长度不足时整体打*
            if (varib.length() < endNo) {
                varib = "*";
            } else {
                // Requires startNo of at least 1: a startNo of 0 becomes -1 here, and substring(0,
                // -1) throws StringIndexOutOfBoundsException.
                varib = varib.substring(0, startNo) + varib2.toString() + varib.substring(endNo);
            }
        } else {
            varib = "";
        }
        return varib;
    }

    /**
     * @功能: 金融系统证件类型与辅助系统证件类型转换
     * @param idType 传入需要转换的证件类型
     * @return 转换后的证件类型
     */
    public String convertIdentifiType(String idType) {
        String newIdType = null;
        if ("0101".equals(idType)) {// 辅助系统0101代表身份证，金融系统01代表身份证
            newIdType = "01";
        } else if ("0102".equals(idType)) {// 辅助系统0102代表军官证，金融系统03代表军官证，介绍信
            newIdType = "03";
        } else if ("0103".equals(idType)) {// 辅助系统0103代表护照，金融系统04代表护照
            newIdType = "04";
        } else if ("0104".equals(idType)) {// 辅助系统0104代表户口簿
            newIdType = "02";
        } else if ("0113".equals(idType)) {// 辅助系统0113代表其他证件，金融系统05代表其他证件
            newIdType = "05";
        } else if ("0202".equals(idType)) {// 辅助系统0202代表其他组织机构代码,工商注册号，金融系统61，62
            newIdType = "61";
        } else if ("0203".equals(idType)) {
            newIdType = "62";
        } else {
            // Unlisted codes, including null, map to an empty string, so this method never returns
            // null.
            newIdType = "";
        }
        return newIdType;
    }

    /**
     * @功能: 金融系统证件类型与辅助系统证件类型转换
     * @param idType 传入需要转换的证件类型
     * @return 转换后的证件类型
     */
    public String convertIdentifiType1(String idType) {
        String newIdType = null;
        if ("01".equals(idType)) {// 辅助系统0101代表身份证，金融系统01代表身份证
            newIdType = "0101";
        } else if ("03".equals(idType)) {// 辅助系统0102代表军官证，金融系统03代表军官证，介绍信
            newIdType = "0102";
        } else if ("04".equals(idType)) {// 辅助系统0103代表护照，金融系统04代表护照
            newIdType = "0103";
        } else if ("02".equals(idType)) {// 辅助系统0104代表户口簿
            newIdType = "0104";
        } else if ("05".equals(idType)) {// 辅助系统0113代表其他证件，金融系统05代表其他证件
            newIdType = "0113";
        } else if ("61".equals(idType)) {// 辅助系统0202代表其他组织机构代码,工商注册号，金融系统61，62
            newIdType = "0202";
        } else if ("62".equals(idType)) {
            newIdType = "0203";
        } else {
            // As in the forward conversion, null or unlisted codes return an empty string rather
            // than null.
            newIdType = "";
        }
        return newIdType;
    }


}
