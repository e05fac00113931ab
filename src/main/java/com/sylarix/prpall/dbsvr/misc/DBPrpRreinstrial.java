/*
 * Maps rows of the PrpRreinstrial table to and from the inherited schema fields by building SQL
 * text from those fields, with ReNewalNo, DangerNo and SerialNo together as the key. Each
 * operation comes in two forms. One takes the caller's DbPool and leaves transactions and closing
 * to the caller. The other opens its own pool on the DDCCDATASOURCE property, delegates to the
 * first form, and closes the pool. The self-opening write methods commit on success and roll back
 * before rethrowing, while getInfo fills this object and findByConditions builds new schema
 * objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRreinstrialSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets the getters feed the SQL directly and lets getInfo load results into
 * this same instance.
 */
public class DBPrpRreinstrial extends PrpRreinstrialSchema
{


	/**
	 *由调用者传入数据源管理
	 */
	public DBPrpRreinstrial()
	{
	}

	/**
	 *在当前的连接下，根据主键进行Insert操作
	 *insert操作如果发生例外则抛出例外，由调用程序统一处理
	 */
	public void insert( DbPool dbPool ) throws Exception
	{
		// Every value, numeric ones included, is written as a single-quoted literal in the same
		// order as the column list, so adding a column means adding it to both lists at the same
		// position.
		String strSQL = " Insert Into PrpRreinstrial( "+
						  "ReNewalNo, "+
						  "DangerNo, "+
						  "SerialNo, "+
						  "DangerDesc, "+
						  "ReinsMode, "+
						  "TreatyNo, "+
						  "SectionNo, "+
						  "ShareRate, "+
						  "Currency, "+
						  "Amount, "+
						  "Premium, "+
						  "Commission, "+
						  "Flag"+") values("+
						  "'"+getReNewalNo()+"'"+","+
						  "'"+getDangerNo()+"'"+","+
						  "'"+getSerialNo()+"'"+","+
						  "'"+getDangerDesc()+"'"+","+
						  "'"+getReinsMode()+"'"+","+
						  "'"+getTreatyNo()+"'"+","+
						  "'"+getSectionNo()+"'"+","+
						  "'"+getShareRate()+"'"+","+
						  "'"+getCurrency()+"'"+","+
						  "'"+getAmount()+"'"+","+
						  "'"+getPremium()+"'"+","+
						  "'"+getCommission()+"'"+","+
						  "'"+getFlag()+"'"+")";
		// No transaction is begun or committed here, so the row only becomes permanent when the
		// caller commits its pool.
		dbPool.insert(strSQL);
	}

