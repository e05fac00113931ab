/*
 * Adjusts a car premium calculation when a policy's input date is on or after a fixed adjustment
 * date. premiumCalShellIndivZz reads the kind code from the item-kind schema and the car kind and
 * use nature from the car schema, then scales the benchmark premium, base premium and rate held in
 * the given PremCalKindSchema and returns that same object. Kind A is raised by 10% or 20%
 * depending on car kind and use nature, kind B has a 1.1 factor replaced by 1.2, and other kinds
 * pass through unchanged. getCalValueForIndivZz applies the same date test but returns its
 * PremCalValueSchema as given.
 */
package com.sylarix.indiv.zz;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivZz {

  /**
   * 按录入日期调整车损险和三者险的保费
   * @param iPremPrpMainSchema PremPrpMainSchema
   * @param iPremPrpItemCarSchema PremPrpItemCarSchema
   * @param iPremPrpInsuredSchema PremPrpInsuredSchema
   * @param dblSeatCount double
   * @param iPremCalKindSchema PremCalKindSchema
   * @param iPremPrpItemKindSchema PremPrpItemKindSchema
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   * @return PremCalKindSchema
   */
  public PremCalKindSchema premiumCalShellIndivZz(PremPrpMainSchema
                                                  iPremPrpMainSchema,
                                                  PremPrpItemCarSchema
                                                  iPremPrpItemCarSchema,
                                                  PremPrpInsuredSchema
                                                  iPremPrpInsuredSchema,
                                                  double dblSeatCount,
                                                  PremCalKindSchema
                                                  iPremCalKindSchema,
                                                  PremPrpItemKindSchema
                                                  iPremPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {

    //保费调整条件
    //录入日期不早于调整日期时按险别、车辆种类和使用性质调整保费
    String strAdjustDate = "2004-08-02";
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools pubTools = new PubTools();
    // A result of zero or more, as the comment above states, means the input date is not before
    // the adjustment date; otherwise the schema is returned untouched.
    int intIsAdjust = pubTools.compareDate(strInputDate, strAdjustDate);
    if (intIsAdjust >= 0) { //保费调整日期
      String strKindCode = ""; //险别代码
      String strCarKindCode = ""; //车辆种类
      String strUseNatureCode = ""; //使用性质
      double dblPurchasePrice = 0; //购置价格
      double dblAmout = 0; //保险金额
      double dblBenchmarkPremiumNew = 0;
      double dblBasePremiumNew = 0;
      double dblRateNew = 0;
      int iUseYears = 0; //使用年限
      int iSeatCount = 0; //座位位数
      strKindCode = iPremPrpItemKindSchema.getKindCode(); //险别代码
      dblAmout = iPremPrpItemKindSchema.getAmount(); //保险金额
      strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode(); //使用性质
      strCarKindCode = iPremPrpItemCarSchema.getCarKindCode(); //车辆种类
      dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice(); //购置价格
      iUseYears = iPremPrpItemCarSchema.getUseYears(); //使用年限
      iSeatCount = iPremPrpItemCarSchema.getSeatCount(); //座位位数
      // Only kinds A and B are adjusted; the kind code is trimmed, so " A " matches, and a null
      // kind code throws NullPointerException.
      if (strKindCode.trim().equals("A")) { //车损险
        //车辆种类以T开头，或使用性质为84且车辆种类为A0、H0、H2-H6的上调10%；
        //否则按使用性质和车辆种类判断是否上调20%

        if (strCarKindCode.substring(0,1).equals("T") ||
            strUseNatureCode.trim().equals("84") &&
            (strCarKindCode.equals("A0") || strCarKindCode.equals("H0") ||
             strCarKindCode.equals("H2") || strCarKindCode.equals("H3") ||
             strCarKindCode.equals("H4") || strCarKindCode.equals("H5") ||
             strCarKindCode.equals("H6"))) { //上调10%
          // Example: a benchmark of 1000 becomes 1100 and a rate of 0.01234 becomes 0.013574,
          // stored as 0.0136; only the rate is rounded, the premiums keep full precision.
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
                                   1.10;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.10;
          dblRateNew = iPremCalKindSchema.getRate() * 1.10;
          dblRateNew = Str.round(dblRateNew, 4); //四舍五入取四位小数
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if (strUseNatureCode.trim().equals("85") ||
                 (strUseNatureCode.trim().equals("86") ||
                  strUseNatureCode.trim().equals("87") ||
                  strUseNatureCode.trim().equals("88") ||
                  strUseNatureCode.trim().equals("89") ||
                  strUseNatureCode.trim().equals("90")) &&
                 strCarKindCode.equals("A0") ||
                 strUseNatureCode.trim().equals("90") &&
                 (strCarKindCode.equals("H0") || strCarKindCode.equals("H2") ||
                  strCarKindCode.equals("H3") || strCarKindCode.equals("H4") ||
                  strCarKindCode.equals("H5") || strCarKindCode.equals("H6")) ||
                 strUseNatureCode.trim().equals("91")) { //上调20%

          // Reached only when the 10% test fails. The test reads as: use nature 85 with any car
          // kind, 86 to 90 with car kind A0, 90 with H0 or H2 to H6, or 91 with any car kind.
          // Other combinations, such as 84 with a car kind outside the 10% list, leave kind A
          // unchanged.
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
                                   1.20;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.20;
          dblRateNew = iPremCalKindSchema.getRate() * 1.20;

          dblRateNew = Str.round(dblRateNew, 4); //四舍五入取四位小数
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
      }
      else if (strKindCode.trim().equals("B")) { //三者险
        //先除以原调整基数1.1，再乘以1.2

        dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() /
                                 1.1 * 1.2;
        // Evaluated left to right, so 1100 / 1.1 * 1.2 gives 1200, a net factor of about 1.0909;
        // the rate is then rounded to four decimals as for kind A.
        dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.2;
        dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.2;

        dblRateNew = Str.round(dblRateNew, 4); //四舍五入取四位小数
        iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
        iPremCalKindSchema.setRate(dblRateNew);
      }

    }

    // The argument object is changed in place and returned, so the caller's own reference already
    // holds any adjustment.
    return iPremCalKindSchema;
  }

  /**
   * 取计算值，目前不做调整，原样返回
   * @param iPremPrpMainSchema PremPrpMainSchema
   * @param iPremPrpItemCarSchema PremPrpItemCarSchema
   * @param iPremPrpInsuredSchema PremPrpInsuredSchema
   * @param dblSeatCount double
   * @param iPremCalValueSchema PremCalValueSchema
   * @param iPremPrpItemKindSchema PremPrpItemKindSchema
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   * @return PremCalValueSchema
   */
  public PremCalValueSchema getCalValueForIndivZz(PremPrpMainSchema
                                                  iPremPrpMainSchema,
                                                  PremPrpItemCarSchema
                                                  iPremPrpItemCarSchema,
                                                  PremPrpInsuredSchema
                                                  iPremPrpInsuredSchema,
                                                  double dblSeatCount,
                                                  PremCalValueSchema
                                                  iPremCalValueSchema,
                                                  PremPrpItemKindSchema
                                                  iPremPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {

    String strAdjustDate = "2004-08-02";
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools pubTools = new PubTools();
    // Same date test as premiumCalShellIndivZz; when it passes, the reads below still require
    // non-null item-kind and car schemas.
    int intIsAdjust = pubTools.compareDate(strInputDate, strAdjustDate);
    if (intIsAdjust >= 0) { //保费调整日期
      String strKindCode = ""; //险别代码
      String strCarKindCode = ""; //车辆种类
      String strUseNatureCode = ""; //使用性质
      double dblPurchasePrice = 0; //购置价格
      double dblAmout = 0; //保险金额
      int iUseYears = 0; //使用年限
      int iSeatCount = 0; //座位位数
      strKindCode = iPremPrpItemKindSchema.getKindCode(); //险别代码
      dblAmout = iPremPrpItemKindSchema.getAmount(); //保险金额
      strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode(); //使用性质
      strCarKindCode = iPremPrpItemCarSchema.getCarKindCode(); //车辆种类
      dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice(); //购置价格
      iUseYears = iPremPrpItemCarSchema.getUseYears(); //使用年限
      iSeatCount = iPremPrpItemCarSchema.getSeatCount(); //座位位数

    }
    // The argument object is returned as it was received.
    return iPremCalValueSchema;
  }

}
