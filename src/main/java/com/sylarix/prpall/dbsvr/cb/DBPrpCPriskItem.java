/*
 * Persists one insurance item row per object in the PrpCPriskItem table and reads rows back into
 * PrpCPriskItemSchema objects. The class extends the schema, so insert and update read the
 * object's own getters, and the single-row getInfo fills the object's own setters. Each operation
 * comes in two overloads. One takes a DbPool that the caller has already opened and leaves the
 * transaction to the caller. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, runs the first, and closes the pool in finally.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPriskItemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Rows are keyed by the pair PolicyNo and ItemKindNo in delete, update and getInfo. Every column
 * is bound as a string, so the database must accept string values for its numeric and date
 * columns.
 */
public class DBPrpCPriskItem extends PrpCPriskItemSchema 
{

	//插入一条记录
	public void insert(DbPool dbpool) throws Exception
	{
		// The detail name is read into a local before the SQL is built, while every other column
		// is read inline. Both are bound through the same setString call.
		String strItemDetailName = getItemDetailName();
		// The statement lists 40 columns and has 40 placeholders, in rows of 9, 9, 9, 9 and 4. A
		// column added here needs a matching placeholder and a matching setString at the same
		// position below.
		String strSQL=  " Insert Into PrpCPriskItem( "+
					" PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName, ItemNo, "+
					" ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, "+
					" AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount, RatePeriod, "+
					" Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, DeductibleRate, "+
					" Deductible, Flag,ProfitScale) "+
					" values("+
					" ?,?,?,?,?,?,?,?,?," +
					" ?,?,?,?,?,?,?,?,?," +
					" ?,?,?,?,?,?,?,?,?," +
					" ?,?,?,?,?,?,?,?,?," +
					" ?,?,?,?)";
					
		// The statement is held inside dbpool, so the setString calls and executePreparedUpdate
		// that follow act on it. Its closePreparedStatement must come before the pool prepares
		// another statement.
		dbpool.prepareStatement(strSQL);

		// The index starts at 1 because JDBC parameters are 1-based. After the last bind
		// (ProfitScale) it reaches 41.
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getItemKindNo());
		dbpool.setString(i++, getFamilyNo());
		dbpool.setString(i++, getFamilyName());
		dbpool.setString(i++, getRationType());
		dbpool.setString(i++, getKindCode());
		dbpool.setString(i++, getKindName());
		dbpool.setString(i++, getItemNo());
		dbpool.setString(i++, getItemCode());
		dbpool.setString(i++, strItemDetailName);
		dbpool.setString(i++, getModeCode());
		dbpool.setString(i++, getModeName());
		dbpool.setString(i++, getStartDate());
		dbpool.setString(i++, getStartHour());
		dbpool.setString(i++, getEndDate());
		dbpool.setString(i++, getEndHour());
		dbpool.setString(i++, getModel());
		dbpool.setString(i++, getBuyDate());
		dbpool.setString(i++, getAddressNo());
		dbpool.setString(i++, getCalculateFlag());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getUnitAmount());
		dbpool.setString(i++, getQuantity());
		dbpool.setString(i++, getUnit());
		dbpool.setString(i++, getValue());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getRatePeriod());
		dbpool.setString(i++, getRate());
		dbpool.setString(i++, getShortRateFlag());
		dbpool.setString(i++, getShortRate());
		dbpool.setString(i++, getBasePremium());
		dbpool.setString(i++, getBenchMarkPremium());
		dbpool.setString(i++, getDiscount());
		dbpool.setString(i++, getAdjustRate());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getDeductibleRate());
		dbpool.setString(i++, getDeductible());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getProfitScale());
		
		// A duplicate key or a constraint failure throws here. In that case closePreparedStatement
		// is skipped, and the caller's rollback and close are left to clean up.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}	
	
	/**
	 * Runs insert(DbPool) in its own transaction, so the row is committed alone. An exception
	 * rolls the transaction back and is rethrown to the caller unchanged.
	 */
	public void insert() throws Exception 
	{
		DbPool dbpool = new DbPool();

		// The data source name comes from configuration at each call. If open throws, the method
		// exits before the try block, so nothing is rolled back or closed here.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The transaction begins only after the pool is open. The commit on the next lines
			// follows the insert, so a failed insert never reaches commit.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch (Exception e) 
		{
			// The rollback undoes only the work begun in this method's transaction. The exception
			// is then rethrown so the caller sees the original failure.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			// The finally block runs on success and on failure, so the pool is closed on every
			// path out of the try block.
			dbpool.close();
		}
	}		

	//删除一条记录
	public void delete(DbPool dbpool,String iPolicyNo, String iItemKindNo) throws Exception 
	{
		// Deletes every row matching both keys. No match deletes nothing and raises no error, and
		// no row count is returned.
		String strSQL = " Delete From PrpCPriskItem Where PolicyNo = ? And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
		
		int i = 1;
		dbpool.setString(i++, iPolicyNo);
		dbpool.setString(i++, iItemKindNo);
			
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Self-contained form of delete, with its own pool and transaction. It opens, rolls back and
	 * closes the pool in the same order as insert().
	 */
	public void delete(String iPolicyNo, String iItemKindNo) throws Exception
	{
		DbPool dbpool = new DbPool();;
		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool,iPolicyNo,iItemKindNo);
			dbpool.commitTransaction();
			dbpool.close();
		} 
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}  
		finally
		{
			dbpool.close();
		}
	
	}

	/**
	 * Writes all 40 columns from this object to the row found by its current PolicyNo and
	 * ItemKindNo. The key columns are set to the same values they are matched on. If no row
	 * matches, nothing changes and no error is raised.
	 */
	public void update(DbPool dbpool) throws Exception 
	{
		String strItemDetailName = getItemDetailName();
		String strSQL = " Update PrpCPriskItem Set PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, FamilyName = ?, RationType = ? "+
						", KindCode = ?, KindName = ?, ItemNo = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ? "+
						", StartHour = ?, EndDate = ?, EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?, CalculateFlag = ?, Currency = ? "+
						", UnitAmount = ?, Quantity = ?, Unit = ?, Value = ?, Amount = ?, RatePeriod = ?, Rate = ?, ShortRateFlag = ?, ShortRate = ? "+
						", BasePremium = ?, BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium = ?, DeductibleRate = ?, Deductible = ? "+
						", Flag = ?, ProfitScale = ?  Where PolicyNo = ? And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
		
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getItemKindNo());
		dbpool.setString(i++, getFamilyNo());
		dbpool.setString(i++, getFamilyName());
		dbpool.setString(i++, getRationType());
		dbpool.setString(i++, getKindCode());
		dbpool.setString(i++, getKindName());
		dbpool.setString(i++, getItemNo());
		dbpool.setString(i++, getItemCode());
		dbpool.setString(i++, strItemDetailName);
		dbpool.setString(i++, getModeCode());
		dbpool.setString(i++, getModeName());
		dbpool.setString(i++, getStartDate());
		dbpool.setString(i++, getStartHour());
		dbpool.setString(i++, getEndDate());
		dbpool.setString(i++, getEndHour());
		dbpool.setString(i++, getModel());
		dbpool.setString(i++, getBuyDate());
		dbpool.setString(i++, getAddressNo());
		dbpool.setString(i++, getCalculateFlag());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getUnitAmount());
		dbpool.setString(i++, getQuantity());
		dbpool.setString(i++, getUnit());
		dbpool.setString(i++, getValue());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getRatePeriod());
		dbpool.setString(i++, getRate());
		dbpool.setString(i++, getShortRateFlag());
		dbpool.setString(i++, getShortRate());
		dbpool.setString(i++, getBasePremium());
		dbpool.setString(i++, getBenchMarkPremium());
		dbpool.setString(i++, getDiscount());
		dbpool.setString(i++, getAdjustRate());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getDeductibleRate());
		dbpool.setString(i++, getDeductible());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getProfitScale());
		
		// Parameters 41 and 42 fill the WHERE clause. They repeat the key values already bound at
		// positions 1 and 3, so the row's key stays as it was.
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getItemKindNo());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update(DbPool) in its own transaction on a new pool, and rolls it back and rethrows if
	 * the update fails.
	 */
	public void update() throws Exception 
	{
		DbPool dbPool = new DbPool();

		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
		  dbPool.beginTransaction();
		  update(dbPool);
		  dbPool.commitTransaction();
		  dbPool.close();
		} catch (Exception e) {
		  dbPool.rollbackTransaction();
		  dbPool.close();
		  throw e;
		} finally {
		  dbPool.close();
		}
	}

	/**
	 * Loads at most one row into this object's own fields. It returns 0 when a row was found and
	 * 100 when none was. On 100 the object's fields are left untouched.
	 */
	public int getInfo(DbPool dbpool,String iPolicyNo, String iItemKindNo) throws Exception 
	{
		int flag = 0;
		String strSQL = " Select * From PrpCPriskItem Where PolicyNo = ? And ItemKindNo = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		dbpool.setString(2, iItemKindNo);
		ResultSet rs = dbpool.executePreparedQuery();
		
		// Only the first row is read. If the two keys match more than one row, the other rows are
		// ignored.
		if (rs.next()) {
		
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Numeric columns are read as int and turned into text. A SQL NULL reads as 0, so a
			// missing ItemKindNo becomes the string "0".
			this.setItemKindNo(rs.getInt("itemKindNo")+ "");
			this.setFamilyNo(rs.getInt("familyNo")+ "");
			this.setFamilyName(rs.getString("familyName"));
			this.setRationType(rs.getString("rationType"));
			this.setKindCode(rs.getString("kindCode"));
			this.setKindName(rs.getString("kindName"));
			this.setItemNo(rs.getInt("itemNo")+ "");
			this.setItemCode(rs.getString("itemCode"));
			this.setItemDetailName(rs.getString("itemDetailName"));
			this.setModeCode(rs.getString("modeCode"));
			this.setModeName(rs.getString("modeName"));
			// A date is joined to an empty string, so a non-null date becomes text such as
			// 2020-03-01. A NULL date becomes the four-letter string "null", not a Java null.
			this.setStartDate(rs.getDate("startDate")+ "");
			this.setStartHour(rs.getInt("startHour")+ "");
			this.setEndDate(rs.getDate("endDate")+ "");
			this.setEndHour(rs.getInt("endHour")+ "");
			this.setModel(rs.getString("model"));
			this.setBuyDate(rs.getDate("buyDate")+ "");
			this.setAddressNo(rs.getInt("addressNo")+ "");
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setCurrency(rs.getString("currency"));
			// Money and rate columns are read as double, so 1500 stored in the table becomes
			// "1500.0". A NULL becomes "0.0".
			this.setUnitAmount(rs.getDouble("unitAmount")+ "");
			this.setQuantity(rs.getDouble("quantity")+ "");
			this.setUnit(rs.getString("unit"));
			this.setValue(rs.getDouble("value")+ "");
			this.setAmount(rs.getDouble("amount")+ "");
			this.setRatePeriod(rs.getInt("ratePeriod")+ "");
			this.setRate(rs.getDouble("rate")+ "");
			this.setShortRateFlag(rs.getString("shortRateFlag"));
			this.setShortRate(rs.getDouble("shortRate")+ "");
			this.setBasePremium(rs.getDouble("basePremium")+ "");
			this.setBenchMarkPremium(rs.getDouble("benchMarkPremium")+ "");
			this.setDiscount(rs.getDouble("discount")+ "");
			this.setAdjustRate(rs.getDouble("adjustRate")+ "");
			this.setPremium(rs.getDouble("premium")+ "");
			this.setDeductibleRate(rs.getDouble("deductibleRate")+ "");
			this.setDeductible(rs.getDouble("deductible")+ "");
			this.setFlag(rs.getString("flag"));
			this.setProfitScale(rs.getDouble("profitscale")+ "");
			flag = 0;
		} else {
			// 100 is the not-found code that callers test. The object keeps whatever values it
			// held before the call.
			flag = 100;	
		}
		
		rs.close();
		dbpool.closePreparedStatement();
		return flag;
	}

	/**
	 * Opens a pool only for this lookup and runs no transaction, since the query only reads. It
	 * returns the same 0 or 100 code as the overload it calls.
	 */
	public int getInfo(String iPolicyNo, String iItemKindNo) throws Exception {
		int flag = 0;
		DbPool dbPool = new DbPool();

		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
		  flag = getInfo(dbPool, iPolicyNo ,iItemKindNo);
		  dbPool.close();
		} catch (Exception e) {
		  dbPool.close();
		  throw e;
		} finally {
		  dbPool.close();
		}
		return flag;
	}

	public void open(String sql){
		
	}

	public void fetch(int i){
		
	}
	public void close(){
		
	}
	/**
	 * Counts the rows of PrpCPriskItem that match the caller's condition. The condition is written
	 * straight after WHERE, so it must be a complete, non-empty SQL condition such as PolicyNo =
	 * 'X'. The count is the first column of the single result row, and it stays 0 if no row is
	 * returned.
	 */
	public  int getCount(DbPool dbpool, String iWhereClause)throws Exception
		{
			int count = 0;
			 String strSQL = " SELECT COUNT(*) FROM PrpCPriskItem WHERE "+iWhereClause;
			 ResultSet rs = dbpool.query(strSQL);
			 if (rs.next()) {
				 count = rs.getInt(1);
				 rs.close();
			 }
			return count;
		}
	/**
	 * 返回特定条件下的数据总数
	 * @param iWhereClause
	 * @return count
	 * @throws Exception
	 */
	public  int getCount(String iWhereClause)throws Exception
		{
			// Opens its own pool on the configured data source, delegates to the overload above,
			// and closes the pool in finally.
			int count = 0;
			DbPool DbPool = new DbPool();
			
			String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
			DbPool.open(strDataSource);

			try{
				count = getCount(DbPool,iWhereClause);
				DbPool.close();
			}catch (Exception e) {
			  DbPool.close();
			  throw e;
			} finally {
			  DbPool.close();
			}
			return count;

		}	
	/**
	 * Only SQLException and NamingException are caught here. Any other exception still passes
	 * through finally, so the pool is closed on every path.
	 */
	public Vector findByConditions(String iWhereClause) throws Exception,SQLException,NamingException{
		 Vector vector = new Vector();
		 DbPool dbPool = new DbPool();
		
		 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");;
		 
		 dbPool.open(strDataSource);
		 
		 try {
		  // The argument is passed on unchanged and is run as the whole SQL statement, not added
		  // after a WHERE. Callers must send a full SELECT that returns every column read below.
		  vector = findByConditions(dbPool,iWhereClause);
		  dbPool.close();
		 }catch (SQLException e) {
		  dbPool.close();
		  throw e;
		 }catch (NamingException e) {
			  dbPool.close();
			  throw e;
		 } finally {
		  dbPool.close();
		 }
		 return vector;
	}
	
	/**
	 * Builds one new schema object per result row, with the same column-to-text conversions as
	 * getInfo, and keeps them in result order. A query that matches no rows returns an empty
	 * Vector. A missing column throws SQLException.
	 */
	public Vector findByConditions(DbPool dbpool,String iwhereClause) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpCPriskItemSchema prpCriskItemSchema = null;
		// dbpool.query runs the text as is, with no bound parameters. The statement behind the
		// ResultSet is not closed here, only the ResultSet itself.
		ResultSet rs = dbpool.query(iwhereClause);
		
			while(rs.next()){
				
				prpCriskItemSchema = new PrpCPriskItemSchema();
				prpCriskItemSchema.setPolicyNo(rs.getString("policyNo"));
				prpCriskItemSchema.setRiskCode(rs.getString("riskCode"));
				prpCriskItemSchema.setItemKindNo(rs.getInt("itemKindNo")+ "");
				prpCriskItemSchema.setFamilyNo(rs.getInt("familyNo")+ "");
				prpCriskItemSchema.setFamilyName(rs.getString("familyName"));
				prpCriskItemSchema.setRationType(rs.getString("rationType"));
				prpCriskItemSchema.setKindCode(rs.getString("kindCode"));
				prpCriskItemSchema.setKindName(rs.getString("kindName"));
				prpCriskItemSchema.setItemNo(rs.getInt("itemNo")+ "");
				prpCriskItemSchema.setItemCode(rs.getString("itemCode"));
				prpCriskItemSchema.setItemDetailName(rs.getString("itemDetailName"));
				prpCriskItemSchema.setModeCode(rs.getString("modeCode"));
				prpCriskItemSchema.setModeName(rs.getString("modeName"));
				prpCriskItemSchema.setStartDate(rs.getDate("startDate")+ "");
				prpCriskItemSchema.setStartHour(rs.getInt("startHour")+ "");
				prpCriskItemSchema.setEndDate(rs.getDate("endDate")+ "");
				prpCriskItemSchema.setEndHour(rs.getInt("endHour")+ "");
				prpCriskItemSchema.setModel(rs.getString("model"));
				prpCriskItemSchema.setBuyDate(rs.getDate("buyDate")+ "");
				prpCriskItemSchema.setAddressNo(rs.getInt("addressNo")+ "");
				prpCriskItemSchema.setCalculateFlag(rs.getString("calculateFlag"));
				prpCriskItemSchema.setCurrency(rs.getString("currency"));
				prpCriskItemSchema.setUnitAmount(rs.getDouble("unitAmount")+ "");
				prpCriskItemSchema.setQuantity(rs.getDouble("quantity")+ "");
				prpCriskItemSchema.setUnit(rs.getString("unit"));
				prpCriskItemSchema.setValue(rs.getDouble("value")+ "");
				prpCriskItemSchema.setAmount(rs.getDouble("amount")+ "");
				prpCriskItemSchema.setRatePeriod(rs.getInt("ratePeriod")+ "");
				prpCriskItemSchema.setRate(rs.getDouble("rate")+ "");
				prpCriskItemSchema.setShortRateFlag(rs.getString("shortRateFlag"));
				prpCriskItemSchema.setShortRate(rs.getDouble("shortRate")+ "");
				prpCriskItemSchema.setBasePremium(rs.getDouble("basePremium")+ "");
				prpCriskItemSchema.setBenchMarkPremium(rs.getDouble("benchMarkPremium")+ "");
				prpCriskItemSchema.setDiscount(rs.getDouble("discount")+ "");
				prpCriskItemSchema.setAdjustRate(rs.getDouble("adjustRate")+ "");
				prpCriskItemSchema.setPremium(rs.getDouble("premium")+ "");
				prpCriskItemSchema.setDeductibleRate(rs.getDouble("deductibleRate")+ "");
				prpCriskItemSchema.setDeductible(rs.getDouble("deductible")+ "");
				prpCriskItemSchema.setFlag(rs.getString("flag"));
				prpCriskItemSchema.setProfitScale(rs.getDouble("profitscale")+ "");
				vector.add(prpCriskItemSchema);
			}
			rs.close();
		return vector;
	}
	
	/**
	 * Maps each row of a caller-written summary query into a schema object. The query must return
	 * columns named riskcode, kindCode, currency, amount and premium. Only those five fields are
	 * set, and every other field of each object is left unset. Amount and premium become text such
	 * as "250.0".
	 */
	public Vector findSumBySQL(DbPool dbpool,String iwhereClause) throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpCPriskItemSchema prpCriskItemSchema = null;
		ResultSet rs = dbpool.query(iwhereClause);
		
			while(rs.next()){
				
				prpCriskItemSchema = new PrpCPriskItemSchema();
				prpCriskItemSchema.setRiskCode(rs.getString("riskcode"));
				prpCriskItemSchema.setKindCode(rs.getString("kindCode"));
				prpCriskItemSchema.setCurrency(rs.getString("currency"));
				prpCriskItemSchema.setAmount(rs.getDouble("amount")+ "");
				prpCriskItemSchema.setPremium(rs.getDouble("premium")+ "");
				
				vector.add(prpCriskItemSchema);
			}
			rs.close();
		return vector;
	}
	
	/**
	 * Returns every row stored under the policy, one for each item kind, as new schema objects.
	 * The bound parameter keeps the policy number out of the SQL text. An unknown policy number
	 * gives an empty Vector.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception 
	{
		Vector vector = new Vector();
		PrpCPriskItemSchema prpCriskItemSchema = null;

		String strSQL = " Select * From PrpCPriskItem Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, iPolicyNo);
		
		ResultSet rs = dbpool.executePreparedQuery();
		
		// Each row gets its own schema object, so the Vector's entries share no state with each
		// other or with this object.
		while(rs.next()){
			prpCriskItemSchema = new PrpCPriskItemSchema();
			prpCriskItemSchema.setPolicyNo(rs.getString("policyNo"));
			prpCriskItemSchema.setRiskCode(rs.getString("riskCode"));
			prpCriskItemSchema.setItemKindNo(rs.getInt("itemKindNo")+ "");
			prpCriskItemSchema.setFamilyNo(rs.getInt("familyNo")+ "");
			prpCriskItemSchema.setFamilyName(rs.getString("familyName"));
			prpCriskItemSchema.setRationType(rs.getString("rationType"));
			prpCriskItemSchema.setKindCode(rs.getString("kindCode"));
			prpCriskItemSchema.setKindName(rs.getString("kindName"));
			prpCriskItemSchema.setItemNo(rs.getInt("itemNo")+ "");
			prpCriskItemSchema.setItemCode(rs.getString("itemCode"));
			prpCriskItemSchema.setItemDetailName(rs.getString("itemDetailName"));
			prpCriskItemSchema.setModeCode(rs.getString("modeCode"));
			prpCriskItemSchema.setModeName(rs.getString("modeName"));
			prpCriskItemSchema.setStartDate(rs.getDate("startDate")+ "");
			prpCriskItemSchema.setStartHour(rs.getInt("startHour")+ "");
			prpCriskItemSchema.setEndDate(rs.getDate("endDate")+ "");
			prpCriskItemSchema.setEndHour(rs.getInt("endHour")+ "");
			prpCriskItemSchema.setModel(rs.getString("model"));
			prpCriskItemSchema.setBuyDate(rs.getDate("buyDate")+ "");
			prpCriskItemSchema.setAddressNo(rs.getInt("addressNo")+ "");
			prpCriskItemSchema.setCalculateFlag(rs.getString("calculateFlag"));
			prpCriskItemSchema.setCurrency(rs.getString("currency"));
			prpCriskItemSchema.setUnitAmount(rs.getDouble("unitAmount")+ "");
			prpCriskItemSchema.setQuantity(rs.getDouble("quantity")+ "");
			prpCriskItemSchema.setUnit(rs.getString("unit"));
			prpCriskItemSchema.setValue(rs.getDouble("value")+ "");
			prpCriskItemSchema.setAmount(rs.getDouble("amount")+ "");
			prpCriskItemSchema.setRatePeriod(rs.getInt("ratePeriod")+ "");
			prpCriskItemSchema.setRate(rs.getDouble("rate")+ "");
			prpCriskItemSchema.setShortRateFlag(rs.getString("shortRateFlag"));
			prpCriskItemSchema.setShortRate(rs.getDouble("shortRate")+ "");
			prpCriskItemSchema.setBasePremium(rs.getDouble("basePremium")+ "");
			prpCriskItemSchema.setBenchMarkPremium(rs.getDouble("benchMarkPremium")+ "");
			prpCriskItemSchema.setDiscount(rs.getDouble("discount")+ "");
			prpCriskItemSchema.setAdjustRate(rs.getDouble("adjustRate")+ "");
			prpCriskItemSchema.setPremium(rs.getDouble("premium")+ "");
			prpCriskItemSchema.setDeductibleRate(rs.getDouble("deductibleRate")+ "");
			prpCriskItemSchema.setDeductible(rs.getDouble("deductible")+ "");
			prpCriskItemSchema.setFlag(rs.getString("flag"));
			prpCriskItemSchema.setProfitScale(rs.getDouble("profitscale")+ "");
			vector.add(prpCriskItemSchema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	public static void main(String[] args){
		
	}

}
