/*
 * Holds one ship item record as plain text fields, each starting as an empty string, and
 * normalizes values as they are set and read. Ordinary setters and every getter pass values
 * through Str.rightTrim. The twelve date setters instead run their input through ChgDate.toFormat
 * and keep only the first ten characters after trimming. setSchema copies another instance's
 * values through its getters, so a copy carries the normalized form rather than the raw stored
 * text. No setter reads another field, so calls may come in any order, and the instance's own
 * fields are the only state they share.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Extends PrpTitemShipSchema and adds its own private fields. The accessors and setSchema in this
 * class read and write only these fields, and nothing here touches superclass state.
 */
public class PrpCitemShipSchema extends PrpTitemShipSchema implements Serializable{
    /**
     * Every field is initialized to an empty string, so a getter called before its setter passes
     * "" to Str.rightTrim rather than null.
     */
    private String PolicyNo = "";

    private String RiskCode = "";

    private String RiskKind = "";

    private String ItemNo = "";

    private String FleetNo = "";

    private String ShipCode = "";

    private String ShipCName = "";

    private String ShipEName = "";

    private String OldShipName = "";

    private String ShipOwner = "";

    private String OldShipOwner = "";

    private String Associate = "";

    private String MakeYearMonth = "";

    private String CountryCode = "";

    private String MakeFactory = "";

    private String MakeDock = "";

    private String ShipWayType = "";

    private String ApplyCriterion = "";

    private String MakeContractNo = "";

    /**
     * Like the other date-holding fields, this is written only by its setter or by setSchema. When
     * set through the setter, it holds either "" or exactly ten characters.
     */
    private String MakeStartDate = "";

    private String MakeEndDate = "";

    private String PreBuildCyc = "";

    private String StepHull = "";

    private String OldStepHull = "";

    private String ShipFlag = "";

    private String ShipTypeCode = "";

    private String UseNatureCode = "";

    private String ShipUsage = "";

    private String ShipStruct = "";

    private String RegistrySite = "";

    /**
     * Tonnage, power, dimensions and counts are all stored as text. No code here parses them or
     * checks that they are numeric, so any string the caller supplies is kept after Str.rightTrim.
     */
    private String TonCount = "";

    private String NetTonCount = "";

    private String HorsePower = "";

    private String PowerUnit = "";

    private String SeatCount = "";

    private String LoadTon = "";

    private String ShipLength = "";

    private String ShipWidth = "";

    private String ShipDepth = "";

    private String TrySailPeriod = "";

    private String TrySailArea = "";

    private String ShipPort = "";

    private String LaunchDate = "";

    private String SailAreaCode = "";

    private String SailAreaName = "";

    private String SailScope = "";

    private String SailModeCode = "";

    private String Voyage = "";

    /**
     * ShipValue, IncrementRate and IncrementValue are independent text fields. Nothing in this
     * class computes one from the others, so updating one leaves the other two unchanged.
     */
    private String ShipValue = "";

    private String IncrementRate = "";

    private String IncrementValue = "";

    private String Currency = "";

    private String SuspendStartDate = "";

    private String SuspendEndDate = "";

    private String MortgageName = "";

    private String Remark = "";

    private String Flag = "";

    private String OldShipEName = "";

    private String ShipOperator = "";

    private String ShipManager = "";

    private String MakeArea = "";

    private String RebuildCountryCode = "";
    
    private String RebuildArea = "";

    private String RebuildFactory = "";

    private String RebuildStartDate = "";

    private String MachineModel = "";

    private String ProductDate = "";

    private String MachineQuantity = "";

    private String ShipNo = "";

    private String OldShipNo = "";

    private String OldShipPort = "";

    private String CertificateOwner = "";

    private String ManageType = "";

    private String ManageStartDate = "";

    private String ManageEndDate = "";

    private String CheckStartDate = "";

    private String CheckEndDate = "";

    private String DebtAmount = "";

    private String Pledge = "";

    private String DockLastRepearDate = "";

    /**
     * Stored independently of MakeYearMonth; no code here reads this flag to clear or adjust that
     * field.
     */
    private String  MakeDateFlag ="";

    private String RebuildFlag = "";

    private String FunctionarySailor = "";

    private String UnderwriterEquip = "";

    private String TemporaryStaff = "";

    private String StartSiteCode = "";

    private String StartSiteName = "";

