/*
 * Carries one item-kind row of a proposal as independent mutable fields with getters and setters,
 * covering item, kind and family codes, insured amount, rates, premiums and deductibles. No setter
 * recomputes any other field: amount, rate, shortRate, basePremium, benchMarkPremium, discount,
 * adjustRate and premium are each stored as passed, so callers must keep them consistent. Text
 * fields default to empty strings, numbers to zero and the three dates to their own DateTime
 * instances. String setters store what StringUtils.rightTrim returns.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTitemKindDtoBase implements Serializable{
	/**
	 * Name-hash UID as in the other DTOs. Renaming this class or moving its package changes it and
	 * prevents reading instances serialized under the old name.
	 */
	private static final long serialVersionUID = PrpTitemKindDtoBase.class.getName().hashCode();

	//投保单号码
	private String proposalNo = "";
	//险种代码
	private String riskCode = "";
	//标的类型代码
	private long itemKindNo = 0;
	//险别组合代码
	private long familyNo = 0;
	//险别组合名称
	private String familyName = "";
	//共用免赔率类型
	private String rationType = "";
	//险别代码
	private String kindCode = "";
	//险别名称
	private String kindName = "";
	//标的序号
	private long itemNo = 0;
	//标的代码
	private String itemCode = "";
	//标的名称
	private String itemDetailName = "";
	//车型代码
	private String modeCode = "";
	//车型名称
	private String modeName = "";
	//保险起期
	private DateTime startDate = new DateTime();
	//保险起期小时
	private long startHour = 0;
	//终保日期
	private DateTime endDate = new DateTime();
	//保险止期小时
	private long endHour = 0;
	//车型
	private String model = "";
	//购置年月
	private DateTime buyDate = new DateTime();
	//标的地址代码
	private long addressNo = 0;
	//计算标记
	private String calculateFlag = "";
	//币种代码
	private String currency = "";
	//单位保额
	private double unitAmount = 0;
	//数量
	private double quantity = 0;
	//计量单位
	private String unit = "";
	//折扣或加成系数
	private double value = 0;
	//保险金额
	private double amount = 0;
	//年费率计量单位
	private long ratePeriod = 0;
	//费率
	private double rate = 0;
	//短期费率计算方式
	private String shortRateFlag = "";
	//短期费率
	private double shortRate = 0;
	//原保险费
	private double basePremium = 0;
	//基准保险费
	private double benchMarkPremium = 0;
	//等级折扣率
	private double discount = 0;
	//个性化折扣率
	private double adjustRate = 0;
	//保险费
	private double premium = 0;
	//基础免赔率
	private double deductibleRate = 0;
	//绝对免赔额
	private double deductible = 0;
	//组合标记
	private String flag = "";
	/**
	 * No-arg only. Fields keep their declared defaults until set, including three fresh DateTime
	 * objects.
	 */
	public PrpTitemKindDtoBase() {
	}
	public void setProposalNo(String value) {
		this.proposalNo =  StringUtils.rightTrim(value);
	}
	public String getProposalNo() {
		return this.proposalNo;
	}
	public void setRiskCode(String value) {
		this.riskCode =  StringUtils.rightTrim(value);
	}
	public String getRiskCode() {
		return this.riskCode;
	}
	/**
	 * Long codes are stored without range or uniqueness checks, so duplicates across rows are not
	 * detected here.
	 */
	public void setItemKindNo(long value) {
		this.itemKindNo = value;
	}
	public long getItemKindNo() {
		return this.itemKindNo;
	}
	public void setFamilyNo(long value) {
		this.familyNo = value;
	}
	public long getFamilyNo() {
		return this.familyNo;
	}
	public void setFamilyName(String value) {
		this.familyName =  StringUtils.rightTrim(value);
	}
	public String getFamilyName() {
		return this.familyName;
	}
	public void setRationType(String value) {
		this.rationType =  StringUtils.rightTrim(value);
	}
	public String getRationType() {
		return this.rationType;
	}
	public void setKindCode(String value) {
		this.kindCode =  StringUtils.rightTrim(value);
	}
	public String getKindCode() {
		return this.kindCode;
	}
	public void setKindName(String value) {
		this.kindName =  StringUtils.rightTrim(value);
	}
	public String getKindName() {
		return this.kindName;
	}
	public void setItemNo(long value) {
		this.itemNo = value;
	}
	public long getItemNo() {
		return this.itemNo;
	}
	public void setItemCode(String value) {
		this.itemCode =  StringUtils.rightTrim(value);
	}
	public String getItemCode() {
		return this.itemCode;
	}
	public void setItemDetailName(String value) {
		this.itemDetailName =  StringUtils.rightTrim(value);
	}
	public String getItemDetailName() {
		return this.itemDetailName;
	}
	public void setModeCode(String value) {
		this.modeCode =  StringUtils.rightTrim(value);
	}
	public String getModeCode() {
		return this.modeCode;
	}
	public void setModeName(String value) {
		this.modeName =  StringUtils.rightTrim(value);
	}
	public String getModeName() {
		return this.modeName;
	}
	/**
	 * Date and hour are separate fields, and setting one leaves the other untouched. The DateTime
	 * object is kept itself, not copied.
	 */
	public void setStartDate(DateTime value) {
		this.startDate = value;
	}
	public DateTime getStartDate() {
		return this.startDate;
	}
	/**
	 * There is no range check, so values outside a day's hours are stored as given.
	 */
	public void setStartHour(long value) {
		this.startHour = value;
	}
	public long getStartHour() {
		return this.startHour;
	}
	public void setEndDate(DateTime value) {
		this.endDate = value;
	}
	public DateTime getEndDate() {
		return this.endDate;
	}
	public void setEndHour(long value) {
		this.endHour = value;
	}
	public long getEndHour() {
		return this.endHour;
	}
	public void setModel(String value) {
		this.model =  StringUtils.rightTrim(value);
	}
	public String getModel() {
		return this.model;
	}
	/**
	 * Same shared-reference behaviour as the other date setters; null replaces the default
	 * DateTime.
	 */
	public void setBuyDate(DateTime value) {
		this.buyDate = value;
	}
	public DateTime getBuyDate() {
		return this.buyDate;
	}
	public void setAddressNo(long value) {
		this.addressNo = value;
	}
	public long getAddressNo() {
		return this.addressNo;
	}
	public void setCalculateFlag(String value) {
		this.calculateFlag =  StringUtils.rightTrim(value);
	}
	public String getCalculateFlag() {
		return this.calculateFlag;
	}
	public void setCurrency(String value) {
		this.currency =  StringUtils.rightTrim(value);
	}
	public String getCurrency() {
		return this.currency;
	}
	public void setUnitAmount(double value) {
		this.unitAmount = value;
	}
	public double getUnitAmount() {
		return this.unitAmount;
	}
	/**
	 * A double, so fractional quantities are kept. The unit is a separate text field and is not
	 * checked against this value.
	 */
	public void setQuantity(double value) {
		this.quantity = value;
	}
	public double getQuantity() {
		return this.quantity;
	}
	public void setUnit(String value) {
		this.unit =  StringUtils.rightTrim(value);
	}
	public String getUnit() {
		return this.unit;
	}
	/**
	 * The parameter shadows the field of the same name, so this.value is what writes the field.
	 * Without the prefix, the assignment would only change the parameter and the field would stay
	 * 0.
	 */
	public void setValue(double value) {
		this.value = value;
	}
	/**
	 * Reads the field, which is 0 until setValue runs.
	 */
	public double getValue() {
		return this.value;
	}
	/**
	 * Not derived from unitAmount times quantity or value. If unitAmount is 1000 and quantity is
	 * 3, amount still holds whatever was last set here, not 3000.
	 */
	public void setAmount(double value) {
		this.amount = value;
	}
	public double getAmount() {
		return this.amount;
	}
	public void setRatePeriod(long value) {
		this.ratePeriod = value;
	}
	public long getRatePeriod() {
		return this.ratePeriod;
	}
	public void setRate(double value) {
		this.rate = value;
	}
	public double getRate() {
		return this.rate;
	}
	/**
	 * Setting the flag does not compute or clear shortRate; the two are kept apart.
	 */
	public void setShortRateFlag(String value) {
		this.shortRateFlag =  StringUtils.rightTrim(value);
	}
	public String getShortRateFlag() {
		return this.shortRateFlag;
	}
	public void setShortRate(double value) {
		this.shortRate = value;
	}
	public double getShortRate() {
		return this.shortRate;
	}
	public void setBasePremium(double value) {
		this.basePremium = value;
	}
	public double getBasePremium() {
		return this.basePremium;
	}
	public void setBenchMarkPremium(double value) {
		this.benchMarkPremium = value;
	}
	public double getBenchMarkPremium() {
		return this.benchMarkPremium;
	}
	public void setDiscount(double value) {
		this.discount = value;
	}
	public double getDiscount() {
		return this.discount;
	}
	public void setAdjustRate(double value) {
		this.adjustRate = value;
	}
	public double getAdjustRate() {
		return this.adjustRate;
	}
	/**
	 * Stored as passed; changes to rate, shortRate, discount or adjustRate do not update it.
	 */
	public void setPremium(double value) {
		this.premium = value;
	}
	public double getPremium() {
		return this.premium;
	}
	public void setDeductibleRate(double value) {
		this.deductibleRate = value;
	}
	public double getDeductibleRate() {
		return this.deductibleRate;
	}
	/**
	 * Independent of deductibleRate; neither setter adjusts the other.
	 */
	public void setDeductible(double value) {
		this.deductible = value;
	}
	public double getDeductible() {
		return this.deductible;
	}
	/**
	 * Like the other String setters, it stores the rightTrim result, so comparisons against the
	 * getter should expect that form.
	 */
	public void setFlag(String value) {
		this.flag =  StringUtils.rightTrim(value);
	}
	public String getFlag() {
		return this.flag;
	}

}
