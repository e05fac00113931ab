/*
 * Turns a bank's premium-budget request, which arrives as an XML document, into a saved insurance
 * proposal and an XML reply. execute maps the XML to a PreminuDudgetApply, validates it, and picks
 * insert mode or update mode from any proposal number already linked to the application form
 * number. It then fills each proposal table held in blProposal, saves them in one database
 * transaction and builds the reply from a template. setBLPrpMain must run first, because it
 * creates the main-table row and loads bankConfigDto; every later setter reads the proposal
 * number, risk code, dates, amount and premium back from that row with getArr(0). Any exception
 * becomes return type "5" carrying the exception's message.
 */
package com.sylarix.xbt.bl;

import com.sylarix.platform.bl.facade.BLPrpDagreeDetailFacade;
import com.sylarix.platform.bl.facade.BLPrpDagreementFacade;
import com.sylarix.platform.dto.domain.PrpDagreeDetailDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.prpall.schema.PrpTexpenseSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainLoanSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.utiall.blsvr.BLPrpDcodeRisk;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.blsvr.BLPrpDcustomerIdv;
import com.sylarix.utiall.dbsvr.DBPrpDcustomerIdv;
import com.sylarix.utiall.schema.PrpDcodeRiskSchema;
import com.sylarix.utiall.schema.PrpDcustomerIdvSchema;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.visa.blsvr.BLVsCodeSet;
import com.sylarix.visa.schema.VsCodeSetSchema;
import com.sylarix.xbt.db.DBBankConfig;
import com.sylarix.xbt.dto.BankConfigDto;
import com.sylarix.xbt.dto.PolicyHolder;
import com.sylarix.xbt.dto.PreminuDudgetApply;
import com.sylarix.xbt.util.Common;
import com.sylarix.xbt.util.TransData2;
import com.sylarix.xbt.xml.XmlHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.dom4j.Document;

/**
 * 未签单保费预算入口
 *
 */
public class BLPreminuDudgetRequest 
{
	// dto
	private PreminuDudgetApply preminuDudget;
	// 投保单
	private BLProposal blProposal;
	/**
	 * Finds the proposal number already tied to an application form number and, in insert mode,
	 * saves that link.
	 */
	private BLProposalNo blProposalNo;
	/**
	 * Null until setBLPrpMain loads it. setBLPrpMainLoan reads the bank name from it and
	 * setBLPrpItemKind reads the rate, so both depend on setBLPrpMain having run first.
	 */
	private BankConfigDto bankConfigDto;

	/**
	 * Does no setup; execute creates the working objects on each call.
	 */
	public BLPreminuDudgetRequest() {
		super();
	}

	/**
	 * Returns the reply XML as a string, or the empty string when building the reply itself fails.
	 * The result of processing goes into the reply, not into an exception.
	 */
	public String execute(Document source, String insuranceCode) {
		XmlHandler xmlHandler = new XmlHandler();
		BLPreminuDudgetResponse blPreminuDudgetResponse = new BLPreminuDudgetResponse();

		// These values feed buildResponse. They start out as success with an empty type and
		// message, and the outer catch overwrites them.
		boolean execFlag = true;
		String returnType = "";
		String returnMessage = "";

		Document target = null;
		String strResponse = "";
		// "I" inserts a new proposal and "U" updates an existing one; blProposal.save receives the
		// value.
		String saveFlag = null;
		try {
			// Any insuranceCode other than "015" is rejected. The outer catch handles this like
			// every other failure, so the caller still gets a reply.
			if (!"015".equals(insuranceCode)) {
				throw new Exception("保险公司代码错误！");
			}
			// 将xml转换成dto
			preminuDudget = (PreminuDudgetApply) TransData2.transXmlToDto(source, "com.sylarix.xbt.dto", "PreminuDudgetApply");
			// A new BLProposal and BLProposalNo are made on every call, so rows from an earlier
			// call on the same object are not carried over.
			blProposal = new BLProposal();
			blProposalNo = new BLProposalNo();
			// Used only to check whether this proposal number has already become an issued policy.
			BLPrpCmain blPrpCmain = new BLPrpCmain();

			// A null result means no proposal has yet been recorded for this application form
			// number, and that selects insert mode below.
			String proposalNo = blProposalNo.checkProposalNo(preminuDudget.getHOAppFormNumber());

			// Validation runs before any table is filled or written, so a request with a missing
			// field changes no data.
			checkPreminuDudget(preminuDudget);
			// 根据签到银行代码确定银行代码
			String qdBankCode = preminuDudget.getQdBankCode();
			String banckCode = "";
			// Only signing bank codes that start with "ANHNX" map to "ZA". Any other code leaves
			// the bank code empty, and the bank-config lookup in setBLPrpMain then fails.
			if (qdBankCode.startsWith("ANHNX")) {
				banckCode = "ZA";
			}
			// setBLPrpMainLoan later stores this as the loan bank code, and the missing-config
			// error message reports it.
			preminuDudget.setBankCode(banckCode);
			// No linked proposal, so the proposal number is generated later in setBLPrpMain.
			if (proposalNo == null) {// 没有进行保费预算
				// 插入数据--表示没有生成投保单
				saveFlag = "I";
			} else {
				// 保费预算已经做过
				blPrpCmain.query(" proposalno='" + proposalNo + "' and underwriteflag in('1','3')");
				// Counts main-policy rows for this proposal whose underwrite flag is 1 or 3. Any
				// row means a policy was already issued from this form number, and the request is
				// refused.
				if (blPrpCmain.getSize() > 0) {// 表示投保单已生成保单
					returnType = "11";

					throw new Exception("该投保印签号已经生成保单，不能重复使用。");
				} else {
					// A second lookup that also matches the signing bank code and branch. An empty
					// result means the form number is linked under another branch, so it cannot be
					// reused here.
					String proposalNoTemp = blProposalNo.findProposalNo(preminuDudget.getHOAppFormNumber(), preminuDudget.getQdBankCode(), preminuDudget.getBranch());
					if (proposalNoTemp == null || "".equals(proposalNoTemp)) {
						throw new Exception("该投保印签号为其他支行的印签号！");
					}
					// Update mode keeps the existing proposal number, which setBLPrpMain receives
					// as proposalNo.
					saveFlag = "U";
				}
			}
			// 投保单主表信息
			this.setBLPrpMain(proposalNo);
			// 投保单贷款信息
			this.setBLPrpMainLoan();
			// 险别信息
			this.setBLPrpItemKind();
			// 缴费计划
			this.setBLPrpPlan();
			// 特约
			this.setBLPrpEngage();
			// 被保险人和投保人
			this.setBLPrpInsured();
			// 费用信息
			this.setExpenses();
			// 保费信息
			this.setBLPrpFee();

			// The connection opens only after every setter has succeeded. The data source name
			// comes from the DDCCDATASOURCE configuration key.
			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// The proposal save and the link save share this transaction, so they commit or roll
			// back together.
			dbpool.beginTransaction();// 开始事务
			try {
				// 保存投保单主表信息
				blProposal.save(dbpool, saveFlag, false);
				// 保存关联表信息
				if ("I".equals(saveFlag)) {
					// The link row is written only on insert. It uses the number generated in
					// setBLPrpMain; in update mode the link already exists.
					blProposalNo.save(dbpool, preminuDudget, blProposal.getBLPrpTmain().getArr(0).getProposalNo());
				}
				// Reached only when both saves succeed.
				dbpool.commitTransaction();// 提交事务
			} catch (Exception e) {
				e.printStackTrace();
				// Rolls back, then rethrows so that the outer catch builds a failure reply with
				// the exception's message.
				dbpool.rollbackTransaction();// 回滚事务
				throw e;
			} finally {
				// The pool is closed on both the success path and the failure path.
				dbpool.close();// 断开连接
			}
			// "00" is set only after the commit has succeeded.
			returnType = "00";
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure ends here: validation messages, lookup errors, number-parsing errors
			// and database errors alike.
			execFlag = false;
			returnMessage = e.getMessage();
			returnType = "5";
		} 
		// The reply is built whatever the outcome. When an early step failed, blProposal may still
		// be null or only partly filled.
		try {
			// 读取报文模板
			target = xmlHandler.loadLocalDom4j("PreminuDudgetResponse.xml");
			// 组装响应报文
			strResponse = blPreminuDudgetResponse.buildResponse(blProposal, source, target, execFlag, returnType, returnMessage);

			// Adds the reply head with the request's transaction number and "015". If this step
			// throws, strResponse keeps the value it had before.
			strResponse = Common.addResponseHead(strResponse, preminuDudget.getTransNo(), "015");
		} catch (Exception e) {
			e.printStackTrace();
		} 
		return strResponse;
	}

