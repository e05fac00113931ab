/*
 * Holds one row of the ship dictionary as 44 String fields, each defaulting to an empty string.
 * Numeric quantities such as tonnage, power, dimensions and amounts are also kept as text and
 * never parsed. Six date setters (build, manage start and end, check start and end, rebuild)
 * convert input with ChgDate.toFormat and keep its first ten characters. The other 38 setters pass
 * values through Str.rightTrim, and every getter applies Str.rightTrim on read. setSchema copies
 * all 44 fields from another instance through its getters and writes the fields directly, so the
 * date conversion is not run a second time.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: 承保系统 </p>
 * <p>Description: 全局字典表船舶字典表 </p>
 *
 */
public class PrpDshipSchema implements Serializable{

    /** 船舶代码 */
    private String ShipCode = "";
    /** 船舶名称(中) */
    private String ShipCName = "";
    /** 船舶名称(英) */
    private String ShipEName = "";
    /** 曾用名 */
    private String OldShipName = "";
    /** 船舶所有人 */
    private String ShipOwner = "";
    /** 曾用船东 */
    private String OldShipOwner = "";
    /** 关联人 */
    private String Associate = "";
    /** 建造时间 */
    private String BuildDate = "";
    /** 建造国家 */
    private String CountryCode = "";
    /** 建造工厂 */
    private String MakeFactory = "";
    /** 建造船台 */
    private String MakeDock = "";
    /** 船级 */
    private String StepHull = "";
    /** 曾用船级 */
    private String OldStepHull = "";
    /** 船旗国 */
    private String ShipFlag = "";
    /** 船型 */
    private String ShipType = "";
    /** 用途性质 */
    private String UseNature = "";
    /** 具体用途 */
    private String ShipUsage = "";
    /** 船舶结构 */
    private String ShipStruct = "";
    /** 注册地点 */
    private String RegistrySite = "";
    /** 总吨位 */
    private String TonCount = "";
    /** 净吨位 */
    private String NetTonCount = "";
    /** 马力 */
    private String HorsePower = "";
    /** 功率单位 */
    private String PowerUnit = "";
    /** 客位数 */
    private String SeatCount = "";
    /** 载货量 */
    private String LoadTon = "";
    /** 船长 */
    private String ShipLength = "";
    /** 船宽 */
    private String ShipWidth = "";
    /** 船深 */
    private String ShipDepth = "";
    /** 船价估值 */
    private String ShipValue = "";
    /** 证书所有人 */
    private String CertificateOwner = "";
    /** 实际所有人 */
    private String ActualOwner = "";
    /** 经营人 */
    private String ProprietorName = "";
    /** 经营方式 */
    private String ManageType = "";
    /** 经营开始日 */
    private String ManageStartDate = "";
    /** 经营截止日 */
    private String ManageEndDate = "";
    /** 次检开始日 */
    private String CheckStartDate = "";
    /** 次检截止日 */
    private String CheckEndDate = "";
    /** 船舶负债 */
    private String DebtAmount = "";
    /** 抵押金额 */
    private String Pledge = "";
    /** 改造单位 */
    private String RebuildCompany = "";
    /** 改造日期 */
    private String RebuildDate = "";
    /** 现船名 */
    private String NewShipCode = "";
    /** 有效状态 */
    private String ValidStatus = "";
    /** 湾区船舶标志 */
    private String Flag = "";


    public PrpDshipSchema() {
    }

    /**
     * The ship code is only passed through Str.rightTrim; this class checks neither its format nor
     * its uniqueness.
     */
    public void setShipCode(String ShipCode) {
        this.ShipCode = Str.rightTrim(ShipCode);
    }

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
     * The conversion result is assigned back to the parameter, which shadows the field. Only the
     * this.BuildDate assignments below change stored state; a new ChgDate is created on every
     * call.
     */
    public void setBuildDate(String BuildDate) {
        ChgDate chgDate = new ChgDate();
        BuildDate = chgDate.toFormat(BuildDate);
        // A null or empty conversion result clears the field to "" instead of failing.
        if (BuildDate == null || BuildDate.length() == 0) {
            this.BuildDate = "";
        } else {
            // Trims both ends, then keeps characters 0 to 9. A 19-character formatted value keeps
            // its first ten. A trimmed result shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException, and the field keeps its previous value.
            this.BuildDate = BuildDate.trim().substring(0, 10);
        }
    }

    /**
     * setBuildDate stores either "" or ten characters, so this getter returns at most that after
     * Str.rightTrim.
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

    public void setShipFlag(String ShipFlag) {
        this.ShipFlag = Str.rightTrim(ShipFlag);
    }

    public String getShipFlag() {
        return Str.rightTrim(ShipFlag);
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

    /**
     * Gross tonnage is stored as text; no numeric format, sign or range is checked, so any string
     * is accepted and comparisons elsewhere would be on strings.
     */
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

    /**
     * Horsepower is kept as free text; the unit it is measured in sits separately in PowerUnit,
     * and nothing here ties the two together.
     */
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

    /**
     * The valuation is text like the other amounts; no currency or decimal format is enforced
     * here.
     */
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
     * Same steps as setBuildDate: ChgDate.toFormat, then "" for a null or empty result, otherwise
     * the first ten characters of the trimmed value. A result shorter than ten characters throws
     * StringIndexOutOfBoundsException and leaves the field unchanged.
     */
    public void setManageStartDate(String ManageStartDate) {
        ChgDate chgDate = new ChgDate();
        ManageStartDate = chgDate.toFormat(ManageStartDate);
        if (ManageStartDate == null || ManageStartDate.length() == 0) {
            this.ManageStartDate = "";
        } else {
            this.ManageStartDate = ManageStartDate.trim().substring(0, 10);
        }
    }

