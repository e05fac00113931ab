package com.sylarix.prpall.blsvr.pg;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.platform.ui.control.action.UIUtiJfeeConfigAction;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dwrpub.CheckNonCarJfee;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpCitemCreditSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPAgentSchema;
import com.sylarix.prpall.schema.PrpPHandlerSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.schema.PrpPitemCreditSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.error.UserException;

public class BLEndorse {
	/**
	 * Each holder is created up front, so its getter returns a usable instance until a setter
	 * replaces it.
	 */
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	private BLCIEndorDemand blCIEndorDemand = new BLCIEndorDemand();
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();

	private BLPrpPitemCredit blPrpPitemCredit = new BLPrpPitemCredit();
	private BLPrpPHandler blPrpPHandler = new BLPrpPHandler();
	private BLPrpPmainCargoSub blPrpPmainCargoSub = new BLPrpPmainCargoSub();
	private BLPrpPmainAcci blPrpPmainAcci = new BLPrpPmainAcci();
	private BLPrpPitemAcciDetail blPrpPitemAcciDetail = new BLPrpPitemAcciDetail();
	private BLPrpPitemAcciList blPrpPitemAcciList = new BLPrpPitemAcciList();
	private BLPrpPitemAcciBenefit blPrpPitemAcciBenefit = new BLPrpPitemAcciBenefit();
	private BLPrpPkindDeductible blPrpPkindDeductible = new BLPrpPkindDeductible();
	private BLPrpPkindLimit blPrpPkindLimit = new BLPrpPkindLimit();

	/**
	 * 当做批改项时，生成PRPPITEMCREDIT
	 */
	private void generatePrpPitemCredit(BLPolicy iPolicyOld,
			BLPolicy iPolicyNew) throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPitemCreditSchema prpPitemCreditSchema = null;
		PrpCitemCreditSchema prpCitemCreditOldSchema = null;
		PrpCitemCreditSchema prpCitemCreditNewSchema = null;
		//新记录数少于旧记录数时不生成
		if (iPolicyNew.getBLPrpCitemCredit().getSize() < iPolicyOld
				.getBLPrpCitemCredit().getSize()) {
			System.err
					.println("BLEndorse.generatePrpPitemCredit: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCitemCredit().getSize(); i++) {
			prpCitemCreditNewSchema = iPolicyNew.getBLPrpCitemCredit().getArr(
					i);

			//新增记录('I')没有对应的旧记录，以新记录自身为准
			if (prpCitemCreditNewSchema.getFlag().length() > 0
					&& prpCitemCreditNewSchema.getFlag().charAt(0) == 'I') {
				prpCitemCreditOldSchema = prpCitemCreditNewSchema;
			} else {
				prpCitemCreditOldSchema = iPolicyOld.getBLPrpCitemCredit()
						.getArr(intOld);
				intOld++;
			}

			prpPitemCreditSchema = new PrpPitemCreditSchema();
			//批单号
			prpPitemCreditSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPitemCreditSchema.setPolicyNo(prpCitemCreditOldSchema
					.getPolicyno());
			//险种代码
			prpPitemCreditSchema.setRiskCode(prpCitemCreditOldSchema
					.getRiskCode());
			//标的序号
			prpPitemCreditSchema.setItemNo(prpCitemCreditOldSchema.getItemNo());
			//信用卡类别
			prpPitemCreditSchema.setCreditCardType(prpCitemCreditOldSchema
					.getCreditCardType());
			//信用卡名称
			prpPitemCreditSchema.setCreditCardName(prpCitemCreditOldSchema
					.getCreditCardName());
			//信用卡号码
			prpPitemCreditSchema.setCreditCardNo(prpCitemCreditOldSchema
					.getCreditCardNo());
			//承保份数
			prpPitemCreditSchema.setQuantity(prpCitemCreditOldSchema
					.getQuantity());
			//信用额度
			prpPitemCreditSchema.setCreditLine(prpCitemCreditOldSchema
					.getCreditLine());
			//最高责任限额
			prpPitemCreditSchema.setLimitFee(prpCitemCreditOldSchema
					.getLimitFee());
			//终止日期
			prpPitemCreditSchema.setExpirationDate(prpCitemCreditOldSchema
					.getExpirationDate());
			//关系被保险人
			prpPitemCreditSchema.setRelInsured(prpCitemCreditOldSchema
					.getRelInsured());
			//币别
			prpPitemCreditSchema.setCurrency(prpCitemCreditOldSchema
					.getCurrency());
			//银行名称
			prpPitemCreditSchema.setBankName(prpCitemCreditOldSchema
					.getBankName());
			//备注
			prpPitemCreditSchema.setRemark(prpCitemCreditOldSchema.getRemark());
			// Every field except the flag comes from the old record; the flag comes from the new
			// one, so the endorsement row carries the new record's change mark.
			prpPitemCreditSchema.setFlag(prpCitemCreditNewSchema.getFlag());

			getBlPrpPitemCredit().setArr(prpPitemCreditSchema);
		}
	}

