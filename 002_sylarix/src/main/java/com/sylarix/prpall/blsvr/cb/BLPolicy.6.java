package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

public class BLPolicy implements Cloneable {
	private boolean saveForEndorFlag = false;
	private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();	
	private BLPrpCriskValuat blPrpCriskValuat = new BLPrpCriskValuat();
	private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();	
	private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();	
	private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();	
	private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();	
	private BLPrpCengage blPrpCengage = new BLPrpCengage();	
	private BLPrpCfee blPrpCfee = new BLPrpCfee();	
	private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();	
	private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();	
	private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();	
	private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();	
	private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();	
	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();	
	private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
	//车船税表
	private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
	private BLPrpCcarshipTaxPreDetail blPrpCcarshipTaxPreDetail = new BLPrpCcarshipTaxPreDetail();
	private BLPrpCtrafficRecord blPrpCtrafficRecord = new BLPrpCtrafficRecord();
	private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();	
	private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();	
	private BLPrpCitemPlane blPrpCitemPlane = new BLPrpCitemPlane();	
	private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();	
	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();	
	private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();	
	private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();	
	private BLPrpClimit blPrpClimit = new BLPrpClimit();	
	private BLPrpCdeductible blPrpCdeductible = new BLPrpCdeductible();	
	private BLPrpCmain blPrpCmain = new BLPrpCmain();	
	private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();	
	private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
	private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
	private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
	private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
	private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
	private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
	private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
	private BLPRPCCARINFO blPrpCcarInfo = new BLPRPCCARINFO();	
	private BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();	
	private BLPrpCname blPrpCname = new BLPrpCname();	
	private BLPrpCplan blPrpCplan = new BLPrpCplan();	
	private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
	private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
	private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
	private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
	private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
	private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
	private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
	private BLPrpCration blPrpCration = new BLPrpCration();
	private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
	private BLPrpInquire blPrpInquire = new BLPrpInquire();
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
	private BLPrpCAgent blPrpCAgent = new BLPrpCAgent();
	
