/*
 * Decodes an XML reply packet into insurance schema records held on a BLProposal or BLPolicy
 * object and saves those records through a database pool. decode parses the text, and processHead
 * throws unless the head reports success. processBody then picks which sections to read based on
 * systemcomcode, and saveResponse writes the matching collections. Each row-building method reads
 * its demand number from the first CIInsureDemand record of a proposal or the first CIEndorValid
 * record of a policy. processBasePart must therefore run before the list methods. Nothing is kept
 * in fields; all state lives on the object passed through each call.
 */
package com.sylarix.ciplatform.indiv.ci.interf;

import com.sylarix.ciplatform.indiv.ci.schema.CIItemCarSchema;
import com.sylarix.ciplatform.indiv.ci.schema.CIProfitDetailSchema;
import com.sylarix.ciplatform.indiv.ci.schema.CIRTACarInfoSchema;
import com.sylarix.ciplatform.indiv.ci.schema.CIReInsureItemSchema;
import com.sylarix.ciplatform.utility.Arith;
import com.sylarix.ciplatform.utility.TimeTools;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandPaySchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Declares no fields, so every method works only on the ciObject, node and pool passed to it, and
 * results are left as records on ciObject.
 */
public class CISinoBusiCommonDecoder {

	/**
	 * Runs in a fixed order: head check, body parse, then save. processHead throws when
	 * ResponseCode is not "1", so on a failed reply nothing from the body is parsed and nothing is
	 * saved. The save uses the caller's pool and neither commits nor rolls back, so the
	 * transaction belongs to the caller. The string returned is the head's ERROR_MESSAGE text from
	 * a successful reply.
	 */
	protected String decode(String parseStr, Object ciObject,
			String systemcomcode, DbPool pool) throws Exception {
		// String.getBytes() with no charset argument encodes with the JVM's default charset, so
		// the bytes handed to the XML parser depend on that platform setting.
		InputStream infile = new ByteArrayInputStream(parseStr.getBytes());

		System.out.println("$$$$$$$$$$$$$$$$4" + parseStr.getBytes());
		Document doc = XMLUtils.parse(infile);

		// 解析报文头
		String errStr = "";// 错误信息
		// Must come before processBody. A failure reply throws here and leaves ciObject untouched.
		// Otherwise errStr keeps the ERROR_MESSAGE value that decode later returns.
		errStr = processHead(XMLUtils.getChildNodeByPath(doc, "/Packet/Head"));
		// 解析Body体
		processBody(ciObject, XMLUtils.getChildNodeByPath(doc, "/Packet/Body"),
				systemcomcode);

		// 保存返回信息
		saveResponse(ciObject, systemcomcode, pool);

		return errStr;
	}

	/**
	 * 解析xml 的head部分
	 * @param headNode
	 * @return
	 * @throws Exception
	 */
	protected String processHead(Node headNode) throws Exception {
		// Only the exact string "1" counts as success. Any other value, such as "0" or an empty
		// string, takes the failure branch. There the exception message is ErrorCode and
		// ErrorMessage joined by a colon; for example, code "E01" with message "bad plate" gives
		// "E01:bad plate".
		String responseCode = XMLUtils.getChildNodeValue(headNode,
				"ResponseCode");
		String errStr = "";
		String errCode="";
		if (responseCode.equals("1") ) {
			// On success the message is read from a different tag, ERROR_MESSAGE, than the
			// ErrorMessage tag used on failure.
			errStr = XMLUtils.getChildNodeValue(headNode, "ERROR_MESSAGE");
		} else {
			//当保存为失败的时候，直接抛Exception
			errCode= XMLUtils.getChildNodeValue(headNode, "ErrorCode");
			errStr = XMLUtils.getChildNodeValue(headNode, "ErrorMessage");
			throw new Exception(errCode+":"+errStr);
		}
		return errStr;
	}

	/**
	 * 解析xml 的body部分
	 * @param ciObject
	 * @param bodyNode
	 * @param systemcomcode
	 * @throws Exception
	 */
	protected void processBody(Object ciObject, Node bodyNode,
			String systemcomcode) throws Exception {
		// Each code is tested with its own if, so exactly one branch runs for a known code, and an
		// unknown code reads nothing. For V0101 the order matters. processBasePart creates or
		// reuses the first CIInsureDemand record and sets its DemandNo, which every list method
		// then copies. PmVehicle rows must exist before processCIInsureDemand copies vehicle data
		// from the first one.
		if (systemcomcode.equals("V0101")) {
			this.processBasePart(ciObject, bodyNode,systemcomcode);
			this.processPmVehicleList(ciObject, bodyNode, systemcomcode);
			this.processVehicleModelList(ciObject, bodyNode, systemcomcode);
			this.processPolicyAccidentList(ciObject, bodyNode, systemcomcode);
			this.processRiskItemList(ciObject, bodyNode, systemcomcode);
			this.processReInsureItemlList(ciObject, bodyNode, systemcomcode);
			this.processCIInsureDemand(ciObject);
		}

		if (systemcomcode.equals("V0209")) {

		}

		// V0201 reads only the BasePart. processCIInsureValid then fills the rest of the
		// validation record from policy data already on the object, so no vehicle or claim lists
		// are parsed for this code.
		if (systemcomcode.equals("V0201")) {
			this.processBasePart(ciObject, bodyNode, systemcomcode);
			this.processCIInsureValid(ciObject);
		}

		// Same section sequence as V0101, but ciObject must be a BLPolicy. The list methods then
		// take their policy branch, reading DemandNo from the first CIEndorValid record that
		// processBasePart filled from AmendQueryNo, and tagging rows with CertiType "2".
		if (systemcomcode.equals("V2101")) {
			this.processBasePart(ciObject, bodyNode, systemcomcode);
			this.processPmVehicleList(ciObject, bodyNode, systemcomcode);
			this.processVehicleModelList(ciObject, bodyNode, systemcomcode);
			this.processPolicyAccidentList(ciObject, bodyNode, systemcomcode);
			this.processRiskItemList(ciObject, bodyNode, systemcomcode);
			this.processReInsureItemlList(ciObject, bodyNode, systemcomcode);
			this.processCIEndorValid(ciObject);
		}

		// V22 reads only AmendConfirmNo from the BasePart. The values land on the endorsement's
		// CIEndorValid record, which saveResponse later writes with an UPDATE.
		if (systemcomcode.equals("V22")) {
			this.processBasePart(ciObject, bodyNode, systemcomcode);
		}

	}

