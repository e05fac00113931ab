/*
 * Holds one past claim in an insurance demand response: the company, registration and claim
 * numbers, accident and case-closing times, cause, policy number and claim amount. The constructor
 * starts all Strings as empty strings and the numbers at zero. Most String setters right-trim
 * their argument, but the times and the policy number are stored as given.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 *                                             历次赔款
 */
public class CIJQInsureDemandRes_ClaimDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid;
	/**
	 * A long that defaults to 0. Nothing in this class makes it unique or links it to sub-claim
	 * entries.
	 */
	private long serialNo;
	private String company_Id;
	private String regisreation_No;//登记号码
	private String claim_No;//赔案号
	private String accident_Time;//出险时间
	private String endcase_Time;//结案时间
	private String accident_Death;//出险原因
	private String policy_No;
	/**
	 * A double, so summing amounts from many claims can pick up binary rounding error.
	 */
	private double claim_Amount;


	public CIJQInsureDemandRes_ClaimDtoBase() {
		uuid = "";
		serialNo = 0;
		company_Id = "";
		regisreation_No = "";
		claim_No = "";
		accident_Time = "";
		endcase_Time = "";
		accident_Death = "";
		policy_No="";
		claim_Amount = 0.00;
	}
//#region 属性访问方法
////////////////////////////////////////////////////////////
//属性访问方法

	public void setUuid( String uuid ) {
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid() {
		return this.uuid;
	}

	public void setSerialNo( long serialNo ) {
		this.serialNo = serialNo;
	}
	public long getSerialNo() {
		return this.serialNo;
	}

	public void setCompany_Id( String company_Id ) {
		this.company_Id = StringUtils.rightTrim( company_Id );
	}
	public String getCompany_Id() {
		return this.company_Id;
	}

	public void setRegisreation_No( String regisreation_No ) {
		this.regisreation_No = StringUtils.rightTrim( regisreation_No );
	}
	public String getRegisreation_No() {
		return this.regisreation_No;
	}

	public void setClaim_No( String claim_No ) {
		this.claim_No = StringUtils.rightTrim( claim_No );
	}
	public String getClaim_No() {
		return this.claim_No;
	}

	public void setAccident_Time( String accident_Time ) {
		// Unlike most setters here, the accident and close times are stored exactly as given, with
		// no trimming and no date correction on read.
		this.accident_Time = accident_Time;
	}
	public String getAccident_Time() {
		return this.accident_Time;
	}

	public void setEndcase_Time( String endcase_Time ) {
		this.endcase_Time = endcase_Time;
	}
	public String getEndcase_Time() {
		return this.endcase_Time;
	}

	public void setAccident_Death( String accident_Death ) {
		this.accident_Death = StringUtils.rightTrim( accident_Death );
	}
	public String getAccident_Death() {
		return this.accident_Death;
	}

	public String getPolicy_No() {
		return policy_No;
	}

	public void setPolicy_No(String policy_No) {
		// Stored untrimmed, whereas the sub-claim record trims its policy number. The same number
		// padded differently will therefore not match with equals.
		this.policy_No = policy_No;
	}

	public double getClaim_Amount() {
		return claim_Amount;
	}

	public void setClaim_Amount(double claim_Amount) {
		this.claim_Amount = claim_Amount;
	}
    //属性访问方法
////////////////////////////////////////////////////////////
//#endregion
}