	/**
	 * 投保单主表信息
	 * 
	 * @throws Exception
	 *             程序中有异常返回错
	 */
	public void setBLPrpMain(String proposalNo) throws Exception {
		// Builds the one main-table row through a chain of nested lookups: bank config, proposal
		// number, agency agreement, agreement detail, visa code, article type, customer upsert,
		// cover period and premium. Each missing lookup throws its own message from the matching
		// else branch, so the row is added only when every lookup succeeds.
		PrpTmainSchema prpTmainSchema = null;
		// 主键
		String strProposalNo = null;
		// 险类代码
		String strClassCode = "27";
		// 险种代码
		String strRiskCode = "2732";
		// 合同号
		String strContractNo = null;
		// 印刷号
		String strPrintNo = null;
		// 保单类型
		String strPolicySort = "2";
		// 印刷语言
		String strLanguage = "C";
		// 单证性质
		String strBusinessNature = "3";
		// 共保主共保标志
		String strShareHolderFlag = "0";
		// 代理人代码
		String strAgentCode = null;
		// 协议号
		String strAgreementNo = null;
		// 投保/承保通知单标志
		String strPolicyType = "01";
		// 投保类别
		String strPolicyBizType = "04";
		// 业务类型大类
		String strBusinessType = "00";
		// 业务类型
		String strBusinessType1 = "00";
		// 经营地区(关联表)
		String strUnitCode = null;
		// 单证代码
		String strVisaCode = null;
		// 暂收据编号
		String strStatQuantity = null;
		// 暂收据机构
		String strStatUnitCode = null;
		// 申报金额
		String strSumInsured = null;
		// 物品类型
		String strArticleType = null;
		// 投保范围(省)
		String strBusinessProvince = null;
		// 投保范围(市)
		String strBusinessTown = null;
		// 投保范围(县)
		String strBusinessCounty = null;
		// 投保范围(地址)
		String strBusinessAreaName = null;
		// 保险数量
		String strSumQuantity = "1";
		// 统保标志
		String strAllinsFlag = "2";
		// 是否自动转保标志
		String strAutoTransRenewFlag = "1";
		// 折扣率
		String strDiscount = "100";
		// 手续费
		String strSumDiscount = "0";
		// 投保人代码
		String strAppliCode = null;
		// 投保人名称
		String strAppliName = null;
		// 投保人地址
		String strAppliAddress = null;
		// 被保险人代码
		String strInsuredCode = null;
		// 被保险人名称
		String strInsuredName = null;
		// 被保险人地址
		String strInsuredAddress = null;
		// 保险期限起
		String strStartDate = null;
		// 保险起期小时
		String strStartHour = null;
		// 保险期限止
		String strEndDate = null;
		// 保险止期小时
		String strEndHour = null;
		// 保险起期分钟
		String strStartMinute = null;
		// 保险止期分钟
		String strEndMinute = null;
		// 签单日期
		String strSignDate = null;
		// 保单录入日期
		String strOperateDate = null;
		// 保单录入日期
		String strInputDate = null;
		// 保单录入小时
		String strInputHour = null;
		// 最后操作日期
		String strUpdateDate = null;
		// 最后操作小时
		String strUpdateHour = null;
		// 总保险金额
		String strSumAmount = null;
		// 总保费
		String strSumPremium = null;
		// 币别
		String strCurrency = "CNY";
		// 分期次数
		String strPayTimes = "1";
		// 交费方式
		String strPayMode = "1";
		// 手续费比例
		double disRateD = 0;
		// 手续费比例1
		String strDisRate1 = "0";
		// 业务标志
		String strBusinessFlag = "0";
		// 录单人员
		String strOperatorCode = null;
		// 最后修改人
		String strUpdaterCode = null;
		// 司法管辖
		String strJudicalScope = "1";
		// 争议解决方式
		String strArgueSolution = "1";
		// 仲裁委员会名称
		String strArbitBoardName = null;
		// 经办人
		String strHandlerCode = null;
		// The handler code and this code both take the bank config's Handler1Code below.
		String strHandler1Code = null;
		// 出单机构
		String strMakeCom = null;
		// 归属机构
		String strComCode = null;
		// 联共保标志
		String strCoinsFlag = "0";
		// 备注
		String strRemark = null;
		// 核保标志
		String strUnderWriteFlag = "0";
		// 其他标志
		String strOthFlag = null;
		// 标志类别
		String strFlag = null;
		// 操作机构代码
		String strOperateSite = null;
		// 纯风险定价保费
		String strPureRate = "0";
		// 总价值
		String strSumValue = "0";
		// 批改次数
		String strEndorseTimes = "0";
		// 索赔次数
		String strClaimTimes = "0";
		// 日期信息
		strSignDate = Common.getCurrentDate();
		// Every date field shares the single date from Common.getCurrentDate, so one request
		// stamps one date throughout.
		strOperateDate = strSignDate;
		strInputDate = strSignDate;
		strInputHour = String.valueOf(Common.getCurrentHour());
		strUpdateDate = strSignDate;
		// The update hour copies the input hour, which is the current hour as text.
		strUpdateHour = strInputHour;
		// 获取银行信息
		DBBankConfig dbBankConfig = new DBBankConfig();
		String qdBankCode = preminuDudget.getQdBankCode();
		String banckCode = "";
		// Repeats the bank-code mapping done in execute, because this method works out its own
		// lookup key.
		if (qdBankCode.startsWith("ANHNX")) {
			banckCode = "ZA";
		}
		// Looked up by the mapped bank code and the request branch. A null result jumps to the
		// final else branch, which reports the code and branch.
		bankConfigDto = dbBankConfig.findByBankCode(banckCode, preminuDudget.getBranch());
		if (bankConfigDto != null) {
			strComCode = bankConfigDto.getComCode();
			strMakeCom = bankConfigDto.getMakeCode();
			strOperatorCode = bankConfigDto.getInputUserCode();
			strUpdaterCode = bankConfigDto.getInputUserCode();
			strHandlerCode = bankConfigDto.getHandler1Code();
			strHandler1Code = bankConfigDto.getHandler1Code();
			// 投保单号--调用单号生成器产生
			if (proposalNo == null) {
				String strTableName = SysConfig.getProperty("PROPOSAL_TABLE");
				// The year is the first four characters of the current date, so
				// Common.getCurrentDate must return a string that starts with the four-digit year.
				String strYear = strInputDate.substring(0, 4);
				int intYear = Integer.parseInt(strYear);

				Bill bill = new Bill();
				strProposalNo = bill.getNo(strTableName, strRiskCode, strComCode, intYear, null);
			} else {
				strProposalNo = proposalNo;
			}
			BLPrpDagreementFacade blPrpDagreementFacade = new BLPrpDagreementFacade();

			// Finds the agreement number for the bank's agent code. A null or empty result stops
			// processing with an agent-missing error.
			String strAgreement = blPrpDagreementFacade.getAgreementNo(bankConfigDto.getAgentCode());

			if (strAgreement == null || strAgreement.equals("")) {
				throw new Exception("代理人信息不存在!");
			}
			// 代理人代码
			strAgentCode = bankConfigDto.getAgentCode();
			// 协议号
			strAgreementNo = strAgreement;
			BLPrpDagreeDetailFacade blPrpDagreeDetailFacade = new BLPrpDagreeDetailFacade();

			// The detail row is keyed by agreement number and risk code 2732. Its bottom
			// commission becomes DisRate, which setExpenses later reads as the salvation rate.
			PrpDagreeDetailDto prpDagreeDetailDto = blPrpDagreeDetailFacade.findByPrimaryKey(strAgreementNo, strRiskCode);
			if (prpDagreeDetailDto != null) {
				// dto中有该值
				disRateD = prpDagreeDetailDto.getBottomCommission();

				BLVsCodeSet blVsCodeSet = new BLVsCodeSet();
				// 单证代码
				blVsCodeSet.query("riskCode ='" + strRiskCode + "' and certiType = 'P' order by operateDate  desc");
				if (blVsCodeSet.getSize() > 0) {
					VsCodeSetSchema vsCodeSetSchema = blVsCodeSet.getArr(0);
					strVisaCode = vsCodeSetSchema.getVisaCode();

					BLPrpDcodeRisk blPrpDcodeRisk = new BLPrpDcodeRisk();
					// 参数的配置---财务的专项
					blPrpDcodeRisk.query("codeType = 'ArticleType' and riskCode='0000'");
					if (blPrpDcodeRisk.getSize() > 0) {
						// 物品类型
						PrpDcodeRiskSchema prpDcodeRiskSchema = blPrpDcodeRisk.getArr(0);
						strArticleType = prpDcodeRiskSchema.getCodeCode();
						// 获取投保人信息
						BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
						BLPrpDcustomerIdv blPrpDcustomerIdv = new BLPrpDcustomerIdv();
						// 证件号码中的单引号转义后拼入查询条件
						String strQueryGovtID = preminuDudget.getPolicyHolder().getGovtID();
						if (strQueryGovtID != null) {
							strQueryGovtID = strQueryGovtID.replace("'", "''");
						}
						blPrpDcustomerIdv.query("identifyType = '01' and identifyNumber='" + strQueryGovtID + "'");
						// 用户存在修改，用户不存在新增
						if (blPrpDcustomerIdv.getSize() > 0) {
							PrpDcustomerIdvSchema prpDcustomerIdvSchema = blPrpDcustomerIdv.getArr(0);
							// 投保人代码
							strAppliCode = prpDcustomerIdvSchema.getCustomerCode();

							// The name comes from the policy-holder node, but the address, and
							// below the phone and zip, come from the insured node.
							PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();

							prpDcustomerSchema.setCustomerCName(preminuDudget.getPolicyHolder().getFullName());
							prpDcustomerSchema.setAddressCName(preminuDudget.getInsured().getLine1());
							prpDcustomerSchema.setValidStatus("1");
							prpDcustomerSchema.setCustomerType("1");

							// Name and address are read back from the schema so that both branches
							// fill the applicant fields the same way.
							strAppliName = prpDcustomerSchema.getCustomerCName();
							strAppliAddress = prpDcustomerSchema.getAddressCName();

							DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
							// 代码
							dbPrpDcustomerIdv.setCustomerCode(strAppliCode);
							// The customer code and the new customer code are both set to the
							// existing code, so the update keeps the customer code unchanged.
							dbPrpDcustomerIdv.setNewCustomerCode(strAppliCode);
							// 名称
							dbPrpDcustomerIdv.setCustomerCName(strAppliName);
							dbPrpDcustomerIdv.setAddressCName(strAppliAddress);
							// 有效标志
							dbPrpDcustomerIdv.setValidStatus("1");

							// 证件号码
							dbPrpDcustomerIdv.setIdentifyType("01");
							dbPrpDcustomerIdv.setIdentifyNumber(preminuDudget.getPolicyHolder().getGovtID());
							// 性别
							dbPrpDcustomerIdv.setSex(preminuDudget.getPolicyHolder().getGender());
							// 投保人电话
							dbPrpDcustomerIdv.setPhoneNumber(preminuDudget.getInsured().getDialNumber());
							// 邮编
							dbPrpDcustomerIdv.setPostCode(preminuDudget.getInsured().getZip());
							// 操作员
							dbPrpDcustomerIdv.setOperatorCode(strOperatorCode);
							dbPrpDcustomerIdv.setInputDate(strInputDate);
							dbPrpDcustomerIdv.setUpdaterCode(strUpdaterCode);
							dbPrpDcustomerIdv.setUpdateDate(strUpdateDate);
							dbPrpDcustomerIdv.setComcode(strComCode);
							dbPrpDcustomerIdv.setLowerViewFlag("");

							// Writes the refreshed name, address, contact details and operator
							// fields onto the existing record.
							dbPrpDcustomerIdv.update();
						} else {
							// The schema feeds addCustomer, which creates the customer under the
							// make-com code and returns the new customer code.
							PrpDcustomerSchema prpDcustomerSchema = new PrpDcustomerSchema();

							prpDcustomerSchema.setCustomerCName(preminuDudget.getPolicyHolder().getFullName());
							prpDcustomerSchema.setAddressCName(preminuDudget.getInsured().getLine1());
							prpDcustomerSchema.setValidStatus("1");
							prpDcustomerSchema.setCustomerType("1");
							// 新增客户并返回投保人代码
							strAppliCode = blPrpDcustomer.addCustomer(prpDcustomerSchema, strMakeCom);

							strAppliName = prpDcustomerSchema.getCustomerCName();
							strAppliAddress = prpDcustomerSchema.getAddressCName();

							DBPrpDcustomerIdv dbPrpDcustomerIdv = new DBPrpDcustomerIdv();
							// 代码
							dbPrpDcustomerIdv.setCustomerCode(strAppliCode);
							dbPrpDcustomerIdv.setNewCustomerCode(strAppliCode);
							// 名称
							dbPrpDcustomerIdv.setCustomerCName(strAppliName);
							dbPrpDcustomerIdv.setAddressCName(strAppliAddress);
							// 有效标志
							dbPrpDcustomerIdv.setValidStatus("1");

							// 证件号码
							dbPrpDcustomerIdv.setIdentifyType("01");
							dbPrpDcustomerIdv.setIdentifyNumber(preminuDudget.getPolicyHolder().getGovtID());
							// 性别
							dbPrpDcustomerIdv.setSex(preminuDudget.getPolicyHolder().getGender());
							// 电话
							dbPrpDcustomerIdv.setPhoneNumber(preminuDudget.getInsured().getDialNumber());
							// 邮编
							dbPrpDcustomerIdv.setPostCode(preminuDudget.getInsured().getZip());
							// 操作员
							dbPrpDcustomerIdv.setOperatorCode(strOperatorCode);
							dbPrpDcustomerIdv.setInputDate(strInputDate);
							dbPrpDcustomerIdv.setUpdaterCode(strUpdaterCode);
							dbPrpDcustomerIdv.setUpdateDate(strUpdateDate);
							dbPrpDcustomerIdv.setComcode(strComCode);
							dbPrpDcustomerIdv.setLowerViewFlag("");

							// Inserts the individual-customer record under the code that
							// addCustomer just returned.
							dbPrpDcustomerIdv.insert();
						}

						// 被保人信息等同于上面的投保人信息
						strInsuredCode = strAppliCode;
						// The insured on the main row is always the same customer as the
						// applicant.
						strInsuredName = strAppliName;
						strInsuredAddress = strAppliAddress;
						/**
						 * 保险期限
						 */
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
						// 转换后投保日期的时间格式
						String strSubmissionDate = Common.transDate(preminuDudget.getSubmissionDate());
						// Common.transDate converts the request date into yyyy-MM-dd, which this
						// parser requires. checkPreminuDudget has already required it to be today.
						Date submissionDate = df.parse(strSubmissionDate);
						// 保险期限开始时间
						Date startDate = PubTools.getEndDay(submissionDate, 1);
						// 保险期限一年后的结束时间
						String strNextYearDate = PubTools.getNextYearFullDate(df.format(startDate), 1);
						// 转换后贷款结束日期的时间格式
						String strLoanEndDate = Common.transDate(preminuDudget.getContractInfo().getLoanEndDate());
						// 保险开始起期
						strStartDate = df.format(startDate);
						// 保险起期小时
						strStartHour = "0";
						// 保险期限止期
						if (PubTools.compareDate(strNextYearDate, strLoanEndDate) > 0) {
							// 保险结束日期取贷款止期
							strEndDate = strLoanEndDate;
						} else {
							// 保险期限为一年
							strEndDate = df.format(df.parse(strNextYearDate));
						}
						// 保险止期小时
						strEndHour = "24";
						// The short-rate table lookup takes these utility dates, with start hour 0
						// and end hour 24.
						com.sylarix.utility.string.Date tempStartDate = new com.sylarix.utility.string.Date(strStartDate);
						com.sylarix.utility.string.Date tempEndDate = new com.sylarix.utility.string.Date(strEndDate);
						// 短期费率折算表数据
						double shortRate = PubTools.getShortRateTable(strRiskCode, tempStartDate, 0, tempEndDate, 24);
						// The table value is treated as a percentage and turned into a factor: 50
						// becomes 0.5.
						shortRate = shortRate / 100;
						// 单位保额
						double unitPrice = 1000;
						// 批准总保险数量
						String units = preminuDudget.getIntialNumberOfUnits();
						//金额上限不能超过五十万
						if(Double.parseDouble(units)>500){
							// Units above 500 are rejected; 500 units at 1000 each gives the
							// 500000 cap named in the message. A non-numeric units value throws
							// NumberFormatException, and null throws NullPointerException; execute
							// catches both.
							throw new Exception("总保额上限为五十万，投保份数最多为500份。");
						}
						// 总保险金额
						strSumAmount = String.valueOf(unitPrice * Double.parseDouble(units));
						// 总保费
						strSumPremium = String.valueOf((unitPrice * Double.parseDouble(units) * Double.parseDouble(bankConfigDto.getRate()) * shortRate) / 1000);
						// 其他标志
						strOthFlag = "000000YY000000000000";

						// The sum amount is units × 1000, and the premium is units × 1000 × bank
						// rate × factor / 1000. For example, 200 units, rate "3" and factor 0.5
						// give "200000.0" and "300.0". Both values are String.valueOf of a double,
						// so they keep a trailing ".0".
						prpTmainSchema = new PrpTmainSchema();
						prpTmainSchema.setProposalNo(strProposalNo);
						prpTmainSchema.setClassCode(strClassCode);
						prpTmainSchema.setRiskCode(strRiskCode);
						prpTmainSchema.setContractNo(strContractNo);
						prpTmainSchema.setPrintNo(strPrintNo);
						prpTmainSchema.setPolicySort(strPolicySort);
						prpTmainSchema.setLanguage(strLanguage);
						prpTmainSchema.setBusinessNature(strBusinessNature);
						prpTmainSchema.setShareHolderFlag(strShareHolderFlag);
						prpTmainSchema.setAgentCode(strAgentCode);
						prpTmainSchema.setAgreementNo(strAgreementNo);
						prpTmainSchema.setPolicyType(strPolicyType);
						prpTmainSchema.setPolicyBizType(strPolicyBizType);
						prpTmainSchema.setBusinessType(strBusinessType);
						prpTmainSchema.setBusinessType1(strBusinessType1);
						prpTmainSchema.setUnitCode(strUnitCode);
						prpTmainSchema.setVisaCode(strVisaCode);
						prpTmainSchema.setStatQuantity(strStatQuantity);
						prpTmainSchema.setStatUnitCode(strStatUnitCode);
						prpTmainSchema.setSumInsured(strSumInsured);
						prpTmainSchema.setArticleType(strArticleType);
						prpTmainSchema.setBusinessProvince(strBusinessProvince);
						prpTmainSchema.setBusinessTown(strBusinessTown);
						prpTmainSchema.setBusinessCounty(strBusinessCounty);
						prpTmainSchema.setBusinessAreaName(strBusinessAreaName);
						prpTmainSchema.setSumQuantity(strSumQuantity);
						prpTmainSchema.setAllinsFlag(strAllinsFlag);
						prpTmainSchema.setAutoTransRenewFlag(strAutoTransRenewFlag);
						prpTmainSchema.setDiscount(strDiscount);
						prpTmainSchema.setSumDiscount(strSumDiscount);
						prpTmainSchema.setAppliCode(strAppliCode);
						prpTmainSchema.setAppliName(strAppliName);
						prpTmainSchema.setAppliAddress(strAppliAddress);
						prpTmainSchema.setInsuredCode(strInsuredCode);
						prpTmainSchema.setInsuredName(strInsuredName);
						prpTmainSchema.setInsuredAddress(strInsuredAddress);
						prpTmainSchema.setStartDate(strStartDate);
						prpTmainSchema.setStartHour(strStartHour);
						prpTmainSchema.setEndDate(strEndDate);
						prpTmainSchema.setEndHour(strEndHour);
						prpTmainSchema.setStartMinute(strStartMinute);
						prpTmainSchema.setEndMinute(strEndMinute);
						prpTmainSchema.setSignDate(strSignDate);
						prpTmainSchema.setOperateDate(strOperateDate);
						prpTmainSchema.setInputDate(strInputDate);
						prpTmainSchema.setInputHour(strInputHour);
						prpTmainSchema.setUpdateDate(strUpdateDate);
						prpTmainSchema.setUpdateHour(strUpdateHour);
						prpTmainSchema.setSumAmount(strSumAmount);
						prpTmainSchema.setSumPremium(strSumPremium);
						prpTmainSchema.setCurrency(strCurrency);
						prpTmainSchema.setPayTimes(strPayTimes);
						prpTmainSchema.setPayMode(strPayMode);
						// DisRate holds the agreement's bottom commission as the text of a double.
						prpTmainSchema.setDisRate(disRateD + "");
						prpTmainSchema.setDisRate1(strDisRate1);
						prpTmainSchema.setBusinessFlag(strBusinessFlag);
						// The approver code is the bank config's input user, the same as the
						// operator code.
						prpTmainSchema.setApproverCode(strOperatorCode);
						prpTmainSchema.setOperatorCode(strOperatorCode);
						prpTmainSchema.setUpdaterCode(strUpdaterCode);
						prpTmainSchema.setJudicalScope(strJudicalScope);
						prpTmainSchema.setArgueSolution(strArgueSolution);
						prpTmainSchema.setArbitBoardName(strArbitBoardName);
						prpTmainSchema.setHandler1Code(strHandler1Code);
						prpTmainSchema.setMakeCom(strMakeCom);
						prpTmainSchema.setComCode(strComCode);
						prpTmainSchema.setHandlerCode(strHandlerCode);
						prpTmainSchema.setCoinsFlag(strCoinsFlag);
						prpTmainSchema.setRemark(strRemark);
						prpTmainSchema.setUnderWriteFlag(strUnderWriteFlag);
						prpTmainSchema.setOthFlag(strOthFlag);
						prpTmainSchema.setFlag(strFlag);
						prpTmainSchema.setOperateSite(strOperateSite);
						prpTmainSchema.setPureRate(strPureRate);
						prpTmainSchema.setSumValue(strSumValue);
						prpTmainSchema.setEndorseTimes(strEndorseTimes);
						prpTmainSchema.setClaimTimes(strClaimTimes);

						// 添加至投保单主表
						blProposal.getBLPrpTmain().setArr(prpTmainSchema);
					} else {
						// Reached when no article-type code is configured under riskCode '0000'.
						throw new Exception("财务专项没有配置!");
					}
				} else {
					// Reached when no visa code set exists for risk 2732 with certificate type P.
					throw new Exception("单证类型不存在!");
				}
			} else {
				// Reached when no agreement detail exists for the agreement number and risk 2732.
				throw new Exception("代理协议不存在!");
			}
		} else {
			// Reached when no bank config matches the mapped bank code and branch.
			String message = "银行与出单机构基础数据没有配置!";
			message += " BankCode:" + preminuDudget.getBankCode();
			message += " Branch:" + preminuDudget.getBranch();
			throw new Exception(message);
		}

	}