	/**
	 * 处理BasePart 部分
	 * 
	 * @param ciObject
	 * @param bodyNode
	 * @param systemcomcode
	 * @throws Exception
	 */
	protected void processBasePart(Object ciObject, Node bodyNode,
			String systemcomcode) throws Exception {
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		Node iNode = null;

		// BasePart is looked up as a child of Body; each code-specific branch below reads
		// different child tags from it.
		iNode = XMLUtils.getChildNodeByTagName(bodyNode, "BasePart");

		// Casting throws ClassCastException if a V0101 reply arrives with anything but a
		// BLProposal.
		if (systemcomcode.equals("V0101")) {
			iBLProposal = (BLProposal) ciObject;

			String strQuerySequenceNo = XMLUtils.getChildNodeValue(iNode,
					"QuerySequenceNo");
			String strQueryPastDate = XMLUtils.getChildNodeValue(iNode,
					"QueryPastDate"); // 设置CIInsureDemand
			CIInsureDemandSchema iCIInsureDemandSchema;
			// Reuses the first record when one exists instead of appending another. This keeps a
			// single demand record, so every later getArr(0) call, in the list methods and in
			// processCIInsureDemand, sees the DemandNo set here. A new record is appended only
			// when the collection is empty.
			if (iBLProposal.getBLCIInsureDemand().getSize() > 0) {
				iCIInsureDemandSchema = iBLProposal.getBLCIInsureDemand().getArr(0);

			} else {
				iCIInsureDemandSchema = new CIInsureDemandSchema();
				iBLProposal.getBLCIInsureDemand().setArr(iCIInsureDemandSchema);
			}

			// This DemandNo is the key that processVehicleModelData, processPmVehicleData,
			// processPolicyAccidentData, processRiskItemData and processReInsureItemData copy into
			// each row built for a proposal.
			iCIInsureDemandSchema.setDemandNo(strQuerySequenceNo);
			iCIInsureDemandSchema.setQueryPastDate(strQueryPastDate);
		}

		if (systemcomcode.equals("V0201")) {
			iBLPolicy = (BLPolicy) ciObject;

			String strConfirmSequenceNo = XMLUtils.getChildNodeValue(iNode,
					"ConfirmSequenceNo");
			CIInsureValidSchema iCIInsureValidSchema;
			// Same reuse-or-append rule as the demand record, so processCIInsureValid's getArr(0)
			// finds the record whose ValidNo is set here.
			if (iBLPolicy.getBLCIInsureValid().getSize() > 0) {
				iCIInsureValidSchema = iBLPolicy.getBLCIInsureValid().getArr(0);
			} else {

				iCIInsureValidSchema = new CIInsureValidSchema();
				iBLPolicy.getBLCIInsureValid().setArr(iCIInsureValidSchema);
			}

			// The ConfirmSequenceNo from the reply becomes the ValidNo. For V2101,
			// processCIEndorValid later reads it back as PolicyValidNo.
			iCIInsureValidSchema.setValidNo(strConfirmSequenceNo);
		}

		if (systemcomcode.equals("V2101")) {
			iBLPolicy = (BLPolicy) ciObject;

			String strAmendQueryNo = XMLUtils.getChildNodeValue(iNode,
					"AmendQueryNo");
			String strAmendQueryPastDate = XMLUtils.getChildNodeValue(iNode,
					"AmendQueryPastDate");

			CIEndorValidSchema iCIEndorValidSchema;
			// Reuse-or-append again, so for policies the list methods'
			// getBLCIEndorValid().getArr(0) always has a record to read once this branch has run.
			if (iBLPolicy.getBLCIEndorValid().getSize() > 0) {
				iCIEndorValidSchema = iBLPolicy.getBLCIEndorValid().getArr(0);
			} else {

				iCIEndorValidSchema = new CIEndorValidSchema();
				iBLPolicy.getBLCIEndorValid().setArr(iCIEndorValidSchema);
			}
			// AmendQueryNo is stored as DemandNo, the value that every policy-side row takes as
			// its demand or certificate number.
			iCIEndorValidSchema.setDemandNo(strAmendQueryNo);
			iCIEndorValidSchema.setAmendQueryPastDate(strAmendQueryPastDate);

		}

		if (systemcomcode.equals("V22")) {
			iBLPolicy = (BLPolicy) ciObject;
			// Works on the endorsement attached to the policy, not on the policy's own
			// CIEndorValid collection used by V2101.
			BLEndorse iBLEndorse = iBLPolicy.getBLEndorse();
			String strAmendConfirmNo = XMLUtils.getChildNodeValue(iNode,
					"AmendConfirmNo");
			// Unlike the other branches, no record is created here. The endorsement must already
			// carry at least one CIEndorValid record, whose DemandNo later selects the row to
			// update.
			iBLEndorse.getBLCIEndorValid().getArr(0).setValidNo(
					strAmendConfirmNo);
			// ValidStatus "1" and Flag "04,05" are fixed values that saveResponse's V22 branch
			// writes into the CIEndorValid table alongside the new ValidNo.
			iBLEndorse.getBLCIEndorValid().getArr(0).setValidStatus("1");
			iBLEndorse.getBLCIEndorValid().getArr(0).setFlag("04,05");
		}
	}

	/**
	 * 处理 VehicleModelList 部分
	 * 
	 * @param ciObject
	 * @param bodyNode
	 * @param systemcomcode
	 * @throws Exception
	 */
	// 车型信息
	protected void processVehicleModelList(Object ciObject, Node bodyNode,
			String systemcomcode) throws Exception {
		// A missing Body adds no rows.
		if (bodyNode == null) {
			return;
		}
		// Each VehicleModel element found becomes one row, and its 1-based position is the serial
		// number. For example, the third element gets serial "3". No elements means no rows.
		Node[] iNodes = XMLUtils.getChildNodesByTagName(bodyNode, "VehicleModel");
		for (int i = 0; i < iNodes.length; i++) {
			processVehicleModelData(ciObject, iNodes[i], i + 1, systemcomcode);
		}
	}

