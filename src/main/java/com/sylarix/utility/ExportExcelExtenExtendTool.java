/*
 * Produces the text for a spreadsheet export cell from a numeric code. Negative codes each pick a
 * special derivation, and any other code yields an empty string. Only code -1 uses intt, and only
 * codes -11 and -3 read obj.
 */
package com.sylarix.utility;

import com.sylarix.prpall.schema.ProposalSumQuerySchema;

import java.lang.reflect.Method;

/**
 * 对Excel导出中的纯文本数据类型进行扩展
 */
public class ExportExcelExtenExtendTool {
	public static String getExceptionalValue(Object obj,int code,int intt) throws Exception{
		String fieldValue="";
		switch (code) {
			// Casts obj to ProposalSumQuerySchema. A null flag is treated as "0", and only a
			// trimmed value of "1" gives the renewal label, so any other text gives the
			// new-business label.
			case -11:
				//新保/续保标志
				ProposalSumQuerySchema ProposalSumQuerySchema = (ProposalSumQuerySchema)obj;
				String strNewRenewFlag = ProposalSumQuerySchema.getNewRenewFlag();
	
				if (strNewRenewFlag == null)
				{
				    strNewRenewFlag = "0";
				}
				if (strNewRenewFlag.trim().equals("1"))
				{
				    fieldValue = "续保";
				}
				else
				{
				    fieldValue = "新保";
				} 
				break;
			case -4:
				fieldValue = "";
				break;
			case -3:
				String strFieldSource = "";
				String getFieldMethodName = "getFieldSource";
				// The method is looked up with getDeclaredMethod on obj's own runtime class, so it
				// must be declared there. An inherited getFieldSource is not found, and the
				// NoSuchMethodException propagates to the caller.
				Method getFieldMethod = Class.forName(obj.getClass().getName()).getDeclaredMethod(getFieldMethodName,new Class[] {});
				Object fieldSourceValue = getFieldMethod.invoke(obj, new Object[] {});
				strFieldSource = fieldSourceValue == null ? null : fieldSourceValue.toString();
				// A null return leaves strFieldSource null, which this check maps to an empty
				// text.
				if (strFieldSource == null)
	            {
					fieldValue = "";
	            }else
	            if (strFieldSource.trim().equals("1"))
	            {
	            	fieldValue = "代耕代种";
	            }else
	            if (strFieldSource.trim().equals("2"))
	            {
	            	fieldValue = "土地流转";
	            }else
	            if (strFieldSource.trim().equals("3"))
	            {
	            	fieldValue = "开垦荒地或滩涂地";
	            }else
	            if (strFieldSource.trim().equals("4"))
	            {
	            	fieldValue = "其他";
	            }else
	            if (strFieldSource.trim().equals("5"))
	            {
	            	fieldValue = "自有土地";
	            }else
	            if (strFieldSource.trim().equals("6"))
	            {
	            	fieldValue = "土地确权";
	            }
				else fieldValue = "";
				break;
			case -2:
				fieldValue = "红旗组";
				break;
			case -1:
				// Gives a one-based row number: intt 0 yields "1" and intt 9 yields "10".
				fieldValue = String.valueOf(intt+1);
				break;
			default:
				fieldValue = "";
				break;
		}
		return fieldValue;
	}
}
