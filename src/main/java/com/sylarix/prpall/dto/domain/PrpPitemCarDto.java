/*
 * Adds owner details and the vehicle's new, transfer and loan status to the fields inherited from
 * PrpPitemCarDtoBase, each exposed through a plain getter and setter pair.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

public class PrpPitemCarDto extends PrpPitemCarDtoBase implements Serializable {
  /**
   * Derived from the class name like the base DTOs, so renaming or moving this class changes the
   * ID.
   */
  private static final long serialVersionUID = PrpPitemCarDto.class.getName().hashCode();
  private  String  VehicleOwnerNature = "";  //车辆性质 
  private  String  OwnerCredentialCode = ""; //-- 车主证件类型
  private  String  OwnerCredentialNo = ""; //-- 车主证件号码
  private String NewVehicleFlag = "";	 //-- 是否新旧车
  private String ChgOwnerFlag = "";	 //-- 是否过户车
  /**
   * Starts as a new DateTime object rather than null. The getter returns that same object and the
   * setter keeps the reference it is given, so this DTO and its callers share one object instead
   * of copies.
   */
  private DateTime TransferDate =new DateTime();	 //-- 过户日期
  private String LoanVehicleFlag = "";	 //-- 是否贷款车
  
  public String getNewVehicleFlag() {
	return NewVehicleFlag;
}
/**
 * The setters in this class store input exactly as given, with no trimming, and a null argument
 * replaces the "" default.
 */
public void setNewVehicleFlag(String newVehicleFlag) {
	NewVehicleFlag = newVehicleFlag;
}
public String getChgOwnerFlag() {
	return ChgOwnerFlag;
}
public void setChgOwnerFlag(String chgOwnerFlag) {
	ChgOwnerFlag = chgOwnerFlag;
}
public DateTime getTransferDate() {
	return TransferDate;
}
public void setTransferDate(DateTime transferDate) {
	TransferDate = transferDate;
}
public String getLoanVehicleFlag() {
	return LoanVehicleFlag;
}
public void setLoanVehicleFlag(String loanVehicleFlag) {
	LoanVehicleFlag = loanVehicleFlag;
}
public String getVehicleOwnerNature() {
	return VehicleOwnerNature;
}
public void setVehicleOwnerNature(String vehicleOwnerNature) {
	VehicleOwnerNature = vehicleOwnerNature;
}
public String getOwnerCredentialCode() {
	return OwnerCredentialCode;
}
public void setOwnerCredentialCode(String ownerCredentialCode) {
	OwnerCredentialCode = ownerCredentialCode;
}
public String getOwnerCredentialNo() {
	return OwnerCredentialNo;
}
public void setOwnerCredentialNo(String ownerCredentialNo) {
	OwnerCredentialNo = ownerCredentialNo;
}
  

}
