/*
 * Sends request XML over HTTP to the URL held in the platform configuration, then stores the
 * request and its response in the database in 1000-character pieces. EbaoProxy is a singleton
 * created eagerly and has no fields, so the shared instance carries no state between calls, and
 * each request builds its own SendRequestByHttpTimeout. The request method logs both messages,
 * rewrites the encoding name in the reply and then calls insertReqRespDate. The reply is returned
 * only after that storage transaction commits.
 */
package com.sylarix.ciplatform.indiv.ci.interf;

import com.sylarix.ciplatform.dto.domain.CIPlatformConfigDto;
import com.sylarix.ciplatform.log.SYXLogger;
import com.sylarix.ciplatform.prpall.bl.action.custom.BLPrpEBaoXmlAction;
import com.sylarix.ciplatform.prpall.dto.custom.PrpEBaoXmlDto;
import com.sylarix.ciplatform.utility.StringUtilDB;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

//交互核心的代理类
public class EbaoProxy {
    private static EbaoProxy ebaoProxy = new EbaoProxy();

    /**
     * The constructor is private, so getInstance is the only way to obtain the object.
     */
    private EbaoProxy() {

    }

    public static EbaoProxy getInstance() {
        return ebaoProxy;
    }

    public String request(String requestXML,CIPlatformConfigDto cIPlatformConfigDto) throws Exception{
        SendRequestByHttpTimeout sendRequestByHttp=new SendRequestByHttpTimeout();
		String returnStr = null;
	    int timeout=60000;
	    try {
	    	// 请求超时时间（毫秒）
	    	timeout=180000;
	    	DateTime reqTime = DateTime.current();
	        String url = cIPlatformConfigDto.getUrl();
	        SYXLogger.printData("[核心发送报文]" + "\t" + requestXML);
	        String returnStrTemp=sendRequestByHttp.sendRequest(requestXML, url,timeout);
	        //将返回报文中第一处GBK编码声明替换为GB2312
	        returnStr = returnStrTemp.replaceFirst("GBK", "GB2312");
	        SYXLogger.printData("[核心返回报文]" + "\t" + returnStr);
	        DateTime respTime = DateTime.current();
	        // If storage fails here, the catch below reports it as a failed platform exchange even
	        // though a reply was received.
	        insertReqRespDate(requestXML ,returnStr,reqTime,respTime);
	        return returnStr;
	    } catch (Exception ie) {
	      ie.printStackTrace();
	      // The caller receives a plain Exception that carries only the original message under a
	      // fixed prefix; the original exception object is not attached.
	      throw new Exception("与平台交互失败，失败原因"+ie.getMessage());
	    }
	  }

  public static void insertReqRespDate(String reqXml,String respXml,DateTime reqTime,DateTime respTime) throws Exception{
    // Only the request goes through StringUtilDB.trimRN; the response is stored as received.
    reqXml = StringUtilDB.trimRN(reqXml);
    BLPrpEBaoXmlAction blPrpEBaoXmlAction=new BLPrpEBaoXmlAction();
    DBManager dbManager=new DBManager();
    PrpEBaoXmlDto  prpEBaoXmlDto=null;
    try
    {
      dbManager.open("ddccDataSource");
      // Every piece of both messages is written in one transaction, so any failed insert rolls
      // back the whole pair.
      dbManager.beginTransaction();
      //生成序列单号
      int sequence = blPrpEBaoXmlAction.getgetSequenceNo(dbManager);
      //按每页1000字符分段保存，serialno为流水号
      int pageperNo = 1000;
      int serialno=0;
      int startNo=0;
      int endNo = 0;
      // The piece count is length/1000+1. A 2500-character message gives 3 pieces (0-1000,
      // 1000-2000, 2000-2500). An exact multiple such as 2000 also gives 3 pieces, the last one an
      // empty string, and an empty message gives one empty piece.
      int reqpage = reqXml.length()/pageperNo+1;
      for(int i=0;i<reqpage;i++){
        startNo = i*pageperNo;
        endNo = (i+1)*pageperNo;
        serialno = i;
        prpEBaoXmlDto =  new PrpEBaoXmlDto();
        // All pieces of the pair share the sequence number as ReqRespNo, and RType S marks request
        // pieces.
        prpEBaoXmlDto.setReqRespNo(String.valueOf(sequence));
        prpEBaoXmlDto.setSerialNo(serialno);
        prpEBaoXmlDto.setRType("S");
        prpEBaoXmlDto.setRTime(reqTime);
        if(reqXml.length()>=endNo){
          prpEBaoXmlDto.setRXml(reqXml.substring(startNo,endNo));
        }else{
          prpEBaoXmlDto.setRXml(reqXml.substring(startNo,reqXml.length()));
        }
        blPrpEBaoXmlAction.insert(dbManager,prpEBaoXmlDto);
      }
      // After the loop, serialno holds the last request index, so incrementing it makes the
      // response pieces continue the numbering. For example, a 3-piece request uses serial numbers
      // 0-2 and its response starts at 3.
      serialno++;
      reqpage = respXml.length()/pageperNo+1;
      for(int i=0;i<reqpage;i++){
        startNo=i*pageperNo;
        endNo = (i+1)*pageperNo;
        prpEBaoXmlDto = new PrpEBaoXmlDto();
        prpEBaoXmlDto.setReqRespNo(String.valueOf(sequence));
        prpEBaoXmlDto.setSerialNo(serialno+i);
        // R marks response pieces, which carry the response time instead of the request time.
        prpEBaoXmlDto.setRType("R");
        prpEBaoXmlDto.setRTime(respTime);
        if (respXml.length() >= endNo) {
          prpEBaoXmlDto.setRXml(respXml.substring(startNo, endNo));
        } else {
          prpEBaoXmlDto.setRXml(respXml.substring(startNo, respXml.length()));
        }
        blPrpEBaoXmlAction.insert(dbManager,prpEBaoXmlDto);
      }
      dbManager.commitTransaction();
      }catch(Exception e){
        dbManager.rollbackTransaction();
        throw e;
      }finally{
      dbManager.close();
    }
  }
}
