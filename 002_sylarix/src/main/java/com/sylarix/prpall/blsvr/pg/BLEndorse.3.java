package com.sylarix.prpall.blsvr.pg;
import com.sylarix.indiv.sh.blsvr.BLPrpExtraBEndorValid;
import com.sylarix.prpall.blsvr.cb.BLCPolicy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.misc.BLPRPPBUYER;
import com.sylarix.prpall.blsvr.misc.BLPRPPMAINTRADECREDIT;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCostDetail;
import com.sylarix.prpall.pubfun.Premium;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

/**
 * Holds the business objects for every endorsement table. save writes them all in one transaction,
 * and cancel clears them by endorsement number.
 */
public class BLEndorse {
    private BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
    private BLPrpPriskValuat blPrpPRiskValuat = new BLPrpPriskValuat();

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
    private BLPrpPitemAgri blPrpPitemAgri = new BLPrpPitemAgri();
    private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
    private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
    private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
    private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo();
    private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
    private BLPrpPitemPlane blPrpPitemPlane = new BLPrpPitemPlane();
    private BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
    private BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp();
    private BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip();
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();

    private BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
    private BLPrpPdeductible blPrpPdeductible = new BLPrpPdeductible();

    private BLPrpPmain blPrpPmain = new BLPrpPmain();
    private BLPrpPmainAgri blPrpPmainAgri = new BLPrpPmainAgri();
    private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
    private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
    private BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit();
    private BLPrpPmainInvest blPrpPmainInvest = new BLPrpPmainInvest();
    private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();
    private BLPRPPMAINTRADECREDIT blPrpPmainTradeCredit = new BLPRPPMAINTRADECREDIT();
    private BLPRPPBUYER blPrpPbuyer = new BLPRPPBUYER();
    private BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan();
    private BLPRPPCARINFO blPrpPcarInfo = new BLPRPPCARINFO();
    private BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp();
    private BLPrpPname blPrpPname = new BLPrpPname();
    private BLPrpPplan blPrpPplan = new BLPrpPplan();
    private BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver();
    private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff();

    private BLPrpPprofit blPrpPprofit = new BLPrpPprofit();
    private BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
    private BLPrpPtext blPrpPtext = new BLPrpPtext();

    private BLPrpExtraBEndorValid blPrpExtraBEndorValid = new BLPrpExtraBEndorValid();

    private BLPrpPexchange blPrpPexchange = new BLPrpPexchange();
    private BLPrpPmainCasualty blPrpPmainCasualty = new BLPrpPmainCasualty();
    private BLPrpPprintExchange blPrpPprintExchange = new BLPrpPprintExchange();
    private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
    private BLPrpPexpense blPrpPexpense = new BLPrpPexpense();

    private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded();
    private BLPrpPAgent blPrpPAgent = new BLPrpPAgent();

    private BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();
    private BLPrpMiddleCostDetail blPrpMiddleCostDetail = new BLPrpMiddleCostDetail();

