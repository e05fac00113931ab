/*
 * Works out the premium rate for one insurance kind by building a comma-separated rate code from
 * the policy's data and looking that code up in the rate tables. The pool-taking getRate loads the
 * rating conditions for the kind and, for each condition, the factor rows that apply on the valid
 * date. Values read from the main, car and kind schemas through getFieldValue go into three slot
 * arrays: a 20-slot usual code, a 5-slot surcharge group and a 5-slot deductible group. The two
 * group codes are each resolved to a single value, and those values are written back into the
 * usual code before the final rate row is read. The car schema passed in is changed along the way:
 * its seat count, car kind code and use nature code can all be rewritten, and the caller sees
 * those changes.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroup;
import com.sylarix.utiall.blsvr.BLPrpDrateUsual;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utiall.schema.PrpDrateUsualSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.lang.reflect.Method;

/**
 * 根据机构、险类、险种、投保年份计算险种的费率
 */

public class PremRateDAA {
  /**
   * Entry point for callers without a connection: opens a DbPool on the data source named by the
   * DDCCDATASOURCE config property, starts a transaction and hands the work to the overload that
   * takes the pool.
   */
  public PremRateSchema getRate(String strComCode, String strRiskCode
                                    ,String strKindCode,String strFactorType
                                    ,String strValidDate,PremPrpMainSchema tPremPrpMainSchema,
                                    PremPrpItemCarSchema tPremPrpItemCarSchema,
                                    PremPrpInsuredSchema tPremPrpInsuredSchema,PremPrpItemKindSchema tPremPrpItemKindSchema)throws IndexOutOfBoundsException,NullPointerException,Exception{
    // This empty schema is replaced by the overload's result; it is returned as is only if the
    // delegated call does not assign.
    PremRateSchema tPremRateSchema = new PremRateSchema();
    DbPool tDbPool = new DbPool();
    tDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
    tDbPool.beginTransaction();
    tPremRateSchema = this.getRate(tDbPool,strComCode,strRiskCode,strKindCode,strFactorType,strValidDate,tPremPrpMainSchema,tPremPrpItemCarSchema,tPremPrpInsuredSchema,tPremPrpItemKindSchema);
}
catch(Exception e){
    // On any failure the transaction is rolled back and the original exception is rethrown
    // unchanged, so callers see the real cause.
    tDbPool.rollbackTransaction();
    tDbPool.close();
    throw e;
}finally{
    // The pool is closed on every path, whether or not an exception occurred.
    tDbPool.close();
}
return tPremRateSchema;
}
/**
 * Builds the rate code in three passes. First it fills the slot arrays from the factor rows. Then
 * it resolves the surcharge and deductible group codes through the group table. Last it reads the
 * newest usual-rate row for the assembled code and copies its base premium, rate and rate period
 * into the result. Every query runs on the caller's tDbPool except the last.
 */
