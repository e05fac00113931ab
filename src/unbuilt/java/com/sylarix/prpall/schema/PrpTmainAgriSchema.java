/*
 * Holds one row of agricultural coverage data as strings behind setters and getters. Most
 * accessors pass the value through Str.rightTrim. setRaiseDate instead reformats its input with
 * ChgDate and keeps only the first ten characters. setSchema copies all seven fields through the
 * source's getters, so it does not rerun that date formatting.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 农险保单信息表Schema<br>
 * 对应的数据库表名为:PRPTMAINAGRI
 */

public class PrpTmainAgriSchema implements Serializable {
    private String ProposalNo = ""; // 保单号

    private String RiskCode = ""; // 险种代码

    private String RaiseDate = ""; // 投保日期

    private String RaiseSite = ""; // 投保地点

    private String InsureArea = ""; // 饲养地点

    private String Remark = ""; // 备注

    private String Flag = ""; // 操作标志

    public PrpTmainAgriSchema() {
    }

    /**
     * 保单号
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * 保单号
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * 险种代码
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * 险种代码
     */
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * 投保日期
     */
    public void setRaiseDate(String RaiseDate) {
        // 对格式化字符串进行处理
        ChgDate chgDate = new ChgDate();
        // The parameter shadows the field, so this reassigns the local argument with the toFormat
        // result and leaves the field untouched until the assignments below. The emptiness check
        // that follows tests this formatted value, not the raw input.
        RaiseDate = chgDate.toFormat(RaiseDate);

        // 判断如果长度为0或者为null，则直接赋空值
        if (RaiseDate == null || RaiseDate.length() == 0) {
            this.RaiseDate = "";
            return;
        }

        // Requires at least ten characters after trim, or substring throws
        // StringIndexOutOfBoundsException and the field keeps its previous value. For example, a
        // 19-character formatted value keeps its first 10 characters and drops the last 9.
        this.RaiseDate = RaiseDate.trim().substring(0, 10);
    }

    /**
     * 投保日期
     */
    public String getRaiseDate() {
        return Str.rightTrim(RaiseDate);
    }

    /**
     * 投保地点
     */
    public void setRaiseSite(String RaiseSite) {
        this.RaiseSite = Str.rightTrim(RaiseSite);
    }

    /**
     * 投保地点
     */
    public String getRaiseSite() {
        return Str.rightTrim(RaiseSite);
    }

    /**
     * 饲养地点
     */
    public void setInsureArea(String InsureArea) {
        this.InsureArea = Str.rightTrim(InsureArea);
    }

    /**
     * 饲养地点
     */
    public String getInsureArea() {
        return Str.rightTrim(InsureArea);
    }

    /**
     * 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * 备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * 操作标志
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 操作标志
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 使用另外一个 PrpTmainAgriSchema 对象给 Schema 赋值
     *
     * @param iSchema
     *            PrpTmainAgriSchema
     */
    public void setSchema(PrpTmainAgriSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        // Assigns the source's stored date directly instead of calling setRaiseDate, so ChgDate is
        // not applied again and the ten-character cut made when the source was set carries over.
        this.RaiseDate = iSchema.getRaiseDate();
        this.RaiseSite = iSchema.getRaiseSite();
        this.InsureArea = iSchema.getInsureArea();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}
