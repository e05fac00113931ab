/*
 * Persists and loads rows of the Planting31GJPolicyList table using the record fields inherited
 * from Planting31GJPolicyListSchema, where a row is identified by the five key columns
 * inusreListCode, endorseNo, fCode, kindCode and itemCode. Each operation comes as a pair: a
 * method taking a DbPool runs one SQL statement on a pool the caller already opened, and an
 * overload without it opens a pool on the data source named by the DDCCDATASOURCE property, calls
 * the first, and closes the pool. The insert, update and delete wrappers commit a transaction on
 * success and roll it back on failure, while the read wrappers start no transaction. Every value
 * is written into the SQL text through toLiteral rather than bound as a parameter.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.Planting31GJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Instances carry one row's field values: insert and update read them through the inherited
 * getters, and getInfo overwrites them from the database, so one object can be loaded, changed and
 * written back.
 */
public class DBPlanting31GJPolicyList extends Planting31GJPolicyListSchema
{
    /**
     * Writes the current field values as a new row through the caller's pool without committing,
     * so the row only becomes permanent when the caller commits. The column list and the values
     * list are matched by position: adding, removing or reordering a column in one list without
     * the other shifts later values into the wrong columns or makes the counts differ so the
     * statement fails.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = " Insert Into Planting31GJPolicyList("
                        + " inusreListCode,"    /**投保单号*/
                        + " endorseNo,"
                        + " fCode,"
                        + " kindCode,"    /**险别*/
                        + " itemCode,"    /**标的*/
                        + " indexCode,"    /**标识码*/
                        + " phone,"    /**联系电话*/
                        + " bank,"    /**开户行*/
                        + " zhiBuKa,"    /**银行账号*/
                        + " fName,"
                        + " fidCard,"    /**身份证号码*/
                        + " classCode,"    /**险种*/
                        + " riskCode,"
                        + " fAreaCode,"
                        + " taxArea,"
                        + " insureArea,"    /**投保面积*/
                        + " amount,"
                        + " rate,"
                        + " shortRateFlag,"
                        + " shortRate,"
                        + " sumAmount,"    /**保险金额*/
                        + " sumPremium,"
                        + " startDate,"    /**保险责任开始时间*/
                        + " endDate,"    /**保险责任截止时间*/
                        + " calculateFlag,"    /**算费成功标志*/
                        + " opCode,"
                        + " opTime,"
                        + " validity,"
                        + " remark,"
                        + " fPremium,"    /**保费合计*/
                        + " teamName,"    /**所属组名*/
                        + " centralPremium,"    /**中央财政补贴应得金额*/
                        + " provincePremium,"    /**省级财政补贴应得保费*/
                        + " cityPremium,"    /**地市级财政补贴应得保费*/
                        + " townPremium,"    /**县级财政补贴应得保费*/
                        + " otherPremium,"    /**其他方式补贴应得保费*/
                        + " chgInsureArea,"    /**变动投保面积*/
                        + " chgSumAmount,"    /**变动保险金额*/
                        + " chgSumPremium,"    /**变动保费*/
                        + " fieldSource,"    /**田间记录来源*/
                        + " flag,"
                        + " mulchDate,"    /**时间差异-覆膜时间*/
                        + " mulchType"    /**覆膜类型*/
                        + ") values("
                        + toLiteral(getInusreListCode()) + "," /**投保单号*/
                        + toLiteral(getEndorseNo()) + ","
                        + toLiteral(getFCode()) + ","
                        + toLiteral(getKindCode()) + "," /**险别*/
                        + toLiteral(getItemCode()) + "," /**标的*/
                        + toLiteral(getIndexCode()) + "," /**标识码*/
                        + toLiteral(getPhone()) + "," /**联系电话*/
                        + toLiteral(getBank()) + "," /**开户行*/
                        + toLiteral(getZhiBuKa()) + "," /**银行账号*/
                        + toLiteral(getFName()) + ","
                        + toLiteral(getFidCard()) + "," /**身份证号码*/
                        + toLiteral(getClassCode()) + "," /**险种*/
                        + toLiteral(getRiskCode()) + ","
                        + toLiteral(getFAreaCode()) + ","
                        + toLiteral(getTaxArea()) + ","
                        + toLiteral(getInsureArea()) + "," /**投保面积*/
                        + toLiteral(getAmount()) + ","
                        + toLiteral(getRate()) + ","
                        + toLiteral(getShortRateFlag()) + ","
                        + toLiteral(getShortRate()) + ","
                        + toLiteral(getSumAmount()) + "," /**保险金额*/
                        + toLiteral(getSumPremium()) + ","
                        + toLiteral(getStartDate()) + "," /**保险责任开始时间*/
                        + toLiteral(getEndDate()) + "," /**保险责任截止时间*/
                        + toLiteral(getCalculateFlag()) + "," /**算费成功标志*/
                        + toLiteral(getOpCode()) + ","
                        + toLiteral(getOpTime()) + ","
                        + toLiteral(getValidity()) + ","
                        + toLiteral(getRemark()) + ","
                        + toLiteral(getFPremium()) + "," /**保费合计*/
                        + toLiteral(getTeamName()) + "," /**所属组名*/
                        + toLiteral(getCentralPremium()) + "," /**中央财政补贴应得金额*/
                        + toLiteral(getProvincePremium()) + "," /**省级财政补贴应得保费*/
                        + toLiteral(getCityPremium()) + "," /**地市级财政补贴应得保费*/
                        + toLiteral(getTownPremium()) + "," /**县级财政补贴应得保费*/
                        + toLiteral(getOtherPremium()) + "," /**其他方式补贴应得保费*/
                        + toLiteral(getChgInsureArea()) + "," /**变动投保面积*/
                        + toLiteral(getChgSumAmount()) + "," /**变动保险金额*/
                        + toLiteral(getChgSumPremium()) + "," /**变动保费*/
                        + toLiteral(getFieldSource()) + "," /**田间记录来源*/
                        + toLiteral(getFlag()) + ","
                        + toLiteral(getMulchDate()) + "," /**时间差异-覆膜时间*/
                        + toLiteral(getMulchType()) /**覆膜类型*/