	/**
	 * 处理 VehicleModel 标签
	 * 
	 * @param ciObject
	 * @param iNode
	 * @param serialno
	 * @param systemcomcode
	 * @throws Exception
	 */
	protected void processVehicleModelData(Object ciObject, Node iNode,
			int serialno, String systemcomcode) throws Exception {
		// One fresh schema per element is appended to the proposal's or policy's car-model
		// collection before its fields are filled.
		CIItemCarSchema iCIItemCarSchema = new CIItemCarSchema();
		String demandNo = "";
		
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
	    String strCertiType ="";
		// The object's type decides the source of the demand number and the CertiType. A
		// BLProposal gives "1" and the first CIInsureDemand's DemandNo. A BLPolicy gives "2" and
		// the first CIEndorValid's DemandNo. Any other type throws before any tag is read. The
		// systemcomcode parameter is not consulted.
		if (ciObject instanceof BLProposal) {
			iBLProposal = (BLProposal) ciObject;
			iBLProposal.getBLCIItemCar().setArr(iCIItemCarSchema);
			// Depends on processBasePart having already set up the first demand record for this
			// proposal.
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			strCertiType = "1";
		} else if (ciObject instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) ciObject;
			iBLPolicy.getBLCIItemCar().setArr(iCIItemCarSchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			strCertiType = "2";
		} else {
			throw new Exception("[" + this.getClass().getName()
					+ "]传入的对象类型暂时无法处理!");
		}
		// 车型编码
		String strModelCode = XMLUtils.getChildNodeValue(iNode, "ModelCode");
		// 车型名称
		String strModel = XMLUtils.getChildNodeValue(iNode, "Model");
		// 车型描述
		String strModelDesc = XMLUtils.getChildNodeValue(iNode, "ModelDesc");
		// 品牌
		String strBrand = XMLUtils.getChildNodeValue(iNode, "Brand");
		// 车系
		String strSeries = XMLUtils.getChildNodeValue(iNode, "Series");
		// 上市年份
		String strMarketYear = XMLUtils.getChildNodeValue(iNode, "MarketYear");
		// 核定载客
		String strRatedPassengerCapacity = XMLUtils.getChildNodeValue(iNode,
				"RatedPassengerCapacity");
		// 整备质量
		String strTotalVehicleWeight = XMLUtils.getChildNodeValue(iNode,
				"TotalVehicleWeight");
		// 核定吨位
		String strTonnage = XMLUtils.getChildNodeValue(iNode, "Tonnage");
		// 排量
		String strDisplacement = XMLUtils.getChildNodeValue(iNode,
				"Displacement");
		// 重置成本价
		String strReplacementValue = XMLUtils.getChildNodeValue(iNode,
				"ReplacementValue");
		// OldModelCode1
		String strOldModelCode1 = XMLUtils.getChildNodeValue(iNode,
				"OldModelCode1");
		// OldModelCode2
		String strOldModelCode2 = XMLUtils.getChildNodeValue(iNode,
				"OldModelCode2");
		// 风险说明
		String strRiskInstruction = XMLUtils.getChildNodeValue(iNode,
				"RiskInstruction");

		// All values are stored as the raw tag text with no parsing or conversion; serialno
		// becomes its decimal string, such as 2 becoming "2".
		iCIItemCarSchema.setDemandNo(demandNo);
		iCIItemCarSchema.setSerialNo(String.valueOf(serialno));
		iCIItemCarSchema.setCertiType(strCertiType);
		iCIItemCarSchema.setVEHICLE_CODE(strModelCode);// 车型编码
		iCIItemCarSchema.setR_VEHICLE_NAME(strModel);// 车型名称
		iCIItemCarSchema.setVEHICLE_DESCRIPTION(strModelDesc);// 车型描述
		iCIItemCarSchema.setR_VEHICLE_BRAND(strBrand);// 品牌
		iCIItemCarSchema.setR_VEHICLE_FAMILY(strSeries);// 车系
		iCIItemCarSchema.setR_MARKET_DATE(strMarketYear);// 上市年份
		iCIItemCarSchema.setR_LIMIT_LOAD_PERSON(strRatedPassengerCapacity);// 核定载客
		iCIItemCarSchema.setR_VEHICLE_WEIGHT(strTotalVehicleWeight);// 整备质量
		iCIItemCarSchema.setR_VEHICLE_TONNAGE(strTonnage);// 核定吨位
		iCIItemCarSchema.setR_EXHAUST_CAPACITY(strDisplacement);// 排量
		iCIItemCarSchema.setVEHICLE_PRICE(strReplacementValue);// 重置成本
		iCIItemCarSchema.setREFCODE1(strOldModelCode1);// OldModelCode1
		iCIItemCarSchema.setREFCODE2(strOldModelCode2);// OldModelCode2
		iCIItemCarSchema.setRISK_FLAG(strRiskInstruction);// 风险说明
	}

	/**
	 * 处理PmVehicle list
	 * 
	 * @param ciObject
	 * @param bodyNode
	 * @param systemcomcode
	 * @throws Exception
	 */
	/* 交管车辆信息 */
	protected void processPmVehicleList(Object ciObject, Node bodyNode,
			String systemcomcode) throws Exception {
		// A missing Body adds no rows; each PmVehicle element becomes one row numbered from 1 in
		// document order.
		if (bodyNode == null) {
			return;
		}
		Node[] iNodes = XMLUtils.getChildNodesByTagName(bodyNode, "PmVehicle");
		for (int i = 0; i < iNodes.length; i++) {
			processPmVehicleData(ciObject, iNodes[i], i + 1, systemcomcode);
		}

	}

