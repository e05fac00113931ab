/*
 * Keeps a list of PrpPheadSub records for one caller and moves it to and from the PrpPheadSub
 * table, with rows keyed by endorsement number and policy number. The query methods fill the list,
 * save inserts every held record, and cancel deletes rows for one endorsement number. Several
 * read-only helpers query pause and comeback rows for a policy directly and combine them with main
 * policy data to answer date questions. updateSchemaForStop works out a new start and end window
 * for a pause, comeback or late-registered record and appends it to the list, so a later save()
 * writes it. Methods that take no DbPool open and close their own pool from the DDCCDATASOURCE
 * setting.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPheadSub;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPheadSubSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

/**
 * The instance is stateful and not synchronized as a whole, so one instance should serve one flow
 * of calls at a time.
 */
public class BLPrpPheadSub {
    /**
     * Holds PrpPheadSubSchema objects, cast back on read; every query call replaces this list
     * outright rather than merging into it.
     */
    private Vector schemas;
    public BLPrpPheadSub() {
        schemas = new Vector();
    }

    /**
     * 初始化辅助变量
     *
     * @throws Exception
     */
    public void initArr() throws Exception {
        // Replaces the list with a new empty Vector, so any earlier reference to the old contents
        // stays untouched.
        schemas = new Vector();
    }

