/*
 * Holds one record of tax-related data as a flat set of String fields, each read and written
 * through a getter and setter pair, most of which replace a supertype method, so code holding a
 * PrpTcarshipTaxSchema reference reaches these fields. Most pairs pass values through
 * Str.rightTrim when storing and again when reading. The date setters instead run input through
 * ChgDate.toFormat and keep only its first ten characters after trimming, storing an empty string
 * when the formatted result is null or empty. Another group of fields is stored and returned
 * untouched. setSchema copies another instance field by field through its getters, so the copy
 * reflects each getter's handling rather than the raw stored text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 中间表，保存船舶,车船税传过来的交强险数据 的实体类
 */
public class PrpCcarshipTaxSchema extends PrpTcarshipTaxSchema implements Serializable {

	/**
	 * 保险单号码
	 */
	private String PolicyNo = "";

	/**
	 * 序号
	 */
	private String SerialNo = "";

	/**
	 * 险种代码
	 */
	private String RiskCode = "";

	/**
	 * 地区代码
	 */
	private String AreaCode = "";

	/**
	 * 车牌号码/船牌号码
	 */
	private String LicenseNo = "";

	/**
	 * 定型分类代码 17：船舶 06车船
	 */
	private String TaxItemCode = "";

	/**
	 * 定型分类中文 船舶/车船
	 */
	private String TaxItemName = "";

	/**
	 * 征收项目代码 P4交强险
	 */
	private String TaxItemDetailCode = "";

	/**
	 * 征收项目中文 交强险
	 */
	private String TaxItemDetailName = "";

	/**
	 * 计税依据/净吨位
	 */
	private String BaseTaxation = "";

	/**
	 * 纳税人代码
	 */
	private String TaxpayerCode = "";

	/**
	 * 纳税人名称
	 */
	private String TaxpayerName = "";

	/**
	 * 纳税人身份证件号码
	 */
	private String IdentifyNumber = "";

	/**
	 * 纳税人识别号
	 */
	private String TaxpayerIdentifier = "";

	/**
	 * 减免税标志
	 * TRUE 减免税
	 * FALSE 不减免税
	 */
	private String TaxRelifFlag = "";

	/**
	 * 减免税原因
	 */
	private String RelifReason = "";

	/**
	 * 减免税比例
	 */
	private String FreeRate = "";

	/**
	 * 主管机关代码
	 */
	private String TaxComCode = "";

	/**
	 * 主管机关名称
	 */
	private String TaxComName = "";

	/**
	 * 减免税比例中文
	 */
	private String FreeRateText = "";

	/**
	 * 完税证明号码（完税证明）
	 */
	private String PaidFreeCertificate = "";

	/**
	 * 单位
	 */
	private String TaxUnit = "";

	/**
	 * 单位名称
	 */
	private String TaxUnitText = "";

	/**
	 * 整备质量
	 */
	private String CompleteKerbMass = "";

	/**
	 * 排量
	 */
	private String CompleteExHaustScale = "";

	/**
	 * 核定载客人座位数
	 */
	private String CompleteSeatCount = "";

	/**
	 * 燃料种类 7
	 */
	private String FuelUse = "";

	/**
	 * 外型 ：M|轻型、S|正三角型、C|三体、T|双体
	 */
	private String BShape = "";

