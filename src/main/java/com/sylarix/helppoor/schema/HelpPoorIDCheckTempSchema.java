package com.sylarix.helppoor.schema;

import java.io.Serializable;

/**
 * Holds one ID check row. Unlike the other schemas, the setters store values as given, with no
 * Str.rightTrim, so a getter returns exactly what was set, null included.
 */
public class HelpPoorIDCheckTempSchema implements Serializable 
{
	private String ListStamp;//批次号码
	private String FName;//姓名
	private String IDcard;//身份证号
	private String Temp1;//备注一
	private String Temp2;//备注二
	private String Temp3;//备注三
	/**
	 * Every field starts as "", so the getters return "" until a value is set.
	 */
	public HelpPoorIDCheckTempSchema()
	{
		ListStamp = "";
		FName = "";
		IDcard = "";
		Temp1 = "";
		Temp2 = "";
		Temp3 = "";
	}
	/**
	 * 批次号码
	 * @param cListStamp
	 */
	public void setListStamp(String cListStamp)
	{
		ListStamp = cListStamp;
	}
	/**
	 * 批次号码
	 * @return
	 */
	public String getListStamp()
	{
		return ListStamp;
	}
	/**
	 * 姓名
	 * @param cFName
	 */
	public void setFName(String cFName)
	{
		FName = cFName;
	}
	/**
	 * 姓名
	 * @return
	 */
	public String getFName()
	{
		return FName;
	}
	/**
	 * 身份证号
	 * @param cIDcard
	 */
	public void setIDcard(String cIDcard)
	{
		IDcard = cIDcard;
	}
	/**
	 * 身份证号
	 * @return
	 */
	public String getIDcard()
	{
		return IDcard;
	}
	/**
	 * 备注一
	 * @param cTemp1
	 */
	public void setTemp1(String cTemp1)
	{
		Temp1 = cTemp1;
	}
	/**
	 * 备注一
	 * @return
	 */
	public String getTemp1()
	{
		return Temp1;
	}
	/**
	 * 备注二
	 * @param cTemp2
	 */
	public void setTemp2(String cTemp2)
	{
		Temp2 = cTemp2;
	}
	/**
	 * 备注二
	 * @return
	 */
	public String getTemp2()
	{
		return Temp2;
	}
	/**
	 * 备注三
	 * @param cTemp3
	 */
	public void setTemp3(String cTemp3)
	{
		Temp3 = cTemp3;
	}
	/**
	 * 备注三
	 * @return
	 */
	public String getTemp3()
	{
		return Temp3;
	}
	/**
	 * Copies all six fields from iSchema, which must not be null.
	 */
	public void setSchema(HelpPoorIDCheckTempSchema iSchema)
	{
		this.ListStamp = iSchema.getListStamp();
		this.FName = iSchema.getFName();
		this.IDcard = iSchema.getIDcard();
		this.Temp1 = iSchema.getTemp1();
		this.Temp2 = iSchema.getTemp2();
		this.Temp3 = iSchema.getTemp3();
	}
}
