/*
 * Holds one coverage line of the response as Serializable bean state: identifiers, premiums,
 * adjustment values with their reasons, flags and prior-year commercial policy dates. Callers fill
 * it through the setters and read it back through the getters. No method calls another, and no
 * call order is required. Every string setter except the three date setters stores its input
 * through StringUtils.rightTrim. The date setters store input untouched, and their getters return
 * StringUtil.correctDateTime of the stored text instead. Numbers are primitives starting at zero
 * and strings start empty, so a value that was never set reads as zero or "" rather than null.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**CIJQInsureDemandRes_Coverage
 *
 */
public class CIJQInsureDemandRes_CoverageDtoBase implements Serializable {

	/**
	 * A fixed serialVersionUID lets serialized instances be read back after recompiling, as long
	 * as the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 
	 * 唯一标示:
	 */
	private String uuid="";

	/** 
	 * 序号:
	 */
	private long serialNo=0;

	/** 
	 * 险种类型代码:
	 */
	private String coverage_Type="";

	/** 
	 * 险种代码:
	 */
	private String coverage_Code="";
	
	/** 
	 * 基准保费(不含车船税):
	 */
	private double standard_Premium=0.0;

	/** 
	 * 违章调节值（千分之）:
	 */
	private double peccancy_Adjust_Value=0.0;

	/** 
	 * 理赔调节值（千分之）:
	 */
	private double claim_Adjust_Value=0.0;

	/** 
	 * 驾龄调节值（千分之）:
	 */
	private double driver_Rate=0.0;

	/** 
	 * 地域调节系数（浮动费率）:
	 */
	private double district_Rate=0.0;

	/** 
	 * 附加调节系数（千分之）:
	 */
	private double addition_Rate=0.0;

	/** 
	 * 车主保费（含车船税）:
	 */
	private double based_Premium=0.0;

	/** 
	 * 违章调节原因:
	 */
	private String peccancy_Adjust_Reason="";

	/** 
	 * 理赔调节原因:
	 */
	private String claim_Adjust_Reason="";

	/** 
	 * 驾龄调节原因:
	 */
	private String driver_Rate_Reason="";

	/** 
	 * 地域调节原因:
	 */
	private String district_Rate_Reason="";

	/** 
	 * 费率浮动系数标志:
	 */
	private String rate_Float_Flag="";

	/** 
	 * 指定再保人:
	 */
	private String reinsure_Flag="";

	/** 
	 * 上年商业保险结算日:
	 */
	private String last_Bill_Date="";

	/** 
	 * 上年商业保险保险起期:
	 */
	private String last_Start_Date="";

	/** 
	 * 上年商业保险保险止期:
	 */
	private String last_End_Date="";
	
	/**
     *@param uuid
	 */
	public void setUuid(String uuid){
	  // The argument goes through StringUtils.rightTrim before it is stored. The getter returns
	  // the stored value as is, so this trim is the only processing.
	  this.uuid = StringUtils.rightTrim(uuid);
	}

	/**
	 *@return String
	 */
	public String getUuid(){
	  // Returns "" until setUuid is called, because the field starts as the empty string.
	  return this.uuid;
	}      
	
	/**
	 *@param serialNo
	 */
	public void setSerialNo(long serialNo){
	  // Stored as given with no range check, so zero (the default) and negative numbers are
	  // accepted alike.
	  this.serialNo = serialNo;
	}

	/**
	 *@return long
	 */
	public long getSerialNo(){
	  return this.serialNo;
	}      
	
	/**
     *@param coverage_Type
	 */
	public void setCoverage_Type(String coverage_Type){
	  // Passed through StringUtils.rightTrim like uuid, so code comparisons made on the getter's
	  // result see the processed value.
	  this.coverage_Type = StringUtils.rightTrim(coverage_Type);
	}

	/**
	 *@return String
	 */
	public String getCoverage_Type(){
	  return this.coverage_Type;
	}      
	
	/**
     *@param coverage_Code
	 */
	public void setCoverage_Code(String coverage_Code){
	  this.coverage_Code = StringUtils.rightTrim(coverage_Code);
	}

	/**
	 *@return String
	 */
	public String getCoverage_Code(){
	  return this.coverage_Code;
	}      
	
	/**
     *@param standard_Premium
	 */
	public void setStandard_Premium(double standard_Premium){
	  // A primitive double, so it can never be null, and decimal amounts such as 0.1 are held only
	  // approximately in binary.
	  this.standard_Premium = standard_Premium;
	}

	/**
	 *@return double
	 */
	public double getStandard_Premium(){
	  return this.standard_Premium;
	}      
	
	/**
     *@param peccancy_Adjust_Value
	 */
	public void setPeccancy_Adjust_Value(double peccancy_Adjust_Value){
	  // Per mille according to the field comment: a stored 50.0 stands for 50/1000 = 5%. The
	  // setter does no conversion or range check.
	  this.peccancy_Adjust_Value = peccancy_Adjust_Value;
	}

	/**
	 *@return double
	 */
	public double getPeccancy_Adjust_Value(){
	  return this.peccancy_Adjust_Value;
	}      
	
	/**
     *@param claim_Adjust_Value
	 */
	public void setClaim_Adjust_Value(double claim_Adjust_Value){
	  // Accepts any double, including negatives. Nothing in this class turns the per-mille figure
	  // into a ratio or applies it to a premium.
	  this.claim_Adjust_Value = claim_Adjust_Value;
	}

