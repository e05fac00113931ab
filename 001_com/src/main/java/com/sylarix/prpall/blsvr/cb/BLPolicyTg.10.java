package com.sylarix.prpall.blsvr.cb;
import com.sylarix.nyx.blsvr.BLZH03PolicyList;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

public class BLPolicyTg implements Cloneable{
	private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
	private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
	private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
	private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
	private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
	private BLPrpCengage blPrpCengage = new BLPrpCengage();
	private BLPrpCfee blPrpCfee = new BLPrpCfee();
	private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
	private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
	private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
	private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
	private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
	private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
	private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
	private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
	private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
	private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
	private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
	private BLPrpCitemProp blPrpCitemProp = new BLPrpCitemProp();
	private BLPrpCitemShip blPrpCitemShip = new BLPrpCitemShip();
	private BLPrpClimit blPrpClimit = new BLPrpClimit();
	private BLPrpCmain blPrpCmain = new BLPrpCmain();
	private BLPrpCmainAgri blPrpCmainAgri = new BLPrpCmainAgri();
	private BLPrpCmainCargo blPrpCmainCargo = new BLPrpCmainCargo();
	private BLPrpCmainCoeff blPrpCmainCoeff = new BLPrpCmainCoeff();
	private BLPrpCmainConstruct blPrpCmainConstruct = new BLPrpCmainConstruct();
	private BLPrpCmainCredit blPrpCmainCredit = new BLPrpCmainCredit();
	private BLPrpCmainInvest blPrpCmainInvest = new BLPrpCmainInvest();
	private BLPrpCmainLiab blPrpCmainLiab = new BLPrpCmainLiab();
	private BLPrpCmainLoan blPrpCmainLoan = new BLPrpCmainLoan();
	private BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp();
	private BLPrpCname blPrpCname = new BLPrpCname();
	private BLPrpCplan blPrpCplan = new BLPrpCplan();
	private BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins();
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
	private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();
	private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
	private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();
	private BLPrpCRiskFactor blPrpCRiskFactor = new BLPrpCRiskFactor();
	private BLPrpCmedCompenStandard blPrpCmedCompenStandard = new BLPrpCmedCompenStandard();

