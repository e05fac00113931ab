/*
 * Holds one record's worth of string fields plus a BLPrpTitemKind object as a serializable bean,
 * filled through setters and read back through getters with no other logic. Every String field
 * starts as the empty string, so a getter on a fresh instance returns "" rather than null. Most
 * setters pass their argument through Str.rightTrim before storing it, and the matching getter
 * returns that stored result with no further processing. Nothing here validates values, checks one
 * field against another or requires a call order. Any setter may be called again, and the last
 * call wins.
 */
package com.sylarix.prpall.dto;

import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, including blPrpTitemKind, so writing an
 * instance succeeds only if the BLPrpTitemKind object it holds is itself serializable.
 */
public class PrpShortKatiSaveDto implements Serializable {

	/**
	 * Each String field is initialised to "" instead of null, so code that concatenates or
	 * compares getter results on an untouched instance gets empty text rather than a
	 * NullPointerException.
	 */
	private String proposalNo = "";
	private String policyNo = "";
	private String acode = "";
	private String aname = "";
	private String acardid = "";
	private String aphoneNumber = "";
	private String aidentity = "";
	private String aroomAddress = "";
	private String aroomPostCode = "";
	private String bcode = "";
	private String bname = "";
	private String btype = "";
	private String baddress = "";
	private String bpostcode = "";
	private String btel = "";
	private String icode = "";
	private String icardid = "";
	private String iname = "";
	private String iidentifyType = "";
	private String iroomAddress = "";
	private String iroomPostCode = "";
	private String iphoneNumber = "";
	private String iunit = "";
	private String comcode = "";
	private String handler1code = "";
	private String handlercode = "";
	private String markcom = "";
	private String operatorcode = "";
	private String busiessnature = "";
	private String agentcode = "";
	private String agreementno = "";
	private String disrate = "";
	private String arguesolution = "";
	private String arbitboardname = "";
	private String valiORerrORretFlag = "";
	private String snumber = "";
	/**
	 * Dates and hours are kept as separate free-form strings. No format is enforced, and nothing
	 * here checks that the start comes before the end.
	 */
	private String inputDate = "";
	private String startDate = "";
	private String startHour = "";
	private String endDate = "";
	private String endHour = "";
	private String riskcode = "";
	private String validdate = "";
	/**
	 * The fee and amount are stored as text and never parsed here, so any numeric conversion and
	 * its error handling happen in the caller.
	 */
	private String ifee = "";
	private String iamount = "";
	private String numfenshu = "";
	private String fnumber = "";
	private String fdate = "";
	private String returnflight = "";
	private String returndate = "";
	private String serialnum = "";
	private String visacode = "";
	/**
	 * Each DTO gets its own fresh BLPrpTitemKind, so getBLPrpTitemKind returns a non-null object
	 * until the setter replaces it.
	 */
	private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();

	/**
	 * Calls only Object's constructor; all defaults come from the field initialisers, which run as
	 * part of construction.
	 */
	public PrpShortKatiSaveDto() {
		super();
	}

	/**
	 * Stores the given reference itself, not a copy, so later changes to that object through
	 * either holder are visible through both. A null argument replaces the default instance.
	 */
	public void setBLPrpTitemKind(BLPrpTitemKind iBLPrpTitemKind) {
		this.blPrpTitemKind = iBLPrpTitemKind;
	}

	/**
	 * Because the accessors are named getBLPrpTitemKind and setBLPrpTitemKind, JavaBeans
	 * introspection reports the property as BLPrpTitemKind, keeping both leading capitals rather
	 * than using the field name. This matters to any name-based property copying or binding.
	 */
	public BLPrpTitemKind getBLPrpTitemKind() {
		return this.blPrpTitemKind;
	}

	public String getAgentcode() {
		return agentcode;
	}

	/**
	 * This is the pattern most setters below follow: the argument goes through Str.rightTrim, and
	 * that result becomes the stored value the getter hands back.
	 */
	public void setAgentcode(String agentcode) {
		this.agentcode = Str.rightTrim(agentcode);
	}

	public String getAgreementno() {
		return agreementno;
	}

	public void setAgreementno(String agreementno) {
		this.agreementno = Str.rightTrim(agreementno);
	}

	public String getArbitboardname() {
		return arbitboardname;
	}

	public void setArbitboardname(String arbitboardname) {
		this.arbitboardname = Str.rightTrim(arbitboardname);
	}

