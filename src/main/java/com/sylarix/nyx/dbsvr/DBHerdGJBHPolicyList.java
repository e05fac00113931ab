/*
 * Moves rows of the HerdGJBHPolicyList table to and from the schema fields this class inherits.
 * insert and update read the current field values through getters, while getInfo copies one
 * matching row back through setters. Most operations come in pairs. One form takes a DbPool and
 * runs just its statement on the caller's connection. The other opens its own pool on the
 * DDCCDATASOURCE data source, calls the first form (inside a transaction when it writes), and
 * closes the pool. findByConditions fills new schema objects rather than this one.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdGJBHPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance acts both as one row's data holder and as the access object for that row, so
 * callers set fields and then call insert or update, or call getInfo and then read the fields.
 */
public class DBHerdGJBHPolicyList extends HerdGJBHPolicyListSchema {

    public DBHerdGJBHPolicyList()
    {
        super();
    }

    public static void main(String[] args)
    {
    }

    // Methods
    public void insert(DbPool dbpool)throws Exception
    {
        String strSQL = (new StringBuilder(" Insert Into HerdGJBHPolicyList( inusreListCode, earLabel, endorseNo, kindCode, indexCode, fCode, fName, fIdCard, breedingAreaCode, species, breedingKind, bank, bankCard, insureNumber, amount, rate, shortRateFlag, shortRate, sumAmount, sumPremium, startDate, endDate, calculateFlag, opCode, opTime, validity, remark, breedingNumber, breedingAreaName, startTime, endTime, phone, settleNumber, insurePremium, flag, chgInsureNumber, chgSumAmount, chgSumPremium)"))
            .append(" values(").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(",").append("?").append(")").toString();
        // The statement must be prepared before any setString call, because the parameter indexes
        // refer to this statement's placeholders.
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getEarLabel());
        dbpool.setString(3, getEndorseNo());
        dbpool.setString(4, getKindCode());
        dbpool.setString(5, getIndexCode());
        dbpool.setString(6, getFCode());
        dbpool.setString(7, getFName());
        dbpool.setString(8, getFIdCard());
        dbpool.setString(9, getBreedingAreaCode());
        dbpool.setString(10, getSpecies());
        dbpool.setString(11, getBreedingKind());
        dbpool.setString(12, getBank());
        dbpool.setString(13, getBankCard());
        dbpool.setString(14, getInsureNumber());
        dbpool.setString(15, getAmount());
        dbpool.setString(16, getRate());
        dbpool.setString(17, getShortRateFlag());
        dbpool.setString(18, getShortRate());
        dbpool.setString(19, getSumAmount());
        dbpool.setString(20, getSumPremium());
        dbpool.setString(21, getStartDate());
        dbpool.setString(22, getEndDate());
        dbpool.setString(23, getCalculateFlag());
        dbpool.setString(24, getOpCode());
        dbpool.setString(25, getOpTime());
        dbpool.setString(26, getValidity());
        dbpool.setString(27, getRemark());
        dbpool.setString(28, getBreedingNumber());
        dbpool.setString(29, getBreedingAreaName());
        dbpool.setString(30, getStartTime());
        dbpool.setString(31, getEndTime());
        dbpool.setString(32, getPhone());
        dbpool.setString(33, getSettleNumber());
        dbpool.setString(34, getInsurePremium());
        dbpool.setString(35, getFlag());
        dbpool.setString(36, getChgInsureNumber());
        dbpool.setString(37, getChgSumAmount());
        dbpool.setString(38, getChgSumPremium());
        // Closing the prepared statement right after execution leaves the pool free for the
        // caller's next prepared statement on the same connection.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: opens a pool, runs insert(DbPool) in its own transaction, and
     * commits. If anything throws, it rolls back so no partial row stays, then rethrows the
     * original exception to the caller.
     */
    public void insert()throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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

