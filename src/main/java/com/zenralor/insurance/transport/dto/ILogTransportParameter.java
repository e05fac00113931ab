/*
 * Builds the outbound TransportProposalDTO for either a proposal (preTParameter) or an endorsement
 * (preEParameter) by loading policy rows through the platform DB and BL readers. Each public
 * method loads its main rows first and fills the flat header fields, copying codes, translating
 * them to labels and parsing date and amount strings. It then hands the applicant, insured, cargo,
 * plan, currency, charge, special-term, expense and image sections to the ILogTransport helper
 * objects, and attaches a request block from dealTransportRequest. The endorsement path also nests
 * a CorrectProposalDTO from dealECorrectProposal, whose sections use "before" while its own
 * sections use "end".
 */
package com.zenralor.insurance.transport.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCargo;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainConstruct;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainCargoSchema;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDgroupInfo;
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.schema.PrpDagentSchema;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The only state kept between calls is the two formatters. Each method creates its own readers and
 * helpers as locals, so nothing loaded during one call is seen by the next call.
 */
public class ILogTransportParameter {

	/**
	 * Every method shares this formatter. Each date column is read as a day string, a time is
	 * appended, and the result is parsed with this pattern. The lowercase hh field is the 1–12
	 * hour, so "00:00:00" parses to midnight. Under lenient parsing, which is the default, the
	 * "24:00:00" used for end dates rolls over to midnight at the start of the next day.
	 */
	private java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
			"yyyy-MM-dd hh:mm:ss");
	/**
	 * Used only to round fee amounts to two decimals before they are parsed back into a double.
	 * For example, 187.456 formats as "187.46" and 0.5 formats as ".50", which Double.parseDouble
	 * still reads as 0.5.
	 */
	private java.text.DecimalFormat df = new java.text.DecimalFormat("###.00"); // 格式化设置

	/**
	 * 生成外系统需要的对象TransportProposalDTO (投保信息)
	 * 
	 * @param strCertiType
	 *            业务类型(T投保 E批改)
	 * @param strProposalNo
	 *            投保单号
	 * @param strDLComCode
	 *            登录机构
	 * @param strUserCode
	 *            登录人编码(核保时需要)
	 * @return TransportProposalDTO 投保信息
	 * @throws Exception
	 * 
	 */
	public TransportProposalDTO preTParameter(String strCertiType,
			String strProposalNo, String strDLComCode, String strUserCode)
			throws Exception {

		// The result is filled in a fixed order: header fields first, then the nested sections,
		// then the request block and the optional underwriter data. The proposal main row and its
		// renewal row, loaded a few lines below, feed almost every header field.
		TransportProposalDTO transportProposalDto = new TransportProposalDTO(); // 投保信息
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
		BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();

		ILogTransportTParPre iLogTransportTParPre = new ILogTransportTParPre(); // 生成投保对象
		ILogTransportGParPre iLogTransportGParPre = new ILogTransportGParPre(); // 生成公共对象

		// 定义需要的对象文件
		ApplicantDTO applicantDto = new ApplicantDTO(); // 投保人信息
		InsuredDTO insuredDto = new InsuredDTO(); // 被保人信息
		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>(); // 影像信息
		List<PlansDTO> listPlans = new ArrayList<PlansDTO>(); // 险种信息
		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO(); // 币种信息
		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>(); // 缴费计划信息
		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>(); // 特约信息
		ExpensesDTO expensesDto = new ExpensesDTO(); // 费用信息
		List<TransportCargoDTO> listTransportCargo = new ArrayList<TransportCargoDTO>(); // 标的信息
		TransportRequestDTO transportRequestDto = new TransportRequestDTO(); // 请求信息

		// Both getInfo calls must run before any getter on these two objects is read. Every later
		// header field, the risk code and the pay times passed to the helpers all come from the
		// rows loaded here.
		dbPrpTmain.getInfo(strProposalNo);
		dbPrpTrenewal.getInfo(strProposalNo);
		// 赋值变量
		String strClassCode = "";
		String strRiskCode = "";
		String strLanguage = "";
		String strBusinessType = "";
		String strBusinessType1 = "";
		String strBusinessNature = "";
		String strPaymentType = "";
		String strPaymentTypeCN = "";
		String strComCode = "";
		String strPolicyNo = "";
		String strBusinessProvinceName = "";
		String strBusinessTownName = "";
		String strBusinessCountyName = "";
		String strBusinessAreaName = "";

		String strPrpDagentCon = "";
		String strPrpTmainConstructCon = "";
		String strPrpTmainCargoCon = "";

		// 投保单基本信息
		transportProposalDto.setOrgCode(strDLComCode); // 管理机构代码
		// The management organisation fields come from the login organisation argument, not from
		// the proposal. The proposal's own organisation is copied separately into DeptCode further
		// down.
		transportProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(
				strDLComCode, true)); // 管理机构代码CN
		// This is a separate lookup from translateCode above. The company row must be loaded here
		// before getComLevel is read, or the level would come from an unloaded object.
		dbPrpDcompany.getInfo(strDLComCode);
		transportProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); // 管理机构层级
		strClassCode = dbPrpTmain.getClassCode();
		transportProposalDto.setInsuranceClass(strClassCode); // 险种大类代码
		transportProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(
				strClassCode, true));
		transportProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
		transportProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
		strRiskCode = dbPrpTmain.getRiskCode();
		transportProposalDto.setInsuranceType(strRiskCode); // 险种代码
		transportProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(
				strRiskCode, true));
		transportProposalDto.setPolicyCode(strProposalNo); // 投保单号码
		transportProposalDto.setAgreementCode(dbPrpTmain.getContractNo()); // 协议号码
		strBusinessType = dbPrpTmain.getBusinessType();
		transportProposalDto.setBusinessType(strBusinessType); // 业务来源代码
		// The first argument of translateCode selects the code table. BusinessType0,
		// BusinessType1, BusinessNature, PolicyType, ConveyanceType and EndorType are each
		// separate tables, so the same code value can translate differently depending on which
		// name is passed.
		transportProposalDto.setBusinessTypeCN(blPrpDcode.translateCode(
				"BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpTmain.getBusinessType1();
		transportProposalDto.setPolicyType(strBusinessType1); // 保单类型代码
		transportProposalDto.setPolicyTypeCN(blPrpDcode.translateCode(
				"BusinessType1", strBusinessType1, true));

		// A proposal is labelled a renewal when at least one renewal row matches its number. The
		// old policy number is then taken from the row already loaded by getInfo, not from this
		// count query.
		if (dbPrpTrenewal
				.getCount(" PROPOSALNO = '" + escapeLiteral(strProposalNo) + "' ") > 0) {
			transportProposalDto.setRenewalFlag("续保"); // 续保标志
			transportProposalDto.setRenewalProposalCode(dbPrpTrenewal
					.getOldPolicyNo()); // 原保单号码
		} else {
			transportProposalDto.setRenewalFlag("非续保"); // 续保标志
		}
		// The group record is read only when the proposal carries a non-empty group number.
		// Otherwise dgroupInfo stays unloaded and the check below decides from its unloaded
		// getters.
		if (dbPrpTmain.getGroupNo() != null
				&& !"".equals(dbPrpTmain.getGroupNo())) {
			dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
		}
		// Group type and name are copied only when both are non-null, so a row missing either one
		// leaves both unset. The group number itself is copied right below in every case, even
		// when it is empty.
		if (dgroupInfo != null && dgroupInfo.getGroupType() != null
				&& dgroupInfo.getGroupName() != null) {
			transportProposalDto.setGroupType(dgroupInfo.getGroupType());// 团单性质
			transportProposalDto.setGroupName(dgroupInfo.getGroupName());// 团单名称
		}
		transportProposalDto.setGroupSingleAgreementCode(dbPrpTmain
				.getGroupNo()); // 团/单协议代码

		strComCode = dbPrpTmain.getComCode();
		transportProposalDto.setDeptCode(strComCode); // 业务归属机构代码
		transportProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code()); // 操作员代码
		strBusinessNature = dbPrpTmain.getBusinessNature();
		transportProposalDto.setBusinessNature(strBusinessNature); // 业务性质
		transportProposalDto.setBusinessNatureCN(blPrpDcode.translateCode(
				"BusinessNature", strBusinessNature, true)); // 业务性质CN

		transportProposalDto.setBrokerCode(dbPrpTmain.getAgentCode()); // 中介机构代码
		transportProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo()); // 代理协议代码
		transportProposalDto.setAttributeC(dbPrpTmain.getGroupFlag()); // 1-个人；2-单位
		transportProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode()); // 当前经办人员代码

		// These two parses are not guarded. A null or blank start or end date becomes text like
		// "null 00:00:00", and sdf.parse throws ParseException out of the method. An end date of
		// day D is stored as midnight at the start of day D+1.
		transportProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain
				.getStartDate() + " 00:00:00")); // 保险期间起保日期
		transportProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain
				.getEndDate() + " 24:00:00")); // 保险期间终保日期

		// Only the first agent row matching the agent code is used. Each qualification date is
		// skipped when it is null, empty or the literal text "null", so a stored "null" leaves the
		// field unset instead of failing to parse.
		if (dbPrpTmain.getAgentCode() != null
				&& !"".equals(dbPrpTmain.getAgentCode())) {
			strPrpDagentCon = " AGENTCODE = '"
					+ escapeLiteral(dbPrpTmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);

			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);

				if (prpDagentSchema.getCreStartDate() != null
						&& !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					transportProposalDto
							.setAgencyOrganStartTime(sdf
									.parse(prpDagentSchema.getCreStartDate()
											+ " 00:00:00")); // 代理机构资质起期
				}
				if (prpDagentSchema.getCreEndDate() != null
						&& !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					transportProposalDto.setAgencyOrganEndTime(sdf
							.parse(prpDagentSchema.getCreEndDate()
									+ " 00:00:00")); // 代理机构资质止期
				}
			}
		}
		// The agreement is fetched by primary key only when the proposal carries an agreement
		// number. Its start and end dates are checked and set independently, so one can be filled
		// without the other.
		if (dbPrpTmain.getAgreementNo() != null
				&& !"".equals(dbPrpTmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade
					.findByPrimaryKey(dbPrpTmain.getAgreementNo());

			if (prpDagreementDto.getStartDate() != null
					&& !"".equals(prpDagreementDto.getStartDate())) {
				// 协议起期
				transportProposalDto.setAgencyStartTime(sdf
						.parse(prpDagreementDto.getStartDate() + " 00:00:00")); // 协议起期
			}
			if (prpDagreementDto.getEndDate() != null
					&& !"".equals(prpDagreementDto.getEndDate())) {
				transportProposalDto.setAgencyEndTime(sdf
						.parse(prpDagreementDto.getEndDate() + " 00:00:00")); // 协议止期
			}
		}
		// Each optional date from here on follows the same rule. A null or empty column leaves the
		// DTO field unset, and any other text is parsed as midnight of that day.
		if (dbPrpTmain.getOperateDate() != null
				&& !"".equals(dbPrpTmain.getOperateDate())) {
			transportProposalDto.setProposalDate(sdf.parse(dbPrpTmain
					.getOperateDate() + " 00:00:00")); // 投保单生成日期
		}
		if (dbPrpTmain.getSignDate() != null
				&& !"".equals(dbPrpTmain.getSignDate())) {
			transportProposalDto.setMakeListDate(sdf.parse(dbPrpTmain
					.getSignDate() + " 00:00:00")); // 单独开单日期
		}
		// Amounts are stored as strings. A blank amount leaves the numeric DTO field untouched,
		// while non-numeric text makes Double.parseDouble throw NumberFormatException.
		if (dbPrpTmain.getSumAmount() != null
				&& !"".equals(dbPrpTmain.getSumAmount())) {
			transportProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain
					.getSumAmount())); // 总保险金额
		}
		if (dbPrpTmain.getSumPremium() != null
				&& !"".equals(dbPrpTmain.getSumPremium())) {
			transportProposalDto.setTotalPolicyPremium(Double
					.parseDouble(dbPrpTmain.getSumPremium())); // 保单总保费
		}
		transportProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope()); // 司法管辖1：中华人民共和国管辖（港澳台除外）
		// Only jurisdiction code "1" gets a label, and dispute resolution only labels "1" and "2".
		// Any other code is still copied as a raw code, but its label field stays unset.
		if ("1".equals(dbPrpTmain.getJudicalScope())) {
			transportProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)"); // 司法管辖1：中华人民共和国管辖（港澳台除外）CN
		}
		transportProposalDto
				.setDisputeResolve(dbPrpTmain.getArgueSolution()); // 争议解决1：诉讼，2：仲裁
		if ("1".equals(dbPrpTmain.getArgueSolution())) {
			transportProposalDto.setDisputeResolveCN("诉讼"); // 争议解决1：诉讼 CN
		}
		if ("2".equals(dbPrpTmain.getArgueSolution())) {
			transportProposalDto.setDisputeResolveCN("仲裁"); // 争议解决2：仲裁 CN
		}
		transportProposalDto.setOperator(dbPrpTmain.getOperatorCode()); // 操作员
		if (dbPrpTmain.getInputDate() != null
				&& !"".equals(dbPrpTmain.getInputDate())) {
			transportProposalDto.setOperateDate(sdf.parse(dbPrpTmain
					.getInputDate() + " 00:00:00")); // 操作时间
		}

		// For risk code 0908 the policy type is copied twice: as the raw code into PolicySort, and
		// as its PolicyType-table label into InsuredTypeCN.
		if ("0908".equals(strRiskCode)) {
			transportProposalDto.setPolicySort(dbPrpTmain.getPolicyType()); // 车辆类型
			transportProposalDto.setInsuredTypeCN(blPrpDcode.translateCode(
					"PolicyType", dbPrpTmain.getPolicyType(), true)); // 投保客户类型
		}

		// Only the first cargo row for the proposal is read. The risk code decides which of the
		// two blocks below fills the DTO. For any other risk code the query still runs but nothing
		// is copied.
		strPrpTmainCargoCon = " PROPOSALNO = '" + escapeLiteral(strProposalNo) + "'";
		blPrpTmainCargo.query(strPrpTmainCargoCon);
		if (blPrpTmainCargo.getSize() > 0) {
			PrpTmainCargoSchema prpTmainCargoSchema = new PrpTmainCargoSchema();
			prpTmainCargoSchema = blPrpTmainCargo.getArr(0);

			if ("0908".equals(strRiskCode)) {
				transportProposalDto.setLicenseCode(prpTmainCargoSchema
						.getCreditNo()); // 车牌号码
				transportProposalDto.setEngineCode(prpTmainCargoSchema
						.getBargainNo()); // 机动车编号
				transportProposalDto.setVehArea(prpTmainCargoSchema
						.getConveyance()); // 行政区域

				// The tonnage column is text and is parsed only when present. For example, "12.5"
				// becomes 12.5, while non-numeric text throws NumberFormatException.
				if (prpTmainCargoSchema.getTransferConveyance() != null
						&& !"".equals(prpTmainCargoSchema
								.getTransferConveyance())) {
					transportProposalDto.setTonCount(Double
							.parseDouble(prpTmainCargoSchema
									.getTransferConveyance())); // 吨位数
				}
			}

			// In this branch the transport mode is stored as its ConveyanceType label. The 0908
			// branch above instead puts the raw conveyance code into VehArea.
			if ("0907".equals(strRiskCode)) {
				transportProposalDto.setInvoiceNumber(prpTmainCargoSchema
						.getInvoiceNo()); // 发票号码
				transportProposalDto.setCarrier(prpTmainCargoSchema.getRemark()); // 运输工具
				transportProposalDto.setTransportType(blPrpDcode.translateCode(
						"ConveyanceType", prpTmainCargoSchema.getConveyance(),
						true)); // 运输方式
				transportProposalDto.setWaybillCope(prpTmainCargoSchema
						.getCarryBillNo()); // 运单张数
				transportProposalDto.setTrafficTool(prpTmainCargoSchema
						.getBLNo()); // 提单编号
				transportProposalDto.setOfPlace(prpTmainCargoSchema
						.getStartSiteName()); // 起运地点
				transportProposalDto.setChangePlace(prpTmainCargoSchema
						.getViaSiteName()); // 转运地点
				transportProposalDto.setEndPlace(prpTmainCargoSchema
						.getEndSiteName()); // 终运地点
			}
		}
		// The shipment date comes from the proposal start date, not the cargo row. It is therefore
		// set for 0907 even when no cargo row exists.
		if ("0907".equals(strRiskCode)) {
			if (dbPrpTmain.getStartDate() != null
					&& !"".equals(dbPrpTmain.getStartDate())) {
				transportProposalDto.setOfDate(sdf.parse(dbPrpTmain
						.getStartDate() + " 00:00:00")); // 起运日期
			}
		}

		if (dbPrpTmain.getUpdateDate() != null
				&& !"".equals(dbPrpTmain.getUpdateDate())) {
			transportProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpTmain
					.getUpdateDate() + " 00:00:00")); // 最近更改日期
		}
		transportProposalDto
				.setRecentlyAlterMan(dbPrpTmain.getUpdaterCode()); // 最近更改人
		transportProposalDto.setSingleMemberOpinion(dbPrpTmain.getRemark()); // 单独开票意见
		// The raw flag is copied as is, and the chain below turns codes 0 to 4 into fixed labels.
		// Any other code leaves the label unset. A null flag throws NullPointerException at the
		// first equals call.
		transportProposalDto.setTogetherInsureFlag(dbPrpTmain.getCoinsFlag()); // "0":非联/共保;"1":主共保;"2"
																				// :从共保;"3":主联保
																				// ;"4":从联保
		if (dbPrpTmain.getCoinsFlag().equals("0")) {
			transportProposalDto.setTogetherInsureFlagCN("非联/共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("1")) {
			transportProposalDto.setTogetherInsureFlagCN("主共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("2")) {
			transportProposalDto.setTogetherInsureFlagCN("从共保");
		} else if (dbPrpTmain.getCoinsFlag().equals("3")) {
			transportProposalDto.setTogetherInsureFlagCN("主联保");
		} else if (dbPrpTmain.getCoinsFlag().equals("4")) {
			transportProposalDto.setTogetherInsureFlagCN("从联保");
		}

		// From here the sections come from ILogTransportTParPre. Each helper receives only the
		// proposal number plus, where needed, the risk code or pay times, not the reader objects
		// loaded above.
		applicantDto = iLogTransportTParPre
				.dealApplicant(strRiskCode, strProposalNo); // 投保人对象
		transportProposalDto.setApplicantOBJ(applicantDto);

		insuredDto = iLogTransportTParPre.dealInsured(strProposalNo); // 被保险人对象
		transportProposalDto.setInsuredOBJ(insuredDto);

		// The cargo subject list is built and attached only for risk code 0908. For other risk
		// codes the DTO's cargo list stays as the DTO sets it.
		if ("0908".equals(strRiskCode)) {
			listTransportCargo = iLogTransportTParPre.dealTransportCargo(
					strProposalNo, strRiskCode);
			transportProposalDto.setTransportCargoOBJLIST(listTransportCargo); // 标的信息
		}

		listPlans = iLogTransportTParPre.dealPlans(strProposalNo, strRiskCode); // 险种信息
		transportProposalDto.setPlansOBJLIST(listPlans);
		// 计算标志第三位为1的险别计入主险合计
		String strFlag = "";
		int intResult = 0;
		double douZXAmount = 0;
		double douZXPremium = 0;
		// Worked example: if two plans qualify, insured 100000 and 50000 with premiums 300 and
		// 120, the totals are 150000 and 420. Flags such as "001" or "111" qualify, while "110"
		// and "11" do not. dbPrpDkind is reused, so each iteration reloads it before the flag is
		// read.
		for (int i = 0; i < listPlans.size(); i++) {
			PlansDTO plansDto = new PlansDTO(); // 险种信息
			plansDto = listPlans.get(i);
			intResult = dbPrpDkind.getInfo(strRiskCode,
					plansDto.getInsuranceBlame()); // 查找条款
			// 未找到时查公共险别
			if (intResult == 100) {
				dbPrpDkind.getInfo("PUB", plansDto.getInsuranceBlame()); // 查找条款
			}
			if (dbPrpDkind.getCalculateFlag().length() >= 3
					&& dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
				strFlag = "1";
			} else {
				strFlag = "2";
			}
			if ("1".equals(strFlag)) {
				douZXAmount += plansDto.getInsured();
				douZXPremium += plansDto.getPremium();
			}
		}
		transportProposalDto.setMainRiskInsured(douZXAmount); // 主险保额合计
		transportProposalDto.setMainRiskIpremium(douZXPremium); // 主险保费合计

		currencyTypeDto = iLogTransportTParPre.dealCurrencyType(strProposalNo); // 币种信息
		transportProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		// The pay-times value from the proposal main row is passed through unchanged, so the
		// charge schedule helper depends on that row having been loaded at the start.
		listChargeScheduleEOForService = iLogTransportTParPre
				.dealChargeScheduleEOForService(strProposalNo,
						dbPrpTmain.getPayTimes()); // 缴费计划信息
		transportProposalDto
				.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		listSpecialTermItem = iLogTransportTParPre.dealSpecialTermItem(
				strRiskCode, strProposalNo); // 特约信息
		transportProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);

		expensesDto = iLogTransportTParPre.dealExpenses(strProposalNo,
				strRiskCode); // 费用信息
		transportProposalDto.setExpensesOBJ(expensesDto);

		// Image information comes from the shared helper keyed by the proposal number. In the
		// endorsement path the same helper is keyed by the policy number instead.
		listImageInformation = iLogTransportGParPre
				.dealImageInformation(strProposalNo); // 影像信息
		transportProposalDto.setImageInformationOBJLIST(listImageInformation);

		// 业务请求信息
		transportRequestDto = dealTransportRequest(strCertiType, strClassCode,
				strRiskCode, strProposalNo, ""); // 请求信息
		// The request block for a proposal is built with an empty endorsement type. Only the "E"
		// branch of dealTransportRequest reads that argument, so it has no effect for "T".
		transportProposalDto.setTransportRequestOBJ(transportRequestDto);

		// Underwriter code and authority are set only when a user code is given. A null or blank
		// user code leaves both fields unset.
		if (strUserCode != null && !"".equals(strUserCode)) {
			transportProposalDto.setUnderWritingCode(strUserCode); // 核保人代码
			PrpDuserDto prpDuserDto = bLPrpDuserFacade
					.findByPrimaryKey(strUserCode);
			transportProposalDto.setUnderWritingAuthority(prpDuserDto
					.getUnderWritingAuthority()); // 核保人权限
		}
		return transportProposalDto;
	}

	// 请求信息
	private TransportRequestDTO dealTransportRequest(String strCertiType,
			String strClassCode, String strRiskCode, String strBusinessNo,
			String strEndorType) throws Exception {
		// Builds the request header shared by all paths. The business number becomes the message
		// id, origin and system identifiers are fixed, and the page code is looked up in the
		// web-source table from the class code, the risk code or endorsement type, and the
		// certificate type, limited to valid rows.
		TransportRequestDTO transportRequestDto = new TransportRequestDTO();
		BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
		// 赋值变量
		String strPrpWebSourceCon = "";
		String strPageCode = "";

		// The message id is the proposal number in preTParameter and the endorse number in
		// preEParameter and dealECorrectProposal.
		transportRequestDto.setMessageId(strBusinessNo); // 业务号码
		// Truncating the current time to whole seconds drops milliseconds and keeps the hour of
		// day.
		transportRequestDto.setReqeustDate(new Date(
				System.currentTimeMillis() / 1000 * 1000)); // 请求时间
		// The origin and system identifiers are the same constants for every request built here,
		// whatever the certificate type.
		transportRequestDto.setRequestOrigin("TRAO01"); // 请求发起平台
		transportRequestDto.setSystemId("VEST01"); // 系统标识
		// Only "T" and "E" build a condition. The "T" condition filters on risk code and the "E"
		// condition filters on endorsement type instead. For any other certificate type the
		// condition stays empty and is passed to findPageCode as it is.
		if ("T".equals(strCertiType)) {
			// 参数条件 投保
			strPrpWebSourceCon = " CLASSCODE = '" + escapeLiteral(strClassCode)
					+ "' AND RISKCODE = '" + escapeLiteral(strRiskCode)
					+ "' AND CERTITYPE = '" + escapeLiteral(strCertiType)
					+ "' AND VALIDSTATUS = '1'";
		} else if ("E".equals(strCertiType)) {
			// 参数条件 批改
			strPrpWebSourceCon = " CLASSCODE = '" + escapeLiteral(strClassCode)
					+ "' AND ENDORTYPE = '" + escapeLiteral(strEndorType)
					+ "' AND CERTITYPE = '" + escapeLiteral(strCertiType)
					+ "' AND VALIDSTATUS = '1'";
		}
		strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
		// When the lookup returns null or empty, the fixed default page code is used, so the
		// request always carries a page code.
		if (strPageCode != null && !"".equals(strPageCode)) {
			transportRequestDto.setPageCode(strPageCode); // pageCode编码,代表外系统创建页面的类型
		} else {
			transportRequestDto.setPageCode("TRPN06"); // pageCode编码,代表外系统创建页面的类型
		}

		return transportRequestDto;
	}

	/**
	 * 生成外系统需要的对象TransportProposalDTO (批改信息)
	 * 
	 * @param strCertiType
	 *            业务类型(T投保 E批改)
	 * @param strEndorType
	 *            批改类型
	 * @param strEndorseNo
	 *            批改单号
	 * @param strDLComCode
	 *            登录机构
	 * @param strUserCode
	 *            登录人编码(核保时需要)
	 * @return TransportProposalDTO 投保信息
	 * @throws Exception
	 * 
	 */
	public TransportProposalDTO preEParameter(String strCertiType,
			String strEndorType, String strEndorseNo, String strDLComCode,
			String strUserCode) throws Exception {

		// Order of loading matters here. The endorsement head row is read first because it
		// supplies the policy number. The policy-side main and renewal rows and the endorsement
		// main row are then loaded with it and read throughout the method.
		TransportProposalDTO transportProposalDto = new TransportProposalDTO(); // 投保信息
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		DBPrpPmain dbPrpPmain = new DBPrpPmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
		BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
		BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
		// 赋值变量
		String strClassCode = "";
		String strRiskCode = "";
		String strLanguage = "";
		String strBusinessType = "";
		String strBusinessType1 = "";
		String strBusinessNature = "";
		String strPaymentType = "";
		String strPaymentTypeCN = "";
		String strComCode = "";
		String strPolicyNo = "";
		String strBusinessProvinceName = "";
		String strBusinessTownName = "";
		String strBusinessCountyName = "";
		String strBusinessAreaName = "";
		String strEndorseType = "";

		double douPremiumB = 0;
		double douPremiumE = 0;
		double douDisRate = 0;
		double douDisValue = 0;
		double douDisFee = 0;

		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainConstructCon = "";
		String strPrpMainCargoCon = "";
		String strPrpCommissionCon = "";

		// strPolicyNo stays empty until the head row is loaded. The three getInfo calls after this
		// line, and every query keyed by policy number, depend on this call.
		dbPrpPhead.getInfo(strEndorseNo);
		strPolicyNo = dbPrpPhead.getPolicyNo();
		dbPrpCPmain.getInfo(strPolicyNo);
		dbPrpCPrenewal.getInfo(strPolicyNo);
		dbPrpPmain.getInfo(strEndorseNo);
		// 投保单基本信息
		transportProposalDto.setOrgCode(strDLComCode); // 管理机构代码
		transportProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(
				strDLComCode, true)); // 管理机构代码CN
		dbPrpDcompany.getInfo(strDLComCode);
		transportProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); // 管理机构层级
		strClassCode = dbPrpCPmain.getClassCode();
		transportProposalDto.setInsuranceClass(strClassCode); // 险种大类代码
		transportProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(
				strClassCode, true));
		strRiskCode = dbPrpCPmain.getRiskCode();
		transportProposalDto.setInsuranceType(strRiskCode); // 险种代码
		transportProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(
				strRiskCode, true));
		// Unlike preTParameter, which puts the proposal number into PolicyCode, this path puts the
		// policy number into ProposalCode and leaves PolicyCode unset.
		transportProposalDto.setProposalCode(strPolicyNo); // 投保单号码
		transportProposalDto.setAgreementCode(dbPrpCPmain.getContractNo()); // 协议号码
		strBusinessType = dbPrpCPmain.getBusinessType();
		transportProposalDto.setBusinessType(strBusinessType); // 业务来源代码
		transportProposalDto.setBusinessTypeCN(blPrpDcode.translateCode(
				"BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCPmain.getBusinessType1();
		transportProposalDto.setPolicyType(strBusinessType1); // 保单类型代码
		transportProposalDto.setPolicyTypeCN(blPrpDcode.translateCode(
				"BusinessType1", strBusinessType1, true));

		// The renewal check here matches on the policy number rather than a proposal number. The
		// old policy number comes from the renewal row loaded at the start.
		if (dbPrpCPrenewal
				.getCount(" POLICYNO = '" + escapeLiteral(strPolicyNo) + "' ") > 0) {
			transportProposalDto.setRenewalFlag("续保"); // 续保标志
			transportProposalDto.setRenewalProposalCode(dbPrpCPrenewal
					.getOldPolicyNo()); // 原保单号码
		} else {
			transportProposalDto.setRenewalFlag("非续保"); // 续保标志
		}
		// In this path only the group number is copied. Group type and group name are not looked
		// up, so they stay unset in the outer DTO.
		transportProposalDto.setGroupSingleAgreementCode(dbPrpCPmain
				.getGroupNo()); // 团/单协议代码

		strComCode = dbPrpCPmain.getComCode();
		transportProposalDto.setDeptCode(strComCode); // 业务归属机构代码
		transportProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code()); // 操作员代码
		strBusinessNature = dbPrpCPmain.getBusinessNature();
		transportProposalDto.setBusinessNature(strBusinessNature); // 业务性质
		transportProposalDto.setBusinessNatureCN(blPrpDcode.translateCode(
				"BusinessNature", strBusinessNature, true)); // 业务性质CN
		transportProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode()); // 中介机构代码
		transportProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo()); // 代理协议代码
		transportProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag()); // 1-个人；2-单位
		transportProposalDto.setRealityOperatorCode(dbPrpCPmain
				.getHandlerCode()); // 当前经办人员代码

		// As in the proposal path, these dates are parsed without a guard, so a blank start or end
		// date on the policy-side main row throws ParseException.
		transportProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain
				.getStartDate() + " 00:00:00")); // 保险期间起保日期
		transportProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain
				.getEndDate() + " 24:00:00")); // 保险期间终保日期

		if (dbPrpCPmain.getAgentCode() != null
				&& !"".equals(dbPrpCPmain.getAgentCode())) {
			strPrpDagentCon = " AGENTCODE = '"
					+ escapeLiteral(dbPrpCPmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);

			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);

				if (prpDagentSchema.getCreStartDate() != null
						&& !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					transportProposalDto
							.setAgencyOrganStartTime(sdf
									.parse(prpDagentSchema.getCreStartDate()
											+ " 00:00:00")); // 代理机构资质起期
				}
				if (prpDagentSchema.getCreEndDate() != null
						&& !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					transportProposalDto.setAgencyOrganEndTime(sdf
							.parse(prpDagentSchema.getCreEndDate()
									+ " 00:00:00")); // 代理机构资质止期
				}
			}
		}
		// Agreement dates come from the agreement number on the policy-side main row. Each date is
		// set only when it is present.
		if (dbPrpCPmain.getAgreementNo() != null
				&& !"".equals(dbPrpCPmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade
					.findByPrimaryKey(dbPrpCPmain.getAgreementNo());

			if (prpDagreementDto.getStartDate() != null
					&& !"".equals(prpDagreementDto.getStartDate())) {
				// 协议起期
				transportProposalDto.setAgencyStartTime(sdf
						.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if (prpDagreementDto.getEndDate() != null
					&& !"".equals(prpDagreementDto.getEndDate())) {
				transportProposalDto.setAgencyEndTime(sdf
						.parse(prpDagreementDto.getEndDate() + " 00:00:00")); // 协议止期
			}
		}
		if (dbPrpCPmain.getOperateDate() != null
				&& !"".equals(dbPrpCPmain.getOperateDate())) {
			transportProposalDto.setProposalDate(sdf.parse(dbPrpCPmain
					.getOperateDate() + " 00:00:00")); // 投保单生成日期
		}
		if (dbPrpCPmain.getSignDate() != null
				&& !"".equals(dbPrpCPmain.getSignDate())) {
			transportProposalDto.setMakeListDate(sdf.parse(dbPrpCPmain
					.getSignDate() + " 00:00:00")); // 单独开单日期
		}
		if (dbPrpCPmain.getSumAmount() != null
				&& !"".equals(dbPrpCPmain.getSumAmount())) {
			transportProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain
					.getSumAmount())); // 总保险金额
		}
		if (dbPrpCPmain.getSumPremium() != null
				&& !"".equals(dbPrpCPmain.getSumPremium())) {
			transportProposalDto.setTotalPolicyPremium(Double
					.parseDouble(dbPrpCPmain.getSumPremium())); // 保单总保费
		}
		transportProposalDto.setJudicialAdminister(dbPrpCPmain
				.getJudicalScope()); // 司法管辖1：中华人民共和国管辖（港澳台除外）
		if ("1".equals(dbPrpCPmain.getJudicalScope())) {
			transportProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)"); // 司法管辖1：中华人民共和国管辖（港澳台除外）CN
		}
		transportProposalDto
				.setDisputeResolve(dbPrpCPmain.getArgueSolution()); // 争议解决1：诉讼，2：仲裁
		if ("1".equals(dbPrpCPmain.getArgueSolution())) {
			transportProposalDto.setDisputeResolveCN("诉讼"); // 争议解决1：诉讼 CN
		}
		if ("2".equals(dbPrpCPmain.getArgueSolution())) {
			transportProposalDto.setDisputeResolveCN("仲裁"); // 争议解决2：仲裁 CN
		}
		transportProposalDto.setOperator(dbPrpCPmain.getOperatorCode()); // 操作员
		if (dbPrpCPmain.getInputDate() != null
				&& !"".equals(dbPrpCPmain.getInputDate())) {
			transportProposalDto.setOperateDate(sdf.parse(dbPrpCPmain
					.getInputDate() + " 00:00:00")); // 操作时间
		}

		// The risk code read from the policy-side main row drives every 0908 and 0907 branch in
		// this method, including the helper sections further down.
		if ("0908".equals(strRiskCode)) {
			transportProposalDto.setPolicySort(dbPrpCPmain.getPolicyType()); // 车辆类型
			transportProposalDto.setInsuredTypeCN(blPrpDcode.translateCode(
					"PolicyType", dbPrpCPmain.getPolicyType(), true)); // 投保客户类型
		}

		// Only the first policy-side cargo row is read. It is filtered by policy number because
		// this path has no proposal number.
		strPrpMainCargoCon = " POLICYNO = '" + escapeLiteral(strPolicyNo) + "'";
		blPrpCPmainCargo.query(strPrpMainCargoCon);
		if (blPrpCPmainCargo.getSize() > 0) {
			PrpCPmainCargoSchema prpCPmainCargoSchema = new PrpCPmainCargoSchema();
			prpCPmainCargoSchema = blPrpCPmainCargo.getArr(0);

			if ("0908".equals(strRiskCode)) {
				transportProposalDto.setLicenseCode(prpCPmainCargoSchema
						.getCreditNo()); // 车牌号码
				transportProposalDto.setEngineCode(prpCPmainCargoSchema
						.getBargainNo()); // 机动车编号
				transportProposalDto.setVehArea(prpCPmainCargoSchema
						.getConveyance()); // 行政区域

				if (prpCPmainCargoSchema.getTransferConveyance() != null
						&& !"".equals(prpCPmainCargoSchema
								.getTransferConveyance())) {
					transportProposalDto.setTonCount(Double
							.parseDouble(prpCPmainCargoSchema
									.getTransferConveyance())); // 吨位数
				}
			}

			if ("0907".equals(strRiskCode)) {
				transportProposalDto.setInvoiceNumber(prpCPmainCargoSchema
						.getInvoiceNo()); // 发票号码
				transportProposalDto.setCarrier(prpCPmainCargoSchema
						.getRemark()); // 运输工具
				transportProposalDto.setTransportType(blPrpDcode.translateCode(
						"ConveyanceType",
						prpCPmainCargoSchema.getConveyance(), true)); // 运输方式
				transportProposalDto.setWaybillCope(prpCPmainCargoSchema
						.getCarryBillNo()); // 运单张数
				transportProposalDto.setTrafficTool(prpCPmainCargoSchema
						.getBLNo()); // 提单编号
				transportProposalDto.setOfPlace(prpCPmainCargoSchema
						.getStartSiteName()); // 起运地点
				transportProposalDto.setChangePlace(prpCPmainCargoSchema
						.getViaSiteName()); // 转运地点
				transportProposalDto.setEndPlace(prpCPmainCargoSchema
						.getEndSiteName()); // 终运地点
			}
		}
		if ("0907".equals(strRiskCode)) {
			if (dbPrpCPmain.getStartDate() != null
					&& !"".equals(dbPrpCPmain.getStartDate())) {
				transportProposalDto.setOfDate(sdf.parse(dbPrpCPmain
						.getStartDate() + " 00:00:00")); // 起运日期
			}
		}

		if (dbPrpCPmain.getUpdateDate() != null
				&& !"".equals(dbPrpCPmain.getUpdateDate())) {
			transportProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpCPmain
					.getUpdateDate() + " 00:00:00")); // 最近更改日期
		}
		transportProposalDto.setRecentlyAlterMan(dbPrpCPmain.getUpdaterCode()); // 最近更改人
		transportProposalDto.setSingleMemberOpinion(dbPrpCPmain.getRemark()); // 单独开票意见
		transportProposalDto.setTogetherInsureFlag(dbPrpCPmain.getCoinsFlag()); // "0":非联/共保;"1":主共保;"2"
																				// :从共保;"3":主联保
																				// ;"4":从联保
		if (dbPrpCPmain.getCoinsFlag().equals("0")) {
			transportProposalDto.setTogetherInsureFlagCN("非联/共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("1")) {
			transportProposalDto.setTogetherInsureFlagCN("主共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("2")) {
			transportProposalDto.setTogetherInsureFlagCN("从共保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("3")) {
			transportProposalDto.setTogetherInsureFlagCN("主联保");
		} else if (dbPrpCPmain.getCoinsFlag().equals("4")) {
			transportProposalDto.setTogetherInsureFlagCN("从联保");
		}

		// 批改信息
		transportProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode()); // 批改机构代码
		// The endorsement organisation name is translated from the head row's organisation code,
		// not from the login organisation used for OrgCodeCN.
		transportProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(
				dbPrpPhead.getComCode(), true)); // 批改机构名称
		if (dbPrpPhead.getEndorDate() != null
				&& !"".equals(dbPrpPhead.getEndorDate())) {
			transportProposalDto
					.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate()
							+ " 00:00:00")); // 批改日期
		}
		// CorrectMan takes the applicant name stored on the endorsement head row.
		transportProposalDto.setCorrectMan(dbPrpPhead.getAppliName()); // 批改人

		if (dbPrpPhead.getValidDate() != null
				&& !"".equals(dbPrpPhead.getValidDate())) {
			transportProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead
					.getValidDate() + " 00:00:00")); // 批改生效日期
		}

		// A null endorse type becomes an empty string, so CorrectWay is never null. The endorse
		// message on the next line is copied without that guard.
		strEndorseType = dbPrpPhead.getEndorseType() == null ? ""
				: dbPrpPhead.getEndorseType();
		transportProposalDto.setCorrectWay(strEndorseType); // 批改方式
		transportProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage()); // 批改原因

		// Text rows are filtered by both endorse number and policy number, and sorted by LINENO so
		// they join in sequence. They are joined with no separator: rows "ab" and "cd" give
		// "abcd", and no rows give an empty string.
		strPrpPtextCon = " ENDORSENO = '" + escapeLiteral(strEndorseNo)
				+ "' AND POLICYNO = '" + escapeLiteral(strPolicyNo)
				+ "' ORDER BY LINENO";
		blPrpPtext.query(strPrpPtextCon);
		String strCorrectText = "";
		for (int i = 0; i < blPrpPtext.getSize(); i++) {
			strCorrectText += blPrpPtext.getArr(i).getEndorseText();
		}

		transportProposalDto.setCorrectText(strCorrectText); // 批改文本
		transportProposalDto.setCorrectCode(strEndorseNo); // 批单号码
		transportProposalDto
				.setCorrectManagerCode(dbPrpPhead.getHandlerCode()); // 经理人代码
		transportProposalDto.setCorrectOperatorCode(dbPrpPhead
				.getOperatorCode()); // 操作员代码
		// Only underwrite flags "0" and "2" get an examine label. Any other flag leaves
		// ExamineFlag unset.
		if ("0".equals(dbPrpPhead.getUnderWriteFlag())) {
			transportProposalDto.setExamineFlag("初始值"); // 核保状态
		} else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
			transportProposalDto.setExamineFlag("不通过"); // 核保状态
		}

		// Only these four endorsement types get a special correction label from the EndorType
		// table. This test uses the head row's endorsement type, while the repeal check further
		// down uses the strEndorType argument.
		if ("21".equals(dbPrpPhead.getEndorType())
				|| "03".equals(dbPrpPhead.getEndorType())
				|| "19".equals(dbPrpPhead.getEndorType())
				|| "14".equals(dbPrpPhead.getEndorType())) {
			transportProposalDto.setSpecialCorrectType(blPrpDcode.translateCode(
					"EndorType", dbPrpPhead.getEndorType(), true));
		}
		// 保费相关信息
		douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
		// B is the endorsement main row's sum premium and E is the policy-side one.
		// NotExpirePremium is E − B: for example, E 1200 and B 1000 give 200, and the result is
		// negative when E is smaller. Both parses are unguarded, so a null or blank sum premium on
		// either row throws.
		douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
		transportProposalDto.setExpirePremium(douPremiumE); // 期满保费(对应总保险)
		transportProposalDto.setNotExpirePremium(douPremiumE - douPremiumB); // 未期满保费(对应批改增加或减少的保费)保费差额
		transportProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo()); // 批单印刷号码

		// The rate stays 0 when DisRate is blank, which makes the amount below 0. Amount = sum
		// premium × rate / 100, rounded through df: 2000 × 12.5 / 100 = 250, which formats as
		// "250.00" and parses back to 250.0.
		if (dbPrpCPmain.getDisRate() != null
				&& !"".equals(dbPrpCPmain.getDisRate())) {
			douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
			transportProposalDto.setProcedureRatio(douDisRate); // 手续费比例(对应总体手续费比例)
		}
		if (dbPrpCPmain.getSumPremium() != null
				&& !"".equals(dbPrpCPmain.getSumPremium())) {
			douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium())
					* douDisRate / 100; // 手续费额度
			transportProposalDto.setProcedureAmount(Double.parseDouble(df
					.format(douDisValue)));
		}

		// Fee changes are summed over every commission row whose certificate number is the endorse
		// number. Blank fees are skipped and no rows give 0. For example, fees "30", "" and "-10"
		// total 20.
		strPrpCommissionCon = " CERTINO = '" + escapeLiteral(strEndorseNo) + "' ";
		blPrpCommission.query(strPrpCommissionCon);
		for (int i = 0; i < blPrpCommission.getSize(); i++) {
			PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
			prpCommissionSchema = blPrpCommission.getArr(i);
			if (prpCommissionSchema.getDisFee() != null
					&& !"".equals(prpCommissionSchema.getDisFee())) {
				douDisFee += Double
						.parseDouble(prpCommissionSchema.getDisFee());
			}
		}
		transportProposalDto.setProcedureChange(douDisFee); // 手续费变化额

		// AttributeB carries the endorsement type argument exactly as the caller passed it, not
		// the type read from the head row.
		transportProposalDto.setAttributeB(strEndorType); // 预留字段1

		ILogTransportEParPre iLogTransportEParPre = new ILogTransportEParPre(); // 生成批改对象
		ILogTransportGParPre iLogTransportGParPre = new ILogTransportGParPre(); // 生成公共对象

		// 定义需要的对象文件
		ApplicantDTO applicantDto = new ApplicantDTO(); // 投保人信息
		// Every section helper in this method is keyed by the policy number and called with "end".
		// dealECorrectProposal builds the same sections with "before" for the nested DTO.
		applicantDto = iLogTransportEParPre.dealEApplicant(strRiskCode,
				strPolicyNo, "end"); // 投保人对象
		transportProposalDto.setApplicantOBJ(applicantDto);

		InsuredDTO insuredDto = new InsuredDTO(); // 被保人信息
		insuredDto = iLogTransportEParPre.dealEInsured(strPolicyNo, "end"); // 被保险人对象
		transportProposalDto.setInsuredOBJ(insuredDto);

		if ("0908".equals(strRiskCode)) {
			List<TransportCargoDTO> listTransportCargo = new ArrayList<TransportCargoDTO>(); // 标的信息
			listTransportCargo = iLogTransportEParPre.dealETransportCargo(
					strPolicyNo, strRiskCode, "end");
			transportProposalDto.setTransportCargoOBJLIST(listTransportCargo); // 标的信息
		}

		List<PlansDTO> listPlans = new ArrayList<PlansDTO>(); // 险种信息
		listPlans = iLogTransportEParPre.dealEPlans(strPolicyNo, strRiskCode,
				"end"); // 险种信息
		transportProposalDto.setPlansOBJLIST(listPlans);
		// 计算标志第三位为1的险别计入主险合计
		String strFlag = "";
		int intResult = 0;
		double douZXAmount = 0;
		double douZXPremium = 0;
		// Same main-risk rule as in preTParameter, applied to the "end" plan list. The totals
		// cover only plans whose kind's calculate flag has '1' as its third character.
		for (int i = 0; i < listPlans.size(); i++) {
			PlansDTO plansDto = new PlansDTO(); // 险种信息
			plansDto = listPlans.get(i);
			intResult = dbPrpDkind.getInfo(strRiskCode,
					plansDto.getInsuranceBlame()); // 查找条款
			// 未找到时查公共险别
			if (intResult == 100) {
				dbPrpDkind.getInfo("PUB", plansDto.getInsuranceBlame()); // 查找条款
			}
			if (dbPrpDkind.getCalculateFlag().length() >= 3
					&& dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
				strFlag = "1";
			} else {
				strFlag = "2";
			}
			if ("1".equals(strFlag)) {
				douZXAmount += plansDto.getInsured();
				douZXPremium += plansDto.getPremium();
			}
		}
		transportProposalDto.setMainRiskInsured(douZXAmount); // 主险保额合计
		transportProposalDto.setMainRiskIpremium(douZXPremium); // 主险保费合计

		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO(); // 币种信息
		currencyTypeDto = iLogTransportEParPre.dealECurrencyType(strPolicyNo,
				"end"); // 币种信息
		transportProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>(); // 缴费计划信息
		// Pay times come from the policy-side main row loaded at the start, not from the
		// endorsement main row.
		listChargeScheduleEOForService = iLogTransportEParPre
				.dealEChargeScheduleEOForService(strPolicyNo,
						dbPrpCPmain.getPayTimes(), "end"); // 缴费计划信息
		transportProposalDto
				.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>(); // 特约信息
		listSpecialTermItem = iLogTransportEParPre.dealESpecialTermItem(
				strRiskCode, strPolicyNo, "end"); // 特约信息
		transportProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);

		ExpensesDTO expensesDto = new ExpensesDTO(); // 费用信息
		expensesDto = iLogTransportEParPre.dealEExpenses(strPolicyNo,
				strRiskCode, "end"); // 费用信息
		transportProposalDto.setExpensesOBJ(expensesDto);

		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>(); // 影像信息
		// Images are keyed by the policy number here, not the endorse number, so every endorsement
		// of the same policy gets the same image lookup.
		listImageInformation = iLogTransportGParPre
				.dealImageInformation(strPolicyNo); // 影像信息
		transportProposalDto.setImageInformationOBJLIST(listImageInformation);

		// 退保
		if ("21".equals(strEndorType)) {
			// Repeal plans are added only when the endorsement type argument is "21". They are
			// keyed by both policy number and endorse number.
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>(); // 退保险种信息
			listRepealPlans = iLogTransportEParPre.dealERepealPlans(strPolicyNo,
					strEndorseNo, "end");
			transportProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}

		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO(); // 投保信息
		// The nested DTO is built from the same arguments and carries its own request block. The
		// endorse number therefore appears as the message id in both the outer and the nested
		// request.
		correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo,
				strEndorType, strEndorseNo, strDLComCode);
		transportProposalDto.setCorrectProposalOBJ(correctProposalDto);

		// 业务请求信息
		TransportRequestDTO transportRequestDto = new TransportRequestDTO(); // 请求信息
		// This request uses the endorsement type argument, so the page-code lookup follows the "E"
		// branch when the certificate type is "E".
		transportRequestDto = dealTransportRequest(strCertiType, strClassCode,
				strRiskCode, strEndorseNo, strEndorType); // 请求信息
		transportProposalDto.setTransportRequestOBJ(transportRequestDto);

		// As in the proposal path, underwriter fields are filled only for a non-empty user code.
		if (strUserCode != null && !"".equals(strUserCode)) {
			transportProposalDto.setUnderWritingCode(strUserCode); // 核保人代码
			PrpDuserDto prpDuserDto = bLPrpDuserFacade
					.findByPrimaryKey(strUserCode);
			transportProposalDto.setUnderWritingAuthority(prpDuserDto
					.getUnderWritingAuthority()); // 核保人权限
		}

		return transportProposalDto;
	}

	// 批改投保单信息
	private CorrectProposalDTO dealECorrectProposal(String strCertiType,
			String strPolicyNo, String strEndorType, String strEndorseNo,
			String strDLComCode) throws Exception {
		// Fills a CorrectProposalDTO with the same header fields as preEParameter, but reads them
		// from the PrpCmain, PrpCrenewal and PrpCmainCargo readers and builds every section with
		// "before". It has no endorsement-head fields, premium difference or commission total. Its
		// fee ratio and amount come from the PrpCmain row alone.
		CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
		BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
		BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
		BLPrpDclass blPrpDclass = new BLPrpDclass();
		BLPrpDagent blPrpDagent = new BLPrpDagent();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		BLPrpCommission blPrpCommission = new BLPrpCommission();
		BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
		// 赋值变量
		String strClassCode = "";
		String strRiskCode = "";
		String strLanguage = "";
		String strBusinessType = "";
		String strBusinessType1 = "";
		String strBusinessNature = "";
		String strPaymentType = "";
		String strPaymentTypeCN = "";
		String strComCode = "";
		String strBusinessProvinceName = "";
		String strBusinessTownName = "";
		String strBusinessCountyName = "";
		String strBusinessAreaName = "";
		String strEndorseType = "";

		double douPremiumB = 0;
		double douPremiumE = 0;
		double douDisRate = 0;
		double douDisValue = 0;
		double douDisFee = 0;

		String strPrpPtextCon = "";
		String strPrpDagentCon = "";
		String strPrpMainConstructCon = "";
		String strPrpMainCargoCon = "";
		String strPrpCommissionCon = "";

		// Both rows are keyed by the policy number passed in from preEParameter. No endorsement
		// row is read here.
		dbPrpCmain.getInfo(strPolicyNo);
		dbPrpCrenewal.getInfo(strPolicyNo);

		// 投保单基本信息
		correctProposalDto.setOrgCode(strDLComCode); // 管理机构代码
		correctProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(
				strDLComCode, true)); // 管理机构代码CN
		dbPrpDcompany.getInfo(strDLComCode);
		correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); // 管理机构层级
		strClassCode = dbPrpCmain.getClassCode();
		correctProposalDto.setInsuranceClass(strClassCode); // 险种大类代码
		correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(
				strClassCode, true));
		strRiskCode = dbPrpCmain.getRiskCode();
		correctProposalDto.setInsuranceType(strRiskCode); // 险种代码
		correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(
				strRiskCode, true));
		correctProposalDto.setProposalCode(strPolicyNo); // 投保单号码
		correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo()); // 协议号码
		strBusinessType = dbPrpCmain.getBusinessType();
		correctProposalDto.setBusinessType(strBusinessType); // 业务来源代码
		correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode(
				"BusinessType0", strBusinessType, true));
		strBusinessType1 = dbPrpCmain.getBusinessType1();
		correctProposalDto.setPolicyType(strBusinessType1); // 保单类型代码
		correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode(
				"BusinessType1", strBusinessType1, true));

		// The renewal flag and old policy number are decided the same way as in preEParameter, but
		// from the PrpCrenewal reader.
		if (dbPrpCrenewal
				.getCount(" POLICYNO = '" + escapeLiteral(strPolicyNo) + "' ") > 0) {
			correctProposalDto.setRenewalFlag("续保"); // 续保标志
			correctProposalDto.setRenewalProposalCode(dbPrpCrenewal
					.getOldPolicyNo()); // 原保单号码
		} else {
			correctProposalDto.setRenewalFlag("非续保"); // 续保标志
		}
		correctProposalDto.setGroupSingleAgreementCode(dbPrpCmain.getGroupNo()); // 团/单协议代码

		strComCode = dbPrpCmain.getComCode();
		correctProposalDto.setDeptCode(strComCode); // 业务归属机构代码
		correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code()); // 操作员代码
		strBusinessNature = dbPrpCmain.getBusinessNature();
		correctProposalDto.setBusinessNature(strBusinessNature); // 业务性质
		correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode(
				"BusinessNature", strBusinessNature, true)); // 业务性质CN
		correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode()); // 中介机构代码
		correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo()); // 代理协议代码
		correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag()); // 1-个人；2-单位
		correctProposalDto
				.setRealityOperatorCode(dbPrpCmain.getHandlerCode()); // 当前经办人员代码

		// These parses are unguarded: a blank start or end date on the PrpCmain row throws
		// ParseException, which propagates through preEParameter.
		correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain
				.getStartDate() + " 00:00:00")); // 保险期间起保日期
		correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain
				.getEndDate() + " 24:00:00")); // 保险期间终保日期

		// Agent qualification dates follow the same rule as in the other methods. Only the first
		// matching row is used, and null, empty or literal "null" dates are skipped.
		if (dbPrpCmain.getAgentCode() != null
				&& !"".equals(dbPrpCmain.getAgentCode())) {
			strPrpDagentCon = " AGENTCODE = '"
					+ escapeLiteral(dbPrpCmain.getAgentCode()) + "'";
			blPrpDagent.query(strPrpDagentCon);

			if (blPrpDagent.getSize() > 0) {
				PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
				prpDagentSchema = blPrpDagent.getArr(0);

				if (prpDagentSchema.getCreStartDate() != null
						&& !"".equals(prpDagentSchema.getCreStartDate())
						&& !"null".equals(prpDagentSchema.getCreStartDate())) {
					correctProposalDto
							.setAgencyOrganStartTime(sdf
									.parse(prpDagentSchema.getCreStartDate()
											+ " 00:00:00")); // 代理机构资质起期
				}
				if (prpDagentSchema.getCreEndDate() != null
						&& !"".equals(prpDagentSchema.getCreEndDate())
						&& !"null".equals(prpDagentSchema.getCreEndDate())) {
					correctProposalDto.setAgencyOrganEndTime(sdf
							.parse(prpDagentSchema.getCreEndDate()
									+ " 00:00:00")); // 代理机构资质止期
				}
			}
		}
		if (dbPrpCmain.getAgreementNo() != null
				&& !"".equals(dbPrpCmain.getAgreementNo())) {
			PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
			prpDagreementDto = blPrpDagreementFacade
					.findByPrimaryKey(dbPrpCmain.getAgreementNo());

			if (prpDagreementDto.getStartDate() != null
					&& !"".equals(prpDagreementDto.getStartDate())) {
				// 协议起期
				correctProposalDto.setAgencyStartTime(sdf
						.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
			}
			if (prpDagreementDto.getEndDate() != null
					&& !"".equals(prpDagreementDto.getEndDate())) {
				correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto
						.getEndDate() + " 00:00:00")); // 协议止期
			}
		}
		if (dbPrpCmain.getOperateDate() != null
				&& !"".equals(dbPrpCmain.getOperateDate())) {
			correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain
					.getOperateDate() + " 00:00:00")); // 投保单生成日期
		}
		if (dbPrpCmain.getSignDate() != null
				&& !"".equals(dbPrpCmain.getSignDate())) {
			correctProposalDto.setMakeListDate(sdf.parse(dbPrpCmain
					.getSignDate() + " 00:00:00")); // 单独开单日期
		}
		if (dbPrpCmain.getSumAmount() != null
				&& !"".equals(dbPrpCmain.getSumAmount())) {
			correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain
					.getSumAmount())); // 总保险金额
		}
		if (dbPrpCmain.getSumPremium() != null
				&& !"".equals(dbPrpCmain.getSumPremium())) {
			correctProposalDto.setTotalPolicyPremium(Double
					.parseDouble(dbPrpCmain.getSumPremium())); // 保单总保费
		}
		correctProposalDto
				.setJudicialAdminister(dbPrpCmain.getJudicalScope()); // 司法管辖1：中华人民共和国管辖（港澳台除外）
		if ("1".equals(dbPrpCmain.getJudicalScope())) {
			correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)"); // 司法管辖1：中华人民共和国管辖（港澳台除外）CN
		}
		correctProposalDto
				.setDisputeResolve(dbPrpCmain.getArgueSolution()); // 争议解决1：诉讼，2：仲裁
		if ("1".equals(dbPrpCmain.getArgueSolution())) {
			correctProposalDto.setDisputeResolveCN("诉讼"); // 争议解决1：诉讼 CN
		}
		if ("2".equals(dbPrpCmain.getArgueSolution())) {
			correctProposalDto.setDisputeResolveCN("仲裁"); // 争议解决2：仲裁 CN
		}
		correctProposalDto.setOperator(dbPrpCmain.getOperatorCode()); // 操作员
		if (dbPrpCmain.getInputDate() != null
				&& !"".equals(dbPrpCmain.getInputDate())) {
			correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain
					.getInputDate() + " 00:00:00")); // 操作时间
		}

		// The risk code here comes from the PrpCmain row, so the 0908 and 0907 branches follow
		// that row's risk code, which is read separately from the one used in preEParameter.
		if ("0908".equals(strRiskCode)) {
			correctProposalDto.setPolicySort(dbPrpCmain.getPolicyType()); // 车辆类型
			correctProposalDto.setInsuredTypeCN(blPrpDcode.translateCode(
					"PolicyType", dbPrpCmain.getPolicyType(), true)); // 投保客户类型
		}

		// Only the first PrpCmainCargo row for the policy is read, and only the block matching the
		// risk code copies from it.
		strPrpMainCargoCon = " POLICYNO = '" + escapeLiteral(strPolicyNo) + "'";
		blPrpCmainCargo.query(strPrpMainCargoCon);
		if (blPrpCmainCargo.getSize() > 0) {
			PrpCmainCargoSchema prpCmainCargoSchema = new PrpCmainCargoSchema();
			prpCmainCargoSchema = blPrpCmainCargo.getArr(0);

			if ("0908".equals(strRiskCode)) {
				correctProposalDto
						.setLicenseCode(prpCmainCargoSchema.getCreditNo()); // 车牌号码
				correctProposalDto.setEngineCode(prpCmainCargoSchema
						.getBargainNo()); // 机动车编号
				correctProposalDto
						.setVehArea(prpCmainCargoSchema.getConveyance()); // 行政区域

				if (prpCmainCargoSchema.getTransferConveyance() != null
						&& !"".equals(prpCmainCargoSchema
								.getTransferConveyance())) {
					correctProposalDto.setTonCount(Double
							.parseDouble(prpCmainCargoSchema
									.getTransferConveyance())); // 吨位数
				}
			}

			if ("0907".equals(strRiskCode)) {
				correctProposalDto.setInvoiceNumber(prpCmainCargoSchema
						.getInvoiceNo()); // 发票号码
				correctProposalDto.setCarrier(prpCmainCargoSchema.getRemark()); // 运输工具
				correctProposalDto.setTransportType(blPrpDcode.translateCode(
						"ConveyanceType", prpCmainCargoSchema.getConveyance(),
						true)); // 运输方式
				correctProposalDto.setWaybillCope(prpCmainCargoSchema
						.getCarryBillNo()); // 运单张数
				correctProposalDto.setTrafficTool(prpCmainCargoSchema.getBLNo()); // 提单编号
				correctProposalDto.setOfPlace(prpCmainCargoSchema
						.getStartSiteName()); // 起运地点
				correctProposalDto.setChangePlace(prpCmainCargoSchema
						.getViaSiteName()); // 转运地点
				correctProposalDto.setEndPlace(prpCmainCargoSchema
						.getEndSiteName()); // 终运地点
			}
		}
		if ("0907".equals(strRiskCode)) {
			if (dbPrpCmain.getStartDate() != null
					&& !"".equals(dbPrpCmain.getStartDate())) {
				correctProposalDto.setOfDate(sdf.parse(dbPrpCmain
						.getStartDate() + " 00:00:00")); // 起运日期
			}
		}

		if (dbPrpCmain.getUpdateDate() != null
				&& !"".equals(dbPrpCmain.getUpdateDate())) {
			correctProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpCmain
					.getUpdateDate() + " 00:00:00")); // 最近更改日期
		}
		correctProposalDto.setRecentlyAlterMan(dbPrpCmain.getUpdaterCode()); // 最近更改人
		correctProposalDto.setSingleMemberOpinion(dbPrpCmain.getRemark()); // 单独开票意见
		correctProposalDto.setTogetherInsureFlag(dbPrpCmain.getCoinsFlag()); // "0":非联/共保;"1":主共保;"2"
																				// :从共保;"3":主联保
																				// ;"4":从联保
		if (dbPrpCmain.getCoinsFlag().equals("0")) {
			correctProposalDto.setTogetherInsureFlagCN("非联/共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("1")) {
			correctProposalDto.setTogetherInsureFlagCN("主共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("2")) {
			correctProposalDto.setTogetherInsureFlagCN("从共保");
		} else if (dbPrpCmain.getCoinsFlag().equals("3")) {
			correctProposalDto.setTogetherInsureFlagCN("主联保");
		} else if (dbPrpCmain.getCoinsFlag().equals("4")) {
			correctProposalDto.setTogetherInsureFlagCN("从联保");
		}

		// Same fee rule as in preEParameter, using this row's rate and sum premium. With a blank
		// rate the amount is 0.
		if (dbPrpCmain.getDisRate() != null
				&& !"".equals(dbPrpCmain.getDisRate())) {
			douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
			correctProposalDto.setProcedureRatio(douDisRate); // 手续费比例(对应总体手续费比例)
		}
		if (dbPrpCmain.getSumPremium() != null
				&& !"".equals(dbPrpCmain.getSumPremium())) {
			douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium())
					* douDisRate / 100; // 手续费额度
			correctProposalDto.setProcedureAmount(Double.parseDouble(df
					.format(douDisValue)));
		}

		// The endorsement type argument is stored as given, matching the AttributeB set on the
		// outer DTO.
		correctProposalDto.setAttributeB(strEndorType); // 预留字段1

		ILogTransportEParPre iLogTransportEParPre = new ILogTransportEParPre(); // 生成批改对象
		ILogTransportGParPre iLogTransportGParPre = new ILogTransportGParPre(); // 生成公共对象

		// 定义需要的对象文件
		ApplicantDTO applicantDto = new ApplicantDTO(); // 投保人信息
		// Every helper call in this method passes "before", which is the only difference from the
		// section calls in preEParameter.
		applicantDto = iLogTransportEParPre.dealEApplicant(strRiskCode,
				strPolicyNo, "before"); // 投保人对象
		correctProposalDto.setApplicantOBJ(applicantDto);

		InsuredDTO insuredDto = new InsuredDTO(); // 被保人信息
		insuredDto = iLogTransportEParPre.dealEInsured(strPolicyNo, "before"); // 被保险人对象
		correctProposalDto.setInsuredOBJ(insuredDto);

		if ("0908".equals(strRiskCode)) {
			List<TransportCargoDTO> listTransportCargo = new ArrayList<TransportCargoDTO>(); // 标的信息
			listTransportCargo = iLogTransportEParPre.dealETransportCargo(
					strPolicyNo, strRiskCode, "before");
			correctProposalDto.setTransportCargoOBJLIST(listTransportCargo); // 标的信息
		}

		List<PlansDTO> listPlans = new ArrayList<PlansDTO>(); // 险种信息
		listPlans = iLogTransportEParPre.dealEPlans(strPolicyNo, strRiskCode,
				"before"); // 险种信息
		correctProposalDto.setPlansOBJLIST(listPlans);
		// 计算标志第三位为1的险别计入主险合计
		String strFlag = "";
		int intResult = 0;
		double douZXAmount = 0;
		double douZXPremium = 0;
		// The main-risk totals use the "before" plan list, so they can differ from the outer DTO's
		// totals when the endorsement changed plans.
		for (int i = 0; i < listPlans.size(); i++) {
			PlansDTO plansDto = new PlansDTO(); // 险种信息
			plansDto = listPlans.get(i);
			intResult = dbPrpDkind.getInfo(strRiskCode,
					plansDto.getInsuranceBlame()); // 查找条款
			// 未找到时查公共险别
			if (intResult == 100) {
				dbPrpDkind.getInfo("PUB", plansDto.getInsuranceBlame()); // 查找条款
			}
			if (dbPrpDkind.getCalculateFlag().length() >= 3
					&& dbPrpDkind.getCalculateFlag().charAt(2) == '1') {
				strFlag = "1";
			} else {
				strFlag = "2";
			}
			if ("1".equals(strFlag)) {
				douZXAmount += plansDto.getInsured();
				douZXPremium += plansDto.getPremium();
			}
		}
		correctProposalDto.setMainRiskInsured(douZXAmount); // 主险保额合计
		correctProposalDto.setMainRiskIpremium(douZXPremium); // 主险保费合计

		CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO(); // 币种信息
		currencyTypeDto = iLogTransportEParPre.dealECurrencyType(strPolicyNo,
				"before"); // 币种信息
		correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

		List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>(); // 缴费计划信息
		// Pay times are read from the PrpCmain row loaded at the top of this method.
		listChargeScheduleEOForService = iLogTransportEParPre
				.dealEChargeScheduleEOForService(strPolicyNo,
						dbPrpCmain.getPayTimes(), "before"); // 缴费计划信息
		correctProposalDto
				.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

		List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>(); // 特约信息
		listSpecialTermItem = iLogTransportEParPre.dealESpecialTermItem(
				strRiskCode, strPolicyNo, "before"); // 特约信息
		correctProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);

		ExpensesDTO expensesDto = new ExpensesDTO(); // 费用信息
		expensesDto = iLogTransportEParPre.dealEExpenses(strPolicyNo,
				strRiskCode, "before"); // 费用信息
		correctProposalDto.setExpensesOBJ(expensesDto);

		List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>(); // 影像信息
		listImageInformation = iLogTransportGParPre
				.dealImageInformation(strPolicyNo); // 影像信息
		correctProposalDto.setImageInformationOBJLIST(listImageInformation);

		// 退保
		if ("21".equals(strEndorType)) {
			// As in the outer DTO, repeal plans are added only for endorsement type "21", this
			// time with "before".
			List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>(); // 退保险种信息
			listRepealPlans = iLogTransportEParPre.dealERepealPlans(strPolicyNo,
					strEndorseNo, "before");
			correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
		}

		// 业务请求信息
		TransportRequestDTO transportRequestDto = new TransportRequestDTO(); // 请求信息
		// This builds a separate request block from the one preEParameter attaches to the outer
		// DTO, but with the same arguments.
		transportRequestDto = dealTransportRequest(strCertiType, strClassCode,
				strRiskCode, strEndorseNo, strEndorType); // 请求信息
		correctProposalDto.setTransportRequestOBJ(transportRequestDto);

		return correctProposalDto;
	}

	// 条件中字符串常量的单引号转义
	private static String escapeLiteral(String value) {
		// Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
		// AB'C becomes AB''C. Null is returned as null, which the callers' string concatenation
		// turns into the text null.
		return value == null ? null : value.replace("'", "''");
	}
}
