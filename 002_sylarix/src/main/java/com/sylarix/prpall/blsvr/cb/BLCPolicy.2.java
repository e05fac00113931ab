package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLCPolicy  implements Cloneable{

  private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
  private BLPrpCPriskValuat blPrpCPriskValuat = new BLPrpCPriskValuat();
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
  private BLPrpCPmainSub blPrpCPmainSub = new BLPrpCPmainSub();
  private BLPrpCPname blPrpCPname = new BLPrpCPname();
  private BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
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
  private BLPrpInquire blPrpInquire = new BLPrpInquire();
  
  public void save(DbPool dbpool) throws UserException, Exception{
    String strpolicyno = this.blPrpCPmain.getArr(0).getPolicyNo();
    // remove the stored policy data before writing the current blocks
    this.cancel(dbpool, strpolicyno, "Y");        
    if(this.blPrpCPmain.getSize() > 0)
      this.blPrpCPmain.save(dbpool);
    if(this.blPrpCPrenewal.getSize() > 0)
      this.blPrpCPrenewal.save(dbpool);
    if(this.blPrpCPinsured.getSize() > 0)
      this.blPrpCPinsured.save(dbpool);
    if(this.blPrpCPinsuredNature.getSize() > 0) 
    	this.blPrpCPinsuredNature.save(dbpool);
    if(this.blPrpCPinsuredArtif.getSize() > 0)
       this.blPrpCPinsuredArtif.save(dbpool);
    if(this.blPrpCPaddress.getSize() > 0)
      this.blPrpCPaddress.save(dbpool);
    if(this.blPrpCPriskValuat.getSize() > 0)
      this.blPrpCPriskValuat.save(dbpool);
    if(this.blPrpCPitemCar.getSize() > 0)
      this.blPrpCPitemCar.save(dbpool);
    if(this.blPrpCPcarshipTax.getSize() > 0)
      this.blPrpCPcarshipTax.save(dbpool);
    if(this.blPrpCPitemCarExt.getSize() > 0)
      this.blPrpCPitemCarExt.save(dbpool);
    if(this.blPrpCPcarDriver.getSize() > 0)
      this.blPrpCPcarDriver.save(dbpool);
    if(this.blPrpCPcarDevice.getSize() > 0)
      this.blPrpCPcarDevice.save(dbpool);
    if(this.blPrpCPitemKind.getSize() > 0)
      this.blPrpCPitemKind.save(dbpool);
    if(this.blPrpCPplan.getSize() > 0)
      this.blPrpCPplan.save(dbpool);
    if(this.blPrpCPfee.getSize() > 0)
      this.blPrpCPfee.save(dbpool);
    if(this.blPrpCPengage.getSize() > 0)
      this.blPrpCPengage.save(dbpool);
    if(this.blPrpCPcoins.getSize() > 0)
      this.blPrpCPcoins.save(dbpool);
    if(this.blPrpCPprofit.getSize() > 0)
      this.blPrpCPprofit.save(dbpool);
    if(this.blPrpCPprofitDetail.getSize() > 0)
      this.blPrpCPprofitDetail.save(dbpool);
    if(this.blPrpCPreinsReceive.getSize() > 0)
      this.blPrpCPreinsReceive.save(dbpool);
    if(this.blPrpCPitemShip.getSize() > 0)
      this.blPrpCPitemShip.save(dbpool);
    if(this.blPrpCPshipDriver.getSize() > 0)
      this.blPrpCPshipDriver.save(dbpool);
    if(this.blPrpCPlimit.getSize() > 0)
      this.blPrpCPlimit.save(dbpool);
    if(this.blPrpCPdeductible.getSize() > 0)
      this.blPrpCPdeductible.save(dbpool);
    if(this.blPrpCPname.getSize() > 0)
      this.blPrpCPname.save(dbpool);
    if(this.blPrpCPmainProp.getSize() > 0)
      this.blPrpCPmainProp.save(dbpool);    
    if(this.blPrpCPmainCargo.getSize() > 0)
      this.blPrpCPmainCargo.save(dbpool);    
    if(this.blPrpCPitemAgri.getSize() > 0)
      this.blPrpCPitemAgri.save(dbpool);
    if(this.blPrpCPitemCargo.getSize() > 0)
      this.blPrpCPitemCargo.save(dbpool);
    if(this.blPrpCPitemDevice.getSize() > 0)
      this.blPrpCPitemDevice.save(dbpool);
    if(this.blPrpCPitemPlane.getSize() > 0)
      this.blPrpCPitemPlane.save(dbpool);
    if(this.blPrpCPitemHouse.getSize() > 0)
      this.blPrpCPitemHouse.save(dbpool);
    if(this.blPrpCPitemProp.getSize() > 0)
      this.blPrpCPitemProp.save(dbpool);           
    if(this.blPrpCPmainAgri.getSize() > 0)
      this.blPrpCPmainAgri.save(dbpool);  
    if(this.blPrpCPmainCoeff.getSize() > 0)
      this.blPrpCPmainCoeff.save(dbpool);  
    if(this.blPrpCPmainConstruct.getSize() > 0)
      this.blPrpCPmainConstruct.save(dbpool);
    if(this.blPrpCPmainCredit.getSize() > 0)
      this.blPrpCPmainCredit.save(dbpool);
    if(this.blPrpCPmainInvest.getSize() > 0)
      this.blPrpCPmainInvest.save(dbpool);
    if(this.blPrpCPmainLiab.getSize() > 0)
      this.blPrpCPmainLiab.save(dbpool);
    if(this.blPrpCPmainLoan.getSize() > 0)
      this.blPrpCPmainLoan.save(dbpool);
    if(this.blPrpCPcarInfo.getSize() > 0)
      this.blPrpCPcarInfo.save(dbpool);            
    if(this.blPrpCPmainSub.getSize() > 0)
      this.blPrpCPmainSub.save(dbpool); 
    if(this.blPrpCPexchange.getSize() > 0)
      this.blPrpCPexchange.save(dbpool);
    if(this.blPrpCPprintExchange.getSize() > 0)
      this.blPrpCPprintExchange.save(dbpool);
    if(this.blPrpCPration.getSize() > 0)
      this.blPrpCPration.save();
    if(this.blPrpCPguaranty.getSize() > 0)
      this.blPrpCPguaranty.save();
    if(this.blPrpCPcoinsDetail.getSize() > 0)
      this.blPrpCPcoinsDetail.save(dbpool);
    if(this.blPrpCPriskProfit.getSize() > 0)
      this.blPrpCPriskProfit.save(dbpool);
    if(this.blPrpCPmainCasualty.getSize() > 0)
        this.blPrpCPmainCasualty.save(dbpool);
    if(this.blPrpCPexpense.getSize() > 0)
        this.blPrpCPexpense.save(dbpool);
    if(this.blPrpCPreinsCeded.getSize() > 0)
        this.blPrpCPreinsCeded.save(dbpool);
    if(this.blPrpCPbatch.getSize() > 0)
        this.blPrpCPbatch.save(dbpool);
    if(this.blPrpCPmainCargoSub.getSize() > 0)
        this.blPrpCPmainCargoSub.save(dbpool);
    if(this.blPrpCPitemCredit.getSize() > 0)
        this.blPrpCPitemCredit.save(dbpool);
    if(this.blPrpCPHandler.getSize() > 0)
        this.blPrpCPHandler.save(dbpool);
    if(this.blPrpCPAgent.getSize() > 0)
        this.blPrpCPAgent.save(dbpool);
    if(this.blPrpCPsubsidy.getSize() > 0)
        this.blPrpCPsubsidy.save(dbpool);
    if(this.blPrpCPmainAcci.getSize() > 0)
        this.blPrpCPmainAcci.save(dbpool);
    if(this.blPrpCPitemAcciDetail.getSize() > 0)
        this.blPrpCPitemAcciDetail.save(dbpool);
    if(this.blPrpCPkindLimit.getSize() > 0)
        this.blPrpCPkindLimit.save(dbpool);
    if(this.blPrpCPkindDeductible.getSize() > 0)
        this.blPrpCPkindDeductible.save(dbpool);
    if(this.blPrpCPitemAcciList.getSize() > 0)
        this.blPrpCPitemAcciList.save(dbpool);
    if(this.blPrpCPitemAcciBenefit.getSize() > 0)
        this.blPrpCPitemAcciBenefit.save(dbpool);
    if(this.blPrpcpmainaccihospital.getSize() > 0)
        this.blPrpcpmainaccihospital.save(dbpool);
    if(this.blPrpCPMaintradecredit.getSize() > 0)
        this.blPrpCPMaintradecredit.save(dbpool);
    if(this.blPrpCPBuyer.getSize() > 0)
        this.blPrpCPBuyer.save(dbpool);
    if(this.blPRPCPLIMITREQUEST.getSize() > 0)
        this.blPRPCPLIMITREQUEST.save(dbpool);
  }
  public void getData(String iPolicyNo) throws com.sylarix.utility.error.UserException, Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iPolicyNo);
    } catch (Exception e) {
      dbpool.close();
      return;
    } finally {
      dbpool.close();
    }
  }
  public void getData(DbPool dbpool, String iPolicyNo) throws com.sylarix.utility.error.UserException, Exception {
    this.blPrpCPaddress.getData(dbpool, iPolicyNo);
    this.blPrpCPriskValuat.getData(dbpool, iPolicyNo);
    this.blPrpCPbatch.getData(dbpool, iPolicyNo);
    this.blPrpCPcarDevice.getData(dbpool, iPolicyNo);
    this.blPrpCPcarDriver.getData(dbpool, iPolicyNo);
    this.blPrpCPcoins.getData(dbpool, iPolicyNo);
    this.blPrpCPcoinsDetail.getData(dbpool, iPolicyNo);
    this.blPrpCPengage.getData(dbpool, iPolicyNo);
    this.blPrpCPexpense.getData(dbpool, iPolicyNo);
    this.blPrpCPreinsCeded.getData(dbpool, iPolicyNo);
    this.blPrpCPfee.getData(dbpool, iPolicyNo);
    this.blPrpCPguaranty.getData(dbpool, iPolicyNo);
    this.blPrpCPinsured.getData(dbpool, iPolicyNo);
    this.blPrpCPinsuredArtif.getData(dbpool, iPolicyNo);
    this.blPrpCPinsuredNature.getData(dbpool, iPolicyNo);
    this.blPrpCPitemAgri.getData(dbpool, iPolicyNo);
    this.blPrpCPitemCar.getData(dbpool, iPolicyNo);
    this.blPrpCPcarshipTax.getData(dbpool, iPolicyNo);
    this.blPrpCPitemCarExt.getData(dbpool, iPolicyNo);
    this.blPrpCPitemCargo.getData(dbpool, iPolicyNo);
    this.blPrpCPitemDevice.getData(dbpool, iPolicyNo);
    this.blPrpCPitemPlane.getData(dbpool, iPolicyNo);
    this.blPrpCPitemHouse.getData(dbpool, iPolicyNo);
    this.blPrpCPitemKind.getData(dbpool, iPolicyNo);
    this.blPrpCPitemProp.getData(dbpool, iPolicyNo);
    this.blPrpCPitemShip.getData(dbpool, iPolicyNo);
    this.blPrpCPlimit.getData(dbpool, iPolicyNo);
    this.blPrpCPdeductible.getData(dbpool, iPolicyNo);
    this.blPrpCPmain.getData(dbpool, iPolicyNo);
    this.blPrpCPmainAgri.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCargo.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCasualty.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCoeff.getData(dbpool, iPolicyNo);
    this.blPrpCPmainConstruct.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCredit.getData(dbpool, iPolicyNo);
    this.blPrpCPmainInvest.getData(dbpool, iPolicyNo);
    this.blPrpCPmainLiab.getData(dbpool, iPolicyNo);
    this.blPrpCPmainLoan.getData(dbpool, iPolicyNo);
    this.blPrpCPcarInfo.getData(dbpool, iPolicyNo);
    this.blPrpCPmainProp.getData(dbpool, iPolicyNo);
    this.blPrpCPmainSub.getData(dbpool, iPolicyNo);
    this.blPrpCPname.getData(dbpool, iPolicyNo);
    this.blPrpCPplan.getData(dbpool, iPolicyNo);
    this.blPrpCPprofit.getData(dbpool, iPolicyNo);
    this.blPrpCPprofitDetail.getData(dbpool, iPolicyNo);
    this.blPrpCPrenewal.getData(dbpool, iPolicyNo);
    this.blPrpCPshipDriver.getData(dbpool, iPolicyNo);
    this.blPrpCPration.getData(dbpool, iPolicyNo);
    this.blPrpCPreinsReceive.getData(dbpool, iPolicyNo);
    this.blPrpCPriskProfit.getData(dbpool, iPolicyNo);
    this.blPrpCPmainCargoSub.getData(dbpool, iPolicyNo);
    this.blPrpallPolicy.getData(dbpool, iPolicyNo);
    this.blPrpCPitemCredit.getData(dbpool, iPolicyNo);
    this.blPrpCPHandler.getData(dbpool, iPolicyNo);
    this.blPrpCPAgent.getData(dbpool, iPolicyNo);
    this.blPrpCPsubsidy.getData(dbpool, iPolicyNo);
    this.blPrpCPmainAcci.getData(dbpool, iPolicyNo);
    this.blPrpCPitemAcciDetail.getData(dbpool, iPolicyNo);
    this.blPrpCPkindLimit.getData(dbpool, iPolicyNo);
    this.blPrpCPkindDeductible.getData(dbpool, iPolicyNo);
    this.blPrpCPitemAcciList.getData(dbpool, iPolicyNo);
    this.blPrpCPitemAcciBenefit.getData(dbpool, iPolicyNo);
    this.blPrpcpmainaccihospital.getData(dbpool,iPolicyNo);
    this.blPrpCPMaintradecredit.getData(dbpool, iPolicyNo);
    this.blPrpCPBuyer.getData(dbpool, iPolicyNo);
    this.blPRPCPLIMITREQUEST.getData(dbpool, iPolicyNo);
    this.blPrpInquire.getData(dbpool, iPolicyNo);
    
  }
}
