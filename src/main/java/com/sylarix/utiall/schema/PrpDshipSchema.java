/*
 * Holds one record of ship attributes as plain strings and lets callers copy a whole record into
 * another. Every field starts as an empty string, and the ordinary setters and every getter pass
 * the value through Str.rightTrim, so a value is normalised both when stored and when read. Six
 * date setters instead pass their input through ChgDate.toFormat and keep only the first ten
 * characters of the trimmed result, or store an empty string when that result is null or empty.
 * setSchema reads each field of another instance through its getters and assigns the fields
 * directly, so no call order is needed and every field is overwritten.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All state is String fields and none is transient, so Java serialization writes each of them with
 * the object.
 */
public class PrpDshipSchema implements Serializable {
    /**
     * Each field holds what its setter produced, which is the Str.rightTrim result for plain
     * fields and the cut ChgDate output for the date fields.
     */
    private String ShipCode;
    private String ShipCName;
    private String ShipEName;
    private String OldShipName;
    private String ShipOwner;
    private String OldShipOwner;
    private String Associate;
    /**
     * Filled by setBuildDate through ChgDate, unlike BuiltYear further down, which is kept as
     * plain text after Str.rightTrim.
     */
    private String BuildDate;
    private String CountryCode;
    private String MakeFactory;
    private String MakeDock;
    private String StepHull;
    private String OldStepHull;
    private String Manager;
    private String CallSign;
    private String IMOCode;
    private String ShipFlag;
    private String BoatmanCount;
    private String ShipType;
    private String UseNature;
    private String ShipUsage;
    private String ShipStruct;
    private String RegistrySite;
    /**
     * Counts, tonnage, power, sizes and value are kept as strings; no parsing or range check
     * happens in this class, so non-numeric or negative text is stored as given.
     */
    private String TonCount;
    private String NetTonCount;
    private String HorsePower;
    private String PowerUnit;
    private String SeatCount;
    private String LoadTon;
    private String ShipLength;
    private String ShipWidth;
    private String ShipDepth;
    private String ShipValue;
    private String CertificateOwner;
    private String ActualOwner;
    private String ProprietorName;
    private String ManageType;
    /**
     * ManageStartDate through CheckEndDate are the four date fields in this block whose setters go
     * through ChgDate and the ten-character cut.
     */
    private String ManageStartDate;
    private String ManageEndDate;
    private String CheckStartDate;
    private String CheckEndDate;
    private String DebtAmount;
    private String Pledge;
    private String RebuildCompany;
    private String RebuildDate;
    private String RebuildFactoryAddress;
    private String NewShipCode;
    private String ValidStatus;
    private String Flag;
    private String BuiltYear;
    private String Remark;
    private String ShipRegistry;
    private String OldShipAttachedFee;

    /**
     * Sets every field to an empty string rather than leaving it null, so a getter called before
     * any setter hands an empty string to Str.rightTrim, and setSchema on a fresh source copies
     * empty values.
     */
    public PrpDshipSchema() {
        ShipCode = "";
        ShipCName = "";
        ShipEName = "";
        OldShipName = "";
        ShipOwner = "";
        OldShipOwner = "";
        Associate = "";
        BuildDate = "";
        CountryCode = "";
        MakeFactory = "";
        MakeDock = "";
        StepHull = "";
        OldStepHull = "";
        Manager = "";
        CallSign = "";
        IMOCode = "";
        ShipFlag = "";
        BoatmanCount = "";
        ShipType = "";
        UseNature = "";
        ShipUsage = "";
        ShipStruct = "";
        RegistrySite = "";
        TonCount = "";
        NetTonCount = "";
        HorsePower = "";
        PowerUnit = "";
        SeatCount = "";
        LoadTon = "";
        ShipLength = "";
        ShipWidth = "";
        ShipDepth = "";
        ShipValue = "";
        CertificateOwner = "";
        ActualOwner = "";
        ProprietorName = "";
        ManageType = "";
        ManageStartDate = "";
        ManageEndDate = "";
        CheckStartDate = "";
        CheckEndDate = "";
        DebtAmount = "";
        Pledge = "";
        RebuildCompany = "";
        RebuildDate = "";
        RebuildFactoryAddress = "";
        NewShipCode = "";
        ValidStatus = "";
        Flag = "";
        BuiltYear = "";
        Remark = "";
        ShipRegistry = "";
        OldShipAttachedFee = "";
    }

