/*
 * Fills a dom4j response template for a policy print reply and returns it serialized by
 * XmlHandler. execute picks the branch from execFlag: buildResponseError writes only header and
 * result fields, while buildResponse copies request header fields from the source document, reads
 * the first rows of the policy's insured, insured-nature, main, item-kind and plan lists, loads
 * loan rows for the policy number through BLPrpCmainLoan, and writes each value to a fixed path
 * under /TXLife. The target document is changed in place, so the caller's template object holds
 * the filled values afterwards. Each XPath read or written must exist, because dom4j's
 * selectSingleNode returns null for a missing node and the following getText or setText then
 * throws NullPointerException.
 */
package com.sylarix.xbt.bl;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainLoan;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Money;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.util.XBTResponseType;
import com.sylarix.xbt.xml.XmlHandler;

import java.text.DecimalFormat;

import org.dom4j.Document;

/**
 * Holds no fields, so one instance can serve repeated calls; each call works only on the policy
 * and documents passed to it.
 */
public class BLPolicyPrintResponse {


	/**
	 * Returns the serialized target document. With execFlag true, blPolicy must already hold
	 * loaded data and returnTypes and returnMessage are ignored; with false, blPolicy is ignored
	 * and the two strings become the result code and description. Exceptions from either builder
	 * reach the caller unchanged.
	 */
	public String execute(BLPolicy blPolicy,Document sourceDocument, Document targetDocument, boolean execFlag, String returnTypes, String returnMessage) throws Exception{
		if(execFlag){				
			return buildResponse(blPolicy,sourceDocument, targetDocument);
		}else{			
			return buildResponseError(sourceDocument, targetDocument, returnTypes, returnMessage );
		}
		
	}
	

	/**
	 * Copies the six header values TransNo, QdBankCode, Branch, TransExeDate, TransExeTime and
	 * TransRefGUID from request to response, then sets ResultCode and ResultInfoDesc from the
	 * arguments. Every other element keeps whatever text the template already had, so none of the
	 * policy fields that buildResponse writes appear here. Unlike the success path it does not
	 * read BankCode, CarrierCode or Teller, so those need not exist in the request.
	 */
	public String buildResponseError(Document sourceDocument, Document targetDocument, String returnType, String returnMessage )throws Exception{
		//报文序号
		String strTransNo = sourceDocument.selectSingleNode("/TXLife/TransNo").getText();
		//渠道银行代码
		String strQdBankCode = sourceDocument.selectSingleNode("/TXLife/QdBankCode").getText();
		//省联社或市联社
		String strBranch = sourceDocument.selectSingleNode("/TXLife/Branch").getText();
		//交易日期
		String strTransExeDate = sourceDocument.selectSingleNode("/TXLife/TransExeDate").getText();
		//交易时间
		String strTransExeTime = sourceDocument.selectSingleNode("/TXLife/TransExeTime").getText();
		//交易流水号
		String strTransRefGUID =  sourceDocument.selectSingleNode("/TXLife/TransRefGUID").getText();
		
		
		//报文序号
		targetDocument.selectSingleNode("/TXLife/TransNo").setText(strTransNo);
		//渠道银行代码
		targetDocument.selectSingleNode("/TXLife/QdBankCode").setText(strQdBankCode);
		//省联社或市联社
		targetDocument.selectSingleNode("/TXLife/Branch").setText(strBranch);
		//交易日期
		targetDocument.selectSingleNode("/TXLife/TransExeDate").setText(strTransExeDate);
		//交易时间
		targetDocument.selectSingleNode("/TXLife/TransExeTime").setText(strTransExeTime);
		//交易流水号
		targetDocument.selectSingleNode("/TXLife/TransRefGUID").setText(strTransRefGUID);

		//结果代码
		targetDocument.selectSingleNode("/TXLife/ResultCode").setText(returnType);
		//结果信息描述
		targetDocument.selectSingleNode("/TXLife/ResultInfoDesc").setText(returnMessage);			
				
		// Serialization comes after all setText calls, so the returned string reflects the fully
		// updated document.
		XmlHandler xmlHandler = new XmlHandler();
		return xmlHandler.xmlToString(targetDocument);
	}
	
