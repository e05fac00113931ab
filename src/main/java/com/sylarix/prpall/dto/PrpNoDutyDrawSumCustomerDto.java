/*
 * Serializable bean holding one summary row identified by center code, risk code and currency,
 * with amount columns in Before, Middle and End groups numbered 1 to 5, all kept as strings that
 * start empty. Getters and setters only pass values through, and nothing here computes totals or
 * differences between the columns.
 */
package com.sylarix.prpall.dto;

import java.io.Serializable;

public class PrpNoDutyDrawSumCustomerDto implements Serializable {

	/**
	 * The serial version is the hash of the fully qualified class name; String.hashCode is defined
	 * by the language, so the value is the same on every JVM but changes if the class is renamed
	 * or moved to another package, which stops older serialized forms from being read.
	 */
	private static final long serialVersionUID = PrpNoDutyDrawSumCustomerDto.class
			.getName().hashCode();

	private String CenterCode = "";

	private String RiskCode = "";//险种大类别

	private String Currency = "";//币种

	/**
	 * Amounts are stored as text, so an empty string, not zero, marks a column that was never set,
	 * and callers parse before summing.
	 */
	private String Before1 = "";//收取保费额

	private String Middle1 = "";//应提准备金

	private String End1 = "";//已提准备金

	private String Before2 = "";

	private String Middle2 = "";

	private String End2 = "";

	private String Before3 = "";

	private String Middle3 = "";

	private String End3 = "";

	private String Before4 = "";

	private String Middle4 = "";

	private String End4 = "";

	/**
	 * Groups 1 to 4 each have Before, Middle and End, while group 5 stops at Before5 and Middle5
	 * with no End5 field.
	 */
	private String Before5 = "";

	private String Middle5 = "";
	
	
	public String getBefore1() {
		return Before1;
	}

	public void setBefore1(String before1) {
		Before1 = before1;
	}

	public String getBefore2() {
		return Before2;
	}

	public void setBefore2(String before2) {
		Before2 = before2;
	}

	public String getBefore3() {
		return Before3;
	}

	public void setBefore3(String before3) {
		Before3 = before3;
	}

	public String getBefore4() {
		return Before4;
	}

	public void setBefore4(String before4) {
		Before4 = before4;
	}

	public String getBefore5() {
		return Before5;
	}

	public void setBefore5(String before5) {
		Before5 = before5;
	}

	public String getCenterCode() {
		return CenterCode;
	}

	public void setCenterCode(String centerCode) {
		CenterCode = centerCode;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setCurrency(String currency) {
		Currency = currency;
	}

	public String getEnd1() {
		return End1;
	}

	public void setEnd1(String end1) {
		End1 = end1;
	}

	public String getEnd2() {
		return End2;
	}

	public void setEnd2(String end2) {
		End2 = end2;
	}

	public String getEnd3() {
		return End3;
	}

	public void setEnd3(String end3) {
		End3 = end3;
	}

	public String getEnd4() {
		return End4;
	}

	public void setEnd4(String end4) {
		End4 = end4;
	}

	public String getMiddle1() {
		return Middle1;
	}

	public void setMiddle1(String middle1) {
		Middle1 = middle1;
	}

	public String getMiddle2() {
		return Middle2;
	}

	public void setMiddle2(String middle2) {
		Middle2 = middle2;
	}

	public String getMiddle3() {
		return Middle3;
	}

	public void setMiddle3(String middle3) {
		Middle3 = middle3;
	}

	public String getMiddle4() {
		return Middle4;
	}

	public void setMiddle4(String middle4) {
		Middle4 = middle4;
	}

	public String getMiddle5() {
		return Middle5;
	}

	public void setMiddle5(String middle5) {
		Middle5 = middle5;
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setRiskCode(String riskCode) {
		RiskCode = riskCode;
	}

}