	public String getArguesolution() {
		return arguesolution;
	}

	public void setArguesolution(String arguesolution) {
		this.arguesolution = Str.rightTrim(arguesolution);
	}

	public String getBaddress() {
		return baddress;
	}

	public void setBaddress(String baddress) {
		this.baddress = Str.rightTrim(baddress);
	}

	public String getBname() {
		return bname;
	}

	public void setBname(String bname) {
		this.bname = Str.rightTrim(bname);
	}

	public String getBpostcode() {
		return bpostcode;
	}

	public void setBpostcode(String bpostcode) {
		this.bpostcode = Str.rightTrim(bpostcode);
	}

	public String getBtel() {
		return btel;
	}

	public void setBtel(String btel) {
		this.btel = Str.rightTrim(btel);
	}

	public String getBtype() {
		return btype;
	}

	public void setBtype(String btype) {
		this.btype = Str.rightTrim(btype);
	}

	public String getBusiessnature() {
		return busiessnature;
	}

	public void setBusiessnature(String busiessnature) {
		this.busiessnature = Str.rightTrim(busiessnature);
	}

	public String getComcode() {
		return comcode;
	}

	public void setComcode(String comcode) {
		this.comcode = Str.rightTrim(comcode);
	}

	public String getFdate() {
		return fdate;
	}

	public void setFdate(String fdate) {
		this.fdate = Str.rightTrim(fdate);
	}

	public String getFnumber() {
		return fnumber;
	}

	public void setFnumber(String fnumber) {
		this.fnumber = Str.rightTrim(fnumber);
	}

	public String getHandler1code() {
		return handler1code;
	}

	public void setHandler1code(String handler1code) {
		this.handler1code = Str.rightTrim(handler1code);
	}

	/**
	 * The capital C means bean introspection sees a property named handlerCode, while the field is
	 * handlercode. PrpShortMainSaveDto has neither, so name-based copying between the two classes
	 * leaves this value untouched.
	 */
	public String getHandlerCode() {
		return handlercode;
	}

	public void setHandlerCode(String handlercode) {
		this.handlercode = Str.rightTrim(handlercode);
	}

	public String getIamount() {
		return iamount;
	}

	public void setIamount(String iamount) {
		this.iamount = Str.rightTrim(iamount);
	}

	public String getIcardid() {
		return icardid;
	}

	/**
	 * 被保险人身份证号码
	 */
	public void setIcardid(String icardid) {
		this.icardid = Str.rightTrim(icardid);
	}

	public String getIfee() {
		return ifee;
	}

	/**
	 * 保险费
	 */
	public void setIfee(String ifee) {
		this.ifee = Str.rightTrim(ifee);
	}

	public String getIname() {
		return iname;
	}

