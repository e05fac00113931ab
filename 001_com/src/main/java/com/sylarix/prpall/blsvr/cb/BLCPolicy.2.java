package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {
    private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();

    private BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();

    private BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();

    private BLPrpCPcarDriver blPrpCPcarDriver = new BLPrpCPcarDriver();

    private BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();

    private BLPrpCPengage blPrpCPengage = new BLPrpCPengage();

    private BLPrpCPfee blPrpCPfee = new BLPrpCPfee();

    private BLPrpCPguaranty blPrpCPguaranty = new BLPrpCPguaranty();

    private BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
    
    
	/**
	 * 健康险
	 */
	private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
	/**
	 * 健康险被保人其他属性
	 */
	private BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
	
	
    private BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();

    private BLPrpCPitemHouse blPrpCPitemHouse = new BLPrpCPitemHouse();

    private BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();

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
    
    private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();
   
    private BLPrpCPration blPrpCPration = new BLPrpCPration();
    
    private BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail(); //共保明细信息
    
    //分保利润费用表PrpCPriskProfit
    private BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
    
    private BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();//团体保费信息
    
    //分保费用明细表PrpCPexpense
    private BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
    
    //分保分出业务Y_PrpCPreinsCeded
    private BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();
   
	//代理车船使用税
	private BLPrpCPcarshipTax blPrpCPcarshipTax = new BLPrpCPcarshipTax();
	
	private BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
	
	//保单关联终端设备绑定信息
	private BLPrpCPfeild blPrpCPfeild = new BLPrpCPfeild();
	
	//精算风险因子
	private BLPrpCPRiskFactor blPrpCPRiskFactor = new BLPrpCPRiskFactor();

	//医疗责任保险相关信息
	private BLPrpCPmedCompenStandard blPrpCPmedCompenStandard = new BLPrpCPmedCompenStandard();  
    
    
	/**
	 * @param iBLPrpCPitemDevice The blPrpCPitemDevice to set.
	 */
	public void setBLPrpCPitemDevice(BLPrpCPitemDevice iBLPrpCPitemDevice) {
		this.blPrpCPitemDevice = iBLPrpCPitemDevice;
	}

	 

	/**
	 * @param iBLPrpCPitemHouse The blPrpCPitemHouse to set.
	 */
	public void setBLPrpCPitemHouse(BLPrpCPitemHouse iBLPrpCPitemHouse) {
		this.blPrpCPitemHouse = iBLPrpCPitemHouse;
	}

	/**
	 * @param iBLPrpCPitemKind The blPrpCPitemKind to set.
	 */
	public void setBLPrpCPitemKind(BLPrpCPitemKind iBLPrpCPitemKind) {
		this.blPrpCPitemKind = iBLPrpCPitemKind;
	}

	/**
	 * @param iBLPrpCPitemProp The blPrpCPitemProp to set.
	 */
	public void setBLPrpCPitemProp(BLPrpCPitemProp iBLPrpCPitemProp) {
		this.blPrpCPitemProp = iBLPrpCPitemProp;
	}

	/**
	 * @param iBLPrpCPitemShip The blPrpCPitemShip to set.
	 */
	public void setBLPrpCPitemShip(BLPrpCPitemShip iBLPrpCPitemShip) {
		this.blPrpCPitemShip = iBLPrpCPitemShip;
	}

	/**
	 * @param iBLPrpCPlimit The blPrpCPlimit to set.
	 */
	public void setBLPrpCPlimit(BLPrpCPlimit iBLPrpCPlimit) {
		this.blPrpCPlimit = iBLPrpCPlimit;
	}

	/**
	 * @param iBLPrpCPmain The blPrpCPmain to set.
	 */
	public void setBLPrpCPmain(BLPrpCPmain iBLPrpCPmain) {
		this.blPrpCPmain = iBLPrpCPmain;
	}

	/**
	 * @param iBLPrpCPmainAgri The blPrpCPmainAgri to set.
	 */
	public void setBLPrpCPmainAgri(BLPrpCPmainAgri iBLPrpCPmainAgri) {
		this.blPrpCPmainAgri = iBLPrpCPmainAgri;
	}

	/**
	 * @param iBLPrpCPmainCargo The blPrpCPmainCargo to set.
	 */
	public void setBLPrpCPmainCargo(BLPrpCPmainCargo iBLPrpCPmainCargo) {
		this.blPrpCPmainCargo = iBLPrpCPmainCargo;
	}

	/**
	 * @param iBLPrpCPmainCoeff The blPrpCPmainCoeff to set.
	 */
	public void setBLPrpCPmainCoeff(BLPrpCPmainCoeff iBLPrpCPmainCoeff) {
		this.blPrpCPmainCoeff = iBLPrpCPmainCoeff;
	}

	/**
	 * @param iBLPrpCPmainConstruct The blPrpCPmainConstruct to set.
	 */
	public void setBLPrpCPmainConstruct(BLPrpCPmainConstruct iBLPrpCPmainConstruct) {
		this.blPrpCPmainConstruct = iBLPrpCPmainConstruct;
	}

	/**
	 * @param iBLPrpCPmainCredit The blPrpCPmainCredit to set.
	 */
	public void setBLPrpCPmainCredit(BLPrpCPmainCredit iBLPrpCPmainCredit) {
		this.blPrpCPmainCredit = iBLPrpCPmainCredit;
	}

	/**
	 * @param iBLPrpCPmainInvest The blPrpCPmainInvest to set.
	 */
	public void setBLPrpCPmainInvest(BLPrpCPmainInvest iBLPrpCPmainInvest) {
		this.blPrpCPmainInvest = iBLPrpCPmainInvest;
	}

	/**
	 * @param iBLPrpCPmainLiab The blPrpCPmainLiab to set.
	 */
	public void setBLPrpCPmainLiab(BLPrpCPmainLiab iBLPrpCPmainLiab) {
		this.blPrpCPmainLiab = iBLPrpCPmainLiab;
	}

	/**
	 * @param iBLPrpCPmainLoan The blPrpCPmainLoan to set.
	 */
	public void setBLPrpCPmainLoan(BLPrpCPmainLoan iBLPrpCPmainLoan) {
		this.blPrpCPmainLoan = iBLPrpCPmainLoan;
	}

	/**
	 * @param iBLPrpCPmainProp The blPrpCPmainProp to set.
	 */
	public void setBLPrpCPmainProp(BLPrpCPmainProp iBLPrpCPmainProp) {
		this.blPrpCPmainProp = iBLPrpCPmainProp;
	}

	/**
	 * @param iBLPrpCPmainSub The blPrpCPmainSub to set.
	 */
	public void setBLPrpCPmainSub(BLPrpCPmainSub iBLPrpCPmainSub) {
		this.blPrpCPmainSub = iBLPrpCPmainSub;
	}

	/**
	 * @param iBLPrpCPname The blPrpCPname to set.
	 */
	public void setBLPrpCPname(BLPrpCPname iBLPrpCPname) {
		this.blPrpCPname = iBLPrpCPname;
	}

	/**
	 * @param iBLPrpCPplan The blPrpCPplan to set.
	 */
	public void setBLPrpCPplan(BLPrpCPplan iBLPrpCPplan) {
		this.blPrpCPplan = iBLPrpCPplan;
	}
	
	/**
	 * @param iBLPrpCPplanCoins The blPrpCPplanCoins to set.
	 */
	public void setBLPrpCPplan(BLPrpCPplanCoins iBLPrpCPplanCoins) {
		this.blPrpCPplanCoins = iBLPrpCPplanCoins;
	}

	/**
	 * @param iBLPrpCPprofit The blPrpCPprofit to set.
	 */
	public void setBLPrpCPprofit(BLPrpCPprofit iBLPrpCPprofit) {
		this.blPrpCPprofit = iBLPrpCPprofit;
	}

	/**
	 * @param iBLPrpCPprofitDetail The blPrpCPprofitDetail to set.
	 */
	public void setBLPrpCPprofitDetail(BLPrpCPprofitDetail iBLPrpCPprofitDetail) {
		this.blPrpCPprofitDetail = iBLPrpCPprofitDetail;
	}

	/**
	 * @param iBLPrpCPrenewal The blPrpCPrenewal to set.
	 */
	public void setBLPrpCPrenewal(BLPrpCPrenewal iBLPrpCPrenewal) {
		this.blPrpCPrenewal = iBLPrpCPrenewal;
	}

	/**
	 * @param iBLPrpCPshipDriver The blPrpCPshipDriver to set.
	 */
	public void setBLPrpCPshipDriver(BLPrpCPshipDriver iBLPrpCPshipDriver) {
		this.blPrpCPshipDriver = iBLPrpCPshipDriver;
	}

	/**
	 * @param iBLPrpCPreinsReceive The blPrpCPreinsReceive to set.
	 */
	public void setBLPrpCPreinsReceive(BLPrpCPreinsReceive iBLPrpCPreinsReceive) {
		this.blPrpCPreinsReceive = iBLPrpCPreinsReceive;
	}

	/**
	 * @param iBLPrpExtraBValid The blPrpExtraBValid to set.
	 */
	public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
		this.blPrpExtraBValid = iBLPrpExtraBValid;
	}



	public void setBLPrpCPration(BLPrpCPration iBLPrpCPration) {
		blPrpCPration = iBLPrpCPration;
	}



	/**
	 * @param iblPrpCPexchange exchange
	 */
	public void setBLPrpCPexchange(BLPrpCPexchange iblPrpCPexchange){
		blPrpCPexchange = iblPrpCPexchange;
	}
	
	/**
	 * @param iblPrpCPprintExchange printExchange
	 */
	public void setBLPrpCPprintExchange(BLPrpCPprintExchange iblPrpCPprintExchange){
		blPrpCPprintExchange = iblPrpCPprintExchange;
	}



	public void setBLPrpCPcoinsDetail(
			BLPrpCPcoinsDetail iBLPrpCPcoinsDetail) {
		this.blPrpCPcoinsDetail = iBLPrpCPcoinsDetail;
	}



	public void setBLPrpCPriskProfit(BLPrpCPriskProfit iBLPrpCPriskProfit) {
		this.blPrpCPriskProfit = iBLPrpCPriskProfit;
	} 



	public void setBLPrpCPmainCasualty(BLPrpCPmainCasualty iBLPrpCPmainCasualty) {
		this.blPrpCPmainCasualty = iBLPrpCPmainCasualty;
	}



	public void setBLPrpCPexpense(BLPrpCPexpense iBLPrpCPexpense) {
		this.blPrpCPexpense = iBLPrpCPexpense;
	}



	public void serBLPrpCPreinsCeded(BLPrpCPreinsCeded iBLPrpCPreinsCeded) {
		this.blPrpCPreinsCeded = iBLPrpCPreinsCeded;
	}
	
	public void serBLPrpCPsubsidy(BLPrpCPsubsidy iBLPrpCPsubsidy) {
		this.blPrpCPsubsidy = iBLPrpCPsubsidy;
	}
	
	public void serBLPrpCPfeild(BLPrpCPfeild iBLPrpCPfeild) {
		this.blPrpCPfeild = iBLPrpCPfeild;
	}



	public void setBLPrpCPcarshipTax(BLPrpCPcarshipTax iBLPrpCPcarshipTax) {
		this.blPrpCPcarshipTax = iBLPrpCPcarshipTax;
	}
	
	public void setBLPrpCPRiskFactor(BLPrpCPRiskFactor iBLPrpCPRiskFactor) {
		this.blPrpCPRiskFactor = iBLPrpCPRiskFactor;
	}
	
	public void setBLPrpCPmedCompenStandard(BLPrpCPmedCompenStandard iBLPrpCPmedCompenStandard) {
		this.blPrpCPmedCompenStandard = iBLPrpCPmedCompenStandard;
	}
	
    

	/**
	 * 保存全部数据
	 * 
	 * @param iFlag
	 * @exception Exception
	 */
	public void save(String iFlag) throws UserException, Exception {
		save(iFlag, false);
	}

	/**
	 * 保存全部数据
	 * 
	 * @param iFlag
	 * @param iLocal
	 * @exception Exception
	 */

	public void save(String iFlag, boolean iLocal) throws UserException, Exception {
		String strpolicyNo = blPrpCPmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			cancel(dbPool, strpolicyNo, "Y");
			if (blPrpCPmain.getSize() > 0) {
				blPrpCPmain.save(dbPool);
			}
			if (blPrpCPrenewal.getSize() > 0) {
				blPrpCPrenewal.save(dbPool);
			}
			if (blPrpCPinsured.getSize() > 0) {
				blPrpCPinsured.save(dbPool);
			}
			if (blPrpCPinsuredNature.getSize() > 0) {
				blPrpCPinsuredNature.save(dbPool);
			}
			if (blPrpCPinsuredArtif.getSize() > 0) {
				blPrpCPinsuredArtif.save(dbPool);
			}
			if (blPrpCPaddress.getSize() > 0) {
				blPrpCPaddress.save(dbPool);
			}
			if (blPrpCPbatch.getSize() > 0) {
				blPrpCPbatch.save(dbPool);
			}
			if (blPrpCPitemCar.getSize() > 0) {
				blPrpCPitemCar.save(dbPool);
			}
			if (blPrpCPitemCarExt.getSize() > 0) {
				blPrpCPitemCarExt.save(dbPool);
			}
			if (blPrpCPcarDriver.getSize() > 0) {
				blPrpCPcarDriver.save(dbPool);
			}
			if (blPrpCPcarDevice.getSize() > 0) {
				blPrpCPcarDevice.save(dbPool);
			}
			if (blPrpCPitemKind.getSize() > 0) {
				blPrpCPitemKind.save(dbPool);
			}
			if (blPrpCPplan.getSize() > 0) {
				blPrpCPplan.save(dbPool);
			}
			if (blPrpCPfee.getSize() > 0) {
				blPrpCPfee.save(dbPool);
			}
			if (blPrpCPengage.getSize() > 0) {
				blPrpCPengage.save(dbPool);
			}
			if (blPrpCPcoins.getSize() > 0) {
				blPrpCPcoins.save(dbPool);
			}
			if (blPrpCPprofit.getSize() > 0) {
				blPrpCPprofit.save(dbPool);
			}
			if (blPrpCPprofitDetail.getSize() > 0) {
				blPrpCPprofitDetail.save(dbPool);
			}
			if (blPrpCPreinsReceive.getSize() > 0) {
				blPrpCPreinsReceive.save(dbPool);
			}
			if (blPrpCPitemShip.getSize() > 0) {
				blPrpCPitemShip.save(dbPool);
			}
			if (blPrpCPshipDriver.getSize() > 0) {
				blPrpCPshipDriver.save(dbPool);
			}
			if (blPrpCPlimit.getSize() > 0) {
				blPrpCPlimit.save(dbPool);
			}
			if (blPrpCPname.getSize() > 0) {
				blPrpCPname.save(dbPool);
			}
			if (blPrpCPmainProp.getSize() > 0) {
				blPrpCPmainProp.save(dbPool);
			}
			if (blPrpCPmainCargo.getSize() > 0) {
				blPrpCPmainCargo.save(dbPool);
			}
			if (blPrpCPitemAgri.getSize() > 0){
				blPrpCPitemAgri.save(dbPool);
			}
			if (blPrpCPitemCargo.getSize() > 0){
				blPrpCPitemCargo.save(dbPool);
			}
			if (blPrpCPitemDevice.getSize() > 0){
				blPrpCPitemDevice.save(dbPool);
			}
			if (blPrpCPitemHouse.getSize() > 0){
				blPrpCPitemHouse.save(dbPool);
			}
			if (blPrpCPitemProp.getSize() > 0){
				blPrpCPitemProp.save(dbPool);
			}
			if (blPrpCPmainAgri.getSize() > 0){
				blPrpCPmainAgri.save(dbPool);
			}
			if (blPrpCPmainCoeff.getSize() > 0){
				blPrpCPmainCoeff.save(dbPool);
			}
			if (blPrpCPmainConstruct.getSize() > 0){
				blPrpCPmainConstruct.save(dbPool);
			}
			if (blPrpCPmainCredit.getSize() > 0){
				blPrpCPmainCredit.save(dbPool);
			}
			if (blPrpCPmainInvest.getSize() > 0){
				blPrpCPmainInvest.save(dbPool);
			}
			if (blPrpCPmainLiab.getSize() > 0){
				blPrpCPmainLiab.save(dbPool);
			}
			if (blPrpCPmainLoan.getSize() > 0){
				blPrpCPmainLoan.save(dbPool);
			}
			if (blPrpCPmainSub.getSize() > 0){
				blPrpCPmainSub.save(dbPool);
			}
			if (blPrpCPexchange.getSize() > 0){
				blPrpCPexchange.save(dbPool);
			}
			if (blPrpCPprintExchange.getSize() > 0){
				blPrpCPprintExchange.save(dbPool);
			}
			if (blPrpExtraBValid.getSize() > 0) {
				blPrpExtraBValid.setPolicyNo(dbPool, strpolicyNo);
			}
	  		if (blPrpCPration.getSize() > 0) {
	  			blPrpCPration.save(dbPool);
	  		}
	  		if (blPrpCPguaranty.getSize() > 0) {
	  			blPrpCPguaranty.save(dbPool);
	  		}
	  		
	  		if (blPrpCPcoinsDetail.getSize() > 0) {
				blPrpCPcoinsDetail.save(dbPool);
			}
	  		
	  		if (blPrpCPriskProfit.getSize() > 0) {
	  			blPrpCPriskProfit.save(dbPool);
			}
	  		
	  		if (blPrpCPmainCasualty.getSize() > 0) {
	  			blPrpCPmainCasualty.save(dbPool);
			}
	  		if (blPrpCPexpense.getSize() > 0) {
	  			blPrpCPexpense.save(dbPool);
			}
	  		
	  		if (blPrpCPitemkindAgri.getSize() > 0) {
	  			blPrpCPitemkindAgri.save(dbPool);
			}
	  		
	  		if (blPrpCPreinsCeded.getSize() > 0) {
	  			blPrpCPreinsCeded.save(dbPool);
			}
	  		if (blPrpCPsubsidy.getSize() > 0) {
	  			blPrpCPsubsidy.save(dbPool);
			}
	  		
	  		if (blPrpCPRiskFactor.getSize() > 0) {
	  			blPrpCPRiskFactor.save(dbPool);
			}
	  		
	  		if (blPrpCPmedCompenStandard.getSize() > 0) {
	  			blPrpCPmedCompenStandard.save(dbPool);
			}
   	  		
   	  		 dbPool.commitTransaction();
   	  		 
		} catch (Exception e) {
			e.printStackTrace();
			dbPool.rollbackTransaction();
			return;
		} finally {
			dbPool.close();
		}
	}



    
   
}
