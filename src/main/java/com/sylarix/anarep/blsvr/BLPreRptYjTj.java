/*
 * Builds the daily summary table PreRptYjTj, keyed by class, risk, company, handler, statistic
 * date and agent, from policy, endorsement, claim and payment tables. Each prepare method runs one
 * grouped SQL query for a statistic date and loads the groups into the shared schemas Vector. It
 * then converts money fields to CNY through BLPreRptYj.exchange and, for each group, either
 * inserts a new PreRptYjTj row or adds the figures onto the existing row with an UPDATE.
 * prepareYJTJData(String) first fills the long-term risk list in longRisk, then runs twelve of
 * these steps in one transaction on one DbPool, so later steps find and increment rows that
 * earlier steps wrote; the two-date overload repeats this day by day. The remaining methods give
 * generic query, save, delete and table-creation access to PreRptYjTj.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.account.blsvr.BLAccMonthTrace;
import com.sylarix.anarep.dbsvr.DBPreRptYjTj;
import com.sylarix.anarep.schema.PreRptYjTjSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcoins;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;

/**
 * Keeps one working list of PreRptYjTjSchema rows that every method reuses. Each prepare method
 * empties it with initArr before filling it, so at any moment the buffer holds only the rows of
 * the step currently running, and two steps on one instance must run one after the other.
 */
public class BLPreRptYjTj
{
    /**
     * Filled by query and by the prepare methods, written out by save. Note that query does not
     * add to this Vector but replaces it with the Vector returned by findByConditions.
     */
    private java.util.Vector schemas = new java.util.Vector();
    /**
     * One helper instance serves every method: the prepare steps call its exchange to turn amounts
     * into CNY, and prepareYJTJData and createTab use its writeLog for progress and error text.
     */
    private BLPreRptYj blPreRptYj = new BLPreRptYj();
    /**
     * A quoted, comma-separated list of risk codes that is spliced directly into IN and NOT IN
     * clauses to separate long-term business from the rest. Only prepareYJTJData(String) assigns
     * it, so any prepare method called directly relies on that method having run earlier on this
     * same instance.
     */
    private String longRisk = "";

    /**
     * 内部函数，初始化对象
     * 
     * @throws java.lang.Exception
     */
    public void initArr() throws Exception
    {
        // Swaps in a new Vector rather than clearing the old one. Every prepare method calls this
        // first, so groups from an earlier step are never written a second time by the next step's
        // write pass.
        schemas = new java.util.Vector();
    }

    public void setArr(PreRptYjTjSchema iPreRptYjTjSchema)
            throws java.lang.Exception
    {
        try
        {
            // Appends without checking for a row with the same key. Two groups that share a key
            // therefore become two entries; in the prepare write passes the first is inserted and
            // the second then finds that row and goes down the UPDATE branch, so their figures add
            // up.
            schemas.add(iPreRptYjTjSchema);
        } catch (Exception e)
        {
            throw e;
        }
    }

    public PreRptYjTjSchema getArr(int index) throws java.lang.Exception
    {
        PreRptYjTjSchema preRptYjTjSchema = null;
        try
        {
            // Returns the stored object itself, as Vector.get does, so a caller that changes the
            // returned schema changes the buffered entry; the prepare methods rely on this when
            // they convert amounts in place. An index outside 0..getSize()-1 makes Vector throw
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            preRptYjTjSchema = (PreRptYjTjSchema) schemas.get(index);
        } catch (Exception e)
        {
            throw e;
        }
        return preRptYjTjSchema;
    }

