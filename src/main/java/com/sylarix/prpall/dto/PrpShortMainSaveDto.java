/*
 * Holds a flat set of String fields as a serializable bean, each reached through a getter and a
 * setter with no other logic. Every field starts as the empty string. Each setter stores its
 * argument exactly as passed, with no trimming, so a null passed in is later returned as null.
 * Every field here also exists in PrpShortKatiSaveDto, which adds several address, postcode,
 * phone, identification-type and unit fields, a handlercode field and a BLPrpTitemKind object, and
 * right-trims values in most of its setters.
 */
package com.sylarix.prpall.dto;

import java.io.Serializable;

/**
 * All fields are Strings, so default Java serialization handles an instance with no extra setup.
 */
public class PrpShortMainSaveDto implements Serializable {
	
	/**
	 * Each field defaults to "" rather than null, so getters on a fresh instance return empty
	 * text.
	 */
	private String proposalNo ="";
	private String policyNo ="";
	private String acode ="";
	private String aname ="";
	private String acardid ="";
	private String aphoneNumber ="";
	private String aidentity ="";
	private String bcode ="";
	private String bname ="";
	private String btype ="";
	private String baddress ="";
	private String bpostcode ="";
	private String btel ="";
	private String icode ="";
	private String icardid ="";
	private String iname ="";
	private String comcode ="";
	private String handler1code ="";
	private String markcom ="";
	private String operatorcode ="";
	private String busiessnature ="";
	private String agentcode ="";
	private String agreementno ="";
	private String disrate ="";
	private String arguesolution ="";
	private String arbitboardname ="";
	private String valiORerrORretFlag ="";
	private String snumber ="";
	private String inputDate ="";
	/**
	 * Start and end dates and hours are separate free-form strings. No format or ordering between
	 * them is checked here.
	 */
	private String startDate ="";
	private String startHour ="";
	private String endDate ="";
	private String endHour ="";
	private String riskcode ="";
	private String validdate ="";
	private String ifee ="";
	private String iamount ="";
	private String numfenshu ="";
	private String fnumber ="";
	private String fdate ="";
	private String returnflight ="";
	private String returndate ="";
	private String serialnum ="";
	private String visacode ="";
	/**
	 * Calls only Object's constructor; the empty-string defaults come from the field initialisers.
	 */
	public PrpShortMainSaveDto() {
		super();
	}
	
	
	
	public String getAgentcode() {
		return agentcode;
	}



	/**
	 * Stores the argument verbatim, as every setter in this class does. PrpShortKatiSaveDto first
	 * passes the same value through Str.rightTrim, so copying one value into both classes can
	 * leave different stored strings.
	 */
	public void setAgentcode(String agentcode) {
		this.agentcode = agentcode;
	}



	public String getAgreementno() {
		return agreementno;
	}



	public void setAgreementno(String agreementno) {
		this.agreementno = agreementno;
	}



	public String getArbitboardname() {
		return arbitboardname;
	}



	public void setArbitboardname(String arbitboardname) {
		this.arbitboardname = arbitboardname;
	}



	public String getArguesolution() {
		return arguesolution;
	}



	public void setArguesolution(String arguesolution) {
		this.arguesolution = arguesolution;
	}



	public String getBaddress() {
		return baddress;
	}



	public void setBaddress(String baddress) {
		this.baddress = baddress;
	}



	public String getBname() {
		return bname;
	}



	public void setBname(String bname) {
		this.bname = bname;
	}



	public String getBpostcode() {
		return bpostcode;
	}



	public void setBpostcode(String bpostcode) {
		this.bpostcode = bpostcode;
	}



	public String getBtel() {
		return btel;
	}



	public void setBtel(String btel) {
		this.btel = btel;
	}



	public String getBtype() {
		return btype;
	}



	public void setBtype(String btype) {
		this.btype = btype;
	}



	public String getBusiessnature() {
		return busiessnature;
	}



	public void setBusiessnature(String busiessnature) {
		this.busiessnature = busiessnature;
	}



	public String getComcode() {
		return comcode;
	}



	public void setComcode(String comcode) {
		this.comcode = comcode;
	}



	public String getFdate() {
		return fdate;
	}



	public void setFdate(String fdate) {
		this.fdate = fdate;
	}



	public String getFnumber() {
		return fnumber;
	}



	public void setFnumber(String fnumber) {
		this.fnumber = fnumber;
	}



	public String getHandler1code() {
		return handler1code;
	}



