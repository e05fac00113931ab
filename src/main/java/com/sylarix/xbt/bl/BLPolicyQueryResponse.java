/*
 * Builds the XML reply to a policy query by filling a pre-built response template (p_TargetDoc)
 * from the incoming request (p_SourceDoc) and, on success, from a loaded BLPolicy. execute picks
 * the path: buildResponseError copies only the request header fields plus the given error code and
 * message, while buildResponse copies more header fields, reads the policy's first main, plan and
 * insured rows, looks up loan data by policy number, and writes about seventy fields. Both paths
 * overwrite text in nodes that must already exist in the template, then serialize the whole
 * template with XmlHandler and return that string.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.util.XBTResponseType;
import com.sylarix.xbt.xml.XmlHandler;

import org.dom4j.Document;

/**
 * Holds no fields, so one instance can serve any number of calls; all state lives in the two
 * documents passed in.
 */
public class BLPolicyQueryResponse {
    /**
     * p_ExecFlag selects the branch: true ignores p_ErrorCode and p_ErrorMessage and builds the
     * full reply, false ignores p_BLPolicy and builds the error reply.
     */
    public String execute(BLPolicy p_BLPolicy, Document p_SourceDoc, Document p_TargetDoc, boolean p_ExecFlag, String p_ErrorCode, String p_ErrorMessage) throws Exception {
        if (p_ExecFlag) {
			return buildResponse(p_BLPolicy, p_SourceDoc, p_TargetDoc);
        } else {
			return buildResponseError(p_SourceDoc, p_TargetDoc, p_ErrorCode, p_ErrorMessage);
        }
    }

    /**
     * Returns the serialized template after setting eight nodes; every other template node keeps
     * whatever text the template already had.
     */
    public String buildResponseError(Document p_SourceDoc, Document p_TargetDoc, String p_ErrorCode, String p_ErrorMessage) throws Exception {
    	// dom4j's selectSingleNode returns null when no node matches, so each of these header
    	// paths must be present in the request or getText throws a NullPointerException.
    	String strTransNo = p_SourceDoc.selectSingleNode("/TXLife/TransNo").getText();
    	String strQdBankCode = p_SourceDoc.selectSingleNode("/TXLife/QdBankCode").getText();
    	String strBranch = p_SourceDoc.selectSingleNode("/TXLife/Branch").getText();
    	String strTransExeDate = p_SourceDoc.selectSingleNode("/TXLife/TransExeDate").getText();
    	String strTransExeTime = p_SourceDoc.selectSingleNode("/TXLife/TransExeTime").getText();
    	String strTransRefGUID = p_SourceDoc.selectSingleNode("/TXLife/TransRefGUID").getText();

    	//返回
    	p_TargetDoc.selectSingleNode("/TXLife/TransNo").setText(strTransNo);
    	p_TargetDoc.selectSingleNode("/TXLife/QdBankCode").setText(strQdBankCode);
    	p_TargetDoc.selectSingleNode("/TXLife/Branch").setText(strBranch);
    	p_TargetDoc.selectSingleNode("/TXLife/TransExeDate").setText(strTransExeDate);
    	p_TargetDoc.selectSingleNode("/TXLife/TransExeTime").setText(strTransExeTime);
    	p_TargetDoc.selectSingleNode("/TXLife/TransRefGUID").setText(strTransRefGUID);
    	// The caller's code and message go in unchanged; BankCode, CarrierCode and Teller are not
    	// copied on this path, unlike in buildResponse.
    	p_TargetDoc.selectSingleNode("/TXLife/ResultCode").setText(p_ErrorCode);
    	p_TargetDoc.selectSingleNode("/TXLife/ResultInfoDesc").setText(p_ErrorMessage);

        // Serialization happens only after all setText calls, so the returned string reflects
        // every overwrite above.
        XmlHandler xmlHandler = new XmlHandler();
        return xmlHandler.xmlToString(p_TargetDoc);
    }

