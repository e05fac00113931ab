package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

public class BLCPolicy implements Cloneable {
    //标记是否由批改产生的标志
    private boolean saveForEndorFlag = false;

    private BLPrpCPaddress blPrpCPaddress = new BLPrpCPaddress();
    private BLPrpCPbatch blPrpCPbatch = new BLPrpCPbatch();
    private BLPrpCPcarDevice blPrpCPcarDevice = new BLPrpCPcarDevice();
    private BLPrpCPcarDriver blPrpCPcarDriver = new BLPrpCPcarDriver();
    private BLPrpCPcoins blPrpCPcoins = new BLPrpCPcoins();
    private BLPrpCPengage blPrpCPengage = new BLPrpCPengage();
    private BLPrpCPfee blPrpCPfee = new BLPrpCPfee();
    private BLPrpCPinsured blPrpCPinsured = new BLPrpCPinsured();
    private BLPrpCPinsuredArtif blPrpCPinsuredArtif = new BLPrpCPinsuredArtif();
    private BLPrpCPinsuredNature blPrpCPinsuredNature = new BLPrpCPinsuredNature();
    private BLPrpCPitemAgri blPrpCPitemAgri = new BLPrpCPitemAgri();
    private BLPrpCPitemCar blPrpCPitemCar = new BLPrpCPitemCar();
    private BLPrpCPitemCarExt blPrpCPitemCarExt = new BLPrpCPitemCarExt();
    private BLPrpCPitemCargo blPrpCPitemCargo = new BLPrpCPitemCargo();
    private BLPrpCPitemDevice blPrpCPitemDevice = new BLPrpCPitemDevice();
    private BLPrpCPitemHouse blPrpCPitemHouse = new BLPrpCPitemHouse();
    private BLPrpCPitemKind blPrpCPitemKind = new BLPrpCPitemKind();
    private BLPrpCPitemKindAgri blPrpCPitemkindAgri = new BLPrpCPitemKindAgri();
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
    private BLPrpCPname blPrpCPname = new BLPrpCPname();
    private BLPrpCPplan blPrpCPplan = new BLPrpCPplan();
    private BLPrpCPprofit blPrpCPprofit = new BLPrpCPprofit();
    private BLPrpCPprofitDetail blPrpCPprofitDetail = new BLPrpCPprofitDetail();
    private BLPrpCPrenewal blPrpCPrenewal = new BLPrpCPrenewal();
    private BLPrpCPshipDriver blPrpCPshipDriver = new BLPrpCPshipDriver();
    private BLPrpCPreinsReceive blPrpCPreinsReceive = new BLPrpCPreinsReceive();
    private BLPrpCPexchange blPrpCPexchange = new BLPrpCPexchange();
    private BLPrpCPprintExchange blPrpCPprintExchange = new BLPrpCPprintExchange();
    private BLPrpCPcoinsDetail blPrpCPcoinsDetail = new BLPrpCPcoinsDetail();
    private BLPrpCPriskProfit blPrpCPriskProfit = new BLPrpCPriskProfit();
    private BLPrpCPmainCasualty blPrpCPmainCasualty = new BLPrpCPmainCasualty();
    private BLPrpCPexpense blPrpCPexpense = new BLPrpCPexpense();
    private BLPrpCPreinsCeded blPrpCPreinsCeded = new BLPrpCPreinsCeded();
    private BLPrpCPcarshipTax blPrpCPcarshipTax = new BLPrpCPcarshipTax();
    private BLPrpCPsubsidy blPrpCPsubsidy = new BLPrpCPsubsidy();
    private BLPrpCPRiskFactor blPrpCPRiskFactor = new BLPrpCPRiskFactor();
    private BLPrpCPmedCompenStandard blPrpCPmedCompenStandard = new BLPrpCPmedCompenStandard();

