/*
 * Holds one record of ship attributes as 59 string fields, with a getter and setter per field and
 * a bulk copy method. Each plain setter and each getter passes the value through Str.rightTrim, so
 * text goes through that method both when stored and when read. The five date setters instead run
 * the input through ChgDate.toFormat, then keep the first ten characters of the trimmed result, or
 * store an empty string. setSchema copies a whole record by calling each getter of another
 * instance, so the copy receives getter output rather than the raw stored fields. Numeric and
 * coded values such as tonnage, price and the code lists stay strings, and nothing here parses or
 * validates them.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: StatCitemShipSchema </p>
 * <p>Description: StatCitemShipSchema类文件 </p>
 */
public class StatCitemShipSchema implements Serializable {

	// ------ 成员变量 ------
	/**
	 * 标的在信息表里的唯一性相关标识,按生成时的信息表，一级保单保存保险单号，二级保单保存保险证号
	 */
	private String CertiNo = "";

	/**
	 * 信息表类型,01 -保险单信息表, 02-保险证信息表, 03- 变更信息表
	 */
	private String CertiType = "";

	/**
	 * 保险单在核心系统里的唯一标识
	 */
	private String PolicyNo = "";

	/**
	 * 险类代码
	 */
	private String RiskCode = "";

	/**
	 * 标的子险代码,01 –船舶险; 02 –货运险; 03–留存货险; 04 – 航运、物流综合险; 05 –船舶建造险
	 */
	private String ItemNo = "";

	/**
	 * 标的层次关系编码,保持信息表原有状态
	 */
	private String RiskKind = "";

	/**
	 * 船队号,保持信息表原有状态
	 */
	private String FleetNo = "";

	/**
	 * 船舶标识,保持信息表原有状态
	 */
	private String ShipCode = "";

	/**
	 * 船名(中文),保持信息表原有状态
	 */
	private String ShipCName = "";

	/**
	 * 船名(英文),保持信息表原有状态
	 */
	private String ShipEName = "";

	/**
	 * 原船名
	 */
	private String OldShipName = "";

	/**
	 * 船东,保持信息表原有状态
	 */
	private String ShipOwner = "";

	/**
	 * 原船东
	 */
	private String OldShipOwner = "";

	/**
	 * 原隶属关系
	 */
	private String Associate = "";

	/**
	 * 生产日期(年月),暂填YYYYMM格式,保持信息表原有状态
	 */
	private String MakeYearMonth = "";

	/**
	 * 国家代码,按国标GBT2659-2000,保持信息表原有状态
	 */
	private String CountryCode = "";

	/**
	 * 生产厂家,保持信息表原有状态
	 */
	private String MakeFactory = "";

	/**
	 * 生产船坞,保持信息表原有状态
	 */
	private String MakeDock = "";

	/**
	 * 船舶造型,01-机帆船;02-普通内河货船;03-江海直达船;04-机动驳船;05-分节顶推船;06-组合型船
	 */
	private String ShipWayType = "";

	/**
	 * 入级规范,入级规范部分根据时代背景与实际情况进行设置
	 */
	private String ApplyCriterion = "";

	/**
	 * 建造合同号
	 */
	private String MakeContractNo = "";

	/**
	 * 建造开始日期,暂填YYYY-MM-DD格式
	 */
	private String MakeStartDate = "";

	/**
	 * 建造结束日期,暂填YYYY-MM-DD格式
	 */
	private String MakeEndDate = "";

	/**
	 * 建造时期
	 */
	private String PreBuildCyc = "";

	/**
	 * 船壳成份,01-钢质;02-木质;03-玻璃钢;04-铝;05-水泥;06-橡胶;07-其它
	 */
	private String StepHull = "";

	/**
	 * 原船壳成份
	 */
	private String OldStepHull = "";

	/**
	 * 船籍,中文简写GBT12406-2008
	 */
	private String ShipFlag = "";

	/**
	 * 船舶种类,01-客运船;02-渔业船舶;03-潜水装置及特殊用途船;04-工程船舶;05-其它
	 */
	private String ShipTypeCode = "";

	/**
	 * 用途代码,01-旅游;02-定时定班;03-不定班;04-补给运输;05-工程施工;06-捕捞;07-养殖;08-科研科技;09-教学实习;10-其它
	 */
	private String UseNatureCode = "";

	/**
	 * 船舶用途
	 */
	private String ShipUsage = "";

	/**
	 * 船舶结构,01 - 单甲板、单层底；02 - 单甲板、双层底；03 - 双甲板、单层底；04 - 双甲板、双层底；05 -
	 * 双船壳,单甲板；06 - 双船壳，双甲板；07 - 其它
	 */
	private String ShipStruct = "";

	/**
	 * 注册地点,保持信息表原有状态
	 */
	private String RegistrySite = "";

	/**
	 * 总吨位,保持信息表原有状态
	 */
	private String TonCount = "";

