/*
 * Builds the XML text of an E01 endorsement request from a policy (BLPolicy), its copy (BLCPolicy)
 * and an endorsement (BLEndorse). encodeE01 appends the GBK declaration, then addPacket writes a
 * HEAD with configured credentials and a BODY; addBody nests a group or single segment, chosen
 * from the policy type, inside POLICY_INFO after the flat fields written by addPolicyInfo. Which
 * insured and coverage entries appear depends on the endorsement type code, and coverage figures
 * come from Hashtables of item kinds keyed by kind code, where rows of one kind are summed and in
 * most loaders first divided by their quantity. Every leaf value goes through addNode, which
 * escapes XML special characters, and lookups use SQL conditions built by concatenation with
 * single quotes doubled by small helpers. The only instance state is strUnderWritingDate, filled
 * by the first underwriting node written and reused by every later node and call on the same
 * instance.
 */
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.prpall.bl.facade.BLPrpCmainOriginFacade;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.dto.domain.PrpCmainOriginDto;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utiall.schema.PrpDagentSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.yjxplat.indiv.ci.blsvr.BLCIHealthDemand;
import java.text.DecimalFormat;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import java.util.Hashtable;
import java.util.Iterator;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpCPinsuredSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.prpall.bl.facade.BLPrpCitemKindFacadeBase;
import java.util.ArrayList;
import java.util.List;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.utility.string.Str;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.sylarix.prpall.bl.facade.BLPrpPVirturlItemFacadeBase;
import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.dto.domain.PrpPVirturlItemDto;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.yjxplat.common.UIItemKindUtil;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.ui.UIEngageSeparator;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import java.sql.ResultSet;
import java.sql.SQLException;

// 生成E01批改保全请求报文：XML头、报文头以及含保单信息的报文体
public class EndorYJQueryEncoder {
    /**
     * Cached underwriting date shared by addPUnderWritingInfo and addUnderWritingInfo. The first
     * of them that finds it empty fills it from getUnderWritingDate or, when that finds nothing,
     * with the current time as yyyyMMddHHmmss, and nothing in the class resets it. Every later
     * coverage entry, and every later encodeE01 call on the same instance, therefore sends that
     * first value, so a separate encoder instance is needed per message whenever dates must
     * differ.
     */
    protected String strUnderWritingDate = ""; //核保通过日期

    /**
     * E01批改保全请求
     */
    public String encodeE01(BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse,
            String endorType) throws Exception {

        // The 4000 is only the starting capacity; StringBuffer grows by itself, so long insured or
        // coverage lists are never cut off at that length.
        StringBuffer buf = new StringBuffer(4000);
        // The declaration is appended first because XML allows it only at the very start of a
        // document; addPacket then adds the single PACKET root after it.
        addXMLHead(buf);
        addPacket(buf, blPolicy, blCPolicy, blEndorse, endorType);

        // The whole message is returned as one Java String; turning it into bytes, in the encoding
        // the declaration names, is left to the caller.
        return buf.toString();

    }

    protected void addPacket(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy,
            BLEndorse blEndorse, String endorType) throws Exception {
        // HEAD is written before BODY, and the closing root tag is appended only after addBody
        // returns, so an exception thrown anywhere in addBody leaves the buffer with an unclosed
        // root; encodeE01 then propagates the exception and returns nothing.
        buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
        addHead(buf);
        addBody(buf, blPolicy, blCPolicy, blEndorse, endorType);
        buf.append("</PACKET>");
    }

    protected void addXMLHead(StringBuffer buf) {
        // The declaration only states GBK; whoever converts the returned String into bytes has to
        // use GBK for the bytes to match it.
        buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
    }

    /**
     * Doubles every single quote so the value stays inside one quoted SQL literal, e.g. ab'c
     * becomes ab''c. A null passes through unchanged, and concatenating it into a condition yields
     * the four letters null. replaceAll reads its first argument as a regular expression, which
     * gives the same result as a plain replace here because a quote has no special meaning in
     * regex syntax.
     */
    private static String quoteSqlValue(String value) {
        return value == null ? value : value.replaceAll("'", "''");
    }

    protected void addHead(StringBuffer buf) throws Exception {
        buf.append("<HEAD>");
        // User name and password are read from AppConfig on every call and escaped by addNode like
        // any other value, so they appear in the message as plain element text.
        addNode(buf, "USER", AppConfig.get("sysconst.CI_HEALINSURED_USER"));  //用户名
        addNode(buf, "PASSWORD", AppConfig.get("sysconst.CI_HEALINSURED_PASSWORD")); //密码
        // The request type is fixed to E01 whatever endorType is; the endorsement type itself
        // travels later as ENDORSEMENT_TYPE inside POLICY_INFO.
        addNode(buf, "REQUEST_TYPE", "E01"); //业务类型

        buf.append("</HEAD>");
    }

    protected void addBody(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy,
            BLEndorse blEndorse, String endorType) throws Exception {
        // policyType is the receiver's code derived below: source type 02 becomes 01, which
        // selects the group segment, and source type 01 becomes 02, which selects the single
        // segment. Any other value, empty included, leaves policyType empty, so neither segment is
        // written and POLICY_INFO holds only the flat fields.
        String policyType = "";
        // Only the first main record decides which segment is written, even when BLPrpCmain holds
        // several rows.
        String PolicyTypegy = blPolicy.getBLPrpCmain().getArr(0).getPolicyType();
        if (!"".equals(PolicyTypegy) && "02".equals(PolicyTypegy)) {
            policyType = "01";
        } else if (!"".equals(PolicyTypegy) && "01".equals(PolicyTypegy)) {
            policyType = "02";
        }
        buf.append("<BODY>");
        //保单信息
        buf.append("<POLICY_INFO>");
        // The flat fields are appended first and the group or single segment after them but before
        // the closing POLICY_INFO tag, so that segment is a child of POLICY_INFO rather than a
        // sibling under BODY.
        addPolicyInfo(buf, blPolicy, blCPolicy, blEndorse, endorType);
        //团、个单信息
        if (policyType.equals("01")) {
            // Group segment: holder details, then the insured list built from virtual policy rows
            // unless endorType is found in the fixed exclusion text.
            addGroupPolicyInfo(buf, blPolicy, blCPolicy, blEndorse, endorType);
        } else if (policyType.equals("02")) {
            // Single segment: holder details, the insured list (skipped for the same fixed list of
            // endorsement types) and the beneficiary list.
            addSinglePolicyInfo(buf, blPolicy, blCPolicy, blEndorse, endorType);
        }
        buf.append("</POLICY_INFO>");
        buf.append("</BODY>");
    }

