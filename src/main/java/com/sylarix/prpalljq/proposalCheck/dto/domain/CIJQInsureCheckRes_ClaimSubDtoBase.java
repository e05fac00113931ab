/*
 * Holds one sub-entry of a claim: the uuid, serial number, sub-serial number, policy number,
 * coverage type and amount. The two longs and the double start at zero and are stored as given.
 * The three strings start empty and are right-trimmed on set. There is no validation, so duplicate
 * or negative serial numbers are kept as given.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 投保交强险后获取保单及投保人信息理赔信息部分表现部分实体传输对象
 */

public class CIJQInsureCheckRes_ClaimSubDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid = "";//关联主键

	private long serialNo = 0;//数据体序列号

	private long subserialNo = 0;//数据体子序列号

	private String policy_No = "";//保单号码

	private String coverage_Type = "";//险别代码

	private double claim_Amount = 0;//赔款金额

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}

	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
	}

	public long getSerialNo() {
		return serialNo;
	}

	public void setSubserialNo(long subserialNo) {
		this.subserialNo = subserialNo;
	}

	public long getSubserialNo() {
		return subserialNo;
	}

	public void setPolicy_No(String policy_No) {
		this.policy_No = StringUtils.rightTrim(policy_No);
	}

	public String getPolicy_No() {
		return policy_No;
	}

	public void setCoverage_Type(String coverage_Type) {
		this.coverage_Type = StringUtils.rightTrim(coverage_Type);
	}

	public String getCoverage_Type() {
		return coverage_Type;
	}

	public void setClaim_Amount(double claim_Amount) {
		this.claim_Amount = claim_Amount;
	}

	public double getClaim_Amount() {
		return claim_Amount;
	}

}
