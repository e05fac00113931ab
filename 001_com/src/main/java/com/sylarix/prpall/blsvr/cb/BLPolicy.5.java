package com.sylarix.prpall.blsvr.cb;

import com.sylarix.nyx.blsvr.BLHerdPolicyList;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

public class BLPolicy implements Cloneable {
    private boolean saveForEndorFlag = false;
    private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade = new BLPrpPolicyAgentInfoFacade();
    private BLPrpCaddress blPrpCaddress = new BLPrpCaddress();
    private BLPrpCbatch blPrpCbatch = new BLPrpCbatch();
    private BLPrpCcarDevice blPrpCcarDevice = new BLPrpCcarDevice();
    private BLPrpCcarDriver blPrpCcarDriver = new BLPrpCcarDriver();
    private BLPrpCcoins blPrpCcoins = new BLPrpCcoins();
    private BLPrpCengage blPrpCengage = new BLPrpCengage();
    private BLPrpCfee blPrpCfee = new BLPrpCfee();
    private BLPrpCguaranty blPrpCguaranty = new BLPrpCguaranty();
    private BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
    private BLPrpCinsuredArtif blPrpCinsuredArtif = new BLPrpCinsuredArtif();
    private BLPrpCitemKindAgri blPrpCitemKindAgri = new BLPrpCitemKindAgri();
    private BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
    private BLPrpCitemAgri blPrpCitemAgri = new BLPrpCitemAgri();
    private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
    private BLPrpCitemCarExt blPrpCitemCarExt = new BLPrpCitemCarExt();
    private BLPrpCitemCargo blPrpCitemCargo = new BLPrpCitemCargo();
    private BLPrpCitemDevice blPrpCitemDevice = new BLPrpCitemDevice();
    private BLPrpCitemHouse blPrpCitemHouse = new BLPrpCitemHouse();
    private BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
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
    private BLPrpCname blPrpCname = new BLPrpCname();
    private BLPrpCplan blPrpCplan = new BLPrpCplan();
    private BLPrpCplanCoins blPrpCplanCoins = new BLPrpCplanCoins();
    private BLPrpCprofit blPrpCprofit = new BLPrpCprofit();
    private BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
    private BLPrpCrenewal blPrpCrenewal = new BLPrpCrenewal();
    private BLPrpCshipDriver blPrpCshipDriver = new BLPrpCshipDriver();
    private BLPrpCreinsReceive blPrpCreinsReceive = new BLPrpCreinsReceive();
    private BLPrpCexchange blPrpCexchange = new BLPrpCexchange();
    private BLPrpCprintExchange blPrpCprintExchange = new BLPrpCprintExchange();
    private BLPrpCration blPrpCration = new BLPrpCration();
    private BLPrpCcoinsDetail blPrpCcoinsDetail = new BLPrpCcoinsDetail();
    private BLPrpInquire blPrpInquire = new BLPrpInquire();
    private BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
    private BLPrpCmainCasualty blPrpCmainCasualty = new BLPrpCmainCasualty();
    private BLPrpCriskProfit blPrpCriskProfit = new BLPrpCriskProfit();
    private BLPrpCexpense blPrpCexpense = new BLPrpCexpense();
    private BLPrpCreinsCeded blPrpCreinsCeded = new BLPrpCreinsCeded();
    private BLHerdPolicyList blHerdPolicyList = new BLHerdPolicyList();
    private BLPrpCsubsidy blPrpCsubsidy = new BLPrpCsubsidy();
    private BLPrpCfeild blPrpCfeild = new BLPrpCfeild();

