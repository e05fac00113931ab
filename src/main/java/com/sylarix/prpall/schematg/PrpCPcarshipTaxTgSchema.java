/*
 * Holds one vehicle-and-vessel tax detail row for a policy as a serializable bean of String
 * fields. Each field starts as an empty string except TaxTermTypeCode. Most setters and getters
 * pass values through Str.rightTrim, while the date setters reformat their input with ChgDate and
 * keep only the first ten characters. Several overriding accessors store and return the raw value
 * instead. setSchema copies every field from another instance through that instance's getters, so
 * the copy receives each value in its getter form. Accessors marked @Override replace methods
 * declared by PrpTcarshipTaxTgSchema, so callers holding the parent type reach the fields declared
 * here.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field declared below is a String, so the whole record can be held and copied as text
 * without any numeric conversion.
 */
public class PrpCPcarshipTaxTgSchema extends PrpTcarshipTaxTgSchema implements Serializable {
    // @Field

    private String PolicyNo = ""; // 任务主键_保单号
    /**
     * Kept as text, so the setter does no numeric or range check on the sequence value; any string
     * is accepted.
     */
    private String SerialNo = ""; // 车船税明细序号，顺序由1开始
    private String RiskCode = ""; // 险种代码
    private String AreaCode = ""; // 省市代码
    private String LicenseNo = ""; // 车（船）牌号
    private String LicenseType = ""; // 号牌种类
    private String CarKindCode = ""; // 车辆种类
    private String TaxItemCode = ""; // 车船税项目代码
    private String TaxItemName = ""; // 车船税项目名称
    private String TaxItemDetailCode = ""; // 车船税细目代码
    private String TaxItemDetailName = ""; // 车船税细目名称
    /**
     * Amount, rate and measurement fields such as this one are held as text; nothing in this class
     * parses, sums or checks them as numbers.
     */
    private String BaseTaxation = ""; // 计税基数
    private String TaxpayerCode = ""; // 纳税人代码
    private String TaxpayerName = ""; // 纳税人名称
    private String IdentifyNumber = ""; // 证件号码
    private String TaxpayerIdentifier = ""; // 纳税人识别号
    private String TaxRelifFlag = ""; // 法定减免车辆标记
    private String RelifReason = ""; // 车船税减免性质代码
    private String FreeRate = ""; // 税款减免比例
    private String FreeRateText = ""; // 税款减免比例说明
    private String TaxComCode = ""; // 征收机关代码
    private String TaxComName = ""; // 征收机关名称
    private String PaidFreeCertificate = ""; // 完税证明号码
    private String TaxUnit = ""; // 计税单位
    private String TaxUnitText = ""; // 计税单位说明
    private String CompleteKerbMass = ""; // 整备质量
    private String CompleteExHaustScale = ""; // 排气量(/ml/马力）/净吨位
    private String CompleteSeatCount = ""; // 核定载客/计税载重吨位
    /**
     * Unlike the fields above, this one is set and returned without Str.rightTrim, so a null
     * passed to setFuelUse is stored and later returned as null.
     */
    private String FuelUse = ""; // 车辆种类
    private String BShape = ""; // 发动机型号
    private String BGrade = ""; // 车辆等级
    private String CalculateMode = ""; // 计算模式
    private String CalculateFlag = ""; // 计算标志
    private String PayLastYear = ""; // 是否缴纳上一年
    /**
     * Date fields filled through ChgDate (this one, PayStartDate, PayEndDate, LateFeeStartDate,
     * LateFeeEndDate, LeviedDate, ExtendDate1, ExtendDate2 and ExceedDate) hold at most ten
     * characters once their setter has run.
     */
    private String HisPolicyEndDate = ""; // 上一标准年度保单最迟截止日期
    private String TaxDue = ""; // 车船税法定税额
    private String TaxActual = ""; // 实纳税额
    private String TaxRelief = ""; // 车船税减免税额
    private String PayStartDate = ""; // 车船税缴纳开始日期
    private String PayEndDate = ""; // 车船税缴纳截止日期
    private String PreviousPay = ""; // 往年已缴税款金额
    private String LateFee = ""; // 滞纳金
    private String LateFeeStartDate = ""; // 滞纳金起始时间 YYYYMMDD
    private String LateFeeEndDate = ""; // 滞纳金截止时间 YYYYMMDD
    private String SumPayTax = ""; // 总计应征税款
    private String LeviedDate = ""; // 开征时间
    private String PayTaxTimes = ""; // 纳税次数
    private String FinalFlag = ""; // 标的尾单标记
    private String ExtendChar1 = ""; // 扩展字段字符1
    private String ExtendChar2 = ""; // 扩展字段字符2
    private String ExtendNum1 = ""; // 扩展字段数值1
    private String ExtendNum2 = ""; // 扩展字段数值2
    private String ExtendDate1 = ""; // 扩展字段日期1 YYYYMMDD
    private String ExtendDate2 = ""; // 扩展字段日期2 YYYYMMDD
    /**
     * The whole value is kept as one string; this class never splits it or reads its individual
     * parts.
     */
    private String Flag = ""; // 扩展参数:是否同步,处理状态,是否调用,预览状态(%3)
    // 获取车船税详细信息的新增返回字段=====beg===
    private String TaxTermTypeCode = "08"; // 缴税类型
    /**
     * Fields from here down keep whatever their setters receive, null included. Only the getters
     * for TaxAmount_Flag, DeductionDueType, fuelType, vehicleStyle and taxPrintNo apply
     * Str.rightTrim on the way out.
     */
    private String TaxAmount_Flag = ""; // 委托标识1-委托，2-非委托
    private String DeductionDueType = ""; // 扣税类型
    /**
     * A separate field from FuelUse, with its own accessors; setSchema copies both of them
     * independently.
     */
    private String fuelType = ""; // 燃料种类
    private String TotalAmount = ""; // 合计金额
    private String OverDueYear = ""; // 逾期年度
    private String AnnualTaxAmount = ""; // 年应缴税款
    /**
     * The only field in this group whose setter goes through ChgDate and the ten-character cut
     * used by the date setters above.
     */
    private String ExceedDate = ""; // 逾期起始日
    private String ExceedDaysCount = ""; // 逾期天数
    private String AnnualTaxDue = ""; // 年应缴纳的车船税
    /**
     * Independent of LateFee; no method here links the two, so setting one leaves the other
     * unchanged.
     */
    private String SumTaxDefault = ""; // 滞纳金
    private String UnitRate = ""; // 计税单位税额
    private String vehicleStyle = ""; // 车辆款式
    private String taxPrintNo = ""; // 纳税通知书编号
    // 获取车船税详细信息的新增返回字段=====end===

