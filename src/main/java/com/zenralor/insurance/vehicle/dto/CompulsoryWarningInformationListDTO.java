/*
 * Holds one accident record: claim code, insurer, accident time and place, query sequence number,
 * and two free string slots. It follows the same pattern as the violation list bean: every default
 * is non-null, the Date is set to the moment of construction, and only the two attribute setters
 * ignore null.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 返回的事故信息
 */
public class CompulsoryWarningInformationListDTO implements Serializable {
    private static final long serialVersionUID = 693036921155286123L;
    private int serialCode = 0;  		 	 //编号
    private String CLAIM_CODE = "";   //索赔编号
    private String COMPANY_ID = "";	    //保险公司
    /**
     * Defaults to the moment of construction, so an unset accident time reads as the creation time
     * rather than null.
     */
    private Date ACCIDENT_TIME = new Date() ;   //出险时间
    private String ACCIDENT_PLACE = ""; 	 //出险地点
    private String QUERY_SEQUENCE_NO = "";          //查询序列号
    private String attributeA = ""; 		 	 //自定义的存值
    private String attributeB = ""; 		 	 //自定义的存时间
	/**
	 * The int field is widened to long on read, while the setter at the bottom accepts only an
	 * int.
	 */
	public long getSerialCode() {
		return serialCode;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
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
	public String getCOMPANY_ID() {
		return COMPANY_ID;
	}
	public void setCOMPANY_ID(String company_id) {
		COMPANY_ID = company_id;
	}
	public Date getACCIDENT_TIME() {
		return ACCIDENT_TIME;
	}
	public void setACCIDENT_TIME(Date accident_time) {
		ACCIDENT_TIME = accident_time;
	}
	public String getCLAIM_CODE() {
		return CLAIM_CODE;
	}
	public void setCLAIM_CODE(String claim_code) {
		CLAIM_CODE = claim_code;
	}
	public String getACCIDENT_PLACE() {
		return ACCIDENT_PLACE;
	}
	public void setACCIDENT_PLACE(String accident_place) {
		ACCIDENT_PLACE = accident_place;
	}
	public String getQUERY_SEQUENCE_NO() {
		return QUERY_SEQUENCE_NO;
	}
	public void setQUERY_SEQUENCE_NO(String query_sequence_no) {
		// Unlike setAttributeA and setAttributeB, this setter stores null as given.
		QUERY_SEQUENCE_NO = query_sequence_no;
	}
	public void setSerialCode(int serialCode) {
		this.serialCode = serialCode;
	}
    
}
