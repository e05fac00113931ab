/*
 * Holds one record of loss-item detail as twenty-six string fields, each starting as an empty
 * string. Every setter except setBuyDate passes its argument through Str.rightTrim before storing
 * it, and every getter applies Str.rightTrim again on the way out. setBuyDate instead runs the
 * input through ChgDate.toFormat and stores either an empty string or the first ten characters of
 * the trimmed result. setSchema copies all fields from another instance by reading its getters, so
 * the copy receives the same values a caller would see. Amounts and rates such as UnitPrice,
 * DepreRate and SumLoss stay as text, and nothing here parses or range-checks them.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field starts as an empty string rather than null, so a getter called before its setter
 * reads a defined value.
 */
public class PrpLpropSchema implements Serializable {
    /**  赔案号 */
    private String ClaimNo = "";
    /**  险种代码 */
    private String RiskCode = "";
    /**  保单号 */
    private String PolicyNo = "";
    /**  序号 */
    private String SerialNo = "";
    /**  标的序号 */
    private String ItemKindNo = "";
    /**  标的对象序号 */
    private String FamilyNo = "";
    /**  标的对象名称 */
    private String FamilyName = "";
    /**
     * Like the other code fields, it is stored and returned through Str.rightTrim, and setSchema
     * copies it along with the rest.
     */
    private String KindCode = "";
    /**  细目代码 */
    private String ItemCode = "";
    /**  损失项目代码 */
    private String LossItemCode = "";
    /**  损失项目名称 */
    private String LossItemName = "";
    /**  费用类型代码 */
    private String FeeTypeCode = "";
    /**  费用类型名称 */
    private String FeeTypeName = "";
    /**  货币 */
    private String Currency = "";
    /**  单价 */
    private String UnitPrice = "";
    /**  损失数量 */
    private String LossQuantity = "";
    /**  单位 */
    private String Unit = "";
    /**  购买日期 */
    private String BuyDate = "";
    /**  折旧率 */
    private String DepreRate = "";
    /**  损失金额 */
    private String SumLoss = "";
    /**  拒赔金额 */
    private String SumReject = "";
    /**  拒赔理由 */
    private String RejectReason = "";
    /**  损余比例 */
    private String LossRate = "";
    /**  核定损失金额 */
    private String SumDefLoss = "";
    /**  备注 */
    private String Remark = "";
    /**  标志 */
    private String Flag = "";

    /**
     * Leaves all fields at their empty-string defaults; callers fill them through the setters or
     * through setSchema.
     */
    public PrpLpropSchema() {
    }

    /**
     * Stores whatever Str.rightTrim returns for the argument, so the result for a null argument
     * depends on Str.rightTrim; the other plain setters follow the same rule.
     */
    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    /**
     * Applies Str.rightTrim again on read, which also covers values that setSchema assigns
     * directly to the field.
     */
    public String getClaimNo() {
        return Str.rightTrim(this.ClaimNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }

    public String getFamilyNo() {
        return Str.rightTrim(this.FamilyNo);
    }

    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }

    public String getFamilyName() {
        return Str.rightTrim(this.FamilyName);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }

    public void setLossItemCode(String LossItemCode) {
        this.LossItemCode = Str.rightTrim(LossItemCode);
    }

    public String getLossItemCode() {
        return Str.rightTrim(this.LossItemCode);
    }

    public void setLossItemName(String LossItemName) {
        this.LossItemName = Str.rightTrim(LossItemName);
    }

    public String getLossItemName() {
        return Str.rightTrim(this.LossItemName);
    }

    public void setFeeTypeCode(String FeeTypeCode) {
        this.FeeTypeCode = Str.rightTrim(FeeTypeCode);
    }

    public String getFeeTypeCode() {
        return Str.rightTrim(this.FeeTypeCode);
    }

    public void setFeeTypeName(String FeeTypeName) {
        this.FeeTypeName = Str.rightTrim(FeeTypeName);
    }

    public String getFeeTypeName() {
        return Str.rightTrim(this.FeeTypeName);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * UnitPrice and LossQuantity are kept as independent text; no loss amount is computed from
     * them here, and a non-numeric value is stored as given.
     */
    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = Str.rightTrim(UnitPrice);
    }

