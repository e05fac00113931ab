/*
 * Holds one investigation record as forty String fields that all start as empty strings, with a
 * getter and setter per field and a setSchema method that copies a whole record from another
 * instance. Plain setters store the argument after passing it through Str.rightTrim, and every
 * getter passes the stored value through Str.rightTrim again on the way out. The six date setters
 * take a different path: the argument goes through ChgDate.toFormat, and only the first ten
 * characters of the trimmed result are kept, or an empty string when that result is null or empty.
 * setSchema reads the source only through its getters, so copied dates are not run through ChgDate
 * again.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 调查记录
 */
public class PrpLinvestigateSchema implements Serializable {
	/**
	 * Every field here starts as an empty string rather than null, so an unset field reads as ""
	 * until a setter or setSchema replaces it.
	 */
	private String RegistNo = ""; // 报案号
	private String RiskCode = ""; // 险类
	private String PolicyNo = ""; // 保单号
	/**
	 * The sequence number is held as text; nothing in this class parses it or checks that it is
	 * numeric or unique.
	 */
	private String SerialNo = ""; // 调查序号
	private String ObjectType = ""; // 调查对象类型
	private String InformantName = ""; // 被调查对象姓名
	private String InformantStatus = ""; // 被调查对象身份
	private String ObjectName = ""; // 标的方姓名
	private String ObjectUnit = ""; // 工作单位
	private String ObjectAddress = ""; // 地址
	private String ObjectPhone = ""; // 联系电话
	private String YearIncome = ""; // 年收入
	private String IdentifyNumber = ""; // 证件号码
	private String BusinessCode = ""; // 经营范围
	/**
	 * Money fields such as this one and the two after it are plain strings; no parsing, rounding
	 * or range check happens here, so a non-numeric value is stored as given after Str.rightTrim.
	 */
	private String LoanAmount = ""; // 贷款总额
	private String SumRePaid = ""; // 已还总额
	private String ArrearageCorpus = ""; // 欠款本金
	/**
	 * Unlike the text fields, this field and the other five date fields are filled by setters that
	 * normalise through ChgDate and cut the result to ten characters.
	 */
	private String LastRepaidDate = ""; // 最后一次还款日期
	private String ArrearageDate = ""; // 欠款日期
	private String LicenseNo = ""; // 车牌号码
	private String BrandName = ""; // 厂牌名称和型号
	private String PurchasePrice = ""; // 车辆购置价
	private String EngineNo = ""; // 发动机号
	private String FrameNo = ""; // 车架号
	private String UseNature = ""; // 使用性质
	private String PurchaseDate = ""; // 购买日期
	private String EnrollDate = ""; // 初次登记日期
	private String InpawnEnrollDept = ""; // 抵押登记部门
	private String InpawnEnrollDate = ""; // 抵押登记日期
	private String GuarantyName = ""; // 担保人
	private String GuarantyRetractFlg = ""; // 担保物收回标志
	private String GuarantyAssessment = ""; // 担保估价
	private String GatheringWay = ""; // 还款方式
	private String ArrearReasonCode = ""; // 欠款原因代码
	private String ArrearReasonName = ""; // 欠款原因名称
	private String Remark = ""; // 备注
	private String Conclution = ""; // 调查结论
	private String Investigator = ""; // 调查人
	private String InvestigateDate = ""; // 调查日期
	private String Flag = ""; // 标志

	/**
	 * The constructor adds nothing beyond the field initialisers, so a new record has an empty
	 * string in all forty fields.
	 */
	public PrpLinvestigateSchema() {
	}

	/**
	 * Each plain setter follows this shape: the argument is passed through Str.rightTrim and
	 * stored, with no length, format or null check of its own.
	 */
	public void setRegistNo(String RegistNo) {
		this.RegistNo = Str.rightTrim(RegistNo);
	}

