package com.sylarix.prpall.blsvr.cb;
import com.sylarix.jkx.blsvr.BLMedicalCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHerdCEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31CpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingCpEndorChgDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHengage;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHguaranty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHitemShip;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHlimit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmain;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCoeff;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainCredit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainInvest;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainSub;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHname;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHration;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHreinsCeded;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHreinsReceive;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHrenewal;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHriskProfit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHshipDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHsubsidy;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJBHPolicyTg implements Cloneable 
{
    private boolean saveForEndorFlag =false;
    private BLPrpGJBHaddress BLPrpGJBHaddress = new BLPrpGJBHaddress();
    private BLPrpGJBHbatch BLPrpGJBHbatch = new BLPrpGJBHbatch();
    private BLPrpGJBHcarDevice BLPrpGJBHcarDevice = new BLPrpGJBHcarDevice();
    private BLPrpGJBHcarDriver BLPrpGJBHcarDriver = new BLPrpGJBHcarDriver();
    private BLPrpGJBHcoins BLPrpGJBHcoins = new BLPrpGJBHcoins();
    private BLPrpGJBHengage BLPrpGJBHengage = new BLPrpGJBHengage();
    private BLPrpGJBHfee BLPrpGJBHfee = new BLPrpGJBHfee();
    private BLPrpGJBHguaranty BLPrpGJBHguaranty = new BLPrpGJBHguaranty();
    private BLPrpGJBHinsured BLPrpGJBHinsured = new BLPrpGJBHinsured();
    private BLPrpGJBHinsuredArtif BLPrpGJBHinsuredArtif = new BLPrpGJBHinsuredArtif();
    private BLPrpGJBHinsuredNature BLPrpGJBHinsuredNature = new BLPrpGJBHinsuredNature();
    private BLPrpGJBHitemAgri BLPrpGJBHitemAgri = new BLPrpGJBHitemAgri();
    private BLPrpGJBHitemCar BLPrpGJBHitemCar = new BLPrpGJBHitemCar();
    private BLPrpGJBHitemCarExt BLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
    private BLPrpGJBHitemCargo BLPrpGJBHitemCargo = new BLPrpGJBHitemCargo();
    private BLPrpGJBHitemDevice BLPrpGJBHitemDevice = new BLPrpGJBHitemDevice();
    private BLPrpGJBHitemHouse BLPrpGJBHitemHouse = new BLPrpGJBHitemHouse();
    private BLPrpGJBHitemKind BLPrpGJBHitemKind = new BLPrpGJBHitemKind();
    private BLPrpGJBHitemProp BLPrpGJBHitemProp = new BLPrpGJBHitemProp();
    private BLPrpGJBHitemShip BLPrpGJBHitemShip = new BLPrpGJBHitemShip();
    private BLPrpGJBHlimit BLPrpGJBHlimit = new BLPrpGJBHlimit();
    private BLPrpGJBHmain BLPrpGJBHmain = new BLPrpGJBHmain();
    private BLPrpGJBHmainAgri BLPrpGJBHmainAgri = new BLPrpGJBHmainAgri();
    private BLPrpGJBHmainCargo BLPrpGJBHmainCargo = new BLPrpGJBHmainCargo();
    private BLPrpGJBHmainCoeff BLPrpGJBHmainCoeff = new BLPrpGJBHmainCoeff();
    private BLPrpGJBHmainConstruct BLPrpGJBHmainConstruct = new BLPrpGJBHmainConstruct();
    private BLPrpGJBHmainCredit BLPrpGJBHmainCredit = new BLPrpGJBHmainCredit();
    private BLPrpGJBHmainInvest BLPrpGJBHmainInvest = new BLPrpGJBHmainInvest();
    private BLPrpGJBHmainLiab BLPrpGJBHmainLiab = new BLPrpGJBHmainLiab();
    private BLPrpGJBHmainLoan BLPrpGJBHmainLoan = new BLPrpGJBHmainLoan();
    private BLPrpGJBHmainProp BLPrpGJBHmainProp = new BLPrpGJBHmainProp();
    private BLPrpGJBHmainSub BLPrpGJBHmainSub = new BLPrpGJBHmainSub();
    private BLPrpGJBHname BLPrpGJBHname = new BLPrpGJBHname();
    private BLPrpGJBHplan BLPrpGJBHplan = new BLPrpGJBHplan();
    private BLPrpGJBHprofit BLPrpGJBHprofit = new BLPrpGJBHprofit();
    private BLPrpGJBHprofitDetail BLPrpGJBHprofitDetail = new BLPrpGJBHprofitDetail();
    private BLPrpGJBHrenewal BLPrpGJBHrenewal = new BLPrpGJBHrenewal();
    private BLPrpGJBHshipDriver BLPrpGJBHshipDriver = new BLPrpGJBHshipDriver();
    private BLPrpGJBHreinsReceive BLPrpGJBHreinsReceive = new BLPrpGJBHreinsReceive();
    private BLPrpGJBHration BLPrpGJBHration=new BLPrpGJBHration();	
    private BLPrpGJBHcoinsDetail BLPrpGJBHcoinsDetail=new BLPrpGJBHcoinsDetail();
    private BLPrpGJBHriskProfit BLPrpGJBHriskProfit =new BLPrpGJBHriskProfit();
    private BLPrpGJBHexpense BLPrpGJBHexpense =new BLPrpGJBHexpense();
	//按保单号删除各子表数据，strOption为Y时同时删除主表
	public void cancel(DbPool dbpool, String iPolicyNo,String strOption)
			throws UserException, Exception {
		BLPrpGJBHmain BLPrpGJBHmain = new BLPrpGJBHmain();
		BLPrpGJBHrenewal BLPrpGJBHrenewal = new BLPrpGJBHrenewal();
		BLPrpGJBHinsured BLPrpGJBHinsured = new BLPrpGJBHinsured();
		BLPrpGJBHaddress BLPrpGJBHaddress = new BLPrpGJBHaddress();

		BLPrpGJBHitemCar BLPrpGJBHitemCar = new BLPrpGJBHitemCar();
		BLPrpGJBHitemCarExt BLPrpGJBHitemCarExt = new BLPrpGJBHitemCarExt();
		BLPrpGJBHcarDriver BLPrpGJBHcarDriver = new BLPrpGJBHcarDriver();
		BLPrpGJBHcarDevice BLPrpGJBHcarDevice = new BLPrpGJBHcarDevice();

		BLPrpGJBHitemKind BLPrpGJBHitemKind = new BLPrpGJBHitemKind();
		BLPrpGJBHplan bLplan = new BLPrpGJBHplan();
		BLPrpGJBHfee bLfee = new BLPrpGJBHfee();
		BLPrpGJBHengage bLengage = new BLPrpGJBHengage();
		BLPrpGJBHprofit bLprofit = new BLPrpGJBHprofit();
		BLPrpGJBHprofitDetail bLprofitDetail = new BLPrpGJBHprofitDetail();

		BLPrpGJBHreinsReceive bLreinsReceive = new BLPrpGJBHreinsReceive();
		BLPrpGJBHitemShip bLItemShip = new BLPrpGJBHitemShip();
		BLPrpGJBHshipDriver bLshipDriver = new BLPrpGJBHshipDriver();
		BLPrpGJBHlimit bLlimit = new BLPrpGJBHlimit();
		BLPrpGJBHmainProp BLPrpGJBHmainProp = new BLPrpGJBHmainProp();
		BLPrpGJBHmainCargo bLmainCargo = new BLPrpGJBHmainCargo();
		BLPrpGJBHitemAgri bLItemAgri = new BLPrpGJBHitemAgri();
		BLPrpGJBHitemCargo bLItemCargo = new BLPrpGJBHitemCargo();
		BLPrpGJBHitemDevice bLItemDevice = new BLPrpGJBHitemDevice();
		BLPrpGJBHitemHouse bLItemHouse = new BLPrpGJBHitemHouse();
		BLPrpGJBHitemProp BLPrpGJBHitemProp = new BLPrpGJBHitemProp();
		BLPrpGJBHmainAgri bLMainAgri = new BLPrpGJBHmainAgri();
		BLPrpGJBHmainCoeff bLMainCoeff = new BLPrpGJBHmainCoeff();

		BLPrpGJBHmainConstruct bLMainConstruct = new BLPrpGJBHmainConstruct();
		BLPrpGJBHmainCredit bLMainCredit = new BLPrpGJBHmainCredit();
		BLPrpGJBHmainInvest bLMainInvest = new BLPrpGJBHmainInvest();
		BLPrpGJBHmainLiab bLMainLiab = new BLPrpGJBHmainLiab();
		BLPrpGJBHmainLoan bLMainLoan = new BLPrpGJBHmainLoan();
		BLPrpGJBHcoins bLCoins = new BLPrpGJBHcoins();
		BLPrpGJBHration bLRation = new BLPrpGJBHration();
		BLPrpGJBHmainSub bLMainSub = new BLPrpGJBHmainSub();
		BLPrpGJBHbatch bLbatch = new BLPrpGJBHbatch();
		BLPrpGJBHguaranty bLguaranty = new BLPrpGJBHguaranty();
		BLPrpGJBHcoinsDetail bLcoinsDetail = new BLPrpGJBHcoinsDetail();
		BLPrpGJBHriskProfit bLriskProfit = new BLPrpGJBHriskProfit();
		BLPrpGJBHmainCasualty bLMainCasualty = new BLPrpGJBHmainCasualty();
		BLPrpGJBHRiskFactor bLRiskFactor = new BLPrpGJBHRiskFactor();
		BLPrpGJBHmedCompenStandard bLMedCompenStandard = new BLPrpGJBHmedCompenStandard();
		BLPrpGJBHitemKindAgri bLItemKindAgri = new BLPrpGJBHitemKindAgri();
		BLPrpGJBHexpense bLExpense = new BLPrpGJBHexpense();
		BLPrpGJBHreinsCeded bLReinsCeded = new BLPrpGJBHreinsCeded();
		BLPrpGJBHsubsidy bLSubsidy = new BLPrpGJBHsubsidy();
    	BLPrpGJBHfeild bLFeild = new BLPrpGJBHfeild();

		bLguaranty.cancel(dbpool, iPolicyNo);
		bLbatch.cancel(dbpool, iPolicyNo);
		bLRation.cancel(dbpool, iPolicyNo);
		BLPrpGJBHrenewal.cancel(dbpool, iPolicyNo);
		BLPrpGJBHinsured.cancel(dbpool, iPolicyNo);
		BLPrpGJBHinsuredNature.cancel(dbpool, iPolicyNo);
		BLPrpGJBHinsuredArtif.cancel(dbpool, iPolicyNo);
		BLPrpGJBHaddress.cancel(dbpool, iPolicyNo);
		BLPrpGJBHitemCar.cancel(dbpool, iPolicyNo);
		BLPrpGJBHitemCarExt.cancel(dbpool, iPolicyNo);
		BLPrpGJBHcarDriver.cancel(dbpool, iPolicyNo);
		BLPrpGJBHcarDevice.cancel(dbpool, iPolicyNo);
		bLItemKindAgri.cancel(dbpool,iPolicyNo);
		bLSubsidy.cancel(dbpool,iPolicyNo);
		bLFeild.cancel(dbpool,iPolicyNo);
		BLPrpGJBHitemKind.cancel(dbpool, iPolicyNo);
		bLplan.cancel(dbpool, iPolicyNo);
		bLcoinsDetail.cancel(dbpool, iPolicyNo);
		bLCoins.cancel(dbpool, iPolicyNo);
		bLfee.cancel(dbpool, iPolicyNo);
		bLengage.cancel(dbpool, iPolicyNo);
		bLprofit.cancel(dbpool, iPolicyNo);
		bLprofitDetail.cancel(dbpool, iPolicyNo);
		bLreinsReceive.cancel(dbpool, iPolicyNo);
		bLItemShip.cancel(dbpool, iPolicyNo);
		bLshipDriver.cancel(dbpool, iPolicyNo);
		bLlimit.cancel(dbpool, iPolicyNo);
		BLPrpGJBHname.cancel(dbpool, iPolicyNo);
		BLPrpGJBHmainProp.cancel(dbpool, iPolicyNo);

		bLmainCargo.cancel(dbpool, iPolicyNo);
		bLItemAgri.cancel(dbpool, iPolicyNo);
		bLItemCargo.cancel(dbpool, iPolicyNo);
		bLItemDevice.cancel(dbpool, iPolicyNo);
		bLItemHouse.cancel(dbpool, iPolicyNo);
		BLPrpGJBHitemProp.cancel(dbpool, iPolicyNo);

		bLMainAgri.cancel(dbpool, iPolicyNo);
		bLMainCoeff.cancel(dbpool, iPolicyNo);
		bLMainConstruct.cancel(dbpool, iPolicyNo);
		bLMainCredit.cancel(dbpool, iPolicyNo);
		bLMainInvest.cancel(dbpool, iPolicyNo);
		bLMainLiab.cancel(dbpool, iPolicyNo);
		bLMainLoan.cancel(dbpool, iPolicyNo);

		BLPrpGJBHcarshipTax.cancel(dbpool, iPolicyNo);
		
		if(!saveForEndorFlag)
		{
			bLMainSub.cancel(dbpool, iPolicyNo);		
		}

		bLriskProfit.cancel(dbpool, iPolicyNo);
		bLMainCasualty.cancel(dbpool, iPolicyNo);
		bLExpense.cancel(dbpool, iPolicyNo);
		bLReinsCeded.cancel(dbpool,iPolicyNo);
		if(strOption.equals("Y")) BLPrpGJBHmain.cancel(dbpool, iPolicyNo);
		bLRiskFactor.cancel(dbpool, iPolicyNo);
		bLMedCompenStandard.cancel(dbpool, iPolicyNo);
		
	}
	 //清单的数据处理
	 public void cancelInsurList(DbPool dbpool, String inusreListCode,String earLabel)  throws UserException,Exception{	

		 BLHerdCEndorChgDetail blHerdCEndorChgDetail = new BLHerdCEndorChgDetail(); 	    
		 blHerdCEndorChgDetail.cancelInsureList(dbpool, inusreListCode, earLabel);
	}
	   /**
	    * 取消耕牛清单
	    * @param iInusreListCode
	    * @throws Exception
	    */
		 //清单的数据处理
		 public void cancelherdList(String iInusreListCode)  throws Exception{
		     DbPool dbpool = new DbPool();
		     dbpool.open("NXDADataSource");			 
		 try{		
	    	blHerdCEndorChgDetail.cancelInsureList(dbpool, iInusreListCode);
		 }catch(Exception e){
			 dbpool.close();
			 return;
		 }finally{
			 dbpool.close();			 
		 }	
	}
		 //清单的数据处理
		 public void cancelInsurList(DbPool dbpool, String inusreListCode)  throws UserException,Exception{	

			 BLHerdCEndorChgDetail blHerdCEndorChgDetail = new BLHerdCEndorChgDetail(); 	    
		    blHerdCEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
		}
        /**
         * 种植险清单取消
         * @param dbpool
         * @param inusreListCode
         * @throws UserException
         * @throws Exception
         */
		 public void cancelPlantInsurList(DbPool dbpool, String inusreListCode) throws UserException,Exception
	     {
			 BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail = new BLPlantingCpEndorChgDetail();
			 bLPlantingCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	     }
		 
		/**
		 * 种植险(31)清单取消
		 * @param dbpool
		 * @param inusreListCode
		 * @throws UserException
		 * @throws Exception
		 */
		 public void cancelPlant31InsurList(DbPool dbpool, String inusreListCode) throws UserException,Exception
	     {
			 BLPlanting31CpEndorChgDetail bLPlanting31CpEndorChgDetail = new  BLPlanting31CpEndorChgDetail();
			 bLPlanting31CpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	     }
		 
        /**
         * 医疗清单取消
         * @param dbpool
         * @param inusreListCode
         * @throws UserException
         * @throws Exception
         */
		 public void cancelMedicalInsurList(DbPool dbpool, String inusreListCode) throws UserException,Exception
	     {
			 BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
			 bLMedicalCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	     }
		 /**
	         * 农房
	        */
		 public void cancelHouseInsurList(DbPool dbpool, String inusreListCode) throws UserException,Exception
	     {
			BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail =new BLHouseCpEndorChgDetail();
    	 	bLHouseCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	     }
}