    private String ViaSiteCode = "";

    private String ViaSiteName = "";

    private String EndSiteCode = "";

    private String EndSiteName = "";

    /**
    * 保单号
    */
    public void setPolicyNo(String PolicyNo) {
        // The input passes through Str.rightTrim before storage, the same pattern every non-date
        // setter in this class follows. The getter applies the same call again on read.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        // Getters normalize on read as well. A value that reached the field without Str.rightTrim,
        // such as a date setter's ten-character cut, still comes back through the same call.
        return Str.rightTrim(PolicyNo);
    }

    /**
    * 险种代码
    */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
    * 险别代码
    */
    public void setRiskKind(String RiskKind) {
        this.RiskKind = Str.rightTrim(RiskKind);
    }

    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    /**
    * 分项号码
    */
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    /**
    * 船队编号
    */
    public void setFleetNo(String FleetNo) {
        this.FleetNo = Str.rightTrim(FleetNo);
    }

    public String getFleetNo() {
        return Str.rightTrim(FleetNo);
    }

    /**
    * 船名代码
    */
    public void setShipCode(String ShipCode) {
        this.ShipCode = Str.rightTrim(ShipCode);
    }

    public String getShipCode() {
        return Str.rightTrim(ShipCode);
    }

    /**
    * 船舶名称(中)
    */
    public void setShipCName(String ShipCName) {
        this.ShipCName = Str.rightTrim(ShipCName);
    }

    public String getShipCName() {
        return Str.rightTrim(ShipCName);
    }

    /**
    * 船舶名称(英)
    */
    public void setShipEName(String ShipEName) {
        this.ShipEName = Str.rightTrim(ShipEName);
    }

    public String getShipEName() {
        return Str.rightTrim(ShipEName);
    }

    /**
    * 曾用名
    */
    public void setOldShipName(String OldShipName) {
        this.OldShipName = Str.rightTrim(OldShipName);
    }

    public String getOldShipName() {
        return Str.rightTrim(OldShipName);
    }

    /**
    * 船东名
    */
    public void setShipOwner(String ShipOwner) {
        this.ShipOwner = Str.rightTrim(ShipOwner);
    }

    public String getShipOwner() {
        return Str.rightTrim(ShipOwner);
    }

    /**
    * 曾用船东
    */
    public void setOldShipOwner(String OldShipOwner) {
        this.OldShipOwner = Str.rightTrim(OldShipOwner);
    }

    public String getOldShipOwner() {
        return Str.rightTrim(OldShipOwner);
    }

    /**
    * 共有人
    */
    public void setAssociate(String Associate) {
        this.Associate = Str.rightTrim(Associate);
    }

    public String getAssociate() {
        return Str.rightTrim(Associate);
    }

    /**
    * 建造年月
    */
    public void setMakeYearMonth(String MakeYearMonth) {
        // Although it describes a date, MakeYearMonth takes the plain Str.rightTrim path, not the
        // ChgDate path. Its text is therefore kept at whatever length the caller supplies instead
        // of being cut to ten characters.
        this.MakeYearMonth = Str.rightTrim(MakeYearMonth);
    }

    public String getMakeYearMonth() {
        return Str.rightTrim(MakeYearMonth);
    }

    /**
    * 国籍代码
    */
    public void setCountryCode(String CountryCode) {
        this.CountryCode = Str.rightTrim(CountryCode);
    }

    public String getCountryCode() {
        return Str.rightTrim(CountryCode);
    }

    /**
    * 建造厂家
    */
    public void setMakeFactory(String MakeFactory) {
        this.MakeFactory = Str.rightTrim(MakeFactory);
    }

    public String getMakeFactory() {
        return Str.rightTrim(MakeFactory);
    }

    /**
    * 船厂名称
    */
    public void setMakeDock(String MakeDock) {
        this.MakeDock = Str.rightTrim(MakeDock);
    }

    public String getMakeDock() {
        return Str.rightTrim(MakeDock);
    }

    /**
    * 船台类型
    */
    public void setShipWayType(String ShipWayType) {
        this.ShipWayType = Str.rightTrim(ShipWayType);
    }

    public String getShipWayType() {
        return Str.rightTrim(ShipWayType);
    }

    /**
    * 是否适用入级船级社规范
    */
    public void setApplyCriterion(String ApplyCriterion) {
        this.ApplyCriterion = Str.rightTrim(ApplyCriterion);
    }