	/**
	 * 
	 * 投保单贷款信息
	 * 
	 * @throws Exception
	 *             程序中有异常返回错
	 */
	public void setBLPrpMainLoan() throws Exception {
		// Builds the one loan row. The proposal number, risk code and amount come from the main
		// row, the bank name from bankConfigDto, and the contract and dates from the request.
		// setBLPrpMain must have run first.
		PrpTmainLoanSchema prpMainLoanSchema = new PrpTmainLoanSchema();
		// 险种代码
		String strRiskCode = null;
		// 主键 投保单号
		String strProposalNo = null;
		// 抵押序号
		String strMortgageNo = null;
		// 借款人借据号码
		String strLoanInvoiceNo = null;
		// 贷款行代码
		String strLoanBankCode = null;
		// 贷款行名称
		String strLoanBankName = null;
		// 贷款开始日期
		String strLoanStartDate = null;
		// 贷款结束日期
		String strLoanEndDate = null;
		// 贷款金额
		String strLoanAmount = null;

		strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
		strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
		strMortgageNo = preminuDudget.getContractInfo().getLoanContractNo();
		strLoanInvoiceNo = preminuDudget.getContractInfo().getLoanInvoiceNo();
		strLoanBankCode = preminuDudget.getBankCode();
		// bankConfigDto cannot be null here, because setBLPrpMain throws before adding the main
		// row when it is missing.
		strLoanBankName = bankConfigDto.getBankName();
		strLoanStartDate = preminuDudget.getContractInfo().getLoanStartDate();
		strLoanEndDate = preminuDudget.getContractInfo().getLoanEndDate();
		// The loan amount holds the cover's sum amount, not a loan figure taken from the request.
		strLoanAmount = blProposal.getBLPrpTmain().getArr(0).getSumAmount();

		prpMainLoanSchema.setProposalNo(strProposalNo);
		prpMainLoanSchema.setRiskCode(strRiskCode);
		prpMainLoanSchema.setLoanBankCode(strLoanBankCode);
		prpMainLoanSchema.setLoanBankName(strLoanBankName);
		// MortgageNo receives the request's loan contract number, and LoanContractNo receives its
		// loan invoice number.
		prpMainLoanSchema.setMortgageNo(strMortgageNo);
		prpMainLoanSchema.setLoanContractNo(strLoanInvoiceNo);
		prpMainLoanSchema.setLoanAmount(strLoanAmount);
		// The raw request dates are converted by Common.transDate only here, when they are stored.
		prpMainLoanSchema.setLoanStartDate(Common.transDate(strLoanStartDate));
		prpMainLoanSchema.setLoanEndDate(Common.transDate(strLoanEndDate));

		blProposal.getBLPrpTmainLoan().setArr(prpMainLoanSchema);
	}

