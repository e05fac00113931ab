/*
 * Holds one header record of text fields, covering business number, fee totals, counts, owning
 * organisation, enrolment and check details, reference code, name and date, status, three spare
 * fields and a remark, and carries it between callers as a Serializable value. Each setter passes
 * its argument through Str.rightTrim before storing it. Each getter passes the stored value
 * through Str.rightTrim again on the way out. setSchema copies a whole record from another
 * instance by reading the source's getters and writing this object's fields directly. No call
 * order is required, and any field can be set, read or overwritten at any time.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All twenty fields are Strings initialised to "", including the fee totals, the counts and the
 * dates. Any numeric or date handling therefore happens in callers after they parse the text, and
 * this class accepts whatever string it is given.
 */
public class PrpJFeeBillMainSchema implements Serializable{
	/**业务编号	*/

	private String BusinessNo = "";


	/**总体业务费用	*/

	private String SumBizFee = "";


	/**总体单据费用	*/

	private String SumBillFee = "";


	/**包括业务数	*/

	private String BizCount = "";


	/**包括单据数	*/

	private String BillCount = "";


	/**归属机构	*/

	private String ComCode = "";


	/**录入人员	*/

	private String EnrollCode = "";


	/**录入人员姓名	*/

	private String EnrollName = "";


	/**录入日期	*/

	private String EnrollDate = "";


	/**复核人员	*/

	private String CheckCode = "";


	/**复核人员姓名	*/

	private String CheckName = "";


	/**复核日期	*/

	private String CheckDate = "";


	/**单据类型编码*/

	private String PayRefCode = "";


	/**单据类型名称*/

	private String PayRefName = "";


	/**核销日期	*/

	private String PayRefDate = "";


	/**单据状态*/

	private String BillStatus = "";


	/**预留字段1	*/

	private String Exetend1 = "";


	/**预留字段2	*/

	private String Exetend2 = "";


	/**预留字段3	*/

	private String Exetend3 = "";


	/**备注	*/

	private String Remark = "";