    public String getApplyCriterion() {
        return Str.rightTrim(ApplyCriterion);
    }

    /**
    * 建造合同号
    */
    public void setMakeContractNo(String MakeContractNo) {
        this.MakeContractNo = Str.rightTrim(MakeContractNo);
    }

    public String getMakeContractNo() {
        return Str.rightTrim(MakeContractNo);
    }

    /**
    * 建造合同生效日
    */
    public void setMakeStartDate(String MakeStartDate) {
        // A fresh ChgDate is created on each call, so no formatter state is shared between setters
        // or between calls.
        ChgDate chgDate = new ChgDate();
        // The parameter is reassigned to the formatted result, so the checks below test what
        // toFormat returned, not the caller's raw input.
        MakeStartDate = chgDate.toFormat(MakeStartDate);
        // A null or empty formatted result clears the field to "" and returns early. This keeps
        // substring from running on a value it could not cut.
        if (MakeStartDate == null || MakeStartDate.length() == 0) {
            this.MakeStartDate = "";
            return;
        }
        // Keeps the first ten characters after trimming; for a 19-character formatted result, only
        // characters 0 through 9 are stored. A result shorter than ten characters after trim,
        // including one made only of spaces, makes substring throw StringIndexOutOfBoundsException
        // before the assignment, so the field keeps its earlier value.
        this.MakeStartDate = MakeStartDate.trim().substring(0, 10);
    }

    /**
     * Returns the stored ten characters, or "", through Str.rightTrim; no date reformatting
     * happens on read.
     */
    public String getMakeStartDate() {
        return Str.rightTrim(MakeStartDate);
    }

    /**
    * 建造合同终止日
    */
    public void setMakeEndDate(String MakeEndDate) {
        // Follows the same sequence as setMakeStartDate: format, clear on a null or empty result,
        // otherwise keep the first ten trimmed characters. Nothing here compares this date with
        // MakeStartDate.
        ChgDate chgDate = new ChgDate();
        MakeEndDate = chgDate.toFormat(MakeEndDate);
        if (MakeEndDate == null || MakeEndDate.length() == 0) {
            this.MakeEndDate = "";
            return;
        }
        this.MakeEndDate = MakeEndDate.trim().substring(0, 10);
    }

    public String getMakeEndDate() {
        return Str.rightTrim(MakeEndDate);
    }

    /**
    * 建造周期
    */
    public void setPreBuildCyc(String PreBuildCyc) {
        this.PreBuildCyc = Str.rightTrim(PreBuildCyc);
    }

    public String getPreBuildCyc() {
        return Str.rightTrim(PreBuildCyc);
    }

    /**
    * 钢壳/木壳
    */
    public void setStepHull(String StepHull) {
        this.StepHull = Str.rightTrim(StepHull);
    }

    public String getStepHull() {
        return Str.rightTrim(StepHull);
    }

    /**
    * 舷壳类型
    */
    public void setOldStepHull(String OldStepHull) {
        this.OldStepHull = Str.rightTrim(OldStepHull);
    }

    public String getOldStepHull() {
        return Str.rightTrim(OldStepHull);
    }

    /**
    * 船籍
    */
    public void setShipFlag(String ShipFlag) {
        this.ShipFlag = Str.rightTrim(ShipFlag);
    }

    public String getShipFlag() {
        return Str.rightTrim(ShipFlag);
    }

    /**
    * 船舶种类
    */
    public void setShipTypeCode(String ShipTypeCode) {
        this.ShipTypeCode = Str.rightTrim(ShipTypeCode);
    }

    public String getShipTypeCode() {
        return Str.rightTrim(ShipTypeCode);
    }

    /**
    * 使用性质
    */
    public void setUseNatureCode(String UseNatureCode) {
        this.UseNatureCode = Str.rightTrim(UseNatureCode);
    }

    public String getUseNatureCode() {
        return Str.rightTrim(UseNatureCode);
    }

    /**
    * 船舶用途
    */
    public void setShipUsage(String ShipUsage) {
        this.ShipUsage = Str.rightTrim(ShipUsage);
    }

    public String getShipUsage() {
        return Str.rightTrim(ShipUsage);
    }

    /**
    * 船舶构造
    */
    public void setShipStruct(String ShipStruct) {
        this.ShipStruct = Str.rightTrim(ShipStruct);
    }

