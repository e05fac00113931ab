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

// 生成E01批改保全请求报文：XML头、报文头以及含保单信息的报文体
public class EndorYJQueryEncoder {
    protected String strUnderWritingDate = ""; //核保通过日期

    /**
     * E01批改保全请求
     */
    public String encodeE01(BLPolicy blPolicy, BLCPolicy blCPolicy, BLEndorse blEndorse,
            String endorType) throws Exception {

        // The 4000-character capacity is only an initial size; the StringBuffer grows if the
        // message is longer.
        StringBuffer buf = new StringBuffer(4000);
        // The XML declaration has to come before any element, so it is appended before the packet.
        addXMLHead(buf);
        addPacket(buf, blPolicy, blCPolicy, blEndorse, endorType);

        return buf.toString();

    }

    protected void addPacket(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy,
            BLEndorse blEndorse, String endorType) throws Exception {
        buf.append("<PACKET type=\"REQUEST\" version=\"1.0\" >");
        addHead(buf);
        addBody(buf, blPolicy, blCPolicy, blEndorse, endorType);
        buf.append("</PACKET>");
    }

    protected void addXMLHead(StringBuffer buf) {
        buf.append("<?xml version=\"1.0\" encoding=\"GBK\"?>");
    }

    /**
     * Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. O'Neil
     * becomes O''Neil. A null input is returned unchanged, and the query text then ends up
     * containing the word null.
     */
    private static String quoteSqlValue(String value) {
        return value == null ? value : value.replaceAll("'", "''");
    }

    /**
     * The user name and password are read from AppConfig on every call and are written into the
     * message as they are.
     */
    protected void addHead(StringBuffer buf) throws Exception {
        buf.append("<HEAD>");
        addNode(buf, "USER", AppConfig.get("sysconst.CI_HEALINSURED_USER"));  //用户名
        addNode(buf, "PASSWORD", AppConfig.get("sysconst.CI_HEALINSURED_PASSWORD")); //密码
        addNode(buf, "REQUEST_TYPE", "E01"); //业务类型

        buf.append("</HEAD>");
    }

