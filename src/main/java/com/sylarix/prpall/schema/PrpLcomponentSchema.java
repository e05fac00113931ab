/*
 * Holds one row of forty string fields as a serializable, mutable bean, with a getter and a setter
 * per field and a bulk copy method. Most setters pass the argument through Str.rightTrim before
 * storing it. The two repair-date setters instead run the value through ChgDate.toFormat and keep
 * the first 10 characters. Every getter applies Str.rightTrim again on read. setSchema fills this
 * instance from another one through that instance's getters, and no method depends on any other
 * having been called first.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLcomponentSchema implements Serializable {
    /**
     * The no-arg constructor sets nothing, so each field keeps its empty-string initialiser until
     * a setter or setSchema replaces it.
     */
    public PrpLcomponentSchema() {
    }

    /**
     * Every field starts as "" rather than null, so getters on a fresh instance hand "" to
     * Str.rightTrim, and setSchema can copy from an instance that was never filled.
     */
    private String ClaimNo = "";
    private String RiskCode = "";
    private String RegistNo = "";
    private String PolicyNo = "";
    private String SerialNo = "";
    private String ItemKindNo = "";
    private String KindCode = "";
    private String LicenseNo = "";
    private String LicenseColorCode = "";
    private String CarKindCode = "";
    private String MakeYear = "";
    private String GearboxType = "";
    private String QuoteCompanyGrade = "";
    private String ManageFeeRate = "";
    private String RepairFactoryCode = "";
    private String RepairFactoryName = "";
    private String HandlerCode = "";
    private String RepairStartDate = "";
    private String RepairEndDate = "";
    private String PartDesc = "";
    private String Sanctioner = "";
    private String ApproverCode = "";
    private String OperatorCode = "";
    private String CompCode = "";
    private String CompName = "";
    /**
     * Quantities, fees, prices, rates and sums from here down are kept as plain strings; this
     * class does no numeric parsing, range checking or arithmetic on them, and setting one never
     * updates another.
     */
    private String Quantity = "";
    private String ManHourFee = "";
    private String MaterialFee = "";
    private String QueryPrice = "";
    private String QuotedPrice = "";
    private String LossRate = "";
    private String Currency = "";
    private String SumDefLoss = "";
    private String Remark = "";
    private String Flag = "";
    private String ManHour = "";
    private String ManHourUnitPrice = "";
    private String MaterialQuantity = "";
    private String MaterialUnitPrice = "";
    private String SumCheckLoss = "";

    /**
     * Like every ordinary setter in this class, the value is stored only after Str.rightTrim, so
     * the field holds whatever that helper returns for the argument, including for null.
     */
    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    /**
     * Getters apply Str.rightTrim again even though setters already did, so a value read back is
     * normalised on both the way in and the way out.
     */
    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRegistNo(String RegistNo) {
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    public String getItemKindNo() {
        return Str.rightTrim(ItemKindNo);
    }

    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
        return Str.rightTrim(KindCode);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    public void setLicenseColorCode(String LicenseColorCode) {
        this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
    }

    public String getLicenseColorCode() {
        return Str.rightTrim(LicenseColorCode);
    }

    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    public void setMakeYear(String MakeYear) {
        this.MakeYear = Str.rightTrim(MakeYear);
    }

    public String getMakeYear() {
        return Str.rightTrim(MakeYear);
    }

    public void setGearboxType(String GearboxType) {
        this.GearboxType = Str.rightTrim(GearboxType);
    }

    public String getGearboxType() {
        return Str.rightTrim(GearboxType);
    }

    public void setQuoteCompanyGrade(String QuoteCompanyGrade) {
        this.QuoteCompanyGrade = Str.rightTrim(QuoteCompanyGrade);
    }

    public String getQuoteCompanyGrade() {
        return Str.rightTrim(QuoteCompanyGrade);
    }

    public void setManageFeeRate(String ManageFeeRate) {
        this.ManageFeeRate = Str.rightTrim(ManageFeeRate);
    }

    public String getManageFeeRate() {
        return Str.rightTrim(ManageFeeRate);
    }

    public void setRepairFactoryCode(String RepairFactoryCode) {
        this.RepairFactoryCode = Str.rightTrim(RepairFactoryCode);
    }

    public String getRepairFactoryCode() {
        return Str.rightTrim(RepairFactoryCode);
    }

    public void setRepairFactoryName(String RepairFactoryName) {
        this.RepairFactoryName = Str.rightTrim(RepairFactoryName);
    }

    public String getRepairFactoryName() {
        return Str.rightTrim(RepairFactoryName);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    /**
     * Unlike the plain setters, this one does not call Str.rightTrim. It reformats the input
     * through ChgDate and stores either "" or a 10-character prefix of the result.
     */
    public void setRepairStartDate(String RepairStartDate) {
        // A new ChgDate is created on each call, so no formatter state is shared between calls or
        // between instances.
        ChgDate tChgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so the raw input is not kept
        // anywhere after this line.
        RepairStartDate = tChgDate.toFormat(RepairStartDate);
        // A null or empty result from toFormat is stored as "", which keeps the field non-null
        // like all the others.
        if (RepairStartDate == null || RepairStartDate.length() == 0) {
            this.RepairStartDate = "";
        } else {
            // The formatted text is trimmed on both ends, then cut to its first 10 characters. For
            // example, a 19-character result keeps characters 0 to 9 and drops the other nine. A
            // non-empty result shorter than 10 characters after trimming makes substring throw
            // StringIndexOutOfBoundsException, and the field is left unchanged.
            this.RepairStartDate = RepairStartDate.trim().substring(0, 10);
        }
    }

    /**
     * The stored value is already "" or exactly 10 characters long, because the setter cut it; the
     * getter still passes it through Str.rightTrim like every other getter.
     */
    public String getRepairStartDate() {
        return Str.rightTrim(RepairStartDate);
    }

    /**
     * Mirrors setRepairStartDate step for step: format through a fresh ChgDate, store "" for a
     * null or empty result, and otherwise store the first 10 trimmed characters. A shorter
     * non-empty result throws. Keep the two setters in step when changing either one.
     */
    public void setRepairEndDate(String RepairEndDate) {
        ChgDate tChgDate = new ChgDate();
        RepairEndDate = tChgDate.toFormat(RepairEndDate);
        if (RepairEndDate == null || RepairEndDate.length() == 0) {
            this.RepairEndDate = "";
        } else {
            this.RepairEndDate = RepairEndDate.trim().substring(0, 10);
        }
    }

    public String getRepairEndDate() {
        return Str.rightTrim(RepairEndDate);
    }

    public void setPartDesc(String PartDesc) {
        this.PartDesc = Str.rightTrim(PartDesc);
    }

    public String getPartDesc() {
        return Str.rightTrim(PartDesc);
    }

    public void setSanctioner(String Sanctioner) {
        this.Sanctioner = Str.rightTrim(Sanctioner);
    }

    public String getSanctioner() {
        return Str.rightTrim(Sanctioner);
    }

    public void setApproverCode(String ApproverCode) {
        this.ApproverCode = Str.rightTrim(ApproverCode);
    }

    public String getApproverCode() {
        return Str.rightTrim(ApproverCode);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    public void setCompCode(String CompCode) {
        this.CompCode = Str.rightTrim(CompCode);
    }

    public String getCompCode() {
        return Str.rightTrim(CompCode);
    }

    public void setCompName(String CompName) {
        this.CompName = Str.rightTrim(CompName);
    }

    public String getCompName() {
        return Str.rightTrim(CompName);
    }

    /**
     * Quantity is stored separately from MaterialQuantity further down; neither setter reads or
     * changes the other field.
     */
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(Quantity);
    }

    public void setManHourFee(String ManHourFee) {
        this.ManHourFee = Str.rightTrim(ManHourFee);
    }

    public String getManHourFee() {
        return Str.rightTrim(ManHourFee);
    }

    public void setMaterialFee(String MaterialFee) {
        this.MaterialFee = Str.rightTrim(MaterialFee);
    }

    public String getMaterialFee() {
        return Str.rightTrim(MaterialFee);
    }

    public void setQueryPrice(String QueryPrice) {
        this.QueryPrice = Str.rightTrim(QueryPrice);
    }

    public String getQueryPrice() {
        return Str.rightTrim(QueryPrice);
    }

    public void setQuotedPrice(String QuotedPrice) {
        this.QuotedPrice = Str.rightTrim(QuotedPrice);
    }

    public String getQuotedPrice() {
        return Str.rightTrim(QuotedPrice);
    }

    public void setLossRate(String LossRate) {
        this.LossRate = Str.rightTrim(LossRate);
    }

    public String getLossRate() {
        return Str.rightTrim(LossRate);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setSumDefLoss(String SumDefLoss) {
        this.SumDefLoss = Str.rightTrim(SumDefLoss);
    }

    public String getSumDefLoss() {
        return Str.rightTrim(SumDefLoss);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * ManHour, ManHourUnitPrice and ManHourFee are independent fields; nothing here multiplies
     * hours by unit price or checks that the fee matches them.
     */
    public void setManHour(String ManHour) {
        this.ManHour = Str.rightTrim(ManHour);
    }

    public String getManHour() {
        return Str.rightTrim(ManHour);
    }

    public void setManHourUnitPrice(String ManHourUnitPrice) {
        this.ManHourUnitPrice = Str.rightTrim(ManHourUnitPrice);
    }

    public String getManHourUnitPrice() {
        return Str.rightTrim(ManHourUnitPrice);
    }

    public void setMaterialQuantity(String MaterialQuantity) {
        this.MaterialQuantity = Str.rightTrim(MaterialQuantity);
    }

    public String getMaterialQuantity() {
        return Str.rightTrim(MaterialQuantity);
    }

    public void setMaterialUnitPrice(String MaterialUnitPrice) {
        this.MaterialUnitPrice = Str.rightTrim(MaterialUnitPrice);
    }

    public String getMaterialUnitPrice() {
        return Str.rightTrim(MaterialUnitPrice);
    }

    public void setSumCheckLoss(String SumCheckLoss) {
        this.SumCheckLoss = Str.rightTrim(SumCheckLoss);
    }

    public String getSumCheckLoss() {
        return Str.rightTrim(SumCheckLoss);
    }

    /**
     * Copies all forty fields from iSchema by calling its getters, so each copied value has
     * already been through Str.rightTrim once more. A null argument throws NullPointerException at
     * the first getter call, before any field changes. Strings are immutable, so sharing the
     * references with the source is harmless. A field added to the class must also get a line
     * here, or copies will keep the target's old value for it.
     */
    public void setSchema(PrpLcomponentSchema iSchema) {
        this.ClaimNo = iSchema.getClaimNo();
        this.RiskCode = iSchema.getRiskCode();
        this.RegistNo = iSchema.getRegistNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.SerialNo = iSchema.getSerialNo();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.LicenseNo = iSchema.getLicenseNo();
        this.LicenseColorCode = iSchema.getLicenseColorCode();
        this.CarKindCode = iSchema.getCarKindCode();
        this.MakeYear = iSchema.getMakeYear();
        this.GearboxType = iSchema.getGearboxType();
        this.QuoteCompanyGrade = iSchema.getQuoteCompanyGrade();
        this.ManageFeeRate = iSchema.getManageFeeRate();
        this.RepairFactoryCode = iSchema.getRepairFactoryCode();
        this.RepairFactoryName = iSchema.getRepairFactoryName();
        this.HandlerCode = iSchema.getHandlerCode();
        // The date fields are copied as stored, without going back through ChgDate or the
        // 10-character cut, so the copy keeps the source's already-formatted value.
        this.RepairStartDate = iSchema.getRepairStartDate();
        this.RepairEndDate = iSchema.getRepairEndDate();
        this.PartDesc = iSchema.getPartDesc();
        this.Sanctioner = iSchema.getSanctioner();
        this.ApproverCode = iSchema.getApproverCode();
        this.OperatorCode = iSchema.getOperatorCode();
        this.CompCode = iSchema.getCompCode();
        this.CompName = iSchema.getCompName();
        this.Quantity = iSchema.getQuantity();
        this.ManHourFee = iSchema.getManHourFee();
        this.MaterialFee = iSchema.getMaterialFee();
        this.QueryPrice = iSchema.getQueryPrice();
        this.QuotedPrice = iSchema.getQuotedPrice();
        this.LossRate = iSchema.getLossRate();
        this.Currency = iSchema.getCurrency();
        this.SumDefLoss = iSchema.getSumDefLoss();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.ManHour = iSchema.getManHour();
        this.ManHourUnitPrice = iSchema.getManHourUnitPrice();
        this.MaterialQuantity = iSchema.getMaterialQuantity();
        this.MaterialUnitPrice = iSchema.getMaterialUnitPrice();
        // This is the last of the forty assignments. Their order has no effect, because each line
        // reads a different getter and writes a different field.
        this.SumCheckLoss = iSchema.getSumCheckLoss();
    }
}