    /**
     * Removes every row whose endorseNo equals primaryKey. The match is on that one column only,
     * so an endorsement with several list entries loses all of them in one call. It does not
     * commit; the caller's transaction does.
     */
    public void delete(DbPool dbpool, String primaryKey)throws Exception
    {
        String strSQL = (new StringBuilder(" Delete From HerdGJBHPolicyList Where ")).append("endorseNo = ?").toString();
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, primaryKey);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs delete(DbPool, String) in a transaction of its own on a freshly opened pool. It commits
     * when the delete succeeds and rolls back before rethrowing when it fails.
     */
    public void delete(String primaryKey)throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, primaryKey);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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

    /**
     * Placeholders 1 to 38 carry the new values in the same column order insert uses. Placeholders
     * 39 to 43 hold the row key, taken from the same getters. The key order is inusreListCode,
     * endorseNo, earLabel, fCode, kindCode, which differs from the SET order, where earLabel comes
     * before endorseNo. Because the key columns are both matched and rewritten from the same
     * fields, the update never changes a row's key. A row whose key fields do not match any stored
     * row is simply left unchanged.
     */
    public void update(DbPool dbpool)throws Exception
    {
        String strSQL = (new StringBuilder(" Update HerdGJBHPolicyList Set ")).append("inusreListCode = ?").append(",").append(" earLabel = ").append("?").append(",").append(" endorseNo = ").append("?").append(",").append(" kindCode = ").append("?").append(",").append(" indexCode = ").append("?").append(",").append(" fCode = ").append("?").append(",").append(" fName = ").append("?").append(",").append(" fIdCard = ").append("?").append(",").append(" breedingAreaCode = ").append("?").append(",").append(" species = ").append("?").append(",").append(" breedingKind = ").append("?").append(",").append(" bank = ").append("?").append(",").append(" bankCard = ").append("?").append(",").append(" insureNumber = ").append("?").append(",").append(" amount = ").append("?").append(",").append(" rate = ").append("?").append(",").append(" shortRateFlag = ").append("?").append(",").append(" shortRate = ").append("?").append(",").append(" sumAmount = ").append("?").append(",").append(" sumPremium = ").append("?").append(",").append(" startDate = ").append("?").append(",").append(" endDate = ").append("?").append(",").append(" calculateFlag = ").append("?").append(",").append(" opCode = ").append("?").append(",").append(" opTime = ").append("?").append(",").append(" validity = ").append("?").append(",").append(" remark = ").append("?").append(",").append(" breedingNumber = ").append("?").append(",").append(" breedingAreaName = ").append("?").append(",").append(" startTime = ").append("?").append(",").append(" endTime = ").append("?").append(",").append(" phone = ").append("?").append(",").append(" settleNumber = ").append("?").append(",").append(" insurePremium = ").append("?").append(",").append(" flag = ").append("?").append(",").append(" chgInsureNumber = ").append("?").append(",").append(" chgSumAmount = ").append("?").append(",").append(" chgSumPremium = ").append("?").append(" Where ").append("inusreListCode = ").append("?").append(" And endorseNo = ").append("?").append(" And earLabel = ").append("?").append(" And fCode = ").append("?").append(" And kindCode = ").append("?").toString();
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getEarLabel());
        dbpool.setString(3, getEndorseNo());
        dbpool.setString(4, getKindCode());
        dbpool.setString(5, getIndexCode());
        dbpool.setString(6, getFCode());
        dbpool.setString(7, getFName());
        dbpool.setString(8, getFIdCard());
        dbpool.setString(9, getBreedingAreaCode());
        dbpool.setString(10, getSpecies());
        dbpool.setString(11, getBreedingKind());
        dbpool.setString(12, getBank());
        dbpool.setString(13, getBankCard());
        dbpool.setString(14, getInsureNumber());
        dbpool.setString(15, getAmount());
        dbpool.setString(16, getRate());
        dbpool.setString(17, getShortRateFlag());
        dbpool.setString(18, getShortRate());
        dbpool.setString(19, getSumAmount());
        dbpool.setString(20, getSumPremium());
        dbpool.setString(21, getStartDate());
        dbpool.setString(22, getEndDate());
        dbpool.setString(23, getCalculateFlag());
        dbpool.setString(24, getOpCode());
        dbpool.setString(25, getOpTime());
        dbpool.setString(26, getValidity());
        dbpool.setString(27, getRemark());
        dbpool.setString(28, getBreedingNumber());
        dbpool.setString(29, getBreedingAreaName());
        dbpool.setString(30, getStartTime());
        dbpool.setString(31, getEndTime());
        dbpool.setString(32, getPhone());
        dbpool.setString(33, getSettleNumber());
        dbpool.setString(34, getInsurePremium());
        dbpool.setString(35, getFlag());
        dbpool.setString(36, getChgInsureNumber());
        dbpool.setString(37, getChgSumAmount());
        dbpool.setString(38, getChgSumPremium());
        // These five bindings must follow the WHERE clause order rather than the SET order. For
        // example, index 40 is endorseNo here, while index 3 is endorseNo in the SET list.
        dbpool.setString(39, getInusreListCode());
        dbpool.setString(40, getEndorseNo());
        dbpool.setString(41, getEarLabel());
        dbpool.setString(42, getFCode());
        dbpool.setString(43, getKindCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens its own pool, runs update(DbPool) in one transaction and commits it. It rolls back and
     * rethrows if the statement fails.
     */
    public void update()throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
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

    /**
     * Looks up rows by endorseNo and copies only the first returned row into this object's fields.
     * The return is 0 when a row was found and 100 when none matched; on 100 the fields keep their
     * previous values. When several rows share the endorseNo, which one comes first is whatever
     * order the database returns.
     */
    public int getInfo(DbPool dbpool, String primaryKey)throws Exception
    {
        int intResult = 0;
        String strSQL = (new StringBuilder(" Select * From HerdGJBHPolicyList Where ")).append("endorseNo = ?").toString();
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, primaryKey);
        ResultSet rs = dbpool.executePreparedQuery();
        if(rs.next())
        {
            setInusreListCode(rs.getString("inusreListCode"));
            setEarLabel(rs.getString("earLabel"));
            setEndorseNo(rs.getString("endorseNo"));
            setKindCode(rs.getString("kindCode"));
            setIndexCode(rs.getString("indexCode"));
            setFCode(rs.getString("fCode"));
            setFName(rs.getString("fName"));
            setFIdCard(rs.getString("fIdCard"));
            setBreedingAreaCode(rs.getString("breedingAreaCode"));
            setSpecies(rs.getString("species"));
            // The setter is spelled setBreedingkind, unlike the getter getBreedingKind used by
            // insert and update. Both are the inherited members this class relies on.
            setBreedingkind(rs.getString("breedingKind"));
            setBank(rs.getString("bank"));
            setBankCard(rs.getString("bankCard"));
            setInsureNumber(rs.getString("insureNumber"));
            setAmount(rs.getString("amount"));
            setRate(rs.getString("rate"));
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(rs.getString("shortRate"));
            setSumAmount(rs.getString("sumAmount"));
            setSumPremium(rs.getString("sumPremium"));
            // The date is read with getDate and turned into text through StringBuilder, so a
            // stored date comes back in java.sql.Date form, for example 2020-01-31, whatever time
            // part the column held.
            setStartDate((new StringBuilder()).append(rs.getDate("startDate")).toString());
            setEndDate((new StringBuilder()).append(rs.getDate("endDate")).toString());
            setCalculateFlag(rs.getString("calculateFlag"));
            setOpCode(rs.getString("opCode"));
            setOpTime(rs.getString("opTime"));
            setValidity(rs.getString("validity"));
            setRemark(rs.getString("remark"));
            setBreedingNumber(rs.getString("breedingNumber"));
            setBreedingAreaName(rs.getString("breedingAreaName"));
            setStartTime(rs.getString("startTime"));
            setEndTime(rs.getString("endTime"));
            setPhone(rs.getString("phone"));
            setSettleNumber(rs.getString("settleNumber"));
            setInsurePremium(rs.getString("insurePremium"));
            setFlag(rs.getString("flag"));
            setChgInsureNumber(rs.getString("chgInsureNumber"));
            setChgSumAmount(rs.getString("chgSumAmount"));
            setChgSumPremium(rs.getString("chgSumPremium"));
            // A result of 0 means the fields now mirror the stored row.
            intResult = 0;
        } else
        {
            intResult = 100;
        }
        // The result set and statement are both closed here, before returning, so the same pool
        // can prepare another statement afterwards.
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only counterpart that opens its own pool without a transaction, delegates to
     * getInfo(DbPool, String), and passes through its 0 or 100 result.
     */
    public int getInfo(String primaryKey)throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, primaryKey);
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strWhere)
    {
    }

    public void fetch(int intFetchCount)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is appended as-is after WHERE, so the caller must pass a complete condition, for
     * example "endorseNo = 'E1' and flag = '1'". An empty string leaves a bare WHERE in the
     * statement. The count comes from column 1 of the single row COUNT(*) returns.
     */
    public int getCount(DbPool dbpool, String strWhere)throws Exception
    {
        int intCount = 0;
        String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM HerdGJBHPolicyList WHERE ")).append(strWhere).toString();
        ResultSet rs = dbpool.query(strSQL);
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Opens a pool on DDCCDATASOURCE just for the count and returns the same number
     * getCount(DbPool, String) computed.
     */
    public int getCount(String strWhere)throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool and returns the list built by findByConditions(DbPool, String). Only
     * SQLException and NamingException are caught explicitly; any other exception still reaches
     * the caller after the finally block closes the pool.
     */
    public
        Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch(NamingException e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
	        dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL is a full query, not a condition. Each row is read by column name, so the query must
     * return every column named below, for example "select * from HerdGJBHPolicyList where flag =
     * '1'", or getString throws SQLException. Each row becomes a new HerdGJBHPolicyListSchema,
     * added to the Vector in result-set order. No rows gives an empty Vector, not null.
     */
    public
        Vector findByConditions(DbPool dbpool, String strSQL)
        throws SQLException, NamingException
    {
        Vector vectorSchema = new Vector();
        // The local variable deliberately reuses the class name; within this method that name
        // refers to the variable, not to the type.
        HerdGJBHPolicyListSchema HerdGJBHPolicyListSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next())
        {
            // A fresh object is created for each row; reusing one would leave every Vector entry
            // pointing at the last row's values.
            HerdGJBHPolicyListSchema = new HerdGJBHPolicyListSchema();
            HerdGJBHPolicyListSchema.setInusreListCode(rs.getString("inusreListCode"));
            HerdGJBHPolicyListSchema.setEarLabel(rs.getString("earLabel"));
            HerdGJBHPolicyListSchema.setEndorseNo(rs.getString("endorseNo"));
            HerdGJBHPolicyListSchema.setKindCode(rs.getString("kindCode"));
            HerdGJBHPolicyListSchema.setIndexCode(rs.getString("indexCode"));
            HerdGJBHPolicyListSchema.setFCode(rs.getString("fCode"));
            HerdGJBHPolicyListSchema.setFName(rs.getString("fName"));
            HerdGJBHPolicyListSchema.setFIdCard(rs.getString("fIdCard"));
            HerdGJBHPolicyListSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
            HerdGJBHPolicyListSchema.setSpecies(rs.getString("species"));
            HerdGJBHPolicyListSchema.setBreedingkind(rs.getString("breedingKind"));
            HerdGJBHPolicyListSchema.setBank(rs.getString("bank"));
            HerdGJBHPolicyListSchema.setBankCard(rs.getString("bankCard"));
            HerdGJBHPolicyListSchema.setInsureNumber(rs.getString("insureNumber"));
            HerdGJBHPolicyListSchema.setAmount(rs.getString("amount"));
            HerdGJBHPolicyListSchema.setRate(rs.getString("rate"));
            HerdGJBHPolicyListSchema.setShortRateFlag(rs.getString("shortRateFlag"));
            HerdGJBHPolicyListSchema.setShortRate(rs.getString("shortRate"));
            HerdGJBHPolicyListSchema.setSumAmount(rs.getString("sumAmount"));
            HerdGJBHPolicyListSchema.setSumPremium(rs.getString("sumPremium"));
            // The dates are converted exactly as in getInfo, so both readers produce the same text
            // for the same stored value.
            HerdGJBHPolicyListSchema.setStartDate((new StringBuilder()).append(rs.getDate("startDate")).toString());
            HerdGJBHPolicyListSchema.setEndDate((new StringBuilder()).append(rs.getDate("endDate")).toString());
            HerdGJBHPolicyListSchema.setCalculateFlag(rs.getString("calculateFlag"));
            HerdGJBHPolicyListSchema.setOpCode(rs.getString("opCode"));
            HerdGJBHPolicyListSchema.setOpTime(rs.getString("opTime"));
            HerdGJBHPolicyListSchema.setValidity(rs.getString("validity"));
            HerdGJBHPolicyListSchema.setRemark(rs.getString("remark"));
            HerdGJBHPolicyListSchema.setBreedingNumber(rs.getString("breedingNumber"));
            HerdGJBHPolicyListSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
            HerdGJBHPolicyListSchema.setStartTime(rs.getString("startTime"));
            HerdGJBHPolicyListSchema.setEndTime(rs.getString("endTime"));
            HerdGJBHPolicyListSchema.setPhone(rs.getString("phone"));
            HerdGJBHPolicyListSchema.setSettleNumber(rs.getString("settleNumber"));
            HerdGJBHPolicyListSchema.setInsurePremium(rs.getString("insurePremium"));
            HerdGJBHPolicyListSchema.setFlag(rs.getString("flag"));
            HerdGJBHPolicyListSchema.setChgInsureNumber(rs.getString("chgInsureNumber"));
            HerdGJBHPolicyListSchema.setChgSumAmount(rs.getString("chgSumAmount"));
            HerdGJBHPolicyListSchema.setChgSumPremium(rs.getString("chgSumPremium"));
            vectorSchema.add(HerdGJBHPolicyListSchema);
        }
        // Only the result set is closed here. No prepared statement is involved, because
        // dbpool.query runs the SQL text directly.
        rs.close();
        return vectorSchema;
    }

}
