/*
 * Maps rows of the PrpLloss table to and from PrpLlossSchema objects through the DbPool wrapper.
 * The class is itself a schema record: insert and update bind this object's own getter values as
 * SQL parameters, and getInfo copies one row into this object through its setters. The find
 * methods build a new PrpLlossSchema for each row instead. Each operation comes in two forms: one
 * takes a caller's already open DbPool and never opens, commits or closes it, so several calls can
 * share one transaction; the other opens its own pool on the DDCCDATASOURCE data source, delegates
 * to the first form and closes the pool.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据库操作类
 */

public class DBPrpLloss extends PrpLlossSchema
{
	/**
	 * 新增记录
	 */
	public void insert(DbPool dbPool) throws Exception
	{
		// The column list names 33 columns, and SerialNo is not among them. The values are bound
		// by position, so each setString below must stay in the same order as these columns.
		String strSQL = " Insert Into PrpLloss("
				+ " CompensateNo, RiskCode, PolicyNo, ItemKindNo, FamilyNo, FamilyName, KindCode, LicenseNo, ItemCode, LossName, ItemAddress, FeeTypeCode, FeeTypeName, LossQuantity, Unit, UnitPrice, BuyDate, DepreRate, Currency, Amount, Currency1, ItemValue, Currency2, SumLoss, SumRest, IndemnityDutyRate, ClaimRate, Currency3, DeductibleRate, Deductible, Currency4, SumRealPay, Flag) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameter positions are 1-based, so index starts at 1 and rises once per bound value;
		// after Flag it has reached 34.
		int index =1;
		// The statement must be prepared on the pool before any setString call, because the
		// setters bind into the statement prepared here.
		dbPool.prepareStatement(strSQL);
		dbPool.setString(index++,getCompensateNo());
		dbPool.setString(index++,getRiskCode());
		dbPool.setString(index++,getPolicyNo());
		dbPool.setString(index++,getItemKindNo());
		dbPool.setString(index++,getFamilyNo());
		dbPool.setString(index++,getFamilyName());
		dbPool.setString(index++,getKindCode());
		dbPool.setString(index++,getLicenseNo());
		dbPool.setString(index++,getItemCode());
		dbPool.setString(index++,getLossName());
		dbPool.setString(index++,getItemAddress());
		dbPool.setString(index++,getFeeTypeCode());
		dbPool.setString(index++,getFeeTypeName());
		dbPool.setString(index++,getLossQuantity());
		dbPool.setString(index++,getUnit());
		dbPool.setString(index++,getUnitPrice());
		dbPool.setString(index++,getBuyDate());
		dbPool.setString(index++,getDepreRate());
		dbPool.setString(index++,getCurrency());
		dbPool.setString(index++,getAmount());
		dbPool.setString(index++,getCurrency1());
		dbPool.setString(index++,getItemValue());
		dbPool.setString(index++,getCurrency2());
		dbPool.setString(index++,getSumLoss());
		dbPool.setString(index++,getSumRest());
        dbPool.setString(index++,getIndemnityDutyRate());
        dbPool.setString(index++,getClaimRate());
        dbPool.setString(index++,getCurrency3());
        dbPool.setString(index++,getDeductibleRate());
        dbPool.setString(index++,getDeductible());
        dbPool.setString(index++,getCurrency4());
        dbPool.setString(index++,getSumRealPay());
        dbPool.setString(index++,getFlag());
        // The statement is closed right after the update runs. The pool can then prepare the next
        // statement when a caller chains several operations on the same DbPool.
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
	}

	/**
	 * Convenience form that inserts this object's current field values in a transaction of its
	 * own.
	 */
	public void insert() throws Exception
	{
		DbPool dbPool = new DbPool();
		// The data source name is read from configuration on every call, so each call gets its own
		// pool and connection.
		dbPool.open( SysConfig.getProperty( "DDCCDATASOURCE" ));
		try
		{
			// The transaction is begun before the insert, so the row becomes visible only after
			// commitTransaction.
			dbPool.beginTransaction();
			insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
		}
		catch (Exception e)
		{
			// On any failure the insert is rolled back and the pool is closed before the same
			// exception is rethrown to the caller.
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}
		finally
		{
			// The finally block closes the pool whether the insert succeeded or failed.
			dbPool.close();
		}
	}

