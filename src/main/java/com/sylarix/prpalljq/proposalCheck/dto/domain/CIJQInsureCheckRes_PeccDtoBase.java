package com.sylarix.prpalljq.proposalCheck.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One traffic-violation record in the response. The two time fields are stored raw and corrected
 * by StringUtil.correctDateTime on read, while the other strings are right-trimmed when set.
 */
public class CIJQInsureCheckRes_PeccDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The property belongs to a non-persistence entity.
	 */
	private String uuid = "";

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}
	
	/**
	 * The property belongs to a non-persistence entity.
	 */
	private long serialNo = 0L;

	public void setSerialNo(long serialNo) {
		this.serialNo = serialNo;
	}

	public long getSerialNo() {
		return serialNo;
	}

	
	/**
	 * 违章行为唯一编号
	 * column: Peccancy_Id
	 */
	private java.lang.String peccancy_Id = "";

	/**
	 * 违章行为唯一编号
	 * column: Peccancy_Id
	 */
	public void setPeccancy_Id(java.lang.String peccancy_Id) {
		this.peccancy_Id = StringUtils.rightTrim(peccancy_Id);
	}

	/**
	 * 违章行为唯一编号
	 * column: Peccancy_Id
	 */
	public java.lang.String getPeccancy_Id() {
		return peccancy_Id;
	}

	/**
	 * 处罚决定编号
	 * column: Decision_Id
	 */
	private java.lang.String decision_Id = "";

	/**
	 * 处罚决定编号
	 * column: Decision_Id
	 */
	public void setDecision_Id(java.lang.String decision_Id) {
		this.decision_Id = StringUtils.rightTrim(decision_Id);
	}

	/**
	 * 处罚决定编号
	 * column: Decision_Id
	 */
	public java.lang.String getDecision_Id() {
		return decision_Id;
	}

	/**
	 * 处罚决定类型
	 * column: Decision_Type
	 */
	private java.lang.String decision_Type = "";

	/**
	 * 处罚决定类型
	 * column: Decision_Type
	 */
	public void setDecision_Type(java.lang.String decision_Type) {
		this.decision_Type = StringUtils.rightTrim(decision_Type);
	}

	/**
	 * 处罚决定类型
	 * column: Decision_Type
	 */
	public java.lang.String getDecision_Type() {
		return decision_Type;
	}

	/**
	 * 违章行为时间
	 * column: Peccancy_Time
	 */
	private java.lang.String peccancy_Time = "";

	/**
	 * 违章行为时间
	 * column: Peccancy_Time
	 */
	public void setPeccancy_Time(java.lang.String peccancy_Time) {
		// Stored untrimmed; the getter applies the date-time correction instead.
		this.peccancy_Time = peccancy_Time;
	}

	/**
	 * 违章行为时间
	 * column: Peccancy_Time
	 */
	public java.lang.String getPeccancy_Time() {
		// Corrected on every read, so two reads of the same raw value give the same result and the
		// stored field is never changed.
		return StringUtil.correctDateTime(peccancy_Time);
	}

	/**
	 * 处理时间
	 * column: Manage_Time
	 */
	private java.lang.String manage_Time = "";

	/**
	 * 处理时间
	 * column: Manage_Time
	 */
	public void setManage_Time(java.lang.String manage_Time) {
		// Same rule as the violation time: raw on write, corrected on read.
		this.manage_Time = manage_Time;
	}

	/**
	 * 处理时间
	 * column: Manage_Time
	 */
	public java.lang.String getManage_Time() {
		return StringUtil.correctDateTime(manage_Time);
	}

	/**
	 * 违章地点
	 * column: Peccancy_Place
	 */
	private java.lang.String peccancy_Place = "";

	/**
	 * 违章地点
	 * column: Peccancy_Place
	 */
	public void setPeccancy_Place(java.lang.String peccancy_Place) {
		this.peccancy_Place = StringUtils.rightTrim(peccancy_Place);
	}

	/**
	 * 违章地点
	 * column: Peccancy_Place
	 */
	public java.lang.String getPeccancy_Place() {
		return peccancy_Place;
	}

	/**
	 * 违章代码
	 * column: Peccancy_Code
	 */
	private java.lang.String peccancy_Code = "";

	/**
	 * 违章代码
	 * column: Peccancy_Code
	 */
	public void setPeccancy_Code(java.lang.String peccancy_Code) {
		this.peccancy_Code = StringUtils.rightTrim(peccancy_Code);
	}

	/**
	 * 违章代码
	 * column: Peccancy_Code
	 */
	public java.lang.String getPeccancy_Code() {
		return peccancy_Code;
	}

	/**
	 * 调整系数
	 * column: Adjust_Rate
	 */
	private double adjust_Rate = 0.0d;

	/**
	 * 调整系数
	 * column: Adjust_Rate
	 */
	public void setAdjust_Rate(double adjust_Rate) {
		// A plain double with no bounds check; 0.0 is the default when no rate is set.
		this.adjust_Rate = adjust_Rate;
	}

	/**
	 * 调整系数
	 * column: Adjust_Rate
	 */
	public double getAdjust_Rate() {
		return adjust_Rate;
	}

	/**
	 * 驾驶证号
	 * column: Driving_Licence
	 */
	private java.lang.String driving_Licence = "";

	/**
	 * 驾驶证号
	 * column: Driving_Licence
	 */
	public void setDriving_Licence(java.lang.String driving_Licence) {
		this.driving_Licence = StringUtils.rightTrim(driving_Licence);
	}

	/**
	 * 驾驶证号
	 * column: Driving_Licence
	 */
	public java.lang.String getDriving_Licence() {
		return driving_Licence;
	}

	/**
	 * 处理状态
	 * column: Processing_Status
	 */
	private java.lang.String processing_Status = "";

	/**
	 * 处理状态
	 * column: Processing_Status
	 */
	public void setProcessing_Status(java.lang.String processing_Status) {
		this.processing_Status = StringUtils.rightTrim(processing_Status);
	}

	/**
	 * 处理状态
	 * column: Processing_Status
	 */
	public java.lang.String getProcessing_Status() {
		return processing_Status;
	}

	/**
	 * 驾驶人姓名
	 * column: Driver_Name
	 */
	private java.lang.String driver_Name = "";

	public void setDriver_Name(java.lang.String driver_Name) {
		this.driver_Name = StringUtils.rightTrim(driver_Name);
	}

	public java.lang.String getDriver_Name() {
		return driver_Name;
	}

	/**
	 * 违章详情
	 * column: peccancy_Detail
	 */
	private java.lang.String peccancy_Detail = "";

	public void setPeccancy_Detail(java.lang.String peccancy_Detail) {
		this.peccancy_Detail = StringUtils.rightTrim(peccancy_Detail);
	}

	public java.lang.String getPeccancy_Detail() {
		return peccancy_Detail;
	}

}
