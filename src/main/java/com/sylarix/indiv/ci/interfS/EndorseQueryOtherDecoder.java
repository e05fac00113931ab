/*
 * Parses the platform's reply to an endorsement query, loads it into the given BLPolicy as new
 * records and saves them. decode builds a DOM and puts one fresh endorsement-valid record in the
 * policy. It reads HEAD and goes on to BODY and the save only when RESPONSE_CODE is "1". BASE_PART
 * fills that single record. Each COVERAGE then adds a demand record, each CLAIM_DATA a pay record,
 * and each CLAIM_COVER_DATA inside it a pay-detail record. All of these copy the demand number
 * that BASE_PART stored, so BASE_PART must be read first. Compact date strings are reformatted
 * into dashed form before they are stored.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CIEndorDemandPayDetailSchema;
import com.sylarix.indiv.ci.schema.CIEndorDemandPaySchema;
import com.sylarix.indiv.ci.schema.CIEndorDemandSchema;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>
 * Title: 请求平台对保单信息进行的车险批改数据对应类
 * </p>
 * <p>
 * Description: 请求平台对保单信息进行的车险批改数据
 * </p>
 */

public class EndorseQueryOtherDecoder {
	public EndorseQueryOtherDecoder() {

	}

	public static void main(String[] args) throws Exception {
	}