    public String getShipStruct() {
        return Str.rightTrim(ShipStruct);
    }

    /**
    * 船籍港
    */
    public void setRegistrySite(String RegistrySite) {
        this.RegistrySite = Str.rightTrim(RegistrySite);
    }

    public String getRegistrySite() {
        return Str.rightTrim(RegistrySite);
    }

    /**
    * 总吨位
    */
    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    /**
    * 注册吨位
    */
    public void setNetTonCount(String NetTonCount) {
        this.NetTonCount = Str.rightTrim(NetTonCount);
    }

    public String getNetTonCount() {
        return Str.rightTrim(NetTonCount);
    }

    /**
    * 主机功率
    */
    public void setHorsePower(String HorsePower) {
        this.HorsePower = Str.rightTrim(HorsePower);
    }

    public String getHorsePower() {
        return Str.rightTrim(HorsePower);
    }

    /**
    * 功率单位
    */
    public void setPowerUnit(String PowerUnit) {
        this.PowerUnit = Str.rightTrim(PowerUnit);
    }

    public String getPowerUnit() {
        return Str.rightTrim(PowerUnit);
    }

    /**
    * 核定载客量
    */
    public void setSeatCount(String SeatCount) {
        this.SeatCount = Str.rightTrim(SeatCount);
    }

    public String getSeatCount() {
        return Str.rightTrim(SeatCount);
    }

    /**
    * 载重吨位
    */
    public void setLoadTon(String LoadTon) {
        this.LoadTon = Str.rightTrim(LoadTon);
    }

    public String getLoadTon() {
        return Str.rightTrim(LoadTon);
    }

    /**
    * 船长
    */
    public void setShipLength(String ShipLength) {
        this.ShipLength = Str.rightTrim(ShipLength);
    }

    public String getShipLength() {
        return Str.rightTrim(ShipLength);
    }

    /**
    * 船宽
    */
    public void setShipWidth(String ShipWidth) {
        this.ShipWidth = Str.rightTrim(ShipWidth);
    }

    public String getShipWidth() {
        return Str.rightTrim(ShipWidth);
    }

    /**
    * 型深
    */
    public void setShipDepth(String ShipDepth) {
        this.ShipDepth = Str.rightTrim(ShipDepth);
    }

    public String getShipDepth() {
        return Str.rightTrim(ShipDepth);
    }

    /**
    * 试航时限
    */
    public void setTrySailPeriod(String TrySailPeriod) {
        this.TrySailPeriod = Str.rightTrim(TrySailPeriod);
    }

    public String getTrySailPeriod() {
        return Str.rightTrim(TrySailPeriod);
    }

    /**
    * 试航区域描述
    */
    public void setTrySailArea(String TrySailArea) {
        this.TrySailArea = Str.rightTrim(TrySailArea);
    }

    public String getTrySailArea() {
        return Str.rightTrim(TrySailArea);
    }

    /**
    * 建造厂船坞
    */
    public void setShipPort(String ShipPort) {
        this.ShipPort = Str.rightTrim(ShipPort);
    }

    public String getShipPort() {
        return Str.rightTrim(ShipPort);
    }

    /**
    * 下水日期
    */
    public void setLaunchDate(String LaunchDate) {
        // LaunchDate uses the same ChgDate path. A trimmed result shorter than ten characters
        // throws from substring and leaves the previous value in place.
        ChgDate chgDate = new ChgDate();
        LaunchDate = chgDate.toFormat(LaunchDate);
        if (LaunchDate == null || LaunchDate.length() == 0) {
            this.LaunchDate = "";
            return;
        }
        this.LaunchDate = LaunchDate.trim().substring(0, 10);
    }

    public String getLaunchDate() {
        return Str.rightTrim(LaunchDate);
    }

    /**
    * 拟营运海域代码
    */
    public void setSailAreaCode(String SailAreaCode) {
        this.SailAreaCode = Str.rightTrim(SailAreaCode);
    }

    public String getSailAreaCode() {
        return Str.rightTrim(SailAreaCode);
    }

    /**
    * 拟营运海域
    */
    public void setSailAreaName(String SailAreaName) {
        this.SailAreaName = Str.rightTrim(SailAreaName);
    }

    public String getSailAreaName() {
        return Str.rightTrim(SailAreaName);
    }

