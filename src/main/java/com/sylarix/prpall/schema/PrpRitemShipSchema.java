/*
 * Holds one ship item row as plain strings and cleans each value as it comes in and goes out. Each
 * ordinary setter stores its argument after passing it through Str.rightTrim, and each getter
 * passes the stored value through Str.rightTrim again, so a value meets that routine on both write
 * and read. Date setters instead send input through a fresh ChgDate's toFormat, then keep the
 * first ten characters of the trimmed result, or store the empty string when toFormat yields null
 * or nothing. The constructor starts every field as an empty string, and setSchema fills this
 * object by reading another instance's getters, so no call order is needed beyond constructing
 * first.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so the default Serializable mechanism can write instances without extra
 * handling. Instances are mutable and no method is synchronized: each setter replaces one field in
 * place.
 */
public class PrpRitemShipSchema implements Serializable {
    /**
     * 续保号
     */
    private String ReNewalNo;
    /**
     * 险种代码
     */
    private String RiskCode;
    /**
     * 序号
     */
    private String ItemNo;
    /**
     * 风险类别代码
     */
    private String RiskKind;
    /**
     * 船队序号
     */
    private String FleetNo;
    /**
     * Held as text through setShipCode's Str.rightTrim call and copied by setSchema; the
     * constructor starts it as an empty string.
     */
    private String ShipCode;
    /**
     * 中文名
     */
    private String ShipCName;
    /**
     * 英文名
     */
    private String ShipEName;
    /**
     * 船主
     */
    private String ShipOwner;
    /**
     * 旧船主
     */
    private String OldShipOwner;
    /**
     * 船舶附属关系
     */
    private String Associate;
    /**
     * 建造/制造年月
     */
    private String MakeYearMonth;
    /**
     * 建造地国别
     */
    private String CountryCode;
    /**
     * 建造地厂家
     */
    private String MakeFactory;
    /**
     * 建造地船台
     */
    private String MakeDock;
    /**
     * 建造船台类型
     */
    private String ShipWayType;
    /**
     * 船级
     */
    private String ApplyCriterion;
    /**
     * 建造合同编号
     */
    private String MakeContractNo;
    /**
     * 建造开工日期
     */
    private String MakeStartDate;
    /**
     * 建造竣工日期
     */
    private String MakeEndDate;
    /**
     * Held as free text, not as a date: setPreBuildCyc uses Str.rightTrim rather than the ChgDate
     * path, so no ten-character cut applies to it.
     */
    private String PreBuildCyc;
    /**
     * 艇质
     */
    private String StepHull;
    /**
     * 旧艇质
     */
    private String OldStepHull;
    /**
     * 船旗
     */
    private String ShipFlag;
    /**
     * 船舶类型代码
     */
    private String ShipTypeCode;
    /**
     * 功能用途
     */
    private String UseNatureCode;
    /**
     * 船舶用途
     */
    private String ShipUsage;
    /**
     * 船舶结构
     */
    private String ShipStruct;
    /**
     * 注册所在地
     */
    private String RegistrySite;
    /**
     * 总吨
     */
    private String TonCount;
    /**
     * 净吨
     */
    private String NetTonCount;
    /**
     * 功率
     */
    private String HorsePower;
    /**
     * 动力单位
     */
    private String PowerUnit;
    /**
     * 座位/人数
     */
    private String SeatCount;
    /**
     * 载重吨
     */
    private String LoadTon;
    /**
     * 船长
     */
    private String ShipLength;
    /**
     * 船宽
     */
    private String ShipWidth;
    /**
     * 型深
     */
    private String ShipDepth;
    /**
     * 试航期限
     */
    private String TrySailPeriod;
    /**
     * 试航区域
     */
    private String TrySailArea;
    /**
     * 登记港
     */
    private String ShipPort;
    /**
     * 下水日期
     */
    private String LaunchDate;
    /**
     * 航行区域代码
     */
    private String SailAreaCode;
    /**
     * 航行区域
     */
    private String SailAreaName;
    /**
     * 航行范围
     */
    private String SailScope;
    /**
     * 航行方式
     */
    private String SailModeCode;
    /**
     * 航次
     */
    private String Voyage;
    /**
     * 船舶价值
     */
    private String ShipValue;
    /**
     * Increment_Rate
     */
    private String IncrementRate;
    /**
     * Increment_Value
     */
    private String IncrementValue;
    /**
     * 货币
     */
    private String Currency;
    /**
     * 停航开始日期
     */
    private String SuspendStartDate;
    /**
     * 停航结束日期
     */
    private String SuspendEndDate;
    /**
     * 抵押权人
     */
    private String MortgageName;
    /**
     * 船舶信息的其他补充说明
     */
    private String Remark;
    /**
     * 标识位
     */
    private String Flag;
    /**
     * Old_Shipe_Name
     */
    private String OldShipeName;
    /**
     * Ship_Operator
     */
    private String ShipOperator;
    /**
     * Ship_Manager
     */
    private String ShipManager;
    /**
     * Make_Area
     */
    private String MakeArea;
    /**
     * ReBuild 国家
     */
    private String ReBuildCountryCode;
    /**
     * ReBuild 地点
     */
    private String ReBuildArea;