	/**
	 * 处理PmVehicle
	 * 
	 * @param ciObject
	 * @param iNode
	 * @param serialno
	 * @param systemcomcode
	 * @throws Exception
	 */
	protected void processPmVehicleData(Object ciObject, Node iNode,
			int serialno, String systemcomcode) throws Exception {
		String demandNo = "";
		// One new vehicle-registration row per PmVehicle element, appended at once to the object's
		// RTA car-info collection.
		CIRTACarInfoSchema iCIRTACarInfoSchema = new CIRTACarInfoSchema();
		
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		String strCertiType = "";
		// Same type dispatch as the car-model rows: proposals get CertiType "1" and the demand
		// record's number, policies get "2" and the endorsement-validation record's number.
		if (ciObject instanceof BLProposal) {
			iBLProposal = (BLProposal) ciObject;
			iBLProposal.getBLCIRTACarInfo().setArr(iCIRTACarInfoSchema);
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			strCertiType = "1";
		} else if (ciObject instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) ciObject;
			iBLPolicy.getBLCIRTACarInfo().setArr(iCIRTACarInfoSchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			strCertiType = "2";
		} else {
			throw new Exception("[" + this.getClass().getName()
					+ "]传入的对象类型暂时无法处理!");
		}

		// 查询流水号
		String strPmQueryNo = XMLUtils.getChildNodeValue(iNode, "PmQueryNo");
		// 车辆唯一标识
		String strVehicleId = XMLUtils.getChildNodeValue(iNode, "VehicleId");
		// 号牌号码
		String strLicensePlateNo = XMLUtils.getChildNodeValue(iNode,
				"LicensePlateNo");
		// 号牌种类
		String strLicensePlateType = XMLUtils.getChildNodeValue(iNode,
				"LicensePlateType");
		// 车辆识别代码
		String strVIN = XMLUtils.getChildNodeValue(iNode, "VIN");
		// 发动机号
		String strEngineNo = XMLUtils.getChildNodeValue(iNode, "EngineNo");
		// 使用性质代码
		String strMotorUsageTypeCode = XMLUtils.getChildNodeValue(iNode,
				"MotorUsageTypeCode");
		// 车辆种类
		String strVehicleType = XMLUtils.getChildNodeValue(iNode, "VehicleType");
		// 检验有效期止
		String strIneffectualDate = XMLUtils.getChildNodeValue(iNode,
				"IneffectualDate");
		// 强制报废期止
		String strRejectDate = XMLUtils.getChildNodeValue(iNode, "RejectDate");
		// 初次登记日期
		String strFirstRegisterDate = XMLUtils.getChildNodeValue(iNode,
				"FirstRegisterDate");
		// 最近一次检验日期
		String strLastCheckDate = XMLUtils.getChildNodeValue(iNode,
				"LastCheckDate");
		// 转入日期
		String strTransferDate = XMLUtils.getChildNodeValue(iNode,
				"TransferDate");
		// 整车质量
		String strWholeWeight = XMLUtils.getChildNodeValue(iNode, "WholeWeight");
		// 核定载客量
		String strRatedPassengerCapacity = XMLUtils.getChildNodeValue(iNode,
				"RatedPassengerCapacity");
		// 核定载重量
		String strTonnage = XMLUtils.getChildNodeValue(iNode, "Tonnage");
		// 生产厂商
		String strMadeFactory = XMLUtils.getChildNodeValue(iNode, "MadeFactory");
		// 车辆型号
		String strModel = XMLUtils.getChildNodeValue(iNode, "Model");
		// 车辆品牌（中文）
		String strBrandCN = XMLUtils.getChildNodeValue(iNode, "BrandCN");
		// 车辆品牌（英文）
		String strBrandEN = XMLUtils.getChildNodeValue(iNode, "BrandEN");
		// Haulage
		String strHaulage = XMLUtils.getChildNodeValue(iNode, "Haulage");
		// 车辆状态
		String strStatus = XMLUtils.getChildNodeValue(iNode, "Status");
		// The demand number is stored in CertiNo here, whereas car-model and claim rows store it
		// in DemandNo.
		iCIRTACarInfoSchema.setCertiNo(demandNo);
		iCIRTACarInfoSchema.setSerialNo(String.valueOf(serialno));
		iCIRTACarInfoSchema.setCertiType(strCertiType);
		// InputDate is the local time at decoding, in DateTime's locale string form, not a value
		// from the reply.
		iCIRTACarInfoSchema.setInputDate(DateTime.current().toLocaleString());
		iCIRTACarInfoSchema.setPmQueryNo(strPmQueryNo);
		iCIRTACarInfoSchema.setVehicleId(strVehicleId);
		iCIRTACarInfoSchema.setLicensePlateNo(strLicensePlateNo);// 号牌号码
		iCIRTACarInfoSchema.setLicensePlateType(strLicensePlateType);// 号牌种类
		iCIRTACarInfoSchema.setVIN(strVIN);// 车辆识别代码
		iCIRTACarInfoSchema.setEngineNo(strEngineNo);// 发动机号
		iCIRTACarInfoSchema.setMotorUsageTypeCode(strMotorUsageTypeCode);// 使用性质代码
		iCIRTACarInfoSchema.setVehicleType(strVehicleType);// 车辆种类
		iCIRTACarInfoSchema.setIneffectualDate(strIneffectualDate);// 检验有效期止
		iCIRTACarInfoSchema.setRejectDate(strRejectDate);// 强制报废期止
		iCIRTACarInfoSchema.setFirstRegisterDate(strFirstRegisterDate);// 初次登记日期
		iCIRTACarInfoSchema.setLastCheckDate(strLastCheckDate);// 最近一次检验日期
		iCIRTACarInfoSchema.setTransferDate(strTransferDate);// 转入日期
		iCIRTACarInfoSchema.setWholeWeight(strWholeWeight);// 整车质量
		iCIRTACarInfoSchema.setRatedPassengerCapacity(strRatedPassengerCapacity);// 核定载客量
		iCIRTACarInfoSchema.setTonnage(strTonnage);// 核定载重量
		iCIRTACarInfoSchema.setMadeFactory(strMadeFactory);// 生产厂商
		iCIRTACarInfoSchema.setModel(strModel);// 车辆型号
		iCIRTACarInfoSchema.setBrandCN(strBrandCN);// 车辆品牌（中文）
		iCIRTACarInfoSchema.setBrandEN(strBrandEN);// 车辆品牌（英文）
		iCIRTACarInfoSchema.setHaulage(strHaulage);
		iCIRTACarInfoSchema.setStatus(strStatus);// 车辆状态

	}

