package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

public class BLCPolicy implements Cloneable
{	
	private boolean saveForEndorFlag = false;
	private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
	private BLPrpCPriskValuat blPrpCPriskValuat = new BLPrpCPriskValuat();
	private BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
	private BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();
	private BLPrpCPcarDriver blPrpCPcarDriver = new BLPrpCPcarDriver();
	private BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();
	private BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
	private BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
	private BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
	private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
	private BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
	private BLPrpCPitemAgri blPrpCPitemAgri = new BLPrpCPitemAgri();
	private BLPrpCPitemCar blPrpCPitemCar = new BLPrpCPitemCar();
	private BLPrpCPcarshipTax blPrpCPcarshipTax = new BLPrpCPcarshipTax();
	private BLPrpCPitemCarExt blPrpCPitemCarExt = new BLPrpCPitemCarExt();
	private BLPrpCPitemCargo blPrpCPitemCargo = new BLPrpCPitemCargo();
	private BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
	private BLPrpCPitemPlane blPrpCPitemPlane = new BLPrpCPitemPlane();
	private BLPrpCPitemHouse blPrpCPitemHouse = new BLPrpCPitemHouse();
	private BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
	private BLPrpCPitemProp blPrpCPitemProp = new BLPrpCPitemProp();
	private BLPrpCPitemShip blPrpCPitemShip = new BLPrpCPitemShip();
	private BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
	private BLPrpCPdeductible blPrpCPdeductible = new BLPrpCPdeductible();
	private BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
	private BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
	private BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
	private BLPrpCPmainCoeff blPrpCPmainCoeff = new BLPrpCPmainCoeff();
	private BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
	private BLPrpCPmainCredit blPrpCPmainCredit = new BLPrpCPmainCredit();
	private BLPrpCPmainInvest blPrpCPmainInvest = new BLPrpCPmainInvest();
	private BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
	private BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
	private BLPRPCPCARINFO blPrpCPcarInfo = new BLPRPCPCARINFO();
	private BLPrpCPmainProp blPrpCPmainProp = new BLPrpCPmainProp();
	private BLPrpCPname blPrpCPname = new BLPrpCPname();
	private BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
	private BLPrpCPprofit blPrpCPprofit = new BLPrpCPprofit();
	private BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
	private BLPrpCPrenewal blPrpCPrenewal = new BLPrpCPrenewal();
	private BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
	private BLPrpCPreinsReceive blPrpCPreinsReceive = new BLPrpCPreinsReceive();
	private BLPrpCPexchange blPrpCPexchange = new BLPrpCPexchange();
	private BLPrpCPprintExchange blPrpCPprintExchange = new BLPrpCPprintExchange();
	private BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();
	private BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
	private BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
	private BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
	private BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();
	private BLPrpCPAgent blPrpCPAgent = new BLPrpCPAgent();

