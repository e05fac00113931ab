/*
 * Holds the vehicle part of a response as a plain serializable bean. Text fields start as the
 * empty string and, apart from the five date fields, are right-trimmed by StringUtils.rightTrim
 * when set. The date fields instead keep the raw setter argument and pass it through
 * StringUtil.correctDateTime each time a getter runs, so the conversion happens on read and
 * repeats on every call. The two load limits are ints that start at zero and are stored as given.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 投保交强险后获取保单及投保人信息车辆信息部分实体传输对象
 */

public class CIJQInsureCheckRes_CarDtoBase  implements Serializable{

	private static final long serialVersionUID = 1L;

	private String uuid = "";//关联主键

	/**
	 * The plate number and the other identifying text fields below are right-trimmed on set, so
	 * the getters return the trimmed form.
	 */
	private String car_Mark = "";//号牌号码

	private String vehicle_Type = "";//号牌种类

	private String use_Type = "";//使用性质

	private String rack_No = "";//VIN码或机架号

	private String engine_No = "";//发动机号

	private String color = "";//颜色

	private String owner = "";//所有人

	/**
	 * Raw date string, left untrimmed on set and converted only by getVehicle_Register_Date, like
	 * the other four date fields.
	 */
	private String vehicle_Register_Date = "";//初次登记日期

	private String made_Date = "";//出厂日期

	/**
	 * Seat and load limits are stored without validation, so a zero read back cannot distinguish
	 * an unset limit from one explicitly set to zero.
	 */
	private int limit_Load_Person = 0;//核定载客

	private int limit_Load = 0;//核定载质量

	private String ineffectual_Date = "";//强制报废日期

	private String made_Factory = "";//制造厂

	private String vehicle_Model = "";//厂牌型号

	private String vehicle_Brand_1 = "";//车辆种类

	private String vehicle_Brand_2 = "";//车辆型号

	private String vehicle_Style = "";//车辆式样

	private String last_Check_Date = "";//最后一次年检有效期

	private String reject_Date = "";//被拒绝日期

	private String status = "";//车牌使用状态

	private String haulAge = "";//车龄

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}

	public void setCar_Mark(String car_Mark) {
		this.car_Mark = StringUtils.rightTrim(car_Mark);
	}

	public String getCar_Mark() {
		return car_Mark;
	}

	public void setVehicle_Type(String vehicle_Type) {
		this.vehicle_Type = StringUtils.rightTrim(vehicle_Type);
	}

	public String getVehicle_Type() {
		return vehicle_Type;
	}

	public void setUse_Type(String use_Type) {
		this.use_Type = StringUtils.rightTrim(use_Type);
	}

	public String getUse_Type() {
		return use_Type;
	}

	public void setRack_No(String rack_No) {
		this.rack_No = StringUtils.rightTrim(rack_No);
	}

	public String getRack_No() {
		return rack_No;
	}

	public void setEngine_No(String engine_No) {
		this.engine_No = StringUtils.rightTrim(engine_No);
	}

	public String getEngine_No() {
		return engine_No;
	}

	public void setColor(String color) {
		this.color = StringUtils.rightTrim(color);
	}

	public String getColor() {
		return color;
	}

	public void setOwner(String owner) {
		this.owner = StringUtils.rightTrim(owner);
	}

	public String getOwner() {
		return owner;
	}

	public void setLimit_Load_Person(int limit_Load_Person) {
		this.limit_Load_Person = limit_Load_Person;
	}

	public int getLimit_Load_Person() {
		return limit_Load_Person;
	}

	/**
	 * Held as an int, so a fractional load value cannot be represented in this field.
	 */
	public void setLimit_Load(int limit_Load) {
		this.limit_Load = limit_Load;
	}

	public int getLimit_Load() {
		return limit_Load;
	}

	public void setMade_Factory(String made_Factory) {
		this.made_Factory = StringUtils.rightTrim(made_Factory);
	}

	public String getMade_Factory() {
		return made_Factory;
	}

	public void setVehicle_Model(String vehicle_Model) {
		this.vehicle_Model = StringUtils.rightTrim(vehicle_Model);
	}

	public String getVehicle_Model() {
		return vehicle_Model;
	}

	public void setVehicle_Brand_1(String vehicle_Brand_1) {
		this.vehicle_Brand_1 = StringUtils.rightTrim(vehicle_Brand_1);
	}

	public String getVehicle_Brand_1() {
		return vehicle_Brand_1;
	}

	public void setVehicle_Brand_2(String vehicle_Brand_2) {
		this.vehicle_Brand_2 = StringUtils.rightTrim(vehicle_Brand_2);
	}

	public String getVehicle_Brand_2() {
		return vehicle_Brand_2;
	}

	public void setVehicle_Style(String vehicle_Style) {
		this.vehicle_Style = StringUtils.rightTrim(vehicle_Style);
	}

	public String getVehicle_Style() {
		return vehicle_Style;
	}

	public void setStatus(String status) {
		this.status = StringUtils.rightTrim(status);
	}

	public String getStatus() {
		return status;
	}

	public void setHaulAge(String haulAge) {
		this.haulAge = StringUtils.rightTrim(haulAge);
	}

	public String getHaulAge() {
		return haulAge;
	}

	/**
	 * Returns StringUtil.correctDateTime applied to the stored value, recomputed on each call; if
	 * no setter has run, the helper receives the empty default.
	 */
	public String getVehicle_Register_Date() {
		return StringUtil.correctDateTime(vehicle_Register_Date);
	}

	/**
	 * Stores the argument without trimming, leaving any conversion to the getter.
	 */
	public void setVehicle_Register_Date(String vehicle_Register_Date) {
		this.vehicle_Register_Date = vehicle_Register_Date;
	}

	/**
	 * Applies the same read-time conversion as getVehicle_Register_Date, here to the made date.
	 */
	public String getMade_Date() {
		return StringUtil.correctDateTime(made_Date);
	}

	public void setMade_Date(String made_Date) {
		this.made_Date = made_Date;
	}

	public String getIneffectual_Date() {
		return StringUtil.correctDateTime(ineffectual_Date);
	}

	public void setIneffectual_Date(String ineffectual_Date) {
		this.ineffectual_Date = ineffectual_Date;
	}

	public String getLast_Check_Date() {
		return StringUtil.correctDateTime(last_Check_Date);
	}

	public void setLast_Check_Date(String last_Check_Date) {
		this.last_Check_Date = last_Check_Date;
	}

	/**
	 * The reject date is converted on read like the other dates, so the raw stored string and the
	 * returned one can differ.
	 */
	public String getReject_Date() {
		return StringUtil.correctDateTime(reject_Date);
	}

	public void setReject_Date(String reject_Date) {
		this.reject_Date = reject_Date;
	}

}
