package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CiinsureAnnualTaxTypeSchema implements Serializable
{
	/** 税信报文请求号 */
	private String Demondno = "";  
	/** 投保单号 */
	private String Proposalno = ""; 
	/** 保单号 */
	private String Policyno = ""; 
	/** 标志 */
	private String Flag = ""; 
	/** 纳税地点代码 */
	private String TaxLocationCode = ""; 
	/** 纳税起期 */
	private String TaxStartDate = "";
	/** 纳税止期 */
	private String TaxEndDate = ""; 
	/** 申报日期 */
	private String DeclareDate = ""; 
	/** 税务登记机关代码 */
	private String TaxDepartmentCode = ""; 
	/** 税务登记机关 */
	private String TaxDepartment = "";
	/** 纳税凭证号 */
	private String TaxDocumentNumber = ""; 
	/** 应纳税款金额 */
	private String AnnualTaxAmount = "";
	/** 上次已缴税款 */
	private String TaxDue = "";
	/** 上次实缴日 */
	private String ExceedDate = ""; 
	/** 延迟天数 */
	private String ExceedDaysCount = ""; 
	/** 已缴纳或者被代扣缴的滞纳金计算到保单终止的金额 */
	private String OverDue = ""; 
	/** 累计已缴税款 */
	private String TotalAmount = ""; 
	/** 其他要素1 */
	private String TCOL1 = "";  
	/** 其他要素2 */
	private String TCOL2 = "";
	/** 其他要素3 */
	private String TCOL3 = "";
	public void setDemondno(String Demondno) {
		this.Demondno = Str.rightTrim(Demondno);
	}
	public String getDemondno() {
		return Str.rightTrim(Demondno);
	}
	/**
	 * Proposalno and Policyno are stored side by side and never derived from each other, so a
	 * record may carry either, both or neither.
	 */
	public void setProposalno(String Proposalno) {
		this.Proposalno = Str.rightTrim(Proposalno);
	}
	public String getProposalno() {
		return Str.rightTrim(Proposalno);
	}
	public void setPolicyno(String Policyno) {
		this.Policyno = Str.rightTrim(Policyno);
	}
	public String getPolicyno() {
		return Str.rightTrim(Policyno);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	public void setTaxLocationCode(String TaxLocationCode) {
		this.TaxLocationCode = Str.rightTrim(TaxLocationCode);
	}
	public String getTaxLocationCode() {
		return Str.rightTrim(TaxLocationCode);
	}

	/**
	 * Reformats the input with ChgDate.toFormat and stores an empty string if the result is null
	 * or empty. Otherwise it trims the result and keeps its first 10 characters, so a 19-character
	 * formatted value keeps only its leading 10. A result shorter than 10 characters after
	 * trimming makes substring throw StringIndexOutOfBoundsException, and the field keeps its old
	 * value.
	 */
	public void setTaxStartDate(String TaxStartDate) {
		ChgDate d = new ChgDate();
		TaxStartDate = d.toFormat(TaxStartDate);
		if ((TaxStartDate == null) || (TaxStartDate.length() == 0)){
			this.TaxStartDate = "";
		}else{
			TaxStartDate = TaxStartDate.trim();
			this.TaxStartDate = TaxStartDate.substring(0, 10);
		}
	}
	public String getTaxStartDate() {
		return Str.rightTrim(TaxStartDate);
	}

	/**
	 * Uses the same steps as setTaxStartDate: null or empty after formatting becomes an empty
	 * string, and anything else is trimmed and cut to 10 characters.
	 */
	public void setTaxEndDate(String TaxEndDate) {
		ChgDate d = new ChgDate();
		TaxEndDate = d.toFormat(TaxEndDate);
		if ((TaxEndDate == null) || (TaxEndDate.length() == 0)){
			this.TaxEndDate = "";
		}else{
			TaxEndDate = TaxEndDate.trim();
			this.TaxEndDate = TaxEndDate.substring(0, 10);
		}
	}
	public String getTaxEndDate() {
		return Str.rightTrim(TaxEndDate);
	}

	/**
	 * The declaration date follows the same format-then-cut rule, so it shares the same
	 * 10-character minimum after formatting.
	 */
	public void setDeclareDate(String DeclareDate) {
		ChgDate d = new ChgDate();
		DeclareDate = d.toFormat(DeclareDate);
		if ((DeclareDate == null) || (DeclareDate.length() == 0)){
			this.DeclareDate = "";
		}else{
			DeclareDate = DeclareDate.trim();
			this.DeclareDate = DeclareDate.substring(0, 10);
		}
	}
	public String getDeclareDate() {
		return Str.rightTrim(DeclareDate);
	}

	public void setTaxDepartmentCode(String TaxDepartmentCode) {
		this.TaxDepartmentCode = Str.rightTrim(TaxDepartmentCode);
	}
	public String getTaxDepartmentCode() {
		return Str.rightTrim(TaxDepartmentCode);
	}

	public void setTaxDepartment(String TaxDepartment) {
		this.TaxDepartment = Str.rightTrim(TaxDepartment);
	}
	public String getTaxDepartment() {
		return Str.rightTrim(TaxDepartment);
	}

	public void setTaxDocumentNumber(String TaxDocumentNumber) {
		this.TaxDocumentNumber = Str.rightTrim(TaxDocumentNumber);
	}
	public String getTaxDocumentNumber() {
		return Str.rightTrim(TaxDocumentNumber);
	}

	/**
	 * AnnualTaxAmount, TaxDue, OverDue and TotalAmount are separate strings; TotalAmount is not
	 * summed from the others here.
	 */
	public void setAnnualTaxAmount(String AnnualTaxAmount) {
		this.AnnualTaxAmount = Str.rightTrim(AnnualTaxAmount);
	}
	public String getAnnualTaxAmount() {
		return Str.rightTrim(AnnualTaxAmount);
	}

	public void setTaxDue (String TaxDue) {
		this.TaxDue  = Str.rightTrim(TaxDue);
	}
	public String getTaxDue () {
		return Str.rightTrim(TaxDue );
	}

	/**
	 * The last payment date uses the same ChgDate format-and-cut rule as the other dates and has
	 * no link to ExceedDaysCount.
	 */
	public void setExceedDate(String ExceedDate) {
		ChgDate d = new ChgDate();
		ExceedDate = d.toFormat(ExceedDate);
		if ((ExceedDate == null) || (ExceedDate.length() == 0)){
			this.ExceedDate = "";
		}else{
			ExceedDate = ExceedDate.trim();
			this.ExceedDate = ExceedDate.substring(0, 10);
		}
	}
	public String getExceedDate() {
		return Str.rightTrim(ExceedDate);
	}

	/**
	 * ExceedDaysCount is stored as text; nothing in this class computes it from ExceedDate or the
	 * tax dates, or checks that it is a number.
	 */
	public void setExceedDaysCount (String ExceedDaysCount ) {
		this.ExceedDaysCount  = Str.rightTrim(ExceedDaysCount);
	}
	public String getExceedDaysCount () {
		return Str.rightTrim(ExceedDaysCount );
	}

	public void setOverDue(String OverDue) {
		this.OverDue = Str.rightTrim(OverDue);
	}
	public String getOverDue() {
		return Str.rightTrim(OverDue);
	}

	public void setTotalAmount(String TotalAmount) {
		this.TotalAmount = Str.rightTrim(TotalAmount);
	}
	public String getTotalAmount() {
		return Str.rightTrim(TotalAmount);
	}

	public void setTCOL1(String TCOL1) {
		this.TCOL1 = Str.rightTrim(TCOL1);
	}
	public String getTCOL1() {
		return Str.rightTrim(TCOL1);
	}


	public void setTCOL2(String TCOL2) {
		this.TCOL2 = Str.rightTrim(TCOL2);
	}
	public String getTCOL2() {
		return Str.rightTrim(TCOL2);
	}


	public void setTCOL3(String TCOL3) {
		this.TCOL3 = Str.rightTrim(TCOL3);
	}
	public String getTCOL3() {
		return Str.rightTrim(TCOL3);
	}

	/**
	 * Assigns each getter's result directly to the field, so the four dates are copied as the
	 * source stored them and are not reformatted through ChgDate again. A null iSchema throws
	 * NullPointerException at the first getter call, leaving this object unchanged.
	 */
	public void setSchema(CiinsureAnnualTaxTypeSchema iSchema)
	{
		this.Demondno=iSchema.getDemondno();
		this.Proposalno=iSchema.getProposalno();
		this.Policyno=iSchema.getPolicyno();
		this.Flag=iSchema.getFlag();
		this.TaxLocationCode=iSchema.getTaxLocationCode();
		this.TaxStartDate=iSchema.getTaxStartDate();
		this.TaxEndDate=iSchema.getTaxEndDate(); 
		this.DeclareDate=iSchema.getDeclareDate();
		this.TaxDepartmentCode=iSchema.getTaxDepartmentCode(); 
		this.TaxDepartment=iSchema.getTaxDepartment(); 
		this.TaxDocumentNumber=iSchema.getTaxDocumentNumber(); 
		this.AnnualTaxAmount =iSchema.getAnnualTaxAmount(); 
		this.TaxDue =iSchema.getTaxDue(); 
		this.ExceedDate=iSchema.getExceedDate();
		this.ExceedDaysCount=iSchema.getExceedDaysCount();
		this.OverDue=iSchema.getOverDue(); 
		this.TotalAmount=iSchema.getTotalAmount(); 
		this.TCOL1=iSchema.getTCOL1();
		this.TCOL2=iSchema.getTCOL2();
		this.TCOL3=iSchema.getTCOL3();
	}
}