                        + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Runs insert(DbPool) in its own transaction on a newly opened pool; use the other overload
     * when the row must be committed together with other statements on the same pool.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();

        String strDataSource = com.sylarix.utility.SysConst.getProperty(
                "DDCCDATASOURCE");

        // The data source name is read from configuration on every call, and each call creates and
        // opens its own DbPool.
        dbpool.open(strDataSource);

        try
        {
            dbpool.beginTransaction();

            insert(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            // Rolling back before closing discards a half-done insert, and the original exception
            // is rethrown unchanged so callers see the real cause.
            dbpool.rollbackTransaction();
            dbpool.close();

            throw ex;
        }
        finally
        {
            // The finally block closes the pool on every exit path, including the one where
            // rollbackTransaction itself throws.
            dbpool.close();
        }
    }

    /**
     * Removes the row whose five key columns all equal the arguments. Each comparison uses =, so a
     * null argument becomes "= null", which matches no row in SQL, and nothing is deleted.
     * Deleting a key that has no row raises no error here, because the result of dbpool.delete is
     * not examined.
     */
    public void delete(DbPool dbpool, String inusreListCode, String endorseNo, String fCode, String kindCode, String itemCode)
            throws
            Exception
    {
        String strSQL =
                " Delete From Planting31GJPolicyList" + " Where inusreListCode = " + toLiteral(inusreListCode) +
                " And endorseNo = " + toLiteral(endorseNo) +
                " And fCode = " + toLiteral(fCode) +
                " And kindCode = " + toLiteral(kindCode) +
                " And itemCode = " + toLiteral(itemCode);

        dbpool.delete(strSQL);
    }

