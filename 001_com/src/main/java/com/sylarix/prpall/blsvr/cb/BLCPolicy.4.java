package com.sylarix.prpall.blsvr.cb;
import com.sylarix.jkx.blsvr.BLMedicalCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHerdCEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLNyxCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31CpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingCpEndorChgDetail;
import com.sylarix.nyx.blsvr.BLZH03CpPolicyList;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacadeBase;
import com.sylarix.temblor.blsvr.misc.BLTemblorCPEndorChgDetail;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

public class BLCPolicy implements Cloneable {
	private boolean saveForEndorFlag = false;

	private BLPrpCPinsuredArtif blPrpCPinsuredArtif=new BLPrpCPinsuredArtif();
	private BLPrpCPinsuredNature blPrpCPinsuredNature=new BLPrpCPinsuredNature();
	private BLPrpCPname blPrpCPname=new BLPrpCPname();
    private BLPrpCPplanCoins blPrpCPplanCoins=new BLPrpCPplanCoins();
    private BLPrpCPcarshipTax blPrpCPcarshipTax=new BLPrpCPcarshipTax();
    private BLHerdCEndorChgDetail blHerdCEndorChgDetail=new BLHerdCEndorChgDetail();
    private BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail=new BLPlantingCpEndorChgDetail();
    private BLTemblorCPEndorChgDetail bLTemblorCPEndorChgDetail=new BLTemblorCPEndorChgDetail();
    private BLNyxCpEndorChgDetail bLNyxCpEndorChgDetail=new BLNyxCpEndorChgDetail();
    private BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail=new BLMedicalCpEndorChgDetail();
    private BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail=new BLHouseCpEndorChgDetail();
    private BLZH03CpPolicyList bLZH03CpPolicyList=new BLZH03CpPolicyList();
    
	public void getMedicalInsureListData(String insureListCode, int strPageNum)
	throws UserException, Exception {
        bLMedicalCpEndorChgDetail.getInsureListData(insureListCode, strPageNum, 20);
	}
    
	public void getHouseInsureListData(String insureListCode, int strPageNum)
	throws UserException, Exception {
        bLHouseCpEndorChgDetail.getInsureListData(insureListCode, strPageNum, 20);
	}
    
	public void getMedicalInsureListData(String insureListCode)
	throws UserException, Exception {
        bLMedicalCpEndorChgDetail.getData(insureListCode);
	}
    
	public void getHouseInsureListData(String insureListCode)
	throws UserException, Exception {
        bLHouseCpEndorChgDetail.getData(insureListCode);
	}
    
	public void getZH03InsureListData(String insureListCode)
	throws UserException, Exception {
        bLZH03CpPolicyList.getData(insureListCode);
	}
    
