/*
 * Holds one record as a set of mutable fields, each read by a getter and written by a setter that
 * does no checking or conversion. Strings start as the empty string, int and double fields as 0,
 * and the three DateTime fields as a DateTime made by its no-argument constructor. setSchema
 * copies every field from another instance in one call, and it shares the DateTime objects rather
 * than cloning them. No method links one field to another, so any rule between values is up to
 * callers.
 */
package com.sylarix.reins.schema;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * Implements Serializable so whole instances can be written out; that works only if each field's
 * runtime type, DateTime included, is itself serializable.
 */
public class PrpCdangerMainSchema implements Serializable
{
	// @Fields certiType : 单证类型
	private String certiType = "";
	// @Fields unitCertiNo : 分保险别编号
	private String unitCertiNo = "";
	// @Fields riskCode : 险别代码
	private String riskCode = "";
	// @Fields dangerNo : 标的编号
	private int dangerNo =0;
	// @Fields dangerDesc : 标的描述
	private String dangerDesc = "";
	// @Fields addressName : 地址名称
	private String addressName = "";
	// @Fields riskLevel : 种类代码
	private String riskLevel = "";
	// @Fields riskLevelDesc : 种类标的描述
	private String riskLevelDesc = "";
	// @Fields itemKind : 险种代码
	private String itemKind = "";
	// @Fields itemKindDesc : 险种描述
	private String itemKindDesc = "";
	// @Fields currency : 币别
	private String currency = "";
	// @Fields amount : 保额
	private double amount = 0;
	// @Fields premium : 保费总额
	private double premium = 0;
	// @Fields disfee : 贴水金额
	private double disfee = 0;
	// @Fields dangerShare : 标的份数
	private double dangerShare = 0;
	// @Fields retcurrency : 自留额控制币别
	private String retcurrency = "";
	// @Fields retentionValue : 自留额
	private double retentionValue =0;
	// @Fields remarks : 备注
	private String remarks = "";
	// @Fields flag : 享受优惠标志
	private String flag = "";
	// @Fields endorseTimes : 批改次数
	private int endorseTimes = 0;
	// @Fields specurrency : 特殊事项币别
	private String specurrency = "";
	// @Fields sperate : 特殊费率
	private double sperate = 0;
	// @Fields spevalue : 特殊事项特殊调整值
	private double spevalue =0;
	// @Fields groupFlag : 团单标志
	private String groupFlag =  "";
	// @Fields reinsureFlag : 保险期限类别
	private String reinsureFlag = "";
	// @Fields riskClassDesc : 险种类别描述
	private String riskClassDesc = "";
	// @Fields business : 业务标志
	private String business = "";
	// @Fields businessDesc : 业务描述
	private String businessDesc = "";
	// @Fields riskClass : 险种类别
	private String riskClass = "";
	// @Fields coinsFlag : 是否共保分出
	private String coinsFlag = "";
	// @Fields shareHolderFlag : 公司内部共保标志
	private String shareHolderFlag = "";
	// @Fields businessFlag : 业务处理标志
	private String businessFlag = "";
	// @Fields quantity : 工程数量
	private double quantity = 0;
	// @Fields unitAmount : 工程单位金额
	private double unitAmount = 0;
	// @Fields limitAmount : 工程赔偿限额
	private double limitAmount = 0;
	// @Fields rationType : 定额类型
	private String rationType = "";
	// @Fields zhflag : 国内分出标志
	private String zhflag = "";
	// @Fields dumRiskCode : 代码
	private String dumRiskCode = "";
	// @Fields acceptanceFlag : 兼承分保方式
	private String acceptanceFlag = "";
	// @Fields createDate : 初始接收日期
	private DateTime createDate = new DateTime();
	// @Fields createUserCode : 初始接收操作人
	private String createUserCode = "";
	// @Fields createComCode : 初始接收机构
	private String createComCode = "";
	// @Fields verifyFlag : 审核状态
	private String verifyFlag = "";
	// @Fields verifyUserCode : 审核操作人
	private String verifyUserCode = "";
	// @Fields verifyComCode : 分保业务审核机构
	private String verifyComCode = "";
	// @Fields verifyDate : 审核日期
	private DateTime verifyDate = new DateTime();
	// @Fields riskName : 险种名称
	private String riskName = "";
	// @Fields classCode : 险类代码
	private String classCode = "";
	// @Fields className : 险类名称
	private String className = "";
	// @Fields startDate : 保险起期
	private DateTime startDate = new DateTime();
	// @Fields strUwYear : 责任年度
	private String strUwYear = "";

