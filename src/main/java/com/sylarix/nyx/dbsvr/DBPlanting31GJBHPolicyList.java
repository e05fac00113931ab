/*
 * Moves rows of the Planting31GJBHPolicyList table to and from the column fields inherited from
 * the schema class, using DbPool prepared statements and queries. Each operation comes in two
 * forms. One takes the caller's DbPool: it prepares, binds, executes and closes its statement but
 * never begins or commits a transaction. The other takes no pool: it opens its own pool on the
 * data source named by the DDCCDATASOURCE property, wraps writes in a transaction and closes the
 * pool afterward. Inserts and updates read every column from this object's getters, getInfo fills
 * this object from one matching row, and findByConditions builds new schema objects from any
 * query.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31GJBHPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no state of its own; every column value lives in the inherited schema fields, so callers
 * set fields through the setters before insert or update and read them through the getters after
 * getInfo.
 */
public class DBPlanting31GJBHPolicyList extends Planting31GJBHPolicyListSchema
{

    public DBPlanting31GJBHPolicyList()
    {
    }

    //支持事务的插入操作,调用时会抛出异常
    public void insert(DbPool dbpool) throws Exception
    {
        // Lists all 43 columns in a fixed order, followed by exactly 43 placeholders. Adding or
        // removing a column means changing the column name, the placeholder and the matching
        // setString call at the same position; otherwise values land in the wrong columns or the
        // parameter count no longer matches.
        String strSQL = " Insert Into Planting31GJBHPolicyList( "+
                             "inusreListCode"+", "+
                             "endorseNo"+", "+
                             "fCode"+", "+
                             "kindCode"+", "+
                             "itemCode"+", "+
                             "indexCode"+", "+
                             "phone"+", "+
                             "bank"+", "+
                             "zhiBuKa"+", "+
                             "fName"+", "+
                             "fidCard"+", "+
                             "classCode"+", "+
                             "riskCode"+", "+
                             "fAreaCode"+", "+
                             "taxArea"+", "+
                             "insureArea"+", "+
                             "amount"+", "+
                             "rate"+", "+
                             "shortRateFlag"+", "+
                             "shortRate"+", "+
                             "sumAmount"+", "+
                             "sumPremium"+", "+
                             "startDate"+", "+
                             "endDate"+", "+
                             "calculateFlag"+", "+
                             "opCode"+", "+
                             "opTime"+", "+
                             "validity"+", "+
                             "remark"+", "+
                             "fPremium"+", "+
                             "teamName"+", "+
                             "centralPremium"+", "+
                             "provincePremium"+", "+
                             "cityPremium"+", "+
                             "townPremium"+", "+
                             "otherPremium"+", "+
                             "chgInsureArea"+", "+
                             "chgSumAmount"+", "+
                             "chgSumPremium"+", "+
                             "fieldSource"+", "+
                             "flag"+", "+
                             "mulchDate"+", "+
                             "mulchType" +
                         ") "+
                         "values("+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?,"+
                             "?)";

        // The statement is prepared on the caller's pool and nothing here commits, so the insert
        // becomes part of whatever transaction the caller has open, as the no-argument insert
        // shows.
        dbpool.prepareInnerStatement(strSQL);
        // Every parameter is bound through setString, including values such as amount, rate,
        // startDate and endDate. Index 1 pairs with the first listed column, inusreListCode.
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getEndorseNo());
        dbpool.setString(3, getFCode());
        dbpool.setString(4, getKindCode());
        dbpool.setString(5, getItemCode());
        dbpool.setString(6, getIndexCode());
        dbpool.setString(7, getPhone());
        dbpool.setString(8, getBank());
        dbpool.setString(9, getZhiBuKa());
        dbpool.setString(10, getFName());
        dbpool.setString(11, getFidCard());
        dbpool.setString(12, getClassCode());
        dbpool.setString(13, getRiskCode());
        dbpool.setString(14, getFAreaCode());
        dbpool.setString(15, getTaxArea());
        dbpool.setString(16, getInsureArea());
        dbpool.setString(17, getAmount());
        dbpool.setString(18, getRate());
        dbpool.setString(19, getShortRateFlag());
        dbpool.setString(20, getShortRate());
        dbpool.setString(21, getSumAmount());
        dbpool.setString(22, getSumPremium());
        dbpool.setString(23, getStartDate());
        dbpool.setString(24, getEndDate());
        dbpool.setString(25, getCalculateFlag());
        dbpool.setString(26, getOpCode());
        dbpool.setString(27, getOpTime());
        dbpool.setString(28, getValidity());
        dbpool.setString(29, getRemark());
        dbpool.setString(30, getFPremium());
        dbpool.setString(31, getTeamName());
        dbpool.setString(32, getCentralPremium());
        dbpool.setString(33, getProvincePremium());
        dbpool.setString(34, getCityPremium());
        dbpool.setString(35, getTownPremium());
        dbpool.setString(36, getOtherPremium());
        dbpool.setString(37, getChgInsureArea());
        dbpool.setString(38, getChgSumAmount());
        dbpool.setString(39, getChgSumPremium());
        dbpool.setString(40, getFieldSource());
        dbpool.setString(41, getFlag());
        dbpool.setString(42, getMulchDate());
        // Index 43 is the last placeholder and pairs with mulchType, the last column in the list.
        dbpool.setString(43, getMulchType());
        dbpool.executePreparedUpdate();
        // Reached only when the update did not throw; the statement is closed so the pool can
        // prepare the next one.
        dbpool.closePreparedStatement();
    }

    //独立的插入操作,调用时会抛出异常
    public void insert() throws Exception
    {
        // Opens a private pool for this single insert. The open call sits before the try, so if it
        // throws, the exception reaches the caller with no rollback or close attempted.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            // Begin, insert and commit make the row write all-or-nothing. Any exception from these
            // three steps is caught below, rolled back and rethrown unchanged.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // Runs on both paths, so close is reached even if rollbackTransaction itself throws, a
            // case in which the close inside the catch block would be skipped.
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose endorseNo equals the argument, so one call may remove several rows
     * that share it. Nothing is returned, so the caller cannot tell from this method how many
     * rows, if any, were removed.
     */
    public void delete(DbPool dbpool, String endorseNo) throws Exception
    {
        String strSQL = " Delete From Planting31GJBHPolicyList "+
                            "Where endorseNo = ?";

        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, endorseNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String endorseNo) throws Exception
    {
        // Same open, transaction, rollback-and-rethrow and close sequence as the standalone
        // insert, wrapped around the pool-taking delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            delete(dbpool, endorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Updates the rows whose inusreListCode, endorseNo, fCode and kindCode equal this object's
     * current values for those four fields.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // The SET part writes all 43 columns, the four key columns included, and the WHERE part
        // uses those same four getters. A row therefore cannot be moved to a new key this way. For
        // example, if fCode was read as A and then set to B on this object, the WHERE looks for
        // fCode = B and the row stored with A is left unchanged.
        String strSQL = " Update Planting31GJBHPolicyList "+
                            "Set inusreListCode = ?,"+
                            " endorseNo = " + "?,"+
                            " fCode = " + "?,"+
                            " kindCode = " + "?,"+
                            " itemCode = " + "?,"+
                            " indexCode = " + "?,"+
                            " phone = " + "?,"+
                            " bank = " + "?,"+
                            " zhiBuKa = " + "?,"+
                            " fName = " + "?,"+
                            " fidCard = " + "?,"+
                            " classCode = " + "?,"+
                            " riskCode = " + "?,"+
                            " fAreaCode = " + "?,"+
                            " taxArea = " + "?,"+
                            " insureArea = " + "?,"+
                            " amount = " + "?,"+
                            " rate = " + "?,"+
                            " shortRateFlag = " + "?,"+
                            " shortRate = " + "?,"+
                            " sumAmount = " + "?,"+
                            " sumPremium = " + "?,"+
                            " startDate = " + "?,"+
                            " endDate = " + "?,"+
                            " calculateFlag = " + "?,"+
                            " opCode = " + "?,"+
                            " opTime = " + "?,"+
                            " validity = " + "?,"+
                            " remark = " + "?,"+
                            " fPremium = " + "?,"+
                            " teamName = " + "?,"+
                            " centralPremium = " + "?,"+
                            " provincePremium = " + "?,"+
                            " cityPremium = " + "?,"+
                            " townPremium = " + "?,"+
                            " otherPremium = " + "?,"+
                            " chgInsureArea = " + "?,"+
                            " chgSumAmount = " + "?,"+
                            " chgSumPremium = " + "?,"+
                            " fieldSource = " + "?,"+
                            " flag = " + "?,"+
                            " mulchDate = " + "?,"+
                            " mulchType = " + "? Where inusreListCode = " + "?" +
                        " And endorseNo = " + "?" +
                        " And fCode = " + "?" +
                        " And kindCode = " + "?";

        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, getInusreListCode());
        dbpool.setString(2, getEndorseNo());
        dbpool.setString(3, getFCode());
        dbpool.setString(4, getKindCode());
        dbpool.setString(5, getItemCode());
        dbpool.setString(6, getIndexCode());
        dbpool.setString(7, getPhone());
        dbpool.setString(8, getBank());
        dbpool.setString(9, getZhiBuKa());
        dbpool.setString(10, getFName());
        dbpool.setString(11, getFidCard());
        dbpool.setString(12, getClassCode());
        dbpool.setString(13, getRiskCode());
        dbpool.setString(14, getFAreaCode());
        dbpool.setString(15, getTaxArea());
        dbpool.setString(16, getInsureArea());
        dbpool.setString(17, getAmount());
        dbpool.setString(18, getRate());
        dbpool.setString(19, getShortRateFlag());
        dbpool.setString(20, getShortRate());
        dbpool.setString(21, getSumAmount());
        dbpool.setString(22, getSumPremium());
        dbpool.setString(23, getStartDate());
        dbpool.setString(24, getEndDate());
        dbpool.setString(25, getCalculateFlag());
        dbpool.setString(26, getOpCode());
        dbpool.setString(27, getOpTime());
        dbpool.setString(28, getValidity());
        dbpool.setString(29, getRemark());
        dbpool.setString(30, getFPremium());
        dbpool.setString(31, getTeamName());
        dbpool.setString(32, getCentralPremium());
        dbpool.setString(33, getProvincePremium());
        dbpool.setString(34, getCityPremium());
        dbpool.setString(35, getTownPremium());
        dbpool.setString(36, getOtherPremium());
        dbpool.setString(37, getChgInsureArea());
        dbpool.setString(38, getChgSumAmount());
        dbpool.setString(39, getChgSumPremium());
        dbpool.setString(40, getFieldSource());
        dbpool.setString(41, getFlag());
        dbpool.setString(42, getMulchDate());
        dbpool.setString(43, getMulchType());
        // Indexes 44 to 47 fill the WHERE placeholders, which follow the 43 SET placeholders in
        // the SQL text; their order must stay inusreListCode, endorseNo, fCode, kindCode to match
        // the clause.
        dbpool.setString(44, getInusreListCode());
        dbpool.setString(45, getEndorseNo());
        dbpool.setString(46, getFCode());
        dbpool.setString(47, getKindCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception
    {
        // Same private-pool transaction pattern as insert and delete, with rollback and rethrow on
        // failure and a final close in the finally block.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    //找到记录返回0,否则返回100
    public int getInfo(DbPool dbpool, String endorseNo) throws Exception
    {
        // Only the first row of the result is copied into this object. With several rows sharing
        // the endorseNo and no ORDER BY, which row counts as first depends on the database. When
        // nothing matches, no setter runs, so fields from earlier use of this object remain as
        // they were.
        int intResult = 0;
        String strSQL =  " Select * From Planting31GJBHPolicyList "+
                             "Where endorseNo = ?";

        ResultSet resultSet = null;
        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, endorseNo);
        // Runs the prepared select; the result set and statement are closed further down once the
        // fields have been copied.
        resultSet = dbpool.executePreparedQuery();

        if( resultSet.next() )
        {
            setInusreListCode(resultSet.getString("inusreListCode"));
            setEndorseNo(resultSet.getString("endorseNo"));
            setFCode(resultSet.getString("fCode"));
            setKindCode(resultSet.getString("kindCode"));
            setItemCode(resultSet.getString("itemCode"));
            setIndexCode(resultSet.getString("indexCode"));
            setPhone(resultSet.getString("phone"));
            setBank(resultSet.getString("bank"));
            setZhiBuKa(resultSet.getString("zhiBuKa"));
            setFName(resultSet.getString("fName"));
            setFidCard(resultSet.getString("fidCard"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setFAreaCode(resultSet.getString("fAreaCode"));
            setTaxArea(resultSet.getString("taxArea"));
            setInsureArea(resultSet.getString("insureArea"));
            setAmount(resultSet.getString("amount"));
            setRate(resultSet.getString("rate"));
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate(resultSet.getString("shortRate"));
            setSumAmount(resultSet.getString("sumAmount"));
            setSumPremium(resultSet.getString("sumPremium"));
            // getDate yields a java.sql.Date, and concatenating it with an empty string gives its
            // yyyy-mm-dd text without any time of day. A SQL NULL date becomes the four-letter
            // text null, not a null reference.
            setStartDate("" + resultSet.getDate("startDate"));
            setEndDate("" + resultSet.getDate("endDate"));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setOpCode(resultSet.getString("opCode"));
            setOpTime(resultSet.getString("opTime"));
            setValidity(resultSet.getString("validity"));
            setRemark(resultSet.getString("remark"));
            setFPremium(resultSet.getString("fPremium"));
            setTeamName(resultSet.getString("teamName"));
            setCentralPremium(resultSet.getString("centralPremium"));
            setProvincePremium(resultSet.getString("provincePremium"));
            setCityPremium(resultSet.getString("cityPremium"));
            setTownPremium(resultSet.getString("townPremium"));
            setOtherPremium(resultSet.getString("otherPremium"));
            setChgInsureArea(resultSet.getString("chgInsureArea"));
            setChgSumAmount(resultSet.getString("chgSumAmount"));
            setChgSumPremium(resultSet.getString("chgSumPremium"));
            setFieldSource(resultSet.getString("fieldSource"));
            setFlag(resultSet.getString("flag"));
            // mulchDate is read with getString, not getDate, so it does not get the yyyy-mm-dd
            // conversion that startDate and endDate receive.
            setMulchDate(resultSet.getString("mulchDate"));
            setMulchType(resultSet.getString("mulchType"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }

        // Both are closed only after the row has been read without an exception; the pool stays
        // open for the caller.
        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }

    public int getInfo(String endorseNo) throws Exception
    {
        int intResult = 0;

        // A read needs no transaction, so this version only opens a pool, delegates and closes it.
        // The 0 or 100 result passes through unchanged, and exceptions are rethrown after the pool
        // is closed.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);

        try
        {
            intResult = getInfo(dbpool, endorseNo);
            dbpool.close();
        }
        catch( Exception e )
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }

        return intResult;
    }

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE and is not bound as a parameter, so it must be
        // a complete condition. For example, endorseNo = 'X' produces SELECT COUNT(*) FROM
        // Planting31GJBHPolicyList WHERE endorseNo = 'X'. An empty strWhere leaves the statement
        // ending in WHERE, so a condition such as 1=1 is needed to count every row.
        String strSQL =  " SELECT COUNT(*) FROM Planting31GJBHPolicyList WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);

        // COUNT(*) returns one row, so the branch normally runs and reads the count from column 1;
        // if no row came back, 0 is returned.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;

        // Opens a private pool, delegates to the pool-taking getCount and closes the pool on every
        // path. No transaction is begun because the statement only reads.
        DbPool dbpool = new DbPool();
        dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

        try
        {
            intCount = getCount(dbpool, strWhere);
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

    //查询操作
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // strSQL is run exactly as given. Every column name read below must be present in its
        // result, because getString or getDate with an unknown column label throws SQLException.
        // Only SQLException and NamingException are caught by name, but the finally block still
        // closes the pool for any other exception before it propagates.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException e)
        {
            dbpool.close();
            throw e;
        }  catch (NamingException e)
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

    //查询操作
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        // Each result row becomes a fresh schema object appended in the order the rows arrive, so
        // an empty result gives an empty Vector, not null. Unlike getInfo, this object's own
        // fields are never touched.
        Vector vector = new Vector();
        Planting31GJBHPolicyListSchema planting31GJBHPolicyListSchema = null;
        // Uses the pool's plain query call, not a prepared statement, so there are no parameters
        // to bind and no prepared statement to close afterward.
        ResultSet resultSet = dbpool.query(strSQL);

        while( resultSet.next() )
        {
            planting31GJBHPolicyListSchema = new Planting31GJBHPolicyListSchema();

            planting31GJBHPolicyListSchema.setInusreListCode(resultSet.getString("inusreListCode"));
            planting31GJBHPolicyListSchema.setEndorseNo(resultSet.getString("endorseNo"));
            planting31GJBHPolicyListSchema.setFCode(resultSet.getString("fCode"));
            planting31GJBHPolicyListSchema.setKindCode(resultSet.getString("kindCode"));
            planting31GJBHPolicyListSchema.setItemCode(resultSet.getString("itemCode"));
            planting31GJBHPolicyListSchema.setIndexCode(resultSet.getString("indexCode"));
            planting31GJBHPolicyListSchema.setPhone(resultSet.getString("phone"));
            planting31GJBHPolicyListSchema.setBank(resultSet.getString("bank"));
            planting31GJBHPolicyListSchema.setZhiBuKa(resultSet.getString("zhiBuKa"));
            planting31GJBHPolicyListSchema.setFName(resultSet.getString("fName"));
            planting31GJBHPolicyListSchema.setFidCard(resultSet.getString("fidCard"));
            planting31GJBHPolicyListSchema.setClassCode(resultSet.getString("classCode"));
            planting31GJBHPolicyListSchema.setRiskCode(resultSet.getString("riskCode"));
            planting31GJBHPolicyListSchema.setFAreaCode(resultSet.getString("fAreaCode"));
            planting31GJBHPolicyListSchema.setTaxArea(resultSet.getString("taxArea"));
            planting31GJBHPolicyListSchema.setInsureArea(resultSet.getString("insureArea"));
            planting31GJBHPolicyListSchema.setAmount(resultSet.getString("amount"));
            planting31GJBHPolicyListSchema.setRate(resultSet.getString("rate"));
            planting31GJBHPolicyListSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            planting31GJBHPolicyListSchema.setShortRate(resultSet.getString("shortRate"));
            planting31GJBHPolicyListSchema.setSumAmount(resultSet.getString("sumAmount"));
            planting31GJBHPolicyListSchema.setSumPremium(resultSet.getString("sumPremium"));
            // Same date handling as getInfo: a stored date becomes yyyy-mm-dd text, and a SQL NULL
            // becomes the text null.
            planting31GJBHPolicyListSchema.setStartDate("" + resultSet.getDate("startDate"));
            planting31GJBHPolicyListSchema.setEndDate("" + resultSet.getDate("endDate"));
            planting31GJBHPolicyListSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            planting31GJBHPolicyListSchema.setOpCode(resultSet.getString("opCode"));
            planting31GJBHPolicyListSchema.setOpTime(resultSet.getString("opTime"));
            planting31GJBHPolicyListSchema.setValidity(resultSet.getString("validity"));
            planting31GJBHPolicyListSchema.setRemark(resultSet.getString("remark"));
            planting31GJBHPolicyListSchema.setFPremium(resultSet.getString("fPremium"));
            planting31GJBHPolicyListSchema.setTeamName(resultSet.getString("teamName"));
            planting31GJBHPolicyListSchema.setCentralPremium(resultSet.getString("centralPremium"));
            planting31GJBHPolicyListSchema.setProvincePremium(resultSet.getString("provincePremium"));
            planting31GJBHPolicyListSchema.setCityPremium(resultSet.getString("cityPremium"));
            planting31GJBHPolicyListSchema.setTownPremium(resultSet.getString("townPremium"));
            planting31GJBHPolicyListSchema.setOtherPremium(resultSet.getString("otherPremium"));
            planting31GJBHPolicyListSchema.setChgInsureArea(resultSet.getString("chgInsureArea"));
            planting31GJBHPolicyListSchema.setChgSumAmount(resultSet.getString("chgSumAmount"));
            planting31GJBHPolicyListSchema.setChgSumPremium(resultSet.getString("chgSumPremium"));
            planting31GJBHPolicyListSchema.setFieldSource(resultSet.getString("fieldSource"));
            planting31GJBHPolicyListSchema.setFlag(resultSet.getString("flag"));
            planting31GJBHPolicyListSchema.setMulchDate(resultSet.getString("mulchDate"));
            planting31GJBHPolicyListSchema.setMulchType(resultSet.getString("mulchType"));

            vector.add(planting31GJBHPolicyListSchema);
        }

        // The result set is closed once every row has been copied; the pool itself stays open and
        // belongs to the caller.
        resultSet.close();

        return vector;
    }

    public static void main(String[] args)
    {
    }
}