	/**
	 * 净吨位,保持信息表原有状态
	 */
	private String NetTonCount = "";

	/**
	 * 马力,保持信息表原有状态
	 */
	private String HorsePower = "";

	/**
	 * 马力单位,01-千瓦（KW） 02-匹（Ps）
	 */
	private String PowerUnit = "";

	/**
	 * 座位数,保持信息表原有状态
	 */
	private String SeatCount = "";

	/**
	 * 载重量(T),保持信息表原有状态
	 */
	private String LoadTon = "";

	/**
	 * 船长(米),保持信息表原有状态
	 */
	private String ShipLength = "";

	/**
	 * 船宽(米),保持信息表原有状态
	 */
	private String ShipWidth = "";

	/**
	 * 船深(米),保持信息表原有状态
	 */
	private String ShipDepth = "";

	/**
	 * 船龄试航期,月单位,保持信息表原有状态
	 */
	private String TrySailPeriod = "";

	/**
	 * 试航区域,保持信息表原有状态
	 */
	private String TrySailArea = "";

	/**
	 * 出厂港口,保持信息表原有状态
	 */
	private String ShipPort = "";

	/**
	 * 下水日期,暂填YYYY-MM-DD格式
	 */
	private String LaunchDate = "";

	/**
	 * 航区类别代码,01 -A＋级航区(无限航区); 02 - A级航区(近洋航区); 03 - B级航区(沿海航区); 04 –
	 * C级航区(沿海航区); 05 – D级航区(沿海航区); 06 – 限定航区; 07 - 特限航区
	 */
	private String SailAreaCode = "";

	/**
	 * 航区中文名称
	 */
	private String SailAreaName = "";

	/**
	 * 营运范围
	 */
	private String SailScope = "";

	/**
	 * 航行方式,01 –自航; 02 –拖航; 03 – 拖带运输; 04 – 推航; 05 –推带运输; 06 – 驳船; 07 – 拖节驳船; 08
	 * –推节驳船; 09 – 架驳船; 10 – 拖排驳船; 11 – 推排驳船; 12 –拖带运输船
	 */
	private String SailModeCode = "";

	/**
	 * 货物/航次,暂分为：散装原油/重质成品油/轻质成品油/散装干货
	 */
	private String Voyage = "";

	/**
	 * 船价(万元),保持信息表原有状态
	 */
	private String ShipValue = "";

	/**
	 * 涨幅率,保持信息表原有状态
	 */
	private String IncrementRate = "";

	/**
	 * 涨幅值,保持信息表原有状态
	 */
	private String IncrementValue = "";

	/**
	 * 币种
	 */
	private String Currency = "";

	/**
	 * 停航开始日期
	 */
	private String SuspendStartDate = "";

	/**
	 * 停航结束日期
	 */
	private String SuspendEndDate = "";

	/**
	 * 按揭船舶银行
	 */
	private String MortgageName = "";

	/**
	 * 备注
	 */
	private String Remark = "";

	/**
	 * 区分是否删除标志
	 */
	private String Flag = "";

	// ------ public 方法 ------

	public StatCitemShipSchema() {
	}

	// ------ 设置变量函数 ------

	public void setCertiNo(String CertiNo) {
		// The field holds the rightTrim result, not the raw argument. The getter applies rightTrim
		// again, so a value set here passes through that method twice before a caller sees it.
		// Whatever happens on a null argument is up to rightTrim.
		this.CertiNo = Str.rightTrim(CertiNo);
	}

	public String getCertiNo() {
		// Reading also goes through rightTrim, which covers values that reach the field without
		// this class's setter, such as the field initialiser and the assignments in setSchema.
		return Str.rightTrim(this.CertiNo);
	}

