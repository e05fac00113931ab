/*
 * Stores and loads rows of the PrpCPitemKind table, using the column values held in the inherited
 * schema fields. Most operations come in pairs. One variant takes a caller's DbPool and only
 * prepares, binds and runs the statement, leaving the connection and transaction to the caller.
 * The other opens its own DbPool from the DDCCDATASOURCE setting, calls the first inside a
 * transaction when it writes, and closes the pool. Writes read every value from this object's
 * getters and bind each one as a string; reads turn each result row back into strings on a schema
 * object, either this one or new ones gathered into a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance stands for one row: insert, update and getInfo work on its own fields, while the
 * finders build and return plain PrpCPitemKindSchema objects rather than instances of this class.
 */
public class DBPrpCPitemKind extends PrpCPitemKindSchema {

	/**
	 * Runs inside whatever connection and transaction the caller has opened on dbpool; it neither
	 * commits nor closes the pool, so the caller decides when the row becomes durable.
	 */
	public void insert(DbPool dbpool) throws Exception {

		String strItemDetailName = this.getItemDetailName();

		// Lists 41 columns against 41 placeholders (three groups of 13 plus 2); adding a column
		// means adding both a name here and a setString call at the matching position below.
		String strSQL =	" Insert Into PrpCPitemKind("
				+ " PolicyNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName"
				+ ", ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate"
				+ ", EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency"
				+ ", UnitAmount, Quantity, Unit, Value, Amount"
				+ ", RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium"
				+ ", BenchMarkPremium, Discount, AdjustRate, Premium"
				+ ", DeductibleRate, Deductible, Flag, REMARK,ProfitScale ) values("
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?,?,?,?,?,?,?,?,?,?,?,?,"
				+ "?,?" + ")";

		dbpool.prepareStatement(strSQL);

		// Placeholders are numbered from 1, and each post-increment moves to the next one, so the
		// order of the calls below must follow the column list exactly.
		int index = 1;

		// Numeric and date columns are bound as text too, so the database must be able to convert
		// each getter's string into its column type, or the insert fails.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getFamilyNo());
		dbpool.setString(index++, this.getFamilyName());
		dbpool.setString(index++, this.getRationType());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getKindName());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, strItemDetailName);
		dbpool.setString(index++, this.getModeCode());
		dbpool.setString(index++, this.getModeName());
		dbpool.setString(index++, this.getStartDate());
		dbpool.setString(index++, this.getStartHour());
		dbpool.setString(index++, this.getEndDate());
		dbpool.setString(index++, this.getEndHour());
		dbpool.setString(index++, this.getModel());
		dbpool.setString(index++, this.getBuyDate());
		dbpool.setString(index++, this.getAddressNo());
		dbpool.setString(index++, this.getCalculateFlag());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getUnitAmount());
		dbpool.setString(index++, this.getQuantity());
		dbpool.setString(index++, this.getUnit());
		dbpool.setString(index++, this.getValue());
		dbpool.setString(index++, this.getAmount());
		dbpool.setString(index++, this.getRatePeriod());
		dbpool.setString(index++, this.getRate());
		dbpool.setString(index++, this.getShortRateFlag());
		dbpool.setString(index++, this.getShortRate());
		dbpool.setString(index++, this.getBasePremium());
		dbpool.setString(index++, this.getBenchMarkPremium());
		dbpool.setString(index++, this.getDiscount());
		dbpool.setString(index++, this.getAdjustRate());
		dbpool.setString(index++, this.getPremium());
		dbpool.setString(index++, this.getDeductibleRate());
		dbpool.setString(index++, this.getDeductible());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getREMARK());
		dbpool.setString(index++,this.getProfitScale());

		// The prepared statement is closed only when the update succeeds; on an exception the
		// caller's pool still holds it.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own pool and makes the single insert one transaction: it commits on success, and
	 * on any exception it rolls back and rethrows the same exception.
	 */
	public void insert() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			// Closes the pool on every path, including after a successful commit and after a
			// rethrow from the catch block.
			dbpool.close();
		}
	}

	/**
	 * Removes the row matching both key values. If no row matches, nothing is deleted and no error
	 * is raised here.
	 */
	public void delete(DbPool dbpool, String policyNo, String itemKindNo)
			throws Exception {

		String strSQL = " Delete From PrpCPitemKind Where PolicyNo = ? And ItemKindNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, itemKindNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Gives the delete its own pool and transaction, committing or rolling back the way the insert
	 * wrapper does.
	 */
	public void delete(String policyNo, String itemKindNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, itemKindNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rewrites every column of the row whose PolicyNo and ItemKindNo equal this object's current
	 * values.
	 */
	public void update(DbPool dbpool) throws Exception {

		String strItemDetailName = this.getItemDetailName();

		// Has 41 SET parameters followed by 2 WHERE parameters, 43 in all, so the key bindings
		// must stay last.
		String strSQL = " Update PrpCPitemKind Set"
				+ " PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, FamilyName = ?, RationType = ?, KindCode = ?, KindName = ?"
				+ ", ItemNo = ?, ItemCode = ?, ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour = ?, EndDate = ?"
				+ ", EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?, CalculateFlag = ?, Currency = ?"
				+ ", UnitAmount = ?, Quantity = ?, Unit = ?, Value = ?, Amount = ?"
				+ ", RatePeriod = ?, Rate = ?, ShortRateFlag = ?, ShortRate = ?, BasePremium = ?"
				+ ", BenchMarkPremium = ?, Discount = ?, AdjustRate = ?, Premium = ?"
				+ ", DeductibleRate = ?, Deductible = ?, Flag = ?, REMARK = ?, ProfitScale = ? "
				+ " Where PolicyNo = ? And ItemKindNo = ?";

		dbpool.prepareStatement(strSQL);

		int index = 1;
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getItemKindNo());
		dbpool.setString(index++, this.getFamilyNo());
		dbpool.setString(index++, this.getFamilyName());
		dbpool.setString(index++, this.getRationType());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getKindName());
		dbpool.setString(index++, this.getItemNo());
		dbpool.setString(index++, this.getItemCode());
		dbpool.setString(index++, strItemDetailName);
		dbpool.setString(index++, this.getModeCode());
		dbpool.setString(index++, this.getModeName());
		dbpool.setString(index++, this.getStartDate());
		dbpool.setString(index++, this.getStartHour());
		dbpool.setString(index++, this.getEndDate());
		dbpool.setString(index++, this.getEndHour());
		dbpool.setString(index++, this.getModel());
		dbpool.setString(index++, this.getBuyDate());
		dbpool.setString(index++, this.getAddressNo());
		dbpool.setString(index++, this.getCalculateFlag());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setString(index++, this.getUnitAmount());
		dbpool.setString(index++, this.getQuantity());
		dbpool.setString(index++, this.getUnit());
		dbpool.setString(index++, this.getValue());
		dbpool.setString(index++, this.getAmount());
		dbpool.setString(index++, this.getRatePeriod());
		dbpool.setString(index++, this.getRate());
		dbpool.setString(index++, this.getShortRateFlag());
		dbpool.setString(index++, this.getShortRate());
		dbpool.setString(index++, this.getBasePremium());
		dbpool.setString(index++, this.getBenchMarkPremium());
		dbpool.setString(index++, this.getDiscount());
		dbpool.setString(index++, this.getAdjustRate());
		dbpool.setString(index++, this.getPremium());
		dbpool.setString(index++, this.getDeductibleRate());
		dbpool.setString(index++, this.getDeductible());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getREMARK());
        dbpool.setString(index++,this.getProfitScale());

		// The key is read from the same getters that fill the SET list, so this method can never
		// move a row to a new PolicyNo or ItemKindNo; an object whose key matches no row updates
		// nothing.
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getItemKindNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the update in its own transaction and pool, rolling back and rethrowing on failure.
	 */
	public void update() throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();

			update(dbpool);

			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the matching row into this object and returns 0, or returns 100 and leaves the fields
	 * untouched when no row matches.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String itemKindNo)
			throws Exception {

		int intResult = 0;

		String strSQL = " Select * From PrpCPitemKind Where PolicyNo = ? And ItemKindNo = ? ";

		dbpool.prepareStatement(strSQL);

		dbpool.setString(1, policyNo);
		dbpool.setString(2, itemKindNo);

		ResultSet rs = dbpool.executePreparedQuery();

		// Only the first row is read, so if the key pair were ever duplicated, any further rows
		// would be ignored.
		if (rs.next()) {
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// Integer columns go through getInt and are then concatenated into a string: an
			// ItemKindNo of 3 becomes "3", and a SQL NULL reads as 0, so it becomes "0" rather
			// than null.
			this.setItemKindNo("" + rs.getInt("itemKindNo"));
			this.setFamilyNo("" + rs.getInt("familyNo"));
			this.setFamilyName(rs.getString("familyName"));
			this.setRationType(rs.getString("rationType"));
			this.setKindCode(rs.getString("kindCode"));
			this.setKindName(rs.getString("kindName"));
			this.setItemNo("" + rs.getInt("itemNo"));
			this.setItemCode(rs.getString("itemCode"));
			this.setItemDetailName(rs.getString("itemDetailName"));
			this.setModeCode(rs.getString("modeCode"));
			this.setModeName(rs.getString("modeName"));
			// getDate yields a java.sql.Date, whose text form is yyyy-mm-dd; a NULL date
			// concatenated with "" becomes the four-letter string "null".
			this.setStartDate("" + rs.getDate("startDate"));
			this.setStartHour("" + rs.getInt("startHour"));
			this.setEndDate("" + rs.getDate("endDate"));
			this.setEndHour("" + rs.getInt("endHour"));
			this.setModel(rs.getString("model"));
			this.setBuyDate("" + rs.getDate("buyDate"));
			this.setAddressNo("" + rs.getInt("addressNo"));
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setCurrency(rs.getString("currency"));
			// Decimal columns pass through getDouble, so a stored 1500 comes back as "1500.0" and
			// a NULL as "0.0".
			this.setUnitAmount("" + rs.getDouble("unitAmount"));
			this.setQuantity("" + rs.getDouble("quantity"));
			this.setUnit(rs.getString("unit"));
			this.setValue("" + rs.getDouble("value"));
			this.setAmount("" + rs.getDouble("amount"));
			this.setRatePeriod("" + rs.getInt("ratePeriod"));
			this.setRate("" + rs.getDouble("rate"));
			this.setShortRateFlag(rs.getString("shortRateFlag"));
			this.setShortRate("" + rs.getDouble("shortRate"));
			this.setBasePremium("" + rs.getDouble("basePremium"));
			this.setBenchMarkPremium("" + rs.getDouble("benchMarkPremium"));
			this.setDiscount("" + rs.getDouble("discount"));
			this.setAdjustRate("" + rs.getDouble("adjustRate"));
			this.setPremium("" + rs.getDouble("premium"));
			this.setDeductibleRate("" + rs.getDouble("deductibleRate"));
			this.setDeductible("" + rs.getDouble("deductible"));
			this.setFlag(rs.getString("flag"));
			this.setREMARK(rs.getString("REMARK"));
			this.setProfitScale("" + rs.getDouble("profitscale"));

			intResult = 0;
		} else {
			// A not-found result is signalled through the return value, not an exception, so
			// callers must check for 100.
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();

		return intResult;
	}

	/**
	 * Reading needs no transaction, so the pool is only opened, used for the lookup and closed;
	 * exceptions are rethrown after closing.
	 */
	public int getInfo(String policyNo, String itemKindNo) throws Exception {

		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, itemKindNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * These three row-cursor methods have empty bodies and have no effect when called.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * Counts the rows that satisfy a condition supplied by the caller, using the caller's pool.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE with no binding, so it must be a complete,
		// non-empty SQL condition such as "PolicyNo = 'X' AND Flag = '1'" with its values already
		// written into the text.
		String strSQL = new StringBuilder(
		" SELECT COUNT(*) FROM PrpCPitemKind WHERE ")
				.append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns a row even when nothing matches, giving 0; the ResultSet is closed only
		// inside this branch.
		if(rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs any full SELECT on a freshly opened pool and returns the rows as schema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(NamingException ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL is run exactly as given and must return every column read below by name, or getString
	 * and getDouble raise an SQLException; no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPitemKindSchema schema = null;
		// Unlike the prepared-statement methods, this path uses dbpool.query, so there is no
		// prepared statement to close afterwards.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			// A new object is built for each row, so the Vector elements share no state; the
			// conversions follow the same rules as getInfo.
			schema = new PrpCPitemKindSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemKindNo("" + rs.getInt("itemKindNo"));
			schema.setFamilyNo("" + rs.getInt("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setRationType(rs.getString("rationType"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setKindName(rs.getString("kindName"));
			schema.setItemNo("" + rs.getInt("itemNo"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setItemDetailName(rs.getString("itemDetailName"));
			schema.setModeCode(rs.getString("modeCode"));
			schema.setModeName(rs.getString("modeName"));
			schema.setStartDate("" + rs.getDate("startDate"));
			schema.setStartHour("" + rs.getInt("startHour"));
			schema.setEndDate("" + rs.getDate("endDate"));
			schema.setEndHour("" + rs.getInt("endHour"));
			schema.setModel(rs.getString("model"));
			schema.setBuyDate("" + rs.getDate("buyDate"));
			schema.setAddressNo("" + rs.getInt("addressNo"));
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setCurrency(rs.getString("currency"));
			schema.setUnitAmount("" + rs.getDouble("unitAmount"));
			schema.setQuantity("" + rs.getDouble("quantity"));
			schema.setUnit(rs.getString("unit"));
			schema.setValue("" + rs.getDouble("value"));
			schema.setAmount("" + rs.getDouble("amount"));
			schema.setRatePeriod("" + rs.getInt("ratePeriod"));
			schema.setRate("" + rs.getDouble("rate"));
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate("" + rs.getDouble("shortRate"));
			schema.setBasePremium("" + rs.getDouble("basePremium"));
			schema.setBenchMarkPremium("" + rs.getDouble("benchMarkPremium"));
			schema.setDiscount("" + rs.getDouble("discount"));
			schema.setAdjustRate("" + rs.getDouble("adjustRate"));
			schema.setPremium("" + rs.getDouble("premium"));
			schema.setDeductibleRate("" + rs.getDouble("deductibleRate"));
			schema.setDeductible("" + rs.getDouble("deductible"));
			schema.setFlag(rs.getString("flag"));
			schema.setREMARK(rs.getString("REMARK"));
			schema.setProfitScale("" + rs.getDouble("profitscale"));
			vector.add(schema);
		}
		rs.close();

		return vector;
	}

	/**
	 * Meant for aggregate queries: strSQL must return columns named riskcode, kindCode, currency,
	 * amount and premium, for example a SELECT that groups by the first three and sums the last
	 * two.
	 */
	public Vector findSumBySQL(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPitemKindSchema schema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PrpCPitemKindSchema();
			// Only these five fields are set on each returned object; none of the others is filled
			// from the result.
			schema.setRiskCode(rs.getString("riskcode"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setCurrency(rs.getString("currency"));
			schema.setAmount("" + rs.getDouble("amount"));
			schema.setPremium("" + rs.getDouble("premium"));

			vector.add(schema);
		}
		rs.close();

		return vector;
	}

	/**
	 * Returns every item-kind row of one policy, in whatever order the database gives, using the
	 * caller's pool.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception{
		Vector vector = new Vector();
		PrpCPitemKindSchema schema = null;

		String strSQL = " Select * From PrpCPitemKind Where PolicyNo = ?";
		// The policy number is bound as a parameter rather than concatenated, and the statement is
		// closed after the rows are read.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iPolicyNo);
		ResultSet rs = dbpool.executePreparedQuery();
		while (rs.next()) {
			schema = new PrpCPitemKindSchema();
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			schema.setItemKindNo("" + rs.getInt("itemKindNo"));
			schema.setFamilyNo("" + rs.getInt("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setRationType(rs.getString("rationType"));
			schema.setKindCode(rs.getString("kindCode"));
			schema.setKindName(rs.getString("kindName"));
			schema.setItemNo("" + rs.getInt("itemNo"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setItemDetailName(rs.getString("itemDetailName"));
			schema.setModeCode(rs.getString("modeCode"));
			schema.setModeName(rs.getString("modeName"));
			schema.setStartDate("" + rs.getDate("startDate"));
			schema.setStartHour("" + rs.getInt("startHour"));
			schema.setEndDate("" + rs.getDate("endDate"));
			schema.setEndHour("" + rs.getInt("endHour"));
			schema.setModel(rs.getString("model"));
			schema.setBuyDate("" + rs.getDate("buyDate"));
			schema.setAddressNo("" + rs.getInt("addressNo"));
			schema.setCalculateFlag(rs.getString("calculateFlag"));
			schema.setCurrency(rs.getString("currency"));
			schema.setUnitAmount("" + rs.getDouble("unitAmount"));
			schema.setQuantity("" + rs.getDouble("quantity"));
			schema.setUnit(rs.getString("unit"));
			schema.setValue("" + rs.getDouble("value"));
			schema.setAmount("" + rs.getDouble("amount"));
			schema.setRatePeriod("" + rs.getInt("ratePeriod"));
			schema.setRate("" + rs.getDouble("rate"));
			schema.setShortRateFlag(rs.getString("shortRateFlag"));
			schema.setShortRate("" + rs.getDouble("shortRate"));
			schema.setBasePremium("" + rs.getDouble("basePremium"));
			schema.setBenchMarkPremium("" + rs.getDouble("benchMarkPremium"));
			schema.setDiscount("" + rs.getDouble("discount"));
			schema.setAdjustRate("" + rs.getDouble("adjustRate"));
			schema.setPremium("" + rs.getDouble("premium"));
			schema.setDeductibleRate("" + rs.getDouble("deductibleRate"));
			schema.setDeductible("" + rs.getDouble("deductible"));
			schema.setFlag(rs.getString("flag"));
			schema.setREMARK(rs.getString("REMARK"));
			schema.setProfitScale(""+rs.getDouble("profitscale"));
			vector.add(schema);
		}
		rs.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 * The entry point has an empty body and does nothing when run.
	 */
	public static void main(String[] args) {

	}
}
