package com.sylarix.prpall.blsvr.cb;
import com.sylarix.jkx.blsvr.BLMedicalCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHerdGJPolicyList;
import com.sylarix.nyx.blsvr.BLHouseCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31GJPolicyList;
import com.sylarix.nyx.blsvr.BLPlantingGJPolicyList;
import com.sylarix.nyx.blsvr.BLZH03CpPolicyList;
import com.sylarix.nyx.blsvr.BLZH03GJPolicyList;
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
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLGJPolicy implements Cloneable 
{
	private boolean saveForEndorFlag=false;

	//总单
	private BLPrpGJmain BLPrpGJmain = new BLPrpGJmain();

	private BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();
	private BLPrpGJmainAgri BLPrpGJmainAgri = new BLPrpGJmainAgri();
	private BLPrpGJmainSub BLPrpGJmainSub=new BLPrpGJmainSub();


	//被保险人列表
	private BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();
	//关系人列表
	private BLPrpGJname BLPrpGJname = new BLPrpGJname();
	//联系方式类
	private BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();
	private BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();
	private BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();
	private BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();
	private BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();
	private BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();
	private BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();
	private BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();
	private BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();
	//财产险标的信息表
	private BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();
	//财产总表
	private BLPrpGJmainProp BLPrpGJmainProp = new BLPrpGJmainProp();
	//共保
	private BLPrpGJcoins BLPrpGJcoins =  new BLPrpGJcoins();
	//共保明细
	private BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();
	private BLPrpGJration BLPrpGJration = new BLPrpGJration();
	//保证保险
	private BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty();
	//续保
	private BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();
	//标的货物
	private BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();
	//货物表
	private BLPrpGJmainCargo BLPrpGJmainCargo = new BLPrpGJmainCargo();
	//标的船舶
	private BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();
	//驾驶人员
	private BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();
	//分入分保
	private BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();
	private BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();
	private BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();
	//责任限额
	private BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();
	//建安险信息
	private BLPrpGJmainConstruct BLPrpGJmainConstruct = new BLPrpGJmainConstruct();
	private BLPrpGJmainInvest BLPrpGJmainInvest = new BLPrpGJmainInvest();
	private BLPrpGJmainLiab BLPrpGJmainLiab = new BLPrpGJmainLiab();
	private BLPrpGJmainCredit BLPrpGJmainCredit = new BLPrpGJmainCredit();
	private BLPrpGJmainLoan BLPrpGJmainLoan = new BLPrpGJmainLoan();
    //涉农险因子信息表
	private BLPrpGJmainCoeff BLPrpGJmainCoeff = new BLPrpGJmainCoeff();
	private BLPrpGJinsuredArtif BLPrpGJinsuredArtif=new BLPrpGJinsuredArtif();
	private BLPrpGJitemDevice  BLPrpGJitemDevice = new BLPrpGJitemDevice();
	private BLPrpGJinsuredNature BLPrpGJinsuredNature = new BLPrpGJinsuredNature();

	private BLPrpGJitemHouse BLPrpGJitemHouse=new BLPrpGJitemHouse();
	private BLPrpGJriskProfit BLPrpGJriskProfit=new BLPrpGJriskProfit();
	private BLPrpGJbatch BLPrpGJbatch=new BLPrpGJbatch() ;
	//牲畜清单
	private BLHerdGJPolicyList blHerdGJPolicyList =new BLHerdGJPolicyList();
	//种植业清单
	private BLPlantingGJPolicyList bLPlantingGJPolicyList =new BLPlantingGJPolicyList();
	//种植业31类清单
	private BLPlanting31GJPolicyList bLPlanting31GJPolicyList=new BLPlanting31GJPolicyList();
	//医疗险清单
	private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail=new BLMedicalCpEndorChgDetail();
	//家财险清单业务
	private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail=new BLHouseCpEndorChgDetail();
	//ZH03清单业务
	private BLZH03GJPolicyList bLZH03GJPolicyList=new BLZH03GJPolicyList();
	
	/**
	 * 通过批单号查询牲畜清单
	 * @param endorseNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void getInsureListData(String endorseNo) throws UserException, Exception{
		blHerdGJPolicyList.getData(endorseNo);
	}
	
	public void getPlantInsureListData(String insureListCode) throws UserException, Exception{
		bLPlantingGJPolicyList.getData(insureListCode);
	}
	
	public void getPlant31PolicyListData(String endorseNo) throws UserException, Exception{
		bLPlanting31GJPolicyList.getData(endorseNo);
	}
	
	public void getMedicalInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
		bLMedicalCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
	}
	
	public void getHouseInsureListData(String insureListCode,int strPageNum) throws UserException, Exception{
		bLHouseCpEndorChgDetail.getInsureListData(insureListCode,strPageNum,20);
	}
	
	public void getMedicalInsureListData(String insureListCode) throws UserException, Exception{
		bLMedicalCpEndorChgDetail.getData(insureListCode);
	}
	
	public void getHouseInsureListData(String insureListCode) throws UserException, Exception{
		bLHouseCpEndorChgDetail.getData(insureListCode);
	}
	
	public void getZH03InsureListData(String insureListCode) throws UserException, Exception{
		bLZH03GJPolicyList.getData(insureListCode);
	}
	
	public void cancel(DbPool dbpool, String iPolicyNo, String strOption) throws UserException, Exception {
		BLPrpGJmain BLPrpGJmain = new BLPrpGJmain();
		BLPrpGJrenewal BLPrpGJrenewal = new BLPrpGJrenewal();
		BLPrpGJinsured BLPrpGJinsured = new BLPrpGJinsured();
		BLPrpGJaddress BLPrpGJaddress = new BLPrpGJaddress();
		BLPrpGJitemCar BLPrpGJitemCar = new BLPrpGJitemCar();
		BLPrpGJitemCarExt BLPrpGJitemCarExt = new BLPrpGJitemCarExt();
		BLPrpGJcarDriver BLPrpGJcarDriver = new BLPrpGJcarDriver();
		BLPrpGJcarDevice BLPrpGJcarDevice = new BLPrpGJcarDevice();
		BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();
		BLPrpGJplan BLPrpGJplan = new BLPrpGJplan();
		BLPrpGJfee BLPrpGJfee = new BLPrpGJfee();
		BLPrpGJengage BLPrpGJengage = new BLPrpGJengage();
		BLPrpGJprofit BLPrpGJprofit = new BLPrpGJprofit();
		BLPrpGJprofitDetail BLPrpGJprofitDetail = new BLPrpGJprofitDetail();
		BLPrpGJreinsReceive BLPrpGJreinsReceive = new BLPrpGJreinsReceive();
		BLPrpGJitemShip BLPrpGJitemShip = new BLPrpGJitemShip();
		BLPrpGJshipDriver BLPrpGJshipDriver = new BLPrpGJshipDriver();
		BLPrpGJlimit BLPrpGJlimit = new BLPrpGJlimit();
		BLPrpGJmainProp BLPrpGJmainProp = new BLPrpGJmainProp();
		BLPrpGJmainCargo BLPrpGJmainCargo = new BLPrpGJmainCargo();
		BLPrpGJitemAgri BLPrpGJitemAgri = new BLPrpGJitemAgri();
		BLPrpGJitemCargo BLPrpGJitemCargo = new BLPrpGJitemCargo();
		BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();
		BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();
		BLPrpGJitemProp BLPrpGJitemProp = new BLPrpGJitemProp();
		BLPrpGJmainAgri BLPrpGJmainAgri = new BLPrpGJmainAgri();
		BLPrpGJmainCoeff BLPrpGJmainCoeff = new BLPrpGJmainCoeff();
		BLPrpGJmainConstruct BLPrpGJmainConstruct = new BLPrpGJmainConstruct();
		BLPrpGJmainCredit BLPrpGJmainCredit = new BLPrpGJmainCredit();
		BLPrpGJmainInvest BLPrpGJmainInvest = new BLPrpGJmainInvest();
		BLPrpGJmainLiab BLPrpGJmainLiab = new BLPrpGJmainLiab();
		BLPrpGJmainLoan BLPrpGJmainLoan = new BLPrpGJmainLoan();
		BLPrpGJcoins BLPrpGJcoins = new BLPrpGJcoins()	;
		BLPrpGJration BLPrpGJration = new BLPrpGJration();
		BLPrpGJmainSub BLPrpGJmainSub = new BLPrpGJmainSub();
		BLPrpGJbatch BLPrpGJbatch = new BLPrpGJbatch() ;	
		BLPrpGJguaranty BLPrpGJguaranty = new BLPrpGJguaranty() ;	
		BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail() ;	
		BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit() ;	
		BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();
		BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();
		BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard = new BLPrpGJmedCompenStandard();
		BLPrpGJitemKindAgri BLPrpGJitemKindAgri = new BLPrpGJitemKindAgri();
		BLPrpGJexpense BLPrpGJexpense=new BLPrpGJexpense();
		//临分
		BLPrpGJreinsCeded BLPrpGJreinsCeded= new BLPrpGJreinsCeded();
		//补贴
		BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy() ;	
		//田地
		BLPrpGJfeild BLPrpGJfeild = new BLPrpGJfeild() ;	

		BLPrpGJguaranty.cancel(dbpool, iPolicyNo);
		BLPrpGJbatch.cancel(dbpool, iPolicyNo);
		BLPrpGJration.cancel(dbpool, iPolicyNo);

		BLPrpGJrenewal.cancel(dbpool, iPolicyNo);
		BLPrpGJinsured.cancel(dbpool, iPolicyNo);
		this.BLPrpGJinsuredNature.cancel(dbpool,iPolicyNo);
		this.BLPrpGJinsuredArtif.cancel(dbpool,iPolicyNo);
		BLPrpGJaddress.cancel(dbpool, iPolicyNo);
		BLPrpGJitemCar.cancel(dbpool, iPolicyNo);
		BLPrpGJitemCarExt.cancel(dbpool, iPolicyNo);
		BLPrpGJcarDriver.cancel(dbpool, iPolicyNo);
		BLPrpGJcarDevice.cancel(dbpool, iPolicyNo);
		BLPrpGJitemKindAgri.cancel(dbpool, iPolicyNo);
		BLPrpGJsubsidy.cancel(dbpool, iPolicyNo);
		BLPrpGJfeild.cancel(dbpool, iPolicyNo);
		BLPrpGJitemKind.cancel(dbpool, iPolicyNo);
		BLPrpGJplan.cancel(dbpool, iPolicyNo);
		BLPrpGJcoinsDetail.cancel(dbpool, iPolicyNo);
		BLPrpGJcoins.cancel(dbpool, iPolicyNo);
		BLPrpGJfee.cancel(dbpool, iPolicyNo);
		BLPrpGJengage.cancel(dbpool, iPolicyNo);
		BLPrpGJprofit.cancel(dbpool, iPolicyNo);
		BLPrpGJprofitDetail.cancel(dbpool, iPolicyNo);
		BLPrpGJreinsReceive.cancel(dbpool, iPolicyNo);

		BLPrpGJitemShip.cancel(dbpool, iPolicyNo);
		BLPrpGJshipDriver.cancel(dbpool, iPolicyNo);		
		BLPrpGJlimit.cancel(dbpool, iPolicyNo);
		BLPrpGJname.cancel(dbpool,iPolicyNo);

		BLPrpGJmainProp.cancel(dbpool, iPolicyNo);
		BLPrpGJmainCargo.cancel(dbpool, iPolicyNo);
		BLPrpGJitemAgri.cancel(dbpool, iPolicyNo);
		BLPrpGJitemCargo.cancel(dbpool, iPolicyNo);
		BLPrpGJitemDevice.cancel(dbpool,iPolicyNo);
		BLPrpGJitemHouse.cancel(dbpool,iPolicyNo);
		BLPrpGJitemProp.cancel(dbpool, iPolicyNo);
		
		BLPrpGJmainAgri.cancel(dbpool, iPolicyNo);
		BLPrpGJmainCoeff.cancel(dbpool, iPolicyNo);
		BLPrpGJmainConstruct.cancel(dbpool, iPolicyNo);
		BLPrpGJmainCredit.cancel(dbpool, iPolicyNo);
		BLPrpGJmainInvest.cancel(dbpool, iPolicyNo);
		BLPrpGJmainLiab.cancel(dbpool, iPolicyNo);
		BLPrpGJmainLoan.cancel(dbpool, iPolicyNo);
		
		BLPrpGJcarshipTax.cancel(dbpool, iPolicyNo);
		
		if (!this.saveForEndorFlag) {
			BLPrpGJmainSub.cancel(dbpool, iPolicyNo);
		}
		
		BLPrpGJriskProfit.cancel(dbpool, iPolicyNo);
		BLPrpGJmainCasualty.cancel(dbpool, iPolicyNo);
		BLPrpGJexpense.cancel(dbpool, iPolicyNo);
		BLPrpGJreinsCeded.cancel(dbpool, iPolicyNo);
		if (strOption.equals("Y")) {
			BLPrpGJmain.cancel(dbpool, iPolicyNo);
		}

		BLPrpGJRiskFactor.cancel(dbpool, iPolicyNo);
		BLPrpGJmedCompenStandard.cancel(dbpool, iPolicyNo);
	}
	
	public void cancelPlantInsurList(DbPool dbpool, String endorseNo) throws UserException, Exception {
		BLPlantingGJPolicyList bLPlantingGJPolicyList = new BLPlantingGJPolicyList();
		bLPlantingGJPolicyList.cancel(dbpool, endorseNo);
	}
	
	public void cancelPlanting31GJPolicyList(DbPool dbpool, String endorseNo) throws UserException, Exception {
		BLPlanting31GJPolicyList bLPlanting31GJPolicyList = new BLPlanting31GJPolicyList();
		bLPlanting31GJPolicyList.cancel(dbpool, endorseNo);
	}
	
	public void cancelMedicalInsurList(DbPool dbpool, String inusreListCode) throws UserException, Exception{
		BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail = new BLMedicalCpEndorChgDetail();
		bLMedicalCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	}
	
	public void cancelHouseInsurList(DbPool dbpool, String inusreListCode) throws UserException, Exception{
		BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail = new BLHouseCpEndorChgDetail();
		bLHouseCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
	}
	
	// 按清单号注销ZH03清单
	public void cancelZH03InsurList(DbPool dbpool, String inusreListCode) throws UserException, Exception{
		BLZH03CpPolicyList bLZH03CpPolicyList = new BLZH03CpPolicyList();
		bLZH03CpPolicyList.cancelInsureList(dbpool, inusreListCode);
	}

	public void cancelPlantList(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			this.bLPlantingGJPolicyList.cancel(dbpool,iInusreListCode);
		} catch (Exception e) {
			dbpool.close();
			return;
		}finally{
			dbpool.close();
		}	
	}
	
	public void cancelMedicalList(String iInusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("JKXDataSource");
		try {
			this.bLMedicalCpEndorChgDetail.cancel(dbpool,iInusreListCode);
		} catch (Exception e) {
			dbpool.close();
			return;
		}finally{
			dbpool.close();
		}
		
	}

}
