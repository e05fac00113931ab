/*
 * Holds one policy's sub-record: policy, main policy and endorsement numbers, a change flag, and a
 * start and end Date, extending PrpTmainSubSchema. The string accessors pass values through
 * Str.rightTrim on both set and get. The Date accessors store and return the reference exactly as
 * given. The overridden accessors replace the superclass versions with ones backed by the fields
 * here, and setSchema fills every field from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

@SuppressWarnings("serial")
public class PrpCPmainSubSchema extends PrpTmainSubSchema implements
		Serializable {
	// @Field
	/** 保险单号码 */
	private String PolicyNo = "";

	/** 主保险单号码 */
	private String MainPolicyNo = "";

	/** 批单号码 */
	private String EndorseNo = "";

	/** 批改标记 */
	private String Flag = "";

	/** 时间 */
	private Date StartDate = null;

	/** 时间 */
	private Date EndDate = null;

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	@Override
	public void setMainPolicyNo(String MainPolicyNo) {
		this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
	}

	@Override
	public String getMainPolicyNo() {
		return Str.rightTrim(this.MainPolicyNo);
	}

	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.EndorseNo);
	}

	@Override
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	@Override
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	@Override
	public Date getEndDate() {
		return EndDate;
	}

	@Override
	public void setEndDate(Date endDate) {
		EndDate = endDate;
	}

	@Override
	public Date getStartDate() {
		return StartDate;
	}

	@Override
	public void setStartDate(Date startDate) {
		StartDate = startDate;
	}

	/**
	 * 使用另外一个 PrpCPmainSubSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema
	 *             PrpCPmainSubSchema
	 */
	public void setSchema(PrpCPmainSubSchema iSchema) {
		// A null iSchema throws NullPointerException here before any field changes. The two Date
		// fields copied below end up sharing iSchema's references rather than holding copies.
		this.PolicyNo = iSchema.getPolicyNo();
		this.MainPolicyNo = iSchema.getMainPolicyNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.Flag = iSchema.getFlag();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
	}
}