    /**
    * 拟营运范围
    */
    public void setSailScope(String SailScope) {
        this.SailScope = Str.rightTrim(SailScope);
    }

    public String getSailScope() {
        return Str.rightTrim(SailScope);
    }

    /**
    * 航行方式代码
    */
    public void setSailModeCode(String SailModeCode) {
        this.SailModeCode = Str.rightTrim(SailModeCode);
    }

    public String getSailModeCode() {
        return Str.rightTrim(SailModeCode);
    }

    /**
    * 航程
    */
    public void setVoyage(String Voyage) {
        this.Voyage = Str.rightTrim(Voyage);
    }

    public String getVoyage() {
        return Str.rightTrim(Voyage);
    }

    /**
    * 船舶价值
    */
    public void setShipValue(String ShipValue) {
        this.ShipValue = Str.rightTrim(ShipValue);
    }

    public String getShipValue() {
        return Str.rightTrim(ShipValue);
    }

    /**
    * 加成比例
    */
    public void setIncrementRate(String IncrementRate) {
        this.IncrementRate = Str.rightTrim(IncrementRate);
    }

    public String getIncrementRate() {
        return Str.rightTrim(IncrementRate);
    }

    /**
    * 加成金额
    */
    public void setIncrementValue(String IncrementValue) {
        this.IncrementValue = Str.rightTrim(IncrementValue);
    }

    public String getIncrementValue() {
        return Str.rightTrim(IncrementValue);
    }

    /**
    * 币种
    */
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    /**
    * 保险停驶起始日期
    */
    public void setSuspendStartDate(String SuspendStartDate) {
        // Start of the suspension range. Nothing here compares it with SuspendEndDate, so a start
        // later than the end is stored as given.
        ChgDate chgDate = new ChgDate();
        SuspendStartDate = chgDate.toFormat(SuspendStartDate);
        if (SuspendStartDate == null || SuspendStartDate.length() == 0) {
            this.SuspendStartDate = "";
            return;
        }
        this.SuspendStartDate = SuspendStartDate.trim().substring(0, 10);
    }

    public String getSuspendStartDate() {
        return Str.rightTrim(SuspendStartDate);
    }

    /**
    * 保险停驶终止日期
    */
    public void setSuspendEndDate(String SuspendEndDate) {
        // Formatted and cut the same way as SuspendStartDate. It is checked against no other
        // field, and an empty formatted result clears only this end date.
        ChgDate chgDate = new ChgDate();
        SuspendEndDate = chgDate.toFormat(SuspendEndDate);
        if (SuspendEndDate == null || SuspendEndDate.length() == 0) {
            this.SuspendEndDate = "";
            return;
        }
        this.SuspendEndDate = SuspendEndDate.trim().substring(0, 10);
    }

    public String getSuspendEndDate() {
        return Str.rightTrim(SuspendEndDate);
    }

    /**
    * 船舶抵押条款名称
    */
    public void setMortgageName(String MortgageName) {
        this.MortgageName = Str.rightTrim(MortgageName);
    }

    public String getMortgageName() {
        return Str.rightTrim(MortgageName);
    }

    /**
    * 备注
    */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
    * 下载标志
    */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
    * 原船舶名称(英文)
    */
    public void setOldShipEName(String OldShipEName) {
        this.OldShipEName = Str.rightTrim(OldShipEName);
    }

    public String getOldShipEName() {
        return Str.rightTrim(OldShipEName);
    }

    /**
    * 船舶经营人
    */
    public void setShipOperator(String ShipOperator) {
        this.ShipOperator = Str.rightTrim(ShipOperator);
    }

    public String getShipOperator() {
        return Str.rightTrim(ShipOperator);
    }

    /**
    * 船舶管理人
    */
    public void setShipManager(String ShipManager) {
        this.ShipManager = Str.rightTrim(ShipManager);
    }

    public String getShipManager() {
        return Str.rightTrim(ShipManager);
    }

    /**
    * 建造地区代码
    */
    public void setMakeArea(String MakeArea) {
        this.MakeArea = Str.rightTrim(MakeArea);
    }

    public String getMakeArea() {
        return Str.rightTrim(MakeArea);
    }

    /**
    * 改造国籍代码
    */
    public void setRebuildCountryCode(String RebuildCountryCode) {
        this.RebuildCountryCode = Str.rightTrim(RebuildCountryCode);
    }