	/**
	 * 节能标准 B：节能标准
	 */
	private String BGrade = "";
	/**
	 * 计算方式
	 */
	private String CalculateMode = "";
	/**
	 * 计算标志
	 * T 按年收税
	 * F 按月收税
	 */
	private String CalculateFlag = "";
	/**
	 * 上年已纳税年度
	 */
	private String PayLastYear = "";
	/**
	 * 历史保单结期
	 */
	private String HisPolicyEndDate = "";
	/**
	 * 应纳税额
	 */
	private String TaxDue = "";
	/**
	 * 实纳税额
	 */
	private String TaxActual = "";
	/**
	 * 减免税金额
	 */
	private String TaxRelief = "";
	/**
	 * 收款起期
	 */
	private String PayStartDate = "";
	/**
	 * 收款止期
	 */
	private String PayEndDate = "";
	/**
	 * 已收金额
	 */
	private String PreviousPay = "";
	/**
	 * 已收滞纳金
	 */
	private String LateFee = "";
	/**
	 * 滞纳金起期
	 */
	private String LateFeeStartDate = "";
	/**
	 * 滞纳金止期
	 */
	private String LateFeeEndDate = "";
	/**
	 * 征收金额合计
	 */
	private String SumPayTax = "";
	/**
	 * 实际缴费日期
	 */
	private String LeviedDate = "";
	/**
	 * 征收次数
	 */
	private String PayTaxTimes = "";
	/**
	 * 扩展字段1
	 */
	private String ExtendChar1 = "";
	/**
	 * 扩展字段2
	 */
	private String ExtendChar2 = "";
	/**
	 * 征收次数是否最终次。Y否 N是
	 */
	private String FinalFlag = "";
	/**
	 * 扩展字段1
	 */
	private String ExtendNum1 = "";
	/**
	 * 扩展字段2
	 */
	private String ExtendNum2 = "";
	/**
	 * 扩展字段1（缴税日期）
	 */
	private String ExtendDate1 = "";
	/**
	 * 扩展字段2（减免税信息）
	 */
	private String ExtendDate2 = "";
	/**
	 * 批改类型
	 * 批改1、新保0
	 */
	private String Flag = "";
	/**
	 * 号牌种类 0|正式蓝号, 1|临时蓝号/黑号, 2|黄号, 3|农用车, 4|其他, 5|军牌, 6|警牌, 7|个性化号牌
	 */
	private String LicenseType = "";
	/**
	 * 种类代码 K1大型汽车 K2小型汽车 H6摩托车
	 */
	private String CarKindCode = "";
	/**
	 * 计税条件
	 */
	private String TaxTermTypeCode="08";
	/**
	 * 税款是否参与计算
	 * N ：不参与 ， Y：参与
	 */
	private String TaxAmount_Flag="";
	
	/**
     * 完税类型
     * Y：完税凭证， N：减免税证明，
     * 默认：N
     */
    private String DeductionDueType="";
    
    /**
     * 燃料类型
     * 字典定义在SYCodeDict， CodeType='fuelType',
     * 值：汽油，柴油，电油混合，天然气，液化石油气，甲醇，太阳能，混合油，电，其他，多种燃料，燃料电池，乙醇
     */
    private String fuelType="";
    
    /**
     * 勘验照片总份数
     */
    private String TotalAmount="";
    /**
     * 欠税年数
     */
    private String OverDueYear="";
    /**
     * 年应缴税额
     */
    private String AnnualTaxAmount="";
    
    /**
     * 超期起始时间
     */
    private String ExceedDate="";
    
    /**
     * 超期天数
     */
    private String ExceedDaysCount="";
    /**
     * 年应缴税额
     */
    private String AnnualTaxDue="";
    
    /**
     * 欠税情况。期初交纳为N，期初已缴纳为Y
     */
    private String SumTaxDefault="";
    /**
     * 计算单位
     * 1:排量 3:整备质量 4:核定载质量 6:座位数 8:功率
     */
    private String UnitRate="";
    /**
     * 车辆类型
     * 00载货汽车
     * 01乘用车
     * 02 客车
     * 03挂车
     * 04半挂牵引车
     * 05全挂牵引车
     */
    private String vehicleStyle="";
    /**
     * 车船税完税凭证号
     */
    private String taxPrintNo="";

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	@Override
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	@Override
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	@Override
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	@Override
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	@Override
	public void setAreaCode(String AreaCode) {
		this.AreaCode = Str.rightTrim(AreaCode);
	}

	@Override
	public String getAreaCode() {
		return Str.rightTrim(AreaCode);
	}

