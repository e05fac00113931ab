/*
 * Holds one record linking a policy number to a main policy number and an endorse number, with a
 * flag and a start and end date. The string setters pass values through Str.rightTrim on store,
 * and the getters apply it again on read. The two Date fields are kept exactly as given. setSchema
 * copies every field from another instance through its getters, so a copy carries the text in its
 * already-trimmed form.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 存储主保单临分附加表TgUI子类
 *
 */
public class PrpCPmainTgSubSchema extends PrpTmainSubTgSchema implements Serializable {
    private String PolicyNo = ""; //--临分保单标识
    private String MainPolicyNo = ""; //-主保单(保单)标识
    private String EndorseNo = ""; //-批单标识
    private String Flag = ""; //-响应标志
    /**
     * Both dates default to null, while the string fields default to an empty string, so readers
     * of these two getters must handle null.
     */
    private Date StartDate = null; //-起期
    private Date EndDate = null; //-止期


  public void setPolicyNo(String PolicyNo) {
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

  public String getPolicyNo() {
    return Str.rightTrim(PolicyNo);
  }

/**
 * This overrides the parent's setter, so a call made through a parent-typed reference stores into
 * this class's own private MainPolicyNo field.
 */
@Override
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

  public Date getEndDate() {
		return EndDate;
	}

	public void setEndDate(Date endDate) {
		EndDate = endDate;
	}

	public Date getStartDate() {
		return StartDate;
	}

	public void setStartDate(Date startDate) {
		StartDate = startDate;
	}





/**
 * This copies all six fields by reading iSchema's getters, so the text is trimmed again on the way
 * in. The two Date references end up shared with iSchema and are not copied. A null iSchema throws
 * NullPointerException.
 */
public void setSchema(PrpCPmainTgSubSchema iSchema) {
      this.PolicyNo = iSchema.getPolicyNo();
      this.MainPolicyNo = iSchema.getMainPolicyNo();
      this.EndorseNo = iSchema.getEndorseNo();
      this.Flag = iSchema.getFlag();
      this.StartDate = iSchema.getStartDate();
      this.EndDate = iSchema.getEndDate();
    }
  }
