/*
 * Serializable holder for one statistics report row: a code, a name and a flag, each starting as
 * an empty string and passed through Str.rightTrim both when stored and when read.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *<p>ClassName: StatReportSchema </p>
 *<p>Description：Schema类文件 </p>
 *<p>DB表：统计表</p>
 */

public class StatReportSchema
    implements Serializable { 
	private String ReportCode="";			//报表编号
	private String ReportName="";			//报表名称
	
	private String Flag="";

	public void setReportCode(String ReportCode) {
		this.ReportCode = Str.rightTrim(ReportCode);
	}

	public String getReportCode() {
		return Str.rightTrim(ReportCode);
	}

	public void setReportName(String ReportName) {
		this.ReportName = Str.rightTrim(ReportName);
	}
	
	public String getReportName() {
		return Str.rightTrim(ReportName);
	}
	
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	
	/**
	 * Copies all three fields through the other schema's getters, so each value passes through
	 * Str.rightTrim again; a null iSchema throws NullPointerException.
	 */
	public void setSchema(StatReportSchema iSchema) {
		ReportCode = iSchema.getReportCode();
		ReportName = iSchema.getReportName();
		Flag = iSchema.getFlag();
	}
}
