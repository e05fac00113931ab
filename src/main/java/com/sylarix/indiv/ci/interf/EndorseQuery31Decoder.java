/*
 * Parses the XML reply to the endorsement query and copies its results onto the policy. The valid
 * and demand lists are first reset to one fresh record each. The reply head's response code then
 * decides the path: on success the body's base part is copied and both records are saved;
 * otherwise the head's error message is thrown.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.indiv.ci.schema.CIEndorDemandSchema;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class EndorseQuery31Decoder {
   
	public static void main(String[] args) throws Exception{
		
	}
	
	public void decode(DbPool dbPool,BLPolicy blPolicy,String result) throws Exception {
		
		Document rootDoc = ConversionDocument.createW3CDocument(result);
		Node messageHeadNode = XMLUtils.getChildNodeByPath(rootDoc, "/PACKET/HEAD");
		int resultSign = 1; // 成功与否：1 成功，0 失败
		CIEndorValidSchema endorValidSchema = new CIEndorValidSchema();
		CIEndorDemandSchema demandSchema = new CIEndorDemandSchema();
		String errormsg ="";
		// Each list is cleared and then given one new schema, so getArr(0) in the later steps
		// refers to these records and not to leftovers.
		blPolicy.getBLCIEndorValid().initArr();
		blPolicy.getBlCIEndorDemand().initArr();
		blPolicy.getBLCIEndorValid().setArr(endorValidSchema);
		blPolicy.getBlCIEndorDemand().setArr(demandSchema);
		resultSign = processHead(messageHeadNode,blPolicy); // 处理文件头

		if (resultSign==1) { // 成功才继续处理
			Node messageBodyNode = XMLUtils.getChildNodeByPath(rootDoc, "/PACKET/BODY");
			processBody(blPolicy,messageBodyNode);
			saveRequestLog(dbPool, blPolicy);
			System.out.println("========发送批改查询数据成功");
		}else{
			System.out.println("========发送批改查询数据失败");
			// Reads the head again by path to take its error text, which becomes the exception
			// message seen by the caller.
			errormsg = XMLUtils.getChildNodeValue(XMLUtils.getChildNodeByPath(rootDoc,"/PACKET/HEAD"), "ERROR_MESSAGE");
			throw new Exception(errormsg);
		}

	}
	
	protected void saveRequestLog(DbPool dbPool, BLPolicy blPolicy) throws Exception {
		if (dbPool != null) { // 如果有传入连接池则使用
			 // With a caller-supplied pool both records are saved, and committing is left
			 // to the caller.
			 blPolicy.getBLCIEndorValid().save(dbPool);
			 blPolicy.getBlCIEndorDemand().save(dbPool);
		} else {
			DbPool newDbpool = new DbPool();
			// Without a pool, a new one opens on the data source named by this property and is
			// closed in the finally block.
			newDbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			
			try {
				// Both saves share one transaction: either both commit or both roll back, and the
				// original exception is rethrown.
				newDbpool.beginTransaction();
				blPolicy.getBLCIEndorValid().save(newDbpool);
				blPolicy.getBlCIEndorDemand().save(newDbpool);
				newDbpool.commitTransaction();
			} catch (Exception e) {
				newDbpool.rollbackTransaction();
				throw e;
			} finally {
				newDbpool.close();
			}
		}

	}

	/**
	 * Stores the code and message on the valid record before judging the code, so they are kept
	 * even on failure.
	 */
	protected int processHead(Node headNode, BLPolicy blPolicy) throws Exception {
		int result = 1;
		String resultCode = XMLUtils.getChildNodeValue(headNode, "RESPONSE_CODE");
		String error_message =XMLUtils.getChildNodeValue(headNode, "ERROR_MESSAGE");
		blPolicy.getBLCIEndorValid().getArr(0).setResponseCode(resultCode);
		blPolicy.getBLCIEndorValid().getArr(0).setErrorMessage(error_message);
		// Only exactly "1" counts as success; any other code, including an empty one, gives 0.
		if (!resultCode.equals("1")) {
			result = 0;
		}
		return result;

	}

	protected void processBody(BLPolicy blPolicy,Node messageBodyNode) throws Exception {
		Node baseNode=XMLUtils.getChildNodeByTagName(messageBodyNode, "BASE_PART");
		processBasePart(blPolicy,baseNode);
	}
	
	protected void processBasePart(BLPolicy blPolicy,Node BasePartNode) throws Exception
	{
		ChgDate chgDate = new ChgDate();
		// One timestamp, to the minute, serves as both the valid time and the demand time, so the
		// two records match.
		String validTime = chgDate.getCurrentTime("yyyy-MM-dd HH:mm");
		String amendQueryNo = XMLUtils.getChildNodeValue(BasePartNode, "AMEND_QUERY_NO");
		String amendPremium = XMLUtils.getChildNodeValue(BasePartNode, "AMEND_PREMIUM");
		String formula = XMLUtils.getChildNodeValue(BasePartNode, "FORMULA");
		String currentTax = XMLUtils.getChildNodeValue(BasePartNode, "CURRENT_TAX");
		String formerTax = XMLUtils.getChildNodeValue(BasePartNode, "FORMER_TAX");
		String lateFee = XMLUtils.getChildNodeValue(BasePartNode, "LATE_FEE");
		blPolicy.getBLCIEndorValid().getArr(0).setDemandNo(amendQueryNo);
		blPolicy.getBLCIEndorValid().getArr(0).setChgPremium(amendPremium);
		blPolicy.getBLCIEndorValid().getArr(0).setValidTime(validTime);
		blPolicy.getBLCIEndorValid().getArr(0).setPtext(formula);
		// The valid record's policy number comes from the car item, while the demand record's
		// comes from the main policy record.
		blPolicy.getBLCIEndorValid().getArr(0).setPolicyNo(blPolicy.getBLPrpCitemCar().getArr(0).getPolicyNo());
		blPolicy.getBLCIEndorValid().getArr(0).setPolicyValidNo(blPolicy.getBLCIInsureValid().getArr(0).getValidNo());
		// A new valid record always starts with status "0".
		blPolicy.getBLCIEndorValid().getArr(0).setValidStatus("0");
		// The tax amounts from the reply are stored only when the policy has a tax record;
		// otherwise they are dropped.
		if(blPolicy.getBLPrpCcarshipTax().getSize() >0){
		blPolicy.getBLPrpCcarshipTax().getArr(0).setTaxActual(currentTax);
		blPolicy.getBLPrpCcarshipTax().getArr(0).setPreviousPay(formerTax);
		blPolicy.getBLPrpCcarshipTax().getArr(0).setLateFee(lateFee);
		}
		blPolicy.getBLCIEndorDemand().getArr(0).setDemandNo(amendQueryNo);
		blPolicy.getBLCIEndorDemand().getArr(0).setPolicyNo(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		blPolicy.getBLCIEndorDemand().getArr(0).setOperatorCode(blPolicy.getBLPrpCmain().getArr(0).getOperatorCode());
		blPolicy.getBlCIEndorDemand().getArr(0).setComCode(blPolicy.getBLPrpCmain().getArr(0).getComCode());
		blPolicy.getBlCIEndorDemand().getArr(0).setDemandTime(validTime);
		
		
	}

}