	/**
	 * 投保单险别信息
	 * 
	 * @throws Exception
	 *             程序中有异常返回错误
	 */
	public void setBLPrpItemKind() throws Exception {
		// Builds the one item-kind row for kind 2732001 with quantity 1. The unit amount and
		// amount both equal the main sum amount, the rate comes from bank config, and the premium
		// is copied from the main row rather than recomputed.
		PrpTitemKindSchema prpItemKindSchema = new PrpTitemKindSchema();
		// 险种代码
		String strRiskCode = null;
		// 主键, 投保单号
		String strProposalNo = null;
		// 主键, 保险项目号码
		String strItemKindNo = null;
		// 家庭成员序列号
		String strFamilyNo = null;
		// 被保险家庭成员姓名
		String strFamilyName = null;
		// 险别代码
		String strKindCode = null;
		// 险别名称
		String strKindName = null;
		// 保险期限起
		String strStartDate = null;
		// 保险期限止
		String strEndDate = null;
		// 保险起期小时
		String strStartHour = null;
		// 保险止期小时
		String strEndHour = null;
		// 计算类别
		String strCalculateFlag = null;
		// 币别
		String strCurrency = null;
		// 单位保险金额
		String strUnitAmount = null;
		// 保险数量
		String strQuantity = null;
		// 保险金额
		String strAmount = null;
		// 费率
		String strRate = null;
		// 是否短期费率
		String strShortRateFlag = null;
		// 折扣率
		String strDiscount = null;
		// 保费
		String strPremium = null;
		// 标志位
		String strFlag = null;

		// Proposal number, risk code and cover dates are copied from the main row, so the item
		// kind covers the same period.
		strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
		strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
		strItemKindNo = "1";
		strFamilyNo = "2";
		strFamilyName = blProposal.getBLPrpTmain().getArr(0).getInsuredCode(); // 客户代码，
		strKindCode = "2732001";
		strKindName = "借款人意外伤害保险（银行专用）";
		strStartDate = blProposal.getBLPrpTmain().getArr(0).getStartDate();
		strEndDate = blProposal.getBLPrpTmain().getArr(0).getEndDate();
		strStartHour = "0";
		strEndHour = "24";
		strCalculateFlag = "Y";
		strCurrency = "CNY";
		strUnitAmount = blProposal.getBLPrpTmain().getArr(0).getSumAmount();
		strQuantity = "1";
		strAmount = blProposal.getBLPrpTmain().getArr(0).getSumAmount();
		// The bank config rate is the same value that setBLPrpMain used to compute the premium.
		strRate = bankConfigDto.getRate();
		strShortRateFlag = "1";
		/**
		 * 保险期限
		 */
		com.sylarix.utility.string.Date tempStartDate = new com.sylarix.utility.string.Date(strStartDate);
		com.sylarix.utility.string.Date tempEndDate = new com.sylarix.utility.string.Date(strEndDate);
		// 短期费率折算表数据
		double shortRate = PubTools.getShortRateTable(strRiskCode, tempStartDate, 0, tempEndDate, 24);
		// The short rate above is looked up again with the same risk, dates and hours as in
		// setBLPrpMain.
		strDiscount = "100";
		// The item premium equals the main premium, so the item table and the main table always
		// agree.
		strPremium = blProposal.getBLPrpTmain().getArr(0).getSumPremium();
		// A fixed-width flag value whose spaces are part of it.
		strFlag = " 1     ";

		prpItemKindSchema.setRiskCode(strRiskCode);
		prpItemKindSchema.setProposalNo(strProposalNo);
		prpItemKindSchema.setItemKindNo(strItemKindNo);
		prpItemKindSchema.setFamilyNo(strFamilyNo);
		prpItemKindSchema.setFamilyName(strFamilyName);
		prpItemKindSchema.setKindCode(strKindCode);
		prpItemKindSchema.setKindName(strKindName);
		prpItemKindSchema.setStartDate(strStartDate);
		prpItemKindSchema.setEndDate(strEndDate);
		prpItemKindSchema.setStartHour(strStartHour);
		prpItemKindSchema.setEndHour(strEndHour);
		prpItemKindSchema.setCalculateFlag(strCalculateFlag);
		prpItemKindSchema.setCurrency(strCurrency);
		prpItemKindSchema.setUnitAmount(strUnitAmount);
		prpItemKindSchema.setQuantity(strQuantity);
		prpItemKindSchema.setAmount(strAmount);
		prpItemKindSchema.setRate(strRate);
		prpItemKindSchema.setShortRateFlag(strShortRateFlag);
		prpItemKindSchema.setShortRate(shortRate + "");
		prpItemKindSchema.setDiscount(strDiscount);
		prpItemKindSchema.setPremium(strPremium);
		prpItemKindSchema.setFlag(strFlag);

		blProposal.getBLPrpTitemKind().setArr(prpItemKindSchema);
	}

