/*
 * Holds one row of loss-reserve preparation data as a serializable bean. It carries classification
 * codes, accident and payment months, paid amounts in the original currency and in CNY with an
 * exchange rate, case counts and policy dates. Every string setter stores the result of
 * StringUtils.rightTrim rather than the raw argument. Numeric and date setters store the argument
 * unchanged, and no setter reads or changes any other field.
 */
package com.sylarix.reserve.loss.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpLRPrepareDataDtoBase implements Serializable{
	/**
	 * Derived from the hash of the fully qualified class name, so renaming or moving the class
	 * changes the serial form and instances serialized under the old name no longer deserialize.
	 */
	private static final long serialVersionUID = PrpLRPrepareDataDtoBase.class.getName().hashCode();
	/**
	 * Every string field starts as an empty string rather than null, so a getter returns a
	 * non-null value until its setter is called.
	 */
	private String classCode = "";		//险类代码
	private String serialNo = "";		//保单年度
	private String riskCatagory = "";		//险种大类
	private String riskCode = "";		//险种编码
	private String kindCode = "";		//险别代码
	private String comCode = "";		//归属机构
	private String accidentMonth = "";		//出险年月
	private String paymentMonth = "";		//赔付年月
	private String currency = "";		//(默认)币别
	private double sumPaid = 0;		//已决赔款
	private double sumPaidCNY = 0;		//已决赔款（人民币）
	/**
	 * Stored next to both amounts but never applied here; nothing in this class ties sumPaidCNY to
	 * sumPaid and this rate, so callers set all three themselves.
	 */
	private double exchangeRate = 0;		//汇率
	private long endCaseTimes = 0;		//结案次数
	/**
	 * Both counts default to 0, and neither setter checks that endCaseTimes stays within sumTimes
	 * or that either value is non-negative.
	 */
	private long sumTimes = 0;		//总次数
	/**
	 * Each instance gets its own DateTime from the no-argument constructor; setStartDate and
	 * setEndDate replace the reference without any check, so null is stored if passed.
	 */
	private DateTime startDate = new DateTime(); 	//保险起期
	private DateTime endDate = new DateTime(); 	//保单止期
	private String payFlag = "";	//	是否要赔 0跳过，1默认，2强制
	private String insuredType = "";//客户类型 分为三种：00是全部客户 01是个人客户  02是集体客户。

	/**
	 * 设置险类代码
	 */
	public void setClassCode(String classCode) {
			this.classCode = StringUtils.rightTrim(classCode);
		}
	/**
	 * 提取险类代码
	 */
	public String getClassCode() {
		return this.classCode;
	}
	/**
	 * 设置保单年度
	 */
	public void setSerialNo(String serialNo) {
		this.serialNo = StringUtils.rightTrim(serialNo);
	}
	/**
	 * 提取保单年度
	 */
	public String getSerialNo() {
		return this.serialNo;
	}
	/**
	 * 设置险种大类
	 */
	public void setRiskCatagory(String riskCatagory) {
		this.riskCatagory = StringUtils.rightTrim(riskCatagory);
	}
	/**
	 * 提取险种大类
	 */
	public String getRiskCatagory() {
		return this.riskCatagory;
	}
	/**
	 * 设置险种编码
	 */
	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}
	/**
	 * 提取险种编码
	 */
	public String getRiskCode() {
		return this.riskCode;
	}
	/**
	 * 设置险别代码
	 */
	public void setKindCode(String kindCode) {
		this.kindCode = StringUtils.rightTrim(kindCode);
	}
	/**
	 * 提取险别代码
	 */
	public String getKindCode() {
		return this.kindCode;
	}
	/**
	 * 设置归属机构
	 */
	public void setComCode(String comCode) {
		this.comCode = StringUtils.rightTrim(comCode);
	}
	/**
	 * 提取归属机构
	 */
	public String getComCode() {
		return this.comCode;
	}
	/**
	 * 设置出险年月
	 */
	public void setAccidentMonth(String accidentMonth) {
		this.accidentMonth = StringUtils.rightTrim(accidentMonth);
	}
	/**
	 * 提取出险年月
	 */
	public String getAccidentMonth() {
		return this.accidentMonth;
	}
	/**
	 * 设置赔付年月
	 */
	public void setPaymentMonth(String paymentMonth) {
		this.paymentMonth = StringUtils.rightTrim(paymentMonth);
	}
	/**
	 * 提取赔付年月
	 */
	public String getPaymentMonth() {
		return this.paymentMonth;
	}
	/**
	 * 设置(默认)币别
	 */
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}
	/**
	 * 提取(默认)币别
	 */
	public String getCurrency() {
		return this.currency;
	}
	/**
	 * 设置已决赔款
	 */
	public void setSumPaid(double sumPaid) {
		// Amounts are stored as given, with no rounding or sign check.
		this.sumPaid = sumPaid;
	}
	/**
	 * 提取已决赔款
	 */
	public double getSumPaid() {
		return this.sumPaid;
	}
	/**
	 * 设置已决赔款（人民币）
	 */
	public void setSumPaidCNY(double sumPaidCNY) {
		this.sumPaidCNY = sumPaidCNY;
	}
	/**
	 * 提取已决赔款（人民币）
	 */
	public double getSumPaidCNY() {
		return this.sumPaidCNY;
	}
	/**
	 * 设置汇率
	 */
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	/**
	 * 提取汇率
	 */
	public double getExchangeRate() {
		return this.exchangeRate;
	}
	/**
	 * 设置结案次数
	 */
	public void setEndCaseTimes(long endCaseTimes) {
		this.endCaseTimes = endCaseTimes;
	}
	/**
	 * 提取结案次数
	 */
	public long getEndCaseTimes() {
		return this.endCaseTimes;
	}
	/**
	 * 设置总次数
	 */
	public void setSumTimes(long sumTimes) {
		this.sumTimes = sumTimes;
	}
	/**
	 * 提取总次数
	 */
	public long getSumTimes() {
		return this.sumTimes;
	}
	/**
	 * 设置保险起期
	 */
	public void setStartDate(DateTime startDate) {
		this.startDate = startDate;
	}
	/**
	 * 提取保险起期
	 */
	public DateTime getStartDate() {
		return this.startDate;
	}
	/**
	 * 设置保单止期
	 */
	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}
	/**
	 * 提取保单止期
	 */
	public DateTime getEndDate() {
		return this.endDate;
	}
	
	/**
	 * 设置是否要赔
	 */
	public void setPayFlag(String payFlag) {
		this.payFlag = StringUtils.rightTrim(payFlag);
	}
	/**
	 * Returns the value stored by setPayFlag after rightTrim, or the empty string if it was never
	 * set.
	 */
	public String getPayFlag(){
		return this.payFlag;
	}
	
	/**
	 * 设置客户类型
	 */
	public void setInsuredType(String insuredType) {
		this.insuredType = StringUtils.rightTrim(insuredType);
	}	
	/**
	 * Returns the value stored by setInsuredType after rightTrim, or the empty string if it was
	 * never set.
	 */
	public String getInsuredType(){
		return this.insuredType;
	}
}
