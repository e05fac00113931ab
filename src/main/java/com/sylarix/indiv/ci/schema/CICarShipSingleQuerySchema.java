/*
 * Holds one car-and-vessel tax document returned by a query, as a serializable bean of string
 * fields. The constructor sets every field to an empty string, so the fields start out non-null.
 * Eleven fields, PayNo through OverDueDate, pass through Str.rightTrim both when they are set and
 * when they are read. FillDate, LateFee and Agent are stored and returned exactly as given.
 * setSchema fills this instance from another one through that instance's getters.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: 车船税查询</p>
 * <p>Description: 车船税模块－查询车船税单证</p>
 */
public class CICarShipSingleQuerySchema implements Serializable {

	/** =========属性============= */

	private String PayNo;

	private String PolicyNo;

	private String ConfirmSeqNo;

	private String Owner;

	private String CarMark;

	private String VehicleType;

	private String VehicleCategory;

	private String TaxStartDate;

	private String TaxEndDate;

	private String CurrentTax;

	private String OverDueDate;

	private String LateFee;

	private String Agent;

	private String FillDate;

	// @Constructor
	public CICarShipSingleQuerySchema() {

		// Fields start as empty strings rather than null, so the getters that skip Str.rightTrim
		// (FillDate, LateFee and Agent) still return a non-null value on a fresh instance.
		PayNo = "";
		PolicyNo = "";
		ConfirmSeqNo = "";
		Owner = "";
		CarMark = "";
		VehicleType = "";
		VehicleCategory = "";
		TaxStartDate = "";
		TaxEndDate = "";
		CurrentTax = "";
		OverDueDate = "";
		LateFee = "";
		Agent = "";
		FillDate = "";

	}

	/**
	 * The value is trimmed on the way in and again on the way out, and the same pattern holds for
	 * each field up to OverDueDate. The second trim only changes a value that was written without
	 * passing through this setter.
	 */
	public void setPayNo(String payNo) {
		PayNo = Str.rightTrim(payNo);
	}

	/**
	 * Callers always get the right-trimmed form, even for the initial empty string set in the
	 * constructor.
	 */
	public String getPayNo() {

		return Str.rightTrim(PayNo);
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = Str.rightTrim(policyNo);
	}

	public String getPolicyNo() {

		return Str.rightTrim(PolicyNo);
	}

	public void setConfirmSeqNo(String confirmSeqNo) {
		ConfirmSeqNo = Str.rightTrim(confirmSeqNo);
	}

	public String getConfirmSeqNo() {

		return Str.rightTrim(ConfirmSeqNo);
	}

	public void setOwner(String owner) {
		Owner = Str.rightTrim(owner);
	}

	public String getOwner() {

		return Str.rightTrim(Owner);
	}

	public void setCarMark(String carMark) {
		CarMark = Str.rightTrim(carMark);
	}

	public String getCarMark() {

		return Str.rightTrim(CarMark);
	}

	public void setVehicleType(String vehicleType) {
		VehicleType = Str.rightTrim(vehicleType);
	}

	public String getVehicleType() {

		return Str.rightTrim(VehicleType);
	}

	public void setVehicleCategory(String vehicleCategory) {
		VehicleCategory = Str.rightTrim(vehicleCategory);
	}

	public String getVehicleCategory() {

		return Str.rightTrim(VehicleCategory);
	}

	public void setTaxStartDate(String taxStartDate) {
		TaxStartDate = Str.rightTrim(taxStartDate);
	}

	public String getTaxStartDate() {

		return Str.rightTrim(TaxStartDate);
	}

	public void setTaxEndDate(String taxEndDate) {
		TaxEndDate = Str.rightTrim(taxEndDate);
	}

	public String getTaxEndDate() {

		return Str.rightTrim(TaxEndDate);
	}

	public void setCurrentTax(String currentTax) {
		CurrentTax = Str.rightTrim(currentTax);
	}

	public String getCurrentTax() {

		return Str.rightTrim(CurrentTax);
	}

	public void setOverDueDate(String overDueDate) {
		OverDueDate = Str.rightTrim(overDueDate);
	}

	public String getOverDueDate() {

		return Str.rightTrim(OverDueDate);
	}

	/**
	 * Unlike the fields above, FillDate, LateFee and Agent skip Str.rightTrim, so trailing spaces
	 * and null pass through unchanged in both directions.
	 */
	public String getFillDate() {
		return FillDate;
	}

	public void setFillDate(String fillDate) {
		this.FillDate = fillDate;
	}

	public String getLateFee() {
		return LateFee;
	}

	public void setLateFee(String lateFee) {
		LateFee = lateFee;
	}

	public String getAgent() {
		return Agent;
	}

	public void setAgent(String agent) {
		Agent = agent;
	}

	/** 构造数据 */
	public void setSchema(CICarShipSingleQuerySchema iSchema) {
		// Reads the source through its getters, so the first eleven values arrive right-trimmed
		// while the last three are copied exactly as stored. A null iSchema throws
		// NullPointerException at the first call, before any field is changed.
		this.PayNo = iSchema.getPayNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.ConfirmSeqNo = iSchema.getConfirmSeqNo();
		this.Owner = iSchema.getOwner();
		this.CarMark = iSchema.getCarMark();
		this.VehicleType = iSchema.getVehicleType();
		this.VehicleCategory = iSchema.getVehicleCategory();
		this.TaxStartDate = iSchema.getTaxStartDate();
		this.TaxEndDate = iSchema.getTaxEndDate();
		this.CurrentTax = iSchema.getCurrentTax();
		this.OverDueDate = iSchema.getOverDueDate();
		this.LateFee = iSchema.getLateFee();
		this.Agent = iSchema.getAgent();
		this.FillDate = iSchema.getFillDate();
	}
}
