/*
 * Builds the XML reply for a policy commit by filling a response template. buildResponse(blPolicy,
 * document, root, execFlag, ...) picks the path: on failure only the echoed header fields and the
 * given result code and message are written; on success buildResponse(blPolicy, document, root)
 * echoes request fields, copies values from the first record of each policy table and from any
 * loan record, and sets many fixed texts. Both paths change root in place and then serialise it
 * with XmlHandler, so any template node that is not set keeps its template text.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Money;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.xml.XmlHandler;

import java.text.DecimalFormat;

import org.dom4j.Document;
import org.dom4j.Node;

/**
 * 对外返回的报文
 */
public class BLPolicyCommitResponse {


    /**
     * Entry point for callers that only know whether processing worked; returnType and
     * rerurnMessage are used only when execFlag is false, and blPolicy only when it is true.
     */
    public String buildResponse(BLPolicy blPolicy, Document document,
                                Document root, boolean execFlag, String returnType,
                                String rerurnMessage) throws Exception {
        if (!execFlag) {
            return buildResponseError(document, root,
                                      returnType, rerurnMessage);
        } else {
            return buildResponse(blPolicy, document, root);
        }
    }

    public String buildResponseError(Document document, Document root,
                                     String returnType, String rerurnMessage) throws
            Exception {
        // All six header values are read from the request before root is touched, so a missing
        // request node throws before the template is changed at all. In dom4j, selectSingleNode
        // returns null for a path with no match, so getText or setText then throws
        // NullPointerException.
        String strRootValue = "";
        Node node;

        strRootValue = document.selectSingleNode("/TXLife/TransNo").getText();
        String strTransNo = strRootValue;

        strRootValue = document.selectSingleNode("/TXLife/QdBankCode").getText();
        String strQdBankCode = strRootValue;

        strRootValue = document.selectSingleNode("/TXLife/Branch").getText();
        String strBranch = strRootValue;

        strRootValue = document.selectSingleNode("/TXLife/TransExeDate").getText();
        String strTransExeDate = strRootValue;

        strRootValue = document.selectSingleNode("/TXLife/TransExeTime").getText();
        String strTransExeTime = strRootValue;

        strRootValue = document.selectSingleNode("/TXLife/TransRefGUID").getText();
        String strTransRefGUID = strRootValue;

        // Only these six header nodes plus ResultCode and ResultInfoDesc are written on the error
        // path; BankCode, CarrierCode and all policy nodes keep whatever the template holds.
        node = root.selectSingleNode("/TXLife/TransNo");
        node.setText(strTransNo);

        node = root.selectSingleNode("/TXLife/QdBankCode");
        node.setText(strQdBankCode);

        node = root.selectSingleNode("/TXLife/Branch");
        node.setText(strBranch);

        node = root.selectSingleNode("/TXLife/TransExeDate");
        node.setText(strTransExeDate);

        node = root.selectSingleNode("/TXLife/TransExeTime");
        node.setText(strTransExeTime);

        node = root.selectSingleNode("/TXLife/TransRefGUID");
        node.setText(strTransRefGUID);

        // The code and message are copied unchanged, so the caller decides the error code the
        // client sees.
        node = root.selectSingleNode("/TXLife/ResultCode");
        node.setText(returnType);

        node = root.selectSingleNode("/TXLife/ResultInfoDesc");
        node.setText(rerurnMessage);

        // 转成xml
        XmlHandler xmlHandler = new XmlHandler();

        // root has been changed in place, so the caller's Document also holds the filled values
        // after this returns.
        return xmlHandler.xmlToString(root);
    }


