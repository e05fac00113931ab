/*
 * Builds the request DTOs for proposal, policy, endorsement, endorsement-confirmation and
 * cancellation calls to the platform. It copies and converts fields from the BLProposal, BLPolicy
 * and BLEndorse business objects and from the CIDemandMainSchema answer. Each top-level
 * trans…RequestInData method gets the centre code from BLPrpDcompany, then calls smaller trans…
 * helpers that each fill one part: main, head, vehicle, drivers, insured, coverage or vehicle tax.
 * The three confirmation builders also read stored tax-query results and set VALIDSTATUS to 1 or 0
 * on matching CiConfigMainSet_Req rows, so they write to the database while assembling a request.
 * Dates are flattened by removing dashes, hours are padded to two digits, and SQL text is built by
 * concatenation after escapeQuotes doubles single quotes. The class keeps no fields, so each call
 * depends only on its arguments and the database.
 */
package com.sylarix.daaplatform.util;

import com.sylarix.ciplatform.prpall.pubfun.PubTools;
import com.sylarix.common_prpall.dto.CIEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CIEndorseRequestInDto;
import com.sylarix.common_prpall.dto.CIPolicyRequestInDto;
import com.sylarix.common_prpall.dto.CIProposalRequestInDto;
import com.sylarix.common_prpall.dto.CIPrpCPcarDriverDto;
import com.sylarix.common_prpall.dto.CIPrpCPcarshipTaxDto;
import com.sylarix.common_prpall.dto.CIPrpCPitemCarDto;
import com.sylarix.common_prpall.dto.CIPrpCPmainDto;
import com.sylarix.common_prpall.dto.CIPrpPheadDto;
import com.sylarix.common_prpall.dto.CIPrpTcarDriverDto;
import com.sylarix.common_prpall.dto.CIPrpTcarshipTaxDto;
import com.sylarix.common_prpall.dto.CIPrpTinsuredDto;
import com.sylarix.common_prpall.dto.CIPrpTitemCarDto;
import com.sylarix.common_prpall.dto.CIPrpTitemKindDto;
import com.sylarix.common_prpall.dto.CIPrpTmainDto;
import com.sylarix.common_prpall.dto.CIPrpTphDto;
import com.sylarix.common_prpall.dto.CITEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CITEndorDemandRequestInDto;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPcarshipTax;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTaxOrigin;
import com.sylarix.prpall.interf.CIDemandMainSchema;
import com.sylarix.prpall.pubfun.TransCodeCI;
import com.sylarix.prpall.schema.PrpCPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpCPitemCarSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpalljq.common.bl.facade.BLCiConfigMainSet_ReqFacade;
import com.sylarix.prpalljq.endorseConfirm.bl.facade.BLCIJQEndordemandFacade;
import com.sylarix.prpalljq.endorseConfirm.bl.facade.BLCIJQEndorseRes_Derate_TypeFacade;
import com.sylarix.prpalljq.endorseConfirm.bl.facade.BLCIJQEndorseRes_Paid_TypeFacade;
import com.sylarix.prpalljq.endorseConfirm.bl.facade.BLCIJQEndorseRes_TaxSubFacade;
import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorseRes_TaxSubDto;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndordemandDto;
import com.sylarix.prpalljq.proposalCheck.bl.facade.BLCIJQInsureCheckFacade;
import com.sylarix.prpalljq.proposalCheck.bl.facade.BLCIJQInsureCheckRes_TaxSubFacade;
import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckDto;
import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckRes_TaxSubDto;
import com.sylarix.prpalljq.proposalConfirm.bl.facade.BLCIJQTEndorDemandRes_TaxSubFacade;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CiConfigMainSet_ReqDto;
import com.sylarix.prpalljq.proposalQuery.bl.facade.BLCIJQInsureDemandFacade;
import com.sylarix.prpalljq.proposalQuery.bl.facade.BLCIJQInsureDemandRes_TaxSubFacade;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_TaxSubDto;
import com.sylarix.prpalljq.t_endorseQuery.bl.facade.BLCIJQTEndorDemandFacade;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandDto;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandRes_TaxSubDto;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDelectriccarModel;
import com.sylarix.utiall.schema.PrpDcodeSchema;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utiall.schema.PrpDelectriccarModelSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * @Function: 封装各个请求接口的数据
 */

public class TransDataHelperJQ {
	/**
	 * Assembles the proposal query request. The centre code comes from the first main row's
	 * company code. The main part is built with flag "01". The vehicle and tax parts come from the
	 * demand schema. Drivers come from the proposal's driver rows, and the coverage list from the
	 * proposal's first item-kind row. The helpers read index 0 of the main and item-kind lists, so
	 * the proposal must hold at least one row in each.
	 */
	public CIProposalRequestInDto transCIProposalRequestInData(
			BLProposal blProposal, CIDemandMainSchema ciDemandMainSchema)
			throws Exception {

		// A new lookup object is created on each call; nothing here is cached between calls.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// 险类代码
		String riskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
		// The proposal's company code is turned into the platform code through
		// getDaaPlatformComCode. That code is sent only as the centre code of this request.
		String daaPlatformComCode = blPrpDcompany
				.getDaaPlatformComCode(blProposal.getBLPrpTmain().getArr(0)
						.getComCode());

		// The request is filled step by step below, and each setter receives the result of one
		// helper.
		CIProposalRequestInDto ciProposalRequestInDto = new CIProposalRequestInDto();
		ciProposalRequestInDto.setCenterCode(daaPlatformComCode);
		// 用来暂存保障计划相关数据 -- PrpTitemKindSchema
		ArrayList ciPrpTitemKindDtoList = new ArrayList();
		CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto = new CIPrpTcarshipTaxDto();
		// Only the first item-kind row is placed in the list. The overload
		// transCIPrpTitemKindListData(ArrayList, PrpTmainSchema) casts element 0 to
		// PrpTitemKindSchema and reads nothing else.
		ciPrpTitemKindDtoList.add(blProposal.getBLPrpTitemKind().getArr(0));

		// 初始化数据
		ciProposalRequestInDto
				.setRiskCode(blProposal.getBLPrpTmain().getArr(0).getRiskCode());
		// The literal "01" is stored as the insure confirm flag of the main part.
		// transCIPolicyRequestInData passes its caller's flag to the same helper instead.
		ciProposalRequestInDto
				.setCiPrpTmainDto(transCIPrpTmainData(blProposal, "01"));
		
		// The vehicle part comes from the demand schema, not from the proposal's item-car rows.
		// riskCode selects how the new-vehicle and out-of-area flags are read.
		ciProposalRequestInDto
				.setCiPrpTitemCarDto(transCIPrpTitemCarData(
						ciDemandMainSchema, riskCode));
		// 车辆驾驶人信息
		ciProposalRequestInDto
				.setCiPrpTcarDriverList(transCITcarDriverData(blProposal));
		// Coverage start, end and amount come from the item-kind row, while the coverage input
		// date comes from the main row's operate date.
		ciProposalRequestInDto
				.setCiPrpTitemKindDtoList(transCIPrpTitemKindListData(
						ciPrpTitemKindDtoList, blProposal.getBLPrpTmain()
								.getArr(0)));

		// The tax part is rebuilt from the demand schema answer, so any tax row stored on the
		// proposal is not consulted here.
		ciProposalRequestInDto
				.setCiPrpTcarshipTaxDto(transCIPrpCarShipTaxData(ciDemandMainSchema));
		// 返回包装好的数据
		return ciProposalRequestInDto;
	}

	/**
	 * Builds the policy confirmation request and reconciles it with stored tax-query results.
	 * First it fills the main, vehicle, applicant, insured and coverage parts and converts the
	 * first tax row if there is one. Then it reads the valid insure-demand record by proposal
	 * number and the valid insure-check record by demand number, along with their overdue tax sub
	 * rows. A check record, when present, overrides the demand data. Depending on whether overdue
	 * rows exist, it sets DelinquentTaxDue config rows for service type "02" to VALIDSTATUS 1 or
	 * 0. Lookup errors are printed, and the partly built DTO is still returned.
	 */
	public CIPolicyRequestInDto transCIPolicyRequestInData(
			BLProposal blProposal, String flag) throws Exception {
		CIPolicyRequestInDto ciPolicyRequestInDto = new CIPolicyRequestInDto();

		// The centre code is derived the same way as in the proposal request, from the first main
		// row's company code.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String daaPlatformComCode = blPrpDcompany
				.getDaaPlatformComCode(blProposal.getBLPrpTmain().getArr(0)
						.getComCode());
		ciPolicyRequestInDto.setCenterCode(daaPlatformComCode);

		// Service type "02" is fixed for this request. The config rows updated below are selected
		// with the same code.
		ciPolicyRequestInDto.setServiceType("02");
		CIDemandMainSchema ciDemandMainSchema = new CIDemandMainSchema();
		String riskCode = "";

		// riskCode is read from the first main row. The vehicle part for this request comes from
		// the proposal rows, so riskCode does not steer it.
		riskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();

		// This call must come before the lookups, because the proposal number it stores is read
		// back from the DTO to find the insure-demand record.
		ciPolicyRequestInDto.setCiPrpTmainDto(transCIPrpTmainData(blProposal,
				flag));
		ciPolicyRequestInDto
				.setCiPrpTitemCarDto(transCIPrpTitemCarData(blProposal));
		// Applicants and insured persons come from the same proposal rows. They are split by
		// insured flag "2" and "1" in the two helpers.
		ciPolicyRequestInDto.setCiPrpTphList(transCIPrpTphListData(blProposal));
		ciPolicyRequestInDto
				.setCiPrpTinsuredList(transCIPrpTinsuredListData(blProposal));
		ciPolicyRequestInDto
				.setCiPrpTitemKindDtoList(transCIPrpTitemKindListData(blProposal));
		// Only the first proposal tax row is converted, through transPoliCIPrpCarShipTaxData, with
		// amount flag "2".
		if (blProposal.getBLPrpTcarshipTax().getSize() > 0) { // 存在车船税信息时才转换
			ciPolicyRequestInDto
					.setCiPrpTcarshipTaxDto(transPoliCIPrpCarShipTaxData((blProposal
							.getBLPrpTcarshipTax().getArr(0))));
		}
		//车船税相关信息
		BLCIJQInsureDemandFacade insureDemandFacade = new BLCIJQInsureDemandFacade();// 缴税请求
		// The check facade reads the record keyed by demand number. Its data takes precedence over
		// the demand record when found.
		BLCIJQInsureCheckFacade ciInsureCheckFacade = new BLCIJQInsureCheckFacade();// 核销回退
		CIJQInsureDemandDto insureDemandDto = new CIJQInsureDemandDto();
		ArrayList<CIJQInsureDemandDto> listTinsureDemand = new ArrayList<CIJQInsureDemandDto>();
		ArrayList<CIJQInsureCheckDto> listInsureCheck = new ArrayList<CIJQInsureCheckDto>();

		// 核销子查询
		BLCIJQInsureCheckRes_TaxSubFacade blCIJQInsureCheckRes_TaxSubFacade = new BLCIJQInsureCheckRes_TaxSubFacade();
		// Overdue sub rows read from the check record go here before they are turned into the
		// demand sub-row type.
		ArrayList<CIJQInsureCheckRes_TaxSubDto> ciJQInsureCheckRes_TaxSubDtoList = new ArrayList<CIJQInsureCheckRes_TaxSubDto>();

		// 查询子查结果表的记录(deductionTaxDepartMent,deductionTaxDepartMentCode)
		ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList = new ArrayList<CIJQInsureDemandRes_TaxSubDto>();

		// 根据子查结果更新libra.CiConfigMainSet_Req表中服务类型为‘02’、NODECODE='DelinquentTaxDue'的记录的VALIDSTATUS

		ArrayList<CiConfigMainSet_ReqDto> ciConfigMainSet_ReqDtoList = new ArrayList<CiConfigMainSet_ReqDto>();

		// 车船保险子查
		BLCIJQInsureDemandRes_TaxSubFacade blCIJQInsureDemandRes_TaxSubFacade = new BLCIJQInsureDemandRes_TaxSubFacade();
		BLCIJQInsureCheckRes_TaxSubFacade blCIJQInsureCheckRes_TaxSubFacade1 = new BLCIJQInsureCheckRes_TaxSubFacade();
		BLCIJQInsureDemandRes_TaxSubFacade blCIJQInsureDemandRes_TaxSubFacade1 = new BLCIJQInsureDemandRes_TaxSubFacade();
		// demandNo links the demand record to the check record. It stays empty when no valid
		// demand record exists, and the check query then runs with an empty demand number.
		String demandNo = "";
		// These three values end up on the tax DTO. A check sub row overrides what the demand sub
		// row supplied, and all three stay empty when neither lookup finds a row.
		String strTaxComName = "";
		String deductionDocumentNumber = "";
		String taxDocumentNumber = "";
		
		// Everything up to the final certificate setters shares this one try block. The first
		// failing query or cast skips the remaining steps, including the config-row updates, and
		// the request goes back with whatever was set before.
		try {
			// 查询主表
			listTinsureDemand = (ArrayList<CIJQInsureDemandDto>) insureDemandFacade
					.findByConditions(" proposalNo='"
							+ escapeQuotes(ciPolicyRequestInDto.getCiPrpTmainDto().getProposalNo()) + "'"
							+ " and validStatus='1'");

			// 查询缴税子表TaxsubDto
			if (listTinsureDemand != null && listTinsureDemand.size() > 0) {
				// Only sub rows with EXCEEDDAYSCOUNT above zero are read, ordered by tax end date.
				// The uuid comes from the first valid demand record, even when several match the
				// proposal number.
				ciJQInsureDemandRes_TaxSubDtoList = (ArrayList<CIJQInsureDemandRes_TaxSubDto>) blCIJQInsureDemandRes_TaxSubFacade1.findByConditions("uuid = '"
						+escapeQuotes(listTinsureDemand.get(0).getUuid())+"' and EXCEEDDAYSCOUNT >0   order by taxenddate");
			}

			// 取缴税主表记录
			if (listTinsureDemand != null && listTinsureDemand.size() > 0) {
				// The first valid demand record supplies the demand number used for the check
				// lookup below.
				insureDemandDto = listTinsureDemand.get(0);
				demandNo = insureDemandDto.getDemandNo();
			}
			
			//为购税凭证号、免税凭证号赋值
			if (listTinsureDemand != null && listTinsureDemand.size() > 0
					&& blCIJQInsureDemandRes_TaxSubFacade.findByPrimaryKey(listTinsureDemand.get(0).getUuid(), 0L) != null) {
				// The sub row with primary key (uuid, 0) supplies the tax office name and both
				// certificate numbers. It is fetched once in the condition and once more here.
				CIJQInsureDemandRes_TaxSubDto	ciJQInsureDemandRes_TaxSubDto = new CIJQInsureDemandRes_TaxSubDto();
				ciJQInsureDemandRes_TaxSubDto = blCIJQInsureDemandRes_TaxSubFacade.findByPrimaryKey(listTinsureDemand.get(0).getUuid(), 0L);
				strTaxComName = ciJQInsureDemandRes_TaxSubDto.getTaxDepartMent();
				deductionDocumentNumber = ciJQInsureDemandRes_TaxSubDto.getDeductionDocuMentNumber();
				taxDocumentNumber = ciJQInsureDemandRes_TaxSubDto.getTaxDocumentNumber();
			}

			// 查询主表
			listInsureCheck = (ArrayList<CIJQInsureCheckDto>) ciInsureCheckFacade
				.findByConditions(" demandNo='" + escapeQuotes(demandNo) + "'"
						+ " and validStatus='1'");
            //表libra.CI_JQ_CI_InsureCheck存在，添加签车船子表数据
			if (listInsureCheck.size() > 0) {
				// When a valid check record exists, its overdue sub rows replace the demand sub
				// rows read earlier. tansCheckDtoToInsureDemadDto turns them into the demand
				// sub-row type, so the code below handles both sources alike.
				ciJQInsureCheckRes_TaxSubDtoList = (ArrayList<CIJQInsureCheckRes_TaxSubDto>) blCIJQInsureCheckRes_TaxSubFacade
					.findByConditions("uuid = '"
							+escapeQuotes(listInsureCheck.get(0).getUuid())
							+ "' and EXCEEDDAYSCOUNT >0   order by taxenddate");
				ciJQInsureDemandRes_TaxSubDtoList = ciPolicyRequestInDto
					.tansCheckDtoToInsureDemadDto(ciJQInsureCheckRes_TaxSubDtoList);//这里是  TaxsubDto转成ciJQInsureDemandRes_TaxSubDtoList
				
				// The check record's (uuid, 0) sub row overrides the office name and certificates
				// taken from the demand record. If it is missing, the demand values remain.
				if (blCIJQInsureCheckRes_TaxSubFacade1.findByPrimaryKey(listInsureCheck.get(0).getUuid(), 0L) != null) {
					CIJQInsureCheckRes_TaxSubDto	ciJQInsureCheckRes_TaxSubDto = new CIJQInsureCheckRes_TaxSubDto();
					ciJQInsureCheckRes_TaxSubDto = blCIJQInsureCheckRes_TaxSubFacade1.findByPrimaryKey(listInsureCheck.get(0).getUuid(), 0L);
					strTaxComName = ciJQInsureCheckRes_TaxSubDto.getTaxDepartMent();
					deductionDocumentNumber = ciJQInsureCheckRes_TaxSubDto.getDeductionDocuMentNumber();
					taxDocumentNumber = ciJQInsureCheckRes_TaxSubDto.getTaxDocumentNumber();
				}
			}
			// When the DTO's relief flag is anything other than "P", each overdue row's tax office
			// code and name are copied to the deduction office fields, and the originals are
			// blanked. A row with office code A therefore ends with deduction code A and an empty
			// tax office code.
			if (ciJQInsureDemandRes_TaxSubDtoList.size() > 0) {
				BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
				if (!"P".equals(ciPolicyRequestInDto.getCiPrpTcarshipTaxDto().getTaxRelifFlag())) {//纳税方式不为“P”时，税务机关信息移至减免税字段
					for (CIJQInsureDemandRes_TaxSubDto insureDemandRes_TaxSubDto : ciJQInsureDemandRes_TaxSubDtoList) {
						insureDemandRes_TaxSubDto.setDeductionTaxDepartMentCode(insureDemandRes_TaxSubDto.getTaxDepartMentCode());
						insureDemandRes_TaxSubDto.setDeductionTaxDepartMent(insureDemandRes_TaxSubDto.getTaxDepartMent());
						
						insureDemandRes_TaxSubDto.setTaxDepartMentCode("");
						insureDemandRes_TaxSubDto.setTaxDepartMent("");
					}
				}
			}
            // A non-empty overdue list switches the DelinquentTaxDue rows for service "02" to
            // VALIDSTATUS 1. The else branch switches the same rows to 0, so every call leaves
            // them matching the current policy.
            if (ciJQInsureDemandRes_TaxSubDtoList.size() > 0) {
				BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
				//更新CiConfigMainSet_Req表
				if (daaPlatformComCode.substring(0, 2).equals("42")) {
					  // Platform codes starting with "42" touch only node ids that begin with
					  // 1jqjz0242. Every other code touches all the rows whose node id does not,
					  // so the two branches split one row set. substring(0, 2) needs a platform
					  // code of at least two characters.
					  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
								.findByConditions("nodeid like '1jqjz0242%' and serviceType = '02' and nodeCode ='DelinquentTaxDue'");
				} else {
					 ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
							 .findByConditions("nodeid not like '1jqjz0242%' and serviceType = '02' and nodeCode ='DelinquentTaxDue'");
				}
				// The Temp variable refers to the loaded row object itself, so the status is
				// changed on that row before update writes it back. One update runs per matching
				// row.
				for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
					CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
					ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
					ciConfigMainSet_ReqDtoTemp.setValidStatus("1");
					blCiConfigMainSet_ReqFacade.update(ciConfigMainSet_ReqDtoTemp);
				}
				// With a check record, the converted sub rows are attached as they are. Without
				// one, the demand sub rows pass through tansToString before they are attached.
				if (listInsureCheck.size() > 0) {//主表CI_JQ_CI_InsureCheck存在时，表TAXSUB ,记录有效
					ciPolicyRequestInDto.setCiJQInsureDemandRes_TaxSubDtoList(ciJQInsureDemandRes_TaxSubDtoList);
				} else {//需要手动转换成String更新表
				ciPolicyRequestInDto.setCiJQInsureDemandRes_TaxSubDtoList(ciPolicyRequestInDto.tansToString(ciJQInsureDemandRes_TaxSubDtoList));
				}
			} else {
				//更新CiConfigMainSet_Req表
				BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
                // This uses the same node-id split as the enabling branch, here setting
                // VALIDSTATUS to 0 because no overdue sub row was found.
                if (daaPlatformComCode.substring(0, 2).equals("42")) {
				  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
						.findByConditions("nodeid like '1jqjz0242%' and serviceType = '02' and nodeCode ='DelinquentTaxDue'");
				} else {
				 ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
						.findByConditions("nodeid not like '1jqjz0242%' and serviceType = '02' and nodeCode ='DelinquentTaxDue'");
				}
				for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
					CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
					ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
					ciConfigMainSet_ReqDtoTemp.setValidStatus("0");
					blCiConfigMainSet_ReqFacade.update(ciConfigMainSet_ReqDtoTemp);
				}
			}

