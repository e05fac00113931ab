/*
 * Holds one standard person-pay fee row as seven string fields, with a constructor, accessors and
 * setSchema for copying. Six setters store their argument after Str.rightTrim. IssueDate is
 * converted by ChgDate.toFormat and cut to ten characters. The getters trim again, and setSchema
 * copies all seven fields through them.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDpersonPaySchema implements Serializable {
    // @Field
    /** 计算编号 */
    private String SerialNo;
    /** 费用项目代码 */
    private String PayItemCode;
    /** 出险地（查勘地）代码 */
    private String DamageAreaCode;
    /** 业务来源代码 */
    private String BusinessSource;
    /** 标准费用 */
    private String StandardFee;
    /** 填发（录入）日期 */
    private String IssueDate;
    /** 保留字段 */
    private String Flag;

    /**
     * Starts all seven fields as "", so every getter has a non-null value to trim before any
     * setter runs.
     */
    public PrpDpersonPaySchema() {
        SerialNo = "";
        PayItemCode = "";
        DamageAreaCode = "";
        BusinessSource = "";
        StandardFee = "";
        IssueDate = "";
        Flag = "";
    }

    /**
     * 属性赋值函数
     * @param cSerialNo String
     */
    public void setSerialNo(String cSerialNo) {
        SerialNo = Str.rightTrim(cSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    /**
     * 属性赋值函数
     * @param cPayItemCode String
     */
    public void setPayItemCode(String cPayItemCode) {
        PayItemCode = Str.rightTrim(cPayItemCode);
    }

    public String getPayItemCode() {
        return Str.rightTrim(PayItemCode);
    }

    /**
     * 属性赋值函数
     * @param cDamageAreaCode String
     */
    public void setDamageAreaCode(String cDamageAreaCode) {
        DamageAreaCode = Str.rightTrim(cDamageAreaCode);
    }

    public String getDamageAreaCode() {
        return Str.rightTrim(DamageAreaCode);
    }

    /**
     * 属性赋值函数
     * @param cBusinessSource String
     */
    public void setBusinessSource(String cBusinessSource) {
        BusinessSource = Str.rightTrim(cBusinessSource);
    }

    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    /**
     * 属性赋值函数
     * @param cStandardFee String
     */
    public void setStandardFee(String cStandardFee) {
        // StandardFee is a fee held as text; it is not parsed or checked to be numeric.
        StandardFee = Str.rightTrim(cStandardFee);
    }

    public String getStandardFee() {
        return Str.rightTrim(StandardFee);
    }

    /**
     * 属性赋值函数
     * @param cIssueDate String
     */
    public void setIssueDate(String cIssueDate) {
        ChgDate tChgDate = new ChgDate();
        // A null or empty toFormat result stores "". Otherwise the trimmed output must be at least
        // ten characters long, because substring(0, 10) throws on anything shorter.
        cIssueDate = tChgDate.toFormat(cIssueDate);
        if (cIssueDate == null || cIssueDate.length() == 0) {
            IssueDate = "";
            return;
        }
        IssueDate = cIssueDate.trim().substring(0, 10);
    }

    public String getIssueDate() {
        return Str.rightTrim(IssueDate);
    }

    /**
     * 属性赋值函数
     * @param cFlag String
     */
    public void setFlag(String cFlag) {
        Flag = Str.rightTrim(cFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies the seven fields through aSchema's trimming getters, with IssueDate taken as stored.
     * A null aSchema throws NullPointerException.
     */
    public void setSchema(PrpDpersonPaySchema aSchema) {
        this.SerialNo = aSchema.getSerialNo();
        this.PayItemCode = aSchema.getPayItemCode();
        this.DamageAreaCode = aSchema.getDamageAreaCode();
        this.BusinessSource = aSchema.getBusinessSource();
        this.StandardFee = aSchema.getStandardFee();
        this.IssueDate = aSchema.getIssueDate();
        this.Flag = aSchema.getFlag();
    }

}
