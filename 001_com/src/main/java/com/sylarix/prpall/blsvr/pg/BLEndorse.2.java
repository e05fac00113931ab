package com.sylarix.prpall.blsvr.pg;

import com.sylarix.jkx.blsvr.BLMedicalEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseEndorChgDetail;
import com.sylarix.nyx.blsvr.BLNyxEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetail;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.pubfun.Premium;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorChgDetail;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

public class BLEndorse {
    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade = new BLPrpPolicyAgentInfoTraceFacade();
    private BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
    private BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver();
    private BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice();
    private BLPrpPcoins blPrpPcoins = new BLPrpPcoins();
    private BLPrpPcoinsDetail blPrpPcoinsDetail = new BLPrpPcoinsDetail();
    private BLPrpPengage blPrpPengage = new BLPrpPengage();
    private BLPrpPfee blPrpPfee = new BLPrpPfee();
    private BLPrpPhead blPrpPhead = new BLPrpPhead();
    private BLPrpPinsured blPrpPinsured = new BLPrpPinsured();
    private BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();
    private BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
    private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
    private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
    private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
    private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo();
    private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
    private BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
    private BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp();
    private BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip();
    /**
     * 险种信息
     */
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
    private BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
    private BLPrpPmain blPrpPmain = new BLPrpPmain();
    private BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
    private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
    private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
    private BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
    private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();
    private BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan();
    private BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp();
    private BLPrpPname blPrpPname = new BLPrpPname();
    private BLPrpPplan blPrpPplan = new BLPrpPplan();
    private BLPrpPplanCoins blPrpPplanCoins = new BLPrpPplanCoins();
    private BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver();
    private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff();
    private BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
    private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
    private BLPrpPtext blPrpPtext = new BLPrpPtext();
    private BLPrpPexchange blPrpPexchange = new BLPrpPexchange();
    private BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
    private BLPrpPprintExchange blPrpPprintExchange = new BLPrpPprintExchange();
    private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
    private BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
    private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded();
    private BLPrpCommission blPrpCommission = new BLPrpCommission();
    private BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();

    /**
     * 种植险附表
     */
    private BLPlantingEndorChgDetail bLPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
    
    /**
     * 收费业务附表
     */
    private BLPlanting31EndorChgDetail bLPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();

    /**
     * 农险附表
     */
    private BLNyxEndorChgDetail bLNyxEndorChgDetail = new BLNyxEndorChgDetail();
    /**
     * 地震附表
     */
    private BLTemblorEndorChgDetail bLTemblorEndorChgDetail = new BLTemblorEndorChgDetail();
    /**
     * 健康保险附表
     */
    private BLMedicalEndorChgDetail bLMedicalEndorChgDetail = new BLMedicalEndorChgDetail();
    /**
     * 家庭自助险附表
     */
    private BLHouseEndorChgDetail bLHouseEndorChgDetail = new BLHouseEndorChgDetail();

    /**
     * 获取种植险附表(BL类)
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPlantInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getPlantInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取收费业务风险保额表(BL类)
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPlant31InsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getPlant31InsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    public void getNyxInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getNyxInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    public void getNyxInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getNyxInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    //健康险附表
    public void getMedicalInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            this.getMedicalInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取家庭自助险风险保额表(BL类)
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getHouseInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getHouseInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取地震险风险保额表(BL类)
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getTemblorInsureListData(String iEndorseNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getTemblorInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取农险批单险别面积表(BL类)
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */
    public void getPlantInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getPlantInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取收费业务风险保额表(BL类)
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */    
    public void getPlant31InsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getPlant31InsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * 获取健康险险别
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */
    public void getMedicalInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("JKXDataSource");

