/*
 * Holds one product's details: product and clause codes, clause name, product type, insurance
 * class, premium rate, record number, insured object code, sale district, start and end dates, and
 * an indefinitely flag. Each field has a plain getter and setter with no checks, so any of them
 * may be null.
 */
package com.sylarix.aip.webservice.server;

import java.util.Calendar;

/**
 * 产品信息 sent to the agricultural insurance platform (AIP).
 */
public class ProductInfo implements java.io.Serializable {
	private String productCode;
	private String clauseCode;
	private String clausesName;
	private String productType;
	private String insuranceClass;
	/**
	 * Boxed Double with a single setter. No range is checked, so the rate is stored in whatever
	 * scale the caller uses.
	 */
	private Double premiumRate;
	private String recordNumber;
	private String insuredObjectCode;
	private String saleDistrict;
	/**
	 * Both dates keep the Calendar passed in and return that same object, and nothing here checks
	 * that the start date comes before the end date.
	 */
	private Calendar productStartDate;
	private Calendar productEndDate;
	/**
	 * Kept as a String independent of productEndDate; setting it neither clears nor alters the end
	 * date.
	 */
	private String indefinitelyFlag;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getClauseCode() {
		return clauseCode;
	}

	public void setClauseCode(String clauseCode) {
		this.clauseCode = clauseCode;
	}

	public String getClausesName() {
		return clausesName;
	}

	public void setClausesName(String clausesName) {
		this.clausesName = clausesName;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getInsuranceClass() {
		return insuranceClass;
	}

	public void setInsuranceClass(String insuranceClass) {
		this.insuranceClass = insuranceClass;
	}

	public Double getPremiumRate() {
		return premiumRate;
	}

	public void setPremiumRate(Double premiumRate) {
		this.premiumRate = premiumRate;
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	public void setRecordNumber(String recordNumber) {
		this.recordNumber = recordNumber;
	}

	public String getInsuredObjectCode() {
		return insuredObjectCode;
	}

	public void setInsuredObjectCode(String insuredObjectCode) {
		this.insuredObjectCode = insuredObjectCode;
	}

	public String getSaleDistrict() {
		return saleDistrict;
	}

	public void setSaleDistrict(String saleDistrict) {
		this.saleDistrict = saleDistrict;
	}

	public Calendar getProductStartDate() {
		return productStartDate;
	}

	public void setProductStartDate(Calendar productStartDate) {
		this.productStartDate = productStartDate;
	}

	public Calendar getProductEndDate() {
		return productEndDate;
	}

	public void setProductEndDate(Calendar productEndDate) {
		this.productEndDate = productEndDate;
	}

	public String getIndefinitelyFlag() {
		return indefinitelyFlag;
	}

	public void setIndefinitelyFlag(String indefinitelyFlag) {
		this.indefinitelyFlag = indefinitelyFlag;
	}
}
