/*
 * Builds liability-insurance request objects by reading either a proposal, or an endorsement and
 * its policy, from the database. Each stored field and its code-table label is copied into a
 * ResponsibilityProposalDTO. preTParameter reads the proposal tables by proposal number.
 * preEParameter uses the endorsement header to find the policy number, fills the post-endorsement
 * view from the CP-prefixed tables, and nests a pre-endorsement CorrectProposalDTO that
 * dealECorrectProposal builds from the C-prefixed tables. Helper classes build sub-objects such as
 * applicant, insured and plans; the endorsement path passes them the marker "end" or "before".
 * Both paths end with a request header from dealResponsibilityRequest.
 */
package com.zenralor.insurance.responsibility.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLiab;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCargo;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainConstruct;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLiab;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLoan;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmainProp;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpCPmainLiabSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainLiabSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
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
 * Keeps no database state between calls. Each method creates its own table accessors and code
 * translators, so one instance can serve many proposals or endorsements in turn. The only things
 * its methods share are the two formatter fields below.
 */
public class ILogResponsibilityParameter
{

    /**
     * Every stored date in this class is parsed through this formatter, which is lenient by
     * default. Appending " 00:00:00" to a yyyy-MM-dd value gives that day's midnight. Appending "
     * 24:00:00" rolls over to midnight at the start of the next day. SimpleDateFormat keeps parse
     * state inside the object, so one instance of this class must not parse from two threads at
     * once.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    /**
     * Rounds a value to exactly two decimals before it is parsed back into a double. For example,
     * 312.5 formats as "312.50" and returns 312.5, and 0.456 formats as ".46" and returns 0.46.
     * Double.parseDouble accepts the missing leading zero.
     */
    private DecimalFormat df = new DecimalFormat("###.00");

