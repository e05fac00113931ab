/*
 * Holds one row of coefficient data for an endorsement of a policy as a plain serializable bean of
 * eleven text columns. Each column is written through its setter and read through its getter, and
 * both pass the value through Str.rightTrim. setSchema copies a whole row from another instance
 * through that instance's getters, so the values it receives are already trimmed.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJmainCoeff: a PrpCmainCoeff row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJmainCoeffSchema implements Serializable {
    /**
     * Every column starts as an empty string, so a row that is built and never filled holds empty
     * text in each field rather than null.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    /**
     * The six coefficients are kept as text, and nothing here parses them as numbers: a value such
     * as "1.05 " is stored as "1.05", and any numeric check is left to the caller.
     */
    private String Coefficient1 = "";
    private String Coefficient2 = "";
    private String Coefficient3 = "";
    private String Coefficient4 = "";
    private String Coefficient5 = "";
    private String Coefficient6 = "";
    private String Remark = "";
    private String Flag = "";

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

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setCoefficient1(String Coefficient1) {
        this.Coefficient1 = Str.rightTrim(Coefficient1);
    }

    public String getCoefficient1() {
        return Str.rightTrim(this.Coefficient1);
    }

    public void setCoefficient2(String Coefficient2) {
        this.Coefficient2 = Str.rightTrim(Coefficient2);
    }

    public String getCoefficient2() {
        return Str.rightTrim(this.Coefficient2);
    }

    public void setCoefficient3(String Coefficient3) {
        this.Coefficient3 = Str.rightTrim(Coefficient3);
    }

    public String getCoefficient3() {
        return Str.rightTrim(this.Coefficient3);
    }

    public void setCoefficient4(String Coefficient4) {
        this.Coefficient4 = Str.rightTrim(Coefficient4);
    }

    public String getCoefficient4() {
        return Str.rightTrim(this.Coefficient4);
    }

    public void setCoefficient5(String Coefficient5) {
        this.Coefficient5 = Str.rightTrim(Coefficient5);
    }

    public String getCoefficient5() {
        return Str.rightTrim(this.Coefficient5);
    }

    public void setCoefficient6(String Coefficient6) {
        this.Coefficient6 = Str.rightTrim(Coefficient6);
    }

    public String getCoefficient6() {
        return Str.rightTrim(this.Coefficient6);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJmainCoeffSchema iSchema) {
        // iSchema must not be null, because this first getter call would throw
        // NullPointerException before any field of this row has changed.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Coefficient1 = iSchema.getCoefficient1();
        this.Coefficient2 = iSchema.getCoefficient2();
        this.Coefficient3 = iSchema.getCoefficient3();
        this.Coefficient4 = iSchema.getCoefficient4();
        this.Coefficient5 = iSchema.getCoefficient5();
        this.Coefficient6 = iSchema.getCoefficient6();
        this.Remark = iSchema.getRemark();
        // Each assignment goes straight to the field instead of through this row's setters,
        // because the getter on the right has already trimmed the value.
        this.Flag = iSchema.getFlag();
    }
}