    /**
     * 增加保单信息
     * @throws Exception
     */
    protected void addPolicyInfo(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy,
            BLEndorse blEndorse, String endorType) throws Exception {
        // Working variables for one call; every value computed here is written only inside the
        // prpCmainSchema check further down.
        PrpPheadSchema prpPheadSchema = null;
        PrpCmainSchema prpCmainSchema = null;
        PrpCPmainSchema prpCPmainSchema = null;
        PrpCmainOriginDto prpCmainOriginDto = null;
        BLPrpCmainOriginFacade blPrpCmainOriginFacade = new BLPrpCmainOriginFacade();
        PrpPmainSchema prpPmainSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;
        // Three lookup objects are created per call and each runs one query below: users by
        // handler code, agents by agent code and companies by company code.
        BLPrpDuser blPrpDuser = new BLPrpDuser();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        // Queried by policy number to find the sequence number sent as POLICY_SEQUENCE_NO.
        BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();
        String strPolicyholderPro = "";//投保人
        int EffectiveInsuredNum = 0;//被保人

        // The pattern always gives two decimals, at least one integer digit and no grouping
        // separators; for example 1234.5 is written as 1234.50 and 0.456 as 0.46, with
        // DecimalFormat's default half-even rounding deciding exact halves.
        DecimalFormat format = new DecimalFormat("####0.00");
        // Policy-side records are taken only when a main record exists; otherwise prpCmainSchema
        // stays null and the check further down skips every flat field. The copy main at index 0
        // is read together with the main record, and the origin row found by policy number
        // supplies SUM_INSURED, PREMIUM and INSURED_NO.
        if (blPolicy.getBLPrpCmain().getSize() > 0) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
            prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);
            prpCmainOriginDto = blPrpCmainOriginFacade
                    .findByPrimaryKey(prpCmainSchema.getPolicyNo());

        }
        // prpPmainSchema stays null without an endorsement main record, while the premium and sum
        // calculations below read it whenever a main record exists, so both records have to be
        // present together for this method to complete.
        if (blEndorse.getBLPrpPmain().getSize() > 0) {
            prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);

        }

        //从关系人信息获取投保人性质和被保人数
        for (int j = 0; j < blPolicy.getBLPrpCinsured().getSize(); j++) {
            // Scans every party row: the row with flag 2 sets POLICY_HOLDER_PRO through
            // getPolicyholderPro, which turns insured type 2 into 1, type 1 into 2 and anything
            // else into 9. When several flag-2 rows exist, the last one wins.
            prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(j);
            if (prpCinsuredSchema.getInsuredFlag().equals("2")) {//投保人
                strPolicyholderPro = getPolicyholderPro(prpCinsuredSchema.getInsuredType());
            } else if (prpCinsuredSchema.getInsuredFlag().equals("1")) {//被保人
                EffectiveInsuredNum++;
            }
        }

        //取批单号、批改生效日、批改申请日期
        String strEndorsementNo = "";
        String strEndoEffectiveDate = "";
        String strEndorsementApplicationDate = "";
        String strReinstatementDate = "";
        String suspensionDate = "";

        //取保单数量
        String SumQuantity = "";
        int SumQuantityOld = 0;

        // Each header row overwrites the endorsement number and both dates, so with several
        // headers the last row's values are sent; with no header rows all three go out empty.
        for (int k = 0; k < blEndorse.getBLPrpPhead().getSize(); k++) {
            prpPheadSchema = blEndorse.getBLPrpPhead().getArr(k);

            strEndorsementNo = prpPheadSchema.getEndorseNo();
            // correctDate removes hyphens, spaces and colons, so a value shaped yyyy-MM-dd
            // HH:mm:ss becomes yyyyMMddHHmmss.
            strEndoEffectiveDate = correctDate(prpPheadSchema.getValidDate());
            strEndorsementApplicationDate = correctDate(prpPheadSchema.getEndorDate());
            // Header type 19 or 21 takes the termination date from the endorsement valid date,
            // type 01 takes the copy's policy end date, and any other type leaves it empty. The
            // test is a substring search in the text 19,21, so a fragment such as 9 or an empty
            // type also takes the first branch.
            if ("19,21".indexOf(prpPheadSchema.getEndorType()) > -1) {
                //终止日期取批改生效日期
                suspensionDate = correctDate(prpPheadSchema.getValidDate());

            } else if (prpPheadSchema.getEndorType().equals("01")) {//终止日期取保单终止日期
                suspensionDate = correctDate(prpCPmainSchema.getEndDate());
            }

        }

        if (prpCmainSchema != null) {
            //取保单序列号
            String strPolicyNo = prpCmainSchema.getPolicyNo();
            String strPolicySequenceNo = "";
            // The sequence number comes from the first health-demand row for this policy number
            // and stays empty when no row exists; the quote-doubled number keeps the condition a
            // single literal.
            blCIHealthDemand.query(" policyno = '" + quoteSqlValue(strPolicyNo) + "'");
            if (blCIHealthDemand.getSize() > 0) {
                strPolicySequenceNo = blCIHealthDemand.getArr(0).getPolicySequenceNo();
            }

            //取销售渠道
            String strBusinessNature = getSalesChannel(prpCmainSchema.getBusinessNature());
            //取保险起止日期
            String strStartDate = correctDate(prpCmainSchema.getStartDate());
            // The start date comes from the main record but the end date from the copy main
            // record, the same source the coverage lists use for their expiry dates.
            String strEndDate = correctDate(prpCPmainSchema.getEndDate());

            //取保险单份数、批改前合同数
            if ("02".equals(prpCmainSchema.getPolicyType())) {
                SumQuantity = prpCPmainSchema.getSumQuantity();
            } else {
                SumQuantity = prpCmainSchema.getSumQuantity();
            }

            // The origin quantity is cast to int, which drops any fraction toward zero (3.9
            // becomes 3), and is sent as INSURED_NO; the getter is called directly on the origin
            // row, so that row has to exist for this policy number.
            SumQuantityOld = (int) prpCmainOriginDto.getSumQuantity();
            //取申请日期、承保日期
            String strInputDate = correctDate(prpCmainSchema.getInputDate());

            //取承保员信息
            String strSalesType = "01";
            // SALES_CODE starts as the handler code and is replaced by the identify number of the
            // first user row matching that code whenever that number is non-empty; SALES_TYPE is
            // always 01.
            String strSalesCode = prpCmainSchema.getHandler1Code();
            String strSalesName = blPrpDuser.translateCode(prpCmainSchema.getHandler1Code(), true);
            String strWhere = " usercode ='" + quoteSqlValue(prpCmainSchema.getHandler1Code()) + "' ";
            blPrpDuser.query(strWhere);
            String strSalesIdtifynumber = blPrpDuser.getArr(0).getIdentifynumber();
            if (!"".equals(strSalesIdtifynumber) && strSalesIdtifynumber != null) {
                strSalesCode = strSalesIdtifynumber;
            }
            // An empty translated handler name is replaced by a fixed name literal, so SALES_NAME
            // is never sent empty.
            if (strSalesName.equals("")) {
                strSalesName = "示例业务人员";
            }
            String strSalesChannelCode = "";
            String strSalesChannelName = "";
            String strBusinessAddress = "";

            //取销售渠道信息
            blPrpDagent.query("AgentCode = '" + quoteSqlValue(prpCmainSchema.getAgentCode()) + "'");
            if (blPrpDagent.getSize() > 0) {
                PrpDagentSchema prpDagentSchema = blPrpDagent.getArr(0);
                if (prpCmainSchema.getAgentCode() != null && blPrpDagent.getSize() > 0) {
                    strSalesChannelCode = prpCmainSchema.getAgentCode();
                    strSalesChannelName = prpDagentSchema.getAgentName();
                    strBusinessAddress = prpDagentSchema.getAddressName();
                }
            }

            //取投保方式
            String strContractSource = getContractSource(prpCmainSchema.getOthFlag());
            //投保单号
            String strContractNo = prpCmainSchema.getProposalNo();
            //取保单状态
            String strPolicyStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
            String strTerminationReason = "";
            // Endorsement type 12 overrides whatever the flag says, giving status 3 and
            // termination reason 3; for every other type the termination reason stays empty.
            if ("12".equals(endorType)) {   //保全退保12
                strPolicyStatus = "3";
                strTerminationReason = "3";
            }
            String strRejection = "0";

            //取保费保额
            String strSumAmount = "" + format.format(prpCmainOriginDto.getSumAmount());
            //使用最新的保险金额
            String effectiveSuminsured = ""
                    + format.format((Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                            .getSumAmount())) + Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                            .getChgAmount()))));

            // Premium follows the same split: the origin premium is PREMIUM, and the endorsement
            // premium plus change premium is CURRENT_PREMIUM, e.g. 1200 plus 300 gives 1500.00.
            String strSumPremun = "" + format.format(prpCmainOriginDto.getSumPremium());
            //使用最新的(还包含加减保费)保费
            String currentPremium = ""
                    + format.format((Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                            .getSumPremium())) + Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                            .getChgPremium()))));

            //加保储蓄保费
            String topUpAmount = "";
            //减保支付保费
            String surrenderAmount = "";
            // A positive change premium is reported as TOP_UP_AMOUNT; a negative one, or any
            // change under endorsement type 12, as SURRENDER_AMOUNT with its sign kept. Example:
            // -35.5 gives SURRENDER_AMOUNT -35.50 and an empty TOP_UP_AMOUNT, while +40 under type
            // 12 fills both with 40.00. A zero change fills neither, except under type 12, where
            // SURRENDER_AMOUNT becomes 0.00.
            if (Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                    .getChgPremium())) > 0) {
                topUpAmount = ""
                        + format.format(Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                                .getChgPremium())));
            }

            if ("12".equals(endorType)
                    || Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                            .getChgPremium())) < 0) {
                surrenderAmount = ""
                        + format.format(Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                                .getChgPremium())));
            }

            //取续期缴费信息
            String strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());
            getCoverageYearPremium(strPaymentMethod, prpCmainSchema.getStartDate(), prpCmainSchema.getSumPremium());
            // PAYMENT_NO carries the raw pay-times text, not the mapped method code.
            String strPaymentNo = prpCmainSchema.getPayTimes();
            // getPaymentYears gives 1 or 2 from the year difference between the main record's
            // start and end dates, or 0 when neither bound holds.
            String strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
            String strFormerPolicyNo = "";
            // Only the first renewal row is read; without any renewal row FORMER_POLICY_NO stays
            // empty.
            if (blPolicy.getBLPrpCrenewal().getSize() > 0) {
                strFormerPolicyNo = blPolicy.getBLPrpCrenewal().getArr(0).getOldPolicyNo();
            }
            String renewalMethod = "";
            // The renewal method follows the first character of the other-flag: 1 means continuous
            // insurance and anything else non-continuous; an empty flag makes substring throw.
            if (prpCmainSchema.getOthFlag().substring(0, 1).equals("1")) {
                renewalMethod = "连续投保";
            } else {
                renewalMethod = "非连续投保";
            }

            //是否共保标志和首席共保标志
            String strCoInsurance = "1";//是否共保标志
            String strLeadCoInsurance = "0";//首席共保标志

            // Three outcomes from the co-insurance flag: 0 sends 0 and 0, 1 sends 1 and 1
            // (co-insured and lead), and any other value sends 1 and 0 (co-insured, not lead).
            if (prpCmainSchema.getCoinsFlag().equals("0")) {
                strCoInsurance = "0";
            } else if (prpCmainSchema.getCoinsFlag().equals("1")) {
                strLeadCoInsurance = "1";
            }

            String strPolicyRegisterAddr = "";
            // The register address is the AddressCName of the first company row for the issuing
            // company code, or empty when no row matches.
            blPrpDcompany.query("Comcode = '" + quoteSqlValue(prpCmainSchema.getComCode()) + "'");
            if (blPrpDcompany.getSize() > 0) {
                strPolicyRegisterAddr = blPrpDcompany.getArr(0).getAddressCName();
            }
            // getEngage joins the texts of the special clauses whose code starts with T, except
            // TX001, with no separator between them.
            String strSpecialreMark = getEngage(blPolicy);
            // Debit bank, account and name are never assigned after this point, so all three are
            // always sent empty.
            String strDebitBank = "";
            String strDebitAccount = "";
            String strDebitName = "";

            // Nodes are appended in exactly this order, so the element order inside POLICY_INFO is
            // the order of these calls; moving a call changes the message layout.
            addNode(buf, "POLICY_SEQUENCE_NO", strPolicySequenceNo);
            addNode(buf, "ENDORSEMENT_NO", strEndorsementNo);//批单号
            addNode(buf, "ENDO_EFFECTIVE_DATE", strEndoEffectiveDate);
            addNode(buf, "ENDORSEMENT_APPLICATION_DATE", strEndorsementApplicationDate);
            // ENDORSEMENT_TYPE is the caller's endorType, not the type stored on the endorsement
            // header rows.
            addNode(buf, "ENDORSEMENT_TYPE", endorType);
            addNode(buf, "SALES_CHANNEL", strBusinessNature);
            addNode(buf, "EFFECTIVE_DATE", strStartDate);
            addNode(buf, "EXPIRE_DATE", strEndDate);
            // INSURED_NO uses the truncated origin quantity, whereas EFFECTIVE_INSURED_NUM further
            // down uses the current quantity chosen by policy type.
            addNode(buf, "INSURED_NO", SumQuantityOld + "");
            // BANK_CODE is always empty.
            addNode(buf, "BANK_CODE", "");
            addNode(buf, "APPLICATION_DATE", strInputDate);
            addNode(buf, "ACCEPT_DATE", strInputDate);
            addNode(buf, "SALES_TYPE", strSalesType);
            addNode(buf, "SALES_CODE", strSalesCode);
            addNode(buf, "SALES_NAME", strSalesName);
            addNode(buf, "SALES_CHANNEL_CODE", strSalesChannelCode);
            addNode(buf, "SALES_CHANNEL_NAME", strSalesChannelName);
            addNode(buf, "BUSINESS_ADDRESS", strBusinessAddress);
            // SUSPENSION_DATE is always empty; the date computed into suspensionDate is sent as
            // TERMINATION_DATE.
            addNode(buf, "SUSPENSION_DATE", "");
            addNode(buf, "TERMINATION_DATE", suspensionDate);
            // Nothing above assigns strReinstatementDate, so REINSTATEMENT_DATE is sent empty.
            addNode(buf, "REINSTATEMENT_DATE", strReinstatementDate);
            addNode(buf, "CONTRACT_SOURCE", strContractSource);
            addNode(buf, "CONTRACT_NO", strContractNo);
            addNode(buf, "RENEWAL_METHOD", renewalMethod);
            addNode(buf, "POLICY_STATUS", strPolicyStatus);
            addNode(buf, "TERMINATION_REASON", strTerminationReason);
            addNode(buf, "REJECTION", strRejection);
            addNode(buf, "SUM_INSURED", strSumAmount);
            addNode(buf, "EFFECTIVE_SUMINSURED", effectiveSuminsured);
            addNode(buf, "PREMIUM", strSumPremun);
            addNode(buf, "CURRENT_PREMIUM", currentPremium);
            // YEAR_PREMIUM is sent empty whatever the payment method.
            addNode(buf, "YEAR_PREMIUM", "");               //YEAR_PREMIUM
            addNode(buf, "PAYMENT_METHOD", strPaymentMethod);       //PAYMENT_METHOD;
            addNode(buf, "PAYMENT_YEARS", strPaymentYears);           //PAYMENT_YEARS;
            addNode(buf, "PAYMENT_NO", strPaymentNo);               //PAYMENT_NO;
            addNode(buf, "POLICY_HOLDER_PRO", strPolicyholderPro);       //POLICY_HOLDER_PRO;
            // POLICY_HOLDER_NUM is the fixed literal 1, independent of how many flag-2 party rows
            // exist.
            addNode(buf, "POLICY_HOLDER_NUM", "1");           //POLICY_HOLDER_NUM;
            addNode(buf, "EFFECTIVE_INSURED_NUM", SumQuantity);           //EFFECTIVE_INSURED_NUM;
            addNode(buf, "FORMER_POLICY_NO", strFormerPolicyNo);                //FORMER_POLICY_NO;
            addNode(buf, "SPECIALRE_MARK", strSpecialreMark);         //SPECIALRE_MARK;
            // The clearing, real-time claim, loan and paid-up nodes carry fixed literals that do
            // not depend on the policy data.
            addNode(buf, "REGULAR_CLEARING_MARK", "0");         //REGULAR_CLEARING_MARK;
            addNode(buf, "REGULAR_CLEARING", "06");              //REGULAR_CLEARING;
            addNode(buf, "REGULAR_CLEARING_DATE", "");         //REGULAR_CLEARING_DATE;
            addNode(buf, "PREMIUMDUE_DATE", "");              //PREMIUMDUE_DATE;
            addNode(buf, "REALTIME_CLAIM_FLAG", "0");           //REALTIME_CLAIM_FLAG;
            addNode(buf, "POLICY_LOAN", "0");               //POLICY_LOAN;
            addNode(buf, "AUTO_PAIDUP", "0");               //AUTO_PAIDUP
            addNode(buf, "CO_INSURANCE", strCoInsurance);           //CO_INSURANCE
            addNode(buf, "LEAD_CO_INSURANCE", strLeadCoInsurance);       //LEAD_CO_INSURANCE;
            addNode(buf, "CASH_VALUE", "");               //CASH_VALUE;
            addNode(buf, "POLICY_REGISTER_ADDR", strPolicyRegisterAddr);        //POLICY_REGISTER_ADDR;
            addNode(buf, "DEBIT_BANK", strDebitBank);                   //DEBIT_BANK
            addNode(buf, "DEBIT_ACCOUNT", strDebitAccount);             //DEBIT_ACCOUNT
            addNode(buf, "DEBIT_NAME", strDebitName);               //DEBIT_NAME
            // The two amounts computed from the change premium close the field list; either may be
            // empty as described where they are set.
            addNode(buf, "TOP_UP_AMOUNT", topUpAmount);                     //TOP_UP_AMOUNT
            addNode(buf, "SURRENDER_AMOUNT", surrenderAmount);              //SURRENDER_AMOUNT
        }
    }



    /**
       * 增加投保险种信息列表
       * @param buf StringBuffer
       * @param blPolicy BLPolicy
       * @param blCPolicy BLCPolicy
       */
      protected void addPolicyCoverAgeList1(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, String familyNo,BLEndorse blEndorse) throws
          Exception {
        // Builds POLICY_COVERAGE_LIST for the whole policy: three Hashtables keyed by kind code
        // hold per-head figures from PrpCitemKind rows (only for risk 2708), PrpTitemKind rows and
        // PrpPitemKind rows, and one POLICY_COVERAGE_INFO is emitted per endorsement kind.
        PrpCmainSchema prpCmainSchema = null;
        PrpCPmainSchema prpCPmainSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        PrpPitemKindSchema tempPrpPitemKindSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpTitemKindSchema tempPrpTitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpCitemKindSchema tempPrpCitemKindSchema = null;
        // Every figure stored back into a schema passes through this two-decimal pattern, so
        // merged per-head values are rounded at each step rather than once at the end.
        DecimalFormat df = new DecimalFormat("####0.00");
        String strComCoverageCode = "";
        String strCoveragePremium = "";
        String strCurrentPremium = "";
        String strPaymentMethod = "";
        String strStartDate = "";
        String strEndDate = "";
        String strCoverageSumInsured = "";
        String strMainAttachedFlag = "";
        String strCoverageDayAmount = "";
        String strCoverageYearPremium = "";
        String strPaymentYears = "";
        String strPaymentNo = "";
        String strSpecificBusinessCode = "";
        String strSpecificBusiness = "0";
        String strCoverageStatus = "";
        String strPremiumSource = "";
        String strCovergeTerminationReason = "";
        String strCovergeSurrenderAmount = "";

        // The expiry date of every coverage entry comes from the first copy main record, stripped
        // of separators by correctDate.
        if(blCPolicy.getBLPrpCPmain().getArr(0)!=null){
          strEndDate = correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());
        }
        // With several main records each one overwrites the payment and status fields, so the last
        // record's values are used; strSpecificBusiness, once set to 1 by any record, stays 1.
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
          prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
          strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());
          strPaymentNo = prpCmainSchema.getPayTimes();
          strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(),
                                            prpCmainSchema.getEndDate());
          strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema.
              getRiskCode());
          if (!strSpecificBusinessCode.equals("")) {
            strSpecificBusiness = "1";
          }
          strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
          // More than one unit in SumQuantity marks premium source 02, otherwise 01; for example
          // 30 gives 02 and 1 gives 01.
          if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.
              getSumQuantity())) > 1) {
            strPremiumSource = "02";
          }
          else {
            strPremiumSource = "01";
          }
        }
        // The list element is opened before the tables are built, so an exception during the
        // calculations leaves it unclosed in the buffer.
        buf.append("<POLICY_COVERAGE_LIST>");
        Double currentPremium = 0D;
        Double startPremium = 0D;
        Double endPremium = 0D;
        Double chgPremium = 0D;
        Double unitAmount = 0D;
        Double quantity = 0D;

        // itemkinds collects PrpTitemKind rows and ctemkinds PrpCitemKind rows, each keyed by kind
        // code, with premium and amount divided by quantity so that every entry holds a per-head
        // figure summed over rows of the same kind.
        Hashtable itemkinds = new Hashtable();
        Hashtable ctemkinds = new Hashtable();
        // PrpCitemKind rows are loaded only when the first PrpTitemKind row's risk code is 2708,
        // so for other risks ctemkinds stays empty and current figures below come from the
        // endorsement rows alone; at least one PrpTitemKind row is expected here.
        if("2708".equals(blPolicy.getBLPrpTitemKind().getArr(0).getRiskCode())){//险种2708按人数均分各险别的保费保额
           for(int i =0; i <blPolicy.getBLPrpCitemKind().getSize();i++){
             prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
             if (prpCitemKindSchema != null) {
                    if (prpCitemKindSchema != null) {
                       // Rows of a risk starting with ZH are kept only when their kind code starts
                       // with 26 or 27: the empty then-block means keep and the else skips to the
                       // next row. Rows of other risks are kept whatever their kind code.
                       if (prpCitemKindSchema.getRiskCode().startsWith("ZH")) {
                          // Writes each ZH kind code to standard error as it is checked.
                          System.err.println(prpCitemKindSchema.getKindCode());
                          if (prpCitemKindSchema.getKindCode().startsWith("26") ||
                              prpCitemKindSchema.getKindCode().startsWith("27")) {}
                        else {
                          continue;
                       }
                    }
                     // Rows whose quantity is 0 or below never enter the table.
                     quantity = Double.parseDouble(ChgData.chgStrZero(
                     prpCitemKindSchema.getQuantity()));
                     if (quantity != null && quantity > 0) {
                       // Merge case: the new row's premium and amount are divided by its own
                       // quantity and added to the stored entry, so a premium of 300 over quantity
                       // 3 added to a stored 50 gives 150.00. For a row whose detail name contains
                       // 住院, the unit amount grows by the row's undivided amount.
                       if (ctemkinds.containsKey(prpCitemKindSchema.getKindCode())) {
                            tempPrpCitemKindSchema = new PrpCitemKindSchema();
                            tempPrpCitemKindSchema = (PrpCitemKindSchema) ctemkinds.get(
                            prpCitemKindSchema.getKindCode());
                            tempPrpCitemKindSchema.setPremium(String.valueOf( (
                             df.format(Double.parseDouble(ChgData.chgStrZero(
                                         prpCitemKindSchema.getPremium()))
                                       / quantity + Double.parseDouble(ChgData.chgStrZero(
                                         tempPrpCitemKindSchema.getPremium()))))));
                            tempPrpCitemKindSchema.setAmount(String.valueOf( (
                             df.format(Double.parseDouble(ChgData.chgStrZero(
                                         prpCitemKindSchema.getAmount())) /
                                       quantity +
                                       Double.parseDouble(ChgData.chgStrZero(
                                tempPrpCitemKindSchema.getAmount()))))));
                            if (prpCitemKindSchema.getItemDetailName().indexOf(
                               "住院") > -1) {
                                 tempPrpCitemKindSchema.setUnitAmount(String.
                                    valueOf( (df.format(Double.parseDouble(
                                    ChgData.
                                    chgStrZero(
                                        prpCitemKindSchema.
                                        getAmount())) +
                                    Double.
                                    parseDouble(
                                        ChgData.
                                        chgStrZero(
                                            tempPrpCitemKindSchema.
                                            getUnitAmount()))))));
                            }
                           // Removing before putting has the same effect as a plain put, since
                           // Hashtable.put replaces the value stored under an existing key.
                           ctemkinds.remove(prpCitemKindSchema.getKindCode());
                           ctemkinds.put(tempPrpCitemKindSchema.getKindCode(),tempPrpCitemKindSchema);
                       }
                       else {
                               // First row of a kind: the unit amount becomes amount over quantity
                               // for 住院 rows and 0 otherwise, then amount and premium are divided
                               // in place. The row object returned by getArr is changed through
                               // its setters and stored itself, so later merges keep changing that
                               // same object.
                               if (prpCitemKindSchema.getItemDetailName().indexOf(
                                  "住院") > -1) {
                               prpCitemKindSchema.setUnitAmount(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.
                                               chgStrZero(prpCitemKindSchema.
                                   getAmount())) / quantity))));
                               }
                               else {
                                 prpCitemKindSchema.setUnitAmount("0");
                               }
                               prpCitemKindSchema.setAmount(String.valueOf( (df.
                                  format(Double.parseDouble(ChgData.chgStrZero(
                                   prpCitemKindSchema.getAmount())) /
                                        quantity))));
                               prpCitemKindSchema.setPremium(String.valueOf( (df.
                                   format(Double.parseDouble(ChgData.chgStrZero(
                                   prpCitemKindSchema.getPremium())) /
                                        quantity))));
                                ctemkinds.put(prpCitemKindSchema.getKindCode(),prpCitemKindSchema);
                         }
                     }
                   }
                  }
                    }
        }
              // This PrpTitemKind loop runs for every risk, outside the 2708 condition, with the
              // same ZH filter, quantity check and per-head merge as above.
              for(int i =0; i <blPolicy.getBLPrpTitemKind().getSize();i++){
                prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
                if (prpTitemKindSchema != null) {
                      if (prpTitemKindSchema != null) {
                         if (prpTitemKindSchema.getRiskCode().startsWith("ZH")) {
                            System.err.println(prpTitemKindSchema.getKindCode());
                            if (prpTitemKindSchema.getKindCode().startsWith("26") ||
                                prpTitemKindSchema.getKindCode().startsWith("27")) {}
                          else {
                            continue;
                         }
                      }
                       quantity = Double.parseDouble(ChgData.chgStrZero(
                       prpTitemKindSchema.getQuantity()));
                       if (quantity != null && quantity > 0) {
                         if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {
                              tempPrpTitemKindSchema = new PrpTitemKindSchema();
                              tempPrpTitemKindSchema = (PrpTitemKindSchema) itemkinds.get(
                              prpTitemKindSchema.getKindCode());
                              tempPrpTitemKindSchema.setPremium(String.valueOf( (
                               df.format(Double.parseDouble(ChgData.chgStrZero(
                                           prpTitemKindSchema.getPremium()))
                                         / quantity + Double.parseDouble(ChgData.chgStrZero(
                                           tempPrpTitemKindSchema.getPremium()))))));
                              tempPrpTitemKindSchema.setAmount(String.valueOf( (
                               df.format(Double.parseDouble(ChgData.chgStrZero(
                                           prpTitemKindSchema.getAmount())) /
                                         quantity +
                                         Double.parseDouble(ChgData.chgStrZero(
                                  tempPrpTitemKindSchema.getAmount()))))));
                              if (prpTitemKindSchema.getItemDetailName().indexOf(
                                 "住院") > -1) {
                                   tempPrpTitemKindSchema.setUnitAmount(String.
                                      valueOf( (df.format(Double.parseDouble(
                                      ChgData.
                                      chgStrZero(
                                          prpTitemKindSchema.
                                          getAmount())) +
                                      Double.
                                      parseDouble(
                                          ChgData.
                                          chgStrZero(
                                              tempPrpTitemKindSchema.
                                              getUnitAmount()))))));
                              }
                             itemkinds.remove(prpTitemKindSchema.getKindCode());
                             itemkinds.put(tempPrpTitemKindSchema.getKindCode(),tempPrpTitemKindSchema);
                         }
                         else {
                                 if (prpTitemKindSchema.getItemDetailName().indexOf(
                                    "住院") > -1) {
                                 prpTitemKindSchema.setUnitAmount(String.valueOf( (
                                     df.format(Double.parseDouble(ChgData.
                                                 chgStrZero(prpTitemKindSchema.
                                     getAmount())) / quantity))));
                                 }
                                 else {
                                   prpTitemKindSchema.setUnitAmount("0");
                                 }
                                 prpTitemKindSchema.setAmount(String.valueOf( (df.
                                    format(Double.parseDouble(ChgData.chgStrZero(
                                     prpTitemKindSchema.getAmount())) /
                                          quantity))));
                                 prpTitemKindSchema.setPremium(String.valueOf( (df.
                                     format(Double.parseDouble(ChgData.chgStrZero(
                                     prpTitemKindSchema.getPremium())) /
                                          quantity))));
                                 itemkinds.put(prpTitemKindSchema.getKindCode(),prpTitemKindSchema);
                           }
                       }
                     }
                    }
             }
          // eItemkinds collects PrpPitemKind rows the same way and also divides and sums the
          // change premium and change amount, so each entry holds per-head totals together with
          // the per-head change of this endorsement.
          Hashtable eItemkinds = new Hashtable();
            //针对险种险别保额的保费等重新进行计算
            for(int i =0; i <blEndorse.getBLPrpPitemKind().getSize();i++){
                prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
                if (prpPitemKindSchema != null) {
                       if (prpPitemKindSchema != null) {
                          if (prpPitemKindSchema.getRiskCode().startsWith("ZH")) {
                             System.err.println(prpPitemKindSchema.getKindCode());
                             if (prpPitemKindSchema.getKindCode().startsWith("26") ||
                                 prpPitemKindSchema.getKindCode().startsWith("27")) {}
                           else {
                             continue;
                          }
                       }
                        quantity = Double.parseDouble(ChgData.chgStrZero(
                                         prpPitemKindSchema.getQuantity()));
                        if (quantity != null && quantity > 0) {
                          if (eItemkinds.containsKey(prpPitemKindSchema.getKindCode())) {
                               tempPrpPitemKindSchema = new PrpPitemKindSchema();
                               tempPrpPitemKindSchema = (PrpPitemKindSchema) eItemkinds.get(
                               prpPitemKindSchema.getKindCode());
                               tempPrpPitemKindSchema.setPremium(String.valueOf( (
                                df.format(Double.parseDouble(ChgData.chgStrZero(
                                            prpPitemKindSchema.getPremium()))
                                          / quantity + Double.parseDouble(ChgData.chgStrZero(
                                            tempPrpPitemKindSchema.getPremium()))))));
                               tempPrpPitemKindSchema.setAmount(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                               (prpPitemKindSchema.getAmount())) /
                                             quantity +
                                             Double.parseDouble(ChgData.
                                               chgStrZero(
                                       tempPrpPitemKindSchema.getAmount()))))));
                               // Change premium and change amount are merged with the same
                               // divide-then-add rule as premium and amount, e.g. a change of -90
                               // over quantity 3 added to a stored -10 gives -40.00.
                               tempPrpPitemKindSchema.setChgPremium(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                               (prpPitemKindSchema.getChgPremium())) /
                                             quantity +
                                             Double.parseDouble(ChgData.
                                               chgStrZero(
                                       tempPrpPitemKindSchema.getChgPremium()))))));

                               tempPrpPitemKindSchema.setChgAmount(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                             (prpPitemKindSchema.getChgAmount())) /
                                             quantity +
                                             Double.parseDouble(ChgData.
                                               chgStrZero(
                                       tempPrpPitemKindSchema.getChgAmount()))))));

                               // A merged 住院 row adds its undivided amount to the stored unit
                               // amount, while the first row of a kind stored amount over
                               // quantity.
                               if (prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                                 tempPrpPitemKindSchema.setUnitAmount(String.valueOf( (df.format(Double.
                                    parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount())) +
                                    Double.parseDouble(ChgData.chgStrZero(tempPrpPitemKindSchema.getUnitAmount()))))));
                               }
                                eItemkinds.remove(prpPitemKindSchema.getKindCode());
                                eItemkinds.put(tempPrpPitemKindSchema.getKindCode(),tempPrpPitemKindSchema);
                           }
                      else {
                                if (prpPitemKindSchema.getItemDetailName().indexOf(
                                            "住院") > -1) {
                                    prpPitemKindSchema.setUnitAmount(String.valueOf((
                               df.format(Double.parseDouble(ChgData.
                                         chgStrZero(prpPitemKindSchema.
                               getAmount())) / quantity))));
                                }
                            else {
                                  prpPitemKindSchema.setUnitAmount("0");
                             }
                             prpPitemKindSchema.setAmount(String.valueOf( (df.
                                format(Double.parseDouble(ChgData.chgStrZero(
                                 prpPitemKindSchema.getAmount())) /
                                      quantity))));
                             prpPitemKindSchema.setPremium(String.valueOf( (df.
                                   format(Double.parseDouble(ChgData.chgStrZero(
                                   prpPitemKindSchema.getPremium())) /
                                        quantity))));
                             // For the first row of a kind the change figures are divided in place
                             // alongside premium and amount before the row is stored.
                             prpPitemKindSchema.setChgAmount(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                             (prpPitemKindSchema.getChgAmount())) /
                                             quantity))));
                             prpPitemKindSchema.setChgPremium(String.valueOf( (
                                   df.format(Double.parseDouble(ChgData.chgStrZero
                                             (prpPitemKindSchema.getChgPremium())) /
                                             quantity))));
                               eItemkinds.put(prpPitemKindSchema.getKindCode(),prpPitemKindSchema);
                         }
                    }
                    }
                  }
            }
              String strComCoverageTCode ="";
              // One coverage entry is written per endorsement kind, in the Hashtable's key
              // iteration order, which does not follow the order of the source rows.
              Iterator iterator = eItemkinds.keySet().iterator();
              while(iterator.hasNext()){
            	 String key = (String)iterator.next();
            	 // New iterators are taken for each key because the scans below consume them.
            	 Iterator item = itemkinds.keySet().iterator();
            	 Iterator citem =  ctemkinds.keySet().iterator();
            	 prpPitemKindSchema = (PrpPitemKindSchema)eItemkinds.get(key);
                 if (prpPitemKindSchema != null) {
                	 // Defaults before the lookups: current premium is per-head premium plus
                	 // change premium, original premium is the per-head premium, and sum insured
                	 // is amount plus change amount, all from the endorsement entry.
                	 strCurrentPremium  = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()))+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))));
                	 strCoveragePremium = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()))));
                	 strCoverageSumInsured = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))));
                	 // A first flag character of D sets termination reason 3; an empty flag makes
                	 // substring throw.
                	 if (prpPitemKindSchema.getFlag().substring(0,1).equals("D")) {  //使用Flag字段
                         strCovergeTerminationReason = "3";
                         strCovergeSurrenderAmount = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))/quantity));
                     }
                     // The effective date is the endorsement entry's start date, stripped of
                     // separators.
                     strStartDate = correctDate(prpPitemKindSchema.getStartDate());
                     // getMainAttachedFlag reads the second flag character: 1 gives main, 2
                     // attached and anything else an empty code.
                     strMainAttachedFlag = getMainAttachedFlag(prpPitemKindSchema.getFlag());
                     strCoverageDayAmount = String.valueOf(df.format(Math.ceil(unitAmount) /
                                                                    (180)));
                     strCoverageYearPremium = getCoverageYearPremium(
                         strPaymentMethod, prpPitemKindSchema.getStartDate(),
                         strCurrentPremium);
                     // The coverage code is the risk code followed by the kind code, e.g. 2708 and
                     // 2601 give 27082601.
                     strComCoverageCode = prpPitemKindSchema.getRiskCode() +
                                          prpPitemKindSchema.getKindCode();
                	 //取投保险别中同一险别的保费作为原保费
                   			while(item.hasNext()){
                   			  // When itemkinds holds the same kind code, its per-head premium
                   			  // replaces the original premium; scanning the keys with equals gives
                   			  // the same entry as itemkinds.get(key).
                   			  String itemKey= (String)item.next();
                   			  if(key.equals(itemKey)){
                   				 prpTitemKindSchema = (PrpTitemKindSchema)itemkinds.get(itemKey);
                   		       	 strCoveragePremium = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()))));
                   		       	 break;
                   			  }
                   		   }
                   	 //按保单险别的保费保额加上变化量重算现保费和保额
                    while(citem.hasNext()){
                    	// When ctemkinds holds the same kind code, current premium and sum insured
                    	// are recomputed from the policy per-head figures plus the endorsement
                    	// changes, overriding the defaults; e.g. a policy premium of 200 plus a
                    	// change of -50 gives 150.00.
                    	String citemKey= (String)citem.next();
                  			  if(key.equals(citemKey)){
                  				prpCitemKindSchema  = (PrpCitemKindSchema)ctemkinds.get(citemKey);
                  				strCurrentPremium = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()))+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))));
                  				strCoverageSumInsured = String.valueOf(df.format(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()))+Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))));
                  		       	 break;
                  			  }
                    }

                   //判断改险种在投保险种中是否有
                    boolean bSignal = false;
                    // Checks every PrpTitemKind row for the same risk-plus-kind code; when none
                    // matches, the original premium is forced to 0.00.
                    for(int j=0;j<blPolicy.getBLPrpTitemKind().getSize();j++){
                    	 prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(j);
                    	 strComCoverageTCode = prpTitemKindSchema.getRiskCode() +
                            					prpTitemKindSchema.getKindCode();
                    	 if(strComCoverageCode.equals(strComCoverageTCode)){
                    		 bSignal = true;
                    		 break;
                    	 }
                    }
                    if(!bSignal){
                    	strCoveragePremium = "0.00";
                    }
                    // COVERAGE_PREMIUM and COVERAGE_CURRENT_PREMIUM both carry the current
                    // premium, and both sum-insured nodes carry the same recomputed sum; the
                    // day-amount and year-premium nodes are sent empty.
                    buf.append("<POLICY_COVERAGE_INFO>");
                    addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);        //保险险种代码
                    addNode(buf, "COVERAGE_PREMIUM", strCurrentPremium); //险种保费
                    addNode(buf, "PAYMENT_METHOD", strPaymentMethod);  //缴费方式
                    addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); //保险期起
                    addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate);  //保险期止
                    addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag);  //主附险标志
                    addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium);  //原保费
                    addNode(buf, "COVERAGE_CURRENT_PREMIUM", strCurrentPremium);  //现保费
                    addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); //原保额
                    addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", strCoverageSumInsured);  //现保额
                    addNode(buf, "COVERAGE_DAY_AMOUNT", ""); //原日保额
                    addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", ""); //现日保额
                    addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); //现年保费
                    addNode(buf, "PREMIUM_SOURCE", strPremiumSource);
                    addNode(buf, "PAYMENT_YEARS", strPaymentYears);
                    addNode(buf, "PAYMENT_NO", strPaymentNo);
                    addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);
                    addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);
                    addNode(buf, "COVERAGE_STATUS", strCoverageStatus);
                    addNode(buf, "COVERGE_TERMINATION_REASON",
                            strCovergeTerminationReason);
                    addNode(buf, "COVERGE_SURRENDER_AMOUNT",
                            strCovergeSurrenderAmount);
                    // Every coverage entry gets its own POLICY_UNDERWRITING_INFO, and all of them
                    // share the cached strUnderWritingDate.
                    addPUnderWritingInfo(buf, blPolicy);
                    buf.append("</POLICY_COVERAGE_INFO>");
                 }
              }
        buf.append("</POLICY_COVERAGE_LIST>");
      }

      /**
        * 增加保险险种信息列表
        * @param buf StringBuffer
        * @param blPolicy BLPolicy
        */
       protected void addSinglePolicyInfo(StringBuffer buf,BLPolicy blPolicy,BLCPolicy blCPolicy,BLEndorse blEndorse,String endorType) throws Exception {
         // The holder block is always first and the beneficiary list always last; only the insured
         // list in between depends on endorType.
         buf.append("<SINGLE_POLICY_INFO>");
         addSinglePolicyHolderInfo(buf, blPolicy,blEndorse);
         // indexOf over the text 01,03,04,06,12,13,14,18,19 skips the insured list for the listed
         // types; it also matches any fragment of that text, such as 1, 3 or an empty type, which
         // therefore skip the list too.
         if("01,03,04,06,12,13,14,18,19".indexOf(endorType)!=-1){ //列表中的批单类型不添加被保人信息
         }else{
         addInsuredList(buf, blPolicy, blCPolicy,blEndorse,endorType);
         }
         addBeneficiaryList(buf, blPolicy, blCPolicy);
         buf.append("</SINGLE_POLICY_INFO>");
       }

	/**
	 * Fills SINGLE_POLICY_HOLDER_INFO: for each nature row with flag 2 it takes the first party
	 * row with flag 2 and copies its contact data, so with several flag-2 nature rows the last
	 * one's fields win. Address falls back from post address to party address, then to the nature
	 * room address and finally a fixed literal; the phone falls back from phone number to mobile,
	 * room phone, nature mobile and a fixed literal. HOME_PHONE is always empty, and without
	 * flag-2 rows every node is empty.
	 */
	protected void addSinglePolicyHolderInfo(StringBuffer buf,
			BLPolicy blPolicy, BLEndorse blEndorse) throws Exception {
		// 投保人信息  
		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpCinsuredNatureSchema cinsuredNatureSchema = null;
		PrpPinsuredSchema pinsuredSchema = null;
		String strCutomerSequenceNo = "";
		String strLivingAddress = "";
		String strAddress = "";
		String strHouseholdAddress = "";
		String strPostalcode = "";
		String strPhoneNo = "";
		String strEmail = "";
		String strMobile = "";
		String strHomePhone = "";
		boolean isPinsured = false;
		for (int j = 0; j < blPolicy.getBLPrpCinsuredNature().getSize(); j++) {
			cinsuredNatureSchema = blPolicy
					.getBLPrpCinsuredNature().getArr(j);
			if (cinsuredNatureSchema.getInsuredFlag().equals("2")) {
				for (int jj = 0; jj < blPolicy.getBLPrpCinsured().getSize(); jj++) {
					prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(jj);
					if ("2".equals(prpCinsuredSchema.getInsuredFlag())) {
						strCutomerSequenceNo = prpCinsuredSchema
								.getCustomerSequenceNo();
						strLivingAddress = prpCinsuredSchema.getInsuredAddress();
						strAddress = prpCinsuredSchema.getPostAddress();
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = strLivingAddress;
						}
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = prpCinsuredSchema.getInsuredAddress();
						}
						// An empty living address is filled from the nature room address before
						// the next address fallback, so the post address can inherit the room
						// address through it.
						if (strLivingAddress == null
								|| "".equals(strLivingAddress)) {
							strLivingAddress = cinsuredNatureSchema.getRoomAddress();
						}
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = strLivingAddress;
						}
						if (strAddress == null || "".equals(strAddress)) {
							strAddress = "中国";
						}
						// Household address and postal code come from the nature row, not the
						// party row.
						strHouseholdAddress = cinsuredNatureSchema.getRoomAddress();
						strPostalcode = cinsuredNatureSchema.getRoomPostCode();
						strPhoneNo = prpCinsuredSchema.getPhoneNumber();
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = prpCinsuredSchema.getMobile();
						}
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = cinsuredNatureSchema.getRoomPhone();
						}
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = cinsuredNatureSchema.getMobile();
						}
						if (strPhoneNo == null || strPhoneNo.equals("")) {
							strPhoneNo = "***********";
						}
						// EMAIL comes from the party row but MOBILE from the nature row.
						strEmail = prpCinsuredSchema.getEmail();
						strMobile = cinsuredNatureSchema.getMobile();
						// break stops at the first flag-2 party row, so further flag-2 party rows
						// are ignored.
						break;
					}
				}
			}
		}

		buf.append("<SINGLE_POLICY_HOLDER_INFO>");
		addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);// 客户序列号
		addNode(buf, "LIVING_ADDRESS", strLivingAddress);// 居住地址
		addNode(buf, "ADDRESS", strAddress); // 通讯地址
		addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);// 户籍地址
		addNode(buf, "POSTALCODE", strPostalcode);// 邮编
		addNode(buf, "PHONE_NO", strPhoneNo);// 联系电话
		addNode(buf, "EMAIL", strEmail);// 电子邮箱
		addNode(buf, "HOME_PHONE", strHomePhone);// 家庭电话
		addNode(buf, "MOBILE", strMobile);// 移动电话
		buf.append("</SINGLE_POLICY_HOLDER_INFO>");
		
	}



	/**
	 * Writes INSURED_LIST for the single segment in one of three modes chosen by endorType: 07/08
	 * list endorsement party rows whose change flag matches, 05 lists every insured of the copy
	 * policy, and 15/16/17 list policy insureds referenced by endorsement item kinds but absent
	 * from the endorsement party rows. Each mode sums the insured's item-kind amounts into
	 * accident, critical-illness and hospital totals; a type matching none of the three tests
	 * leaves the list empty.
	 */
	protected void addInsuredList(StringBuffer buf,BLPolicy blPolicy,BLCPolicy blCPolicy, BLEndorse blEndorse,String endorType) throws Exception {
		
		BLPrpDcode blPrpDcode = new BLPrpDcode();
		PrpCmainSchema prpCmainSchema = null;
		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpCPinsuredSchema prpCPinsuredSchema = null;
		PrpPinsuredSchema prpPinsuredSchema = null;
		PrpPitemKindSchema prpPitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;
		DecimalFormat format = new DecimalFormat("####0.00");
		String strCutomerSequenceNo = "";
		String strProposalNo = "";
		String stroccupationCode = "";
		String strStartDate = "";
		String strEndDate = "";
		String strInsuredEelation = "";
		String strLivingAddress = "";
		String strAddress = "";
		String strHouseholdAddress = "";
		String strPostalcode = "";
		String strPhoneNo = "";
		String strEmail = "";
		String strMobile = "";
		String flag = "";
		// Proposal number and start date come from the last main record and are shared by every
		// INSURED written below.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			strProposalNo = prpCmainSchema.getProposalNo();//投保单号
			strStartDate = correctDate(prpCmainSchema.getStartDate());//保险起期
		}
		// The expiry date comes from the first copy main record and is the same for every insured.
		if(blCPolicy.getBLPrpCPmain().getArr(0)!=null){
			strEndDate = correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());//保险止期
		}
		buf.append("<INSURED_LIST>");
		if (endorType.equals("07")) { //增加被保险人批单
			flag = "I";
		} else if (endorType.equals("08")) { //减少被保险人批单
			flag = "D";
		} else if (endorType.equals("05")) { //变更被保险人批单
			flag = "U";
		}
		if("07,08".indexOf(endorType)>-1){
			for (int i = 0; i < blEndorse.getBLPrpPinsured().getSize(); i++) {
				//每次进入都设值为0，避免累加计算
				double accidentSumInsured = 0;
				String straccidentSumInsured = "0";//总意外身故金额
				double criticalIllnessSumInsured = 0;
				String strcriticalIllnessSumInsured = "0";//总重大疾病身故金额
				double hospitalAllowance = 0;
				String strHospitalAllowance = "0";//总住院津贴限制金额
				prpPinsuredSchema = blEndorse.getBLPrpPinsured().getArr(i);
				if (prpPinsuredSchema.getInsuredFlag().equals("1") && prpPinsuredSchema.getFlag().substring(0,1).equals(flag)) { //被保险人标志为1，且批改标志与批单类型对应
					strCutomerSequenceNo  = prpPinsuredSchema.getCustomerSequenceNo();//客户编号

					//职业编码，无效时取默认值
					stroccupationCode = blPrpDcode.getNewCodeCode("YJOccupationCode",prpPinsuredSchema.getOccupationCode());
					// The occupation code is mapped through the YJOccupationCode code table and
					// replaced by 9999999 unless the result is exactly seven characters; a mapped
					// value of 123, for instance, is sent as 9999999.
					if(stroccupationCode.equals("") || stroccupationCode.length()!=7){
						stroccupationCode = "9999999";
					}
					// getInsuredEelation groups identity codes into relation codes, with 99 for
					// anything unlisted.
					strInsuredEelation = getInsuredEelation(prpPinsuredSchema.getInsuredIdentity());//本人关系
					strLivingAddress = prpPinsuredSchema.getInsuredAddress();
					// Address falls back from the post address to the party address and then to a
					// fixed literal, so ADDRESS is never empty.
					strAddress = prpPinsuredSchema.getPostAddress();//联系地址
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = strLivingAddress;
					}
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = "中国";
					}
					strHouseholdAddress = prpPinsuredSchema.getInsuredAddress();//户籍地址
					strPostalcode = prpPinsuredSchema.getPostCode();//邮编
					// The phone prefers the mobile and falls back to the phone number; the same
					// value is sent again as HOME_PHONE.
					strPhoneNo = prpPinsuredSchema.getMobile(); //联系电话
					if(strPhoneNo==null || strPhoneNo.equals("")){
						strPhoneNo = prpPinsuredSchema.getPhoneNumber();
					}
					strEmail = prpPinsuredSchema.getEmail();//电子邮箱
					strMobile = prpPinsuredSchema.getMobile();//手机号码
					// Totals come from endorsement item kinds whose family number equals this
					// insured's serial number. Every matching amount adds to the accident total,
					// while only detail names containing 重大疾病 add to critical illness and only
					// names containing 住院 to the hospital total. Example: 100000 (重大疾病), 18100
					// (住院) and 50000 (other) give 168100.00, 100000.00 and 101.00.
					for(int j=0;j<blEndorse.getBLPrpPitemKind().getSize();j++)
					{
						prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(j);
						if (prpPitemKindSchema.getFamilyNo().equals(prpPinsuredSchema.getSerialNo()))
						{
							accidentSumInsured = accidentSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()));
							if(prpPitemKindSchema.getItemDetailName().indexOf("重大疾病")>-1){
								criticalIllnessSumInsured = criticalIllnessSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()));
							}
							if(prpPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
								hospitalAllowance = hospitalAllowance + java.lang.Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()));
							}
						}
					}
					//格式化保额
					straccidentSumInsured = format.format(accidentSumInsured)+"";
					strcriticalIllnessSumInsured = format.format(criticalIllnessSumInsured)+"";

					// The hospital total is divided by 180 and rounded up to a whole number before
					// formatting, so 18000 gives 100.00 and 18001 gives 101.00.
					strHospitalAllowance = format.format(Math.ceil(hospitalAllowance/180)) + "";

					buf.append("<INSURED>");//被保险人
					addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);//客户编号
					addNode(buf, "APPLICATION_NO" ,strProposalNo); //投保单号
					// LIFE_SUM_INSURED and INSURED_TYPE are fixed literals, and UNIT_ADDRESS is
					// always empty.
					addNode(buf, "LIFE_SUM_INSURED", "0");//生命基本保险金额
					addNode(buf, "ACCIDENT_SUM_INSURED", straccidentSumInsured);//总意外身故金额
					addNode(buf, "CRITICAL_ILLNESS_SUM_INSURED", strcriticalIllnessSumInsured);//总重大疾病身故金额
					addNode(buf, "HOSPITAL_ALLOWANCE", strHospitalAllowance);//总住院津贴限制金额
					addNode(buf, "OCCUPATION_CODE", stroccupationCode);//职业编码
					addNode(buf, "INSURED_EFFECTIVE_DATE",strStartDate);//被保险人保险起期
					addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);//被保险人保险止期
					addNode(buf, "INSURED_TYPE", "01");//被保险人类型
					addNode(buf, "INSURED_RELATION",strInsuredEelation);//本人关系
					addNode(buf, "LIVING_ADDRESS",strLivingAddress);//居住地址
					addNode(buf, "ADDRESS",strAddress);//邮寄地址
					addNode(buf, "HOUSEHOLD_ADDRESS",strHouseholdAddress);//户籍地址
					addNode(buf, "POSTALCODE",strPostalcode);//邮编
					addNode(buf, "PHONE_NO",strPhoneNo);//联系电话
					addNode(buf, "EMAIL",strEmail);//电子邮箱
					addNode(buf, "HOME_PHONE", strPhoneNo);//家庭电话
					addNode(buf, "MOBILE", strMobile);//手机号码
					addNode(buf, "UNIT_ADDRESS", "");//单位地址
					//增加被保险人批单时，添加该被保险人的险别结构
					if("07".equals(endorType)){
						// Only additions carry a COVERAGE_LIST per insured, keyed by this
						// insured's serial number as family number; removals carry none.
						addCoverAgeList(buf,blPolicy,blCPolicy,blEndorse,prpPinsuredSchema.getSerialNo(),endorType);
					}
					buf.append("</INSURED>");
				}
			}
		}else  if("05".indexOf(endorType)>-1){ //变更被保险人批单
			Hashtable citemkinds = new Hashtable();
			getCItemKindList(blPolicy,blCPolicy,blEndorse,citemkinds);
			// Change of insured: every copy-policy party row with insured flag 1 is listed, not
			// only the changed ones, and its totals come from the policy item kinds rather than
			// the endorsement item kinds.
			for (int i = 0; i < blCPolicy.getBLPrpCPinsured().getSize(); i++) {
				//每次进入都设值为0，避免累加计算
				double accidentSumInsured = 0;
				String straccidentSumInsured = "0";//总意外身故金额
				double criticalIllnessSumInsured = 0;
				String strcriticalIllnessSumInsured = "0";//总重大疾病身故金额
				double hospitalAllowance = 0;
				String strHospitalAllowance = "0";//总住院津贴限制金额
				prpCPinsuredSchema = blCPolicy.getBLPrpCPinsured().getArr(i);
				if ("1".equals(prpCPinsuredSchema.getInsuredFlag())) { //被保险人标志为1
					strCutomerSequenceNo  = prpCPinsuredSchema.getCustomerSequenceNo();//客户编号

					//职业编码，无效时取默认值
					stroccupationCode = blPrpDcode.getNewCodeCode("YJOccupationCode",prpCPinsuredSchema.getOccupationCode());
					if(stroccupationCode.equals("") || stroccupationCode.length()!=7){
						stroccupationCode = "9999999";
					}
					strInsuredEelation = getInsuredEelation(prpCPinsuredSchema.getInsuredIdentity());//本人关系
					strLivingAddress = prpCPinsuredSchema.getInsuredAddress();
					strAddress = prpCPinsuredSchema.getPostAddress();//联系地址
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = strLivingAddress;
					}
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = "中国";
					}
					strHouseholdAddress = prpCPinsuredSchema.getInsuredAddress();//户籍地址
					strPostalcode = prpCPinsuredSchema.getPostCode();//邮编
					strPhoneNo = prpCPinsuredSchema.getMobile(); //联系电话
					if(strPhoneNo==null || strPhoneNo.equals("")){
						strPhoneNo = prpCPinsuredSchema.getPhoneNumber();
					}
					strEmail = prpCPinsuredSchema.getEmail();//电子邮箱
					strMobile = prpCPinsuredSchema.getMobile();//手机号码
					for(int j=0;j<blPolicy.getBLPrpCitemKind().getSize();j++)
					{
						prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(j);
						//ZH开头的险种只取26、27开头的险别
						if (prpCitemKindSchema != null && prpCitemKindSchema.getRiskCode().startsWith("ZH")) {
							System.err.println(prpCitemKindSchema.getKindCode());
							// As elsewhere, for ZH risks only kind codes starting with 26 or 27
							// count toward the totals; the kind code is printed to standard error
							// first.
							if (!prpCitemKindSchema.getKindCode().startsWith("26") && !prpCitemKindSchema.getKindCode().startsWith("27")) {
								continue;
							}
						}
						// Only items whose family number equals this insured's serial number are
						// summed, so each insured's totals start from zero and never include
						// another insured's items.
						if (prpCitemKindSchema.getFamilyNo().equals(prpCPinsuredSchema.getSerialNo()))
						{
							accidentSumInsured = accidentSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							if(prpCitemKindSchema.getItemDetailName().indexOf("重大疾病")>-1){
								criticalIllnessSumInsured = criticalIllnessSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							}
							if(prpCitemKindSchema.getItemDetailName().indexOf("住院")>-1){
								hospitalAllowance = hospitalAllowance + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							}
						}
					}
					//格式化保额
					straccidentSumInsured = format.format(accidentSumInsured)+"";
					strcriticalIllnessSumInsured = format.format(criticalIllnessSumInsured)+"";

					strHospitalAllowance = format.format(Math.ceil(hospitalAllowance/180)) + "";

					buf.append("<INSURED>");//被保险人
					addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);//客户编号
					addNode(buf, "APPLICATION_NO" ,strProposalNo); //投保单号
					addNode(buf, "LIFE_SUM_INSURED", "0");//生命基本保险金额
					addNode(buf, "ACCIDENT_SUM_INSURED", straccidentSumInsured);//总意外身故金额
					addNode(buf, "CRITICAL_ILLNESS_SUM_INSURED", strcriticalIllnessSumInsured);//总重大疾病身故金额
					addNode(buf, "HOSPITAL_ALLOWANCE", strHospitalAllowance);//总住院津贴限制金额
					addNode(buf, "OCCUPATION_CODE", stroccupationCode);//职业编码
					addNode(buf, "INSURED_EFFECTIVE_DATE",strStartDate);//被保险人保险起期
					addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);//被保险人保险止期
					addNode(buf, "INSURED_TYPE", "01");//被保险人类型
					addNode(buf, "INSURED_RELATION",strInsuredEelation);//本人关系
					addNode(buf, "LIVING_ADDRESS",strLivingAddress);//居住地址
					addNode(buf, "ADDRESS",strAddress);//邮寄地址
					addNode(buf, "HOUSEHOLD_ADDRESS",strHouseholdAddress);//户籍地址
					addNode(buf, "POSTALCODE",strPostalcode);//邮编
					addNode(buf, "PHONE_NO",strPhoneNo);//联系电话
					addNode(buf, "EMAIL",strEmail);//电子邮箱
					addNode(buf, "HOME_PHONE", strPhoneNo);//家庭电话
					addNode(buf, "MOBILE", strMobile);//手机号码
					addNode(buf, "UNIT_ADDRESS", "");//单位地址
					buf.append("</INSURED>");
				}
			}
		}else  if("15,16,17".indexOf(endorType)>-1){
			//批单中被保险人的序号
			Hashtable serialNos = new Hashtable();
			// Serial numbers of every endorsement party row, whatever its flags, used below to
			// exclude those insureds.
			for (int i = 0; i < blEndorse.getBLPrpPinsured().getSize(); i++) {
				prpPinsuredSchema = blEndorse.getBLPrpPinsured().getArr(i);
				serialNos.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema.getSerialNo());
			}
			//批单险别涉及的被保险人序号
			Hashtable familyNos = new Hashtable();
			// Family numbers referred to by any endorsement item kind; a policy insured must
			// appear here to be listed.
			for (int i = 0; i < blEndorse.getBLPrpPitemKind().getSize(); i++) {
				prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
				if (!familyNos.containsKey(prpPitemKindSchema.getFamilyNo())) {
					familyNos.put(prpPitemKindSchema.getFamilyNo(), prpPitemKindSchema.getFamilyNo());
				}
			}
			for (int i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {
				//每次进入都设值为0，避免累加计算
				double accidentSumInsured = 0;
				String straccidentSumInsured = "0";//总意外身故金额
				double criticalIllnessSumInsured = 0;
				String strcriticalIllnessSumInsured = "0";//总重大疾病身故金额
				double hospitalAllowance = 0;
				String strHospitalAllowance = "0";//总住院津贴限制金额
				// Example: an insured with serial 3 whose item kinds appear in the endorsement but
				// who has no endorsement party row is listed, while serial 5 with its own
				// endorsement party row is not.
				prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
				if (familyNos.containsKey(prpCinsuredSchema.getSerialNo()) && !serialNos.containsKey(prpCinsuredSchema.getSerialNo()) && "1".equals(prpCinsuredSchema.getInsuredFlag())) { //批单险别涉及、批单被保险人中没有且被保险人标志为1的保单被保险人
					strCutomerSequenceNo  = prpCinsuredSchema.getCustomerSequenceNo();//客户编号

					//职业编码，无效时取默认值
					stroccupationCode = blPrpDcode.getNewCodeCode("YJOccupationCode",prpCinsuredSchema.getOccupationCode());
					if(stroccupationCode.equals("") || stroccupationCode.length()!=7){
						stroccupationCode = "9999999";
					}
					strInsuredEelation = getInsuredEelation(prpCinsuredSchema.getInsuredIdentity());//本人关系
					strLivingAddress = prpCinsuredSchema.getInsuredAddress();
					strAddress = prpCinsuredSchema.getPostAddress();//联系地址
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = strLivingAddress;
					}
					if(strAddress == null  || "".equals(strAddress)){
						strAddress = "中国";
					}
					strHouseholdAddress = prpCinsuredSchema.getInsuredAddress();//户籍地址
					strPostalcode = prpCinsuredSchema.getPostCode();//邮编
					strPhoneNo = prpCinsuredSchema.getMobile(); //联系电话
					if(strPhoneNo==null || strPhoneNo.equals("")){
						strPhoneNo = prpCinsuredSchema.getPhoneNumber();
					}
					strEmail = prpCinsuredSchema.getEmail();//电子邮箱
					strMobile = prpCinsuredSchema.getMobile();//手机号码
					// Totals come from the policy item kinds with the same ZH filter as in the 05
					// branch.
					for(int j=0;j<blPolicy.getBLPrpCitemKind().getSize();j++)
					{
						prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(j);
						//ZH开头的险种只取26、27开头的险别
						if (prpCitemKindSchema != null && prpCitemKindSchema.getRiskCode().startsWith("ZH")) {
							System.err.println(prpCitemKindSchema.getKindCode());
							if (!prpCitemKindSchema.getKindCode().startsWith("26") && !prpCitemKindSchema.getKindCode().startsWith("27")) {
								continue;
							}
						}
						if (prpCitemKindSchema.getFamilyNo().equals(prpCinsuredSchema.getSerialNo()))
						{
							accidentSumInsured = accidentSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							if(prpCitemKindSchema.getItemDetailName().indexOf("重大疾病")>-1){
								criticalIllnessSumInsured = criticalIllnessSumInsured + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							}
							if(prpCitemKindSchema.getItemDetailName().indexOf("住院")>-1){
								hospitalAllowance = hospitalAllowance + java.lang.Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
							}
						}
					}
					//格式化保额
					straccidentSumInsured = format.format(accidentSumInsured)+"";
					strcriticalIllnessSumInsured = format.format(criticalIllnessSumInsured)+"";

					strHospitalAllowance = format.format(Math.ceil(hospitalAllowance/180)) + "";

					buf.append("<INSURED>");//被保险人
					addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);//客户编号
					addNode(buf, "APPLICATION_NO" ,strProposalNo); //投保单号
					addNode(buf, "LIFE_SUM_INSURED", "0");//生命基本保险金额
					addNode(buf, "ACCIDENT_SUM_INSURED", straccidentSumInsured);//总意外身故金额
					addNode(buf, "CRITICAL_ILLNESS_SUM_INSURED", strcriticalIllnessSumInsured);//总重大疾病身故金额
					addNode(buf, "HOSPITAL_ALLOWANCE", strHospitalAllowance);//总住院津贴限制金额
					addNode(buf, "OCCUPATION_CODE", stroccupationCode);//职业编码
					addNode(buf, "INSURED_EFFECTIVE_DATE",strStartDate);//被保险人保险起期
					addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);//被保险人保险止期
					addNode(buf, "INSURED_TYPE", "01");//被保险人类型
					addNode(buf, "INSURED_RELATION",strInsuredEelation);//本人关系
					addNode(buf, "LIVING_ADDRESS",strLivingAddress);//居住地址
					addNode(buf, "ADDRESS",strAddress);//邮寄地址
					addNode(buf, "HOUSEHOLD_ADDRESS",strHouseholdAddress);//户籍地址
					addNode(buf, "POSTALCODE",strPostalcode);//邮编
					addNode(buf, "PHONE_NO",strPhoneNo);//联系电话
					addNode(buf, "EMAIL",strEmail);//电子邮箱
					addNode(buf, "HOME_PHONE", strPhoneNo);//家庭电话
					addNode(buf, "MOBILE", strMobile);//手机号码
					addNode(buf, "UNIT_ADDRESS", "");//单位地址
					// Each insured listed here also gets a COVERAGE_LIST built from its own item
					// kinds and the endorsement kinds.
					addCoverAgeList(buf,blPolicy,blCPolicy,blEndorse,prpCinsuredSchema.getSerialNo(),endorType);
					buf.append("</INSURED>");
				}
			}
		}
		buf.append("</INSURED_LIST>");
	}

    /**
     * 获取险别信息
     */
    protected void addCoverAgeList(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse, String familyNo, String endorType) throws Exception {
        // Builds COVERAGE_LIST for one insured: PrpTitemKind and PrpCPitemKind rows of that family
        // number are summed by kind code without dividing by quantity, every PrpPitemKind row is
        // summed by kind code whatever its family number, and one COVERAGE_INFO is written per
        // endorsement kind. Original premium comes from the PrpTitemKind table, current premium
        // and sums from the PrpCPitemKind table.
        PrpCmainSchema prpCmainSchema = null;
        PrpTitemKindSchema prpTitemKindSchema  = null;
        PrpCitemKindSchema prpCitemKindSchema  = null;
        PrpCPitemKindSchema prpCPitemKindSchema  = null;
        PrpPitemKindSchema prpPitemKindSchema  = null;
        DecimalFormat decimalFormat = new DecimalFormat("####0.00");
        PrpCinsuredSchema prpCinsuredSchema = null;

        String strComCoverageCode ="";
        String strCoveragePremium = "0.00";
        String coverageCurrentPremium = "";
        String strPaymentMethod = "";
        String strStartDate = "";
        String strEndDate = "";
        String strCoverageSumInsured = "";
        String coverageDayAmount = "0";
        String coverageDayeffectiveAmount = "0";
        String coverageEffectiveSuminsured = "0";
        String strMainAttachedFlag = "";
        String strPaymentYears = "";
        String strPaymentNo = "";
        String strSpecificBusinessCode = "";
        String strSpecificBusiness ="0";
        String strCoverageStatus ="";
        String strCovergeTerminationReason ="";
        String strCovergeSurrenderAmount ="";
        String strCoverageYearPremium ="0";
        String strPremiumSource = "";


        // The expiry date is the same for every entry and comes from the first copy main record.
        if(blCPolicy.getBLPrpCPmain().getArr(0) != null) {
            strEndDate = this.correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());
        }


        // Payment and status fields come from the last main record when several exist.
        for(int i=0;i<blPolicy.getBLPrpCmain().getSize();i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            //此处需要进一步确认
            strPaymentMethod = this.getPaymentMethod(prpCmainSchema.getPayTimes());
            strPaymentNo = prpCmainSchema.getPayTimes();
            strPaymentYears = this.getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
            strSpecificBusinessCode = this.getSpecificBusinessCode(prpCmainSchema.getRiskCode());
            if(!strSpecificBusinessCode.equals("")){
                strSpecificBusiness = "1";
            }
            strCoverageStatus = this.getPolicyStatus(prpCmainSchema.getOthFlag());
            // More than one unit marks premium source 02, otherwise 01.
            if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumQuantity())) > 1) {
                strPremiumSource = "02";//统保
            } else {
                strPremiumSource = "01";//非统保
            }

        }

        buf.append("<COVERAGE_LIST>");
        Hashtable itemkinds = new Hashtable();
        for(int i=0;i<blPolicy.getBLPrpTitemKind().getSize();i++) {
            prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
            // Only rows of the requested family number enter the table, so another insured's item
            // kinds never mix in.
            if (prpTitemKindSchema.getFamilyNo().equals(familyNo)) {

                // Rows of the same kind add premium and amount; a 住院 row also adds its amount to
                // the unit amount. Example: two rows of one kind with premiums 120 and 80 give
                // 200.00.
                if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {

                    PrpTitemKindSchema prpTitemKindSchema1 = new PrpTitemKindSchema();
                    prpTitemKindSchema1 = (PrpTitemKindSchema) itemkinds.get(prpTitemKindSchema.getKindCode());
                    prpTitemKindSchema1.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()))
                            + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getPremium()))));
                    prpTitemKindSchema1.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))
                            + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getAmount()))));
                    if (prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                        prpTitemKindSchema1.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))
                                + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getUnitAmount()))));
                    }
                    itemkinds.remove(prpTitemKindSchema.getKindCode());
                    itemkinds.put(prpTitemKindSchema1.getKindCode(), prpTitemKindSchema1);

                } else {

                    // First row of a kind: the unit amount is the amount for 住院 rows and 0
                    // otherwise, and premium and amount are reformatted to two decimals in place
                    // before the row itself is stored.
                    if (prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                        prpTitemKindSchema.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))));
                    } else {
                        prpTitemKindSchema.setUnitAmount("0");
                    }
                    prpTitemKindSchema.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium()))));
                    prpTitemKindSchema.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))));
                    itemkinds.put(prpTitemKindSchema.getKindCode(),prpTitemKindSchema);

                }
            }
        }
        Hashtable cPItemkinds = new Hashtable();
        for(int i=0;i<blCPolicy.getBLPrpCPitemKind().getSize();i++) {
            prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(i);
            // Copy-policy rows are filtered by family number and merged by the same rules as the
            // PrpTitemKind rows above.
            if (prpCPitemKindSchema.getFamilyNo().equals(familyNo)) {
                if (cPItemkinds.containsKey(prpCPitemKindSchema.getKindCode())) {

                    PrpCPitemKindSchema prpCPitemKindSchema1 = new PrpCPitemKindSchema();
                    prpCPitemKindSchema1 = (PrpCPitemKindSchema) cPItemkinds.get(prpCPitemKindSchema.getKindCode());
                    prpCPitemKindSchema1.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))
                            + Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getPremium()))));
                    prpCPitemKindSchema1.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))
                            + Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getAmount()))));
                    if (prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                        prpCPitemKindSchema1.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))
                                + Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getUnitAmount()))));
                    }
                    cPItemkinds.remove(prpCPitemKindSchema1.getKindCode());
                    cPItemkinds.put(prpCPitemKindSchema1.getKindCode(), prpCPitemKindSchema1);

                } else {

                    if (prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                        prpCPitemKindSchema.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))));
                    } else {
                        prpCPitemKindSchema.setUnitAmount("0");
                    }
                    prpCPitemKindSchema.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))));
                    prpCPitemKindSchema.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))));
                    cPItemkinds.put(prpCPitemKindSchema.getKindCode(),prpCPitemKindSchema);
                }
            }
        }
        // endorsement item kinds, merged by kind code
        Hashtable eItemkinds = new Hashtable();
        // Endorsement kinds are not filtered by family number, so every insured written for this
        // endorsement sees the same set of kinds; their 住院 unit amount accumulates the change
        // amount rather than the amount.
        for(int i=0;i<blEndorse.getBLPrpPitemKind().getSize();i++) {
            prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
            if (eItemkinds.containsKey(prpPitemKindSchema.getKindCode())) {

                PrpPitemKindSchema prpPitemKindSchema1 = new PrpPitemKindSchema();
                prpPitemKindSchema1 = (PrpPitemKindSchema) eItemkinds.get(prpPitemKindSchema.getKindCode());
                prpPitemKindSchema1.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()))
                        + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getPremium()))));
                prpPitemKindSchema1.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))
                        + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getAmount()))));
                prpPitemKindSchema1.setChgPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))
                        + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getChgPremium()))));
                prpPitemKindSchema1.setChgAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))
                        + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getChgAmount()))));
                if (prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                    prpPitemKindSchema1.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))
                            + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getUnitAmount()))));
                }
                eItemkinds.remove(prpPitemKindSchema.getKindCode());
                eItemkinds.put(prpPitemKindSchema1.getKindCode(), prpPitemKindSchema1);

            } else {

                if (prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1) {
                    prpPitemKindSchema.setUnitAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))));
                } else {
                    prpPitemKindSchema.setUnitAmount("0");
                }
                prpPitemKindSchema.setPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium()))));
                prpPitemKindSchema.setAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))));
                prpPitemKindSchema.setChgPremium(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))));
                prpPitemKindSchema.setChgAmount(decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))));
                eItemkinds.put(prpPitemKindSchema.getKindCode(),prpPitemKindSchema);
            }
        }

        // The loop runs only when the endorsement has kinds; otherwise the list element is written
        // empty.
        if (eItemkinds.size() > 0) {
            Iterator it= eItemkinds.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                prpPitemKindSchema = (PrpPitemKindSchema) eItemkinds.get(key);
                if (prpPitemKindSchema != null) {
                    // For ZH risks only kinds starting with 26 or 27 are written; the kind code is
                    // printed to standard error first.
                    if (prpPitemKindSchema.getRiskCode().startsWith("ZH")) {
                        System.err.println(prpPitemKindSchema.getKindCode());
                        if (!prpPitemKindSchema.getKindCode().startsWith("26") && !prpPitemKindSchema.getKindCode().startsWith("27")) {
                            continue;
                        }
                    }
                }


                if (prpPitemKindSchema != null) {
                    // Original premium is the stored PrpTitemKind premium text for the same kind,
                    // already in two-decimal form when it entered the table.
                    if (itemkinds.size() > 0) {
                        Iterator ito= itemkinds.keySet().iterator();
                        while (ito.hasNext()) {
                            String keyo = (String) ito.next();
                            if (key.equals(keyo)) {
                                prpTitemKindSchema = (PrpTitemKindSchema) itemkinds.get(key);
                                strCoveragePremium = prpTitemKindSchema.getPremium();
                                break;
                            }
                        }
                    }


                    // Current premium, sum insured and effective day amount come from the copy
                    // entry of the same kind, and the effective sum insured repeats the sum
                    // insured.
                    if (cPItemkinds.size() > 0) {
                        Iterator itc= cPItemkinds.keySet().iterator();
                        while (itc.hasNext()) {
                            String keyc = (String) itc.next();
                            if (key.equals(keyc)) {
                                prpCPitemKindSchema = (PrpCPitemKindSchema) cPItemkinds.get(key);

                                coverageCurrentPremium = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium())));
                                strCoverageSumInsured = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount())));
                                coverageDayeffectiveAmount = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getUnitAmount())));
                                //此处需要进一步确认coverageEffectiveSuminsured 有效保额？
                                coverageEffectiveSuminsured = strCoverageSumInsured;
                                break;
                            }
                        }
                    }
                    coverageDayAmount = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getUnitAmount())) - Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getUnitAmount())));



                    // A first flag character of D sets termination reason 3 and reports the summed
                    // change premium as the surrender amount.
                    if (prpPitemKindSchema.getFlag().substring(0, 1).equals("D")) {
                        strCovergeTerminationReason = "3";
                        strCovergeSurrenderAmount = decimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())));
                    }
                    // Types 15 and 07 report 0.00 as original premium, and types 16 and 08 report
                    // 0.00 for current premium and both sums; indexOf also matches fragments of
                    // these texts, such as 5 or 0.
                    if ("15,07".indexOf(endorType) > -1) {
                        strCoveragePremium = "0.00";
                    }
                    if ("16,08".indexOf(endorType) > -1) {
                        coverageCurrentPremium = "0.00";
                        strCoverageSumInsured = "0.00";
                        coverageEffectiveSuminsured = "0.00";
                    }
                }

                // The coverage code is the endorsement kind's risk code followed by its kind code.
                strComCoverageCode=prpPitemKindSchema.getRiskCode()+prpPitemKindSchema.getKindCode();
                strStartDate = this.correctDate(prpPitemKindSchema.getStartDate());
                strMainAttachedFlag = this.getMainAttachedFlag(prpPitemKindSchema.getFlag());



                strCoverageYearPremium =this.getCoverageYearPremium(strPaymentMethod,prpPitemKindSchema.getStartDate() ,coverageCurrentPremium);

                coverageDayAmount = decimalFormat.format(Math.ceil(Double.parseDouble(coverageDayAmount)/180));
                coverageDayeffectiveAmount = decimalFormat.format(Math.ceil(Double.parseDouble(coverageDayeffectiveAmount)/180));
                buf.append("<COVERAGE_INFO>");

                // COVERAGE_PREMIUM and COVERAGE_CURRENT_PREMIUM both carry the copy-derived
                // current premium.
                this.addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);
                this.addNode(buf, "COVERAGE_PREMIUM", coverageCurrentPremium);
                this.addNode(buf, "PAYMENT_METHOD", strPaymentMethod);
                this.addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate);

                this.addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate);
                this.addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag);
                this.addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium);
                this.addNode(buf, "COVERAGE_CURRENT_PREMIUM", coverageCurrentPremium);
                this.addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured);
                this.addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", coverageEffectiveSuminsured);
                this.addNode(buf, "COVERAGE_DAY_AMOUNT", "");
                this.addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", "");
                this.addNode(buf, "COVERAGE_YEAR_PREMIUM", "");
                this.addNode(buf, "PREMIUM_SOURCE", strPremiumSource);
                this.addNode(buf, "PAYMENT_YEARS", strPaymentYears);
                this.addNode(buf, "PAYMENT_NO", strPaymentNo);
                this.addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);
                this.addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);
                this.addNode(buf, "COVERAGE_STATUS", strCoverageStatus);
                this.addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason);
                this.addNode(buf, "COVERGE_SURRENDER_AMOUNT", strCovergeSurrenderAmount);
                // Each entry carries its own UNDERWRITING_INFO sharing the cached underwriting
                // date.
                this.addUnderWritingInfo(buf,blPolicy);
                buf.append("</COVERAGE_INFO>");
            }

        }

        buf.append("</COVERAGE_LIST>");
    }


    /**
     * 险种
     */
    protected void addCoverAgeListAll(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse, String endorType, Hashtable itemkinds, Hashtable cPItemkinds, Hashtable eItemkinds) throws Exception {
        // Writes COVERAGE_LIST from tables the caller already built. For endorsement type 07 it
        // writes one entry per PrpCPitemKind kind with original premium 0.00 and no surrender
        // amount; for any other type one entry per endorsement kind that passes the ZH filter,
        // with original premium from itemkinds and current figures from cPItemkinds.
        PrpCmainSchema prpCmainSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpCPitemKindSchema prpCPitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        DecimalFormat df = new DecimalFormat("####0.00");

        PrpCinsuredSchema prpCinsuredSchema = null;
        String strComCoverageCode = ""; // 商业险险种代码
        String strCoveragePremium = "0.00"; // 险种责任保费
        String coverageCurrentPremium = ""; // 险种当期保费
        String strPaymentMethod = ""; // 缴费方式
        String strStartDate = ""; // 险种生效日期
        String strEndDate = ""; // 险种失效日期
        String strCoverageSumInsured = ""; // 险种总保额
        String coverageDayAmount = "0"; // 每天赔偿金额
        String coverageDayeffectiveAmount = "0";// 每天生效赔偿金额
        String coverageEffectiveSuminsured = "0"; // 险种生效当天保额
        String strMainAttachedFlag = ""; // 主附险标志
        String strPaymentYears = ""; // 缴费年限
        String strPaymentNo = ""; // 缴费次数
        String strSpecificBusinessCode = ""; // 特殊业务代码
        String strSpecificBusiness = "0";
        String strCoverageStatus = ""; // 险种状态
        String strCovergeTerminationReason = ""; // 险种终止原因
        String strCovergeSurrenderAmount = ""; // 险种退保金额
        String strCoverageYearPremium = "0";
        String strPremiumSource = "";
        Double SumPremium = 0.00;
        // The expiry date comes from the first copy main record and applies to every entry.
        if (blCPolicy.getBLPrpCPmain().getArr(0) != null) {
            strEndDate = this.correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());
        }

        // Payment and status fields come from the last main record.
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());
            strPaymentNo = prpCmainSchema.getPayTimes();
            strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
            strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema.getRiskCode());
            if (!strSpecificBusinessCode.equals("")) {
                strSpecificBusiness = "1";
            }
            strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
            if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumQuantity())) > 1.0) {
                strPremiumSource = "02";
            } else {
                strPremiumSource = "01";
            }

        }

        buf.append("<COVERAGE_LIST>"); // 保单险明细

        // Type 07 is tested with equals here, so only the exact code takes the copy-table path.
        if ("07".equals(endorType)) {
            if (cPItemkinds.size() > 0) {
                for (Iterator it2 = cPItemkinds.keySet().iterator(); it2.hasNext(); ) {
                    String key2 = (String) it2.next();
                    // Current premium, sum and effective day amount come straight from the copy
                    // entry, and the effective sum repeats the sum.
                    prpCPitemKindSchema = (PrpCPitemKindSchema) cPItemkinds.get(key2);

                    coverageCurrentPremium = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))) + "";
                    strCoverageSumInsured = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))) + "";
                    coverageDayeffectiveAmount = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getUnitAmount()))) + "";
                    coverageEffectiveSuminsured = strCoverageSumInsured;

                    // Every 07 entry reports 0.00 as original premium.
                    strCoveragePremium = "0.00";
                    strComCoverageCode = prpCPitemKindSchema.getRiskCode() + prpCPitemKindSchema.getKindCode();
                    strStartDate = correctDate(prpCPitemKindSchema.getStartDate());
                    strMainAttachedFlag = getMainAttachedFlag(prpCPitemKindSchema.getFlag());
                    strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod, prpCPitemKindSchema.getStartDate(), coverageCurrentPremium);
                    coverageDayAmount = df.format(Math.ceil(Double.parseDouble(coverageDayAmount) / 180)) + "";
                    coverageDayeffectiveAmount = df.format(Math.ceil(Double.parseDouble(coverageDayeffectiveAmount) / 180)) + "";
                    // Prints each coverage code to standard error before it is written.
                    System.err.println("strComCoverageCode-------------------" + strComCoverageCode);
                    buf.append("<COVERAGE_INFO>");

                    addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode); // 商业险险种代码
                    addNode(buf, "COVERAGE_PREMIUM", coverageCurrentPremium); // 投保时总保费
                    addNode(buf, "PAYMENT_METHOD", strPaymentMethod); // 缴费方式
                    addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 险种生效日期
                    addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 险种失效日期
                    addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主附险标志
                    addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 险种责任保费
                    addNode(buf, "COVERAGE_CURRENT_PREMIUM", coverageCurrentPremium); // 险种当期保费
                    addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 险种总保额
                    addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", coverageEffectiveSuminsured); // 险种生效当天保额
                    addNode(buf, "COVERAGE_DAY_AMOUNT", ""); // 每天赔偿金额(可空)
                    addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", ""); // 每天赔偿金额生效(可空)
                    addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); // 每年保费(可空)
                    addNode(buf, "PREMIUM_SOURCE", strPremiumSource); // 保费来源
                    addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 缴费年限
                    addNode(buf, "PAYMENT_NO", strPaymentNo); // 缴费次数
                    addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness); // 特殊业务标志(可空)
                    addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode); // 特殊业务代码(可空)
                    addNode(buf, "COVERAGE_STATUS", strCoverageStatus); // 险种状态
                    addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason); // 险种终止原因(可空)
                    addNode(buf, "COVERGE_SURRENDER_AMOUNT", ""); // 险种退保金额(可空)
                    addUnderWritingInfo(buf, blPolicy);//核保信息

                    buf.append("</COVERAGE_INFO>");

                }
            }

        } else {
            // A null or empty endorsement table leaves the list element empty.
            if (eItemkinds != null && eItemkinds.size() > 0) {
                String key = "";
                for (Iterator it = eItemkinds.keySet().iterator(); it.hasNext(); ) {
                    key = (String) it.next();
                    prpPitemKindSchema = (PrpPitemKindSchema) eItemkinds.get(key);

                    // ZH开头的险种只保留26、27开头的险别
                    if (prpPitemKindSchema != null && prpPitemKindSchema.getRiskCode().startsWith("ZH")) {
                        // For ZH risks only kinds starting with 26 or 27 are written, after the
                        // kind code is printed to standard error.
                        System.err.println(prpPitemKindSchema.getKindCode());
                        if (!prpPitemKindSchema.getKindCode().startsWith("26") && !prpPitemKindSchema.getKindCode().startsWith("27")) {
                            continue;
                        }
                    }

                    if (prpPitemKindSchema != null) {
                        // Original premium is the PrpTitemKind premium text for the same kind
                        // code, when one exists.
                        if (itemkinds.size() > 0) {
                            for (Iterator it1 = itemkinds.keySet().iterator(); it1.hasNext(); ) {
                                String key1 = (String) it1.next();
                                if (key.equals(key1)) {
                                    prpTitemKindSchema = (PrpTitemKindSchema) itemkinds.get(key);
                                    strCoveragePremium = prpTitemKindSchema.getPremium();
                                    break;
                                }
                            }
                        }

                        // Current premium, sum and effective day amount come from the copy entry
                        // of the same kind.
                        if (cPItemkinds.size() > 0) {
                            for (Iterator it2 = cPItemkinds.keySet().iterator(); it2.hasNext(); ) {
                                String key2 = (String) it2.next();
                                if (key.equals(key2)) {
                                    prpCPitemKindSchema = (PrpCPitemKindSchema) cPItemkinds.get(key);
                                    coverageCurrentPremium = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))) + "";
                                    strCoverageSumInsured = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))) + "";
                                    coverageDayeffectiveAmount = df.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getUnitAmount()))) + "";
                                    coverageEffectiveSuminsured = strCoverageSumInsured;
                                    break;
                                }
                            }
                        }

                        coverageDayAmount = df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getUnitAmount())) - Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getUnitAmount()))) + "";

                        // Only type 16 with a negative change premium sets termination reason 3,
                        // sending the negative change as surrender amount, e.g. -120 gives
                        // -120.00.
                        if ("16".equals(endorType) && Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())) < 0.00) {// 是否退保
                            strCovergeTerminationReason = "3";
                            strCovergeSurrenderAmount = df.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()))) + "";// 退保金额
                        }

                        if ("15,07".equals(endorType)) {
                            strCoveragePremium = "0.00";
                        }

                        if ("16,08".equals(endorType)) {
                            coverageCurrentPremium = "0.00";
                            strCoverageSumInsured = "0.00";
                            coverageEffectiveSuminsured = "0.00";
                        }
                    }

                    // The coverage code is risk code followed by kind code, and the effective date
                    // is the endorsement entry's start date.
                    strComCoverageCode = prpPitemKindSchema.getRiskCode() + prpPitemKindSchema.getKindCode();
                    strStartDate = correctDate(prpPitemKindSchema.getStartDate());
                    strMainAttachedFlag = getMainAttachedFlag(prpPitemKindSchema.getFlag());
                    strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod, prpPitemKindSchema.getStartDate(), coverageCurrentPremium);
                    coverageDayAmount = df.format(Math.ceil(Double.parseDouble(coverageDayAmount) / 180)) + "";
                    coverageDayeffectiveAmount = df.format(Math.ceil(Double.parseDouble(coverageDayeffectiveAmount) / 180)) + "";

                    buf.append("<COVERAGE_INFO>");

                    addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode); // 商业险险种代码
                    addNode(buf, "COVERAGE_PREMIUM", coverageCurrentPremium); // 投保时总保费
                    addNode(buf, "PAYMENT_METHOD", strPaymentMethod); // 缴费方式
                    addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 险种生效日期
                    addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 险种失效日期
                    addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主附险标志
                    addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 险种责任保费
                    addNode(buf, "COVERAGE_CURRENT_PREMIUM", coverageCurrentPremium); // 险种当期保费
                    addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 险种总保额
                    addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", coverageEffectiveSuminsured); // 险种生效当天保额
                    addNode(buf, "COVERAGE_DAY_AMOUNT", ""); // 每天赔偿金额(可空)
                    addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", ""); // 每天赔偿金额生效(可空)
                    addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); // 每年保费(可空)
                    addNode(buf, "PREMIUM_SOURCE", strPremiumSource); // 保费来源
                    addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 缴费年限
                    addNode(buf, "PAYMENT_NO", strPaymentNo); // 缴费次数
                    addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness); // 特殊业务标志(可空)
                    addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode); // 特殊业务代码(可空)
                    addNode(buf, "COVERAGE_STATUS", strCoverageStatus); // 险种状态
                    addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason); // 险种终止原因(可空)
                    addNode(buf, "COVERGE_SURRENDER_AMOUNT", strCovergeSurrenderAmount); // 险种退保金额(可空)

                    // Each entry carries an UNDERWRITING_INFO with the cached date.
                    addUnderWritingInfo(buf, blPolicy);//核保信息

                    buf.append("</COVERAGE_INFO>");
                }
            }
        }
        buf.append("</COVERAGE_LIST>");
    }

    /**
     * 险种信息（按保单险别明细生成）
     */
    protected void addCoverAgeListAll07Common(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse, String familyNo, String endorType, Hashtable citemkinds) throws Exception {
        // Writes COVERAGE_LIST for an added insured from the per-head PrpCitemKindDto entries
        // produced by getCItemKindList: one entry per kind, current premium, sum and effective day
        // amount from the entry and original premium 0.00. Values are cast to PrpCitemKindDto, so
        // the table has to come from that loader; every entry uses the last main record's start
        // date.
        PrpCmainSchema prpCmainSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpCitemKindDto prpCitemKindDto = new PrpCitemKindDto();
        DecimalFormat df = new DecimalFormat("####0.00");
        PrpCinsuredSchema prpCinsuredSchema = null;
        String strComCoverageCode = ""; // 商业险险种代码
        String strCoveragePremium = "0.00"; // 险种责任保费
        String coverageCurrentPremium = ""; // 险种当期保费
        String strPaymentMethod = ""; // 缴费方式
        String strStartDate = ""; // 险种生效日期
        String strEndDate = ""; // 险种失效日期
        String strCoverageSumInsured = ""; // 险种总保额
        String coverageDayAmount = "0"; // 每天赔偿金额
        String coverageDayeffectiveAmount = "0";// 每天生效赔偿金额
        String coverageEffectiveSuminsured = "0"; // 险种生效当天保额
        String strMainAttachedFlag = ""; // 主附险标志
        String strPaymentYears = ""; // 缴费年限
        String strPaymentNo = ""; // 缴费次数
        String strSpecificBusinessCode = ""; // 特殊业务代码
        String strSpecificBusiness = "0";
        String strCoverageStatus = ""; // 险种状态
        String strCovergeTerminationReason = ""; // 险种终止原因
        String strCovergeSurrenderAmount = ""; // 险种退保金额
        String strCoverageYearPremium = "0";
        String strPremiumSource = "";
        Double SumPremium = 0.00;
        // The expiry date comes from the first copy main record.
        if (blCPolicy.getBLPrpCPmain().getArr(0) != null) {
            strEndDate = this.correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());
        }

        // Payment and status fields come from the last main record.
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());
            strPaymentNo = prpCmainSchema.getPayTimes();
            strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
            strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema.getRiskCode());
            if (!strSpecificBusinessCode.equals("")) {
                strSpecificBusiness = "1";
            }
            strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
            if (Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumQuantity())) > 1.0) {
                strPremiumSource = "02";
            } else {
                strPremiumSource = "01";
            }

        }


        buf.append("<COVERAGE_LIST>"); // 保单险明细

        // An empty table writes an empty list element.
        if (citemkinds.size() > 0) {
            for (Iterator it2 = citemkinds.keySet().iterator(); it2.hasNext(); ) {
                String key2 = (String) it2.next();
                prpCitemKindDto = (PrpCitemKindDto) citemkinds.get(key2);
                // The DTO getters are numeric and formatted directly, so the unrounded per-head
                // doubles are rounded to two decimals only here, e.g. 233.333 becomes 233.33.
                coverageCurrentPremium = df.format(prpCitemKindDto.getPremium()) + "";
                strCoverageSumInsured = df.format(prpCitemKindDto.getAmount()) + "";
                coverageDayeffectiveAmount = df.format(prpCitemKindDto.getUnitAmount()) + "";
                coverageEffectiveSuminsured = strCoverageSumInsured;

                strCoveragePremium = "0.00";
                strComCoverageCode = prpCitemKindDto.getRiskCode() + prpCitemKindDto.getKindCode();
                // The effective date is the main record's start date, not an item-kind date.
                strStartDate = correctDate(prpCmainSchema.getStartDate());
                strMainAttachedFlag = getMainAttachedFlag(prpCitemKindDto.getFlag());
                strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod, prpCmainSchema.getStartDate(), coverageCurrentPremium);
                coverageDayAmount = df.format(Math.ceil(Double.parseDouble(coverageDayAmount) / 180)) + "";
                coverageDayeffectiveAmount = df.format(Math.ceil(Double.parseDouble(coverageDayeffectiveAmount) / 180)) + "";

                buf.append("<COVERAGE_INFO>");

                addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode); // 商业险险种代码
                addNode(buf, "COVERAGE_PREMIUM", coverageCurrentPremium); // 投保时总保费
                addNode(buf, "PAYMENT_METHOD", strPaymentMethod); // 缴费方式
                addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); // 险种生效日期
                addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate); // 险种失效日期
                addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag); // 主附险标志
                addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium); // 险种责任保费
                addNode(buf, "COVERAGE_CURRENT_PREMIUM", coverageCurrentPremium); // 险种当期保费
                addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured); // 险种总保额
                addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", coverageEffectiveSuminsured); // 险种生效当天保额
                addNode(buf, "COVERAGE_DAY_AMOUNT", ""); // 每天赔偿金额(可空)
                addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", ""); // 每天赔偿金额生效(可空)
                addNode(buf, "COVERAGE_YEAR_PREMIUM", ""); // 每年保费(可空)
                addNode(buf, "PREMIUM_SOURCE", strPremiumSource); // 保费来源
                addNode(buf, "PAYMENT_YEARS", strPaymentYears); // 缴费年限
                addNode(buf, "PAYMENT_NO", strPaymentNo); // 缴费次数
                addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness); // 特殊业务标志(可空)
                addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode); // 特殊业务代码(可空)
                addNode(buf, "COVERAGE_STATUS", strCoverageStatus); // 险种状态
                addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason); // 险种终止原因(可空)
                addNode(buf, "COVERGE_SURRENDER_AMOUNT", strCovergeSurrenderAmount); // 险种退保金额(可空)
                addUnderWritingInfo(buf, blPolicy);//核保信息
                buf.append("</COVERAGE_INFO>");

            }
        }

        buf.append("</COVERAGE_LIST>");
    }

	/**
	 * 汇总数据
	 * @throws Exception
	 */
	protected void addCoverAgeListAll07(StringBuffer buf, BLPolicy blPolicy,
			BLCPolicy blCPolicy, BLEndorse blEndorse, String familyNo,
			String endorType, Hashtable citemkinds)
			throws Exception {

		// 主表
		PrpCmainSchema prpCmainSchema = null;
		// Same output as addCoverAgeListAll07Common, but the table values are cast to
		// PrpCitemKindSchema with text fields, matching the per-ration-type tables of the 2714
		// path; passing the DTO table from getCItemKindList here would fail that cast.
		PrpTitemKindSchema prpTitemKindSchema = null;
		PrpCitemKindSchema prpCitemKindSchema = null;
		DecimalFormat df = new DecimalFormat("####0.00");

		// 连带被保险人表
		PrpCinsuredSchema prpCinsuredSchema = null;
		String strComCoverageCode = "";
		String strCoveragePremium = "0.00";
		String strCurrentPremium = "";
		String strPaymentMethod = "";	
		String strStartDate = "";		
		String strEndDate = "";	
		String strCoverageSumInsured = "";	
		String strCoverageDayAmount = "0";	
		String strEffectiveDayAmount = "0";	
		String strCoverageEffectiveSuminsured = "0";	
		String strMainAttachedFlag = "";
		String strPaymentYears = "";		
		String strPaymentNo = "";	
		String strSpecificBusinessCode = "";	
		String strSpecificBusiness = "0";		
		String strCoverageStatus = "";		
		String strCovergeTerminationReason = "";
		String strCovergeSurrenderAmount = "";
		String strCoverageYearPremium = "0";	
		String strPremiumSource = "";
		Double dConfig = 0.0;

		// The expiry date comes from the first copy main record.
		if(blCPolicy.getBLPrpCPmain().getArr(0) != null)
			strEndDate = correctDate(blCPolicy.getBLPrpCPmain().getArr(0).getEndDate());

		// Payment and status fields come from the last main record.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {

			prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
			
			
		    strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());	
		    strPaymentNo = prpCmainSchema.getPayTimes();	
		    strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
		    strSpecificBusinessCode = getSpecificBusinessCode(prpCmainSchema.getRiskCode());
		    if(!strSpecificBusinessCode.equals("")) strSpecificBusiness = "1";	
		    strCoverageStatus = getPolicyStatus(prpCmainSchema.getOthFlag());
		    if(Double.parseDouble(ChgData.chgStrZero(prpCmainSchema.getSumQuantity())) > 1)
		    	strPremiumSource = "02";
		    else 
		    	strPremiumSource = "01";
	    	
		}

		buf.append("<COVERAGE_LIST>");

		// One COVERAGE_INFO per kind in the table, in Hashtable key order; an empty table writes
		// an empty list.
		if (citemkinds.size() > 0) {
			for (Iterator iter = citemkinds.keySet().iterator(); iter.hasNext();) {
				String temp = (String) iter.next();

				prpCitemKindSchema = (PrpCitemKindSchema) citemkinds.get(temp);

				// Text fields are parsed and reformatted to two decimals, and the effective sum
				// insured repeats the sum.
				strCurrentPremium 	  	= String.valueOf(df.format(Double
						.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
								.getPremium()))));
				strCoverageSumInsured 	= String.valueOf(df.format(Double
						.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
								.getAmount()))));
				strEffectiveDayAmount = String.valueOf(df.format(Double
						.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
								.getUnitAmount()))));
				strCoverageEffectiveSuminsured = strCoverageSumInsured;
				strCoveragePremium 	  	= "0.00";
				strComCoverageCode 		= prpCitemKindSchema.getRiskCode() + prpCitemKindSchema.getKindCode();
				// Every entry uses the last main record's start date and reports 0.00 as original
				// premium.
				strStartDate = correctDate(prpCmainSchema.getStartDate());
				strMainAttachedFlag = getMainAttachedFlag(prpCitemKindSchema.getFlag());	
				strCoverageYearPremium = getCoverageYearPremium(strPaymentMethod, prpCmainSchema.getStartDate(), strCurrentPremium);
				strCoverageDayAmount =  String.valueOf(df.format(Math.ceil(Double
						.parseDouble(strCoverageDayAmount) / 180)));
				strEffectiveDayAmount =  String.valueOf(df.format(Math.ceil(Double
						.parseDouble(strEffectiveDayAmount) / 180)));				
				
				buf.append("<COVERAGE_INFO>");
				addNode(buf, "COM_COVERAGE_CODE", strComCoverageCode);
				addNode(buf, "COVERAGE_PREMIUM", strCurrentPremium);
				addNode(buf, "PAYMENT_METHOD", strPaymentMethod);
				addNode(buf, "COVERAGE_EFFECTIVE_DATE", strStartDate); 
				addNode(buf, "COVERAG_EEXPIRE_DATE", strEndDate);
				addNode(buf, "MAIN_ATTACHED_FLAG", strMainAttachedFlag);
				addNode(buf, "COVERAG_EPREMIUM", strCoveragePremium);
				addNode(buf, "COVERAGE_CURRENT_PREMIUM", strCurrentPremium);
				addNode(buf, "COVERAGE_SUM_INSURED", strCoverageSumInsured);
				addNode(buf, "COVERAGE_EFFECTIVE_SUMINSURED", strCoverageEffectiveSuminsured);
				addNode(buf, "COVERAGE_DAY_AMOUNT", "");
				addNode(buf, "COVERAGE_DAYEFFECTIVE_AMOUNT", "");
				addNode(buf, "COVERAGE_YEAR_PREMIUM", "");
				addNode(buf, "PREMIUM_SOURCE", strPremiumSource);
				addNode(buf, "PAYMENT_YEARS", strPaymentYears);
				addNode(buf, "PAYMENT_NO", strPaymentNo);
				addNode(buf, "SPECIFIC_BUSINESS", strSpecificBusiness);
				addNode(buf, "SPECIFIC_BUSINESS_CODE", strSpecificBusinessCode);
				addNode(buf, "COVERAGE_STATUS", strCoverageStatus);
				addNode(buf, "COVERGE_TERMINATION_REASON", strCovergeTerminationReason);
				addNode(buf, "COVERGE_SURRENDER_AMOUNT", strCovergeSurrenderAmount);

				addUnderWritingInfo(buf, blPolicy);

				buf.append("</COVERAGE_INFO>");
			}
		}
		
		buf.append("</COVERAGE_LIST>");
	}

	/**
	 * 查询险别类信息保存到HASH表
	 * @throws Exception
	 */
	protected void getCItemKindList(BLPolicy blPolicy, BLCPolicy blCPolicy,
			BLEndorse blEndorse, Hashtable citemkinds)
			throws Exception {

		// Loads every PrpCitemKind row of the first main record's policy number through the facade
		// and stores per-head values in citemkinds keyed by kind code: premium and amount are
		// divided by quantity and summed over rows of the same kind, kept as unrounded doubles.
		// Rows with quantity 0 or below are skipped.
		PrpCitemKindDto prpCitemKindDto	= null;
		
		BLPrpCitemKindFacadeBase blPrpCitemKindFacadeBase = new BLPrpCitemKindFacadeBase();
		String strWhere = "";
		strWhere = " policyno = '"
				+ blPolicy.getBLPrpCmain().getArr(0).getPolicyNo() + "'";
		List prpCitemKindList = (ArrayList) blPrpCitemKindFacadeBase
				.findByConditions(strWhere);
		DecimalFormat df = new DecimalFormat("####0.00");
		Double strQuantity = 0.0;

		for (int i = 0; i < prpCitemKindList.size(); i++){
			prpCitemKindDto = (PrpCitemKindDto) prpCitemKindList
			.get(i);
			// String.valueOf turns the DTO's quantity into text before parsing, so the same parse
			// applies whatever form the getter returns.
			strQuantity = Double.parseDouble(ChgData.chgStrZero(String.valueOf(prpCitemKindDto.getQuantity())));
			if(prpCitemKindDto != null && strQuantity != null && strQuantity > 0){
			
			// 如果该险别已存在,则保额、保费累加
			if (citemkinds.containsKey(prpCitemKindDto.getKindCode())) {
				// Merge example: a premium of 600 over quantity 3 is stored as 200, then a second
				// row of 90 over quantity 3 adds 30, giving 230.
				PrpCitemKindDto blPrpCitemKind = new PrpCitemKindDto();
				blPrpCitemKind = (PrpCitemKindDto) citemkinds.get(prpCitemKindDto.getKindCode());	// 先取出要添加的、原来存在的
				blPrpCitemKind.setPremium(Double.parseDouble(ChgData.chgStrZero(String
					 					.valueOf(prpCitemKindDto.getPremium()))) / strQuantity+Double.parseDouble(ChgData.chgStrZero(String
					 					.valueOf(blPrpCitemKind.getPremium()))));
				blPrpCitemKind.setAmount(Double.parseDouble(ChgData.chgStrZero(String
					 					.valueOf(prpCitemKindDto.getAmount()))) / strQuantity+Double.parseDouble(ChgData.chgStrZero(String
					 					.valueOf(blPrpCitemKind.getAmount()))));
				// For 住院 rows the unit amount grows by amount over quantity.
				if(prpCitemKindDto.getItemDetailName().indexOf("住院") > -1)
				 	blPrpCitemKind.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(String
		 					.valueOf(prpCitemKindDto.getAmount()))) / strQuantity+Double.parseDouble(ChgData.chgStrZero(String
		 					.valueOf(blPrpCitemKind.getUnitAmount()))));
				 citemkinds.remove(prpCitemKindDto.getKindCode());						// 先删除原来存在的
				 citemkinds.put(blPrpCitemKind.getKindCode(), blPrpCitemKind);		// 再添加累加的，相同key会替换原记录				
			} else {
				// First row of a kind: the unit amount is amount over quantity for 住院 rows and 0.0
				// otherwise.
				if(prpCitemKindDto.getItemDetailName().indexOf("住院") > -1)
					prpCitemKindDto.setUnitAmount(Double.parseDouble(ChgData.chgStrZero(String
						 					.valueOf(prpCitemKindDto.getAmount()))) / strQuantity);
				 else
					 prpCitemKindDto.setUnitAmount(0.0);
				 prpCitemKindDto.setPremium(Double.parseDouble(ChgData.chgStrZero(String
	 					.valueOf(prpCitemKindDto.getPremium()))) / strQuantity);
				 prpCitemKindDto.setAmount(Double.parseDouble(ChgData.chgStrZero(String
	 					.valueOf(prpCitemKindDto.getAmount()))) / strQuantity);
				 // The DTO from the facade list is stored itself, after its fields were
				 // overwritten with per-head values.
				 citemkinds.put(prpCitemKindDto.getKindCode(), prpCitemKindDto);							
			}
		}
		}
	}
	
	/**
	 * 查询险别信息保存到HASH表
	 * @throws Exception
	 */
	protected void getItemKindList(BLPolicy blPolicy, BLCPolicy blCPolicy,
			BLEndorse blEndorse, Hashtable itemkinds, Hashtable cPItemkinds,Hashtable eItemkinds)
			throws Exception {

		// 主表
		PrpCmainSchema prpCmainSchema = null;
		// Fills the three tables used by addCoverAgeListAll from the in-memory collections:
		// PrpTitemKind rows into itemkinds, PrpCPitemKind rows into cPItemkinds and PrpPitemKind
		// rows into eItemkinds, each keyed by kind code with premium and amount divided by
		// quantity, rounded to two decimals and summed per kind.
		PrpTitemKindSchema prpTitemKindSchema = null;
		PrpCPitemKindSchema prpCPitemKindSchema = null;
		PrpPitemKindSchema prpPitemKindSchema = null;
		DecimalFormat df = new DecimalFormat("####0.00");
		Double strQuantity = 0.0;

		// 保单明细
		for (int i = 0; i < blPolicy.getBLPrpTitemKind().getSize(); i++) {
			prpTitemKindSchema = blPolicy.getBLPrpTitemKind().getArr(i);
			strQuantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getQuantity()));
			// PrpTitemKind rows with quantity 0 or below are skipped.
			if(prpTitemKindSchema != null && strQuantity != null && strQuantity > 0){
			
			// 如果该险别已存在,则保额、保费累加
			if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {
				PrpTitemKindSchema blPrpTitemKind = new PrpTitemKindSchema();
				blPrpTitemKind = (PrpTitemKindSchema) itemkinds.get(prpTitemKindSchema.getKindCode());	// 先取出要添加的、原来存在的
				 // Merge case: divided figures are added to the stored text, e.g. 300 over
				 // quantity 2 added to a stored 150.00 gives 300.00.
				 blPrpTitemKind.setPremium(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpTitemKindSchema.getPremium())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpTitemKind.getPremium()))));
				 blPrpTitemKind.setAmount(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpTitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpTitemKind.getAmount()))));
				 if(prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1)
					 blPrpTitemKind.setUnitAmount(df
			 					.format(Double.parseDouble(ChgData.chgStrZero(
			 					prpTitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
			 					blPrpTitemKind.getUnitAmount()))));
				 itemkinds.remove(prpTitemKindSchema.getKindCode());						// 先删除原来存在的
				 itemkinds.put(blPrpTitemKind.getKindCode(), blPrpTitemKind);		// 再添加累加的，相同key会替换原记录				
			} else {
				if(prpTitemKindSchema.getItemDetailName().indexOf("住院") > -1)
					 prpTitemKindSchema.setUnitAmount(df
						 					.format(Double.parseDouble(ChgData.chgStrZero(
						 					prpTitemKindSchema.getAmount())) / strQuantity));
				 else
					 prpTitemKindSchema.setUnitAmount("0");
				 prpTitemKindSchema.setPremium(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpTitemKindSchema.getPremium())) / strQuantity));
				 prpTitemKindSchema.setAmount(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpTitemKindSchema.getAmount())) / strQuantity));
				 itemkinds.put(prpTitemKindSchema.getKindCode(), prpTitemKindSchema);							
			}
		}
		}
		// 保单明细
		for (int i = 0; i < blCPolicy.getBLPrpCPitemKind().getSize(); i++) {
			prpCPitemKindSchema = blCPolicy.getBLPrpCPitemKind().getArr(i);
			strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()));
			// PrpCPitemKind rows follow the same quantity filter and merge rules.
			if(prpCPitemKindSchema != null && strQuantity != null && strQuantity > 0){
			
			// 如果该险别已存在,则保额、保费累加
			if (cPItemkinds.containsKey(prpCPitemKindSchema.getKindCode())) {
				PrpCPitemKindSchema blPrpCPitemKind = new PrpCPitemKindSchema();
				blPrpCPitemKind = (PrpCPitemKindSchema) cPItemkinds.get(prpCPitemKindSchema.getKindCode());	// 先取出要添加的、原来存在的
				blPrpCPitemKind.setPremium(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpCPitemKindSchema.getPremium())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpCPitemKind.getPremium()))));
				blPrpCPitemKind.setAmount(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpCPitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpCPitemKind.getAmount()))));
				if(prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1)
				 	blPrpCPitemKind.setUnitAmount(df
		 					.format(Double.parseDouble(ChgData.chgStrZero(
		 					prpCPitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
		 					blPrpCPitemKind.getUnitAmount()))));
				 cPItemkinds.remove(blPrpCPitemKind.getKindCode());						// 先删除原来存在的
				 cPItemkinds.put(blPrpCPitemKind.getKindCode(), blPrpCPitemKind);		// 再添加累加的，相同key会替换原记录				
			} else {
				if(prpCPitemKindSchema.getItemDetailName().indexOf("住院") > -1)
					 prpCPitemKindSchema.setUnitAmount(df
						 					.format(Double.parseDouble(ChgData.chgStrZero(
						 					prpCPitemKindSchema.getAmount())) / strQuantity));
				 else
					 prpCPitemKindSchema.setUnitAmount("0");
				 prpCPitemKindSchema.setPremium(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpCPitemKindSchema.getPremium())) / strQuantity));
				 prpCPitemKindSchema.setAmount(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpCPitemKindSchema.getAmount())) / strQuantity));
				 cPItemkinds.put(prpCPitemKindSchema.getKindCode(), prpCPitemKindSchema);							
			}
		}
		}
		// 保单明细（批改）
		for (int i = 0; i < blEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(i);
			// Endorsement rows also divide and sum change premium and change amount, and their 住院
			// unit amount is built from the change amount.
			strQuantity = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getQuantity()));

			// 如果该险别已存在,则保额、保费累加
			if (eItemkinds.containsKey(prpPitemKindSchema.getKindCode()) && strQuantity != null && strQuantity > 0) {
				PrpPitemKindSchema blPrpPitemKind = new PrpPitemKindSchema();
				blPrpPitemKind = (PrpPitemKindSchema) eItemkinds.get(prpPitemKindSchema.getKindCode());	// 先取出要添加的、原来存在的
				// Merge case for endorsement rows: all four figures are divided by the row's
				// quantity and added to the stored entry.
				blPrpPitemKind.setPremium(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpPitemKindSchema.getPremium())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpPitemKind.getPremium()))));
				blPrpPitemKind.setAmount(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpPitemKindSchema.getAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpPitemKind.getAmount()))));
				blPrpPitemKind.setChgPremium(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpPitemKindSchema.getChgPremium())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpPitemKind.getChgPremium()))));
				blPrpPitemKind.setChgAmount(df
				 					.format(Double.parseDouble(ChgData.chgStrZero(
				 					prpPitemKindSchema.getChgAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
				 					blPrpPitemKind.getChgAmount()))));
				if(prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1)
				 	blPrpPitemKind.setUnitAmount(df
		 					.format(Double.parseDouble(ChgData.chgStrZero(
		 					prpPitemKindSchema.getChgAmount())) / strQuantity+Double.parseDouble(ChgData.chgStrZero(
		 					blPrpPitemKind.getUnitAmount()))));
				 eItemkinds.remove(prpPitemKindSchema.getKindCode());						// 先删除原来存在的
				 eItemkinds.put(blPrpPitemKind.getKindCode(), blPrpPitemKind);		// 再添加累加的，相同key会替换原记录				
			} else {
				if(prpPitemKindSchema.getItemDetailName().indexOf("住院") > -1)
					 prpPitemKindSchema.setUnitAmount(df
						 					.format(Double.parseDouble(ChgData.chgStrZero(
						 					prpPitemKindSchema.getChgAmount())) / strQuantity));
				 else
					 prpPitemKindSchema.setUnitAmount("0");
				 // First row of a kind: all four figures are divided in place and the row object
				 // itself is stored.
				 prpPitemKindSchema.setPremium(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpPitemKindSchema.getPremium())) / strQuantity));
				 prpPitemKindSchema.setAmount(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpPitemKindSchema.getAmount())) / strQuantity));
				 prpPitemKindSchema.setChgPremium(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpPitemKindSchema.getChgPremium())) / strQuantity));
				 prpPitemKindSchema.setChgAmount(df
	 					.format(Double.parseDouble(ChgData.chgStrZero(
	 					prpPitemKindSchema.getChgAmount())) / strQuantity));
				 eItemkinds.put(prpPitemKindSchema.getKindCode(), prpPitemKindSchema);							
			}
		}
		
	}

	  /**
     * 获取保单险种明细
     * 
     * @param blPolicy
     *            保单对象
     */
    protected void getItemKindList2714(BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse,
            Hashtable itemkinds, Hashtable cPItemkinds, Hashtable eItemkinds, String rationType) throws Exception {
        // Loads the three item-kind tables for one ration type straight from the database:
        // PrpTitemKind rows by the first main record's proposal number, PrpCPitemKind rows by its
        // policy number and PrpPitemKind rows by the first endorsement main record's endorse
        // number, each also filtered by rationType. Rows are divided by quantity and summed per
        // kind code as in getItemKindList.
        PrpCmainSchema prpCmainSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpCPitemKindSchema prpCPitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        DecimalFormat format = new DecimalFormat("####0.00");
        Double strQuantity = 0.0;
         
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        // Proposal number and ration type are quote-doubled by escapeSqlLiteral so each stays one
        // SQL literal.
        String condition = " proposalno = '" + escapeSqlLiteral(blPolicy.getBLPrpCmain().getArr(0).getProposalNo()) + "' and rationtype = '"+ escapeSqlLiteral(rationType) +"'";
        blPrpTitemKind.query(condition, 0);
        Double quantity = 0D;
        for (int i = 0; i < blPrpTitemKind.getSize(); i++) {
            prpTitemKindSchema = blPrpTitemKind.getArr(i);
            quantity = Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getQuantity()));
            // The ration type is checked again on each row, so a null rationType admits no
            // PrpTitemKind rows at all.
            if (rationType != null && rationType.equals(prpTitemKindSchema.getRationType()) && prpTitemKindSchema != null && quantity != null && quantity > 0) {
                if (itemkinds.containsKey(prpTitemKindSchema.getKindCode())) {
                    PrpTitemKindSchema prpTitemKindSchema1 = new PrpTitemKindSchema();
                    prpTitemKindSchema1 = (PrpTitemKindSchema) itemkinds.get(prpTitemKindSchema
                            .getKindCode());
                    // Merge case: premium and amount are divided by quantity and added to the
                    // stored entry.
                    prpTitemKindSchema1.setPremium(format.format(Double
                            .parseDouble(ChgData.chgStrZero( prpTitemKindSchema.getPremium()))
                            / quantity.doubleValue()
                            + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getPremium()))) + "");
                    prpTitemKindSchema1.setAmount(format.format(Double
                            .parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))
                            / quantity.doubleValue()
                            + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getAmount()))) + "");
                    if(prpTitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                    	prpTitemKindSchema1.setUnitAmount( format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))
                                / quantity.doubleValue()
                                + Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema1.getUnitAmount()))) + "");

                    }			
                    itemkinds.remove(prpTitemKindSchema.getKindCode());
                    itemkinds.put(prpTitemKindSchema1.getKindCode(), prpTitemKindSchema1);
                } else {
                    if(prpTitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                    	 prpTitemKindSchema.setUnitAmount( format.format( Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount()))/ quantity.doubleValue()) + "");
                    }else{
                    	 prpTitemKindSchema.setUnitAmount( "0" );
                    }
                    prpTitemKindSchema.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getAmount())) / quantity.doubleValue()) + "");
                    prpTitemKindSchema.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpTitemKindSchema.getPremium())) / quantity.doubleValue()) + "");
                    itemkinds.put(prpTitemKindSchema.getKindCode(), prpTitemKindSchema);
                }
            }
        }
        BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
        // Copy rows are selected by policy number and the same ration type.
        condition = " policyno = '" + escapeSqlLiteral(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "' and rationtype = '"+ escapeSqlLiteral(rationType) +"'";
        blPrpCPitemKind.query(condition, 0);
        for (int i = 0; i < blPrpCPitemKind.getSize(); i++) {
            prpCPitemKindSchema = blPrpCPitemKind.getArr(i);
            strQuantity = Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getQuantity()));
            if (prpCPitemKindSchema != null && strQuantity != null && strQuantity > 0) {
                if (cPItemkinds.containsKey(prpCPitemKindSchema.getKindCode())) {
                	PrpCPitemKindSchema prpCPitemKindSchema1 = new PrpCPitemKindSchema();
                	prpCPitemKindSchema1 = (PrpCPitemKindSchema) cPItemkinds.get(prpCPitemKindSchema.getKindCode());
                	prpCPitemKindSchema1.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium()))
									/ strQuantity.doubleValue()
									+ Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getPremium()))) + "");
                	prpCPitemKindSchema1.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))
									/ strQuantity.doubleValue()
									+ Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getAmount()))) + "");
                	if(prpCPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                		// A merged 住院 copy row adds its undivided amount to the unit amount, while
                		// the first row of a kind stored amount over quantity.
                		prpCPitemKindSchema1.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount()))
                											+ Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema1.getUnitAmount()))) + "");	
                	}
                	cPItemkinds.remove(prpCPitemKindSchema1.getKindCode());
                	cPItemkinds.put(prpCPitemKindSchema1.getKindCode(), prpCPitemKindSchema1);
                } else {
                	if(prpCPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                		prpCPitemKindSchema.setUnitAmount(format.format(
                				Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount())) / strQuantity.doubleValue())
									+ "");
                	}else{
                		prpCPitemKindSchema.setUnitAmount( "0" );
                	}
                	prpCPitemKindSchema.setPremium(format.format(
                		 Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getPremium())) / strQuantity.doubleValue())
									+ "");
                	prpCPitemKindSchema.setAmount(format.format(
                			Double.parseDouble(ChgData.chgStrZero(prpCPitemKindSchema.getAmount())) / strQuantity.doubleValue())
									+ "");
                	cPItemkinds.put(prpCPitemKindSchema.getKindCode(), prpCPitemKindSchema);
                }
            }
        }
        
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        // Endorsement rows are selected by the first endorsement main record's endorse number and
        // the ration type.
        condition = " endorseno = '" + escapeSqlLiteral(blEndorse.getBLPrpPmain().getArr(0).getEndorseNo()) + "' and rationtype = '"+ escapeSqlLiteral(rationType) +"'";
        
        blPrpPitemKind.query(condition, 0);
        for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
            prpPitemKindSchema = blPrpPitemKind.getArr(i);
            strQuantity = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getQuantity()));
            // Merge case for endorsement rows: all four figures are divided by quantity and added,
            // and the 住院 unit amount uses the change amount.
            if (eItemkinds.containsKey(prpPitemKindSchema.getKindCode()) && strQuantity != null && strQuantity > 0) {
                PrpPitemKindSchema prpPitemKindSchema1 = new PrpPitemKindSchema();
                prpPitemKindSchema1 = (PrpPitemKindSchema) eItemkinds.get(prpPitemKindSchema.getKindCode());
                prpPitemKindSchema1.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium())) / strQuantity.doubleValue()
							+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getPremium()))) + "");
                prpPitemKindSchema1.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount())) / strQuantity.doubleValue()
							+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getAmount()))) + "");
                prpPitemKindSchema1.setChgPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())) / strQuantity.doubleValue()
                							+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getChgPremium()))) + "");
                prpPitemKindSchema1.setChgAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount())) / strQuantity.doubleValue()
								+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getChgAmount()))) + "");
                if(prpPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                	prpPitemKindSchema1.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()))/strQuantity.doubleValue()
                				+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema1.getUnitAmount()))) + "");
                }
                eItemkinds.remove(prpPitemKindSchema.getKindCode());
                eItemkinds.put(prpPitemKindSchema1.getKindCode(), prpPitemKindSchema1);
            } else {
            	if(prpPitemKindSchema.getItemDetailName().indexOf("住院")>-1){
                    prpPitemKindSchema.setUnitAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount())) / strQuantity.doubleValue()) + "");
            	}else{
            		prpPitemKindSchema.setUnitAmount("0");
            	}
            	prpPitemKindSchema.setPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getPremium())) / strQuantity.doubleValue()) + "");
            	prpPitemKindSchema.setAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount())) / strQuantity.doubleValue()) + "");
            	prpPitemKindSchema.setChgPremium(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium())) / strQuantity.doubleValue())+ "");
            	prpPitemKindSchema.setChgAmount(format.format(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount())) / strQuantity.doubleValue()) + "");
                eItemkinds.put(prpPitemKindSchema.getKindCode(), prpPitemKindSchema);
            }
        }

    }
	
	   /**
     * 添加核保报文总节点
     * 
     * @param buf
     *            报文
     * @param blPolicy
     *            保单
     * @throws Exception
     */
    protected void addPUnderWritingInfo(StringBuffer buf, BLPolicy blPolicy) throws Exception {
        // Writes POLICY_UNDERWRITING_INFO with state 1 and physical examination 0. The result is
        // 10 unless the first main record's policy number starts with 1, which gives result 40 and
        // declined reason 99.
        String underwriting_result = "";

        String underwriting_result_des = "";

        String declinedr_eason = "";

        String strState = "";

        String physical_examination = "0";

        strState = "1";
        PrpCmainSchema prpCmainSchema = null;
        // Pattern for the fallback date, e.g. a time written as yyyyMMddHHmmss with no separators.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        underwriting_result = "10";
        if (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo().startsWith("1")) {
            underwriting_result = "40";
            declinedr_eason = "99";
        }
        // Only the first main record that sees an empty cache queries the workflow log; when that
        // query finds nothing the current time is stored, so later records are never queried and
        // the cache is never empty again.
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            if (strUnderWritingDate.equals("")) {
                strUnderWritingDate = getUnderWritingDate(prpCmainSchema.getProposalNo());
                if (strUnderWritingDate.equals("")) {
                    strUnderWritingDate = df.format(new Date());
                }
            }
        }
        // Each call appends one block; several coverage entries mean several identical blocks.
        buf.append("<POLICY_UNDERWRITING_INFO>");
        addNode(buf, "UNDERWRITING_DATE", strUnderWritingDate);
        addNode(buf, "UNDERWRITING_RESULT", underwriting_result);
        addNode(buf, "UNDERWRITING_RESULT_DES", underwriting_result_des);
        addNode(buf, "DECLINEDR_EASON", declinedr_eason);
        addNode(buf, "STATE", strState);
        addNode(buf, "PHYSICAL_EXAMINATION", physical_examination);
        buf.append("</POLICY_UNDERWRITING_INFO>");

    }

    /**
     * 添加核保报文总节点
     * 
     * @param buf
     *            报文
     * @param blPolicy
     *            保单
     * @throws Exception
     */
    protected void addUnderWritingInfo(StringBuffer buf, BLPolicy blPolicy) throws Exception {
        // Same rules as addPUnderWritingInfo, but the block is named UNDERWRITING_INFO and
        // DECLINEDR_EASON and PHYSICAL_EXAMINATION are written as fixed literals.
        String underwriting_result = "";

        String underwriting_result_des = "";

        String declinedr_eason = "";

        String strState = "";

        String physical_examination = "0";

        strState = "1";
        PrpCmainSchema prpCmainSchema = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        underwriting_result = "10";
        if (blPolicy.getBLPrpCmain().getArr(0).getPolicyNo().startsWith("1")) {
            underwriting_result = "40";
            declinedr_eason = "99";
        }
        // Shares the cached date with addPUnderWritingInfo, so whichever of the two runs first
        // fixes the date for both.
        for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
            if (strUnderWritingDate.equals("")) {
                strUnderWritingDate = getUnderWritingDate(prpCmainSchema.getProposalNo());
                if (strUnderWritingDate.equals("")) {
                    strUnderWritingDate = df.format(new Date());
                }
            }
        }
        buf.append("<UNDERWRITING_INFO>");
        addNode(buf, "UNDERWRITING_DATE", strUnderWritingDate);
        addNode(buf, "UNDERWRITING_RESULT", underwriting_result);
        addNode(buf, "UNDERWRITING_RESULT_DES", underwriting_result_des);
        addNode(buf, "DECLINEDR_EASON", "");
        addNode(buf, "STATE", strState);
        addNode(buf, "PHYSICAL_EXAMINATION", "0");
        buf.append("</UNDERWRITING_INFO>");

    }

    /**
     * 受益人信息
     * 
     * @param buf
     * @param blPolicy
     * @param blCPolicy
     * @throws Exception
     */
    protected void addBeneficiaryList(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy)
            throws Exception {
        // Lists every copy-policy party row with insured flag 9 as a BENEFICIARY, with the
        // relation mapped by getInsuredEelation and the priority taken from the benefit flag. The
        // nature-record fallbacks for phone, address and mobile apply only when a nature row with
        // flag 9 and the same serial number exists; without one, PHONE_NO and ADDRESS can stay
        // empty.
        PrpCPinsuredSchema prpCPinsuredSchema = null;
        PrpCPinsuredNatureSchema prpCPinsuredNatureSchema = null;
        String strCutomerSequenceNo = "";
        String strBenRelation = "";
        String strLivingAddress = "";
        String strAddress = "";
        String strHouseholdAddress = "";
        String strPostalcode = "";
        String strPhoneNo = "";
        String strEmail = "";
        String strMobile = "";
        String strBenPriority = "";
        String strBenProportion = "";

        // The list element is written even when no beneficiary row exists.
        buf.append("<BENEFICIARY_LIST>");
        for (int j = 0; j < blCPolicy.getBLPrpCPinsured().getSize(); j++) {
            prpCPinsuredSchema = blCPolicy.getBLPrpCPinsured().getArr(j);
            if (prpCPinsuredSchema.getInsuredFlag().equals("9")) {
                strCutomerSequenceNo = prpCPinsuredSchema.getCustomerSequenceNo();
                strBenRelation = getInsuredEelation(prpCPinsuredSchema.getInsuredIdentity());
                strLivingAddress = prpCPinsuredSchema.getInsuredAddress();
                strAddress = prpCPinsuredSchema.getPostAddress();
                if (strAddress == null || "".equals(strAddress)) {
                    strAddress = strLivingAddress;
                }
                strHouseholdAddress = prpCPinsuredSchema.getInsuredAddress();
                strPostalcode = prpCPinsuredSchema.getPostCode();
                // The phone prefers the mobile and falls back to the phone number; it is also sent
                // as HOME_PHONE.
                strPhoneNo = prpCPinsuredSchema.getMobile();
                if(strPhoneNo == null || strPhoneNo.equals("")) {
                	strPhoneNo =  prpCPinsuredSchema.getPhoneNumber();
                }
                strEmail = prpCPinsuredSchema.getEmail();
                strMobile = prpCPinsuredSchema.getMobile();
                for (int jj = 0; jj < blCPolicy.getBLPrpCPinsuredNature().getSize(); jj++) {
                	prpCPinsuredNatureSchema = blCPolicy.getBLPrpCPinsuredNature().getArr(jj);
                    // Matches the nature row by flag 9 and the same serial number; break stops at
                    // the first match.
                    if (prpCPinsuredNatureSchema.getInsuredFlag().equals("9")
                            && prpCPinsuredSchema.getSerialNo().equals(
                                    prpCPinsuredNatureSchema.getSerialNo())) {
                        if(strPhoneNo == null || strPhoneNo.equals("")) {
                            strPhoneNo =  prpCPinsuredNatureSchema.getRoomPhone();
                        }
                        if(strPhoneNo == null || strPhoneNo.equals("")) {
                            strPhoneNo = "***********";
                        }
                        if (strAddress == null || "".equals(strAddress)) {
                            strAddress = prpCPinsuredNatureSchema.getRoomAddress();
                        }
                        if (strAddress == null || "".equals(strAddress)) {
                            strAddress = "中国";
                        }
                        if(strMobile == null || strMobile.equals("")) {
                        	strMobile =  prpCPinsuredNatureSchema.getRoomPhone();
                        }
                        break;
                    }

                }
                strBenPriority = prpCPinsuredSchema.getBenefitFlag();
                // The benefit rate is divided by 100 and passed through Str.round twice, first
                // with 8 then with 2 places; a rate of 50 enters the rounding as 0.5.
                strBenProportion = Str.round(Str.round(Double.parseDouble(ChgData
                        .chgStrZero(prpCPinsuredSchema.getBenefitRate())) / 100, 8), 2)
                        + "";

                buf.append("<BENEFICIARY>");
                addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
                addNode(buf, "BEN_RELATION", strBenRelation);
                addNode(buf, "LIVING_ADDRESS", strLivingAddress);
                addNode(buf, "ADDRESS", strAddress);
                addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
                addNode(buf, "POSTALCODE", strPostalcode);
                addNode(buf, "PHONE_NO", strPhoneNo);
                addNode(buf, "EMAIL", strEmail);
                addNode(buf, "HOME_PHONE", strPhoneNo);
                addNode(buf, "MOBILE", strMobile);
                addNode(buf, "BEN_PRIORITY", strBenPriority);
                addNode(buf, "BEN_PROPORTION", strBenProportion);
                // IS_LEGAL is always the literal 0.
                addNode(buf, "IS_LEGAL", "0");
                buf.append("</BENEFICIARY>");
            }
        }
        buf.append("</BENEFICIARY_LIST>");
    }

    /**
     * 团险信息
     * 
     * @param buf
     * @param blPolicy
     * @param blCPolicy
     * @throws Exception
     */
    protected void addGroupPolicyInfo(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse, String endorType)
            throws Exception {
        // Group segment: holder details are always written and the insured list only when
        // endorType is not found in the fixed text; unlike the single segment, no beneficiary list
        // is written.
        buf.append("<GROUP_POLICY_INFO>");
        addGroupPolicyHolderInfo(buf, blPolicy, blCPolicy);
        // The test is a substring search, so fragments such as 1 or an empty type also skip the
        // insured list.
        if ("01,03,04,06,12,13,14,18,19".indexOf(endorType)==-1) {
            addGroupInsuredList(buf, blPolicy, blCPolicy, blEndorse, endorType);// 以上批改类型之外才增加团险被保人信息
        }
        buf.append("</GROUP_POLICY_INFO>");
    }

  

    /**
     * 团险投保人信息
     * 
     * @param buf
     * @param blPolicy
     * @param blCPolicy
     * @throws Exception
     */
    protected void addGroupPolicyHolderInfo(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy)
            throws Exception {
        // The holder type comes from the last party row with flag 2: type 1 selects the individual
        // holder block, anything else the company block, including an empty type when no holder
        // row exists.
        PrpCinsuredSchema prpCinsuredSchema = null;
        String strInsuredType = "";
        // 投保人信息
        for (int j = 0; j < blPolicy.getBLPrpCinsured().getSize(); j++) {
            prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(j);
            if (prpCinsuredSchema.getInsuredFlag().equals("2")) {
                strInsuredType = prpCinsuredSchema.getInsuredType();
            }
        }
        buf.append("<GROUP_POLICY_HOLDER_INFO>");
        if (strInsuredType.equals("1")) {// 1为个人
            addGroupSingerHolderInfo(buf, blPolicy);// 团险个人投保人信息
        } else {
            addGroupCompanyHolderInfo(buf, blPolicy, blCPolicy);// 团险企业投保人信息
        }
        buf.append("</GROUP_POLICY_HOLDER_INFO>");

    }

    /**
     * Doubles single quotes with a literal replace, e.g. a'b becomes a''b; null stays null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

	/**
	 * Fills GROUP_SINGER_HOLDER_INFO for an individual group holder: for each nature row with flag
	 * 2, the customer sequence number comes from the first party row with flag 2, addresses and
	 * phones from the nature row, and email and mobile from the party row. With several flag-2
	 * nature rows the last one's fields win.
	 */
	protected void addGroupSingerHolderInfo(StringBuffer buf, BLPolicy blPolicy) throws Exception {

		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpCinsuredNatureSchema cinsuredNatureSchema = null;
		String strCutomerSequenceNo = "";
        String strLivingAddress = "";
        String strAddress = "";
        String strHouseholdAddress = "";
        String strPostalcode = "";
        String strPhoneNo = "";
        String strEmail = "";
        String strMobile = "";
        String strHomePhone = "";
		for (int j = 0; j < blPolicy.getBLPrpCinsuredNature().getSize(); j++) {
			cinsuredNatureSchema = blPolicy.getBLPrpCinsuredNature().getArr(j);
			if (cinsuredNatureSchema.getInsuredFlag().equals("2")) {
				for (int jj = 0; jj < blPolicy.getBLPrpCinsured().getSize(); jj++) {
					prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(jj);
					if ("2".equals(prpCinsuredSchema.getInsuredFlag())) {
						strCutomerSequenceNo = prpCinsuredSchema.getCustomerSequenceNo();
						break;
					}
				}
				strLivingAddress = cinsuredNatureSchema.getRoomAddress(); 
                // prpCinsuredSchema is whatever row the inner loop stopped at: the first flag-2
                // row, or the last party row when none has flag 2.
                strAddress = prpCinsuredSchema.getInsuredAddress();
				// Address falls back from the party address to the nature room address and then to
				// a fixed literal.
				if (strAddress ==  null || "".equals(strAddress))
					strAddress = strLivingAddress;
				if (strAddress ==  null || "".equals(strAddress))
					strAddress = "\u4e2d\u56fd";
                strHouseholdAddress = cinsuredNatureSchema.getRoomAddress();//戸籍住所
                strPostalcode = cinsuredNatureSchema.getRoomPostCode();//郵便
                // The phone falls back from room phone to nature mobile and then a fixed literal,
                // while HOME_PHONE keeps the raw room phone.
                strPhoneNo = cinsuredNatureSchema.getRoomPhone();//自宅電話
                if(strPhoneNo== null || strPhoneNo.equals(""))
                	strPhoneNo = cinsuredNatureSchema.getMobile();
                if(strPhoneNo== null || strPhoneNo.equals(""))
                	strPhoneNo ="***********";
                strEmail = prpCinsuredSchema.getEmail();
                strMobile = prpCinsuredSchema.getMobile();
                strHomePhone = cinsuredNatureSchema.getRoomPhone();//自宅电话码
			}
		}
		buf.append("<GROUP_SINGER_HOLDER_INFO>");
		addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
        addNode(buf, "LIVING_ADDRESS", strLivingAddress);
        addNode(buf, "ADDRESS", strAddress);
        addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
        addNode(buf, "POSTALCODE", strPostalcode);
        addNode(buf, "PHONE_NO", strPhoneNo);
        addNode(buf, "EMAIL", strEmail);
        addNode(buf, "HOME_PHONE", strHomePhone);
        addNode(buf, "MOBILE", strMobile);
		buf.append("</GROUP_SINGER_HOLDER_INFO>");

	}

	/**
	 * Fills GROUP_COMPANY_HOLDER_INFO from the last copy-policy party row with flag 2: name,
	 * identify number, codes mapped by getCritType, getCompanyNature and
	 * getIndustryClassIfication, and the linker name as contact.
	 */
	protected void addGroupCompanyHolderInfo(StringBuffer buf, BLPolicy blPolicy,BLCPolicy blCPolicy) throws Exception {
		PrpCPinsuredSchema prpCPinsuredSchema = null;
        String strCompanyName = "";
        String strOrganizationCode = "";
        String strCritType = "";
        String strCritCode = "";
        String strCompanyNature = "";
        String strIndustryClassIfication = "";
        String strContact = "";
        // NUMBEROF_UNITS is the unit count of the first copy casualty main row.
        String numberofUnits = blCPolicy.getBLPrpCPmainCasualty().getArr(0).getUnitCount();//参保
		for (int j = 0; j < blCPolicy.getBLPrpCPinsured().getSize(); j++) {
			prpCPinsuredSchema = blCPolicy.getBLPrpCPinsured().getArr(j);
			if (prpCPinsuredSchema.getInsuredFlag().equals("2")) {
				strCompanyName = prpCPinsuredSchema.getInsuredName();
				// Only identify type 71 fills ORGANIZATION_CODE, while CRITCODE carries the
				// identify number for every type.
				if (prpCPinsuredSchema.getIdentifyType().equals("71"))
					strOrganizationCode = prpCPinsuredSchema.getIdentifyNumber();//或被保险人企业证件号码
				strCritType = getCritType(prpCPinsuredSchema.getIdentifyType());
				strCritCode = prpCPinsuredSchema.getIdentifyNumber();
                strCompanyNature = getCompanyNature(prpCPinsuredSchema.getBusinessSort());
                strIndustryClassIfication = getIndustryClassIfication(prpCPinsuredSchema.getBusinessSource());
                strContact = prpCPinsuredSchema.getLinkerName();
			}
		}
		buf.append("<GROUP_COMPANY_HOLDER_INFO>");
		addNode(buf, "COMPANY_NAME", strCompanyName);
		addNode(buf, "ORGANIZATION_CODE", strOrganizationCode);
		addNode(buf, "CRITTYPE", strCritType);
		addNode(buf, "CRITCODE", strCritCode);
        // Social security number and legal representative are always sent empty.
        addNode(buf, "SOCIAl_SECURITY_NO", "");
        addNode(buf, "COMPANY_NATURE", strCompanyNature);
        addNode(buf, "INDUSTRY_CLASSIFICATION", strIndustryClassIfication);
        addNode(buf, "LEGAL_REPRESENTATIVE", "");
        addNode(buf, "CONTACT", strContact);
        addNode(buf, "NUMBEROF_UNITS", numberofUnits);
		buf.append("</GROUP_COMPANY_HOLDER_INFO>");
	}

	// 団体被保険者リストセグメント
	protected void addGroupInsuredList(StringBuffer buf, BLPolicy blPolicy,
			BLCPolicy blCPolicy, BLEndorse blEndorse,String endorType) throws Exception {

        // Writes INSURED_LIST for the group segment: from virtual policy rows for types 07/08 and
        // 15/16/17, and from party rows for 05. Risk 2714 uses per-ration-type item-kind tables
        // built by UIItemKindUtil; other risks use the tables from getCItemKindList or
        // getItemKindList.
        BLPrpDcode blPrpDcode = new BLPrpDcode();
		PrpCmainSchema prpCmainSchema = null;
		PrpCPmainSchema prpCPmainSchema = null;
		PrpCinsuredSchema prpCinsuredSchema = null;
		PrpPinsuredSchema prpPinsuredSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        PrpCvirturlItemSchema  prpCvirturlItemSchema = null;
        //虚拟保单
        PrpPVirturlItemDto pVirturlItemDto = null;
        BLPrpPVirturlItemFacadeBase pvirturlItemFacadeBase= new BLPrpPVirturlItemFacadeBase();
        String conditionsPV = "";
		String strCutomerSequenceNo = "";
        String strCustomerNo = "";
        String stroccupationCode = "";
        String strLivingAddress = "";
        String strAddress = "";
        String strHouseholdAddress = "";
        String strPostalcode = "";
        String strPhoneNo="";
        String strEmail = "";
        String strMobile = "";
		// Start and end dates begin as fixed literals and are replaced as soon as any main record
		// exists.
		String strStartDate="20160101",strEndDate="20160101";
		String flag = "", policyType = "",strRiskcode="";
		// Accepted flags for policy virtual rows, tested with indexOf, so 1 and 11 both match.
		String cVirturFlag=" 1,11";
		String seriFamilyNo = "";
		List<String> cutomerSequenceNoList =null;
		boolean cutomerSequenceTF = true;
		prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);
		// Dates, policy type and risk code come from the last main record, and the end date from
		// the first copy main record.
		for (int i = 0; i < blPolicy.getBLPrpCmain().getSize(); i++) {
				prpCmainSchema = blPolicy.getBLPrpCmain().getArr(i);
				strStartDate = correctDate(prpCmainSchema.getStartDate());// 开始时间
				strEndDate = correctDate(prpCPmainSchema.getEndDate());
				policyType = prpCmainSchema.getPolicyType();
				strRiskcode = prpCmainSchema.getRiskCode();
		}
		
        // The letter is used only by the 05 branch, to match the first character of an endorsement
        // party row's change flag.
        if(endorType.equals("07")){
                flag = "I";
        }else if(endorType.equals("08")){
                flag = "D";
        }else if(endorType.equals("05")){
                flag = "U";
        }
		String policyNo = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
		
		// Virtual rows of this policy whose ration type equals endorType, with no endorse number,
		// flag 1 or 11 and virtual flag 0; policy number and type are quote-doubled by
		// quoteLiteral.
		conditionsPV = new StringBuilder(" policyno= '")
        .append(quoteLiteral(policyNo)).append("' and rationtype ='").append(quoteLiteral(endorType)).append("' and endorseno is null and flag in('1','11') and virturlflag ='0' ")
        .toString();
		List<PrpPVirturlItemDto> pvirturlItemDtoList=(List<PrpPVirturlItemDto>) pvirturlItemFacadeBase.findByConditions(conditionsPV);
		String rationType="";
		Hashtable citemkinds = new Hashtable();
        Hashtable citemkindsRationType = new Hashtable();
        Hashtable itemkindsRationType = new Hashtable();
        Hashtable cpitemkindsRationType = new Hashtable(); 
        Hashtable pitemkindsRationType = new Hashtable();
        UIItemKindUtil uiItemKindUtil = new UIItemKindUtil();
        
		// For risk 2714 each table maps a ration type to its own Hashtable of item kinds, as the
		// casts below show; all four are loaded once, before any insured is written.
		if(strRiskcode!=null&&"2714".equals(strRiskcode)){
	        
			uiItemKindUtil.getCItemKindList2714(blPolicy, citemkindsRationType);
	        uiItemKindUtil.getTitemKindList2714(blPolicy, itemkindsRationType);
	        uiItemKindUtil.getCPItemKindList2714(blCPolicy, cpitemkindsRationType);
	        uiItemKindUtil.getPItemKindList2714(blEndorse, pitemkindsRationType);
		}

		
        buf.append("<INSURED_LIST>");
        
        // Substring test for 07 and 08; fragments of that text also enter this branch.
        if("07,08".indexOf(endorType)>-1){
        	for (int ii = 0; ii < blPolicy.getBLPrpCinsured().getSize(); ii++) {
                prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(ii);
                if("1".equals(prpCinsuredSchema.getInsuredFlag())){
                    seriFamilyNo = prpCinsuredSchema.getSerialNo();
                }
			}
        	// Other risks load one per-head table from getCItemKindList and reuse it for every
        	// insured.
        	if(strRiskcode!=null&&!"2714".equals(strRiskcode)){
        		getCItemKindList(blPolicy, blCPolicy, blEndorse, citemkinds); 
        	}
            
        	// One INSURED per virtual row found above, with the customer number taken from the
        	// row's family number and both addresses from its address field.
        	for (int i = 0; i <pvirturlItemDtoList.size(); i++) {
        		pVirturlItemDto = new PrpPVirturlItemDto();
        		pVirturlItemDto =  pvirturlItemDtoList.get(i);
				strCutomerSequenceNo = pVirturlItemDto.getCustomerSequenceNo();
				if(stroccupationCode.equals("") || stroccupationCode.length() != 7){
            		stroccupationCode = "9999999";
				}
				strCustomerNo = pVirturlItemDto.getFamilyNo();
				strLivingAddress = pVirturlItemDto.getAddress();
                strAddress = pVirturlItemDto.getAddress();
				if(strAddress ==  null || "".equals(strAddress))
					strAddress = strLivingAddress;
				if(strAddress ==  null || "".equals(strAddress))
					strAddress = "\u4e2d\u56fd";
                if(strPhoneNo.equals("") || strPhoneNo== null)
                	strPhoneNo ="******";
                //根据虚拟保单险别，取承保和批单下的数据
                rationType = pVirturlItemDto.getRemark();
                // On risk 2714 the row's remark names the ration type whose table becomes
                // citemkinds; when no key matches, citemkinds keeps the table chosen for the
                // previous row.
                if(rationType!=null&&!"".equals(rationType)&&strRiskcode!=null&&"2714".equals(strRiskcode)){
                	if(citemkindsRationType.size()>0){
                		Iterator cit = citemkindsRationType.keySet().iterator(); 
                		while(cit.hasNext()){
                			String key = (String) cit.next();
                			if(rationType.equals(key)){
                				citemkinds = (Hashtable) citemkindsRationType.get(key);
                				break;
                			}
                		}
                	} 
                }
				
				buf.append("<INSURED>");
				addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
				addNode(buf, "CUSTOMER_NO", strCustomerNo);
				addNode(buf, "OCCUPATION_CODE", stroccupationCode);
				addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate);// 被保险人起期
				addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);
				addNode(buf, "INSURED_TYPE","01");
                addNode(buf, "LIVING_ADDRESS", strLivingAddress);
                addNode(buf, "ADDRESS", strAddress);
                addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
                addNode(buf, "POSTALCODE", strPostalcode);
                addNode(buf, "PHONE_NO", strPhoneNo);
                addNode(buf, "EMAIL", strEmail);
                addNode(buf, "HOME_PHONE", strPhoneNo);//自宅电话码
                addNode(buf, "MOBILE", strMobile);
                // Only additions get a COVERAGE_LIST: risk 2714 uses the schema-valued variant and
                // other risks the DTO-valued one, matching how each table was loaded.
                if ("07".equals(endorType)) {
                	if (strRiskcode != null && "2714".equals(strRiskcode)) {
						addCoverAgeListAll07(buf, blPolicy, blCPolicy, blEndorse, prpCinsuredSchema.getSerialNo(), endorType, citemkinds);
			        } else {
			        	addCoverAgeListAll07Common(buf, blPolicy, blCPolicy, blEndorse, prpCinsuredSchema.getSerialNo(), endorType, citemkinds);
			        }
				}
				buf.append("</INSURED>");
			}
        	
        }else if("05".indexOf(endorType)>-1){
        	
        	// Change of insured: endorsement party rows with insured flag 1 whose change flag
        	// starts with U are keyed by serial number.
        	Hashtable serialNos = new Hashtable();
            
            for (int i = 0; i < blEndorse.getBLPrpPinsured().getSize(); i++) {
                prpPinsuredSchema = blEndorse.getBLPrpPinsured().getArr(i);
                if(prpPinsuredSchema.getInsuredFlag().equals("1") && prpPinsuredSchema.getFlag().substring(0,1).equals(flag)){
                    serialNos.put(prpPinsuredSchema.getSerialNo(),prpPinsuredSchema);
                }
            }
            // Policy party rows with those serial numbers are written with their own contact data
            // and no coverage list.
            for (int i = 0; i < blPolicy.getBLPrpCinsured().getSize(); i++) {
                prpCinsuredSchema = blPolicy.getBLPrpCinsured().getArr(i);
                if(serialNos.containsKey(prpCinsuredSchema.getSerialNo())){
                    strCutomerSequenceNo = prpCinsuredSchema.getCustomerSequenceNo();
                    // Occupation codes map through the YJOccupationCode table and fall back to
                    // 9999999 unless exactly seven characters.
                    stroccupationCode = blPrpDcode.getNewCodeCode("YJOccupationCode",prpCinsuredSchema.getOccupationCode());
                    if(stroccupationCode.equals("") || stroccupationCode.length() != 7){
                		stroccupationCode = "9999999";
             	   	}
                    strCustomerNo = prpCinsuredSchema.getSerialNo();
                    strLivingAddress = prpCinsuredSchema.getInsuredAddress();
                    // Address falls back from post address to party address and then a fixed
                    // literal; the phone from mobile to phone number and then a fixed literal.
                    strAddress = prpCinsuredSchema.getPostAddress();
                    if (strAddress ==  null || "".equals(strAddress))
                            strAddress = strLivingAddress;
        			if(strAddress ==  null || "".equals(strAddress))
        				strAddress = "\u4e2d\u56fd";
                    strHouseholdAddress = prpCinsuredSchema.getInsuredAddress();//戸籍住所
                    strPostalcode = prpCinsuredSchema.getPostCode();//郵便
                    strPhoneNo = prpCinsuredSchema.getMobile();
                    if(strPhoneNo== null || strPhoneNo.equals(""))
                    	strPhoneNo = prpCinsuredSchema.getPhoneNumber();
                    if(strPhoneNo== null || strPhoneNo.equals(""))
                    	strPhoneNo ="***********";
                    strEmail = prpCinsuredSchema.getEmail();
                    strMobile = prpCinsuredSchema.getMobile();
                    buf.append("<INSURED>");
                    addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
                    addNode(buf, "CUSTOMER_NO", strCustomerNo);
                    addNode(buf, "OCCUPATION_CODE", stroccupationCode);
                    addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate);// 被保险人起期
                    addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);
                    addNode(buf, "INSURED_TYPE","01");
                    addNode(buf, "LIVING_ADDRESS", strLivingAddress);
                    addNode(buf, "ADDRESS", strAddress);
                    addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
                    addNode(buf, "POSTALCODE", strPostalcode);
                    addNode(buf, "PHONE_NO", strPhoneNo);
                    addNode(buf, "EMAIL", strEmail);
                    addNode(buf, "HOME_PHONE", strPhoneNo);//自宅电话码
                    addNode(buf, "MOBILE", strMobile);
                    buf.append("</INSURED>");
                }            
            }
        	}else if("15,16,17".indexOf(endorType)>-1){
        		 // Customer sequence numbers already seen on risk 2708 rows.
        		 cutomerSequenceNoList = new ArrayList<String>();
        	     BLPrpCvirturlItem blPrpCvirturlItem = new BLPrpCvirturlItem();
				 String condition = " policyNo = '"+quoteLiteral(policyNo)+"'";				
	             blPrpCvirturlItem.getCountInsured(condition);
        		Hashtable itemkinds = new Hashtable();
	            Hashtable cPItemkinds = new Hashtable();
	            Hashtable eItemkinds = new Hashtable(); 
        		// Other risks fill all three tables once from getItemKindList and share them
        		// across every insured.
        		if(strRiskcode!=null&&!"2714".equals(strRiskcode)){
					getItemKindList(blPolicy, blCPolicy, blEndorse, itemkinds,
	                        cPItemkinds, eItemkinds);
        		}
	            eItemkinds.keySet().iterator();	            
	            boolean uploadFlag = true;

				new DecimalFormat("####0.00");

				 String endorseNo = blEndorse.getBLPrpPmain().getArr(0).getEndorseNo();
				 List<PrpPVirturlItemDto> pvirturlItemList = null;
	            for (int i = 0; i < blPolicy.getBLPrpCvirturlItem().getSize(); i++) {
	                prpCvirturlItemSchema = blPolicy.getBLPrpCvirturlItem().getArr(i);
	                // Policy virtual rows with virtual flag 0 and a flag found in the accepted
	                // text are the candidates.
	                if ("0".equals(prpCvirturlItemSchema.getVirturlFlag()) && cVirturFlag.indexOf(prpCvirturlItemSchema.getFlag())>-1) {	                	
	    				strCutomerSequenceNo = prpCvirturlItemSchema.getCustomerSequenceNo();
	    					/** 取相同险别操作的虚拟保单及原有虚拟保单 */	    						
			    					conditionsPV = new StringBuilder(" policyno= '")
			    					.append(quoteLiteral(policyNo)).append("' and rationtype ='").append("07").append("' and (endorseno is null or endorseno = '").append(quoteLiteral(endorseNo)).append("') and flag in('1','11') and virturlflag ='0' and customerSequenceNo = '").append(quoteLiteral(strCutomerSequenceNo)).append("'")
			    					.toString();			    					
			    					// For each candidate, virtual rows under ration type 07 for
			    					// the same customer, without endorse number or with this
			    					// endorsement's number, are looked up; only customers with no
			    					// such row are written.
			    					pvirturlItemList =  (List<PrpPVirturlItemDto>)pvirturlItemFacadeBase.findByConditions(conditionsPV);
			    					
	    					if (pvirturlItemList == null || pvirturlItemList.size() <= 0) {
	                            // On risk 2708 a customer sequence number seen before turns
	                            // cutomerSequenceTF false, and nothing sets it back, so no INSURED
	                            // is written for that row or any later one in this loop.
	                            if("2708".equals(prpCvirturlItemSchema.getRiskCode())){
	                            	for (int s = 0; s < cutomerSequenceNoList.size(); s++) {
	                            		String strCutomerSequenceNo1 = cutomerSequenceNoList.get(s);
	                            		if(strCutomerSequenceNo.equals(strCutomerSequenceNo1)){
	                            			cutomerSequenceTF = false;
	                            		}
									}
	                            	cutomerSequenceNoList.add(strCutomerSequenceNo);
	                            }	    				
		                        if(cutomerSequenceTF == true && uploadFlag == true){
		                        	strCustomerNo = prpCvirturlItemSchema.getFamilyNo();		
		                            /** 判断当前虚拟保单和险别是否需要组装险别节点 **/
		                            rationType = prpCvirturlItemSchema.getRationType();
		                            /** 按虚拟保单险别取数 */
		                            Boolean rationFlag = false;
		                            // On risk 2714 the row's ration type selects the endorsement,
		                            // PrpTitemKind and PrpCPitemKind tables; a row whose ration
		                            // type has no endorsement table is skipped with continue, and
		                            // a table with no matching key keeps the previous selection.
		                            if(rationType!=null&&!"".equals(rationType)&&strRiskcode!=null&&"2714".equals(strRiskcode)){
		                            	if(pitemkindsRationType.size()>0){
		                            		Iterator pit = pitemkindsRationType.keySet().iterator();
		                            		while(pit.hasNext()){
		                            			String key = (String) pit.next();
		                            			if(rationType.equals(key)){
		                            				rationFlag = true;
		                            				eItemkinds = (Hashtable) pitemkindsRationType.get(key);
		                            			}
		                            		}
		                            	}
		                            	if(rationFlag == false){
		                            		continue;
		                            	}
		                            	if(itemkindsRationType.size()>0){
		                            		Iterator tit = itemkindsRationType.keySet().iterator();
		                            		while(tit.hasNext()){
		                            			String key = (String) tit.next();
		                            			if(rationType.equals(key)){
		                            				itemkinds = (Hashtable) itemkindsRationType.get(key);
		                            			}
		                            		}
		                            	}
		                            	if(cpitemkindsRationType.size()>0){
		                            		Iterator cpit = cpitemkindsRationType.keySet().iterator();
		                            		while(cpit.hasNext()){
		                            			String key = (String) cpit.next();
		                            			if(rationType.equals(key)){
		                            				cPItemkinds = (Hashtable) cpitemkindsRationType.get(key);
		                            			}
		                            		}
		                            	}
		                            	
		                            }
		                    buf.append("<INSURED>");
		                            addNode(buf, "CUTOMER_SEQUENCE_NO", strCutomerSequenceNo);
		                            addNode(buf, "CUSTOMER_NO", strCustomerNo);
		                            addNode(buf, "OCCUPATION_CODE", stroccupationCode);
		                            addNode(buf, "INSURED_EFFECTIVE_DATE", strStartDate);// 被保险人起期
		                            addNode(buf, "INSURED_EXPIRE_DATE", strEndDate);
		                            addNode(buf, "INSURED_TYPE","01");
		                            addNode(buf, "LIVING_ADDRESS", strLivingAddress);
		                            addNode(buf, "ADDRESS", strAddress);
		                            addNode(buf, "HOUSEHOLD_ADDRESS", strHouseholdAddress);
		                            addNode(buf, "POSTALCODE", strPostalcode);
		                            addNode(buf, "PHONE_NO", strPhoneNo);
		                            addNode(buf, "EMAIL", strEmail);
		                            addNode(buf, "HOME_PHONE", strPhoneNo);//自宅电话码
		                            addNode(buf, "MOBILE", strMobile);
		                            // Each written insured carries the coverage list built by
		                            // addCoverAgeListAll from the selected tables.
		                            addCoverAgeListAll(buf,blPolicy, blCPolicy,  blEndorse,endorType,itemkinds,cPItemkinds,eItemkinds);
				                    buf.append("</INSURED>");		                        
		                        }
	                        } 
	                }
	            }
	        }
        buf.append("</INSURED_LIST>");
	}

	/**
	 * Doubles single quotes for the group insured queries; null stays null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

/**
 * Helpers that map policy fields to coded values, build the engagement text,
 * and compute date and premium figures.
 */

    /**
     * 追加一个转义后的XML节点
     * @param buffer StringBuffer
     * @param name String
     * @param value String
     */
    protected static void addNode(StringBuffer buffer, String name,
                                  String value) {
        // Ampersands are escaped first so the entities added by the next replacements are not
        // escaped again; a<b&c becomes a&lt;b&amp;c.
        value = StringUtils.replace(value, "&", "&amp;");
        value = StringUtils.replace(value, "<", "&lt;");
        value = StringUtils.replace(value, ">", "&gt;");
        value = StringUtils.replace(value, "'", "&apos;");
        value = StringUtils.replace(value, "\"", "&quot;");
        // The element name is written as given, unescaped, and each element ends with CR LF, so
        // the message has one leaf element per line.
        buffer.append("<");
        buffer.append(name);
        buffer.append(">");
        buffer.append(value);
        buffer.append("</");
        buffer.append(name);
        buffer.append(">");
        buffer.append("\r\n");
    }


    /**
     * 转换为代码码值
     * @param businessNature String
     * @return String
     */
    protected String getSalesChannel(String businessNature) {
        // The default 99 covers every unlisted code, including 10; codes 0 and 7 both give 10,
        // codes 4 and 5 both give 26. A null code throws NullPointerException at the first equals.
        String strSalesChannel = "99";
        if (businessNature.equals("0")) {
            strSalesChannel = "10";
        } else if (businessNature.equals("1")) {
            strSalesChannel = "22";
        } else if (businessNature.equals("2")) {
            strSalesChannel = "25";
        } else if (businessNature.equals("3")) {
            strSalesChannel = "23";
        } else if (businessNature.equals("4")) {
            strSalesChannel = "26";
        } else if (businessNature.equals("5")) {
            strSalesChannel = "26";
        } else if (businessNature.equals("6")) {
            strSalesChannel = "11";
        } else if (businessNature.equals("7")) {
            strSalesChannel = "10";
        } else if (businessNature.equals("8")) {
            strSalesChannel = "12";
        } else if (businessNature.equals("9")) {
            strSalesChannel = "99";
        } else if (businessNature.equals("11")) {
            strSalesChannel = "14";
        } else if (businessNature.equals("12")) {
            strSalesChannel = "24";
        }
        return strSalesChannel;
    }

    /**
     * 转换为代码码值
     * @param othFlag String
     * @return String
     */
    protected String getContractSource(String othFlag) {
        // Only the first character counts; an empty flag makes substring throw
        // StringIndexOutOfBoundsException.
        String strContractSource = "99";

        if (othFlag.substring(0, 1).equals("1")) {
            strContractSource = "04"; //网络投保
        } else if (othFlag.substring(0, 1).equals("0")) {
            strContractSource = "01"; //官网录单
        } else {
            strContractSource = "99";
        }
        return strContractSource;
    }

    /**
     * 转换为代码码值
     * @param othFlag String
     * @return String
     */
    protected String getPolicyStatus(String othFlag) {
        // Checks run in order: index 5 equal to 1 gives 3, index 2 equal to 1 gives 3, index 5
        // equal to 2 gives 2, index 3 equal to 1 gives 5, else 1. So a flag with 1 at index 2 and
        // 2 at index 5 gives 3, because the index-2 check comes first.
        String strPolicyStatus = "1";
        if (othFlag.substring(5, 6).equals("1")) {
            strPolicyStatus = "3"; //退保
        } else if (othFlag.substring(2, 3).equals("1")) {
            strPolicyStatus = "3"; //理赔
        } else if (othFlag.substring(5, 6).equals("2")) {
            strPolicyStatus = "2";
        } else if (othFlag.substring(3, 4).equals("1")) {
            strPolicyStatus = "5"; //失效
        } else {
            strPolicyStatus = "1";
        }
        return strPolicyStatus;
    }

    /**
     * 转换为代码码值
     * @param othFlag String
     * @return String
     * 保单的失效状态，
     */
    protected String getState(String othFlag) {
        // Only the character at index 3 counts: 1 gives 2 and anything else 1; the flag needs at
        // least four characters.
        String strState = "1";

        if (othFlag.substring(3, 4).equals("1")) {
            strState = "2"; //中止

        } else {
            strState = "1"; //有效
        }

        return strState;
    }

    /**
     * @param strEncourageFlag String 承保标识，01鼓励承保；02限制承保；03禁止承保
     * @return String
     */
    protected String getRejection(String strEncourageFlag) {
      // Only 03 gives 1; every other value gives 0, and null throws at equals.
      String strRejection = "";

      if (strEncourageFlag.equals("03")) {
          strRejection = "1"; //拒保
      } else {
          strRejection = "0";
      }

      return strRejection;
      }

  /**
   * @param strEncourageFlag String 承保标识，01鼓励承保；02限制承保；03禁止承保
   * @return String
   */
  protected String getUnderWritingResult(String strEncourageFlag) {
    // 01, 02 and 03 give 10, 20 and 40; every other value falls back to 10.
    String strUnderWritingResult = "";

    if (strEncourageFlag.equals("01")) {
      strUnderWritingResult = "10"; //鼓励承保
    } else if (strEncourageFlag.equals("02")) {
          strUnderWritingResult = "20"; //限制承保

    } else if (strEncourageFlag.equals("03")) {
      strUnderWritingResult = "40"; //禁止承保
    } else {
      strUnderWritingResult = "10";
    }

    return strUnderWritingResult;
  }

  /**
   * 01:鼓励承保 02:限制承保 03:禁止承保 其他:其他业务
   * @param strEncourageFlag String
   * @return String
   */
  protected String getUnderWritingResultDes(String strEncourageFlag) {
    // Text for each of the three flags, with a general text for any other value.
    String strUnderWritingResultDes = "";

    if (strEncourageFlag.equals("01")) {
      strUnderWritingResultDes = "鼓励承保";
    } else if (strEncourageFlag.equals("02")) {
      strUnderWritingResultDes = "限制承保";

    } else if (strEncourageFlag.equals("03")) {
      strUnderWritingResultDes = "禁止承保";
    } else {
      strUnderWritingResultDes = "其他业务";
    }

    return strUnderWritingResultDes;
  }

  /**
   *
   * @param strPayTimes String
   * @return String
   */
  protected String getPaymentMethod(String strPayTimes) {
      // Only four codes can come out: 01, 02, 03 or 09, e.g. pay times 2 gives 09.
      String strPaymentMethod = "";

      if (strPayTimes.equals("1")) {
          strPaymentMethod = "01";

      } else if (strPayTimes.equals("12")) {
          strPaymentMethod = "02"; //期缴/月

      } else if (strPayTimes.equals("4")) {
          strPaymentMethod = "03"; //期缴/季

      } else {
          strPaymentMethod = "09"; //其他
      }

      return strPaymentMethod;
  }

  /**
   *
   * @param InsuredType String：1：团体，2：个人
   * @return String 1：个人，2：团体，其他：9
   */
  protected String getPolicyholderPro(String InsuredType) {
    // Type 2 gives 1, type 1 gives 2 and anything else 9; null throws at equals.
    String strPolicyholderPro = "";

    if (InsuredType.equals("2")) {
      strPolicyholderPro = "1"; //个人
    } else if (InsuredType.equals("1")) {
      strPolicyholderPro = "2"; //团体

    } else {
      strPolicyholderPro = "9";
    }

    return strPolicyholderPro;

  }

  /**
   *
   * @param IdentifyType String
   * @return String
   */
    protected String getCritType(String IdentifyType) {
        // Identify types 70, 61 and 62 give 1, 2 and 3; every other type gives 9.
        String strCritType = "";

        if (IdentifyType.equals("70")) {
            strCritType = "1"; //身份证

        } else if (IdentifyType.equals("61")) {
            strCritType = "2"; //护照

        } else if (IdentifyType.equals("62")) {
            strCritType = "3"; //台湾居民通行证

        } else {
            strCritType = "9";
        }

        return strCritType;
    }

    protected String getCompanyNature(String BusinessSort) {
        // Business sorts 0001 to 0007 map to their three-digit codes; any other value gives 900.
        String strCompanyNature = "";

        if (BusinessSort.equals("0001")) {
            strCompanyNature = "100"; //国有企业

        } else if (BusinessSort.equals("0002")) {
            strCompanyNature = "200"; //集体企业

        } else if (BusinessSort.equals("0003")) {
            strCompanyNature = "130"; //中外合资经营企业

        } else if (BusinessSort.equals("0004")) {
            strCompanyNature = "310"; //股份有限公司

        } else if (BusinessSort.equals("0005")) {
            strCompanyNature = "320"; //有限责任公司

        } else if (BusinessSort.equals("0006")) {
            strCompanyNature = "360"; //私营企业

        } else if (BusinessSort.equals("0007")) {
            strCompanyNature = "340"; //联营企业

        } else {
            strCompanyNature = "900";
        }

        return strCompanyNature;
    }

    protected String getIndustryClassIfication(String BusinessSource) {
        // 00 and unlisted codes give an empty string, and several source codes share a target,
        // e.g. 14 and 19 both give 86, 12 and 13 both give 96.
        String strIndustryClassIfication = "";

        if (BusinessSource.equals("00")) {
            strIndustryClassIfication = "";

        } else if (BusinessSource.equals("01")) {
            strIndustryClassIfication = "01"; //农、林、牧、渔业

        } else if (BusinessSource.equals("02")) {
            strIndustryClassIfication = "04";

        } else if (BusinessSource.equals("03")) {
            strIndustryClassIfication = "02"; //采矿业

        } else if (BusinessSource.equals("04")) {
            strIndustryClassIfication = "11";

        } else if (BusinessSource.equals("51")) {
            strIndustryClassIfication = "37"; //教育

        } else if (BusinessSource.equals("67")) {
            strIndustryClassIfication = "14";

        } else if (BusinessSource.equals("07")) {
            strIndustryClassIfication = "47"; //零售业

        } else if (BusinessSource.equals("08")) {
            strIndustryClassIfication = "13"; //电力、热力、燃气及供水业

        } else if (BusinessSource.equals("09")) {
            strIndustryClassIfication = "88"; //公共管理、社会保障和社会组织

        } else if (BusinessSource.equals("10")) {
            strIndustryClassIfication = "85";

        } else if (BusinessSource.equals("11")) {
            strIndustryClassIfication = "92"; //国际组织

        } else if (BusinessSource.equals("12")) {
            strIndustryClassIfication = "96"; //居民服务和其他服务业（军人）

        } else if (BusinessSource.equals("13")) {
            strIndustryClassIfication = "96"; //居民服务和其他服务业（运动员）

        } else if (BusinessSource.equals("14")) {
            strIndustryClassIfication = "86";

        } else if (BusinessSource.equals("15")) {
            strIndustryClassIfication = "69";

        } else if (BusinessSource.equals("16")) {
            strIndustryClassIfication = "70"; //研究和试验发展

        } else if (BusinessSource.equals("17")) {
            strIndustryClassIfication = "83"; //租赁和商务服务业

        } else if (BusinessSource.equals("18")) {
            strIndustryClassIfication = "87";

        } else if (BusinessSource.equals("19")) {
            strIndustryClassIfication = "86";

        } else if (BusinessSource.equals("20")) {
            strIndustryClassIfication = "91";

        } else {
            strIndustryClassIfication = "";
        }

        return strIndustryClassIfication;
    }

    /**
     * 此处用的险种规则关系人类型编码（和主附险方式不一样）
     * @param InsuredIdentity String   被保人身份
     * @return String
     */
    protected String getInsuredEelation(String InsuredIdentity) {
        // Several identity codes share one relation, e.g. 10, 11 and 12 all give 01; 80 and any
        // unlisted code give 99.
        String strInsuredEelation = "";

        if (InsuredIdentity.equals("01")) {
            strInsuredEelation = "00"; //本人

        } else if (InsuredIdentity.equals("10")) {
            strInsuredEelation = "01"; //配偶

        } else if (InsuredIdentity.equals("11")) {
            strInsuredEelation = "01"; //配偶

        } else if (InsuredIdentity.equals("12")) {
            strInsuredEelation = "01"; //配偶

        } else if (InsuredIdentity.equals("20")) {
            strInsuredEelation = "03"; //子女

        } else if (InsuredIdentity.equals("30")) {
            strInsuredEelation = "03"; //子女

        } else if (InsuredIdentity.equals("40")) {
            strInsuredEelation = "03"; //子女

        } else if (InsuredIdentity.equals("50")) {
            strInsuredEelation = "02"; //父母

        } else if (InsuredIdentity.equals("51")) {
            strInsuredEelation = "02"; //父母

        } else if (InsuredIdentity.equals("52")) {
            strInsuredEelation = "02"; //父母

        } else if (InsuredIdentity.equals("60")) {
            strInsuredEelation = "10"; //其他

        } else if (InsuredIdentity.equals("61")) {
            strInsuredEelation = "05"; //雇员与雇主

        } else if (InsuredIdentity.equals("62")) {
            strInsuredEelation = "10"; //其他

        } else if (InsuredIdentity.equals("63")) {
            strInsuredEelation = "06"; //合伙人

        } else if (InsuredIdentity.equals("80")) {
            strInsuredEelation = "99";

        } else {
            strInsuredEelation = "99";
        }

        return strInsuredEelation;
    }


    /**
     * 按标记第二位判断主附险
     * @param flag String
     * @return String
     */
    protected String getMainAttachedFlag(String flag) {
        // The length check keeps substring from throwing on a one-character flag: D gives an empty
        // code, D2 gives 2. A null flag throws at length.
        String strMainAttachedFlag = "";

        if ((flag.length() > 1) && flag.substring(1, 2).equals("1")) {
            strMainAttachedFlag = "1"; //主险
        } else if ((flag.length() > 1) && flag.substring(1, 2).equals("2")) {
            strMainAttachedFlag = "2"; //附险
        } else {
            strMainAttachedFlag = ""; //未知类型
        }

        return strMainAttachedFlag;
    }

    /**
     * 根据险种判断，而不是上面按标记判断
     * 特殊业务标识
     * 公转私 XP
     * 质检类 ZJ
     * 残疾类 CK
     * 绿源计划类 LY
     * 结果类 JG
     * @param riskCode String
     * @return String
     */
    protected String getSpecificBusinessCode(String riskCode) {
        // Each test searches the risk code inside a fixed text, so a fragment matches too: 272 or
        // an empty code falls into the first branch and yields XP.
        String strSpecificBusinessCode = "";

        if (("2725,2726").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "XP";
        } else if (("2748").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "ZJ";
        } else if (("2738,2739").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "CK";
        } else if (("2704,").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "LY";
        }else if (("2710").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "JG";
        } else {
            strSpecificBusinessCode = "";
        }

        return strSpecificBusinessCode;
    }

    /**
     * 获取特别约定信息的方法
     * @param blPolicy BLPolicy
     * @throws Exception
     * @return String
     */
    protected static String getEngage(BLPolicy blPolicy) throws Exception {
        // UIEngageSeparator supplies the T-group engage records; a clause code must be non-empty
        // or substring throws.
        String strClause= "";
        StringBuffer strBufferT = new StringBuffer();
        strBufferT.setLength(0);
        BLPrpCengage blPrpCengage = null;
        BLPrpCengage blPrpCengageT = null;
        UIEngageSeparator uiEngageSeparator = null;
        PrpCengageSchema prpCengageSchema = null;
        blPrpCengage = blPolicy.getBLPrpCengage();
        uiEngageSeparator = new UIEngageSeparator(blPrpCengage);
        blPrpCengageT = uiEngageSeparator.getCengageT();
        for (int i = 0; i < blPrpCengageT.getSize(); i++) {
            prpCengageSchema = blPrpCengageT.getArr(i);
            if (prpCengageSchema.getClauseCode().substring(0, 1).equals("T")) {
                if(!prpCengageSchema.getClauseCode().equals("TX001")){
                    strClause = prpCengageSchema.getClauses();
                    strBufferT.append(strClause);
                }
            }
        }
        return strBufferT+"";
    }


    /**
     * Removes hyphens, spaces and colons in that order, so yyyy-MM-dd HH:mm:ss becomes
     * yyyyMMddHHmmss.
     */
    private String correctDate(String dateString){
        String dateResult = StringUtils.replace(dateString, "-", "");
        dateResult = StringUtils.replace(dateResult, " ", "");
        dateResult = StringUtils.replace(dateResult, ":", "");
         return dateResult;
    }

    /**
     * 获取核保日期
     * @param businessNo String
     * @throws SQLException
     * @throws ClassNotFoundException
     * @throws UserException
     * @throws Exception
     * @return String
     */
    private String getUnderWritingDate(String businessNo) throws SQLException,
            ClassNotFoundException, UserException, Exception {

        // Reads the submit time of the workflow log entries for this business number under the
        // node name given in the query; with several rows the last one read wins, and with none
        // the result stays empty.
        String underWritingDate = "";
        // quotes doubled so the value stays inside the SQL literal
        String safeBusinessNo = businessNo == null ? null : businessNo.replace("'", "''");
        String strSQL = " select SUBMITTIME from wflog where businessno = '" +
                        safeBusinessNo + "' and NODENAME = '审核通过' ";
        ResultSet resultSet = null;
        DbPool dbpool = new DbPool();

        // The data source name is read from SysConfig under DDCCDATASOURCE on every call.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            resultSet = dbpool.query(strSQL);
            while (resultSet.next()) {
                underWritingDate = resultSet.getString(1);
                underWritingDate = correctDate(underWritingDate);
            }
        } catch (Exception ex) {
            // Any exception is rethrown unchanged; the finally block still closes the result set
            // and the pool.
            throw ex;
        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
            dbpool.close();
        }
        return underWritingDate;
    }

    /**
     * 根据缴费方式及缴费开始日计算本年度应缴保费
     * @param strPaymentMethod String 缴费方式
     * @param StartDate String 保险起期
     * @param Premium String 年保费
     * @throws Exception
     * @return String
     */
    private String getCoverageYearPremium(String strPaymentMethod,
            String StartDate, String Premium) throws Exception {
        // Days and months between the start date and today come from PubTools, then the payment
        // method picks how much of the annual premium is due.
        PubTools pubTools = new PubTools();
        DecimalFormat decimalFormat = new DecimalFormat("####0.00");
        String strCoverageYearPremium = "0";

        com.sylarix.utility.string.Date startDate = new com.sylarix.utility.string.Date(StartDate);
        com.sylarix.utility.string.Date dateNow = new com.sylarix.utility.string.Date();
        double dbDays = 0;
        double dbMonths = 0;
        dbDays = pubTools.getDayMinus(startDate, 0, dateNow, 0);
              dbMonths = pubTools.getMonthMinus(startDate, 0, dateNow, 0);

        // Methods in the text 01,05,09 pay the full premium once dbDays is at least 0; 09, which
        // getPaymentMethod returns for unlisted pay times, is one of them.
        if ("01,05,09".indexOf(strPaymentMethod) > -1) {
            if (dbDays >= 0) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium))) + "";
            }
        } else if (strPaymentMethod.equals("02")) {
            // Monthly: day 0 gives one twelfth, 1 to 12 months give that many twelfths, more than
            // 12 the full premium. Example: premium 1200 after 5 months gives 500.00.
            if (dbDays == 0) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 12) + "";
            } else if (dbMonths > 0 && dbMonths <= 12) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 12 * dbMonths) + "";
            } else if (dbMonths > 12) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium))) + "";
            }
        } else if (strPaymentMethod.equals("03")) {
            // Quarterly bands: 0-90 days one quarter, 91-182 two, 183-273 three, from 274 the full
            // premium. Example: 1200 at 100 days gives 600.00.
            if (dbDays >= 0 && dbDays < 91) {
                strCoverageYearPremium = decimalFormat.
                                         format(Double.parseDouble(ChgData.chgStrZero(
                        Premium)) / 4) + "";
            } else if (dbDays >= 91 && dbDays < 183) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 4 * 2) + "";
            } else if (dbDays >= 183 && dbDays < 274) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 4 * 3) + "";
            } else if (dbDays >= 274) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium))) + "";
            }
        } else if (strPaymentMethod.equals("04")) {
            // Method 04 pays half below 187 days and the full premium from 187; negative day
            // counts leave 0 for methods 03 and 04.
            if (dbDays >= 0 && dbDays < 187) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 2) + "";
            } else if (dbDays >= 187) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium))) + "";
            }
        }
        return strCoverageYearPremium;
    }

    /**
     * 根据保险起期，保险止期计算缴费期间
     * @param strStartDate String 保险起期
     * @param strEndDate String 保险止期
     * @throws Exception
     * @return String
     */
    protected String getPaymentYears(String strStartDate, String strEndDate) throws Exception {
        // A year difference of at most 1 gives 1 and of at least 2 gives 2; any value between
        // leaves the initial 0.
        String strPaymentYears = "0";
        com.sylarix.utility.string.Date startDate = new com.sylarix.utility.string.Date(strStartDate);
        com.sylarix.utility.string.Date endDate = new com.sylarix.utility.string.Date(strEndDate);

        PubTools pubTools = new PubTools();

        if(pubTools.getYearMinus(startDate, 0, endDate, 24)<=1){
            strPaymentYears = "1";
        }else if(pubTools.getYearMinus(startDate, 0, endDate, 24)>=2){
            strPaymentYears = "2";
        }

        return strPaymentYears;
    }
}