    /**
     * Like each non-date setter below, keeps the result of Str.rightTrim rather than the raw
     * argument, so the field holds the normalised form.
     */
    public void setShipCode(String ShipCode) {
        this.ShipCode = Str.rightTrim(ShipCode);
    }

    /**
     * Getters apply Str.rightTrim again even though setters already did, so every read goes
     * through the same normalisation whatever path filled the field.
     */
    public String getShipCode() {
        return Str.rightTrim(ShipCode);
    }

    public void setShipCName(String ShipCName) {
        this.ShipCName = Str.rightTrim(ShipCName);
    }

    public String getShipCName() {
        return Str.rightTrim(ShipCName);
    }

    public void setShipEName(String ShipEName) {
        this.ShipEName = Str.rightTrim(ShipEName);
    }

    public String getShipEName() {
        return Str.rightTrim(ShipEName);
    }

    public void setOldShipName(String OldShipName) {
        this.OldShipName = Str.rightTrim(OldShipName);
    }

    public String getOldShipName() {
        return Str.rightTrim(OldShipName);
    }

    public void setShipOwner(String ShipOwner) {
        this.ShipOwner = Str.rightTrim(ShipOwner);
    }

    public String getShipOwner() {
        return Str.rightTrim(ShipOwner);
    }

    public void setOldShipOwner(String OldShipOwner) {
        this.OldShipOwner = Str.rightTrim(OldShipOwner);
    }

    public String getOldShipOwner() {
        return Str.rightTrim(OldShipOwner);
    }

    public void setAssociate(String Associate) {
        this.Associate = Str.rightTrim(Associate);
    }

    public String getAssociate() {
        return Str.rightTrim(Associate);
    }

    /**
     * The trimmed output of toFormat must have at least ten characters, or substring throws
     * StringIndexOutOfBoundsException and the field keeps its previous value.
     */
    public void setBuildDate(String BuildDate) {
        // A new ChgDate is built on every call, so nothing is shared between calls or instances.
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned to the formatted text, so the checks below see the output of
        // ChgDate and not the caller's input.
        BuildDate = chgDate.toFormat(BuildDate);
        // Example: a formatted result of nineteen characters keeps only its first ten, while a
        // result made only of spaces is not empty, so it reaches trim, becomes zero characters
        // long, and substring then throws.
        if (BuildDate == null || BuildDate.length() == 0) this.BuildDate = "";
        else this.BuildDate = BuildDate.trim().substring(0, 10);
    }

    /**
     * Does not reformat; the stored date is returned through Str.rightTrim like any other field,
     * which is why setSchema can copy it without going through ChgDate again.
     */
    public String getBuildDate() {
        return Str.rightTrim(BuildDate);
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = Str.rightTrim(CountryCode);
    }

    public String getCountryCode() {
        return Str.rightTrim(CountryCode);
    }

