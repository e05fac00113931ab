/*
 * Builds the PreRptAnaDetail summary table from policy, endorsement, loss, person-loss and charge
 * data for ClassCode '05', one statistics date at a time. prepareAnaDetailData(begin, end) walks
 * the date range day by day and calls the one-day overload, which opens a pool on DDCCDATASOURCE
 * and runs ten extraction steps in a fixed order inside a single transaction. Each step splits its
 * rows into single-vehicle rows (flag "1") and fleet rows (flag "2"), reloads the shared schemas
 * Vector, converts amounts to CNY through BLPreRptYj.exchange, and then inserts a row or adds to
 * the matching one. The same Vector also backs query, save and the index accessors, so any call
 * that reloads it discards what an earlier call left there. delete and createTab manage the table
 * itself.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaDetail;
import com.sylarix.anarep.schema.PreRptAnaDetailSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Vector;

/**
 * 分析报表数据明细表的表类
 * Table:PreRptAnaDetail
 */
public class BLPreRptAnaDetail {
    //保存结果集的动态数组
    private Vector schemas = new Vector();
    /**
     * One helper instance serves the whole object: every prepare step calls its exchange method
     * for currency conversion, and the range loop and createTab call its writeLog method. Because
     * it is a field and not a local, calls made during one run all go through the same helper.
     */
    private BLPreRptYj blPreRptYj = new BLPreRptYj();

    /**
     * 初始化动态数组
     */
    public void initArr() throws Exception {
        // The Vector is replaced, not cleared. Every prepare step calls this before reading its
        // result set, so rows left by the previous step are never converted or written a second
        // time.
        schemas = new Vector();
    }

