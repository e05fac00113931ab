/*
 * Holds one row of tax sub-information as a serializable bean. Codes, names and dates are Strings,
 * amounts are doubles, and itemKindNo and exceedDaysCount are longs. A further set of String
 * fields has names ending in 1. Twelve setters pass their value through StringUtils.rightTrim
 * before storing it; the three date fields, the fields ending in 1 and the two deduction
 * department fields keep the value exactly as given. Each date field has a second getter that
 * takes a tag and returns the stored value run through StringUtil.correctDate when the tag is "1",
 * or through StringUtil.correctDateCI otherwise. Every instance field starts as an empty string or
 * zero.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Implementing Serializable puts every instance field into the serialized form. All of them are
 * Strings, longs or doubles, so no field needs its own serialization handling.
 */
public class CIJQTEndorDemandRes_TaxSubDtoBase implements Serializable {
    /**
     * Fixed at 1L, so a stream written before fields are added or removed still passes the version
     * check on reading. Field initializers do not run during deserialization, so a String field
     * added later comes back as null rather than "" when read from an older stream.
     */
    private static final long serialVersionUID = 1L;


    /**
     *唯一id，用来唯一标识每一行数据确定身份标识
     */
    private String uuid = "";

    /**
     *请求序列号
     */
    private long itemKindNo = 0L;

    /**
     *险别类型
     */
    private String certiType = "";

    /**
     *需求编号
     */
    private String demandNo = "";

    /**
     *缴税标志
     */
    private String shipType = "";

    /**
     *纳税地代码
     */
    private String taxLocationCode = "";

    /**
     *税款所属期起期
     */
    private String taxStartDate = "";

    /**
     *税款所属期止期
     */
    private String taxEndDate = "";

    /**
     *税款缴纳类型代码
     */
    private String taxUnitTypeCode = "";

    /**
     *单位税(费)额/涉税保费
     */
    private double unitRate = 0D;

    /**
     *单位税(费)额/全年
     */
    private double annualTaxAmount = 0D;

    /**
     *征收税务机关代码
     */
    private String taxDepartMentCode = "";

    /**
     *征收税务机关
     */
    private String taxDepartMent = "";

    /**
     *税票号码
     */
    private String taxDocumentNumber = "";

    /**
     *减免原由代码
     */
    private String deductionDueCode = "";
    /**
     *减免税务机关代码
     */
    private String DeductionTaxDepartMentCode = "";

    /**
     *减免税务机关
     */
    private String DeductionTaxDepartMent = "";        
    /**
     *减免类型
     */
    private String deductionDueType = "";

    /**
     *减免比率(%)
     */
    private double deductionDueProportion = 0D;

    /**
     *总减免税(费)额
     */
    private double deduction = 0D;

    /**
     *减免税(费)凭证号
     */
    private String deductionDocumentNumber = "";

    /**
     *税额/涉税保费
     */
    private double taxDue = 0D;

    /**
     *滞纳起算日
     */
    private String exceedDate = "";

    /**
     *滞纳天数/计算天数
     */
    private long exceedDaysCount = 0L;

    /**
     *滞纳金
     */
    private double overDue = 0D;

    /**
     *总计金额
     */
    private double totalAmount = 0D;
    /**
     * The String fields ending in 1 are separate from the double and long fields of similar name,
     * and nothing in this class copies between them. Calling setTaxDue(12.5) leaves taxDue1 at "",
     * so a caller that needs both must set both.
     */
    private String taxDue1 = "";
    private String overDue1 = "";
    private String totalAmount1 = "";
    private String exceedDaysCount1 = "";

    /**
     * Independent of deduction; it starts as "" and changes only through setDeduction1.
     */
    private String deduction1 = "";

    /**
     * Its accessors are getDeductiondueproportion1 and setDeductiondueproportion1, in lowercase
     * inside, unlike getDeductionDueProportion for the double field.
     */
    private String deductiondueproportion1 = "";

    /**
     * Its accessors are getAnNualTaxAmount1 and setAnNualTaxAmount1, with the capital N, so a
     * bean-property lookup must use the name anNualTaxAmount1.
     */
    private String anNualTaxAmount1 = "";

    /**
     * setUnitRate does not touch this field; only setUnitRate1 changes it.
     */
    private String unitRate1 = "";

    /**
     * 唯一id，用来唯一标识每一行数据确定身份标识 属性方法
     */
    public void setUuid(String value) {
        // The value goes through StringUtils.rightTrim before it is stored, so getUuid can return
        // something other than what was passed. The other code and name setters use the same step;
        // the date setters do not.
        this.uuid = StringUtils.rightTrim(value);
    }

    /**
     * 唯一id，用来唯一标识每一行数据确定身份标识 属性方法
     */
    public String getUuid() {
        return this.uuid;
    }

    /**
     * 请求序列号 属性方法
     */
    public void setItemKindNo(long value) {
        this.itemKindNo = value;
    }

    /**
     * 请求序列号 属性方法
     */
    public long getItemKindNo() {
        return this.itemKindNo;
    }

    /**
     * 险别类型 属性方法
     */
    public void setCertiType(String value) {
        this.certiType = StringUtils.rightTrim(value);
    }