	public void setHandler1code(String handler1code) {
		this.handler1code = handler1code;
	}



	public String getIamount() {
		return iamount;
	}



	public void setIamount(String iamount) {
		this.iamount = iamount;
	}



	public String getIcardid() {
		return icardid;
	}



	public void setIcardid(String icardid) {
		this.icardid = icardid;
	}



	public String getIfee() {
		return ifee;
	}



	public void setIfee(String ifee) {
		this.ifee = ifee;
	}



	public String getIname() {
		return iname;
	}



	public void setIname(String iname) {
		this.iname = iname;
	}



	public String getStartDate() {
		return startDate;
	}



	public String getStartHour() {
		return startHour;
	}



	/**
	 * Setting the start date does not touch the start hour. A caller that needs both must set and
	 * read each separately.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}



	public void setStartHour(String startHour) {
		this.startHour = startHour;
	}



	public String getNumfenshu() {
		return numfenshu;
	}



	public void setNumfenshu(String numfenshu) {
		this.numfenshu = numfenshu;
	}



	public String getInputDate() {
		return inputDate;
	}



	public void setInputDate(String inputDate) {
		this.inputDate = inputDate;
	}



	public String getReturndate() {
		return returndate;
	}



	public void setReturndate(String returndate) {
		this.returndate = returndate;
	}



	public String getReturnflight() {
		return returnflight;
	}



	public void setReturnflight(String returnflight) {
		this.returnflight = returnflight;
	}



	public String getRiskcode() {
		return riskcode;
	}



	public void setRiskcode(String riskcode) {
		this.riskcode = riskcode;
	}



	public String getSerialnum() {
		return serialnum;
	}



	public void setSerialnum(String serialnum) {
		this.serialnum = serialnum;
	}



	public String getSnumber() {
		return snumber;
	}



	public void setSnumber(String snumber) {
		this.snumber = snumber;
	}



	public String getValiddate() {
		return validdate;
	}



	public void setValiddate(String validdate) {
		this.validdate = validdate;
	}



	public String getValiORerrORretFlag() {
		return valiORerrORretFlag;
	}



	public void setValiORerrORretFlag(String valiORerrORretFlag) {
		this.valiORerrORretFlag = valiORerrORretFlag;
	}



	public String getAcardid() {
		return acardid;
	}



	public void setAcardid(String acardid) {
		this.acardid = acardid;
	}



	public String getAcode() {
		return acode;
	}



	public void setAcode(String acode) {
		this.acode = acode;
	}



	public String getAidentity() {
		return aidentity;
	}



	public void setAidentity(String aidentity) {
		this.aidentity = aidentity;
	}



	public String getAname() {
		return aname;
	}



	public void setAname(String aname) {
		this.aname = aname;
	}



	public String getAphoneNumber() {
		return aphoneNumber;
	}



	public void setAphoneNumber(String aphoneNumber) {
		this.aphoneNumber = aphoneNumber;
	}



	public String getBcode() {
		return bcode;
	}



	public void setBcode(String bcode) {
		this.bcode = bcode;
	}



	public String getIcode() {
		return icode;
	}



	public void setIcode(String icode) {
		this.icode = icode;
	}



	public String getEndDate() {
		return endDate;
	}



	public String getEndHour() {
		return endHour;
	}



	/**
	 * The end date and end hour are stored independently, and nothing compares them with the start
	 * values.
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}



	public void setEndHour(String endHour) {
		this.endHour = endHour;
	}



	public String getMarkcom() {
		return markcom;
	}



	public void setMarkcom(String markcom) {
		this.markcom = markcom;
	}



	public String getOperatorcode() {
		return operatorcode;
	}



	public void setOperatorcode(String operatorcode) {
		this.operatorcode = operatorcode;
	}



	public String getVisacode() {
		return visacode;
	}



	public void setVisacode(String visacode) {
		this.visacode = visacode;
	}



	public String getPolicyNo() {
		return policyNo;
	}



	/**
	 * The policy number is unrelated to proposalNo here, and setting one leaves the other
	 * unchanged.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}



	public String getProposalNo() {
		return proposalNo;
	}



	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}



	public String getDisrate() {
		return disrate;
	}



	/**
	 * This is the last setter. The rate is stored as untrimmed text, so parsing and range checks
	 * are left to whoever reads it.
	 */
	public void setDisrate(String disrate) {
		this.disrate = disrate;
	}



}