	/**
	 * 当做批改项时，生成PRPPHANDLER
	 */
	private void generatePrpPHandler(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPHandlerSchema prpPHandlerSchema = null;
		PrpCHandlerSchema prpCHandlerOldSchema = null;
		PrpCHandlerSchema prpCHandlerNewSchema = null;
		//新记录数少于旧记录数时不生成
		if (iPolicyNew.getBLPrpCHandler().getSize() < iPolicyOld
				.getBLPrpCHandler().getSize()) {
			System.err
					.println("BLEndorse.generatePrpPHandler: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBLPrpCHandler().getSize(); i++) {
			prpCHandlerNewSchema = iPolicyNew.getBLPrpCHandler().getArr(i);

			//新增记录('I')没有对应的旧记录，以新记录自身为准
			if (prpCHandlerNewSchema.getFlag().length() > 0
					&& prpCHandlerNewSchema.getFlag().charAt(0) == 'I') {
				prpCHandlerOldSchema = prpCHandlerNewSchema;
			} else {
				prpCHandlerOldSchema = iPolicyOld.getBLPrpCHandler()
						.getArr(intOld);
				intOld++;
			}

			prpPHandlerSchema = new PrpPHandlerSchema();
			//批单号
			prpPHandlerSchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPHandlerSchema.setPolicyNo(prpCHandlerOldSchema.getPolicyNo());
			//机构代码
			prpPHandlerSchema.setComCode(prpCHandlerOldSchema.getComCode());
			//机构名称
			prpPHandlerSchema.setComName(prpCHandlerOldSchema.getComName());
			//业务员代码
			prpPHandlerSchema.setHandlerCode(prpCHandlerOldSchema
					.getHandlerCode());
			//业务员姓名
			prpPHandlerSchema.setHandlerName(prpCHandlerOldSchema
					.getHandlerName());
			//业绩比例
			prpPHandlerSchema.setPerforPercentage(prpCHandlerOldSchema
					.getPerforPercentage());
			//备注
			prpPHandlerSchema.setRemark(prpCHandlerOldSchema.getRemark());
			prpPHandlerSchema.setFlag(prpCHandlerNewSchema.getFlag());

			getBLPrpPHandler().setArr(prpPHandlerSchema);
		}
	}

	/**
	 * 当做批改项时，生成PRPPSUBSIDY
	 */
	private void generatePrpPsubsidy(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
			throws UserException, Exception {
		int i = 0;
		int intOld = 0;
		PrpPsubsidySchema prpPsubsidySchema = null;
		PrpCsubsidySchema prpCsubsidyOldSchema = null;
		PrpCsubsidySchema prpCsubsidyNewSchema = null;
		//新记录数少于旧记录数时不生成
		if (iPolicyNew.getBlPrpCsubsidy().getSize() < iPolicyOld
				.getBlPrpCsubsidy().getSize()) {
			System.err
					.println("BLEndorse.generatePrpPsubsidy: new.size<old.size !!!");
			return;
		}

		for (i = 0; i < iPolicyNew.getBlPrpCsubsidy().getSize(); i++) {
			prpCsubsidyNewSchema = iPolicyNew.getBlPrpCsubsidy().getArr(i);

			//新增记录('I')没有对应的旧记录，以新记录自身为准
			if (prpCsubsidyNewSchema.getFlag().length() > 0
					&& prpCsubsidyNewSchema.getFlag().charAt(0) == 'I') {
				prpCsubsidyOldSchema = prpCsubsidyNewSchema;
			} else {
				prpCsubsidyOldSchema = iPolicyOld.getBlPrpCsubsidy().getArr(
						intOld);
				intOld++;
			}

			prpPsubsidySchema = new PrpPsubsidySchema();
			//批单号
			prpPsubsidySchema.setEndorseNo(getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPsubsidySchema.setPolicyNo(prpCsubsidyOldSchema.getPolicyNo());
			//险种代码
			prpPsubsidySchema.setRiskCode(prpCsubsidyOldSchema.getRiskCode());
			//补贴序号
			prpPsubsidySchema.setSerialNo(prpCsubsidyOldSchema.getSerialNo());
			//币别
			prpPsubsidySchema.setCurrency(prpCsubsidyOldSchema.getCurrency());
			//补贴类别
			prpPsubsidySchema.setSubsidySort(prpCsubsidyOldSchema
					.getSubsidySort());
			//补贴类别名称
			prpPsubsidySchema.setSubsidySortName(prpCsubsidyOldSchema
					.getSubsidySortName());
			//补贴比例
			prpPsubsidySchema.setSubsidyRate(prpCsubsidyOldSchema
					.getSubsidyRate());
			//补贴金额
			prpPsubsidySchema.setSubsidyPremium(prpCsubsidyOldSchema
					.getSubsidyPremium());
			//变化的补贴比例
			prpPsubsidySchema.setChgSubsidyRate(String
					.valueOf(Double.parseDouble(prpCsubsidyNewSchema
							.getSubsidyRate())
							- Double.parseDouble(prpCsubsidyOldSchema
									.getSubsidyRate())));
			//变化的补贴金额
			prpPsubsidySchema.setChgSubsidyPremium(String
					.valueOf(Double.parseDouble(prpCsubsidyNewSchema
							.getSubsidyPremium())
							- Double.parseDouble(prpCsubsidyOldSchema
									.getSubsidyPremium())));
			//补贴备注
			prpPsubsidySchema.setRemark(prpCsubsidyOldSchema.getRemark());
			prpPsubsidySchema.setFlag(prpCsubsidyNewSchema.getFlag());

			getBlPrpPsubsidy().setArr(prpPsubsidySchema);
		}
	}

	public BLCICaseDemand getBLCICaseDemand() {
		return this.blCICaseDemand;
	}

	public void setBLCICaseDemand(BLCICaseDemand bLCICaseDemand) {
		this.blCICaseDemand = bLCICaseDemand;
	}

	public BLCIEndorValid getBLCIEndorValid() {
		return this.blCIEndorValid;
	}

	public void setBLCIEndorValid(BLCIEndorValid bLCIEndorValid) {
		this.blCIEndorValid = bLCIEndorValid;
	}

	public BLCIEndorDemand getBLCIEndorDemand() {
		return this.blCIEndorDemand;
	}

	public void setBLCIEndorDemand(BLCIEndorDemand bLCIEndorDemand) {
		this.blCIEndorDemand = bLCIEndorDemand;
	}

	public BLCIInsureDemand getBLCIInsureDemand() {
		return this.blCIInsureDemand;
	}

	public void setBLCIInsureDemand(BLCIInsureDemand bLCIInsureDemand) {
		this.blCIInsureDemand = bLCIInsureDemand;
	}

	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return this.blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(
			BLCIInsureDemandLoss bLCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = bLCIInsureDemandLoss;
	}

	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return this.blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay bLCIInsureDemandPay) {
		this.blCIInsureDemandPay = bLCIInsureDemandPay;
	}

	public BLCIInsureValid getBLCIInsureValid() {
		return this.blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid bLCIInsureValid) {
		this.blCIInsureValid = bLCIInsureValid;
	}

	/**
	 * 获得PrpPmainCargoSub辅单信息类
	 * 
	 * @return BLPrpPmainCargoSub
	 */
	public BLPrpPmainCargoSub getBLPrpPmainCargoSub() {
		return blPrpPmainCargoSub;
	}

	/**
	 * 设置PrpPmainCargoSub辅单信息类
	 * 
	 * @param tBLPrpPmainCargoSub
	 *            BLPrpPmainCargoSub
	 */
	public void setBLPrpPmainCargoSub(BLPrpPmainCargoSub tBLPrpPmainCargoSub) {
		this.blPrpPmainCargoSub = tBLPrpPmainCargoSub;
	}

	/**
	 * 获得 险种信用卡信息
	 * 
	 * @return BLPrpPitemCredit
	 */
	public BLPrpPitemCredit getBlPrpPitemCredit() {
		return blPrpPitemCredit;
	}

	/**
	 * 设置'险种信用卡信息'
	 * 
	 * @param tBlPrpPitemCredit
	 */
	public void setBlPrpPitemCredit(BLPrpPitemCredit tBlPrpPitemCredit) {
		this.blPrpPitemCredit = tBlPrpPitemCredit;
	}

	public BLPrpPHandler getBLPrpPHandler() {
		return blPrpPHandler;
	}

	public void setBLPrpPHandler(BLPrpPHandler tBlPrpPHandler) {
		this.blPrpPHandler = tBlPrpPHandler;
	}

	/**
	 * 符合车船税条件时，将批改头表和主表中的JFEEFLAG值置为1
	 * 
	 * @throws Exception
	 */
	public void updateJFeeFlag() throws Exception {
		boolean checJfeeFlag = false;
		//校验是否符合车船税条件
		checJfeeFlag = checkJFeeConfig();
		// The flag is only ever set to "1" here, never cleared. Head and main are set together so
		// both tables carry the same value.
		if (checJfeeFlag) {
			getBLPrpPhead().getArr(0).setJFeeFlag("1");
			getBLPrpPmain().getArr(0).setJFeeFlag("1");
		}
	}

	/**
	 * 校验是否符合车船税的条件约束
	 * 
	 * @return true表示符合配置且车船税与保费变化合计大于0
	 */
	public boolean checkJFeeConfig() throws Exception {
		boolean result = false;//车船税配置校验结果
		String comCode = "";//机构代码
		String classCode = "";//险类代码
		String riskCode = "";//险种代码
		String useNautre = "";//使用性质
		String operatorCode = ""; //操作员代码
		String agentCode = ""; //代理人代码
		String policyno = ""; //保单号
		String insuredType = "";//投保人类型
		String usercode = "";
		PrpPitemCarSchema itemCarSchema = null;//标的车信息
		PrpPAgentSchema iagentSchema = null; //PrpPAgent类变量
		//从车险标的信息中取使用性质
		if (getBLPrpPitemCar().getSize() > 0) {
			itemCarSchema = getBLPrpPitemCar().getArr(0);
			useNautre = itemCarSchema.getUseNatureCode(); //使用性质
		}
		PrpPmainSchema mainSchema = getBLPrpPmain().getArr(0);

		if (getBLPrpPAgent().getSize() > 0) {
			iagentSchema = getBLPrpPAgent().getArr(0);
			agentCode = iagentSchema.getAgentCode();//代理人代码
		}
		UIUtiJfeeConfigAction uiUtiJfeeConfigAction = new UIUtiJfeeConfigAction();
		comCode = mainSchema.getComCode(); //机构代码
		classCode = mainSchema.getClassCode();
		riskCode = mainSchema.getRiskCode(); //险种代码
		operatorCode = mainSchema.getOperatorCode(); //操作员代码
		agentCode = mainSchema.getAgentCode(); //代理人代码
		// The handler code is passed in the user position of the configuration check.
		usercode = mainSchema.getHandlerCode(); //业务员代码
		// The remaining checks run only when the configuration check passes; otherwise the result
		// is false whatever the fee amounts are.
		result = uiUtiJfeeConfigAction.JFCheckResults(riskCode, usercode,
				comCode, agentCode, "UserNature", useNautre);
		if (result) {
			double chgsumFee = 0.0;
			if (getBLPrpPcarshipTax().getSize() > 0) {
				// The amounts are parsed from text, so non-numeric values throw
				// NumberFormatException out of this method.
				double chgTaxActual = new Double(getBLPrpPcarshipTax()
						.getArr(0).getChgTaxActual()).doubleValue(); //车船税补税
				double chgPreviousPay = new Double(getBLPrpPcarshipTax()
						.getArr(0).getChgPreviousPay()).doubleValue(); //往年欠费
				double chgLateFee = new Double(getBLPrpPcarshipTax().getArr(0)
						.getChgLateFee()).doubleValue(); //滞纳金
				chgsumFee = chgTaxActual + chgPreviousPay + chgLateFee;
			}
			if (getBLPrpPfee().getSize() > 0) {
				double chgPremium = new Double(getBLPrpPfee().getArr(0)
						.getChgPremium()).doubleValue(); //保费变化量
				// With fee rows present, the flag applies only if the tax changes plus the premium
				// change exceed zero. Tax changes of 100 with a premium change of -150 give -50,
				// so the result is false.
				if (chgsumFee + chgPremium > 0) {
					return true;
				}
			}
			// Without fee rows only the tax changes count. With no tax row either, chgsumFee stays
			// 0 and the result is false.
			if (getBLPrpPfee().getSize() == 0) {

				if (chgsumFee > 0) {
					return true;
				}

			}
		}
		return false;
	}

	//非车险校验车船税是否符合条件
	private void updateNonCarJFeeFlag(BLPolicy policy) throws Exception {
		boolean checJfeeFlag = false;
		String riskCode = "";//险种代码
		PrpPmainSchema mainSchema = getBLPrpPmain().getArr(0);
		riskCode = mainSchema.getRiskCode(); //险种代码
		CheckNonCarJfee checkNonCarJfee = new CheckNonCarJfee();
		//如果不是车险则进行非车险的车船税校验
		if (!"05".equals(riskCode.substring(0, 2))) {
			checJfeeFlag = checkNonCarJfee.checkEndorse(policy);
		}
		if (checJfeeFlag) {
			//校验通过时将JFeeFlag置为1
			getBLPrpPhead().getArr(0).setJFeeFlag("1");
			getBLPrpPmain().getArr(0).setJFeeFlag("1");
		}
	}

	public BLPrpPitemAcciBenefit getBlPrpPitemAcciBenefit() {
		return blPrpPitemAcciBenefit;
	}

	public void setBlPrpPitemAcciBenefit(
			BLPrpPitemAcciBenefit blPrpPitemAcciBenefit) {
		this.blPrpPitemAcciBenefit = blPrpPitemAcciBenefit;
	}

	public BLPrpPitemAcciDetail getBlPrpPitemAcciDetail() {
		return blPrpPitemAcciDetail;
	}

	public void setBlPrpPitemAcciDetail(
			BLPrpPitemAcciDetail blPrpPitemAcciDetail) {
		this.blPrpPitemAcciDetail = blPrpPitemAcciDetail;
	}

	public BLPrpPitemAcciList getBlPrpPitemAcciList() {
		return blPrpPitemAcciList;
	}

	public void setBlPrpPitemAcciList(BLPrpPitemAcciList blPrpPitemAcciList) {
		this.blPrpPitemAcciList = blPrpPitemAcciList;
	}

	public BLPrpPkindDeductible getBlPrpPkindDeductible() {
		return blPrpPkindDeductible;
	}

	public void setBlPrpPkindDeductible(
			BLPrpPkindDeductible blPrpPkindDeductible) {
		this.blPrpPkindDeductible = blPrpPkindDeductible;
	}

	public BLPrpPkindLimit getBlPrpPkindLimit() {
		return blPrpPkindLimit;
	}

	public void setBlPrpPkindLimit(BLPrpPkindLimit blPrpPkindLimit) {
		this.blPrpPkindLimit = blPrpPkindLimit;
	}

	public BLPrpPmainAcci getBlPrpPmainAcci() {
		return blPrpPmainAcci;
	}

	public void setBlPrpPmainAcci(BLPrpPmainAcci blPrpPmainAcci) {
		this.blPrpPmainAcci = blPrpPmainAcci;
	}

}