    /**
     * 险别类型 属性方法
     */
    public String getCertiType() {
        return this.certiType;
    }

    /**
     * 需求编号 属性方法
     */
    public void setDemandNo(String value) {
        this.demandNo = StringUtils.rightTrim(value);
    }

    /**
     * 需求编号 属性方法
     */
    public String getDemandNo() {
        return this.demandNo;
    }

    /**
     * 缴税标志 属性方法
     */
    public void setShipType(String value) {
        this.shipType = StringUtils.rightTrim(value);
    }

    /**
     * 缴税标志 属性方法
     */
    public String getShipType() {
        return this.shipType;
    }

    /**
     * 纳税地代码 属性方法
     */
    public void setTaxLocationCode(String value) {
        this.taxLocationCode = StringUtils.rightTrim(value);
    }

    /**
     * 纳税地代码 属性方法
     */
    public String getTaxLocationCode() {
        return this.taxLocationCode;
    }

    /**
     * 税款所属期起期 属性方法
     */
    public String getTaxStartDate(String break_tag) {
        // Exactly "1" selects StringUtil.correctDate, and every other value, including "" or "0",
        // falls to StringUtil.correctDateCI. A null tag throws NullPointerException because equals
        // is called on it. The stored field itself is left unchanged.
        if (break_tag.equals("1")) {
            return StringUtil.correctDate(this.taxStartDate);
        } else {
            return StringUtil.correctDateCI(this.taxStartDate);
        }
    }

    /**
     * 税款所属期起期 属性方法
     */
    public String getTaxStartDate() {
        // Returns the stored text with neither date conversion applied, exactly as setTaxStartDate
        // received it.
        return this.taxStartDate;
    }

    /**
     * 税款所属期起期 属性方法
     */
    public void setTaxStartDate(String value) {
        // Stored without rightTrim, unlike the code setters, so any trailing characters stay and
        // reach both getters.
        this.taxStartDate = value;
    }

    /**
     * 税款所属期止期 属性方法
     */
    public String getTaxEndDate(String break_tag) {
        // Same tag rule as getTaxStartDate(String): "1" gives correctDate, anything else gives
        // correctDateCI, and a null tag throws NullPointerException.
        if (break_tag.equals("1")) {
            return StringUtil.correctDate(this.taxEndDate);
        } else {
            return StringUtil.correctDateCI(this.taxEndDate);
        }
    }

    /**
     * 税款所属期止期 属性方法
     */
    public String getTaxEndDate() {
        return this.taxEndDate;
    }

    /**
     * 税款所属期止期 属性方法
     */
    public void setTaxEndDate(String value) {
        this.taxEndDate = value;
    }

    /**
     * 税款缴纳类型代码 属性方法
     */
    public void setTaxUnitTypeCode(String value) {
        this.taxUnitTypeCode = StringUtils.rightTrim(value);
    }

    /**
     * 税款缴纳类型代码 属性方法
     */
    public String getTaxUnitTypeCode() {
        return this.taxUnitTypeCode;
    }

    /**
     * 单位税(费)额/涉税保费 属性方法
     */
    public void setUnitRate(double value) {
        this.unitRate = value;
    }

    /**
     * 单位税(费)额/涉税保费 属性方法
     */
    public double getUnitRate() {
        return this.unitRate;
    }

    /**
     * 单位税(费)额/全年 属性方法
     */
    public void setAnnualTaxAmount(double value) {
        this.annualTaxAmount = value;
    }

    /**
     * 单位税(费)额/全年 属性方法
     */
    public double getAnnualTaxAmount() {
        return this.annualTaxAmount;
    }

    /**
     * 征收税务机关代码 属性方法
     */
    public void setTaxDepartMentCode(String value) {
        this.taxDepartMentCode = StringUtils.rightTrim(value);
    }

    /**
     * 征收税务机关代码 属性方法
     */
    public String getTaxDepartMentCode() {
        return this.taxDepartMentCode;
    }

    /**
     * 征收税务机关 属性方法
     */
    public void setTaxDepartMent(String value) {
        this.taxDepartMent = StringUtils.rightTrim(value);
    }

    /**
     * 征收税务机关 属性方法
     */
    public String getTaxDepartMent() {
        return this.taxDepartMent;
    }

    /**
     * 税票号码 属性方法
     */
    public void setTaxDocumentNumber(String value) {
        this.taxDocumentNumber = StringUtils.rightTrim(value);
    }

    /**
     * 税票号码 属性方法
     */
    public String getTaxDocumentNumber() {
        return this.taxDocumentNumber;
    }

    /**
     * 减免原由代码 属性方法
     */
    public void setDeductionDueCode(String value) {
        this.deductionDueCode = StringUtils.rightTrim(value);
    }

    /**
     * 减免原由代码 属性方法
     */
    public String getDeductionDueCode() {
        return this.deductionDueCode;
    }

    /**
     * 减免类型 属性方法
     */
    public void setDeductionDueType(String value) {
        this.deductionDueType = StringUtils.rightTrim(value);
    }