    public void cancel(DbPool dbpool, String iPolicyNo, String strOption)
            throws UserException, Exception {
        // 定义操作类
        BLPrpPolicyAgentInfoFacadeBase blPrpPolicyAgentInfoFacadeBase=new BLPrpPolicyAgentInfoFacadeBase();
        BLPrpCPmain blPrpCPmain=new BLPrpCPmain();
        BLPrpCPrenewal blPrpCPrenewal=new BLPrpCPrenewal();
        BLPrpCPinsured blPrpCPinsured=new BLPrpCPinsured();
        BLPrpCPaddress blPrpCPaddress=new BLPrpCPaddress();
        BLPrpCPitemCar blPrpCPitemCar=new BLPrpCPitemCar();
        BLPrpCPitemCarExt blPrpCPitemCarExt=new BLPrpCPitemCarExt();
        BLPrpCPcarDriver blPrpCPcarDriver=new BLPrpCPcarDriver();
        BLPrpCPcarDevice blPrpCPcarDevice=new BLPrpCPcarDevice();
        BLPrpCPitemKind blPrpCPitemKind=new BLPrpCPitemKind();
        BLPrpCPplan blPrpCPplan=new BLPrpCPplan();
        BLPrpCPfee blPrpCPfee=new BLPrpCPfee();
        BLPrpCPengage blPrpCPengage=new BLPrpCPengage();
        BLPrpCPprofit blPrpCPprofit=new BLPrpCPprofit();
        BLPrpCPprofitDetail blPrpCPprofitDetail=new BLPrpCPprofitDetail();
        BLPrpCPreinsReceive blPrpCPreinsReceive=new BLPrpCPreinsReceive();
        BLPrpCPitemShip blPrpCPitemShip=new BLPrpCPitemShip();
        BLPrpCPshipDriver blPrpCPshipDriver=new BLPrpCPshipDriver();
        BLPrpCPlimit blPrpCPlimit=new BLPrpCPlimit();
        BLPrpCPmainProp blPrpCPmainProp=new BLPrpCPmainProp();
        BLPrpCPmainCargo blPrpCPmainCargo=new BLPrpCPmainCargo();
        BLPrpCPitemAgri blPrpCPitemAgri=new BLPrpCPitemAgri();
        BLPrpCPitemCargo blPrpCPitemCargo=new BLPrpCPitemCargo();
        BLPrpCPitemDevice blPrpCPitemDevice=new BLPrpCPitemDevice();
        BLPrpCPitemHouse blPrpCPitemHouse=new BLPrpCPitemHouse();
        BLPrpCPitemProp blPrpCPitemProp=new BLPrpCPitemProp();
        BLPrpCPmainAgri blPrpCPmainAgri=new BLPrpCPmainAgri();
        BLPrpCPmainCoeff blPrpCPmainCoeff=new BLPrpCPmainCoeff();
        BLPrpCPmainConstruct blPrpCPmainConstruct=new BLPrpCPmainConstruct();
        BLPrpCPmainCredit blPrpCPmainCredit=new BLPrpCPmainCredit();
        BLPrpCPmainInvest blPrpCPmainInvest=new BLPrpCPmainInvest();
        BLPrpCPmainLiab blPrpCPmainLiab=new BLPrpCPmainLiab();
        BLPrpCPmainLoan blPrpCPmainLoan=new BLPrpCPmainLoan();
        BLPrpCPcoins blPrpCPcoins=new BLPrpCPcoins();
        BLPrpCPexchange blPrpCPexchange=new BLPrpCPexchange();
        BLPrpCPprintExchange blPrpCPprintExchange=new BLPrpCPprintExchange();
        BLPrpCPration blPrpCPration=new BLPrpCPration();
        BLPrpCPmainSub blPrpCPmainSub=new BLPrpCPmainSub();
        BLPrpCPbatch blPrpCPbatch=new BLPrpCPbatch();
        BLPrpCPguaranty blPrpCPguaranty=new BLPrpCPguaranty();
        BLPrpCPcoinsDetail blPrpCPcoinsDetail=new BLPrpCPcoinsDetail();
        BLPrpCPriskProfit blPrpCPriskProfit=new BLPrpCPriskProfit();
        BLPrpCPmainCasualty blPrpCPmainCasualty=new BLPrpCPmainCasualty();
        BLPrpCPRiskFactor blPrpCPRiskFactor=new BLPrpCPRiskFactor();
        BLPrpCPmedCompenStandard blPrpCPmedCompenStandard=new BLPrpCPmedCompenStandard();
        BLPrpCPitemKindAgri blPrpCPitemKindAgri=new BLPrpCPitemKindAgri();
        BLPrpCPexpense blPrpCPexpense=new BLPrpCPexpense();
        BLPrpCPreinsCeded blPrpCPreinsCeded=new BLPrpCPreinsCeded();
        BLPrpCPsubsidy blPrpCPsubsidy=new BLPrpCPsubsidy();
        BLPrpCPfeild blPrpCPfeild=new BLPrpCPfeild();
      //删除代理,中介和联系人
        blPrpPolicyAgentInfoFacadeBase.cancel1(dbpool,iPolicyNo);
        // 删除当前保单号下有关信息,current policy no
        blPrpCPguaranty.cancel(dbpool, iPolicyNo);
        blPrpCPbatch.cancel(dbpool, iPolicyNo);
        blPrpCPration.cancel(dbpool, iPolicyNo);
        blPrpCPrenewal.cancel(dbpool, iPolicyNo);
        blPrpCPinsured.cancel(dbpool, iPolicyNo);
        blPrpCPinsuredNature.cancel(dbpool, iPolicyNo);
        blPrpCPinsuredArtif.cancel(dbpool, iPolicyNo);
        blPrpCPaddress.cancel(dbpool, iPolicyNo);
        blPrpCPitemCar.cancel(dbpool, iPolicyNo);
        blPrpCPitemCarExt.cancel(dbpool, iPolicyNo);
        blPrpCPcarDriver.cancel(dbpool, iPolicyNo);
        blPrpCPcarDevice.cancel(dbpool, iPolicyNo);
        blPrpCPitemKindAgri.cancel(dbpool, iPolicyNo);
        blPrpCPsubsidy.cancel(dbpool, iPolicyNo);
        blPrpCPfeild.cancel(dbpool, iPolicyNo);
        blPrpCPitemKind.cancel(dbpool, iPolicyNo);
        blPrpCPplan.cancel(dbpool, iPolicyNo);
        blPrpCPplanCoins.cancel(dbpool, iPolicyNo);
        blPrpCPcoinsDetail.cancel(dbpool, iPolicyNo);
        blPrpCPcoins.cancel(dbpool, iPolicyNo);
        blPrpCPfee.cancel(dbpool, iPolicyNo);
        blPrpCPengage.cancel(dbpool, iPolicyNo);
        blPrpCPprofit.cancel(dbpool, iPolicyNo);
        blPrpCPprofitDetail.cancel(dbpool, iPolicyNo);
        blPrpCPreinsReceive.cancel(dbpool, iPolicyNo);
        blPrpCPitemShip.cancel(dbpool, iPolicyNo);
        blPrpCPshipDriver.cancel(dbpool, iPolicyNo);
        blPrpCPlimit.cancel(dbpool, iPolicyNo);
        blPrpCPname.cancel(dbpool, iPolicyNo);
        blPrpCPmainProp.cancel(dbpool, iPolicyNo);
        blPrpCPmainCargo.cancel(dbpool, iPolicyNo);
        blPrpCPitemAgri.cancel(dbpool, iPolicyNo);
        blPrpCPitemCargo.cancel(dbpool, iPolicyNo);
        blPrpCPitemDevice.cancel(dbpool, iPolicyNo);
        blPrpCPitemHouse.cancel(dbpool, iPolicyNo);
        blPrpCPitemProp.cancel(dbpool, iPolicyNo);
        blPrpCPmainAgri.cancel(dbpool, iPolicyNo);
        blPrpCPmainCoeff.cancel(dbpool, iPolicyNo);
        blPrpCPmainConstruct.cancel(dbpool, iPolicyNo);
        blPrpCPmainCredit.cancel(dbpool, iPolicyNo);
        blPrpCPmainInvest.cancel(dbpool, iPolicyNo);
        blPrpCPmainLiab.cancel(dbpool, iPolicyNo);
        blPrpCPmainLoan.cancel(dbpool, iPolicyNo);
        blPrpCPcarshipTax.cancel(dbpool,iPolicyNo);
        // 批改保存时保留PrpCPmainSub
        if(!saveForEndorFlag) {
            blPrpCPmainSub.cancel(dbpool, iPolicyNo);
        }
        blPrpCPexchange.cancel(dbpool, iPolicyNo);
        blPrpCPprintExchange.cancel(dbpool, iPolicyNo);
        blPrpCPriskProfit.cancel(dbpool, iPolicyNo);
        blPrpCPmainCasualty.cancel(dbpool, iPolicyNo);
        blPrpCPexpense.cancel(dbpool, iPolicyNo);
        blPrpCPreinsCeded.cancel(dbpool, iPolicyNo);
        if (strOption.equals("Y")) {
            blPrpCPmain.cancel(dbpool, iPolicyNo);
        }
        blPrpCPRiskFactor.cancel(dbpool, iPolicyNo);
        blPrpCPmedCompenStandard.cancel(dbpool, iPolicyNo);
    }
    
