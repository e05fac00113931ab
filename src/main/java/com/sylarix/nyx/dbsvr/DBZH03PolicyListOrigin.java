/*
 * Maps rows of the ZH03PolicyListOrigin table to and from the fields this class inherits from its
 * schema, building each statement as one SQL string of quoted literals and handing it to a DbPool.
 * Each of the six database operations comes in two forms. One form takes the caller's DbPool and
 * leaves the transaction and closing to the caller. The other opens its own pool on
 * NXDADataSource, calls the first form, and closes the pool. Writes run inside begin/commit with a
 * rollback on failure, reads run without a transaction, and a record is located by InusreListCode,
 * KindCode, FamilyNo and ItemCode together.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.ZH03PolicyListOriginSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The instance itself is the current record: insert and update read its inherited getters, and
 * getInfo fills it through the inherited setters, so one object serves both as the data holder and
 * as its own accessor.
 */
public class DBZH03PolicyListOrigin extends ZH03PolicyListOriginSchema
{
    public DBZH03PolicyListOrigin()
    {
    }

    /**
     * 向数据库插入一条记录，利用外部传递进来的dbpool对象，便于在外面控制事务的提交；
     * @param dbpool NXDADataSource或其它传递过来的连接池对象。
     * @exception java.lang.Exception 如果插入不成功,抛出Exception异常
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Every value, including numeric-looking ones such as Count, Rate and SumPremium, is
        // written as a quoted string literal passed through sqlText, so converting it to the
        // column type is left to the database. The three dates instead go through to_date with the
        // yyyy-mm-dd mask, so their getters must return a four-digit year, a two-digit month and a
        // two-digit day joined by hyphens.
        String strSQL = " Insert Into ZH03PolicyListOrigin( " +
                        "InusreListCode, " +
                        "IndexNo, " +
                        "RiskCode, " +
                        "KindCode, " +
                        "FamilyNo, " +
                        "FamilyName, " +
                        "FamilySex, " +
                        "FamilyFIdCard, " +
                        "Name, " +
                        "Address, " +
                        "Count, " +
                        "UnitAmount, " +
                        "SumAmount, " +
                        "SumPremium, " +
                        "HandlerCode, " +
                        "InputDate, " +
                        "StartDate, " +
                        "EndDate, " +
                        "Flag, " +
                        "Remark, " +
                        "ItemCode, " +
                        "Rate, " +
                        "PersonNo, " +
                        "ExportIndex, " +
                        "FamilyFlag) values(" +
                        "'" + sqlText(getInusreListCode()) + "'" + "," +
                        "'" + sqlText(getIndexNo()) + "'" + "," +
                        "'" + sqlText(getRiskCode()) + "'" + "," +
                        "'" + sqlText(getKindCode()) + "'" + "," +
                        "'" + sqlText(getFamilyNo()) + "'" + "," +
                        "'" + sqlText(getFamilyName()) + "'" + "," +
                        "'" + sqlText(getFamilySex()) + "'" + "," +
                        "'" + sqlText(getFamilyFIdCard()) + "'" + "," +
                        "'" + sqlText(getName()) + "'" + "," +
                        "'" + sqlText(getAddress()) + "'" + "," +
                        "'" + sqlText(getCount()) + "'" + "," +
                        "'" + sqlText(getUnitAmount()) + "'" + "," +
                        "'" + sqlText(getSumAmount()) + "'" + "," +
                        "'" + sqlText(getSumPremium()) + "'" + "," +
                        "'" + sqlText(getHandlerCode()) + "'" + "," +
                        "to_date('"+ sqlText(getInputDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                        "to_date('"+ sqlText(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                        "to_date('"+ sqlText(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                        "'" + sqlText(getFlag()) + "'" + "," +
                        "'" + sqlText(getRemark()) + "'" + "," +
                        "'" + sqlText(getItemCode()) + "'" + "," +
                        "'" + sqlText(getRate()) + "'" + "," +
                        "'" + sqlText(getPersonNo()) + "'" + "," +
                        "'" + sqlText(getExportIndex()) + "'" + "," +
                        "'" + sqlText(getFamilyFlag()) + "'" +
                        ")";
        // The pool is used exactly as received, with no begin or commit here, so the insert joins
        // whatever transaction the caller has open and is only made permanent when the caller
        // commits.
        dbpool.insert(strSQL);
    }

    /**
     * 向数据库插入一条记录，利用自己建立的dbpool连接对象数据库进行操作。
     * @exception java.lang.Exception 如果插入不成功,抛出Exception异常
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // A private pool is opened on NXDADataSource, so this insert runs in its own transaction,
        // apart from any pool the caller may already hold.
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception)
        {
           // Any failure in the insert or the commit rolls back this pool's transaction and then
           // rethrows the same exception, so the caller sees the original error.
           dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            // The finally block closes the pool on both the success path and the failure path.
            dbpool.close();
        }
    }

    /**
     * 根据主键删除一条记录。
     * @param dbpool DbPool连接池对象
     * @param inusreListCode 投保单号
     * @param kindCode   险种代码
     * @exception java.lang.Exception 如果删除不成功,抛出Exception异常
     */
    public void delete(DbPool dbpool, String inusreListCode, String kindCode, String familyNo, String itemCode) throws Exception
    {
        // The four values together pick the row, so a combination that matches no record leaves
        // the table unchanged. Each value is quoted through sqlText in the same way insert quotes
        // it.
        String strSQL = " Delete From ZH03PolicyListOrigin " +
                        "Where InusreListCode = " + "'" + sqlText(inusreListCode) + "'" +
                        " And KindCode = " + "'" + sqlText(kindCode) + "'" +
                        " And FamilyNo = " + "'" + sqlText(familyNo) + "'" +
                        " And ItemCode = " + "'" + sqlText(itemCode) + "'";
                // As with insert(DbPool), no transaction is started here, so the delete only
                // becomes permanent when the caller commits the pool.
                dbpool.delete(strSQL);
    }

