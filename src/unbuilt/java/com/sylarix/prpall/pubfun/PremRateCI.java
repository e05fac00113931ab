/*
 * Builds a rate lookup key from a policy's car, kind and main data and reads the matching base
 * premium, rate and rate period. The getRate that takes no pool opens a database pool on a
 * configured data source and hands off to the getRate that takes a pool. That method reads
 * condition records, then the factors of each condition. For each factor that applies to the car's
 * kind and use nature, it writes a condition value into a fixed 20-slot comma-separated rate code.
 * getFieldValue supplies each value through a getter named after the factor column, and
 * getFieldValueForNum maps numeric values onto configured intervals. The pool-taking getRate
 * changes the caller's car schema while it works, so callers share that object's state with it.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.platform.bl.facade.BLUtiPlatConfigFacade;
import com.sylarix.platform.dto.domain.UtiPlatConfigDto;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDrateCondCI;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroupCI;
import com.sylarix.utiall.blsvr.BLPrpDrateUsualCI;
import com.sylarix.utiall.schema.PrpDrateCondCISchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utiall.schema.PrpDrateUsualCISchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

/**
 * <p>Title:PremRateCI </p>
 * <p>Description: 为基础费率取数类</p>
 */

public class PremRateCI {

  public PremRateCI() {
  }

  /**
   * 当前版本费率获取函数
   * @param makeCom 机构编码
   * @param riskCode 险类
   * @param kindCode 条款代码
   * @param factorType 因子代码
   * @param validDate 起保日期
   * @param premPrpMainSchema 保单信息
   * @param premPrpItemCarSchema 车辆信息
   * @param premPrpInsuredSchema 被保人信息
   * @param premPrpItemKindSchema 险别信息
   * @throws IndexOutOfBoundsException String
   * @throws NullPointerException String
   * @throws Exception String
   * @return PremRateSchema
   */
  public PremRateSchema getRate(String makeCom, String riskCode,
                                String kindCode, String factorType,
                                String validDate, PremPrpMainSchema
                                premPrpMainSchema,
                                PremPrpItemCarSchema premPrpItemCarSchema,
                                PremPrpInsuredSchema premPrpInsuredSchema,
                                PremPrpItemKindSchema
                                premPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {

    // This placeholder is replaced by the result of the pool-taking overload; it is only returned
    // as-is if that call never assigns it, which happens only when it throws.
    PremRateSchema premRateSchema = new PremRateSchema();
    DbPool dbpool = new DbPool();
    // The data source name comes from the system property DDCCDATASOURCE, so a missing or wrong
    // setting fails here, before any rate query runs.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      premRateSchema = getRate(dbpool, makeCom, riskCode, kindCode, factorType,
                               validDate, premPrpMainSchema, premPrpItemCarSchema,
                               premPrpInsuredSchema, premPrpItemKindSchema);
    }
    catch (Exception ex) {
        // On any failure from the lookup, the transaction is rolled back and the original
        // exception is rethrown unchanged, so callers see the same UserException or parse error
        // the inner method raised.
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }

    finally {
       dbpool.close();
    }

