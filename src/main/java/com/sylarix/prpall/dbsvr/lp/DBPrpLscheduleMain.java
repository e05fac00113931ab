/*
 * Copies one PrpLscheduleMain row to and from the fields inherited from PrpLscheduleMainSchema,
 * and reads sets of rows into new schema objects. Most operations come in pairs: one form uses a
 * caller's DbPool, so the caller owns the connection and any transaction. The other form opens its
 * own pool from the data source named by the DDCCDATASOURCE property, calls the first form, and
 * closes the pool. In those self-opening forms, writes run inside a transaction and reads do not.
 * Single-row operations key on RegistNo plus ScheduleID, while getCount, getMax and
 * findByConditions run SQL text supplied by the caller.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLscheduleMainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
* <p>Description: PrpLscheduleMain-[业务日程主信息表]数据库表映射类</p>
*/

public class DBPrpLscheduleMain extends PrpLscheduleMainSchema
{

    /**
    * 构造<br>
    */
    public DBPrpLscheduleMain()
    {
    }

    /**
    * 插入数据库记录<br>
    * @param DbPool 数据库连接池对象
    * @throws Exception
    */
    public void insert(DbPool dbpool) throws Exception
    {
        // There are 23 columns and 23 placeholders, and their order must match the setter calls
        // below one for one. Adding a column means adding a name, a "?" and a setter in the same
        // position, or values land in the wrong columns.
        String strSQL = " Insert Into PrpLscheduleMain("+
            "ScheduleID,"+
            " RegistNo,"+
            " SerialNo,"+
            " InsureCarFlag,"+
            " ClaimComCode,"+
            " SelectSend,"+
            " RiskCode,"+
            " PolicyNo,"+
            " ScheduleDeptCode,"+
            " ScheduleDeptName,"+
            " OperatorCode,"+
            " OperatorName,"+
            " SurveyTimes,"+
            " SurveyType,"+
            " SurveyAddress,"+
            " LicenseNo,"+
            " InputDate,"+
            " InputHour,"+
            " ResultInfo,"+
            " TransFlag,"+
            " BookFlag,"+
            " ScheduleFlag,"+
            " Flag) values("+
            "?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?,"+"?"+ ")";

        // JDBC parameters are numbered from 1, and each index++ moves to the next placeholder.
        // After Flag is bound, index is 24, one past the placeholder count.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        // ScheduleID, SerialNo, SurveyTimes and InputHour are bound as ints, and every other
        // column is bound as a string, including InputDate.
        dbpool.setInt(index++, getScheduleID());
        dbpool.setString(index++, getRegistNo());
        dbpool.setInt(index++, getSerialNo());
        dbpool.setString(index++, getInsureCarFlag());
        dbpool.setString(index++, getClaimComCode());
        dbpool.setString(index++, getSelectSend());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getScheduleDeptCode());
        dbpool.setString(index++, getScheduleDeptName());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getOperatorName());
        dbpool.setInt(index++, getSurveyTimes());
        dbpool.setString(index++, getSurveyType());
        dbpool.setString(index++, getSurveyAddress());
        dbpool.setString(index++, getLicenseNo());
        dbpool.setString(index++, getInputDate());
        dbpool.setInt(index++, getInputHour());
        dbpool.setString(index++, getResultInfo());
        dbpool.setString(index++, getTransFlag());
        dbpool.setString(index++, getBookFlag());
        dbpool.setString(index++, getScheduleFlag());
        dbpool.setString(index++, getFlag());
        
        dbpool.executePreparedUpdate();
        // Releases the statement once the update has run, so the same pool can prepare the next
        // one.
        dbpool.closePreparedStatement();
    }

    /**
    * 插入数据库记录<br>
    * @throws Exception
    */
    public void insert() throws Exception
    {
        // Each call gets a fresh pool. Its connection comes from the data source whose name is
        // stored in the DDCCDATASOURCE property.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The insert is committed as one unit. On any exception the catch rolls it back before
            // closing.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            // Close is called here or in the catch, and again in finally, so on every path it runs
            // twice.
            dbpool.close();
        }
        catch(Exception ex)
        {
            // Rolls back before closing so the uncommitted write is discarded, then rethrows the
            // original exception to the caller.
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
    * 从数据库表中删除指定RegistNo的记录
    * <p>注意：此操作可能对数据库完整性有影响</p>
    * @param DbPool 数据库连接池对象
    * @throws Exception
    */
    public void delete(DbPool dbpool, String iRegistNo, int scheduleID) throws Exception
    {
        // Both keys must match, so rows with the same RegistNo but another ScheduleID are left
        // alone. The affected-row count is not read, so deleting a missing row goes unnoticed
        // here.
        String strSQL = " Delete From PrpLscheduleMain Where RegistNo = ?"+" And ScheduleID = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iRegistNo);
        dbpool.setInt(2, scheduleID);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
    * 从数据库表中删除指定RegistNo的记录
    * <p>注意：此操作可能对数据库完整性有影响</p>
    * @throws Exception
    */
    public void delete(String iRegistNo, int scheduleID) throws Exception
    {
        // Uses the same open, transaction, commit or rollback, and double-close sequence as
        // insert().
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            delete(dbpool, iRegistNo, scheduleID);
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
    * 更新数据到指定RegistNo和ScheduleID的数据库表记录之中
    * @param DbPool 数据库连接池对象
    * @throws Exception
    */
    public void update(DbPool dbpool) throws Exception
    {
        // Every column is rewritten, including the two key columns that the WHERE clause also
        // uses.
        String strSQL = " Update PrpLscheduleMain Set "+
            "ScheduleID = ?"+
            ", RegistNo= ?"+
            ", SerialNo= ?"+
            ", InsureCarFlag= ?"+
            ", ClaimComCode= ?"+
            ", SelectSend= ?"+
            ", RiskCode= ?"+
            ", PolicyNo= ?"+
            ", ScheduleDeptCode= ?"+
            ", ScheduleDeptName= ?"+
            ", OperatorCode= ?"+
            ", OperatorName= ?"+
            ", SurveyTimes= ?"+
            ", SurveyType= ?"+
            ", SurveyAddress= ?"+
            ", LicenseNo= ?"+
            ", InputDate= ?"+
            ", InputHour= ?"+
            ", ResultInfo= ?"+
            ", TransFlag= ?"+
            ", BookFlag= ?"+
            ", ScheduleFlag= ?"+
            ", Flag= ?"+
            " Where RegistNo = ?"+" And ScheduleID = ?";

        // The 23 SET placeholders take indexes 1 to 23, and the two WHERE placeholders then take
        // 24 and 25.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setInt(index++, getScheduleID());
        dbpool.setString(index++, getRegistNo());
        dbpool.setInt(index++, getSerialNo());
        dbpool.setString(index++, getInsureCarFlag());
        dbpool.setString(index++, getClaimComCode());
        dbpool.setString(index++, getSelectSend());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getScheduleDeptCode());
        dbpool.setString(index++, getScheduleDeptName());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getOperatorName());
        dbpool.setInt(index++, getSurveyTimes());
        dbpool.setString(index++, getSurveyType());
        dbpool.setString(index++, getSurveyAddress());
        dbpool.setString(index++, getLicenseNo());
        dbpool.setString(index++, getInputDate());
        dbpool.setInt(index++, getInputHour());
        dbpool.setString(index++, getResultInfo());
        dbpool.setString(index++, getTransFlag());
        dbpool.setString(index++, getBookFlag());
        dbpool.setString(index++, getScheduleFlag());
        dbpool.setString(index++, getFlag());

        // The WHERE clause reuses the object's current RegistNo and ScheduleID, the same values
        // just written to the key columns. The update can therefore only reach a row that already
        // holds those keys, and changing a key needs a delete and an insert instead.
        dbpool.setString(index++, getRegistNo());
        dbpool.setInt(index++, getScheduleID());
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
    * 更新数据库表记录<br>
    * @throws Exception
    */
    public void update() throws Exception
    {
        // Uses the same open, transaction, commit or rollback, and double-close sequence as
        // insert().
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
    * 根据指定的RegistNo得到数据库记录到结构体数据<br>
    * @param DbPool 数据库连接池对象
    * @throws Exception
    */
    public int getInfo(DbPool dbpool, String registNo, int scheduldId) throws Exception
    {
        // The return code is 0 when a row was found and copied, and 100 when none matched.
        int intResult = 0;
        String strSQL = " Select * From PrpLscheduleMain Where RegistNo = ?"+" And ScheduleID = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, registNo);
        dbpool.setInt(2, scheduldId);

        ResultSet rsData = dbpool.executePreparedQuery();
        // Only the first matching row is copied into this object, and any further rows are
        // ignored.
        if (rsData.next())
        {
            setScheduleID(rsData.getInt("scheduleID"));
            setRegistNo(rsData.getString("registNo"));
            setSerialNo(rsData.getInt("serialNo"));
            setInsureCarFlag(rsData.getString("insureCarFlag"));
            setClaimComCode(rsData.getString("ClaimComCode"));
            setSelectSend(rsData.getString("SelectSend"));
            setRiskCode(rsData.getString("riskCode"));
            setPolicyNo(rsData.getString("policyNo"));
            // Appending "" turns a SQL NULL in either dept column into the four-character text
            // "null". The other string columns keep a plain null.
            setScheduleDeptCode(rsData.getString("scheduleDeptCode")+"");
            setScheduleDeptName(rsData.getString("scheduleDeptName")+"");
            setOperatorCode(rsData.getString("OperatorCode"));
            setOperatorName(rsData.getString("OperatorName"));
            setSurveyTimes(rsData.getInt("SurveyTimes"));
            setSurveyType(rsData.getString("surveyType"));
            setSurveyAddress(rsData.getString("surveyAddress"));
            setLicenseNo(rsData.getString("licenseNo"));
            setInputDate(rsData.getString("inputDate"));
            setInputHour(rsData.getInt("inputHour"));
            setResultInfo(rsData.getString("resultInfo"));
            setTransFlag(rsData.getString("transFlag"));
            setBookFlag(rsData.getString("bookFlag"));
            setScheduleFlag(rsData.getString("scheduleFlag"));
            setFlag(rsData.getString("flag"));
            // On the not-found branch no setter runs, so the object keeps whatever field values it
            // held before the call.
            intResult = 0;
        }
        else
            intResult = 100;

        rsData.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
    * 根据指定的RegistNo得到数据库记录到结构体数据<br>
    * @throws Exception
    */
    public int getInfo(String registNo, int scheduldId)throws Exception
    {
        // This is a read, so no transaction is begun, and the pool is simply opened and closed.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, registNo, scheduldId);
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.close();
            // The stack trace is printed and the exception is still rethrown, so callers see the
            // failure too.
            ex.printStackTrace();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
    * 空实现<br>
    * @param strSQL 数据库操作语句
    */
    public void open(String strSQL)
    {
    }

    /**
    * 空实现<br>
    * @param intCnt 偏移量
    */
    public void fetch(int intCnt)
    {
    }

    /**
    * 空实现
    */
    public void close()
    {
    }

    /**
    * 使用现有数据库连接查询记录数目。<br>
    * @param DbPool 数据库连接池对象
    * @param strWhere 条件语句
    * @return 记录数目
    * @exception Exception
    */
    public int getCount(DbPool dbpool, String strWhere)throws Exception
    {
        int intCount = 0;
        // strWhere is pasted verbatim after " WHERE ", so it must be a complete SQL condition. For
        // example, "RegistNo = 'R1'" counts that claim's schedules, and "1=1" counts every row.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLscheduleMain").append(" WHERE ").append(strWhere).toString();
        ResultSet rsCount = dbpool.query(strSQL);
        // COUNT(*) returns one row even when nothing matches, so the result is 0 in that case
        // rather than a missing row.
        if(rsCount.next())
        {
            intCount = rsCount.getInt(1);
            rsCount.close();
        }
        return intCount;
    }

    /**
    * 使用新建的连接查询记录数目。<br>
    * @param strWhere 条件语句
    * @exception Exception
    */
    public int getCount(String strWhere)throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The count is a read and runs without a transaction. Close is reached twice on every
            // path, as in the other self-opening methods.
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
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

    /**
    * 使用现有数据库连接查询字段最大值。<br>
    * @param DbPool 数据库连接池对象
    * @param strWhere 条件语句
    * @return ScheduleID最大值
    * @exception Exception
    */
    public int getMax(DbPool dbpool, String strWhere)throws Exception
    {
        int intCount = 0;
        // MAX over no matching rows yields SQL NULL, which getInt reads as 0. For example,
        // ScheduleIDs 3 and 7 give 7, but no match gives 0, the same as a real maximum of 0.
        String strSQL = new StringBuilder(" SELECT Max(ScheduleID) FROM PrpLscheduleMain").append(" WHERE ").append(strWhere).toString();
        ResultSet rsCount = dbpool.query(strSQL);
        if(rsCount.next())
        {
            intCount = rsCount.getInt(1);
            rsCount.close();
        }
        return intCount;
    }

    /**
    * 使用新建的连接查询字段最大值。<br>
    * @param strWhere 条件语句
    * @exception Exception
    */
    public int getMax(String strWhere)throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Opens its own pool, runs the read without a transaction, and closes the pool the
            // same way getCount does.
            intCount = getMax(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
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

   /*
   * 使用新建的数据库连接查询记录集合到Vector中<br>
   * @param strSQL 条件语句
   * @return Vector类的对象，其每个元素均为PrpLscheduleMainSchema类的实例。
   * @exception Exception
   */
    
    public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException
    {
        // Only SQLException and NamingException get explicit handlers. Any other exception still
        // passes through finally, which closes the pool.
        Vector vtReturn = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Despite the doc comment, strSQL is handed on unchanged and executed as the whole
            // query, not as a WHERE condition.
            vtReturn = findByConditions(dbpool, strSQL);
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
        return vtReturn;
    }

   /*
   * 使用现有的数据库连接查询记录集合到Vector中<br>
   * @param DbPool dbpool 数据库连接池对象
   * @param strSQL 条件语句
   * @return Vector类的对象，其每个元素均为PrpLscheduleMainSchema类的实例。
   * @exception Exception
   */
    public Vector findByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException
    {
        Vector vtReturn = new Vector();
        PrpLscheduleMainSchema schemaPrpLscheduleMain = null;
        // The query text runs as given. Its result must include every column read below by label,
        // or getInt and getString throw SQLException.
        ResultSet rsData = dbpool.query(strSQL);
        while(rsData.next())
        {
            
            // Each row gets its own new schema object, so the Vector's elements share no state
            // with this instance or with each other.
            schemaPrpLscheduleMain = new PrpLscheduleMainSchema();
            schemaPrpLscheduleMain.setScheduleID(rsData.getInt("scheduleID"));
            schemaPrpLscheduleMain.setSerialNo(rsData.getInt("SerialNo"));
            schemaPrpLscheduleMain.setRegistNo(rsData.getString("registNo"));
            schemaPrpLscheduleMain.setInsureCarFlag(rsData.getString("InsureCarFlag"));
            schemaPrpLscheduleMain.setClaimComCode(rsData.getString("ClaimComCode"));
            schemaPrpLscheduleMain.setSelectSend(rsData.getString("SelectSend"));
            schemaPrpLscheduleMain.setRiskCode(rsData.getString("riskCode"));
            schemaPrpLscheduleMain.setPolicyNo(rsData.getString("policyNo"));
            schemaPrpLscheduleMain.setScheduleDeptCode(rsData.getString("scheduleDeptCode"));
            schemaPrpLscheduleMain.setScheduleDeptName(rsData.getString("scheduleDeptName"));
            schemaPrpLscheduleMain.setOperatorCode(rsData.getString("OperatorCode"));
            schemaPrpLscheduleMain.setOperatorName(rsData.getString("OperatorName"));
            schemaPrpLscheduleMain.setSurveyTimes(rsData.getInt("SurveyTimes"));
            schemaPrpLscheduleMain.setSurveyType(rsData.getString("surveyType"));
            schemaPrpLscheduleMain.setSurveyAddress(rsData.getString("SurveyAddress"));
            schemaPrpLscheduleMain.setLicenseNo(rsData.getString("licenseNo"));
            // InputDate is read with getDate and converted to text, which gives the yyyy-mm-dd
            // form or "null". getInfo reads the same column with getString, so the two read paths
            // can produce different text for one value.
            schemaPrpLscheduleMain.setInputDate(rsData.getDate("InputDate")+"");
            schemaPrpLscheduleMain.setInputHour(rsData.getInt("inputHour"));
            schemaPrpLscheduleMain.setResultInfo(rsData.getString("resultInfo"));
            schemaPrpLscheduleMain.setTransFlag(rsData.getString("transFlag"));
            schemaPrpLscheduleMain.setBookFlag(rsData.getString("bookFlag"));
            schemaPrpLscheduleMain.setScheduleFlag(rsData.getString("scheduleFlag"));
            schemaPrpLscheduleMain.setFlag(rsData.getString("flag"));
            
            vtReturn.add(schemaPrpLscheduleMain);
        }
        rsData.close();
        // If no rows match, an empty Vector is returned, never null.
        return vtReturn;
    }

    /**
     * Has an empty body, so running this class as a program does nothing.
     */
    public static void main(String[] args)
    {
    }
}
