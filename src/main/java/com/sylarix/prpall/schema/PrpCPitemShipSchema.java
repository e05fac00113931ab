/*
 * Holds the details of one insured ship as a flat set of string fields, each with a matching
 * setter and getter. Plain setters store the argument after passing it through Str.rightTrim, and
 * every getter passes the stored value through Str.rightTrim again, so values pick up the same
 * treatment on the way in and on the way out. Date setters instead run the argument through a
 * newly built ChgDate's toFormat, then trim and keep only the first ten characters, storing an
 * empty string when the formatted value is null or empty. setSchema fills every field of this
 * object from another instance by calling that instance's getters. No call order is required, and
 * each field stays an empty string until it is set.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Subclass of PrpTitemShipSchema that declares its own private copies of the ship fields; every
 * accessor and setSchema in this class read and write these private fields, not anything held by
 * the superclass.
 */
public class PrpCPitemShipSchema extends PrpTitemShipSchema implements Serializable{
	/** Pk项 */
	private String PolicyNo = "";	// 保单号
	private String RiskCode = "";	// 险种代码
	private String ItemNo = "";	// 子险代码
	private String RiskKind = "";	// 险种类型
	private String FleetNo = "";	// 船队编号
	private String ShipCode = "";	// 标的代码
	private String ShipCName = "";	// 船舶中文名称
	private String ShipEName = "";	// 船舶英文名称
	private String OldShipName = "";	// 船舶原用名
	private String ShipOwner = "";	// 船舶所有人
	private String OldShipOwner = "";	// 船舶原所有人
	private String Associate = "";	// 船舶关系人
	/**
	 * Unlike the fields handled by ChgDate further down, this one goes through a plain setter, so
	 * its text is stored as given apart from right-trimming, with no reformatting and no
	 * ten-character cut.
	 */
	private String MakeYearMonth = "";	// 船舶建造年月
	private String CountryCode = "";	// 船舶所属国别
	private String MakeFactory = "";	// 船舶建造厂
	private String MakeDock = "";	// 船舶建造船坞
	private String ShipWayType = "";	// 建造工艺
	private String ApplyCriterion = "";	// 适用规范
	private String MakeContractNo = "";	// 建造合同号
	/**
	 * Through its setter this field ends up either empty or exactly ten characters long, and the
	 * same holds for the other fields whose setters use ChgDate.
	 */
	private String MakeStartDate = "";	// 开工日期
	private String MakeEndDate = "";	// 完工日期
	private String PreBuildCyc = "";	// 定型后建造周期
	private String StepHull = "";	// 本次梯级船体
	private String OldStepHull = "";	// 原梯级船体
	private String ShipFlag = "";	// 船舶旗籍
	private String ShipTypeCode = "";	// 船舶种类
	private String UseNatureCode = "";	// 用途性质
	private String ShipUsage = "";	// 船舶用途
	private String ShipStruct = "";	// 船舶构造
	private String RegistrySite = "";	// 船籍港
	/**
	 * The tonnage, power, size and count fields are kept as text; their setters do no parsing or
	 * range checks, so non-numeric, zero or negative input is stored unchanged apart from
	 * right-trimming.
	 */
	private String TonCount = "";	// 总吨
	private String NetTonCount = "";	// 净吨
	private String HorsePower = "";	// 功率
	private String PowerUnit = "";	// 功率单位
	private String SeatCount = "";	// 座位数
	private String LoadTon = "";	// 载重量
	private String ShipLength = "";	// 船长
	private String ShipWidth = "";	// 船宽
	private String ShipDepth = "";	// 船深
	private String TrySailPeriod = "";	// 试航周期
	private String TrySailArea = "";	// 试航海域
	private String ShipPort = "";	// 出厂港口
	private String LaunchDate = "";	// 起运日期
	private String SailAreaCode = "";	// 航行区域编码
	private String SailAreaName = "";	// 航行区域名称
	private String SailScope = "";	// 航行范围名称
	private String SailModeCode = "";	// 航行方式编码
	private String Voyage = "";	// 航次
	private String ShipValue = "";	// 船价
	private String IncrementRate = "";	// 加成率（%）
	private String IncrementValue = "";	// 加成值
	private String Currency = "";	// 币别
	private String SuspendStartDate = "";	// 停运起始日
	private String SuspendEndDate = "";	// 停运终止日
	private String MortgageName = "";	// 抵押权人名称
	private String Remark = "";	// 备注
	private String Flag = "";	// 本地外地标志
	private String OldShipEName = "";	// 原船舶拉丁文名称
	private String ShipOperator = "";	// 船舶经营人
	private String ShipManager = "";	// 船舶管理人
	private String MakeArea = "";	// 地区
	private String RebuildCountryCode = "";	// 重建国别
	private String RebuildArea = "";	// 重建地区
	private String RebuildFactory = "";	// 重建厂
	private String RebuildStartDate = "";	// 重建开工日
	private String MachineModel = "";	// 主机型号
	private String ProductDate = "";	// 生产日期
	private String MachineQuantity = "";	// 主机数量
	private String ShipNo = "";	// 船舶识别号
	private String OldShipNo = "";	// 原船号
	private String OldShipPort = "";	// 原船旗籍
	private String CertificateOwner = "";	// 船舶证书持有人
	private String ManageType = "";	// 管理方式
	private String ManageStartDate = "";	// 管理开始日
	private String ManageEndDate = "";	// 管理结束日
	private String CheckStartDate = "";	// 检验开始日
	private String CheckEndDate = "";	// 检验结束日
	private String DebtAmount = "";	// 欠款金额
	private String Pledge = "";	// 抵押情况
	private String DockLastRepearDate = "";	// 坞修保险最后修理日期
	private String MakeDateFlag = "";	// 日期  设置标志
	private String RebuildFlag = "";	// 是否重建
	private String FunctionarySailor = "";	// 随行海员对应的险种/总监险种
	private String UnderwriterEquip = "";	// 承保设备应的险种/总监险种
	private String TemporaryStaff = "";	// 临时工对应的险种/总监险种
	private String StartSiteCode = "";	// 起运地编码
	private String StartSiteName = "";	// 起运地名称
	private String ViaSiteCode = "";	// 中转地编码
	private String ViaSiteName = "";	// 中转地名称
	private String EndSiteCode = "";	// 目的地编码
	private String EndSiteName = "";	// 目的地名称
	/**
	 * Like every plain setter here, this one stores the right-trimmed argument and nothing else;
	 * there is no validation or lookup of the policy number.
	 */
	public void setPolicyNo(String PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	/**
	 * Trims again on read. This matters because setSchema writes fields directly rather than
	 * through the setters, and the read-side trim still applies to whatever it stored.
	 */
	public String getPolicyNo(){
		return Str.rightTrim(PolicyNo);
	}
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return Str.rightTrim(RiskCode);
	}
	public void setItemNo(String ItemNo){
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	public String getItemNo(){
		return Str.rightTrim(ItemNo);
	}
	public void setRiskKind(String RiskKind){
		this.RiskKind = Str.rightTrim(RiskKind);
	}
	public String getRiskKind(){
		return Str.rightTrim(RiskKind);
	}
	public void setFleetNo(String FleetNo){
		this.FleetNo = Str.rightTrim(FleetNo);
	}
	public String getFleetNo(){
		return Str.rightTrim(FleetNo);
	}
	public void setShipCode(String ShipCode){
		this.ShipCode = Str.rightTrim(ShipCode);
	}
	public String getShipCode(){
		return Str.rightTrim(ShipCode);
	}
	
	/**
	 * The Chinese and English names are separate fields; setting one neither fills nor clears the
	 * other, and the same goes for OldShipName and OldShipEName.
	 */
	public void setShipCName(String ShipCName){
		this.ShipCName = Str.rightTrim(ShipCName);
	}
	public String getShipCName(){
		return Str.rightTrim(ShipCName);
	}
	public void setShipEName(String ShipEName){
		this.ShipEName = Str.rightTrim(ShipEName);
	}
	public String getShipEName(){
		return Str.rightTrim(ShipEName);
	}
	public void setOldShipName(String OldShipName){
		this.OldShipName = Str.rightTrim(OldShipName);
	}
	public String getOldShipName(){
		return Str.rightTrim(OldShipName);
	}
	public void setShipOwner(String ShipOwner){
		this.ShipOwner = Str.rightTrim(ShipOwner);
	}
	public String getShipOwner(){
		return Str.rightTrim(ShipOwner);
	}
	public void setOldShipOwner(String OldShipOwner){
		this.OldShipOwner = Str.rightTrim(OldShipOwner);
	}
	public String getOldShipOwner(){
		return Str.rightTrim(OldShipOwner);
	}
	public void setAssociate(String Associate){
		this.Associate = Str.rightTrim(Associate);
	}
	public String getAssociate(){
		return Str.rightTrim(Associate);
	}
	public void setMakeYearMonth(String MakeYearMonth){
		this.MakeYearMonth = Str.rightTrim(MakeYearMonth);
	}
	public String getMakeYearMonth(){
		return Str.rightTrim(MakeYearMonth);
	}
	/**
	 * Country codes are stored as text with no lookup against any code table, so an unknown code
	 * is accepted as readily as a known one.
	 */
	public void setCountryCode(String CountryCode){
		this.CountryCode = Str.rightTrim(CountryCode);
	}
	public String getCountryCode(){
		return Str.rightTrim(CountryCode);
	}
	public void setMakeFactory(String MakeFactory){
		this.MakeFactory = Str.rightTrim(MakeFactory);
	}
	public String getMakeFactory(){
		return Str.rightTrim(MakeFactory);
	}
	public void setMakeDock(String MakeDock){
		this.MakeDock = Str.rightTrim(MakeDock);
	}
	public String getMakeDock(){
		return Str.rightTrim(MakeDock);
	}
	public void setShipWayType(String ShipWayType){
		this.ShipWayType = Str.rightTrim(ShipWayType);
	}
	public String getShipWayType(){
		return Str.rightTrim(ShipWayType);
	}
	public void setApplyCriterion(String ApplyCriterion){
		this.ApplyCriterion = Str.rightTrim(ApplyCriterion);
	}
	public String getApplyCriterion(){
		return Str.rightTrim(ApplyCriterion);
	}
	public void setMakeContractNo(String MakeContractNo){
		this.MakeContractNo = Str.rightTrim(MakeContractNo);
	}
	public String getMakeContractNo(){
		return Str.rightTrim(MakeContractNo);
	}
	/**
	 * Each call builds its own ChgDate, so no formatter state carries over between calls. The
	 * converted text, not the raw argument, decides whether the field is filled or cleared.
	 */
	public void setMakeStartDate(String MakeStartDate){
		ChgDate chgDate = new ChgDate();
		// Reassigning the parameter to the formatted text means the name now refers to the local
		// copy and hides the field, which is why the assignments below must use this to reach the
		// field.
		MakeStartDate = chgDate.toFormat( MakeStartDate);
		// A null or empty formatted value clears the field to an empty string. Otherwise trim runs
		// before the cut, so leading blanks do not use up the ten kept characters: two leading
		// spaces plus twelve characters trim to twelve, of which the first ten are kept. A trimmed
		// value shorter than ten characters makes substring throw StringIndexOutOfBoundsException,
		// and the field then keeps its previous value.
		if (MakeStartDate!=null &&MakeStartDate.length()!=0)
			this.MakeStartDate=MakeStartDate.trim().substring(0,10);
		else
			this.MakeStartDate="";
	}
	/**
	 * Right-trims once more on read, although the setter has already stored either a trimmed
	 * ten-character value or an empty string.
	 */
	public String getMakeStartDate(){
		return Str.rightTrim(MakeStartDate);
	}
	/**
	 * Same sequence as setMakeStartDate: format, test for null or empty, trim, then keep ten
	 * characters.
	 */
	public void setMakeEndDate(String MakeEndDate){
		ChgDate chgDate = new ChgDate();
		// The parameter hides the field once it is reassigned, so only this.MakeEndDate below
		// writes to the field.
		MakeEndDate = chgDate.toFormat( MakeEndDate);
		if (MakeEndDate!=null &&MakeEndDate.length()!=0)
			this.MakeEndDate=MakeEndDate.trim().substring(0,10);
		else
			this.MakeEndDate="";
	}
	public String getMakeEndDate(){
		return Str.rightTrim(MakeEndDate);
	}
	public void setPreBuildCyc(String PreBuildCyc){
		this.PreBuildCyc = Str.rightTrim(PreBuildCyc);
	}
	public String getPreBuildCyc(){
		return Str.rightTrim(PreBuildCyc);
	}
	/**
	 * The current and previous step-hull values are independent fields; setting StepHull does not
	 * move the old value into OldStepHull.
	 */
	public void setStepHull(String StepHull){
		this.StepHull = Str.rightTrim(StepHull);
	}
	public String getStepHull(){
		return Str.rightTrim(StepHull);
	}
	public void setOldStepHull(String OldStepHull){
		this.OldStepHull = Str.rightTrim(OldStepHull);
	}
	public String getOldStepHull(){
		return Str.rightTrim(OldStepHull);
	}
	public void setShipFlag(String ShipFlag){
		this.ShipFlag = Str.rightTrim(ShipFlag);
	}
	public String getShipFlag(){
		return Str.rightTrim(ShipFlag);
	}
	public void setShipTypeCode(String ShipTypeCode){
		this.ShipTypeCode = Str.rightTrim(ShipTypeCode);
	}
	public String getShipTypeCode(){
		return Str.rightTrim(ShipTypeCode);
	}
	public void setUseNatureCode(String UseNatureCode){
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}
	public String getUseNatureCode(){
		return Str.rightTrim(UseNatureCode);
	}
	public void setShipUsage(String ShipUsage){
		this.ShipUsage = Str.rightTrim(ShipUsage);
	}
	public String getShipUsage(){
		return Str.rightTrim(ShipUsage);
	}
	public void setShipStruct(String ShipStruct){
		this.ShipStruct = Str.rightTrim(ShipStruct);
	}
	public String getShipStruct(){
		return Str.rightTrim(ShipStruct);
	}
	public void setRegistrySite(String RegistrySite){
		this.RegistrySite = Str.rightTrim(RegistrySite);
	}
	public String getRegistrySite(){
		return Str.rightTrim(RegistrySite);
	}
	/**
	 * Gross and net tonnage are stored separately as text; nothing here compares them or derives
	 * one from the other.
	 */
	public void setTonCount(String TonCount){
		this.TonCount = Str.rightTrim(TonCount);
	}
	public String getTonCount(){
		return Str.rightTrim(TonCount);
	}
	public void setNetTonCount(String NetTonCount){
		this.NetTonCount = Str.rightTrim(NetTonCount);
	}
	public String getNetTonCount(){
		return Str.rightTrim(NetTonCount);
	}
	public void setHorsePower(String HorsePower){
		this.HorsePower = Str.rightTrim(HorsePower);
	}
	public String getHorsePower(){
		return Str.rightTrim(HorsePower);
	}
	public void setPowerUnit(String PowerUnit){
		this.PowerUnit = Str.rightTrim(PowerUnit);
	}
	public String getPowerUnit(){
		return Str.rightTrim(PowerUnit);
	}
	public void setSeatCount(String SeatCount){
		this.SeatCount = Str.rightTrim(SeatCount);
	}
	public String getSeatCount(){
		return Str.rightTrim(SeatCount);
	}
	
	/**
	 * Load tonnage, like the dimensions that follow, is accepted as free text with no unit
	 * conversion.
	 */
	public void setLoadTon(String LoadTon){
		this.LoadTon = Str.rightTrim(LoadTon);
	}
	public String getLoadTon(){
		return Str.rightTrim(LoadTon);
	}
	public void setShipLength(String ShipLength){
		this.ShipLength = Str.rightTrim(ShipLength);
	}
	public String getShipLength(){
		return Str.rightTrim(ShipLength);
	}
	public void setShipWidth(String ShipWidth){
		this.ShipWidth = Str.rightTrim(ShipWidth);
	}
	public String getShipWidth(){
		return Str.rightTrim(ShipWidth);
	}
	public void setShipDepth(String ShipDepth){
		this.ShipDepth = Str.rightTrim(ShipDepth);
	}
	public String getShipDepth(){
		return Str.rightTrim(ShipDepth);
	}
	public void setTrySailPeriod(String TrySailPeriod){
		this.TrySailPeriod = Str.rightTrim(TrySailPeriod);
	}
	public String getTrySailPeriod(){
		return Str.rightTrim(TrySailPeriod);
	}
	public void setTrySailArea(String TrySailArea){
		this.TrySailArea = Str.rightTrim(TrySailArea);
	}
	public String getTrySailArea(){
		return Str.rightTrim(TrySailArea);
	}
	public void setShipPort(String ShipPort){
		this.ShipPort = Str.rightTrim(ShipPort);
	}
	public String getShipPort(){
		return Str.rightTrim(ShipPort);
	}
	/**
	 * Follows the same format-trim-cut path, so LaunchDate holds either an empty string or ten
	 * characters whenever it was set through this method.
	 */
	public void setLaunchDate(String LaunchDate){
		ChgDate chgDate = new ChgDate();
		LaunchDate = chgDate.toFormat( LaunchDate);
		// If ChgDate returns null or an empty string, any launch date stored earlier is cleared,
		// not kept.
		if (LaunchDate!=null &&LaunchDate.length()!=0)
			this.LaunchDate=LaunchDate.trim().substring(0,10);
		else
			this.LaunchDate="";
	}
	public String getLaunchDate(){
		return Str.rightTrim(LaunchDate);
	}
	public void setSailAreaCode(String SailAreaCode){
		this.SailAreaCode = Str.rightTrim(SailAreaCode);
	}
	public String getSailAreaCode(){
		return Str.rightTrim(SailAreaCode);
	}
	public void setSailAreaName(String SailAreaName){
		this.SailAreaName = Str.rightTrim(SailAreaName);
	}
	public String getSailAreaName(){
		return Str.rightTrim(SailAreaName);
	}
	/**
	 * The sail area code, area name, scope and mode are independent strings; setting a code does
	 * not look up or update the matching name.
	 */
	public void setSailScope(String SailScope){
		this.SailScope = Str.rightTrim(SailScope);
	}
	public String getSailScope(){
		return Str.rightTrim(SailScope);
	}
	public void setSailModeCode(String SailModeCode){
		this.SailModeCode = Str.rightTrim(SailModeCode);
	}
	public String getSailModeCode(){
		return Str.rightTrim(SailModeCode);
	}
	public void setVoyage(String Voyage){
		this.Voyage = Str.rightTrim(Voyage);
	}
	public String getVoyage(){
		return Str.rightTrim(Voyage);
	}
	/**
	 * ShipValue, IncrementRate and IncrementValue are stored independently as strings; this class
	 * does not compute the increment value from the rate and the ship value.
	 */
	public void setShipValue(String ShipValue){
		this.ShipValue = Str.rightTrim(ShipValue);
	}
	public String getShipValue(){
		return Str.rightTrim(ShipValue);
	}
	public void setIncrementRate(String IncrementRate){
		this.IncrementRate = Str.rightTrim(IncrementRate);
	}
	public String getIncrementRate(){
		return Str.rightTrim(IncrementRate);
	}
	public void setIncrementValue(String IncrementValue){
		this.IncrementValue = Str.rightTrim(IncrementValue);
	}
	public String getIncrementValue(){
		return Str.rightTrim(IncrementValue);
	}
	/**
	 * Currency sits beside the value fields, but nothing in this class converts amounts or checks
	 * that the code is known.
	 */
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency(){
		return Str.rightTrim(Currency);
	}
	/**
	 * The stop start and stop end dates are formatted by separate setters; nothing here checks
	 * that the end falls after the start.
	 */
	public void setSuspendStartDate(String SuspendStartDate){
		ChgDate chgDate = new ChgDate();
		SuspendStartDate = chgDate.toFormat( SuspendStartDate);
		if (SuspendStartDate!=null &&SuspendStartDate.length()!=0)
			this.SuspendStartDate=SuspendStartDate.trim().substring(0,10);
		else
			this.SuspendStartDate="";
	}
	public String getSuspendStartDate(){
		return Str.rightTrim(SuspendStartDate);
	}
	/**
	 * Same ChgDate path as setSuspendStartDate; a formatted value under ten characters after
	 * trimming throws before the field changes.
	 */
	public void setSuspendEndDate(String SuspendEndDate){
		ChgDate chgDate = new ChgDate();
		SuspendEndDate = chgDate.toFormat( SuspendEndDate);
		if (SuspendEndDate!=null &&SuspendEndDate.length()!=0)
			this.SuspendEndDate=SuspendEndDate.trim().substring(0,10);
		else
			this.SuspendEndDate="";
	}
	public String getSuspendEndDate(){
		return Str.rightTrim(SuspendEndDate);
	}
	/**
	 * Stored independently of Pledge and DebtAmount; setting one does not affect the others.
	 */
	public void setMortgageName(String MortgageName){
		this.MortgageName = Str.rightTrim(MortgageName);
	}
	public String getMortgageName(){
		return Str.rightTrim(MortgageName);
	}
	public void setRemark(String Remark){
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark(){
		return Str.rightTrim(Remark);
	}
	/**
	 * Free-text flag stored after right-trimming; no set of allowed values is enforced here.
	 */
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(Flag);
	}
	
	public void setOldShipEName(String OldShipEName){
		this.OldShipEName = Str.rightTrim(OldShipEName);
	}
	public String getOldShipEName(){
		return Str.rightTrim(OldShipEName);
	}
	public void setShipOperator(String ShipOperator){
		this.ShipOperator = Str.rightTrim(ShipOperator);
	}
	public String getShipOperator(){
		return Str.rightTrim(ShipOperator);
	}
	public void setShipManager(String ShipManager){
		this.ShipManager = Str.rightTrim(ShipManager);
	}
	public String getShipManager(){
		return Str.rightTrim(ShipManager);
	}
	public void setMakeArea(String MakeArea){
		this.MakeArea = Str.rightTrim(MakeArea);
	}
	public String getMakeArea(){
		return Str.rightTrim(MakeArea);
	}
	/**
	 * The rebuild fields are independent of RebuildFlag; setting any of them neither sets nor
	 * requires the flag.
	 */
	public void setRebuildCountryCode(String RebuildCountryCode){
		this.RebuildCountryCode = Str.rightTrim(RebuildCountryCode);
	}
	public String getRebuildCountryCode(){
		return Str.rightTrim(RebuildCountryCode);
	}
	public void setRebuildArea(String RebuildArea){
		this.RebuildArea = Str.rightTrim(RebuildArea);
	}
	public String getRebuildArea(){
		return Str.rightTrim(RebuildArea);
	}
	public void setRebuildFactory(String RebuildFactory){
		this.RebuildFactory = Str.rightTrim(RebuildFactory);
	}
	public String getRebuildFactory(){
		return Str.rightTrim(RebuildFactory);
	}
	/**
	 * The rebuild start date goes through the same ChgDate conversion and ten-character cut as the
	 * build dates.
	 */
	public void setRebuildStartDate(String RebuildStartDate){
		ChgDate chgDate = new ChgDate();
		RebuildStartDate = chgDate.toFormat( RebuildStartDate);
		if (RebuildStartDate!=null &&RebuildStartDate.length()!=0)
			this.RebuildStartDate=RebuildStartDate.trim().substring(0,10);
		else
			this.RebuildStartDate="";
	}
	public String getRebuildStartDate(){
		return Str.rightTrim(RebuildStartDate);
	}
	
	public void setMachineModel(String MachineModel){
		this.MachineModel = Str.rightTrim(MachineModel);
	}
	public String getMachineModel(){
		return Str.rightTrim(MachineModel);
	}
	/**
	 * The product date of the main engine uses the ChgDate path, while MachineModel and
	 * MachineQuantity around it are plain right-trimmed text.
	 */
	public void setProductDate(String ProductDate){
		ChgDate chgDate = new ChgDate();
		ProductDate = chgDate.toFormat( ProductDate);
		if (ProductDate!=null &&ProductDate.length()!=0)
			this.ProductDate=ProductDate.trim().substring(0,10);
		else
			this.ProductDate="";
	}
	public String getProductDate(){
		return Str.rightTrim(ProductDate);
	}
	
	/**
	 * The quantity stays a string, so zero, negative or non-numeric text is accepted as given.
	 */
	public void setMachineQuantity(String MachineQuantity){
		this.MachineQuantity = Str.rightTrim(MachineQuantity);
	}
	public String getMachineQuantity(){
		return Str.rightTrim(MachineQuantity);
	}
	/**
	 * @return 返回 certificateOwner。
	 */
	public String getCertificateOwner() {
		// From here on the accessors use a lowercase parameter name, so setters can assign the
		// capitalised field without this; behaviour is the same as in the earlier accessors.
		return Str.rightTrim(CertificateOwner);
	}
	/**
	 * @param certificateOwner 要设置的 certificateOwner。
	 */
	public void setCertificateOwner(String certificateOwner) {
		CertificateOwner = Str.rightTrim(certificateOwner);
	}
	/**
	 * @return 返回 checkEndDate。
	 */
	public String getCheckEndDate() {
		return Str.rightTrim(CheckEndDate);
	}
	/**
	 * @param checkEndDate 要设置的 checkEndDate。
	 */
	public void setCheckEndDate(String checkEndDate) {
		// The lowercase parameter does not hide CheckEndDate, so the bare field name below writes
		// to the field. Reassigning the parameter to the formatted text does not change the
		// caller's string.
		ChgDate chgDate = new ChgDate();
		checkEndDate = chgDate.toFormat( checkEndDate);
		// An empty or null result from toFormat clears any earlier check end date instead of
		// leaving it in place.
		if (checkEndDate!=null &&checkEndDate.length()!=0)
			CheckEndDate=checkEndDate.trim().substring(0,10);
		else
			CheckEndDate="";

	}
	/**
	 * @return 返回 checkStartDate。
	 */
	public String getCheckStartDate() {
		return Str.rightTrim(CheckStartDate);
	}
	/**
	 * @param checkStartDate 要设置的 checkStartDate。
	 */
	public void setCheckStartDate(String checkStartDate) {
		// Formatted independently of setCheckEndDate; this class never checks that the check start
		// comes before the check end.
		ChgDate chgDate = new ChgDate();
		checkStartDate = chgDate.toFormat( checkStartDate);
		if (checkStartDate!=null &&checkStartDate.length()!=0)
			CheckStartDate=checkStartDate.trim().substring(0,10);
		else
			CheckStartDate="";
	}
	/**
	 * @return 返回 debtAmount。
	 */
	public String getDebtAmount() {
		return Str.rightTrim(DebtAmount);
	}
	/**
	 * @param debtAmount 要设置的 debtAmount。
	 */
	public void setDebtAmount(String debtAmount) {
		// The debt amount is stored as text with no numeric parsing, so an empty string and a zero
		// amount remain distinct values.
		DebtAmount = Str.rightTrim(debtAmount);
	}
	/**
	 * @return 返回 dockLastRepearDate。
	 */
	public String getDockLastRepearDate() {
		return Str.rightTrim(DockLastRepearDate);
	}
	/**
	 * @param dockLastRepearDate 要设置的 dockLastRepearDate。
	 */
	public void setDockLastRepearDate(String dockLastRepearDate) {
		// The dock repair date uses the same ChgDate conversion, so it too ends up empty or
		// exactly ten characters after a successful call.
		ChgDate chgDate = new ChgDate();
		dockLastRepearDate = chgDate.toFormat( dockLastRepearDate);
		if (dockLastRepearDate!=null &&dockLastRepearDate.length()!=0)
			DockLastRepearDate=dockLastRepearDate.trim().substring(0,10);
		else
			DockLastRepearDate="";
	}
	/**
	 * @return 返回 endSiteCode。
	 */
	public String getEndSiteCode() {
		return Str.rightTrim(EndSiteCode);
	}
	/**
	 * @param endSiteCode 要设置的 endSiteCode。
	 */
	public void setEndSiteCode(String endSiteCode) {
		// Codes and names for the start, via and end sites are set separately; setting a code does
		// not look up or change the matching name, so the pair stays consistent only if both
		// setters are called.
		EndSiteCode = Str.rightTrim(endSiteCode);
	}
	/**
	 * @return 返回 endSiteName。
	 */
	public String getEndSiteName() {
		return Str.rightTrim(EndSiteName);
	}
	/**
	 * @param endSiteName 要设置的 endSiteName。
	 */
	public void setEndSiteName(String endSiteName) {
		EndSiteName = Str.rightTrim(endSiteName);
	}
	/**
	 * @return 返回 functionarySailor。
	 */
	public String getFunctionarySailor() {
		return Str.rightTrim(FunctionarySailor);
	}
	/**
	 * @param functionarySailor 要设置的 functionarySailor。
	 */
	public void setFunctionarySailor(String functionarySailor) {
		FunctionarySailor = Str.rightTrim(functionarySailor);
	}
	/**
	 * @return 返回 makeDateFlag。
	 */
	public String getMakeDateFlag() {
		return Str.rightTrim(MakeDateFlag);
	}
	/**
	 * @param makeDateFlag 要设置的 makeDateFlag。
	 */
	public void setMakeDateFlag(String makeDateFlag) {
		// Stored as plain text; none of the date setters in this class read this flag when
		// formatting their values.
		MakeDateFlag = Str.rightTrim(makeDateFlag);
	}
	/**
	 * @return 返回 manageEndDate。
	 */
	public String getManageEndDate() {
		return Str.rightTrim(ManageEndDate);
	}
	/**
	 * @param manageEndDate 要设置的 manageEndDate。
	 */
	public void setManageEndDate(String manageEndDate) {
		// The management end date is formatted on its own; nothing here compares it with
		// ManageStartDate.
		ChgDate chgDate = new ChgDate();
		manageEndDate = chgDate.toFormat( manageEndDate);
		if (manageEndDate!=null &&manageEndDate.length()!=0)
			ManageEndDate=manageEndDate.trim().substring(0,10);
		else
			ManageEndDate="";
		
	}
	/**
	 * @return 返回 manageStartDate。
	 */
	public String getManageStartDate() {
		return Str.rightTrim(ManageStartDate);
	}
	/**
	 * @param manageStartDate 要设置的 manageStartDate。
	 */
	public void setManageStartDate(String manageStartDate) {
		// Same conversion as setManageEndDate: null or empty output clears the field, and a
		// trimmed result under ten characters throws StringIndexOutOfBoundsException.
		ChgDate chgDate = new ChgDate();
		manageStartDate = chgDate.toFormat( manageStartDate);
		if (manageStartDate!=null &&manageStartDate.length()!=0)
			ManageStartDate=manageStartDate.trim().substring(0,10);
		else
			ManageStartDate="";
	}
	/**
	 * @return 返回 manageType。
	 */
	public String getManageType() {
		return Str.rightTrim(ManageType);
	}
	/**
	 * @param manageType 要设置的 manageType。
	 */
	public void setManageType(String manageType) {
		// The management type is free text and has no effect on the two management date fields.
		ManageType = Str.rightTrim(manageType);
	}
	/**
	 * @return 返回 oldShipNo。
	 */
	public String getOldShipNo() {
		return Str.rightTrim(OldShipNo);
	}
	/**
	 * @param oldShipNo 要设置的 oldShipNo。
	 */
	public void setOldShipNo(String oldShipNo) {
		// The previous ship number is a separate field; setShipNo does not move the old value into
		// it.
		OldShipNo = Str.rightTrim(oldShipNo);
	}
	/**
	 * @return 返回 oldShipPort。
	 */
	public String getOldShipPort() {
		return Str.rightTrim(OldShipPort);
	}
	/**
	 * @param oldShipPort 要设置的 oldShipPort。
	 */
	public void setOldShipPort(String oldShipPort) {
		OldShipPort = Str.rightTrim(oldShipPort);
	}
	/**
	 * @return 返回 pledge。
	 */
	public String getPledge() {
		return Str.rightTrim(Pledge);
	}
	/**
	 * @param pledge 要设置的 pledge。
	 */
	public void setPledge(String pledge) {
		Pledge = Str.rightTrim(pledge);
	}
	/**
	 * @return 返回 rebuildFlag。
	 */
	public String getRebuildFlag() {
		return Str.rightTrim(RebuildFlag);
	}
	/**
	 * @param rebuildFlag 要设置的 rebuildFlag。
	 */
	public void setRebuildFlag(String rebuildFlag) {
		// The rebuild flag is stored as text; nothing in this class reads it to decide whether the
		// rebuild fields should be filled.
		RebuildFlag = Str.rightTrim(rebuildFlag);
	}
	/**
	 * @return 返回 shipNo。
	 */
	public String getShipNo() {
		return Str.rightTrim(ShipNo);
	}
	/**
	 * @param shipNo 要设置的 shipNo。
	 */
	public void setShipNo(String shipNo) {
		// The ship identification number is independent of ShipCode and FleetNo; no setter keeps
		// them in step.
		ShipNo = Str.rightTrim(shipNo);
	}
	/**
	 * @return 返回 startSiteCode。
	 */
	public String getStartSiteCode() {
		return Str.rightTrim(StartSiteCode);
	}
	/**
	 * @param startSiteCode 要设置的 startSiteCode。
	 */
	public void setStartSiteCode(String startSiteCode) {
		StartSiteCode = Str.rightTrim(startSiteCode);
	}
	/**
	 * @return 返回 startSiteName。
	 */
	public String getStartSiteName() {
		return Str.rightTrim(StartSiteName);
	}
	/**
	 * @param startSiteName 要设置的 startSiteName。
	 */
	public void setStartSiteName(String startSiteName) {
		StartSiteName = Str.rightTrim(startSiteName);
	}
	/**
	 * @return 返回 temporaryStaff。
	 */
	public String getTemporaryStaff() {
		return Str.rightTrim(TemporaryStaff);
	}
	/**
	 * @param temporaryStaff 要设置的 temporaryStaff。
	 */
	public void setTemporaryStaff(String temporaryStaff) {
		// FunctionarySailor, UnderwriterEquip and TemporaryStaff are each plain right-trimmed
		// strings with no link between them.
		TemporaryStaff = Str.rightTrim(temporaryStaff);
	}
	/**
	 * @return 返回 underwriterEquip。
	 */
	public String getUnderwriterEquip() {
		return Str.rightTrim(UnderwriterEquip);
	}
	/**
	 * @param underwriterEquip 要设置的 underwriterEquip。
	 */
	public void setUnderwriterEquip(String underwriterEquip) {
		UnderwriterEquip = Str.rightTrim(underwriterEquip);
	}
	/**
	 * @return 返回 viaSiteCode。
	 */
	public String getViaSiteCode() {
		return Str.rightTrim(ViaSiteCode);
	}
	/**
	 * @param viaSiteCode 要设置的 viaSiteCode。
	 */
	public void setViaSiteCode(String viaSiteCode) {
		ViaSiteCode = Str.rightTrim(viaSiteCode);
	}
	/**
	 * @return 返回 viaSiteName。
	 */
	public String getViaSiteName() {
		return Str.rightTrim(ViaSiteName);
	}
	/**
	 * @param viaSiteName 要设置的 viaSiteName。
	 */
	public void setViaSiteName(String viaSiteName) {
		ViaSiteName = Str.rightTrim(viaSiteName);
	}
	/**
	 * 设置Schema
	 * @param iSchema
	 */	 
	public void setSchema(PrpCPitemShipSchema iSchema){
		// Copies every field from iSchema by reading its getters, so each value arrives already
		// right-trimmed. A null iSchema throws NullPointerException on this first read, before any
		// field here has changed.
		PolicyNo = iSchema.getPolicyNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		RiskKind = iSchema.getRiskKind();
		FleetNo = iSchema.getFleetNo();
		ShipCode = iSchema.getShipCode();
		ShipCName = iSchema.getShipCName();
		ShipEName = iSchema.getShipEName();
		OldShipName = iSchema.getOldShipName();
		ShipOwner = iSchema.getShipOwner();
		OldShipOwner = iSchema.getOldShipOwner();
		Associate = iSchema.getAssociate();
		MakeYearMonth = iSchema.getMakeYearMonth();
		CountryCode = iSchema.getCountryCode();
		MakeFactory = iSchema.getMakeFactory();
		MakeDock = iSchema.getMakeDock();
		ShipWayType = iSchema.getShipWayType();
		ApplyCriterion = iSchema.getApplyCriterion();
		MakeContractNo = iSchema.getMakeContractNo();
		// Date fields are assigned directly instead of through this object's setters, so ChgDate
		// conversion and the ten-character cut are not applied again; the values are exactly what
		// iSchema's getters return.
		MakeStartDate = iSchema.getMakeStartDate();
		MakeEndDate = iSchema.getMakeEndDate();
		PreBuildCyc = iSchema.getPreBuildCyc();
		StepHull = iSchema.getStepHull();
		OldStepHull = iSchema.getOldStepHull();
		ShipFlag = iSchema.getShipFlag();
		ShipTypeCode = iSchema.getShipTypeCode();
		UseNatureCode = iSchema.getUseNatureCode();
		ShipUsage = iSchema.getShipUsage();
		ShipStruct = iSchema.getShipStruct();
		RegistrySite = iSchema.getRegistrySite();
		TonCount = iSchema.getTonCount();
		NetTonCount = iSchema.getNetTonCount();
		HorsePower = iSchema.getHorsePower();
		PowerUnit = iSchema.getPowerUnit();
		SeatCount = iSchema.getSeatCount();
		LoadTon = iSchema.getLoadTon();
		ShipLength = iSchema.getShipLength();
		ShipWidth = iSchema.getShipWidth();
		ShipDepth = iSchema.getShipDepth();
		TrySailPeriod = iSchema.getTrySailPeriod();
		TrySailArea = iSchema.getTrySailArea();
		ShipPort = iSchema.getShipPort();
		LaunchDate = iSchema.getLaunchDate();
		SailAreaCode = iSchema.getSailAreaCode();
		SailAreaName = iSchema.getSailAreaName();
		SailScope = iSchema.getSailScope();
		SailModeCode = iSchema.getSailModeCode();
		Voyage = iSchema.getVoyage();
		ShipValue = iSchema.getShipValue();
		IncrementRate = iSchema.getIncrementRate();
		IncrementValue = iSchema.getIncrementValue();
		Currency = iSchema.getCurrency();
		SuspendStartDate = iSchema.getSuspendStartDate();
		SuspendEndDate = iSchema.getSuspendEndDate();
		MortgageName = iSchema.getMortgageName();
		Remark = iSchema.getRemark();
		Flag = iSchema.getFlag();
		OldShipEName = iSchema.getOldShipEName();
		ShipOperator = iSchema.getShipOperator();
		ShipManager = iSchema.getShipManager();
		MakeArea = iSchema.getMakeArea();
		RebuildCountryCode = iSchema.getRebuildCountryCode();
		RebuildArea = iSchema.getRebuildArea();
		RebuildFactory = iSchema.getRebuildFactory();
		RebuildStartDate = iSchema.getRebuildStartDate();
		MachineModel = iSchema.getMachineModel();
		ProductDate = iSchema.getProductDate();
		MachineQuantity = iSchema.getMachineQuantity();
		// Each assignment replaces the current value outright with no merging, so an empty field
		// in iSchema also empties the matching field here.
		ShipNo = iSchema.getShipNo();
		OldShipNo = iSchema.getOldShipNo();
		OldShipPort = iSchema.getOldShipPort();
		CertificateOwner = iSchema.getCertificateOwner();
		ManageType = iSchema.getManageType();
		ManageStartDate = iSchema.getManageStartDate();
		ManageEndDate = iSchema.getManageEndDate();
		CheckStartDate = iSchema.getCheckStartDate();
		CheckEndDate = iSchema.getCheckEndDate();
		DebtAmount = iSchema.getDebtAmount();
		Pledge = iSchema.getPledge();
		DockLastRepearDate = iSchema.getDockLastRepearDate();
		MakeDateFlag = iSchema.getMakeDateFlag();
		RebuildFlag = iSchema.getRebuildFlag();
		FunctionarySailor = iSchema.getFunctionarySailor();
		UnderwriterEquip = iSchema.getUnderwriterEquip();
		TemporaryStaff = iSchema.getTemporaryStaff();
		StartSiteCode = iSchema.getStartSiteCode();
		StartSiteName = iSchema.getStartSiteName();
		ViaSiteCode = iSchema.getViaSiteCode();
		ViaSiteName = iSchema.getViaSiteName();
		EndSiteCode = iSchema.getEndSiteCode();
		// Copying ends with the destination site name; the method reads only getters of this
		// class, so it changes only the fields declared here.
		EndSiteName = iSchema.getEndSiteName();
	}
}