    /**
     * 根据主键删除一条记录。
     * @param inusreListCode 投保单号
     * @param kindCode   险种代码
     * @exception java.lang.Exception 如果删除不成功,抛出Exception异常
     */
    public void delete(String inusreListCode, String kindCode, String familyNo, String itemCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // The delete is wrapped in its own begin/commit on the private pool, and the catch
            // block below rolls it back if it fails.
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, kindCode, familyNo, itemCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 根据主键更新一条记录。
     * @param dbpool DbPool连接池对象
     * @exception java.lang.Exception 如果更新不成功,抛出Exception异常
     */
    public void update(DbPool dbpool) throws Exception
    {
        // The SET list also rewrites the four key columns, but with the same getter values the
        // WHERE clause matches on, so the record's key never changes. Moving a record to a
        // different key therefore takes a delete followed by an insert. The other columns are all
        // overwritten from the current fields, the dates through the same to_date mask that insert
        // uses.
        String strSQL = " Update ZH03PolicyListOrigin Set " +
                        "InusreListCode = " + "'" + sqlText(getInusreListCode()) + "'" + "," +
                        " IndexNo = " + "'" + sqlText(getIndexNo()) + "'" + "," +
                        " RiskCode = " + "'" + sqlText(getRiskCode()) + "'" + "," +
                        " KindCode = " + "'" + sqlText(getKindCode()) + "'" + "," +
                        " FamilyNo = " + "'" + sqlText(getFamilyNo()) + "'" + "," +
                        " FamilyName = " + "'" + sqlText(getFamilyName()) + "'" + "," +
                        " FamilySex = " + "'" + sqlText(getFamilySex()) + "'" + "," +
                        " FamilyFIdCard = " + "'" + sqlText(getFamilyFIdCard()) + "'" + "," +
                        " Name = " + "'" + sqlText(getName()) + "'" + "," +
                        " Address = " + "'" + sqlText(getAddress()) + "'" + "," +
                        " Count = " + "'" + sqlText(getCount()) + "'" + "," +
                        " UnitAmount = " + "'" + sqlText(getUnitAmount()) + "'" + "," +
                        " SumAmount = " + "'" + sqlText(getSumAmount()) + "'" + "," +
                        " SumPremium = " + "'" + sqlText(getSumPremium()) + "'" + "," +
                        " HandlerCode = " + "'" + sqlText(getHandlerCode()) + "'" + "," +
                        " InputDate = " + "to_date('" + sqlText(getInputDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                        " StartDate = " + "to_date('" + sqlText(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                        " EndDate = " + "to_date('" + sqlText(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
                        " Flag = " + "'" + sqlText(getFlag()) + "'" + "," +
                        " Remark = " + "'" + sqlText(getRemark()) + "'" + "," +
                        " ItemCode = " + "'" + sqlText(getItemCode()) + "'" + "," +
                        " Rate = " + "'" + sqlText(getRate()) + "'" + "," +
                        " PersonNo = " + "'" + sqlText(getPersonNo()) + "'" + "," +
                        " ExportIndex = " + "'" + sqlText(getExportIndex()) + "'" + "," +
                        " FamilyFlag = " + "'" + sqlText(getFamilyFlag()) + "'" +
                        " Where InusreListCode = " + "'" + sqlText(getInusreListCode()) + "'" +
                        " And KindCode = " + "'" + sqlText(getKindCode()) + "'" +
                        " And FamilyNo = " + "'" + sqlText(getFamilyNo()) + "'" +
                        " And ItemCode = " + "'" + sqlText(getItemCode()) + "'";
        // The statement runs in the caller's transaction, exactly as insert(DbPool) and
        // delete(DbPool) do.
        dbpool.update(strSQL);
    }

    /**
     * 根据主键更新一条记录。
     * @exception java.lang.Exception 如果更新不成功,抛出Exception异常
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // The update runs on its own pool inside begin/commit, with a rollback in the catch
            // block if it fails.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception)
        {
           dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 根据主键获取一条记录。找到记录返回0，否则返回100。
     * @param dbpool DbPool连接池对象
     * @param inusreListCode 投保单号
     * @param kindCode   险种代码
     * @exception java.lang.Exception 出错时抛出Exception异常
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String kindCode, String familyNo, String itemCode) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From ZH03PolicyListOrigin " +
                        "Where InusreListCode = " + "'" + sqlText(inusreListCode) + "'" +
                        " And KindCode = " + "'" + sqlText(kindCode) + "'" +
                        " And FamilyNo = " + "'" + sqlText(familyNo) + "'" +
                        " And ItemCode = " + "'" + sqlText(itemCode) + "'";
        // The query selects every column, which lets the loop below read each one by name.
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first returned row is copied into this object. When no row matches, the result
        // is 100 and every field keeps the value it held before the call.
        if(resultSet.next())
        {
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
      // getDate returns a java.sql.Date, whose text form is yyyy-mm-dd. That matches the to_date
      // mask used by insert and update, so a loaded record can be written back unchanged. A NULL
      // column produces the four-letter text null instead.
      setInputDate(resultSet.getDate("inputDate") + "");
      setStartDate(resultSet.getDate("startDate") + "");
      setEndDate(resultSet.getDate("endDate") + "");
      setFlag(resultSet.getString("flag"));
      setRemark(resultSet.getString("remark"));
      setItemCode(resultSet.getString("itemCode"));
      setRate(resultSet.getString("rate"));
      setFamilyFlag(resultSet.getString("familyFlag"));
      setPersonNo(resultSet.getString("PersonNo"));
      setExportIndex(resultSet.getString("ExportIndex"));
          intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        // The result set is closed here, while the pool that produced it stays open for the caller
        // to close.
        resultSet.close();
        return intResult;
    }

    /**
     * 根据主键获取一条记录。
     * @param inusreListCode 投保单号
     * @param kindCode   险种代码
     * @exception java.lang.Exception 出错时抛出Exception异常
     */
    public int getInfo(String inusreListCode, String kindCode, String familyNo, String itemCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
          // A read needs no transaction, so the private pool is only opened, queried and closed.
          intResult = getInfo(dbpool, inusreListCode, kindCode, familyNo, itemCode);
          dbpool.close();
        }
        catch (Exception exception)
        {
          dbpool.close();
          throw exception;
        }
        finally
        {
            // The finally block closes the pool whether the lookup returned a result or threw.
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 空实现，不执行任何操作。
     * @param strSQL 查询条件
     */
    public void open(String strSQL)
    {

    }

    /*
     * 空实现，不执行任何操作。
     * @param index  int
     */
    public void fetch(int index)
    {

    }

    /**
     * 空实现，不执行任何操作。
     */
    public void close()
    {

    }

    /**
     * 根据查询条件strWhere查询相应的记录数。
     * @param dbpool DbPool连接池对象
     * @param strWhere 查询条件
     * @exception java.lang.Exception 如果查询不成功,抛出Exception异常
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller passes only the condition. For
        // example, Flag = '1' becomes SELECT COUNT(*) FROM ZH03PolicyListOrigin WHERE Flag = '1'.
        // Values inside the condition do not go through sqlText, so quoting them is up to the
        // caller.
        String strSQL = " SELECT COUNT(*) FROM ZH03PolicyListOrigin " +
                        "WHERE " +  strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns a single row, and getInt(1) takes its only column. If no row came back,
        // intCount would stay 0.
        if(resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 根据查询条件strWhere查询相应的记录数。
     * @param strWhere 查询条件
     * @exception java.lang.Exception 如果查询不成功,抛出Exception异常
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // The count is taken on a private pool with no transaction, and the pool is closed in
            // the finally block.
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception exception)
        {
          dbpool.close();
          throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 根据查询条件strSQL查询得到结果记录集，保存在Vector类型的变量中并返回。
     * @param strSQL 查询条件
     * @exception java.lang.Exception 如果查询不成功,抛出Exception异常
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // strSQL is executed as a complete statement, not as a condition, so the caller supplies
        // the whole SELECT.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            // The work is delegated to the pool-taking overload, and this method only owns opening
            // and closing the pool.
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch (SQLException sqlException){
           dbpool.close();
            throw sqlException;
        }catch (NamingException namingException){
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
     * 根据查询条件strSQL查询得到结果记录集，保存在Vector类型的变量中并返回，Pool为传递过来的连接池对象。
     * @param dbpool DbPool连接池对象
     * @param strSQL 查询条件
     * @exception SQLException，NamingException 如果查询不成功,抛出相应的异常
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        ZH03PolicyListOriginSchema zh03PolicyListOriginSchema = null;

        // The statement must return every column read by name below; a SELECT * on this table is
        // one example. Any column missing from the result makes the matching getString or getDate
        // call throw an SQLException.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
          // A fresh schema object is created for each row so that the entries in the vector share
          // no state. An empty result gives an empty vector rather than null.
          zh03PolicyListOriginSchema = new ZH03PolicyListOriginSchema();
          zh03PolicyListOriginSchema.setInusreListCode(resultSet.getString("inusreListCode"));
          zh03PolicyListOriginSchema.setIndexNo(resultSet.getString("indexNo"));
          zh03PolicyListOriginSchema.setRiskCode(resultSet.getString("riskCode"));
          zh03PolicyListOriginSchema.setKindCode(resultSet.getString("kindCode"));
          zh03PolicyListOriginSchema.setFamilyNo(resultSet.getString("familyNo"));
          zh03PolicyListOriginSchema.setFamilyName(resultSet.getString("familyName"));
          zh03PolicyListOriginSchema.setFamilySex(resultSet.getString("familySex"));
          zh03PolicyListOriginSchema.setFamilyFIdCard(resultSet.getString("familyFIdCard"));
          zh03PolicyListOriginSchema.setName(resultSet.getString("name"));
          zh03PolicyListOriginSchema.setAddress(resultSet.getString("address"));
          zh03PolicyListOriginSchema.setCount(resultSet.getString("count"));
          zh03PolicyListOriginSchema.setUnitAmount(resultSet.getString("unitAmount"));
          zh03PolicyListOriginSchema.setSumAmount(resultSet.getString("sumAmount"));
          zh03PolicyListOriginSchema.setSumPremium(resultSet.getString("sumPremium"));
          zh03PolicyListOriginSchema.setHandlerCode(resultSet.getString("handlerCode"));
          // Dates are stored back as yyyy-mm-dd text, or as the text null for a NULL column, just
          // as in getInfo.
          zh03PolicyListOriginSchema.setInputDate(resultSet.getDate("inputDate") + "");
          zh03PolicyListOriginSchema.setStartDate(resultSet.getDate("startDate") + "");
          zh03PolicyListOriginSchema.setEndDate(resultSet.getDate("endDate") + "");
          zh03PolicyListOriginSchema.setFlag(resultSet.getString("flag"));
          zh03PolicyListOriginSchema.setRemark(resultSet.getString("remark"));
          zh03PolicyListOriginSchema.setItemCode(resultSet.getString("itemCode"));
          zh03PolicyListOriginSchema.setRate(resultSet.getString("rate"));
          zh03PolicyListOriginSchema.setFamilyFlag(resultSet.getString("familyFlag"));
          zh03PolicyListOriginSchema.setPersonNo(resultSet.getString("PersonNo"));
          zh03PolicyListOriginSchema.setExportIndex(resultSet.getString("ExportIndex"));
          vector.add(zh03PolicyListOriginSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * Each single quote is doubled so the value stays one literal inside the surrounding quotes;
     * for example, O'Neil becomes O''Neil. String.valueOf turns a null field into the text null,
     * so that text is written instead of an SQL NULL.
     */
    private static String sqlText(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String args[])
    {

    }
}