	/**
	 * All values are gathered first and written afterwards, so an exception while reading, such as
	 * an unparsable amount, leaves the target document untouched; a missing target path instead
	 * fails partway through the writes. ResultCode is fixed at "00" and its description comes from
	 * XBTResponseType.getResponseTypeName("00"). The Insured GovtID and FullName reuse the
	 * policyholder values from BLPrpCinsured row 0, while the insured's gender and birth date come
	 * from BLPrpCinsuredNature row 0. Many elements are written as empty strings, and
	 * BeneficiaryCount is always "2", CoverageCount "0" and IntialNumberOfUnits "1".
	 */
	public String buildResponse(BLPolicy blPolicy, Document sourceDocument, Document targetDocument) throws Exception{	
		// The pattern "0.00" gives at least one integer digit, exactly two decimals and no
		// grouping, rounding HALF_EVEN by default: 1234.5 becomes "1234.50" and 0.125 becomes
		// "0.12". It formats the premium, the first item-kind amount and the sum amount, each
		// parsed by Double.parseDouble after ChgData.chgStrZero, so a value that is still not
		// numeric throws NumberFormatException. The amounts passed to Money.toChineseMoney are
		// reparsed from these formatted strings, so that text follows the rounded two-decimal
		// value.
		DecimalFormat nf = new DecimalFormat("0.00");// 格式化保留两位小数
		//报文序号
		String strTransNo           = sourceDocument.selectSingleNode("/TXLife/TransNo").getText();
		//渠道银行代码
		String strQdBankCode        = sourceDocument.selectSingleNode("/TXLife/QdBankCode").getText();
		//对应BankCode
		String strBankCode          = sourceDocument.selectSingleNode("/TXLife/BankCode").getText();
		//省联社或市联社
		String strBranch            = sourceDocument.selectSingleNode("/TXLife/Branch").getText();
		//保险公司代码
		String strCarrierCode       = sourceDocument.selectSingleNode("/TXLife/CarrierCode").getText();
		//交易日期
		String strTransExeDate      = sourceDocument.selectSingleNode("/TXLife/TransExeDate").getText();
		//交易时间
		String strTransExeTime      = sourceDocument.selectSingleNode("/TXLife/TransExeTime").getText();
		//交易流水号
		String strTransRefGUID      =  sourceDocument.selectSingleNode("/TXLife/TransRefGUID").getText();
		//CPIC流水号,可空
		String strCpicWater         = "";
		//操作员代码
		String strTeller            = sourceDocument.selectSingleNode("/TXLife/Teller").getText();
		//返回代码
		String strResultCode        = "00";
		//结果说明
		String strResultInfoDesc    = XBTResponseType.getResponseTypeName(strResultCode);
		//合同号（保单号）
		String strPolNumber         = sourceDocument.selectSingleNode("/TXLife/PolNumber").getText();
		//门店类别代码
		String strDanClassNo        = sourceDocument.selectSingleNode("/TXLife/DanClassNo").getText();
		//原门店保险代码
		String strOldDanNo          = sourceDocument.selectSingleNode("/TXLife/OldDanNo").getText();
		//保险公司门店保险代码DanCode
		String strNewDanNo          = sourceDocument.selectSingleNode("/TXLife/NewDanNo").getText();
		//--投保人----//
		//证件号码
		String strGovtID            = blPolicy.getBLPrpCinsured().getArr(0).getIdentifyNumber();
		//证件类型
		blPolicy.getBLPrpCinsured().getArr(0).getIdentifyType();
		//姓名
		String strFullName          = blPolicy.getBLPrpCinsured().getArr(0).getInsuredName();
		//投保人地址
		String strLine1             = blPolicy.getBLPrpCinsured().getArr(0).getInsuredAddress();
		//投保人电话
		String strDialNumber        = blPolicy.getBLPrpCinsured().getArr(0).getPhoneNumber();
		//投保人邮政编码
		String strZip               = blPolicy.getBLPrpCinsured().getArr(0).getPostCode();
		//当事人身份
		String strRelatedToInsuredRoleName        = "\u672c\u4eba";


         //--被保险人--//
		//性别
         String strGender            = blPolicy.getBLPrpCinsuredNature().getArr(0).getSex();
		//生日
         String strBirthDate         = Common.formatDate(blPolicy.getBLPrpCinsuredNature().getArr(0).getBirthday(),
				 "yyyy-MM-dd","yyyyMMdd");
		//职业
         String strOccupationType    = "";


        //保费
         String strPaymentAmt        = nf.format(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain()
				 .getArr(0).getSumPremium())));
		//大写保费
         String strPaymentAmtUper    = Money.toChineseMoney(Double.parseDouble(strPaymentAmt), "CNY");
		//商品代号
         String strProductCode       = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		//月缴保费
         String strModalPremAmt      = nf.format(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain()
				 .getArr(0).getSumPremium())));
		//大写保费
         String strModalPremAmtUper  = Money.toChineseMoney(Double.parseDouble(strModalPremAmt), "CNY");
		//产品名称
         String strPlanName          = Common.transRiskCode(strProductCode);
		//投保日期
         String strSubmissionDate    = Common.formatDate(blPolicy.getBLPrpCmain().getArr(0).getOperateDate(),
				 "yyyy-MM-dd","yyyyMMdd");
		//期交单位数
         String strIntialNumberOfUnits = "1";
		//投保年龄
         String strAgeTouBao         = "";
		//交费方式
         String strPaymentModeName   = "";
		//交费年期
         String strPaymentDuration   = "";
		//核保人
         String strCpicTeller        = blPolicy.getBLPrpCmain().getArr(0).getOperatorCode();
		//银行客户经理代码
         String strBankManagerCode   = "";
		//银行客户经理姓名
         String strBankManagerName   = "";

		//----受益人----//
		//受益人标志
         String strBeneficiaryIndicator = "";
		//受益人个数
         String strBeneficiaryCount    = "2";
		//受益人1..N
		//受益人领取顺位
		     BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan(); // 银保联共表
		     // Loads loan rows keyed by the policy number taken from the request's PolNumber
		     // element, not from blPolicy. The same instance feeds both the first beneficiary's
		     // name and the ContractInfo loan fields, and it is loaded before any write to the
		     // target document.
		     blPrpCmainLoan.getData(strPolNumber);		
         // Both beneficiaries get this same method-name literal.
         String strB1BeneficiaryMethodName = "\u987a\u4f4d";
		//受益人证件号码
         String strB1GovtID            = "";
		//受益人姓名
         String strB1FullName          = "";
         
         // Only when at least one loan row exists is Beneficiary1/FullName taken from row 0's
         // getLoanBankName; with no rows it is written as an empty string. Beneficiary2's name is
         // the fixed literal in both cases.
         if(blPrpCmainLoan.getSize()>0)
         {
    	  strB1FullName     = blPrpCmainLoan.getArr(0).getLoanBankName();
         }
		//受益人性别
         String strB1Gender            = "";
		//当事人身份
         String strB1RelatedToInsuredRoleName = "";
		//受益比例
         String strB1InterestPercent   = "";

		//受益人2
		//受益人领取顺位
         String strB2BeneficiaryMethodName= "\u987a\u4f4d";
		//受益人证件号码
         String strB2GovtID               = "";
		//受益人姓名
         String strB2FullName             = "\u6cd5\u5b9a";
		//受益人性别
         String strB2Gender               = "";
		//当事人身份
         String strB2RelatedToInsuredRoleName = "";
		//受益比例
         String strB2InterestPercent          = "";

        //----保障项目----//
		//起领年龄
         String strPayoutStart        = "";
		//红利方式
         String strDivTypeName        = "";
		//领取方式
         String strBenefitModeName    = "";
		//第一次领取年和月
         String strFirstPayOutDate    = "";
		//保障项目数
         String strBasePreCount       = "";
		//基本保障项目1..N
		//保障项目名称
         String strBasePerName        = blPolicy.getBLPrpCitemKind().getArr(0).getItemDetailName();
		//基本保险金额
         String strBasePeramount      = nf.format(Double.parseDouble(ChgData.chgStrZero(blPolicy.
				 getBLPrpCitemKind().getArr(0).getAmount())));

		//费用
		//保单管理费
         String strFeeStd             = "";
		//保费比例     
         String strRatioStd           = "";
		//合同签发成本费 
         String strFeeCon             = "";
		//条款预定费  
         String strFeePro             = "";
		//交费截止年龄
         String strPaymentEndAge      = "";
		//交费开始日期
         String strPaymentDueDate     = Common.formatDate(blPolicy.getBLPrpCplan().getArr(0).getPlanStartDate(),
				 "yyyy-MM-dd","yyyyMMdd");
		//最终交费日期
         String strFinalPaymentDate   = Common.formatDate(blPolicy.getBLPrpCplan().getArr(0).getPlanDate(),
				 "yyyy-MM-dd","yyyyMMdd");
		//生效日期
         String strEffDate            = Common.formatDate(blPolicy.getBLPrpCmain().getArr(0).getStartDate(),
				 "yyyy-MM-dd","yyyyMMdd");
		//终止日期
         String strTermDate           = Common.formatDate(blPolicy.getBLPrpCmain().getArr(0).getEndDate(),
				 "yyyy-MM-dd","yyyyMMdd");

		//保障责任数
         String strCoverageCount      = "0";
		//保障责任1..N
		//保险公司地址
         String strCpicAddr           = "";
		//保险公司电话
         String strCpicDialNumber     = "";
		//个人所得税延税型健康险特征
         String strResultInfo         = "";

		//保险金额
         String strRiskAmt            = nf.format(Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCmain()
				 .getArr(0).getSumAmount())));
		//总保险金额
         String strTotalRiskAmt       = strRiskAmt;
		//保单列表
		//质押功能
         String strLoanBenefitDesc   = "";
		//质押协议验证号
         String strLoanContVerifyNo  = "";
		//质押合同编号
         String strLoanContractNo    = "";
		//质押单据编号
         String strLoanInvoiceNo     = "";
		//融资开始日期
         String strLoanStartDate     = "";
		//融资结束日期
         String strLoanEndDate       = "";
         
         // Same size guard as for the beneficiary: with no loan rows the four loan fields keep
         // their empty defaults, and with several rows only row 0 is used.
         if(blPrpCmainLoan.getSize()>0)
         {
          // The row's MortgageNo is written to ContractInfo/LoanContractNo, and the row's
          // LoanContractNo to ContractInfo/LoanInvoiceNo. Both loan dates are passed to
          // Common.formatDate with the same two patterns used for the policy dates.
          // LoanBenefitDesc and LoanContVerifyNo stay empty on every path.
          strLoanContractNo  = blPrpCmainLoan.getArr(0).getMortgageNo();
		//融资协议编号 
          strLoanInvoiceNo   = blPrpCmainLoan.getArr(0).getLoanContractNo();
		//担保开始日期
          strLoanStartDate   = Common.formatDate(blPrpCmainLoan.getArr(0).getLoanStartDate(),"yyyy-MM-dd","yyyyMMdd");
		//担保结束日期
          strLoanEndDate     = Common.formatDate(blPrpCmainLoan.getArr(0).getLoanEndDate(),"yyyy-MM-dd","yyyyMMdd");
         }
		//备用
         String strBeiYong           = "";

		//报文序号
		targetDocument.selectSingleNode("/TXLife/TransNo").setText(strTransNo);
		//渠道银行代码
		targetDocument.selectSingleNode("/TXLife/QdBankCode").setText(strQdBankCode);
		//对应BankCode
		targetDocument.selectSingleNode("/TXLife/BankCode").setText(strBankCode);
		//省联社或市联社
		targetDocument.selectSingleNode("/TXLife/Branch").setText(strBranch);
		//保险公司代码
		targetDocument.selectSingleNode("/TXLife/CarrierCode").setText(strCarrierCode);
		//交易日期
		targetDocument.selectSingleNode("/TXLife/TransExeDate").setText(strTransExeDate);
		//交易时间
		targetDocument.selectSingleNode("/TXLife/TransExeTime").setText(strTransExeTime);
		//交易流水号
		targetDocument.selectSingleNode("/TXLife/TransRefGUID").setText(strTransRefGUID);

		//CPIC流水号
		targetDocument.selectSingleNode("/TXLife/CpicWater").setText(strCpicWater);
		//操作员代码
		targetDocument.selectSingleNode("/TXLife/Teller").setText(strTeller);
		//返回代码
		targetDocument.selectSingleNode("/TXLife/ResultCode").setText(strResultCode);
		//结果说明
		targetDocument.selectSingleNode("/TXLife/ResultInfoDesc").setText(strResultInfoDesc);
		//合同号（保单号）
		targetDocument.selectSingleNode("/TXLife/PolNumber").setText(strPolNumber);
		//门店类别代码
		targetDocument.selectSingleNode("/TXLife/DanClassNo").setText(strDanClassNo);
		//原门店保险代码
		targetDocument.selectSingleNode("/TXLife/OldDanNo").setText(strOldDanNo);
		//保险公司门店保险代码
		targetDocument.selectSingleNode("/TXLife/NewDanNo").setText(strNewDanNo);
		//--投保人----//
		//证件号码
		targetDocument.selectSingleNode("/TXLife/PolicyHolder/GovtID").setText(strGovtID);
		//投保人姓名
		targetDocument.selectSingleNode("/TXLife/PolicyHolder/FullName").setText(strFullName);
		//投保人地址
		targetDocument.selectSingleNode("/TXLife/PolicyHolder/Line1").setText(strLine1);
		//投保人电话
		targetDocument.selectSingleNode("/TXLife/PolicyHolder/DialNumber").setText(strDialNumber);
		//投保人邮政编码
		targetDocument.selectSingleNode("/TXLife/PolicyHolder/Zip").setText(strZip);
		//当事人身份
		targetDocument.selectSingleNode("/TXLife/PolicyHolder/RelatedToInsuredRoleName").setText(strRelatedToInsuredRoleName);

         //--被保险人--//
		//证件号码
		targetDocument.selectSingleNode("/TXLife/Insured/GovtID").setText(strGovtID);
		//姓名
		targetDocument.selectSingleNode("/TXLife/Insured/FullName").setText(strFullName);

		//性别
		targetDocument.selectSingleNode("/TXLife/Insured/Gender").setText(strGender);
		//生日
		targetDocument.selectSingleNode("/TXLife/Insured/BirthDate").setText(strBirthDate);
		//职业
		targetDocument.selectSingleNode("/TXLife/Insured/OccupationType").setText(strOccupationType);


		//保费
		targetDocument.selectSingleNode("/TXLife/PaymentAmt").setText(strPaymentAmt);
		//大写保费
		targetDocument.selectSingleNode("/TXLife/PaymentAmtUper").setText(strPaymentAmtUper);
		//商品代号
		targetDocument.selectSingleNode("/TXLife/ProductCode").setText(strProductCode);
		//月缴保费
		targetDocument.selectSingleNode("/TXLife/ModalPremAmt").setText(strModalPremAmt);
		//大写保费
		targetDocument.selectSingleNode("/TXLife/ModalPremAmtUper").setText(strModalPremAmtUper);
		//产品名称
		targetDocument.selectSingleNode("/TXLife/PlanName").setText(strPlanName);
		//投保日期
		targetDocument.selectSingleNode("/TXLife/SubmissionDate").setText(strSubmissionDate);
		//期交单位数

		targetDocument.selectSingleNode("/TXLife/IntialNumberOfUnits").setText(strIntialNumberOfUnits);
		//投保年龄
		targetDocument.selectSingleNode("/TXLife/AgeTouBao").setText(strAgeTouBao);

		//交费方式
		targetDocument.selectSingleNode("/TXLife/PaymentModeName").setText(strPaymentModeName);
		//交费年期
		targetDocument.selectSingleNode("/TXLife/PaymentDuration").setText(strPaymentDuration);
		//核保人
		targetDocument.selectSingleNode("/TXLife/CpicTeller").setText(strCpicTeller);

		//银行客户经理代码
		targetDocument.selectSingleNode("/TXLife/BankManagerCode").setText(strBankManagerCode);
		//银行客户经理姓名
		targetDocument.selectSingleNode("/TXLife/BankManagerName").setText(strBankManagerName);

		//----受益人----//
		//受益人标志
		targetDocument.selectSingleNode("/TXLife/BeneficiaryIndicator").setText(strBeneficiaryIndicator);
		//受益人个数
		targetDocument.selectSingleNode("/TXLife/BeneficiaryCount").setText(strBeneficiaryCount);

		//受益人1..N
		//受益人领取顺位
		targetDocument.selectSingleNode("/TXLife/Beneficiary1/BeneficiaryMethodName").setText(strB1BeneficiaryMethodName);
		//受益人证件号码
		targetDocument.selectSingleNode("/TXLife/Beneficiary1/GovtID").setText(strB1GovtID);
		//受益人姓名
		targetDocument.selectSingleNode("/TXLife/Beneficiary1/FullName").setText(strB1FullName);
		//受益人性别
		targetDocument.selectSingleNode("/TXLife/Beneficiary1/Gender").setText(strB1Gender);
		//当事人身份
		targetDocument.selectSingleNode("/TXLife/Beneficiary1/RelatedToInsuredRoleName").setText(strB1RelatedToInsuredRoleName);
		//受益比例
		targetDocument.selectSingleNode("/TXLife/Beneficiary1/InterestPercent").setText(strB1InterestPercent);

		//受益人2
		//受益人领取顺位
		targetDocument.selectSingleNode("/TXLife/Beneficiary2/BeneficiaryMethodName").setText(strB2BeneficiaryMethodName);
		//受益人证件号码
		targetDocument.selectSingleNode("/TXLife/Beneficiary2/GovtID").setText(strB2GovtID);
		//受益人姓名
		targetDocument.selectSingleNode("/TXLife/Beneficiary2/FullName").setText(strB2FullName);
		//受益人性别
		targetDocument.selectSingleNode("/TXLife/Beneficiary2/Gender").setText(strB2Gender);
		//当事人身份
		targetDocument.selectSingleNode("/TXLife/Beneficiary2/RelatedToInsuredRoleName").setText(strB2RelatedToInsuredRoleName);
		//受益比例
		targetDocument.selectSingleNode("/TXLife/Beneficiary2/InterestPercent").setText(strB2InterestPercent);



		//----保障项目----//
		//起领年龄
		targetDocument.selectSingleNode("/TXLife/PayoutStart").setText(strPayoutStart);
		//红利方式
		targetDocument.selectSingleNode("/TXLife/DivTypeName").setText(strDivTypeName);
		//领取方式
		targetDocument.selectSingleNode("/TXLife/BenefitModeName").setText(strBenefitModeName);
		//第一次领取年和月
		targetDocument.selectSingleNode("/TXLife/FirstPayOutDate").setText(strFirstPayOutDate);
		//保障项目数
		targetDocument.selectSingleNode("/TXLife/BasePreCount").setText(strBasePreCount);

 		//基本保障项目1..N
		//保障项目名称
		targetDocument.selectSingleNode("/TXLife/BasePre1/BasePerName").setText(strBasePerName);
		//基本保险金额
		targetDocument.selectSingleNode("/TXLife/BasePre1/BasePeramount").setText(strBasePeramount);
		//费用
		//保单管理费
		targetDocument.selectSingleNode("/TXLife/FeeStd").setText(strFeeStd);
		//保费比例
		targetDocument.selectSingleNode("/TXLife/RatioStd").setText(strRatioStd);
		//合同签发成本费
		targetDocument.selectSingleNode("/TXLife/FeeCon").setText(strFeeCon);
		//条款预定费
		targetDocument.selectSingleNode("/TXLife/FeePro").setText(strFeePro);
		//交费截止年龄
		targetDocument.selectSingleNode("/TXLife/PaymentEndAge").setText(strPaymentEndAge);
		//交费开始日期
		targetDocument.selectSingleNode("/TXLife/PaymentDueDate").setText(strPaymentDueDate);
		//最终交费日期
		targetDocument.selectSingleNode("/TXLife/FinalPaymentDate").setText(strFinalPaymentDate);

		//生效日期
		targetDocument.selectSingleNode("/TXLife/EffDate").setText(strEffDate);
		//终止日期
		targetDocument.selectSingleNode("/TXLife/TermDate").setText(strTermDate);

		//保障责任数

		targetDocument.selectSingleNode("/TXLife/CoverageCount").setText(strCoverageCount);


		//保障责任1..N
		//保险公司地址
		targetDocument.selectSingleNode("/TXLife/CpicAddr").setText(strCpicAddr);
		//保险公司电话
		targetDocument.selectSingleNode("/TXLife/CpicDialNumber").setText(strCpicDialNumber);
		//个人所得税延税型健康险特征

		targetDocument.selectSingleNode("/TXLife/ResultInfo").setText(strResultInfo);

		//保险金额、总保险金额
		targetDocument.selectSingleNode("/TXLife/ContractInfo/RiskAmt").setText(strRiskAmt);
		// TotalRiskAmt repeats RiskAmt, the formatted getSumAmount of the first main row, so both
		// elements always carry the same text.
		targetDocument.selectSingleNode("/TXLife/ContractInfo/TotalRiskAmt").setText(strTotalRiskAmt);
		//保单列表
		//质押功能
		targetDocument.selectSingleNode("/TXLife/ContractInfo/LoanBenefitDesc").setText(strLoanBenefitDesc);
		//质押协议验证号
		targetDocument.selectSingleNode("/TXLife/ContractInfo/LoanContVerifyNo").setText(strLoanContVerifyNo);
		//质押合同编号
		targetDocument.selectSingleNode("/TXLife/ContractInfo/LoanContractNo").setText(strLoanContractNo);
		//质押单据编号
		targetDocument.selectSingleNode("/TXLife/ContractInfo/LoanInvoiceNo").setText(strLoanInvoiceNo);
		//融资开始日期
		targetDocument.selectSingleNode("/TXLife/ContractInfo/LoanStartDate").setText(strLoanStartDate);
		//融资结束日期
		targetDocument.selectSingleNode("/TXLife/ContractInfo/LoanEndDate").setText(strLoanEndDate);
		// Reached only if every selectSingleNode above found its node; otherwise the exception
		// leaves the target partly written and nothing is returned.
		XmlHandler xmlHandler = new XmlHandler();
		return xmlHandler.xmlToString(targetDocument);
	}
}
