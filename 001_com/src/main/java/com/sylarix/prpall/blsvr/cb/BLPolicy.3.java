package com.sylarix.prpall.blsvr.cb;

import com.sylarix.ciplatform.bl.facade.BLCIPlatformConfigFacade;
import com.sylarix.ciplatform.indiv.ci.blsvr.BLCIItemCar;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.prpall.blsvr.misc.BLPrpInquire;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpPolicyAgentInfoTraceFacade;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

/**
 * Policy business class: it loads policy data for the policy number and its
 * related lists, and offers paged and unpaged insure-list queries.
 */
public class BLPolicy implements Cloneable {
    private BLPrpPolicyAgentInfoFacade blPrpPolicyAgentInfoFacade = new BLPrpPolicyAgentInfoFacade();
    private BLPrpPolicyAgentInfoTraceFacade blPrpPolicyAgentInfoTraceFacade = new BLPrpPolicyAgentInfoTraceFacade();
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
    private BLCIItemCar blCIItemCar = new BLCIItemCar();

    // 针对单个保单进行查询
    public void getData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        blPrpCmain.getData(serpro, iPolicyNo);
        String strRiskCode = blPrpCmain.getArr(0).getRiskCode();
        String comCode = blPrpCmain.getArr(0).getComCode();
        String proposalNo = blPrpCmain.getArr(0).getProposalNo();
        // 查询代理人相关的保单信息
        blPrpPolicyAgentInfoFacade.getData1(serpro, iPolicyNo);
        blPrpPolicyAgentInfoTraceFacade.getData1(serpro, iPolicyNo);
        blPrpCbatch.getData(serpro, iPolicyNo);
        blPrpCcarDevice.getData(serpro, iPolicyNo);
        blPrpCcarDriver.getData(serpro, iPolicyNo);
        blPrpCshipDriver.getData(serpro, iPolicyNo);
        blPrpCcoins.getData(serpro, iPolicyNo);
        blPrpCcoinsDetail.getData(serpro, iPolicyNo);
        blPrpCengage.getData(serpro, iPolicyNo);
        blPrpCfee.getData(serpro, iPolicyNo);
        blPrpCguaranty.getData(serpro, iPolicyNo);
        blPrpCitemKindAgri.getData(serpro, iPolicyNo);
        blPrpCinsured.getData(serpro, iPolicyNo);
        // 产品组合投保单对应的子险
        blPrpCvirturlItem.getData(serpro, iPolicyNo);
        blPrpCinsuredArtif.getData(serpro, iPolicyNo);
        blPrpCinsuredNature.getData(serpro, iPolicyNo);
        blPrpCitemAgri.getData(serpro, iPolicyNo);
        blPrpCitemCar.getData(serpro, iPolicyNo);
        // 查询车险车船税
        blPrpCcarshipTax.getData(serpro, iPolicyNo);
        blPrpCitemCarExt.getData(serpro, iPolicyNo);
        blPrpCitemCargo.getData(serpro, iPolicyNo);
        blPrpCitemDevice.getData(serpro, iPolicyNo);
        blPrpCitemHouse.getData(serpro, iPolicyNo);
        blPrpCitemKind.getData(serpro, iPolicyNo);
        blPrpTitemKind.getData(serpro, proposalNo);
        blPrpCitemProp.getData(serpro, iPolicyNo);
        blPrpCitemShip.getData(serpro, iPolicyNo);
        blPrpClimit.getData(serpro, iPolicyNo);
        blPrpCmain.getData(serpro, iPolicyNo);
        blPrpCmainAgri.getData(serpro, iPolicyNo);
        blPrpCmainCargo.getData(serpro, iPolicyNo);
        blPrpCmainCoeff.getData(serpro, iPolicyNo);
        blPrpCmainConstruct.getData(serpro, iPolicyNo);
        blPrpCmainCredit.getData(serpro, iPolicyNo);
        blPrpCmainInvest.getData(serpro, iPolicyNo);
        blPrpCmainLiab.getData(serpro, iPolicyNo);
        blPrpCmainLoan.getData(serpro, iPolicyNo);
        blPrpCmainProp.getData(serpro, iPolicyNo);
        blPrpCmainSub.getData(serpro, iPolicyNo);
        blPrpCname.getData(serpro, iPolicyNo);
        blPrpCplan.getData(serpro, iPolicyNo);
        blPrpCplanCoins.getData(serpro, iPolicyNo);
        blPrpCprofit.getData(serpro, iPolicyNo);
        blPrpCprofitDetail.getData(serpro, iPolicyNo);
        blPrpCrenewal.getData(serpro, iPolicyNo);
        blPrpCshipDriver.getData(serpro, iPolicyNo);
        blPrpCreinsReceive.getData(serpro, iPolicyNo);
        blPrpCmainSub.getData(serpro, iPolicyNo);
        blPrpCmainCargo.getData(serpro, iPolicyNo);
        blPrpCexchange.getData(serpro, iPolicyNo);
        blPrpCprintExchange.getData(serpro, iPolicyNo);
        blPrpCration.getData(serpro, iPolicyNo);
        blPrpInquire.getData(serpro, iPolicyNo);
        blPrpCmainCasualty.getData(serpro, iPolicyNo);
        blPrpCriskProfit.getData(serpro, iPolicyNo);
        blPrpCexpense.getData(serpro, iPolicyNo);
        blPrpCreinsCeded.getData(serpro, iPolicyNo);
        blPrpCsubsidy.getData(serpro, iPolicyNo);//补贴险信息查询
        BLCIPlatformConfigFacade blCIPlatformConfigFacade = new BLCIPlatformConfigFacade();

