/*
 * Holds one ship item of a policy or endorsement as a flat set of String fields, with a getter and
 * setter for each and a setSchema method that copies a whole instance. Plain setters store their
 * argument after Str.rightTrim, and getters apply Str.rightTrim again when read. Date setters
 * instead run the value through ChgDate.toFormat, store "" for a null or empty result, and
 * otherwise keep the first 10 characters of the trimmed result. setSchema fills this instance from
 * another one through that one's getters. No call order is required: any setter may run at any
 * time, and the last write to a field wins.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String that starts as "", so no field is null until a setter stores what
 * Str.rightTrim or ChgDate returns. Because all state is Strings, instances can pass through Java
 * serialization without extra handling.
 */
public class PrpPitemShipSchema implements Serializable {

	// 批单号
	private String EndorseNo="";
	// 保单号
	private String PolicyNo="";
	// 险类代码
	private String RiskCode="";
	// 险别代码
	private String RiskKind="";
	// 序号
	private String ItemNo="";
	// 船队名称
	private String FleetNo="";
	// 船名代码
	private String ShipCode="";
	// 船名
	private String ShipCName="";
	// 英文船名
	private String ShipEName="";
	// 原船名
	private String OldShipName="";
	// 船舶所有人
	private String ShipOwner="";
	// 原船所有人
	private String OldShipOwner="";
	// 船舶管理人
	private String Associate="";
	// 建造年月
	private String MakeYearMonth="";
	// 建造国别
	private String CountryCode="";
	// 建造厂商
	private String MakeFactory="";
	// 建造船厂
	private String MakeDock="";
	// 建造方式
	private String ShipWayType="";
	// 船舶入级船级
	private String ApplyCriterion="";
	// 建造合同号
	private String MakeContractNo="";
	// 建造开工日期
	private String MakeStartDate="";
	// 建造竣工日期
	private String MakeEndDate="";
	// 预制期(天)
	private String PreBuildCyc="";
	// 船壳
	private String StepHull="";
	// 原船壳
	private String OldStepHull="";
	// 船籍
	private String ShipFlag="";
	// 船舶种类
	private String ShipTypeCode="";
	// 船舶性质
	private String UseNatureCode="";
	// 船舶用途
	private String ShipUsage="";
	// 船舶结构及材料
	private String ShipStruct="";
	// 船舶登记港
	private String RegistrySite="";
	// 船舶总吨位
	private String TonCount="";
	// 船舶净吨位
	private String NetTonCount="";
	// 马力
	private String HorsePower="";
	// 马力单位
	private String PowerUnit="";
	// 船员定额
	private String SeatCount="";
	// 载重吨
	private String LoadTon="";
	// 船长
	private String ShipLength="";
	// 船宽
	private String ShipWidth="";
	// 型深
	private String ShipDepth="";
	// 试运期限
	private String TrySailPeriod="";
	// 试运地区
	private String TrySailArea="";
	// 原籍
	private String ShipPort="";
	// 下水时间
	private String LaunchDate="";
	// 航行区域代码
	private String SailAreaCode="";
	// 航行区域
	private String SailAreaName="";
	// 航行范围
	private String SailScope="";
	// 航行方式代码
	private String SailModeCode="";
	// 航次
	private String Voyage="";
	// 船价
	private String ShipValue="";
	// 溢价比例
	private String IncrementRate="";
	// 溢价金额
	private String IncrementValue="";
	// 币别
	private String Currency="";
	// 停泊期限起期
	private String SuspendStartDate="";
	// 停泊期限止期
	private String SuspendEndDate="";
	// 债权人
	private String MortgageName="";
	// 备注
	private String Remark="";
	// 旗帜
	private String Flag="";
	// 原英文船名
	private String OldShipEName="";
	// 船舶经营人
	private String ShipOperator="";
	// 船舶管理人
	private String ShipManager="";
	// 建造地区
	private String MakeArea="";
	// 改造国别
	private String RebuildCountryCode="";
	// 改造地区
	private String RebuildArea="";
	// 改造船厂
	private String RebuildFactory="";
	// 改造开工日期
	private String RebuildStartDate="";
	// 发动机型号
	private String MachineModel="";
	// 生产日期
	private String ProductDate="";
	// 台数
	private String MachineQuantity="";
	