    public void setMakeFactory(String MakeFactory) {
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    public String getMakeFactory() {
        return Str.rightTrim(MakeFactory);
    }

    public void setMakeDock(String MakeDock) {
        this.MakeDock = Str.rightTrim(MakeDock);
    }

    public String getMakeDock() {
        return Str.rightTrim(MakeDock);
    }

    public void setStepHull(String StepHull) {
        this.StepHull = Str.rightTrim(StepHull);
    }

    public String getStepHull() {
        return Str.rightTrim(StepHull);
    }

    public void setOldStepHull(String OldStepHull) {
        this.OldStepHull = Str.rightTrim(OldStepHull);
    }

    public String getOldStepHull() {
        return Str.rightTrim(OldStepHull);
    }

    public void setManager(String Manager) {
        this.Manager = Str.rightTrim(Manager);
    }

    public String getManager() {
        return Str.rightTrim(Manager);
    }

    public void setCallSign(String CallSign) {
        this.CallSign = Str.rightTrim(CallSign);
    }

    public String getCallSign() {
        return Str.rightTrim(CallSign);
    }

    public void setIMOCode(String IMOCode) {
        this.IMOCode = Str.rightTrim(IMOCode);
    }

    public String getIMOCode() {
        return Str.rightTrim(IMOCode);
    }

    public void setShipFlag(String ShipFlag) {
        this.ShipFlag = Str.rightTrim(ShipFlag);
    }

    public String getShipFlag() {
        return Str.rightTrim(ShipFlag);
    }

    public void setBoatmanCount(String BoatmanCount) {
        this.BoatmanCount = Str.rightTrim(BoatmanCount);
    }

    public String getBoatmanCount() {
        return Str.rightTrim(BoatmanCount);
    }

    public void setShipType(String ShipType) {
        this.ShipType = Str.rightTrim(ShipType);
    }

    public String getShipType() {
        return Str.rightTrim(ShipType);
    }

    public void setUseNature(String UseNature) {
        this.UseNature = Str.rightTrim(UseNature);
    }

    public String getUseNature() {
        return Str.rightTrim(UseNature);
    }

    public void setShipUsage(String ShipUsage) {
        this.ShipUsage = Str.rightTrim(ShipUsage);
    }

    public String getShipUsage() {
        return Str.rightTrim(ShipUsage);
    }

    public void setShipStruct(String ShipStruct) {
        this.ShipStruct = Str.rightTrim(ShipStruct);
    }

    public String getShipStruct() {
        return Str.rightTrim(ShipStruct);
    }

    public void setRegistrySite(String RegistrySite) {
        this.RegistrySite = Str.rightTrim(RegistrySite);
    }

    public String getRegistrySite() {
        return Str.rightTrim(RegistrySite);
    }

    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    public void setNetTonCount(String NetTonCount) {
        this.NetTonCount = Str.rightTrim(NetTonCount);
    }

    public String getNetTonCount() {
        return Str.rightTrim(NetTonCount);
    }

    public void setHorsePower(String HorsePower) {
        this.HorsePower = Str.rightTrim(HorsePower);
    }

    public String getHorsePower() {
        return Str.rightTrim(HorsePower);
    }

    public void setPowerUnit(String PowerUnit) {
        this.PowerUnit = Str.rightTrim(PowerUnit);
    }

    public String getPowerUnit() {
        return Str.rightTrim(PowerUnit);
    }

    public void setSeatCount(String SeatCount) {
        this.SeatCount = Str.rightTrim(SeatCount);
    }

    public String getSeatCount() {
        return Str.rightTrim(SeatCount);
    }

    public void setLoadTon(String LoadTon) {
        this.LoadTon = Str.rightTrim(LoadTon);
    }

    public String getLoadTon() {
        return Str.rightTrim(LoadTon);
    }

    public void setShipLength(String ShipLength) {
        this.ShipLength = Str.rightTrim(ShipLength);
    }

    public String getShipLength() {
        return Str.rightTrim(ShipLength);
    }

    public void setShipWidth(String ShipWidth) {
        this.ShipWidth = Str.rightTrim(ShipWidth);
    }

    public String getShipWidth() {
        return Str.rightTrim(ShipWidth);
    }

    public void setShipDepth(String ShipDepth) {
        this.ShipDepth = Str.rightTrim(ShipDepth);
    }

    public String getShipDepth() {
        return Str.rightTrim(ShipDepth);
    }

    public void setShipValue(String ShipValue) {
        this.ShipValue = Str.rightTrim(ShipValue);
    }

    public String getShipValue() {
        return Str.rightTrim(ShipValue);
    }

    public void setCertificateOwner(String CertificateOwner) {
        this.CertificateOwner = Str.rightTrim(CertificateOwner);
    }

    public String getCertificateOwner() {
        return Str.rightTrim(CertificateOwner);
    }

    public void setActualOwner(String ActualOwner) {
        this.ActualOwner = Str.rightTrim(ActualOwner);
    }

    public String getActualOwner() {
        return Str.rightTrim(ActualOwner);
    }

    public void setProprietorName(String ProprietorName) {
        this.ProprietorName = Str.rightTrim(ProprietorName);
    }

    public String getProprietorName() {
        return Str.rightTrim(ProprietorName);
    }

    public void setManageType(String ManageType) {
        this.ManageType = Str.rightTrim(ManageType);
    }

    public String getManageType() {
        return Str.rightTrim(ManageType);
    }

    /**
     * Same steps as setBuildDate: ChgDate.toFormat, a null or empty result becomes an empty
     * string, otherwise the first ten characters after trim, with the same exception when fewer
     * than ten remain.
     */
    public void setManageStartDate(String ManageStartDate) {
        ChgDate chgDate = new ChgDate();
        ManageStartDate = chgDate.toFormat(ManageStartDate);
        // The null test comes before length(), so a null from toFormat clears the field instead of
        // throwing NullPointerException.
        if (ManageStartDate == null || ManageStartDate.length() == 0)
            this.ManageStartDate = "";
        else this.ManageStartDate = ManageStartDate.trim().substring(0, 10);
    }

    public String getManageStartDate() {
        return Str.rightTrim(ManageStartDate);
    }

    /**
     * Mirrors setManageStartDate; nothing compares the end date with the start date, so an end
     * before the start is stored as given.
     */
    public void setManageEndDate(String ManageEndDate) {
        ChgDate chgDate = new ChgDate();
        ManageEndDate = chgDate.toFormat(ManageEndDate);
        if (ManageEndDate == null || ManageEndDate.length() == 0)
            this.ManageEndDate = "";
        else this.ManageEndDate = ManageEndDate.trim().substring(0, 10);
    }

    public String getManageEndDate() {
        return Str.rightTrim(ManageEndDate);
    }

    /**
     * Same ChgDate and ten-character rule as the other date setters.
     */
    public void setCheckStartDate(String CheckStartDate) {
        ChgDate chgDate = new ChgDate();
        CheckStartDate = chgDate.toFormat(CheckStartDate);
        if (CheckStartDate == null || CheckStartDate.length() == 0)
            this.CheckStartDate = "";
        else this.CheckStartDate = CheckStartDate.trim().substring(0, 10);
    }

    public String getCheckStartDate() {
        return Str.rightTrim(CheckStartDate);
    }

    /**
     * Like setCheckStartDate, with no check that the end follows the start.
     */
    public void setCheckEndDate(String CheckEndDate) {
        ChgDate chgDate = new ChgDate();
        CheckEndDate = chgDate.toFormat(CheckEndDate);
        if (CheckEndDate == null || CheckEndDate.length() == 0)
            this.CheckEndDate = "";
        else this.CheckEndDate = CheckEndDate.trim().substring(0, 10);
    }

    public String getCheckEndDate() {
        return Str.rightTrim(CheckEndDate);
    }

    public void setDebtAmount(String DebtAmount) {
        this.DebtAmount = Str.rightTrim(DebtAmount);
    }

    public String getDebtAmount() {
        return Str.rightTrim(DebtAmount);
    }

    public void setPledge(String Pledge) {
        this.Pledge = Str.rightTrim(Pledge);
    }

    public String getPledge() {
        return Str.rightTrim(Pledge);
    }

    public void setRebuildCompany(String RebuildCompany) {
        this.RebuildCompany = Str.rightTrim(RebuildCompany);
    }

    public String getRebuildCompany() {
        return Str.rightTrim(RebuildCompany);
    }

    /**
     * Same ChgDate steps as setBuildDate, while RebuildCompany and RebuildFactoryAddress beside it
     * are plain text set without any date handling.
     */
    public void setRebuildDate(String RebuildDate) {
        ChgDate chgDate = new ChgDate();
        RebuildDate = chgDate.toFormat(RebuildDate);
        if (RebuildDate == null || RebuildDate.length() == 0) this.RebuildDate = "";
        else this.RebuildDate = RebuildDate.trim().substring(0, 10);
    }

    public String getRebuildDate() {
        return Str.rightTrim(RebuildDate);
    }

    public void setRebuildFactoryAddress(String RebuildFactoryAddress) {
        this.RebuildFactoryAddress = Str.rightTrim(RebuildFactoryAddress);
    }

    public String getRebuildFactoryAddress() {
        return Str.rightTrim(RebuildFactoryAddress);
    }

    public void setNewShipCode(String NewShipCode) {
        this.NewShipCode = Str.rightTrim(NewShipCode);
    }

    public String getNewShipCode() {
        return Str.rightTrim(NewShipCode);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * Unlike setBuildDate, this skips ChgDate and has no length rule, so any string is kept after
     * Str.rightTrim.
     */
    public void setBuiltYear(String BuiltYear) {
        this.BuiltYear = Str.rightTrim(BuiltYear);
    }

    public String getBuiltYear() {
        return Str.rightTrim(BuiltYear);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setShipRegistry(String ShipRegistry) {
        this.ShipRegistry = Str.rightTrim(ShipRegistry);
    }

    public String getShipRegistry() {
        return Str.rightTrim(ShipRegistry);
    }

    public void setOldShipAttachedFee(String OldShipAttachedFee) {
        this.OldShipAttachedFee = Str.rightTrim(OldShipAttachedFee);
    }

    public String getOldShipAttachedFee() {
        return Str.rightTrim(OldShipAttachedFee);
    }


    /**
     * 使用另外一个 PrpDshipSchema 对象给 Schema 赋值
     *
     * @param aPrpDshipSchema PrpDshipSchema
     */
    public void setSchema(PrpDshipSchema aPrpDshipSchema) {
        // Reads through the source's getters, so each value is normalised by Str.rightTrim, and
        // assigns the fields directly, skipping this object's setters. Dates are therefore not
        // sent through ChgDate again. A null source throws NullPointerException on this first
        // read, before any field changes.
        ShipCode = aPrpDshipSchema.getShipCode();
        ShipCName = aPrpDshipSchema.getShipCName();
        ShipEName = aPrpDshipSchema.getShipEName();
        OldShipName = aPrpDshipSchema.getOldShipName();
        ShipOwner = aPrpDshipSchema.getShipOwner();
        OldShipOwner = aPrpDshipSchema.getOldShipOwner();
        Associate = aPrpDshipSchema.getAssociate();
        // Direct assignment matters here, because calling setBuildDate instead would run
        // ChgDate.toFormat and the ten-character cut again on an already formatted value.
        BuildDate = aPrpDshipSchema.getBuildDate();
        CountryCode = aPrpDshipSchema.getCountryCode();
        MakeFactory = aPrpDshipSchema.getMakeFactory();
        MakeDock = aPrpDshipSchema.getMakeDock();
        StepHull = aPrpDshipSchema.getStepHull();
        OldStepHull = aPrpDshipSchema.getOldStepHull();
        Manager = aPrpDshipSchema.getManager();
        CallSign = aPrpDshipSchema.getCallSign();
        IMOCode = aPrpDshipSchema.getIMOCode();
        ShipFlag = aPrpDshipSchema.getShipFlag();
        BoatmanCount = aPrpDshipSchema.getBoatmanCount();
        ShipType = aPrpDshipSchema.getShipType();
        UseNature = aPrpDshipSchema.getUseNature();
        ShipUsage = aPrpDshipSchema.getShipUsage();
        ShipStruct = aPrpDshipSchema.getShipStruct();
        RegistrySite = aPrpDshipSchema.getRegistrySite();
        TonCount = aPrpDshipSchema.getTonCount();
        NetTonCount = aPrpDshipSchema.getNetTonCount();
        HorsePower = aPrpDshipSchema.getHorsePower();
        PowerUnit = aPrpDshipSchema.getPowerUnit();
        SeatCount = aPrpDshipSchema.getSeatCount();
        LoadTon = aPrpDshipSchema.getLoadTon();
        ShipLength = aPrpDshipSchema.getShipLength();
        ShipWidth = aPrpDshipSchema.getShipWidth();
        ShipDepth = aPrpDshipSchema.getShipDepth();
        ShipValue = aPrpDshipSchema.getShipValue();
        CertificateOwner = aPrpDshipSchema.getCertificateOwner();
        ActualOwner = aPrpDshipSchema.getActualOwner();
        ProprietorName = aPrpDshipSchema.getProprietorName();
        ManageType = aPrpDshipSchema.getManageType();
        // The manage and check dates are copied the same way as BuildDate, without their setters.
        ManageStartDate = aPrpDshipSchema.getManageStartDate();
        ManageEndDate = aPrpDshipSchema.getManageEndDate();
        CheckStartDate = aPrpDshipSchema.getCheckStartDate();
        CheckEndDate = aPrpDshipSchema.getCheckEndDate();
        DebtAmount = aPrpDshipSchema.getDebtAmount();
        Pledge = aPrpDshipSchema.getPledge();
        RebuildCompany = aPrpDshipSchema.getRebuildCompany();
        RebuildDate = aPrpDshipSchema.getRebuildDate();
        RebuildFactoryAddress = aPrpDshipSchema.getRebuildFactoryAddress();
        NewShipCode = aPrpDshipSchema.getNewShipCode();
        ValidStatus = aPrpDshipSchema.getValidStatus();
        Flag = aPrpDshipSchema.getFlag();
        BuiltYear = aPrpDshipSchema.getBuiltYear();
        Remark = aPrpDshipSchema.getRemark();
        ShipRegistry = aPrpDshipSchema.getShipRegistry();
        // After this last assignment every field mirrors the source, so a partly filled source
        // overwrites values already set here with whatever its getters return, including empty
        // strings left by its constructor.
        OldShipAttachedFee = aPrpDshipSchema.getOldShipAttachedFee();
    }


}