	/**
	 * 插入缴费计划
	 * 
	 * 主要字段: 投保单号 期数序号 付款次数 付款原因 支付日期 币别 应付金额 拖欠金额
	 * 
	 * 
	 * 输入： 无
	 * 
	 * @throws Exception
	 *             程序中有异常返回错误
	 */
	public void setBLPrpPlan() throws Exception {
		// Builds a single installment: serial 1, payment 1, reason R10, currency CNY. The plan
		// starts on the input date and falls due 15 days later through Common.computeDate with
		// unit "D".
		PrpTplanSchema prpPlanSchema = new PrpTplanSchema();
		// 投保单号
		String strProposalNo = null;
		// 期数序号
		String strSerialNo = null;
		// 付款次数
		String strPayNo = null;
		// 付款原因
		String strPayReason = null;
		// 支付日期
		String strPlanDate = null;
		// 币别
		String strCurrency = null;
		// 应付金额
		String strPlanFee = null;
		// 拖欠金额
		String strDelinquentFee = null;
		// 投保计划开始日期
		String strPlanStartDate = null;

		strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
		strSerialNo = "1";
		strPayNo = "1";
		strPayReason = "R10";
		// For example, an input date 15 days before month end gives a due date on the last day of
		// that month.
		strPlanDate = Common.computeDate(blProposal.getBLPrpTmain().getArr(0).getInputDate(), "D", 15);
		strPlanStartDate = blProposal.getBLPrpTmain().getArr(0).getInputDate();
		strCurrency = "CNY";
		// The planned fee and the delinquent fee both start at the full premium.
		strPlanFee = blProposal.getBLPrpTmain().getArr(0).getSumPremium();
		strDelinquentFee = blProposal.getBLPrpTmain().getArr(0).getSumPremium();

		prpPlanSchema.setProposalNo(strProposalNo);
		prpPlanSchema.setSerialNo(strSerialNo);
		prpPlanSchema.setPayNo(strPayNo);
		prpPlanSchema.setPayReason(strPayReason);
		prpPlanSchema.setPlanDate(strPlanDate);
		prpPlanSchema.setCurrency(strCurrency);
		prpPlanSchema.setPlanFee(strPlanFee);
		prpPlanSchema.setDelinquentFee(strDelinquentFee);
		prpPlanSchema.setPlanStartDate(strPlanStartDate);
		blProposal.getBLPrpTplan().setArr(prpPlanSchema);
	}

