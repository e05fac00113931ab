/*
 * Holds one coverage entry of an insure-demand request: a serial number, type and code strings, a
 * limit amount and three date strings. String setters store the StringUtils.rightTrim result. The
 * three date fields are stored raw, and StringUtil.correctDateTime converts them each time their
 * getters run, so readers get converted text while the stored value stays as written.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureDemandReq_CoverageDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private String uuid = "";
	/**序号*/
	private long serialNo = 0L;
	/**险别类型*/
	private String coverage_Type = "";
	/**险别代码*/
	private String coverage_Code = "";
	/**限额*/
	private double limit_Amount = 0.0;
	/**起保日期*/
	private String start_Date = "";
	/**商业险终保日期*/
	private String end_Date = "";
	/**交强险终保日期*/
	private String bill_Date = "";
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	/**
	 * Accepts any long, including 0 and negatives; 0 is also the default, so an unset entry cannot
	 * be told apart from one numbered 0.
	 */
	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
	}
	public long getSerialNo() {
		return this.serialNo;
	}
	public void setCoverage_Type(String coverage_Type) {
		this.coverage_Type = StringUtils.rightTrim(coverage_Type);
	}
	public String getCoverage_Type() {
		return this.coverage_Type;
	}
	public void setCoverage_Code(String coverage_Code) {
		this.coverage_Code = StringUtils.rightTrim(coverage_Code);
	}
	public String getCoverage_Code() {
		return this.coverage_Code;
	}
	public void setLimit_Amount(double limit_Amount) {
		this.limit_Amount = limit_Amount;
	}
	public double getLimit_Amount() {
		return this.limit_Amount;
	}
	/**
	 * The conversion runs here on every read rather than in setStart_Date, and end_Date and
	 * bill_Date are split the same way.
	 */
	public String getStart_Date() {
		return StringUtil.correctDateTime(this.start_Date);
	}
	public void setStart_Date(String start_Date) {
		this.start_Date = start_Date;
	}
	public String getEnd_Date() {
		return StringUtil.correctDateTime(this.end_Date);
	}
	public void setEnd_Date(String end_Date) {
		this.end_Date = end_Date;
	}
	public String getBill_Date() {
		return StringUtil.correctDateTime(this.bill_Date);
	}
	public void setBill_Date(String bill_Date) {
		this.bill_Date = bill_Date;
	}

	
}
