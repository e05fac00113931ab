/*
 * Holds one warning-vehicle entry: a serial number, claim and query sequence numbers, insurer
 * code, loss time and area, plus two extra attributes. Only the attributeA and attributeB setters
 * ignore null; the others store whatever they receive, null included.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 预警车辆信息
 * @ClassName: WarningInformationListDTO 
 *
 */
@SuppressWarnings("serial")
public class WarningInformationListDTO implements Serializable {

	private static final long serialVersionUID = 2314866203835006226L;
	private int serialCode = 0;// 序号
	private String ClaimSequenceNo = "";// 赔案查询结果序号
	private String QuerySequenceNo = "";// 序列号
	private String InsurerCode = "";// 保险公司代码
	private Date LossTime = new Date();// 出险时间
	private String LossArea = "";// 出险地点
	private String attributeA = "";
	private String attributeB = "";


	/**
	 * Returns the int field widened to long; setSerialCode takes an int, so the value stays within
	 * int range.
	 */
	public long getSerialCode() {
		return serialCode;
	}


	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	public String getQuerySequenceNo() {
		return QuerySequenceNo;
	}
	public void setQuerySequenceNo(String querySequenceNo) {
		// Stores null as given, so after this call getQuerySequenceNo can return null, unlike
		// getAttributeA.
		QuerySequenceNo = querySequenceNo;
	}
	public String getInsurerCode() {
		return InsurerCode;
	}
	public void setInsurerCode(String insurerCode) {
		InsurerCode = insurerCode;
	}
	public Date getLossTime() {
		return LossTime;
	}
	public void setLossTime(Date lossTime) {
		// Keeps the passed Date reference; a null replaces the default construction time.
		LossTime = lossTime;
	}
	public String getLossArea() {
		return LossArea;
	}
	public void setLossArea(String lossArea) {
		LossArea = lossArea;
	}


	public void setSerialCode(int serialCode) {
		this.serialCode = serialCode;
	}


	public String getClaimSequenceNo() {
		return ClaimSequenceNo;
	}
	public void setClaimSequenceNo(String claimSequenceNo) {
		// Assigns directly with no null check, like the other capitalised fields.
		ClaimSequenceNo = claimSequenceNo;
	}



}
