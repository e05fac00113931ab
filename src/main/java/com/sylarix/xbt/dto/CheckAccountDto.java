/*
 * Serializable record of one transfer for account checking: channel, bank and branch codes,
 * transaction references, policy number, business type, premium and transfer amounts, status,
 * insured name, underwriting end date and zero-fee flag. Setters store values as given, while each
 * String getter returns the field passed through Str.rightTrim rather than the field itself; the
 * two double amounts are returned directly.
 */
package com.sylarix.xbt.dto;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CheckAccountDto  implements Serializable{

	/**
	 * A fixed version number keeps instances serialized under this class readable as long as it is
	 * left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	private String 	qdBankCode			;   //渠道代码
	private String 	bankCode			;   //银行代码
	private String 	branch				;   //网点代码
	private String 	transNo				;   //银行流水号
	private String 	transRefGUID		;   //抵押流水号
	private String 	transExeDate		;   //转账处理日期
	private String 	policyNo			;   //保单号
	private String  businessType	    ;   //业务类型：02-新单;03-保费;04-预收
	/**
	 * Both amounts are primitive doubles, so an instance whose setters were never called reports
	 * 0.0 rather than null.
	 */
	private double 	premium				;   //保费金额
	private double  amount	    		;   //转账金额
	private String 	status				;   //转账处理信息
	private String 	insuredName			;   //被保险人
	private String 	underWriteEndDate	;   //业务类型为02时有值，为核保最后一次通过的时间。否则为空
	private String 	flag				;   //是否零费用:0为否 1为是
	public double getPremium() {
		return premium;
	}
	public void setPremium(double premium) {
		this.premium = premium;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	/**
	 * Because the getter applies Str.rightTrim while the setter stores the raw value, the string
	 * read back can differ from the one that was set.
	 */
	public String getStatus() {
		return Str.rightTrim(status);
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getFlag() {
		return Str.rightTrim(flag);
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	
	public String getQdBankCode() {
		return Str.rightTrim(qdBankCode);
	}
	public void setQdBankCode(String qdBankCode) {
		this.qdBankCode = qdBankCode;
	}
	public String getBankCode() {
		return Str.rightTrim(bankCode);
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getTransNo() {
		return Str.rightTrim(transNo);
	}
	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}
	public String getTransRefGUID() {
		return Str.rightTrim(transRefGUID);
	}
	public void setTransRefGUID(String transRefGUID) {
		this.transRefGUID = transRefGUID;
	}
	public String getTransExeDate() {
		return Str.rightTrim(transExeDate);
	}
	public void setTransExeDate(String transExeDate) {
		this.transExeDate = transExeDate;
	}
	public String getPolicyNo() {
		return Str.rightTrim(policyNo);
	}
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}
	public String getBusinessType() {
		return Str.rightTrim(businessType);
	}
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public String getBranch() {
		return Str.rightTrim(branch);
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
	public String getInsuredName() {
		return Str.rightTrim(insuredName);
	}
	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}
	public String getUnderWriteEndDate() {
		return Str.rightTrim(underWriteEndDate);
	}
	public void setUnderWriteEndDate(String underWriteEndDate) {
		this.underWriteEndDate = underWriteEndDate;
	}
}
