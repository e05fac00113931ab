/*
 * Holds one insured person's row on a policy: identity and personal data, coverage kind and job
 * codes, wage, currency, limit, and a start and end date each with a separate hour. Most text
 * setters and getters pass values through Str.rightTrim. The two date setters instead reformat the
 * input with ChgDate.toFormat and keep only its first ten characters. setSchema copies every field
 * from another instance through its getters, so dates are copied in their stored, already-cut form
 * and are not reformatted.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 存储被保险人名单信息TgUI子类
 *
 */
public class PrpCPnameTgSchema extends PrpTnameTgSchema implements Serializable {
    private String PolicyNo = ""; //临分保单号码
    private String RiskCode = ""; //临分险种代码
    private String SerialNo = ""; //序号
    private String EmployeeCode = ""; //-被保险人编码
    private String EmployeeName = ""; //-被保险人姓名
    private String Sex = ""; //-性别
    /**
     * Age is held as text, and nothing here parses it or checks its range.
     */
    private String Age = ""; //-年龄
    private String Health = ""; //-健康状况
    private String KindCode = ""; //-险别代码
    private String KindName = ""; //-险别名称
    private String ItemCode = ""; //-工种代码
    private String ItemDetailName = ""; //-工种名称/细目名称
    private String JobCode = ""; //-岗位类别代码
    private String JobName = ""; //-岗位类别名称
    private String IdentifyNumber = ""; //-身份证/组织机构代码
    private String JobUnit = ""; //-工作单位
    private String Currency = ""; //-货币代码
    /**
     * MonthWage and SumLimit are held as text, and no numeric check is done when they are set or
     * read.
     */
    private String MonthWage = ""; //-月薪
    /**
     * Currency1 is trimmed and copied independently of Currency, and nothing here keeps the two in
     * step.
     */
    private String Currency1 = ""; //货币
    private String SumLimit = ""; //-分项限额
    /**
     * When set through setStartDate or setEndDate, each date field is either empty or exactly ten
     * characters. The time of day is kept apart in StartHour and EndHour.
     */
    private String StartDate = ""; //-保险起日
    private String StartHour = ""; //-起时
    private String EndDate = ""; //-保险止日
    private String EndHour = ""; //-止时
    private String Flag = ""; //-响应标志




public void setPolicyNo(String PolicyNo) {
      this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
      return Str.rightTrim(PolicyNo);
    }



public void setRiskCode(String RiskCode) {
      this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
      return Str.rightTrim(RiskCode);
    }



public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}



public void setEmployeeCode(String EmployeeCode) {
      this.EmployeeCode = Str.rightTrim(EmployeeCode);
    }

    public String getEmployeeCode() {
      return Str.rightTrim(EmployeeCode);
    }



public void setEmployeeName(String EmployeeName) {
      this.EmployeeName = Str.rightTrim(EmployeeName);
    }

    public String getEmployeeName() {
      return Str.rightTrim(EmployeeName);
    }



public void setSex(String Sex) {
      this.Sex = Str.rightTrim(Sex);
    }

    public String getSex() {
      return Str.rightTrim(Sex);
    }



public void setAge(String Age) {
      this.Age = Str.rightTrim(Age);
    }

    public String getAge() {
      return Str.rightTrim(Age);
    }


public void setHealth(String Health) {
      this.Health = Str.rightTrim(Health);
    }

    public String getHealth() {
      return Str.rightTrim(Health);
    }

public void setKindCode(String KindCode) {
      this.KindCode = Str.rightTrim(KindCode);
    }

    public String getKindCode() {
      return Str.rightTrim(KindCode);
    }



public void setKindName(String KindName) {
      this.KindName = Str.rightTrim(KindName);
    }

    public String getKindName() {
      return Str.rightTrim(KindName);
    }

public void setItemCode(String ItemCode) {
      this.ItemCode = Str.rightTrim(ItemCode);
    }

    public String getItemCode() {
      return Str.rightTrim(ItemCode);
    }



public void setItemDetailName(String ItemDetailName) {
      this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }

    public String getItemDetailName() {
      return Str.rightTrim(ItemDetailName);
    }



public void setJobCode(String JobCode) {
      this.JobCode = Str.rightTrim(JobCode);
    }

    public String getJobCode() {
      return Str.rightTrim(JobCode);
    }



public void setJobName(String JobName) {
      this.JobName = Str.rightTrim(JobName);
    }

    public String getJobName() {
      return Str.rightTrim(JobName);
    }


public void setIdentifyNumber(String IdentifyNumber) {
      this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
      return Str.rightTrim(IdentifyNumber);
    }