    /**
     * Reads all values into locals first, then writes them in one block; a failure while reading
     * (a missing request node or an empty policy collection) throws before the target document is
     * touched.
     */
    public String buildResponse(BLPolicy p_BLPolicy, Document p_SourceDoc, Document p_TargetDoc) throws Exception {
        // The header values read here are written back unchanged, so the reply carries the same
        // transaction number, bank, branch, time stamp and GUID as the request.
        String strTransNo = p_SourceDoc.selectSingleNode("/TXLife/TransNo").getText();//交易流水号
        String strQdBankCode = p_SourceDoc.selectSingleNode("/TXLife/QdBankCode").getText();
        String strBankCode = p_SourceDoc.selectSingleNode("/TXLife/BankCode").getText();
        String strBranch = p_SourceDoc.selectSingleNode("/TXLife/Branch").getText();
        String strCarrierCode = p_SourceDoc.selectSingleNode("/TXLife/CarrierCode").getText();
        String strTransExeDate = p_SourceDoc.selectSingleNode("/TXLife/TransExeDate").getText();
        String strTransExeTime = p_SourceDoc.selectSingleNode("/TXLife/TransExeTime").getText();
        String strTransRefGUID = p_SourceDoc.selectSingleNode("/TXLife/TransRefGUID").getText();
        // Initialized to the empty string and never reassigned, so the CpicWater node is always
        // emitted empty.
        String strCpicWater = "";
        String strTeller = p_SourceDoc.selectSingleNode("/TXLife/Teller").getText();
        // The success path always reports code "00", and its description comes from
        // XBTResponseType for that same code.
        String strResultCode = "00";
        String strResultInfoDesc = XBTResponseType.getResponseTypeName(strResultCode);
        String strPolNumber = p_SourceDoc.selectSingleNode("/TXLife/PolNumber").getText();
        // PolNumber also serves as the key for the loan lookup further down, and Passwd is copied
        // from the request into the reply.
        String strPasswd = p_SourceDoc.selectSingleNode("/TXLife/Passwd").getText();
        // Every field left as "" here still gets written, which clears any text the template had
        // in that node rather than keeping it.
        String strPolicyStatus = "";

        String strPayStatus = "";
        // Each getArr(0) call assumes the collection holds at least one row; only the first row is
        // used even when there are more.
        String strProductCode = p_BLPolicy.getBLPrpCmain().getArr(0).getRiskCode();
        String strPlanName = Common.transRiskCode(strProductCode);
        String strFeeStd = "";
        String strRatioStd = "";
        String strFeeCon = "";
        String strFeePro = "";
        String strPaymentModeName = "";
        // All date fields pass "yyyy-MM-dd" then "yyyyMMdd" to Common.formatDate; PaymentDueDate
        // and Yingqdate both come from PlanStartDate, FinalPaymentDate and Yingzdate both from
        // PlanDate.
        String strPaymentDueDate = Common.formatDate(p_BLPolicy.getBLPrpCplan().getArr(0).getPlanStartDate(), "yyyy-MM-dd", "yyyyMMdd");
        String strFinalPaymentDate = Common.formatDate(p_BLPolicy.getBLPrpCplan().getArr(0).getPlanDate(), "yyyy-MM-dd", "yyyyMMdd");
        String strTermDate = Common.formatDate(p_BLPolicy.getBLPrpCmain().getArr(0).getEndDate(), "yyyy-MM-dd", "yyyyMMdd");
        String strPaymentDuration = "";
        String strYijiaoshu = "";
        String strPamount = "";
        // The insured's ID, name, address, phone and post code fill the PolicyHolder block, and ID
        // and name also fill the Insured block, so both blocks show the same person.
        String strGovtID = p_BLPolicy.getBLPrpCinsured().getArr(0).getIdentifyNumber(); //可往被保人取
        // GovtIDTC is fixed at "1" whatever kind of number getIdentifyNumber returns.
        String strGovtIDTC = "1";
        String strFullName = p_BLPolicy.getBLPrpCinsured().getArr(0).getInsuredName(); //可往被参保人取
        String strLine1 = p_BLPolicy.getBLPrpCinsured().getArr(0).getInsuredAddress(); //可往被参保人获取
        String strDialNumber = p_BLPolicy.getBLPrpCinsured().getArr(0).getPhoneNumber(); //可往被参保人获取
        String strZip = p_BLPolicy.getBLPrpCinsured().getArr(0).getPostCode(); //可往被参保人获取
        // Fixed at "本人" (self), consistent with the holder block being filled from the insured's
        // own data.
        String strRelatedToInsuredRoleName = "本人";
        String strBenefitModeName = "";
        String strFirstPayOutDate = "";
        String strBeneficiaryIndicator = "";
        String strBeneficiaryCount = "";

        // Loan data is loaded separately by the policy number taken from the request, not from
        // p_BLPolicy, so the two lookups can differ if the request number does not match the
        // loaded policy.
        BLPrpCmainLoan p_BLPrpCmainLoan = new BLPrpCmainLoan();
        p_BLPrpCmainLoan.getData(strPolNumber);

        String strB1BeneficiaryMethodName = "顺位";
        String strB1GovtID = ""; //可往被参保人取
        String strB1FullName = "";
        // With no loan row, Beneficiary1 FullName stays empty instead of failing; with several
        // rows only the first bank name is used.
        if (p_BLPrpCmainLoan.getSize() > 0) {
        	strB1FullName = p_BLPrpCmainLoan.getArr(0).getLoanBankName();//受益人就是投保时候填写的贷款银行
        }
        String strB1Gender = ""; //可往被参保人取
        String strB1RelatedToInsuredRoleName = "";//可往被参保人取
        String strB1InterestPercent = "";
        String strB2BeneficiaryMethodName = "顺位";
        String strB2GovtID = "";
        // Beneficiary2 is always "法定" (statutory) with its other fields empty, independent of any
        // data read.
        String strB2FullName = "法定";
        String strB2Gender = "";
        String strB2RelatedToInsuredRoleName = "";
        String strB2InterestPercent = "";
        // IntialNumberOfUnits, Yingqishu and CoverageCount are constant strings "1", "1" and "0".
        String strIntialNumberOfUnits = "1";
        String strAgeTouBao = "";
        // SubmissionDate is taken from the main row's OperateDate and reformatted with the same
        // pattern pair as the other dates.
        String strSubmissionDate = Common.formatDate(p_BLPolicy.getBLPrpCmain().getArr(0).getOperateDate(), "yyyy-MM-dd", "yyyyMMdd");
        String strDivTypeName = "";
        String strCoverageCount = "0";
        String strYujiaoshu = "";
        String strYuamount = "";
        String strYingqishu = "1";
        // Yingamount is the raw plan fee string, written without any formatting, unlike the date
        // fields.
        String strYingamount = p_BLPolicy.getBLPrpCplan().getArr(0).getPlanFee();
        String strYingqdate = Common.formatDate(p_BLPolicy.getBLPrpCplan().getArr(0).getPlanStartDate(), "yyyy-MM-dd", "yyyyMMdd");
        String strYingzdate = Common.formatDate(p_BLPolicy.getBLPrpCplan().getArr(0).getPlanDate(), "yyyy-MM-dd", "yyyyMMdd");
        String strBeiYong = "";


        //添加到返回的対
    	p_TargetDoc.selectSingleNode("/TXLife/TransNo").setText(strTransNo);
    	// Every path written in this block must exist in the template, because a missing node
    	// makes selectSingleNode return null and setText throw, leaving the document partly
    	// filled.
    	p_TargetDoc.selectSingleNode("/TXLife/QdBankCode").setText(strQdBankCode);
    	p_TargetDoc.selectSingleNode("/TXLife/BankCode").setText(strBankCode);
    	p_TargetDoc.selectSingleNode("/TXLife/Branch").setText(strBranch);
    	p_TargetDoc.selectSingleNode("/TXLife/CarrierCode").setText(strCarrierCode);
    	p_TargetDoc.selectSingleNode("/TXLife/TransExeDate").setText(strTransExeDate);
    	p_TargetDoc.selectSingleNode("/TXLife/TransExeTime").setText(strTransExeTime);
    	p_TargetDoc.selectSingleNode("/TXLife/TransRefGUID").setText(strTransRefGUID);
    	p_TargetDoc.selectSingleNode("/TXLife/CpicWater").setText(strCpicWater);
    	p_TargetDoc.selectSingleNode("/TXLife/Teller").setText(strTeller);
    	p_TargetDoc.selectSingleNode("/TXLife/ResultCode").setText(strResultCode);
    	p_TargetDoc.selectSingleNode("/TXLife/ResultInfoDesc").setText(strResultInfoDesc);
    	p_TargetDoc.selectSingleNode("/TXLife/PolNumber").setText(strPolNumber);
    	p_TargetDoc.selectSingleNode("/TXLife/Passwd").setText(strPasswd);
    	p_TargetDoc.selectSingleNode("/TXLife/PolicyStatus").setText(strPolicyStatus);
    	p_TargetDoc.selectSingleNode("/TXLife/PayStatus").setText(strPayStatus);
    	p_TargetDoc.selectSingleNode("/TXLife/ProductCode").setText(strProductCode);
    	p_TargetDoc.selectSingleNode("/TXLife/PlanName").setText(strPlanName);
    	p_TargetDoc.selectSingleNode("/TXLife/FeeStd").setText(strFeeStd);
    	p_TargetDoc.selectSingleNode("/TXLife/RatioStd").setText(strRatioStd);
    	p_TargetDoc.selectSingleNode("/TXLife/FeeCon").setText(strFeeCon);
    	p_TargetDoc.selectSingleNode("/TXLife/FeePro").setText(strFeePro);
    	p_TargetDoc.selectSingleNode("/TXLife/PaymentModeName").setText(strPaymentModeName);
    	p_TargetDoc.selectSingleNode("/TXLife/PaymentDueDate").setText(strPaymentDueDate);
    	p_TargetDoc.selectSingleNode("/TXLife/FinalPaymentDate").setText(strFinalPaymentDate);
    	p_TargetDoc.selectSingleNode("/TXLife/TermDate").setText(strTermDate);
    	p_TargetDoc.selectSingleNode("/TXLife/PaymentDuration").setText(strPaymentDuration);
    	p_TargetDoc.selectSingleNode("/TXLife/Yijiaoshu").setText(strYijiaoshu);
    	p_TargetDoc.selectSingleNode("/TXLife/Pamount").setText(strPamount);
    	// PolicyHolder and Insured share strGovtID, strGovtIDTC and strFullName, so changing one
    	// of those locals changes both blocks.
    	p_TargetDoc.selectSingleNode("/TXLife/PolicyHolder/GovtID").setText(strGovtID);
    	p_TargetDoc.selectSingleNode("/TXLife/PolicyHolder/GovtIDTC").setText(strGovtIDTC);
    	p_TargetDoc.selectSingleNode("/TXLife/PolicyHolder/FullName").setText(strFullName);
    	p_TargetDoc.selectSingleNode("/TXLife/PolicyHolder/Line1").setText(strLine1);
    	p_TargetDoc.selectSingleNode("/TXLife/PolicyHolder/DialNumber").setText(strDialNumber);
    	p_TargetDoc.selectSingleNode("/TXLife/PolicyHolder/Zip").setText(strZip);
    	p_TargetDoc.selectSingleNode("/TXLife/PolicyHolder/RelatedToInsuredRoleName").setText(strRelatedToInsuredRoleName);
    	p_TargetDoc.selectSingleNode("/TXLife/Insured/GovtID").setText(strGovtID);
    	p_TargetDoc.selectSingleNode("/TXLife/Insured/GovtIDTC").setText(strGovtIDTC);
    	p_TargetDoc.selectSingleNode("/TXLife/Insured/FullName").setText(strFullName);
    	p_TargetDoc.selectSingleNode("/TXLife/BenefitModeName").setText(strBenefitModeName);
    	p_TargetDoc.selectSingleNode("/TXLife/FirstPayOutDate").setText(strFirstPayOutDate);
    	p_TargetDoc.selectSingleNode("/TXLife/BeneficiaryIndicator").setText(strBeneficiaryIndicator);
    	p_TargetDoc.selectSingleNode("/TXLife/BeneficiaryCount").setText(strBeneficiaryCount);
    	// Both beneficiary blocks use the method name "顺位"; only Beneficiary1 FullName varies,
    	// from the loan lookup.
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary1/BeneficiaryMethodName").setText(strB1BeneficiaryMethodName);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary1/GovtID").setText(strB1GovtID);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary1/FullName").setText(strB1FullName);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary1/Gender").setText(strB1Gender);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary1/RelatedToInsuredRoleName").setText(strB1RelatedToInsuredRoleName);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary1/InterestPercent").setText(strB1InterestPercent);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary2/BeneficiaryMethodName").setText(strB2BeneficiaryMethodName);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary2/GovtID").setText(strB2GovtID);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary2/FullName").setText(strB2FullName);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary2/Gender").setText(strB2Gender);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary2/RelatedToInsuredRoleName").setText(strB2RelatedToInsuredRoleName);
    	p_TargetDoc.selectSingleNode("/TXLife/Beneficiary2/InterestPercent").setText(strB2InterestPercent);
    	p_TargetDoc.selectSingleNode("/TXLife/IntialNumberOfUnits").setText(strIntialNumberOfUnits);
    	p_TargetDoc.selectSingleNode("/TXLife/AgeTouBao").setText(strAgeTouBao);
    	p_TargetDoc.selectSingleNode("/TXLife/SubmissionDate").setText(strSubmissionDate);
    	p_TargetDoc.selectSingleNode("/TXLife/DivTypeName").setText(strDivTypeName);
    	p_TargetDoc.selectSingleNode("/TXLife/CoverageCount").setText(strCoverageCount);
    	p_TargetDoc.selectSingleNode("/TXLife/Yujiaoshu").setText(strYujiaoshu);
    	p_TargetDoc.selectSingleNode("/TXLife/Yuamount").setText(strYuamount);
    	p_TargetDoc.selectSingleNode("/TXLife/Yingqishu").setText(strYingqishu);
    	p_TargetDoc.selectSingleNode("/TXLife/Yingamount").setText(strYingamount);
    	p_TargetDoc.selectSingleNode("/TXLife/Yingqdate").setText(strYingqdate);
    	p_TargetDoc.selectSingleNode("/TXLife/Yingzdate").setText(strYingzdate);
    	p_TargetDoc.selectSingleNode("/TXLife/BeiYong").setText(strBeiYong);

        // The filled template is serialized as a whole, so nodes not set above appear with their
        // template text.
        XmlHandler xmlHandler = new XmlHandler();
        return xmlHandler.xmlToString(p_TargetDoc);

    }


}