	public void saveForEndor(DbPool dbpool) throws UserException, Exception{
			String strpolicyno = blPrpCPmain.getArr(0).getPolicyNo();
			saveForEndorFlag=true;
			cancel(dbpool,strpolicyno,"N");
			if (this.blPrpCPmain.getSize() > 0) {
				this.blPrpCPmain.update(dbpool);
			}
				if (this.blPrpCPrenewal.getSize() > 0) {
					this.blPrpCPrenewal.save(dbpool);
				}
				if (this.blPrpCPinsured.getSize() > 0) {
					this.blPrpCPinsured.save(dbpool);
				}
				if (this.blPrpCPinsuredNature.getSize() > 0) {
					this.blPrpCPinsuredNature.save(dbpool);
				}
				if (this.blPrpCPinsuredArtif.getSize() > 0) {
					this.blPrpCPinsuredArtif.save(dbpool);
				}
				if (this.blPrpCPaddress.getSize() > 0) {
					this.blPrpCPaddress.save(dbpool);
				}
				if (this.blPrpCPriskValuat.getSize() > 0) {
					this.blPrpCPriskValuat.save(dbpool);
				}
				if (this.blPrpCPbatch.getSize() > 0) {
					this.blPrpCPbatch.save(dbpool);
				}
				if (this.blPrpCPitemCar.getSize() > 0) {
					this.blPrpCPitemCar.save(dbpool);
				}
				if (this.blPrpCPcarshipTax.getSize() > 0) {
					this.blPrpCPcarshipTax.save(dbpool);
				}
				if (this.blPrpCPitemCarExt.getSize() > 0) {
					this.blPrpCPitemCarExt.save(dbpool);
				}
				if (this.blPrpCPcarDriver.getSize() > 0) {
					this.blPrpCPcarDriver.save(dbpool);
				}
				if (this.blPrpCPcarDevice.getSize() > 0) {
					this.blPrpCPcarDevice.save(dbpool);
				}
				if (this.blPrpCPitemKind.getSize() > 0) {
					this.blPrpCPitemKind.save(dbpool);
				}
				if (this.blPrpCPplan.getSize() > 0) {
					this.blPrpCPplan.save(dbpool);
				}
				if (this.blPrpCPfee.getSize() > 0) {
					this.blPrpCPfee.save(dbpool);
				}
				if (this.blPrpCPengage.getSize() > 0) {
					this.blPrpCPengage.save(dbpool);
				}
				if (this.blPrpCPprofit.getSize() > 0) {
					this.blPrpCPprofit.save(dbpool);
				}
				if (this.blPrpCPprofitDetail.getSize() > 0) {
					this.blPrpCPprofitDetail.save(dbpool);
				}
				if (this.blPrpCPreinsReceive.getSize() > 0) {
					this.blPrpCPreinsReceive.save(dbpool);
				}
				if (this.blPrpCPitemShip.getSize() > 0) {
					this.blPrpCPitemShip.save(dbpool);
				}
				if (this.blPrpCPshipDriver.getSize() > 0) {
					this.blPrpCPshipDriver.save(dbpool);
				}
				if (this.blPrpCPlimit.getSize() > 0) {
					this.blPrpCPlimit.save(dbpool);
				}
				if (this.blPrpCPdeductible.getSize() > 0) {
					this.blPrpCPdeductible.save(dbpool);
				}
				if (this.blPrpCPname.getSize() > 0) {
					this.blPrpCPname.save(dbpool);
				}
				if (this.blPrpCPcoins.getSize() > 0) {
					this.blPrpCPcoins.save(dbpool);
				}
				if (this.blPrpCPmainProp.getSize() > 0) {
					this.blPrpCPmainProp.save(dbpool);
				}
				if (this.blPrpCPmainCargo.getSize() > 0) {
					this.blPrpCPmainCargo.save(dbpool);
				}
				if (this.blPrpCPitemAgri.getSize() > 0) {
					this.blPrpCPitemAgri.save(dbpool);
				}
				if (this.blPrpCPitemCargo.getSize() > 0) {
					this.blPrpCPitemCargo.save(dbpool);
				}
				if (this.blPrpCPitemDevice.getSize() > 0) {
					this.blPrpCPitemDevice.save(dbpool);
				}
				if (this.blPrpCPitemPlane.getSize() > 0) {
					this.blPrpCPitemPlane.save(dbpool);
				}
				if (this.blPrpCPitemHouse.getSize() > 0) {
					this.blPrpCPitemHouse.save(dbpool);
				}
				if (this.blPrpCPitemProp.getSize() > 0) {
					this.blPrpCPitemProp.save(dbpool);
				}
				if (this.blPrpCPmainAgri.getSize() > 0) {
					this.blPrpCPmainAgri.save(dbpool);
				}
				if (this.blPrpCPmainCoeff.getSize() > 0) {
					this.blPrpCPmainCoeff.save(dbpool);
				}
				if (this.blPrpCPmainConstruct.getSize() > 0) {
					this.blPrpCPmainConstruct.save(dbpool);
				}
				if (this.blPrpCPmainCredit.getSize() > 0) {
					this.blPrpCPmainCredit.save(dbpool);
				}
				if (this.blPrpCPmainInvest.getSize() > 0) {
					this.blPrpCPmainInvest.save(dbpool);
				}
				if (this.blPrpCPmainLiab.getSize() > 0) {
					this.blPrpCPmainLiab.save(dbpool);
				}
				if (this.blPrpCPmainLoan.getSize() > 0) {
					this.blPrpCPmainLoan.save(dbpool);
				}
				if (this.blPrpCPcarInfo.getSize() > 0) {
					this.blPrpCPcarInfo.save(dbpool);
				}
				if (this.blPrpCPexchange.getSize() > 0) {
					this.blPrpCPexchange.save(dbpool);
				}
				if (this.blPrpCPprintExchange.getSize() > 0) {
					this.blPrpCPprintExchange.save(dbpool);
				}
				if (this.blPrpCPcoinsDetail.getSize() > 0) {
					this.blPrpCPcoinsDetail.save(dbpool);
				}
				if (this.blPrpCPriskProfit.getSize() > 0) {
					this.blPrpCPriskProfit.save(dbpool);
				}
				if (this.blPrpCPmainCasualty.getSize() > 0) {
					this.blPrpCPmainCasualty.save(dbpool);
				}
				if (this.blPrpCPexpense.getSize() > 0) {
					this.blPrpCPexpense.save(dbpool);
				}
				if (this.blPrpCPreinsCeded.getSize() > 0) {
					this.blPrpCPreinsCeded.save(dbpool);
				}
				blPrpCPmainCargoSub.save(dbpool);
				if (blPrpCPitemCredit.getSize() > 0) {
					blPrpCPitemCredit.save(dbpool);
				}
				if (this.blPrpCPHandler.getSize() > 0) {
					this.blPrpCPHandler.save(dbpool);
				}
				if (this.blPrpCPAgent.getSize() > 0) {
					this.blPrpCPAgent.save(dbpool);
				}
				if (blPrpCPsubsidy.getSize() > 0) {
					blPrpCPsubsidy.save(dbpool);
				}
				if(blPrpCPmainAcci.getSize() > 0){
					blPrpCPmainAcci.save(dbpool);
				}
				if(blPrpCPitemAcciDetail.getSize() > 0){
					blPrpCPitemAcciDetail.save(dbpool);
				}
				if(blPrpCPkindLimit.getSize() > 0){
					blPrpCPkindLimit.save(dbpool);
				}
				if(blPrpCPkindDeductible.getSize() > 0){
					blPrpCPkindDeductible.save(dbpool);
				}
				if(blPrpCPitemAcciList.getSize() > 0){
					blPrpCPitemAcciList.save(dbpool);
				}
				if(blPrpCPitemAcciBenefit.getSize() > 0){
					blPrpCPitemAcciBenefit.save(dbpool);
				}
				if(blPrpcpmainaccihospital.getSize() > 0){
					blPrpcpmainaccihospital.save(dbpool);
				}
				if (this.blPrpCPMaintradecredit.getSize() > 0) {
					this.blPrpCPMaintradecredit.save(dbpool);
				}
				if (this.blPrpCPBuyer.getSize() > 0) {
					this.blPrpCPBuyer.save(dbpool);
				}
				if(this.blPRPCPLIMITREQUEST.getSize()>0){
					this.blPRPCPLIMITREQUEST.save(dbpool);
				}
			  
		
	}
	public BLCPolicy PolicyCal() throws UserException , Exception {
		double sumAmount = 0d ;
		double sumItemAmount = 0d;
		double sumItemPremium = 0d;
		PrpCPitemKindSchema prpCitemKindSchema = new PrpCPitemKindSchema();
		PrpCPmainSchema prpCmainSchema = new PrpCPmainSchema();
		int i = 0;
		PubTools pubfun = new PubTools();
		prpCmainSchema=this.getBLPrpCPmain().getArr(0);
		boolean iFlag=false;//是否有多币别险别
		if(getBLPrpCPfee().getSize()>1){
			iFlag=true;
		}

		for(i=0;i<getBLPrpCPitemKind().getSize();i++){
	    	sumAmount =0d;
	    	prpCitemKindSchema=this.getBLPrpCPitemKind().getArr(i);
	    	if (prpCitemKindSchema.getCalculateFlag().equals("Y")) {
					sumAmount = Double.parseDouble(ChgData
							.chgStrZero(prpCitemKindSchema.getAmount()));
				}
				// 当投保币别不唯一时，按照人民币折算
				if (iFlag) {
					sumItemAmount = sumItemAmount
							+ sumAmount
							* pubfun.getExchangeRate(prpCitemKindSchema
									.getCurrency(), "CNY", getBLPrpCPmain()
									.getArr(0).getStartDate());
					sumItemPremium = sumItemPremium
							+ Double.parseDouble(ChgData
									.chgStrZero(prpCitemKindSchema.getPremium()))
							* pubfun.getExchangeRate(prpCitemKindSchema
									.getCurrency(), "CNY", getBLPrpCPmain()
									.getArr(0).getStartDate());
				} else {
					sumItemAmount = sumItemAmount + sumAmount;
					sumItemPremium = sumItemPremium
							+ Double.parseDouble(ChgData
									.chgStrZero(prpCitemKindSchema.getPremium()));
				}
	   }
		// 当主险出现多币别，视同为人民币使用。	
		if (iFlag) {
			prpCmainSchema.setCurrency("CNY");
		} else {
			prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
		}
		prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
		prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
		this.getBLPrpCPmain().remove(0);
		this.getBLPrpCPmain().setArr(prpCmainSchema);
		return this;

	}

	
    public void calculate(){}
    
