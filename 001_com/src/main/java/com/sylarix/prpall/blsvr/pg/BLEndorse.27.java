package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorse {
		
	private static final Log logger = LogFactory.getLog(BLEndorse.class);
	
	//批改撤回，将数据从批单恢复到保单上来
	public BLPolicy resumeEndorse(String strEndorseNo, BLPolicy iBLPolicy)
			throws  UserException, Exception {
		//首先查询批单中批改对象信息的批改单号这一字段
		getData(strEndorseNo);
		iBLPolicy.setBLPrpCmain(getBLPrpPmain().backWard(iBLPolicy.getBLPrpCmain()));
		iBLPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(iBLPolicy.getBLPrpCmainProp()));
		iBLPolicy.setBLPrpCmainAgri(getBLPrpPmainAgri().backWard(iBLPolicy.getBLPrpCmainAgri()));
		iBLPolicy.setBLPrpCmainLoan(getBLPrpPmainLoan().backWard(iBLPolicy.getBLPrpCmainLoan()));
		iBLPolicy.setBLPrpCmainConstruct(getBLPrpPmainConstruct().backWard(iBLPolicy.getBLPrpCmainConstruct()));
		iBLPolicy.setBLPrpCmainLiab(getBLPrpPmainLiab().backWard(iBLPolicy.getBLPrpCmainLiab()));
		iBLPolicy.setBLPrpCmainCargo(getBLPrpPmainCargo().backWard(iBLPolicy.getBLPrpCmainCargo()));
		iBLPolicy.setBLPrpCmainInvest(getBLPrpPmainInvest().backWard(iBLPolicy.getBLPrpCmainInvest()));
		iBLPolicy.setBLPrpCmainCoeff(getBLPrpPmainCoeff().backWard(iBLPolicy.getBLPrpCmainCoeff()));
		iBLPolicy.setBLPrpCmainCredit(getBLPrpPmainCredit().backWard(iBLPolicy.getBLPrpCmainCredit()));
		iBLPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(iBLPolicy.getBLPrpCitemCar()));
		iBLPolicy.setBLPrpCitemCarExt(getBLPrpPitemCarExt().backWard(iBLPolicy.getBLPrpCitemCarExt()));
		iBLPolicy.setBLPrpCitemShip(getBLPrpPitemShip().backWardForResume(iBLPolicy.getBLPrpCitemShip()));
		iBLPolicy.setBLPrpCitemHouse(getBLPrpPitemHouse().backWardForResume(iBLPolicy.getBLPrpCitemHouse()));
		iBLPolicy.setBLPrpCitemCargo(getBLPrpPitemCargo().backWardForResume(iBLPolicy.getBLPrpCitemCargo()));
		iBLPolicy.setBLPrpCcarDriver(getBLPrpPcarDriver().backWardForResume(iBLPolicy.getBLPrpCcarDriver()));
		iBLPolicy.setBLPrpCshipDriver(getBLPrpPshipDriver().backWardForResume(iBLPolicy.getBLPrpCshipDriver()));
		iBLPolicy.setBLPrpCprofitDetail(getBLPrpPprofitDetail().backWardForResume(iBLPolicy.getBLPrpCprofitDetail()));
		iBLPolicy.setBLPrpCprofit(getBLPrpPprofit().backWardForResume(iBLPolicy.getBLPrpCprofit()));
		iBLPolicy.setBLPrpCaddress(getBLPrpPaddress().backWardForResume(iBLPolicy.getBLPrpCaddress()));
		iBLPolicy.setBLPrpCname(getBLPrpPname().backWardForResume(iBLPolicy.getBLPrpCname()));
		iBLPolicy.setBLPrpCinsured(getBLPrpPinsured().backWardForResume(iBLPolicy.getBLPrpCinsured()));
		iBLPolicy.setBLPrpCinsuredNature(getBLPrpPinsuredNature().backWardForResume(iBLPolicy.getBLPrpCinsuredNature()));
		iBLPolicy.setBLPrpCinsuredArtif(getBLPrpPinsuredArtif().backWardForResume(iBLPolicy.getBLPrpCinsuredArtif()));
		iBLPolicy.setBLPrpClimit(getBLPrpPlimit().backWardForResume(iBLPolicy.getBLPrpClimit()));
		iBLPolicy.setBLPrpCengage(getBLPrpPengage().backWardForResume(iBLPolicy.getBLPrpCengage()));
		iBLPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWardForResume(iBLPolicy.getBLPrpCitemKind()));
		iBLPolicy.setBLPrpCexchange(getBLPrpPexchange().backWardForResume(iBLPolicy.getBLPrpCexchange()));
		iBLPolicy.setBLPrpCriskProfit(getBLPrpPriskProfit().backWardForResume(iBLPolicy.getBLPrpCriskProfit()));
		iBLPolicy.setBLPrpCexpense(getBLPrpPexpense().backWardForResume(iBLPolicy.getBLPrpCexpense()));
		iBLPolicy.setBLPrpCreinsCeded(getBLPrpPreinsCeded().backWardForResume(iBLPolicy.getBLPrpCreinsCeded()));
		return iBLPolicy;
	}

	/**
	 * 根据指定批单号，将保单信息恢复到该批单号之前的批单信息
	 * 
	 * @param strEndorseNo
	 * @param strPolicyNo
	 * @throws Exception
	 */
	public BLPolicy forWard(DbPool dbpool, String strEndorseNo,
			String strPolicyNo) throws UserException, Exception {
		BLPolicy blPolicy = new BLPolicy();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		int i = 0;
			//首先恢复保单数据 然后逐条扫描处理该保单的批单数据～！
			blPolicy.getData(dbpool, strPolicyNo);
			// 单引号转义，防止SQL注入
			String iWherePart = "PolicyNo = '" + String.valueOf(strPolicyNo).replace("'", "''") + "' "
					+ "AND EndorseNo>'" + String.valueOf(strEndorseNo).replace("'", "''") + "'"
					+ " ORDER BY EndorDate DESC,EndorseNo DESC";
			blPrpPhead.query(dbpool, iWherePart, 0);
			for (i = 0; i < blPrpPhead.getSize(); i++) {
				prpPheadSchema = blPrpPhead.getArr(i);
				backWard(dbpool, prpPheadSchema.getEndorseNo());
			}
		return blPolicy;
	}

	public BLPolicy getOriginalPolicy(DbPool dbpool
				, String strPolicyNo)
			throws UserException, Exception {
		BLPolicy blPolicy = new BLPolicy();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
		// 单引号转义，防止SQL注入
		String iWherePart =
		    "PolicyNo = '" + String.valueOf(strPolicyNo).replace("'", "''") + "'"
		  + " AND UnderWriteFlag IN ('1','3')"
		  + " ORDER BY EndorDate DESC,EndorseNo DESC";
		int i = 0;
		blPolicy.getData(dbpool, strPolicyNo);
		blPrpPhead.query(dbpool, iWherePart, 0);
		for (i = 0;i < blPrpPhead.getSize();i++)
		{
		  prpPheadSchema = blPrpPhead.getArr(i);
		  backWard(dbpool, prpPheadSchema.getEndorseNo());
		}
		
		return blPolicy;
	}

	/**
	 * 执行BackWard方法，将保单信息恢复到 该批单号前一批单信息，即只减掉该批单的批改信息
	 * 
	 * @param strEndorseNo
	 * @throws Exception
	 */
	public void backWard(DbPool dbpool, String strEndorseNo)
			throws UserException, Exception {
		BLPolicy blPolicy = new BLPolicy();
		
		getData(dbpool, strEndorseNo);
		blPolicy.setBLPrpCmain(getBLPrpPmain().backWard(blPolicy.getBLPrpCmain()));
		blPolicy.setBLPrpCmainProp(getBLPrpPmainProp().backWard(blPolicy.getBLPrpCmainProp()));
		blPolicy.setBLPrpCitemCar(getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));
		blPolicy.setBLPrpCaddress(getBLPrpPaddress().backWard(blPolicy.getBLPrpCaddress()));
		blPolicy.setBLPrpCfee(getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));
		blPolicy.setBLPrpCinsured(getBLPrpPinsured().backWard(blPolicy.getBLPrpCinsured()));
		blPolicy.setBLPrpClimit(getBLPrpPlimit().backWard(blPolicy.getBLPrpClimit()));
		blPolicy.setBLPrpCitemKind(getBLPrpPitemKind().backWardForStat(blPolicy.getBLPrpCitemKind()));
		
	}
	/**
	 * 计算手续费等费用
	 * @param blPolicyNew  保单撤销批单号前的批改信息
	 * @param blPrpCfeeOld  原保单的费用信息
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	private BLPolicy updateCForWithDraw(BLPolicy blPolicyNew, BLPrpCfee blPrpCfeeOld)
			throws UserException, Exception {
		PrpCitemKindSchema prpCitemKindSchema = null;
		PrpCfeeSchema prpCfeeSchemaOld = null;
		PrpCfeeSchema prpCfeeSchema = null;
		Hashtable feeHashtable = new Hashtable();
		String strFlag1 = "", strCurrency2 = "", strCurrency1 = "";
		double dblExchangeRate2 = 0 , dblExchangeRate1 = 0 , dblAmount = 0;
		double dblPremium = 0, dblAmount2 = 0, dblPremium2 = 0;
		double dblAmount1 = 0, dblPremium1 = 0, dblSumPremium = 0;
		int index = 0, indexOld = 0;
//		Setup Fee table
		for (index = 0; index < blPolicyNew.getBLPrpCitemKind().getSize(); index++) {
			prpCitemKindSchema = blPolicyNew.getBLPrpCitemKind().getArr(index);
			
			if (prpCitemKindSchema.getFlag().length() > 0){
				strFlag1 = prpCitemKindSchema.getFlag().substring(0, 1);
			}else{
				strFlag1 = "";
			}
			if (strFlag1.equals("B") || strFlag1.equals("D"))
				strFlag1 = "U";
			for (indexOld = 0; indexOld < blPrpCfeeOld.getSize(); indexOld++) {
				prpCfeeSchemaOld = blPrpCfeeOld.getArr(indexOld);
				if (!prpCfeeSchemaOld.getCurrency().equals(
						prpCitemKindSchema.getCurrency()))
					continue;
				prpCfeeSchema = (PrpCfeeSchema) feeHashtable
				.get(prpCitemKindSchema.getCurrency());
				if (prpCfeeSchema == null) {
					prpCfeeSchema = new PrpCfeeSchema();
				}
				strCurrency2 = prpCfeeSchemaOld.getCurrency2();
				strCurrency1 = prpCfeeSchemaOld.getCurrency1();
				
				dblExchangeRate2 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate2()));
				dblExchangeRate1 = Double.parseDouble(ChgData.chgStrZero(prpCfeeSchemaOld.getExchangeRate1()));
				
				prpCfeeSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
				prpCfeeSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
				prpCfeeSchema.setCurrency(prpCitemKindSchema.getCurrency());
				
				if (prpCitemKindSchema.getCalculateFlag().trim().equals("Y")) {
					dblAmount = Double.parseDouble(ChgData.chgStrZero(
							prpCfeeSchema.getAmount()))
					+ Double.parseDouble(ChgData.chgStrZero(
							prpCitemKindSchema.getAmount()));
					prpCfeeSchema.setAmount(String.valueOf(dblAmount));
				} else {
					dblAmount = Double.parseDouble(ChgData.chgStrZero(
							prpCfeeSchema.getAmount()));
					prpCfeeSchema.setAmount(String.valueOf(dblAmount));
				}
				dblPremium = Str.round(Str.round(Double.parseDouble(ChgData.chgStrZero(prpCfeeSchema.getPremium()))
		 				+ Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())),8),4);
				prpCfeeSchema.setPremium(String.valueOf(dblPremium));
	 			
				dblAmount2 = dblAmount * dblExchangeRate2;
				dblPremium2 = dblPremium * dblExchangeRate2;
				
				prpCfeeSchema.setCurrency2(strCurrency2);
				prpCfeeSchema.setExchangeRate2(String.valueOf(dblExchangeRate2));
				prpCfeeSchema.setAmount2(String.valueOf(dblAmount2));
				prpCfeeSchema.setPremium2(String.valueOf(dblPremium2));
				
				dblAmount1 = dblAmount * dblExchangeRate1;
	 			dblPremium1 = dblPremium * dblExchangeRate1;
				prpCfeeSchema.setCurrency1(strCurrency1);
				prpCfeeSchema.setExchangeRate1(String.valueOf(dblExchangeRate1));
				prpCfeeSchema.setAmount1(String.valueOf(dblAmount1));
				prpCfeeSchema.setPremium1(String.valueOf(dblPremium1));
				
				if (prpCfeeSchema.getFlag().length() == 0)
					prpCfeeSchema.setFlag(strFlag1);
				feeHashtable.put(prpCitemKindSchema.getCurrency(),
						prpCfeeSchema);
				break;
			}
		}
		Object[] arrObject = feeHashtable.values().toArray();
		for (index = 0; index < arrObject.length; index++) {
			blPolicyNew.getBLPrpCfee().setArr(index, (PrpCfeeSchema) arrObject[index]);
			dblSumPremium += Double.parseDouble(ChgData.chgStrZero(
					((PrpCfeeSchema) arrObject[index]).getPremium2()));
		}
		blPolicyNew.getBLPrpCmain().getArr(0).setSumPremium(String.valueOf(dblSumPremium));
		return blPolicyNew;
	}
	
	/**
	 * 根据保单撤销批单号前的批改信息，更新Prp_pexpense
	 * @param blPolicyOld
	 * @param blPolicyNew
	 * @throws UserException
	 * @throws Exception
	 */
	private void generatePrpPexpense(BLPolicy blPolicyOld, BLPolicy blPolicyNew)
			throws UserException, Exception {
		PrpCexpenseSchema prpCexpenseOldSchema = null ;
		PrpCexpenseSchema prpCexpenseNewSchema = null;
		PrpPexpenseSchema prpPexpenseSchema = null;
		String strFlag = "";
		double dblManageFeeRateOld = 0, dblManageFeeRateNew = 0, dblChgManageFeeRate = 0;
		double dbPerformanceOld = 0,dbPerformanceNew= 0,dbChgBasePerformance = 0, dbChgEncouragePerformance = 0;
		int intCurr = 0,i = 0;
		
		if (blPolicyNew.getBLPrpCexpense().getSize() < blPolicyOld.getBLPrpCexpense().getSize()){
			logger.error("generatePrpPexpense(BLPolicy, BLPolicy) - BLEndorse.generatePrpPexpense: new.size<old.size !!!", null);
			return;
		}
		for (i=0; i< blPolicyNew.getBLPrpCexpense().getSize(); i++){
			prpCexpenseNewSchema = blPolicyNew.getBLPrpCexpense().getArr(i);
			if(prpCexpenseNewSchema.getFlag().length() > 0 && prpCexpenseNewSchema.getFlag().substring(0, 1).equals("I")){
				prpCexpenseOldSchema = prpCexpenseNewSchema;
			}else{
				intCurr = blPolicyOld.getBLPrpCexpense().search(prpCexpenseNewSchema.getPolicyNo());
				if (intCurr < 0){
					logger.error("generatePrpPexpense(BLPolicy, BLPolicy) - BLEndorse.generatePrpPexpense==========4244，search没有找到数据", null);
				}else{
					prpCexpenseOldSchema = blPolicyOld.getBLPrpCexpense().getArr(intCurr);
				}
			}
			prpPexpenseSchema= new PrpPexpenseSchema();
			prpPexpenseSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());
			prpPexpenseSchema.setPolicyNo(prpCexpenseOldSchema.getPolicyNo());
			prpPexpenseSchema.setRiskCode(prpCexpenseOldSchema.getRiskCode());
			prpPexpenseSchema.setManageFeeRate(prpCexpenseOldSchema.getManageFeeRate());
			prpPexpenseSchema.setMaxManageFeeRate(prpCexpenseOldSchema.getMaxManageFeeRate());
			prpPexpenseSchema.setSalvationFee(prpCexpenseOldSchema.getSalvationFee());
			prpPexpenseSchema.setSalvationRate(prpCexpenseOldSchema.getSalvationRate());
			prpPexpenseSchema.setCurrency(prpCexpenseOldSchema.getCurrency());
			prpPexpenseSchema.setFlag(prpCexpenseNewSchema.getFlag());
			prpPexpenseSchema.setBasePerformanceRate(prpCexpenseOldSchema.getBasePerformanceRate());
			prpPexpenseSchema.setBasePerformance(prpCexpenseOldSchema.getBasePerformance());
			prpPexpenseSchema.setEncouragePerformanceRate(prpCexpenseOldSchema.getEncouragePerformanceRate());
			prpPexpenseSchema.setEncouragePerformance(prpCexpenseOldSchema.getEncouragePerformance());
			prpPexpenseSchema.setNoTaxFee(prpCexpenseOldSchema.getNoTaxFee());
			prpPexpenseSchema.setTaxFee(prpCexpenseOldSchema.getTaxFee());
			prpPexpenseSchema.setTaxRate(prpCexpenseOldSchema.getTaxRate());
			
			if(prpCexpenseNewSchema.getFlag().length() > 0 && prpCexpenseNewSchema.getFlag().substring(0, 1).equals("I")){
				dblChgManageFeeRate = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getManageFeeRate() ));
				dbChgBasePerformance = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getBasePerformance() ));
				dbChgEncouragePerformance = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getEncouragePerformance() ));
			}else{
				dblManageFeeRateNew = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getManageFeeRate() ));
				dblManageFeeRateOld = Double.parseDouble(ChgData.chgStrZero( prpCexpenseOldSchema.getManageFeeRate() ));
				dblChgManageFeeRate = dblManageFeeRateNew - dblManageFeeRateOld;
				dbPerformanceNew = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getBasePerformance() ));
				dbPerformanceOld = Double.parseDouble(ChgData.chgStrZero( prpCexpenseOldSchema.getBasePerformance() ));
				dbChgBasePerformance = dbPerformanceNew - dbPerformanceOld;
				dbPerformanceNew = Double.parseDouble(ChgData.chgStrZero( prpCexpenseNewSchema.getEncouragePerformance() ));
				dbPerformanceOld = Double.parseDouble(ChgData.chgStrZero( prpCexpenseOldSchema.getEncouragePerformance() ));
				dbChgEncouragePerformance = dbPerformanceNew - dbPerformanceOld;
			}
			prpPexpenseSchema.setChgBasePerformance(String.valueOf(dbChgBasePerformance));
			prpPexpenseSchema.setChgEncouragePerformance(String.valueOf(dbChgEncouragePerformance));
			getBLPrpPexpense().setArr(prpPexpenseSchema);
		}
	
	}

	public void settleAll(BLPolicy iPolicy) throws UserException, Exception {

	}
	
	
}
