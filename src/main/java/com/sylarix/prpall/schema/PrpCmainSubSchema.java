/*
 * Holds five strings and two Date values for one record, and copies them from one instance to
 * another. Every string goes through Str.rightTrim in its setter and again in its getter. The two
 * Date fields are stored and returned as given. setSchema reads the source through its getters, so
 * copied strings have already been through rightTrim.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainSubSchema extends PrpTmainSubSchema implements Serializable {
	
	
	private String PolicyNo = "";
	private String MainPolicyNo = "";
	private String EndorseNo = "";
	private String Flag = "";
	private String Remark = "";
	/**
	 * Unlike the strings, which start empty, both dates start as null, so a fresh instance returns
	 * null from getStartDate and getEndDate.
	 */
	private Date StartDate = null;
	private Date EndDate = null;
	
	public PrpCmainSubSchema() {
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	
	public void setMainPolicyNo(String MainPolicyNo) {
		this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
	}
	
	public String getMainPolicyNo() {
		return Str.rightTrim(MainPolicyNo);
	}
	
	public void setEndorseNo(String EndorseNo) {
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	
	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}
	
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}
	
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public Date getEndDate() {
		return EndDate;
	}

	public void setEndDate(Date endDate) {
		this.EndDate = endDate;
	}

	public Date getStartDate() {
		return StartDate;
	}

	public void setStartDate(Date startDate) {
		this.StartDate = startDate;
	}


	/**
	 * Copies only the seven fields declared in this class and makes no call into the parent class.
	 * The StartDate and EndDate references are shared with the source, not duplicated. A null
	 * iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpCmainSubSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.MainPolicyNo = iSchema.getMainPolicyNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.Flag = iSchema.getFlag();
		this.Remark = iSchema.getRemark();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
	}


}
