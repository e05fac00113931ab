package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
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
	private BLPrpGJitemDevice BLPrpGJitemDevice = new BLPrpGJitemDevice();
	private BLPrpGJitemHouse BLPrpGJitemHouse = new BLPrpGJitemHouse();
	private BLPrpGJitemKind BLPrpGJitemKind = new BLPrpGJitemKind();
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
	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid(); // 特约校验表prpextrabvalid+major
	
	private BLPrpGJration BLPrpGJration = new BLPrpGJration();//产品免赔对象
	private BLPrpGJcoinsDetail BLPrpGJcoinsDetail = new BLPrpGJcoinsDetail();//共用对象

	private BLPrpGJriskProfit BLPrpGJriskProfit = new BLPrpGJriskProfit();//险别浮动保费
	private BLPrpGJmainCasualty BLPrpGJmainCasualty = new BLPrpGJmainCasualty();//工程险主表扩展信息
	private BLPrpGJexpense BLPrpGJexpense = new BLPrpGJexpense();//受益人费用信息
	private BLPrpGJreinsCeded BLPrpGJreinsCeded = new BLPrpGJreinsCeded();//再保信息

	private BLPrpGJcarshipTax BLPrpGJcarshipTax = new BLPrpGJcarshipTax();	//国际显示付讫信息车船税扩展表
	private BLPrpGJsubsidy BLPrpGJsubsidy = new BLPrpGJsubsidy();
	private BLPrpGJfeild BLPrpGJfeild = new BLPrpGJfeild();	//国际体积货物信息行数
	private BLPrpGJRiskFactor BLPrpGJRiskFactor = new BLPrpGJRiskFactor();	//国际风险因子信息
	private BLPrpGJmedCompenStandard BLPrpGJmedCompenStandard = new BLPrpGJmedCompenStandard();

	public void setBLPrpGJitemDevice(BLPrpGJitemDevice iBLPrpGJitemDevice) {
		BLPrpGJitemDevice = iBLPrpGJitemDevice;
	}
	
	public void setBLPrpGJitemHouse(BLPrpGJitemHouse iBLPrpGJitemHouse) {
		BLPrpGJitemHouse = iBLPrpGJitemHouse;
	}

	public void setBLPrpGJitemKind(BLPrpGJitemKind iBLPrpGJitemKind) {
		BLPrpGJitemKind = iBLPrpGJitemKind;
	}

	public void setBLPrpGJitemProp(BLPrpGJitemProp iBLPrpGJitemProp) {
		BLPrpGJitemProp = iBLPrpGJitemProp;
	}

	public void setBLPrpGJitemShip(BLPrpGJitemShip iBLPrpGJitemShip) {
		BLPrpGJitemShip = iBLPrpGJitemShip;
	}

	public void setBLPrpGJlimit(BLPrpGJlimit iBLPrpGJlimit) {
		BLPrpGJlimit = iBLPrpGJlimit;
	}

	public void setBLPrpGJmain(BLPrpGJmain iBLPrpGJmain) {		
		BLPrpGJmain = iBLPrpGJmain;
	}

	public void setBLPrpGJmainAgri(BLPrpGJmainAgri iBLPrpGJmainAgri) {
		BLPrpGJmainAgri = iBLPrpGJmainAgri;
	}

	public void setBLPrpGJmainCargo(BLPrpGJmainCargo iBLPrpGJmainCargo) {
		BLPrpGJmainCargo = iBLPrpGJmainCargo;
	}

	public void setBLPrpGJmainCoeff(BLPrpGJmainCoeff iBLPrpGJmainCoeff) {
		BLPrpGJmainCoeff = iBLPrpGJmainCoeff;
	}

	public void setBLPrpGJmainConstruct(
		BLPrpGJmainConstruct iBLPrpGJmainConstruct) {
		BLPrpGJmainConstruct = iBLPrpGJmainConstruct;
	}

	public void setBLPrpGJmainCredit(BLPrpGJmainCredit iBLPrpGJmainCredit) {
		BLPrpGJmainCredit = iBLPrpGJmainCredit;
	}

	public void setBLPrpGJmainInvest(BLPrpGJmainInvest iBLPrpGJmainInvest) {
		BLPrpGJmainInvest = iBLPrpGJmainInvest;
	}

	public void setBLPrpGJmainLiab(BLPrpGJmainLiab iBLPrpGJmainLiab) {
		BLPrpGJmainLiab = iBLPrpGJmainLiab;
	}

	public void setBLPrpGJmainLoan(BLPrpGJmainLoan iBLPrpGJmainLoan) {
		BLPrpGJmainLoan = iBLPrpGJmainLoan;
	}

	public void setBLPrpGJmainProp(BLPrpGJmainProp iBLPrpGJmainProp) {
		BLPrpGJmainProp = iBLPrpGJmainProp;
	}

	public void setBLPrpGJmainSub(BLPrpGJmainSub iBLPrpGJmainSub) {
		BLPrpGJmainSub = iBLPrpGJmainSub;
	}

	public void setBLPrpGJname(BLPrpGJname iBLPrpGJname) {
		BLPrpGJname = iBLPrpGJname;
	}

	public void setBLPrpGJplan(BLPrpGJplan iBLPrpGJplan) {
		BLPrpGJplan = iBLPrpGJplan;
	}

	public void setBLPrpGJprofit(BLPrpGJprofit iBLPrpGJprofit) {
		BLPrpGJprofit = iBLPrpGJprofit;
	}

	public void setBLPrpGJprofitDetail(BLPrpGJprofitDetail iBLPrpGJprofitDetail) {
		BLPrpGJprofitDetail = iBLPrpGJprofitDetail;
	}

	public void setBLPrpGJrenewal(BLPrpGJrenewal iBLPrpGJrenewal) {
		BLPrpGJrenewal = iBLPrpGJrenewal;
	}

	public void setBLPrpGJshipDriver(BLPrpGJshipDriver iBLPrpGJshipDriver) {
		BLPrpGJshipDriver = iBLPrpGJshipDriver;
	}

	public void setBLPrpGJreinsReceive(
		BLPrpGJreinsReceive iBLPrpGJreinsReceive) {
			BLPrpGJreinsReceive = iBLPrpGJreinsReceive;
	}

	public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
			blPrpExtraBValid = iBLPrpExtraBValid;
	}
	
	
	
	/**
	 * 设置国际子旅行社信息
	 * @param iBLPrpGJration
	 */
	public void setBLPrpGJration(BLPrpGJration iBLPrpGJration) {	
		BLPrpGJration =  iBLPrpGJration   ;   
	}

	public void setBLPrpGJcoinsDetail(BLPrpGJcoinsDetail iBLPrpGJcoinsDetail) {
		BLPrpGJcoinsDetail = iBLPrpGJcoinsDetail;
	}
	
  	/**
   	* 险别浮动保费保存
   	*/
	public void setBLPrpGJriskProfit(BLPrpGJriskProfit iBLPrpGJriskProfit) {
		BLPrpGJriskProfit = iBLPrpGJriskProfit;
	}

    	/**
   	* 工程险主表扩展信息
   	*/
	public void setBLPrpGJmainCasualty(BLPrpGJmainCasualty iBLPrpGJmainCasualty) {
		BLPrpGJmainCasualty = iBLPrpGJmainCasualty;
	}

    	/**
   	* 受益人费用定义
   	*/
	public void setBLPrpGJexpense(BLPrpGJexpense iBLPrpGJexpense) {
		BLPrpGJexpense = iBLPrpGJexpense;
	}

    	/**
   	* 再保信息
   	*/
	public void serBLPrpGJreinsCeded(BLPrpGJreinsCeded iBLPrpGJreinsCeded) {
		BLPrpGJreinsCeded = iBLPrpGJreinsCeded;
	}

	/**
	 * 国际补贴表
	 * @param iBLPrpGJsubsidy
	 */
	public void serBLPrpGJsubsidy(BLPrpGJsubsidy  iBLPrpGJsubsidy  ) {
		BLPrpGJsubsidy = iBLPrpGJsubsidy;
	}
	
	/**
	 * 国际体积货物信息行数	
	 * @param iBLPrpGJfeild
	 */
	public void serBLPrpGJfeild(BLPrpGJfeild iBLPrpGJfeild){
		BLPrpGJfeild = iBLPrpGJfeild;
	}

  	/**
   	* 车船税扩展表
   	*/
	public void setBLPrpGJcarshipTax(BLPrpGJcarshipTax iBLPrpGJcarshipTax ) {
		BLPrpGJcarshipTax = iBLPrpGJcarshipTax;
	}

    /**
     * 国际风险因子对象
     */
    public void setBLPrpGJRiskFactor(BLPrpGJRiskFactor iBLPrpGJRiskFactor) {
        BLPrpGJRiskFactor = iBLPrpGJRiskFactor;
    }
    
    /**
     * 人伤理算赔付标准挂接表
     * 
     * @param iBLPrpGJmedCompenStandard
     */
    public void setBLPrpGJmedCompenStandard(BLPrpGJmedCompenStandard iBLPrpGJmedCompenStandard) {
    	BLPrpGJmedCompenStandard = iBLPrpGJmedCompenStandard;
    }

	/**
	 * 保存保单信息，使用默认参数
	 * 
	 * @param iFlag 保存标志
	 * @throws UserException
	 * @see com.sylarix.prpall.blsvr.cb.BLGJPolicyTg#save(String iFlag,boolean iLocal)
	 */
	public void save(String iFlag) throws UserException, Exception {
		this.save(iFlag, false);
	}

	
	/**
	 * 先删除该批单号下的旧数据，再在同一事务中保存所有非空的数据对象。
	 * 出错时回滚并返回，不向外抛出异常。
	 * 
	 * @param iFlag 保存标志
	 * @param iLocal 保存位置标志
	 * @throws UserException,Exception
	 */
	public void save(String iFlag, boolean iLocal) throws UserException, Exception {
		String strEndorseNo = BLPrpGJmain.getArr(0).getEndorseNo(); //批单号
	   
		iFlag = iFlag.trim();
		
		DbPool dbpool;
		dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开始事务处理,保存所有相关表数据。
			dbpool.beginTransaction();

			cancel(dbpool, strEndorseNo, "Y");

			//保存保单信息
			if(BLPrpGJmain.getSize() > 0)
			BLPrpGJmain.save(dbpool);
			if(BLPrpGJrenewal.getSize() > 0)
			BLPrpGJrenewal.save(dbpool);
			if(BLPrpGJinsured.getSize() > 0)
			BLPrpGJinsured.save(dbpool);
			if(BLPrpGJinsuredNature.getSize() > 0)
			BLPrpGJinsuredNature.save(dbpool);
			if(BLPrpGJinsuredArtif.getSize() > 0)
			BLPrpGJinsuredArtif.save(dbpool);
			if(BLPrpGJaddress.getSize() > 0)
			BLPrpGJaddress.save(dbpool);
			if(BLPrpGJbatch.getSize() > 0)
			BLPrpGJbatch.save(dbpool);
			if(BLPrpGJitemCar.getSize() > 0)
			BLPrpGJitemCar.save(dbpool);
			if(BLPrpGJitemCarExt.getSize() > 0)
				BLPrpGJitemCarExt.save(dbpool);
			if(BLPrpGJcarDriver.getSize() > 0)
			BLPrpGJcarDriver.save(dbpool);
			if(BLPrpGJcarDevice.getSize() > 0)
			BLPrpGJcarDevice.save(dbpool);
			if(BLPrpGJitemKind.getSize() > 0)
			BLPrpGJitemKind.save(dbpool);
			if(BLPrpGJplan.getSize() > 0)
		    BLPrpGJplan.save(dbpool);
			if(BLPrpGJfee.getSize() > 0)
		    BLPrpGJfee.save(dbpool);
			if(BLPrpGJengage.getSize() > 0)
		    BLPrpGJengage.save(dbpool);
			if(BLPrpGJcoins.getSize() > 0)
		    BLPrpGJcoins.save(dbpool);
			if(BLPrpGJprofit.getSize() > 0)
		    BLPrpGJprofit.save(dbpool);
			if(BLPrpGJprofitDetail.getSize() > 0)
			BLPrpGJprofitDetail.save(dbpool);
			if(BLPrpGJreinsReceive.getSize() > 0)
			BLPrpGJreinsReceive.save(dbpool); //分保信息
			if(BLPrpGJitemShip.getSize() > 0)
			BLPrpGJitemShip.save(dbpool);//标的船舶
			if(BLPrpGJshipDriver.getSize() > 0)
			BLPrpGJshipDriver.save(dbpool);
			if(BLPrpGJlimit.getSize() > 0)
			BLPrpGJlimit.save(dbpool);
		    if(BLPrpGJname.getSize() > 0)
		    BLPrpGJname.save(dbpool);
			if(BLPrpGJmainProp.getSize() > 0)//财产险主表
			BLPrpGJmainProp.save(dbpool);
			if(BLPrpGJmainCargo.getSize() > 0) //货物运输工具信息表
			BLPrpGJmainCargo.save(dbpool);
			if(BLPrpGJitemAgri.getSize() > 0)
			BLPrpGJitemAgri.save(dbpool);
			if(BLPrpGJitemCargo.getSize() > 0) //货物明细信息
			BLPrpGJitemCargo.save(dbpool);
			if(BLPrpGJitemDevice.getSize() > 0)
			BLPrpGJitemDevice.save(dbpool);
			if(BLPrpGJitemHouse.getSize() > 0)
			BLPrpGJitemHouse.save(dbpool);
			if(BLPrpGJitemProp.getSize() > 0)
			BLPrpGJitemProp.save(dbpool);
			if(BLPrpGJmainAgri.getSize() > 0)
			BLPrpGJmainAgri.save(dbpool);
			if(BLPrpGJmainCoeff.getSize() > 0)
			BLPrpGJmainCoeff.save(dbpool);
			if(BLPrpGJmainConstruct.getSize() > 0)
			BLPrpGJmainConstruct.save(dbpool);
			if(BLPrpGJmainCredit.getSize() > 0)
			BLPrpGJmainCredit.save(dbpool);
			if(BLPrpGJmainInvest.getSize() > 0)
			BLPrpGJmainInvest.save(dbpool);
			if(BLPrpGJmainLiab.getSize() > 0)
			BLPrpGJmainLiab.save(dbpool);
			if(BLPrpGJmainLoan.getSize() > 0)
			BLPrpGJmainLoan.save(dbpool);
			if(BLPrpGJmainSub.getSize() > 0)
			BLPrpGJmainSub.save(dbpool);
			
			if(BLPrpGJration.getSize() > 0) //子旅行社
				BLPrpGJration.save(dbpool);
			
			if(BLPrpGJguaranty.getSize() > 0) //保证保险 被保证人,申请人，履约责任
				BLPrpGJguaranty.save(dbpool);
			
			if(BLPrpGJcoinsDetail.getSize() > 0) //共保信息
				BLPrpGJcoinsDetail.save(dbpool);
			
			if(BLPrpGJriskProfit.getSize() > 0) //险别浮动保费
				BLPrpGJriskProfit.save(dbpool);
			
			if (BLPrpGJmainCasualty.getSize() > 0) //工程险主表扩展信息
				BLPrpGJmainCasualty.save(dbpool);
			
			if (BLPrpGJexpense.getSize() > 0) //受益人费用信息
				BLPrpGJexpense.save(dbpool);

			if (BLPrpGJitemkindAgri.getSize() > 0) //农业险标的数据
				BLPrpGJitemkindAgri.save(dbpool);

			if (BLPrpGJreinsCeded.getSize() > 0) //再保信息
				BLPrpGJreinsCeded.save(dbpool);

			if (BLPrpGJsubsidy.getSize() > 0) //国际补助信息表
				BLPrpGJsubsidy.save(dbpool);

            if (BLPrpGJRiskFactor.getSize() > 0) {
                BLPrpGJRiskFactor.save(dbpool);
            }
            
            // 人伤赔付挂接表
            if (BLPrpGJmedCompenStandard.getSize() > 0) {
            	BLPrpGJmedCompenStandard.save(dbpool);
            }
			
			//提交事务处理。
			dbpool.commitTransaction();

		} catch (Exception ex) {
			ex.printStackTrace();
			dbpool.rollbackTransaction();
			return;
		} finally {
			dbpool.close();

		}

	}

}
