package com.sylarix.prpall.blsvr.cb;

import com.sylarix.ciplatform.bl.facade.BLCIPlatformConfigFacade;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.indiv.ci.blsvr.BLCIInsureCommission;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLPolicyTg implements Cloneable {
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
	private BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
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
	private BLPrpCmainSub blPrpCmainSub = new BLPrpCmainSub();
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
	private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();// 投保单关联表Bl
	private BLCIInsureCommission bLCIInsureCommission = new BLCIInsureCommission(); // 佣金比例BL
	private BLCIInsureValid blCIInsureValid= new BLCIInsureValid();

	public void getInsureListData(String conditions) throws UserException, Exception {
		DbPool dbpool = new DbPool() ;
		// 处理打开连接池问题
		dbpool.open("NXDADataSource");
		try {
			this.getInsureListData(dbpool, conditions);
		}
		catch (Exception e) {
			dbpool.close();
			return;
		}
		finally{
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo, String[] familyNos) throws UserException, Exception {
		DbPool dbpool = new DbPool() ;
		// 处理打开连接池问题
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iPolicyNo, familyNos);
		}
		catch (Exception e) {
			dbpool.close();
			return;
		}
		finally{
			dbpool.close();
		}
	}


	/**
	 * 加载保单表
	 */
	public void getData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
		blPrpCmain.getData(dbpool, iPolicyNo);

		String strRiskCode = blPrpCmain.getArr(0).getRiskCode();
		String comCode = blPrpCmain.getArr(0).getComCode();
		String proposalNo = blPrpCmain.getArr(0).getProposalNo();

		blPrpCbatch.getData(dbpool, iPolicyNo);
		blPrpCcarDevice.getData(dbpool, iPolicyNo);
		blPrpCcarDriver.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool, iPolicyNo);
		blPrpCcoins.getData(dbpool, iPolicyNo);
		blPrpCcoinsDetail.getData(dbpool, iPolicyNo);
		blPrpCengage.getData(dbpool, iPolicyNo);
		blPrpCfee.getData(dbpool, iPolicyNo);
		blPrpCguaranty.getData(dbpool, iPolicyNo);
		blPrpCitemKindAgri.getData(dbpool, iPolicyNo);
		blPrpCinsured.getData(dbpool, iPolicyNo);
		blPrpCvirturlItem.getData(dbpool, iPolicyNo);
		blPrpCinsuredArtif.getData(dbpool, iPolicyNo);
		blPrpCinsuredNature.getData(dbpool, iPolicyNo);
		blPrpCitemAgri.getData(dbpool, iPolicyNo);
		blPrpCitemCar.getData(dbpool, iPolicyNo);
		blPrpCcarshipTax.getData(dbpool, iPolicyNo);
		blPrpCitemCarExt.getData(dbpool, iPolicyNo);
		blPrpCitemCargo.getData(dbpool, iPolicyNo);
		blPrpCitemDevice.getData(dbpool, iPolicyNo);
		blPrpCitemHouse.getData(dbpool, iPolicyNo);
		blPrpCitemKind.getData(dbpool, iPolicyNo);
		blPrpTitemKind.getData(dbpool, proposalNo);
		blPrpCitemProp.getData(dbpool, iPolicyNo);
		blPrpCitemShip.getData(dbpool, iPolicyNo);
		blPrpClimit.getData(dbpool, iPolicyNo);
		blPrpCmain.getData(dbpool, iPolicyNo);
		blPrpCmainAgri.getData(dbpool, iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCmainCoeff.getData(dbpool, iPolicyNo);
		blPrpCmainConstruct.getData(dbpool, iPolicyNo);
		blPrpCmainCredit.getData(dbpool, iPolicyNo);
		blPrpCmainInvest.getData(dbpool, iPolicyNo);
		blPrpCmainLiab.getData(dbpool, iPolicyNo);
		blPrpCmainLoan.getData(dbpool, iPolicyNo);
		blPrpCmainProp.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool, iPolicyNo);
		blPrpCname.getData(dbpool, iPolicyNo);
		blPrpCplan.getData(dbpool, iPolicyNo);
		blPrpCplanCoins.getData(dbpool, iPolicyNo);
		blPrpCprofit.getData(dbpool, iPolicyNo);
		blPrpCprofitDetail.getData(dbpool, iPolicyNo);
		blPrpCrenewal.getData(dbpool, iPolicyNo);
		blPrpCshipDriver.getData(dbpool, iPolicyNo);
		blPrpCreinsReceive.getData(dbpool, iPolicyNo);
		blPrpCmainSub.getData(dbpool,iPolicyNo);
		blPrpCmainCargo.getData(dbpool, iPolicyNo);
		blPrpCexchange.getData(dbpool, iPolicyNo);
		blPrpCprintExchange.getData(dbpool, iPolicyNo);
		blPrpCration.getData(dbpool, iPolicyNo);
		blPrpInquire.getData(dbpool, iPolicyNo);
		blPrpCmainCasualty.getData(dbpool, iPolicyNo);
		blPrpCriskProfit.getData(dbpool, iPolicyNo);
		blPrpCexpense.getData(dbpool,iPolicyNo);
		blPrpCreinsCeded.getData(dbpool,iPolicyNo);

		//农险补贴数据
		blPrpCsubsidy.getData(dbpool , iPolicyNo);

		BLCIPlatformConfigFacade blCIPlatformConfigFacade = new BLCIPlatformConfigFacade();

		PrpParaListSchema iPrpParaListSchema = new PrpParaListSchema();

		iPrpParaListSchema.setComCode(comCode);
		iPrpParaListSchema.setRiskCode(strRiskCode);

		blPrpCaddress.getData(dbpool, iPolicyNo);
		blPrpCfeild.getData(dbpool, iPolicyNo);
		blPrpCRiskFactor.getData(dbpool, iPolicyNo);
		blPrpCmedCompenStandard.getData(dbpool, iPolicyNo);
		// 加载投保单数据
		blCIInsureDemand.getData(dbpool, blPrpCmain.getArr(0).getProposalNo());
		blCIInsureValid.query(dbpool, "PolicyNo = '"+quoteSqlLiteral(iPolicyNo)+"'");
		if (blCIInsureDemand.getSize()>0){
			String strDemandNo ="";
			strDemandNo = blCIInsureDemand.getArr(0).getDemandNo();
			blCIItemCar.getData(blPrpCmain.getArr(0).getProposalNo());
			if (strRiskCode.equals("0506") && blCIItemCar.getSize()>0){
				strDemandNo = blCIItemCar.getArr(0).getDemandNo();
				blCIProfitDetail.getData(dbpool, strDemandNo);
				blCIRTACarInfo.getData(dbpool, strDemandNo);
				blCIReInsureItem.getData(dbpool, strDemandNo);
				bLCIInsureCommission.getData(dbpool,strDemandNo);
				bLCIInsureCommiCertificate.getData(dbpool,strDemandNo);
			}
		}
	}

	/*
	 * 加载标的险别信息
	 */
	public void getPrpItemKindData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
		blPrpCitemKind.getData(dbpool, iPolicyNo);
	}

	/*
	 * 加载投保标的险别信息
	 */
	public void getPrpTItemKindData(DbPool dbpool, String proposalNo) throws UserException, Exception {
		blPrpTitemKind.getData(dbpool, proposalNo);
	}

	/*
	 * 加载畜禽理赔信息
	 */
	public void getHerdPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				blHerdPolicyList.getHerdPolicyData(dbpool,inusreListCode);
			}
		}
	}

	public void getMedicalPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLMedicalInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLMedicalInsureMainList.getSize()>0){
			inusreListCode = bLMedicalInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLMedicalPolicyList.getData(dbpool,inusreListCode);
			}
		}
	}

	public void getHousePolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLHousePolicyList.getData(dbpool,inusreListCode);
			}
		}
	}

	/*
	 * 加载种植险理赔信息
	 */
	public void getPlantingPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		boolean existAgri = true;
		if(blPrpCmainAgri.getSize()==0){
			blPrpCmainAgri.getData(iPolicyNo);
			existAgri = false;
		}
		if(blPrpCmainAgri.getSize()>0&& blPrpCmainAgri.getSize()==1){
			String insureListCode = this.getBLPrpCmainAgri().getArr(0).getRelationListNo();
			if(insureListCode !=null && !"".equals(insureListCode)){
				String sqlCondition=" inusreListCode = '"+quoteSqlLiteral(insureListCode)+"' ";
				bLInsureMainList.query(dbpool,sqlCondition);
				if(bLInsureMainList.getSize()> 0 && bLInsureMainList.getSize()==1){
					bLPlantingPolicyList.query(dbpool,sqlCondition);
				}else {
					throw new Exception("保单关联清主单查询错误！");
				}
			}
			if(!existAgri)
				blPrpCmainAgri.remove(0);
		}
	}

	/*
	 * 加载农险31号文理赔信息
	 */
	public void getPlanting31PolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLPlanting31PolicyList.getData(dbpool,inusreListCode);
			}
		}
	}
	
	/*
	 * 加载牛险理赔信息
	 */
	public void getNyxPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		System.err.println("size2:"+bLInsureMainList.getSize());
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLNyxPolicyList.getData(dbpool,inusreListCode);
			}
		}
	}
	
	/*
	 * 加载地震理赔信息
	 */
	public void getTemblorPolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		System.err.println("size2:"+bLInsureMainList.getSize());
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLTemblorPolicylist.getData(dbpool,inusreListCode);
			}
		}
	}
	
	
	/*
	 * 加载个人意外险理赔信息
	 */
	public void getZH03PolicyData(DbPool dbpool, String iPolicyNo) throws UserException, Exception {

		bLInsureMainList.getDatabyPolicyNo(dbpool,iPolicyNo);
		String inusreListCode = "";
		if(bLInsureMainList.getSize()>0){
			inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
			//根据清单号查询清单（标的）数据
			if(inusreListCode != null && !"".equals(inusreListCode)){
				bLZH03PolicyList.getData(dbpool,inusreListCode);
			}
		}
	}

	/*
	 * 加载畜禽清单信息
	 */
	public void getInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		blHerdPolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}

	/**
	 * 加载种植险保单
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getPlantInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLPlantingPolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}
	

	/**
	 * 加载农险31号文保单
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getPlant31InsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLPlanting31PolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}
	
	/**
	 * 加载牛险保单
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getNyxInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLNyxPolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}
	
	/**
	 * 加载医疗理赔信息
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getMedicalInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLMedicalPolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}
	
	/**
	 * 加载家财险理赔信息
	 * @param dbpool
	 * @param conditions
	 * @param strPageNum
	 * @param pageCount
	 * @throws UserException
	 * @throws Exception
	 */
	public void getHouseInsureListData(DbPool dbpool,String conditions,int strPageNum,int pageCount) throws UserException, Exception {
		bLHousePolicyList.query(dbpool,conditions,strPageNum,pageCount);
	}

	public void getPlantInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLPlantingPolicyList.query(dbpool,conditions);
	}
	
	public void getMedicalInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLMedicalPolicyList.query(dbpool,conditions);
	}
	
	public void getHouseInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLHousePolicyList.query(dbpool,conditions);
	}
	
	public void getPlant31InsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLPlanting31PolicyList.query(dbpool,conditions);
	}

	public void getNyxInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLNyxPolicyList.query(dbpool,conditions);
	}
	
	public void getTemblorInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		bLTemblorPolicylist.query(dbpool,conditions);
	}

	/*
	 * 加载畜禽清单信息
	 */
	public void getInsureListData(DbPool dbpool,String conditions) throws UserException, Exception {
		blHerdPolicyList.query(dbpool,conditions);
	}

	private static String quoteSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
