/*
 * Holds one record of the PrpPplan table as string fields that start empty, with a getter and
 * setter for each. Most setters store Str.rightTrim of their argument and every getter trims again
 * on read. PlanDate and PlanStartDate are the exceptions on write: they go through
 * ChgDate.toFormat, become "" when that gives null or nothing, and otherwise keep the first ten
 * characters of the trimmed result. setSchema copies another instance field by field through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpPplanSchema </p>
 * <p>Description: PrpPplan数据库表映射类文件 </p>
 */

public class PrpPplanSchema implements Serializable {
    /**
     * 批单号码
     */
    private String EndorseNo = "";
    /**
     * 保单号码
     */
    private String PolicyNo = "";
    /**
     * 批改序号
     */
    private String EndorseNo1 = "";
    /**
     * 序号
     */
    private String SerialNo = "";
    /**
     * 交费序号
     */
    private String PayNo = "";
    /**
     * 交费原因
     */
    private String PayReason = "";
    /**
     * 计划日期
     */
    private String PlanDate = "";
    /**
     * 币别
     */
    private String Currency = "";
    /**
     * 计划交费
     */
    private String PlanFee = "";
    /**
     * 滞纳金
     */
    private String DelinquentFee = "";
    /**
     * 标志
     */
    private String Flag = "";
    /**
     * 计划交费起始日期
     */
    private String PlanStartDate = "";

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * EndorseNo1 is a separate field from EndorseNo with its own getter and setter; the two are
     * stored and copied independently.
     */
    public void setEndorseNo1(String EndorseNo1) {
        this.EndorseNo1 = Str.rightTrim(EndorseNo1);
    }

    public String getEndorseNo1() {
        return Str.rightTrim(this.EndorseNo1);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setPayNo(String PayNo) {
        this.PayNo = Str.rightTrim(PayNo);
    }

    public String getPayNo() {
        return Str.rightTrim(this.PayNo);
    }

    public void setPayReason(String PayReason) {
        this.PayReason = Str.rightTrim(PayReason);
    }

    public String getPayReason() {
        return Str.rightTrim(this.PayReason);
    }

    /**
     * Branches on the formatted result rather than the raw argument, so any input that
     * ChgDate.toFormat turns into null or an empty string clears PlanDate to "".
     */
    public void setPlanDate(String PlanDate) {
        ChgDate chgDate = new ChgDate();
        PlanDate = chgDate.toFormat(PlanDate);
        if (PlanDate == null || PlanDate.length() == 0) {
            this.PlanDate = "";
            return;
        }
        // Keeps characters 0 to 9 of the trimmed formatted value, so 19 characters become 10; a
        // result shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        this.PlanDate = PlanDate.trim().substring(0, 10);
    }

    public String getPlanDate() {
        return Str.rightTrim(this.PlanDate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * PlanFee and DelinquentFee are amounts held as text with only a right trim; nothing here
     * checks that they are numeric.
     */
    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(this.PlanFee);
    }

    public void setDelinquentFee(String DelinquentFee) {
        this.DelinquentFee = Str.rightTrim(DelinquentFee);
    }

    public String getDelinquentFee() {
        return Str.rightTrim(this.DelinquentFee);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Uses the same normalise step, empty check and ten-character cut as setPlanDate, so both date
     * fields are stored the same way.
     */
    public void setPlanStartDate(String PlanStartDate) {
        ChgDate chgDate = new ChgDate();
        PlanStartDate = chgDate.toFormat(PlanStartDate);
        if (PlanStartDate == null || PlanStartDate.length() == 0) {
            this.PlanStartDate = "";
            return;
        }
        this.PlanStartDate = PlanStartDate.trim().substring(0, 10);

    }

    public String getPlanStartDate() {
        return Str.rightTrim(this.PlanStartDate);
    }

    /**
     * 使用另外一个 PrpPplanSchema 对象给 Schema 赋值
     * 
     * @param: iSchema PrpPplanSchema
     **/
    public void setSchema(PrpPplanSchema iSchema) {
        // Fields are filled from the source's getters and assigned directly, so the date fields
        // keep the source's stored ten-character form without another ChgDate pass; a null iSchema
        // throws NullPointerException.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.EndorseNo1 = iSchema.getEndorseNo1();
        this.SerialNo = iSchema.getSerialNo();
        this.PayNo = iSchema.getPayNo();
        this.PayReason = iSchema.getPayReason();
        this.PlanDate = iSchema.getPlanDate();
        this.Currency = iSchema.getCurrency();
        this.PlanFee = iSchema.getPlanFee();
        this.DelinquentFee = iSchema.getDelinquentFee();
        this.Flag = iSchema.getFlag();
        // All twelve fields are copied, so a field added to the class must also be added to this
        // list.
        this.PlanStartDate = iSchema.getPlanStartDate();

    }

}