    public String getRebuildCountryCode() {
        return Str.rightTrim(RebuildCountryCode);
    }

    /**
    * 改造地区代码
    */
    public void setRebuildArea(String RebuildArea) {
        this.RebuildArea = Str.rightTrim(RebuildArea);
    }

    public String getRebuildArea() {
        return Str.rightTrim(RebuildArea);
    }

    /**
    * 改造厂家
    */
    public void setRebuildFactory(String RebuildFactory) {
        this.RebuildFactory = Str.rightTrim(RebuildFactory);
    }

    public String getRebuildFactory() {
        return Str.rightTrim(RebuildFactory);
    }

    /**
    * 改造时间
    */
    public void setRebuildStartDate(String RebuildStartDate) {
        // RebuildStartDate is set independently of RebuildFlag, so clearing the flag does not
        // clear this date.
        ChgDate chgDate = new ChgDate();
        RebuildStartDate = chgDate.toFormat(RebuildStartDate);
        if (RebuildStartDate == null || RebuildStartDate.length() == 0) {
            this.RebuildStartDate = "";
            return;
        }
        this.RebuildStartDate = RebuildStartDate.trim().substring(0, 10);
    }

    public String getRebuildStartDate() {
        return Str.rightTrim(RebuildStartDate);
    }

    /**
    * 主机型号
    */
    public void setMachineModel(String MachineModel) {
        this.MachineModel = Str.rightTrim(MachineModel);
    }

    public String getMachineModel() {
        return Str.rightTrim(MachineModel);
    }

    /**
    * 出厂时间
    */
    public void setProductDate(String ProductDate) {
        // ProductDate uses the ten-character date path. MachineModel and MachineQuantity beside it
        // are plain trimmed text with no date handling.
        ChgDate chgDate = new ChgDate();
        ProductDate = chgDate.toFormat(ProductDate);
        if (ProductDate == null || ProductDate.length() == 0) {
            this.ProductDate = "";
            return;
        }
        this.ProductDate = ProductDate.trim().substring(0, 10);
    }

    public String getProductDate() {
        return Str.rightTrim(ProductDate);
    }

    /**
    * 主机数量
    */
    public void setMachineQuantity(String MachineQuantity) {
        this.MachineQuantity = Str.rightTrim(MachineQuantity);
    }

    public String getMachineQuantity() {
        return Str.rightTrim(MachineQuantity);
    }

    /**
    * 证书持有人
    */
    public String getCertificateOwner() {
        return Str.rightTrim(CertificateOwner);
    }
    /**
     * From here on, the parameters start with a lowercase letter, so the bare capitalized names on
     * the left refer to the fields without this. The difference in case is what keeps each
     * parameter from shadowing its field.
     */
    public void setCertificateOwner(String certificateOwner) {
        CertificateOwner = Str.rightTrim(certificateOwner);
    }

    /**
    * 入级检查终止日
    */

    public String getCheckEndDate() {
        return Str.rightTrim(CheckEndDate);
    }

    public void setCheckEndDate(String checkEndDate) {
        // CheckEndDate uses the same format-then-cut sequence. The early return below assigns "",
        // so a null formatted value is never stored in the field.
        ChgDate chgDate = new ChgDate();
        checkEndDate = chgDate.toFormat(checkEndDate);
        if (checkEndDate == null || checkEndDate.length() == 0) {
            CheckEndDate = "";
            return;
        }
        CheckEndDate = checkEndDate.trim().substring(0, 10);
    }
    /**
    * 入级检查起始日
    */

    public String getCheckStartDate() {
        return Str.rightTrim(CheckStartDate);
    }
    public void setCheckStartDate(String checkStartDate) {
        // No order is enforced between CheckStartDate and CheckEndDate. Either setter may run
        // first, and neither reads the other's field.
        ChgDate chgDate = new ChgDate();
        checkStartDate = chgDate.toFormat(checkStartDate);
        if (checkStartDate == null || checkStartDate.length() == 0) {
            CheckStartDate = "";
            return;
        }
        CheckStartDate = checkStartDate.trim().substring(0, 10);
    }

    /**
    * 负债金额
    */