	/**
	 * 注销ZH03清单数据
	 */
	public void cancelZH03InsureList(DbPool dbpool,String inusreListCode)throws UserException,Exception{
		BLZH03PolicyList bLZH03PolicyList = new BLZH03PolicyList();
		bLZH03PolicyList.cancel(dbpool, inusreListCode);
	}
	/**
	 * 删除保单数据，自行开启并提交事务
	 */
	public void cancel(String iPolicyNo) throws UserException,Exception{
		DbPool dbpool = new DbPool();
		try{
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo,"Y");
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void saveForEndor(DbPool dbpool) throws UserException,Exception{
		
		String strpolicyno;
		strpolicyno = blPrpCmain.getArr(0).getPolicyNo();
		
		saveForEndorFlag = true;
		//先调自己的删除，只删除成功才进行保存。
		cancel(dbpool,strpolicyno,"N");
		
		if (blPrpCmain.getSize() > 0 )
			blPrpCmain.update(dbpool);
		if (blPrpCrenewal.getSize()>0)
		{
			blPrpCrenewal.save(dbpool);
		}
		
        
		if (blPrpCinsured.getSize()>0)
		{
			blPrpCinsured.save(dbpool);
		}
		if (blPrpCinsuredNature.getSize()>0)
		{
			blPrpCinsuredNature.save(dbpool);
		}
		if (blPrpCinsuredArtif.getSize()>0){
			blPrpCinsuredArtif.save(dbpool);
		}
		if (blPrpCcarshipTax.getSize()>0)
		{
			blPrpCcarshipTax.save(dbpool);
		}
		
		if (blPrpCaddress.getSize()>0)
		{
			blPrpCaddress.save(dbpool);
		}
		
		
		if (blPrpCitemCar.getSize()>0)
		{
			blPrpCitemCar.save(dbpool);
		}
		if (blPrpCitemCarExt.getSize()>0)
		{
			blPrpCitemCarExt.save(dbpool);
		}
		if (blPrpCcarDriver.getSize() > 0){
			blPrpCcarDriver.save(dbpool);
		}
		if (blPrpCcarDevice.getSize() > 0){
			blPrpCcarDevice.save(dbpool);
		}
		
		
		if (blPrpCitemKind.getSize()>0)
		{
			blPrpCitemKind.save(dbpool);
		}
		if (blPrpCplan.getSize()>0) {
			
			blPrpCplan.save(dbpool);
		}
		if (blPrpCplanCoins.getSize()>0)
		{
			blPrpCplanCoins.save(dbpool);
		}

		if (blPrpCfee.getSize() > 0)
		{
			blPrpCfee.save(dbpool);
		}
		
		if (blPrpCengage.getSize()>0)
		{
			blPrpCengage.save(dbpool);
		}
		if (blPrpCprofit.getSize() > 0){
			blPrpCprofit.save(dbpool);
		}
		if (blPrpCprofitDetail.getSize() > 0){
			blPrpCprofitDetail.save(dbpool);
		}
		
		if (blPrpCreinsReceive.getSize()>0)
		{
			blPrpCreinsReceive.save(dbpool);
		}

		
		if (blPrpCitemShip.getSize() > 0)
		{
			blPrpCitemShip.save(dbpool);
		}
		if (blPrpCshipDriver.getSize() > 0)
		{
			blPrpCshipDriver.save(dbpool);
		}
		if (blPrpClimit.getSize() > 0)
		{
			blPrpClimit.save(dbpool);
		}
		
		if (blPrpCname.getSize() > 0)
		{
			blPrpCname.save(dbpool);
		}
		
		//共保信息
		if (blPrpCcoins.getSize() > 0)
		{
			blPrpCcoins.save(dbpool);
		}
		
		//以下为分险种信息
		if (blPrpCmainProp.getSize() > 0)
		{
			blPrpCmainProp.save(dbpool);
		}
		if (blPrpCmainCargo.getSize() > 0)
		{
			blPrpCmainCargo.save(dbpool);
		}
		
		if (blPrpCitemAgri.getSize()>0)
		{
			blPrpCitemAgri.save(dbpool);
		}
		if (blPrpCitemCargo.getSize()>0)
		{
			blPrpCitemCargo.save(dbpool);
		}
		if (blPrpCitemDevice.getSize()>0)
		{
			blPrpCitemDevice.save(dbpool);
		}
		if (blPrpCitemHouse.getSize()>0)
		{
			blPrpCitemHouse.save(dbpool);
		}
		if (blPrpCitemProp.getSize()>0)
		{
			blPrpCitemProp.save(dbpool);
		}
		if (blPrpCmainAgri.getSize()>0)
		{
			blPrpCmainAgri.save(dbpool);
		}
		if (blPrpCmainCoeff.getSize()>0)
		{
			blPrpCmainCoeff.save(dbpool);
		}
		if (blPrpCmainConstruct.getSize()>0)
		{
			blPrpCmainConstruct.save(dbpool);
		}
		if (blPrpCmainCredit.getSize()>0)
		{
			blPrpCmainCredit.save(dbpool);
		}
		if (blPrpCmainInvest.getSize()>0)
		{
			blPrpCmainInvest.save(dbpool);
		}
		if (blPrpCmainLiab.getSize()>0)
		{
			blPrpCmainLiab.save(dbpool);
		}
		if (blPrpCmainLoan.getSize()>0)
		{
			blPrpCmainLoan.save(dbpool);
		}
		if (blPrpCitemKindAgri.getSize() > 0)
		{
			blPrpCitemKindAgri.save(dbpool);
		}
		if (blPrpCexchange.getSize() > 0){
			blPrpCexchange.save(dbpool);
		}
		if (blPrpCprintExchange.getSize() > 0){
			blPrpCprintExchange.save(dbpool);
		}
		if (blPrpCration.getSize() > 0){
			blPrpCration.save(dbpool);
		}
		if(blPrpCbatch.getSize() > 0){
			blPrpCbatch.save(dbpool);
		}
		if(blPrpCguaranty.getSize() > 0){
			blPrpCguaranty.save(dbpool);
		}
		if (blPrpCcoinsDetail.getSize() > 0) {
			blPrpCcoinsDetail.save(dbpool);
		}
		if (blPrpInquire.getSize() > 0) {
			blPrpInquire.save(dbpool);
		}
		
		if (blPrpCmainCasualty.getSize() > 0){
			blPrpCmainCasualty.save(dbpool);
		}
		if (blPrpCriskProfit.getSize() > 0){
			blPrpCriskProfit.save(dbpool);
		}
		if (blPrpCexpense.getSize() > 0){
			blPrpCexpense.save(dbpool);
		}
		if (blPrpCreinsCeded.getSize() > 0){
			blPrpCreinsCeded.save(dbpool);
		}
		if (blPrpCsubsidy.getSize() > 0){
			blPrpCsubsidy.save(dbpool);
		}
		if (blPrpCfeild.getSize() > 0){
			blPrpCfeild.save(dbpool);
		}
		if (blPrpCRiskFactor.getSize() > 0){
			blPrpCRiskFactor.save(dbpool);
		}
		if (blPrpCmedCompenStandard.getSize() > 0) {
			blPrpCmedCompenStandard.save(dbpool);
		}
		if (blPrpdcustomerrisklevelsub.getSize()>0)
		{
		  blPrpdcustomerrisklevelsub.save(dbpool);
		}
	}
	

	
	public void saveForInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelInsureList(dbpool,inusreListCode);
		if(blHerdPolicyList.getSize() >0){
			blHerdPolicyList.save(dbpool);
		}
	}
	
