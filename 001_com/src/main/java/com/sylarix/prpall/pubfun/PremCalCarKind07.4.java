package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utiall.blsvr.BLPrpDshortRate;
import com.sylarix.utiall.schema.PrpDshortRateSchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Premium calculators for individual coverage kinds. Each method returns a new PremCalKindSchema
 * and reports failure through setCalResult(false) rather than by throwing, even though the
 * signatures declare exceptions.
 */
public class PremCalCarKind07 {


    private static final Log logger = LogFactory.getLog(PremCalCarKind07.class);

    /**
     * 计算车险机动车车辆损失险
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema SZpremCalCarItemKindPA(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        // Each method starts with every output at 0 and the result flag at true. Whatever the try
        // block has not yet assigned when it stops is stored as 0.
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemap = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblAmount = premCItemKindSchema.getAmount(); //保额/限额
                // Inputs are read in order, so a failure on a later read keeps the earlier ones.
                // If the rate is read and the rate period read then fails, the result carries the
                // real rate with a premium of 0.
                dblrate = premLRationSchema.getRate(); //费率
                // The rate period is copied into the result only. It takes no part in the premium
                // formula.
                ratePeriod = premLRationSchema.getRatePeriod();  //费率计算基数


                //基准保费 = 保额 * 费率 / 100
                dblBenchMarkPremium = dblAmount * dblrate / 100;
                // The final premium equals the benchmark premium, with no period or short-rate
                // adjustment. For example, an amount of 100000 at a rate of 1.2 gives 100000 * 1.2
                // / 100 = 1200.
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                // Java requires the narrower exception types to be caught before Exception. All
                // three branches do the same thing: clear the result flag and log.
                bResult = false;

                // The log message carries the method signature, so the log shows which calculator
                // failed.
                logger.error("SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemap.setPremium(dblPremium);
        // The results are written outside the try blocks, so a schema is returned on failure too.
        // Callers must check the calculation result, because a 0 premium alone does not show
        // whether the calculation failed.
        premCalKindSchemap.setRate(dblrate);
        premCalKindSchemap.setBenchmarkPremium(dblBenchMarkPremium);
        // The base premium is never read in this method, so it is always stored as 0.
        premCalKindSchemap.setBasePremium(dblBasePremium);
        premCalKindSchemap.setRatePeriod(ratePeriod);
        premCalKindSchemap.setCalResult(bResult);

        return premCalKindSchemap;
    }

    /**
     * 计算车险机动车车辆全车盗抢险
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema SZpremCalCarItemKindD2(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemaD2 = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblAmount = premCItemKindSchema.getAmount(); //保额/限额
                // This uses the same formula as the vehicle damage calculator. For example, an
                // amount of 50000 at a rate of 0.8 gives 400.
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数

                //基准保费 = 保额 * 费率 / 100
                dblBenchMarkPremium = dblAmount * dblrate / 100;
                // The premium is not scaled by the rate period here either.
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaD2.setPremium(dblPremium);
        premCalKindSchemaD2.setRate(dblrate);
        premCalKindSchemaD2.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaD2.setBasePremium(dblBasePremium);
        premCalKindSchemaD2.setRatePeriod(ratePeriod);
        premCalKindSchemaD2.setCalResult(bResult);

        return premCalKindSchemaD2;
    }

    /**
     * 计算车险车上责任险(车上人员-责任险、车上人员-司机附加险)
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema SZpremCalCarItemKindM(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        double dblpremiumAB = 0;
        PremCalKindSchema premCalKindSchemaM = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblpremiumAB = premLMainSchema.getPremiumAB(); //总保费
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数


                //基准保费 = 总保费 * 费率 / 100
                dblBenchMarkPremium = dblpremiumAB * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaM.setPremium(dblPremium);
        premCalKindSchemaM.setRate(dblrate);
        premCalKindSchemaM.setBenchmarkPremium(dblBenchMarkPremium);
        // The base premium is not read here, so it is stored as 0.
        premCalKindSchemaM.setBasePremium(dblBasePremium);
        premCalKindSchemaM.setRatePeriod(ratePeriod);
        premCalKindSchemaM.setCalResult(bResult);
        return premCalKindSchemaM;
    }

    /**
     * 计算车险机动车车辆玻璃单独破碎险
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema SZpremCalCarItemKindPC(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblShortRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        String strWhere = "";
        PremCalKindSchema premCalKindSchemaC = new PremCalKindSchema();
        BLPrpDshortRate blPrpDshortRate = new BLPrpDshortRate();
        PrpDshortRateSchema tPrpDshortRateSchema_C = null;
        // The return value of this call is discarded.
        premCItemKindSchema.getModeCode();

        // Every output field is written with its starting value: premium, rate, benchmark and base
        // premium are all 0, the rate period is 0, and the result flag is true.
        premCalKindSchemaC.setPremium(dblPremium);
        premCalKindSchemaC.setRate(dblrate);
        premCalKindSchemaC.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaC.setBasePremium(dblBasePremium);
        premCalKindSchemaC.setRatePeriod(ratePeriod);
        premCalKindSchemaC.setCalResult(bResult);

        return premCalKindSchemaC;
    }

  /**
   * 计算机动车车辆自燃损失险PZ
   * @param premLMainSchema P险种代码级别信息表
   * @param premCItemCarSchema P车辆信息表
   * @param premCItemKindSchema P险别信息表
   * @param premLRationSchema P费率表
   *
   * @return PremCalKindSchema
   */
  public PremCalKindSchema SZpremCalCarItemKindPZ(PremPrpMainSchema premLMainSchema , PremPrpItemCarSchema premCItemCarSchema , PremPrpItemKindSchema premCItemKindSchema , PremRateSchema premLRationSchema) throws UserException, Exception {
      PremCalKindSchema premCalKindSchemaZ = new PremCalKindSchema();
      boolean bResult = true;
      double dblBasePremium = 0;
      double dblrate = 0;
      double dblAmount = 0;
      double dblBenchMarkPremium = 0;
      double dblPremium = 0;
      int ratePeriod = 0;

      // No inputs are read. Every field is stored with its starting value of 0, and the result
      // flag is true.
      premCalKindSchemaZ.setPremium(dblPremium);
      premCalKindSchemaZ.setRate(dblrate);
      premCalKindSchemaZ.setBenchmarkPremium(dblBenchMarkPremium);
      premCalKindSchemaZ.setBasePremium(dblBasePremium);
      premCalKindSchemaZ.setRatePeriod(ratePeriod);
      premCalKindSchemaZ.setCalResult(bResult);

      return premCalKindSchemaZ;
  }

