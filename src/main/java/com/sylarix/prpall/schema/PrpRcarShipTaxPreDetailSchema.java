/*
 * Holds one prepaid-tax detail row of a renewal as seven string fields. Five of them pass through
 * Str.rightTrim when set and when read. The two date fields, PrePayStartDate and PrePayendDate,
 * are written through ChgDate.toFormat and cut to their first ten characters. setSchema copies all
 * seven fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpRcarShipTaxPreDetailSchema
 * </p>
 * <p>
 * Description: DB层数据库映射类
 * </p>
 */
public class PrpRcarShipTaxPreDetailSchema implements Serializable {
	/** 续保单号 */
	private String ReNewalNo;
	/** 序号 */
	private String SerialNo;
	/** 预缴税款 */
	private String PrePayTax;
	/** 预缴起始日期 */
	private String PrePayStartDate;
	/** 预缴截止日期 */
	private String PrePayendDate;
	/** 扩展字段1 */
	private String ExtendChar1;
	/** 扩展字段2 */
	private String ExtendChar2;

	/**
	 * All seven fields start as empty strings instead of null, so getters and setSchema work on a
	 * new instance before any setter has been called.
	 */
	public PrpRcarShipTaxPreDetailSchema() {
		ReNewalNo = "";
		SerialNo = "";
		PrePayTax = "";
		PrePayStartDate = "";
		PrePayendDate = "";
		ExtendChar1 = "";
		ExtendChar2 = "";
	}

	/*
	 * Set/Get Function
	 */

	/**
	 * 续保单号
	 */
	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	/**
	 * 续保单号
	 */
	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	/**
	 * 序号
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 序号
	 */
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/**
	 * 预缴税款
	 */
	public void setPrePayTax(String PrePayTax) {
		this.PrePayTax = Str.rightTrim(PrePayTax);
	}

	/**
	 * 预缴税款
	 */
	public String getPrePayTax() {
		return Str.rightTrim(PrePayTax);
	}

	/**
	 * 预缴起始日期
	 */
	public void setPrePayStartDate(String PrePayStartDate) {
		ChgDate chgDate = new ChgDate();
		// The formatted result replaces the argument, so the emptiness check tests ChgDate's
		// output. A new ChgDate is created for each call.
		PrePayStartDate = chgDate.toFormat(PrePayStartDate);
		if (PrePayStartDate != null && PrePayStartDate.length() != 0) {
			// This keeps the first ten characters after trimming both ends. A null or empty
			// formatted result stores an empty string instead. A trimmed result shorter than ten
			// characters makes substring throw StringIndexOutOfBoundsException, and the field is
			// left as it was.
			this.PrePayStartDate = PrePayStartDate.trim().substring(0, 10);
		} else
			this.PrePayStartDate = "";
	}

	/**
	 * 预缴起始日期
	 */
	public String getPrePayStartDate() {
		return Str.rightTrim(PrePayStartDate);
	}

	/**
	 * 预缴截止日期
	 */
	public void setPrePayendDate(String PrePayendDate) {
		ChgDate chgDate = new ChgDate();
		// The end date follows the same steps as setPrePayStartDate: format, test for null or
		// empty, then trim and keep ten characters. The two setters are independent, and neither
		// checks that the start date comes before the end date.
		PrePayendDate = chgDate.toFormat(PrePayendDate);
		if (PrePayendDate != null && PrePayendDate.length() != 0) {
			this.PrePayendDate = PrePayendDate.trim().substring(0, 10);
		} else
			this.PrePayendDate = "";
	}

	/**
	 * 预缴截止日期
	 */
	public String getPrePayendDate() {
		return Str.rightTrim(PrePayendDate);
	}

	/**
	 * 扩展字段1
	 */
	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	/**
	 * 扩展字段1
	 */
	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	/**
	 * 扩展字段2
	 */
	public void setExtendChar2(String ExtendChar2) {
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}

	/**
	 * 扩展字段2
	 */
	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}

	/**
	 * 使用另外一个 PrpRcarShipTaxPreDetailSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema PrpRcarShipTaxPreDetailSchema
	 **/
	public void setSchema(PrpRcarShipTaxPreDetailSchema iSchema) {
		// iSchema must be non-null, or this line throws NullPointerException before anything is
		// copied. The fields are assigned directly, bypassing this object's setters, so the two
		// date values are taken as the source already stores them and are not formatted again.
		this.ReNewalNo = iSchema.getReNewalNo();
		this.SerialNo = iSchema.getSerialNo();
		this.PrePayTax = iSchema.getPrePayTax();
		this.PrePayStartDate = iSchema.getPrePayStartDate();
		this.PrePayendDate = iSchema.getPrePayendDate();
		this.ExtendChar1 = iSchema.getExtendChar1();
		this.ExtendChar2 = iSchema.getExtendChar2();
	}

}
