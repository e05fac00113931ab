package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpGJRiskFactor;
import com.sylarix.prpall.blsvr.pg.BLPrpGJaddress;
import com.sylarix.prpall.blsvr.pg.BLPrpGJbatch;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcarshipTax;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcoins;
import com.sylarix.prpall.blsvr.pg.BLPrpGJcoinsDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJengage;
import com.sylarix.prpall.blsvr.pg.BLPrpGJexpense;
import com.sylarix.prpall.blsvr.pg.BLPrpGJfee;
import com.sylarix.prpall.blsvr.pg.BLPrpGJfeild;
import com.sylarix.prpall.blsvr.pg.BLPrpGJguaranty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsured;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsuredArtif;
import com.sylarix.prpall.blsvr.pg.BLPrpGJinsuredNature;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCar;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCarExt;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemDevice;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemHouse;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemKindAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJitemShip;
import com.sylarix.prpall.blsvr.pg.BLPrpGJlimit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmain;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainAgri;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCargo;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCasualty;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCoeff;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainConstruct;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainCredit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainInvest;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainLiab;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainLoan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainSub;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmedCompenStandard;
import com.sylarix.prpall.blsvr.pg.BLPrpGJname;
import com.sylarix.prpall.blsvr.pg.BLPrpGJplan;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLPrpGJration;
import com.sylarix.prpall.blsvr.pg.BLPrpGJreinsCeded;
import com.sylarix.prpall.blsvr.pg.BLPrpGJreinsReceive;
import com.sylarix.prpall.blsvr.pg.BLPrpGJrenewal;
import com.sylarix.prpall.blsvr.pg.BLPrpGJriskProfit;
import com.sylarix.prpall.blsvr.pg.BLPrpGJshipDriver;
import com.sylarix.prpall.blsvr.pg.BLPrpGJsubsidy;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements Cloneable {

	private BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();

	private BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch();

	private BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();

	private BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();

	private BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins();

	private BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();

	private BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();

	private BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty();

	private BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();

	private BLPrpGJinsuredArtif BLPrpGJinsuredArtif = new BLPrpGJinsuredArtif();

	private BLPrpGJinsuredNature BLPrpGJinsuredNature = new BLPrpGJinsuredNature();

	private BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();

	private BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();

	private BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();

	private BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();

	private BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();

	private BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();

	private BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();

	private BLPrpGJitemKindAgri BLPrpGJitemkindAgri = new BLPrpGJitemKindAgri();

	private BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();

	private BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();

	private BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();

	private BLPrpGJmain BLPrpGJmain = new BLPrpGJmain();

	private BLPrpGJmainAgri BLPrpGJmainAgri = new BLPrpGJmainAgri();

	private BLPrpGJmainCargo BLPrpGJmainCargo = new BLPrpGJmainCargo();

	private BLPrpGJmainCoeff BLPrpGJmainCoeff = new BLPrpGJmainCoeff();

	private BLPrpGJmainConstruct BLPrpGJmainConstruct = new BLPrpGJmainConstruct();

	private BLPrpGJmainCredit BLPrpGJmainCredit = new BLPrpGJmainCredit();

	private BLPrpGJmainInvest BLPrpGJmainInvest = new BLPrpGJmainInvest();

	private BLPrpGJmainLiab BLPrpGJmainLiab = new BLPrpGJmainLiab();

	private BLPrpGJmainLoan BLPrpGJmainLoan = new BLPrpGJmainLoan();

	private BLPrpGJmainProp BLPrpGJmainProp = new BLPrpGJmainProp();

	private BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();

	private BLPrpGJname BLPrpGJname = new BLPrpGJname();

	private BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();

	private BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();

	private BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();

	private BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();

	private BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();

	private BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();
	
	private BLPrpGJration BLPrpGJration = new BLPrpGJration();

	private BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();
	
	private BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();
	
	private BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();
	
	private BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();
	
	private BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded(); 
	
	private BLPrpGJcarshipTax BLPrpGJcarshipTax = new BLPrpGJcarshipTax();
	
	private BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();
	
	private BLPrpGJfeild BLPrpGJfeild = new BLPrpGJfeild();
	
	
	public void save(DbPool dbpool) 
			throws UserException, Exception 
	{
		
		String strEndorseNo=this.BLPrpGJmain.getArr(0).getEndorseNo();
		// clear the existing rows of this endorsement before saving the current ones
		cancel(dbpool,strEndorseNo,"Y");

		if (this.BLPrpGJmain.getSize() > 0) {
			this.BLPrpGJmain.save(dbpool);
		}		
		if (this.BLPrpGJrenewal.getSize() > 0) {
			this.BLPrpGJrenewal.save(dbpool);
		}		
		if (this.BLPrpGJinsured.getSize() > 0) {
			this.BLPrpGJinsured.save(dbpool);
		}		
		if (this.BLPrpGJinsuredNature.getSize() > 0) {
			this.BLPrpGJinsuredNature.save(dbpool);
		}		
		if (this.BLPrpGJinsuredArtif.getSize() > 0) {
			this.BLPrpGJinsuredArtif.save(dbpool);
		}		
		if (this.BLPrpGJaddress.getSize() > 0) {
			this.BLPrpGJaddress.save(dbpool);
		}		
		if (this.BLPrpGJitemCar.getSize() > 0) {
			this.BLPrpGJitemCar.save(dbpool);
		}
		if (this.BLPrpGJitemCarExt.getSize() > 0) {
			this.BLPrpGJitemCarExt.save(dbpool);
		}
		if (this.BLPrpGJcarDriver.getSize() > 0) {
			this.BLPrpGJcarDriver.save(dbpool);
		}	
		if (this.BLPrpGJcarDevice.getSize() > 0) {
			this.BLPrpGJcarDevice.save(dbpool);
		}		
		if (this.BLPrpGJitemKind.getSize() > 0) {
			this.BLPrpGJitemKind.save(dbpool);
		}		
		if (this.BLPrpGJplan.getSize() > 0) {
			this.BLPrpGJplan.save(dbpool);
		}		
		if (this.BLPrpGJfee.getSize() > 0) {
			this.BLPrpGJfee.save(dbpool);
		}
		if (this.BLPrpGJengage.getSize() > 0) {
			this.BLPrpGJengage.save(dbpool);
		}
		if (this.BLPrpGJcoins.getSize() > 0) {
			this.BLPrpGJcoins.save(dbpool);
		}
		if (this.BLPrpGJprofit.getSize() > 0) {
			this.BLPrpGJprofit.save(dbpool);
		}
		if (this.BLPrpGJprofitDetail.getSize() > 0) {
			this.BLPrpGJprofitDetail.save(dbpool);
		}
		if (this.BLPrpGJreinsReceive.getSize() > 0) {
			this.BLPrpGJreinsReceive.save(dbpool);
		}
		if (this.BLPrpGJitemShip.getSize() > 0) {
			this.BLPrpGJitemShip.save(dbpool);
		}
		if (this.BLPrpGJshipDriver.getSize() > 0) {
			this.BLPrpGJshipDriver.save(dbpool);
		}
		if (this.BLPrpGJlimit.getSize() > 0) {
			this.BLPrpGJlimit.save(dbpool);
		}
		if (this.BLPrpGJname.getSize() > 0) {			
			this.BLPrpGJname.save(dbpool);
		}
		if (this.BLPrpGJmainProp.getSize() > 0) {
			this.BLPrpGJmainProp.save(dbpool);
		}
		if (this.BLPrpGJmainCargo.getSize() > 0) {
			this.BLPrpGJmainCargo.save(dbpool);
		}
		if (this.BLPrpGJitemAgri.getSize() > 0) {
			this.BLPrpGJitemAgri.save(dbpool);
		}
		if (this.BLPrpGJitemCargo.getSize() > 0) {
			this.BLPrpGJitemCargo.save(dbpool);
		}
		if (this.BLPrpGJitemDevice.getSize() > 0) {
			this.BLPrpGJitemDevice.save(dbpool);
		}
		if (this.BLPrpGJitemHouse.getSize() > 0) {
			this.BLPrpGJitemHouse.save(dbpool);
		}
		if (this.BLPrpGJitemProp.getSize() > 0) {
			this.BLPrpGJitemProp.save(dbpool);
		}
		if (this.BLPrpGJmainAgri.getSize() > 0) {
			this.BLPrpGJmainAgri.save(dbpool);
		}
		if (this.BLPrpGJmainCoeff.getSize() > 0) {
			this.BLPrpGJmainCoeff.save(dbpool);
		}
		if (this.BLPrpGJmainConstruct.getSize() > 0) {
			this.BLPrpGJmainConstruct.save(dbpool);
		}
		if (this.BLPrpGJmainCredit.getSize() > 0) {
			this.BLPrpGJmainCredit.save(dbpool);
		}
		if (this.BLPrpGJmainInvest.getSize() > 0) {
			this.BLPrpGJmainInvest.save(dbpool);
		}
		if (this.BLPrpGJmainLiab.getSize() > 0) {
			this.BLPrpGJmainLiab.save(dbpool);
		}
		if (this.BLPrpGJmainLoan.getSize() > 0) {
			this.BLPrpGJmainLoan.save(dbpool);
		}
		if (this.BLPrpGJmainSub.getSize() > 0) {
			this.BLPrpGJmainSub.save(dbpool);
		}
		if (this.BLPrpGJitemkindAgri.getSize() > 0) {
			this.BLPrpGJitemkindAgri.save(dbpool);
		}
		if (this.BLPrpGJration.getSize() > 0) {
			this.BLPrpGJration.save();
		}
		if (this.BLPrpGJguaranty.getSize() > 0) {
			this.BLPrpGJguaranty.save();
		}
		if (this.BLPrpGJcoinsDetail.getSize() > 0) {
			this.BLPrpGJcoinsDetail.save(dbpool);
		}
		if (this.BLPrpGJriskProfit.getSize() > 0) {
			this.BLPrpGJriskProfit.save(dbpool);
		}
		if (this.BLPrpGJmainCasualty.getSize() > 0) {
			this.BLPrpGJmainCasualty.save(dbpool);
		}
		if (this.BLPrpGJexpense.getSize() > 0) {
			this.BLPrpGJexpense.save(dbpool);
		}
		if (this.BLPrpGJreinsCeded.getSize() > 0) {
			this.BLPrpGJreinsCeded.save(dbpool);
		}
		if (this.BLPrpGJbatch.getSize() > 0) {
			this.BLPrpGJbatch.save(dbpool);
		}
		if (this.BLPrpGJsubsidy.getSize() > 0) {
			this.BLPrpGJsubsidy.save(dbpool);
		}
		if (this.BLPrpGJfeild.getSize() > 0) {
			this.BLPrpGJfeild.save(dbpool);
		}
		if (this.BLPrpGJcarshipTax.getSize() > 0) {
			this.BLPrpGJcarshipTax.save(dbpool);
		}
		if (this.BLPrpGJRiskFactor.getSize() > 0) {
			this.BLPrpGJRiskFactor.save(dbpool);
		}
		if (this.BLPrpGJmedCompenStandard.getSize() > 0) {
			this.BLPrpGJmedCompenStandard.save(dbpool);
		}
	}
	/**
	 * 保存投保农险信息表
	 * @param dbpool
	 * @param endorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void savePlantInsureList(DbPool dbpool,String endorseNo) throws UserException, Exception {
		if (this.getBLPlantingGJPolicyList().getSize() > 0) {
			cancelPlantInsurList(dbpool,endorseNo);
		}
		if (this.bLPlantingGJPolicyList.getSize() > 0) {
			this.bLPlantingGJPolicyList.save(dbpool);
		}
	}
	
	public void savePlant31PolicyList(DbPool dbpool,String endorseNo) throws UserException, Exception {
		if (this.getBLPlanting31GJPolicyList().getSize() > 0) {
			cancelPlanting31GJPolicyList(dbpool,endorseNo);
		}
		if (this.bLPlanting31GJPolicyList.getSize() > 0) {
			this.bLPlanting31GJPolicyList.save(dbpool);
		}
	}
	
	/**
	 * 保存医疗险清单
	 * @param dbpool
	 * @param inusreListCode
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveMedicalInsureList(DbPool dbpool,String inusreListCode) throws UserException, Exception {
		if (this.getBLMedicalCpEndorChgDetail().getSize() > 0) {
			cancelMedicalInsurList(dbpool,inusreListCode);
		}
		if (this.bLMedicalCpEndorChgDetail.getSize() > 0) {
			this.bLMedicalCpEndorChgDetail.save(dbpool);
		}
	}
	
	public void saveHouseInsureList(DbPool dbpool,String inusreListCode) throws UserException, Exception {
		if (this.getBLHouseCpEndorChgDetail().getSize() > 0) {
			cancelHouseInsurList(dbpool,inusreListCode);
		}
		if (this.bLHouseCpEndorChgDetail.getSize() > 0) {
			this.bLHouseCpEndorChgDetail.save(dbpool);
		}
	}
	
	/**
	 * 保存ZH03清单
	 * @param dbpool
	 * @param inusreListCode
	 * @throws UserException
	 * @throws Exception
	 */
	public void saveZH03InsureList(DbPool dbpool,String inusreListCode) throws UserException, Exception {
		if (this.getbLZH03GJPolicyList().getSize() > 0) {
			cancelZH03InsurList(dbpool,inusreListCode);
		}
		if (this.bLZH03GJPolicyList.getSize() > 0) {
			this.bLZH03GJPolicyList.save(dbpool);
		}
	}
	
	public void getData(String iPolicyNo) 
			throws UserException, Exception 
	{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool,iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			return;
		} finally {
			dbpool.close();
		}
	}
	

	public void getData(DbPool dbpool,String iPolicyNo) 
			throws UserException, Exception 
	{
		this.BLPrpGJaddress.getData(dbpool,iPolicyNo);
		this.BLPrpGJbatch.getData(dbpool,iPolicyNo);
		this.BLPrpGJcarDevice.getData(dbpool,iPolicyNo); 
		this.BLPrpGJcarDriver.getData(dbpool,iPolicyNo);
		this.BLPrpGJcoins.getData(dbpool,iPolicyNo);
		this.BLPrpGJcoinsDetail.getData(dbpool,iPolicyNo);
		this.BLPrpGJengage.getData(dbpool,iPolicyNo);
		this.BLPrpGJexpense.getData(dbpool,iPolicyNo);
		this.BLPrpGJreinsCeded.getData(dbpool,iPolicyNo);
		this.BLPrpGJfee.getData(dbpool,iPolicyNo);
		this.BLPrpGJguaranty.getData(dbpool,iPolicyNo);
		this.BLPrpGJinsured.getData(dbpool,iPolicyNo);
		this.BLPrpGJinsuredArtif.getData(dbpool,iPolicyNo);
		this.BLPrpGJinsuredNature.getData(dbpool,iPolicyNo);
		this.BLPrpGJitemAgri.getData(dbpool,iPolicyNo);		
		this.BLPrpGJitemCar.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemCarExt.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemCargo.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemDevice.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemHouse.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemKind.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemProp.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemShip.getData(dbpool, iPolicyNo);
		this.BLPrpGJlimit.getData(dbpool, iPolicyNo);
		this.BLPrpGJmain.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainAgri.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainCargo.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainCasualty.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainCoeff.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainConstruct.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainCredit.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainInvest.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainLiab.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainLoan.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainProp.getData(dbpool, iPolicyNo);
		this.BLPrpGJmainSub.getData(dbpool, iPolicyNo);
		this.BLPrpGJname.getData(dbpool, iPolicyNo);
		this.BLPrpGJplan.getData(dbpool, iPolicyNo);
		this.BLPrpGJprofit.getData(dbpool, iPolicyNo);
		this.BLPrpGJprofitDetail.getData(dbpool, iPolicyNo);
		this.BLPrpGJrenewal.getData(dbpool, iPolicyNo);
		this.BLPrpGJshipDriver.getData(dbpool, iPolicyNo);
		this.BLPrpGJration.getData(dbpool, iPolicyNo);
		this.BLPrpGJreinsReceive.getData(dbpool, iPolicyNo);
		this.BLPrpGJriskProfit.getData(dbpool, iPolicyNo);
		this.BLPrpGJitemkindAgri.getData(dbpool,iPolicyNo);
		this.BLPrpGJsubsidy.getData(dbpool,iPolicyNo);
		this.BLPrpGJfeild.getData(dbpool,iPolicyNo);
		this.BLPrpGJcarshipTax.getData(dbpool,iPolicyNo);
		this.BLPrpGJRiskFactor.getData(dbpool,iPolicyNo);
		this.BLPrpGJmedCompenStandard.getData(dbpool,iPolicyNo);
	}
	
	public void getPrpItemKindData(String iPolicyNo) 
			throws UserException, Exception 
	{
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getPrpItemKindData(dbpool,iPolicyNo);
		} catch (Exception e) {
			dbpool.close();
			return;
		} finally {
			dbpool.close();
		}
	}
	
	public void getPrpItemKindData(DbPool dbpool,String iPolicyNo) 
			throws UserException, Exception 
	{		
		this.BLPrpGJitemKind.getData(dbpool, iPolicyNo);
	}
	
}
