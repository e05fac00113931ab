/*
 * Holds one agricultural endorsement record as a serializable bean of eight string fields. Seven
 * setters store Str.rightTrim of their argument. setRaiseDate instead passes the value through
 * ChgDate.toFormat and keeps only the first ten characters of the trimmed result. setSchema copies
 * every field from another instance through its getters, so RaiseDate is copied as already stored
 * and is not formatted or cut a second time.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * PrpPmainAgri
 * 批单农险要素
 * @function 批单农险要素
 */
@SuppressWarnings("serial")
public class PrpPmainAgriSchema implements Serializable {
    //批单编码
    private String EndorseNo = "";
    //保单号码
    private String PolicyNo = "";
    //险种代码
    private String RiskCode = "";
    //种养日期
    private String RaiseDate = "";
    //种养地点
    private String RaiseSite = "";
    //承保面积
    private String InsureArea = "";
    //备注
    private String Remark = "";
    //操作标志
    private String Flag = "";

    //构造方法
    public PrpPmainAgriSchema() {
    }

    //get set方法

    //批单编码

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
        return;
    }


    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    //保单号码

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
        return;
    }


    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    //险种代码

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
        return;
    }


    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //种养日期，格式化后只保留前10位

    public void setRaiseDate(String RaiseDate) {
        // A new ChgDate is created on each call. The parameter is then reassigned to the formatted
        // value, so the checks below test the formatted form, not the raw input.
        ChgDate chgDate = new ChgDate();
        RaiseDate = chgDate.toFormat(RaiseDate);
        // A null or empty formatted result stores the empty string instead of reaching substring.
        if (RaiseDate == null || RaiseDate.length() == 0) {
            this.RaiseDate = "";
        } else {
            // trim strips whitespace from both ends before the cut, so a formatted value of 19
            // characters keeps characters 0 to 9. A trimmed value shorter than 10 characters makes
            // substring throw StringIndexOutOfBoundsException, so toFormat must yield at least ten
            // non-blank characters. This branch uses trim rather than Str.rightTrim.
            this.RaiseDate = RaiseDate.trim().substring(0, 10);
        }
        return;
    }


    public String getRaiseDate() {
        // Reading still applies Str.rightTrim, as every other getter does.
        return Str.rightTrim(RaiseDate);
    }

    //种养地点

    public void setRaiseSite(String RaiseSite) {
        this.RaiseSite = Str.rightTrim(RaiseSite);
        return;
    }


    public String getRaiseSite() {
        return Str.rightTrim(RaiseSite);
    }

    //承保面积

    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
        return;
    }


    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    //备注

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
        return;
    }


    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    //操作标志

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
        return;
    }


    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    //实例化
    public void setSchema(PrpPmainAgriSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        // The date is taken from the source getter without calling setRaiseDate, so no second
        // ChgDate formatting or substring cut happens on copy.
        this.RaiseDate = iSchema.getRaiseDate();
        this.RaiseSite = iSchema.getRaiseSite();
        this.InsureArea = iSchema.getInsureArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();

    }
}
