/*
 * Holds one record of text fields, covering a number, face amount, used and available amounts,
 * bank and organisation codes, three spare fields, a remark and creation details, for exchange
 * between callers as a Serializable value. Setters right-trim their argument through
 * Str.rightTrim, and getters apply Str.rightTrim again when reading. setSchema overwrites every
 * field from another instance through that instance's getters. No call order is required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Each of the twelve fields starts as "". The three amount fields are set independently and
 * nothing is computed from them here, so any arithmetic relation between them must be maintained
 * by the caller.
 */
public class PrpJFeeBillSchema implements Serializable{
	/**单据编码	*/

	private String BillNo = "";


	/**单据面额	*/

	private String BillFee = "";


	/**已履行费用	*/

	private String UsedFee = "";


	/**可用费用	*/

	private String AvailableFee = "";


	/**开户银行编码	*/

	private String AccountBankCode = "";


	/**机构编码	*/

	private String AccountComCode = "";


	/**预留字段1	*/

	private String Exetend1 = "";


	/**预留字段2	*/

	private String Exetend2 = "";


	/**预留字段3	*/

	private String Exetend3 = "";


	/**备注	*/

	private String Remark = "";


	/**创建日期	*/

	private String CreateDate = "";


	/**创建人员	*/

	private String CreateCode = "";

	/**
	 * Adds nothing to the field initialisers, so an unset field reads back from the empty string
	 * rather than null.
	 */
	public PrpJFeeBillSchema()
	{
	}
	



	//-------------------------------------------------------------------------------------
	/**
	 * 单据编码
	 * 
	 * @param BillNo
	 */
	public void setBillNo(String BillNo)
	{
		// Every setter stores the Str.rightTrim form of its argument and does not validate it.
		// This applies to the amount fields as well, which can hold any text.
		this.BillNo = Str.rightTrim(BillNo);	
	}
	/**
	 * 单据编码
	 * 
	 * @return String
	 */
	public String getBillNo()
	{
		// Getters apply Str.rightTrim a second time. A value copied in by setSchema therefore
		// comes out through the same step as one stored through a setter.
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
		// Setting the available amount does not touch BillFee or UsedFee, and changing those does
		// not recompute it.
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
	 * 开户银行编码
	 * 
	 * @param AccountBankCode
	 */
	public void setAccountBankCode(String AccountBankCode)
	{
		this.AccountBankCode = Str.rightTrim(AccountBankCode);	
	}
	/**
	 * 开户银行编码
	 * 
	 * @return String
	 */
	public String getAccountBankCode()
	{
		return Str.rightTrim(this.AccountBankCode);	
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
	 * 备注
	 * 
	 * @param Remark
	 */
	public void setRemark(String Remark)
	{
		this.Remark = Str.rightTrim(Remark);	
	}
	/**
	 * 备注
	 * 
	 * @return String
	 */
	public String getRemark()
	{
		return Str.rightTrim(this.Remark);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 创建日期
	 * 
	 * @param CreateDate
	 */
	public void setCreateDate(String CreateDate)
	{
		// The creation date and creator code are stored as given, after trimming. The date format
		// is not checked.
		this.CreateDate = Str.rightTrim(CreateDate);	
	}
	/**
	 * 创建日期
	 * 
	 * @return String
	 */
	public String getCreateDate()
	{
		return Str.rightTrim(this.CreateDate);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 创建人员
	 * 
	 * @param CreateCode
	 */
	public void setCreateCode(String CreateCode)
	{
		this.CreateCode = Str.rightTrim(CreateCode);	
	}
	/**
	 * 创建人员
	 * 
	 * @return String
	 */
	public String getCreateCode()
	{
		return Str.rightTrim(this.CreateCode);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 复制iSchema的全部字段值
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpJFeeBillSchema iSchema)
	{
		// Reads all twelve fields from iSchema's getters and assigns them straight to the fields
		// without calling this object's setters. Because Strings are immutable, the two objects
		// evolve independently afterwards. A null iSchema raises NullPointerException here before
		// anything is copied.
		this.BillNo = iSchema.getBillNo();
		this.BillFee = iSchema.getBillFee();
		this.UsedFee = iSchema.getUsedFee();
		this.AvailableFee = iSchema.getAvailableFee();
		this.AccountBankCode = iSchema.getAccountBankCode();
		this.AccountComCode = iSchema.getAccountComCode();
		this.Exetend1 = iSchema.getExetend1();
		this.Exetend2 = iSchema.getExetend2();
		this.Exetend3 = iSchema.getExetend3();
		this.Remark = iSchema.getRemark();
		this.CreateDate = iSchema.getCreateDate();
		// The copy is an explicit field list. A new field has to be added here or setSchema leaves
		// it untouched.
		this.CreateCode = iSchema.getCreateCode();
	}
}