	// 建造日期标记
	private String MakeDateFlag="";
	// 改造标记
	private String RebuildFlag="";

	// 证书船名
	private String ShipNo="";
	// 证书原船名
	private String OldShipNo="";
	// 证书原船港
	private String OldShipPort="";
	// 证书所有人
	private String CertificateOwner="";
	// 证书船管类型
	private String ManageType="";
	// 证书船管起期
	private String ManageStartDate="";
	// 证书船管止期
	private String ManageEndDate="";
	// 船级起始日期
	private String CheckStartDate="";
	// 船级终止日期
	private String CheckEndDate="";
	// 债务数额
	private String DebtAmount="";
	// 有无抵押
	private String Pledge="";
	// 月平均工资
	private String FunctionarySailor="";
	// 船检设备情况
	private String UnderwriterEquip="";
	// 船上职员人数
	private String TemporaryStaff="";
	// 船坞最后修理日期
	private String DockLastRepearDate="";
	// 开航地代码
	private String StartSiteCode="";
	// 开航地名称
	private String StartSiteName="";
	// 途经地代码
	private String ViaSiteCode="";
	// 途经地名称
	private String ViaSiteName="";
	// 卸航地代码
	private String EndSiteCode="";
	// 卸航地名称
	private String EndSiteName="";

