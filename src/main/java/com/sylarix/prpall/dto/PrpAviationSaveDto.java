/*
 * Holds one aviation insurance order as a serializable bean: status flags, proposal and policy
 * numbers, the applicant and the insured, the product, sales channel and intermediary, and
 * outbound and return flight details. Every field is a String that starts empty, so amounts,
 * counts, dates and coded flags all travel as text and must be parsed by whoever uses them. The
 * getters and setters only read and write their own field, with no checks or links between fields,
 * so any consistency between them, such as flight dates or per-copy fee and amount, rests on the
 * code that fills the object.
 */
package com.sylarix.prpall.dto;

import java.io.Serializable;

/**
 * All fields are Strings, so the whole object can go through standard Java serialization; with no
 * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing
 * members changes it.
 */
public class PrpAviationSaveDto implements Serializable {     

	/**
	 * impFlag and valiORerrORretFlag hold their codes as strings, so a check must compare text
	 * such as "0" rather than an int.
	 */
	private String impFlag = "";//状态标志，0——保存 1——提交 2——审核 
	private String proposalNo = "";//投保单号
	private String policyNo = "";//保单号   
	/**
	 * Applicant fields; acode, aname and acardid are separate from icardid and iname further down,
	 * and nothing here copies values between the two sets.
	 */
	private String acode = "";//投保人代码
	private String aname = "";//投保人名称
	private String acardid = "";//投保人身份证号码
	private String aphoneNumber = "";//投保人电话
	private String aidentity = "";//投保人类别，1—普通成人/2—儿童（2-12岁含12岁）
	/**
	 * The class keeps btype independent of the other insured fields and does not require any of
	 * them to be filled for either kind of insured.
	 */
	private String bcode = "";//被保险人代码
	private String bname = "";//被保险人名称
	private String btype = "";//被保险人类别，1—个人/2—团体
	private String baddress = "";//被保险人地址
	private String bpostcode = "";//被保险人邮编
	private String btel = "";//被保险人电话
	private String icode = "";//产品代码
	private String icardid = "";//投保人证件号码
	private String iname = "";//投保人名称
	private String comcode = "";//机构代码
	private String handler1code = "";//业务员代码
	private String markcom = "";//业务员所属机构代码
	private String operatorcode = "";//经办人代码
	private String busiessnature = "";//业务性质
	private String agentcode = "";//中介代码
	private String agreementno = "";//中介协议号
	/**
	 * disrate is text like the other numbers, so an empty value means not set rather than zero and
	 * has to be handled before any arithmetic.
	 */
	private String disrate = "";//折扣率
	private String arguesolution = "";//争议处理
	private String arbitboardname = "";//仲裁委员会名称
	private String valiORerrORretFlag = "";//订单生成状态，0——正确/1——已存在/2——已退保或时间冲突
	/**
	 * snumber and serialnum are positions kept as text, so sorting them as strings puts 10 before
	 * 2.
	 */
	private String snumber = "";//被保险人起始条目号
	private String ptime = "";//投保时间
	private String insertdate = "";//投保日期
	/**
	 * insuredEdate and validdate bound the flight period while fdate and returndate hold flight
	 * times; none has a format checked here, and their order is not verified.
	 */
	private String insuredEdate = "";//航班终点日期
	private String riskcode = "";//投保产品代码
	private String validdate = "";//航班起始日期
	/**
	 * Nothing here multiplies ifee or iamount by numfenshu; a caller wanting a total must parse
	 * both, e.g. a fee of 20 and 3 copies give 60.
	 */
	private String ifee = "";//每份保险费
	private String iamount = "";//每份保额
	private String numfenshu = "";//选择份数
	private String fnumber = "";//航班号码
	private String fdate = "";//承运航班时间
	private String returnflight = "";//回程航班号码
	private String returndate = "";//回程航班时间
	private String serialnum = "";//第几份保单
	private String visacode = "";//签注代码
	
	public String getAgentcode() {
		return agentcode;
	}
	/**
	 * Like every setter here, stores the argument as given; passing null replaces the empty
	 * default, so later code testing for "" sees null instead.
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
	public String getInsertdate() {
		return insertdate;
	}
	public void setInsertdate(String insertdate) {
		this.insertdate = insertdate;
	}
	public String getNumfenshu() {
		return numfenshu;
	}
	public void setNumfenshu(String numfenshu) {
		this.numfenshu = numfenshu;
	}
	public String getPtime() {
		return ptime;
	}
	public void setPtime(String ptime) {
		this.ptime = ptime;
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
	public String getInsuredEdate() {
		return insuredEdate;
	}
	public void setInsuredEdate(String insuredEdate) {
		this.insuredEdate = insuredEdate;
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
	public void setDisrate(String disrate) {
		this.disrate = disrate;
	}
	public String getImpFlag() {
		return impFlag;
	}
	/**
	 * No order of states is enforced; any text, not only 0, 1 or 2, can be set at any time.
	 */
	public void setImpFlag(String impFlag) {
		this.impFlag = impFlag;
	}
	
}
