package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {
  private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade = new BLPrpPolicyAgentInfoFacade();
  private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
  private BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
  private BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();
  private BLPrpCPcarDriver blPrpCPcarDriver = new BLPrpCPcarDriver();
  private BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();
  private BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
  private BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
  private BLPrpCPguaranty blPrpCPguaranty = new BLPrpCPguaranty();
  private BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
  private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
  private BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
  private BLPrpCPitemAgri blPrpCPitemAgri = new BLPrpCPitemAgri();
  private BLPrpCPitemCar blPrpCPitemCar = new BLPrpCPitemCar();
  private BLPrpCPitemCarExt blPrpCPitemCarExt = new BLPrpCPitemCarExt();
  private BLPrpCPitemCargo blPrpCPitemCargo = new BLPrpCPitemCargo();
  private BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
  private BLPrpCPitemHouse blPrpCPitemHouse = new BLPrpCPitemHouse();
  private BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
  private BLPrpCPitemKindAgri blPrpCPitemkindAgri = new BLPrpCPitemKindAgri();
  private BLPrpCPitemProp blPrpCPitemProp = new BLPrpCPitemProp();
  private BLPrpCPitemShip blPrpCPitemShip = new BLPrpCPitemShip();
  private BLPrpCPlimit blPrpCPlimit = new BLPrpCPlimit();
  private BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
  private BLPrpCPmainAgri blPrpCPmainAgri = new BLPrpCPmainAgri();
  private BLPrpCPmainCargo blPrpCPmainCargo = new BLPrpCPmainCargo();
  private BLPrpCPmainCoeff blPrpCPmainCoeff = new BLPrpCPmainCoeff();
  private BLPrpCPmainConstruct blPrpCPmainConstruct = new BLPrpCPmainConstruct();
  private BLPrpCPmainCredit blPrpCPmainCredit = new BLPrpCPmainCredit();
  private BLPrpCPmainInvest blPrpCPmainInvest = new BLPrpCPmainInvest();
  private BLPrpCPmainLiab blPrpCPmainLiab = new BLPrpCPmainLiab();
  private BLPrpCPmainLoan blPrpCPmainLoan = new BLPrpCPmainLoan();
  private BLPrpCPmainProp blPrpCPmainProp = new BLPrpCPmainProp();
  private BLPrpCPmainSub blPrpCPmainSub = new BLPrpCPmainSub();
  private BLPrpCPname blPrpCPname = new BLPrpCPname();
  private BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
  private BLPrpCPplanCoins blPrpCPplanCoins = new BLPrpCPplanCoins();
  private BLPrpCPprofit blPrpCPprofit = new BLPrpCPprofit();
  private BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
  private BLPrpCPrenewal blPrpCPrenewal = new BLPrpCPrenewal();
  private BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
  private BLPrpCPreinsReceive blPrpCPreinsReceive = new BLPrpCPreinsReceive();
  private BLPrpCPexchange blPrpCPexchange = new BLPrpCPexchange();
  private BLPrpCPprintExchange blPrpCPprintExchange = new BLPrpCPprintExchange();
  private BLPrpCPration blPrpCPration = new BLPrpCPration();
  private BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();
  private BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
  private BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
  private BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
  private BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();

  //先删除保单的旧数据，再保存各子表中有记录的部分
  public void save(DbPool dbpool) throws UserException,Exception{
    String strpolicyno = blPrpCPmain.getArr(0).getPolicyNo();
    cancel(dbpool,strpolicyno,"Y");
    if(blPrpPolicyAgentInfoFacade.getSize()>0){
      blPrpPolicyAgentInfoFacade.save(dbpool);
    }
    if(blPrpCPmain.getSize()>0){
      blPrpCPmain.save(dbpool);
    }
    if(blPrpCPrenewal.getSize()>0){
      blPrpCPrenewal.save(dbpool);
    }
    if(blPrpCPinsured.getSize()>0){
      blPrpCPinsured.save(dbpool);
    }
    if(blPrpCPinsuredNature.getSize()>0){
      blPrpCPinsuredNature.save(dbpool);
    }
    if(blPrpCPinsuredArtif.getSize()>0){
      blPrpCPinsuredArtif.save(dbpool);
    }
    if(blPrpCPaddress.getSize()>0){
      blPrpCPaddress.save(dbpool);
    }
    if(blPrpCPitemCar.getSize()>0){
      blPrpCPitemCar.save(dbpool);
    }
    if(blPrpCPitemCarExt.getSize()>0){
      blPrpCPitemCarExt.save(dbpool);
    }
    if(blPrpCPcarDriver.getSize()>0){
      blPrpCPcarDriver.save(dbpool);
    }
    if(blPrpCPcarDevice.getSize()>0){
      blPrpCPcarDevice.save(dbpool);
    }
    if(blPrpCPitemKind.getSize()>0){
      blPrpCPitemKind.save(dbpool);
    }
    if(blPrpCPplan.getSize()>0){
      blPrpCPplan.save(dbpool);
    }
    if(blPrpCPplanCoins.getSize()>0){
      blPrpCPplanCoins.save(dbpool);
    }
    if(blPrpCPfee.getSize()>0){
      blPrpCPfee.save(dbpool);
    }
    if(blPrpCPengage.getSize()>0){
      blPrpCPengage.save(dbpool);
    }
    if(blPrpCPcoins.getSize()>0){
      blPrpCPcoins.save(dbpool);
    }
    if(blPrpCPprofit.getSize()>0){
      blPrpCPprofit.save(dbpool);
    }
    if(blPrpCPprofitDetail.getSize()>0){
      blPrpCPprofitDetail.save(dbpool);
    }
    if(blPrpCPreinsReceive.getSize()>0){
      blPrpCPreinsReceive.save(dbpool);
    }
    if(blPrpCPitemShip.getSize()>0){
      blPrpCPitemShip.save(dbpool);
    }
    if(blPrpCPshipDriver.getSize()>0){
      blPrpCPshipDriver.save(dbpool);
    }
    if(blPrpCPlimit.getSize()>0){
      blPrpCPlimit.save(dbpool);
    }
    if(blPrpCPname.getSize()>0){
      blPrpCPname.save(dbpool);
    }
    if(blPrpCPmainProp.getSize()>0){
      blPrpCPmainProp.save(dbpool);
    }
    if(blPrpCPmainCargo.getSize()>0){
      blPrpCPmainCargo.save(dbpool);
    }
    if(blPrpCPitemAgri.getSize()>0){
      blPrpCPitemAgri.save(dbpool);
    }
    if(blPrpCPitemCargo.getSize()>0){
      blPrpCPitemCargo.save(dbpool);
    }
    if(blPrpCPitemDevice.getSize()>0){
      blPrpCPitemDevice.save(dbpool);
    }
    if(blPrpCPitemHouse.getSize()>0){
      blPrpCPitemHouse.save(dbpool);
    }
    if(blPrpCPitemProp.getSize()>0){
      blPrpCPitemProp.save(dbpool);
    }
    if(blPrpCPmainAgri.getSize()>0){
      blPrpCPmainAgri.save(dbpool);
    }
    if(blPrpCPmainCoeff.getSize()>0){
      blPrpCPmainCoeff.save(dbpool);
    }
    if(blPrpCPmainConstruct.getSize()>0){
      blPrpCPmainConstruct.save(dbpool);
    }
    if(blPrpCPmainCredit.getSize()>0){
      blPrpCPmainCredit.save(dbpool);
    }
    if(blPrpCPmainInvest.getSize()>0){
      blPrpCPmainInvest.save(dbpool);
    }
    if(blPrpCPmainLiab.getSize()>0){
      blPrpCPmainLiab.save(dbpool);
    }
    if(blPrpCPmainLoan.getSize()>0){
      blPrpCPmainLoan.save(dbpool);
    }
    if(blPrpCPmainSub.getSize()>0){
      blPrpCPmainSub.save(dbpool);
    }
    if(blPrpCPitemkindAgri.getSize()>0){
      blPrpCPitemkindAgri.save(dbpool);
    }
    if(blPrpCPexchange.getSize()>0){
      blPrpCPexchange.save(dbpool);
    }
    if(blPrpCPprintExchange.getSize()>0){
      blPrpCPprintExchange.save(dbpool);
    }
    if(blPrpCPration.getSize()>0){
      blPrpCPration.save();
    }
    if(blPrpCPguaranty.getSize()>0){
      blPrpCPguaranty.save();
    }
    if(blPrpCPcoinsDetail.getSize()>0){
      blPrpCPcoinsDetail.save(dbpool);
    }
    if(blPrpCPriskProfit.getSize()>0){
      blPrpCPriskProfit.save(dbpool);
    }
    if(blPrpCPmainCasualty.getSize()>0){
      blPrpCPmainCasualty.save(dbpool);
    }
    if(blPrpCPexpense.getSize()>0){
      blPrpCPexpense.save(dbpool);
    }
    if(blPrpCPreinsCeded.getSize()>0){
      blPrpCPreinsCeded.save(dbpool);
    }
    if(blPrpCPbatch.getSize()>0){
      blPrpCPbatch.save(dbpool);
    }
    if(blPrpCPsubsidy.getSize()>0){
      blPrpCPsubsidy.save(dbpool);
    }
    if(blPrpCPfeild.getSize()>0){
      blPrpCPfeild.save(dbpool);
    }
    if(blPrpCPcarshipTax.getSize()>0){
      blPrpCPcarshipTax.save(dbpool);
    }
    if(blPrpCPRiskFactor.getSize()>0){
      blPrpCPRiskFactor.save(dbpool);
    }
    if(blPrpCPmedCompenStandard.getSize()>0){
      blPrpCPmedCompenStandard.save(dbpool);
    }
  }

  //主要用于业务中的清单保存
  public void saveInsureList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
      //直接为游离状态或存在旧数据 得先删除再保存
          if(getBLHerdCEndorChgDetail().getSize()>0){
            for(int i=0;i<getBLHerdCEndorChgDetail().getSize();i++){
            	cancelInsurList(dbpool,inusreListCode);
            }
          }
          if(blHerdCEndorChgDetail.getSize()>0){
        	  blHerdCEndorChgDetail.save(dbpool);
          }
  }
  
  //主要用于业务中的种植险清单保存
  public void savePlantInsureList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
	  //直接为游离状态或存在旧数据 得先删除再保存
          if(getBLPlantingCpEndorChgDetail().getSize()>0){
        	cancelPlantInsurList(dbpool,inusreListCode);
          }
          if(bLPlantingCpEndorChgDetail.getSize()>0){
              bLPlantingCpEndorChgDetail.save(dbpool);
          }
  } 
  
  //主要用于业务中的生猪险清单保存
  public void savePlant31InsureList(DbPool dbpool,String inusreListCode) throws UserException,Exception{
	  // 直接为游离状态或存在旧数据 得先删除再保存
          if(getBLPlanting31CpEndorChgDetail().getSize()>0){
        	  cancelPlant31InsurList(dbpool,inusreListCode);
          }
          if(bLPlanting31CpEndorChgDetail.getSize()>0){
        	  bLPlanting31CpEndorChgDetail.save(dbpool);
          }
  } 
  
  // 主要用于业务中的农险清单保存
  public void saveNyxInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
	if (getBLNyxCpEndorChgDetail().getSize() > 0) {
		cancelNyxInsurList(dbpool, inusreListCode);
	}
	if (bLNyxCpEndorChgDetail.getSize() > 0) {
		bLNyxCpEndorChgDetail.save(dbpool);
	}
  }

  // 主要用于业务中的地震险清单保存
  public void saveTemblorInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getBLTemblorCPEndorChgDetail().getSize() > 0) {
		cancelTemblorInsurList(dbpool, inusreListCode);
	}
    if (bLTemblorCPEndorChgDetail.getSize() > 0) {
		bLTemblorCPEndorChgDetail.save(dbpool);
	}
  }
  
  
  // 主要用于业务中的团体意外险清单保存 BLMedicalCpEndorChgDetail
  public void saveMedicalInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getBLMedicalCpEndorChgDetail().getSize() > 0) {
		cancelMedicalInsurList(dbpool, inusreListCode);
	}
    if (bLMedicalCpEndorChgDetail.getSize() > 0) {
		bLMedicalCpEndorChgDetail.save(dbpool);
	}
  }
  
  // 主要用于业务中的工程险（雇主责任险）清单保存 BLHouseCpEndorChgDetail
  public void saveHouseInsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getBLHouseCpEndorChgDetail().getSize() > 0) {
		cancelHouseInsurList(dbpool, inusreListCode);
	}
    if (bLHouseCpEndorChgDetail.getSize() > 0) {
		bLHouseCpEndorChgDetail.save(dbpool);
	}
  }

  // 主要用于业务中的联合准备金清单保存
  public void saveZH03InsureList(DbPool dbpool, String inusreListCode)
		throws UserException, Exception {
	  // 直接为游离状态或存在旧数据 得先删除再保存
    if (getbLZH03CpPolicyList().getSize() > 0) {
		cancelZH03InsurList(dbpool, inusreListCode);
	}
    if (bLZH03CpPolicyList.getSize() > 0) {
		bLZH03CpPolicyList.save(dbpool);
	}
  }
  
  public void getData(String iPolicyNo) throws UserException, Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      getData(dbpool,iPolicyNo);
    }
    catch (Exception ex1) {
      dbpool.close();
      return ;
    }
    finally {
      dbpool.close();
    }

  }
  public void getData(DbPool dbpool,String iPolicyNo) throws UserException, Exception{

	blPrpPolicyAgentInfoFacade.getData1(dbpool, iPolicyNo);
	blPrpPolicyAgentInfoTraceFacade.getData1(dbpool, iPolicyNo);
    blPrpCPaddress.getData(dbpool,iPolicyNo);
    blPrpCPbatch.getData(dbpool,iPolicyNo);
    blPrpCPcarDevice.getData(dbpool,iPolicyNo);
    blPrpCPcarDriver.getData(dbpool,iPolicyNo);
    blPrpCPcoins.getData(dbpool,iPolicyNo);
    blPrpCPcoinsDetail.getData(dbpool,iPolicyNo);
    blPrpCPengage.getData(dbpool,iPolicyNo);
    blPrpCPexpense.getData(dbpool,iPolicyNo);
    blPrpCPreinsCeded.getData(dbpool,iPolicyNo);
    blPrpCPfee.getData(dbpool,iPolicyNo);
    blPrpCPguaranty.getData(dbpool,iPolicyNo);
    blPrpCPinsured.getData(dbpool,iPolicyNo);
    blPrpCPinsuredArtif.getData(dbpool,iPolicyNo);
    blPrpCPinsuredNature.getData(dbpool,iPolicyNo);
    blPrpCPitemAgri.getData(dbpool,iPolicyNo);
    blPrpCPitemCar.getData(dbpool,iPolicyNo);
    blPrpCPitemCarExt.getData(dbpool,iPolicyNo);
    blPrpCPitemCargo.getData(dbpool,iPolicyNo);
    blPrpCPitemDevice.getData(dbpool,iPolicyNo);
    blPrpCPitemHouse.getData(dbpool,iPolicyNo);
    blPrpCPitemKind.getData(dbpool,iPolicyNo);
    blPrpCPitemProp.getData(dbpool,iPolicyNo);
    blPrpCPitemShip.getData(dbpool,iPolicyNo);
    blPrpCPlimit.getData(dbpool,iPolicyNo);
    blPrpCPmain.getData(dbpool,iPolicyNo);
    blPrpCPmainAgri.getData(dbpool,iPolicyNo);
    blPrpCPmainCargo.getData(dbpool,iPolicyNo);
    blPrpCPmainCasualty.getData(dbpool,iPolicyNo);
    blPrpCPmainCoeff.getData(dbpool,iPolicyNo);
    blPrpCPmainConstruct.getData(dbpool,iPolicyNo);
    blPrpCPmainCredit.getData(dbpool,iPolicyNo);
    blPrpCPmainInvest.getData(dbpool,iPolicyNo);
    blPrpCPmainLiab.getData(dbpool,iPolicyNo);
    blPrpCPmainLoan.getData(dbpool,iPolicyNo);
    blPrpCPmainProp.getData(dbpool,iPolicyNo);
    blPrpCPmainSub.getData(dbpool,iPolicyNo);
    blPrpCPname.getData(dbpool,iPolicyNo);
    blPrpCPplan.getData(dbpool,iPolicyNo);
    blPrpCPplanCoins.getData(dbpool,iPolicyNo);
    blPrpCPprofit.getData(dbpool,iPolicyNo);
    blPrpCPprofitDetail.getData(dbpool,iPolicyNo);
    blPrpCPrenewal.getData(dbpool,iPolicyNo);
    blPrpCPshipDriver.getData(dbpool,iPolicyNo);
    blPrpCPration.getData(dbpool,iPolicyNo);
    blPrpCPreinsReceive.getData(dbpool,iPolicyNo);
    blPrpCPriskProfit.getData(dbpool, iPolicyNo);
    blPrpCPitemkindAgri.getData(dbpool, iPolicyNo);
    blPrpCPsubsidy.getData(dbpool, iPolicyNo);
    blPrpCPfeild.getData(dbpool, iPolicyNo);
    blPrpCPcarshipTax.getData(dbpool, iPolicyNo);
    blPrpCPRiskFactor.getData(dbpool, iPolicyNo);
    blPrpCPmedCompenStandard.getData(dbpool, iPolicyNo);
    
  }
  
  public void getPrpItemKindData(String iPolicyNo) throws UserException, Exception{
  	    DbPool dbpool = new DbPool();
  	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  	    try{
  	      getPrpItemKindData(dbpool,iPolicyNo);
  	    }
  	    catch (Exception ex1) {
  	      dbpool.close();
  	      return ;
  	    }
  	    finally {
  	      dbpool.close();
  	    }

  	  }
  	  public void getPrpItemKindData(DbPool dbpool,String iPolicyNo) throws UserException, Exception{
  	    blPrpCPitemKind.getData(dbpool,iPolicyNo);
  	  }
 
  public void getInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
	  blHerdCEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
  }

  public void getInsureListData(String insureListCode) throws UserException, Exception{
	  blHerdCEndorChgDetail.getInsureListData(insureListCode);
  }
  
  public void getPlantInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
	  bLPlantingCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
  }
  
  public void getPlantInsureListData(String insureListCode) throws UserException, Exception{
	  bLPlantingCpEndorChgDetail.getData(insureListCode);
  }
  
  public void getPlant31InsureListData(String insureListCode) throws UserException, Exception{
	  bLPlanting31CpEndorChgDetail.getData(insureListCode);
  }
  
  public void getNyxInsureListData(String insureListCode) throws UserException, Exception{
	  bLNyxCpEndorChgDetail.getData(insureListCode);
  }
  
  public void getNyxInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
	  bLNyxCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
  }
  
  public void getTemblorInsureListData(String insureListCode) throws UserException, Exception{
	  bLTemblorCPEndorChgDetail.getData(insureListCode);
  }

}
