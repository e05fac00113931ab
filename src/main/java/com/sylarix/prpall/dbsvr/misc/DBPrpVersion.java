/*
 * Maps rows of the PrpVersion table to and from the version fields inherited from
 * PrpVersionSchema. Each write or lookup comes in two forms. One runs on a DbPool the caller has
 * already opened and leaves transaction control to that caller. The other opens its own pool from
 * the DDCCDATASOURCE setting, calls the first form and closes the pool. Rows are keyed by
 * ProjectVersion, ProductID and Times, which delete, update and getInfo all match on; getInfo
 * fills this object's own fields, while findByConditions builds a separate schema object per row.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpVersionSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpVersion extends PrpVersionSchema
{

	public DBPrpVersion()
	{
	}

	/**
	 * Writes the thirteen current field values as one new row; the caller must have opened dbpool
	 * and owns the commit or rollback.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL = " Insert Into PrpVersion( ProjectName, ProjectVersion, ProductID, Times, UserName, Company, UpdateDate, PrimaryVersion, Flag1, Flag2, Flag3, Flag4, Flag5) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try
		{
			dbpool.prepareStatement(strSQL);
			// Placeholders are numbered from 1, and each i++ binds the next one in the order the
			// column list names them, so a new column needs its setter at the matching position.
			int i = 1;
			dbpool.setString(i++, getProjectName());
			dbpool.setString(i++, getProjectVersion());
			dbpool.setString(i++, getProductID());
			dbpool.setString(i++, getTimes());
			dbpool.setString(i++, getUserName());
			dbpool.setString(i++, getCompany());

			dbpool.setString(i++, getUpdateDate());
			dbpool.setString(i++, getPrimaryVersion());

			dbpool.setString(i++, getFlag1());
			dbpool.setString(i++, getFlag2());
			dbpool.setString(i++, getFlag3());
			dbpool.setString(i++, getFlag4());
			dbpool.setString(i++, getFlag5());
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Runs insert(DbPool) inside its own transaction: commits on success, rolls back and rethrows
	 * on any exception, and the finally block closes the pool on every path.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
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
	 * Removes rows matching all three key values; when no row matches, nothing is deleted and
	 * nothing is thrown here.
	 */
	public void delete(DbPool dbpool, String projectVersion, String productID, String times) throws Exception
	{
		String strSQL = " Delete From PrpVersion Where ProjectVersion = ? And ProductID = ? And Times = ?";
		try
		{
			dbpool.prepareStatement(strSQL);
			int i = 1;
			dbpool.setString(i++, projectVersion);
			dbpool.setString(i++, productID);
			dbpool.setString(i++, times);
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	public void delete(String projectVersion, String productID, String times) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, projectVersion, productID, times);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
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

	public void update(DbPool dbpool) throws Exception
	{
		// The key columns are set and matched from the same getters, so this rewrites the non-key
		// columns of the row whose key equals the current fields but never moves a row to a new
		// key.
		String strSQL = " Update PrpVersion Set ProjectName = ?, ProjectVersion = ?, ProductID = ?, Times = ?, UserName = ?, Company = ?, UpdateDate = ?, PrimaryVersion = ?, Flag1 = ?, Flag2 = ?, Flag3 = ?, Flag4 = ?, Flag5 = ? Where ProjectVersion = ? And ProductID = ? And Times = ?";
		try
		{
			dbpool.prepareStatement(strSQL);
			int i = 1;
			dbpool.setString(i++, getProjectName());
			dbpool.setString(i++, getProjectVersion());
			dbpool.setString(i++, getProductID());
			dbpool.setString(i++, getTimes());
			dbpool.setString(i++, getUserName());
			dbpool.setString(i++, getCompany());
			dbpool.setString(i++, getUpdateDate());
			dbpool.setString(i++, getPrimaryVersion());
			dbpool.setString(i++, getFlag1());
			dbpool.setString(i++, getFlag2());
			dbpool.setString(i++, getFlag3());
			dbpool.setString(i++, getFlag4());
			dbpool.setString(i++, getFlag5());
			// Parameters 14 to 16 feed the WHERE clause, after the thirteen SET values.
			dbpool.setString(i++, getProjectVersion());
			dbpool.setString(i++, getProductID());
			dbpool.setString(i++, getTimes());
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex)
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
	 * Loads the first matching row into this object's fields and returns 0, or returns 100 with
	 * the fields untouched when no row matches.
	 */
	public int getInfo(DbPool dbpool, String projectVersion, String productID, String times) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpVersion Where ProjectVersion = ? And ProductID = ? And Times = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, projectVersion);
		dbpool.setString(2, productID);
		dbpool.setString(3, times);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next())
		{
			setProjectName(rs.getString("projectName"));
			setProjectVersion(rs.getString("projectVersion"));
			setProductID(rs.getString("productID"));
			// Times is read as an int and turned back into text, so a stored 3 becomes "3" and a
			// SQL NULL becomes "0".
			setTimes((new StringBuilder()).append(rs.getInt("times")).toString());
			setUserName(rs.getString("userName"));
			setCompany(rs.getString("company"));

			// Appending the java.sql.Date gives its yyyy-mm-dd form, and a NULL date appends as
			// the text "null".
			setUpdateDate((new StringBuilder()).append(rs.getDate("updateDate")).toString());

			setPrimaryVersion(rs.getString("primaryVersion"));
			setFlag1(rs.getString("flag1"));
			setFlag2(rs.getString("flag2"));
			setFlag3(rs.getString("flag3"));
			setFlag4(rs.getString("flag4"));
			setFlag5(rs.getString("flag5"));

			intResult = 0;
		} else
		{
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Opens its own pool without a transaction, since the lookup only reads, and passes back the 0
	 * or 100 result.
	 */
	public int getInfo(String projectVersion, String productID, String times) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, projectVersion, productID, times);
			dbpool.close();
		}
		catch (Exception ex)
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

	public void open(String s)
	{
	}

	public void fetch(int i)
	{
	}

	public void close()
	{
	}

	/**
	 * strWhere is appended after WHERE as raw SQL text, so it must be a complete condition such as
	 * ProductID = 'A'; the count stays 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = (new StringBuilder(" SELECT COUNT(*) FROM PrpVersion WHERE ")).append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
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
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception ex)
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
	 * strSQL must be a full SELECT statement; exceptions other than SQLException and
	 * NamingException also propagate, and the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException sqle)
		{
			dbpool.close();
			throw sqle;
		}
		catch (NamingException ne)
		{
			dbpool.close();
			throw ne;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Maps every result row into a new PrpVersionSchema with the same conversions as getInfo; the
	 * statement must return the columns read below by name, and an empty result gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpVersionSchema prpVersionSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next())
		{
			prpVersionSchema = new PrpVersionSchema();
			prpVersionSchema.setProjectName(rs.getString("projectName"));
			prpVersionSchema.setProjectVersion(rs.getString("projectVersion"));
			prpVersionSchema.setProductID(rs.getString("productID"));
			prpVersionSchema.setTimes((new StringBuilder()).append(rs.getInt("times")).toString());
			prpVersionSchema.setUserName(rs.getString("userName"));
			prpVersionSchema.setCompany(rs.getString("company"));

			prpVersionSchema.setUpdateDate((new StringBuilder()).append(rs.getDate("updateDate")).toString());

			prpVersionSchema.setPrimaryVersion(rs.getString("primaryVersion"));
			prpVersionSchema.setFlag1(rs.getString("flag1"));
			prpVersionSchema.setFlag2(rs.getString("flag2"));
			prpVersionSchema.setFlag3(rs.getString("flag3"));
			prpVersionSchema.setFlag4(rs.getString("flag4"));
			prpVersionSchema.setFlag5(rs.getString("flag5"));

			vector.add(prpVersionSchema);
		}
		rs.close();
		return vector;
	}

	public static void main(String args[])
	{
	}
}
