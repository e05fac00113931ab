/*
 * Answers lookup requests from a page with a small XML body: the "method" parameter picks one of
 * five checks, each check builds its query from the other request parameters, and the answer is
 * left in the shared strReturn buffer, which doPost wraps as <root>[...]</root>. One servlet
 * instance serves every request, and strReturn, key, method and strParaName are instance fields,
 * so doPost is synchronized and clears both buffers before dispatching. The calculate-flag check
 * also keeps its results in the static prop cache, which clear() empties.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.platform.ui.control.action.UIPrpDagreeDetailAction;
import com.sylarix.prpall.blsvr.cb.BLPRPCCARINFO;
import com.sylarix.prpall.blsvr.tb.BLPRPTCARINFO;
import com.sylarix.prpall.blsvr.tb.BLPrpTAgent;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.interf.Visa;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utility.error.UserException;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIPrpGetParamAction  extends HttpServlet{
 
private static final long  serialVersionUID = 1L;

   /**
    * Calculate flags shared by all instances, keyed by the "_name_value" string built in
    * getCalculateFlag; only non-empty flags are stored, and entries stay until clear() is called.
    */
   private static HashMap<String, String> prop = new HashMap<String, String>();

 private String method = null;
private String   strParaName =null;
 /**
  * Answer for the current request; helpers append to it or replace it and doPost prints it, so it
  * must be empty when a helper starts.
  */
 private StringBuffer strReturn = new StringBuffer("");
 /**
  * Cache key for getCalculateFlag, rebuilt on each request from every parameter name and trimmed
  * value.
  */
 private StringBuffer key = new StringBuffer("");
 public UIPrpGetParamAction()
{
	super();
}

	public void destroy() {
		super.destroy();
	}


	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		this.doPost(request, response);
	}


	/**
	 * A helper returns false only on its failure path; doPost then discards any partial answer and
	 * writes "false", or "false_false" for AgentFlag. A missing or unrecognized method yields
	 * "[false]".
	 */
	public synchronized void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// Both buffers persist between requests, so they are cleared first; the cache lookup and
		// getAgentFlag's empty-buffer test depend on this.
		strReturn.delete(0, strReturn.length());
		key.delete(0,key.length());
		PrintWriter out = response.getWriter();		
		this.method = request.getParameter("method");
		if(method == null){
			strReturn.append("false");
		}else{
			if("CALCULATEFLAG".equals(method)){
				if(getCalculateFlag(request)){
					
				}else{
					strReturn.delete(0, strReturn.length());
					strReturn.append("false");
				}
			}else if("LicenseNo".equals(method)){
				if(getCarInfoLicenseNo(request)){
					
				}else{
					strReturn.delete(0, strReturn.length());
					strReturn.append("false");
				}
			}else if("AgentFlag".equals(method)){
				if(getAgentFlag(request)){
					
				}else{
					strReturn.delete(0, strReturn.length());
					strReturn.append("false_false");
				}
			}else if("AgreementAndAgentCode".equals(method)){
				if(getAgreementAndAgentCode(request)){
					
				}else{
					strReturn.delete(0, strReturn.length());
					strReturn.append("false");
				}
			}else if("VisaCode".equals(method)){
				if(getVisaCode(request)){
					
				}else{
					strReturn.delete(0, strReturn.length());
					strReturn.append("false");
				}
			}else{
				strReturn.append("false");
			}
		}
		// The answer is printed inside square brackets after the XML declaration, e.g. a
		// successful LicenseNo check prints <root>[true]</root>, while a successful
		// AgreementAndAgentCode check leaves strReturn empty and prints <root>[]</root>.
		response.setContentType("text/xml;charset=utf-8");
		out.print("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		out.print("<root>");
		out.print("[");
		out.print(strReturn.toString());
		out.print("]");
		out.print("</root>");
	}

	public void init() throws ServletException {	}
	
	/**
	 * 查询险别的计算标志 CalculateFlag，结果按请求参数缓存
	 */
	private boolean getCalculateFlag(HttpServletRequest request){
	    boolean flag = false;
		BLPrpDkind bl = new BLPrpDkind();
		Enumeration em = request.getParameterNames();
		StringBuffer iWherePart = new StringBuffer("");
		while(em.hasMoreElements()){
			strParaName = (String) em.nextElement();
			// Every parameter goes into the key, including method and blank or non-word names,
			// e.g. method=CALCULATEFLAG and a=1 give "_method_CALCULATEFLAG_a_1"; the order
			// follows getParameterNames.
			key.append("_").append(strParaName).append("_").append(request.getParameter(strParaName).trim());
			// Only nonblank values whose names pass isColumnName become conditions; the key uses
			// the trimmed value, but the condition uses the untrimmed one.
			if(!("".equals(request.getParameter(strParaName).trim()))&&!("method".equals(strParaName))&&isColumnName(strParaName)){
				iWherePart.append(strParaName);
				iWherePart.append("= '").append(escapeSql(request.getParameter(strParaName))).append("' AND ");
			}
		}
		// With no conditions the query is "1=0" and finds nothing; otherwise "1=1" closes the
		// trailing "AND ", e.g. a=1 gives "a= '1' AND 1=1".
		if(iWherePart.length() == 0){
			iWherePart.append("1=0");
		}else{
			iWherePart.append("1=1");//sql 编码自己处理
		}
		// A cache hit skips the query entirely.
		if(prop.containsKey(key.toString())){
			strReturn.append(prop.get(key.toString()));
			flag = true;
		}else{
			try {
				bl.query(iWherePart.toString());
				if(bl.getSize()>0){
					// Only the first row is read; a null or empty flag returns false without
					// caching, so such a key is queried again on every request.
					if(bl.getArr(0).getCalculateFlag()==null||"".equals(bl.getArr(0).getCalculateFlag())){
						flag =false;
					}else{
					strReturn.append(bl.getArr(0).getCalculateFlag());
					// strReturn was empty before the append above, so the cached value is just the
					// flag.
					prop.put(key.toString(), strReturn.toString());
					flag = true;
				 }
				}else{
					flag = false;
				}
			} catch (UserException e) {
				flag = false;
				e.printStackTrace();
			}catch(Exception e){
				flag = false;
				e.printStackTrace();
			}
		}
		return flag;
	}
	/**
	 * 车辆信息是否存在
	 */
	private boolean getCarInfoLicenseNo(HttpServletRequest request){
		boolean flag = false;
		BLPRPTCARINFO bLPrpTcarInfo = new BLPRPTCARINFO();
		BLPRPCCARINFO bLPrpCcarInfo = new BLPRPCCARINFO();
		Enumeration em = request.getParameterNames();
		// These buffers start empty, so with no usable condition the "1=0" branches below apply.
		StringBuffer iWherePartC = new StringBuffer("");
		StringBuffer iWherePartT = new StringBuffer("");
		while(em.hasMoreElements()){
			strParaName = (String) em.nextElement();
			// BusinessNo skips the isColumnName test because its name is never used as a column;
			// it is mapped to fixed column names instead.
			if(!("".equals(request.getParameter(strParaName).trim()))&&!("method".equals(strParaName))){
				// BusinessNo is matched against proposalno for the T table and policyno for the C
				// table.
				if("BusinessNo".equals(strParaName)){
						iWherePartT.append("proposalno").append(" = '").append(escapeSql(request.getParameter(strParaName).trim())).append("' AND ");
						iWherePartC.append("policyno").append(" = '").append(escapeSql(request.getParameter(strParaName).trim())).append("' AND ");
				}else if(isColumnName(strParaName)){
					iWherePartT.append(strParaName);
					iWherePartT.append(" = '").append(escapeSql(request.getParameter(strParaName).trim())).append("' AND ");
					iWherePartC.append(strParaName);
					iWherePartC.append(" = '").append(escapeSql(request.getParameter(strParaName).trim())).append("' AND ");
				}
			}
		}
		if(iWherePartT.length() == 0){
			iWherePartT.append("1=0");
		}else{
			iWherePartT.append("1=1");//sql 编码自己处理
		}
		if(iWherePartC.length() == 0){
			iWherePartC.append("1=0");
		}else{
			iWherePartC.append("1=1");//sql 编码自己处理
		}
			try {
				bLPrpTcarInfo.query(iWherePartT.toString());
				bLPrpCcarInfo.query(iWherePartC.toString());
				// A match in either table is enough, and the answer becomes "true"; with no match
				// strReturn stays empty and doPost writes "false".
				if(bLPrpTcarInfo.getSize() > 0 ||bLPrpCcarInfo.getSize() > 0 ){
					flag =true;
					strReturn.delete(0,strReturn.length());
					strReturn.append("true");
				}else{
					flag = false;
				}
			} catch (UserException e) {
				flag = false;
				e.printStackTrace();
			}catch(Exception e){
				flag = false;
				e.printStackTrace();
			}
		return flag;
	}
	
	/**
	 * Checks each proposal number in ProposalNo, separated by "_" (e.g. "P1_P2" checks P1, then
	 * P2), and reports the first one whose main record has a business nature other than 01, 05 or
	 * h and an agreement number, yet no agent rows. flag stays true for both outcomes; only an
	 * exception makes it false.
	 */
	private boolean getAgentFlag(HttpServletRequest request){
		boolean flag = true;
		BLPrpTmain bLPrpTmain = new BLPrpTmain();
		BLPrpTAgent bLPrpTAgent = new BLPrpTAgent();
		Enumeration em = request.getParameterNames();
		StringBuffer iWherePart = new StringBuffer("");
		// This stays null when no nonblank ProposalNo arrives; the length access below then
		// throws, and the catch returns false, which doPost turns into "false_false".
		String[] arrProposalNo = null;
		int agentCount = 0; //投保单下的代理人记录条数
		while(em.hasMoreElements()){
			strParaName = (String) em.nextElement();
			if(!("".equals(request.getParameter(strParaName).trim()))&&!("method".equals(strParaName))){
				if("ProposalNo".equals(strParaName)){
					arrProposalNo =  request.getParameter(strParaName).trim().split("_");
				}
			}
		}
		try{
		for(int i = 0;i< arrProposalNo.length;i++ ){
			if(!("".equals(arrProposalNo[i].trim()))){ //添加非空判断
				iWherePart.delete(0, iWherePart.length());
				iWherePart.append("proposalno = '" ).append(escapeSql(arrProposalNo[i])).append("'");
				bLPrpTmain.query(iWherePart.toString());
				bLPrpTAgent.query(iWherePart.toString());
				agentCount = bLPrpTAgent.getSize();
				if(bLPrpTmain.getSize()>0){
					// A null agreement number is not equal to "", so it counts as present here.
					if(!("01".equals(bLPrpTmain.getArr(0).getBusinessNature()))
							&&!("05".equals(bLPrpTmain.getArr(0).getBusinessNature()))
							&&!("h".equals(bLPrpTmain.getArr(0).getBusinessNature()))
							&&!("".equals(bLPrpTmain.getArr(0).getAgreementNo()))){
						// The break stops at the first failing proposal, so at most one number is
						// reported; it is XML-escaped because it is written into the response.
						if(agentCount == 0){
							strReturn.delete(0,strReturn.length());
							strReturn.append("false").append("_").append(escapeXml(arrProposalNo[i]));
							break; 
						}
					}
				}
			}
		}
		// This relies on doPost having cleared strReturn: an empty buffer means no proposal
		// failed, and the answer becomes "true_true".
		if(strReturn.length() == 0){
			strReturn.delete(0,strReturn.length());
			strReturn.append("true").append("_").append("true");
		}
		}catch(UserException e){
			flag = false;
			e.printStackTrace();
		}catch(Exception e){
			flag = false;
			e.printStackTrace();
		}
		return flag;
	}
	
	/**
	 * 判定共保协议号与代理人代码是否存在
	 */
	private boolean getAgreementAndAgentCode(HttpServletRequest request){
		boolean flag = true;
		UIPrpDagreeDetailAction uIPrpDagreeDetailAction = new UIPrpDagreeDetailAction();
		Collection Agreecollection = null;
		Enumeration em = request.getParameterNames();
		StringBuffer iWherePart = new StringBuffer("");
		while(em.hasMoreElements()){
			strParaName = (String) em.nextElement();
			if(!("".equals(request.getParameter(strParaName).trim()))&&!("method".equals(strParaName))&&isColumnName(strParaName)){
				iWherePart.append(strParaName);
				iWherePart.append(" = '").append(escapeSql(request.getParameter(strParaName))).append("' AND ");
			}
		}
		if(iWherePart.length() == 0){
			iWherePart.append("1=0");
		}else{
			iWherePart.append("1=1");//sql 编码自己处理
		}
		try{
			 Agreecollection = uIPrpDagreeDetailAction.getPrpDagentSharePerByConditions(iWherePart.toString());
			if(Agreecollection.size()>0){
				flag = true;	
			}else{
				flag = false;
			}
		}catch(UserException e){
			flag = false;
			e.printStackTrace();
		}catch(Exception e){
			flag = false;
			e.printStackTrace();
		}
		return flag;
	}
	
	
	/**
	 * 根据组织代码和险种代码获取选项代码
	 */
	private boolean getVisaCode(HttpServletRequest request){
		boolean flag = true;
		String strComCode = request.getParameter("comcode");
		String strRiskCode = request.getParameter("riskcode");
		String strOption = null;
		try {
			strOption = new String(new Visa().getOptionCode(strComCode,strRiskCode,"P"));
			strOption = enCode(strOption);
			System.out.println("当前strOption该串的字符集为"+strOption);
			strReturn.delete(0,strReturn.length());
			strReturn.append(strOption);
		} catch (SQLException e) {
			flag = false;
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			flag = false;
			e.printStackTrace();
		}catch (Exception e) {
			flag = false;
			e.printStackTrace();
		}
		
		return flag;
	}
	

	/**
	 * Empties the calculate-flag cache shared by every instance, so the next CALCULATEFLAG request
	 * for any key queries again.
	 */
	public static void clear(){
		prop.clear();
	}

	/** 单引号转义，防止拼接SQL时被注入 */
	private static String escapeSql(String value){
		return value.replace("'", "''");
	}

	/** XML 字符转义，用于输出到响应中的文本 */
	private static String escapeXml(String value){
		StringBuilder sb = new StringBuilder(value.length());
		for(int i = 0; i < value.length(); i++){
			char c = value.charAt(i);
			switch(c){
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/** 参数名会作为列名拼入SQL，只接受字母、数字和下划线 */
	private static boolean isColumnName(String name){
		return name.matches("\\w+");
	}
	
	private String Conversion(String code) throws IOException{
		String result = new String();
		byte[] b =  code.getBytes("Unicode");
		for(int i = 2;i < b.length;i = i + 2){
			String strTemp = Integer.toHexString(b[i+1]);
			int intTemp = strTemp.length();
			if(intTemp < 2){
				result += "&#x" + "0" + strTemp;
			}else{
				result += "&#x" + strTemp.substring(intTemp - 2);	
			}
			strTemp = Integer.toHexString(b[i]);
			intTemp = strTemp.length();
			if(intTemp < 2){
				result +=  "0" + strTemp + ";";
			}else{
				result +=  strTemp.substring(intTemp - 2) + ";";	
			}
		}
		return result;
	}
	/**
	 * Turns every UTF-16 code unit of the message into a "&#xHHHH;" reference, so the result is
	 * all ASCII; a null message gives "", and an encoding failure returns the message unchanged.
	 */
	private String enCode(String strMessage)
	 {
	  if (strMessage == null) {
	   return "";
	  }
	  String strMessageHex = "";
	  try {
	   // Java's UTF-16 encoder writes big-endian with a leading byte-order mark, so the first four
	   // hex digits are dropped further down.
	   byte[] bStr = strMessage.getBytes("UTF-16");
	   for (int i = 0; i < bStr.length; i++) {
	    // Masking with 0xff keeps a negative byte to two digits, e.g. byte -2 gives "fe" instead
	    // of "fffffffe"; a byte below 16 gives one digit, which is padded with "0".
	    String tempstr = Integer.toHexString(bStr[i] & 0xff);
	    if (tempstr.length() == 1) {
	     strMessageHex = strMessageHex + "0" + tempstr;
	    } else {
	     strMessageHex = strMessageHex + tempstr;
	    }
	    if (i < bStr.length - 1) {
	     strMessageHex = strMessageHex;
	    }
	   }
	   // Dropping the first four hex digits removes that mark; e.g. "A" gives FEFF0041, which
	   // becomes 0041 and then "&#x0041;".
	   strMessageHex=strMessageHex.toUpperCase().substring(4);
	   char[] chars=strMessageHex.toCharArray();
	   String result="";
	   // Once the mark is gone, the hex string's length is a multiple of four, so each step reads
	   // one code unit; a character outside the basic plane becomes two references, one for each
	   // surrogate.
	   for(int i=0;i<chars.length;i=i+4){
	    result+="&#x"+chars[i]+chars[i+1]+chars[i+2]+chars[i+3]+";";
	   }

	   return result;
	  } catch (Exception e) {
	   System.out.print(e.getMessage());
	   return strMessage;
	  }
	 }

}