	/**
	 * 处理PolicyAccident list
	 * 
	 * @param ciObject
	 * @param bodyNode
	 * @param systemcomcode
	 * @throws Exception
	 */
	/* 承保公司车险出险信息 */
	protected void processPolicyAccidentList(Object ciObject, Node bodyNode,
			String systemcomcode) throws Exception {
		// A missing Body adds no rows; claim history is read from BusinessPolicyAccident elements,
		// numbered from 1.
		if (bodyNode == null) {
			return;
		}
		Node[] iNodes = XMLUtils.getChildNodesByTagName(bodyNode, "BusinessPolicyAccident");
		for (int i = 0; i < iNodes.length; i++) {
			processPolicyAccidentData(ciObject, iNodes[i], i + 1, systemcomcode);
		}

	}

	/**
	 * 处理PolicyAccident
	 * 
	 * @param ciObject
	 * @param iNode
	 * @param serialno
	 * @param systemcomcode
	 * @throws Exception
	 */
	protected void processPolicyAccidentData(Object ciObject, Node iNode,
			int serialno, String systemcomcode) throws Exception {
		String demandNo = "";

		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		// Claim rows carry no CertiType. Only DemandNo and SerialNo tie each one to its request.
		CIInsureDemandPaySchema ciInsureDemandPaySchema = new CIInsureDemandPaySchema();

		// Proposals take DemandNo from the first CIInsureDemand record and policies from the first
		// CIEndorValid record; any other object type throws.
		if (ciObject instanceof BLProposal) {
			iBLProposal = (BLProposal) ciObject;
			iBLProposal.getBLCIInsureDemandPay().setArr(ciInsureDemandPaySchema);
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
		} else if (ciObject instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) ciObject;
			iBLPolicy.getBLCIInsureDemandPay().setArr(ciInsureDemandPaySchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
		} else {
			throw new Exception("[" + this.getClass().getName()
					+ "]传入的对象类型暂时无法处理!");
		}

		// 承保公司代码
		String strInsurerCode = XMLUtils.getChildNodeValue(iNode, "InsurerCode");
		// 保单号
		String strPolicyNo = XMLUtils.getChildNodeValue(iNode, "PolicyNo");
		// 理赔流水号
		String strClaimSequenceNo = XMLUtils.getChildNodeValue(iNode,
				"ClaimSequenceNo");
		// 报案号
		String strClaimNotificationNo = XMLUtils.getChildNodeValue(iNode,
				"ClaimNotificationNo");
		// 理赔登记号
		String strClaimRegistrationNo = XMLUtils.getChildNodeValue(iNode,
				"ClaimRegistrationNo");
		// 理赔案号
		String strCaseID = XMLUtils.getChildNodeValue(iNode, "CaseID");
		// 出险时间
		String strLossTime = XMLUtils.getChildNodeValue(iNode, "LossTime");
		// 结案时间
		String strClaimCloseTime = XMLUtils.getChildNodeValue(iNode,
				"ClaimCloseTime");
		// 赔款金额
		String strClaimAmount = XMLUtils.getChildNodeValue(iNode, "ClaimAmount");
		// Several reply tags map to differently named columns: InsurerCode to PayCompany,
		// ClaimRegistrationNo to CompensateNo, ClaimCloseTime to EndCaseTime and ClaimAmount to
		// LossFee.
		ciInsureDemandPaySchema.setDemandNo(demandNo);
		ciInsureDemandPaySchema.setSerialNo(String.valueOf(serialno));
		ciInsureDemandPaySchema.setPayCompany(strInsurerCode);
		ciInsureDemandPaySchema.setPolicyNo(strPolicyNo);
		ciInsureDemandPaySchema.setClaimSequenceNo(strClaimSequenceNo);
		ciInsureDemandPaySchema.setClaimNotificationNo(strClaimNotificationNo);
		ciInsureDemandPaySchema.setCompensateNo(strClaimRegistrationNo);
		ciInsureDemandPaySchema.setCaseID(strCaseID);
		ciInsureDemandPaySchema.setLossTime(strLossTime);
		ciInsureDemandPaySchema.setEndCaseTime(strClaimCloseTime);
		ciInsureDemandPaySchema.setLossFee(strClaimAmount);
	}

	/********************************************************************************************************************************
	 * 销售盈利信息
	 ********************************************************************************************************************************/
	protected void processRiskItemList(Object ciObject, Node bodyNode,
			String systemcomcode) throws Exception {
		// A missing Body adds no rows; each RiskItem element yields one profit-detail row.
		if (bodyNode == null) {
			return;
		}
		Node[] iNodes = XMLUtils.getChildNodesByTagName(bodyNode, "RiskItem");
		for (int i = 0; i < iNodes.length; i++) {
			processRiskItemData(ciObject, iNodes[i], i + 1, systemcomcode);
		}

	}

	/**
	 * Unlike the other data methods, it does not write serialno to its row. Each row's keys from
	 * this method are DemandNo and CertiType alone.
	 */
	protected void processRiskItemData(Object ciObject, Node iNode,
			int serialno, String systemcomcode) throws Exception {
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
			CIProfitDetailSchema ciProfitDetailSchema = new CIProfitDetailSchema();
		String strCertiType = "";
		// Proposals yield CertiType "1" with the demand record's number, policies "2" with the
		// endorsement-validation record's number; other types throw.
		if (ciObject instanceof BLProposal) {
			iBLProposal = (BLProposal) ciObject;
			iBLProposal.getBLCIProfitDetail().setArr(ciProfitDetailSchema);
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			strCertiType = "1";
		} else if (ciObject instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) ciObject;
			iBLPolicy.getBLCIProfitDetail().setArr(ciProfitDetailSchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			strCertiType = "2";
		} else {
			throw new Exception("[" + this.getClass().getName()
					+ "]传入的对象类型暂时无法处理!");
		}
		// 赔款调整系数
		String strClaimAdjustValue = XMLUtils.getChildNodeValue(iNode,
				"ClaimAdjustValue");
		// 赔款调整系数原因
		String strClaimAdjustReason = XMLUtils.getChildNodeValue(iNode,
				"ClaimAdjustReason");
		// 是否连续投保
		String strIsContinuousPolicy = XMLUtils.getChildNodeValue(iNode,
				"IsContinuousPolicy");
		// 忠诚度调整系数
		String strLoyaltyAdjustValue = XMLUtils.getChildNodeValue(iNode,
				"LoyaltyAdjustValue");
		// 忠诚度系数原因
		String strLoyaltyAdjustReason = XMLUtils.getChildNodeValue(iNode,
				"LoyaltyAdjustReason");
		ciProfitDetailSchema.setDemandNo(demandNo);
		ciProfitDetailSchema.setCertiType(strCertiType);
		// ClaimAdjustValue is stored in NONCLAIM_ADJUST and LoyaltyAdjustValue in LOYALTY_ADJUST;
		// the reason texts and the continuity flag keep their names.
		ciProfitDetailSchema.setNONCLAIM_ADJUST(strClaimAdjustValue);
		ciProfitDetailSchema.setClaimAdjustReason(strClaimAdjustReason);
		ciProfitDetailSchema.setIsContinuousPolicy(strIsContinuousPolicy);
		ciProfitDetailSchema.setLOYALTY_ADJUST(strLoyaltyAdjustValue);
		ciProfitDetailSchema.setLoyaltyAdjustReason(strLoyaltyAdjustReason);
	}