    /**
     * 在自己开启的事务中注销该保单的全部记录
     *
     * @param iPolicyNo
     * @throws UserException
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo, "Y");
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * 生成批单,先删除保单数据库中的数据然后再将新的保单来的数据全部重新插入
     *
     * @param dbpool
     * @throws Exception
     */
    public void saveForEndor(DbPool dbpool) throws UserException, Exception {
        //当批改单没有保单信息时，表明只是特约的变动，此时调用本函数，会报错
        String strpolicyno = blPrpCmain.getArr(0).getPolicyNo();
        saveForEndorFlag = true;
        cancel(dbpool, strpolicyno, "N");

        if (blPrpCmain.getSize() > 0)
            blPrpCmain.update(dbpool);

        if (blPrpCrenewal.getSize() > 0)
            blPrpCrenewal.save(dbpool);

        if (blPrpCinsured.getSize() > 0)
            blPrpCinsured.save(dbpool); //被保险人

        if (blPrpCinsuredNature.getSize() > 0)
            blPrpCinsuredNature.save(dbpool);

        if (blPrpCinsuredArtif.getSize() > 0)
            blPrpCinsuredArtif.save(dbpool);

        if (blPrpCcarshipTax.getSize() > 0)
            blPrpCcarshipTax.save(dbpool);

        if (blPrpCaddress.getSize() > 0)
            blPrpCaddress.save(dbpool);

        if (blPrpCitemCar.getSize() > 0)
            blPrpCitemCar.save(dbpool);

        if (blPrpCitemCarExt.getSize() > 0)
            blPrpCitemCarExt.save(dbpool);

        if (blPrpCcarDriver.getSize() > 0)
            blPrpCcarDriver.save(dbpool);

        if (blPrpCcarDevice.getSize() > 0)
            blPrpCcarDevice.save(dbpool);

        if (blPrpCitemKind.getSize() > 0)
            blPrpCitemKind.save(dbpool);

        if (blPrpCplan.getSize() > 0)
            blPrpCplan.save(dbpool);

        if (blPrpCplanCoins.getSize() > 0)
            blPrpCplanCoins.save(dbpool);

        if (blPrpCfee.getSize() > 0)
            blPrpCfee.save(dbpool);

        if (blPrpCengage.getSize() > 0)
            blPrpCengage.save(dbpool);

        if (blPrpCprofit.getSize() > 0)
            blPrpCprofit.save(dbpool);

        if (blPrpCprofitDetail.getSize() > 0)
            blPrpCprofitDetail.save(dbpool);

        if (blPrpCreinsReceive.getSize() > 0)
            blPrpCreinsReceive.save(dbpool);

        if (blPrpCitemShip.getSize() > 0)
            blPrpCitemShip.save(dbpool);

        if (blPrpCshipDriver.getSize() > 0)
            blPrpCshipDriver.save(dbpool);

        if (blPrpClimit.getSize() > 0)
            blPrpClimit.save(dbpool);

        if (blPrpCname.getSize() > 0)
            blPrpCname.save(dbpool);

        if (blPrpCcoins.getSize() > 0)
            blPrpCcoins.save(dbpool); //共保

        if (blPrpCmainProp.getSize() > 0)
            blPrpCmainProp.save(dbpool);

        if (blPrpCmainCargo.getSize() > 0)
            blPrpCmainCargo.save(dbpool);

        if (blPrpCitemAgri.getSize() > 0)
            blPrpCitemAgri.save(dbpool);

        if (blPrpCitemCargo.getSize() > 0)
            blPrpCitemCargo.save(dbpool);

        if (blPrpCitemDevice.getSize() > 0)
            blPrpCitemDevice.save(dbpool);

        if (blPrpCitemHouse.getSize() > 0)
            blPrpCitemHouse.save(dbpool);

        if (blPrpCitemProp.getSize() > 0)
            blPrpCitemProp.save(dbpool);

        if (blPrpCmainAgri.getSize() > 0)
            blPrpCmainAgri.save(dbpool);

        if (blPrpCmainCoeff.getSize() > 0)
            blPrpCmainCoeff.save(dbpool);

        if (blPrpCmainConstruct.getSize() > 0)
            blPrpCmainConstruct.save(dbpool);

        if (blPrpCmainCredit.getSize() > 0)
            blPrpCmainCredit.save(dbpool);

        if (blPrpCmainInvest.getSize() > 0)
            blPrpCmainInvest.save(dbpool);

        if (blPrpCmainLiab.getSize() > 0)
            blPrpCmainLiab.save(dbpool);

        if (blPrpCmainLoan.getSize() > 0)
            blPrpCmainLoan.save(dbpool);

        if (blPrpCitemKindAgri.getSize() > 0)
            blPrpCitemKindAgri.save(dbpool);

        if (blPrpCexchange.getSize() > 0)
        {
            blPrpCexchange.save(dbpool);
        }
        if (blPrpCprintExchange.getSize() > 0) //汇率
        {
            blPrpCprintExchange.save(dbpool);
        }
        if (blPrpCration.getSize() > 0)
        {
            blPrpCration.save(dbpool);
        }
        if (blPrpCbatch.getSize() > 0)
        {
            blPrpCbatch.save(dbpool);
        }
        if (blPrpCguaranty.getSize() > 0)
        {
            blPrpCguaranty.save(dbpool);
        }
        if (blPrpCcoinsDetail.getSize() > 0)
        {
            blPrpCcoinsDetail.save(dbpool);
        }
        if (blPrpInquire.getSize() > 0)
        {
            blPrpInquire.save(dbpool);
        }
        if (blPrpCmainCasualty.getSize() > 0)
        {
            blPrpCmainCasualty.save(dbpool);
        }
        if (blPrpCriskProfit.getSize() > 0)
        {
            blPrpCriskProfit.save(dbpool);
        }
        if (blPrpCexpense.getSize() > 0)
        {
            blPrpCexpense.save(dbpool);
        }
        if (blPrpCreinsCeded.getSize() > 0)
        {
            blPrpCreinsCeded.save(dbpool);
        }
        if (blPrpCsubsidy.getSize() > 0)
        {
            blPrpCsubsidy.save(dbpool);
        }
        if (blPrpCfeild.getSize() > 0)
        {
            blPrpCfeild.save(dbpool);
        }
        //农险信息
        if (blPrpCRiskFactor.getSize() > 0)
        {
            blPrpCRiskFactor.save(dbpool);
        }
        if (blPrpCmedCompenStandard.getSize() > 0)
        {
            blPrpCmedCompenStandard.save(dbpool);
        }
        if (blPrpdcustomerrisklevelsub.getSize() > 0)
        {
            blPrpdcustomerrisklevelsub.save(dbpool);
        }
        if (blPrpPolicyAgentInfoFacade.getSize() > 0)
        {
            blPrpPolicyAgentInfoFacade.save(dbpool);
        }
    }
    /**
     * 生成批单,先删除原有清单明细数据然后再将新的清单数据重新插入
     *
     * @param dbpool
     * @param inusreListCode
     * @throws Exception
     */
    public void saveForInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelInsureList(dbpool, inusreListCode);
        if (blHerdPolicyList.getSize() > 0)
            blHerdPolicyList.save(dbpool);
    }
    //种植险批改保存
    public void saveForPlantInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelPlantInsureList(dbpool, inusreListCode);
        if (bLPlantingPolicyList.getSize() > 0)
            bLPlantingPolicyList.save(dbpool);
    }

    //种植险（31）批单保存
    public void saveForPlant31InsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelPlant31InsureList(dbpool, inusreListCode);
        if (bLPlanting31PolicyList.getSize() > 0)
            bLPlanting31PolicyList.save(dbpool);
    }

    //牛羊险保存
    public void saveForNyxInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelNyxInsureList(dbpool, inusreListCode);
        if (bLNyxPolicyList.getSize() > 0)
            bLNyxPolicyList.save(dbpool);
    }
    //地震
    public void saveForTemblorInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelTemblorInsureList(dbpool, inusreListCode);
        if (bLTemblorPolicylist.getSize() > 0)
            bLTemblorPolicylist.save(dbpool);
    }
    public void saveForMedicalInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelMedicalInsureList(dbpool, inusreListCode);
        if (bLMedicalPolicyList.getSize() > 0)
            bLMedicalPolicyList.save(dbpool);
    }
    public void saveForHouseInsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelHouseInsureList(dbpool, inusreListCode);
        if (bLHousePolicyList.getSize() > 0)
            bLHousePolicyList.save(dbpool);
    }
    public void saveForZH03InsureListEndor(DbPool dbpool, String inusreListCode) throws UserException, Exception {
        //先删除原有明细数据
        cancelZH03InsureList(dbpool, inusreListCode);
        if (bLZH03PolicyList.getSize() > 0)
            bLZH03PolicyList.save(dbpool);
    }
    /**
     * 总保费的计算
     *
     * @return
     * @throws Exception
     */
    public BLPolicy PolicyCal() throws UserException, Exception {
        double sumAmount = 0.0, sumItemAmount = 0.0, sumItemPremium = 0.0;
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
        PubTools pubTools = new PubTools();
        prpCmainSchema = getBLPrpCmain().getArr(0);
        boolean iFlag = false;

        if (getBLPrpCfee().getSize() > 1)
            iFlag = true;

        for (int i = 0; i < getBLPrpCitemKind().getSize(); i++) {
            sumAmount = 0.0;
            prpCitemKindSchema = getBLPrpCitemKind().getArr(i);
            if (prpCitemKindSchema.getCalculateFlag().equals("Y"))
                sumAmount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAmount()));
            if (iFlag) {
                //做币种转换
                sumItemAmount += sumAmount * pubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),
                        "CNY", getBLPrpCmain().getArr(0).getStartDate());
                sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium())) *
                        pubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),
                                "CNY", getBLPrpCmain().getArr(0).getStartDate());
            }
            else {
                sumItemAmount += sumAmount;
                sumItemPremium += Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getPremium()));
            }
        }

        if (iFlag)
            prpCmainSchema.setCurrency("CNY");
        else
            prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());

        prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
        prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
        getBLPrpCmain().remove(0);
        getBLPrpCmain().setArr(prpCmainSchema);

        return this;
    }
    public void calculate() {
    }
    /**
     * 检查保期是否重复
     */
    public boolean checkPeriod() throws UserException, Exception {
        String strPrpCitemCarWherePart = "";
        String strPrpCmainWherePart = "";
        String strProposalTemp = "";
        String strMessage = "";
        int intCount = 0;
        int iCount = 0;

        BLPrpCitemCar blPrpCitemCarTemp = new BLPrpCitemCar();
        BLPrpCmain blPrpCmainTemp = new BLPrpCmain();

        DBPrpCmain dbPrpCmain = new DBPrpCmain();

        if (blPrpCitemCar.getArr(0).getLicenseNo().equals("暂未上牌") ||
                blPrpCitemCar.getArr(0).getLicenseNo().equals("工地车"))
            return false;

        try {
            //1.根据车牌号码和车牌颜色和车辆类型查询所有险别(包括作废的)
            strPrpCitemCarWherePart = "LicenseNo=" + "'" + String.valueOf(blPrpCitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "'" +
                    "AND LicenseColorCode=" + "'" + String.valueOf(blPrpCitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") + "'" +
                    "AND CarKindCode=" + "'" + String.valueOf(blPrpCitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "'";
            blPrpCitemCarTemp.query(strPrpCitemCarWherePart, 0);

            for (intCount = 0; intCount < blPrpCitemCarTemp.getSize(); intCount++) {
                //2.根据1查询出的所有险别的保单号查询保单信息表从而得到起保时间和终保时间
                strPrpCmainWherePart = "PolicyNo = '" + String.valueOf(blPrpCitemCarTemp.getArr(intCount).getPolicyNo()).replace("'", "''") + "'" +
                        " AND subStr(PrpCmain.OthFlag,4,1)!=" + "'1'" + " AND subStr(PrpCmain.OthFlag,3,1)!=" +
                        "'1'" + " AND subStr(PrpCmain.OthFlag,2,1)!=" + "'1'";
                blPrpCmainTemp.query(strPrpCmainWherePart);
                if (blPrpCmainTemp.getSize() > 0) {
                    //根据时间判断保期
                    if (blPrpCmainTemp.getArr(0).getStartDate().compareTo(blPrpCmain.getArr(
                            0).getEndDate()) <= 0 &&
                            blPrpCmainTemp.getArr(0).getEndDate().compareTo(blPrpCmain.getArr(
                                    0).getStartDate()) >=
                                    0) {
                        if (!blPrpCmainTemp.getArr(0).getProposalNo().equals(blPrpCmain.getArr(
                                0).getProposalNo()))
                            strProposalTemp = strProposalTemp + blPrpCmainTemp.getArr(0).
                                    getProposalNo();
                    }
                }
            }
            if (strProposalTemp.length() > 0 && strProposalTemp != null) {
                strMessage = ("本车与以下投保单号存在保期重复:" + strProposalTemp);
            }
            else
                return false;
        }
        catch (Exception e) {
            logger.error("checkPeriod()",e);
            throw e;
        }
        return true;
    }
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    /*
    * 获取保单的明细信息
    */
    public void getDataNew(String iPolicyNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            getDataNew(dbpool, iPolicyNo);
        }
        catch (Exception e) {
            dbpool.close();
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * 获取保单的明细信息
     *
     * @param dbpool
     * @param iPolicyNo
     */
    public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException, Exception {
        blPrpCmain.getData(dbpool, iPolicyNo);
        blPrpCitemKind.getData(dbpool, iPolicyNo);
        blPrpCfee.getData(dbpool, iPolicyNo);
    }

}
