/*
 * Builds the accident-insurance interface DTOs from stored proposal, policy and endorsement
 * records, translating stored codes into Chinese text along the way. preTParameter serves a
 * proposal number. preEParameter serves an endorsement number: it resolves the policy, fills the
 * current state, then calls dealECorrectProposal to build a nested before-state copy from a second
 * set of tables. Each of the three builders fills the same core field groups in the same order,
 * hands sub-objects to helper classes, and ends by calling dealAccidentRequest for the request
 * header. All SQL conditions are built by concatenation with escapeSql, and the sdf and df fields
 * are shared by every builder of one instance.
 */
package com.zenralor.insurance.accident.dto;

import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.bl.facade.BLPrpDuserFacade;
import com.sylarix.platform.dto.domain.PrpDagreementDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCPmainLoan;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargo;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainConstruct;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.blsvr.tb.BLPrpTengage;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCargo;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainCasualty;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainConstruct;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLoan;
import com.sylarix.prpall.blsvr.tb.BLPrpWebSource;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPrenewal;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCrenewal;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.dbsvr.tb.DBPrpTrenewal;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schema.PrpCommissionSchema;
import com.sylarix.prpall.schema.PrpTmainCasualtySchema;
import com.sylarix.prpall.schema.PrpTmainConstructSchema;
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
 * 转化方法
 */
public class ILogAccidentParameter
{
    /**
     * Shared parser for every stored date in this class; callers always append a time text such as
     * " 00:00:00" to a date-only string first, so stored dates must be in yyyy-MM-dd form or parse
     * throws ParseException, which propagates because every builder declares throws Exception. The
     * hour field is the 12-hour "hh", and the default lenient parsing is what lets the appended
     * "00" and "24" hour values through.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    /**
     * Rounds commission amounts to two fraction digits before they are parsed back into a double,
     * so the DTO never carries more than two decimals. Integer digits are optional in this
     * pattern: 92.592 formats as "92.59" and becomes 92.59, while 0.0 formats as ".00", which
     * Double.parseDouble still reads as 0.0.
     */
    private DecimalFormat df = new DecimalFormat("###.00");

