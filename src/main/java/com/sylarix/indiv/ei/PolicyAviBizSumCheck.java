/*
 * Answers a summary query for one company code, risk code and date range. It reads the request
 * header and the TOTALSUM conditions, then runs one count-and-sum query over policies in
 * prpcmainorigin and one over endorsements in prppmain whose policy has clause T8000. It adds the
 * two counts and the two premium sums, then echoes the conditions with the totals in a RESPONSE
 * packet. The queries run in sequence, each on its own DbPool opened on the DDCCDATASOURCE data
 * source and closed in a finally block. A failed query rethrows with a wrapped message, so no
 * packet is built.
 */
package com.sylarix.indiv.ei;

import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

import org.jdom.Element;

/**
 * <p>Title:保单及批单汇总查询接口 </p>
 */

public class PolicyAviBizSumCheck {
  public PolicyAviBizSumCheck() {
  }

  public String dealXML(OperXML operXMLType) throws Exception{
  String strResult = "";
  //初始化报文参数
  String strHead = "";
  String strBody = "";

  //SVCTYPE险种投保险种类型码
  String SVCTYPE = "";
  //SVCCODE报文编码
  String SVCCODE = "";
  //SVCNAME报文类型
  String SVCNAME = "";
  //SVCFLAG通讯方式
  String SVCFLAG = "";
  //SVCSEQNO流水号
  String SVCSEQNO = "";
  //用户
  String USER = "";
  //密码
  String PASSWORD = "";

  //XML节点名
  Element elemHead = operXMLType.getElement("HEAD");
  SVCTYPE = operXMLType.getElement(elemHead,"SVCTYPE").getValue();
  SVCCODE = "";
  SVCNAME = operXMLType.getElement(elemHead,"SVCNAME").getValue();
  SVCFLAG = "";
  SVCSEQNO = operXMLType.getElement(elemHead,"SVCSEQNO").getValue();
  USER = operXMLType.getElement(elemHead,"USER").getValue();
  PASSWORD = operXMLType.getElement(elemHead,"PASSWORD").getValue();
  Element elemBody = operXMLType.getElement("BODY");
  Element elemTOTALSUM = operXMLType.getElement(elemBody,"TOTALSUM");
  //查询条件
  String COMCODE = operXMLType.getElement(elemTOTALSUM,"COMCODE").getValue();
  String RISKCODE =operXMLType.getElement(elemTOTALSUM,"RISKCODE").getValue();
  // Both dates are read as YYYYMMDD; the range includes the start day and excludes the end day, so
  // a whole month is asked for with the first day of the following month as the end value.
  String TRANS_DATE_START =operXMLType.getElement(elemTOTALSUM,"TRANS_DATE_START").getValue();
  String TRANS_DATE_END =operXMLType.getElement(elemTOTALSUM,"TRANS_DATE_END").getValue();
  //返回内容
  int TRANS_SUCCESS = 0;
  double TOTAL_FEE = 0;

  // The header fixes response code 0000 and SVCFLAG SYN, and repeats SVCTYPE, SVCNAME and SVCSEQNO
  // from the request.
  strHead =
      "<?xml version='1.0' encoding='GB2312'?><PACKET type='RESPONSE' version='1.0'>" +
      "<HEAD><SVCTYPE>"+SVCTYPE+"</SVCTYPE>" +
      "<SVCNAME>" +SVCNAME + "</SVCNAME>" +
      "<RESPONSECODE>0000</RESPONSECODE><ERRORMESSAGE></ERRORMESSAGE>" +
      "<SVCFLAG>SYN</SVCFLAG>" +
      "<SVCSEQNO>"+SVCSEQNO+"</SVCSEQNO>" +
      "</HEAD>";
      String strSQLP="";
      String strSQLE="";
      //统计期间内的保单
      strSQLP = "Select Count(*) Count ,Sum(SumPremium) SumPremium From prpcmainorigin Where comcode = '" +
      						escapeSql(COMCODE)+"'"+ "And riskcode = '"+escapeSql(RISKCODE)+"' "+"And operateDate >= to_date('"+escapeSql(TRANS_DATE_START)+"','YYYYMMDD') "+
      						"And operateDate < to_date('"+escapeSql(TRANS_DATE_END)+"','YYYYMMDD') ";
      // The SQL above is built by concatenation with each value passed through escapeSql, and the
      // prepared statement takes no parameters.
      DbPool dbpool= new DbPool();
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try{
    	  dbpool.prepareStatement(strSQLP);
    	  ResultSet resultSet = dbpool.executePreparedQuery();
          if( resultSet.next()){
              TRANS_SUCCESS = new Integer(resultSet.getString("Count")).intValue();
              String strTemp=resultSet.getString("SumPremium");
              // An aggregate query returns one row even when nothing matches; Count is then 0 and
              // SUM yields NULL, which is mapped to 0.
              if ( strTemp==null ){
            	  TOTAL_FEE = new Double(0);
              }else{
            	  TOTAL_FEE = new Double(strTemp);
              }
            }
      }catch(Exception exception){
    	  throw new Exception("保单查询失败   == "+ exception.getMessage());
      }finally{
    	  dbpool.close();
      }     
       DbPool dbpoolP= new DbPool();
       //包含T8000条款的批单
       strSQLE = "Select Count(*) Count ,Sum(chgPremium) chgPremium From prppmain Where comcode = '" +
    	 escapeSql(COMCODE)+"'"+ "And riskcode = '"+escapeSql(RISKCODE)+"' "+"And operateDate >= to_date('"+escapeSql(TRANS_DATE_START)+"','YYYYMMDD') "+
    	"And operateDate < to_date('"+escapeSql(TRANS_DATE_END)+"','YYYYMMDD') "+
    	"And  policyno In (Select policyno From prpcengage Where clausecode = 'T8000')";
       dbpoolP.open(SysConfig.getProperty("DDCCDATASOURCE"));
       try{
    	   dbpoolP.prepareStatement(strSQLE);
    	   ResultSet resultSet = dbpoolP.executePreparedQuery();
    	   if( resultSet.next()){
    		   // Endorsement figures are added to the policy figures, e.g. 12 policies and 3
    		   // endorsements give TRANS_SUCCESS 15, and premium sums of 1200.5 and 300 give
    		   // TOTAL_FEE 1500.5.
    		   TRANS_SUCCESS = TRANS_SUCCESS+new Integer(resultSet.getString("Count")).intValue();
    		   String strTemp=resultSet.getString("chgPremium");
    		   if ( strTemp==null ){
    			   TOTAL_FEE = TOTAL_FEE+ new Double(0);
    		   }else{
    			   TOTAL_FEE = TOTAL_FEE+new Double(strTemp);
    		   }
           }		   
       }catch(Exception exception){
    	   throw new Exception("批单查询失败   == "+ exception.getMessage());
       }finally{
    	   dbpoolP.close();
       }     
      
      // TOTAL_FEE is written in Java's double-to-string form, so 1500.5 appears as 1500.5, 0
      // appears as 0.0 and values from ten million up use exponent form such as 1.0E7.
      strBody = 
              "<BODY><TOTALSUM>"+
		              "<COMCODE>" +COMCODE+ "</COMCODE>" +
		              "<RISKCODE>" +RISKCODE+ "</RISKCODE>" +
		              "<TRANS_DATE_START>" +TRANS_DATE_START+ "</TRANS_DATE_START>" +
		              "<TRANS_DATE_END>" +TRANS_DATE_END+ "</TRANS_DATE_END>" +
		              "<TRANS_SUCCESS>" +TRANS_SUCCESS+ "</TRANS_SUCCESS>" +
		              "<TOTAL_FEE>" +TOTAL_FEE+ "</TOTAL_FEE>" +
		              "</TOTALSUM></BODY></PACKET>";
      strResult =strHead + strBody;

    return strResult;
  }

  //单引号转义，防止SQL注入
  private static String escapeSql(String value){
    // Doubles every single quote, so A'B becomes A''B inside a SQL literal; null is returned as
    // null.
    return value == null ? null : value.replaceAll("'", "''");
  }
 
}