	/********************************************************************************************************************************
	 * 前次保单信息
	 ********************************************************************************************************************************/
	protected void processReInsureItemlList(Object ciObject, Node bodyNode,
			String systemcomcode) throws Exception {
		// A missing Body adds no rows; each ReInsureItem element becomes one previous-policy row
		// numbered from 1.
		if (bodyNode == null) {
			return;
		}
		Node[] iNodes = XMLUtils.getChildNodesByTagName(bodyNode, "ReInsureItem");
		for (int i = 0; i < iNodes.length; i++) {
			processReInsureItemData(ciObject, iNodes[i], i + 1, systemcomcode);
		}

	}

	protected void processReInsureItemData(Object ciObject, Node iNode,
			int serialno, String systemcomcode) throws Exception {
		String demandNo = "";
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		String strCertiType = "";
		CIReInsureItemSchema iCIReInsureItemSchema = new CIReInsureItemSchema();

		// Same dispatch as the other data methods: CertiType "1" for proposals, "2" for policies,
		// and an exception for anything else.
		if (ciObject instanceof BLProposal) {
			iBLProposal = (BLProposal) ciObject;
			iBLProposal.getBLCIReInsureItem().setArr(iCIReInsureItemSchema);
			demandNo = iBLProposal.getBLCIInsureDemand().getArr(0).getDemandNo();
			strCertiType = "1";
		} else if (ciObject instanceof BLPolicy) {
			iBLPolicy = (BLPolicy) ciObject;
			iBLPolicy.getBLCIReInsureItem().setArr(iCIReInsureItemSchema);
			demandNo = iBLPolicy.getBLCIEndorValid().getArr(0).getDemandNo();
			strCertiType = "2";
		} else {
			throw new Exception("[" + this.getClass().getName()
					+ "]传入的对象类型暂时无法处理!");
		}
		// 保单号
		String strPolicyNo = XMLUtils.getChildNodeValue(iNode, "PolicyNo");
		// 承保公司代码
		String strInsurerCode = XMLUtils.getChildNodeValue(iNode, "InsurerCode");
		// 险种代码
		String strCoverageCode = XMLUtils.getChildNodeValue(iNode,
				"CoverageCode");
		// 号牌号码
		String strLicensePlateNo = XMLUtils.getChildNodeValue(iNode,
				"LicensePlateNo");
		// 号牌种类
		String strLicensePlateType = XMLUtils.getChildNodeValue(iNode,
				"LicensePlateType");
		// 号牌颜色代码
		String strLicensePlateColorCode = XMLUtils.getChildNodeValue(iNode,
				"LicensePlateColorCode");
		// 车架号（VIN码）
		String strVIN = XMLUtils.getChildNodeValue(iNode, "VIN");
		// 发动机号
		String strEngineNo = XMLUtils.getChildNodeValue(iNode, "EngineNo");
		// 生效日期
		String strEffectiveDate = XMLUtils.getChildNodeValue(iNode,
				"EffectiveDate");
		// 终止日期
		String strExpireDate = XMLUtils.getChildNodeValue(iNode, "ExpireDate");
		// 签单日期
		String strBillDate = XMLUtils.getChildNodeValue(iNode, "BillDate");

		// As with RTA car rows, the demand number goes into CertiNo; the remaining tags are copied
		// unchanged as text.
		iCIReInsureItemSchema.setCertiNo(demandNo);
		iCIReInsureItemSchema.setSerialNo(String.valueOf(serialno));
		iCIReInsureItemSchema.setCertiType(strCertiType);
		iCIReInsureItemSchema.setPolicyNo(strPolicyNo);
		iCIReInsureItemSchema.setInsurerCode(strInsurerCode);
		iCIReInsureItemSchema.setCoverageCode(strCoverageCode);
		iCIReInsureItemSchema.setLicensePlateNo(strLicensePlateNo);
		iCIReInsureItemSchema.setLicensePlateType(strLicensePlateType);
		iCIReInsureItemSchema.setLicensePlateColorCode(strLicensePlateColorCode);
		iCIReInsureItemSchema.setVIN(strVIN);
		iCIReInsureItemSchema.setEngineNo(strEngineNo);
		iCIReInsureItemSchema.setEffectiveDate(strEffectiveDate);
		iCIReInsureItemSchema.setExpireDate(strExpireDate);
		iCIReInsureItemSchema.setBillDate(strBillDate);
	}

