/*
 * Builds the nested proposal DTO for a credit keep assets request, either from a proposal through
 * preTParameter or from an endorsement through preEParameter. Each builder loads a main row,
 * copies and translates its header fields, hands applicant, insured, plans, payment, charge
 * schedule, special convention, outlay and image parts to helper builders, and attaches a request
 * header from dealShipRequest last. The endorsement path loads its head row first, since that row
 * yields the policy number every later lookup needs. It then nests a second DTO from
 * dealECorrectProposal, built with "before" parts. All builders share the instance's two
 * formatters.
 */
package com.zenralor.insurance.CreditKeepAssets.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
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
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDclass;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDgroupInfo;
import com.sylarix.utiall.schema.PrpDagentSchema;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The only instance state is the two formatters; each builder method creates its own table loaders
 * and helper builders on every call, so repeated calls on one instance read the database afresh
 * and carry no data from one call to the next.
 */
public class ILogCreditKeepAssetsParameter {

    /**
     * SimpleDateFormat is not thread-safe, so one instance of this class must not be shared
     * between threads that build DTOs at the same time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The "###.00" pattern always prints exactly two fraction digits and no grouping separator,
     * using the default half-even rounding, so 12345.678 prints as "12345.68". A zero prints as
     * ".00", which Double.parseDouble still reads back as 0.0. The formatter is used only to round
     * procedure amounts before they are stored.
     */
    private DecimalFormat df = new DecimalFormat("###.00");// 格式化小数

