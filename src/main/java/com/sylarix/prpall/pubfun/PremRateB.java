/*
 * Works out a motor insurance rate by turning configured rating factors into comma-separated rate
 * codes and reading the matching rows from the rate tables. The pool overload of getRate walks the
 * conditions for the kind and, for each one, its factor rows, asking getFieldValue for each
 * factor's value. getFieldValue reads that value by reflection from the car, item kind or main
 * schema, and numeric values are banded by getFieldValueForNum. The values fill a 20-slot rate
 * code and two 5-slot group codes, and the group lookups supply the rate type for slot 1. For kind
 * B under risks 0506, 0576 and 0586, a second code built with a 500,000 amount also supplies a
 * base premium.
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
import com.sylarix.utility.error.UserException;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Title: 机动车辆保险费率计算
 * </p>
 */

public class PremRateB {

    /**
     * Shared by all instances and used only for debug traces of the factor values that
     * getFieldValue extracts.
     */
    private static final Log logger = LogFactory.getLog(PremRateB.class);

    /**
     * Doubles single quotes so values can sit inside the quoted SQL literals built below. null
     * stays null and is concatenated as the text "null".
     */
    private static String sqlValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Entry point for callers without a pool. It returns exactly the schema built by the pool
     * overload, and the empty PremRateSchema created first is replaced on success and never
     * returned on failure.
     */
    public PremRateSchema getRate(String makeCom, String riskCode,
            String kindCode, String factorType, String validDate,
            PremPrpMainSchema prpTmainSchema,
            PremPrpItemCarSchema prpTitemCarSchema,
            PremPrpInsuredSchema prpTinsuredSchema,
            PremPrpItemKindSchema prpTitemKindSchema)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        PremRateSchema prpDrateSchema = new PremRateSchema();
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // beginTransaction sits inside the try, so a failure there also reaches the rollback
            // and the close.
            pool.beginTransaction();
            // This overload opens its own pool from DDCCDATASOURCE. The pool overload uses the
            // caller's pool and transaction.
            prpDrateSchema = getRate(pool, makeCom, riskCode, kindCode, factorType,
                    validDate, prpTmainSchema, prpTitemCarSchema,
                    prpTinsuredSchema, prpTitemKindSchema);

        } catch (Exception e) {
            // Rolls back on any failure before rethrowing. The finally block closes the pool again
            // on that path.
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally {
            pool.close();
        }
        return prpDrateSchema;

    }

    /**
     * Runs all lookups in the caller's pool, in three phases: fill the codes from factors, resolve
     * the group rate types, then read the usual rate rows. It throws UserException when a required
     * rate row is missing, and it temporarily changes the item kind's amount for the kind B case.
     */
    public PremRateSchema getRate(DbPool pool, String makeCom, String riskCode,
            String kindCode, String factorType, String validDate,
            PremPrpMainSchema prpTmainSchema,
            PremPrpItemCarSchema prpTitemCarSchema,
            PremPrpInsuredSchema prpTinsuredSchema,
            PremPrpItemKindSchema prpTitemKindSchema)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        BLPrpDrateCond prpDrateCond = new BLPrpDrateCond();
        BLPrpDrateFactor prpDrateFactor = new BLPrpDrateFactor();
        BLPrpDrateGroup prpDrateGroup = new BLPrpDrateGroup();
        BLPrpDrateUsual prpDrateUsual = new BLPrpDrateUsual();
        // Holds the rows for the 500,000 variant of the rate code, which is queried only for kind
        // B under the three third-party risks.
        BLPrpDrateUsual prpDrateUsualb = new BLPrpDrateUsual();

        PremRateSchema prpDrateSchema = null;
        PrpDrateCondSchema prprpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateUsualSchema prpDrateUsualSchema = null;
        PrpDrateUsualSchema prpDrateUsualSchemab = null;
        PremRateDAASpecialDeal premPublicPieceSpecialDAA = new PremRateDAASpecialDeal();
        // This is the same object as prpTitemKindSchema, not a copy, so setting its amount changes
        // the caller's item kind until the amount is restored. If getFieldValue throws in between,
        // the restore does not run.
        PremPrpItemKindSchema pitemKindschema = prpTitemKindSchema;

        String rateUsualSegment = "";
        String rateGroupSegment = "";
        String whereClz = "";
        String whereClzb = "";
        String factorTable = "";
        String factorColumn = "";

        // The value last produced for a segment. It is reset per condition, and each factor branch
        // overwrites it before use.
        String fieldValue = "0";

        // 三者险时，存放保额为50w时的value值
        String fieldValueb = "0";

        String rateType = "";
        String rateType1 = "";
        // 20 comma-separated slots, all "0" until factors fill them.
        String rateCode = "0,0,0,0,0,0,0,0,0,0"
                + ",0,0,0,0,0,0,0,0,0,0";
        // Twin of rateCode for the 500,000 amount. It stays all zeros unless the kind B branch
        // fills it.
        String rateCodeb = "0,0,0,0,0,0,0,0,0,0"
                + ",0,0,0,0,0,0,0,0,0,0";

        // 存放rateCode拆分后的各位，默认20位
        String[] rateCodeArr = null;
        String[] rateCodeArrb = null;

        // Five 1-based slots for the rate group code. Segment "2" writes index 1, for example.
        String rateGroupCode = "0,0,0,0,0";
        String[] rateGroupCodeArr = null;

        String deductRateGroupCode = "0,0,0,0,0";
        String[] deductRateGroupCodeArr = null;

        // Keeps the real amount while the alias is set to 500,000, so it can be put back
        // afterwards.
        double pitemKindSchemaAmountb = 0;

        // 查条件CondUsual
        prpDrateCond.getRateCondForKind(pool, makeCom, kindCode, factorType,
                validDate, riskCode);
        // The arrays have fixed sizes of 20, 20, 5 and 5. A segment number above the size, or any
        // non-numeric segment other than "0", throws from the index or from Integer.parseInt.
        rateCodeArr = StringUtils.split(rateCode, ",");
        rateCodeArrb = StringUtils.split(rateCodeb, ",");
        rateGroupCodeArr = StringUtils.split(rateGroupCode, ",");
        deductRateGroupCodeArr = StringUtils.split(deductRateGroupCode, ",");

        // The outer loop covers the conditions returned for this make company, kind, factor type
        // and date. Each condition selects its factor rows by factor code.
        for (int i = 0; i < prpDrateCond.getSize(); i++) {
            // Each condition starts from "0", so a condition with no applicable factor leaves no
            // value from the previous one.
            fieldValue = "0";
            fieldValueb = "0";
            prprpDrateCondSchema = prpDrateCond.getArr(i);
            // 此处加入险种代码的
            whereClz = " factorCode = '" + sqlValue(prprpDrateCondSchema.getFactorCode())
                    + "' and riskcode = '" + sqlValue(riskCode)
                    + "' AND validdate <= '" + sqlValue(validDate)
                    + " 'and ValidStatus = '1' order by  validDate desc";
            // Factor rows valid on or before validDate come back newest first, and the inner loop
            // visits every returned row, not only the first.
            prpDrateFactor.query(pool, whereClz);

            for (int k = 0; k < prpDrateFactor.getSize(); k++) {
                // 返回一个prpDrateFactorSchema，其中包括factorType 和factorFlag
                prpDrateFactorSchema = prpDrateFactor.getArr(k);
                // A segment of "0" means the factor does not feed that code. Any other value is a
                // 1-based slot number.
                rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
                rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
                // 这里加一个特处理
                prpTitemCarSchema.setSeatCount(prpTitemCarSchema
                        .getSeatCountBak());

                // The seat count is reset from its backup just above, before the special deals
                // run, so each factor starts from the same seat count. A deal's true result skips
                // the factor.
                boolean specTarget;

                // 特殊处理-座位数0506
                specTarget = premPublicPieceSpecialDAA.SpecialDeal0506(
                        prpTitemCarSchema, prpDrateFactorSchema,
                        prpTitemKindSchema, riskCode, kindCode);
                // A factor taken by a special deal contributes nothing further to either code.
                if (specTarget) {
                    continue;
                }
                // 特殊处理-座位数0580
                specTarget = premPublicPieceSpecialDAA.SpecialDeal0580(
                        prpTitemCarSchema, prpDrateFactorSchema,
                        prpTitemKindSchema, riskCode, kindCode);
                // The 0580 deal runs only when the 0506 deal has returned false.
                if (specTarget) {
                    continue;
                }

                // 得到ratecode,fieldValue，然后填补ratecode
                if (!rateUsualSegment.equals("0")
                        && prpDrateFactorSchema.getFactorType().equals("1")) {
                    // 获取由factorTable和factorcolumn所示的prpTitemCar或
                    // prpTitemKindschema对象的值
                    fieldValue = this.getFieldValue(prpDrateFactorSchema,
                            prpTmainSchema, prpTitemCarSchema,
                            prpTinsuredSchema, prpTitemKindSchema);
                    // 得到当前分段下的值
                    rateCodeArr[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
                    // 为三者险时，使用500000做一次取费率
                    if ((riskCode.trim().equals("0506") ||  riskCode.trim().equals("0576") || riskCode.trim().equals("0586"))
                            && kindCode.trim().equals("B")) {
                        // save kind's amount first
                        pitemKindSchemaAmountb = prpTitemKindSchema
                                .getAmount();
                        // the insurance amount of b is 500000.00
                        pitemKindschema.setAmount(500000.00);

                        // The same factor is evaluated again with the amount set to 500,000. For
                        // an Amount factor with the value list 300000~500000,500000~1000000, this
                        // yields 500000~1000000, because range lower bounds are inclusive. Factors
                        // that do not read the amount give the same text as fieldValue.
                        fieldValueb = this.getFieldValue(prpDrateFactorSchema,
                                prpTmainSchema, prpTitemCarSchema,
                                prpTinsuredSchema, pitemKindschema);
                        // The 500,000 variant of the code is filled at the same segment position
                        // as the real one, so both codes differ only in the amount-dependent
                        // parts.
                        rateCodeArrb[Integer.parseInt(rateUsualSegment) - 1] = fieldValueb;
                        // recover kind's amount
                        pitemKindschema.setAmount(pitemKindSchemaAmountb);

                    }
                }

                // 得到ratecode
                if (!rateGroupSegment.equals("0")
                        && prpDrateFactorSchema.getFactorType().equals("1")
                        && prpDrateFactorSchema.getRateType().equals("1")) {
                    // The value is computed again here instead of reusing the usual-segment value,
                    // so a factor that has both segments set is read twice.
                    fieldValue = this.getFieldValue(prpDrateFactorSchema,
                            prpTmainSchema, prpTitemCarSchema,
                            prpTinsuredSchema, prpTitemKindSchema);
                    // Rate type "1" factors fill the rate group code, and type "3" factors fill
                    // the deductible group code. Both codes use 1-based segments over 5 slots.
                    rateGroupCodeArr[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
                }
                // 拆分类型为3时，填补deductRateGroupCodeArr
                if (!rateGroupSegment.equals("0")
                        && prpDrateFactorSchema.getFactorType().equals("1")
                        && prpDrateFactorSchema.getRateType().equals("3")) {
                    fieldValue = this.getFieldValue(prpDrateFactorSchema,
                            prpTmainSchema, prpTitemCarSchema,
                            prpTinsuredSchema, prpTitemKindSchema);
                    // Only the group segment decides the slot, so a rate type 3 factor and a rate
                    // type 1 factor with the same segment fill different arrays without clashing.
                    deductRateGroupCodeArr[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;

                }
            }
        }

        // 获取rateType
        // 拼装rategroupcode
        rateGroupCode = "";
        // Joins the five slots with commas and no trailing comma. For example,
        // {"0","A","0","0","0"} becomes "0,A,0,0,0".
        for (int i = 0; i < rateGroupCodeArr.length; i++) {
            if (i == rateGroupCodeArr.length - 1) {
                rateGroupCode += rateGroupCodeArr[i];
            } else {
                rateGroupCode += rateGroupCodeArr[i] + ",";
            }
        }

        // Joined the same way as the rate group code, giving the key for the deductible group
        // lookup.
        deductRateGroupCode = "";
        for (int i = 0; i < deductRateGroupCodeArr.length; i++) {
            if (i == deductRateGroupCodeArr.length - 1) {
                deductRateGroupCode += deductRateGroupCodeArr[i];
            } else {
                deductRateGroupCode += deductRateGroupCodeArr[i] + ",";
            }
        }
        // Motorcycle kinds ignore collected group factors and always look up the all-zero group
        // code.
        if (prpTitemCarSchema.getCarKindCode().equals("M0")
                || prpTitemCarSchema.getCarKindCode().equals("M1")
                || prpTitemCarSchema.getCarKindCode().equals("M2")
                || prpTitemCarSchema.getCarKindCode().equals("M3")
                || prpTitemCarSchema.getCarKindCode().equals("M4")
                || prpTitemCarSchema.getCarKindCode().equals("M9")) {
            rateGroupCode = "0,0,0,0,0";
        }

        // The rate group lookup uses node code "1" and the deductible lookup below uses "3". Only
        // row 0 of each result is read.
        String hieTreeNodeCode_2 = "1";
        prpDrateGroup.getRateGroupCode(pool, makeCom, hieTreeNodeCode_2,
                riskCode, kindCode, rateGroupCode, validDate);
        // Without a matching group row, the rate type defaults to "1". It overwrites slot 1 of
        // both codes, so no factor segment 2 survives.
        if (prpDrateGroup.getSize() == 0) {
            rateType = "1";
        } else {
            rateType = prpDrateGroup.getArr(0).getRateTypeValue();
        }
        rateCodeArr[1] = rateType;
        rateCodeArrb[1] = rateType;

        prpDrateSchema = new PremRateSchema();
        // The result records the rate type that was also written into slot 1 of the codes.
        prpDrateSchema.setRateGroup(rateType);

        prpDrateGroup = new BLPrpDrateGroup();
        prpDrateGroup.getRateGroupCode(pool, makeCom, "3", riskCode, kindCode,
                deductRateGroupCode, validDate);
        // With no matching deductible group row, rateType1 falls back to "0".
        if (prpDrateGroup.getSize() > 0) {
            rateType1 = prpDrateGroup.getArr(0).getRateTypeValue();
        } else {
            rateType1 = "0";
        }

        String comcodeFlag = "";
        if ((makeCom != null) && makeCom.length() >= 2) {
            comcodeFlag = makeCom.substring(0, 2);
        }
        // Slot 0 of both codes comes from the first two characters of makeCom. "41" and "42" are
        // kept as is. Any other prefix, including "34" and a makeCom shorter than 2 characters,
        // gives "1".
        if ("34".equals(comcodeFlag)) {
            rateCodeArr[0] = "1";
            rateCodeArrb[0] = "1";
        }
        else if ("41".equals(comcodeFlag)) {
            rateCodeArr[0] = "41";
            rateCodeArrb[0] = "41";
        }
        else if ("42".equals(comcodeFlag)) {
            rateCodeArr[0] = "42";
            rateCodeArrb[0] = "42";
        } else {
            rateCodeArr[0] = "1";
            rateCodeArrb[0] = "1";
        }

        // 重新拼成一个rateCode
        rateCode = "";
        // Joins all 20 slots into the lookup key. For example, makeCom "4100" with rate type "3"
        // gives a code that starts "41,3," followed by the factor slots.
        for (int i = 0; i < rateCodeArr.length; i++) {
            if (i == rateCodeArr.length - 1) {
                rateCode += rateCodeArr[i];
            } else {
                rateCode += rateCodeArr[i] + ",";
            }
        }

        // For third party kind B under these risks, the 500,000 rate must exist as well, or the
        // whole lookup fails before the main rate is read.
        if ((riskCode.trim().equals("0506") ||  riskCode.trim().equals("0576") || riskCode.trim().equals("0586"))
                && kindCode.trim().equals("B")) {
            // Rebuilt in the same way, so the main code and the 500,000 code share slots 0 and 1
            // and differ only where the amount changed a factor value.
            rateCodeb = "";
            for (int i = 0; i < rateCodeArrb.length; i++) {
                if (i == rateCodeArrb.length - 1) {
                    rateCodeb += rateCodeArrb[i];
                } else {
                    rateCodeb += rateCodeArrb[i] + ",";
                }
            }

            // 判断重新拼组的3者险费率是否存在
            whereClzb = " rateCode= '" + sqlValue(rateCodeb) + "' and riskCode="
                    + "'" + sqlValue(riskCode) + "'" + " and kindCode =" + "'" + sqlValue(kindCode)
                    + "'" + " AND validdate <= '" + sqlValue(validDate)
                    + " ' and ValidStatus = '1' order by validDate desc";
            // Unlike the factor query, this lookup is made without the pool argument.
            prpDrateUsualb.query(whereClzb);

            // The message carries the full where clause, so the missing rate code can be read from
            // the error.
            if (prpDrateUsualb.getSize() == 0) {
                throw new UserException(-98, -2, "PremRateDAA.GetRate",
                        "缺少费率  三者50w的费率  :" + whereClzb);
            }

        }

        // 从数据库查询费率
        whereClz = " rateCode= '" + sqlValue(rateCode) + "'" + " and riskCode=" + "'"
                + sqlValue(riskCode) + "'" + " and kindCode =" + "'" + sqlValue(kindCode) + "'"
                + " AND validdate <= '" + sqlValue(validDate)
                + " ' and ValidStatus = '1' order by validDate desc";
        // Matching rows come back newest first among those valid on or before validDate. Row 0 is
        // therefore the most recent applicable rate.
        prpDrateUsual.query(whereClz);

        if (prpDrateUsual.getSize() == 0) {
            throw new UserException(-98, -2, "PremRateDAA.GetRate", "缺少费率:"
                    + whereClz);
        }
        // The rate table keeps these figures as strings. Null makes the parse calls below throw
        // NullPointerException, and non-numeric text makes them throw NumberFormatException.
        prpDrateUsualSchema = prpDrateUsual.getArr(0);
        prpDrateSchema.setBasePremium(Double.parseDouble(prpDrateUsualSchema
                .getBasePremium()));
        // Kind P keeps the rate already on the item kind. Only the base premium and period come
        // from the table.
        if (prpTitemKindSchema.getKindCode().equals("P")) {
            prpDrateSchema.setRate(prpTitemKindSchema.getRate());
        } else {
            // Every kind other than P takes its rate from the table row.
            prpDrateSchema.setRate(Double.parseDouble(prpDrateUsualSchema
                    .getRate()));
        }

        // The rate period must be an integer string, or Integer.parseInt throws.
        prpDrateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualSchema
                .getRatePeriod()));
        // 三者险50w的基准保费
        if ((riskCode.trim().equals("0506") ||  riskCode.trim().equals("0576") || riskCode.trim().equals("0586"))
                && kindCode.trim().equals("B")) {
            // prpDrateUsualb was filled and checked above under the same risk and kind test, so
            // row 0 exists here.
            prpDrateUsualSchemab = prpDrateUsualb.getArr(0);
            prpDrateSchema.setBasePremiumB(Double
                    .parseDouble(prpDrateUsualSchemab.getBasePremium()));

        }
        // BasePremiumB is set only in the kind B branch above. For other kinds, the result carries
        // only the rate group, base premium, rate and period.
        return prpDrateSchema;
    }

    /**
     * Reads one factor's value through the getter named "get" plus factorColumn on the schema that
     * factorTable names. A factor flag other than "0" or "1" marks the factor as numeric: its
     * value is parsed, adjusted by the rules below and mapped to a band label. Flags "0" and "1"
     * return the getter's text unchanged.
     */
    public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
            PremPrpMainSchema prpTmainSchema,
            PremPrpItemCarSchema prpTitemCarSchema,
            PremPrpInsuredSchema prpTinsuredSchema,
            PremPrpItemKindSchema prpTitemKindSchema)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Stays "0" when factorTable matches none of the handled table names.
        String fieldValue = "0";
        String factorTable = "";
        String factorColumn = "";
        Class c = null;
        Method m = null;
        double fieldValueNum = 0;
        // 如果是数值型因子
        if (!prpDrateFactorSchema.getFactorFlag().equals("0")
                && !prpDrateFactorSchema.getFactorFlag().equals("1")) {
            // 获取factorTable
            factorTable = prpDrateFactorSchema.getFactorTable();
            factorColumn = prpDrateFactorSchema.getFactorColumn();
            if (factorTable.equals("prptitemcar")
                    || factorTable.equals("prpcitemcar")) {
                c = prpTitemCarSchema.getClass();
                // getDeclaredMethod finds only getters declared on the schema class itself, not
                // inherited ones. factorColumn must match the getter name after "get" exactly,
                // case included.
                m = c.getDeclaredMethod("get" + factorColumn);
                // The getter result becomes text first and is then parsed, so a null result throws
                // NumberFormatException. A numeric factor whose table is neither the car nor the
                // kind schema keeps 0 unless a rule below changes it.
                fieldValueNum = Double.parseDouble(m
                        .invoke(prpTitemCarSchema) + "");
            }
            if (factorTable.equals("prptitemkind")
                    || factorTable.equals("prpcitemkind")) {
                c = prpTitemKindSchema.getClass();
                m = c.getDeclaredMethod("get" + factorColumn);
                fieldValueNum = Double.parseDouble(m
                        .invoke(prpTitemKindSchema) + "");
            }

            // B and B1 amounts above 1,000,000 are banded as 1,000,000. For example, an amount of
            // 1,500,000 is looked up as 1000000.
            if ((prpTitemKindSchema.getKindCode().equals("B") || prpTitemKindSchema
                    .getKindCode().equals("B1"))
                    && prpTitemKindSchema.getAmount() > 1000000
                    && factorColumn.equals("Amount")) {
                fieldValueNum = 1000000;
            }

            if (prpTitemCarSchema.getCarKindCode().equals("J0")
                    && factorColumn.equals("ExhaustScale")
                    && fieldValueNum == 14.7) {
                // With upper bounds exclusive, 14.6 lands in a band such as 14~14.7, whereas 14.7
                // would not.
                fieldValueNum = 14.6;
            }
            // For kind L, any numeric factor is forced to 10,000,000 once the purchase price
            // exceeds 10,000,000, whatever the factor column is.
            if (prpTitemKindSchema.getKindCode().equals("L")
                    && prpTitemCarSchema.getPurchasePrice() > 10000000) {
                fieldValueNum = 10000000;
            }

            // 摩托车的排量
            if (prpTitemCarSchema.getCarKindCode().charAt(0) == 'M'
                    && factorColumn.equals("ExhaustScale")) {
                // For a capacity of 0.25 this gives 250, which the next rules shift to 249 so it
                // falls in a band ending at 250 rather than one starting there.
                fieldValueNum = fieldValueNum * 1000;// 排量按千换算
                if (fieldValueNum == (double) 50) {
                    fieldValueNum = 49;
                }
                if (fieldValueNum == (double) 250) {
                    fieldValueNum = 249;
                }

            }
            // A zero would make getFieldValueForNum return "0" at once, so 0.01 lets a band
            // starting at 0, such as 0~1, match.
            if (factorColumn.equals("UseYears") && (fieldValueNum == 0)) {
                fieldValueNum = 0.01;
            }
            // This zero rule runs before the division below, so a zero tonnage ends up as 0.00001,
            // which is still non-zero.
            if (factorColumn.equals("TonCount") && (fieldValueNum == 0)) {
                fieldValueNum = 0.01;
            }
            // 吨位按千换算
            if (factorColumn.equals("TonCount")) {
                // For example, 5000 becomes 5 before the band search.
                fieldValueNum = fieldValueNum / 1000;
            }

            // Only the numeric branch goes through band matching. The text branch below returns
            // raw values such as codes or flags.
            fieldValue = this.getFieldValueForNum(fieldValueNum,
                    prpDrateFactorSchema.getFactorValue());

        }
        // 如果是非数字
        else {
            // 获取factorTable
            factorTable = prpDrateFactorSchema.getFactorTable();
            // 获取factorColumn
            factorColumn = prpDrateFactorSchema.getFactorColumn();
            // The text branch can read from all three schemas, including the main schema, which
            // the numeric branch does not read.
            if (factorTable.equals("prptitemcar")
                    || factorTable.equals("prpcitemcar")) {
                c = prpTitemCarSchema.getClass();
                m = c.getDeclaredMethod("get" + factorColumn);
                // String concatenation turns a null getter result into the text "null". A table
                // name that matches none of the three groups leaves fieldValue as "0".
                fieldValue = m.invoke(prpTitemCarSchema) + "";
            }

            if (factorTable.equals("prptitemkind")
                    || factorTable.equals("prpcitemkind")) {
                c = prpTitemKindSchema.getClass();
                m = c.getDeclaredMethod("get" + factorColumn);
                fieldValue = m.invoke(prpTitemKindSchema) + "";
            }

            // If several table groups matched, the last matching block would win, but each table
            // name here belongs to only one group.
            if (factorTable.equals("prptmain")
                    || factorTable.equals("prpcmain")) {
                c = prpTmainSchema.getClass();
                m = c.getDeclaredMethod("get" + factorColumn);
                fieldValue = m.invoke(prpTmainSchema) + "";
            }
        }
        if (logger.isDebugEnabled()) {
            logger
                    .debug("getFieldValue(PrpDrateFactorSchema, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - ---------------fieldValue-----------"
                            + fieldValue);
        }
        // Logs the factor's configured value list beside the extracted value, under the same
        // label.
        if (logger.isDebugEnabled()) {
            logger
                    .debug("getFieldValue(PrpDrateFactorSchema, PremPrpMainSchema, PremPrpItemCarSchema, PremPrpInsuredSchema, PremPrpItemKindSchema) - ---------------fieldValue-----------"
                            + prpDrateFactorSchema.getFactorValue());
        }
        return fieldValue;
    }

    /**
     * Maps a number to the matching item in a value list. Items are split by commas, then by "-",
     * and each piece is either an exact number or a low~high range that includes low and excludes
     * high. For the list 0~5-5~10,10~20, the value 7 gives "5~10", 12 gives "10~20" and 20 gives
     * "0". Because "-" is a separator, negative bounds cannot be written.
     */
    public String getFieldValueForNum(double fieldValueNum,
            String relFactorValue) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        String fieldValue = "0";
        // A string flag that carries a match found in the inner loop out to the outer loop.
        String findOk = "no";
        String[] value1 = null;
        String[] value2 = null;
        String[] value3 = null;
        double value1Num = 0;
        double value2Num = 0;
        // 如果fieldValueNum为0，则不需要处理，直接返回0
        if (fieldValueNum == 0) {
            // Zero is never matched against the list, even when the list has an item such as "0"
            // or "0~1".
            return "0";
        }
        // 过程如下：先按逗号切分，再按-切分，最后按~切分
        value1 = StringUtils.split(relFactorValue, ",");
        // 遍历里面的值，寻找符合条件的
        for (int i = 0; i < value1.length; i++) {
            findOk = "no";
            value2 = StringUtils.split(value1[i], "-");
            for (int j = 0; j < value2.length; j++) {
                value3 = StringUtils.split(value2[j], "~");
                // A single item is compared as a double but returned as written. For example, 5.0
                // matching item "5" returns "5".
                if (value3.length == 1) {
                    if (Double.parseDouble(value3[0]) == fieldValueNum) {
                        fieldValue = value3[0];
                        findOk = "ok";
                        break;
                    }
                } else {
                    value1Num = Double.parseDouble(value3[0]);
                    value2Num = Double.parseDouble(value3[1]);
                    // Pieces with more than one "~" use only their first two parts as the bounds.
                    if (fieldValueNum >= value1Num && fieldValueNum < value2Num) {
                        fieldValue = value3[0] + "~" + value3[1];
                        findOk = "ok";
                        break;
                    }
                }
            }

            // The search stops at the first match in the configured order, so overlapping ranges
            // resolve to the earlier one.
            if (findOk.equals("ok")) {
                break;
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("getFieldValueForNum(double, String) - 拆分的测试--------------"
                    + fieldValue);
        }
        // Returns "0" when no item matched.
        return fieldValue;

    }

}