    /**
     * Doubles each single quote so a value can sit inside a quoted literal in the WHERE strings
     * built by hand below: a'b becomes a''b. A null value is returned as null, and once
     * concatenated into a condition it becomes the text null inside the quotes.
     */
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 组装投保单的责任险参数
     *
     * @param strCertiType 单证类型
     * @param strProposalNo 投保单号
     * @param strDLComCode 机构代码
     * @param strUserCode 核保人代码
     * @return ResponsibilityProposalDTO
     * @throws Exception
     */
    public ResponsibilityProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode
            , String strUserCode) throws Exception
    {
    
        // Runs in a fixed order. It loads the proposal rows, copies the main-record fields with
        // their labels, then overlays the first liability, engage and loan rows, and finally
        // attaches the helper-built sub-objects and the request header. Any sdf.parse or
        // Double.parseDouble on a malformed stored value throws. The exception leaves through the
        // declared throws Exception, so the caller gets no partially filled DTO.
        ResponsibilityProposalDTO responsibilityProposalDto = new ResponsibilityProposalDTO();
        DBPrpTmain dbPrpTmain = new DBPrpTmain();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        DBPrpTrenewal dbPrpTrenewal = new DBPrpTrenewal();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        DBPrpTmainProp dbPrpTmainProp = new DBPrpTmainProp();
        DBPrpDgroupInfo dgroupInfo = new DBPrpDgroupInfo();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpTengage blPrpTengage = new BLPrpTengage();
        BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();
        BLPrpTmainLiab blPrpTmainLiab = new BLPrpTmainLiab();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
        BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
        BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
        ILogResponsibilityTParPre iLogResponsibilityTParPre = new ILogResponsibilityTParPre();
        ILogResponsibilityGParPre iLogResponsibilityGParPre = new ILogResponsibilityGParPre();
        ApplicantDTO applicantDto = new ApplicantDTO();
        InsuredDTO insuredDto = new InsuredDTO();
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        OutlayDTO outlayDto = new OutlayDTO();
        ResponsibilityPlaceDTO responsibilityPlaceDto = new ResponsibilityPlaceDTO();
    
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
        String strBusinessSource3 = "";
        // The empty starting value matters for the industry tiers further down. When the liability
        // row is missing, or its industry code is empty, this stays empty and the first-tier step
        // is skipped by its length check.
        String strBusinessSource2 = "";
        String strBusinessSource1 = "";
    
        // WHERE fragments for the table queries below. Each one is built by concatenation, with
        // every interpolated value passed through escapeSql first.
        String strPrpDagentCon = "";
        String strPrpTmainConstructCon = "";
        String strPrpTmainCargoCon = "";
        String strPrpTmainLiabCon = "";
        String strPrpTengageCon = "";
        String strPrpTmainLoanCon = "";
        /** 获取基本信息 */
        dbPrpTmain.getInfo(strProposalNo);
        // getInfo fills each accessor's getters from one row. The main record must be loaded
        // before any dbPrpTmain getter below is read. The renewal row supplies the old policy
        // number, and the property row supplies the business detail used for risk 1501.
        dbPrpTrenewal.getInfo(strProposalNo);
        dbPrpTmainProp.getInfo(strProposalNo);

        /** 险种代码_险种名称. */
        strClassCode = dbPrpTmain.getClassCode();
        // The class and risk codes are sent both raw and as translated display names. strRiskCode
        // then decides every risk-specific branch below, such as 1501, 1504, 1506, 1523, 1526 and
        // 1536.
        responsibilityProposalDto.setInsuranceClass(strClassCode); //险类代码-险类名称
        responsibilityProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));
        strRiskCode = dbPrpTmain.getRiskCode();
        responsibilityProposalDto.setInsuranceType(strRiskCode); //险种代码-险种名称
        responsibilityProposalDto.setInsuranceTypeCN( blPrpDrisk.translateCode(strRiskCode, true));

        // The organisation fields come from the strDLComCode argument, not from the proposal. The
        // department fields further down come from the proposal's own company code, so the two can
        // name different companies.
        responsibilityProposalDto.setOrgCode(strDLComCode); // 机构号码-机构名称
        responsibilityProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));  // 机构名称
        // The company row for the argument code is loaded only to read its level.
        dbPrpDcompany.getInfo(strDLComCode);
        responsibilityProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); //机构级别
        responsibilityProposalDto.setProposalCode(strProposalNo); //投保单号

        // The contract number is reported as the agreement code. The intermediary agreement number
        // is a separate field set further down, and it also drives the agreement-date lookup.
        responsibilityProposalDto.setAgreementCode(dbPrpTmain.getContractNo()); //合同号

        /** 业务类型-保单类型 */
        strBusinessType = dbPrpTmain.getBusinessType();
        responsibilityProposalDto.setBusinessType(strBusinessType);
        // Business type and policy type each go through their own code table, BusinessType0 and
        // BusinessType1, while the raw codes are sent next to the labels.
        responsibilityProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));
        strBusinessType1 = dbPrpTmain.getBusinessType1();
        responsibilityProposalDto.setPolicyType(strBusinessType1);
        //渠道代码
        responsibilityProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());
        //保单在线出单
        responsibilityProposalDto.setIsOnline(dbPrpTmain.getIsOnline());
        responsibilityProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",strBusinessType1,true));

        //续保标志
        if (dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSql(strProposalNo) + "' ") > 0)
        {
            // A renewal exists when the count for this proposal number is above zero. The old
            // policy number is then read from the renewal row loaded by getInfo near the top, so
            // that load must stay before this check.
            responsibilityProposalDto.setRenewalFlag("续保");
            responsibilityProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());
        }
        else
        {
            // A zero count gives the non-renewal label and leaves the renewal proposal code unset.
            responsibilityProposalDto.setRenewalFlag("非续保");
        }

        //团体信息
        if (dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo()))
        {
            // Group details are loaded only when the main record names a group; otherwise the
            // accessor keeps whatever its fresh state holds.
            dgroupInfo.getInfo(dbPrpTmain.getGroupNo());
        }

        // dgroupInfo is created at the top of the method, so this null test always passes. Group
        // type and name are copied only as a pair, when both getters return non-null.
        if (dgroupInfo != null)
        {
            if (dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null)
            {
                responsibilityProposalDto.setGroupType(dgroupInfo.getGroupType());
                responsibilityProposalDto.setGroupName(dgroupInfo.getGroupName());
            }
        }
        // The group number is sent as the treaty code whether or not a group was found, including
        // when it is empty or null.
        responsibilityProposalDto.setGroupTreatyCode(dbPrpTmain.getGroupNo());

        // The department is the company on the proposal itself, translated through the company
        // table, unlike the organisation taken from the argument.
        strComCode = dbPrpTmain.getComCode();
        responsibilityProposalDto.setDeptCode(strComCode);
        responsibilityProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,true));

        // Two operator codes are reported: Handler1Code here as the operator, and HandlerCode
        // further down as the actual operator.
        responsibilityProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code()); //业务员代码

        strBusinessNature = dbPrpTmain.getBusinessNature(); //业务来源
        responsibilityProposalDto.setBusinessNature(strBusinessNature);
        responsibilityProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));

        responsibilityProposalDto.setBrokerCode(dbPrpTmain.getAgentCode()); //中介机构代码
        responsibilityProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo()); //中间人协议号

        //业务经营地
        strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",dbPrpTmain.getBusinessProvince(),true);// 业务省级
        strBusinessTownName = blPrpDcode.translateCode("BusinessZone",dbPrpTmain.getBusinessTown(),true);//业务地市
        strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",dbPrpTmain.getBusinessCounty(),true); //业务区县
        strBusinessAreaName = dbPrpTmain.getBusinessAreaName();
        // The operating place is the province, city and county labels from the BusinessZone table
        // followed by the free-text area name, joined with no separator.
        responsibilityProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);
        //团体标志
        responsibilityProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());
        responsibilityProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode()); //实际业务员代码
        
        // 第三方识别区分标识
        responsibilityProposalDto.setThirdPartyDistinguishFlag(dbPrpTmain.getThirdKnow());
        
        // ThirdKnow values 1, 2 and 0 get fixed labels. Any other value, null included, leaves the
        // label unset while the raw value is still sent.
        if ("1".equals(dbPrpTmain.getThirdKnow())) {
            responsibilityProposalDto.setThirdPartyDistinguishFlagCN("是");
        }else if ("2".equals(dbPrpTmain.getThirdKnow())) {
            responsibilityProposalDto.setThirdPartyDistinguishFlagCN("否");
        }else if ("0".equals(dbPrpTmain.getThirdKnow())) { 
            responsibilityProposalDto.setThirdPartyDistinguishFlagCN("请选择");
        }

        // The start date is parsed with no emptiness check, unlike the other dates in this method.
        // An empty or null stored value makes the text unparseable, and the ParseException aborts
        // the method.
        responsibilityProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));
        // With lenient parsing, end date D followed by 24:00:00 becomes midnight at the start of D
        // plus one day, so the reported period includes all of D.
        responsibilityProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));
        // Agency organ dates are filled only when the proposal has an agent code and the agent
        // table has a matching row. If several rows match, only the first is used.
        if (dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode()))
        {
            strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpTmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0)
            {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                // Agent dates are skipped when null, when empty, and also when they hold the
                // literal text null.
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())
                        && !"null".equals(prpDagentSchema.getCreStartDate()))
                {
                	responsibilityProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                }
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())
                        && !"null".equals(prpDagentSchema.getCreEndDate()))
                {
                    responsibilityProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
                }
            }
        }
        // The agreement lookup runs only for a non-empty agreement number. Its dates are parsed
        // only when non-empty; unlike the agent dates, the literal text null is not filtered here.
        if (dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo()))
        {
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate()))
            {
                responsibilityProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
            }
            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate()))
            {
                responsibilityProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
            }
        }
        // The proposal record's operate date is reported as the proposal date, at midnight, and
        // only when present.
        if (dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate()))
        {
            responsibilityProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));
        }
        // The same sum amount fills both the sum insured and the total payment limit. A
        // non-numeric stored amount throws NumberFormatException.
        if (dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount()))
        {
            responsibilityProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount())); // 保险金额
            responsibilityProposalDto.setTotalPayLimit(Double.parseDouble(dbPrpTmain.getSumAmount())); // 赔偿限额
        }
        if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium()))
        {
            responsibilityProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium())); // 保险费
        }
        // For risk 1501 the business-sort label comes from the property row. The liability block
        // below overwrites it whenever a liability row with a non-empty business detail exists, so
        // this order decides which value wins.
        if("1501".equals(strRiskCode)){
            responsibilityProposalDto.setBusinessSortCN(dbPrpTmainProp.getBusinessDetail());
        }
        // The per-accident limit stays unset when the limit amount is empty.
        if (dbPrpTmain.getLimitAmount() != null && !"".equals(dbPrpTmain.getLimitAmount()))
        {
            responsibilityProposalDto.setPerAccidentLimit(Double.parseDouble(dbPrpTmain.getLimitAmount())); //每次事故赔偿限额
        }

        // Only the first liability row for the proposal is read. Without a row, every
        // liability-derived field below stays unset, including the three industry tiers.
        strPrpTmainLiabCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ";
        blPrpTmainLiab.query(strPrpTmainLiabCon);
        if (blPrpTmainLiab.getSize() > 0)
        {
            PrpTmainLiabSchema prpTmainLiabSchema = new PrpTmainLiabSchema();
            prpTmainLiabSchema = blPrpTmainLiab.getArr(0);
            // One liability row serves several product shapes. OfficeType is sent as ownership
            // nature (OwnerShipNature table), school nature and office type (OfficeType table).
            // OfficeGrade is sent as medical organ sort (HospitalRank table) and school category
            // (OfficeGrade table).
            responsibilityProposalDto.setOwnershipNature(prpTmainLiabSchema.getOfficeType()); //医院所有制性质code
            responsibilityProposalDto.setOwnershipNatureCN(blPrpDcode.translateCode("OwnerShipNature",prpTmainLiabSchema.getOfficeType(),true));
            responsibilityProposalDto.setMedicalOrganSort(prpTmainLiabSchema.getOfficeGrade()); //机构级别code
            responsibilityProposalDto.setMedicalOrganSortCN(blPrpDcode.translateCode("HospitalRank",prpTmainLiabSchema.getOfficeGrade(),true));
            responsibilityProposalDto.setPermitCode(prpTmainLiabSchema.getCertificateNo()); //医疗机构执业许可证号
            responsibilityProposalDto.setResponsibleDepartment(prpTmainLiabSchema.getBusinessSite()); // 负责部门
            // The review start time is set only when the start date is non-empty; the branch
            // inside only chooses the hour.
            if (prpTmainLiabSchema.getBkWardStartDate() != null && !"".equals(prpTmainLiabSchema.getBkWardStartDate()))
            {
                // For risk 1523 the ElectricPower field supplies the hour, left-padded to two
                // digits: a value of 8 becomes 08, giving the start date at 08:00:00. Other risks,
                // or an empty value, use midnight.
                if("1523".equals(strRiskCode) && prpTmainLiabSchema.getElectricPower()!=null&&!"".equals(prpTmainLiabSchema.getElectricPower())){
                    responsibilityProposalDto.setReviewStartTime(sdf.parse(prpTmainLiabSchema.getBkWardStartDate() + " " + (prpTmainLiabSchema.getElectricPower().length()==1?"0"+prpTmainLiabSchema.getElectricPower():prpTmainLiabSchema.getElectricPower()) + ":00:00"));
                }else{
                    responsibilityProposalDto.setReviewStartTime(sdf.parse(prpTmainLiabSchema.getBkWardStartDate() + " 00:00:00"));
                }
            }
            // The review end time is always at midnight of its date, with no hour taken from
            // ElectricPower.
            if (prpTmainLiabSchema.getBkWardEndDate() != null && !"".equals(prpTmainLiabSchema.getBkWardEndDate()))
            {
                responsibilityProposalDto.setReviewEndTime(sdf.parse(prpTmainLiabSchema.getBkWardEndDate() + " 00:00:00"));
            }
            responsibilityProposalDto.setSchoolNature(prpTmainLiabSchema.getOfficeType()); //学校性质code
            responsibilityProposalDto.setSchoolNatureCN(blPrpDcode.translateCode("OfficeType",prpTmainLiabSchema.getOfficeType(),true));
            responsibilityProposalDto.setSchoolCategory(prpTmainLiabSchema.getOfficeGrade()); //学校类别code
            responsibilityProposalDto.setSchoolCategoryCN(blPrpDcode.translateCode("OfficeGrade",prpTmainLiabSchema.getOfficeGrade(),true));
            // StaffCount is parsed as a double and truncated toward zero, so 12.9 gives 12 and
            // 12.0 gives 12. The same count is copied into five head-count fields for the
            // different product shapes.
            if (prpTmainLiabSchema.getStaffCount() != null && !"".equals(prpTmainLiabSchema.getStaffCount()))
            {
                responsibilityProposalDto.setRegisterStudentSum((int) Double.parseDouble(prpTmainLiabSchema.getStaffCount())); //在册学生总数
                responsibilityProposalDto.setDangerCargoVehicleSum((int) Double.parseDouble(prpTmainLiabSchema.getStaffCount())); //危险品车辆总数
                responsibilityProposalDto.setSumEmployee((int) Double.parseDouble(prpTmainLiabSchema.getStaffCount())); //雇员人数总数
                responsibilityProposalDto.setSumPerson((int) Double.parseDouble(prpTmainLiabSchema.getStaffCount())); //人数总数
                responsibilityProposalDto.setBusloadSum((int) Double.parseDouble(prpTmainLiabSchema.getStaffCount())); // 载人总数
            }
            responsibilityProposalDto.setDangerCargoPermitNum(prpTmainLiabSchema.getCertificateNo()); //危险品运输许可证号
            // The business detail text is sent as the sort label. When it equals one of six fixed
            // labels, it is also sent as the matching code 0 to 5, in the order tested. Any other
            // text leaves the sort code unset.
            if (prpTmainLiabSchema.getBusinessDetail() != null && !"".equals(prpTmainLiabSchema.getBusinessDetail()))
            {
                //经营范围=业务细类
                responsibilityProposalDto.setBusinessSortCN(prpTmainLiabSchema.getBusinessDetail()); //业务细类
                if("制造商".equals(prpTmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("0");
                }else if("批发商".equals(prpTmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("1");
                }else if("零售商".equals(prpTmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("2");
                }else if("进口商".equals(prpTmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("3");
                }else if("出口商".equals(prpTmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("4");
                }else if("其它".equals(prpTmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("5");
                }
            }
            // LimitedStaffCount is truncated the same way and fills both the insured head count
            // and the lower head count.
            if (prpTmainLiabSchema.getLimitedStaffCount() != null && !"".equals(prpTmainLiabSchema.getLimitedStaffCount()))
            {
                responsibilityProposalDto.setSumInsuredEmployee((int) Double.parseDouble(prpTmainLiabSchema.getLimitedStaffCount())); //投保(保险)人数总数
                responsibilityProposalDto.setSumLower((int) Double.parseDouble(prpTmainLiabSchema.getLimitedStaffCount())); //人数以下总数
            }
            // BusinessDetail and InsureArea each feed more than one output: scope and sort label,
            // and business scale and business area.
            responsibilityProposalDto.setOperateScope(prpTmainLiabSchema.getBusinessDetail()); // 业务范围
            responsibilityProposalDto.setBusinessScale(prpTmainLiabSchema.getInsureArea()); //经营规模
            responsibilityProposalDto.setBeforeThreeYearLoss(prpTmainLiabSchema.getRemark()); //前三年出险赔款情况
            responsibilityProposalDto.setOfficType(prpTmainLiabSchema.getOfficeType()); //机构性质
            responsibilityProposalDto.setOfficTypeCN(blPrpDcode.translateCode("OfficeType",prpTmainLiabSchema.getOfficeType(),true));
            responsibilityProposalDto.setBusinessArea(prpTmainLiabSchema.getInsureArea()); // 经营区域
            // Last-year and predicted income are parsed only when present; a non-numeric value
            // throws NumberFormatException.
            if (prpTmainLiabSchema.getPreTurnOver() != null && !"".equals(prpTmainLiabSchema.getPreTurnOver()))
            {
                responsibilityProposalDto.setLastYearIncome(Double.parseDouble(prpTmainLiabSchema.getPreTurnOver())); //上一年度收入
            }
            if (prpTmainLiabSchema.getNowTurnOver() != null && !"".equals(prpTmainLiabSchema.getNowTurnOver()))
            {
                responsibilityProposalDto.setPredictYearIncome(Double.parseDouble(prpTmainLiabSchema.getNowTurnOver())); //预计今年年收入
            }
            responsibilityProposalDto.setTrafficToolTypeCN(prpTmainLiabSchema.getBusinessDetail());
            // The transport tool code is looked up from the business detail text with
            // translateName. Risk 1536 uses the BusinessDetail1536 table, and every other risk
            // uses BusinessDetail1526, whether or not it carries transport tools.
            if(!"1536".equals(strRiskCode)){
                responsibilityProposalDto.setTrafficToolType(blPrpDcode.translateName("BusinessDetail1526",prpTmainLiabSchema.getBusinessDetail(),strRiskCode)); //交通工具类型
            }else{
                responsibilityProposalDto.setTrafficToolType(blPrpDcode.translateName("BusinessDetail1536",prpTmainLiabSchema.getBusinessDetail(),strRiskCode));
            }
            // ElectricPower also serves as the vehicle count, truncated to an int. For risk 1523
            // the same field was used as an hour above.
            if (prpTmainLiabSchema.getElectricPower() != null && !"".equals(prpTmainLiabSchema.getElectricPower()))
            {
                responsibilityProposalDto.setVehicleSum((int) Double.parseDouble(prpTmainLiabSchema.getElectricPower())); //车辆总数
            }
            // The industry code is reported at three levels, each made by dropping the last
            // character of the one before. For example, 1234 gives 1234, 123 and 12, and each
            // level is translated through the BusinessSource table.
            strBusinessSource3 = prpTmainLiabSchema.getBusinessSource(); //承保行业
            responsibilityProposalDto.setIndustryType3(strBusinessSource3);
            responsibilityProposalDto.setIndustryType3CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource3,true));
            if (strBusinessSource3 != null && strBusinessSource3.length() > 0)
            {
                // A one-character code gives an empty second level, which is still sent. The
                // first-level step is then skipped by its length check.
                strBusinessSource2 = strBusinessSource3.substring(0, strBusinessSource3.length() - 1);
                responsibilityProposalDto.setIndustryType2(strBusinessSource2);
                responsibilityProposalDto.setIndustryType2CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource2,true));
            }
            if (strBusinessSource2 != null && strBusinessSource2.length() > 0)
            {
                strBusinessSource1 = strBusinessSource2.substring(0, strBusinessSource2.length() - 1);
                responsibilityProposalDto.setIndustryType1(strBusinessSource1);
                responsibilityProposalDto.setIndustryType1CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource1,true));
            }
        }

        // Risks 1502, 1517, 1523, 1526, 1527, 1528 and 1536 read TX004 clause rows. Risks 1504,
        // 1507 and 1515 read TX001 rows. Every other risk gets a condition that matches no row, so
        // its deductible description ends up empty.
        if (!"1502".equals(strRiskCode) && !"1517".equals(strRiskCode) && !"1523".equals(strRiskCode) && !"1526".equals(strRiskCode) && !"1536".equals(strRiskCode)
                && !"1527".equals(strRiskCode) && !"1528".equals(strRiskCode))
        {
            if (!"1504".equals(strRiskCode) && !"1507".equals(strRiskCode) && !"1515".equals(strRiskCode))
            {
                // 1 = 0 is a condition that is never true, so the query returns no rows without a
                // separate branch.
                strPrpTengageCon = " 1 = 0 ";
            }
            else
            {
                // ORDER BY is appended to the condition so clause lines come back in line order
                // before they are joined.
                strPrpTengageCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
            }
        }
        else
        {
            strPrpTengageCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
        }
        blPrpTengage.query(strPrpTengageCon);
        StringBuffer sbMPClause = new StringBuffer();
        // Clause texts from index 1 onward are joined with no separator. With one row or none, the
        // description is the empty string.
        for (int j = 1; j < blPrpTengage.getSize(); j++)
        {
            sbMPClause.append(blPrpTengage.getArr(j).getClauses());
        }
        responsibilityProposalDto.setAvoidPayDescribe(sbMPClause.toString());//免赔说明
        // For risk 1504 the joined clause text is parsed whole as the per-accident deductible, so
        // it must be a bare number such as 5000; parseDouble tolerates surrounding whitespace. Any
        // other text throws NumberFormatException and aborts the method.
        if ("1504".equals(strRiskCode) && sbMPClause.toString().trim() != null && !"".equals(sbMPClause.toString().trim()))
        {
            responsibilityProposalDto.setPerAccidentAvoidPayAmounts(Double.parseDouble(sbMPClause.toString())); //每次事故免赔总额
        }

        // Only the first loan row for the proposal is read. Without one, the pledge and loan
        // fields stay unset.
        strPrpTmainLoanCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ";
        blPrpTmainLoan.query(strPrpTmainLoanCon);
        if (blPrpTmainLoan.getSize() > 0)
        {
            PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
            prpTmainLoanSchema = blPrpTmainLoan.getArr(0);
            responsibilityProposalDto.setPledgeName(prpTmainLoanSchema.getWarrantorName()); //质押担保人姓名/名称
            responsibilityProposalDto.setPledgeAddress(prpTmainLoanSchema.getWarrantorAddress()); //质押担保人地址
            responsibilityProposalDto.setPledgePostCode(prpTmainLoanSchema.getWarrantorCode()); //质押担保人邮编
            if (prpTmainLoanSchema.getPlanAmount() != null && !"".equals(prpTmainLoanSchema.getPlanAmount()))
            {
                responsibilityProposalDto.setPledgePropertyValue(Double.parseDouble(prpTmainLoanSchema.getPlanAmount())); //质押品价值
            }
            responsibilityProposalDto.setLoanBank(prpTmainLoanSchema.getLoanBankCode()); //授信贷款银行code
            responsibilityProposalDto.setLoanBankCN(prpTmainLoanSchema.getLoanBankName()); // 授信贷款银行name
            responsibilityProposalDto.setLoanCode(prpTmainLoanSchema.getMortgageNo()); // 贷款编码
            // Loan start and end dates are parsed at midnight, and only when present.
            if (prpTmainLoanSchema.getLoanStartDate() != null && !"".equals(prpTmainLoanSchema.getLoanStartDate()))
            {
                responsibilityProposalDto.setLoanStartTime(sdf.parse(prpTmainLoanSchema.getLoanStartDate() + " 00:00:00"));
            }
            if (prpTmainLoanSchema.getLoanEndDate() != null && !"".equals(prpTmainLoanSchema.getLoanEndDate()))
            {
                responsibilityProposalDto.setLoanEndTime(sdf.parse(prpTmainLoanSchema.getLoanEndDate() + " 00:00:00"));
            }
            responsibilityProposalDto.setPledgeStoragePlace(prpTmainLoanSchema.getLoanAddress()); //质押品存放地点
            responsibilityProposalDto.setPledgeStorageNature(prpTmainLoanSchema.getLoanUsage()); //质押品存放性质
            responsibilityProposalDto.setPledgeProperty(prpTmainLoanSchema.getRemark()); //质押品名称
            if (prpTmainLoanSchema.getLoanAmount() != null && !"".equals(prpTmainLoanSchema.getLoanAmount()))
            {
                responsibilityProposalDto.setLoanAmounts(Double.parseDouble(prpTmainLoanSchema.getLoanAmount())); //授信金额
            }
        }
        // Jurisdiction and dispute resolution are copied raw from the main record.
        responsibilityProposalDto.setJudicialAdminister( dbPrpTmain.getJudicalScope()); // 司法管辖
        responsibilityProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution()); //争议解决方式
        // ArgueSolution 1 gets the litigation label and 2 the arbitration label. Other values
        // leave the label unset.
        if ("1".equals(dbPrpTmain.getArgueSolution()))
        {
                responsibilityProposalDto.setDisputeResolveCN("诉讼");
        } else if ("2".equals(dbPrpTmain.getArgueSolution()))
        {
                responsibilityProposalDto.setDisputeResolveCN("仲裁");
        }
        
        responsibilityProposalDto.setDescribe(dbPrpTmain.getRemark()); //备注
        
        responsibilityProposalDto.setUniteInsuredFlag(dbPrpTmain.getCoinsFlag());//联保（共保）标志     0-非联/共保1-主共保2-从共保
        // equals is called on the flag itself, so a null coinsurance flag throws
        // NullPointerException. Values 3 and 4 are labelled as well, and anything outside 0 to 4
        // leaves the label unset.
        if (dbPrpTmain.getCoinsFlag().equals("0") ){
            responsibilityProposalDto.setUniteInsuredFlagCN("非联/共保");
        }else if(dbPrpTmain.getCoinsFlag().equals("1") ){
            responsibilityProposalDto.setUniteInsuredFlagCN("主共保");
        }else if(dbPrpTmain.getCoinsFlag().equals("2") ){
            responsibilityProposalDto.setUniteInsuredFlagCN("从共保");
        }else if(dbPrpTmain.getCoinsFlag().equals("3") ){
            responsibilityProposalDto.setUniteInsuredFlagCN("主联保");
        }else if(dbPrpTmain.getCoinsFlag().equals("4") ){
            responsibilityProposalDto.setUniteInsuredFlagCN("从联保");
        }

        // Each helper result replaces the empty DTO or list created at the top of the method. The
        // applicant also needs the risk code, and the insured needs only the proposal number.
        applicantDto = iLogResponsibilityTParPre.dealApplicant(strRiskCode,strProposalNo);
        responsibilityProposalDto.setApplicantOBJ(applicantDto);

        insuredDto = iLogResponsibilityTParPre.dealInsured(strProposalNo);
        responsibilityProposalDto.setInsuredOBJ(insuredDto);

        listPlans = iLogResponsibilityTParPre.dealPlans(strProposalNo, strRiskCode);
        responsibilityProposalDto.setPlansOBJLIST(listPlans);
        
        listPlans = iLogResponsibilityTParPre.dealPlans(strProposalNo, strRiskCode);
        responsibilityProposalDto.setPlansOBJLIST(listPlans);
        
        // The responsibility place is built from the proposal number alone.
        responsibilityPlaceDto = iLogResponsibilityTParPre.dealResponsibilityPlace(strProposalNo);
        responsibilityProposalDto.setResponsibilityPlaceOBJ(responsibilityPlaceDto);
        
        // Transport tools are attached only for risks 1506, 1526 and 1536. For other risks the
        // list is never set on the DTO.
        if ("1506".equals(strRiskCode) || "1526".equals(strRiskCode) || "1536".equals(strRiskCode))
        {
            List<TransportToolDTO> listTransportTool = new ArrayList<TransportToolDTO>();
            listTransportTool = iLogResponsibilityTParPre.dealTransportTool(strProposalNo, strRiskCode);
            responsibilityProposalDto.setTransportToolOBJLIST(listTransportTool);
        }
        
        // The currency type is built from the proposal number alone.
        currencyTypeDto = iLogResponsibilityTParPre.dealCurrencyType(strProposalNo);
        responsibilityProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        // Registered lawyers are attached only for risk 1523, the same risk whose review start
        // takes its hour from ElectricPower.
        if ("1523".equals(strRiskCode))
        {
            List<RegisterVocationLawyerDTO> listRegisterVocationLawyer = new ArrayList<RegisterVocationLawyerDTO>();
            listRegisterVocationLawyer = iLogResponsibilityTParPre.dealRegisterVocationLawyer(strProposalNo, strRiskCode);
            responsibilityProposalDto.setRegisterVocationLawyerOBJLIST(listRegisterVocationLawyer);
        }

        // The charge-schedule helper also receives the proposal's PayTimes value read from the
        // main record.
        listChargeScheduleEOForService = iLogResponsibilityTParPre.dealChargeScheduleEOForService(strProposalNo, dbPrpTmain.getPayTimes());
        responsibilityProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);
        List<SpecialResponsibilityDTO> listSpecialResponsibility = new ArrayList<SpecialResponsibilityDTO>();

        // The special-responsibility helper takes the risk code first and the proposal number
        // second, the reverse of the plans call.
        listSpecialResponsibility = iLogResponsibilityTParPre.dealSpecialResponsibility(strRiskCode, strProposalNo);
        responsibilityProposalDto.setSpecialResponsibilityOBJLIST(listSpecialResponsibility);
        // The outlay helper takes the proposal number first, then the risk code.
        outlayDto = iLogResponsibilityTParPre.dealOutlay(strProposalNo,strRiskCode);
        responsibilityProposalDto.setOutlayOBJ(outlayDto);

        // Image information comes from the shared ILogResponsibilityGParPre helper, keyed by
        // proposal number.
        listImageInformation = iLogResponsibilityGParPre.dealImageInformation(strProposalNo);
        responsibilityProposalDto.setImageInformationOBJLIST(listImageInformation);
        
        ResponsibilityRequestDTO responsibilityRequestDto = new ResponsibilityRequestDTO();
        // A proposal has no endorsement type, so the empty string is passed. The request header
        // uses the proposal number as its message id.
        responsibilityRequestDto = dealResponsibilityRequest(strCertiType, strClassCode, strRiskCode, strProposalNo, "");
        responsibilityProposalDto.setResponsibilityRequestOBJ(responsibilityRequestDto);
        // The underwriter code and authority are sent only when a non-empty user code is supplied;
        // the user is looked up by primary key.
        if (strUserCode != null && !"".equals(strUserCode))
        {
            responsibilityProposalDto.setUnderWritingCode(strUserCode);
            PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            responsibilityProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
        }
        
        // Fields whose source rows or values were absent stay as the DTO's defaults; nothing here
        // fills in substitutes.
        return responsibilityProposalDto;
    }

    /**
     * 组装请求头信息
     *
     * @param strCertiType 单证类型
     * @param strClassCode  险类
     * @param strRiskCode  险种
     * @param strBusinessNo 业务号
     * @param strEndorType 批改类型
     * @return ResponsibilityRequestDTO
     * @throws Exception
     */

    private ResponsibilityRequestDTO dealResponsibilityRequest(String strCertiType, String strClassCode, String strRiskCode, String strBusinessNo, String strEndorType) throws Exception
    {
        // Builds the request header used by both entry points. The message id is the business
        // number and the timestamp is now. The page code comes from the web-source table among
        // rows with VALIDSTATUS 1, matched by class, certificate type, and either the risk code
        // for T or the endorsement type for E.
        ResponsibilityRequestDTO responsibilityRequestDto = new ResponsibilityRequestDTO();
        BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
        String strPrpWebSourceCon = "";
        String strPageCode = "";
        //发送唯一ID = 单号
        responsibilityRequestDto.setMessageId(strBusinessNo);
        // 请求时间
        SimpleDateFormat requestSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting then parsing with a 24-hour pattern drops the milliseconds from the current
        // time, so 10:15:30.789 becomes 10:15:30.000.
        responsibilityRequestDto.setReqeustDate(requestSdf.parse(requestSdf.format(new Date())));
        //请求方代码
        responsibilityRequestDto.setRequestOrigin("RES001");
        //系统标识
        responsibilityRequestDto.setSystemId("VEST01");

        // Only certificate types T and E build a condition. For any other type, the empty
        // condition string is passed to findPageCode unchanged.
        if ("T".equals(strCertiType))
        {
            // Proposals match on class plus risk code, so each risk in a class can have its own
            // page code.
            strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND RISKCODE = '" + escapeSql(strRiskCode) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
        }
        else if ("E".equals(strCertiType))
        {
            // Endorsements match on endorsement type instead of risk code, so all risks in a class
            // share one page code for a given endorsement type.
            strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND ENDORTYPE = '" + escapeSql(strEndorType) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
        }
        // All four interpolated values are escaped, and the lookup result decides the page code
        // below.
        strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);

        // A null or empty lookup result falls back to the page code REPN16.
        if (strPageCode != null && !"".equals(strPageCode))
        {
            responsibilityRequestDto.setPageCode(strPageCode);//页面编码
        } else
        {
            responsibilityRequestDto.setPageCode("REPN16");//默认页面编码
        }

        return responsibilityRequestDto;
    }

    /**
     * 组装批单的责任险参数
     *
     * @param strCertiType 单证类型
     * @param strEndorType  批改类型
     * @param strEndorseNo 批单号
     * @param strDLComCode 机构代码
     * @param strUserCode 核保人代码
     * @return ResponsibilityProposalDTO
     * @throws Exception
     */

    public ResponsibilityProposalDTO preEParameter(String strCertiType, String strEndorType, String strEndorseNo 
            , String strDLComCode, String strUserCode) throws Exception
    {
    
        // Reads the endorsement header first, because it is the only source of the policy number;
        // most later lookups key on that number. The policy fields follow the same mapping as
        // preTParameter but come from the CP-prefixed tables. The method then adds correction
        // details, the premium split and the commission total, and finally nests a pre-endorsement
        // snapshot and a request header.
        ResponsibilityProposalDTO responsibilityProposalDto = new ResponsibilityProposalDTO();
        DBPrpPhead dbPrpPhead = new DBPrpPhead();
        DBPrpPmain dbPrpPmain = new DBPrpPmain();
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
        BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
        BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
        DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
        DBPrpCPmainProp dbPrpCPmainProp = new DBPrpCPmainProp();
        BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
        BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
        BLPrpPtext blPrpPtext = new BLPrpPtext();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
        BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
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
        String strBusinessSource3 = "";
        String strBusinessSource2 = "";
        String strBusinessSource1 = "";
        String strEndorseType = "";
        double douPremiumB = 0;
        double douPremiumE = 0;
        double douDisRate = 0;
        double douDisValue = 0;
        double douDisFee = 0;//批单手续费
        String strPrpPtextCon = "";
        String strPrpDagentCon = "";
        String strPrpMainConstructCon = "";
        String strPrpMainCargoCon = "";
        String strPrpMainLiabCon = "";
        String strPrpEngageCon = "";
        String strPrpMainLoanCon = "";
        String strPrpCommissionCon = "";
        //填充基本信息
        dbPrpPhead.getInfo(strEndorseNo);
        // All policy-level reads below depend on this value, so the header load must stay first.
        strPolicyNo = dbPrpPhead.getPolicyNo();
        
        // The CP main, renewal and property rows are loaded by policy number before any of their
        // getters are read.
        dbPrpCPmain.getInfo(strPolicyNo);
        // The endorsement main row is loaded by endorsement number. Only its sum premium is used,
        // in the premium split further down.
        dbPrpPmain.getInfo(strEndorseNo);
        dbPrpCPrenewal.getInfo(strPolicyNo);
        dbPrpCPmainProp.getInfo(strPolicyNo);
        strClassCode = dbPrpCPmain.getClassCode();
        responsibilityProposalDto.setInsuranceClass(strClassCode); //险类代码-险类名称      
        responsibilityProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));      
        strRiskCode = dbPrpCPmain.getRiskCode();
        responsibilityProposalDto.setInsuranceType(strRiskCode); //险种代码-险种名称     
        responsibilityProposalDto.setInsuranceTypeCN( blPrpDrisk.translateCode(strRiskCode, true));      
        responsibilityProposalDto.setOrgCode(strDLComCode); // 机构号码-机构名称
        responsibilityProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));  // 机构名称
        dbPrpDcompany.getInfo(strDLComCode);
        responsibilityProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); //机构级别
        // Endorsements send the policy number as the policy code, in place of the proposal code
        // set on the proposal path.
        responsibilityProposalDto.setPolicyCode(strPolicyNo); //保单号     
        responsibilityProposalDto.setAgreementCode(dbPrpCPmain.getContractNo()); //合同号          
        strBusinessType = dbPrpCPmain.getBusinessType();
        responsibilityProposalDto.setBusinessType(strBusinessType);
        responsibilityProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));
        strBusinessType1 = dbPrpCPmain.getBusinessType1();
        responsibilityProposalDto.setPolicyType(strBusinessType1);
        responsibilityProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1",strBusinessType1,true));     
        //续保标志
        if (dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0)
        {
            // The renewal count is taken by policy number on the CP renewal table, and the old
            // policy number comes from the row loaded earlier.
            responsibilityProposalDto.setRenewalFlag("续保");
            responsibilityProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());
        }
        else
        {
            responsibilityProposalDto.setRenewalFlag("非续保");
        }
        // Unlike the proposal path, no group details are loaded here; only the group number is
        // sent, as the treaty code.
        responsibilityProposalDto.setGroupTreatyCode(dbPrpCPmain.getGroupNo());    
        strComCode = dbPrpCPmain.getComCode();
        responsibilityProposalDto.setDeptCode(strComCode);
        responsibilityProposalDto.setDeptCN(blPrpDcompany.translateCode(strComCode,true));
        // Operator, business source, broker and agreement fields follow the proposal path, read
        // from the CP main record.
        responsibilityProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code()); //业务员代码
        
        strBusinessNature = dbPrpCPmain.getBusinessNature(); //业务来源
        responsibilityProposalDto.setBusinessNature(strBusinessNature);
        responsibilityProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));
        
        responsibilityProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode()); //中介机构代码
        responsibilityProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo()); //中间人协议号
        
        //业务经营地
        strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",dbPrpCPmain.getBusinessProvince(),true);// 业务省级
        strBusinessTownName = blPrpDcode.translateCode("BusinessZone",dbPrpCPmain.getBusinessTown(),true);//业务地市
        strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",dbPrpCPmain.getBusinessCounty(),true); //业务区县
        strBusinessAreaName = dbPrpCPmain.getBusinessAreaName();
        // Province, city and county labels plus the area name, joined with no separator, as on the
        // proposal path.
        responsibilityProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);
        
        
        //团体标志
        responsibilityProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());
        responsibilityProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode()); //实际业务员代码
              
        // 第三方识别区分标识
        responsibilityProposalDto.setThirdPartyDistinguishFlag(dbPrpCPmain.getThirdKnow());
        
        // Same ThirdKnow mapping as the proposal path: 1, 2 and 0 get labels, and any other value
        // leaves the label unset.
        if ("1".equals(dbPrpCPmain.getThirdKnow())) {
            responsibilityProposalDto.setThirdPartyDistinguishFlagCN("是");
        }else if ("2".equals(dbPrpCPmain.getThirdKnow())) {
            responsibilityProposalDto.setThirdPartyDistinguishFlagCN("否");
        }else if ("0".equals(dbPrpCPmain.getThirdKnow())) { 
            responsibilityProposalDto.setThirdPartyDistinguishFlagCN("请选择");
        }
        
        // The start date is parsed unguarded, so an empty value throws ParseException. The end
        // date uses 24:00:00 to roll over to the next day's midnight.
        responsibilityProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));
        responsibilityProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));  
        // Agency organ dates come from the first agent row matching the policy's agent code,
        // skipping null, empty and literal null text.
        if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode()))
        {
            strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCPmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0)
            {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())
                        && !"null".equals(prpDagentSchema.getCreStartDate()))
                {
                    responsibilityProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                }
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())
                        && !"null".equals(prpDagentSchema.getCreEndDate()))
                {
                    responsibilityProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
                }
            }
        }
        // Agreement dates are read only for a non-empty agreement number and parsed only when
        // present.
        if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo()))
        {
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate()))
            {
                responsibilityProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
            }
            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate()))
            {
                responsibilityProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
            }
        }
        if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate()))
        {
            responsibilityProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));
        }
        // Sum amount fills both sum insured and total payment limit. The same sum premium is
        // parsed again later for the premium split and the commission amount.
        if (dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount()))
        {
            responsibilityProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount())); // 保险金额  
            responsibilityProposalDto.setTotalPayLimit(Double.parseDouble(dbPrpCPmain.getSumAmount())); // 赔偿限额 
        }
        if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium()))
        {
            responsibilityProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium())); // 保险费   
        }
        // For risk 1501 the sort label comes from the CP property row, unless the liability block
        // below overwrites it.
        if("1501".equals(strRiskCode)){
            responsibilityProposalDto.setBusinessSortCN(dbPrpCPmainProp.getBusinessDetail());
        }
        if (dbPrpCPmain.getLimitAmount() != null && !"".equals(dbPrpCPmain.getLimitAmount()))
        {
            responsibilityProposalDto.setPerAccidentLimit(Double.parseDouble(dbPrpCPmain.getLimitAmount())); //每次事故赔偿限额  
        }

        // The liability fields come from the first CP liability row for the policy, using the same
        // mapping that preTParameter and dealECorrectProposal repeat line for line.
        strPrpMainLiabCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCPmainLiab.query(strPrpMainLiabCon);
        if (blPrpCPmainLiab.getSize() > 0)
        {
            PrpCPmainLiabSchema prpCPmainLiabSchema = new PrpCPmainLiabSchema();
            prpCPmainLiabSchema = blPrpCPmainLiab.getArr(0);
            responsibilityProposalDto.setOwnershipNature( prpCPmainLiabSchema.getOfficeType()); //医院所有制性质code
            responsibilityProposalDto.setOwnershipNatureCN( blPrpDcode.translateCode("OwnerShipNature",prpCPmainLiabSchema.getOfficeType(),true));
            responsibilityProposalDto.setMedicalOrganSort( prpCPmainLiabSchema.getOfficeGrade()); //机构级别code
            responsibilityProposalDto.setMedicalOrganSortCN( blPrpDcode.translateCode("HospitalRank",prpCPmainLiabSchema.getOfficeGrade(),true));
            responsibilityProposalDto.setPermitCode( prpCPmainLiabSchema.getCertificateNo()); //医疗机构执业许可证号
            responsibilityProposalDto.setResponsibleDepartment( prpCPmainLiabSchema.getBusinessSite()); // 负责部门
            if (prpCPmainLiabSchema.getBkWardStartDate() != null && !"".equals(prpCPmainLiabSchema.getBkWardStartDate()))
            {
                // For risk 1523 the review start hour is ElectricPower, padded to two digits when
                // it has one, so 9 gives 09:00:00. Other risks use midnight.
                if("1523".equals(strRiskCode) && prpCPmainLiabSchema.getElectricPower()!=null&&!"".equals(prpCPmainLiabSchema.getElectricPower())){
                    responsibilityProposalDto.setReviewStartTime(sdf.parse(prpCPmainLiabSchema.getBkWardStartDate() + " " + (prpCPmainLiabSchema.getElectricPower().length()==1?"0"+prpCPmainLiabSchema.getElectricPower():prpCPmainLiabSchema.getElectricPower()) + ":00:00"));
                }else{
                    responsibilityProposalDto.setReviewStartTime( sdf.parse(prpCPmainLiabSchema.getBkWardStartDate() + " 00:00:00"));
                }
            }
            if (prpCPmainLiabSchema.getBkWardEndDate() != null && !"".equals(prpCPmainLiabSchema.getBkWardEndDate()))
            {
                responsibilityProposalDto.setReviewEndTime( sdf.parse(prpCPmainLiabSchema.getBkWardEndDate() + " 00:00:00"));
            }
            responsibilityProposalDto.setSchoolNature( prpCPmainLiabSchema.getOfficeType()); //学校性质code
            responsibilityProposalDto.setSchoolNatureCN( blPrpDcode.translateCode("OfficeType",prpCPmainLiabSchema.getOfficeType(),true));
            responsibilityProposalDto.setSchoolCategory( prpCPmainLiabSchema.getOfficeGrade()); //学校类别code
            responsibilityProposalDto.setSchoolCategoryCN( blPrpDcode.translateCode("OfficeGrade",prpCPmainLiabSchema.getOfficeGrade(),true));
            // StaffCount is truncated to an int and copied into five head-count fields.
            if (prpCPmainLiabSchema.getStaffCount() != null && !"".equals(prpCPmainLiabSchema.getStaffCount()))
            {
                responsibilityProposalDto.setRegisterStudentSum( (int) Double.parseDouble(prpCPmainLiabSchema.getStaffCount())); //在册学生总数
                responsibilityProposalDto.setDangerCargoVehicleSum( (int) Double.parseDouble(prpCPmainLiabSchema.getStaffCount())); //危险品车辆总数
                responsibilityProposalDto.setSumEmployee((int) Double.parseDouble(prpCPmainLiabSchema.getStaffCount())); //雇员人数总数
                responsibilityProposalDto.setSumPerson((int) Double.parseDouble(prpCPmainLiabSchema.getStaffCount())); //人数总数
                responsibilityProposalDto.setBusloadSum((int) Double.parseDouble(prpCPmainLiabSchema.getStaffCount())); // 载人总数
            }
            responsibilityProposalDto.setDangerCargoPermitNum( prpCPmainLiabSchema.getCertificateNo()); //危险品运输许可证号
            // The six fixed business-detail labels map to sort codes 0 to 5; other text leaves the
            // code unset.
            if (prpCPmainLiabSchema.getBusinessDetail() != null && !"".equals(prpCPmainLiabSchema.getBusinessDetail()))
            {
                //经营范围=业务细类      
                responsibilityProposalDto.setBusinessSortCN(prpCPmainLiabSchema.getBusinessDetail()); //业务细类
                if("制造商".equals(prpCPmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("0");
                }else if("批发商".equals(prpCPmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("1");
                }else if("零售商".equals(prpCPmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("2");
                }else if("进口商".equals(prpCPmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("3");
                }else if("出口商".equals(prpCPmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("4");
                }else if("其它".equals(prpCPmainLiabSchema.getBusinessDetail())) {
                    responsibilityProposalDto.setBusinessSort("5");
                }
            }
            // LimitedStaffCount fills both the insured head count and the lower head count.
            if (prpCPmainLiabSchema.getLimitedStaffCount() != null && !"".equals(prpCPmainLiabSchema.getLimitedStaffCount()))
            {
                responsibilityProposalDto.setSumInsuredEmployee((int) Double.parseDouble(prpCPmainLiabSchema.getLimitedStaffCount())); //投保(保险)人数总数
                responsibilityProposalDto.setSumLower((int) Double.parseDouble(prpCPmainLiabSchema.getLimitedStaffCount())); //人数以下总数
            }
            responsibilityProposalDto.setOperateScope( prpCPmainLiabSchema.getBusinessDetail()); // 业务范围
            responsibilityProposalDto.setBusinessScale( prpCPmainLiabSchema.getInsureArea()); //经营规模
            responsibilityProposalDto.setBeforeThreeYearLoss( prpCPmainLiabSchema.getRemark()); //前三年出险赔款情况
            responsibilityProposalDto.setOfficType( prpCPmainLiabSchema.getOfficeType()); //机构性质
            responsibilityProposalDto.setOfficTypeCN(blPrpDcode.translateCode("OfficeType",prpCPmainLiabSchema.getOfficeType(),true));
            responsibilityProposalDto.setBusinessArea(prpCPmainLiabSchema.getInsureArea()); // 经营区域
            if (prpCPmainLiabSchema.getPreTurnOver() != null && !"".equals(prpCPmainLiabSchema.getPreTurnOver()))
            {
                responsibilityProposalDto.setLastYearIncome(Double.parseDouble(prpCPmainLiabSchema.getPreTurnOver())); //上一年度收入
            }
            if (prpCPmainLiabSchema.getNowTurnOver() != null && !"".equals(prpCPmainLiabSchema.getNowTurnOver()))
            {
                responsibilityProposalDto.setPredictYearIncome(Double.parseDouble(prpCPmainLiabSchema.getNowTurnOver())); //预计今年年收入
            }
            responsibilityProposalDto.setTrafficToolTypeCN(prpCPmainLiabSchema.getBusinessDetail());
            // The BusinessDetail1536 table is used only for risk 1536, and BusinessDetail1526 for
            // every other risk.
            if(!"1536".equals(strRiskCode)){
                responsibilityProposalDto.setTrafficToolType( blPrpDcode.translateName("BusinessDetail1526",prpCPmainLiabSchema.getBusinessDetail(),strRiskCode)); //交通工具类型          
            }else{
                responsibilityProposalDto.setTrafficToolType( blPrpDcode.translateName("BusinessDetail1536",prpCPmainLiabSchema.getBusinessDetail(),strRiskCode));
            }
            // ElectricPower doubles as the vehicle count, truncated to an int.
            if (prpCPmainLiabSchema.getElectricPower() != null && !"".equals(prpCPmainLiabSchema.getElectricPower()))
            {
                responsibilityProposalDto.setVehicleSum((int) Double.parseDouble(prpCPmainLiabSchema.getElectricPower())); //车辆总数
            }
            // Industry tiers are derived by dropping one trailing character per level, and each
            // level is translated through BusinessSource.
            strBusinessSource3 = prpCPmainLiabSchema.getBusinessSource(); //承保行业
            responsibilityProposalDto.setIndustryType3(strBusinessSource3);
            responsibilityProposalDto.setIndustryType3CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource3,true));
            if (strBusinessSource3 != null && strBusinessSource3.length() > 0)
            {
                strBusinessSource2 = strBusinessSource3.substring(0, strBusinessSource3.length() - 1);
                responsibilityProposalDto.setIndustryType2(strBusinessSource2); 
                responsibilityProposalDto.setIndustryType2CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource2,true));
            }
            if (strBusinessSource2 != null && strBusinessSource2.length() > 0)
            {
                strBusinessSource1 = strBusinessSource2.substring(0, strBusinessSource2.length() - 1);
                responsibilityProposalDto.setIndustryType1(strBusinessSource1); 
                responsibilityProposalDto.setIndustryType1CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource1,true));
            }
        }
        // Same clause choice as the proposal path, keyed by policy number on the CP engage table.
        // The risk list has the same seven members in a different order.
        if (!"1502".equals(strRiskCode) && !"1517".equals(strRiskCode) && !"1523".equals(strRiskCode) && !"1526".equals(strRiskCode)
                && !"1527".equals(strRiskCode) && !"1536".equals(strRiskCode) && !"1528".equals(strRiskCode))
        {
            if (!"1504".equals(strRiskCode) && !"1507".equals(strRiskCode) && !"1515".equals(strRiskCode))
            {
                strPrpEngageCon = " 1 = 0 ";
            }
            else
            {
                strPrpEngageCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
            }
        }
        else
        {
            strPrpEngageCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
        }
        // A 1 = 0 condition returns no rows, which leaves the deductible description empty.
        blPrpCPengage.query(strPrpEngageCon);
        StringBuffer sbMPClause = new StringBuffer();
        // Clause texts from index 1 onward are joined in line order with no separator.
        for (int j = 1; j < blPrpCPengage.getSize(); j++)
        {
            sbMPClause.append(blPrpCPengage.getArr(j).getClauses());
        }
        responsibilityProposalDto.setAvoidPayDescribe(sbMPClause.toString());//免赔说明
        // For risk 1504 the joined text must parse as a number, or NumberFormatException aborts
        // the method.
        if ("1504".equals(strRiskCode) && sbMPClause.toString().trim() != null && !"".equals(sbMPClause.toString().trim()))
        {
            responsibilityProposalDto.setPerAccidentAvoidPayAmounts(Double.parseDouble(sbMPClause.toString())); //每次事故免赔总额
        }
        // Pledge and loan fields come from the first CP loan row for the policy, if any.
        strPrpMainLoanCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCPmainLoan.query(strPrpMainLoanCon);
        if (blPrpCPmainLoan.getSize() > 0)
        {
            PrpCPmainLoanSchema prpCPmainLoanSchema = new PrpCPmainLoanSchema();
            prpCPmainLoanSchema = blPrpCPmainLoan.getArr(0);
            responsibilityProposalDto.setPledgeName(prpCPmainLoanSchema.getWarrantorName()); //质押担保人姓名/名称
            responsibilityProposalDto.setPledgeAddress(prpCPmainLoanSchema.getWarrantorAddress()); //质押担保人地址
            responsibilityProposalDto.setPledgePostCode(prpCPmainLoanSchema.getWarrantorCode()); //质押担保人邮编
            if (prpCPmainLoanSchema.getPlanAmount() != null && !"".equals(prpCPmainLoanSchema.getPlanAmount()))
            {
                responsibilityProposalDto.setPledgePropertyValue(Double.parseDouble(prpCPmainLoanSchema.getPlanAmount())); //质押品价值
            }
            responsibilityProposalDto.setLoanBank(prpCPmainLoanSchema.getLoanBankCode()); //授信贷款银行code
            responsibilityProposalDto.setLoanBankCN(prpCPmainLoanSchema.getLoanBankName()); // 授信贷款银行name
            responsibilityProposalDto.setLoanCode(prpCPmainLoanSchema.getMortgageNo()); // 贷款编码
            if (prpCPmainLoanSchema.getLoanStartDate() != null && !"".equals(prpCPmainLoanSchema.getLoanStartDate()))
            {
                responsibilityProposalDto.setLoanStartTime( sdf.parse(prpCPmainLoanSchema.getLoanStartDate() + " 00:00:00"));
            }
            if (prpCPmainLoanSchema.getLoanEndDate() != null && !"".equals(prpCPmainLoanSchema.getLoanEndDate()))
            {
                responsibilityProposalDto.setLoanEndTime(sdf.parse(prpCPmainLoanSchema.getLoanEndDate() + " 00:00:00"));
            }
            responsibilityProposalDto.setPledgeStoragePlace( prpCPmainLoanSchema.getLoanAddress()); //质押品存放地点
            responsibilityProposalDto.setPledgeStorageNature( prpCPmainLoanSchema.getLoanUsage()); //质押品存放性质
            responsibilityProposalDto.setPledgeProperty( prpCPmainLoanSchema.getRemark()); //质押品名称
            if (prpCPmainLoanSchema.getLoanAmount() != null && !"".equals(prpCPmainLoanSchema.getLoanAmount()))
            {
                responsibilityProposalDto.setLoanAmounts(Double.parseDouble(prpCPmainLoanSchema.getLoanAmount())); //授信金额
            }
        }
        
        responsibilityProposalDto.setJudicialAdminister( dbPrpCPmain.getJudicalScope()); // 司法管辖
        responsibilityProposalDto.setDisputeResolve( dbPrpCPmain.getArgueSolution()); //争议解决方式
        
        // ArgueSolution 1 and 2 get labels; other values leave the label unset.
        if ("1".equals(dbPrpCPmain.getArgueSolution()))
        {
                responsibilityProposalDto.setDisputeResolveCN("诉讼");
        } else if ("2".equals(dbPrpCPmain.getArgueSolution()))
        {
                responsibilityProposalDto.setDisputeResolveCN("仲裁");
        }
        responsibilityProposalDto.setDescribe( dbPrpCPmain.getRemark()); //备注
        
        responsibilityProposalDto.setUniteInsuredFlag( dbPrpCPmain.getCoinsFlag()); //联保（共保）标志     0-非联/共保1-主共保2-从共保
        
        // A null coinsurance flag throws NullPointerException here. Values 0 to 4 get labels, and
        // anything else leaves the label unset.
        if (dbPrpCPmain.getCoinsFlag().equals("0") ){
            responsibilityProposalDto.setUniteInsuredFlagCN("非联/共保");
        }else if(dbPrpCPmain.getCoinsFlag().equals("1") ){
            responsibilityProposalDto.setUniteInsuredFlagCN( "主共保");
        }else if(dbPrpCPmain.getCoinsFlag().equals("2") ){
            responsibilityProposalDto.setUniteInsuredFlagCN( "从共保");
        }else if(dbPrpCPmain.getCoinsFlag().equals("3") ){
            responsibilityProposalDto.setUniteInsuredFlagCN( "主联保");
        }else if(dbPrpCPmain.getCoinsFlag().equals("4") ){
            responsibilityProposalDto.setUniteInsuredFlagCN( "从联保");
        }
        
        //保单批改信息
        responsibilityProposalDto.setCorrectDeptCode( dbPrpPhead.getComCode()); //批改机构
        // Correction fields come from the endorsement header. Its company code, translated through
        // the company table, names the correcting department.
        responsibilityProposalDto.setCorrectDeptName( blPrpDcompany.translateCode(dbPrpPhead.getComCode(),true)); 
        // Endorsement date and valid date are each parsed at midnight, only when present.
        if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate()))
        {
            responsibilityProposalDto.setCorrectDate( sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00")); //批改日期
        }
        // The header's AppliName is sent as the correcting person.
        responsibilityProposalDto.setCorrectMan( dbPrpPhead.getAppliName()); //申请人
        
        if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate()))
        {
            responsibilityProposalDto.setCorrectEffectiveDate( sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00")); //生效日期
        }
        // A null endorse type is sent as the empty string, but the label lookup below receives the
        // raw value, null included.
        strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();      
        responsibilityProposalDto.setCorrectWay( strEndorseType);  //批改途径
        responsibilityProposalDto.setCorrectWayCN( blPrpDcode.translateCode("EndorseType",dbPrpPhead.getEndorseType(),true));
        
        // The endorsement message is sent as the correction reason without translation.
        responsibilityProposalDto.setCorrectReason( dbPrpPhead.getEndorseMessage()); //批改原因
            
        // Endorsement text lines matching both this endorsement and its policy are read in LINENO
        // order.
        strPrpPtextCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' AND POLICYNO = '" + escapeSql(strPolicyNo) + "' ORDER BY LINENO";
        blPrpPtext.query(strPrpPtextCon);
        String strCorrectText = "";
        // Every text row from index 0 is joined with no separator; with no rows the correction
        // text is empty.
        for (int i = 0; i < blPrpPtext.getSize(); i++)
        {
            strCorrectText += blPrpPtext.getArr(i).getEndorseText();
        }
        responsibilityProposalDto.setCorrectText( strCorrectText); //批改内容 
        // The endorsement number is sent as the correction code, while the policy number remains
        // the policy code.
        responsibilityProposalDto.setCorrectCode( strEndorseNo); //批改号码
        // Both premiums are parsed without checks. A null value throws NullPointerException and an
        // empty one throws NumberFormatException.
        douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
        douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
        responsibilityProposalDto.setExpirePremium( douPremiumE);
        // The expire premium is the CP policy total, and the not-expire premium is that total
        // minus the endorsement's own total. For example, 1200 minus 200 gives 1000, and the
        // result can be negative.
        responsibilityProposalDto.setNotExpirePremium( douPremiumE - douPremiumB);
        responsibilityProposalDto.setCorrectManagerCode( dbPrpPhead.getHandlerCode()); //经管人
        responsibilityProposalDto.setCorrectOperatorCode( dbPrpPhead.getOperatorCode()); //操作员

        // A special correction-type label is set only for header endorsement types 21, 03, 19 and
        // 14, translated through the EndorType table.
        if("21".equals(dbPrpPhead.getEndorType())||"03".equals(dbPrpPhead.getEndorType())||"19".equals(dbPrpPhead.getEndorType())||"14".equals(dbPrpPhead.getEndorType()))
        {                               
            responsibilityProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType",dbPrpPhead.getEndorType(),true)); 
        }
        
        // The header print number is sent as the correction print code.
        responsibilityProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo()); //打印号

        // The commission rate stays 0 when the policy has none, and that makes the commission
        // amount below 0 as well.
        if(dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate()))
        {
            douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());//手续费比例
            responsibilityProposalDto.setProcedureRatio(douDisRate); 
        }
        if(dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium()))
        {
            // The commission amount is premium times rate divided by 100, rounded to two decimals
            // through df. For example, premium 2500 at rate 12.5 gives 312.5, formatted as 312.50
            // and sent as 312.5.
            douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100;// 手续费金额 = 保费 * 比例
            responsibilityProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
        }
        
        //累计本批单的手续费
        strPrpCommissionCon = " CERTINO = '" + escapeSql(strEndorseNo) + "' ";
        // Commission rows are matched by CERTINO equal to the endorsement number, not the policy
        // number.
        blPrpCommission.query(strPrpCommissionCon);
        // Every non-empty DisFee is added to the total, so rows of 30 and 20.5 give 50.5. With no
        // rows, or only empty fees, the change stays 0.
        for (int i = 0; i < blPrpCommission.getSize(); i++)
        {
            PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
            prpCommissionSchema = blPrpCommission.getArr(i);             
            if(prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee()))
            {
                douDisFee += Double.parseDouble(prpCommissionSchema.getDisFee());//手续费
            }                   
        }
        responsibilityProposalDto.setProcedureChange(douDisFee);     
        
        
        // AttributeB carries the endorsement type argument, not the header's own EndorType, which
        // was used above for the special correction type.
        responsibilityProposalDto.setAttributeB(strEndorType);// 批改类型
        
        
        // Sub-objects for the post-endorsement view. Each helper call passes the policy number and
        // the marker end, while dealECorrectProposal makes the same calls with before.
        ILogResponsibilityEParPre iLogResponsibilityEParPre = new ILogResponsibilityEParPre();
        ILogResponsibilityGParPre iLogResponsibilityGParPre = new ILogResponsibilityGParPre();
        ApplicantDTO applicantDto = new ApplicantDTO();
        // The applicant takes the risk code and policy number; the insured below takes only the
        // policy number.
        applicantDto = iLogResponsibilityEParPre.dealEApplicant(strRiskCode,strPolicyNo,"end");
        responsibilityProposalDto.setApplicantOBJ(applicantDto);
        
        InsuredDTO insuredDto = new InsuredDTO();
        insuredDto = iLogResponsibilityEParPre.dealEInsured(strPolicyNo,"end");
        responsibilityProposalDto.setInsuredOBJ(insuredDto);
        
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        listPlans = iLogResponsibilityEParPre.dealEPlans(strPolicyNo, strRiskCode,"end");
        responsibilityProposalDto.setPlansOBJLIST(listPlans);
        
        listPlans = iLogResponsibilityEParPre.dealEPlans(strPolicyNo, strRiskCode,"end");
        responsibilityProposalDto.setPlansOBJLIST(listPlans);

        ResponsibilityPlaceDTO responsibilityPlaceDto = new ResponsibilityPlaceDTO();
        // The responsibility place for the post-endorsement view, keyed by policy number.
        responsibilityPlaceDto = iLogResponsibilityEParPre.dealEResponsibilityPlace(strPolicyNo,"end");
        responsibilityProposalDto.setResponsibilityPlaceOBJ(responsibilityPlaceDto);
        
        // Transport tools are attached only for risks 1506, 1526 and 1536, as on the proposal
        // path.
        if ("1506".equals(strRiskCode) || "1526".equals(strRiskCode) || "1536".equals(strRiskCode))
        {
            List<TransportToolDTO> listTransportTool = new ArrayList<TransportToolDTO>();
            listTransportTool = iLogResponsibilityEParPre.dealETransportTool(strPolicyNo, strRiskCode,"end");
            responsibilityProposalDto.setTransportToolOBJLIST(listTransportTool);
        }
        
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        // The currency type for the post-endorsement view.
        currencyTypeDto = iLogResponsibilityEParPre.dealECurrencyType(strPolicyNo,"end");
        responsibilityProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        // Registered lawyers are attached only for risk 1523.
        if ("1523".equals(strRiskCode))
        {
            List<RegisterVocationLawyerDTO> listRegisterVocationLawyer = new ArrayList<RegisterVocationLawyerDTO>();
            listRegisterVocationLawyer = iLogResponsibilityEParPre.dealERegisterVocationLawyer(strPolicyNo, strRiskCode,"end");
            responsibilityProposalDto.setRegisterVocationLawyerOBJLIST(listRegisterVocationLawyer);
        }

        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        // The charge schedule uses PayTimes from the CP main record.
        listChargeScheduleEOForService = iLogResponsibilityEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCPmain.getPayTimes(),"end");
        responsibilityProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        List<SpecialResponsibilityDTO> listSpecialResponsibility = new ArrayList<SpecialResponsibilityDTO>();
        // Special responsibilities take the risk code before the policy number.
        listSpecialResponsibility = iLogResponsibilityEParPre.dealESpecialResponsibility(strRiskCode, strPolicyNo,"end");
        responsibilityProposalDto.setSpecialResponsibilityOBJLIST(listSpecialResponsibility);

        OutlayDTO outlayDto = new OutlayDTO();
        // The outlay takes the policy number, the risk code and the end marker.
        outlayDto = iLogResponsibilityEParPre.dealEOutlay(strPolicyNo,strRiskCode,"end");
        responsibilityProposalDto.setOutlayOBJ(outlayDto);
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        // Image information is keyed by policy number here, where the proposal path used the
        // proposal number.
        listImageInformation = iLogResponsibilityGParPre.dealImageInformation(strPolicyNo);
        responsibilityProposalDto.setImageInformationOBJLIST(listImageInformation);

        // Repeal plans are attached only when the endorsement type argument is 21, and they also
        // receive the endorsement number.
        if ("21".equals(strEndorType))
        {
            List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
            listRepealPlans = iLogResponsibilityEParPre.dealERepealPlans(strPolicyNo, strEndorseNo,"end");
            responsibilityProposalDto.setRepealPlansOBJLIST(listRepealPlans);
        }

        CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
        // The pre-endorsement snapshot is built once the current view is complete and is stored as
        // a nested object. It reloads its own rows and reuses nothing read in this method.
        correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType, strEndorseNo, strDLComCode);
        responsibilityProposalDto.setCorrectProposalOBJ(correctProposalDto);
        
        ResponsibilityRequestDTO responsibilityRequestDto = new ResponsibilityRequestDTO();
        // The request header uses the endorsement number as message id and the endorsement type
        // argument for the page-code lookup.
        responsibilityRequestDto = dealResponsibilityRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
        responsibilityProposalDto.setResponsibilityRequestOBJ(responsibilityRequestDto);
        
        // The underwriter authority is looked up only for a non-empty user code.
        if (strUserCode != null && !"".equals(strUserCode))
        {
            responsibilityProposalDto.setUnderWritingCode(strUserCode);
            PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            responsibilityProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());
        }
        
        // The result carries both views: the current fields at top level and the pre-endorsement
        // fields inside the correct-proposal object.
        return responsibilityProposalDto;
    }

    /**
     * 组装批改前的保单信息
     *
     * @param strCertiType 单证类型
     * @param strPolicyNo  保单号
     * @param strEndorType  批改类型
     * @param strEndorseNo 批单号
     * @param strDLComCode 机构代码
     * @return CorrectProposalDTO
     * @throws Exception
     */

    private CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo, String strEndorType, String strEndorseNo, String strDLComCode) throws Exception
    {
        // Builds the pre-endorsement view with the same field mapping as preEParameter. It reads
        // the C-prefixed main, renewal, property, liability, engage and loan tables and passes
        // before to every helper. It sets no correction fields, premium split or commission total,
        // and it attaches its own request header.
        CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        BLPrpCengage blPrpCengage = new BLPrpCengage();
        BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
        BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
        DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
        DBPrpCmainProp dbPrpCmainProp = new DBPrpCmainProp();
        BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
        BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
        BLPrpPtext blPrpPtext = new BLPrpPtext();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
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
        String strBusinessSource3 = "";
        String strBusinessSource2 = "";
        String strBusinessSource1 = "";
        String strEndorseType = "";
        double douPremiumB = 0;
        double douPremiumE = 0;
        double douDisRate = 0;
        double douDisValue = 0;
        double douDisFee = 0;//批单手续费
        String strPrpPtextCon = "";
        String strPrpDagentCon = "";
        String strPrpMainConstructCon = "";
        String strPrpMainCargoCon = "";
        String strPrpMainLiabCon = "";
        String strPrpEngageCon = "";
        String strPrpMainLoanCon = "";
        String strPrpCommissionCon = "";
        //填充基本信息
        dbPrpCmain.getInfo(strPolicyNo);
        // The renewal and property rows are loaded by policy number before their getters are read
        // below.
        dbPrpCrenewal.getInfo(strPolicyNo);
        dbPrpCmainProp.getInfo(strPolicyNo);
        // Class and risk come from the C main record, so they reflect the policy as read from that
        // table rather than from the CP record.
        strClassCode = dbPrpCmain.getClassCode();
        correctProposalDto.setInsuranceClass(strClassCode); //险类代码-险类名称    
        correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, true));

        strRiskCode = dbPrpCmain.getRiskCode();
        correctProposalDto.setInsuranceType(strRiskCode); //险种代码-险种名称   
        correctProposalDto.setInsuranceTypeCN( blPrpDrisk.translateCode(strRiskCode, true));
        
        // 机构号码-机构名称
        correctProposalDto.setOrgCode(strDLComCode); 
        // The organisation fields come from the strDLComCode argument, the same value
        // preEParameter used.
        correctProposalDto.setOrgCN(blPrpDcompany.translateCode(strDLComCode, true));  // 机构名称
       
        dbPrpDcompany.getInfo(strDLComCode);
        correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel()); //机构级别

        // The policy number is sent as the policy code, as in the outer view.
        correctProposalDto.setPolicyCode(strPolicyNo); //保单号     

        correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo()); //合同号         

        strBusinessType = dbPrpCmain.getBusinessType();
        correctProposalDto.setBusinessType(strBusinessType);
        correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0",strBusinessType,true));
        strBusinessType1 = dbPrpCmain.getBusinessType1();
        correctProposalDto.setPolicyType(strBusinessType1);
        correctProposalDto.setPolicyTypeCN( blPrpDcode.translateCode("BusinessType1",strBusinessType1,true));
        
        //续保标志
        if (dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0)
        {
            // The renewal count and old policy number come from the C renewal table by policy
            // number.
            correctProposalDto.setRenewalFlag("续保");
            correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());
        }
        else
        {
            correctProposalDto.setRenewalFlag("非续保");
        }
        // Only the group number is sent, with no group-detail lookup.
        correctProposalDto.setGroupTreatyCode(dbPrpCmain.getGroupNo());   
        strComCode = dbPrpCmain.getComCode();
        correctProposalDto.setDeptCode(strComCode);
        correctProposalDto.setDeptCN( blPrpDcompany.translateCode(strComCode,true));
        correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code()); //业务员代码
        strBusinessNature = dbPrpCmain.getBusinessNature(); //业务来源
        correctProposalDto.setBusinessNature(strBusinessNature);
        correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature",strBusinessNature,true));
        correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode()); //中介机构代码
        correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo()); //中间人协议号
        
        //业务经营地
        strBusinessProvinceName = blPrpDcode.translateCode("BusinessZone",dbPrpCmain.getBusinessProvince(),true);// 业务省级
        strBusinessTownName = blPrpDcode.translateCode("BusinessZone",dbPrpCmain.getBusinessTown(),true);//业务地市
        strBusinessCountyName = blPrpDcode.translateCode("BusinessZone",dbPrpCmain.getBusinessCounty(),true); //业务区县
        strBusinessAreaName = dbPrpCmain.getBusinessAreaName();
        // Operating place is the three BusinessZone labels plus the area name, joined with no
        // separator.
        correctProposalDto.setOperatorPlace(strBusinessProvinceName+strBusinessTownName+strBusinessCountyName+strBusinessAreaName);

        
        //团体标志
        correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());
        correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode()); //实际业务员代码
              
        // 第三方识别区分标识
        correctProposalDto.setThirdPartyDistinguishFlag(dbPrpCmain.getThirdKnow());
        
        // Same ThirdKnow labels as the other two builders; unknown values leave the label unset.
        if ("1".equals(dbPrpCmain.getThirdKnow())) {
            correctProposalDto.setThirdPartyDistinguishFlagCN("是");
        }else if ("2".equals(dbPrpCmain.getThirdKnow())) {
            correctProposalDto.setThirdPartyDistinguishFlagCN("否");
        }else if ("0".equals(dbPrpCmain.getThirdKnow())) { 
            correctProposalDto.setThirdPartyDistinguishFlagCN("请选择");
        }
        
        // The start date is parsed unguarded, and the end date rolls over to the next day's
        // midnight through 24:00:00.
        correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));
        correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));  
        // Agency organ dates come from the first agent row, skipping null, empty and literal null
        // text.
        if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode()))
        {
            strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0)
            {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate())
                        && !"null".equals(prpDagentSchema.getCreStartDate()))
                {
                    correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                }
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate())
                        && !"null".equals(prpDagentSchema.getCreEndDate()))
                {
                    correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
                }
            }
        }
        // Agreement dates are parsed only when the agreement number and each date are non-empty.
        if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo()))
        {
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate()))
            {
                correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));
            }
            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate()))
            {
                correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));
            }
        }
        // Operate date is reported as the proposal date at midnight when present.
        if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate()))
        {
            correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));
        }
        // Sum amount fills sum insured and total payment limit; the sum premium is reused for the
        // commission amount below.
        if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount()))
        {
            correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount())); // 保险金额  
            correctProposalDto.setTotalPayLimit(Double.parseDouble(dbPrpCmain.getSumAmount())); // 赔偿限额 
        }
        if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium()))
        {
            correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium())); // 保险费   
        }
        // For risk 1501 the C property row's business detail can be overwritten by the liability
        // block that follows.
        if("1501".equals(strRiskCode)){
            correctProposalDto.setBusinessSortCN(dbPrpCmainProp.getBusinessDetail());
        }
        if (dbPrpCmain.getLimitAmount() != null && !"".equals(dbPrpCmain.getLimitAmount()))
        {
            correctProposalDto.setPerAccidentLimit(Double.parseDouble(dbPrpCmain.getLimitAmount())); //每次事故赔偿限额  
        }

        // Liability fields come from the first C liability row for the policy.
        strPrpMainLiabCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCmainLiab.query(strPrpMainLiabCon);
        if (blPrpCmainLiab.getSize() > 0)
        {
            PrpCmainLiabSchema prpCmainLiabSchema = new PrpCmainLiabSchema();
            prpCmainLiabSchema = blPrpCmainLiab.getArr(0);
            correctProposalDto.setOwnershipNature( prpCmainLiabSchema.getOfficeType()); //医院所有制性质code
            correctProposalDto.setOwnershipNatureCN( blPrpDcode.translateCode("OwnerShipNature",prpCmainLiabSchema.getOfficeType(),true));
            correctProposalDto.setMedicalOrganSort( prpCmainLiabSchema.getOfficeGrade()); //机构级别code
            correctProposalDto.setMedicalOrganSortCN( blPrpDcode.translateCode("HospitalRank",prpCmainLiabSchema.getOfficeGrade(),true));
            correctProposalDto.setPermitCode( prpCmainLiabSchema.getCertificateNo()); //医疗机构执业许可证号
            correctProposalDto.setResponsibleDepartment( prpCmainLiabSchema.getBusinessSite()); // 负责部门
            if (prpCmainLiabSchema.getBkWardStartDate() != null && !"".equals(prpCmainLiabSchema.getBkWardStartDate()))
            {
                // For risk 1523 ElectricPower gives the review start hour, padded to two digits;
                // otherwise midnight is used.
                if("1523".equals(strRiskCode) && prpCmainLiabSchema.getElectricPower()!=null&&!"".equals(prpCmainLiabSchema.getElectricPower())){
                    correctProposalDto.setReviewStartTime(sdf.parse(prpCmainLiabSchema.getBkWardStartDate() + " " + (prpCmainLiabSchema.getElectricPower().length()==1?"0"+prpCmainLiabSchema.getElectricPower():prpCmainLiabSchema.getElectricPower()) + ":00:00"));
                }else{
                    correctProposalDto.setReviewStartTime( sdf.parse(prpCmainLiabSchema.getBkWardStartDate() + " 00:00:00"));
                }
                
            }
            if (prpCmainLiabSchema.getBkWardEndDate() != null && !"".equals(prpCmainLiabSchema.getBkWardEndDate()))
            {
                correctProposalDto.setReviewEndTime( sdf.parse(prpCmainLiabSchema.getBkWardEndDate() + " 00:00:00"));
            }
            correctProposalDto.setSchoolNature( prpCmainLiabSchema.getOfficeType()); //学校性质code
            correctProposalDto.setSchoolNatureCN( blPrpDcode.translateCode("OfficeType",prpCmainLiabSchema.getOfficeType(),true));
            correctProposalDto.setSchoolCategory( prpCmainLiabSchema.getOfficeGrade()); //学校类别code
            correctProposalDto.setSchoolCategoryCN( blPrpDcode.translateCode("OfficeGrade",prpCmainLiabSchema.getOfficeGrade(),true));
            // StaffCount is truncated to an int and copied into five head-count fields.
            if (prpCmainLiabSchema.getStaffCount() != null && !"".equals(prpCmainLiabSchema.getStaffCount()))
            {
                correctProposalDto.setRegisterStudentSum((int) Double.parseDouble(prpCmainLiabSchema.getStaffCount())); //在册学生总数
                correctProposalDto.setDangerCargoVehicleSum((int) Double.parseDouble(prpCmainLiabSchema.getStaffCount())); //危险品车辆总数
                correctProposalDto.setSumEmployee((int) Double.parseDouble(prpCmainLiabSchema.getStaffCount())); //雇员人数总数
                correctProposalDto.setSumPerson((int) Double.parseDouble(prpCmainLiabSchema.getStaffCount())); //人数总数
                correctProposalDto.setBusloadSum((int) Double.parseDouble(prpCmainLiabSchema.getStaffCount())); // 载人总数
            }
            correctProposalDto.setDangerCargoPermitNum( prpCmainLiabSchema.getCertificateNo()); //危险品运输许可证号
            // The fixed labels map to sort codes 0 to 5; other text leaves the code unset.
            if (prpCmainLiabSchema.getBusinessDetail() != null && !"".equals(prpCmainLiabSchema.getBusinessDetail()))
            {
                //经营范围=业务细类
                correctProposalDto.setBusinessSortCN(prpCmainLiabSchema.getBusinessDetail()); //业务细类
                if("制造商".equals(prpCmainLiabSchema.getBusinessDetail())) {
                    correctProposalDto.setBusinessSort("0");
                }else if("批发商".equals(prpCmainLiabSchema.getBusinessDetail())) {
                    correctProposalDto.setBusinessSort("1");
                }else if("零售商".equals(prpCmainLiabSchema.getBusinessDetail())) {
                    correctProposalDto.setBusinessSort("2");
                }else if("进口商".equals(prpCmainLiabSchema.getBusinessDetail())) {
                    correctProposalDto.setBusinessSort("3");
                }else if("出口商".equals(prpCmainLiabSchema.getBusinessDetail())) {
                    correctProposalDto.setBusinessSort("4");
                }else if("其它".equals(prpCmainLiabSchema.getBusinessDetail())) {
                    correctProposalDto.setBusinessSort("5");
                }
            }
            // LimitedStaffCount fills the insured and lower head counts.
            if (prpCmainLiabSchema.getLimitedStaffCount() != null && !"".equals(prpCmainLiabSchema.getLimitedStaffCount()))
            {
                correctProposalDto.setSumInsuredEmployee((int) Double.parseDouble(prpCmainLiabSchema.getLimitedStaffCount())); //投保(保险)人数总数
                correctProposalDto.setSumLower((int) Double.parseDouble(prpCmainLiabSchema.getLimitedStaffCount())); //人数以下总数
            }
            correctProposalDto.setOperateScope( prpCmainLiabSchema.getBusinessDetail()); // 业务范围
            correctProposalDto.setBusinessScale( prpCmainLiabSchema.getInsureArea()); //经营规模
            correctProposalDto.setBeforeThreeYearLoss( prpCmainLiabSchema.getRemark()); //前三年出险赔款情况
            correctProposalDto.setOfficType( prpCmainLiabSchema.getOfficeType()); //机构性质
            correctProposalDto.setOfficTypeCN(blPrpDcode.translateCode("OfficeType",prpCmainLiabSchema.getOfficeType(),true));
            correctProposalDto.setBusinessArea(prpCmainLiabSchema.getInsureArea()); // 经营区域
            if (prpCmainLiabSchema.getPreTurnOver() != null && !"".equals(prpCmainLiabSchema.getPreTurnOver()))
            {
                correctProposalDto.setLastYearIncome(Double.parseDouble(prpCmainLiabSchema.getPreTurnOver())); //上一年度收入
            }
            if (prpCmainLiabSchema.getNowTurnOver() != null && !"".equals(prpCmainLiabSchema.getNowTurnOver()))
            {
                correctProposalDto.setPredictYearIncome(Double.parseDouble(prpCmainLiabSchema.getNowTurnOver())); //预计今年年收入
            }
            correctProposalDto.setTrafficToolTypeCN(prpCmainLiabSchema.getBusinessDetail());
            // The transport tool code comes from BusinessDetail1536 for risk 1536 and from
            // BusinessDetail1526 otherwise.
            if(!"1536".equals(strRiskCode)){
                correctProposalDto.setTrafficToolType( blPrpDcode.translateName("BusinessDetail1526",prpCmainLiabSchema.getBusinessDetail(),strRiskCode)); //交通工具类型          
            }else{
                correctProposalDto.setTrafficToolType( blPrpDcode.translateName("BusinessDetail1536",prpCmainLiabSchema.getBusinessDetail(),strRiskCode));
            }
            // ElectricPower is also the vehicle count, truncated to an int.
            if (prpCmainLiabSchema.getElectricPower() != null && !"".equals(prpCmainLiabSchema.getElectricPower()))
            {
                correctProposalDto.setVehicleSum((int) Double.parseDouble(prpCmainLiabSchema.getElectricPower())); //车辆总数
            }
            // Three industry tiers, each dropping one trailing character: 1234, 123, 12.
            strBusinessSource3 = prpCmainLiabSchema.getBusinessSource(); //承保行业
            correctProposalDto.setIndustryType3(strBusinessSource3);
            correctProposalDto.setIndustryType3CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource3,true));
            if (strBusinessSource3 != null && strBusinessSource3.length() > 0)
            {
                strBusinessSource2 = strBusinessSource3.substring(0, strBusinessSource3.length() - 1);
                correctProposalDto.setIndustryType2(strBusinessSource2); 
                correctProposalDto.setIndustryType2CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource2,true));
            }
            if (strBusinessSource2 != null && strBusinessSource2.length() > 0)
            {
                strBusinessSource1 = strBusinessSource2.substring(0, strBusinessSource2.length() - 1);
                correctProposalDto.setIndustryType1(strBusinessSource1); 
                correctProposalDto.setIndustryType1CN(blPrpDcode.translateCode("BusinessSource",strBusinessSource1,true));
            }
        }
        // Clause choice by risk as in the other builders: TX004, TX001, or no rows.
        if (!"1502".equals(strRiskCode) && !"1517".equals(strRiskCode) && !"1523".equals(strRiskCode) && !"1526".equals(strRiskCode)
                && !"1527".equals(strRiskCode) && !"1536".equals(strRiskCode) && !"1528".equals(strRiskCode))
        {
            if (!"1504".equals(strRiskCode) && !"1507".equals(strRiskCode) && !"1515".equals(strRiskCode))
            {
                strPrpEngageCon = " 1 = 0 ";
            }
            else
            {
                strPrpEngageCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' AND CLAUSECODE = 'TX001' ORDER BY LINENO ";
            }
        }
        else
        {
            strPrpEngageCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' AND CLAUSECODE = 'TX004' ORDER BY LINENO ";
        }
        blPrpCengage.query(strPrpEngageCon);
        StringBuffer sbMPClause = new StringBuffer();
        // Clause texts from index 1 onward are joined with no separator, in line order.
        for (int j = 1; j < blPrpCengage.getSize(); j++)
        {
            sbMPClause.append(blPrpCengage.getArr(j).getClauses());
        }
        correctProposalDto.setAvoidPayDescribe(sbMPClause.toString());//免赔说明
        // For risk 1504 the joined text is parsed as the per-accident deductible and must be
        // numeric.
        if ("1504".equals(strRiskCode) && sbMPClause.toString().trim() != null && !"".equals(sbMPClause.toString().trim()))
        {
            correctProposalDto.setPerAccidentAvoidPayAmounts(Double.parseDouble(sbMPClause.toString())); //每次事故免赔总额
        }
        // Pledge and loan fields come from the first C loan row, if any.
        strPrpMainLoanCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCmainLoan.query(strPrpMainLoanCon);
        if (blPrpCmainLoan.getSize() > 0)
        {
            PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
            prpCmainLoanSchema = blPrpCmainLoan.getArr(0);
            correctProposalDto.setPledgeName(prpCmainLoanSchema.getWarrantorName()); //质押担保人姓名/名称
            correctProposalDto.setPledgeAddress(prpCmainLoanSchema.getWarrantorAddress()); //质押担保人地址
            correctProposalDto.setPledgePostCode(prpCmainLoanSchema.getWarrantorCode()); //质押担保人邮编
            if (prpCmainLoanSchema.getPlanAmount() != null && !"".equals(prpCmainLoanSchema.getPlanAmount()))
            {
                correctProposalDto.setPledgePropertyValue(Double.parseDouble(prpCmainLoanSchema.getPlanAmount())); //质押品价值
            }
            correctProposalDto.setLoanBank(prpCmainLoanSchema.getLoanBankCode()); //授信贷款银行code
            correctProposalDto.setLoanBankCN(prpCmainLoanSchema.getLoanBankName()); // 授信贷款银行name
            correctProposalDto.setLoanCode(prpCmainLoanSchema.getMortgageNo()); // 贷款编码
            if (prpCmainLoanSchema.getLoanStartDate() != null && !"".equals(prpCmainLoanSchema.getLoanStartDate()))
            {
                correctProposalDto.setLoanStartTime( sdf.parse(prpCmainLoanSchema.getLoanStartDate() + " 00:00:00"));
            }
            if (prpCmainLoanSchema.getLoanEndDate() != null && !"".equals(prpCmainLoanSchema.getLoanEndDate()))
            {
                correctProposalDto.setLoanEndTime(sdf.parse(prpCmainLoanSchema.getLoanEndDate() + " 00:00:00"));
            }
            correctProposalDto.setPledgeStoragePlace( prpCmainLoanSchema.getLoanAddress()); //质押品存放地点
            correctProposalDto.setPledgeStorageNature( prpCmainLoanSchema.getLoanUsage()); //质押品存放性质
            correctProposalDto.setPledgeProperty( prpCmainLoanSchema.getRemark()); //质押品名称
            if (prpCmainLoanSchema.getLoanAmount() != null && !"".equals(prpCmainLoanSchema.getLoanAmount()))
            {
                correctProposalDto.setLoanAmounts(Double.parseDouble(prpCmainLoanSchema.getLoanAmount())); //授信金额
            }
        }
      
        
        correctProposalDto.setJudicialAdminister( dbPrpCmain.getJudicalScope()); // 司法管辖
        correctProposalDto.setDisputeResolve( dbPrpCmain.getArgueSolution()); //争议解决方式
        
        // ArgueSolution 1 and 2 get labels; other values leave the label unset.
        if ("1".equals(dbPrpCmain.getArgueSolution()))
        {
                correctProposalDto.setDisputeResolveCN("诉讼");
        } else if ("2".equals(dbPrpCmain.getArgueSolution()))
        {
                correctProposalDto.setDisputeResolveCN("仲裁");
        }
        correctProposalDto.setDescribe( dbPrpCmain.getRemark()); //备注
        
                
        correctProposalDto.setUniteInsuredFlag( dbPrpCmain.getCoinsFlag()); //联保（共保）标志     0-非联/共保1-主共保2-从共保
        
        // A null flag throws NullPointerException; values outside 0 to 4 leave the label unset.
        if (dbPrpCmain.getCoinsFlag().equals("0") ){
            correctProposalDto.setUniteInsuredFlagCN("非联/共保");
        }else if(dbPrpCmain.getCoinsFlag().equals("1") ){
            correctProposalDto.setUniteInsuredFlagCN( "主共保");
        }else if(dbPrpCmain.getCoinsFlag().equals("2") ){
            correctProposalDto.setUniteInsuredFlagCN( "从共保");
        }else if(dbPrpCmain.getCoinsFlag().equals("3") ){
            correctProposalDto.setUniteInsuredFlagCN("主联保");
        }else if(dbPrpCmain.getCoinsFlag().equals("4") ){
            correctProposalDto.setUniteInsuredFlagCN( "从联保");
        }
        // The rate stays 0 when absent, so the amount below is 0 too.
        if(dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate()))
        {
            douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());//手续费比例
            correctProposalDto.setProcedureRatio(douDisRate); 
        }
        // The amount is premium times rate over 100, rounded to two decimals through df, as in
        // preEParameter.
        if(dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium()))
        {
            douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;// 手续费金额 = 保费 * 比例
            correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));
        }
        
        
        
        // AttributeB carries the endorsement type argument.
        correctProposalDto.setAttributeB(strEndorType);// 批改类型
        
        
        
        // Every helper call below passes before, mirroring the end calls in preEParameter with the
        // same arguments.
        ILogResponsibilityEParPre iLogResponsibilityEParPre = new ILogResponsibilityEParPre();
        ILogResponsibilityGParPre iLogResponsibilityGParPre = new ILogResponsibilityGParPre();
        ApplicantDTO applicantDto = new ApplicantDTO();
        // The pre-endorsement applicant is built from the risk code and policy number.
        applicantDto = iLogResponsibilityEParPre.dealEApplicant(strRiskCode,strPolicyNo,"before");
        correctProposalDto.setApplicantOBJ(applicantDto);
        
        InsuredDTO insuredDto = new InsuredDTO();
        insuredDto = iLogResponsibilityEParPre.dealEInsured(strPolicyNo,"before");
        correctProposalDto.setInsuredOBJ(insuredDto);
        
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        listPlans = iLogResponsibilityEParPre.dealEPlans(strPolicyNo, strRiskCode,"before");
        correctProposalDto.setPlansOBJLIST(listPlans);
        
        listPlans = iLogResponsibilityEParPre.dealEPlans(strPolicyNo, strRiskCode,"before");
        correctProposalDto.setPlansOBJLIST(listPlans);

        ResponsibilityPlaceDTO responsibilityPlaceDto = new ResponsibilityPlaceDTO();
        // This call passes "before", like the neighbouring calls in this method.
        responsibilityPlaceDto = iLogResponsibilityEParPre.dealEResponsibilityPlace(strPolicyNo,"before");
        correctProposalDto.setResponsibilityPlaceOBJ(responsibilityPlaceDto);
        
        // Transport tools are attached only for risks 1506, 1526 and 1536.
        if ("1506".equals(strRiskCode) || "1526".equals(strRiskCode) || "1536".equals(strRiskCode))
        {
            List<TransportToolDTO> listTransportTool = new ArrayList<TransportToolDTO>();
            listTransportTool = iLogResponsibilityEParPre.dealETransportTool(strPolicyNo, strRiskCode,"before");
            correctProposalDto.setTransportToolOBJLIST(listTransportTool);
        }
        
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        // The pre-endorsement currency type.
        currencyTypeDto = iLogResponsibilityEParPre.dealECurrencyType(strPolicyNo,"before");
        correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        // Registered lawyers are attached only for risk 1523.
        if ("1523".equals(strRiskCode))
        {
            List<RegisterVocationLawyerDTO> listRegisterVocationLawyer = new ArrayList<RegisterVocationLawyerDTO>();
            listRegisterVocationLawyer = iLogResponsibilityEParPre.dealERegisterVocationLawyer(strPolicyNo, strRiskCode,"before");
            correctProposalDto.setRegisterVocationLawyerOBJLIST(listRegisterVocationLawyer);
        }

        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        // The charge schedule uses PayTimes from the C main record rather than the CP one.
        listChargeScheduleEOForService = iLogResponsibilityEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCmain.getPayTimes(),"before");
        correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        List<SpecialResponsibilityDTO> listSpecialResponsibility = new ArrayList<SpecialResponsibilityDTO>();
        // Special responsibilities take the risk code before the policy number.
        listSpecialResponsibility = iLogResponsibilityEParPre.dealESpecialResponsibility(strRiskCode, strPolicyNo,"before");
        correctProposalDto.setSpecialResponsibilityOBJLIST(listSpecialResponsibility);

        OutlayDTO outlayDto = new OutlayDTO();
        // The pre-endorsement outlay.
        outlayDto = iLogResponsibilityEParPre.dealEOutlay(strPolicyNo,strRiskCode,"before");
        correctProposalDto.setOutlayOBJ(outlayDto);
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        // Image information takes only the policy number, with no view marker, so both views get
        // it by the same call.
        listImageInformation = iLogResponsibilityGParPre.dealImageInformation(strPolicyNo);
        correctProposalDto.setImageInformationOBJLIST(listImageInformation);

        // Repeal plans are attached only when the endorsement type argument is 21.
        if ("21".equals(strEndorType))
        {
            List<RepealPlansDTO> listRepealPlans = new ArrayList<RepealPlansDTO>();
            listRepealPlans = iLogResponsibilityEParPre.dealERepealPlans(strPolicyNo, strEndorseNo,"before");
            correctProposalDto.setRepealPlansOBJLIST(listRepealPlans);
        }

        ResponsibilityRequestDTO responsibilityRequestDto = new ResponsibilityRequestDTO();
        // A second request header is built with the same arguments as the outer one. Its time is
        // taken separately, so the two timestamps can differ by the time spent between the calls.
        responsibilityRequestDto = dealResponsibilityRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);
        correctProposalDto.setResponsibilityRequestOBJ(responsibilityRequestDto);
        
        
            
        // The snapshot is returned to preEParameter, which stores it as the correct-proposal
        // object.
        return correctProposalDto;
    }
}