    /**
     * 设置一个实体的内容
     *
     * @throws Exception
     */
    public void setArr(PrpPheadSubSchema iPrpPheadSubSchema) throws Exception {
        try {
            // Appends at the end, so the record's index equals getSize() before the call.
            schemas.add(iPrpPheadSubSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得一个实体的内容
     *
     * @return 默认SCHEMA类型
     * @throws Exception
     */
    public PrpPheadSubSchema getArr(int index) throws Exception {
        PrpPheadSubSchema prpPheadSubSchema = null;
        try {
            // An out-of-range index throws ArrayIndexOutOfBoundsException from Vector.get, which
            // is rethrown unchanged.
            prpPheadSubSchema = (PrpPheadSubSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpPheadSubSchema;
    }

    /**
     * 移除一个实体的内容
     *
     * @param index
     *            索引标号
     * @throws Exception
     */

    public void remove(int index) throws Exception {
        try {
            // Removal shifts later records down by one, so indexes held before this call no longer
            // point to the same records.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得本体容器的大小
     *
     * @return 本体容器的大小
     * @throws Exception
     */

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 通过条件取得实体的内容
     *
     * @param iWherePart
     *            sql语句的where部分
     * @throws UserException
     * @throws Exception
     */

    public void query(String iWherePart) throws UserException, Exception {

        // The default limit comes from the QUERY_LIMIT_COUNT setting; a value of 0 or less turns
        // the row-count check off in the overload below.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 通过条件取得实体的内容
     *
     * @param iWherePart
     *            sql语句的where部分
     * @param iLimitCount
     *            取数据的最大数量
     * @throws UserException
     * @throws Exception
     */

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        // The count check runs before the SELECT, so an over-limit request never loads any rows;
        // for example, limit 500 with 600 matching rows throws instead.
        DBPrpPheadSub dbPrpPheadSub = new DBPrpPheadSub();
        // 如果输入的取数据的最大数量<=0，则不需要测试取数量的限制
        if ((iLimitCount > 0)
                && (dbPrpPheadSub.getCount(iWherePart) > iLimitCount)) {
            // The codes -98 and -1003 are passed to UserException as given, with the method name
            // as the source.
            throw new UserException(-98, -1003, "BLPrpPheadSub.query");
        }

        // Clearing first means that if findByConditions throws, the list is left empty rather than
        // still holding an earlier result.
        initArr();
        // 拼成SQL语句
        strSqlStatement = " SELECT * FROM PrpPheadSub WHERE " + iWherePart;

        // The list returned by findByConditions becomes the held list, so getArr and getSize
        // reflect only this query's rows.
        schemas = dbPrpPheadSub.findByConditions(strSqlStatement);
    }

    /**
     * 通过条件取得实体的内容
     *
     * @param dbpool
     * @param iWherePart
     *            sql语句的where部分
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // Same limit lookup as the pool-less overload, but the query then runs on the caller's
        // pool and so inside any transaction it has open.
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }
    /**
     * 通过条件取得实体的内容
     *
     * @param iWherePart
     *            sql语句的where部分
     * @param iLimitCount
     *            取数据的最大数量
     * @throws UserException
     * @throws Exception
     */

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpPheadSub dbPrpPheadSub = new DBPrpPheadSub();
        // 如果输入的取数据的最大数量<=0，则不需要测试取数量的限制
        if ((iLimitCount > 0)
                && (dbPrpPheadSub.getCount(iWherePart) > iLimitCount)) {
            throw new UserException(-98, -1003, "BLPrpPheadSub.query");
        }

        initArr();
        // 拼成SQL语句
        strSqlStatement = " SELECT * FROM PrpPheadSub WHERE " + iWherePart;

        // Reads through the given pool, so this overload does not open or close a connection
        // itself.
        schemas = dbPrpPheadSub.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存内容
     *
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpPheadSub dbPrpPheadSub = new DBPrpPheadSub();
        PrpPheadSubSchema newPrpPheadSubSchema;
        DBPrpPheadSub dbPrpBusinessnature = new DBPrpPheadSub();
        BLPrpPheadSub blPrpBusinessnature = new BLPrpPheadSub();
        int i = 0;
        // Inserts in list order through one DB object, loading each record with setSchema before
        // its insert; an empty list inserts nothing.
        for (i = 0; i < schemas.size(); i++) {
            newPrpPheadSubSchema = (PrpPheadSubSchema) schemas.get(i);
            dbPrpPheadSub.setSchema(newPrpPheadSubSchema);
            dbPrpPheadSub.insert(dbpool);
        }
    }

    /**
     * 保存内容
     */
    public void save() throws Exception {
        // Opens a new pool so that all inserts share one transaction: either every held record is
        // committed or none is.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // The exception is rethrown after rollback, so callers of save() see a failed insert.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 通过批改号删除内容
     *
     * @param iEndorseNo
     *            批改号
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
        // The endorsement number is quote-escaped before it goes into the literal, and every row
        // with that EndorseNo is deleted.
        String strSqlStatement = "";
        // 拼成SQL语句
        strSqlStatement = " DELETE FROM PrpPheadSub WHERE EndorseNo= '"
                + escapeSqlLiteral(iEndorseNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 通过批改号删除内容
     *
     * @param iEndorseNo
     *            批改号
     * @throws Exception
     */
    public void cancel(String iEndorseNo) throws Exception {

        // Runs the delete in its own transaction on a fresh pool, committed only if the delete
        // succeeds.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            cancel(dbpool, iEndorseNo);
            dbpool.commitTransaction();
        } catch (Exception e) {
            // Like save(), a failed delete is rolled back and the error reaches the caller.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 有条件的取得PrpPheadSub表的部份字段声明的内容
     *
     * @param iEndorseNo
     *            批改号
     * @throws Exception
     */

    public void getData(String iEndorseNo) throws Exception {
        // The pool is closed in finally whether or not the load succeeds, and the error is passed
        // on unchanged.
        DbPool dbpool = new DbPool();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            getData(dbpool, iEndorseNo);

        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 有条件的取得PrpPheadSub表的部份字段声明的内容
     *
     * @param iEndorseNo
     *            批改号
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
        String strWherePart = "";
        // Builds an equality filter on EndorseNo, escaping quotes so a value such as A'B becomes
        // A''B inside the literal.
        strWherePart = "EndorseNo= '" + escapeSqlLiteral(iEndorseNo) + "'";
        // A limit of 0 skips the count check, so every row for the endorsement is loaded whatever
        // the size.
        query(dbpool, strWherePart, 0);
    }

    /**
     * 有条件的取得PrpPheadSub表的部份字段声明的内容,取其中最大的EndDate
     *
     * @param policyNo
     *            保单号
     * @throws Exception
     */
    public String getEndDateByPolicyNo(String policyNo) throws Exception {
        DbPool dbpool = new DbPool();
        String endDate1 = "";
        String endDate2 = "";
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpPheadSub dbPrpPheadSub = new DBPrpPheadSub();
            // Takes one end date from the PrpPheadSub rows of the policy and a second from the
            // first main policy record, then keeps the later one.
            endDate1 = dbPrpPheadSub.getEndDateByPolicyNo(dbpool, policyNo);
            BLPrpCmain blPrpCmain = new BLPrpCmain();
            // This query opens its own pool through BLPrpCmain rather than using dbpool, and
            // getArr(0) then requires at least one matching policy row.
            blPrpCmain.query("policyNo = '" + escapeSqlLiteral(policyNo) + "' ");
            PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
            prpCmainSchema = blPrpCmain.getArr(0);
            endDate2 = prpCmainSchema.getEndDate();

        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }

        // Compares the strings character by character, which follows date order for same-width
        // yyyy-MM-dd text; for 2021-05-01 against 2021-04-30 the first wins, and on a tie endDate2
        // is returned.
        return endDate1.compareTo(endDate2) > 0 ? endDate1 : endDate2;
    }

    /**
     * 取最近一次停驶登记所对应批单的保险止期
     *
     * @param policyNo
     *            保单号
     * @throws Exception
     */
    public String getEndDateBeforePauseByPolicyNo(String policyNo)
            throws Exception {
        DbPool dbpool = new DbPool();
        String endDate = "";
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpPheadSub dbPrpPheadSub = new DBPrpPheadSub();
            // Only valid rows with flag 1 or 2 are considered, newest pauseDate first, so the
            // first element is the most recent such record.
            String strSql = " select * from prppheadSub where validStatus='1' and flag in ('1','2') and policyno='"
                    + escapeSqlLiteral(policyNo) + "' order by pauseDate desc";
            Collection collects = dbPrpPheadSub.findByConditions(dbpool,
                    strSql);

            // The first row alone is used; its endorsement number selects the endorsement whose
            // end date is returned.
            PrpPheadSubSchema prpPheadSubSchema = (PrpPheadSubSchema) collects
                    .iterator().next();

            if (prpPheadSubSchema != null) {
                BLPrpPmain blPrpPmain = new BLPrpPmain();
                // Loads the endorsement-level records for that endorsement number and takes the
                // end date from the first one.
                blPrpPmain.getData(prpPheadSubSchema.getEndorseNo());
                endDate = blPrpPmain.getArr(0).getEndDate();
            }

        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }

        return endDate;
    }

    /**
     * 判断指定日期是否处于保单的停驶期间内
     *
     * @param policyNo
     *            保单号
     * @throws Exception
     */
    public boolean isInStopping(String policyNo, String validdate)
            throws Exception {
        DbPool dbpool = new DbPool();
        boolean isStop = false;
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpPheadSub dbPrpPheadSub = new DBPrpPheadSub();
            // Reads every valid row of the policy, with any flag, newest pauseDate first.
            String strSql = " select * from prppheadSub where validStatus='1' and policyno='"
                    + escapeSqlLiteral(policyNo)
                    + "' order by pauseDate desc";
            Collection collects = dbPrpPheadSub.findByConditions(dbpool,
                    strSql);

            Iterator iterator = collects.iterator();
            // The loop checks all rows and never resets isStop, so one matching row is enough to
            // make the result true.
            for (int i = 0; i < collects.size(); i++) {
                PrpPheadSubSchema prpPheadSubSchema = (PrpPheadSubSchema) iterator
                        .next();
                if (prpPheadSubSchema.getComebackDate() != null) {
                    // With a comeback date, the row matches only when compareDate returns -1 for
                    // both pauseDate against validdate and validdate against comebackDate.
                    if (PubTools.compareDate(prpPheadSubSchema.getPauseDate(),
                            validdate) == -1
                            && PubTools
                            .compareDate(validdate, prpPheadSubSchema
                                    .getComebackDate()) == -1) {
                        isStop = true;
                    }
                } else {
                    // Without a comeback date, only the pauseDate against validdate comparison has
                    // to return -1.
                    if (PubTools.compareDate(prpPheadSubSchema.getPauseDate(),
                            validdate) == -1) {
                        isStop = true;
                    }
                }

            }

        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }

        return isStop;
    }

    /**
     * 判断指定日期是否早于保单的停驶或恢复行驶时间
     *
     * @param policyNo
     *            保单号
     * @throws Exception
     */
    public boolean isBeforeStopping(String policyNo, String strValidDate)
            throws Exception {
        DbPool dbpool = new DbPool();
        boolean isBefore = false;
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpPheadSub dbPrpPheadSub = new DBPrpPheadSub();
            // This query has no ORDER BY, so the row used below is simply the first one the
            // database returns among valid rows with flag 1, 2 or 3.
            String strSql = " select * from prppheadSub where flag in ('1','2','3') and policyno='"
                    + escapeSqlLiteral(policyNo) + "'  and validstatus='1'";
            Collection collects = dbPrpPheadSub.findByConditions(dbpool,
                    strSql);

            if (collects.size() > 0) {
                // An empty result skips this block and leaves the answer false.
                PrpPheadSubSchema prpPheadSubSchema = (PrpPheadSubSchema) collects
                        .iterator().next();

                if (prpPheadSubSchema.getComebackDate() != null
                        && !"".equals(prpPheadSubSchema.getComebackDate())) {
                    // A non-empty comeback date takes precedence: its date and parsed comebackHour
                    // are compared with strValidDate at hour 0, and a result of 1 sets the flag; a
                    // non-numeric hour throws NumberFormatException.
                    if (PubTools.compareDate(prpPheadSubSchema
                            .getComebackDate(), Integer
                            .parseInt(prpPheadSubSchema.getComebackHour()),
                            strValidDate, 0) == 1) {
                        isBefore = true;
                    }
                } else {
                    // Otherwise the pause date and parsed pauseHour are compared with strValidDate
                    // at hour 0 in the same way.
                    if (PubTools.compareDate(prpPheadSubSchema.getPauseDate(),
                            Integer.parseInt(prpPheadSubSchema.getPauseHour()),
                            strValidDate, 0) == 1) {
                        isBefore = true;
                    }
                }

            }

        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }

        return isBefore;
    }

    /**
     * 有条件的取得PrpPheadSub表的部份字段声明的内容
     *
     * @param iPolicyNo
     *            保单号码
     * @throws Exception
     */

    public void getDataByPolicyNo(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strWherePart = "";

        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // The ORDER BY is part of the where text, so rows come back sorted by EndorseNo, which
            // lets updateSchemaForStop treat the last row as the latest endorsement.
            strWherePart = "PolicyNo= '" + escapeSqlLiteral(iPolicyNo)
                    + "' order by EndorseNo";
            // Limit 0 skips the count check, so getCount is never run on this where text, which
            // ends in an ORDER BY.
            query(dbpool, strWherePart, 0);

        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更改停驶恢复行驶终止结束时间
     *
     * @param prpPheadSubSchema
     *            prppheadsub
     * @throws Exception
     */
    public void updateSchemaForStop(PrpPheadSubSchema prpPheadSubSchema)
            throws Exception {
        DbPool dbpool = new DbPool();
        String strWherePart = "";
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Only the policy number of the input record is used to find the main policy row,
            // whose start date becomes the record's start date.
            strWherePart = "PolicyNo= '"
                    + escapeSqlLiteral(prpPheadSubSchema.getPolicyNo()) + "'";
            BLPrpCmain blPrpCmain = new BLPrpCmain();
            blPrpCmain.query(strWherePart);
            PrpCmainSchema prpCmainSchema = blPrpCmain.getArr(0);
            String oldStartDate = prpCmainSchema.getStartDate();
            // Starts from the later of the pause-table and main-policy end dates; the flag 3
            // branch replaces it with the end date before the last pause.
            String oldEndDate = getEndDateByPolicyNo(prpPheadSubSchema
                    .getPolicyNo());
            BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
            // A separate instance loads this policy's existing rows sorted by EndorseNo, leaving
            // this object's own list untouched until the final setArr.
            blPrpPheadSub.getDataByPolicyNo(prpPheadSubSchema.getPolicyNo());
            int count = blPrpPheadSub.getSize();
            String pauseDate = prpPheadSubSchema.getPauseDate();
            String comeBackDate = prpPheadSubSchema.getComebackDate();
            String flag = prpPheadSubSchema.getFlag();
            int dateNum = 0;
            String strEndDate = "";
            Calendar calEndDate = Calendar.getInstance();
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            // Flag 2 means the vehicle is paused with no comeback, flag 3 a comeback, and flag 1 a
            // late-registered pause with its comeback; any other flag leaves strEndDate empty.
            if (flag != null && flag.equals("2")) {
                // 若停驶登记无恢复，原保单到期日
                Date newEndDate = PubTools.stringToUtilDate(pauseDate);
                calEndDate.setTime(newEndDate);
                // The cover ends the day before the pause date, for example pause 2021-03-10 gives
                // end date 2021-03-09.
                calEndDate.add(Calendar.DATE, -1);
                strEndDate = sf.format(calEndDate.getTime());
            } else if (flag != null && flag.equals("3")) {
                // 取停驶前有效批单的保险止期，按停驶天数顺延，该保单的起保日期不变
                oldEndDate = getEndDateBeforePauseByPolicyNo(prpPheadSubSchema
                        .getPolicyNo());
                // Requires at least one stored row for the policy, since count 0 would call
                // getArr(-1) and throw.
                PrpPheadSubSchema prpPheadSubSchema2 = blPrpPheadSub
                        .getArr(count - 1);
                pauseDate = prpPheadSubSchema2.getPauseDate();
                // The pause date is taken from the latest stored row, not from the input record,
                // and the day difference runs from that date to the input comeback date.
                dateNum = PubTools.getDiffDay(PubTools
                        .stringToDate(pauseDate), 0, PubTools
                        .stringToDate(comeBackDate), 0);
                // The end date before the pause is moved by the day difference through
                // PubTools.getEndDay and formatted as yyyy-MM-dd.
                Date newEndDate = PubTools.getEndDay(PubTools
                        .stringToUtilDate(oldEndDate), dateNum);
                strEndDate = sf.format(newEndDate);
                // 重新修改PAUSETIME的时间。
                prpPheadSubSchema.setPauseDate(pauseDate);
                prpPheadSubSchema.setPauseHour("0");

            } else if (flag != null && flag.equals("1")) {
                // 补登的恢复
                dateNum = PubTools.getDiffDay(PubTools
                        .stringToDate(pauseDate), 0, PubTools
                        .stringToDate(comeBackDate), 0);
                // Uses the input record's own pause and comeback dates and moves the combined end
                // date from above rather than the pre-pause one.
                Date newEndDate = PubTools.getEndDay(PubTools
                        .stringToUtilDate(oldEndDate), dateNum);
                calEndDate.setTime(newEndDate);
                // One more day is added after the shift, so for example an adjusted date of
                // 2021-06-30 becomes an end date of 2021-07-01.
                calEndDate.add(Calendar.DATE, 1);
                strEndDate = sf.format(calEndDate.getTime());
            }
            // Every branch, including an unknown flag, sets the start from the policy, hour 0 at
            // start and hour 24 at end.
            prpPheadSubSchema.setStartDate(oldStartDate);
            prpPheadSubSchema.setStartHour("0");
            prpPheadSubSchema.setEndDate(strEndDate);
            prpPheadSubSchema.setEndHour("24");

        } catch (Exception e) {
            throw e;
        } finally {
            dbpool.close();
        }
        // The record is appended only after the pool closes and only if nothing threw, so a failed
        // calculation adds nothing to the list.
        setArr(prpPheadSubSchema);
    }

    /**
     * 停驶批单打印格式生成
     *
     * @param iPrpPheadSubSchema
     *            prppheadsub
     * @throws Exception
     */
    public String getEngage(PrpPheadSubSchema iPrpPheadSubSchema)
            throws Exception {
        String strEngage = "";

        String stopFlag = iPrpPheadSubSchema.getFlag();

        // Each branch reads year, month and day by fixed positions 0-4, 5-7 and 8-10, so dates
        // must be yyyy-MM-dd text; for example 2021-03-10 prints as 2021年03月10日.
        if (stopFlag != null && stopFlag.equals("1")) { //补登
        	strEngage = "因被保险机动车自"
        			+ iPrpPheadSubSchema.getPauseDate().substring(0, 4)
        			+ "年"
        			+ iPrpPheadSubSchema.getPauseDate().substring(5, 7)
        			+ "月"
        			+ iPrpPheadSubSchema.getPauseDate().substring(8, 10)
        			+ "日零时至"
        			+ iPrpPheadSubSchema.getComebackDate().substring(0, 4)
        			+ "年"
        			+ iPrpPheadSubSchema.getComebackDate().substring(5, 7)
        			+ "月"
        			+ iPrpPheadSubSchema.getComebackDate().substring(8, 10)
        			+ "日二十四时期间停驶，本保险合同到期日相应顺延到"
        			+ iPrpPheadSubSchema.getEndDate().substring(0, 4)
        			+ "年"
        			+ iPrpPheadSubSchema.getEndDate().substring(5, 7)
        			+ "月"
        			+ iPrpPheadSubSchema.getEndDate().substring(8, 10)
        			+ "日二十四时。在上述停驶期间，保险合同效力中止，本保险公司不承担保险责任。";
        } else if (stopFlag != null && stopFlag.equals("2")) { //停驶
            strEngage = "因被保险机动车停驶，自"
                    + iPrpPheadSubSchema.getPauseDate().substring(0, 4)
                    + "年"
                    + iPrpPheadSubSchema.getPauseDate().substring(5, 7)
                    + "月"
                    + iPrpPheadSubSchema.getPauseDate().substring(8, 10)
                    + "日零时起，保险合同效力中止，本保险公司不承担保险责任。";
            // For a plain pause the text carries no end date, because the new end date is known
            // only once the vehicle comes back.
            strEngage += "自被保险机动车办理恢复行驶手续并到我公司办理批改后，保险合同效力恢复。原保险合同到期日按照停驶时间相应顺延。";

        } else if (stopFlag != null && stopFlag.equals("3")) {
            strEngage = "因被保险机动车恢复行驶，自"
                    + iPrpPheadSubSchema.getComebackDate().substring(0, 4)
                    + "年"
                    + iPrpPheadSubSchema.getComebackDate().substring(5, 7)
                    + "月"
                    + iPrpPheadSubSchema.getComebackDate().substring(8, 10)
                    + "日零时起，本保险合同恢复效力，保险合同到期日相应顺延到"
                    + iPrpPheadSubSchema.getEndDate().substring(0, 4) + "年"
                    + iPrpPheadSubSchema.getEndDate().substring(5, 7) + "月"
                    + iPrpPheadSubSchema.getEndDate().substring(8, 10)
                    + "日二十四时。";
        }
        // Returns an empty string when the flag is null or not 1, 2 or 3.
        return strEngage;
    }

    private static String escapeSqlLiteral(String value) {
        // Doubles each single quote so the value stays inside one quoted SQL literal; null returns
        // null, which string concatenation then writes as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(java.lang.String[] args) throws Exception {

    }
}
