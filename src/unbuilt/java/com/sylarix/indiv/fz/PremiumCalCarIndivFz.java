/*
 * Raises the premium figures of one coverage item for certain vehicles, changing the
 * PremCalKindSchema passed in and returning that same object. The main schema's input date is
 * compared with a fixed start date through PubTools.compareDate, and nothing changes unless the
 * result is non-negative. Kind A then scales benchmark premium, base premium and rate by 1.05,
 * 1.1, 1.15 or 1.2 by use nature, car kind, purchase price, seats and use years; kind B mainly
 * scales the benchmark premium. Any other kind code returns the schema unchanged.
 */
package com.sylarix.indiv.fz;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

/**
 * 车险保费提级计算
 */

public class PremiumCalCarIndivFz {

  public PremiumCalCarIndivFz() {
  }

  /**
   * Only the first matching branch in each kind applies, so one call never stacks two raises, but
   * calling it twice on the same schema raises the figures twice.
   */
  public PremCalKindSchema premiumCalShellIndivFz(
      PremPrpMainSchema iPremPrpMainSchema,
      PremPrpItemCarSchema iPremPrpItemCarSchema,
      PremPrpInsuredSchema iPremPrpInsuredSchema,
      double dblSeatCount,
      PremCalKindSchema iPremCalKindSchema,
      PremPrpItemKindSchema iPremPrpItemKindSchema) throws
      java.lang.IndexOutOfBoundsException,
      java.lang.NullPointerException,
      Exception {

    String strAdjustDate = "2004-07-13"; //提级起期
    String strAdjustDate1 = "2004-07-23";
    String strInputDate = iPremPrpMainSchema.getInputDate(); //取当前的录入日期
    PubTools t =new PubTools();
    int intIsAdjust = t.compareDate(strInputDate, strAdjustDate);
    // Compares two fixed dates, so the result does not depend on the input; it decides below
    // whether use nature 84 with car kind A0 is exempt from the 1.1 raise.
    int intIsAdjust1 = t.compareDate(strAdjustDate1, strAdjustDate);
    if (intIsAdjust >= 0) { //录入日期在2004-07-13前 不做提级处理
      String strKindCode = ""; //险别代码
      String strCarKindCode = ""; //车种代码
      String strUseNatureCode = ""; //使用性质

      double dblPurchasePrice = 0; //购置价格
      double dblAmout = 0;
      double benchmarkPremium = 0; //基准保费
      double basePremium = 0;
      double rate = 0;

      //保存计算之后的结果
      double dblBenchmarkPremiumNew = 0;
      double dblBasePremiumNew = 0;
      double dblRateNew = 0;
      int iUseYears = 0; //车辆使用年限

      int iSeatCount = 0; //车辆行驶载客数

      // Only the kind code is trimmed; use-nature and car-kind codes are compared exactly, and a
      // null kind code throws NullPointerException at trim.
      strKindCode = iPremPrpItemKindSchema.getKindCode(); //取险别
      dblAmout = iPremPrpItemKindSchema.getAmount(); //取保险金额，估计作用不大

      strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode(); //使用性质
      strCarKindCode = iPremPrpItemCarSchema.getCarKindCode(); //车种代码
      dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice(); //车辆购置价格
      iUseYears = iPremPrpItemCarSchema.getUseYears(); //车辆使用年限
      iSeatCount = iPremPrpItemCarSchema.getSeatCount(); //车辆载客数

      benchmarkPremium = iPremCalKindSchema.getBenchmarkPremium(); //基准保费
      basePremium = iPremCalKindSchema.getBasePremium(); //无赔款优惠保费
      rate = iPremCalKindSchema.getRate(); //费率

      //判断险别，进行相应处理
      if (strKindCode.trim().equals("A")) { //机动车损失保险

        // Branches are tested in order. Use nature 86, car kind A0, under 36 seats is banded by
        // use years: 1 gives 1.05, 2 gives 1.1, 3 gives 1.15, 4 or more gives 1.2, and 0 years
        // gives nothing. Use nature 85 splits on price: below 100000 gives 1.1, 100000 up to
        // 150000 gives 1.05, 150000 or more gives nothing.
        if ( (strUseNatureCode.equals("85") &&
            dblPurchasePrice >= 100000 &&
            dblPurchasePrice < 150000) || (strUseNatureCode.equals("86") &&
            strCarKindCode.equals("A0") && iSeatCount < 36 && iUseYears >= 1 &&
            iUseYears < 2)) {
          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
              1.05;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.05;
          dblRateNew = iPremCalKindSchema.getRate() * 1.05;
          // Only the rate goes through Str.round with scale 4; premiums are stored unrounded, so a
          // benchmark of 1000 becomes 1050.0.
          dblRateNew = Str.round(dblRateNew, 4);
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if ( (strUseNatureCode.equals("85") && dblPurchasePrice < 100000) ||
                 (strUseNatureCode.equals("84") && strCarKindCode.equals("A0")) ||
                 (strUseNatureCode.equals("86") && strCarKindCode.equals("A0") &&
                  iSeatCount < 36 && iUseYears >= 2 && iUseYears < 3)) {

          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
              1.1;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.1;
          dblRateNew = iPremCalKindSchema.getRate() * 1.1;

          // When intIsAdjust1 is non-negative, use nature 84 with car kind A0 keeps its three
          // original figures, which the setters below write back unchanged.
          if(intIsAdjust1 >= 0){ //使用性质84、车种A0的车辆不做提级处理
          	if(strUseNatureCode.equals("84") && strCarKindCode.equals("A0")){
				dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() ;
				dblBasePremiumNew = iPremCalKindSchema.getBasePremium() ;
				dblRateNew = iPremCalKindSchema.getRate() ;
          	}
          }
          dblRateNew = Str.round(dblRateNew, 4);
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if ( (strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) ||
                 (strUseNatureCode.equals("91")) ||
                 (strUseNatureCode.equals("86") && strCarKindCode.equals("A0") &&
                  iSeatCount < 36 && iUseYears >= 3 && iUseYears < 4)) {

          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
              1.15;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.15;
          dblRateNew = iPremCalKindSchema.getRate() * 1.15;
          dblRateNew = Str.round(dblRateNew, 4);
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if (strUseNatureCode.equals("86") && strCarKindCode.equals("A0") &&
                 iSeatCount < 36 && iUseYears >= 4) {

          dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() *
              1.2;
          dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;
          dblRateNew = iPremCalKindSchema.getRate() * 1.2;
          dblRateNew = Str.round(dblRateNew, 4);
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
      } //机动车损失保险结束

      // Kind code cannot be both A and B, so at most one block runs; here the base premium never
      // changes and only the first band also raises the rate.
      if (strKindCode.trim().equals("B")) { //商业第三者责任保险
        if (strUseNatureCode.equals("86") && strCarKindCode.equals("A0") &&
            iSeatCount < 36 && iUseYears >= 1 && iUseYears < 2) {

          dblRateNew = rate * 1.05;
          dblBenchmarkPremiumNew = benchmarkPremium * 1.05;
          dblRateNew = Str.round(dblRateNew, 4);
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
          iPremCalKindSchema.setRate(dblRateNew);
        }
        else if (strUseNatureCode.equals("86") && strCarKindCode.equals("A0") &&
                 iSeatCount < 36 && iUseYears >= 2 && iUseYears < 3) {

          // Bands 2 and 3 change the benchmark only: 800 becomes about 880 at 2 years and about
          // 920 at 3, with the rate untouched.
          dblBenchmarkPremiumNew = benchmarkPremium * 1.1;
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        }
        else if (strUseNatureCode.equals("86") && strCarKindCode.equals("A0") &&
                 iSeatCount < 36 && iUseYears >= 3 && iUseYears < 4) {

          dblBenchmarkPremiumNew = benchmarkPremium * 1.15;
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        }
        else if ( (strUseNatureCode.equals("90") && strCarKindCode.equals("H0")) ||
                 (strUseNatureCode.equals("91")) ||
                 (strUseNatureCode.equals("86") && strCarKindCode.equals("A0") &&
                  iSeatCount < 36 && iUseYears >= 4)) {
          // Use nature 90/H0 and 91 get 1.2 here, whereas kind A gives them 1.15.
          dblBenchmarkPremiumNew = benchmarkPremium * 1.20;
          iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
        }
      } //商业第三者责任保险结束
    }
    // The same object passed in is returned, so callers holding it already see the changes.
    return iPremCalKindSchema;
  }
}
