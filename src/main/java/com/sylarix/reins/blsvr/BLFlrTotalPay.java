/*
 * Builds per-quarter reinsurance claim-payment totals (FlrTotalPay rows) from settled claims and
 * writes them through one connection, together with matching payment-plan (FgoRePlan) and
 * branch-detail (FgoBranchD) rows. GenerateData sets the period, company and flag fields and
 * clears existing rows for that period and company set. It then feeds each qualifying claim
 * through GetData or GetRealData, which build one FlrPaySchema in blFlrPay and call FillIn to
 * merge it into the schemas vector by a seven-field key and a damage-month bucket. save inserts
 * every merged row and derives the plan and branch rows from it. AccPeriod, MakeComCode and
 * PayFlag are shared state set only by GenerateData, and GetData, FillIn, save and DeleteAllReins
 * read them, so GenerateData must run first.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.lp.BLPrpLcfee;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpLcfeeSchema;
import com.sylarix.prpall.schema.PrpLclaimSchema;
import com.sylarix.reins.dbsvr.DBFlrTotalPay;
import com.sylarix.reins.schema.FgoBranchDSchema;
import com.sylarix.reins.schema.FgoRePlanSchema;
import com.sylarix.reins.schema.FlrPaySchema;
import com.sylarix.reins.schema.FlrTotalPaySchema;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.sff.schema.PrpJrefRecSchema;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpIDcode;
import com.sylarix.utiall.dbsvr.DBPrpIDcode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;

import java.util.Vector;

public class BLFlrTotalPay {
    /**
     * Holds the merged FlrTotalPay rows: FillIn adds to it, save inserts each element, and query
     * replaces it wholesale with the database result.
     */
    private Vector schemas = new Vector(); // 用来存放数据的数组
    /**
     * Set by GenerateData. FillIn reads characters 5-7 as a quarter number, save reuses those two
     * characters as the month of the pay date and takes characters 5-8 into the certificate
     * number, so it must be at least 8 characters long or substring throws.
     */
    private String AccPeriod = "";         // 会计期间
    /**
     * Root company code from GenerateData; it goes into every certificate number and into the
     * second delete condition of DeleteAllReins.
     */
    private String MakeComCode = "";       // 业务机构（基层单位代码）
    /**
     * Value "1" makes GetData total fee records; any other value makes it total real payments and
     * skip claims without one, and GenerateData runs its second pass only for "2".
     */
    private String PayFlag = "";           // 业务标志

    /**
     * During generation it holds only the claim being merged: GetData and GetRealData clear it
     * before adding one row, and FillIn reads element 0.
     */
    private BLFlrPay blFlrPay = new BLFlrPay(); //   再保单证分出临分表 FlrPay
    /**
     * The plan and branch holders are rebuilt on every save call with one row per FlrTotalPay row,
     * then saved through the caller's connection.
     */
    private BLFgoRePlan blFgoRePlan = new BLFgoRePlan();     // 再保付款计划
    private BLFgoBranchD blFgoBranchD = new BLFgoBranchD(); // 分公司分保明细
    /**
     * Serial number for plan and branch rows; it is never reset, so a later save on the same
     * instance continues the count, e.g. three rows in the first pass get 1 to 3 and the next pass
     * starts at 4.
     */
    private int intIndex = 0;              // 序号计数

    public BLFlrTotalPay() {
    }

    /**
     * Replaces the detail holder; GetData and GetRealData clear whatever it holds before use, so
     * earlier contents never reach FillIn.
     */
    public void setBLFlrPay(BLFlrPay iBLFlrPay) throws Exception {
        blFlrPay = iBLFlrPay;
    }

    public BLFlrPay getBLFlrPay() throws Exception {
        return blFlrPay;
    }


    /**
     * 初始化数组
     * @throws Exception
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }


    /**
     * 添加Schema到数组
     * @param iFlrTotalPaySchema
     * @throws Exception
     */
    public void setArr(FlrTotalPaySchema iFlrTotalPaySchema) throws Exception {
        // Appends at the end; the catch only rethrows, so any exception reaches the caller
        // unchanged.
        try {
            schemas.add(iFlrTotalPaySchema);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 设置数组内容，setArr的重载方法
     * @param icurr int
     * @param iFlrTotalPaySchema FlrTotalPaySchema
     */
    public void setArr(int icurr, FlrTotalPaySchema iFlrTotalPaySchema) throws Exception {
        // Vector.set only replaces an existing slot: an index below 0 or at or above getSize()
        // throws ArrayIndexOutOfBoundsException. FillIn uses it to write a matched row back.
        try {
            schemas.set(icurr, iFlrTotalPaySchema);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 获取数组的元素
     * @param index int
     * @return FlrTotalPaySchema
     * @throws Exception
     */
    public FlrTotalPaySchema getArr(int index) throws Exception {
        FlrTotalPaySchema flrTotalPaySchema = null;
        try {
            // Returns the stored object itself, so changes the caller makes to it alter the held
            // row without a setArr call; a non-FlrTotalPaySchema element would throw
            // ClassCastException.
            flrTotalPaySchema = (FlrTotalPaySchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return flrTotalPaySchema;
    }


    /**
     * 删除数组某个对象
     * @param index int
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
            // Later elements shift down by one, so indexes taken before the removal may point to a
            // different row afterwards.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 返回数组的大小
     * @return int
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }


    /**
     * 查询FlrTotalPay表，重载方法 （使用系统配置的查询上限）
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value fails
        // here before any database access.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 查询FlrTotalPay表
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFlrTotalPay dbFlrTotalPay = new DBFlrTotalPay();

        // A limit of 0 or below skips the count check; otherwise more matching rows than the limit
        // raises UserException before the held rows are cleared.
        if (iLimitCount > 0) {
            if (dbFlrTotalPay.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLFlrTotalPay.query");
            }
        }

        initArr();
        // The where text is appended verbatim after WHERE, so callers pass a complete SQL
        // condition without the keyword.
        strSqlStatement = " SELECT * FROM FlrTotalPay WHERE " + iWherePart;
        // The result replaces the held vector, so rows built earlier are discarded.
        schemas = dbFlrTotalPay.findByConditions(strSqlStatement);
    }


    /**
     * 查询FlrTotalPay表，重载方法 （使用系统配置的查询上限）
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }


    /**
     * 查询FlrTotalPay表
     * @param dbpool DbPool
     * @param iWherePart String
     * @param iLimitCount int
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFlrTotalPay dbFlrTotalPay = new DBFlrTotalPay();

        if (iLimitCount > 0) {
            // The count uses the one-argument getCount, not dbpool; only the fetch below goes
            // through the given connection.
            if (dbFlrTotalPay.getCount(iWherePart) > iLimitCount) {
                throw new UserException( -98, -1003, "BLFlrTotalPay.query");
            }
        }

        initArr();
        strSqlStatement = " SELECT * FROM FlrTotalPay WHERE " + iWherePart;
        schemas = dbFlrTotalPay.findByConditions(dbpool, strSqlStatement);
    }


    /**
     * 保存功能，重载方法 （自行开启数据库事务）
     * @param iFlag String
     * @throws Exception
     */
    public void save(String iFlag) throws Exception {
        DbPool dbpool = new DbPool();
        // Opens its own connection to the DDCCDATASOURCE data source; any exception from the
        // nested save triggers rollbackTransaction and is rethrown, and close runs in every case.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool, iFlag);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 保存功能 （使用传入的数据库连接）
     * @param dbpool DbPool
     * @param iFlag String
     * @throws Exception
     */
    public void save(DbPool dbpool, String iFlag)throws Exception {
        String strCertifyNo = "";       //  单证号
        String strPayDate="";
        double dblexchrate = 1;         //  汇率，默认值
        double dblreinspaid = 0;        //  金额

        int i = 0;                      //  计数标志
        int intResult = 0;              //  成功标志

        DBFlrTotalPay dbFlrTotalPay = new DBFlrTotalPay();
        PubTools pubTools=new PubTools();
        DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
        BLFhTreaty blFhTreaty = new BLFhTreaty();
        String strWherePart = "";       //  sql语句的where 条件
        String strAccPeriod = "";
        strAccPeriod = new Date().getString(Date.YEAR) + "-01-01";

        // Both holders are emptied first so this call writes only rows derived from the current
        // schemas and not rows left from an earlier save.
        blFgoRePlan.initArr();
        blFgoBranchD.initArr();

        for (i = 0; i < schemas.size(); i++) {
            intIndex = intIndex + 1;
            // One DB object is loaded with each held row in turn; its getters feed both derived
            // rows and the insert at the end of the iteration.
            dbFlrTotalPay.setSchema((FlrTotalPaySchema) schemas.get(i));
            FgoRePlanSchema fgoRePlanSchema = new FgoRePlanSchema();       // 再保付款计划表 FgoRePlan
            FgoBranchDSchema fgoBranchDSchema = new FgoBranchDSchema();    // 分公司财产险直接业务分入分出分保费用/赔款明细 FgoBranchD
            String strTreatyNoTmp = "";                 //  业务协议号
            blFhTreaty = new BLFhTreaty();
            // Treaty lookup: first a type-11 treaty for this underwriting year and trimmed class
            // code, then one with a null or empty class code; if neither exists the treaty number
            // stays empty. Only the first hit is used when several match.
            strWherePart = " UwYear='" + dbFlrTotalPay.getUwYear() + "' AND TreatyType='11' And ClassCode='" +
                           dbFlrTotalPay.getClassCode().trim() + "'";
            blFhTreaty.query(strWherePart);
            if (blFhTreaty.getSize() > 0) {
                strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
            } else {
                blFhTreaty = new BLFhTreaty();
                strWherePart = " UwYear='" + dbFlrTotalPay.getUwYear() +
                               "' AND TreatyType='11' And (ClassCode Is Null Or ClassCode='') ";
                blFhTreaty.query(strWherePart);
                if (blFhTreaty.getSize() > 0) {
                    strTreatyNoTmp = blFhTreaty.getArr(0).getTreatyNo();
                }
            }
            // Certificate number is "C" + MakeComCode + ClassCode + UwYear + three characters of
            // AccPeriod from index 5 + iFlag; with "" from the first pass and "R" from the second,
            // the two passes give different numbers for the same key.
            strCertifyNo = "C" + MakeComCode + dbFlrTotalPay.getClassCode() + dbFlrTotalPay.getUwYear() +
                           AccPeriod.substring(5, 8) + iFlag;
            fgoRePlanSchema.setCertifyNo(strCertifyNo);              //  单证号
            fgoRePlanSchema.setClassCode(dbFlrTotalPay.getClassCode());  //  险种分类
            // Reinsurance class: the ReinsClassCode mapping is tried by risk code, then by class
            // code, and "Z" is used when neither lookup returns 0. The branch row below repeats
            // the same lookup sequence.
            intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", dbFlrTotalPay.getRiskCode());
            if (intResult == 0) {
                fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
            } else {
                intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", dbFlrTotalPay.getClassCode());
                if (intResult == 0) {
                    fgoRePlanSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
                } else {
                    fgoRePlanSchema.setReinsClassCode("Z");
                }
            }
            fgoRePlanSchema.setPayType("C");                 //  付款类型
            fgoRePlanSchema.setUwYear(dbFlrTotalPay.getUwYear());        //  保险年度
            fgoRePlanSchema.setAccPeriod(dbFlrTotalPay.getAccPeriod());  //  会计期间
            // The serial number, bumped once per row, is shared by the plan and branch rows built
            // from the same FlrTotalPay row.
            fgoRePlanSchema.setSerialNo(String.valueOf(intIndex));         //  序号
            fgoRePlanSchema.setTreatyNo(strTreatyNoTmp);             //  业务协议号
            fgoRePlanSchema.setReinsCode("A0800");                   //    分保对象代码
            fgoRePlanSchema.setReinsName("中国再保险公司");                  //    分保对象名称
            fgoRePlanSchema.setCurrency(dbFlrTotalPay.getCurrency());    //    币种
            fgoBranchDSchema.setCurrency(dbFlrTotalPay.getCurrency());   //    币种
            // Both derived rows take the row's ReinsPaid total, not SumPaid, as their payment
            // value.
            fgoRePlanSchema.setPayValue(dbFlrTotalPay.getReinsPaid());   //    付款金额
            fgoBranchDSchema.setPayValue(dbFlrTotalPay.getReinsPaid());  //    付款金额
            fgoRePlanSchema.setAccFlag("00");                            //    入账状态
            fgoRePlanSchema.setAccNo("");                            //    入账序号
            fgoRePlanSchema.setFlag("");                              //    备注
            // The pay date is the first four characters of AccPeriod, a dash, characters 5-7 and
            // "-02".
            strPayDate = AccPeriod.substring(0,4) + "-" + AccPeriod.substring(5,7) + "-02";
            fgoRePlanSchema.setPayDate(strPayDate);//    付款日期
            fgoBranchDSchema.setCertifyNo(strCertifyNo);                 //  单证号
            fgoBranchDSchema.setClassCode(dbFlrTotalPay.getClassCode()); //  险种分类
            intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", dbFlrTotalPay.getRiskCode());
            if (intResult == 0) {
                fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
            } else {
                intResult = dbPrpIDcode.getInfo("ReinsClassCode", "PUB", dbFlrTotalPay.getClassCode());
                if (intResult == 0) {
                    fgoBranchDSchema.setReinsClassCode(dbPrpIDcode.getExcodecode());
                } else {
                    fgoBranchDSchema.setReinsClassCode("Z");
                }
            }
            fgoBranchDSchema.setSerialNo(String.valueOf(intIndex));        //  序号
            fgoBranchDSchema.setAccPeriod(dbFlrTotalPay.getAccPeriod()); //  会计期间
            fgoBranchDSchema.setComCode(dbFlrTotalPay.getComCode());     //  机构
            // The payer code is the row's ReportComCode, which FillIn copied from the first claim
            // merged into that row.
            fgoBranchDSchema.setPayCode(dbFlrTotalPay.getReportComCode()); //  付款机构代码  ReportComCode
            fgoBranchDSchema.setTreatyNo(strTreatyNoTmp);            //  业务协议号
            // Premium and outstanding loss are fixed at zero; only the paid amount is carried into
            // the branch row.
            fgoBranchDSchema.setPremium("0");                            //  金额
            fgoBranchDSchema.setOSLoss("0");
            fgoBranchDSchema.setPayDate(strPayDate);                 //    付款日期
            fgoBranchDSchema.setAccFlag("0");                            //    入账状态
            fgoBranchDSchema.setAccNo("");                               //    入账序号
            fgoBranchDSchema.setFlag("");                                //    备注

            blFgoRePlan.setArr(fgoRePlanSchema);
            blFgoBranchD.setArr(fgoBranchDSchema);

                        // Existing plan and branch rows with the same certificate number, period,
                        // serial number and class code are cancelled before the new ones are saved
                        // after the loop. Both calls pass the plan row's serial number and class
                        // code, which hold the same values as the branch row's.
                        blFgoRePlan.cancel(fgoRePlanSchema.getCertifyNo(), fgoRePlanSchema.getAccPeriod(),fgoRePlanSchema.getSerialNo(), fgoRePlanSchema.getClassCode());
                        blFgoBranchD.cancel(fgoBranchDSchema.getCertifyNo(),fgoBranchDSchema.getAccPeriod(), fgoRePlanSchema.getSerialNo(), fgoRePlanSchema.getClassCode());
            // Each merged row is inserted through the caller's connection; plan and branch rows
            // are only written after the loop, so an insert failure leaves them unsaved.
            dbFlrTotalPay.insert(dbpool);
        }

        // Writes all derived rows gathered in the loop; with no held rows both holders are saved
        // empty.
        blFgoRePlan.save(dbpool);
        blFgoBranchD.save(dbpool);
    }


    /**
     * 撤销方法
     * @param iWherePart String
     * @throws Exception
     */
    public void cancel(String iWherePart) throws Exception {
        // Same pattern as save(String): own connection and transaction, rollback and rethrow on
        // failure, close always.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iWherePart);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 撤销方法
     * @param dbpool DbPool
     * @param iWherePart String
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iWherePart) throws Exception {
        // The condition is appended verbatim after WHERE; DeleteAllReins builds it for a
        // generation run.
        String strSQL = "DELETE FROM FlrTotalPay Where " + iWherePart;
        dbpool.delete(strSQL);
    }


    /**
     * 分入数据生成过程
     * @param dbpool DbPool
     * @param iMakeComCode String
     * @param iPayFlag String
     * @param iAccPeriod String
     * @param iStartDate String
     * @param iEndDate String
     * @throws Exception
     * @return int
     */
    public int GenerateData(DbPool dbpool, String iMakeComCode, String iPayFlag,
                            String iAccPeriod, String iStartDate,
                            String iEndDate) throws Exception {
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
        PrpLclaimSchema prpLclaimSchema = new PrpLclaimSchema();
        String[] arrLowerComCode = (String[]) null; //下属所有基层机构代码
        int intResult = 0; // 用于判断save 是否成功
        long lngCount = 0; // 计数变量
        String strWherePart = "";

        // These fields are read by GetData, GetRealData, FillIn, save and DeleteAllReins, so they
        // are set before anything else; held rows are cleared so no earlier run's totals are
        // merged in.
        AccPeriod = iAccPeriod;
        MakeComCode = iMakeComCode;
        PayFlag = iPayFlag;
        initArr(); //初始化数组

        System.out.println("基层单位代码=" + iMakeComCode);

        //取代码对应的所有下级机构；
        try {
            // Any failure fetching subordinate companies returns -1 before the database is
            // changed.
            arrLowerComCode = blPrpDcompany.getLowerComCode(dbpool, iMakeComCode);
        } catch (Exception ex) {
            return -1;
        }

        //基层单位没有下级机构
        if (arrLowerComCode.length == 0) {
            // Returns -2 when the company has no subordinates, so such a company produces no data
            // even if it has claims of its own.
            return -2;
        }

        //所有下级机构字符串
        String strComCondition = " AND ComCode IN ('" + iMakeComCode + "'"; // sql 语句的一个条件
        String strComCondDel = " AND MakeComCode IN ('" + iMakeComCode + "'"; // 删除用的机构条件
        for (int i = 0; i < arrLowerComCode.length; i++) {
            strComCondition += ",'" + arrLowerComCode[i] + "'";
            strComCondDel += ",'" + arrLowerComCode[i] + "'";
        }
        strComCondition += ") ";
        strComCondDel += ") ";

        //sql 语句的条件 结案日期在一定范围内的
        strWherePart =
                " EndCaseDate IS NOT NULL AND EndCaseDate BETWEEN '" +
                iStartDate + "' AND '" + iEndDate + "'" + strComCondition +
                " AND ( ClassCode='03' OR ClassCode='04' OR ClassCode='09' OR ClassCode='10')";
        // Selects claims closed inside the date range with class code 03, 04, 09 or 10, across the
        // company list.
        blPrpLclaim.query(dbpool, strWherePart, 0); //查询结案日期在区间内的指定险种分类赔案

        // Returns -3 before the delete and before the second pass, so nothing changes and
        // prior-period payments are not processed even when the flag is "2".
        if (blPrpLclaim.getSize() == 0) {
            return -3; // 理赔表中没有 “03”,”04”,”09”,”10”的险种
        }

        // Existing FlrTotalPay rows for this period and company list are removed before new rows
        // are built, so a rerun replaces them; a failed delete ends the run with -5.
        intResult = DeleteAllReins(dbpool, strComCondDel); //删除已有的同时间的分入数据
        
        if (intResult < 0) {
            return -5;
        }

        lngCount = 0; // 计数变量
        System.out.println("已决赔案数量:=" + blPrpLclaim.getSize());
        // Each claim is merged into the held rows by GetData; only claims it accepts, with a
        // result above 0, are counted.
        for (int i = 0; i < blPrpLclaim.getSize(); i++) {
            prpLclaimSchema = blPrpLclaim.getArr(i);

            intResult = GetData(dbpool, prpLclaimSchema, iStartDate, iEndDate, iMakeComCode); // 得到需要写入flr表的数据
            if (intResult > 0) {
                lngCount = lngCount + 1;
            }
        }

        // Saves only when at least one claim was accepted; the deletion above is not undone here
        // when nothing is saved, and a save failure propagates to the caller.
        if (lngCount > 0) {
            try {
                save(dbpool, ""); //保存最新的数据
            } catch (Exception ex) {
                throw ex;
            }
        }
        
        for (int i = 0; i < schemas.size(); i++) {
            schemas.remove(i); //清空vector 装载的数据
        }
        // initArr swaps in a new vector, so first-pass rows are neither merged into nor saved
        // again by the second pass; the detail, plan and branch holders are cleared too.
        initArr(); //初始化
        blFlrPay.initArr(); //vector 初始化
        blFgoBranchD.initArr();
        blFgoRePlan.initArr();

        /**
         * 前期结案、本期实付的赔案
         */
        if (iPayFlag.equals("2")) {
            // Second pass: claims of the same classes and companies closed before the start date
            // whose compensations have real-payment records with RealPayDate inside the range.
            strWherePart =
                    " EndCaseDate IS NOT NULL AND EndCaseDate < '" +
                    iStartDate + "' " + strComCondition +
                    " AND ( ClassCode='03' OR ClassCode='04' OR ClassCode='09' OR ClassCode='10')" +
                    " AND ClaimNo IN(SELECT ClaimNo FROM PrpLcompensate WHERE CompensateNo IN(SELECT  CertiNo FROM prpJrefRec WHERE " +
                    " RealPayDate BETWEEN '" + iStartDate + "' AND '" +
                    iEndDate + "'))";

            blPrpLclaim.query(dbpool, strWherePart, 0);
            lngCount = 0;

            System.out.println("前期业务已决赔案数量:=" +
                               blPrpLclaim.getSize());
            for (int i = 0; i < blPrpLclaim.getSize(); i++) {
                prpLclaimSchema = blPrpLclaim.getArr(i);
                // GetRealData returns 1 for every claim, so each selected claim is counted.
                intResult = GetRealData(dbpool, prpLclaimSchema, iStartDate,
                                        iEndDate, iMakeComCode);
                if (intResult > 0) {
                    lngCount = lngCount + 1;
                }
            }

            if (lngCount > 0) {
                try {
                    // Saved with flag "R", so certificate numbers differ from the first pass while
                    // serial numbers continue from intIndex.
                    save(dbpool, "R");
                } catch (Exception ex) {
                    throw ex;
                }
            }
            // Both branches return 1 once the first pass got this far; only the flag "2" runs the
            // second pass.
            return 1;
        } else {
            return 1;
        }
    }


    /**
     * 取需要填充的数据，汇总到数组中
     * @param dbpool DbPool
     * @param iPrpLclaimSchema PrpLclaimSchema
     * @param iStartDate String
     * @param iEndDate String
     * @param iReportComCode String
     * @throws Exception
     * @return int
     */
    public int GetData(DbPool dbpool, PrpLclaimSchema iPrpLclaimSchema,
                       String iStartDate, String iEndDate,
                       String iReportComCode) throws Exception {

        FlrPaySchema flrPaySchema = new FlrPaySchema();
        DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
        BLPrpIDcode blPrpIDcode = new BLPrpIDcode();
        DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
        BLPrpLcfee blPrpLcfee = new BLPrpLcfee();
        PrpLcfeeSchema prpLcfeeSchema = new PrpLcfeeSchema();
        PubTools pubTools = new PubTools();
        BLPrpJrefRec blPrpJrefRec=new BLPrpJrefRec();
        PrpJrefRecSchema prpJrefRecSchema=new PrpJrefRecSchema();
        
        int intResult = 0;
        double dblexchrate = 1;
        double dblsumpaid = 0;
        double dblrate = 0;

        String strWherePart = "";
        String strDate = "";
        String strClaimNo="";

        // Clears the holder so FillIn, which reads element 0, sees only this claim.
        blFlrPay.initArr();

        strDate = iPrpLclaimSchema.getEndCaseDate();
        flrPaySchema.setAccPeriod(AccPeriod);                               // 记账期间
        flrPaySchema.setClassCode(iPrpLclaimSchema.getClassCode());         // 险种分类
        flrPaySchema.setReportComCode(iReportComCode);                      // 出单机构
        flrPaySchema.setMakeComCode(iPrpLclaimSchema.getComCode());         // 业务机构
        flrPaySchema.setRiskCode(iPrpLclaimSchema.getRiskCode());           // 险种代码
        flrPaySchema.setCurrency(iPrpLclaimSchema.getCurrency());           // 币种

        flrPaySchema.setInsuredName(iPrpLclaimSchema.getInsuredName());     // 被保险人姓名
        flrPaySchema.setStartDate(iPrpLclaimSchema.getStartDate());         // 保险起期
        flrPaySchema.setEndDate(iPrpLclaimSchema.getEndDate());             // 保险止期
        // Policy numbers containing ESCAPENO get a fixed insured name, a start date from
        // getNextDate on the claim date with offset -1, and the claim date as end date.
        if (iPrpLclaimSchema.getPolicyNo().indexOf("ESCAPENO", 0) >= 0) {
            flrPaySchema.setInsuredName("逃逸案保单保户");
            flrPaySchema.setStartDate(blPrpIDcode.getNextDate(iPrpLclaimSchema.getClaimDate(),
                                                              -1));        // 保险起期---逃逸事故
            flrPaySchema.setEndDate(iPrpLclaimSchema.getClaimDate());      // 保险止期---逃逸事故
        }
        flrPaySchema.setComCode(iPrpLclaimSchema.getComCode());             // 机构代码

        // A null or empty end date falls back to the start date.
        if (flrPaySchema.getEndDate() == null || flrPaySchema.getEndDate().length() == 0) {
            flrPaySchema.setEndDate(flrPaySchema.getStartDate());        // 保险止期为空时取起期
        }
        flrPaySchema.setPolicyNo(iPrpLclaimSchema.getPolicyNo());           // 保单号
        flrPaySchema.setClaimNo(iPrpLclaimSchema.getClaimNo());             // 赔案号
        flrPaySchema.setInputDate(iPrpLclaimSchema.getInputDate());         // 录入日期
        flrPaySchema.setDamageDate(iPrpLclaimSchema.getDamageStartDate());  // 出险日期
        flrPaySchema.setDamageCode(iPrpLclaimSchema.getDamageCode());       // 出险原因
        // The damage code is replaced by its ReinsDamageCode mapping for this risk code when the
        // lookup returns 0; otherwise the claim's own code stays.
        intResult = dbPrpIDcode.getInfo(dbpool, "ReinsDamageCode", iPrpLclaimSchema.getRiskCode(),
                                        iPrpLclaimSchema.getDamageCode());  // 再保出险原因
        if (intResult == 0) {
            flrPaySchema.setDamageCode(dbPrpIDcode.getExcodecode());
        }
        dbPrpCitemKind.getInfo(iPrpLclaimSchema.getPolicyNo(), "1");        // 保险标的名称
        flrPaySchema.setItemName(dbPrpCitemKind.getItemDetailName());

        flrPaySchema.setPayDate(iPrpLclaimSchema.getEndCaseDate());         // 付款日期
        // The year is the first four characters of the claim's own start date, even for ESCAPENO
        // policies whose detail start date was replaced above; it is part of FillIn's grouping key
        // and is parsed as an integer for the share rate.
        flrPaySchema.setUwYear(iPrpLclaimSchema.getStartDate().substring(0, 4)); // 保险年度
        flrPaySchema.setSumPaid("0");                                       // 已付（原币）
        flrPaySchema.setReinsPaid("0");                                     // 已付（本币）

        strWherePart = " CompensateNo IN ( SELECT CompensateNo FROM PrpLcompensate WHERE " +
                       "ClaimNo='" + flrPaySchema.getClaimNo() + "')";
        // Fee records of all compensations of this claim; they are read only in the flag "1"
        // branch.
        blPrpLcfee.query(dbpool, strWherePart, 0); // 赔案对应的费用类型表

        // Any flag other than "1" totals real payments within the date range; flag "1" totals fee
        // records instead.
        if (!PayFlag.equals("1")) {
            strClaimNo=flrPaySchema.getClaimNo();
            strWherePart = " CertiNo IN ( SELECT CompensateNo FROM PrpLcompensate WHERE ClaimNo ='"+strClaimNo +"') AND " +
                    " RealPayDate BETWEEN '" + iStartDate + "' AND '" + iEndDate + "'";
            blPrpJrefRec.query(dbpool,strWherePart,0);
            if (blPrpJrefRec.getSize()==0){
                // Returns -1 when the claim has no real payment in range; nothing is added to the
                // held rows and GenerateData does not count it.
                return -1 ;
            }
            else {
                String strSCurrency="";
                String strTCurrency="";
                double dblSumRealPremium=0;
                double dblRealPremium=0;
                // Ceded share by underwriting year: before 2003 0.2, 2003 0.15, 2004 0.10, 2005
                // 0.05, after 2005 0.
                if (Integer.parseInt(flrPaySchema.getUwYear()) < 2003) {
                           dblrate = 0.2; 
                       } else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2003) {
                           dblrate = 0.15; 
                       } else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2004) {
                           dblrate = 0.10; 
                       } else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2005) {
                           dblrate = 0.05; 
                       } else if (Integer.parseInt(flrPaySchema.getUwYear()) > 2005) {
                           dblrate = 0;
                       }
                for (int i =0;i<blPrpJrefRec.getSize();i++){
                    prpJrefRecSchema=blPrpJrefRec.getArr(i);
                    // Only this assignment is guarded by i==0: the first record's Currency2
                    // becomes the target currency, and every record, the first included, runs the
                    // lines below.
                    if (i==0)
                           strSCurrency = prpJrefRecSchema.getCurrency2();
                       strTCurrency = prpJrefRecSchema.getCurrency2();
                       dblRealPremium = Double.parseDouble(ChgData.
                               chgStrZero(prpJrefRecSchema.getRealPayFee()));

                       // An amount in another currency is converted into the first record's
                       // currency at the rate for the claim's close date.
                       if (!strTCurrency.equals(strSCurrency)) {
                         dblexchrate = pubTools.getExchangeRate(strTCurrency,
                                                               strSCurrency,
                                                               strDate);
                         dblRealPremium = dblRealPremium *dblexchrate;
                       }

                       dblSumRealPremium += dblRealPremium;
                         
                }
                // Example: year 2004 with records of 1000 CNY then 100 USD at rate 8 to CNY gives
                // SumPaid 1800 in CNY and, after the 0.10 share, ReinsPaid 180.
                flrPaySchema.setCurrency(strSCurrency);
                flrPaySchema.setSumPaid(String.valueOf(dblSumRealPremium));
                dblSumRealPremium = dblSumRealPremium*dblrate;
                flrPaySchema.setReinsPaid(String.valueOf(dblSumRealPremium));
 
            }            
        }
        else {
            //      按赔案的费用记录计算已付金额
            if (blPrpLcfee.getSize() > 0) {
                // Several fee records are each converted to USD at the close-date rate and summed;
                // ReinsPaid stays 0 throughout this branch.
                if (blPrpLcfee.getSize() != 1) {
                    flrPaySchema.setCurrency("USD");
                    for (int i = 0; i < blPrpLcfee.getSize(); i++) {
                        prpLcfeeSchema = blPrpLcfee.getArr(i);
                        dblexchrate = pubTools.getExchangeRate(prpLcfeeSchema.getCurrency(),
                                "USD", strDate);
                        dblsumpaid = dblsumpaid +
                                Double.parseDouble(ChgData.
                                chgStrZero(prpLcfeeSchema.getSumPaid())) *
                                dblexchrate;
                    }
                    flrPaySchema.setSumPaid(String.valueOf(dblsumpaid));
                } else {
                    prpLcfeeSchema = blPrpLcfee.getArr(0);
                    // A single fee in CNY, HKD, USD or EUR is kept as it is, any other currency is
                    // converted to USD; with no fee records SumPaid stays 0 in the claim's
                    // currency.
                    if (prpLcfeeSchema.getCurrency().equals("CNY") ||
                        prpLcfeeSchema.getCurrency().equals("HKD") ||
                        prpLcfeeSchema.getCurrency().equals("USD") ||
                        prpLcfeeSchema.getCurrency().equals("EUR")) {
                        flrPaySchema.setCurrency(prpLcfeeSchema.getCurrency());
                        flrPaySchema.setSumPaid(prpLcfeeSchema.getSumPaid());
                    } else {

                        flrPaySchema.setCurrency("USD");
                        dblexchrate = pubTools.getExchangeRate(prpLcfeeSchema.
                                getCurrency(), "USD", strDate);
                        dblsumpaid = Double.parseDouble(ChgData.
                                chgStrZero(prpLcfeeSchema.getSumPaid())) *
                                     dblexchrate;
                        flrPaySchema.setSumPaid(String.valueOf(dblsumpaid));
                    }
                }
            }            
        }               
        // Rows from GetData carry pay flag "0" and those from GetRealData "1", so FillIn keeps
        // their totals in separate rows.
        flrPaySchema.setPayFlag("0"); // 付款标志
        blFlrPay.setArr(flrPaySchema);
        // Merges this single detail row into the held totals; the method returns 1 whether or not
        // any amount was found.
        FillIn();

        return 1;
    }


    /**
     * 取需要填充的数据，汇总到数组中 (前期事故)
     * @param dbpool DbPool
     * @param iPrpLclaimSchema PrpLclaimSchema
     * @param iStartDate String
     * @param iEndDate String
     * @param iReportComCode String
     * @throws Exception
     * @return int
     */
    public int GetRealData(DbPool dbpool, PrpLclaimSchema iPrpLclaimSchema,
                           String iStartDate, String iEndDate,
                           String iReportComCode) throws Exception {

        FlrPaySchema flrPaySchema = new FlrPaySchema();
        DBPrpIDcode dbPrpIDcode = new DBPrpIDcode();
        BLPrpIDcode blPrpIDcode = new BLPrpIDcode();
        DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
        PubTools pubTools = new PubTools();
        BLPrpJrefRec blPrpJrefRec=new BLPrpJrefRec();
        PrpJrefRecSchema prpJrefRecSchema=new PrpJrefRecSchema();
        
        int intResult = 0;
        double dblexchrate = 1;
        double dblrate = 0;

        String strWherePart = "";
        String strDate = "";
        String strClaimNo="";
        

        // Same preparation as GetData: the holder is cleared for FillIn and the detail row is
        // filled the same way, including the ESCAPENO and empty end-date rules.
        blFlrPay.initArr();

        strDate = iPrpLclaimSchema.getEndCaseDate();
        flrPaySchema.setAccPeriod(AccPeriod); // 记账期间
        flrPaySchema.setClassCode(iPrpLclaimSchema.getClassCode()); // 险种分类
        flrPaySchema.setReportComCode(iReportComCode); // 出单机构
        flrPaySchema.setMakeComCode(iPrpLclaimSchema.getComCode()); // 业务机构
        flrPaySchema.setRiskCode(iPrpLclaimSchema.getRiskCode()); // 险种代码
        flrPaySchema.setCurrency(iPrpLclaimSchema.getCurrency()); // 币种

        flrPaySchema.setInsuredName(iPrpLclaimSchema.getInsuredName()); // 被保险人姓名
        flrPaySchema.setStartDate(iPrpLclaimSchema.getStartDate()); // 保险起期
        flrPaySchema.setEndDate(iPrpLclaimSchema.getEndDate()); // 保险止期
        if (iPrpLclaimSchema.getPolicyNo().indexOf("ESCAPENO", 0) >= 0) {
            flrPaySchema.setInsuredName("逃逸案保单保户");
            flrPaySchema.setStartDate(blPrpIDcode.getNextDate(iPrpLclaimSchema.
                    getClaimDate(), -1)); // 保险起期---逃逸事故
            flrPaySchema.setEndDate(iPrpLclaimSchema.getClaimDate()); // 保险止期---逃逸事故
        }
        flrPaySchema.setComCode(iPrpLclaimSchema.getComCode()); // 机构代码

        if (flrPaySchema.getEndDate() == null ||
            flrPaySchema.getEndDate().length() == 0) {
            flrPaySchema.setEndDate(flrPaySchema.getStartDate()); // 保险止期为空时取起期
        }
        flrPaySchema.setPolicyNo(iPrpLclaimSchema.getPolicyNo()); // 保单号
        flrPaySchema.setClaimNo(iPrpLclaimSchema.getClaimNo()); // 赔案号
        flrPaySchema.setInputDate(iPrpLclaimSchema.getInputDate()); // 录入日期
        flrPaySchema.setDamageDate(iPrpLclaimSchema.getDamageStartDate()); // 出险日期
        flrPaySchema.setDamageCode(iPrpLclaimSchema.getDamageCode()); // 出险原因
        intResult = dbPrpIDcode.getInfo(dbpool, "ReinsDamageCode",
                                        iPrpLclaimSchema.getRiskCode(),
                                        iPrpLclaimSchema.getDamageCode()); // 再保出险原因
        if (intResult == 0) {
            flrPaySchema.setDamageCode(dbPrpIDcode.getExcodecode());
        }
        dbPrpCitemKind.getInfo(iPrpLclaimSchema.getPolicyNo(), "1"); // 保险标的名称
        flrPaySchema.setItemName(dbPrpCitemKind.getItemDetailName());
        flrPaySchema.setPayDate(iPrpLclaimSchema.getEndCaseDate()); // 付款日期
        flrPaySchema.setUwYear(iPrpLclaimSchema.getStartDate().substring(0, 4)); // 保险年度
        flrPaySchema.setSumPaid("0"); // 已付（原币）
        flrPaySchema.setReinsPaid("0"); // 已付（本币）

        strWherePart ="";
        String strSCurrency="";
        String strTCurrency="";
        double dblSumRealPremium=0;
        double dblRealPremium=0;
        strClaimNo=flrPaySchema.getClaimNo();
        // Real-payment records in range for this claim's compensations; unlike GetData, an empty
        // result does not reject the claim.
        strWherePart = " CertiNo IN ( SELECT CompensateNo FROM PrpLcompensate WHERE ClaimNo ='"+strClaimNo +"') AND " +
                " RealPayDate BETWEEN '" + iStartDate + "' AND '" + iEndDate + "'";
        blPrpJrefRec.query(dbpool,strWherePart,0);
        // Same year-based share as in GetData, from 0.2 down to 0.
        if (Integer.parseInt(flrPaySchema.getUwYear()) < 2003) {
                       dblrate = 0.2; 
                   } else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2003) {
                       dblrate = 0.15; 
                   } else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2004) {
                       dblrate = 0.10; 
                   } else if (Integer.parseInt(flrPaySchema.getUwYear()) == 2005) {
                       dblrate = 0.05; 
                   } else if (Integer.parseInt(flrPaySchema.getUwYear()) > 2005) {
                       dblrate = 0;
                   }
        for (int i =0;i<blPrpJrefRec.getSize();i++){
            prpJrefRecSchema=blPrpJrefRec.getArr(i);
            // Only this line depends on i==0; conversion and summing run for every record.
            if (i==0)
                   strSCurrency = prpJrefRecSchema.getCurrency2();
               strTCurrency = prpJrefRecSchema.getCurrency2();
               dblRealPremium = Double.parseDouble(ChgData.
                       chgStrZero(prpJrefRecSchema.getRealPayFee()));

               if (!strTCurrency.equals(strSCurrency)) {
                 dblexchrate = pubTools.getExchangeRate(strTCurrency,
                                                       strSCurrency,
                                                       strDate);
                 dblRealPremium = dblRealPremium *dblexchrate;
               }

               dblSumRealPremium += dblRealPremium;
                 
        }
        // With no records the currency is left empty and both totals are 0, yet the claim is still
        // merged and counted.
        flrPaySchema.setCurrency(strSCurrency);
        flrPaySchema.setSumPaid(String.valueOf(dblSumRealPremium));
        dblSumRealPremium = dblSumRealPremium*dblrate;
        flrPaySchema.setReinsPaid(String.valueOf(dblSumRealPremium));
       
        // Flag "1" keeps prior-period payments apart from GetData's flag "0" rows in FillIn's key.
        flrPaySchema.setPayFlag("1"); // 付款标志
        blFlrPay.setArr(flrPaySchema);
        FillIn();

        return 1;
    }


    /**
     * 数据填充函数
     * @throws Exception
     */
    public void FillIn() throws Exception {
        FlrPaySchema flrPaySchema = new FlrPaySchema();
        FlrTotalPaySchema flrTotalPaySchema = new FlrTotalPaySchema();

        // 会计期间中的季度值
        int intQuater = Integer.parseInt(AccPeriod.substring(5, 7));

        // The quarter above and the damage month here both come from characters 5-7 of their
        // dates; non-numeric text there makes parseInt throw.
        int intMonth = 0;
        // 999 marks that no held row matched.
        int pointer = 999;

        // The single detail row left by GetData or GetRealData.
        flrPaySchema = blFlrPay.getArr(0);

        // 取出险日期的月份
        intMonth = Integer.parseInt(flrPaySchema.getDamageDate().substring(5,
                7));

        // 将出险月份限定在该季度的三个月份之内
        if (intMonth < intQuater * 3 - 2) {
            // Damage months outside the quarter are clamped to its first or last month, e.g.
            // quarter 3 covers months 7 to 9, so a May damage date counts as month 7 and a
            // November one as month 9.
            intMonth = intQuater * 3 - 2;
        } else if (intMonth > intQuater * 3) {
            intMonth = intQuater * 3;
        }

        // Looks for a held row with the same company, period, year, class, risk, currency and pay
        // flag, taking the first match; report and company codes are not in the key, so the first
        // claim's values stay on the row.
        for (int i = 0; i < getSize(); i++) {
            flrTotalPaySchema = getArr(i);

            //业务机构；会计期间；保险年度；险种分类；险种代码；币种；付款标志；
            if (flrTotalPaySchema.getMakeComCode().equals(flrPaySchema.
                    getMakeComCode()) &&
                flrTotalPaySchema.getAccPeriod().equals(flrPaySchema.
                    getAccPeriod()) &&
                flrTotalPaySchema.getUwYear().equals(flrPaySchema.getUwYear()) &&
                flrTotalPaySchema.getClassCode().equals(flrPaySchema.
                    getClassCode()) &&
                flrTotalPaySchema.getRiskCode().equals(flrPaySchema.
                                                       getRiskCode()) &&
                flrTotalPaySchema.getCurrency().equals(flrPaySchema.
                    getCurrency()) &&
                flrTotalPaySchema.getPayFlag().equals(flrPaySchema.getPayFlag())) {
                pointer = i;
                break;
            }
        }

        // A matching row is updated in place: the bucket for the damage month gains one claim plus
        // the claim's original and ceded amounts.
        if (pointer < 999) {

            // 根据具体出险月份填充数据；（张数总计；原币总计；本币总计）
            if (intMonth == intQuater * 3 - 2) {
                flrTotalPaySchema.setPaidCount1(String.valueOf(Integer.parseInt(ChgData.chgStrZero(flrTotalPaySchema.getPaidCount1()))+1)); // 张数总计
                flrTotalPaySchema.setSumPaid1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalPaySchema.getSumPaid1()))+Double.parseDouble(ChgData.chgStrZero(flrPaySchema.getSumPaid())))); // 原币总计
                flrTotalPaySchema.setReinsPaid1(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalPaySchema.getReinsPaid1()))+Double.parseDouble(ChgData.chgStrZero(flrPaySchema.getReinsPaid())))); // 本币总计
            } else if (intMonth == intQuater * 3 - 1) {
                flrTotalPaySchema.setPaidCount2(String.valueOf(Integer.parseInt(ChgData.chgStrZero(flrTotalPaySchema.getPaidCount2()))+1)); // 张数总计
                flrTotalPaySchema.setSumPaid2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalPaySchema.getSumPaid2()))+Double.parseDouble(ChgData.chgStrZero(flrPaySchema.getSumPaid())))); // 原币总计
                flrTotalPaySchema.setReinsPaid2(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalPaySchema.getReinsPaid2()))+Double.parseDouble(ChgData.chgStrZero(flrPaySchema.getReinsPaid())))); // 本币总计
            } else if (intMonth == intQuater * 3) {
                flrTotalPaySchema.setPaidCount3(String.valueOf(Integer.parseInt(ChgData.chgStrZero(flrTotalPaySchema.getPaidCount3()))+1)); // 张数总计
                flrTotalPaySchema.setSumPaid3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalPaySchema.getSumPaid3()))+Double.parseDouble(ChgData.chgStrZero(flrPaySchema.getSumPaid())))); // 原币总计
                flrTotalPaySchema.setReinsPaid3(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalPaySchema.getReinsPaid3()))+Double.parseDouble(ChgData.chgStrZero(flrPaySchema.getReinsPaid())))); // 本币总计
            }
        } else {
            // No match: a new row starts with the quarter's three month labels, zero counts and
            // amounts, today's date as input date, and the claim filling one bucket.
            flrTotalPaySchema = new FlrTotalPaySchema();
            flrTotalPaySchema.setReportComCode(flrPaySchema.
                                               getReportComCode());
            flrTotalPaySchema.setMakeComCode(flrPaySchema.getMakeComCode());
            flrTotalPaySchema.setAccPeriod(AccPeriod);
            flrTotalPaySchema.setUwYear(flrPaySchema.getUwYear());
            flrTotalPaySchema.setClassCode(flrPaySchema.getClassCode());
            flrTotalPaySchema.setRiskCode(flrPaySchema.getRiskCode());
            flrTotalPaySchema.setCurrency(flrPaySchema.getCurrency());

            flrTotalPaySchema.setDamageMonth1(String.valueOf(intQuater * 3 - 2));

            flrTotalPaySchema.setPaidCount1("0");
            flrTotalPaySchema.setSumPaid1("0");
            flrTotalPaySchema.setReinsPaid1("0");
            flrTotalPaySchema.setRemark1("");
            flrTotalPaySchema.setDamageMonth2(String.valueOf(intQuater * 3 - 1));
            flrTotalPaySchema.setPaidCount2("0");
            flrTotalPaySchema.setSumPaid2("0");
            flrTotalPaySchema.setReinsPaid2("0");
            flrTotalPaySchema.setRemark2("");
            flrTotalPaySchema.setDamageMonth3(String.valueOf(intQuater * 3));
            flrTotalPaySchema.setPaidCount3("0");
            flrTotalPaySchema.setSumPaid3("0");
            flrTotalPaySchema.setReinsPaid3("0");
            flrTotalPaySchema.setRemark3("");
            flrTotalPaySchema.setRemark("");
            flrTotalPaySchema.setSumPaid("0");
            flrTotalPaySchema.setReinsPaid("0");
            flrTotalPaySchema.setPayFlag(flrPaySchema.getPayFlag());
            flrTotalPaySchema.setInputDate(new Date().getString(Date.YEAR +
                    Date.MONTH + Date.DATE));
            flrTotalPaySchema.setComCode(flrPaySchema.getComCode());

            // 根据具体出险月份填充数据；（张数总计；原币总计；本币总计）
            if (intMonth == intQuater * 3 - 2) {
                flrTotalPaySchema.setPaidCount1("1"); // 张数总计
                flrTotalPaySchema.setSumPaid1(flrPaySchema.getSumPaid());  // 原币总计
                flrTotalPaySchema.setReinsPaid1(flrPaySchema.getReinsPaid());  // 本币总计
            } else if (intMonth == intQuater * 3 - 1) {
                flrTotalPaySchema.setPaidCount2("1"); // 张数总计
                flrTotalPaySchema.setSumPaid2(flrPaySchema.getSumPaid());  // 原币总计
                flrTotalPaySchema.setReinsPaid2(flrPaySchema.getReinsPaid());  // 本币总计
            } else if (intMonth == intQuater * 3) {
                flrTotalPaySchema.setPaidCount3("1"); // 张数总计
                flrTotalPaySchema.setSumPaid3(flrPaySchema.getSumPaid());  // 原币总计
                flrTotalPaySchema.setReinsPaid3(flrPaySchema.getReinsPaid());  // 本币总计
            }
        }
        // Both paths add the claim to the row-wide totals; a new row starts them at 0, so its
        // totals equal the claim's amounts.
        flrTotalPaySchema.setSumPaid(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalPaySchema.getSumPaid()))+Double.parseDouble(ChgData.chgStrZero(flrPaySchema.getSumPaid())))); // 原币总计
        flrTotalPaySchema.setReinsPaid(String.valueOf(Double.parseDouble(ChgData.chgStrZero(flrTotalPaySchema.getReinsPaid()))+Double.parseDouble(ChgData.chgStrZero(flrPaySchema.getReinsPaid()))));
        flrTotalPaySchema.setPayFlag(flrPaySchema.getPayFlag());

        // New rows are appended; matched rows are written back at their own index.
        if (pointer == 999) {
            setArr(flrTotalPaySchema);
        } else {
            setArr(pointer, flrTotalPaySchema);
        }
    }


    /**
     * 删除同时段的所有分入数据
     * @param dbpool DbPool
     * @param iComCondition String
     * @throws Exception
     * @return int
     */
    public int DeleteAllReins(DbPool dbpool,
                              String iComCondition) throws Exception {
        String strWherePart = "";

        // Matches rows of the current AccPeriod whose MakeComCode is in the passed list or equals
        // the root company; the passed condition must begin with AND, as GenerateData builds it.
        strWherePart = "(AccPeriod ='" + AccPeriod + "'" + iComCondition + ")" +
                       " OR (AccPeriod ='" + AccPeriod + "' AND MakeComCode ='" + MakeComCode + "')";

        try {
            cancel(dbpool, strWherePart);
        } catch (Exception ex) {
            // A delete failure is reported as -1 instead of an exception; GenerateData turns it
            // into -5.
            return -1;
        }

        return 0;
    }


    public static void main(String[] args) {
        
    }
}
