/*
 * Holds one registration record as a serializable bean of string fields plus two int counts, with
 * a getter and a setter for each field. Plain setters pass the value through Str.rightTrim before
 * storing it, and every string getter right-trims again on the way out. The date setters instead
 * run the value through ChgDate.toFormat, trim it and keep its first ten characters, or store the
 * empty string when formatting gives null or empty. Each date field has a separate hour field,
 * which is a plain string. setSchema copies a whole record from another instance through its
 * getters, and since no setter touches another field, setters may be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row holder for a registration record. Every string field starts as the empty string, and the
 * date fields keep it when given nothing usable. Callers can compare against "" without null
 * checks for values set only through the date setters or left at their defaults.
 */
@SuppressWarnings("serial")
public class PrpLregistSchema implements Serializable {
    /**
     * A fresh instance holds empty strings and zero counts, and has no required fields.
     */
    public PrpLregistSchema() {
    }

    private String RegistNo = "";

    private String LFlag = "";

    private String ClassCode = "";

    private String RiskCode = "";

    private String PolicyNo = "";

    private String Language = "";

    private String InsuredCode = "";

    private String InsuredName = "";

    private String ClauseType = "";

    private String LicenseNo = "";

    private String LicenseColorCode = "";

    private String CarKindCode = "";

    private String ModelCode = "";

    private String BrandName = "";

    private String EngineNo = "";

    private String FrameNo = "";

    /**
     * Held as text. setRunDistance only right-trims, so nothing here parses it or checks that it
     * is numeric, and a non-numeric value is stored as given.
     */
    private String RunDistance = "";

    /**
     * Like RunDistance, a plain string with no numeric parsing or checking in its setter.
     */
    private String UseYears = "";

    /**
     * Written only by setReportDate and setSchema. So it is either empty or the first ten
     * characters of trimmed ChgDate output, unless the source instance in setSchema held something
     * else.
     */
    private String ReportDate = "";

    /**
     * Independent of ReportDate. setReportDate never reads or writes it, and no method here joins
     * the date and hour or checks them against each other.
     */
    private String ReportHour = "";

    private String ReportAddress = "";

    private String ReportorName = "";

    private String ReportType = "";

    private String PhoneNumber = "";

    private String LinkerName = "";

    /**
     * Filled the same way as ReportDate, through ChgDate and a ten-character cut. The matching
     * hour sits in DamageStartHour and is set on its own.
     */
    private String DamageStartDate = "";

    /**
     * Plain right-trimmed string. Changing DamageStartDate does not reset it, so an old hour can
     * outlive a new date unless the caller sets both.
     */
    private String DamageStartHour = "";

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

    /**
     * Stored as text with no numeric check, so a quantity with trailing blanks becomes the same
     * value without them, and nothing else is normalised.
     */
    private String LossQuantity = "";

    private String Unit = "";

    private String EstiCurrency = "";

    /**
     * Held as a string together with EstiCurrency. No setter here converts, rounds or validates
     * the amount.
     */
    private String EstimateLoss = "";

    private String ReceiverName = "";

    private String HandlerCode = "";

    private String Handler1Code = "";

    private String ComCode = "";

    /**
     * Set through setInputDate like the other date fields, so only the leading ten characters of
     * the formatted text survive.
     */
    private String InputDate = "";

    private String AcceptFlag = "";

    private String RepeatInsureFlag = "";

    private String ClaimType = "";

    /**
     * Set through setCancelDate. It stays the empty string until a non-empty formatted value
     * arrives, so "" marks a record with no cancel date stored.
     */
    private String CancelDate = "";

    private String DealerCode = "";

    private String Remark = "";

    private String OperatorCode = "";

    private String MakeCom = "";

    private String Flag = "";

    /**
     * Plain int fields with a default of zero. Their setters store the value as given, with no
     * range checks.
     */
    private int DayCount = 0;

    /**
     * Starts at zero like DayCount. Both ints are copied by setSchema along with the strings.
     */
    private int RegistTimes = 0;