        try {
            this.getMedicalInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取家庭自助险险别(BL类)
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */
    public void getHouseInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getHouseInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * 获取地震险险别(BL类)
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数(固定按20查询)
     * @exception UserException
     */
    public void getTemblorInsureListData(String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
            this.getTemblorInsureListData(dbpool, conditions, strPageNum, 20);
        }
        catch (Exception e) {
            dbpool.close();
            return;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * 获取种植险批单险别面积表(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getPlantInsureListData(DbPool dbpool, String conditions, int strPageNum, int pageCount) throws UserException,
        Exception {
        bLPlantingEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取收费业务风险保额表(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */    
    public void getPlant31InsureListData(DbPool dbpool, String conditions, int strPageNum, int pageCount) throws UserException,
    Exception {
         bLPlanting31EndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取健康险附表险别
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getMedicalInsureListData(
        DbPool dbpool,
        String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        bLMedicalEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取农险附表险别
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getNyxInsureListData(
        DbPool dbpool,
        String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        bLNyxEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取家庭自助险险别(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getHouseInsureListData(
        DbPool dbpool,
        String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        bLHouseEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 获取地震险险别(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param conditions 查询条件
     * @param strPageNum 页数
     * @param pageCount 页条数
     * @exception UserException
     */
    public void getTemblorInsureListData(
        DbPool dbpool,
        String conditions, int strPageNum, int pageCount) throws UserException, Exception {
        bLTemblorEndorChgDetail.query(dbpool, conditions, strPageNum, pageCount);
    }

    /**
     * 查询数据(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            blPrpPolicyAgentInfoTraceFacade.getData2(dbpool, iEndorseNo);
            blPrpPhead.getData(dbpool, iEndorseNo);
            blPrpPheadSub.getData(dbpool, iEndorseNo);
            blPrpPmain.getData(dbpool, iEndorseNo);
            blPrpPmainInvest.getData(dbpool, iEndorseNo);
            blPrpPmainProp.getData(dbpool, iEndorseNo);
            blPrpPmainCargo.getData(dbpool, iEndorseNo);
            blPrpPmainLiab.getData(dbpool, iEndorseNo);
            blPrpPmainLoan.getData(dbpool, iEndorseNo);
            blPrpPmainConstruct.getData(dbpool, iEndorseNo);
            blPrpPmainAgri.getData(dbpool, iEndorseNo);
            blPrpPmainCoeff.getData(dbpool, iEndorseNo);
            blPrpPinsured.getData(dbpool, iEndorseNo);
            blPrpPinsuredNature.getData(dbpool, iEndorseNo);
            blPrpPinsuredArtif.getData(dbpool, iEndorseNo);
            blPrpPaddress.getData(dbpool, iEndorseNo);
            blPrpPname.getData(dbpool, iEndorseNo);
            blPrpPitemKind.getData(dbpool, iEndorseNo);
            blPrpPitemShip.getData(dbpool, iEndorseNo);
            blPrpPshipDriver.getData(dbpool, iEndorseNo);
            blPrpPcarDriver.getData(dbpool, iEndorseNo);
            blPrpPcarDevice.getData(dbpool, iEndorseNo);
            blPrpPitemCar.getData(dbpool, iEndorseNo);
            blPrpPitemCarExt.getData(dbpool, iEndorseNo);
            blPrpPitemProp.getData(dbpool, iEndorseNo);
            blPrpPitemDevice.getData(dbpool, iEndorseNo);
            blPrpPitemHouse.getData(dbpool, iEndorseNo);
            blPrpPitemCargo.getData(dbpool, iEndorseNo);
            blPrpPengage.getData(dbpool, iEndorseNo);
            blPrpPlimit.getData(dbpool, iEndorseNo);
            blPrpPfee.getData(dbpool, iEndorseNo);
            blPrpPplan.getData(dbpool, iEndorseNo);
            blPrpPplanCoins.getData(dbpool, iEndorseNo);
            blPrpPtext.getData(dbpool, iEndorseNo);
            blPrpPprofit.getData(dbpool, iEndorseNo);
            blPrpPprofitDetail.getData(dbpool, iEndorseNo);
            blPrpPexchange.getData(dbpool, iEndorseNo);
            blPrpPcarshipTax.getData(dbpool, iEndorseNo);
            blPrpPitemKindAgri.getData(dbpool, iEndorseNo);
            blPrpPsubsidy.getData(dbpool, iEndorseNo); //补贴
            blPrpPfeild.getData(dbpool, iEndorseNo); //地块管理
            blPrpPcoins.getData(dbpool, iEndorseNo);
            blPrpPcoinsDetail.getData(dbpool, iEndorseNo);
            blPrpPmainCasualty.getData(dbpool, iEndorseNo);
            blPrpPprintExchange.getData(dbpool, iEndorseNo);
            blPrpPriskProfit.getData(dbpool, iEndorseNo);
            blPrpPexpense.getData(dbpool, iEndorseNo);
            blPrpPreinsCeded.getData(dbpool, iEndorseNo);
            blPrpCommission.getData(dbpool, iEndorseNo);
            blPrpCommissionDetail.getData(dbpool, iEndorseNo);
            blPrpMiddleCost.getData(dbpool, iEndorseNo);
            blPrpMiddleCostDetail.getData(dbpool, iEndorseNo);
            blPrpPbatch.getData(dbpool, iEndorseNo);
            blCIEndorValid.getData(dbpool, iEndorseNo);
            bLPrpDciCommission.getData(dbpool, iEndorseNo);
            blPrpPRiskFactor.getData(dbpool, iEndorseNo);
            blPrpPmedCompenStandard.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取险种信息(BL类)
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPrpItemKindData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {   
            //根据批单号获取险种信息
            blPrpPitemKind.getData(dbpool, iEndorseNo);

        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取养殖险批改清单
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            blHerdEndorChgDetail.getInsureListData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取种植险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPlantInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLPlantingEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取收费业务附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getPlant31InsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLPlanting31EndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取农险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getNyxInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLNyxEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取健康险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getMedicalInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLMedicalEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取家庭自助险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getHouseInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLHouseEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 按批单号获取地震险附表
     * @param dbpool 数据库连接缓冲池
     * @param iEndorseNo 批单保单号
     * @exception UserException
     */
    public void getTemblorInsureListData(DbPool dbpool, String iEndorseNo) throws UserException, Exception {
        try {
            bLTemblorEndorChgDetail.getData(dbpool, iEndorseNo);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 短期批改个单退费
     * 先按比例退费率计算，然后再按费率计算保费
     * @param strPolicyNo 保单号
     * @param strShortRateFlag 短期比率标志
     * @return 险别退费信息
     * @exception UserException
     * @exception Exception
     */
    public BLPrpCitemKind endorReturn(String strPolicyNo, String strShortRateFlag) throws UserException, Exception {
        BLPolicy blPolicyOld = new BLPolicy();
        BLPolicy blPolicyNew = new BLPolicy();
        BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();
        new BLPrpPitemKind();
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        PubTools pubTools = new PubTools();
        Premium premium = new Premium();
        Date startDate = null;
        Date validDate = null;
        Date finishDate = null;
        String strRiskCode = "";
        String strValidDate = "";
        String strClassCode = "";
        double dblShortRate = 0.0; //短期比率
        int intStartHour = 0; //起保小时
        int intValidHour = 0; //生效小时
        int index = 0;
        int intFinishHour = 0;

        blprpCitemKind.getData(strPolicyNo);
        blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
        blPolicyNew.setBLPrpCitemKind(blprpCitemKind);

        strRiskCode = blprpCitemKind.getArr(0).getRiskCode();

        strValidDate = getBLPrpPhead().getArr(0).getValidDate();

        strClassCode = strRiskCode.substring(0, 2);

        //保单终止日
        finishDate = new Date(blprpCitemKind.getArr(0).getEndDate());

        //保单终止时间
        intFinishHour = Integer.parseInt(blprpCitemKind.getArr(0).getEndHour());
        //生效date格式
        validDate = new Date(strValidDate);

        //批单生效时间
        intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

        //生成批改险别信息
        generatePrpPitemKind(blPolicyOld, blPolicyNew);

        for (int i = 0; i < blprpCitemKind.getSize(); i++) {
            prpCitemKindSchema = blprpCitemKind.getArr(i);
            index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
            prpPitemKindSchema = blPrpPitemKind.getArr(index);
            //起保日期
            startDate = new Date(prpPitemKindSchema.getStartDate());
            //起保时间
            intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());
            dblShortRate =
                pubTools.getCommerceShortRate(
                    strRiskCode,
                    startDate,
                    intStartHour,
                    validDate,
                    intValidHour,
                    finishDate,
                    intFinishHour,
                    strShortRateFlag);
            prpCitemKindSchema.setShortRate(new StringBuilder().append(dblShortRate).toString());
            prpCitemKindSchema.setEndHour(new StringBuilder().append(intValidHour).toString());
            prpCitemKindSchema =
                premium.endorPremiumCal(prpCitemKindSchema, prpPitemKindSchema, strValidDate, "21");

            blprpCitemKind.setArr(i, prpCitemKindSchema);
        }
        return blprpCitemKind;
    }

}