	@Override
	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	@Override
	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}

	@Override
	public void setTaxItemCode(String TaxItemCode) {
		this.TaxItemCode = Str.rightTrim(TaxItemCode);
	}

	@Override
	public String getTaxItemCode() {
		return Str.rightTrim(TaxItemCode);
	}

	@Override
	public void setTaxItemName(String TaxItemName) {
		this.TaxItemName = Str.rightTrim(TaxItemName);
	}

	@Override
	public String getTaxItemName() {
		return Str.rightTrim(TaxItemName);
	}

	@Override
	public void setTaxItemDetailCode(String TaxItemDetailCode) {
		this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
	}

	@Override
	public String getTaxItemDetailCode() {
		return Str.rightTrim(TaxItemDetailCode);
	}

	@Override
	public void setTaxItemDetailName(String TaxItemDetailName) {
		this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
	}

	@Override
	public String getTaxItemDetailName() {
		return Str.rightTrim(TaxItemDetailName);
	}

	/**
	 * No numeric parsing or range check happens here; any text, numeric or not, is kept after
	 * Str.rightTrim.
	 */
	@Override
	public void setBaseTaxation(String BaseTaxation) {
		this.BaseTaxation = Str.rightTrim(BaseTaxation);
	}

	@Override
	public String getBaseTaxation() {
		return Str.rightTrim(BaseTaxation);
	}

	@Override
	public void setTaxpayerCode(String TaxpayerCode) {
		this.TaxpayerCode = Str.rightTrim(TaxpayerCode);
	}

	@Override
	public String getTaxpayerCode() {
		return Str.rightTrim(TaxpayerCode);
	}

	@Override
	public void setTaxpayerName(String TaxpayerName) {
		this.TaxpayerName = Str.rightTrim(TaxpayerName);
	}

	@Override
	public String getTaxpayerName() {
		return Str.rightTrim(TaxpayerName);
	}

	@Override
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	@Override
	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	@Override
	public void setTaxpayerIdentifier(String TaxpayerIdentifier) {
		this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
	}

	@Override
	public String getTaxpayerIdentifier() {
		return Str.rightTrim(TaxpayerIdentifier);
	}

	/**
	 * Any text is accepted; nothing here limits the flag to the two values listed on the field.
	 */
	@Override
	public void setTaxRelifFlag(String TaxRelifFlag) {
		this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
	}

	@Override
	public String getTaxRelifFlag() {
		return Str.rightTrim(TaxRelifFlag);
	}

	@Override
	public void setRelifReason(String RelifReason) {
		this.RelifReason = Str.rightTrim(RelifReason);
	}

	@Override
	public String getRelifReason() {
		return Str.rightTrim(RelifReason);
	}

	/**
	 * FreeRate and FreeRateText are set independently, and nothing in this class keeps the rate
	 * and its text form in step.
	 */
	@Override
	public void setFreeRate(String FreeRate) {
		this.FreeRate = Str.rightTrim(FreeRate);
	}

	@Override
	public String getFreeRate() {
		return Str.rightTrim(FreeRate);
	}

	@Override
	public void setTaxComCode(String TaxComCode) {
		this.TaxComCode = Str.rightTrim(TaxComCode);
	}

	@Override
	public String getTaxComCode() {
		return Str.rightTrim(TaxComCode);
	}

	@Override
	public void setTaxComName(String TaxComName) {
		this.TaxComName = Str.rightTrim(TaxComName);
	}

	@Override
	public String getTaxComName() {
		return Str.rightTrim(TaxComName);
	}

	@Override
	public void setFreeRateText(String FreeRateText) {
		this.FreeRateText = Str.rightTrim(FreeRateText);
	}

	@Override
	public String getFreeRateText() {
		return Str.rightTrim(FreeRateText);
	}

	@Override
	public void setPaidFreeCertificate(String PaidFreeCertificate) {
		this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
	}

	@Override
	public String getPaidFreeCertificate() {
		return Str.rightTrim(PaidFreeCertificate);
	}

	/**
	 * TaxUnit and TaxUnitText are likewise independent; changing one leaves the other as it was.
	 */
	@Override
	public void setTaxUnit(String TaxUnit) {
		this.TaxUnit = Str.rightTrim(TaxUnit);
	}

	@Override
	public String getTaxUnit() {
		return Str.rightTrim(TaxUnit);
	}

	@Override
	public void setTaxUnitText(String TaxUnitText) {
		this.TaxUnitText = Str.rightTrim(TaxUnitText);
	}

	@Override
	public String getTaxUnitText() {
		return Str.rightTrim(TaxUnitText);
	}

	@Override
	public void setCompleteKerbMass(String CompleteKerbMass) {
		this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
	}

	@Override
	public String getCompleteKerbMass() {
		return Str.rightTrim(CompleteKerbMass);
	}

	@Override
	public void setCompleteExHaustScale(String CompleteExHaustScale) {
		this.CompleteExHaustScale = Str.rightTrim(CompleteExHaustScale);
	}

	@Override
	public String getCompleteExHaustScale() {
		return Str.rightTrim(CompleteExHaustScale);
	}

	@Override
	public void setCompleteSeatCount(String CompleteSeatCount) {
		this.CompleteSeatCount = Str.rightTrim(CompleteSeatCount);
	}

	@Override
	public String getCompleteSeatCount() {
		return Str.rightTrim(CompleteSeatCount);
	}

	@Override
	public void setCalculateMode(String CalculateMode) {
		this.CalculateMode = Str.rightTrim(CalculateMode);
	}

	@Override
	public String getCalculateMode() {
		return Str.rightTrim(CalculateMode);
	}

	/**
	 * The flag is stored as given after Str.rightTrim; nothing here checks it against the yearly
	 * or monthly codes named on the field.
	 */
	@Override
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	@Override
	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	@Override
	public void setPayLastYear(String PayLastYear) {
		this.PayLastYear = Str.rightTrim(PayLastYear);
	}

	@Override
	public String getPayLastYear() {
		return Str.rightTrim(PayLastYear);
	}

	/**
	 * All the date setters follow one path: format the input, store an empty string when the
	 * formatted value is null or empty, otherwise trim it and keep characters 0 to 9. A formatted
	 * value of 19 characters therefore stores its first 10. The trimmed value must be at least 10
	 * characters long, or substring throws StringIndexOutOfBoundsException before the assignment
	 * and the field keeps its previous value.
	 */
	@Override
	public void setHisPolicyEndDate(String HisPolicyEndDate) {
		// A new ChgDate is made on each call, so no formatter state carries over between calls or
		// between fields.
		ChgDate chgDate = new ChgDate();
		HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
		// The test applies to the formatted value, not the raw argument, and checking null first
		// keeps length() from being called on null.
		if (HisPolicyEndDate == null || HisPolicyEndDate.length() == 0) {
			this.HisPolicyEndDate = "";

		} else {
			// trim() runs before substring, so leading blanks in the formatted text do not shift
			// the ten-character window.
			this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
		}

	}

	/**
	 * The stored value is already an empty string or a ten-character cut, and Str.rightTrim runs
	 * on it again here on every read.
	 */
	@Override
	public String getHisPolicyEndDate() {
		return Str.rightTrim(HisPolicyEndDate);
	}

	@Override
	public void setTaxDue(String TaxDue) {
		this.TaxDue = Str.rightTrim(TaxDue);
	}

	@Override
	public String getTaxDue() {
		return Str.rightTrim(TaxDue);
	}

	@Override
	public void setTaxActual(String TaxActual) {
		this.TaxActual = Str.rightTrim(TaxActual);
	}

	@Override
	public String getTaxActual() {
		return Str.rightTrim(TaxActual);
	}

	@Override
	public void setTaxRelief(String TaxRelief) {
		this.TaxRelief = Str.rightTrim(TaxRelief);
	}

	@Override
	public String getTaxRelief() {
		return Str.rightTrim(TaxRelief);
	}

	/**
	 * Uses the same formatting and cut as setHisPolicyEndDate. PayStartDate and PayEndDate are set
	 * separately, and nothing here checks that the start comes before the end.
	 */
	@Override
	public void setPayStartDate(String PayStartDate) {
		ChgDate chgDate = new ChgDate();
		PayStartDate = chgDate.toFormat(PayStartDate);
		if (PayStartDate == null || PayStartDate.length() == 0) {
			this.PayStartDate = "";

		} else {
			this.PayStartDate = PayStartDate.trim().substring(0, 10);
		}

	}

	@Override
	public String getPayStartDate() {
		return Str.rightTrim(PayStartDate);
	}

	@Override
	public void setPayEndDate(String PayEndDate) {
		ChgDate chgDate = new ChgDate();
		PayEndDate = chgDate.toFormat(PayEndDate);
		if (PayEndDate == null || PayEndDate.length() == 0) {
			this.PayEndDate = "";

		} else {
			this.PayEndDate = PayEndDate.trim().substring(0, 10);
		}

	}

	@Override
	public String getPayEndDate() {
		return Str.rightTrim(PayEndDate);
	}

	@Override
	public void setPreviousPay(String PreviousPay) {
		this.PreviousPay = Str.rightTrim(PreviousPay);
	}

	@Override
	public String getPreviousPay() {
		return Str.rightTrim(PreviousPay);
	}

	@Override
	public void setLateFee(String LateFee) {
		this.LateFee = Str.rightTrim(LateFee);
	}

	@Override
	public String getLateFee() {
		return Str.rightTrim(LateFee);
	}

	/**
	 * Late-fee start and end dates take the same path; neither setter checks the other.
	 */
	@Override
	public void setLateFeeStartDate(String LateFeeStartDate) {
		ChgDate chgDate = new ChgDate();
		LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
		if (LateFeeStartDate == null || LateFeeStartDate.length() == 0) {
			this.LateFeeStartDate = "";

		} else {
			this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
		}

	}

	@Override
	public String getLateFeeStartDate() {
		return Str.rightTrim(LateFeeStartDate);
	}

	@Override
	public void setLateFeeEndDate(String LateFeeEndDate) {
		ChgDate chgDate = new ChgDate();
		LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
		if (LateFeeEndDate == null || LateFeeEndDate.length() == 0) {
			this.LateFeeEndDate = "";

		} else {
			this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
		}

	}

	@Override
	public String getLateFeeEndDate() {
		return Str.rightTrim(LateFeeEndDate);
	}

	@Override
	public void setSumPayTax(String SumPayTax) {
		this.SumPayTax = Str.rightTrim(SumPayTax);
	}

	@Override
	public String getSumPayTax() {
		return Str.rightTrim(SumPayTax);
	}

	/**
	 * Same date path as the other date setters, so the levied date is also kept to ten characters.
	 */
	@Override
	public void setLeviedDate(String LeviedDate) {
		ChgDate chgDate = new ChgDate();
		LeviedDate = chgDate.toFormat(LeviedDate);
		if (LeviedDate == null || LeviedDate.length() == 0) {
			this.LeviedDate = "";

		} else {
			this.LeviedDate = LeviedDate.trim().substring(0, 10);
		}

	}

	@Override
	public String getLeviedDate() {
		return Str.rightTrim(LeviedDate);
	}

	@Override
	public void setPayTaxTimes(String PayTaxTimes) {
		this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
	}

	@Override
	public String getPayTaxTimes() {
		return Str.rightTrim(PayTaxTimes);
	}

	@Override
	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	@Override
	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	@Override
	public void setExtendChar2(String ExtendChar2) {
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}

	@Override
	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}

	@Override
	public void setFinalFlag(String FinalFlag) {
		this.FinalFlag = Str.rightTrim(FinalFlag);
	}

	@Override
	public String getFinalFlag() {
		return Str.rightTrim(FinalFlag);
	}

	@Override
	public void setExtendNum1(String ExtendNum1) {
		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
	}

	@Override
	public String getExtendNum1() {
		return Str.rightTrim(ExtendNum1);
	}

	@Override
	public void setExtendNum2(String ExtendNum2) {
		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
	}

	@Override
	public String getExtendNum2() {
		return Str.rightTrim(ExtendNum2);
	}

	/**
	 * ExtendDate1 and ExtendDate2 both go through ChgDate formatting and the ten-character cut,
	 * even though the field note on ExtendDate2 describes relief information. Whatever
	 * ChgDate.toFormat returns for the given text decides what is kept.
	 */
	@Override
	public void setExtendDate1(String ExtendDate1) {
		ChgDate chgDate = new ChgDate();
		ExtendDate1 = chgDate.toFormat(ExtendDate1);
		if (ExtendDate1 == null || ExtendDate1.length() == 0) {
			this.ExtendDate1 = "";

		} else {
			this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
		}

	}

	@Override
	public String getExtendDate1() {
		return Str.rightTrim(ExtendDate1);
	}

	@Override
	public void setExtendDate2(String ExtendDate2) {
		ChgDate chgDate = new ChgDate();
		ExtendDate2 = chgDate.toFormat(ExtendDate2);
		if (ExtendDate2 == null || ExtendDate2.length() == 0) {
			this.ExtendDate2 = "";

		} else {
			this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
		}

	}

	@Override
	public String getExtendDate2() {
		return Str.rightTrim(ExtendDate2);
	}

	/**
	 * The field note lists 1 and 0, but any text is stored after Str.rightTrim.
	 */
	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * The plate-type codes listed on the field are not checked here; any string is accepted.
	 */
	@Override
	public void setLicenseType(String LicenseType) {
		this.LicenseType = Str.rightTrim(LicenseType);
	}

	@Override
	public String getLicenseType() {
		return Str.rightTrim(LicenseType);
	}

	@Override
	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	@Override
	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}

	 /**
	  * FuelUse, BShape and BGrade skip Str.rightTrim both ways. Each is stored and returned
	  * exactly as passed, null included, and setSchema copies it unchanged.
	  */
	 @Override
	 public String getFuelUse() {
	 return FuelUse;
	 }
	 
	 @Override
	 public void setFuelUse(String fuelUse) {
	 FuelUse = fuelUse;
	 }
	 
	 @Override
	 public String getBShape() {
	 return BShape;
	 }
	 
	 @Override
	 public void setBShape(String shape) {
	 BShape = shape;
	 }
	 
	 @Override
	 public String getBGrade() {
	 return BGrade;
	 }
	 
	 @Override
	 public void setBGrade(String grade) {
	 BGrade = grade;
	 }

	/**
	 * A new instance returns the field's initial "08" here until a setter or setSchema replaces
	 * it; every other field starts as an empty string.
	 */
	@Override
	public String getTaxTermTypeCode() {
		return Str.rightTrim(TaxTermTypeCode);
	}

	/**
	 * No trimming on the way in; setSchema copies this field through the trimming getter.
	 */
	@Override
	public void setTaxTermTypeCode(String taxTermTypeCode) {
		TaxTermTypeCode = taxTermTypeCode;
	}

	/**
	 * Trimming happens only on read. The raw argument is kept, and each call here passes it
	 * through Str.rightTrim. DeductionDueType, fuelType, vehicleStyle and taxPrintNo follow the
	 * same pattern.
	 */
	@Override
	public String getTaxAmount_Flag() {
		return Str.rightTrim(TaxAmount_Flag);
	}

	@Override
	public void setTaxAmount_Flag(String taxAmount_Flag) {
		TaxAmount_Flag = taxAmount_Flag;
	}

	@Override
	public String getDeductionDueType() {
		return Str.rightTrim(DeductionDueType);
	}

	/**
	 * The field note gives N as the default, but the field starts as an empty string and only
	 * changes when this setter or setSchema runs.
	 */
	@Override
	public void setDeductionDueType(String deductionDueType) {
		DeductionDueType = deductionDueType;
	}

	/**
	 * fuelType and FuelUse are separate fields with separate accessors. Setting one leaves the
	 * other unchanged, and only fuelType is trimmed on read.
	 */
	@Override
	public String getFuelType() {
		return Str.rightTrim(fuelType);
	}

	@Override
	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}
	
	/**
	 * Returned as stored, with no trim. The unit codes listed on the field are neither checked nor
	 * translated anywhere in this class.
	 */
	@Override
	public String getUnitRate() {
		return UnitRate;
	}

	@Override
	public void setUnitRate(String unitRate) {
		UnitRate = unitRate;
	}

	/**
	 * Copies every field of this class from iSchema through its getters, so most values arrive
	 * right-trimmed; FuelUse, BShape, BGrade, TotalAmount, OverDueYear, AnnualTaxAmount,
	 * ExceedDate, ExceedDaysCount, AnnualTaxDue, SumTaxDefault and UnitRate are copied exactly as
	 * stored. A null iSchema throws
	 * NullPointerException before any field changes.
	 */
	public void setSchema(PrpCcarshipTaxSchema iSchema) {
		// These assignments write the fields directly and bypass this object's setters, so ChgDate
		// formatting and the ten-character cut are not reapplied. The date fields take whatever
		// the source's getters return.
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AreaCode = iSchema.getAreaCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.TaxItemCode = iSchema.getTaxItemCode();
		this.TaxItemName = iSchema.getTaxItemName();
		this.TaxItemDetailCode = iSchema.getTaxItemDetailCode();
		this.TaxItemDetailName = iSchema.getTaxItemDetailName();
		this.BaseTaxation = iSchema.getBaseTaxation();
		this.TaxpayerCode = iSchema.getTaxpayerCode();
		this.TaxpayerName = iSchema.getTaxpayerName();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.TaxpayerIdentifier = iSchema.getTaxpayerIdentifier();
		this.TaxRelifFlag = iSchema.getTaxRelifFlag();
		this.RelifReason = iSchema.getRelifReason();
		this.FreeRate = iSchema.getFreeRate();
		this.TaxComCode = iSchema.getTaxComCode();
		this.TaxComName = iSchema.getTaxComName();
		this.FreeRateText = iSchema.getFreeRateText();
		this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
		this.TaxUnit = iSchema.getTaxUnit();
		this.TaxUnitText = iSchema.getTaxUnitText();
		this.CompleteKerbMass = iSchema.getCompleteKerbMass();
		this.CompleteExHaustScale = iSchema.getCompleteExHaustScale();
		this.CompleteSeatCount = iSchema.getCompleteSeatCount();
		this.CalculateMode = iSchema.getCalculateMode();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.PayLastYear = iSchema.getPayLastYear();
		// The source's setter already formatted and cut the date, and the source getter's
		// Str.rightTrim runs on it once more on the way over.
		this.HisPolicyEndDate = iSchema.getHisPolicyEndDate();
		this.TaxDue = iSchema.getTaxDue();
		this.TaxActual = iSchema.getTaxActual();
		this.TaxRelief = iSchema.getTaxRelief();
		this.PayStartDate = iSchema.getPayStartDate();
		this.PayEndDate = iSchema.getPayEndDate();
		this.PreviousPay = iSchema.getPreviousPay();
		this.LateFee = iSchema.getLateFee();
		this.LateFeeStartDate = iSchema.getLateFeeStartDate();
		this.LateFeeEndDate = iSchema.getLateFeeEndDate();
		this.SumPayTax = iSchema.getSumPayTax();
		this.LeviedDate = iSchema.getLeviedDate();
		this.PayTaxTimes = iSchema.getPayTaxTimes();
		this.ExtendChar1 = iSchema.getExtendChar1();
		this.ExtendChar2 = iSchema.getExtendChar2();
		this.FinalFlag = iSchema.getFinalFlag();
		this.ExtendNum1 = iSchema.getExtendNum1();
		this.ExtendNum2 = iSchema.getExtendNum2();
		this.ExtendDate1 = iSchema.getExtendDate1();
		this.ExtendDate2 = iSchema.getExtendDate2();
		this.Flag = iSchema.getFlag();
		this.LicenseType = iSchema.getLicenseType();
		this.CarKindCode = iSchema.getCarKindCode();
		// These three come through getters that return the raw field, so a null in the source
		// becomes a null here.
		this.FuelUse = iSchema.getFuelUse();
		this.BShape = iSchema.getBShape();
		this.BGrade = iSchema.getBGrade();
		// This overwrites the target's value even when the source still holds its initial "08", so
		// the target always ends with the source's code.
		this.TaxTermTypeCode = iSchema.getTaxTermTypeCode();
		this.TaxAmount_Flag = iSchema.getTaxAmount_Flag();
		this.DeductionDueType = iSchema.getDeductionDueType();
		this.fuelType = iSchema.getFuelType();
		this.TotalAmount = iSchema.getTotalAmount();
		this.OverDueYear = iSchema.getOverDueYear();
		this.AnnualTaxAmount = iSchema.getAnnualTaxAmount();
		// ExceedDate is copied raw through its untrimmed getter; the value there is either the
		// initial empty string or what the source's setExceedDate formatted and cut.
		this.ExceedDate = iSchema.getExceedDate();
		this.ExceedDaysCount = iSchema.getExceedDaysCount();
		this.AnnualTaxDue = iSchema.getAnnualTaxDue();
		this.SumTaxDefault = iSchema.getSumTaxDefault();
		this.UnitRate = iSchema.getUnitRate();
		// taxPrintNo and vehicleStyle are read through their trimming getters, so the copy holds
		// the trimmed form while the source keeps its raw text.
		this.taxPrintNo = iSchema.getTaxPrintNo();
		this.vehicleStyle=iSchema.getVehicleStyle();
	}

	@Override
	public String getTotalAmount() {
		return TotalAmount;
	}

	/**
	 * Stored and returned untouched. The field note says it is a count, but nothing here parses it
	 * or checks that it is a number.
	 */
	@Override
	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
	}

	@Override
	public String getOverDueYear() {
		return OverDueYear;
	}

	/**
	 * The number of overdue years is kept as text; nothing in this class derives it from dates or
	 * amounts.
	 */
	@Override
	public void setOverDueYear(String overDueYear) {
		OverDueYear = overDueYear;
	}

	@Override
	public String getAnnualTaxAmount() {
		return AnnualTaxAmount;
	}

	@Override
	public void setAnnualTaxAmount(String annualTaxAmount) {
		AnnualTaxAmount = annualTaxAmount;
	}

	@Override
	public String getExceedDate() {
		return ExceedDate;
	}

	/**
	 * Formats and cuts like the other date setters, but getExceedDate returns the stored
	 * ten-character cut or empty string without Str.rightTrim, unlike the other date getters.
	 */
	@Override
	public void setExceedDate(String exceedDate) {
		ChgDate chgDate = new ChgDate();
		exceedDate=chgDate.toFormat(exceedDate);
		if(exceedDate==null||exceedDate.length()==0){
			this.ExceedDate="";
			
		}else{
			this.ExceedDate=exceedDate.trim().substring(0,10);
		}
	}

	@Override
	public String getExceedDaysCount() {
		return ExceedDaysCount;
	}

	/**
	 * The day count is stored as given; nothing here computes it from ExceedDate, so the two can
	 * disagree.
	 */
	@Override
	public void setExceedDaysCount(String exceedDaysCount) {
		ExceedDaysCount = exceedDaysCount;
	}

	@Override
	public String getAnnualTaxDue() {
		return AnnualTaxDue;
	}

	/**
	 * AnnualTaxDue and AnnualTaxAmount carry the same field note but are separate fields that are
	 * set and copied independently.
	 */
	@Override
	public void setAnnualTaxDue(String annualTaxDue) {
		AnnualTaxDue = annualTaxDue;
	}

	@Override
	public String getSumTaxDefault() {
		return SumTaxDefault;
	}

	/**
	 * The N and Y values on the field note are not enforced; any text, or null, is stored and
	 * later copied raw by setSchema.
	 */
	@Override
	public void setSumTaxDefault(String sumTaxDefault) {
		SumTaxDefault = sumTaxDefault;
	}

	@Override
	public String getVehicleStyle() {
		return Str.rightTrim(vehicleStyle);
	}

	/**
	 * The raw argument is kept; the getter trims on each read, and setSchema stores the trimmed
	 * form in the copy.
	 */
	@Override
	public void setVehicleStyle(String vehicleStyle) {
		this.vehicleStyle = vehicleStyle;
	}

	/**
	 * Used by setSchema, which stores the trimmed form in the target even though setTaxPrintNo
	 * keeps the raw argument.
	 */
	public String getTaxPrintNo() {
		return Str.rightTrim(taxPrintNo);
	}

	public void setTaxPrintNo(String taxPrintNo) {
		this.taxPrintNo = taxPrintNo;
	}
}