public PremRateSchema getRate(DbPool tDbPool,String strComCode, String strRiskCode, String strKindCode, String strFactorType, String strValidDate, PremPrpMainSchema tPremPrpMainSchema, PremPrpItemCarSchema tPremPrpItemCarSchema, PremPrpInsuredSchema tPremPrpInsuredSchema, PremPrpItemKindSchema tPremPrpItemKindSchema) throws IndexOutOfBoundsException,NullPointerException, Exception {
                              BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
                              BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
                              BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
                              BLPrpDrateUsual blPrpDrateUsual = new BLPrpDrateUsual();

                              PremRateSchema tPremRateSchema = null;
                              PrpDrateCondSchema tPrpDrateCondSchema = null;
                              PrpDrateFactorSchema tPrpDrateFactorSchema = null;
                              PrpDrateUsualSchema tPrpDrateUsualSchema = null;

                              // factorValue defaults to "0" so that a slot nobody writes still
                              // holds a zero entry.
                              String rateUsualSegment = "", rateGroupSegment = "", where = "", factorValue = "0";

                              String strRateFactor = "1";
                              String strDeductFactor = "0";
                              // Twenty zero slots; the joined string must keep this count because
                              // it is matched literally against rateCode in the usual-rate table.
                              String rateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";   //一般组合代码
                              String [] segmentCode = (String [])null;   //一般组合代码数组
                              // Five slots each for the surcharge group and the deductible group,
                              // joined later in the same comma form.
                              String rateGroup = "0,0,0,0,0";              //加成分组代码
                              String [] arrRateGroup = (String [])null; //加成分组代码数组
                              String deductGroup = "0,0,0,0,0";              //免赔分组代码
                              String [] arrDeductGroup = (String [])null; //免赔分组代码数组

                                // Fills blPrpDrateCond with the condition rows for this company,
                                // kind, factor type, valid date and risk. Each row supplies a
                                // factor code that the loop below turns into a slot value.
                                blPrpDrateCond.getRateCondForKind(tDbPool,strComCode,strKindCode
                                                                  ,strFactorType,strValidDate,strRiskCode);

                              // Split into arrays so each factor row can overwrite one position by
                              // index; they are joined back into strings after the loop.
                              segmentCode = StringUtils.split(rateCode,",");
                              arrRateGroup = StringUtils.split(rateGroup,",");
                              arrDeductGroup = StringUtils.split(deductGroup,",");

                              for (int i =0 ;i<blPrpDrateCond.getSize();i++) {
                                // Reset for each condition so a value from an earlier condition
                                // cannot leak into this one.
                                factorValue = "0";
                                tPrpDrateCondSchema = (PrpDrateCondSchema)blPrpDrateCond.getArr(i);
                                where = " factorCode = '" + quoteLiteral(tPrpDrateCondSchema.getFactorCode())
                                    +"' and riskcode = '" + quoteLiteral(strRiskCode)
                                      + "' AND validdate <= '" + quoteLiteral(strValidDate) + " "
                                      +"'and ValidStatus = '1' order by  validDate desc";
                                // Rows come back newest validDate first, and are processed in
                                // reverse order. When several versions of one factor match, the
                                // newest row is processed last and writes its slot last.
                                blPrpDrateFactor.query(tDbPool,where);
                                // Every matching version of a factor is processed. Because
                                // versions that share a slot number overwrite each other, the
                                // final value in each slot comes from the last row processed.
                                for (int j = blPrpDrateFactor.getSize() - 1; j >= 0; j--) {
                                    tPrpDrateFactorSchema = (PrpDrateFactorSchema)blPrpDrateFactor.getArr(j);
                                    rateUsualSegment = tPrpDrateFactorSchema.getRateUsualSegment();
                                    rateGroupSegment = tPrpDrateFactorSchema.getRateGroupSegment();

                                    // Seat count is restored from its backup on every row, because
                                    // the kind F adjustments below overwrite it. Without this
                                    // reset, a raised count from one row would feed the next
                                    // factor.
                                    tPremPrpItemCarSchema.setSeatCount(tPremPrpItemCarSchema.getSeatCountBak());

                                    // The else-if chain that follows skips a factor row for listed
                                    // pairings of car kind code, kind code and factor column or
                                    // factor code, and the skipped slot keeps its earlier value.
                                    // For example, car kind H2 with a SeatCount factor matches
                                    // this first branch, so the row writes nothing.
                                    if ((tPremPrpItemCarSchema.getCarKindCode().equals("H0") || tPremPrpItemCarSchema.getCarKindCode().equals("H2")
                                         || tPremPrpItemCarSchema.getCarKindCode().equals("H3") || tPremPrpItemCarSchema.getCarKindCode().equals("H4")
                                         || tPremPrpItemCarSchema.getCarKindCode().equals("H5") || tPremPrpItemCarSchema.getCarKindCode().equals("H6"))
                                        &&tPrpDrateFactorSchema.getFactorColumn().equals("SeatCount")) {
                                        //do nothing
                                    }else if (tPremPrpItemCarSchema.getCarKindCode().equals("A0")
                                              && tPrpDrateFactorSchema.getFactorColumn().
                                              equals("TonCount")) {
                                        //do nothing
                                    } else if (!tPremPrpItemCarSchema.getCarKindCode().equals("J0")
                                               && !tPremPrpItemCarSchema.getCarKindCode().equals("M0")
                                               && !tPremPrpItemCarSchema.getCarKindCode().equals("M1")
                                               && !tPremPrpItemCarSchema.getCarKindCode().equals("M2")
                                               && !tPremPrpItemCarSchema.getCarKindCode().equals("M3")
                                               && !tPremPrpItemCarSchema.getCarKindCode().equals("M4")
                                               && !tPremPrpItemCarSchema.getCarKindCode().equals("M9")
                                               && (tPrpDrateFactorSchema.getFactorCode().equals("011") || tPrpDrateFactorSchema.getFactorCode().equals("014"))) {
                                        //do nothing
                                    }else if (!(tPremPrpItemCarSchema.getCarKindCode().equals("A0")
                                                || tPremPrpItemCarSchema.getCarKindCode().
                                                equals(
                                                        "H0")
                                                || tPremPrpItemCarSchema.getCarKindCode().equals("H2")
                                                || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                        "H3")
                                                || tPremPrpItemCarSchema.getCarKindCode().equals("H4")
                                                || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                        "H5")
                                                || tPremPrpItemCarSchema.getCarKindCode().equals("H6")
                                                || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                        "TT"))
                                              && tPremPrpItemKindSchema.getKindCode().equals("A")
                                              && (tPrpDrateFactorSchema.getFactorColumn().equals(
                                                      "Amount")
                                                  || tPrpDrateFactorSchema.getFactorColumn().
                                                  equals(
                                                          "SeatCount")
                                                  || tPrpDrateFactorSchema.getFactorColumn().
                                                  equals("TonCount"))) {
                                        //do nothing
                                    } else if (!(tPremPrpItemCarSchema.getCarKindCode().equals("A0")
                                                 || tPremPrpItemCarSchema.getCarKindCode().
                                                 equals(
                                                         "H0")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals("H2")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "H3")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals("H4")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "H5")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals("H6")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "TT"))
                                               && (tPremPrpItemKindSchema.getKindCode().equals("B") || tPremPrpItemKindSchema.getKindCode().equals("B1"))
                                               && (tPrpDrateFactorSchema.getFactorColumn().equals(
                                                       "SeatCount")
                                                   ||
                                                   tPrpDrateFactorSchema.getFactorColumn().equals(
                                                           "TonCount"))) {
                                        //do nothing
                                    } else if (!(tPremPrpItemCarSchema.getCarKindCode().equals("A0")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "H0")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "H2")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "H3")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "H4")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "H5")
                                                 || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                         "H6")
                                                 || tPremPrpItemCarSchema.getCarKindCode().
                                                 equals(
                                                         "TT"))
                                               && tPremPrpItemKindSchema.getKindCode().equals("G")
                                               &&
                                               (tPrpDrateFactorSchema.getFactorColumn().equals("SeatCount")
                                                ||
                                                tPrpDrateFactorSchema.getFactorColumn().equals(
                                                        "TonCount"))) {
                                        //do nothing
                                    } else if (tPremPrpItemCarSchema.getCarKindCode().equals("TT")
                                               && (tPrpDrateFactorSchema.getFactorColumn().equals(
                                                       "SeatCount") || tPrpDrateFactorSchema.getFactorColumn().equals("TonCount"))) {
                                        //do nothing
                                    } else {
                                        // For kind F, the SeatCount factor is adjusted before
                                        // lookup: below 6 becomes 7, 16 to 19 becomes 21, and 36
                                        // or more becomes 21. For example, 4 seats is read as 7.
                                        // Counts from 6 to 15 and from 20 to 35 pass through
                                        // unchanged.
                                        if (tPremPrpItemKindSchema.getKindCode().equals("F")
                                            &&tPrpDrateFactorSchema.getFactorColumn().equals("SeatCount")) {
                                            if (tPremPrpItemCarSchema.getSeatCount() < 6) {
                                                tPremPrpItemCarSchema.setSeatCount(7);
                                            }
                                            if (tPremPrpItemCarSchema.getSeatCount() >= 16
                                                && tPremPrpItemCarSchema.getSeatCount() < 20) {
                                                tPremPrpItemCarSchema.setSeatCount(21);
                                            }
                                            if (tPremPrpItemCarSchema.getSeatCount() >= 36) {
                                                tPremPrpItemCarSchema.setSeatCount(21);
                                            }
                                        }
                                        // For kinds F and L, any car kind outside A0, H0, H2 to H6
                                        // and TT is rewritten: T8 and T9 become A0 and all others
                                        // become H0. This change stays on the caller's schema, so
                                        // later rows and the M-kind check after the loop see the
                                        // new code.
                                        if ((tPremPrpItemKindSchema.getKindCode().equals("F") || tPremPrpItemKindSchema.getKindCode().equals("L"))
                                             && !(tPremPrpItemCarSchema.getCarKindCode().equals("A0") || tPremPrpItemCarSchema.getCarKindCode().equals("H0") || tPremPrpItemCarSchema.getCarKindCode().equals("H2")
                                                  || tPremPrpItemCarSchema.getCarKindCode().equals("H3") || tPremPrpItemCarSchema.getCarKindCode().equals("H4") || tPremPrpItemCarSchema.getCarKindCode().equals("H5")
                                                  || tPremPrpItemCarSchema.getCarKindCode().equals("H6") || tPremPrpItemCarSchema.getCarKindCode().equals("TT"))) {
                                            if (tPremPrpItemCarSchema.getCarKindCode().equals("T8") || tPremPrpItemCarSchema.getCarKindCode().equals("T9")) {
                                                tPremPrpItemCarSchema.setCarKindCode("A0");
                                            } else {
                                                tPremPrpItemCarSchema.setCarKindCode("H0");
                                            }
                                        }
                                        //如果用途为营业非营业，则用途设为营业用车
                                        if (tPremPrpItemCarSchema.getUseNatureCode().equals("88")
                                            || tPremPrpItemCarSchema.getUseNatureCode().equals("89")
                                            || tPremPrpItemCarSchema.getUseNatureCode().equals("90")
                                            || tPremPrpItemCarSchema.getUseNatureCode().equals("91")
                                            || tPremPrpItemCarSchema.getUseNatureCode().equals("92")) {
                                            // Like the car kind rewrite, this use nature change
                                            // persists on the shared car schema for all later
                                            // factor rows and for the caller.
                                            tPremPrpItemCarSchema.setUseNatureCode("87");
                                        }
                                        // A second skip check runs on the possibly rewritten car
                                        // kind. It skips M-series cars with a CountryNature column
                                        // or factor 011, J0 with factor 014, kinds D3 and D4 on
                                        // non-M cars with a CarKindCode or Amount column, and kind
                                        // G on M0 with a SeatCount or TonCount column.
                                        if (((tPremPrpItemCarSchema.getCarKindCode().equals("M0")
                                              || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                      "M1")
                                              || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                      "M2")
                                              || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                      "M3")
                                              || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                      "M4")
                                              || tPremPrpItemCarSchema.getCarKindCode().equals(
                                                      "M9"))
                                             && (tPrpDrateFactorSchema.getFactorColumn().equals(
                                                     "CountryNature") || tPrpDrateFactorSchema.getFactorCode().equals("011")))
                                            || (tPremPrpItemCarSchema.getCarKindCode().equals("J0")
                                                && tPrpDrateFactorSchema.getFactorCode().equals("014"))) {
                                            //do nothing
                                        } else if (
                                                (tPremPrpItemKindSchema.getKindCode().equals("D3") || tPremPrpItemKindSchema.getKindCode().equals("D4")) &&
                                                (!(
                                                        tPremPrpItemCarSchema.getCarKindCode().equals("M0")
                                                        || tPremPrpItemCarSchema.getCarKindCode().equals("M1")
                                                        || tPremPrpItemCarSchema.getCarKindCode().equals("M2")
                                                        || tPremPrpItemCarSchema.getCarKindCode().equals("M3")
                                                        || tPremPrpItemCarSchema.getCarKindCode().equals("M4")
                                                        || tPremPrpItemCarSchema.getCarKindCode().equals("M9")
                                                )
                                                &&(
                                                        tPrpDrateFactorSchema.getFactorColumn().equals("CarKindCode")
                                                        || tPrpDrateFactorSchema.getFactorColumn().equals("Amount")))
                                                ){
                                        } else if ((tPremPrpItemKindSchema.getKindCode().equals("G")
                                                    && (tPremPrpItemCarSchema.getCarKindCode().equals("M0"))
                                                    && (tPrpDrateFactorSchema.getFactorColumn().equals("SeatCount")
                                                        || tPrpDrateFactorSchema.getFactorColumn().equals("TonCount")))) {

                                        } else {

                                            // A usual segment of "0" means the factor has no slot
                                            // in the usual code. Otherwise the segment is a
                                            // 1-based slot number, so "5" writes segmentCode[4].
                                            // It must parse as an integer from 1 to 20, or
                                            // parseInt or the array index throws.
                                            if (!rateUsualSegment.equals("0")) {
                                               //得到一般组合代码指标的数据
                                               if (tPrpDrateFactorSchema.getFactorType().equals("1")){
                                                  // Only factors of type "1" are read from the schemas
                                                  // here; a row of any other type leaves its slot
                                                  // untouched.
                                                  factorValue = getFieldValue(tPrpDrateFactorSchema,tPremPrpMainSchema,tPremPrpItemCarSchema,tPremPrpInsuredSchema,tPremPrpItemKindSchema);
                                                  segmentCode[Integer.parseInt(rateUsualSegment)-1] = factorValue;
                                               }
                                            }

                                            // Rate type "1" sends the value to the surcharge group
                                            // at the 1-based rateGroupSegment, which must be 1 to
                                            // 5.
                                            if (!rateGroupSegment.equals("0") &&
                                                tPrpDrateFactorSchema.getFactorType().equals("1") &&
                                                tPrpDrateFactorSchema.getRateType().equals("1")) {
                                               //得到加成分组代码指标的数据
                                               factorValue = getFieldValue(tPrpDrateFactorSchema,tPremPrpMainSchema,tPremPrpItemCarSchema,tPremPrpInsuredSchema,tPremPrpItemKindSchema);
                                               // The same factor row can also have written a usual
                                               // slot above, because the two segment columns are
                                               // checked on their own.
                                               arrRateGroup[Integer.parseInt(rateGroupSegment)-1] = factorValue;
                                            }

                                            // Rate type "3" uses the same rateGroupSegment column
                                            // but writes into the deductible group instead.
                                            if (!rateGroupSegment.equals("0") &&
                                                tPrpDrateFactorSchema.getFactorType().equals("1") &&
                                                tPrpDrateFactorSchema.getRateType().equals("3")) {
                                                //得到免赔分组代码指标的数据
                                                factorValue = getFieldValue(tPrpDrateFactorSchema,tPremPrpMainSchema,tPremPrpItemCarSchema,tPremPrpInsuredSchema,tPremPrpItemKindSchema);
                                                arrDeductGroup[Integer.parseInt(rateGroupSegment)-1] = factorValue;
                                            }
                                        }
                                    }
                                }
                              }

                              // Rejoins the five surcharge slots with commas and no trailing
                              // comma; for example, ["0","2","0","0","0"] becomes "0,2,0,0,0".
                              rateGroup = "";
                              for (int k=0;k<arrRateGroup.length;k++) {
                                if (k == arrRateGroup.length -1) {
                                   rateGroup = rateGroup + arrRateGroup[k];
                                }
                                else {
                                   rateGroup = rateGroup + arrRateGroup[k] + ",";
                                }
                              }

                              // The same join is applied to the deductible slots.
                              deductGroup = "";
                              for (int k=0;k<arrDeductGroup.length;k++) {
                                if (k == arrDeductGroup.length -1) {
                                   deductGroup = deductGroup + arrDeductGroup[k];
                                }
                                else {
                                   deductGroup = deductGroup + arrDeductGroup[k] + ",";
                                }
                              }
                              // For M-series car kinds, the collected surcharge values are thrown
                              // away and the group lookup runs on all zeros. The check uses the
                              // car kind after any rewrite made inside the loop.
                              if (tPremPrpItemCarSchema.getCarKindCode().equals("M0")
                                  || tPremPrpItemCarSchema.getCarKindCode().
                                  equals("M1")
                                  || tPremPrpItemCarSchema.getCarKindCode().equals("M2")
                                  || tPremPrpItemCarSchema.getCarKindCode().
                                  equals("M3")
                                  || tPremPrpItemCarSchema.getCarKindCode().equals("M4")
                                  || tPremPrpItemCarSchema.getCarKindCode().
                                  equals("M9")) {
                                rateGroup = "0,0,0,0,0";
                              }

                              // Looks up group type "1" (surcharge) for the joined group code.
                              // With no matching row the factor defaults to "1"; otherwise the
                              // first row's RateTypeValue is used.
                              blPrpDrateGroup.getRateGroupCode(tDbPool,strComCode, "1",strRiskCode, strKindCode,rateGroup, strValidDate);

                              if (blPrpDrateGroup.getSize()==0){
                                strRateFactor="1";
                              }else{
                                strRateFactor =blPrpDrateGroup.getArr(0).getRateTypeValue();
                              }

                              // The surcharge result always replaces the second usual slot,
                              // overriding anything a factor row wrote there.
                              segmentCode[1] = strRateFactor;

                              tPremRateSchema = new PremRateSchema();
			      	// The result records the surcharge value too, not only the final rate.
			      	tPremRateSchema.setRateGroup(strRateFactor);

                              //查询免赔率
                              blPrpDrateGroup = new BLPrpDrateGroup();
                              // A fresh BLPrpDrateGroup is created so the deductible lookup (group
                              // type "3") does not reuse the surcharge rows.
                              blPrpDrateGroup.getRateGroupCode(tDbPool,strComCode, "3",strRiskCode, strKindCode,deductGroup, strValidDate);
                              if (blPrpDrateGroup.getSize()>0){
                                strDeductFactor =blPrpDrateGroup.getArr(0).getRateTypeValue();
                              }else{
                                strDeductFactor="0";
                              }
                              // The deductible value, defaulting to "0" when no group row matches,
                              // always takes the thirteenth slot.
                              segmentCode[12] = strDeductFactor;

                              // The first slot is forced to "1" whatever the factors wrote, so
                              // every rate code this method builds starts with 1.
                              segmentCode[0] = "1";
                              rateCode = "";
                              // Joins all twenty slots into the code matched against the
                              // usual-rate table, for example "1,1.1,0,...,0" with exactly
                              // nineteen commas.
                              for (int k=0;k<segmentCode.length;k++) {
                                if (k == segmentCode.length -1) {
                                   rateCode = rateCode + segmentCode[k];
                                }
                                else {
                                   rateCode = rateCode + segmentCode[k] + ",";
                                }
                              }

                                where = " rateCode= '" + quoteLiteral(rateCode)+"' and riskCode='"
                                        + quoteLiteral(strRiskCode) +"' and kindCode ='" +quoteLiteral(strKindCode)
                                        +"' AND validdate <= '"
                                        + quoteLiteral(strValidDate) + " ' and ValidStatus = '1' order by validDate desc";
                                // Unlike the earlier lookups, this query is not given tDbPool.
                                blPrpDrateUsual.query(where);

                                // Only the first row is used; because of the order by validDate
                                // desc, that is the newest version valid on the given date.
                                tPrpDrateUsualSchema =  (PrpDrateUsualSchema)blPrpDrateUsual.getArr(0);
                                // Each of the three fields arrives as a string and is parsed here;
                                // a non-numeric value throws NumberFormatException, which
                                // propagates to the caller.
                                tPremRateSchema.setBasePremium(Double.parseDouble(tPrpDrateUsualSchema.getBasePremium()));
                                tPremRateSchema.setRate(Double.parseDouble(tPrpDrateUsualSchema.getRate()));
                                tPremRateSchema.setRatePeriod(Integer.parseInt(tPrpDrateUsualSchema.getRatePeriod()));

                              return tPremRateSchema;
  }

  /**
   * Doubles every single quote so the value can sit inside a quoted SQL literal; for example, O'K
   * becomes O''K. A null passes through, and string concatenation then writes the text null into
   * the condition.
   */
  private static String quoteLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Reads the raw value a factor row points at and turns it into the text stored in a slot. A
   * factor flag other than "0" and "1" marks a numeric factor: its value is read as a double,
   * adjusted, and mapped to a range label by getFieldValueForNum. Flags "0" and "1" return the
   * field's text as is. The field is found by reflection: FactorTable picks the schema and "get"
   * plus FactorColumn names the getter.
   */
  public String getFieldValue(PrpDrateFactorSchema tPrpDrateFactorSchema,
                              com.sylarix.prpall.schema.PremPrpMainSchema localPremPrpMainSchema,
                              PremPrpItemCarSchema localPremPrpItemCarSchema,
                              PremPrpInsuredSchema localPremPrpInsuredSchema,
                              PremPrpItemKindSchema localPremPrpItemKindSchema)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
   //调用入口参数是指标的属性，参数table _ field。首先注意所有的指标都是为scheme赋值后得到值，在get 入口schema的参数
   String cvalue = "0";
   String count = "";
   String cvalue1 = "";
   Class classObject = null;
   Method methodObject = null;
   double dvalue = 0;
   //数值型指标：取字段数值后按指标区间求取值
   if (!tPrpDrateFactorSchema.getFactorFlag().equals("0") &&
       !tPrpDrateFactorSchema.getFactorFlag().equals("1")) {
     // FactorTable and FactorColumn come from the factor row; a column such as SeatCount leads to
     // a call of getSeatCount.
     cvalue1 = tPrpDrateFactorSchema.getFactorTable();
     count = tPrpDrateFactorSchema.getFactorColumn(); ;
     if (cvalue1.equals("prptitemcar") ||
         cvalue1.equals("prpcitemcar")) {
       classObject = localPremPrpItemCarSchema.getClass();
       // getDeclaredMethod only sees methods declared directly on the schema's own class, not
       // inherited ones, and throws NoSuchMethodException if the getter is missing.
       methodObject = classObject.getDeclaredMethod("get" + count, new Class[] {});
       // The getter's result is turned into a string and then parsed, so any numeric return type
       // works; a null result becomes "null" and fails to parse.
       dvalue = (double) Double.parseDouble("" +
                                            methodObject.invoke(localPremPrpItemCarSchema, new Object[] {}));
     }
     if (cvalue1.equals("prptitemkind") ||
         cvalue1.equals("prpcitemkind")) {
      classObject = localPremPrpItemKindSchema.getClass();
      methodObject = classObject.getDeclaredMethod("get" + count,
          new Class[] {});
      dvalue = (double) Double.parseDouble("" +
                                           methodObject.invoke(localPremPrpItemKindSchema,
          new Object[] {}));
    }

    // The numeric path has no main-schema case. If the table matches neither car nor kind, dvalue
    // stays 0, and the range mapping then returns "0".
    if ((localPremPrpItemKindSchema.getKindCode().equals("B") || localPremPrpItemKindSchema.getKindCode().equals("B1")) &&
        localPremPrpItemKindSchema.getAmount() > 1000000 &&
        count.equals("Amount")) {
      // For kinds B and B1, an Amount above 1000000 is capped at exactly 1000000 before the range
      // lookup; for example, 1500000 is looked up as 1000000.
      dvalue = 1000000;
    }

//    定义表中为14-14.7，传后台过来就变成14——14.6
    if (localPremPrpItemCarSchema.getCarKindCode().equals("J0") &&
        count.equals("ExhaustScale") && dvalue == 14.7) {
      dvalue = 14.6;
    }
//    定义表中为30-50，传后台过来就变成30——49
    if (localPremPrpItemCarSchema.getCarKindCode().charAt(0) == 'M' &&
        count.equals("ExhaustScale") && dvalue == 50.0) {
      dvalue = 49.0;
    }

      // Maps the adjusted number onto the factor's range list; for example, 7 against "0~6,6~12"
      // yields "6~12".
      cvalue = getFieldValueForNum(dvalue, tPrpDrateFactorSchema.getFactorValue());

   }
   else {
     // The text path uses the same table and column lookup, and it also accepts the main schema.
     cvalue1 = tPrpDrateFactorSchema.getFactorTable();
     count = tPrpDrateFactorSchema.getFactorColumn(); ;
     if (cvalue1.equals("prptitemcar") ||
         cvalue1.equals("prpcitemcar")) {
       classObject = localPremPrpItemCarSchema.getClass();
       methodObject = classObject.getDeclaredMethod("get" + count, new Class[] {});
       // Concatenating with "" turns any return type into text, so a null field comes back as the
       // four-character string null rather than a Java null.
       cvalue = (String) "" + methodObject.invoke(localPremPrpItemCarSchema, new Object[] {});
     }
     if (cvalue1.equals("prptitemkind") ||
         cvalue1.equals("prpcitemkind")) {
      classObject = localPremPrpItemKindSchema.getClass();
      methodObject = classObject.getDeclaredMethod("get" + count,
          new Class[] {});
      cvalue = (String) "" + methodObject.invoke(localPremPrpItemKindSchema,
          new Object[] {});
    }
    if (cvalue1.equals("prptmain") ||
         cvalue1.equals("prpcmain") ){
       classObject = localPremPrpMainSchema.getClass();
       methodObject = classObject.getDeclaredMethod("get" + count, new Class[] {});
       cvalue = (String) "" + methodObject.invoke(localPremPrpMainSchema, new Object[] {});
     }
   }
   // "0" is returned when FactorTable names none of the six handled tables.
   return cvalue;
 }

  /**
   * Finds which entry in a factor's value list contains the number and returns that entry's text.
   * The list is split on commas into segments, each segment on dashes, and each piece on tildes. A
   * single value must equal the number exactly. A pair a~b matches when a <= value < b, so the
   * upper end is excluded. With "0~6,6~12", 6 yields "6~12", not "0~6".
   */
  public String getFieldValueForNum(double dFieldValue, String sFactorValue)
      throws IndexOutOfBoundsException, NullPointerException, Exception {
     //如果是数字数，例如取投保年限时指标数字，
     //如果是费率不连续的就要做个特殊的，一般的费率都是连续的
     //例如1年分为0-6个月，7-12个月
    String cvalue = "0";
    String stopString = "no";
    String[] segValue = (String[])null;
    String[] dashValue = (String[])null;
    String[] tildeValue = (String[])null;
    double BeginNumber= 0;              //取值的下限
    double EndNumber = 0;               //取值的上限
    //取值为0时直接返回0
    if (dFieldValue == 0) {
      // A zero value returns "0" before the list is parsed, so a zero never matches a range that
      // starts at 0.
      return "0";
    }
    
    segValue = StringUtils.split(sFactorValue, ",");
    for (int i = 0; i < segValue.length; i++) {
      stopString = "no";
      dashValue = StringUtils.split(segValue[i], "-");
      for (int j = 0; j < dashValue.length; j++) {
        tildeValue = StringUtils.split(dashValue[j], "~");
        if (tildeValue.length == 1) {
          // Exact matching compares doubles, so the text "3" matches 3.0 and the entry's own text
          // is what gets returned.
          if (Double.parseDouble(tildeValue[0]) == dFieldValue){
              cvalue = tildeValue[0];
              stopString = "ok";
              break;
          }else{
              stopString = "no";
          }
        }
        else {
          // A piece with more than two tilde parts uses only its first two numbers; non-numeric
          // text throws NumberFormatException.
          BeginNumber = Double.parseDouble(tildeValue[0]);
          EndNumber = Double.parseDouble(tildeValue[1]);

          if (dFieldValue >= BeginNumber && dFieldValue < EndNumber) {
            // The label is rebuilt from the two original strings, so it keeps their exact
            // spelling, such as "6~12".
            cvalue = tildeValue[0] + "~" + tildeValue[1];
            stopString = "ok";
            break;
          }
          else {
            stopString = "no";
          }
        }
        if (stopString.equals("no")) {
          break;
        }
      }
      // The first segment that matches wins, and later segments are not checked even if they would
      // also match.
      if (stopString.equals("ok")) {
        return cvalue;
      }
    }

    // When no entry matches, "0" is returned, the same as the unwritten slot default in getRate.
    return cvalue;
  }

}
