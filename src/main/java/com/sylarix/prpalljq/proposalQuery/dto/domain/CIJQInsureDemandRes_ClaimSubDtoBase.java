/*
 * Holds one sub-entry of a past claim: a serial and a sub-serial number, a policy number, a
 * coverage type and an amount. Strings start empty and are right-trimmed in their setters, and
 * numbers start at zero. Nothing here ties serialNo to a parent claim or checks that subserialNo
 * values are unique.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
 *                                             历次赔款
 */
public class CIJQInsureDemandRes_ClaimSubDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid;
	private long serialNo;
	private long subserialNo; //每一报案号下可能出现多条赔案信息
	private String policy_No;
	private String coverage_Type;
	/**
	 * A double that defaults to 0.00; no setter rejects negative amounts.
	 */
	private double claim_Amount;

	public CIJQInsureDemandRes_ClaimSubDtoBase() {
		uuid = "";
		serialNo = 0;
		subserialNo = 0;
		policy_No="";
		coverage_Type = "";
		claim_Amount= 0.00;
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

	public void setSubserialNo( long subserialNo ) {
		this.subserialNo = subserialNo;
	}
	public long getSubserialNo() {
		return this.subserialNo;
	}

	public void setPolicy_No( String policy_No ) {
		// Trimmed here, unlike setPolicy_No in the claim base record, which stores the argument
		// untouched.
		this.policy_No = StringUtils.rightTrim( policy_No );
	}
	public String getPolicy_No() {
		return this.policy_No;
	}

	public void setCoverage_Type( String coverage_Type ) {
		this.coverage_Type = StringUtils.rightTrim( coverage_Type );
	}
	public String getCoverage_Type() {
		return this.coverage_Type;
	}

	public void setClaim_Amount( double claim_Amount ) {
		this.claim_Amount = claim_Amount;
	}
	public double getClaim_Amount() {
		return this.claim_Amount;
	}
    //属性访问方法
////////////////////////////////////////////////////////////
//#endregion
}
