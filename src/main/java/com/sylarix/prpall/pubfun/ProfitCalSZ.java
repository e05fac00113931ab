/*
 * Builds premium-adjustment ("profit") rows for motor insurance, in a proposal form (the T
 * schemas) and a policy form (the C schemas) that mirror each other field for field. The
 * deductible and GenData methods build one schema from item-kind and main data, with plain
 * arithmetic on the string fields. The rate lookups put factor values into a 23-slot
 * comma-separated code, query the rate table for that exact code, and append the newest matching
 * rate to the detail list the caller passed in. The factor values are read by reflection from the
 * premium schemas. The car-type lookup also builds a 5-slot group code, which is turned into a
 * rate type and a model group number before its single rate query. The wrappers without a DbPool
 * argument open a connection from the DDCCDATASOURCE setting and run the matching DbPool overload
 * inside one transaction. The fleet method collects every rate row for each factorType '4' factor.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofit;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDcarModelGroup;
import com.sylarix.utiall.blsvr.BLPrpDprofit;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroup;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

/**
 * 深圳条款的加减费计算类
 */
public class ProfitCalSZ
{

  /**
   * 生成投保单免赔额系数数据
   */
  public BLPrpTprofitDetail genProfitForDeductible(BLPrpTprofitDetail blPrpTprofitDetail, PrpTitemKindSchema prpTitemKindSchema, double dblDeductibleRate) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    // The coefficient arrives as a fraction near 1, not as a percentage. The row's keys come from
    // prpTitemKindSchema, so the proposal number and item kind always match the item kind being
    // priced.
    PrpTprofitDetailSchema prpTprofitDetailSchema = null;
    // The "0.00" pattern always writes two decimals, so 5 is stored as "5.00" and -2.5 as "-2.50".
    DecimalFormat idecimalFormat = new DecimalFormat("0.00");
    prpTprofitDetailSchema = new PrpTprofitDetailSchema();
    prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
    prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
    prpTprofitDetailSchema.setProfitPeriod("1");
    // C15 with ProfitType "1" and SerialNo "1" marks this row as the absolute deductible
    // coefficient. The new row is appended to the list that was passed in, and that same list is
    // returned.
    prpTprofitDetailSchema.setProfitCode("C15");
    prpTprofitDetailSchema.setProfitType("1");
    // ItemKindNo and KindCode tie the detail row to its item kind. Other rows for the same kind
    // are told apart by ProfitCode and SerialNo.
    prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
    prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
    prpTprofitDetailSchema.setProfitName("绝对免赔额");
    prpTprofitDetailSchema.setSerialNo("1");
    prpTprofitDetailSchema.setCondition("免赔额系数");
    // FieldValue holds the deductible amount exactly as the item kind stores it. ProfitRate below
    // holds the converted percentage, so the two fields use different units.
    prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());
    //将免赔系数换算为减免百分比
    dblDeductibleRate = (1 - dblDeductibleRate) * 100;
    // Converts the deductible coefficient into the percentage it takes off the premium, e.g. a
    // coefficient of 0.95 gives (1 - 0.95) * 100 = 5, which is stored as "5.00". A coefficient
    // above 1 gives a negative rate.
    prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(dblDeductibleRate, 2)));
    // The deductible rows and option "1" of TprofitDetailGenData set ChooseFlag to "0". The option
    // "2" rows and the rate-lookup rows leave it unset.
    prpTprofitDetailSchema.setChooseFlag("0");
    blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
    return blPrpTprofitDetail;
  }

  /**
   * 生成保单免赔额系数数据
   */
  public BLPrpCprofitDetail genProfitForDeductible(BLPrpCprofitDetail blPrpCprofitDetail, PrpCitemKindSchema prpCitemKindSchema, double dblDeductibleRate) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    // This mirrors the proposal version but is keyed by PolicyNo from the policy item kind. The
    // same C15 code, type "1", serial "1" and condition text are written.
    PrpCprofitDetailSchema prpCprofitDetailSchema = null;
    DecimalFormat idecimalFormat = new DecimalFormat("0.00");
    prpCprofitDetailSchema = new PrpCprofitDetailSchema();
    prpCprofitDetailSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
    prpCprofitDetailSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
    prpCprofitDetailSchema.setProfitPeriod("1");
    prpCprofitDetailSchema.setProfitCode("C15");
    prpCprofitDetailSchema.setProfitType("1");
    prpCprofitDetailSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
    prpCprofitDetailSchema.setKindCode(prpCitemKindSchema.getKindCode());
    prpCprofitDetailSchema.setProfitName("绝对免赔额");
    prpCprofitDetailSchema.setSerialNo("1");
    prpCprofitDetailSchema.setCondition("免赔额系数");
    prpCprofitDetailSchema.setFieldValue(prpCitemKindSchema.getDeductible());
    //将免赔系数换算为减免百分比
    dblDeductibleRate = (1 - dblDeductibleRate) * 100;
    // Same conversion as the proposal version: a coefficient of 0.9 gives (1 - 0.9) * 100 = 10,
    // stored as "10.00". The result is rounded to two places before formatting, so the format's
    // rounding does not apply a second time.
    prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(dblDeductibleRate, 2)));
    prpCprofitDetailSchema.setChooseFlag("0");
    // The method does not check for an existing C15 row, so calling it twice for one item kind
    // appends two rows to the same list.
    blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
    return blPrpCprofitDetail;
  }

  /**
   * 生成PrpTprofitDetail的数据
   * strOption为1时按费率表生成浮动系数，为2时生成无赔款优待
   */
  public PrpTprofitDetailSchema TprofitDetailGenData(BLPrpTprofitDetail blPrpTprofitDetail, PrpDprofitSchema prpDprofitSchema, PrpTitemKindSchema prpTitemKindSchema, double dblValue, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    // bFind is only set in the option "2" branch. It records whether a no-claim row already exists
    // for this item kind.
    boolean bFind = false;
    //变量声明
    PrpTprofitDetailSchema prpTprofitDetailSchema = null;
    //进行判断生成Schema
    prpTprofitDetailSchema = new PrpTprofitDetailSchema();
    // Only options "1" and "2" fill the schema. Any other option returns an empty
    // PrpTprofitDetailSchema, never null.
    if (strOption.equals("1"))
    {
      // For option "1", the keys come from the item kind and the period, code, name, serial,
      // description and rate come from the supplied rate row. Each of them is copied as text.
      prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
      prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
      prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
      prpTprofitDetailSchema.setProfitCode(prpDprofitSchema.getProfitCode());
      //该类型用来区分是浮动系数还是核保加减费
      prpTprofitDetailSchema.setProfitType("1");
      prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
      prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
      prpTprofitDetailSchema.setProfitName(prpDprofitSchema.getFactorName());
      prpTprofitDetailSchema.setSerialNo(prpDprofitSchema.getSerialNo());
      prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
      // FieldValue records the raw input value that selected this rate row. For example, 3.0 is
      // stored as "3.0".
      prpTprofitDetailSchema.setFieldValue(String.valueOf(dblValue));
      // Unlike the deductible rows, the table rate is stored unchanged, with no conversion or
      // rounding.
      prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
      prpTprofitDetailSchema.setChooseFlag("0");
    }
    // The two option checks are independent ifs. A string equals at most one of "1" and "2", so no
    // more than one branch fills the schema.
    if (strOption.equals("2"))
    {
      //查找是否已有无赔款优待数据
      bFind = blPrpTprofitDetail.search("2", prpTitemKindSchema.getItemKindNo(), "13", "1");
      //没有数据,塞进去
      if (!bFind)
      {
        // Reached only when search finds no existing type "2", code "13", serial "1" row for this
        // item kind. Otherwise the schema stays empty, which keeps the list to one no-claim row
        // per kind.
        prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
        prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
        prpTprofitDetailSchema.setProfitPeriod("1");
        //无赔款优待的系数码
        prpTprofitDetailSchema.setProfitCode("13");
        // Type "2" sets this row apart from the type "1" coefficient rows. FieldValue and
        // ChooseFlag are not set in this branch.
        prpTprofitDetailSchema.setProfitType("2");
        prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
        prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
        prpTprofitDetailSchema.setProfitName("无赔款优待");
        prpTprofitDetailSchema.setCondition("无赔款优待");
        prpTprofitDetailSchema.setSerialNo("1");
        prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
      }
    }
    // The schema is only returned and is not added to blPrpTprofitDetail, which this method reads
    // only through search. The caller must append it, or a later option "2" call will not see it.
    return prpTprofitDetailSchema;
  }

  /**
   * 生成PrpTprofit的数据
   * prpTmainSchema:主表,
   * prpTitemKindSchema:险别表,
   * blPrpTprofit:数组表
   * strOption：D扣费，A加费
   */
  public PrpTprofitSchema TprofitGenData(PrpTmainSchema prpTmainSchema, PrpTitemKindSchema prpTitemKindSchema, BLPrpTprofit blPrpTprofit, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    //判断能否塞进加减费表
    int idiscurr = 0;
    int iAddCurr = 0;
    // dblTotalProfit stays 0 on every path that does not build a row. It is only written into the
    // schema when a row is built.
    double dblTotalProfit = 0;
    //变量声明
    PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
    // "D" builds the type "1" deduction summary and "A" builds the type "2" surcharge summary. Any
    // other option returns an empty schema.
    if (strOption.equals("D"))
    {
      // search returns -1 when no deduction row (type "1") exists for this item kind. Only then is
      // a new row built; otherwise the method returns an empty schema.
      idiscurr = blPrpTprofit.search("1", prpTitemKindSchema.getItemKindNo());
      if (idiscurr == -1)
      {
        // The proposal number and risk come from the main schema here. The handler is Handler1Code
        // in this branch, while the "A" branch uses HandlerCode.
        prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
        prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
        prpTprofitSchema.setMinusFlag("Y");
        prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandler1Code());
        prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
        prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
        prpTprofitSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
        prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
        prpTprofitSchema.setProfitType("1");
        prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
        // The same Discount string that is stored here is parsed again in the formula below, so
        // the stored discount and the computed total always agree.
        prpTprofitSchema.setDiscount(prpTitemKindSchema.getDiscount());
        // Total deduction = benchmark premium * short rate / 100 * (1 - discount). For example,
        // 1000 * 100 / 100 * (1 - 0.9) = 100. Every operand is parsed with Double.parseDouble, so
        // an empty or non-numeric field throws NumberFormatException.
        dblTotalProfit = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpTitemKindSchema.getShortRate()) / 100 * (1 - Double.parseDouble(prpTitemKindSchema.getDiscount()));

        // No rounding is applied, so floating-point error from the (1 - discount) subtraction can
        // appear in the stored text, unlike the two-decimal deductible rates.
        prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
      }
    }
    if (strOption.equals("A"))
    {
      // A surcharge row (type "2") is built only when this item kind has none yet; otherwise an
      // empty schema is returned.
      iAddCurr = blPrpTprofit.search("2", prpTitemKindSchema.getItemKindNo());
      if (iAddCurr == -1)
      {
        // The surcharge row also gets MinusFlag "Y". Only ProfitType tells it apart from the
        // deduction row.
        prpTprofitSchema.setMinusFlag("Y");
        prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandlerCode());
        prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
        prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
        //查找该险别已有的扣费记录
        idiscurr = blPrpTprofit.search("1", prpTitemKindSchema.getItemKindNo());
        //存在扣费记录
        if (idiscurr > -1)
        {
          // When a deduction row exists at index idiscurr, its keys are reused. Its TotalProfit is
          // copied in here only so the formula below can read it back and subtract it.
          prpTprofitSchema.setProposalNo(blPrpTprofit.getArr(idiscurr).getProposalNo());
          prpTprofitSchema.setRiskCode(blPrpTprofit.getArr(idiscurr).getRiskCode());
          prpTprofitSchema.setItemKindNo(blPrpTprofit.getArr(idiscurr).getItemKindNo());
          prpTprofitSchema.setKindCode(blPrpTprofit.getArr(idiscurr).getKindCode());
          prpTprofitSchema.setCurrency(blPrpTprofit.getArr(idiscurr).getCurrency());
          prpTprofitSchema.setTotalProfit(blPrpTprofit.getArr(idiscurr).getTotalProfit());
          prpTprofitSchema.setProfitType("2");
          // For surcharge rows, the Discount field holds the item kind's AdjustRate, not its
          // discount.
          prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());
          //总加减费额＝（基准保费×免赔率×短期费率/100-总扣费额）×调整系数/100
          dblTotalProfit = (Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpTitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpTitemKindSchema.getShortRate()) / 100 - Double.parseDouble(prpTprofitSchema.getTotalProfit())) * Double.parseDouble(prpTitemKindSchema.getAdjustRate()) / 100;
          // Example: benchmark 1000, deductible rate 1, short rate 100, existing deduction 100 and
          // adjust rate 10 give (1000 * 1 * 100 / 100 - 100) * 10 / 100 = 90. This value replaces
          // the copied deduction total.
          prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));

        }
        else
        {
          // With no deduction row for this kind, the keys come from the main and item-kind schemas
          // and nothing is subtracted.
          prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
          prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
          prpTprofitSchema.setProfitType("2");
          prpTprofitSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
          prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
          prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());
          prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
          //总加减费额＝基准保费×免赔率×短期费率/100×调整系数/100
          dblTotalProfit = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpTitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpTitemKindSchema.getShortRate()) / 100 * Double.parseDouble(prpTitemKindSchema.getAdjustRate()) / 100;
          // Example: benchmark 1000, deductible rate 1, short rate 100 and adjust rate 10 give
          // 1000 * 1 * 100 / 100 * 10 / 100 = 100.
          prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
        }

      }
    }
    // The schema is not appended to blPrpTprofit. The "D" row must already be in that list before
    // an "A" call, or the surcharge is computed without subtracting the deduction.
    return prpTprofitSchema;
  }

  /**
   * 生成PrpCprofit的数据
   * prpCmainSchema:主表,
   * prpCitemKindSchema:险别表,
   * blPrpCprofit:数组表
   * strOption：D扣费，A加费
   */
  public PrpCprofitSchema CprofitGenData(PrpCmainSchema prpCmainSchema, PrpCitemKindSchema prpCitemKindSchema, BLPrpCprofit blPrpCprofit, String strOption) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    //判断能否塞进加减费表
    int idiscurr = 0;
    int iAddCurr = 0;
    // The policy version uses the same option codes and search rules as the proposal version, but
    // with policy numbers and its own deduction formula.
    double dblTotalProfit = 0;
    //变量声明
    PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
    if (strOption.equals("D"))
    {
      // The policy version follows the same rule: a deduction row is built only when search finds
      // none (-1) for this item kind.
      idiscurr = blPrpCprofit.search("1", prpCitemKindSchema.getItemKindNo());
      // 没有扣费信息录入时执行
      if (idiscurr == -1)
      {
        // The policy number and risk come from the policy main schema. The handler is
        // Handler1Code, as in the proposal deduction branch.
        prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
        prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
        prpCprofitSchema.setMinusFlag("Y");
        prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandler1Code());
        prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
        prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
        prpCprofitSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
        prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
        prpCprofitSchema.setProfitType("1");
        prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
        prpCprofitSchema.setDiscount(prpCitemKindSchema.getDiscount());
        //总扣费额＝基准保费×免赔率×短期费率/100×折扣率/100
        dblTotalProfit = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpCitemKindSchema.getShortRate()) / 100 * Double.parseDouble(prpCitemKindSchema.getDiscount()) / 100;
        // Example: benchmark 1000, deductible rate 1, short rate 100 and discount 10 give 1000 * 1
        // * 100 / 100 * 10 / 100 = 100. Here Discount enters as a percentage factor, not as (1 -
        // discount) as in the proposal branch.
        prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
      }
    }
    if (strOption.equals("A"))
    {
      // search returns -1 when no type "2" row exists for this item kind. Only then is a surcharge
      // row built; otherwise an empty schema is returned.
      iAddCurr = blPrpCprofit.search("2", prpCitemKindSchema.getItemKindNo());
      // 没有加减费录入时执行
      if (iAddCurr == -1)
      {
        // The handler comes from HandlerCode, as in the proposal surcharge branch.
        prpCprofitSchema.setMinusFlag("Y");
        prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
        prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
        prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
        //查找该险别已有的扣费记录
        idiscurr = blPrpCprofit.search("1", prpCitemKindSchema.getItemKindNo());
        //存在扣费记录
        if (idiscurr > -1)
        {
          // The keys and the current deduction total are copied from the existing deduction row.
          // TotalProfit is overwritten below once the formula has read it.
          prpCprofitSchema.setPolicyNo(blPrpCprofit.getArr(idiscurr).getPolicyNo());
          prpCprofitSchema.setRiskCode(blPrpCprofit.getArr(idiscurr).getRiskCode());
          prpCprofitSchema.setItemKindNo(blPrpCprofit.getArr(idiscurr).getItemKindNo());
          prpCprofitSchema.setKindCode(blPrpCprofit.getArr(idiscurr).getKindCode());
          prpCprofitSchema.setCurrency(blPrpCprofit.getArr(idiscurr).getCurrency());
          prpCprofitSchema.setTotalProfit(blPrpCprofit.getArr(idiscurr).getTotalProfit());
          prpCprofitSchema.setProfitType("2");
          prpCprofitSchema.setDiscount(prpCitemKindSchema.getAdjustRate());
          //总加减费额＝（基准保费×免赔率×短期费率/100-总扣费额）×调整系数/100
          dblTotalProfit = (Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpCitemKindSchema.getShortRate()) / 100 - Double.parseDouble(prpCprofitSchema.getTotalProfit())) * Double.parseDouble(prpCitemKindSchema.getAdjustRate()) / 100;

          // Example: benchmark 2000, deductible rate 1, short rate 50, deduction 200 and adjust
          // rate 5 give (2000 * 1 * 50 / 100 - 200) * 5 / 100 = 40.
          prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));

        }
        else
        {
          // With no deduction row, every key comes from the policy main and item-kind schemas.
          prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
          prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
          prpCprofitSchema.setProfitType("2");
          prpCprofitSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
          prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
          prpCprofitSchema.setDiscount(prpCitemKindSchema.getAdjustRate());
          prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
          //总加减费额＝基准保费×免赔率×短期费率/100×调整系数/100
          dblTotalProfit = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) * Double.parseDouble(prpCitemKindSchema.getShortRate()) / 100 * Double.parseDouble(prpCitemKindSchema.getAdjustRate()) / 100;
          // Example: benchmark 2000, deductible rate 1, short rate 50 and adjust rate 5 give 2000
          // * 1 * 50 / 100 * 5 / 100 = 50.
          prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
        }

      }
    }
    // As with the proposal version, the caller must add this schema to blPrpCprofit itself.
    return prpCprofitSchema;
  }

  /**
   * 按险种、核保加减费类型获取加减费费率（投保单）
   */
  public BLPrpTprofitDetail getProfitRate(String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup, int driverCount, BLPrpTprofitDetail blPrpTprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    // blPrpTprofitDetailNew is never filled, so the list returned to the caller is always empty.
    // The rows found are appended to the blPrpTprofitDetail argument.
    BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
    DbPool dbpool = new DbPool();
    // The connection is opened before the try block, so a failure to open it propagates without
    // any rollback.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // Every rate-table read in the overload below runs inside this one transaction, which is
      // committed only after the whole lookup finishes.
      dbpool.beginTransaction();
      // The rows found are appended to blPrpTprofitDetail, the list the caller passed in. The
      // caller should read results from that argument.
      getProfitRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpTprofitDetail);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      // The failure is rolled back and then rethrown, so the caller still sees the original
      // exception.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      // The finally block closes the pool on both the success path and the failure path.
      dbpool.close();
    }
    return blPrpTprofitDetailNew;
  }

  /**
   * Works on the caller's open dbpool and never commits or closes it. For each condition, one
   * factor and its related factors fill one 23-slot code, that code is looked up, and at most one
   * type "1" row is appended.
   */
  public BLPrpTprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup, int driverCount, BLPrpTprofitDetail blPrpTprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
    BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
    BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
    BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
    PremRateSZ premRateSZ = new PremRateSZ();
    PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
    PrpDrateCondSchema prpDrateCondSchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema1 = null;
    PrpTprofitDetailSchema prpTprofitDetailSchema = null;
    String rateUsualSegment = "";
    String rateGroupSegment = "";
    String wherePart = "";
    String fieldValue = "";
    // The profit code is 23 comma-separated slots, each "0" by default. A factor's
    // RateUsualSegment is its 1-based slot number.
    String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
    String profitcode1[] = null;
    String relationFactor[] = null;
    int specialFlag = 0;
    // If no conditions are returned for this kind, factor type and date, the loop does not run and
    // the list comes back unchanged.
    blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType, validDate, riskCode); //获得加减费条件
    for (int i = 0; i < blPrpDrateCond.getSize(); i++)
    {
      // The code is reset for each condition, so every factor is looked up with its own code and
      // does not carry values from earlier conditions.
      profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
      profitcode1 = StringUtils.split(profitCode, ",");
      prpDrateCondSchema = blPrpDrateCond.getArr(i); //根据条件找到所在列
      // Rows are ordered by validDate descending and only getArr(0) is used, so the most recent
      // factor definition valid on validDate wins.
      wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode()) + "' and factorType='2' and riskcode='" + escapeSql(riskCode) + "' AND validdate <= '" + escapeSql(validDate) + " ' and ValidStatus = '1'" + " order by  validDate desc";
      // factorType '2' and the risk code are both in the filter, so factors of other types or
      // other risks are never picked up here.
      blPrpDrateFactor.query(dbpool, wherePart);
      if (!(blPrpDrateFactor.getSize() == 0))
      {
        // A condition whose factor has no valid row by validDate is skipped and adds no detail
        // row.
        prpDrateFactorSchema = blPrpDrateFactor.getArr(0); //根据条件得到所在行(条件码)
        rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
        rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
        //上面代码获得用于查询费率所在的条件列和品牌列
        if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("2"))
        {
          // A factor whose usual segment is "0" writes no slot and never triggers a rate query.
          // Example: segment "7" with value "3" puts "3" into profitcode1[6].
          fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
          // RateUsualSegment must parse as an integer from 1 to 23. "0" is excluded above; a
          // larger value throws ArrayIndexOutOfBoundsException.
          profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
          //如果优惠、加费因子有关联因子时增加调用
          if (prpDrateFactorSchema.getRelationFactor().length() > 0)
          {
            // Related factors write their own values into their own slots of the same code before
            // the lookup, so one rate row can depend on several factors.
            relationFactor = StringUtils.split(prpDrateFactorSchema.getRelationFactor(), ",");
            for (int k = 0; k < relationFactor.length; k++)
            {
              // Each related factor is looked up with the same type, risk, date and status filter
              // as the main factor.
              wherePart = " factorCode = '" + escapeSql(relationFactor[k]) + "' and factorType='2' and riskcode='" + escapeSql(riskCode) + "' AND validdate <= '" + escapeSql(validDate) + " 'and ValidStatus = '1'" + " order by  validDate desc";
              blPrpDrateFactor1.query(dbpool, wherePart);
              // This uses the first row of the related-factor query without checking its size, so
              // each listed related factor needs a valid factorType '2' row for this risk.
              prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0); //根据条件得到所在行(条件码)
              // rateUsualSegment now holds the related factor's slot. The main factor's own slot
              // was already written before this loop.
              rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();
              fieldValue = getFieldValue(prpDrateFactorSchema1, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
              profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
            }
          }
          // Slot 1 is always "1" and slot 2 is always the discount group. These are written after
          // the factor values, so a factor mapped to segment 1 or 2 is overwritten.
          profitcode1[0] = "1";
          // discountGroup is written as it is given. The rate table's codes must carry the same
          // group value in slot 2 for a row to match.
          profitcode1[1] = discountGroup;
          profitCode = "";
          // This joins the slots back with commas and no trailing comma, e.g. "1,A,0,...,0" with
          // 23 entries.
          for (int j = 0; j < profitcode1.length; j++)
          {
            if (j == profitcode1.length - 1)
            {
              profitCode = profitCode + profitcode1[j];
            }
            else
            {
              profitCode = profitCode + profitcode1[j] + ",";
            }
          }
          // The rate row must match the full 23-slot code exactly. The newest row valid on
          // validDate is used.
          wherePart = " profitCode= '" + escapeSql(profitCode) + "' and riskcode='" + escapeSql(riskCode) + "' and kindCode ='" + escapeSql(kindCode) + "' AND validdate <= '" + escapeSql(validDate) + " ' and ValidStatus = '1'" + " order by  validDate desc";
          // Every lookup prints its full WHERE clause to standard output.
          System.out.println(wherePart);
          blPrpDprofit.query(dbpool, wherePart);
          if (blPrpDprofit.getSize() > 0)
          {
            // Only the newest rate row is used, even if several rows share the code.
            prpDprofitSchema = blPrpDprofit.getArr(0);
            prpTprofitDetailSchema = new PrpTprofitDetailSchema();
            prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
            prpTprofitDetailSchema.setRiskCode(riskCode);
            prpTprofitDetailSchema.setProfitType("1");
            prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
            // ItemKindNo is converted to text with String.valueOf because the detail schema stores
            // it as a string.
            prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
            prpTprofitDetailSchema.setKindCode(kindCode);
            prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
            prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
            prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
            // SerialNo is always "1", so rows for different conditions on one kind differ only in
            // ProfitCode.
            prpTprofitDetailSchema.setSerialNo("1");
            prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
            prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
            // At most one row per condition is appended, and it carries the factor's own code and
            // name.
            blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
          }
        }
      }
    }
    // The list returned is the one that was passed in, with zero or more rows appended.
    return blPrpTprofitDetail;

  }

  /**
   * 通过反射从各表Schema中取出加减费因子对应的条件值
   */
  public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    // "0" is returned when FactorTable matches none of the listed tables.
    String fieldValue = "0";
    // factorTable and factorColumn name the schema and the getter ("get" + column) to read by
    // reflection.
    String factorTable = ""; //存放加减费因子信息用于字符串传入反射的类方法
    String factorColumn = "";
    Class cl = null;
    Method method = null;
    double fieldValue1 = 0;
    PremRateSZ premRateSZ = new PremRateSZ();
    //数字型因子
    if (!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1"))
    {
      // FactorFlag values other than "0" and "1" take this branch. The value is read, parsed as a
      // double, and then mapped to a code through the factor's FactorValue.
      factorTable = prpDrateFactorSchema.getFactorTable();
      factorColumn = prpDrateFactorSchema.getFactorColumn();
      if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar"))
      {
        // The getter result is turned into text with + "" before parsing, so a null return becomes
        // "null" and Double.parseDouble throws NumberFormatException.
        cl = premPrpItemCarSchema.getClass();
        // The getter is found as "get" + FactorColumn with no arguments, using getDeclaredMethod.
        // It must be declared on the schema class itself; an inherited or misspelled column throws
        // NoSuchMethodException.
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        //以字符串形式返回被判断的值
        fieldValue1 = Double.parseDouble(method.invoke(premPrpItemCarSchema, null) + "");
        //使用年数为0时按0.1计
        if (factorColumn.equals("UseYears") && premPrpItemCarSchema.getUseYears() == 0)
          fieldValue1 = 0.1;
      }
      if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind"))
      {
        // Item-kind values are parsed directly, like item-car values, with no conversion
        // beforehand.
        cl = premPrpItemKindSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        fieldValue1 = Double.parseDouble(method.invoke(premPrpItemKindSchema, null) + "");
      }
      if (factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver"))
      {
        // The driver schema passed in must not be null when a factor names a driver table, or
        // getClass throws NullPointerException.
        cl = premPrpcarDriverSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        // The driver value goes through chgStrZero before parsing, unlike the item-car and
        // item-kind values, which are parsed directly.
        fieldValue1 = Double.parseDouble(ChgData.chgStrZero(method.invoke(premPrpcarDriverSchema, null) + ""));
      }
      // Fleet factors are read from the main schema, which is where getProfitRateForMuti stores
      // the car count.
      if (factorTable.equals("prpmotorcade"))
      {
        cl = premPrpMainSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        // The fleet value passes through chgStrZero before parsing, the same way the driver value
        // does.
        fieldValue1 = Double.parseDouble(ChgData.chgStrZero(method.invoke(premPrpMainSchema, null) + ""));
      }
      // If FactorTable matches none of these tables, fieldValue1 stays 0 and 0 is mapped. Example:
      // prpmotorcade with column CarCount reads getCarCount, 5 becomes 5.0, and that number is
      // passed to getFieldValueForNum.
      fieldValue = premRateSZ.getFieldValueForNum(fieldValue1, prpDrateFactorSchema.getFactorValue()); //根据数字因子的条件值来获得字符串的条件值
    }
    else
    {
      // FactorFlag "0" or "1" takes this branch. The getter's result is used as text, so a null
      // return becomes the string "null". Only this branch reads the main and item-car-ext
      // schemas.
      factorTable = prpDrateFactorSchema.getFactorTable();
      factorColumn = prpDrateFactorSchema.getFactorColumn();
      if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar"))
      {
        cl = premPrpItemCarSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        fieldValue = method.invoke(premPrpItemCarSchema, null) + "";
      }
      if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind"))
      {
        cl = premPrpItemKindSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        fieldValue = method.invoke(premPrpItemKindSchema, null) + "";

      }
      // The main schema is reachable only in this non-numeric branch. In the numeric branch it is
      // read only for the prpmotorcade table.
      if (factorTable.equals("prptmain") || factorTable.equals("prpcmain"))
      {
        cl = premPrpMainSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        fieldValue = method.invoke(premPrpMainSchema, null) + "";
      }
      if (factorTable.equals("prptcardriver") || factorTable.equals("prpccardriver"))
      {
        cl = premPrpcarDriverSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        fieldValue = method.invoke(premPrpcarDriverSchema, null) + "";
      }
      // The independent ifs mean a FactorTable that matches none of them leaves fieldValue at its
      // default.
      if (factorTable.equals("prptitemcarext") || factorTable.equals("prpcitemcarext"))
      {
        cl = premPrpItemCarExtSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn, null);
        fieldValue = method.invoke(premPrpItemCarExtSchema, null) + "";
      }
      //停放地点为4时按2处理
      if (factorColumn.equals("ParkSite") && premPrpItemCarSchema.getParkSite().equals("4"))
      {
        // The ParkSite override reads the item-car schema whichever table FactorTable named, so
        // getParkSite must not return null when the column is ParkSite.
        fieldValue = "2";
      }
      // BusinessNature "0" is looked up under the code value "a".
      if (factorColumn.equals("BusinessNature") && premPrpMainSchema.getBusinessNature().equals("0"))
      {
        // BusinessNature is likewise read from the main schema, not from the table named by the
        // factor.
        fieldValue = "a";
      }
      //C04、C05、C06分别取OtherNature的第7、8、9位
      if (prpDrateFactorSchema.getFactorCode().equals("C04"))
      {
        // C04 uses the 7th character (index 6) of OtherNature, and a '0' there counts as "2". If
        // OtherNature is null or shorter than 7 characters, the value is "0".
        fieldValue = "0";
        if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 6)
        {
          // The factor-code checks run after the table read, so for C04, C05 and C06 the
          // OtherNature character replaces whatever was read. Example: "1234560" gives '0', which
          // becomes "2", while "1234561" gives "1".
          fieldValue = premPrpItemCarSchema.getOtherNature().charAt(6) + "";
          if (fieldValue.length() > 0 && fieldValue.equals("0"))
          {
            fieldValue = "2";
          }
        }
      }
      if (prpDrateFactorSchema.getFactorCode().equals("C05"))
      {
        // C05 uses the 8th character (index 7) of OtherNature and falls back to "0" when the
        // string is too short.
        fieldValue = "0";
        if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 7)
        {
          // Example: for OtherNature "12345678", index 7 is '8', so the value is "8".
          fieldValue = premPrpItemCarSchema.getOtherNature().charAt(7) + "";
        }
      }
      if (prpDrateFactorSchema.getFactorCode().equals("C06"))
      {
        // C06 uses the 9th character (index 8) of OtherNature and falls back to "0" when the
        // string is too short.
        fieldValue = "0";
        if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 8)
        {
          // Example: for OtherNature "123456789", index 8 is '9', so the value is "9".
          fieldValue = premPrpItemCarSchema.getOtherNature().charAt(8) + "";
        }
      }
    }

    // Callers write this string straight into a profit-code slot, so it must match the slot values
    // used in the rate table's codes exactly.
    return fieldValue;
  }

  /**
   * 获取车型系数（投保单）
   */
  public BLPrpTprofitDetail getCarTypeRate(String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema, BLPrpTprofitDetail blPrpTprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    // Like the rate wrapper, this method returns a new list that stays empty. The car-type row is
    // appended to the blPrpTprofitDetail argument.
    BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
    DbPool dbpool = new DbPool();
    // The connection comes from the same DDCCDATASOURCE setting and is opened before the try
    // block.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      // The lookup below runs inside this transaction. Its result is ignored here because it is
      // the same list that was passed in.
      getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, blPrpTprofitDetail);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      // The pool is closed in finally on both paths.
      dbpool.close();
    }

    return blPrpTprofitDetailNew;
  }

  /**
   * Gathers every factorType '3' factor into one 23-slot code and one 5-slot group code, then runs
   * a single rate query. At most one row is appended per call.
   */
  public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool, String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema, BLPrpTprofitDetail blPrpTprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
    BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
    BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
    BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
    PremRateSZ premRateSZ = new PremRateSZ();
    BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
    PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
    BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
    PrpDrateCondSchema prpDrateCondSchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema1 = null;
    PrpTprofitDetailSchema prpTprofitDetailSchema = null;
    String rateUsualSegment = "";
    String rateGroupSegment = "";
    String rateTypeValue = "";
    String wherePart = "";
    String fieldValue = "";
    String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
    String profitcode1[] = null;
    String carGroupCode = "0,0,0,0,0";
    String carGroupCode1[] = null;
    String carTypeGroupNo = "";
    // In the car-type calculation the slots are not reset per condition. All car-type factors
    // build a single profit code and a single group code.
    profitcode1 = StringUtils.split(profitCode, ",");
    carGroupCode1 = StringUtils.split(carGroupCode, ",");
    blPrpDrateCond.getRateCondForKind(makeCom, kindCode, factorType, validDate); //获得车型系数条件
    for (int i = 0; i < blPrpDrateCond.getSize(); i++)
    {

      prpDrateCondSchema = blPrpDrateCond.getArr(i); //根据条件找到所在列
      // Unlike the type '2' lookups, this factor query has no risk-code filter.
      wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode()) + "' and factorType='3' AND validdate <= '" + escapeSql(validDate) + " 'and ValidStatus = '1'" + " order by  validDate desc";
      blPrpDrateFactor.query(dbpool, wherePart);
      if (!(blPrpDrateFactor.getSize() == 0))
      {
        prpDrateFactorSchema = blPrpDrateFactor.getArr(0); //根据条件得到所在行(条件码)
        rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
        rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

        //上面代码获得用于查询费率所在的条件列和品牌列
        if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3"))
        {
          // One factor can fill both a usual slot and a group slot, and getFieldValue is called
          // once for each. Example: usual "3" and group "2" fill profitcode1[2] and
          // carGroupCode1[1].
          fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
          // Later conditions that map to the same usual slot overwrite earlier values, because the
          // slots are shared across the whole loop.
          profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
        }
        if (!rateGroupSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3"))
        {
          fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
          // RateGroupSegment is a 1-based slot from 1 to 5 in the group code, and it is filled
          // independently of the usual segment.
          carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
        }
      }
    }
    // The group slots are joined with commas, e.g. "0,3,0,0,0", before the group lookup.
    carGroupCode = "";
    for (int j = 0; j < carGroupCode1.length; j++)
    {
      if (j == carGroupCode1.length - 1)
      {
        carGroupCode = carGroupCode + carGroupCode1[j];
      }
      else
      {
        carGroupCode = carGroupCode + carGroupCode1[j] + ",";
      }
    }
    // The rate-group lookup turns the 5-slot group code into a RateTypeValue. If no group matches,
    // "1" is used.
    blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode, kindCode, carGroupCode, validDate);
    // The group lookup is called with the literal "2" alongside makeCom, risk, kind, group code
    // and date.
    if (blPrpDrateGroup.getSize() == 0)
    {
      rateTypeValue = "1";
    }
    else
    {
      // The first group row's RateTypeValue is used, and it becomes both a model-group filter and
      // slot 5 of the code.
      rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
    }
    // The model code comes from the item-car schema, so the same rate type maps different models
    // to their own group numbers.
    wherePart = " kindCode = '" + escapeSql(kindCode) + "' AND RateTypeValue = '" + escapeSql(rateTypeValue) + "' AND " + "ModelCode = '" + escapeSql(premPrpItemCarSchema.getModelCode()) + "' AND validdate <= '" + escapeSql(validDate) + " 'and ValidStatus = '1'" + " order by  validDate desc";
    // The car type group number comes from the newest model-group row for this model and rate
    // type. It stays empty if no row matches.
    blPrpDcarModelGroup.query(dbpool, wherePart); //获得分组编号
    if (blPrpDcarModelGroup.getSize() > 0)
    {
      carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
    }
    // Slots 1, 5 and 6 are fixed to "1", the rate type and the car type group. They are written
    // after the factor values and overwrite them.
    profitcode1[0] = "1";
    profitcode1[4] = rateTypeValue;
    // An empty carTypeGroupNo leaves slot 6 blank, giving a code like "1,0,0,0,1,,0,...". A rate
    // row matches only if it carries the same empty slot.
    profitcode1[5] = carTypeGroupNo;
    profitCode = "";
    for (int j = 0; j < profitcode1.length; j++)
    {
      if (j == profitcode1.length - 1)
      {
        profitCode = profitCode + profitcode1[j];
      }
      else
      {
        profitCode = profitCode + profitcode1[j] + ",";
      }
    }
    // This query matches the exact joined code for the kind and risk and orders rows newest first.
    wherePart = " profitCode= '" + escapeSql(profitCode) + "' and kindCode ='" + escapeSql(kindCode) + "'   and riskcode='" + escapeSql(riskCode) + "' AND validdate <= '" + escapeSql(validDate) + "' and ValidStatus = '1'" + " order by validDate desc";
    blPrpDprofit.query(dbpool, wherePart);
    if (blPrpDprofit.getSize() > 0)
    {
      // Only the newest matching row is used for the rate and description.
      prpDprofitSchema = blPrpDprofit.getArr(0); //根据条件得到所在行(条件码)
      prpTprofitDetailSchema = new PrpTprofitDetailSchema();
      prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
      prpTprofitDetailSchema.setRiskCode(riskCode);
      prpTprofitDetailSchema.setProfitType("1");
      prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
      prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
      prpTprofitDetailSchema.setKindCode(kindCode);
      prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
      // prpDrateFactorSchema is the factor from the last condition that had a factor row. It is
      // null if no condition did.
      prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
      // The name is a fixed car-type label, not the factor name used in the other lookups.
      prpTprofitDetailSchema.setProfitName("车型系数");
      prpTprofitDetailSchema.setSerialNo("1");
      prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
      prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
      blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
    }
    // The caller's list is returned with at most one car-type row added.
    return blPrpTprofitDetail;

  }

  /**
   * 按险种、核保加减费类型获取加减费费率（保单）
   */
  public BLPrpCprofitDetail getProfitRate(String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup, int driverCount, BLPrpCprofitDetail blPrpCprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    // This mirrors the proposal wrapper: the returned list is never filled, and results go into
    // blPrpCprofitDetail.
    BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
    DbPool dbpool = new DbPool();
    // The connection is opened before the try block, so a failure to open it skips the rollback.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      // All reads for the policy lookup share this transaction, which is committed after the
      // lookup returns.
      getProfitRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      // The pool is closed in finally on both paths.
      dbpool.close();
    }
    return blPrpCprofitDetailNew;
  }

  /**
   * This is the policy form of the type '2' lookup. It has the same per-condition reset,
   * related-factor slots and fixed slots 1 and 2, and builds PrpCprofitDetail rows.
   */
  public BLPrpCprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema, String discountGroup, int driverCount, BLPrpCprofitDetail blPrpCprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
    BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
    BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
    BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
    PremRateSZ premRateSZ = new PremRateSZ();
    PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
    PrpDrateCondSchema prpDrateCondSchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema1 = null;
    PrpCprofitDetailSchema prpCprofitDetailSchema = null;
    String rateUsualSegment = "";
    String rateGroupSegment = "";
    String wherePart = "";
    String fieldValue = "";
    String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
    String profitcode1[] = null;
    String relationFactor[] = null;
    int specialFlag = 0;
    blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType, validDate, riskCode); //获得加减费条件
    for (int i = 0; i < blPrpDrateCond.getSize(); i++)
    {
      // The code is reset for each condition, so no factor value carries over to the next lookup.
      profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
      profitcode1 = StringUtils.split(profitCode, ",");
      prpDrateCondSchema = blPrpDrateCond.getArr(i); //根据条件找到所在列
      wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode()) + "' and factorType='2' and riskcode='" + escapeSql(riskCode) + "' AND validdate <= '" + escapeSql(validDate) + " 'and ValidStatus = '1'" + " order by  validDate desc";
      blPrpDrateFactor.query(dbpool, wherePart);
      if (!(blPrpDrateFactor.getSize() == 0))
      {
        prpDrateFactorSchema = blPrpDrateFactor.getArr(0); //根据条件得到所在行(条件码)
        rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
        rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
        //上面代码获得用于查询费率所在的条件列和品牌列
        if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("2"))
        {
          fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
          // RateUsualSegment must parse to 1 through 23. A larger value throws
          // ArrayIndexOutOfBoundsException.
          profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
          //如果优惠、加费因子有关联因子时增加调用
          if (prpDrateFactorSchema.getRelationFactor().length() > 0)
          {
            relationFactor = StringUtils.split(prpDrateFactorSchema.getRelationFactor(), ",");
            for (int k = 0; k < relationFactor.length; k++)
            {
              wherePart = " factorCode = '" + escapeSql(relationFactor[k]) + "' and factorType='2' and riskcode='" + escapeSql(riskCode) + "'AND validdate <= '" + escapeSql(validDate) + " ' and ValidStatus = '1'" + " order by  validDate desc";
              blPrpDrateFactor1.query(dbpool, wherePart);
              // The first related-factor row is used without checking the size, so every related
              // factor listed needs a matching row.
              prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0); //根据条件得到所在行(条件码)
              rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();
              fieldValue = getFieldValue(prpDrateFactorSchema1, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
              profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
            }
          }
          // Slots 1 and 2 are overwritten after the factor values, so a factor mapped there is
          // lost.
          profitcode1[0] = "1";
          profitcode1[1] = discountGroup;
          profitCode = "";
          for (int j = 0; j < profitcode1.length; j++)
          {
            if (j == profitcode1.length - 1)
            {
              profitCode = profitCode + profitcode1[j];
            }
            else
            {
              profitCode = profitCode + profitcode1[j] + ",";
            }
          }
          // The rate query matches the full code for this kind and risk, with rows ordered newest
          // first.
          wherePart = " profitCode= '" + escapeSql(profitCode) + "' and kindCode ='" + escapeSql(kindCode) + "'" + "  and riskcode='" + escapeSql(riskCode) + "' AND validdate <= '" + escapeSql(validDate) + " 'and ValidStatus = '1'" + " order by validDate desc";
          blPrpDprofit.query(dbpool, wherePart);
          if (blPrpDprofit.getSize() > 0)
          {
            prpDprofitSchema = blPrpDprofit.getArr(0); //根据条件得到所在行(条件码)
            prpCprofitDetailSchema = new PrpCprofitDetailSchema();
            // The policy number comes from the premium main schema, which must carry it for the
            // row to link to the policy.
            prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
            prpCprofitDetailSchema.setRiskCode(riskCode);
            prpCprofitDetailSchema.setProfitType("1");
            prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
            prpCprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
            prpCprofitDetailSchema.setKindCode(kindCode);
            prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
            // The factor's own code and name label the row, not the joined profit code.
            prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
            prpCprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
            prpCprofitDetailSchema.setSerialNo("1");
            prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
            prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
            blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
          }
        }
      }
    }
    // The same list is returned with at most one row added per condition.
    return blPrpCprofitDetail;
  }

  /**
   * 获取车型系数（保单）
   */
  public BLPrpCprofitDetail getCarTypeRate(String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema, BLPrpCprofitDetail blPrpCprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    // This returned list is never filled. The car-type row, if one is found, goes into
    // blPrpCprofitDetail.
    BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
     DbPool dbpool = new DbPool();
    // The same DDCCDATASOURCE connection setting as the other wrappers is used.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      // The policy car-type lookup runs inside this transaction.
      getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, blPrpCprofitDetail);
      dbpool.commitTransaction();
    }
    catch (Exception e)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally
    {
      // The pool is closed in finally.
      dbpool.close();
    }

    return blPrpCprofitDetailNew;
  }

  /**
   * This is the policy form of the car-type lookup. Slots are shared across all conditions, and at
   * most one PrpCprofitDetail row is appended.
   */
  public BLPrpCprofitDetail getCarTypeRate(DbPool dbpool, String makeCom, String riskCode, String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema, PremPrpItemCarExtSchema premPrpItemCarExtSchema, BLPrpCprofitDetail blPrpCprofitDetail) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
    BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
    BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
    BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
    PremRateSZ premRateSZ = new PremRateSZ();
    BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
    PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
    BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
    PrpDrateCondSchema prpDrateCondSchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema1 = null;
    PrpCprofitDetailSchema prpCprofitDetailSchema = null;
    String rateUsualSegment = "";
    String rateGroupSegment = "";
    String rateTypeValue = "";
    String wherePart = "";
    String fieldValue = "";
    String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
    String profitcode1[] = null;
    String carGroupCode = "0,0,0,0,0";
    String carGroupCode1[] = null;
    String carTypeGroupNo = "";
    profitcode1 = StringUtils.split(profitCode, ",");
    carGroupCode1 = StringUtils.split(carGroupCode, ",");
    // Unlike the proposal version, this overload passes dbpool to getRateCondForKind.
    blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode, factorType, validDate); //获得车型系数条件
    for (int i = 0; i < blPrpDrateCond.getSize(); i++)
    {

      prpDrateCondSchema = blPrpDrateCond.getArr(i); //根据条件找到所在列
      // Type '3' factors are matched without a risk-code filter, as in the proposal version.
      wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode()) + "' and factorType='3' AND validdate <= '" + escapeSql(validDate) + " 'and ValidStatus = '1'" + " order by  validDate desc";
      blPrpDrateFactor.query(dbpool, wherePart);
      if (!(blPrpDrateFactor.getSize() == 0))
      {
        prpDrateFactorSchema = blPrpDrateFactor.getArr(0); //根据条件得到所在行(条件码)
        rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
        rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
        //上面代码获得用于查询费率所在的条件列和品牌列
        if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3"))
        {
          fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
          // Usual-slot values from later conditions overwrite earlier ones that map to the same
          // slot.
          profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
        }
        if (!rateGroupSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("3"))
        {
          fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
          // RateGroupSegment must parse to 1 through 5. A larger value throws
          // ArrayIndexOutOfBoundsException.
          carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
        }
      }
    }
    carGroupCode = "";
    for (int j = 0; j < carGroupCode1.length; j++)
    {
      if (j == carGroupCode1.length - 1)
      {
        carGroupCode = carGroupCode + carGroupCode1[j];
      }
      else
      {
        carGroupCode = carGroupCode + carGroupCode1[j] + ",";
      }
    }
    // The joined group code, e.g. "0,3,0,0,0", is resolved to a rate type. If no group row
    // matches, the rate type becomes "1".
    blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode, kindCode, carGroupCode, validDate);
    if (blPrpDrateGroup.getSize() == 0)
    {
      rateTypeValue = "1";
    }
    else
    {
      rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
    }
    wherePart = " kindCode = '" + escapeSql(kindCode) + "' AND RateTypeValue = '" + escapeSql(rateTypeValue) + "' AND " + "ModelCode = '" + escapeSql(premPrpItemCarSchema.getModelCode()) + "' AND validdate <= '" + escapeSql(validDate) + " 'and ValidStatus = '1'" + " order by  validDate desc";
    // carTypeGroupNo stays empty when no model-group row matches, which leaves slot 6 of the code
    // blank.
    blPrpDcarModelGroup.query(dbpool, wherePart); //获得分组编号
    if (blPrpDcarModelGroup.getSize() > 0)
    {
      carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
    }
    // The fixed slots overwrite any factor values in slots 1, 5 and 6.
    profitcode1[0] = "1";
    profitcode1[4] = rateTypeValue;
    profitcode1[5] = carTypeGroupNo;
    profitCode = "";
    for (int j = 0; j < profitcode1.length; j++)
    {
      if (j == profitcode1.length - 1)
      {
        profitCode = profitCode + profitcode1[j];
      }
      else
      {
        profitCode = profitCode + profitcode1[j] + ",";
      }
    }
    // The single rate query for the whole car-type code. The newest row by validDate is taken
    // below.
    wherePart = " profitCode= '" + escapeSql(profitCode) + "' and kindCode ='" + escapeSql(kindCode) + "' and riskcode='" + escapeSql(riskCode) + "'" + " AND validdate <= '" + escapeSql(validDate) + " ' and ValidStatus = '1'" + " order by validDate desc";
    blPrpDprofit.query(dbpool, wherePart);
    if (blPrpDprofit.getSize() > 0)
    {
      prpDprofitSchema = blPrpDprofit.getArr(0); //根据条件得到所在行(条件码)
      prpCprofitDetailSchema = new PrpCprofitDetailSchema();
      prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
      prpCprofitDetailSchema.setRiskCode(riskCode);
      prpCprofitDetailSchema.setProfitType("1");
      prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
      prpCprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
      prpCprofitDetailSchema.setKindCode(kindCode);
      prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
      // prpDrateFactorSchema is the last factor found in the loop. It is null if no condition had
      // a factor row.
      prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
      prpCprofitDetailSchema.setProfitName("车型系数");
      prpCprofitDetailSchema.setSerialNo("1");
      prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
      prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
      blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
    }
    // The caller's list is returned with zero or one car-type row added.
    return blPrpCprofitDetail;

  }

  /**
   * 获取车队加费费率
   * realCarCount:车辆数, motorCadeNature:车队性质, minusFlag:为2时不查询Invite因子
   */
  public BLPrpDprofit getProfitRateForMuti(int realCarCount, String motorCadeNature, String minusFlag) throws IndexOutOfBoundsException, NullPointerException, Exception
  {
    //变量声明
    String wherePart = "";
    // Returns every fleet rate row found, with each row tagged with the factor code that produced
    // it. No DbPool is used, so these queries run outside any caller transaction.
    BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
    PrpDrateFactorSchema prpDrateFactorSchema = null;
    String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
    String[] profitcode1 = null;
    BLPrpDprofit blPrpDprofittmp = new BLPrpDprofit();
    BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
    String rateUsualSegment = "";
    String relationFactor = "";
    String fieldValue = "";
    int j = 0;
    // Empty premium schemas are created so that getFieldValue always gets non-null arguments.
    // Fleet factors reading other tables therefore see each schema's default values.
    PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
    PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
    PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
    PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
    PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
    PremPrpItemCarExtSchema premPrpItemCarExtSchema = new PremPrpItemCarExtSchema();
    // The main schema is empty except for the car count, so fleet factors read from other tables
    // see default values.
    premPrpMainSchema.setCarCount(realCarCount);
    //查询所有的车队加费因子
    wherePart = " factorType='4' And ValidStatus = '1'";
    // Fleet factors are factorType '4'. This query and the rate query below use the pooled-free
    // query overload and no validDate filter.
    blPrpDrateFactor.query(wherePart);
    // Each fleet factor builds its own fresh code and runs its own rate query.
    for (int i = 0; i < blPrpDrateFactor.getSize(); i++)
    {
      profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
      profitcode1 = StringUtils.split(profitCode, ",");
      prpDrateFactorSchema = blPrpDrateFactor.getArr(i);
      // rateUsualSegment must parse to 1 through 23, or the slot write below throws.
      rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
      //minusFlag为2且因子是Invite时不查询
      if (minusFlag.equals("2") && prpDrateFactorSchema.getFactorColumn().equals("Invite"))
        continue;
      //Invite和AdjustRate因子取1
      if (prpDrateFactorSchema.getFactorColumn().equals("Invite"))
      {
        // Invite and AdjustRate are not read from data. Their slot is always "1".
        fieldValue = "1";
      }
      else if (prpDrateFactorSchema.getFactorColumn().equals("AdjustRate"))
      {
        // When minusFlag is "2", Invite factors are skipped by the check above. AdjustRate factors
        // still get "1".
        fieldValue = "1";
      }
      else
      {
        // Other fleet factors go through getFieldValue. Example: a prpmotorcade CarCount factor
        // maps the car count through its FactorValue.
        fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema);
      }
      // Slots 1 and 2 are fixed to "1" and slot 4 to the fleet nature, after the factor value is
      // placed, so a factor in one of those slots is overwritten.
      profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
      profitcode1[0] = "1";
      profitcode1[1] = "1";
      // Example: a factor in slot 3 with value "2" and motorCadeNature "1" gives the code
      // "1,1,2,1,0,...,0" with 23 entries.
      profitcode1[3] = motorCadeNature;
      profitCode = "";
      for (j = 0; j < profitcode1.length; j++)
      {
        if (j == profitcode1.length - 1)
        {
          profitCode = profitCode + profitcode1[j];
        }
        else
        {
          profitCode = profitCode + profitcode1[j] + ",";
        }
      }

      // Every matching fleet rate row with profitFlag '2' is kept, not only the newest.
      wherePart = " profitCode= '" + escapeSql(profitCode) + "' and profitFlag = '2' And ValidStatus = '1'" + " order by validDate desc";
      // The fleet rate query filters only on code, profitFlag and status. It has no kind, risk or
      // date filter.
      blPrpDprofittmp.query(wherePart);
      for (j = 0; j < blPrpDprofittmp.getSize(); j++)
      {
        // Each row is stamped with the factor that produced it, so callers can tell which fleet
        // factor each rate came from.
        blPrpDprofittmp.getArr(j).setFactorCode(prpDrateFactorSchema.getFactorCode());
        // Rows from every factor are appended to one result list in factor order.
        blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
      }
    }
    // The list is empty when there are no fleet factors or no rate row matches any of their codes.
    return blPrpDprofit;
  }

  /**
   * 将字符串常量中的单引号转义为两个单引号
   */
  private static String escapeSql(String value)
  {
    // This doubles single quotes so a value stays inside its quoted SQL literal, e.g. a'b becomes
    // a''b. A null value is returned as null.
    return value == null ? null : value.replace("'", "''");
  }

}