        PrpParaListSchema iPrpParaListSchema = new PrpParaListSchema();
        iPrpParaListSchema.setComCode(comCode);
        iPrpParaListSchema.setRiskCode(strRiskCode);
        blPrpCaddress.getData(serpro,iPolicyNo);

        // 团车个性化字段
        blPrpCfeild.getData(serpro, iPolicyNo);
        // 定制化险别
        blPrpCRiskFactor.getData(serpro, iPolicyNo);
        // 医责赔偿比例
        blPrpCmedCompenStandard.getData(serpro, iPolicyNo);

        blCIInsureDemand.getData(serpro, blPrpCmain.getArr(0).getProposalNo());
        blCIInsureValid.query(serpro, "PolicyNo = '" + String.valueOf(iPolicyNo).replace("'", "''") + "'");

        String strDemandNo = "";

        if (blCIInsureDemand.getSize() > 0) {
            strDemandNo = blCIInsureDemand.getArr(0).getDemandNo();
            blCIItemCar.getData(blPrpCmain.getArr(0).getProposalNo());
            if (blCIItemCar.getSize() > 0) {
                strDemandNo = blCIItemCar.getArr(0).getDemandNo();
                // itemcar表查询demandno
                blCIProfitDetail.getData(serpro, strDemandNo);
                blCIRTACarInfo.getData(serpro, strDemandNo);
                blCIReInsureItem.getData(serpro, strDemandNo);
                bLCIInsureCommission.getData(serpro, strDemandNo);
                bLCIInsureCommiCertificate.getData(serpro, strDemandNo);
            }
        }
    }

    //提供查询相关险别的方法
    public void getPrpItemKindData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        blPrpCitemKind.getData(serpro, iPolicyNo);
    }

    public void getPrpTItemKindData(DbPool serpro, String proposalNo) throws UserException, Exception {
        blPrpTitemKind.getData(serpro, proposalNo);
    }

    //提供查询畜牧清单批量承保信息(主险保单)的方法
    public void getHerdPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                blHerdPolicyList.getHerdPolicyData(serpro, inusreListCode);
        }
    }

    //提供查询健康险清单批量承保信息(主险保单)的方法
    public void getMedicalPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLMedicalInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLMedicalInsureMainList.getSize() > 0) {
            inusreListCode = bLMedicalInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLMedicalPolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询家险清单批量承保信息(主险保单)的方法
    public void getHousePolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLHousePolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询农险清单批量承保信息(主险保单)的方法
    public void getPlantingPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        boolean existAgri = true;
        if (blPrpCmainAgri.getSize() == 0) {
            blPrpCmainAgri.getData(iPolicyNo);
            existAgri = false;
        }
        if (blPrpCmainAgri.getSize() > 0 && blPrpCmainAgri.getSize() == 1) {
            String insureListCode = getBLPrpCmainAgri().getArr(0).getRelationListNo();
            if (insureListCode != null && !"".equals(insureListCode)) {
                String sqlCondition = " inusreListCode = '" + insureListCode.replace("'", "''") + "' ";
                bLInsureMainList.query(serpro, sqlCondition);
                if (bLInsureMainList.getSize() > 0 && bLInsureMainList.getSize() == 1)
                    bLPlantingPolicyList.query(serpro, sqlCondition);
                else
                    throw new Exception("\u4fdd\u5355\u5173\u8054\u6e05\u4e3b\u5355\u67e5\u8be2\u9519\u8bef\uff01");
            }
            // 原本没有农险主信息时，查询后移除临时加载的记录
            if (!existAgri)
                blPrpCmainAgri.remove(0);
        }
    }

    //提供查询第31类各险种清单批量承保信息(主险保单)的方法
    public void getPlanting31PolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLPlanting31PolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询能繁育雌猪(母猪)保险主险保单的方法
    public void getNyxPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        System.err.println("size2:" + bLInsureMainList.getSize());
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLNyxPolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询地震主险保单的方法
    public void getTemblorPolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        System.err.println("size2:" + bLInsureMainList.getSize());
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLTemblorPolicylist.getData(serpro, inusreListCode);
        }
    }

    //提供查询ZH03清单批量承保信息(主险保单)的方法
    public void getZH03PolicyData(DbPool serpro, String iPolicyNo) throws UserException, Exception {
        bLInsureMainList.getDatabyPolicyNo(serpro, iPolicyNo);
        String inusreListCode = "";
        if (bLInsureMainList.getSize() > 0) {
            inusreListCode = bLInsureMainList.getArr(0).getInusreListCode();
            if (inusreListCode != null && !"".equals(inusreListCode))
                bLZH03PolicyList.getData(serpro, inusreListCode);
        }
    }

    //提供查询畜牧清单批量承保信息(分中保单)的方法
    public void getInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        blHerdPolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询农险清单批量承保信息(分中保单)的方法
    public void getPlantInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        bLPlantingPolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询第31类各险种清单批量承保信息(分中保单)的方法
    public void getPlant31InsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        bLPlanting31PolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询能繁育雌猪(母猪)保险清单批量承保信息(分中保单)的方法
    public void getNyxInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        bLNyxPolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询健康险险清单批量承保信息(分中保单)的方法
    public void getMedicalInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        bLMedicalPolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询家险险清单批量承保信息(分中保单)的方法
    public void getHouseInsureListData(DbPool serpro, String conditions, int strPageNum, int pageCount)
            throws UserException, Exception {
        bLHousePolicyList.query(serpro, conditions, strPageNum, pageCount);
    }

    //提供查询农险清单批量承保信息(分中保单)的方法
    public void getPlantInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        bLPlantingPolicyList.query(serpro, conditions);
    }

    //提供查询健康险险清单批量承保信息(分中保单)的方法
    public void getMedicalInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        bLMedicalPolicyList.query(serpro, conditions);
    }

    //提供查询家险险清单批量承保信息(分中保单)的方法
    public void getHouseInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        bLHousePolicyList.query(serpro, conditions);
    }

    //提供查询第31类各险种清单批量承保信息(分中保单)的方法
    public void getPlant31InsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        bLPlanting31PolicyList.query(serpro, conditions);
    }

    //提供查询能繁育雌猪(母猪)保险清单批量承保信息(分中保单)的方法
    public void getNyxInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        bLNyxPolicyList.query(serpro, conditions);
    }

    //提供查询地震清单批量承保信息(分中保单)的方法
    public void getTemblorInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        bLTemblorPolicylist.query(serpro, conditions);
    }

    //提供查询畜牧清单批量承保信息(分中保单)的方法
    public void getInsureListData(DbPool serpro, String conditions) throws UserException, Exception {
        blHerdPolicyList.query(serpro, conditions);
    }
}