public void setJobUnit(String JobUnit) {
      this.JobUnit = Str.rightTrim(JobUnit);
    }

    public String getJobUnit() {
      return Str.rightTrim(JobUnit);
    }


public void setCurrency(String Currency) {
      this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
      return Str.rightTrim(Currency);
    }


public void setMonthWage(String MonthWage) {
        this.MonthWage = Str.rightTrim(MonthWage);
      }

      public String getMonthWage() {
        return Str.rightTrim(MonthWage);
      }


public void setCurrency1(String Currency1) {
        this.Currency1 = Str.rightTrim(Currency1);
      }

      public String getCurrency1() {
        return Str.rightTrim(Currency1);
      }


public void setSumLimit(String SumLimit) {
      this.SumLimit = Str.rightTrim(SumLimit);
    }

    public String getSumLimit() {
      return Str.rightTrim(SumLimit);
    }


/**
 * First the input is normalised through ChgDate.toFormat. A null or empty result is then stored as
 * an empty string. Otherwise the result is trimmed and only its first ten characters are kept.
 */
public void setStartDate(String StartDate) {
      ChgDate chgDate = new ChgDate();
      // The parameter is reassigned to the formatted value, so the checks below test ChgDate's
      // output rather than the raw input.
      StartDate = chgDate.toFormat(StartDate);
      // Null and zero-length output both map to an empty field, which matches the field's default.
      if (StartDate == null || StartDate.length() == 0) {
        this.StartDate = "";
      } else {
        // The trimmed formatted value must have at least ten characters, or substring throws
        // StringIndexOutOfBoundsException. A value made only of spaces passes the length check
        // above, trims to empty, and throws here. For example, a 19-character result keeps
        // characters 0 through 9 and drops the last nine.
        this.StartDate = StartDate.trim().substring(0, 10);
      }
    }

    public String getStartDate() {
      return Str.rightTrim(StartDate);
    }
    
    /**
     * Hours are only passed through Str.rightTrim, with no format check and no link to the date
     * field.
     */
    public void setStartHour(String StartHour) {
	    this.StartHour = Str.rightTrim(StartHour);
	  }

	public String getStartHour() {
	    return Str.rightTrim(StartHour);
	  }


/**
 * This follows the same steps as setStartDate: format with ChgDate, store empty on null or empty
 * output, otherwise keep the first ten characters of the trimmed value. The same ten-character
 * minimum applies, or substring throws.
 */
public void setEndDate(String EndDate) {
      ChgDate chgDate = new ChgDate();
      EndDate = chgDate.toFormat(EndDate);
      if (EndDate == null || EndDate.length() == 0) {
        this.EndDate = "";
      } else {
        this.EndDate = EndDate.trim().substring(0, 10);
      }
    }

    public String getEndDate() {
      return Str.rightTrim(EndDate);
    }
    
    public void setEndHour(String EndHour) {
	    this.EndHour = Str.rightTrim(EndHour);
	  }

	public String getEndHour() {
	    return Str.rightTrim(EndHour);
	  }

public void setFlag(String Flag) {
      this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
      return Str.rightTrim(Flag);
    }


/**
 * This copies all 25 fields through iSchema's getters. StartDate and EndDate are assigned straight
 * to the fields, bypassing ChgDate and the ten-character cut, so they keep whatever form iSchema
 * stored. A null iSchema throws NullPointerException.
 */
public void setSchema(PrpCPnameTgSchema iSchema) {
      this.PolicyNo = iSchema.getPolicyNo();
  this.RiskCode = iSchema.getRiskCode();
  this.SerialNo = iSchema.getSerialNo();

  this.EmployeeCode = iSchema.getEmployeeCode();
  this.EmployeeName = iSchema.getEmployeeName();
  this.Sex = iSchema.getSex();
  this.Age = iSchema.getAge();
  this.Health = iSchema.getHealth();
  this.KindCode = iSchema.getKindCode();
  this.KindName = iSchema.getKindName();
  this.ItemCode = iSchema.getItemCode();
  this.ItemDetailName = iSchema.getItemDetailName();
  this.JobCode = iSchema.getJobCode();
  this.JobName = iSchema.getJobName();
  this.IdentifyNumber = iSchema.getIdentifyNumber();
  this.JobUnit = iSchema.getJobUnit();
  this.Currency = iSchema.getCurrency();
  this.MonthWage = iSchema.getMonthWage();
  this.Currency1 = iSchema.getCurrency1();
  this.SumLimit = iSchema.getSumLimit();
  this.StartDate = iSchema.getStartDate();
  this.StartHour = iSchema.getStartHour();
  this.EndDate = iSchema.getEndDate();
  this.EndHour=iSchema.getEndHour();
  this.Flag = iSchema.getFlag();

    }
  }
