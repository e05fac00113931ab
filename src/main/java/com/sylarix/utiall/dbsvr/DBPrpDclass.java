/*
 * Reads and writes rows of the PrpDclass table by mapping the fifteen fields inherited from
 * PrpDclassSchema to SQL columns. Each operation has a form that takes a caller's DbPool and runs
 * one statement on it, and a form that opens its own pool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and closes the pool. insert and update send
 * the values already set on this object, and getInfo loads one row back into it. findByConditions
 * instead returns new schema objects and leaves this one unchanged. In every statement the order
 * of placeholders must match the order of the setString calls.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDclassSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as both the row value and its data access object: the getters and setters come from
 * PrpDclassSchema, and the methods here move those values to and from the table.
 */
public class DBPrpDclass extends PrpDclassSchema
{
    public DBPrpDclass()
    {
    }
    //=================Insert Method=================

    public void insert(DbPool dbpool) throws Exception
    {
        // The column list and the placeholder list each hold fifteen entries. A new column needs a
        // name here, another "?" and a setString call in the same position below.
        String strSQL = " Insert Into PrpDclass(" +
                        " ClassCode," +
                        " ClassName," +
                        " ClassEName," +
                        " AccCode," +
                        " NewClassCode," +
                        " BusinessLineCode," +
                        " ValidStatus," +
                        " ValidDate," +
                        " InvalidDate," +
                        " CreatorCode," +
                        " CreateTime," +
                        " UpdaterCode," +
                        " UpdateTime," +
                        " Remark," +
                        " Flag)" +
                        " values(" +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" + "," +
                        "?" +
                        ")";

        dbpool.prepareStatement(strSQL);
        // JDBC parameters start at 1. Each setString post-increments index, so the calls must
        // follow the column order above; after the fifteenth call index is 16.
        int index = 1;
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getClassName());
        dbpool.setString(index++, getClassEName());
        dbpool.setString(index++, getAccCode());
        dbpool.setString(index++, getNewClassCode());
        dbpool.setString(index++, getBusinessLineCode());
        dbpool.setString(index++, getValidStatus());
        // Dates and times are bound with setString, so these columns receive whatever text the
        // schema holds, such as the yyyy-mm-dd form that getInfo stores.
        dbpool.setString(index++, getValidDate());
        dbpool.setString(index++, getInvalidDate());
        dbpool.setString(index++, getCreatorCode());
        dbpool.setString(index++, getCreateTime());
        dbpool.setString(index++, getUpdaterCode());
        dbpool.setString(index++, getUpdateTime());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.executePreparedUpdate();
        // Only the statement is closed here. The connection and any transaction stay with the
        // caller, so several statements can share one commit.
        dbpool.closePreparedStatement();
    }//end insert

    public void insert() throws Exception
    {
        // Opens a pool for this single call, so each call to this form runs on its own connection.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // The insert runs inside a transaction. On any exception it is rolled back and the
            // same exception is rethrown to the caller.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
            dbpool.close();
        }
    }//end insert

    //=================Delete Method===============

    public void delete(DbPool dbpool, String sClassCode) throws Exception
    {
        // Removes every row whose ClassCode equals the argument. The key is bound as a parameter
        // rather than concatenated into the SQL.
        String strSQL = " Delete From PrpDclass Where" +
                        " ClassCode = " + "?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, sClassCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void delete(String sClassCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            delete(dbpool, sClassCode);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
            dbpool.close();
        }
    } //end delete


    //=================Update Method===============

    public void update(DbPool dbpool) throws Exception
    {
        // ClassCode appears both in SET and in WHERE, and both take getClassCode(). If a new code
        // is set on this object, the statement targets rows with the new code, not the row that
        // had the old one.
        String strSQL = " Update PrpDclass Set" +
                        " ClassCode = " + "?" + "," +
                        " ClassName = " + "?" + "," +
                        " ClassEName = " + "?" + "," +
                        " AccCode = " + "?" + "," +
                        " NewClassCode = " + "?" + "," +
                        " BusinessLineCode = " + "?" + "," +
                        " ValidStatus = " + "?" + "," +
                        " ValidDate = " + "?" + "," +
                        " InvalidDate = " + "?" + "," +
                        " CreatorCode = " + "?" + "," +
                        " CreateTime = " + "?" + "," +
                        " UpdaterCode = " + "?" + "," +
                        " UpdateTime = " + "?" + "," +
                        " Remark = " + "?" + "," +
                        " Flag = " + "?" +
                        " Where ClassCode = " + "?";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getClassName());
        dbpool.setString(index++, getClassEName());
        dbpool.setString(index++, getAccCode());
        dbpool.setString(index++, getNewClassCode());
        dbpool.setString(index++, getBusinessLineCode());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getValidDate());
        dbpool.setString(index++, getInvalidDate());
        dbpool.setString(index++, getCreatorCode());
        dbpool.setString(index++, getCreateTime());
        dbpool.setString(index++, getUpdaterCode());
        dbpool.setString(index++, getUpdateTime());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        // The sixteenth parameter fills the WHERE clause with the same code that was written to
        // the first column.
        dbpool.setString(index++, getClassCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }//end update

    public void update() throws Exception
    {
        // Same pattern as the no-argument insert: open a pool, begin, run the pool form, commit,
        // or roll back and rethrow.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }catch (Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally{
            dbpool.close();
        }
    } //end update

    //=================Retrieve Method===============

    /**
     * 得到所有的信息
     * @return int 0 表示找到记录，100 表示没有记录
     */
    public int getInfo(DbPool dbpool, String sClassCode) throws Exception
    {
        int intResult=0;
        // Selects all columns, and the reads below fetch them by name, so a renamed column breaks
        // the mapping.
        String strSQL = " Select * From PrpDclass Where" +
                        " ClassCode = " + "?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, sClassCode);
        ResultSet result = dbpool.executePreparedQuery();

        // At most one row is read. If several rows share the code, only the first one fills this
        // object.
        if(result.next())
        {
            setClassCode(result.getString("classCode"));
            setClassName(result.getString("className"));
            setClassEName(result.getString("classEName"));
            setAccCode(result.getString("accCode"));
            setNewClassCode(result.getString("newClassCode"));
            setBusinessLineCode(result.getString("businessLineCode"));
            setValidStatus(result.getString("validStatus"));
            // getDate returns a java.sql.Date, so any time of day is dropped and the text is
            // yyyy-mm-dd. A null column becomes the string "null" through concatenation, not a
            // Java null.
            setValidDate(result.getDate("validDate") + "");
            setInvalidDate(result.getDate("invalidDate") + "");
            setCreatorCode(result.getString("creatorCode"));
            // Creation and update times pass through getDate as well, so only their date part
            // reaches the schema.
            setCreateTime(result.getDate("createTime") + "");
            setUpdaterCode(result.getString("updaterCode"));
            setUpdateTime(result.getDate("updateTime") + "");
            setRemark(result.getString("remark"));
            setFlag(result.getString("flag"));

            intResult=0;
        } else{
            // When no row matches, the fields keep whatever values they held before the call.
            intResult=100;
        }
        result.close();
        dbpool.closePreparedStatement();
        return intResult;

    } //end getInfo

    /**
     * 得到所有的信息
     * @return int
     */
    public int getInfo(String sClassCode) throws Exception
    {
        // No transaction is started because the call only reads.
        int intResult=0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool, sClassCode);
            dbpool.close();
        }catch (Exception e){
             dbpool.close();
             throw e;
        } finally{
            dbpool.close();
        }
        return intResult;
    } //end getInfo

    /**
     * 根据Sql打开Cursor
     */
    public void open(String strSQL)
    {
    }

    /**
     * 根据游标取一条记录
     * @param index 游标的位置
     */
    public void fetch(int index){
    	
    }

    /**
     * 关闭游标
     */
    public void close(){
    	
    }

    /**
     * 得到符合指定条件的记录数
     * @param strWhere 查询的条件语句（不含 where），
     * 如：machine_code = 'test'
     */

    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE. For example, "ValidStatus = '1'" gives "
        // SELECT COUNT(*) FROM PrpDclass WHERE ValidStatus = '1'".
        String strSQL = " SELECT COUNT(*) FROM PrpDclass WHERE " + strWhere;

        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields one row with a single number, which is read by column position 1. If
        // next() finds no row, the method returns 0.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 得到符合指定条件的记录数
     * @param strWhere String
     * @return int
     */

    public int getCount(String strWhere) throws Exception
    {
        // Runs the pool form on a freshly opened pool and returns its count. The pool is closed on
        // both the normal and the exception path.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            intCount=getCount(dbpool, strWhere);
            dbpool.close();
        }catch (Exception e){
            dbpool.close();
            throw e;
        } finally{
            dbpool.close();
        }

        return intCount;
    }

    /**
     * 根据指定的Sql查询多条记录。
     * @param strSQL String 查询的SQL 语句
     * @return Vector 查询的结果集
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // Only SQLException and NamingException have catch blocks. Any other exception still
            // passes through the finally block before it reaches the caller.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }catch (SQLException e1){
            dbpool.close();
            throw e1;
        }catch (NamingException e2){
            dbpool.close();
            throw e2;
        }finally{
            dbpool.close();
        }
        return vector;
    }

    /**
     * 根据指定的Sql查询多条记录。
     * @param strSQL String 查询的SQL 语句
     * @return Vector 查询的结果集
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpDclassSchema schPrpDclass = null;
        // strSQL is sent as written with no parameters. It must return columns with the names read
        // below, for example "select * from PrpDclass where ValidStatus = '1'".
        ResultSet result =  dbpool.query(strSQL);

        while (result.next()){
            // A new schema object is made for each row, so every element of the vector is distinct
            // and this object's own fields stay unchanged.
            schPrpDclass = new PrpDclassSchema();
            schPrpDclass.setClassCode(result.getString("classCode"));
            schPrpDclass.setClassName(result.getString("className"));
            schPrpDclass.setClassEName(result.getString("classEName"));
            schPrpDclass.setAccCode(result.getString("accCode"));
            schPrpDclass.setNewClassCode(result.getString("newClassCode"));
            schPrpDclass.setBusinessLineCode(result.getString("businessLineCode"));
            schPrpDclass.setValidStatus(result.getString("validStatus"));
            // Dates are converted the same way as in getInfo: date part only, and "null" for an
            // empty column.
            schPrpDclass.setValidDate(result.getDate("validDate") + "");
            schPrpDclass.setInvalidDate(result.getDate("invalidDate") + "");
            schPrpDclass.setCreatorCode(result.getString("creatorCode"));
            schPrpDclass.setCreateTime(result.getDate("createTime") + "");
            schPrpDclass.setUpdaterCode(result.getString("updaterCode"));
            schPrpDclass.setUpdateTime(result.getDate("updateTime") + "");
            schPrpDclass.setRemark(result.getString("remark"));
            schPrpDclass.setFlag(result.getString("flag"));

            vector.add(schPrpDclass) ;
        }
        result.close();
        // Returns an empty vector when the query yields no rows.
        return vector;
    }

    public static void main(String[] args) {
    }
}
