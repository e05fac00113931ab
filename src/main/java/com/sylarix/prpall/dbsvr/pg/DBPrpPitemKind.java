/*
 * Persists and loads rows of the PrpPitemKind table by copying the fields inherited from
 * PrpPitemKindSchema into statement parameters and back. Most operations come in two forms. One
 * form takes the caller's DbPool and does only the statement work. The other opens its own pool on
 * the data source named by the DDCCDATASOURCE property, runs the first form, and closes the pool.
 * The writing wrappers run inside a transaction that commits on success and rolls back before
 * rethrowing. Single-row delete, update and lookup key on EndorseNo plus ItemKindNo, while the
 * find methods return Vectors of fresh schema objects built from caller SQL or an EndorseNo match.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance holds the values of one row. insert and update read them through the inherited
 * getters, and getInfo overwrites them through the setters, so one object can be loaded, changed
 * and written back.
 */
public class DBPrpPitemKind extends PrpPitemKindSchema{

	/**
	 * Binds 51 parameters, and neither commits nor closes the pool, so the caller's transaction
	 * decides whether the row stays. The column list, the 51 placeholders and the setString calls
	 * must keep the same order and count. Adding a column means changing all three, or values land
	 * in the wrong columns. Every value is passed as a string, so numbers and dates rely on the
	 * database converting the text.
	 */
	public void insert(DbPool dbpool) throws Exception{
		String strItemDetailName=getItemDetailName();
		String strSQL= " Insert Into PrpPitemKind("+
					   "	EndorseNo, PolicyNo, RiskCode, ItemKindNo"+
					   "	, FamilyNo, RationType, FamilyName, KindCode"+
					   "	, KindName, ItemNo, ItemCode, ItemDetailName"+
					   "	, ModeCode, ModeName, StartDate, StartHour"+
					   "	, EndDate, EndHour, Model, BuyDate"+
					   "	, AddressNo, CalculateFlag, Currency, UnitAmount"+
					   "	, Quantity, Unit, Value, Amount"+
					   "	, RatePeriod, Rate, ShortRateFlag, ShortRate"+
					   "	, BasePremium, BenchMarkPremium, Discount, AdjustRate"+
					   "	, Premium, DeductibleRate, Deductible, Flag"+
					   "	, ChgQuantity, ChgAmount, ChgPremium, REMARK"+
					   "    , ProfitScale"+
					   "	, noTaxPremium, taxFlag, taxRate, taxFee, chgNoTaxPremium, chgTaxFee"+
					   "	) values("+
					   "?,?,?,?,?,?,?,?,?,?,?,?,?,"+
					   "?,?,?,?,?,?,?,?,?,?,?,?,"+
					   "?,?,?,?,?,?,?,?,?,?,?,?,"+
					   "?,?,?,?,?,?,?,"+
					   "?,?,?,?,?,?,?)";
		// The pool holds this prepared statement until closePreparedStatement, so the setString
		// calls and the execute must follow in this order.
		dbpool.prepareStatement(strSQL);
	    int iIndex=1;
		dbpool.setString(iIndex++, getEndorseNo());
		dbpool.setString(iIndex++, getPolicyNo());
		dbpool.setString(iIndex++, getRiskCode());
		dbpool.setString(iIndex++, getItemKindNo());
		dbpool.setString(iIndex++, getFamilyNo());
		dbpool.setString(iIndex++, getRationType());
		dbpool.setString(iIndex++, getFamilyName());
		dbpool.setString(iIndex++, getKindCode());
		dbpool.setString(iIndex++, getKindName());
		dbpool.setString(iIndex++, getItemNo());
		dbpool.setString(iIndex++, getItemCode());
		// The item detail name read at the top of the method fills position 12, which matches
		// ItemDetailName in the column list.
		dbpool.setString(iIndex++, strItemDetailName);
		dbpool.setString(iIndex++, getModeCode());
		dbpool.setString(iIndex++, getModeName());
		dbpool.setString(iIndex++, getStartDate());
		dbpool.setString(iIndex++, getStartHour());
		dbpool.setString(iIndex++, getEndDate());
		dbpool.setString(iIndex++, getEndHour());
		dbpool.setString(iIndex++, getModel());
		dbpool.setString(iIndex++, getBuyDate());
		dbpool.setString(iIndex++, getAddressNo());
		dbpool.setString(iIndex++, getCalculateFlag());
		dbpool.setString(iIndex++, getCurrency());
		dbpool.setString(iIndex++, getUnitAmount());
		dbpool.setString(iIndex++, getQuantity());
		dbpool.setString(iIndex++, getUnit());
		dbpool.setString(iIndex++, getValue());
		dbpool.setString(iIndex++, getAmount());
		dbpool.setString(iIndex++, getRatePeriod());
		dbpool.setString(iIndex++, getRate());
		dbpool.setString(iIndex++, getShortRateFlag());
		dbpool.setString(iIndex++, getShortRate());
		dbpool.setString(iIndex++, getBasePremium());
		dbpool.setString(iIndex++, getBenchMarkPremium());
		dbpool.setString(iIndex++, getDiscount());
		dbpool.setString(iIndex++, getAdjustRate());
		dbpool.setString(iIndex++, getPremium());
		dbpool.setString(iIndex++, getDeductibleRate());
		dbpool.setString(iIndex++, getDeductible());
		dbpool.setString(iIndex++, getFlag());
		dbpool.setString(iIndex++, getChgQuantity());
		dbpool.setString(iIndex++, getChgAmount());
		dbpool.setString(iIndex++, getChgPremium());
		dbpool.setString(iIndex++, getREMARK());
	    // ProfitScale is position 45. The six tax columns that follow fill positions 46 to 51.
	    dbpool.setString(iIndex++, getProfitScale());
		dbpool.setString(iIndex++, getNoTaxPremium());
		dbpool.setString(iIndex++, getTaxFlag());
		dbpool.setString(iIndex++, getTaxRate());
		dbpool.setString(iIndex++, getTaxFee());
		dbpool.setString(iIndex++, getChgNoTaxPremium());
		dbpool.setString(iIndex++, getChgTaxFee());
		dbpool.executePreparedUpdate();
		// Closing the statement here lets the same pool prepare the next statement when several
		// inserts share one transaction.
		dbpool.closePreparedStatement();
	}