	/**
	 *启动事务，根据主键进行Insert操作，强制关闭数据源
	 *insert操作如果发生例外则抛出例外,若数据库操作发生例外则回滚事务
	 */

	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		// Opening sits outside the try, so a failure to open propagates without any rollback or
		// close attempt.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Begin, write, then commit, in that order; if the insert throws, the commit is
			// skipped and control goes to the catch.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception e)
		{
			// Rollback happens before close, so the uncommitted insert is discarded on the
			// still-open connection; the original exception is then rethrown unchanged.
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
	public void delete(DbPool dbPool, String ReNewalNo , String DangerNo , String SerialNo) throws Exception
	{
		// All three key columns must match, so only rows with exactly this ReNewalNo, DangerNo and
		// SerialNo combination are removed.
		String strSQL = " Delete From PrpRreinstrial"+
						  " Where ReNewalNo = "+"'"+ReNewalNo+"'"+
						  " And DangerNo = "+"'"+DangerNo+"'"+
						  " And SerialNo = "+"'"+SerialNo+"'";
		dbPool.delete(strSQL);
	}

	/**
	 *启动事务，根据主键进行删除操作，强制关闭数据源
	 *若数据库操作发生例外则回滚事务
	 */
	public void delete(String ReNewalNo , String DangerNo , String SerialNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbPool.beginTransaction();
			// Same begin, commit and rollback pattern as the self-contained insert, with the three
			// key values passed through unchanged.
			delete(dbPool, ReNewalNo , DangerNo , SerialNo);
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
		// The SET clause writes the key columns with the same values the WHERE clause matches, so
		// the key never changes here; moving a record to a new key takes a delete followed by an
		// insert.
		String strSQL = " Update PrpRreinstrial Set "+
						  "ReNewalNo = "+"'"+getReNewalNo()+"'"+","+
						  " DangerNo = "+"'"+getDangerNo()+"'"+","+
						  " SerialNo = "+"'"+getSerialNo()+"'"+","+
						  " DangerDesc = "+"'"+getDangerDesc()+"'"+","+
						  " ReinsMode = "+"'"+getReinsMode()+"'"+","+
						  " TreatyNo = "+"'"+getTreatyNo()+"'"+","+
						  " SectionNo = "+"'"+getSectionNo() +"'"+","+
						  " ShareRate = "+"'"+getShareRate() +"'"+","+
						  " Currency = "+"'"+getCurrency() +"'"+","+
						  " Amount = "+"'"+getAmount() +"'"+","+
						  " Premium = "+"'"+getPremium() +"'"+","+
						  " Commission = "+"'"+getCommission() +"'"+","+
						  " Flag = "+"'"+getFlag() +"'"+
						  " Where ReNewalNo = "+"'"+getReNewalNo()+"'"+
						  " And DangerNo = "+"'"+getDangerNo()+"'"+
						  " And SerialNo = "+"'"+getSerialNo()+"'";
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
			// Runs the key-matched update inside its own transaction, with rollback on failure as
			// in insert.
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
	public int getInfo( DbPool dbPool, String ReNewalNo , String DangerNo , String SerialNo) throws Exception
	{
		// The result code reports presence: 0 means a row was found and loaded into this object,
		// and 100 means no row matched.
		int iReturn = 0;
		String strSQL = " Select * From PrpRreinstrial"+
						  " Where ReNewalNo = "+"'"+ReNewalNo+"'"+
						  " And DangerNo = "+"'"+DangerNo+"'"+
						  " And SerialNo = "+"'"+SerialNo+"'";
		ResultSet rs = dbPool.query(strSQL);
		// Only the first row of the result is copied into this object; when nothing matches, the
		// fields keep whatever values they held before the call.
		if ( rs.next() )
		{
			this.setReNewalNo( rs.getString("reNewalNo") );
			this.setDangerNo( rs.getString("dangerNo") );
			this.setSerialNo( rs.getString("serialNo") );
			this.setDangerDesc( rs.getString("dangerDesc") );
			this.setReinsMode( rs.getString("reinsMode") );
			this.setTreatyNo( rs.getString("treatyNo") );
			this.setSectionNo( rs.getString("sectionNo") );
			this.setShareRate( rs.getString("shareRate") );
			this.setCurrency( rs.getString("currency") );
			this.setAmount( rs.getString("amount") );
			this.setPremium( rs.getString("premium") );
			this.setCommission( rs.getString("commission") );
			this.setFlag( rs.getString("flag") );
			iReturn = 0;
		}
		else
		{
			iReturn = 100;
		}
		// The result set is closed on both the found and the not-found paths before the code is
		// returned.
		rs.close();
		return iReturn;
	}
	/**
	* 根据指定的条件，取得Schema相应的记录
	*/

	public int getInfo( String ReNewalNo , String DangerNo , String SerialNo) throws Exception
	{

    	int result = 0;
		DbPool dbPool = new DbPool();
		// No transaction is begun on this path because it only reads.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
			result = getInfo( dbPool, ReNewalNo , DangerNo , SerialNo);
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
		// The where text is appended verbatim after WHERE, so it must be a non-empty condition,
		// for example ReNewalNo = 'R1' And DangerNo = 'D1'.
		String strSQL = " SELECT COUNT(*) FROM PrpRreinstrial WHERE "+where;
		ResultSet rs = dbPool.query(strSQL);
		// COUNT(*) yields one row, whose first column becomes the result; the count stays 0 if no
		// row comes back.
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
			// The argument is handed unchanged to the pool-taking overload, which runs it as the
			// whole statement.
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
		PrpRreinstrialSchema tPrpRreinstrialSchema = null;
		// The argument is run as the complete query, not appended to a WHERE, so it must be a full
		// SELECT returning every column read below, such as Select * From PrpRreinstrial Where
		// TreatyNo = 'T1'; no rows gives an empty Vector.
		ResultSet rs = dbPool.query(wherePartSQL);
		while ( rs.next() )
		{
			// A new schema object per row keeps each Vector entry independent and leaves this
			// instance untouched.
			tPrpRreinstrialSchema = new PrpRreinstrialSchema();
			tPrpRreinstrialSchema.setReNewalNo( rs.getString("reNewalNo"));
			tPrpRreinstrialSchema.setDangerNo( rs.getString("dangerNo"));
			tPrpRreinstrialSchema.setSerialNo( rs.getString("serialNo"));
			tPrpRreinstrialSchema.setDangerDesc( rs.getString("dangerDesc"));
			tPrpRreinstrialSchema.setReinsMode( rs.getString("reinsMode"));
			tPrpRreinstrialSchema.setTreatyNo( rs.getString("treatyNo"));
			tPrpRreinstrialSchema.setSectionNo( rs.getString("sectionNo"));
			tPrpRreinstrialSchema.setShareRate( rs.getString("shareRate"));
			tPrpRreinstrialSchema.setCurrency( rs.getString("currency"));
			tPrpRreinstrialSchema.setAmount( rs.getString("amount"));
			tPrpRreinstrialSchema.setPremium( rs.getString("premium"));
			tPrpRreinstrialSchema.setCommission( rs.getString("commission"));
			tPrpRreinstrialSchema.setFlag( rs.getString("flag"));
			v.add(tPrpRreinstrialSchema);
		}
		rs.close();
		return v;
	}

	public static void main(String[] args)
	{

	}
}
