/*
 * Persists and loads FcoCoins rows keyed by NoticeNo alone, using the inherited FcoCoinsSchema
 * getters and setters and SQL built as strings. Each operation has a form taking an open DbPool,
 * so calls can share a connection and transaction, and a wrapper that opens its own pool from
 * DDCCDATASOURCE, delegates, and closes it in finally. Write wrappers commit on success and roll
 * back on failure. Values placed into the insert statement and into the NoticeNo lookups pass
 * through escapeSql first. Reads turn the numeric columns back into strings.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoCoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

public class DBFcoCoins extends FcoCoinsSchema
{
	/**
	 * Every field goes through escapeSql and is sent as a quoted literal, numeric ones too. The
	 * caller's pool decides the transaction.
	 */
	public void insert(DbPool p) throws Exception
	{
		String strSQL = " Insert Into FcoCoins( "
				 + " NoticeNo, "
				 + " PolicyNo, "
				 + " SerialNo, "
				 + " CoinsType, "
				 + " CoinsCode, "
				 + " CoinsName, "
				 + " ShareRate, "
				 + " RetentionRate, "
				 + " RetentionFlag) "
				 + " values(" 
				 + "'" + escapeSql(getNoticeNo()) + "'"
				 + "," 
				 + "'" + escapeSql(getPolicyNo()) + "'"
				 + "," 
				 + "'" + escapeSql(getSerialNo()) + "'"
				 + "," 
				 + "'" + escapeSql(getCoinsType()) + "'"
				 + "," 
				 + "'" + escapeSql(getCoinsCode()) + "'"
				 + "," 
				 + "'" + escapeSql(getCoinsName()) + "'"
				 + "," 
				 + "'" + escapeSql(getShareRate()) + "'"
				 + "," 
				 + "'" + escapeSql(getRetentionRate()) + "'"
				 + "," 
				 + "'" + escapeSql(getRetentionFlag()) + "'"
				 + ")";

		p.insert(strSQL);
	}

	/**
	 * Runs insert(DbPool) in its own transaction: begin, insert, commit, or roll back and rethrow
	 * on failure.
	 */
	public void insert() throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			p.beginTransaction();
			insert(p);
			p.commitTransaction();
			p.close();
		}
		catch (Exception ex)
		{
			p.rollbackTransaction();
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}
	}

	/**
	 * NoticeNo is the only condition, so every row carrying that notice number is removed.
	 */
	public void delete(DbPool p, String NoticeNo) throws Exception
	{
		String strSQL = " Delete From FcoCoins "
				 + " Where NoticeNo = " + "'" + escapeSql(NoticeNo) + "'"
				 ;
		p.delete(strSQL);
	}

	public void delete(String NoticeNo) throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			p.beginTransaction();
			delete(p, NoticeNo );
			p.commitTransaction();
			p.close();
		}
		catch (Exception ex)
		{
			p.rollbackTransaction();
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}
	}

	/**
	 * The row is found by the object's current NoticeNo, which the SET list also rewrites with the
	 * same value. Changing a notice number therefore needs a delete and a fresh insert.
	 */
	public void update(DbPool p) throws Exception
	{
		String strSQL = " Update FcoCoins "
				 + " Set "
				 + " NoticeNo = " + "'" + getNoticeNo() + "'"
				 + "," 
				 + " PolicyNo = " + "'" + getPolicyNo() + "'"
				 + "," 
				 + " SerialNo = " + "'" + getSerialNo() + "'"
				 + "," 
				 + " CoinsType = " + "'" + getCoinsType() + "'"
				 + "," 
				 + " CoinsCode = " + "'" + getCoinsCode() + "'"
				 + "," 
				 + " CoinsName = " + "'" + getCoinsName() + "'"
				 + "," 
				 + " ShareRate = " + "'" + getShareRate() + "'"
				 + "," 
				 + " RetentionRate = " + "'" + getRetentionRate() + "'"
				 + "," 
				 + " RetentionFlag = " + "'" + getRetentionFlag() + "'"
				 + " Where NoticeNo = " + "'" + getNoticeNo() + "'"
				 ;
		p.update(strSQL);
	}

	public void update() throws Exception
	{
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			p.beginTransaction();
			update(p);
			p.commitTransaction();
			p.close();
		}
		catch (Exception ex)
		{
			p.rollbackTransaction();
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}
	}

	/**
	 * Returns 0 and copies the first matching row into this object, or returns 100 and changes no
	 * fields when nothing matches.
	 */
	public int getInfo(DbPool p, String NoticeNo) throws Exception
	{
		String strSQL;
		int intResult = 0;
		strSQL = " Select * From FcoCoins "
				 + " Where NoticeNo = " + "'" + escapeSql(NoticeNo) + "'"
				 ;

		ResultSet rs = p.query(strSQL);
		if (rs.next())
		{
			setNoticeNo(rs.getString("noticeNo"));
			setPolicyNo(rs.getString("policyNo"));
			// getInt gives 0 for SQL NULL, so a null serial number comes back as the string "0".
			setSerialNo(rs.getInt("serialNo") + "");
			setCoinsType(rs.getString("coinsType"));
			setCoinsCode(rs.getString("coinsCode"));
			setCoinsName(rs.getString("coinsName"));
			// Both rates are read as doubles and turned into strings, so a stored 0.5 becomes
			// "0.5" and a whole value 1 becomes "1.0", while NULL becomes "0.0".
			setShareRate(rs.getDouble("shareRate") + "");
			setRetentionRate(rs.getDouble("retentionRate") + "");
			setRetentionFlag(rs.getString("retentionFlag"));

			intResult = 0;
		}
		else
		{
			intResult = 100;
		}

		rs.close();

		return intResult;
	}

	/**
	 * A read with no transaction; the finally block closes the pool after success or failure.
	 */
	public int getInfo(String NoticeNo) throws Exception
	{
		int intResult = 0;
		DbPool p = new DbPool();
		String conn = SysConfig.getProperty("DDCCDATASOURCE");
		p.open(conn);

		try
		{
			intResult = getInfo(p, NoticeNo );
			p.close();
		}
		catch (Exception ex)
		{
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}

		return intResult;
	}


	public void open(String addWhereClause)
	{
	}

	public void fetch(int cacheSize)
	{
	}

	public void close()
	{
	}

	/**
	 * strWhere is the text after WHERE. The assembled query goes through
	 * SqlUtils.getWherePartForGetCount before it runs, and 0 is returned if no row comes back.
	 */
	public int getCount(DbPool p, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FcoCoins WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = p.query(strSQL);
		if (rs.next())
		{
		    intCount = rs.getInt(1);
		    rs.close();
		}

		return intCount;
	}

	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			intCount = getCount(p, strWhere);
			p.close();
		}
		catch (Exception ex)
		{
			p.close();
			throw ex;
		}
		finally
		{
			p.close();
		}

		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught and rethrown explicitly; other exceptions
	 * propagate, and the finally block closes the pool in every case.
	 */
	public Vector findByConditions(String mSql) throws Exception, java.sql.SQLException, javax.naming.NamingException
	{
		Vector vSchemas = new Vector();
		DbPool p = new DbPool();
		p.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			vSchemas = findByConditions(p, mSql);
			p.close();
		}
		catch (java.sql.SQLException sqle)
		{
			p.close();
			throw sqle;
		}
		catch (javax.naming.NamingException ne)
		{
			p.close();
			throw ne;
		}
		finally
		{
			p.close();
		}

		return vSchemas;
	}

	/**
	 * Runs the caller's full query and builds one new FcoCoinsSchema per row, converting serialNo
	 * and the two rates as getInfo does. No rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool p, String mSql) throws java.sql.SQLException, javax.naming.NamingException
	{
		Vector vSchemas = new Vector();
		FcoCoinsSchema s1 = null;

		ResultSet rs = p.query(mSql);

		while (rs.next())
		{
			s1 = new FcoCoinsSchema();
			s1.setNoticeNo(rs.getString("noticeNo"));
			s1.setPolicyNo(rs.getString("policyNo"));
			s1.setSerialNo(rs.getInt("serialNo") + "");
			s1.setCoinsType(rs.getString("coinsType"));
			s1.setCoinsCode(rs.getString("coinsCode"));
			s1.setCoinsName(rs.getString("coinsName"));
			s1.setShareRate(rs.getDouble("shareRate") + "");
			s1.setRetentionRate(rs.getDouble("retentionRate") + "");
			s1.setRetentionFlag(rs.getString("retentionFlag"));
			vSchemas.add(s1);
		}
		rs.close();

		return vSchemas;
	}


	/**
	 * Doubles each single quote so a value stays inside its quoted literal, for example A'B
	 * becomes A''B. Null stays null, and string concatenation then writes it as 'null'.
	 */
	private static String escapeSql(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String args[])
	{
	}
}