    public void saveForEndor(DbPool dbpool) throws UserException, Exception {
        String strpolicyno = blPrpCPmain.getArr(0).getPolicyNo();
        saveForEndorFlag = true;
        cancel(dbpool, strpolicyno, "N");
        if (blPrpCPmain.getSize() > 0) {
            this.blPrpCPmain.update(dbpool); // 保单主表
        }
        if (blPrpCPrenewal.getSize() > 0) {
            this.blPrpCPrenewal.save(dbpool);
        }
        if (blPrpCPinsured.getSize() > 0) {
            this.blPrpCPinsured.save(dbpool); // 被保险人
        }
        if (blPrpCPinsuredNature.getSize() > 0) {
            this.blPrpCPinsuredNature.save(dbpool); // 自然人
        }
        if (blPrpCPinsuredArtif.getSize() > 0) {
            this.blPrpCPinsuredArtif.save(dbpool); // 法人
        }
        if (blPrpCPaddress.getSize() > 0) {
            this.blPrpCPaddress.save(dbpool);
        }
        if (blPrpCPbatch.getSize() > 0) {
            this.blPrpCPbatch.save(dbpool);
        }
        if (blPrpCPitemCar.getSize() > 0) {
            this.blPrpCPitemCar.save(dbpool);
        }
        if (blPrpCPitemCarExt.getSize() > 0) {
            this.blPrpCPitemCarExt.save(dbpool);
        }
        if (blPrpCPcarDriver.getSize() > 0) {
            this.blPrpCPcarDriver.save(dbpool);
        }
        if (blPrpCPcarshipTax.getSize() > 0) {
            this.blPrpCPcarshipTax.save(dbpool);
        }
        if (blPrpCPcarDevice.getSize() > 0) {
            this.blPrpCPcarDevice.save(dbpool);
        }
        if (blPrpCPitemKind.getSize() > 0) {
            this.blPrpCPitemKind.save(dbpool);
        }
        if (blPrpCPplan.getSize() > 0) {
            this.blPrpCPplan.save(dbpool);
        }
        if (blPrpCPfee.getSize() > 0) {
            this.blPrpCPfee.save(dbpool);
        }
        if (blPrpCPengage.getSize() > 0) {
            this.blPrpCPengage.save(dbpool);
        }
        if (blPrpCPprofit.getSize() > 0) {
            this.blPrpCPprofit.save(dbpool);
        }
        if (blPrpCPprofitDetail.getSize() > 0) {
            this.blPrpCPprofitDetail.save(dbpool);
        }

        if (blPrpCPreinsReceive.getSize() > 0) {
            this.blPrpCPreinsReceive.save(dbpool);
        }
        if (blPrpCPitemShip.getSize() > 0) {
            this.blPrpCPitemShip.save(dbpool);
        }
        if (blPrpCPshipDriver.getSize() > 0) {
            this.blPrpCPshipDriver.save(dbpool);
        }

        if (blPrpCPlimit.getSize() > 0) {
            this.blPrpCPlimit.save(dbpool);
        }
        if (blPrpCPname.getSize() > 0) {
            this.blPrpCPname.save(dbpool);
        }
        if (blPrpCPcoins.getSize() > 0) {
            this.blPrpCPcoins.save(dbpool);
        }
        if (blPrpCPmainProp.getSize() > 0) {
            this.blPrpCPmainProp.save(dbpool);
        }
        if (blPrpCPmainCargo.getSize() > 0) {
            this.blPrpCPmainCargo.save(dbpool);
        }
        if (blPrpCPitemAgri.getSize() > 0) {
            this.blPrpCPitemAgri.save(dbpool);
        }
        if (blPrpCPitemCargo.getSize() > 0) {
            this.blPrpCPitemCargo.save(dbpool);
        }
        if (blPrpCPitemDevice.getSize() > 0) {
            this.blPrpCPitemDevice.save(dbpool);
        }
        if (blPrpCPitemHouse.getSize() > 0) {
            this.blPrpCPitemHouse.save(dbpool);
        }
        if (blPrpCPitemProp.getSize() > 0) {
            this.blPrpCPitemProp.save(dbpool);
        }
        if (blPrpCPmainAgri.getSize() > 0) {
            this.blPrpCPmainAgri.save(dbpool);
        }
        if (blPrpCPmainCoeff.getSize() > 0) {
            this.blPrpCPmainCoeff.save(dbpool);
        }
        if (blPrpCPmainConstruct.getSize() > 0) {
            this.blPrpCPmainConstruct.save(dbpool);
        }
        if (blPrpCPmainCredit.getSize() > 0) {
            this.blPrpCPmainCredit.save(dbpool);
        }
        if (blPrpCPmainInvest.getSize() > 0) {
            this.blPrpCPmainInvest.save(dbpool);
        }
        if (blPrpCPmainLiab.getSize() > 0) {
            this.blPrpCPmainLiab.save(dbpool);
        }
        if (blPrpCPmainLoan.getSize() > 0) {
            this.blPrpCPmainLoan.save(dbpool);
        }
        if (blPrpCPexchange.getSize() > 0) {
            this.blPrpCPexchange.save(dbpool);
        }
        if (blPrpCPprintExchange.getSize() > 0) {
            this.blPrpCPprintExchange.save(dbpool);
        }
        if (blPrpCPcoinsDetail.getSize() > 0) {
            this.blPrpCPcoinsDetail.save(dbpool);
        }
        if (blPrpCPriskProfit.getSize() > 0) {
            this.blPrpCPriskProfit.save(dbpool);
        }
        if (blPrpCPmainCasualty.getSize() > 0) {
            this.blPrpCPmainCasualty.save(dbpool);
        }

        if (blPrpCPexpense.getSize() > 0) {
            this.blPrpCPexpense.save(dbpool);
        }
        if (blPrpCPitemkindAgri.getSize() > 0) {
            this.blPrpCPitemkindAgri.save(dbpool);
        }
        if (blPrpCPreinsCeded.getSize() > 0) {
            this.blPrpCPreinsCeded.save(dbpool);
        }
        if (blPrpCPsubsidy.getSize() > 0) {
            this.blPrpCPsubsidy.save(dbpool);
        }
        if (blPrpCPRiskFactor.getSize() > 0) {
            this.blPrpCPRiskFactor.save(dbpool);
        }
        if (blPrpCPmedCompenStandard.getSize() > 0) {
            this.blPrpCPmedCompenStandard.save(dbpool);
        }
    }

