/*
 * Collects the data of one transaction as a flat mutable bean. It holds text header values such as
 * transNo, bank and branch codes and execution date and time, then policy holder and insured
 * objects, premium, units and payment terms. It also has six numbered beneficiary slots, six
 * extension beans, an investment block, banking and contract info. Every field is a String or a
 * nested object stored by reference, with no parsing, defaults or checks, so unset parts read as
 * null.
 */
package com.sylarix.xbt.dto;

public class PreminuDudgetApply {

	/**
	 * Header values stay in whatever format the sender used, and nothing here parses transExeDate
	 * or transExeTime, so a malformed date passes through unnoticed.
	 */
	private String transNo;
	private String qdBankCode;
	private String bankCode;
	private String branch;
	private String carrierCode;
	private String transExeDate;
	private String transExeTime;
	private String transRefGUID;
	private String teller;
	/**
	 * policyHolder and insured are separate references, but passing the same object to both
	 * setters makes them share it, since nothing is copied.
	 */
	private PolicyHolder policyHolder;
	private Insured insured;
	private String hOAppFormNumber; // 投保单号
	/**
	 * paymentAmt and modalPremAmt are not linked in this class, so setting one neither changes nor
	 * checks the other.
	 */
	private String paymentAmt;
	private String productCode;
	private String modalPremAmt; // 保费
	private String submissionDate; // 申请日期
	private String intialNumberOfUnits; // 保险金额
	private String paymentMode;
	private String paymentDuration;
	private String cpicTeller;
	/**
	 * beneficiaryIndicator and beneficiaryCount are never compared with the slots below, so a
	 * count of 3 with only beneficiary1 set is stored as is.
	 */
	private String beneficiaryIndicator;
	private String beneficiaryCount;
	/**
	 * These are six fixed, separately typed slots rather than a list; each may be null, and
	 * filling them in order is up to the caller.
	 */
	private Beneficiary1 beneficiary1;
	private Beneficiary2 beneficiary2;
	private Beneficiary3 beneficiary3;
	private Beneficiary4 beneficiary4;
	private Beneficiary5 beneficiary5;
	private Beneficiary6 beneficiary6;
	private String divType;
	private String benefitMode;
	/**
	 * effDate and termDate are independent strings, and nothing here ensures that termDate falls
	 * after effDate.
	 */
	private String effDate;
	private String termDate;
	/**
	 * coverageCount is likewise unchecked against how many extension objects are set.
	 */
	private String coverageCount;
	/**
	 * Extension4 to Extension6 share the same seven fields, yet they are distinct types, so one
	 * cannot be passed where another is expected.
	 */
	private Extension1 extension1;
	private Extension2 extension2;
	private Extension3 extension3;
	private Extension4 extension4;
	private Extension5 extension5;
	private Extension6 extension6;
	private Investment investment;
	private Banking banking;
	private ContractInfo contractInfo;
	private String healthIndicator;

	
	/**
	 * Every accessor reads or writes one field with no side effects, so the only ordering rule is
	 * that the last setter call wins.
	 */
	public String getTransNo() {
		return transNo;
	}
	public void setTransNo(String transNo) {
		this.transNo = transNo;
	}
	public String getQdBankCode() {
		return qdBankCode;
	}
	public void setQdBankCode(String qdBankCode) {
		this.qdBankCode = qdBankCode;
	}
	public String getBankCode() {
		return bankCode;
	}
	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}
	public String getBranch() {
		return branch;
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
	public String getCarrierCode() {
		return carrierCode;
	}
	public void setCarrierCode(String carrierCode) {
		this.carrierCode = carrierCode;
	}
	public String getTransExeDate() {
		return transExeDate;
	}
	public void setTransExeDate(String transExeDate) {
		this.transExeDate = transExeDate;
	}
	public String getTransExeTime() {
		return transExeTime;
	}
	public void setTransExeTime(String transExeTime) {
		this.transExeTime = transExeTime;
	}
	public String getTransRefGUID() {
		return transRefGUID;
	}
	public void setTransRefGUID(String transRefGUID) {
		this.transRefGUID = transRefGUID;
	}
	public String getTeller() {
		return teller;
	}
	public void setTeller(String teller) {
		this.teller = teller;
	}
	public PolicyHolder getPolicyHolder() {
		return policyHolder;
	}
	public void setPolicyHolder(PolicyHolder policyHolder) {
		this.policyHolder = policyHolder;
	}
	public Insured getInsured() {
		return insured;
	}
	public void setInsured(Insured insured) {
		this.insured = insured;
	}
	/**
	 * Under the JavaBeans naming rule these accessors define a property called HOAppFormNumber,
	 * because the two letters after get are both capitals and are not lowered. Tools that bind by
	 * field name see hOAppFormNumber instead.
	 */
	public String getHOAppFormNumber() {
		return hOAppFormNumber;
	}
	/**
	 * The parameter name differs from the field, which is why the assignment needs no this
	 * qualifier.
	 */
	public void setHOAppFormNumber(String appFormNumber) {
		hOAppFormNumber = appFormNumber;
	}
	public String getPaymentAmt() {
		return paymentAmt;
	}
	public void setPaymentAmt(String paymentAmt) {
		this.paymentAmt = paymentAmt;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getModalPremAmt() {
		return modalPremAmt;
	}
	public void setModalPremAmt(String modalPremAmt) {
		this.modalPremAmt = modalPremAmt;
	}
	public String getSubmissionDate() {
		return submissionDate;
	}
	public void setSubmissionDate(String submissionDate) {
		this.submissionDate = submissionDate;
	}
	public String getIntialNumberOfUnits() {
		return intialNumberOfUnits;
	}
	public void setIntialNumberOfUnits(String intialNumberOfUnits) {
		this.intialNumberOfUnits = intialNumberOfUnits;
	}
	public String getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}
	public String getPaymentDuration() {
		return paymentDuration;
	}
	public void setPaymentDuration(String paymentDuration) {
		this.paymentDuration = paymentDuration;
	}
	public String getCpicTeller() {
		return cpicTeller;
	}
	public void setCpicTeller(String cpicTeller) {
		this.cpicTeller = cpicTeller;
	}
	public String getBeneficiaryIndicator() {
		return beneficiaryIndicator;
	}
	public void setBeneficiaryIndicator(String beneficiaryIndicator) {
		this.beneficiaryIndicator = beneficiaryIndicator;
	}
	public String getBeneficiaryCount() {
		return beneficiaryCount;
	}
	public void setBeneficiaryCount(String beneficiaryCount) {
		this.beneficiaryCount = beneficiaryCount;
	}
	public Beneficiary1 getBeneficiary1() {
		return beneficiary1;
	}
	public void setBeneficiary1(Beneficiary1 beneficiary1) {
		this.beneficiary1 = beneficiary1;
	}
	public Beneficiary2 getBeneficiary2() {
		return beneficiary2;
	}
	public void setBeneficiary2(Beneficiary2 beneficiary2) {
		this.beneficiary2 = beneficiary2;
	}
	public Beneficiary3 getBeneficiary3() {
		return beneficiary3;
	}
	public void setBeneficiary3(Beneficiary3 beneficiary3) {
		this.beneficiary3 = beneficiary3;
	}
	public Beneficiary4 getBeneficiary4() {
		return beneficiary4;
	}
	public void setBeneficiary4(Beneficiary4 beneficiary4) {
		this.beneficiary4 = beneficiary4;
	}
	public Beneficiary5 getBeneficiary5() {
		return beneficiary5;
	}
	public void setBeneficiary5(Beneficiary5 beneficiary5) {
		this.beneficiary5 = beneficiary5;
	}
	public Beneficiary6 getBeneficiary6() {
		return beneficiary6;
	}
	public void setBeneficiary6(Beneficiary6 beneficiary6) {
		this.beneficiary6 = beneficiary6;
	}

	public String getDivType() {
		return divType;
	}
	public void setDivType(String divType) {
		this.divType = divType;
	}
	public String getBenefitMode() {
		return benefitMode;
	}
	public void setBenefitMode(String benefitMode) {
		this.benefitMode = benefitMode;
	}
	public String getEffDate() {
		return effDate;
	}
	public void setEffDate(String effDate) {
		this.effDate = effDate;
	}
	public String getTermDate() {
		return termDate;
	}
	public void setTermDate(String termDate) {
		this.termDate = termDate;
	}
	public String getCoverageCount() {
		return coverageCount;
	}
	public void setCoverageCount(String coverageCount) {
		this.coverageCount = coverageCount;
	}
	public ContractInfo getContractInfo() {
		return contractInfo;
	}
	public void setContractInfo(ContractInfo contractInfo) {
		this.contractInfo = contractInfo;
	}
	public String getHealthIndicator() {
		return healthIndicator;
	}
	public void setHealthIndicator(String healthIndicator) {
		this.healthIndicator = healthIndicator;
	}
	
	/**
	 * Each extension setter replaces the previous reference outright, and passing null clears that
	 * slot.
	 */
	public Extension1 getExtension1() {
		return extension1;
	}
	public void setExtension1(Extension1 extension1) {
		this.extension1 = extension1;
	}
	public Extension2 getExtension2() {
		return extension2;
	}
	public void setExtension2(Extension2 extension2) {
		this.extension2 = extension2;
	}
	public Extension3 getExtension3() {
		return extension3;
	}
	public void setExtension3(Extension3 extension3) {
		this.extension3 = extension3;
	}
	public Extension4 getExtension4() {
		return extension4;
	}
	public void setExtension4(Extension4 extension4) {
		this.extension4 = extension4;
	}
	public Extension5 getExtension5() {
		return extension5;
	}
	public void setExtension5(Extension5 extension5) {
		this.extension5 = extension5;
	}
	public Extension6 getExtension6() {
		return extension6;
	}
	public void setExtension6(Extension6 extension6) {
		this.extension6 = extension6;
	}
	/**
	 * The sub-accounts are reached through this object, so callers must null-check it before going
	 * deeper.
	 */
	public Investment getInvestment() {
		return investment;
	}
	public void setInvestment(Investment investment) {
		this.investment = investment;
	}
	/**
	 * Like every nested object here, banking stays null until setBanking is called.
	 */
	public Banking getBanking() {
		return banking;
	}
	public void setBanking(Banking banking) {
		this.banking = banking;
	}

}