	public void decode(DbPool dbpool, BLPolicy blPolicy, String strxml)
			throws Exception {
		// Assumes the car item list already holds at least one record; the same policy number is
		// later copied into the endorsement-valid record.
		System.out.println("=====policyNo: "
				+ blPolicy.getBLPrpCitemCar().getArr(0).getPolicyNo());
		Document doc = ConversionDocument.createW3CDocument(strxml);
		int iResponse = 1;

		CIEndorValidSchema ciEndorValidSchema = new CIEndorValidSchema();
		// After initArr, the record added below is the one that processHead, processBasePart and
		// the claim methods reach through getArr(0).
		blPolicy.getBLCIEndorValid().initArr();
		blPolicy.getBLCIEndorValid().setArr(ciEndorValidSchema);

		// processHead stores the response code and error message before it checks the code. On a
		// code other than "1" the record is filled but neither the body nor the save runs, and no
		// exception is thrown; the outcome only shows in the printed line.
		iResponse = processHead(XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD"), blPolicy);
		if (iResponse == 1) {
			processBody(blPolicy, XMLUtils.getChildNodeByPath(doc, "/PACKET/BODY"));
		    // Saving comes after processBody so the demand, pay and detail lists it built are
		    // written with the valid record.
		    saveRequestLog(dbpool,blPolicy);
			System.out.println("========发送批改查询数据成功");
		} else {
			System.out.println("========发送批改查询数据失败");
		}

	}

	/**
	 * 对批改查询请求进行记录
	 * 
	 * @param dbpool
	 * @param blPolicy
	 * @throws Exception
	 */
	protected void saveRequestLog(DbPool dbpool, BLPolicy blPolicy)
			throws Exception {
		// With a caller's pool all four record lists are saved inside the caller's transaction.
		// Without one, they are saved together in one new transaction.
		if (dbpool != null) {
			blPolicy.getBLCIEndorValid().save(dbpool);
			blPolicy.getBlCIEndorDemand().save(dbpool);
			blPolicy.getBlCIEndorDemandPay().save(dbpool);
			blPolicy.getBlCIEndorDemandPayDetail().save(dbpool);
		} else {
			// The fallback connection uses the DDCCDATASOURCE setting from SysConst and is closed
			// in finally whatever the outcome.
			DbPool newDbpool = new DbPool();
			newDbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try {
				// The saves run in a fixed order: valid record, demand records, pay records, then
				// pay details.
				newDbpool.beginTransaction();
				blPolicy.getBLCIEndorValid().save(newDbpool);
				blPolicy.getBlCIEndorDemand().save(newDbpool);
			    blPolicy.getBlCIEndorDemandPay().save(newDbpool);
			    blPolicy.getBlCIEndorDemandPayDetail().save(newDbpool);
				newDbpool.commitTransaction();
			} catch (Exception e) {
				// A failure in any save or in the commit undoes the earlier saves of this call
				// before the exception is rethrown.
				newDbpool.rollbackTransaction();
				throw e;
			} finally {
				newDbpool.close();
			}
		}
	}

	/**
	 * Returns 1 only when RESPONSE_CODE is exactly "1"; for example "0" or "01" yield 0. The code
	 * and message are stored either way, so the record carries the platform's error text.
	 */
	protected int processHead(Node nodeHead, BLPolicy blPolicy) throws Exception {
		int iResponse = 1;
		String strResponseCode = XMLUtils.getChildNodeValue(nodeHead, "RESPONSE_CODE");
		String strErrorMsg = XMLUtils.getChildNodeValue(nodeHead, "ERROR_MESSAGE");
		blPolicy.getBLCIEndorValid().getArr(0).setResponseCode(strResponseCode);
		blPolicy.getBLCIEndorValid().getArr(0).setErrorMessage(strErrorMsg);
		if (!strResponseCode.equals("1")) {
			iResponse = 0;
		}
		return iResponse;
	}

	/**
	 * BASE_PART must come first, because the coverage and claim records copy the demand number it
	 * stores.
	 */
	protected void processBody(BLPolicy blPolicy, Node nodeBody) throws Exception {
		processBasePart(blPolicy, XMLUtils.getChildNodeByTagName(nodeBody, "BASE_PART"));
		processCoverageList(blPolicy, XMLUtils.getChildNodeByTagName(nodeBody,
				"COVERAGE_LIST"));
		processClaimList(blPolicy, XMLUtils.getChildNodeByTagName(nodeBody,
				"CLAIM_LIST"));
	}

	/**
	 * The valid time is the current local time to the minute. The policy number comes from the
	 * first car item and the policy valid number from the first insure-valid record, so both lists
	 * must be non-empty.
	 */
	protected void processBasePart(BLPolicy blPolicy, Node nodeBasePart) throws Exception {
		ChgDate dTodayTime = new ChgDate();
		String strTodayTime = dTodayTime.getCurrentTime("yyyy-MM-dd HH:mm");

		String strDemandNo, strChgPremium, strMemo, strStandardVerhicleValue, strChgTax1;
		strDemandNo = XMLUtils.getChildNodeValue(nodeBasePart, "AMEND_QUERY_NO");
		strChgPremium = XMLUtils.getChildNodeValue(nodeBasePart, "AMEND_PREMIUM");
		strMemo = XMLUtils.getChildNodeValue(nodeBasePart, "FORMULA");
		strStandardVerhicleValue = XMLUtils.getChildNodeValue(nodeBasePart,
				"AMEND_BASED_PREMIUM");
		strChgTax1 = XMLUtils.getChildNodeValue(nodeBasePart,
				"AMEND_STANDARD_PREMIUM");

		blPolicy.getBLCIEndorValid().getArr(0).setDemandNo(strDemandNo);
		blPolicy.getBLCIEndorValid().getArr(0).setChgPremium(strChgPremium);
		blPolicy.getBLCIEndorValid().getArr(0).setValidTime(strTodayTime);
		blPolicy.getBLCIEndorValid().getArr(0).setPtext(strMemo);
		blPolicy.getBLCIEndorValid().getArr(0).setPolicyNo(
				blPolicy.getBLPrpCitemCar().getArr(0).getPolicyNo());
		blPolicy.getBLCIEndorValid().getArr(0).setPolicyValidNo(
				blPolicy.getBLCIInsureValid().getArr(0).getValidNo());
         
		// Status "0" marks a query that is not yet confirmed; the confirmation decoder later
		// writes "1" or "2" to the same row, found by its demand number.
		blPolicy.getBLCIEndorValid().getArr(0).setValidStatus("0");
		blPolicy.getBLCIEndorValid().getArr(0).setAmendBasedPremium(
				strStandardVerhicleValue);
		blPolicy.getBLCIEndorValid().getArr(0).setAmendStandArdPremium(
				strChgTax1);
	}

	/**
	 * Every COVERAGE child is passed on in document order, and each adds at most one demand
	 * record.
	 */
	protected void processCoverageList(BLPolicy blPolicy, Node nodeCoverageList)
			throws Exception {
		
		Node[] coverageNodes = XMLUtils.getChildNodesByTagName(nodeCoverageList,
		"COVERAGE");
	    for(int i=0;i<coverageNodes.length;i++){
		processCoverage(blPolicy, coverageNodes[i]);
	    }
	}

	/**
	 * Reads one COVERAGE element into a new demand record. DRIVER_RATE becomes the driver
	 * coefficient, DISTRICT_RATE the district coefficient and ADDITION_RATE the commission rate.
	 */
	protected void processCoverage(BLPolicy blPolicy, Node nodeCoverage)
			throws Exception {
		String strCoverageType = "", strCoverageCode = "", strPeccancyAdjustValue = "", strClaimAdjustValue = "", strIsRewardInsure = "", 
		strDiscountRate = "", strRateFloatValue = "", strPeccancyAdjustMemo = "", strClaimAdjustMemo = "", strIsRewardInsureMemo = "", 
		strDiscountRateMemo = "", strRateFloatFlag = "", strReinsureFlag = "", strLastBillDate = "", 
		strComCode="",strPolicyNo="",strOperatorCode="";
		
	
		strCoverageType = XMLUtils.getChildNodeValue(nodeCoverage, "COVERAGE_TYPE");
		strCoverageCode = XMLUtils.getChildNodeValue(nodeCoverage, "COVERAGE_CODE");
		strPeccancyAdjustValue = XMLUtils.getChildNodeValue(nodeCoverage,
				"PECCANCY_ADJUST_VALUE");
		strClaimAdjustValue = XMLUtils.getChildNodeValue(nodeCoverage,
				"CLAIM_ADJUST_VALUE");
		strIsRewardInsure = XMLUtils.getChildNodeValue(nodeCoverage,
				"DRIVER_RATE");
		strDiscountRate = XMLUtils.getChildNodeValue(nodeCoverage,
				"DISTRICT_RATE");
		strRateFloatValue = XMLUtils.getChildNodeValue(nodeCoverage,
				"ADDITION_RATE");
		strPeccancyAdjustMemo = XMLUtils.getChildNodeValue(nodeCoverage,
				"PECCANCY_ADJUST_REASON");
		strClaimAdjustMemo = XMLUtils.getChildNodeValue(nodeCoverage,
				"CLAIM_ADJUST_REASON");
		strIsRewardInsureMemo = XMLUtils.getChildNodeValue(nodeCoverage,
				"DRIVER_RATE_REASON");
		strDiscountRateMemo = XMLUtils.getChildNodeValue(nodeCoverage,
				"DISTRICT_RATE_REASON");
		strRateFloatFlag = XMLUtils.getChildNodeValue(nodeCoverage,
				"RATE_FLOAT_FLAG");
		strReinsureFlag = XMLUtils.getChildNodeValue(nodeCoverage,
				"REINSURE_FLAG");
		strLastBillDate = XMLUtils.getChildNodeValue(nodeCoverage,
				"LAST_BILL_DATE");   
		XMLUtils.getChildNodeValue(nodeCoverage,
				"TAX_AMEND_PREMIUM");
		XMLUtils.getChildNodeValue(nodeCoverage,
				"TAX_AMEND_DECLARE");
		XMLUtils.getChildNodeValue(nodeCoverage,
				"LAST_START_DATE");
		XMLUtils.getChildNodeValue(nodeCoverage,
				"LAST_End_DATE");
		
		// correctDate runs outside the try below, so a LAST_BILL_DATE shorter than 8 characters
		// throws out of decode and nothing is saved. For example, "12345678" becomes "1234-56-78"
		// and an empty value stays empty.
		strLastBillDate = correctDate(strLastBillDate);
		
		// A failure while reading the main record or building the demand record is printed, that
		// coverage adds no record, and decoding goes on with the next element.
		try {
			strComCode=blPolicy.getBLPrpCmain().getArr(0).getComCode();
			strPolicyNo=blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
			strOperatorCode=blPolicy.getBLPrpCmain().getArr(0).getOperatorCode();
		    CIEndorDemandSchema  ciEndorDemandSchema = new CIEndorDemandSchema();
		    // The demand number is copied from the valid record that processBasePart filled.
		    ciEndorDemandSchema.setDemandNo(blPolicy.getBLCIEndorValid().getArr(0).getDemandNo());
		    ciEndorDemandSchema.setPolicyNo(strPolicyNo);
		    ciEndorDemandSchema.setComCode(strComCode);
		    ciEndorDemandSchema.setOperatorCode(strOperatorCode);
		    ciEndorDemandSchema.setCoverageType(strCoverageType);  
		    ciEndorDemandSchema.setCoverageCode(strCoverageCode);
		      
		    ciEndorDemandSchema.setPeccancyCoeff(strPeccancyAdjustValue);  
		    ciEndorDemandSchema.setClaimCoeff(strClaimAdjustValue);     
		    ciEndorDemandSchema.setDriverCoeff(strIsRewardInsure); 
		    ciEndorDemandSchema.setDistrictCoeff(strDiscountRate); 
		    ciEndorDemandSchema.setCommissionRate(strRateFloatValue);
		    ciEndorDemandSchema.setPeccancyAdjustReason(strPeccancyAdjustMemo);
		    ciEndorDemandSchema.setClaimAdjustReason(strClaimAdjustMemo);  
		    ciEndorDemandSchema.setDriverRateReason(strIsRewardInsureMemo);  
		    ciEndorDemandSchema.setDistrictRateReason(strDiscountRateMemo);
		    ciEndorDemandSchema.setRateFloatFlag(strRateFloatFlag);  
		    ciEndorDemandSchema.setReinsureFlag(strReinsureFlag);  
		    ciEndorDemandSchema.setLastBillDate(strLastBillDate);   
		    
			blPolicy.getBlCIEndorDemand().setArr( ciEndorDemandSchema);
		} catch (Exception e) {
			e.printStackTrace();		}
	}

	/**
	 * Each CLAIM_DATA child becomes one pay record, handled in document order.
	 */
	protected void processClaimList(BLPolicy blPolicy, Node nodeClaimList)
			throws Exception {
		
		Node[] coverageNodes = XMLUtils.getChildNodesByTagName(nodeClaimList,
		"CLAIM_DATA");
	    for(int i=0;i<coverageNodes.length;i++){
		processClaimData(blPolicy,coverageNodes[i]);
	    }
	}

	protected void processClaimData(BLPolicy blPolicy, Node nodeClaimData)
			throws Exception {
		String strDemandNo = "",strSerialNo = "", strCompanyID = "", strRegisreationNo = "", strClaimNo = "", strAccidentTime = "", strEndcaseTime = "", strAccidentDeath = "" ;
		
	    strDemandNo=blPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
	    strCompanyID=XMLUtils.getChildNodeValue(nodeClaimData,"COMPANY_ID");
	    strRegisreationNo=XMLUtils.getChildNodeValue(nodeClaimData,"REGISREATION_NO");
	    strClaimNo=XMLUtils.getChildNodeValue(nodeClaimData,"CLAIM_NO");
	    strAccidentTime=XMLUtils.getChildNodeValue(nodeClaimData,"ACCIDENT_TIME");
	    strEndcaseTime=XMLUtils.getChildNodeValue(nodeClaimData,"ENDCASE_TIME");
	    strAccidentDeath=XMLUtils.getChildNodeValue(nodeClaimData,"ACCIDENT_DEATH");
	    // The serial is computed before the new record is added. Integer addition happens before
	    // string concatenation, so with two pay records already present, 2+1 gives "3", not "21".
	    // Serials therefore run 1, 2, 3 across all claims.
	    strSerialNo=blPolicy.getBlCIEndorDemandPay().getSize()+1+"";
	    
	    // For example, "12345678901234" becomes "1234-56-78 90:12:34"; a value shorter than 8
	    // characters throws and stops the decode.
	    strAccidentTime=correctDateTime(strAccidentTime);
	    strEndcaseTime=correctDateTime(strEndcaseTime);
	    
	    
	    CIEndorDemandPaySchema ciDemandPaySchema = new CIEndorDemandPaySchema();
	    
	    ciDemandPaySchema.setDemandNo(strDemandNo);
	    ciDemandPaySchema.setSerialNo(strSerialNo);
	    ciDemandPaySchema.setPayCompany(strCompanyID);
	    ciDemandPaySchema.setRegisreationNo(strRegisreationNo);
	    ciDemandPaySchema.setClaimNo(strClaimNo);
	    ciDemandPaySchema.setAccidenTime(strAccidentTime);
	    ciDemandPaySchema.setEndCaseTime(strEndcaseTime);
	    ciDemandPaySchema.setAccidentDeath(strAccidentDeath);
	    
	    // The pay record is added before its cover list is read, so its detail records follow it
	    // in the detail list.
	    blPolicy.getBlCIEndorDemandPay().setArr( ciDemandPaySchema);
	    
				// A claim's cover data is read only from inside its own CLAIM_DATA element.
				processClaimCoverList(blPolicy, XMLUtils.getChildNodeByTagName(nodeClaimData, "CLAIM_COVER_LIST"));
		
	}

	protected void processClaimCoverList(BLPolicy blPolicy, Node nodeClaimCoverList)
			throws Exception {
		
		Node[] coverageNodes = XMLUtils.getChildNodesByTagName(nodeClaimCoverList,
		"CLAIM_COVER_DATA");
	    for(int i=0;i<coverageNodes.length;i++){
	    	processClaimCoverData(blPolicy,coverageNodes[i]);
	    }
		
		
	}

	protected void processClaimCoverData(BLPolicy blPolicy, Node nodeClaimCoverData)
	throws Exception {
		String strDemandNo = "",strSerialNo = "", strPolicyNo = "", strCoverageType = "", strClaimAmount = "";
		
	    strDemandNo=blPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
	    // The detail serial counts across the whole detail list, not per claim. If the first claim
	    // has two covers they get 1 and 2, and the next claim's first cover gets 3.
	    strSerialNo=blPolicy.getBlCIEndorDemandPayDetail().getSize()+1+"";
	    strPolicyNo=XMLUtils.getChildNodeValue(nodeClaimCoverData,"POLICY_NO");
	    strCoverageType=XMLUtils.getChildNodeValue(nodeClaimCoverData,"COVERAGE_TYPE");
	    strClaimAmount=XMLUtils.getChildNodeValue(nodeClaimCoverData,"CLAIM_AMOUNT");

	   
	    CIEndorDemandPayDetailSchema ciEndorDemandPayDetailSchema = new CIEndorDemandPayDetailSchema();
	    
	    ciEndorDemandPayDetailSchema.setDemandNo(strDemandNo);
	    ciEndorDemandPayDetailSchema.setSerialNo(strSerialNo);
	    // The cover's POLICY_NO is stored as the last policy number.
	    ciEndorDemandPayDetailSchema.setLastPolicyNo(strPolicyNo);
	    ciEndorDemandPayDetailSchema.setCoverageType(strCoverageType);
	    ciEndorDemandPayDetailSchema.setClaimAmount(strClaimAmount);   
	 
	    blPolicy.getBlCIEndorDemandPayDetail().setArr( ciEndorDemandPayDetailSchema);	
	  
	}
	
	/**
	 * 格式填充规则：取前8位数字，按 yyyy-MM-dd 加上横杠；
	 * 为空时返回空串，不足8位时抛出异常
	 * @param strDate String
	 * @return String
	 */
	private  String correctDate(String strDate)
	{
		// Only the length is checked, so any characters are copied as they are, and anything after
		// the eighth is dropped.
		if((strDate==null||strDate.equals("")))
		{
			//如果日期为空的话
			return "";
		}
		else if(strDate.length()<8)
		{
			//如果日期小于8位，抛出一个异常
			throw new IllegalArgumentException(strDate+"的日期格式不对，必须为大于8位的纯数字的字符串");
		}
		//取前8位，加上横杠
		strDate=strDate.substring(0,4)
			+"-"
			+strDate.substring(4,6)
			+"-"
			+strDate.substring(6,8);
		return strDate;
	}
	
	/**
	 * 与上面的区别是格式化为时间
	 * @param strDate String
	 * @return String
	 */
	private  String correctDateTime(String strDate)
	{
		// An empty input gives "" from correctDate and none of the appends below apply.
		String strResult=correctDate(strDate);
		//按原始字符串的长度依次追加时、分、秒
		if(strDate.length()>=10)
		{
			// The time parts are appended only in whole pairs. A 10-character value like
			// "1234567890" gives "1234-56-78 90", and an 11-character value gives the same result,
			// since its last character is ignored.
			strResult=strResult+" "+strDate.substring(8, 10);
		}
		if(strDate.length()>=12)
		{
			strResult=strResult+":"+strDate.substring(10, 12);
		}
		if(strDate.length()>=14)
		{
			strResult=strResult+":"+strDate.substring(12, 14);
		}
		return strResult;
	}

}
