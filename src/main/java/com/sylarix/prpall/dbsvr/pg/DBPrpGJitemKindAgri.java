/*
 * Persists rows of the PrpGJitemKindAgri table, one for each combination of endorsement number,
 * item-kind number, kind code and times value, using the fields inherited from its schema
 * superclass as the row buffer. Every operation has a form that runs on a caller-supplied DbPool
 * and a wrapper that opens its own pool on the DDCCDATASOURCE data source, delegates to it and
 * closes the pool. Insert, update and delete use bound parameters, and their wrappers run in a
 * private transaction that is rolled back on error. getInfo fills this instance from the first
 * matching row. findByConditions instead returns a fresh schema object for every row of a query
 * the caller writes.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemKindAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 农险标的分险别信息子表</p>
 *
 * <p>Description: 农险标的分险别信息子表</p>
 */
public class DBPrpGJitemKindAgri extends PrpGJitemKindAgriSchema
{
    // ------------insert方法-----------
    public void insert(DbPool dbpool) throws Exception
    {
        // There are 20 columns and 20 placeholders, filled by position in the same order as the
        // column list. The two dates go through setDateTime. UnitOutput through GrossQuantity are
        // bound as doubles, while DistributingRate, InsureArea and TimesAmount are bound as
        // strings. The caller owns the connection and any transaction.
        String lStrSQL = " Insert Into PrpGJitemKindAgri( endorseNo, PolicyNo, RiskCode, ItemKindNo, KindCode, UnitOutput, UnitCost, Proportion, DepreciationRate, UnitAmount, GrossQuantity, DiscountType, Flag, Remark, Times, StartDate, EndDate, DistributingRate, InsureArea, TimesAmount) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(lStrSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setString(index++, getKindCode());
        dbpool.setDouble(index++, getUnitOutput());
        dbpool.setDouble(index++, getUnitCost());
        dbpool.setDouble(index++, getProportion());
        dbpool.setDouble(index++, getDepreciationRate());
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getGrossQuantity());
        dbpool.setString(index++, getDiscountType());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getTimes());
        dbpool.setDateTime(index++, getStartDate());
        dbpool.setDateTime(index++, getEndDate());
        dbpool.setString(index++, getDistributingRate());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getTimesAmount());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Gives the insert its own transaction: commit on success, rollback and rethrow on any
     * exception, and a close of the pool in the finally block whatever happens.
     */
    public void insert() throws Exception
    {
        //操事务
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String lStrendorseNo, String lItemKindNo, String lStrKindCode, String lStrTimes) throws Exception
    {
        // A row is removed only if all four keys match. The item-kind number and times are bound
        // as strings here, whereas update binds the item-kind number through setLong. A delete
        // that matches nothing still returns normally, since the update count is not checked.
        String lStrSQL = " Delete From PrpGJitemKindAgri Where endorseNo = ? And itemKindNo = ? And kindCode = ? And times = ?";
        int index = 1;
        dbpool.prepareStatement(lStrSQL);
        dbpool.setString(index++, lStrendorseNo);
        dbpool.setString(index++, lItemKindNo);
        dbpool.setString(index++, lStrKindCode);
        dbpool.setString(index++, lStrTimes);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs the four-key delete in a transaction of its own, rolling back and rethrowing if it
     * fails.
     */
    public void delete(String lStrendorseNo, String lItemKindNo, String lStrKindCode, String lStrTimes) throws Exception
    {
        // 操作数据库
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.delete(dbpool, lStrendorseNo, lItemKindNo, lStrKindCode, lStrTimes);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool) throws Exception
    {
        // Binds 24 parameters: 1–20 fill SET and 21–24 fill WHERE. Because the WHERE keys come
        // from the same fields as the SET keys, the key columns are written back with their
        // existing values. Only the non-key columns of the row that already carries these four
        // keys can change.
        String lStrSQL = " Update PrpGJitemKindAgri Set endorseNo = ?, policyNo = ?, riskCode = ?, itemKindNo = ?, kindCode = ?,"
                + " unitOutput = ?, unitCost = ?, proportion = ?, depreciationRate = ?, unitAmount = ?, grossQuantity = ?,"
                + " discountType = ?, flag = ?, remark = ?, times = ?, startDate = ?, endDate = ?, distributingRate = ?,"
                + " insureArea = ?, timesAmount = ? Where endorseNo = ? And itemKindNo = ? And kindCode = ? And times = ?";
        int index = 1;
        dbpool.prepareStatement(lStrSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setString(index++, getKindCode());
        dbpool.setDouble(index++, getUnitOutput());
        dbpool.setDouble(index++, getUnitCost());
        dbpool.setDouble(index++, getProportion());
        dbpool.setDouble(index++, getDepreciationRate());
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getGrossQuantity());
        dbpool.setString(index++, getDiscountType());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getTimes());
        dbpool.setDateTime(index++, getStartDate());
        dbpool.setDateTime(index++, getEndDate());
        dbpool.setString(index++, getDistributingRate());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getTimesAmount());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getTimes());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in a private transaction with rollback on failure and a pool close on
     * every path.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }

    }

    // 返回0表示找到记录，100表示无记录
    public int getInfo(DbPool dbpool, String lStrendorseNo, String lItemKindNo, String lStrKindCode, String lStrTimes) throws Exception
    {
        int lIntResult = 0;
        // Builds the query as text with each key quoted after escapeQuote. For example, keys E1,
        // 3, 001 and 1 give Where endorseNo = 'E1' And itemKindNo = '3' And kindCode = '001' And
        // times = '1', so all four keys are compared as strings.
        String lStrSQL = " Select * From PrpGJitemKindAgri Where endorseNo = '" + escapeQuote(lStrendorseNo) + "'" + " And itemKindNo = " + "'"
                + escapeQuote(lItemKindNo) + "'" + " And kindCode = " + "'" + escapeQuote(lStrKindCode) + "'" + " And times = " + "'"
                + escapeQuote(lStrTimes) + "'";
        ResultSet lResultSet = dbpool.query(lStrSQL);

        // Reads only the first matching row and ignores any further rows. Each column reaches its
        // setter as text.
        if (lResultSet.next())
        {
            this.setEndorseNo(lResultSet.getString("endorseNo"));
            this.setPolicyNo(lResultSet.getString("policyNo"));
            this.setRiskCode(lResultSet.getString("riskCode"));
            this.setItemKindNo(lResultSet.getString("itemKindNo"));
            this.setKindCode(lResultSet.getString("kindCode"));
            this.setUnitOutput(lResultSet.getString("unitOutput"));
            this.setUnitCost(lResultSet.getString("unitCost"));
            this.setProportion(lResultSet.getString("proportion"));
            this.setDepreciationRate(lResultSet.getString("depreciationRate"));
            this.setUnitAmount(lResultSet.getString("unitAmount"));
            this.setGrossQuantity(lResultSet.getString("grossQuantity"));
            this.setDiscountType(lResultSet.getString("discountType"));
            this.setFlag(lResultSet.getString("flag"));
            this.setRemark(lResultSet.getString("remark"));
            this.setTimes(lResultSet.getString("times"));
            // Each java.sql.Date becomes yyyy-mm-dd text through concatenation with an empty
            // string. A null start or end date is stored as the text "null".
            this.setStartDate(lResultSet.getDate("startDate") + "");
            this.setEndDate(lResultSet.getDate("endDate") + "");
            this.setDistributingRate(lResultSet.getString("distributingRate"));
            this.setInsureArea(lResultSet.getString("insureArea"));
            this.setTimesAmount(lResultSet.getString("timesAmount"));
            lIntResult = 0;
        }
        else
        {
            lIntResult = 100;
        }
        lResultSet.close();
        return lIntResult;
    }

    /**
     * Reads with no transaction, closes the pool whether or not the lookup throws, and returns the
     * 0 or 100 code from the pool-taking form.
     */
    public int getInfo(String lStrendorseNo, String lItemKindNo, String lStrKindCode, String lStrTimes) throws Exception
    {
        int lIntResult = 0;
        DbPool dbpool = new DbPool();
        String lStrDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(lStrDataSource);
        try
        {
            lIntResult = this.getInfo(dbpool, lStrendorseNo, lItemKindNo, lStrKindCode, lStrTimes);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return lIntResult;
    }

    private static String escapeQuote(String value)
    {
        // Doubles every single quote so the key stays inside its quoted literal: x'y becomes x''y.
        // A null input comes back as null and is then written into the query as the word null.
        return value == null ? null : value.replace("'", "''");
    }

    public void open(String lStrSQL)
    {
    }

    public void fetch(int lintRow)
    {
    }

    /**
     * Releases nothing, because each DbPool here is closed by the method that opened it.
     */
    public void close()
    {
    }

    public int getCount(DbPool dbpool, String strSQLWhere) throws Exception
    {
        int intCount = 0;
        // The condition text is placed after WHERE exactly as supplied, so the caller must pass a
        // complete condition with any quoting already applied.
        String lStrSQL = " SELECT COUNT(*) FROM PrpGJitemKindAgri " + "WHERE " + strSQLWhere;
        ResultSet lResultSet = dbpool.query(lStrSQL);
        // COUNT(*) yields one row, and its first column is the count. The initial 0 is returned
        // only if no row arrives.
        if (lResultSet.next())
        {
            intCount = lResultSet.getInt(1);
            lResultSet.close();
        }
        return intCount;
    }

    /**
     * Opens a pool only for the count, with no transaction, and closes it on success and on
     * failure.
     */
    public int getCount(String strSQLWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strSQLWhere);
            dbpool.close();
        }
        catch (Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    // strSQL为完整的查询语句
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vectResult = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // SQLException and NamingException are caught and rethrown by name. Other exceptions
            // propagate directly, and the finally block still closes the pool.
            vectResult = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlex)
        {
            dbpool.close();
            throw sqlex;
        }
        catch (NamingException namingEx)
        {
            dbpool.close();
            throw namingEx;
        }
        finally
        {
            dbpool.close();
        }

        return vectResult;
    }

    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vectResult = new Vector();
        PrpGJitemKindAgriSchema lSchema = null;
        // Runs the caller's complete statement as written. Its result must include every column
        // read below, and each row becomes a new schema object appended in result order. No rows
        // gives an empty Vector.
        ResultSet lResultSet = dbpool.query(strSQL);
        while (lResultSet.next())
        {
            lSchema = new PrpGJitemKindAgriSchema();
            lSchema.setEndorseNo(lResultSet.getString("endorseNo"));
            lSchema.setPolicyNo(lResultSet.getString("policyNo"));
            lSchema.setRiskCode(lResultSet.getString("riskCode"));
            lSchema.setItemKindNo(lResultSet.getString("itemKindNo"));
            lSchema.setKindCode(lResultSet.getString("kindCode"));
            lSchema.setUnitOutput(lResultSet.getString("unitOutput"));
            lSchema.setUnitCost(lResultSet.getString("unitCost"));
            lSchema.setProportion(lResultSet.getString("proportion"));
            lSchema.setDepreciationRate(lResultSet.getString("depreciationRate"));
            lSchema.setUnitAmount(lResultSet.getString("unitAmount"));
            lSchema.setGrossQuantity(lResultSet.getString("grossQuantity"));
            lSchema.setDiscountType(lResultSet.getString("discountType"));
            lSchema.setFlag(lResultSet.getString("flag"));
            lSchema.setRemark(lResultSet.getString("remark"));
            lSchema.setTimes(lResultSet.getString("times"));
            // Converts both dates to text the same way getInfo does, so null dates become "null".
            lSchema.setStartDate(lResultSet.getDate("startDate") + "");
            lSchema.setEndDate(lResultSet.getDate("endDate") + "");
            lSchema.setDistributingRate(lResultSet.getString("distributingRate"));
            lSchema.setInsureArea(lResultSet.getString("insureArea"));
            lSchema.setTimesAmount(lResultSet.getString("timesAmount"));
            vectResult.add(lSchema);
        }
        lResultSet.close();
        return vectResult;
    }

    public DBPrpGJitemKindAgri()
    {

    }

    /**
     * Empty entry point, so launching this class directly performs no database work.
     */
    public static void main(String args[])
    {

    }
}
