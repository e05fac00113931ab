/*
 * Parses the platform's XML reply into ResponseB93Schema entries. decode builds a JDOM document
 * with external general and parameter entities turned off. checkReturnCode then reads the FHM
 * attribute of the Main element: "000" gives type 1, and any other value gives type 0. Only for
 * type 0 does decodeRecord copy each Main/Record child into the instance's list. After that, an
 * FHM of "011" is raised as an exception carrying the FHJG text. The list field is created once
 * per decoder and is what every call returns.
 */
package com.sylarix.indiv.ci.interf.tj;

import com.sylarix.indiv.ci.schema.ResponseB93Schema;
import com.sylarix.indiv.ci.schema.ResponseB93Schema_List;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class ReportCarShipTJB10Decoder {
    //用于向接口传入数据
    private ResponseB93Schema_List responseB93Schema_List=new ResponseB93Schema_List();
    
    public ReportCarShipTJB10Decoder() {
    }
    
    /**
    * 报文解析方法
    */
   public ResponseB93Schema_List decode(String content) throws Exception {
   	SAXBuilder sb = new SAXBuilder();
   	//禁止解析外部实体
   	sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
   	sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
   	// getBytes uses the platform default charset, and the reader decodes with that same default.
   	InputStreamReader isr=new InputStreamReader( new ByteArrayInputStream(content.getBytes()));
   	Document doc = sb.build(isr);
   	Element root = doc.getRootElement();
   	int type = -1;
   	try {
   		// A missing Main element or FHM attribute ends in a NullPointerException here, which the
   		// catch wraps into an Exception with the parse-error message.
   		type = checkReturnCode(root);
   		if(type == 0){
       		responseB93Schema_List = decodeRecord(root);
       	}
   	} catch (Exception ex1) {
   		ex1.printStackTrace();
   		throw new Exception("解析平台返回串错误。，请与管理员联系！"
   				+ ex1.getMessage());
   	}
   	// This is reached only after decodeRecord has run, so for "011" the records are already in the
   	// list when the exception is thrown.
   	if(type == 0){
   		String returnCode = root.getChild("Main").getAttributeValue("FHM");
	   	if (returnCode.equals("011")) {
	   		throw new Exception("平台返回错误信息："+ root.getChild("Main").getAttributeValue("FHJG"));
	   	}
   	}
   	
   	
   	
   	return responseB93Schema_List;
   }
   
   
    
    /**
     * 检验交易结果
     */
    protected int checkReturnCode(Element root) throws Exception {
        int type = 1;
        String returnCode = root.getChild("Main").getAttributeValue("FHM");

        // Any code other than 000, including 011, yields 0.
        if (!returnCode.equals("000")) {// 交易失败
            type = 0;
        }

        return type;
    }

    /**
     * 报文解析方法
     */
    protected ResponseB93Schema_List decodeRecord(Element root) throws Exception {
    	
    	String strJYLSH="";//交易流水号
    	String strHYBWBH="";//回应报文编号
    	String strFHM="";//返回码
    	String strPZLX="";//牌照类型
    	String strPZH="";//牌照号
    	String strFDJH="";//发动机号
    	String strBWBH="";//报文编号
    	String strCWZD="";//错误字段
    	
        Element main = root.getChild("Main");
        List records = main.getChildren("Record");

        // An attribute absent from a Record comes back from getAttributeValue as null and is
        // stored as null.
        for (int i = 0; i < records.size(); i++) {
            Element record = (Element) records.get(i);
            strJYLSH = record.getAttributeValue("JYLSH");//交易流水号
            strHYBWBH = record.getAttributeValue("HYBWBH");//回应报文编号
            strFHM = record.getAttributeValue("FHM");//返回码
            strPZLX = record.getAttributeValue("PZLX");//牌照类型
            strPZH = record.getAttributeValue("PZH");//牌照号
            strFDJH = record.getAttributeValue("FDJH");//发动机号
            strBWBH = record.getAttributeValue("BWBH");//报文编号
            strCWZD = record.getAttributeValue("CWZD");//错误字段
            
            ResponseB93Schema responseB93Schema=new ResponseB93Schema();
            responseB93Schema.setJYLSH(strJYLSH);
            responseB93Schema.setHYBWBH(strHYBWBH);
            responseB93Schema.setFHM(strFHM);
            responseB93Schema.setPZLX(strPZLX);
            responseB93Schema.setPZH(strPZH);
            responseB93Schema.setFDJH(strFDJH);
            responseB93Schema.setBWBH(strBWBH);
            responseB93Schema.setCWZD(strCWZD);
            
            responseB93Schema_List.setArr(responseB93Schema);
            
        }
        
    	return responseB93Schema_List;
    }




}
