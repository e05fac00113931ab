/*
 * Serializable bean that links a policy to a field record and to the place of that field, from
 * province down to village, all as strings. GisInterface.addRFPolicyJoin sends a list of these
 * under the RFPolicyInfo type name. Axis bean serialization derives each element name from a
 * getter/setter pair. Every field starts as an empty string.
 */
package com.sylarix.prpall.gis.client.dto.custom;

import java.io.Serializable;

/**
 * 保单地块信息
 *
 */
public class RFPolicyInfo implements Serializable{
	
	//保单号
	private String  insurancePolicyNo = "";
	
	//投保单号
	private String  policyNo = "";
	
	//批改单号
	private String  batchPolicyNo = "";
	
	//大户ID
	private String  rfID = "";
	
	//地块ID
	private String  rfFieidID = "";
	
	//所在省
	private String  areaProvince = "";
	
	//所在市
	private String  areaCity = "";
	
	//所在县
	private String  areaCounty = "";
	
	//所在镇
	private String  areaTown = "";
	
	//所在村
	private String  areaVillage = "";
	
	

	/**
	 * Each property is exposed by a matching get/set pair, and both halves are needed for the
	 * property to be written out and read back by the bean serializers.
	 */
	public String getInsurancePolicyNo() {
		return insurancePolicyNo;
	}

	public void setInsurancePolicyNo(String insurancePolicyNo) {
		this.insurancePolicyNo = insurancePolicyNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getBatchPolicyNo() {
		return batchPolicyNo;
	}

	public void setBatchPolicyNo(String batchPolicyNo) {
		this.batchPolicyNo = batchPolicyNo;
	}

	public String getRfID() {
		return rfID;
	}

	public void setRfID(String rfID) {
		this.rfID = rfID;
	}

	public String getRfFieidID() {
		return rfFieidID;
	}

	/**
	 * The property name follows this accessor's spelling, rfFieidID, so renaming the accessor
	 * changes the element name sent to the service.
	 */
	public void setRfFieidID(String rfFieidID) {
		this.rfFieidID = rfFieidID;
	}

	public String getAreaProvince() {
		return areaProvince;
	}

	public void setAreaProvince(String areaProvince) {
		this.areaProvince = areaProvince;
	}

	public String getAreaCity() {
		return areaCity;
	}

	public void setAreaCity(String areaCity) {
		this.areaCity = areaCity;
	}

	public String getAreaCounty() {
		return areaCounty;
	}

	public void setAreaCounty(String areaCounty) {
		this.areaCounty = areaCounty;
	}

	public String getAreaTown() {
		return areaTown;
	}

	public void setAreaTown(String areaTown) {
		this.areaTown = areaTown;
	}

	public String getAreaVillage() {
		return areaVillage;
	}

	public void setAreaVillage(String areaVillage) {
		this.areaVillage = areaVillage;
	}

	
	
	

}
