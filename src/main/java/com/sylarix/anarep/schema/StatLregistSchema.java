/*
 * Holds one record as a set of String fields, each starting as the empty string and read and
 * written through paired setters and getters. Plain setters pass the incoming value through
 * Str.rightTrim before storing it, and every getter applies Str.rightTrim again on the way out, so
 * a value reads the same whether it came through a setter, through setSchema or from the default.
 * The six date setters work differently: they reformat the input with ChgDate.toFormat and keep
 * only the first ten characters of the trimmed result. setSchema copies a whole record by reading
 * each getter of another instance and assigning the field directly, so copied values skip the
 * setters' date reformatting.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String and none is transient, so a serialized instance carries the whole record
 * as text, including fields still at their empty defaults.
 */
public class StatLregistSchema implements Serializable {
    /**
     * Each field starts as the empty string rather than null, so a getter called before its setter
     * returns Str.rightTrim of an empty string and code reading an unset record does not meet null
     * from the default.
     */
    private String RegistNo = "";

    private String LFlag = "";

    private String ClassCode = "";

    private String RiskCode = "";

    private String PolicyNo = "";

    private String Language = "";

    private String InsuredCode = "";

    private String InsuredName = "";

    private String InsuredAddress = "";

    private String ClauseType = "";

    private String LicenseNo = "";

    private String LicenseColorCode = "";

    private String CarKindCode = "";

    private String ModelCode = "";

    private String BrandName = "";

    private String EngineNo = "";

    private String FrameNo = "";

    private String RunDistance = "";

    private String UseYears = "";

    /**
     * Holds either the empty string or the first ten characters of ChgDate's trimmed output. Only
     * setReportDate and setSchema write it, and setSchema copies a value that already passed
     * through setReportDate on the source, or that source's empty default.
     */
    private String ReportDate = "";

    private String ReportHour = "";

    private String ReportAddress = "";

    private String ReportorName = "";

    private String ReportType = "";

    private String PhoneNumber = "";

    private String LinkerName = "";

    /**
     * Same ten-character rule as ReportDate: written only by setDamageStartDate or copied by
     * setSchema.
     */
    private String DamageStartDate = "";

    private String DamageStartHour = "";

    /**
     * Same ten-character rule, written by setDamageEndDate or copied by setSchema; nothing ties it
     * to DamageStartDate, so no ordering between the two is enforced.
     */
    private String DamageEndDate = "";

    private String DamageEndHour = "";

    private String DamageCode = "";

    private String DamageName = "";

    private String DamageTypeCode = "";

    private String DamageTypeName = "";

    private String FirstSiteFlag = "";

    private String DamageAreaCode = "";

    private String DamageAreaName = "";

    private String DamageAddressType = "";

    private String AddressCode = "";

    private String DamageAddress = "";

    private String DamageAreaPostCode = "";

    private String HandleUnit = "";

    private String LossName = "";

    private String LossQuantity = "";

    private String Unit = "";

    private String EstiCurrency = "";

    private String EstimateLoss = "";

    private String ReceiverName = "";

    private String HandlerCode = "";

    private String Handler1Code = "";

    private String ComCode = "";

    /**
     * Same ten-character rule, written by setInputDate or copied by setSchema.
     */
    private String InputDate = "";

    private String AcceptFlag = "";

    private String RepeatInsureFlag = "";

    private String ClaimType = "";

    /**
     * Same ten-character rule, written by setCancelDate or copied by setSchema.
     */
    private String CancelDate = "";

    private String DealerCode = "";

    private String Remark = "";

    private String OperatorCode = "";

    private String MakeCom = "";

    private String Flag = "";

    private String ReportorPhoneNumber = "";

    private String LinkerPostCode = "";

    private String LinkerAddress = "";

    private String EstimateFee = "";

    private String CatastropheCode1 = "";

    private String CatastropheName1 = "";

    private String CatastropheCode2 = "";

    private String CatastropheName2 = "";

    private String ReportFlag = "";

    private String ClaimNo = "";

    /**
     * Same ten-character rule, written by setClaimDate or copied by setSchema.
     */
    private String ClaimDate = "";

    private String RiskCategory = "";

    private String RiskCategoryF = "";

    private String CNYExchRate = "";

    private String USDExchRate = "";