    /**
     * 生成返回的报文
     * @param blPolicy  保单描述
     * @param document  请求报文
     * @param root 响应报文
     * @return String
     * @throws Exception 读取或填写报文节点失败
     */
    public String buildResponse(BLPolicy blPolicy, Document document,
                                Document root) throws Exception {

        // df gives two fixed decimals, e.g. 1234.5 becomes "1234.50"; df1 has no fraction digits,
        // so it rounds to a whole number with DecimalFormat's default HALF_EVEN mode.
        DecimalFormat df = new DecimalFormat("0.00");
        DecimalFormat df1=new DecimalFormat("###");
        Node node;
        //+++++ 交易流水号 +++++++
        String strTransNo = document.selectSingleNode("/TXLife/TransNo").getText();
        node = root.selectSingleNode("/TXLife/TransNo");
        node.setText(strTransNo);

        //+++++ 	渠道商代码 +++++++
        String strQdBankCode = document.selectSingleNode("/TXLife/QdBankCode").getText();
        node = root.selectSingleNode("/TXLife/QdBankCode");
        node.setText(strQdBankCode);

        //+++++ 	银行编码 +++++++
        String strBankCode = document.selectSingleNode("/TXLife/BankCode").getText();
        node = root.selectSingleNode("/TXLife/BankCode");
        node.setText(strBankCode);

        //+++++ 	网点编码 +++++++
        String strBranch = document.selectSingleNode("/TXLife/Branch").getText();
        node = root.selectSingleNode("/TXLife/Branch");
        node.setText(strBranch);

        //+++++ 	承保公司代码 +++++++
        String strCarrierCode = document.selectSingleNode("/TXLife/CarrierCode").getText();
        node = root.selectSingleNode("/TXLife/CarrierCode");
        node.setText(strCarrierCode);

        //+++++ 	交易日期 +++++++
        String strTransExeDate = document.selectSingleNode("/TXLife/TransExeDate").getText();
        node = root.selectSingleNode("/TXLife/TransExeDate");
        node.setText(strTransExeDate);

        //+++++ 	交易时间 +++++++
        String strTransExeTime = document.selectSingleNode("/TXLife/TransExeTime").getText();
        node = root.selectSingleNode("/TXLife/TransExeTime");
        node.setText(strTransExeTime);

        //+++++ 	 交易唯一标识号 +++++++
        String strTransRefGUID = document.selectSingleNode("/TXLife/TransRefGUID").getText();
        node = root.selectSingleNode("/TXLife/TransRefGUID");
        node.setText(strTransRefGUID);

        //+++++ 	CPIC 流水号，取投保单号 +++++++
        String strCpicWater = document.selectSingleNode("/TXLife/HOAppFormNumber").getText();
        // CpicWater is filled from the request's HOAppFormNumber, the same source as the
        // HOAppFormNumber node below, so both nodes carry the same text.
        node = root.selectSingleNode("/TXLife/CpicWater");
        node.setText(strCpicWater);

        //+++++ 	经办人 +++++++
        String strTeller = document.selectSingleNode("/TXLife/Teller").getText();
        node = root.selectSingleNode("/TXLife/Teller");
        node.setText(strTeller);

        //+++++ 	返回代码 +++++++
        String strResultCode = "00";
        node = root.selectSingleNode("/TXLife/ResultCode");
        node.setText(strResultCode);

        //+++++ 	返回描述 +++++++
        String strResultInfoDesc = "交易成功";
        node = root.selectSingleNode("/TXLife/ResultInfoDesc");
        node.setText(strResultInfoDesc);

        //+++++ 	投保单号 +++++++
        String strHOAppFormNumber = document.selectSingleNode("/TXLife/HOAppFormNumber").getText();
        node = root.selectSingleNode("/TXLife/HOAppFormNumber");
        node.setText(strHOAppFormNumber);

        //+++++ 	保险凭证号 +++++++
        String strProviderPolicyNumber = document.selectSingleNode("/TXLife/ProviderPolicyNumber").getText();
        node = root.selectSingleNode("/TXLife/ProviderPolicyNumber");
        node.setText(strProviderPolicyNumber);

        //+++++ 	卡号 +++++++
        String strProviderMonNumber = document.selectSingleNode("/TXLife/ProviderMonNumber").getText();
        // Request node ProviderMonNumber is written to the response node ProviderFormNumber; the
        // two names differ.
        node = root.selectSingleNode("/TXLife/ProviderFormNumber");
        node.setText(strProviderMonNumber);

        //+++++ 	保单号 +++++++
        String strPolNumber = blPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
        node = root.selectSingleNode("/TXLife/PolNumber");
        node.setText(strPolNumber);

        //+++++ 	投被保人证件号码 +++++++
        String strPGovtID = blPolicy.getBLPrpCinsured().getArr(0).getIdentifyNumber();
        node = root.selectSingleNode("/TXLife/PolicyHolder/GovtID");
        node.setText(strPGovtID);

        node = root.selectSingleNode("/TXLife/Insured/GovtID");
        node.setText(strPGovtID);

        //+++++ 	投被保人证件类型代码 +++++++
        String strPGovtIDTC = blPolicy.getBLPrpCinsured().getArr(0).getIdentifyType();
        node = root.selectSingleNode("/TXLife/PolicyHolder/GovtIDTC");
        node.setText(strPGovtIDTC);

        node = root.selectSingleNode("/TXLife/Insured/GovtIDTC");
        node.setText(strPGovtIDTC);

        //+++++ 	投被保人名称 +++++++
        String strPFullName = blPolicy.getBLPrpCinsured().getArr(0).getInsuredName();
        node = root.selectSingleNode("/TXLife/PolicyHolder/FullName");
        node.setText(strPFullName);

        node = root.selectSingleNode("/TXLife/Insured/FullName");
        node.setText(strPFullName);

        //+++++ 	性别 +++++++
        String strPGender = blPolicy.getBLPrpCinsuredNature().getArr(0).getSex();
        node = root.selectSingleNode("/TXLife/Insured/Gender");
        node.setText(strPGender);

        //+++++ 	出生日期 +++++++
        String strPBirthDate = blPolicy.getBLPrpCinsuredNature().getArr(0).getBirthday();
        node = root.selectSingleNode("/TXLife/Insured/BirthDate");
        node.setText(strPBirthDate);

        //+++++ 	联系地址 +++++++
        String strPLine1 = blPolicy.getBLPrpCinsured().getArr(0).getInsuredAddress();
        node = root.selectSingleNode("/TXLife/PolicyHolder/Line1");
        node.setText(strPLine1);

        //+++++ 	联系电话 +++++++
        String strPDialNumber = blPolicy.getBLPrpCinsured().getArr(0).getPhoneNumber();
        node = root.selectSingleNode("/TXLife/PolicyHolder/DialNumber");
        node.setText(strPDialNumber);

        //+++++ 	邮编 +++++++
        String strPZip = blPolicy.getBLPrpCinsured().getArr(0).getPostCode();
        node = root.selectSingleNode("/TXLife/PolicyHolder/Zip");
        node.setText(strPZip);

        //+++++ 	与被保人关系 +++++++
        String strPRelatedToInsuredRoleName = "本人";
        node = root.selectSingleNode("/TXLife/PolicyHolder/RelatedToInsuredRoleName");
        node.setText(strPRelatedToInsuredRoleName);

        //+++++ 	投保份数（保额/1000） +++++++
        double doutialNumberOfUnits=Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(0).getAmount()))/1000;
        String intialNumberOfUnits= df1.format(doutialNumberOfUnits);
        node = root.selectSingleNode("/TXLife/IntialNumberOfUnits");
        node.setText(intialNumberOfUnits);

        //+++++ 	首期保费金额 +++++++
        String strPaymentAmt = df.format(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumPremium())));
        node = root.selectSingleNode("/TXLife/PaymentAmt");
        node.setText(strPaymentAmt);

        //+++++ 	保险计划代码 +++++++
        String strProductCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
        node = root.selectSingleNode("/TXLife/ProductCode");
        node.setText(strProductCode);

        //+++++ 	保费 +++++++
        String strModalPremAmt = df.format(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(0).getPremium())));
        node = root.selectSingleNode("/TXLife/ModalPremAmt");
        node.setText(strModalPremAmt);

        //+++++ 	保险计划名称 +++++++
        String strPlanName = Common.transRiskCode(blPolicy.getBLPrpCmain().getArr(0).getRiskCode());
        node = root.selectSingleNode("/TXLife/PlanName");
        node.setText(strPlanName);

        //+++++ 	投保日期 +++++++
        String strSubmissionDate = Common.formatDate(blPolicy.getBLPrpCmain().getArr(0).getInputDate(),"yyyy-MM-dd","yyyyMMdd");
        node = root.selectSingleNode("/TXLife/SubmissionDate");
        node.setText(strSubmissionDate);

        //+++++ 	投保年龄 +++++++
        String strAgeTouBao = blPolicy.getBLPrpCinsuredNature().getArr(0).getAge();
        node = root.selectSingleNode("/TXLife/AgeTouBao");
        node.setText(strAgeTouBao);

        //+++++ 	付费方式代码 +++++++
        String strPaymentMode = blPolicy.getBLPrpCmain().getArr(0).getPayTimes();
        // Only the display name looked up under "PAYTYPE" is written; the raw pay-times code
        // itself is not put into the response.
        String strPaymentModeName = Common.transCodeName("PAYTYPE", strPaymentMode);
        node = root.selectSingleNode("/TXLife/PaymentModeName");
        node.setText(strPaymentModeName);

        //+++++ 	缴费期间 +++++++
        String strPaymentDuration = "0";
        node = root.selectSingleNode("/TXLife/PaymentDuration");
        node.setText(strPaymentDuration);

        //+++++ 	CPIC 出单员 +++++++
        String strCpicTeller = blPolicy.getBLPrpCmain().getArr(0).getOperatorCode();
        node = root.selectSingleNode("/TXLife/CpicTeller");
        node.setText(strCpicTeller);

        //+++++ 	受益人人数 +++++++
        String strBeneficiaryCount = "2";
        node = root.selectSingleNode("/TXLife/BeneficiaryCount");
        node.setText(strBeneficiaryCount);

        //+++++ 	1受益人说明 +++++++
        String strB1BeneficiaryMethodName = "顺位";
        node = root.selectSingleNode("/TXLife/Beneficiary1/BeneficiaryMethodName");
        node.setText(strB1BeneficiaryMethodName);

        String strB1GovtID = "";
        node = root.selectSingleNode("/TXLife/Beneficiary1/GovtID");
        node.setText(strB1GovtID);

        //+++++ 	1受益人姓名 +++++++   银行保单贷款
        String strB1FullName ="";
        // Loads loan records keyed by the policy number. The same object is reused for the loan
        // contract fields below, so this single query serves both the beneficiary name and the
        // ContractInfo loan nodes.
        BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
        blPrpCmainLoan.getData(strPolNumber);
        // With no loan record the first beneficiary name stays empty rather than failing;
        // otherwise the first record's loan bank name is used.
        if(blPrpCmainLoan.getSize()>0){
           strB1FullName=blPrpCmainLoan.getArr(0).getLoanBankName();
        }
        node = root.selectSingleNode("/TXLife/Beneficiary1/FullName");
        node.setText(strB1FullName);

        //+++++ 	与被保人关系 +++++++
        String strRelatedToInsuredRoleName = "本人";
        node = root.selectSingleNode("/TXLife/Beneficiary1/RelatedToInsuredRoleName");
        node.setText(strRelatedToInsuredRoleName);

        //+++++ 	1受益比例 +++++++
        String strB1InterestPercent ="";
        node = root.selectSingleNode("/TXLife/Beneficiary1/InterestPercent");
        node.setText(strB1InterestPercent);

        //+++++ 	2受益人说明 +++++++
        String strB2BeneficiaryMethodName = "顺位";
        node = root.selectSingleNode("/TXLife/Beneficiary2/BeneficiaryMethodName");
        node.setText(strB2BeneficiaryMethodName);

        //+++++ 	2受益人姓名 +++++++
        String strB2FullName = "法定";
        node = root.selectSingleNode("/TXLife/Beneficiary2/FullName");
        node.setText(strB2FullName);

        //+++++ 	2受益与被保的关系 法定 +++++++
        String strB2RelatedToInsuredRoleName ="法定";
        node = root.selectSingleNode("/TXLife/Beneficiary2/RelatedToInsuredRoleName");
        node.setText(strB2RelatedToInsuredRoleName);

        //+++++ 	2受益比例 法定 +++++++
        String strB2InterestPercent ="";
        node = root.selectSingleNode("/TXLife/Beneficiary2/InterestPercent");
        node.setText(strB2InterestPercent);

        String strB2GovtID = "";
        node = root.selectSingleNode("/TXLife/Beneficiary2/GovtID");
        node.setText(strB2GovtID);

        //+++++ 	领取方式名称 +++++++
        String strBenefitModeName = "一次性给付";
        node = root.selectSingleNode("/TXLife/BenefitModeName");
        node.setText(strBenefitModeName);

        //+++++ 	首次领取日期 +++++++
        String strFirstPayOutDate = "";
        node = root.selectSingleNode("/TXLife/FirstPayOutDate");
        node.setText(strFirstPayOutDate);

        //+++++ 	基本保额计划说明 +++++++
        String strBasePreCount = "1";
        node = root.selectSingleNode("/TXLife/BasePreCount");
        node.setText(strBasePreCount);

        //+++++ 	基本保额计划说明 1名称 +++++++
        String strM1BasePerName = blPolicy.getBLPrpCitemKind().getArr(0).getKindName();
        node = root.selectSingleNode("/TXLife/BasePre1/BasePerName");
        node.setText(strM1BasePerName);

        //+++++ 	基本保额计划说明 1保额 +++++++
        String strM1BasePeramount = df.format(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemKind().getArr(0).getAmount())));
        node = root.selectSingleNode("/TXLife/BasePre1/BasePeramount");
        node.setText(strM1BasePeramount);

        //+++++ 	1 标准保费  +++++++
        String strFeeStd = df.format(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain().getArr(0).getSumPremium())));
        node = root.selectSingleNode("/TXLife/FeeStd");
        node.setText(strFeeStd);

        //+++++ 	1加减费  +++++++
        String strFeeCon = "RMB0.00" + "元";
        node = root.selectSingleNode("/TXLife/FeeCon");
        node.setText(strFeeCon);

        //+++++ 	1折扣费 +++++++
        String strFeePro = "RMB0.0000" + "元";
        node = root.selectSingleNode("/TXLife/FeePro");
        node.setText(strFeePro);

        //++++ 终止缴费年龄
        String strPaymentEndAge = String.valueOf(Integer.parseInt(blPolicy.getBLPrpCinsuredNature().getArr(0).getAge()));
        node = root.selectSingleNode("/TXLife/PaymentEndAge");
        node.setText(strPaymentEndAge);

        //++++ 保费到期日期
        String strPaymentDueDate = Common.formatDate(blPolicy.getBLPrpCplan().getArr(0).getPlanStartDate(), "yyyy-MM-dd", "yyyyMMdd");
        node = root.selectSingleNode("/TXLife/PaymentDueDate");
        node.setText(strPaymentDueDate);

        //++++ 最后一期保费缴费日期
        String strFinalPaymentDate = Common.formatDate(blPolicy.getBLPrpCplan().getArr(0).getPlanDate(), "yyyy-MM-dd", "yyyyMMdd");
        node = root.selectSingleNode("/TXLife/FinalPaymentDate");
        node.setText(strFinalPaymentDate);

        //++++ 	生效日期 +++++
        String strEffDate = Common.formatDate(blPolicy.getBLPrpCmain().getArr(0).getStartDate(), "yyyy-MM-dd", "yyyyMMdd");
        node = root.selectSingleNode("/TXLife/EffDate");
        node.setText(strEffDate);

        //++++ 	终止日期 +++++
        String strTermDate = Common.formatDate(blPolicy.getBLPrpCmain().getArr(0).getEndDate(), "yyyy-MM-dd", "yyyyMMdd");
        node = root.selectSingleNode("/TXLife/TermDate");
        node.setText(strTermDate);

        //++++ 	保障项目数 ++++
        String strCoverageCount = "0";
        node = root.selectSingleNode("/TXLife/CoverageCount");
        node.setText(strCoverageCount);

        //+++++ 	险种保额描述信息 RiskAmt  ++++
        String strRiskAmt = Money.toChineseMoney(Double.parseDouble(blPolicy.getBLPrpCmain().getArr(0).getSumPremium()), "CNY");
        node = root.selectSingleNode("/TXLife/ContractInfo/RiskAmt");
        node.setText(strRiskAmt);

        //+++++ 	总保额 TotalRiskAmt  ++++
        String strTotalRiskAmt = strRiskAmt;
        node = root.selectSingleNode("/TXLife/ContractInfo/TotalRiskAmt");
        node.setText(strTotalRiskAmt);

        //+++++ 	贷款合同号 +++++
        String strLoanContractNo ="";
        // The four loan fields default to empty strings so their nodes are still written when the
        // policy has no loan record.
        String strLoanInvoiceNo ="";
        String strLoanStartDate = "";
        String strLoanEndDate ="";

        if(blPrpCmainLoan.getSize()>0){
          // MortgageNo fills the response's LoanContractNo node, while the record's LoanContractNo
          // fills LoanInvoiceNo.
          strLoanContractNo = blPrpCmainLoan.getArr(0).getMortgageNo();
          strLoanInvoiceNo = blPrpCmainLoan.getArr(0).getLoanContractNo();
          strLoanStartDate = Common.formatDate(blPrpCmainLoan.getArr(0).getLoanStartDate(), "yyyy-MM-dd", "yyyyMMdd");
          strLoanEndDate = Common.formatDate(blPrpCmainLoan.getArr(0).getLoanEndDate(), "yyyy-MM-dd", "yyyyMMdd");
        }
        node = root.selectSingleNode("/TXLife/ContractInfo/LoanContractNo");
        node.setText(strLoanContractNo);

        //+++++ 	贷款单发票号 +++++
        node = root.selectSingleNode("/TXLife/ContractInfo/LoanInvoiceNo");
        node.setText(strLoanInvoiceNo);

        //+++++ 	贷款开始日期 +++++
        node = root.selectSingleNode("/TXLife/ContractInfo/LoanStartDate");
        node.setText(strLoanStartDate);

        //+++++ 	贷款结束日期 +++++
        node = root.selectSingleNode("/TXLife/ContractInfo/LoanEndDate");
        node.setText(strLoanEndDate);

        // 转成xml
        XmlHandler xmlHandler = new XmlHandler();

        // Returns the filled template as a string; the caller sends it on.
        return xmlHandler.xmlToString(root);
    }


}