	/**
	 * 特约：受益人信息
	 * 
	 * @throws Exception
	 *             程序中有异常返回错误
	 */
	public void setBLPrpEngage() throws Exception {
		// Builds three special-agreement lines under clause T0006 and serial 1: a title line, then
		// one line each naming the first and second beneficiary. checkPreminuDudget does not check
		// the beneficiary nodes, so a missing one throws here.
		PrpTengageSchema prpEngageSchema_Name = new PrpTengageSchema();
		PrpTengageSchema prpEngageSchema = new PrpTengageSchema();
		PrpTengageSchema prpEngageSchema_S = new PrpTengageSchema();
		// 投保单号
		String strProposalNo = null;
		// 主险险种代码
		String strRiskCode = null;
		// 险别序号
		String strSerialNo = null;
		// 条款编码
		String strClauseCode = null;

		strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
		strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
		// All three lines share this clause code and serial number and differ by LineNo.
		strClauseCode = "T0006";
		// 险别序号
		strSerialNo = "1";

		prpEngageSchema_Name.setProposalNo(strProposalNo);
		prpEngageSchema_Name.setRiskCode(strRiskCode);
		prpEngageSchema_Name.setSerialNo(strSerialNo);
		prpEngageSchema_Name.setLineNo("1");
		prpEngageSchema_Name.setClauseCode(strClauseCode);
		prpEngageSchema_Name.setClauses("第一受益人信息");
		prpEngageSchema_Name.setTitleFlag("0");
		prpEngageSchema_Name.setFlag("0");

		prpEngageSchema.setProposalNo(strProposalNo);
		prpEngageSchema.setRiskCode(strRiskCode);
		prpEngageSchema.setSerialNo(strSerialNo);
		prpEngageSchema.setLineNo("2");
		prpEngageSchema.setClauseCode(strClauseCode);
		// The beneficiary's full name is joined into the clause text and ends with a period.
		prpEngageSchema.setClauses("本保单第一受益人为" + preminuDudget.getBeneficiary1().getFullName() + ".");
		prpEngageSchema.setTitleFlag("1");
		prpEngageSchema.setFlag("1");

		prpEngageSchema_S.setProposalNo(strProposalNo);
		prpEngageSchema_S.setRiskCode(strRiskCode);
		prpEngageSchema_S.setSerialNo(strSerialNo);
		prpEngageSchema_S.setLineNo("3");
		prpEngageSchema_S.setClauseCode(strClauseCode);
		prpEngageSchema_S.setClauses("第二受益人为" + preminuDudget.getBeneficiary2().getFullName() + ".");
		prpEngageSchema_S.setTitleFlag("1");
		prpEngageSchema_S.setFlag("1");

		// Rows are added in LineNo order 1, 2, 3.
		blProposal.getBLPrpTengage().setArr(prpEngageSchema_Name);
		blProposal.getBLPrpTengage().setArr(prpEngageSchema);
		blProposal.getBLPrpTengage().setArr(prpEngageSchema_S);
	}