    public boolean checkPeriod() throws UserException, Exception {
		String strPrpCPitemCarWherePart = "";
		String strPrpCPmainWherePart = "";
		String strProposalTemp = "";
		String strMessage = "";
		int intCount = 0;
		int iCount = 0;
		BLPrpCPitemCar blPrpCPitemCarTemp = new BLPrpCPitemCar();
		BLPrpCPmain blPrpCPmainTemp = new BLPrpCPmain();
		DBPrpCPmain dbPrpCPmainTemp = new DBPrpCPmain();
		
		if(blPrpCPitemCar.getArr(0).getLicenseNo().equals("暂未上牌")||blPrpCPitemCar.getArr(0).getLicenseNo().equals("工地车"))
		{
			return false;
		}
			try{
				strPrpCPitemCarWherePart = "LicenseNo='"
		                + escapeSqlLiteral(blPrpCPitemCar.getArr(0).getLicenseNo()) + "'"
		
		                + "AND LicenseColorCode="
		                + "'" + escapeSqlLiteral(blPrpCPitemCar.getArr(0).getLicenseColorCode()) + "'"
		                
		                + "AND CarKindCode="
		                + "'" + escapeSqlLiteral(blPrpCPitemCar.getArr(0).getCarKindCode()) + "'";
		                
		           blPrpCPitemCarTemp.query(strPrpCPitemCarWherePart,0);
		         
		           for (intCount = 0; intCount < blPrpCPitemCarTemp.getSize(); intCount++){
						strPrpCPmainWherePart = "PolicyNo = "
				 			   	      + "'"
						 			   	 + escapeSqlLiteral(blPrpCPitemCarTemp.getArr(intCount).getPolicyNo()) + "'"
				 			   	      + " AND subStr(PrpCPmain.OthFlag,4,1)!="
				 			   	      + "'1'"
				 			   	     + " AND subStr(PrpCPmain.OthFlag,3,1)!="
				 			   	      + "'1'"
				 			   	      + " AND subStr(PrpCPmain.OthFlag,2,1)!="
				 			   	      + "'1'"
				 			   	     ;
						
						blPrpCPmainTemp .query(strPrpCPmainWherePart);
						if ((blPrpCPmainTemp.getSize() > 0)
								&& (blPrpCPmainTemp.getArr(0).getStartDate()
										.compareTo(blPrpCPmain.getArr(0).getEndDate()) <= 0)
								&& (blPrpCPmainTemp.getArr(0).getEndDate()
										.compareTo(blPrpCPmain.getArr(0).getStartDate()) >= 0)
								&& (!blPrpCPmainTemp.getArr(0).getProposalNo().equals(blPrpCPmain.getArr(0).getProposalNo()))) {
							
							strProposalTemp = strProposalTemp
									+ blPrpCPmainTemp.getArr(0).getProposalNo();
						}
		           }	
		           if((strProposalTemp.length()>0)&&(strProposalTemp!=null))
					{
		           	strMessage = "本车与以下投保单号存在保期重复:"
								+ strProposalTemp;
						return true;
					}
					return false;
		
			}catch(Exception e){
				e.printStackTrace();
				throw e;
			}
	}
		
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	 public Object clone() throws CloneNotSupportedException{
 	    return super.clone();
 	}