  /**
   * 计算车辆状态叫车(准驾叫车驾驶证条款)PE
   * @param premLMainSchema P险种代码级别信息表
   * @param premCItemCarSchema P车辆信息表
   * @param premCItemKindSchema P险别信息表
   * @param premLRationSchema P费率表
   *
   * @return PremCalKindSchema
   */
  public PremCalKindSchema SZpremCalCarItemKindPE(PremPrpMainSchema premLMainSchema , PremPrpItemCarSchema premCItemCarSchema , PremPrpItemKindSchema premCItemKindSchema , PremRateSchema premLRationSchema) throws UserException, Exception {
      PremCalKindSchema premCalKindSchemaE = new PremCalKindSchema();
      boolean bResult = true;
      double dblBasePremium = 0;
      double dblrate = 0;
      double dblAmount = 0;
      double dblBenchMarkPremium = 0;
      double dblPremium = 0;
      int ratePeriod = 0;
      // No inputs are read. Every field is stored with its starting value of 0, and the result
      // flag is true.
      premCalKindSchemaE.setPremium(dblPremium);
      premCalKindSchemaE.setRate(dblrate);
      premCalKindSchemaE.setBenchmarkPremium(dblBenchMarkPremium);
      premCalKindSchemaE.setBasePremium(dblBasePremium);
      premCalKindSchemaE.setRatePeriod(ratePeriod);
      premCalKindSchemaE.setCalResult(bResult);

      return premCalKindSchemaE;
  }