	/**
	 * Creating an instance assigns nothing beyond the "" initialisers. A field that is never set
	 * or copied holds the empty string, not null.
	 */
	public PrpJFeeBillMainSchema()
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
		// Every setter in this class follows this pattern. The stored value is whatever
		// Str.rightTrim returns for the argument, so trailing content removed here is never
		// visible to getters or to setSchema.
		this.BusinessNo = Str.rightTrim(BusinessNo);	
	}
	/**
	 * 业务编号
	 * 
	 * @return String
	 */
	public String getBusinessNo()
	{
		// Trimming on read as well as on write means a value that reached the field without its
		// setter still comes back through the same Str.rightTrim step. setSchema is the method
		// here that writes fields without setters.
		return Str.rightTrim(this.BusinessNo);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 总体业务费用
	 * 
	 * @param SumBizFee
	 */
	public void setSumBizFee(String SumBizFee)
	{
		// The total is stored as text with no numeric check, so a non-numeric or empty string is
		// kept as given, after trimming.
		this.SumBizFee = Str.rightTrim(SumBizFee);	
	}
	/**
	 * 总体业务费用
	 * 
	 * @return String
	 */
	public String getSumBizFee()
	{
		return Str.rightTrim(this.SumBizFee);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 总体单据费用
	 * 
	 * @param SumBillFee
	 */
	public void setSumBillFee(String SumBillFee)
	{
		this.SumBillFee = Str.rightTrim(SumBillFee);	
	}
	/**
	 * 总体单据费用
	 * 
	 * @return String
	 */
	public String getSumBillFee()
	{
		return Str.rightTrim(this.SumBillFee);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 包括业务数
	 * 
	 * @param BizCount
	 */
	public void setBizCount(String BizCount)
	{
		// The count is text and is not compared with anything. Nothing here ties BizCount or
		// BillCount to the number of related records.
		this.BizCount = Str.rightTrim(BizCount);	
	}
	/**
	 * 包括业务数
	 * 
	 * @return String
	 */
	public String getBizCount()
	{
		return Str.rightTrim(this.BizCount);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 包括单据数
	 * 
	 * @param BillCount
	 */
	public void setBillCount(String BillCount)
	{
		this.BillCount = Str.rightTrim(BillCount);	
	}
	/**
	 * 包括单据数
	 * 
	 * @return String
	 */
	public String getBillCount()
	{
		return Str.rightTrim(this.BillCount);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 归属机构
	 * 
	 * @param ComCode
	 */
	public void setComCode(String ComCode)
	{
		this.ComCode = Str.rightTrim(ComCode);	
	}
	/**
	 * 归属机构
	 * 
	 * @return String
	 */
	public String getComCode()
	{
		return Str.rightTrim(this.ComCode);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 录入人员
	 * 
	 * @param EnrollCode
	 */
	public void setEnrollCode(String EnrollCode)
	{
		this.EnrollCode = Str.rightTrim(EnrollCode);	
	}
	/**
	 * 录入人员
	 * 
	 * @return String
	 */
	public String getEnrollCode()
	{
		return Str.rightTrim(this.EnrollCode);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 录入人员姓名
	 * 
	 * @param EnrollName
	 */
	public void setEnrollName(String EnrollName)
	{
		this.EnrollName = Str.rightTrim(EnrollName);	
	}
	/**
	 * 录入人员姓名
	 * 
	 * @return String
	 */
	public String getEnrollName()
	{
		return Str.rightTrim(this.EnrollName);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 录入日期
	 * 
	 * @param EnrollDate
	 */
	public void setEnrollDate(String EnrollDate)
	{
		// Enrolment and check dates are plain strings. Their format is neither checked nor
		// converted here, so ordering or comparing them is the caller's job.
		this.EnrollDate = Str.rightTrim(EnrollDate);	
	}
	/**
	 * 录入日期
	 * 
	 * @return String
	 */
	public String getEnrollDate()
	{
		return Str.rightTrim(this.EnrollDate);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 复核人员
	 * 
	 * @param CheckCode
	 */
	public void setCheckCode(String CheckCode)
	{
		this.CheckCode = Str.rightTrim(CheckCode);	
	}
	/**
	 * 复核人员
	 * 
	 * @return String
	 */
	public String getCheckCode()
	{
		return Str.rightTrim(this.CheckCode);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 复核人员姓名
	 * 
	 * @param CheckName
	 */
	public void setCheckName(String CheckName)
	{
		this.CheckName = Str.rightTrim(CheckName);	
	}
	/**
	 * 复核人员姓名
	 * 
	 * @return String
	 */
	public String getCheckName()
	{
		return Str.rightTrim(this.CheckName);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 复核日期
	 * 
	 * @param CheckDate
	 */
	public void setCheckDate(String CheckDate)
	{
		this.CheckDate = Str.rightTrim(CheckDate);	
	}
	/**
	 * 复核日期
	 * 
	 * @return String
	 */
	public String getCheckDate()
	{
		return Str.rightTrim(this.CheckDate);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 单据类型编码
	 * 
	 * @param PayRefCode
	 */
	public void setPayRefCode(String PayRefCode)
	{
		// The reference code and its name are set separately. Changing one leaves the other as it
		// was, so keeping them in step is up to the caller.
		this.PayRefCode = Str.rightTrim(PayRefCode);	
	}
	/**
	 * 单据类型编码
	 * 
	 * @return String
	 */
	public String getPayRefCode()
	{
		return Str.rightTrim(this.PayRefCode);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 单据类型名称
	 * 
	 * @param PayRefName
	 */
	public void setPayRefName(String PayRefName)
	{
		this.PayRefName = Str.rightTrim(PayRefName);	
	}
	/**
	 * 单据类型名称
	 * 
	 * @return String
	 */
	public String getPayRefName()
	{
		return Str.rightTrim(this.PayRefName);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 核销日期
	 * 
	 * @param PayRefDate
	 */
	public void setPayRefDate(String PayRefDate)
	{
		this.PayRefDate = Str.rightTrim(PayRefDate);	
	}
	/**
	 * 核销日期
	 * 
	 * @return String
	 */
	public String getPayRefDate()
	{
		return Str.rightTrim(this.PayRefDate);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 单据状态
	 * 
	 * @param BillStatus
	 */
	public void setBillStatus(String BillStatus)
	{
		// Any status string is accepted. This class defines no set of allowed values and no
		// transitions between them.
		this.BillStatus = Str.rightTrim(BillStatus);	
	}
	/**
	 * 单据状态
	 * 
	 * @return String
	 */
	public String getBillStatus()
	{
		return Str.rightTrim(this.BillStatus);	
	}
	//-------------------------------------------------------------------------------------
	/**
	 * 预留字段1
	 * 
	 * @param Exetend1
	 */
	public void setExetend1(String Exetend1)
	{
		// The three spare fields use the same trim-on-write and trim-on-read pattern as every
		// other field and carry no extra rules.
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
	 * 复制iSchema的全部字段值
	 * 
	 * @param iSchema
	 */
	public void setSchema(PrpJFeeBillMainSchema iSchema)
	{
		// Copies each of the twenty fields by reading the source through its getters, so every
		// value passes through Str.rightTrim once on read and is assigned here without going
		// through this object's setters. Because String is immutable, sharing the instances means
		// a later setter call on either object does not change the other. A null iSchema throws
		// NullPointerException on this first statement, before any field is changed.
		this.BusinessNo = iSchema.getBusinessNo();
		this.SumBizFee = iSchema.getSumBizFee();
		this.SumBillFee = iSchema.getSumBillFee();
		this.BizCount = iSchema.getBizCount();
		this.BillCount = iSchema.getBillCount();
		this.ComCode = iSchema.getComCode();
		this.EnrollCode = iSchema.getEnrollCode();
		this.EnrollName = iSchema.getEnrollName();
		this.EnrollDate = iSchema.getEnrollDate();
		this.CheckCode = iSchema.getCheckCode();
		this.CheckName = iSchema.getCheckName();
		this.CheckDate = iSchema.getCheckDate();
		this.PayRefCode = iSchema.getPayRefCode();
		this.PayRefName = iSchema.getPayRefName();
		this.PayRefDate = iSchema.getPayRefDate();
		this.BillStatus = iSchema.getBillStatus();
		this.Exetend1 = iSchema.getExetend1();
		this.Exetend2 = iSchema.getExetend2();
		this.Exetend3 = iSchema.getExetend3();
		// This copy lists each field explicitly. A field added to the class and not added here
		// keeps its old value in the target after setSchema.
		this.Remark = iSchema.getRemark();
	}
}
