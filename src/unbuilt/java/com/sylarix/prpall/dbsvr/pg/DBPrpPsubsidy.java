/*
 * Reads and writes rows of the PrpPsubsidy table, using the fields this instance inherits from
 * PrpPsubsidySchema as the row. Each operation comes in two forms. One takes a caller's DbPool and
 * works inside the caller's transaction. The other opens its own pool from the DDCCDATASOURCE
 * property, delegates to the first form, and commits or rolls back itself. Insert and update bind
 * every column by position in a prepared statement. Delete and getInfo build literal SQL from the
 * two key values, EndorseNo and SubsidyCode, after escapeSqlValue has doubled their quotes.
 * getCount and findByConditions run caller-supplied SQL text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * An instance is both the record and its own data-access object: insert and update write this
 * instance's current field values, and getInfo overwrites them from the database.
 */
public class DBPrpPsubsidy
	extends PrpPsubsidySchema
{
	/**
	 * 功能：把当前纪录插入数据库表（PrpPsubsidy），事务由参数传入并完成
	 * 传入参数：事务
	 * 返回值：无
	 */
	public void insert(DbPool dbpool)
		throws java.lang.Exception
	{
		// The placeholders are bound by position, so these 19 columns must stay in the same order
		// as the bind calls below; adding or moving a column means changing both lists.
		String strSQL = 
			" Insert Into PrpPsubsidy( "
			+ "EndorseNo, "
			+ "PolicyNo, "
			+ "ContractNo, "
			+ "RiskCode, "
			+ "ClassCode, "
			+ "ComCode, "
			+ "Currency, "
			+ "BenchMarkPremium, "
			+ "SubsidyCode, "
			+ "SubsidyName, "
			+ "Subsidytype, "
			+ "SubsidytypeName, "
			+ "SubsidyDepartment, "
			+ "SubsidyRate, "
			+ "SubsidyPremium, "
			+ "ChgBenchMarkPremium, "
			+ "ChgSubsidyRate, "
			+ "OperationFlag, "
			+ "ChgSubsidyPremium) values("
			+ "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// index starts at 1, as JDBC parameters do, and rises by one per bind, ending at 19 for
		// ChgSubsidyPremium; the premium and rate columns are bound with setDouble, the rest with
		// setString.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getBenchMarkPremium());
		dbpool.setString(index++, getSubsidyCode());
		dbpool.setString(index++, getSubsidyName());
		dbpool.setString(index++, getSubsidytype());
		dbpool.setString(index++, getSubsidytypeName());
		dbpool.setString(index++, getSubsidyDepartment());
		dbpool.setDouble(index++, getSubsidyRate());
		dbpool.setDouble(index++, getSubsidyPremium());
		dbpool.setDouble(index++, getChgBenchMarkPremium());
		dbpool.setDouble(index++, getChgSubsidyRate());
		dbpool.setString(index++, getOperationFlag());
		dbpool.setDouble(index++, getChgSubsidyPremium());
		dbpool.executePreparedUpdate();
		// Nothing is committed or rolled back here; the transaction belongs to whoever opened
		// dbpool, such as the no-argument insert below.
		dbpool.closePreparedStatement();
	}

	/**
	 * 功能：把当前纪录插入数据库表（PrpPsubsidy）
	 * 传入参数：无
	 * 返回值：无
	 */
	public void insert()
		throws Exception
	{
		// The pool is opened before the try block, so a failure to open propagates directly,
		// without any rollback attempt.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			// The commit runs only if insert(dbpool) returned normally; any exception goes to the
			// catch, which rolls back and rethrows the same exception to the caller.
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
	 * 功能：按关键字从数据库表(PrpPsubsidy)删除纪录，事务由参数传入并完成
	 * 传入参数：事务、关键字
	 * 返回值：无
	 */
	public void delete(DbPool dbpool, String endorseNo, String subsidyCode)
		throws java.lang.Exception
	{
		// Each key is wrapped in single quotes after escapeSqlValue doubles any quote inside it,
		// e.g. endorseNo AB'1 gives EndorseNo = 'AB''1'; a null key appends the text null, giving
		// EndorseNo = 'null'.
		String strSQL = new StringBuilder(" Delete From PrpPsubsidy Where EndorseNo = '").append(escapeSqlValue(endorseNo)).append("'").append(" And SubsidyCode = ").append("'").append(escapeSqlValue(subsidyCode)).append("'").toString();
		// Removes every row matching both keys; no count of deleted rows is returned.
		dbpool.delete(strSQL);
	}

	/**
	 * 功能：按关键字从数据库表(PrpPsubsidy)删除纪录
	 * 传入参数：关键字
	 * 返回值：无
	 */
	public void delete(String endorseNo, String subsidyCode)
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Follows the same open, begin, commit-or-rollback sequence as insert(), so this
			// delete is committed on its own.
			dbpool.beginTransaction();
			delete(dbpool, endorseNo, subsidyCode);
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
	 * 功能：更新数据库表（PrpPsubsidy）中当前纪录，事务由参数传入并完成
	 * 传入参数：事务
	 * 返回值：无
	 */
	public void update(DbPool dbpool)
		throws java.lang.Exception
	{
		// The WHERE clause matches on the instance's current EndorseNo and SubsidyCode, so the row
		// updated is the one whose keys equal the values now held; the key columns also appear in
		// SET and are rewritten with those same values.
		String strSQL = 
			" Update PrpPsubsidy Set "
			+ "EndorseNo = ?, "
			+ "PolicyNo = ?, "
			+ "ContractNo = ?, "
			+ "RiskCode = ?, "
			+ "ClassCode = ?, "
			+ "ComCode = ?, "
			+ "Currency = ?, "
			+ "BenchMarkPremium = ?, "
			+ "SubsidyCode = ?, "
			+ "SubsidyName = ?, "
			+ "Subsidytype = ?, "
			+ "SubsidytypeName = ?, "
			+ "SubsidyDepartment = ?, "
			+ "SubsidyRate = ?, "
			+ "SubsidyPremium = ?, "
			+ "ChgBenchMarkPremium = ?, "
			+ "ChgSubsidyRate = ?, "
			+ "OperationFlag = ?, "
			+ "ChgSubsidyPremium = ? "
			+ "Where EndorseNo = ? And SubsidyCode = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getBenchMarkPremium());
		dbpool.setString(index++, getSubsidyCode());
		dbpool.setString(index++, getSubsidyName());
		dbpool.setString(index++, getSubsidytype());
		dbpool.setString(index++, getSubsidytypeName());
		dbpool.setString(index++, getSubsidyDepartment());
		dbpool.setDouble(index++, getSubsidyRate());
		dbpool.setDouble(index++, getSubsidyPremium());
		dbpool.setDouble(index++, getChgBenchMarkPremium());
		dbpool.setDouble(index++, getChgSubsidyRate());
		dbpool.setString(index++, getOperationFlag());
		dbpool.setDouble(index++, getChgSubsidyPremium());
		// Parameters 20 and 21 feed the WHERE clause and must follow the 19 SET values in this
		// order.
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getSubsidyCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 功能：更新数据库表（PrpPsubsidy）中当前纪录
	 * 传入参数：无
	 * 返回值：无
	 */
	public void update()
		throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Runs update(dbpool) in its own transaction; on failure it rolls back and rethrows,
			// so nothing is partly written.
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
	 * 功能：根据关键字查找数据库表(PrpPsubsidy)中的纪录，事务由参数传入并完成，
	 * 如果找到纪录就用这条纪录填充当前实例的变量，并返回0，否则返回100
	 * 传入参数：事务、关键字
	 * 返回值：0或100
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String subsidyCode)
		throws java.lang.Exception
	{
		int intResult = 0;
		// The keys are quoted and escaped in the same way as in delete, so a lookup and a delete
		// given the same keys address the same rows.
		String strSQL = new StringBuilder(" Select * From PrpPsubsidy Where EndorseNo = '").append(escapeSqlValue(endorseNo)).append("'").append(" And SubsidyCode = ").append("'").append(escapeSqlValue(subsidyCode)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first row is copied, even if several rows match both keys.
		if (resultSet.next())
		{
			// Every column, numeric ones included, is read with getString and passed to the
			// schema's string setters.
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setContractNo(resultSet.getString("contractNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setClassCode(resultSet.getString("classCode"));
			this.setComCode(resultSet.getString("comCode"));
			this.setCurrency(resultSet.getString("currency"));
			this.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
			this.setSubsidyCode(resultSet.getString("subsidyCode"));
			this.setSubsidyName(resultSet.getString("subsidyName"));
			this.setSubsidytype(resultSet.getString("subsidytype"));
			this.setSubsidytypeName(resultSet.getString("subsidytypeName"));
			this.setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
			this.setSubsidyRate(resultSet.getString("subsidyRate"));
			this.setSubsidyPremium(resultSet.getString("subsidyPremium"));
			this.setChgBenchMarkPremium(resultSet.getString("chgBenchMarkPremium"));
			this.setChgSubsidyRate(resultSet.getString("chgSubsidyRate"));
			this.setChgSubsidyPremium(resultSet.getString("chgSubsidyPremium"));
			this.setOperationFlag(resultSet.getString("operationFlag"));
			intResult = 0;
		}
		else
		{
			// When no row matches, the instance's fields keep whatever values they held before the
			// call.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * 功能：根据关键字查找数据库表(PrpPsubsidy)中的纪录，
	 * 如果找到纪录就用这条纪录填充当前实例的变量，并返回0，否则返回100
	 * 传入参数：关键字
	 * 返回值：0或100
	 */
	public int getInfo(String endorseNo, String subsidyCode)
		throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Reads without beginning a transaction and passes the 0 or 100 code back unchanged.
			intResult = getInfo(dbpool, endorseNo, subsidyCode);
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

	/**
	 * 功能：空实现
	 */
	public void open(String strSQL)
	{
	}

	/**
	 * 功能：空实现
	 */
	public void fetch(int recordNum)
	{
	}

	/**
	 * 功能：空实现
	 */
	public void close()
	{
	}

	//根据WHERE语句取得数据库中本表的记录数
	/**
	 * 功能：根据传入的SQL条件语句查找数据库表(PrpPsubsidy)中记录数
	 * 传入参数：事务、SQL条件语句
	 * 返回值：记录数
	 */
	public int getCount(DbPool dbpool, String strWhere)
		throws Exception
	{
		int intCount = 0;
		// strWhere is appended exactly as given, so the caller supplies its quoting; the whole
		// statement then goes through SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPsubsidy WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// If the query returns no row, the count stays 0.
		if (resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	//根据WHERE语句取得数据库中本表的记录数
	/**
	 * 功能：根据传入的SQL条件语句查找数据库表(PrpPsubsidy)中记录数
	 * 传入参数：SQL条件语句
	 * 返回值：记录数
	 */
	public int getCount(String strWhere)
		throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Reads on a pool of its own with no transaction, and returns the count from
			// getCount(dbpool, strWhere).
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
	 * 功能：根据传入的SQL条件语句查找数据库表(PrpPsubsidy)中记录
	 * 传入参数：SQL条件语句
	 * 返回值：Vector对象，每一个Vector元素是一个PrpPsubsidySchema类型的量
	 */
	public Vector findByConditions(String strSQL)
		throws Exception, java.sql.SQLException, javax.naming.NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only SQLException and NamingException are caught by name; any other exception still
			// passes through finally, which closes the pool.
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (java.sql.SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (javax.naming.NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * 功能：根据传入的SQL条件语句查找数据库表(PrpPsubsidy)中记录
	 * 传入参数：事务、SQL条件语句
	 * 返回值：Vector对象，每一个Vector元素是一个PrpPsubsidySchema类型的量
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws java.sql.SQLException, javax.naming.NamingException
	{
		// strSQL must be a complete query whose result has the column names read below. Each row
		// becomes a new PrpPsubsidySchema, not an instance of this class, and a query with no rows
		// returns an empty Vector.
		Vector vector = new Vector();
		PrpPsubsidySchema prpPsubsidySchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			prpPsubsidySchema = new PrpPsubsidySchema();
			prpPsubsidySchema.setEndorseNo(resultSet.getString("endorseNo"));
			prpPsubsidySchema.setPolicyNo(resultSet.getString("policyNo"));
			prpPsubsidySchema.setContractNo(resultSet.getString("contractNo"));
			prpPsubsidySchema.setRiskCode(resultSet.getString("riskCode"));
			prpPsubsidySchema.setClassCode(resultSet.getString("classCode"));
			prpPsubsidySchema.setComCode(resultSet.getString("comCode"));
			prpPsubsidySchema.setCurrency(resultSet.getString("currency"));
			prpPsubsidySchema.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
			prpPsubsidySchema.setSubsidyCode(resultSet.getString("subsidyCode"));
			prpPsubsidySchema.setSubsidyName(resultSet.getString("subsidyName"));
			prpPsubsidySchema.setSubsidytype(resultSet.getString("subsidytype"));
			prpPsubsidySchema.setSubsidytypeName(resultSet.getString("subsidytypeName"));
			prpPsubsidySchema.setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
			prpPsubsidySchema.setSubsidyRate(resultSet.getString("subsidyRate"));
			prpPsubsidySchema.setSubsidyPremium(resultSet.getString("subsidyPremium"));
			prpPsubsidySchema.setChgBenchMarkPremium(resultSet.getString("chgBenchMarkPremium"));
			prpPsubsidySchema.setChgSubsidyRate(resultSet.getString("chgSubsidyRate"));
			prpPsubsidySchema.setChgSubsidyPremium(resultSet.getString("chgSubsidyPremium"));
			prpPsubsidySchema.setOperationFlag(resultSet.getString("operationFlag"));
			vector.add(prpPsubsidySchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 功能：转义SQL字符串字面量中的单引号，null原样返回
	 */
	private static String escapeSqlValue(String value)
	{
		// String.replace doubles every quote, e.g. a'b'c becomes a''b''c, which keeps the value
		// inside one SQL string literal.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 功能：空实现
	 */
	public static void main(String[] ards)
	{
	}
}