	/**
	 * Each getter applies Str.rightTrim again to the stored value, so values written directly by
	 * setSchema go through the same call as those written by a setter.
	 */
	public String getRegistNo() {
		return Str.rightTrim(RegistNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setObjectType(String ObjectType) {
		this.ObjectType = Str.rightTrim(ObjectType);
	}

	public String getObjectType() {
		return Str.rightTrim(ObjectType);
	}

	public void setInformantName(String InformantName) {
		this.InformantName = Str.rightTrim(InformantName);
	}

	public String getInformantName() {
		return Str.rightTrim(InformantName);
	}

	public void setInformantStatus(String InformantStatus) {
		this.InformantStatus = Str.rightTrim(InformantStatus);
	}

	public String getInformantStatus() {
		return Str.rightTrim(InformantStatus);
	}

	public void setObjectName(String ObjectName) {
		this.ObjectName = Str.rightTrim(ObjectName);
	}

	public String getObjectName() {
		return Str.rightTrim(ObjectName);
	}

	public void setObjectUnit(String ObjectUnit) {
		this.ObjectUnit = Str.rightTrim(ObjectUnit);
	}

	public String getObjectUnit() {
		return Str.rightTrim(ObjectUnit);
	}

	public void setObjectAddress(String ObjectAddress) {
		this.ObjectAddress = Str.rightTrim(ObjectAddress);
	}

	public String getObjectAddress() {
		return Str.rightTrim(ObjectAddress);
	}

	public void setObjectPhone(String ObjectPhone) {
		this.ObjectPhone = Str.rightTrim(ObjectPhone);
	}

	public String getObjectPhone() {
		return Str.rightTrim(ObjectPhone);
	}

	public void setYearIncome(String YearIncome) {
		this.YearIncome = Str.rightTrim(YearIncome);
	}

	public String getYearIncome() {
		return Str.rightTrim(YearIncome);
	}

	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	public void setBusinessCode(String BusinessCode) {
		this.BusinessCode = Str.rightTrim(BusinessCode);
	}

	public String getBusinessCode() {
		return Str.rightTrim(BusinessCode);
	}

	public void setLoanAmount(String LoanAmount) {
		this.LoanAmount = Str.rightTrim(LoanAmount);
	}

	public String getLoanAmount() {
		return Str.rightTrim(LoanAmount);
	}

	public void setSumRePaid(String SumRePaid) {
		this.SumRePaid = Str.rightTrim(SumRePaid);
	}

	public String getSumRePaid() {
		return Str.rightTrim(SumRePaid);
	}

	public void setArrearageCorpus(String ArrearageCorpus) {
		this.ArrearageCorpus = Str.rightTrim(ArrearageCorpus);
	}

	public String getArrearageCorpus() {
		return Str.rightTrim(ArrearageCorpus);
	}

	/**
	 * Normalises a last-repayment date: the raw argument goes through ChgDate.toFormat, and the
	 * formatted string decides what is stored.
	 */
	public void setLastRepaidDate(String LastRepaidDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted value, so the null and empty test below
        // checks ChgDate's output rather than the caller's raw input.
        LastRepaidDate = chgDate.toFormat(LastRepaidDate);
		// A null or zero-length formatted value clears the field to an empty string; a value made
		// only of spaces passes this test, and trim then leaves fewer than ten characters for the
		// substring below.
		if (LastRepaidDate == null || LastRepaidDate.length() == 0)
			this.LastRepaidDate = "";
		else
			this.LastRepaidDate = LastRepaidDate.trim().substring(0, 10);
	}

	/**
	 * Returns the already cut ten-character value, or an empty string if the setter cleared it or
	 * it was never set.
	 */
	public String getLastRepaidDate() {
		return Str.rightTrim(LastRepaidDate);
	}

	/**
	 * Same steps as setLastRepaidDate: ChgDate formatting, an empty result clears the field,
	 * otherwise the first ten trimmed characters are kept.
	 */
	public void setArrearageDate(String ArrearageDate) {
        ChgDate chgDate = new ChgDate();
        ArrearageDate = chgDate.toFormat(ArrearageDate);
		if (ArrearageDate == null || ArrearageDate.length() == 0)
			this.ArrearageDate = "";
		else
			this.ArrearageDate = ArrearageDate.trim().substring(0, 10);
	}

	public String getArrearageDate() {
		return Str.rightTrim(ArrearageDate);
	}

	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	public void setBrandName(String BrandName) {
		this.BrandName = Str.rightTrim(BrandName);
	}

	public String getBrandName() {
		return Str.rightTrim(BrandName);
	}

	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}

	public void setEngineNo(String EngineNo) {
		this.EngineNo = Str.rightTrim(EngineNo);
	}

	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}