    protected void addBody(StringBuffer buf, BLPolicy blPolicy, BLCPolicy blCPolicy,
            BLEndorse blEndorse, String endorType) throws Exception {
        String policyType = "";
        // The policy type is read from the first PrpCmain row without a size check, so an empty
        // main list throws here, before any BODY is written.
        String PolicyTypegy = blPolicy.getBLPrpCmain().getArr(0).getPolicyType();
        // The codes are swapped for the message: policy type 02 is sent as 01 (group) and 01 as 02
        // (individual). Any other value leaves policyType empty, and then only the common policy
        // information is written.
        if (!"".equals(PolicyTypegy) && "02".equals(PolicyTypegy)) {
            policyType = "01";
        } else if (!"".equals(PolicyTypegy) && "01".equals(PolicyTypegy)) {
            policyType = "02";
        }
        buf.append("<BODY>");
        //保单信息
        buf.append("<POLICY_INFO>");
        // The common policy fields always go first inside POLICY_INFO. The group or individual
        // block follows, so the element order is fixed.
        addPolicyInfo(buf, blPolicy, blCPolicy, blEndorse, endorType);
        //团、个单信息
        if (policyType.equals("01")) {
            addGroupPolicyInfo(buf, blPolicy, blCPolicy, blEndorse, endorType);
        } else if (policyType.equals("02")) {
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
        PrpPheadSchema prpPheadSchema = null;
        PrpCmainSchema prpCmainSchema = null;
        PrpCPmainSchema prpCPmainSchema = null;
        PrpCmainOriginDto prpCmainOriginDto = null;
        BLPrpCmainOriginFacade blPrpCmainOriginFacade = new BLPrpCmainOriginFacade();
        PrpPmainSchema prpPmainSchema = null;
        PrpCinsuredSchema prpCinsuredSchema = null;
        BLPrpDuser blPrpDuser = new BLPrpDuser();
        BLPrpDagent blPrpDagent = new BLPrpDagent();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLCIHealthDemand blCIHealthDemand = new BLCIHealthDemand();
        String strPolicyholderPro = "";//投保人
        int EffectiveInsuredNum = 0;//被保人

        DecimalFormat format = new DecimalFormat("####0.00");
        // prpCPmainSchema and prpCmainOriginDto are set only together with prpCmainSchema. The
        // fields below that rely on them are written only when prpCmainSchema is not null.
        if (blPolicy.getBLPrpCmain().getSize() > 0) {
            prpCmainSchema = blPolicy.getBLPrpCmain().getArr(0);
            prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);
            prpCmainOriginDto = blPrpCmainOriginFacade
                    .findByPrimaryKey(prpCmainSchema.getPolicyNo());

        }
        // prpPmainSchema stays null when the endorsement has no PrpPmain row. The amount and
        // premium calculations further down dereference it without a check.
        if (blEndorse.getBLPrpPmain().getSize() > 0) {
            prpPmainSchema = blEndorse.getBLPrpPmain().getArr(0);

        }

        //从关系人信息获取投保人性质和被保人数
        for (int j = 0; j < blPolicy.getBLPrpCinsured().getSize(); j++) {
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

        // Every PrpPhead row overwrites the endorsement number and dates, so the last row wins.
        // With no rows, these fields stay empty.
        for (int k = 0; k < blEndorse.getBLPrpPhead().getSize(); k++) {
            prpPheadSchema = blEndorse.getBLPrpPhead().getArr(k);

            strEndorsementNo = prpPheadSchema.getEndorseNo();
            strEndoEffectiveDate = correctDate(prpPheadSchema.getValidDate());
            strEndorsementApplicationDate = correctDate(prpPheadSchema.getEndorDate());
            // indexOf searches the string "19,21". So types 19 and 21 match, and so does any other
            // substring of it such as "1", "9" or ",". An empty endorse type also matches, because
            // indexOf("") returns 0.
            if ("19,21".indexOf(prpPheadSchema.getEndorType()) > -1) {
                //终止日期取批改生效日期
                suspensionDate = correctDate(prpPheadSchema.getValidDate());

            } else if (prpPheadSchema.getEndorType().equals("01")) {//终止日期取保单终止日期
                // For type 01 the termination date is the policy end date from the copied main
                // record (PrpCPmain), not the endorsement's valid date.
                suspensionDate = correctDate(prpCPmainSchema.getEndDate());
            }

        }

        if (prpCmainSchema != null) {
            //取保单序列号
            String strPolicyNo = prpCmainSchema.getPolicyNo();
            String strPolicySequenceNo = "";
            blCIHealthDemand.query(" policyno = '" + quoteSqlValue(strPolicyNo) + "'");
            if (blCIHealthDemand.getSize() > 0) {
                strPolicySequenceNo = blCIHealthDemand.getArr(0).getPolicySequenceNo();
            }

            //取销售渠道
            String strBusinessNature = getSalesChannel(prpCmainSchema.getBusinessNature());
            //取保险起止日期
            String strStartDate = correctDate(prpCmainSchema.getStartDate());
            String strEndDate = correctDate(prpCPmainSchema.getEndDate());

            //取保险单份数、批改前合同数
            if ("02".equals(prpCmainSchema.getPolicyType())) {
                SumQuantity = prpCPmainSchema.getSumQuantity();
            } else {
                SumQuantity = prpCmainSchema.getSumQuantity();
            }

            // The pre-endorsement contract count comes from the origin snapshot and is cut to an
            // int. The snapshot must exist for this policy number, otherwise this line throws.
            SumQuantityOld = (int) prpCmainOriginDto.getSumQuantity();
            //取申请日期、承保日期
            String strInputDate = correctDate(prpCmainSchema.getInputDate());

            //取承保员信息
            String strSalesType = "01";
            String strSalesCode = prpCmainSchema.getHandler1Code();
            String strSalesName = blPrpDuser.translateCode(prpCmainSchema.getHandler1Code(), true);
            String strWhere = " usercode ='" + quoteSqlValue(prpCmainSchema.getHandler1Code()) + "' ";
            blPrpDuser.query(strWhere);
            // getArr(0) assumes the handler's user code matches at least one user row. The null
            // check on the next line comes after the equals call, so it only matters for the
            // second part of the condition.
            String strSalesIdtifynumber = blPrpDuser.getArr(0).getIdentifynumber();
            if (!"".equals(strSalesIdtifynumber) && strSalesIdtifynumber != null) {
                strSalesCode = strSalesIdtifynumber;
            }
            if (strSalesName.equals("")) {
                // If the handler code has no translated name, this fixed placeholder name is sent.
                strSalesName = "示例业务人员";
            }
            String strSalesChannelCode = "";
            String strSalesChannelName = "";
            String strBusinessAddress = "";

            //取销售渠道信息
            blPrpDagent.query("AgentCode = '" + quoteSqlValue(prpCmainSchema.getAgentCode()) + "'");
            if (blPrpDagent.getSize() > 0) {
                PrpDagentSchema prpDagentSchema = blPrpDagent.getArr(0);
                // This repeats the size check already made on the enclosing if. The agent code
                // itself is sent as the channel code, not a code read from the agent row.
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
            // Endorse type 12 (surrender) forces the policy status to 3 and the termination reason
            // to 3, whatever status getPolicyStatus returned.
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
            // A positive premium change is reported as a top-up. Example: 300 gives "300.00".
            if (Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                    .getChgPremium())) > 0) {
                topUpAmount = ""
                        + format.format(Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                                .getChgPremium())));
            }