	public void getDataNew(String iPolicyNo) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try {
			getDataNew(dbpool, iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			return ;
		} finally {
			dbpool.close();
		}
	}
	public void getDataNew(DbPool dbpool ,String iPolicyNo) throws UserException, Exception {
		blPrpCPmain.getData(dbpool, iPolicyNo);
		blPrpCPitemKind.getData(dbpool, iPolicyNo);
		blPrpCPfee.getData(dbpool, iPolicyNo);		
	}
	public void evaluateFromCToCP(BLPolicy blPolicy) throws UserException , Exception{
		generatePrpCPaddress(blPolicy);
		generatePrpCPriskValuat(blPolicy);
		generatePrpCPbatch(blPolicy);
		generatePrpCPcarDriver(blPolicy);
		generatePrpCPcoins(blPolicy);
		generatePrpCPcoinsDetail(blPolicy);
		generatePrpCPengage(blPolicy);
		generatePrpCPfee(blPolicy);
		generatePrpCPinsured(blPolicy);
		generatePrpCPinsuredNature(blPolicy);
		generatePrpCPinsuredArtif(blPolicy);
		generatePrpCPinsuredExt(blPolicy);
		generatePrpCPitemAgri(blPolicy);
		generatePrpCPitemCar(blPolicy);
		generatePrpCPcarshipTax(blPolicy);
		generatePrpCPcarshipTaxPreDetail(blPolicy);
		generatePrpCPitemCarExt(blPolicy);
		generatePrpCPitemCargo(blPolicy);
		generatePrpCPitemDevice(blPolicy);
		generatePrpCPitemPlane(blPolicy);
		generatePrpCPitemHouse(blPolicy);
		generatePrpCPitemProp(blPolicy);
		generatePrpCPitemShip(blPolicy);
		generatePrpCPitemKind(blPolicy);
		generatePrpCPlimit(blPolicy);
		generatePrpCPdeductible(blPolicy);
		generatePrpCPmain(blPolicy);
		generatePrpCPmainAgri(blPolicy);
		generatePrpCPmainCargo(blPolicy);
		generatePrpCPmainConstruct(blPolicy);
		generatePrpCPmainCredit(blPolicy);
		generatePrpCPmainInvest(blPolicy);
		generatePrpCPmainLiab(blPolicy);
		generatePrpCPmainLoan(blPolicy);
		generatePrpCPcarInfo(blPolicy);
		generatePrpCPmainProp(blPolicy);
		generatePrpCPname(blPolicy);
		generatePrpCPplan(blPolicy);
		generatePrpCPshipDriver(blPolicy);
		generatePrpCPmainCoeff(blPolicy);
		generatePrpCPprofit(blPolicy);
		generatePrpCPprofitDetail(blPolicy);
		generatePrpCPration(blPolicy);
		generatePrpCPrenewal(blPolicy);
		generatePrpCPmainSub(blPolicy);
		generatePrpCPcarDevice(blPolicy);
		generatePrpCPguaranty(blPolicy);
		generatePrpCPreinsReceive(blPolicy);
		generatePrpCPriskProfit(blPolicy);
		generatePrpCPmainCasualty(blPolicy);
		generatePrpCPexpense(blPolicy);
		generatePrpCPreinsCeded(blPolicy);
		generatePrpCPmainCargoSub(blPolicy);
		generatePrpCPitemCredit(blPolicy);
		generatePrpCPAgent(blPolicy);
		generatePrpCPHandler(blPolicy);
		generatePrpCPsubsidy(blPolicy);
		generatePrpCPmainAcci(blPolicy);
		generatePrpCPitemAcciDetail(blPolicy);
		generatePrpCPkindLimit(blPolicy);
		generatePrpCPkindDeductible(blPolicy);
		generatePrpCPitemAcciList(blPolicy);
		generatePrpCPitemAcciBenefit(blPolicy);
		generatePrpCPmainAcciHospital(blPolicy);
		generatePrpCPlimitRequest(blPolicy);
		generatePrpCPtrafficRecord(blPolicy);
		this.generatePrpCPMaintradecredit(blPolicy);
		this.generatePrpCPBuyer(blPolicy);
	}
}