	/**
	 * Does no work: a new instance keeps the declared defaults, so until a setter runs,
	 * getDangerNo returns 0 and getCertiType returns an empty, non-null string.
	 */
	public PrpCdangerMainSchema()
	{
	}

	public String getCertiType()
	{
		return certiType;
	}
	/**
	 * Every setter stores its argument as given; a null String is accepted, and the matching
	 * getter then returns it in place of the non-null default.
	 */
	public void setCertiType(String certiType)
	{
		this.certiType = certiType;
	}
	public String getUnitCertiNo()
	{
		return unitCertiNo;
	}
	public void setUnitCertiNo(String unitCertiNo)
	{
		this.unitCertiNo = unitCertiNo;
	}
	public String getRiskCode()
	{
		return riskCode;
	}
	public void setRiskCode(String riskCode)
	{
		this.riskCode = riskCode;
	}
	/**
	 * dangerNo and endorseTimes are the only int fields; both default to 0, so a 0 read back
	 * cannot show whether the value was ever set.
	 */
	public int getDangerNo()
	{
		return dangerNo;
	}
	public void setDangerNo(int dangerNo)
	{
		this.dangerNo = dangerNo;
	}
	public String getDangerDesc()
	{
		return dangerDesc;
	}
	public void setDangerDesc(String dangerDesc)
	{
		this.dangerDesc = dangerDesc;
	}
	public String getAddressName()
	{
		return addressName;
	}
	public void setAddressName(String addressName)
	{
		this.addressName = addressName;
	}
	public String getRiskLevel()
	{
		return riskLevel;
	}
	public void setRiskLevel(String riskLevel)
	{
		this.riskLevel = riskLevel;
	}
	public String getRiskLevelDesc()
	{
		return riskLevelDesc;
	}
	public void setRiskLevelDesc(String riskLevelDesc)
	{
		this.riskLevelDesc = riskLevelDesc;
	}
	public String getItemKind()
	{
		return itemKind;
	}
	public void setItemKind(String itemKind)
	{
		this.itemKind = itemKind;
	}
	public String getItemKindDesc()
	{
		return itemKindDesc;
	}
	public void setItemKindDesc(String itemKindDesc)
	{
		this.itemKindDesc = itemKindDesc;
	}
	/**
	 * currency is a free String; no method here applies it to amount or premium, and no code list
	 * is checked.
	 */
	public String getCurrency()
	{
		return currency;
	}
	public void setCurrency(String currency)
	{
		this.currency = currency;
	}
	public double getAmount()
	{
		return amount;
	}
	/**
	 * amount, premium and disfee are independent doubles, and setting one does not recompute the
	 * others. A value such as 0.1 is kept as the nearest double, so totals built from them may
	 * need rounding before an exact comparison.
	 */
	public void setAmount(double amount)
	{
		this.amount = amount;
	}
	public double getPremium()
	{
		return premium;
	}
	public void setPremium(double premium)
	{
		this.premium = premium;
	}
	public double getDisfee()
	{
		return disfee;
	}
	public void setDisfee(double disfee)
	{
		this.disfee = disfee;
	}
	public double getDangerShare()
	{
		return dangerShare;
	}
	/**
	 * dangerShare is a double, so fractional values such as 0.25 are kept as given; no range check
	 * is applied, and negative values are stored too.
	 */
	public void setDangerShare(double dangerShare)
	{
		this.dangerShare = dangerShare;
	}
	public String getRetcurrency()
	{
		return retcurrency;
	}
	public void setRetcurrency(String retcurrency)
	{
		this.retcurrency = retcurrency;
	}
	/**
	 * retcurrency and retentionValue are independent fields; setting retentionValue leaves
	 * retcurrency as it was.
	 */
	public double getRetentionValue()
	{
		return retentionValue;
	}
	public void setRetentionValue(double retentionValue)
	{
		this.retentionValue = retentionValue;
	}
	public String getRemarks()
	{
		return remarks;
	}
	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}
	public String getFlag()
	{
		return flag;
	}
	public void setFlag(String flag)
	{
		this.flag = flag;
	}
	/**
	 * endorseTimes is not incremented by any method here; it changes only through this setter or
	 * setSchema.
	 */
	public int getEndorseTimes()
	{
		return endorseTimes;
	}
	public void setEndorseTimes(int endorseTimes)
	{
		this.endorseTimes = endorseTimes;
	}
	public String getSpecurrency()
	{
		return specurrency;
	}
	/**
	 * specurrency, sperate and spevalue are stored separately and never combined here; a sperate
	 * of 0.05 with a spevalue of 200 stays exactly those two numbers.
	 */
	public void setSpecurrency(String specurrency)
	{
		this.specurrency = specurrency;
	}
	public double getSperate()
	{
		return sperate;
	}
	public void setSperate(double sperate)
	{
		this.sperate = sperate;
	}
	public double getSpevalue()
	{
		return spevalue;
	}
	public void setSpevalue(double spevalue)
	{
		this.spevalue = spevalue;
	}
	public String getGroupFlag()
	{
		return groupFlag;
	}
	public void setGroupFlag(String groupFlag)
	{
		this.groupFlag = groupFlag;
	}
	public String getReinsureFlag()
	{
		return reinsureFlag;
	}
	public void setReinsureFlag(String reinsureFlag)
	{
		this.reinsureFlag = reinsureFlag;
	}
	public String getRiskClassDesc()
	{
		return riskClassDesc;
	}
	public void setRiskClassDesc(String riskClassDesc)
	{
		this.riskClassDesc = riskClassDesc;
	}
	public String getBusiness()
	{
		return business;
	}
	public void setBusiness(String business)
	{
		this.business = business;
	}
	public String getBusinessDesc()
	{
		return businessDesc;
	}
	public void setBusinessDesc(String businessDesc)
	{
		this.businessDesc = businessDesc;
	}
	public String getRiskClass()
	{
		return riskClass;
	}
	public void setRiskClass(String riskClass)
	{
		this.riskClass = riskClass;
	}
	public String getCoinsFlag()
	{
		return coinsFlag;
	}
	public void setCoinsFlag(String coinsFlag)
	{
		this.coinsFlag = coinsFlag;
	}
	public String getShareHolderFlag()
	{
		return shareHolderFlag;
	}
	public void setShareHolderFlag(String shareHolderFlag)
	{
		this.shareHolderFlag = shareHolderFlag;
	}
	public String getBusinessFlag()
	{
		return businessFlag;
	}
	public void setBusinessFlag(String businessFlag)
	{
		this.businessFlag = businessFlag;
	}
	public double getQuantity()
	{
		return quantity;
	}
	/**
	 * quantity, unitAmount and limitAmount are each set on their own. With quantity 3 and
	 * unitAmount 100, limitAmount is not derived as 300; it keeps whatever was last set, which is
	 * 0 by default.
	 */
	public void setQuantity(double quantity)
	{
		this.quantity = quantity;
	}
	public double getUnitAmount()
	{
		return unitAmount;
	}
	public void setUnitAmount(double unitAmount)
	{
		this.unitAmount = unitAmount;
	}
	public double getLimitAmount()
	{
		return limitAmount;
	}
	public void setLimitAmount(double limitAmount)
	{
		this.limitAmount = limitAmount;
	}
	public String getRationType()
	{
		return rationType;
	}
	public void setRationType(String rationType)
	{
		this.rationType = rationType;
	}
	public String getZhflag()
	{
		return zhflag;
	}
	public void setZhflag(String zhflag)
	{
		this.zhflag = zhflag;
	}
	public String getDumRiskCode()
	{
		return dumRiskCode;
	}
	public void setDumRiskCode(String dumRiskCode)
	{
		this.dumRiskCode = dumRiskCode;
	}
	public String getAcceptanceFlag()
	{
		return acceptanceFlag;
	}
	public void setAcceptanceFlag(String acceptanceFlag)
	{
		this.acceptanceFlag = acceptanceFlag;
	}
	/**
	 * Returns the held DateTime itself, not a copy, so the caller and this schema refer to the
	 * same object; the same holds for getVerifyDate and getStartDate.
	 */
	public DateTime getCreateDate()
	{
		return createDate;
	}
	/**
	 * Stores the passed reference; null is accepted, and getCreateDate then returns null instead
	 * of the default instance.
	 */
	public void setCreateDate(DateTime createDate)
	{
		this.createDate = createDate;
	}
	public String getCreateUserCode()
	{
		return createUserCode;
	}
	public void setCreateUserCode(String createUserCode)
	{
		this.createUserCode = createUserCode;
	}
	public String getCreateComCode()
	{
		return createComCode;
	}
	public void setCreateComCode(String createComCode)
	{
		this.createComCode = createComCode;
	}
	public String getVerifyFlag()
	{
		return verifyFlag;
	}
	public void setVerifyFlag(String verifyFlag)
	{
		this.verifyFlag = verifyFlag;
	}
	public String getVerifyUserCode()
	{
		return verifyUserCode;
	}
	public void setVerifyUserCode(String verifyUserCode)
	{
		this.verifyUserCode = verifyUserCode;
	}
	public String getVerifyComCode()
	{
		return verifyComCode;
	}
	public void setVerifyComCode(String verifyComCode)
	{
		this.verifyComCode = verifyComCode;
	}
	public DateTime getVerifyDate()
	{
		return verifyDate;
	}
	public void setVerifyDate(DateTime verifyDate)
	{
		this.verifyDate = verifyDate;
	}
	public String getRiskName()
	{
		return riskName;
	}
	public void setRiskName(String riskName)
	{
		this.riskName = riskName;
	}
	public String getClassCode()
	{
		return classCode;
	}
	public void setClassCode(String classCode)
	{
		this.classCode = classCode;
	}
	public String getClassName()
	{
		return className;
	}
	public void setClassName(String className)
	{
		this.className = className;
	}
	public DateTime getStartDate()
	{
		return startDate;
	}
	public void setStartDate(DateTime startDate)
	{
		this.startDate = startDate;
	}
	/**
	 * strUwYear is a String, so no year format or range is checked; any text, including null, is
	 * stored.
	 */
	public String getStrUwYear()
	{
		return strUwYear;
	}
	public void setStrUwYear(String strUwYear)
	{
		this.strUwYear = strUwYear;
	}

	/**
	 * Copies each of the 51 fields from iSchema by reading through its getters, so a subclass that
	 * overrides a getter changes what is copied. A null iSchema throws NullPointerException on the
	 * first getter call, before any field changes; passing this leaves the instance unchanged.
	 */
	public void setSchema(PrpCdangerMainSchema iSchema)
	{
		// Assignments follow declaration order. A field that is added to the class but not listed
		// here keeps its previous value after a copy, so the two instances no longer match.
		this.certiType = iSchema.getCertiType();
		this.unitCertiNo = iSchema.getUnitCertiNo();
		this.riskCode = iSchema.getRiskCode();
		// Primitive fields such as dangerNo and amount are copied by value, so later setter calls
		// on either instance do not affect the other.
		this.dangerNo = iSchema.getDangerNo();
		this.dangerDesc = iSchema.getDangerDesc();
		this.addressName = iSchema.getAddressName();
		this.riskLevel = iSchema.getRiskLevel();
		this.riskLevelDesc = iSchema.getRiskLevelDesc();
		this.itemKind = iSchema.getItemKind();
		this.itemKindDesc = iSchema.getItemKindDesc();
		// String fields end up as shared references, which leaves content unaffected because
		// String is immutable; replacing one later with a setter affects only that instance.
		this.currency = iSchema.getCurrency();
		this.amount = iSchema.getAmount();
		this.premium = iSchema.getPremium();
		this.disfee = iSchema.getDisfee();
		this.dangerShare = iSchema.getDangerShare();
		this.retcurrency = iSchema.getRetcurrency();
		this.retentionValue = iSchema.getRetentionValue();
		this.remarks = iSchema.getRemarks();
		this.flag = iSchema.getFlag();
		this.endorseTimes = iSchema.getEndorseTimes();
		this.specurrency = iSchema.getSpecurrency();
		this.sperate = iSchema.getSperate();
		this.spevalue = iSchema.getSpevalue();
		this.groupFlag = iSchema.getGroupFlag();
		this.reinsureFlag = iSchema.getReinsureFlag();
		this.riskClassDesc = iSchema.getRiskClassDesc();
		this.business = iSchema.getBusiness();
		this.businessDesc = iSchema.getBusinessDesc();
		this.riskClass = iSchema.getRiskClass();
		this.coinsFlag = iSchema.getCoinsFlag();
		this.shareHolderFlag = iSchema.getShareHolderFlag();
		this.businessFlag = iSchema.getBusinessFlag();
		this.quantity = iSchema.getQuantity();
		this.unitAmount = iSchema.getUnitAmount();
		this.limitAmount = iSchema.getLimitAmount();
		this.rationType = iSchema.getRationType();
		this.zhflag = iSchema.getZhflag();
		this.dumRiskCode = iSchema.getDumRiskCode();
		this.acceptanceFlag = iSchema.getAcceptanceFlag();
		// createDate, verifyDate and startDate are copied as references, so after this call both
		// instances hold the same DateTime objects, and any in-place change to one of them is seen
		// through both.
		this.createDate = iSchema.getCreateDate();
		this.createUserCode = iSchema.getCreateUserCode();
		this.createComCode = iSchema.getCreateComCode();
		this.verifyFlag = iSchema.getVerifyFlag();
		this.verifyUserCode = iSchema.getVerifyUserCode();
		this.verifyComCode = iSchema.getVerifyComCode();
		this.verifyDate = iSchema.getVerifyDate();
		this.riskName = iSchema.getRiskName();
		this.classCode = iSchema.getClassCode();
		this.className = iSchema.getClassName();
		this.startDate = iSchema.getStartDate();
		this.strUwYear = iSchema.getStrUwYear();
	}
}