    /**
     * Assembles the full proposal DTO for a proposal number. It loads the main and renewal rows by
     * that number, copies and translates header fields, and takes the first casualty, construct
     * and loan row when one exists. It then copies totals and code texts, delegates applicant,
     * insured, plans, currency, charge schedule, special terms, expenses and beneficiaries to
     * ILogAccidentTParPre and images to ILogAccidentGParPre, and finally attaches the request
     * header. strDLComCode only feeds the organisation fields; strUserCode is optional and only
     * fills the underwriter fields.
     */
    public AccidentProposalDTO preTParameter(String strCertiType, String strProposalNo, String strDLComCode, String strUserCode) throws Exception
    {
        AccidentProposalDTO accidentProposalDto = new AccidentProposalDTO();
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
        BLPrpTmainLoan blPrpTmainLoan = new BLPrpTmainLoan();
        BLPrpTmainCasualty blPrpTmainCasualty = new BLPrpTmainCasualty();
        BLPrpTmainCargo blPrpTmainCargo = new BLPrpTmainCargo();
        BLPrpTmainConstruct blPrpTmainConstruct = new BLPrpTmainConstruct();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
        BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();
        ILogAccidentTParPre iLogAccidentTParPre = new ILogAccidentTParPre();
        ILogAccidentGParPre iLogAccidentGParPre = new ILogAccidentGParPre();
        ApplicantDTO applicantDto = new ApplicantDTO();
        InsuredDTO insuredDto = new InsuredDTO();
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        // These two loads must come before any getter below: every dbPrpTmain value read later,
        // and the old policy number used for the renewal fields, come from the rows loaded here by
        // proposal number.
        dbPrpTmain.getInfo(strProposalNo);
        dbPrpTrenewal.getInfo(strProposalNo);
        // 主险种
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
        String strPrpMainConstructCon = "";
        String strPrpMainCargoCon = "";
        String strPrpEngageCon = "";
        String strPrpMainLoanCon = "";
        String strPrpMainCasualtyCon = "";

        // 接口请求报文中的数据
        strClassCode = dbPrpTmain.getClassCode();
        accidentProposalDto.setInsuranceClass(strClassCode);// 险类代码
        // The class and risk codes are stored raw and also translated through their own code
        // tables, so the DTO carries both the code and its text.
        accidentProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, Boolean.TRUE));// 险类代码中文释义

        accidentProposalDto.setWXChannelCode(dbPrpTmain.getWXChannelCode());// 微信渠道编码
        accidentProposalDto.setIsOnline(dbPrpTmain.getIsOnline());// 是否在线投保

        strRiskCode = dbPrpTmain.getRiskCode();
        accidentProposalDto.setInsuranceType(strRiskCode);// 险种代码
        accidentProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, Boolean.TRUE));// 险种代码中文释义
        accidentProposalDto.setOrgCode(strDLComCode);// 机构
        // The organisation name, and the level read just below, come from the caller's login
        // organisation strDLComCode, not from the proposal's own ComCode, which lands separately
        // in DeptCode.
        accidentProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, Boolean.TRUE));// 机构名称
        // getInfo has to run before getComLevel, because the level is read from the company row
        // this call loads.
        dbPrpDcompany.getInfo(strDLComCode);
        accidentProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());// 机构等级
        accidentProposalDto.setPolicyCode(strProposalNo);// 投保单号

        accidentProposalDto.setAgreementCode(dbPrpTmain.getContractNo());// 协议号

        strBusinessType = dbPrpTmain.getBusinessType();
        accidentProposalDto.setBusinessType(strBusinessType);// 业务类型
        // BusinessType and BusinessType1 are translated against two different code-table types,
        // "BusinessType0" and "BusinessType1", even though the DTO setters carry similar names.
        accidentProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, Boolean.TRUE));// 业务类型名称

        strBusinessType1 = dbPrpTmain.getBusinessType1();
        accidentProposalDto.setPolicyType(strBusinessType1);// 保单类型
        accidentProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, Boolean.TRUE));// 保单类型名称

        // Whether a renewal row exists is decided by a count query on the proposal number, while
        // the old policy number comes from the row loaded earlier by getInfo; both are keyed on
        // the same proposal number. Any quote in the number is doubled by escapeSql, so "T'1"
        // becomes "T''1" inside the condition.
        if (dbPrpTrenewal.getCount(" PROPOSALNO = '" + escapeSql(strProposalNo) + "' ") > 0)
        {
            accidentProposalDto.setRenewalFlag("续保");// 续保标志
            accidentProposalDto.setRenewalProposalCode(dbPrpTrenewal.getOldPolicyNo());// 被续保单号
        }
        else
            accidentProposalDto.setRenewalFlag("非续保");

        // Group details are loaded only when the proposal has a non-blank group number; otherwise
        // getInfo is skipped and the getters read the freshly constructed, unloaded record.
        if (dbPrpTmain.getGroupNo() != null && !"".equals(dbPrpTmain.getGroupNo()))
            dgroupInfo.getInfo(dbPrpTmain.getGroupNo());

        if (dgroupInfo != null)
            if (dgroupInfo.getGroupType() != null && dgroupInfo.getGroupName() != null)
            {
                accidentProposalDto.setGroupType(dgroupInfo.getGroupType());// 团队保单类型
                accidentProposalDto.setGroupName(dgroupInfo.getGroupName());// 团队保单名称
            }

        // The group number is copied whether or not it is blank, unlike the group type and name
        // above.
        accidentProposalDto.setGroupSingleAgreementCode(dbPrpTmain.getGroupNo());// 团队保单协议号

        // 操作员7

        strComCode = dbPrpTmain.getComCode();
        accidentProposalDto.setDeptCode(strComCode);// 部门代码

        accidentProposalDto.setOperatorCode(dbPrpTmain.getHandler1Code());// 操作员代码

        strBusinessNature = dbPrpTmain.getBusinessNature();
        accidentProposalDto.setBusinessNature(strBusinessNature);// 业务来源
        // The business nature code goes through the "BusinessNature" code table; the agent code
        // and agreement number are copied raw, and each drives its own lookup for agency dates
        // further down.
        accidentProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, Boolean.TRUE));// 业务来源名称
        accidentProposalDto.setBrokerCode(dbPrpTmain.getAgentCode());// 代理人代码
        accidentProposalDto.setAgencyDealCode(dbPrpTmain.getAgreementNo());// 代理离线投标协议号
        accidentProposalDto.setPolicySort(dbPrpTmain.getPolicyType());// 保单类型
        accidentProposalDto.setPolicySortCN(blPrpDcode.translateCode("PolicyType", dbPrpTmain.getPolicyType(), Boolean.TRUE));// 保单类型名称
        accidentProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());// 保单属性
        accidentProposalDto.setRealityOperatorCode(dbPrpTmain.getHandlerCode());// 实际投保操作员
        accidentProposalDto.setThirdpartySpot(dbPrpTmain.getThirdKnow());// 第三方投保
        // Only ThirdKnow values "1", "2" and "0" produce a text; any other value, including null,
        // leaves ThirdpartySpotCN unset while the raw value is still copied.
        if ("1".equals(dbPrpTmain.getThirdKnow()))
            accidentProposalDto.setThirdpartySpotCN("是");// 第三方投保中文含义
        else if ("2".equals(dbPrpTmain.getThirdKnow()))
            accidentProposalDto.setThirdpartySpotCN("否");
        else if ("0".equals(dbPrpTmain.getThirdKnow()))
            accidentProposalDto.setThirdpartySpotCN("请选择");

        // Underwriter fields are filled only for a non-blank user code. The user lookup result is
        // dereferenced directly, so a supplied code is expected to match a user record.
        if (strUserCode != null && !"".equals(strUserCode))
        {
            accidentProposalDto.setUnderWritingCode(strUserCode);// 核保人代码
            PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            accidentProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());// 核保权限
        }

        accidentProposalDto.setAttributeC(dbPrpTmain.getGroupFlag());// 保单属性

        // Start and end dates have no blank check, so both must hold yyyy-MM-dd text; a null value
        // becomes the text "null 00:00:00" and parse throws. The start date is fixed at the first
        // instant of its day, while the end date is given the hour 24, which lenient parsing
        // accepts and which places the end past the start of the stored end day.
        accidentProposalDto.setInsuranceStartDate(sdf.parse(dbPrpTmain.getStartDate() + " 00:00:00"));// 保险起始日期
        accidentProposalDto.setInsuranceEndDate(sdf.parse(dbPrpTmain.getEndDate() + " 24:00:00"));// 保险结束日期

        // Agency credential dates come from the first agent row matching the agent code. Each date
        // is parsed only when it is not null, not blank and not the literal text "null", so rows
        // that store that text are skipped instead of failing to parse.
        if (dbPrpTmain.getAgentCode() != null && !"".equals(dbPrpTmain.getAgentCode()))
        {
            strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpTmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0)
            {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate()))
                    accidentProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate()))
                    accidentProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
            }
        }

        // Agency start and end times come from the agreement record looked up by the agreement
        // number. The lookup result is dereferenced directly, so a non-blank agreement number is
        // expected to match a record; blank dates inside that record are skipped.
        if (dbPrpTmain.getAgreementNo() != null && !"".equals(dbPrpTmain.getAgreementNo()))
        {// 根据协议号取得代理开始起止时间
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpTmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate()))
                accidentProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));// 代理始期

            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate()))
                accidentProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));// 代理止期
        }

        // Proposal and sign dates are optional: blank or null values leave the DTO dates unset
        // rather than failing to parse.
        if (dbPrpTmain.getOperateDate() != null && !"".equals(dbPrpTmain.getOperateDate()))
            accidentProposalDto.setProposalDate(sdf.parse(dbPrpTmain.getOperateDate() + " 00:00:00"));// 投保日期

        if (dbPrpTmain.getSignDate() != null && !"".equals(dbPrpTmain.getSignDate()))
            accidentProposalDto.setMakeListDate(sdf.parse(dbPrpTmain.getSignDate() + " 00:00:00"));// 签单日期

        // Casualty details come from the first casualty row for the proposal, if any. The unit
        // count goes through Long.parseLong into three fields, so it must be whole-number text:
        // "120" sets all three to 120, while "120.0" throws NumberFormatException.
        strPrpMainCasualtyCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ";
        blPrpTmainCasualty.query(strPrpMainCasualtyCon);
        if (blPrpTmainCasualty.getSize() > 0)
        {
            PrpTmainCasualtySchema prpTmainCasualtySchema = new PrpTmainCasualtySchema();
            prpTmainCasualtySchema = blPrpTmainCasualty.getArr(0);
            if (prpTmainCasualtySchema.getUnitCount() != null && !"".equals(prpTmainCasualtySchema.getUnitCount()))
            {
                accidentProposalDto.setUnitPersonCount(Long.parseLong(prpTmainCasualtySchema.getUnitCount()));// 单位人数
                accidentProposalDto.setSumSeminaryNumber(Long.parseLong(prpTmainCasualtySchema.getUnitCount()));// 培训机构总人数
                accidentProposalDto.setSumTeacherNumber(Long.parseLong(prpTmainCasualtySchema.getUnitCount()));// 总教师数
            }
            // The policy mode and office type are copied raw and translated through the
            // "PolicyMode" and "OfficeType" code tables; the remark column is carried as the
            // insured training institution.
            accidentProposalDto.setInsuredType(prpTmainCasualtySchema.getPolicyMode());// 被保险人类别
            accidentProposalDto.setInsuredTypeCN(blPrpDcode.translateCode("PolicyMode", prpTmainCasualtySchema.getPolicyMode(), true));// 被保险人类别
            accidentProposalDto.setInsuredSeminary(prpTmainCasualtySchema.getRemark());// 被保险的培训机构
            accidentProposalDto.setSeminaryType(prpTmainCasualtySchema.getOfficeType());// 培训机构类别
            accidentProposalDto.setSeminaryTypeCN(blPrpDcode.translateCode("OfficeType", prpTmainCasualtySchema.getOfficeType(), true));// 培训机构类别
            accidentProposalDto.setTravelDestination(prpTmainCasualtySchema.getTravelEnd());// 旅游目的地
            accidentProposalDto.setTravelsNumber(prpTmainCasualtySchema.getTravelGroupNo());// 每团人数
        }

        // Construction details come from the first construct row for the proposal. Each code below
        // maps to a fixed text, and a code outside the listed values leaves the matching CN field
        // unset while the raw code is still copied.
        strPrpMainConstructCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ";
        blPrpTmainConstruct.query(strPrpMainConstructCon);
        if (blPrpTmainConstruct.getSize() > 0)
        {
            PrpTmainConstructSchema prpTmainConstructSchema = new PrpTmainConstructSchema();
            prpTmainConstructSchema = blPrpTmainConstruct.getArr(0);

            accidentProposalDto.setProjectName(prpTmainConstructSchema.getConstructName());// 工程名称
            accidentProposalDto.setProjectSort(prpTmainConstructSchema.getConstructType());// 工程类别
            accidentProposalDto.setProjectAddress(prpTmainConstructSchema.getConstructAddress());// 工程地址
            accidentProposalDto.setPremiumRateCountType(prpTmainConstructSchema.getRemark());// 费率计算类型
            // The remark column carries the rate calculation basis code here: "01" headcount, "02"
            // floor area, "03" construction cost.
            if ("01".equals(prpTmainConstructSchema.getRemark()))
                accidentProposalDto.setPremiumRateCountTypeCN("保险人数");// 费率计算类型
            else if ("02".equals(prpTmainConstructSchema.getRemark()))
                accidentProposalDto.setPremiumRateCountTypeCN("建筑面积");
            else if ("03".equals(prpTmainConstructSchema.getRemark()))
                accidentProposalDto.setPremiumRateCountTypeCN("建筑工程造价");

            accidentProposalDto.setConstructSort(prpTmainConstructSchema.getPurpose());// 建筑物类别
            if ("01".equals(prpTmainConstructSchema.getPurpose()))
                accidentProposalDto.setConstructSortCN("一般建筑");
            else if ("02".equals(prpTmainConstructSchema.getPurpose()))
                accidentProposalDto.setConstructSortCN("高度10－25米厂房");
            else if ("03".equals(prpTmainConstructSchema.getPurpose()))
                accidentProposalDto.setConstructSortCN("高度25米以上厂房");

            // Each numeric construct column is parsed only when it is non-blank and must then be
            // decimal text, so "3.5" sets 3.5 and "abc" throws NumberFormatException. The RiskKind
            // and ConstructAge columns carry the contract term and the total cost.
            if (prpTmainConstructSchema.getPremiumPerSquare() != null && !"".equals(prpTmainConstructSchema.getPremiumPerSquare()))

                accidentProposalDto.setPerPremiumRate(Double.parseDouble(prpTmainConstructSchema.getPremiumPerSquare()));// 每平方米当地建筑价格
            if (prpTmainConstructSchema.getQuantity() != null && !"".equals(prpTmainConstructSchema.getQuantity()))
                accidentProposalDto.setProjectArea(Double.parseDouble(prpTmainConstructSchema.getQuantity()));// 工程面积(平方米)
            if (prpTmainConstructSchema.getTestPeriod() != null && !"".equals(prpTmainConstructSchema.getTestPeriod()))
                accidentProposalDto.setNotCompleteDeadline(Double.parseDouble(prpTmainConstructSchema.getTestPeriod()));// 未完工期限（月）
            if (prpTmainConstructSchema.getRiskKind() != null && !"".equals(prpTmainConstructSchema.getRiskKind()))
                accidentProposalDto.setContractDeadline(Double.parseDouble(prpTmainConstructSchema.getRiskKind()));// 合同期限（月）
            if (prpTmainConstructSchema.getConstructAge() != null && !"".equals(prpTmainConstructSchema.getConstructAge()))
                accidentProposalDto.setProjectCost(Double.parseDouble(prpTmainConstructSchema.getConstructAge()));// 工程总造价（万元）

            // The ConstructStruct column carries the applicant enterprise class; codes "01" to
            // "05" map to classes one through five and "06" to other.
            accidentProposalDto.setEnterpriseType(prpTmainConstructSchema.getConstructStruct());// 投保人企业类型
            if ("01".equals(prpTmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第一类");
            else if ("02".equals(prpTmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第二类");
            else if ("03".equals(prpTmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第三类");
            else if ("04".equals(prpTmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第四类");
            else if ("05".equals(prpTmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第五类");
            else if ("06".equals(prpTmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("其它");

            // The QuakeGrade column carries the qualification grade; only codes "01" to "04" are
            // mapped to a text.
            accidentProposalDto.setIntelligenceGrade(prpTmainConstructSchema.getQuakeGrade());// 资质等级
            if ("01".equals(prpTmainConstructSchema.getQuakeGrade()))
                accidentProposalDto.setIntelligenceGradeCN("特级");
            else if ("02".equals(prpTmainConstructSchema.getQuakeGrade()))
                accidentProposalDto.setIntelligenceGradeCN("一级");
            else if ("03".equals(prpTmainConstructSchema.getQuakeGrade()))
                accidentProposalDto.setIntelligenceGradeCN("二级");
            else if ("04".equals(prpTmainConstructSchema.getQuakeGrade()))
                accidentProposalDto.setIntelligenceGradeCN("三级");
        }

        // Loan details come from the first loan row for the proposal; the bank code and mortgage
        // number are copied as stored, and the loan amount is parsed only when non-blank.
        strPrpMainLoanCon = " PROPOSALNO = '" + escapeSql(strProposalNo) + "' ";
        blPrpTmainLoan.query(strPrpMainLoanCon);
        if (blPrpTmainLoan.getSize() > 0)
        {
            PrpTmainLoanSchema prpTmainLoanSchema = new PrpTmainLoanSchema();
            prpTmainLoanSchema = blPrpTmainLoan.getArr(0);
            accidentProposalDto.setCreditBankCode(prpTmainLoanSchema.getLoanBankCode());// 抵（质）押银行代码
            if (prpTmainLoanSchema.getLoanAmount() != null && !"".equals(prpTmainLoanSchema.getLoanAmount()))
                accidentProposalDto.setCreditAmount(Double.parseDouble(prpTmainLoanSchema.getLoanAmount()));// 抵（质）押金额
            accidentProposalDto.setCreditPactNumber(prpTmainLoanSchema.getMortgageNo());// 抵（质）押合同号
        }

        // 险别4

        if (dbPrpTmain.getDiscount() != null && !"".equals(dbPrpTmain.getDiscount()))
            accidentProposalDto.setPrivilegeFactor(Double.parseDouble(dbPrpTmain.getDiscount()));// 特权系数

        // The total insured headcount is parsed as a long, so it must be whole-number text when
        // present; blank or null leaves it unset.
        if (dbPrpTmain.getSumQuantity() != null && !"".equals(dbPrpTmain.getSumQuantity()))
            accidentProposalDto.setSumInsuredNumber(Long.parseLong(dbPrpTmain.getSumQuantity()));// 总投保人数

        accidentProposalDto.setDieBenefit(dbPrpTmain.getAllinsFlag());// 身故受益人

        // Only AllinsFlag values "2" and "4" have a beneficiary text; other values leave
        // DieBenefitCN unset.
        if ("2".equals(dbPrpTmain.getAllinsFlag()))
            accidentProposalDto.setDieBenefitCN("法定受益人");
        else if ("4".equals(dbPrpTmain.getAllinsFlag()))
            accidentProposalDto.setDieBenefitCN("受益人详见被保险人名册");

        // Sum insured and total premium are parsed as doubles only when present; a blank value
        // leaves the DTO field at whatever default it has.
        if (dbPrpTmain.getSumAmount() != null && !"".equals(dbPrpTmain.getSumAmount()))
            accidentProposalDto.setSumInsured(Double.parseDouble(dbPrpTmain.getSumAmount()));// 总保险金额

        if (dbPrpTmain.getSumPremium() != null && !"".equals(dbPrpTmain.getSumPremium()))
            accidentProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpTmain.getSumPremium()));// 总保费

        accidentProposalDto.setJudicialAdminister(dbPrpTmain.getJudicalScope());// 司法管辖
        // Only JudicalScope "1" gets a jurisdiction text, and only ArgueSolution "1" and "2" get a
        // dispute text.
        if ("1".equals(dbPrpTmain.getJudicalScope()))
            accidentProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");

        accidentProposalDto.setDisputeResolve(dbPrpTmain.getArgueSolution());// 争议处理
        if ("1".equals(dbPrpTmain.getArgueSolution()))
            accidentProposalDto.setDisputeResolveCN("诉讼");
        else if ("2".equals(dbPrpTmain.getArgueSolution()))
            accidentProposalDto.setDisputeResolveCN("仲裁");
        accidentProposalDto.setOperator(dbPrpTmain.getOperatorCode());// 录入员代码

        if (dbPrpTmain.getInputDate() != null && !"".equals(dbPrpTmain.getInputDate()))
            accidentProposalDto.setOperateDate(sdf.parse(dbPrpTmain.getInputDate() + " 00:00:00"));// 录入日期

        if (dbPrpTmain.getUpdateDate() != null && !"".equals(dbPrpTmain.getUpdateDate()))
            accidentProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpTmain.getUpdateDate() + " 00:00:00"));// 最近修改日期

        accidentProposalDto.setRecentlyAlterMan(dbPrpTmain.getUpdaterCode());// 最近修改人
        accidentProposalDto.setSingleMemberOpinion(dbPrpTmain.getRemark());// 核保意见
        accidentProposalDto.setTogetherInsureFlag(dbPrpTmain.getCoinsFlag());
        // equals is called on the coinsurance flag itself, so the flag must not be null or a
        // NullPointerException is thrown; values "0" to "4" map to a text, and any other value
        // leaves the CN field unset.
        if (dbPrpTmain.getCoinsFlag().equals("0"))
            accidentProposalDto.setTogetherInsureFlagCN("非联/共保");// coinsFlag共保标志
        else if (dbPrpTmain.getCoinsFlag().equals("1"))
            accidentProposalDto.setTogetherInsureFlagCN("主共保");
        else if (dbPrpTmain.getCoinsFlag().equals("2"))
            accidentProposalDto.setTogetherInsureFlagCN("从共保");
        else if (dbPrpTmain.getCoinsFlag().equals("3"))
            accidentProposalDto.setTogetherInsureFlagCN("主联保");
        else if (dbPrpTmain.getCoinsFlag().equals("4"))
            accidentProposalDto.setTogetherInsureFlagCN("从联保");

        // 投保人8

        applicantDto = iLogAccidentTParPre.dealApplicant(strRiskCode, strProposalNo);
        // From here each sub-object is produced by a helper keyed on the proposal number, and the
        // helper's result replaces the empty DTO allocated just above. The risk code is also
        // passed to the applicant, plans, special-term and expense helpers.
        accidentProposalDto.setApplicantOBJ(applicantDto);

        // 被保险人10

        insuredDto = iLogAccidentTParPre.dealInsured(strProposalNo);
        accidentProposalDto.setInsuredOBJ(insuredDto);

        // 具体险种信息

        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        listPlans = iLogAccidentTParPre.dealPlans(strProposalNo, strRiskCode);
        accidentProposalDto.setPlansOBJLIST(listPlans);

        // 币别12

        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        currencyTypeDto = iLogAccidentTParPre.dealCurrencyType(strProposalNo);
        accidentProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        // 缴费计划13

        listChargeScheduleEOForService = iLogAccidentTParPre.dealChargeScheduleEOForService(strProposalNo, dbPrpTmain.getPayTimes(), dbPrpTmain.getPayMode());
        // The charge schedule helper gets the payment count and payment mode from the main row as
        // well as the proposal number.
        accidentProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        // 特别约定项信息14

        List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
        listSpecialTermItem = iLogAccidentTParPre.dealSpecialTermItem(strRiskCode, strProposalNo);
        accidentProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);

        // 预算费用信息15

        ExpensesDTO expensesDto = new ExpensesDTO();
        expensesDto = iLogAccidentTParPre.dealExpenses(strProposalNo, strRiskCode);
        accidentProposalDto.setExpensesOBJ(expensesDto);

        // 影像信息

        listImageInformation = iLogAccidentGParPre.dealImageInformation(strProposalNo);
        // Image information is fetched through ILogAccidentGParPre, the same helper the
        // endorsement path uses; here it is keyed on the proposal number, while the endorsement
        // path keys it on the policy number.
        accidentProposalDto.setImageInformationOBJLIST(listImageInformation);

        // 受益人

        List<BenefitDTO> listBenefit = new ArrayList<BenefitDTO>();
        listBenefit = iLogAccidentTParPre.dealBenefit(strProposalNo);
        accidentProposalDto.setBenefitOBJLIST(listBenefit);

        // 接口赋值部分
        AccidentRequestDTO accidentRequestDto = new AccidentRequestDTO();
        // The request header uses the proposal number as message id and passes an empty
        // endorsement type, which dealAccidentRequest only reads for certificate type "E".
        accidentRequestDto = dealAccidentRequest(strCertiType, strClassCode, strRiskCode, strProposalNo, "");

        accidentProposalDto.setAccidentRequestOBJ(accidentRequestDto);

        return accidentProposalDto;
    }

    /**
     * Builds the request header shared by all three builders: message id, request time, fixed
     * origin and system id, and a page code looked up by certificate type. Because it stamps the
     * current time on each call, every call produces its own time, so an endorsement request
     * carries two headers made at separate instants.
     */
    private AccidentRequestDTO dealAccidentRequest(String strCertiType, String strClassCode, String strRiskCode, String strBusinessNo, String strEndorType) throws Exception
    {
        AccidentRequestDTO accidentRequestDto = new AccidentRequestDTO();
        BLPrpWebSource blPrpWebSource = new BLPrpWebSource();
        String strPrpWebSourceCon = "";
        String strPageCode = "";

        // The message id is whatever business number the caller passes: the proposal number from
        // preTParameter, the endorsement number from the endorsement builders.
        accidentRequestDto.setMessageId(strBusinessNo);// 接口交易标识
        // Formatting and then reparsing the current time drops milliseconds and anything the
        // pattern does not carry. The request date therefore holds only what "yyyy-MM-dd HH:mm:ss"
        // can express.
        SimpleDateFormat sdfRequest = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        accidentRequestDto.setReqeustDate(sdfRequest.parse(sdfRequest.format(new Date())));// 接口请求时间
        // Origin "ACC001" and system id "VEST01" are fixed constants for every request.
        accidentRequestDto.setRequestOrigin("ACC001");// 请求来源
        accidentRequestDto.setSystemId("VEST01");

        // Certificate type "T" selects the page by class and risk code, while "E" selects it by
        // class and endorsement type instead of risk code. Both conditions require VALIDSTATUS
        // '1'. Any other certificate type leaves the condition as an empty string, which is still
        // passed to findPageCode.
        if ("T".equals(strCertiType))
        {
            strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND RISKCODE = '" + escapeSql(strRiskCode) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
        }
        else if ("E".equals(strCertiType))
            strPrpWebSourceCon = " CLASSCODE = '" + escapeSql(strClassCode) + "' AND ENDORTYPE = '" + escapeSql(strEndorType) + "' AND CERTITYPE = '" + escapeSql(strCertiType) + "' AND VALIDSTATUS = '1'";
        strPageCode = blPrpWebSource.findPageCode(strPrpWebSourceCon);

        // A null or blank page code falls back to the fixed default "ACPN15", so the header always
        // carries some page code.
        if (strPageCode != null && !"".equals(strPageCode))
            accidentRequestDto.setPageCode(strPageCode);
        else
            accidentRequestDto.setPageCode("ACPN15");// 默认页面代码

        return accidentRequestDto;
    }

    /**
     * Assembles the endorsement DTO for an endorsement number. The endorsement head supplies the
     * policy number, which keys the current policy row, the renewal row and every detail query;
     * the endorsement main row supplies the premium that is compared below. After the policy-level
     * fields it adds correction fields from the head, endorsement text, premium difference and
     * commission totals, then fills sub-objects through ILogAccidentEParPre with the "end" flag.
     * It finally attaches a before-state copy from dealECorrectProposal and the request header.
     */
    public AccidentProposalDTO preEParameter(String strCertiType, String strEndorType, String strEndorseNo, String strDLComCode, String strUserCode) throws Exception
    {
        AccidentProposalDTO accidentProposalDto = new AccidentProposalDTO();

        DBPrpPhead dbPrpPhead = new DBPrpPhead();
        DBPrpPmain dbPrpPmain = new DBPrpPmain();
        DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
        BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
        DBPrpCPrenewal dbPrpCPrenewal = new DBPrpCPrenewal();
        BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
        BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
        BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
        BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
        BLPrpPtext blPrpPtext = new BLPrpPtext();

        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();
        BLPrpDuserFacade bLPrpDuserFacade = new BLPrpDuserFacade();

        // 主险种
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
        String strPrpEngageCon = "";
        String strPrpMainLoanCon = "";
        String strPrpMainCasualtyCon = "";
        String strPrpCommissionCon = "";

        // 根据批单号取得保单号并获取信息
        dbPrpPhead.getInfo(strEndorseNo);
        // The head must be loaded first: the policy number it yields drives the next loads and
        // every POLICYNO condition, while dbPrpPmain is loaded by the endorsement number itself.
        strPolicyNo = dbPrpPhead.getPolicyNo();
        dbPrpCPmain.getInfo(strPolicyNo);
        dbPrpPmain.getInfo(strEndorseNo);
        dbPrpCPrenewal.getInfo(strPolicyNo);

        // 接口请求报文中的数据
        strClassCode = dbPrpCPmain.getClassCode();
        accidentProposalDto.setInsuranceClass(strClassCode);// 险类代码
        accidentProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, Boolean.TRUE));// 险类代码中文释义
        strRiskCode = dbPrpCPmain.getRiskCode();
        accidentProposalDto.setInsuranceType(strRiskCode);// 险种代码
        accidentProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, Boolean.TRUE));// 险种代码中文释义
        accidentProposalDto.setOrgCode(strDLComCode);// 机构
        accidentProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, Boolean.TRUE));// 机构名称
        dbPrpDcompany.getInfo(strDLComCode);
        accidentProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());// 机构等级
        // On this path the policy number goes into ProposalCode, whereas preTParameter puts the
        // proposal number into PolicyCode.
        accidentProposalDto.setProposalCode(strPolicyNo);// 保单号
        accidentProposalDto.setAgreementCode(dbPrpCPmain.getContractNo());// 协议号

        strBusinessType = dbPrpCPmain.getBusinessType();
        accidentProposalDto.setBusinessType(strBusinessType);// 业务类型
        accidentProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, Boolean.TRUE));// 业务类型名称
        strBusinessType1 = dbPrpCPmain.getBusinessType1();
        accidentProposalDto.setPolicyType(strBusinessType1);// 保单类型
        accidentProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, Boolean.TRUE));// 保单类型名称

        // The renewal count is keyed on the policy number, and the old policy number comes from
        // the renewal row loaded by the same policy number.
        if (dbPrpCPrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0)
        {
            accidentProposalDto.setRenewalFlag("续保");// 续保标志
            accidentProposalDto.setRenewalProposalCode(dbPrpCPrenewal.getOldPolicyNo());// 被续保单号
        }
        else
            accidentProposalDto.setRenewalFlag("非续保");
        // Unlike the proposal path, there is no group lookup here; only the group number is
        // copied, so group type and name stay unset.
        accidentProposalDto.setGroupSingleAgreementCode(dbPrpCPmain.getGroupNo());// 团队保单协议号

        // 操作员7

        strComCode = dbPrpCPmain.getComCode();
        accidentProposalDto.setDeptCode(strComCode);// 部门代码

        accidentProposalDto.setOperatorCode(dbPrpCPmain.getHandler1Code());// 操作员代码

        strBusinessNature = dbPrpCPmain.getBusinessNature();
        accidentProposalDto.setBusinessNature(strBusinessNature);// 业务来源
        accidentProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, Boolean.TRUE));// 业务来源名称

        accidentProposalDto.setBrokerCode(dbPrpCPmain.getAgentCode());// 代理人代码
        accidentProposalDto.setAgencyDealCode(dbPrpCPmain.getAgreementNo());// 代理离线投标协议号
        accidentProposalDto.setPolicySort(dbPrpCPmain.getPolicyType());// 保单类型
        accidentProposalDto.setPolicySortCN(blPrpDcode.translateCode("PolicyType", dbPrpCPmain.getPolicyType(), Boolean.TRUE));// 保单类型名称
        accidentProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());// 保单属性
        accidentProposalDto.setRealityOperatorCode(dbPrpCPmain.getHandlerCode());// 实际投保操作员
        accidentProposalDto.setThirdpartySpot(dbPrpCPmain.getThirdKnow());// 第三方投保
        if ("1".equals(dbPrpCPmain.getThirdKnow()))
            accidentProposalDto.setThirdpartySpotCN("是");// 第三方投保中文含义
        else if ("2".equals(dbPrpCPmain.getThirdKnow()))
            accidentProposalDto.setThirdpartySpotCN("否");// 第三方投保中文含义
        else if ("0".equals(dbPrpCPmain.getThirdKnow()))
            accidentProposalDto.setThirdpartySpotCN("请选择");// 第三方投保中文含义

        // As on the proposal path, underwriter fields are filled only for a non-blank user code,
        // and that code must match a user record because the lookup result is dereferenced
        // directly.
        if (strUserCode != null && !"".equals(strUserCode))
        {
            accidentProposalDto.setUnderWritingCode(strUserCode);// 核保人代码
            PrpDuserDto prpDuserDto = bLPrpDuserFacade.findByPrimaryKey(strUserCode);
            accidentProposalDto.setUnderWritingAuthority(prpDuserDto.getUnderWritingAuthority());// 核保权限
        }

        accidentProposalDto.setAttributeC(dbPrpCPmain.getGroupFlag());// 保单属性

        // Same date handling as the proposal path: no blank check on start and end, a 00:00:00
        // start and a 24:00:00 end.
        accidentProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCPmain.getStartDate() + " 00:00:00"));// 保险起始日期
        accidentProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCPmain.getEndDate() + " 24:00:00"));// 保险结束日期

        if (dbPrpCPmain.getAgentCode() != null && !"".equals(dbPrpCPmain.getAgentCode()))
        {
            strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCPmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0)
            {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate()))
                    accidentProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate()))
                    accidentProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
            }
        }

        if (dbPrpCPmain.getAgreementNo() != null && !"".equals(dbPrpCPmain.getAgreementNo()))
        {// 根据协议号取得代理开始起止时间
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCPmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate()))
                accidentProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));// 代理始期
            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate()))
                accidentProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));// 代理止期
        }

        if (dbPrpCPmain.getOperateDate() != null && !"".equals(dbPrpCPmain.getOperateDate()))
            accidentProposalDto.setProposalDate(sdf.parse(dbPrpCPmain.getOperateDate() + " 00:00:00"));// 投保日期

        if (dbPrpCPmain.getSignDate() != null && !"".equals(dbPrpCPmain.getSignDate()))
            accidentProposalDto.setMakeListDate(sdf.parse(dbPrpCPmain.getSignDate() + " 00:00:00"));// 签单日期

        // Casualty, construct and loan details are read from the first row per policy number in
        // the current-policy tables, using the same field mapping and code texts as the proposal
        // path.
        strPrpMainCasualtyCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCPmainCasualty.query(strPrpMainCasualtyCon);
        if (blPrpCPmainCasualty.getSize() > 0)
        {
            PrpCPmainCasualtySchema prpCPmainCasualtySchema = new PrpCPmainCasualtySchema();
            prpCPmainCasualtySchema = blPrpCPmainCasualty.getArr(0);
            if (prpCPmainCasualtySchema.getUnitCount() != null && !"".equals(prpCPmainCasualtySchema.getUnitCount()))
            {
                accidentProposalDto.setUnitPersonCount(Long.parseLong(prpCPmainCasualtySchema.getUnitCount()));// 单位人数
                accidentProposalDto.setSumSeminaryNumber(Long.parseLong(prpCPmainCasualtySchema.getUnitCount()));// 培训机构总人数
                accidentProposalDto.setSumTeacherNumber(Long.parseLong(prpCPmainCasualtySchema.getUnitCount()));// 总教师数
            }
            accidentProposalDto.setInsuredType(prpCPmainCasualtySchema.getPolicyMode());// 被保险人类别
            accidentProposalDto.setInsuredTypeCN(blPrpDcode.translateCode("PolicyMode", prpCPmainCasualtySchema.getPolicyMode(), true));// 被保险人类别
            accidentProposalDto.setInsuredSeminary(prpCPmainCasualtySchema.getRemark());// 被保险的培训机构
            accidentProposalDto.setSeminaryType(prpCPmainCasualtySchema.getOfficeType());// 培训机构类别
            accidentProposalDto.setSeminaryTypeCN(blPrpDcode.translateCode("OfficeType", prpCPmainCasualtySchema.getOfficeType(), true));// 培训机构类别
            accidentProposalDto.setTravelDestination(prpCPmainCasualtySchema.getTravelEnd());// 旅游目的地
            accidentProposalDto.setTravelsNumber(prpCPmainCasualtySchema.getTravelGroupNo());// 每团人数
        }

        strPrpMainConstructCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCPmainConstruct.query(strPrpMainConstructCon);
        if (blPrpCPmainConstruct.getSize() > 0)
        {
            PrpCPmainConstructSchema prpCPmainConstructSchema = new PrpCPmainConstructSchema();
            prpCPmainConstructSchema = blPrpCPmainConstruct.getArr(0);

            accidentProposalDto.setProjectName(prpCPmainConstructSchema.getConstructName());// 工程名称
            accidentProposalDto.setProjectSort(prpCPmainConstructSchema.getConstructType());// 工程类别
            accidentProposalDto.setProjectAddress(prpCPmainConstructSchema.getConstructAddress());// 工程地址
            accidentProposalDto.setPremiumRateCountType(prpCPmainConstructSchema.getRemark());// 费率计算类型
            if ("01".equals(prpCPmainConstructSchema.getRemark()))
                accidentProposalDto.setPremiumRateCountTypeCN("保险人数");// 费率计算类型
            else if ("02".equals(prpCPmainConstructSchema.getRemark()))
                accidentProposalDto.setPremiumRateCountTypeCN("建筑面积");
            else if ("03".equals(prpCPmainConstructSchema.getRemark()))
                accidentProposalDto.setPremiumRateCountTypeCN("建筑工程造价");

            accidentProposalDto.setConstructSort(prpCPmainConstructSchema.getPurpose());// 建筑物类别
            if ("01".equals(prpCPmainConstructSchema.getPurpose()))
                accidentProposalDto.setConstructSortCN("一般建筑");
            else if ("02".equals(prpCPmainConstructSchema.getPurpose()))
                accidentProposalDto.setConstructSortCN("高度10－25米厂房");
            else if ("03".equals(prpCPmainConstructSchema.getPurpose()))
                accidentProposalDto.setConstructSortCN("高度25米以上厂房");

            if (prpCPmainConstructSchema.getPremiumPerSquare() != null && !"".equals(prpCPmainConstructSchema.getPremiumPerSquare()))

                accidentProposalDto.setPerPremiumRate(Double.parseDouble(prpCPmainConstructSchema.getPremiumPerSquare()));// 每平方米当地建筑价格
            if (prpCPmainConstructSchema.getQuantity() != null && !"".equals(prpCPmainConstructSchema.getQuantity()))
                accidentProposalDto.setProjectArea(Double.parseDouble(prpCPmainConstructSchema.getQuantity()));// 工程面积(平方米)
            if (prpCPmainConstructSchema.getTestPeriod() != null && !"".equals(prpCPmainConstructSchema.getTestPeriod()))
                accidentProposalDto.setNotCompleteDeadline(Double.parseDouble(prpCPmainConstructSchema.getTestPeriod()));// 未完工期限（月）
            if (prpCPmainConstructSchema.getRiskKind() != null && !"".equals(prpCPmainConstructSchema.getRiskKind()))
                accidentProposalDto.setContractDeadline(Double.parseDouble(prpCPmainConstructSchema.getRiskKind()));// 合同期限（月）
            if (prpCPmainConstructSchema.getConstructAge() != null && !"".equals(prpCPmainConstructSchema.getConstructAge()))
                accidentProposalDto.setProjectCost(Double.parseDouble(prpCPmainConstructSchema.getConstructAge()));// 工程总造价（万元）
            accidentProposalDto.setEnterpriseType(prpCPmainConstructSchema.getConstructStruct());// 投保人企业类型
            if ("01".equals(prpCPmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第一类");
            else if ("02".equals(prpCPmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第二类");
            else if ("03".equals(prpCPmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第三类");
            else if ("04".equals(prpCPmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第四类");
            else if ("05".equals(prpCPmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("第五类");
            else if ("06".equals(prpCPmainConstructSchema.getConstructStruct()))
                accidentProposalDto.setEnterpriseTypeCN("其它");
            accidentProposalDto.setIntelligenceGrade(prpCPmainConstructSchema.getQuakeGrade());// 资质等级
            if ("01".equals(prpCPmainConstructSchema.getQuakeGrade()))
                accidentProposalDto.setIntelligenceGradeCN("特级");
            else if ("02".equals(prpCPmainConstructSchema.getQuakeGrade()))
                accidentProposalDto.setIntelligenceGradeCN("一级");
            else if ("03".equals(prpCPmainConstructSchema.getQuakeGrade()))
                accidentProposalDto.setIntelligenceGradeCN("二级");
            else if ("04".equals(prpCPmainConstructSchema.getQuakeGrade()))
                accidentProposalDto.setIntelligenceGradeCN("三级");
        }

        strPrpMainLoanCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCPmainLoan.query(strPrpMainLoanCon);
        if (blPrpCPmainLoan.getSize() > 0)
        {
            PrpCPmainLoanSchema prpCPmainLoanSchema = new PrpCPmainLoanSchema();
            prpCPmainLoanSchema = blPrpCPmainLoan.getArr(0);
            accidentProposalDto.setCreditBankCode(prpCPmainLoanSchema.getLoanBankCode());// 抵（质）押银行代码
            if (prpCPmainLoanSchema.getLoanAmount() != null && !"".equals(prpCPmainLoanSchema.getLoanAmount()))
                accidentProposalDto.setCreditAmount(Double.parseDouble(prpCPmainLoanSchema.getLoanAmount()));// 抵（质）押金额
            accidentProposalDto.setCreditPactNumber(prpCPmainLoanSchema.getMortgageNo());// 抵（质）押合同号
        }

        // 险别4

        if (dbPrpCPmain.getDiscount() != null && !"".equals(dbPrpCPmain.getDiscount()))
            accidentProposalDto.setPrivilegeFactor(Double.parseDouble(dbPrpCPmain.getDiscount()));// 特权系数

        if (dbPrpCPmain.getSumQuantity() != null && !"".equals(dbPrpCPmain.getSumQuantity()))
            accidentProposalDto.setSumInsuredNumber(Long.parseLong(dbPrpCPmain.getSumQuantity()));// 总投保人数

        accidentProposalDto.setDieBenefit(dbPrpCPmain.getAllinsFlag());// 身故受益人
        if ("2".equals(dbPrpCPmain.getAllinsFlag()))
            accidentProposalDto.setDieBenefitCN("法定受益人");
        else if ("4".equals(dbPrpCPmain.getAllinsFlag()))
            accidentProposalDto.setDieBenefitCN("受益人详见被保险人名册");

        if (dbPrpCPmain.getSumAmount() != null && !"".equals(dbPrpCPmain.getSumAmount()))
            accidentProposalDto.setSumInsured(Double.parseDouble(dbPrpCPmain.getSumAmount()));// 总保险金额
        if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium()))
            accidentProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCPmain.getSumPremium()));// 总保费

        accidentProposalDto.setJudicialAdminister(dbPrpCPmain.getJudicalScope());// 司法管辖
        if ("1".equals(dbPrpCPmain.getJudicalScope()))
            accidentProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");
        accidentProposalDto.setDisputeResolve(dbPrpCPmain.getArgueSolution());// 争议处理
        if ("1".equals(dbPrpCPmain.getArgueSolution()))
            accidentProposalDto.setDisputeResolveCN("诉讼");
        else if ("2".equals(dbPrpCPmain.getArgueSolution()))
            accidentProposalDto.setDisputeResolveCN("仲裁");
        accidentProposalDto.setOperator(dbPrpCPmain.getOperatorCode());// 录入员代码
        if (dbPrpCPmain.getInputDate() != null && !"".equals(dbPrpCPmain.getInputDate()))
            accidentProposalDto.setOperateDate(sdf.parse(dbPrpCPmain.getInputDate() + " 00:00:00"));// 录入日期

        if (dbPrpCPmain.getUpdateDate() != null && !"".equals(dbPrpCPmain.getUpdateDate()))
            accidentProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpCPmain.getUpdateDate() + " 00:00:00"));
        accidentProposalDto.setRecentlyAlterMan(dbPrpCPmain.getUpdaterCode());// 最近修改人
        accidentProposalDto.setSingleMemberOpinion(dbPrpCPmain.getRemark());// 核保意见
        accidentProposalDto.setTogetherInsureFlag(dbPrpCPmain.getCoinsFlag());
        if (dbPrpCPmain.getCoinsFlag().equals("0"))
            accidentProposalDto.setTogetherInsureFlagCN("非联/共保");// coinsFlag共保标志
        else if (dbPrpCPmain.getCoinsFlag().equals("1"))
            accidentProposalDto.setTogetherInsureFlagCN("主共保");
        else if (dbPrpCPmain.getCoinsFlag().equals("2"))
            accidentProposalDto.setTogetherInsureFlagCN("从共保");
        else if (dbPrpCPmain.getCoinsFlag().equals("3"))
            accidentProposalDto.setTogetherInsureFlagCN("主联保");
        else if (dbPrpCPmain.getCoinsFlag().equals("4"))
            accidentProposalDto.setTogetherInsureFlagCN("从联保");

        // Correction fields come from the endorsement head: the department code is also translated
        // to a name through the company table, and the endorsement and valid dates are parsed only
        // when present.
        accidentProposalDto.setCorrectDeptCode(dbPrpPhead.getComCode());// 批改部门代码
        accidentProposalDto.setCorrectDeptName(blPrpDcompany.translateCode(dbPrpPhead.getComCode(), true));// 批改部门中文
        if (dbPrpPhead.getEndorDate() != null && !"".equals(dbPrpPhead.getEndorDate()))
            accidentProposalDto.setCorrectDate(sdf.parse(dbPrpPhead.getEndorDate() + " 00:00:00"));// 批改日期

        accidentProposalDto.setCorrectMan(dbPrpPhead.getAppliName());// 批改人
        if (dbPrpPhead.getValidDate() != null && !"".equals(dbPrpPhead.getValidDate()))
            accidentProposalDto.setCorrectEffectiveDate(sdf.parse(dbPrpPhead.getValidDate() + " 00:00:00"));// 批改生效日期

        // A null endorse type is normalised to an empty string before it is stored as the
        // correction way.
        strEndorseType = dbPrpPhead.getEndorseType() == null ? "" : dbPrpPhead.getEndorseType();
        accidentProposalDto.setCorrectWay(strEndorseType);// 批改方式
        accidentProposalDto.setCorrectReason(dbPrpPhead.getEndorseMessage());// 批改原因
        // Endorsement text rows for this endorsement and policy are concatenated in LINENO order
        // with no separator: rows "AB" and "CD" give "ABCD", and no rows give an empty string.
        strPrpPtextCon = " ENDORSENO = '" + escapeSql(strEndorseNo) + "' AND POLICYNO = '" + escapeSql(strPolicyNo) + "' ORDER BY LINENO";
        blPrpPtext.query(strPrpPtextCon);
        String strCorrectText = "";
        for (int i = 0; i < blPrpPtext.getSize(); i++)
        {
            strCorrectText = strCorrectText + blPrpPtext.getArr(i).getEndorseText();
        }

        accidentProposalDto.setCorrectText(strCorrectText);// 批改内容
        accidentProposalDto.setCorrectCode(strEndorseNo);// 批改单号
        accidentProposalDto.setCorrectManagerCode(dbPrpPhead.getHandlerCode());// 实际经办人
        accidentProposalDto.setCorrectOperatorCode(dbPrpPhead.getOperatorCode());// 批改操作员

        // Only underwrite flags "0" and "2" map to a text; every other value leaves ExamineFlag
        // unset.
        if ("0".equals(dbPrpPhead.getUnderWriteFlag()))
            accidentProposalDto.setExamineFlag("初始值");// 核保标志
        else if ("2".equals(dbPrpPhead.getUnderWriteFlag()))
            accidentProposalDto.setExamineFlag("不通过");// 核保标志

        // A special correction type is set only for endorse types "21", "03", "19" and "14", using
        // their texts from the "EndorType" code table; every other type leaves it unset.
        if ("21".equals(dbPrpPhead.getEndorType()) || "03".equals(dbPrpPhead.getEndorType()) || "19".equals(dbPrpPhead.getEndorType()) || "14".equals(dbPrpPhead.getEndorType()))
            accidentProposalDto.setSpecialCorrectType(blPrpDcode.translateCode("EndorType", dbPrpPhead.getEndorType(), true));// 特别批改类型

        // Neither premium is blank-checked, so both rows must hold numeric text or
        // Double.parseDouble throws. The expired premium is the current policy premium E, and the
        // unexpired premium is E minus the endorsement-row premium B: with E 1200 and B 1000 that
        // gives 1200 and 200, and a B above E gives a negative value.
        douPremiumB = Double.parseDouble(dbPrpPmain.getSumPremium());
        douPremiumE = Double.parseDouble(dbPrpCPmain.getSumPremium());
        accidentProposalDto.setExpirePremium(douPremiumE);// 满期保费
        accidentProposalDto.setNotExpirePremium(douPremiumE - douPremiumB);// 未满期保费
        accidentProposalDto.setCorrectPrintCode(dbPrpPhead.getPrintNo());// 批单号码

        // When the rate is blank, douDisRate keeps its initial 0, so the procedure amount computed
        // next comes out as 0.0 rather than failing.
        if (dbPrpCPmain.getDisRate() != null && !"".equals(dbPrpCPmain.getDisRate()))
        {
            douDisRate = Double.parseDouble(dbPrpCPmain.getDisRate());
            accidentProposalDto.setProcedureRatio(douDisRate);// 手续费比例
        }
        if (dbPrpCPmain.getSumPremium() != null && !"".equals(dbPrpCPmain.getSumPremium()))
        {
            // The procedure amount is premium times rate as a percentage, rounded through df:
            // 1234.56 × 7.5 / 100 = 92.592, which formats to "92.59" and is stored as 92.59.
            douDisValue = Double.parseDouble(dbPrpCPmain.getSumPremium()) * douDisRate / 100;
            accidentProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));// 手续费金额
        }

        // The commission change is the sum of DisFee over every commission row whose CERTINO is
        // the endorsement number, skipping blank fees: rows of 30.5 and 20 give 50.5, and no rows
        // give 0.
        strPrpCommissionCon = " CERTINO = '" + escapeSql(strEndorseNo) + "' ";
        blPrpCommission.query(strPrpCommissionCon);
        for (int i = 0; i < blPrpCommission.getSize(); i++)
        {
            PrpCommissionSchema prpCommissionSchema = new PrpCommissionSchema();
            prpCommissionSchema = blPrpCommission.getArr(i);
            if (prpCommissionSchema.getDisFee() != null && !"".equals(prpCommissionSchema.getDisFee()))
            {
                douDisFee = douDisFee + Double.parseDouble(prpCommissionSchema.getDisFee());
            }
        }
        accidentProposalDto.setProcedureChange(douDisFee);// 手续费金额变更
        // AttributeB receives the endorsement type the caller passed, not the EndorType read from
        // the head, and the same caller value selects the page code in the request header.
        accidentProposalDto.setAttributeB(strEndorType);// 批改单类型

        // 客户信息10
        ILogAccidentEParPre iLogAccidentEParPre = new ILogAccidentEParPre();
        ILogAccidentGParPre iLogAccidentGParPre = new ILogAccidentGParPre();
        ApplicantDTO applicantDto = new ApplicantDTO();
        // Every E helper here is keyed on the policy number and receives "end";
        // dealECorrectProposal calls the same helpers with "before", so the flag is what separates
        // the two states.
        applicantDto = iLogAccidentEParPre.dealEApplicant(strRiskCode, strPolicyNo, "end");
        accidentProposalDto.setApplicantOBJ(applicantDto);

        // 被保险人信息11
        InsuredDTO insuredDto = new InsuredDTO();
        insuredDto = iLogAccidentEParPre.dealEInsured(strPolicyNo, "end");
        accidentProposalDto.setInsuredOBJ(insuredDto);

        // 具体险种信息
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        listPlans = iLogAccidentEParPre.dealEPlans(strPolicyNo, strRiskCode, "end");
        accidentProposalDto.setPlansOBJLIST(listPlans);

        // 币别13
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        currencyTypeDto = iLogAccidentEParPre.dealECurrencyType(strPolicyNo, "end");
        accidentProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        // 缴费计划14
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        // The charge schedule uses the payment count and mode of the current policy row, whereas
        // the before-state copy uses those of the other policy table.
        listChargeScheduleEOForService = iLogAccidentEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCPmain.getPayTimes(), dbPrpCPmain.getPayMode(), "end");
        accidentProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        // 特别约定项信息15
        List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
        listSpecialTermItem = iLogAccidentEParPre.dealESpecialTermItem(strRiskCode, strPolicyNo, "end");
        accidentProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);

        // 预算费用信息16
        ExpensesDTO expensesDto = new ExpensesDTO();
        expensesDto = iLogAccidentEParPre.dealEExpenses(strPolicyNo, strRiskCode, "end");
        accidentProposalDto.setExpensesOBJ(expensesDto);

        // 影像信息
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        // Images are keyed on the policy number, so the before-state copy, which makes the same
        // call, receives a list from the same lookup.
        listImageInformation = iLogAccidentGParPre.dealImageInformation(strPolicyNo);
        accidentProposalDto.setImageInformationOBJLIST(listImageInformation);

        // 受益人

        List<BenefitDTO> listBenefit = new ArrayList<BenefitDTO>();
        listBenefit = iLogAccidentEParPre.dealEBenefit(strPolicyNo, "end");
        accidentProposalDto.setBenefitOBJLIST(listBenefit);

        // 批改前信息
        CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
        // The before-state copy is built by a separate method with its own reads and its own
        // request header, and is attached as a nested object instead of being merged into this
        // DTO.
        correctProposalDto = dealECorrectProposal(strCertiType, strPolicyNo, strEndorType, strEndorseNo, strDLComCode);
        accidentProposalDto.setCorrectProposalOBJ(correctProposalDto);

        // 接口赋值部分
        AccidentRequestDTO accidentRequestDto = new AccidentRequestDTO();
        // This header uses the endorsement number as message id and the caller's endorsement type
        // for the "E" page lookup.
        accidentRequestDto = dealAccidentRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);

        accidentProposalDto.setAccidentRequestOBJ(accidentRequestDto);

        return accidentProposalDto;
    }

    /**
     * Builds the before-state DTO for an endorsement. It reads the policy row and the renewal,
     * casualty, construct and loan rows by policy number from the DBPrpCmain-side tables rather
     * than the DBPrpCPmain-side ones used by preEParameter, and maps them with the same rules. It
     * sets only the procedure ratio and amount among the commission fields, with no
     * correction-head, text, premium-difference or commission-sum fields. Sub-objects come from
     * ILogAccidentEParPre with the "before" flag, and it adds its own request header built with
     * the same arguments as the caller's.
     */
    private CorrectProposalDTO dealECorrectProposal(String strCertiType, String strPolicyNo, String strEndorType, String strEndorseNo, String strDLComCode) throws Exception
    {
        CorrectProposalDTO correctProposalDto = new CorrectProposalDTO();
        DBPrpCmain dbPrpCmain = new DBPrpCmain();
        BLPrpCengage blPrpCengage = new BLPrpCengage();
        DBPrpCrenewal dbPrpCrenewal = new DBPrpCrenewal();
        BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
        BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
        BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
        BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();

        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDclass blPrpDclass = new BLPrpDclass();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
        BLPrpCommission blPrpCommission = new BLPrpCommission();
        BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

        // 主险种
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

        String strPrpTmainConstructCon = "";
        String strPrpTmainCargoCon = "";
        String strPrpTengageCon = "";
        String strPrpTmainLoanCon = "";
        String strPrpTmainCasualtyCon = "";
        String strPrpCommissionCon = "";

        // 根据保单号获取信息
        dbPrpCmain.getInfo(strPolicyNo);
        // Both rows are loaded by policy number before any getter; every later dbPrpCmain value
        // and the old policy number come from these loads.
        dbPrpCrenewal.getInfo(strPolicyNo);

        // 接口请求报文中的数据
        strClassCode = dbPrpCmain.getClassCode();
        correctProposalDto.setInsuranceClass(strClassCode);// 险类代码
        correctProposalDto.setInsuranceClassCN(blPrpDclass.translateCode(strClassCode, Boolean.TRUE));// 险类代码中文释义

        strRiskCode = dbPrpCmain.getRiskCode();
        correctProposalDto.setInsuranceType(strRiskCode);// 险种代码
        correctProposalDto.setInsuranceTypeCN(blPrpDrisk.translateCode(strRiskCode, Boolean.TRUE));// 险种代码中文释义

        correctProposalDto.setOrgCode(strDLComCode);// 机构
        correctProposalDto.setOrgCodeCN(blPrpDcompany.translateCode(strDLComCode, Boolean.TRUE));// 机构名称
        dbPrpDcompany.getInfo(strDLComCode);
        correctProposalDto.setOrgLevel(dbPrpDcompany.getComLevel());// 机构等级

        // As in preEParameter, the policy number is stored in ProposalCode, so both states carry
        // the same policy reference.
        correctProposalDto.setProposalCode(strPolicyNo);// 保单号

        correctProposalDto.setAgreementCode(dbPrpCmain.getContractNo());// 协议号

        strBusinessType = dbPrpCmain.getBusinessType();
        correctProposalDto.setBusinessType(strBusinessType);// 业务类型
        correctProposalDto.setBusinessTypeCN(blPrpDcode.translateCode("BusinessType0", strBusinessType, Boolean.TRUE));// 业务类型名称

        strBusinessType1 = dbPrpCmain.getBusinessType1();
        correctProposalDto.setPolicyType(strBusinessType1);// 保单类型
        correctProposalDto.setPolicyTypeCN(blPrpDcode.translateCode("BusinessType1", strBusinessType1, Boolean.TRUE));// 保单类型名称

        // The renewal flag here is decided against the renewal table loaded just above, so it can
        // differ from the flag preEParameter derives from its own renewal table.
        if (dbPrpCrenewal.getCount(" POLICYNO = '" + escapeSql(strPolicyNo) + "' ") > 0)
        {
            correctProposalDto.setRenewalFlag("续保");// 续保标志
            correctProposalDto.setRenewalProposalCode(dbPrpCrenewal.getOldPolicyNo());// 被续保单号
        }
        else
            correctProposalDto.setRenewalFlag("非续保");
        correctProposalDto.setGroupSingleAgreementCode(dbPrpCmain.getGroupNo());// 团队保单协议号

        // 操作员7

        strComCode = dbPrpCmain.getComCode();
        correctProposalDto.setDeptCode(strComCode);// 部门代码

        correctProposalDto.setOperatorCode(dbPrpCmain.getHandler1Code());// 操作员代码

        strBusinessNature = dbPrpCmain.getBusinessNature();
        correctProposalDto.setBusinessNature(strBusinessNature);// 业务来源
        correctProposalDto.setBusinessNatureCN(blPrpDcode.translateCode("BusinessNature", strBusinessNature, Boolean.TRUE));// 业务来源名称

        correctProposalDto.setBrokerCode(dbPrpCmain.getAgentCode());// 代理人代码
        correctProposalDto.setAgencyDealCode(dbPrpCmain.getAgreementNo());// 代理离线投标协议号
        correctProposalDto.setPolicySort(dbPrpCmain.getPolicyType());// 保单类型
        correctProposalDto.setPolicySortCN(blPrpDcode.translateCode("PolicyType", dbPrpCmain.getPolicyType(), Boolean.TRUE));// 保单类型名称
        correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());// 保单属性
        correctProposalDto.setRealityOperatorCode(dbPrpCmain.getHandlerCode());// 实际投保操作员
        correctProposalDto.setThirdpartySpot(dbPrpCmain.getThirdKnow());// 第三方投保
        if ("1".equals(dbPrpCmain.getThirdKnow()))
            correctProposalDto.setThirdpartySpotCN("是");// 第三方投保中文含义
        else if ("2".equals(dbPrpCmain.getThirdKnow()))
            correctProposalDto.setThirdpartySpotCN("否");// 第三方投保中文含义
        else if ("0".equals(dbPrpCmain.getThirdKnow()))
            correctProposalDto.setThirdpartySpotCN("请选择");// 第三方投保中文含义

        correctProposalDto.setAttributeC(dbPrpCmain.getGroupFlag());// 保单属性

        // Same date rules as the other builders: start and end must be non-null yyyy-MM-dd text,
        // with the end set to the hour 24.
        correctProposalDto.setInsuranceStartDate(sdf.parse(dbPrpCmain.getStartDate() + " 00:00:00"));// 保险起始日期
        correctProposalDto.setInsuranceEndDate(sdf.parse(dbPrpCmain.getEndDate() + " 24:00:00"));// 保险结束日期

        if (dbPrpCmain.getAgentCode() != null && !"".equals(dbPrpCmain.getAgentCode()))
        {
            strPrpDagentCon = " AGENTCODE = '" + escapeSql(dbPrpCmain.getAgentCode()) + "'";
            blPrpDagent.query(strPrpDagentCon);
            if (blPrpDagent.getSize() > 0)
            {
                PrpDagentSchema prpDagentSchema = new PrpDagentSchema();
                prpDagentSchema = blPrpDagent.getArr(0);
                if (prpDagentSchema.getCreStartDate() != null && !"".equals(prpDagentSchema.getCreStartDate()) && !"null".equals(prpDagentSchema.getCreStartDate()))
                    correctProposalDto.setAgencyOrganStartTime(sdf.parse(prpDagentSchema.getCreStartDate() + " 00:00:00"));
                if (prpDagentSchema.getCreEndDate() != null && !"".equals(prpDagentSchema.getCreEndDate()) && !"null".equals(prpDagentSchema.getCreEndDate()))
                    correctProposalDto.setAgencyOrganEndTime(sdf.parse(prpDagentSchema.getCreEndDate() + " 00:00:00"));
            }
        }

        if (dbPrpCmain.getAgreementNo() != null && !"".equals(dbPrpCmain.getAgreementNo()))
        {// 根据协议号取得代理开始起止时间
            PrpDagreementDto prpDagreementDto = new PrpDagreementDto();
            prpDagreementDto = blPrpDagreementFacade.findByPrimaryKey(dbPrpCmain.getAgreementNo());
            if (prpDagreementDto.getStartDate() != null && !"".equals(prpDagreementDto.getStartDate()))
                correctProposalDto.setAgencyStartTime(sdf.parse(prpDagreementDto.getStartDate() + " 00:00:00"));// 代理始期
            if (prpDagreementDto.getEndDate() != null && !"".equals(prpDagreementDto.getEndDate()))
                correctProposalDto.setAgencyEndTime(sdf.parse(prpDagreementDto.getEndDate() + " 00:00:00"));// 代理止期
        }

        if (dbPrpCmain.getOperateDate() != null && !"".equals(dbPrpCmain.getOperateDate()))
            correctProposalDto.setProposalDate(sdf.parse(dbPrpCmain.getOperateDate() + " 00:00:00"));// 投保日期

        if (dbPrpCmain.getSignDate() != null && !"".equals(dbPrpCmain.getSignDate()))
            correctProposalDto.setMakeListDate(sdf.parse(dbPrpCmain.getSignDate() + " 00:00:00"));// 签单日期

        // The casualty, construct and loan condition variables carry "Tmain" in their names but
        // feed the DBPrpCmain-side business objects, each matched by policy number and read from
        // the first row only.
        strPrpTmainCasualtyCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCmainCasualty.query(strPrpTmainCasualtyCon);
        if (blPrpCmainCasualty.getSize() > 0)
        {
            PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
            prpCmainCasualtySchema = blPrpCmainCasualty.getArr(0);
            // The unit count goes through Long.parseLong into three fields, so it must be
            // whole-number text when present.
            if (prpCmainCasualtySchema.getUnitCount() != null && !"".equals(prpCmainCasualtySchema.getUnitCount()))
            {
                correctProposalDto.setUnitPersonCount(Long.parseLong(prpCmainCasualtySchema.getUnitCount()));// 单位人数
                correctProposalDto.setSumSeminaryNumber(Long.parseLong(prpCmainCasualtySchema.getUnitCount()));// 培训机构总人数
                correctProposalDto.setSumTeacherNumber(Long.parseLong(prpCmainCasualtySchema.getUnitCount()));// 总教师数
            }
            correctProposalDto.setInsuredType(prpCmainCasualtySchema.getPolicyMode());// 被保险人类别
            correctProposalDto.setInsuredTypeCN(blPrpDcode.translateCode("PolicyMode", prpCmainCasualtySchema.getPolicyMode(), true));// 被保险人类别
            correctProposalDto.setInsuredSeminary(prpCmainCasualtySchema.getRemark());// 被保险的培训机构
            correctProposalDto.setSeminaryType(prpCmainCasualtySchema.getOfficeType());// 培训机构类别
            correctProposalDto.setSeminaryTypeCN(blPrpDcode.translateCode("OfficeType", prpCmainCasualtySchema.getOfficeType(), true));// 培训机构类别
            correctProposalDto.setTravelDestination(prpCmainCasualtySchema.getTravelEnd());// 旅游目的地
            correctProposalDto.setTravelsNumber(prpCmainCasualtySchema.getTravelGroupNo());// 每团人数
        }

        strPrpTmainConstructCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCmainConstruct.query(strPrpTmainConstructCon);
        if (blPrpCmainConstruct.getSize() > 0)
        {
            PrpCmainConstructSchema prpCmainConstructSchema = new PrpCmainConstructSchema();
            prpCmainConstructSchema = blPrpCmainConstruct.getArr(0);

            correctProposalDto.setProjectName(prpCmainConstructSchema.getConstructName());// 工程名称
            correctProposalDto.setProjectSort(prpCmainConstructSchema.getConstructType());// 工程类别
            correctProposalDto.setProjectAddress(prpCmainConstructSchema.getConstructAddress());// 工程地址
            correctProposalDto.setPremiumRateCountType(prpCmainConstructSchema.getRemark());// 费率计算类型
            // The code-to-text mappings for rate basis, building class, enterprise class and
            // qualification grade match the other two builders, so a new code has to be added in
            // all three places to appear in every DTO.
            if ("01".equals(prpCmainConstructSchema.getRemark()))
                correctProposalDto.setPremiumRateCountTypeCN("保险人数");// 费率计算类型
            else if ("02".equals(prpCmainConstructSchema.getRemark()))
                correctProposalDto.setPremiumRateCountTypeCN("建筑面积");
            else if ("03".equals(prpCmainConstructSchema.getRemark()))
                correctProposalDto.setPremiumRateCountTypeCN("建筑工程造价");

            correctProposalDto.setConstructSort(prpCmainConstructSchema.getPurpose());// 建筑物类别
            if ("01".equals(prpCmainConstructSchema.getPurpose()))
                correctProposalDto.setConstructSortCN("一般建筑");
            else if ("02".equals(prpCmainConstructSchema.getPurpose()))
                correctProposalDto.setConstructSortCN("高度10－25米厂房");
            else if ("03".equals(prpCmainConstructSchema.getPurpose()))
                correctProposalDto.setConstructSortCN("高度25米以上厂房");

            if (prpCmainConstructSchema.getPremiumPerSquare() != null && !"".equals(prpCmainConstructSchema.getPremiumPerSquare()))

                correctProposalDto.setPerPremiumRate(Double.parseDouble(prpCmainConstructSchema.getPremiumPerSquare()));// 每平方米当地建筑价格
            if (prpCmainConstructSchema.getQuantity() != null && !"".equals(prpCmainConstructSchema.getQuantity()))
                correctProposalDto.setProjectArea(Double.parseDouble(prpCmainConstructSchema.getQuantity()));// 工程面积(平方米)
            if (prpCmainConstructSchema.getTestPeriod() != null && !"".equals(prpCmainConstructSchema.getTestPeriod()))
                correctProposalDto.setNotCompleteDeadline(Double.parseDouble(prpCmainConstructSchema.getTestPeriod()));// 未完工期限（月）
            if (prpCmainConstructSchema.getRiskKind() != null && !"".equals(prpCmainConstructSchema.getRiskKind()))
                correctProposalDto.setContractDeadline(Double.parseDouble(prpCmainConstructSchema.getRiskKind()));// 合同期限（月）
            if (prpCmainConstructSchema.getConstructAge() != null && !"".equals(prpCmainConstructSchema.getConstructAge()))
                correctProposalDto.setProjectCost(Double.parseDouble(prpCmainConstructSchema.getConstructAge()));// 工程总造价（万元）
            correctProposalDto.setEnterpriseType(prpCmainConstructSchema.getConstructStruct());// 投保人企业类型
            if ("01".equals(prpCmainConstructSchema.getConstructStruct()))
                correctProposalDto.setEnterpriseTypeCN("第一类");
            else if ("02".equals(prpCmainConstructSchema.getConstructStruct()))
                correctProposalDto.setEnterpriseTypeCN("第二类");
            else if ("03".equals(prpCmainConstructSchema.getConstructStruct()))
                correctProposalDto.setEnterpriseTypeCN("第三类");
            else if ("04".equals(prpCmainConstructSchema.getConstructStruct()))
                correctProposalDto.setEnterpriseTypeCN("第四类");
            else if ("05".equals(prpCmainConstructSchema.getConstructStruct()))
                correctProposalDto.setEnterpriseTypeCN("第五类");
            else if ("06".equals(prpCmainConstructSchema.getConstructStruct()))
                correctProposalDto.setEnterpriseTypeCN("其它");
            correctProposalDto.setIntelligenceGrade(prpCmainConstructSchema.getQuakeGrade());// 资质等级
            if ("01".equals(prpCmainConstructSchema.getQuakeGrade()))
                correctProposalDto.setIntelligenceGradeCN("特级");
            else if ("02".equals(prpCmainConstructSchema.getQuakeGrade()))
                correctProposalDto.setIntelligenceGradeCN("一级");
            else if ("03".equals(prpCmainConstructSchema.getQuakeGrade()))
                correctProposalDto.setIntelligenceGradeCN("二级");
            else if ("04".equals(prpCmainConstructSchema.getQuakeGrade()))
                correctProposalDto.setIntelligenceGradeCN("三级");
        }

        strPrpTmainLoanCon = " POLICYNO = '" + escapeSql(strPolicyNo) + "' ";
        blPrpCmainLoan.query(strPrpTmainLoanCon);
        if (blPrpCmainLoan.getSize() > 0)
        {
            PrpCmainLoanSchema prpCmainLoanSchema = new PrpCmainLoanSchema();
            prpCmainLoanSchema = blPrpCmainLoan.getArr(0);
            correctProposalDto.setCreditBankCode(prpCmainLoanSchema.getLoanBankCode());// 抵（质）押银行代码
            if (prpCmainLoanSchema.getLoanAmount() != null && !"".equals(prpCmainLoanSchema.getLoanAmount()))
                correctProposalDto.setCreditAmount(Double.parseDouble(prpCmainLoanSchema.getLoanAmount()));// 抵（质）押金额
            correctProposalDto.setCreditPactNumber(prpCmainLoanSchema.getMortgageNo());// 抵（质）押合同号
        }

        // 险别4

        if (dbPrpCmain.getDiscount() != null && !"".equals(dbPrpCmain.getDiscount()))
            correctProposalDto.setPrivilegeFactor(Double.parseDouble(dbPrpCmain.getDiscount()));// 特权系数

        if (dbPrpCmain.getSumQuantity() != null && !"".equals(dbPrpCmain.getSumQuantity()))
            correctProposalDto.setSumInsuredNumber(Long.parseLong(dbPrpCmain.getSumQuantity()));// 总投保人数

        correctProposalDto.setDieBenefit(dbPrpCmain.getAllinsFlag());// 身故受益人
        if ("2".equals(dbPrpCmain.getAllinsFlag()))
            correctProposalDto.setDieBenefitCN("法定受益人");
        else if ("4".equals(dbPrpCmain.getAllinsFlag()))
            correctProposalDto.setDieBenefitCN("受益人详见被保险人名册");

        if (dbPrpCmain.getSumAmount() != null && !"".equals(dbPrpCmain.getSumAmount()))
            correctProposalDto.setSumInsured(Double.parseDouble(dbPrpCmain.getSumAmount()));// 总保险金额

        if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium()))
            correctProposalDto.setTotalPolicyPremium(Double.parseDouble(dbPrpCmain.getSumPremium()));// 总保费

        correctProposalDto.setJudicialAdminister(dbPrpCmain.getJudicalScope());// 司法管辖
        if ("1".equals(dbPrpCmain.getJudicalScope()))
            correctProposalDto.setJudicialAdministerCN("中华人民共和国管辖(港澳台除外)");

        correctProposalDto.setDisputeResolve(dbPrpCmain.getArgueSolution());// 争议处理
        if ("1".equals(dbPrpCmain.getArgueSolution()))
            correctProposalDto.setDisputeResolveCN("诉讼");
        else if ("2".equals(dbPrpCmain.getArgueSolution()))
            correctProposalDto.setDisputeResolveCN("仲裁");

        correctProposalDto.setOperator(dbPrpCmain.getOperatorCode());// 录入员代码

        if (dbPrpCmain.getInputDate() != null && !"".equals(dbPrpCmain.getInputDate()))
            correctProposalDto.setOperateDate(sdf.parse(dbPrpCmain.getInputDate() + " 00:00:00"));// 录入日期

        if (dbPrpCmain.getUpdateDate() != null && !"".equals(dbPrpCmain.getUpdateDate()))
            correctProposalDto.setRecentlyAlterDate(sdf.parse(dbPrpCmain.getUpdateDate() + " 00:00:00"));// 最近修改日期

        correctProposalDto.setRecentlyAlterMan(dbPrpCmain.getUpdaterCode());// 最近修改人
        correctProposalDto.setSingleMemberOpinion(dbPrpCmain.getRemark());// 核保意见

        correctProposalDto.setTogetherInsureFlag(dbPrpCmain.getCoinsFlag());
        // As in the other builders, equals is called on the stored coinsurance flag, so a null
        // flag throws NullPointerException before any sub-object is built.
        if (dbPrpCmain.getCoinsFlag().equals("0"))
            correctProposalDto.setTogetherInsureFlagCN("非联/共保");// coinsFlag共保标志
        else if (dbPrpCmain.getCoinsFlag().equals("1"))
            correctProposalDto.setTogetherInsureFlagCN("主共保");
        else if (dbPrpCmain.getCoinsFlag().equals("2"))
            correctProposalDto.setTogetherInsureFlagCN("从共保");
        else if (dbPrpCmain.getCoinsFlag().equals("3"))
            correctProposalDto.setTogetherInsureFlagCN("主联保");
        else if (dbPrpCmain.getCoinsFlag().equals("4"))
            correctProposalDto.setTogetherInsureFlagCN("从联保");

        // The procedure ratio and amount follow the same rule as in preEParameter: a blank rate
        // leaves the rate at 0, and the amount is premium × rate / 100 rounded through df.
        if (dbPrpCmain.getDisRate() != null && !"".equals(dbPrpCmain.getDisRate()))
        {
            douDisRate = Double.parseDouble(dbPrpCmain.getDisRate());
            correctProposalDto.setProcedureRatio(douDisRate);// 手续费比例
        }
        if (dbPrpCmain.getSumPremium() != null && !"".equals(dbPrpCmain.getSumPremium()))
        {
            douDisValue = Double.parseDouble(dbPrpCmain.getSumPremium()) * douDisRate / 100;
            correctProposalDto.setProcedureAmount(Double.parseDouble(df.format(douDisValue)));// 手续费金额
        }
        // The before-state copy carries the same caller-supplied endorsement type in AttributeB as
        // the current-state DTO.
        correctProposalDto.setAttributeB(strEndorType);// 批改单类型

        // 客户信息10
        ILogAccidentEParPre iLogAccidentEParPre = new ILogAccidentEParPre();
        ILogAccidentGParPre iLogAccidentGParPre = new ILogAccidentGParPre();
        ApplicantDTO applicantDto = new ApplicantDTO();
        // Each helper call below passes "before" instead of "end", with the same policy number and
        // risk code as the matching call in preEParameter.
        applicantDto = iLogAccidentEParPre.dealEApplicant(strRiskCode, strPolicyNo, "before");
        correctProposalDto.setApplicantOBJ(applicantDto);

        // 被保险人信息11
        InsuredDTO insuredDto = new InsuredDTO();
        insuredDto = iLogAccidentEParPre.dealEInsured(strPolicyNo, "before");
        correctProposalDto.setInsuredOBJ(insuredDto);

        // 具体险种信息
        List<PlansDTO> listPlans = new ArrayList<PlansDTO>();
        listPlans = iLogAccidentEParPre.dealEPlans(strPolicyNo, strRiskCode, "before");
        correctProposalDto.setPlansOBJLIST(listPlans);

        // 币别13
        CurrencyTypeDTO currencyTypeDto = new CurrencyTypeDTO();
        currencyTypeDto = iLogAccidentEParPre.dealECurrencyType(strPolicyNo, "before");
        correctProposalDto.setCurrencyTypeOBJ(currencyTypeDto);

        // 缴费计划14
        List<ChargeScheduleEOForServiceDTO> listChargeScheduleEOForService = new ArrayList<ChargeScheduleEOForServiceDTO>();
        // Payment count and mode come from the dbPrpCmain row, so the before-state charge schedule
        // can differ from the current one when those columns differ.
        listChargeScheduleEOForService = iLogAccidentEParPre.dealEChargeScheduleEOForService(strPolicyNo, dbPrpCmain.getPayTimes(), dbPrpCmain.getPayMode(), "before");
        correctProposalDto.setChargeScheduleEOForServiceOBJLIST(listChargeScheduleEOForService);

        // 特别约定项信息15
        List<SpecialTermItemDTO> listSpecialTermItem = new ArrayList<SpecialTermItemDTO>();
        listSpecialTermItem = iLogAccidentEParPre.dealESpecialTermItem(strRiskCode, strPolicyNo, "before");
        correctProposalDto.setSpecialTermItemOBJLIST(listSpecialTermItem);

        // 预算费用信息16
        ExpensesDTO expensesDto = new ExpensesDTO();
        expensesDto = iLogAccidentEParPre.dealEExpenses(strPolicyNo, strRiskCode, "before");
        correctProposalDto.setExpensesOBJ(expensesDto);

        // 影像信息
        List<ImageInformationDTO> listImageInformation = new ArrayList<ImageInformationDTO>();
        listImageInformation = iLogAccidentGParPre.dealImageInformation(strPolicyNo);
        correctProposalDto.setImageInformationOBJLIST(listImageInformation);

        // 受益人

        List<BenefitDTO> listBenefit = new ArrayList<BenefitDTO>();
        listBenefit = iLogAccidentEParPre.dealEBenefit(strPolicyNo, "before");
        correctProposalDto.setBenefitOBJLIST(listBenefit);

        // 接口赋值部分
        AccidentRequestDTO accidentRequestDto = new AccidentRequestDTO();
        // This header is built separately from the one in preEParameter, so the nested copy
        // carries its own request time even though the message id and page code lookup are the
        // same.
        accidentRequestDto = dealAccidentRequest(strCertiType, strClassCode, strRiskCode, strEndorseNo, strEndorType);

        correctProposalDto.setAccidentRequestOBJ(accidentRequestDto);

        return correctProposalDto;
    }

    /**
     * 将字符串值转义为SQL字符串字面量内容（单引号成对）
     */
    private static String escapeSql(String value)
    {
        // Doubles every single quote so that a value spliced between quotes in a condition stays a
        // single literal: "AB'C" becomes "AB''C". A null input returns null, which string
        // concatenation then renders as the text "null" inside the condition.
        return value == null ? null : value.replace("'", "''");
    }

}