	/**
	 * 种植险批改用的保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForPlantInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelPlantInsureList(dbpool,inusreListCode);
		if(bLPlantingPolicyList.getSize() >0){
			bLPlantingPolicyList.save(dbpool);
		}
	}
	
	/**
	 * 种植险31清单批改用的保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForPlant31InsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelPlant31InsureList(dbpool,inusreListCode);
		if(bLPlanting31PolicyList.getSize() >0){
			bLPlanting31PolicyList.save(dbpool);
		}
	}
	
	/**
	 * Nyx清单批改用的保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForNyxInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelNyxInsureList(dbpool,inusreListCode);
		if(bLNyxPolicyList.getSize() >0){
			bLNyxPolicyList.save(dbpool);
		}
	}
	
	/**
	 * 地震批改用的保存
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForTemblorInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelTemblorInsureList(dbpool,inusreListCode);
		if(bLTemblorPolicylist.getSize() >0){
			bLTemblorPolicylist.save(dbpool);
		}
	}
	
	/**
	 * 医疗清单批改
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForMedicalInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelMedicalInsureList(dbpool,inusreListCode);
		if(bLMedicalPolicyList.getSize() >0){
			bLMedicalPolicyList.save(dbpool);
		}
	}
		/**
	 * 房屋清单批改
	 * @param dbpool
	 * @throws UserException
	 * @throws Exception
	 */
	
	public void saveForHouseInsureListEndor(DbPool dbpool,String inusreListCode) throws UserException,Exception{
		cancelHouseInsureList(dbpool,inusreListCode);
		if(bLHousePolicyList.getSize() >0){
			bLHousePolicyList.save(dbpool);
		}
	}
	
		/**
	 * ZH03清单批改用的保存
	 */
	public void saveForZH03InsureListEndor(DbPool dbpool,String inusreListCode)throws UserException,Exception{
		cancelZH03InsureList(dbpool,inusreListCode);
		if(bLZH03PolicyList.getSize()>0){
			bLZH03PolicyList.save(dbpool);
		}
	}
	
