/*
 * Adds vehicle owner and ownership-status fields to the car item bean it extends, each with a
 * plain getter and setter. Unlike the String setters in the other beans here, these setters store
 * the argument exactly as passed, with no StringUtils.rightTrim call.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * 车辆标的信息
 */
public class PrpCitemCarDto extends PrpCitemCarDtoBase implements Serializable {
	/**
	 * Computed from this subclass's own fully qualified name, so it changes if the class is
	 * renamed or moved, independently of any value in the superclass.
	 */
	private static final long serialVersionUID = PrpCitemCarDto.class.getName().hashCode();
	
	/**
	 * Field names start with a capital letter while setter parameters start lower case, so an
	 * assignment such as VehicleOwnerNature = vehicleOwnerNature writes the field only because the
	 * two names differ in case.
	 */
	private String VehicleOwnerNature="";//车主性质
	private String OwnerCredentialCode="";//车主证件代码
	private String OwnerCredentialNo="";//车主证件号码
	private String NewVehicleFlag="";//新车标志
	private String ChgOwnerFlag="";//过户车标志
	/**
	 * Each instance starts with its own new DateTime object; getTransferDate hands back that
	 * stored reference itself, not a copy, and setTransferDate stores whatever reference it is
	 * given.
	 */
	private DateTime TransferDate=new DateTime();//过户日期
	private String LoanVehicleFlag="";//是否贷款车
	
	/**
	 * 新车标志
	 */
	public String getNewVehicleFlag() {
		return NewVehicleFlag;
	}

	public void setNewVehicleFlag(String newVehicleFlag) {
		NewVehicleFlag = newVehicleFlag;
	}
	
	/**
	 * 过户车标志
	 */
	public String getChgOwnerFlag() {
		return ChgOwnerFlag;
	}

	public void setChgOwnerFlag(String chgOwnerFlag) {
		ChgOwnerFlag = chgOwnerFlag;
	}
	
	/**
	 * 过户日期
	 */
	public DateTime getTransferDate() {
		return TransferDate;
	}

	public void setTransferDate(DateTime transferDate) {
		TransferDate = transferDate;
	}
	
	/**
	 * 是否贷款车
	 */
	public String getLoanVehicleFlag() {
		return LoanVehicleFlag;
	}

	public void setLoanVehicleFlag(String loanVehicleFlag) {
		LoanVehicleFlag = loanVehicleFlag;
	}
	
	/**
	 * @return 车主性质
	 */
	public String getVehicleOwnerNature() {
		return VehicleOwnerNature;
	}
	
	/**
	 * @param vehicleOwnerNature 车主性质
	 */
	public void setVehicleOwnerNature(String vehicleOwnerNature) {
		VehicleOwnerNature = vehicleOwnerNature;
	}
	
	/**
	 * @return 车主证件代码
	 */
	public String getOwnerCredentialCode() {
		return OwnerCredentialCode;
	}
	
	/**
	 * @param ownerCredentialCode 车主证件代码
	 */
	public void setOwnerCredentialCode(String ownerCredentialCode) {
		OwnerCredentialCode = ownerCredentialCode;
	}
	
	/**
	 * @return 车主证件号码
	 */
	public String getOwnerCredentialNo() {
		return OwnerCredentialNo;
	}
	
	/**
	 * @param ownerCredentialNo 车主证件号码
	 */
	public void setOwnerCredentialNo(String ownerCredentialNo) {
		OwnerCredentialNo = ownerCredentialNo;
	}
}
