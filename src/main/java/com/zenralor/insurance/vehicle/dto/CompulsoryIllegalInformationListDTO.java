/*
 * Holds one traffic-violation record as a serializable bean: violation time, handling time, place,
 * code, adjustment rate, violation type, driving type, licence number, processing status, and two
 * free string slots. Every field starts non-null: strings are empty, numbers are zero, and both
 * Dates are set to the moment the object is built, so a fresh instance can be read without null
 * checks. Only the two attribute setters ignore null; every other setter stores what it is given,
 * null included.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 违章信息列表
 */
public class CompulsoryIllegalInformationListDTO implements Serializable {
    private static final long serialVersionUID = 6332300660256661169L;
    private int serialCode = 0;  		 	 //编号
    /**
     * Defaults to the instant of construction rather than null, so a time that was never set
     * cannot be told apart from a real one by a null check.
     */
    private Date PECCANCY_TIME = new Date() ;   //违章时间
    private Date MANAGE_TIME = new Date();	    //处理时间
    private String PECCANCY_PLACE = ""; 	 	 //违章地点
    private String PECCANCY_CODE = ""; 		 //违章代码
    private double ADJUST_RATE = 0.0;	    		 //调整系数
    private String PECCANCY_Type = ""; 		 //违章类型
    private String DRIVING_Type = "";          //驾驶类型
    private String DRIVING_LICENCE = "";    	 //驾驶证号码
    private String PROCESSING_STATUS = ""; 	 //处理状态
    private String attributeA = ""; 		 	 //自定义的存值
    private String attributeB = ""; 		 	 //自定义的存时间
	/**
	 * Returns the int field widened to long, while setSerialCode at the bottom takes an int, so
	 * copying one instance's code to another needs an explicit narrowing cast.
	 */
	public long getSerialCode() {
		return serialCode;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
        // A null argument is dropped and the previous value is kept, which starts as an empty
        // string.
        if(attributeA!=null)
          this.attributeA = attributeA;

	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
         if(attributeB != null)
		  this.attributeB = attributeB;
	}
	public String getPECCANCY_PLACE() {
		return PECCANCY_PLACE;
	}
	public void setPECCANCY_PLACE(String peccancy_place) {
		// Stores null as given, so after this call getPECCANCY_PLACE can return null despite the
		// empty-string default.
		PECCANCY_PLACE = peccancy_place;
	}
	public String getPECCANCY_CODE() {
		return PECCANCY_CODE;
	}
	public void setPECCANCY_CODE(String peccancy_code) {
		PECCANCY_CODE = peccancy_code;
	}
	public String getPECCANCY_Type() {
		return PECCANCY_Type;
	}
	public void setPECCANCY_Type(String type) {
		PECCANCY_Type = type;
	}
	public String getDRIVING_Type() {
		return DRIVING_Type;
	}
	public void setDRIVING_Type(String type) {
		DRIVING_Type = type;
	}
	public String getDRIVING_LICENCE() {
		return DRIVING_LICENCE;
	}
	public void setDRIVING_LICENCE(String driving_licence) {
		DRIVING_LICENCE = driving_licence;
	}
	public String getPROCESSING_STATUS() {
		return PROCESSING_STATUS;
	}
	public void setPROCESSING_STATUS(String processing_status) {
		PROCESSING_STATUS = processing_status;
	}
	public Date getPECCANCY_TIME() {
		return PECCANCY_TIME;
	}
	/**
	 * Keeps the caller's Date reference itself, so later changes to that Date object show through
	 * this bean.
	 */
	public void setPECCANCY_TIME(Date peccancy_time) {
		PECCANCY_TIME = peccancy_time;
	}
	public Date getMANAGE_TIME() {
		return MANAGE_TIME;
	}
	public void setMANAGE_TIME(Date manage_time) {
		MANAGE_TIME = manage_time;
	}
	public double getADJUST_RATE() {
		return ADJUST_RATE;
	}
	public void setADJUST_RATE(double adjust_rate) {
		ADJUST_RATE = adjust_rate;
	}
	public void setSerialCode(int serialCode) {
		this.serialCode = serialCode;
	}
    
}
