/*
 * Holds one PrpJfeeDetail row as ten string fields, with fee amounts and flags kept as text.
 * Setters store values through Str.rightTrim, and getters apply it again when a value is read.
 * OpereateDate alone is formatted by ChgDate and cut to its first ten characters. setSchema fills
 * this instance from another one through that one's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description:表PrpJfeeDetail的Schema文件</p>
 */
public class PrpJfeeDetailSchema implements Serializable {
    /**
     * All fields start as empty strings, so columns that are never set are "" rather than null.
     */
    private String CertiNo = "";
    private String ValidStatus = "";
    /**
     * PlanFee, DisplanFee and ReceivedPlanFee are independent text fields, and no relation among
     * them is computed or enforced here.
     */
    private String PlanFee = "";
    private String DisplanFee = "";
    private String ReceivedPlanFee = "";
    private String PlanFlag = "";
    private String OpereateDate = "";
    private String OpereateName = "";
    private String CommonFlag = "";
    private String CertiType = "";

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setPlanFee(String PlanFee) {
        this.PlanFee = Str.rightTrim(PlanFee);
    }

    public String getPlanFee() {
        return Str.rightTrim(PlanFee);
    }

    public void setDisplanFee(String DisplanFee) {
        this.DisplanFee = Str.rightTrim(DisplanFee);
    }

    public String getDisplanFee() {
        return Str.rightTrim(DisplanFee);
    }

    public void setReceivedPlanFee(String ReceivedPlanFee) {
        this.ReceivedPlanFee = Str.rightTrim(ReceivedPlanFee);
    }

    public String getReceivedPlanFee() {
        return Str.rightTrim(ReceivedPlanFee);
    }

    public void setPlanFlag(String PlanFlag) {
        this.PlanFlag = Str.rightTrim(PlanFlag);
    }

    public String getPlanFlag() {
        return Str.rightTrim(PlanFlag);
    }

    public void setOpereateDate(String OpereateDate) {
        // A null or empty toFormat result stores "". Otherwise the trimmed result keeps only its
        // first ten characters, so a 19-character value yields 10. A result shorter than ten
        // characters after trimming makes substring throw StringIndexOutOfBoundsException.
        ChgDate chgDate = new ChgDate();
        OpereateDate = chgDate.toFormat(OpereateDate);
        if (OpereateDate != null && OpereateDate.length() != 0)
            this.OpereateDate = OpereateDate.trim().substring(0, 10);
        else
            this.OpereateDate = "";
    }

    public String getOpereateDate() {
        return Str.rightTrim(OpereateDate);
    }

    public void setOpereateName(String OpereateName) {
        this.OpereateName = Str.rightTrim(OpereateName);
    }

    public String getOpereateName() {
        return Str.rightTrim(OpereateName);
    }

    public void setCommonFlag(String CommonFlag) {
        this.CommonFlag = Str.rightTrim(CommonFlag);
    }

    public String getCommonFlag() {
        return Str.rightTrim(CommonFlag);
    }

    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    /**
     * 取得类PrpJfeeDetailSchema对象
     * @param iSchema PrpJfeeDetailSchema
     */
    public void setSchema(PrpJfeeDetailSchema iSchema) {
        // Copies all ten fields through iSchema's getters without using this object's setters, so
        // OpereateDate is taken as already cut. A null argument throws NullPointerException before
        // any assignment.
        this.CertiNo = iSchema.getCertiNo();
        this.ValidStatus = iSchema.getValidStatus();
        this.PlanFee = iSchema.getPlanFee();
        this.DisplanFee = iSchema.getDisplanFee();
        this.ReceivedPlanFee = iSchema.getReceivedPlanFee();
        this.PlanFlag = iSchema.getPlanFlag();
        this.OpereateDate = iSchema.getOpereateDate();
        this.OpereateName = iSchema.getOpereateName();
        this.CommonFlag = iSchema.getCommonFlag();
        this.CertiType = iSchema.getCertiType();
    }
}