    public String getUnitPrice() {
        return Str.rightTrim(this.UnitPrice);
    }

    public void setLossQuantity(String LossQuantity) {
        this.LossQuantity = Str.rightTrim(LossQuantity);
    }

    public String getLossQuantity() {
        return Str.rightTrim(this.LossQuantity);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }

    public void setBuyDate(String BuyDate) {
        // A new ChgDate is built on each call, and the output of toFormat, not the raw argument,
        // decides what is stored.
        ChgDate chgDate = new ChgDate();
        BuyDate = chgDate.toFormat(BuyDate);
        // Null or empty output from toFormat clears the field; any other output is trimmed and cut
        // to its first ten characters, so a 19-character result keeps characters 0 to 9, while a
        // trimmed result shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (BuyDate == null || BuyDate.length() == 0)
            this.BuyDate = "";
        else
            this.BuyDate = BuyDate.trim().substring(0, 10);
    }

    /**
     * Returns the stored value, which is empty or at most ten characters when it was set through
     * setBuyDate.
     */
    public String getBuyDate() {
        return Str.rightTrim(this.BuyDate);
    }

    public void setDepreRate(String DepreRate) {
        this.DepreRate = Str.rightTrim(DepreRate);
    }

    public String getDepreRate() {
        return Str.rightTrim(this.DepreRate);
    }

    /**
     * SumLoss, SumReject and SumDefLoss are set independently; no relation between them is checked
     * or derived in this class.
     */
    public void setSumLoss(String SumLoss) {
        this.SumLoss = Str.rightTrim(SumLoss);
    }

    public String getSumLoss() {
        return Str.rightTrim(this.SumLoss);
    }

    public void setSumReject(String SumReject) {
        this.SumReject = Str.rightTrim(SumReject);
    }

    public String getSumReject() {
        return Str.rightTrim(this.SumReject);
    }

    public void setRejectReason(String RejectReason) {
        this.RejectReason = Str.rightTrim(RejectReason);
    }

    public String getRejectReason() {
        return Str.rightTrim(this.RejectReason);
    }

    /**
     * LossRate is stored as text after Str.rightTrim, with no check that it lies in any range.
     */
    public void setLossRate(String LossRate) {
        this.LossRate = Str.rightTrim(LossRate);
    }

    public String getLossRate() {
        return Str.rightTrim(this.LossRate);
    }

    public void setSumDefLoss(String SumDefLoss) {
        this.SumDefLoss = Str.rightTrim(SumDefLoss);
    }

    public String getSumDefLoss() {
        return Str.rightTrim(this.SumDefLoss);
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
     * Copies every field from iSchema through its getters, so each value passes through
     * Str.rightTrim once more; a null iSchema throws NullPointerException at the first getter
     * call, before any field is changed.
     */
    public void setSchema(PrpLpropSchema iSchema) {
        // The assignments do not depend on each other, so their order has no effect; a field added
        // to the class has to be added here as well, or it will not be copied.
        this.ClaimNo = iSchema.getClaimNo();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.FamilyNo = iSchema.getFamilyNo();
        this.FamilyName = iSchema.getFamilyName();
        this.KindCode = iSchema.getKindCode();
        this.ItemCode = iSchema.getItemCode();
        this.LossItemCode = iSchema.getLossItemCode();
        this.LossItemName = iSchema.getLossItemName();
        this.FeeTypeCode = iSchema.getFeeTypeCode();
        this.FeeTypeName = iSchema.getFeeTypeName();
        this.Currency = iSchema.getCurrency();
        this.UnitPrice = iSchema.getUnitPrice();
        this.LossQuantity = iSchema.getLossQuantity();
        this.Unit = iSchema.getUnit();
        // BuyDate is assigned straight from the getter and bypasses setBuyDate, so
        // ChgDate.toFormat and the ten-character cut are not applied a second time.
        this.BuyDate = iSchema.getBuyDate();
        this.DepreRate = iSchema.getDepreRate();
        this.SumLoss = iSchema.getSumLoss();
        this.SumReject = iSchema.getSumReject();
        this.RejectReason = iSchema.getRejectReason();
        this.LossRate = iSchema.getLossRate();
        this.SumDefLoss = iSchema.getSumDefLoss();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}
