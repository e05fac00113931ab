/*
 * Raises the premium figures of the kind A and kind B coverage when the policy's input date passes
 * a single cutoff check. The input date from the main schema is compared with the cutoff through
 * PubTools. On a pass, the kind code picks the branch and the car kind code picks the factor: 1.50
 * for H0 and H2 to H6, and 1.20 for any other code. The kind schema passed in is changed in place
 * and returned.
 */
package com.sylarix.indiv.wh;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivWh {

  /**
   * 按录入日期调整车损险和三者险的保费
   *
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
  public PremCalKindSchema premiumCalShellIndivWh(PremPrpMainSchema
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
    //1 计算保费

    //保费调整条件
    //录入日期不早于调整日期时：非低档车保费上调20%，低档车保费上调50%，其它不变
    String strAdjustDate = "2004-07-11";
    String strInputDate = iPremPrpMainSchema.getInputDate();
    PubTools pubTools = new PubTools();
    int intIsAdjust = pubTools.compareDate(strInputDate, strAdjustDate);
    // A compareDate result of zero or more lets both branches run. Below zero, the schema is
    // returned with no change.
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

      // Kind and car kind codes are trimmed before comparison, so padded values such as "A " still
      // match. A null kind code throws NullPointerException here.
      if (strKindCode.trim().equals("A")) { //车损险
        //险别代码为A且车辆种类不等为“低档车”的
        if (!strCarKindCode.trim().equals("H0") &&
            !strCarKindCode.trim().equals("H2") &&
            !strCarKindCode.trim().equals("H3") &&
            !strCarKindCode.trim().equals("H4") &&
            !strCarKindCode.trim().equals("H5") &&
            !strCarKindCode.trim().equals("H6")) { //上调20%
          // For example, a benchmark premium of 1000 becomes 1200 for a car kind outside the H
          // list, and 1500 for H0.
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
                                   1.20;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.20;
          dblRateNew = iPremCalKindSchema.getRate() * 1.20;
        }
        else { //上调50%
          // This branch is reached only by the six listed H codes. Any other car kind code,
          // including an empty one, takes the 20% branch.
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
                                   1.50;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.50;
          dblRateNew = iPremCalKindSchema.getRate() * 1.50;
        }
        // Only the rate is rounded to four decimal places. Both premiums are stored with full
        // double precision.
        dblRateNew = Str.round(dblRateNew, 4); //四舍五入取四位小数
        iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
        iPremCalKindSchema.setRate(dblRateNew);
      }
      else if (strKindCode.trim().equals("B")) { //三者险，只调整基准保费
        //险别代码为B且车辆种类不等为“低档车”的
        if (!strCarKindCode.trim().equals("H0") &&
            !strCarKindCode.trim().equals("H2") &&
            !strCarKindCode.trim().equals("H3") &&
            !strCarKindCode.trim().equals("H4") &&
            !strCarKindCode.trim().equals("H5") &&
            !strCarKindCode.trim().equals("H6")) { //上调20%
          // For kind B only the benchmark premium is scaled. The base premium and rate keep their
          // incoming values.
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
                                   1.20;

          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        }
        else { //上调50%
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
                                   1.50;
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        }

      }
    }

    // Kinds other than A and B, and any input date that fails the cutoff check, return the same
    // object untouched.
    return iPremCalKindSchema;
  }
}
