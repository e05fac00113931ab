/*
 * Holds one vehicle model record as eleven String properties and can take over every property of
 * another instance in one call through setSchema. Nothing is validated or converted, so whatever a
 * caller stores, null included, is handed back unchanged.
 */
package com.sylarix.utiall.schema;

import java.io.Serializable;

public class PrpDelectriccarModelSchema implements Serializable{
	
	/**
	 * Each field starts as an empty string rather than null, so a freshly built instance returns
	 * "" from every getter until a setter runs.
	 */
	private String ModelCode="";
	private String ModelName="";
	private String Factory="";
	private String CarBrand="";
	private String CarType="";
	private String ExhaustScale="";
	private String BShape="";
	private String BGrade="";
	private String ComplementCount="";
	private String FuelUse="";
	private String SeatCount="";
	
	public PrpDelectriccarModelSchema(){
		
	}
	
	
	
	/**
	 * Overwrites all eleven properties with the values read from iSchema's getters; both objects
	 * then hold the same String references, which has no visible effect because String is
	 * immutable. A null iSchema throws NullPointerException on the first getter call, before any
	 * field changes.
	 */
	public void setSchema(PrpDelectriccarModelSchema iSchema){
		this.ModelCode=iSchema.getModelCode();
		this.ModelName=iSchema.getModelName();
		this.Factory=iSchema.getFactory();
		this.CarBrand=iSchema.getCarBrand();
		this.CarType=iSchema.getCarType();
		this.ExhaustScale=iSchema.getExhaustScale();
		this.BShape=iSchema.getBShape();
		this.BGrade=iSchema.getBGrade();
		this.ComplementCount=iSchema.getComplementCount();
		this.FuelUse=iSchema.getFuelUse();
		this.SeatCount=iSchema.getSeatCount();
	}


	public String getModelCode() {
		return ModelCode;
	}


	public void setModelCode(String modelCode) {
		ModelCode = modelCode;
	}


	public String getModelName() {
		return ModelName;
	}


	public void setModelName(String modelName) {
		ModelName = modelName;
	}


	public String getFactory() {
		return Factory;
	}


	public void setFactory(String factory) {
		Factory = factory;
	}


	public String getCarBrand() {
		return CarBrand;
	}


	public void setCarBrand(String carBrand) {
		CarBrand = carBrand;
	}


	public String getCarType() {
		return CarType;
	}


	public void setCarType(String carType) {
		CarType = carType;
	}


	public String getExhaustScale() {
		return ExhaustScale;
	}


	public void setExhaustScale(String exhaustScale) {
		ExhaustScale = exhaustScale;
	}



	public String getBShape() {
		return BShape;
	}



	public void setBShape(String shape) {
		BShape = shape;
	}



	public String getBGrade() {
		return BGrade;
	}



	public void setBGrade(String grade) {
		BGrade = grade;
	}



	public String getComplementCount() {
		return ComplementCount;
	}



	public void setComplementCount(String complementCount) {
		ComplementCount = complementCount;
	}



	public String getFuelUse() {
		return FuelUse;
	}



	public void setFuelUse(String fuelUse) {
		FuelUse = fuelUse;
	}



	public String getSeatCount() {
		return SeatCount;
	}



	public void setSeatCount(String seatCount) {
		SeatCount = seatCount;
	}
	
	
}