    /**
     * Plain text field; unlike ReBuildStartDate, its setter does no date formatting and keeps
     * whatever Str.rightTrim returns.
     */
    private String ReBuildFactory;
    /**
     * ReBuild 开始日期
     */
    private String ReBuildStartDate;
    /**
     * MAIN_ENGINE_MODEL
     */
    private String MachineModel;
    /**
     * A date field: setProductDate keeps at most ten characters of ChgDate output, and stores the
     * empty string when that output is null or empty.
     */
    private String ProductDate;
    /**
     * 主机数量
     */
    private String MachineQuantity;
    /**
     * Ships_No
     */
    private String ShipNo;
    /**
     * Old_Ships_No
     */
    private String OldShipNo;
    /**
     * Old_Ship_Port
     */
    private String OldShipPort;
    /**
     * Certificate_Owner
     */
    private String CertificateOwner;
    /**
     * Manage_Type
     */
    private String ManageType;
    /**
     * Manage_Start_Date
     */
    private String ManageStartDate;
    /**
     * Manage_End_Date
     */
    private String ManageEndDate;
    /**
     * Check_Start_Date
     */
    private String CheckStartDate;
    /**
     * Check_End_Date
     */
    private String CheckEndDate;
    /**
     * Debt_Amount
     */
    private String DebtAmount;
    /**
     * Pledge
     */
    private String Pledge;
    /**
     * Dock_Last_Repear_Date
     */
    private String DockLastRepearDate;
    /**
     * Make_Date_Flag
     */
    private String MakeDateFlag;
    /**
     * ReBuild_Flag
     */
    private String ReBuildFlag;
    /**
     * Function_Arry_Sailor
     */
    private String FunctionArrySailor;
    /**
     * Underwriter_Equip
     */
    private String UnderwriterEquip;
    /**
     * Temporary_staff
     */
    private String TemporaryStaff;
    /**
     * 起始地点代码
     */
    private String StartSiteCode;
    /**
     * 起始地点名称
     */
    private String StartSiteName;
    /**
     * 途径地点代码
     */
    private String ViaSiteCode;
    /**
     * 途径地点名称
     */
    private String ViaSiteName;
    /**
     * 目的地点代码
     */
    private String EndSiteCode;
    /**
     * 目的地点名称
     */
    private String EndSiteName;