      return premRateSchema;
  }



  /**
   * 当前版本费率获取函数
   * @param dbPool
   * @param makeCom String 机构编码
   * @param riskCode String 险类
   * @param kindCode String 条款代码
   * @param factorType String 因子代码
   * @param validDate String 起保日期
   * @param premPrpMainSchema PremPrpMainSchema 保单信息
   * @param premPrpItemCarSchema PremPrpItemCarSchema 车辆信息
   * @param premPrpInsuredSchema PremPrpInsuredSchema 被保人信息
   * @param premPrpItemKindSchema PremPrpItemKindSchema 险别信息
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   * @return PremRateSchema
   */
  public PremRateSchema getRate(DbPool dbPool, String makeCom, String riskCode, String kindCode, String factorType,
                                String validDate, PremPrpMainSchema
                                premPrpMainSchema,
                                PremPrpItemCarSchema premPrpItemCarSchema,
                                PremPrpInsuredSchema premPrpInsuredSchema,
                                PremPrpItemKindSchema
                                premPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {

    // Four helpers are used in a fixed order: condition records select the factors, factors fill
    // the rate code, the group lookup fills slot 1, and the usual-rate lookup reads the final
    // rate.
    BLPrpDrateCondCI blPrpDrateCondCI = new BLPrpDrateCondCI(); //条件类
    BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor(); //因子类
    BLPrpDrateGroupCI blPrpDrateGroupCI = new BLPrpDrateGroupCI(); //分组类
    BLPrpDrateUsualCI blPrpDrateUsualCI = new BLPrpDrateUsualCI();

    PremRateSchema premRateSchema = null;
    PrpDrateCondCISchema prpDrateCondCISchema = null;
    PrpDrateFactorSchema prpDrateFactorSchema = null;
    PrpDrateUsualCISchema prpDrateUsualCISchema = null;

    String rateUsualSegment = ""; //费率串中的位置
    String wherePart = "";
    String fieldValue = "0"; //条件值
    String rateTypeValue = "0";
    // Twenty comma-separated slots, all "0" to start; a factor's RateUsualSegment picks its slot,
    // so a segment of 3 writes index 2, and any slot no factor writes stays "0".
    String rateCode =
        "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; //由因子代码、条件值、分组代码组成的费率查询串
    String[] ratecode1 = null;

    // Group code passed to the group lookup; it is never changed in this method.
    String rateGroupCode = "0,0,0,0,0";
    boolean flagG0 = false;
    boolean flagG1 = false;
    boolean flagG2 = false;
    boolean flagG3 = false;
    boolean flagG4 = false;

    // This rewrites the car kind on the caller's schema while the factors are read, and it is set
    // back once they have been read. Every check below tests the rewritten
    // kind, not the G code.
    String carKindCodeBak = premPrpItemCarSchema.getCarKindCode();
    // Each G kind is rated as the kind code set in its branch, and its flag later cuts the base
    // premium to 30%; G2 and G3 map to the same code.
    if (premPrpItemCarSchema.getCarKindCode().equals("G0")) { //车辆种类代码为G0时按H0取费率，基本保费取30%
      premPrpItemCarSchema.setCarKindCode("H0");
      flagG0 = true;
    }
    else if (premPrpItemCarSchema.getCarKindCode().equals("G1")) { //车辆种类代码为G1时按T1取费率，基本保费取30%
      premPrpItemCarSchema.setCarKindCode("T\u2160");
      flagG1 = true;
    }
    else if (premPrpItemCarSchema.getCarKindCode().equals("G2")) { //车辆种类代码为G2时按T2取费率，基本保费取30%
      premPrpItemCarSchema.setCarKindCode("T\u2161");
      flagG2 = true;
    }
    else if (premPrpItemCarSchema.getCarKindCode().equals("G3")) { //车辆种类代码为G3时按T2取费率，基本保费取30%
      premPrpItemCarSchema.setCarKindCode("T\u2161");
      flagG3 = true;
    }
    else if (premPrpItemCarSchema.getCarKindCode().equals("G4")) { //车辆种类代码为G4时按T4取费率，基本保费取30%
      premPrpItemCarSchema.setCarKindCode("T\u2163");
      flagG4 = true;
    }

    //提取符合条件的费率公式
    blPrpDrateCondCI.getRateCondForKind(dbPool, makeCom, kindCode, factorType, validDate,
                                    riskCode);
    // The slots are split once, before the loops, so every condition and factor writes into the
    // same array and a later factor for the same segment overwrites an earlier one.
    ratecode1 = StringUtils.split(rateCode, ",");
    for (int i = 0; i < blPrpDrateCondCI.getSize(); i++) {

       // The reset value matters only within one condition; a factor that is skipped never writes
       // to the slot.
       fieldValue = "0";  //价格因子的初始值为0

      prpDrateCondCISchema = blPrpDrateCondCI.getArr(i);

      // Only valid factors of this condition's factor code under the given risk are read; the
      // values are quote-escaped because they are joined into the query text.
      wherePart = " factorCode = '" + escapeSql(prpDrateCondCISchema.getFactorCode()) +
          "' " +
          "and riskcode = '" + escapeSql(riskCode) + "' " +
          "AND ValidStatus = '1'";

      blPrpDrateFactor.query(dbPool, wherePart);
      for (int k = 0; k < blPrpDrateFactor.getSize(); k++) {
        prpDrateFactorSchema = blPrpDrateFactor.getArr(k);
        rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
        // The seat count is restored from its backup before every factor, so each factor reads the
        // stored count rather than any value left from earlier handling.
        premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema.getSeatCountBak());

        //以下使用性质、车辆种类与因子的组合不参与费率串
        if (((premPrpItemCarSchema.getUseNatureCode().equals("8A")) &&
             (premPrpItemCarSchema.getCarKindCode().equals("A0")) &&
             ((prpDrateFactorSchema.getFactorCode().equals("006")) ||
              (prpDrateFactorSchema.getFactorCode().equals("007"))))
            ||
            (((premPrpItemCarSchema.getUseNatureCode().equals("8B")) ||
              (premPrpItemCarSchema.getUseNatureCode().equals("8C"))) &&
             (premPrpItemCarSchema.getCarKindCode().equals("A0")) &&
             ((prpDrateFactorSchema.getFactorCode().equals("005")) ||
              (prpDrateFactorSchema.getFactorCode().equals("007"))))
            ||
            (((premPrpItemCarSchema.getUseNatureCode().equals("9A")) ||
              (premPrpItemCarSchema.getUseNatureCode().equals("9B")) ||
              (premPrpItemCarSchema.getUseNatureCode().equals("9C"))) &&
                (premPrpItemCarSchema.getCarKindCode().equals("A0")) &&
                ((prpDrateFactorSchema.getFactorCode().equals("005")) ||
                 (prpDrateFactorSchema.getFactorCode().equals("006"))))
            ||
            (premPrpItemCarSchema.getCarKindCode().equals("A0") &&
             ((prpDrateFactorSchema.getFactorColumn()).equals("TonCount") ||
              ((prpDrateFactorSchema.getFactorColumn()).equals("ExhaustScale"))))
            ||
           ((premPrpItemCarSchema.getCarKindCode().equals("H0") ||
             premPrpItemCarSchema.getCarKindCode().equals("H2") ||
             premPrpItemCarSchema.getCarKindCode().equals("H3") ||
             premPrpItemCarSchema.getCarKindCode().equals("H4") ||
             premPrpItemCarSchema.getCarKindCode().equals("H5") ||
             premPrpItemCarSchema.getCarKindCode().equals("H6")) &&
            ((prpDrateFactorSchema.getFactorColumn()).equals("SeatCount") ||
             ((prpDrateFactorSchema.getFactorColumn()).equals("ExhaustScale")))
                 )
            ||
            (premPrpItemCarSchema.getCarKindCode().equals("H1") &&
             ((prpDrateFactorSchema.getFactorColumn()).equals("SeatCount") ||
              (prpDrateFactorSchema.getFactorColumn()).equals("TonCount") ||
              (prpDrateFactorSchema.getFactorColumn()).equals("UseNatureCode") ||
              ((prpDrateFactorSchema.getFactorColumn()).equals("ExhaustScale")))
             )
            ||
            ((premPrpItemCarSchema.getCarKindCode().equals("T\u2160") ||
              premPrpItemCarSchema.getCarKindCode().equals("T\u2161") ||
              premPrpItemCarSchema.getCarKindCode().equals("T\u2162") ||
              premPrpItemCarSchema.getCarKindCode().equals("T\u2163")) &&
             ((prpDrateFactorSchema.getFactorColumn()).equals("SeatCount") ||
              (prpDrateFactorSchema.getFactorColumn()).equals("TonCount") ||
              (prpDrateFactorSchema.getFactorColumn()).equals("ExhaustScale") ||
              (prpDrateFactorSchema.getFactorColumn()).equals("UseNatureCode"))
             )
            ||
            ((premPrpItemCarSchema.getCarKindCode().equals("J0") ||
              premPrpItemCarSchema.getCarKindCode().equals("J1") ||
              premPrpItemCarSchema.getCarKindCode().equals("J2") ||
              premPrpItemCarSchema.getCarKindCode().equals("J3")) &&
             ((prpDrateFactorSchema.getFactorColumn()).equals("SeatCount") ||
              (prpDrateFactorSchema.getFactorColumn()).equals("TonCount") ||
              (prpDrateFactorSchema.getFactorColumn()).equals("ExhaustScale") ||
              (prpDrateFactorSchema.getFactorColumn()).equals("UseNatureCode"))
             )
            ||
            ((premPrpItemCarSchema.getCarKindCode().equals("H0") ||
              premPrpItemCarSchema.getCarKindCode().equals("H2") ||
              premPrpItemCarSchema.getCarKindCode().equals("H3") ||
              premPrpItemCarSchema.getCarKindCode().equals("H4") ||
              premPrpItemCarSchema.getCarKindCode().equals("H5") ||
              premPrpItemCarSchema.getCarKindCode().equals("H6")) &&
             ((prpDrateFactorSchema.getFactorColumn()).equals("TractorType")))
              ||
              ((premPrpItemCarSchema.getCarKindCode().equals("J0") ||
                premPrpItemCarSchema.getCarKindCode().equals("J1")) &&
               ((prpDrateFactorSchema.getFactorColumn()).equals("TractorType")))
                ){

          // Skipping leaves that factor's slot at whatever it already holds, usually the initial
          // "0".
          continue;
        }

        //J2、J3的拖拉机类型因子在配置的执行日期之前不参与费率串
        if ((premPrpItemCarSchema.getCarKindCode().equals("J2") || premPrpItemCarSchema.getCarKindCode().equals("J3")) && ( (prpDrateFactorSchema.getFactorColumn()).equals("TractorType"))) {
                  // Built-in default cut-off, used only when the platform config has no
                  // prpall/TRACTORTYPE_DATE entry; a configured value replaces it.
                  String date = "2010-06-15";

                  BLUtiPlatConfigFacade facadeConfig = new BLUtiPlatConfigFacade();
                  UtiPlatConfigDto utiPlatConfigDto = facadeConfig.findByPrimaryKey("prpall", "TRACTORTYPE_DATE");
                  if (utiPlatConfigDto!=null){
                  	date = utiPlatConfigDto.getParamValue();

                  }

                  // Both dates must be in yyyy-MM-dd form, or parse throws and the whole rating
                  // fails.
                  SimpleDateFormat simFormat = new SimpleDateFormat("yyyy-MM-dd");
                  long   execDate   =simFormat.parse(date).getTime();
                  long   compDate   =simFormat.parse(validDate).getTime();

                  // The comparison is strict, so a start date equal to the cut-off keeps the
                  // tractor type factor in the rate code.
                  if(compDate < execDate){
                      continue;
                  }
        }

        //车辆种类为M0,M1,M2时，座位、吨位、排量、使用性质等因子不参与费率串
        if ((premPrpItemCarSchema.getCarKindCode().equals("M0")||premPrpItemCarSchema.getCarKindCode().equals("M1")||premPrpItemCarSchema.getCarKindCode().equals("M2")) && ( (prpDrateFactorSchema.getFactorColumn()).equals("SeatCount")||(prpDrateFactorSchema.getFactorColumn()).equals("TonCount")||((prpDrateFactorSchema.getFactorCode()).equals("009"))||((prpDrateFactorSchema.getFactorCode()).equals("010"))||( (prpDrateFactorSchema.getFactorColumn()).equals("ExhaustScale")||( (prpDrateFactorSchema.getFactorColumn()).equals("UseNatureCode"))))){
                   // For M0, M1 and M2, the seat, ton, exhaust and use-nature columns and the
                   // factor codes 009 and 010 never reach the rate code.
                   continue;
        }

        // A slot is written only when three things hold: the use nature and factor code are not in
        // the listed exclusions, the factor has a nonzero segment, and its factor type is "1". A
        // segment of "0" means the factor has no slot.
        if (!(((premPrpItemCarSchema.getUseNatureCode().equals("85")) &&
             ((prpDrateFactorSchema.getFactorCode().equals("006")) ||
              (prpDrateFactorSchema.getFactorCode().equals("007"))))
              ||
                   (((premPrpItemCarSchema.getUseNatureCode().equals("84")) ||
                     (premPrpItemCarSchema.getUseNatureCode().equals("83"))) &&
                    ((prpDrateFactorSchema.getFactorCode().equals("005")) ||
                     (prpDrateFactorSchema.getFactorCode().equals("007"))))
                   ||
                   (((premPrpItemCarSchema.getUseNatureCode().equals("9A")) ||
                     (premPrpItemCarSchema.getUseNatureCode().equals("9B")) ||
                     (premPrpItemCarSchema.getUseNatureCode().equals("9C"))) &&
                      ((prpDrateFactorSchema.getFactorCode().equals("005")) ||
                       (prpDrateFactorSchema.getFactorCode().equals("006")))))
                   &&
                   (!rateUsualSegment.equals("0") &&
                    prpDrateFactorSchema.getFactorType().equals("1"))) {



          fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema,
                                     premPrpItemCarSchema,
                                     premPrpInsuredSchema,
                                     premPrpItemKindSchema);

          // The segment must be an integer from 1 to 20 to land inside the 20-slot array.
          ratecode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
        }
      }

    }

    // Restores the caller's original car kind before the later lookups, which use only kind, risk
    // and group codes.
    premPrpItemCarSchema.setCarKindCode(carKindCodeBak);

    //提取费率公式分组变量代码
    blPrpDrateGroupCI.getRateGroupCode(dbPool, makeCom, "1", riskCode, kindCode,
                                    rateGroupCode, validDate);

    if (blPrpDrateGroupCI.getSize() == 0) {
      // When no group record matches, the group value defaults to "1"; otherwise the first
      // returned record's rate type value is used.
      rateTypeValue = "1";
    }
    else {
      rateTypeValue = blPrpDrateGroupCI.getArr(0).getRateTypeValue();
    }
    // Slot 1 is always the group value and slot 0 is always "1", overriding anything a factor
    // wrote there.
    ratecode1[1] = rateTypeValue;
    premRateSchema = new PremRateSchema();
    premRateSchema.setRateGroup(rateTypeValue);
    //第一个因子的条件值固定为1
    ratecode1[0] = "1";

    rateCode = "";
    // Rejoins the slots with commas and no trailing comma, for example "1,1,6~10,0,…" with twenty
    // values in all.
    for (int j = 0; j < ratecode1.length; j++) {
      if (j == (ratecode1.length - 1)) {
        rateCode = rateCode + ratecode1[j];
      }
      else {
        rateCode = rateCode + ratecode1[j] + ",";
      }
    }

    // Exact match on the joined rate code plus risk and kind, limited to records valid on or
    // before the start date and sorted newest first, so record 0 is the latest applicable one.
    wherePart = " rateCode= '" + escapeSql(rateCode) + "' and riskCode='" + escapeSql(riskCode) +
        "' and kindCode ='" + escapeSql(kindCode) +
        "' AND validdate <= '" + escapeSql(validDate) +
        " ' and ValidStatus = '1' order by validDate desc";

    blPrpDrateUsualCI.query(wherePart);

    if (blPrpDrateUsualCI.getSize() == 0) {
      // A missing rate is reported with the full condition text, so the message shows the rate
      // code that found no record.
      throw new UserException( -98, -2, "PremRateCI-GetRate", "缺少费率:" + wherePart);

    }
    prpDrateUsualCISchema = blPrpDrateUsualCI.getArr(0);
    if (flagG0 || flagG1 || flagG2 || flagG3 || flagG4) {
      // For G kinds, the base premium is scaled to 30%; a stored base premium of 1000 yields 300.
      premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualCISchema.
          getBasePremium()) * 0.3);

    }
    else {

      premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualCISchema.
          getBasePremium()));

    }
    // The rate and period are stored as text and parsed here, so a non-numeric value in the record
    // throws NumberFormatException.
    premRateSchema.setRate(Double.parseDouble(prpDrateUsualCISchema.getRate()));
    premRateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualCISchema.
        getRatePeriod()));

    return premRateSchema;
  }

  /**
   * 获取各因子的条件值
   * @param rateFactor PrpDrateFactorSchema 因子信息
   * @param premPrpMainSchema PremPrpMainSchema 保单信息
   * @param premPrpItemCarSchema PremPrpItemCarSchema 车辆信息
   * @param premPrpInsuredSchema PremPrpInsuredSchema 被保人信息
   * @param premPrpItemKindSchema PremPrpItemKindSchema 险别信息
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   * @return String 条件值
   */
  public String getFieldValue(PrpDrateFactorSchema rateFactor,
                              PremPrpMainSchema premPrpMainSchema,
                              PremPrpItemCarSchema premPrpItemCarSchema,
                              PremPrpInsuredSchema premPrpInsuredSchema,
                              PremPrpItemKindSchema premPrpItemKindSchema) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Defaults to "0", which is returned when the factor table names none of the handled tables.
    String ff = "0";
    String factorTable = "";
    String factorColumn = "";
    Class cl = null;
    Method method = null;
    double carValue = 0.0;

    //因子标志不为0、1时按数值区间取条件值
    if(!rateFactor.getFactorFlag().equals("0") && !rateFactor.getFactorFlag().equals("1"))
    {
      factorTable = rateFactor.getFactorTable();
      factorColumn = rateFactor.getFactorColumn();

          if (factorTable.equals("prptitemcar") ||
          factorTable.equals("prpcitemcar")) {
        cl = premPrpItemCarSchema.getClass();
        // getDeclaredMethod finds only methods declared on the schema's own class, so the column
        // must match a getter such as getSeatCount, or NoSuchMethodException is thrown.
        method = cl.getDeclaredMethod("get" + factorColumn);
        // The getter's result is turned into text and parsed, so a null or non-numeric value
        // throws NumberFormatException; if neither table matches, carValue stays 0 and the
        // interval lookup returns "0".
        carValue = Double.parseDouble( (method.invoke(premPrpItemCarSchema)) +
                                     "");

      }

      if (factorTable.equals("prptitemkind") ||
          factorTable.equals("prpcitemkind")) {
        cl = premPrpItemKindSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn);
        carValue = Double.parseDouble( (method.invoke(premPrpItemKindSchema)) +
                                     "");
      }

        // For J0, an exhaust of exactly 14.7 is lowered to 14.6, which moves a value on that bound
        // into the interval below it under the half-open range test.
        if ((premPrpItemCarSchema.getCarKindCode()).equals("J0") &&
            factorColumn.equals("ExhaustScale") && carValue == 14.7) {
          carValue = 14.6;
        }
        // For M kinds, exhaust values of exactly 50 and 250 drop by one, so against ranges such as
        // 0~50,50~250 a value of 50 becomes 49 and falls in 0~50 instead of 50~250.
        if ( (premPrpItemCarSchema.getCarKindCode()).charAt(0) == 'M' &&
            factorColumn.equals("ExhaustScale")) {
          if(carValue == 50){
            carValue = 49;
          }
          if(carValue == 250){
            carValue = 249;
          }
        }

      ff = getFieldValueForNum(carValue, rateFactor.getFactorValue());

    } else {
      // Here the getter's value is used as text without parsing; the main table is handled only in
      // this branch, not in the numeric one.
      factorTable = rateFactor.getFactorTable();
      factorColumn = rateFactor.getFactorColumn();
      if (factorTable.equals("prptitemcar") ||
          factorTable.equals("prpcitemcar")) {
        cl = premPrpItemCarSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn);
        ff = (method.invoke(premPrpItemCarSchema)) + "";
      }
      if (factorTable.equals("prptitemkind") ||
          factorTable.equals("prpcitemkind")) {
        cl = premPrpItemKindSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn);
        ff = (method.invoke(premPrpItemKindSchema)) + "";
      }

      if (factorTable.equals("prptmain") ||
          factorTable.equals("prpcmain")) {
        cl = premPrpMainSchema.getClass();
        method = cl.getDeclaredMethod("get" + factorColumn);
        ff = (method.invoke(premPrpMainSchema)) + "";
      }
    }
    return ff;
  }

  /**
   *根据条件获得费率串中的值
   * @param carValue double 因子数值
   * @param value1 String 因子取值区间
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   * @return String
   */
  public String getFieldValueForNum(double carValue, String value1) throws
      IndexOutOfBoundsException, NullPointerException, Exception {
    // Returned when nothing matches, so an unmatched value yields slot value "0", the same as a
    // zero input.
    String value = "0";
    String ok = "no";
    String[] v1 = null;
    String[] v2 = null;
    String[] v3 = null;
    double sc1 = 0;
    double sc2 = 0;
    // A zero value short-circuits to "0" before the interval text is read.
    if (carValue == 0) {
      return "0";
    }
    // Entries are comma-separated, and each entry is either a single number or a low~high range;
    // for example, 7 against "1~6,6~10" matches the second entry and returns "6~10".
    v1 = StringUtils.split(value1, ",");

    for (int i = 0; i < v1.length; i++) {
      ok = "no";
      v2 = StringUtils.split(v1[i], "-");
      // Each entry is also split on "-", but the inner loop leaves after its first piece whether
      // or not it matches, so only the first piece of each entry is tested.
      for (int m = 0; m < v2.length; m++) {
        v3 = StringUtils.split(v2[m], "~");
        if (v3.length == 1) {
          if (Double.parseDouble(v3[0]) == carValue) {
            value = v3[0];
            ok = "ok";
            break;
          }
        }
        else {
          sc1 = Double.parseDouble(v3[0]);
          sc2 = Double.parseDouble(v3[1]);
          // Ranges are half-open, including the low bound and excluding the high one, so with
          // "1.0~1.6,1.6~2.0" a value of 1.6 returns "1.6~2.0".
          if (carValue >= sc1 && carValue < sc2) {
            value = v3[0] + "~" + v3[1];
            ok = "ok";
            break;
          }
        }
        if (ok.equals("no")) {
          break;
        }
      }
      if (ok.equals("ok")) {
        return value;
      }
    }
    return value;
  }

  /**
   * 将字符串值中的单引号转义为SQL字符串常量中的形式
   * @param value String 原值
   * @return String
   */
  private static String escapeSql(String value) {
    // A null passes through unchanged; when joined into query text, Java string concatenation
    // renders it as the word null.
    if (value == null) {
      return null;
    }
    // Each single quote is doubled, turning O'Neil into O''Neil, so the value stays inside its
    // quoted SQL literal.
    return value.replace("'", "''");
  }


}
