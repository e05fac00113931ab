/*
 * Builds an XML request packet for a vehicle-insurance checking platform from a proposal
 * (BLProposal) or a policy (BLPolicy) business object. encode writes the GBK XML declaration and a
 * Packet holding a Head (request type plus login taken from the config DTO) and a Body. The Body
 * builder is chosen by the request-type code, and each one calls shared node builders (vehicle,
 * driver, policy, owner, coverage, agent, commission, insured), passing the request type on so
 * they can add or skip nodes for that type. Everything is appended to one StringBuffer in call
 * order, so element order in the packet is exactly the call order. Several builders read the
 * database while encoding: agent lookups, premium sums and a reload of the policy car record.
 */
package com.sylarix.ciplatform.indiv.ci.interf;

import com.sylarix.ciplatform.dto.domain.CIPlatformConfigDto;
import com.sylarix.ciplatform.prpall.pubfun.TransCodeSinoCI;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.ciplatform.utility.Arith;
import com.sylarix.ciplatform.utility.StringUtilDB;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarDriver;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.pubfun.TransCodeCI;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpTcarDriverSchema;
import com.sylarix.prpall.schema.PrpTitemCarExtSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTrenewalSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utility.PrpallUtility;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * Title: CISinoBusiCommonEncoder
 * </p>
 * <p>
 * Description: 车险校验标准报文编码
 * </p>
 */
public class CISinoBusiCommonEncoder_110 {

	/**
	 * 保费格式化
	 */
	DecimalFormat df2 = new DecimalFormat("0.00");
	DecimalFormat df4 = new DecimalFormat("0.0000");

	/**
	 * Entry point: the header and the packet are appended to a single buffer and returned as one
	 * string. The 4000-character starting capacity only sizes the first allocation, and the buffer
	 * grows for larger packets.
	 */
	protected String encode(Object obj, String requestType, CIPlatformConfigDto cIPlatformConfigDto, DbPool dbPool)
			throws Exception {
		StringBuffer buf = new StringBuffer(4000);

		addXMLHead(buf);
		addSinoBusiPacket(buf, obj, requestType, cIPlatformConfigDto);

		return buf.toString();
	}

	protected void addXMLHead(StringBuffer buf) {
		// This only declares the encoding inside the text. The returned String still has to be
		// turned into GBK bytes wherever it is sent for the declaration to match.
		buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
	}

	protected void addSinoBusiPacket(StringBuffer buf, Object obj, String requestType,
			CIPlatformConfigDto cIPlatformConfigDto) throws Exception {
		// Head must come before Body. Both are written into the same buffer, so swapping these
		// calls swaps the elements in the packet.
		buf.append("<Packet type=\"REQUEST\" version=\"1.0\" >");
		addSinoBusiHead(buf, obj, requestType, cIPlatformConfigDto);
		addSinoBusiBody(buf, obj, requestType);
		buf.append("</Packet>");
	}

	protected void addSinoBusiHead(StringBuffer buf, Object obj, String requestType,
			CIPlatformConfigDto cIPlatformConfigDto) throws Exception {
		// The Head holds RequestType first, followed by the User and Password nodes written by
		// addLoginInfo.
		buf.append("<Head>");
		PubTools.addNode(buf, "RequestType", requestType);
		addLoginInfo(buf, cIPlatformConfigDto);

		buf.append("</Head>");
	}

	protected void addLoginInfo(StringBuffer buf, CIPlatformConfigDto cIPlatformConfigDto) throws Exception {

		// Both credentials come straight from the platform config DTO. A null DTO throws a
		// NullPointerException here, before any Body content has been written.
		String userName = cIPlatformConfigDto.getUserName(); // 用户名
		String Password = cIPlatformConfigDto.getPwd(); // 密码
		PubTools.addNode(buf, "User", userName);
		PubTools.addNode(buf, "Password", Password);

	}

	protected void addSinoBusiBody(StringBuffer buf, Object obj, String requestType) throws Exception {
		// Only the first builder whose code matches runs. Any other request type still produces an
		// empty Body element. V0101 expects a BLProposal, while all the other types cast obj to
		// BLPolicy, so passing the wrong object type fails with ClassCastException.
		buf.append("<Body>");

		if (requestType.equals("V0101")) {
			addProposalQueryBody(buf, obj);
		} else if (requestType.equals("V0209")) {
			addProposalConfirmBody(buf, obj);
		} else if (requestType.equals("V0201")) {
			addPolicyValidBody(buf, obj);
		} else if (requestType.equals("V2101")) {
			addEndorseQueryBody(buf, obj);
		} else if (requestType.equals("V2109")) {
			addEndorseConfirmBody(buf, obj);
		} else if (requestType.equals("V22")) {
			addEndorseValidBody(buf, obj);

		}

		buf.append("</Body>");
	}

	/**
	 * 
	 * V0101
	 * 
	 */
	private void addProposalQueryBody(StringBuffer buf, Object obj) throws Exception {
		// The local request type is what the shared builders use to pick V0101-specific nodes,
		// such as AreaFlag and TransferDate, and the single fixed coverage item.
		String requestType = "V0101";

		PrpTitemCarSchema iPrpTitemCarSchema = null;
		iPrpTitemCarSchema = ((BLProposal) obj).getBLPrpTitemCar().getArr(0);

		// Element order for V0101: Vehicle, an optional SpecifiedDriver written with no wrapper,
		// Application, VehicleOwner, the CoverageItem list, then CommissionAgent.
		buf.append("<Vehicle>");
		addVehicleInfo(buf, obj, requestType);
		buf.append("</Vehicle>");
		addDriverInfo(buf, obj, requestType);
		buf.append("<Application>");
		addPolicyInfo(buf, obj, requestType);
		buf.append("</Application>");
		buf.append("<VehicleOwner>");
		addVehicleOwner(buf, obj, requestType);
		buf.append("</VehicleOwner>");
		/**添加险种*/
		addKindInfo(buf, obj, requestType);
		
		buf.append("<CommissionAgent>");
		addCommissionAgent(buf, obj, requestType);
		buf.append("</CommissionAgent>");

	}

	/**
	 * 
	 * V0209
	 * 
	 */

	private void addProposalConfirmBody(StringBuffer buf, Object obj) throws Exception {
		String requestType = "V0209";

		// The QuerySequenceNo is the demand number of the first insure-demand record, so the
		// policy needs at least one such record loaded.
		String strDemandNo = ((BLPolicy) obj).getBLCIInsureDemand().getArr(0).getDemandNo();

		// V0209 puts the vehicle nodes under CheckItem rather than Vehicle, and adds a Commission
		// block after CommissionAgent.
		buf.append("<BasePart>");
		PubTools.addNode(buf, "QuerySequenceNo", strDemandNo);
		buf.append("</BasePart>");
		buf.append("<Application>");
		addPolicyInfo(buf, obj, requestType);
		buf.append("</Application>");
		buf.append("<CheckItem>");
		addVehicleInfo(buf, obj, requestType);
		buf.append("</CheckItem>");
		buf.append("<VehicleOwner>");
		addVehicleOwner(buf, obj, requestType);
		buf.append("</VehicleOwner>");
		/**添加险种*/
		addKindInfo(buf, obj, requestType);
		buf.append("<CommissionAgent>");
		addCommissionAgent(buf, obj, requestType);
		buf.append("</CommissionAgent>");
		buf.append("<Commission>");
		addCommission(buf, obj, requestType);
		buf.append("</Commission>");

	}