    public String getDebtAmount() {
        return Str.rightTrim(DebtAmount);
    }
    public void setDebtAmount(String debtAmount) {
        // DebtAmount is kept as text after Str.rightTrim, with no numeric parsing, sign check or
        // currency link.
        DebtAmount = Str.rightTrim(debtAmount);
    }

    /**
    * 出险坞修日期
    */
    public String getDockLastRepearDate() {
        return Str.rightTrim(DockLastRepearDate);
    }

    public void setDockLastRepearDate(String dockLastRepearDate) {
        // Same date path as the other date setters. An input that formats to null or to an empty
        // string clears any date stored earlier.
        ChgDate chgDate = new ChgDate();
        dockLastRepearDate = chgDate.toFormat(dockLastRepearDate);
        if (dockLastRepearDate == null || dockLastRepearDate.length() == 0) {
            DockLastRepearDate = "";
            return;
        }
        DockLastRepearDate = dockLastRepearDate.trim().substring(0, 10);
    }

    /**
    *  目的地代码
    */
    public String getEndSiteCode() {
        return Str.rightTrim(EndSiteCode);
    }

    public void setEndSiteCode(String endSiteCode) {
        // The start, via and end site codes and names are six separate fields. Setting a code does
        // not fill or clear its matching name, and no setter looks up one from the other.
        EndSiteCode = Str.rightTrim(endSiteCode);
    }

    /**
    * 目的地名称
    */
    public String getEndSiteName() {
        return Str.rightTrim(EndSiteName);
    }
    public void setEndSiteName(String endSiteName) {
        EndSiteName = Str.rightTrim(endSiteName);
    }

    /**
    * 船员人数
    */
    public String getFunctionarySailor() {
        return Str.rightTrim(FunctionarySailor);
    }

    public void setFunctionarySailor(String functionarySailor) {
        // FunctionarySailor holds a count as text, and no range or numeric check applies before it
        // is stored.
        FunctionarySailor = Str.rightTrim(functionarySailor);
    }

    /**
    * 制造时间无法确认
    */
    public String getMakeDateFlag() {
        return Str.rightTrim(MakeDateFlag);
    }
    public void setMakeDateFlag(String makeDateFlag) {
        MakeDateFlag = Str.rightTrim(makeDateFlag);
    }

    /**
    * 停航结束日
    */
    public String getManageEndDate() {
        return Str.rightTrim(ManageEndDate);
    }

    public void setManageEndDate(String manageEndDate) {
        // ManageEndDate and ManageStartDate use the date path, while ManageType beside them is
        // plain trimmed text. Nothing here checks that the end follows the start or that a type is
        // present.
        ChgDate chgDate = new ChgDate();
        manageEndDate = chgDate.toFormat(manageEndDate);
        if (manageEndDate == null || manageEndDate.length() == 0) {
            ManageEndDate = "";
            return;
        }
        ManageEndDate = manageEndDate.trim().substring(0, 10);
    }

    /**
    * 停航起始日
    */
    public String getManageStartDate() {
        return Str.rightTrim(ManageStartDate);
    }

    public void setManageStartDate(String manageStartDate) {
        // Each call reformats only its own input, so setting the start again does not touch
        // ManageEndDate.
        ChgDate chgDate = new ChgDate();
        manageStartDate = chgDate.toFormat(manageStartDate);
        if (manageStartDate == null || manageStartDate.length() == 0) {
            ManageStartDate = "";
            return;
        }
        ManageStartDate = manageStartDate.trim().substring(0, 10);
    }


    /**
    * 停航类型
    */
    public String getManageType() {
        return Str.rightTrim(ManageType);
    }

    public void setManageType(String manageType) {
        ManageType = Str.rightTrim(manageType);
    }

    /**
    * 原船舶编号
    */
    public String getOldShipNo() {
        return Str.rightTrim(OldShipNo);
    }

    public void setOldShipNo(String oldShipNo) {
        OldShipNo = Str.rightTrim(oldShipNo);
    }

    /**
    * 原船籍港
    */
    public String getOldShipPort() {
        return Str.rightTrim(OldShipPort);
    }
    public void setOldShipPort(String oldShipPort) {
        OldShipPort = Str.rightTrim(oldShipPort);
    }

    /**
    * 抵押状态
    */
    public String getPledge() {
        return Str.rightTrim(Pledge);
    }
    public void setPledge(String pledge) {
        // Pledge is stored independently of MortgageName, and neither setter reads the other
        // field.
        Pledge = Str.rightTrim(pledge);
    }