	public void setCertiType(String CertiType) {
		// The code is stored as given after rightTrim. Nothing checks it against the 01/02/03 list
		// in the field comment, so any string is accepted.
		this.CertiType = Str.rightTrim(CertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(this.CertiType);
	}

	public void setPolicyNo(String PolicyNo) {
		// Only the certificate number is guaranteed to be read back in setSchema's copy order
		// first. No field here is treated as a key or checked for being present.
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
		// Like CertiType, this takes any string. The 01 to 05 list in the field comment is not
		// enforced.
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
		// Unlike the five date setters, this setter does not go through ChgDate. A YYYYMM value is
		// kept in whatever form the caller supplies, apart from rightTrim.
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
		// The argument is first reformatted by ChgDate.toFormat. A new ChgDate is created on each
		// call, so no formatter instance is shared across calls or across the date fields.
		ChgDate chgDate = new ChgDate();
		MakeStartDate = chgDate.toFormat(MakeStartDate);
		// The null-or-empty test applies to the toFormat output, not the raw argument, and either
		// case stores an empty string. Otherwise the value is trimmed and cut to characters 0 to
		// 9; for example, a 19-character formatted result keeps only its first 10. If the trimmed
		// text is shorter than ten characters, substring throws StringIndexOutOfBoundsException
		// and the field keeps its previous value. A whitespace-only result passes the length
		// check, trims to empty, and throws in the same way.
		if (MakeStartDate != null && MakeStartDate.length() != 0)
			this.MakeStartDate = MakeStartDate.trim().substring(0, 10);
		else
			this.MakeStartDate = "";
	}

	public String getMakeStartDate() {
		// The setter has already cut the value to ten characters. The rightTrim here applies the
		// same read path the other getters use.
		return Str.rightTrim(this.MakeStartDate);
	}

	public void setMakeEndDate(String MakeEndDate) {
		// Same format-then-cut steps as setMakeStartDate. The start and end dates are never
		// compared, so an end earlier than the start is stored as is.
		ChgDate chgDate = new ChgDate();
		MakeEndDate = chgDate.toFormat(MakeEndDate);
		// The same ten-character rule and the same exception on shorter trimmed text apply here as
		// for the start date.
		if (MakeEndDate != null && MakeEndDate.length() != 0)
			this.MakeEndDate = MakeEndDate.trim().substring(0, 10);
		else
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

	public void setTonCount(String TonCount) {
		// Tonnage is kept as text with no numeric parse, so empty or non-numeric values are
		// accepted, and any arithmetic has to parse the value itself.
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
		// HorsePower and PowerUnit are set independently. Nothing here ties the number in
		// HorsePower to the 01/02 unit code, so changing one does not convert the other.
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
		// Same path as the construction dates: a ChgDate.toFormat call, then a null-or-empty
		// check, then trim and a ten-character cut.
		ChgDate chgDate = new ChgDate();
		LaunchDate = chgDate.toFormat(LaunchDate);
		// An empty or null formatted value clears the field to an empty string. A trimmed value
		// under ten characters throws from substring before assignment, so the earlier launch date
		// stays in place.
		if (LaunchDate != null && LaunchDate.length() != 0)
			this.LaunchDate = LaunchDate.trim().substring(0, 10);
		else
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
		// The field comment lists four cargo kinds, but any text is stored after rightTrim, and no
		// check restricts it to those values.
		this.Voyage = Str.rightTrim(Voyage);
	}

	public String getVoyage() {
		return Str.rightTrim(this.Voyage);
	}

	public void setShipValue(String ShipValue) {
		// The price is held as text. The unit named in the field comment is neither applied nor
		// checked, and IncrementRate and IncrementValue are not derived from this value here.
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
		// Both suspension dates are normalised with the same toFormat, trim and ten-character rule
		// as the other date fields, with a new ChgDate per call.
		ChgDate chgDate = new ChgDate();
		SuspendStartDate = chgDate.toFormat(SuspendStartDate);
		// If toFormat returns null or an empty string, the field is cleared. Input whose trimmed
		// formatted form is shorter than ten characters throws StringIndexOutOfBoundsException.
		if (SuspendStartDate != null && SuspendStartDate.length() != 0)
			this.SuspendStartDate = SuspendStartDate.trim().substring(0, 10);
		else
			this.SuspendStartDate = "";
	}

	public String getSuspendStartDate() {
		return Str.rightTrim(this.SuspendStartDate);
	}

	public void setSuspendEndDate(String SuspendEndDate) {
		ChgDate chgDate = new ChgDate();
		SuspendEndDate = chgDate.toFormat(SuspendEndDate);
		// Same rule as the suspension start date. The two suspension dates are set independently
		// and are never checked against each other.
		if (SuspendEndDate != null && SuspendEndDate.length() != 0)
			this.SuspendEndDate = SuspendEndDate.trim().substring(0, 10);
		else
			this.SuspendEndDate = "";
	}

	public String getSuspendEndDate() {
		return Str.rightTrim(this.SuspendEndDate);
	}

	public void setMortgageName(String MortgageName) {
		// The bank name is stored after rightTrim with no length or content check.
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
		// This class never reads Flag itself. Its meaning is left entirely to the code that sets
		// and reads it.
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}


	/**
	 * Copies all 59 fields from iSchema by calling its getters, so each value passes through
	 * rightTrim on the source side. A null iSchema throws NullPointerException at the first
	 * getter, before any field of this instance changes. Passing this instance itself reassigns
	 * each field with its own getter output. An exception thrown by rightTrim partway through
	 * leaves the fields before that point already copied.
	 */
	public void setSchema(StatCitemShipSchema iSchema) {
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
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
		// The date fields are assigned directly rather than through their setters, so
		// ChgDate.toFormat and the ten-character cut are skipped. The copy relies on the source
		// already holding normalised dates.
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
		// LaunchDate is copied the same direct way, so a source value that was never cut to ten
		// characters is carried over unchanged apart from rightTrim.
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
		// Flag is copied along with the data fields, so the copy carries the same Flag value as
		// the source.
		this.Flag = iSchema.getFlag();
	}


}