    /**
     * 单保单的所有险别保费计算
     *
     * @param strPolicyNo     保单号
     * @param strShortRateFlag 短期费率标志
     * @param iRate
     * @return BLPrpCitemKind
     * @throws UserException
     * @throws Exception
     */
    public BLPrpCitemKind endorReturn(String strPolicyNo, String strShortRateFlag, String iRate)
             throws UserException, Exception {
        BLPolicy blPolicyOld = new BLPolicy();
        BLPolicy blPolicyNew = new BLPolicy();
        BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        PubTools pubTools = new PubTools();
        Premium premium = new Premium();
        Date startDate = null;
        Date validDate = null;
        String strRiskCode = "";
        String strValidDate = "";
        double dblShortRate = 0;
        int intStartHour = 0;
        int intValidHour = 0;
        int index = 0;

        // 读取数据库中险别信息
        blprpCitemKind.getData(strPolicyNo);

        // 将库中值装入新旧保单对象中
        blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
        // Both policy objects are given the same item-kind list that was just read from the
        // database.
        blPolicyNew.setBLPrpCitemKind(blprpCitemKind);

        // The risk code is taken from the first item-kind row and used for every row, so the
        // policy must have at least one item-kind row.
        strRiskCode = blprpCitemKind.getArr(0).getRiskCode();
        // The valid date and hour come from the first endorsement header row, so the header must
        // be loaded before this method is called.
        strValidDate = getBLPrpPhead().getArr(0).getValidDate();
        validDate = new Date(strValidDate);
        // Integer.parseInt throws NumberFormatException if the valid hour is empty or not numeric.
        intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

        // 产生批改险别信息
        generatePrpPitemKind(blPolicyOld, blPolicyNew);

        // 险别计算
        for (int i = 0; i < blprpCitemKind.getSize(); i++) {
            prpCitemKindSchema = blprpCitemKind.getArr(i);
            // 查找该险别在ITEM_KIND中的行
            index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
            prpPitemKindSchema = blPrpPitemKind.getArr(index);

            // 计算短期费率
            startDate = new Date(prpPitemKindSchema.getStartDate());
            // The start date comes from the endorsement item-kind row, but the start hour comes
            // from the policy row.
            intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());

            // The short rate covers the period from the item-kind start to the endorsement valid
            // date, and strShortRateFlag is passed through unchanged.
            dblShortRate = PubTools.getShortRate(strRiskCode, startDate,
                                                 intStartHour, validDate, intValidHour,strShortRateFlag);
            // The rate is stored as its decimal text, so 0.5 becomes "0.5".
            prpCitemKindSchema.setShortRate(dblShortRate + "");
            // 计算保费
            prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,
                    prpPitemKindSchema, strValidDate, "21", iRate);

