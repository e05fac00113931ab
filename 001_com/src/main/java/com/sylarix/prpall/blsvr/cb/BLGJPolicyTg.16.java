package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKindAgri;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpGJRiskFactorSchema;
import com.sylarix.prpall.schema.PrpGJmedCompenStandardSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements Cloneable {

	private BLPrpGJitemKindAgri BLPrpGJitemkindAgri = new BLPrpGJitemKindAgri();
	private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
	private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
	private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
	private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
	private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    /**
      * generatePrpGJRiskFactor
      * @param blPolicy BLPolicyTg
      */
	private void generatePrpGJRiskFactor(BLPolicyTg blPolicy,String strEndorseNo)throws UserException,Exception{
		PrpCRiskFactorSchema prpCRiskFactorSchema = null;
		PrpGJRiskFactorSchema gjRiskFactorSchema = null;
		PrpCmainSchema mainSchema = blPolicy.getBLPrpCmain().getArr(0);
		int i = 0;
		for (i = 0 ; i < blPolicy.getBLPrpCRiskFactor().getSize() ; i++) {
			gjRiskFactorSchema = new PrpGJRiskFactorSchema();
			prpCRiskFactorSchema = blPolicy.getBLPrpCRiskFactor().getArr(i);
			gjRiskFactorSchema.setPolicyNo(prpCRiskFactorSchema.getPolicyNo());
			gjRiskFactorSchema.setEndorseNo(strEndorseNo);
			gjRiskFactorSchema.setRiskCode(prpCRiskFactorSchema.getRiskCode());
			gjRiskFactorSchema.setRiskFactorType(prpCRiskFactorSchema.getRiskFactorType());
			gjRiskFactorSchema.setRiskFactorCode(prpCRiskFactorSchema.getRiskFactorCode());
			gjRiskFactorSchema.setItemKindNo(prpCRiskFactorSchema.getItemKindNo());
			gjRiskFactorSchema.setKindCode(prpCRiskFactorSchema.getKindCode());
			gjRiskFactorSchema.setCurrency(prpCRiskFactorSchema.getCurrency());
			gjRiskFactorSchema.setDiscount(prpCRiskFactorSchema.getDiscount());
			gjRiskFactorSchema.setTotalProfit(prpCRiskFactorSchema.getTotalProfit());
			gjRiskFactorSchema.setMinusFlag(prpCRiskFactorSchema.getMinusFlag());
			gjRiskFactorSchema.setHandlerCode(mainSchema.getHandlerCode());
			gjRiskFactorSchema.setApproverCode(mainSchema.getApproverCode());
			gjRiskFactorSchema.setOperatorCode(mainSchema.getOperatorCode());
			gjRiskFactorSchema.setInputDate(mainSchema.getInputDate());
			gjRiskFactorSchema.setFlag(prpCRiskFactorSchema.getFlag());
			gjRiskFactorSchema.setRemark(prpCRiskFactorSchema.getRemark());
			gjRiskFactorSchema.setRiskFactorKey(prpCRiskFactorSchema.getRiskFactorKey());
			this.getBLPrpGJRiskFactor().setArr(gjRiskFactorSchema);
		}
	}
	/**
	  * generatePrpGJmedCompenStandard
	  * @param blPolicy BLPolicyTg
	  */
		private void generatePrpGJmedCompenStandard(BLPolicyTg blPolicy,String strEndorseNo)throws UserException,Exception{
		PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
		PrpGJmedCompenStandardSchema gjMedCompenStandardSchema = null;
		int i = 0;
		for (i = 0 ; i < blPolicy.getBLPrpCmedCompenStandard().getSize() ; i++) {
			gjMedCompenStandardSchema = new PrpGJmedCompenStandardSchema();
			prpCmedCompenStandardSchema = blPolicy.getBLPrpCmedCompenStandard().getArr(i);
			gjMedCompenStandardSchema.setPolicyNo(prpCmedCompenStandardSchema.getPolicyNo());
			gjMedCompenStandardSchema.setEndorseNo(strEndorseNo);
			gjMedCompenStandardSchema.setSerialNo(prpCmedCompenStandardSchema.getSerialNo());
			gjMedCompenStandardSchema.setAmountFee(prpCmedCompenStandardSchema.getAmountFee());
			gjMedCompenStandardSchema.setProRate(prpCmedCompenStandardSchema.getProRate());
			gjMedCompenStandardSchema.setOutProRate(prpCmedCompenStandardSchema.getOutProRate());
			gjMedCompenStandardSchema.setFlag(prpCmedCompenStandardSchema.getFlag());
			this.getBLPrpGJmedCompenStandard().setArr(gjMedCompenStandardSchema);
		}
	}

	  public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}

	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
		this.blCICaseDemand = blCICaseDemand;
	}

	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}

	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}

	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}

	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}

	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}

	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}

	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}

	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}

	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}

	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}

	public BLPrpGJitemKindAgri getBLPrpGJitemkindAgri() {
		return BLPrpGJitemkindAgri;
	}

	public void setBLPrpGJitemkindAgri(BLPrpGJitemKindAgri bLPrpGJitemkindAgri) {
		BLPrpGJitemkindAgri = bLPrpGJitemkindAgri;
	}

	/**
	 * 将 string 值转为double
	 * @param s 字符串
	 * @return double值, null或空串返回0
	 */
	public double getDoubleByString(String s) {
		double dd=0.00;
		if(s!=null && !"".equals(s)){
			dd = Double.parseDouble(s);
		}
		
		return dd;
	}
}