    /**
     * Stores the value after Str.rightTrim rather than as given. Every plain setter below follows
     * this pattern, so a change to how one field is cleaned should be made consistently across all
     * of them and in the getters.
     */
    public void setRegistNo(String RegistNo) {
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    /**
     * Applies Str.rightTrim again on read, so values that reached the field without this class's
     * setter (the empty default, or a value assigned by setSchema) get the same treatment as
     * values set directly.
     */
    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    public void setLFlag(String LFlag) {
        this.LFlag = Str.rightTrim(LFlag);
    }

    public String getLFlag() {
        return Str.rightTrim(LFlag);
    }

    public void setClassCode(String ClassCode) {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    public String getLanguage() {
        return Str.rightTrim(Language);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    public String getInsuredAddress() {
        return Str.rightTrim(InsuredAddress);
    }

    public void setClauseType(String ClauseType) {
        this.ClauseType = Str.rightTrim(ClauseType);
    }

    public String getClauseType() {
        return Str.rightTrim(ClauseType);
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

    public void setModelCode(String ModelCode) {
        this.ModelCode = Str.rightTrim(ModelCode);
    }

    public String getModelCode() {
        return Str.rightTrim(ModelCode);
    }

    public void setBrandName(String BrandName) {
        this.BrandName = Str.rightTrim(BrandName);
    }

    public String getBrandName() {
        return Str.rightTrim(BrandName);
    }

    public void setEngineNo(String EngineNo) {
        this.EngineNo = Str.rightTrim(EngineNo);
    }

    public String getEngineNo() {
        return Str.rightTrim(EngineNo);
    }

    public void setFrameNo(String FrameNo) {
        this.FrameNo = Str.rightTrim(FrameNo);
    }

    public String getFrameNo() {
        return Str.rightTrim(FrameNo);
    }

    /**
     * Kept as text; no numeric parsing or range check happens here, so any string is accepted and
     * any conversion is left to the caller.
     */
    public void setRunDistance(String RunDistance) {
        this.RunDistance = Str.rightTrim(RunDistance);
    }

    public String getRunDistance() {
        return Str.rightTrim(RunDistance);
    }

    public void setUseYears(String UseYears) {
        this.UseYears = Str.rightTrim(UseYears);
    }

    public String getUseYears() {
        return Str.rightTrim(UseYears);
    }

    /**
     * Creates a ChgDate, reformats the input with toFormat, and stores either the empty string
     * (when the result is null or empty) or the first ten characters of the trimmed result. For
     * example, a formatted value of nineteen characters keeps only its leading ten. A non-empty
     * result that is shorter than ten characters after trimming makes substring throw
     * StringIndexOutOfBoundsException and leaves the old value in place, so toFormat's output must
     * be at least ten characters long.
     */
    public void setReportDate(String ReportDate) {
        // A new ChgDate is made on every call, so no formatter state is shared between calls,
        // fields or instances.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so the raw input is not kept
        // anywhere after this line.
        ReportDate = chgDate.toFormat(ReportDate);
        // The null test comes first so that length() is never called on a null result; both null
        // and empty end with the field set to the empty string.
        if (ReportDate == null || ReportDate.length() == 0) {
            this.ReportDate = "";
        } else {
            // trim() runs before substring, so leading blanks in the formatted value do not count
            // toward the ten characters kept.
            this.ReportDate = ReportDate.trim().substring(0, 10);
        }
    }

    /**
     * The stored value is already at most ten characters, so Str.rightTrim here only matters for
     * values that end in blanks, such as one copied in by setSchema.
     */
    public String getReportDate() {
        return Str.rightTrim(ReportDate);
    }

    public void setReportHour(String ReportHour) {
        this.ReportHour = Str.rightTrim(ReportHour);
    }

    public String getReportHour() {
        return Str.rightTrim(ReportHour);
    }

    public void setReportAddress(String ReportAddress) {
        this.ReportAddress = Str.rightTrim(ReportAddress);
    }

    public String getReportAddress() {
        return Str.rightTrim(ReportAddress);
    }

    public void setReportorName(String ReportorName) {
        this.ReportorName = Str.rightTrim(ReportorName);
    }

    public String getReportorName() {
        return Str.rightTrim(ReportorName);
    }

    public void setReportType(String ReportType) {
        this.ReportType = Str.rightTrim(ReportType);
    }

    public String getReportType() {
        return Str.rightTrim(ReportType);
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    public String getPhoneNumber() {
        return Str.rightTrim(PhoneNumber);
    }

    public void setLinkerName(String LinkerName) {
        this.LinkerName = Str.rightTrim(LinkerName);
    }

    public String getLinkerName() {
        return Str.rightTrim(LinkerName);
    }

    /**
     * Uses the same steps as setReportDate: ChgDate reformat, then null or empty gives "",
     * otherwise the first ten characters of the trimmed result, with the same exception when that
     * result is shorter than ten.
     */
    public void setDamageStartDate(String DamageStartDate) {
        ChgDate chgDate = new ChgDate();
        DamageStartDate = chgDate.toFormat(DamageStartDate);
        if (DamageStartDate == null || DamageStartDate.length() == 0) {
            this.DamageStartDate = "";
        } else {
            // Truncating to ten characters keeps no part of a time that toFormat appends. The hour
            // travels separately in DamageStartHour, which is not validated against this date.
            this.DamageStartDate = DamageStartDate.trim().substring(0, 10);
        }
    }

    public String getDamageStartDate() {
        return Str.rightTrim(DamageStartDate);
    }

    public void setDamageStartHour(String DamageStartHour) {
        this.DamageStartHour = Str.rightTrim(DamageStartHour);
    }

    public String getDamageStartHour() {
        return Str.rightTrim(DamageStartHour);
    }

    /**
     * Same reformat-and-truncate steps as setDamageStartDate, including the exception when a
     * non-empty formatted result is under ten characters after trimming.
     */
    public void setDamageEndDate(String DamageEndDate) {
        ChgDate chgDate = new ChgDate();
        DamageEndDate = chgDate.toFormat(DamageEndDate);
        if (DamageEndDate == null || DamageEndDate.length() == 0) {
            this.DamageEndDate = "";
        } else {
            // Only the leading ten characters are kept. The matching hour is stored separately
            // through setDamageEndHour, which passes through Str.rightTrim without any date
            // handling.
            this.DamageEndDate = DamageEndDate.trim().substring(0, 10);
        }
    }

    public String getDamageEndDate() {
        return Str.rightTrim(DamageEndDate);
    }

    public void setDamageEndHour(String DamageEndHour) {
        this.DamageEndHour = Str.rightTrim(DamageEndHour);
    }

    public String getDamageEndHour() {
        return Str.rightTrim(DamageEndHour);
    }

    public void setDamageCode(String DamageCode) {
        this.DamageCode = Str.rightTrim(DamageCode);
    }

    public String getDamageCode() {
        return Str.rightTrim(DamageCode);
    }

    public void setDamageName(String DamageName) {
        this.DamageName = Str.rightTrim(DamageName);
    }

    public String getDamageName() {
        return Str.rightTrim(DamageName);
    }

    public void setDamageTypeCode(String DamageTypeCode) {
        this.DamageTypeCode = Str.rightTrim(DamageTypeCode);
    }

    public String getDamageTypeCode() {
        return Str.rightTrim(DamageTypeCode);
    }

    public void setDamageTypeName(String DamageTypeName) {
        this.DamageTypeName = Str.rightTrim(DamageTypeName);
    }

    public String getDamageTypeName() {
        return Str.rightTrim(DamageTypeName);
    }

    public void setFirstSiteFlag(String FirstSiteFlag) {
        this.FirstSiteFlag = Str.rightTrim(FirstSiteFlag);
    }

    public String getFirstSiteFlag() {
        return Str.rightTrim(FirstSiteFlag);
    }

    public void setDamageAreaCode(String DamageAreaCode) {
        this.DamageAreaCode = Str.rightTrim(DamageAreaCode);
    }

    public String getDamageAreaCode() {
        return Str.rightTrim(DamageAreaCode);
    }

    public void setDamageAreaName(String DamageAreaName) {
        this.DamageAreaName = Str.rightTrim(DamageAreaName);
    }

    public String getDamageAreaName() {
        return Str.rightTrim(DamageAreaName);
    }

    public void setDamageAddressType(String DamageAddressType) {
        this.DamageAddressType = Str.rightTrim(DamageAddressType);
    }

    public String getDamageAddressType() {
        return Str.rightTrim(DamageAddressType);
    }

    public void setAddressCode(String AddressCode) {
        this.AddressCode = Str.rightTrim(AddressCode);
    }

    public String getAddressCode() {
        return Str.rightTrim(AddressCode);
    }

    public void setDamageAddress(String DamageAddress) {
        this.DamageAddress = Str.rightTrim(DamageAddress);
    }

    public String getDamageAddress() {
        return Str.rightTrim(DamageAddress);
    }

    /**
     * Like every plain setter, the post code is not checked for length or digits; whatever string
     * arrives is stored after Str.rightTrim.
     */
    public void setDamageAreaPostCode(String DamageAreaPostCode) {
        this.DamageAreaPostCode = Str.rightTrim(DamageAreaPostCode);
    }

    public String getDamageAreaPostCode() {
        return Str.rightTrim(DamageAreaPostCode);
    }

    public void setHandleUnit(String HandleUnit) {
        this.HandleUnit = Str.rightTrim(HandleUnit);
    }

    public String getHandleUnit() {
        return Str.rightTrim(HandleUnit);
    }

    public void setLossName(String LossName) {
        this.LossName = Str.rightTrim(LossName);
    }

    public String getLossName() {
        return Str.rightTrim(LossName);
    }

    public void setLossQuantity(String LossQuantity) {
        this.LossQuantity = Str.rightTrim(LossQuantity);
    }

    public String getLossQuantity() {
        return Str.rightTrim(LossQuantity);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(Unit);
    }

    /**
     * Currency and amount live in separate fields with independent setters, so keeping
     * EstiCurrency consistent with EstimateLoss is left to the caller.
     */
    public void setEstiCurrency(String EstiCurrency) {
        this.EstiCurrency = Str.rightTrim(EstiCurrency);
    }

    public String getEstiCurrency() {
        return Str.rightTrim(EstiCurrency);
    }

    /**
     * Kept as text, like every amount in this class; no number parsing happens, so a malformed
     * value is stored as given and only surfaces where a caller converts it.
     */
    public void setEstimateLoss(String EstimateLoss) {
        this.EstimateLoss = Str.rightTrim(EstimateLoss);
    }

    public String getEstimateLoss() {
        return Str.rightTrim(EstimateLoss);
    }

    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = Str.rightTrim(ReceiverName);
    }

    public String getReceiverName() {
        return Str.rightTrim(ReceiverName);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(HandlerCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(Handler1Code);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    /**
     * Same reformat-and-truncate steps as setReportDate: null or empty after ChgDate gives "",
     * otherwise the leading ten characters of the trimmed result.
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate == null || InputDate.length() == 0) {
            this.InputDate = "";
        } else {
            this.InputDate = InputDate.trim().substring(0, 10);
        }
    }

    public String getInputDate() {
        return Str.rightTrim(InputDate);
    }

    public void setAcceptFlag(String AcceptFlag) {
        this.AcceptFlag = Str.rightTrim(AcceptFlag);
    }

    public String getAcceptFlag() {
        return Str.rightTrim(AcceptFlag);
    }

    public void setRepeatInsureFlag(String RepeatInsureFlag) {
        this.RepeatInsureFlag = Str.rightTrim(RepeatInsureFlag);
    }

    public String getRepeatInsureFlag() {
        return Str.rightTrim(RepeatInsureFlag);
    }

    public void setClaimType(String ClaimType) {
        this.ClaimType = Str.rightTrim(ClaimType);
    }

    public String getClaimType() {
        return Str.rightTrim(ClaimType);
    }

    /**
     * Same reformat-and-truncate steps as setReportDate. An input that ChgDate turns into null or
     * an empty string clears the field rather than keeping an earlier value.
     */
    public void setCancelDate(String CancelDate) {
        ChgDate chgDate = new ChgDate();
        CancelDate = chgDate.toFormat(CancelDate);
        if (CancelDate == null || CancelDate.length() == 0) {
            this.CancelDate = "";
        } else {
            this.CancelDate = CancelDate.trim().substring(0, 10);
        }
    }

    public String getCancelDate() {
        return Str.rightTrim(CancelDate);
    }

    public void setDealerCode(String DealerCode) {
        this.DealerCode = Str.rightTrim(DealerCode);
    }

    public String getDealerCode() {
        return Str.rightTrim(DealerCode);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * Stored as given apart from Str.rightTrim; no length limit is applied here, so any limit must
     * be enforced wherever the record is persisted.
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(OperatorCode);
    }

    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    public String getMakeCom() {
        return Str.rightTrim(MakeCom);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setReportorPhoneNumber(String ReportorPhoneNumber) {
        this.ReportorPhoneNumber = Str.rightTrim(ReportorPhoneNumber);
    }

    public String getReportorPhoneNumber() {
        return Str.rightTrim(ReportorPhoneNumber);
    }

    public void setLinkerPostCode(String LinkerPostCode) {
        this.LinkerPostCode = Str.rightTrim(LinkerPostCode);
    }

    public String getLinkerPostCode() {
        return Str.rightTrim(LinkerPostCode);
    }

    public void setLinkerAddress(String LinkerAddress) {
        this.LinkerAddress = Str.rightTrim(LinkerAddress);
    }

    public String getLinkerAddress() {
        return Str.rightTrim(LinkerAddress);
    }

    /**
     * Stored as text, independent of EstimateLoss; neither setter reads the other field.
     */
    public void setEstimateFee(String EstimateFee) {
        this.EstimateFee = Str.rightTrim(EstimateFee);
    }

    public String getEstimateFee() {
        return Str.rightTrim(EstimateFee);
    }

    /**
     * Code 1 and name 1 are separate fields with separate setters; setting the code does not fill
     * in or check the name, and the second pair below is equally independent.
     */
    public void setCatastropheCode1(String CatastropheCode1) {
        this.CatastropheCode1 = Str.rightTrim(CatastropheCode1);
    }

    public String getCatastropheCode1() {
        return Str.rightTrim(CatastropheCode1);
    }

    public void setCatastropheName1(String CatastropheName1) {
        this.CatastropheName1 = Str.rightTrim(CatastropheName1);
    }

    public String getCatastropheName1() {
        return Str.rightTrim(CatastropheName1);
    }

    public void setCatastropheCode2(String CatastropheCode2) {
        this.CatastropheCode2 = Str.rightTrim(CatastropheCode2);
    }

    public String getCatastropheCode2() {
        return Str.rightTrim(CatastropheCode2);
    }

    public void setCatastropheName2(String CatastropheName2) {
        this.CatastropheName2 = Str.rightTrim(CatastropheName2);
    }

    public String getCatastropheName2() {
        return Str.rightTrim(CatastropheName2);
    }

    public void setReportFlag(String ReportFlag) {
        this.ReportFlag = Str.rightTrim(ReportFlag);
    }

    public String getReportFlag() {
        return Str.rightTrim(ReportFlag);
    }

    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    /**
     * Same reformat-and-truncate steps as setReportDate, with the same exception when a non-empty
     * formatted result is shorter than ten characters after trimming.
     */
    public void setClaimDate(String ClaimDate) {
        ChgDate chgDate = new ChgDate();
        ClaimDate = chgDate.toFormat(ClaimDate);
        if (ClaimDate == null || ClaimDate.length() == 0) {
            this.ClaimDate = "";
        } else {
            this.ClaimDate = ClaimDate.trim().substring(0, 10);
        }
    }

    public String getClaimDate() {
        return Str.rightTrim(ClaimDate);
    }

    public void setRiskCategory(String RiskCategory) {
        this.RiskCategory = Str.rightTrim(RiskCategory);
    }

    public String getRiskCategory() {
        return Str.rightTrim(RiskCategory);
    }

    public void setRiskCategoryF(String RiskCategoryF) {
        this.RiskCategoryF = Str.rightTrim(RiskCategoryF);
    }

    public String getRiskCategoryF() {
        return Str.rightTrim(RiskCategoryF);
    }

    /**
     * Exchange rates are kept as text; no parsing or positivity check happens here, so zero,
     * negative or non-numeric strings are all stored unchanged.
     */
    public void setCNYExchRate(String CNYExchRate) {
        this.CNYExchRate = Str.rightTrim(CNYExchRate);
    }

    public String getCNYExchRate() {
        return Str.rightTrim(CNYExchRate);
    }

    /**
     * Independent of CNYExchRate; neither setter reads or adjusts the other rate.
     */
    public void setUSDExchRate(String USDExchRate) {
        this.USDExchRate = Str.rightTrim(USDExchRate);
    }

    public String getUSDExchRate() {
        return Str.rightTrim(USDExchRate);
    }

    /**
     * 从另一个Schema复制全部字段
     */
    public void setSchema(StatLregistSchema iSchema) {
        // Fields are assigned directly from the source's getters rather than through this class's
        // setters, so each value arrives after the source's Str.rightTrim and dates are not
        // reformatted again. A null iSchema throws NullPointerException on this first read, before
        // any field here has changed.
        this.RegistNo = iSchema.getRegistNo();
        this.LFlag = iSchema.getLFlag();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.Language = iSchema.getLanguage();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
        this.InsuredAddress = iSchema.getInsuredAddress();
        this.ClauseType = iSchema.getClauseType();
        this.LicenseNo = iSchema.getLicenseNo();
        this.LicenseColorCode = iSchema.getLicenseColorCode();
        this.CarKindCode = iSchema.getCarKindCode();
        this.ModelCode = iSchema.getModelCode();
        this.BrandName = iSchema.getBrandName();
        this.EngineNo = iSchema.getEngineNo();
        this.FrameNo = iSchema.getFrameNo();
        this.RunDistance = iSchema.getRunDistance();
        this.UseYears = iSchema.getUseYears();
        // The source's date is already the empty string or at most ten characters, so it is copied
        // as returned by the getter without another ChgDate pass; calling setReportDate with it
        // instead would reformat it again.
        this.ReportDate = iSchema.getReportDate();
        this.ReportHour = iSchema.getReportHour();
        this.ReportAddress = iSchema.getReportAddress();
        this.ReportorName = iSchema.getReportorName();
        this.ReportType = iSchema.getReportType();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.LinkerName = iSchema.getLinkerName();
        // Copied as stored, like ReportDate; the companion hour is copied separately on the next
        // lines and is not checked against this date.
        this.DamageStartDate = iSchema.getDamageStartDate();
        this.DamageStartHour = iSchema.getDamageStartHour();
        this.DamageEndDate = iSchema.getDamageEndDate();
        this.DamageEndHour = iSchema.getDamageEndHour();
        this.DamageCode = iSchema.getDamageCode();
        this.DamageName = iSchema.getDamageName();
        this.DamageTypeCode = iSchema.getDamageTypeCode();
        this.DamageTypeName = iSchema.getDamageTypeName();
        this.FirstSiteFlag = iSchema.getFirstSiteFlag();
        this.DamageAreaCode = iSchema.getDamageAreaCode();
        this.DamageAreaName = iSchema.getDamageAreaName();
        this.DamageAddressType = iSchema.getDamageAddressType();
        this.AddressCode = iSchema.getAddressCode();
        this.DamageAddress = iSchema.getDamageAddress();
        this.DamageAreaPostCode = iSchema.getDamageAreaPostCode();
        this.HandleUnit = iSchema.getHandleUnit();
        this.LossName = iSchema.getLossName();
        this.LossQuantity = iSchema.getLossQuantity();
        this.Unit = iSchema.getUnit();
        this.EstiCurrency = iSchema.getEstiCurrency();
        this.EstimateLoss = iSchema.getEstimateLoss();
        this.ReceiverName = iSchema.getReceiverName();
        this.HandlerCode = iSchema.getHandlerCode();
        this.Handler1Code = iSchema.getHandler1Code();
        this.ComCode = iSchema.getComCode();
        // InputDate is copied without reformatting, so it keeps whatever ten-character form the
        // source's setter produced.
        this.InputDate = iSchema.getInputDate();
        this.AcceptFlag = iSchema.getAcceptFlag();
        this.RepeatInsureFlag = iSchema.getRepeatInsureFlag();
        this.ClaimType = iSchema.getClaimType();
        // CancelDate is copied the same way; an empty source value stays empty here.
        this.CancelDate = iSchema.getCancelDate();
        this.DealerCode = iSchema.getDealerCode();
        this.Remark = iSchema.getRemark();
        this.OperatorCode = iSchema.getOperatorCode();
        this.MakeCom = iSchema.getMakeCom();
        this.Flag = iSchema.getFlag();
        this.ReportorPhoneNumber = iSchema.getReportorPhoneNumber();
        this.LinkerPostCode = iSchema.getLinkerPostCode();
        this.LinkerAddress = iSchema.getLinkerAddress();
        this.EstimateFee = iSchema.getEstimateFee();
        this.CatastropheCode1 = iSchema.getCatastropheCode1();
        this.CatastropheName1 = iSchema.getCatastropheName1();
        this.CatastropheCode2 = iSchema.getCatastropheCode2();
        this.CatastropheName2 = iSchema.getCatastropheName2();
        this.ReportFlag = iSchema.getReportFlag();
        this.ClaimNo = iSchema.getClaimNo();
        // ClaimDate is copied as returned by the source getter, not reformatted through
        // setClaimDate.
        this.ClaimDate = iSchema.getClaimDate();
        this.RiskCategory = iSchema.getRiskCategory();
        this.RiskCategoryF = iSchema.getRiskCategoryF();
        this.CNYExchRate = iSchema.getCNYExchRate();
        // Last of the field copies. A field added to the class needs its own line here as well, or
        // setSchema will leave it at its previous value in this instance.
        this.USDExchRate = iSchema.getUSDExchRate();
    }

}
