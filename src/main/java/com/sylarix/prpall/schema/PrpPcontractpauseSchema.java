/*
 * Holds one row of claim-suspension endorsement data as Strings: policy and endorsement numbers, a
 * suspension date-and-hour range, a restoration date-and-hour range, and a flag. The four date
 * setters run their input through ChgDate.toFormat. They store an empty string when that yields
 * null or empty text, and otherwise keep the first ten characters of the trimmed result. The hour,
 * number and flag setters only apply Str.rightTrim, and every getter applies it on read. setSchema
 * copies every field through the source's getters, so copied dates skip ChgDate formatting and are
 * taken as already stored.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
* <p>Title: 业务停赔信息表</p>
* <p>Description: 业务停赔信息表</p>
*/
public class PrpPcontractpauseSchema implements Serializable {
  /** 批单号码 */
  private String EndorseNo;

  /** 保单号码 */
  private String PolicyNo;

  /** 批改停赔起始日期 */
  private String StartDate;

  /** 批改停赔启始小时 */
  private String StartHour;

  /** 批改停赔截止日期 */
  private String EndDate;

  /** 批改停赔截止小时 */
  private String EndHour;

  /** 批改恢复启始日期 */
  private String InvalidStartDate;

  /** 批改恢复启始小时 */
  private String InvalidStartHour;

  /** 批改恢复截止日期 */
  private String InvalidEndDate;

  /** 批改恢复截止小时 */
  private String InvalidEndHour;

  /** 控制标志 */
  private String Flag;

	/**
	 * Every field begins as an empty string, which is also what the date setters store for null or
	 * empty formatted input.
	 */
	public PrpPcontractpauseSchema() {
		EndorseNo = "";
		PolicyNo = "";
		StartDate = "";
		StartHour = "";
		EndDate = "";
		EndHour = "";
		InvalidStartDate = "";
		InvalidStartHour = "";
		InvalidEndDate = "";
		InvalidEndHour = "";
		Flag = "";
	}

  public void setEndorseNo(String EndorseNo) { this.EndorseNo = Str.rightTrim(EndorseNo); }
  public String getEndorseNo() { return Str.rightTrim(this.EndorseNo); }

  public void setPolicyNo(String PolicyNo) { this.PolicyNo = Str.rightTrim(PolicyNo); }
  public String getPolicyNo() { return Str.rightTrim(this.PolicyNo); }

  public void setStartDate(String StartDate) {
    // A new ChgDate is created on each call, and the formatted result replaces the parameter, so
    // the caller's original text is not used below.
    ChgDate date = new ChgDate();
    StartDate = date.toFormat(StartDate);
    // Null or empty formatted output clears the field and returns early, which keeps the substring
    // below from running on null.
    if(StartDate == null || StartDate.length() == 0)
    {
    	this.StartDate = "";
    	return;
    }
	// Keeps exactly the first ten characters after trimming; for example, a 19-character formatted
	// value loses its last nine. A trimmed value under ten characters throws
	// StringIndexOutOfBoundsException and leaves the field unchanged.
	this.StartDate = StartDate.trim().substring(0, 10);
	}
  public String getStartDate() { return Str.rightTrim(this.StartDate); }

  /**
   * Hours are stored apart from their dates and are only right-trimmed, with no format or range
   * check.
   */
  public void setStartHour(String StartHour) { this.StartHour = Str.rightTrim(StartHour); }
  public String getStartHour() { return Str.rightTrim(this.StartHour); }

  /**
   * Same steps as setStartDate: format with ChgDate, clear the field on null or empty output,
   * otherwise keep the first ten trimmed characters.
   */
  public void setEndDate(String EndDate) {
    ChgDate date = new ChgDate();
    EndDate = date.toFormat(EndDate);
    if(EndDate == null || EndDate.length() == 0)
    {
    	this.EndDate = "";
    	return;
    }
	this.EndDate = EndDate.trim().substring(0, 10);
	}
  public String getEndDate() { return Str.rightTrim(this.EndDate); }

  public void setEndHour(String EndHour) { this.EndHour = Str.rightTrim(EndHour); }
  public String getEndHour() { return Str.rightTrim(this.EndHour); }

  /**
   * The restoration range uses the same ten-character date rule as the suspension range.
   */
  public void setInvalidStartDate(String InvalidStartDate) {
    ChgDate date = new ChgDate();
    InvalidStartDate = date.toFormat(InvalidStartDate);
    if(InvalidStartDate == null || InvalidStartDate.length() == 0)
    {
    	this.InvalidStartDate = "";
    	return;
    }
	this.InvalidStartDate = InvalidStartDate.trim().substring(0, 10);
	}
  public String getInvalidStartDate() { return Str.rightTrim(this.InvalidStartDate); }

  public void setInvalidStartHour(String InvalidStartHour) { this.InvalidStartHour = Str.rightTrim(InvalidStartHour); }
  public String getInvalidStartHour() { return Str.rightTrim(this.InvalidStartHour); }

  /**
   * A formatted value under ten characters after trimming throws here as well, so callers should
   * pass text ChgDate can format fully.
   */
  public void setInvalidEndDate(String InvalidEndDate) {
    ChgDate date = new ChgDate();
    InvalidEndDate = date.toFormat(InvalidEndDate);
    if(InvalidEndDate == null || InvalidEndDate.length() == 0)
    {
    	this.InvalidEndDate = "";
    	return;
    }
	this.InvalidEndDate = InvalidEndDate.trim().substring(0, 10);
	}
  public String getInvalidEndDate() { return Str.rightTrim(this.InvalidEndDate); }

  public void setInvalidEndHour(String InvalidEndHour) { this.InvalidEndHour = Str.rightTrim(InvalidEndHour); }
  public String getInvalidEndHour() { return Str.rightTrim(this.InvalidEndHour); }

  public void setFlag(String Flag) { this.Flag = Str.rightTrim(Flag); }
  public String getFlag() { return Str.rightTrim(this.Flag); }

  /**
   * 给对象属性赋值
   * @param iSchema 源对象
   */
  public void setSchema(PrpPcontractpauseSchema iSchema) {
        // A null iSchema throws NullPointerException here before any field is changed. Date fields
        // are assigned straight from the getters, not through the date setters, so no reformatting
        // or ten-character cut happens.
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.StartDate = iSchema.getStartDate();
        this.StartHour = iSchema.getStartHour();
        this.EndDate = iSchema.getEndDate();
        this.EndHour = iSchema.getEndHour();
        this.InvalidStartDate = iSchema.getInvalidStartDate();
        this.InvalidStartHour = iSchema.getInvalidStartHour();
        this.InvalidEndDate = iSchema.getInvalidEndDate();
        this.InvalidEndHour = iSchema.getInvalidEndHour();
        this.Flag = iSchema.getFlag();
    }

}
