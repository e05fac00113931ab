/*
 * Holds one rating record for a renewal number and risk code: six numbered coefficients plus a
 * remark and a spare flag, all stored as Strings. Each setter stores its value through
 * Str.rightTrim, and each getter applies it again on read. setSchema builds a copy by reading
 * another record's getters. There is no cross-field state or required call order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRmainCoeffSchema implements Serializable {

    private String ReNewalNo; // 原保单号
    private String RiskCode; // 险别代码
    /**
     * The six coefficients are separate fields, not an array. Adding a seventh means a new field,
     * a constructor line, a setter and getter pair, and a line in setSchema. They are kept as
     * text, and nothing here checks that they are numeric.
     */
    private String Coefficient1; // 费率因子1
    private String Coefficient2; // 费率因子2
    private String Coefficient3; // 费率因子3
    private String Coefficient4; // 费率因子4
    private String Coefficient5; // 费率因子5
    private String Coefficient6; // 费率因子6
    private String Remark; // 备注
    private String Flag; // 备用

    /**
     * Every field starts as "" so that a fresh record never hands back null from a getter.
     */
    public PrpRmainCoeffSchema() {
        ReNewalNo = "";
        RiskCode = "";
        Coefficient1 = "";
        Coefficient2 = "";
        Coefficient3 = "";
        Coefficient4 = "";
        Coefficient5 = "";
        Coefficient6 = "";
        Remark = "";
        Flag = "";
    }

    /**
     * @Title: setReNewalNo,保单号
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(ReNewalNo);
    }

    /**
     * @Title: setRiskCode,险别代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * @Title: setCoefficient1,费率因子1
     */
    public void setCoefficient1(String Coefficient1) {
        // Each coefficient setter follows the same pattern, rightTrim on write with the matching
        // getter trimming again. Changing the normalisation therefore means editing both methods
        // for every field.
        this.Coefficient1 = Str.rightTrim(Coefficient1);
    }

    public String getCoefficient1() {
        return Str.rightTrim(Coefficient1);
    }

    /**
     * @Title: setCoefficient2,费率因子2
     */
    public void setCoefficient2(String Coefficient2) {
        this.Coefficient2 = Str.rightTrim(Coefficient2);
    }

    public String getCoefficient2() {
        return Str.rightTrim(Coefficient2);
    }

    /**
     * @Title: setCoefficient3,费率因子3
     */
    public void setCoefficient3(String Coefficient3) {
        this.Coefficient3 = Str.rightTrim(Coefficient3);
    }

    public String getCoefficient3() {
        return Str.rightTrim(Coefficient3);
    }

    /**
     * @Title: setCoefficient4,费率因子4
     */
    public void setCoefficient4(String Coefficient4) {
        this.Coefficient4 = Str.rightTrim(Coefficient4);
    }

    public String getCoefficient4() {
        return Str.rightTrim(Coefficient4);
    }

    /**
     * @Title: setCoefficient5,费率因子5
     */
    public void setCoefficient5(String Coefficient5) {
        this.Coefficient5 = Str.rightTrim(Coefficient5);
    }

    public String getCoefficient5() {
        return Str.rightTrim(Coefficient5);
    }

    /**
     * @Title: setCoefficient6,费率因子6
     */
    public void setCoefficient6(String Coefficient6) {
        this.Coefficient6 = Str.rightTrim(Coefficient6);
    }

    public String getCoefficient6() {
        return Str.rightTrim(Coefficient6);
    }

    /**
     * @Title: setRemark, 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * @Title: setFlag, 备用
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies all ten fields by reading iSchema's getters, so the copied values are already
     * right-trimmed. A null argument throws NullPointerException before any field changes. An
     * exception inside a later getter would leave this record partly overwritten.
     */
    public void setSchema(PrpRmainCoeffSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.Coefficient1 = iSchema.getCoefficient1();
        this.Coefficient2 = iSchema.getCoefficient2();
        this.Coefficient3 = iSchema.getCoefficient3();
        this.Coefficient4 = iSchema.getCoefficient4();
        this.Coefficient5 = iSchema.getCoefficient5();
        this.Coefficient6 = iSchema.getCoefficient6();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