    public void cancelInsurList(DbPool dbpool, String inusreListCode , String earLabel)
            throws UserException, Exception {
        BLHerdCEndorChgDetail blHerdCEndorChgDetail=new BLHerdCEndorChgDetail();
        blHerdCEndorChgDetail.cancelInsureList(dbpool, inusreListCode , earLabel);
    }
    
    //畜牧删除方法
    public void cancelherdList(String iInusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            blHerdCEndorChgDetail.cancelInsureList(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }

    public void cancelInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        BLHerdCEndorChgDetail blHerdCEndorChgDetail=new BLHerdCEndorChgDetail();
        blHerdCEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //种植险
    public void cancelPlantInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        BLPlantingCpEndorChgDetail bLPlantingCpEndorChgDetail=new BLPlantingCpEndorChgDetail();
        bLPlantingCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    public void cancelPlant31InsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        BLPlanting31CpEndorChgDetail bLPlanting31CpEndorChgDetail=new BLPlanting31CpEndorChgDetail();
        bLPlanting31CpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //农业死亡
    public void cancelNyxInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        BLNyxCpEndorChgDetail bLNyxCpEndorChgDetail=new BLNyxCpEndorChgDetail();
        bLNyxCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //地震
    public void cancelTemblorInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        BLTemblorCPEndorChgDetail bLTemblorCPEndorChgDetail=new BLTemblorCPEndorChgDetail();
        bLTemblorCPEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //住院伤残
    public void cancelMedicalInsurList(DbPool dbpool, String inusreListCode)
    throws UserException, Exception {
        BLMedicalCpEndorChgDetail bLMedicalCpEndorChgDetail=new BLMedicalCpEndorChgDetail();
        bLMedicalCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    //农房
    public void cancelHouseInsurList(DbPool dbpool, String inusreListCode)
      throws UserException, Exception {
        BLHouseCpEndorChgDetail bLHouseCpEndorChgDetail=new BLHouseCpEndorChgDetail();
        bLHouseCpEndorChgDetail.cancelInsureList(dbpool, inusreListCode);
    }
    
    public void cancelZH03InsurList(DbPool dbpool, String inusreListCode)
      throws UserException, Exception {
        BLZH03CpPolicyList bLZH03CpPolicyList=new BLZH03CpPolicyList();
        bLZH03CpPolicyList.cancelInsureList(dbpool, inusreListCode);
    }
    
    //种植险删除
    public void cancelPlantList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
        	bLPlantingCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /*
     * 农业死亡删除
     */
    public void cancelNyxList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
        	bLNyxCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /*
     * 住院伤残删除
     */
    public void cancelMedicalList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");
        try {
            bLMedicalCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /*
     * 农房删除
     */
    public void cancelHouseList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
        	bLHouseCpEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /*
     * 地震删除
     */
    public void cancelTemblorList(String iInusreListCode) throws Exception {
    	DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
        	bLTemblorCPEndorChgDetail.cancel(dbpool, iInusreListCode);
        } catch (Exception exception) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * 删除保单信息 包括保单的全部的信息
     * 
     * @param iPolicyNo
     *            String 保单号码
     * @throws Exception
     *             若操作过程中遇到异常,直接抛出
     */
    public void cancel(String iPolicyNo) throws Exception {
        //指定操作数据库类型
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // 设置事务启始点
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo, "Y");
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception exception) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        } finally {
            dbpool.close();
        }
    }

}
