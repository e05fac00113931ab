package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBValid;
import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.blsvr.BLMedicalPolicyList;
import com.sylarix.nyx.blsvr.BLHousePolicyList;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicylist;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPolicy implements Cloneable {

    private final static Log logger = LogFactory.getLog(BLPolicy.class);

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
	private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
	private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
	private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
	private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
	private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
	/*专门保存BPrpCexchange信息的*/
	private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
	private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();

	/*专门保存附加保办信息*/
	private BLPrpExtraBValid blPrpExtraBValid = new BLPrpExtraBValid();

	/*专门保存共保比例信息*/
	private BLPrpCration blPrpCration = new BLPrpCration();

	/*专门保存共保明细*/
	private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();

    /* 查询表 */
    private BLPrpInquire blPrpInquire = new BLPrpInquire();

    /* 车船税 */
    private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();

	/*专门保存意外伤害险累计责任限额*/
	private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();

	/* 险种利润信息 */
	private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();

	/*专门保存费用明细*/
	private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
	private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();

	private double comissionRate = 0;
	private BLInsureMainList bLInsureMainList=new BLInsureMainList();
	private BLMedicalPolicyList bLMedicalPolicyList=new BLMedicalPolicyList();
	private BLHousePolicyList bLHousePolicyList=new BLHousePolicyList();
	private BLTemblorPolicylist bLTemblorPolicyList=new BLTemblorPolicylist();
	private BLMedicalInsureMainList bLMedicalInsureMainList=new BLMedicalInsureMainList();

	public void setBLPrpCinsuredNature(BLPrpCinsuredNature iBLPrpCinsuredNature) {
		blPrpCinsuredNature = iBLPrpCinsuredNature;
	}

	public void setBLPrpCitemAgri(BLPrpCitemAgri iBLPrpCitemAgri) {
		blPrpCitemAgri = iBLPrpCitemAgri;
	}

	public void setBLPrpCitemCar(BLPrpCitemCar iBLPrpCitemCar) {
		blPrpCitemCar = iBLPrpCitemCar;
	}

	public void setBLPrpCitemCarExt(BLPrpCitemCarExt iBLPrpCitemCarExt) {
		blPrpCitemCarExt = iBLPrpCitemCarExt;
	}

	public void setBLPrpCitemCargo(BLPrpCitemCargo iBLPrpCitemCargo) {
		blPrpCitemCargo = iBLPrpCitemCargo;
	}

	public void setBLPrpCitemDevice(BLPrpCitemDevice iBLPrpCitemDevice) {
		blPrpCitemDevice = iBLPrpCitemDevice;
	}

	public void setBLPrpCitemHouse(BLPrpCitemHouse iBLPrpCitemHouse) {
		blPrpCitemHouse = iBLPrpCitemHouse;
	}

	public void setBLPrpCitemKind(BLPrpCitemKind iBLPrpCitemKind) {
		blPrpCitemKind = iBLPrpCitemKind;
	}

	public void setBLPrpTitemKind(BLPrpTitemKind iBLPrpTitemKind) {
		blPrpTitemKind = iBLPrpTitemKind;
	}

	public void setBLPrpCcarshipTax(BLPrpCcarshipTax iBLPrpCcarshipTax) {
		blPrpCcarshipTax = iBLPrpCcarshipTax;
	}


	public void setBLPrpCitemProp(BLPrpCitemProp iBLPrpCitemProp) {
		blPrpCitemProp = iBLPrpCitemProp;
	}

	public void setBLPrpCitemShip(BLPrpCitemShip iBLPrpCitemShip) {
		blPrpCitemShip = iBLPrpCitemShip;
	}

	public void setBLPrpClimit(BLPrpClimit iBLPrpClimit) {
		blPrpClimit = iBLPrpClimit;
	}

	public void setBLPrpCmain(BLPrpCmain iBLPrpCmain) {
		blPrpCmain = iBLPrpCmain;
	}

	public void setBLPrpCmainAgri(BLPrpCmainAgri iBLPrpCmainAgri) {
		blPrpCmainAgri = iBLPrpCmainAgri;
	}

	public void setBLPrpCmainCargo(BLPrpCmainCargo iBLPrpCmainCargo) {
		blPrpCmainCargo = iBLPrpCmainCargo;
	}

	public void setBLPrpCmainCoeff(BLPrpCmainCoeff iBLPrpCmainCoeff) {
		blPrpCmainCoeff = iBLPrpCmainCoeff;
	}

	public void setBLPrpCmainConstruct(
			BLPrpCmainConstruct iBLPrpCmainConstruct) {
		blPrpCmainConstruct = iBLPrpCmainConstruct;
	}

	public void setBLPrpCmainCredit(BLPrpCmainCredit iBLPrpCmainCredit) {
		blPrpCmainCredit = iBLPrpCmainCredit;
	}

	public void setBLPrpCmainInvest(BLPrpCmainInvest iBLPrpCmainInvest) {
		blPrpCmainInvest = iBLPrpCmainInvest;
	}

	public void setBLPrpCmainLiab(BLPrpCmainLiab iBLPrpCmainLiab) {
		blPrpCmainLiab = iBLPrpCmainLiab;
	}

	public void setBLPrpCmainLoan(BLPrpCmainLoan iBLPrpCmainLoan) {
		blPrpCmainLoan = iBLPrpCmainLoan;
	}

	public void setBLPrpCmainProp(BLPrpCmainProp iBLPrpCmainProp) {
		blPrpCmainProp = iBLPrpCmainProp;
	}

	public void setBLPrpCmainSub(BLPrpCmainSub iBLPrpCmainSub) {
		blPrpCmainSub = iBLPrpCmainSub;
	}

	public void setBLPrpCname(BLPrpCname iBLPrpCname) {
		blPrpCname = iBLPrpCname;
	}

	public void setBLPrpCplan(BLPrpCplan iBLPrpCplan) {
		blPrpCplan = iBLPrpCplan;
	}

	public void setBLPrpCprofit(BLPrpCprofit iBLPrpCprofit) {
		blPrpCprofit = iBLPrpCprofit;
	}

	public void setBLPrpCprofitDetail(
			BLPrpCprofitDetail iBLPrpCprofitDetail) {
		blPrpCprofitDetail = iBLPrpCprofitDetail;
	}

	public void setBLPrpCrenewal(BLPrpCrenewal iBLPrpCrenewal) {
		blPrpCrenewal = iBLPrpCrenewal;
	}

	public void setBLPrpCshipDriver(BLPrpCshipDriver iBLPrpCshipDriver) {
		blPrpCshipDriver = iBLPrpCshipDriver;
	}

	public void setBLPrpCreinsReceive(BLPrpCreinsReceive iBLPrpCreinsReceive) {
		blPrpCreinsReceive = iBLPrpCreinsReceive;
	}

    public void setBLPrpExtraBValid(BLPrpExtraBValid iBLPrpExtraBValid) {
    	blPrpExtraBValid = iBLPrpExtraBValid;
    }
    
    public void setBLPrpCration(BLPrpCration iBLPrpCration) {
    	blPrpCration = iBLPrpCration;
    }

	public void setBLPrpCexchange(BLPrpCexchange iBLPrpCexchange) {
		blPrpCexchange = iBLPrpCexchange;
	}

	public void setBLPrpCcoinsDetail(BLPrpCcoinsDetail iBLPrpCcoinsDetail) {
		blPrpCcoinsDetail = iBLPrpCcoinsDetail;
	}

	public void setBLPrpInquire(BLPrpInquire iBLPrpInquire) {
		blPrpInquire = iBLPrpInquire;
	}

	/* 保存意外伤害险累计责任限额 */
	public void setBLPrpCmainCasualty(BLPrpCmainCasualty iBLPrpCmainCasualty) {
		blPrpCmainCasualty = iBLPrpCmainCasualty;
	}

	public void setBLPrpCriskProfit(BLPrpCriskProfit iBLPrpCriskProfit) {
		blPrpCriskProfit = iBLPrpCriskProfit;
	}
	
    public void setBLPrpCprintExchange(BLPrpCprintExchange iBLPrpCprintExchange) {
        blPrpCprintExchange = iBLPrpCprintExchange;
    }
    
    /* 保存费用明细BLPrpCexpense */
    public void setBLPrpCexpense(BLPrpCexpense iBLPrpCexpense) {
    	blPrpCexpense = iBLPrpCexpense;
    }
    
    public void setBLPrpCreinsCeded(BLPrpCreinsCeded iBLPrpCreinsCeded) {
    	blPrpCreinsCeded = iBLPrpCreinsCeded;
    }
    
    public double getComissionRate() {
        return comissionRate;
    }
       /**
     * @param comissionRate the comissionRate to set
     */
    public void setComissionRate(double comissionRate) {
        this.comissionRate = comissionRate;
    }

    public BLInsureMainList getBLInsureMainList(){
    	return this.bLInsureMainList;
    }
    public void setBLInsureMainList(BLInsureMainList insureMainList){
    	this.bLInsureMainList=insureMainList;
    }
    
    public BLMedicalPolicyList getBLMedicalPolicyList(){
    	return this.bLMedicalPolicyList;
    }
    public void setBLMedicalPolicyList(BLMedicalPolicyList medicalPolicyList){
    	this.bLMedicalPolicyList=medicalPolicyList;
    }
    
    public BLMedicalInsureMainList getBLMedicalInsureMainList(){
    	return this.bLMedicalInsureMainList;
    }
    public void setBLMedicalInsureMainList(BLMedicalInsureMainList medicalinsureMainList){
    	this.bLMedicalInsureMainList=medicalinsureMainList;
    }
    
    public BLHousePolicyList getBLHousePolicyList(){
    	return this.bLHousePolicyList;
    }
    public void setBLHousePolicyList(BLHousePolicyList housePolicyList){
    	this.bLHousePolicyList=housePolicyList;
    }
    
    public BLTemblorPolicylist getBLTemblorPolicyList(){
    	return this.bLTemblorPolicyList;
    }
    public void setBLTemblorPolicyList(BLTemblorPolicylist temblorPolicyList){
    	this.bLTemblorPolicyList=temblorPolicyList;
    }
    

    /**
	 * 保存整个单证
	 * @param iFlag
	 * @throws Exception
	 */
	public void save(String iFlag) throws UserException, Exception {
		save(iFlag, false);
	}

	public void save(String iFlag, boolean iLocal)
	throws UserException, Exception {
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
            save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			logger.error("save(String, boolean)", e);

			dbpool.rollbackTransaction();
			return;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * @param blPolicy
	 * @param iFlag
	 * @throws Exception
	 */
	public void save(BLPolicy blPolicy, String iFlag) throws UserException, Exception {
		save(blPolicy, iFlag, false);
	}

	/**
	 * 一次性调用： 两个单证拼在一起保存.
	 * @param blPolicy 另外一张单证
	 * @param iFlag    标示单证
	 * @param iLocal
	 * @throws UserException
	 * @throws Exception
	 */
	public void save(BLPolicy blPolicy, String iFlag, boolean iLocal)
	throws UserException, Exception {
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool, blPolicy, iFlag, iLocal);
			dbpool.commitTransaction();
		} catch (Exception e) {
			logger.error("save(BLPolicy, String, boolean)",
					e);

			dbpool.rollbackTransaction();
			return;
		} finally {
			dbpool.close();
		}
	}

	public void save(DbPool dbPool, BLPolicy blPolicy, String iFlag, boolean iLocal)
	throws UserException, Exception {
		blPrpCmain.getArr(0).getPolicyNo();
		iFlag = iFlag.trim();

		this.save(dbPool);
		blPolicy.save(dbPool);
	}
}
