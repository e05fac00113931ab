/*
 * Builds HTML and JavaScript text as Java strings for input pages. CodeControl returns a string of
 * event-handler attributes for an input field, and every handler passes the same code type and two
 * offsets to page-side script functions. PrevNextModeControl returns script source that defines
 * wrapper functions, each forwarding a page code to a record function. Both methods are static and
 * build a new string on each call.
 */
package com.sylarix.prpall.ui;

public final class UIHTMLGenerator
{
	/* 代码输入域模式常量 */
	public static int CODECONTROL_MODE1 =1;
	public static int CODECONTROL_MODE2 =2;
	public static int CODECONTROL_MODE3 =3;
	public static int CODECONTROL_MODE4 =4;
	public static int CODECONTROL_MODE5 =5;

	/**
	 * Delegates with isToUpperCase false, so the result has no onkeydown handler.
	 */
	public static String CodeControl(String strCodeType,int intCodeCodeOffset,int intCodeNameOffset,int intMode)
	{
		return CodeControl(strCodeType,intCodeCodeOffset,intCodeNameOffset,intMode,false);
	}

	/**
	 * Attributes come out in this order: onfocus, ondblclick, the optional onkeydown, onkeyup,
	 * onblur. Each begins with a space so it can follow other attributes inside a tag. For
	 * example, ("addressCode",-1,0,2) gives onfocus="fieldOnFocus(this,'addressCode',-1,0);" and
	 * ends with fieldOnFocusLeave(this,'addressCode',-1,0,2).
	 */
	public static String CodeControl(String strCodeType,int intCodeCodeOffset,int intCodeNameOffset,int intMode,boolean isToUpperCase)
	{
		String strText="";
		strText=strText
			+" onfocus=\"fieldOnFocus(this,'"+strCodeType+"',"+intCodeCodeOffset+","+intCodeNameOffset+");\" "
			+" ondblclick=\"fieldOnDblClick(this,'"+strCodeType+"',"+intCodeCodeOffset+","+intCodeNameOffset+");\"";
		// When true, uppercaseKey() runs before fieldOnKeyPress on keydown, and fieldOnKeyPress
		// runs again on keyup.
		if (isToUpperCase)
		{
			strText=strText
			+" onkeydown=\"uppercaseKey();fieldOnKeyPress(this,'"+strCodeType+"',"+intCodeCodeOffset+","+intCodeNameOffset+");\"";
		};
		strText=strText
			+" onkeyup=\"fieldOnKeyPress(this,'"+strCodeType+"',"+intCodeCodeOffset+","+intCodeNameOffset+");\"";
		// checkLength runs before fieldOnFocusLeave, which is the only handler that receives
		// intMode.
		strText=strText
			+" onblur=\"checkLength(this);fieldOnFocusLeave(this,'"+strCodeType+"',"+intCodeCodeOffset+","+intCodeNameOffset+","+intMode+");\"";
		return strText;
	}

	//显示模式常量
	private static String LINE_SEPARATOR=System.getProperty("line.separator");
	/**
	 * The values are 1, 2, 4 and 8, but PrevNextModeControl compares them with ==, so a combined
	 * value such as 3 matches neither branch and yields an empty string.
	 */
	public static int COMMON_INPUT_MODE =1;
	public static int COMMON_SHOW_MODE  =2;
	public static int ENDORSE_INPUT_MODE=4;
	public static int ENDORSE_SHOW_MODE =8;

	/**
	 * COMMON_INPUT_MODE yields five functions: insertInsured, deleteInsured, previousInsured,
	 * nextInsured and fieldLocateInsured. COMMON_SHOW_MODE yields only the last three, and any
	 * other value returns "". pageCode is placed inside single quotes in each call.
	 */
	public static String PrevNextModeControl(String pageCode, int intMode){
		StringBuffer strBuffer = new StringBuffer();

		if(intMode==COMMON_INPUT_MODE){
			strBuffer.append("function insertInsured()"+LINE_SEPARATOR);
			strBuffer.append("{                            "+LINE_SEPARATOR);
			strBuffer.append(" \taddRecord('"+pageCode+"');"+LINE_SEPARATOR);
			strBuffer.append("}"+LINE_SEPARATOR);
			strBuffer.append(LINE_SEPARATOR);
			strBuffer.append("function deleteInsured()"+LINE_SEPARATOR);
			strBuffer.append("{                            "+LINE_SEPARATOR);
			strBuffer.append(" \tdeleteRecord('"+pageCode+"');"+LINE_SEPARATOR);
			strBuffer.append("}"+LINE_SEPARATOR);
			strBuffer.append(LINE_SEPARATOR);
		}
		// Both common modes reach this block, so input mode gets its add and delete wrappers first
		// and the navigation wrappers after them.
		if(intMode==COMMON_SHOW_MODE || intMode==COMMON_INPUT_MODE){
			strBuffer.append("function previousInsured()"+LINE_SEPARATOR);
			strBuffer.append("{                            "+LINE_SEPARATOR);
			strBuffer.append(" \tpreviousRecord('"+pageCode+"');"+LINE_SEPARATOR);
			strBuffer.append("}"+LINE_SEPARATOR);
			strBuffer.append(LINE_SEPARATOR);
			strBuffer.append("function nextInsured()"+LINE_SEPARATOR);
			strBuffer.append("{                            "+LINE_SEPARATOR);
			strBuffer.append(" \tnextRecord('"+pageCode+"');"+LINE_SEPARATOR);
			strBuffer.append("}"+LINE_SEPARATOR);
			strBuffer.append(LINE_SEPARATOR);
			strBuffer.append("function fieldLocateInsured(Field)"+LINE_SEPARATOR);
			strBuffer.append("{                            "+LINE_SEPARATOR);
			strBuffer.append(" \tfieldLocateRecord('"+pageCode+"',Field);"+LINE_SEPARATOR);
			strBuffer.append("}"+LINE_SEPARATOR);
		}

		return strBuffer.toString();
	}

	/**
	 * Builds sample strings for both generators and discards them.
	 */
	public static void main(String[] args)
	{
		String str="";
		str = UIHTMLGenerator.CodeControl("addressCode",-1,0,UIHTMLGenerator.CODECONTROL_MODE2);

		str = UIHTMLGenerator.PrevNextModeControl("Insured",UIHTMLGenerator.COMMON_INPUT_MODE);
	}
}