    /**
     * Trailing whitespace is removed before storing, so values that differ only in trailing blanks
     * compare equal afterwards.
     */
    public void setRegistNo(String RegistNo) {
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    /**
     * Right-trims again on read. Fields assigned directly inside this class are still returned
     * without trailing blanks.
     */
    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    /**
     * Follows the same pattern as setRegistNo. The value is right-trimmed on store and again on
     * read, and every plain setter down to setFlag works this way.
     */
    public void setLFlag(String LFlag) {
        this.LFlag = Str.rightTrim(LFlag);
    }

    public String getLFlag() {
        // Because the field was trimmed when stored, this second trim only changes the result if
        // the field got trailing blanks some other way.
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
     * Dates go through ChgDate.toFormat first and then keep only the first ten characters, so any
     * time-of-day part of the formatted text is dropped. The hour is held separately in
     * ReportHour. The formatted value must be at least ten characters long, or substring throws.
     */
    public void setReportDate(String ReportDate) {
        // A new ChgDate is built on every call and dropped afterwards, so no formatter state
        // carries from one date setter call to the next.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted text, so everything below works on
        // ChgDate output and never on the caller's raw string.
        ReportDate = chgDate.toFormat(ReportDate);
        // A null or empty result from toFormat stores the empty string, which keeps the field's
        // non-null default. No substring is tried in that case.
        if (ReportDate != null && ReportDate.length() != 0) {
            // trim runs before the cut, so leading spaces from the formatter do not use up the ten
            // characters.
            this.ReportDate = ReportDate.trim().substring(0, 10);
        } else
            this.ReportDate = "";
    }

    /**
     * Returns the stored ten-character date, or the empty string when none was set.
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
     * Same normalisation as setReportDate. The value is formatted by ChgDate, cut to its first ten
     * characters, or stored as empty when the formatted text is null or empty. The hour lives in
     * DamageStartHour.
     */
    public void setDamageStartDate(String DamageStartDate) {
        // Uses the same steps as setReportDate, with its own ChgDate instance for this one call.
        ChgDate chgDate = new ChgDate();
        DamageStartDate = chgDate.toFormat(DamageStartDate);
        // The null or empty test looks at the formatted text before it is trimmed. Text that is
        // non-empty but shorter than ten characters once trimmed makes substring throw
        // StringIndexOutOfBoundsException. In that case no assignment happens, so the field keeps
        // its previous value.
        if (DamageStartDate != null && DamageStartDate.length() != 0) {
            // Worked case: if the trimmed formatted text is nineteen characters long, substring(0,
            // 10) keeps indices zero through nine, and the last nine characters are dropped from
            // the stored value.
            this.DamageStartDate = DamageStartDate.trim().substring(0, 10);
        } else
            this.DamageStartDate = "";
    }

    public String getDamageStartDate() {
        return Str.rightTrim(DamageStartDate);
    }

    /**
     * Stored apart from DamageStartDate. Nothing in this class joins the two, so keeping them
     * consistent is up to the caller.
     */
    public void setDamageStartHour(String DamageStartHour) {
        this.DamageStartHour = Str.rightTrim(DamageStartHour);
    }

    public String getDamageStartHour() {
        return Str.rightTrim(DamageStartHour);
    }

    /**
     * Same normalisation as setReportDate. The value is cut to ten characters after formatting,
     * and the hour lives in DamageEndHour.
     */
    public void setDamageEndDate(String DamageEndDate) {
        ChgDate chgDate = new ChgDate();
        // The raw input is replaced by ChgDate output before any check, as in the other date
        // setters.
        DamageEndDate = chgDate.toFormat(DamageEndDate);
        if (DamageEndDate != null && DamageEndDate.length() != 0) {
            // Trim then cut, as in setReportDate. If trimmed text has exactly ten characters, all
            // of it is kept, and if it has fewer, substring throws and the field is left
            // unchanged.
            this.DamageEndDate = DamageEndDate.trim().substring(0, 10);
        } else
            this.DamageEndDate = "";
    }

    public String getDamageEndDate() {
        return Str.rightTrim(DamageEndDate);
    }

    /**
     * Plain right-trimmed hour. setDamageEndDate does not touch it.
     */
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

    public void setEstiCurrency(String EstiCurrency) {
        this.EstiCurrency = Str.rightTrim(EstiCurrency);
    }

    public String getEstiCurrency() {
        return Str.rightTrim(EstiCurrency);
    }

    /**
     * Stored as a plain string. No arithmetic or number format is applied, so separators or signs
     * pass through untouched.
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

    /**
     * Same trim-on-store pattern as setHandlerCode. The two fields are separate and neither setter
     * reads the other.
     */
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
     * Same normalisation as setReportDate. Only the leading ten characters of the formatted input
     * date are stored, so two inputs that differ only after that point end up equal here.
     */
    public void setInputDate(String InputDate) {
        ChgDate chgDate = new ChgDate();
        // The formatted text replaces the parameter, so the null test below sees ChgDate output
        // and not the caller's value.
        InputDate = chgDate.toFormat(InputDate);
        if (InputDate != null && InputDate.length() != 0) {
            // Any characters after index nine of the trimmed text are lost. For example, two
            // formatted values of nineteen characters that share their first ten end up stored as
            // the same string.
            this.InputDate = InputDate.trim().substring(0, 10);
        } else
            this.InputDate = "";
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
     * Same normalisation as setReportDate. The cancel date is formatted, cut to ten characters, or
     * stored as empty when formatting gives nothing.
     */
    public void setCancelDate(String CancelDate) {
        ChgDate chgDate = new ChgDate();
        // The same ChgDate step as the other date setters. A null or empty result leads to the
        // empty-string branch below.
        CancelDate = chgDate.toFormat(CancelDate);
        if (CancelDate != null && CancelDate.length() != 0) {
            // Needs at least ten characters after trimming. Otherwise substring throws, and the
            // exception reaches the caller with CancelDate unchanged.
            this.CancelDate = CancelDate.trim().substring(0, 10);
        } else
            this.CancelDate = "";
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

    /**
     * Stored as given, so negative or zero counts pass through unchanged.
     */
    public void setDayCount(int iDayCount) {
        // Plain store with no trimming or checks, unlike the string setters.
        this.DayCount = iDayCount;
    }

    public int getDayCount() {
        return DayCount;
    }

    /**
     * Stored as given, with no bounds applied.
     */
    public void setRegistTimes(int iRegistTimes) {
        // Same as setDayCount: the int is kept exactly as passed.
        this.RegistTimes = iRegistTimes;
    }

    public int getRegistTimes() {
        return RegistTimes;
    }


    /**
     * Copies every string field from iSchema by calling its getters, not by reading its fields. So
     * each value arrives right-trimmed. Date fields are copied as already stored and are not
     * passed through ChgDate again. iSchema must not be null, since its getters are called right
     * away.
     */
    public void setSchema(PrpLregistSchema iSchema) {
        // Assignments go field by field in declaration order. A field added to the class also
        // needs a line here, or setSchema leaves that field at this instance's old value.
        this.RegistNo = iSchema.getRegistNo();
        this.LFlag = iSchema.getLFlag();
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.PolicyNo = iSchema.getPolicyNo();
        this.Language = iSchema.getLanguage();
        this.InsuredCode = iSchema.getInsuredCode();
        this.InsuredName = iSchema.getInsuredName();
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
        // Assigned directly rather than through setReportDate, so the stored value is not
        // reformatted or cut again.
        this.ReportDate = iSchema.getReportDate();
        // Hour fields are copied as plain strings, separately from their date fields, through the
        // same trimming getters.
        this.ReportHour = iSchema.getReportHour();
        this.ReportAddress = iSchema.getReportAddress();
        this.ReportorName = iSchema.getReportorName();
        this.ReportType = iSchema.getReportType();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.LinkerName = iSchema.getLinkerName();
        // DamageStartDate, DamageEndDate, InputDate and CancelDate are assigned directly from the
        // getters, like ReportDate. So ChgDate is never run again during a copy, and no substring
        // can throw here.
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
        // InputDate is copied as stored. A value already cut to ten characters keeps that length
        // and is not formatted again.
        this.InputDate = iSchema.getInputDate();
        this.AcceptFlag = iSchema.getAcceptFlag();
        this.RepeatInsureFlag = iSchema.getRepeatInsureFlag();
        this.ClaimType = iSchema.getClaimType();
        // CancelDate keeps the empty string when the source has none, so "" carries over
        // unchanged.
        this.CancelDate = iSchema.getCancelDate();
        this.DealerCode = iSchema.getDealerCode();
        this.Remark = iSchema.getRemark();
        this.OperatorCode = iSchema.getOperatorCode();
        this.MakeCom = iSchema.getMakeCom();
        this.Flag = iSchema.getFlag();
        // The two int counts are copied by value as well. After this call, each field declared in
        // the class holds what iSchema's getter returned.
        this.DayCount = iSchema.getDayCount();
        // Passing this instance as iSchema is allowed. Each field is then assigned its own
        // getter's result, which changes a stored string only if it had trailing blanks.
        this.RegistTimes = iSchema.getRegistTimes();
    }
}
