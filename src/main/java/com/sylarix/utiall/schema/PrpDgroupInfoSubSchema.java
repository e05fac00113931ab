/*
 * Holds one sub-record of a group as a serializable bean: GroupNo, two int serial numbers, and the
 * Strings CarMark, EngineNo, RackNo, Owner, PolicyHolder, InsuredName, OperationFlag and
 * ValidStatus. No accessor here trims or reformats, so values are stored and returned exactly as
 * passed, nulls included. setSchema copies each field from another instance.
 */
package com.sylarix.utiall.schema;

import java.io.Serializable;

public class PrpDgroupInfoSubSchema implements Serializable
{
	/**
	 * String fields start empty, and the two int serial numbers start at zero.
	 */
	private String GroupNo = "";
	private String CarMark = "";
	private int MainSerialNo = 0;
	private int SerialNo = 0;
	private String EngineNo = "";
	private String RackNo = "";
	private String Owner = "";
	private String PolicyHolder = "";
	private String InsuredName = "";
	private String OperationFlag = "";
	private String ValidStatus = "";
	public PrpDgroupInfoSubSchema()
	{
	}
	
	/**
	 * Copies all eleven fields through the getters. Strings are immutable and the source's setters
	 * only reassign, so later changes to the source do not reach this object. A null iSchema
	 * throws NullPointerException.
	 */
	public void setSchema(PrpDgroupInfoSubSchema iSchema)
	{
		this.GroupNo = iSchema.getGroupNo();
		this.CarMark = iSchema.getCarMark();
		this.EngineNo = iSchema.getEngineNo();
		this.RackNo = iSchema.getRackNo();
		this.Owner = iSchema.getOwner();
		this.SerialNo = iSchema.getSerialNo();
		this.MainSerialNo = iSchema.getMainSerialNo();
		this.PolicyHolder = iSchema.getPolicyHolder();
		this.InsuredName = iSchema.getInsuredName();
		this.OperationFlag = iSchema.getOperationFlag();
		this.ValidStatus = iSchema.getValidStatus();
	}
	
	public String getGroupNo()
	{
		return GroupNo;
	}
	public void setGroupNo(String groupNo)
	{
		GroupNo = groupNo;
	}
	public String getCarMark()
	{
		return CarMark;
	}
	public void setCarMark(String carMark)
	{
		CarMark = carMark;
	}
	public int getSerialNo() {
		return SerialNo;
	}
	public void setSerialNo(int serialNo) {
		SerialNo = serialNo;
	}
	public String getEngineNo()
	{
		return EngineNo;
	}
	public void setEngineNo(String engineNo)
	{
		EngineNo = engineNo;
	}
	public String getRackNo()
	{
		return RackNo;
	}
	public void setRackNo(String rackNo)
	{
		RackNo = rackNo;
	}
	public String getOwner()
	{
		return Owner;
	}
	public void setOwner(String owner)
	{
		Owner = owner;
	}
	public String getPolicyHolder()
	{
		return PolicyHolder;
	}
	public void setPolicyHolder(String policyHolder)
	{
		PolicyHolder = policyHolder;
	}
	public String getInsuredName()
	{
		return  InsuredName;
	}
	public void setInsuredName(String  insuredName)
	{
		InsuredName = insuredName;
	}
	
	public String getOperationFlag() {
		return OperationFlag;
	}
	public void setOperationFlag(String operationFlag) {
		OperationFlag = operationFlag;
	}
	public String getValidStatus()
	{
		return ValidStatus;
	}
	public void setValidStatus(String validStatus)
	{
		ValidStatus = validStatus;
	}

	/**
	 * Nothing in this class ties MainSerialNo to SerialNo; each has its own accessors, and
	 * setSchema copies both.
	 */
	public int getMainSerialNo() {
		return MainSerialNo;
	}

	public void setMainSerialNo(int mainSerialNo) {
		MainSerialNo = mainSerialNo;
	}
	
	
}