	public void setIname(String iname) {
		this.iname = Str.rightTrim(iname);
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartHour() {
		return startHour;
	}

	/**
	 * Start date and start hour are set by separate calls and never combined here, so a caller
	 * that needs the full start must read both getters.
	 */
	public void setStartDate(String startDate) {
		this.startDate = Str.rightTrim(startDate);
	}

	public void setStartHour(String startHour) {
		this.startHour = Str.rightTrim(startHour);
	}

	/**
	 * The count is held as a string like the other values, so callers parse it themselves.
	 */
	public String getNumfenshu() {
		return numfenshu;
	}

	public void setNumfenshu(String numfenshu) {
		this.numfenshu = Str.rightTrim(numfenshu);
	}

	public String getInputDate() {
		return inputDate;
	}

	public void setInputDate(String inputDate) {
		this.inputDate = Str.rightTrim(inputDate);
	}

	public String getReturndate() {
		return returndate;
	}

	public void setReturndate(String returndate) {
		this.returndate = Str.rightTrim(returndate);
	}

	public String getReturnflight() {
		return returnflight;
	}

	public void setReturnflight(String returnflight) {
		this.returnflight = Str.rightTrim(returnflight);
	}

	public String getRiskcode() {
		return riskcode;
	}

	public void setRiskcode(String riskcode) {
		this.riskcode = Str.rightTrim(riskcode);
	}

	public String getSerialnum() {
		return serialnum;
	}

	public void setSerialnum(String serialnum) {
		this.serialnum = Str.rightTrim(serialnum);
	}

	public String getSnumber() {
		return snumber;
	}

	public void setSnumber(String snumber) {
		this.snumber = Str.rightTrim(snumber);
	}

	public String getValiddate() {
		return validdate;
	}

	public void setValiddate(String validdate) {
		this.validdate = Str.rightTrim(validdate);
	}

	public String getValiORerrORretFlag() {
		return valiORerrORretFlag;
	}

	public void setValiORerrORretFlag(String valiORerrORretFlag) {
		this.valiORerrORretFlag = Str.rightTrim(valiORerrORretFlag);
	}

	public String getAcardid() {
		return acardid;
	}

	/**
	 * 投保人证件号码
	 */
	public void setAcardid(String acardid) {
		this.acardid = Str.rightTrim(acardid);
	}

	public String getAcode() {
		return acode;
	}

	public void setAcode(String acode) {
		this.acode = Str.rightTrim(acode);
	}

	public String getAidentity() {
		return aidentity;
	}

	public void setAidentity(String aidentity) {
		this.aidentity = Str.rightTrim(aidentity);
	}

	public String getAname() {
		return aname;
	}

	/**
	 * 投保人姓名
	 */
	public void setAname(String aname) {
		this.aname = Str.rightTrim(aname);
	}

	public String getAroomAddress() {
		return aroomAddress;
	}

	public void setAroomAddress(String aroomAddress) {
		this.aroomAddress = Str.rightTrim(aroomAddress);
	}

	public String getAroomPostCode() {
		return aroomPostCode;
	}

	public void setAroomPostCode(String aroomPostCode) {
		this.aroomPostCode = Str.rightTrim(aroomPostCode);
	}

	public String getAphoneNumber() {
		return aphoneNumber;
	}

	public void setAphoneNumber(String aphoneNumber) {
		this.aphoneNumber = Str.rightTrim(aphoneNumber);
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
		this.icode = Str.rightTrim(icode);
	}

	public String getIidentifyType() {
		return iidentifyType;
	}

	public void setIidentifyType(String iidentifyType) {
		this.iidentifyType = Str.rightTrim(iidentifyType);
	}

	public String getIroomAddress() {
		return iroomAddress;
	}

	public void setIroomAddress(String iroomAddress) {
		this.iroomAddress = Str.rightTrim(iroomAddress);
	}

	public String getIroomPostCode() {
		return iroomPostCode;
	}

	public void setIroomPostCode(String iroomPostCode) {
		this.iroomPostCode = Str.rightTrim(iroomPostCode);
	}

	public String getIunit() {
		return iunit;
	}

	public void setIunit(String iunit) {
		this.iunit = Str.rightTrim(iunit);
	}

	public String getIphoneNumber() {
		return iphoneNumber;
	}

	public void setIphoneNumber(String iphoneNumber) {
		this.iphoneNumber = Str.rightTrim(iphoneNumber);
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndHour() {
		return endHour;
	}

	/**
	 * The end date and end hour are set independently, mirroring the start pair, with no check
	 * against startDate or startHour.
	 */
	public void setEndDate(String endDate) {
		this.endDate = Str.rightTrim(endDate);
	}

	public void setEndHour(String endHour) {
		this.endHour = Str.rightTrim(endHour);
	}

	public String getMarkcom() {
		return markcom;
	}

	public void setMarkcom(String markcom) {
		this.markcom = Str.rightTrim(markcom);
	}

	public String getOperatorcode() {
		return operatorcode;
	}

	public void setOperatorcode(String operatorcode) {
		this.operatorcode = Str.rightTrim(operatorcode);
	}

	public String getVisacode() {
		return visacode;
	}

	public void setVisacode(String visacode) {
		this.visacode = Str.rightTrim(visacode);
	}

	public String getPolicyNo() {
		return policyNo;
	}

	/**
	 * The policy number and the proposal number are independent fields, and setting one does not
	 * affect the other.
	 */
	public void setPolicyNo(String policyNo) {
		this.policyNo = Str.rightTrim(policyNo);
	}

	public String getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = Str.rightTrim(proposalNo);
	}

	public String getDisrate() {
		return disrate;
	}

	/**
	 * This is the last accessor pair. Like the others it keeps the rate as right-trimmed text, so
	 * conversion to a number belongs to the caller.
	 */
	public void setDisrate(String disrate) {
		this.disrate = Str.rightTrim(disrate);
	}
}