    /**
     * Same transaction handling as insert(): commit after the delete, and on any exception roll
     * back, close and rethrow.
     */
    public void delete(String inusreListCode, String endorseNo, String fCode, String kindCode, String itemCode) throws
            Exception
    {
        DbPool dbpool = new DbPool();

        String strDataSource = com.sylarix.utility.SysConst.getProperty(
                "DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try
        {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, endorseNo, fCode, kindCode, itemCode);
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

    /**
     * Rewrites every column of the row whose key equals this object's current key fields. The key
     * columns also appear in the SET list, but with the same values as the WHERE clause, so this
     * method cannot move a row to a different key; changing a key takes a delete of the old row
     * and an insert of the new one. If no row has that key, nothing changes and no error is raised
     * here.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL =
                " Update Planting31GJPolicyList" + " Set" + " inusreListCode = " + toLiteral(getInusreListCode()) +
                "," + " endorseNo = " + toLiteral(getEndorseNo()) +
                "," + " fCode = " + toLiteral(getFCode()) +
                "," + " kindCode = " + toLiteral(getKindCode()) + /**险别*/
                "," + " itemCode = " + toLiteral(getItemCode()) + /**标的*/
                "," + " indexCode = " + toLiteral(getIndexCode()) + /**标识码*/
                "," + " phone = " + toLiteral(getPhone()) + /**联系电话*/
                "," + " bank = " + toLiteral(getBank()) + /**开户行*/
                "," + " zhiBuKa = " + toLiteral(getZhiBuKa()) + /**银行账号*/
                "," + " fName = " + toLiteral(getFName()) +
                "," + " fidCard = " + toLiteral(getFidCard()) + /**身份证号码*/
                "," + " classCode = " + toLiteral(getClassCode()) + /**险种*/
                "," + " riskCode = " + toLiteral(getRiskCode()) +
                "," + " fAreaCode = " + toLiteral(getFAreaCode()) +
                "," + " taxArea = " + toLiteral(getTaxArea()) +
                "," + " insureArea = " + toLiteral(getInsureArea()) + /**投保面积*/
                "," + " amount = " + toLiteral(getAmount()) +
                "," + " rate = " + toLiteral(getRate()) +
                "," + " shortRateFlag = " + toLiteral(getShortRateFlag()) +
                "," + " shortRate = " + toLiteral(getShortRate()) +
                "," + " sumAmount = " + toLiteral(getSumAmount()) + /**保险金额*/
                "," + " sumPremium = " + toLiteral(getSumPremium()) +
                "," + " startDate = " + toLiteral(getStartDate()) + /**保险责任开始时间*/
                "," + " endDate = " + toLiteral(getEndDate()) + /**保险责任截止时间*/
                "," + " calculateFlag = " + toLiteral(getCalculateFlag()) + /**算费成功标志*/
                "," + " opCode = " + toLiteral(getOpCode()) +
                "," + " opTime = " + toLiteral(getOpTime()) +
                "," + " validity = " + toLiteral(getValidity()) +
                "," + " remark = " + toLiteral(getRemark()) +
                "," + " fPremium = " + toLiteral(getFPremium()) + /**保费合计*/
                "," + " teamName = " + toLiteral(getTeamName()) + /**所属组名*/
                "," + " centralPremium = " + toLiteral(getCentralPremium()) + /**中央财政补贴应得金额*/
                "," + " provincePremium = " + toLiteral(getProvincePremium()) + /**省级财政补贴应得保费*/
                "," + " cityPremium = " + toLiteral(getCityPremium()) + /**地市级财政补贴应得保费*/
                "," + " townPremium = " + toLiteral(getTownPremium()) + /**县级财政补贴应得保费*/
                "," + " otherPremium = " + toLiteral(getOtherPremium()) + /**其他方式补贴应得保费*/
                "," + " chgInsureArea = " + toLiteral(getChgInsureArea()) + /**变动投保面积*/
                "," + " chgSumAmount = " + toLiteral(getChgSumAmount()) + /**变动保险金额*/
                "," + " chgSumPremium = " + toLiteral(getChgSumPremium()) + /**变动保费*/
                "," + " fieldSource = " + toLiteral(getFieldSource()) + /**田间记录来源*/
                "," + " flag = " + toLiteral(getFlag()) +
                "," + " mulchDate = " + toLiteral(getMulchDate()) + /**时间差异-覆膜时间*/
                "," + " mulchType = " + toLiteral(getMulchType()) + /**覆膜类型*/
                " Where inusreListCode = " + toLiteral(getInusreListCode()) +
                " And endorseNo = " + toLiteral(getEndorseNo()) +
                " And fCode = " + toLiteral(getFCode()) +
                " And kindCode = " + toLiteral(getKindCode()) +
                " And itemCode = " + toLiteral(getItemCode());

        dbpool.update(strSQL);
    }

    /**
     * Runs update(DbPool) in its own transaction, rolled back and rethrown if the statement fails.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();

        String strDataSource = com.sylarix.utility.SysConst.getProperty(
                "DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try
        {
            dbpool.beginTransaction();

            update(dbpool);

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

    /**
     * Loads the row with the given key into this object's fields and returns 0, or returns 100 and
     * leaves every field untouched when no row matches. Only the first row of the result is read,
     * so the five key values are meant to pick out at most one row.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String endorseNo, String fCode, String kindCode, String itemCode)
            throws
            Exception
    {
        int intResult = 0;

        String strSQL =
                " Select * From Planting31GJPolicyList" + " Where inusreListCode = " + toLiteral(inusreListCode) +
                " And endorseNo = " + toLiteral(endorseNo) +
                " And fCode = " + toLiteral(fCode) +
                " And kindCode = " + toLiteral(kindCode) +
                " And itemCode = " + toLiteral(itemCode);

        // Selecting every column lets each setter below find its value by column name.
        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next())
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
            setTaxArea(resultSet.getBigDecimal("taxArea"));
            setInsureArea(resultSet.getBigDecimal("insureArea"));
            setAmount(resultSet.getBigDecimal("amount"));
            setRate(resultSet.getBigDecimal("rate"));
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate(resultSet.getBigDecimal("shortRate"));
            setSumAmount(resultSet.getBigDecimal("sumAmount"));
            setSumPremium(resultSet.getBigDecimal("sumPremium"));
            // String.valueOf on the java.sql.Date gives its yyyy-mm-dd text, but a NULL column
            // yields the four-letter text "null" rather than a null field, so a missing date shows
            // up as that text.
            setStartDate(String.valueOf(resultSet.getDate("startDate")));
            setEndDate(String.valueOf(resultSet.getDate("endDate")));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setOpCode(resultSet.getString("opCode"));
            setOpTime(resultSet.getString("opTime"));
            setValidity(resultSet.getString("validity"));
            setRemark(resultSet.getString("remark"));
            setFPremium(resultSet.getBigDecimal("fPremium"));
            setTeamName(resultSet.getString("teamName"));
            setCentralPremium(resultSet.getBigDecimal("centralPremium"));
            setProvincePremium(resultSet.getBigDecimal("provincePremium"));
            setCityPremium(resultSet.getBigDecimal("cityPremium"));
            setTownPremium(resultSet.getBigDecimal("townPremium"));
            setOtherPremium(resultSet.getBigDecimal("otherPremium"));
            setChgInsureArea(resultSet.getBigDecimal("chgInsureArea"));
            setChgSumAmount(resultSet.getBigDecimal("chgSumAmount"));
            setChgSumPremium(resultSet.getBigDecimal("chgSumPremium"));
            setFieldSource(resultSet.getString("fieldSource"));
            setFlag(resultSet.getString("flag"));
            setMulchDate(resultSet.getString("mulchDate"));
            setMulchType(resultSet.getString("mulchType"));

            // 0 and 100 are the only return codes; an SQL failure surfaces as an exception instead
            // of a code.
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }

        // The result set is closed on both the found and the not-found path before the code is
        // returned.
        resultSet.close();

        return intResult;
    }

    /**
     * Read-only wrapper: opens a pool, calls getInfo(DbPool, ...) without a transaction, and
     * closes the pool whether the lookup succeeds or throws; the 0 or 100 code passes through
     * unchanged.
     */
    public int getInfo(String inusreListCode, String endorseNo, String fCode, String kindCode, String itemCode) throws
            Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();

        String strDataSource = com.sylarix.utility.SysConst.getProperty(
                "DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try
        {
            intResult = getInfo(dbpool, inusreListCode, endorseNo, fCode, kindCode, itemCode);
            dbpool.close();
        }
        catch (Exception ex)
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

    public void open(String strSQL)
    {
    }

    public void fetch(int index)
    {
    }

    public void close()
    {
    }

    /**
     * Counts rows matching strWhere, which is appended after WHERE exactly as given, so it must be
     * a complete, non-empty condition. For example, strWhere "validity = '1'" yields SELECT
     * COUNT(*) FROM Planting31GJPolicyList WHERE validity = '1'. An empty string leaves a bare
     * WHERE and the query fails.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;

        String strSQL =
                " SELECT COUNT(*) FROM Planting31GJPolicyList WHERE " +
                strWhere;

        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) //取得数据集中的一条记录
        {
            intCount = resultSet.getInt(1); //存储该记录中的数据
            resultSet.close();
        }

        return intCount;
    }

    /**
     * Opens a pool, counts through getCount(DbPool, String), and closes the pool on every path; no
     * transaction is started for this read.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;

        DbPool dbpool = new DbPool();

        dbpool.open(com.sylarix.utility.SysConst.getProperty(
                "DDCCDATASOURCE"));

        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex)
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
     * Opens a pool, runs the full query strSQL through findByConditions(DbPool, String), and
     * returns that vector. Only SQLException and NamingException are caught by name, but any other
     * exception still reaches the caller after the finally block closes the pool.
     */
    public Vector findByConditions(String strSQL) throws
            Exception, SQLException, NamingException
    {
        Vector vector = new Vector();

        DbPool dbpool = new DbPool();

        String strDataSource = com.sylarix.utility.SysConst.getProperty(
                "DDCCDATASOURCE");

        dbpool.open(strDataSource);

        try
        {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlException)
        {
            dbpool.close();
            throw sqlException;
        }
        catch (NamingException namingException)
        {
            dbpool.close();
            throw namingException;
        }
        finally
        {
            dbpool.close();
        }

        return vector;
    }

    /**
     * Runs strSQL unchanged and maps each result row, in result order, to a new
     * Planting31GJPolicyListSchema; an empty result gives an empty vector, never null. Every
     * column read below is looked up by name, so the query must select all of them, for example
     * with Select *, or the lookup throws SQLException. Unlike getInfo, this leaves this object's
     * own fields untouched.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException
    {

        Vector vector = new Vector();
        Planting31GJPolicyListSchema planting31GJPolicyListSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next())
        {
            // A fresh schema object for each row keeps the vector entries independent; reusing one
            // object would make every entry show the last row.
            planting31GJPolicyListSchema = new Planting31GJPolicyListSchema();
            planting31GJPolicyListSchema.setInusreListCode(resultSet.getString(
                    "inusreListCode"));
            planting31GJPolicyListSchema.setEndorseNo(resultSet.getString(
                    "endorseNo"));
            planting31GJPolicyListSchema.setFCode(resultSet.getString("fCode"));
            planting31GJPolicyListSchema.setKindCode(resultSet.getString(
                    "kindCode"));
            planting31GJPolicyListSchema.setItemCode(resultSet.getString(
                    "itemCode"));
            planting31GJPolicyListSchema.setIndexCode(resultSet.getString(
                    "indexCode"));
            planting31GJPolicyListSchema.setPhone(resultSet.getString("phone"));
            planting31GJPolicyListSchema.setBank(resultSet.getString("bank"));
            planting31GJPolicyListSchema.setZhiBuKa(resultSet.getString(
                    "zhiBuKa"));
            planting31GJPolicyListSchema.setFName(resultSet.getString("fName"));
            planting31GJPolicyListSchema.setFidCard(resultSet.getString(
                    "fidCard"));
            planting31GJPolicyListSchema.setClassCode(resultSet.getString(
                    "classCode"));
            planting31GJPolicyListSchema.setRiskCode(resultSet.getString(
                    "riskCode"));
            planting31GJPolicyListSchema.setFAreaCode(resultSet.getString(
                    "fAreaCode"));
            planting31GJPolicyListSchema.setTaxArea(resultSet.getBigDecimal(
                    "taxArea"));
            planting31GJPolicyListSchema.setInsureArea(resultSet.getBigDecimal(
                    "insureArea"));
            planting31GJPolicyListSchema.setAmount(resultSet.getBigDecimal(
                    "amount"));
            planting31GJPolicyListSchema.setRate(resultSet.getBigDecimal(
                    "rate"));
            planting31GJPolicyListSchema.setShortRateFlag(resultSet.getString(
                    "shortRateFlag"));
            planting31GJPolicyListSchema.setShortRate(resultSet.getBigDecimal(
                    "shortRate"));
            planting31GJPolicyListSchema.setSumAmount(resultSet.getBigDecimal(
                    "sumAmount"));
            planting31GJPolicyListSchema.setSumPremium(resultSet.getBigDecimal(
                    "sumPremium"));
            // Same date conversion as getInfo: a NULL start or end date becomes the text "null".
            planting31GJPolicyListSchema.setStartDate(String.valueOf(
                    resultSet.getDate("startDate")));
            planting31GJPolicyListSchema.setEndDate(String.valueOf(resultSet.
                    getDate("endDate")));
            planting31GJPolicyListSchema.setCalculateFlag(resultSet.getString(
                    "calculateFlag"));
            planting31GJPolicyListSchema.setOpCode(resultSet.getString("opCode"));
            planting31GJPolicyListSchema.setOpTime(resultSet.getString("opTime"));
            planting31GJPolicyListSchema.setValidity(resultSet.getString(
                    "validity"));
            planting31GJPolicyListSchema.setRemark(resultSet.getString("remark"));
            planting31GJPolicyListSchema.setFPremium(resultSet.getBigDecimal(
                    "fPremium"));
            planting31GJPolicyListSchema.setTeamName(resultSet.getString(
                    "teamName"));
            planting31GJPolicyListSchema.setCentralPremium(resultSet.
                    getBigDecimal("centralPremium"));
            planting31GJPolicyListSchema.setProvincePremium(resultSet.
                    getBigDecimal("provincePremium"));
            planting31GJPolicyListSchema.setCityPremium(resultSet.getBigDecimal(
                    "cityPremium"));
            planting31GJPolicyListSchema.setTownPremium(resultSet.getBigDecimal(
                    "townPremium"));
            planting31GJPolicyListSchema.setOtherPremium(resultSet.
                                                         getBigDecimal(
                                                                 "otherPremium"));
            planting31GJPolicyListSchema.setChgInsureArea(resultSet.
                    getBigDecimal("chgInsureArea"));
            planting31GJPolicyListSchema.setChgSumAmount(resultSet.getBigDecimal(
                    "chgSumAmount"));
            planting31GJPolicyListSchema.setChgSumPremium(resultSet.getBigDecimal(
                    "chgSumPremium"));
            planting31GJPolicyListSchema.setFieldSource(resultSet.getString(
                    "fieldSource"));
            planting31GJPolicyListSchema.setFlag(resultSet.getString("flag"));
            planting31GJPolicyListSchema.setMulchDate(resultSet.getString(
                    "mulchDate"));
            planting31GJPolicyListSchema.setMulchType(resultSet.getString(
                    "mulchType"));

            vector.add(planting31GJPolicyListSchema);
         }
        resultSet.close();

        return vector;
    }

    /**
     * Turns a value into SQL literal text: null becomes the unquoted keyword null, and anything
     * else becomes its String.valueOf text in single quotes with each embedded quote doubled, so
     * ab'c becomes 'ab''c' and a BigDecimal 12.50 becomes '12.50'. Numbers are therefore sent as
     * quoted text, which relies on the database converting them to the column's type.
     */
    private static String toLiteral(Object value)
    {
        if (value == null)
        {
            return "null";
        }
        // Doubling each quote keeps an apostrophe inside the value from ending the literal early
        // and splitting the statement.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    public static void main(String[] args)
    {
    }
}