    /**
     * Starts every field as the empty string rather than null, so a new object read through its
     * getters hands Str.rightTrim an empty string and never a null, and any date field that is
     * never set stays empty.
     */
    public PrpRitemShipSchema() {
        ReNewalNo = "";
        RiskCode = "";
        ItemNo = "";
        RiskKind = "";
        FleetNo = "";
        ShipCode = "";
        ShipCName = "";
        ShipEName = "";
        ShipOwner = "";
        OldShipOwner = "";
        Associate = "";
        MakeYearMonth = "";
        CountryCode = "";
        MakeFactory = "";
        MakeDock = "";
        ShipWayType = "";
        ApplyCriterion = "";
        MakeContractNo = "";
        MakeStartDate = "";
        MakeEndDate = "";
        PreBuildCyc = "";
        StepHull = "";
        OldStepHull = "";
        ShipFlag = "";
        ShipTypeCode = "";
        UseNatureCode = "";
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
        TrySailPeriod = "";
        TrySailArea = "";
        ShipPort = "";
        LaunchDate = "";
        SailAreaCode = "";
        SailAreaName = "";
        SailScope = "";
        SailModeCode = "";
        Voyage = "";
        ShipValue = "";
        IncrementRate = "";
        IncrementValue = "";
        Currency = "";
        SuspendStartDate = "";
        SuspendEndDate = "";
        MortgageName = "";
        Remark = "";
        Flag = "";
        OldShipeName = "";
        ShipOperator = "";
        ShipManager = "";
        MakeArea = "";
        ReBuildCountryCode = "";
        ReBuildArea = "";
        ReBuildFactory = "";
        ReBuildStartDate = "";
        MachineModel = "";
        ProductDate = "";
        MachineQuantity = "";
        ShipNo = "";
        OldShipNo = "";
        OldShipPort = "";
        CertificateOwner = "";
        ManageType = "";
        ManageStartDate = "";
        ManageEndDate = "";
        CheckStartDate = "";
        CheckEndDate = "";
        DebtAmount = "";
        Pledge = "";
        DockLastRepearDate = "";
        MakeDateFlag = "";
        ReBuildFlag = "";
        FunctionArrySailor = "";
        UnderwriterEquip = "";
        TemporaryStaff = "";
        StartSiteCode = "";
        StartSiteName = "";
        ViaSiteCode = "";
        ViaSiteName = "";
        EndSiteCode = "";
        EndSiteName = "";
    }

