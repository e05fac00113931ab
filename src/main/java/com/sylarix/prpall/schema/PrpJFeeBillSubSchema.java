/*
 * Holds a ten-field text record that pairs a business number with a bill number. It also carries
 * face, used and available amounts, an organisation code, three spare fields and a last-update
 * value. As in the other schema classes here, setters store the Str.rightTrim form of the
 * argument, and getters apply Str.rightTrim again on read. setSchema overwrites all ten fields
 * from another instance through its getters, and none of the methods depend on call order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All ten fields start as "". Amounts are text, so parsing and arithmetic happen outside this
 * class.
 */
public class PrpJFeeBillSubSchema implements Serializable{
	/**业务编号	*/

	private String BusinessNo = "";


	/**单据编码	*/

	private String BillNo = "";


	/**单据面额	*/

	private String BillFee = "";


	/**已履行费用	*/

	private String UsedFee = "";


	/**可用费用	*/

	private String AvailableFee = "";


	/**机构编码	*/

	private String AccountComCode = "";


	/**预留字段1	*/

	private String Exetend1 = "";


	/**预留字段2	*/

	private String Exetend2 = "";


	/**预留字段3	*/

	private String Exetend3 = "";


	/**最后更新时间	*/

	private String LastUpdateDate = "";

	/**
	 * Adds nothing beyond the "" initialisers. Unset fields read back from the empty string rather
	 * than null.
	 */
	public PrpJFeeBillSubSchema()
	{
	}
	



	//-------------------------------------------------------------------------------------
	/**
	 * 业务编号
	 * 
	 * @param BusinessNo
	 */
	public void setBusinessNo(String BusinessNo)
	{
		// BusinessNo and BillNo are set independently. This class does not check that either is
		// present before the other is set.
		this.BusinessNo = Str.rightTrim(BusinessNo);	
	}
	/**
	 * 业务编号
	 * 
	 * @return String
	 */
	public String getBusinessNo()
	{
		return Str.rightTrim(this.BusinessNo);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 单据编码
	 * 
	 * @param BillNo
	 */
	public void setBillNo(String BillNo)
	{
		this.BillNo = Str.rightTrim(BillNo);	
	}
	/**
	 * 单据编码
	 * 
	 * @return String
	 */
	public String getBillNo()
	{
		return Str.rightTrim(this.BillNo);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 单据面额
	 * 
	 * @param BillFee
	 */
	public void setBillFee(String BillFee)
	{
		// The face, used and available amounts each accept any string after trimming, and none is
		// derived from the others here.
		this.BillFee = Str.rightTrim(BillFee);	
	}
	/**
	 * 单据面额
	 * 
	 * @return String
	 */
	public String getBillFee()
	{
		return Str.rightTrim(this.BillFee);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 已履行费用
	 * 
	 * @param UsedFee
	 */
	public void setUsedFee(String UsedFee)
	{
		this.UsedFee = Str.rightTrim(UsedFee);	
	}
	/**
	 * 已履行费用
	 * 
	 * @return String
	 */
	public String getUsedFee()
	{
		return Str.rightTrim(this.UsedFee);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 可用费用
	 * 
	 * @param AvailableFee
	 */
	public void setAvailableFee(String AvailableFee)
	{
		this.AvailableFee = Str.rightTrim(AvailableFee);	
	}
	/**
	 * 可用费用
	 * 
	 * @return String
	 */
	public String getAvailableFee()
	{
		return Str.rightTrim(this.AvailableFee);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 机构编码
	 * 
	 * @param AccountComCode
	 */
	public void setAccountComCode(String AccountComCode)
	{
		this.AccountComCode = Str.rightTrim(AccountComCode);	
	}
	/**
	 * 机构编码
	 * 
	 * @return String
	 */
	public String getAccountComCode()
	{
		return Str.rightTrim(this.AccountComCode);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 预留字段1
	 * 
	 * @param Exetend1
	 */
	public void setExetend1(String Exetend1)
	{
		this.Exetend1 = Str.rightTrim(Exetend1);	
	}
	/**
	 * 预留字段1
	 * 
	 * @return String
	 */
	public String getExetend1()
	{
		return Str.rightTrim(this.Exetend1);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 预留字段2
	 * 
	 * @param Exetend2
	 */
	public void setExetend2(String Exetend2)
	{
		this.Exetend2 = Str.rightTrim(Exetend2);	
	}
	/**
	 * 预留字段2
	 * 
	 * @return String
	 */
	public String getExetend2()
	{
		return Str.rightTrim(this.Exetend2);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 预留字段3
	 * 
	 * @param Exetend3
	 */
	public void setExetend3(String Exetend3)
	{
		this.Exetend3 = Str.rightTrim(Exetend3);	
	}
	/**
	 * 预留字段3
	 * 
	 * @return String
	 */
	public String getExetend3()
	{
		return Str.rightTrim(this.Exetend3);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 最后更新时间
	 * 
	 * @param LastUpdateDate
	 */
	public void setLastUpdateDate(String LastUpdateDate)
	{
		// LastUpdateDate changes only when this setter or setSchema writes it. Calling other
		// setters does not refresh it.
		this.LastUpdateDate = Str.rightTrim(LastUpdateDate);	
	}
	/**
	 * 最后更新时间
	 * 
	 * @return String
	 */
	public String getLastUpdateDate()
	{
		// As with the other getters, the value passes through Str.rightTrim again on read.
		return Str.rightTrim(this.LastUpdateDate);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 复制iSchema的全部字段值
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpJFeeBillSubSchema iSchema)
	{
		// Copies all ten fields from iSchema's getters directly into the fields, bypassing this
		// object's setters. String immutability keeps later changes to either object separate. A
		// null iSchema throws NullPointerException here before any field is changed.
		this.BusinessNo = iSchema.getBusinessNo();
		this.BillNo = iSchema.getBillNo();
		this.BillFee = iSchema.getBillFee();
		this.UsedFee = iSchema.getUsedFee();
		this.AvailableFee = iSchema.getAvailableFee();
		this.AccountComCode = iSchema.getAccountComCode();
		this.Exetend1 = iSchema.getExetend1();
		this.Exetend2 = iSchema.getExetend2();
		this.Exetend3 = iSchema.getExetend3();
		// New fields must be added to this explicit list, or setSchema will not copy them.
		this.LastUpdateDate = iSchema.getLastUpdateDate();
	}
}