    public String getManageStartDate() {
        return Str.rightTrim(ManageStartDate);
    }

    /**
     * Converted the same way as the start date, but the two are never compared, so an end date
     * before the start is accepted.
     */
    public void setManageEndDate(String ManageEndDate) {
        ChgDate chgDate = new ChgDate();
        ManageEndDate = chgDate.toFormat(ManageEndDate);
        if (ManageEndDate == null || ManageEndDate.length() == 0) {
            this.ManageEndDate = "";
        } else {
            this.ManageEndDate = ManageEndDate.trim().substring(0, 10);
        }
    }

    public String getManageEndDate() {
        return Str.rightTrim(ManageEndDate);
    }

    /**
     * Same conversion and ten-character cut as the other date setters. A null or empty formatted
     * value stores "", and a value that is too short throws before the field is assigned.
     */
    public void setCheckStartDate(String CheckStartDate) {
        ChgDate chgDate = new ChgDate();
        CheckStartDate = chgDate.toFormat(CheckStartDate);
        if (CheckStartDate == null || CheckStartDate.length() == 0) {
            this.CheckStartDate = "";
        } else {
            this.CheckStartDate = CheckStartDate.trim().substring(0, 10);
        }
    }

    public String getCheckStartDate() {
        return Str.rightTrim(CheckStartDate);
    }

    /**
     * Independent of setCheckStartDate: each call formats only its own argument, and no ordering
     * between the start and end dates is enforced.
     */
    public void setCheckEndDate(String CheckEndDate) {
        ChgDate chgDate = new ChgDate();
        CheckEndDate = chgDate.toFormat(CheckEndDate);
        if (CheckEndDate == null || CheckEndDate.length() == 0) {
            this.CheckEndDate = "";
        } else {
            this.CheckEndDate = CheckEndDate.trim().substring(0, 10);
        }
    }

    public String getCheckEndDate() {
        return Str.rightTrim(CheckEndDate);
    }

    /**
     * Debt and pledge amounts are stored as given after Str.rightTrim; no relation between them,
     * such as the pledge not exceeding the debt, is checked.
     */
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
     * The last of the six date setters, with the same rule: "" for a null or empty formatted
     * value, otherwise the first ten trimmed characters, which requires at least ten.
     */
    public void setRebuildDate(String RebuildDate) {
        ChgDate chgDate = new ChgDate();
        RebuildDate = chgDate.toFormat(RebuildDate);
        if (RebuildDate == null || RebuildDate.length() == 0) {
            this.RebuildDate = "";
        } else {
            this.RebuildDate = RebuildDate.trim().substring(0, 10);
        }
    }

    public String getRebuildDate() {
        return Str.rightTrim(RebuildDate);
    }

    /**
     * Stored through Str.rightTrim only; nothing links this value to ShipCode or checks that it
     * names an existing ship.
     */
    public void setNewShipCode(String NewShipCode) {
        this.NewShipCode = Str.rightTrim(NewShipCode);
    }

    public String getNewShipCode() {
        return Str.rightTrim(NewShipCode);
    }

    /**
     * The validity status is trimmed but not checked against any allowed set of codes.
     */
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
     * Reads each source value through its getter, so every copied value passes through
     * Str.rightTrim once more. Each field is assigned directly rather than through the setters. A
     * null iSchema throws NullPointerException at the first call, before any field changes.
     */
    public void setSchema(PrpDshipSchema iSchema) {
        this.ShipCode = iSchema.getShipCode();
        this.ShipCName = iSchema.getShipCName();
        this.ShipEName = iSchema.getShipEName();
        this.OldShipName = iSchema.getOldShipName();
        this.ShipOwner = iSchema.getShipOwner();
        this.OldShipOwner = iSchema.getOldShipOwner();
        this.Associate = iSchema.getAssociate();
        // Assigning directly skips setBuildDate, so an already formatted date is not passed
        // through ChgDate again or cut a second time. The other four date fields below are copied
        // the same way.
        this.BuildDate = iSchema.getBuildDate();
        this.CountryCode = iSchema.getCountryCode();
        this.MakeFactory = iSchema.getMakeFactory();
        this.MakeDock = iSchema.getMakeDock();
        this.StepHull = iSchema.getStepHull();
        this.OldStepHull = iSchema.getOldStepHull();
        this.ShipFlag = iSchema.getShipFlag();
        this.ShipType = iSchema.getShipType();
        this.UseNature = iSchema.getUseNature();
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
        this.ShipValue = iSchema.getShipValue();
        this.CertificateOwner = iSchema.getCertificateOwner();
        this.ActualOwner = iSchema.getActualOwner();
        this.ProprietorName = iSchema.getProprietorName();
        this.ManageType = iSchema.getManageType();
        // The manage and check dates are copied without their conversion, keeping whatever
        // ten-character or empty value the source's setters stored.
        this.ManageStartDate = iSchema.getManageStartDate();
        this.ManageEndDate = iSchema.getManageEndDate();
        this.CheckStartDate = iSchema.getCheckStartDate();
        this.CheckEndDate = iSchema.getCheckEndDate();
        this.DebtAmount = iSchema.getDebtAmount();
        this.Pledge = iSchema.getPledge();
        this.RebuildCompany = iSchema.getRebuildCompany();
        this.RebuildDate = iSchema.getRebuildDate();
        this.NewShipCode = iSchema.getNewShipCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }

}
