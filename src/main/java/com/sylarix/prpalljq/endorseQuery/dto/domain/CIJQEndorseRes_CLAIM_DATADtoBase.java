/*
 * Holds one claim record of an endorsement query response as a serializable bean, with its
 * identifiers, accident and case-closing times, death count, policy number and claim amount.
 * Callers fill it through setters and read it back through getters. No method reads any other
 * field, so the setters can be called in any order. Most String setters store the value after
 * passing it through StringUtils.rightTrim, but the two time fields and the policy number are
 * stored exactly as passed.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_CLAIM_DATADtoBase implements Serializable{
	/**
	 * Leaves every field at its declared default: the strings empty, serialno 0 and CLAIM_AMOUNT
	 * 0.00.
	 */
	public CIJQEndorseRes_CLAIM_DATADtoBase() {}

	/**
	 * Fixed at 1L so that previously serialized instances still deserialize; changing it makes
	 * those streams unreadable.
	 */
	private static final long serialVersionUID = 1L;

	//商业主键
	private String uuid = "";

	//序号
	private int serialno = 0;

	//公司代码
	private String cOMPANY_ID = "";

	//登记号
	private String rEGISREATION_NO = "";

	//报案/索赔号
	private String cLAIM_NO = "";

	//出险时间
	private String aCCIDENT_TIME  = new String();

	//结案时间
	private String eNDCASE_TIME  = new String();

	//出险死亡人数
	private String aCCIDENT_DEATH = "";

	//保单号
	private String POLICY_NO = "";

	//赔款总额
	private double CLAIM_AMOUNT = 0.00;

	public void setUuid(String uuid){
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid(){
		return this.uuid;
	}

	public void setSerialno(int serialno){
		this.serialno = serialno;
	}

	public int getSerialno(){
		return this.serialno;
	}

	public void setCOMPANY_ID(String cOMPANY_ID){
		this.cOMPANY_ID = StringUtils.rightTrim(cOMPANY_ID);
	}

	public String getCOMPANY_ID(){
		return this.cOMPANY_ID;
	}

	public void setREGISREATION_NO(String rEGISREATION_NO){
		this.rEGISREATION_NO = StringUtils.rightTrim(rEGISREATION_NO);
	}

	public String getREGISREATION_NO(){
		return this.rEGISREATION_NO;
	}

	public void setCLAIM_NO(String cLAIM_NO){
		this.cLAIM_NO = StringUtils.rightTrim(cLAIM_NO);
	}

	public String getCLAIM_NO(){
		return this.cLAIM_NO;
	}

	/**
	 * Unlike the identifier setters, this stores the time string without rightTrim and without a
	 * format check. A null argument replaces the empty default with null.
	 */
	public void setACCIDENT_TIME(String aCCIDENT_TIME ){
		this.aCCIDENT_TIME  = aCCIDENT_TIME ;
	}

	public String getACCIDENT_TIME (){
		return this.aCCIDENT_TIME ;
	}

	public void setENDCASE_TIME(String eNDCASE_TIME ){
		this.eNDCASE_TIME  = eNDCASE_TIME ;
	}

	public String getENDCASE_TIME (){
		return this.eNDCASE_TIME ;
	}

	public void setACCIDENT_DEATH(String aCCIDENT_DEATH){
		this.aCCIDENT_DEATH = StringUtils.rightTrim(aCCIDENT_DEATH);
	}

	public String getACCIDENT_DEATH(){
		return this.aCCIDENT_DEATH;
	}

	public String getPOLICY_NO() {
		return POLICY_NO;
	}

	/**
	 * Stored without rightTrim, unlike the other identifiers in this class, so any padding in the
	 * input reaches getPOLICY_NO unchanged.
	 */
	public void setPOLICY_NO(String policy_no) {
		POLICY_NO = policy_no;
	}

	public double getCLAIM_AMOUNT() {
		return CLAIM_AMOUNT;
	}

	/**
	 * No range or sign check is made. A 0.00 read back cannot tell an unset amount from one that
	 * was explicitly set to zero.
	 */
	public void setCLAIM_AMOUNT(double claim_amount) {
		CLAIM_AMOUNT = claim_amount;
	}
	
	
}