    /**
     * 减免类型 属性方法
     */
    public String getDeductionDueType() {
        return this.deductionDueType;
    }

    /**
     * 减免比率(%) 属性方法
     */
    public void setDeductionDueProportion(double value) {
        this.deductionDueProportion = value;
    }

    /**
     * 减免比率(%) 属性方法
     */
    public double getDeductionDueProportion() {
        return this.deductionDueProportion;
    }

    /**
     * 总减免税(费)额 属性方法
     */
    public void setDeduction(double value) {
        this.deduction = value;
    }

    /**
     * 总减免税(费)额 属性方法
     */
    public double getDeduction() {
        return this.deduction;
    }

    /**
     * 减免税(费)凭证号 属性方法
     */
    public void setDeductionDocumentNumber(String value) {
        this.deductionDocumentNumber = StringUtils.rightTrim(value);
    }

    /**
     * 减免税(费)凭证号 属性方法
     */
    public String getDeductionDocumentNumber() {
        return this.deductionDocumentNumber;
    }

    /**
     * 税额/涉税保费 属性方法
     */
    public void setTaxDue(double value) {
        this.taxDue = value;
    }

    /**
     * 税额/涉税保费 属性方法
     */
    public double getTaxDue() {
        return this.taxDue;
    }

    /**
     * 滞纳起算日 属性方法
     */
    public String getExceedDate(String break_tag) {
        // Same tag rule applied to exceedDate. The value comes from setExceedDate further down,
        // which stores it untrimmed.
        if (break_tag.equals("1")) {
            return StringUtil.correctDate(this.exceedDate);
        } else {
            return StringUtil.correctDateCI(this.exceedDate);
        }
    }

    /**
     * 滞纳起算日 属性方法
     */
    public String getExceedDate() {
        return this.exceedDate;
    }

    /**
     * 滞纳天数/计算天数 属性方法
     */
    public void setExceedDaysCount(long value) {
        this.exceedDaysCount = value;
    }

    /**
     * 滞纳天数/计算天数 属性方法
     */
    public long getExceedDaysCount() {
        return this.exceedDaysCount;
    }

    /**
     * 滞纳金 属性方法
     */
    public void setOverDue(double value) {
        this.overDue = value;
    }

    /**
     * 滞纳金 属性方法
     */
    public double getOverDue() {
        return this.overDue;
    }

    /**
     * 总计金额 属性方法
     */
    public void setTotalAmount(double value) {
        this.totalAmount = value;
    }

    /**
     * 总计金额 属性方法
     */
    public double getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * 滞纳起算日 属性方法
     */
    public void setExceedDate(String value) {
        // Stores the value as given, with no rightTrim. getExceedDate() returns it unchanged,
        // while getExceedDate(String) converts it again on each call.
        this.exceedDate = value;
    }



    /**
     * 税额/涉税保费 属性方法
     */
    public String getTaxDue1() {
        return taxDue1;
    }

    /**
     * Stored as given, with no trimming and no check that the text is numeric; the double taxDue
     * is not updated.
     */
    public void setTaxDue1(String value) {
        this.taxDue1 = value;
    }

    public String getOverDue1() {
        return this.overDue1;
    }

    public void setOverDue1(String value) {
        this.overDue1 = value;
    }

    public String getTotalAmount1() {
        return this.totalAmount1;
    }

    public void setTotalAmount1(String value) {
        this.totalAmount1 = value;
    }

    public String getExceedDaysCount1() {
        return this.exceedDaysCount1;
    }

    public void setExceedDaysCount1(String value) {
        this.exceedDaysCount1 = value;
    }

    public String getDeduction1() {
        return this.deduction1;
    }

    public void setDeduction1(String value) {
        this.deduction1 = value;
    }

    public String getDeductiondueproportion1() {
        return this.deductiondueproportion1;
    }

    public void setDeductiondueproportion1(String value) {
        this.deductiondueproportion1 = value;
    }

    public String getAnNualTaxAmount1() {
        return this.anNualTaxAmount1;
    }

    public void setAnNualTaxAmount1(String value) {
        this.anNualTaxAmount1 = value;
    }

    public String getUnitRate1() {
        return this.unitRate1;
    }

    public void setUnitRate1(String value) {
        this.unitRate1 = value;
    }

	/**
	 * Returns the capitalized field DeductionTaxDepartMentCode. The accessors still follow bean
	 * naming, so the property name is deductionTaxDepartMentCode.
	 */
	public String getDeductionTaxDepartMentCode() {
		return DeductionTaxDepartMentCode;
	}

	public void setDeductionTaxDepartMentCode(String deductionTaxDepartMentCode) {
		// The parameter differs from the field only in the case of its first letter, so this bare
		// assignment writes the field. The value is stored without rightTrim, unlike
		// taxDepartMentCode.
		DeductionTaxDepartMentCode = deductionTaxDepartMentCode;
	}

	public String getDeductionTaxDepartMent() {
		return DeductionTaxDepartMent;
	}

	public void setDeductionTaxDepartMent(String deductionTaxDepartMent) {
		// Stored untrimmed, the same as the code field above.
		DeductionTaxDepartMent = deductionTaxDepartMent;
	}

}
