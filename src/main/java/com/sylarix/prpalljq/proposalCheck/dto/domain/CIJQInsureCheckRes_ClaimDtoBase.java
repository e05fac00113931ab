/*
 * Holds one claim record of a response: identifiers, dates, casualty details, policy number and
 * total payout. String fields start as the empty string. The uuid, company id, report number,
 * claim number and casualty text are right-trimmed on set, while the two times and the policy
 * number are stored as given and are not converted on read. The serial number is a long and the
 * amount a double; both are zero until set.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 投保交强险后获取保单及投保人信息理赔信息部分实体传输对象
 */

public class CIJQInsureCheckRes_ClaimDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid = "";//关联主键

	/**
	 * A default of zero here cannot be told apart from an explicitly set zero serial number.
	 */
	private long serialNo = 0;//数据体序列号

	private String company_Id = "";//公司编码

	private String regisreation_No = "";//报案号码

	private String claim_No = "";//赔案号码

	private String accident_Time = "";//出险日期

	private String endcase_Time = "";//赔付日期

	private String accident_Death = "";//伤亡情况

	private String policy_No = "";//保单号码

	private double claim_Amount = 0;//赔款总金额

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

	public void setCompany_Id(String company_Id) {
		this.company_Id = StringUtils.rightTrim(company_Id);
	}

	public String getCompany_Id() {
		return company_Id;
	}

	public void setRegisreation_No(String regisreation_No) {
		this.regisreation_No = StringUtils.rightTrim(regisreation_No);
	}

	public String getRegisreation_No() {
		return regisreation_No;
	}

	public void setClaim_No(String claim_No) {
		this.claim_No = StringUtils.rightTrim(claim_No);
	}

	public String getClaim_No() {
		return claim_No;
	}

	/**
	 * Stored verbatim, neither trimmed nor passed through a date helper, unlike the vehicle DTO's
	 * dates.
	 */
	public void setAccident_Time(String accident_Time) {
		this.accident_Time = accident_Time;
	}

	public String getAccident_Time() {
		return accident_Time;
	}

	/**
	 * Like the accident time, the settlement time is returned exactly as it was set.
	 */
	public void setEndcase_Time(String endcase_Time) {
		this.endcase_Time = endcase_Time;
	}

	public String getEndcase_Time() {
		return endcase_Time;
	}

	public void setAccident_Death(String accident_Death) {
		this.accident_Death = StringUtils.rightTrim(accident_Death);
	}

	public String getAccident_Death() {
		return accident_Death;
	}

	public String getPolicy_No() {
		return policy_No;
	}

	/**
	 * Stored untrimmed, whereas the sub-entry DTO right-trims its own policy number.
	 */
	public void setPolicy_No(String policy_No) {
		this.policy_No = policy_No;
	}

	public double getClaim_Amount() {
		return claim_Amount;
	}

	public void setClaim_Amount(double claim_Amount) {
		this.claim_Amount = claim_Amount;
	}

}
