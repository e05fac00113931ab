/*
 * Builds the XML reply to a request by filling a response Document template, either with a full
 * set of proposal and premium details or with an error code and message. The public entry point
 * picks the writer from a flag. Both writers copy the request's transaction header into the same
 * paths of the response, change the supplied resXml in place, and serialize it with XmlHandler.
 * The success writer reads request nodes and the first record of several proposal lists into
 * locals, then looks up a loan record by proposal number. It writes all values only after every
 * read is done.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTmainLoan;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Money;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.xml.XmlHandler;

import java.text.DecimalFormat;

import org.dom4j.Document;

/**
 * 保费预算回写
 *
 */
public class BLPreminuDudgetResponse {

    /**
     * Holds no state, so one instance can build any number of replies.
     */
    public BLPreminuDudgetResponse() {

    }
    /**
     * True builds the success reply from blProposal; false builds the error reply from returnType
     * and returnMessage. The error branch never reads blProposal, so a caller reporting a failure
     * may pass null for it. The success branch ignores returnType and returnMessage and writes its
     * own result code and description.
     */
    public String buildResponse(BLProposal blProposal,Document reqXml,Document resXml,boolean execFlag,String returnType,String returnMessage) throws Exception{
        if(execFlag){
            return buildResponse(blProposal,reqXml,resXml);
        }else{
            // The caller's code and message are written as given, and nodes used only by the
            // success reply keep their template text.
            return buildResponseError(reqXml,resXml,returnType,returnMessage);
        }

    }
    /**
     * Copies six header fields from request to response and sets the result code and description;
     * every other response node keeps the text already in the template. Each path must exist in
     * both documents: dom4j's selectSingleNode returns null for a missing node, so getText or
     * setText would then throw NullPointerException.
     */
    public String buildResponseError(Document reqXml,Document resXml,String returnType,String returnMessage)throws Exception{
        // All six reads happen before any write, so a request missing one of these nodes fails
        // before resXml is changed.
        String strTransNo = reqXml.selectSingleNode("/TXLife/TransNo").getText();
        String strQdBankCode = reqXml.selectSingleNode("/TXLife/QdBankCode").getText();
        String strBranch = reqXml.selectSingleNode("/TXLife/Branch").getText();
        String strTransExeDate = reqXml.selectSingleNode("/TXLife/TransExeDate").getText();
        String strTransExeTime = reqXml.selectSingleNode("/TXLife/TransExeTime").getText();
        String strTransRefGUID = reqXml.selectSingleNode("/TXLife/TransRefGUID").getText();
        // Values go back to the paths they were read from, so the reply carries the request's
        // transaction number, channel, branch, date, time and reference GUID unchanged.
        resXml.selectSingleNode("/TXLife/TransNo").setText(strTransNo);
        resXml.selectSingleNode("/TXLife/QdBankCode").setText(strQdBankCode);
        resXml.selectSingleNode("/TXLife/Branch").setText(strBranch);
        resXml.selectSingleNode("/TXLife/TransExeDate").setText(strTransExeDate);
        resXml.selectSingleNode("/TXLife/TransExeTime").setText(strTransExeTime);
        resXml.selectSingleNode("/TXLife/TransRefGUID").setText(strTransRefGUID);
        // returnType is written verbatim as ResultCode, where the success path writes "00".
        resXml.selectSingleNode("/TXLife/ResultCode").setText(returnType);
        resXml.selectSingleNode("/TXLife/ResultInfoDesc").setText(returnMessage);
        // The string is taken after every setText, so it reflects the finished state of resXml.
        XmlHandler xh = new XmlHandler();
        return xh.xmlToString(resXml);
    }
    /**
     * Works in three phases: read request fields and proposal values into locals, optionally fill
     * loan fields, then write every local into resXml. Proposal values come only from element 0 of
     * the main, item-kind, insured-nature and plan lists. The Insured nodes reuse the PolicyHolder
     * values, in line with the fixed relationship name; result code "00", beneficiary count "2"
     * and the fee strings are constants. Age passes through Integer.parseInt, so "035" becomes
     * PaymentEndAge "35" and a non-numeric age throws NumberFormatException.
     */
    public String buildResponse(BLProposal blProposal,Document reqXml,Document resXml)throws Exception{
        // Amounts go through Double.parseDouble and this pattern, giving exactly two decimals
        // without grouping: "1500" becomes "1500.00" and "0.5" becomes "0.50". An unparseable
        // amount throws NumberFormatException before any response node is written.
        DecimalFormat df = new DecimalFormat("0.00");
        // 交易流水号
        String strTransNo = reqXml.selectSingleNode("/TXLife/TransNo").getText();
        // 渠道编码
        String strQdBankCode = reqXml.selectSingleNode("/TXLife/QdBankCode").getText();
        // 银行机构代码
        String strBankCode = "";
        // 银行网点代码
        String strBranch = reqXml.selectSingleNode("/TXLife/Branch").getText();
        // 承保机构代码
        String strCarrierCode = "";
        // 交易日期
        String strTransExeDate = reqXml.selectSingleNode("/TXLife/TransExeDate").getText();
        // 交易时间
        String strTransExeTime = reqXml.selectSingleNode("/TXLife/TransExeTime").getText();
        // 交易识别号
        String strTransRefGUID = reqXml.selectSingleNode("/TXLife/TransRefGUID").getText();
        // 水单号 1
        String strTeller = reqXml.selectSingleNode("/TXLife/Teller").getText();
        // 投保人证件号码
        String strPGovtID = reqXml.selectSingleNode("/TXLife/PolicyHolder/GovtID").getText();
        // 投保人证件类型
        String strPGovtIDTC = reqXml.selectSingleNode("/TXLife/PolicyHolder/GovtIDTC").getText();
        // 投保人姓名
        String strPFullName = reqXml.selectSingleNode("/TXLife/PolicyHolder/FullName").getText();
        // 投保人性别
        String strPGender = reqXml.selectSingleNode("/TXLife/PolicyHolder/Gender").getText();
        // 投保人出生日期
        String strPBirthDate = reqXml.selectSingleNode("/TXLife/PolicyHolder/BirthDate").getText();
        // 投保人职业类别
        String strOccupationType = "";
        // 投保人通讯地址
        String strPLine1 = reqXml.selectSingleNode("/TXLife/PolicyHolder/Line1").getText();
        // 投保人固定电话
        String strPDialNumber = reqXml.selectSingleNode("/TXLife/PolicyHolder/DialNumber").getText();
        // 投保人邮政编码
        String strPZip = reqXml.selectSingleNode("/TXLife/PolicyHolder/Zip").getText();
        // 投被保人关系
        String strPRelatedToInsuredRoleCode = reqXml.selectSingleNode("/TXLife/PolicyHolder/RelatedToInsuredRoleCode").getText();
        //初始份数
        String strIntialNumberOfUnits = reqXml.selectSingleNode("/TXLife/IntialNumberOfUnits").getText();
        // 受益人1姓名
        String strB1FullName = reqXml.selectSingleNode("/TXLife/Beneficiary1/FullName").getText();
        // 受益人1与被保人关系
        String strB1RelatedToInsuredRoleCode = reqXml.selectSingleNode("/TXLife/Beneficiary1/RelatedToInsuredRoleCode").getText();
        // 受益人1受益比例
        String strB1InterestPercent = reqXml.selectSingleNode("/TXLife/Beneficiary1/InterestPercent").getText();
        // 受益人2姓名
        String strB2FullName = reqXml.selectSingleNode("/TXLife/Beneficiary2/FullName").getText();
        // 受益人2与被保人关系
        String strB2RelatedToInsuredRoleCode = reqXml.selectSingleNode("/TXLife/Beneficiary2/RelatedToInsuredRoleCode").getText();
        // 受益人2受益比例
        String strB2InterestPercent = reqXml.selectSingleNode("/TXLife/Beneficiary2/InterestPercent").getText();
        // 受益人1受益方式
        String strB1BeneficiaryMethod = reqXml.selectSingleNode("/TXLife/Beneficiary1/BeneficiaryMethod").getText();
        // 受益人1证件号码
        String strB1GovtID = "";
        // 受益人2受益方式
        String strB2BeneficiaryMethod = "";
        // 受益人2证件号码
        String strB2GovtID = "";
        // 被保人与投保人关系名称
        String strPRelatedToInsuredRoleName = "本人";
        // 投保单号
        String strHOAppFormNumber = reqXml.selectSingleNode("/TXLife/HOAppFormNumber").getText();
        // 核心出单号
        String strCpicWater = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
        // 结果代码
        String strResultCode = "00";
        // 结果描述
        String strResultInfoDesc = "交易成功";
        // 出单保费
        String strPaymentAmt = df.format(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumPremium())));
        // 产品代码
        String strProductCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
        // 期缴保费
        String strModalPremAmt = df.format(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(0).getPremium())));
        // 产品名称
        String strPlanName = Common.transRiskCode(blProposal.getBLPrpTmain().getArr(0).getRiskCode());
        // 投保申请日
        String strSubmissionDate = Common.formatDate(blProposal.getBLPrpTmain().getArr(0).getInputDate(), "yyyy-MM-dd", "yyyyMMdd");
        // 投保年龄
        String strAgeTouBao = blProposal.getBLPrpTinsuredNature().getArr(0).getAge();
        // 缴费方式
        String strPaymentMode = blProposal.getBLPrpTmain().getArr(0).getPayTimes();
        // 缴费方式名称
        String strPaymentModeName = Common.transCodeName("PAYTYPE",strPaymentMode);
        // 缴费期次
        String strPaymentDuration = "0";
        // 水单号2
        String strCpicTeller = blProposal.getBLPrpTmain().getArr(0).getOperatorCode();
        // 受益人标识
        String strBeneficiaryIndicator = "";
        // 受益人数
        String strBeneficiaryCount = "2";
        // 保险受益方式
        String strBenefitMode = reqXml.selectSingleNode("/TXLife/BenefitMode").getText();
        // 保险受益方式名称
        String strBenefitModeName = "一次性给付";
        // 首次给付日
        String strFirstPayOutDate = "";
        // 保单基本责任节点数
        String strBasePreCount = "1";
        // 基本责任1名称
        String strM1BasePerName = blProposal.getBLPrpTitemKind().getArr(0).getKindName();
        // 基本责任1保额
        String strM1BasePeramount = df.format(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemKind().getArr(0).getAmount())));
        //标准保费
        String strFeeStd = df.format(Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTmain().getArr(0).getSumPremium())));
        // 优惠磋商方式
        String strFeeCon = "RMB0.00元";
        // 优惠折算保费
        String strFeePro = "RMB0.0000元";
        //交费终止年龄
        String strPaymentEndAge = String.valueOf(Integer.parseInt(blProposal.getBLPrpTinsuredNature().getArr(0).getAge()));
        // 保费交至日
        String strPaymentDueDate = Common.formatDate(blProposal.getBLPrpTplan().getArr(0).getPlanStartDate(), "yyyy-MM-dd", "yyyyMMdd");
        // 末次支付日
        String strFinalPaymentDate = Common.formatDate(blProposal.getBLPrpTplan().getArr(0).getPlanDate(), "yyyy-MM-dd", "yyyyMMdd");
        // 风险生效日
        String strEffDate = Common.formatDate(blProposal.getBLPrpTmain().getArr(0).getStartDate(), "yyyy-MM-dd", "yyyyMMdd");
        // 风险失效日
        String strTermDate = Common.formatDate(blProposal.getBLPrpTmain().getArr(0).getEndDate(), "yyyy-MM-dd", "yyyyMMdd");
        // 附加功能数量
        String strCoverageCount = "0";
        // 风险保额
        String strRiskAmt = Money.toChineseMoney(Double.parseDouble(blProposal.getBLPrpTmain().getArr(0).getSumPremium()), "CNY");
        // 累计风险保额（即合同保额）
        String strTotalRiskAmt = strRiskAmt;
        // 分行保函号
        String strLoanContractNo = "";
        // 保函号
        String strLoanInvoiceNo = "";
        // 起保日期
        String strLoanStartDate = "";
        // 终保日期
        String strLoanEndDate = "";
        //查询保函清单
        BLPrpTmainLoan blPrpTmainLoan =new BLPrpTmainLoan();
        // The key is strCpicWater, the proposal number from the first main record, which is also
        // the value written to CpicWater. The lookup follows the proposal, not the request's
        // HOAppFormNumber.
        blPrpTmainLoan.getData(strCpicWater);
        // With no loan record the four loan strings stay empty, and their ContractInfo nodes are
        // still written, with empty text. When several records come back, only the first is used.
        if(blPrpTmainLoan.getSize()>0){
            //分行保函号
            strLoanContractNo = blPrpTmainLoan.getArr(0).getMortgageNo();
            //投保单对应的保函号
            strLoanInvoiceNo = blPrpTmainLoan.getArr(0).getLoanContractNo();
            //保函生效起期
            strLoanStartDate = Common.formatDate(blPrpTmainLoan.getArr(0).getLoanStartDate(), "yyyy-MM-dd", "yyyyMMdd");
            //保函失效止期
            strLoanEndDate = Common.formatDate(blPrpTmainLoan.getArr(0).getLoanEndDate(), "yyyy-MM-dd", "yyyyMMdd");
        }
        // 交易流水号
        resXml.selectSingleNode("/TXLife/TransNo").setText(strTransNo);
        // 渠道编码
        resXml.selectSingleNode("/TXLife/QdBankCode").setText(strQdBankCode);
        // 银行机构代码
        resXml.selectSingleNode("/TXLife/BankCode").setText(strBankCode);
        // 银行网点代码
        resXml.selectSingleNode("/TXLife/Branch").setText(strBranch);
        // 承保机构代码
        resXml.selectSingleNode("/TXLife/CarrierCode").setText(strCarrierCode);
        // 交易日期
        resXml.selectSingleNode("/TXLife/TransExeDate").setText(strTransExeDate);
        // 交易时间
        resXml.selectSingleNode("/TXLife/TransExeTime").setText(strTransExeTime);
        // 交易识别号
        resXml.selectSingleNode("/TXLife/TransRefGUID").setText(strTransRefGUID);
        // 出单号
        resXml.selectSingleNode("/TXLife/CpicWater").setText(strCpicWater);
        // 水单号1
        resXml.selectSingleNode("/TXLife/Teller").setText(strTeller);
        // 结果代码
        resXml.selectSingleNode("/TXLife/ResultCode").setText(strResultCode);
        // 结果描述
        resXml.selectSingleNode("/TXLife/ResultInfoDesc").setText(strResultInfoDesc);
        // 投保人证件号码
        resXml.selectSingleNode("/TXLife/PolicyHolder/GovtID").setText(strPGovtID);
        // 投保人证件类型
        resXml.selectSingleNode("/TXLife/PolicyHolder/GovtIDTC").setText(strPGovtIDTC);
        // 投保人姓名
        resXml.selectSingleNode("/TXLife/PolicyHolder/FullName").setText(strPFullName);
        // 投保人性别
        resXml.selectSingleNode("/TXLife/PolicyHolder/Gender").setText(strPGender);
        // 投保人出生日期
        resXml.selectSingleNode("/TXLife/PolicyHolder/BirthDate").setText(strPBirthDate);
        // 投保人通讯地址
        resXml.selectSingleNode("/TXLife/PolicyHolder/Line1").setText(strPLine1);
        // 投保人固定电话
        resXml.selectSingleNode("/TXLife/PolicyHolder/DialNumber").setText(strPDialNumber);
        // 投保人邮政编码
        resXml.selectSingleNode("/TXLife/PolicyHolder/Zip").setText(strPZip);
        // 投被保人关系
        resXml.selectSingleNode("/TXLife/PolicyHolder/RelatedToInsuredRoleCode").setText(strPRelatedToInsuredRoleCode);
        // 被保人与投保人关系名称
        resXml.selectSingleNode("/TXLife/PolicyHolder/RelatedToInsuredRoleName").setText(strPRelatedToInsuredRoleName);
        // 被保人证件号码
        resXml.selectSingleNode("/TXLife/Insured/GovtID").setText(strPGovtID);
        // 被保人证件类型
        resXml.selectSingleNode("/TXLife/Insured/GovtIDTC").setText(strPGovtIDTC);
        // 被保人姓名
        resXml.selectSingleNode("/TXLife/Insured/FullName").setText(strPFullName);
        // 被保人性别
        resXml.selectSingleNode("/TXLife/Insured/Gender").setText(strPGender);
        // 被保人出生日期
        resXml.selectSingleNode("/TXLife/Insured/BirthDate").setText(strPBirthDate);
        // 被保人职业类别
        resXml.selectSingleNode("/TXLife/Insured/OccupationType").setText(strOccupationType);
        // 被保人通讯地址
        resXml.selectSingleNode("/TXLife/Insured/Line1").setText(strPLine1);
        // 被保人邮政编码
        resXml.selectSingleNode("/TXLife/Insured/Zip").setText(strPZip);
        // 被保人固定电话
        resXml.selectSingleNode("/TXLife/Insured/DialNumber").setText(strPDialNumber);
        // 投保单号
        resXml.selectSingleNode("/TXLife/HOAppFormNumber").setText(strHOAppFormNumber);
        // 出单保费
        resXml.selectSingleNode("/TXLife/PaymentAmt").setText(strPaymentAmt);
        // 产品代码
        resXml.selectSingleNode("/TXLife/ProductCode").setText(strProductCode);
        // 期缴保费
        resXml.selectSingleNode("/TXLife/ModalPremAmt").setText(strModalPremAmt);
        //产品名称
        resXml.selectSingleNode("/TXLife/PlanName").setText(strPlanName);
        //投保申请日
        resXml.selectSingleNode("/TXLife/SubmissionDate").setText(strSubmissionDate);
        //初始份数
        resXml.selectSingleNode("/TXLife/IntialNumberOfUnits").setText(strIntialNumberOfUnits);
        //投保年龄
        resXml.selectSingleNode("/TXLife/AgeTouBao").setText(strAgeTouBao);
        //缴费方式
        resXml.selectSingleNode("/TXLife/PaymentMode").setText(strPaymentMode);
        //缴费方式名称
        resXml.selectSingleNode("/TXLife/PaymentModeName").setText(strPaymentModeName);
        //缴费期次
        resXml.selectSingleNode("/TXLife/PaymentDuration").setText(strPaymentDuration);
        //水单号2
        resXml.selectSingleNode("/TXLife/CpicTeller").setText(strCpicTeller);
        //受益人标识
        resXml.selectSingleNode("/TXLife/BeneficiaryIndicator").setText(strBeneficiaryIndicator);
        //受益人数
        resXml.selectSingleNode("/TXLife/BeneficiaryCount").setText(strBeneficiaryCount);
        // 受益人1受益方式
        resXml.selectSingleNode("/TXLife/Beneficiary1/BeneficiaryMethod").setText(strB1BeneficiaryMethod);
        // 受益人1证件号码
        resXml.selectSingleNode("/TXLife/Beneficiary1/GovtID").setText(strB1GovtID);
        // 受益人1姓名
        resXml.selectSingleNode("/TXLife/Beneficiary1/FullName").setText(strB1FullName);
        // 受益人1与被保人关系
        resXml.selectSingleNode("/TXLife/Beneficiary1/RelatedToInsuredRoleCode").setText(strB1RelatedToInsuredRoleCode);
        // 受益人1受益比例
        resXml.selectSingleNode("/TXLife/Beneficiary1/InterestPercent").setText(strB1InterestPercent);
        // 受益人2受益方式
        resXml.selectSingleNode("/TXLife/Beneficiary2/BeneficiaryMethod").setText(strB2BeneficiaryMethod);
        // 受益人2证件号码
        resXml.selectSingleNode("/TXLife/Beneficiary2/GovtID").setText(strB2GovtID);
        //受益人2姓名
        resXml.selectSingleNode("/TXLife/Beneficiary2/FullName").setText(strB2FullName);
        // 受益人2与被保人关系
        resXml.selectSingleNode("/TXLife/Beneficiary2/RelatedToInsuredRoleCode").setText(strB2RelatedToInsuredRoleCode);
        // 受益人2受益比例
        resXml.selectSingleNode("/TXLife/Beneficiary2/InterestPercent").setText(strB2InterestPercent);
        //保险受益方式
        resXml.selectSingleNode("/TXLife/BenefitMode").setText(strBenefitMode);
        //保险受益方式名称
        resXml.selectSingleNode("/TXLife/BenefitModeName").setText(strBenefitModeName);
        //首次给付日
        resXml.selectSingleNode("/TXLife/FirstPayOutDate").setText(strFirstPayOutDate);
        //保单基本责任节点数
        resXml.selectSingleNode("/TXLife/BasePreCount").setText(strBasePreCount);
        //基本责任1名称
        resXml.selectSingleNode("/TXLife/BasePre1/BasePerName").setText(strM1BasePerName);
        //基本责任1保额
        resXml.selectSingleNode("/TXLife/BasePre1/BasePeramount").setText(strM1BasePeramount);
        //标准保费
        resXml.selectSingleNode("/TXLife/FeeStd").setText(strFeeStd);
        // 优惠磋商方式
        resXml.selectSingleNode("/TXLife/FeeCon").setText(strFeeCon);
        //优惠折算保费
        resXml.selectSingleNode("/TXLife/FeePro").setText(strFeePro);
        //交费终止年龄
        resXml.selectSingleNode("/TXLife/PaymentEndAge").setText(strPaymentEndAge);
        //保费交至日
        resXml.selectSingleNode("/TXLife/PaymentDueDate").setText(strPaymentDueDate);
        //末次支付日
        resXml.selectSingleNode("/TXLife/FinalPaymentDate").setText(strFinalPaymentDate);
        //风险生效日
        resXml.selectSingleNode("/TXLife/EffDate").setText(strEffDate);
        //风险失效日
        resXml.selectSingleNode("/TXLife/TermDate").setText(strTermDate);
        //附加功能数量
        resXml.selectSingleNode("/TXLife/CoverageCount").setText(strCoverageCount);
        // 风险保额
        resXml.selectSingleNode("/TXLife/ContractInfo/RiskAmt").setText(strRiskAmt);
        // 累计风险保额（即合同保额）
        resXml.selectSingleNode("/TXLife/ContractInfo/TotalRiskAmt").setText(strTotalRiskAmt);
        // 分行保函号
        resXml.selectSingleNode("/TXLife/ContractInfo/LoanContractNo").setText(strLoanContractNo);
        // 保函号
        resXml.selectSingleNode("/TXLife/ContractInfo/LoanInvoiceNo").setText(strLoanInvoiceNo);
        // 起保日期
        resXml.selectSingleNode("/TXLife/ContractInfo/LoanDate").setText(strLoanStartDate);
        // 终保日期
        resXml.selectSingleNode("/TXLife/ContractInfo/LoanEndDate").setText(strLoanEndDate);
        // resXml itself has been changed, so after return the caller's Document holds the same
        // content as the returned string.
        XmlHandler xh = new XmlHandler();
        return xh.xmlToString(resXml);
    }
}
