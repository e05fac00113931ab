/*
 * Reads and writes single rows of the CIAccountInf table, where PayMentNO identifies a row. The
 * class extends CIAccountInfSchema, so the ten columns it handles live in the inherited getters
 * and setters: insert and update send them to the table, getInfo fills them from it, and delete
 * and getCount need only a key or a condition. findByConditions instead builds fresh schema
 * objects, one per row. Each operation comes in two forms: one takes a caller's DbPool and leaves
 * transactions to the caller, and the other opens a pool on the DDCCDATASOURCE data source, wraps
 * writes in a transaction, and closes the pool before returning.
 */
package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CIAccountInfSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 核心业务系统返回缴费信息
 * 数据访问对象
 */
public class DBCIAccountInf extends CIAccountInfSchema
{
    public DBCIAccountInf()
    {
    }

    /**
     * 向CIAccountInf表插入一条数据
     * @param dbpool 数据库连接池对象
     * @exception Exception SQL语句执行失败
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Every column, SumPremium included, is written as a quoted string literal in the same
        // order as the column list, so the column list and the value list must stay aligned when a
        // field is added.
        String strSQL =
            " Insert Into CIAccountInf( "
            + "PayMentNO, "
            + "PayMethod, "
            + "BookingCode, "
            + "SumPremium, "
            + "PayMentTime, "
            + "PAYMENT, "
            + "BankPayMentNO, "
            + "BankPayMentTime, "
            + "ExtendChar1, "
            + "Flag"
            + ") "
            + "values("
            + "'" + quote(getPayMentNO()) + "'" + ","
            + "'" + quote(getPayMethod()) + "'" + ","
            + "'" + quote(getBookingCode()) + "'" + ","
            + "'" + quote(getSumPremium()) + "'" + ","
            + "'" + quote(getPayMentTime()) + "'" + ","
            + "'" + quote(getPAYMENT()) + "'" + ","
            + "'" + quote(getBankPayMentNO()) + "'" + ","
            + "'" + quote(getBankPayMentTime()) + "'" + ","
            + "'" + quote(getExtendChar1()) + "'" + ","
            + "'" + quote(getFlag()) + "'"
            + ")";

        dbpool.insert(strSQL);
	}

    /**
     * 将字符串中的单引号转义为SQL字符串常量格式
     * @param value 原始值
     * @return 转义后的值
     */
    private static String quote(String value)
    {
        // Escapes a value for use inside a single-quoted SQL literal by doubling each apostrophe,
        // e.g. 12'3 becomes 12''3; null is passed through as null.
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * 向CIAccountInf表插入一条数据
     * @exception Exception SQL语句执行失败
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool() ;

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开数据库连接池

        try
        {
            // The insert runs in its own transaction: on any exception it is rolled back and the
            // exception is rethrown, so a failed insert leaves no row behind.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.rollbackTransaction() ;
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

	/**
     * 根据提供的payMentNO删除CIAccountInf
     * @param dbpool 数据库连接池对象
     * @param payMentNO 主键属性
     * @exception Exception SQL语句执行失败
     */
    public void delete(DbPool dbpool, String payMentNO) throws Exception
    {
        // Matches on PayMentNO only, and every row holding that value is removed.
        String strSQL =
            " Delete From CIAccountInf "
            + "Where PayMentNO = '"+ quote(payMentNO) +"'";

        dbpool.delete(strSQL);
    }

    /**
     * 根据提供的payMentNO删除CIAccountInf
     * @param payMentNO 主键属性
     * @exception Exception SQL语句执行失败
     */
    public void delete(String payMentNO) throws Exception
    {
        DbPool dbpool = new DbPool() ;
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); //打开数据库连接池
        try
        {
            dbpool.beginTransaction();
            delete( dbpool,payMentNO);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.rollbackTransaction() ;
            dbpool.close();
            throw ex;
        }
        finally
		{
			dbpool.close();
		}

    }

    /**
     * 根据PayMentNO修改CIAccountInf
     * @param dbpool 数据库连接池对象
     * @exception Exception SQL语句执行失败
     */
    public void update(DbPool dbpool)  throws Exception
    {
        // SET and WHERE both take getPayMentNO(), so the key itself never changes: the statement
        // overwrites the other nine columns of the row whose key equals this object's current
        // PayMentNO. Giving a row a new key is not possible through this method.
        String strSQL =
            " Update CIAccountInf "
            + "Set PayMentNO = '"+ quote(getPayMentNO()) + "'" + ","
            + " PayMethod = "+ "'"+quote(getPayMethod())+"'" + ","
            + " BookingCode = "+ "'"+quote(getBookingCode())+"'" + ","
            + " SumPremium = "+ "'"+quote(getSumPremium())+"'" + ","
            + " PayMentTime = "+ "'"+quote(getPayMentTime())+"'" + ","
            + " PAYMENT = "+ "'"+quote(getPAYMENT())+"'" + ","
            + " BankPayMentNO = "+ "'"+quote(getBankPayMentNO())+"'" + ","
            + " BankPayMentTime = "+ "'"+quote(getBankPayMentTime())+"'" + ","
            + " ExtendChar1 = "+ "'"+quote(getExtendChar1())+"'" + ","
            + " Flag = "+ "'"+quote(getFlag())+"'"
            + " Where PayMentNO = " + "'" + quote(getPayMentNO())+"'" ;

        dbpool.update(strSQL);
    }

    /**
     * 根据CIAccountInf更新CIAccountInf
     * @exception Exception SQL语句执行失败
     */
    public void update()  throws Exception
    {
        DbPool dbpool = new DbPool() ;

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

        try
        {
            // Same transaction pattern as insert(): commit on success, and rollback and rethrow on
            // failure.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception ex)
        {
            dbpool.rollbackTransaction() ;
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
    	}
    }

	/**
     * 根据payMentNO查询CIAccountInf并填充本对象
     * @param dbpool 数据库连接池对象
     * @param payMentNO 主键属性
     * @return 找到时返回0，未找到时返回100
     * @exception Exception SQL语句执行失败
     */
    public int getInfo(DbPool dbpool, String payMentNO) throws Exception
    {
        int intResult = 0;
        String strSQL =
            " Select * From CIAccountInf "
            + "Where PayMentNO = '"+quote(payMentNO)+"'" ;
        ResultSet resultSet = dbpool.query(strSQL) ;
        // Only the first matching row is copied into this object; JDBC matches column labels
        // without regard to case, so payMentNO finds the PayMentNO column.
        if (resultSet.next())
        {
            setPayMentNO(resultSet.getString("payMentNO"));
			setPayMethod( resultSet.getString("payMethod"));
			setBookingCode(resultSet.getString("bookingCode"));
			setSumPremium( resultSet.getString("sumPremium"));
			setPayMentTime( resultSet.getString("payMentTime"));
			setPAYMENT( resultSet.getString("pAYMENT"));
			setBankPayMentNO( resultSet.getString("bankPayMentNO"));
			setBankPayMentTime( resultSet.getString("bankPayMentTime"));
			setExtendChar1( resultSet.getString("extendChar1"));
			setFlag( resultSet.getString("flag"));
            intResult = 0;
        }
        else
        {
            // On a miss, this object's fields keep the values they held before the call.
            intResult = 100;
        }
        resultSet.close() ;
        return intResult;
    }

    /**
     * 根据payMentNO查询CIAccountInf并填充本对象
     * @param payMentNO 主键属性
     * @return 找到时返回0，未找到时返回100
     * @exception Exception SQL语句执行失败
     */
    public int getInfo(String payMentNO) throws Exception
    {
		int intResult = 0;
        DbPool dbpool = new DbPool() ;
		String strDataSource =SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
			// No transaction is opened for this read; the pool is closed before the result is
			// returned, whether or not the lookup threw.
			intResult = getInfo(dbpool, payMentNO);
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

    /**
     * 根据提供的select语句,建立游标，仅用于源文件的兼容性
     * @param strSQL select语句
     */
    public void open(String strSQL) {
    }

	/**
     * 下一条记录,仅用于源文件的兼容性
     */
    public void fetch(int index) {
    }

	/**
     * 关闭游标,仅用于源文件的兼容性
     */
    public void close() {
    }

	 /**
     * 查询相关的数据总数
	 * @param dbpool 数据库连接池对象
     * @param strWhere select条件
     * @exception Exception SQL语句执行失败
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere goes after WHERE unchanged, so it must be a complete SQL condition.
        String strSQL = " SELECT COUNT(*) FROM CIAccountInf WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // The count comes from column 1 of the first row; if no row comes back, the result stays
        // 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

	/**
     * 查询相关的数据总数
     * @param strWhere select条件
     * @exception Exception SQL语句执行失败
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
        }catch(Exception ex){
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
		return intCount;
    }

    /**
     * 根据提供的select语句查询,返回CIAccountInfSchema的Vector
     * @param strSQL select语句
     * @exception Exception SQL语句执行失败
     * @exception SQLException
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
    {
		Vector vector = new Vector();
        DbPool dbpool = new DbPool() ;
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
			// Opens its own pool for this one query; SQLException and NamingException are rethrown
			// after the pool is closed, and any other exception still passes through finally,
			// which also closes it.
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
        }catch(SQLException e){
            dbpool.close();
            throw e;
        }catch(NamingException e){
			dbpool.close();
            throw e;
        }finally{
        	dbpool.close();
        }
		return vector;
    }

    /**
     * 根据提供的连接池对象,select语句查询,返回CIAccountInfSchema的Vector
     * @param dbpool 数据库连接池对象
     * @param strSQL select语句
     * @exception SQLException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException
    {
		Vector vector = new Vector();
		CIAccountInfSchema schema = null;
        // strSQL is executed as given, so it must return columns with the labels read below;
        // SELECT * on CIAccountInf satisfies this.
        ResultSet resultSet = dbpool.query(strSQL) ;

         while (resultSet.next()) {
            // A fresh schema is created for each row, so the returned objects are independent of
            // each other and of this object. Rows keep the order the query returned them in, and
            // an empty result gives an empty Vector.
            schema = new CIAccountInfSchema() ;
            schema.setPayMentNO(resultSet.getString("payMentNO"));
			schema.setPayMethod( resultSet.getString("payMethod"));
			schema.setBookingCode(resultSet.getString("bookingCode"));
			schema.setSumPremium( resultSet.getString("sumPremium"));
			schema.setPayMentTime( resultSet.getString("payMentTime"));
			schema.setPAYMENT( resultSet.getString("pAYMENT"));
			schema.setBankPayMentNO( resultSet.getString("bankPayMentNO"));
			schema.setBankPayMentTime( resultSet.getString("bankPayMentTime"));
			schema.setExtendChar1( resultSet.getString("extendChar1"));
			schema.setFlag( resultSet.getString("flag"));

			vector.add(schema);
        }
        resultSet.close();

        return vector;
    }

    public static void main( String[] args )
    {
    }
}