	/**
	 * 
	 * V0201
	 * 
	 */
	private void addPolicyValidBody(StringBuffer buf, Object obj) throws Exception {
		String requestType = "V0201";
		// As in V0209, the first insure-demand record supplies QuerySequenceNo.
		String strDemandNo = ((BLPolicy) obj).getBLCIInsureDemand().getArr(0).getDemandNo();

		buf.append("<BasePart>");
		PubTools.addNode(buf, "QuerySequenceNo", strDemandNo);
		buf.append("</BasePart>");
		// V0201 wraps the policy nodes in Policy. In place of a plain VehicleOwner block it calls
		// addInsuredInfo, which writes Applicant, Insured and VehicleOwner elements itself.
		buf.append("<Policy>");
		addPolicyInfo(buf, obj, requestType);
		buf.append("</Policy>");
		buf.append("<CheckItem>");
		addVehicleInfo(buf, obj, requestType);
		buf.append("</CheckItem>");
		addInsuredInfo(buf, obj, requestType);
		/**添加险种*/
		addKindInfo(buf, obj, requestType);
		buf.append("<CommissionAgent>");
		addCommissionAgent(buf, obj, requestType);
		buf.append("</CommissionAgent>");
		buf.append("<Commission>");
		addCommission(buf, obj, requestType);
		buf.append("</Commission>");

	}

