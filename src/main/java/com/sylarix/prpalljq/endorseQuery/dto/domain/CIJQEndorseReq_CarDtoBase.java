/*
 * Describes the vehicle in an endorsement confirmation request. It covers use type, category, make
 * and model, type, engine and frame numbers, the owner with certificate type and number, whether
 * drivers are amended, the driver count, the endorsement type and style. It also holds passenger
 * and load limits, curb weight, displacement, power and fuel type. Every string setter passes its
 * input through StringUtils.rightTrim, while the numeric setters copy values unchanged. Strings
 * start empty and numbers start at zero, so an unfilled object reports zero capacity and weight
 * rather than an absent value.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 车辆基本信息
 * 
 */
public class CIJQEndorseReq_CarDtoBase  implements Serializable {

    /**
     * 采用默认序列化版本号
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 车辆信息的uuid
     */
    private String uuid = "";
    public void setUuid(String uuid){
        this.uuid = StringUtils.rightTrim(uuid);
    }
    public String getUuid(){
        return this.uuid;
    }
    
    
    /**
     * 使用性质
     */
    private String use_type = "";
    public void setUse_type(String use_type){
        this.use_type = StringUtils.rightTrim(use_type);
    }
    public String getUse_type(){
        return this.use_type;
    }
    
    /**
     * 车辆种类
     */
    private String vehicle_category = "";
    public void setVehicle_category(String vehicle_category){
        this.vehicle_category = StringUtils.rightTrim(vehicle_category);
    }
    public String getVehicle_category(){
        return this.vehicle_category;
    }
    
    
    /**
     * 厂牌车型
     */
    private String car_mark = "";
    public void setCar_mark(String car_mark){
        this.car_mark = StringUtils.rightTrim(car_mark);
    }
    public String getCar_mark(){
        return this.car_mark;
    }
    
    
    /**
     * 车辆类型
     */
    private String vehicle_type = "";
    public void setVehicle_type(String vehicle_type){
        this.vehicle_type = StringUtils.rightTrim(vehicle_type);
    }
    public String getVehicle_type(){
        return this.vehicle_type;
    }
    
    
    /**
     * 发动机号
     */
    private String engine_no = "";
    public void setEngine_no(String engine_no){
        this.engine_no = StringUtils.rightTrim(engine_no);
    }
    public String getEngine_no(){
        return this.engine_no;
    }
    
    
    /**
     * 车架号
     */
    private String rack_no = "";
    public void setRack_no(String rack_no){
        this.rack_no = StringUtils.rightTrim(rack_no);
    }
    public String getRack_no(){
        return this.rack_no;
    }
    
    
    /**
     * 所有人/车主姓名
     */
    private String owner_name = "";
    public void setOwner_name(String owner_name){
        this.owner_name = StringUtils.rightTrim(owner_name);
    }
    public String getOwner_name(){
        return this.owner_name;
    }
    
    
    /**
     * 所有人证件类型
     */
    private String certi_type = "";
    public void setCerti_type(String certi_type){
        this.certi_type = StringUtils.rightTrim(certi_type);
    }
    public String getCerti_type(){
        return this.certi_type;
    }
    
    
    /**
     * 证件号码
     */
    private String certi_code = "";
    public void setCerti_code(String certi_code){
        this.certi_code = StringUtils.rightTrim(certi_code);
    }
    public String getCerti_code(){
        return this.certi_code;
    }
    
    
    /**
     * 是否批改驾驶人信息
     */
    private String amend_driver = "";
    /**
     * A free-form string. Nothing here checks it against driver_num or against the driver list of
     * the enclosing request.
     */
    public void setAmend_driver(String amend_driver){
        this.amend_driver = StringUtils.rightTrim(amend_driver);
    }
    public String getAmend_driver(){
        return this.amend_driver;
    }
    
    
    /**
     * 驾驶员数量
     */
    private int driver_num = 0;
    /**
     * Stored as given with no check against the number of driver entries in the request. For
     * example, setting 3 while the list holds two entries is accepted.
     */
    public void setDriver_num(int driver_num){
        this.driver_num = driver_num;
    }
    public int getDriver_num(){
        return this.driver_num;
    }
    
    
    /**
     * 批改类型
     */
    private String endor_type = "";
    public void setEndor_type(String endor_type){
        this.endor_type = StringUtils.rightTrim(endor_type);
    }
    public String getEndor_type(){
        return this.endor_type;
    }
    
    
    /**
     * 车辆款式
     */
    private String vehicle_style = "";
    public void setVehicle_style(String vehicle_style){
        this.vehicle_style = StringUtils.rightTrim(vehicle_style);
    }
    public String getVehicle_style(){
        return this.vehicle_style;
    }
    
    
    /**
     * 载人
     */
    private int limit_load_person = 0;
    /**
     * An int, so a passenger limit must reach this setter as a whole number. A fractional source
     * value has to be converted by the caller first.
     */
    public void setLimit_load_person(int limit_load_person){
        this.limit_load_person = limit_load_person;
    }
    public int getLimit_load_person(){
        return this.limit_load_person;
    }
    
    /**
     * 载货
     */
    private int limit_load = 0;
    /**
     * Also an int, like whole_weight below, so any fractional load has already been dropped by the
     * time it is stored here.
     */
    public void setLimit_load(int limit_load){
        this.limit_load = limit_load;
    }
    public int getLimit_load(){
        return this.limit_load;
    }
    
    /**
     * 整备质量
     */
    private int whole_weight = 0;
    public void setWhole_weight(int whole_weight){
        this.whole_weight = whole_weight;
    }
    public int getWhole_weight(){
        return this.whole_weight;
    }
    
    /**
     * 排量
     */
    private int displacement = 0;
    /**
     * Kept as an int, so the displacement is stored only in whole units with no decimal part.
     */
    public void setDisplacement(int displacement){
        this.displacement = displacement;
    }
    public int getDisplacement(){
        return this.displacement;
    }
    
    /**
     * 功率
     */
    private double power = 0.00;
    /**
     * The only double among the vehicle figures, so unlike displacement and the weights it keeps
     * fractions. For example, 85.5 is stored as 85.5.
     */
    public void setPower(double power){
        this.power = power;
    }
    public double getPower(){
        return this.power;
    }
    
    /**
     * 燃料类型
     */
    private String fuel_type = "";
    public void setFuel_type(String fuel_type){
        this.fuel_type = StringUtils.rightTrim(fuel_type);
    }
    public String getFuel_type(){
        return this.fuel_type;
    }
    
}