	/**
	 * Sets nothing beyond the field initializers; callers fill the instance afterwards through the
	 * setters or through setSchema.
	 */
	public PrpPitemShipSchema() {
	}
	/**
	 * Stores the argument after Str.rightTrim. Every setter below that is not a date setter
	 * follows this same single-step pattern, with no length, format or range check.
	 */
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	/**
	 * Trims again at read time, so callers get a right-trimmed value whether the field was filled
	 * by a setter, by setSchema, or still holds its initial "".
	 */
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}
	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}
	public void setFleetNo(String FleetNo) {
		this.FleetNo = Str.rightTrim(FleetNo);
	}
	public String getFleetNo() {
		return Str.rightTrim(FleetNo);
	}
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
	 * Year-and-month is kept as plain text through Str.rightTrim; unlike the date fields it does
	 * not go through ChgDate and is not cut to 10 characters.
	 */
	public void setMakeYearMonth(String MakeYearMonth) {
		this.MakeYearMonth = Str.rightTrim(MakeYearMonth);
	}
	public String getMakeYearMonth() {
		return Str.rightTrim(MakeYearMonth);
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
	public void setShipWayType(String ShipWayType) {
		this.ShipWayType = Str.rightTrim(ShipWayType);
	}
	public String getShipWayType() {
		return Str.rightTrim(ShipWayType);
	}
	public void setApplyCriterion(String ApplyCriterion) {
		this.ApplyCriterion = Str.rightTrim(ApplyCriterion);
	}
	public String getApplyCriterion() {
		return Str.rightTrim(ApplyCriterion);
	}
	public void setMakeContractNo(String MakeContractNo) {
		this.MakeContractNo = Str.rightTrim(MakeContractNo);
	}
	public String getMakeContractNo() {
		return Str.rightTrim(MakeContractNo);
	}
	/**
	 * Date setter: formats with ChgDate, then stores either "" or the first 10 characters of the
	 * trimmed result. The same steps are repeated in each date setter below, so a change to this
	 * rule has to be made in each of them.
	 */
	public void setMakeStartDate(String MakeStartDate) {
		// A new ChgDate is made on each call, so nothing is shared or carried over between calls
		// or between fields.
		ChgDate chgDate = new ChgDate();
		// The parameter is overwritten with the formatted result, so the raw input is not kept
		// anywhere in this object.
		MakeStartDate = chgDate.toFormat(MakeStartDate);
		// The null test comes first so that length() is never called on null; a null or empty
		// formatted value clears the field to "".
		if (MakeStartDate == null || MakeStartDate.length() == 0)
			this.MakeStartDate = "";
		else
			this.MakeStartDate = MakeStartDate.trim().substring(0, 10);
	}
	/**
	 * The stored date has already been trimmed and cut, so rightTrim here only keeps the read path
	 * the same as for the other fields.
	 */
	public String getMakeStartDate() {
		return Str.rightTrim(MakeStartDate);
	}
	/**
	 * Uses the same steps as the start date, but neither setter compares the two values; whether
	 * the end date comes after the start date is left to callers.
	 */
	public void setMakeEndDate(String MakeEndDate) {
		ChgDate chgDate = new ChgDate();
		MakeEndDate = chgDate.toFormat(MakeEndDate);
		if (MakeEndDate == null || MakeEndDate.length() == 0)
			this.MakeEndDate = "";
		else
			this.MakeEndDate = MakeEndDate.trim().substring(0, 10);
	}
	public String getMakeEndDate() {
		return Str.rightTrim(MakeEndDate);
	}
	public void setPreBuildCyc(String PreBuildCyc) {
		this.PreBuildCyc = Str.rightTrim(PreBuildCyc);
	}
	public String getPreBuildCyc() {
		return Str.rightTrim(PreBuildCyc);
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
	public void setShipTypeCode(String ShipTypeCode) {
		this.ShipTypeCode = Str.rightTrim(ShipTypeCode);
	}
	public String getShipTypeCode() {
		return Str.rightTrim(ShipTypeCode);
	}
	public void setUseNatureCode(String UseNatureCode) {
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}
	public String getUseNatureCode() {
		return Str.rightTrim(UseNatureCode);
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
	 * Gross and net tonnage are separate text fields; neither setter derives or checks one against
	 * the other.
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
	 * Horse power and its unit are set independently, so a caller changing one must set the other
	 * itself if the pair is to stay consistent.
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
	public void setTrySailPeriod(String TrySailPeriod) {
		this.TrySailPeriod = Str.rightTrim(TrySailPeriod);
	}
	public String getTrySailPeriod() {
		return Str.rightTrim(TrySailPeriod);
	}
	public void setTrySailArea(String TrySailArea) {
		this.TrySailArea = Str.rightTrim(TrySailArea);
	}
	public String getTrySailArea() {
		return Str.rightTrim(TrySailArea);
	}
	public void setShipPort(String ShipPort) {
		this.ShipPort = Str.rightTrim(ShipPort);
	}
	public String getShipPort() {
		return Str.rightTrim(ShipPort);
	}
	/**
	 * Launch date follows the same ChgDate format, empty-check and 10-character cut as the build
	 * dates.
	 */
	public void setLaunchDate(String LaunchDate) {
		ChgDate chgDate = new ChgDate();
		LaunchDate = chgDate.toFormat(LaunchDate);
		if (LaunchDate == null || LaunchDate.length() == 0)
			this.LaunchDate = "";
		else
			this.LaunchDate = LaunchDate.trim().substring(0, 10);
	}
	public String getLaunchDate() {
		return Str.rightTrim(LaunchDate);
	}
	public void setSailAreaCode(String SailAreaCode) {
		this.SailAreaCode = Str.rightTrim(SailAreaCode);
	}
	public String getSailAreaCode() {
		return Str.rightTrim(SailAreaCode);
	}
	public void setSailAreaName(String SailAreaName) {
		this.SailAreaName = Str.rightTrim(SailAreaName);
	}
	public String getSailAreaName() {
		return Str.rightTrim(SailAreaName);
	}
	public void setSailScope(String SailScope) {
		this.SailScope = Str.rightTrim(SailScope);
	}
	public String getSailScope() {
		return Str.rightTrim(SailScope);
	}
	public void setSailModeCode(String SailModeCode) {
		this.SailModeCode = Str.rightTrim(SailModeCode);
	}
	public String getSailModeCode() {
		return Str.rightTrim(SailModeCode);
	}
	public void setVoyage(String Voyage) {
		this.Voyage = Str.rightTrim(Voyage);
	}
	public String getVoyage() {
		return Str.rightTrim(Voyage);
	}
	/**
	 * The ship value is held as text like every other field; any numeric parsing or arithmetic
	 * happens outside this class.
	 */
	public void setShipValue(String ShipValue) {
		this.ShipValue = Str.rightTrim(ShipValue);
	}
	public String getShipValue() {
		return Str.rightTrim(ShipValue);
	}
	/**
	 * The rate and the amount of the increment are stored independently; setting the rate does not
	 * recompute IncrementValue, nor the other way round.
	 */
	public void setIncrementRate(String IncrementRate) {
		this.IncrementRate = Str.rightTrim(IncrementRate);
	}
	public String getIncrementRate() {
		return Str.rightTrim(IncrementRate);
	}
	public void setIncrementValue(String IncrementValue) {
		this.IncrementValue = Str.rightTrim(IncrementValue);
	}
	public String getIncrementValue() {
		return Str.rightTrim(IncrementValue);
	}
	/**
	 * The currency is stored apart from the amounts, so nothing here ties ShipValue or
	 * IncrementValue to a currency.
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	/**
	 * Start of the suspend period, using the ChgDate format, empty-check and 10-character cut of
	 * the other date setters.
	 */
	public void setSuspendStartDate(String SuspendStartDate) {
		ChgDate chgDate = new ChgDate();
		SuspendStartDate = chgDate.toFormat(SuspendStartDate);
		if (SuspendStartDate == null || SuspendStartDate.length() == 0)
			this.SuspendStartDate = "";
		else
			this.SuspendStartDate = SuspendStartDate.trim().substring(0, 10);
	}
	public String getSuspendStartDate() {
		return Str.rightTrim(SuspendStartDate);
	}
	/**
	 * End of the suspend period. The same cut applies, and it is stored without comparison to
	 * SuspendStartDate.
	 */
	public void setSuspendEndDate(String SuspendEndDate) {
		ChgDate chgDate = new ChgDate();
		SuspendEndDate = chgDate.toFormat(SuspendEndDate);
		if (SuspendEndDate == null || SuspendEndDate.length() == 0)
			this.SuspendEndDate = "";
		else
			this.SuspendEndDate = SuspendEndDate.trim().substring(0, 10);
	}
	public String getSuspendEndDate() {
		return Str.rightTrim(SuspendEndDate);
	}
	public void setMortgageName(String MortgageName) {
		this.MortgageName = Str.rightTrim(MortgageName);
	}
	public String getMortgageName() {
		return Str.rightTrim(MortgageName);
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
	public void setOldShipEName(String OldShipEName) {
		this.OldShipEName = Str.rightTrim(OldShipEName);
	}
	public String getOldShipEName() {
		return Str.rightTrim(OldShipEName);
	}
	public void setShipOperator(String ShipOperator) {
		this.ShipOperator = Str.rightTrim(ShipOperator);
	}
	public String getShipOperator() {
		return Str.rightTrim(ShipOperator);
	}
	public void setShipManager(String ShipManager) {
		this.ShipManager = Str.rightTrim(ShipManager);
	}
	public String getShipManager() {
		return Str.rightTrim(ShipManager);
	}
	public void setMakeArea(String MakeArea) {
		this.MakeArea = Str.rightTrim(MakeArea);
	}
	public String getMakeArea() {
		return Str.rightTrim(MakeArea);
	}
	public void setRebuildCountryCode(String RebuildCountryCode) {
		this.RebuildCountryCode = Str.rightTrim(RebuildCountryCode);
	}
	public String getRebuildCountryCode() {
		return Str.rightTrim(RebuildCountryCode);
	}
	public void setRebuildArea(String RebuildArea) {
		this.RebuildArea = Str.rightTrim(RebuildArea);
	}
	public String getRebuildArea() {
		return Str.rightTrim(RebuildArea);
	}
	public void setRebuildFactory(String RebuildFactory) {
		this.RebuildFactory = Str.rightTrim(RebuildFactory);
	}
	public String getRebuildFactory() {
		return Str.rightTrim(RebuildFactory);
	}
	/**
	 * The rebuild start date uses the date pipeline; RebuildCountryCode, RebuildArea and
	 * RebuildFactory above it are plain trimmed text.
	 */
	public void setRebuildStartDate(String RebuildStartDate) {
		ChgDate chgDate = new ChgDate();
		RebuildStartDate = chgDate.toFormat(RebuildStartDate);
		if (RebuildStartDate == null || RebuildStartDate.length() == 0)
			this.RebuildStartDate = "";
		else
			this.RebuildStartDate = RebuildStartDate.trim().substring(0, 10);
	}
	public String getRebuildStartDate() {
		return Str.rightTrim(RebuildStartDate);
	}
	public void setMachineModel(String MachineModel) {
		this.MachineModel = Str.rightTrim(MachineModel);
	}
	public String getMachineModel() {
		return Str.rightTrim(MachineModel);
	}
	/**
	 * Production date is handled as a date even though MachineModel and MachineQuantity around it
	 * are plain text.
	 */
	public void setProductDate(String ProductDate) {
		ChgDate chgDate = new ChgDate();
		ProductDate = chgDate.toFormat(ProductDate);
		if (ProductDate == null || ProductDate.length() == 0)
			this.ProductDate = "";
		else
			this.ProductDate = ProductDate.trim().substring(0, 10);
	}
	public String getProductDate() {
		return Str.rightTrim(ProductDate);
	}
	/**
	 * The quantity is stored as text, so no count or range check applies here.
	 */
	public void setMachineQuantity(String MachineQuantity) {
		this.MachineQuantity = Str.rightTrim(MachineQuantity);
	}
	public String getMachineQuantity() {
		return Str.rightTrim(MachineQuantity);
	}
	/**
	 * From here on each getter precedes its setter; the order of the methods has no effect on
	 * behaviour.
	 */
	public String getCertificateOwner() {
		return Str.rightTrim(CertificateOwner);
	}
	/**
	 * The parameter name starts with a lower-case letter, so the unqualified name on the left is
	 * the field and no this. prefix is needed.
	 */
	public void setCertificateOwner(String certificateOwner) {
		CertificateOwner = Str.rightTrim(certificateOwner);
	}
	public String getCheckEndDate() {
		return Str.rightTrim(CheckEndDate);
	}
	/**
	 * A date setter with a lower-case parameter, so the bare CheckEndDate refers to the field.
	 * Otherwise it follows the same ChgDate, empty-check and 10-character steps.
	 */
	public void setCheckEndDate(String checkEndDate) {
		ChgDate chgDate = new ChgDate();
		checkEndDate = chgDate.toFormat(checkEndDate);
		if (checkEndDate == null || checkEndDate.length() == 0)
			CheckEndDate = "";
		else
			CheckEndDate = checkEndDate.trim().substring(0, 10);
	}
	public String getCheckStartDate() {
		return Str.rightTrim(CheckStartDate);
	}
	/**
	 * Same date steps as CheckEndDate, with no check that the start precedes the end.
	 */
	public void setCheckStartDate(String checkStartDate) {
		ChgDate chgDate = new ChgDate();
		checkStartDate = chgDate.toFormat(checkStartDate);
		if (checkStartDate == null || checkStartDate.length() == 0)
			CheckStartDate = "";
		else
			CheckStartDate = checkStartDate.trim().substring(0, 10);
	}
	/**
	 * The debt amount is text through Str.rightTrim, like the other amounts, and is not parsed.
	 */
	public String getDebtAmount() {
		return Str.rightTrim(DebtAmount);
	}
	public void setDebtAmount(String debtAmount) {
		DebtAmount = Str.rightTrim(debtAmount);
	}
	public String getDockLastRepearDate() {
		return Str.rightTrim(DockLastRepearDate);
	}
	/**
	 * Date steps as above; a formatted value shorter than 10 characters after trimming throws and
	 * leaves the previous value in place.
	 */
	public void setDockLastRepearDate(String dockLastRepearDate) {
		ChgDate chgDate = new ChgDate();
		dockLastRepearDate = chgDate.toFormat(dockLastRepearDate);
		if (dockLastRepearDate == null || dockLastRepearDate.length() == 0)
			DockLastRepearDate = "";
		else
			DockLastRepearDate = dockLastRepearDate.trim().substring(0, 10);
	}
	public String getEndSiteCode() {
		return Str.rightTrim(EndSiteCode);
	}
	public void setEndSiteCode(String endSiteCode) {
		EndSiteCode = Str.rightTrim(endSiteCode);
	}
	public String getEndSiteName() {
		return Str.rightTrim(EndSiteName);
	}
	public void setEndSiteName(String endSiteName) {
		EndSiteName = Str.rightTrim(endSiteName);
	}
	public String getFunctionarySailor() {
		return Str.rightTrim(FunctionarySailor);
	}
	public void setFunctionarySailor(String functionarySailor) {
		FunctionarySailor = Str.rightTrim(functionarySailor);
	}
	public String getMakeDateFlag() {
		return Str.rightTrim(MakeDateFlag);
	}
	public void setMakeDateFlag(String makeDateFlag) {
		MakeDateFlag = Str.rightTrim(makeDateFlag);
	}
	public String getManageEndDate() {
		return Str.rightTrim(ManageEndDate);
	}
	/**
	 * The management end date goes through the shared date steps, independent of ManageStartDate.
	 */
	public void setManageEndDate(String manageEndDate) {
		ChgDate chgDate = new ChgDate();
		manageEndDate = chgDate.toFormat(manageEndDate);
		if (manageEndDate == null || manageEndDate.length() == 0)
			ManageEndDate = "";
		else
			ManageEndDate = manageEndDate.trim().substring(0, 10);
	}
	public String getManageStartDate() {
		return Str.rightTrim(ManageStartDate);
	}
	/**
	 * The management start date uses the same ChgDate, empty-check and substring steps.
	 */
	public void setManageStartDate(String manageStartDate) {
		ChgDate chgDate = new ChgDate();
		manageStartDate = chgDate.toFormat(manageStartDate);
		if (manageStartDate == null || manageStartDate.length() == 0)
			ManageStartDate = "";
		else
			ManageStartDate = manageStartDate.trim().substring(0, 10);
	}
	public String getManageType() {
		return Str.rightTrim(ManageType);
	}
	/**
	 * Stored as trimmed text; this class applies no fixed set of allowed codes.
	 */
	public void setManageType(String manageType) {
		ManageType = Str.rightTrim(manageType);
	}
	public String getOldShipNo() {
		return Str.rightTrim(OldShipNo);
	}
	public void setOldShipNo(String oldShipNo) {
		OldShipNo = Str.rightTrim(oldShipNo);
	}
	public String getOldShipPort() {
		return Str.rightTrim(OldShipPort);
	}
	public void setOldShipPort(String oldShipPort) {
		OldShipPort = Str.rightTrim(oldShipPort);
	}
	public String getPledge() {
		return Str.rightTrim(Pledge);
	}
	/**
	 * Stored as trimmed text with no restriction to particular values.
	 */
	public void setPledge(String pledge) {
		Pledge = Str.rightTrim(pledge);
	}
	public String getRebuildFlag() {
		return Str.rightTrim(RebuildFlag);
	}
	public void setRebuildFlag(String rebuildFlag) {
		RebuildFlag = Str.rightTrim(rebuildFlag);
	}
	public String getShipNo() {
		return Str.rightTrim(ShipNo);
	}
	public void setShipNo(String shipNo) {
		ShipNo = Str.rightTrim(shipNo);
	}
	public String getStartSiteCode() {
		return Str.rightTrim(StartSiteCode);
	}
	public void setStartSiteCode(String startSiteCode) {
		StartSiteCode = Str.rightTrim(startSiteCode);
	}
	public String getStartSiteName() {
		return Str.rightTrim(StartSiteName);
	}
	public void setStartSiteName(String startSiteName) {
		StartSiteName = Str.rightTrim(startSiteName);
	}
	public String getTemporaryStaff() {
		return Str.rightTrim(TemporaryStaff);
	}
	public void setTemporaryStaff(String temporaryStaff) {
		TemporaryStaff = Str.rightTrim(temporaryStaff);
	}
	public String getUnderwriterEquip() {
		return Str.rightTrim(UnderwriterEquip);
	}
	public void setUnderwriterEquip(String underwriterEquip) {
		UnderwriterEquip = Str.rightTrim(underwriterEquip);
	}
	public String getViaSiteCode() {
		return Str.rightTrim(ViaSiteCode);
	}
	public void setViaSiteCode(String viaSiteCode) {
		ViaSiteCode = Str.rightTrim(viaSiteCode);
	}
	public String getViaSiteName() {
		return Str.rightTrim(ViaSiteName);
	}
	public void setViaSiteName(String viaSiteName) {
		ViaSiteName = Str.rightTrim(viaSiteName);
	}
	/**
	 * Overwrites every field of this instance with the value returned by the matching getter of
	 * iSchema, so each value reaches this object right-trimmed. iSchema itself is only read. If
	 * iSchema is null, the first getter call throws NullPointerException before any field here has
	 * changed.
	 */
	public void setSchema(PrpPitemShipSchema iSchema){
		this.EndorseNo=iSchema.getEndorseNo();
		this.PolicyNo=iSchema.getPolicyNo();
		this.RiskCode=iSchema.getRiskCode();
		this.RiskKind=iSchema.getRiskKind();
		// Writes the copied RiskKind to standard output on every call, so each copy adds one line
		// to that stream.
		System.out.println("pg riskkind is ===="+this.RiskKind);
		this.ItemNo=iSchema.getItemNo();
		this.FleetNo=iSchema.getFleetNo();
		this.ShipCode=iSchema.getShipCode();
		this.ShipCName=iSchema.getShipCName();
		this.ShipEName=iSchema.getShipEName();
		this.OldShipName=iSchema.getOldShipName();
		this.ShipOwner=iSchema.getShipOwner();
		this.OldShipOwner=iSchema.getOldShipOwner();
		this.Associate=iSchema.getAssociate();
		this.MakeYearMonth=iSchema.getMakeYearMonth();
		this.CountryCode=iSchema.getCountryCode();
		this.MakeFactory=iSchema.getMakeFactory();
		this.MakeDock=iSchema.getMakeDock();
		this.ShipWayType=iSchema.getShipWayType();
		this.ApplyCriterion=iSchema.getApplyCriterion();
		this.MakeContractNo=iSchema.getMakeContractNo();
		// Date fields are assigned directly rather than through their setters, so ChgDate
		// formatting and the 10-character cut are not applied again. The source value was already
		// processed by the source's own setter when it was stored.
		this.MakeStartDate=iSchema.getMakeStartDate();
		this.MakeEndDate=iSchema.getMakeEndDate();
		this.PreBuildCyc=iSchema.getPreBuildCyc();
		this.StepHull=iSchema.getStepHull();
		this.OldStepHull=iSchema.getOldStepHull();
		this.ShipFlag=iSchema.getShipFlag();
		this.ShipTypeCode=iSchema.getShipTypeCode();
		this.UseNatureCode=iSchema.getUseNatureCode();
		this.ShipUsage=iSchema.getShipUsage();
		this.ShipStruct=iSchema.getShipStruct();
		this.RegistrySite=iSchema.getRegistrySite();
		this.TonCount=iSchema.getTonCount();
		this.NetTonCount=iSchema.getNetTonCount();
		this.HorsePower=iSchema.getHorsePower();
		this.PowerUnit=iSchema.getPowerUnit();
		this.SeatCount=iSchema.getSeatCount();
		this.LoadTon=iSchema.getLoadTon();
		this.ShipLength=iSchema.getShipLength();
		this.ShipWidth=iSchema.getShipWidth();
		this.ShipDepth=iSchema.getShipDepth();
		this.TrySailPeriod=iSchema.getTrySailPeriod();
		this.TrySailArea=iSchema.getTrySailArea();
		this.ShipPort=iSchema.getShipPort();
		this.LaunchDate=iSchema.getLaunchDate();
		this.SailAreaCode=iSchema.getSailAreaCode();
		this.SailAreaName=iSchema.getSailAreaName();
		this.SailScope=iSchema.getSailScope();
		this.SailModeCode=iSchema.getSailModeCode();
		this.Voyage=iSchema.getVoyage();
		this.ShipValue=iSchema.getShipValue();
		this.IncrementRate=iSchema.getIncrementRate();
		this.IncrementValue=iSchema.getIncrementValue();
		this.Currency=iSchema.getCurrency();
		this.SuspendStartDate=iSchema.getSuspendStartDate();
		this.SuspendEndDate=iSchema.getSuspendEndDate();
		this.MortgageName=iSchema.getMortgageName();
		this.Remark=iSchema.getRemark();
		this.Flag=iSchema.getFlag();
		this.OldShipEName=iSchema.getOldShipEName();
		this.ShipOperator=iSchema.getShipOperator();
		this.ShipManager=iSchema.getShipManager();
		this.MakeArea=iSchema.getMakeArea();
		this.RebuildCountryCode=iSchema.getRebuildCountryCode();
		this.RebuildArea=iSchema.getRebuildArea();
		this.RebuildFactory=iSchema.getRebuildFactory();
		this.RebuildStartDate=iSchema.getRebuildStartDate();
		this.MachineModel=iSchema.getMachineModel();
		this.ProductDate=iSchema.getProductDate();
		this.MachineQuantity=iSchema.getMachineQuantity();
		// The certificate, management, class-check and site fields are copied in an order
		// different from their declarations; no assignment depends on another, so the order does
		// not matter.
		this.ShipNo=iSchema.getShipNo();
		this.OldShipNo=iSchema.getOldShipNo();
		this.OldShipPort=iSchema.getOldShipPort();
		this.CertificateOwner=iSchema.getCertificateOwner();
		this.ManageType=iSchema.getManageType();
		this.ManageStartDate=iSchema.getManageStartDate();
		this.ManageEndDate=iSchema.getManageEndDate();
		this.CheckStartDate=iSchema.getCheckStartDate();
		this.CheckEndDate=iSchema.getCheckEndDate();
		this.DebtAmount=iSchema.getDebtAmount();
		this.Pledge=iSchema.getPledge();
		this.DockLastRepearDate=iSchema.getDockLastRepearDate();
		this.MakeDateFlag=iSchema.getMakeDateFlag();
		this.RebuildFlag=iSchema.getRebuildFlag();
		this.FunctionarySailor=iSchema.getFunctionarySailor();
		this.UnderwriterEquip=iSchema.getUnderwriterEquip();
		this.TemporaryStaff=iSchema.getTemporaryStaff();
		this.StartSiteCode=iSchema.getStartSiteCode();
		this.StartSiteName=iSchema.getStartSiteName();
		this.ViaSiteCode=iSchema.getViaSiteCode();
		this.ViaSiteName=iSchema.getViaSiteName();
		this.EndSiteCode=iSchema.getEndSiteCode();
		// After this last assignment, every field of this instance holds the getter result of
		// iSchema. A field added to the class must also be added here, or it keeps its old value
		// when copying.
		this.EndSiteName=iSchema.getEndSiteName();
	}
}
