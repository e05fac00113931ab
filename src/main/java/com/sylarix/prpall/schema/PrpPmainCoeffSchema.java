/*
 * Holds six coefficient values for a policy or endorsement, together with EndorseNo, PolicyNo,
 * RiskCode, Remark and Flag, as eleven String fields that each start at "". Every setter stores
 * Str.rightTrim of its argument and every getter returns Str.rightTrim of the stored value.
 * setSchema overwrites all eleven fields from another instance through its getters, and the class
 * is Serializable.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPmainCoeffSchema implements Serializable{
    /** 批单号 */
    private String EndorseNo = "";
    /** 保单号 */
    private String PolicyNo = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 车型系数 */
    private String Coefficient1 = "";
    /** 赔款系数 */
    private String Coefficient2 = "";
    /** 交通违章系数 */
    private String Coefficient3 = "";
    /** 地区系数 */
    private String Coefficient4 = "";
    /** 座位系数 */
    private String Coefficient5 = "";
    /** 上年未赔款优待系数 */
    private String Coefficient6 = "";
    /** 备注 */
    private String Remark = "";
    /** 当前状态 */
    private String Flag = "";

    public void setEndorseNo(String EndorseNo) {
      this.EndorseNo = Str.rightTrim(EndorseNo);
    }
    /*批单号*/
    public String getEndorseNo() {
      return Str.rightTrim(EndorseNo);
    }
    public void setPolicyNo(String PolicyNo) {
      this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    /*保单号*/
    public String getPolicyNo() {
      return Str.rightTrim(PolicyNo);
    }
    public void setRiskCode(String RiskCode) {
      this.RiskCode = Str.rightTrim(RiskCode);
    }
    /*险种代码*/
    public String getRiskCode() {
      return Str.rightTrim(RiskCode);
    }
    /**
     * The six coefficients are held as text, not numbers, so no parsing, rounding or range check
     * is applied here; callers that multiply or compare them must parse each one and handle the
     * empty default and malformed input.
     */
    public void setCoefficient1(String Coefficient1) {
      this.Coefficient1 = Str.rightTrim(Coefficient1);
    }
    /*车型系数*/
    public String getCoefficient1() {
      return Str.rightTrim(Coefficient1);
    }
    public void setCoefficient2(String Coefficient2) {
      this.Coefficient2 = Str.rightTrim(Coefficient2);
    }
    /*赔款系数*/
    public String getCoefficient2() {
      return Str.rightTrim(Coefficient2);
    }
    public void setCoefficient3(String Coefficient3) {
      this.Coefficient3 = Str.rightTrim(Coefficient3);
    }
    /*交通违章系数*/
    public String getCoefficient3() {
      return Str.rightTrim(Coefficient3);
    }
    public void setCoefficient4(String Coefficient4) {
      this.Coefficient4 = Str.rightTrim(Coefficient4);
    }
    /*地区系数*/
    public String getCoefficient4() {
      return Str.rightTrim(Coefficient4);
    }
    public void setCoefficient5(String Coefficient5) {
      this.Coefficient5 = Str.rightTrim(Coefficient5);
    }
    /*座位系数*/
    public String getCoefficient5() {
      return Str.rightTrim(Coefficient5);
    }
    public void setCoefficient6(String Coefficient6) {
      this.Coefficient6 = Str.rightTrim(Coefficient6);
    }
    /*上年未赔款优待系数*/
    public String getCoefficient6() {
      return Str.rightTrim(Coefficient6);
    }
    public void setRemark(String Remark) {
      this.Remark = Str.rightTrim(Remark);
    }
    /*备注*/
    public String getRemark() {
      return Str.rightTrim(Remark);
    }
    /**
     * Flag is stored like the other fields; nothing in this class reads or tests it.
     */
    public void setFlag(String Flag) {
      this.Flag = Str.rightTrim(Flag);
    }
    /*当前状态*/
    public String getFlag() {
      return Str.rightTrim(Flag);
    }

    /**
     * Overwrites all eleven fields from iSchema's getters in declaration order, assigning directly
     * rather than through this object's setters. A null iSchema throws NullPointerException before
     * any field changes, and a field added to the class must also be added here, or copies will
     * keep the target's previous value for it.
     */
    public void setSchema(PrpPmainCoeffSchema iSchema) {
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
      this.Flag = iSchema.getFlag();
    }

}