    /**
    * 改造标志
    */
    public String getRebuildFlag() {
        return Str.rightTrim(RebuildFlag);
    }

    public void setRebuildFlag(String rebuildFlag) {
        // Changing RebuildFlag leaves RebuildCountryCode, RebuildArea, RebuildFactory and
        // RebuildStartDate as they were.
        RebuildFlag = Str.rightTrim(rebuildFlag);
    }

    /**
    * 船舶编号
    */
    public String getShipNo() {
        return Str.rightTrim(ShipNo);
    }
    public void setShipNo(String shipNo) {
        // ShipNo and OldShipNo are separate fields. Setting a new ShipNo does not move the
        // previous value into OldShipNo.
        ShipNo = Str.rightTrim(shipNo);
    }

    /**
    * 始发地代码
    */
    public String getStartSiteCode() {
        return Str.rightTrim(StartSiteCode);
    }
    public void setStartSiteCode(String startSiteCode) {
        StartSiteCode = Str.rightTrim(startSiteCode);
    }

    /**
    *始发地名称
    */
   public String getStartSiteName() {
        return Str.rightTrim(StartSiteName);
    }
    public void setStartSiteName(String startSiteName) {
        StartSiteName = Str.rightTrim(startSiteName);
    }


    /**
    * 是否有临时工
    */
    public String getTemporaryStaff() {
        return Str.rightTrim(TemporaryStaff);
    }
    public void setTemporaryStaff(String temporaryStaff) {
        // Stored as given after Str.rightTrim; no set of allowed flag values is checked for this
        // field or for UnderwriterEquip.
        TemporaryStaff = Str.rightTrim(temporaryStaff);
    }

    /**
    *船上公司设备
    */
    public String getUnderwriterEquip() {
        return Str.rightTrim(UnderwriterEquip);
    }
    public void setUnderwriterEquip(String underwriterEquip) {
        UnderwriterEquip = Str.rightTrim(underwriterEquip);
    }


    /**
    * 途径地代码
    */
    public String getViaSiteCode() {
        return Str.rightTrim(ViaSiteCode);
    }
    public void setViaSiteCode(String viaSiteCode) {
        ViaSiteCode = Str.rightTrim(viaSiteCode);
    }

    /**
    *途径地名称
    */
    public String getViaSiteName() {
        return Str.rightTrim(ViaSiteName);
    }
    public void setViaSiteName(String viaSiteName) {
        ViaSiteName = Str.rightTrim(viaSiteName);
    }

    /**
     * Copies this class's fields from iSchema by calling its getters, so each copied value has
     * passed through Str.rightTrim on the source side. A null iSchema raises NullPointerException
     * at the first getter call, before any field here changes. Fields held by PrpTitemShipSchema
     * are not copied.
     */
    public void setSchema(PrpCitemShipSchema iSchema) {
        // The assignments go straight to the fields rather than through this instance's setters,
        // so no ChgDate pass or second setter normalization runs on this side.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.RiskKind = iSchema.getRiskKind();
        this.FleetNo = iSchema.getFleetNo();
        this.ShipCode = iSchema.getShipCode();
        this.ShipCName = iSchema.getShipCName();
        this.ShipEName = iSchema.getShipEName();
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
        // Date fields are copied as the source getters return them, without a new ChgDate pass. A
        // copied date therefore keeps whatever length the source held, rather than being cut to
        // ten characters again.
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
        // MakeDateFlag and RebuildFlag are copied alongside the fields they sit beside, so a copy
        // keeps whatever pairing of flag and values the source held.
        this.MakeDateFlag = iSchema.getMakeDateFlag();
        this.RebuildFlag = iSchema.getRebuildFlag();
        this.FunctionarySailor = iSchema.getFunctionarySailor();
        this.UnderwriterEquip = iSchema.getUnderwriterEquip();
        this.TemporaryStaff = iSchema.getTemporaryStaff();
        this.StartSiteCode = iSchema.getStartSiteCode();
        this.StartSiteName = iSchema.getStartSiteName();
        this.ViaSiteCode = iSchema.getViaSiteCode();
        this.ViaSiteName = iSchema.getViaSiteName();
        this.EndSiteCode = iSchema.getEndSiteCode();
        this.EndSiteName = iSchema.getEndSiteName();
    }

}