            // A negative change is reported as a surrender amount with its sign kept, e.g.
            // "-150.00". For type 12 this field is always filled, even with "0.00" or a positive
            // value, so it can then appear together with TOP_UP_AMOUNT.
            if ("12".equals(endorType)
                    || Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                            .getChgPremium())) < 0) {
                surrenderAmount = ""
                        + format.format(Double.parseDouble(ChgData.chgStrZero(prpPmainSchema
                                .getChgPremium())));
            }

            //取续期缴费信息
            String strPaymentMethod = getPaymentMethod(prpCmainSchema.getPayTimes());
            // The return value is discarded, and YEAR_PREMIUM is written as an empty node below.
            getCoverageYearPremium(strPaymentMethod, prpCmainSchema.getStartDate(), prpCmainSchema.getSumPremium());
            String strPaymentNo = prpCmainSchema.getPayTimes();
            String strPaymentYears = getPaymentYears(prpCmainSchema.getStartDate(), prpCmainSchema.getEndDate());
            String strFormerPolicyNo = "";
            if (blPolicy.getBLPrpCrenewal().getSize() > 0) {
                strFormerPolicyNo = blPolicy.getBLPrpCrenewal().getArr(0).getOldPolicyNo();
            }
            String renewalMethod = "";
            // substring(0, 1) throws on an empty OthFlag. The first character alone decides the
            // renewal method.
            if (prpCmainSchema.getOthFlag().substring(0, 1).equals("1")) {
                renewalMethod = "连续投保";
            } else {
                renewalMethod = "非连续投保";
            }

            //是否共保标志和首席共保标志
            String strCoInsurance = "1";//是否共保标志
            String strLeadCoInsurance = "0";//首席共保标志

            // The defaults mean co-insured but not lead. Flag 0 means no co-insurance, and flag 1
            // means co-insured and lead. Any other flag keeps the defaults.
            if (prpCmainSchema.getCoinsFlag().equals("0")) {
                strCoInsurance = "0";
            } else if (prpCmainSchema.getCoinsFlag().equals("1")) {
                strLeadCoInsurance = "1";
            }

            String strPolicyRegisterAddr = "";
            blPrpDcompany.query("Comcode = '" + quoteSqlValue(prpCmainSchema.getComCode()) + "'");
            if (blPrpDcompany.getSize() > 0) {
                strPolicyRegisterAddr = blPrpDcompany.getArr(0).getAddressCName();
            }
            String strSpecialreMark = getEngage(blPolicy);
            String strDebitBank = "";
            String strDebitAccount = "";
            String strDebitName = "";

            // The nodes are appended in a fixed sequence. INSURED_NO carries the pre-endorsement
            // contract count. SUSPENSION_DATE is always empty, and TERMINATION_DATE takes the date
            // worked out from the endorse type.
            addNode(buf, "POLICY_SEQUENCE_NO", strPolicySequenceNo);
            addNode(buf, "ENDORSEMENT_NO", strEndorsementNo);//批单号
            addNode(buf, "ENDO_EFFECTIVE_DATE", strEndoEffectiveDate);
            addNode(buf, "ENDORSEMENT_APPLICATION_DATE", strEndorsementApplicationDate);
            addNode(buf, "ENDORSEMENT_TYPE", endorType);
            addNode(buf, "SALES_CHANNEL", strBusinessNature);
            addNode(buf, "EFFECTIVE_DATE", strStartDate);
            addNode(buf, "EXPIRE_DATE", strEndDate);
            addNode(buf, "INSURED_NO", SumQuantityOld + "");
            addNode(buf, "BANK_CODE", "");
            addNode(buf, "APPLICATION_DATE", strInputDate);
            addNode(buf, "ACCEPT_DATE", strInputDate);
            addNode(buf, "SALES_TYPE", strSalesType);
            addNode(buf, "SALES_CODE", strSalesCode);
            addNode(buf, "SALES_NAME", strSalesName);
            addNode(buf, "SALES_CHANNEL_CODE", strSalesChannelCode);
            addNode(buf, "SALES_CHANNEL_NAME", strSalesChannelName);
            addNode(buf, "BUSINESS_ADDRESS", strBusinessAddress);
            addNode(buf, "SUSPENSION_DATE", "");
            addNode(buf, "TERMINATION_DATE", suspensionDate);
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
            addNode(buf, "YEAR_PREMIUM", "");               //YEAR_PREMIUM
            addNode(buf, "PAYMENT_METHOD", strPaymentMethod);       //PAYMENT_METHOD;
            addNode(buf, "PAYMENT_YEARS", strPaymentYears);           //PAYMENT_YEARS;
            addNode(buf, "PAYMENT_NO", strPaymentNo);               //PAYMENT_NO;
            addNode(buf, "POLICY_HOLDER_PRO", strPolicyholderPro);       //POLICY_HOLDER_PRO;
            addNode(buf, "POLICY_HOLDER_NUM", "1");           //POLICY_HOLDER_NUM;
            addNode(buf, "EFFECTIVE_INSURED_NUM", SumQuantity);           //EFFECTIVE_INSURED_NUM;
            addNode(buf, "FORMER_POLICY_NO", strFormerPolicyNo);                //FORMER_POLICY_NO;
            addNode(buf, "SPECIALRE_MARK", strSpecialreMark);         //SPECIALRE_MARK;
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
            addNode(buf, "TOP_UP_AMOUNT", topUpAmount);                     //TOP_UP_AMOUNT
            addNode(buf, "SURRENDER_AMOUNT", surrenderAmount);              //SURRENDER_AMOUNT
        }
    }
}
