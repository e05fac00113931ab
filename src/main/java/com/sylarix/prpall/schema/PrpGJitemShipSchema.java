/*
 * Holds one ship item row recorded for an endorsement, as 69 text fields covering identity,
 * ownership, build, rebuild, tonnage, dimensions, sailing area, value and suspension periods.
 * Every field is a String defaulting to "" and passes through Str.rightTrim on both write and
 * read, so numbers and dates are never parsed or range-checked here. The fields are independent:
 * no setter derives, clears or validates another, so callers must keep consistent any pairs such
 * as current and old names, start and end dates, or codes and their names. setSchema overwrites
 * the whole row from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Row of table PrpGJitemShip: a PrpCitemShip row of the policy as recorded for an endorsement
 * (EndorseNo). Every text setter and getter right-trims.
 */
public class PrpGJitemShipSchema implements Serializable {
    /**
     * EndorseNo, PolicyNo, RiskCode and ItemNo are four separate strings; the class neither
     * combines them into a key nor checks that any of them is non-empty.
     */
    private String EndorseNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String ItemNo = "";
    /**
     * RiskKind and FleetNo are free text; FleetNo is not checked against other rows, so several
     * rows may carry the same fleet value.
     */
    private String RiskKind = "";
    private String FleetNo = "";
    private String ShipCode = "";
    /**
     * ShipCName and ShipEName are independent strings, so setting one leaves the other untouched
     * and a rename needs both setters.
     */
    private String ShipCName = "";
    private String ShipEName = "";
    /**
     * The Old fields (OldShipName and OldShipOwner here, OldStepHull and OldShipEName further
     * down) are never filled automatically. setShipOwner does not copy the previous owner into
     * OldShipOwner, so a caller recording a change must set both.
     */
    private String OldShipName = "";
    private String ShipOwner = "";
    private String OldShipOwner = "";
    private String Associate = "";
    /**
     * MakeYearMonth is text with no format check; whatever layout the caller supplies is accepted
     * after trailing whitespace is removed.
     */
    private String MakeYearMonth = "";
    /**
     * CountryCode is not looked up against any list, and it is separate from RebuildCountryCode
     * further down.
     */
    private String CountryCode = "";
    private String MakeFactory = "";
    private String MakeDock = "";
    private String ShipWayType = "";
    /**
     * ApplyCriterion, ShipWayType and MakeContractNo are free text that is not checked against any
     * list here.
     */
    private String ApplyCriterion = "";
    private String MakeContractNo = "";
    /**
     * MakeStartDate and MakeEndDate are plain strings; neither their order nor their format is
     * checked.
     */
    private String MakeStartDate = "";
    private String MakeEndDate = "";
    /**
     * PreBuildCyc is stored as text, so "" and "0" remain distinct and nothing converts one into
     * the other.
     */
    private String PreBuildCyc = "";
    /**
     * StepHull and OldStepHull follow the same rule as the other Old fields: changing StepHull
     * leaves OldStepHull as it was.
     */
    private String StepHull = "";
    private String OldStepHull = "";
    /**
     * ShipFlag is independent of Flag further down; the two can hold different values, and neither
     * is derived from the other.
     */
    private String ShipFlag = "";
    /**
     * ShipTypeCode, UseNatureCode and ShipUsage are independent, and setting a code neither fills
     * nor checks any descriptive field.
     */
    private String ShipTypeCode = "";
    private String UseNatureCode = "";
    private String ShipUsage = "";
    private String ShipStruct = "";
    private String RegistrySite = "";
    /**
     * The tonnage, power, seat, load and dimension fields are all text: "1200  " is stored as
     * "1200", but "1,200" or "approx 1200" pass too, so callers must parse them and handle
     * failures.
     */
    private String TonCount = "";
    /**
     * NetTonCount is not checked against TonCount, so a value larger than TonCount is stored as
     * given.
     */
    private String NetTonCount = "";
    private String HorsePower = "";
    /**
     * PowerUnit is separate from HorsePower, so the number and its unit can disagree unless
     * callers set both together.
     */
    private String PowerUnit = "";
    private String SeatCount = "";
    private String LoadTon = "";
    private String ShipLength = "";
    private String ShipWidth = "";
    private String ShipDepth = "";
    /**
     * TrySailPeriod and TrySailArea are unconnected text, and neither one requires the other.
     */
    private String TrySailPeriod = "";
    private String TrySailArea = "";
    /**
     * ShipPort and RegistrySite are separate fields, and neither is filled from the other.
     */
    private String ShipPort = "";
    /**
     * LaunchDate has no format check and is not compared with MakeEndDate or any other date.
     */
    private String LaunchDate = "";
    /**
     * SailAreaCode and SailAreaName are stored separately, so setting the code does not look up or
     * refresh the name.
     */
    private String SailAreaCode = "";
    private String SailAreaName = "";
    private String SailScope = "";
    /**
     * SailModeCode, SailScope and Voyage are independent text; none restricts the values the
     * others may take.
     */
    private String SailModeCode = "";
    private String Voyage = "";
    /**
     * ShipValue, IncrementRate and IncrementValue are three independent strings. IncrementValue is
     * not computed from ShipValue and IncrementRate, so after changing either input a caller must
     * set IncrementValue itself if the figures are meant to agree.
     */
    private String ShipValue = "";
    private String IncrementRate = "";
    private String IncrementValue = "";
    /**
     * Currency is not tied to the value fields, and changing it does not convert ShipValue or
     * IncrementValue.
     */
    private String Currency = "";
    /**
     * SuspendStartDate and SuspendEndDate are an unchecked pair: a filled start with an empty end,
     * or an end before the start, is stored as given.
     */
    private String SuspendStartDate = "";
    private String SuspendEndDate = "";
    private String MortgageName = "";
    private String Remark = "";
    private String Flag = "";
    private String OldShipEName = "";
    /**
     * ShipOperator and ShipManager are independent of ShipOwner, and none of the three is filled
     * from another.
     */
    private String ShipOperator = "";
    private String ShipManager = "";
    /**
     * MakeArea is separate from CountryCode, MakeFactory and MakeDock and is not checked against
     * them.
     */
    private String MakeArea = "";
    /**
     * The Rebuild fields are separate from the original build fields; setting RebuildCountryCode
     * or RebuildFactory does not change CountryCode or MakeFactory.
     */
    private String RebuildCountryCode = "";
    private String RebuildArea = "";
    private String RebuildFactory = "";
    /**
     * RebuildStartDate has no matching end field in this row and is not compared with MakeEndDate.
     */
    private String RebuildStartDate = "";
    /**
     * MachineModel, ProductDate and MachineQuantity are text; a MachineQuantity of "2  " is stored
     * as "2" but is never parsed here.
     */
    private String MachineModel = "";
    private String ProductDate = "";
    private String MachineQuantity = "";