	public void setFrameNo(String FrameNo) {
		this.FrameNo = Str.rightTrim(FrameNo);
	}

	public String getFrameNo() {
		return Str.rightTrim(FrameNo);
	}

	public void setUseNature(String UseNature) {
		this.UseNature = Str.rightTrim(UseNature);
	}

	public String getUseNature() {
		return Str.rightTrim(UseNature);
	}

	/**
	 * Purchase date goes through the same ChgDate, empty-check and ten-character cut as the other
	 * date setters.
	 */
	public void setPurchaseDate(String PurchaseDate) {
        ChgDate chgDate = new ChgDate();
        PurchaseDate = chgDate.toFormat(PurchaseDate);
		if (PurchaseDate == null || PurchaseDate.length() == 0)
			this.PurchaseDate = "";
		else
			this.PurchaseDate = PurchaseDate.trim().substring(0, 10);
	}

	public String getPurchaseDate() {
		return Str.rightTrim(PurchaseDate);
	}

	/**
	 * First registration date uses the same ChgDate path, so the same short-input exception
	 * applies here too.
	 */
	public void setEnrollDate(String EnrollDate) {
        ChgDate chgDate = new ChgDate();
        EnrollDate = chgDate.toFormat(EnrollDate);
		if (EnrollDate == null || EnrollDate.length() == 0)
			this.EnrollDate = "";
		else
			this.EnrollDate = EnrollDate.trim().substring(0, 10);
	}

	public String getEnrollDate() {
		return Str.rightTrim(EnrollDate);
	}

	public void setInpawnEnrollDept(String InpawnEnrollDept) {
		this.InpawnEnrollDept = Str.rightTrim(InpawnEnrollDept);
	}

	public String getInpawnEnrollDept() {
		return Str.rightTrim(InpawnEnrollDept);
	}

	/**
	 * Pledge registration date follows the same formatting and ten-character cut; the department
	 * field above it is plain text and is not formatted.
	 */
	public void setInpawnEnrollDate(String InpawnEnrollDate) {
        ChgDate chgDate = new ChgDate();
        InpawnEnrollDate = chgDate.toFormat(InpawnEnrollDate);
		if (InpawnEnrollDate == null || InpawnEnrollDate.length() == 0)
			this.InpawnEnrollDate = "";
		else
			this.InpawnEnrollDate = InpawnEnrollDate.trim().substring(0, 10);
	}

	public String getInpawnEnrollDate() {
		return Str.rightTrim(InpawnEnrollDate);
	}

	public void setGuarantyName(String GuarantyName) {
		this.GuarantyName = Str.rightTrim(GuarantyName);
	}

	public String getGuarantyName() {
		return Str.rightTrim(GuarantyName);
	}

	/**
	 * The retract flag is stored as free text; this class does not restrict it to any set of
	 * allowed values.
	 */
	public void setGuarantyRetractFlg(String GuarantyRetractFlg) {
		this.GuarantyRetractFlg = Str.rightTrim(GuarantyRetractFlg);
	}

	public String getGuarantyRetractFlg() {
		return Str.rightTrim(GuarantyRetractFlg);
	}

	public void setGuarantyAssessment(String GuarantyAssessment) {
		this.GuarantyAssessment = Str.rightTrim(GuarantyAssessment);
	}

	public String getGuarantyAssessment() {
		return Str.rightTrim(GuarantyAssessment);
	}

	public void setGatheringWay(String GatheringWay) {
		this.GatheringWay = Str.rightTrim(GatheringWay);
	}

	public String getGatheringWay() {
		return Str.rightTrim(GatheringWay);
	}

	public void setArrearReasonCode(String ArrearReasonCode) {
		this.ArrearReasonCode = Str.rightTrim(ArrearReasonCode);
	}

