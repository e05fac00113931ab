/*
 * Reads and writes rows of the PrpTitemKind table, using the fields inherited from
 * PrpTitemKindSchema as the row values, keyed by ProposalNo plus ItemKindNo. Most operations come
 * in two forms. One takes the caller's DbPool and only prepares, binds, executes and closes its
 * statement, leaving the connection and transaction to the caller. The other opens its own DbPool
 * on the data source named by the DDCCDATASOURCE property, wraps any write in a transaction and
 * closes the pool in finally. Every column is written as a string, and on read the numeric and
 * date columns are turned back into text with + "", so values round-trip as strings in the schema.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema, so insert and update send the values currently held in this object's
 * getters, and getInfo fills this same object through its setters.
 */
public class DBPrpTitemKind extends PrpTitemKindSchema
{
	/*
	 * 增加
	 */
	public void insert(DbPool dbpool) throws Exception 
	{	
		// The item detail name is read into a local before the SQL is built and is bound at
		// position 11; every other value is read from its getter at the moment it is bound.
		String strItemDetailName = getItemDetailName();
		// Lists 41 column names against 41 placeholders (ten groups of four plus one); adding a
		// column means adding a name here, a "?" below and a setString at the same position.
		String strSQL = 
			" Insert Into PrpTitemKind("+
			" ProposalNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName,"+
			" ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate,"+
			" EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity,"+
			" Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium,"+
			" BenchMarkPremium, Discount, AdjustRate, Premium, DeductibleRate, Deductible, Flag, REMARK, ProfitScale"+
			" ) values("+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?,?,?,?,"+
			"?)";
		dbpool.prepareStatement(strSQL);
		// Placeholder positions start at 1, and each index++ binds and then advances, so the order
		// of the setString calls must match the column list exactly; after the last bind index is
		// 42.
		int index = 1;
		// Every value, including numeric and date columns, is bound as a string taken straight
		// from the schema getter.
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemKindNo());
		dbpool.setString(index++, getFamilyNo());
		dbpool.setString(index++, getFamilyName());
		dbpool.setString(index++, getRationType());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getKindName());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, strItemDetailName);
		dbpool.setString(index++, getModeCode());
		dbpool.setString(index++, getModeName());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getStartHour());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getEndHour());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getBuyDate());
		dbpool.setString(index++, getAddressNo());
		dbpool.setString(index++, getCalculateFlag());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getUnitAmount());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getUnit());
		dbpool.setString(index++, getValue());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getRatePeriod());
		dbpool.setString(index++, getRate());
		dbpool.setString(index++, getShortRateFlag());
		dbpool.setString(index++, getShortRate());
		dbpool.setString(index++, getBasePremium());
		dbpool.setString(index++, getBenchMarkPremium());
		dbpool.setString(index++, getDiscount());
		dbpool.setString(index++, getAdjustRate());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getDeductibleRate());
		dbpool.setString(index++, getDeductible());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getREMARK());
		dbpool.setString(index++, getProfitScale());
		// The statement is executed and closed here, but the connection and any transaction stay
		// open, so a caller can run several inserts under one commit.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own pool, begins a transaction, delegates to insert(dbpool) and commits; any
	 * exception triggers a rollback and is rethrown, and the finally block closes the pool on
	 * every path.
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
		catch(Exception error)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw error;
		}
		finally
		{
			dbpool.close();
		}
	}

	/*
	 * 删除
	 */
	public void delete(DbPool dbpool,
			String proposalNo, String itemKindNo) throws Exception 
	{
		// Removes the row matching both key parts; the affected-row count is not checked, so a key
		// with no matching row passes silently.
		String strSQL = " Delete  From PrpTitemKind Where ProposalNo = ? And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, itemKindNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same open, transaction, commit or rollback, and close pattern as insert(), around
	 * delete(dbpool, ...).
	 */
	public void delete(String proposalNo, String itemKindNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, proposalNo, itemKindNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception error)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw error;
		}
		finally
		{
			dbpool.close();
		}
	}

	/*
	 * 修改
	 */
	public void update(DbPool dbpool) throws Exception 
	{
		// Binds 43 parameters: the 41 column values in the same order as insert, then ProposalNo
		// and ItemKindNo again for the Where clause.
		String strItemDetailName = getItemDetailName();
		String strSQL = 
			" Update PrpTitemKind Set"+
			" ProposalNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?,"+
			" FamilyName = ?, RationType = ?, KindCode = ?, KindName = ?,"+
			" ItemNo = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?,"+
			" ModeName = ?, StartDate = ?, StartHour = ?, EndDate = ?,"+
			" EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?,"+
			" CalculateFlag = ?, Currency = ?, UnitAmount = ?, Quantity = ?,"+
			" Unit = ?, Value = ?, Amount = ?, RatePeriod = ?,"+
			" Rate = ?, ShortRateFlag = ?, ShortRate = ?, BasePremium = ?,"+
			" BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium = ?,"+
			" DeductibleRate = ?, Deductible = ?, Flag = ?, REMARK = ?, ProfitScale = ?"+
			" Where ProposalNo = ? And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getItemKindNo());
		dbpool.setString(index++, getFamilyNo());
		dbpool.setString(index++, getFamilyName());
		dbpool.setString(index++, getRationType());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getKindName());
		dbpool.setString(index++, getItemNo());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, strItemDetailName);
		dbpool.setString(index++, getModeCode());
		dbpool.setString(index++, getModeName());
		dbpool.setString(index++, getStartDate());
		dbpool.setString(index++, getStartHour());
		dbpool.setString(index++, getEndDate());
		dbpool.setString(index++, getEndHour());
		dbpool.setString(index++, getModel());
		dbpool.setString(index++, getBuyDate());
		dbpool.setString(index++, getAddressNo());
		dbpool.setString(index++, getCalculateFlag());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getUnitAmount());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getUnit());
		dbpool.setString(index++, getValue());
		dbpool.setString(index++, getAmount());
		dbpool.setString(index++, getRatePeriod());
		dbpool.setString(index++, getRate());
		dbpool.setString(index++, getShortRateFlag());
		dbpool.setString(index++, getShortRate());
		dbpool.setString(index++, getBasePremium());
		dbpool.setString(index++, getBenchMarkPremium());
		dbpool.setString(index++, getDiscount());
		dbpool.setString(index++, getAdjustRate());
		dbpool.setString(index++, getPremium());
		dbpool.setString(index++, getDeductibleRate());
		dbpool.setString(index++, getDeductible());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getREMARK());
		dbpool.setString(index++, getProfitScale());
		// Positions 42 and 43 take the key from the same getters used at positions 1 and 3. The
		// key columns are therefore set to their own values, and the row changed is the one whose
		// key this object currently holds.
		dbpool.setString(index++, getProposalNo());

		dbpool.setString(index++, getItemKindNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Same transactional wrapper as insert(), around update(dbpool).
	 */
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception error){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw error;
		}finally{
			dbpool.close();
		}
	}
	/*
	 * 读取
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String itemKindNo)
	throws Exception
	{
		// The return code is 0 when a row was found and copied into this object, and 100 when no
		// row matched.
		int intResult = 0;

		String strSQL = " Select * From PrpTitemKind Where ProposalNo = ? And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, proposalNo);
		dbpool.setString(2, itemKindNo);

		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first matching row is copied; the fields of this object are overwritten one by
		// one from that row.
		if (resultSet.next())
		{
			setProposalNo(resultSet.getString("proposalNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// Integer columns go through getInt, which gives 0 for SQL NULL, so a NULL ItemKindNo
			// becomes "0" rather than null.
			setItemKindNo(resultSet.getInt("itemKindNo") + "");
			setFamilyNo(resultSet.getInt("familyNo") + "");
			setFamilyName(resultSet.getString("familyName"));
			setRationType(resultSet.getString("rationType"));
			setKindCode(resultSet.getString("kindCode"));
			setKindName(resultSet.getString("kindName"));
			setItemNo(resultSet.getInt("itemNo") + "");
			setItemCode(resultSet.getString("itemCode"));
			setItemDetailName(resultSet.getString("itemDetailName"));
			setModeCode(resultSet.getString("modeCode"));
			setModeName(resultSet.getString("modeName"));
			// Date columns are concatenated with "", so a stored date becomes text like 2020-01-31
			// through java.sql.Date.toString, and a NULL date becomes the four-letter string
			// "null".
			setStartDate(resultSet.getDate("startDate") + "");
			setStartHour(resultSet.getInt("startHour") + "");
			setEndDate(resultSet.getDate("endDate") + "");
			setEndHour(resultSet.getInt("endHour") + "");
			setModel(resultSet.getString("model"));
			setBuyDate(resultSet.getDate("buyDate") + "");
			setAddressNo(resultSet.getInt("addressNo") + "");
			setCalculateFlag(resultSet.getString("calculateFlag"));
			setCurrency(resultSet.getString("currency"));
			// Decimal columns go through getDouble and Double.toString, so a stored 1500 becomes
			// "1500.0" and a NULL becomes "0.0".
			setUnitAmount(resultSet.getDouble("unitAmount") + "");
			setQuantity(resultSet.getDouble("quantity") + "");
			setUnit(resultSet.getString("unit"));
			setValue(resultSet.getDouble("value") + "");
			setAmount(resultSet.getDouble("amount") + "");
			setRatePeriod(resultSet.getInt("ratePeriod") + "");
			setRate(resultSet.getDouble("rate") + "");
			setShortRateFlag(resultSet.getString("shortRateFlag"));
			setShortRate(resultSet.getDouble("shortRate") + "");
			setBasePremium(resultSet.getDouble("basePremium") + "");
			setBenchMarkPremium(resultSet.getDouble("benchMarkPremium") + "");
			setDiscount(resultSet.getDouble("discount") + "");
			setAdjustRate(resultSet.getDouble("adjustRate") + "");
			setPremium(resultSet.getDouble("premium") + "");
			setDeductibleRate(resultSet.getDouble("deductibleRate") + "");
			setDeductible(resultSet.getDouble("deductible") + "");
			setFlag(resultSet.getString("flag"));
			setREMARK(resultSet.getString("REMARK"));
			setProfitScale(resultSet.getDouble("profitscale") + "");
		}
		else
		{
			// No row matched; the fields of this object are left unchanged and the caller sees
			// 100.
			intResult = 100;
		}
		// The result set is closed before the statement, and both are closed before returning, so
		// the caller's pool can prepare its next statement.
		resultSet.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Read-only wrapper: opens a pool without a transaction, returns the 0 or 100 code from
	 * getInfo(dbpool, ...) and closes the pool in finally.
	 */
	public int getInfo(String proposalNo, String itemKindNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, proposalNo, itemKindNo);
			dbpool.close();
		}
		catch(Exception error)
		{
			dbpool.close();
			throw error;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) 
	{
	
	}
	
	public void fetch(int index) 
	{
	
	}
	
	public void close()
	{	
	
	}

	/*
	 * 返回计数 ，按条件
	 */
	public int getCount(DbPool dbpool,String strWhere)throws Exception 
	{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete SQL condition such
		// as ItemKindNo > 0.
		String strSQL = " SELECT COUNT(*) FROM PrpTitemKind WHERE " + strWhere;
		ResultSet rsSelected = dbpool.query(strSQL);	// 执行 SQL
		// COUNT(*) returns one row even when nothing matches; intCount starts at 0 so a result set
		// with no row still yields 0.
		if( rsSelected.next()) {
			intCount = rsSelected.getInt(1);
			rsSelected.close();
		}
		return intCount;
	}

	/*
	 * 返回计数 ，按条件
	 */
	public int getCount(String strWhere) throws Exception
	{
		// Opens its own pool, delegates to getCount(dbpool, strWhere) and closes the pool in
		// finally; no transaction is used.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception error)
		{
			dbpool.close();
			throw error;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/*
	 * 单一按条件查询
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		// Opens its own pool and delegates; SQLException and NamingException are caught and
		// rethrown, and any other exception still reaches finally, which closes the pool.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException error)
		{
			dbpool.close();
			throw error;
		}
		catch(NamingException error)
		{
			dbpool.close();
			throw error;
		}
		finally
		{
			dbpool.close();
		}	
		return vector;
	}

	/*
	 * 单一按条件查询
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		// strSQL is run as a whole statement, and every row it returns must carry all the columns
		// read below under these names (Select * From PrpTitemKind ... satisfies this); no rows
		// gives an empty Vector.
		Vector vector = new Vector();
		PrpTitemKindSchema prpTitemKindSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			// A new schema object is made for each row so that each Vector element keeps its own
			// values; reusing one object would leave every element holding the last row.
			prpTitemKindSchema = new PrpTitemKindSchema();
			prpTitemKindSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTitemKindSchema.setRiskCode(resultSet.getString("riskCode"));
			prpTitemKindSchema.setItemKindNo(resultSet.getInt("itemKindNo") + "");
			prpTitemKindSchema.setFamilyNo(resultSet.getInt("familyNo") + "");
			prpTitemKindSchema.setFamilyName(resultSet.getString("familyName"));
			prpTitemKindSchema.setRationType(resultSet.getString("rationType"));
			prpTitemKindSchema.setKindCode(resultSet.getString("kindCode"));
			prpTitemKindSchema.setKindName(resultSet.getString("kindName"));
			prpTitemKindSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpTitemKindSchema.setItemCode(resultSet.getString("itemCode"));
			prpTitemKindSchema.setItemDetailName(resultSet.getString("itemDetailName"));
			prpTitemKindSchema.setModeCode(resultSet.getString("modeCode"));
			prpTitemKindSchema.setModeName(resultSet.getString("modeName"));
			prpTitemKindSchema.setStartDate(resultSet.getDate("startDate") + "");
			prpTitemKindSchema.setStartHour(resultSet.getInt("startHour") + "");
			prpTitemKindSchema.setEndDate(resultSet.getDate("endDate") + "");
			prpTitemKindSchema.setEndHour(resultSet.getInt("endHour") + "");
			prpTitemKindSchema.setModel(resultSet.getString("model"));
			prpTitemKindSchema.setBuyDate(resultSet.getDate("buyDate") + "");
			prpTitemKindSchema.setAddressNo(resultSet.getInt("addressNo") + "");
			prpTitemKindSchema.setCalculateFlag(resultSet
					.getString("calculateFlag"));
			prpTitemKindSchema.setCurrency(resultSet.getString("currency"));
			prpTitemKindSchema.setUnitAmount(resultSet.getDouble("unitAmount")
					+ "");
			prpTitemKindSchema.setQuantity(resultSet.getDouble("quantity") + "");
			prpTitemKindSchema.setUnit(resultSet.getString("unit"));
			prpTitemKindSchema.setValue(resultSet.getDouble("value") + "");
			prpTitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
			prpTitemKindSchema
					.setRatePeriod(resultSet.getInt("ratePeriod") + "");
			prpTitemKindSchema.setRate(resultSet.getDouble("rate") + "");
			prpTitemKindSchema.setShortRateFlag(resultSet
					.getString("shortRateFlag"));
			prpTitemKindSchema
					.setShortRate(resultSet.getDouble("shortRate") + "");
			prpTitemKindSchema.setBasePremium(resultSet
					.getDouble("basePremium")
					+ "");
			prpTitemKindSchema.setBenchMarkPremium(resultSet
					.getDouble("benchMarkPremium")
					+ "");
			prpTitemKindSchema.setDiscount(resultSet.getDouble("discount") + "");
			prpTitemKindSchema.setAdjustRate(resultSet.getDouble("adjustRate")
					+ "");
			prpTitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
			prpTitemKindSchema.setDeductibleRate(resultSet
					.getDouble("deductibleRate")
					+ "");
			prpTitemKindSchema.setDeductible(resultSet.getDouble("deductible")
					+ "");
			prpTitemKindSchema.setFlag(resultSet.getString("flag"));
			prpTitemKindSchema.setREMARK(resultSet.getString("REMARK"));
			prpTitemKindSchema.setProfitScale(resultSet.getDouble("profitscale") + "");
			// Elements are plain PrpTitemKindSchema objects in result-set order, carrying the same
			// string conversions as getInfo (NULL int becomes "0", NULL date becomes "null").
			vector.add(prpTitemKindSchema);
		}
		resultSet.close();
		return vector;
	}

	/*
	 * 按投保号查询
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo)
	throws Exception
	{
		// Returns every item kind of one proposal as schema objects, with the proposal number
		// bound as a parameter rather than concatenated; an unknown number gives an empty Vector.
		Vector vector = new Vector();
		PrpTitemKindSchema prpTitemKindSchema = null;
		String strSQL = " Select * From PrpTitemKind Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next())
		{
			prpTitemKindSchema = new PrpTitemKindSchema();
			prpTitemKindSchema.setProposalNo(resultSet.getString("proposalNo"));
			prpTitemKindSchema.setRiskCode(resultSet.getString("riskCode"));
			prpTitemKindSchema.setItemKindNo(resultSet.getInt("itemKindNo") + "");
			prpTitemKindSchema.setFamilyNo(resultSet.getInt("familyNo") + "");
			prpTitemKindSchema.setFamilyName(resultSet.getString("familyName"));
			prpTitemKindSchema.setRationType(resultSet.getString("rationType"));
			prpTitemKindSchema.setKindCode(resultSet.getString("kindCode"));
			prpTitemKindSchema.setKindName(resultSet.getString("kindName"));
			prpTitemKindSchema.setItemNo(resultSet.getInt("itemNo") + "");
			prpTitemKindSchema.setItemCode(resultSet.getString("itemCode"));
			prpTitemKindSchema.setItemDetailName(resultSet.getString("itemDetailName"));
			prpTitemKindSchema.setModeCode(resultSet.getString("modeCode"));
			prpTitemKindSchema.setModeName(resultSet.getString("modeName"));
			prpTitemKindSchema.setStartDate(resultSet.getDate("startDate") + "");
			prpTitemKindSchema.setStartHour(resultSet.getInt("startHour") + "");
			prpTitemKindSchema.setEndDate(resultSet.getDate("endDate") + "");
			prpTitemKindSchema.setEndHour(resultSet.getInt("endHour") + "");
			prpTitemKindSchema.setModel(resultSet.getString("model"));
			prpTitemKindSchema.setBuyDate(resultSet.getDate("buyDate") + "");
			prpTitemKindSchema.setAddressNo(resultSet.getInt("addressNo") + "");
			prpTitemKindSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
			prpTitemKindSchema.setCurrency(resultSet.getString("currency"));
			prpTitemKindSchema.setUnitAmount(resultSet.getDouble("unitAmount")
					+ "");
			prpTitemKindSchema.setQuantity(resultSet.getDouble("quantity") + "");
			prpTitemKindSchema.setUnit(resultSet.getString("unit"));
			prpTitemKindSchema.setValue(resultSet.getDouble("value") + "");
			prpTitemKindSchema.setAmount(resultSet.getDouble("amount") + "");
			prpTitemKindSchema
					.setRatePeriod(resultSet.getInt("ratePeriod") + "");
			prpTitemKindSchema.setRate(resultSet.getDouble("rate") + "");
			prpTitemKindSchema.setShortRateFlag(resultSet
					.getString("shortRateFlag"));
			prpTitemKindSchema
					.setShortRate(resultSet.getDouble("shortRate") + "");
			prpTitemKindSchema.setBasePremium(resultSet.getDouble("basePremium") + "");
			prpTitemKindSchema.setBenchMarkPremium(resultSet.getDouble("benchMarkPremium") + "");
			prpTitemKindSchema.setDiscount(resultSet.getDouble("discount") + "");
			prpTitemKindSchema.setAdjustRate(resultSet.getDouble("adjustRate") + "");
			prpTitemKindSchema.setPremium(resultSet.getDouble("premium") + "");
			prpTitemKindSchema.setDeductibleRate(resultSet.getDouble("deductibleRate") + "");
			prpTitemKindSchema.setDeductible(resultSet.getDouble("deductible") + "");
			prpTitemKindSchema.setFlag(resultSet.getString("flag"));
			prpTitemKindSchema.setREMARK(resultSet.getString("REMARK"));
			prpTitemKindSchema.setProfitScale(resultSet.getDouble("profitscale") + "");
			vector.add(prpTitemKindSchema);
		}
		resultSet.close();
		// Unlike findByConditions(dbpool, ...), this method prepared its own statement, so it
		// closes that statement here after the result set.
		dbpool.closePreparedStatement();
		return vector;
	}

	/*
	 * 汇总时查询
	 */
	public Vector querySumByFamilyNo(DbPool dbpool, String strSQL)
	throws SQLException, NamingException
	{
		// The caller's SQL must return the columns FamilyNo, FamilyName, Currency, Amount and
		// Premium, for example sums grouped by family. Only those five fields are set on each
		// schema object, and the rest are left unset.
		Vector vector = new Vector();
		PrpTitemKindSchema prpTitemKindSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next())
		{
			prpTitemKindSchema = new PrpTitemKindSchema();
			// FamilyNo is read with getString rather than getInt here, so a NULL family number
			// stays null instead of becoming "0".
			prpTitemKindSchema.setFamilyNo(resultSet.getString("FamilyNo"));
			prpTitemKindSchema.setFamilyName(resultSet.getString("FamilyName"));
			prpTitemKindSchema.setCurrency(resultSet.getString("Currency"));
			// Amount and Premium come back through getDouble, so a summed amount of 2000 becomes
			// "2000.0".
			prpTitemKindSchema.setAmount(resultSet.getDouble("Amount") + "");
			prpTitemKindSchema.setPremium(resultSet.getDouble("Premium") + "");
			vector.add(prpTitemKindSchema);
		}
		resultSet.close();
		return vector;
	}
	/**
	 * 方法：获取保单的项目类型最大序号
	 * @param strProposalNo
	 * @return int intMaxItemKindNo
	 * @throws SQLException
	 */
	public int getMaxItemKindNo(String strProposalNo)
	throws Exception, SQLException
	{
		// Holds the result, which stays 0 if the query yields no row.
		int intMaxItemKindNo = 0;
		// MAX over no matching rows returns a single NULL, which getInt reads as 0. A proposal
		// with item kinds 1, 2 and 5 yields 5, and a proposal with none yields 0.
		String strSQL = " SELECT MAX(ItemKindNo) FROM PrpTitemKind WHERE ProposalNo = ?";

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Runs without a transaction on its own pool; the statement is closed after the read,
			// and the finally block closes the pool whether or not an exception is thrown.
			dbpool.prepareStatement(strSQL);
			dbpool.setString(1, strProposalNo);
			ResultSet rsSelected = dbpool.executePreparedQuery(); // 执行SQL
			if( rsSelected.next()) {
				intMaxItemKindNo = rsSelected.getInt(1);
				rsSelected.close();
			}
			dbpool.closePreparedStatement();
		}
		catch(SQLException error)
		{
			throw error;
		}
		finally
		{
			dbpool.close();
		}
		return intMaxItemKindNo;
	}
	

	
	public static void main(String[] args)
	{
		
	}
}