	/**
	 * 处理CIInsureDemand 部分
	 * 
	 * @param ciObject
	 * @throws Exception
	 */
	protected void processCIInsureDemand(Object ciObject) throws Exception {

		// Runs only for V0101, after all lists are parsed. It needs the proposal to hold at least
		// one PrpTmain record and one CIInsureDemand record. Risk code, company, operator, sum
		// amount and the start and end dates come from the first main record. DemandTime is the
		// current time.
		BLProposal iBLProposal = (BLProposal) ciObject;
		ChgDate chgDate = new ChgDate();
			CIInsureDemandSchema iCIInsureDemandSchema = iBLProposal.getBLCIInsureDemand().getArr(0);
			// Minute precision, "yyyy-MM-dd HH:mm", while the two validation methods stamp times
			// to the second.
			String strCurrentTime = chgDate.getCurrentTime("yyyy-MM-dd HH:mm");

			// 给iCIInsureDemandSchema赋值
			CIRTACarInfoSchema iCIRTACarInfoSchema = null;

			iCIInsureDemandSchema.setRiskCode(iBLProposal.getBLPrpTmain()
					.getArr(0).getRiskCode());
			iCIInsureDemandSchema.setComCode(iBLProposal.getBLPrpTmain()
					.getArr(0).getComCode());
			iCIInsureDemandSchema.setOperatorCode(iBLProposal.getBLPrpTmain()
					.getArr(0).getOperatorCode());
			iCIInsureDemandSchema.setDemandTime(strCurrentTime);
			iCIInsureDemandSchema.setAmount(iBLProposal.getBLPrpTmain()
					.getArr(0).getSumAmount());
			iCIInsureDemandSchema.setStartDate(iBLProposal.getBLPrpTmain()
					.getArr(0).getStartDate());
			iCIInsureDemandSchema.setEndDate(iBLProposal.getBLPrpTmain()
					.getArr(0).getEndDate());
			// Vehicle fields are copied only when at least one PmVehicle row was parsed. With
			// several rows, only the first (serial 1) is used. With none, these demand fields keep
			// whatever values they already held.
			if(iBLProposal.getBLCIRTACarInfo().getSize()>0){
			iCIRTACarInfoSchema = iBLProposal.getBLCIRTACarInfo().getArr(0);

			iCIInsureDemandSchema.setLicenseNo(iCIRTACarInfoSchema.getLicensePlateNo());
			iCIInsureDemandSchema.setLicenseType(iCIRTACarInfoSchema.getLicensePlateType());
			iCIInsureDemandSchema.setUseNatureCode(iCIRTACarInfoSchema.getMotorUsageTypeCode());
			iCIInsureDemandSchema.setFrameNo(iCIRTACarInfoSchema.getVIN());
			iCIInsureDemandSchema.setEngineNo(iCIRTACarInfoSchema.getEngineNo());
			// Dates from the registration row pass through TimeTools.correctPlatDate before
			// storing: registration, inspection expiry, last check and scrap dates. Every other
			// field is copied unchanged.
			iCIInsureDemandSchema.setEnrollDate(TimeTools.correctPlatDate(iCIRTACarInfoSchema.getFirstRegisterDate()));
			iCIInsureDemandSchema.setSeatCount(iCIRTACarInfoSchema.getRatedPassengerCapacity());
			iCIInsureDemandSchema.setTonCount(iCIRTACarInfoSchema.getTonnage());
			iCIInsureDemandSchema.setValidCheckDate(TimeTools.correctPlatDate(iCIRTACarInfoSchema.getIneffectualDate()));
			iCIInsureDemandSchema.setManufacturerName(iCIRTACarInfoSchema.getMadeFactory());
			iCIInsureDemandSchema.setModelCode(iCIRTACarInfoSchema.getModel());
			iCIInsureDemandSchema.setBrandCName(iCIRTACarInfoSchema.getBrandCN());
			iCIInsureDemandSchema.setBrandName(iCIRTACarInfoSchema.getBrandEN());
			iCIInsureDemandSchema.setCarKindCode(iCIRTACarInfoSchema.getVehicleType());
			iCIInsureDemandSchema.setCheckDate(TimeTools.correctPlatDate(iCIRTACarInfoSchema.getLastCheckDate()));
			iCIInsureDemandSchema.setEndValidDate(TimeTools.correctPlatDate(iCIRTACarInfoSchema.getRejectDate()));
			iCIInsureDemandSchema.setCarStatus(iCIRTACarInfoSchema.getStatus());
			iCIInsureDemandSchema.setHaulage(iCIRTACarInfoSchema.getHaulage());
		}
	}

	/**
	 * 处理CIInsureValid 部分
	 * 
	 * @param ciObject
	 * @throws Exception
	 */
	protected void processCIInsureValid(Object ciObject) throws Exception {

		// Runs for V0201 after processBasePart. It needs the policy to already hold a
		// CIInsureDemand record and a PrpCmain record, plus the CIInsureValid record that
		// processBasePart ensured. It links the demand number, proposal number, policy number and
		// company to the validation.
		BLPolicy iBLPolicy = (BLPolicy) ciObject;
		ChgDate chgDate = new ChgDate();
		CIInsureValidSchema iCIInsureValidSchema = iBLPolicy.getBLCIInsureValid().getArr(0);
		String strCurrentTime = chgDate
				.getCurrentTime("yyyy-MM-dd HH:mm:ss");

		// 给iCIInsureValidSchema赋值
		iCIInsureValidSchema.setDemandNo(iBLPolicy.getBLCIInsureDemand()
				.getArr(0).getDemandNo());
		iCIInsureValidSchema.setProposalNo(iBLPolicy.getBLPrpCmain()
				.getArr(0).getProposalNo());
		iCIInsureValidSchema.setPolicyNo(iBLPolicy.getBLPrpCmain().getArr(0)
				.getPolicyNo());

		iCIInsureValidSchema.setComCode(iBLPolicy.getBLPrpCmain().getArr(0)
				.getComCode());

		// ValidTime is the decode time to the second; Flag is always set to "0" here.
		iCIInsureValidSchema.setValidTime(strCurrentTime);
		iCIInsureValidSchema.setFlag("0");
	}

