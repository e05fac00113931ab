/*
 * Stores, changes, reads and counts rows of the ZH03GJBHPolicyList table, using the fields of the
 * inherited schema object as the row data and building SQL text from their getters. Each operation
 * comes in two forms. One form works on a DbPool the caller has already opened, so several calls
 * can share one transaction. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, runs the first form and closes the pool. update matches rows on
 * inusreListCode, while delete and getInfo match on endorseNo.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03GJBHPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the inherited field holder: writes read its current field values,
 * getInfo fills those fields from a stored row, and findByConditions returns new schema objects
 * without touching this one.
 */
public class DBZH03GJBHPolicyList extends ZH03GJBHPolicyListSchema
{
    public DBZH03GJBHPolicyList()
    {
        super();
    }

    /**
     * Writes one row whose 28 columns take the current getter values in the order listed. The
     * column list and the values list must be kept in the same order when a field is added. Every
     * value is sent as a quoted string literal, including numeric-looking ones such as count, rate
     * and sumPremium. No transaction is begun here, so the caller's pool decides when the row is
     * committed.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = " Insert Into ZH03GJBHPolicyList( "
                + "inusreListCode, indexNo, riskCode, kindCode, familyNo, "
                + "familyName, familySex, familyFIdCard, name, address, "
                + "count, unitAmount, sumAmount, sumPremium, handlerCode, "
                + "inputDate, startDate, endDate, flag, remark, "
                + "itemCode, rate, familyFlag, personNo, exportIndex, "
                + "chgSumAmount, chgSumPremium, endorseNo"
                + ") values("
                + "'" + quote(getInusreListCode()) + "'"
                + "," + "'" + quote(getIndexNo()) + "'"
                + "," + "'" + quote(getRiskCode()) + "'"
                + "," + "'" + quote(getKindCode()) + "'"
                + "," + "'" + quote(getFamilyNo()) + "'"
                + "," + "'" + quote(getFamilyName()) + "'"
                + "," + "'" + quote(getFamilySex()) + "'"
                + "," + "'" + quote(getFamilyFIdCard()) + "'"
                + "," + "'" + quote(getName()) + "'"
                + "," + "'" + quote(getAddress()) + "'"
                + "," + "'" + quote(getCount()) + "'"
                + "," + "'" + quote(getUnitAmount()) + "'"
                + "," + "'" + quote(getSumAmount()) + "'"
                + "," + "'" + quote(getSumPremium()) + "'"
                + "," + "'" + quote(getHandlerCode()) + "'"
                + "," + "'" + quote(getInputDate()) + "'"
                + "," + "'" + quote(getStartDate()) + "'"
                + "," + "'" + quote(getEndDate()) + "'"
                + "," + "'" + quote(getFlag()) + "'"
                + "," + "'" + quote(getRemark()) + "'"
                + "," + "'" + quote(getItemCode()) + "'"
                + "," + "'" + quote(getRate()) + "'"
                + "," + "'" + quote(getFamilyFlag()) + "'"
                + "," + "'" + quote(getPersonNo()) + "'"
                + "," + "'" + quote(getExportIndex()) + "'"
                + "," + "'" + quote(getChgSumAmount()) + "'"
                + "," + "'" + quote(getChgSumPremium()) + "'"
                + "," + "'" + quote(getEndorseNo()) + "'"
                + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Doubles each single quote so that a value like it's becomes it''s and stays inside one SQL
     * string literal. Null is returned as null, and the callers' string concatenation then places
     * the text null between the quotes.
     */
    private static String quote(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs insert(DbPool) on a pool of its own inside a transaction and commits. If anything
     * throws, the transaction is rolled back and the same exception is rethrown. The finally block
     * closes the pool on every path.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name is read from the DDCCDATASOURCE property on each call, and every
        // self-contained method here uses the same key.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction has to be open before the write so that a failure can be rolled back
            // as a whole.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * Removes every row whose endorseNo equals the argument, not only the first one, because
     * endorseNo is the only condition. If no row matches, the statement deletes nothing.
     */
    public void delete(DbPool dbpool,String endorseNo) throws Exception
    {
        String strSQL = " Delete From ZH03GJBHPolicyList "
                + "Where endorseNo = '" + quote(endorseNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Uses the same pattern as insert(): commit on success, and on failure roll back and rethrow.
     */
    public void delete(String endorseNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool,endorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * Overwrites all 28 columns, endorseNo included, with the current field values for each row
     * whose inusreListCode equals this object's inusreListCode. The key comes from the same getter
     * used in the SET list, so inusreListCode itself cannot be changed through this method. Load
     * the row first, for example with getInfo, so that columns you do not mean to change keep
     * their stored values.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = " Update ZH03GJBHPolicyList Set "
                          + "inusreListCode = '" + quote(getInusreListCode()) + "'"
                + "," + " indexNo = " + "'" + quote(getIndexNo()) + "'"
                + "," + " riskCode = " + "'" + quote(getRiskCode()) + "'"
                + "," + " kindCode = " + "'" + quote(getKindCode()) + "'"
                + "," + " familyNo = " + "'" + quote(getFamilyNo()) + "'"
                + "," + " familyName = " + "'" + quote(getFamilyName()) + "'"
                + "," + " familySex = " + "'" + quote(getFamilySex()) + "'"
                + "," + " familyFIdCard = " + "'" + quote(getFamilyFIdCard()) + "'"
                + "," + " name = " + "'" + quote(getName()) + "'"
                + "," + " address = " + "'" + quote(getAddress()) + "'"
                + "," + " count = " + "'" + quote(getCount()) + "'"
                + "," + " unitAmount = " + "'" + quote(getUnitAmount()) + "'"
                + "," + " sumAmount = " + "'" + quote(getSumAmount()) + "'"
                + "," + " sumPremium = " + "'" + quote(getSumPremium()) + "'"
                + "," + " handlerCode = " + "'" + quote(getHandlerCode()) + "'"
                + "," + " inputDate = " + "'" + quote(getInputDate()) + "'"
                + "," + " startDate = " + "'" + quote(getStartDate()) + "'"
                + "," + " endDate = " + "'" + quote(getEndDate()) + "'"
                + "," + " flag = " + "'" + quote(getFlag()) + "'"
                + "," + " remark = " + "'" + quote(getRemark()) + "'"
                + "," + " itemCode = " + "'" + quote(getItemCode()) + "'"
                + "," + " rate = " + "'" + quote(getRate()) + "'"
                + "," + " familyFlag = " + "'" + quote(getFamilyFlag()) + "'"
                + "," + " personNo = " + "'" + quote(getPersonNo()) + "'"
                + "," + " exportIndex = " + "'" + quote(getExportIndex()) + "'"
                + "," + " chgSumAmount = " + "'" + quote(getChgSumAmount()) + "'"
                + "," + " chgSumPremium = " + "'" + quote(getChgSumPremium()) + "'"
                + "," + " endorseNo = " + "'" + quote(getEndorseNo()) + "'"
                + " Where"
                + " inusreListCode = " + "'" + quote(getInusreListCode()) + "'";
        dbpool.update(strSQL);
    }

    /**
     * Same transaction pattern as insert(): the update is committed, or rolled back and rethrown.
     */
    public void update() throws Exception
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
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * Copies the first row with the given endorseNo into this object's fields and returns 0. If no
     * row matches, it returns 100 and leaves the fields unchanged. When several rows share the
     * endorseNo, only one of them is copied, and the query has no ORDER BY to decide which.
     */
    public int getInfo(DbPool dbpool,String endorseNo) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From ZH03GJBHPolicyList "
                + "Where endorseNo = '" + quote(endorseNo) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setInusreListCode(resultSet.getString("inusreListCode"));
            setIndexNo(resultSet.getString("indexNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setKindCode(resultSet.getString("kindCode"));
            setFamilyNo(resultSet.getString("familyNo"));
            setFamilyName(resultSet.getString("familyName"));
            setFamilySex(resultSet.getString("familySex"));
            setFamilyFIdCard(resultSet.getString("familyFIdCard"));
            setName(resultSet.getString("name"));
            setAddress(resultSet.getString("address"));
            setCount(resultSet.getString("count"));
            setUnitAmount(resultSet.getString("unitAmount"));
            setSumAmount(resultSet.getString("sumAmount"));
            setSumPremium(resultSet.getString("sumPremium"));
            setHandlerCode(resultSet.getString("handlerCode"));
            // Dates are read as java.sql.Date and stored as text through string concatenation,
            // which gives the yyyy-mm-dd form. A null column becomes the text null.
            setInputDate(resultSet.getDate("inputDate") + "");
            setStartDate(resultSet.getDate("startDate") + "");
            setEndDate(resultSet.getDate("endDate") + "");
            setFlag(resultSet.getString("flag"));
            setRemark(resultSet.getString("remark"));
            setItemCode(resultSet.getString("itemCode"));
            setRate(resultSet.getString("rate"));
            setFamilyFlag(resultSet.getString("familyFlag"));
            setPersonNo(resultSet.getString("personNo"));
            setExportIndex(resultSet.getString("exportIndex"));
            setChgSumAmount(resultSet.getString("chgSumAmount"));
            setChgSumPremium(resultSet.getString("chgSumPremium"));
            setEndorseNo(resultSet.getString("endorseNo"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Reads only, so no transaction is begun. It opens a pool, queries it through getInfo(DbPool,
     * String), closes it and passes on the 0 or 100 result.
     */
    public int getInfo(String endorseNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,endorseNo);
            dbpool.close();
        }catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        } finally{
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
     * strWhere is placed after WHERE as raw SQL, so it must be a complete condition such as
     * endorseNo = 'E1'. Nothing in it is quoted here, and an empty strWhere leaves nothing after
     * WHERE.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM ZH03GJBHPolicyList"
                      + " WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next())
        {
            // An ungrouped COUNT(*) returns a single row, and column 1 holds the number. If the
            // query yields no row, the method returns 0.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, counts through getCount(DbPool, String) and closes the pool. No
     * transaction is used because nothing is written.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch(Exception exception) {
            dbpool.close();
            throw exception;
        }finally{
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete SELECT statement supplied by the caller on a pool of its own and returns the
     * list built by findByConditions(DbPool, String). SQLException and NamingException are caught
     * only to close the pool and rethrow. Any other exception passes up unchanged, and the finally
     * block still closes the pool.
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        }finally{
            dbpool.close();
        }
        return vector;
    }

    /**
     * Runs strSQL exactly as given, so it must return columns with all 28 names read below, for
     * example Select * From ZH03GJBHPolicyList Where endorseNo = 'E1'. Rows are added in the order
     * the query returns them. This object's own fields are not changed, and a query with no rows
     * gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
        Vector vector = new Vector();
        ZH03GJBHPolicyListSchema zH03GJBHPolicyListSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A new object is needed for each row. Reusing one object would fill the Vector with
            // references to that single object, and every entry would hold the last row.
            zH03GJBHPolicyListSchema =  new ZH03GJBHPolicyListSchema();
            zH03GJBHPolicyListSchema.setInusreListCode(resultSet.getString("inusreListCode"));
            zH03GJBHPolicyListSchema.setIndexNo(resultSet.getString("indexNo"));
            zH03GJBHPolicyListSchema.setRiskCode(resultSet.getString("riskCode"));
            zH03GJBHPolicyListSchema.setKindCode(resultSet.getString("kindCode"));
            zH03GJBHPolicyListSchema.setFamilyNo(resultSet.getString("familyNo"));
            zH03GJBHPolicyListSchema.setFamilyName(resultSet.getString("familyName"));
            zH03GJBHPolicyListSchema.setFamilySex(resultSet.getString("familySex"));
            zH03GJBHPolicyListSchema.setFamilyFIdCard(resultSet.getString("familyFIdCard"));
            zH03GJBHPolicyListSchema.setName(resultSet.getString("name"));
            zH03GJBHPolicyListSchema.setAddress(resultSet.getString("address"));
            zH03GJBHPolicyListSchema.setCount(resultSet.getString("count"));
            zH03GJBHPolicyListSchema.setUnitAmount(resultSet.getString("unitAmount"));
            zH03GJBHPolicyListSchema.setSumAmount(resultSet.getString("sumAmount"));
            zH03GJBHPolicyListSchema.setSumPremium(resultSet.getString("sumPremium"));
            zH03GJBHPolicyListSchema.setHandlerCode(resultSet.getString("handlerCode"));
            zH03GJBHPolicyListSchema.setInputDate(resultSet.getDate("inputDate") + "");
            zH03GJBHPolicyListSchema.setStartDate(resultSet.getDate("startDate") + "");
            zH03GJBHPolicyListSchema.setEndDate(resultSet.getDate("endDate") + "");
            zH03GJBHPolicyListSchema.setFlag(resultSet.getString("flag"));
            zH03GJBHPolicyListSchema.setRemark(resultSet.getString("remark"));
            zH03GJBHPolicyListSchema.setItemCode(resultSet.getString("itemCode"));
            zH03GJBHPolicyListSchema.setRate(resultSet.getString("rate"));
            zH03GJBHPolicyListSchema.setFamilyFlag(resultSet.getString("familyFlag"));
            zH03GJBHPolicyListSchema.setPersonNo(resultSet.getString("personNo"));
            zH03GJBHPolicyListSchema.setExportIndex(resultSet.getString("exportIndex"));
            zH03GJBHPolicyListSchema.setChgSumAmount(resultSet.getString("chgSumAmount"));
            zH03GJBHPolicyListSchema.setChgSumPremium(resultSet.getString("chgSumPremium"));
            zH03GJBHPolicyListSchema.setEndorseNo(resultSet.getString("endorseNo"));
            vector.add(zH03GJBHPolicyListSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String args[])
    {

    }


}
