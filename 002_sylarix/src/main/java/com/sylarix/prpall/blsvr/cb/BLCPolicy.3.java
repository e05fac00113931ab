package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.misc.BLPRPCPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPCPMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.xy.BLPRPCPLIMITREQUEST;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {
	
	// 获取保单数据类
	private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
	private BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
	private BLPrpCPname blPrpCPname = new BLPrpCPname();
	private BLPrpCPAgent blPrpCPAgent = new BLPrpCPAgent();
	
	private boolean saveForEndorFlag = false;
	
	public void cancel(DbPool dbpool, String iPolicyNo, String strOption)
			throws UserException, Exception {
		BLPrpCPmain blPrpCPmain = new BLPrpCPmain();
		BLPrpCPrenewal m_blPrpCPrenewal = new BLPrpCPrenewal();
		BLPrpCPinsured m_blPrpCPinsured = new BLPrpCPinsured();
		BLPrpCPaddress m_blPrpCPaddress = new BLPrpCPaddress();// 地址信息
		BLPrpCPriskValuat m_blPrpCPRiskValuat = new BLPrpCPriskValuat();// 险别信息
		BLPrpCPitemCar m_blPrpCPitemCar = new BLPrpCPitemCar();
		BLPrpCPcarshipTax m_blPrpCPcarshipTax = new BLPrpCPcarshipTax();
		BLPrpCPitemCarExt m_blPrpCPitemCarExt = new BLPrpCPitemCarExt();
		BLPrpCPcarDriver m_blPrpCPcarDriver = new BLPrpCPcarDriver();
		BLPrpCPcarDevice m_blPrpCPcarDevice = new BLPrpCPcarDevice();
		BLPrpCPitemKind m_blPrpCPitemKind = new BLPrpCPitemKind();
		BLPrpCPplan m_blPrpCPplan = new BLPrpCPplan();
		BLPrpCPfee m_blPrpCPfee = new BLPrpCPfee();
		BLPrpCPengage m_blPrpCPengage = new BLPrpCPengage();// 特约信息
		BLPrpCPprofit m_blPrpCPprofit = new BLPrpCPprofit();
		BLPrpCPprofitDetail m_blPrpCPprofitDetail = new BLPrpCPprofitDetail();
		BLPrpCPreinsReceive m_blPrpCPreinsReceive = new BLPrpCPreinsReceive();
        BLPrpCPitemShip m_blPrpCPitemShip = new BLPrpCPitemShip();
        BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
        BLPrpCPlimit m_blPrpCPlimit = new BLPrpCPlimit();
        BLPrpCPdeductible m_blPrpCPdeductible = new BLPrpCPdeductible();
        BLPrpCPmainProp m_blPrpCPmainProp = new BLPrpCPmainProp();
        BLPrpCPmainCargo m_blPrpCPmainCargo = new BLPrpCPmainCargo();
        BLPrpCPitemAgri m_blPrpCPitemAgri = new BLPrpCPitemAgri();
        BLPrpCPitemCargo m_blPrpCPitemCargo = new BLPrpCPitemCargo();
        BLPrpCPitemDevice m_blPrpCPitemDevice = new BLPrpCPitemDevice();
        BLPrpCPitemPlane bLPRPCPITEMPLANE = new BLPrpCPitemPlane();
        BLPrpCPitemHouse bLPRPCPITEMHOUSE = new BLPrpCPitemHouse();  
        BLPrpCPitemProp m_blPrpCPitemProp = new BLPrpCPitemProp();
        BLPrpCPmainAgri m_blPrpCPmainAgri = new BLPrpCPmainAgri();
        
        BLPrpCPmainCoeff bLPRPCPMAINCOEFF = new BLPrpCPmainCoeff();
  		BLPrpCPmainConstruct bLPRPCPMAINCONSTRUCT = new BLPrpCPmainConstruct();
     	BLPrpCPmainCredit bLPRPCPMAINCREDIT = new BLPrpCPmainCredit();
 		BLPrpCPmainInvest bLPRPCPMAININVEST = new BLPrpCPmainInvest();
 		BLPrpCPmainLiab bLPRPCPMAINLIAB = new BLPrpCPmainLiab();
 		BLPrpCPmainLoan bLPRPCPMAINLOAN = new BLPrpCPmainLoan();
 		BLPRPCPCARINFO BLPRPCPCARINFO = new BLPRPCPCARINFO();
        
 		BLPrpCPcoins m_blPrpCPcoins = new BLPrpCPcoins();
		BLPrpCPexchange m_blPrpCPexchange= new BLPrpCPexchange();	
		BLPrpCPprintExchange m_blPrpCPprintExchange= new BLPrpCPprintExchange();
		BLPrpCPration bLPRPCPRATION = new BLPrpCPration();
		BLPrpCPmainSub blPrpCPmainSub = new BLPrpCPmainSub(); 
		BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
		BLPrpCPguaranty bLPRPCPGUARANTY = new BLPrpCPguaranty();
 		BLPrpCPcoinsDetail m_blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();		
 		BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
 		//责任险主表
 		BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
 		//费用信息
 	    BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
 	   //分保数据
 	    BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();
 	   //保单出口信用险表
 	    BLPRPCPMAINTRADECREDIT blPrpCPMaintradecredit = new BLPRPCPMAINTRADECREDIT();
 	    BLPRPCPBUYER blPrpCPBuyer = new BLPRPCPBUYER();
		bLPRPCPGUARANTY.cancel(dbpool, iPolicyNo);
		blPrpCPbatch.cancel(dbpool,iPolicyNo);
		bLPRPCPRATION.cancel(dbpool, iPolicyNo);
		m_blPrpCPrenewal.cancel(dbpool, iPolicyNo);
		m_blPrpCPinsured.cancel(dbpool, iPolicyNo); 
		blPrpCPinsuredNature.cancel(dbpool, iPolicyNo); 
		blPrpCPinsuredArtif.cancel(dbpool, iPolicyNo); 
		m_blPrpCPaddress.cancel(dbpool, iPolicyNo);// 地址
		m_blPrpCPRiskValuat.cancel(dbpool, iPolicyNo);// 险别
		m_blPrpCPitemCar.cancel(dbpool, iPolicyNo);
		m_blPrpCPcarshipTax.cancel(dbpool, iPolicyNo);
		blPrpCPMaintradecredit.cancel(dbpool, iPolicyNo);
		blPrpCPBuyer.cancel(dbpool, iPolicyNo);
		m_blPrpCPitemCarExt.cancel(dbpool, iPolicyNo);
		m_blPrpCPcarDriver.cancel(dbpool, iPolicyNo);
		m_blPrpCPcarDevice.cancel(dbpool, iPolicyNo);
		m_blPrpCPitemKind.cancel(dbpool, iPolicyNo);
		m_blPrpCPplan.cancel(dbpool, iPolicyNo);
		m_blPrpCPcoinsDetail.cancel(dbpool,iPolicyNo);
		m_blPrpCPcoins.cancel(dbpool, iPolicyNo);
		m_blPrpCPfee.cancel(dbpool, iPolicyNo);
		m_blPrpCPengage.cancel(dbpool, iPolicyNo);// 特约
		m_blPrpCPprofit.cancel(dbpool, iPolicyNo);
		m_blPrpCPprofitDetail.cancel(dbpool, iPolicyNo);
		m_blPrpCPreinsReceive.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemShip.cancel(dbpool, iPolicyNo);
        blPrpCPshipDriver.cancel(dbpool, iPolicyNo);
        m_blPrpCPlimit.cancel(dbpool, iPolicyNo); 
        m_blPrpCPdeductible.cancel(dbpool, iPolicyNo); 
        blPrpCPname.cancel(dbpool, iPolicyNo); 
        m_blPrpCPmainProp.cancel(dbpool, iPolicyNo);
        m_blPrpCPmainCargo.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemAgri.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemCargo.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemDevice.cancel(dbpool, iPolicyNo);
        bLPRPCPITEMPLANE.cancel(dbpool, iPolicyNo);
        bLPRPCPITEMHOUSE.cancel(dbpool, iPolicyNo);
        m_blPrpCPitemProp.cancel(dbpool, iPolicyNo);
        m_blPrpCPmainAgri.cancel(dbpool, iPolicyNo);
        bLPRPCPMAINCOEFF.cancel(dbpool,iPolicyNo);
        bLPRPCPMAINCONSTRUCT.cancel(dbpool,iPolicyNo);
        bLPRPCPMAINCREDIT.cancel(dbpool,iPolicyNo);
        bLPRPCPMAININVEST.cancel(dbpool,iPolicyNo);
        bLPRPCPMAINLIAB.cancel(dbpool,iPolicyNo);
        bLPRPCPMAINLOAN.cancel(dbpool,iPolicyNo);
        BLPRPCPCARINFO.cancel(dbpool,iPolicyNo);
        // 批改保存时保留附属主表信息
        if(!saveForEndorFlag)
        blPrpCPmainSub.cancel(dbpool,iPolicyNo);
		//保单签单信息
		m_blPrpCPexchange.cancel(dbpool, iPolicyNo);
		m_blPrpCPprintExchange.cancel(dbpool, iPolicyNo);
		blPrpCPriskProfit.cancel(dbpool,iPolicyNo);
		blPrpCPmainCasualty.cancel(dbpool,iPolicyNo);
		blPrpCPexpense.cancel(dbpool,iPolicyNo);
		blPrpCPreinsCeded.cancel(dbpool,iPolicyNo);
		blPrpCPAgent.cancel(dbpool,iPolicyNo);
		//货运险信息子表
		BLPrpCPmainCargoSub blPrpCPmainCargoSub = new BLPrpCPmainCargoSub();
		blPrpCPmainCargoSub.cancel(dbpool,iPolicyNo);
		//分险别信用等级表
		BLPrpCPitemCredit blPrpCPitemCredit = new BLPrpCPitemCredit();
		blPrpCPitemCredit.cancel(dbpool,iPolicyNo);
		//经办人信息表
		BLPrpCPHandler blPrpCPHandler = new BLPrpCPHandler();
		blPrpCPHandler.cancel(dbpool,iPolicyNo);
		//补贴信息表
		BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
		blPrpCPsubsidy.cancel(dbpool,iPolicyNo);
		//-------意外险主表等
		BLPrpCPmainAcci blPrpCPmainAcci = new BLPrpCPmainAcci();
		BLPrpCPitemAcciDetail blPrpCPitemAcciDetail = new BLPrpCPitemAcciDetail();
		BLPrpCPkindLimit blPrpCPkindLimit = new BLPrpCPkindLimit();
		BLPrpCPkindDeductible blPrpCPkindDeductible = new BLPrpCPkindDeductible();
		BLPrpCPitemAcciList blPrpCPitemAcciList = new BLPrpCPitemAcciList();
		BLPrpCPitemAcciBenefit blPrpCPitemAcciBenefit = new BLPrpCPitemAcciBenefit();
		BLPRPCPMAINACCIHOSPITAL blPrpcpmainaccihospital = new BLPRPCPMAINACCIHOSPITAL();
		
		blPrpCPitemAcciDetail.cancel(dbpool,iPolicyNo);
		blPrpCPkindLimit.cancel(dbpool,iPolicyNo);
		blPrpCPkindDeductible.cancel(dbpool,iPolicyNo);
		blPrpCPitemAcciList.cancel(dbpool,iPolicyNo);
		blPrpCPitemAcciBenefit.cancel(dbpool,iPolicyNo);
		blPrpcpmainaccihospital.cancel(dbpool,iPolicyNo);
		blPrpCPmainAcci.cancel(dbpool,iPolicyNo);
		new BLPRPCPLIMITREQUEST();
		if(strOption.equals("Y"))
			blPrpCPmain.cancel(dbpool, iPolicyNo);
		
		
	}
	
	
	public void cancel(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo,"Y");
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception exx){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exx;
		}
		finally{
			dbpool.close();
		}
		
	}
}