            // The recalculated row is written back so the returned list holds the new premiums.
            blprpCitemKind.setArr(i, prpCitemKindSchema);

        }

        return blprpCitemKind;
    }


    /**
     * 批单费用计算，返回一条险别信息
     *
     * @param strPolicyNo
     * @param itemKindNo
     * @param strShortRateFlag
     * @param iRate
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PrpCitemKindSchema endorReturn(String strPolicyNo, String itemKindNo,String strShortRateFlag, String iRate)
             throws UserException, Exception {
        BLPolicy blPolicyOld = new BLPolicy();
        BLPolicy blPolicyNew = new BLPolicy();
        BLPrpCitemKind blprpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpPitemKindSchema prpPitemKindSchema = null;
        PubTools pubTools = new PubTools();
        Premium premium = new Premium();
        Date startDate = null;
        Date validDate = null;
        String strRiskCode = "";
        String strValidDate = "";
        double dblShortRate = 0;
        int intStartHour = 0;
        int intValidHour = 0;
        int index = 0;

        // 读取数据库中险别信息
        blprpCitemKind.getData(strPolicyNo);

        // 将库中值装入新旧保单对象中
        blPolicyOld.setBLPrpCitemKind(blprpCitemKind);
        blPolicyNew.setBLPrpCitemKind(blprpCitemKind);

        // The risk code comes from the first row, as in the all-rows version, even when itemKindNo
        // names another row.
        strRiskCode = blprpCitemKind.getArr(0).getRiskCode();
        strValidDate = getBLPrpPhead().getArr(0).getValidDate();
        validDate = new Date(strValidDate);
        intValidHour = Integer.parseInt(getBLPrpPhead().getArr(0).getValidHour());

        // 产生批改险别信息
        generatePrpPitemKind(blPolicyOld, blPolicyNew);

        // 险别计算
        for (int i = 0; i < blprpCitemKind.getSize(); i++) {

            prpCitemKindSchema = blprpCitemKind.getArr(i);
            // Rows whose item kind number differs are skipped. A null item kind number on a row
            // would throw here.
            if (!prpCitemKindSchema.getItemKindNo().equals(itemKindNo))
                continue;

            // 查找该险别在ITEM_KIND中的行
            index = blPrpPitemKind.search(prpCitemKindSchema.getItemKindNo());
            prpPitemKindSchema = blPrpPitemKind.getArr(index);

            // 计算短期费率
            startDate = new Date(prpPitemKindSchema.getStartDate());
            intStartHour = Integer.parseInt(prpCitemKindSchema.getStartHour());

            dblShortRate = PubTools.getShortRate(strRiskCode, startDate,
                                                 intStartHour, validDate, intValidHour,strShortRateFlag);
            prpCitemKindSchema.setShortRate(dblShortRate + "");
            // 计算保费
            prpCitemKindSchema = premium.endorPremiumCal(prpCitemKindSchema,
                    prpPitemKindSchema, strValidDate, "21", iRate);
            // Only the first matching row is calculated.
            break;
        }

        // With no match, the last row read is returned without recalculation, and the result is
        // null only when the policy has no item-kind rows.
        return prpCitemKindSchema;
    }

    /**
     *  保存批单数据
     */
    public void save(BLPolicy iPolicy) throws UserException, Exception {
        BLCPolicy blCPolicy = new BLCPolicy();
        DbPool dbpool = new DbPool();
        // The endorsement number from the first header row keys both the clearing and the saving
        // below.
        String strEndorseNo = blPrpPhead.getArr(0).getEndorseNo();
        blPrpPhead.getArr(0).getPolicyNo();

        // connection
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        // The two deduction flag updates run before beginTransaction, so they sit outside the
        // transaction opened here.
        try {
            // 更新明细扣款标志
            updateJFeeFlag();
            // 更新非车险明细扣款标志
            updateNonCarJFeeFlag(iPolicy);
            // start transaction
            dbpool.beginTransaction();

            // 清空要保存批单的数据
            cancel(dbpool, strEndorseNo);

            // 由保单数据生成CP表数据
            blCPolicy.evaluateFromCToCP(iPolicy);
            // cancel runs first inside the same transaction, so saving an endorsement again
            // replaces its earlier rows instead of adding duplicates.
            blCPolicy.save(dbpool);

            // 批单H表（Header）
            blPrpPhead.save(dbpool);

            // 批单M表
            blPrpPmain.save(dbpool);
            blPrpPmainInvest.save(dbpool);
            blPrpPmainProp.save(dbpool);
            blPrpPmainLiab.save(dbpool);
            blPrpPmainTradeCredit.save(dbpool);
            blPrpPmainCargo.save(dbpool);      //主险 货运险P表
            blPrpPmainLoan.save(dbpool);       //主险 借款责任险P表
            blPrpPcarInfo.save(dbpool);

            blPrpPmainCredit.save(dbpool);
            blPrpPmainConstruct.save(dbpool);
            blPrpPmainAgri.save(dbpool);
            blPrpPmainCoeff.save(dbpool); //主险系数表

            // 批单非车险其他P表
            blPrpPinsured.save(dbpool);
            blPrpPinsuredNature.save(dbpool);
            blPrpPinsuredArtif.save(dbpool);
            blPrpPaddress.save(dbpool);
            blPrpPRiskValuat.save(dbpool);
            blPrpPname.save(dbpool);
            blPrpPitemKind.save(dbpool);
            blPrpPbuyer.save(dbpool);

            // 批单车险其他P表
            blPrpPcarDriver.save(dbpool);
            blPrpPcarDevice.save(dbpool);
            blPrpPitemCar.save(dbpool);
            blPrpPcarshipTax.save(dbpool);
            blPrpPitemCarExt.save(dbpool);
            blPrpPitemShip.save(dbpool);
            blPrpPshipDriver.save(dbpool);

            // 批单标的非车P表
            blPrpPitemProp.save(dbpool);
            blPrpPitemAgri.save(dbpool);
            blPrpPitemDevice.save(dbpool);
            blPrpPitemPlane.save(dbpool);
            blPrpPitemHouse.save(dbpool);
            blPrpPitemCargo.save(dbpool);
            
            // 批单P表
            blPrpPengage.save(dbpool);
            blPrpPlimit.save(dbpool);
            blPrpPdeductible.save(dbpool);
            blPrpPfee.save(dbpool);
            blPrpPplan.save(dbpool);
            blPrpPtext.save(dbpool);
            blPrpPprofit.save(dbpool);
            blPrpPprofitDetail.save(dbpool);
            // This table is linked through setEndorseNo rather than save, and cancel undoes it
            // with cancelEndorseNo.
            blPrpExtraBEndorValid.setEndorseNo(dbpool, strEndorseNo);

            // 费用明细表
            blPrpPexchange.save(dbpool);
            blPrpPprintExchange.save(dbpool);

            // 保存共保数据
            blPrpPcoins.save(dbpool);
            blPrpPcoinsDetail.save(dbpool);

            // 新增责任险表P表
            blPrpPmainCasualty.save(dbpool);
            blPrpPriskProfit.save(dbpool);

            // 增加手续费表P表
            blPrpPexpense.save(dbpool);
            
            // 保存分保信息表
            blPrpPreinsCeded.save(dbpool);
            // 保存总代信息表
            blPrpPAgent.save(dbpool);
            
            
            //保存中间表成本分摊核算详细信息
            blPrpMiddleCost.save(dbpool);
            // Cost rows are saved before their detail rows, and cancel clears them in the reverse
            // order.
            blPrpMiddleCostDetail.save(dbpool);

            // 保存批量数据信息
            blPrpPbatch.save(dbpool);

            // 保存货物信息
            blPrpPmainCargoSub.save(dbpool);

            blPrpPitemCredit.save(dbpool);
             
            //保存操作历史表P表数据
            blPrpPHandler.save(dbpool);
            
            //保存政策性补贴P表
            blPrpPsubsidy.save(dbpool);
             
            //新增个人意外险P表
            blPrpPmainAcci.save(dbpool);
            blPrpPitemAcciDetail.save(dbpool);
            blPrpPitemAcciList.save(dbpool);
            blPrpPitemAcciBenefit.save(dbpool);
            blPrpPkindDeductible.save(dbpool);
            blPrpPkindLimit.save(dbpool);
            blPrppmainaccihospital.save(dbpool);
            bLPrpPTrafficRecord.save(dbpool);

            blPrpPAccount.save(dbpool);
            
            // 提交事务
            dbpool.commitTransaction();
        } catch (Exception ex) {

            // Everything written after beginTransaction is undone, and the original exception is
            // rethrown to the caller.
            dbpool.rollbackTransaction();

            throw ex;
        } finally {
            // The connection is closed on both paths, after commit or after rollback.
            dbpool.close();
        }
    }

    /**
     * 按批单号清除数据
     *
     * @param dbpool DbPool
     * @param strEndorseNo String
     * @throws UserException
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String strEndorseNo)
            throws UserException, Exception {
        // This uses the caller's connection and never commits, so inside save it belongs to save's
        // transaction. It also clears tables that save does not write.
        blPrpPinsured.cancel(dbpool, strEndorseNo);
        blPrpPinsuredNature.cancel(dbpool, strEndorseNo);
        blPrpPinsuredArtif.cancel(dbpool, strEndorseNo);
        blPrpPaddress.cancel(dbpool, strEndorseNo);
        blPrpPRiskValuat.cancel(dbpool, strEndorseNo);
        blPrpPname.cancel(dbpool, strEndorseNo);
        blPrpPbuyer.cancel(dbpool, strEndorseNo);
        blPrpPitemKind.cancel(dbpool, strEndorseNo);
        blPrpPitemCar.cancel(dbpool, strEndorseNo);
        blPrpPcarshipTax.cancel(dbpool, strEndorseNo);
        blPrpPitemCarExt.cancel(dbpool, strEndorseNo);
        blPrpPitemShip.cancel(dbpool, strEndorseNo);
        blPrpPshipDriver.cancel(dbpool, strEndorseNo);
        blPrpPcarDriver.cancel(dbpool, strEndorseNo);
        blPrpPcarDevice.cancel(dbpool, strEndorseNo);
        bLPrpPTrafficRecord.cancel(dbpool, strEndorseNo);
        blPrpPengage.cancel(dbpool, strEndorseNo);
        blPrpPlimit.cancel(dbpool, strEndorseNo);
        blPrpPdeductible.cancel(dbpool, strEndorseNo);
        blPrpPfee.cancel(dbpool, strEndorseNo);
        blPrpPplan.cancel(dbpool, strEndorseNo);
        blPrpPmainInvest.cancel(dbpool, strEndorseNo);
        blPrpPmainProp.cancel(dbpool, strEndorseNo);
        blPrpPmainLiab.cancel(dbpool, strEndorseNo);
        blPrpPmainTradeCredit.cancel(dbpool, strEndorseNo);
        blPrpPmainCargo.cancel(dbpool, strEndorseNo);
        blPrpPmainCargoSub.cancel(dbpool, strEndorseNo);	//主险 货运险标的表P表
        blPrpPmainCredit.cancel(dbpool, strEndorseNo);
        blPrpPmainCoeff.cancel(dbpool, strEndorseNo);
        blPrpPmainConstruct.cancel(dbpool, strEndorseNo);
        blPrpPmainAgri.cancel(dbpool, strEndorseNo);
        blPrpPmainLoan.cancel(dbpool, strEndorseNo);
        blPrpPcarInfo.cancel(dbpool, strEndorseNo);
        blPrpPprofit.cancel(dbpool, strEndorseNo);
        blPrpPprofitDetail.cancel(dbpool, strEndorseNo);
        blPrpPitemCargo.cancel(dbpool, strEndorseNo);
        blPrpPitemAgri.cancel(dbpool, strEndorseNo);
        blPrpPitemDevice.cancel(dbpool, strEndorseNo);
        blPrpPitemPlane.cancel(dbpool, strEndorseNo);
        blPrpPitemHouse.cancel(dbpool, strEndorseNo);
        blPrpPitemProp.cancel(dbpool, strEndorseNo);
        // Coinsurance detail rows are cleared before the coinsurance rows, the reverse of the save
        // order.
        blPrpPcoinsDetail.cancel(dbpool, strEndorseNo);
        blPrpPcoins.cancel(dbpool, strEndorseNo);
        blPrpPexchange.cancel(dbpool, strEndorseNo);
        blPrpPprintExchange.cancel(dbpool, strEndorseNo);
        blPrpPdangerItem.cancel(dbpool, strEndorseNo);
        blPrpPdangerTot.cancel(dbpool, strEndorseNo);
        blPrpPdangerPlan.cancel(dbpool, strEndorseNo);
        blPrpPdangerUnit.cancel(dbpool, strEndorseNo);
        blPrpPreinsTrial.cancel(dbpool, strEndorseNo);
        blPrpPexpense.cancel(dbpool, strEndorseNo);
        
        blPrpPreinsCeded.cancel(dbpool, strEndorseNo);
        blPrpPAgent.cancel(dbpool, strEndorseNo);		
        
        blPrpExtraBEndorValid.cancelEndorseNo(dbpool, strEndorseNo);
        blCIEndorValid.cancel(dbpool, strEndorseNo);
        blCIVehiclePrice.cancel(dbpool, strEndorseNo);
        blCIEndorDemand.cancel(dbpool, strEndorseNo);

        // This calls cancelForUndo on the policy plan table rather than a plain cancel, so it
        // touches plan rows on the policy side.
        blPrpCplan.cancelForUndo(dbpool, strEndorseNo);

        // 清空新加入责任险表数据
        blPrpPmainCasualty.cancel(dbpool, strEndorseNo);
        blPrpPriskProfit.cancel(dbpool, strEndorseNo);

        // 中间成本数据清空
        blPrpMiddleCostDetail.cancel(dbpool, strEndorseNo);
        // Detail rows are cleared before their parent cost rows.
        blPrpMiddleCost.cancel(dbpool, strEndorseNo);

        // 批量数据清空
        blPrpPbatch.cancel(dbpool, strEndorseNo);
        
        blPrpPtext.cancel(dbpool, strEndorseNo);
        // 补贴数据清除
        blPrpPsubsidy.cancel(dbpool, strEndorseNo);
        blPrpPitemCredit.cancel(dbpool, strEndorseNo);
        //清除操作历史
        blPrpPHandler.cancel(dbpool, strEndorseNo);
        
        blPrpPitemAcciDetail.cancel(dbpool, strEndorseNo);
        blPrpPitemAcciList.cancel(dbpool, strEndorseNo);
        blPrpPitemAcciBenefit.cancel(dbpool, strEndorseNo);
        blPrpPkindDeductible.cancel(dbpool, strEndorseNo);
        blPrpPkindLimit.cancel(dbpool, strEndorseNo);
        blPrppmainaccihospital.cancel(dbpool, strEndorseNo);
        blPrpPmainAcci.cancel(dbpool, strEndorseNo);
        
        // Main and header rows are cleared after the tables keyed by the same endorsement number.
        blPrpPmain.cancel(dbpool, strEndorseNo);
        blPrpPhead.cancel(dbpool, strEndorseNo);
        
        blPrpPmain.cancel(dbpool, strEndorseNo);
        blPrpPhead.cancel(dbpool, strEndorseNo);
        
        blPrpPAccount.cancel(dbpool, strEndorseNo);
    }
}