    /**
     * 向动态数组中添加值
     *
     * @param iPreRptAnaDetailSchema Schema 需要赋值的结果集
     */
    public void setArr(PreRptAnaDetailSchema iPreRptAnaDetailSchema) throws Exception {
        try {
            // Appends at the end, so the index order matches the order in which rows were read.
            // The processing loops in the prepare steps walk the rows in that same order.
            schemas.add(iPreRptAnaDetailSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据位置获得动态数组的值
     *
     * @param index int 取得的值在结果集中的位置
     * @return PreRptAnaDetailSchema
     */
    public PreRptAnaDetailSchema getArr(int index) throws Exception {
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        try {
            // Casts the stored element back to the schema type. An index outside 0..size-1 makes
            // Vector throw ArrayIndexOutOfBoundsException, and the catch passes it on to the
            // caller.
            preRptAnaDetailSchema = (PreRptAnaDetailSchema) schemas.get(index);
            return preRptAnaDetailSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据位置移除动态数组中的值
     *
     * @param index int 需要移除的值在结果集中的位置
     */
    public void remove(int index) throws Exception {
        try {
            // Removing an element shifts every later element down by one. A caller that removes
            // while iterating forward must not advance its index after a removal. For example,
            // removing index 2 from five elements moves the old index 3 to index 2.
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 返回动态数组中元素的个数
     *
     * @return int 元素的个数
     */
    public int getSize() throws Exception {
        // The prepare loops call this on every pass, so their bound always reflects the current
        // Vector. Nothing inside those loops adds or removes elements, so the bound stays fixed
        // during a step.
        return schemas.size();
    }

    /**
     * 按查询数据库记录条数做查询
     *
     * @param iWherePart String 查询条件
     */
    public void query(String iWherePart) throws UserException, Exception {
        // Reads QUERY_LIMIT_COUNT from SysConfig on every call. After trimming, the value must
        // parse as an int: " 500 " becomes 500, while a non-numeric value makes parseInt throw
        // NumberFormatException before any database work.
        this.query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询数据，按记录数限制
     *
     * @param iWherePart    String 查询条件
     * @param iLimitCount int 查询记录数
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPreRptAnaDetail dbPreRptAnaDetail = new DBPreRptAnaDetail();
        // A limit of zero or less switches the row-count guard off. With a positive limit the
        // count is checked first, and the test is strictly greater. So a limit of 500 with 501
        // matching rows throws the UserException, while exactly 500 rows goes ahead.
        if (iLimitCount > 0) {
            if (dbPreRptAnaDetail.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPreRptAnaDetail.query");
            }
        }
        this.initArr();
        // iWherePart is appended after WHERE exactly as given, so the caller must pass a complete,
        // non-empty condition. An empty string leaves a bare WHERE, which the database rejects.
        strSqlStatement = " SELECT * FROM PreRptAnaDetail WHERE " + iWherePart;
        // The Vector returned by findByConditions replaces the list outright. The initArr call
        // just before this matters only if findByConditions throws, in which case the object is
        // left holding an empty list.
        this.schemas = dbPreRptAnaDetail.findByConditions(strSqlStatement);

    }

    /**
     * 按查询数据库记录条数做查询
     *
     * @param dbpool        DbPool    连接池对象
     * @param iWherePart    String    查询条件
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        // Same as the single-argument form, but the caller's pool is handed on. The select
        // therefore runs on that connection and can see work that is still uncommitted in the
        // caller's transaction.
        this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询数据，按记录数限制
     *
     * @param dbpool        DbPool    连接池对象
     * @param iWherePart    String    查询条件
     * @param iLimitCount   int       查询记录数
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPreRptAnaDetail dbPreRptAnaDetail = new DBPreRptAnaDetail();
        // The count guard works as in the overload without a pool. A non-positive limit skips it,
        // and a count strictly above the limit throws before the list is touched.
        if (iLimitCount > 0) {
            if (dbPreRptAnaDetail.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLPreRptAnaDetail.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM PreRptAnaDetail WHERE " + iWherePart;
        // Only the fetch receives dbpool. The caller keeps ownership of the pool and must close
        // it.
        this.schemas = dbPreRptAnaDetail.findByConditions(dbpool, strSqlStatement);

    }

    /**
     * 批量保存
     *
     * @param dbpool       DbPool    连接池对象用于事务控制
     */
    public void save(DbPool dbpool) throws Exception {
        DBPreRptAnaDetail dbPreRptAnaDetail = new DBPreRptAnaDetail();
        int i;
        // Inserts every element, with no lookup beforehand. Saving rows whose key already exists
        // therefore adds further rows with that key, not increments to existing totals as the
        // prepare steps do. The same DBPreRptAnaDetail is reused, and setSchema loads each element
        // before its insert. Transaction control stays with the caller, so a failure partway
        // through leaves the earlier inserts pending in the caller's transaction.
        for (i = 0; i < schemas.size(); i++) {
            dbPreRptAnaDetail.setSchema((PreRptAnaDetailSchema) schemas.get(i));
            dbPreRptAnaDetail.insert(dbpool);
        }
    }

    /*
     * 批量保存
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block. If open itself throws, neither the rollback nor
        // the close in finally runs for this pool.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All inserts share one transaction: either every element of the Vector is committed,
            // or on any exception none of them are.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }catch (Exception e) {
            // After the rollback the exception is rethrown unchanged, so the caller sees the
            // original failure and not a wrapped one.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            // Closing in finally releases the connection after a commit and after a rollback
            // alike.
            dbpool.close();
        }
    }

    /**
     * 数据分析明细数据提取
     *
     * @param iStatBeginDate String 开始日期
     * @param iStatEndDate   String 结束日期
     */
    public void prepareAnaDetailData(String iStatBeginDate, String iStatEndDate) throws Exception {
        //定义变量
        String StatisDate = "";
        int i = 0;
        int daysCount = 0;
        ChgDate chgDate = new ChgDate();
        // StatisDate is the text handed to each one-day run. It starts as the formatted begin date
        // and is rebuilt from beginDate after every day, so the string and the cursor must advance
        // together.
        StatisDate = chgDate.toFormat(iStatBeginDate.trim());
        // beginDate is changed in place by the loop and acts as the day cursor. endDate is used
        // only to size the loop.
        Date beginDate = new Date(iStatBeginDate);
        Date endDate = new Date(iStatEndDate);
        try {
            // Logged once for the whole range, before any day is processed. The message carries
            // the raw begin and end arguments, not the formatted ones.
            blPreRptYj.writeLog("开始提取 " + iStatBeginDate + " 至 " + iStatEndDate + " 的按“统计日期”提取的数据分析明细表数据");

            // getDayMinus sets the loop bound, and the loop runs daysCount+1 times, so the end
            // date is included. If it yields 2, the dates processed are begin, begin+1 and
            // begin+2. If it yields 0, only the begin date runs. A negative value runs no day at
            // all.
            daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 0);
            for (i = 0; i <= daysCount; i++) {
                // Each day gets its own pool and transaction inside the one-day overload. If a day
                // fails, the days before it stay committed and the exception ends the range.
                // Running the same range again adds those earlier days' totals a second time,
                // because the steps increment existing rows rather than replacing them.
                this.prepareAnaDetailData(StatisDate);
                // Moves the cursor forward by writing the incremented DATE field back into
                // beginDate. The next StatisDate is built from this updated value, so the order of
                // these two lines matters.
                beginDate.set(Date.DATE, beginDate.get(Date.DATE) + 1);
                // The cursor is rendered with getString using the combined YEAR+MONTH+DATE
                // argument, then passed through the same ChgDate.toFormat as the first date. Every
                // day therefore reaches the one-day method in one consistent format.
                StatisDate = chgDate.toFormat(beginDate.getString(Date.YEAR + Date.MONTH + Date.DATE).trim());
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 数据分析明细数据提取
     *
     * @param iStatisDate String 统计日期
     */
    public void prepareAnaDetailData(String iStatisDate) throws Exception {
        //定义变量
        DbPool dbpool = new DbPool();
        // The pool is opened inside the try block here, so a failure to open still reaches the
        // rollback and close calls below.
        try {
            //获取连接池
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            //开始事务
            dbpool.beginTransaction();
            // The ten steps run in this fixed order on one connection and one transaction. The
            // policy steps run first and insert rows. Later steps that produce the same key and
            // date find those rows and add to them: a loss for a key the policy step created
            // updates SumPaid on that row instead of inserting another. All steps share the
            // schemas Vector, so two days must not run concurrently on one object.
            this.preparePolicySingle(dbpool, iStatisDate);
            this.preparePolicyMotorcade(dbpool, iStatisDate);
            this.prepareEndorseSingle(dbpool, iStatisDate);
            this.prepareEndorseMotorcade(dbpool, iStatisDate);
            this.prepareLossSingle(dbpool, iStatisDate);
            this.prepareLossMotorcade(dbpool, iStatisDate);
            this.preparePersonLossSingle(dbpool, iStatisDate);
            this.preparePersonLossMotorcade(dbpool, iStatisDate);
            this.prepareChargeSingle(dbpool, iStatisDate);
            // After the last step, schemas holds the rows read by prepareChargeMotorcade. A later
            // save() on this object would insert those rows again as new rows.
            this.prepareChargeMotorcade(dbpool, iStatisDate);
            //提交事务
            dbpool.commitTransaction();
        } catch (UserException ue) {
            // A UserException from any step rolls back every step of this day, so a partial day is
            // never committed. It is rethrown unchanged, which also ends the caller's date loop.
            dbpool.rollbackTransaction();
            throw ue;
        } catch (Exception e) {
            // Any other exception gets the same rollback and rethrow. The two catches differ only
            // in the type they declare.
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            // Closed in finally, so each day's connection is released whether the day committed or
            // rolled back.
            dbpool.close();
        }
    }

    /**
     * 车险原单数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void preparePolicySingle(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // Selects single-vehicle policies whose UnderwriteEndDate equals iStatisDate, with
        // UnderWriteFlag '1' or '3', InsuredFlag '1', ClassCode '05', an eighth OthFlag character
        // other than 'N', and a ContractNo that is null or empty. Grouping covers every selected
        // descriptive column, including Currency and StartDate. COUNT(*) therefore counts joined
        // rows per group, and a policy carrying kinds A and B appears in two groups, once for each
        // KindCode.
        strSQL = " SELECT " +
                "A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, " +
                "A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, " +
                "D.KindCode,A.StartDate,COUNT(*) AS PolicyCount,SUM(D.Amount) AS SumAmount, " +
                "SUM(D.Premium) AS SumPremium " +
                "FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C,PrpCitemKindOrigin D " +
                "WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.PolicyNo=D.PolicyNo  " +
                "And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '" + iStatisDate + "'" +
                " And B.InsuredFlag='1' AND A.UnderWriteFlag IN ('1','3')" +
                " And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'" +
                " And (A.ContractNo IS NULL Or A.ContractNo='')" +
                " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature," +
                " A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,D.KindCode,A.StartDate";
        // Empties schemas, reads every group into it, and closes the result set before anything is
        // written. The inserts and updates below therefore run only after the select cursor on
        // this pool has been closed.
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                ii = ii + 1;
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
                // iStatisDate is parsed with DateFormat.getDateInstance(), whose pattern follows
                // the JVM's default locale. The string must match that locale's default style, or
                // parse throws ParseException and the whole day rolls back. The row is filed under
                // the later of the two dates: underwriting on day D for a policy starting on D+5
                // gives a StatisDate of D+5, while a start on D or earlier keeps D.
                if (underWriteEndDate.before(rs.getDate("StartDate"))) {
                    // A java.sql.Date joined to "" renders as yyyy-mm-dd. A shifted StatisDate
                    // therefore has that form, while an unshifted one keeps iStatisDate's own
                    // form.
                    preRptAnaDetailSchema.setStatisDate("" + rs.getDate("StartDate")); //统计日期（将当天和起保日期相比较，取日期较大的）
                }
                else {
                    preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                }
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                // Single-vehicle rows always carry "1" here. The same literal is passed to getInfo
                // and read back by the UPDATE, which keeps these rows apart from the fleet rows
                // with "2".
                preRptAnaDetailSchema.setMotorcadeFlag("1"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                // A null or blank UseYears is stored as "0". Vehicles of unknown age are therefore
                // grouped with age zero, not under an empty value.
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                // When InsuredNature trims to "4", BusinessSort is stored in its place. Any other
                // value, including null, is copied through unchanged. So InsuredNature "4" with
                // BusinessSort X stores X, while InsuredNature "2" stores "2".
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                // Tcol carries the source currency from this loop to the conversion loop below. It
                // is blanked once the amounts are in CNY, so the currency never becomes part of
                // the stored row or the lookup key.
                preRptAnaDetailSchema.setTcol(rs.getString("Currency")); //币别
                // COUNT(*) is read as an int and kept as text. The update branch later appends
                // this text directly to PolicyCount in the SQL.
                preRptAnaDetailSchema.setPolicyCount("" + rs.getInt("PolicyCount")); //保单件数
                // Only kinds A and B keep their summed amount; every other kind stores "0".
                // rs.getDouble returns 0 for a NULL sum, and a sum of 1500 is stored as "1500.0".
                if (rs.getString("KindCode").trim().equals("A") || rs.getString("KindCode").trim().equals("B")) {
                    preRptAnaDetailSchema.setSumAmount("" + rs.getDouble("SumAmount")); //保额（当险别为A（全车损失险）或B（第三者责任保险）时才有值，否在一律为0）
                }
                else {
                    preRptAnaDetailSchema.setSumAmount("0"); //保额
                }
                // Unlike the amount, the premium is kept for every KindCode. A NULL premium sum
                // becomes "0.0" through getDouble.
                preRptAnaDetailSchema.setSumPremium("" + rs.getDouble("SumPremium")); //保费
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                // Both amounts are converted from the row's currency to CNY, with iStatisDate as
                // the date argument even when StatisDate was moved to a later start date. The
                // resulting strings are later spliced into SQL as numeric literals, so exchange
                // must return plain numeric text.
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                // getInfo looks up an existing row by the date, the classification columns and the
                // flag "1". Its return code alone chooses between inserting and incrementing.
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "1", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // A return of 100 is treated as no matching row and inserts the whole schema; any
                // other return is treated as a match and adds to the stored totals. This runs row
                // by row in one transaction, so a second group mapping to the same key, for
                // example the same attributes in two currencies, finds the row inserted moments
                // earlier and adds to it.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "PolicyCount=PolicyCount+" + preRptAnaDetailSchema.getPolicyCount() + "," +
                            "SumAmount=SumAmount+" + preRptAnaDetailSchema.getSumAmount() + "," +
                            "SumPremium=SumPremium+" + preRptAnaDetailSchema.getSumPremium() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    // Blank attributes match both NULL and '' in the stored row, so a key with no
                    // agent finds rows written either way. Non-blank values are trimmed before
                    // comparison, so " A01 " matches 'A01'. The same pattern repeats for each
                    // optional column below.
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    // The UPDATE adds to PolicyCount, SumAmount and SumPremium: a stored premium
                    // of 200 plus a converted 50 becomes 250. If several stored rows satisfy the
                    // condition, each of them receives the same increment.
                    dbpool.update(strSQL);
                }
            }
        }catch (SQLException se) {
            // Both catches rethrow unchanged. Rollback is left to the one-day caller, which owns
            // the transaction and the pool.
            throw se;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 车险车队数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void preparePolicyMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // The same select as preparePolicySingle, except that it requires ContractNo IS NOT NULL.
        // Policies with a contract number are counted here, and those without one in the
        // single-vehicle step.
        strSQL = " SELECT " +
                "A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, " +
                "A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, " +
                "D.KindCode,A.StartDate,COUNT(*) AS PolicyCount,SUM(D.Amount) AS SumAmount, " +
                "SUM(D.Premium) AS SumPremium " +
                "FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C,PrpCitemKindOrigin D " +
                "WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.PolicyNo=D.PolicyNo  " +
                "And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '" + iStatisDate + "'" +
                " And B.InsuredFlag='1' AND A.UnderWriteFlag IN ('1','3')" +
                " And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'" +
                " And A.ContractNo IS Not NULL" +
                " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature," +
                " A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,D.KindCode,A.StartDate";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                ii = ii + 1;
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
                // Same date rule as the single step. A fleet policy starting three days after its
                // underwriting date is reported under the start date, three days later than
                // iStatisDate.
                if (underWriteEndDate.before(rs.getDate("StartDate"))) {
                    preRptAnaDetailSchema.setStatisDate("" + rs.getDate("StartDate")); //统计日期（将当天和起保日期相比较，取日期较大的）
                }
                else {
                    preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                }
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                // Flag "2" marks fleet rows. getInfo receives the same literal and the UPDATE
                // filters on getMotorcadeFlag, so both lookups stay on fleet rows and never touch
                // single-vehicle totals.
                preRptAnaDetailSchema.setMotorcadeFlag("2"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                preRptAnaDetailSchema.setTcol(rs.getString("Currency")); //币别
                preRptAnaDetailSchema.setPolicyCount("" + rs.getInt("PolicyCount")); //保单件数
                // The A/B rule applies here too: a fleet group of kind C stores "0" as its amount
                // but keeps its premium.
                if (rs.getString("KindCode").trim().equals("A") || rs.getString("KindCode").trim().equals("B")) {
                    preRptAnaDetailSchema.setSumAmount("" + rs.getDouble("SumAmount")); //保额（当险别为A（全车损失险）或B（第三者责任保险）时才有值，否在一律为0）
                }
                else {
                    preRptAnaDetailSchema.setSumAmount("0"); //保额
                }
                preRptAnaDetailSchema.setSumPremium("" + rs.getDouble("SumPremium")); //保费
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                // Conversion runs only after rs.close(). No select cursor is open on the pool
                // while exchange, which receives the same pool, does its work.
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                // The fleet lookup uses the same key as the single step, except for the flag
                // argument "2".
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "2", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // Inserts when getInfo returns 100. Otherwise it adds the count, amount and
                // premium to the matching fleet row, with the same NULL-or-empty handling for
                // blank attributes.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "PolicyCount=PolicyCount+" + preRptAnaDetailSchema.getPolicyCount() + "," +
                            "SumAmount=SumAmount+" + preRptAnaDetailSchema.getSumAmount() + "," +
                            "SumPremium=SumPremium+" + preRptAnaDetailSchema.getSumPremium() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    // Runs the assembled UPDATE on the day's transaction. Later steps see the new
                    // totals, and a rollback in any later step undoes them.
                    dbpool.update(strSQL);
                }
            }
        }catch (SQLException se) {
            throw se;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 批改原单数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void prepareEndorseSingle(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // Reads endorsements: PrpPhead rows joined to PrpPitemKind on EndorseNo, whose
        // UnderwriteEndDate equals iStatisDate. Policy attributes come from PrpCmain rather than
        // PrpCmainOrigin. The empty-ContractNo test makes this the single-vehicle half. The sums
        // are of ChgAmount and ChgPremium, grouped like the policy steps but with ValidDate in
        // place of StartDate.
        strSQL = " SELECT " +
                "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, " +
                "B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "E.KindCode,A.ValidDate,SUM(E.ChgAmount) AS EndorseAmount,SUM(E.ChgPremium) AS EndorsePremium" +
                " FROM PrpPhead A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpPitemKind E " +
                "WHERE A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And A.EndorseNo=E.EndorseNo And " +
                "B.PolicyNo=D.PolicyNo AND A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '" +
                iStatisDate + "'" +
                " AND A.UnderWriteFlag IN ('1','3') And C.InsuredFlag='1'" +
                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                " And (B.ContractNo IS NULL Or B.ContractNo='')" +
                " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,E.KindCode,A.ValidDate";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            // The StatisDate shift below uses ValidDate, so endorsement rows can land on a later
            // date than policy rows from the same day.
            int ii = 0;
            while (rs.next()) {
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
                // An endorsement underwritten on D that takes effect on D+2 is filed under D+2.
                // One effective on or before D stays under D.
                if (underWriteEndDate.before(rs.getDate("ValidDate"))) {
                    preRptAnaDetailSchema.setStatisDate("" + rs.getDate("ValidDate")); //统计日期（将当天和生效日期相比较，取日期较大的）
                }
                else {
                    preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                }
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                preRptAnaDetailSchema.setMotorcadeFlag("1"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                preRptAnaDetailSchema.setTcol(rs.getString("Currency")); //币别
                // The same A/B rule as for policies, applied to the summed ChgAmount; any other
                // kind stores "0".
                if (rs.getString("KindCode").trim().equals("A") || rs.getString("KindCode").trim().equals("B")) {
                    preRptAnaDetailSchema.setSumAmount("" + rs.getDouble("EndorseAmount")); //保额（当险别为A（全车损失险）或B（第三者责任保险）时才有值，否在一律为0）
                }
                else {
                    preRptAnaDetailSchema.setSumAmount("0"); //保额
                }
                // No PolicyCount is set in this step, and the update below leaves that column
                // alone. An endorsement therefore never changes the policy count of an existing
                // row.
                preRptAnaDetailSchema.setSumPremium("" + rs.getDouble("EndorsePremium")); //保费
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                // Converted with the row's currency and iStatisDate, as in the policy steps, so
                // endorsement and policy amounts are added together in CNY.
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "1", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // On 100 the schema is inserted. Otherwise only SumAmount and SumPremium are
                // incremented, leaving PolicyCount as the policy step wrote it. A group whose
                // ChgPremium sums to -30, against a stored 200, leaves 170.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "SumAmount=SumAmount+" + preRptAnaDetailSchema.getSumAmount() + "," +
                            "SumPremium=SumPremium+" + preRptAnaDetailSchema.getSumPremium() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    // The blank-versus-value matching works exactly as in the policy steps. Any
                    // change to the key must be made in every step, or an endorsement would miss
                    // the row that its policy created.
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    // Runs on the day's transaction, so a failure in any later step also undoes
                    // this increment.
                    dbpool.update(strSQL);
                }
            }
        } catch(SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 批改车队数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void prepareEndorseMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // The fleet half of the endorsement extract. It matches prepareEndorseSingle except for
        // the condition ContractNo IS NOT NULL.
        strSQL = " SELECT " +
                "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, " +
                "B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "E.KindCode,A.ValidDate,SUM(E.ChgAmount) AS EndorseAmount,SUM(E.ChgPremium) AS EndorsePremium" +
                " FROM PrpPhead A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpPitemKind E " +
                "WHERE A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And A.EndorseNo=E.EndorseNo And " +
                "B.PolicyNo=D.PolicyNo AND A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '" +
                iStatisDate + "'" +
                " AND A.UnderWriteFlag IN ('1','3') And C.InsuredFlag='1'" +
                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                " And B.ContractNo IS Not NULL" +
                " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,E.KindCode,A.ValidDate";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
                // ValidDate decides the filing date here as well: it is used only when it falls
                // strictly after the parsed iStatisDate.
                if (underWriteEndDate.before(rs.getDate("ValidDate"))) {
                    preRptAnaDetailSchema.setStatisDate("" + rs.getDate("ValidDate")); //统计日期（将当天和生效日期相比较，取日期较大的）
                }
                else {
                    preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                }
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                // Fleet endorsements carry "2", so they add to the fleet rows that
                // preparePolicyMotorcade created.
                preRptAnaDetailSchema.setMotorcadeFlag("2"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                preRptAnaDetailSchema.setTcol(rs.getString("Currency")); //币别
                if (rs.getString("KindCode").trim().equals("A") || rs.getString("KindCode").trim().equals("B")) {
                    // Only A and B keep the summed ChgAmount; other kinds store "0" but keep the
                    // premium change.
                    preRptAnaDetailSchema.setSumAmount("" + rs.getDouble("EndorseAmount")); //保额（当险别为A（全车损失险）或B（第三者责任保险）时才有值，否在一律为0）
                }
                else {
                    preRptAnaDetailSchema.setSumAmount("0"); //保额
                }
                preRptAnaDetailSchema.setSumPremium("" + rs.getDouble("EndorsePremium")); //保费
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                // Amount and premium changes are turned into CNY before the lookup, so the values
                // stored or added are always in CNY.
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "2", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // Inserts on 100. Otherwise it increments the matching fleet row, leaving
                // PolicyCount untouched as in the single endorsement step.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "SumAmount=SumAmount+" + preRptAnaDetailSchema.getSumAmount() + "," +
                            "SumPremium=SumPremium+" + preRptAnaDetailSchema.getSumPremium() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    // The increment joins the day's transaction and is committed or rolled back
                    // together with the other nine steps.
                    dbpool.update(strSQL);
                }
            }
        } catch(SQLException se) {
            throw se;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * 赔款原单数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void prepareLossSingle(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // Sums SumRealpay from PrpLloss for claims whose PrpLclaim.EndCaseDate equals iStatisDate.
        // Loss rows join compensation on CompensateNo, compensation joins the claim on ClaimNo,
        // and compensation joins the policy on PolicyNo. Besides the filters used by the policy
        // steps, it excludes policies whose fourth OthFlag character is '1'. Currency4 on the loss
        // row is the currency that is grouped on and converted.
        strSQL = " SELECT " +
                "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, " +
                "A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "A.KindCode,SUM(A.SumRealpay) AS SumPaid" +
                " FROM PrpLloss A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F " +
                "WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And " +
                "B.PolicyNo=D.PolicyNo And E.ClaimNo=F.ClaimNo AND E.EndCaseDate='" + iStatisDate + "'" +
                " And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'" +
                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                " And (B.ContractNo IS NULL Or B.ContractNo='')" +
                " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                // Claim rows are always filed under iStatisDate itself. Unlike policies and
                // endorsements, they never move to a later date.
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                preRptAnaDetailSchema.setMotorcadeFlag("1"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                // Currency4, not a policy currency, goes into Tcol. The conversion below therefore
                // uses the currency in which the loss was recorded.
                preRptAnaDetailSchema.setTcol(rs.getString("Currency4")); //币别
                // The paid sum is stored as the JDBC driver's text for the SUM column, not through
                // getDouble. Its format therefore follows the driver and may differ from the
                // "1500.0" style used by the policy steps.
                preRptAnaDetailSchema.setSumPaid(rs.getString("SumPaid")); //赔款
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                // SumPaid is converted from Currency4 to CNY, with iStatisDate as the date
                // argument.
                preRptAnaDetailSchema.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumPaid(), iStatisDate));
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "1", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // On 100 the schema is inserted. Otherwise only SumPaid is incremented, so a claim
                // adds to the paid total of a row that a policy or endorsement step may have
                // created for the same key and date.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "SumPaid=SumPaid+" + preRptAnaDetailSchema.getSumPaid() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    // The SumPaid increment is committed only together with the rest of the day.
                    dbpool.update(strSQL);
                }
            }
        }catch (SQLException se) {
            throw se;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 赔款车队数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void prepareLossMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // The fleet counterpart of prepareLossSingle. It selects policies with a non-null
        // ContractNo and keeps the same claim-date and OthFlag filters.
        strSQL = " SELECT " +
                "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, " +
                "A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "A.KindCode,SUM(A.SumRealpay) AS SumPaid" +
                " FROM PrpLloss A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F " +
                "WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And " +
                "B.PolicyNo=D.PolicyNo And E.ClaimNo=F.ClaimNo AND E.EndCaseDate='" + iStatisDate + "'" +
                " And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'" +
                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                " And B.ContractNo IS Not NULL" +
                " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                // Fleet claim rows also take iStatisDate directly, with no comparison against a
                // start or valid date.
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                // Flag "2" sends fleet losses to the fleet rows, so single-vehicle and fleet paid
                // totals stay separate.
                preRptAnaDetailSchema.setMotorcadeFlag("2"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                // The loss row's Currency4 is again the source currency for conversion.
                preRptAnaDetailSchema.setTcol(rs.getString("Currency4")); //币别
                preRptAnaDetailSchema.setSumPaid(rs.getString("SumPaid")); //赔款
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                preRptAnaDetailSchema.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumPaid(), iStatisDate));
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "2", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // Inserts on 100; otherwise it adds SumPaid to the matching fleet row.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "SumPaid=SumPaid+" + preRptAnaDetailSchema.getSumPaid() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    dbpool.update(strSQL);
                }
            }
        }catch (SQLException se) {
            throw se;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 人身伤亡赔款单数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void preparePersonLossSingle(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // Same shape as prepareLossSingle, but it reads PrpLpersonLoss. Person-injury payments
        // pass the same claim-date, OthFlag and contract filters and use the same grouping.
        strSQL = " SELECT " +
                "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, " +
                "A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "A.KindCode,SUM(A.SumRealpay) AS SumPaid" +
                " FROM PrpLpersonLoss A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F " +
                "WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And " +
                "B.PolicyNo=D.PolicyNo And E.ClaimNo=F.ClaimNo AND E.EndCaseDate='" + iStatisDate + "'" +
                " And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'" +
                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                " And (B.ContractNo IS NULL Or B.ContractNo='')" +
                " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                // Filed under iStatisDate, like the other claim-based steps.
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                preRptAnaDetailSchema.setMotorcadeFlag("1"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                preRptAnaDetailSchema.setTcol(rs.getString("Currency4")); //币别
                // Kept as driver text, like the loss step. It goes into the same SumPaid column
                // and is not tracked separately.
                preRptAnaDetailSchema.setSumPaid(rs.getString("SumPaid")); //赔款
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                // Converted from Currency4 to CNY before being added, so person-loss payments and
                // ordinary loss payments are summed in one currency.
                preRptAnaDetailSchema.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumPaid(), iStatisDate));
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "1", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // The loss, person-loss and charge steps all add into SumPaid for the same key, so
                // SumPaid ends up as their combined total. For example, 100 from losses, 40 from
                // person losses and 10 from charges give 150.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "SumPaid=SumPaid+" + preRptAnaDetailSchema.getSumPaid() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    // The increment stays inside the day's transaction.
                    dbpool.update(strSQL);
                }
            }
        }catch (SQLException se) {
            throw se;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 人身伤亡赔款车队数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void preparePersonLossMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // The fleet counterpart of preparePersonLossSingle, limited to policies with a non-null
        // ContractNo.
        strSQL = " SELECT " +
                "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, " +
                "A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "A.KindCode,SUM(A.SumRealpay) AS SumPaid" +
                " FROM PrpLpersonLoss A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F " +
                "WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And " +
                "B.PolicyNo=D.PolicyNo And E.ClaimNo=F.ClaimNo AND E.EndCaseDate='" + iStatisDate + "'" +
                " And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'" +
                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                " And B.ContractNo IS Not NULL" +
                " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " A.Currency4,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                // Fleet person-loss payments carry "2" and so add to the fleet rows for the same
                // key.
                preRptAnaDetailSchema.setMotorcadeFlag("2"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                // The source currency for conversion is again the person-loss row's Currency4.
                preRptAnaDetailSchema.setTcol(rs.getString("Currency4")); //币别
                preRptAnaDetailSchema.setSumPaid(rs.getString("SumPaid")); //赔款
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                preRptAnaDetailSchema.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumPaid(), iStatisDate));
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "2", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // Inserts on 100; otherwise it adds SumPaid to the matching fleet row.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "SumPaid=SumPaid+" + preRptAnaDetailSchema.getSumPaid() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    dbpool.update(strSQL);
                }
            }
        }catch (SQLException se) {
            throw se;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 理算单数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void prepareChargeSingle(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // Reads PrpLcharge for claims closed on iStatisDate. Unlike the two loss tables, it groups
        // on and converts by its Currency column instead of Currency4. The other filters match the
        // loss steps, and the empty-ContractNo test makes this the single-vehicle half.
        strSQL = " SELECT " +
                "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, " +
                "A.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "A.KindCode,SUM(A.SumRealpay) AS SumPaid" +
                " FROM PrpLcharge A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F " +
                "WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And " +
                "B.PolicyNo=D.PolicyNo And E.ClaimNo=F.ClaimNo AND E.EndCaseDate='" + iStatisDate + "'" +
                " And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'" +
                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                " And (B.ContractNo IS NULL Or B.ContractNo='')" +
                " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " A.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                // Charge rows are filed under iStatisDate, with no date shift.
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                preRptAnaDetailSchema.setMotorcadeFlag("1"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                // The charge row's Currency goes into Tcol; the column name differs from the loss
                // steps.
                preRptAnaDetailSchema.setTcol(rs.getString("Currency")); //币别
                preRptAnaDetailSchema.setSumPaid(rs.getString("SumPaid")); //赔款
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                // Charges are converted to CNY before being added to SumPaid, like the loss
                // amounts they are combined with.
                preRptAnaDetailSchema.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumPaid(), iStatisDate));
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "1", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // On 100 the schema is inserted. Otherwise SumPaid grows by the converted charge:
                // a stored 150 plus a charge of 20 gives 170.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "SumPaid=SumPaid+" + preRptAnaDetailSchema.getSumPaid() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    // Runs in the day's transaction. The increment is committed only if every
                    // later step also succeeds.
                    dbpool.update(strSQL);
                }
            }
        }catch (SQLException se) {
            throw se;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 理算车队数据提取
     *
     * @param dbpool       DbPool 数据连接池
     * @param iStatisDate  String 统计日期
     */
    public void prepareChargeMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
        String strSQL = "";
        PreRptAnaDetailSchema preRptAnaDetailSchema = null;
        DBPreRptAnaDetail dbPreRptAnaDetail = null;
        ResultSet rs = null;
        int intReturn = 0;
        // The fleet counterpart of prepareChargeSingle, limited to policies with a non-null
        // ContractNo. It is the last of the ten steps in a day.
        strSQL = " SELECT " +
                "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, " +
                "A.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "A.KindCode,SUM(A.SumRealpay) AS SumPaid" +
                " FROM PrpLcharge A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpLclaim E,PrpLcompensate F " +
                "WHERE A.CompensateNo=F.CompensateNo And B.PolicyNo=C.PolicyNo And B.PolicyNo=F.PolicyNo And " +
                "B.PolicyNo=D.PolicyNo And E.ClaimNo=F.ClaimNo AND E.EndCaseDate='" + iStatisDate + "'" +
                " And SubStr(B.OthFlag,4,1)<>'1' And C.InsuredFlag='1'" +
                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                " And B.ContractNo IS Not NULL" +
                " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " A.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.KindCode";
        try {
            //初始化Arr
            this.initArr();
            //获取结果集
            rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaDetailSchema = new PreRptAnaDetailSchema();
                //开始分解结果集
                preRptAnaDetailSchema.setStatisDate(iStatisDate); //统计日期
                preRptAnaDetailSchema.setClassCode(rs.getString("ClassCode"));  //险类
                preRptAnaDetailSchema.setRiskCode(rs.getString("RiskCode")); //险种代码
                preRptAnaDetailSchema.setComCode(rs.getString("ComCode")); //归属机构
                preRptAnaDetailSchema.setHandler1Code(rs.getString("Handler1Code")); //归属部门
                preRptAnaDetailSchema.setAgentCode(rs.getString("AgentCode")); //代理人代码
                preRptAnaDetailSchema.setUseNatureCode(rs.getString("UseNatureCode")); //使用性质
                preRptAnaDetailSchema.setBusinessNature(rs.getString("BusinessNature")); //业务性质
                // Flag "2" routes fleet charges to fleet rows.
                preRptAnaDetailSchema.setMotorcadeFlag("2"); //车队标志（1＝单车，2＝车队）
                preRptAnaDetailSchema.setCarKindCode(rs.getString("CarKindCode")); //车辆种类
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaDetailSchema.setUseYears("0");
                }
                else {
                    preRptAnaDetailSchema.setUseYears(rs.getString("UseYears")); //车龄
                }
                preRptAnaDetailSchema.setKindCode(rs.getString("KindCode")); //险别
                if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("BusinessSort")); //主被保险人类型
                }
                else {
                    preRptAnaDetailSchema.setInsuredNature(rs.getString("InsuredNature")); //主被保险人类型
                }
                preRptAnaDetailSchema.setTcol(rs.getString("Currency")); //币别
                preRptAnaDetailSchema.setSumPaid(rs.getString("SumPaid")); //赔款
                //将实体类添加到动态数组
                this.setArr(preRptAnaDetailSchema);
            }
            //关闭结果集
            rs.close();

            //将结果集分开处理
            for (int i = 0; i < this.getSize(); i++) {
                //获取实体类
                preRptAnaDetailSchema = this.getArr(i);
                //标准币转换
                String currency = preRptAnaDetailSchema.getTcol();
                // Converts from the charge row's Currency to CNY, using iStatisDate as the date
                // argument.
                preRptAnaDetailSchema.setSumPaid(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumPaid(), iStatisDate));
                preRptAnaDetailSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY",
                                                    preRptAnaDetailSchema.getSumAmount(), iStatisDate));
                preRptAnaDetailSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptAnaDetailSchema.getSumPremium(), iStatisDate));
                //币别设为""，币别无意义
                preRptAnaDetailSchema.setTcol("");
                //插入或者更新数据
                dbPreRptAnaDetail = new DBPreRptAnaDetail();
                intReturn = dbPreRptAnaDetail.getInfo(dbpool, preRptAnaDetailSchema.getStatisDate(), //日期
                        preRptAnaDetailSchema.getClassCode(), //险类
                        preRptAnaDetailSchema.getRiskCode(), //险种代码
                        preRptAnaDetailSchema.getComCode(), //归属机构
                        preRptAnaDetailSchema.getHandler1Code(), //归属部门
                        preRptAnaDetailSchema.getAgentCode(), //代理人代码
                        preRptAnaDetailSchema.getUseNatureCode(), //使用性质
                        preRptAnaDetailSchema.getBusinessNature(), //业务性质
                        "2", //1＝单车，2＝车队
                        preRptAnaDetailSchema.getCarKindCode(), //车辆种类
                        preRptAnaDetailSchema.getUseYears(), //车龄
                        preRptAnaDetailSchema.getInsuredNature(), //主被保险人类型
                        preRptAnaDetailSchema.getKindCode()); //险别
                // Inserts on 100; otherwise it adds SumPaid to the matching fleet row.
                if (intReturn == 100) {
                    dbPreRptAnaDetail.setSchema(preRptAnaDetailSchema);
                    dbPreRptAnaDetail.insert(dbpool);
                } else {
                    //更新
                    strSQL = " UPDATE PreRptAnaDetail SET " +
                            "SumPaid=SumPaid+" + preRptAnaDetailSchema.getSumPaid() +
                            " WHERE ClassCode='" + preRptAnaDetailSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaDetailSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaDetailSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaDetailSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaDetailSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaDetailSchema.getStatisDate() + "'" +
                            " AND KindCode='" + preRptAnaDetailSchema.getKindCode() + "'";
                    if (preRptAnaDetailSchema.getAgentCode().trim().equals("")) {
                        strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL = strSQL + " And AgentCode = '" + preRptAnaDetailSchema.getAgentCode().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL = strSQL + " And UseNatureCode = '" + preRptAnaDetailSchema.getUseNatureCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getBusinessNature().trim().equals("")) {
                        strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL = strSQL + " And BusinessNature = '" +
                                 preRptAnaDetailSchema.getBusinessNature().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getCarKindCode().trim().equals("")) {
                        strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL = strSQL + " And CarKindCode = '" + preRptAnaDetailSchema.getCarKindCode().trim() +
                                 "'";
                    }
                    if (preRptAnaDetailSchema.getUseYears().trim().equals("")) {
                        strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL = strSQL + " And UseYears = '" + preRptAnaDetailSchema.getUseYears().trim() + "'";
                    }
                    if (preRptAnaDetailSchema.getInsuredNature().trim().equals("")) {
                        strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL = strSQL + " And InsuredNature = '" + preRptAnaDetailSchema.getInsuredNature().trim() +
                                 "'";
                    }
                    // The final increment of the day. The one-day caller commits it only after
                    // this method returns normally.
                    dbpool.update(strSQL);
                }
            }
        }catch (SQLException se) {
            throw se;
        }catch (Exception e) {
            throw e;
        }
    }

    /**
     * 表数据清除
     *
     * @param iWherePart String 批量删除条件
     */
    public void delete(String iWherePart) throws Exception {
        String strSQL = "";
        // Uses its own pool and transaction on DDCCDATASOURCE, separate from any prepare run.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The condition is appended exactly as given. An empty iWherePart leaves a bare WHERE
            // and fails, so deleting every row needs an explicit always-true condition such as
            // 1=1.
            strSQL = "DELETE FROM PreRptAnaDetail WHERE " + iWherePart;
            dbpool.beginTransaction();
            dbpool.delete(strSQL);
            dbpool.commitTransaction();
        }catch (Exception e) {
            // Rollback on any failure leaves the table as it was before the call, and the
            // exception is rethrown.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            // Closed in finally after both commit and rollback.
            dbpool.close();
        }
    }

    /**
     * 重新创建表
     */
    public void createTab() throws Exception {
        String strSQL = "";
        //声明数据连接池对象
        DbPool dbpool = new DbPool();
        // The DDL is issued through update on one pool, without beginTransaction. Each statement
        // stands on its own.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The index is dropped first. A failure, such as the index not existing on a first
            // run, is only logged, so the rebuild carries on.
            strSQL = "Drop index AnaDetail_Index";
            blPreRptYj.writeLog(strSQL);
            dbpool.update(strSQL);
        }
        catch (Exception e) {
            // Only the message is logged and the exception is dropped, so the next step, dropping
            // the table, still runs.
            blPreRptYj.writeLog(e.getMessage());
        }
        try {
            // Dropping the table discards every accumulated row, so all date ranges must be
            // extracted again afterwards. A failure here is logged and ignored, as with the index.
            strSQL = "Drop table PreRptAnaDetail";
            blPreRptYj.writeLog(strSQL);
            dbpool.update(strSQL);
        }
        catch (Exception e) {
            blPreRptYj.writeLog(e.getMessage());
        }
        try {
            // Recreates the table. The VARCHAR2 types assume an Oracle-style database, and the tab
            // characters between column names and types act as ordinary whitespace. SumAmount,
            // SumPremium and SumPaid default to 0 when not supplied and keep two decimal places.
            // UseYears is a SMALLINT, which fits the "0" default written by the prepare steps.
            strSQL = " Create table PreRptAnaDetail(" +
                    "StatisDate\tDATE," +
                    "ClassCode\tVARCHAR2(3) NOT NULL," +
                    "RiskCode\tVARCHAR2(3) NOT NULL," +
                    "ComCode\tVARCHAR2(8) NOT NULL," +
                    "Handler1Code\tVARCHAR2(10)," +
                    "AgentCode\tVARCHAR2(12)," +
                    "UseNatureCode\tVARCHAR2(2)," +
                    "BusinessNature\tVARCHAR2(1)," +
                    "Motorcadeflag\tVARCHAR2(1)," +
                    "CarKindCode\tVARCHAR2(2)," +
                    "UseYears\tSMALLINT," +
                    "InsuredNature\tVARCHAR2(12)," +
                    "KindCode\t VARCHAR2(3)  NOT NULL," +
                    "PolicyCount\tINT," +
                    "SumAmount\tDECIMAL(14,2) DEFAULT 0," +
                    "SumPremium\tDECIMAL(14,2) DEFAULT 0," +
                    "SumPaid\tDECIMAL(14,2) DEFAULT 0," +
                    "Tcol\tVARCHAR2(30)" +
                    ")";
            blPreRptYj.writeLog("Create table PreRptAnaDetail");
            // Unlike the drops, a failure to create the table or the index is rethrown, so the
            // caller learns that the rebuild did not complete.
            dbpool.update(strSQL);
            // The index is non-unique. It lists the same columns, in the same order, as the
            // getInfo arguments, starting with StatisDate, which are also the columns the
            // increment UPDATE filters on.
            strSQL =
                    "Create Index AnaDetail_Index On PreRptAnaDetail " +
                    " (StatisDate,ClassCode,RiskCode,ComCode,Handler1Code," +
                    " AgentCode,UseNatureCode,BusinessNature,MotorcadeFlag," +
                    " CarKindCode,UseYears,InsuredNature,KindCode)";
            blPreRptYj.writeLog("Create Index AnaDetail_Index");
            dbpool.update(strSQL);
        }
        catch (Exception e) {
            // Rethrown after the finally block has closed the pool. The table may exist without
            // its index if only the index creation failed.
            throw e;
        }
        finally {
            // Closed in finally whether the rebuild succeeded or not.
            dbpool.close();
        }
    }

    /**
     * main方法
     *
     * @param args String[] 执行参数
     */
    public static void main(String[] args) {
    }
}