    public void remove(int index) throws java.lang.Exception
    {
        try
        {
            // Later entries shift down by one, so any index obtained before this call no longer
            // points at the same row afterwards.
            schemas.remove(index);
        } catch (Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws java.lang.Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // The row limit comes from the QUERY_LIMIT_COUNT setting; trim strips surrounding spaces
        // first, and a value that is not an integer makes Integer.parseInt throw
        // NumberFormatException before any database access happens.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPreRptYjTj dbPreRptYjTj = new DBPreRptYjTj();
        // A limit of zero or less switches the size check off. Otherwise the matching rows are
        // counted first and the query is refused when there are more than the limit: with a limit
        // of 500, 501 matches throw UserException and 500 matches proceed.
        if (iLimitCount > 0)
        {
            if (dbPreRptYjTj.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPreRptYjTj.query");
        }
        // The old buffer is dropped only after the count check has passed, so a refused query
        // leaves the previous contents of schemas in place.
        this.initArr();

        // iWherePart is appended exactly as given, so the caller supplies a complete condition
        // without the WHERE keyword, and everything in it becomes part of the SQL text.
        strSqlStatement = new StringBuilder(" SELECT * FROM PreRptYjTj WHERE ")
                .append(iWherePart).toString();

        // The Vector returned here becomes the buffer itself; the empty one that initArr just
        // created is replaced, not filled.
        schemas = dbPreRptYjTj.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception
    {
        // Uses the same configured limit as the pool-less overload, but the rows are loaded
        // through the caller's DbPool, so the read can run inside a transaction the caller already
        // opened.
        this.query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPreRptYjTj dbPreRptYjTj = new DBPreRptYjTj();
        // Same rule as the other overload: a positive limit rejects a larger result with a
        // UserException before the buffer is touched.
        if (iLimitCount > 0)
        {
            if (dbPreRptYjTj.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPreRptYjTj.query");
        }
        this.initArr();

        strSqlStatement = new StringBuilder(" SELECT * FROM PreRptYjTj WHERE ")
                .append(iWherePart).toString();

        // Rows are read through the supplied pool; opening, committing and closing it remain the
        // caller's job.
        schemas = dbPreRptYjTj.findByConditions(dbpool, strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPreRptYjTj dbPreRptYjTj = new DBPreRptYjTj();
        int i = 0;
        // Inserts every buffered row, in buffer order, through one reused DBPreRptYjTj whose
        // schema is reset before each insert. Unlike the prepare methods there is no getInfo
        // lookup here, so save never adds onto an existing row with the same key.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPreRptYjTj.setSchema((PreRptYjTjSchema) schemas.get(i));
            dbPreRptYjTj.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        // Opens its own pool on the DDCCDATASOURCE data source. The open happens before the try,
        // so a failed open throws straight out without any rollback or close attempt.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // All inserts share one transaction: if any insert throws, the rollback undoes the
            // earlier inserts of this call, the pool is closed in finally, and the original
            // exception propagates.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        } finally
        {
            dbpool.close();
        }
    }

    /**
     * 预结准备分短险项目(非长期险、非共保保单生成保单量、保费、保额)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyNoEndor0(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Adds, for statistic date iStatDate, the count and the SumAmount and SumPremium totals of
        // PrpCmain policies underwritten that day with EndorseTimes 0, CoinsFlag 0, 2 or 4 and a
        // risk code outside longRisk. Groups are buffered first and written in a second pass, so
        // the ResultSet is closed before any insert or update runs on the same pool.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        // Keeps rows whose UnderWriteEndDate equals iStatDate and whose UnderWriteFlag is 1 or 3,
        // and drops those whose eighth OthFlag character is N. Currency is a grouping column so
        // that each group is in a single currency and can be converted as a whole later.
        strSQL = new StringBuilder()
                .append(
                        "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate,COUNT(*) AS PolicyCount,SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium")
                .append(" FROM PrpCmain")
                .append(" WHERE UnderwriteEndDate IS NOT NULL")
                .append(" AND UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND UnderWriteFlag IN ('1','3')").append(
                        " AND EndorseTimes = 0").append(
                        " AND CoinsFlag IN ('0','2','4')").append(
                        " AND RiskCode NOT IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(OthFlag,8,1) != 'N'").append(
                        " GROUP BY ClassCode,RiskCode,ComCode,")
                .append("Handler1code,AgentCode,Currency,StartDate").toString();
        try
        {
            // Clears rows left by any earlier step or call before this step's groups are added.
            this.initArr();
            // The query runs on the caller's pool, inside whatever transaction the caller has
            // opened.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                // iStatDate is parsed with the default-locale DateFormat, so it must be in a form
                // that format accepts or parse throws and the step stops.
                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // StatDate becomes the later of the two dates: a group whose start date is before
                // iStatDate is filed under iStatDate, otherwise under its own start date written
                // in java.sql.Date's yyyy-mm-dd form. A group starting ten days after the
                // underwriting day is therefore filed on its start date, not on the day it was
                // underwritten.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                // The schema setters take text, so counts and totals are turned into strings;
                // StringBuilder.append gives the plain decimal form, for example an int 12 becomes
                // "12" and a double 1234.5 becomes "1234.5".
                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        rs.getDouble("SumPremium")).toString());
                this.setArr(preRptYjTjSchema);
            }
            rs.close();

            // Write pass over the buffer. It runs after rs is closed, and getSize is read again on
            // every pass, though nothing here adds entries.
            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // Both money fields are replaced by their CNY value at the iStatDate rate through
                // BLPreRptYj.exchange, which takes and returns the amount as text. This must
                // happen before the insert or UPDATE below, because both copy these fields exactly
                // as they then stand.
                preRptYjTjSchema.setSumAmount(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumAmount(),
                        iStatDate));
                preRptYjTjSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumPremium(),
                        iStatDate));
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Looks up an existing PreRptYjTj row by the six key fields ClassCode, RiskCode,
                // ComCode, Handler1code, StatDate and AgentCode. A return of 100 sends the group
                // to the insert branch; any other return sends it to the UPDATE that adds onto the
                // stored row.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    // Insert branch: the converted schema is written as the new row for this key.
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Existing key: the count and the CNY amounts are added onto the stored values
                    // instead of overwriting them, so groups from other steps or earlier passes on
                    // the same key accumulate. The values are spliced into the SQL as text, so
                    // they must already be plain numbers, which is the form exchange returns.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // AgentCode gets its own condition because a blank agent may be stored either
                    // as NULL or as an empty string; a blank value matches both, a non-blank one
                    // is matched after trimming. getAgentCode() must not be null at this point,
                    // since trim is called on it.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    // Applies the increment inside the caller's transaction; committing or rolling
                    // back is left to whoever opened dbpool.
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Both catch blocks rethrow unchanged, so a failure ends the step partway through and
            // leaves undoing its earlier writes to the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(长期险、无批单保单生成保单量、保额、保费)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyNoEndorLong(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Long-term counterpart of preparePolicyNoEndor0: the same PrpCmain filters, but only risk
        // codes inside longRisk, and each group's premium is spread over the policy years instead
        // of being booked in full on one date. Grouping also by EndDate gives every group a single
        // term, which the spreading needs.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        // Identical to the short-term query except for RiskCode IN instead of NOT IN and the extra
        // EndDate column, so a policy lands in exactly one of the two methods depending on whether
        // its risk code is in longRisk.
        strSQL = new StringBuilder()
                .append(
                        "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate,EndDate,COUNT(*) AS PolicyCount,SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium")
                .append(" FROM PrpCmain")
                .append(" WHERE UnderwriteEndDate IS NOT NULL")
                .append(" AND UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND UnderWriteFlag IN ('1','3')").append(
                        " AND EndorseTimes = 0").append(
                        " AND CoinsFlag IN ('0','2','4')").append(
                        " AND RiskCode IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(OthFlag,8,1) != 'N'").append(
                        " GROUP BY ClassCode,RiskCode,ComCode,")
                .append(
                        "Handler1code,AgentCode,Currency,StartDate,EndDate").toString();
        try
        {
            // Empties the buffer; one result row may add several entries below, one for each
            // policy year.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // The first slice uses the same later-of-two-dates rule as the short-term steps;
                // only the slices added in the loop further down are filed on anniversary dates.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                // SumAmount is stored once, on the first slice only; the later slices carry 0, so
                // the amount is not counted again for each policy year.
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());

                // 每个保单按照成立至截至日期间的总保费按时间进行预加提取
                double dblSumPremium = rs.getDouble("SumPremium");
                // Running remainder: every slice written subtracts from it and the last slice
                // takes what is left, so the slices add back up to the group total even after each
                // share has been rounded.
                double dblLeftPremium = dblSumPremium;
                // startDate is a mutable copy of the start date; it stays at the start for the
                // total day count and first-year count, and the loop below moves it forward one
                // year per slice.
                com.sylarix.utility.string.Date startDate = new com.sylarix.utility.string.Date(
                        new StringBuilder().append(rs.getDate("StartDate"))
                                .toString());
                com.sylarix.utility.string.Date endDate = new com.sylarix.utility.string.Date(
                        new StringBuilder().append(rs.getDate("EndDate"))
                                .toString());
                int daysCount = PubTools.getDayMinus(startDate, 0, endDate, 24); // 成立至截止间的总天数

                // A separate Date is built so that moving it to the close of the first policy year
                // leaves startDate untouched for the first day count.
                com.sylarix.utility.string.Date statDate = new com.sylarix.utility.string.Date(
                        new StringBuilder().append(rs.getDate("StartDate"))
                                .toString());
                statDate.set(com.sylarix.utility.string.Date.YEAR, statDate
                        .get(com.sylarix.utility.string.Date.YEAR) + 1); // 成立日期加一年作为第一个统计年度的截至日期
                statDate.set(com.sylarix.utility.string.Date.DATE, statDate
                        .get(com.sylarix.utility.string.Date.DATE) - 1); // 减1天

                int statCount = PubTools.getDayMinus(startDate, 0, statDate, 24); // 本年度预加提的天数
                // If the first policy year closes before EndDate, the first slice is the premium
                // share for its days, rounded to two places; otherwise the whole term fits in one
                // year and the slice is the entire premium. Example: total 3000 with daysCount
                // 1095 and statCount 365 gives 3000 × 365 / 1095 = 1000.00.
                if (PubTools
                        .compareDate(
                                statDate
                                        .getString(com.sylarix.utility.string.Date.YEAR
                                                + com.sylarix.utility.string.Date.MONTH
                                                + com.sylarix.utility.string.Date.DATE),
                                endDate
                                        .getString(com.sylarix.utility.string.Date.YEAR
                                                + com.sylarix.utility.string.Date.MONTH
                                                + com.sylarix.utility.string.Date.DATE)) < 0)
                {
                    preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                            Str.round(dblSumPremium * statCount / daysCount, 2))
                            .toString());
                } else
                {
                    preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                            dblLeftPremium).toString());
                }
                // The first slice keeps the full policy count; later slices set PolicyCount to 0,
                // so each policy is counted once however many years it spans.
                this.setArr(preRptYjTjSchema);

                // The slice is read back from its stored text, so the remainder drops exactly the
                // rounded amount that was written: 3000 minus 1000.0 leaves 2000.
                dblLeftPremium -= Double.parseDouble(preRptYjTjSchema
                        .getSumPremium());

                // Adds one slice per later policy year while the current year's close is still
                // before EndDate. Continuing the example, year two gets 1000.00 and leaves 1000;
                // in year three statDate is no longer before EndDate, so that slice takes the
                // remaining 1000 and the loop ends.
                while (PubTools
                        .compareDate(
                                statDate
                                        .getString(com.sylarix.utility.string.Date.YEAR
                                                + com.sylarix.utility.string.Date.MONTH
                                                + com.sylarix.utility.string.Date.DATE),
                                endDate
                                        .getString(com.sylarix.utility.string.Date.YEAR
                                                + com.sylarix.utility.string.Date.MONTH
                                                + com.sylarix.utility.string.Date.DATE)) < 0)
                {
                    // 长期险保单提取主要数据
                    preRptYjTjSchema = new PreRptYjTjSchema();
                    // Key fields are copied from the same result row again, since each slice is a
                    // separate schema with its own StatDate.
                    preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                    preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                    preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                    preRptYjTjSchema
                            .setHandler1code(rs.getString("Handler1Code"));

                    preRptYjTjSchema.setSpecialflag("000");

                    preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                    preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                    // Count and amount are 0 on follow-on slices; they were booked on the first
                    // slice.
                    preRptYjTjSchema.setPolicyCount("0");
                    preRptYjTjSchema.setSumAmount("0");

                    // startDate advances one year per slice and becomes that slice's StatDate, so
                    // later slices are filed on the policy anniversaries rather than by the
                    // later-of-two-dates rule applied to the first slice.
                    startDate
                            .set(
                                    com.sylarix.utility.string.Date.YEAR,
                                    startDate
                                            .get(com.sylarix.utility.string.Date.YEAR) + 1);
                    preRptYjTjSchema
                            .setStatDate(startDate
                                    .getString(com.sylarix.utility.string.Date.YEAR
                                            + com.sylarix.utility.string.Date.MONTH
                                            + com.sylarix.utility.string.Date.DATE));
                    // statDate moves a whole year with no further one-day correction, since it
                    // already sits one day before an anniversary.
                    statDate.set(com.sylarix.utility.string.Date.YEAR,
                            statDate.get(com.sylarix.utility.string.Date.YEAR) + 1);
                    statCount = PubTools.getDayMinus(startDate, 0, statDate, 24); // 本年度预加提的天数
                    // Same choice as for the first slice: a prorated, rounded share while this
                    // year closes before EndDate, otherwise the remaining premium, so the final
                    // slice closes the total exactly.
                    if (PubTools
                            .compareDate(
                                    statDate
                                            .getString(com.sylarix.utility.string.Date.YEAR
                                                    + com.sylarix.utility.string.Date.MONTH
                                                    + com.sylarix.utility.string.Date.DATE),
                                    endDate
                                            .getString(com.sylarix.utility.string.Date.YEAR
                                                    + com.sylarix.utility.string.Date.MONTH
                                                    + com.sylarix.utility.string.Date.DATE)) < 0)
                    {
                        preRptYjTjSchema.setSumPremium(new StringBuilder()
                                .append(
                                        Str.round(
                                                dblSumPremium * statCount
                                                        / daysCount, 2))
                                .toString());
                    } else
                    {
                        preRptYjTjSchema.setSumPremium(new StringBuilder()
                                .append(dblLeftPremium).toString());
                    }
                    this.setArr(preRptYjTjSchema);
                    // Keeps the remainder in step with what has been written, which the final
                    // slice depends on.
                    dblLeftPremium -= Double.parseDouble(preRptYjTjSchema
                            .getSumPremium());
                }
            }
            // Closed before the write pass so no cursor stays open while inserts and updates run
            // on the same pool.
            rs.close();

            // Write pass as in preparePolicyNoEndor0. Slices of different groups that end up with
            // the same key and StatDate merge through the UPDATE branch.
            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // Every slice, including those filed on later anniversaries, is converted at the
                // rate for iStatDate.
                preRptYjTjSchema.setSumAmount(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumAmount(),
                        iStatDate));
                preRptYjTjSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumPremium(),
                        iStatDate));
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Lookup on the six key fields; for follow-on slices StatDate is the anniversary
                // date, so they may land on rows dated after iStatDate.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the slice onto an existing row; for follow-on slices PolicyCount and
                    // SumAmount add 0, so only SumPremium changes.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values, as in the other steps.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged; undoing the slices already written is the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * 提取签单系统（原承单系统）的共保保单保费、保额(非长期险)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyNoEndor1(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Coinsurance counterpart of preparePolicyNoEndor0: PrpCmain policies with CoinsFlag 1 or
        // 3, grouped additionally by PolicyNo so that each group belongs to a single policy and
        // can be scaled by that policy's own coinsurance share before it is merged.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        DBPrpCcoins dbPrpCcoins = null; // 保单共保信息
        int intReturn = 0;
        double dbRate = 0.0;
        BLPrpCcoins blPrpCcoins = null;
        String strWherePart = "";

        // PolicyNo as a grouping column is what lets the write pass look up exactly one
        // coinsurance rate for each group; PolicyCount is then the number of PrpCmain rows for
        // that policy within its key.
        strSQL = new StringBuilder()
                .append(
                        "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo,StartDate,COUNT(*) AS PolicyCount,")
                .append("SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium")
                .append(" FROM PrpCmain")
                .append(" WHERE UnderwriteEndDate IS NOT NULL")
                .append(" AND UnderWriteFlag IN ('1','3')")
                .append(" AND UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND EndorseTimes = 0").append(
                        " AND (CoinsFlag='1' or CoinsFlag='3')").append(
                        " AND RiskCode NOT IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(OthFlag,8,1) != 'N'").append(
                        " GROUP BY ClassCode,RiskCode,ComCode,")
                .append("Handler1code,AgentCode,Currency,PolicyNo,StartDate").toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Same later-of-two-dates rule for StatDate as in the other policy steps.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        rs.getDouble("SumPremium")).toString());
                preRptYjTjSchema.setTcol2(rs.getString("PolicyNo")); // 将保单号保存在Tcol2中,方便取共保比例

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass, which runs further queries and updates on the same
            // pool.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                // The buffered schema is changed in place below; the entry in schemas is the same
                // object.
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();

                // 取共保比例，无共保信息时按全额计算
                dbRate = 0.0;
                // Looks up coinsurance rows of CoinsType 1 for the group's policy, taken from
                // Tcol2. The limit of 0 passed to query is the value that, in this class's own
                // query, turns the size check off.
                blPrpCcoins = new BLPrpCcoins();
                strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='")
                        .append(preRptYjTjSchema.getTcol2()).append("'")
                        .toString();
                blPrpCcoins.query(dbpool, strWherePart, 0);
                // The rate comes from the first returned row only, read as a percentage: a
                // CoinsRate of 40 gives 0.4. The text is trimmed first, and it must parse as a
                // number or the step stops.
                if (blPrpCcoins.getSize() <= 0)
                {
                    dbRate = 1.0;
                } else
                {
                    dbRate = Double.parseDouble(blPrpCcoins.getArr(0)
                            .getCoinsRate().trim()) / 100;
                }

                // Conversion comes first and the rate is then applied to the CNY figure and
                // rounded to two places: 1000 CNY at rate 0.4 becomes 400.0. The result is stored
                // as text, ready for the key merge below.
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        Str.round(Double.parseDouble(blPreRptYj.exchange(
                                dbpool, currency, "CNY", preRptYjTjSchema
                                        .getSumAmount(), iStatDate))
                                * dbRate, 2)).toString());
                // Premium is scaled by the same rate as the amount, so both reflect the same share
                // of the policy.
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        Str.round(Double.parseDouble(blPreRptYj.exchange(
                                dbpool, currency, "CNY", preRptYjTjSchema
                                        .getSumPremium(), iStatDate))
                                * dbRate, 2)).toString());

                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Looks up the row by the six key fields; a return of 100 leads to an insert,
                // anything else to the increment.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the scaled CNY amounts and the count onto the stored row for this key.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged; the caller's rollback undoes what this step already wrote.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(长期险清单生成保单量、保费、保额)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyLong(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Books long-term business from two sources into one buffer: policy counts and SumAmount
        // from PrpCmainOrigin rows underwritten on iStatDate, and premium from PrpJpremBalance
        // entries input on iStatDate. Each source fills only its own columns and sets the others
        // to 0, so a key found in both ends up with count, amount and premium after the merge.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        BLAccMonthTrace blAccMonthTrace = new BLAccMonthTrace();
        int intReturn = 0;
        try
        {
            // PrpCmainOrigin A supplies class, risk, currency, amount and the underwriting
            // filters, while PrpCmain B, joined on PolicyNo, supplies company, handler, agent and
            // start date. Unlike preparePolicyNoEndorLong, this query has no EndorseTimes
            // condition.
            strSQL = new StringBuilder()
                    .append(
                            "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.Currency,B.StartDate,COUNT(*) AS PolicyCount,")
                    .append("SUM(A.SumAmount) AS SumAmount")
                    .append(" FROM PrpCmainOrigin A,PrpCmain B")
                    .append(" WHERE A.UnderwriteEndDate IS NOT NULL")
                    .append(" AND A.UnderWriteEndDate='").append(iStatDate)
                    .append("'").append(" AND A.UnderWriteFlag IN ('1','3')")
                    .append(" AND A.PolicyNo=B.PolicyNo").append(
                            " AND A.CoinsFlag IN ('0','2','4')").append(
                            " AND A.RiskCode IN (").append(longRisk)
                    .append(")").append(" AND SUBSTR(A.OthFlag,8,1) != 'N'")
                    .append(
                            " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
                    .append("B.Handler1code,B.AgentCode,A.Currency,B.StartDate")
                    .toString();
            // One buffer for both queries; initArr runs only here, before the first one.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Same later-of-two-dates rule for StatDate, using the start date from PrpCmain.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());
                // Premium is left to the second query, so this source contributes 0 to SumPremium.
                preRptYjTjSchema.setSumPremium("0");

                this.setArr(preRptYjTjSchema);
            }
            // The first ResultSet is closed before rs is reused for the second query.
            rs.close();

            // 按照入账日期统计的长期险的
            strSQL = new StringBuilder()
                    .append(
                            "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.Currency,")
                    .append(
                            "A.InputDate,A.VoucherYearMonth,SUM(A.ThisPremium) AS SumPremium")
                    .append(" FROM PrpJpremBalance A,PrpCmain B")
                    .append(" WHERE A.InputDate='").append(iStatDate).append("'")
                    .append(
                            " AND A.CertiNo=B.PolicyNo AND A.TransFlag='1'")
                    .append(" AND B.CoinsFlag IN ('0','2','4')").append(
                            " AND A.RiskCode IN (").append(longRisk)
                    .append(")").append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
                    .append(
                            " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,")
                    .append("A.Currency,A.InputDate,A.VoucherYearMonth").toString();
            // Selects premium balance rows with TransFlag 1 whose CertiNo is a policy number in
            // PrpCmain, taking company, handler and agent from that policy and summing ThisPremium
            // per voucher month and input date.
            rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                // StatDate is the earlier of the input date and the last day of the voucher month
                // from getMonthEndDay: an entry input before that month end is filed on its input
                // date, one input on or after it is filed on the month end. The month-end text is
                // parsed with the default-locale DateFormat, so it must be in that format.
                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        blAccMonthTrace.getMonthEndDay(rs
                                .getString("VoucherYearMonth")));
                if (rs.getDate("InputDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("InputDate")).toString());
                else
                    preRptYjTjSchema.setStatDate(blAccMonthTrace
                            .getMonthEndDay(rs.getString("VoucherYearMonth")));

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                // Count and amount stay with the first query; this source adds premium only.
                preRptYjTjSchema.setPolicyCount("0");
                preRptYjTjSchema.setSumAmount("0");
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        rs.getDouble("SumPremium")).toString());

                // Appended after the first query's rows, so one write pass handles both sources.
                this.setArr(preRptYjTjSchema);
            }
            rs.close();

            // Both kinds of rows go through the same conversion and merge, so a key from either
            // source is created once and then incremented.
            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();

                // Zero fields are converted too; every buffered row goes through both exchange
                // calls.
                preRptYjTjSchema.setSumAmount(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumAmount(),
                        iStatDate));
                preRptYjTjSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumPremium(),
                        iStatDate));

                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Lookup on the six key fields; StatDate here may be an input date or a month end
                // depending on which source the row came from.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the count, amount and premium onto the stored row; two of the three are
                    // 0 for any one source.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged; undoing partial writes is left to the caller.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * 提取共保业务保费、保额(非长期险)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyCoins1(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Coinsurance policies, with CoinsFlag 1 or 3 on PrpCmainOrigin, outside longRisk and
        // underwritten on iStatDate. Figures come from the origin record A, while company,
        // handler, agent, currency and start date come from the current PrpCmain record B; each
        // group is one policy, so its amounts can be scaled by that policy's rate.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        DBPrpCcoins dbPrpCcoins = null; // 保单共保信息
        int intReturn = 0;
        double dbRate = 0.0;
        BLPrpCcoins blPrpCcoins = null;
        String strWherePart = "";

        // Grouping by B.PolicyNo is what lets the later pass look up one coinsurance rate per
        // group.
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,B.PolicyNo,B.StartDate,COUNT(*) AS PolicyCount,")
                .append(
                        "SUM(A.SumAmount) AS SumAmount,SUM(A.SumPremium) AS SumPremium")
                .append(" FROM PrpCmainOrigin A,PrpCmain B")
                .append(" WHERE A.UnderwriteEndDate IS NOT NULL")
                .append(" AND A.UnderWriteFlag IN ('1','3')")
                .append(" AND A.UnderWriteEndDate='").append(iStatDate)
                .append("'").append(" AND A.PolicyNo=B.PolicyNo")
                .append(" AND (A.CoinsFlag='1' or A.CoinsFlag='3')").append(
                        " AND A.RiskCode NOT IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(A.OthFlag,8,1) != 'N'")
                .append(
                        " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
                .append(
                        "B.Handler1code,B.AgentCode,B.Currency,B.PolicyNo,B.StartDate")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Same later-of-two-dates rule for StatDate as the other policy steps.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        rs.getDouble("SumPremium")).toString());
                preRptYjTjSchema.setTcol2(rs.getString("PolicyNo")); // 将保单号保存在Tcol2中,方便取共保比例

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass runs further queries on the same pool.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();

                // 取共保比例，无共保信息时按全额计算
                dbRate = 0.0;
                // A new BLPrpCcoins per group, so rows found for the previous policy cannot be
                // read as this policy's rate.
                blPrpCcoins = new BLPrpCcoins();
                strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='")
                        .append(preRptYjTjSchema.getTcol2()).append("'")
                        .toString();
                blPrpCcoins.query(dbpool, strWherePart, 0);
                // No matching coinsurance row means rate 1.0; otherwise the first row's CoinsRate
                // divided by 100, so 25 becomes 0.25.
                if (blPrpCcoins.getSize() <= 0)
                {
                    dbRate = 1.0;
                } else
                {
                    dbRate = Double.parseDouble(blPrpCcoins.getArr(0)
                            .getCoinsRate().trim()) / 100;
                }

                // Converts to CNY, then applies the rate and rounds to two places: 2000 CNY at
                // 0.25 gives 500.0.
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        Str.round(Double.parseDouble(blPreRptYj.exchange(
                                dbpool, currency, "CNY", preRptYjTjSchema
                                        .getSumAmount(), iStatDate))
                                * dbRate, 2)).toString());
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        Str.round(Double.parseDouble(blPreRptYj.exchange(
                                dbpool, currency, "CNY", preRptYjTjSchema
                                        .getSumPremium(), iStatDate))
                                * dbRate, 2)).toString());

                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup; a return of 100 leads to an insert, anything else to the
                // increment below.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the count and scaled amounts onto the existing row with this key.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(非长期险、非共保清单生成保单量、保费、保额)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyCoins0(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Non-coinsurance policies, with CoinsFlag 0, 2 or 4 and a risk code outside longRisk,
        // underwritten on iStatDate, counted from PrpCmainOrigin A with company, handler, agent,
        // currency and start date from PrpCmain B. Amounts are converted to CNY in full, with no
        // rate applied. This is the first step prepareYJTJData runs for a date.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        // No PolicyNo grouping here, unlike the coinsurance steps, because no per-policy rate is
        // needed; one group covers every policy with the same key, currency and start date.
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,B.StartDate,COUNT(*) AS PolicyCount,")
                .append(
                        "SUM(A.SumAmount) AS SumAmount,SUM(A.SumPremium) AS SumPremium")
                .append(" FROM PrpCmainOrigin A,PrpCmain B")
                .append(" WHERE A.UnderwriteEndDate IS NOT NULL")
                .append(" AND A.UnderWriteEndDate='").append(iStatDate)
                .append("'").append(" AND A.UnderWriteFlag IN ('1','3')")
                .append(" AND A.PolicyNo=B.PolicyNo").append(
                        " AND A.CoinsFlag IN ('0','2','4')").append(
                        " AND A.RiskCode NOT IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(A.OthFlag,8,1) != 'N'")
                .append(
                        " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,")
                .append(
                        "B.Handler1code,B.AgentCode,B.Currency,B.StartDate")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Same later-of-two-dates rule for StatDate: the start date if it is not before
                // iStatDate, else iStatDate.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        rs.getDouble("SumPremium")).toString());
                this.setArr(preRptYjTjSchema);

            }
            // Closed before the write pass runs inserts and updates on the same pool.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // Converted in full to CNY at the iStatDate rate before the merge.
                preRptYjTjSchema.setSumAmount(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumAmount(),
                        iStatDate));
                preRptYjTjSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumPremium(),
                        iStatDate));
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup; a return of 100 leads to an insert, anything else to the
                // increment.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds count, amount and premium onto the stored row, so later steps on the
                    // same key add to what this step wrote.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(非长期险、有批单清单中生成保单量、保费、保额)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyWithEndor0(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Same steps as preparePolicyNoEndor0, but reading PrpPmain instead of PrpCmain:
        // EndorseTimes 0, CoinsFlag 0, 2 or 4, risk code outside longRisk, underwritten on
        // iStatDate.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        // The filters and grouping match the PrpCmain version, so the resulting groups have the
        // same shape and merge into the same keys.
        strSQL = new StringBuilder()
                .append(
                        "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate,COUNT(*) AS PolicyCount,")
                .append(
                        "SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium")
                .append(" FROM PrpPmain").append(
                        " WHERE UnderwriteEndDate IS NOT NULL").append(
                        " AND UnderWriteFlag IN ('1','3')").append(
                        " AND UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND EndorseTimes = 0").append(
                        " AND CoinsFlag IN ('0','2','4')").append(
                        " AND RiskCode NOT IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(OthFlag,8,1) != 'N'").append(
                        " GROUP BY ClassCode,RiskCode,ComCode,").append(
                        "Handler1code,AgentCode,Currency,StartDate").toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Later-of-two-dates rule: start date if it is not before iStatDate, else
                // iStatDate.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        rs.getDouble("SumPremium")).toString());

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // Converted in full to CNY at the iStatDate rate.
                preRptYjTjSchema.setSumAmount(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumAmount(),
                        iStatDate));
                preRptYjTjSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumPremium(),
                        iStatDate));
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup deciding between insert and increment.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds this step's count and CNY amounts onto the existing row.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(长期险有批单清单生成保单量、保费、保额)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyWithEndorLong(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // PrpPmain counterpart of preparePolicyNoEndorLong: the same long-term filters and the
        // same spreading of each group's premium into one slice per policy year, with count and
        // amount kept on the first slice.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        // Groups by EndDate as well, so each group has one term for the day counts.
        strSQL = new StringBuilder()
                .append(
                        "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate,EndDate,COUNT(*) AS PolicyCount,")
                .append(
                        "SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium")
                .append(" FROM PrpPmain").append(
                        " WHERE UnderwriteEndDate IS NOT NULL").append(
                        " AND UnderWriteFlag IN ('1','3')").append(
                        " AND UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND EndorseTimes = 0").append(
                        " AND CoinsFlag IN ('0','2','4')").append(
                        " AND RiskCode IN (").append(longRisk).append(")")
                .append(" AND SUBSTR(OthFlag,8,1) != 'N'")
                .append(
                        " GROUP BY ClassCode,RiskCode,ComCode,").append(
                        "Handler1code,AgentCode,Currency,StartDate,EndDate")
                .toString();
        try
        {
            // Empties the buffer; one result row may add several entries.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // First slice only: later-of-two-dates rule for StatDate.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());

                // 每个保单按照成立至截至日期间的总保费按时间进行预加提取
                double dblSumPremium = rs.getDouble("SumPremium");
                // Remainder that the final slice takes, so the slices sum to the group's premium.
                double dblLeftPremium = dblSumPremium;
                com.sylarix.utility.string.Date startDate = new com.sylarix.utility.string.Date(
                        new StringBuilder().append(rs.getDate("StartDate"))
                                .toString());
                com.sylarix.utility.string.Date endDate = new com.sylarix.utility.string.Date(
                        new StringBuilder().append(rs.getDate("EndDate"))
                                .toString());
                int daysCount = PubTools.getDayMinus(startDate, 0, endDate, 24); // 成立至截止间的总天数

                // Separate Date so that startDate stays at the start for the first-year day count.
                com.sylarix.utility.string.Date statDate = new com.sylarix.utility.string.Date(
                        new StringBuilder().append(rs.getDate("StartDate"))
                                .toString());
                statDate.set(com.sylarix.utility.string.Date.YEAR, statDate
                        .get(com.sylarix.utility.string.Date.YEAR) + 1); // 成立日期加一年作为第一个统计年度的截至日期
                statDate.set(com.sylarix.utility.string.Date.DATE, statDate
                        .get(com.sylarix.utility.string.Date.DATE) - 1); // 减1天

                int statCount = PubTools.getDayMinus(startDate, 0, statDate, 24); // 本年度预加提的天数
                // Prorated, rounded share if the first year closes before EndDate, else the whole
                // premium: total 1200 with daysCount 730 and statCount 365 gives 600.00.
                if (PubTools
                        .compareDate(
                                statDate
                                        .getString(com.sylarix.utility.string.Date.YEAR
                                                + com.sylarix.utility.string.Date.MONTH
                                                + com.sylarix.utility.string.Date.DATE),
                                endDate
                                        .getString(com.sylarix.utility.string.Date.YEAR
                                                + com.sylarix.utility.string.Date.MONTH
                                                + com.sylarix.utility.string.Date.DATE)) < 0)
                {
                    preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                            Str.round(dblSumPremium * statCount / daysCount, 2))
                            .toString());
                } else
                {
                    preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                            dblLeftPremium).toString());
                }

                // First slice carries the full count and amount.
                this.setArr(preRptYjTjSchema);

                // Remainder drops by the stored, rounded slice: 1200 minus 600.0 leaves 600.
                dblLeftPremium -= Double.parseDouble(preRptYjTjSchema
                        .getSumPremium());

                // One slice per further policy year while the current year closes before EndDate;
                // in the 1200 example the second slice takes the remaining 600 and the loop stops.
                while (PubTools
                        .compareDate(
                                statDate
                                        .getString(com.sylarix.utility.string.Date.YEAR
                                                + com.sylarix.utility.string.Date.MONTH
                                                + com.sylarix.utility.string.Date.DATE),
                                endDate
                                        .getString(com.sylarix.utility.string.Date.YEAR
                                                + com.sylarix.utility.string.Date.MONTH
                                                + com.sylarix.utility.string.Date.DATE)) < 0)
                {
                    // 长期险保单提取主要数据
                    preRptYjTjSchema = new PreRptYjTjSchema();
                    preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                    preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                    preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                    preRptYjTjSchema.setHandler1code(rs
                            .getString("Handler1Code"));

                    preRptYjTjSchema.setSpecialflag("000");

                    preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                    preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                    // Follow-on slices add no count or amount.
                    preRptYjTjSchema.setPolicyCount("0");
                    preRptYjTjSchema.setSumAmount("0");

                    // Anniversary of the start date becomes this slice's StatDate.
                    startDate
                            .set(
                                    com.sylarix.utility.string.Date.YEAR,
                                    startDate
                                            .get(com.sylarix.utility.string.Date.YEAR) + 1);
                    preRptYjTjSchema
                            .setStatDate(startDate
                                    .getString(com.sylarix.utility.string.Date.YEAR
                                            + com.sylarix.utility.string.Date.MONTH
                                            + com.sylarix.utility.string.Date.DATE));
                    // Advances the year's close by one year; it already sits one day before an
                    // anniversary.
                    statDate.set(com.sylarix.utility.string.Date.YEAR,
                            statDate.get(com.sylarix.utility.string.Date.YEAR) + 1);
                    statCount = PubTools.getDayMinus(startDate, 0, statDate, 24); // 本年度预加提的天数
                    // Prorated while this year closes before EndDate, else the remainder.
                    if (PubTools
                            .compareDate(
                                    statDate
                                            .getString(com.sylarix.utility.string.Date.YEAR
                                                    + com.sylarix.utility.string.Date.MONTH
                                                    + com.sylarix.utility.string.Date.DATE),
                                    endDate
                                            .getString(com.sylarix.utility.string.Date.YEAR
                                                    + com.sylarix.utility.string.Date.MONTH
                                                    + com.sylarix.utility.string.Date.DATE)) < 0)
                    {
                        preRptYjTjSchema.setSumPremium(new StringBuilder()
                                .append(
                                        Str.round(
                                                dblSumPremium * statCount
                                                        / daysCount, 2))
                                .toString());
                    } else
                    {
                        preRptYjTjSchema.setSumPremium(new StringBuilder()
                                .append(dblLeftPremium).toString());
                    }

                    this.setArr(preRptYjTjSchema);
                    // Keeps the remainder in step for the final slice.
                    dblLeftPremium -= Double.parseDouble(preRptYjTjSchema
                            .getSumPremium());
                }
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // Every slice is converted at the iStatDate rate.
                preRptYjTjSchema.setSumAmount(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumAmount(),
                        iStatDate));
                preRptYjTjSchema.setSumPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getSumPremium(),
                        iStatDate));
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup; follow-on slices may target rows dated after iStatDate.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the slice onto the existing row; follow-on slices add 0 to count and
                    // amount.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * 提取有批改的签单系统（原承单系统）的共保保费、保额
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePolicyWithEndor1(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // PrpPmain version of preparePolicyNoEndor1: coinsurance policies, CoinsFlag 1 or 3,
        // outside longRisk, one group per policy scaled by that policy's coinsurance rate. Unlike
        // the other coinsurance steps it also clears Tcol2 before writing.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // 按quary查询得到的保单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        DBPrpCcoins dbPrpCcoins = null; // 保单共保信息
        int intReturn = 0;
        double dbRate = 0.0;
        BLPrpCcoins blPrpCcoins = null;
        String strWherePart = "";
        
        // PolicyNo grouping gives one policy per group for the rate lookup.
        strSQL = new StringBuilder()
                .append(
                        "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo,StartDate,COUNT(*) AS PolicyCount,")
                .append(
                        "SUM(SumAmount) AS SumAmount,SUM(SumPremium) AS SumPremium")
                .append(" FROM PrpPmain").append(
                        " WHERE UnderwriteEndDate IS NOT NULL").append(
                        " AND UnderWriteFlag IN ('1','3')").append(
                        " AND UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND EndorseTimes = 0").append(
                        " AND (CoinsFlag='1' or CoinsFlag='3')").append(
                        " AND RiskCode NOT IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(OthFlag,8,1) != 'N'").append(
                        " GROUP BY ClassCode,RiskCode,ComCode,").append(
                        "Handler1code,AgentCode,Currency,PolicyNo,StartDate").toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Later-of-two-dates rule for StatDate.
                if (rs.getDate("StartDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("StartDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setPolicyCount(new StringBuilder().append(
                        rs.getInt("PolicyCount")).toString());
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        rs.getDouble("SumAmount")).toString());
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        rs.getDouble("SumPremium")).toString());
                preRptYjTjSchema.setTcol2(rs.getString("PolicyNo")); // 将保单号保存在Tcol2中,方便取共保比例

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                // Created before the rate lookup; the same object serves the getInfo lookup and
                // any insert for this group.
                dbPreRptYjTj = new DBPreRptYjTj();
                String currency = preRptYjTjSchema.getTcol1();

                // 取共保比例，无共保信息时按全额计算
                dbRate = 0.0;
                // Fresh lookup object per group, with the policy number taken from Tcol2.
                blPrpCcoins = new BLPrpCcoins();
                strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='")
                        .append(preRptYjTjSchema.getTcol2()).append("'")
                        .toString();
                blPrpCcoins.query(dbpool, strWherePart, 0);
                // No coinsurance row gives rate 1.0; otherwise the first row's CoinsRate over 100.
                if (blPrpCcoins.getSize() <= 0)
                {
                    dbRate = 1.0;
                } else
                {
                    dbRate = Double.parseDouble(blPrpCcoins.getArr(0)
                            .getCoinsRate().trim()) / 100;
                }
                
                // Converted to CNY, then scaled and rounded to two places.
                preRptYjTjSchema.setSumAmount(new StringBuilder().append(
                        Str.round(Double.parseDouble(blPreRptYj.exchange(
                                dbpool, currency, "CNY", preRptYjTjSchema
                                        .getSumAmount(), iStatDate))
                                * dbRate, 2)).toString());
                preRptYjTjSchema.setSumPremium(new StringBuilder().append(
                        Str.round(Double.parseDouble(blPreRptYj.exchange(
                                dbpool, currency, "CNY", preRptYjTjSchema
                                        .getSumPremium(), iStatDate))
                                * dbRate, 2)).toString());

                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突
                // Clearing Tcol2 as well means the inserted row carries neither the currency nor
                // the policy number held there during processing.
                preRptYjTjSchema.setTcol2("");

                // Six-field lookup deciding between insert and increment.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the count and scaled amounts onto the existing row.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PolicyCount=PolicyCount+")
                            .append(preRptYjTjSchema.getPolicyCount()).append(
                                    ",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getSumAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getSumPremium()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(保全方面)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareEndorse0(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Endorsements underwritten on iStatDate for non-coinsurance business outside longRisk.
        // PrpPhead A supplies class, risk, company, handler, agent and the valid date, while
        // PrpPmain B, joined on EndorseNo, supplies currency, ChgAmount and ChgPremium. The
        // changes go into the Endorse columns and also onto SumAmount and SumPremium, so the
        // totals include endorsement changes.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的批单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        // The CoinsFlag and OthFlag conditions are read from B, the underwriting conditions from
        // A.
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,")
                .append(
                        "A.ValidDate,COUNT(*) AS EndorseTimes,SUM(B.ChgAmount) AS EndorseAmount,")
                .append(
                        "SUM(B.ChgPremium) AS EndorsePremium")
                .append(" FROM PrpPhead A,PrpPmain B")
                .append(" WHERE A.EndorseNo=B.EndorseNo")
                .append(" AND A.UnderwriteEndDate IS NOT NULL")
                .append(" AND A.UnderWriteFlag IN ('1','3')")
                .append(" AND A.UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND B.CoinsFlag IN ('0','2','4')").append(
                        " AND A.RiskCode NOT IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(B.OthFlag,8,1) != 'N'").append(
                        " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,")
                .append("A.Handler1code,A.AgentCode,B.Currency,A.ValidDate")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Later-of-two-dates rule using ValidDate: an endorsement that takes effect after
                // iStatDate is filed on its valid date.
                if (rs.getDate("ValidDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("ValidDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                // EndorseTimes is the COUNT(*) of endorsements in the group.
                preRptYjTjSchema.setEndorseTimes(new StringBuilder().append(
                        rs.getInt("EndorseTimes")).toString());
                preRptYjTjSchema.setEndorseAmount(new StringBuilder().append(
                        rs.getDouble("EndorseAmount")).toString());
                preRptYjTjSchema.setEndorsePremium(new StringBuilder().append(
                        rs.getDouble("EndorsePremium")).toString());

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // Both endorsement amounts are converted to CNY before they are copied into the
                // Sum fields below.
                preRptYjTjSchema.setEndorseAmount(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getEndorseAmount(),
                        iStatDate));
                preRptYjTjSchema.setEndorsePremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getEndorsePremium(),
                        iStatDate));
                preRptYjTjSchema.setSumAmount(preRptYjTjSchema
                        .getEndorseAmount()); // 赋汇率计算后的金额给SumAmount,方便后面Insert和Update语句
                preRptYjTjSchema.setSumPremium(preRptYjTjSchema
                        .getEndorsePremium());
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup; a return of 100 inserts the row with Endorse and Sum fields
                // both set.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the CNY change to EndorseAmount and EndorsePremium and the same values
                    // to SumAmount and SumPremium; a negative ChgPremium therefore lowers
                    // SumPremium.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET EndorseTimes=EndorseTimes+")
                            .append(preRptYjTjSchema.getEndorseTimes()).append(
                                    ",").append("EndorseAmount=EndorseAmount+")
                            .append(preRptYjTjSchema.getEndorseAmount()).append(
                                    ",").append("EndorsePremium=EndorsePremium+")
                            .append(preRptYjTjSchema.getEndorsePremium())
                            .append(",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getEndorseAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getEndorsePremium())
                            .append(" WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * 提取批改保单的保费，保额(共保业务)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareEndorse1(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Coinsurance endorsements, with CoinsFlag 1 or 3 on PrpPmain, outside longRisk and
        // underwritten on iStatDate, grouped additionally by PolicyNo so each group can be scaled
        // by its policy's coinsurance rate before being added to both the Endorse and Sum columns.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的批单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        DBPrpCcoins dbPrpCcoins = null; // 保单共保信息
        int intReturn = 0;
        double dbRate = 0.0;
        BLPrpCcoins blPrpCcoins = null;
        String strWherePart = "";
        
        // A.PolicyNo is both selected and grouped, so every group belongs to one policy.
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,")
                .append(
                        "A.ValidDate,COUNT(*) AS EndorseTimes,SUM(B.ChgAmount) AS EndorseAmount,")
                .append(
                        "SUM(B.ChgPremium) AS EndorsePremium,A.PolicyNo")
                .append(" FROM PrpPhead A,PrpPmain B")
                .append(" WHERE A.EndorseNo=B.EndorseNo")
                .append(" AND A.UnderwriteEndDate IS NOT NULL")
                .append(" AND A.UnderWriteFlag IN ('1','3')")
                .append(" AND A.UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND (B.CoinsFlag = '1' or B.CoinsFlag = '3')").append(
                        " AND A.RiskCode NOT IN (").append(longRisk)
                .append(")").append(" AND SUBSTR(B.OthFlag,8,1) != 'N'").append(
                        " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,")
                .append("A.Handler1code,A.AgentCode,B.Currency,A.ValidDate,A.PolicyNo")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Later-of-two-dates rule using ValidDate.
                if (rs.getDate("ValidDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("ValidDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(new StringBuilder().append(rs.getString("Currency")).toString()); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setEndorseTimes(new StringBuilder().append(
                        rs.getInt("EndorseTimes")).toString());
                preRptYjTjSchema.setEndorseAmount(new StringBuilder().append(
                        rs.getDouble("EndorseAmount")).toString());
                preRptYjTjSchema.setEndorsePremium(new StringBuilder().append(
                        rs.getDouble("EndorsePremium")).toString());
                preRptYjTjSchema.setTcol2(rs.getString("PolicyNo")); // 将保单号保存在Tcol2中,方便取共保比例

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                
                // 取共保比例，无共保信息时按全额计算
                dbRate = 0.0;
                // Fresh lookup per group, keyed by the policy number kept in Tcol2.
                blPrpCcoins = new BLPrpCcoins();
                strWherePart = new StringBuilder(" CoinsType='1' And PolicyNo='")
                        .append(preRptYjTjSchema.getTcol2()).append("'")
                        .toString();
                blPrpCcoins.query(dbpool, strWherePart, 0);
                // No coinsurance row gives rate 1.0; otherwise the first row's CoinsRate over 100.
                if (blPrpCcoins.getSize() <= 0)
                {
                    dbRate = 1.0;
                } else
                {
                    dbRate = Double.parseDouble(blPrpCcoins.getArr(0)
                            .getCoinsRate().trim()) / 100;
                }

                // The rate is applied after conversion to the change, which may be negative: a
                // change of -200 CNY at 0.4 gives -80.0.
                preRptYjTjSchema.setEndorseAmount(new StringBuilder().append(
                        Str.round(Double.parseDouble(blPreRptYj.exchange(
                                dbpool, currency, "CNY", preRptYjTjSchema
                                        .getEndorseAmount(), iStatDate))
                                * dbRate, 2)).toString());
                preRptYjTjSchema.setEndorsePremium(new StringBuilder().append(
                        Str.round(Double.parseDouble(blPreRptYj.exchange(
                                dbpool, currency, "CNY", preRptYjTjSchema
                                        .getEndorsePremium(), iStatDate))
                                * dbRate, 2)).toString());
                
                // The scaled values are the ones copied into the Sum fields.
                preRptYjTjSchema.setSumAmount(preRptYjTjSchema
                        .getEndorseAmount()); // 赋汇率计算后的金额给SumAmount,方便后面Insert和Update语句
                preRptYjTjSchema.setSumPremium(preRptYjTjSchema
                        .getEndorsePremium());
                
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup deciding between insert and increment.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the scaled change to both the Endorse and the Sum columns.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET EndorseTimes=EndorseTimes+")
                            .append(preRptYjTjSchema.getEndorseTimes()).append(
                                    ",").append("EndorseAmount=EndorseAmount+")
                            .append(preRptYjTjSchema.getEndorseAmount()).append(
                                    ",").append("EndorsePremium=EndorsePremium+")
                            .append(preRptYjTjSchema.getEndorsePremium())
                            .append(",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getEndorseAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getEndorsePremium())
                            .append(" WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * 预结准备分短险项目(保全清单长期险方面统计)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareEndorseLong(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Long-term endorsements from two sources into one buffer. The first query counts
        // endorsements underwritten on iStatDate, skipping EndorType 21, and sums ChgAmount with
        // premium 0; the second adds endorsement premium from PrpJpremBalance entries input on
        // iStatDate. One write pass merges both into the Endorse and Sum columns, as
        // preparePolicyLong does for policies.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的批单信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        BLAccMonthTrace blAccMonthTrace = new BLAccMonthTrace();
        int intReturn = 0;

        // 按审核日期统计长期险批单的批改次数和保额
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,")
                .append(
                        "A.ValidDate,COUNT(*) AS EndorseTimes,SUM(B.ChgAmount) AS EndorseAmount")
                .append(" FROM PrpPhead A,PrpPmain B")
                .append(" WHERE A.EndorseNo=B.EndorseNo")
                .append(" AND A.UnderwriteEndDate IS NOT NULL")
                .append(" AND A.UnderWriteFlag IN ('1','3')")
                .append(" AND A.UnderWriteEndDate='").append(iStatDate).append(
                        "'").append(" AND A.RiskCode IN (").append(longRisk)
                .append(")")
                .append(" AND A.EndorType!='21'").append(" AND SUBSTR(B.OthFlag,8,1) != 'N'").append(
                        " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,")
                .append("A.Handler1code,A.AgentCode,B.Currency,A.ValidDate")
                .toString();
        try
        {
            // One buffer for both queries; initArr runs only here.
            this.initArr();
            // The first query has no CoinsFlag condition, so it covers coinsurance and other
            // long-term endorsements alike.
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        iStatDate);
                // Later-of-two-dates rule using ValidDate.
                if (rs.getDate("ValidDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(iStatDate);
                else
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("ValidDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                preRptYjTjSchema.setEndorseTimes(new StringBuilder().append(
                        rs.getInt("EndorseTimes")).toString());
                preRptYjTjSchema.setEndorseAmount(new StringBuilder().append(
                        rs.getDouble("EndorseAmount")).toString());
                // Premium is left to the second query.
                preRptYjTjSchema.setEndorsePremium("0");

                this.setArr(preRptYjTjSchema);
            }
            // Closed before rs is reused for the second query.
            rs.close();

            // 按照入账日期统计的长期险的
            strSQL = new StringBuilder()
                    .append(
                            "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.Currency,")
                    .append(
                            "A.InputDate,A.VoucherYearMonth,SUM(A.ThisPremium) AS SumPremium")
                    .append(" FROM PrpJpremBalance A,PrpPmain B")
                    .append(" WHERE A.InputDate='").append(iStatDate).append(
                            "'").append(
                            " AND A.CertiNo=B.EndorseNo").append(
                            " AND A.CertiNo!=A.PolicyNo").append(
                            " AND A.TransFlag='1'").append(
                            " AND B.CoinsFlag IN ('0','2','4')").append(
                            " AND A.RiskCode IN (").append(longRisk).append(
                            ")").append(" AND SUBSTR(B.OthFlag,8,1) != 'N'").append(
                            " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,")
                    .append(
                            "A.Currency,A.InputDate,A.VoucherYearMonth").toString();
            // CertiNo must match an EndorseNo in PrpPmain and differ from PolicyNo, which keeps
            // out balance rows whose certificate is the policy itself; preparePolicyLong is the
            // step that joins those on CertiNo = PolicyNo.
            rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                // StatDate is the earlier of the input date and the voucher month's last day, the
                // same rule as in preparePolicyLong; the month-end text must parse with the
                // default-locale DateFormat.
                Date underWriteEndDate = DateFormat.getDateInstance().parse(
                        blAccMonthTrace.getMonthEndDay(rs
                                .getString("VoucherYearMonth")));
                if (rs.getDate("InputDate").before(underWriteEndDate))
                    preRptYjTjSchema.setStatDate(new StringBuilder().append(
                            rs.getDate("InputDate")).toString());
                else
                    preRptYjTjSchema.setStatDate(blAccMonthTrace.getMonthEndDay(rs.getString("VoucherYearMonth")));

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                // This source adds premium only; count and amount come from the first query.
                preRptYjTjSchema.setEndorseTimes("0");
                preRptYjTjSchema.setEndorseAmount("0");
                preRptYjTjSchema.setEndorsePremium(new StringBuilder().append(
                        rs.getDouble("SumPremium")).toString());

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // Converted to CNY before being copied into the Sum fields.
                preRptYjTjSchema.setEndorseAmount(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getEndorseAmount(),
                        iStatDate));
                preRptYjTjSchema.setEndorsePremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getEndorsePremium(),
                        iStatDate));
                preRptYjTjSchema.setSumAmount(preRptYjTjSchema
                        .getEndorseAmount()); // 赋汇率计算后的金额给SumAmount,方便后面Insert和Update语句
                preRptYjTjSchema.setSumPremium(preRptYjTjSchema
                        .getEndorsePremium());
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup deciding between insert and increment.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds each row onto both the Endorse and the Sum columns of the stored row.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET EndorseTimes=EndorseTimes+")
                            .append(preRptYjTjSchema.getEndorseTimes()).append(
                                    ",").append("EndorseAmount=EndorseAmount+")
                            .append(preRptYjTjSchema.getEndorseAmount()).append(
                                    ",").append("EndorsePremium=EndorsePremium+")
                            .append(preRptYjTjSchema.getEndorsePremium())
                            .append(",").append("SumAmount=SumAmount+")
                            .append(preRptYjTjSchema.getEndorseAmount()).append(
                                    ",").append("SumPremium=SumPremium+")
                            .append(preRptYjTjSchema.getEndorsePremium())
                            .append(" WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(出险)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareRegist(DbPool dbpool, String iStatDate) throws Exception
    {
        // Only RegistTimes is filled, so there is no currency step and the UPDATE touches that one
        // column. Because StatDate is the report date, a report entered on iStatDate can add into
        // a row dated on another day, including one created by an earlier day's run.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的汇总信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        // 按录入日期提取报案信息，统计日期取报案日期，不区分短险和长险
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.ReportDate,COUNT(*) AS RegistTimes")
                .append(
                        " FROM PrpLregist A,PrpCmain B")
                .append(
                        " WHERE A.policyno = B.policyno")
                .append(
                        " AND A.InputDate = '")
                .append(iStatDate)
                .append(
                        "' ")
                .append(
                        "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.ReportDate")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                // A null or blank ClassCode is replaced by the first character of RiskCode, so a
                // risk code beginning with Q gives class Q; RiskCode must then be non-null and at
                // least one character long.
                if (preRptYjTjSchema.getClassCode() == null
                        || preRptYjTjSchema.getClassCode().trim().equals(""))
                {
                    preRptYjTjSchema.setClassCode(preRptYjTjSchema
                            .getRiskCode().substring(0, 1));
                }
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                // The report date from the group becomes StatDate, in java.sql.Date's yyyy-mm-dd
                // form.
                preRptYjTjSchema.setStatDate(new StringBuilder()
                        .append(rs.getDate("ReportDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));

                preRptYjTjSchema.setRegistTimes(new StringBuilder().append(
                        rs.getInt("RegistTimes")).toString());

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup with the report date as StatDate.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the report count onto the stored row; no other column changes.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET RegistTimes = RegistTimes+")
                            .append(preRptYjTjSchema.getRegistTimes()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(赔案)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareClaim(DbPool dbpool, String iStatDate) throws Exception
    {
        // Counts claims entered on iStatDate and files each group under its ClaimDate, so counts
        // can add into rows dated before or after iStatDate. Only ClaimTimes is filled, so no
        // conversion runs.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的汇总信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.ClaimDate,COUNT(*) AS ClaimTimes")
                .append(
                        " FROM PrpLclaim A,PrpCmain B")
                .append(
                        " WHERE A.PolicyNo=B.PolicyNo")
                .append(
                        " AND A.InputDate='")
                .append(iStatDate)
                .append(
                        "' ")
                .append(
                        "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.ClaimDate")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                // ClaimDate from the group becomes StatDate.
                preRptYjTjSchema.setStatDate(new StringBuilder().append(
                        rs.getDate("ClaimDate")).toString());

                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));

                preRptYjTjSchema.setClaimTimes(new StringBuilder().append(
                        rs.getInt("ClaimTimes")).toString());

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                dbPreRptYjTj = new DBPreRptYjTj();
                // Six-field lookup with the claim date as StatDate.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), preRptYjTjSchema
                                .getStatDate(), preRptYjTjSchema
                                .getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Increments ClaimTimes only.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET ClaimTimes = ClaimTimes+")
                            .append(preRptYjTjSchema.getClaimTimes()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(结案)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareEndCase(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Counts claims whose EndCaseDate is iStatDate and files them under iStatDate itself.
        // prepareCompensate is the step that adds amounts into EndCaseFee for the same keys.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的汇总信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.Currency,COUNT(*) AS EndCaseCount,SUM(A.SumPaid) AS EndCaseFee")
                .append(
                        " FROM PrpLclaim A,PrpCmain B")
                .append(
                        " WHERE A.PolicyNo=B.PolicyNo")
                .append(
                        " AND A.EndCaseDate='")
                .append(iStatDate)
                .append(
                        "' ")
                .append(
                        "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.Currency")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                // StatDate is iStatDate whatever the claim's own dates are, which is why the
                // lookup below can pass iStatDate directly.
                preRptYjTjSchema.setStatDate(iStatDate);

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));

                preRptYjTjSchema.setEndCaseCount(new StringBuilder().append(
                        rs.getInt("EndCaseCount")).toString());

                // 结案赔款在此处不累计，置为0
                preRptYjTjSchema.setEndCaseFee("0");
                // The currency is held in Tcol1 and cleared again in the write pass with no
                // conversion, since the one money field written here is 0.
                preRptYjTjSchema.setTcol1(rs.getString("Currency")); // 将货币种类保存在Tcol1中，便于汇率计算

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Looks up the key with iStatDate, which equals this row's StatDate.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), iStatDate,
                        preRptYjTjSchema.getAgentCode());

                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the count and 0 onto EndCaseFee, leaving amounts that prepareCompensate
                    // added intact.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET EndCaseCount = EndCaseCount+")
                            .append(preRptYjTjSchema.getEndCaseCount()).append(
                                    ",EndCaseFee = EndCaseFee+").append(
                                    preRptYjTjSchema.getEndCaseFee()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(理算赔款)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareCompensate(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Adds into EndCaseFee the SumDutyPaid of compensation records underwritten on iStatDate
        // with UnderWriteFlag 1 or 3, filed under iStatDate and keyed by the policy's company,
        // handler and agent. The summed amount is written as it is, with no call to exchange.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的汇总信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intReturn = 0;
        strSQL = new StringBuilder()
                .append(
                        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,COUNT(*) AS EndCaseCount,SUM(A.SumDutyPaid) AS EndCaseFee")
                .append(
                        " FROM PrpLcompensate A,PrpCmain B")
                .append(
                        " WHERE A.PolicyNo = B.PolicyNo")
                .append(
                        " AND A.UnderwriteEndDate IS NOT NULL")
                .append(
                        " AND A.UnderwriteEndDate = '")
                .append(iStatDate)
                .append(
                        "' ")
                .append(
                        "AND A.UnderWriteFlag IN ('1','3') ")
                .append(
                        "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));
                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));

                preRptYjTjSchema.setStatDate(iStatDate);

                preRptYjTjSchema.setSpecialflag("000");

                // Only EndCaseFee is set on the schema; the count columns are left to
                // prepareEndCase.
                preRptYjTjSchema.setEndCaseFee(new StringBuilder().append(
                        rs.getDouble("EndCaseFee")).toString());

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();
            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                dbPreRptYjTj = new DBPreRptYjTj();
                // Looks up the key with iStatDate, which equals this row's StatDate.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), iStatDate,
                        preRptYjTjSchema.getAgentCode());
                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Only EndCaseFee is incremented, so a row prepareEndCase created for the same
                    // key keeps its EndCaseCount.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET EndCaseFee=EndCaseFee+")
                            .append(preRptYjTjSchema.getEndCaseFee()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(实收保费)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void preparePayRec(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Splits premium received on iStatDate from PrpJpayRec, whose first Flag character is not
        // 1, into PreRealPremium, RealPremium or PostRealPremium by comparing the policy's
        // business year with the year of iStatDate. All three are then converted to CNY and merged
        // under iStatDate.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的汇总信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intTjYear = 0;
        // The statistic year is the first four characters of iStatDate, so iStatDate must begin
        // with a four-digit year.
        int intStatYear = Integer.parseInt(iStatDate.substring(0, 4));
        int intReturn = 0;
        
        // Grouping by the four-character years of UnderWriteEndDate and StartDate keeps receipts
        // of different business years apart, so each group lands in exactly one of the three
        // columns; currency comes from A.Currency2.
        strSQL = new StringBuilder()
                .append(
                        "SELECT B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,B.AgentCode,")
                .append(
                        "SUBSTR(B.UnderWriteEndDate,1,4) AS UnderWriteEndDate,SUBSTR(B.StartDate,1,4) AS StartDate,")
                .append(
                        "SUM(A.RealPayFee) AS RealPremium")
                .append(" FROM PrpJpayRec A,PrpCmain B")
                .append(" WHERE A.PolicyNo=B.PolicyNo")
                .append(" AND A.RealPayDate = '").append(iStatDate).append(
                        "' ").append("AND SUBSTR(A.Flag,1,1)!='1' ").append(
                        "GROUP BY B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,B.AgentCode,")
                .append(
                        "SUBSTR(B.UnderWriteEndDate,1,4),SUBSTR(B.StartDate,1,4)")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                preRptYjTjSchema.setStatDate(iStatDate);

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setTcol1(rs.getString("Currency2")); // 将货币种类保存在Tcol1中，便于汇率计算

                // The business year is the later of the underwriting year and the start year;
                // comparing the four-digit strings gives the same order as comparing the numbers.
                // A policy underwritten in year N-1 but starting in year N has business year N.
                if (rs.getString("UnderWriteEndDate").compareTo(
                        rs.getString("StartDate")) < 0)
                    intTjYear = Integer.parseInt(rs.getString("StartDate"));
                else
                    intTjYear = Integer.parseInt(rs
                            .getString("UnderWriteEndDate"));

                // With statistic year N, business year N-1 or earlier goes to PreRealPremium, N to
                // RealPremium and N+1 or later to PostRealPremium; exactly one of the three tests
                // holds, and the other two fields are left as the schema holds them.
                if (intTjYear < intStatYear)
                    preRptYjTjSchema.setPreRealPremium(new StringBuilder()
                            .append(rs.getDouble("RealPremium")).toString());
                if (intTjYear == intStatYear)
                    preRptYjTjSchema.setRealPremium(new StringBuilder().append(
                            rs.getDouble("RealPremium")).toString());
                if (intTjYear > intStatYear)
                    preRptYjTjSchema.setPostRealPremium(new StringBuilder()
                            .append(rs.getDouble("RealPremium")).toString());

                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // All three fields go through exchange, including the two this group left unset.
                preRptYjTjSchema.setPreRealPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getPreRealPremium(),
                        iStatDate));
                preRptYjTjSchema.setRealPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getRealPremium(),
                        iStatDate));
                preRptYjTjSchema.setPostRealPremium(blPreRptYj.exchange(dbpool,
                        currency, "CNY", preRptYjTjSchema.getPostRealPremium(),
                        iStatDate));
                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突

                dbPreRptYjTj = new DBPreRptYjTj();
                // Looks up the key with iStatDate, which equals this row's StatDate.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), iStatDate,
                        preRptYjTjSchema.getAgentCode());

                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds the converted values onto all three premium columns at once.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PreRealPremium = PreRealPremium+")
                            .append(preRptYjTjSchema.getPreRealPremium())
                            .append(",RealPremium = RealPremium+").append(
                                    preRptYjTjSchema.getRealPremium()).append(
                                    ",PostRealPremium = PostRealPremium+")
                            .append(preRptYjTjSchema.getPostRealPremium())
                            .append(" WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结准备分短险项目(实付)
     * 
     * @param dbpool  DbPool
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareRefRec(DbPool dbpool, String iStatDate)
            throws Exception
    {
        // Payments made on iStatDate from PrpJrefRec, first Flag character not 1. CertiType E rows
        // are split by business year like preparePayRec and reduce premium; rows of every other
        // type go into RealPay.
        String strSQL = "";
        PreRptYjTjSchema preRptYjTjSchema = null; // quary查询得到的汇总信息
        DBPreRptYjTj dbPreRptYjTj = null; // PreRptYjTj在数据库中的schema
        int intTjYear = 0;
        int intStatYear = Integer.parseInt(iStatDate.substring(0, 4));
        int intReturn = 0;

        // CertiType is a grouping column, so E rows and other rows never share a group and each
        // group takes one branch below.
        strSQL = new StringBuilder()
                .append(
                        "SELECT B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,A.CertiType,B.AgentCode,")
                .append(
                        "SUBSTR(B.UnderWriteEndDate,1,4) AS UnderWriteEndDate,SUBSTR(B.StartDate,1,4) AS StartDate,")
                .append(
                        "SUM(A.RealPayFee) AS RealPay")
                .append(" FROM PrpJrefRec A,PrpCmain B")
                .append(" WHERE A.PolicyNo=B.PolicyNo")
                .append(" AND A.RealPayDate = '").append(iStatDate).append(
                        "' ").append("AND SUBSTR(A.Flag,1,1)!='1' ").append(
                        "GROUP BY B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,A.CertiType,B.AgentCode,")
                .append(
                        "SUBSTR(B.UnderWriteEndDate,1,4),SUBSTR(B.StartDate,1,4)")
                .toString();
        try
        {
            // Empties the buffer before this step's groups are added.
            this.initArr();
            ResultSet rs = dbpool.query(strSQL);

            while (rs.next())
            {
                preRptYjTjSchema = new PreRptYjTjSchema();
                preRptYjTjSchema.setClassCode(rs.getString("ClassCode"));
                preRptYjTjSchema.setRiskCode(rs.getString("RiskCode"));
                preRptYjTjSchema.setComCode(rs.getString("ComCode"));
                preRptYjTjSchema.setHandler1code(rs.getString("Handler1Code"));

                preRptYjTjSchema.setStatDate(iStatDate);

                preRptYjTjSchema.setAgentCode(rs.getString("AgentCode"));
                preRptYjTjSchema.setSpecialflag("000");

                preRptYjTjSchema.setTcol1(rs.getString("Currency2")); // 将货币种类保存在Tcol1中，便于汇率计算

                if (rs.getString("CertiType").equals("E")) // CertiType为E时按负值计入保费
                {
                    // Same business-year choice as preparePayRec: the later of the underwriting
                    // and start years.
                    if (rs.getString("UnderWriteEndDate").compareTo(
                            rs.getString("StartDate")) < 0)
                        intTjYear = Integer.parseInt(rs.getString("StartDate"));
                    else
                        intTjYear = Integer.parseInt(rs
                                .getString("UnderWriteEndDate"));

                    // With RealPay 500 and the business year equal to the statistic year,
                    // RealPremium becomes -500.0; earlier or later business years put the negative
                    // amount in PreRealPremium or PostRealPremium instead.
                    if (intTjYear < intStatYear)
                        // 计算出负值
                        preRptYjTjSchema
                                .setPreRealPremium(new StringBuilder()
                                        .append(-1.0 * rs.getDouble("RealPay"))
                                        .toString());
                    if (intTjYear == intStatYear)
                        preRptYjTjSchema.setRealPremium(new StringBuilder()
                                .append(-1.0 * rs.getDouble("RealPay"))
                                .toString());
                    if (intTjYear > intStatYear)
                        preRptYjTjSchema
                                .setPostRealPremium(new StringBuilder()
                                        .append(-1.0 * rs.getDouble("RealPay"))
                                        .toString());
                    // An E group adds nothing to RealPay.
                    preRptYjTjSchema.setRealPay("0");
                } else
                {
                    // Other types: the payment goes to RealPay and RealPremium is set to 0
                    // explicitly; PreRealPremium and PostRealPremium are left as the schema holds
                    // them.
                    preRptYjTjSchema.setRealPremium("0");
                    preRptYjTjSchema.setRealPay(new StringBuilder().append(
                            rs.getDouble("RealPay")).toString());
                }
                this.setArr(preRptYjTjSchema);
            }
            // Closed before the write pass.
            rs.close();

            for (int i = 0; i < this.getSize(); i++)
            {
                preRptYjTjSchema = this.getArr(i);
                String currency = preRptYjTjSchema.getTcol1();
                // Each of the four money fields is converted to CNY separately before the merge.
                String strRealPremium = blPreRptYj.exchange(dbpool, currency,
                        "CNY", preRptYjTjSchema.getRealPremium(), iStatDate);
                preRptYjTjSchema.setRealPremium(strRealPremium);

                strRealPremium = blPreRptYj.exchange(dbpool, currency,
                        "CNY", preRptYjTjSchema.getPreRealPremium(),
                        iStatDate);
                preRptYjTjSchema.setPreRealPremium(strRealPremium);

                strRealPremium = blPreRptYj.exchange(dbpool, currency,
                        "CNY", preRptYjTjSchema.getPostRealPremium(),
                        iStatDate);
                preRptYjTjSchema.setPostRealPremium(strRealPremium);

                String strRealPay = blPreRptYj.exchange(dbpool, currency,
                        "CNY", preRptYjTjSchema.getRealPay(), iStatDate);
                preRptYjTjSchema.setRealPay(strRealPay);

                preRptYjTjSchema.setTcol1(""); // 这个属性仅仅在汇率计算中使用，使用后重新置为空，以免与其他属性冲突
                dbPreRptYjTj = new DBPreRptYjTj();
                // Looks up the key with iStatDate, which equals this row's StatDate.
                intReturn = dbPreRptYjTj.getInfo(dbpool, preRptYjTjSchema
                        .getClassCode(), preRptYjTjSchema.getRiskCode(),
                        preRptYjTjSchema.getComCode(), preRptYjTjSchema
                                .getHandler1code(), iStatDate,
                        preRptYjTjSchema.getAgentCode());

                if (intReturn == 100)
                {
                    dbPreRptYjTj.setSchema(preRptYjTjSchema);
                    dbPreRptYjTj.insert(dbpool);
                } else
                {
                    // Adds all four converted amounts onto the stored row; for any one group
                    // either the premium fields or RealPay carry the payment.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptYjTj SET PreRealPremium = PreRealPremium+")
                            .append(preRptYjTjSchema.getPreRealPremium())
                            .append(",RealPremium = RealPremium+").append(
                                    preRptYjTjSchema.getRealPremium()).append(
                                    ",PostRealPremium = PostRealPremium+")
                            .append(preRptYjTjSchema.getPostRealPremium())
                            .append(",RealPay = RealPay+").append(
                                    preRptYjTjSchema.getRealPay()).append(
                                    " WHERE ClassCode='").append(
                                    preRptYjTjSchema.getClassCode())
                            .append("'").append(" AND RiskCode='").append(
                                    preRptYjTjSchema.getRiskCode()).append("'")
                            .append(" AND ComCode='").append(
                                    preRptYjTjSchema.getComCode()).append("'")
                            .append(" AND Handler1Code='").append(
                                    preRptYjTjSchema.getHandler1code()).append(
                                    "'").append(" AND StatDate='").append(
                                    preRptYjTjSchema.getStatDate()).append("'")
                            .toString();
                    // Blank agents match NULL or empty stored values.
                    if (preRptYjTjSchema.getAgentCode().trim().equals(""))
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND (AgentCode IS NULL OR AgentCode='') ")
                                .toString();
                    } else
                    {
                        strSQL = new StringBuilder(strSQL).append(
                                " AND AgentCode = '").append(
                                preRptYjTjSchema.getAgentCode().trim()).append(
                                "'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se)
        {
            // Rethrown unchanged for the caller's rollback.
            throw se;
        } catch (Exception e)
        {
            throw e;
        }
    }
    
    /**
     * 预结预提数据提取
     * 
     * @param iStatBeginDate String
     * @param iStatEndDate String
     * @throws Exception
     */
    public void prepareYJTJData(String iStatBeginDate, String iStatEndDate)
            throws Exception
    {
        // Runs the single-day extraction for every date from iStatBeginDate to iStatEndDate
        // inclusive, each day in its own transaction opened by prepareYJTJData(String).
        String statDate = iStatBeginDate;
        int daysCount = 0;
        com.sylarix.utility.string.Date beginDate = new com.sylarix.utility.string.Date(
                iStatBeginDate);
        com.sylarix.utility.string.Date endDate = new com.sylarix.utility.string.Date(
                iStatEndDate);

        try
        {
            // Writes the requested range to the log before any day is processed.
            blPreRptYj.writeLog(new StringBuilder().append("开始提取 ").append(
                    iStatBeginDate).append(" 至 ").append(iStatEndDate).append(
                    " 的按“统计日期”统计的数据").toString());

            // The loop runs daysCount + 1 times so that both end dates are processed: when
            // getDayMinus yields 3 for the gap, four days are extracted.
            daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 0); // 统计起止日期间的天数

            for (int i = 0; i <= daysCount; i++)
            {
                // A failing day stops the range; days already processed stay committed, because
                // each call commits its own transaction.
                this.prepareYJTJData(statDate);
                // beginDate moves forward one day at a time and is read back as text for the next
                // call, relying on the Date class to roll over month and year ends.
                beginDate.set(com.sylarix.utility.string.Date.DATE,
                        beginDate.get(com.sylarix.utility.string.Date.DATE) + 1);
                statDate = beginDate
                        .getString(com.sylarix.utility.string.Date.YEAR
                                + com.sylarix.utility.string.Date.MONTH
                                + com.sylarix.utility.string.Date.DATE);
            }
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 预结预提数据提取
     * 
     * @param iStatDate String
     * @throws Exception
     */
    public void prepareYJTJData(String iStatDate) throws Exception
    {
        // Extracts every figure for one statistic date in a single transaction on a new DbPool:
        // the long-term risk list is rebuilt from configuration, twelve prepare steps run in a
        // fixed order, and the work is committed only if all of them succeed.
        DbPool dbpool = new DbPool();
        try
        {
            /**
             * 得到长期险险种
             */
            String strLongRiskCode = SysConfig.getProperty("SECULAR_RISK");
            // Turns the comma-separated SECULAR_RISK setting into a quoted list for SQL IN
            // clauses: with every comma replaced by Str.replace, A1,B2 becomes 'A1','B2'. It is
            // rebuilt on each call, before any step that reads longRisk.
            longRisk = new StringBuilder("'").append(
                    Str.replace(strLongRiskCode, ",", "','")).append("'")
                    .toString();

            // Opened inside the try, so a failed open still reaches the rollback and close below.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // One transaction for all steps: each step's getInfo lookup has to find rows that
            // earlier steps inserted but have not yet committed, which works because all of them
            // share this dbpool.
            dbpool.beginTransaction();

            // Policy steps come first, then endorsements, then claim-side counts, then receipts
            // and payments. Since every step adds onto rows by key, the order decides which step
            // inserts a key's row and which ones update it, not the final sums.
            this.preparePolicyCoins0(dbpool, iStatDate); // 提取非共保业务保费、保额(非长期险)
            this.preparePolicyCoins1(dbpool, iStatDate); // 提取共保业务保费、保额(非长期险)
            this.preparePolicyLong(dbpool, iStatDate); // 提取长期险保费
            
            this.prepareEndorse0(dbpool, iStatDate); // 提取非共保业务批改保费、保额
            this.prepareEndorse1(dbpool, iStatDate); // 提取共保业务批改保费、保额
            this.prepareEndorseLong(dbpool, iStatDate); // 提取长期险批改保费

            this.prepareRegist(dbpool, iStatDate); // 提取报案方面
            this.prepareClaim(dbpool, iStatDate); // 提取赔案方面
            this.prepareEndCase(dbpool, iStatDate); // 提取结案方面
            this.prepareCompensate(dbpool, iStatDate); // 提取理算赔款方面

            this.preparePayRec(dbpool, iStatDate); // 提取实收方面
            this.prepareRefRec(dbpool, iStatDate); // 提取实付方面

            // Reached only when all twelve steps have finished without an exception.
            dbpool.commitTransaction();
        } catch (UserException ue)
        {
            // Both catch blocks roll back the whole day, whether the failure is a UserException or
            // not, and rethrow the original exception.
            dbpool.rollbackTransaction();
            throw ue;
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        } finally
        {
            // Closes the pool on every path, after the commit or the rollback.
            dbpool.close();
        }
    }

    /**
     * 清除符合条件的表的数据
     * 
     * @param iWherePart String 只输入条件部分
     * @exception Exception
     */
    public void delete(String iWherePart) throws Exception
    {
        // Deletes the PreRptYjTj rows matching iWherePart in its own transaction on a new pool.
        // Because the prepare steps add onto existing rows, a date extracted twice accumulates
        // twice; removing that date's rows with this method beforehand avoids it.
        String strSQL = "";
        DbPool dbpool = new DbPool();
        // Opened before the try, so a failed open throws without any rollback or close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // iWherePart is appended after WHERE exactly as given.
            strSQL = new StringBuilder("DELETE FROM PreRptYjTj WHERE ").append(
                    iWherePart).toString();
            dbpool.beginTransaction();
            dbpool.delete(strSQL);
            dbpool.commitTransaction();
        } catch (Exception e)
        {
            // A failed delete is rolled back and rethrown; finally closes the pool either way.
            dbpool.rollbackTransaction();
            throw e;
        } finally
        {
            dbpool.close();
        }
    }

    /**
     * 创建表以及索引等信息
     * 
     * @exception Exception
     */
    public void createTab() throws Exception
    {
        // Rebuilds PreRptYjTj from scratch. The index and the table are dropped with any failure
        // only logged, so a run where they do not exist still continues; then the table and its
        // index are created, and a failure there is rethrown.
        String strSQL = "";
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The index is dropped first; on failure both the statement text and the error message
            // are written to the log.
            strSQL = "Drop index PreRptYjTj_Index";
            dbpool.update(strSQL);
        } catch (Exception e)
        {
            blPreRptYj.writeLog(strSQL);
            blPreRptYj.writeLog(e.getMessage());
        }

        try
        {
            // The statement is logged before it runs, so the log shows the drop even when it
            // fails.
            strSQL = " Drop table PreRptYjTj";
            blPreRptYj.writeLog(strSQL);
            dbpool.update(strSQL);
        } catch (Exception e)
        {
            blPreRptYj.writeLog(e.getMessage());
        }

        try
        {
            // AgentCode is the only key column allowed to be NULL, which is why the UPDATE
            // statements match a blank agent with IS NULL OR ''. Amounts are DECIMAL(14,2),
            // matching the two-place rounding used for coinsurance shares and long-term slices.
            strSQL = " Create table PreRptYjTj(ClassCode\tVARCHAR2(3) NOT NULL,RiskCode\tVARCHAR2(3) NOT NULL,ComCode\tVARCHAR2(8) NOT NULL,Handler1code\tVARCHAR2(10) NOT NULL,AgentCode\tVARCHAR2(12),StatDate\tDATE NOT NULL,PolicyCount\tNUMBER(15) DEFAULT 0,SumAmount\tDECIMAL(14,2) DEFAULT 0,SumPremium\tDECIMAL(14,2) DEFAULT 0,PreRealPremium\tDECIMAL(14,2) DEFAULT 0,RealPremium\tDECIMAL(14,2) DEFAULT 0,PostRealPremium\tDECIMAL(14,2) DEFAULT 0,EndorseTimes\tNUMBER(15) DEFAULT 0,EndorseAmount\tDECIMAL(14,2) DEFAULT 0,EndorsePremium\tDECIMAL(14,2) DEFAULT 0,RegistTimes\tNUMBER(15) DEFAULT 0,ClaimTimes\tNUMBER(15) DEFAULT 0,EndCaseCount\tNUMBER(15) DEFAULT 0,EndCaseFee\tDECIMAL(14,2) DEFAULT 0,RealPay\tDECIMAL(14,2) DEFAULT 0,Specialflag\tVARCHAR2(10) DEFAULT '000' NOT NULL,Tcol1\tVARCHAR2(30),Tcol2\tVARCHAR2(30) )";
            blPreRptYj.writeLog("CREATE TABLE PreRptYjTj");
            dbpool.update(strSQL);
            // The index covers the same six columns in the order the getInfo lookup and the UPDATE
            // conditions use them.
            strSQL = "Create Index PreRptYjTj_Index On PreRptYjTj (ClassCode,RiskCode,ComCode,Handler1code,StatDate,AgentCode)";
            dbpool.update(strSQL);
        } catch (Exception e)
        {
            throw e;
        } finally
        {
            // The pool is closed whether creation succeeds or fails.
            dbpool.close();
        }
    }

    /**
     * Only constructs an instance; no extraction or database work is started.
     */
    public static void main(String[] args)
    {
        BLPreRptYjTj blPreRptYjTj1 = new BLPreRptYjTj();
    }
}