    public PrpCPcarshipTaxTgSchema() {
    }

    /**
     * Each plain setter and getter pair from here to setFlag applies Str.rightTrim twice, once
     * when storing and again when reading.
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * The second Str.rightTrim on read also covers a value copied straight into the field by
     * setSchema, which bypasses the setter.
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * Stores the sequence text as given after Str.rightTrim; no check that the value is a number
     * or starts from any base.
     */
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = Str.rightTrim(AreaCode);
    }

    public String getAreaCode() {
        return Str.rightTrim(this.AreaCode);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(this.LicenseNo);
    }

    public void setLicenseType(String LicenseType) {
        this.LicenseType = Str.rightTrim(LicenseType);
    }

    public String getLicenseType() {
        return Str.rightTrim(this.LicenseType);
    }

    public void setCarKindCode(String CarKindCode) {
        this.CarKindCode = Str.rightTrim(CarKindCode);
    }

    public String getCarKindCode() {
        return Str.rightTrim(this.CarKindCode);
    }

    public void setTaxItemCode(String TaxItemCode) {
        this.TaxItemCode = Str.rightTrim(TaxItemCode);
    }

    public String getTaxItemCode() {
        return Str.rightTrim(this.TaxItemCode);
    }

    public void setTaxItemName(String TaxItemName) {
        this.TaxItemName = Str.rightTrim(TaxItemName);
    }

    public String getTaxItemName() {
        return Str.rightTrim(this.TaxItemName);
    }

    public void setTaxItemDetailCode(String TaxItemDetailCode) {
        this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
    }

    public String getTaxItemDetailCode() {
        return Str.rightTrim(this.TaxItemDetailCode);
    }

    public void setTaxItemDetailName(String TaxItemDetailName) {
        this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
    }

    public String getTaxItemDetailName() {
        return Str.rightTrim(this.TaxItemDetailName);
    }

    /**
     * Takes the base as text; no unit or numeric validation happens, so it stays consistent with
     * TaxUnit only if the caller sets both.
     */
    public void setBaseTaxation(String BaseTaxation) {
        this.BaseTaxation = Str.rightTrim(BaseTaxation);
    }

    public String getBaseTaxation() {
        return Str.rightTrim(this.BaseTaxation);
    }

    public void setTaxpayerCode(String TaxpayerCode) {
        this.TaxpayerCode = Str.rightTrim(TaxpayerCode);
    }

    public String getTaxpayerCode() {
        return Str.rightTrim(this.TaxpayerCode);
    }

    public void setTaxpayerName(String TaxpayerName) {
        this.TaxpayerName = Str.rightTrim(TaxpayerName);
    }

    public String getTaxpayerName() {
        return Str.rightTrim(this.TaxpayerName);
    }

    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(this.IdentifyNumber);
    }

    public void setTaxpayerIdentifier(String TaxpayerIdentifier) {
        this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
    }

    public String getTaxpayerIdentifier() {
        return Str.rightTrim(this.TaxpayerIdentifier);
    }

    public void setTaxRelifFlag(String TaxRelifFlag) {
        this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
    }

    public String getTaxRelifFlag() {
        return Str.rightTrim(this.TaxRelifFlag);
    }

    public void setRelifReason(String RelifReason) {
        this.RelifReason = Str.rightTrim(RelifReason);
    }

    public String getRelifReason() {
        return Str.rightTrim(this.RelifReason);
    }

    /**
     * The rate is kept as text; no computation in this class applies it to TaxDue or TaxRelief.
     */
    public void setFreeRate(String FreeRate) {
        this.FreeRate = Str.rightTrim(FreeRate);
    }

    public String getFreeRate() {
        return Str.rightTrim(this.FreeRate);
    }

    public void setFreeRateText(String FreeRateText) {
        this.FreeRateText = Str.rightTrim(FreeRateText);
    }

    public String getFreeRateText() {
        return Str.rightTrim(this.FreeRateText);
    }

    public void setTaxComCode(String TaxComCode) {
        this.TaxComCode = Str.rightTrim(TaxComCode);
    }

    public String getTaxComCode() {
        return Str.rightTrim(this.TaxComCode);
    }

    public void setTaxComName(String TaxComName) {
        this.TaxComName = Str.rightTrim(TaxComName);
    }

    public String getTaxComName() {
        return Str.rightTrim(this.TaxComName);
    }

    public void setPaidFreeCertificate(String PaidFreeCertificate) {
        this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
    }

    public String getPaidFreeCertificate() {
        return Str.rightTrim(this.PaidFreeCertificate);
    }

    public void setTaxUnit(String TaxUnit) {
        this.TaxUnit = Str.rightTrim(TaxUnit);
    }

    public String getTaxUnit() {
        return Str.rightTrim(this.TaxUnit);
    }

    public void setTaxUnitText(String TaxUnitText) {
        this.TaxUnitText = Str.rightTrim(TaxUnitText);
    }

    public String getTaxUnitText() {
        return Str.rightTrim(this.TaxUnitText);
    }

    public void setCompleteKerbMass(String CompleteKerbMass) {
        this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
    }

    public String getCompleteKerbMass() {
        return Str.rightTrim(this.CompleteKerbMass);
    }

    public void setCalculateMode(String CalculateMode) {
        this.CalculateMode = Str.rightTrim(CalculateMode);
    }

    public String getCalculateMode() {
        return Str.rightTrim(this.CalculateMode);
    }

    public void setCalculateFlag(String CalculateFlag) {
        this.CalculateFlag = Str.rightTrim(CalculateFlag);
    }

    public String getCalculateFlag() {
        return Str.rightTrim(this.CalculateFlag);
    }

    public void setPayLastYear(String PayLastYear) {
        this.PayLastYear = Str.rightTrim(PayLastYear);
    }

    public String getPayLastYear() {
        return Str.rightTrim(this.PayLastYear);
    }

    /**
     * Reformats the input with a new ChgDate on every call, then stores the trimmed first ten
     * characters. A null or empty result from toFormat stores an empty string instead. The trimmed
     * result must have at least ten characters, otherwise substring throws
     * StringIndexOutOfBoundsException and the field keeps its previous value. For example, a
     * 19-character formatted value keeps characters 0 through 9 and drops the other nine.
     */
    public void setHisPolicyEndDate(String HisPolicyEndDate) {
        ChgDate tC = new ChgDate();
        // Reassigns the parameter so the null and length checks below test the formatted value,
        // not the raw argument.
        HisPolicyEndDate = tC.toFormat(HisPolicyEndDate);
        // Null is tested first so a null result takes the empty-string branch instead of throwing
        // on length().
        if ((HisPolicyEndDate != null) && (HisPolicyEndDate.length() != 0)) {
            // Trims before cutting, so leading spaces do not count toward the ten kept characters;
            // a whitespace-only result trims to empty and then throws here.
            this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
        } else {
            this.HisPolicyEndDate = "";
        }
    }

    /**
     * Returns the stored form; no date reformatting happens on read, only Str.rightTrim.
     */
    public String getHisPolicyEndDate() {
        return Str.rightTrim(this.HisPolicyEndDate);
    }

    public void setTaxDue(String TaxDue) {
        this.TaxDue = Str.rightTrim(TaxDue);
    }

    public String getTaxDue() {
        return Str.rightTrim(this.TaxDue);
    }

    public void setTaxActual(String TaxActual) {
        this.TaxActual = Str.rightTrim(TaxActual);
    }

    public String getTaxActual() {
        return Str.rightTrim(this.TaxActual);
    }

    public void setTaxRelief(String TaxRelief) {
        this.TaxRelief = Str.rightTrim(TaxRelief);
    }

    public String getTaxRelief() {
        return Str.rightTrim(this.TaxRelief);
    }

    /**
     * Same steps as setHisPolicyEndDate: reformat through ChgDate, store "" for a null or empty
     * result, otherwise keep the trimmed first ten characters, which throws if fewer remain.
     */
    public void setPayStartDate(String PayStartDate) {
        ChgDate tC = new ChgDate();
        PayStartDate = tC.toFormat(PayStartDate);
        if ((PayStartDate != null) && (PayStartDate.length() != 0)) {
            this.PayStartDate = PayStartDate.trim().substring(0, 10);
        } else {
            this.PayStartDate = "";
        }
    }

    public String getPayStartDate() {
        return Str.rightTrim(this.PayStartDate);
    }

    /**
     * Follows the same ChgDate path; the end date is stored independently, and no order check
     * against PayStartDate is made.
     */
    public void setPayEndDate(String PayEndDate) {
        ChgDate tC = new ChgDate();
        PayEndDate = tC.toFormat(PayEndDate);
        if ((PayEndDate != null) && (PayEndDate.length() != 0)) {
            this.PayEndDate = PayEndDate.trim().substring(0, 10);
        } else {
            this.PayEndDate = "";
        }
    }

    public String getPayEndDate() {
        return Str.rightTrim(this.PayEndDate);
    }

    public void setPreviousPay(String PreviousPay) {
        this.PreviousPay = Str.rightTrim(PreviousPay);
    }

    public String getPreviousPay() {
        return Str.rightTrim(this.PreviousPay);
    }

    public void setCompleteExHaustScale(String CompleteExHaustScale) {
        this.CompleteExHaustScale = Str.rightTrim(CompleteExHaustScale);
    }

    public String getCompleteExHaustScale() {
        return Str.rightTrim(this.CompleteExHaustScale);
    }

    public void setCompleteSeatCount(String CompleteSeatCount) {
        this.CompleteSeatCount = Str.rightTrim(CompleteSeatCount);
    }

    public String getCompleteSeatCount() {
        return Str.rightTrim(this.CompleteSeatCount);
    }

    public void setLateFee(String LateFee) {
        this.LateFee = Str.rightTrim(LateFee);
    }

    public String getLateFee() {
        return Str.rightTrim(this.LateFee);
    }

    /**
     * Same ChgDate path and ten-character cut as the other date setters, with the same exception
     * when the trimmed value is shorter.
     */
    public void setLateFeeStartDate(String LateFeeStartDate) {
        ChgDate tC = new ChgDate();
        LateFeeStartDate = tC.toFormat(LateFeeStartDate);
        if ((LateFeeStartDate != null) && (LateFeeStartDate.length() != 0)) {
            this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
        } else {
            this.LateFeeStartDate = "";
        }
    }

    public String getLateFeeStartDate() {
        return Str.rightTrim(this.LateFeeStartDate);
    }

    /**
     * Reformats and cuts like setLateFeeStartDate; no comparison with the start date is made here.
     */
    public void setLateFeeEndDate(String LateFeeEndDate) {
        ChgDate tC = new ChgDate();
        LateFeeEndDate = tC.toFormat(LateFeeEndDate);
        if ((LateFeeEndDate != null) && (LateFeeEndDate.length() != 0)) {
            this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
        } else {
            this.LateFeeEndDate = "";
        }
    }

    public String getLateFeeEndDate() {
        return Str.rightTrim(this.LateFeeEndDate);
    }

    public void setSumPayTax(String SumPayTax) {
        this.SumPayTax = Str.rightTrim(SumPayTax);
    }

    public String getSumPayTax() {
        return Str.rightTrim(this.SumPayTax);
    }

    /**
     * Same ChgDate path and ten-character cut; a null or empty formatted result clears the field
     * to "".
     */
    public void setLeviedDate(String LeviedDate) {
        ChgDate tC = new ChgDate();
        LeviedDate = tC.toFormat(LeviedDate);
        if ((LeviedDate != null) && (LeviedDate.length() != 0)) {
            this.LeviedDate = LeviedDate.trim().substring(0, 10);
        } else {
            this.LeviedDate = "";
        }
    }

    public String getLeviedDate() {
        return Str.rightTrim(this.LeviedDate);
    }

    /**
     * Stored as text after Str.rightTrim; no count is derived from the other fields.
     */
    public void setPayTaxTimes(String PayTaxTimes) {
        this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
    }

    public String getPayTaxTimes() {
        return Str.rightTrim(this.PayTaxTimes);
    }

    public void setFinalFlag(String FinalFlag) {
        this.FinalFlag = Str.rightTrim(FinalFlag);
    }

    public String getFinalFlag() {
        return Str.rightTrim(this.FinalFlag);
    }

    public void setExtendChar1(String ExtendChar1) {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }

    public String getExtendChar1() {
        return Str.rightTrim(this.ExtendChar1);
    }

    public void setExtendChar2(String ExtendChar2) {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }

    public String getExtendChar2() {
        return Str.rightTrim(this.ExtendChar2);
    }

    public void setExtendNum1(String ExtendNum1) {
        this.ExtendNum1 = Str.rightTrim(ExtendNum1);
    }

    public String getExtendNum1() {
        return Str.rightTrim(this.ExtendNum1);
    }

    public void setExtendNum2(String ExtendNum2) {
        this.ExtendNum2 = Str.rightTrim(ExtendNum2);
    }

    public String getExtendNum2() {
        return Str.rightTrim(this.ExtendNum2);
    }

    /**
     * First of two extension date setters using the ChgDate path and ten-character cut described
     * at setHisPolicyEndDate.
     */
    public void setExtendDate1(String ExtendDate1) {
        ChgDate tC = new ChgDate();
        ExtendDate1 = tC.toFormat(ExtendDate1);
        if ((ExtendDate1 != null) && (ExtendDate1.length() != 0)) {
            this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
        } else {
            this.ExtendDate1 = "";
        }
    }

    public String getExtendDate1() {
        return Str.rightTrim(this.ExtendDate1);
    }

    /**
     * Same steps as setExtendDate1, writing to the second extension date field.
     */
    public void setExtendDate2(String ExtendDate2) {
        ChgDate tC = new ChgDate();
        ExtendDate2 = tC.toFormat(ExtendDate2);
        if ((ExtendDate2 != null) && (ExtendDate2.length() != 0)) {
            this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
        } else {
            this.ExtendDate2 = "";
        }
    }

    public String getExtendDate2() {
        return Str.rightTrim(this.ExtendDate2);
    }

    /**
     * Stores the combined flag string in one piece after Str.rightTrim.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

	/**
	 * Overrides the parent accessor and returns the field exactly as stored, without
	 * Str.rightTrim.
	 */
	@Override
	public String getFuelUse() {
		return FuelUse;
	}

	@Override
	public void setFuelUse(String fuelUse) {
		FuelUse = fuelUse;
	}

	/**
	 * Raw getter like getFuelUse; setSchema therefore copies this value untrimmed.
	 */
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
	 * Returns "08" until a setter or setSchema changes it.
	 */
	@Override
	public String getTaxTermTypeCode() {
		return TaxTermTypeCode;
	}

	@Override
	public void setTaxTermTypeCode(String taxTermTypeCode) {
		TaxTermTypeCode = taxTermTypeCode;
	}

	/**
	 * Trims only on read; the setter stores the argument as given, so the field itself may differ
	 * from what this getter returns.
	 */
	@Override
	public String getTaxAmount_Flag() {
		return Str.rightTrim(TaxAmount_Flag);
	}

	@Override
	public void setTaxAmount_Flag(String taxAmount_Flag) {
		TaxAmount_Flag = taxAmount_Flag;
	}

	/**
	 * Same pattern as getTaxAmount_Flag: raw storage, Str.rightTrim on read.
	 */
	@Override
	public String getDeductionDueType() {
		return Str.rightTrim(DeductionDueType);
	}

	@Override
	public void setDeductionDueType(String deductionDueType) {
		DeductionDueType = deductionDueType;
	}

	/**
	 * Trims on read while setFuelType stores raw input; this is the fuelType field, not FuelUse.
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
	 * Raw getter with a raw setter, so the stored text and the returned text are always the same.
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
	 * Copies each field of iSchema into this instance through iSchema's getters. Trimming getters
	 * pass trimmed values, and raw getters such as FuelUse, BShape, BGrade, TaxTermTypeCode,
	 * UnitRate and TotalAmount pass values as stored. A null iSchema throws NullPointerException
	 * on the first assignment, before anything is copied.
	 */
	public void setSchema(PrpCPcarshipTaxTgSchema iSchema) {
		// Assignments write the fields directly and bypass this instance's setters, so no second
		// trim or ChgDate conversion happens here.
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AreaCode = iSchema.getAreaCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseType = iSchema.getLicenseType();
		this.CarKindCode = iSchema.getCarKindCode();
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
		this.FreeRateText = iSchema.getFreeRateText();
		this.TaxComCode = iSchema.getTaxComCode();
		this.TaxComName = iSchema.getTaxComName();
		this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
		this.TaxUnit = iSchema.getTaxUnit();
		this.TaxUnitText = iSchema.getTaxUnitText();
		this.CompleteKerbMass = iSchema.getCompleteKerbMass();
		this.CompleteExHaustScale = iSchema.getCompleteExHaustScale();
		this.CompleteSeatCount = iSchema.getCompleteSeatCount();
		this.CalculateMode = iSchema.getCalculateMode();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.PayLastYear = iSchema.getPayLastYear();
		// Date values are copied in their stored form; they skip ChgDate and the substring step,
		// so a short value cannot throw here.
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
		this.FinalFlag = iSchema.getFinalFlag();
		this.ExtendChar1 = iSchema.getExtendChar1();
		this.ExtendChar2 = iSchema.getExtendChar2();
		this.ExtendNum1 = iSchema.getExtendNum1();
		this.ExtendNum2 = iSchema.getExtendNum2();
		this.ExtendDate1 = iSchema.getExtendDate1();
		this.ExtendDate2 = iSchema.getExtendDate2();
		this.Flag = iSchema.getFlag();
		this.FuelUse = iSchema.getFuelUse();
		this.BShape = iSchema.getBShape();
		this.BGrade = iSchema.getBGrade();
		// Overwrites this instance's "08" starting value with whatever the source holds, including
		// null.
		this.TaxTermTypeCode = iSchema.getTaxTermTypeCode();
		this.TaxAmount_Flag = iSchema.getTaxAmount_Flag();
		this.DeductionDueType = iSchema.getDeductionDueType();
		this.fuelType = iSchema.getFuelType();
		this.UnitRate = iSchema.getUnitRate();
		// The overdue group from here on uses raw getters, so these copies keep any whitespace or
		// null exactly as the source stored it.
		this.TotalAmount = iSchema.getTotalAmount();
		this.OverDueYear = iSchema.getOverDueYear();
		this.AnnualTaxAmount = iSchema.getAnnualTaxAmount();
		this.ExceedDate = iSchema.getExceedDate();
		this.ExceedDaysCount = iSchema.getExceedDaysCount();
		this.AnnualTaxDue = iSchema.getAnnualTaxDue();
		this.SumTaxDefault = iSchema.getSumTaxDefault();
		// vehicleStyle and taxPrintNo come through trimming getters, so the copy holds the trimmed
		// form even though their setters store raw input.
		this.vehicleStyle=iSchema.getVehicleStyle();
		this.taxPrintNo=iSchema.getTaxPrintNo();
	}

	
	/**
	 * Raw getter; the setter below also stores raw, so the total is never trimmed or recomputed
	 * from other amounts.
	 */
	@Override
	public String getTotalAmount() {
		return TotalAmount;
	}

	@Override
	public void setTotalAmount(String totalAmount) {
		this.TotalAmount = totalAmount;
	}

	@Override
	public String getOverDueYear() {
		return OverDueYear;
	}

	@Override
	public void setOverDueYear(String overDueYear) {
		this.OverDueYear = overDueYear;
	}

	@Override
	public String getAnnualTaxAmount() {
		return AnnualTaxAmount;
	}

	@Override
	public void setAnnualTaxAmount(String annualTaxAmount) {
		this.AnnualTaxAmount = annualTaxAmount;
	}

	@Override
	public String getExceedDate() {
		return ExceedDate;
	}

	/**
	 * Uses the same ChgDate path as the date setters above: a null or empty formatted result gives
	 * "", and a trimmed result shorter than ten characters throws StringIndexOutOfBoundsException.
	 */
	@Override
	public void setExceedDate(String exceedDate) {
		ChgDate tC = new ChgDate();
		exceedDate = tC.toFormat(exceedDate);
		if ((exceedDate != null) && (exceedDate.length() != 0)) {
			this.ExceedDate = exceedDate.trim().substring(0, 10);
		} else {
			this.ExceedDate = "";
		}
	}

	/**
	 * Returns the stored count as text; nothing here derives it from ExceedDate, so callers set
	 * each one themselves.
	 */
	@Override
	public String getExceedDaysCount() {
		return ExceedDaysCount;
	}

	@Override
	public void setExceedDaysCount(String exceedDaysCount) {
		this.ExceedDaysCount = exceedDaysCount;
	}

	@Override
	public String getAnnualTaxDue() {
		return AnnualTaxDue;
	}

	@Override
	public void setAnnualTaxDue(String annualTaxDue) {
		this.AnnualTaxDue = annualTaxDue;
	}

	@Override
	public String getSumTaxDefault() {
		return SumTaxDefault;
	}

	/**
	 * Stores the argument unchanged; no link to LateFee or TotalAmount is kept.
	 */
	@Override
	public void setSumTaxDefault(String sumTaxDefault) {
		SumTaxDefault = sumTaxDefault;
	}

	/**
	 * Trims on read while setVehicleStyle stores raw input, so setSchema copies the trimmed form.
	 */
	public String getVehicleStyle() {
		return Str.rightTrim(vehicleStyle);
	}

	public void setVehicleStyle(String vehicleStyle) {
		this.vehicleStyle = vehicleStyle;
	}

	/**
	 * Same pattern as getVehicleStyle: raw storage, Str.rightTrim applied only when the value is
	 * read.
	 */
	public String getTaxPrintNo() {
		return Str.rightTrim(taxPrintNo);
	}

	/**
	 * Stores the argument as given, null included; trimming happens only in getTaxPrintNo.
	 */
	public void setTaxPrintNo(String taxPrintNo) {
		this.taxPrintNo = taxPrintNo;
	}

}