	public String getArrearReasonCode() {
		return Str.rightTrim(ArrearReasonCode);
	}

	public void setArrearReasonName(String ArrearReasonName) {
		this.ArrearReasonName = Str.rightTrim(ArrearReasonName);
	}

	public String getArrearReasonName() {
		return Str.rightTrim(ArrearReasonName);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setConclution(String Conclution) {
		this.Conclution = Str.rightTrim(Conclution);
	}

	public String getConclution() {
		return Str.rightTrim(Conclution);
	}

	public void setInvestigator(String Investigator) {
		this.Investigator = Str.rightTrim(Investigator);
	}

	public String getInvestigator() {
		return Str.rightTrim(Investigator);
	}

	/**
	 * Investigation date follows the same ChgDate path as the other five date setters.
	 */
	public void setInvestigateDate(String InvestigateDate) {
        ChgDate chgDate = new ChgDate();
        InvestigateDate = chgDate.toFormat(InvestigateDate);
		if (InvestigateDate == null || InvestigateDate.length() == 0)
			this.InvestigateDate = "";
		else
			this.InvestigateDate = InvestigateDate.trim().substring(0, 10);
	}

	public String getInvestigateDate() {
		return Str.rightTrim(InvestigateDate);
	}

	/**
	 * The flag field is plain text like the others, with no check on its value.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Overwrites all forty fields of this record with the values read through iSchema's getters,
	 * so each value passes through Str.rightTrim once more; a null iSchema throws
	 * NullPointerException at the first getter call, before any field changes.
	 */
	public void setSchema(PrpLinvestigateSchema iSchema) {
		this.RegistNo = iSchema.getRegistNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.ObjectType = iSchema.getObjectType();
		this.InformantName = iSchema.getInformantName();
		this.InformantStatus = iSchema.getInformantStatus();
		this.ObjectName = iSchema.getObjectName();
		this.ObjectUnit = iSchema.getObjectUnit();
		this.ObjectAddress = iSchema.getObjectAddress();
		this.ObjectPhone = iSchema.getObjectPhone();
		this.YearIncome = iSchema.getYearIncome();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.BusinessCode = iSchema.getBusinessCode();
		this.LoanAmount = iSchema.getLoanAmount();
		this.SumRePaid = iSchema.getSumRePaid();
		this.ArrearageCorpus = iSchema.getArrearageCorpus();
		// Date fields are copied through getters, not through their setters, so ChgDate and the
		// ten-character cut are not applied again to the copied value.
		this.LastRepaidDate = iSchema.getLastRepaidDate();
		this.ArrearageDate = iSchema.getArrearageDate();
		this.LicenseNo = iSchema.getLicenseNo();
		this.BrandName = iSchema.getBrandName();
		this.PurchasePrice = iSchema.getPurchasePrice();
		this.EngineNo = iSchema.getEngineNo();
		this.FrameNo = iSchema.getFrameNo();
		this.UseNature = iSchema.getUseNature();
		this.PurchaseDate = iSchema.getPurchaseDate();
		this.EnrollDate = iSchema.getEnrollDate();
		this.InpawnEnrollDept = iSchema.getInpawnEnrollDept();
		this.InpawnEnrollDate = iSchema.getInpawnEnrollDate();
		this.GuarantyName = iSchema.getGuarantyName();
		this.GuarantyRetractFlg = iSchema.getGuarantyRetractFlg();
		this.GuarantyAssessment = iSchema.getGuarantyAssessment();
		this.GatheringWay = iSchema.getGatheringWay();
		this.ArrearReasonCode = iSchema.getArrearReasonCode();
		this.ArrearReasonName = iSchema.getArrearReasonName();
		this.Remark = iSchema.getRemark();
		this.Conclution = iSchema.getConclution();
		this.Investigator = iSchema.getInvestigator();
		this.InvestigateDate = iSchema.getInvestigateDate();
		// This is the last of the forty assignments; a field added to the class is not copied by
		// setSchema until a line for it is added here.
		this.Flag = iSchema.getFlag();
	}

}