    /**
     * Builds the proposal DTO from a proposal (certificate type "T").
     *
     * @param strCertiType the certificate type
     * @param strProposalNo the proposal number
     * @param strDLComCode the managing company code
     * @param strUserCode the submitting user code
     * @return the credit keep assets proposal dto
     * @throws Exception the exception
     */
    public CreditKeepAssetsProposalDTO preTParameter(String strCertiType , String strProposalNo , String strDLComCode , String strUserCode) throws Exception {
        // Several setters below are guarded by null-or-empty checks, so the matching DTO fields
        // keep whatever default the DTO gives them when the source column is empty, rather than
        // being set to an empty value.
        CreditKeepAssetsProposalDTO creditKeepAssetsProposalDto = new CreditKeepAssetsProposalDTO();
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        BLPrpTengage blPrpTengage = new BLPrpTengage();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
        BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
        BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
        // The T helper builds the proposal-side parts from proposal tables keyed by proposal
        // number; the G helper supplies only the image list and is the same helper the endorsement
        // path uses.
        ILogCreditKeepAssetsTParPre iLogCreditKeepAssetsTParPre = new ILogCreditKeepAssetsTParPre();// 投保
        ILogCreditKeepAssetsGParPre iLogCreditKeepAssetsGParPre = new ILogCreditKeepAssetsGParPre();// 共享
        ApplicantDTO applicantDto = new ApplicantDTO();
        InsuredDTO insuredDto = new InsuredDTO();// 被保人信息DO
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();// 支付信息DO
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        OutlayDTO outlayDto = new OutlayDTO();// 附加信息DO
        List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
        CreditKeepAssetsRequestDTO creditKeepAssetsRequestDto = new CreditKeepAssetsRequestDTO();

        // Both rows are loaded once by proposal number, and every later getter call in this method
        // reads from these loaded instances, so they must be loaded before any field is copied.
        dbPrpTmain.getInfo(strProposalNo);
        dbPrpTrenewal.getInfo(strProposalNo);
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
        String strPrpTengageCon = "";

        // The class and risk codes read here are kept in locals because they are reused later, by
        // the engage query, the helper builders and the page-code lookup in dealShipRequest.
        strClassCode = dbPrpTmain.getClassCode();
        creditKeepAssetsProposalDto.setInsuranceClass(strClassCode);
        creditKeepAssetsProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode , true));
        strRiskCode = dbPrpTmain.getRiskCode();
        creditKeepAssetsProposalDto.setInsuranceType(strRiskCode);
        creditKeepAssetsProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode , true));
        // The organisation code comes from the caller's managing company, while the department
        // code further down is the proposal's own company code, so the two can differ for the same
        // proposal.
        creditKeepAssetsProposalDto.setOrgCode(strDLComCode);
        creditKeepAssetsProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
        creditKeepAssetsProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());//微信渠道号
        creditKeepAssetsProposalDto.setIsOnline(dbPrpTmain.getIsOnline());//是否线上业务
        // The company row is loaded only to read its level for the managing company; the
        // translated name above comes from a separate lookup by the same code.
        dbPrpDcompany.getInfo(strDLComCode);
        creditKeepAssetsProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
        creditKeepAssetsProposalDto.setProposalCode(strProposalNo);
        creditKeepAssetsProposalDto.setAgreementCode(dbPrpTmain.getContractNo());
        strBusinessType = dbPrpTmain.getBusinessType();
        creditKeepAssetsProposalDto.setBusinessType(strBusinessType);
        // translateCode takes a code type and a value, and the two business-type columns are
        // translated against different code types, "BusinessType0" for the business type and
        // "BusinessType1" for the policy type.
        creditKeepAssetsProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0" , strBusinessType , true));
        strBusinessType1 = dbPrpTmain.getBusinessType1();
        creditKeepAssetsProposalDto.setPolType(strBusinessType1);
        creditKeepAssetsProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1" , strBusinessType1 , true));
        // The renewal flag depends only on a row count for the proposal number; the old policy
        // number comes from the row that getInfo loaded above.
        if (0 < dbPrpTrenewal.getCount(" PROPOSALNO = '" + quoteValue(strProposalNo) + "' ")) {
            creditKeepAssetsProposalDto.setRenewalFlag("续保");
            creditKeepAssetsProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());// 原保单号
        } else {
            creditKeepAssetsProposalDto.setRenewalFlag("非续保");
        }
        if (dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo())) {
            dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
        }
        // dgroupInfo is never null here; the check relies on the getters returning null when no
        // group number was given or no group row was loaded.
        if(dgroupInfo!= null && dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName()!=null){
            creditKeepAssetsProposalDto.setGroupType(dgroupInfo.getGroupType());// 类型
            creditKeepAssetsProposalDto.setGroupName(dgroupInfo.getGroupName());
        }
        // The group treaty code is copied from the raw group number even when no group row was
        // found, so it can be null or empty while group type and name stay unset.
        creditKeepAssetsProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());
        strComCode = dbPrpTmain.getComCode();
        creditKeepAssetsProposalDto.setDeptCode(strComCode);
        creditKeepAssetsProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode , true));
        creditKeepAssetsProposalDto.setSalesman(dbPrpTmain.getHandler1Code());
        strBusinessNature = dbPrpTmain.getBusinessNature();
        creditKeepAssetsProposalDto.setBusinessNature(strBusinessNature);
        creditKeepAssetsProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature" , strBusinessNature , true));
        // The agent code and agreement number are copied as they stand here and also drive the
        // agent and agreement date lookups further down, which run only when these values are
        // non-empty.
        creditKeepAssetsProposalDto.setAgencyman(dbPrpTmain.getAgentCode());
        creditKeepAssetsProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());
        if (strUserCode != null && !"".equals(strUserCode)) {
            creditKeepAssetsProposalDto.setUnderWritingCode(strUserCode);// 提交人工号
            // The user lookup runs only when a user code is given; the result is dereferenced
            // directly, so a code with no user row will throw.
            PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            creditKeepAssetsProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
        }
        creditKeepAssetsProposalDto.setPolicyType(dbPrpTmain.getPolicyType());
        creditKeepAssetsProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("PolicyType" , dbPrpTmain.getPolicyType() , true));
        if(dbPrpTmain.getSumQuantity() != null && !"".equals(dbPrpTmain.getSumQuantity())) {
            // The quantity is parsed as a double and truncated toward zero, so "12.9" becomes 12.
            creditKeepAssetsProposalDto.setClipNumber((int) Double.parseDouble(dbPrpTmain.getSumQuantity()));// 箱量
        }
        creditKeepAssetsProposalDto.setDes(dbPrpTmain.getAgentRemark());// 描述
        creditKeepAssetsProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
        creditKeepAssetsProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());
        // Start and end dates are not checked for null or empty as the other dates are; a null
        // start date becomes the text "null 00:00:00" and parse throws ParseException, which ends
        // the whole build.
        creditKeepAssetsProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));
        // The " 24:00:00" suffix parses only because SimpleDateFormat is lenient by default; it
        // rolls over to 00:00:00 of the following day, so the end date covers the whole last day.
        creditKeepAssetsProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));
        // Only the first row of the agent query is read; if the agent code matched two rows, the
        // credit dates come from the row at index 0 and the other is ignored.
        if (dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode())) {
            strPrpDagentCon = " AGENTCODE = '" + quoteValue(dbPrpTmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0) {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                // The literal string "null" is treated like a missing value, because agent dates
                // may be stored as that text.
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
                    creditKeepAssetsProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                }
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
                    creditKeepAssetsProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
                }
            }
        }
        // The returned agreement is read without a null check, and its start and end dates are
        // each parsed only when that value is non-empty, so one can be set without the other.
        if (dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo())) {
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
                creditKeepAssetsProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
            }
            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
                creditKeepAssetsProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
            }
        }
        // The column-to-field pairing is not one-to-one by name: the operate date fills
        // ProposalDate, the sign date fills CreateproposalDate, and further down the input date
        // fills OperateDate.
        if (dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate())) {
            creditKeepAssetsProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));
        }
        if (dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate())) {
            creditKeepAssetsProposalDto.setCreateproposalDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00"));
        }
        if ("2102".equals(strRiskCode)) {
            strPrpTengageCon = " PROPOSALNO = '" + quoteValue(strProposalNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
        } else {
            // " 1 = 0 " matches no rows, so for every risk code other than 2102 the query returns
            // nothing and the declaration stays an empty string.
            strPrpTengageCon = " 1 = 0 ";
        }
        // For risk 2102 the query returns TX001 clause rows in LINENO order, and their texts are
        // joined with no separator between them.
        blPrpTengage.query(strPrpTengageCon);
        StringBuffer sbMPClause = new StringBuffer();
        // The loop starts at index 1, so the first TX001 engage row returned by the LINENO order
        // is never appended to the declaration text.
        for (int j = 1; j < blPrpTengage.getSize(); j++) {
            sbMPClause.append(blPrpTengage.getArr(j).getClauses());
        }
        creditKeepAssetsProposalDto.setDeclare(sbMPClause.toString());// 特殊事项
        // Sum insured and total premium are parsed as doubles only when non-empty; any non-numeric
        // text throws NumberFormatException and stops the build with no partial result.
        if(dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount())) {
            creditKeepAssetsProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));
        }
        if(dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium())) {
            creditKeepAssetsProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));// 保费
        }
        // The raw jurisdiction code is always stored, but its text form is set only for code "1";
        // any other code leaves the text field unset.
        creditKeepAssetsProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());
        if("1".equals(dbPrpTmain.getJudicalScope())){
            creditKeepAssetsProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
        }
        // Dispute resolution keeps its raw code; only codes "1" and "2" get a text form, and any
        // other value leaves the text unset.
        creditKeepAssetsProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());
        if("1".equals(dbPrpTmain.getArgueSolution())){
            creditKeepAssetsProposalDto.setDisputeResolveCN("诉讼");
        } else if("2".equals(dbPrpTmain.getArgueSolution())){
            creditKeepAssetsProposalDto.setDisputeResolveCN("仲裁");
        }
        // The operator code, input date, update date and updater code together describe the last
        // edit of the proposal row; both dates get midnight as their time.
        creditKeepAssetsProposalDto.setOperator(dbPrpTmain.getOperatorCode());
        if (dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate())) {
            creditKeepAssetsProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00"));
        }
        if (dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate())) {
            creditKeepAssetsProposalDto.setLastChangeDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00"));
        }
        creditKeepAssetsProposalDto.setLastChangePeople(dbPrpTmain.getUpdaterCode());
        creditKeepAssetsProposalDto.setDescribe(dbPrpTmain.getRemark());
        creditKeepAssetsProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());
        // getCoinsFlag is dereferenced directly, so a null coinsurance flag throws a
        // NullPointerException; values outside 0 to 4 leave the CN text unset.
        if(dbPrpTmain.getCoinsFlag().equals("0")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("非联/共保");
        } else if(dbPrpTmain.getCoinsFlag().equals("1")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("主共保");
        } else if(dbPrpTmain.getCoinsFlag().equals("2")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("从共保");
        } else if(dbPrpTmain.getCoinsFlag().equals("3")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("主联保");
        } else if(dbPrpTmain.getCoinsFlag().equals("4")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("从联保");
        }

        // Each helper call returns a finished part that is set on the DTO at once; the helpers
        // take the proposal number, and some also take the risk code, so those must already hold
        // the values read from the main row.
        applicantDto = iLogCreditKeepAssetsTParPre.dealApplicant(strRiskCode , strProposalNo);// 投保人信息
        creditKeepAssetsProposalDto.setApplicantOBJ(applicantDto);
        insuredDto = iLogCreditKeepAssetsTParPre.dealInsured(strProposalNo);// 被保人信息
        creditKeepAssetsProposalDto.setInsuredOBJ(insuredDto);
        listPlans = iLogCreditKeepAssetsTParPre.dealPlans(strProposalNo , strRiskCode);
        creditKeepAssetsProposalDto.setPlansOBJLIST(listPlans);
        currencyTypeDto = iLogCreditKeepAssetsTParPre.dealCurrencyType(strProposalNo);// 支付信息
        creditKeepAssetsProposalDto.setCurrencyTypeOBJ(currencyTypeDto);
        // The pay-times value is passed as read from the main row, so the charge schedule helper
        // receives it unparsed and decides how to use it.
        listChargeScheduleEOForService = iLogCreditKeepAssetsTParPre.dealChargeScheduleEOForService(strProposalNo , dbPrpTmain.getPayTimes());
        creditKeepAssetsProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
        listSpecialConvention = iLogCreditKeepAssetsTParPre.dealSpecialConvention(strRiskCode , strProposalNo);
        creditKeepAssetsProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);
        outlayDto = iLogCreditKeepAssetsTParPre.dealOutlay(strProposalNo , strRiskCode);// 附加信息
        creditKeepAssetsProposalDto.setOutlayOBJ(outlayDto);
        // The image list is keyed only by the proposal number, with no risk code or certificate
        // type.
        listImageInformation = iLogCreditKeepAssetsGParPre.dealImageInformation(strProposalNo);
        creditKeepAssetsProposalDto.setImageInformationOBJLIST(listImageInformation);
        // The request header is built last and takes an empty endorsement type, because the page
        // lookup for "T" uses the risk code instead.
        creditKeepAssetsRequestDto = dealShipRequest(strCertiType , strClassCode , strRiskCode , strProposalNo , "");
        // The request header is attached after all other parts, so nothing earlier in the method
        // depends on it.
        creditKeepAssetsProposalDto.setCreditKeepAssetsRequestOBJ(creditKeepAssetsRequestDto);

        // Nothing in the method catches exceptions, so a failed lookup or parse propagates to the
        // caller through the declared throws clause and no DTO is returned.
        return creditKeepAssetsProposalDto;

    }

    /**
     * Builds the request header, looking up the page code for the class, risk or endorsement type.
     *
     * @param strCertiType the certificate type ("T" or "E")
     * @param strClassCode the class code
     * @param strRiskCode the risk code
     * @param strBusinessNo the business number used as message id
     * @param strEndorType the endorsement type
     * @return the credit keep assets request dto
     * @throws Exception the exception
     */
    private CreditKeepAssetsRequestDTO dealShipRequest(String strCertiType , String strClassCode , String strRiskCode , String strBusinessNo ,
                                                      String strEndorType) throws Exception {
        // A fresh header is built on every call; the endorsement path calls this twice, once for
        // the outer DTO and once inside dealECorrectProposal, so the two headers are separate
        // objects with separately read request dates.
        CreditKeepAssetsRequestDTO creditKeepAssetsRequestDto = new CreditKeepAssetsRequestDTO();
        BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
        String strPrpWebSourceCon = "";
        String strPageCode = "";// PageCode

        // The message id is whatever business number the caller passes: the proposal number from
        // the proposal path, and the endorsement number from both endorsement calls.
        creditKeepAssetsRequestDto.setMessageId(strBusinessNo);// 交易流水号
        // Formatting and then parsing again drops the milliseconds, so the request date is exact
        // only to the second.
        creditKeepAssetsRequestDto.setReqeustDate(sdf.parse(sdf.format(new Date())));
        // The origin and system id are fixed literals, set on every header whatever the
        // certificate type or codes passed in.
        creditKeepAssetsRequestDto.setRequestOrigin("CREO01");
        creditKeepAssetsRequestDto.setSystemId("VEST01");
        // Only "T" and "E" build a filter. Any other certificate type passes an empty condition to
        // findPageCode.
        if ("T".equals(strCertiType)) {
            // For "T" the page is matched on class, risk, certificate type and a valid status of
            // '1'; for "E" the risk code is replaced by the endorsement type, so the two paths
            // look up pages by different keys.
            strPrpWebSourceCon = " CLASSCODE = '" + quoteValue(strClassCode) + "' AND RISKCODE = '" + quoteValue(strRiskCode) + "' AND CERTITYPE = '" + quoteValue(strCertiType) + "' AND VALIDSTATUS = '1'";
        } else if ("E".equals(strCertiType)) {
            strPrpWebSourceCon = " CLASSCODE = '" + quoteValue(strClassCode) + "' AND ENDORTYPE = '" + quoteValue(strEndorType) + "' AND CERTITYPE = '" + quoteValue(strCertiType) + "' AND VALIDSTATUS = '1'";
        }

        // Whatever condition is built, the page code is set on every path, either from this lookup
        // or from the fallback below when the lookup returns null or empty text.
        strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);
        if (strPageCode != null && !"".equals(strPageCode)) {
            creditKeepAssetsRequestDto.setPageCode(strPageCode);// Pagecode
        } else {
            // CRKN04 is the fallback page code used when no valid web-source row matches.
            creditKeepAssetsRequestDto.setPageCode("CRKN04");// Pagecode
        }

        return creditKeepAssetsRequestDto;
    }

    /**
     * Builds the proposal DTO from an endorsement (certificate type "E"), including the policy state before it.
     *
     * @param strCertiType the certificate type
     * @param strEndorType the endorsement type
     * @param strEndorseNo the endorsement number
     * @param strDLComCode the managing company code
     * @param strUserCode the submitting user code
     * @return the credit keep assets proposal dto
     * @throws Exception the exception
     */
    @SuppressWarnings({ "rawtypes", "unused" })
    public CreditKeepAssetsProposalDTO preEParameter(String strCertiType , String strEndorType , String strEndorseNo , String strDLComCode , String strUserCode)
            throws Exception {
        // This method fills the same main fields as the proposal path, but from the policy tables
        // and the endorsement head; it also adds correction, premium and commission fields and a
        // nested before-state DTO.
        CreditKeepAssetsProposalDTO creditKeepAssetsProposalDto = new CreditKeepAssetsProposalDTO();
        DBPrpPhead dbPrpPhead = new DBPrpPhead();
        DBPrpPmain dbPrpPmain = new DBPrpPmain();// 批主表
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
        DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
        BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
        BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
        // The print-text loader collects the endorsement text rows that are joined into the
        // correction text further down.
        BLPrpPtext blPrpPtext = new BLPrpPtext();// 批打印文本表
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
        BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();

        // The E helper builds every policy-side part and is told which state to read through a tag
        // argument; the G helper again supplies only the image list.
        ILogCreditKeepAssetsEParPre iLogCreditKeepAssetsEParPre = new ILogCreditKeepAssetsEParPre();
        ILogCreditKeepAssetsGParPre iLogCreditKeepAssetsGParPre = new ILogCreditKeepAssetsGParPre();// 共享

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
        // The premium and rate values start at 0 for a reason: a missing DisRate leaves the rate
        // at 0 so the procedure amount becomes 0, and the commission loop adds onto douDisFee, so
        // no commission rows give a fee change of 0.
        double douPremiumB = 0;
        double douPremiumE = 0;
        double douDisRate = 0;
        double douDisValue = 0;
        double douDisFee = 0;
        String strPrpPtextCon = "";
        String strPrpDagentCon = "";
        String strPrpMainConstructCon = "";
        String strPrpMainCargoCon = "";
        String strPrpEngageCon = "";
        String strPrpCommissionCon = "";

        // The endorsement head must be loaded first, since it supplies the policy number used by
        // the later policy-table lookups.
        dbPrpPhead.getInfo(strEndorseNo);
        // Every policy-table lookup after this point keys on this policy number.
        strPolicyNo = dbPrpPhead.getPolicyNo();
        // DBPrpCPmain holds the policy state after the endorsement; it fills every main field and
        // is tagged "end" in the sub-object calls below.
        dbPrpCPmain.getInfo(strPolicyNo);
        // The endorsement main row is loaded by endorsement number and is read only for its
        // premium in the unexpired-premium difference.
        dbPrpPmain.getInfo(strEndorseNo);
        dbPrpCPrenewal.getInfo(strPolicyNo);

        // 赋值
        // 保单信息
        strClassCode = dbPrpCPmain.getClassCode();
        creditKeepAssetsProposalDto.setInsuranceClass(strClassCode);
        creditKeepAssetsProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode , true));
        strRiskCode = dbPrpCPmain.getRiskCode();
        creditKeepAssetsProposalDto.setInsuranceType(strRiskCode);
        creditKeepAssetsProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode , true));
        creditKeepAssetsProposalDto.setOrgCode(strDLComCode);
        creditKeepAssetsProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
        dbPrpDcompany.getInfo(strDLComCode);
        creditKeepAssetsProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
        // This path sets PolicyCode instead of ProposalCode, so the proposal code field stays
        // unset in an endorsement DTO.
        creditKeepAssetsProposalDto.setPolicyCode(strPolicyNo);
        creditKeepAssetsProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());
        strBusinessType = dbPrpCPmain.getBusinessType();
        creditKeepAssetsProposalDto.setBusinessType(strBusinessType);
        creditKeepAssetsProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0" , strBusinessType , true));
        strBusinessType1 = dbPrpCPmain.getBusinessType1();
        creditKeepAssetsProposalDto.setPolType(strBusinessType1);
        creditKeepAssetsProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1" , strBusinessType1 , true));
        // The renewal check here counts rows by policy number instead of proposal number, but
        // follows the same rule: any count above zero sets the renewal text and old policy number.
        if (0 < dbPrpCPrenewal.getCount(" POLICYNO = '" + quoteValue(strPolicyNo) + "' ")) {
            creditKeepAssetsProposalDto.setRenewalFlag("续保");
            creditKeepAssetsProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());// 原保单号
        } else {
            creditKeepAssetsProposalDto.setRenewalFlag("非续保");
        }
        // No group row is loaded on this path, so group type and name stay unset and only the raw
        // group number is carried.
        creditKeepAssetsProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());
        strComCode = dbPrpCPmain.getComCode();
        creditKeepAssetsProposalDto.setDeptCode(strComCode);
        creditKeepAssetsProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode , true));
        creditKeepAssetsProposalDto.setSalesman(dbPrpCPmain.getHandler1Code());
        strBusinessNature = dbPrpCPmain.getBusinessNature();
        creditKeepAssetsProposalDto.setBusinessNature(strBusinessNature);
        creditKeepAssetsProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature" , strBusinessNature , true));
        creditKeepAssetsProposalDto.setAgencyman(dbPrpCPmain.getAgentCode());
        creditKeepAssetsProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());
        // The underwriting user code and authority are set only when the caller passes a non-empty
        // user code.
        if (strUserCode != null && !"".equals(strUserCode)) {
            creditKeepAssetsProposalDto.setUnderWritingCode(strUserCode);// 提交人工号
            PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            creditKeepAssetsProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
        }
        creditKeepAssetsProposalDto.setPolicyType(dbPrpCPmain.getPolicyType());
        creditKeepAssetsProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("PolicyType" , dbPrpCPmain.getPolicyType() , true));
        // The container quantity is truncated toward zero in the same way as on the proposal path.
        if(dbPrpCPmain.getSumQuantity() != null && !"".equals(dbPrpCPmain.getSumQuantity())){
            creditKeepAssetsProposalDto.setClipNumber((int) Double.parseDouble(dbPrpCPmain.getSumQuantity()));// 箱量
        }
        creditKeepAssetsProposalDto.setDes(dbPrpCPmain.getAgentRemark());// 描述
        creditKeepAssetsProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
        creditKeepAssetsProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());
        // Like the proposal path, these dates are parsed without an empty check, and the end date
        // rolls over to the start of the following day.
        creditKeepAssetsProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
        creditKeepAssetsProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));

        // Only the first agent row found for the policy's agent code supplies the agency credit
        // dates.
        if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode())) {
            strPrpDagentCon = " AGENTCODE = '" + quoteValue(dbPrpCPmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0) {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
                    creditKeepAssetsProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                }
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
                    creditKeepAssetsProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
                }
            }
        }
        // The agreement lookup runs only for a non-empty agreement number, and each of its dates
        // is set only when present.
        if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo())) {
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
                creditKeepAssetsProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
            }
            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
                creditKeepAssetsProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
            }
        }
        if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate())) {
            creditKeepAssetsProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
        }
        if (dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate())) {
            creditKeepAssetsProposalDto.setCreateproposalDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00"));
        }
        // The TX001 clause query here keys on the policy number and the policy engage table, and
        // it is built only for risk 2102.
        if ("2102".equals(strRiskCode)) {
            strPrpEngageCon = " POLICYNO = '" + quoteValue(strPolicyNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
        } else {
            strPrpEngageCon = " 1 = 0 ";
        }
        blPrpCPengage.query(strPrpEngageCon);
        StringBuffer sbMPClause = new StringBuffer();
        for (int j = 1; j < blPrpCPengage.getSize(); j++) {
            sbMPClause.append(blPrpCPengage.getArr(j).getClauses());
        }
        creditKeepAssetsProposalDto.setDeclare(sbMPClause.toString());// 特殊事项
        // Sum insured and premium follow the same parse rule as the proposal path, so non-numeric
        // text throws.
        if(dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount())){
            creditKeepAssetsProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));
        }
        if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
            creditKeepAssetsProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));// 保费
        }
        creditKeepAssetsProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());
        if("1".equals(dbPrpCPmain.getJudicalScope())){
            creditKeepAssetsProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
        }
        creditKeepAssetsProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());
        if("1".equals(dbPrpCPmain.getArgueSolution())){
            creditKeepAssetsProposalDto.setDisputeResolveCN("诉讼");
        } else if("2".equals(dbPrpCPmain.getArgueSolution())){
            creditKeepAssetsProposalDto.setDisputeResolveCN("仲裁");
        }
        creditKeepAssetsProposalDto.setOperator(dbPrpCPmain.getOperatorCode());
        if (dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate())) {
            creditKeepAssetsProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00"));
        }
        if (dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate())) {
            creditKeepAssetsProposalDto.setLastChangeDate(sdf.parse(dbPrpCPmain.getUpdateDate() + " 00:00:00"));
        }
        creditKeepAssetsProposalDto.setLastChangePeople(dbPrpCPmain.getUpdaterCode());
        creditKeepAssetsProposalDto.setDescribe(dbPrpCPmain.getRemark());
        // The coinsurance flag is mapped to text the same way as on the proposal path, and the
        // same null rule holds.
        creditKeepAssetsProposalDto.setUniteInsuredFlag(dbPrpCPmain.getCoinsFlag());
        if(dbPrpCPmain.getCoinsFlag().equals("0")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("非联/共保");
        } else if(dbPrpCPmain.getCoinsFlag().equals("1")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("主共保");
        } else if(dbPrpCPmain.getCoinsFlag().equals("2")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("从共保");
        } else if(dbPrpCPmain.getCoinsFlag().equals("3")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("主联保");
        } else if(dbPrpCPmain.getCoinsFlag().equals("4")){
            creditKeepAssetsProposalDto.setUniteInsuredFlagCN("从联保");
        }

        // The correction fields all come from the endorsement head; the company code is stored
        // both raw and translated to its name.
        creditKeepAssetsProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());
        creditKeepAssetsProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));
        // The endorsement date and the valid date are each parsed only when non-empty, so either
        // correction date can be left unset.
        if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate())) {
            creditKeepAssetsProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00"));
        }
        creditKeepAssetsProposalDto.setCorrectMan(dbPrpPhead.getAppliName());// 申请人姓名
        if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate())) {
            creditKeepAssetsProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00"));
        }
        // A null endorse type is replaced by an empty string, so CorrectWay is never null even
        // when the head row lacks it.
        strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
        creditKeepAssetsProposalDto.setCorrectWay(strEndorseType);
        creditKeepAssetsProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());
        // Text rows must match both the endorsement number and the policy number, and LINENO
        // ordering fixes the order in which they are joined.
        strPrpPtextCon = " ENDORSENO = '" + quoteValue(strEndorseNo) + "' AND POLICYNO = '" + quoteValue(strPolicyNo) + "' ORDER BY LINENO";
        blPrpPtext.query(strPrpPtextCon);
        String strCorrectText = "";
        // Endorsement text rows are joined in LINENO order with no separator between them.
        for (int i = 0; i < blPrpPtext.getSize(); i++) {
            strCorrectText += blPrpPtext.getArr(i).getEndorseText();
        }
        creditKeepAssetsProposalDto.setCorrectText(strCorrectText);// 批文本
        // The correction code is the endorsement number passed in, and the manager and operator
        // codes come from the head row.
        creditKeepAssetsProposalDto.setCorrectCode(strEndorseNo);
        creditKeepAssetsProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());
        creditKeepAssetsProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());
        // Only underwrite flags "0" and "2" get an examine text; any other flag leaves it unset.
        if ("0".equals(dbPrpPhead.getUnderWriteFlag())) {
            creditKeepAssetsProposalDto.setExamineFlag("初始值");
        } else if ("2".equals(dbPrpPhead.getUnderWriteFlag())) {
            creditKeepAssetsProposalDto.setExamineFlag("不通过");
        }
        // A special correction type is translated only for endorsement types 21, 03, 19 and 14 on
        // the head row.
        if ("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType()) || "19".equals(dbPrpPhead.getEndorType())
                || "14".equals(dbPrpPhead.getEndorType())) {
            creditKeepAssetsProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType" , dbPrpPhead.getEndorType() , true));
        }

        // 保费
        douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
        // Both premiums are parsed without the empty checks used elsewhere, so a null premium
        // throws NullPointerException and an empty one NumberFormatException, before any
        // sub-object is built.
        douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
        // The expired premium is the policy premium itself, and the unexpired premium is the
        // difference worked out from the two parsed values.
        creditKeepAssetsProposalDto.setExpirePremium(douPremiumE);// 保费
        // The unexpired premium is the policy premium minus the endorsement premium; for example,
        // 1200 minus 200 gives 1000.
        creditKeepAssetsProposalDto.setNotExpirePremium(douPremiumE - douPremiumB);
        // The correction print code is the head row's print number, copied as it stands.
        creditKeepAssetsProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());

        // The rate is parsed and stored only when present; otherwise the ratio field stays unset
        // and the rate local stays 0.
        if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate())) {
            douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
            creditKeepAssetsProposalDto.setProcedureRatio(douDisRate);
        }
        // The procedure-amount setter sits inside this block despite its indentation, so the
        // amount is set only when the premium text is non-empty.
        if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium())){
            // The rate is read as a percentage; for example, a premium of 2000 with a rate of 15
            // gives 2000 * 15 / 100 = 300. When DisRate is null or empty the rate stays 0, so the
            // amount is 0.
            douDisValue = (Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate) / 100;
        // Rounds to two decimals through the "###.00" pattern and back to a double, so 300 becomes
        // "300.00" and then 300.0.
        creditKeepAssetsProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
    }
        // Commission rows are matched by endorsement number; DisFee values that are null or empty
        // are skipped, and the rest are summed into the fee change.
        strPrpCommissionCon = " CERTINO = '" + quoteValue(strEndorseNo) + "' ";
        // The commission query matches the certificate number against the endorsement number, so
        // only commission rows for this endorsement are summed.
        blPrpCommission.query(strPrpCommissionCon);
        for (int i = 0; i < blPrpCommission.getSize(); i++) {
            PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
            prpCommissionSchema = blPrpCommission.getArr(i);
            if (prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee())) {
                // For DisFee values "10.5", "" and "4.5", the empty one is skipped and the sum is
                // 15.0; a non-numeric value throws and stops the build.
                douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());
            }
        }
        creditKeepAssetsProposalDto.setProcedureChange(douDisFee);
        // AttributeB holds the endorsement type passed by the caller, not the one on the head row.
        creditKeepAssetsProposalDto.setAttributeB(strEndorType);

        ApplicantDTO applicantDto = new ApplicantDTO();
        // Each E helper call here gets the policy number and the tag "end"; dealECorrectProposal
        // repeats the same calls with "before", so the two DTOs differ only in which state the
        // helpers read.
        applicantDto = iLogCreditKeepAssetsEParPre.dealEApplicant(strRiskCode , strPolicyNo , "end");

        creditKeepAssetsProposalDto.setApplicantOBJ(applicantDto);

        InsuredDTO insuredDto = new InsuredDTO();// 被保人信息
        insuredDto = iLogCreditKeepAssetsEParPre.dealEInsured(strPolicyNo , "end");

        creditKeepAssetsProposalDto.setInsuredOBJ(insuredDto);

        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        listPlans = iLogCreditKeepAssetsEParPre.dealEPlans(strPolicyNo , strRiskCode , "end");

        creditKeepAssetsProposalDto.setPlansOBJLIST(listPlans);

        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();// 支付信息
        currencyTypeDto = iLogCreditKeepAssetsEParPre.dealECurrencyType(strPolicyNo , "end");

        creditKeepAssetsProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        // The pay-times value comes from the policy row loaded at the start, passed unparsed with
        // the "end" tag.
        listChargeScheduleEOForService = iLogCreditKeepAssetsEParPre.dealEChargeScheduleEOForService(strPolicyNo , dbPrpCPmain.getPayTimes() , "end");

        creditKeepAssetsProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
        listSpecialConvention = iLogCreditKeepAssetsEParPre.dealESpecialConvention(strRiskCode , strPolicyNo , "end");

        creditKeepAssetsProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

        OutlayDTO outlayDto = new OutlayDTO();// 附加信息
        outlayDto = iLogCreditKeepAssetsEParPre.dealEOutlay(strPolicyNo , strRiskCode , "end");

        creditKeepAssetsProposalDto.setOutlayOBJ(outlayDto);

        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        // The image list is keyed by the policy number, the same key the nested before-state DTO
        // uses, so both carry the same image query.
        listImageInformation = iLogCreditKeepAssetsGParPre.dealImageInformation(strPolicyNo);

        creditKeepAssetsProposalDto.setImageInformationOBJLIST(listImageInformation);

        // Repeal plans are built only for endorsement type 21, which is the type passed in by the
        // caller, not the one read from the head row.
        if ("21".equals(strEndorType)) {
            List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
            // Repeal plans need both numbers: the policy number to find the plans and the
            // endorsement number to tie them to this endorsement.
            listRepealPlans = iLogCreditKeepAssetsEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "end");
            creditKeepAssetsProposalDto.setRepealPlansOBJLIST(listRepealPlans);
        }
        CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
        // The before-state object is built from the policy table through a separate method, so the
        // DTO carries both the state before and the state after the endorsement.
        correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType, strEndorseNo, strDLComCode);
        // The nested DTO is built before the outer request header, and its own header is built
        // inside that call.
        creditKeepAssetsProposalDto.setCorrectProposalOBJ(correctProposalDto);

        CreditKeepAssetsRequestDTO creditKeepAssetsRequestDto = new CreditKeepAssetsRequestDTO();
        // The outer header uses the endorsement number as message id and the caller's endorsement
        // type for the page lookup under certificate type "E".
        creditKeepAssetsRequestDto = dealShipRequest(strCertiType , strClassCode , strRiskCode , strEndorseNo , strEndorType);

        creditKeepAssetsProposalDto.setCreditKeepAssetsRequestOBJ(creditKeepAssetsRequestDto);

        // Any failure in the nested build or the header lookup propagates from here, since nothing
        // in this method catches exceptions.
        return creditKeepAssetsProposalDto;
    }

    /**
     * Builds the policy state before the endorsement.
     *
     * @param strCertiType the certificate type
     * @param strPolicyNo the policy number
     * @param strEndorType the endorsement type
     * @param strEndorseNo the endorsement number
     * @param strDLComCode the managing company code
     * @return the correct proposal dto
     * @throws Exception the exception
     */
    @SuppressWarnings({ "unused", "rawtypes" })
    private CorrectProposalDTO dealECorrectProposal(String strCertiType , String strPolicyNo , String strEndorType , String strEndorseNo , String strDLComCode)
            throws Exception {
        // The field block mirrors the endorsement path for the policy row, but no underwriting,
        // correction or commission-fee field is set here, so those stay at the nested DTO's
        // defaults.
        CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        BLPrpCengage blPrpCengage = new BLPrpCengage();
        DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
        BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
        BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

        ILogCreditKeepAssetsEParPre iLogCreditKeepAssetsEParPre = new ILogCreditKeepAssetsEParPre();
        ILogCreditKeepAssetsGParPre iLogCreditKeepAssetsGParPre = new ILogCreditKeepAssetsGParPre();// 共享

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
        String strPrpDagentCon = "";
        String strPrpMainConstructCon = "";
        String strPrpMainCargoCon = "";
        String strPrpEngageCon = "";
        String strPrpCommissionCon = "";

        // DBPrpCmain gives the policy state before the endorsement; the sub-objects below are
        // fetched with "before".
        dbPrpCmain.getInfo(strPolicyNo);
        // The renewal row is loaded by policy number, and the count check below decides whether
        // its old policy number is used.
        dbPrpCrenewal.getInfo(strPolicyNo);

        // 赋值
        // 保单信息
        strClassCode = dbPrpCmain.getClassCode();
        // Class and risk codes read here feed the engage query, the helper calls and this DTO's
        // own request header.
        correctProposalDto.setInsuranceClass(strClassCode);
        correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode , true));
        strRiskCode = dbPrpCmain.getRiskCode();
        correctProposalDto.setInsuranceType(strRiskCode);
        correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode , true));
        // The organisation code and level again come from the caller's managing company, not from
        // the policy row.
        correctProposalDto.setOrgCode(strDLComCode);
        correctProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));
        dbPrpDcompany.getInfo(strDLComCode);
        correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());
        // The policy code is the same number as in the outer DTO, so both DTOs name one policy.
        correctProposalDto.setPolicyCode(strPolicyNo);
        correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());
        strBusinessType = dbPrpCmain.getBusinessType();
        correctProposalDto.setBusinessType(strBusinessType);
        correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0" , strBusinessType , true));
        strBusinessType1 = dbPrpCmain.getBusinessType1();
        correctProposalDto.setPolType(strBusinessType1);
        correctProposalDto.setPolTypeCN(blPrpDcode.translateCode("BusinessType1" , strBusinessType1 , true));
        // The renewal rule is the same as in the outer DTO: any matching row by policy number sets
        // the renewal text and old policy number.
        if (0 < dbPrpCrenewal.getCount(" POLICYNO = '" + quoteValue(strPolicyNo) + "' ")) {
            correctProposalDto.setRenewalFlag("续保");
            correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());// 原保单号
        } else {
            correctProposalDto.setRenewalFlag("非续保");
        }
        // No group row is loaded here either, so only the raw group number is carried.
        correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());
        strComCode = dbPrpCmain.getComCode();
        correctProposalDto.setDeptCode(strComCode);
        correctProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode , true));
        correctProposalDto.setSalesman(dbPrpCmain.getHandler1Code());
        strBusinessNature = dbPrpCmain.getBusinessNature();
        correctProposalDto.setBusinessNature(strBusinessNature);
        correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature" , strBusinessNature , true));
        correctProposalDto.setAgencyman(dbPrpCmain.getAgentCode());
        correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());
        // The policy type is stored raw and translated against the "PolicyType" code type.
        correctProposalDto.setPolicyType(dbPrpCmain.getPolicyType());
        correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("PolicyType" , dbPrpCmain.getPolicyType() , true));
        if(dbPrpCmain.getSumQuantity() != null && !"".equals(dbPrpCmain.getSumQuantity())){
            correctProposalDto.setClipNumber((int) Double.parseDouble(dbPrpCmain.getSumQuantity()));// 箱量
        }
        correctProposalDto.setDes(dbPrpCmain.getAgentRemark());// 描述
        correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
        correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());
        // Start and end dates follow the same unguarded parse and end-of-day rollover as in the
        // outer DTO.
        correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
        correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));

        // The agency credit dates come from the first agent row for this row's agent code, with
        // the text "null" treated as missing.
        if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode())) {
            strPrpDagentCon = " AGENTCODE = '" + quoteValue(dbPrpCmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0) {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate())) {
                    correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                }
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate())) {
                    correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
                }
            }
        }
        // The agreement dates are looked up by this row's agreement number and set only when
        // present.
        if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo())) {
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate())) {
                correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
            }
            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate())) {
                correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
            }
        }
        if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate())) {
            correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
        }
        if (dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate())) {
            correctProposalDto.setCreateproposalDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00"));
        }
        // The before-state declaration text uses the same TX001 clause rule, read from the engage
        // loader created in this method.
        if ("2102".equals(strRiskCode)) {
            strPrpEngageCon = " POLICYNO = '" + quoteValue(strPolicyNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
        } else {
            strPrpEngageCon = " 1 = 0 ";
        }
        blPrpCengage.query(strPrpEngageCon);
        StringBuffer sbMPClause = new StringBuffer();
        for (int j = 1; j < blPrpCengage.getSize(); j++) {
            sbMPClause.append(blPrpCengage.getArr(j).getClauses());
        }
        correctProposalDto.setDeclare(sbMPClause.toString());// 特殊事项
        // Sum insured and premium are parsed only when non-empty and throw on non-numeric text.
        if(dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount())){
            correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));
        }
        if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
            correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));// 保费
        }
        // Jurisdiction and dispute codes are stored raw, and only the same codes as elsewhere get
        // a text form.
        correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());
        if("1".equals(dbPrpCmain.getJudicalScope())){
            correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
        }
        correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());
        if("1".equals(dbPrpCmain.getArgueSolution())){
            correctProposalDto.setDisputeResolveCN("诉讼");
        } else if("2".equals(dbPrpCmain.getArgueSolution())){
            correctProposalDto.setDisputeResolveCN("仲裁");
        }
        // Operator, input date, update date and updater describe the last edit of this policy row.
        correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());
        if (dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate())) {
            correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00"));
        }
        if (dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate())) {
            correctProposalDto.setLastChangeDate(sdf.parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));
        }
        correctProposalDto.setLastChangePeople(dbPrpCmain.getUpdaterCode());
        correctProposalDto.setDescribe(dbPrpCmain.getRemark());
        // The coinsurance flag is read without a null check here too, and only values 0 to 4 get a
        // text form.
        correctProposalDto.setUniteInsuredFlag(dbPrpCmain.getCoinsFlag());
        if(dbPrpCmain.getCoinsFlag().equals("0")){
            correctProposalDto.setUniteInsuredFlagCN("非联/共保");
        } else if(dbPrpCmain.getCoinsFlag().equals("1")){
            correctProposalDto.setUniteInsuredFlagCN("主共保");
        } else if(dbPrpCmain.getCoinsFlag().equals("2")){
            correctProposalDto.setUniteInsuredFlagCN("从共保");
        } else if(dbPrpCmain.getCoinsFlag().equals("3")){
            correctProposalDto.setUniteInsuredFlagCN("主联保");
        } else if(dbPrpCmain.getCoinsFlag().equals("4")){
            correctProposalDto.setUniteInsuredFlagCN("从联保");
        }

        // The rate stays 0 when DisRate is missing, which makes the procedure amount below 0.
        if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate())) {
            douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
            correctProposalDto.setProcedureRatio(douDisRate);
        }
        // A premium of 800 with a rate of 12.5 gives 800 * 12.5 / 100 = 100.0, which formats as
        // "100.00" and is stored as 100.0; the amount is set only inside this block.
        if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium())){
            douDisValue = (Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate) / 100;
        correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
    }
        // The caller's endorsement type is carried in AttributeB of the nested DTO too.
        correctProposalDto.setAttributeB(strEndorType);

        ApplicantDTO applicantDto = new ApplicantDTO();
        // Every helper call in this method passes "before", so each part of the nested DTO
        // describes the policy before the endorsement.
        applicantDto = iLogCreditKeepAssetsEParPre.dealEApplicant(strRiskCode, strPolicyNo, "before");

        correctProposalDto.setApplicantOBJ(applicantDto);

        InsuredDTO insuredDto = new InsuredDTO();// 被保人信息
        insuredDto = iLogCreditKeepAssetsEParPre.dealEInsured(strPolicyNo, "before");

        correctProposalDto.setInsuredOBJ(insuredDto);

        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        listPlans = iLogCreditKeepAssetsEParPre.dealEPlans(strPolicyNo, strRiskCode, "before");

        correctProposalDto.setPlansOBJLIST(listPlans);

        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();// 支付信息
        // This call passes "before", so the currency object in the before-state holds the
        // before-endorsement data.
        currencyTypeDto = iLogCreditKeepAssetsEParPre.dealECurrencyType(strPolicyNo, "before");

        correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        // Pay times here come from this method's own policy row, passed unparsed with the "before"
        // tag.
        listChargeScheduleEOForService = iLogCreditKeepAssetsEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCmain.getPayTimes(), "before");

        correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        List<SpecialConventionDTO> listSpecialConvention = new ArrayList<SpecialConventionDTO>();
        listSpecialConvention = iLogCreditKeepAssetsEParPre.dealESpecialConvention(strRiskCode, strPolicyNo, "before");

        correctProposalDto.setSpecialConventionOBJLIST(listSpecialConvention);

        OutlayDTO outlayDto = new OutlayDTO();// 附加信息
        outlayDto = iLogCreditKeepAssetsEParPre.dealEOutlay(strPolicyNo, strRiskCode, "before");

        correctProposalDto.setOutlayOBJ(outlayDto);

        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        // The image query is the same as the outer DTO's, keyed by policy number with no state
        // tag.
        listImageInformation = iLogCreditKeepAssetsGParPre.dealImageInformation(strPolicyNo);

        correctProposalDto.setImageInformationOBJLIST(listImageInformation);

        // Repeal plans for the before-state are built only when the caller's endorsement type is
        // 21, matching the outer DTO's rule.
        if ("21".equals(strEndorType)) {
            List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
            listRepealPlans = iLogCreditKeepAssetsEParPre.dealERepealPlans(strPolicyNo, strEndorseNo, "before");
            correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
        }

        CreditKeepAssetsRequestDTO creditKeepAssetsRequestDto = new CreditKeepAssetsRequestDTO();
        // The request header uses the endorsement number as its message id, the same id used by
        // the outer DTO's header.
        creditKeepAssetsRequestDto = dealShipRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);

        // The nested header is set last, after every part of the before-state has been attached.
        correctProposalDto.setCreditKeepAssetsRequestOBJ(creditKeepAssetsRequestDto);

        // The finished before-state DTO is returned to preEParameter, which nests it in the outer
        // DTO.
        return correctProposalDto;
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL string literal.
     *
     * @param value the value
     * @return the quoted value, or null if the value is null
     */
    private static String quoteValue(String value) {
        // Doubling each single quote keeps values inside the single-quoted SQL literals in the
        // hand-built conditions; for example, O'Neil becomes O''Neil. A null input stays null and
        // is concatenated as the text "null".
        return value == null ? null : value.replace("'", "''");
    }
}
