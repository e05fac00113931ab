/*
 * Holds one driver entry of the response: certificate type and number, name, gender, birth and
 * first-licence dates, and permitted vehicle type. It is a plain setter/getter bean with no
 * required call order. Every string setter except the two date setters stores its input through
 * StringUtils.rightTrim. The two date fields are stored raw and returned through
 * StringUtil.correctDateTime.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**CIJQInsureDemandRes_Driver
 *
 */
public class CIJQInsureDemandRes_DriverDtoBase implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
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
	 * 驾驶人姓名:
	 */
	private String driverName="";

	/** 
	 * 证件类型:	1-身份证
	 */
	private String certi_Type="";

	/** 
	 * 证件号码:	
	 */
	private String certi_Code="";

	/** 
	 * 性别:	F-女，M-男
	 */
	private String gender="";

	/** 
	 * 出生日期:	
	 */
	private String birth_Date="";

	/** 
	 * 初次领取驾照日期:	
	 */
	private String register_Date="";

	/** 
	 * 准驾车型:	
	 */
	private String driver_Type="";

	/**
     *@param uuid
	 */
	public void setUuid(String uuid){
	  // Processed with StringUtils.rightTrim on store. The getter returns the field unchanged.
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
	  // Primitive long with no range check. It reads 0 when never set.
	  this.serialNo = serialNo;
	}

	/**
	 *@return long
	 */
	public long getSerialNo(){
	  return this.serialNo;
	}      
	
	/**
     *@param driverName
	 */
	public void setDriverName(String driverName){
	  // The name is processed with rightTrim before it is stored.
	  this.driverName = StringUtils.rightTrim(driverName);
	}

	/**
	 *@return String
	 */
	public String getDriverName(){
	  return this.driverName;
	}      
	
	/**
     *@param certi_Type
	 */
	public void setCerti_Type(String certi_Type){
	  // The field comment gives '1' for an identity card. The setter accepts any string and checks
	  // no list of codes.
	  this.certi_Type = StringUtils.rightTrim(certi_Type);
	}

	/**
	 *@return String
	 */
	public String getCerti_Type(){
	  return this.certi_Type;
	}      
	
	/**
     *@param certi_Code
	 */
	public void setCerti_Code(String certi_Code){
	  // The certificate number is stored after rightTrim. Its format is not checked against
	  // certi_Type.
	  this.certi_Code = StringUtils.rightTrim(certi_Code);
	}

	/**
	 *@return String
	 */
	public String getCerti_Code(){
	  return this.certi_Code;
	}      
	
	/**
     *@param gender
	 */
	public void setGender(String gender){
	  // The field comment expects F or M. Any other string is stored after rightTrim without
	  // complaint.
	  this.gender = StringUtils.rightTrim(gender);
	}

	/**
	 *@return String
	 */
	public String getGender(){
	  return this.gender;
	}      
	
	/**
	 *@return String
	 */
	public String getBirth_Date(){
		 // Returns StringUtil.correctDateTime of the stored text, so the result may be in a
		 // different form than what setBirth_Date received.
		 return StringUtil.correctDateTime(this.birth_Date);
	}

	/**
     *@param birth_Date
	 */
	public void setBirth_Date(String birth_Date){
	  // No rightTrim here. This date is only normalized when it is read.
	  this.birth_Date = birth_Date;
	}	
	
	/**
	 *@return String
	 */
	public String getRegister_Date(){
		 // The first-licence date gets the same read-time conversion as the birth date.
		 return StringUtil.correctDateTime(this.register_Date);
	}

	/**
     *@param register_Date
	 */
	public void setRegister_Date(String register_Date){
	  // Stored raw. Nothing here checks that it falls after the birth date.
	  this.register_Date = register_Date;
	}	
	
	/**
     *@param driver_Type
	 */
	public void setDriver_Type(String driver_Type){
	  // The vehicle type is processed with rightTrim on store.
	  this.driver_Type = StringUtils.rightTrim(driver_Type);
	}

	/**
	 *@return String
	 */
	public String getDriver_Type(){
	  return this.driver_Type;
	}      

}
