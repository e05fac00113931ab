/*
 * Holds one extra attribute for an insured entry: a column name, its display name and its value,
 * along with the endorsement, policy and serial numbers and a flag. Each field defaults to an
 * empty string, and every setter and getter routes the value through Str.rightTrim. setSchema
 * copies all seven fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 被保险人扩展字段信息
 */
public class PrpPinsuredExtSchema implements Serializable{
	
	//********表字段名定义部分(开始)********
		/**保全批改号*/
		private String EndorseNo="";
		/**保单号*/
		private String PolicyNo="";
		/**SerialNo*/
		private String SerialNo="";
		/**ColumnName*/
		private String ColumnName="";
		/**DisplayName*/
		private String DisplayName = "";
		/**ColumnValue*/
		private String ColumnValue = "";
		/**Flag*/
		private String Flag = "";
	    //********表字段名定义部分(结束)********
		
	//********属性赋值部分(开始)********
		public void setEndorseNo(String EndorseNo) {
			this.EndorseNo = Str.rightTrim(EndorseNo);
		}

		public String getEndorseNo() {
			return Str.rightTrim(EndorseNo);
		}

		public void setPolicyNo(String PolicyNo) {
			this.PolicyNo = Str.rightTrim(PolicyNo);
		}

		public String getPolicyNo() {
			return Str.rightTrim(PolicyNo);
		}

		public void setSerialNo(String SerialNo) {
			this.SerialNo = Str.rightTrim(SerialNo);
		}

		public String getSerialNo() {
			return Str.rightTrim(SerialNo);
		}
		
		/**
		 * ColumnName, DisplayName and ColumnValue form one name, label and value triple; one
		 * object holds one triple, so several extra values need several instances.
		 */
		public void setColumnName(String ColumnName) {
			this.ColumnName = Str.rightTrim(ColumnName);
		}

		public String getColumnName() {
			return Str.rightTrim(ColumnName);
		}
		
		public void setDisplayName(String DisplayName) {
			this.DisplayName = Str.rightTrim(DisplayName);
		}

		public String getDisplayName() {
			return Str.rightTrim(DisplayName);
		}
		
		public void setColumnValue(String ColumnValue) {
			this.ColumnValue = Str.rightTrim(ColumnValue);
		}

		public String getColumnValue() {
			return Str.rightTrim(ColumnValue);
		}
		
		public void setFlag(String Flag) {
			this.Flag = Str.rightTrim(Flag);
		}

		public String getFlag() {
			return Str.rightTrim(Flag);
		}
		
		/**
	     * 赋值函数，从传入的PrpPinsuredExtSchema中取得所有属性
	     */
	    public void setSchema(PrpPinsuredExtSchema iSchema) {
	    	// Reads each value through iSchema's getters and writes the fields directly; iSchema
	    	// must not be null, and any field added to the class must be copied here as well.
	    	this.EndorseNo=iSchema.getEndorseNo();
	    	this.PolicyNo=iSchema.getPolicyNo();
	    	this.SerialNo=iSchema.getSerialNo();
	    	this.ColumnName = iSchema.getColumnName();
	    	this.DisplayName= iSchema.getDisplayName();
	    	this.ColumnValue = iSchema.getColumnValue();
	    	this.Flag = iSchema.getFlag();
	    }
	
	
}
