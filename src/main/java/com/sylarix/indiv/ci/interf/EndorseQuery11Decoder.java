/*
 * Reads an endorsement-query XML reply and records its outcome on the policy's single CIEndorValid
 * record. decode resets that record list to one fresh schema, and processHead and processBasePart
 * then both write to it through getArr(0). processHead copies RESPONSE_CODE and ERROR_MESSAGE and
 * returns 1 only when the code is "1". Only in that case are the body fields filled in and the
 * record saved by saveRequestLog.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class EndorseQuery11Decoder {
	
	public static void main(String[] args) throws Exception{
		
	}

	
	/**
	 * On a failed head, the response code and error message stay on the in-memory record, but
	 * nothing is persisted.
	 */
	public void decode(DbPool dbPool,BLPolicy parameter,String content) throws Exception {
		System.out.println("=====policyNo: " + parameter.getBLPrpCitemCar().getArr(0).getPolicyNo());
		//加工返回报文
		Document doc = ConversionDocument.createW3CDocument(content);
		//生成CIEndorValidSchema对象
		int headStatus = 1;
		
		CIEndorValidSchema cCIEndorValidSchema = new CIEndorValidSchema();
		//保存批改信息
		parameter.getBLCIEndorValid().initArr();
		// initArr followed by setArr makes the new empty schema index 0, which every later
		// getArr(0) call in this class writes to.
		parameter.getBLCIEndorValid().setArr(cCIEndorValidSchema);
		
		Node head =  XMLUtils.getChildNodeByPath( doc, "/PACKET/HEAD");
		//处理Head部分的信息响应的信息
		//返回头部状态，如有错误，处理不执行
		headStatus = processHead( head ,parameter);
		// Any status other than 1 skips the body parsing and the save.
		if (headStatus == 1){
			
			//处理body部分
			processBody(parameter,XMLUtils.getChildNodeByPath( doc, "/PACKET/BODY"));
			
			//保存交易请求日志
			saveRequestLog(dbPool , parameter);
			System.out.println("========发送批改查询数据成功");
     }else {
    	 System.out.println("========发送批改查询数据失败");
     }
    }
	/***
	 * 保存批改查询的交易请求日志
	 * @param dbPool
	 * @param parameter
	 * @throws Exception
	 */
	protected void saveRequestLog(DbPool dbPool,BLPolicy parameter) throws Exception{
		// With a caller's pool, the save joins whatever transaction the caller manages. Otherwise
		// this method opens its own pool on the DDCCDATASOURCE data source, commits, rolls back
		// and rethrows on failure, and closes the pool in every case.
		if( dbPool != null ){
			parameter.getBLCIEndorValid().save(dbPool);
		}else{
				DbPool localDbPool = new DbPool();
				localDbPool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
				try {
					localDbPool.beginTransaction();
					parameter.getBLCIEndorValid().save(localDbPool);
					localDbPool.commitTransaction();
				} catch ( Exception ex ) {
					localDbPool.rollbackTransaction();
					throw ex;
				} finally {
					localDbPool.close();
				}
		}
	}
	/**
	 * 处理Head部分的信息相应的信息
	 * @param node
	 * @param parameter
	 */
	protected int processHead(Node node,BLPolicy parameter) throws Exception{
		int status = 1;
		String returnCode = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
		String remark = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
		parameter.getBLCIEndorValid().getArr(0).setResponseCode(returnCode);
		parameter.getBLCIEndorValid().getArr(0).setErrorMessage(remark);
		// Every code except exactly "1" marks the reply as failed, so processHead returns 0.
		if(!returnCode.equals("1"))
			status = 0;
		return status;
	}
	/**
	 * 处理Body部分
	 * @param parameter
	 * @param body
	 */
	protected void processBody(BLPolicy parameter, Node body) throws Exception{
		processBasePart(parameter, XMLUtils.getChildNodeByTagName(body, "BASE_PART"));
	}
	/**
	 * 获批改信息
	 * @param parameter
	 * @param node
	 * @throws Exception 
	 */
	protected void processBasePart(BLPolicy parameter,Node node) throws Exception{
		
		ChgDate chgDate = new ChgDate();
		// Minute-precision local time, used as the record's valid time.
		String nowTime = chgDate.getCurrentTime("yyyy-MM-dd HH:mm");
		//获取批改流水号
		String demandNo = XMLUtils.getChildNodeValue(node, "AMEND_QUERY_NO");
		//批改的保费
		String amendPremium = XMLUtils.getChildNodeValue(node, "AMEND_PREMIUM");
		//批改的的公示
		String formula = XMLUtils.getChildNodeValue(node, "FORMULA");
		
	    parameter.getBLCIEndorValid().getArr(0).setDemandNo(demandNo);
	    parameter.getBLCIEndorValid().getArr(0).setChgPremium(amendPremium);
	      //批改的生成时间
	    parameter.getBLCIEndorValid().getArr(0).setValidTime(nowTime);
	    parameter.getBLCIEndorValid().getArr(0).setPtext(formula);
	    
	    // Links the record to the policy number of the first car item and to the valid number of
	    // the first insure-valid record, with status "0".
	    parameter.getBLCIEndorValid().getArr(0).setPolicyNo(parameter.getBLPrpCitemCar().getArr(0).getPolicyNo());
	    parameter.getBLCIEndorValid().getArr(0).setPolicyValidNo(parameter.getBLCIInsureValid().getArr(0).getValidNo());
	    parameter.getBLCIEndorValid().getArr(0).setValidStatus("0");
	}
	
}
