/*
 * Maps rows of the PrpRriskProfit table to and from the inherited schema fields, keyed by
 * ReNewalNo and SerialNo, by building SQL text from those fields. Values written by insert and
 * update first pass through quote, which doubles single quotes. Each operation has a form that
 * uses the caller's DbPool and leaves transactions and closing to the caller. A second form opens
 * its own pool on the DDCCDATASOURCE property, delegates, and closes it, committing writes or
 * rolling them back before rethrowing. getInfo loads the first matching row into this object, and
 * findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRriskProfit extends PrpRriskProfitSchema
{
	/**
	 * Doubles every single quote so the value stays one literal inside the surrounding quotes, for
	 * example O'Neil becomes O''Neil; a null input is returned as null.
	 */
	private static String quote(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}



	/**
	 *由调用者传入数据源管理
	 */
	public DBPrpRriskProfit()
	{
	}

	/**
	 *在当前的连接下，根据主键进行Insert操作
	 *insert操作如果发生例外则抛出例外，由调用程序统一处理
	 */
	public void insert( DbPool dbPool ) throws Exception
	{
		// Each value passes through quote and is then wrapped in single quotes, in the same order
		// as the column list above it.
		String strSQL = " Insert Into PrpRriskProfit( "+
						  "ReNewalNo, "+
						  "RiskCode, "+
						  "SerialNo, "+
						  "KindCode, "+
						  "ItemCode, "+
						  "Grade, "+
						  "GradeDESC, "+
						  "Currency, "+
						  "UnitAmount, "+
						  "Quantity, "+
						  "Amount, "+
						  "Premium, "+
						  "Remark, "+
						  "Flag"+") values("+
						  "'"+quote(getReNewalNo())+"'"+","+
						  "'"+quote(getRiskCode())+"'"+","+
						  "'"+quote(getSerialNo())+"'"+","+
						  "'"+quote(getKindCode())+"'"+","+
						  "'"+quote(getItemCode())+"'"+","+
						  "'"+quote(getGrade())+"'"+","+
						  "'"+quote(getGradeDESC())+"'"+","+
						  "'"+quote(getCurrency())+"'"+","+
						  "'"+quote(getUnitAmount())+"'"+","+
						  "'"+quote(getQuantity())+"'"+","+
						  "'"+quote(getAmount())+"'"+","+
						  "'"+quote(getPremium())+"'"+","+
						  "'"+quote(getRemark())+"'"+","+
						  "'"+quote(getFlag())+"'"+")";
		// Runs on the caller's pool without its own transaction, so nothing is committed here.
		dbPool.insert(strSQL);
	}

	/**
	 *启动事务，根据主键进行Insert操作，强制关闭数据源
	 *insert操作如果发生例外则抛出例外,若数据库操作发生例外则回滚事务
	 */

	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Begin, insert, commit, in that order; a thrown exception skips the commit and goes
			// to the catch.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception e)
		{
			// Rollback runs before close so the uncommitted insert is discarded on the open
			// connection, and then the original exception is rethrown.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}

	/**
	 *在当前的连接下，根据主键进行delete操作
	 *delete操作如果发生例外则抛出例外，由调用程序统一处理
	 */
	public void delete(DbPool dbPool, String ReNewalNo , String SerialNo) throws Exception
	{
		// Only ReNewalNo and SerialNo form the match; RiskCode and the other columns play no part
		// in choosing the rows to delete.
		String strSQL = " Delete From PrpRriskProfit"+
						  " Where ReNewalNo = "+"'"+ReNewalNo+"'"+
						  " And SerialNo = "+"'"+SerialNo+"'";
		dbPool.delete(strSQL);
	}

	/**
	 *启动事务，根据主键进行删除操作，强制关闭数据源
	 *若数据库操作发生例外则回滚事务
	 */
	public void delete(String ReNewalNo , String SerialNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			// Same transactional pattern as insert, with the two key values passed through
			// unchanged.
			delete(dbPool, ReNewalNo , SerialNo);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}

	/**
	 *在当前的连接下，根据主键进行Update更新操作
	 *Update更新操作如果发生例外则抛出例外，由调用程序统一处理
	 */
	public void update(DbPool dbPool) throws Exception
	{
		// The key columns are set to the same quoted values the WHERE clause matches, so an update
		// never moves a row to a different key; all other columns are overwritten from this
		// object's fields.
		String strSQL = " Update PrpRriskProfit Set "+
						  "ReNewalNo = "+"'"+quote(getReNewalNo())+"'"+","+
						  " RiskCode = "+"'"+quote(getRiskCode())+"'"+","+
						  " SerialNo = "+"'"+quote(getSerialNo())+"'"+","+
						  " KindCode = "+"'"+quote(getKindCode())+"'"+","+
						  " ItemCode = "+"'"+quote(getItemCode())+"'"+","+
						  " Grade = "+"'"+quote(getGrade())+"'"+","+
						  " GradeDESC = "+"'"+quote(getGradeDESC())+"'"+","+
						  " Currency = "+"'"+quote(getCurrency())+"'"+","+
						  " UnitAmount = "+"'"+quote(getUnitAmount()) +"'"+","+
						  " Quantity = "+"'"+quote(getQuantity()) +"'"+","+
						  " Amount = "+"'"+quote(getAmount()) +"'"+","+
						  " Premium = "+"'"+quote(getPremium()) +"'"+","+
						  " Remark = "+"'"+quote(getRemark()) +"'"+","+
						  " Flag = "+"'"+quote(getFlag()) +"'"+
						  " Where ReNewalNo = "+"'"+quote(getReNewalNo())+"'"+
						  " And SerialNo = "+"'"+quote(getSerialNo())+"'";
		dbPool.update(strSQL);
	}

	/**
	 *根据主键进行更新操作，强制关闭数据源
	 *若数据库操作发生例外则回滚事务
	 */
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			// Runs the update inside its own transaction, rolled back on failure as in insert.
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
	}

	/**
	 *在当前的连接下，根据主键进行查询，装载Schema表
	 *若Schema表有记录，则返回0。若没有记录，返回100
	 *查询出的Schema表，存放在Schema的节点中
	 */
	public int getInfo( DbPool dbPool, String ReNewalNo , String SerialNo) throws Exception
	{
		// Returns 0 when a row was found and copied into this object and 100 when none matched.
		int iReturn = 0;
		String strSQL = " Select * From PrpRriskProfit"+
						  " Where ReNewalNo = "+"'"+ReNewalNo+"'"+
						  " And SerialNo = "+"'"+SerialNo+"'";
		ResultSet rs = dbPool.query(strSQL);
		// Only the first row is read; if none matches, this object's fields keep their earlier
		// values.
		if ( rs.next() )
		{
			this.setReNewalNo( rs.getString("reNewalNo") );
			this.setRiskCode( rs.getString("riskCode") );
			this.setSerialNo( rs.getString("serialNo") );
			this.setKindCode( rs.getString("kindCode") );
			this.setItemCode( rs.getString("itemCode") );
			this.setGrade( rs.getString("grade") );
			this.setGradeDESC( rs.getString("gradeDESC") );
			this.setCurrency( rs.getString("currency") );
			this.setUnitAmount( rs.getString("unitAmount") );
			this.setQuantity( rs.getString("quantity") );
			this.setAmount( rs.getString("amount") );
			this.setPremium( rs.getString("premium") );
			this.setRemark( rs.getString("remark") );
			this.setFlag( rs.getString("flag") );
			iReturn = 0;
		}
		else
		{
			iReturn = 100;
		}
		// The result set is closed on both outcomes before the code is returned.
		rs.close();
		return iReturn;
	}
	/**
	* 根据指定的条件，取得Schema相应的记录
	*/

	public int getInfo( String ReNewalNo , String SerialNo) throws Exception
	{

    	int result = 0;
		DbPool dbPool = new DbPool();
		// The pool is used without a transaction since this path only reads.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			result = getInfo( dbPool, ReNewalNo , SerialNo);
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		return result;
	}

	public void open(String strSql )
	{
	}

	public void fetch(int iNum)
	{
	}

	public void close()
	{
	}

		/**
	* 得到Schema表中的记录数
	*/
	public int getCount(DbPool dbPool, String where) throws Exception
	{
		int iReturn = 0;
		// The where text follows WHERE verbatim, so it must be a non-empty condition, for example
		// ReNewalNo = 'R1' And RiskCode = 'K1'.
		String strSQL = " SELECT COUNT(*) FROM PrpRriskProfit WHERE "+where;
		ResultSet rs = dbPool.query(strSQL);
		// COUNT(*) returns a single row whose first column is the count; if no row comes back, 0
		// is returned.
		if ( rs.next() )
		{
			iReturn = rs.getInt(1);
			rs.close();
		}
		return iReturn;
	}

	public int getCount(String where) throws Exception
	{
		int result = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			result = getCount( dbPool, where);
			dbPool.close();
		}
		catch(Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		return result;
	}



	/**
	 *根据传入的SQL语句查询Schema表，返回查询到的Schema集合
	 *查询出的Schema表，存放在Vector的Schema节点中
	 */
	public Vector findByConditions(String wherePartSQL) throws Exception,SQLException,NamingException
	{
		Vector v = new Vector();
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			// The argument is passed unchanged to the pool-taking overload, which executes it as
			// the entire statement.
			v =  findByConditions(dbPool, wherePartSQL);
			dbPool.close();
		}
		catch (SQLException sqle)
		{
			dbPool.close();
			throw sqle;
		}
		catch (NamingException ne)
		{
			dbPool.close();
			throw ne;
		}
		finally
		{
			dbPool.close();
		}
		return v;
	}

	public Vector findByConditions(DbPool dbPool, String wherePartSQL) throws SQLException, NamingException
	{
		Vector v = new Vector();
		PrpRriskProfitSchema tPrpRriskProfitSchema = null;
		// The argument is the whole query, not a WHERE fragment, so it must be a full SELECT
		// returning every column read below, such as Select * From PrpRriskProfit Where ReNewalNo
		// = 'R1'; an empty result yields an empty Vector.
		ResultSet rs = dbPool.query(wherePartSQL);
		while ( rs.next() )
		{
			// Each row gets its own new schema object, so Vector entries are independent and this
			// instance is not modified.
			tPrpRriskProfitSchema = new PrpRriskProfitSchema();
			tPrpRriskProfitSchema.setReNewalNo( rs.getString("reNewalNo"));
			tPrpRriskProfitSchema.setRiskCode( rs.getString("riskCode"));
			tPrpRriskProfitSchema.setSerialNo( rs.getString("serialNo"));
			tPrpRriskProfitSchema.setKindCode( rs.getString("kindCode"));
			tPrpRriskProfitSchema.setItemCode( rs.getString("itemCode"));
			tPrpRriskProfitSchema.setGrade( rs.getString("grade"));
			tPrpRriskProfitSchema.setGradeDESC( rs.getString("gradeDESC"));
			tPrpRriskProfitSchema.setCurrency( rs.getString("currency"));
			tPrpRriskProfitSchema.setUnitAmount( rs.getString("unitAmount"));
			tPrpRriskProfitSchema.setQuantity( rs.getString("quantity"));
			tPrpRriskProfitSchema.setAmount( rs.getString("amount"));
			tPrpRriskProfitSchema.setPremium( rs.getString("premium"));
			tPrpRriskProfitSchema.setRemark( rs.getString("remark"));
			tPrpRriskProfitSchema.setFlag( rs.getString("flag"));
			v.add(tPrpRriskProfitSchema);
		}
		rs.close();
		return v;
	}

	public static void main(String[] args)
	{

	}
}
