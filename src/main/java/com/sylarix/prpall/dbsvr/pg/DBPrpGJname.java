/*
 * Reads and writes rows of the PrpGJname table using the fields this object inherits from
 * PrpGJnameSchema, and addresses a row by endorseNo together with serialNo. Each operation comes
 * in two forms. One takes a DbPool the caller has already opened and leaves it open. The other
 * opens a pool on the data source named by the DDCCDATASOURCE property, delegates to the first
 * form and closes the pool. The self-contained insert, delete and update run inside their own
 * transaction and roll back on failure, while the read methods start none. getInfo copies one
 * matching row into this object, and findByConditions builds a Vector of new PrpGJnameSchema
 * objects from any query.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJnameSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 实现[随同附加险底层Bo]数据库直接操作。发行包时请删除main方法。
 */
public class DBPrpGJname extends PrpGJnameSchema
{
    public  DBPrpGJname()
    {

    }

    /**
     * 将数据对象插入到数据库中.
     * @param dbpool DbPool 已连接的本地数据库
     */
    public void insert(DbPool dbpool) throws Exception
    {
        /*定义插入SQL语句*/
        final String strSQL = " Insert Into PrpGJname( " +
                " EndorseNo, " +
                " PolicyNo, " +
                " RiskCode, " +
                " SerialNo, " +
                " EmployeeCode, " +
                " EmployeeName, " +
                " Sex, " +
                " Age, " +
                " Health, " +
                " KindCode, " +
                " KindName, " +
                " ItemCode, " +
                " ItemDetailName, " +
                " JobCode, " +
                " JobName, " +
                " IdentifyNumber, " +
                " JobUnit, " +
                " Currency, " +
                " MonthWage, " +
                " Currency1, " +
                " SumLimit, " +
                " StartDate, " +
                " StartHour, " +
                " EndDate, " +
                " EndHour, " +
                " Flag) " +
                "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Placeholders are numbered from 1 and index advances after each bind, so the setter calls
        // below must stay in exactly the column order listed above: 26 columns take 26 binds, and
        // the last one, Flag, takes index 26.
        int index = 1;
        /*设置SQL语句*/
        dbpool.prepareStatement(strSQL);
        /*为数据表中各字段赋值*/
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // Binds are typed per column. SerialNo, Age, StartHour and EndHour are bound as longs,
        // MonthWage and SumLimit as doubles, StartDate and EndDate as date-times, and every other
        // column as a string.
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getEmployeeCode());
        dbpool.setString(index++, getEmployeeName());
        dbpool.setString(index++, getSex());
        dbpool.setLong(index++, getAge());
        dbpool.setString(index++, getHealth());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, getItemDetailName());
        dbpool.setString(index++, getJobCode());
        dbpool.setString(index++, getJobName());
        dbpool.setString(index++, getIdentifyNumber());
        dbpool.setString(index++, getJobUnit());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getMonthWage());
        dbpool.setString(index++, getCurrency1());
        dbpool.setDouble(index++, getSumLimit());
        dbpool.setDateTime(index++, getStartDate());
        dbpool.setLong(index++, getStartHour());
        dbpool.setDateTime(index++, getEndDate());
        dbpool.setLong(index++, getEndHour());
        dbpool.setString(index++, getFlag());
        /*执行SQL语句*/
        dbpool.executePreparedUpdate();

        // Only the prepared statement is closed, not the connection, so the caller keeps ownership
        // of dbpool and may run more statements in the same transaction.
        dbpool.closePreparedStatement();
    }
    /**
     * 将数据对象插入到数据库中.
     */
    public void insert() throws Exception
    {
        /*连接指定的数据库*/
        DbPool dbpool = new DbPool();
        // Opens a new connection just for this call, so this insert cannot join a wider
        // transaction; use insert(DbPool) for that.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
          /*开始数据库事务*/
            dbpool.beginTransaction();

            // If insert(dbpool) throws, the commit is skipped and the catch block rolls back
            // before rethrowing the same exception, so nothing from this call is committed.
            this.insert(dbpool);
            /*提交事务*/
            dbpool.commitTransaction();

            dbpool.close();
        }
        catch(Exception ex1)
        {
            /*操作失败回滚*/
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex1;
        }
        finally
        {
            /*关闭连接*/
            dbpool.close();
        }
    }

    /**
     * 将对象从数据库中删除.
     * @param dbpool DbPool 已连接本地数据库
     *@param endorseNo String
     	*@param serialNo String
     */
    public void delete(DbPool dbpool,String endorseNo, String serialNo ) throws Exception
    {
         /*定义删除SQL语句*/
        final String strSQL = " Delete From PrpGJname Where endorseNo = ? And serialNo = ?";
        // Both key values are bound as strings, and every row whose endorseNo and serialNo match
        // is removed.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, endorseNo);
        dbpool.setString(index++, serialNo);
        /*执行SQL语句*/
        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();
    }
    /**
     * 将对象从数据库中删除.
     * @throws Exception
     *@param endorseNo String
     	*@param serialNo String
     */
    public void delete(String endorseNo, String serialNo) throws Exception
    {
        /*连接指定的数据库*/
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
          /*开始数据库事务*/
            dbpool.beginTransaction();

            // Follows the same pattern as insert(): the commit happens only after the delete
            // returns, and otherwise the transaction is rolled back and the exception rethrown.
            this.delete(dbpool, endorseNo, serialNo);
            /*提交事务*/
            dbpool.commitTransaction();

            dbpool.close();;
        }
        catch(Exception ex1)
        {
             /*操作失败回滚*/
            dbpool.rollbackTransaction();
            dbpool.close();;
            throw ex1;
        }
        finally
        {
             /*关闭连接*/
            dbpool.close();
        }
    }
    /**
     * 修改数据库中的数据.
     * @param dbpool DbPool 已连接本地数据库
     */
    public void update(DbPool dbpool) throws Exception
    {
        /*定义更新SQL语句*/
        final String strSQL = " Update PrpGJname Set endorseNo = ?," +
                " policyNo = ?," +
                " riskCode = ?," +
                " serialNo = ?," +
                " employeeCode = ?," +
                " employeeName = ?," +
                " sex = ?," +
                " age = ?," +
                " health = ?," +
                " kindCode = ?," +
                " kindName = ?," +
                " itemCode = ?," +
                " itemDetailName = ?," +
                " jobCode = ?," +
                " jobName = ?," +
                " identifyNumber = ?," +
                " jobUnit = ?," +
                " currency = ?," +
                " monthWage = ?," +
                " currency1 = ?," +
                " sumLimit = ?," +
                " startDate = ?," +
                " startHour = ?," +
                " endDate = ?," +
                " endHour = ?," +
                " flag = ?" +
                " Where endorseNo = ?" +
                " And serialNo = ?";
        // There are 28 placeholders. The first 26 are SET values bound in the order of the SET
        // list, and endorseNo and serialNo follow again for the WHERE clause. Because the WHERE
        // pair comes from this object's current fields, the row changed is the one whose key
        // equals the object's present key, and its key columns are rewritten to those same values.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // All 28 parameters are bound with setString, including the numeric and date columns that
        // insert binds with typed setters.
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getEmployeeCode());
        dbpool.setString(index++, getEmployeeName());
        dbpool.setString(index++, getSex());
        dbpool.setString(index++, getAge());
        dbpool.setString(index++, getHealth());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getKindName());
        dbpool.setString(index++, getItemCode());
        dbpool.setString(index++, getItemDetailName());
        dbpool.setString(index++, getJobCode());
        dbpool.setString(index++, getJobName());
        dbpool.setString(index++, getIdentifyNumber());
        dbpool.setString(index++, getJobUnit());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getMonthWage());
        dbpool.setString(index++, getCurrency1());
        dbpool.setString(index++, getSumLimit());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getStartHour());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getEndHour());
        dbpool.setString(index++, getFlag());
        // These two binds fill the WHERE clause at positions 27 and 28.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getSerialNo());
        /*执行更新SQL语句*/
        dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();
    }

    /**
     * 修改数据库中的数据.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        // Opens its own pool and transaction; on any exception the update is rolled back and the
        // exception rethrown, and finally closes the pool on every path.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();

            this.update(dbpool);

            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex1)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex1;
        }
        finally
        {
            dbpool.close();
        }
    }

   /**
     * 查询指定的数据并填充数据对象.
     *@param endorseNo String
	 *@param serialNo String
     * @param dbpool DbPool 已连接本地数据库
     */
    public int getInfo(DbPool dbpool,String endorseNo, String serialNo) throws Exception
    {
        // Returns 0 when a row was found and copied into this object, or 100 when no row matches;
        // in the 100 case the object's fields are left as they were.
        int intResult = 0;
        /*定义查询SQL语句*/
        String strSQL;
        // The keys are inlined as quoted literals rather than bound. escapeLiteral doubles each
        // single quote, so an endorseNo of A'1 appears in the statement as 'A''1'.
        strSQL = new StringBuilder(" Select * From PrpGJname Where endorseNo = ")
            .append("'" + escapeLiteral(endorseNo)  + "'")
            .append(" And serialNo = ")
            .append("'" + escapeLiteral(serialNo) + "'")
            .toString();
        /*执行查询SQL语句*/
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first row is read; if several rows share the key, the rest are ignored.
        if(resultSet.next())
        {
            setEndorseNo(resultSet.getString("endorseNo"));//批单号
            setPolicyNo(resultSet.getString("policyNo"));//保单号
            setRiskCode(resultSet.getString("riskCode"));//险类代码
            setSerialNo(resultSet.getString("serialNo"));//序列号
            setEmployeeCode(resultSet.getString("employeeCode"));//被保险人代码
            setEmployeeName(resultSet.getString("employeeName"));//被保险人名称
            setSex(resultSet.getString("sex"));//被保险人性别代码[1=男0=女]
            setAge(resultSet.getString("age"));//被保险人年龄（周岁）
            setHealth(resultSet.getString("health"));//被保险人健康状况[0=健康1=较好2=一般.3=较差4=很差]
            setKindCode(resultSet.getString("kindCode"));//险种代码
            setKindName(resultSet.getString("kindName"));//险种名称
            setItemCode(resultSet.getString("itemCode"));//条款号码
            setItemDetailName(resultSet.getString("itemDetailName"));//项目名称
            setJobCode(resultSet.getString("jobCode"));//职业代码
            setJobName(resultSet.getString("jobName"));//职业名称
            setIdentifyNumber(resultSet.getString("identifyNumber"));//证件号码
            setJobUnit(resultSet.getString("jobUnit"));//工作单位
            setCurrency(resultSet.getString("currency"));//币别代码
            setMonthWage(resultSet.getString("monthWage"));//月工资
            setCurrency1(resultSet.getString("currency1"));//赔偿限额币别代码
            setSumLimit(resultSet.getString("sumLimit"));//赔偿限额
            // getDate is concatenated with an empty string, which gives the java.sql.Date text
            // form yyyy-mm-dd, or the text null when the column is NULL.
            setStartDate(resultSet.getDate("startDate") + "");//起保日期
            setStartHour(resultSet.getString("startHour"));//起保时间
            setEndDate(resultSet.getDate("endDate") + "");//终保日期
            setEndHour(resultSet.getString("endHour"));//终保时间
            setFlag(resultSet.getString("flag"));//标志字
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
     * String.valueOf turns a null key into the four-character text null before quoting, so a null
     * argument is compared with that text and not with SQL NULL.
     */
    private static String escapeLiteral(String value)
    {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 查询指定的数据并填充数据对象.
     * @throws Exception
     *@param endorseNo String
     	*@param serialNo String
     */
    public int getInfo(String endorseNo, String serialNo) throws Exception
    {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDateSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDateSource);
        try
        {
            // No transaction is started because the call only reads; the 0 or 100 result of the
            // pooled overload is passed back unchanged.
            intResult = this.getInfo(dbpool,endorseNo, serialNo);

            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.close();;
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    /**
     *  查询指定的数据并填充数据对象集合.
     *        取当前查询符合查询条件的n(0～n)行放入Vector中。
     *   @param  strSQL String //SQL语句
     */
    public void open(String strSQL)
    {
        ;
    }

    /**
     *  查询指定的数据并填充数据对象集合.
     *      从集合中取第i行（0～n）数据;
     *   @param i int //指定行号
     */
    public void fetch(int i)
    {
        ;
    }

    /**
     *  查询指定的数据并填充数据对象集合.
     *      关闭集合
     */
    public void close()
    {
        ;
    }
 /**
     * 查询指定的条件下的数据库记录的条数
     * @param dbpool DbPool 已连接本地数据库
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        // strWhere is appended verbatim after WHERE, so it must be a complete condition with its
        // own quoting. For example, policyNo = 'P1' produces SELECT COUNT(*) FROM PrpGJname WHERE
        // policyNo = 'P1'. The method returns 0 if the query yields no row.
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM ")
                .append("PrpGJname")
                .append(" WHERE ")
                .append(strWhere)
                .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            // COUNT(*) is read by position as column 1.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 查询指定的数据库的记录条数
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            // Read-only, so no transaction is opened; the finally block closes the pool whether or
            // not the count succeeds.
            intCount = this.getCount(dbpool, strWhere);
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
     * 根据查询条件把成批的数据库记录转换成数据对象数组并返回
     * @throws Exception
     * @return Vector
         *@param strSQL String
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException,NamingException
    {
        // strSQL is run as a complete statement, not a WHERE fragment. Only SQLException and
        // NamingException are caught explicitly; any other exception from the delegate still
        // propagates, with finally closing the pool.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();;
        }
        catch(SQLException ex)
        {
            dbpool.close();;
            throw ex;
        }
        catch(NamingException ex1)
        {
        	dbpool.close();;
            throw ex1;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * 根据查询条件把成批的数据库记录转换成数据对象数组并返回
     * @param strSQL String
     *@param dbpool DbPool 已连接本地数据库
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
    {
        // Each row becomes a new PrpGJnameSchema rather than an instance of this class, and an
        // empty result gives an empty Vector. Columns are read by name, so strSQL must return
        // every column read below, as Select * does.
        Vector vector = new Vector();
        PrpGJnameSchema prpGJnameSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next())
        {
             prpGJnameSchema = new PrpGJnameSchema();
             prpGJnameSchema.setEndorseNo(resultSet.getString("endorseNo"));//批单号
             prpGJnameSchema.setPolicyNo(resultSet.getString("policyNo"));//保单号
             prpGJnameSchema.setRiskCode(resultSet.getString("riskCode"));//险类代码
             prpGJnameSchema.setSerialNo(resultSet.getString("serialNo"));//序列号
             prpGJnameSchema.setEmployeeCode(resultSet.getString("employeeCode"));//被保险人代码
             prpGJnameSchema.setEmployeeName(resultSet.getString("employeeName"));//被保险人名称
             prpGJnameSchema.setSex(resultSet.getString("sex"));//被保险人性别代码[1=男0=女]
             prpGJnameSchema.setAge(resultSet.getString("age"));//被保险人年龄（周岁）
             prpGJnameSchema.setHealth(resultSet.getString("health"));//被保险人健康状况[0=健康1=较好2=一般.3=较差4=很差]
             prpGJnameSchema.setKindCode(resultSet.getString("kindCode"));//险种代码
             prpGJnameSchema.setKindName(resultSet.getString("kindName"));//险种名称
             prpGJnameSchema.setItemCode(resultSet.getString("itemCode"));//条款号码
             prpGJnameSchema.setItemDetailName(resultSet.getString("itemDetailName"));//项目名称
             prpGJnameSchema.setJobCode(resultSet.getString("jobCode"));//职业代码
             prpGJnameSchema.setJobName(resultSet.getString("jobName"));//职业名称
             prpGJnameSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));//证件号码
             prpGJnameSchema.setJobUnit(resultSet.getString("jobUnit"));//工作单位
             prpGJnameSchema.setCurrency(resultSet.getString("currency"));//币别代码
             prpGJnameSchema.setMonthWage(resultSet.getString("monthWage"));//月工资
             prpGJnameSchema.setCurrency1(resultSet.getString("currency1"));//赔偿限额币别代码
             prpGJnameSchema.setSumLimit(resultSet.getString("sumLimit"));//赔偿限额
             // Uses the same date-to-text conversion as getInfo, so a NULL date becomes the text
             // null.
             prpGJnameSchema.setStartDate(resultSet.getDate("startDate")+"");//起保日期
             prpGJnameSchema.setStartHour(resultSet.getString("startHour"));//起保时间
             prpGJnameSchema.setEndDate(resultSet.getDate("endDate")+"");//终保日期
             prpGJnameSchema.setEndHour(resultSet.getString("endHour"));//终保时间
             prpGJnameSchema.setFlag(resultSet.getString("flag"));//标志字
             vector.add(prpGJnameSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * 测试类。
     * 程序发布时删除此方法。
     * @param args String[]
     */
    public static void main(String args[])
    {

    }
}