	/**
	 * 
	 * V2101
	 * 
	 */
	private void addEndorseQueryBody(StringBuffer buf, Object obj) throws Exception {
		BLPolicy iBLPolicy = (BLPolicy) obj;
		String requestType = "V2101";

		String iPolicyNo = "";
		// The policy number selects the validation records. sqlText doubles any quote before the
		// number is placed in the condition.
		iPolicyNo = iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		// The query loads this policy's validation records into the object, and the next line
		// reads ValidNo from the first of them.
		iBLPolicy.getBLCIInsureValid().query("PolicyNo='" + sqlText(iPolicyNo) + "'");
		String strValidNo = iBLPolicy.getBLCIInsureValid().getArr(0).getValidNo();
		String strValidDate = iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0).getValidDate();
		String strValidHour = iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0).getValidHour();
		// The endorsement date defaults to the current date from correctDate, followed by the
		// current time with its colons removed.
		String strCurrDate = new DateTime(new Date(), 13).toString();
		String strCurrTime = new DateTime(new Date(), 45).toString();
		String strEndorsementDate = PubTools.correctDate(strCurrDate) + strCurrTime.replaceAll(":", "");
		// This starting value is always overwritten by one of the branches below.
		String strEffectiveTime = PubTools.correctDate(strValidDate) + "0" + "000";
		// The hour is padded to two digits. For example, hour "8" gives date + "0800" and hour
		// "14" gives date + "1400". A hour that is not numeric throws NumberFormatException.
		if (Integer.parseInt(strValidHour) > 9) {
			strEffectiveTime = PubTools.correctDate(strValidDate) + strValidHour + "00";
		} else {
			strEffectiveTime = PubTools.correctDate(strValidDate) + "0" + strValidHour + "00";
		}

		String strEndorseDate = iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0).getInputDate();
		// For the one endorsement number compared here, a non-empty input date replaces the
		// current timestamp, with time-of-day "0000".
		if (strEndorseDate != null && !"".equals(strEndorseDate)
				&& "305063408812011000045-01".equals(iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0)
						.getEndorseNo())) {
			strEndorsementDate = PubTools.correctDate(strEndorseDate) + "0" + "000";

		}

		// Element order for V2101: BasePart with ConfirmSequenceNo, then Endorsement, Vehicle,
		// Policy and VehicleOwner, and finally StopTravelInfo when the endorsement type asks for
		// it.
		buf.append("<BasePart>");
		PubTools.addNode(buf, "ConfirmSequenceNo", strValidNo);
		buf.append("</BasePart>");
		buf.append("<Endorsement>");
		PubTools.addNode(buf, "EndorsementDate", strEndorsementDate);
		PubTools.addNode(buf, "EffectiveTime", strEffectiveTime);
		buf.append("</Endorsement>");
		buf.append("<Vehicle>");
		addVehicleInfo(buf, obj, requestType);
		buf.append("</Vehicle>");
		buf.append("<Policy>");
		addPolicyInfo(buf, obj, requestType);
		buf.append("</Policy>");
		buf.append("<VehicleOwner>");
		addVehicleOwner(buf, obj, requestType);
		buf.append("</VehicleOwner>");
		/**添加停航信息*/
		addStopTravelInfo(buf, obj, requestType);

	}

	/**
	 * 
	 * V2109
	 * 
	 */
	private void addEndorseConfirmBody(StringBuffer buf, Object obj) throws Exception {
		String requestType = "V2109";
		// AmendQueryNo is the demand number of the first endorsement-validation record attached to
		// the endorsement.
		String strAmendQueryNo = ((BLPolicy) obj).getBLEndorse().getBLCIEndorValid().getArr(0).getDemandNo();

		buf.append("<BasePart>");
		PubTools.addNode(buf, "AmendQueryNo", strAmendQueryNo);
		buf.append("</BasePart>");
		buf.append("<Policy>");
		addPolicyInfo(buf, obj, requestType);
		buf.append("</Policy>");
		buf.append("<CheckItem>");
		addVehicleInfo(buf, obj, requestType);
		buf.append("</CheckItem>");
		buf.append("<VehicleOwner>");
		addVehicleOwner(buf, obj, requestType);
		buf.append("</VehicleOwner>");
		/**添加险种*/
		addKindInfo(buf, obj, requestType);

	}

	/**
	 * 
	 * V22
	 * 
	 */
	private void addEndorseValidBody(StringBuffer buf, Object obj) throws Exception {

		String requestType = "V22";
		BLPolicy iBLPolicy = (BLPolicy) obj;
		// SpecialFlag stays "0" unless the endorsement type contains "21", as checked below.
		String strSpecialFlag = "0";// 特殊标志
		// Both sequence numbers come from the same first endorsement-validation record: the demand
		// number and the policy validation number.
		String strAmendQueryNo = iBLPolicy.getBLEndorse().getBLCIEndorValid().getArr(0).getDemandNo();// 批改查询确认序列号
		String strConfirmSequenceNo = iBLPolicy.getBLEndorse().getBLCIEndorValid().getArr(0).getPolicyValidNo();// 批改校验交易序列号
		String strEndorseNo = iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0).getEndorseNo();// 批单编号
		String strChgPremium = iBLPolicy.getBLEndorse().getBLPrpPmain().getArr(0).getChgPremium();// 当前批改的应退保费
		String strEndorType = iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0).getEndorType();// 批改类型
		String strValidDate = iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0).getValidDate();// 生效日期
		String strEndorseDate = iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0).getInputDate(); // 批改申请日期
		// Both dates are sent with time-of-day fixed at "0000", for example correctDate(d) +
		// "0000". The real hours are not used.
		String strEndorsementDate = PubTools.correctDate(strEndorseDate) + "0" + "000";// 批改日期
		String strEffectiveTime = PubTools.correctDate(strValidDate) + "0" + "000";// 生效时间
		// This is a substring test, so any endorsement type string that contains "21" anywhere
		// sets the flag to "1".
		if (strEndorType.indexOf("21") > -1) {
			strSpecialFlag = "1";// 特殊标志
		}

		// Element order for V22: BasePart, Endorsement, Policy and CheckItem, then the
		// insured/applicant/owner blocks and the coverage items.
		buf.append("<BasePart>");
		PubTools.addNode(buf, "AmendQueryNo", strAmendQueryNo);
		PubTools.addNode(buf, "SpecialFlag", strSpecialFlag);
		PubTools.addNode(buf, "ConfirmSequenceNo", strConfirmSequenceNo);
		buf.append("</BasePart>");
		buf.append("<Endorsement>");
		PubTools.addNode(buf, "EndorsementNo", strEndorseNo);
		PubTools.addNode(buf, "RebatePremium", strChgPremium);
		PubTools.addNode(buf, "EndorsementDate", strEndorsementDate);
		PubTools.addNode(buf, "EffectiveTime", strEffectiveTime);
		buf.append("</Endorsement>");
		buf.append("<Policy>");
		addPolicyInfo(buf, obj, requestType);
		buf.append("</Policy>");
		buf.append("<CheckItem>");
		addVehicleInfo(buf, obj, requestType);
		buf.append("</CheckItem>");
		addInsuredInfo(buf, obj, requestType);
		/**添加险种*/
		addKindInfo(buf, obj, requestType);
	}

	/**
	 * 
	 * 车险报文VEHICLE节点内容组装
	 * 
	 */
	protected void addVehicleInfo(StringBuffer buf, Object obj, String requestType) throws Exception {

		// The car, car-extension and main records are taken from the proposal tables for a
		// BLProposal and from the policy tables for a BLPolicy. In both cases only the first
		// record of each is used.
		PrpTitemCarSchema itemCarSchema = null;
		PrpTitemCarExtSchema itemCarExtSchema = null;
		PrpTitemKindSchema itemKindSchema = null;
		BLPrpTitemKind iBLPrpTitemKind = null;
		BLPrpCitemKind iBLPrpCitemKind = null;
		PrpTmainSchema mainSchema = null;

		// 处理不同类型对象
		if (obj instanceof BLProposal) {
			itemCarSchema = ((BLProposal) obj).getBLPrpTitemCar().getArr(0);
			itemCarExtSchema = ((BLProposal) obj).getBLPrpTitemCarExt().getArr(0);
			iBLPrpTitemKind = ((BLProposal) obj).getBLPrpTitemKind();
			mainSchema = ((BLProposal) obj).getBLPrpTmain().getArr(0);
		} else if (obj instanceof BLPolicy) {
			itemCarSchema = ((BLPolicy) obj).getBLPrpCitemCar().getArr(0);
			itemCarExtSchema = ((BLPolicy) obj).getBLPrpCitemCarExt().getArr(0);
			iBLPrpCitemKind = ((BLPolicy) obj).getBLPrpCitemKind();
			mainSchema = ((BLPolicy) obj).getBLPrpCmain().getArr(0);
		} else {
			throw new Exception("[" + this.getClass().getName() + "]传入的对象类型暂时无法处理!");
		}

		// The company code and risk code are passed into the plate-type and vehicle-category
		// encoders below.
		String strComCode = mainSchema.getComCode(); // 机构代码
		String strRiskCode = mainSchema.getRiskCode(); // 险种代码

		PubTools.isRule08(strComCode, mainSchema.getOperateDate(), mainSchema.getStartDate());

		//车牌号
		String strLicensePlateNo = itemCarSchema.getLicenseNo();

		//车牌类型
		String strLicensePlateType = PubTools.encodeLicenseKind(itemCarSchema.getLicenseKindCode(), strComCode,
				strRiskCode);

		//车辆种类
		String strMotorTypeCode = PubTools.encoderVehicleCategory(mainSchema.getComCode(),
				mainSchema.getOperateDate(), mainSchema.getRiskCode(), itemCarSchema.getCarKindCode(),
				itemCarSchema.getExhaustScale(), itemCarSchema.getTonCount(), itemCarSchema.getSeatCount());

		//车辆用途类型代码
		String strMotorUsageTypeCode = PubTools.encoderUseType(itemCarSchema.getUseNatureCode(),
				itemCarSchema.getCarKindCode());

		//车辆初次登记日期（车辆上牌时间）
		String strFirstRegisterDate = PubTools.correctDate(itemCarSchema.getEnrollDate());

		//车架号/VIN码
		String strVIN = itemCarSchema.getVINNo();
		// An empty VIN is replaced by the frame number, so the VIN node always carries one of the
		// two identifiers.
		if (strVIN.length() == 0) {
			strVIN = itemCarSchema.getFrameNo();
		}

		//发动机号
		String strEngineNo = itemCarSchema.getEngineNo();

		//无牌车辆标志
		String strNoLicenseFlag = "";
		//新车购置标志
		String strNewVehicleFlag = itemCarSchema.getNewVehicleFlag();
		
		String strOtherNature = itemCarSchema.getOtherNature();
		
		// Both the no-license flag and, further down, the non-local-vehicle flag are derived from
		// the same OtherNature value.
		strNoLicenseFlag = TransCodeSinoCI.getNoLicenseFlag(strOtherNature);
		
		// A vehicle flagged as having no plate is sent with empty plate number and empty plate
		// type.
		if("1".equals(strNoLicenseFlag))
		{
			strLicensePlateNo = "";
			strLicensePlateType = "";
		}
		// When the record has no new-vehicle flag, the no-license flag value is used in its place.
		if (strNewVehicleFlag == null || "".equals(strNewVehicleFlag)) {
			strNewVehicleFlag = strNoLicenseFlag;
		}

		//过户车
		String strChgOwnerFlag = "0";

		// For the three new-business types the change-of-owner flag is read from the in-memory car
		// record.
		if (requestType.equals("V0101") || requestType.equals("V0209")
				|| requestType.equals("V0201")) {
			strChgOwnerFlag = itemCarSchema.getChgOwnerFlag();

		}
		// For endorsement types the flag starts at "0" and becomes "1" only when the policy's car
		// record, freshly reloaded from the database, has "1". The in-memory record is not used
		// for this.
		if (requestType.equals("V2101") || requestType.equals("V2109")
				|| requestType.equals("V22")) {

			BLPrpCitemCar iBLPrpCitemCar = new BLPrpCitemCar();
			String strPolicyNo = ((BLPolicy) obj).getBLPrpCmain().getArr(0).getPolicyNo();
			iBLPrpCitemCar.getData(strPolicyNo);

			String tempChgOwnerFlag = iBLPrpCitemCar.getArr(0).getChgOwnerFlag();
			if ("1".equals(tempChgOwnerFlag)) {
				strChgOwnerFlag = tempChgOwnerFlag;
			}

		}

		//外地车标志
		String strEcdemicVehicleFlag = "";
		strEcdemicVehicleFlag = TransCodeSinoCI.getEcdemicVehicleFlag(strOtherNature);

		String strLoanVehicleFlag = itemCarSchema.getLoanVehicleFlag(); // 是否贷款车

		// A blank or null loan-vehicle flag is sent as "0".
		if (strLoanVehicleFlag == null || "".equals(strLoanVehicleFlag)) {
			strLoanVehicleFlag = "0";
		}
		//车队标志，暂时默认为0
		String strFleetFlag = "0";

		//Model（车辆型号-车型）
		String[] strArr = StringUtilDB.groupByCH(itemCarSchema.getBrandName());
		// The model is element 1 of the split brand name, so the split must return at least two
		// parts or an ArrayIndexOutOfBoundsException is thrown.
		String strVehicleModel = strArr[1];

		/**
		 * 所有请求类型都有的节点
		 */
		PubTools.addNode(buf, "LicensePlateNo", strLicensePlateNo);
		PubTools.addNode(buf, "LicensePlateType", strLicensePlateType);
		PubTools.addNode(buf, "MotorTypeCode", strMotorTypeCode);
		PubTools.addNode(buf, "MotorUsageTypeCode", strMotorUsageTypeCode);
		PubTools.addNode(buf, "FirstRegisterDate", strFirstRegisterDate);
		PubTools.addNode(buf, "VIN", strVIN);
		PubTools.addNode(buf, "EngineNo", strEngineNo);
		// VehicleType is always sent as the fixed code "X99", whatever the record holds.
		PubTools.addNode(buf, "VehicleType", "X99");
		PubTools.addNode(buf, "NoLicenseFlag", strNoLicenseFlag);
		PubTools.addNode(buf, "NewVehicleFlag", strNewVehicleFlag);
		PubTools.addNode(buf, "ChgOwnerFlag", strChgOwnerFlag);
		PubTools.addNode(buf, "EcdemicVehicleFlag", strEcdemicVehicleFlag);
		PubTools.addNode(buf, "LoanVehicleFlag", strLoanVehicleFlag);
		PubTools.addNode(buf, "FleetFlag", strFleetFlag);
		PubTools.addNode(buf, "Model", strVehicleModel);

		/**
		 * V0101、V2101：过户日期节点
		 */
		if ((requestType.equals("V0101") || requestType.equals("V2101"))
				&& itemCarSchema.getChgOwnerFlag() != null && itemCarSchema.getChgOwnerFlag().equals("1")) {
			// TransferDate is added only for V0101 and V2101, and only when the in-memory record's
			// change-of-owner flag is exactly "1".
			PubTools.addNode(buf, "TransferDate", PubTools.correctDate(itemCarSchema
					.getTransferDate()));
		}

		//对报文中V0209、V0201、V2101、V2109、V22请求类型节点
		String reqList = "V0209|V0201|V2101|V2109|V22";
		// The check matches a substring of the pipe-separated list. V0101 is not in the list, so
		// it gets none of the nodes below.
		if (reqList.indexOf(requestType) != -1) {
			// Every listed type except V2101 sends the loyalty and claim adjustment values from
			// the car-extension record.
			if (((requestType.equals("V0201")) || (requestType
					.equals("V0209")))
					|| ((requestType.equals("V2109")) || (requestType
							.equals("V22")))) {
				PubTools.addNode(buf, "LoyaltyAdjustValue", itemCarExtSchema
						.getLoyaltyAdjustValue());
				PubTools.addNode(buf, "ClaimAdjustValue", itemCarExtSchema
						.getClaimAdjustValue());

			}

			// ReplacementValue is the car's purchase price, sent as stored.
			String strReplacementValue = itemCarSchema.getPurchasePrice(); 

			PubTools.addNode(buf, "ReplacementValue", strReplacementValue);
			
			//V2101以外的请求类型传车型代码
			if(!requestType.equals("V2101"))
			{
				// V2101 leaves out ModelCode. All the other listed types send the car record's
				// model code.
				String strModelCode = "";
				strModelCode = itemCarSchema.getModelCode();
				PubTools.addNode(buf, "ModelCode", strModelCode);
			}
		}
	}

	/**
	 * 
	 * 车险报文SPECIFIED_DRIVER节点内容组装
	 * 
	 */
	protected void addDriverInfo(StringBuffer buf, Object obj, String requestType) throws Exception {
		// Only the first driver is encoded. With no drivers the reference stays null and no
		// SpecifiedDriver element is written.
		PrpTcarDriverSchema iPrpTcarDriverSchema = null;
		BLPrpTcarDriver iBLPrpTcarDriver = null;
		BLPrpCcarDriver iBLPrpCcarDriver = null;
		if (obj instanceof BLProposal) {
			iBLPrpTcarDriver = ((BLProposal) obj).getBLPrpTcarDriver();
			if (iBLPrpTcarDriver.getSize() > 0) {
				iPrpTcarDriverSchema = iBLPrpTcarDriver.getArr(0);
			}
		} else if (obj instanceof BLPolicy) {
			iBLPrpCcarDriver = ((BLPolicy) obj).getBLPrpCcarDriver();
			if (iBLPrpCcarDriver.getSize() > 0) {
				iPrpTcarDriverSchema = iBLPrpCcarDriver.getArr(0);
			}

		} else {
			throw new Exception("[" + this.getClass().getName() + "]传入的对象类型暂时无法处理!");
		}
		if (iPrpTcarDriverSchema != null) {
			buf.append("<SpecifiedDriver>");
			PubTools.addNode(buf, "Name", iPrpTcarDriverSchema.getDriverName());
			PubTools.addNode(buf, "DriverTypeCode", iPrpTcarDriverSchema.getDrivingCarType());
			PubTools.addNode(buf, "LicenseNo", iPrpTcarDriverSchema.getDrivingLicenseNo());
			// CredentialCode is fixed at "03", and CredentialNo repeats the driving licence
			// number. LicenseStatusCode is always "1".
			PubTools.addNode(buf, "CredentialCode", "03");
			PubTools.addNode(buf, "CredentialNo", iPrpTcarDriverSchema.getDrivingLicenseNo());
			PubTools.addNode(buf, "LicenseStatusCode", "1");
			PubTools.addNode(buf, "LicensedDate", PubTools.correctDate(iPrpTcarDriverSchema
					.getAcceptLicenseDate()));
			buf.append("</SpecifiedDriver>");
		}
	}

	/**
	 * 
	 * 添加停航信息
	 * 
	 */
	protected void addStopTravelInfo(StringBuffer buf, Object obj, String requestType) throws Exception {
		// StopTravelInfo is written only for endorsement types "74" and "75". For any other type
		// this method adds nothing.
		BLPolicy iBLPolicy = (BLPolicy) obj;
		BLPrpPhead iBLPrpPhead = iBLPolicy.getBLEndorse().getBLPrpPhead();
		BLPrpPheadSub iBLPrpPheadSub = iBLPolicy.getBLEndorse().getBLPrpPheadSub();
		String StrEndorType = iBLPrpPhead.getArr(0).getEndorType();
		if (StrEndorType.equals("74")
				|| (StrEndorType.equals("75"))) {

			String strStopTravelStratDate = "";
			String strStopTravelEndDate = "";
			String strExtendStartDate = "";
			String strExtendEndDate = "";
			String strReqDate = "";
			String strRecoverTravelDate = "";
			String strStopTravelType = "";// 1 停航 2 恢复航行
			// Each date is built by joining the date and hour fields before correctDate. Only the
			// start value gets an extra trailing "0".
			strStopTravelStratDate = PubTools.correctDate(iBLPrpPheadSub.getArr(0).getPauseDate()
					+ iBLPrpPheadSub.getArr(0).getPauseHour())
					+ "0";
			strStopTravelEndDate = PubTools.correctDate(iBLPrpPheadSub.getArr(0).getComebackDate()
					+ iBLPrpPheadSub.getArr(0).getComebackHour());
			strExtendStartDate = PubTools.correctDate(iBLPrpPheadSub.getArr(0).getStartDate()
					+ iBLPrpPheadSub.getArr(0).getStartHour());
			strExtendEndDate = PubTools.correctDate(iBLPrpPheadSub.getArr(0).getEndDate()
					+ iBLPrpPheadSub.getArr(0).getEndHour());
			strReqDate = PubTools.correctDate(iBLPrpPhead.getArr(0).getInputDate()
					+ iBLPrpPhead.getArr(0).getInputHour());

			// RecoverTravelDate is filled only for type "75", where it equals the comeback date
			// and hour. For "74" it is sent empty.
			if (StrEndorType.equals("75")) {
				strRecoverTravelDate = PubTools.correctDate(iBLPrpPheadSub.getArr(0).getComebackDate()
						+ iBLPrpPheadSub.getArr(0).getComebackHour());
			}
			// A sub-record flag of "1" maps to type "1", and any other flag value maps to "2".
			strStopTravelType = iBLPrpPheadSub.getArr(0).getFlag().equals("1") ? "1" : "2";
			buf.append("<StopTravelInfo>");
			PubTools.addNode(buf, "StopTravelStratDate", strStopTravelStratDate);
			PubTools.addNode(buf, "StopTravelEndDate", strStopTravelEndDate);
			PubTools.addNode(buf, "ExtendStartDate", strExtendStartDate);
			PubTools.addNode(buf, "ExtendEndDate", strExtendEndDate);
			PubTools.addNode(buf, "ReqDate", strReqDate);
			PubTools.addNode(buf, "RecoverTravelDate", strRecoverTravelDate);
			PubTools.addNode(buf, "StopTravelType", strStopTravelType);
			buf.append("</StopTravelInfo>");

		}

	}

	/**
	 * 
	 * @param buf
	 * @param obj
	 * @param requestType
	 * @throws Exception
	 */
	protected void addPolicyInfo(StringBuffer buf, Object obj, String requestType) throws Exception {
		// Declared for both object kinds. The endorsement head stays null for proposals, and the
		// code below checks for that before reading the expiry date.
		PrpTmainSchema mainSchema = null;
		PrpTitemCarSchema itemCarSchema = null;
		PrpTrenewalSchema trenewalSchema = null;
		BLPrpTitemKind blPrpTitemKind = null;
		BLPrpCitemKind blPrpCitemKind = null;
		BLPrpPhead iBLPrpPhead = null;
		PrpParaListSchema iPrpParaListSchema = new PrpParaListSchema();
		BLPrpDagent bLPrpDagent = new BLPrpDagent();

		//退保标志
		String strSurrenderFlag = "0";
		// The surrender and owner-change flags default to "0" and are changed only in the V2101
		// branch.
		String strEndorOwnerFlag = "0";

		//续保信息
		String strLastPolicyNo = "";
		String strLastPolicyNoFlag = "";

		String strProducerCode = "";
		String strByBusinessAgent = "";
		String strSubordinateCode = "";
		// The totals start as "0.0" so that the first loop step can parse them.
		String strTotalBasicPremium = "0.0";
		String strTotalStandardPremium = "0.0";

		// 处理不同类型对象
		if (obj instanceof BLProposal) {
			itemCarSchema = ((BLProposal) obj).getBLPrpTitemCar().getArr(0);
			mainSchema = ((BLProposal) obj).getBLPrpTmain().getArr(0);
			blPrpTitemKind = ((BLProposal) obj).getBLPrpTitemKind();
			// Each step adds one benchmark premium and reformats the total to two decimals. For
			// example, "0.0" plus "120.5" gives "120.50", then adding "80.25" gives "200.75". A
			// blank premium throws NumberFormatException.
			for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
				strTotalStandardPremium = df2.format(Double.parseDouble(strTotalStandardPremium)
						+ Double.parseDouble(blPrpTitemKind.getArr(i).getBenchMarkPremium()));
			}
			if (((BLProposal) obj).getBLPrpTrenewal().getSize() > 0 ) {

				// Only the first renewal record is read, for the old policy number and the renewal
				// flag.
				trenewalSchema = ((BLProposal) obj).getBLPrpTrenewal().getArr(0);
				strLastPolicyNo = trenewalSchema.getOldPolicyNo();
				strLastPolicyNoFlag = trenewalSchema.getFlag();

			}

		} else if (obj instanceof BLPolicy) {
			itemCarSchema = ((BLPolicy) obj).getBLPrpCitemCar().getArr(0);
			mainSchema = ((BLPolicy) obj).getBLPrpCmain().getArr(0);
			blPrpCitemKind = ((BLPolicy) obj).getBLPrpCitemKind();
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				strTotalStandardPremium = df2.format(Double.parseDouble(strTotalStandardPremium)
						+ Double.parseDouble(blPrpCitemKind.getArr(i).getBenchMarkPremium()));
			}
			// An endorsement head is available only when the policy carries an endorsement object.
			if (((BLPolicy) obj).getBLEndorse() != null) {
				iBLPrpPhead = ((BLPolicy) obj).getBLEndorse().getBLPrpPhead();
			}
		} else {
			throw new Exception("[" + this.getClass().getName() + "]传入的对象类型暂时无法处理!");
		}
		//单据日期
		String strBillDate = PubTools.correctDate(mainSchema.getSignDate());
		//保险起期
		String strEffectiveDate = "";
		// The start hour is padded like the other timestamps. For example, hour "0" gives date +
		// "0000" and hour "12" gives date + "1200".
		if (Integer.parseInt(mainSchema.getStartHour()) > 9) {
			strEffectiveDate = PubTools.correctDate(mainSchema.getStartDate()) + mainSchema.getStartHour() + "00";
		} else {
			strEffectiveDate = PubTools.correctDate(mainSchema.getStartDate()) + "0" + mainSchema.getStartHour()
					+ "00";
		}

		//保险止期
		String strExpireDate = "";
		// When the endorsement type is exactly "21", the expiry comes from the endorsement's valid
		// date and hour instead of the policy end date and hour.
		if (iBLPrpPhead != null && iBLPrpPhead.getSize() > 0
				&& iBLPrpPhead.getArr(0).getEndorType().equals("21")) {
			if (Integer.parseInt(iBLPrpPhead.getArr(0).getValidHour()) > 9) {
				strExpireDate = PubTools.correctDate(iBLPrpPhead.getArr(0).getValidDate())
						+ iBLPrpPhead.getArr(0).getValidHour() + "00";
			} else {
				strExpireDate = PubTools.correctDate(iBLPrpPhead.getArr(0).getValidDate()) + "0"
						+ iBLPrpPhead.getArr(0).getValidHour() + "00";
			}
		} else {
			if (Integer.parseInt(mainSchema.getEndHour()) > 9) {
				strExpireDate = PubTools.correctDate(mainSchema.getEndDate()) + mainSchema.getEndHour() + "00";
			} else {
				strExpireDate = PubTools.correctDate(mainSchema.getEndDate()) + "0" + mainSchema.getEndHour() + "00";
			}
		}
		//货币单位
		String strCurrencyCode = mainSchema.getCurrency();
		//总保费
		String strTotalPremium = mainSchema.getSumPremium();

		/**
		 * 给各节点赋值
		 */
		PubTools.addNode(buf, "BillDate", strBillDate);
		PubTools.addNode(buf, "EffectiveDate", strEffectiveDate);
		PubTools.addNode(buf, "ExpireDate", strExpireDate);
		PubTools.addNode(buf, "CurrencyCode", strCurrencyCode);
		// ----start---生成区域标志、渠道及代办者等节点---start------
		if (requestType.equals("V0101")) {
			//区域标志
			String strAreaFlag = "";
			PrpallUtility prpallUtilty = new PrpallUtility();
			// The area flag is looked up from the centre code derived from the company code, not
			// from the company code itself.
			String strComCode = prpallUtilty.getCenterCode(mainSchema.getComCode());
			strAreaFlag = TransCodeCI.transGetCode("AREA_FLAG", strComCode);

			PubTools.addNode(buf, "AreaFlag", strAreaFlag);

			strProducerCode = PubTools.encodeSalesChannelNew(mainSchema.getBusinessNature());
			PubTools.addNode(buf, "ProducerCode", strProducerCode);
			//加入代办者标志
			String AgentCode = mainSchema.getAgentCode(); // 代理人代码
			// The agent kind is taken from the first agent record with this code. A blank kind
			// becomes "0" before it is encoded.
			bLPrpDagent.query("AgentCode = '" + sqlText(AgentCode) + "'");
			if (bLPrpDagent.getSize() > 0) {
				strByBusinessAgent = bLPrpDagent.getArr(0).getAgentKindCode();
				if (strByBusinessAgent == null || "".equals(strByBusinessAgent)) {
					strByBusinessAgent = "0";
				}
				strByBusinessAgent = PubTools.encodeBusinessAgent(strByBusinessAgent);
			}
			// 代办者标志仅在渠道代码为52时传送，其它渠道为空
			if (!"52".equals(strProducerCode)) {
				strByBusinessAgent = "";
			}
			PubTools.addNode(buf, "ByBusinessAgent", strByBusinessAgent);
			// SubordinateCode is the policy's company code, unchanged.
			strSubordinateCode = mainSchema.getComCode();

			PubTools.addNode(buf, "SubordinateCode", strSubordinateCode);
		}

		//------end---生成区域标志、渠道及代办者等节点-----end----

		if (requestType.equals("V0209")
				|| requestType.equals("V0201")) {
			String strApplicationFormNo = mainSchema.getProposalNo();
			PubTools.addNode(buf, "ApplicationFormNo", strApplicationFormNo);
			strProducerCode = PubTools.encodeSalesChannelNew(mainSchema.getBusinessNature());

			// A separate pool is opened on the data source named by the DDCCDATASOURCE setting.
			// The finally block closes it on both the success path and the failure path.
			DbPool dbpool = new DbPool();
			ResultSet rs = null;
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			try {
				// An aggregate query like this returns one row. SUM over no matching rows gives
				// NULL, so the total premium can become null.
				rs = dbpool.executeQuery("Select sum(BASEPREMIUM),sum(BENCHMARKPREMIUM),sum(PREMIUM) from prptitemkind Where ProposalNo = '"
						+ sqlText(strApplicationFormNo) + "'");
				if (rs.next()) {
					PubTools.addNode(buf, "ProducerCode", strProducerCode);
					strTotalBasicPremium = rs.getString(1);
					strTotalPremium = rs.getString(3);
					// TotalBasicPremium carries the benchmark sum built from the in-memory items.
					// TotalStandardPremium and the final TotalPremium carry the third column, the
					// PREMIUM sum.
					PubTools.addNode(buf, "TotalBasicPremium", strTotalStandardPremium);
					PubTools.addNode(buf, "TotalStandardPremium", strTotalPremium);
				}
				rs.close();
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			} finally {
				// The result set may already have been closed in the try block. Under JDBC,
				// closing it a second time has no effect.
				if (rs != null)
					rs.close();
				dbpool.close();
			}
			// PolicyNo is added only for V0201, and this cast requires a BLPolicy.
			if (requestType.equals("V0201")) {
				String strPolicyNo = ((BLPolicy) obj).getBLPrpCmain().getArr(0).getPolicyNo();
				PubTools.addNode(buf, "PolicyNo", strPolicyNo);
			}
			//区域标志
			String strAreaFlag = "";
			PrpallUtility prpallUtilty = new PrpallUtility();
			String strComCode = prpallUtilty.getCenterCode(mainSchema.getComCode());
			strAreaFlag = TransCodeCI.transGetCode("AREA_FLAG", strComCode);
			PubTools.addNode(buf, "AreaFlag", strAreaFlag);

		}

		if (requestType.equals("V2101")) {
			mainSchema = ((BLPolicy) obj).getBLPrpCmain().getArr(0);
			// The endorsement head must be loaded here. Type "21" sets SurrenderFlag, and any
			// other type checks the car record for an owner change written as "1" or "01".
			if (iBLPrpPhead.getArr(0).getEndorType().equals("21")) {
				strSurrenderFlag = "1";
			} else {
				String strTempEndorOwnerFlag = itemCarSchema.getChgOwnerFlag();
				if ("1".equals(strTempEndorOwnerFlag) || "01".equals(strTempEndorOwnerFlag)) {
					strEndorOwnerFlag = "1";
				}
			}
			PubTools.addNode(buf, "SurrenderFlag", strSurrenderFlag);
			PubTools.addNode(buf, "EndorOwnerFlag", strEndorOwnerFlag);
		}

		if (requestType.equals("V2109")
				|| requestType.equals("V22")) {

			//渠道代码
			strProducerCode = PubTools.encodeSalesChannelNew(mainSchema.getBusinessNature());

			DbPool dbpool = new DbPool();
			ResultSet rs = null;
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			try {
				// The sums are read from prpcpitemkind by policy number. The two total nodes are
				// written only when the premium sum is not null.
				rs = dbpool.executeQuery("Select sum(BASEPREMIUM),sum(BENCHMARKPREMIUM),sum(PREMIUM) from prpcpitemkind Where policyno = '"
						+ sqlText(((BLPolicy) obj).getBLPrpCmain().getArr(0).getPolicyNo()) + "'");
				if (rs.next()) {
					strTotalBasicPremium = rs.getString(1);
					strTotalPremium = rs.getString(3);
					if (strTotalPremium != null)
					{
						PubTools.addNode(buf, "TotalBasicPremium", strTotalStandardPremium);
						PubTools.addNode(buf, "TotalStandardPremium", strTotalPremium);
					}
					
				}
				// Only when the first query gave no premium, and only for the one policy number
				// compared here, the sums are read again from prpcitemkind. ProducerCode is added
				// only in that case.
				if( strTotalPremium == null &&  "205063408812011000045".equals(((BLPolicy) obj).getBLPrpCmain().getArr(0).getPolicyNo())){
					rs = dbpool.executeQuery("Select sum(BASEPREMIUM),sum(BENCHMARKPREMIUM),sum(PREMIUM) from prpcitemkind Where policyno = '"
							+ sqlText(((BLPolicy) obj).getBLPrpCmain().getArr(0).getPolicyNo()) + "'");
					if (rs.next()) {
						strTotalBasicPremium = rs.getString(1);
						strTotalPremium = rs.getString(3);
						PubTools.addNode(buf, "ProducerCode", strProducerCode);
						PubTools.addNode(buf, "TotalBasicPremium", strTotalStandardPremium);
						PubTools.addNode(buf, "TotalStandardPremium", strTotalPremium);
					}
				}
				
				rs.close();
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			} finally {
				if (rs != null)
					rs.close();
				dbpool.close();
			}

		}

		// TotalPremium is always written last. It holds either the stored sum premium or the
		// PREMIUM sum from the database, which may be null.
		PubTools.addNode(buf, "TotalPremium", strTotalPremium);
	}

	/**
	 * 
	 * 车险报文VEHICLE_OWNER节点内容组装(V0101、V0209、V2101、V2109)
	 * 
	 */
	protected void addVehicleOwner(StringBuffer buf, Object obj, String requestType) throws Exception {
		PrpTmainSchema mainSchema = null;
		PrpTitemCarSchema itemCarSchema = null;

		String strVehicleOwnerName = "";
		// 处理不同类型对象
		if (obj instanceof BLProposal) {
			// Only the owner name is sent for both object kinds, taken from the first car record.
			itemCarSchema = ((BLProposal) obj).getBLPrpTitemCar().getArr(0);
		} else if (obj instanceof BLPolicy) {
			itemCarSchema = ((BLPolicy) obj).getBLPrpCitemCar().getArr(0);
		} else {
			throw new Exception("[" + this.getClass().getName() + "]传入的对象类型暂时无法处理!");
		}
		//车主

		strVehicleOwnerName = itemCarSchema.getCarOwner();

		PubTools.addNode(buf, "VehicleOwnerName", strVehicleOwnerName);

	}

	/**
	 * 
	 * 车险报文 COMMISSION_AGENT 节点内容组装(V0101、V0209、V0201)
	 * 
	 */
	protected void addCommissionAgent(StringBuffer buf, Object obj, String requestType) throws Exception {
		PrpTmainSchema mainSchema = null;
		// The agent lookup replaces nothing if it finds no record, so CertificateNo stays empty
		// when the agent code is unknown.
		BLPrpDagent bLPrpDagent = new BLPrpDagent();

		String strCertificateNo = "";
		String strIndividualProducerCode = "";
		// 处理不同类型对象
		if (obj instanceof BLProposal) {
			mainSchema = ((BLProposal) obj).getBLPrpTmain().getArr(0);
		} else if (obj instanceof BLPolicy) {
			mainSchema = ((BLPolicy) obj).getBLPrpCmain().getArr(0);
		} else {
			throw new Exception("[" + this.getClass().getName() + "]传入的对象类型暂时无法处理!");
		}

		String AgentCode = mainSchema.getAgentCode(); // 代理人代码
		bLPrpDagent.query("AgentCode = '" + sqlText(AgentCode) + "'");
		if (bLPrpDagent.getSize() > 0) {
			//代理人保监局编号
			strCertificateNo = bLPrpDagent.getArr(0).getPermitNo();
		}
		PubTools.addNode(buf, "CertificateNo", strCertificateNo);

		//代理商代码

		strIndividualProducerCode = mainSchema.getAgentCode();
		PubTools.addNode(buf, "IndividualProducerCode", strIndividualProducerCode);

	}

	/**
	 * 
	 * 车险报文COMMISSION节点内容组装(V0209、V0201)
	 * 
	 */
	protected void addCommission(StringBuffer buf, Object obj, String requestType) throws Exception {
		PrpTmainSchema mainSchema = null;
		String strCommissionRate = "";

		// 处理不同类型对象
		if (obj instanceof BLProposal) {
			mainSchema = ((BLProposal) obj).getBLPrpTmain().getArr(0);
		} else if (obj instanceof BLPolicy) {
			mainSchema = ((BLPolicy) obj).getBLPrpCmain().getArr(0);
		} else {
			throw new Exception("[" + this.getClass().getName() + "]传入的对象类型暂时无法处理!");
		}

		// The stored rate is a percentage, and it is converted to a fraction with four decimals
		// and thousands grouping. For example, "15" becomes 0.15 and is sent as "0.1500". A blank
		// or null rate is sent unchanged.
		strCommissionRate = mainSchema.getDisRate();
		if (strCommissionRate != null && !"".equals(strCommissionRate)) {
			strCommissionRate = new DecimalFormat("#,##0.0000").format(Double.valueOf(
					ChgData.chgStrZero(strCommissionRate)).doubleValue() / 100.0) + "";
		}

		PubTools.addNode(buf, "CommissionRate", strCommissionRate);

	}

	/**
	 * 
	 * 车险报文COVERAGE_ITEM节点内容组装
	 * 
	 */
	protected void addKindInfo(StringBuffer buf, Object obj, String requestType) throws Exception {

		BLPrpCitemKind iBLPrpCitemKind = null;
		PrpCitemKindSchema iPrpCitemKindSchema = null;
		PrpParaListSchema iPrpParaListSchema = null;
		String strDiscount = "";
		BLEndorse iBLEndorse = null;
		String strKindCode = "";
		long lTimeDiff = 0;
		BLPrpPitemKind iBLPrpPitemKind = null;
		// Only the car record and the under-insurance flag are read in this method. The flag is
		// set before the loop and is never reset between items.
		boolean isNoUseKind = true;
		PrpTitemCarSchema itemCarSchema = null;
		String strUnderInsuranceFlag = "0";
		if (obj instanceof BLProposal) {
			itemCarSchema = ((BLProposal) obj).getBLPrpTitemCar().getArr(0);
		} else if (obj instanceof BLPolicy) {
			itemCarSchema = ((BLPolicy) obj).getBLPrpCitemCar().getArr(0);
		} else {
			throw new Exception("[" + this.getClass().getName() + "]传入的对象类型暂时无法处理!");
		}

		// Every type other than V0101 casts obj to BLPolicy and writes one CoverageItem for each
		// policy item-kind record.
		if (!requestType.equals("V0101")) {
			iBLPrpCitemKind = ((BLPolicy) obj).getBLPrpCitemKind();
			iBLEndorse = ((BLPolicy) obj).getBLEndorse();
			iPrpParaListSchema = new PrpParaListSchema();
			for (int i = 0; i < iBLPrpCitemKind.getSize(); i++) {

				iPrpCitemKindSchema = iBLPrpCitemKind.getArr(i);
				strKindCode = iPrpCitemKindSchema.getKindCode();
				// One parameter object is reused for every item, and its kind code is overwritten
				// before each coverage-code lookup.
				iPrpParaListSchema.setKindCode(iPrpCitemKindSchema.getKindCode());

				buf.append("<CoverageItem>");
				PubTools.addNode(buf, "CoverageClassCode", "");
				PubTools.addNode(buf, "CoverageCode", TransCodeSinoCI
						.getSinoCoverageCode(iPrpParaListSchema));
				PubTools.addNode(buf, "SumLimit", iPrpCitemKindSchema.getAmount());
				//按照Arith规则取浮动系数
				strDiscount = String.valueOf(Arith.round(Arith.sub(Double.parseDouble(iPrpCitemKindSchema.getDiscount()),1),4));
				PubTools.addNode(buf, "DiscountValue", strDiscount);
				// A missing benchmark premium is sent as BasicPremium "0".
				if (iPrpCitemKindSchema.getBenchMarkPremium() != null
						&& !"".equals(iPrpCitemKindSchema.getBenchMarkPremium())) {
					PubTools.addNode(buf, "BasicPremium", iPrpCitemKindSchema
							.getBenchMarkPremium());

				} else {
					PubTools.addNode(buf, "BasicPremium", "0");
				}
				// The StandardPremuim node (spelled this way in the packet) and the Premium node
				// both carry the item's premium.
				PubTools.addNode(buf, "StandardPremuim", iPrpCitemKindSchema.getPremium());
				PubTools.addNode(buf, "Premium", iPrpCitemKindSchema.getPremium());
				// Only kind "A" gets UnderInsuranceFlag. It is "1" when the insured amount is
				// below the car's purchase price, for example 80000 against 100000.
				if (iPrpCitemKindSchema.getKindCode().equals("A")) {
					if (Double.parseDouble(iPrpCitemKindSchema.getAmount()) < Double.parseDouble(itemCarSchema
							.getPurchasePrice())) {
						strUnderInsuranceFlag = "1";
					}
					PubTools.addNode(buf, "UnderInsuranceFlag", strUnderInsuranceFlag);
				}

				buf.append("</CoverageItem>");
			}
			return;
		}

		// For V0101 the packet carries a single CoverageItem with the fixed code "200" and no
		// amounts.
		buf.append("<CoverageItem>");
		PubTools.addNode(buf, "CoverageCode", "200");
		buf.append("</CoverageItem>");

	}

	protected void addInsuredInfo(StringBuffer buf, Object obj, String requestType) throws Exception {
		// The cast requires a BLPolicy. Each insured record is checked against flag "2" for the
		// applicant and flag "1" for the insured, and records with any other flag add nothing.
		BLPolicy iBLPolicy = (BLPolicy) obj;
		BLPrpCinsured iBLPrpCinsured = null;
		PrpCinsuredSchema iPrpCinsuredSchema = null;
		iBLPrpCinsured = iBLPolicy.getBLPrpCinsured();
		PrpCitemCarSchema iPrpCitemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);
		// The credential values are worked out again for each record before either element is
		// written.
		String strCredentialCode = "";
		String strCredentialNo = "";
		for (int i = 0; i < iBLPrpCinsured.getSize(); i++) {
			iPrpCinsuredSchema = iBLPrpCinsured.getArr(i);
			strCredentialCode = TransCodeSinoCI.getSinoIdenTypeNode(iPrpCinsuredSchema.getIdentifyType());
			strCredentialNo = iPrpCinsuredSchema.getIdentifyNumber();
			//证件号为空时报送“.”
			if (strCredentialNo == null || strCredentialNo.length() == 0) {
				// An empty or null identity number is sent as ".".
				strCredentialNo = ".";
			}
			//机构代码中间的“-”需要去掉
			if ("71".equals(strCredentialCode)) {
				// For credential code "71" all hyphens are removed, so "1234-5" becomes "12345".
				strCredentialNo = strCredentialNo.replace("-", "");
			}
			if (iPrpCinsuredSchema.getInsuredFlag().equals("2")) {
				buf.append("<Applicant>");
				PubTools.addNode(buf, "ApplicantName", iPrpCinsuredSchema
						.getInsuredName());

				// ApplicantNature is always the fixed value "9".
				PubTools.addNode(buf, "ApplicantNature",
						"9");
				PubTools.addNode(buf, "CredentialCode", strCredentialCode);
				PubTools.addNode(buf, "CredentialNo", strCredentialNo);
				buf.append("</Applicant>");
			}

			if (iPrpCinsuredSchema.getInsuredFlag().equals("1")) {
				buf.append("<Insured>");
				PubTools.addNode(buf, "InsuredName", iPrpCinsuredSchema.getInsuredName());
				// InsuredNature is mapped from the car record's car-insured relation, not from the
				// insured record.
				PubTools.addNode(buf, "InsuredNature", TransCodeSinoCI
						.getSinoRelationCode(iPrpCitemCarSchema.getCarInsuredRelation()));
				PubTools.addNode(buf, "CredentialCode", strCredentialCode);
				PubTools.addNode(buf, "CredentialNo", strCredentialNo);

				buf.append("</Insured>");

				// Each insured record with flag "1" also writes its own VehicleOwner element,
				// built from the first car record.
				buf.append("<VehicleOwner>");
				String ownerCredentialCode = TransCodeSinoCI.getSinoIdenTypeNode(iPrpCitemCarSchema
						.getOwnerCredentialCode());
				PubTools.addNode(buf, "VehicleOwnerName", iPrpCitemCarSchema
						.getCarOwner());
				PubTools.addNode(buf, "CredentialCode", ownerCredentialCode);

				// The owner credential number has no "." fallback. It is sent as stored, with
				// hyphens removed only for code "71".
				String strCredentialNoOwner = iPrpCitemCarSchema.getOwnerCredentialNo();
				//机构代码中间的“-”需要去掉
				if ("71".equals(ownerCredentialCode)) {
					strCredentialNoOwner = strCredentialNoOwner.replace("-", "");
				}
				PubTools.addNode(buf, "CredentialNo", strCredentialNoOwner);
				
			
				buf.append("</VehicleOwner>");
			}
		}
	}

	/**
	 * 
	 * 按优惠系数代码组装各节点，保单中没有的取0.00
	 * 
	 */
	protected void addProfitInfo(StringBuffer buf, Object obj, String requestType) throws Exception {
		// Every code in the platform's profit-code map produces one node, named by that map's
		// value. Codes found on the policy carry their rate minus 1, and missing codes carry
		// "0.00".
		BLPrpCprofitDetail iBLPrpCprofitDetail = null;
		// This local formatter hides the field of the same name inside this method.
		DecimalFormat df2 = new DecimalFormat("0.00");
		String strProfitValue = "";
		HashMap iSinoProfitCodeMap = null;
		HashMap iPolicyProfitMap = new HashMap();
		String strPofitCode = "";
		String strNodeName = "";
		iBLPrpCprofitDetail = ((BLPolicy) obj).getBLPrpCprofitDetail();
		iSinoProfitCodeMap = TransCodeSinoCI.getSinoProfitCodeMap();
		for (int i = 0; i < iBLPrpCprofitDetail.getSize(); i++) {
			// If a profit code appears more than once, the later rate replaces the earlier one.
			iPolicyProfitMap
					.put(iBLPrpCprofitDetail.getArr(i).getProfitCode(), iBLPrpCprofitDetail.getArr(i).getProfitRate());
		}
		// The nodes follow the iteration order of the returned map. For a HashMap that order is
		// not specified.
		Iterator iter = iSinoProfitCodeMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			strPofitCode = (String) entry.getKey();
			strNodeName = (String) entry.getValue();
			if (iPolicyProfitMap.containsKey(strPofitCode)) {
				strProfitValue = (String) iPolicyProfitMap.get(strPofitCode);
				// The rate is rounded to two decimals before 1 is subtracted. For example,
				// "0.90000" becomes "0.90", and the result is Arith.sub(0.90, 1).
				strProfitValue = df2.format(Double.parseDouble(strProfitValue));
				strProfitValue = String.valueOf(Arith.sub(Double.parseDouble(strProfitValue), 1));
			} else {
				strProfitValue = "0.00";
			}
			PubTools.addNode(buf, strNodeName, strProfitValue);
		}
	}

	/**
	 * SQL字符串常量中的单引号转义
	 */
	private static String sqlText(String value) {
		// Single quotes are doubled, so O'Neil becomes O''Neil. A null value returns null, and
		// string concatenation then puts the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Prints sample results: the profit-rate conversion, the discount rounding, the current
	 * endorsement timestamp, and one interval from the other PubTools class.
	 */
	public static void main(String[] args) {
		try {
			DecimalFormat df2 = new DecimalFormat("0.00");
			String strProfitValue = df2.format(Double.parseDouble("0.90000"));
			strProfitValue = String.valueOf(Arith.sub(Double.parseDouble(strProfitValue), 1));
			// This prints 1 minus 1.3000, rounded to four places, which is the reverse of the
			// order used for DiscountValue.
			System.out.println(Arith.round(Arith.sub(1,Double.parseDouble("1.3000")),4));
			System.out.println("strProfitValue==" + strProfitValue);
			String strCurrDate = new DateTime(new Date(), 13).toString();
			String strCurrTime = new DateTime(new Date(), 45).toString();
			String strEndorsementDate = PubTools.correctDate(strCurrDate) + strCurrTime.replaceAll(":", "");
			System.out.println("strEndorsementDate==" + strEndorsementDate);
			System.out.println(com.sylarix.ciplatform.prpall.pubfun.PubTools.intervalMills("2008-9-1", "0",
					"2008-9-3", "0"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

}