	/**
	 * 汇总险别保额保费到保单主信息；多币种时按起保日期折算为人民币
	 */
	public BLPolicyTg PolicyCal() throws UserException,Exception {
		double sumAmount = 0.0;
		double sumItemAmount = 0.0;
		double sumItemPremium = 0.0;
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		new PubTools();
		prpCmainSchema = getBLPrpCmain().getArr(0);
		boolean iFlag = false;
		if(getBLPrpCfee().getSize() > 1){
			iFlag = true;
		}
		for(int i=0;i<getBLPrpCitemKind().getSize();i++){
			sumAmount = 0.0;
			prpCitemKindSchema = getBLPrpCitemKind().getArr(i);
			if(prpCitemKindSchema.getCalculateFlag().equals("Y")){
				sumAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
			}
			if(iFlag){
				sumItemAmount += sumAmount * PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(), "CNY",
						getBLPrpCmain().getArr(0).getStartDate());
				sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()))
						* PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(), "CNY",
						getBLPrpCmain().getArr(0).getStartDate());
			}else{
				sumItemAmount += sumAmount;
				sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
			}
		}
		if(iFlag){
			prpCmainSchema.setCurrency("CNY");
		}else{
			prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
		}
		prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
		prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
		getBLPrpCmain().remove(0);
		getBLPrpCmain().setArr(prpCmainSchema);
		return this;
	}
	
	public void calculate(){}
	
	public boolean checkPeriod() throws UserException,Exception {
		String strPrpCitemCarWherePart ="";
		String strPrpCmainWherePart ="";
		String strProposalTemp = "";
		String strMessage = "";
		int intCount = 0 ;
		int iCount = 0 ;
		BLPrpCitemCar blPrpCitemCarTemp = new BLPrpCitemCar();
		BLPrpCmain blPrpCmainTemp = new BLPrpCmain();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		if(blPrpCitemCar.getArr(0).getLicenseNo().equals("暂未上牌") || blPrpCitemCar.getArr(0).getLicenseNo().equals("工地车")){
			return false;
		}else{
			try{
			strPrpCitemCarWherePart =  new StringBuilder().append("LicenseNo='").append(blPrpCitemCar.getArr(0).getLicenseNo().replace("'", "''")).append("'")
					.append("AND LicenseColorCode=").append("'").append(String.valueOf(blPrpCitemCar.getArr(0).getLicenseColorCode()).replace("'", "''")).append("'")
					.append("AND CarKindCode=").append("'").append(String.valueOf(blPrpCitemCar.getArr(0).getCarKindCode()).replace("'", "''")).append("'").toString();
			blPrpCitemCarTemp.query(strPrpCitemCarWherePart, 0);
			for(intCount=0;intCount<blPrpCitemCarTemp.getSize();intCount++){
				strPrpCmainWherePart = new StringBuilder().append("PolicyNo = '")
						.append(blPrpCitemCarTemp.getArr(intCount).getPolicyNo()).append("'")
						.append(" AND subStr(PrpCmain.OthFlag,4,1)!=").append("'1'")
						.append(" AND subStr(PrpCmain.OthFlag,3,1)!=").append("'1'")
						.append(" AND subStr(PrpCmain.OthFlag,2,1)!=").append("'1'").toString();
				blPrpCmainTemp.query(strPrpCmainWherePart);
				if(blPrpCmainTemp.getSize()>0&&blPrpCmainTemp.getArr(0).getStartDate().compareTo(blPrpCmain.getArr(0).getEndDate())<=0
						&& blPrpCmainTemp.getArr(0).getEndDate().compareTo(blPrpCmain.getArr(0).getStartDate())>=0 &&
						!(blPrpCmainTemp.getArr(0).getProposalNo().equals(blPrpCmain.getArr(0).getProposalNo())) ){
					strProposalTemp += blPrpCmainTemp.getArr(0).getProposalNo();
				}
			}
			if(strProposalTemp.length() > 0 && strProposalTemp != null ){
				strMessage = "本车与以下投保单号存在保期重复:"+strProposalTemp;
				return true;
			}else{
				return false;
			}
			}catch(Exception e){
				this.logger.error("checkPeriod()", e);
				throw e;
			}
		}
		
	}
	private boolean saveForEndorFlag = false;
	
	/**
	 * 说明：浅拷贝当前对象
	 * 方法：super.clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
	
	/**
	 * 取业务数据，存入PrpCmain，PrpCitemKind，PrpCfee中
	 * @throws Exception
	 */
	public void getDataNew(String iPolicyNo) throws UserException,Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getDataNew(dbpool,iPolicyNo);
		}catch(Exception e){
			dbpool.close();
		}finally{
			dbpool.close();
		}
	}
	
	public void getDataNew(DbPool dbpool,String iPolicyNo) throws UserException,Exception {
		// 取保单主信息、险别信息、保费信息
		blPrpCmain.getData(dbpool, iPolicyNo);
		blPrpCitemKind.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
	}
}
