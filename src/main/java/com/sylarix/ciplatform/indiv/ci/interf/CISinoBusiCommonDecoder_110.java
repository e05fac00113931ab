/*
 * Turns an XML response packet from the vehicle insurance platform into rows on a proposal
 * (BLProposal) or policy (BLPolicy) object, then writes those rows to the database. decode reads
 * the Head first, and a non-success response code stops everything with an exception. It then
 * hands the Body to processBody, which runs a fixed sequence of section parsers chosen by
 * requestType. Every parser after processBasePart reads DemandNo from the first CIInsureDemand row
 * (proposals) or the first CIEndorValid row (policies), so processBasePart must run first.
 * saveResponse then saves, for the same requestType, the collections the parsers filled.
 */
package com.sylarix.ciplatform.indiv.ci.interf;

import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIReInsureItem;
import com.sylarix.ciplatform.indiv.ci.schema.CIItemCarSchema;
import com.sylarix.ciplatform.indiv.ci.schema.CIProfitDetailSchema;
import com.sylarix.ciplatform.indiv.ci.schema.CIRTACarInfoSchema;
import com.sylarix.ciplatform.indiv.ci.schema.CIReInsureItemSchema;
import com.sylarix.ciplatform.utility.Arith;
import com.sylarix.ciplatform.utility.TimeTools;
import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureRiskWarning;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CIInsureCommiCertificateSchema;
import com.sylarix.indiv.ci.schema.CIInsureCommissionSchema;
import com.sylarix.indiv.ci.schema.CIInsureDQuerySchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandPaySchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.indiv.ci.schema.CIInsureRiskWarningSchema;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class CISinoBusiCommonDecoder_110 {
	
	/**
	 * Runs the Head, Body and save steps in a fixed order. Because processHead throws on a failed
	 * response, a rejected packet never reaches the parsers or the database. content.getBytes()
	 * uses the platform default charset, so the XML text must survive that encoding. The string
	 * returned is the Head's ERROR_MESSAGE from a successful response, not a result of the body
	 * processing.
	 */
	protected String decode(String content, Object obj, String requestType,DbPool dbPool) throws Exception {
		InputStream in = new ByteArrayInputStream(content.getBytes());
		Document document = XMLUtils.parse(in);
		Node iNode = null;
		String strReturnMsg = "";
		iNode = XMLUtils.getChildNodeByPath(document, "/Packet/Head");
		strReturnMsg = processHead(iNode);
		iNode = XMLUtils.getChildNodeByPath(document, "/Packet/Body");
		processBody(obj, iNode, requestType);
		saveResponse(obj, requestType,dbPool);
		return strReturnMsg;
	}

	/**
	 * Only the ResponseCode "1" counts as success. Any other value throws an Exception whose
	 * message is ErrorCode and ErrorMessage joined by a colon, for example "E01:bad vehicle". On
	 * success the method still reads ERROR_MESSAGE, so the caller can get a notice that comes with
	 * an accepted response.
	 */
	protected String processHead(Node node) throws Exception {
		String responseCode = XMLUtils.getChildNodeValue(node, "ResponseCode");
		String errorMessage = "";
		String errorCode = "";
		if (!responseCode.equals("1")) { // 1成功
			errorCode = XMLUtils.getChildNodeValue(node, "ErrorCode");
			errorMessage = XMLUtils.getChildNodeValue(node, "ErrorMessage");
			throw new Exception(errorCode + ":" + errorMessage);
		} else {
			errorMessage = XMLUtils.getChildNodeValue(node, "ERROR_MESSAGE");
		}
		return errorMessage;
	}

	/**
	 * Each requestType is tested with equals, so at most one branch runs. Any type that is not
	 * listed, along with V0209, parses nothing.
	 */
	protected void processBody(Object obj, Node node, String requestType) throws Exception {
		// The order matters here. processBasePart creates the demand row that supplies DemandNo.
		// processCIInsureDemand copies from the PmVehicle and RiskItem rows, so those lists are
		// parsed before it. processCIInsureCommissionAgent adds the commission row that
		// processCertificateData then reads.
		if (requestType.equals("V0101")) {
			processBasePart(obj, node, requestType);
			processLastPolicy(obj, node, requestType);
			processPmVehicleList(obj, node, requestType);
			processVehicleModelList(obj, node, requestType);
			processPolicyAccidentList(obj, node, requestType);
			processRiskItemList(obj, node, requestType);
			processReInsureItemlList(obj, node, requestType);
			processRiskWarningList(obj, node, requestType);
			processVehicleOwnerList(obj, node, requestType);
			processCIInsureDemand(obj);//更新demand信息
			processCIInsureCommission(obj, node, requestType);//更新CIINsureCommission
			processCIInsureCommissionAgent(obj, node, requestType);
			
			processCIInsureDQuery(obj, node, requestType);
		}else if(requestType.equals("V0209")){
			
		}
		// A policy-confirmation response carries only the confirmation number, and
		// processCIInsureValid fills the rest of that validation row from the policy's own data.
		if (requestType.equals("V0201")) {
			processBasePart(obj, node, requestType);
			processCIInsureValid(obj);
		}
		// An endorsement query uses the same vehicle sections as V0101, but the rows are keyed
		// through CIEndorValid instead of CIInsureDemand. It has no LastPolicy, risk warning or
		// commission sections.
		if (requestType.equals("V2101")) {
			processBasePart(obj, node, requestType);
			processPmVehicleList(obj, node, requestType);
			processVehicleModelList(obj, node, requestType);
			processPolicyAccidentList(obj, node, requestType);
			processRiskItemList(obj, node, requestType);
			processReInsureItemlList(obj, node, requestType);
			processVehicleOwnerList(obj, node, requestType);
			processCIEndorValid(obj);
			processCIInsureDQuery(obj, node, requestType);
		}
		if (requestType.equals("V22")) {
			processBasePart(obj, node, requestType);
		}
	}

	/**
	 * Pulls the sequence number for each request type out of BasePart and puts it on the first row
	 * of the matching collection. For V0101, V0201 and V2101, that first row is created and added
	 * when the collection is empty. V22 also sets the endorsement's commission flag and status.
	 */
	protected void processBasePart(Object obj, Node node, String requestType)
			throws Exception {
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		Node iNode = null;
		iNode = XMLUtils.getChildNodeByTagName(node, "BasePart");
		if (requestType.equals("V0101")) {// 交规信息
			iBLProposal = (BLProposal) obj;
			String strQuerySequenceNo = XMLUtils.getChildNodeValue(iNode,"QuerySequenceNo");
			String strQueryPastDate = XMLUtils.getChildNodeValue(iNode,"QueryPastDate");
			CIInsureDemandSchema iCIInsureDemandSchema;
			// The existing first row is reused, so decoding a second query onto the same proposal
			// overwrites its DemandNo and does not add another demand row.
			if (iBLProposal.getBLCIInsureDemand().getSize() > 0) {
				iCIInsureDemandSchema = iBLProposal.getBLCIInsureDemand().getArr(0);
			} else {
				iCIInsureDemandSchema = new CIInsureDemandSchema();
				iBLProposal.getBLCIInsureDemand().setArr(iCIInsureDemandSchema);
			}
			iCIInsureDemandSchema.setDemandNo(strQuerySequenceNo);
			iCIInsureDemandSchema.setQueryPastDate(strQueryPastDate);
		} else if (requestType.equals("V0209")) {
		} else if (requestType.equals("V0201")) {// 保单确认
			iBLPolicy = (BLPolicy) obj;
			String strConfirmSequenceNo = XMLUtils.getChildNodeValue(iNode,"ConfirmSequenceNo");
			CIInsureValidSchema iCIInsureValidSchema;
			if (iBLPolicy.getBLCIInsureValid().getSize() > 0) {
				iCIInsureValidSchema = iBLPolicy.getBLCIInsureValid().getArr(0);
			} else {
				iCIInsureValidSchema = new CIInsureValidSchema();
				iBLPolicy.getBLCIInsureValid().setArr(iCIInsureValidSchema);
			}
			iCIInsureValidSchema.setValidNo(strConfirmSequenceNo);
		} else if (requestType.equals("V2101")) {// 批改查询
			iBLPolicy = (BLPolicy) obj;
			String strAmendQueryNo = XMLUtils.getChildNodeValue(iNode,"AmendQueryNo");
			String strAmendQueryPastDate = XMLUtils.getChildNodeValue(iNode,"AmendQueryPastDate");
			CIEndorValidSchema iCIEndorValidSchema;
			if (iBLPolicy.getBLCIEndorValid().getSize() > 0) {
				iCIEndorValidSchema = iBLPolicy.getBLCIEndorValid().getArr(0);
			} else {
				iCIEndorValidSchema = new CIEndorValidSchema();
				iBLPolicy.getBLCIEndorValid().setArr(iCIEndorValidSchema);
			}
			iCIEndorValidSchema.setDemandNo(strAmendQueryNo);
			iCIEndorValidSchema.setAmendQueryPastDate(strAmendQueryPastDate);
		} else if (requestType.equals("V2109")) {
		} else if (requestType.equals("V22")) {
			// The V22 branch needs the endorsement's CIEndorValid collection and the first
			// PrpCmain row to already hold at least one element, because getArr(0) is called on
			// both with no size check.
			iBLPolicy = (BLPolicy) obj;
			BLEndorse iBLEndorse = iBLPolicy.getBLEndorse();
			String strAmendConfirmNo = XMLUtils.getChildNodeValue(iNode,"AmendConfirmNo");
			// 《中国银保信机动车商业保险统一平台》开始时间
			String strCommissionDate = AppConfig
					.get("sysconst.COMMISSION_PLATFORM");
			int CompareResult = 0;
			String strSignDate = iBLPolicy.getBLPrpCmain().getArr(0).getSignDate();
			String businessNature = iBLPolicy.getBLPrpCmain().getArr(0).getBusinessNature();
			// The sign date is compared with the configured platform date from AppConfig. The
			// result 1 selects the branch at the commission check below; any other result sets the
			// flag to "2".
			CompareResult = PubTools.compareDate(strSignDate, strCommissionDate);
			String DisFee = "";
			String DisRate = "";
			double ChangeDisFee = 0.00;
			// 获取佣金金额
			if(iBLEndorse.getBLPrpCommission().getSize()>0){
				DisFee = iBLEndorse.getBLPrpCommission().getArr(0).getDisFee();
				DisRate = iBLEndorse.getBLPrpCommission().getArr(0).getDisRate();
				if(DisFee!=null&&!"".equals(DisFee))
				{
				 ChangeDisFee = Double.valueOf(DisFee)	;
				}
			}
			// Worked values: with compare result 1, a DisFee of "120.50" parses to 120.5, which is
			// non-zero, so the flag is "1". An empty DisFee leaves 0.00 and gives "0". A compare
			// result other than 1 gives "2", whatever the fee.
			if (CompareResult == 1) {
				if (ChangeDisFee!=0.00) {
					iBLEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag("1");
				} else {
					iBLEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag("0");
				}
			}else{
				iBLEndorse.getBLCIEndorValid().getArr(0).setCommissionFlag("2");
			}
			
			
			
			
			// These values are held on the endorsement's CIEndorValid row and later written by the
			// V22 branch of saveResponse with an UPDATE keyed by DemandNo.
			iBLEndorse.getBLCIEndorValid().getArr(0).setValidNo(strAmendConfirmNo);
			
			iBLEndorse.getBLCIEndorValid().getArr(0).setValidStatus("1");
			iBLEndorse.getBLCIEndorValid().getArr(0).setFlag("04,05");
			
			// 更新佣金比例
			if(iBLPolicy.getBLPrpDciCommission().getSize()>0)
			{
				iBLPolicy.getBLPrpDciCommission().getArr(0).setDisRate(DisRate);
			}
		}
	}
	
	
	/**
	 * Gives each VehicleModel child a 1-based position as its serial number. A null Body returns
	 * early, so no rows are added.
	 */
	protected void processVehicleModelList(Object obj, Node node,
			String requestType) throws Exception {
		
		if (node == null) {
			return;
		}
		
		Node[] nodes = XMLUtils.getChildNodesByTagName(node, "VehicleModel");
		for (int i = 0; i < nodes.length; i++) {
			processVehicleModelData(obj, nodes[i], i + 1, requestType);
		}
	}

	/**
	 * Each call appends one new CIItemCar row; earlier rows are not replaced. CertiType is "1" for
	 * a proposal and "2" for a policy, and that same code appears on the other vehicle and risk
	 * rows built in this class. Any other object type throws before a field is read.
	 */
	protected void processVehicleModelData(Object obj, Node node, int serialNo,
			String requestType) throws Exception {
		CIItemCarSchema iCIItemCarSchema = new CIItemCarSchema();
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		String strCertiType = "";

		if (obj instanceof BLProposal) {
			iBLProposal = (BLProposal) obj;
			iBLProposal.getBLCIItemCar().setArr(iCIItemCarSchema);
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			strCertiType = "1";
		} else if (obj instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) obj;
			iBLPolicy.getBLCIItemCar().setArr(iCIItemCarSchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			strCertiType = "2";
		} else {
			throw new Exception("["+this.getClass().getName()+"]传入的对象类型暂时无法处理!");
		}
		String strModelCode = XMLUtils.getChildNodeValue(node, "ModelCode");// 车型代码
																			// 车型名称
																			// 车型描述
																			// 品牌
																			// 车系
																			// 上市年份
																			// 额定载客
																			// 整车或底盘重量
																			// 载重量
																			// 排量
																			// 新车购置价
																			// 老交规车型代码一
																			// 老交规车型代码二
																			// 指析
		String strModel = XMLUtils.getChildNodeValue(node, "ModelName");
		String strModelDesc = XMLUtils.getChildNodeValue(node, "ModelDesc");
		String strBrand = XMLUtils.getChildNodeValue(node, "Brand");
		String strSeries = XMLUtils.getChildNodeValue(node, "Series");
		String strMarketYear = XMLUtils.getChildNodeValue(node, "MarketYear");
		String strRatedPassengerCapacity = XMLUtils.getChildNodeValue(node,
				"RatedPassengerCapacity");
		String strTotalVehicleWeight = XMLUtils.getChildNodeValue(node,
				"TotalVehicleWeight");
		String strTonnage = XMLUtils.getChildNodeValue(node, "Tonnage");
		String strDisplacement = XMLUtils.getChildNodeValue(node, "Displacement");
		String strReplacementValue = XMLUtils.getChildNodeValue(node,
				"ReplacementValue");
		String strOldModelCode1 = XMLUtils.getChildNodeValue(node, "RefCode1");
		String strOldModelCode2 = XMLUtils.getChildNodeValue(node, "RefCode2");
		String strRiskInstruction = XMLUtils.getChildNodeValue(node, "RiskFlag");
		
		iCIItemCarSchema.setDemandNo(demandNo);//注意，对于“交规信息”节点组与“批改查询”表示是相同的字段值，统一使用DemandNo，不需要增加CertNo
		// The serial number is the node's position among its siblings, so three VehicleModel nodes
		// give rows numbered 1, 2 and 3.
		iCIItemCarSchema.setSerialNo(String.valueOf(serialNo));
		iCIItemCarSchema.setCertiType(strCertiType);
		iCIItemCarSchema.setVEHICLE_CODE(strModelCode);
		iCIItemCarSchema.setR_VEHICLE_NAME(strModel);
		iCIItemCarSchema.setVEHICLE_DESCRIPTION(strModelDesc);
		iCIItemCarSchema.setR_VEHICLE_BRAND(strBrand);
		iCIItemCarSchema.setR_VEHICLE_FAMILY(strSeries);
		iCIItemCarSchema.setR_MARKET_DATE(strMarketYear);
		iCIItemCarSchema.setR_LIMIT_LOAD_PERSON(strRatedPassengerCapacity);
		iCIItemCarSchema.setR_VEHICLE_WEIGHT(strTotalVehicleWeight);
		iCIItemCarSchema.setR_VEHICLE_TONNAGE(strTonnage);
		iCIItemCarSchema.setR_EXHAUST_CAPACITY(strDisplacement);
		iCIItemCarSchema.setVEHICLE_PRICE(strReplacementValue);
		iCIItemCarSchema.setREFCODE1(strOldModelCode1);
		iCIItemCarSchema.setREFCODE2(strOldModelCode2);
		iCIItemCarSchema.setRISK_FLAG(strRiskInstruction);

	}

	/**
	 * Works like processVehicleModelList, but for the PmVehicle entries, which become CIRTACarInfo
	 * rows.
	 */
	protected void processPmVehicleList(Object obj, Node node, String requestType)
			throws Exception {
		if (node == null) {
			return;
		}
		Node[] nodes = XMLUtils.getChildNodesByTagName(node, "PmVehicle");
		for (int i = 0; i < nodes.length; i++) {
			processPmVehicleData(obj, nodes[i], i + 1, requestType);
		}
	}
	
	/**
	 * Appends one CIRTACarInfo row per PmVehicle node. The DemandNo is stored in CertiNo on this
	 * row, not in a DemandNo field. processCIInsureDemand later copies registration details from
	 * the first of these rows only.
	 */
	protected void processPmVehicleData(Object obj, Node node, int serialNo,
			String requestType) throws Exception {
		CIRTACarInfoSchema iCIRTACarInfoSchema = new CIRTACarInfoSchema();
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		String strCertiType = "";
		if (obj instanceof BLProposal) {
			iBLProposal = (BLProposal) obj;
			iBLProposal.getBLCIRTACarInfo().setArr(iCIRTACarInfoSchema);
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			strCertiType = "1";
		} else if (obj instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) obj;
			iBLPolicy.getBLCIRTACarInfo().setArr(iCIRTACarInfoSchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			strCertiType = "2";
		} else {
			throw new Exception("["+this.getClass().getName()+"]传入的对象类型暂时无法处理!");
		}

		// 车辆资料
		String strPmQueryNo = XMLUtils.getChildNodeValue(node, "PmQueryNo");
		String strVehicleId = XMLUtils.getChildNodeValue(node, "VehicleId");
		String strLicensePlateNo = XMLUtils.getChildNodeValue(node,
				"LicensePlateNo");
		String strLicensePlateType = XMLUtils.getChildNodeValue(node,
				"LicensePlateType");
		String strVIN = XMLUtils.getChildNodeValue(node, "VIN");
		String strEngineNo = XMLUtils.getChildNodeValue(node, "EngineNo");
		String strMotorUsageTypeCode = XMLUtils.getChildNodeValue(node,
				"MotorUsageTypeCode");
		String strVehicleType = XMLUtils.getChildNodeValue(node, "VehicleType");
		String strIneffectualDate = XMLUtils.getChildNodeValue(node,
				"IneffectualDate");
		String strRejectDate = XMLUtils.getChildNodeValue(node, "RejectDate");
		String strFirstRegisterDate = XMLUtils.getChildNodeValue(node,
				"FirstRegisterDate");
		String strLastCheckDate = XMLUtils.getChildNodeValue(node, "LastCheckDate");
		String strTransferDate = XMLUtils.getChildNodeValue(node, "TransferDate");
		String strWholeWeight = XMLUtils.getChildNodeValue(node, "WholeWeight");
		String strRatedPassengerCapacity = XMLUtils.getChildNodeValue(node,
				"RatedPassengerCapacity");
		String strTonnage = XMLUtils.getChildNodeValue(node, "Tonnage");
		String strMadeFactory = XMLUtils.getChildNodeValue(node, "MadeFactory");
		String strModel = XMLUtils.getChildNodeValue(node, "Model");
		String strBrandCN = XMLUtils.getChildNodeValue(node, "BrandCN");
		String strBrandEN = XMLUtils.getChildNodeValue(node, "BrandEN");
		String strHaulage = XMLUtils.getChildNodeValue(node, "Haulage");
		String strStatus = XMLUtils.getChildNodeValue(node, "Status");

		iCIRTACarInfoSchema.setCertiNo(demandNo);//注意，对于“交规信息”节点组与“批改查询”表示是相同的字段值，统一使用DemandNo，不需要增加CertNo
		iCIRTACarInfoSchema.setSerialNo(String.valueOf(serialNo));
		iCIRTACarInfoSchema.setCertiType(strCertiType);
		// InputDate is the local decode time, formatted by DateTime.toLocaleString, not a value
		// taken from the packet.
		iCIRTACarInfoSchema.setInputDate(DateTime.current().toLocaleString());
		iCIRTACarInfoSchema.setPmQueryNo(strPmQueryNo);
		iCIRTACarInfoSchema.setVehicleId(strVehicleId);
		iCIRTACarInfoSchema.setLicensePlateNo(strLicensePlateNo);
		iCIRTACarInfoSchema.setLicensePlateType(strLicensePlateType);
		iCIRTACarInfoSchema.setVIN(strVIN);
		iCIRTACarInfoSchema.setEngineNo(strEngineNo);
		iCIRTACarInfoSchema.setMotorUsageTypeCode(strMotorUsageTypeCode);
		iCIRTACarInfoSchema.setVehicleType(strVehicleType);
		iCIRTACarInfoSchema.setIneffectualDate(strIneffectualDate);
		iCIRTACarInfoSchema.setRejectDate(strRejectDate);
		iCIRTACarInfoSchema.setFirstRegisterDate(strFirstRegisterDate);
		iCIRTACarInfoSchema.setLastCheckDate(strLastCheckDate);
		iCIRTACarInfoSchema.setTransferDate(strTransferDate);
		iCIRTACarInfoSchema.setWholeWeight(strWholeWeight);
		iCIRTACarInfoSchema.setRatedPassengerCapacity(strRatedPassengerCapacity);
		iCIRTACarInfoSchema.setTonnage(strTonnage);
		iCIRTACarInfoSchema.setMadeFactory(strMadeFactory);
		iCIRTACarInfoSchema.setModel(strModel);
		iCIRTACarInfoSchema.setBrandCN(strBrandCN);
		iCIRTACarInfoSchema.setBrandEN(strBrandEN);
		iCIRTACarInfoSchema.setHaulage(strHaulage);
		iCIRTACarInfoSchema.setStatus(strStatus);
	}
	

	/**
	 * Each BusinessPolicyAccident node becomes one CIInsureDemandPay row, numbered from 1 in
	 * document order.
	 */
	protected void processPolicyAccidentList(Object obj, Node node,
			String requestType) throws Exception {
		if (node == null) {
			return;
		}
		
		Node[] nodes = XMLUtils.getChildNodesByTagName(node,"BusinessPolicyAccident");
		for (int i = 0; i < nodes.length; i++) {
			processPolicyAccidentData(obj, nodes[i], i + 1, requestType);
		}
	}

	/**
	 * The claim record is stored under the current DemandNo. The platform's ClaimRegistrationNo
	 * goes into CompensateNo and InsurerCode into PayCompany.
	 */
	protected void processPolicyAccidentData(Object obj, Node node,
			int serialNo, String requestType) throws Exception {

		CIInsureDemandPaySchema ciInsureDemandPaySchema = new CIInsureDemandPaySchema();
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		if (obj instanceof BLProposal) {
			iBLProposal = (BLProposal) obj;
			iBLProposal.getBLCIInsureDemandPay().setArr(ciInsureDemandPaySchema);
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
		} else if (obj instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) obj;
			iBLPolicy.getBLCIInsureDemandPay().setArr(ciInsureDemandPaySchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
		} else {
			throw new Exception("["+this.getClass().getName()+"]传入的对象类型暂时无法处理!");
		}
		
		 
		 String strInsurerCode= XMLUtils.getChildNodeValue(node,"InsurerCode");
		 String strPolicyNo= XMLUtils.getChildNodeValue(node,"PolicyNo");		   
		 String strClaimSequenceNo = XMLUtils.getChildNodeValue(node,
		 "ClaimSequenceNo");
		 String strClaimNotificationNo = XMLUtils.getChildNodeValue(node,
		 "ClaimNotificationNo");
		 String strClaimRegistrationNo = XMLUtils.getChildNodeValue(node,
		 "ClaimRegistrationNo");
		 String strCaseID = XMLUtils.getChildNodeValue(node, "CaseID");
		 String strLossTime = XMLUtils.getChildNodeValue(node, "LossTime");
		 String strClaimCloseTime = XMLUtils.getChildNodeValue(node,
		 "ClaimCloseTime");
		 String strClaimAmount= XMLUtils.getChildNodeValue(node,"ClaimAmount");
		 String strStartDate= XMLUtils.getChildNodeValue(node,"EffectiveDate");
		 String strEndDate= XMLUtils.getChildNodeValue(node,"ExpireDate");
		 
		 ciInsureDemandPaySchema.setDemandNo(demandNo);
		 ciInsureDemandPaySchema.setSerialNo(String.valueOf(serialNo));
		 ciInsureDemandPaySchema.setPayCompany(strInsurerCode);
		 ciInsureDemandPaySchema.setPolicyNo(strPolicyNo);
		 ciInsureDemandPaySchema.setClaimSequenceNo(strClaimSequenceNo);
		 ciInsureDemandPaySchema.setClaimNotificationNo(strClaimNotificationNo);
		 ciInsureDemandPaySchema.setCompensateNo(strClaimRegistrationNo);
		 ciInsureDemandPaySchema.setCaseID(strCaseID);
		 // Loss and case-close times pass through StringUtil.correctDate before they are stored,
		 // so the row holds the normalized form and not the raw packet text.
		 ciInsureDemandPaySchema.setLossTime(StringUtil.correctDate(strLossTime));
		 ciInsureDemandPaySchema.setEndCaseTime(StringUtil.correctDate(strClaimCloseTime));
		 ciInsureDemandPaySchema.setLossFee(strClaimAmount);
		 // The ExpireDate of the claimed policy is stored in the Remark column after the same date
		 // correction.
		 ciInsureDemandPaySchema.setRemark(StringUtil.correctDate(strEndDate));
		 ciInsureDemandPaySchema.setClaimNotificationNo(StringUtil.correctDate(strStartDate));
		 
	}
	
	/**
	 * Each RiskItem node is handed on with its 1-based position. A null Body returns with no rows
	 * added.
	 */
	protected void processRiskItemList(Object obj, Node node, String requestType)
			throws Exception {
		if (node == null) {
			return;
		}
		Node[] nodes = XMLUtils.getChildNodesByTagName(node, "RiskItem");
		for (int i = 0; i < nodes.length; i++) {
			processRiskItemData(obj, nodes[i], i + 1, requestType);
		}
	}

	/**
	 * RiskItem 数据处理
	 * 
	 * @param obj
	 * @param node
	 * @param serialNo
	 * @param requestType
	 * @throws Exception
	 */
	protected void processRiskItemData(Object obj, Node node, int serialNo,
			String requestType) throws Exception {
		// One CIProfitDetail row is appended per RiskItem. The serialNo argument is not written to
		// it, so rows for the same DemandNo differ only in their adjustment values.
		CIProfitDetailSchema ciProfitDetailSchema = new CIProfitDetailSchema();
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		String strCertiType = "";
		if (obj instanceof BLProposal) {
			iBLProposal = (BLProposal) obj;
			iBLProposal.getBLCIProfitDetail().setArr(ciProfitDetailSchema);
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			strCertiType = "1";
		} else if (obj instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) obj;
			iBLPolicy.getBLCIProfitDetail().setArr(ciProfitDetailSchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			strCertiType = "2";
		} else {
			throw new Exception("["+this.getClass().getName()+"]传入的对象类型暂时无法处理!");
		}
	
		String strClaimAdjustValue = XMLUtils.getChildNodeValue(node,
				"ClaimAdjustValue");
		String strClaimAdjustReason = XMLUtils.getChildNodeValue(node,
				"ClaimAdjustReason");
		String strIsContinuousPolicy = XMLUtils.getChildNodeValue(node,
				"IsContinuousPolicy");
		String strLoyaltyAdjustValue = XMLUtils.getChildNodeValue(node,
				"LoyaltyAdjustValue");
		String strLoyaltyAdjustReason = XMLUtils.getChildNodeValue(node,
				"LoyaltyAdjustReason");
		String strNoClaimAdjustReason = XMLUtils.getChildNodeValue(node,
				"NoClaimAdjustReason");
		String strNoLoyaltyAdjustReason = XMLUtils.getChildNodeValue(node,
				"NoLoyaltyAdjustReason");
		ciProfitDetailSchema.setDemandNo(demandNo);
		ciProfitDetailSchema.setCertiType(strCertiType);
		// ClaimAdjustValue is stored in the NONCLAIM_ADJUST column and LoyaltyAdjustValue in
		// LOYALTY_ADJUST.
		ciProfitDetailSchema.setNONCLAIM_ADJUST(strClaimAdjustValue);
		ciProfitDetailSchema.setClaimAdjustReason(strClaimAdjustReason);
		ciProfitDetailSchema.setIsContinuousPolicy(strIsContinuousPolicy);
		ciProfitDetailSchema.setLOYALTY_ADJUST(strLoyaltyAdjustValue);
		ciProfitDetailSchema.setLoyaltyAdjustReason(strLoyaltyAdjustReason);
		// The two no-adjustment reasons are set only when the packet value is non-null, so for
		// these two fields the schema keeps its own default when the element is missing.
		if (strNoClaimAdjustReason != null) {
			ciProfitDetailSchema.setNoClaimAdjustReason(strNoClaimAdjustReason);
		}
		if (strNoLoyaltyAdjustReason != null) {
			ciProfitDetailSchema
					.setNoLoyaltyAdjustReason(strNoLoyaltyAdjustReason);
		}

	}

	/**
	 * Each ReInsureItem node is one reinsured policy. processReInsureItemData expands it further,
	 * into one row per coverage.
	 */
	protected void processReInsureItemlList(Object obj, Node node,
			String requestType) throws Exception {
		if (node == null) {
			return;
		}
		Node[] nodes = XMLUtils.getChildNodesByTagName(node, "ReInsureItem");
		for (int i = 0; i < nodes.length; i++) {
			processReInsureItemData(obj, nodes[i], i + 1, requestType);
		}
	}
	
	/**
	 * Reads the single RiskWarning section. Each RiskWarningClaimItem becomes a warning row, and
	 * the warning type goes onto the first demand row.
	 */
	protected void processRiskWarningList(Object obj, Node node, String requestType)
	{
		Node iNode = XMLUtils.getChildNodeByTagName(node, "RiskWarning");
		if(iNode != null)
		{
			String riskWarningType = XMLUtils.getChildNodeValue(iNode, "RiskWarningType");
			Node [] nodes = XMLUtils.getChildNodesByTagName(iNode, "RiskWarningClaimItem");
			for (int i = 0; i < nodes.length; i++) {
				processWarningData(obj, nodes[i], i + 1, requestType);
			}
			
			// Any exception is dropped here, including the ClassCastException for a policy object,
			// so the warning type is recorded only when obj is a BLProposal with a demand row.
			try{
				CIInsureDemandSchema schema =  ((BLProposal)obj).getBLCIInsureDemand().getArr(0);
				schema.setRiskWarningType(riskWarningType);
			}catch(Exception e){}
		}
		
	}
	
	/**
	 * Copies the platform's commission ceilings onto the first demand row. Nothing happens when
	 * there is no Commission section.
	 */
	protected void processCIInsureCommission(Object obj, Node node, String requestType)
			throws Exception {
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		Node iNode = XMLUtils.getChildNodeByTagName(node, "Commission");
		if (iNode != null) {
			String commissionRateUpper = XMLUtils.getChildNodeValue(iNode,"CommissionRateUpper");
			String companyCommissionRateUpper = XMLUtils.getChildNodeValue(iNode,"CompanyCommissionRateUpper");
			String claimEffectReason = XMLUtils.getChildNodeValue(iNode,"ClaimEffectReason");
			String newVehicleEffectReason = XMLUtils.getChildNodeValue(iNode,"NewVehicleEffectReason");
			String producerEffectReason = XMLUtils.getChildNodeValue(iNode,"ProducerEffectReason");
			
			if (obj instanceof BLProposal) {
				iBLProposal = (BLProposal) obj;
				demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			} else if (obj instanceof BLPolicy) {
				iBLPolicy = (BLPolicy) obj;
				demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			} else {
				throw new Exception("["+this.getClass().getName()+"]传入的对象类型暂时无法处理!");
			}
			CIInsureDemandSchema schema =  ((BLProposal)obj).getBLCIInsureDemand().getArr(0);
			// The rates are multiplied by 100 and formatted with two decimals and grouping, so
			// "0.35" becomes "35.00" and "12.345" becomes "1,234.50". The value passes through
			// ChgData.chgStrZero before Double.valueOf parses it.
			schema.setCommissionRateUpper(new DecimalFormat("#,##0.00").format(Double.valueOf(ChgData.chgStrZero(commissionRateUpper)).doubleValue()*100)+"");
			schema.setCompanyCommissionRateUpper(new DecimalFormat("#,##0.00").format(Double.valueOf(ChgData.chgStrZero(companyCommissionRateUpper)).doubleValue()*100)+"");
			schema.setClaimEffectReason(claimEffectReason);
			schema.setNewVehicleEffectReason(newVehicleEffectReason);
			schema.setProducerEffectReason(producerEffectReason);
		}	
	}
	
	/**
	 * Adds one CIInsureCommission row from the CommissionAgent section with the agent's identity
	 * and bank account details, then one certificate row per Certificate child.
	 */
	protected void processCIInsureCommissionAgent(Object obj, Node node, String requestType)
	throws Exception {
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		Node iNode = XMLUtils.getChildNodeByTagName(node, "CommissionAgent");
		if (iNode != null) {
			String strAgentTypeCode = XMLUtils.getChildNodeValue(iNode, "AgentTypeCode");
			String strCertificateNo = XMLUtils.getChildNodeValue(iNode, "CertificateNo");
			String strIndividualProducerCode = XMLUtils.getChildNodeValue(iNode, "IndividualProducerCode");
			String strIndividualProducerName = XMLUtils.getChildNodeValue(iNode, "IndividualProducerName");
			String strGroupCompany = XMLUtils.getChildNodeValue(iNode, "GroupCompany");
			
			String strPracticeCertificateCode = XMLUtils.getChildNodeValue(iNode, "PracticeCertificateCode");
			String strBankCode = XMLUtils.getChildNodeValue(iNode, "BankCode");
			String strBankName = XMLUtils.getChildNodeValue(iNode, "BankName");
			String strAccountNumber = XMLUtils.getChildNodeValue(iNode, "AccountNumber");
			String strAccountName = XMLUtils.getChildNodeValue(iNode, "AccountName");
			CIInsureCommissionSchema schema = new CIInsureCommissionSchema();
			if (obj instanceof BLProposal) {
				iBLProposal = (BLProposal) obj;
				demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
				iBLProposal.getBLCIInsureCommission().setArr(schema);
			}else if (obj instanceof BLPolicy) {
				iBLPolicy = (BLPolicy) obj;
				demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
				iBLPolicy.getBLCIInsureCommission().setArr(schema);
			}else {
				throw new Exception("["+this.getClass().getName()+"]传入的对象类型暂时无法处理!");
			}
			schema.setDemandNo(demandNo);
			schema.setAgentTypeCode(strAgentTypeCode);
			schema.setCertificateNo(strCertificateNo);
			schema.setIndividualProducerCode(strIndividualProducerCode);
			schema.setIndividualProducerName(strIndividualProducerName);
			schema.setGroupCompany(strGroupCompany);
			schema.setPracticeCertificateCode(strPracticeCertificateCode);
			schema.setBankCode(strBankCode);
			schema.setBankName(strBankName);
			schema.setAccountNumber(strAccountNumber);
			schema.setAccountName(strAccountName);
			
			// The certificates are parsed after the commission row is added, because
			// processCertificateData reads IndividualProducerCode from the first commission row.
			Node[] nodes = XMLUtils.getChildNodesByTagName(iNode, "Certificate");
			for (int i = 0; i < nodes.length; i++) {
				processCertificateData(obj, nodes[i], i + 1);
			}
		}			
	}
	
	/**
	 * Only VehicleOwnerMessageType is read, and it is set on the first demand row for a proposal
	 * or the first endorsement row for a policy. Any exception, such as an empty collection, is
	 * dropped, so the field is then left unset.
	 */
	protected void processVehicleOwnerList(Object obj, Node node, String requestType)
	{
		Node iNode = XMLUtils.getChildNodeByTagName(node, "VehicleOwnerMessage");
		if(iNode != null)
		{
			String VehicleOwnerName = XMLUtils.getChildNodeValue(iNode, "VehicleOwnerMessageType");
			try{
				if (obj instanceof BLProposal){	
					CIInsureDemandSchema schema =  ((BLProposal)obj).getBLCIInsureDemand().getArr(0);
					schema.setOwnerMessageType(VehicleOwnerName);
				}else if(obj instanceof BLPolicy){
					CIEndorValidSchema schema =  ((BLPolicy)obj).getBLCIEndorValid().getArr(0);
					schema.setOwnerMessageType(VehicleOwnerName);
				}
			}catch(Exception e){}
		}	
	}
	
	/**
	 * Warning 数据处理
	 * 
	 * @param obj
	 * @param node
	 * @param i
	 * @param requestType
	 */
	protected void processWarningData(Object obj, Node node, int i,String requestType) 
	{
		// The raw LossTime text is stored without the date correction that
		// processPolicyAccidentData applies.
		String claimCode = XMLUtils.getChildNodeValue(node, "ClaimSequenceNo");
		String companyId = XMLUtils.getChildNodeValue(node, "InsurerCode");
		String accidentTime = XMLUtils.getChildNodeValue(node, "LossTime");
		String accidentPlace = XMLUtils.getChildNodeValue(node, "LossArea");		
		// The row's ID is its 1-based position among the RiskWarningClaimItem nodes. Any
		// exception, such as a cast failure for a policy object, is dropped and adds no row.
		try{
			CIInsureRiskWarningSchema iCIInsureRiskWarningSchema = new CIInsureRiskWarningSchema();
			iCIInsureRiskWarningSchema.setAccidentPlace(accidentPlace);
			iCIInsureRiskWarningSchema.setAccidentTime(accidentTime);
			iCIInsureRiskWarningSchema.setClaimCode(claimCode);
			iCIInsureRiskWarningSchema.setCompanyID(companyId);
			iCIInsureRiskWarningSchema.setID(i);
			iCIInsureRiskWarningSchema.setDemandNo(((BLProposal)obj).getBLCIInsureDemand().getArr(0).getDemandNo());
			((BLProposal)obj).getBlCIInsureRiskWarning().setArr(iCIInsureRiskWarningSchema);
		}catch(Exception e){}
	
	}
	
	/**
	 * ReInsureItem 数据处理
	 * 
	 * @param obj
	 * @param node
	 * @param serialNo
	 */
	protected void processReInsureItemData(Object obj, Node node, int serialNo,
			String requestType) throws Exception {

		// All policy-level fields are read once, before the CoverageItem loop, so each coverage
		// row gets a copy of the same policy, plate, VIN and date values.
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		String strCertiType = "";
		CIReInsureItemSchema iCIReInsureItemSchema = null;

		String strPolicyNo = XMLUtils.getChildNodeValue(node, "PolicyNo");
		String strInsurerCode = XMLUtils.getChildNodeValue(node, "InsurerCode");
		String strLicensePlateNo = XMLUtils.getChildNodeValue(node,"LicensePlateNo");
		String strLicensePlateType = XMLUtils.getChildNodeValue(node,"LicensePlateType");
		String strLicensePlateColorCode = XMLUtils.getChildNodeValue(node,"LicensePlateColorCode");
		String strVIN = XMLUtils.getChildNodeValue(node, "VIN");
		String strEngineNo = XMLUtils.getChildNodeValue(node, "EngineNo");
		String strEffectiveDate = XMLUtils.getChildNodeValue(node,"EffectiveDate");
		String strExpireDate = XMLUtils.getChildNodeValue(node, "ExpireDate");
		String strBillDate = XMLUtils.getChildNodeValue(node, "BillDate");

		BLCIReInsureItem iBLCIReInsureItem = null;
		if (obj instanceof BLProposal) {
			iBLProposal = (BLProposal) obj;
			iBLCIReInsureItem = iBLProposal.getBLCIReInsureItem();
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			strCertiType = "1";
		} else if (obj instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) obj;
			iBLCIReInsureItem = iBLPolicy.getBLCIReInsureItem();
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			strCertiType = "2";
		} else {
			throw new Exception("["+this.getClass().getName()+"]传入的对象类型暂时无法处理!");
		}

		// SerialNo restarts at 1 for each ReInsureItem. Two ReInsureItem nodes with two coverages
		// each give rows numbered 1, 2, 1, 2 under the same CertiNo. A ReInsureItem with no
		// CoverageItem adds no rows.
		Node[] nodes = XMLUtils.getChildNodesByTagName(node, "CoverageItem");
		String strCoverageCode = "";
		for (int i = 0; i < nodes.length; i++) {			
			iCIReInsureItemSchema = new CIReInsureItemSchema();
			  strCoverageCode = XMLUtils.getChildNodeValue(nodes[i], "CoverageCode");
				iCIReInsureItemSchema.setCoverageCode(strCoverageCode);
				iCIReInsureItemSchema.setCertiNo(demandNo);
				iCIReInsureItemSchema.setSerialNo(String.valueOf(i+1));
				iCIReInsureItemSchema.setCertiType(strCertiType);
				
				iCIReInsureItemSchema.setPolicyNo(strPolicyNo);
				iCIReInsureItemSchema.setInsurerCode(strInsurerCode);
				iCIReInsureItemSchema.setLicensePlateNo(strLicensePlateNo);
				iCIReInsureItemSchema.setLicensePlateType(strLicensePlateType);
				iCIReInsureItemSchema.setLicensePlateColorCode(strLicensePlateColorCode);
				iCIReInsureItemSchema.setVIN(strVIN);
				iCIReInsureItemSchema.setEngineNo(strEngineNo);
				iCIReInsureItemSchema.setEffectiveDate(strEffectiveDate);
				iCIReInsureItemSchema.setExpireDate(strExpireDate);
				iCIReInsureItemSchema.setBillDate(strBillDate);
				
				iBLCIReInsureItem.setArr(iCIReInsureItemSchema);			
		}		
	}
	
	/**
	 * Certificate 数据处理
	 * 
	 * @param obj
	 * @param node
	 * @param serialNo
	 * @throws Exception
	 */
	protected void processCertificateData(Object obj, Node node, int serialNo)
			throws Exception {

		// Appends one certificate row that carries the agent code of the first commission row, so
		// processCIInsureCommissionAgent must have added that row first.
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		String IndividualProducerCode = "";
		// df parses the packet's compact form and sdf writes the dashed form. Both are created per
		// call, because SimpleDateFormat instances are not thread-safe to share.
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		CIInsureCommiCertificateSchema iCIInsureCommiCertificateSchema = new CIInsureCommiCertificateSchema();
		if (obj instanceof BLProposal) {
			iBLProposal = (BLProposal) obj;
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			IndividualProducerCode = iBLProposal.getBLCIInsureCommission().getArr(0).getIndividualProducerCode();
			iBLProposal.getBLCIInsureCommiCertificate().setArr(
					iCIInsureCommiCertificateSchema);
		} else if (obj instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) obj;
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			IndividualProducerCode = iBLPolicy.getBLCIInsureCommission().getArr(0).getIndividualProducerCode();
			iBLPolicy.getBLCIInsureCommiCertificate().setArr(
					iCIInsureCommiCertificateSchema);
		} else {
			throw new Exception("["+this.getClass().getName()+"]传入的对象类型暂时无法处理!");
		}

		String strCertificateValidDate = XMLUtils.getChildNodeValue(node,"CertificateValidDate");
		String strCertificateExpireDate = XMLUtils.getChildNodeValue(node,"CertificateExpireDate");    
		
		// 日期格式由yyyyMMdd转为yyyy-MM-dd
		if (strCertificateValidDate != null && !"".equals(strCertificateValidDate)) {
			strCertificateValidDate = sdf.format(df.parse(strCertificateValidDate));
		}
		if (strCertificateExpireDate != null&& !"".equals(strCertificateExpireDate)) {
			strCertificateExpireDate = sdf.format(df.parse(strCertificateExpireDate));
		}
		iCIInsureCommiCertificateSchema.setDemandNo(demandNo);
		iCIInsureCommiCertificateSchema.setSerialNo(String.valueOf(serialNo));
		iCIInsureCommiCertificateSchema.setIndividualProducerCode(IndividualProducerCode);
		iCIInsureCommiCertificateSchema.setCertificateValidDate(strCertificateValidDate);
		iCIInsureCommiCertificateSchema.setCertificateExpireDate(strCertificateExpireDate);
	}
	/**
	 * 处理CIInsureDemand对象 主要从Tmain和平台返回的车辆信息将CIInsureDemand需要的信息补齐
	 * 
	 * @param obj
	 * @throws Exception
	 */
	protected void processCIInsureDemand(Object obj) throws Exception {
		// Applies only to proposals, since obj is cast to BLProposal without a check. It must run
		// after the PmVehicle and RiskItem lists are parsed, because it copies from the rows they
		// add.
		BLProposal blProposal = (BLProposal)obj;
		ChgDate chgDate = new ChgDate();
		CIInsureDemandSchema schema = blProposal.getBLCIInsureDemand().getArr(0);
		// DemandTime has minute precision here, while the DQuery and validation rows built later
		// use seconds.
		String currentDate = chgDate.getCurrentTime("yyyy-MM-dd HH:mm");
		CIRTACarInfoSchema iCIRTACarInfoSchema=null;
		CIProfitDetailSchema ciProfitDetailSchema=null;
		
		// Risk, company, operator, amount and period come from the first PrpTmain row of the
		// proposal, not from the platform packet.
		schema.setRiskCode(blProposal.getBLPrpTmain().getArr(0).getRiskCode());
		schema.setComCode(blProposal.getBLPrpTmain().getArr(0).getComCode());
		schema.setOperatorCode(blProposal.getBLPrpTmain().getArr(0).getOperatorCode());
		schema.setDemandTime(currentDate);
		schema.setAmount(blProposal.getBLPrpTmain().getArr(0).getSumAmount());
		schema.setStartDate(blProposal.getBLPrpTmain().getArr(0).getStartDate());
		schema.setEndDate(blProposal.getBLPrpTmain().getArr(0).getEndDate());
		
		// Only the first vehicle registration row is used, so when the platform returns several
		// PmVehicle entries, the demand describes the first. Each registration date is normalized
		// by TimeTools.correctPlatDate.
		if(blProposal.getBLCIRTACarInfo().getSize()>0)
		{
			iCIRTACarInfoSchema=blProposal.getBLCIRTACarInfo().getArr(0);
			
			schema.setLicenseNo(iCIRTACarInfoSchema.getLicensePlateNo());
			schema.setLicenseType(iCIRTACarInfoSchema.getLicensePlateType());
			schema.setUseNatureCode(iCIRTACarInfoSchema.getMotorUsageTypeCode());
			schema.setFrameNo(iCIRTACarInfoSchema.getVIN());
			schema.setEngineNo(iCIRTACarInfoSchema.getEngineNo());
			schema.setEnrollDate(TimeTools.correctPlatDate(iCIRTACarInfoSchema.getFirstRegisterDate()));//车辆初始登记日期
			schema.setSeatCount(iCIRTACarInfoSchema.getRatedPassengerCapacity());
			schema.setTonCount(iCIRTACarInfoSchema.getTonnage());
			schema.setValidCheckDate(TimeTools.correctPlatDate(iCIRTACarInfoSchema.getIneffectualDate()));
			schema.setManufacturerName(iCIRTACarInfoSchema.getMadeFactory());
			schema.setModelCode(iCIRTACarInfoSchema.getModel());
			schema.setBrandCName(iCIRTACarInfoSchema.getBrandCN());
			schema.setBrandName(iCIRTACarInfoSchema.getBrandEN());
			schema.setCarKindCode(iCIRTACarInfoSchema.getVehicleType());
			schema.setCheckDate(TimeTools.correctPlatDate(iCIRTACarInfoSchema.getLastCheckDate()));
			schema.setEndValidDate(TimeTools.correctPlatDate(iCIRTACarInfoSchema.getRejectDate()));
			schema.setCarStatus(iCIRTACarInfoSchema.getStatus());
			schema.setHaulage(iCIRTACarInfoSchema.getHaulage());
		}
		// The adjustment reasons come from the first RiskItem only.
		if(blProposal.getBLCIProfitDetail().getSize()>0)
		{
			ciProfitDetailSchema=blProposal.getBLCIProfitDetail().getArr(0);
			
			schema.setNoClaimAdjustReason(ciProfitDetailSchema.getNoClaimAdjustReason());
			schema.setClaimAdjustReason(ciProfitDetailSchema.getClaimAdjustReason());
		}
	} 
	
	
	/**
	 * 获取交规查询信息
	 * @param obj
	 * @param node
	 * @param requestType
	 * @throws Exception
	 */
	protected void processCIInsureDQuery(Object obj, Node node, String requestType) throws Exception {
		// Builds a fresh CIInsureDQuery row on each call and appends it only for V0101 and V2101.
		// The other request types leave the schema unused, so no query row is added.
		ChgDate chgDate = new ChgDate();
		CIInsureDQuerySchema schema = new CIInsureDQuerySchema();
		String currentDate = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");
		String strQuerySequenceNo = "";
		String strQueryPastDate = "";
		Node iNode = null;
		iNode = XMLUtils.getChildNodeByTagName(node, "BasePart");
		// The proposal query row takes its vehicle data from the first PrpTitemCar row, the
		// proposal's own entry, whereas processCIInsureDemand copies it from the platform's
		// vehicle record. DemandType "T" marks these rows.
		if (requestType.equals("V0101")) {// 交规信息
			BLProposal blProposal = (BLProposal)obj;
			schema.setRiskCode(blProposal.getBLPrpTmain().getArr(0).getRiskCode());
			schema.setComCode(blProposal.getBLPrpTmain().getArr(0).getComCode());
			schema.setOperatorCode(blProposal.getBLPrpTmain().getArr(0).getOperatorCode());
			schema.setDemandTime(currentDate);
			schema.setAmount(blProposal.getBLPrpTmain().getArr(0).getSumAmount());
			schema.setStartDate(blProposal.getBLPrpTmain().getArr(0).getStartDate());
			schema.setEndDate(blProposal.getBLPrpTmain().getArr(0).getEndDate());
			
			strQuerySequenceNo = XMLUtils.getChildNodeValue(iNode,"QuerySequenceNo");
			strQueryPastDate = XMLUtils.getChildNodeValue(iNode,"QueryPastDate");
			
			schema.setDemandNo(strQuerySequenceNo);
			schema.setQueryPastDate(strQueryPastDate);
			schema.setPremium(blProposal.getBLPrpTmain().getArr(0).getSumPremium());
			schema.setMakeDate(blProposal.getBLPrpTmain().getArr(0).getOperateDate());
			schema.setLicenseNo(blProposal.getBLPrpTitemCar().getArr(0).getLicenseNo());
			schema.setEngineNo(blProposal.getBLPrpTitemCar().getArr(0).getEngineNo());
			schema.setFrameNo(blProposal.getBLPrpTitemCar().getArr(0).getFrameNo());
			schema.setUseNatureCode(blProposal.getBLPrpTitemCar().getArr(0).getUseNatureCode());
			schema.setCarKindCode(blProposal.getBLPrpTitemCar().getArr(0).getCarKindCode());
			schema.setLicenseType(blProposal.getBLPrpTitemCar().getArr(0).getLicenseKindCode());
			schema.setDemandType("T");
			blProposal.getBLCIInsureDQuery().setArr(schema);
			
		} else if (requestType.equals("V0209")) {
		} else if (requestType.equals("V0201")) {// 保单确认
		} else if (requestType.equals("V2101")) {// 批改查询
			// The endorsement query row is keyed by AmendQueryNo and takes its numbers from the
			// first PrpCmain row. DemandType "E" marks these rows.
			BLPolicy iBLPolicy = (BLPolicy) obj;
			strQuerySequenceNo = XMLUtils.getChildNodeValue(iNode,"AmendQueryNo");
			strQueryPastDate = XMLUtils.getChildNodeValue(iNode,"AmendQueryPastDate");
			schema.setDemandNo(strQuerySequenceNo);
			schema.setQueryPastDate(strQueryPastDate);
			schema.setDemandTime(currentDate);
			schema.setProposalNo(iBLPolicy.getBLPrpCmain().getArr(0).getProposalNo());
			schema.setPolicyNo(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
			schema.setRiskCode(iBLPolicy.getBLPrpCmain().getArr(0).getRiskCode());
			schema.setComCode(iBLPolicy.getBLPrpCmain().getArr(0).getComCode());
			schema.setOperatorCode(iBLPolicy.getBLPrpCmain().getArr(0).getOperatorCode());
			schema.setDemandType("E");
			iBLPolicy.getBLCIInsureDQuery().setArr(schema);
		} else if (requestType.equals("V2109")) {
		} else if (requestType.equals("V22")) {
		}
	}
	
	/**
	 * 获取保单确认信息
	 * @param obj
	 * @throws Exception
	 */
	protected void processCIInsureValid(Object obj) throws Exception {
		// Fills the validation row that processBasePart created or reused for V0201, so that call
		// must come first. It also needs the policy to hold a demand row, from which the DemandNo
		// is taken.
		BLPolicy iBLPolicy = (BLPolicy) obj;
		ChgDate chgDate = new ChgDate();
		CIInsureValidSchema schema = iBLPolicy.getBLCIInsureValid().getArr(0);
		String currentDate = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");
		
		schema.setDemandNo(iBLPolicy.getBLCIInsureDemand().getArr(0).getDemandNo());
		schema.setProposalNo(iBLPolicy.getBLPrpCmain().getArr(0).getProposalNo());
		schema.setPolicyNo(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
		schema.setComCode(iBLPolicy.getBLPrpCmain().getArr(0).getComCode());
		schema.setValidTime(currentDate);

		// 《中国银保信机动车商业保险统一平台》开始时间
				String strCommissionDate = AppConfig
						.get("sysconst.COMMISSION_PLATFORM");
				int CompareResult = 0;
				String strSignDate = iBLPolicy.getBLPrpCmain().getArr(0).getSignDate();
				String businessNature = iBLPolicy.getBLPrpCmain().getArr(0).getBusinessNature();
				CompareResult = PubTools.compareDate(strSignDate, strCommissionDate);
				// The CommissionFlag is chosen from the compare result and the business nature.
				// With a result of 1, businessNature "3" gives "1", while "0", "6", "7" or "8"
				// give "0". Any other compare result gives "2".
				if (CompareResult == 1) {
					if (!"0".equals(businessNature) && !"6".equals(businessNature)
							&& !"7".equals(businessNature) && !"8".equals(businessNature)) {
						schema.setCommissionFlag("1");
					} else {
						schema.setCommissionFlag("0");
					}
				}else{
					schema.setCommissionFlag("2");
				}
			
		
		schema.setFlag("0");
	}
	
	/**
	 * 补齐批改查询的CIEndorValid信息
	 * @param obj
	 * @throws Exception
	 */
	protected void processCIEndorValid(Object obj) throws Exception {
		// Completes the endorsement row for V2101. It needs the policy to already hold a
		// PrpCitemCar row and a CIInsureValid row, and it takes PolicyValidNo from the validation
		// number of that first CIInsureValid row.
		BLPolicy iBLPolicy = (BLPolicy) obj;
		ChgDate chgDate = new ChgDate();
		CIEndorValidSchema iCIEndorValidSchema = iBLPolicy.getBLCIEndorValid().getArr(0);
		String currentDate = chgDate.getCurrentTime("yyyy-MM-dd HH:mm:ss");
		
		iCIEndorValidSchema.setValidTime(currentDate);
		iCIEndorValidSchema.setPolicyNo(iBLPolicy.getBLPrpCitemCar().getArr(0).getPolicyNo());
		iCIEndorValidSchema.setPolicyValidNo(iBLPolicy.getBLCIInsureValid().getArr(0).getValidNo());
		// ValidStatus "0" marks the endorsement as queried but not confirmed; the V22 path later
		// sets it to "1".
		iCIEndorValidSchema.setValidStatus("0");
		iCIEndorValidSchema.setResponseCode("1");
	}
	
	/**
	 * Wraps the pooled overload in its own connection and transaction, using the DDCCDATASOURCE
	 * data source. A failure rolls back and rethrows the same exception, and the pool is closed in
	 * every case.
	 */
	private void saveResponse(Object obj, String requestType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			saveResponse(obj, requestType,dbpool);
			dbpool.commitTransaction();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * The caller owns dbPool and its transaction. A failure partway through this method leaves any
	 * earlier saves in that transaction to the caller's rollback.
	 */
	private void saveResponse(Object obj, String requestType,DbPool dbPool) throws Exception {
		
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		
		try {
			if (requestType.equals("V0101")) {
				iBLProposal = (BLProposal) obj;
				
				iBLProposal.getBLCIInsureDemand().save(dbPool);
				iBLProposal.getBLCIInsureDemandLoss().save(dbPool);
				iBLProposal.getBLCIInsureDemandPay().save(dbPool);
				DBCIInsureRiskWarning dbCIInsureRiskWarning = new DBCIInsureRiskWarning();
				// The stored warnings for this DemandNo are deleted before the new ones are saved,
				// so a repeated query replaces them rather than adding a second set.
				dbCIInsureRiskWarning.delete(dbPool, iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo());//先删除所有该DemandNo下所有信息
				iBLProposal.getBlCIInsureRiskWarning().save(dbPool);
				iBLProposal.getBLCIItemCar().save(dbPool);
				iBLProposal.getBLCIProfitDetail().save(dbPool);
				iBLProposal.getBLCIRTACarInfo().save(dbPool);				
				iBLProposal.getBLCIReInsureItem().save(dbPool);
				iBLProposal.getBLCIInsureCommission().save(dbPool);
				iBLProposal.getBLCIInsureCommiCertificate().save(dbPool);
				iBLProposal.getBLCIInsureDQuery().save(dbPool);
			}else if(requestType.equals("V0209")){
			}
			if (requestType.equals("V0201")) {
				iBLPolicy = (BLPolicy) obj;
				iBLPolicy.getBLCIInsureValid().save(dbPool);
				// Links the query record to the issued policy. The UPDATE matches the demand row
				// by the DemandNo that processCIInsureValid copied onto the validation row.
				String updateSQL = 
					" UPDATE CIInsureDemand SET PolicyNo = '"+sqlLiteral(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())+"'"+
					" WHERE DemandNo = '"+sqlLiteral(iBLPolicy.getBLCIInsureValid().getArr(0).getDemandNo())+"'";
				dbPool.update(updateSQL);
			}
			if (requestType.equals("V2101")) {
				iBLPolicy = (BLPolicy) obj;
				boolean isSave = true;
				if((iBLPolicy.getBLEndorse() != null) && iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0).getEndorType().equals("21")){
					isSave = false;
				}
					// These collections hold the rows the V2101 parsers appended, keyed by the
					// endorsement DemandNo.
					iBLPolicy.getBLCIInsureDemandLoss().save(dbPool);
					iBLPolicy.getBLCIInsureDemandPay().save(dbPool);
					iBLPolicy.getBLCIItemCar().save(dbPool);
					iBLPolicy.getBLCIProfitDetail().save(dbPool);
					iBLPolicy.getBLCIRTACarInfo().save(dbPool);
					iBLPolicy.getBLCIReInsureItem().save(dbPool);	
					iBLPolicy.getBLCIInsureDQuery().save(dbPool);
			}
			if (requestType.equals("V2109")) {
			}
			if (requestType.equals("V22")) {// 更新CIEndorValid
				iBLPolicy = (BLPolicy) obj;
				BLEndorse iBLEndorse = iBLPolicy.getBLEndorse();
				// CIEndorvalid表需要保存的字段信息定义
				String validNo = iBLEndorse.getBLCIEndorValid().getArr(0).getValidNo();
				String validStatus = iBLEndorse.getBLCIEndorValid().getArr(0).getValidStatus();
				String demandNo = iBLEndorse.getBLCIEndorValid().getArr(0).getDemandNo();
				String flag = iBLEndorse.getBLCIEndorValid().getArr(0).getFlag();
				String strPolicyNo = iBLEndorse.getBLCIEndorValid().getArr(0).getPolicyNo();
				String commissionFlag = iBLEndorse.getBLCIEndorValid().getArr(0).getCommissionFlag();
				// The CIEndorValid row written by an earlier V2101 decode is updated in place,
				// matched by DemandNo, with the number, status, flags and commission flag that
				// processBasePart set for V22.
				String updateSQL = " UPDATE CIEndorValid SET ValidNo = '"+sqlLiteral(validNo)+"' ,"
								   +" ValidStatus = '"
								   +sqlLiteral(validStatus)+"', CommissionFlag='"
								   +sqlLiteral(commissionFlag)+"', flag='"
								   +sqlLiteral(flag)+"' "+" WHERE DemandNo = '"+sqlLiteral(demandNo)+"'";
				
				dbPool.update(updateSQL);
				
				//获取佣金比例和批单号
				String  DisRate = "";
				String  EndorseNo = "";
				String EndorType = "";
				// The confirmation time is the current moment, built by DateTime in the layout
				// that the Oracle to_date mask on the next statement expects.
				DateTime confirmDate = new DateTime(DateTime.current(),16);
				// The commission rate is updated only when the policy has a PrpDciCommission row.
				// The row is matched by the endorsement's number and type from the first PrpPhead
				// row.
				if(iBLPolicy.getBLPrpDciCommission().getSize()>0)
				{
					DisRate = iBLPolicy.getBLPrpDciCommission().getArr(0).getDisRate();
					EndorseNo = iBLEndorse.getBLPrpPhead().getArr(0).getEndorseNo();
					EndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
					updateSQL = " UPDATE PrpDciCommission SET DisRate ='"+sqlLiteral(DisRate)+"', "
								+" confirmDate = to_date('"+confirmDate+"','YYYY-MM-DD HH24:MI:SS') "
								+" WHERE EndorseNo = '"+sqlLiteral(EndorseNo)+"'"
								+" AND EndorType = '"+sqlLiteral(EndorType)+"'";
					dbPool.update(updateSQL);
				}
				
			}
		} catch (Exception ex) {
			throw ex;
		}
	}
	
	/**
	 * Doubles each single quote so that a value such as O'Neil becomes O''Neil inside the quoted
	 * SQL literal. A null value is returned as null.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Handles the optional LastPolicy section. When it is absent, or requestType is not V0101 or
	 * V2101, nothing changes.
	 */
	protected void processLastPolicy(Object obj, Node node, String requestType)
			throws Exception {
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		Node iNode = null;
		iNode = XMLUtils.getChildNodeByTagName(node, "LastPolicy");
		// The previous insurer's producer code is set on the first demand row, which is created
		// when the proposal has none.
		if (requestType.equals("V0101") && iNode != null) {// 交规信息
			iBLProposal = (BLProposal) obj;
			String strLastProducerCode = XMLUtils.getChildNodeValue(iNode,"LastProducerCode");
			CIInsureDemandSchema iCIInsureDemandSchema;
			if (iBLProposal.getBLCIInsureDemand().getSize() > 0) {
				iCIInsureDemandSchema = iBLProposal.getBLCIInsureDemand().getArr(0);
			} else {
				iCIInsureDemandSchema = new CIInsureDemandSchema();
				iBLProposal.getBLCIInsureDemand().setArr(iCIInsureDemandSchema);
			}
			iCIInsureDemandSchema.setLastProducerCode(strLastProducerCode);
		} else if (requestType.equals("V0209")) {
		} else if (requestType.equals("V0201")) {// 保单确认
		} else if (requestType.equals("V2101") && iNode != null) {// 批改查询
			iBLPolicy = (BLPolicy) obj;
			String strLastProducerCode = XMLUtils.getChildNodeValue(iNode,"LastProducerCode");
			CIEndorValidSchema iCIEndorValidSchema;
			// For V2101, the method only makes sure that a first CIEndorValid row exists, adding
			// an empty one when the collection is empty.
			if (iBLPolicy.getBLCIEndorValid().getSize() > 0) {
				iCIEndorValidSchema = iBLPolicy.getBLCIEndorValid().getArr(0);
			} else {
				iCIEndorValidSchema = new CIEndorValidSchema();
				iBLPolicy.getBLCIEndorValid().setArr(iCIEndorValidSchema);
			}
		} else if (requestType.equals("V2109")) {
		} else if (requestType.equals("V22")) {
		}
	}
	
	/**
	 * A standalone entry point that prints the Arith.round of Arith.sub(1, 1.3000) to four places,
	 * and prints the stack trace if that throws.
	 */
	public static void main(String [] args){
	try {
		System.out.println(Arith.round(Arith.sub(1, Double.parseDouble("1.3000")),4));
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	}
	
}
