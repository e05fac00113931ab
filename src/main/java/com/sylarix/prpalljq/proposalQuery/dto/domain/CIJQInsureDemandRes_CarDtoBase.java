/*
 * Holds the vehicle part of an insurance demand response: the plate, model and brand codes, frame
 * and engine numbers, owner, load limits, status and several dates. The constructor starts every
 * String as an empty string and both load limits at zero. Ordinary String setters right-trim their
 * argument through StringUtils.rightTrim. The five date fields are stored raw by their setters and
 * normalised by StringUtil.correctDateTime each time a getter reads them.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title: CIJQInsureDemandRes_CarDtoBase </p>
 */
public class CIJQInsureDemandRes_CarDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid;
	private String car_Mark;// 车牌
	private String vehicle_Type;// 厂牌车型(JQ码)
	private String use_Type;// 使用性质
	private String rack_No;//车架号
	private String engine_No;//发动机号
	private String color;
	private String owner;
	private String vehicle_Register_Date;//初次登记日期
	private String made_Date;
	/**
	 * Load limits are ints that default to 0, so an unset limit cannot be told apart from an
	 * explicit zero.
	 */
	private int limit_Load_Person;//核定载
	private int limit_Load;
	private String ineffectual_Date;
	private String made_Factory;
	private String vehicle_Model;//车型编码
	private String vehicle_Brand_1;
	private String vehicle_Brand_2;
	private String vehicle_Style;//厂牌名称
	private String last_Check_Date;
	private String reject_Date;
	private String status;
	/**
	 * Kept as a String, unlike the int load limits, and right-trimmed in its setter.
	 */
	private String haulAge;

	public CIJQInsureDemandRes_CarDtoBase() {
		uuid = "";
		car_Mark = "";
		vehicle_Type = "";
		use_Type = "";
		rack_No = "";
		engine_No = "";
		color = "";
		owner = "";
		vehicle_Register_Date= "";
		made_Date= "";
		limit_Load_Person = 0;
		limit_Load = 0;
		ineffectual_Date= "";
		made_Factory = "";
		vehicle_Model = "";
		vehicle_Brand_1 = "";
		vehicle_Brand_2 = "";
		vehicle_Style = "";
		last_Check_Date= "";
		reject_Date= "";
		status= "";
		haulAge = "";
	}
//#region 属性访问方法
////////////////////////////////////////////////////////////
//属性访问方法

	public void setUuid( String uuid ) {
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid() {
		return this.uuid;
	}

	public void setCar_Mark( String car_Mark ) {
		// Trailing blanks are cut before storing, so two plates that differ only in trailing
		// padding compare equal afterwards.
		this.car_Mark = StringUtils.rightTrim( car_Mark );
	}
	public String getCar_Mark() {
		return this.car_Mark;
	}

	public void setVehicle_Type( String vehicle_Type ) {
		this.vehicle_Type = StringUtils.rightTrim( vehicle_Type );
	}
	public String getVehicle_Type() {
		return this.vehicle_Type;
	}

	public void setUse_Type( String use_Type ) {
		this.use_Type = StringUtils.rightTrim( use_Type );
	}
	public String getUse_Type() {
		return this.use_Type;
	}

	public void setRack_No( String rack_No ) {
		this.rack_No = StringUtils.rightTrim( rack_No );
	}
	public String getRack_No() {
		return this.rack_No;
	}

	public void setEngine_No( String engine_No ) {
		this.engine_No = StringUtils.rightTrim( engine_No );
	}
	public String getEngine_No() {
		return this.engine_No;
	}

	public void setColor( String color ) {
		this.color = StringUtils.rightTrim( color );
	}
	public String getColor() {
		return this.color;
	}

	public void setOwner( String owner ) {
		this.owner = StringUtils.rightTrim( owner );
	}
	public String getOwner() {
		return this.owner;
	}


	public void setLimit_Load_Person( int limit_Load_Person ) {
		// Stored as given, with no range check; negative values are accepted.
		this.limit_Load_Person = limit_Load_Person;
	}
	public int getLimit_Load_Person() {
		return this.limit_Load_Person;
	}

	public void setLimit_Load( int limit_Load ) {
		this.limit_Load = limit_Load;
	}
	public int getLimit_Load() {
		return this.limit_Load;
	}

	public void setMade_Factory( String made_Factory ) {
		this.made_Factory = StringUtils.rightTrim( made_Factory );
	}
	public String getMade_Factory() {
		return this.made_Factory;
	}

	public void setVehicle_Model( String vehicle_Model ) {
		this.vehicle_Model = StringUtils.rightTrim( vehicle_Model );
	}
	public String getVehicle_Model() {
		return this.vehicle_Model;
	}

	public void setVehicle_Brand_1( String vehicle_Brand_1 ) {
		this.vehicle_Brand_1 = StringUtils.rightTrim( vehicle_Brand_1 );
	}
	public String getVehicle_Brand_1() {
		return this.vehicle_Brand_1;
	}

	public void setVehicle_Brand_2( String vehicle_Brand_2 ) {
		this.vehicle_Brand_2 = StringUtils.rightTrim( vehicle_Brand_2 );
	}
	public String getVehicle_Brand_2() {
		return this.vehicle_Brand_2;
	}

	public void setVehicle_Style( String vehicle_Style ) {
		this.vehicle_Style = StringUtils.rightTrim( vehicle_Style );
	}
	public String getVehicle_Style() {
		return this.vehicle_Style;
	}


	public void setStatus( String status ) {
		this.status = StringUtils.rightTrim( status );
	}
	public String getStatus() {
		return this.status;
	}
	public void setHaulAge( String haulAge ) {
		this.haulAge = StringUtils.rightTrim( haulAge );
	}
	public String getHaulAge() {
		return this.haulAge;
	}
	public String getVehicle_Register_Date() {
		// Goes through StringUtil.correctDateTime, so the returned date may differ in form from
		// what was set, and the raw text cannot be read back.
		return StringUtil.correctDateTime(vehicle_Register_Date);
	}
	public void setVehicle_Register_Date(String vehicle_Register_Date) {
		// Stored without trimming, unlike the non-date String fields; the only processing happens
		// on read.
		this.vehicle_Register_Date = vehicle_Register_Date;
	}
	public String getMade_Date() {
		return StringUtil.correctDateTime(made_Date);
	}
	public void setMade_Date(String made_Date) {
		this.made_Date = made_Date;
	}
	public String getIneffectual_Date() {
		// Corrected on read, like the other date getters in this class.
		return StringUtil.correctDateTime(ineffectual_Date);
	}
	public void setIneffectual_Date(String ineffectual_Date) {
		this.ineffectual_Date = ineffectual_Date;
	}
	public String getLast_Check_Date() {
		// Corrected on read; the stored value stays raw.
		return StringUtil.correctDateTime(last_Check_Date);
	}
	public void setLast_Check_Date(String last_Check_Date) {
		this.last_Check_Date = last_Check_Date;
	}
	public String getReject_Date() {
		// Corrected on read; setReject_Date stores its argument exactly as passed.
		return StringUtil.correctDateTime(reject_Date);
	}
	public void setReject_Date(String reject_Date) {
		this.reject_Date = reject_Date;
	}
	//属性访问方法
////////////////////////////////////////////////////////////
//#endregion
}
