/*
 * Holds one ship item record as a set of String fields, each with a setter and getter that
 * override the matching accessors of PrpTitemShipSchema, so code holding a PrpTitemShipSchema
 * reference reads and writes the fields declared here. Plain setters store the argument after
 * passing it through Str.rightTrim, and every getter passes the stored value through Str.rightTrim
 * again before returning it. The seven date setters instead reformat input with ChgDate.toFormat
 * and keep the first ten characters, or store an empty string when the formatted result is null or
 * empty. setSchema copies each field from another instance by calling that instance's getters
 * rather than this object's setters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable, and every field declared in this class is a String that starts as an
 * empty string, so a new instance holds no null value of its own until a setter or setSchema
 * assigns one.
 */
public class PrpZitemShipSchema extends PrpTitemShipSchema implements Serializable
{
	/**
	 * The fields are private and map one to one onto the accessors below, so callers and
	 * subclasses reach them only through those methods; the trailing labels give each column's
	 * business meaning.
	 */
	private String ProvisonalNo = ""; //临时保单号
	private String RiskCode = ""; //险种代码
	private String RiskKind = ""; //险类
	private String ItemNo = ""; //标的号
	private String FleetNo = ""; //船舶船队号
	private String ShipCode = ""; //船舶标识代码
	private String ShipCName = ""; //船名中文名称
	private String ShipEName = ""; //船名英文名称
	private String OldShipName = ""; //原船名
	private String ShipOwner = ""; //船舶所有人
	private String OldShipOwner = ""; //原船舶所有人
	private String Associate = ""; //船东互保或其他同类组织
	private String MakeYearMonth = ""; //建造年月
	private String CountryCode = ""; //制造国家
	private String MakeFactory = ""; //制造厂
	private String MakeDock = ""; //制造船坞
	private String ShipWayType = ""; //船台类型
	private String ApplyCriterion = ""; //适用标准
	private String MakeContractNo = ""; //建造合同号
	/**
	 * After a date setter runs, a date field such as this one holds either an empty string or
	 * exactly ten characters; setSchema can also assign it straight from another instance's getter
	 * without that formatting.
	 */
	private String MakeStartDate = ""; //合同签订日期
	private String MakeEndDate = ""; //建造终了日期
	private String PreBuildCyc = ""; //预计建造周期
	private String StepHull = ""; //船级类别
	private String OldStepHull = ""; //原船级类别
	private String ShipFlag = ""; //船旗
	private String ShipTypeCode = ""; //船舶种类
	private String UseNatureCode = ""; //使用性质
	private String ShipUsage = ""; //船舶用途
	private String ShipStruct = ""; //船舶结构
	private String RegistrySite = ""; //船籍港
	private String TonCount = ""; //吨位数
	private String NetTonCount = ""; //净吨数
	private String HorsePower = ""; //主机功率
	private String PowerUnit = ""; //功率单位
	private String SeatCount = ""; //客座位数
	private String LoadTon = ""; //载重量
	private String ShipLength = ""; //船舶长度
	private String ShipWidth = ""; //船舶宽度
	private String ShipDepth = ""; //船舶深度
	private String TrySailPeriod = ""; //试航期限
	private String TrySailArea = ""; //试航航区
	private String ShipPort = ""; //建造船坞
	private String LaunchDate = ""; //下水日期
	private String SailAreaCode = ""; //航行区域代码
	private String SailAreaName = ""; //航行区域名称
	private String SailScope = ""; //货物作业活动
	private String SailModeCode = ""; //航行模式代码
	private String Voyage = ""; //航程
	private String ShipValue = ""; //保险价值
	private String IncrementRate = ""; //加成比例
	private String IncrementValue = ""; //加成额
	private String Currency = ""; //币别
	private String SuspendStartDate = ""; //停运起始日期
	private String SuspendEndDate = ""; //停运到期日期
	private String MortgageName = ""; //抵押银行
	private String Remark = ""; //其他声明
	private String Flag = ""; //逻辑检查是否通过标志
	private String OldShipEName = ""; //原船名英文名称
	private String ShipOperator = ""; //船舶经营人译称
	private String ShipManager = ""; //船东译称
	private String MakeArea = ""; //建造地区
	private String RebuildCountryCode = ""; //重建国家
	private String RebuildArea = ""; //重建地区
	private String RebuildFactory = ""; //重建船厂
	private String RebuildStartDate = ""; //重建开工日期
	private String MachineModel = ""; //机器型号
	private String ProductDate = ""; //出厂日期
	private String MachineQuantity = ""; //机器台数
	/**
	 * 临时保单号
	 */
	public void setProvisonalNo(String ProvisonalNo)
	{
		// Unlike the other accessors this pair carries no @Override. The value goes through
		// Str.rightTrim here and again in the getter, so a value set and then read back has passed
		// through it twice.
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo()
	{
		return Str.rightTrim(ProvisonalNo);
	}
	/**
	 * 险种代码
	 */
	@Override
	public void setRiskCode(String RiskCode)
	{
		// Because this overrides the parent setter, a call made through a PrpTitemShipSchema
		// reference lands here and updates this class's own RiskCode field.
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	@Override
	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}
	/**
	 *险类
	 */
	@Override
	public void setRiskKind(String RiskKind)
	{
		this.RiskKind = Str.rightTrim(RiskKind);
	}
	@Override
	public String getRiskKind()
	{
		return Str.rightTrim(RiskKind);
	}
	/**
	 * 标的号
	 */
	@Override
	public void setItemNo(String ItemNo)
	{
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	@Override
	public String getItemNo()
	{
		return Str.rightTrim(ItemNo);
	}
	/**
	 * 船舶船队号
	 */
	@Override
	public void setFleetNo(String FleetNo)
	{
		this.FleetNo = Str.rightTrim(FleetNo);
	}
	@Override
	public String getFleetNo()
	{
		return Str.rightTrim(FleetNo);
	}
	/**
	 * 船舶标识代码
	 */
	@Override
	public void setShipCode(String ShipCode)
	{
		this.ShipCode = Str.rightTrim(ShipCode);
	}
	@Override
	public String getShipCode()
	{
		return Str.rightTrim(ShipCode);
	}
	/**
	 * 船名中文名称
	 */
	@Override
	public void setShipCName(String ShipCName)
	{
		this.ShipCName = Str.rightTrim(ShipCName);
	}
	@Override
	public String getShipCName()
	{
		return Str.rightTrim(ShipCName);
	}
	/**
	 * 船名英文名称
	 */
	@Override
	public void setShipEName(String ShipEName)
	{
		this.ShipEName = Str.rightTrim(ShipEName);
	}
	@Override
	public String getShipEName()
	{
		return Str.rightTrim(ShipEName);
	}
	/**
	 * 原船名
	 */
	@Override
	public void setOldShipName(String OldShipName)
	{
		this.OldShipName = Str.rightTrim(OldShipName);
	}
	@Override
	public String getOldShipName()
	{
		return Str.rightTrim(OldShipName);
	}
	/**
	 * 船舶所有人
	 */
	@Override
	public void setShipOwner(String ShipOwner)
	{
		this.ShipOwner = Str.rightTrim(ShipOwner);
	}
	@Override
	public String getShipOwner()
	{
		return Str.rightTrim(ShipOwner);
	}
	/**
	 * 原船舶所有人
	 */
	@Override
	public void setOldShipOwner(String OldShipOwner)
	{
		this.OldShipOwner = Str.rightTrim(OldShipOwner);
	}
	@Override
	public String getOldShipOwner()
	{
		return Str.rightTrim(OldShipOwner);
	}
	/**
	 * 船东互保或其他同类组织
	 */
	@Override
	public void setAssociate(String Associate)
	{
		this.Associate = Str.rightTrim(Associate);
	}
	@Override
	public String getAssociate()
	{
		return Str.rightTrim(Associate);
	}
	/**
	 * 建造年月
	 */
	@Override
	public void setMakeYearMonth(String MakeYearMonth)
	{
		// Unlike the date fields, this year-month value is not passed through ChgDate; it is
		// stored as given after Str.rightTrim, with no format check.
		this.MakeYearMonth = Str.rightTrim(MakeYearMonth);
	}
	@Override
	public String getMakeYearMonth()
	{
		return Str.rightTrim(MakeYearMonth);
	}
	/**
	 * 制造国家
	 */
	@Override
	public void setCountryCode(String CountryCode)
	{
		this.CountryCode = Str.rightTrim(CountryCode);
	}
	@Override
	public String getCountryCode()
	{
		return Str.rightTrim(CountryCode);
	}
	/**
	 * 制造厂
	 */
	@Override
	public void setMakeFactory(String MakeFactory)
	{
		this.MakeFactory = Str.rightTrim(MakeFactory);
	}
	@Override
	public String getMakeFactory()
	{
		return Str.rightTrim(MakeFactory);
	}
	/**
	 * 制造船坞
	 */
	@Override
	public void setMakeDock(String MakeDock)
	{
		this.MakeDock = Str.rightTrim(MakeDock);
	}
	@Override
	public String getMakeDock()
	{
		return Str.rightTrim(MakeDock);
	}
	/**
	 * 船台类型
	 */
	@Override
	public void setShipWayType(String ShipWayType)
	{
		this.ShipWayType = Str.rightTrim(ShipWayType);
	}
	@Override
	public String getShipWayType()
	{
		return Str.rightTrim(ShipWayType);
	}
	/**
	 * 适用标准
	 */
	@Override
	public void setApplyCriterion(String ApplyCriterion)
	{
		this.ApplyCriterion = Str.rightTrim(ApplyCriterion);
	}
	@Override
	public String getApplyCriterion()
	{
		return Str.rightTrim(ApplyCriterion);
	}
	/**
	 * 建造合同号
	 */
	@Override
	public void setMakeContractNo(String MakeContractNo)
	{
		this.MakeContractNo = Str.rightTrim(MakeContractNo);
	}
	@Override
	public String getMakeContractNo()
	{
		return Str.rightTrim(MakeContractNo);
	}
	/**
	 * 合同签订日期
	 */
	@Override
	public void setMakeStartDate(String makeStartDate)
	{
	    // A new ChgDate is built on every call, and the argument is replaced by the result of
	    // toFormat, so the branch below tests the formatted value, not the raw input.
	    ChgDate chgDate = new ChgDate();
        makeStartDate = chgDate.toFormat(makeStartDate);
        // A null or empty formatted value clears the field to an empty string rather than storing
        // null, so the getter always has a non-null string to read.
        if (makeStartDate == null || makeStartDate.length() == 0) {
            this.MakeStartDate = "";
        } else {
            // Both ends are trimmed before the cut, so leading spaces cannot shift the ten
            // characters kept; for example, a 19-character formatted value keeps its first 10. The
            // trimmed value must have at least ten characters, otherwise substring throws
            // StringIndexOutOfBoundsException and the field keeps its previous value.
            this.MakeStartDate = makeStartDate.trim().substring(0, 10);
        }
	}
	@Override
	public String getMakeStartDate()
	{
		// Str.rightTrim is applied on read even though the setter already stored either an empty
		// string or a ten-character value.
		return Str.rightTrim(MakeStartDate);
	}
	/**
	 * 建造终了日期
	 */
	@Override
	public void setMakeEndDate(String makeEndDate)
	{
	    // Uses the same steps as setMakeStartDate: format with a fresh ChgDate, clear to empty on
	    // a null or empty result, otherwise keep the first ten characters of the trimmed result.
	    ChgDate chgDate = new ChgDate();
        makeEndDate = chgDate.toFormat(makeEndDate);
        if (makeEndDate == null || makeEndDate.length() == 0) {
            this.MakeEndDate = "";
        } else {
            this.MakeEndDate = makeEndDate.trim().substring(0, 10);
        }
	}
	@Override
	public String getMakeEndDate()
	{
		return Str.rightTrim(MakeEndDate);
	}
	/**
	 * 预计建造周期
	 */
	@Override
	public void setPreBuildCyc(String PreBuildCyc)
	{
		this.PreBuildCyc = Str.rightTrim(PreBuildCyc);
	}
	@Override
	public String getPreBuildCyc()
	{
		return Str.rightTrim(PreBuildCyc);
	}
	/**
	 * 船级类别
	 */
	@Override
	public void setStepHull(String StepHull)
	{
		this.StepHull = Str.rightTrim(StepHull);
	}
	@Override
	public String getStepHull()
	{
		return Str.rightTrim(StepHull);
	}
	/**
	 * 原船级类别
	 */
	@Override
	public void setOldStepHull(String OldStepHull)
	{
		this.OldStepHull = Str.rightTrim(OldStepHull);
	}
	@Override
	public String getOldStepHull()
	{
		return Str.rightTrim(OldStepHull);
	}
	/**
	 * 船旗
	 */
	@Override
	public void setShipFlag(String ShipFlag)
	{
		this.ShipFlag = Str.rightTrim(ShipFlag);
	}
	@Override
	public String getShipFlag()
	{
		return Str.rightTrim(ShipFlag);
	}
	/**
	 * 船舶种类
	 */
	@Override
	public void setShipTypeCode(String ShipTypeCode)
	{
		this.ShipTypeCode = Str.rightTrim(ShipTypeCode);
	}
	@Override
	public String getShipTypeCode()
	{
		return Str.rightTrim(ShipTypeCode);
	}
	/**
	 * 使用性质
	 */
	@Override
	public void setUseNatureCode(String UseNatureCode)
	{
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}
	@Override
	public String getUseNatureCode()
	{
		return Str.rightTrim(UseNatureCode);
	}
	/**
	 * 船舶用途
	 */
	@Override
	public void setShipUsage(String ShipUsage)
	{
		this.ShipUsage = Str.rightTrim(ShipUsage);
	}
	@Override
	public String getShipUsage()
	{
		return Str.rightTrim(ShipUsage);
	}
	/**
	 *  船舶结构
	 */
	@Override
	public void setShipStruct(String ShipStruct)
	{
		this.ShipStruct = Str.rightTrim(ShipStruct);
	}
	@Override
	public String getShipStruct()
	{
		return Str.rightTrim(ShipStruct);
	}
	/**
	 * 船籍港
	 */
	@Override
	public void setRegistrySite(String RegistrySite)
	{
		this.RegistrySite = Str.rightTrim(RegistrySite);
	}
	@Override
	public String getRegistrySite()
	{
		return Str.rightTrim(RegistrySite);
	}
	/**
	 * 吨位数
	 */
	@Override
	public void setTonCount(String TonCount)
	{
		// Numeric quantities such as tonnage are kept as text; no parsing or range check happens
		// here, so any string, including a non-numeric one, is accepted and returned.
		this.TonCount = Str.rightTrim(TonCount);
	}
	@Override
	public String getTonCount()
	{
		return Str.rightTrim(TonCount);
	}
	/**
	 * 净吨数
	 */
	@Override
	public void setNetTonCount(String NetTonCount)
	{
		this.NetTonCount = Str.rightTrim(NetTonCount);
	}
	@Override
	public String getNetTonCount()
	{
		return Str.rightTrim(NetTonCount);
	}
	/**
	 * 主机功率
	 */
	@Override
	public void setHorsePower(String HorsePower)
	{
		// Power is stored as text separately from PowerUnit, and no conversion between the two is
		// made in this class.
		this.HorsePower = Str.rightTrim(HorsePower);
	}
	@Override
	public String getHorsePower()
	{
		return Str.rightTrim(HorsePower);
	}
	/**
	 * 功率单位
	 */
	@Override
	public void setPowerUnit(String PowerUnit)
	{
		this.PowerUnit = Str.rightTrim(PowerUnit);
	}
	@Override
	public String getPowerUnit()
	{
		return Str.rightTrim(PowerUnit);
	}
	/**
	 * 客座位数
	 */
	@Override
	public void setSeatCount(String SeatCount)
	{
		this.SeatCount = Str.rightTrim(SeatCount);
	}
	@Override
	public String getSeatCount()
	{
		return Str.rightTrim(SeatCount);
	}
	/**
	 * 载重量
	 */
	@Override
	public void setLoadTon(String LoadTon)
	{
		this.LoadTon = Str.rightTrim(LoadTon);
	}
	@Override
	public String getLoadTon()
	{
		return Str.rightTrim(LoadTon);
	}
	/**
	 * 船舶长度
	 */
	@Override
	public void setShipLength(String ShipLength)
	{
		this.ShipLength = Str.rightTrim(ShipLength);
	}
	@Override
	public String getShipLength()
	{
		return Str.rightTrim(ShipLength);
	}
	/**
	 * 船舶宽度
	 */
	@Override
	public void setShipWidth(String ShipWidth)
	{
		this.ShipWidth = Str.rightTrim(ShipWidth);
	}
	@Override
	public String getShipWidth()
	{
		return Str.rightTrim(ShipWidth);
	}
	/**
	 * 船舶深度
	 */
	@Override
	public void setShipDepth(String ShipDepth)
	{
		this.ShipDepth = Str.rightTrim(ShipDepth);
	}
	@Override
	public String getShipDepth()
	{
		return Str.rightTrim(ShipDepth);
	}
	/**
	 * 试航期限
	 */
	@Override
	public void setTrySailPeriod(String TrySailPeriod)
	{
		this.TrySailPeriod = Str.rightTrim(TrySailPeriod);
	}
	@Override
	public String getTrySailPeriod()
	{
		return Str.rightTrim(TrySailPeriod);
	}
	/**
	 * 试航航区
	 */
	@Override
	public void setTrySailArea(String TrySailArea)
	{
		this.TrySailArea = Str.rightTrim(TrySailArea);
	}
	@Override
	public String getTrySailArea()
	{
		return Str.rightTrim(TrySailArea);
	}
	/**
	 * 建造船坞
	 */
	@Override
	public void setShipPort(String ShipPort)
	{
		this.ShipPort = Str.rightTrim(ShipPort);
	}
	@Override
	public String getShipPort()
	{
		return Str.rightTrim(ShipPort);
	}
	/**
	 * 下水日期
	 */
	@Override
	public void setLaunchDate(String launchDate)
	{
	    // The launch date follows the same format, clear and ten-character cut as the other date
	    // setters, so the same minimum length applies to the formatted value.
	    ChgDate chgDate = new ChgDate();
        launchDate = chgDate.toFormat(launchDate);
        if (launchDate == null || launchDate.length() == 0) {
            this.LaunchDate = "";
        } else {
            this.LaunchDate = launchDate.trim().substring(0, 10);
        }
	}
	@Override
	public String getLaunchDate()
	{
		return Str.rightTrim(LaunchDate);
	}
	/**
	 * 航行区域代码
	 */
	@Override
	public void setSailAreaCode(String SailAreaCode)
	{
		this.SailAreaCode = Str.rightTrim(SailAreaCode);
	}
	@Override
	public String getSailAreaCode()
	{
		return Str.rightTrim(SailAreaCode);
	}
	/**
	 * 航行区域名称
	 */
	@Override
	public void setSailAreaName(String SailAreaName)
	{
		this.SailAreaName = Str.rightTrim(SailAreaName);
	}
	@Override
	public String getSailAreaName()
	{
		return Str.rightTrim(SailAreaName);
	}
	/**
	 * 货物作业活动
	 */
	@Override
	public void setSailScope(String SailScope)
	{
		this.SailScope = Str.rightTrim(SailScope);
	}
	@Override
	public String getSailScope()
	{
		return Str.rightTrim(SailScope);
	}
	/**
	 * 航行模式代码
	 */
	@Override
	public void setSailModeCode(String SailModeCode)
	{
		this.SailModeCode = Str.rightTrim(SailModeCode);
	}
	@Override
	public String getSailModeCode()
	{
		return Str.rightTrim(SailModeCode);
	}
	/**
	 * 航程
	 */
	@Override
	public void setVoyage(String Voyage)
	{
		this.Voyage = Str.rightTrim(Voyage);
	}
	@Override
	public String getVoyage()
	{
		return Str.rightTrim(Voyage);
	}
	/**
	 * 保险价值
	 */
	@Override
	public void setShipValue(String ShipValue)
	{
		// The insured value is held as a string with no numeric check, and nothing in this class
		// keeps it consistent with IncrementRate or IncrementValue.
		this.ShipValue = Str.rightTrim(ShipValue);
	}
	@Override
	public String getShipValue()
	{
		return Str.rightTrim(ShipValue);
	}
	/**
	 * 加成比例
	 */
	@Override
	public void setIncrementRate(String IncrementRate)
	{
		// The rate and the amount are stored independently; setting one does not recompute or
		// clear the other.
		this.IncrementRate = Str.rightTrim(IncrementRate);
	}
	@Override
	public String getIncrementRate()
	{
		return Str.rightTrim(IncrementRate);
	}
	/**
	 * 加成额
	 */
	@Override
	public void setIncrementValue(String IncrementValue)
	{
		this.IncrementValue = Str.rightTrim(IncrementValue);
	}
	@Override
	public String getIncrementValue()
	{
		return Str.rightTrim(IncrementValue);
	}
	/**
	 * 币别
	 */
	@Override
	public void setCurrency(String Currency)
	{
		this.Currency = Str.rightTrim(Currency);
	}
	@Override
	public String getCurrency()
	{
		return Str.rightTrim(Currency);
	}
	/**
	 * 停运起始日期
	 */
	@Override
	public void setSuspendStartDate(String suspendStartDate)
	{
	    // The suspension start date goes through ChgDate.toFormat and the same null-or-empty test,
	    // then keeps the first ten characters of the trimmed result.
	    ChgDate chgDate = new ChgDate();
        suspendStartDate = chgDate.toFormat(suspendStartDate);
        if (suspendStartDate == null || suspendStartDate.length() == 0) {
            this.SuspendStartDate = "";
        } else {
            this.SuspendStartDate = suspendStartDate.trim().substring(0, 10);
        }
	}
	@Override
	public String getSuspendStartDate()
	{
		return Str.rightTrim(SuspendStartDate);
	}
	/**
	 * 停运到期日期
	 */
	@Override
	public void setSuspendEndDate(String suspendEndDate)
	{
	    // The suspension end date is formatted the same way as the start date, and no ordering
	    // check between the two dates is made here.
	    ChgDate chgDate = new ChgDate();
        suspendEndDate = chgDate.toFormat(suspendEndDate);
        if (suspendEndDate == null || suspendEndDate.length() == 0) {
            this.SuspendEndDate = "";
        } else {
            this.SuspendEndDate = suspendEndDate.trim().substring(0, 10);
        }
	}
	@Override
	public String getSuspendEndDate()
	{
		return Str.rightTrim(SuspendEndDate);
	}
	/**
	 * 抵押银行
	 */
	@Override
	public void setMortgageName(String MortgageName)
	{
		this.MortgageName = Str.rightTrim(MortgageName);
	}
	@Override
	public String getMortgageName()
	{
		return Str.rightTrim(MortgageName);
	}
	/**
	 * 其他声明
	 */
	@Override
	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);
	}
	@Override
	public String getRemark()
	{
		return Str.rightTrim(Remark);
	}
	/**
	 * 逻辑检查是否通过标志
	 */
	@Override
	public void setFlag(String Flag)
	{
		// The flag is stored as any string after Str.rightTrim; this class does not limit which
		// values it may hold.
		this.Flag = Str.rightTrim(Flag);
	}
	@Override
	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}
	/**
	 * 原船名英文名称
	 */
	@Override
	public void setOldShipEName(String OldShipEName)
	{
		this.OldShipEName = Str.rightTrim(OldShipEName);
	}
	@Override
	public String getOldShipEName()
	{
		return Str.rightTrim(OldShipEName);
	}
	/**
	 * 船舶经营人译称
	 */
	@Override
	public void setShipOperator(String ShipOperator)
	{
		this.ShipOperator = Str.rightTrim(ShipOperator);
	}
	@Override
	public String getShipOperator()
	{
		return Str.rightTrim(ShipOperator);
	}
	/**
	 * 船东译称
	 */
	@Override
	public void setShipManager(String ShipManager)
	{
		this.ShipManager = Str.rightTrim(ShipManager);
	}
	@Override
	public String getShipManager()
	{
		return Str.rightTrim(ShipManager);
	}
	/**
	 * 建造地区
	 */
	@Override
	public void setMakeArea(String MakeArea)
	{
		this.MakeArea = Str.rightTrim(MakeArea);
	}
	@Override
	public String getMakeArea()
	{
		return Str.rightTrim(MakeArea);
	}
	/**
	 * 重建国家
	 */
	@Override
	public void setRebuildCountryCode(String RebuildCountryCode)
	{
		this.RebuildCountryCode = Str.rightTrim(RebuildCountryCode);
	}
	@Override
	public String getRebuildCountryCode()
	{
		return Str.rightTrim(RebuildCountryCode);
	}
	/**
	 * 重建地区
	 */
	@Override
	public void setRebuildArea(String RebuildArea)
	{
		this.RebuildArea = Str.rightTrim(RebuildArea);
	}
	@Override
	public String getRebuildArea()
	{
		return Str.rightTrim(RebuildArea);
	}
	/**
	 * 重建船厂
	 */
	@Override
	public void setRebuildFactory(String RebuildFactory)
	{
		this.RebuildFactory = Str.rightTrim(RebuildFactory);
	}
	@Override
	public String getRebuildFactory()
	{
		return Str.rightTrim(RebuildFactory);
	}
	/**
	 * 重建开工日期
	 */
	@Override
	public void setRebuildStartDate(String rebuildStartDate)
	{
	    // The rebuild start date uses the same formatting steps as the other date setters, with an
	    // empty string stored when ChgDate yields null or an empty value.
	    ChgDate chgDate = new ChgDate();
        rebuildStartDate = chgDate.toFormat(rebuildStartDate);
        if (rebuildStartDate == null || rebuildStartDate.length() == 0) {
            this.RebuildStartDate = "";
        } else {
            this.RebuildStartDate = rebuildStartDate.trim().substring(0, 10);
        }
	}
	@Override
	public String getRebuildStartDate()
	{
		return Str.rightTrim(RebuildStartDate);
	}
	/**
	 * 机器型号
	 */
	@Override
	public void setMachineModel(String MachineModel)
	{
		this.MachineModel = Str.rightTrim(MachineModel);
	}
	@Override
	public String getMachineModel()
	{
		return Str.rightTrim(MachineModel);
	}
	/**
	 * 出厂日期
	 */
	@Override
	public void setProductDate(String productDate)
	{
	    // The product date follows the same path: format, clear on a null or empty result,
	    // otherwise trim and keep ten characters.
	    ChgDate chgDate = new ChgDate();
        productDate = chgDate.toFormat(productDate);
        if (productDate == null || productDate.length() == 0) {
            this.ProductDate = "";
        } else {
            this.ProductDate = productDate.trim().substring(0, 10);
        }
	}
	@Override
	public String getProductDate()
	{
		return Str.rightTrim(ProductDate);
	}
	/**
	 * 机器台数
	 */
	@Override
	public void setMachineQuantity(String MachineQuantity)
	{
		// The machine count is text like the other quantities, so a value such as a blank or a
		// non-digit string is stored without complaint.
		this.MachineQuantity = Str.rightTrim(MachineQuantity);
	}
	@Override
	public String getMachineQuantity()
	{
		return Str.rightTrim(MachineQuantity);
	}

	/**
	 * 以预保单Schema对象复制预保单对象
	 * @param iSchema
	 */
	public void setSchema(PrpZitemShipSchema iSchema)
	{
		// Each field is read through iSchema's getter, so every copied value has passed through
		// Str.rightTrim once more. A null iSchema throws NullPointerException at this first call,
		// before any field changes.
		this.ProvisonalNo = iSchema.getProvisonalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.RiskKind = iSchema.getRiskKind();
		this.ItemNo = iSchema.getItemNo();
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
		// Date fields are assigned directly instead of through setMakeStartDate, so ChgDate
		// formatting and the ten-character cut are not reapplied; the copy holds whatever the
		// source's getter returns.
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
		// LaunchDate also bypasses its own setter here, keeping the source's stored form.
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
		// Both suspension dates are copied as read from the source, with no reformatting or
		// ordering check between them.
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
		// RebuildStartDate and ProductDate, the last of the date fields, are also copied without
		// ChgDate formatting.
		this.RebuildStartDate = iSchema.getRebuildStartDate();
		this.MachineModel = iSchema.getMachineModel();
		this.ProductDate = iSchema.getProductDate();
		// The assignments run in declaration order, so if a source getter throws partway, earlier
		// fields are already copied and later ones keep their old values. Only the fields declared
		// in this class are assigned here.
		this.MachineQuantity = iSchema.getMachineQuantity();
	}
}