	/**
	 * 获得被保人姓名代码，证件，电话，邮编，地址
	 * 
	 * 
	 * @throws Exception
	 *             程序中有异常返回错
	 */
	public void setBLPrpInsured() throws Exception {
		// Adds two insured rows, each with a matching nature row: serial 2 with flag "1" for the
		// insured, then serial 1 with flag "2" for the applicant. Both rows carry the same data
		// from the main row and the request's insured node.
		PrpTinsuredSchema prpInsuredSchema = new PrpTinsuredSchema();
		PrpTinsuredNatureSchema prpInsuredNatureSchema = new PrpTinsuredNatureSchema();
		// 投保单号
		String strProposalNo = null;
		// 险种代码
		String strRiskCode = null;
		// 主键，主次序号
		String strSerialNo = null;
		// 印刷语言
		String strLanguage = null;
		// 保户类别 1 -个人
		String strInsuredType = null;
		// 被保险人代码
		String strInsuredCode = null;
		// 保户名称
		String strInsuredName = null;
		// 保户地址
		String strInsuredAddress = null;
		// 保户性质
		String strInsuredNature = null;
		// 关系人标志 1 - 被保险人 2 - 投保人
		String strInsuredFlag = null;
		// 被保险人身份
		String strInsuredIdentity = null;
		// 关联序号
		String strRelateSerialNo = null;
		// 证件类别
		String strIdentifyType = null;
		// 证件号码
		String strIdentifyNumber = null;
		// 信用等级
		String strCreditLevel = null;
		// 业务来源
		String strBusinessSource = null;
		// 被保险人邮政编号
		String strPostCode = null;
		// 被保险人电话
		String strPhoneNumber = null;
		// 受益标志，
		String strBenefitFlag = null;
		// 受益比例
		String strBenefitRate = null;
		// 被保险人性别
		String strSex = null;
		// 被保险人年龄
		String strAge = null;
		// 被保险人出生日期
		String strBirthday = null;

		strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
		strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
		strSerialNo = "2";
		strLanguage = "C";
		strInsuredType = "1";
		// The code, name and address come from the main row, where the insured equals the
		// applicant.
		strInsuredCode = blProposal.getBLPrpTmain().getArr(0).getInsuredCode(); // 客户代码，
		strInsuredName = blProposal.getBLPrpTmain().getArr(0).getInsuredName();
		strInsuredAddress = blProposal.getBLPrpTmain().getArr(0).getInsuredAddress();
		strInsuredNature = "3";
		strInsuredFlag = "1";
		strInsuredIdentity = "01";
		strRelateSerialNo = "1";
		// An identity type of "1" is rewritten as "01"; any other value is stored as received.
		strIdentifyType = preminuDudget.getInsured().getGovtIDTC();
		if ("1".equals(strIdentifyType)) {
			strIdentifyType = "01";
		}
		strIdentifyNumber = preminuDudget.getInsured().getGovtID();
		strCreditLevel = "1";
		// The business source takes the insured node's occupation type.
		strBusinessSource = preminuDudget.getInsured().getOccupationType();
		strPostCode = preminuDudget.getInsured().getZip();
		strPhoneNumber = preminuDudget.getInsured().getDialNumber();
		strBenefitFlag = "N";
		strBenefitRate = "0";
		strSex = preminuDudget.getInsured().getGender();
		// The birth date is converted by Common.transDate, and the age is computed from it.
		strBirthday = Common.transDate(preminuDudget.getInsured().getBirthDate());
		strAge = Common.computeAge(strBirthday);
		// The age check runs only when an age was computed. 20 through 60 inclusive pass; for
		// example, 61 or 19 is rejected. A non-numeric age throws NumberFormatException.
		if(strAge!=null&&!"".equals(strAge)){
			if(Integer.parseInt(strAge)>60||Integer.parseInt(strAge)<20){
				throw new Exception("被保险人的年龄范围为：20~60岁。");
			}
		}
		// 新增数据
		prpInsuredSchema.setProposalNo(strProposalNo);
		prpInsuredSchema.setRiskCode(strRiskCode);
		prpInsuredSchema.setSerialNo(strSerialNo);
		prpInsuredSchema.setLanguage(strLanguage);
		prpInsuredSchema.setInsuredType(strInsuredType);
		prpInsuredSchema.setInsuredCode(strInsuredCode);
		prpInsuredSchema.setInsuredName(strInsuredName);
		prpInsuredSchema.setInsuredAddress(strInsuredAddress);
		prpInsuredSchema.setInsuredNature(strInsuredNature);
		prpInsuredSchema.setInsuredFlag(strInsuredFlag);
		prpInsuredSchema.setInsuredIdentity(strInsuredIdentity);
		prpInsuredSchema.setRelateSerialNo(strRelateSerialNo);
		prpInsuredSchema.setIdentifyType(strIdentifyType);
		prpInsuredSchema.setIdentifyNumber(strIdentifyNumber);
		prpInsuredSchema.setCreditLevel(strCreditLevel);
		prpInsuredSchema.setBusinessSource(strBusinessSource);
		prpInsuredSchema.setPostCode(strPostCode);
		prpInsuredSchema.setPhoneNumber(strPhoneNumber);
		prpInsuredSchema.setBenefitFlag(strBenefitFlag);
		prpInsuredSchema.setBenefitRate(strBenefitRate);

		prpInsuredNatureSchema.setProposalNo(strProposalNo);
		prpInsuredNatureSchema.setSerialNo(strSerialNo);
		prpInsuredNatureSchema.setInsuredFlag(strInsuredFlag);
		prpInsuredNatureSchema.setSex(strSex);
		prpInsuredNatureSchema.setAge(strAge);
		prpInsuredNatureSchema.setBirthday(strBirthday);
		prpInsuredNatureSchema.setRoomPostCode(strPostCode);
		prpInsuredNatureSchema.setRoomAddress(strInsuredAddress);
		prpInsuredNatureSchema.setRoomPhone(strPhoneNumber);

		// The insured row goes in first, then the applicant row below.
		blProposal.getBLPrpTinsured().setArr(prpInsuredSchema);
		blProposal.getBLPrpTinsuredNature().setArr(prpInsuredNatureSchema);

		// Only the serial number and flag change for the applicant. Name, ID, contact details, age
		// and birthday all stay the insured's.
		strSerialNo = "1";
		strInsuredFlag = "2";

		// 投保人信息，与被保险人相同
		PrpTinsuredSchema prpInsuredSchema_app = new PrpTinsuredSchema();

		// Its fields mirror the insured's nature row except for the serial number and flag.
		PrpTinsuredNatureSchema prpInsuredNatureSchema_app = new PrpTinsuredNatureSchema();

		prpInsuredSchema_app.setProposalNo(strProposalNo);
		prpInsuredSchema_app.setRiskCode(strRiskCode);
		prpInsuredSchema_app.setSerialNo(strSerialNo);
		prpInsuredSchema_app.setLanguage(strLanguage);
		prpInsuredSchema_app.setInsuredType(strInsuredType);
		prpInsuredSchema_app.setInsuredCode(strInsuredCode);
		prpInsuredSchema_app.setInsuredName(strInsuredName);
		prpInsuredSchema_app.setInsuredAddress(strInsuredAddress);
		prpInsuredSchema_app.setInsuredNature(strInsuredNature);
		prpInsuredSchema_app.setInsuredFlag(strInsuredFlag);
		prpInsuredSchema_app.setInsuredIdentity(strInsuredIdentity);
		prpInsuredSchema_app.setRelateSerialNo(strRelateSerialNo);
		prpInsuredSchema_app.setIdentifyType(strIdentifyType);
		prpInsuredSchema_app.setIdentifyNumber(strIdentifyNumber);
		prpInsuredSchema_app.setCreditLevel(strCreditLevel);
		prpInsuredSchema_app.setBusinessSource(strBusinessSource);
		prpInsuredSchema_app.setPostCode(strPostCode);
		prpInsuredSchema_app.setPhoneNumber(strPhoneNumber);
		prpInsuredSchema_app.setBenefitFlag(strBenefitFlag);
		prpInsuredSchema_app.setBenefitRate(strBenefitRate);

		prpInsuredNatureSchema_app.setProposalNo(strProposalNo);
		prpInsuredNatureSchema_app.setSerialNo(strSerialNo);
		prpInsuredNatureSchema_app.setInsuredFlag(strInsuredFlag);
		prpInsuredNatureSchema_app.setSex(strSex);
		prpInsuredNatureSchema_app.setAge(strAge);
		prpInsuredNatureSchema_app.setBirthday(strBirthday);
		prpInsuredNatureSchema_app.setRoomPostCode(strPostCode);
		prpInsuredNatureSchema_app.setRoomAddress(strInsuredAddress);
		prpInsuredNatureSchema_app.setRoomPhone(strPhoneNumber);

		// Completes two rows in each of the insured table and the insured nature table.
		blProposal.getBLPrpTinsured().setArr(prpInsuredSchema_app);
		blProposal.getBLPrpTinsuredNature().setArr(prpInsuredNatureSchema_app);

	}

	// 费用信息
	public void setExpenses() throws Exception {
		// 投保单号
		String strProposalNo = null;
		// 险种代码
		String strRiskCode = null;
		// 总手续费比例
		String strManageFeeRate = null;
		// 最高手续费比例
		String strMaxManageFeeRate = null;
		// 标志类别
		String strFlag = null;
		// 救助基金比例
		String strSalvationRate = null;
		// 救助基金
		String strSalvationFee = null;
		// 币别
		String strCurrency = null;

		// Builds one expense row with flag "I1" and currency CNY. The manage fee rates stay null.
		strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
		strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
		strFlag = "I1";
		// 救助基金比例
		strSalvationRate = blProposal.getBLPrpTmain().getArr(0).getDisRate();
		// 总保费*佣金比例/100
		strSalvationFee = (Double.parseDouble(strSalvationRate) / 100) * Double.parseDouble(blProposal.getBLPrpTmain().getArr(0).getSumPremium()) + "";

		// The salvation fee is DisRate / 100 × premium. For example, DisRate "20.0" and premium
		// "300.0" give "60.0". DisRate always parses, because setBLPrpMain writes it from a
		// double.
		strCurrency = "CNY";
		PrpTexpenseSchema prpExpenseSchema = new PrpTexpenseSchema();

		prpExpenseSchema.setProposalNo(strProposalNo);
		prpExpenseSchema.setRiskCode(strRiskCode);
		prpExpenseSchema.setManageFeeRate(strManageFeeRate);
		prpExpenseSchema.setMaxManageFeeRate(strMaxManageFeeRate);
		prpExpenseSchema.setFlag(strFlag);
		prpExpenseSchema.setSalvationFee(strSalvationFee);
		prpExpenseSchema.setSalvationRate(strSalvationRate);
		prpExpenseSchema.setCurrency(strCurrency);

		blProposal.getBLPrpTexpense().setArr(prpExpenseSchema);
	}

