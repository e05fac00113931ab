/*
 * Decodes the XML reply to a vehicle and vessel tax query into tax records on a caller-supplied
 * BLProposal. decode parses the text and reads RESPONSE_CODE from PACKET/HEAD; any value other
 * than "1" becomes an exception carrying ERROR_MESSAGE. On success, processBody walks every
 * VehicleTaxation element under PACKET/BODY and builds one vehicle-level schema for each. Each
 * vehicle's CurrentTaxDue and DelinquentTaxDue children become period schemas, and their TaxRate
 * and Derate children become rate and derate schemas. The class holds no fields, so all state
 * travels in the proposal, the query sequence number and a flag string handed down each call.
 */
package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.interf.ConversionDocument;
import com.sylarix.indiv.ci.schema.CiinsureAnnualTaxTypeSchema;
import com.sylarix.indiv.ci.schema.CiinsureDerateTypeSchema;
import com.sylarix.indiv.ci.schema.CiinsureTaxRateTypeSchema;
import com.sylarix.indiv.ci.schema.CiinsureTaxTypeSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class UICarShipTaxDeclarePolicyNoQueryDecoder {
	public UICarShipTaxDeclarePolicyNoQueryDecoder() {
	}

	/**
	 * 导入数据的入口
	 * 
	 * @param XOut
	 *            接收到的车船税查询返回报文
	 * @throws Exception
	 */
	public void decode(BLProposal blProposal, String XOut) throws Exception{
		// The whole reply is parsed once. The HEAD and BODY nodes are then looked up by absolute
		// path on the same document.
		Document doc = ConversionDocument.createW3CDocument(XOut);
		int iResponseCode = -1;
		String strPolicyno = "";
		// The head is checked before anything is read from the body. A failed reply therefore adds
		// nothing to blProposal.
		iResponseCode = processHead(XMLUtils.getChildNodeByPath(doc,"/PACKET/HEAD"));  //处理报文头
		// processHead returns only 1 or 0, so this branch turns on whether RESPONSE_CODE was
		// exactly the string "1".
		if (iResponseCode == 1) {
			System.out.println("发送车船税查询请求数据成功");
			processBody(blProposal, XMLUtils.getChildNodeByPath(doc,"/PACKET/BODY")); //处理报文体
		} else {
			// The head node is looked up a second time to read ERROR_MESSAGE. That text becomes
			// the exception message seen by the caller of decode.
			throw new Exception(processERROR_MESSAGE(XMLUtils.getChildNodeByPath(doc,"/PACKET/HEAD")));
		}
	}
	
	/**
	 * 处理保文头函数
	 * 
	 * @param node
	 *            为提供的Document中的HEAD节点
	 * @return iResponseCode 发送车船税查询请求是否成功；
	 * @throws Exception
	 */
	protected int processHead(Node node) throws Exception {
		// The method starts from success and drops to 0 only when the code differs. The comparison
		// is a string equality, so a padded value such as " 1" also yields 0.
		int iResponseCode = 1;
		String RESPONSE_CODE = XMLUtils.getChildNodeValue(node, "RESPONSE_CODE");
		// 1 表示发送成功
		if (!RESPONSE_CODE.equals("1")) {
			// decode treats any return other than 1 as failure, so this 0 is what sends it to the
			// error-message path.
			iResponseCode = 0; // 0 表示发送不成功
		}
		return iResponseCode;
	}
	
	/**
	 * 处理错误信息Message
	 * @param node
	 *            为提供的Document中的HEAD节点
	 * @return ERROR_MESSAGE 报文头中的错误信息
	 * @throws Exception
	 */
	protected String processERROR_MESSAGE(Node node) throws Exception {
		// This is the text decode places in its exception when the response code is not "1".
		return XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
	}
	
	/**
	 * 处理保文体函数
	 * 
	 * @param node
	 *            为提供的Document中的BODY节点
	 * @throws Exception
	 */
	protected void processBody(BLProposal blProposal, Node node) throws Exception {
		
		// This fixed value is passed down unchanged and stored as the demondno of every schema
		// built from this reply. All vehicles, periods, rates and derates from one call therefore
		// share the same key.
		String strQuerySequenceNo ="0000000000";//金融机构查询请求流水号
		
		// The BASE_PART child is looked up by tag name and handed on before the vehicle list is
		// processed.
		processBasePart(blProposal, XMLUtils.getChildNodeByTagName(node, "BASE_PART"));
		
		// The whole BODY node is passed here, not BASE_PART, because VehicleTaxation elements are
		// searched as children of BODY.
		processVehicleList(blProposal, node, strQuerySequenceNo);
	}

	/**
	 * 保单信息部分
	 * 
	 * @throws Exception
	 */
	protected void processBasePart(BLProposal blProposal, Node node)
			throws Exception {

	}
	
	/**
	 *  保存BLCIEndorValid数据，<br>
	 * 调用BLCIEndorValid类save方法进行批量保存数据。
	 * @param blEndorse 批改保全BLCIEndorValid类数据
	 * @param aorLInt 未使用
	 * @throws Exception 
	 */
	private void saveCIEndorValid(BLEndorse blEndorse, int aorLInt) throws Exception {
		BLCIEndorValid blciEndorValid = blEndorse.getBLCIEndorValid();
		DbPool pool = new DbPool();
		try {
			pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			pool.beginTransaction();
			blciEndorValid.save(pool);	
			pool.commitTransaction();
		} catch(Exception e) {
			pool.rollbackTransaction();
			e.printStackTrace();
		} finally {	
			pool.close();
		}	
	} 

	/**
	 * 处理车船税信息列表
	 * 
	 * @throws Exception
	 */
	protected void processVehicleList(BLProposal blProposal, Node node, String strQuerySequenceNo) throws Exception {

		// Only direct VehicleTaxation children of BODY are taken, in document order. If there are
		// none, the loop does nothing and decode still returns normally.
		Node[] nodes = XMLUtils.getChildNodesByTagName(node, "VehicleTaxation");
		// Records are added vehicle by vehicle. Each vehicle's period, rate and derate schemas are
		// added before the next vehicle's.
		for (int i = 0; i < nodes.length; i++) {
			processVehicleData(blProposal, nodes[i], strQuerySequenceNo);
		}
	}
	
	/**
	 * 处理单个车辆的车船税信息
	 * 
	 * @throws Exception
	 */
	protected void processVehicleData(BLProposal blProposal, Node node, String strQuerySequenceNo) throws Exception {	
		//纳税期限类型代码
		String taxTermTypeCode = XMLUtils.getChildNodeValue(node,
				"TaxTermTypeCode");
		//完税凭证/减免税证明与单证号码批次标识
		String taxConditionCode = XMLUtils.getChildNodeValue(node,
				"TaxConditionCode");
		//税源编号
		String taxRegistryNumber = XMLUtils.getChildNodeValue(node,
				"TaxRegistryNumber");
		//纳税人名称
		String taxPayerName = XMLUtils.getChildNodeValue(node,
				"TaxPayerName");
		//纳税人证件号码
		String taxPayerIdentificationCode= XMLUtils.getChildNodeValue(node,
				"TaxPayerIdentificationCode");
		//本年应纳税额
		String annualTaxDue = XMLUtils.getChildNodeValue(node,
				"AnnualTaxDue");
		//应补（退）税额
		String SumTaxDefault = XMLUtils.getChildNodeValue(node,
				"SumTaxDefault");
		//滞纳金金额
		String sumOverdue = XMLUtils.getChildNodeValue(node,
				"SumOverdue");
		//罚没款金额
		String sumTax = XMLUtils.getChildNodeValue(node,
				"SumTax");
		//欠税描述
		String taxDescription = XMLUtils.getChildNodeValue(node,
				"TaxDescription");
		//税单签发日期
		String declareDate = XMLUtils.getChildNodeValue(node,
				"DeclareDate");
		
		//纳税期种类
		String index = "";
		
		declareDate = correctDateTime(declareDate);
		
		// One vehicle-level schema is built per VehicleTaxation element. Its string values are
		// copied as read from the XML, with no number parsing.
		CiinsureTaxTypeSchema CiinsureTaxTypeSchema = new CiinsureTaxTypeSchema();
		CiinsureTaxTypeSchema.setDemondno(strQuerySequenceNo);
		CiinsureTaxTypeSchema.setTaxTermTypeCode(taxTermTypeCode);
		CiinsureTaxTypeSchema.setTaxConditionCode(taxConditionCode);
		CiinsureTaxTypeSchema.setTaxRegistryNumber(taxRegistryNumber);
		CiinsureTaxTypeSchema.setTaxPayerName(taxPayerName);
		CiinsureTaxTypeSchema.setTaxPayerIdentificationCode(taxPayerIdentificationCode);
		CiinsureTaxTypeSchema.setAnnualTaxDue(annualTaxDue);
		CiinsureTaxTypeSchema.setSumTaxDefault(SumTaxDefault);
		CiinsureTaxTypeSchema.setSumOverdue(sumOverdue);
		CiinsureTaxTypeSchema.setSumTax(sumTax);
		CiinsureTaxTypeSchema.setTaxDescription(taxDescription);
		// The vehicle schema is handed to the proposal's tax-type collection before its child
		// periods are processed. Because of this ordering, it precedes its own period records.
		blProposal.getBlCiinsureTaxType().setArr(CiinsureTaxTypeSchema);
		
		// Every CurrentTaxDue child is processed with flag "1".
		Node[] Nodes = XMLUtils.getChildNodesByTagName(node, "CurrentTaxDue");
		for (int i = 0; i < Nodes.length; i++) {
			// The flag passed here marks the period as current. The rate and derate helpers prefix
			// their position numbers with it.
			index= "1";
			processCurrentTaxDueData(blProposal, Nodes[i], strQuerySequenceNo,index);
		}	
		// DelinquentTaxDue children follow all CurrentTaxDue children of the same vehicle.
		Node[] delinquentTaxDueNodes = XMLUtils.getChildNodesByTagName(node, "DelinquentTaxDue");
		for (int i = 0; i < delinquentTaxDueNodes.length; i++) {
			// Flag "2" marks arrears periods. It travels into the same annual-tax collection as
			// flag "1" records, and the flag is the only field that tells the two apart.
			index= "2";
			processDelinquentTaxDueData(blProposal, delinquentTaxDueNodes[i], strQuerySequenceNo,index);
		}
	}
	
	/**
	 * 处理当期应纳税信息
	 * 
	 * @throws Exception
	 */
	protected void processCurrentTaxDueData(BLProposal blProposal, Node node, String strQuerySequenceNo, String index) throws Exception {
		
		//征税地码
		String taxLocationCode = XMLUtils.getChildNodeValue(node,
				"TaxLocationCode");
		//税款所属期起期
		String taxStartDate = XMLUtils.getChildNodeValue(node,
				"TaxStartDate");
		//税款所属期止期
		String taxEndDate = XMLUtils.getChildNodeValue(node,
				"TaxEndDate");
		//申报日期
		String declareDate = XMLUtils.getChildNodeValue(node,
				"DeclareDate");
		//征收机关代码
		String taxDepartmentCode = XMLUtils.getChildNodeValue(node,
				"TaxDepartmentCode");
		//征收机关名称
		String taxDepartment = XMLUtils.getChildNodeValue(node,
				"TaxDepartment");
		//税票号码
		String taxDocumentNumber = XMLUtils.getChildNodeValue(node,
				"TaxDocumentNumber");
		//年应纳税额
		String annualTaxAmount = XMLUtils.getChildNodeValue(node,
				"AnnualTaxAmount");
		//核定应纳税额
		String taxDue = XMLUtils.getChildNodeValue(node,
				"TaxDue");
		//逾期开始日期
		String exceedDate = XMLUtils.getChildNodeValue(node,
				"ExceedDate");
		//逾期天数
		String exceedDaysCount = XMLUtils.getChildNodeValue(node,
				"ExceedDaysCount");
		//滞纳金金额
		String overDue = XMLUtils.getChildNodeValue(node,
				"OverDue");
		//罚款金额
		String totalAmount = XMLUtils.getChildNodeValue(node,
				"TotalAmount");
		
		//日期格式转换
		taxStartDate = correctDateTime(taxStartDate);
		// Each of the four dates goes through correctDateTime. A non-empty value shorter than 8
		// characters raises IllegalArgumentException and aborts the whole decode.
		taxEndDate = correctDateTime(taxEndDate);
		declareDate = correctDateTime(declareDate);
		exceedDate = correctDateTime(exceedDate);
		
		// One annual-tax schema is built per period node. The flag is the "1" passed in from
		// processVehicleData.
		CiinsureAnnualTaxTypeSchema CiinsureAnnualTaxTypeSchema = new CiinsureAnnualTaxTypeSchema();
		
		CiinsureAnnualTaxTypeSchema.setDemondno(strQuerySequenceNo);
		CiinsureAnnualTaxTypeSchema.setFlag(index);
		CiinsureAnnualTaxTypeSchema.setTaxLocationCode(taxLocationCode);
		CiinsureAnnualTaxTypeSchema.setTaxStartDate(taxStartDate);
		CiinsureAnnualTaxTypeSchema.setTaxEndDate(taxEndDate);
		CiinsureAnnualTaxTypeSchema.setDeclareDate(declareDate);
		CiinsureAnnualTaxTypeSchema.setTaxDepartmentCode(taxDepartmentCode);
		CiinsureAnnualTaxTypeSchema.setTaxDepartment(taxDepartment);
		CiinsureAnnualTaxTypeSchema.setTaxDocumentNumber(taxDocumentNumber);
		CiinsureAnnualTaxTypeSchema.setAnnualTaxAmount(annualTaxAmount);
		CiinsureAnnualTaxTypeSchema.setTaxDue(taxDue);
		CiinsureAnnualTaxTypeSchema.setExceedDate(exceedDate);
		CiinsureAnnualTaxTypeSchema.setExceedDaysCount(exceedDaysCount);
		CiinsureAnnualTaxTypeSchema.setOverDue(overDue);
		CiinsureAnnualTaxTypeSchema.setTotalAmount(totalAmount);
		// The period schema is added before its rates and derates, so each of its children follows
		// it in the collections.
		blProposal.getBlCiinsureAnnualTaxType().setArr(CiinsureAnnualTaxTypeSchema);
		
		// The loop position i is passed on. It is combined with the flag, so the first TaxRate of
		// a current period is flagged "10".
		Node[] taxRateNodes =  XMLUtils.getChildNodesByTagName(node, "TaxRate");
		for (int i = 0; i < taxRateNodes.length; i++) {
			processCurrentTaxRateData(blProposal, taxRateNodes[i], strQuerySequenceNo, index , i);
		}
		
		// Derates are numbered from 0 independently of tax rates. A period with one rate and one
		// derate therefore yields flag "10" in both the rate and the derate collections.
		Node[] deRateNodes =  XMLUtils.getChildNodesByTagName(node, "Derate");
		for (int i = 0; i < deRateNodes.length; i++) {
			processCurrentDerateData(blProposal, deRateNodes[i], strQuerySequenceNo, index, i);
		}
		
	}
	
	/**
	 * 处理往年欠税信息
	 * 
	 * @throws Exception
	 */
	protected void processDelinquentTaxDueData(BLProposal blProposal, Node node, String strQuerySequenceNo, String index) throws Exception {
		
		//征税地码
		String taxLocationCode = XMLUtils.getChildNodeValue(node,
				"TaxLocationCode");
		//税款所属期起期
		String taxStartDate = XMLUtils.getChildNodeValue(node,
				"TaxStartDate");
		//税款所属期止期
		String taxEndDate = XMLUtils.getChildNodeValue(node,
				"TaxEndDate");
		//申报日期
		String declareDate = XMLUtils.getChildNodeValue(node,
				"DeclareDate");
		//征收机关代码
		String taxDepartmentCode = XMLUtils.getChildNodeValue(node,
				"TaxDepartmentCode");
		//征收机关名称
		String taxDepartment = XMLUtils.getChildNodeValue(node,
				"TaxDepartment");
		//税票号码
		String taxDocumentNumber = XMLUtils.getChildNodeValue(node,
				"TaxDocumentNumber");
		//年应纳税额
		String annualTaxAmount = XMLUtils.getChildNodeValue(node,
				"AnnualTaxAmount");
		//核定应纳税额
		String taxDue = XMLUtils.getChildNodeValue(node,
				"TaxDue");
		//逾期开始日期
		String exceedDate = XMLUtils.getChildNodeValue(node,
				"ExceedDate");
		//逾期天数
		String exceedDaysCount = XMLUtils.getChildNodeValue(node,
				"ExceedDaysCount");
		//滞纳金金额
		String overDue = XMLUtils.getChildNodeValue(node,
				"OverDue");
		//罚款金额
		String totalAmount = XMLUtils.getChildNodeValue(node,
				"TotalAmount");
		
		//日期格式转换
		taxStartDate = correctDateTime(taxStartDate);
		taxEndDate = correctDateTime(taxEndDate);
		declareDate = correctDateTime(declareDate);
		exceedDate = correctDateTime(exceedDate);
		
		// This builds the same schema type as the current-period method, from the same element
		// names. Only the flag value passed in differs.
		CiinsureAnnualTaxTypeSchema CiinsureAnnualTaxTypeSchema = new CiinsureAnnualTaxTypeSchema();
		
		CiinsureAnnualTaxTypeSchema.setDemondno(strQuerySequenceNo);
		// The flag is "2" here, which is what distinguishes arrears from current-period rows.
		CiinsureAnnualTaxTypeSchema.setFlag(index);
		CiinsureAnnualTaxTypeSchema.setTaxLocationCode(taxLocationCode);
		CiinsureAnnualTaxTypeSchema.setTaxStartDate(taxStartDate);
		CiinsureAnnualTaxTypeSchema.setTaxEndDate(taxEndDate);
		CiinsureAnnualTaxTypeSchema.setDeclareDate(declareDate);
		CiinsureAnnualTaxTypeSchema.setTaxDepartmentCode(taxDepartmentCode);
		CiinsureAnnualTaxTypeSchema.setTaxDepartment(taxDepartment);
		CiinsureAnnualTaxTypeSchema.setTaxDocumentNumber(taxDocumentNumber);
		CiinsureAnnualTaxTypeSchema.setAnnualTaxAmount(annualTaxAmount);
		CiinsureAnnualTaxTypeSchema.setTaxDue(taxDue);
		CiinsureAnnualTaxTypeSchema.setExceedDate(exceedDate);
		CiinsureAnnualTaxTypeSchema.setExceedDaysCount(exceedDaysCount);
		CiinsureAnnualTaxTypeSchema.setOverDue(overDue);
		CiinsureAnnualTaxTypeSchema.setTotalAmount(totalAmount);
		blProposal.getBlCiinsureAnnualTaxType().setArr(CiinsureAnnualTaxTypeSchema);
		
		Node[] taxRateNodes =  XMLUtils.getChildNodesByTagName(node, "TaxRate");
		for (int i = 0; i < taxRateNodes.length; i++) {
			// The same rate handler as for current periods is used, so an arrears period's third
			// TaxRate is flagged "2" + 2 = "22".
			processCurrentTaxRateData(blProposal, taxRateNodes[i], strQuerySequenceNo, index , i);
		}
		
		Node[] deRateNodes =  XMLUtils.getChildNodesByTagName(node, "Derate");
		for (int i = 0; i < deRateNodes.length; i++) {
			processCurrentDerateData(blProposal, deRateNodes[i], strQuerySequenceNo, index, i);
		}
		
	}
	
	/**
	 * 处理年费率信息
	 * 
	 * @throws Exception
	 */
	protected void processCurrentTaxRateData(BLProposal blProposal, Node node, String strQuerySequenceNo, String index, int indexe) throws Exception {
		
		//应用地区
		String appliedArea = XMLUtils.getChildNodeValue(node,
				"AppliedArea");
		//年度费率标识
		String taxRateIdentifier = XMLUtils.getChildNodeValue(node,
				"TaxRateIdentifier");
		//税目细目代码
		String taxItemDetailCode = XMLUtils.getChildNodeValue(node,
				"TaxItemDetailCode");
		//税额单位类型代码
		String taxUnitTypeCode = XMLUtils.getChildNodeValue(node,
				"TaxUnitTypeCode");
		//单位税（保险费）额
		String unitRate = XMLUtils.getChildNodeValue(node,
				"UnitRate");
		//税率适用期起期
		String taxRateStartDate = XMLUtils.getChildNodeValue(node,
				"TaxRateStartDate");
		//税率适用期止期
		String taxRateEndDate = XMLUtils.getChildNodeValue(node,
				"TaxRateEndDate");

		// This is string concatenation, not addition. Index "1" with position 12 gives "112", so
		// the flag grows one character once a period has ten or more rates.
		index = index +indexe;
		
		//税率适用期日期格式转换
		taxRateStartDate = correctDateTime(taxRateStartDate);
		taxRateEndDate = correctDateTime(taxRateEndDate);
		
		// Only the two rate-period dates are reformatted. The other fields are copied exactly as
		// read from the XML.
		CiinsureTaxRateTypeSchema CiinsureTaxRateTypeSchema = new CiinsureTaxRateTypeSchema();
		
		CiinsureTaxRateTypeSchema.setDemondno(strQuerySequenceNo);
		// The combined flag, not the plain "1" or "2", is stored, so each rate row also records
		// its position within the parent period.
		CiinsureTaxRateTypeSchema.setFlag(index);
		CiinsureTaxRateTypeSchema.setAppliedArea(appliedArea);
		CiinsureTaxRateTypeSchema.setTaxRateIdentifier(taxRateIdentifier);
		CiinsureTaxRateTypeSchema.setTaxItemDetailCode(taxItemDetailCode);
		CiinsureTaxRateTypeSchema.setTaxUnitTypeCode(taxUnitTypeCode);
		CiinsureTaxRateTypeSchema.setUnitRate(unitRate);
		CiinsureTaxRateTypeSchema.setTaxRateStartDate(taxRateStartDate);
		CiinsureTaxRateTypeSchema.setTaxRateEndDate(taxRateEndDate);
		// The rate schema goes to the proposal's tax-rate collection, separate from the period
		// collection it was derived from.
		blProposal.getBlCiinsureTaxRateType().setArr(CiinsureTaxRateTypeSchema);
		
	}
	
	
	/**
	 * 处理减免税信息
	 * 
	 * @throws Exception
	 */
	protected void processCurrentDerateData(BLProposal blProposal, Node node, String strQuerySequenceNo, String index, int indexe) throws Exception {
		
		//减免税性质代码
		String deductionDueCode = XMLUtils.getChildNodeValue(node,
				"DeductionDueCode");
		//减免性质名称
		String deductionDueType = XMLUtils.getChildNodeValue(node,
				"DeductionDueType");
		//减免比率
		String deductionDueProportion = XMLUtils.getChildNodeValue(node,
				"DeductionDueProportion");
		//减免税（保险费金额）
		String deduction = XMLUtils.getChildNodeValue(node,
				"Deduction");
		//减免税证明号码
		String deductionDocumentNumber = XMLUtils.getChildNodeValue(node,
				"DeductionDocumentNumber");
		//减免税征收机关代码
		String taxDepartmentCode = XMLUtils.getChildNodeValue(node,
				"TaxDepartmentCode");
		//减免税征收机关名称
		String taxDepartment = XMLUtils.getChildNodeValue(node,
				"TaxDepartment");
		
		// This builds the flag the same way as for rates: "2" with position 0 gives "20". No dates
		// are present, so nothing here calls correctDateTime.
		index = index +indexe;
		
		CiinsureDerateTypeSchema CiinsureDerateTypeSchema = new CiinsureDerateTypeSchema();
		
		CiinsureDerateTypeSchema.setDemondno(strQuerySequenceNo);
		CiinsureDerateTypeSchema.setFlag(index);
		CiinsureDerateTypeSchema.setDeductionDueCode(deductionDueCode);
		CiinsureDerateTypeSchema.setDeductionDueType(deductionDueType);
		CiinsureDerateTypeSchema.setDeductionDueProportion(deductionDueProportion);
		CiinsureDerateTypeSchema.setDeduction(deduction);
		CiinsureDerateTypeSchema.setDeductionDocumentNumber(deductionDocumentNumber);
		CiinsureDerateTypeSchema.setTaxDepartmentCode(taxDepartmentCode);
		CiinsureDerateTypeSchema.setTaxDepartment(taxDepartment);
		// The derate schema is handed to the proposal's derate collection. That completes one
		// Derate element.
		blProposal.getBlCiinsureDerateType().setArr(CiinsureDerateTypeSchema);
		
		
	}
	/**
	 * 校正时间格式
	 * 
	 * @param strToCorrect
	 *            String 日期
	 * @return strReturn String 被校正的日期
	 */
	private String correctDateTime(String strToCorrect) {

		// The first 8 characters become the date part. An empty input returns "" from correctDate,
		// and the checks below then add nothing because its length is 0.
		String strReturn = correctDate(strToCorrect);

		// 加时间
		if (strToCorrect.length() >= 10) {
			// Characters 8–9 are taken as the hour. A 9-character input keeps the date only, and
			// an 11-character input gets just " HH".
			strReturn += " " + strToCorrect.substring(8, 10); // 时
		}

		// 加分钟
		if (strToCorrect.length() >= 12) {
			// The minutes are added only when at least 12 characters exist. An input of the form
			// yyyyMMddHHmm gives "yyyy-MM-dd HH:mm".
			strReturn += ":" + strToCorrect.substring(10, 12); // 分
		}
		
		// 加秒
		if (strToCorrect.length() >= 14) {
			// The seconds come from characters 12–13. A 14-character input gives "yyyy-MM-dd
			// HH:mm:ss", and any characters after the 14th are dropped.
			strReturn += ":" + strToCorrect.substring(12, 14); // 秒
		}
		
		// The length of the result varies with the length of the input. Callers store whatever
		// precision the XML supplied.
		return strReturn;

	}
	
	/**
	 * 将yyyyMMdd开头的字符串转为yyyy-MM-dd格式，空值返回空串
	 */
	private String correctDate(String strToCorrect) {

		// An empty value is returned as "" rather than rejected. This lets optional date elements
		// pass through without error.
		if ((strToCorrect == null) || (strToCorrect.equals(""))) {
			return "";
		}
		// The length is checked, but the characters are not tested to be digits. "ab345678" would
		// still be split into "ab34-56-78".
		if (strToCorrect.length() < 8) {
			// The exception is not caught anywhere in this class, so one malformed date anywhere
			// in the reply makes decode fail.
			throw new IllegalArgumentException(strToCorrect
					+ "的日期格式不对，必须为大于8位的纯数字的字符串");
		}
		// The four-digit year, the month from characters 4–5 and the day from characters 6–7 are
		// joined with hyphens.
		String strReturn = strToCorrect.substring(0, 4);
		strReturn += "-" + strToCorrect.substring(4, 6); // 月
		strReturn += "-" + strToCorrect.substring(6, 8); // 日
		// Only the first 8 characters are used here. correctDateTime appends any time part itself.
		return strReturn;
	}
}