    /**
     * 默认计算书包含险种代码R
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindR(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        double dblUnitAmount = 0;
        double dblQuantity = 0;
        PremCalKindSchema premCalKindSchemaR = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblBasePremium = premLRationSchema.getBasePremium(); //基础保费
                dblAmount = premCItemKindSchema.getAmount(); //保额
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数
                //基准保费 = 保额 * 费率 / 100
                dblBenchMarkPremium = dblAmount * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaR.setPremium(dblPremium);
        premCalKindSchemaR.setRate(dblrate);
        premCalKindSchemaR.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaR.setBasePremium(dblBasePremium);
        premCalKindSchemaR.setRatePeriod(ratePeriod);
        premCalKindSchemaR.setCalResult(bResult);

        return premCalKindSchemaR;
    }

    /**
     * 默认计算书包含险种代码V
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindV(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemaV = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblBasePremium = premLRationSchema.getBasePremium(); //基础保费
                dblAmount = premCItemKindSchema.getAmount(); //保额
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数
                //基准保费 = 保额 * 费率 / 100
                dblBenchMarkPremium = dblAmount * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe){
                bResult = false;

                logger.error("premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch(Exception e){
                bResult = false;

                logger.error("premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaV.setPremium(dblPremium);
        premCalKindSchemaV.setRate(dblrate);
        premCalKindSchemaV.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaV.setBasePremium(dblBasePremium);
        premCalKindSchemaV.setRatePeriod(ratePeriod);
        premCalKindSchemaV.setCalResult(bResult);

        return premCalKindSchemaV;
    }

    /**
     * 默认计算书包含险种代码Y
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param dblpremiumM 计算基数保费
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindY(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, double dblpremiumM, PremRateSchema premLRationSchema) throws UserException, Exception {
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemaY = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数
                //基准保费 = 计算基数保费 * 费率 / 100
                dblBenchMarkPremium = dblpremiumM * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaY.setPremium(dblPremium);
        premCalKindSchemaY.setRate(dblrate);
        premCalKindSchemaY.setBenchmarkPremium(dblBenchMarkPremium);
        // The base premium is not read here, so it is stored as 0.
        premCalKindSchemaY.setBasePremium(dblBasePremium);
        premCalKindSchemaY.setRatePeriod(ratePeriod);
        premCalKindSchemaY.setCalResult(bResult);

        return premCalKindSchemaY;
    }

    /**
     * 计算车险指定驾驶人条款
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindM1(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, PremRateSchema premLRationSchema) throws UserException, Exception {
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        double dblUnitAmount = 0;
        double dblQuantity = 0;
        PremCalKindSchema premCalKindSchemaM1 = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblBasePremium = premLRationSchema.getBasePremium(); //基础保费
                dblAmount = premCItemKindSchema.getAmount(); //保额
                // The rate and amount are stored but take no part in the premium here.
                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数
                //基准保费取基础保费
                dblBenchMarkPremium = premLRationSchema.getBasePremium();
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaM1.setPremium(dblPremium);
        premCalKindSchemaM1.setRate(dblrate);
        premCalKindSchemaM1.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchemaM1.setBasePremium(dblBasePremium);
        premCalKindSchemaM1.setRatePeriod(ratePeriod);
        premCalKindSchemaM1.setCalResult(bResult);

        return premCalKindSchemaM1;
    }

    /**
     * 默认计算书显示险种代码S
     * @param premLMainSchema P险种代码级别信息表
     * @param premCItemCarSchema P车辆信息表
     * @param premCItemKindSchema P险别信息表
     * @param dblpremiumM 计算基数保费
     * @param premLRationSchema P费率表
     *
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premCalCarItemKindS(PremPrpMainSchema premLMainSchema, PremPrpItemCarSchema premCItemCarSchema, PremPrpItemKindSchema premCItemKindSchema, double dblpremiumM, PremRateSchema premLRationSchema) throws UserException, Exception {
        boolean bResult = true;
        double dblBasePremium = 0;
        double dblrate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int ratePeriod = 0;
        PremCalKindSchema premCalKindSchemaS = new PremCalKindSchema();
        try{
            try{
                //运行至此时已取得公式所需数据，注意到这里都没有加工处理

                dblrate = premLRationSchema.getRate(); //费率
                ratePeriod = premLRationSchema.getRatePeriod(); //费率计算基数

                //基准保费 = 计算基数保费 * 费率 / 100
                dblBenchMarkPremium = dblpremiumM * dblrate / 100;
                dblPremium = dblBenchMarkPremium;
            }catch (IndexOutOfBoundsException iobe) {
                bResult = false;

                logger.error("premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", iobe);
            }catch(NullPointerException npe) {
                bResult = false;

                logger.error("premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", npe);
            }catch (Exception e) {
                bResult = false;

                logger.error("premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)", e);
            }
        }catch(Throwable t){

        }
        //保存计算结果
        premCalKindSchemaS.setPremium(dblPremium);
        premCalKindSchemaS.setRate(dblrate);
        premCalKindSchemaS.setBenchmarkPremium(dblBenchMarkPremium);
        // The base premium is not read here, so it is stored as 0.
        premCalKindSchemaS.setBasePremium(dblBasePremium);
        premCalKindSchemaS.setRatePeriod(ratePeriod);
        premCalKindSchemaS.setCalResult(bResult);

        return premCalKindSchemaS;
    }

}
