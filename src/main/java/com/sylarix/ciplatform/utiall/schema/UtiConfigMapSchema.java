/*
 * A plain serializable record of one configuration-mapping row with eight string fields, each
 * defaulting to an empty string. Every getter and every setter except the date setter passes its
 * value through Str.rightTrim. setInputDate instead formats the value with ChgDate and keeps only
 * its first 10 characters. setSchema copies another instance field by field through that
 * instance's getters.
 */
package com.sylarix.ciplatform.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 配置映射表对应的类
 */
public class UtiConfigMapSchema implements Serializable {

	private String SystemName = "";// 系统标识

	private String ClassName = "";	//映射实体名称

	private String MapName = "";   	//映射名称

	private String KeyValue = "";   //映射关键字内容

	private String Value = "";     	//映射内容

	private String ValidStatus = "";    //有效状态

	private String Flag = "";    	//标志字段

	private String InputDate = "";      //入库时间
	



	public void setSystemName(String SystemName) {

		this.SystemName = Str.rightTrim(SystemName);
	}

	public String getSystemName() {

		return Str.rightTrim(this.SystemName);
	}

	public void setClassName(String ClassName) {

		this.ClassName = Str.rightTrim(ClassName);
	}

	public String getClassName() {

		return Str.rightTrim(this.ClassName);
	}

	public void setMapName(String MapName) {

		this.MapName = Str.rightTrim(MapName);
	}

	public String getMapName() {

		return Str.rightTrim(this.MapName);
	}

	public void setKeyValue(String KeyValue) {

		this.KeyValue = Str.rightTrim(KeyValue);
	}

	public String getKeyValue() {

		return Str.rightTrim(this.KeyValue);
	}

	public void setValue(String Value) {

		this.Value = Str.rightTrim(Value);
	}

	public String getValue() {

		return Str.rightTrim(this.Value);
	}

	public void setValidStatus(String ValidStatus) {

		this.ValidStatus = Str.rightTrim(ValidStatus);
	}

	public String getValidStatus() {

		return Str.rightTrim(this.ValidStatus);
	}

	public void setFlag(String Flag) {

		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {

		return Str.rightTrim(this.Flag);
	}

	public void setInputDate(String InputDate) {

		// A new ChgDate is created on each call, so no formatter state is shared between
		// instances.
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		// A null or empty result from toFormat stores an empty string rather than null, which
		// keeps the empty-string default that the other fields use.
		if (InputDate == null || InputDate.length() == 0) {
			this.InputDate = "";
		} else {
			// Only the first 10 characters of the trimmed text are kept, so 2009-11-20 19:30:00
			// would be stored as 2009-11-20. A non-empty result shorter than 10 characters makes
			// substring throw StringIndexOutOfBoundsException.
			this.InputDate = InputDate.trim().substring(0, 10);
		} // end of if
	}

	public String getInputDate() {

		return Str.rightTrim(this.InputDate);
	}
	

	/**
	 * 用给定对象的各字段值设置本对象
	 * @param iSchema 源对象
	 */
	public void setSchema(UtiConfigMapSchema iSchema) {

		// The fields are assigned directly rather than through the setters, so InputDate is not
		// formatted again. A null iSchema throws NullPointerException on this first getter call.
		SystemName = iSchema.getSystemName();
		ClassName = iSchema.getClassName();
		MapName = iSchema.getMapName();
		KeyValue = iSchema.getKeyValue();
		Value = iSchema.getValue();
		ValidStatus = iSchema.getValidStatus();
		Flag = iSchema.getFlag();
		InputDate = iSchema.getInputDate();
	}


	
}