    /**
     * Each non-date setter has this shape: the argument passes through Str.rightTrim once on the
     * way in, and whatever that call returns, for a null argument as well, is what the field then
     * holds.
     */
    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    /**
     * Applies Str.rightTrim again on read. For values stored by the setter this is a second pass
     * over text already processed; the getters are also what setSchema reads, so copies pass
     * through the same routine.
     */
    public String getReNewalNo() {
        return Str.rightTrim(this.ReNewalNo);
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

    /**
     * Although it holds a build year and month, this field takes the plain Str.rightTrim path and
     * not ChgDate, so its format is whatever the caller passes in, with no length cut.
     */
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

    /**
     * Date setters share this shape: convert with ChgDate, then keep the leading ten characters.
     * The caller must supply input for which toFormat returns null, an empty string, or a value
     * still at least ten characters long after String.trim, because substring(0, 10) throws
     * StringIndexOutOfBoundsException on anything shorter.
     */
    public void setMakeStartDate(String MakeStartDate) {
        // A new ChgDate is built on every call, so no formatter state lives on the schema or
        // carries over between setters.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value; after this the raw argument is
        // gone and the checks below look only at toFormat's output.
        MakeStartDate = chgDate.toFormat(MakeStartDate);
        // The null test comes first so length() is never called on null; both null and zero-length
        // output go to the else branch, which stores the empty string.
        if (MakeStartDate != null && MakeStartDate.length() != 0) {
            // String.trim strips both ends before the cut, unlike Str.rightTrim in the plain
            // setters. A trimmed value of 19 characters keeps indexes 0 through 9 and drops the
            // last 9; one of exactly 10 is kept whole. Output made only of spaces passes the
            // length check but trims to nothing, and substring then throws.
            this.MakeStartDate = MakeStartDate.trim().substring(0, 10);
        } else
            this.MakeStartDate = "";
    }

    /**
     * Returns the stored ten-character or empty value through Str.rightTrim; nothing here
     * reformats it or checks it as a date.
     */
    public String getMakeStartDate() {
        return Str.rightTrim(this.MakeStartDate);
    }

    /**
     * Same ChgDate path as setMakeStartDate. The two fields are set independently, and nothing
     * here compares the end value with the start value.
     */
    public void setMakeEndDate(String MakeEndDate) {
        ChgDate chgDate = new ChgDate();
        MakeEndDate = chgDate.toFormat(MakeEndDate);
        if (MakeEndDate != null && MakeEndDate.length() != 0) {
            // Only indexes 0 through 9 of the trimmed output survive; any text after the tenth
            // character is dropped.
            this.MakeEndDate = MakeEndDate.trim().substring(0, 10);
        } else
            this.MakeEndDate = "";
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

    /**
     * Quantities such as tonnage are kept as text. Nothing here parses them, so a non-numeric
     * value is stored as given after Str.rightTrim, and a caller doing arithmetic must convert
     * first.
     */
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

    /**
     * Follows the shared date rule: null or empty ChgDate output stores the empty string;
     * otherwise the trimmed output must reach ten characters.
     */
    public void setLaunchDate(String LaunchDate) {
        ChgDate chgDate = new ChgDate();
        LaunchDate = chgDate.toFormat(LaunchDate);
        if (LaunchDate != null && LaunchDate.length() != 0) {
            // Trimmed output of 12 characters stores its first 10; trimmed output of 8 characters
            // makes substring throw, and LaunchDate keeps its previous value because the
            // assignment never runs.
            this.LaunchDate = LaunchDate.trim().substring(0, 10);
        } else
            this.LaunchDate = "";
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

    /**
     * The amount stays a string with no parsing or rounding; any arithmetic has to happen in the
     * caller.
     */
    public void setShipValue(String ShipValue) {
        this.ShipValue = Str.rightTrim(ShipValue);
    }

    public String getShipValue() {
        return Str.rightTrim(this.ShipValue);
    }

    /**
     * Kept as text beside IncrementValue; neither setter derives one from the other or from
     * ShipValue.
     */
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

    /**
     * Stored after Str.rightTrim only; no code here checks it against ShipValue or IncrementValue.
     */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    /**
     * An exception from toFormat or from substring reaches the caller, and the field keeps its
     * previous value, since the assignment happens only after both calls succeed.
     */
    public void setSuspendStartDate(String SuspendStartDate) {
        ChgDate chgDate = new ChgDate();
        SuspendStartDate = chgDate.toFormat(SuspendStartDate);
        if (SuspendStartDate != null && SuspendStartDate.length() != 0) {
            // Leading and trailing spaces are removed before the first ten characters are taken,
            // so input with leading spaces still yields a ten-character value when enough text
            // remains.
            this.SuspendStartDate = SuspendStartDate.trim().substring(0, 10);
        } else
            this.SuspendStartDate = "";
    }

    public String getSuspendStartDate() {
        return Str.rightTrim(this.SuspendStartDate);
    }

    /**
     * Set independently of setSuspendStartDate; either field may be empty while the other holds
     * ten characters.
     */
    public void setSuspendEndDate(String SuspendEndDate) {
        ChgDate chgDate = new ChgDate();
        SuspendEndDate = chgDate.toFormat(SuspendEndDate);
        // A null or zero-length result from toFormat skips this line and stores the empty string,
        // so after this setter the field never holds null.
        if (SuspendEndDate != null && SuspendEndDate.length() != 0) {
            this.SuspendEndDate = SuspendEndDate.trim().substring(0, 10);
        } else
            this.SuspendEndDate = "";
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

    public void setOldShipeName(String OldShipeName) {
        this.OldShipeName = Str.rightTrim(OldShipeName);
    }

    public String getOldShipeName() {
        return Str.rightTrim(this.OldShipeName);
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

    public void setReBuildCountryCode(String ReBuildCountryCode) {
        this.ReBuildCountryCode = Str.rightTrim(ReBuildCountryCode);
    }

    public String getReBuildCountryCode() {
        return Str.rightTrim(this.ReBuildCountryCode);
    }

    public void setReBuildArea(String ReBuildArea) {
        this.ReBuildArea = Str.rightTrim(ReBuildArea);
    }

    public String getReBuildArea() {
        return Str.rightTrim(this.ReBuildArea);
    }

    public void setReBuildFactory(String ReBuildFactory) {
        this.ReBuildFactory = Str.rightTrim(ReBuildFactory);
    }

    public String getReBuildFactory() {
        return Str.rightTrim(this.ReBuildFactory);
    }

    /**
     * This is the only rebuild field with date handling; ReBuildCountryCode, ReBuildArea and
     * ReBuildFactory are plain text through Str.rightTrim.
     */
    public void setReBuildStartDate(String ReBuildStartDate) {
        ChgDate chgDate = new ChgDate();
        ReBuildStartDate = chgDate.toFormat(ReBuildStartDate);
        if (ReBuildStartDate != null && ReBuildStartDate.length() != 0) {
            // Throws on trimmed output shorter than ten characters, like every date setter here;
            // callers supplying partial values must expect the exception.
            this.ReBuildStartDate = ReBuildStartDate.trim().substring(0, 10);
        } else
            this.ReBuildStartDate = "";
    }

    public String getReBuildStartDate() {
        return Str.rightTrim(this.ReBuildStartDate);
    }

    public void setMachineModel(String MachineModel) {
        this.MachineModel = Str.rightTrim(MachineModel);
    }

    public String getMachineModel() {
        return Str.rightTrim(this.MachineModel);
    }

    /**
     * Same conversion and ten-character cut as the other date setters; an unset ProductDate stays
     * the empty string from the constructor.
     */
    public void setProductDate(String ProductDate) {
        ChgDate chgDate = new ChgDate();
        ProductDate = chgDate.toFormat(ProductDate);
        if (ProductDate != null && ProductDate.length() != 0) {
            this.ProductDate = ProductDate.trim().substring(0, 10);
        } else
            this.ProductDate = "";
    }

    /**
     * Returns the stored value through Str.rightTrim; an empty result means either no call to the
     * setter or null or empty ChgDate output.
     */
    public String getProductDate() {
        return Str.rightTrim(this.ProductDate);
    }

    /**
     * A count kept as text; nothing checks that it is a whole number.
     */
    public void setMachineQuantity(String MachineQuantity) {
        this.MachineQuantity = Str.rightTrim(MachineQuantity);
    }

    public String getMachineQuantity() {
        return Str.rightTrim(this.MachineQuantity);
    }

    public void setShipNo(String ShipNo) {
        this.ShipNo = Str.rightTrim(ShipNo);
    }

    public String getShipNo() {
        return Str.rightTrim(this.ShipNo);
    }

    public void setOldShipNo(String OldShipNo) {
        this.OldShipNo = Str.rightTrim(OldShipNo);
    }

    public String getOldShipNo() {
        return Str.rightTrim(this.OldShipNo);
    }

    public void setOldShipPort(String OldShipPort) {
        this.OldShipPort = Str.rightTrim(OldShipPort);
    }

    public String getOldShipPort() {
        return Str.rightTrim(this.OldShipPort);
    }

    public void setCertificateOwner(String CertificateOwner) {
        this.CertificateOwner = Str.rightTrim(CertificateOwner);
    }

    public String getCertificateOwner() {
        return Str.rightTrim(this.CertificateOwner);
    }

    public void setManageType(String ManageType) {
        this.ManageType = Str.rightTrim(ManageType);
    }

    public String getManageType() {
        return Str.rightTrim(this.ManageType);
    }

    /**
     * Follows the shared date rule; nothing here ties this value to ManageType or to
     * ManageEndDate.
     */
    public void setManageStartDate(String ManageStartDate) {
        ChgDate chgDate = new ChgDate();
        ManageStartDate = chgDate.toFormat(ManageStartDate);
        if (ManageStartDate != null && ManageStartDate.length() != 0) {
            this.ManageStartDate = ManageStartDate.trim().substring(0, 10);
        } else
            this.ManageStartDate = "";
    }

    public String getManageStartDate() {
        return Str.rightTrim(this.ManageStartDate);
    }

    /**
     * Set independently of setManageStartDate; either may be empty while the other holds a value.
     */
    public void setManageEndDate(String ManageEndDate) {
        ChgDate chgDate = new ChgDate();
        ManageEndDate = chgDate.toFormat(ManageEndDate);
        if (ManageEndDate != null && ManageEndDate.length() != 0) {
            this.ManageEndDate = ManageEndDate.trim().substring(0, 10);
        } else
            this.ManageEndDate = "";
    }

    public String getManageEndDate() {
        return Str.rightTrim(this.ManageEndDate);
    }

    /**
     * Same ChgDate conversion and ten-character cut as the other date setters.
     */
    public void setCheckStartDate(String CheckStartDate) {
        ChgDate chgDate = new ChgDate();
        CheckStartDate = chgDate.toFormat(CheckStartDate);
        if (CheckStartDate != null && CheckStartDate.length() != 0) {
            this.CheckStartDate = CheckStartDate.trim().substring(0, 10);
        } else
            this.CheckStartDate = "";
    }

    public String getCheckStartDate() {
        return Str.rightTrim(this.CheckStartDate);
    }

    /**
     * Set independently of setCheckStartDate; nothing here orders the two values.
     */
    public void setCheckEndDate(String CheckEndDate) {
        ChgDate chgDate = new ChgDate();
        CheckEndDate = chgDate.toFormat(CheckEndDate);
        if (CheckEndDate != null && CheckEndDate.length() != 0) {
            this.CheckEndDate = CheckEndDate.trim().substring(0, 10);
        } else
            this.CheckEndDate = "";
    }

    public String getCheckEndDate() {
        return Str.rightTrim(this.CheckEndDate);
    }

    /**
     * An amount held as text with no parsing; its meaning in relation to Pledge or MortgageName is
     * not enforced here.
     */
    public void setDebtAmount(String DebtAmount) {
        this.DebtAmount = Str.rightTrim(DebtAmount);
    }

    public String getDebtAmount() {
        return Str.rightTrim(this.DebtAmount);
    }

    public void setPledge(String Pledge) {
        this.Pledge = Str.rightTrim(Pledge);
    }

    public String getPledge() {
        return Str.rightTrim(this.Pledge);
    }

    /**
     * Same conversion rule; a trimmed ChgDate result shorter than ten characters throws before the
     * field changes.
     */
    public void setDockLastRepearDate(String DockLastRepearDate) {
        ChgDate chgDate = new ChgDate();
        DockLastRepearDate = chgDate.toFormat(DockLastRepearDate);
        if (DockLastRepearDate != null && DockLastRepearDate.length() != 0) {
            this.DockLastRepearDate = DockLastRepearDate.trim().substring(0, 10);
        } else
            this.DockLastRepearDate = "";
    }

    public String getDockLastRepearDate() {
        return Str.rightTrim(this.DockLastRepearDate);
    }

    /**
     * Plain text; not linked in code to MakeStartDate or MakeEndDate, so setting it does not
     * change how those dates are stored.
     */
    public void setMakeDateFlag(String MakeDateFlag) {
        this.MakeDateFlag = Str.rightTrim(MakeDateFlag);
    }

    public String getMakeDateFlag() {
        return Str.rightTrim(this.MakeDateFlag);
    }

    public void setReBuildFlag(String ReBuildFlag) {
        this.ReBuildFlag = Str.rightTrim(ReBuildFlag);
    }

    public String getReBuildFlag() {
        return Str.rightTrim(this.ReBuildFlag);
    }

    public void setFunctionArrySailor(String FunctionArrySailor) {
        this.FunctionArrySailor = Str.rightTrim(FunctionArrySailor);
    }

    public String getFunctionArrySailor() {
        return Str.rightTrim(this.FunctionArrySailor);
    }

    public void setUnderwriterEquip(String UnderwriterEquip) {
        this.UnderwriterEquip = Str.rightTrim(UnderwriterEquip);
    }

    public String getUnderwriterEquip() {
        return Str.rightTrim(this.UnderwriterEquip);
    }

    public void setTemporaryStaff(String TemporaryStaff) {
        this.TemporaryStaff = Str.rightTrim(TemporaryStaff);
    }

    public String getTemporaryStaff() {
        return Str.rightTrim(this.TemporaryStaff);
    }

    /**
     * Code and name for each site are set by separate methods, and nothing here keeps a code
     * matched to its name.
     */
    public void setStartSiteCode(String StartSiteCode) {
        this.StartSiteCode = Str.rightTrim(StartSiteCode);
    }

    public String getStartSiteCode() {
        return Str.rightTrim(this.StartSiteCode);
    }

    public void setStartSiteName(String StartSiteName) {
        this.StartSiteName = Str.rightTrim(StartSiteName);
    }

    public String getStartSiteName() {
        return Str.rightTrim(this.StartSiteName);
    }

    public void setViaSiteCode(String ViaSiteCode) {
        this.ViaSiteCode = Str.rightTrim(ViaSiteCode);
    }

    public String getViaSiteCode() {
        return Str.rightTrim(this.ViaSiteCode);
    }

    public void setViaSiteName(String ViaSiteName) {
        this.ViaSiteName = Str.rightTrim(ViaSiteName);
    }

    public String getViaSiteName() {
        return Str.rightTrim(this.ViaSiteName);
    }

    public void setEndSiteCode(String EndSiteCode) {
        this.EndSiteCode = Str.rightTrim(EndSiteCode);
    }

    public String getEndSiteCode() {
        return Str.rightTrim(this.EndSiteCode);
    }

    public void setEndSiteName(String EndSiteName) {
        this.EndSiteName = Str.rightTrim(EndSiteName);
    }

    public String getEndSiteName() {
        return Str.rightTrim(this.EndSiteName);
    }

    /**
     * Copies field by field through iSchema's getters, so each copied value has passed
     * Str.rightTrim on the way out; fields are assigned directly, so the date setters and their
     * ChgDate step do not run again. A null iSchema throws NullPointerException at the first
     * getter call, before any field changes.
     */
    public void setSchema(PrpRitemShipSchema iSchema) {
        // Order does not matter here: each line reads only iSchema and writes a single field of
        // this object, so passing this object itself just reassigns each field its own read value.
        this.ReNewalNo = iSchema.getReNewalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.RiskKind = iSchema.getRiskKind();
        this.FleetNo = iSchema.getFleetNo();
        this.ShipCode = iSchema.getShipCode();
        this.ShipCName = iSchema.getShipCName();
        this.ShipEName = iSchema.getShipEName();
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
        // Date fields are taken as already stored, ten characters or empty, without going back
        // through ChgDate.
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
        this.IncrementValue = iSchema.getIncrementValue();
        this.Currency = iSchema.getCurrency();
        this.SuspendStartDate = iSchema.getSuspendStartDate();
        this.SuspendEndDate = iSchema.getSuspendEndDate();
        this.MortgageName = iSchema.getMortgageName();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
        this.OldShipeName = iSchema.getOldShipeName();
        this.ShipOperator = iSchema.getShipOperator();
        this.ShipManager = iSchema.getShipManager();
        this.MakeArea = iSchema.getMakeArea();
        this.ReBuildCountryCode = iSchema.getReBuildCountryCode();
        this.ReBuildArea = iSchema.getReBuildArea();
        this.ReBuildFactory = iSchema.getReBuildFactory();
        this.ReBuildStartDate = iSchema.getReBuildStartDate();
        this.MachineModel = iSchema.getMachineModel();
        this.ProductDate = iSchema.getProductDate();
        this.MachineQuantity = iSchema.getMachineQuantity();
        this.ShipNo = iSchema.getShipNo();
        this.OldShipNo = iSchema.getOldShipNo();
        this.OldShipPort = iSchema.getOldShipPort();
        this.CertificateOwner = iSchema.getCertificateOwner();
        this.ManageType = iSchema.getManageType();
        this.ManageStartDate = iSchema.getManageStartDate();
        this.ManageEndDate = iSchema.getManageEndDate();
        this.CheckStartDate = iSchema.getCheckStartDate();
        this.CheckEndDate = iSchema.getCheckEndDate();
        this.DebtAmount = iSchema.getDebtAmount();
        this.Pledge = iSchema.getPledge();
        this.DockLastRepearDate = iSchema.getDockLastRepearDate();
        this.MakeDateFlag = iSchema.getMakeDateFlag();
        this.ReBuildFlag = iSchema.getReBuildFlag();
        this.FunctionArrySailor = iSchema.getFunctionArrySailor();
        this.UnderwriterEquip = iSchema.getUnderwriterEquip();
        this.TemporaryStaff = iSchema.getTemporaryStaff();
        this.StartSiteCode = iSchema.getStartSiteCode();
        this.StartSiteName = iSchema.getStartSiteName();
        this.ViaSiteCode = iSchema.getViaSiteCode();
        this.ViaSiteName = iSchema.getViaSiteName();
        this.EndSiteCode = iSchema.getEndSiteCode();
        // A field added to the class needs a line here as well, or objects filled through
        // setSchema keep their old value for that field.
        this.EndSiteName = iSchema.getEndSiteName();
    }
}
