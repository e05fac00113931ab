/*
 * Holds the tax part of the response: taxpayer identity and certificate data, tax term and
 * condition codes, a declaration date, flags and four money amounts. Every String setter applies
 * StringUtils.rightTrim except setDeclareDate, which stores the date as given. getDeclareDate
 * comes in two forms. The plain form returns the stored text. The form that takes a flag passes
 * the stored text to StringUtil.correctDate or StringUtil.correctDateCI and returns the result.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQTEndorDemandRes_TaxMainDtoBase implements Serializable {
    
	private static final long serialVersionUID = 1L;
	private String uuid="";
    private String certiType = "";// 证件类型
	private String demandNo = "";// 2.批次号码
	private String taxtermTypeCode= "";// 3.税期类型
	private String taxconDitionCode = "";// 4.情形标志
	private String taxregisTryNumber = "";// 5.税务征管工作编码
	private String taxPayerName = "";// 6.公民姓名
	private String taxPayerIdentifiCationCode = "";// 7.证件号码
	private String declareDate = "";// 纳税申报日期
	private String taxAmount_Flag = "";
	/**
	 * The four amounts are primitive doubles that default to 0.0, so an amount that was never set
	 * reads the same as a real zero.
	 */
	private double annualTaxDue = 0.0;// 16.年应纳税额
    private double sumTaxDeFault = 0.0;// 17.总滞纳金
	private double sumOverDue = 0.0;// 18.其他金额
	private double sumTax = 0.0;// 14.总纳税金额
	private String declare_Status_Ia = "";// 15.申报状态Ia
	private String calc_Tax_Flag = "";
	
	//证件类型
	   public void setCertiType(String certiType) {
	        this.certiType = StringUtils.rightTrim(certiType);
	    }

	    public String getCertiType() {
	        return certiType;
	    }
	
    public void setUuid(String uuid) {
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid() {
        return uuid;
    }
    // 2.批次号码
    public void setDemandNo(String demandNo) {
        this.demandNo = StringUtils.rightTrim(demandNo);
    }

    public String getDemandNo() {
        return demandNo;
    }
    // 3.税期类型
    public void setTaxtermTypeCode(String taxtermTypeCode) {
        this.taxtermTypeCode = StringUtils.rightTrim(taxtermTypeCode);
    }

    public String getTaxtermTypeCode() {
        return taxtermTypeCode;
    }
    // 4.情形标志
    public void setTaxconDitionCode(String taxconDitionCode) {
        this.taxconDitionCode = StringUtils.rightTrim(taxconDitionCode);
    }

    public String getTaxconDitionCode() {
        return taxconDitionCode;
    }
    // 5.税务征管工作编码
    public void setTaxregisTryNumber(String taxregisTryNumber) {
        this.taxregisTryNumber = StringUtils.rightTrim(taxregisTryNumber);
    }

    public String getTaxregisTryNumber() {
        return taxregisTryNumber;
    }
    // 6.公民姓名
    public void setTaxPayerName(String taxPayerName) {
        this.taxPayerName = StringUtils.rightTrim(taxPayerName);
    }

    public String getTaxPayerName() {
        return taxPayerName;
    }
    // 7.证件号码
    public void setTaxPayerIdentifiCationCode(String taxPayerIdentifiCationCode) {
        this.taxPayerIdentifiCationCode = StringUtils.rightTrim(taxPayerIdentifiCationCode);
    }

    public String getTaxPayerIdentifiCationCode() {
        return taxPayerIdentifiCationCode;
    }

    public String getDeclareDate() {
        return declareDate;
    }
    
	// flag为"1"时用correctDate格式化，否则用correctDateCI
	public String getDeclareDate(String flag) {
  	  if(flag.equals("1")){
  		return StringUtil.correctDate(declareDate);
  	  }else{
  		  return StringUtil.correctDateCI(declareDate);
  	  }
  	  
        }

	public void setDeclareDate(String declareDate)
    {
	    // The date is stored without rightTrim, so the raw text is what both forms of
	    // getDeclareDate start from.
	    this.declareDate = declareDate;
    }

    public void setTaxAmount_Flag(String taxAmount_Flag) {
        // The flag setters use the same rightTrim step as the identifier setters. An unset flag
        // reads as an empty string.
        this.taxAmount_Flag = StringUtils.rightTrim(taxAmount_Flag);
    }

    public String getTaxAmount_Flag() {
        return taxAmount_Flag;
    }

    public void setAnnualTaxDue(double annualTaxDue ) {
        this.annualTaxDue = annualTaxDue;
    }

    public double getAnnualTaxDue()  {
        return annualTaxDue;
    }

    public void setSumTaxDeFault(double sumTaxDeFault) {
        this.sumTaxDeFault = sumTaxDeFault;
    }

    public double getSumTaxDeFault() {
        return sumTaxDeFault;
    }

    public void setSumOverDue(double sumOverDue) {
        this.sumOverDue = sumOverDue;
    }

    public double getSumOverDue() {
        return sumOverDue;
    }

    public void setSumTax(double sumTax) {
        this.sumTax = sumTax;
    }

    public double getSumTax() {
        return sumTax;
    }

    // 15.申报状态Ia
    public void setDeclare_Status_Ia(String declare_Status_Ia) {
        this.declare_Status_Ia = StringUtils.rightTrim(declare_Status_Ia);
    }

    public String getDeclare_Status_Ia() {
        return declare_Status_Ia;
    }

    public void setCalc_Tax_Flag(String calc_Tax_Flag) {
        this.calc_Tax_Flag = StringUtils.rightTrim(calc_Tax_Flag);
    }

    public String getCalc_Tax_Flag() {
        return calc_Tax_Flag;
    }
}