	/**
	 * 将各标的险别的保险金额、保费累加到保单主信息上
	 * @throws UserException
	 * @throws Exception
	 * @return 返回合计后的保单对象
	 */
	public BLPolicy PolicyCal() throws UserException, Exception{
		double sumAmount = 0;
		double sumItemAmount = 0;
		double sumItemPremium = 0;
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		new PubTools();
		prpCmainSchema = getBLPrpCmain().getArr(0);
		boolean iFlag = false;
		if(getBLPrpCfee().getSize()>1){  //有外币
			iFlag = true;
		}
		for(int i=0;i<getBLPrpCitemKind().getSize();i++){
			sumAmount = 0;
			prpCitemKindSchema = getBLPrpCitemKind().getArr(i);
			if (prpCitemKindSchema.getCalculateFlag().equals("Y")){
				sumAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
			}
			// 有多种币别时按汇率折算为人民币后累加
			if(iFlag){
				sumItemAmount+=sumAmount * PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),
				                                                    "CNY",
				                                                    getBLPrpCmain().getArr(0).getStartDate());
				sumItemPremium+=(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())))*
				                PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(), "CNY", 
				                                      getBLPrpCmain().getArr(0).getStartDate());
		  } else {
		  	  sumItemAmount+=sumAmount;
		  	  sumItemPremium+=(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())));
		  }
		}		
		if(iFlag){
			prpCmainSchema.setCurrency("CNY");// 默认为人民币
		}else{
			prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
		}
		prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
		prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
		getBLPrpCmain().remove(0);
		getBLPrpCmain().setArr(prpCmainSchema);
		return this;
	}
	
	public void calculate(){
	}

	/**
	 * 先删除该保单号下已有的数据,主表做更新,其余各表中有数据的重新保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveForEndor(DbPool dbpool)	throws UserException, Exception{
		String strpolicyno = blPrpCmain.getArr(0).getPolicyNo();
			saveForEndorFlag = true;
			cancel(dbpool,strpolicyno,"N"); 
			if (blPrpCmain.getSize() > 0) blPrpCmain.update(dbpool);
			if (blPrpCrenewal.getSize() > 0) blPrpCrenewal.save(dbpool);
			if (blPrpCinsured.getSize() > 0) blPrpCinsured.save(dbpool);
			if (blPrpCinsuredNature.getSize() > 0) blPrpCinsuredNature.save(dbpool);
			if (blPrpCinsuredArtif.getSize() > 0) blPrpCinsuredArtif.save(dbpool);
			if (blPrpCaddress.getSize() > 0) blPrpCaddress.save(dbpool);
			if (blPrpCriskValuat.getSize() > 0) blPrpCriskValuat.save(dbpool);
			if (blPrpCitemCar.getSize() > 0) blPrpCitemCar.save(dbpool);
			if (blPrpCitemCarExt.getSize() > 0) blPrpCitemCarExt.save(dbpool);
			//车船税
			if (blPrpCcarshipTax.getSize() > 0) blPrpCcarshipTax.save(dbpool);
			if (blPrpCcarshipTaxPreDetail.getSize() > 0) blPrpCcarshipTaxPreDetail.save(dbpool);
			//车船违章记录
			if (blPrpCtrafficRecord.getSize() > 0) blPrpCtrafficRecord.save(dbpool);
			if (blPrpCcarDriver.getSize() > 0) blPrpCcarDriver.save(dbpool);
			if (blPrpCcarDevice.getSize() > 0) blPrpCcarDevice.save(dbpool);
			if (blPrpCitemKind.getSize() > 0) blPrpCitemKind.save(dbpool);
			if (blPrpCplan.getSize() > 0) blPrpCplan.save(dbpool);
			if (blPrpCfee.getSize() > 0) blPrpCfee.save(dbpool);
			if (blPrpCengage.getSize() > 0) blPrpCengage.save(dbpool);
			if (blPrpCprofit.getSize() > 0) blPrpCprofit.save(dbpool);
			if (blPrpCprofitDetail.getSize() > 0) blPrpCprofitDetail.save(dbpool);
			if (blPrpCreinsReceive.getSize() > 0) blPrpCreinsReceive.save(dbpool);
			if (blPrpCitemShip.getSize() > 0) blPrpCitemShip.save(dbpool);
			if (blPrpCshipDriver.getSize() > 0) blPrpCshipDriver.save(dbpool);
			if (blPrpClimit.getSize() > 0) blPrpClimit.save(dbpool);
			if (blPrpCdeductible.getSize() > 0) blPrpCdeductible.save(dbpool);
			if (blPrpCname.getSize() > 0) blPrpCname.save(dbpool);
			if (blPrpCcoins.getSize() > 0) blPrpCcoins.save(dbpool);
			if (blPrpCmainProp.getSize() > 0) blPrpCmainProp.save(dbpool);
			if (blPrpCmainCargo.getSize() > 0) blPrpCmainCargo.save(dbpool);
			if (blPrpCitemAgri.getSize() > 0) blPrpCitemAgri.save(dbpool);
			if (blPrpCitemCargo.getSize() > 0) blPrpCitemCargo.save(dbpool);
			if (blPrpCitemDevice.getSize() > 0) blPrpCitemDevice.save(dbpool);
			if (blPrpCitemPlane.getSize() > 0) blPrpCitemPlane.save(dbpool);
			if (blPrpCitemHouse.getSize() > 0) blPrpCitemHouse.save(dbpool);
			if (blPrpCitemProp.getSize() > 0) blPrpCitemProp.save(dbpool);
			if (blPrpCmainAgri.getSize() > 0) blPrpCmainAgri.save(dbpool);
			if (blPrpCmainCoeff.getSize() > 0) blPrpCmainCoeff.save(dbpool);
			if (blPrpCmainConstruct.getSize() > 0) blPrpCmainConstruct.save(dbpool);
			if (blPrpCmainCredit.getSize() > 0) blPrpCmainCredit.save(dbpool);
			if (blPrpCmainInvest.getSize() > 0) blPrpCmainInvest.save(dbpool);
			if (blPrpCmainLiab.getSize() > 0) blPrpCmainLiab.save(dbpool);
			if (blPrpCmainLoan.getSize() > 0) blPrpCmainLoan.save(dbpool);
			if (blPrpCcarInfo.getSize() > 0) blPrpCcarInfo.save(dbpool);
			if (blPrpCexchange.getSize() > 0) blPrpCexchange.save(dbpool);
			if (blPrpCprintExchange.getSize() > 0) blPrpCprintExchange.save(dbpool);
			if (blPrpCration.getSize() > 0) blPrpCration.save(dbpool);
			if (blPrpCbatch.getSize() > 0) blPrpCbatch.save(dbpool);
			if (blPrpCguaranty.getSize() > 0) blPrpCguaranty.save(dbpool);
			if (blPrpCcoinsDetail.getSize() > 0) blPrpCcoinsDetail.save(dbpool);
			if (blPrpInquire.getSize() > 0) blPrpInquire.save(dbpool);
			if (blPrpCmainCasualty.getSize() > 0) blPrpCmainCasualty.save(dbpool);
			if (blPrpCriskProfit.getSize() > 0) blPrpCriskProfit.save(dbpool);
			if (blPrpCexpense.getSize() > 0) blPrpCexpense.save(dbpool);	
			if (blPrpCmainCargoSub.getSize() > 0) blPrpCmainCargoSub.save(dbpool);	
			if (blPrpCreinsCeded.getSize() > 0) blPrpCreinsCeded.save(dbpool);	
			if (blPrpCAgent.getSize() > 0) blPrpCAgent.save(dbpool);	
			if (blPrpallPolicy.getSize() > 0) blPrpallPolicy.save(dbpool);	
			if (blPrpCitemCredit.getSize() > 0) blPrpCitemCredit.save(dbpool);
			if (blPrpCHandler.getSize() > 0) blPrpCHandler.save(dbpool);
			if (blPRPCLIMITREQUEST.getSize() > 0) blPRPCLIMITREQUEST.save(dbpool);	
			if (blPrpCdeclare.getSize() > 0) blPrpCdeclare.save(dbpool);	
			if (blPrpCdeclareDetail.getSize() > 0) blPrpCdeclareDetail.save(dbpool);	
			if (blPrpCsubsidy.getSize() > 0) blPrpCsubsidy.save(dbpool);	
			if (blPrpCmainAcci.getSize() > 0) blPrpCmainAcci.save(dbpool);	
			if (blPrpCitemAcciDetail.getSize() > 0) blPrpCitemAcciDetail.save(dbpool);	
			if (blPrpCitemAcciList.getSize() > 0) blPrpCitemAcciList.save(dbpool);	
			if (blPrpCitemAcciBenefit.getSize() > 0) blPrpCitemAcciBenefit.save(dbpool);	
			if (blPrpCkindDeductible.getSize() > 0) blPrpCkindDeductible.save(dbpool);	
			if (blPrpCkindLimit.getSize() > 0) blPrpCkindLimit.save(dbpool);	
			if (blPrpcmainaccihospital.getSize() > 0) blPrpcmainaccihospital.save(dbpool);
			
			//赊销信用及买方信息
			if (blPrpcmaintradecredit.getSize() > 0) blPrpcmaintradecredit.save(dbpool);
			if (blPrpcbuyer.getSize() > 0) blPrpcbuyer.save(dbpool);
	}

	/**
	 * 复制一份自己出来，使用obj.clone()的方法
	 * @return
	 * @throws CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException{
		return super.clone();
	}


	/**
	 * 按保单号读取主信息、标的险别和保费信息,出错时直接返回
	 * @param iPolicyNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getDataNew(String iPolicyNo)throws UserException, Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getDataNew(dbPool, iPolicyNo);
		}catch(Exception e){
			dbPool.close();
			return;
		}finally{
			dbPool.close();
		}
	}

	/**
	 * 按保单号读取主信息、标的险别和保费信息
	 * @param dbpool
	 * @param iPolicyNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getDataNew(DbPool dbpool,String iPolicyNo)throws UserException, Exception{
		this.blPrpCmain.getData(dbpool,iPolicyNo);
		this.blPrpCitemKind.getData(dbpool,iPolicyNo);
		this.blPrpCfee.getData(dbpool,iPolicyNo);
	}


	/**
	 * 判断保险期间是否有重复的,是返回true,否则返回false
	 */
	public boolean checkPeriod()throws UserException, Exception{
		String strPrpCitemCarWherePart = "";
		String strPrpCmainWherePart = "";
		String strProposalTemp = "";
		String strMessage = "";
		int intCount = 0;
		int iCount = 0;
		BLPrpCitemCar blPrpCitemCarTemp = new BLPrpCitemCar();
		BLPrpCmain blPrpCmainTemp = new BLPrpCmain();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
        if (this.blPrpCitemCar.getArr(0).getLicenseNo().equals("暂未上牌") || this.blPrpCitemCar.getArr(0).getLicenseNo().equals("工地车")){
                return false;
        }
		try{
			strPrpCitemCarWherePart = "LicenseNo='"+ escapeSqlLiteral(this.blPrpCitemCar.getArr(0).getLicenseNo()) + "'" +
			                          "AND LicenseColorCode="+ "'" + escapeSqlLiteral(this.blPrpCitemCar.getArr(0).getLicenseColorCode()) + "'" +
			                          "AND CarKindCode="+ "'" + escapeSqlLiteral(this.blPrpCitemCar.getArr(0).getCarKindCode()) + "'";
			blPrpCitemCarTemp.query(strPrpCitemCarWherePart,0);
			for (intCount = 0;intCount < blPrpCitemCarTemp.getSize();intCount++){
					strPrpCmainWherePart = "PolicyNo = '" + escapeSqlLiteral(blPrpCitemCarTemp.getArr(intCount).getPolicyNo()) + "'" +
					                       " AND subStr(PrpCmain.OthFlag,4,1)!="+ "'" + "1" +"'"+
					                       " AND subStr(PrpCmain.OthFlag,3,1)!="+ "'" + "1" +"'"+
					                       " AND subStr(PrpCmain.OthFlag,2,1)!="+ "'" + "1" +"'" ;
					blPrpCmainTemp.query(strPrpCmainWherePart);
					if (blPrpCmainTemp.getSize() > 0){
						if (blPrpCmainTemp.getArr(0).getStartDate().compareTo(this.blPrpCmain.getArr(0).getEndDate()) <= 0 &&
						    blPrpCmainTemp.getArr(0).getEndDate().compareTo(this.blPrpCmain.getArr(0).getStartDate()) >= 0 &&
						    !blPrpCmainTemp.getArr(0).getProposalNo().equals(this.blPrpCmain.getArr(0).getProposalNo())){
							strProposalTemp = strProposalTemp + blPrpCmainTemp.getArr(0).getProposalNo();
						}
					}
			}
			if (strProposalTemp.length() > 0 && strProposalTemp != null){
				strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
				return true;
			}else{
				return false;
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 将字符串中的单引号转义,用于拼入SQL字符串常量
	 */
	private static String escapeSqlLiteral(String value){
		if (value == null){
			return null;
		}
		return value.replace("'", "''");
	}
}
