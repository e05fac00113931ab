/*
 * Carries user, issuing branch, agent and agreement values as strings. Unlike the other DTOs here,
 * it does not implement Serializable. Every field starts empty, and each setter stores its
 * argument exactly as given, with no trimming.
 */
package com.sylarix.prpall.dto.domain;

public class SpecialUserDto {

	private String userCode="";
	private String makeComCode="";
	private String makeComName="";
	private String makeUserCode="";
	private String makeUserName="";
	/**
	 * These five fields are named with a capital letter. Their setters assign them without "this."
	 * because the lowercase parameter names do not shadow them.
	 */
	private String BusinessNature="";
	private String AgentCode="";
	private String AgentName="";
	private String AgreementNo="";
	/**
	 * The rate is kept as text, and nothing in this class parses or checks it.
	 */
	private String DisRate="";
	
	public String getAgentCode() {
		return AgentCode;
	}
	public String getAgentName() {
		return AgentName;
	}
	public void setAgentName(String agentName) {
		AgentName = agentName;
	}
	public String getAgreementNo() {
		return AgreementNo;
	}
	public void setAgreementNo(String agreementNo) {
		AgreementNo = agreementNo;
	}
	public String getBusinessNature() {
		return BusinessNature;
	}
	public void setBusinessNature(String businessNature) {
		BusinessNature = businessNature;
	}
	public String getDisRate() {
		return DisRate;
	}
	public void setDisRate(String disRate) {
		DisRate = disRate;
	}
	public String getMakeComCode() {
		return makeComCode;
	}
	public void setMakeComCode(String makeComCode) {
		this.makeComCode = makeComCode;
	}
	public String getMakeComName() {
		return makeComName;
	}
	public void setMakeComName(String makeComName) {
		this.makeComName = makeComName;
	}
	public String getMakeUserCode() {
		return makeUserCode;
	}
	public void setMakeUserCode(String makeUserCode) {
		this.makeUserCode = makeUserCode;
	}
	public String getMakeUserName() {
		return makeUserName;
	}
	public void setMakeUserName(String makeUserName) {
		this.makeUserName = makeUserName;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	/**
	 * Placed apart from getAgentCode, but it follows the same plain pattern as setAgentName.
	 */
	public void setAgentCode(String agentCode) {
		AgentCode = agentCode;
	}
	
}