	/**
	 * Standalone insert with its own pool and transaction. The open call sits outside the try, so
	 * a failure to open propagates directly with no rollback or close attempted.
	 */
	public void insert() throws Exception {
		DbPool dbpool=new DbPool();
		String source=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(source);
		try{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exc){
			// Rolling back before rethrowing undoes the partial insert, and the original exception
			// reaches the caller unchanged. The finally block closes the pool on every path,
			// including this one.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Removes the rows matching both key values. The update count is not checked, so a key that
	 * matches nothing finishes silently, just like a key that matches.
	 */
	public void delete(DbPool dbpool, String endorseno, String iitemkindno) throws Exception{
		String strSQL=" Delete From PrpPitemKind "+
	                  " Where EndorseNo = ? "+
	                  " And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
	    int iIndex=1;
		dbpool.setString(iIndex++, endorseno);
		dbpool.setString(iIndex++, iitemkindno);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same open, transaction, commit-or-rollback and close pattern as the standalone insert.
	 */
	public void delete(String endorseno, String iitemkindno) throws Exception {
		DbPool dbpool=new DbPool();
		String source=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(source);
		try{
			dbpool.beginTransaction();
			delete(dbpool, endorseno, iitemkindno);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exc){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Overwrites every column of the row whose EndorseNo and ItemKindNo equal this object's
	 * current values. The key columns are also written with those same values, so this method
	 * cannot move a row to a new key. The statement has 53 placeholders: 51 in SET, in the
	 * insert's order, followed by the two WHERE keys.
	 */
	public void update(DbPool dbpool) throws Exception{
		String strItemDetailName=getItemDetailName();
		String strSQL=" Update PrpPitemKind Set"+
					  "	EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemKindNo = ?"+
					  "	, FamilyNo = ?, RationType = ?, FamilyName = ?, KindCode = ?"+
					  "	, KindName = ?, ItemNo = ?, ItemCode = ?, ItemDetailName = ?"+
					  "	, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour = ?"+
					  "	, EndDate = ?, EndHour = ?, Model = ?, BuyDate = ?"+
					  "	, AddressNo = ?, CalculateFlag = ?, Currency = ?, UnitAmount = ?"+
					  "	, Quantity = ?, Unit = ?, Value = ?, Amount = ?"+
					  "	, RatePeriod = ?, Rate = ?, ShortRateFlag = ?, ShortRate = ?"+
					  "	, BasePremium = ?, BenchMarkPremium = ?, Discount = ?, AdjustRate = ?"+
					  "	, Premium = ?, DeductibleRate = ?, Deductible = ?, Flag = ?"+
					  "	, ChgQuantity = ?, ChgAmount = ?, ChgPremium = ?, REMARK = ?"+
					  "	, ProfitScale = ?"+
					  "	, noTaxPremium = ?, taxFlag = ?, taxRate = ?, taxFee = ?, chgNoTaxPremium = ?, chgTaxFee = ?"+
					  " Where EndorseNo = ?"+
					  " And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
	    int iIndex=1;
		dbpool.setString(iIndex++, getEndorseNo());
		dbpool.setString(iIndex++, getPolicyNo());
		dbpool.setString(iIndex++, getRiskCode());
		dbpool.setString(iIndex++, getItemKindNo());
		dbpool.setString(iIndex++, getFamilyNo());
		dbpool.setString(iIndex++, getRationType());
		dbpool.setString(iIndex++, getFamilyName());
		dbpool.setString(iIndex++, getKindCode());
		dbpool.setString(iIndex++, getKindName());
		dbpool.setString(iIndex++, getItemNo());
		dbpool.setString(iIndex++, getItemCode());
		dbpool.setString(iIndex++, strItemDetailName);
		dbpool.setString(iIndex++, getModeCode());
		dbpool.setString(iIndex++, getModeName());
		dbpool.setString(iIndex++, getStartDate());
		dbpool.setString(iIndex++, getStartHour());
		dbpool.setString(iIndex++, getEndDate());
		dbpool.setString(iIndex++, getEndHour());
		dbpool.setString(iIndex++, getModel());
		dbpool.setString(iIndex++, getBuyDate());
		dbpool.setString(iIndex++, getAddressNo());
		dbpool.setString(iIndex++, getCalculateFlag());
		dbpool.setString(iIndex++, getCurrency());
		dbpool.setString(iIndex++, getUnitAmount());
		dbpool.setString(iIndex++, getQuantity());
		dbpool.setString(iIndex++, getUnit());
		dbpool.setString(iIndex++, getValue());
		dbpool.setString(iIndex++, getAmount());
		dbpool.setString(iIndex++, getRatePeriod());
		dbpool.setString(iIndex++, getRate());
		dbpool.setString(iIndex++, getShortRateFlag());
		dbpool.setString(iIndex++, getShortRate());
		dbpool.setString(iIndex++, getBasePremium());
		dbpool.setString(iIndex++, getBenchMarkPremium());
		dbpool.setString(iIndex++, getDiscount());
		dbpool.setString(iIndex++, getAdjustRate());
		dbpool.setString(iIndex++, getPremium());
		dbpool.setString(iIndex++, getDeductibleRate());
		dbpool.setString(iIndex++, getDeductible());
		dbpool.setString(iIndex++, getFlag());
		dbpool.setString(iIndex++, getChgQuantity());
		dbpool.setString(iIndex++, getChgAmount());
		dbpool.setString(iIndex++, getChgPremium());
		dbpool.setString(iIndex++, getREMARK());
		dbpool.setString(iIndex++, getProfitScale());
		dbpool.setString(iIndex++, getNoTaxPremium());
		dbpool.setString(iIndex++, getTaxFlag());
		dbpool.setString(iIndex++, getTaxRate());
		dbpool.setString(iIndex++, getTaxFee());
		dbpool.setString(iIndex++, getChgNoTaxPremium());
		dbpool.setString(iIndex++, getChgTaxFee());
		// Positions 52 and 53 fill the WHERE clause. They are read from the same getters as
		// positions 1 and 4, so the SET and the match agree.
		dbpool.setString(iIndex++, getEndorseNo());
		dbpool.setString(iIndex++, getItemKindNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Standalone update using its own pool and transaction. A failure rolls back and rethrows.
	 */
	public void update() throws Exception{
		DbPool dbpool=new DbPool();
		String source=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(source);
		try{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception exc){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exc;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Loads the first matching row into this object and returns 0. With no match it returns 100
	 * and leaves the fields untouched. Integer and decimal columns go through getInt or getDouble
	 * and then string concatenation, so SQL NULL becomes "0" or "0.0", and a stored 1500 becomes
	 * "1500.0". Date columns go through getDate, giving yyyy-mm-dd text, or "null" when the column
	 * is NULL.
	 */
	public int getInfo(DbPool dbpool, String endorseno, String iitemkindno) throws Exception{
		int intResult = 0;
		String strSQL=" Select * From PrpPitemKind "+                    
                      " Where EndorseNo = ? "+
	                  " And ItemKindNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,endorseno);
		dbpool.setString(2,iitemkindno);
		ResultSet resultSet=dbpool.executePreparedQuery();
		if(resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			// itemKindNo is read as an int. A stored 3 becomes "3", which is the form that update
			// and delete later bind back as the key.
			setItemKindNo(resultSet.getInt("itemKindNo")+"");
			setFamilyNo(resultSet.getInt("familyNo")+"");
			setRationType(resultSet.getString("rationType"));
			setFamilyName(resultSet.getString("familyName"));
			setKindCode(resultSet.getString("kindCode"));
			setKindName(resultSet.getString("kindName"));
			setItemNo(resultSet.getInt("itemNo")+"");
			setItemCode(resultSet.getString("itemCode"));
			setItemDetailName(resultSet.getString("itemDetailName"));
			setModeCode(resultSet.getString("modeCode"));
			setModeName(resultSet.getString("modeName"));
			setStartDate(resultSet.getDate("startDate")+"");
			setStartHour(resultSet.getInt("startHour")+"");
			setEndDate(resultSet.getDate("endDate")+"");
			setEndHour(resultSet.getInt("endHour")+"");
			setModel(resultSet.getString("model"));
			setBuyDate(resultSet.getDate("buyDate")+"");
			setAddressNo(resultSet.getInt("addressNo")+"");
			setCalculateFlag(resultSet.getString("calculateFlag"));
			setCurrency(resultSet.getString("currency"));
			setUnitAmount(resultSet.getDouble("unitAmount")+"");
			setQuantity(resultSet.getDouble("quantity")+"");
			setUnit(resultSet.getString("unit"));
			setValue(resultSet.getDouble("value")+"");
			setAmount(resultSet.getDouble("amount")+"");
			setRatePeriod(resultSet.getInt("ratePeriod")+"");
			setRate(resultSet.getDouble("rate")+"");
			setShortRateFlag(resultSet.getString("shortRateFlag"));
			setShortRate(resultSet.getDouble("shortRate")+"");
			setBasePremium(resultSet.getDouble("basePremium")+"");
			setBenchMarkPremium(resultSet.getDouble("benchMarkPremium")+"");
			setDiscount(resultSet.getDouble("discount")+"");
			setAdjustRate(resultSet.getDouble("adjustRate")+"");
			setPremium(resultSet.getDouble("premium")+"");
			setDeductibleRate(resultSet.getDouble("deductibleRate")+"");
			setDeductible(resultSet.getDouble("deductible")+"");
			setFlag(resultSet.getString("flag"));
			setChgQuantity(resultSet.getDouble("chgQuantity")+"");
			setChgAmount(resultSet.getDouble("chgAmount")+"");
			setChgPremium(resultSet.getDouble("chgPremium")+"");
			setREMARK(resultSet.getString("REMARK"));
			setProfitScale(resultSet.getDouble("profitscale")+"");
			// The six tax columns are read with getString, unlike the other amounts. They keep the
			// database's text form and stay null when the column is NULL.
			setNoTaxPremium(resultSet.getString("noTaxPremium"));
			setTaxFlag(resultSet.getString("taxFlag"));
			setTaxRate(resultSet.getString("taxRate"));
			setTaxFee(resultSet.getString("taxFee"));
			setChgNoTaxPremium(resultSet.getString("chgNoTaxPremium"));
			setChgTaxFee(resultSet.getString("chgTaxFee"));
			// 0 means found. Callers test for 100 to detect a missing row, so these two codes are
			// the whole contract.
			intResult = 0;
		}else{
			intResult = 100;
		}
		// Closes the result set before the statement. The statement is released on the success
		// path only.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only wrapper, so there is no transaction. It returns getInfo's 0 or 100 and closes its
	 * own pool on every path.
	 */
	public int getInfo(String endorseno, String iitemkindno)  throws Exception{			
		int intResult=0;
		DbPool dbpool=new DbPool();
		String source=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(source);
		try{
			intResult=getInfo(dbpool, endorseno, iitemkindno);
			dbpool.close();
		}catch(Exception exc){
			dbpool.close();
			throw exc;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String sql) {
	}

	public void fetch(int count) {
	}

	public void close() {
	}

	/**
	 * Counts rows matching a condition the caller builds as text. strWhere is appended after
	 * "WHERE" as is, so it must be a complete condition without that keyword, for example
	 * EndorseNo = '...'. No parameters are bound. If the query returned no row, the count would
	 * stay 0.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount=0;
		String strSQL=" SELECT COUNT(*) FROM PrpPitemKind "+
		              " WHERE "+strWhere;
		ResultSet resultSet= dbpool.query(strSQL);
		if(resultSet.next()){
			intCount=resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Wrapper that opens a pool, counts and closes. There is no transaction because nothing is
	 * written.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount=0;
		DbPool dbpool=new DbPool();
		String source=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(source);
		try{
			intCount=getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception exc){
			dbpool.close();
			throw exc;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * The caller passes a complete SELECT. Only SQLException and NamingException have their own
	 * catch blocks, but the finally still closes the pool when any other exception escapes.
	 */
	public Vector findByConditions(String sql)throws Exception,SQLException,NamingException{
		Vector vector=new Vector();
		DbPool dbpool=new DbPool();
		String source=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(source);
		try{
			vector=findByConditions(dbpool, sql);
			dbpool.close();
		}catch(SQLException exc){
			dbpool.close();
			throw exc;
		}catch(NamingException exc){
			dbpool.close();
			throw exc;
		}finally{
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * Builds one new schema per result row, in query order, and returns an empty Vector when
	 * nothing matches. The query must return every column named below, because a getter given a
	 * missing column label throws SQLException. The NULL-to-"0" and date-to-text conversions are
	 * the same as in getInfo.
	 */
	public Vector findByConditions(DbPool dbpool,String sql)throws SQLException,NamingException{
		Vector vector=new Vector();
		PrpPitemKindSchema schemaCar=null;
		ResultSet resultSet= dbpool.query(sql);
		while(resultSet.next()){
			schemaCar= new PrpPitemKindSchema();
			schemaCar.setEndorseNo(resultSet.getString("endorseNo"));
			schemaCar.setPolicyNo(resultSet.getString("policyNo"));
			schemaCar.setRiskCode(resultSet.getString("riskCode"));
			schemaCar.setItemKindNo(resultSet.getInt("itemKindNo")+"");
			schemaCar.setFamilyNo(resultSet.getInt("familyNo")+"");
			schemaCar.setRationType(resultSet.getString("rationType"));
			schemaCar.setFamilyName(resultSet.getString("familyName"));
			schemaCar.setKindCode(resultSet.getString("kindCode"));
			schemaCar.setKindName(resultSet.getString("kindName"));
			schemaCar.setItemNo(resultSet.getInt("itemNo")+"");
			schemaCar.setItemCode(resultSet.getString("itemCode"));
			schemaCar.setItemDetailName(resultSet.getString("itemDetailName"));
			schemaCar.setModeCode(resultSet.getString("modeCode"));
			schemaCar.setModeName(resultSet.getString("modeName"));
			schemaCar.setStartDate(resultSet.getDate("startDate")+"");
			schemaCar.setStartHour(resultSet.getInt("startHour")+"");
			schemaCar.setEndDate(resultSet.getDate("endDate")+"");
			schemaCar.setEndHour(resultSet.getInt("endHour")+"");
			schemaCar.setModel(resultSet.getString("model"));
			schemaCar.setBuyDate(resultSet.getDate("buyDate")+"");
			schemaCar.setAddressNo(resultSet.getInt("addressNo")+"");
			schemaCar.setCalculateFlag(resultSet.getString("calculateFlag"));
			schemaCar.setCurrency(resultSet.getString("currency"));
			schemaCar.setUnitAmount(resultSet.getDouble("unitAmount")+"");
			schemaCar.setQuantity(resultSet.getDouble("quantity")+"");
			schemaCar.setUnit(resultSet.getString("unit"));
			schemaCar.setValue(resultSet.getDouble("value")+"");
			schemaCar.setAmount(resultSet.getDouble("amount")+"");
			schemaCar.setRatePeriod(resultSet.getInt("ratePeriod")+"");
			schemaCar.setRate(resultSet.getDouble("rate")+"");
			schemaCar.setShortRateFlag(resultSet.getString("shortRateFlag"));
			schemaCar.setShortRate(resultSet.getDouble("shortRate")+"");
			schemaCar.setBasePremium(resultSet.getDouble("basePremium")+"");
			schemaCar.setBenchMarkPremium(resultSet.getDouble("benchMarkPremium")+"");
			schemaCar.setDiscount(resultSet.getDouble("discount")+"");
			schemaCar.setAdjustRate(resultSet.getDouble("adjustRate")+"");
			schemaCar.setPremium(resultSet.getDouble("premium")+"");
			schemaCar.setDeductibleRate(resultSet.getDouble("deductibleRate")+"");
			schemaCar.setDeductible(resultSet.getDouble("deductible")+"");
			schemaCar.setFlag(resultSet.getString("flag"));
			schemaCar.setChgQuantity(resultSet.getDouble("chgQuantity")+"");
			schemaCar.setChgAmount(resultSet.getDouble("chgAmount")+"");
			schemaCar.setChgPremium(resultSet.getDouble("chgPremium")+"");
			schemaCar.setREMARK(resultSet.getString("REMARK"));
			// The label is lowercase here. JDBC column labels are matched without regard to case,
			// so this still finds ProfitScale.
			schemaCar.setProfitScale(resultSet.getDouble("profitscale")+"");
			schemaCar.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			schemaCar.setTaxFlag(resultSet.getString("taxFlag"));
			schemaCar.setTaxRate(resultSet.getString("taxRate"));
			schemaCar.setTaxFee(resultSet.getString("taxFee"));
			schemaCar.setChgNoTaxPremium(resultSet.getString("chgNoTaxPremium"));
			schemaCar.setChgTaxFee(resultSet.getString("chgTaxFee"));
			vector.add(schemaCar);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Wrapper for findSumBySQL with the same open, catch and close handling as the
	 * findByConditions wrapper.
	 */
	public Vector findSumBySQL(String sql)throws Exception,SQLException,NamingException{
		Vector vector=new Vector();
		DbPool dbpool=new DbPool();
		String source=SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(source);
		try{
			vector=findSumBySQL(dbpool, sql);
			dbpool.close();
		}catch(SQLException exc){
			dbpool.close();
			throw exc;
		}catch(NamingException exc){
			dbpool.close();
			throw exc;
		}finally{
			dbpool.close();
		}
		return vector;
	}
    
	/**
	 * Reads summary rows from caller SQL, typically grouped totals. The query must expose
	 * riskcode, kindCode, currency, chgamount and chgpremium. Every other field of each returned
	 * schema keeps its default. For example, a chgamount total of 100 plus 250.5 arrives as the
	 * double 350.5 and is stored as "350.5".
	 */
	public Vector findSumBySQL(DbPool dbpool,String sql)throws SQLException,NamingException{
		Vector vector=new Vector();
		PrpPitemKindSchema schema=null;
		ResultSet resultSet= dbpool.query(sql);

		while(resultSet.next()){
			schema= new PrpPitemKindSchema();
			schema.setRiskCode(resultSet.getString("riskcode"));
			schema.setKindCode(resultSet.getString("kindCode"));
			schema.setCurrency(resultSet.getString("currency"));
			schema.setChgAmount(resultSet.getDouble("chgamount")+"");
			schema.setChgPremium(resultSet.getDouble("chgpremium")+"");
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * Has no wrapper form, so the caller supplies the pool. The SQL must return FamilyNo,
	 * FamilyName, Currency, Amount and Premium. FamilyNo is read with getString here rather than
	 * getInt, so it keeps the database's text form instead of being renumbered.
	 */
	public Vector querySumByFamilyNo(DbPool dbpool, String sql)throws SQLException,NamingException{
		Vector vector = new Vector();
		PrpPitemKindSchema schema = null;
		ResultSet resultSet = dbpool.query(sql);

		while(resultSet.next()){
			schema = new PrpPitemKindSchema();
			schema.setFamilyNo(resultSet.getString("FamilyNo"));
			schema.setFamilyName(resultSet.getString("FamilyName"));
			schema.setCurrency(resultSet.getString("Currency"));
			// A NULL total from the query becomes "0.0" through getDouble.
			schema.setAmount(resultSet.getDouble("Amount") + "");
			schema.setPremium(resultSet.getDouble("Premium") + "");
			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}
	/**
	 * Returns every item row of one endorsement as new schema objects, or an empty Vector when
	 * none match. This uses a bound parameter rather than caller SQL, and it closes both the
	 * result set and the statement before returning.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception{
		Vector vector=new Vector();
		PrpPitemKindSchema schemaCar=null;
		// Filters on EndorseNo alone, so rows with any ItemKindNo under that endorsement are
		// included.
		String strSQL=" Select * From PrpPitemKind Where EndorseNo = ?";           
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iEndorseNo);
		ResultSet resultSet=dbpool.executePreparedQuery();
		while(resultSet.next()) {
			schemaCar= new PrpPitemKindSchema();
			schemaCar.setEndorseNo(resultSet.getString("endorseNo"));
			schemaCar.setPolicyNo(resultSet.getString("policyNo"));
			schemaCar.setRiskCode(resultSet.getString("riskCode"));
			schemaCar.setItemKindNo(resultSet.getInt("itemKindNo")+"");
			schemaCar.setFamilyNo(resultSet.getInt("familyNo")+"");
			schemaCar.setRationType(resultSet.getString("rationType"));
			schemaCar.setFamilyName(resultSet.getString("familyName"));
			schemaCar.setKindCode(resultSet.getString("kindCode"));
			schemaCar.setKindName(resultSet.getString("kindName"));
			schemaCar.setItemNo(resultSet.getInt("itemNo")+"");
			schemaCar.setItemCode(resultSet.getString("itemCode"));
			schemaCar.setItemDetailName(resultSet.getString("itemDetailName"));
			schemaCar.setModeCode(resultSet.getString("modeCode"));
			schemaCar.setModeName(resultSet.getString("modeName"));
			schemaCar.setStartDate(resultSet.getDate("startDate")+"");
			schemaCar.setStartHour(resultSet.getInt("startHour")+"");
			schemaCar.setEndDate(resultSet.getDate("endDate")+"");
			schemaCar.setEndHour(resultSet.getInt("endHour")+"");
			schemaCar.setModel(resultSet.getString("model"));
			schemaCar.setBuyDate(resultSet.getDate("buyDate")+"");
			schemaCar.setAddressNo(resultSet.getInt("addressNo")+"");
			schemaCar.setCalculateFlag(resultSet.getString("calculateFlag"));
			schemaCar.setCurrency(resultSet.getString("currency"));
			schemaCar.setUnitAmount(resultSet.getDouble("unitAmount")+"");
			schemaCar.setQuantity(resultSet.getDouble("quantity")+"");
			schemaCar.setUnit(resultSet.getString("unit"));
			schemaCar.setValue(resultSet.getDouble("value")+"");
			schemaCar.setAmount(resultSet.getDouble("amount")+"");
			schemaCar.setRatePeriod(resultSet.getInt("ratePeriod")+"");
			schemaCar.setRate(resultSet.getDouble("rate")+"");
			schemaCar.setShortRateFlag(resultSet.getString("shortRateFlag"));
			schemaCar.setShortRate(resultSet.getDouble("shortRate")+"");
			schemaCar.setBasePremium(resultSet.getDouble("basePremium")+"");
			schemaCar.setBenchMarkPremium(resultSet.getDouble("benchMarkPremium")+"");
			schemaCar.setDiscount(resultSet.getDouble("discount")+"");
			schemaCar.setAdjustRate(resultSet.getDouble("adjustRate")+"");
			schemaCar.setPremium(resultSet.getDouble("premium")+"");
			schemaCar.setDeductibleRate(resultSet.getDouble("deductibleRate")+"");
			schemaCar.setDeductible(resultSet.getDouble("deductible")+"");
			schemaCar.setFlag(resultSet.getString("flag"));
			schemaCar.setChgQuantity(resultSet.getDouble("chgQuantity")+"");
			schemaCar.setChgAmount(resultSet.getDouble("chgAmount")+"");
			schemaCar.setChgPremium(resultSet.getDouble("chgPremium")+"");
			schemaCar.setREMARK(resultSet.getString("REMARK"));
			schemaCar.setProfitScale(resultSet.getDouble("profitscale")+"");
			schemaCar.setNoTaxPremium(resultSet.getString("noTaxPremium"));
			schemaCar.setTaxFlag(resultSet.getString("taxFlag"));
			schemaCar.setTaxRate(resultSet.getString("taxRate"));
			schemaCar.setTaxFee(resultSet.getString("taxFee"));
			schemaCar.setChgNoTaxPremium(resultSet.getString("chgNoTaxPremium"));
			schemaCar.setChgTaxFee(resultSet.getString("chgTaxFee"));
			vector.add(schemaCar);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}
	public static void main(String[] args){
	}
}