			// Flag "P" puts the office name in the paid-tax field. Any other flag, including null,
			// puts it in the tax office field.
			if ("P".equals(ciPolicyRequestInDto.getCiPrpTcarshipTaxDto().getTaxRelifFlag())) {//完税
				ciPolicyRequestInDto.getCiPrpTcarshipTaxDto().setPaidTaxComName(strTaxComName);
			} else {
				ciPolicyRequestInDto.getCiPrpTcarshipTaxDto().setTaxComName(strTaxComName);
			}
				// Both certificates are set for every flag. The deduction document number becomes
				// the paid certificate, and the tax document number becomes the paid-free
				// certificate.
				ciPolicyRequestInDto.getCiPrpTcarshipTaxDto().setPaidCertificate(deductionDocumentNumber);
			    ciPolicyRequestInDto.getCiPrpTcarshipTaxDto().setPaidFreeCertificate(taxDocumentNumber);
		} catch (Exception e1) {
			// Errors are only printed. The method still returns the DTO with the parts that were
			// set before the failure.
			e1.printStackTrace();

		}

		return ciPolicyRequestInDto;
	}

	/**
	 * Builds a coverage DTO from the first main row's start and end dates, with risk type, kind
	 * code, risk code, amount and premium set to empty strings. The dates have their dashes
	 * removed and then go through StringUtil.correctDateCI.
	 */
	public ArrayList<CIPrpTitemKindDto> transCIPrpTitemKindListData(
			BLProposal blProposal) throws Exception {
		ArrayList<CIPrpTitemKindDto> ciPrpTitemKindList = new ArrayList<CIPrpTitemKindDto>();

		String strStartDate = "";
		String strEndDate = "";
		PrpTmainSchema prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);

		String strCoverageType = "1";
		String strCoverageCode = "100";
		String strLimitAmount = prpTmainSchema.getSumAmount();
		strStartDate = prpTmainSchema.getStartDate();
		strEndDate = prpTmainSchema.getEndDate();
		// correctDate removes every dash, so a yyyy-MM-dd value becomes yyyyMMdd before
		// correctDateCI sees it.
		strStartDate = correctDate(strStartDate);
		strEndDate = correctDate(strEndDate);

		CIPrpTitemKindDto ciPrpTitemKindDto = new CIPrpTitemKindDto();
		// 险类代码
		ciPrpTitemKindDto.setRiskType("");
		// 险种代码
		ciPrpTitemKindDto.setKindCode("");
		// 保险产品编码
		ciPrpTitemKindDto.setRiskCode("");
		// 保额
		ciPrpTitemKindDto.setAmount("");
		// 保险起期
		ciPrpTitemKindDto
				.setStartDate(StringUtil
						.correctDateCI(strStartDate));
		// 保险止期
		ciPrpTitemKindDto.setEndDate(StringUtil
				.correctDateCI(strEndDate));
		// 保费
		ciPrpTitemKindDto.setPremium("");

		return ciPrpTitemKindList;
	}

	// CITEndorDemandRequestInDto
	public CITEndorDemandRequestInDto transCITEndorDemandRequestInData(
			BLEndorse blEndorse, String strDrawReason_ci) throws Exception {
		// Builds the cancellation query request from the endorsement and the reason code. It sets
		// the reason, a cancel date for reasons 1, 7 and 3 only, the centre code from the first
		// head row's company, and the head part from transCIPrpPheadDataForCancel.
		CITEndorDemandRequestInDto ciTEndorDemandRequestInDto = new CITEndorDemandRequestInDto();

		String validNo = "";
		String strcancelReason = "";
		String validDate = "";
		ChgDate cancelDate = new ChgDate();
		// Today's date is formatted as yyyyMMdd before the reason is checked. It is sent only for
		// reasons 1, 7 and 3.
		String cancelDateStr = cancelDate.getCurrentTime("yyyyMMdd");
		strcancelReason = strDrawReason_ci;

		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String daaPlatformComCode = blPrpDcompany
				.getDaaPlatformComCode(blEndorse.getBLPrpPhead().getArr(0)
						.getComCode());

		// The reason is stored unchanged and compared as an exact string, so a value such as "01"
		// matches none of the three codes and gives an empty cancel date.
		ciTEndorDemandRequestInDto.setCancelReason(strcancelReason);
		// 解约原因为1、7、3时取当前日期
		if ("1".equals(strcancelReason) || "7".equals(strcancelReason)
				|| "3".equals(strcancelReason)) {
			ciTEndorDemandRequestInDto.setCancelDate(cancelDateStr);
		} else {
			// 其他情况置空
			ciTEndorDemandRequestInDto.setCancelDate("");
		}
		// The centre code comes from the head row here, while the confirm builders read the main
		// row's company code.
		ciTEndorDemandRequestInDto.setCenterCode(daaPlatformComCode);
		ciTEndorDemandRequestInDto
				.setCiPrpPheadDto(transCIPrpPheadDataForCancel(blEndorse));
		return ciTEndorDemandRequestInDto;
	}

	/**
	 * 
	 * @Title：transCITEndorConfirmRequestInData
	 * @Description: 封装批改确认数据
	 * @param blEndorse
	 * @return：CITEndorConfirmRequestInDto
	 * @throws：Exception
	 */
	public CITEndorConfirmRequestInDto transCITEndorConfirmRequestInData(
			BLEndorse blEndorse) throws Exception {
		// Builds the temporary endorsement confirmation request. It fills the head through
		// transCIPrpPheadData(BLEndorse), then decides from the CARSHIPTAX_SWITCH rule and the
		// main row's input date whether to send tax data. It switches VehicleTaxation config rows
		// for service "14" on or off. When tax data is sent, it converts the first endorsement tax
		// row and reconciles it with the valid temporary-endorsement demand record and its overdue
		// sub rows.
		CITEndorConfirmRequestInDto ciTEndorConfirmRequestInDto = new CITEndorConfirmRequestInDto();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String daaPlatformComCode = blPrpDcompany
				.getDaaPlatformComCode(blEndorse.getBLPrpPmain().getArr(0)
						.getComCode());
		String endorseNo = "";
		endorseNo = blEndorse.getBLPrpPhead().getArr(0).getEndorseNo();

		// The head built here carries the endorsement number that the demand lookup below reads
		// back.
		ciTEndorConfirmRequestInDto.setCenterCode(daaPlatformComCode);
		ciTEndorConfirmRequestInDto
				.setCiPrpPheadDto(transCIPrpPheadData(blEndorse));
		Boolean daaFlag = false;
		String carShipComCode = "";

		// carShipComCode is looked up from the same main-row company code as daaPlatformComCode,
		// so both hold the same value.
		carShipComCode = blPrpDcompany.getDaaPlatformComCode(blEndorse
				.getBLPrpPmain().getArr(0).getComCode());

		// 缴税请求
		BLCIJQTEndorDemandFacade blCIJQTEndorDemandFacade = new BLCIJQTEndorDemandFacade();
		ArrayList listTEndorDemand = null;
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		// The rule keyed by "prpall", "CARSHIPTAX_SWITCH" and 1 is fetched once. The platform code
		// must occur as a substring of its rule text for tax data to be sent.
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade
				.findByPrimaryKey("prpall", "CARSHIPTAX_SWITCH", 1);// 该地区是否有车船税功能
		ArrayList<CiConfigMainSet_ReqDto> ciConfigMainSet_ReqDtoList = new ArrayList<CiConfigMainSet_ReqDto>();
		// All three conditions must hold: the rule row exists, the platform code occurs in its
		// text, and compareDate of the main row's input date against the fixed cutoff does not
		// return -1.
		if (utiPlatConfigRuleDto != null
				&& utiPlatConfigRuleDto.getRule().indexOf(carShipComCode) > -1
				&& PubTools
						.compareDate(blEndorse.getBLPrpPmain().getArr(0)
								.getInputDate(), "2015-10-30") != -1) {
			if ("410000".equals(carShipComCode)
					&& PubTools.compareDate(blEndorse.getBLPrpPmain().getArr(0)
							.getInputDate(), "2015-10-30") == -1) {
				daaFlag = false;
			} else {
				daaFlag = true;
			}
		}
		// daaFlag:true 则发送车船保险信息
		if (daaFlag) {

			// 更新libra.CiConfigMainSet_Req表中服务类型为‘14’、NODECODE='VehicleTaxation'的记录，将VALIDSTATUS改为1
			BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
			// Only platform codes starting with "41" load rows to update: node 1jqjz140110 for
			// service "14" and VehicleTaxation. For every other code the list stays empty, and the
			// loop below does nothing.
			if (daaPlatformComCode.substring(0, 2).equals("41")) {
				ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
						.findByConditions(" NODEID = '1jqjz140110' and serviceType = '14' and nodeCode ='VehicleTaxation'");

			}
			// Each loaded row gets VALIDSTATUS 1 and is written back on its own.
			for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
				CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
				ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
				ciConfigMainSet_ReqDtoTemp.setValidStatus("1");
				blCiConfigMainSet_ReqFacade.update(ciConfigMainSet_ReqDtoTemp);
			}
		} else {
			// 更新libra.CiConfigMainSet_Req表中服务类型为‘14’、NODECODE='VehicleTaxation'的记录，将VALIDSTATUS改为0
			BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
			// This loads the same row set as the branch above, here set to 0 because tax data is
			// not sent.
			if (daaPlatformComCode.substring(0, 2).equals("41")) {
				ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
						.findByConditions("nodeId = '1jqjz140110' and serviceType = '14' and nodeCode ='VehicleTaxation'");

			}
			for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
				CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
				ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
				ciConfigMainSet_ReqDtoTemp.setValidStatus("0");
				blCiConfigMainSet_ReqFacade.update(ciConfigMainSet_ReqDtoTemp);
			}
		}
		// The whole tax section, including the demand lookup and the DelinquentTaxDue updates,
		// runs only when daaFlag is true.
		if (daaFlag) {
			// 保单车船险缴税信息转换，存在车船税信息时才转换
			if (blEndorse.getBLPrpPcarshipTax().getSize() > 0) {
				// Only the first endorsement tax row is converted.
				// transT_EndorseCIPrpCarShipTaxData also reads the policy's stored tax row and
				// origin row by policy number.
				ciTEndorConfirmRequestInDto
						.setCiPrpCPcarshipTaxDto(transT_EndorseCIPrpCarShipTaxData(blEndorse
								.getBLPrpPcarshipTax().getArr(0)));
			}
			//车辆缴税信息
			try {
				// A failing demand lookup is printed and leaves listTEndorDemand null. The size
				// check below treats that the same as having no record.
				listTEndorDemand = (ArrayList) blCIJQTEndorDemandFacade
						.findByConditions(" endorseno='"
								+ escapeQuotes(ciTEndorConfirmRequestInDto.getCiPrpPheadDto().getEndorseNo()) + "'" 
								+ " and validstatus='1'");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			BLCIJQTEndorDemandRes_TaxSubFacade blCIJQTEndorDemandRes_TaxSubFacade = new BLCIJQTEndorDemandRes_TaxSubFacade();
			ArrayList<CIJQTEndorDemandRes_TaxSubDto> ciJQTEndorDemandRes_TaxSubDtoList = new ArrayList<CIJQTEndorDemandRes_TaxSubDto>();
			String strTaxComName = "";
			String taxDocumentNumber = "";
			String strDeductionDocumentNumber = "";
			CIJQTEndorDemandDto ciJQTEndorDemandDto = null;
			String demandNo = "";
			// The first valid demand record supplies the uuid for the sub-row lookups and the
			// demand number.
			if (listTEndorDemand != null && listTEndorDemand.size() > 0) {
				ciJQTEndorDemandDto = (CIJQTEndorDemandDto) listTEndorDemand
						.get(0);
				demandNo = ciJQTEndorDemandDto.getDemandNo();
			}
			try {
				if (ciJQTEndorDemandDto != null) {
					// Overdue sub rows (EXCEEDDAYSCOUNT above zero, ordered by tax end date) are
					// read for the demand's uuid.
					ciJQTEndorDemandRes_TaxSubDtoList = (ArrayList<CIJQTEndorDemandRes_TaxSubDto>) blCIJQTEndorDemandRes_TaxSubFacade.findByConditions(" uuid = '"
							+ escapeQuotes(ciJQTEndorDemandDto.getUuid())
									+ "' and EXCEEDDAYSCOUNT >0   order by taxenddate");
					// When overdue rows exist, office data moves to the deduction fields for any
					// flag other than "P", the DelinquentTaxDue rows for service "14" are enabled,
					// and the rows are attached in string form. When none exist, those config rows
					// are disabled.
					if (ciJQTEndorDemandRes_TaxSubDtoList.size() > 0) {
						if (!"P".equals(ciTEndorConfirmRequestInDto
								.getCiPrpCPcarshipTaxDto().getTaxRelifFlag())) {// 纳税方式不为“P”时，税务机关信息移至减免税字段
							for (CIJQTEndorDemandRes_TaxSubDto ciJQTEndorDemandRes_TaxSubDto : ciJQTEndorDemandRes_TaxSubDtoList) {
								ciJQTEndorDemandRes_TaxSubDto.setDeductionTaxDepartMentCode(ciJQTEndorDemandRes_TaxSubDto.getTaxDepartMentCode());
								ciJQTEndorDemandRes_TaxSubDto.setDeductionTaxDepartMent(ciJQTEndorDemandRes_TaxSubDto.getTaxDepartMent());
								
								
								ciJQTEndorDemandRes_TaxSubDto.setTaxDepartMentCode("");
								ciJQTEndorDemandRes_TaxSubDto.setTaxDepartMent("");
							}
						}
						// 更新libra.CiConfigMainSet_Req表中服务类型为‘14’、NODECODE='DelinquentTaxDue'的记录，将VALIDSTATUS改为1
						BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
						// Code prefix "42" selects node ids starting with 1jqjz1442. Every other
						// code selects the remaining DelinquentTaxDue rows for service "14".
						if (daaPlatformComCode.substring(0, 2).equals("42")) {
						  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
								.findByConditions(" NODEID like '1jqjz1442%' and serviceType = '14' and nodeCode ='DelinquentTaxDue'");
						} else {
						  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
								.findByConditions(" nodeid not like  '1jqjz1442%'  and  serviceType = '14' and nodeCode ='DelinquentTaxDue'");
						}

						// Each row is switched on and written back. The Temp variable is the loop
						// row itself.
						for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
							CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
							ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
							ciConfigMainSet_ReqDtoTemp.setValidStatus("1");
							blCiConfigMainSet_ReqFacade
									.update(ciConfigMainSet_ReqDtoTemp);
						}
						// 需要手动转换成String model
						ciTEndorConfirmRequestInDto
								.setCiJQTEndorDemandRes_TaxSubDtoList(ciTEndorConfirmRequestInDto
										.tansToString(ciJQTEndorDemandRes_TaxSubDtoList));
					} else {
						// 更新libra.CiConfigMainSet_Req表中服务类型为‘14’、NODECODE='DelinquentTaxDue'的记录，将VALIDSTATUS改为0
						BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
						// This is the same node-id split with VALIDSTATUS 0, used when the demand
						// record has no overdue sub row.
						if (daaPlatformComCode.substring(0, 2).equals("42")) {
						  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
								.findByConditions("nodeId like '1jqjz1442%' and serviceType = '14' and nodeCode ='DelinquentTaxDue'");
						} else {
						  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
								.findByConditions(" nodeId not like  '1jqjz1442%'  and  serviceType = '14' and nodeCode ='DelinquentTaxDue'");
						}
						for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
							CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
							ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
							ciConfigMainSet_ReqDtoTemp.setValidStatus("0");
							blCiConfigMainSet_ReqFacade
									.update(ciConfigMainSet_ReqDtoTemp);
						}
					}
				}
			} catch (Exception e1) {
				// A failure in the sub-row block is printed, and the office and certificate lookup
				// below still runs.
				e1.printStackTrace();
			}
			// ciJQTEndorDemandDto is null when no valid demand record exists, and the lookup is
			// then skipped. This part is outside any try, so a lookup exception reaches the caller.
			if (ciJQTEndorDemandDto != null && blCIJQTEndorDemandRes_TaxSubFacade
					.findByPrimaryKey(ciJQTEndorDemandDto.getUuid(), 0L) != null){
				// The (uuid, 0) sub row is fetched once for each of the three fields: office name,
				// tax document number and deduction document number.
				strTaxComName = blCIJQTEndorDemandRes_TaxSubFacade.findByPrimaryKey(
						ciJQTEndorDemandDto.getUuid(), 0L).getTaxDepartMent();
				taxDocumentNumber = blCIJQTEndorDemandRes_TaxSubFacade.findByPrimaryKey(
						ciJQTEndorDemandDto.getUuid(), 0L).getTaxDocumentNumber();
				strDeductionDocumentNumber = blCIJQTEndorDemandRes_TaxSubFacade.findByPrimaryKey(
						ciJQTEndorDemandDto.getUuid(), 0L).getDeductionDocumentNumber();
			}
			// Flag "P" puts the office name in the paid-tax field, and every other flag puts it in
			// the tax office field. Both certificates are then set in either case and stay empty
			// when no sub row was found.
			if ("P".equals(ciTEndorConfirmRequestInDto
					.getCiPrpCPcarshipTaxDto().getTaxRelifFlag())) {// 完税
				ciTEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
						.setPaidTaxComName(strTaxComName);
			} else {
				ciTEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
						.setTaxComName(strTaxComName);

			}
			ciTEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
					.setPaidFreeCertificate(taxDocumentNumber);
			ciTEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
					.setPaidCertificate(strDeductionDocumentNumber);			
		}
		// 返回包装好的数据
		return ciTEndorConfirmRequestInDto;
	}

	/**
	 * 
	 * @Title：transCIPrpPheadDataForCancel
	 * @Description: 封装批单撤销数据
	 * @param blEndorse
	 * @return：CIPrpPheadDto
	 * @throws：Exception
	 */
	public CIPrpPheadDto transCIPrpPheadDataForCancel(BLEndorse blEndorse)
			throws Exception {
		// Builds the head for a cancellation from the first head row. It copies endorsement
		// number, type, times, policy number and underwrite flag, and sends the valid date as
		// yyyyMMddHH00.
		CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		prpPheadSchema = blEndorse.getBLPrpPhead().getArr(0);
		String validDate = "";

		ciPrpPheadDto.setEndorseNo(prpPheadSchema.getEndorseNo());

		ciPrpPheadDto.setEndorType(prpPheadSchema.getEndorType());
		ciPrpPheadDto.setEndorseTimes(prpPheadSchema.getEndorseTimes());
		ciPrpPheadDto.setPolicyNo(prpPheadSchema.getPolicyNo());
		ciPrpPheadDto.setUnderWriteFlag(prpPheadSchema.getUnderWriteFlag());
		String temp = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
		// The valid date must follow the yyyy-MM-dd layout, with the year at 0–3, month at 5–6 and
		// day at 8–9. Shorter text fails in substring.
		validDate = temp.substring(0, 4) + temp.substring(5, 7)
				+ temp.substring(8, 10);
		String validHour = blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		// Hours below ten get a leading zero, so hour 7 on a date yyyy-MM-dd becomes yyyyMMdd0700.
		// parseInt fails on an empty or non-numeric hour.
		if (Integer.parseInt(validHour) > 9) {
			validHour = blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		} else {
			validHour = "0"
					+ blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		}
		ciPrpPheadDto.setValidDate(validDate + validHour +"00");
		return ciPrpPheadDto;
	}

	/**
	 * 
	 * @Title：transCIEndorConfirmRequestInData
	 * @Description: 封装批改确认数据
	 * @param blEndorse
	 * @return：CIEndorConfirmRequestInDto
	 * @throws：Exception
	 */
	public CIEndorConfirmRequestInDto transCIEndorConfirmRequestInData(
			BLEndorse blEndorse, String strConformFlag) throws Exception {
		// Builds the endorsement confirmation request. It sets the confirm flag, the head with
		// vehicle data and the vehicle part, then converts the first tax row when there is one.
		// The CARSHIPTAX_SWITCH rule, with a date exception for 410000, decides whether tax data
		// is sent and switches VehicleTaxation rows for service "05". When tax data is sent, it
		// reconciles the tax part with the endorsement demand record, its overdue sub rows, and
		// its derate and paid records.
		CIEndorConfirmRequestInDto ciEndorConfirmRequestInDto = new CIEndorConfirmRequestInDto();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String daaPlatformComCode = blPrpDcompany
				.getDaaPlatformComCode(blEndorse.getBLPrpPmain().getArr(0)
						.getComCode());

		// The confirm flag goes onto the request and, through transCIPrpPheadData(blEndorse,
		// flag), onto the head as well.
		ciEndorConfirmRequestInDto.setConfromFlag(strConformFlag);
		ciEndorConfirmRequestInDto.setCenterCode(daaPlatformComCode);
		ciEndorConfirmRequestInDto.setCiPrpPheadDto(transCIPrpPheadData(
				blEndorse, strConformFlag));
		// The vehicle part comes from the stored policy rows found by the head's policy number,
		// not from the endorsement's own vehicle data.
		ciEndorConfirmRequestInDto
				.setCiPrpCPitemCarDto(transCIPrpCPitemCarData(blEndorse));
		// 保单车船险缴税信息转换，存在车船税信息时才转换
		if (blEndorse.getBLPrpPcarshipTax().getSize() > 0) {
			// Only the first endorsement tax row is converted. Its values are merged with the
			// policy's stored tax row and origin row in transEndorseConfirmCIPrpCarShipTaxData.
			CIPrpCPcarshipTaxDto CIPrpCPcarshipTaxDto = this
					.transEndorseConfirmCIPrpCarShipTaxData(blEndorse
							.getBLPrpPcarshipTax().getArr(0));
			ciEndorConfirmRequestInDto
					.setCiPrpCPcarshipTaxDto(CIPrpCPcarshipTaxDto);
		}
		Boolean daaFlag = false;
		String carShipComCode = "";

		// This repeats the lookup that produced daaPlatformComCode, so both variables hold the
		// same platform code.
		carShipComCode = blPrpDcompany.getDaaPlatformComCode(blEndorse
				.getBLPrpPmain().getArr(0).getComCode());

		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		ArrayList<CiConfigMainSet_ReqDto> ciConfigMainSet_ReqDtoList = new ArrayList<CiConfigMainSet_ReqDto>();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade
				.findByPrimaryKey("prpall", "CARSHIPTAX_SWITCH", 1); // 该地区是否有车船税功能
		// Here the rule row and the code match are enough. Only code 410000 is then excluded, and
		// only when compareDate of the input date against the fixed cutoff returns -1.
		if (utiPlatConfigRuleDto != null
				&& utiPlatConfigRuleDto.getRule().indexOf(carShipComCode) > -1) {
			if ("410000".equals(carShipComCode)
					&& PubTools.compareDate(blEndorse.getBLPrpPmain().getArr(0)
							.getInputDate(), "2015-10-30") == -1) {
				daaFlag = false;
			} else {
				daaFlag = true;
			}
		}
		if (daaFlag) {
			// 更新libra.CiConfigMainSet_Req表中服务类型为‘05’、NODECODE='VehicleTaxation'的记录，将VALIDSTATUS改为1
			BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
			// Only codes starting with "41" load node 1jqjz050110 for service "05" and
			// VehicleTaxation. For other codes the list is empty, and nothing is updated.
			if (daaPlatformComCode.substring(0, 2).equals("41")) {
				ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
						.findByConditions(" NODEID = '1jqjz050110' and serviceType = '05' and nodeCode ='VehicleTaxation'");

			}
			// Each loaded row is switched on and written back individually.
			for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
				CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
				ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
				ciConfigMainSet_ReqDtoTemp.setValidStatus("1");
				blCiConfigMainSet_ReqFacade.update(ciConfigMainSet_ReqDtoTemp);
			}
		} else {
			// 更新libra.CiConfigMainSet_Req表中服务类型为‘05’、NODECODE='VehicleTaxation'的记录，将VALIDSTATUS改为0
			BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
			// This loads the same single node with VALIDSTATUS 0, used when tax data is not sent.
			if (daaPlatformComCode.substring(0, 2).equals("41")) {
				ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
						.findByConditions("nodeId = '1jqjz050110' and serviceType = '05' and nodeCode ='VehicleTaxation'");

			}
			for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
				CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
				ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
				ciConfigMainSet_ReqDtoTemp.setValidStatus("0");
				blCiConfigMainSet_ReqFacade.update(ciConfigMainSet_ReqDtoTemp);
			}
		}

		// 缴税信息
		if (daaFlag) {
			// 缴税请求
			BLCIJQEndordemandFacade blCIJQEndordemandFacade = new BLCIJQEndordemandFacade();
			BLCIJQEndorseRes_TaxSubFacade blCIJQEndorseRes_TaxSubFacade = new BLCIJQEndorseRes_TaxSubFacade();
			ArrayList<CIJQEndorseRes_TaxSubDto> ciJQEndorseRes_TaxSubDtoList = new ArrayList<CIJQEndorseRes_TaxSubDto>();
			ArrayList listEndorDemand = null;
			BLCIJQEndorseRes_Derate_TypeFacade blCIJQEndorseRes_Derate_TypeFacade = new BLCIJQEndorseRes_Derate_TypeFacade();
			BLCIJQEndorseRes_Paid_TypeFacade blCIJQEndorseRes_Paid_TypeFacade = new BLCIJQEndorseRes_Paid_TypeFacade();

			String strDeductionDocumentNumber = "";
			String strTaxComName = "";
			String taxDocumentNumber = "";
			// A failing demand lookup is printed and leaves listEndorDemand null. The sub-row
			// block and the derate and paid lookups are then skipped.
			try {
				listEndorDemand = (ArrayList) blCIJQEndordemandFacade
						.findByConditions(" endorseno='"
								+ escapeQuotes(ciEndorConfirmRequestInDto.getCiPrpPheadDto().getEndorseNo()) + "'" 
								+ " and validstatus='1'");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			CIJQEndordemandDto ciJQEndordemandDto = null;
			// The first valid demand record is used. Its uuid keys the sub-row, derate and paid
			// lookups.
			if (listEndorDemand != null && listEndorDemand.size() > 0) {
				ciJQEndordemandDto = (CIJQEndordemandDto) listEndorDemand
						.get(0);
				try {
					if (ciJQEndordemandDto != null) {
						// Overdue sub rows (EXCEEDDAYSCOUNT above zero, ordered by tax end date)
						// are read for the demand's uuid.
						ciJQEndorseRes_TaxSubDtoList = (ArrayList<CIJQEndorseRes_TaxSubDto>) blCIJQEndorseRes_TaxSubFacade
						.findByConditions(" uuid = '"
								+ escapeQuotes(ciJQEndordemandDto.getUuid())
										+ "' and EXCEEDDAYSCOUNT >0   order by taxenddate");
						// When overdue rows exist, office data moves to the deduction fields for
						// flags other than "P", the DelinquentTaxDue rows for service "05" are
						// enabled, and the rows are attached in string form. Otherwise those rows
						// are disabled.
						if (ciJQEndorseRes_TaxSubDtoList.size() > 0) {
							if (!"P".equals(ciEndorConfirmRequestInDto
									.getCiPrpCPcarshipTaxDto().getTaxRelifFlag())) {// 纳税方式不为“P”时，税务机关信息移至减免税字段
								for (CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto : ciJQEndorseRes_TaxSubDtoList) {
									ciJQEndorseRes_TaxSubDto.setDeductionTaxDepartMentCode(ciJQEndorseRes_TaxSubDto.getTaxDepartMentCode());
									ciJQEndorseRes_TaxSubDto.setDeductionTaxDepartMent(ciJQEndorseRes_TaxSubDto.getTaxDepartMent());
									
									
									ciJQEndorseRes_TaxSubDto.setTaxDepartMentCode("");
									ciJQEndorseRes_TaxSubDto.setTaxDepartMent("");
								}
							}
							// 更新libra.CiConfigMainSet_Req表中服务类型为‘05’、NODECODE='DelinquentTaxDue'的记录，将VALIDSTATUS改为1
							BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
							// Code prefix "42" selects node ids starting with 1jqjz0542. Every
							// other code selects the rest of the DelinquentTaxDue rows for service
							// "05".
							if (daaPlatformComCode.substring(0, 2).equals("42")) {
							  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
									.findByConditions("nodeid  like '1jqjz0542%' and serviceType = '05' and nodeCode ='DelinquentTaxDue'");
							} else {
							  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
									.findByConditions("nodeid not like '1jqjz0542%' and serviceType = '05' and nodeCode ='DelinquentTaxDue'");
							}
							for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
								CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
								ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
								ciConfigMainSet_ReqDtoTemp.setValidStatus("1");
								blCiConfigMainSet_ReqFacade.update(ciConfigMainSet_ReqDtoTemp);
							}
							// 需要手动转换成String model
							ciEndorConfirmRequestInDto
									.setCiJQEndorseRes_TaxSubDtoList(ciEndorConfirmRequestInDto
											.tansToString(ciJQEndorseRes_TaxSubDtoList));
						} else {
							// 更新libra.CiConfigMainSet_Req表中服务类型为‘05’、NODECODE='DelinquentTaxDue'的记录，将VALIDSTATUS改为0
							BLCiConfigMainSet_ReqFacade blCiConfigMainSet_ReqFacade = new BLCiConfigMainSet_ReqFacade();
							// This is the same split with VALIDSTATUS 0, used when no overdue row
							// was found.
							if (daaPlatformComCode.substring(0, 2).equals("42")) {
							  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
									.findByConditions("nodeid like '1jqjz0542%' and serviceType = '05' and nodeCode ='DelinquentTaxDue'");
							} else {
							  ciConfigMainSet_ReqDtoList = (ArrayList<CiConfigMainSet_ReqDto>)blCiConfigMainSet_ReqFacade
									.findByConditions("nodeid not like '1jqjz0542%' and serviceType = '05' and nodeCode ='DelinquentTaxDue'");
							}
							for (CiConfigMainSet_ReqDto ciConfigMainSet_ReqDto : ciConfigMainSet_ReqDtoList) {
								CiConfigMainSet_ReqDto ciConfigMainSet_ReqDtoTemp = new CiConfigMainSet_ReqDto();
								ciConfigMainSet_ReqDtoTemp = ciConfigMainSet_ReqDto;
								ciConfigMainSet_ReqDtoTemp.setValidStatus("0");
								blCiConfigMainSet_ReqFacade
										.update(ciConfigMainSet_ReqDtoTemp);
							}
						}
					}
				} catch (Exception e1) {
					// A failure while handling sub rows or config rows is printed, and the
					// certificate lookups below still run.
					e1.printStackTrace();
				}
			}
			
			// ciJQEndordemandDto is null without a valid demand record, and both lookups are then
			// skipped. A derate record supplies the office name and deduction certificate. A paid
			// record supplies the tax certificate, and the office name as well only when the
			// derate record gave none.
			if (ciJQEndordemandDto != null && blCIJQEndorseRes_Derate_TypeFacade
					.findByPrimaryKey(ciJQEndordemandDto.getUuid()) != null) {

				// The derate record is fetched once per field: office name first, then the
				// deduction document number.
				strTaxComName = blCIJQEndorseRes_Derate_TypeFacade
						.findByPrimaryKey(ciJQEndordemandDto.getUuid()).getTaxDepartment();
				strDeductionDocumentNumber = blCIJQEndorseRes_Derate_TypeFacade
						.findByPrimaryKey(ciJQEndordemandDto.getUuid())
						.getDeductionDocumentNumber();
			}
			if (ciJQEndordemandDto != null && blCIJQEndorseRes_Paid_TypeFacade
					.findByPrimaryKey(ciJQEndordemandDto.getUuid()) != null) {
				// The paid record's office name is used only when the derate record left the name
				// empty. Its tax document number is taken in either case.
				if (strTaxComName.length() <= 0) {
					strTaxComName = blCIJQEndorseRes_Paid_TypeFacade.findByPrimaryKey(ciJQEndordemandDto.getUuid()).getTaxDepartment();
				}
				taxDocumentNumber = blCIJQEndorseRes_Paid_TypeFacade.findByPrimaryKey(ciJQEndordemandDto.getUuid()).getTaxDocumentNumber();
			}
			// Flag "P" puts the office name in the paid-tax field, and other flags use the tax
			// office field.
			if ("P".equals(ciEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
					.getTaxRelifFlag())) {// 完税
				ciEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
						.setPaidTaxComName(strTaxComName);
			} else {
				ciEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
						.setTaxComName(strTaxComName);
			}
			// Both certificates are set for every flag and stay empty when neither record exists.
			ciEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
			.setPaidFreeCertificate(taxDocumentNumber);
			ciEndorConfirmRequestInDto.getCiPrpCPcarshipTaxDto()
			.setPaidCertificate(strDeductionDocumentNumber);
		}
		// 返回包装好的数据
		return ciEndorConfirmRequestInDto;
	}

	/**
	 * CIEndorseRequestInDto @Title：transCIEndorseRequestInData @Description: 封装批改数据
	 * @param blPolicy
	 * @param ciDemandMainSchema
	 * @return：CIEndorseRequestInDto
	 * @throws：Exception
	 */

	public CIEndorseRequestInDto transCIEndorseRequestInData(
			BLPolicy blPolicy, CIDemandMainSchema ciDemandMainSchema)
			throws Exception {
		// Builds the endorsement query request. It combines a head that carries only the valid
		// date, the vehicle part from the demand schema, the policy main part, the policy drivers
		// and the tax part from the demand schema. The centre code comes from the first policy
		// main row's company.
		CIEndorseRequestInDto ciEndorseRequestInDto = new CIEndorseRequestInDto();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String daaPlatformComCode = blPrpDcompany
				.getDaaPlatformComCode(blPolicy.getBLPrpCmain().getArr(0)
						.getComCode());
		ciEndorseRequestInDto.setCenterCode(daaPlatformComCode);
		// The query head carries only the demand schema's valid date, with time 0000.
		ciEndorseRequestInDto.setCiPrpPheadDto(transCIPrpPheadQueryData(
				blPolicy, ciDemandMainSchema));
		ciEndorseRequestInDto.setCiPrpCPitemCarDto(transCIPrpCPitemCarData(
				blPolicy, ciDemandMainSchema));
		ciEndorseRequestInDto.setCiPrpCPmainDto(transCIPrpCPmainData(blPolicy));
		ciEndorseRequestInDto.setCiPrpCPcarDriverList(transCICPcarDriverData(blPolicy));
		// The tax part here is built with amount flag "3" from the demand answer.
		ciEndorseRequestInDto
				.setCiPrpCPcarshipTaxDto(transCIEndorsePrpCarShipTaxData(ciDemandMainSchema));
		return ciEndorseRequestInDto;
	}

	// ===============车辆使用人共享
	/**
	 * @param
	 * @return
	 * @throws Exception
	 * @Title：transCITcarDriverData
	 * @Description: 封装驾驶人数据
	 */
	public ArrayList<CIPrpTcarDriverDto> transCITcarDriverData(
			BLProposal blProposal) throws Exception {
		// Copies each proposal driver row, in list order, into a new DTO with name, identity
		// number, age, licence type, licence number and licence acceptance date. An empty driver
		// list gives an empty result.
		ArrayList<CIPrpTcarDriverDto> ciPrpTcarDriverDtoList = new ArrayList<CIPrpTcarDriverDto>();
		CIPrpTcarDriverDto prpTcarDriverDto = null;
		// getSize() is read on every pass, and rows are fetched by index from the same BL list.
		for (int i = 0; i < blProposal.getBLPrpTcarDriver().getSize(); i++) {
			prpTcarDriverDto = new CIPrpTcarDriverDto();
			// 驾驶员姓名
			prpTcarDriverDto.setDriverName(blProposal.getBLPrpTcarDriver()
					.getArr(i).getDriverName());
			// 驾驶人证件号码
			prpTcarDriverDto.setIdentifyNumber(blProposal.getBLPrpTcarDriver()
					.getArr(i).getIdentifyNumber());
			// 驾驶人年龄
			prpTcarDriverDto.setAge(blProposal.getBLPrpTcarDriver().getArr(i)
					.getAge());
			// 准驾车型
			prpTcarDriverDto.setDrivingCarType(blProposal.getBLPrpTcarDriver()
					.getArr(i).getDrivingCarType());
			// 驾驶证号
			prpTcarDriverDto.setDrivingLicenseNo(blProposal.getBLPrpTcarDriver()
					.getArr(i).getDrivingLicenseNo());

			// 领证日期(暂时不做译码处理)
			prpTcarDriverDto.setAcceptLicenseDate(StringUtil
					.correctDateCI(blProposal.getBLPrpTcarDriver().getArr(i)
							.getAcceptLicenseDate()));
			ciPrpTcarDriverDtoList.add(prpTcarDriverDto);
		}
		return ciPrpTcarDriverDtoList;
	}

	// =======================并入批改封装数据
	/**
	 * @param
	 * @return
	 * @throws Exception
	 * @Title：transCICPcarDriverData
	 * @Description: 封装驾驶人数据
	 */
	public ArrayList<CIPrpCPcarDriverDto> transCICPcarDriverData(
			BLPolicy blPolicy) throws Exception {
		// Copies each stored policy driver row into a new DTO with the same field mapping as
		// transCITcarDriverData, keeping list order. An empty list gives an empty result.
		ArrayList<CIPrpCPcarDriverDto> ciPrpTcarDriverDtoList = new ArrayList<CIPrpCPcarDriverDto>();
		CIPrpCPcarDriverDto prpTcarDriverDto = null;
		for (int i = 0; i < blPolicy.getBLPrpCcarDriver().getSize(); i++) {
			prpTcarDriverDto = new CIPrpCPcarDriverDto();
			// 驾驶员姓名
			prpTcarDriverDto.setDriverName(blPolicy.getBLPrpCcarDriver()
					.getArr(i).getDriverName());
			// 驾驶人证件号码
			prpTcarDriverDto.setIdentifyNumber(blPolicy.getBLPrpCcarDriver()
					.getArr(i).getIdentifyNumber());
			// 驾驶人年龄
			prpTcarDriverDto.setAge(blPolicy.getBLPrpCcarDriver().getArr(i)
					.getAge());
			// 准驾车型
			prpTcarDriverDto.setDrivingCarType(blPolicy.getBLPrpCcarDriver()
					.getArr(i).getDrivingCarType());
			// 驾驶证号
			prpTcarDriverDto.setDrivingLicenseNo(blPolicy.getBLPrpCcarDriver()
					.getArr(i).getDrivingLicenseNo());

			// 领证日期(暂时不做译码处理)
			prpTcarDriverDto.setAcceptLicenseDate(StringUtil
					.correctDateCI(blPolicy.getBLPrpCcarDriver().getArr(i)
							.getAcceptLicenseDate()));
			ciPrpTcarDriverDtoList.add(prpTcarDriverDto);
		}
		return ciPrpTcarDriverDtoList;
	}

	/**
	 * CIPrpPheadDto @Title：transCIPrpPheadData @Description:
	 * 封装批改确认的批单头数据，含车辆信息
	 * @param blEndorse
	 * @param strConformFlag
	 * @return：CIPrpPheadDto
	 * @throws：Exception
	 */
	public CIPrpPheadDto transCIPrpPheadData(BLEndorse blEndorse,
			String strConformFlag) throws Exception {

		// Builds the head for endorsement confirmation. Head fields come from the first head row,
		// policy number and changed premium from the first main row, and the valid date is sent as
		// yyyyMMddHH00. It adds the confirm flag and vehicle fields read from the stored policy
		// loaded by policy number.
		CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		prpPheadSchema = blEndorse.getBLPrpPhead().getArr(0);
		String validDate = "";
		String strVehicleStyle = "";// 车辆车型代码
		ciPrpPheadDto.setEndorseNo(prpPheadSchema.getEndorseNo());

		ciPrpPheadDto.setEndorType(prpPheadSchema.getEndorType());
		ciPrpPheadDto.setEndorseTimes(prpPheadSchema.getEndorseTimes());
		ciPrpPheadDto.setUnderWriteFlag(prpPheadSchema.getUnderWriteFlag());
		ciPrpPheadDto
				.setChgPremium(ChgData.chgStrZero(blEndorse.getBLPrpPmain()
						.getArr(0).getChgPremium()));
		ciPrpPheadDto
				.setPolicyNo(blEndorse.getBLPrpPmain().getArr(0).getPolicyNo());
		String temp = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
		String validHour = blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		// Hour "8" becomes "08", so the valid date ends in 0800, while hour "14" stays as it is
		// and gives 1400. parseInt fails on an empty or non-numeric hour.
		if (Integer.parseInt(validHour) > 9) {
			validHour = blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		} else {
			validHour = "0"
					+ blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		}
		validDate = temp.substring(0, 4) + temp.substring(5, 7)
				+ temp.substring(8, 10);
		ciPrpPheadDto.setValidDate(validDate + validHour + "00");
		// The confirm flag passed in by the caller is stored here without checks.
		ciPrpPheadDto.setConfirmFlag(strConformFlag);// 确认标志


		// 车辆信息
		BLCPolicy blCPolicy = new BLCPolicy();
		// Vehicle data is read from the policy loaded by number through BLCPolicy, not from the
		// endorsement object. The policy must have at least one item-car row.
		blCPolicy.getData(blEndorse.getBLPrpPmain().getArr(0).getPolicyNo());
		PrpCPitemCarSchema prpCPitemCarSchema = blCPolicy.getBLPrpCPitemCar().getArr(0);
		// Seat and ton counts must parse as numbers. They go to TransCodeCI.tranPfCarKind together
		// with the car kind code to produce the vehicle category.
		int seatCount = Integer.parseInt(prpCPitemCarSchema.getSeatCount());
		double tonCount = Double.parseDouble(prpCPitemCarSchema.getTonCount());	
		String strVehicleCategory = TransCodeCI.tranPfCarKind(seatCount,
				tonCount, prpCPitemCarSchema.getCarKindCode());
		String strUseType = TransCodeCI.tranPfUseNature(prpCPitemCarSchema
				.getUseNatureCode(), prpCPitemCarSchema.getCarKindCode());
		String strEngineNo = prpCPitemCarSchema.getEngineNo();
		// The vehicle style falls back to X99 when the policy has no tax row or when its first tax
		// row has an empty style.
		if (blCPolicy.getBLPrpCPcarshipTax().getSize() == 0) {
			strVehicleStyle = "X99";
		} else {
			if (blCPolicy.getBLPrpCPcarshipTax().getArr(0).getVehicleStyle()
					.length() > 0) {
				strVehicleStyle = blCPolicy.getBLPrpCPcarshipTax().getArr(0)
						.getVehicleStyle();
			} else {
				strVehicleStyle = "X99";
			}
		}
		
		// 410000机构在2015-08-28之前操作的批单车型代码取X99
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// The platform code comes from the main row's company. For 410000, when compareDate of the
		// operate date against the fixed cutoff returns -1, the style is forced to X99 whatever
		// the tax row holds.
		String daaPlatformComCode = blPrpDcompany
				.getDaaPlatformComCode(blEndorse.getBLPrpPmain().getArr(0).getComCode());
		if (daaPlatformComCode.equals("410000")
				&& PubTools.compareDate(blEndorse.getBLPrpPmain().getArr(0)
						.getOperateDate(), "2015-08-28") == -1) {
			strVehicleStyle = "X99";
		}
		// The frame number is sent as the rack number, next to the engine number from the same
		// stored row.
		String strRackNo = prpCPitemCarSchema.getFrameNo();
		ciPrpPheadDto.setEngineNO(strEngineNo);
		ciPrpPheadDto.setRackNO(strRackNo);
		ciPrpPheadDto.setUseType(strUseType);
		ciPrpPheadDto.setVehicleCategory(strVehicleCategory);
		ciPrpPheadDto.setVehicleStyle(strVehicleStyle);
		return ciPrpPheadDto;
	}
	/**
	 * CIPrpPheadDto @Title：transCIPrpPheadData @Description: 封装批单头数据
	 * @param blEndorse
	 * @return：CIPrpPheadDto
	 * @throws：Exception
	 */

	public CIPrpPheadDto transCIPrpPheadData(BLEndorse blEndorse)
			throws Exception {
		// Builds the head for temporary endorsement confirmation. The fields match the confirm
		// overload, but there is no vehicle data or confirm flag, and the policy number comes from
		// the head row.
		CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		prpPheadSchema = blEndorse.getBLPrpPhead().getArr(0);
		String validDate = "";
		ciPrpPheadDto.setEndorseNo(prpPheadSchema.getEndorseNo());

		ciPrpPheadDto.setEndorType(prpPheadSchema.getEndorType());
		ciPrpPheadDto.setEndorseTimes(prpPheadSchema.getEndorseTimes());
		ciPrpPheadDto.setUnderWriteFlag(prpPheadSchema.getUnderWriteFlag());
		ciPrpPheadDto
				.setPolicyNo(blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
		ciPrpPheadDto
				.setChgPremium(ChgData.chgStrZero(blEndorse.getBLPrpPmain()
						.getArr(0).getChgPremium()));
		// The date must follow the yyyy-MM-dd layout; substring fails on shorter text.
		String temp = blEndorse.getBLPrpPhead().getArr(0).getValidDate();
		validDate = temp.substring(0, 4) + temp.substring(5, 7)
				+ temp.substring(8, 10);
		String validHour = blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		if (Integer.parseInt(validHour) > 9) {
			validHour = blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		} else {
			validHour = "0"
					+ blEndorse.getBLPrpPhead().getArr(0).getValidHour();
		}
		// Unlike the other head builders, no "00" is appended, so hour 8 on date yyyy-MM-dd is
		// sent as yyyyMMdd08, two characters shorter.
		ciPrpPheadDto.setValidDate(validDate + validHour);		
		return ciPrpPheadDto;
	}
	/**
	 * CIPrpPheadDto @Title：transCIPrpPheadQueryData @Description: 封装批改查询数据
	 * @param blPolicy
	 * @param ciDemandMainSchema
	 * @return：CIPrpPheadDto
	 * @throws：Exception
	 */
	public CIPrpPheadDto transCIPrpPheadQueryData(BLPolicy blPolicy,
			CIDemandMainSchema ciDemandMainSchema) throws Exception {

		// Only the valid date is set, from the demand schema, as yyyyMMdd followed by 0000. The
		// policy argument is not read.
		CIPrpPheadDto ciPrpPheadDto = new CIPrpPheadDto();
		String validDate = "";
		// The demand valid date must follow the yyyy-MM-dd layout with at least ten characters.
		String temp = ciDemandMainSchema.getValidDate();
		validDate = temp.substring(0, 4) + temp.substring(5, 7)
				+ temp.substring(8, 10);
		ciPrpPheadDto.setValidDate(validDate + "0000");
		return ciPrpPheadDto;
	}

	/**
	 * ArrayList<CIPrpTinsuredDto> @Title：transCIPrpTinsuredListData @Description:
	 * 封装被保险人数据
	 * @param blProposal
	 * @return：ArrayList<CIPrpTinsuredDto>
	 * @throws：Exception
	 */
	public ArrayList<CIPrpTinsuredDto> transCIPrpTinsuredListData(
			BLProposal blProposal) throws Exception {
		// 转换后的Dto零时集合
		ArrayList<CIPrpTinsuredDto> ciPrpTinsuredList = new ArrayList<CIPrpTinsuredDto>();
		String insuredName = "";
		String insuredType = "";
		String insuredCertiType = "";
		String insuredCertiCode = "";
		String insuredAddress = "";
		String insuredMailAddress = "";
		String insuredPostCode = "";
		String insuredTelephone = "";
		String insuredCompanyType = "";
		// Rows with any flag other than "1" are skipped. Rows flagged "2" are read by
		// transCIPrpTphListData instead.
		for (int a = 0; a < blProposal.getBLPrpTinsured().getSize(); a++) {
			//只取被保险人
			if (!blProposal.getBLPrpTinsured().getArr(a).getInsuredFlag()
					.equals("1")) {
				continue;
			}
			CIPrpTinsuredDto ciPrpTinsuredDto = new CIPrpTinsuredDto();
			insuredName = blProposal.getBLPrpTinsured().getArr(a)
					.getInsuredName();
			insuredType = blProposal.getBLPrpTinsured().getArr(a)
					.getInsuredType();

			// The identity type is converted through TransCodeCIJQ.convertCertiTypePf before it is
			// sent.
			insuredCertiType = TransCodeCIJQ.convertCertiTypePf(blProposal
					.getBLPrpTinsured().getArr(a).getIdentifyType());
			insuredCertiCode = blProposal.getBLPrpTinsured().getArr(a)
					.getIdentifyNumber();
			insuredAddress = blProposal.getBLPrpTinsured().getArr(a)
					.getPostAddress();

			// The post address fills both the address and the mailing address. No separate mailing
			// field is read.
			insuredMailAddress = blProposal.getBLPrpTinsured().getArr(a)
					.getPostAddress();
			insuredPostCode = blProposal.getBLPrpTinsured().getArr(a)
					.getPostCode();
			insuredTelephone = blProposal.getBLPrpTinsured().getArr(a)
					.getPhoneNumber();

			// 被保险人名称
			ciPrpTinsuredDto.setInsuredName(insuredName);
			// 被保险人属性
			ciPrpTinsuredDto.setInsuredNature(insuredType);
			// 证件类型
			ciPrpTinsuredDto.setIdentifyType(insuredCertiType);
			// 证件号码
			ciPrpTinsuredDto.setIdentifyNumber(insuredCertiCode);
			// 地址
			ciPrpTinsuredDto.setInsuredAddress(insuredAddress);
			// 联系地址
			ciPrpTinsuredDto.setPostAddress(insuredMailAddress);
			// 邮政编码
			ciPrpTinsuredDto.setPostCode(insuredPostCode);
			// 电话号码
			ciPrpTinsuredDto.setPhoneNumber(insuredTelephone);
			ciPrpTinsuredList.add(ciPrpTinsuredDto);
		}
		return ciPrpTinsuredList;
	}

	/**
	 * ArrayList<CIPrpTphDto> @Title：transCIPrpTphListData @Description:
	 * 封装投保人数据
	 * @param blProposal
	 * @return：ArrayList<CIPrpTphDto>
	 * @throws：Exception
	 */
	public ArrayList<CIPrpTphDto> transCIPrpTphListData(BLProposal blProposal)
			throws Exception {
		// 转换后的Dto零时集合
		ArrayList<CIPrpTphDto> ciPrpTphList = new ArrayList<CIPrpTphDto>();
		String appName = "";
		String appType = "";
		String appCertiType = "";
		String appCertiCode = "";
		String appAddress = "";
		String appMailAddress = "";
		String appPostCode = "";
		String appTelephone = "";
		String appCompanyType = "";
		CIPrpTphDto ciPrpTphDto = new CIPrpTphDto();
		for (int a = 0; a < blProposal.getBLPrpTinsured().getSize(); a++) {
			//取投保人的信息
			if (!blProposal.getBLPrpTinsured().getArr(a).getInsuredFlag()
					.equals("2")) {
				continue;
			}
			appName = blProposal.getBLPrpTinsured().getArr(a).getInsuredName();
			appType = blProposal.getBLPrpTinsured().getArr(a).getInsuredType();
			appCertiType = blProposal.getBLPrpTinsured().getArr(a)
					.getIdentifyType();

			// The raw identity type read on the line above is replaced by its converted code
			// before it is set.
			appCertiType = TransCodeCIJQ.convertCertiTypePf(appCertiType);
			appCertiCode = blProposal.getBLPrpTinsured().getArr(a)
					.getIdentifyNumber();
			appAddress = blProposal.getBLPrpTinsured().getArr(a)
					.getPostAddress();
			appMailAddress = blProposal.getBLPrpTinsured().getArr(a)
					.getPostAddress();
			appPostCode = blProposal.getBLPrpTinsured().getArr(a)
					.getPostCode();
			appTelephone = blProposal.getBLPrpTinsured().getArr(a)
					.getPhoneNumber();

			ciPrpTphDto.setInsuredName(appName);
			ciPrpTphDto.setInsuredNature(appType);
			ciPrpTphDto.setIdentifyType(appCertiType);
			ciPrpTphDto.setIdentifyNumber(appCertiCode);
			ciPrpTphDto.setInsuredAddress(appAddress);
			ciPrpTphDto.setPostAddress(appMailAddress);
			ciPrpTphDto.setPostCode(appPostCode);
			ciPrpTphDto.setPhoneNumber(appTelephone);
			ciPrpTphList.add(ciPrpTphDto);
		}
		
		return ciPrpTphList;
	}

	/**
	 * @param prpTitemKindDtoList
	 *            PrpTitemKindSchema列表
	 * @param prpTmainSchema
	 *            投保单主表
	 * @return
	 * @Title：transCIPrpTitemKindListData
	 * @Description: 封装保障计划映射数据
	 */
	public ArrayList<CIPrpTitemKindDto> transCIPrpTitemKindListData(
			ArrayList prpTitemKindDtoList, PrpTmainSchema prpTmainSchema) {

		// Builds a one-element coverage list from element 0 of the input list, which must be a
		// PrpTitemKindSchema. Risk type is fixed at "1" and kind code at "100". The amount is
		// formatted to two decimals, start and end become the date plus a two-digit hour, and the
		// input date is the main row's operate date without dashes.
		ArrayList ciPrpTitemKindList = new ArrayList();
		PrpTitemKindSchema prpTitemKindSchema = (PrpTitemKindSchema) prpTitemKindDtoList
				.get(0);

		String strStartDate = "";
		String strEndDate = "";
		String strCoverageType = "1";
		String strCoverageCode = "100";
		// The amount comes from the item-kind row, not from the main row's sum amount.
		String strLimitAmount = prpTitemKindSchema.getAmount();
		strStartDate = prpTitemKindSchema.getStartDate();
		String strStartHour = prpTitemKindSchema.getStartHour();
		strEndDate = prpTitemKindSchema.getEndDate();
		String strEndHour = prpTitemKindSchema.getEndHour();
		strStartDate = correctDate(strStartDate);
		strEndDate = correctDate(strEndDate);
		// 小时不足两位时补零
		if (Integer.parseInt(strStartHour) > 9) {
			strStartHour = prpTitemKindSchema.getStartHour();
		} else {
			strStartHour = "0" + prpTitemKindSchema.getStartHour();
		}
		if (Integer.parseInt(strEndHour) > 9) {
			strEndHour = prpTitemKindSchema.getEndHour();
		} else {
			strEndHour = "0" + prpTitemKindSchema.getEndHour();
		}

		// The operate date loses its dashes here and is sent without passing through
		// correctDateCI.
		String strBillDate=correctDate(prpTmainSchema.getOperateDate());

		CIPrpTitemKindDto ciPrpTitemKindDto = new CIPrpTitemKindDto();
		// 险类代码
		ciPrpTitemKindDto.setRiskType(strCoverageType);
		// 险种代码
		ciPrpTitemKindDto.setKindCode(strCoverageCode);
		// 保额
		ciPrpTitemKindDto.setAmount(new DecimalFormat("0.00")
				.format(Double.parseDouble(ChgData.chgStrZero(strLimitAmount))));
		// 保险起期
		ciPrpTitemKindDto.setStartDate(StringUtil
				.correctDateCI(strStartDate)
				+ strStartHour);
		// 保险止期
		ciPrpTitemKindDto.setEndDate(StringUtil
				.correctDateCI(strEndDate)
				+ strEndHour);
		// 业务提交时间
		ciPrpTitemKindDto.setInputDate(strBillDate);
		ciPrpTitemKindList.add(ciPrpTitemKindDto);
		return ciPrpTitemKindList;
	}

	/**
	 * @param ciDemandMainSchema
	 * @return
	 * @throws Exception
	 * @Title：transCIPrpCarShipTaxData
	 * @Description: 封装车船税数据
	 */
	public CIPrpTcarshipTaxDto transCIPrpCarShipTaxData(
			CIDemandMainSchema ciDemandMainSchema) throws Exception {

		// Builds the tax part of the proposal query from the demand schema answer. The relief rate
		// and relief amount are copied only when in range, and codes are converted through
		// TransCodeCI. The office name and certificate go to the paid or unpaid fields depending
		// on the raw relief flag "4". The total paid is fixed at "0" and the amount flag at "1",
		// while the other tax builders use 2, 3 and 4.
		CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto = new CIPrpTcarshipTaxDto();
		// 纳税人条件
		String strTaxConditionCode = "";
		// 纳税人属性
		String strTaxTermTypeCode = "08";

		String strDeductionDueCode = "";
		// 减税性质代码
		String strDeductionDueType = "";

		String strTaxComCode = "";

		String strTaxComName = "";
		String strPaidFreeCertificate = "";
		// The proportion is sent only when it lies strictly between 0 and 1, so 0.5 is copied,
		// while 0, 1 or 1.2 leave the free rate unset. Non-numeric text fails in parseDouble.
		String strDeductionDueProportion = ciDemandMainSchema
				.getDeductionDueProportion();
		if (!strDeductionDueProportion.equals("")
				&& strDeductionDueProportion != null) {
			if (0 < Double.parseDouble(strDeductionDueProportion)
					&& Double.parseDouble(strDeductionDueProportion) < 1) {
				ciPrpTcarshipTaxDto.setFreeRate(strDeductionDueProportion);// 减免税比例
			}

		}
		String strTaxRelief = ciDemandMainSchema.getTaxRelief();
		// A relief amount is copied only when it parses to a value above zero. "0" and empty text
		// leave it unset.
		if (strTaxRelief != null && !strTaxRelief.equals("")
				&& 0 < Double.parseDouble(strTaxRelief)) {
			ciPrpTcarshipTaxDto.setTaxRelief(strTaxRelief);// 减免税额
		}

		// The raw relief flag is converted for the request, but the paid/unpaid choice below tests
		// the raw value "4", not the converted code.
		strTaxConditionCode = TransCodeCI.convertTaxRelifFlagPf(ciDemandMainSchema
				.getTaxRelifFlag());
		// 减免税原因
		strDeductionDueCode =ciDemandMainSchema.getRelifReason()==null?"":TransCodeCI.convertRelifReason(ciDemandMainSchema.getRelifReason());
		
		// 减税性质代码
		if (ciDemandMainSchema.getDeductionDueType() != null&&!ciDemandMainSchema.getDeductionDueType().equals("0")) {
			strDeductionDueType = TransCodeCI.convertDeductionDueType(ciDemandMainSchema
					.getDeductionDueType());
		}else {
			strDeductionDueType = "";
		}
		// 税务机关代码
		strTaxComCode = ciDemandMainSchema.getTaxComCode()==null?"":ciDemandMainSchema.getTaxComCode();
		// 税务机关名称
		strTaxComName = ciDemandMainSchema.getTaxComName()==null?"":ciDemandMainSchema.getTaxComName();
		// 完税凭证号
		strPaidFreeCertificate = ciDemandMainSchema.getPaidFreeCertificate()==null?"0":ciDemandMainSchema.getPaidFreeCertificate();

		// 车船税缴税总金额
		String dateSumTaxPay = "0";
		String strTaxAmount_Flag = "1";

		// 纳税人条件
		ciPrpTcarshipTaxDto.setTaxRelifFlag(strTaxConditionCode);
		// The taxpayer type code is the literal "08", the same value every tax builder in this
		// class sends.
		ciPrpTcarshipTaxDto.setTaxTermTypeCode(strTaxTermTypeCode);
		// 减免税原因
		ciPrpTcarshipTaxDto.setRelifReason(strDeductionDueCode);
		// 减税性质代码
		ciPrpTcarshipTaxDto.setDeductionDueType(strDeductionDueType);

		ciPrpTcarshipTaxDto.setTaxAmount_Flag(strTaxAmount_Flag);
		// 车船税缴税总金额
		ciPrpTcarshipTaxDto.setSumPayTax(dateSumTaxPay);

		// 税务机关代码
		ciPrpTcarshipTaxDto.setTaxComCode(strTaxComCode);
		// Raw flag "4" sends the name as the paid-tax office and the certificate as the paid
		// certificate. Any other flag, including null, sends the tax office name and the paid-free
		// certificate.
		if ("4".equals(ciDemandMainSchema.getTaxRelifFlag())) { // 已完税
			ciPrpTcarshipTaxDto.setPaidTaxComName(strTaxComName);
			ciPrpTcarshipTaxDto.setPaidCertificate(strPaidFreeCertificate);

		} else {  //购税或免税
			ciPrpTcarshipTaxDto.setTaxComName(strTaxComName);
			// 完税凭证号
			ciPrpTcarshipTaxDto.setPaidFreeCertificate(strPaidFreeCertificate);
		}
		return ciPrpTcarshipTaxDto;
	}

	/**
	 * @param prpTcarshipTaxSchema
	 * @return
	 * @throws Exception
	 * @Title：transPoliCIPrpCarShipTaxData
	 * @Description: 封装车船税数据
	 */
	public CIPrpTcarshipTaxDto transPoliCIPrpCarShipTaxData(
			PrpTcarshipTaxSchema prpTcarshipTaxSchema) throws Exception {

		// Converts a stored proposal tax row into the tax part of the policy request. It copies
		// rate, relief, dates, amounts and overdue data, derives the declare status and sends
		// amount flag "2".
		CIPrpTcarshipTaxDto ciPrpTcarshipTaxDto = new CIPrpTcarshipTaxDto();
		// 纳税人条件
		String strTaxConditionCode = "";

		// 减免税性质代码
		String strDeductionDueType = "";
		String strDeductionDueCode = "";
		//减免税比例
		String strDeductionDueProportion = "";
		// 减免税额
		String strTaxRelief = "";

		String dateSumTaxPay = "";
		// 纳税人属性
		String strTaxTermTypeCode = "08";

		String strTaxComName = "";
		String strPaidFreeCertificate = "";
		// Only a free rate strictly between 0 and 1 is sent, so 0.3 is copied and 1 is dropped.
		strDeductionDueProportion = prpTcarshipTaxSchema.getFreeRate();
		if (strDeductionDueProportion != null && !strDeductionDueProportion.equals("")) {
			if (0 < Double.parseDouble(strDeductionDueProportion) && Double.parseDouble(strDeductionDueProportion) < 1) {
				ciPrpTcarshipTaxDto.setFreeRate(strDeductionDueProportion);// 减免税比例
			}

		}
		
		// The relief amount is copied only when non-empty and above zero.
		strTaxRelief = prpTcarshipTaxSchema.getTaxRelief();
        if (strTaxRelief != null && !strTaxRelief.equals("")) {
			if (0 < Double.parseDouble(strTaxRelief)) {
				ciPrpTcarshipTaxDto.setTaxRelief(strTaxRelief);// 减免税额
			}
		}
        
		// 纳税人条件
		strTaxConditionCode = TransCodeCI
				.convertTaxRelifFlagPf(prpTcarshipTaxSchema.getTaxRelifFlag());
		// 减免税原因
		if (prpTcarshipTaxSchema.getRelifReason() != null
				&& !"".equals(prpTcarshipTaxSchema.getRelifReason())) {
			strDeductionDueCode = TransCodeCI.convertRelifReason(prpTcarshipTaxSchema
					.getRelifReason());				
		} else {
			strDeductionDueCode = "";	
		}
		// A deduction type is sent only for converted flags "E" and "C", and it is taken from the
		// row's tax unit text. For other flags it stays empty.
		if ("E".equals(strTaxConditionCode) || "C".equals(strTaxConditionCode)) {
			// 减税性质代码
			if (prpTcarshipTaxSchema.getTaxUnitText() != null && !prpTcarshipTaxSchema.getTaxUnitText().equals("")) {
				strDeductionDueType = TransCodeCI.convertDeductionDueType(prpTcarshipTaxSchema
						.getTaxUnitText());
			}else {
				strDeductionDueType = "";
			}
		}
		if (prpTcarshipTaxSchema.getTaxComName() == null) {//车船税税务机关名称
			strTaxComName = "";
		} else {
			strTaxComName = prpTcarshipTaxSchema.getTaxComName();
		}
		if (prpTcarshipTaxSchema.getPaidFreeCertificate() == null) {//完税凭证号
			strPaidFreeCertificate = "";
		} else {
			strPaidFreeCertificate = prpTcarshipTaxSchema.getPaidFreeCertificate();
		}
		//完税时赋值完税车船税机关名称
		if ("4".equals(prpTcarshipTaxSchema.getTaxRelifFlag())) {
			ciPrpTcarshipTaxDto.setPaidTaxComName(strTaxComName);
			ciPrpTcarshipTaxDto.setPaidFreeCertificate(strPaidFreeCertificate);
		} else {
			ciPrpTcarshipTaxDto.setTaxComName(strTaxComName);
			ciPrpTcarshipTaxDto.setPaidCertificate(strPaidFreeCertificate);
		}
		
		//车船税缴税总金额
		if (prpTcarshipTaxSchema.getSumPayTax() != null && !prpTcarshipTaxSchema.getSumPayTax().equals("")) {
			dateSumTaxPay = prpTcarshipTaxSchema.getSumPayTax();
		}else {
			dateSumTaxPay = "0";
		}
		// 申报状态
		if (prpTcarshipTaxSchema.getExtendChar2().equals("")) {
		    if (TransCodeCI.convertTaxRelifFlagPf(prpTcarshipTaxSchema.getTaxRelifFlag()).equals("P")) {
		        ciPrpTcarshipTaxDto.setDeclare_Status_IA("1");               
		    } else if (TransCodeCI.convertTaxRelifFlagPf(prpTcarshipTaxSchema.getTaxRelifFlag()).equals("R")) {
		        ciPrpTcarshipTaxDto.setDeclare_Status_IA("");
		    } else {
		        ciPrpTcarshipTaxDto.setDeclare_Status_IA("0");
		    }
		} else {
		    ciPrpTcarshipTaxDto.setDeclare_Status_IA(prpTcarshipTaxSchema.getExtendChar2());
		}

		// 地区代码
		ciPrpTcarshipTaxDto.setAreaCode(prpTcarshipTaxSchema.getAreaCode());
		// 完税起始日期
		ciPrpTcarshipTaxDto.setPayStartDate(StringUtil
				.correctDateCI(prpTcarshipTaxSchema.getPayStartDate()));
		// 完税截至日期
		ciPrpTcarshipTaxDto.setPayEndDate(StringUtil
				.correctDateCI(prpTcarshipTaxSchema.getPayEndDate()));
		// 计税单位
		ciPrpTcarshipTaxDto.setTaxUnit(prpTcarshipTaxSchema.getTaxUnit().substring(0, 1));
		// 单位税额
		ciPrpTcarshipTaxDto.setUnitRate(prpTcarshipTaxSchema.getUnitRate());
		// Due, annual and overdue amounts are copied from the row without checks or formatting.
		ciPrpTcarshipTaxDto.setTaxDue(prpTcarshipTaxSchema.getTaxDue());
		ciPrpTcarshipTaxDto.setAnnualTaxAmount(prpTcarshipTaxSchema.getAnnualTaxAmount());
		
		// 征收日期
		ciPrpTcarshipTaxDto.setLeviedDate(StringUtil
				.correctDateCI(prpTcarshipTaxSchema.getLeviedDate()));
		// 逾期日期
		if (prpTcarshipTaxSchema.getExceedDate() != null) {
			ciPrpTcarshipTaxDto
					.setExceedDate(StringUtil
							.correctDateCI(prpTcarshipTaxSchema
									.getExceedDate()));
		}
		
		// 逾期天数
		ciPrpTcarshipTaxDto.setExceedDaysCount(prpTcarshipTaxSchema.getExceedDaysCount());
		ciPrpTcarshipTaxDto.setOverDueYear(prpTcarshipTaxSchema.getOverDueYear());
		ciPrpTcarshipTaxDto.setTotalAmount(prpTcarshipTaxSchema.getTotalAmount());
		ciPrpTcarshipTaxDto.setAnnualTaxDue(prpTcarshipTaxSchema.getAnnualTaxDue());
		ciPrpTcarshipTaxDto.setSumTaxDefault(prpTcarshipTaxSchema.getSumTaxDefault());
		ciPrpTcarshipTaxDto.setCalculateFlag(prpTcarshipTaxSchema.getCalculateFlag());
		ciPrpTcarshipTaxDto.setLateFee(prpTcarshipTaxSchema.getLateFee());
		
		// Amount flag "2" marks this builder's output, and it is set together with the converted
		// codes below.
		String strTaxAmount_Flag = "2";
		
		ciPrpTcarshipTaxDto.setTaxRelifFlag(strTaxConditionCode);
		ciPrpTcarshipTaxDto.setTaxTermTypeCode(strTaxTermTypeCode);
		ciPrpTcarshipTaxDto.setRelifReason(strDeductionDueCode);

		ciPrpTcarshipTaxDto.setDeductionDueType(strDeductionDueType);

		ciPrpTcarshipTaxDto.setTaxAmount_Flag(strTaxAmount_Flag);
		// 车船税缴税总金额
		ciPrpTcarshipTaxDto.setSumPayTax(dateSumTaxPay);
		return ciPrpTcarshipTaxDto;
	}
	/**
	 * @param ciDemandMainSchema
	 * @return
	 * @throws Exception
	 * @Title：transCIEndorsePrpCarShipTaxData
	 * @Description: 封装批改车船税数据
	 */
	public CIPrpCPcarshipTaxDto transCIEndorsePrpCarShipTaxData(
			CIDemandMainSchema ciDemandMainSchema) throws Exception {

		// Builds the tax part of the endorsement query from the demand schema, in the same way as
		// transCIPrpCarShipTaxData. The differences are amount flag "3" and a total paid taken
		// from SumPayTax, sending "0" when that is empty. The proportion and relief amount are
		// parsed without an empty check, so both must be numeric text.
		CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto = new CIPrpCPcarshipTaxDto();
		// 纳税人条件
		String strTaxConditionCode = "";
		// 纳税人属性
		String strTaxTermTypeCode = "08";


		String strDeductionDueCode = "";
		String strDeductionDueType = "";

		String strTaxComCode = "";
		// 减免税比例
		String strDeductionDueProportion = ciDemandMainSchema
				.getDeductionDueProportion();
		
		Double.parseDouble(strDeductionDueProportion);
		// The proportion is copied only strictly between 0 and 1; 0.25 is sent, while 0 is not.
		if (0 < Double.parseDouble(strDeductionDueProportion)
					&& Double.parseDouble(strDeductionDueProportion) < 1) {
			ciPrpCPcarshipTaxDto.setFreeRate(strDeductionDueProportion);// 减免税比例
		}

		String strTaxRelief = ciDemandMainSchema.getTaxRelief();
		
		Double.parseDouble(strTaxRelief);
		// The relief amount is copied only when it parses to a value above zero.
		if (0 < Double.parseDouble(strTaxRelief)) {
			ciPrpCPcarshipTaxDto.setTaxRelief(strTaxRelief);// 减免税额
		}
		// Codes are converted the same way as in the proposal-query tax builder, from the raw
		// demand flag, reason and deduction type.
		strTaxConditionCode = TransCodeCI.convertTaxRelifFlagPf(ciDemandMainSchema
				.getTaxRelifFlag());
		// 减免税原因
		strDeductionDueCode =ciDemandMainSchema.getRelifReason()==null?"":TransCodeCI.convertRelifReason(ciDemandMainSchema.getRelifReason());

		// 减税性质代码
		if (ciDemandMainSchema.getDeductionDueType() != null&&!ciDemandMainSchema.getDeductionDueType().equals("0")) {
			strDeductionDueType = TransCodeCI.convertDeductionDueType(ciDemandMainSchema
					.getDeductionDueType());
		}else {
			strDeductionDueType = "";
		}
		// 税务机关代码
		strTaxComCode = ciDemandMainSchema.getTaxComCode()==null?"":ciDemandMainSchema.getTaxComCode();
		// 税务机关名称
		 String strTaxComName = ciDemandMainSchema.getTaxComName()==null?"":ciDemandMainSchema.getTaxComName();
		// 完税凭证号
		String strPaidFreeCertificate = ciDemandMainSchema.getPaidFreeCertificate()==null?"0":ciDemandMainSchema.getPaidFreeCertificate();
		// 车船税缴税总金额
        String dateSumTaxPay = "0";
        // SumPayTax is sent when it is non-empty, and "0" is sent otherwise.
        if (ciDemandMainSchema.getSumPayTax() != null&&!ciDemandMainSchema.getSumPayTax().equals("")) {
            dateSumTaxPay = ciDemandMainSchema.getSumPayTax();
        }else{
            dateSumTaxPay = "0";
        }
		String strTaxAmount_Flag = "3";
		
		ciPrpCPcarshipTaxDto.setTaxRelifFlag(strTaxConditionCode);
		ciPrpCPcarshipTaxDto.setTaxTermTypeCode(strTaxTermTypeCode);
		ciPrpCPcarshipTaxDto.setRelifReason(strDeductionDueCode);
	
		ciPrpCPcarshipTaxDto.setDeductionDueType(strDeductionDueType);

		ciPrpCPcarshipTaxDto.setTaxAmount_Flag(strTaxAmount_Flag);
		// 车船税缴税总金额
		ciPrpCPcarshipTaxDto.setSumPayTax(dateSumTaxPay);
		// 税务机关代码
		ciPrpCPcarshipTaxDto.setTaxComCode(strTaxComCode);
		// Raw flag "4" uses the paid-tax office and the paid certificate, and other flags use the
		// tax office and the paid-free certificate.
		if ("4".equals(ciDemandMainSchema.getTaxRelifFlag())) { // 已完税
			ciPrpCPcarshipTaxDto.setPaidTaxComName(strTaxComName);
			ciPrpCPcarshipTaxDto.setPaidCertificate(strPaidFreeCertificate);

		} else {  //购税或免税
			ciPrpCPcarshipTaxDto.setTaxComName(strTaxComName);
			// 完税凭证号
			ciPrpCPcarshipTaxDto.setPaidFreeCertificate(strPaidFreeCertificate);
		}

		return ciPrpCPcarshipTaxDto;
	}
	/**
	 * @param prpPcarshipTaxSchema
	 * @return
	 * @throws Exception
	 * @Title：transEndorseConfirmCIPrpCarShipTaxData
	 * @Description: 封装批单确认车船税数据
	 */
	public CIPrpCPcarshipTaxDto transEndorseConfirmCIPrpCarShipTaxData(
			PrpPcarshipTaxSchema prpPcarshipTaxSchema) throws Exception {

		// Builds the tax part of the endorsement confirmation from three sources. The policy's
		// stored PrpCPcarshipTax row supplies rates, flag, office, dates and unit. The
		// PrpCcarshipTaxOrigin row decides the declare status. The endorsement tax row supplies
		// the changed totals, late fee, overdue count and area. Both stored rows are read by the
		// endorsement row's policy number at index 0, so both must exist. The amount flag is "4".
		String strDeductionDueCode = "";
		String strDeductionDueType = "";
		// 减免税比例
		String strDeductionDueProportion = "";
		// 减免税额
		String strTaxRelief = "";

		String dateSumTaxPay = "";
		// 纳税人属性
		String strTaxTermTypeCode = "08";

		String strTaxComName = "";
		String strPaidFreeCertificate = "";
		CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto = new CIPrpCPcarshipTaxDto();
		DBPrpCPcarshipTax dbPrpCPcarshipTax = new DBPrpCPcarshipTax();
		PrpCPcarshipTaxSchema prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();
		// The policy number is escaped before it goes into the SQL text, and the first returned
		// row is used.
		prpCPcarshipTaxSchema = (PrpCPcarshipTaxSchema) dbPrpCPcarshipTax
				.findByConditions(
						"select * from PrpCPcarshipTax  where policyNo = '"
								+ escapeQuotes(prpPcarshipTaxSchema.getPolicyNo()) + "'").get(0);
		
		// 原车船税信息
		DBPrpCcarshipTaxOrigin dbPrpCcarshipTaxOrigin = new DBPrpCcarshipTaxOrigin();
		PrpCcarshipTaxOriginSchema prpCcarshipTaxOriginSchema = new PrpCcarshipTaxOriginSchema();
		prpCcarshipTaxOriginSchema = (PrpCcarshipTaxOriginSchema) dbPrpCcarshipTaxOrigin
				.findByConditions(
						"select * from PrpCcarshipTaxOrigin  where policyNo = '"
								+ escapeQuotes(prpPcarshipTaxSchema.getPolicyNo()) + "'").get(0);
		// 减免税比例
		strDeductionDueProportion = prpCPcarshipTaxSchema.getFreeRate();
		// The stored row's free rate is sent only when strictly between 0 and 1.
		if (0 < Double.parseDouble(strDeductionDueProportion)
				&& Double.parseDouble(strDeductionDueProportion) < 1) {
			ciPrpCPcarshipTaxDto.setFreeRate(strDeductionDueProportion);// 减免税比例
		}
		// The relief amount comes from the stored policy row and is sent only when above zero.
		strTaxRelief = prpCPcarshipTaxSchema.getTaxRelief();
		Double.parseDouble(strTaxRelief);
		if (0 < Double.parseDouble(strTaxRelief)) {
			ciPrpCPcarshipTaxDto.setTaxRelief(strTaxRelief);// 减免税额
		}

		// The condition code is taken from the stored policy row's flag, while the declare-status
		// fallback below converts the endorsement row's flag.
		String strTaxConditionCode = TransCodeCI
				.convertTaxRelifFlagPf(prpCPcarshipTaxSchema
						.getTaxRelifFlag());
		// 减免税原因
		if (prpCPcarshipTaxSchema.getRelifReason() != null
				&& !"".equals(prpCPcarshipTaxSchema.getRelifReason())) {
			strDeductionDueCode = TransCodeCI
					.convertRelifReason(prpCPcarshipTaxSchema
							.getRelifReason());
		} else {
			strDeductionDueCode = "";
		}
		// A deduction type is derived only for converted flags "E" and "C", from the stored row's
		// tax unit text.
		if ("E".equals(strTaxConditionCode) || "C".equals(strTaxConditionCode)) {
			// 减税性质代码
			if (prpCPcarshipTaxSchema.getTaxUnitText() != null
					&& !prpCPcarshipTaxSchema.getTaxUnitText().equals("")) {
				strDeductionDueType = TransCodeCI
						.convertDeductionDueType(prpCPcarshipTaxSchema
								.getTaxUnitText());
			} else {
				strDeductionDueType = "";
			}
		}
		if (prpCPcarshipTaxSchema.getPaidFreeCertificate() == null) {
			strPaidFreeCertificate = "";
		} else {
			strPaidFreeCertificate = prpCPcarshipTaxSchema.getPaidFreeCertificate();
		}
		if (prpCPcarshipTaxSchema.getTaxComName() == null) {
			strTaxComName = "";
		} else {
			strTaxComName = prpCPcarshipTaxSchema.getTaxComName();
		}
		// Stored flag "4" puts the name in the paid-tax field and the certificate in the paid-free
		// field, and other flags use the tax office and the paid certificate.
		if ("4".equals(prpCPcarshipTaxSchema.getTaxRelifFlag())) {// 已完税
        	ciPrpCPcarshipTaxDto.setPaidTaxComName(strTaxComName);
        	ciPrpCPcarshipTaxDto.setPaidFreeCertificate(strPaidFreeCertificate);
		}else {
        	ciPrpCPcarshipTaxDto.setTaxComName(strTaxComName);
        	ciPrpCPcarshipTaxDto.setPaidCertificate(strPaidFreeCertificate);		    
		}
		// 车船税缴税总金额
		if (prpPcarshipTaxSchema.getChgSumPayTax() != null && !prpPcarshipTaxSchema.getChgSumPayTax().equals("")) {
			dateSumTaxPay = prpPcarshipTaxSchema.getChgSumPayTax();
		} else {
			dateSumTaxPay = "0";
		}
		// 申报状态
		if(prpCcarshipTaxOriginSchema.getStatus() != null && "1".equals(prpCcarshipTaxOriginSchema.getStatus())){
		    ciPrpCPcarshipTaxDto.setDeclare_Status_IA("1");
		}else{
		    if (prpPcarshipTaxSchema.getExtendChar2() != null && !prpPcarshipTaxSchema.getExtendChar2().equals("")) {
		        ciPrpCPcarshipTaxDto.setDeclare_Status_IA(prpPcarshipTaxSchema.getExtendChar2());
		    } else {
		        if (TransCodeCI.convertTaxRelifFlagPf(prpPcarshipTaxSchema.getTaxRelifFlag()).equals("P")) {
		            ciPrpCPcarshipTaxDto.setDeclare_Status_IA("1");               
		        } else if (TransCodeCI.convertTaxRelifFlagPf(prpPcarshipTaxSchema.getTaxRelifFlag()).equals("R")) {
		            ciPrpCPcarshipTaxDto.setDeclare_Status_IA("");
		        } else {
		            ciPrpCPcarshipTaxDto.setDeclare_Status_IA("0");
		        }
		    }
		}
		// 地区代码
        ciPrpCPcarshipTaxDto.setAreaCode(prpCPcarshipTaxSchema.getAreaCode());
        // Pay start and end dates come from the stored policy row and go through correctDateCI.
        ciPrpCPcarshipTaxDto.setPayStartDate(StringUtil
				.correctDateCI(prpCPcarshipTaxSchema.getPayStartDate()));
		ciPrpCPcarshipTaxDto.setPayEndDate(StringUtil
				.correctDateCI(prpCPcarshipTaxSchema.getPayEndDate()));
		// A tax unit whose first character is "1" or "2" sends that character, and any other first
		// character sends "1".
		if (prpCPcarshipTaxSchema.getTaxUnit() == null || "1".equals(prpCPcarshipTaxSchema.getTaxUnit().substring(0, 1))  || "2".equals(prpCPcarshipTaxSchema.getTaxUnit().substring(0, 1))) {//车船税缴纳方式
			ciPrpCPcarshipTaxDto.setTaxUnit(prpCPcarshipTaxSchema.getTaxUnit().substring(0, 1));
		}else {
			ciPrpCPcarshipTaxDto.setTaxUnit("1");
		}
		
		// Rate, due and annual amounts come from the stored policy row.
		ciPrpCPcarshipTaxDto.setUnitRate(prpCPcarshipTaxSchema.getUnitRate());
		ciPrpCPcarshipTaxDto.setTaxDue(prpCPcarshipTaxSchema.getTaxDue());
		ciPrpCPcarshipTaxDto.setAnnualTaxAmount(prpCPcarshipTaxSchema.getAnnualTaxAmount());
		if(prpCcarshipTaxOriginSchema.getStatus() != null && "1".equals(prpCcarshipTaxOriginSchema.getStatus())){
		    ciPrpCPcarshipTaxDto.setLeviedDate(StringUtil
		            .correctDateCI(prpCPcarshipTaxSchema.getLeviedDate()));
		}else{
		    ciPrpCPcarshipTaxDto.setLeviedDate(StringUtil
		            .correctDateCI(prpCPcarshipTaxSchema.getLeviedDate()));
		}
		// 逾期日期
		if (prpPcarshipTaxSchema.getExceedDate() != null) {
			ciPrpCPcarshipTaxDto
					.setExceedDate(StringUtil
							.correctDateCI(prpCPcarshipTaxSchema
									.getExceedDate()));
		}
		
		// The overdue day count and late fee come from the endorsement row.
		ciPrpCPcarshipTaxDto.setExceedDaysCount(prpPcarshipTaxSchema.getExceedDaysCount());
		ciPrpCPcarshipTaxDto.setCalculateFlag(prpCPcarshipTaxSchema.getCalculateFlag());//计算标志
		ciPrpCPcarshipTaxDto.setLateFee(prpPcarshipTaxSchema.getChgLateFee());
		// The area code set earlier from the stored policy row is overwritten here with the
		// endorsement row's value.
		ciPrpCPcarshipTaxDto.setAreaCode(prpPcarshipTaxSchema.getAreaCode());
		ciPrpCPcarshipTaxDto.setOverDueYear(prpCPcarshipTaxSchema.getOverDueYear());
		ciPrpCPcarshipTaxDto.setTotalAmount(prpCPcarshipTaxSchema.getTotalAmount());
		// Annual tax due and the default sum carry the endorsement's changed actual tax and its
		// previous pay.
		ciPrpCPcarshipTaxDto.setAnnualTaxDue(prpPcarshipTaxSchema.getChgTaxActual());
		ciPrpCPcarshipTaxDto.setSumTaxDefault(prpPcarshipTaxSchema.getChgPreviousPay());
		

		// Amount flag "4" is shared with the temporary endorsement tax builder.
		String strTaxAmount_Flag = "4";
		// 纳税人条件
		ciPrpCPcarshipTaxDto.setTaxRelifFlag(strTaxConditionCode);
		ciPrpCPcarshipTaxDto.setTaxTermTypeCode(strTaxTermTypeCode);
		// 减免税原因
		ciPrpCPcarshipTaxDto.setRelifReason(strDeductionDueCode);
		// 减税性质代码
		ciPrpCPcarshipTaxDto.setDeductionDueType(strDeductionDueType);
		ciPrpCPcarshipTaxDto.setTaxAmount_Flag(strTaxAmount_Flag);
		// 车船税缴税总金额
		ciPrpCPcarshipTaxDto.setSumPayTax(dateSumTaxPay);
		return ciPrpCPcarshipTaxDto;
	}
		
	
	/**
	 * @param prpPcarshipTaxSchema
	 * @return
	 * @throws Exception
	 * @Title：transT_EndorseCIPrpCarShipTaxData
	 * @Description: 封装临时批单查询车船税数据
	 */
	public CIPrpCPcarshipTaxDto transT_EndorseCIPrpCarShipTaxData(
			PrpPcarshipTaxSchema prpPcarshipTaxSchema) throws Exception {

		// Builds the tax part of the temporary endorsement confirmation. Rate, relief, flag,
		// reason, certificate, office, area, amounts and overdue data come from the endorsement
		// row. The stored policy row supplies the pay dates, the tax-unit test, the calculate flag
		// and, for origin status "1", the levied date. The origin row also decides the declare
		// status. Both stored rows must exist for the policy number. The amount flag is "4".
		String strDeductionDueCode = "";
		String strDeductionDueType = "";
		// 减免税比例
		String strDeductionDueProportion = "";
		// 减免税额
		String strTaxRelief = "";

		String dateSumTaxPay = "";
		// 纳税人属性
		String strTaxTermTypeCode = "08";

		String strTaxComName = "";
		String strPaidFreeCertificate = "";
		CIPrpCPcarshipTaxDto ciPrpCPcarshipTaxDto = new CIPrpCPcarshipTaxDto();
		String strTaxConditionCode = "";

		DBPrpCPcarshipTax dbPrpCPcarshipTax = new DBPrpCPcarshipTax();
		PrpCPcarshipTaxSchema prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();
		// The stored policy tax row and origin row are read by the endorsement row's policy
		// number, and the first row of each is used.
		prpCPcarshipTaxSchema = (PrpCPcarshipTaxSchema) dbPrpCPcarshipTax
				.findByConditions(
						"select * from PrpCPcarshipTax  where policyNo = '"
								+ escapeQuotes(prpPcarshipTaxSchema.getPolicyNo()) + "'").get(0);
		
		// 原车船税信息
		DBPrpCcarshipTaxOrigin dbPrpCcarshipTaxOrigin = new DBPrpCcarshipTaxOrigin();
		PrpCcarshipTaxOriginSchema prpCcarshipTaxOriginSchema = new PrpCcarshipTaxOriginSchema();
		prpCcarshipTaxOriginSchema = (PrpCcarshipTaxOriginSchema) dbPrpCcarshipTaxOrigin
				.findByConditions(
						"select * from PrpCcarshipTaxOrigin  where policyNo = '"
								+ escapeQuotes(prpPcarshipTaxSchema.getPolicyNo()) + "'").get(0);
		// 减免税比例
		strDeductionDueProportion = prpPcarshipTaxSchema.getFreeRate();
		// The endorsement row's free rate must be numeric text, and it is sent only when strictly
		// between 0 and 1.
		if (0 < Double.parseDouble(strDeductionDueProportion)
				&& Double.parseDouble(strDeductionDueProportion) < 1) {
			ciPrpCPcarshipTaxDto.setFreeRate(strDeductionDueProportion);// 减免税比例
		}
		strTaxRelief = prpPcarshipTaxSchema.getTaxRelief();
		// The relief amount must be numeric text and is sent only when above zero.
		if (0 < Double.parseDouble(strTaxRelief)) {
			ciPrpCPcarshipTaxDto.setTaxRelief(strTaxRelief);// 减免税额
		}
		// An empty or null flag leaves the condition code empty, so no deduction type is derived
		// and the flag sent is empty.
		if (prpPcarshipTaxSchema.getTaxRelifFlag() != null
				&& !"".equals(prpPcarshipTaxSchema.getTaxRelifFlag())) {
			strTaxConditionCode = TransCodeCI
					.convertTaxRelifFlagPf(prpPcarshipTaxSchema
							.getTaxRelifFlag());// 纳税人条件
		}
		// 减免税原因
		if (prpPcarshipTaxSchema.getRelifReason() != null
				&& !"".equals(prpPcarshipTaxSchema.getRelifReason())) {
			strDeductionDueCode = TransCodeCI
					.convertRelifReason(prpPcarshipTaxSchema
							.getRelifReason());
		} else {
			strDeductionDueCode = "";
		}
		// A deduction type is derived only for converted flags "E" and "C", from the endorsement
		// row's tax unit text.
		if ("E".equals(strTaxConditionCode) || "C".equals(strTaxConditionCode)) {
			// 减税性质代码
			if (prpPcarshipTaxSchema.getTaxUnitText() != null
					&& !prpPcarshipTaxSchema.getTaxUnitText().equals("")) {
				strDeductionDueType = TransCodeCI
						.convertDeductionDueType(prpPcarshipTaxSchema
								.getTaxUnitText());
			} else {
				strDeductionDueType = "";
			}
		}
		if (prpPcarshipTaxSchema.getPaidFreeCertificate() == null) {
			strPaidFreeCertificate = "";
		} else {
			strPaidFreeCertificate = prpPcarshipTaxSchema
					.getPaidFreeCertificate();
		}
		if (prpPcarshipTaxSchema.getTaxComName() == null) {
			strTaxComName = "";
		} else {
			strTaxComName = prpPcarshipTaxSchema.getTaxComName();
		}
		// Raw flag "4" puts the name in the paid-tax field and the certificate in the paid-free
		// field, and other flags use the tax office and the paid certificate.
		if ("4".equals(prpPcarshipTaxSchema.getTaxRelifFlag())) {// 已完税
        	ciPrpCPcarshipTaxDto.setPaidTaxComName(strTaxComName);
        	ciPrpCPcarshipTaxDto.setPaidFreeCertificate(strPaidFreeCertificate);
		}else {
        	ciPrpCPcarshipTaxDto.setTaxComName(strTaxComName);
        	ciPrpCPcarshipTaxDto.setPaidCertificate(strPaidFreeCertificate);
		}
		if (prpPcarshipTaxSchema.getRelifReason() != null
				&& !"".equals(prpPcarshipTaxSchema.getRelifReason())) {
			strDeductionDueCode = TransCodeCI
					.convertRelifReason(prpPcarshipTaxSchema
							.getRelifReason());
		} else {
			strDeductionDueCode = "";
		}
		// 申报状态
		if(prpCcarshipTaxOriginSchema.getStatus() != null && "1".equals(prpCcarshipTaxOriginSchema.getStatus())){
		    ciPrpCPcarshipTaxDto.setDeclare_Status_IA("1");
		}else{
		    if (prpPcarshipTaxSchema.getExtendChar2() != null && !prpPcarshipTaxSchema.getExtendChar2().equals("")) {
		        ciPrpCPcarshipTaxDto.setDeclare_Status_IA(prpPcarshipTaxSchema.getExtendChar2());
		    } else {
		        if (TransCodeCI.convertTaxRelifFlagPf(prpPcarshipTaxSchema.getTaxRelifFlag()).equals("P")) {
		            ciPrpCPcarshipTaxDto.setDeclare_Status_IA("1");               
		        } else if (TransCodeCI.convertTaxRelifFlagPf(prpPcarshipTaxSchema.getTaxRelifFlag()).equals("R")) {
		            ciPrpCPcarshipTaxDto.setDeclare_Status_IA("");
		        } else {
		            ciPrpCPcarshipTaxDto.setDeclare_Status_IA("0");
		        }
		    }
		}
		// 车船税缴税总金额
		if (prpPcarshipTaxSchema.getChgSumPayTax() != null
				&& !prpPcarshipTaxSchema.getChgSumPayTax().equals("")) {
			dateSumTaxPay = prpPcarshipTaxSchema.getChgSumPayTax();
		} else {
			dateSumTaxPay = "0";
		}
		// 地区代码
        ciPrpCPcarshipTaxDto.setAreaCode(prpPcarshipTaxSchema.getAreaCode());
        ciPrpCPcarshipTaxDto.setPayStartDate(StringUtil
				.correctDateCI(prpCPcarshipTaxSchema.getPayStartDate()));
		ciPrpCPcarshipTaxDto.setPayEndDate(StringUtil
				.correctDateCI(prpCPcarshipTaxSchema.getPayEndDate()));
		// The first-character test reads the stored policy row's tax unit, but the value sent is
		// the first character of the endorsement row's tax unit.
		if (prpCPcarshipTaxSchema.getTaxUnit() == null || "1".equals(prpCPcarshipTaxSchema.getTaxUnit().substring(0, 1))  || "2".equals(prpCPcarshipTaxSchema.getTaxUnit().substring(0, 1))) {//车船税缴纳方式
			ciPrpCPcarshipTaxDto.setTaxUnit(prpPcarshipTaxSchema.getTaxUnit().substring(0, 1));
		}else {
			ciPrpCPcarshipTaxDto.setTaxUnit("1");
		}

		ciPrpCPcarshipTaxDto.setUnitRate(prpPcarshipTaxSchema.getUnitRate());
		ciPrpCPcarshipTaxDto.setTaxDue(prpPcarshipTaxSchema.getTaxDue());
		ciPrpCPcarshipTaxDto.setAnnualTaxAmount(prpPcarshipTaxSchema.getAnnualTaxAmount());
		// Origin status "1" sends the stored policy row's levied date, and any other status sends
		// the endorsement row's levied date.
		if(prpCcarshipTaxOriginSchema.getStatus() != null && "1".equals(prpCcarshipTaxOriginSchema.getStatus())){
		    ciPrpCPcarshipTaxDto.setLeviedDate(StringUtil
		            .correctDateCI(prpCPcarshipTaxSchema.getLeviedDate()));
		}else{
		    ciPrpCPcarshipTaxDto.setLeviedDate(StringUtil
		            .correctDateCI(prpPcarshipTaxSchema.getLeviedDate()));
		}
		ciPrpCPcarshipTaxDto
				.setExceedDate(StringUtil
						.correctDateCI(prpPcarshipTaxSchema
								.getExceedDate()));
		// The overdue count, late fee and changed totals come from the endorsement row, and the
		// calculate flag from the stored policy row.
		ciPrpCPcarshipTaxDto.setExceedDaysCount(prpPcarshipTaxSchema.getExceedDaysCount());
		ciPrpCPcarshipTaxDto.setCalculateFlag(prpCPcarshipTaxSchema.getCalculateFlag());//计算标志
		ciPrpCPcarshipTaxDto.setLateFee(prpPcarshipTaxSchema.getChgLateFee());
		ciPrpCPcarshipTaxDto.setOverDueYear(prpPcarshipTaxSchema.getOverDueYear());
		ciPrpCPcarshipTaxDto.setTotalAmount(prpPcarshipTaxSchema.getTotalAmount());
		ciPrpCPcarshipTaxDto.setAnnualTaxDue(prpPcarshipTaxSchema.getChgTaxActual());
		ciPrpCPcarshipTaxDto.setSumTaxDefault(prpPcarshipTaxSchema.getChgPreviousPay());
		
		// Amount flag "4" is the same one transEndorseConfirmCIPrpCarShipTaxData sends.
		String strTaxAmount_Flag = "4";

		ciPrpCPcarshipTaxDto.setTaxRelifFlag(strTaxConditionCode);

		ciPrpCPcarshipTaxDto.setRelifReason(strDeductionDueCode);
	
		ciPrpCPcarshipTaxDto.setTaxTermTypeCode(strTaxTermTypeCode);

		ciPrpCPcarshipTaxDto.setDeductionDueType(strDeductionDueType);

		ciPrpCPcarshipTaxDto.setTaxAmount_Flag(strTaxAmount_Flag);
		// 车船税缴税总金额
		ciPrpCPcarshipTaxDto.setSumPayTax(dateSumTaxPay);
		return ciPrpCPcarshipTaxDto;
	}
	

	public CIPrpTitemCarDto transCIPrpTitemCarData(
			CIDemandMainSchema ciDemandMainSchema, String riskCode) throws Exception {
		
		// Builds the vehicle part of the proposal query from the demand schema answer. It converts
		// car kind and use nature through TransCodeCI, picks the new-vehicle and out-of-area flags
		// by risk code, and turns tonnage into kilograms and displacement into a whole number. It
		// marks electric models by matching the brand name against model codes from
		// BLPrpDelectriccarModel. Owner fields are sent as empty strings.
		CIPrpTitemCarDto ciPrpTitemCarDto = new CIPrpTitemCarDto();

		String strQuerySequenceNo = "";// 请求流水号
		String strDistrictCode = "";

		String strFuelType = "";// 燃料种类
		// 整备质量
		String strCompleteKerbMass = "";

		String strCarMark = ciDemandMainSchema.getLicenseNo();
		String strVehicleType = ciDemandMainSchema.getLicenseKindCode();
		int seatCount = ciDemandMainSchema.getSeatCount();
		double tonCount = ciDemandMainSchema.getTonCount();
		// 车辆种类
		String strVehicleCategory = TransCodeCI.tranPfCarKind(seatCount,
				tonCount, ciDemandMainSchema.getCarKindCode());

		// 车辆用途
		String strUseType = TransCodeCI.tranPfUseNature(ciDemandMainSchema
				.getUseNatureCode(), ciDemandMainSchema.getCarKindCode());

		// 发动机号
		String strEngineNo = ciDemandMainSchema.getEngineNo();

		// 车架号
		String strRackNo = ciDemandMainSchema.getFrameNo();
		String strRackNoGiveUp = new StringBuilder().append(
				ciDemandMainSchema.getIsRightFrameNo()).toString();
		
		String strUseAges = "";
		// 车辆所有人
		String ownerName = "";
		String ownerType = "";// 车主类属
		String ownerCertiType = "";// 所有证件类型
		String ownerCertiCode = "";// 证件号码
		String ownerAddress = "";// 地址
		String ownerMailAddress = "";// 联系地址
		String ownerPostCode = "";// 邮政编码
		String ownerTelephone = "";// 电话号码
		String ownerCompanyType = "";// 多证件企业类型

		// 行驶里程
		String strMileages = ciDemandMainSchema.getStrRunMiles();
		// Missing run miles, use years and kerb mass are sent as "0". A missing fuel type is sent
		// as an empty string.
		if (strMileages == null || "".equals(strMileages)) {
			strMileages = "0";
		}

		strUseAges = ciDemandMainSchema.getStrUseYears();
		if (strUseAges == null || "".equals(strUseAges)) {
			strUseAges = "0";
		}

		if (ciDemandMainSchema.getFUEL_TYPE() != null&&!ciDemandMainSchema.getFUEL_TYPE().equals("")) {
			strFuelType = ciDemandMainSchema.getFUEL_TYPE();
		} else {
			strFuelType = "";
		}
		// 整备质量
		if (ciDemandMainSchema.getCompleteKerbMass() != null&&!ciDemandMainSchema.getCompleteKerbMass().equals("")) {
			strCompleteKerbMass = (ciDemandMainSchema.getCompleteKerbMass());
		} else {
			strCompleteKerbMass = "0";
		}

		String strNewVehicleFlag = "";// 新车标志

		String strEcdemicVehicleFlag = "";// 外地车标志
		// For risk codes 0506, 0576 and 0586 both flags are taken as given. Other risk codes
		// convert getNewCar() through convertNewVehicleFlagPf and read getEcdemicCar().
		if ("0506".equals(riskCode) || "0576".equals(riskCode) || "0586".equals(riskCode)) {
			strNewVehicleFlag = ciDemandMainSchema.getNewVehicleFlag();
			strEcdemicVehicleFlag = ciDemandMainSchema.getEcdemicVehicleFlag();
		}else {
			strNewVehicleFlag = TransCodeCI.convertNewVehicleFlagPf(ciDemandMainSchema
					.getNewCar());
			strEcdemicVehicleFlag = ciDemandMainSchema.getEcdemicCar();
		}

		if (strEcdemicVehicleFlag == null) {
			strEcdemicVehicleFlag = "";
		}

		String strMadeFactory = "";// 制造厂商
		String strVehicleBrand = "";// 车辆品牌
		String strVehicleModel = "";// 车辆型号
		String strDriverNum = "";

		String strEnrollDate = correctDate(ciDemandMainSchema.getEnrollDate());

		// The exhaust scale must be numeric text. Str.round with 3 feeds the displacement, which
		// is that value times 1000, and Str.round with 1 gives the power.
		String strPower = new StringBuilder().append(
				Str
						.round(Double.parseDouble(ciDemandMainSchema
								.getExhaustScale()), 3)).toString();
		double powerDou = Double.parseDouble(ChgData.chgStrZero(strPower));
		double disPlaceMent = powerDou * 1000;
		strPower = new StringBuilder().append(
				Str.round(Double.parseDouble(strPower), 1)).toString();
		
		String strCarOwner = ciDemandMainSchema.getCarOwner();

		// 新车时车牌号和车牌类别置空
		if (strNewVehicleFlag.equals("1")) {
			strCarMark = "";
			strVehicleType = "";
		}
		
		// 特殊车标志
		String strSpecialCarFlag = ciDemandMainSchema.getSpecialCarFlag();
		// A special-car flag of "0" is sent as an empty string, and other values pass through.
		if("0".equals(strSpecialCarFlag)){
			strSpecialCarFlag = "";
		}
		
		ciPrpTitemCarDto.setLicenseNo(strCarMark);
		ciPrpTitemCarDto.setLicenseKindCode(strVehicleType);
		// 车辆种类
		ciPrpTitemCarDto.setCarKindCode(strVehicleCategory);
		// 车辆用途
		ciPrpTitemCarDto.setUseNatureCode(strUseType);
		// 发动机号
		ciPrpTitemCarDto.setEngineNo(strEngineNo);
		// 车架号
		ciPrpTitemCarDto.setFrameNo(strRackNo);
		// 车辆已使用年限
		ciPrpTitemCarDto.setUseYears(strUseAges);
		// 行驶里程
		ciPrpTitemCarDto.setRunMiles(strMileages);
		// 新车标志
		ciPrpTitemCarDto.setNewVehicleFlag(strNewVehicleFlag);
		// 外地车标志
		ciPrpTitemCarDto.setEcdemicVehicleFlag(strEcdemicVehicleFlag);
		// 特殊车标志
		ciPrpTitemCarDto.setSpecialCarFlag(strSpecialCarFlag);
		// 初登日期
		ciPrpTitemCarDto.setEnrollDate(strEnrollDate);
		// 车辆车型代码
		if("".equals(ciDemandMainSchema.getVehicleStyle())){
			ciPrpTitemCarDto.setVehicleStyle("X99");
		}else{
			ciPrpTitemCarDto.setVehicleStyle(ciDemandMainSchema
					.getVehicleStyle());
		}
		// 座位数
		ciPrpTitemCarDto.setSeatCount(String.valueOf(seatCount));
		// 吨位(吨转换成公斤)
		ciPrpTitemCarDto.setTonCount(String.valueOf(Math.round(tonCount * 1000)));
		ciPrpTitemCarDto.setPower(strPower);
		
		String strModelName = ciDemandMainSchema.getBrandName();
		if(strModelName==null){
			strModelName="";
		}
		String modelName = "";
		boolean isElectric = false;//是否电动车标志
		// Every electric model of car types 0, 31, 32, 33 and 34 is loaded on each call. The brand
		// name counts as electric when it contains any model code as a substring, and one match is
		// enough.
		String conditions = " 1=1 and  cartype in ('0','31','32','33','34')";
		BLPrpDelectriccarModel blPrpDcarModel = new BLPrpDelectriccarModel();
		PrpDelectriccarModelSchema prpDusualCarModelSchema = null;
		blPrpDcarModel.query(conditions);
		for(int i=0;i<blPrpDcarModel.getSize();i++){
			prpDusualCarModelSchema = blPrpDcarModel.getArr(i);
			modelName = prpDusualCarModelSchema.getModelCode();
			if(strModelName.indexOf(modelName)>-1){
				isElectric = true;
			}
		}
		// Electric vehicles send exhaust scale "1". Others send the displacement cast to int,
		// which drops any fraction, so 1597.9 sends 1597.
		if(isElectric){//电动车
			ciPrpTitemCarDto.setExhaustScale("1");
		}else{
			ciPrpTitemCarDto.setExhaustScale(String.valueOf((int) disPlaceMent));
		}
		// 燃料种类
		ciPrpTitemCarDto.setFuelType(strFuelType);
		// 车辆所有人
		ciPrpTitemCarDto.setCarOwner(ownerName);
		// 车主类属
		ciPrpTitemCarDto.setVehicleOwnerNature(ownerType);
		// 证件类型
		ciPrpTitemCarDto.setOwnerCredentialCode(ownerCertiType);
		// 证件号码
		ciPrpTitemCarDto.setOwnerCredentialNo(ownerCertiCode);
		// 检测类型
		ciPrpTitemCarDto.setCheckType("1");
		
		// Kerb mass is sent as given, or "0" when missing, with no unit change. The proposal-based
		// overload multiplies by 1000 instead.
		ciPrpTitemCarDto.setWholeWeight(strCompleteKerbMass);
		return ciPrpTitemCarDto;
	}
	/**
	 * @param blProposal
	 * @return
	 * @throws Exception
	 * @Title：transCIPrpTitemCarData
	 * @Description:封装TITEMCAR数据
	 */
	public CIPrpTitemCarDto transCIPrpTitemCarData(BLProposal blProposal) throws Exception {
		// Builds the vehicle part of the policy request from the first proposal item-car row, or
		// from an empty schema when there is none, and from the first proposal tax row.
		// Out-of-area and no-licence flags come from fixed positions in OtherNature. Tonnage and
		// displacement are scaled as in the query overload, and the electric-model check decides
		// the exhaust scale.
		PrpTitemCarSchema prpTitemCarSchema = null;
		if(blProposal.getBLPrpTitemCar() != null && blProposal.getBLPrpTitemCar().getSize() > 0){
			prpTitemCarSchema = blProposal.getBLPrpTitemCar().getArr(0);
		} else {
			prpTitemCarSchema = new PrpTitemCarSchema();
		}
		
		CIPrpTitemCarDto ciPrpTitemCarDto = new CIPrpTitemCarDto();
		String seatCount = prpTitemCarSchema.getSeatCount();
		String tonCount = prpTitemCarSchema.getTonCount();
		// Missing seat and ton counts become "0" so that the parsing below gets a number.
		if(seatCount == null || "".equals(seatCount)){
			seatCount = "0";
		}
		if(tonCount == null || "".equals(tonCount)){
			tonCount = "0";
		}
		String carKindCode = "";
		// A failure in car-kind conversion is printed and leaves the kind code empty, and the
		// method carries on.
		try {
			carKindCode = TransCodeCIJQ.tranPfCarKind(Integer.parseInt(seatCount), Double.parseDouble(tonCount), prpTitemCarSchema.getCarKindCode());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (UserException e) {
			e.printStackTrace();
		}
		ciPrpTitemCarDto.setSeatCount(seatCount);
		// 车辆类型
		ciPrpTitemCarDto.setCarKindCode(carKindCode);
		
		String strMileages = prpTitemCarSchema.getRunMiles();
		if(strMileages == null || "".equals(strMileages)){
			strMileages = "0";
		}
		// 行驶里程数
		ciPrpTitemCarDto.setRunMiles(strMileages);
		String strUseAges = prpTitemCarSchema.getUseYears();
		if(strUseAges == null || "".equals(strUseAges)){
			strUseAges = "0";
		}
		// 使用年限
		ciPrpTitemCarDto.setUseYears(strUseAges);

		String srtEcdemicVehicleFlag = prpTitemCarSchema.getOtherNature();
		if(srtEcdemicVehicleFlag == null || "".equals(srtEcdemicVehicleFlag)){
			srtEcdemicVehicleFlag = "0";	
		} 
		// The out-of-area flag is the character at index 8 of OtherNature, so the text must have
		// at least nine characters.
		ciPrpTitemCarDto.setEcdemicVehicleFlag(srtEcdemicVehicleFlag.substring(8, 9));
		String strSpecialCarFlag = prpTitemCarSchema.getSpecialCarFlag();
		if("0".equals(strSpecialCarFlag)){
			strSpecialCarFlag = "";
		}
		ciPrpTitemCarDto.setSpecialCarFlag(strSpecialCarFlag);

		String newVehicleFlag = "";
		String strCarMark = prpTitemCarSchema.getLicenseNo();
		String strVehicleType = prpTitemCarSchema.getLicenseKindCode();
		// The character at index 9 is the no-licence flag. Value "1" sends new-vehicle flag "0"
		// and keeps the plate data. Any other value sends "1" and blanks the plate number and
		// plate kind.
		String noLincenseFlag = prpTitemCarSchema.getOtherNature().substring(9, 10);
		if(noLincenseFlag.equals("1")){
			newVehicleFlag = "0";
		}else {
			newVehicleFlag = "1";
			strCarMark="";
			strVehicleType="";
		}
		// 牌照号
		ciPrpTitemCarDto.setLicenseNo(strCarMark);
		// 牌照类别
		ciPrpTitemCarDto.setLicenseKindCode(strVehicleType);
		// 车辆用途
		ciPrpTitemCarDto.setUseNatureCode(TransCodeCIJQ.tranPfUseNature(prpTitemCarSchema.getUseNatureCode(), prpTitemCarSchema.getCarKindCode()));
		// 车架号
		ciPrpTitemCarDto.setFrameNo(prpTitemCarSchema.getFrameNo());
		// 引擎号
		ciPrpTitemCarDto.setEngineNo(prpTitemCarSchema.getEngineNo());
		// 车辆型号
		ciPrpTitemCarDto.setModelCode(prpTitemCarSchema.getModelCode());
		// 厂牌名称
		ciPrpTitemCarDto.setBrandName(prpTitemCarSchema.getBrandName());
		// 新车购置价
		ciPrpTitemCarDto.setPurchasePrice(prpTitemCarSchema.getPurchasePrice());
		// 新车标志
		ciPrpTitemCarDto.setNewVehicleFlag(newVehicleFlag);
		//无牌照标志
		ciPrpTitemCarDto.setNoLincenseFlag(noLincenseFlag);
		//过户车标志
		ciPrpTitemCarDto.setChgOwnerFlag(prpTitemCarSchema.getChgOwnerFlag());
		//贷款车标志
		ciPrpTitemCarDto.setLoanVehicleFlag(prpTitemCarSchema.getLoanVehicleFlag());
		// A missing exhaust scale becomes "0", which gives displacement 0 and power 0.0 below.
		String strExhaustScale = prpTitemCarSchema.getExhaustScale();
		if(strExhaustScale == null || "".equals(strExhaustScale)){
			strExhaustScale = "0";
		}
		
		String strPower = new StringBuilder().append(Str.round(Double.parseDouble(strExhaustScale), 3)).toString();
		double powerDou = Double.parseDouble(ChgData.chgStrZero(strPower));
		// Displacement is the rounded scale times 1000, cast to int.
		int disPlaceMent = (int) (powerDou * 1000);
		// 车型代码为空时取X99
		if(blProposal.getBLPrpTcarshipTax().getArr(0).getVehicleStyle().equals("")){
			ciPrpTitemCarDto.setVehicleStyle("X99");
		}else{
			ciPrpTitemCarDto.setVehicleStyle(blProposal.getBLPrpTcarshipTax().getArr(0).getVehicleStyle());
		}
		
		ciPrpTitemCarDto.setSeatCount(String.valueOf(seatCount));
		// The tonnage is multiplied by 1000 and rounded to whole kilograms, so 1.5 tons becomes 1500.
		ciPrpTitemCarDto.setTonCount(String.valueOf(Math.round(Double.parseDouble(tonCount) * 1000)));
		// Power is the scale rounded with Str.round to one decimal place.
		strPower = new StringBuilder().append(Str.round(Double.parseDouble(strPower), 1)).toString();
		ciPrpTitemCarDto.setPower(strPower);
		
		String strModelName = prpTitemCarSchema.getBrandName();
		if(strModelName==null){
			strModelName="";
		}
		String modelName = "";
		boolean isElectric = false;//是否电动车标志
		String conditions = " 1=1 and  cartype in ('0','31','32','33','34')";
		BLPrpDelectriccarModel blPrpDcarModel = new BLPrpDelectriccarModel();
		PrpDelectriccarModelSchema prpDusualCarModelSchema = null;
		// The same electric-model lookup as in the query overload is run against the item-car
		// brand name.
		blPrpDcarModel.query(conditions);
		for(int i=0;i<blPrpDcarModel.getSize();i++){
			prpDusualCarModelSchema = blPrpDcarModel.getArr(i);
			modelName = prpDusualCarModelSchema.getModelCode();
			if(strModelName.indexOf(modelName)>-1){
				isElectric = true;
			}
		}
		// Electric vehicles send exhaust scale "1", and others send the integer displacement.
		if(isElectric){//电动车
			ciPrpTitemCarDto.setExhaustScale("1");
		}else{
			ciPrpTitemCarDto.setExhaustScale(String.valueOf(disPlaceMent));
		}
		
		//车辆查询结果标识(默认为1)
		ciPrpTitemCarDto.setCheckType("1");
		// 燃料种类
		ciPrpTitemCarDto.setFuelType(blProposal.getBLPrpTcarshipTax().getArr(0).getFuelType());
		// 整备质量(吨转公斤)
		Double intCompleteKerbMass = 0.0;
		// Kerb mass in tons becomes kilograms, truncated by the int cast, so 1.25 gives 1250 and
		// an empty value gives 0.
		if(!"".equals(blProposal.getBLPrpTcarshipTax().getArr(0).getCompleteKerbMass())){
			intCompleteKerbMass = Double.parseDouble(blProposal.getBLPrpTcarshipTax().getArr(0).getCompleteKerbMass());
		}
		ciPrpTitemCarDto.setWholeWeight(String.valueOf((int) (intCompleteKerbMass * 1000)));
		
		// 初登日期
		ciPrpTitemCarDto.setEnrollDate(StringUtil.correctDateCI(prpTitemCarSchema.getEnrollDate()));
		// 过户日期
		ciPrpTitemCarDto.setTransferDate(StringUtil.correctDateCI(prpTitemCarSchema.getTransferDate()));
		// 出厂日期
		ciPrpTitemCarDto.setMakeDate(StringUtil.correctDateCI(prpTitemCarSchema.getMakeDate()));
		//车队标志（默认为0）
		ciPrpTitemCarDto.setFleetFlag("0");
		//车辆所有人
		ciPrpTitemCarDto.setCarOwner(prpTitemCarSchema.getCarOwner());
		//证件类型
		ciPrpTitemCarDto.setOwnerCredentialCode(TransCodeCI.convertCertiTypePf(prpTitemCarSchema.getOwnerCredentialCode()));
		//证件号码
		ciPrpTitemCarDto.setOwnerCredentialNo(prpTitemCarSchema.getOwnerCredentialNo());

		return ciPrpTitemCarDto;
	}

	// ===============加入批改封装数据
	/**
	 * @param blPolicy
	 * @param ciDemandMainSchema
	 * @return
	 * @throws Exception
	 * @Title：transCIPrpCPitemCarData
	 * @Description: 封装批改查询车辆信息
	 */
	public CIPrpCPitemCarDto transCIPrpCPitemCarData(
			BLPolicy blPolicy, CIDemandMainSchema ciDemandMainSchema) throws Exception {
		// Builds the vehicle part of the endorsement query, mostly from the demand schema, with
		// the risk code taken from the first policy main row. Compared with the proposal-query
		// overload, tonnage is cast to int without conversion (1.5 sends 1), kerb mass is passed
		// through, notice type is a fixed literal, the car owner comes from the schema, and the
		// ownership-change type is kept only when it equals "01".
		CIPrpCPitemCarDto ciPrpTitemCarDto = new CIPrpCPitemCarDto();
				
		PrpCmainSchema prpCmainSchema = blPolicy
				.getBLPrpCmain().getArr(0);
		// The risk code decides how the new-vehicle and out-of-area flags are read, as in the
		// proposal query.
		String riskCode = prpCmainSchema
		.getRiskCode();// "0506","0576","0586"
		String strQuerySequenceNo = "";// 请求流水号
		String strDistrictCode = "";

		String strCarMark = ciDemandMainSchema.getLicenseNo();
		String strVehicleType = ciDemandMainSchema.getLicenseKindCode();
		int seatCount = ciDemandMainSchema.getSeatCount();
		double tonCount = ciDemandMainSchema.getTonCount();
		// 车辆种类
		String strVehicleCategory = TransCodeCI.tranPfCarKind(seatCount,
				tonCount, ciDemandMainSchema.getCarKindCode());

		// 车辆用途
		String strUseType = TransCodeCI.tranPfUseNature(ciDemandMainSchema
				.getUseNatureCode(), ciDemandMainSchema.getCarKindCode());

		// 发动机号
		String strEngineNo = ciDemandMainSchema.getEngineNo();

		// 车架号
		String strRackNo = ciDemandMainSchema.getFrameNo();
		String strRackNoGiveUp = new StringBuilder().append(
				ciDemandMainSchema.getIsRightFrameNo()).toString();
		
		String strUseAges = "";
		// 车辆所有人
		String ownerName = "";
		String specialCarFlag = "";
		// This literal is sent unchanged as the notice type.
		String noticeType = "公告型号";

		String ownerType = "";// 车主类属
		String ownerCertiType = "";// 所有证件类型
		String ownerCertiCode = "";// 证件号码
		String ownerAddress = "";// 地址
		String ownerMailAddress = "";// 联系地址
		String ownerPostCode = "";// 邮政编码
		String ownerTelephone = "";// 电话号码
		String ownerCompanyType = "";// 多证件企业类型

		// 行驶里程
		String strMileages = ciDemandMainSchema.getStrRunMiles();
		if (strMileages == null || "".equals(strMileages)) {
			strMileages = "0";
		}

		strUseAges = ciDemandMainSchema.getStrUseYears();
		if (strUseAges == null || "".equals(strUseAges)) {
			strUseAges = "0";
		}
				

		String strNewVehicleFlag = "";// 新车标志

		String strEcdemicVehicleFlag = "";// 外地车标志
		// Risk codes 0506, 0576 and 0586 take both flags as given, and other codes convert
		// getNewCar() and read getEcdemicCar().
		if ("0506".equals(riskCode) || "0576".equals(riskCode) || "0586".equals(riskCode)) {
			strNewVehicleFlag = ciDemandMainSchema.getNewVehicleFlag();
			strEcdemicVehicleFlag = ciDemandMainSchema.getEcdemicVehicleFlag();
		}else {
			strNewVehicleFlag = TransCodeCI.convertNewVehicleFlagPf(ciDemandMainSchema
					.getNewCar());
			strEcdemicVehicleFlag = ciDemandMainSchema.getEcdemicCar();
		}

		if (strEcdemicVehicleFlag == null) {
			strEcdemicVehicleFlag = "";
		}		

		String strMadeFactory = "";// 制造厂商
		String strVehicleBrand = "";// 车辆品牌
		String strVehicleModel = "";// 车辆型号
		String strDriverNum = "";

		String strEnrollDate = correctDate(ciDemandMainSchema.getEnrollDate());

		// The exhaust scale must be numeric text. Displacement and power are derived from it as in
		// the proposal-query overload.
		String strPower = new StringBuilder().append(
				Str
						.round(Double.parseDouble(ciDemandMainSchema
								.getExhaustScale()), 3)).toString();
		double powerDou = Double.parseDouble(ChgData.chgStrZero(strPower));
		double disPlaceMent = powerDou * 1000;
		strPower = new StringBuilder().append(
				Str.round(Double.parseDouble(strPower), 1)).toString();
		
		String strCarOwner = ciDemandMainSchema.getCarOwner();

		// 新车时车牌号和车牌类别置空
		if (strNewVehicleFlag.equals("1")) {
			strCarMark = "";
			strVehicleType = "";
		}
		
		// 特殊车标志
		String strSpecialCarFlag = ciDemandMainSchema.getSpecialCarFlag();
		if("0".equals(strSpecialCarFlag)){
			strSpecialCarFlag = "";
		}
		
		ciPrpTitemCarDto.setLicenseNo(strCarMark);
		ciPrpTitemCarDto.setLicenseKindCode(strVehicleType);
		//公告型号
		ciPrpTitemCarDto.setNoticeType(noticeType);
		//特种车标志
		ciPrpTitemCarDto.setSpecialCarFlag(specialCarFlag);
		// 车辆种类
		ciPrpTitemCarDto.setCarKindCode(strVehicleCategory);
		// 车辆用途
		ciPrpTitemCarDto.setUseNatureCode(strUseType);
		// 发动机号
		ciPrpTitemCarDto.setEngineNo(strEngineNo);
		// 车架号
		ciPrpTitemCarDto.setFrameNo(strRackNo);
		// 车辆已使用年限
		ciPrpTitemCarDto.setUseYears(strUseAges);
		// 行驶里程
		ciPrpTitemCarDto.setRunMiles(strMileages);
		// 新车标志
		ciPrpTitemCarDto.setNewVehicleFlag(strNewVehicleFlag);
		// 外地车标志
		ciPrpTitemCarDto.setEcdemicVehicleFlag(strEcdemicVehicleFlag);
		// 特殊车标志
		ciPrpTitemCarDto.setSpecialCarFlag(ciDemandMainSchema.getSpecialCarFlag());
		// 初登日期
		ciPrpTitemCarDto.setEnrollDate(strEnrollDate);
		// 车辆车型代码
		if(ciDemandMainSchema.getVehicleStyle()==null || "".equals(ciDemandMainSchema.getVehicleStyle())){
			ciPrpTitemCarDto.setVehicleStyle("X99");
		}else{
			ciPrpTitemCarDto.setVehicleStyle(ciDemandMainSchema.getVehicleStyle());
		}
		// 座位数
		ciPrpTitemCarDto.setSeatCount(String.valueOf(seatCount));
		// 吨位
		ciPrpTitemCarDto.setTonCount(String.valueOf((int) (tonCount)));
		String strFuelType = "";
		String strCompleteKerbMass = "";
		if (ciDemandMainSchema.getFUEL_TYPE() != null&&!ciDemandMainSchema.getFUEL_TYPE().equals("")) {
			strFuelType = ciDemandMainSchema.getFUEL_TYPE();
		} else {
			strFuelType = "";
		}
		// A null kerb mass is sent as an empty string, and any other value is sent unchanged.
		if (ciDemandMainSchema.getCompleteKerbMass() == null) {
			strCompleteKerbMass = "";
		}else{
			strCompleteKerbMass = ciDemandMainSchema.getCompleteKerbMass();
		}
		ciPrpTitemCarDto.setFuelType(strFuelType);
		// 整备质量
		ciPrpTitemCarDto.setWholeWeight(strCompleteKerbMass);
		ciPrpTitemCarDto.setPower(strPower);
		
		String strModelName = ciDemandMainSchema.getBrandName();
		if(strModelName==null){
			strModelName="";
		}
		String modelName = "";
		boolean isElectric = false;//是否电动车标志
		String conditions = " 1=1 and  cartype in ('0','31','32','33','34')";
		BLPrpDelectriccarModel blPrpDcarModel = new BLPrpDelectriccarModel();
		PrpDelectriccarModelSchema prpDusualCarModelSchema = null;
		// The electric-model lookup matches model codes against the demand schema's brand name.
		blPrpDcarModel.query(conditions);
		for(int i=0;i<blPrpDcarModel.getSize();i++){
			prpDusualCarModelSchema = blPrpDcarModel.getArr(i);
			modelName = prpDusualCarModelSchema.getModelCode();
			if(strModelName.indexOf(modelName)>-1){
				isElectric = true;
			}
		}
		if(isElectric){//电动车
			ciPrpTitemCarDto.setExhaustScale("1");
		}else{
			ciPrpTitemCarDto.setExhaustScale(String.valueOf((int) disPlaceMent));
		}

		// The car owner is taken from the demand schema, while owner nature and credential fields
		// stay empty.
		ownerName = ciDemandMainSchema.getCarOwner();
		
		// 车辆所有人
		ciPrpTitemCarDto.setCarOwner(ownerName);
		// 车主类属
		ciPrpTitemCarDto.setVehicleOwnerNature(ownerType);
		// 证件类型
		ciPrpTitemCarDto.setOwnerCredentialCode(ownerCertiType);
		// 证件号码
		ciPrpTitemCarDto.setOwnerCredentialNo(ownerCertiCode);
		//过户标志
		String strOwnerChgType = ciDemandMainSchema.getOwnerChgType();
		// An ownership-change type other than "01", including null, is sent as an empty string.
		if (!"01".equals(strOwnerChgType)) {
			strOwnerChgType = "";
		}
		ciPrpTitemCarDto.setOwnerChgType(strOwnerChgType);
		
		return ciPrpTitemCarDto;
	}

	// ===============加入批改封装数据
	/**
	 * @param blEndorse
	 * @return
	 * @throws Exception
	 * @Title：transCIPrpCPitemCarData
	 * @Description: 封装批改确认车辆信息
	 */
	public CIPrpCPitemCarDto transCIPrpCPitemCarData(BLEndorse blEndorse)
			throws Exception {
		// Builds the vehicle part of the endorsement confirmation from the policy's stored
		// item-car row and tax row. Both are read by the first head row's policy number at index
		// 0, so both must exist. Seat count, tonnage and kerb mass are parsed as doubles and cast
		// to int, so a ton count of 1.5 sends 1.
		CIPrpCPitemCarDto ciPrpCPitemCarDto = new CIPrpCPitemCarDto();
		
		DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
		PrpCPitemCarSchema prpCPitemCarSchema = new PrpCPitemCarSchema();
		// The policy number is escaped before it is placed in the SQL text.
		prpCPitemCarSchema = (PrpCPitemCarSchema) dbPrpCPitemCar
				.findByConditions(
						"select * from PrpCPitemCar  where policyNo = '"
								+ escapeQuotes(blEndorse
								.getBLPrpPhead().getArr(0)
								.getPolicyNo()) + "'").get(0);


		DBPrpCPcarshipTax dbPrpCPcarshipTax = new DBPrpCPcarshipTax();
		PrpCPcarshipTaxSchema prpCPcarshipTaxSchema = new PrpCPcarshipTaxSchema();
		prpCPcarshipTaxSchema = (PrpCPcarshipTaxSchema) dbPrpCPcarshipTax
				.findByConditions(
						"select * from PrpCPcarshipTax  where policyNo = '"
								+ escapeQuotes(blEndorse
										.getBLPrpPhead().getArr(0)
										.getPolicyNo()) + "'").get(0);

		String seatCount = prpCPitemCarSchema.getSeatCount();
		// Tonnage must be numeric text, and the cast drops the fraction without any unit change.
		String tonCount = String.valueOf((int) (Double
				.parseDouble(prpCPitemCarSchema.getTonCount())));
		String strUseAges = "";
		// 车辆所有人
		String ownerName = "";
		String specialCarFlag = "";
		String noticeType = "公告型号";

		String strFuelType = "";
		String strCompleteKerbMass = "";
		String strEnrollDate = correctDate(prpCPitemCarSchema.getEnrollDate());

		// The stored exhaust scale must be numeric text. Displacement is the rounded scale times
		// 1000, cast to int when set below.
		String strPower = new StringBuilder().append(
				Str
						.round(Double.parseDouble(prpCPitemCarSchema
								.getExhaustScale()), 3)).toString();
		double powerDou = Double.parseDouble(ChgData.chgStrZero(strPower));
		double disPlaceMent = powerDou * 1000;
		strPower = new StringBuilder().append(
				Str.round(Double.parseDouble(strPower), 1)).toString();
		
		String strCarOwner = prpCPitemCarSchema.getCarOwner();

		String strSpecialCarFlag = prpCPitemCarSchema.getSpecialCarFlag();
		
		// 车辆所有人
		ciPrpCPitemCarDto.setCarOwner(strCarOwner);
		ciPrpCPitemCarDto.setEnrollDate(strEnrollDate);
		ciPrpCPitemCarDto.setNoticeType(noticeType);
		ciPrpCPitemCarDto.setSpecialCarFlag(specialCarFlag);
		
		// 座位数
		seatCount = String.valueOf((int) (Double.parseDouble(prpCPitemCarSchema
				.getSeatCount())));
		ciPrpCPitemCarDto.setSeatCount(seatCount);
		// 核定载质量
		ciPrpCPitemCarDto.setTonCount(tonCount);
		// 特种车标志
		ciPrpCPitemCarDto.setSpecialCarFlag(strSpecialCarFlag);
		ciPrpCPitemCarDto.setExhaustScale(String.valueOf((int) disPlaceMent));
		// 整备质量
		if (prpCPcarshipTaxSchema.getCompleteKerbMass() == null) {
			strCompleteKerbMass = "";
		}else{
			strCompleteKerbMass = prpCPcarshipTaxSchema.getCompleteKerbMass();
		}
		strCompleteKerbMass = String.valueOf((int) (Double
				.parseDouble(strCompleteKerbMass)));
		ciPrpCPitemCarDto.setWholeWeight(strCompleteKerbMass);
		// 车辆车型代码
		if(prpCPcarshipTaxSchema.getVehicleStyle() == null || "".equals(prpCPcarshipTaxSchema.getVehicleStyle())){
			ciPrpCPitemCarDto.setVehicleStyle("X99");
		}else{
			ciPrpCPitemCarDto.setVehicleStyle(prpCPcarshipTaxSchema.getVehicleStyle());
		}
		// 公告型号
		ciPrpCPitemCarDto.setNoticeType(noticeType);

		return ciPrpCPitemCarDto;
	}
	// ===============加入批改封装数据

	/**
	 * @param blProposal
	 * @param flag
	 * @return
	 * @throws Exception
	 * @Title：transCIPrpTmainData
	 * @Description: 封装tmain参数转换
	 */
	public CIPrpTmainDto transCIPrpTmainData(BLProposal blProposal,String flag)
			throws Exception {
		// Copies the first proposal main row into the main part. It formats premium and amount
		// with two decimals, appends two-digit hours to the start and end dates, and sets city and
		// county codes from the AREA_FLAG mapping. Flag "1" sends 999999 for both. Flag "2" sends
		// the mapped code as city and 999999 as county. Any other flag sends the mapped code as
		// county and finds the city code through the company's level-3 ancestor.
		CIPrpTmainDto cIPrpTmainDto = new CIPrpTmainDto();
		PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
		prpTmainSchema = blProposal.getBLPrpTmain().getArr(0);
		String proposalNo = "";
		String billDate = "";
		proposalNo = prpTmainSchema.getProposalNo();
		
		// The DTO's operate date receives the main row's input date, while its input date below
		// receives the main row's operate date through correctDateCI.
		billDate = prpTmainSchema.getInputDate();
		// The caller's flag is stored as it is: "01" from the proposal request, or whatever
		// transCIPolicyRequestInData receives.
		cIPrpTmainDto.setInsureConfirmFlag(flag);
		cIPrpTmainDto.setProposalNo(proposalNo);
		cIPrpTmainDto.setPolicyNo(blProposal.getBLPrpTmain().getArr(0)
				.getPolicyNo());
		// 险类
		cIPrpTmainDto.setClassCode(prpTmainSchema.getClassCode());
		// 渠道来源
		cIPrpTmainDto.setBusinessNature(TransCodeCIJQ
				.convertSalesChannelPf(prpTmainSchema.getBusinessNature()));
		// 被保险人代码
		cIPrpTmainDto.setInsuredCode(prpTmainSchema.getInsuredCode());
		// 被保险人名称
		cIPrpTmainDto.setInsuredName(prpTmainSchema.getInsuredName());
		// 折扣系数
		cIPrpTmainDto.setDisRate(prpTmainSchema.getDisRate());

		// 总保费
		cIPrpTmainDto.setSumPremium(new DecimalFormat("0.00").format(Double
						.parseDouble(ChgData.chgStrZero(prpTmainSchema
								.getSumPremium()))));
		// 总保额
		cIPrpTmainDto.setSumAmount(new DecimalFormat("0.00").format(Double
				.parseDouble(ChgData.chgStrZero(prpTmainSchema
						.getSumAmount()))));
		// 承保日期
		cIPrpTmainDto.setOperateDate(billDate);
		// 币别
		cIPrpTmainDto.setCurrency(prpTmainSchema.getCurrency());
		// 机构代码
		cIPrpTmainDto.setComCode(prpTmainSchema.getComCode());
		// 核保人代码
		cIPrpTmainDto.setUnderWriteCode(prpTmainSchema.getUnderWriteCode());
		// 操作员代码
		cIPrpTmainDto.setOperatorCode(prpTmainSchema.getOperatorCode());
		// 代理人代码
		cIPrpTmainDto.setAgentCode(prpTmainSchema.getAgentCode());
		// 起保时间
		String startHour = prpTmainSchema.getStartHour();
		String endHour = prpTmainSchema.getEndHour();
		// Hours below ten get a leading zero, so start hour 0 on a start date yyyy-MM-dd ends in
		// "00". parseInt fails on an empty or non-numeric hour.
		if (Integer.parseInt(startHour) > 9) {
			startHour = prpTmainSchema.getStartHour();
		} else {
			startHour = "0" + prpTmainSchema.getStartHour();
		}
		if (Integer.parseInt(endHour) > 9) {
			endHour = prpTmainSchema.getEndHour();
		} else {
			endHour = "0" + prpTmainSchema.getEndHour();
		}

		// 起保时间
		cIPrpTmainDto.setStartDate(StringUtil.correctDateCI(prpTmainSchema
				.getStartDate())
				+ startHour);
		// 终保时间
		cIPrpTmainDto.setEndDate(StringUtil.correctDateCI(prpTmainSchema
				.getEndDate())
				+ endHour);

		// 插入时间
		cIPrpTmainDto.setInputDate(StringUtil
				.correctDateCI(prpTmainSchema.getOperateDate()));
		String comCode = "";
		comCode = prpTmainSchema.getComCode();
		// A null result, from no AREA_FLAG row or a failed lookup, leaves both city and county
		// unset.
		PrpDcodeSchema prpDcodeSchema = getComFlag(comCode);
		if (prpDcodeSchema != null) {
			if ("1".equals(prpDcodeSchema.getFlag())) {
				cIPrpTmainDto.setCityCode("999999");
				cIPrpTmainDto.setCountyCode("999999");
			} else if ("2".equals(prpDcodeSchema.getFlag())) {
				cIPrpTmainDto.setCityCode(prpDcodeSchema.getNewCodeCode());
				cIPrpTmainDto.setCountyCode("999999");
			} else {
				// This connection is separate from the ones getComFlag opens, and it is closed in
				// finally even when the lookup fails.
				DBManager dbManager = new DBManager();
				ResultSet resultSet = null;
				try {
					cIPrpTmainDto.setCountyCode(prpDcodeSchema.getNewCodeCode());
					dbManager.open("ddccDataSource");
					PrpDcompanySchema prpDcompanySchema = null;
					cIPrpTmainDto.setCountyCode(prpDcodeSchema.getNewCodeCode());
					// 向上查找三级机构
					StringBuilder upperComcodeCondition = new StringBuilder(
							"select comcode from prpdcompany where comlevel='3'  start with comcode ='")
							.append(escapeQuotes(comCode))
							.append("' connect by nocycle prior uppercomcode = comcode and validstatus = '1'");
					// The hierarchical query walks up from the company through uppercomcode links
					// of valid rows and keeps the first level-3 company returned. nocycle stops
					// the walk from looping on a circular parent chain.
					resultSet = dbManager.executeQuery(upperComcodeCondition
							.toString());
					if (resultSet.next()) {
						prpDcompanySchema = new PrpDcompanySchema();
						prpDcompanySchema.setComCode(dbManager.getString(resultSet, 1));
					}
					// The level-3 company's own AREA_FLAG mapping supplies the city code. If it
					// has none, the city code stays unset.
					PrpDcodeSchema prpDcodeSchema1 = getComFlag(prpDcompanySchema
							.getComCode());
					if (prpDcodeSchema1 != null) {
						cIPrpTmainDto.setCityCode(prpDcodeSchema1.getNewCodeCode());
					}
				} catch (Exception e) {
					// 查询失败时不设置城市代码
				} finally {
					if (resultSet != null) {
						resultSet.close();
					}
					if (dbManager != null) {
						dbManager.close();
					}
				}
			}
		}
		return cIPrpTmainDto;
	}
	
	public PrpDcodeSchema getComFlag(String comCode) throws Exception {
		// Looks up the AREA_FLAG code row for a company on the ddccDataSource connection and reads
		// only the first row. It returns that row's new code and flag, or null when no row matches
		// or the query fails.
		DBManager dbManager = new DBManager();
		ResultSet resultSet = null;
		PrpDcodeSchema prpDcodeSchema = null;
		try {
			// The company code is escaped before it goes into the quoted SQL literal.
			StringBuilder codeConditions = new StringBuilder(
					"select newcodecode,flag from PrpDcode where  codetype='AREA_FLAG' and codecode='")
					.append(escapeQuotes(comCode)).append("'");
			dbManager.open("ddccDataSource");
			resultSet = dbManager
					.executeQuery(codeConditions.toString());
			// Only the first matching row is read, and any further rows are ignored.
			if (resultSet.next()) {
				prpDcodeSchema = new PrpDcodeSchema();
				prpDcodeSchema.setNewCodeCode(dbManager.getString(resultSet, 1));
				prpDcodeSchema.setFlag(dbManager.getString(resultSet, 2));
			}
		} catch (Exception e) {
			// Errors are printed and the method returns null, which the caller treats as having no
			// mapping.
			e.printStackTrace();
		} finally {
			// The result set and connection are closed in finally whether or not the query
			// succeeded.
			if (resultSet != null) {
				resultSet.close();
			}
			if (dbManager != null) {
				dbManager.close();
			}
		}
		return prpDcodeSchema;

	}

	/**
	 * CIPrpCPmainDto @Title：transCIPrpCPmainData @Description: 封装PMain参数转换
	 * @param blPolicy
	 * @return：CIPrpCPmainDto
	 * @throws：Exception
	 */
	public CIPrpCPmainDto transCIPrpCPmainData(BLPolicy blPolicy)
			throws Exception {
		// Copies the first policy main row into the main part of the endorsement query. Premium
		// and amount are formatted to two decimals, start, end and input dates go through
		// correctDateCI without hours, and the operate date is copied raw.
		CIPrpCPmainDto cIPrpTmainDto = new CIPrpCPmainDto();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
		cIPrpTmainDto.setPolicyNo(prpCmainSchema.getPolicyNo());
		// 险类
		cIPrpTmainDto.setClassCode(prpCmainSchema.getClassCode());
		// 渠道来源
		cIPrpTmainDto.setBusinessNature(TransCodeCIJQ
				.convertSalesChannelPf(prpCmainSchema.getBusinessNature()));
		// 被保险人代码
		cIPrpTmainDto.setInsuredCode(prpCmainSchema.getInsuredCode());
		// 被保险人名称
		cIPrpTmainDto.setInsuredName(prpCmainSchema.getInsuredName());
		// 折扣系数
		cIPrpTmainDto.setDisRate(prpCmainSchema.getDisRate());
		// 总保费
		cIPrpTmainDto.setSumPremium(new DecimalFormat("0.00").format(Double
				.parseDouble(ChgData.chgStrZero(prpCmainSchema
						.getSumPremium()))));
		// 总保额
		cIPrpTmainDto.setSumAmount(new DecimalFormat("0.00").format(Double
				.parseDouble(ChgData.chgStrZero(prpCmainSchema
						.getSumAmount()))));
		// 承保日期
		cIPrpTmainDto.setOperateDate(prpCmainSchema.getOperateDate());
		// 币别
		cIPrpTmainDto.setCurrency(prpCmainSchema.getCurrency());
		// 机构代码
		cIPrpTmainDto.setComCode(prpCmainSchema.getComCode());
		// 核保人代码
		cIPrpTmainDto.setUnderWriteCode(prpCmainSchema.getUnderWriteCode());
		// 操作员代码
		cIPrpTmainDto.setOperatorCode(prpCmainSchema.getOperatorCode());
		// 代理人代码
		cIPrpTmainDto.setAgentCode(prpCmainSchema.getAgentCode());
		// 起保时间
		cIPrpTmainDto.setStartDate(StringUtil
				.correctDateCI(prpCmainSchema.getStartDate()));
		// 终保时间
		cIPrpTmainDto.setEndDate(StringUtil.correctDateCI(prpCmainSchema
				.getEndDate()));
		// 插入时间
		cIPrpTmainDto.setInputDate(StringUtil
				.correctDateCI(prpCmainSchema.getInputDate()));
		return cIPrpTmainDto;
	}

	/**
	 * @param ciPrpTitemKindDtoList
	 * @return
	 * @Title：transCITitemKindData
	 * @Description: 设置险种信息的险类和险种代码
	 */
	public ArrayList<CIPrpTitemKindDto> transCITitemKindData(
			ArrayList<CIPrpTitemKindDto> ciPrpTitemKindDtoList) {
		// Sets risk type "1" and kind code "BZ" on every entry in place, then returns the same
		// list object. An empty list comes back unchanged.
		for (int i = 0; i < ciPrpTitemKindDtoList.size(); i++) {
			ciPrpTitemKindDtoList.get(i).setRiskType("1");
			ciPrpTitemKindDtoList.get(i).setKindCode("BZ");
		}
		return ciPrpTitemKindDtoList;
	}

	/**
	 * Removes every dash, so a yyyy-MM-dd value becomes yyyyMMdd.
	 */
	private String correctDate(String dateString) {
		return StringUtils.replace(dateString, "-", "");
	}

	/**
	 * Doubles each single quote so the value can sit inside the quoted SQL literals built in this
	 * class; a'b becomes a''b, and null stays null.
	 */
	private String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