    public void setEndorseNo(String EndorseNo) {
        // Trimming on write turns a padded input like "E01   " into "E01"; only trailing
        // whitespace goes, so "  E01" keeps its leading spaces.
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        // The getter trims again, which leaves an already trimmed value unchanged and applies the
        // same rule to the "" default.
        return Str.rightTrim(this.EndorseNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(this.RiskKind);
    }

    public void setFleetNo(String FleetNo) {
        this.FleetNo = Str.rightTrim(FleetNo);
    }

    public String getFleetNo() {
        return Str.rightTrim(this.FleetNo);
    }

    public void setShipCode(String ShipCode) {
        this.ShipCode = Str.rightTrim(ShipCode);
    }

    public String getShipCode() {
        return Str.rightTrim(this.ShipCode);
    }

    public void setShipCName(String ShipCName) {
        this.ShipCName = Str.rightTrim(ShipCName);
    }

    public String getShipCName() {
        return Str.rightTrim(this.ShipCName);
    }

    public void setShipEName(String ShipEName) {
        this.ShipEName = Str.rightTrim(ShipEName);
    }

    public String getShipEName() {
        return Str.rightTrim(this.ShipEName);
    }

    public void setOldShipName(String OldShipName) {
        this.OldShipName = Str.rightTrim(OldShipName);
    }

    public String getOldShipName() {
        return Str.rightTrim(this.OldShipName);
    }

    public void setShipOwner(String ShipOwner) {
        this.ShipOwner = Str.rightTrim(ShipOwner);
    }

    public String getShipOwner() {
        return Str.rightTrim(this.ShipOwner);
    }

    public void setOldShipOwner(String OldShipOwner) {
        this.OldShipOwner = Str.rightTrim(OldShipOwner);
    }

    public String getOldShipOwner() {
        return Str.rightTrim(this.OldShipOwner);
    }

    public void setAssociate(String Associate) {
        this.Associate = Str.rightTrim(Associate);
    }

    public String getAssociate() {
        return Str.rightTrim(this.Associate);
    }

    public void setMakeYearMonth(String MakeYearMonth) {
        this.MakeYearMonth = Str.rightTrim(MakeYearMonth);
    }

    public String getMakeYearMonth() {
        return Str.rightTrim(this.MakeYearMonth);
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = Str.rightTrim(CountryCode);
    }

    public String getCountryCode() {
        return Str.rightTrim(this.CountryCode);
    }

    public void setMakeFactory(String MakeFactory) {
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    public String getMakeFactory() {
        return Str.rightTrim(this.MakeFactory);
    }

    public void setMakeDock(String MakeDock) {
        this.MakeDock = Str.rightTrim(MakeDock);
    }

    public String getMakeDock() {
        return Str.rightTrim(this.MakeDock);
    }

    public void setShipWayType(String ShipWayType) {
        this.ShipWayType = Str.rightTrim(ShipWayType);
    }

    public String getShipWayType() {
        return Str.rightTrim(this.ShipWayType);
    }

    public void setApplyCriterion(String ApplyCriterion) {
        this.ApplyCriterion = Str.rightTrim(ApplyCriterion);
    }

    public String getApplyCriterion() {
        return Str.rightTrim(this.ApplyCriterion);
    }

    public void setMakeContractNo(String MakeContractNo) {
        this.MakeContractNo = Str.rightTrim(MakeContractNo);
    }

    public String getMakeContractNo() {
        return Str.rightTrim(this.MakeContractNo);
    }

    public void setMakeStartDate(String MakeStartDate) {
        this.MakeStartDate = Str.rightTrim(MakeStartDate);
    }

    public String getMakeStartDate() {
        return Str.rightTrim(this.MakeStartDate);
    }

    public void setMakeEndDate(String MakeEndDate) {
        this.MakeEndDate = Str.rightTrim(MakeEndDate);
    }

    public String getMakeEndDate() {
        return Str.rightTrim(this.MakeEndDate);
    }

    public void setPreBuildCyc(String PreBuildCyc) {
        this.PreBuildCyc = Str.rightTrim(PreBuildCyc);
    }

    public String getPreBuildCyc() {
        return Str.rightTrim(this.PreBuildCyc);
    }

    public void setStepHull(String StepHull) {
        this.StepHull = Str.rightTrim(StepHull);
    }

    public String getStepHull() {
        return Str.rightTrim(this.StepHull);
    }

    public void setOldStepHull(String OldStepHull) {
        this.OldStepHull = Str.rightTrim(OldStepHull);
    }

    public String getOldStepHull() {
        return Str.rightTrim(this.OldStepHull);
    }

    public void setShipFlag(String ShipFlag) {
        this.ShipFlag = Str.rightTrim(ShipFlag);
    }

    public String getShipFlag() {
        return Str.rightTrim(this.ShipFlag);
    }

    public void setShipTypeCode(String ShipTypeCode) {
        this.ShipTypeCode = Str.rightTrim(ShipTypeCode);
    }

    public String getShipTypeCode() {
        return Str.rightTrim(this.ShipTypeCode);
    }

    public void setUseNatureCode(String UseNatureCode) {
        this.UseNatureCode = Str.rightTrim(UseNatureCode);
    }

    public String getUseNatureCode() {
        return Str.rightTrim(this.UseNatureCode);
    }

    public void setShipUsage(String ShipUsage) {
        this.ShipUsage = Str.rightTrim(ShipUsage);
    }

    public String getShipUsage() {
        return Str.rightTrim(this.ShipUsage);
    }

    public void setShipStruct(String ShipStruct) {
        this.ShipStruct = Str.rightTrim(ShipStruct);
    }

    public String getShipStruct() {
        return Str.rightTrim(this.ShipStruct);
    }

    public void setRegistrySite(String RegistrySite) {
        this.RegistrySite = Str.rightTrim(RegistrySite);
    }

    public String getRegistrySite() {
        return Str.rightTrim(this.RegistrySite);
    }

    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(this.TonCount);
    }

    public void setNetTonCount(String NetTonCount) {
        this.NetTonCount = Str.rightTrim(NetTonCount);
    }

    public String getNetTonCount() {
        return Str.rightTrim(this.NetTonCount);
    }

    public void setHorsePower(String HorsePower) {
        this.HorsePower = Str.rightTrim(HorsePower);
    }

    public String getHorsePower() {
        return Str.rightTrim(this.HorsePower);
    }

    public void setPowerUnit(String PowerUnit) {
        this.PowerUnit = Str.rightTrim(PowerUnit);
    }

    public String getPowerUnit() {
        return Str.rightTrim(this.PowerUnit);
    }

    public void setSeatCount(String SeatCount) {
        this.SeatCount = Str.rightTrim(SeatCount);
    }

    public String getSeatCount() {
        return Str.rightTrim(this.SeatCount);
    }

    public void setLoadTon(String LoadTon) {
        this.LoadTon = Str.rightTrim(LoadTon);
    }

    public String getLoadTon() {
        return Str.rightTrim(this.LoadTon);
    }

    public void setShipLength(String ShipLength) {
        this.ShipLength = Str.rightTrim(ShipLength);
    }

    public String getShipLength() {
        return Str.rightTrim(this.ShipLength);
    }

    public void setShipWidth(String ShipWidth) {
        this.ShipWidth = Str.rightTrim(ShipWidth);
    }

    public String getShipWidth() {
        return Str.rightTrim(this.ShipWidth);
    }

    public void setShipDepth(String ShipDepth) {
        this.ShipDepth = Str.rightTrim(ShipDepth);
    }

    public String getShipDepth() {
        return Str.rightTrim(this.ShipDepth);
    }

    public void setTrySailPeriod(String TrySailPeriod) {
        this.TrySailPeriod = Str.rightTrim(TrySailPeriod);
    }

    public String getTrySailPeriod() {
        return Str.rightTrim(this.TrySailPeriod);
    }

    public void setTrySailArea(String TrySailArea) {
        this.TrySailArea = Str.rightTrim(TrySailArea);
    }

    public String getTrySailArea() {
        return Str.rightTrim(this.TrySailArea);
    }

    public void setShipPort(String ShipPort) {
        this.ShipPort = Str.rightTrim(ShipPort);
    }

    public String getShipPort() {
        return Str.rightTrim(this.ShipPort);
    }

    public void setLaunchDate(String LaunchDate) {
        this.LaunchDate = Str.rightTrim(LaunchDate);
    }

    public String getLaunchDate() {
        return Str.rightTrim(this.LaunchDate);
    }

    public void setSailAreaCode(String SailAreaCode) {
        this.SailAreaCode = Str.rightTrim(SailAreaCode);
    }

    public String getSailAreaCode() {
        return Str.rightTrim(this.SailAreaCode);
    }

    public void setSailAreaName(String SailAreaName) {
        this.SailAreaName = Str.rightTrim(SailAreaName);
    }

    public String getSailAreaName() {
        return Str.rightTrim(this.SailAreaName);
    }

    public void setSailScope(String SailScope) {
        this.SailScope = Str.rightTrim(SailScope);
    }

    public String getSailScope() {
        return Str.rightTrim(this.SailScope);
    }

    public void setSailModeCode(String SailModeCode) {
        this.SailModeCode = Str.rightTrim(SailModeCode);
    }

    public String getSailModeCode() {
        return Str.rightTrim(this.SailModeCode);
    }

    public void setVoyage(String Voyage) {
        this.Voyage = Str.rightTrim(Voyage);
    }

    public String getVoyage() {
        return Str.rightTrim(this.Voyage);
    }

    public void setShipValue(String ShipValue) {
        // The value is stored as text after trimming, so its numeric formatting is kept rather
        // than normalised: "1000.00" and "1000" stay different strings.
        this.ShipValue = Str.rightTrim(ShipValue);
    }

    public String getShipValue() {
        return Str.rightTrim(this.ShipValue);
    }

    public void setIncrementRate(String IncrementRate) {
        this.IncrementRate = Str.rightTrim(IncrementRate);
    }

    public String getIncrementRate() {
        return Str.rightTrim(this.IncrementRate);
    }

    public void setIncrementValue(String IncrementValue) {
        this.IncrementValue = Str.rightTrim(IncrementValue);
    }

    public String getIncrementValue() {
        return Str.rightTrim(this.IncrementValue);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setSuspendStartDate(String SuspendStartDate) {
        this.SuspendStartDate = Str.rightTrim(SuspendStartDate);
    }

    public String getSuspendStartDate() {
        return Str.rightTrim(this.SuspendStartDate);
    }

    public void setSuspendEndDate(String SuspendEndDate) {
        this.SuspendEndDate = Str.rightTrim(SuspendEndDate);
    }

    public String getSuspendEndDate() {
        return Str.rightTrim(this.SuspendEndDate);
    }

    public void setMortgageName(String MortgageName) {
        this.MortgageName = Str.rightTrim(MortgageName);
    }

    public String getMortgageName() {
        return Str.rightTrim(this.MortgageName);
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

    public void setOldShipEName(String OldShipEName) {
        this.OldShipEName = Str.rightTrim(OldShipEName);
    }

    public String getOldShipEName() {
        return Str.rightTrim(this.OldShipEName);
    }

    public void setShipOperator(String ShipOperator) {
        this.ShipOperator = Str.rightTrim(ShipOperator);
    }

    public String getShipOperator() {
        return Str.rightTrim(this.ShipOperator);
    }

    public void setShipManager(String ShipManager) {
        this.ShipManager = Str.rightTrim(ShipManager);
    }

    public String getShipManager() {
        return Str.rightTrim(this.ShipManager);
    }

    public void setMakeArea(String MakeArea) {
        this.MakeArea = Str.rightTrim(MakeArea);
    }

    public String getMakeArea() {
        return Str.rightTrim(this.MakeArea);
    }

    public void setRebuildCountryCode(String RebuildCountryCode) {
        this.RebuildCountryCode = Str.rightTrim(RebuildCountryCode);
    }

    public String getRebuildCountryCode() {
        return Str.rightTrim(this.RebuildCountryCode);
    }

    public void setRebuildArea(String RebuildArea) {
        this.RebuildArea = Str.rightTrim(RebuildArea);
    }

    public String getRebuildArea() {
        return Str.rightTrim(this.RebuildArea);
    }

    public void setRebuildFactory(String RebuildFactory) {
        this.RebuildFactory = Str.rightTrim(RebuildFactory);
    }

    public String getRebuildFactory() {
        return Str.rightTrim(this.RebuildFactory);
    }

    public void setRebuildStartDate(String RebuildStartDate) {
        this.RebuildStartDate = Str.rightTrim(RebuildStartDate);
    }

    public String getRebuildStartDate() {
        return Str.rightTrim(this.RebuildStartDate);
    }

    public void setMachineModel(String MachineModel) {
        this.MachineModel = Str.rightTrim(MachineModel);
    }

    public String getMachineModel() {
        return Str.rightTrim(this.MachineModel);
    }

    public void setProductDate(String ProductDate) {
        this.ProductDate = Str.rightTrim(ProductDate);
    }

    public String getProductDate() {
        return Str.rightTrim(this.ProductDate);
    }

    public void setMachineQuantity(String MachineQuantity) {
        this.MachineQuantity = Str.rightTrim(MachineQuantity);
    }

    public String getMachineQuantity() {
        return Str.rightTrim(this.MachineQuantity);
    }

    /**
     * Copies every field of iSchema into this row.
     */
    public void setSchema(PrpGJitemShipSchema iSchema) {
        // Reading through the getters means every copied value is already trimmed. All 69 fields
        // are overwritten, so the target keeps none of its earlier content, and a null iSchema
        // throws NullPointerException at the first getter call, before any field changes.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        // The two rows then share String objects, which does no harm because Strings are
        // immutable; a later setter on either row replaces only that row's own reference.
        this.ItemNo = iSchema.getItemNo();
        this.RiskKind = iSchema.getRiskKind();
        this.FleetNo = iSchema.getFleetNo();
        this.ShipCode = iSchema.getShipCode();
        this.ShipCName = iSchema.getShipCName();
        this.ShipEName = iSchema.getShipEName();
        // The Old fields are copied like the rest, so the copy carries the source's recorded old
        // values across unchanged rather than shifting current values into them.
        this.OldShipName = iSchema.getOldShipName();
        this.ShipOwner = iSchema.getShipOwner();
        this.OldShipOwner = iSchema.getOldShipOwner();
        this.Associate = iSchema.getAssociate();
        this.MakeYearMonth = iSchema.getMakeYearMonth();
        this.CountryCode = iSchema.getCountryCode();
        this.MakeFactory = iSchema.getMakeFactory();
        this.MakeDock = iSchema.getMakeDock();
        this.ShipWayType = iSchema.getShipWayType();
        this.ApplyCriterion = iSchema.getApplyCriterion();
        this.MakeContractNo = iSchema.getMakeContractNo();
        this.MakeStartDate = iSchema.getMakeStartDate();
        this.MakeEndDate = iSchema.getMakeEndDate();
        this.PreBuildCyc = iSchema.getPreBuildCyc();
        this.StepHull = iSchema.getStepHull();
        this.OldStepHull = iSchema.getOldStepHull();
        this.ShipFlag = iSchema.getShipFlag();
        this.ShipTypeCode = iSchema.getShipTypeCode();
        this.UseNatureCode = iSchema.getUseNatureCode();
        this.ShipUsage = iSchema.getShipUsage();
        this.ShipStruct = iSchema.getShipStruct();
        this.RegistrySite = iSchema.getRegistrySite();
        this.TonCount = iSchema.getTonCount();
        this.NetTonCount = iSchema.getNetTonCount();
        this.HorsePower = iSchema.getHorsePower();
        this.PowerUnit = iSchema.getPowerUnit();
        this.SeatCount = iSchema.getSeatCount();
        this.LoadTon = iSchema.getLoadTon();
        this.ShipLength = iSchema.getShipLength();
        this.ShipWidth = iSchema.getShipWidth();
        this.ShipDepth = iSchema.getShipDepth();
        this.TrySailPeriod = iSchema.getTrySailPeriod();
        this.TrySailArea = iSchema.getTrySailArea();
        this.ShipPort = iSchema.getShipPort();
        this.LaunchDate = iSchema.getLaunchDate();
        this.SailAreaCode = iSchema.getSailAreaCode();
        this.SailAreaName = iSchema.getSailAreaName();
        this.SailScope = iSchema.getSailScope();
        this.SailModeCode = iSchema.getSailModeCode();
        this.Voyage = iSchema.getVoyage();
        this.ShipValue = iSchema.getShipValue();
        this.IncrementRate = iSchema.getIncrementRate();
        // IncrementValue is copied as stored and is not recomputed from the copied ShipValue and
        // IncrementRate.
        this.IncrementValue = iSchema.getIncrementValue();
        this.Currency = iSchema.getCurrency();
        this.SuspendStartDate = iSchema.getSuspendStartDate();
        this.SuspendEndDate = iSchema.getSuspendEndDate();
        this.MortgageName = iSchema.getMortgageName();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.OldShipEName = iSchema.getOldShipEName();
        this.ShipOperator = iSchema.getShipOperator();
        this.ShipManager = iSchema.getShipManager();
        this.MakeArea = iSchema.getMakeArea();
        this.RebuildCountryCode = iSchema.getRebuildCountryCode();
        this.RebuildArea = iSchema.getRebuildArea();
        this.RebuildFactory = iSchema.getRebuildFactory();
        this.RebuildStartDate = iSchema.getRebuildStartDate();
        this.MachineModel = iSchema.getMachineModel();
        this.ProductDate = iSchema.getProductDate();
        // The assignments are independent, so their order does not matter, and copying a row onto
        // itself simply stores each trimmed value back into the same field.
        this.MachineQuantity = iSchema.getMachineQuantity();
    }
}
