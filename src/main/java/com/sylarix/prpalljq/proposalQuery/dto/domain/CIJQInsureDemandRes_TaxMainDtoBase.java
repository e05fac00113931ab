/*
 * Holds the vehicle-tax section of a response: certificate type, demand number, tax type and
 * relief codes, taxpayer identity, declare date, amount flag, four money totals, a declare status
 * and a calculation flag. Setters and getters work independently, with no required call order.
 * Every string setter except setDeclareDate stores through StringUtils.rightTrim. The declare date
 * is stored raw and returned through StringUtil.correctDateTime. The four amounts are plain
 * doubles set one by one, and none is derived from the others.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**CIJQInsureDemand_TaxMain
 *
 */
public class CIJQInsureDemandRes_TaxMainDtoBase implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 
	 * 唯一标识:
	 */
	private String uuid="";

	/** 
	 * 证件类型:
	 */
	private String certiType="";

	/** 
	 * 交强险投保单号:
	 */
	private String demandNo="";

	/** 
	 * 纳税类型代码:	
	 */
	private String taxTermTypeCode="";

	/** 
	 * 减免税条件代码:	
	 */
	private String taxConditionCode="";

	/** 
	 * 减免税证明代码:	
	 */
	private String taxRegistryNumber="";

	/** 
	 * 纳税人名称:	
	 */
	private String taxpayerName="";

	/** 
	 * 纳税人识别号:	
	 */
	private String taxpayeriDentifiCationCode="";

	/** 
	 * 申报日期:	
	 */
	private String declareDate="";

	/** 
	 * 应纳税额标志:	
	 */
	private String taxAmount_Flag="";

	/** 
	 * 申报日历应纳税额:	
	 */
	private double annualTaxdue=0.0;

	/** 
	 * 欠税合计:	
	 */
	private double sumtaxDefault=0.0;

	/** 
	 * 滞纳金合计:	
	 */
	private double sumoverDue=0.0;

	/** 
	 * 税款合计:	
	 */
	private double sumTax=0.0;

	/** 
	 * 1：纳税 0：免税 2：退保:
	 */
	private String declare_Status_Ia="";

	/** 
	 * 计税标志:	
	 */
	private String calc_Tax_Flag="";

	/**
     *@param uuid
	 */
	public void setUuid(String uuid){
	  // Processed with rightTrim on store and returned unchanged.
	  this.uuid = StringUtils.rightTrim(uuid);
	}

	/**
	 *@return String
	 */
	public String getUuid(){
	  return this.uuid;
	}      
	
	/**
     *@param certiType
	 */
	public void setCertiType(String certiType){
	  // The certificate type is stored after rightTrim and is not checked against any code list.
	  this.certiType = StringUtils.rightTrim(certiType);
	}

	/**
	 *@return String
	 */
	public String getCertiType(){
	  return this.certiType;
	}      
	
	/**
     *@param demandNo
	 */
	public void setDemandNo(String demandNo){
	  // The demand number is stored after rightTrim. Reading it back returns that processed form.
	  this.demandNo = StringUtils.rightTrim(demandNo);
	}

	/**
	 *@return String
	 */
	public String getDemandNo(){
	  return this.demandNo;
	}      
	
	/**
     *@param taxTermTypeCode
	 */
	public void setTaxTermTypeCode(String taxTermTypeCode){
	  // The tax type code is stored after rightTrim, unchecked.
	  this.taxTermTypeCode = StringUtils.rightTrim(taxTermTypeCode);
	}

	/**
	 *@return String
	 */
	public String getTaxTermTypeCode(){
	  return this.taxTermTypeCode;
	}      
	
	/**
     *@param taxConditionCode
	 */
	public void setTaxConditionCode(String taxConditionCode){
	  // The relief condition code is stored after rightTrim. Nothing ties it to taxTermTypeCode.
	  this.taxConditionCode = StringUtils.rightTrim(taxConditionCode);
	}

	/**
	 *@return String
	 */
	public String getTaxConditionCode(){
	  return this.taxConditionCode;
	}      
	
	/**
     *@param taxRegistryNumber
	 */
	public void setTaxRegistryNumber(String taxRegistryNumber){
	  this.taxRegistryNumber = StringUtils.rightTrim(taxRegistryNumber);
	}

	/**
	 *@return String
	 */
	public String getTaxRegistryNumber(){
	  return this.taxRegistryNumber;
	}      
	
	/**
     *@param taxpayerName
	 */
	public void setTaxpayerName(String taxpayerName){
	  // The taxpayer name is stored after rightTrim.
	  this.taxpayerName = StringUtils.rightTrim(taxpayerName);
	}

	/**
	 *@return String
	 */
	public String getTaxpayerName(){
	  return this.taxpayerName;
	}      
	
	/**
     *@param taxpayeriDentifiCationCode
	 */
	public void setTaxpayeriDentifiCationCode(String taxpayeriDentifiCationCode){
	  // Processed with rightTrim. The accessor names keep the field's spelling exactly, so
	  // reflective or bean-name mapping must use that spelling too.
	  this.taxpayeriDentifiCationCode = StringUtils.rightTrim(taxpayeriDentifiCationCode);
	}

	/**
	 *@return String
	 */
	public String getTaxpayeriDentifiCationCode(){
	  return this.taxpayeriDentifiCationCode;
	}      
	
	/**
	 *@return String
	 */
	public String getDeclareDate(){
		 // Returns StringUtil.correctDateTime of the stored text rather than the raw field.
		 return StringUtil.correctDateTime(this.declareDate);
	}

	/**
     *@param declareDate
	 */
	public void setDeclareDate(String declareDate){
	  // This is the only string setter here without rightTrim. The date is normalized only when
	  // read.
	  this.declareDate = declareDate;
	}	
	
	/**
     *@param taxAmount_Flag
	 */
	public void setTaxAmount_Flag(String taxAmount_Flag){
	  // The flag is stored after rightTrim. It does not control whether the amount fields are
	  // used.
	  this.taxAmount_Flag = StringUtils.rightTrim(taxAmount_Flag);
	}

	/**
	 *@return String
	 */
	public String getTaxAmount_Flag(){
	  return this.taxAmount_Flag;
	}      
	
	/**
     *@param annualTaxdue
	 */
	public void setAnnualTaxdue(double annualTaxdue){
	  // A primitive double starting at 0.0, stored with no sign or range check.
	  this.annualTaxdue = annualTaxdue;
	}

	/**
	 *@return double
	 */
	public double getAnnualTaxdue(){
	  return this.annualTaxdue;
	}      
	
	/**
     *@param sumtaxDefault
	 */
	public void setSumtaxDefault(double sumtaxDefault){
	  // The arrears total is set independently of the other amounts.
	  this.sumtaxDefault = sumtaxDefault;
	}

	/**
	 *@return double
	 */
	public double getSumtaxDefault(){
	  return this.sumtaxDefault;
	}      
	
	/**
     *@param sumoverDue
	 */
	public void setSumoverDue(double sumoverDue){
	  // The late-fee total is set independently of the other amounts.
	  this.sumoverDue = sumoverDue;
	}

	/**
	 *@return double
	 */
	public double getSumoverDue(){
	  return this.sumoverDue;
	}      
	
	/**
     *@param sumTax
	 */
	public void setSumTax(double sumTax){
	  // Set directly. No method here adds up annualTaxdue, sumtaxDefault and sumoverDue, so
	  // setting those to 300.0, 50.0 and 5.0 leaves sumTax at 0.0 until this setter is called.
	  this.sumTax = sumTax;
	}

	/**
	 *@return double
	 */
	public double getSumTax(){
	  return this.sumTax;
	}      
	
	/**
     *@param declare_Status_Ia
	 */
	public void setDeclare_Status_Ia(String declare_Status_Ia){
	  // The field comment lists 1, 0 and 2. The setter stores any string after rightTrim, so other
	  // codes pass through unchecked.
	  this.declare_Status_Ia = StringUtils.rightTrim(declare_Status_Ia);
	}

	/**
	 *@return String
	 */
	public String getDeclare_Status_Ia(){
	  return this.declare_Status_Ia;
	}      
	
	/**
     *@param calc_Tax_Flag
	 */
	public void setCalc_Tax_Flag(String calc_Tax_Flag){
	  // The flag is stored after rightTrim. No logic in this class reads it.
	  this.calc_Tax_Flag = StringUtils.rightTrim(calc_Tax_Flag);
	}

	/**
	 *@return String
	 */
	public String getCalc_Tax_Flag(){
	  return this.calc_Tax_Flag;
	}      

}
