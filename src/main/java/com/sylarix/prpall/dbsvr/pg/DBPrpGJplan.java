/*
 * Persists PrpGJplan rows from the fields of this PrpGJplanSchema object, and addresses a row by
 * endorseNo and serialNo. Each operation has a form that takes an already-open DbPool and leaves
 * commit, rollback and closing to the caller. A second form opens a pool on the DDCCDATASOURCE
 * data source, calls the first form and closes the pool. The self-contained insert, delete and
 * update run in their own transaction with rollback on failure, while getInfo, getCount and
 * findByConditions only read. getInfo fills this object from one row, and findByConditions returns
 * a Vector of new PrpGJplanSchema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJplanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 随同附加险缴费计划表
 */
public class DBPrpGJplan extends PrpGJplanSchema
{
    public  DBPrpGJplan()
    {

    }

    /**
     * 将数据对象插入到数据库中.
     * @param dbpool DbPool 已连接的本地数据库
     */
    public void insert(DbPool dbpool) throws Exception
    {
        /*定义插入SQL语句*/
        final String strSQL = " Insert Into PrpGJplan( " +
                " PolicyNo, " +
                " EndorseNo, " +
                " endorseNo1, " +
                " SerialNo, " +
                " PayNo, " +
                " PayReason, " +
                " PlanDate, " +
                " Currency, " +
                " PlanFee, " +
                " PlanRate, " +
                " DelinquentFee, " +
                " Flag, " +
                " PlanStartDate) " +
                "values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // There are 13 columns and 13 placeholders, and the binds follow the column list order,
        // from PolicyNo at index 1 to PlanStartDate at index 13. A column added to the list needs
        // its setter at the same position.
        int index = 1;
        /*设置SQL语句*/
        dbpool.prepareStatement(strSQL);
        /*为数据表中各字段赋值*/
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getEndorseNo1());
        // SerialNo is bound as a long, PayNo as an int, PlanFee, PlanRate and DelinquentFee as
        // doubles, and PlanDate and PlanStartDate as date-times.
        dbpool.setLong(index++, getSerialNo());
        dbpool.setInt(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setDateTime(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getPlanFee());
        dbpool.setDouble(index++, getPlanRate());
        dbpool.setDouble(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setDateTime(index++, getPlanStartDate());
        /*执行SQL语句*/
        dbpool.executePreparedUpdate();

        // Only the statement is closed; the caller owns dbpool and decides whether to commit or
        // roll back.
        dbpool.closePreparedStatement();
    }
    /**
     * 将数据对象插入到数据库中.
     */
    public void insert() throws Exception
    {
        /*连接指定的数据库*/
        DbPool dbpool = new DbPool();
        // Opens a private connection and transaction for this single insert; use insert(DbPool) to
        // combine it with other writes.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
          /*开始数据库事务*/
            dbpool.beginTransaction();

            // The commit is reached only if the insert returns normally; otherwise the catch block
            // rolls back and rethrows the original exception.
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
        final String strSQL = " Delete From PrpGJplan Where endorseNo = ? And serialNo = ?";
        // Removes every row matching both key values, which are bound as strings.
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

            // The commit runs only after the delete succeeds; any exception triggers a rollback
            // and is rethrown.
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
        final String strSQL = " Update PrpGJplan Set endorseNo = ?," +
                " policyNo = ?," +
                " endorseNo1 = ?," +
                " serialNo = ?," +
                " payNo = ?," +
                " payReason = ?," +
                " planDate = ?," +
                " currency = ?," +
                " planFee = ?," +
                " delinquentFee = ?," +
                " flag = ?," +
                " planStartDate = ?," +
                " planRate = ?" +
                " Where endorseNo = ?" +
                " And serialNo = ?";
        // The SET order differs from the insert column order: endorseNo comes first and planRate
        // last, and the binds below follow this SET list. There are 15 parameters: 13 SET values,
        // then endorseNo and serialNo at positions 14 and 15 for the WHERE clause. Both come from
        // the current fields, so the row matched is the one whose key equals the object's present
        // key.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        // All 15 values are bound with setString, including the columns that insert binds as
        // numbers or dates.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getEndorseNo1());
        dbpool.setString(index++, getSerialNo());
        dbpool.setString(index++, getPayNo());
        dbpool.setString(index++, getPayReason());
        dbpool.setString(index++, getPlanDate());
        dbpool.setString(index++, getCurrency());
        dbpool.setString(index++, getPlanFee());
        dbpool.setString(index++, getDelinquentFee());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getPlanStartDate());
        dbpool.setString(index++, getPlanRate());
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
        // Opens its own pool and transaction around update(dbpool), rolling back and rethrowing on
        // any exception.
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
        // Returns 0 when a row is found and copied into this object, or 100 when none matches; in
        // that case the fields stay unchanged.
        int intResult = 0;
        /*定义查询SQL语句*/
        String strSQL;
        // The keys are inlined as quoted literals, and escapeLiteral doubles each single quote, so
        // an endorseNo of A'1 becomes 'A''1'.
        strSQL = new StringBuilder(" Select * From PrpGJplan Where endorseNo = ")
            .append("'" + escapeLiteral(endorseNo)  + "'")
            .append(" And serialNo = ")
            .append("'" + escapeLiteral(serialNo) + "'")
            .toString();
        /*执行查询SQL语句*/
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied.
        if(resultSet.next())
        {
        	setEndorseNo(resultSet.getString("endorseNo"));//批单号
            setPolicyNo(resultSet.getString("policyNo"));//保单号
            setEndorseNo1(resultSet.getString("endorseNo1"));
            setSerialNo(resultSet.getString("serialNo"));//序列号
            setPayNo(resultSet.getString("payNo"));//缴费序号
            setPayReason(resultSet.getString("payReason"));//缴费原因
            // Concatenating with an empty string yields the yyyy-mm-dd text of java.sql.Date, or
            // the text null for a NULL column.
            setPlanDate(resultSet.getDate("planDate") + "");//期缴费日期
            setCurrency(resultSet.getString("currency"));//保费币别代码
            setPlanFee(resultSet.getString("planFee"));//期缴保费
            setDelinquentFee(resultSet.getString("delinquentFee"));//滞纳金
            setFlag(resultSet.getString("flag"));//标志字
            setPlanStartDate(resultSet.getDate("planStartDate") + "");//缴费起期
            setPlanRate(resultSet.getString("planRate"));//缴费比率%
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
     * A null value passes through String.valueOf as the text null and is quoted like any other
     * key.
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
            // Read-only, so no transaction is opened; the 0 or 100 result is returned as the
            // pooled overload gave it.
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
        // strWhere is appended verbatim after WHERE and must be a complete condition; payNo = 1
        // yields SELECT COUNT(*) FROM PrpGJplan WHERE payNo = 1. The method returns 0 if the query
        // yields no row.
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM ")
                .append("PrpGJplan")
                .append(" WHERE ")
                .append(strWhere)
                .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if(resultSet.next())
        {
            // The count is read by position from column 1.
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
            // The count runs on a fresh pool with no transaction, and the finally block closes it.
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
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            // strSQL is executed as a whole statement. SQLException and NamingException are caught
            // and rethrown after closing; other exceptions still propagate, with finally closing
            // the pool.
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
        // Each row becomes a new PrpGJplanSchema rather than an instance of this class, and an
        // empty result yields an empty Vector. Columns are read by name, so strSQL must return
        // every column read below.
        Vector vector = new Vector();
        PrpGJplanSchema prpGJplanSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next())
        {
        	prpGJplanSchema = new PrpGJplanSchema();
        	prpGJplanSchema.setEndorseNo(resultSet.getString("endorseNo"));//批单号
        	prpGJplanSchema.setPolicyNo(resultSet.getString("policyNo"));//保单号
        	prpGJplanSchema.setEndorseNo1(resultSet.getString("endorseNo1"));
        	prpGJplanSchema.setSerialNo(resultSet.getString("serialNo"));//序列号
            prpGJplanSchema.setPayNo(resultSet.getString("payNo"));//缴费序号
            prpGJplanSchema.setPayReason(resultSet.getString("payReason"));//缴费原因
            // Dates use the same text conversion as in getInfo, so a NULL date becomes the text
            // null.
            prpGJplanSchema.setPlanDate(resultSet.getDate("planDate") + "");//期缴费日期
            prpGJplanSchema.setCurrency(resultSet.getString("currency"));//保费币别代码
            prpGJplanSchema.setPlanFee(resultSet.getString("planFee"));//期缴保费
            prpGJplanSchema.setDelinquentFee(resultSet.getString("delinquentFee"));//滞纳金
            prpGJplanSchema.setFlag(resultSet.getString("flag"));//标志字
            prpGJplanSchema.setPlanStartDate(resultSet.getDate("planStartDate") + "");//缴费起期
            prpGJplanSchema.setPlanRate(resultSet.getString("planRate"));//缴费比率%
             vector.add(prpGJplanSchema);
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
