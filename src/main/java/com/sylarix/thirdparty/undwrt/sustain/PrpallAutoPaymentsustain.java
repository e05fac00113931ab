/*
 * Holds the values for an automatic payment step: a BLPrpJplanFee reference plus strings for
 * client, POS, payment way, operator, business number, account, bank and branch. Each field is
 * exposed through a getter and setter pair that does no checking or conversion. Every string field
 * starts as an empty string, so its getter returns "" rather than null until its setter runs. The
 * BLPrpJplanFee field starts as null.
 */
package com.sylarix.thirdparty.undwrt.sustain;

import com.sylarix.prpall.blsvr.sf.BLPrpJplanFee;
import com.sylarix.sysframework.exceptionlog.UserException;

public class PrpallAutoPaymentsustain{
	private BLPrpJplanFee iBLPrpJplanFee = null;private String CLIENT_CAR_NO = "";
	private String CLIENT_CODE = "";


	private String iPOSSerialNoJF = "";
	private String PayWay = "";
	private String PayRefUnit = "";
	private String iPOSCodeJF = "";
	private String OperatorCode = "";	
	private String OperatorTime = "";
	private String bussinessNo = "";
	private String iAccountNo = "";
    private String iBankCode = "";
    private String iBranchCode = "";
	/**
	 * The body is empty, so running the class directly does nothing.
	 */
	public static void main(String[] args) throws UserException,Exception {
	}

	public BLPrpJplanFee getIBLPrpJplanFee() {
		return iBLPrpJplanFee;
	}

	/**
	 * Stores the given reference as passed; passing null clears it.
	 */
	public void setIBLPrpJplanFee(BLPrpJplanFee prpJplanFee) {
		iBLPrpJplanFee = prpJplanFee;
	}
		
	public String getCLIENT_CAR_NO() {
		return CLIENT_CAR_NO;
	}

	public void setCLIENT_CAR_NO(String client_car_no) {
		CLIENT_CAR_NO = client_car_no;
	}

	/**
	 * The setter and getter for iPOSCodeJF sit apart in the class, with the getter further down.
	 */
	public void setIPOSCodeJF(String codeJF) {
		iPOSCodeJF = codeJF;
	}
	public String getIPOSSerialNoJF() {
		return iPOSSerialNoJF;
	}
	public void setIPOSSerialNoJF(String serialNoJF) {
		iPOSSerialNoJF = serialNoJF;
	}

	public String getPayRefUnit() {
		return PayRefUnit;
	}
	public void setPayRefUnit(String payRefUnit) {
		PayRefUnit = payRefUnit;
	}

	public String getPayWay() {
		return PayWay;
	}
	public void setPayWay(String payWay) {
		PayWay = payWay;
	}

	public String getOperatorCode() {
		return OperatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		OperatorCode = operatorCode;
	}

	public String getOperatorTime() {
		return OperatorTime;
	}
	public void setOperatorTime(String operatorTime) {
		// Stored as plain text; no time format is checked or applied.
		OperatorTime = operatorTime;
	}
	public String getBussinessNo() {
		return bussinessNo;
	}

	/**
	 * Only this setter qualifies the field with this, because its parameter has the same name as
	 * the field.
	 */
	public void setBussinessNo(String bussinessNo) {
		this.bussinessNo = bussinessNo;
	}

	public String getCLIENT_CODE() {
		return CLIENT_CODE;
	}

	public void setCLIENT_CODE(String client_code) {
		CLIENT_CODE = client_code;
	}
	public String getIPOSCodeJF() {		
		return iPOSCodeJF;
	}
	/**
	 * @return the iAccountNo
	 */
	public String getIAccountNo() {
		return iAccountNo;
	}

	/**
	 * @param accountNo the iAccountNo to set
	 */
	public void setIAccountNo(String accountNo) {
		// Overwrites the account number without checking it; an empty or null value is stored as
		// given.
		iAccountNo = accountNo;
	}

	/**
	 * @return the iBankCode
	 */
	public String getIBankCode() {
		return iBankCode;
	}

	/**
	 * @param bankCode the iBankCode to set
	 */
	public void setIBankCode(String bankCode) {
		iBankCode = bankCode;
	}

	/**
	 * @return the iBranchCode
	 */
	public String getIBranchCode() {
		return iBranchCode;
	}

	/**
	 * @param branchCode the iBranchCode to set
	 */
	public void setIBranchCode(String branchCode) {
		iBranchCode = branchCode;
	}


}