	/**
	 *@return double
	 */
	public double getClaim_Adjust_Value(){
	  return this.claim_Adjust_Value;
	}      
	
	/**
     *@param driver_Rate
	 */
	public void setDriver_Rate(double driver_Rate){
	  this.driver_Rate = driver_Rate;
	}

	/**
	 *@return double
	 */
	public double getDriver_Rate(){
	  return this.driver_Rate;
	}      
	
	/**
     *@param district_Rate
	 */
	public void setDistrict_Rate(double district_Rate){
	  // The field comment calls this a floating coefficient rather than a per-mille value. The
	  // code stores whatever it is given either way.
	  this.district_Rate = district_Rate;
	}

	/**
	 *@return double
	 */
	public double getDistrict_Rate(){
	  return this.district_Rate;
	}      
	
	/**
     *@param addition_Rate
	 */
	public void setAddition_Rate(double addition_Rate){
	  this.addition_Rate = addition_Rate;
	}

	/**
	 *@return double
	 */
	public double getAddition_Rate(){
	  return this.addition_Rate;
	}      
	
	/**
     *@param based_Premium
	 */
	public void setBased_Premium(double based_Premium){
	  // The field comment says this premium includes vehicle tax while standard_Premium excludes
	  // it. The two are set independently, and nothing here keeps them consistent.
	  this.based_Premium = based_Premium;
	}

	/**
	 *@return double
	 */
	public double getBased_Premium(){
	  return this.based_Premium;
	}      
	
	/**
     *@param peccancy_Adjust_Reason
	 */
	public void setPeccancy_Adjust_Reason(String peccancy_Adjust_Reason){
	  // Reason texts are processed with StringUtils.rightTrim just like the codes, so the getter
	  // returns the processed form.
	  this.peccancy_Adjust_Reason = StringUtils.rightTrim(peccancy_Adjust_Reason);
	}

	/**
	 *@return String
	 */
	public String getPeccancy_Adjust_Reason(){
	  return this.peccancy_Adjust_Reason;
	}      
	
	/**
     *@param claim_Adjust_Reason
	 */
	public void setClaim_Adjust_Reason(String claim_Adjust_Reason){
	  this.claim_Adjust_Reason = StringUtils.rightTrim(claim_Adjust_Reason);
	}

	/**
	 *@return String
	 */
	public String getClaim_Adjust_Reason(){
	  return this.claim_Adjust_Reason;
	}      
	
	/**
     *@param driver_Rate_Reason
	 */
	public void setDriver_Rate_Reason(String driver_Rate_Reason){
	  this.driver_Rate_Reason = StringUtils.rightTrim(driver_Rate_Reason);
	}

	/**
	 *@return String
	 */
	public String getDriver_Rate_Reason(){
	  return this.driver_Rate_Reason;
	}      
	
	/**
     *@param district_Rate_Reason
	 */
	public void setDistrict_Rate_Reason(String district_Rate_Reason){
	  this.district_Rate_Reason = StringUtils.rightTrim(district_Rate_Reason);
	}

	/**
	 *@return String
	 */
	public String getDistrict_Rate_Reason(){
	  return this.district_Rate_Reason;
	}      
	
	/**
     *@param rate_Float_Flag
	 */
	public void setRate_Float_Flag(String rate_Float_Flag){
	  // Flags are kept as strings and processed with rightTrim. The setter checks no allowed set
	  // of values.
	  this.rate_Float_Flag = StringUtils.rightTrim(rate_Float_Flag);
	}

	/**
	 *@return String
	 */
	public String getRate_Float_Flag(){
	  return this.rate_Float_Flag;
	}      
	
	/**
     *@param reinsure_Flag
	 */
	public void setReinsure_Flag(String reinsure_Flag){
	  // Stored after rightTrim with no check against any list of codes.
	  this.reinsure_Flag = StringUtils.rightTrim(reinsure_Flag);
	}

	/**
	 *@return String
	 */
	public String getReinsure_Flag(){
	  return this.reinsure_Flag;
	}      
	
	/**
	 *@return String
	 */
	public String getLast_Bill_Date(){
		 // Returns StringUtil.correctDateTime applied to the stored text, not the field itself.
		 // Every call runs that conversion again.
		 return StringUtil.correctDateTime(this.last_Bill_Date);
	}

	/**
     *@param last_Bill_Date
	 */
	public void setLast_Bill_Date(String last_Bill_Date){
	  // Unlike the other string setters, this one applies no rightTrim. The only processing of
	  // this date happens in the getter.
	  this.last_Bill_Date = last_Bill_Date;
	}	
	
	/**
	 *@return String
	 */
	public String getLast_Start_Date(){
		 // Same read-time conversion as getLast_Bill_Date, applied to the start date.
		 return StringUtil.correctDateTime(this.last_Start_Date);
	}

	/**
     *@param last_Start_Date
	 */
	public void setLast_Start_Date(String last_Start_Date){
	  // Stored raw, and converted only when read.
	  this.last_Start_Date = last_Start_Date;
	}	
	
	/**
	 *@return String
	 */
	public String getLast_End_Date(){
		 // Same read-time conversion, applied to the end date.
		 return StringUtil.correctDateTime(this.last_End_Date);
	}

	/**
     *@param last_End_Date
	 */
	public void setLast_End_Date(String last_End_Date){
	  // Stored raw. A caller reading the field through getLast_End_Date gets the converted form,
	  // never this exact string.
	  this.last_End_Date = last_End_Date;
	}	

}
