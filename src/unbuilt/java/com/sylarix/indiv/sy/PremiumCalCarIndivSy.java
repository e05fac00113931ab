/*
 * Adjusts the premium values in a PremCalKindSchema for the individual business line when the
 * policy input date is on or after 2004-08-02. premiumCalShellIndivSy reads the kind code, use
 * nature code and car kind code from the item schemas. For kind A or kind B it scales the
 * benchmark premium, base premium and rate by a factor chosen from those codes and writes the
 * results back into the same object. For kind B the factor is applied after dividing by 1.1.
 * getCalValueForIndivSy applies the same date test and returns the PremCalValueSchema it was
 * given.
 */
package com.sylarix.indiv.sy;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * 本类负责计算个人生意险车险费率
 */
public class PremiumCalCarIndivSy {
  /**
   * 保费计算---个人生意险车辆费率调整
   *
   * 费率全部不取整，取小数点后4位
   *
   * @param iPremPrpMainSchema {@link PremPrpMainSchema}
   * @param iPremPrpItemCarSchema {@link PremPrpItemCarSchema}
   * @param iPremPrpInsuredSchema {@link PremPrpInsuredSchema}
   * @param dblSeatCount
   * @param iPremCalKindSchema {@link PremCalKindSchema}
   * @param iPremPrpItemKindSchema {@link PremPrpItemKindSchema}
   * @return PremCalKindSchema对象
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   */
  public PremCalKindSchema premiumCalShellIndivSy(PremPrpMainSchema
      iPremPrpMainSchema,
      PremPrpItemCarSchema iPremPrpItemCarSchema,
      PremPrpInsuredSchema iPremPrpInsuredSchema,
      double dblSeatCount,
      PremCalKindSchema iPremCalKindSchema,
      PremPrpItemKindSchema
      iPremPrpItemKindSchema) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    //为生意险费率调整新文的起期。即2004-8-2以前流程不变
    String strAdjustDate = "2004-08-02";
    //流程：只有录入日期不早于2004-8-2才做以下处理
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools objPubTools = new PubTools();
    // A result of zero or more marks an input date on or after the adjust date. Otherwise the
    // whole block is skipped and the schema comes back unchanged; both dates are in yyyy-MM-dd
    // form.
    int intIsAdjust = objPubTools.compareDate(strInputDate, strAdjustDate);
    if (intIsAdjust >= 0) {
      String strKindCode = "";
      String strCarKindCode = "";
      String strUseNatureCode = "";
      double dblPurchasePrice = 0;
      double dblAmout = 0;
      double dblBenchmarkPremiumNew = 0;
      double dblBasePremiumNew = 0;
      double dblRateNew = 0;
      int iUseYears = 0;
      int iSeatCount = 0;

      //获取险别代码--处理A；B
      strKindCode = iPremPrpItemKindSchema.getKindCode();
      //获取保额
      dblAmout = iPremPrpItemKindSchema.getAmount();
      //获取使用性质
      strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
      //获取车辆种类
      strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
      //获取新车购置价
      dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
      //获取使用年限
      iUseYears = iPremPrpItemCarSchema.getUseYears();
      //获取座位数
      iSeatCount = iPremPrpItemCarSchema.getSeatCount();

      //标准保险费、标准纯风险保险费、基准费率上调规则：
      //车损险：出租、营业（租赁）、旅游车上调20%；营业车(除旅游车外)上调35%；其他的车上调10%；
      //第三者责任险：出租、营业（租赁）、旅游车上调30%或25%；营业（除旅游车外）上调50%；其他的车上调15%；
      //附加车上人员责任保险：客车每座按0.9元增收，未营业货车按驾驶位每人2.7元（每次事故10万元限额）、乘车位每人1.8元（每次事故10 万元限额）增收；
      //附加自燃损失险：出租、营业车上调20%或15%；非营业车上调25%和10%；

      //车损险（kindCode=A）：
      if (strKindCode.trim().equals("A")) {
        // Kind A rules are tried in order and the first match wins. Use nature 84 with car kind A0
        // is tested before the exclusion list below, so it gets factor 1.1, while 84 with H0 or H2
        // to H6 falls to the 1.2 branch.
        if (strUseNatureCode.trim().equals("84") && strCarKindCode.equals("A0")) {
          //1、出租车上调10%；
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
              1.1;
          // The same factor scales both premiums, so a base premium of 1000 becomes 1100.
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.1;
          dblRateNew = iPremCalKindSchema.getRate() * 1.1;
          // Only the rate is rounded, to 4 decimal places; the two premiums keep full precision.
          // For example, a rate of 0.0123 becomes 0.01353 and rounds to 0.0135.
          dblRateNew = Str.round(dblRateNew, 4);
          //返新值入iPremCalKindSchema中
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if (!strUseNatureCode.trim().equals("85")
            && !(strUseNatureCode.trim().equals("84") && (strCarKindCode.equals(
            "H0") || strCarKindCode.equals("H2") || strCarKindCode.equals("H3") ||
            strCarKindCode.equals("H4") || strCarKindCode.equals("H5") ||
            strCarKindCode.equals("H6")))
            && !((strUseNatureCode.trim().equals("87") || strUseNatureCode.trim().equals("89") || strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0"))) {
          // This point is reached only when the use nature is not 85, not 84 with H0 or H2 to H6,
          // and not 87, 89 or 90 with A0. Within it, 86 with A0, 90 with H0 or H2 to H6, or 91
          // with any car kind gets 1.25. For example, a rate of 0.0123 becomes 0.015375 and rounds
          // to 0.0154.
          if ( (strUseNatureCode.trim().equals("86") && strCarKindCode.equals("A0"))
                   ||
                   (strUseNatureCode.equals("90") &&
                    (strCarKindCode.equals("H0") ||
                     strCarKindCode.equals("H2") ||
                     strCarKindCode.equals("H3") ||
                     strCarKindCode.equals("H4") ||
                     strCarKindCode.equals("H5") ||
                     strCarKindCode.equals("H6")))
                   ||
                   strUseNatureCode.equals("91")) {
            //1、出租车上调25%；
            dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
                1.25;
            dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.25;
            dblRateNew = iPremCalKindSchema.getRate() * 1.25;
            dblRateNew = Str.round(dblRateNew, 4);
            //返新值入iPremCalKindSchema中
            iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
            iPremCalKindSchema.setRate(dblRateNew);
          }
          else if (strCarKindCode.substring(0, 1).equals("M") ||
                   strCarKindCode.substring(0, 1).equals("J")) {
            //1、非营业出租车上调35%；
            dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
                1.35;
            // Car kinds starting with M or J get 1.35. Anything else that reaches this inner chain
            // keeps its values, and an empty car kind code throws IndexOutOfBoundsException at the
            // substring call.
            dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.35;
            dblRateNew = iPremCalKindSchema.getRate() * 1.35;
            dblRateNew = Str.round(dblRateNew, 4);
            //返新值入iPremCalKindSchema中
            iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
            iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
            iPremCalKindSchema.setRate(dblRateNew);
          }
        }
        else {
          //使用性质85、84旅游车、87/89/90出租车上调20%；
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
              1.2;
          // Covers the cases excluded above: use nature 85 with any car kind, 84 with H0 or H2 to
          // H6, and 87, 89 or 90 with A0 all get 1.2.
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;
          dblRateNew = iPremCalKindSchema.getRate() * 1.2;
          dblRateNew = Str.round(dblRateNew, 4);
          //返新值入iPremCalKindSchema中
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
      }

      //附加自燃损失险（kindCode=B）：
      if (strKindCode.equals("B")) {
        // The kind A and kind B blocks are separate ifs, but a kind code can match only one of
        // them; any other kind code is returned unchanged. Kind B rules also stop at the first
        // match, so 90 with A0 is caught here at 1.15 before the later rules for 90.
        if (strUseNatureCode.trim().equals("85") ||
            ( (strUseNatureCode.trim().equals("89") || strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0"))) { //1、客运上调15%；
          // Each kind B value is divided by 1.1 before the new factor is applied. A rate of 0.011
          // becomes 0.01 and then 0.0115; the premiums scale the same way but are not rounded.
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() /
              1.1 * 1.15;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 *
              1.15;
          dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.15;
          dblRateNew = Str.round(dblRateNew, 4);
          //返新值入iPremCalKindSchema中
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if ( (strUseNatureCode.trim().equals("87") && strCarKindCode.equals("A0"))
                 ||
                 (strUseNatureCode.trim().equals("84") &&
                  (strCarKindCode.equals("H0") ||
                   strCarKindCode.equals("H2") ||
                   strCarKindCode.equals("H3") ||
                   strCarKindCode.equals("H4") ||
                   strCarKindCode.equals("H5") ||
                   strCarKindCode.equals("H6")))) {
          //1、非营业出租车上调20%；
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() /
              1.1 * 1.2;
          // Second rule: 87 with A0, or 84 with H0 or H2 to H6, gets 1.2.
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 *
              1.2;
          dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.2;
          dblRateNew = Str.round(dblRateNew, 4);
          //返新值入iPremCalKindSchema中
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if ((strUseNatureCode.equals("90") &&
                  (strCarKindCode.equals("H0") ||
                   strCarKindCode.equals("H2") ||
                   strCarKindCode.equals("H3") ||
                   strCarKindCode.equals("H4") ||
                   strCarKindCode.equals("H5") ||
                   strCarKindCode.equals("H6")))
                 || (strUseNatureCode.equals("91"))) {
          //1、非营业出租车上调25%；
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() /
              1.1 * 1.25;
          // Third rule: 90 with H0 or H2 to H6, or use nature 91 with any car kind, gets 1.25.
          // Because this comes before the M/J prefix rule, a 91 car of an M kind gets 1.25, not
          // 1.5.
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 *
              1.25;
          dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.25;
          dblRateNew = Str.round(dblRateNew, 4);
          //返新值入iPremCalKindSchema中
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if (strUseNatureCode.trim().equals("86") &&
                 strCarKindCode.equals("A0")) {
          //1、营业出租车上调30%；
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() /
              1.1 * 1.3;
          // Fourth rule: 86 with A0 gets 1.3. For example, a rate of 0.022 becomes 0.022 / 1.1 *
          // 1.3 = 0.026.
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 *
              1.3;
          dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.3;
          dblRateNew = Str.round(dblRateNew, 4);
          //返新值入iPremCalKindSchema中
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if (strCarKindCode.substring(0, 1).equals("M") ||
                 strCarKindCode.substring(0, 1).equals("J")) {
          //1、非营业出租车上调50%；
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() /
              1.1 * 1.5;
          // Last rule: car kinds beginning with M or J get 1.5. Kind B codes matching none of the
          // rules keep their values, and an empty car kind code throws IndexOutOfBoundsException
          // at the substring call.
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 *
              1.5;
          dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.5;
          dblRateNew = Str.round(dblRateNew, 4);
          //返新值入iPremCalKindSchema中
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
      }
    }
    // The input object is changed in place and returned, so any caller holding the same reference
    // already sees the new values.
    return iPremCalKindSchema;
  }

  /**
   * 书写个人生意险，对外公式系统
   *
   * @param iPremPrpMainSchema {@link PremPrpMainSchema}
   * @param iPremPrpItemCarSchema {@link PremPrpItemCarSchema}
   * @param iPremPrpInsuredSchema {@link PremPrpInsuredSchema}
   * @param dblSeatCount
   * @param iPremCalValueSchema {@link PremCalValueSchema}
   * @param iPremPrpItemKindSchema {@link PremPrpItemKindSchema}
   * @return 传入的PremCalValueSchema对象
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   */
  public PremCalValueSchema getCalValueForIndivSy(PremPrpMainSchema
      iPremPrpMainSchema,
      PremPrpItemCarSchema iPremPrpItemCarSchema,
      PremPrpInsuredSchema iPremPrpInsuredSchema,
      double dblSeatCount,
      PremCalValueSchema iPremCalValueSchema,
      PremPrpItemKindSchema
      iPremPrpItemKindSchema) throws IndexOutOfBoundsException,
      NullPointerException, Exception {
    //为生意险费率调整新文的起期。即2004-8-2以前流程不变
    String strAdjustDate = "2004-08-02";
    //流程：只有录入日期不早于2004-8-2才做以下处理
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools objPubTools = new PubTools();
    int intIsAdjust = objPubTools.compareDate(strInputDate, strAdjustDate);
    // Uses the same date gate as premiumCalShellIndivSy. In both cases the PremCalValueSchema
    // passed in is returned as is.
    if (intIsAdjust >= 0) {
      String strKindCode = "";
      String strCarKindCode = "";
      String strUseNatureCode = "";
      double dblPurchasePrice = 0;
      double dblAmout = 0;
      int iUseYears = 0;
      int iSeatCount = 0;

      //获取险别代码--处理A；B
      strKindCode = iPremPrpItemKindSchema.getKindCode();
      //获取保额
      dblAmout = iPremPrpItemKindSchema.getAmount();
      //获取使用性质
      strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
      //获取车辆种类
      strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
      //获取新车购置价
      dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
      //获取使用年限
      iUseYears = iPremPrpItemCarSchema.getUseYears();
      //获取座位数
      iSeatCount = iPremPrpItemCarSchema.getSeatCount();
    }
    return iPremCalValueSchema;
  }

}
