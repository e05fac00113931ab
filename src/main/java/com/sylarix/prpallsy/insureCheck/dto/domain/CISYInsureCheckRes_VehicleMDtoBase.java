/*
 * Describes one vehicle entry in a check response as a flat bean of text codes and numbers, filled
 * one setter at a time after empty construction. Every String setter stores its argument after
 * StringUtils.rightTrim, while the int, long and double setters store values unchanged. Any field
 * never set keeps its initializer, the empty string or zero, and a reader cannot tell that apart
 * from a response that actually sent that value.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYInsureCheckRes_VehicleMDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	public CISYInsureCheckRes_VehicleMDtoBase() {

		super();

	}

	private String uUID = "";

	private String modelCode = "";

	private String modelName = "";

	private String modelDesc = "";

	private String brand = "";

	private String series = "";

	private String importFlag = "";

	/**
	 * The numeric fields use mixed widths: int here and for airBagNUm, displaceMent and serialno,
	 * long for totalVehicleWeight, and double for tonnage and replacementValue. A converter
	 * filling them must parse to the matching type, because a value with a fraction cannot go into
	 * the int or long fields without truncation.
	 */
	private int ratedPassEngercapaCity = 0;

	private long totalVehicleWeight = 0L;

	private double tonnage = 0.0;

	private String derailleurType = "";

	private String absFlag = "";

	private String alarmFlag = "";

	private int airBagNUm = 0;

	private int displaceMent = 0;

	private String marketYear = "";

	/**
	 * The name riskkFlag is spelled with a double k, and setRiskkFlag and getRiskkFlag match it,
	 * so reflection or mapping by name must use that spelling.
	 */
	private String riskkFlag = "";

	private double replacementValue = 0.0;
	private String refcode1 = "";
	
	private String refcode2 = "";
	
	/**
	 * This field defaults to 0 and is only written through setSerialno; nothing in this class
	 * assigns or increments it.
	 */
	private int	serialno = 0;

	public void setUUID(String uUID) {

		this.uUID = StringUtils.rightTrim(uUID);

	}

	public String getUUID() {

		return this.uUID;

	}

	public void setModelCode(String modelCode) {

		this.modelCode = StringUtils.rightTrim(modelCode);

	}

	public String getModelCode() {

		return this.modelCode;

	}

	public void setModelName(String modelName) {

		this.modelName = StringUtils.rightTrim(modelName);

	}

	public String getModelName() {

		return this.modelName;

	}

	public void setModelDesc(String modelDesc) {

		this.modelDesc = StringUtils.rightTrim(modelDesc);

	}

	public String getModelDesc() {

		return this.modelDesc;

	}

	public void setBrand(String brand) {

		this.brand = StringUtils.rightTrim(brand);

	}

	public String getBrand() {

		return this.brand;

	}

	public void setSeries(String series) {

		this.series = StringUtils.rightTrim(series);

	}

	public String getSeries() {

		return this.series;

	}

	public void setImportFlag(String importFlag) {

		this.importFlag = StringUtils.rightTrim(importFlag);

	}

	public String getImportFlag() {

		return this.importFlag;

	}

	/**
	 * The accessor names keep the fields' mixed casing, such as RatedPassEngercapaCity, AirBagNUm
	 * and DisplaceMent, so mapping by name must match them exactly.
	 */
	public void setRatedPassEngercapaCity(int ratedPassEngercapaCity) {

		this.ratedPassEngercapaCity = ratedPassEngercapaCity;

	}

	public int getRatedPassEngercapaCity() {

		return this.ratedPassEngercapaCity;

	}

	public void setTotalVehicleWeight(long totalVehicleWeight) {

		this.totalVehicleWeight = totalVehicleWeight;

	}

	public long getTotalVehicleWeight() {

		return this.totalVehicleWeight;

	}

	public void setTonnage(double tonnage) {

		this.tonnage = tonnage;

	}

	public double getTonnage() {

		return this.tonnage;

	}

	public void setDerailleurType(String derailleurType) {

		this.derailleurType = StringUtils.rightTrim(derailleurType);

	}

	public String getDerailleurType() {

		return this.derailleurType;

	}

	public void setAbsFlag(String absFlag) {

		this.absFlag = StringUtils.rightTrim(absFlag);

	}

	public String getAbsFlag() {

		return this.absFlag;

	}

	public void setAlarmFlag(String alarmFlag) {

		this.alarmFlag = StringUtils.rightTrim(alarmFlag);

	}

	public String getAlarmFlag() {

		return this.alarmFlag;

	}

	public void setAirBagNUm(int airBagNUm) {

		this.airBagNUm = airBagNUm;

	}

	public int getAirBagNUm() {

		return this.airBagNUm;

	}

	public void setDisplaceMent(int displaceMent) {

		this.displaceMent = displaceMent;

	}

	public int getDisplaceMent() {

		return this.displaceMent;

	}

	public void setMarketYear(String marketYear) {

		this.marketYear = StringUtils.rightTrim(marketYear);

	}

	public String getMarketYear() {

		return this.marketYear;

	}

	public void setRiskkFlag(String riskkFlag) {

		this.riskkFlag = StringUtils.rightTrim(riskkFlag);

	}

	public String getRiskkFlag() {

		return this.riskkFlag;

	}

	public void setReplacementValue(double replacementValue) {

		this.replacementValue = replacementValue;

	}

	public double getReplacementValue() {

		return this.replacementValue;

	}


	

	public void setRefcode1(String refcode1) {
		// As with the other text setters, the stored value is the output of StringUtils.rightTrim,
		// so getRefcode1 may differ from the argument passed in.
		this.refcode1 = StringUtils.rightTrim(refcode1);
	}

	public String getRefcode1() {
		return refcode1;
	}

	public void setRefcode2(String refcode2) {
		this.refcode2 = StringUtils.rightTrim(refcode2);
	}

	public String getRefcode2() {
		return refcode2;
	}

	public void setSerialno(int serialno) {
		this.serialno = serialno;
	}

	public int getSerialno() {
		return serialno;
	}

}
