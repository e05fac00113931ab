/*
 * Moves StatCitemkind rows between the database and the schema fields this class inherits, with
 * each row picked out by its CertiNo and ItemKindNo pair. Each operation comes in two forms. One
 * takes a DbPool the caller already opened, and only prepares, binds, runs and closes its
 * statement. The other opens a pool on the STATDATASOURCE data source, calls the first form and
 * closes the pool itself. Insert and update send the current getter values, getInfo overwrites
 * this object's fields, and findByConditions builds new StatCitemkindSchema objects instead.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatCitemkindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: StatCitemkind 表 DB层类</p>
 */

public class DBStatCitemkind extends StatCitemkindSchema
{
	/**
	 * Constructor
	 */
	public DBStatCitemkind( )
	{
		// Adds no state of its own; every row value lives in the fields of StatCitemkindSchema.
		super();
	}

	/**
	 * 插入数据库
	 */
	public void insert( DbPool dbpool ) throws Exception
	{
		// Names 63 columns, and binding below is purely positional, so the order of names here
		// must stay in step with the order of the setString calls; adding or moving a column means
		// changing both places and the placeholder list.
		String strSQL = " Insert Into StatCitemkind( " +
				"CertiNo, CertiType, PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, " +
				"KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, " +
				"StartHour, EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, " +
				"UnitAmount, Quantity, Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag, " +
				"ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, DeductibleRate, Deductible, " +
				"Flag, ChgQuantity, ChgAmount, ChgPremium, CNYExchRate, USDExchRate, CoinsRate, StatDate, " +
				"LimitFlag, DueStartDate, DueEndDate, BaseDuePremium, PlanDate, " +
				"MiddleCost, ChgMiddleCost, RetentionRate, RetenAmount, RetenPremium, ChgRetenAmount, ChgRetenPremium, ChgBenchMarkPremium," +
				" Commission, DisPremium" +
				") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// This form does no transaction control of its own, so the caller's pool decides whether
		// this insert commits alone or together with other statements run on the same pool.
		dbpool.prepareStatement( strSQL );
		// Parameter positions start at 1, and each index++ binds the current value and moves to
		// the next slot, so after the last call index has reached 64.
		int index = 1;
		// Every value is bound as a string, numeric and date columns included, which leaves any
		// conversion to the database side.
		dbpool.setString( index++, getCertiNo() );
		dbpool.setString( index++, getCertiType() );
		dbpool.setString( index++, getPolicyNo() );
		dbpool.setString( index++, getRiskCode() );
		dbpool.setString( index++, getItemKindNo() );
		dbpool.setString( index++, getFamilyNo() );
		dbpool.setString( index++, getFamilyName() );
		dbpool.setString( index++, getRationType() );
		dbpool.setString( index++, getKindCode() );
		dbpool.setString( index++, getKindName() );
		dbpool.setString( index++, getItemNo() );
		dbpool.setString( index++, getItemCode() );
		dbpool.setString( index++, getItemDetailName() );
		dbpool.setString( index++, getModeCode() );
		dbpool.setString( index++, getModeName() );
		dbpool.setString( index++, getStartDate() );
		dbpool.setString( index++, getStartHour() );
		dbpool.setString( index++, getEndDate() );
		dbpool.setString( index++, getEndHour() );
		dbpool.setString( index++, getModel() );
		dbpool.setString( index++, getBuyDate() );
		dbpool.setString( index++, getAddressNo() );
		dbpool.setString( index++, getCalculateFlag() );
		dbpool.setString( index++, getCurrency() );
		dbpool.setString( index++, getUnitAmount() );
		dbpool.setString( index++, getQuantity() );
		dbpool.setString( index++, getUnit() );
		dbpool.setString( index++, getValue() );
		dbpool.setString( index++, getAmount() );
		dbpool.setString( index++, getRatePeriod() );
		dbpool.setString( index++, getRate() );
		dbpool.setString( index++, getShortRateFlag() );
		dbpool.setString( index++, getShortRate() );
		dbpool.setString( index++, getBasePremium() );
		dbpool.setString( index++, getBenchMarkPremium() );
		dbpool.setString( index++, getDiscount() );
		dbpool.setString( index++, getAdjustRate() );
		dbpool.setString( index++, getPremium() );
		dbpool.setString( index++, getDeductibleRate() );
		dbpool.setString( index++, getDeductible() );
		dbpool.setString( index++, getFlag() );
		dbpool.setString( index++, getChgQuantity() );
		dbpool.setString( index++, getChgAmount() );
		dbpool.setString( index++, getChgPremium() );
		dbpool.setString( index++, getCNYExchRate() );
		dbpool.setString( index++, getUSDExchRate() );
		dbpool.setString( index++, getCoinsRate() );
		dbpool.setString( index++, getStatDate() );
		dbpool.setString( index++, getLimitFlag() );
		dbpool.setString( index++, getDueStartDate() );
		dbpool.setString( index++, getDueEndDate() );
		dbpool.setString( index++, getBaseDuePremium() );
		dbpool.setString( index++, getPlanDate() );
		dbpool.setString( index++, getMiddleCost() );
		dbpool.setString( index++, getChgMiddleCost() );
		dbpool.setString( index++, getRetentionRate() );
		dbpool.setString( index++, getRetenAmount() );
		dbpool.setString( index++, getRetenPremium() );
		dbpool.setString( index++, getChgRetenAmount() );
		dbpool.setString( index++, getChgRetenPremium() );
		dbpool.setString( index++, getChgBenchMarkPremium() );
		dbpool.setString( index++, getCommission() );
		// DisPremium is the 63rd and last parameter, matching the last name in the column list.
		dbpool.setString( index++, getDisPremium() );
		// The affected-row count is not read, so this method returns normally unless the call
		// throws.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入数据库
	 */
	public void insert() throws Exception
	{
		// Each call builds and opens its own pool from the STATDATASOURCE setting, so two separate
		// insert() calls never share a transaction.
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
		try
		{
			// The transaction wraps the one statement, so the rollback in the catch leaves the
			// table as it was if binding or execution throws.
			dbpool.beginTransaction();
			insert( dbpool );
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch ( Exception ex )
		{
			// Rolls back before closing, then rethrows the same exception so the caller still sees
			// the failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally
		{
			// The finally block closes the pool on every path, including when the catch rethrows.
			dbpool.close();
		}
	}

	/**
	 * 删除记录
	 */
	public void delete( DbPool dbpool, String certiNo, String itemKindNo )throws Exception
	{
		// Matches on both CertiNo and ItemKindNo together; every row holding that pair is removed,
		// and a pair with no rows leaves the table unchanged.
		String strSQL = " Delete From StatCitemkind" +
				" Where CertiNo = ?" +
				" And ItemKindNo = ?";

		dbpool.prepareStatement( strSQL );
		dbpool.setString( 1, certiNo );
		dbpool.setString( 2, itemKindNo );
		// The number of deleted rows is not checked, so a caller cannot tell from here whether
		// anything matched.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 删除记录
	 */
	public void delete( String certiNo, String itemKindNo )throws Exception
	{
		DbPool dbpool = new DbPool();
		// Same sequence as insert(): open, begin, run the pooled form, then commit, or roll back
		// and rethrow, and close.
		dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
		try
		{
			dbpool.beginTransaction();
			delete( dbpool, certiNo, itemKindNo );
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch ( Exception ex )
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
	 * 更新数据
	 * @param dbpool DbPool
	 */
	public void update( DbPool dbpool ) throws Exception
	{
		// Sets every column, the two key columns included, and then finds the row by those same
		// keys. Positions 1 and 5 get the same values as positions 64 and 65, so this method can
		// never move a row to a new CertiNo or ItemKindNo.
		String strSQL = " Update StatCitemkind" +
			" Set CertiNo = ?," +
			" CertiType = ?," +
			" PolicyNo = ?," +
			" RiskCode = ?," +
			" ItemKindNo = ?," +
			" FamilyNo = ?," +
			" FamilyName = ?," +
			" RationType = ?," +
			" KindCode = ?," +
			" KindName = ?," +
			" ItemNo = ?," +
			" ItemCode = ?," +
			" ItemDetailName = ?," +
			" ModeCode = ?," +
			" ModeName = ?," +
			" StartDate = ?," +
			" StartHour = ?," +
			" EndDate = ?," +
			" EndHour = ?," +
			" Model = ?," +
			" BuyDate = ?," +
			" AddressNo = ?," +
			" CalculateFlag = ?," +
			" Currency = ?," +
			" UnitAmount = ?," +
			" Quantity = ?," +
			" Unit = ?," +
			" Value = ?," +
			" Amount = ?," +
			" RatePeriod = ?," +
			" Rate = ?," +
			" ShortRateFlag = ?," +
			" ShortRate = ?," +
			" BasePremium = ?," +
			" BenchMarkPremium = ?," +
			" Discount = ?," +
			" AdjustRate = ?," +
			" Premium = ?," +
			" DeductibleRate = ?," +
			" Deductible = ?," +
			" Flag = ?," +
			" ChgQuantity = ?," +
			" ChgAmount = ?," +
			" ChgPremium = ?," +
			" CNYExchRate = ?," +
			" USDExchRate = ?," +
			" CoinsRate = ?," +
			" StatDate = ?," +
			" LimitFlag = ?," +
			" DueStartDate = ?," +
			" DueEndDate = ?," +
			" BaseDuePremium = ?," +
			" PlanDate = ?," +
			" MiddleCost = ?," +
			" ChgMiddleCost = ?," +
			" RetentionRate = ?," +
			" RetenAmount = ?," +
			" RetenPremium = ?," +
			" ChgRetenAmount = ?," +
			" ChgRetenPremium = ?," +
			" ChgBenchMarkPremium = ?," +
			" Commission = ?," +
			" DisPremium = ?" +
			" Where CertiNo = ?" +
			" And ItemKindNo = ?";

		// Every column is overwritten from the current getters, so fields left unset replace
		// whatever the row held; load the row first with getInfo when only some values should
		// change.
		dbpool.prepareStatement( strSQL );
		int index = 1;
		dbpool.setString( index++, getCertiNo() );
		dbpool.setString( index++, getCertiType() );
		dbpool.setString( index++, getPolicyNo() );
		dbpool.setString( index++, getRiskCode() );
		dbpool.setString( index++, getItemKindNo() );
		dbpool.setString( index++, getFamilyNo() );
		dbpool.setString( index++, getFamilyName() );
		dbpool.setString( index++, getRationType() );
		dbpool.setString( index++, getKindCode() );
		dbpool.setString( index++, getKindName() );
		dbpool.setString( index++, getItemNo() );
		dbpool.setString( index++, getItemCode() );
		dbpool.setString( index++, getItemDetailName() );
		dbpool.setString( index++, getModeCode() );
		dbpool.setString( index++, getModeName() );
		dbpool.setString( index++, getStartDate() );
		dbpool.setString( index++, getStartHour() );
		dbpool.setString( index++, getEndDate() );
		dbpool.setString( index++, getEndHour() );
		dbpool.setString( index++, getModel() );
		dbpool.setString( index++, getBuyDate() );
		dbpool.setString( index++, getAddressNo() );
		dbpool.setString( index++, getCalculateFlag() );
		dbpool.setString( index++, getCurrency() );
		dbpool.setString( index++, getUnitAmount() );
		dbpool.setString( index++, getQuantity() );
		dbpool.setString( index++, getUnit() );
		dbpool.setString( index++, getValue() );
		dbpool.setString( index++, getAmount() );
		dbpool.setString( index++, getRatePeriod() );
		dbpool.setString( index++, getRate() );
		dbpool.setString( index++, getShortRateFlag() );
		dbpool.setString( index++, getShortRate() );
		dbpool.setString( index++, getBasePremium() );
		dbpool.setString( index++, getBenchMarkPremium() );
		dbpool.setString( index++, getDiscount() );
		dbpool.setString( index++, getAdjustRate() );
		dbpool.setString( index++, getPremium() );
		dbpool.setString( index++, getDeductibleRate() );
		dbpool.setString( index++, getDeductible() );
		dbpool.setString( index++, getFlag() );
		dbpool.setString( index++, getChgQuantity() );
		dbpool.setString( index++, getChgAmount() );
		dbpool.setString( index++, getChgPremium() );
		dbpool.setString( index++, getCNYExchRate() );
		dbpool.setString( index++, getUSDExchRate() );
		dbpool.setString( index++, getCoinsRate() );
		dbpool.setString( index++, getStatDate() );
		dbpool.setString( index++, getLimitFlag() );
		dbpool.setString( index++, getDueStartDate() );
		dbpool.setString( index++, getDueEndDate() );
		dbpool.setString( index++, getBaseDuePremium() );
		dbpool.setString( index++, getPlanDate() );
		dbpool.setString( index++, getMiddleCost() );
		dbpool.setString( index++, getChgMiddleCost() );
		dbpool.setString( index++, getRetentionRate() );
		dbpool.setString( index++, getRetenAmount() );
		dbpool.setString( index++, getRetenPremium() );
		dbpool.setString( index++, getChgRetenAmount() );
		dbpool.setString( index++, getChgRetenPremium() );
		dbpool.setString( index++, getChgBenchMarkPremium() );
		dbpool.setString( index++, getCommission() );
		dbpool.setString( index++, getDisPremium() );
		// Parameters 64 and 65 feed the WHERE clause; if no row has this CertiNo and ItemKindNo,
		// the update changes nothing and the count goes unread.
		dbpool.setString( index++, getCertiNo() );
		dbpool.setString( index++, getItemKindNo() );
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}
	/**
	 * 更新数据
	 * @throws Exception
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		// Same open, begin, commit or roll back, close sequence as the other write wrappers,
		// around the pooled update.
		dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
		try
		{
			dbpool.beginTransaction();
			update( dbpool );
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch ( Exception ex )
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
	 * 用于数据查询
	 */
	public int getInfo( DbPool dbpool, String certiNo, String itemKindNo ) throws Exception
	{
		// Returns 0 when a row was found and 100 when none matched; callers tell a missing row by
		// this code, not by an exception.
		int intResult = 0;

		String strSQL = " Select * From StatCitemkind Where CertiNo = ?" +
			" And ItemKindNo = ?" ;

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, certiNo);
		dbpool.setString(2, itemKindNo);
		// Only the first row is read, so if several rows share the pair, the rest are ignored.
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next())
		{
			// Columns are read by name, so their order in the table does not matter here, unlike
			// the positional binding in insert and update.
			this.setCertiNo(rs.getString("certiNo"));
			this.setCertiType(rs.getString("certiType"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setItemKindNo(rs.getString("itemKindNo"));
			this.setFamilyNo(rs.getString("familyNo"));
			this.setFamilyName(rs.getString("familyName"));
			this.setRationType(rs.getString("rationType"));
			this.setKindCode(rs.getString("kindCode"));
			this.setKindName(rs.getString("kindName"));
			this.setItemNo(rs.getString("itemNo"));
			this.setItemCode(rs.getString("itemCode"));
			this.setItemDetailName(rs.getString("itemDetailName"));
			this.setModeCode(rs.getString("modeCode"));
			this.setModeName(rs.getString("modeName"));
			// Date columns go through getDate plus an empty string. A present date becomes its
			// java.sql.Date text in yyyy-mm-dd form, dropping any time part. A SQL NULL gives
			// null, which the concatenation turns into the four-letter text "null", and the field
			// then holds that text.
			this.setStartDate(rs.getDate("startDate")+"");
			this.setStartHour(rs.getString("startHour"));
			this.setEndDate(rs.getDate("endDate")+"");
			this.setEndHour(rs.getString("endHour"));
			this.setModel(rs.getString("model"));
			this.setBuyDate(rs.getDate("buyDate")+"");
			this.setAddressNo(rs.getString("addressNo"));
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setCurrency(rs.getString("currency"));
			this.setUnitAmount(rs.getString("unitAmount"));
			this.setQuantity(rs.getString("quantity"));
			this.setUnit(rs.getString("unit"));
			this.setValue(rs.getString("value"));
			this.setAmount(rs.getString("amount"));
			this.setRatePeriod(rs.getString("ratePeriod"));
			this.setRate(rs.getString("rate"));
			this.setShortRateFlag(rs.getString("shortRateFlag"));
			this.setShortRate(rs.getString("shortRate"));
			this.setBasePremium(rs.getString("basePremium"));
			this.setBenchMarkPremium(rs.getString("benchMarkPremium"));
			this.setDiscount(rs.getString("discount"));
			this.setAdjustRate(rs.getString("adjustRate"));
			this.setPremium(rs.getString("premium"));
			this.setDeductibleRate(rs.getString("deductibleRate"));
			this.setDeductible(rs.getString("deductible"));
			this.setFlag(rs.getString("flag"));
			this.setChgQuantity(rs.getString("chgQuantity"));
			this.setChgAmount(rs.getString("chgAmount"));
			this.setChgPremium(rs.getString("chgPremium"));
			this.setCNYExchRate(rs.getString("cNYExchRate"));
			this.setUSDExchRate(rs.getString("uSDExchRate"));
			this.setCoinsRate(rs.getString("coinsRate"));
			this.setStatDate(rs.getDate("statDate")+"");
			this.setLimitFlag(rs.getString("limitFlag"));
			this.setDueStartDate(rs.getDate("dueStartDate")+"");
			this.setDueEndDate(rs.getDate("dueEndDate")+"");
			this.setBaseDuePremium(rs.getString("baseDuePremium"));
			this.setPlanDate(rs.getDate("planDate")+"");
			this.setMiddleCost(rs.getString("middleCost"));
			this.setChgMiddleCost(rs.getString("chgMiddleCost"));
			this.setRetentionRate(rs.getString("retentionRate"));
			this.setRetenAmount(rs.getString("retenAmount"));
			this.setRetenPremium(rs.getString("retenPremium"));
			this.setChgRetenAmount(rs.getString("chgRetenAmount"));
			this.setChgRetenPremium(rs.getString("chgRetenPremium"));
			this.setChgBenchMarkPremium(rs.getString("ChgBenchMarkPremium"));
			this.setCommission(rs.getString("Commission"));
			this.setDisPremium(rs.getString("DisPremium"));
			intResult = 0;
		}
		else
		{
			// On a miss no setter runs, so this object's fields keep whatever values they had
			// before the call.
			intResult = 100;
		}
		// The result set is closed before the statement that produced it.
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 用于数据查询
	 */
	public int getInfo( String certiNo, String itemKindNo ) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();

		// The data source name is read from SysConfig on every call rather than kept in a field.
		String strDataSource = SysConfig.getProperty( "STATDATASOURCE" );
		dbpool.open( strDataSource );
		try
		{
			// Reads need no transaction, so this form only opens and closes the pool and hands
			// back the 0 or 100 code from the pooled form unchanged.
			intResult = getInfo( dbpool, certiNo, itemKindNo );
			dbpool.close();
		}
		catch ( Exception ex )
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
	 * 用于实现数据库缓冲区操作:OPEN
	 */
	public void open( String strSQL )
	{
	}

	/**
	 * 用于实现数据库缓冲区操作:FETCH
	 */
	public void fetch( int intCount )
	{
	}

	/**
	 * 用于实现数据库缓冲区操作:CLOSE
	 */
	public void close()
	{
	}

	/**
	 * 统计符合条件的记录数,用于分页计算
	 * @param dbpool DbPool
	 * @param strWhere String：查询条件
	 * @return int
	 */
	public int getCount( DbPool dbpool, String strWhere ) throws Exception
	{
		// Stays 0 if the query yields no row.
		int intCount = 0;

		// strWhere is appended as it stands after WHERE, so it must be a complete SQL condition;
		// an empty string leaves a bare WHERE, which is not valid SQL.
		String strSQL = " SELECT COUNT(*) FROM StatCitemkind WHERE " + strWhere;

		// Runs the finished string through query rather than a prepared statement, because the
		// condition arrives already written and there are no parameters to bind.
		ResultSet rs = dbpool.query( strSQL );
		if ( rs.next() )
		{
			// COUNT(*) yields one row with one column, read here by position 1.
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}
	/**
	 * 统计符合条件的记录数,用于分页计算
	 * @param strWhere String：查询条件
	 * @return int
	 */
	public int getCount( String strWhere ) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();

		dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
		try
		{
			// The pooled form does the counting; this form only owns the pool's lifetime, opening
			// it for one count and closing it afterwards.
			intCount = getCount( dbpool, strWhere );
			dbpool.close();
		}
		catch ( Exception ex )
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
	 * 用于查询
	 * @param strSQL String
	 * @exception Exception
	 * @exception SQLException
	 * @exception NamingException
	 * @return Vector
	 */
	public Vector findByConditions( String strSQL )
			throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		// Opens a dedicated pool for this one query; nothing else runs on it.
		dbpool.open( SysConfig.getProperty("STATDATASOURCE") );
		try
		{
			// Only SQLException and NamingException are caught by name; any other exception still
			// leaves through the finally block, which closes the pool.
			vector = findByConditions( dbpool, strSQL );
			dbpool.close();
		}
		catch ( SQLException ex )
		{
			dbpool.close();
			throw ex;
		}
		catch ( NamingException ex )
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
	 * 用于查询
	 * @param dbpool DbPool
	 * @param strSQL String
	 * @exception SQLException
	 * @exception NamingException
	 * @return Vector
	 */
	public Vector findByConditions( DbPool dbpool, String strSQL )
			throws SQLException, NamingException
	{
		// strSQL is a full query run as given. It must return columns with these names, because
		// each getString or getDate below looks its column up by label and throws a SQLException
		// for a label the result lacks.
		Vector vector = new Vector();

		ResultSet rs = null;
		StatCitemkindSchema schema = null;

		// The query is not parameterised; any values in the condition must already be written into
		// strSQL by the caller.
		rs = dbpool.query(strSQL);
		while( rs.next() )
		{
			// A fresh StatCitemkindSchema per row keeps each Vector element separate, and this
			// object's own fields are never touched here.
			schema = new StatCitemkindSchema();

			schema.setCertiNo(rs.getString("certiNo"));
			schema.setCertiType(rs.getString("certiType"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemKindNo(rs.getString("itemKindNo"));
			schema.setFamilyNo(rs.getString("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setRationType(rs.getString("rationType"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setKindName(rs.getString("kindName"));
			schema.setItemNo(rs.getString("itemNo"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setItemDetailName(rs.getString("itemDetailName"));
			schema.setModeCode(rs.getString("modeCode"));
			schema.setModeName(rs.getString("modeName"));
			// Same date handling as getInfo: a present date becomes yyyy-mm-dd text, and a NULL
			// date column ends up as the text "null".
			schema.setStartDate(rs.getDate("startDate")+"");
			schema.setStartHour(rs.getString("startHour"));
			schema.setEndDate(rs.getDate("endDate")+"");
			schema.setEndHour(rs.getString("endHour"));
			schema.setModel(rs.getString("model"));
			schema.setBuyDate(rs.getDate("buyDate")+"");
			schema.setAddressNo(rs.getString("addressNo"));
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setCurrency(rs.getString("currency"));
			schema.setUnitAmount(rs.getString("unitAmount"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setUnit(rs.getString("unit"));
			schema.setValue(rs.getString("value"));
			schema.setAmount(rs.getString("amount"));
			schema.setRatePeriod(rs.getString("ratePeriod"));
			schema.setRate(rs.getString("rate"));
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate(rs.getString("shortRate"));
			schema.setBasePremium(rs.getString("basePremium"));
			schema.setBenchMarkPremium(rs.getString("benchMarkPremium"));
			schema.setDiscount(rs.getString("discount"));
			schema.setAdjustRate(rs.getString("adjustRate"));
			schema.setPremium(rs.getString("premium"));
			schema.setDeductibleRate(rs.getString("deductibleRate"));
			schema.setDeductible(rs.getString("deductible"));
			schema.setFlag(rs.getString("flag"));
			schema.setChgQuantity(rs.getString("chgQuantity"));
			schema.setChgAmount(rs.getString("chgAmount"));
			schema.setChgPremium(rs.getString("chgPremium"));
			schema.setCNYExchRate(rs.getString("cNYExchRate"));
			schema.setUSDExchRate(rs.getString("uSDExchRate"));
			schema.setCoinsRate(rs.getString("coinsRate"));
			schema.setStatDate(rs.getDate("statDate")+"");
			schema.setLimitFlag(rs.getString("limitFlag"));
			schema.setDueStartDate(rs.getDate("dueStartDate")+"");
			schema.setDueEndDate(rs.getDate("dueEndDate")+"");
			schema.setBaseDuePremium(rs.getString("baseDuePremium"));
			schema.setPlanDate(rs.getDate("planDate")+"");
			schema.setMiddleCost(rs.getString("middleCost"));
			schema.setChgMiddleCost(rs.getString("chgMiddleCost"));
			schema.setRetentionRate(rs.getString("retentionRate"));
			schema.setRetenAmount(rs.getString("retenAmount"));
			schema.setRetenPremium(rs.getString("retenPremium"));
			schema.setChgRetenAmount(rs.getString("chgRetenAmount"));
			schema.setChgRetenPremium(rs.getString("chgRetenPremium"));
			schema.setChgBenchMarkPremium(rs.getString("ChgBenchMarkPremium"));

			schema.setCommission(rs.getString("Commission"));
			schema.setDisPremium(rs.getString("DisPremium"));
			// Rows are added in the order the query returns them; a query with no rows gives an
			// empty Vector, not null.
			vector.add(schema);
		}
		// The result set is closed here, but the pool stays open for the caller, who owns it.
		rs.close();

		return vector;
	}

	/**
	 * 测试
	 * @param args String[]
	 */
	public static void main( String args[] )
	{
	}
}
