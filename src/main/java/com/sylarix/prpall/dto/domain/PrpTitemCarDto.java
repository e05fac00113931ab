/*
 * Extends PrpTitemCarDtoBase with owner and vehicle status fields: owner nature, credential type
 * and number, a transfer flag and date, a loan flag and a new-vehicle flag, each with a get/set
 * pair. Its setters store their arguments unchanged, without the StringUtils.rightTrim step that
 * the sibling data classes apply, so values keep whatever form the caller passes. Strings default
 * to "" and the date to a new DateTime.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

public class PrpTitemCarDto extends PrpTitemCarDtoBase implements Serializable
{
	/**
	 * Computed from this class's own name, so renaming the class or moving its package invalidates
	 * instances serialized earlier.
	 */
	private static final long serialVersionUID = PrpTitemCarDto.class.getName().hashCode();
	
	private String VehicleOwnerNature = "";//车主性质
	private String OwnerCredentialCode = "";//车主证件类型
	private String OwnerCredentialNo = "";//车主证件号码
	private String ChgOwnerFlag = "";//是否过户
	/**
	 * A new DateTime per instance keeps the default non-null, but setTransferDate stores the given
	 * reference with no check, so null can be set.
	 */
	private DateTime TransferDate=new DateTime();//过户日期
	private String LoanVehicleFlag= ""; //是否贷款车
	/**
	 * Unlike the fields above it, this flag has no inline note; it is still only a stored string,
	 * with no logic tied to it in this class.
	 */
	private String NewVehicleFlag ="";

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

	public String getNewVehicleFlag() {
		return NewVehicleFlag;
	}

	public void setNewVehicleFlag(String newVehicleFlag) {
		NewVehicleFlag = newVehicleFlag;
	}

}