	/**
	 * Builds one fee row. The amount and premium are copied from the main row into the main slot
	 * and both converted slots, each in CNY with exchange rate "1"; the flag stays null.
	 */
	public void setBLPrpFee() throws Exception {
		// 投保单号
		String strProposalNo = null;
		// 险种代码
		String strRiskCode = null;
		// 币别
		String strCurrency = null;
		// 保险金额
		String strAmount = null;
		// 保费
		String strPremium = null;
		// 标志位
		String strFlag = null;
		// 币别1
		String strCurrency1 = null;
		// 兑换率1
		String strExchangeRate1 = null;
		// 保险金额1
		String strAmount1 = null;
		// 保费1
		String strPremium1 = null;
		// 币别2
		String strCurrency2 = null;
		// 兑换率2
		String strExchangeRate2 = null;
		// 保险金额2
		String strAmount2 = null;
		// 保费2
		String strPremium2 = null;

		// The main row must already hold the final sum amount and premium, which setBLPrpMain
		// sets.
		strProposalNo = blProposal.getBLPrpTmain().getArr(0).getProposalNo();
		strRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
		strCurrency = "CNY";
		strAmount = blProposal.getBLPrpTmain().getArr(0).getSumAmount();
		strPremium = blProposal.getBLPrpTmain().getArr(0).getSumPremium();

		// Both converted slots use the same currency, so they repeat the CNY figures unchanged.
		strCurrency1 = "CNY";
		strExchangeRate1 = "1";
		strAmount1 = strAmount;
		strPremium1 = strPremium;
		strCurrency2 = "CNY";
		strExchangeRate2 = "1";
		strAmount2 = strAmount;
		strPremium2 = strPremium;

		PrpTfeeSchema prpFeeSchema = new PrpTfeeSchema();
		prpFeeSchema.setProposalNo(strProposalNo);
		prpFeeSchema.setRiskCode(strRiskCode);
		prpFeeSchema.setCurrency(strCurrency);
		prpFeeSchema.setAmount(strAmount);
		prpFeeSchema.setPremium(strPremium);
		prpFeeSchema.setFlag(strFlag);
		prpFeeSchema.setCurrency1(strCurrency1);
		prpFeeSchema.setExchangeRate1(strExchangeRate1);
		prpFeeSchema.setAmount1(strAmount1);
		prpFeeSchema.setPremium1(strPremium1);
		prpFeeSchema.setCurrency2(strCurrency2);
		prpFeeSchema.setExchangeRate2(strExchangeRate2);
		prpFeeSchema.setAmount2(strAmount2);
		prpFeeSchema.setPremium2(strPremium2);

		// 添加至投保单费用表
		blProposal.getBLPrpTfee().setArr(prpFeeSchema);
	}

	/**
	 * 验证保费预算必填字段
	 * 
	 * @param preminuDudget
	 * @throws Exception
	 */
	public void checkPreminuDudget(PreminuDudgetApply preminuDudget) throws Exception {
		// Checks required fields in a fixed order and throws on the first gap, so a request
		// missing several fields reports only the first one. The insured node and the beneficiary
		// nodes are not checked here.
		String strTransNo = preminuDudget.getTransNo();
		// 交易码不能为空
		if (strTransNo == null || "".equals(strTransNo)) {
			throw new Exception("交易码不能为空！");
		}
		// The signing bank code must be present, because execute calls startsWith on it right
		// after this check.
		String strQdBankCode = preminuDudget.getQdBankCode();
		// 签到银行代码不能为空
		if (strQdBankCode == null || "".equals(strQdBankCode)) {
			throw new Exception("签到银行代码不能为空！");
		}
		String strTransExeDate = preminuDudget.getTransExeDate();
		// 银行交易日期不能为空
		if (strTransExeDate == null || "".equals(strTransExeDate)) {
			throw new Exception("银行交易日期不能为空！");
		}
		String strTransExeTime = preminuDudget.getTransExeTime();
		// 银行交易时间不能为空
		if (strTransExeTime == null || "".equals(strTransExeTime)) {
			throw new Exception("银行交易时间不能为空！");
		}
		String strTransRefGUID = preminuDudget.getTransRefGUID();
		// 银行流水号不能为空
		if (strTransRefGUID == null || "".equals(strTransRefGUID)) {
			throw new Exception("银行流水号不能为空！");
		}
		String strTeller = preminuDudget.getTeller();
		// 银行操作员不能为空
		if (strTeller == null || "".equals(strTeller)) {
			throw new Exception("银行操作员不能为空！");
		}

		// 投保人节点-------------------------------------------------------------------------
		PolicyHolder policyHolder = preminuDudget.getPolicyHolder();
		// A missing policy-holder node throws NullPointerException here rather than one of the
		// messages below, and execute reports that exception's message.
		String strGovtID = policyHolder.getGovtID();
		// 投保人证件号码不能为空
		if (strGovtID == null || "".equals(strGovtID)) {
			throw new Exception("投保人证件号码不能为空！");
		}
		String strGovtIDTC = policyHolder.getGovtIDTC();
		// 投保人证件类型不能为空
		if (strGovtIDTC == null || "".equals(strGovtIDTC)) {
			throw new Exception("投保人证件类型不能为空！");
		}
		String strBirthDate = policyHolder.getBirthDate();
		// 投保人出生日期不能为空
		if (strBirthDate == null || "".equals(strBirthDate)) {
			throw new Exception("投保人出生日期不能为空！");
		}
		String strGender = policyHolder.getGender();
		// 投保人性别不能为空
		if (strGender == null || "".equals(strGender)) {
			throw new Exception("投保人性别不能为空！");
		}
		String strFullName = policyHolder.getFullName();
		// 投保人姓名不能为空
		if (strFullName == null || "".equals(strFullName)) {
			throw new Exception("投保人姓名不能为空！");
		}
		String strLine1 = policyHolder.getLine1();
		// 缴费地址不能为空
		if (strLine1 == null || "".equals(strLine1)) {
			throw new Exception("缴费地址不能为空！");
		}
		String strDialNumber = policyHolder.getDialNumber();
		// 缴费电话不能为空
		if (strDialNumber == null || "".equals(strDialNumber)) {
			throw new Exception("缴费电话不能为空！");
		}
		String strZip = policyHolder.getZip();
		// 缴费邮编不能为空
		if (strZip == null || "".equals(strZip)) {
			throw new Exception("缴费邮编不能为空！");
		}
		// Only presence is checked; the relationship value itself is not compared with anything.
		String strRelatedToInsuredRoleCode = policyHolder.getRelatedToInsuredRoleCode();
		// 投保人与被保人关系不能为空
		if (strRelatedToInsuredRoleCode == null || "".equals(strRelatedToInsuredRoleCode)) {
			throw new Exception("投保人与被保人关系不能为空！");
		}

		// 业务节点-------------------------------------------------------------------------
		String strHOAppFormNumber = preminuDudget.getHOAppFormNumber();
		// 信用社投保单号不能为空
		if (strHOAppFormNumber == null || "".equals(strHOAppFormNumber)) {
			throw new Exception("信用社投保单号不能为空！");
		}
		// Both comparisons below use yyyy-MM-dd strings, so the time of day plays no part.
		SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
		// A missing contract-info node throws NullPointerException here.
		String strLoanStartDate = preminuDudget.getContractInfo().getLoanStartDate();
		//将借款日期改为字符串然后转成Date
		 Date loanStartDate = df1.parse(Common.transDate(strLoanStartDate));
		 ChgDate chgDate=new ChgDate();
		 // Today's date is formatted once and used for both checks below. A loan start date equal
		 // to today passes, because after() is strict; one day later fails.
		 String nowDate = chgDate.getCurrentTime("yyyy-MM-dd");
		// 借款起期不能大于当前日期
		if (loanStartDate.after(df1.parse(nowDate))) {
			throw new Exception("借款起期不能大于当前日期！");
		}
		// 投保日期只能为当前日期
		String strSubmissionDate = preminuDudget.getSubmissionDate();

		// 投保日期不能为空
		if (strSubmissionDate == null || "".equals(strSubmissionDate)) {
			// The empty check comes before the conversion, so Common.transDate never sees an empty
			// submission date.
			throw new Exception("投保日期不能为空！");
		}
		// 将投保时间转成String时间进行比较
		if (0 != PubTools.compareDate(Common.transDate(strSubmissionDate), nowDate)) {
			// compareDate must return 0, so the submission date has to be exactly today.
			// setBLPrpMain therefore always derives the cover start from today's date.
			throw new Exception("投保日期必须为当前日期！");
		}
	}
}
