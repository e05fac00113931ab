/*
 * Works out a commercial vehicle insurance rate code and looks up the matching base premium, rate
 * and rate period. The public entry method opens its own database pool and hands it to the
 * pool-taking overload. That overload reads the rate factor conditions for the kind, fills a
 * 20-slot comma-separated code from the policy, car, insured and kind objects, and sets the first
 * two slots to a fixed "1" and a rate group value. It then queries the base rate table with that
 * code. Field values are read by reflection in getFieldValue, and numeric values are mapped onto
 * configured ranges by getFieldValueForNum.
 */
package com.sylarix.prpall.pubfun;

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

import java.lang.reflect.Method;

/**
 * Keeps no fields, so each call works only on its arguments and the objects it creates; note that
 * getRate changes the seat count and use nature code on the caller's car object.
 */
public class PremRateCI {
    /**
     * 获取费率。商业险车险费率代码生成，使用新打开的DBPool。
     * 
     * @param makeCom
     *            保单归属机构
     * @param riskCode
     *            险种代码
     * @param kindCode
     *            条款类别代码
     * @param factorType
     *            条款因子类型
     * @param validDate
     *            计算日期
     * @param premPrpMainSchema
     *            保单主表对象
     * @param premPrpItemCarSchema
     *            车辆分项对象
     * @param premPrpInsuredSchema
     *            被保险人对象
     * @param premPrpItemKindSchema
     *            保额分项对象
     * @return PremRate 生成的费率代码和费率对象
     * @throws IndexOutOfBoundsException
     * @throws Exception
     */
    public PremRateSchema getRate(String makeCom, String riskCode
            , String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema
            , PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema
            , PremPrpItemKindSchema premPrpItemKindSchema) throws IndexOutOfBoundsException
            , NullPointerException, Exception {
        // 构造一个PremRate对象, 当前对象包含着费率代码和费率值
        PremRateSchema premRateSchema = new PremRateSchema();
        // The pool is opened from the data source name in the "DDCCDATASOURCE" system property and
        // is owned by this method, so it is closed here on every path.
        DbPool dbPool = new DbPool();
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Any exception from the lookup rolls back, closes the pool and is rethrown unchanged,
            // so callers see the original failure.
            dbPool.beginTransaction();
            premRateSchema = getRate(dbPool, makeCom, riskCode, kindCode, factorType
                    , validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema
                    , premPrpItemKindSchema);
            return premRateSchema;
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * 获取费率。商业险车险费率代码生成，数据库交互使用调用方传入的DBPool。
     * 
     * @param dbPool
     *            数据库的连接池，不能为空
     * @param makeCom
     *            保单归属机构
     * @param riskCode
     *            险种代码
     * @param kindCode
     *            条款类别代码
     * @param factorType
     *            条款因子类型
     * @param validDate
     *            计算日期
     * @param premPrpMainSchema
     *            保单主表对象
     * @param premPrpItemCarSchema
     *            车辆分项对象
     * @param premPrpInsuredSchema
     *            被保险人对象
     * @param premPrpItemKindSchema
     *            保额分项对象
     * @return PremRate 生成的费率代码和费率对象
     * @throws IndexOutOfBoundsException
     * @throws Exception
     */
    public PremRateSchema getRate(DbPool dbPool, String makeCom, String riskCode
            , String kindCode, String factorType, String validDate, PremPrpMainSchema premPrpMainSchema
            , PremPrpItemCarSchema premPrpItemCarSchema, PremPrpInsuredSchema premPrpInsuredSchema
            , PremPrpItemKindSchema premPrpItemKindSchema) throws IndexOutOfBoundsException
            , NullPointerException, Exception {

        // The four business objects are created fresh for each call, so results from one rate
        // lookup never leak into another.
        BLPrpDrateCondCI blPrpDrateCondCI = new BLPrpDrateCondCI(); // 定义费率因子子条件表
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor(); // 定义费率因子定义表
        BLPrpDrateGroupCI blPrpDrateGroupCI = new BLPrpDrateGroupCI(); // 定义费率因子分类表
        BLPrpDrateUsualCI blPrpDrateUsualCI = new BLPrpDrateUsualCI(); // 定义商业险车险基本保费率表

        // The result object is only built after the factor loop, once the rate group value is
        // known.
        PremRateSchema premRateSchema = null;

        PrpDrateCondCISchema prpDrateCondCISchema = null;//定义费率因子子条件表的记录对象
        PrpDrateFactorSchema prpDrateFactorSchema = null;//定义费率因子定义表的记录对象
        PrpDrateUsualCISchema prpDrateUsualCISchema = null;//定义商业险车险基本保费率表的记录对象

        String factorCode = "";
        String rateUsualSegment = "";
        String where = "";
        String fieldValue = "0";
        String rateTypeValue = "0";
        // Holds 20 comma-separated slots, all "0". After splitting, index k holds segment k+1, so
        // a factor's rateUsualSegment must lie between 1 and 20. A larger value throws
        // ArrayIndexOutOfBoundsException.
        String rateCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        String[] arrRateCode = (String[]) null;
        String rateGroupCode = "0,0,0,0,0";

        boolean flagG0 = false;
        //调用费率因子子条件表得到满足条件的因子代码；
        blPrpDrateCondCI.getRateCondForKind(dbPool, makeCom, kindCode, factorType, validDate, riskCode);
        // 调用费率因子定义表用因子代码及因子代码值得到对应的由费率信息组成的费率代码；
        arrRateCode = StringUtils.split(rateCode, ",");

        // 循环因子条件个数
        for (int i = 0; i < blPrpDrateCondCI.getSize(); i++) {
            // Reset for each condition; the value that counts is the one written into arrRateCode
            // by the inner loop.
            fieldValue = "0";
            prpDrateCondCISchema = blPrpDrateCondCI.getArr(i);
            factorCode = prpDrateCondCISchema.getFactorCode();
            where = " factorCode = '" + escapeLiteral(factorCode) + "' and riskcode = '" + escapeLiteral(riskCode) + "'" + " AND ValidStatus = '1'";
            // The quoted values go through escapeLiteral so an apostrophe in a factor or risk code
            // keeps the SQL literal intact. Only rows with ValidStatus '1' are considered.
            blPrpDrateFactor.query(dbPool, where);
            // 循环费率因子定义表

            for (int w = 0; w < blPrpDrateFactor.getSize(); w++) {
                // Several definition rows may return for one factor code. Each can write its own
                // segment, and a later row aimed at the same segment overwrites an earlier one.
                prpDrateFactorSchema = blPrpDrateFactor.getArr(w);

                rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
                // Restores the seat count from its backup on every factor, so a seat count changed
                // elsewhere on this car object is reset before the factor is evaluated.
                premPrpItemCarSchema.setSeatCount(premPrpItemCarSchema.getSeatCountBak());
                //补零处理区+++++++++++++++start++++++++++++++++++++++++++++++++++++++++++++++++++++++++
                /*
                 * 以下车种或使用性质与因子的组合不取值，费率代码中对应的位保持默认值0。
                 */
                if (premPrpItemCarSchema.getCarKindCode().equals("A0") && (prpDrateFactorSchema.getFactorColumn().equals("TonCount")
                        || prpDrateFactorSchema.getFactorColumn().equals("ExhaustScale")))
                {
                    // Each empty branch below leaves the factor's slot at "0" for that car kind or
                    // use nature. The first condition that matches wins, so the order of the
                    // branches matters.
                    ;
                }
                else if ((premPrpItemCarSchema.getCarKindCode().equals("H0") || premPrpItemCarSchema.getCarKindCode().equals("G0")
                        || premPrpItemCarSchema.getCarKindCode().equals("H1")) &&
                        (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("ExhaustScale")))
                {
                    ;
                }
                else if ((premPrpItemCarSchema.getCarKindCode().equals("T\u2160")
                        || premPrpItemCarSchema.getCarKindCode().equals("T\u2161")
                        || premPrpItemCarSchema.getCarKindCode().equals("T\u2162")
                        || premPrpItemCarSchema.getCarKindCode().equals("T\u2163")
                        || premPrpItemCarSchema.getCarKindCode().equals("H1")) &&
                        (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount")
                                || prpDrateFactorSchema.getFactorColumn().equals("ExhaustScale") || prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode")))
                {
                    ;
                }
                else if ((premPrpItemCarSchema.getCarKindCode().equals("G1")
                        || premPrpItemCarSchema.getCarKindCode().equals("G2")
                        || premPrpItemCarSchema.getCarKindCode().equals("G3")) &&
                        (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount")
                                || prpDrateFactorSchema.getFactorColumn().equals("ExhaustScale") || prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode")))
                {
                    ;
                }
                else if ((premPrpItemCarSchema.getCarKindCode().equals("J1")
                        || premPrpItemCarSchema.getCarKindCode().equals("J2")) &&
                        (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount")
                                || prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode") || prpDrateFactorSchema.getFactorCode().equals("010")))
                {
                    ;
                }
                else if (premPrpItemCarSchema.getCarKindCode().equals("M0") &&
                        (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount")
                                || prpDrateFactorSchema.getFactorCode().equals("009") || prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode")))
                {
                    ;
                }
                else if (premPrpItemCarSchema.getCarKindCode().equals("M2") &&
                        (prpDrateFactorSchema.getFactorColumn().equals("SeatCount") || prpDrateFactorSchema.getFactorColumn().equals("TonCount")
                                || prpDrateFactorSchema.getFactorColumn().equals("ExhaustScale") || prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode")))
                {
                    ;
                }
                else if (premPrpItemCarSchema.getUseNatureCode().equals("85") &&
                        (prpDrateFactorSchema.getFactorCode().equals("006") || prpDrateFactorSchema.getFactorCode().equals("007")))
                {
                    ;
                }
                else if ((premPrpItemCarSchema.getUseNatureCode().equals("84") || premPrpItemCarSchema.getUseNatureCode().equals("83")) &&
                        (prpDrateFactorSchema.getFactorCode().equals("005") || prpDrateFactorSchema.getFactorCode().equals("007")))
                {
                    ;
                }
                else if ((premPrpItemCarSchema.getUseNatureCode().equals("9A") || premPrpItemCarSchema.getUseNatureCode().equals("9B") ||premPrpItemCarSchema.getUseNatureCode().equals("9C") ) &&
                        (prpDrateFactorSchema.getFactorCode().equals("005") || prpDrateFactorSchema.getFactorCode().equals("006")))
                {
                    ;
                }
                else
                {
                    // H0、G0、H1车种的使用性质83、84、85统一按83处理
                    if ((premPrpItemCarSchema.getUseNatureCode().equals("83") || premPrpItemCarSchema.getUseNatureCode().equals("84")
                            || premPrpItemCarSchema.getUseNatureCode().equals("85"))
                            && (premPrpItemCarSchema.getCarKindCode().equals("H0") || premPrpItemCarSchema.getCarKindCode().equals("G0")
                            || premPrpItemCarSchema.getCarKindCode().equals("H1")))
                    {
                        // The change is written into the caller's car object. Later factors in
                        // this loop, and the caller after return, see "83" instead of "84" or
                        // "85". That in turn changes which of the use nature branches above
                        // applies to those later factors.
                        premPrpItemCarSchema.setUseNatureCode("83");
                    }
                    // H0、G0、H1车种的使用性质9A至9E统一按9D处理
                    if ((premPrpItemCarSchema.getUseNatureCode().equals("9A")
                            || premPrpItemCarSchema.getUseNatureCode().equals("9B")
                            || premPrpItemCarSchema.getUseNatureCode().equals("9C")
                            || premPrpItemCarSchema.getUseNatureCode().equals("9D")
                            || premPrpItemCarSchema.getUseNatureCode().equals("9E"))
                            && (premPrpItemCarSchema.getCarKindCode().equals("H0")
                            || premPrpItemCarSchema.getCarKindCode().equals("G0")
                            || premPrpItemCarSchema.getCarKindCode().equals("H1")))
                    {
                        // As with "83", this rewrite persists on the caller's object and affects
                        // the checks made for later factors.
                        premPrpItemCarSchema.setUseNatureCode("9D");
                    }

                    // Only factors of type "1" that name a real segment contribute. A segment of
                    // "0" means the factor has no place in the code.
                    if (!rateUsualSegment.equals("0") && prpDrateFactorSchema.getFactorType().equals("1")) // 取rateUsualSegment的某一段作为arrRateCode的更新可用
                    {
                        fieldValue = getFieldValue(prpDrateFactorSchema, premPrpMainSchema, premPrpItemCarSchema
                                , premPrpInsuredSchema, premPrpItemKindSchema);
                        // rateUsualSegment is 1-based. For example, "5" writes index 4, and a
                        // non-numeric segment throws NumberFormatException.
                        arrRateCode[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
                    }
                }
                //补零处理区+++++++++++++++end++++++++++++++++++++++++++++++++++++++++++++++++++++++++
            }
        }

        // 调用费率因子分类表得到费率代码中相应位数的值RateGroup
        blPrpDrateGroupCI.getRateGroupCode(dbPool, makeCom, "1", riskCode, kindCode
                , rateGroupCode, validDate);
        // With no matching group row, the rate group falls back to "1".
        if (blPrpDrateGroupCI.getSize() == 0) {
            rateTypeValue = "1";
        } else {
            rateTypeValue = blPrpDrateGroupCI.getArr(0).getRateTypeValue();
        }
        // Any factor value written to segment 2 in the loop is replaced here. The same holds for
        // segment 1, which is replaced just below.
        arrRateCode[1] = rateTypeValue; // RateGroup是代码的第二位(从左数)
        premRateSchema = new PremRateSchema();
        premRateSchema.setRateGroup(rateTypeValue);

        // 生成rateCode, 代码的第一位(从左数)固定为1
        arrRateCode[0] = "1";
        // The slots are joined back with commas and no trailing comma. For example,
        // {"1","2","3","0",…} becomes "1,2,3,0,…", which is 20 values with 19 commas.
        rateCode = "";
        for (int k = 0; k < arrRateCode.length; k++) {
            if (k == arrRateCode.length - 1) {
                rateCode = rateCode + arrRateCode[k];
            } else {
                rateCode = rateCode + arrRateCode[k] + ",";
            }
        }
        // 调用商业险车险基本保费率表得到保费和费率
        where = " rateCode= '" + escapeLiteral(rateCode) + "' and riskCode='" + escapeLiteral(riskCode)
                + "' and kindCode ='" + escapeLiteral(kindCode) + "' " + "AND validdate <= '"
                + escapeLiteral(validDate) + " ' " + "and ValidStatus = '1' " + "order by validDate desc";
        // Prints the full filter to standard output, including the computed rate code, on every
        // call.
        System.out.println("RateCode-where=" + where);

        // This query is given only the filter, not the caller's dbPool. Rows are sorted by
        // validDate descending, so index 0 is the most recently effective rate on or before the
        // calculation date.
        blPrpDrateUsualCI.query(where);
        prpDrateUsualCISchema = blPrpDrateUsualCI.getArr(0);
        // The base premium, rate and period are stored as strings and parsed here. A non-numeric
        // value throws NumberFormatException.
        premRateSchema.setBasePremium(Double.parseDouble(prpDrateUsualCISchema.getBasePremium()));

        premRateSchema.setRate(Double.parseDouble(prpDrateUsualCISchema.getRate()));

        premRateSchema.setRatePeriod(Integer.parseInt(prpDrateUsualCISchema.getRatePeriod()));

        return premRateSchema;
    }

    /**
     * 根据对象的和方法名，判断因子代码值        //商业险车险保费代码生成，从关联的对象中取出需要的字段的值，比如说是座位数，那么就用反射技术取出车的座位数等等
     *
     * @param prpDrateFactorSchema  费率因子定义表
     * @param premPrpMainSchema   保单主表对象
     * @param premPrpItemCarSchema
     * @param premPrpInsuredSchema 
     * @param premPrpItemKindSchema 
     *
     * @return    String        查询到的因子代码的值
     * @throws IndexOutOfBoundsException
     * @throws Exception
     */
    public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema
            , PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema
            , PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema premPrpItemKindSchema)
            throws IndexOutOfBoundsException, NullPointerException, Exception {

        // Stays "0" when factorTable names none of the tables handled below.
        String fieldValue = "0";
        String factorTable = "";
        String factorColumn = "";

        Class cls = null;
        Method mtd = null;

        double inputNum = 0;
        // 因子标志既不是0也不是1时，按数值范围取值
        if (!prpDrateFactorSchema.getFactorFlag().equals("0") && !prpDrateFactorSchema.getFactorFlag().equals("1")) {
            // Numeric path: only the car and kind objects are read here. A factor on the main
            // table leaves inputNum at 0, which getFieldValueForNum turns into "0".
            factorTable = prpDrateFactorSchema.getFactorTable();
            factorColumn = prpDrateFactorSchema.getFactorColumn();
            if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
                cls = premPrpItemCarSchema.getClass();
                // Builds the getter name from the column, such as "get" + "SeatCount".
                // getDeclaredMethod only finds methods declared on the runtime class itself, and a
                // missing getter throws NoSuchMethodException.
                mtd = cls.getDeclaredMethod("get" + factorColumn);
                // The result is turned into a string before parsing. A null getter result becomes
                // "null", and that makes parseDouble throw NumberFormatException.
                inputNum = Double.parseDouble(mtd.invoke(premPrpItemCarSchema) + "");
            }
            if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
                cls = premPrpItemKindSchema.getClass();
                mtd = cls.getDeclaredMethod("get" + factorColumn);
                inputNum = Double.parseDouble(mtd.invoke(premPrpItemKindSchema) + "");
            }
            // charAt(0) throws StringIndexOutOfBoundsException on an empty car kind code. Ranges
            // exclude their upper bound, so an input equal to a bound would otherwise fall into
            // the next range.
            if (premPrpItemCarSchema.getCarKindCode().charAt(0)=='J'&&factorColumn.equals("ExhaustScale")&&inputNum==14.7){ // 排量因子取"输入值<上限"，14.7按14.6取值
                inputNum=14.6;
            }
            if (premPrpItemCarSchema.getCarKindCode().charAt(0)=='M'&&factorColumn.equals("ExhaustScale")){ // 排量因子取"输入值<上限"，50按49、250按249取值
            	if(inputNum == 50)
            		inputNum = 49;
            	if(inputNum==250)
                	inputNum = 249;
            }
            // Returns the matched value or range text, for example "5~10", and that text goes into
            // the rate code slot.
            fieldValue = getFieldValueForNum(inputNum, prpDrateFactorSchema.getFactorValue());
        } else { // 因子标志为0或1时，直接取字段值
            factorTable = prpDrateFactorSchema.getFactorTable();
            factorColumn = prpDrateFactorSchema.getFactorColumn();
            if (factorTable.equals("prptitemcar") || factorTable.equals("prpcitemcar")) {
                cls = premPrpItemCarSchema.getClass();
                mtd = cls.getDeclaredMethod("get" + factorColumn);
                // Direct path: the getter's value is used as text as it stands, with no range
                // matching.
                fieldValue = mtd.invoke(premPrpItemCarSchema) + "";
            }
            if (factorTable.equals("prptitemkind") || factorTable.equals("prpcitemkind")) {
                cls = premPrpItemKindSchema.getClass();
                mtd = cls.getDeclaredMethod("get" + factorColumn);
                fieldValue = mtd.invoke(premPrpItemKindSchema) + "";
            }
            // Only this direct path reads the main policy object.
            if (factorTable.equals("prptmain") || factorTable.equals("prpcmain")) {
                cls = premPrpMainSchema.getClass();
                mtd = cls.getDeclaredMethod("get" + factorColumn);
                fieldValue = mtd.invoke(premPrpMainSchema) + "";
            } 
        }

        return fieldValue;
    }

    // 根据传入的因子代码值取得对应的在因子值中范围
    public String getFieldValueForNum(double fieldValue, String factorValue)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        String temp = "0";
        double dFrom = 0;
        double dTo = 0;
        String[] arrFactorValue = (String[]) null;
        String[] arrValue = (String[]) null;
        String[] arrSmallValue = (String[]) null;
        String flag = "no";

        // The early return also means that 0 never matches an explicit "0" or a range starting at
        // 0.
        if (fieldValue == 0) // 如果字段值为0其对应值也一定为0
        {
            return "0";
        }

        // The format is comma-separated groups, each holding "-"-separated elements, and each
        // element is a single value or a "from~to" range. Because "-" is a separator, the bounds
        // cannot be written as negative numbers.
        arrFactorValue = StringUtils.split(factorValue, ",");
        for (int i = 0; i < arrFactorValue.length; i++) {
            flag = "no";
            arrValue = StringUtils.split(arrFactorValue[i], "-");
            // 判断各值中有没有符合条件的值arrValue.
            for (int j = 0; j < arrValue.length; j++) {
                // Only the first two "~" parts are used; any further parts are ignored.
                arrSmallValue = StringUtils.split(arrValue[j], "~");
                if (arrSmallValue.length == 1) { // 没有"~",是具体的值
                    // Compares values as numbers but returns the element's own text. For example,
                    // input 3 against element "3.0" returns "3.0".
                    if (Double.parseDouble(arrSmallValue[0]) == fieldValue) {
                        temp = arrSmallValue[0];
                        flag = "ok";
                        break;
                    }
                } else { // 包含"~",表示范围
                    dFrom = Double.parseDouble(arrSmallValue[0]);
                    dTo = Double.parseDouble(arrSmallValue[1]);
                    // The range includes its lower bound and excludes its upper bound. For
                    // example, with factorValue "0~5-5~10,10~20" and input 7, the first group's
                    // "0~5" fails and "5~10" matches, so "5~10" is returned.
                    if (fieldValue >= dFrom && fieldValue < dTo) {
                        temp = arrSmallValue[0] + "~" + arrSmallValue[1];
                        flag = "ok";
                        break;
                    }
                }
                // This runs whenever the element just tested did not match, and moves on to the
                // next "-"-separated element of the same comma group.
                if (flag.equals("no")) {

                    continue;
                }
            }
            // The first match in list order wins, so overlapping entries resolve to the earliest
            // one.
            if (flag.equals("ok")) {
                return temp;
            }
        }
        // Reached when nothing matched, and temp is then still "0". For example, 25 against
        // "0~5-5~10,10~20" returns "0".
        return temp;
    }

    // 将值转为SQL字符串字面量内容（单引号成对）
    private static String escapeLiteral(String value) {
        // Doubles each single quote so the value can sit inside a '...' SQL literal, for example
        // a'b becomes a''b. A null value returns null, which string concatenation then writes as
        // null.
        return value == null ? null : value.replace("'", "''");
    }
}