	/**
	 * 处理CIEndorValid 部分
	 * 
	 * @param ciObject
	 * @throws Exception
	 */
	protected void processCIEndorValid(Object ciObject) throws Exception {

		// Runs for V2101 after the lists. It needs the policy to carry PrpCitemCar and
		// CIInsureValid records. PolicyNo comes from the first car item and PolicyValidNo from the
		// first insure-validation record's ValidNo, which V0201's BasePart filled.
		BLPolicy iBLPolicy = (BLPolicy) ciObject;
		ChgDate chgDate = new ChgDate();
		CIEndorValidSchema iCIEndorValidSchema = iBLPolicy
				.getBLCIEndorValid().getArr(0);
		String strCurrentTime = chgDate
				.getCurrentTime("yyyy-MM-dd HH:mm:ss");

		// 给iCIEndorValidSchema赋值
		iCIEndorValidSchema.setValidTime(strCurrentTime);

		iCIEndorValidSchema.setPolicyNo(iBLPolicy.getBLPrpCitemCar().getArr(
				0).getPolicyNo());
		iCIEndorValidSchema.setPolicyValidNo(iBLPolicy.getBLCIInsureValid()
				.getArr(0).getValidNo());
		// Fixed values: ValidStatus "0" and ResponseCode "1". A later V22 reply updates
		// ValidStatus in the table to "1" for the same endorsement demand.
		iCIEndorValidSchema.setValidStatus("0");
		iCIEndorValidSchema.setResponseCode("1");

	}

	/**
	 * 在独立事务中保存返回信息
	 * 
	 * @param ciObject
	 * @param systemcomcode
	 * @throws Exception
	 */
	private void saveResponse(Object ciObject, String systemcomcode)
			throws Exception {
		// Opens its own pool on the data source named by the DDCCDATASOURCE property and wraps the
		// save in one transaction.
		DbPool pool = new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			// Reuses the pool-taking overload. Any exception rolls back the whole save and is
			// rethrown, and the pool is closed on every path.
			saveResponse(ciObject, systemcomcode, pool);
			pool.commitTransaction();
		} catch (Exception e) {
			pool.rollbackTransaction();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * 保存返回信息
	 * 
	 * @param ciObject
	 * @param systemcomcode
	 * @param pool
	 * @throws Exception
	 */
	private void saveResponse(Object ciObject, String systemcomcode,
			DbPool pool) throws Exception {
		// Writes the collections filled for the given code. V0101 saves seven proposal
		// collections. V0201 saves the validation record, then stamps the policy number onto the
		// stored demand row. V2101 saves six policy collections. V22 updates the existing
		// endorsement-validation row. Other codes write nothing.
		BLProposal iBLProposal = null;
		BLPolicy iBLPolicy = null;
		String updatetSQL = "";
		try {
			if (systemcomcode.equals("V0101")) {
				iBLProposal = (BLProposal) ciObject;
				iBLProposal.getBLCIInsureDemand().save(pool);
				iBLProposal.getBLCIInsureDemandLoss().save(pool);
				iBLProposal.getBLCIInsureDemandPay().save(pool);
				iBLProposal.getBLCIItemCar().save(pool);
				iBLProposal.getBLCIProfitDetail().save(pool);
				iBLProposal.getBLCIRTACarInfo().save(pool);
				iBLProposal.getBLCIReInsureItem().save(pool);
				
			}

			if (systemcomcode.equals("V0209")) {

			}

			if (systemcomcode.equals("V0201")) {
				iBLPolicy = (BLPolicy) ciObject;
				iBLPolicy.getBLCIInsureValid().save(pool);
				// Values are spliced into the SQL text as quoted literals, each passed through
				// escapeSql first. For example, a policy number A'1 appears as 'A''1'. The row is
				// matched by the demand number that processCIInsureValid copied onto the
				// validation record.
				updatetSQL = " UPDATE CIInsureDemand SET PolicyNo = '"
						+ escapeSql(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())
						+ "'" + " WHERE DemandNo = '"
						+ escapeSql(iBLPolicy.getBLCIInsureValid().getArr(0).getDemandNo())
						+ "'";
				pool.update(updatetSQL);
			}

			if (systemcomcode.equals("V2101")) {
				iBLPolicy = (BLPolicy) ciObject;
				iBLPolicy.getBLCIInsureDemandLoss().save(pool);
				iBLPolicy.getBLCIInsureDemandPay().save(pool);
				iBLPolicy.getBLCIItemCar().save(pool);
				iBLPolicy.getBLCIProfitDetail().save(pool);
				iBLPolicy.getBLCIRTACarInfo().save(pool);
				iBLPolicy.getBLCIReInsureItem().save(pool);
			}

			if (systemcomcode.equals("V2109")) {

			}
			// The values written are the ones processBasePart set for V22: the AmendConfirmNo as
			// ENDORSEVALIDNO, status "1" and flag "04,05". They go onto the row whose
			// ENDORSEDEMANDNO equals the endorsement record's DemandNo.
			if (systemcomcode.equals("V22")) {
				iBLPolicy = (BLPolicy) ciObject;
				BLEndorse iBLEndorse = iBLPolicy.getBLEndorse();
				String strValidNo = iBLEndorse.getBLCIEndorValid().getArr(0)
						.getValidNo();
				String strValidStatus = iBLEndorse.getBLCIEndorValid().getArr(0)
						.getValidStatus();
				String strDemanMo = iBLEndorse.getBLCIEndorValid().getArr(0)
						.getDemandNo();
				String strFlag = iBLEndorse.getBLCIEndorValid().getArr(0).getFlag();
				updatetSQL = " UPDATE CIEndorValid SET ENDORSEVALIDNO = '"
						+ escapeSql(strValidNo) + "' ," + " ValidStatus = '"
						+ escapeSql(strValidStatus) + "', flag='" + escapeSql(strFlag) + "' "
						+ " WHERE ENDORSEDEMANDNO = '" + escapeSql(strDemanMo) + "'";
				pool.update(updatetSQL);
			}
		} catch (Exception ex) {
			throw ex;
		}
	}

	// 转义SQL字符串字面量中的单引号，null原样返回
	private static String escapeSql(String value) {
		// Doubles every single quote so the value stays inside one SQL string literal; for
		// example, O'Neil becomes O''Neil. A null is returned as null, which string concatenation
		// then writes as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Standalone check of the Arith helpers. It parses "1.3000" to 1.3, subtracts it from 1 with
	 * Arith.sub, passes the difference to Arith.round with scale 4 and prints the result. Any
	 * exception is printed, not rethrown.
	 */
	public static void main(String[] args) {
		try {
			double a = 1;
			String b = "1.3000";
			System.out
					.println(Arith.round(Arith.sub(a, Double.parseDouble(b)), 4));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