    /**
     * 汇总险别保额、保费到保单主表
     * @return BLCPolicy
     * @throws Exception
     */
    public BLCPolicy PolicyCal() throws UserException, Exception {
        //险别保额
        double sumAmount = 0;
        //总折合人民币保费
        double sumItemPremium = 0;
        //总折合人民币保额
        double sumItemAmount = 0;
        PrpCPitemKindSchema prpCitemKindSchema = new PrpCPitemKindSchema();
        PrpCPmainSchema prpCmainSchema = new PrpCPmainSchema();
        PubTools pubtools = new PubTools();
        prpCmainSchema = getBLPrpCPmain().getArr(0);
        //判断是否多币种标志
        boolean iFlag = false;
        if (this.getBLPrpCPfee().getSize() > 1) {
            iFlag = true;
        }

        for (int m = 0; m < this.getBLPrpCPitemKind().getSize(); m++) {
            sumAmount = 0d;
            prpCitemKindSchema = this.getBLPrpCPitemKind().getArr(m);
            //计算险别总保额
            if (prpCitemKindSchema.getCalculateFlag().equals("Y")) {
                sumAmount = Double.parseDouble(ChgData.chgStrZero(
                        prpCitemKindSchema.
                        getAmount()));
            }
            if (iFlag) {
                sumItemAmount += sumAmount * pubtools.getExchangeRate(
                        prpCitemKindSchema.getCurrency(), "CNY",
                        this.getBLPrpCPmain().getArr(0).getStartDate());
                //累加险别保费总和
                sumItemPremium +=
                        (Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                        getPremium()))) *
                        pubtools.getExchangeRate(prpCitemKindSchema.getCurrency(),
                                                 "CNY",
                                                 this.getBLPrpCPmain().getArr(0).
                                                 getStartDate());
            } else {
                sumItemAmount += sumAmount;
                //累加险别保费总和
                sumItemPremium +=
                        (Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                        getPremium())));
            }
        }

        if (iFlag) {
            prpCmainSchema.setCurrency("CNY");
        } else {
            prpCmainSchema.setCurrency(prpCitemKindSchema.getCurrency());
        }
        prpCmainSchema.setSumAmount(String.valueOf(sumItemAmount));
        prpCmainSchema.setSumPremium(String.valueOf(sumItemPremium));
        this.getBLPrpCPmain().remove(0);
        this.getBLPrpCPmain().setArr(prpCmainSchema);
        return this;
    }

    /**
     * FOR 计算
     */
    public void calculate() {

    }

    /**
     * 查重的函数
     */
    public boolean checkPeriod() throws UserException, Exception {
        String strPrpCPitemCarWherePart = "";
        String strPrpCPmainWherePart = "";
        String strProposalTemp = "";
        String strMessage = "";
        int intCount = 0;
        int iCount = 0;
        BLPrpCPitemCar blPrpCPitemCarTemp = new BLPrpCPitemCar();
        BLPrpCPmain blPrpCPmainTemp = new BLPrpCPmain();
        DBPrpCPmain dbprpcpmain = new DBPrpCPmain();

        if ( (this.blPrpCPitemCar.getArr(0).getLicenseNo().equals("暂未上牌")) ||
            (this.blPrpCPitemCar.getArr(0).getLicenseNo().equals("工地车"))) {
            return false; //车牌号为"暂未上牌"或"工地车"不需要查保期重复。
        }

        try {
            // 取到车，值中的单引号转义
            strPrpCPitemCarWherePart = "LicenseNo=\'" +
                                       String.valueOf(this.blPrpCPitemCar.getArr(0).getLicenseNo()).replace("'", "''") + "\'" +
                                       "AND LicenseColorCode=" + "\'" +
                                       String.valueOf(this.blPrpCPitemCar.getArr(0).getLicenseColorCode()).replace("'", "''") +
                                       "\'" +
                                       "AND CarKindCode=" + "\'" +
                                       String.valueOf(this.blPrpCPitemCar.getArr(0).getCarKindCode()).replace("'", "''") + "\'";
            blPrpCPitemCarTemp.query(strPrpCPitemCarWherePart, 0);

            for (intCount = 0; intCount < blPrpCPitemCarTemp.getSize(); intCount++) {
                // 取到主表
                strPrpCPmainWherePart = "PolicyNo = \'" +
                                        blPrpCPitemCarTemp.getArr(intCount).getPolicyNo() +
                                        "\'" +
                                        " AND subStr(PrpCP" +
                                        "main.OthFlag,4,1)!=" + "\'1\'" +
                                        " AND subStr(PrpCP" +
                                        "main.OthFlag,3,1)!=" + "\'1\'" +
                                        " AND subStr(PrpCP" +
                                        "main.OthFlag,2,1)!=" + "\'1\'";
                blPrpCPmainTemp.query(strPrpCPmainWherePart);
                if ( (blPrpCPmainTemp.getSize() > 0) &&
                    (blPrpCPmainTemp.getArr(0).getStartDate().compareTo(this.blPrpCPmain.getArr(0).getEndDate()) <= 0) &&
                    (blPrpCPmainTemp.getArr(0).getEndDate().compareTo(this.blPrpCPmain.getArr(0).getStartDate()) >= 0) &&
                    !blPrpCPmainTemp.getArr(0).getProposalNo().equals(this.blPrpCPmain.getArr(0).getProposalNo())) {
                    strProposalTemp = strProposalTemp +
                                      blPrpCPmainTemp.getArr(0).getProposalNo();
                }
            }

            if (strProposalTemp.length() > 0 && strProposalTemp != null) {
                strMessage = "本车与以下投保单号存在保期重复:" + strProposalTemp;
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {

            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * 提供new核心接口getData
     */
    public void getDataNew(String iPolicyNo) throws UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            this.getDataNew(dbpool, iPolicyNo);
        } catch (Exception e) {
            dbpool.close();
        } finally {
            dbpool.close();
        }
    }

    /**
     * 提供new核心接口getData
     */
    public void getDataNew(DbPool dbpool, String iPolicyNo) throws UserException,
            Exception {
        blPrpCPmain.getData(dbpool, iPolicyNo);
        blPrpCPitemKind.getData(dbpool, iPolicyNo);
        blPrpCPfee.getData(dbpool, iPolicyNo);
    }


    /**
     * 对象消息复制
     */
    public void evaluateFromCToCP(BLPolicy blPolicy) throws UserException,
            Exception {
        generatePrpPolicyAgentInfo(blPolicy);
        generatePrpCPaddress(blPolicy);
        generatePrpCPbatch(blPolicy);
        generatePrpCPcarDriver(blPolicy);
        generatePrpCPcoins(blPolicy);
        generatePrpCPcoinsDetail(blPolicy);
        generatePrpCPengage(blPolicy);
        generatePrpCPfee(blPolicy);
        // 被保险人
        generatePrpCPinsured(blPolicy);
        generatePrpCPinsuredNature(blPolicy);
        generatePrpCPinsuredArtif(blPolicy);
        generatePrpCPinsuredExt(blPolicy);
        generatePrpCPitemAgri(blPolicy);
        generatePrpCPitemCar(blPolicy);
        generatePrpCPitemCarExt(blPolicy);
        generatePrpCPcarshipTax(blPolicy);
        generatePrpCPitemCargo(blPolicy);
        generatePrpCPitemDevice(blPolicy);
        generatePrpCPitemHouse(blPolicy);
        generatePrpCPitemProp(blPolicy);
        generatePrpCPitemShip(blPolicy);
        generatePrpCPitemKind(blPolicy);
        generatePrpCPlimit(blPolicy);
        generatePrpCPmain(blPolicy);
        generatePrpCPmainAgri(blPolicy);
        generatePrpCPmainCargo(blPolicy);
        // 建工
        generatePrpCPmainConstruct(blPolicy);
        // 信用保证险
        generatePrpCPmainCredit(blPolicy);
        // 投资款
        generatePrpCPmainInvest(blPolicy);
        // 责任险
        generatePrpCPmainLiab(blPolicy);
        // 银行贷款
        generatePrpCPmainLoan(blPolicy);
        // 企业财产
        generatePrpCPmainProp(blPolicy);
        generatePrpCPname(blPolicy);
        generatePrpCPplan(blPolicy);
        generatePrpCPplanCoins(blPolicy);
        generatePrpCPshipDriver(blPolicy);
        generatePrpCPmainCoeff(blPolicy);
        generatePrpCPprofit(blPolicy);
        generatePrpCPprofitDetail(blPolicy);
        generatePrpCPration(blPolicy);
        generatePrpCPrenewal(blPolicy);
        generatePrpCPmainSub(blPolicy);
        generatePrpCPcarDevice(blPolicy);
        generatePrpCPguaranty(blPolicy);
        generatePrpCPreinsReceive(blPolicy);
        generatePrpCPriskProfit(blPolicy);
        generatePrpCPmainCasualty(blPolicy);
        generatePrpCPexpense(blPolicy);
        generatePrpCPreinsCeded(blPolicy);
        generatePrpCPitemkindAgri(blPolicy);
        generatePrpCPsubsidy(blPolicy);
        generatePrpCPfeild(blPolicy);
        generatePrpCPRiskFactor(blPolicy);
        generatePrpCPmedCompenStandard(blPolicy);
    }

    /**
     * 清单
     * 对象消息复制
     */
    public void insureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        generatePrpCPInsureList(blPolicy);
    }
    /**
     * 农业险
     * 对象消息复制
     */
    public void plantInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        generatePrpCPPlantInsureList(blPolicy);
    }
    /**
     * 医疗险
     * 对象消息复制
     */
    public void MedicalInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        // 医疗险
        generatePrpCPMedicalInsureList(blPolicy);
    }
    /**
     * 房屋清单
     * 对象消息复制
     */
    public void HouseInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception{
        generatePrpCPHouseInsureList(blPolicy);
    }

    /**
     * 对象消息复制
     */
    public void plant31InsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        generatePrpCPPlant31InsureList(blPolicy);
    }
    /**
     * 对象消息复制
     */
    public void nyxInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        generatePrpCPNyxInsureList(blPolicy);
    }
    /**
     * 地震险
     * 对象消息复制
     * @param   blPolicy
     * @throws  UserException
     * @throws  Exception
     */
    public void TemblorInsureListEvaluateFromCToCP(BLPolicy blPolicy) throws UserException, Exception {
        generatePrpCPTemblorInsureList(blPolicy);
    }

}
