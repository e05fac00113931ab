/*
 * Holds the vehicle-tax part of an insure-demand request: payer identity and document codes as
 * strings, four amounts as doubles, and status flags. String setters store the
 * StringUtils.rightTrim result, with declareDate as the one exception: it is stored raw and passed
 * through StringUtil.correctDateTime each time getDeclareDate is called. The double setters store
 * amounts unchanged, with no rounding or sign check, and unset fields read as empty strings or
 * 0.0.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureDemandReq_TaxMainDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uuid = "";
	/**证件类型*/
	private String certiType = "";
	/**号码*/
	private String demandNo = "";
	/**单证种类代码*/
	private String taxtermTypeCode = "";
	/**征收代理关系*/
	private String taxConditionCode = "";
	/**纳税人ID号*/
	private String taxRegistryNumber = "";
	/**单位提交的名字*/
	private String taxPayerName = "";
	/**纳税人识别号*/
	private String taxPayeriDentifiCationCode = "";
	/**申报日期*/
	private String declareDate = "";
	/**年缴纳标志*/
	private String taxAmount_Flag = "";
	/**全年应纳金额*/
	private double annualTaxDue = 0.0;
	/**申报时的滞纳金*/
	private double sumTaxDefault = 0.0;
	/**累计欠费*/
	private double sumOverDue = 0.0;
	/**入库时累计征收金额*/
	private double sumTax = 0.0;
	/**车船税申报状态标志*/
	private String declare_Status_Ia = "";
	/**是否计算车船税*/
	private String calc_Tax_Flag = "";
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	public void setCertiType(String certiType) {
		this.certiType = StringUtils.rightTrim(certiType);
	}
	public String getCertiType() {
		return this.certiType;
	}
	public void setDemandNo(String demandNo) {
		this.demandNo = StringUtils.rightTrim(demandNo);
	}
	public String getDemandNo() {
		return this.demandNo;
	}
	public void setTaxtermTypeCode(String taxtermTypeCode) {
		this.taxtermTypeCode = StringUtils.rightTrim(taxtermTypeCode);
	}
	public String getTaxtermTypeCode() {
		return this.taxtermTypeCode;
	}
	public void setTaxConditionCode(String taxConditionCode) {
		this.taxConditionCode = StringUtils.rightTrim(taxConditionCode);
	}
	public String getTaxConditionCode() {
		return this.taxConditionCode;
	}
	public void setTaxRegistryNumber(String taxRegistryNumber) {
		this.taxRegistryNumber = StringUtils.rightTrim(taxRegistryNumber);
	}
	public String getTaxRegistryNumber() {
		return this.taxRegistryNumber;
	}
	public void setTaxPayerName(String taxPayerName) {
		this.taxPayerName = StringUtils.rightTrim(taxPayerName);
	}
	public String getTaxPayerName() {
		return this.taxPayerName;
	}
	public void setTaxPayeriDentifiCationCode(String taxPayeriDentifiCationCode) {
		this.taxPayeriDentifiCationCode = StringUtils.rightTrim(taxPayeriDentifiCationCode);
	}
	public String getTaxPayeriDentifiCationCode() {
		return this.taxPayeriDentifiCationCode;
	}
	/**
	 * The only string setter in this class that skips rightTrim, so correctDateTime in the getter
	 * sees the argument exactly as passed.
	 */
	public void setDeclareDate(String declareDate) {
		this.declareDate = declareDate;
	}
	public String getDeclareDate() {
		return StringUtil.correctDateTime(this.declareDate);
	}
	public void setTaxAmount_Flag(String taxAmount_Flag) {
		this.taxAmount_Flag = StringUtils.rightTrim(taxAmount_Flag);
	}
	public String getTaxAmount_Flag() {
		return this.taxAmount_Flag;
	}
	/**
	 * Held as a double, so a value such as 0.1 + 0.2 is stored as 0.30000000000000004; callers
	 * summing these four amounts get floating-point results, not exact cents.
	 */
	public void setAnnualTaxDue(double annualTaxDue) {
		this.annualTaxDue = annualTaxDue;
	}
	public double getAnnualTaxDue() {
		return this.annualTaxDue;
	}
	public void setSumTaxDefault(double sumTaxDefault) {
		this.sumTaxDefault = sumTaxDefault;
	}
	public double getSumTaxDefault() {
		return this.sumTaxDefault;
	}
	public void setSumOverDue(double sumOverDue) {
		this.sumOverDue = sumOverDue;
	}
	public double getSumOverDue() {
		return this.sumOverDue;
	}
	public void setSumTax(double sumTax) {
		this.sumTax = sumTax;
	}
	public double getSumTax() {
		return this.sumTax;
	}
	public void setDeclare_Status_Ia(String declare_Status_Ia) {
		this.declare_Status_Ia = StringUtils.rightTrim(declare_Status_Ia);
	}
	public String getDeclare_Status_Ia() {
		return this.declare_Status_Ia;
	}
	/**
	 * Nothing in this class reads calc_Tax_Flag or any other flag when amounts are set, so keeping
	 * the flags and amounts consistent is left to callers.
	 */
	public void setCalc_Tax_Flag(String calc_Tax_Flag) {
		this.calc_Tax_Flag = StringUtils.rightTrim(calc_Tax_Flag);
	}
	public String getCalc_Tax_Flag() {
		return this.calc_Tax_Flag;
	}
	

}
