/*
 * Stores seven string values (AccYear, OptType, AccType, ItemCode, ArticleCode, OperatorCode and
 * OperateDTime) in a serializable object. Every field starts as "" and every setter turns null or
 * empty input into "", so none of the shown methods stores null. setOperateDTime is the only
 * setter that reshapes its input, and setSchema overwrites all seven fields at once from another
 * instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

//程序功能 : Schema文件，数据库关于再保 条款计算类型代码和条款类型代码的对应关系的实体类
public class PrpDArticleSchema implements Serializable {
	private String AccYear = ""; // 会计年度

	private String OptType = ""; // 操作类型
	
	private String AccType = "";
	
	private String ItemCode = ""; // 条款代码

	private String ArticleCode = "";
	
	private String OperatorCode = "";
	
	private String OperateDTime = "";
	/**
	 * The input is stored as given, with no trimming, so a value made only of spaces has a
	 * non-zero length and is kept unchanged.
	 */
	public void setAccYear(String AccYear) {
		if (AccYear != null && AccYear.length() != 0)
			this.AccYear = AccYear;
		else
			this.AccYear = "";
	}

	public String getAccYear() {
		return AccYear;
	}

	public void setOptType(String OptType) {
		if (OptType != null && OptType.length() != 0)
			this.OptType = OptType;
		else
			this.OptType = "";
	}

	public String getOptType() {
		return OptType;
	}
	
	public void setAccType(String AccType) {
		if (AccType != null && AccType.length() != 0)
			this.AccType = AccType;
		else
			this.AccType = "";
	}

	public String getAccType() {
		return AccType;
	}
	public void setItemCode(String ItemCode) {
		if (ItemCode != null && ItemCode.length() != 0)
			this.ItemCode = ItemCode;
		else
			this.ItemCode = "";
	}

	public String getItemCode() {
		return ItemCode;
	}
	
	public void setArticleCode(String ArticleCode) {
		if (ArticleCode != null && ArticleCode.length() != 0)
			this.ArticleCode = ArticleCode;
		else
			this.ArticleCode = "";
	}

	public String getArticleCode() {
		return ArticleCode;
	}
	
	public void setOperatorCode(String OperatorCode) {
		if (OperatorCode != null && OperatorCode.length() != 0)
			this.OperatorCode = OperatorCode;
		else
			this.OperatorCode = "";
	}

	public String getOperatorCode() {
		return OperatorCode;
	}
	
	// keeps only the date part (first 10 characters)
	public void setOperateDTime(String OperateDTime) {
		// A non-empty value keeps only its first 10 characters: a 19-character value stores
		// characters 0 to 9, and a 10-character value is stored whole. A non-empty value shorter
		// than 10 makes substring throw StringIndexOutOfBoundsException, leaving the previous
		// value in place.
		if (OperateDTime != null && OperateDTime.length() != 0) {
			this.OperateDTime = OperateDTime.substring(0, 10);
		} else
			this.OperateDTime = "";
	}

	public String getOperateDTime() {
		return OperateDTime;
	}
	
	/**
	 * Values are read through the source's getters and assigned straight to the fields, skipping
	 * the setters, so OperateDTime is not cut again. A null iSchema throws NullPointerException on
	 * the first assignment, before any field changes.
	 */
	public void setSchema(PrpDArticleSchema iSchema) {
		this.AccYear = iSchema.getAccYear();
		this.OptType = iSchema.getOptType();
		this.AccType = iSchema.getAccType();
		this.ItemCode = iSchema.getItemCode();
		this.ArticleCode = iSchema.getArticleCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.OperateDTime = iSchema.getOperateDTime();
	}

}
