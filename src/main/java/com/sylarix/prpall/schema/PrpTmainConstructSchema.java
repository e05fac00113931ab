/*
 * Holds one record of construction details for a proposal as String fields, and each field starts
 * as "" rather than null. Most fields pass through Str.rightTrim both in their setter and in their
 * getter. The seven date fields instead run the input through ChgDate.toFormat in the setter. They
 * then store the first ten characters of the trimmed result, or "" when the formatted value is
 * null or empty. setSchema fills this instance from another by reading the other's getters, so
 * copied values arrive already passed through those getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainConstructSchema implements Serializable {
	/**
	 * Every field starts as "", so a getter called before its setter hands Str.rightTrim an empty
	 * string, not null.
	 */
	private String ProposalNo = ""; 		//保单单号

	private String RiskCode = "";

	private String ConstructName = "";

	private String ConstructType = "";

	private String ConstructAddress = "";

	private String ConstructStruct = "";

	private String ConstructAge = "";

	private String QuakeGrade = "";

	private String RiskKind = "";

	private String Purpose = "";

	private String Quantity = ""; 			//建筑面积
	/**
	 * The date fields in this block (TestStartDate, TestEndDate, SetDate, StartFixDate,
	 * EndFixDate, StartAddDate, EndAddDate) are normalised by ChgDate in their setters, while the
	 * others only go through Str.rightTrim.
	 */
	private String TestStartDate = ""; 		//测试开始日期
	private String TestEndDate = ""; 		//测试终止日期
	private String TestPeriod = ""; 			//测试期
	private String SetDate = "";
	private String StartFixDate = ""; 		//工程开始日期
	private String EndFixDate = "";
	private String StartAddDate = "";
	private String EndAddDate = "";
	private String AddAssureMonth = "";
	private String Remark = "";

	private String Flag = "";

	private String TestTimeUnit = "";

	private String AddTimeUnit = "";
	/**
	 * PremiumPerSquare is stored and returned exactly as given: neither of its accessors calls
	 * Str.rightTrim, unlike the fields above.
	 */
	private String PremiumPerSquare = ""; //每平方米保费

	/**
	 * set method
	 */
	public void setProposalNo(String ProposalNo) {
		// The value is trimmed on the way in and trimmed again by the getter on the way out; every
		// plain field in this class follows that pattern.
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}


	/**
	 * get method
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}


	/**
	 * set method
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}


	/**
	 * get method
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}


	/**
	 * set method
	 */
	public void setConstructName(String ConstructName) {
		this.ConstructName = Str.rightTrim(ConstructName);
	}


	/**
	 * get method
	 */
	public String getConstructName() {
		return Str.rightTrim(ConstructName);
	}


	/**
	 * set method
	 */
	public void setConstructType(String ConstructType) {
		this.ConstructType = Str.rightTrim(ConstructType);
	}


	/**
	 * get method
	 */
	public String getConstructType() {
		return Str.rightTrim(ConstructType);
	}


	/**
	 * set method
	 */
	public void setConstructAddress(String ConstructAddress) {
		this.ConstructAddress = Str.rightTrim(ConstructAddress);
	}


	/**
	 * get method
	 */
	public String getConstructAddress() {
		return Str.rightTrim(ConstructAddress);
	}


	/**
	 * set method
	 */
	public void setConstructStruct(String ConstructStruct) {
		this.ConstructStruct = Str.rightTrim(ConstructStruct);
	}


	/**
	 * get method
	 */
	public String getConstructStruct() {
		return Str.rightTrim(ConstructStruct);
	}


	/**
	 * set method
	 */
	public void setConstructAge(String ConstructAge) {
		this.ConstructAge = Str.rightTrim(ConstructAge);
	}


	/**
	 * get method
	 */
	public String getConstructAge() {
		return Str.rightTrim(ConstructAge);
	}


	/**
	 * set method
	 */
	public void setQuakeGrade(String QuakeGrade) {
		this.QuakeGrade = Str.rightTrim(QuakeGrade);
	}


	/**
	 * get method
	 */
	public String getQuakeGrade() {
		return Str.rightTrim(QuakeGrade);
	}


	/**
	 * set method
	 */
	public void setRiskKind(String RiskKind) {
		this.RiskKind = Str.rightTrim(RiskKind);
	}


	/**
	 * get method
	 */
	public String getRiskKind() {
		return Str.rightTrim(RiskKind);
	}


	/**
	 * set method
	 */
	public void setPurpose(String Purpose) {
		this.Purpose = Str.rightTrim(Purpose);
	}


	/**
	 * get method
	 */
	public String getPurpose() {
		return Str.rightTrim(Purpose);
	}


	/**
	 * set method
	 */
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}


	/**
	 * get method
	 */
	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}


	/**
	 * set method
	 */
	public void setTestStartDate(String TestStartDate) {
		// The parameter is reassigned to the formatted value, so the null and empty checks below
		// test what ChgDate produced, not the raw input.
		ChgDate chgDate = new ChgDate();
		TestStartDate = chgDate.toFormat(TestStartDate);
		// A null or empty formatted value clears the field to "" and returns before substring is
		// reached; without this return a null would throw NullPointerException at the next
		// statement.
		if (TestStartDate == null || TestStartDate.length() == 0) {
			this.TestStartDate = "";
			return;
		}
		// Only the first ten characters of the trimmed formatted value are kept; for example, a
		// 19-character result stores its first 10. A result that is shorter than ten characters
		// after trimming throws StringIndexOutOfBoundsException, and that includes an
		// all-whitespace result, which passes the length check above.
		this.TestStartDate = TestStartDate.trim().substring(0, 10);
	}


	/**
	 * get method
	 */
	public String getTestStartDate() {
		// The stored date is already at most ten characters from the setter; the getter still
		// applies Str.rightTrim like the plain fields.
		return Str.rightTrim(TestStartDate);
	}


	/**
	 * set method
	 */
	public void setTestEndDate(String TestEndDate) {
		// Same steps as setTestStartDate: format, clear to "" on null or empty, otherwise keep the
		// first ten trimmed characters.
		ChgDate chgDate = new ChgDate();
		TestEndDate = chgDate.toFormat(TestEndDate);
		if (TestEndDate == null || TestEndDate.length() == 0) {
			this.TestEndDate = "";
			return;
		}
		this.TestEndDate = TestEndDate.trim().substring(0, 10);
	}


	/**
	 * get method
	 */
	public String getTestEndDate() {
		return Str.rightTrim(TestEndDate);
	}


	/**
	 * set method
	 */
	public void setTestPeriod(String TestPeriod) {
		this.TestPeriod = Str.rightTrim(TestPeriod);
	}


	/**
	 * get method
	 */
	public String getTestPeriod() {
		return Str.rightTrim(TestPeriod);
	}


	/**
	 * set method
	 */
	public void setSetDate(String SetDate) {
		// Same format, empty check and ten-character cut as the other date setters, with the same
		// exception for short results.
		ChgDate chgDate = new ChgDate();
		SetDate = chgDate.toFormat(SetDate);
		if (SetDate == null || SetDate.length() == 0) {
			this.SetDate = "";
			return;
		}
		this.SetDate = SetDate.trim().substring(0, 10);
	}


	/**
	 * get method
	 */
	public String getSetDate() {
		return Str.rightTrim(SetDate);
	}


	/**
	 * set method
	 */
	public void setStartFixDate(String StartFixDate) {
		// Same date normalisation as setTestStartDate.
		ChgDate chgDate = new ChgDate();
		StartFixDate = chgDate.toFormat(StartFixDate);
		if (StartFixDate == null || StartFixDate.length() == 0) {
			this.StartFixDate = "";
			return;
		}
		this.StartFixDate = StartFixDate.trim().substring(0, 10);
	}


	/**
	 * get method
	 */
	public String getStartFixDate() {
		return Str.rightTrim(StartFixDate);
	}


	/**
	 * set method
	 */
	public void setEndFixDate(String EndFixDate) {
		// Same date normalisation as setTestStartDate.
		ChgDate chgDate = new ChgDate();
		EndFixDate = chgDate.toFormat(EndFixDate);
		if (EndFixDate == null || EndFixDate.length() == 0) {
			this.EndFixDate = "";
			return;
		}
		this.EndFixDate = EndFixDate.trim().substring(0, 10);
	}


	/**
	 * get method
	 */
	public String getEndFixDate() {
		return Str.rightTrim(EndFixDate);
	}


	/**
	 * set method
	 */
	public void setStartAddDate(String StartAddDate) {
		// Same date normalisation as setTestStartDate.
		ChgDate chgDate = new ChgDate();
		StartAddDate = chgDate.toFormat(StartAddDate);
		if (StartAddDate == null || StartAddDate.length() == 0) {
			this.StartAddDate = "";
			return;
		}
		this.StartAddDate = StartAddDate.trim().substring(0, 10);
	}


	/**
	 * get method
	 */
	public String getStartAddDate() {
		return Str.rightTrim(StartAddDate);
	}


	/**
	 * set method
	 */
	public void setEndAddDate(String EndAddDate) {
		// Same date normalisation as setTestStartDate.
		ChgDate chgDate = new ChgDate();
		EndAddDate = chgDate.toFormat(EndAddDate);
		if (EndAddDate == null || EndAddDate.length() == 0) {
			this.EndAddDate = "";
			return;
		}
		this.EndAddDate = EndAddDate.trim().substring(0, 10);
	}


	/**
	 * get method
	 */
	public String getEndAddDate() {
		return Str.rightTrim(EndAddDate);
	}


	/**
	 * set method
	 */
	public void setAddAssureMonth(String AddAssureMonth) {
		this.AddAssureMonth = Str.rightTrim(AddAssureMonth);
	}


	/**
	 * get method
	 */
	public String getAddAssureMonth() {
		return Str.rightTrim(AddAssureMonth);
	}


	/**
	 * set method
	 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}


	/**
	 * get method
	 */
	public String getRemark() {
		return Str.rightTrim(Remark);
	}


	/**
	 * set method
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}


	/**
	 * get method
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}




	/**
	 * copy all fields from the given schema
	 */
	public String getPremiumPerSquare() {
	    return PremiumPerSquare;
	}

	public void setPremiumPerSquare(String premiumPerSquare) {
	    this.PremiumPerSquare = premiumPerSquare;
	}

	/**
	 * iSchema must be non-null, because the first getter call would throw on a null. Only the
	 * fields assigned below are overwritten; any field not listed keeps its current value in this
	 * instance.
	 */
	public void setSchema(PrpTmainConstructSchema iSchema) {
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ConstructName = iSchema.getConstructName();
		this.ConstructType = iSchema.getConstructType();
		this.ConstructAddress = iSchema.getConstructAddress();
		this.ConstructStruct = iSchema.getConstructStruct();
		this.ConstructAge = iSchema.getConstructAge();
		this.QuakeGrade = iSchema.getQuakeGrade();
		this.RiskKind = iSchema.getRiskKind();
		this.Purpose = iSchema.getPurpose();
		this.Quantity = iSchema.getQuantity();
		// Dates are copied from the source's getters, not passed back through the date setters, so
		// they keep the ten-character form the source already holds.
		this.TestStartDate = iSchema.getTestStartDate();
		this.TestEndDate = iSchema.getTestEndDate();
		this.TestPeriod = iSchema.getTestPeriod();
		this.SetDate = iSchema.getSetDate();
		this.StartFixDate = iSchema.getStartFixDate();
		this.EndFixDate = iSchema.getEndFixDate();
		this.StartAddDate = iSchema.getStartAddDate();
		this.EndAddDate = iSchema.getEndAddDate();
		this.AddAssureMonth = iSchema.getAddAssureMonth();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
    // Each assignment is independent, so their order does not matter; the time units are read
    // through their trimming getters like the rest.
    this.TestTimeUnit=iSchema.getTestTimeUnit();
    this.AddTimeUnit=iSchema.getAddTimeUnit();
  }


  public String getAddTimeUnit() {
    return Str.rightTrim(AddTimeUnit);
  }


  public void setAddTimeUnit(String addTimeUnit) {
    // Trimmed here and again in getAddTimeUnit, matching the plain fields above.
    this.AddTimeUnit = Str.rightTrim(addTimeUnit);
  }


  public String getTestTimeUnit() {
    return Str.rightTrim(TestTimeUnit);
  }


  public void setTestTimeUnit(String testTimeUnit) {
    // Trimmed here and again in getTestTimeUnit.
    this.TestTimeUnit = Str.rightTrim(testTimeUnit);
  }

}
