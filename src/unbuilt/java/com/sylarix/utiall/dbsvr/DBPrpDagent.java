/*
 * Reads and writes rows of the PrpDagent table through a DbPool, keyed on AgentCode alone, with
 * the inherited PrpDagentSchema fields as the record buffer. Every operation has a form that takes
 * a caller's DbPool and runs only its SQL, without beginning or committing anything. A matching
 * form opens its own pool on the data source named by the DDCCDATASOURCE property, read through
 * SysConfig. It wraps insert, delete and update in a transaction and closes the pool afterwards.
 * getCount and findByConditions run condition or query text supplied by the caller;
 * findByConditions returns new schema objects rather than filling this one.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDagentSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema class so that the data access methods share its fields: insert and update
 * read them, and getInfo writes them.
 */
public class DBPrpDagent extends PrpDagentSchema
{

	public DBPrpDagent()
	{

	}

	/**
	 * 插入PrpDagent表记录。<br>
	 * @param dbpool: Database connection pool
	 * @exception: Exception
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// Seventeen columns and seventeen placeholders, grouped four per line with Flag last. A
		// new column needs a placeholder here and a bind call at the matching position.
		String strSQL = " Insert Into PrpDagent("
						+ " AgentCode, AgentName, AddressName, PostCode, "
						+ " AgentType, PermitNo, LinkerName, BargainDate, "
						+ " PhoneNumber, FaxNumber, ComCode, HandlerCode, "
						+ " UpperAgentCode, NewAgentCode, ValidStatus, ArticleCode, "
						+ " Flag)  values("
						+ " ? , ? , ? , ? , "
						+ " ? , ? , ? , ? , "
						+ " ? , ? , ? , ? , "
						+ " ? , ? , ? , ? , "
						+ " ?)";

		dbpool.prepareStatement(strSQL);
		// Parameter indexes start at 1, and each i++ advances one placeholder, so the bind order
		// below must equal the column order above.
		int i = 1;

		dbpool.setString(i++, getAgentCode());
		dbpool.setString(i++, getAgentName());
		dbpool.setString(i++, getAddressName());
		dbpool.setString(i++, getPostCode());
		dbpool.setString(i++, getAgentType());
		dbpool.setString(i++, getPermitNo());
		dbpool.setString(i++, getLinkerName());
		dbpool.setString(i++, getBargainDate());
		dbpool.setString(i++, getPhoneNumber());
		dbpool.setString(i++, getFaxNumber());
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getHandlerCode());
		dbpool.setString(i++, getUpperAgentCode());
		dbpool.setString(i++, getNewAgentCode());
		dbpool.setString(i++, getValidStatus());
		dbpool.setString(i++, getArticleCode());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * 插入PrpDagent表记录。<br>
	 * @param: None
	 * @exception: Exception
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		// Builds and opens a private pool from the DDCCDATASOURCE property, so this form can be
		// called without a connection.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Begin and commit around the single pooled insert let the catch block undo a partly
			// failed insert.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			// Rolls back, closes the pool and rethrows the same exception, so the caller learns of
			// the failure and no change is kept.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 删除PrpDagent表记录。<br>
	 * @param dbpool: Database connection pool
	 * @exception: Exception
	 */
	public void delete(DbPool dbpool, String agentCode) throws Exception
	{
		// AgentCode is the only filter, so every row with that code is removed.
		String strSQL = " Delete From PrpDagent "
				+ " Where AgentCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, agentCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除PrpDagent表记录。<br>
	 * @exception: Exception
	 */
	public void delete(String agentCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Same transactional wrapper as insert(), applied to the pooled delete.
			dbpool.beginTransaction();
			this.delete(dbpool, agentCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 更新PrpDagent表记录。<br>
	 * @param dbpool: Database connection pool
	 * @exception: Exception
	 */
	public void update(DbPool dbpool) throws Exception
	{

		// All seventeen columns are set, AgentCode included, and the 18th placeholder repeats
		// getAgentCode in the WHERE clause. The row updated is therefore the one whose code equals
		// the object's current AgentCode, so this method cannot change an agent's code.
		String strSQL = " Update PrpDagent Set "
				+ " AgentCode = ?, AgentName = ?, AddressName = ?, PostCode = ?, "
				+ " AgentType = ?, PermitNo = ?, LinkerName = ?, BargainDate = ?, "
				+ " PhoneNumber = ?, FaxNumber = ?, ComCode = ?, HandlerCode = ?, "
				+ " UpperAgentCode = ?, NewAgentCode = ?, ValidStatus = ?, ArticleCode = ?, "
				+ " Flag = ? " + " Where AgentCode = ?";
		dbpool.prepareStatement(strSQL);

		int i = 1;

		dbpool.setString(i++, getAgentCode());
		dbpool.setString(i++, getAgentName());
		dbpool.setString(i++, getAddressName());
		dbpool.setString(i++, getPostCode());
		dbpool.setString(i++, getAgentType());
		dbpool.setString(i++, getPermitNo());
		dbpool.setString(i++, getLinkerName());
		dbpool.setString(i++, getBargainDate());
		dbpool.setString(i++, getPhoneNumber());
		dbpool.setString(i++, getFaxNumber());
		dbpool.setString(i++, getComCode());
		dbpool.setString(i++, getHandlerCode());
		dbpool.setString(i++, getUpperAgentCode());
		dbpool.setString(i++, getNewAgentCode());
		dbpool.setString(i++, getValidStatus());
		dbpool.setString(i++, getArticleCode());
		dbpool.setString(i++, getFlag());
		// The 18th bound value is the WHERE key, bound from the same getter as the first.
		dbpool.setString(i++, getAgentCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新PrpDagent表记录。<br>
	 * @param: None
	 * @exception: Exception
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Runs the pooled update in a transaction of its own, committed on success and rolled
			// back on any exception.
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
	}

	/**
	 * 通过主键苟获取PrpDagent表记录信息。<br>
	 * @param dbpool: Database connection pool
	 * @return: int
	 * @exception: Exception
	 */
	public int getInfo(DbPool dbpool, String agentCode) throws Exception
	{
		// Returns 0 when a matching row is found and copied into this object. Returns 100 when
		// none matches, leaving the fields as they were.
		int intResult = 0;
		ResultSet rs = null;

		String strSQL = " Select * From PrpDagent"
				+ " Where AgentCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, agentCode);
		rs = dbpool.executePreparedQuery();
		// Only the first returned row is read, so duplicates of the same AgentCode are ignored.
		if (rs.next())
		{
			setAgentCode(rs.getString("agentCode"));
			setAgentName(rs.getString("agentName"));
			setAddressName(rs.getString("addressName"));
			setPostCode(rs.getString("postCode"));
			setAgentType(rs.getString("agentType"));
			setPermitNo(rs.getString("permitNo"));
			setLinkerName(rs.getString("linkerName"));
			// getDate gives a java.sql.Date whose string form is yyyy-mm-dd. A NULL bargainDate
			// becomes the text "null" through the string concatenation.
			setBargainDate(rs.getDate("bargainDate") + "");
			setPhoneNumber(rs.getString("phoneNumber"));
			setFaxNumber(rs.getString("faxNumber"));
			setComCode(rs.getString("comCode"));
			setHandlerCode(rs.getString("handlerCode"));
			setUpperAgentCode(rs.getString("upperAgentCode"));
			setNewAgentCode(rs.getString("newAgentCode"));
			setValidStatus(rs.getString("validStatus"));
			setArticleCode(rs.getString("articleCode"));
			setFlag(rs.getString("flag"));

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
	 * 通过主键苟获取PrpDagent表记录信息。<br>
	 * @param agentCode
	 * @return: int
	 * @exception: Exception
	 */
	public int getInfo(String agentCode) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// A read needs no transaction; the private pool is closed whether the lookup succeeds
			// or throws, and any exception is rethrown.
			intResult = this.getInfo(dbpool, agentCode);
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{

	}

	public void fetch(int i)
	{

	}

	public void close()
	{

	}

	/**
	 * 计算符合条件的记录数.<br>
	 * @param dbpool: : Database connection pool
	 * @param strWhere:   where clause expression
	 * @return : int
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		String strSQL= null;
		ResultSet rs = null;
		int intCount = 0;

		// strWhere is concatenated after WHERE as raw SQL, so it must be a complete condition with
		// its own quoting; nothing is bound as a parameter.
		strSQL = " SELECT COUNT(*) FROM PrpDagent WHERE " + strWhere;
		rs = dbpool.query(strSQL);
		// COUNT(*) without GROUP BY returns one row whose first column is the count; 0 is returned
		// only if no row comes back.
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * 根据查询条件，获取记录的总数.<br>
	 * @param strWhere: where clause expression
	 * @return : int
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Counts over a pool that is opened and closed just for this query.
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e)
		{
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * 查询符合条件的记录集.<br>
	 * @param strSQL: query statement
	 * @return : Vector
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException
	{
		
		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		// SQLException and NamingException get explicit close-and-rethrow handlers; other
		// exceptions pass through the finally block, which still closes the pool.
		try
		{
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e)
		{
			dbpool.close();
			throw e;
		} catch (NamingException e)
		{
			dbpool.close();
			throw e;
		} finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 查询符合条件的记录集.<br>
	 * @param dbpool: : Database connection pool
	 * @param strSQL: query statement
	 * @return : Vector
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpDagentSchema sch = null;
		ResultSet rs = null;

		// strSQL must be a complete query returning columns with the names read below, such as
		// agentCode and bargainDate.
		rs = dbpool.query(strSQL);
		while (rs.next())
		{
			// A new PrpDagentSchema is made for each row, so results do not share state with each
			// other or with this object.
			sch = new PrpDagentSchema();
			((PrpDagentSchema) sch).setAgentCode(rs.getString("agentCode"));
			((PrpDagentSchema) sch).setAgentName(rs.getString("agentName"));
			((PrpDagentSchema) sch).setAddressName(rs.getString("addressName"));
			((PrpDagentSchema) sch).setPostCode(rs.getString("postCode"));
			((PrpDagentSchema) sch).setAgentType(rs.getString("agentType"));
			((PrpDagentSchema) sch).setPermitNo(rs.getString("permitNo"));
			((PrpDagentSchema) sch).setLinkerName(rs.getString("linkerName"));
			((PrpDagentSchema) sch).setBargainDate(rs.getDate("bargainDate")
					+ "");
			((PrpDagentSchema) sch).setPhoneNumber(rs.getString("phoneNumber"));
			((PrpDagentSchema) sch).setFaxNumber(rs.getString("faxNumber"));
			((PrpDagentSchema) sch).setComCode(rs.getString("comCode"));
			((PrpDagentSchema) sch).setHandlerCode(rs.getString("handlerCode"));
			((PrpDagentSchema) sch).setUpperAgentCode(rs
					.getString("upperAgentCode"));
			((PrpDagentSchema) sch).setNewAgentCode(rs
					.getString("newAgentCode"));
			((PrpDagentSchema) sch)
					.setValidStatus(rs.getString("validStatus"));
			((PrpDagentSchema) sch)
					.setArticleCode(rs.getString("articleCode"));
			((PrpDagentSchema) sch).setFlag(rs.getString("flag"));
			vector.add(sch);
		}
		rs.close();
		// Returns an empty Vector when the query yields no rows.
		return vector;
	}

	public static void main(String[] args)
	{

	}

}
