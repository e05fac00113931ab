/*
 * Holds one guaranty record of 27 text fields, each starting as an empty string, with a setter and
 * getter per field plus setSchema, which copies a whole record from another instance. Every getter
 * passes the stored value through Str.rightTrim. Every setter does the same except the two date
 * setters, for RightValidPeriod and EncashDate, which run the value through ChgDate.toFormat and
 * keep its first ten characters after trimming. The class keeps no state beyond these fields and
 * needs no call order, and being Serializable it can be written to an object stream.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpPguarantySchema </p>
 * <p>Description: Schema </p>
 */

public class PrpPguarantySchema implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so a record built with the implicit
     * default constructor and never filled in holds empty text in each field.
     */
    private String EndorseNo = ""; // 批单号码
    private String ProposalNo = ""; // 投保单号码
    private String SerialNo = ""; // 序号
    private String RiskCode = ""; // 险种代码
    private String GuaranteeType = ""; // 担保方式
    private String InpawnType = ""; // 质押类型
    private String MortgageNo = ""; // 抵押登记号
    private String ObligeeType = ""; // 担保债权类型
    private String WarrantorName = ""; // 担保人姓名
    private String GuarantyObligee = ""; // 担保合同编号
    private String GuarantyName = ""; // 名称
    private String Model = ""; // 规格型号
    private String Unit = ""; // 计量单位
    private String Quantity = ""; // 数量
    private String Possessor = ""; // 所有人
    private String GuarantyAddress = ""; // 存放地点
    private String GuarantyKeeper = ""; // 保管人
    private String PropCertifNo = ""; // 权属证号
    private String GuarantyAssessment = ""; // 质押物担保价值评估
    private String OtherRating = ""; // 其他评估形式
    private String InpawnQuality = ""; // 质押物质量
    /**
     * OriginalValue and NetValue, like Quantity above, are kept as text; this class does no
     * numeric parsing or checking, so any conversion is left to the caller.
     */
    private String OriginalValue = ""; // 原值
    private String NetValue = ""; // 净值
    private String Valuator = ""; // 评估商
    /**
     * Unlike the other fields, RightValidPeriod and EncashDate are normalised in their setters
     * through ChgDate and a ten-character cut, not through Str.rightTrim.
     */
    private String RightValidPeriod = ""; // 权利证书有效期限
    private String EncashDate = ""; // 变现日期
    private String Flag = ""; // 新增或变化标志

    /**
     * Trailing-space handling is delegated to Str.rightTrim here and again in the matching getter,
     * so stored text goes through it both on the way in and on the way out; the other plain
     * setters and getters below follow this same pattern.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setGuaranteeType(String GuaranteeType) {
        this.GuaranteeType = Str.rightTrim(GuaranteeType);
    }

    public String getGuaranteeType() {
        return Str.rightTrim(this.GuaranteeType);
    }

    public void setInpawnType(String InpawnType) {
        this.InpawnType = Str.rightTrim(InpawnType);
    }

    public String getInpawnType() {
        return Str.rightTrim(this.InpawnType);
    }

    public void setMortgageNo(String MortgageNo) {
        this.MortgageNo = Str.rightTrim(MortgageNo);
    }

    public String getMortgageNo() {
        return Str.rightTrim(this.MortgageNo);
    }

    public void setObligeeType(String ObligeeType) {
        this.ObligeeType = Str.rightTrim(ObligeeType);
    }

    public String getObligeeType() {
        return Str.rightTrim(this.ObligeeType);
    }

    public void setWarrantorName(String WarrantorName) {
        this.WarrantorName = Str.rightTrim(WarrantorName);
    }

    public String getWarrantorName() {
        return Str.rightTrim(this.WarrantorName);
    }

    public void setGuarantyObligee(String GuarantyObligee) {
        this.GuarantyObligee = Str.rightTrim(GuarantyObligee);
    }

    public String getGuarantyObligee() {
        return Str.rightTrim(this.GuarantyObligee);
    }

    public void setGuarantyName(String GuarantyName) {
        this.GuarantyName = Str.rightTrim(GuarantyName);
    }

    public String getGuarantyName() {
        return Str.rightTrim(this.GuarantyName);
    }

    public void setModel(String Model) {
        this.Model = Str.rightTrim(Model);
    }

    public String getModel() {
        return Str.rightTrim(this.Model);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setPossessor(String Possessor) {
        this.Possessor = Str.rightTrim(Possessor);
    }

    public String getPossessor() {
        return Str.rightTrim(this.Possessor);
    }

    public void setGuarantyAddress(String GuarantyAddress) {
        this.GuarantyAddress = Str.rightTrim(GuarantyAddress);
    }

    public String getGuarantyAddress() {
        return Str.rightTrim(this.GuarantyAddress);
    }

    public void setGuarantyKeeper(String GuarantyKeeper) {
        this.GuarantyKeeper = Str.rightTrim(GuarantyKeeper);
    }

    public String getGuarantyKeeper() {
        return Str.rightTrim(this.GuarantyKeeper);
    }

    public void setPropCertifNo(String PropCertifNo) {
        this.PropCertifNo = Str.rightTrim(PropCertifNo);
    }

    public String getPropCertifNo() {
        return Str.rightTrim(this.PropCertifNo);
    }

    public void setGuarantyAssessment(String GuarantyAssessment) {
        this.GuarantyAssessment = Str.rightTrim(GuarantyAssessment);
    }

    public String getGuarantyAssessment() {
        return Str.rightTrim(this.GuarantyAssessment);
    }

    public void setOtherRating(String OtherRating) {
        this.OtherRating = Str.rightTrim(OtherRating);
    }

    public String getOtherRating() {
        return Str.rightTrim(this.OtherRating);
    }

    public void setInpawnQuality(String InpawnQuality) {
        this.InpawnQuality = Str.rightTrim(InpawnQuality);
    }

    public String getInpawnQuality() {
        return Str.rightTrim(this.InpawnQuality);
    }

    public void setOriginalValue(String OriginalValue) {
        this.OriginalValue = Str.rightTrim(OriginalValue);
    }

    public String getOriginalValue() {
        return Str.rightTrim(this.OriginalValue);
    }

    public void setNetValue(String NetValue) {
        this.NetValue = Str.rightTrim(NetValue);
    }

    public String getNetValue() {
        return Str.rightTrim(this.NetValue);
    }

    public void setValuator(String Valuator) {
        this.Valuator = Str.rightTrim(Valuator);
    }

    public String getValuator() {
        return Str.rightTrim(this.Valuator);
    }

    public void setRightValidPeriod(String RightValidPeriod) {
        // A fresh ChgDate is created on each call, so nothing is shared between calls or between
        // instances.
        ChgDate tChgDate = new ChgDate();
        // Formatting runs before the null-or-empty test, so that test judges the formatter's
        // output rather than the raw argument; a null or empty result from the formatter stores
        // the empty string.
        RightValidPeriod = tChgDate.toFormat(RightValidPeriod);

        if (RightValidPeriod == null || RightValidPeriod.length() == 0) {
            this.RightValidPeriod = "";
        } else {
            // Trimming before the cut makes the ten kept characters start at the first non-blank
            // one: a formatted value of 19 characters keeps characters 0 through 9. A trimmed
            // value shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, so the formatted value must carry at least ten
            // characters.
            this.RightValidPeriod = RightValidPeriod.trim().substring(0, 10);
        }
    }

    /**
     * The getter applies only Str.rightTrim and does not reformat, so it returns what the setter
     * cut or what setSchema copied in.
     */
    public String getRightValidPeriod() {
        return Str.rightTrim(this.RightValidPeriod);
    }

    public void setEncashDate(String EncashDate) {
        ChgDate tChgDate = new ChgDate();
        // EncashDate follows the same steps as RightValidPeriod: format first, test for null or
        // empty, then trim and keep the first ten characters.
        EncashDate = tChgDate.toFormat(EncashDate);

        if (EncashDate == null || EncashDate.length() == 0) {
            this.EncashDate = "";
        } else {
            this.EncashDate = EncashDate.trim().substring(0, 10);
        }
    }

    public String getEncashDate() {
        return Str.rightTrim(this.EncashDate);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Overwrites all 27 fields of this instance with values read through iSchema's getters,
     * assigning the fields directly instead of calling this class's setters. Text arrives already
     * passed through Str.rightTrim, and the two date fields are not sent through ChgDate or cut
     * again, so they keep exactly what the source's getters return. A null iSchema throws
     * NullPointerException on the first getter call, before any field changes.
     */
    public void setSchema(PrpPguarantySchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.ProposalNo = iSchema.getProposalNo();
        this.SerialNo = iSchema.getSerialNo();
        this.RiskCode = iSchema.getRiskCode();
        this.GuaranteeType = iSchema.getGuaranteeType();
        this.InpawnType = iSchema.getInpawnType();
        this.MortgageNo = iSchema.getMortgageNo();
        this.ObligeeType = iSchema.getObligeeType();
        this.WarrantorName = iSchema.getWarrantorName();
        this.GuarantyObligee = iSchema.getGuarantyObligee();
        this.GuarantyName = iSchema.getGuarantyName();
        this.Model = iSchema.getModel();
        this.Unit = iSchema.getUnit();
        this.Quantity = iSchema.getQuantity();
        this.Possessor = iSchema.getPossessor();
        this.GuarantyAddress = iSchema.getGuarantyAddress();
        this.GuarantyKeeper = iSchema.getGuarantyKeeper();
        this.PropCertifNo = iSchema.getPropCertifNo();
        this.GuarantyAssessment = iSchema.getGuarantyAssessment();
        this.OtherRating = iSchema.getOtherRating();
        this.InpawnQuality = iSchema.getInpawnQuality();
        this.OriginalValue = iSchema.getOriginalValue();
        this.NetValue = iSchema.getNetValue();
        this.Valuator = iSchema.getValuator();
        this.RightValidPeriod = iSchema.getRightValidPeriod();
        this.EncashDate = iSchema.getEncashDate();
        this.Flag = iSchema.getFlag();
    }

}
