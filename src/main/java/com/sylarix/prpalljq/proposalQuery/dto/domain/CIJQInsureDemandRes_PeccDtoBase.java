/*
 * Holds one traffic-violation entry of the response: identifiers, decision and processing markers,
 * violation and handling times, place, code, a per-mille rate adjustment, licence and driver
 * details. It is a plain bean with no required call order. Most string setters store through
 * StringUtils.rightTrim. The two time fields skip the trim. Only getManage_Time passes its value
 * through StringUtil.correctDateTime, so peccancy_Time comes back exactly as it was set.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**CIJQInsureDemandRes_Pecc
 *
 */
public class CIJQInsureDemandRes_PeccDtoBase implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized entries readable across recompiles while the
	 * fields stay compatible.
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
	 * 违法行为ID:	车险违规行车信息
	 */
	private String peccancy_Id="";

	/** 
	 * 决定书号码:	
	 */
	private String decision_Id="";

	/** 
	 * 处理标记:	1-未处理，2-已处理
	 */
	private String decision_Type="";

	/** 
	 * 违规时间:	
	 */
	private String peccancy_Time="";

	/** 
	 * 处理时间:	
	 */
	private String manage_Time="";

	/** 
	 * 违规地点:	车险违规行车信息
	 */
	private String peccancy_Place="";

	/** 
	 * 违法代码:	车险违规行车信息
	 */
	private String peccancy_Code="";

	/** 
	 * 调整费率:	千分之
	 */
	private double adjust_Rate=0;

	/** 
	 * 驾驶证号:	车险违规行车信息
	 */
	private String driving_Licence="";

	/** 
	 * 处理状态:	1-未处理，2-已处理
	 */
	private String processing_Status="";

	/** 
	 * 驾驶人姓名:	车险违规行车信息
	 */
	private String driver_Name="";

	/** 
	 * 违法行为明细:	车险违规行车信息
	 */
	private String peccancy_Detail="";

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
	 *@param serialNo
	 */
	public void setSerialNo(long serialNo){
	  // Primitive long, 0 until set. The setter checks no range and no uniqueness among entries.
	  this.serialNo = serialNo;
	}

	/**
	 *@return long
	 */
	public long getSerialNo(){
	  return this.serialNo;
	}      
	
	/**
     *@param peccancy_Id
	 */
	public void setPeccancy_Id(String peccancy_Id){
	  // The violation id is stored after rightTrim.
	  this.peccancy_Id = StringUtils.rightTrim(peccancy_Id);
	}

	/**
	 *@return String
	 */
	public String getPeccancy_Id(){
	  return this.peccancy_Id;
	}      
	
	/**
     *@param decision_Id
	 */
	public void setDecision_Id(String decision_Id){
	  // The decision number is stored after rightTrim.
	  this.decision_Id = StringUtils.rightTrim(decision_Id);
	}

	/**
	 *@return String
	 */
	public String getDecision_Id(){
	  return this.decision_Id;
	}      
	
	/**
     *@param decision_Type
	 */
	public void setDecision_Type(String decision_Type){
	  // The field comment lists '1' and '2'. Any other string is stored after rightTrim,
	  // unchecked.
	  this.decision_Type = StringUtils.rightTrim(decision_Type);
	}

	/**
	 *@return String
	 */
	public String getDecision_Type(){
	  return this.decision_Type;
	}      
	
	/**
     *@param peccancy_Time
	 */
	public void setPeccancy_Time(String peccancy_Time){
	  // Stored raw with no rightTrim, unlike most string setters.
	  this.peccancy_Time = peccancy_Time;
	}

	/**
	 *@return String
	 */
	public String getPeccancy_Time(){
	  // Returned exactly as stored. No StringUtil.correctDateTime is applied here, in contrast to
	  // getManage_Time.
	  return this.peccancy_Time;
	}      
	
	/**
     *@param manage_Time
	 */
	public void setManage_Time(String manage_Time){
	  // Stored raw. Conversion happens only in the getter.
	  this.manage_Time = manage_Time;
	}

	/**
	 *@return String
	 */
	public String getManage_Time(){
	  // Returns StringUtil.correctDateTime of the stored text rather than the raw field.
	  return StringUtil.correctDateTime(this.manage_Time);
	}      
	
	/**
     *@param peccancy_Place
	 */
	public void setPeccancy_Place(String peccancy_Place){
	  // The place text is stored after rightTrim.
	  this.peccancy_Place = StringUtils.rightTrim(peccancy_Place);
	}

	/**
	 *@return String
	 */
	public String getPeccancy_Place(){
	  return this.peccancy_Place;
	}      
	
	/**
     *@param peccancy_Code
	 */
	public void setPeccancy_Code(String peccancy_Code){
	  // The violation code is stored after rightTrim.
	  this.peccancy_Code = StringUtils.rightTrim(peccancy_Code);
	}

	/**
	 *@return String
	 */
	public String getPeccancy_Code(){
	  return this.peccancy_Code;
	}      
	
	/**
     *@param adjust_Rate
	 */
	public void setAdjust_Rate(double adjust_Rate){
	  // Per mille according to the field comment: 30.0 stands for 30/1000 = 3%. The setter stores
	  // any double unchanged.
	  this.adjust_Rate = adjust_Rate;
	}

	/**
	 *@return double
	 */
	public double getAdjust_Rate(){
	  return this.adjust_Rate;
	}      
	
	/**
     *@param driving_Licence
	 */
	public void setDriving_Licence(String driving_Licence){
	  // The licence number is stored after rightTrim.
	  this.driving_Licence = StringUtils.rightTrim(driving_Licence);
	}

	/**
	 *@return String
	 */
	public String getDriving_Licence(){
	  return this.driving_Licence;
	}      
	
	/**
     *@param processing_Status
	 */
	public void setProcessing_Status(String processing_Status){
	  // Uses the same '1'/'2' codes as decision_Type, but it is a separate field. Nothing keeps
	  // the two in step.
	  this.processing_Status = StringUtils.rightTrim(processing_Status);
	}

	/**
	 *@return String
	 */
	public String getProcessing_Status(){
	  return this.processing_Status;
	}      
	
	/**
     *@param driver_Name
	 */
	public void setDriver_Name(String driver_Name){
	  // The name is processed with rightTrim. This class names it driver_Name, while the driver
	  // record uses driverName.
	  this.driver_Name = StringUtils.rightTrim(driver_Name);
	}

	/**
	 *@return String
	 */
	public String getDriver_Name(){
	  return this.driver_Name;
	}      
	
	/**
     *@param peccancy_Detail
	 */
	public void setPeccancy_Detail(String peccancy_Detail){
	  // The detail text is stored after rightTrim and returned unchanged.
	  this.peccancy_Detail = StringUtils.rightTrim(peccancy_Detail);
	}

	/**
	 *@return String
	 */
	public String getPeccancy_Detail(){
	  return this.peccancy_Detail;
	}      

}
