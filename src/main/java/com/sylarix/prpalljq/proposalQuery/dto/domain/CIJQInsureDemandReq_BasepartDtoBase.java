/*
 * Holds the vehicle and policy details of one insure-demand request as a serializable bean, with
 * its state reachable only through paired getters and setters. String setters pass their argument
 * through StringUtils.rightTrim and store the result. The int and double setters store their value
 * unchanged, with no range check. The registration date is the one string handled differently: its
 * setter keeps the raw text, and its getter runs StringUtil.correctDateTime on each read, so the
 * value read back can differ from the value written. Fields that were never set read as the empty
 * string or zero.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * Declares no constructor, so the implicit no-argument one builds an instance with every field at
 * its default, and a caller then fills it through the setters.
 */
public class CIJQInsureDemandReq_BasepartDtoBase implements Serializable {
	/**
	 * Fixed at 1; changing it makes instances serialized before the change fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String uuid = "";
	/**通讯凭证号*/
	private String query_Sequence_No = "";
	/**查询类型*/
	private String check_Type = "";
	/**上年保险保单号*/
	private String lastPolicyNo = "";
	/**车辆地区代码*/
	private String district_Code = "";
	/**标记代码*/
	private String car_Mark = "";
	/**车辆种类*/
	private String vehicle_Type = "";
	/**车辆种类细分*/
	private String vehicle_Category = "";
	/**使用性质*/
	private String use_Type = "";
	/**发动机号*/
	private String engine_No = "";
	/**车架号*/
	private String rack_No = "";
	/**使用年限*/
	private int use_Ages = 0;
	/**行驶里程*/
	private int mileages = 0;
	/**新旧车标志*/
	private String new_Vehicle_Flag = "";
	/**是否外地车*/
	private String ecdemic_Vehicle_Flag = "";
	/**厂牌型号*/
	private String made_Factory = "";
	/**车辆品牌*/
	private String vehicle_Brand = "";
	/**车辆型号名称*/
	private String vehicle_Model = "";
	/**核定人数*/
	private int driver_Num = 0;
	/**特种车标志*/
	private String special_Car_Flag = "";
	/**车辆初登日期*/
	private String vehicle_Register_Date = "";
	/**连续无赔款年次*/
	private int no_Damage_Years = 0;
	/**车身式样*/
	private String vehicle_Style = "";
	/**核定载人数*/
	private int limit_Load_Person = 0;
	/**核定载质量*/
	private int limit_Load = 0;
	/**整备质量*/
	private int whole_Weight = 0;
	/**排量*/
	private int displaceMent = 0;
	/**发动机功率*/
	private double power = 0.0;
	/**燃料种类*/
	private String fuel_Type = "";
	/**
	 * Stores the rightTrim result rather than the argument, so getUuid may return something other
	 * than what was passed in; the other string setters here follow the same rule, apart from the
	 * registration date.
	 */
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	public void setQuery_Sequence_No(String query_Sequence_No) {
		this.query_Sequence_No = StringUtils.rightTrim(query_Sequence_No);
	}
	public String getQuery_Sequence_No() {
		return this.query_Sequence_No;
	}
	public void setCheck_Type(String check_Type) {
		this.check_Type = StringUtils.rightTrim(check_Type);
	}
	public String getCheck_Type() {
		return this.check_Type;
	}
	public void setLastPolicyNo(String lastPolicyNo) {
		this.lastPolicyNo = StringUtils.rightTrim(lastPolicyNo);
	}
	public String getLastPolicyNo() {
		return this.lastPolicyNo;
	}
	public void setDistrict_Code(String district_Code) {
		this.district_Code = StringUtils.rightTrim(district_Code);
	}
	public String getDistrict_Code() {
		return this.district_Code;
	}
	public void setCar_Mark(String car_Mark) {
		this.car_Mark = StringUtils.rightTrim(car_Mark);
	}
	public String getCar_Mark() {
		return this.car_Mark;
	}
	public void setVehicle_Type(String vehicle_Type) {
		this.vehicle_Type = StringUtils.rightTrim(vehicle_Type);
	}
	public String getVehicle_Type() {
		return this.vehicle_Type;
	}
	public void setVehicle_Category(String vehicle_Category) {
		this.vehicle_Category = StringUtils.rightTrim(vehicle_Category);
	}
	public String getVehicle_Category() {
		return this.vehicle_Category;
	}
	public void setUse_Type(String use_Type) {
		this.use_Type = StringUtils.rightTrim(use_Type);
	}
	public String getUse_Type() {
		return this.use_Type;
	}
	public void setEngine_No(String engine_No) {
		this.engine_No = StringUtils.rightTrim(engine_No);
	}
	public String getEngine_No() {
		return this.engine_No;
	}
	public void setRack_No(String rack_No) {
		this.rack_No = StringUtils.rightTrim(rack_No);
	}
	public String getRack_No() {
		return this.rack_No;
	}
	/**
	 * Stores the int as given without any check, so negative counts are accepted; the other int
	 * setters and setPower behave the same way.
	 */
	public void setUse_Ages(int use_Ages) {
		this.use_Ages = use_Ages;
	}
	public int getUse_Ages() {
		return this.use_Ages;
	}
	/**
	 * The parameter is an int, so a caller holding a larger or fractional mileage must narrow it
	 * to int before this call.
	 */
	public void setMileages(int mileages) {
		this.mileages = mileages;
	}
	public int getMileages() {
		return this.mileages;
	}
	public void setNew_Vehicle_Flag(String new_Vehicle_Flag) {
		this.new_Vehicle_Flag = StringUtils.rightTrim(new_Vehicle_Flag);
	}
	public String getNew_Vehicle_Flag() {
		return this.new_Vehicle_Flag;
	}
	public void setEcdemic_Vehicle_Flag(String ecdemic_Vehicle_Flag) {
		this.ecdemic_Vehicle_Flag = StringUtils.rightTrim(ecdemic_Vehicle_Flag);
	}
	public String getEcdemic_Vehicle_Flag() {
		return this.ecdemic_Vehicle_Flag;
	}
	public void setMade_Factory(String made_Factory) {
		this.made_Factory = StringUtils.rightTrim(made_Factory);
	}
	public String getMade_Factory() {
		return this.made_Factory;
	}
	public void setVehicle_Brand(String vehicle_Brand) {
		this.vehicle_Brand = StringUtils.rightTrim(vehicle_Brand);
	}
	public String getVehicle_Brand() {
		return this.vehicle_Brand;
	}
	public void setVehicle_Model(String vehicle_Model) {
		this.vehicle_Model = StringUtils.rightTrim(vehicle_Model);
	}
	public String getVehicle_Model() {
		return this.vehicle_Model;
	}
	public void setDriver_Num(int driver_Num) {
		this.driver_Num = driver_Num;
	}
	public int getDriver_Num() {
		return this.driver_Num;
	}
	public void setSpecial_Car_Flag(String special_Car_Flag) {
		this.special_Car_Flag = StringUtils.rightTrim(special_Car_Flag);
	}
	public String getSpecial_Car_Flag() {
		return this.special_Car_Flag;
	}
	/**
	 * The conversion happens on read: the setter stores the raw string, and
	 * StringUtil.correctDateTime is applied each time this getter runs, so repeated reads repeat
	 * the conversion.
	 */
	public String getVehicle_Register_Date() {
		return StringUtil.correctDateTime(this.vehicle_Register_Date);
	}
	/**
	 * Stores the argument unchanged, without the rightTrim call the other string setters make, so
	 * correctDateTime in the getter sees exactly what was passed.
	 */
	public void setVehicle_Register_Date(String vehicle_Register_Date) {
		this.vehicle_Register_Date = vehicle_Register_Date;
	}
	public void setNo_Damage_Years(int no_Damage_Years) {
		this.no_Damage_Years = no_Damage_Years;
	}
	public int getNo_Damage_Years() {
		return this.no_Damage_Years;
	}
	public void setVehicle_Style(String vehicle_Style) {
		this.vehicle_Style = StringUtils.rightTrim(vehicle_Style);
	}
	public String getVehicle_Style() {
		return this.vehicle_Style;
	}
	public void setLimit_Load_Person(int limit_Load_Person) {
		this.limit_Load_Person = limit_Load_Person;
	}
	public int getLimit_Load_Person() {
		return this.limit_Load_Person;
	}
	public void setLimit_Load(int limit_Load) {
		this.limit_Load = limit_Load;
	}
	public int getLimit_Load() {
		return this.limit_Load;
	}
	public void setWhole_Weight(int whole_Weight) {
		this.whole_Weight = whole_Weight;
	}
	public int getWhole_Weight() {
		return this.whole_Weight;
	}
	public void setDisplaceMent(int displaceMent) {
		this.displaceMent = displaceMent;
	}
	public int getDisplaceMent() {
		return this.displaceMent;
	}
	/**
	 * power is the only double among the vehicle measures, so it keeps fractions, while callers
	 * with fractional weights, loads or displacement must narrow them to int before calling those
	 * setters.
	 */
	public void setPower(double power) {
		this.power = power;
	}
	public double getPower() {
		return this.power;
	}
	public void setFuel_Type(String fuel_Type) {
		this.fuel_Type = StringUtils.rightTrim(fuel_Type);
	}
	public String getFuel_Type() {
		return this.fuel_Type;
	}
}
