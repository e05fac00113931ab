/*
 * Formats policy data into text for printing. The constructor splits the policy's item-kind rows
 * into two lists by the second character of each row's flag, and keeps the first main row. The
 * period, date, scope and dispute getters read that main row, so they need the policy to have had
 * at least one main row when it was built. Clause text goes from getRawClauseText through
 * splitLargeParagraph and getOccuranceCount in getClausesText. Limits, pay plans and company names
 * are looked up in the policy's other collections or the company table.
 */
package com.sylarix.prpall.bl.core.print;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpClimit;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PolicyPrint {
    public PolicyPrint(BLPolicy thePolicy) throws Exception {
        this.policy = thePolicy;
        this.prpCitemKindSchemaList = new ArrayList();
        this.prpCitemKindSchemaSubList = new ArrayList();
        PrpCitemKindSchema prpCItemKindSchema = null;
        // Each flag needs at least two characters, because substring(1, 2) reads the second one. A
        // row whose second character is "1" goes to the main list, "2" goes to the sub list, and
        // any other value is dropped.
        if (policy.getBLPrpCitemKind() != null) {
            for (int i = 0; i < policy.getBLPrpCitemKind().getSize(); i++) {
                prpCItemKindSchema = policy.getBLPrpCitemKind().getArr(i);
                String flag = prpCItemKindSchema.getFlag();

                if ("1".equals(flag.substring(1, 2))) {
                    prpCitemKindSchemaList.add(prpCItemKindSchema);
                } else if ("2".equals(flag.substring(1, 2))) {
                    prpCitemKindSchemaSubList.add(prpCItemKindSchema);
                }
            }
        }
        // If there are no main rows, prpCmainSchema stays null.
        if (policy.getBLPrpCmain() != null && policy.getBLPrpCmain().getSize() > 0) {
            prpCmainSchema = policy.getBLPrpCmain().getArr(0);
        }
    }

    /**
     * Marker returned by getRawClauseText when no clause qualifies; getClausesText checks for it
     * to skip wrapping.
     */
    private static final String TEXT_NONE = "无";

    /**
     * Equals the literal "------" placeholder that several getters below return when data is
     * missing.
     */
    public static final String STRING_EMPTY = "------";

    private BLPolicy policy;
    private PrpCmainSchema prpCmainSchema;
    private List prpCitemKindSchemaList;
    private List prpCitemKindSchemaSubList;
    private static final Log logger = LogFactory.getLog(PolicyPrint.class);

    public BLPolicy getPolicy() {
        return policy;
    }

    public List getPrpCitemKindSchemaList() {
        return prpCitemKindSchemaList;
    }

    public List getPrpCitemKindSchemaSubList() {
        return prpCitemKindSchemaSubList;
    }


    /**
     * 得到字符串在另一个字符串出现的次数
     *
     * @param str      待比较的字符串
     * @param subStr   比较字符
     * @return int
     */
    private int getOccuranceCount(String str, String subStr) {
        // The search restarts one character after each hit, so overlapping matches count: "aaa"
        // with "aa" gives 2. The "<br/>" separator cannot overlap itself.
        int count = 0;
        int lastFoundIndex = 0;
        while (str.indexOf(subStr, lastFoundIndex) > -1) {
            lastFoundIndex = str.indexOf(subStr, lastFoundIndex) + 1;
            count++;
        }
        return count;
    }


    /**
     * 使得单行的字符串打印时可以在一句的长度限制内换行显示
     *
     * @param strText               待处理的字符串
     * @param maxLengthPerLine      单行的字符串的最大长度
     * @param strReturn             需要加上的回车符号，例如：\r\n
     * @return
     * @throws java.lang.Exception
     */
    public String splitLargeParagraph(String strText, int maxLengthPerLine,
                                      String strReturn) throws Exception {
        StringBuffer strBuffer = new StringBuffer();


        // Text shorter than the separator is returned unchanged, and null text returns null.
        if (strText != null && strReturn != null ) {
            if(strText.length() < strReturn.length())
                return strText;
        } else if (strText == null)
            return strText;

        // Every piece, including the last one, is written back followed by strReturn. So
        // "123<br/>1234<br/>123456789<br/>1" with limit 4 becomes
        // "123<br/>1234<br/>1234<br/>5678<br/>9<br/>1<br/>".
        String[] strParagraphArray = Str.split(strText, strReturn);

        for (int i = 0; i < strParagraphArray.length; i++) {
            // maxLengthPerLine must be positive. With 0, substring(0) never shortens the piece and
            // this loop does not end.
            while (strParagraphArray[i].length() > maxLengthPerLine) {
                strBuffer.append(strParagraphArray[i].substring(0, maxLengthPerLine))
                        .append(strReturn);
                strParagraphArray[i] = strParagraphArray[i].substring(maxLengthPerLine);
            }
            strBuffer.append(strParagraphArray[i])
                    .append(strReturn);
        }

        return strBuffer.toString();
    }


    public String splitLargeParagraph2(String strText, int maxLengthPerLine,
                                      String strReturn) throws Exception {
        StringBuffer strBuffer = new StringBuffer();


        if (strText != null && strReturn != null ) {
            if(strText.length() < strReturn.length())
                return strText;
        } else if (strText == null)
            return strText;

        String[] strParagraphArray = Str.split(strText, strReturn);
        // Widths are counted in Java chars, so each Chinese character counts as one.
        int tempLength = maxLengthPerLine + 20;

        for (int i = 0; i < strParagraphArray.length; i++) {
            // 每段第一行可多出20个字符，其后各行按maxLengthPerLine切分
            tempLength = maxLengthPerLine + 20;
            while (strParagraphArray[i].length() > tempLength) {
                strBuffer.append(strParagraphArray[i].substring(0, tempLength))
                        .append(strReturn);
                strParagraphArray[i] = strParagraphArray[i].substring(tempLength);
                // Only the first cut of each paragraph uses the wider width. With limit 10, a
                // 45-char paragraph becomes pieces of 30, 10 and 5.
                tempLength = maxLengthPerLine;
            }
            strBuffer.append(strParagraphArray[i])
                    .append(strReturn);
        }

        return strBuffer.toString();
    }


    /**
     * 得到条款的字符串，比如：
     * 1、<br/>本附加条款与主险条款内容相矛盾之处，以本附加条款为准；<br/>
     * 2、未尽之处，以主险条款为准。xxxxxxxxxxxxxxxxxxx<br/>
     * 3、xxxxxxxxxxxxxx 4、yyyyyyyyyyyyyy
     *
     * @param prpCengageSchemaVector 条款的VECTOR
     * @param maxLength              最大行数
     * @return 条款的字符串
     * @throws java.lang.Exception
     */
    public String getClausesText(Vector prpCengageSchemaVector, int maxLength) throws Exception {
        // A non-positive line budget falls back to 3.
        if(maxLength<=0)
            maxLength = 3;
        String strText = getRawClauseText(prpCengageSchemaVector);
        // The "无" marker is left unwrapped, so it has zero separators and always fits.
        if(!TEXT_NONE.equals(strText))
           strText = splitLargeParagraph(strText, 43, "<br/>");
        // Counts the "<br/>" separators after wrapping at 43 chars. If that count is above the
        // budget, the whole text is replaced by a fixed pointer to the special-terms list.
        int lineCount = getOccuranceCount(strText, "<br/>");
        if(lineCount > maxLength)
            strText = "详见特别约定清单";
        // Spaces become &nbsp; so HTML keeps the runs of spaces.
        strText = strText.replaceAll(" ", "&nbsp;");
        return strText;
    }

    public String getClausesText(int maxLength) throws Exception {
    	// Uses the policy's own engagement rows, so getBLPrpCengage() must not be null.
    	return getClausesText(policy.getBLPrpCengage().getSchemas(),maxLength);
    }
    
    public String getRawClauseText(final Vector prpCengageSchemaVector) throws Exception {
        StringBuffer strClausesBuffer = new StringBuffer();
        PrpCengageSchema prpCengageSchema;
        String strClauseCode;
        String strText = null;
        String thisClauses;
        //只取T开头、非TX开头的条款
        boolean exist = false; //存在条款
        for (int i = 0; i < prpCengageSchemaVector.size(); i++) {
            prpCengageSchema = (PrpCengageSchema) prpCengageSchemaVector.get(i);
            strClauseCode = prpCengageSchema.getClauseCode();
            // Keeps codes whose trimmed form starts with "T" but not "TX". A code that is only "T"
            // has no second character, so substring(0, 2) throws.
            if (strClauseCode.trim().substring(0, 1).equals("T") && !strClauseCode.trim().substring(0, 2).equals("TX")) {
                exist = true;
                thisClauses = Str.encode(prpCengageSchema.getClauses());
                // A title row adds a marker instead of its text. The marker is the four characters
                // backslash, r, backslash, n, not a real line break.
                if (prpCengageSchema.isTitle())
                    strClausesBuffer.append("\\r\\n");
                else {
                    strClausesBuffer.append(thisClauses);
                }
            }
        }
        if (!exist){
            strClausesBuffer.append("\\r\\n").append(TEXT_NONE);
        } 
        // The doubled escapes make the regex match that literal backslash-r-backslash-n marker and
        // replace it with "<br/>".
        strText = strClausesBuffer.toString().replaceAll("\\\\r\\\\n", "<br/>");
        // Drops the first five characters, which is the leading "<br/>" when the first kept row is
        // a title. With no kept rows, "<br/>无" becomes "无".
        strText = strText.substring("<br/>".length());
        return strText;
    }


  /**
   * Output looks like "自 <year>年<month>月<day>日<hour>时起    至    …时止". The start and end hours must
   * parse as integers, or parseInt throws NumberFormatException.
   */
  public String getPeriod()throws Exception{
      Date startDate = new Date(this.prpCmainSchema.getStartDate());
      Date endDate = new Date(this.prpCmainSchema.getEndDate());
      StringBuffer buffer = new StringBuffer();
      buffer.append("自")
            .append(" ")
            .append(startDate.get(Date.YEAR))     //年份
            .append("年")
            .append(startDate.get(Date.MONTH))    //月份
            .append("月")
            .append(startDate.get(Date.DATE))        //日
            .append("日")
            .append(PubTools.getChineseHour(Integer.parseInt(this.prpCmainSchema.getStartHour())))
            .append("时起")
            .append("    ").append("至")
            .append("    ").append(endDate.get(Date.YEAR))     //年份
            .append("年")
            .append(endDate.get(Date.MONTH))    //月份
            .append("月")
            .append(endDate.get(Date.DATE))        //日
            .append("日")
            .append(PubTools.getChineseHour(Integer.parseInt(this.prpCmainSchema.getEndHour())))
            .append("时止");
        return buffer.toString();
    }


    public String getAllPeriodDays() throws Exception
    {
     Date startDate = new Date(this.prpCmainSchema.getStartDate());
     Date endDate = new Date(this.prpCmainSchema.getEndDate());
     // Whole days between the dates, plus one so both ends count. A gap of 364 × 86,400,000 ms
     // gives 365. Integer division drops any partial day.
     int days = (int) ((endDate.toUtilDate().getTime() - startDate.toUtilDate().getTime()) / (1000 * 60 * 60 * 24)) + 1;
     StringBuffer buffer = new StringBuffer();
     buffer.append("共承保").append("  ").append(days).append("  ").append("天");
     return buffer.toString();
    }


    /**
     *  管辖范围
     *  为1时显示中华人民共和国管辖（港澳台除外），否则为空
     */
    public String getJudicalScopeName(){
        if("1".equals(this.prpCmainSchema.getJudicalScope())){
            return "中华人民共和国管辖（港澳台除外）";
        }else{
            return "";
        }
    }

    /**
     * 根据项目类型代码和编号得到限额
     * @param  limitNo String 编号
     * @param  limitType String 项目类型代码
     * @return limitFee String 限额
     * @throws Exception
     */
    public String getLimitFee(String limitNo , String limitType) throws Exception
    {
        // getBLPrpClimit() must not be null. limitNo must not be null either, since equals is
        // called on it.
        BLPrpClimit blPrpClimit = this.policy.getBLPrpClimit();
        PrpClimitSchema prpClimitSchema = null;
        for(int j = 0; j < blPrpClimit.getSize(); j++)
        {
            prpClimitSchema = blPrpClimit.getArr(j);
            // The first row matching both number and type wins.
            if(limitNo.equals(prpClimitSchema.getLimitNo()) && limitType.equals(prpClimitSchema.getLimitType()))
                return prpClimitSchema.getLimitFee();
        }
        return "------";
    }


    public String getArgueSolution()throws Exception
    {
        if("1".equals(this.prpCmainSchema.getArgueSolution())){
            return "诉讼";
        }else if("2".equals(this.prpCmainSchema.getArgueSolution())){
            // A null board name is concatenated as the text "null".
            return "提交" + this.prpCmainSchema.getArbitBoardName() + "仲裁";
        }
        return "------";
    }


    /**
     * 得到缴费计划时间
     * @return
     * @throws Exception
     */
    public String getPayPlanDate() throws Exception
    {
        BLPrpCplan blPrpCplan = this.policy.getBLPrpCplan();
        StringBuffer buffer = new StringBuffer();

        if(blPrpCplan == null)
            return "------";
        else{
            PrpCplanSchema prpCplanSchema = null;
            Date datePlanStart = null;
            Date datePlanEnd = null;
            // The start comes from the row whose PayNo is "1", and the last such row wins. The end
            // is always the PlanDate of the last row, whatever its PayNo. With no rows, both stay
            // null and show as dash placeholders.
            for(int i = 0; i < blPrpCplan.getSize(); i++){
                prpCplanSchema = blPrpCplan.getArr(i);
                if("1".equals(prpCplanSchema.getPayNo())){
                    datePlanStart = new Date(prpCplanSchema.getPlanStartDate());
                }
                datePlanEnd = new Date(prpCplanSchema.getPlanDate());
            }
            buffer.append(getYearMonthDateString(datePlanStart)).append("　至　").append(getYearMonthDateString(datePlanEnd));
            return buffer.toString();
        }
    }

    private String getYearMonthDateString(Date datePlanStart) {
        StringBuffer buffer = new StringBuffer();
        if(datePlanStart == null)
        {
            // A null date prints dash placeholders in place of year, month and day.
            buffer.append("------").append("年").append("------").append("月").append("------").append("日");
        }else{
            buffer.append(datePlanStart.get(Date.YEAR)).append("年").append(datePlanStart.get(Date.MONTH)).append("月").append(datePlanStart.get(Date.DATE )).append("日");
        }
        return buffer.toString();
    }

    /**
     * 获得签单日期
     *
     * @return operateDate
     */
    public String getOperateDate() {
        String strOperateDate = "";
        // The operate date is parsed separately for year, month and day. The result has spaces
        // around each unit and a trailing space.
        String operateDateYear = new Integer(new Date(this.prpCmainSchema.getOperateDate()).get(Date.YEAR)).toString();
        String operateDateMonth = new Integer(new Date(this.prpCmainSchema.getOperateDate()).get(Date.MONTH)).toString();
        String operateDateDay = new Integer(new Date(this.prpCmainSchema.getOperateDate()).get(Date.DATE)).toString();
        strOperateDate = operateDateYear + " 年 " + operateDateMonth + " 月 " + operateDateDay + " 日 ";
        return strOperateDate;
    }

    /**
     * 从给定机构起逐级向上查找标志为1的机构，返回其中文名称
     *
     * @param strComCode 机构代码
     * @return comCName 机构中文名称
     * @throws java.lang.Exception
     */
    public static String getComNameForCar(String strComCode) throws Exception {
        String strComName = "";
        PrpDcompanySchema prpDcompanySchema = null;
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        try {
            while (true) {
                // Single quotes in the code are doubled before it is put into the SQL condition. A
                // null code ends up as the literal text 'null'.
                blPrpDcompany.query("comcode = '" + (strComCode == null ? null : strComCode.replace("'", "''")) + "'");
                if (blPrpDcompany.getSize() > 0) {
                    prpDcompanySchema = blPrpDcompany.getArr(0);
                    // A company flagged "1" ends the walk with its Chinese name. Otherwise the
                    // search moves to its upper company code. If no row is found, the walk stops
                    // and the result is "".
                    if ("1".equals(prpDcompanySchema.getFlag())) {
                        strComName = prpDcompanySchema.getComCName();
                        break;
                    } else {
                        strComCode = prpDcompanySchema.getUpperComCode();
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            // Rethrows the same exception unchanged.
            throw e;
        }
        return strComName;
    }

}