	/**
	 * 删除记录
	 */
	public void delete(DbPool dbPool,String strCompensateNo,String strSerialNo) throws Exception
	{
		// Deletes by the pair CompensateNo and SerialNo. If no row matches, the update simply
		// affects nothing and no exception is raised here.
		String strSQL = " Delete From PrpLloss Where CompensateNo = ? And SerialNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1,strCompensateNo);
		dbPool.setString(2,strSerialNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Wraps the pooled delete in its own transaction, using the same open, commit, rollback and
	 * close sequence as insert().
	 */
	public void delete(String strCompensateNo,String strSerialNo) throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open( SysConfig.getProperty( "DDCCDATASOURCE" ));
		try
		{
			dbPool.beginTransaction();
			delete(dbPool,strCompensateNo,strSerialNo);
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
	 * 更新记录
	 */
	public void update(DbPool dbPool) throws Exception
	{
		// The SET part has 33 placeholders in the same order as the insert columns, and the WHERE
		// part adds two more, 35 in all. The row is located by CompensateNo and SerialNo.
		String strSQL = " Update PrpLloss Set"
				+ " CompensateNo= ?, RiskCode= ?, PolicyNo= ?, ItemKindNo= ?, FamilyNo= ?, FamilyName= ?, KindCode= ?,"
				+ " LicenseNo= ?, ItemCode= ?, LossName= ?, ItemAddress= ?, FeeTypeCode= ?, FeeTypeName= ?, LossQuantity= ?,"
				+ " Unit= ?, UnitPrice= ?, BuyDate= ?, DepreRate= ?, Currency= ?, Amount= ?, Currency1= ?, ItemValue= ?,"
				+ " Currency2= ?, SumLoss= ?, SumRest= ?, IndemnityDutyRate= ?, ClaimRate= ?, Currency3= ?,"
				+ " DeductibleRate= ?, Deductible= ?, Currency4= ?, SumRealPay= ?, Flag= ?"
				+ " Where CompensateNo= ? And SerialNo= ?";
		// With 33 SET values bound first, index reaches 34 for the WHERE CompensateNo and 35 for
		// SerialNo.
		int index =1;
		dbPool.prepareStatement(strSQL);
		dbPool.setString(index++,getCompensateNo());
		dbPool.setString(index++,getRiskCode());
		dbPool.setString(index++,getPolicyNo());
		dbPool.setString(index++,getItemKindNo());
		dbPool.setString(index++,getFamilyNo());
		dbPool.setString(index++,getFamilyName());
		dbPool.setString(index++,getKindCode());
		dbPool.setString(index++,getLicenseNo());
		dbPool.setString(index++,getItemCode());
		dbPool.setString(index++,getLossName());
		dbPool.setString(index++,getItemAddress());
		dbPool.setString(index++,getFeeTypeCode());
		dbPool.setString(index++,getFeeTypeName());
		dbPool.setString(index++,getLossQuantity());
		dbPool.setString(index++,getUnit());
		dbPool.setString(index++,getUnitPrice());
		dbPool.setString(index++,getBuyDate());
		dbPool.setString(index++,getDepreRate());
		dbPool.setString(index++,getCurrency());
		dbPool.setString(index++,getAmount());
		dbPool.setString(index++,getCurrency1());
		dbPool.setString(index++,getItemValue());
		dbPool.setString(index++,getCurrency2());
		dbPool.setString(index++,getSumLoss());
		dbPool.setString(index++,getSumRest());
		dbPool.setString(index++,getIndemnityDutyRate());
		dbPool.setString(index++,getClaimRate());
		dbPool.setString(index++,getCurrency3());
		dbPool.setString(index++,getDeductibleRate());
		dbPool.setString(index++,getDeductible());
		dbPool.setString(index++,getCurrency4());
		dbPool.setString(index++,getSumRealPay());
		dbPool.setString(index++,getFlag());
		// CompensateNo is bound again here as the WHERE key. Because the SET value and the key
		// come from the same getter, the matched row keeps its CompensateNo.
		dbPool.setString(index++,getCompensateNo());
		dbPool.setString(index++,getSerialNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
	}

	/**
	 * Opens a pool, updates the row matching this object's CompensateNo and SerialNo inside a
	 * transaction, then commits. On failure it rolls back and closes the pool.
	 */
	public void update() throws Exception
	{
		DbPool dbPool = new DbPool();
		dbPool.open( SysConfig.getProperty( "DDCCDATASOURCE" ));
		try
		{
			dbPool.beginTransaction();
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
	 * 取得一条记录的信息
	 */
	public int getInfo(DbPool dbPool,String strCompensateNo,String strSerialNo) throws Exception
	{
		// Returns 0 when a row was found and loaded into this object, and 100 when no row matches;
		// in that case the fields are left unchanged.
		int intResult =0;
		String strSQL = " Select * From PrpLloss Where CompensateNo = ? And SerialNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1,strCompensateNo);
		dbPool.setString(2,strSerialNo);
		ResultSet resultSet = dbPool.executePreparedQuery();
		// Only the first row is read. Any further rows with the same key pair are ignored.
		if (resultSet.next())
		{
			this.setCompensateNo(resultSet.getString("compensateNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			// Integer columns are read with getInt and turned into text, so a SQL NULL becomes
			// "0". A stored 3 becomes "3".
			this.setItemKindNo(""+resultSet.getInt("itemKindNo"));
			this.setSerialNo(""+resultSet.getInt("serialNo"));
			this.setFamilyNo(""+resultSet.getInt("familyNo"));
			this.setFamilyName(resultSet.getString("familyName"));
			this.setKindCode(resultSet.getString("kindCode"));
			this.setLicenseNo(resultSet.getString("licenseNo"));
			this.setItemCode(resultSet.getString("itemCode"));
			this.setLossName(resultSet.getString("lossName"));
			this.setItemAddress(resultSet.getString("itemAddress"));
			this.setFeeTypeCode(resultSet.getString("feeTypeCode"));
			this.setFeeTypeName(resultSet.getString("feeTypeName"));
			// Decimal columns go through getDouble, so 12.5 becomes "12.5", a whole 2 becomes
			// "2.0", and NULL becomes "0.0".
			this.setLossQuantity(""+resultSet.getDouble("lossQuantity"));
			this.setUnit(resultSet.getString("unit"));
			this.setUnitPrice(""+resultSet.getDouble("unitPrice"));
			// Concatenating a null java.sql.Date gives the text "null". Otherwise the date is
			// rendered in yyyy-mm-dd form.
			this.setBuyDate(""+resultSet.getDate("buyDate"));
			this.setDepreRate(""+resultSet.getDouble("depreRate"));
			this.setCurrency(resultSet.getString("currency"));
			this.setAmount(""+resultSet.getDouble("amount"));
			this.setCurrency1(resultSet.getString("currency1"));
			this.setItemValue(""+resultSet.getDouble("itemValue"));
			this.setCurrency2(resultSet.getString("currency2"));
			this.setSumLoss(""+resultSet.getDouble("sumLoss"));
			this.setSumRest(""+resultSet.getDouble("sumRest"));
			this.setIndemnityDutyRate(""+resultSet.getDouble("indemnityDutyRate"));
			this.setClaimRate(""+resultSet.getDouble("claimRate"));
			this.setCurrency3(resultSet.getString("currency3"));
			this.setDeductibleRate(""+resultSet.getDouble("deductibleRate"));
			this.setDeductible(""+resultSet.getDouble("deductible"));
			this.setCurrency4(resultSet.getString("currency4"));
			this.setSumRealPay(""+resultSet.getDouble("sumRealPay"));
			this.setFlag(resultSet.getString("flag"));
			intResult =0;
		}
		else
		{
			intResult =100;
		}
		// The result set and the prepared statement are both closed before returning, so the
		// caller's pool is free for its next statement.
		resultSet.close();
		dbPool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper: it opens a pool without a transaction, returns getInfo's 0 or 100 code,
	 * and closes the pool on every path.
	 */
	public int getInfo(String strCompensateNo,String strSerialNo) throws Exception
	{
		int intResult =0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open( strDataSource );
		try
		{
			intResult = getInfo(dbPool,strCompensateNo,strSerialNo);
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		return intResult;
	}

	/**
	 * These three methods have empty bodies and do nothing when called.
	 */
	public void open(String strSQL) {}

	public void fetch(int intFetchRecord) {}

	public void close() {}

	/**
	 * 取得记录总数
	 */
	public int getCount(DbPool dbPool,String strWhere) throws Exception
	{
		int intCount =0;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition such as
		// CompensateNo = 'X'. An empty string leaves "WHERE" with nothing after it.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpLloss WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbPool.query( strSQL );
		// COUNT(*) normally yields one row; if none comes back, the method returns the initial 0.
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool on the configured data source, returns the pooled count and closes the pool.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount =0;
		DbPool dbPool = new DbPool();
		dbPool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try
		{
			intCount = getCount(dbPool,strWhere);
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.close();
			throw e;
		}
		finally
		{
			dbPool.close();
		}
		return intCount;
	}

	/**
	 * 取得多条记录的信息
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector =new Vector();
		DbPool dbPool = new DbPool();

		dbPool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only SQLException and NamingException have their own catch. Any other exception
			// still reaches finally, which closes the pool.
			vector = findByConditions(dbPool,strSQL);
			dbPool.close();		
		}
		catch (SQLException  Sql)
		{
			dbPool.close();
			throw Sql;
		}
		catch (NamingException  NaEx)
		{
			dbPool.close();
			throw NaEx;
		}
		finally
		{
			dbPool.close();
		}
		return vector;
	}

	/**
	 * Runs the caller's SQL on the given pool and returns one new PrpLlossSchema per row, in
	 * result order; an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException, NamingException
	{
		Vector vector =new Vector();
		PrpLlossSchema prpLlossSchema = null;
		// The query goes straight through dbPool.query with no parameters, so the SQL text is used
		// exactly as supplied.
		ResultSet resultSet = dbPool.query( strSQL );
		while (resultSet.next())
		{
			prpLlossSchema = new PrpLlossSchema();
			prpLlossSchema.setCompensateNo(resultSet.getString("compensateNo"));
			prpLlossSchema.setRiskCode(resultSet.getString("riskCode"));
			prpLlossSchema.setPolicyNo(resultSet.getString("policyNo"));
			// The same text conversions as getInfo apply here: NULL numbers become "0" or "0.0",
			// and a NULL date becomes "null".
			prpLlossSchema.setItemKindNo(""+resultSet.getInt("itemKindNo"));
			prpLlossSchema.setSerialNo(""+resultSet.getInt("serialNo"));
			prpLlossSchema.setFamilyNo(""+resultSet.getInt("familyNo"));
			prpLlossSchema.setFamilyName(resultSet.getString("familyName"));
			prpLlossSchema.setKindCode(resultSet.getString("kindCode"));
			prpLlossSchema.setLicenseNo(resultSet.getString("licenseNo"));
			prpLlossSchema.setItemCode(resultSet.getString("itemCode"));
			prpLlossSchema.setLossName(resultSet.getString("lossName"));
			prpLlossSchema.setItemAddress(resultSet.getString("itemAddress"));
			prpLlossSchema.setFeeTypeCode(resultSet.getString("feeTypeCode"));
			prpLlossSchema.setFeeTypeName(resultSet.getString("feeTypeName"));
			prpLlossSchema.setLossQuantity(""+resultSet.getDouble("lossQuantity"));
			prpLlossSchema.setUnit(resultSet.getString("unit"));
			prpLlossSchema.setUnitPrice(""+resultSet.getDouble("unitPrice"));
			prpLlossSchema.setBuyDate(""+resultSet.getDate("buyDate"));
			prpLlossSchema.setDepreRate(""+resultSet.getDouble("depreRate"));
			prpLlossSchema.setCurrency(resultSet.getString("currency"));
			prpLlossSchema.setAmount(""+resultSet.getDouble("amount"));
			prpLlossSchema.setCurrency1(resultSet.getString("currency1"));
			prpLlossSchema.setItemValue(""+resultSet.getDouble("itemValue"));
			prpLlossSchema.setCurrency2(resultSet.getString("currency2"));
			prpLlossSchema.setSumLoss(""+resultSet.getDouble("sumLoss"));
			prpLlossSchema.setSumRest(""+resultSet.getDouble("sumRest"));
			prpLlossSchema.setIndemnityDutyRate(""+resultSet.getDouble("indemnityDutyRate"));
			prpLlossSchema.setClaimRate(""+resultSet.getDouble("claimRate"));
			prpLlossSchema.setCurrency3(resultSet.getString("currency3"));
			prpLlossSchema.setDeductibleRate(""+resultSet.getDouble("deductibleRate"));
			prpLlossSchema.setDeductible(""+resultSet.getDouble("deductible"));
			prpLlossSchema.setCurrency4(resultSet.getString("currency4"));
			prpLlossSchema.setSumRealPay(""+resultSet.getDouble("sumRealPay"));
			prpLlossSchema.setFlag(resultSet.getString("flag"));
			// The local variable is reassigned to a fresh object on each pass, so every element of
			// the Vector is a distinct record.
			vector.add(prpLlossSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * 取得多条记录的汇总信息
	 */
	public Vector findSumBySQL(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector =new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{		
			vector = findSumBySQL(dbPool,strSQL);
			dbPool.close();
		}
		catch (SQLException  Sql){
			dbPool.close();
			throw Sql;
		}
		catch (NamingException  NaEx){
			dbPool.close();
			throw NaEx;
		}
		finally
		{
			dbPool.close();
		}
		return vector;
	}

	/**
	 * Reads only riskcode, kindCode, currency4 and sumrealpay, so the caller's SQL must produce
	 * columns with exactly those labels. An aggregate result needs its total aliased as
	 * sumrealpay. JDBC column-label lookup ignores case, so riskcode matches RiskCode.
	 */
	public Vector findSumBySQL(DbPool dbPool,String strSQL) throws SQLException ,NamingException
	{
		Vector vector =new Vector();
		PrpLlossSchema prpLlossSchema = null;
		ResultSet resultSet = dbPool.query( strSQL );
		while (resultSet.next())
		{
			prpLlossSchema = new PrpLlossSchema();
			// All other fields of each returned schema keep whatever values a new PrpLlossSchema
			// starts with.
			prpLlossSchema.setRiskCode(resultSet.getString("riskcode"));
			prpLlossSchema.setKindCode(resultSet.getString("kindCode"));
			prpLlossSchema.setCurrency4(resultSet.getString("currency4"));
			// A NULL total comes back as "0.0" because it is read with getDouble.
			prpLlossSchema.setSumRealPay(""+resultSet.getDouble("sumrealpay"));
			vector.add(prpLlossSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * The main method body is empty.
	 */
	public static void main(String[] args) 
	{

	}

	/**
	 * 取得多条记录的信息
	 */
	public List<PrpLlossSchema> findByConditionsNew(String strSQL) throws Exception, SQLException, NamingException
	{
		// Same steps as findByConditions, but returns a typed List. The initial capacity of 1 only
		// sizes the empty list, and the list grows as rows are added.
		List<PrpLlossSchema> prpLlossSchemaList = new ArrayList<PrpLlossSchema>(1);
		DbPool dbPool = new DbPool();

		dbPool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The list created above is replaced by the one the pooled form returns.
			prpLlossSchemaList = findByConditionsNew(dbPool,strSQL);
			dbPool.close();
		}
		catch (SQLException  Sql)
		{
			dbPool.close();
			throw Sql;
		}
		catch (NamingException  NaEx)
		{
			dbPool.close();
			throw NaEx;
		}
		finally
		{
			dbPool.close();
		}
		return prpLlossSchemaList;
	}

	/**
	 * Maps each row field by field, exactly like the Vector-based findByConditions, and adds it to
	 * an ArrayList in result order.
	 */
	public List<PrpLlossSchema> findByConditionsNew(DbPool dbPool,String strSQL) throws SQLException, NamingException
	{
		List<PrpLlossSchema> prpLlossSchemaList = new ArrayList<PrpLlossSchema>(1);
		PrpLlossSchema prpLlossSchema = null;
		ResultSet resultSet = dbPool.query( strSQL );
		while (resultSet.next())
		{
			prpLlossSchema = new PrpLlossSchema();
			prpLlossSchema.setCompensateNo(resultSet.getString("compensateNo"));
			prpLlossSchema.setRiskCode(resultSet.getString("riskCode"));
			prpLlossSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpLlossSchema.setItemKindNo(""+resultSet.getInt("itemKindNo"));
			prpLlossSchema.setSerialNo(""+resultSet.getInt("serialNo"));
			prpLlossSchema.setFamilyNo(""+resultSet.getInt("familyNo"));
			prpLlossSchema.setFamilyName(resultSet.getString("familyName"));
			prpLlossSchema.setKindCode(resultSet.getString("kindCode"));
			prpLlossSchema.setLicenseNo(resultSet.getString("licenseNo"));
			prpLlossSchema.setItemCode(resultSet.getString("itemCode"));
			prpLlossSchema.setLossName(resultSet.getString("lossName"));
			prpLlossSchema.setItemAddress(resultSet.getString("itemAddress"));
			prpLlossSchema.setFeeTypeCode(resultSet.getString("feeTypeCode"));
			prpLlossSchema.setFeeTypeName(resultSet.getString("feeTypeName"));
			prpLlossSchema.setLossQuantity(""+resultSet.getDouble("lossQuantity"));
			prpLlossSchema.setUnit(resultSet.getString("unit"));
			prpLlossSchema.setUnitPrice(""+resultSet.getDouble("unitPrice"));
			prpLlossSchema.setBuyDate(""+resultSet.getDate("buyDate"));
			prpLlossSchema.setDepreRate(""+resultSet.getDouble("depreRate"));
			prpLlossSchema.setCurrency(resultSet.getString("currency"));
			prpLlossSchema.setAmount(""+resultSet.getDouble("amount"));
			prpLlossSchema.setCurrency1(resultSet.getString("currency1"));
			prpLlossSchema.setItemValue(""+resultSet.getDouble("itemValue"));
			prpLlossSchema.setCurrency2(resultSet.getString("currency2"));
			prpLlossSchema.setSumLoss(""+resultSet.getDouble("sumLoss"));
			prpLlossSchema.setSumRest(""+resultSet.getDouble("sumRest"));
			prpLlossSchema.setIndemnityDutyRate(""+resultSet.getDouble("indemnityDutyRate"));
			prpLlossSchema.setClaimRate(""+resultSet.getDouble("claimRate"));
			prpLlossSchema.setCurrency3(resultSet.getString("currency3"));
			prpLlossSchema.setDeductibleRate(""+resultSet.getDouble("deductibleRate"));
			prpLlossSchema.setDeductible(""+resultSet.getDouble("deductible"));
			prpLlossSchema.setCurrency4(resultSet.getString("currency4"));
			prpLlossSchema.setSumRealPay(""+resultSet.getDouble("sumRealPay"));
			prpLlossSchema.setFlag(resultSet.getString("flag"));
			prpLlossSchemaList.add(prpLlossSchema);
		}
		// Only the result set is closed here; the pool and its connection remain the caller's to
		// close.
		resultSet.close();
		return prpLlossSchemaList;
	}
}
