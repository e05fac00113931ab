/*
 * Stores and loads rows of the PrpGJguaranty table using the fields of the schema object this
 * class extends. Each operation comes in two forms. One form takes an open DbPool and builds a SQL
 * string from the inherited getters or from its arguments, then runs it. The other form opens its
 * own pool on the data source named by the DDCCDATASOURCE property, calls the first form, and
 * closes the pool; for writes it does this inside a transaction. Rows are identified by endorseNo
 * together with serialNo. Reads copy columns into this object or into new schema instances, and
 * two date columns are stored as text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJguarantySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Title: Prpall
 * </p>
 * <p>
 * Description: 质押主表DB层类定义
 * </p>
 */
public class DBPrpGJguaranty extends PrpGJguarantySchema {

	/**
	 * Builds one INSERT naming all 28 columns, with each value taken from the matching getter and
	 * wrapped in single quotes. Every value is therefore sent as a string literal, including
	 * quantity and the amounts, and the database must convert it. Values are concatenated as they
	 * are, so a null getter result becomes the quoted text 'null'. The caller owns the pool and
	 * its transaction.
	 */
	public void insert(DbPool dbPool) throws Exception {
		String strSQL = " Insert Into PrpGJguaranty( endorseNo, proposalNo, policyNo, serialNo, riskCode, guaranteeType, inpawnType, mortgageNo, obligeeType, warrantorName, guarantyObligee, guarantyName, model, unit, quantity, possessor, guarantyAddress, guarantyKeeper, propCertifNo, guarantyAssessment, otherRating, inpawnQuality, originalValue, netValue, valuator, rightValidPeriod, encashDate, flag) " + "values("
				+ "'" + getEndorseNo() + "'" + "," + "'" + getProposalNo()
				+ "'" + "," + "'" + getPolicyNo() + "'" + "," + "'"
				+ getSerialNo() + "'" + "," + "'" + getRiskCode() + "'" + ","
				+ "'" + getGuaranteeType() + "'" + "," + "'" + getInpawnType()
				+ "'" + "," + "'" + getMortgageNo() + "'" + "," + "'"
				+ getObligeeType() + "'" + "," + "'" + getWarrantorName() + "'"
				+ "," + "'" + getGuarantyObligee() + "'" + "," + "'"
				+ getGuarantyName() + "'" + "," + "'" + getModel() + "'" + ","
				+ "'" + getUnit() + "'" + "," + "'" + getQuantity() + "'" + ","
				+ "'" + getPossessor() + "'" + "," + "'" + getGuarantyAddress()
				+ "'" + "," + "'" + getGuarantyKeeper() + "'" + "," + "'"
				+ getPropCertifNo() + "'" + "," + "'"
				+ getGuarantyAssessment() + "'" + "," + "'"
				+ getOtherRating() + "'" + "," + "'" + getInpawnQuality()
				+ "'" + "," + "'" + getOriginalValue() + "'" + "," + "'"
				+ getNetValue() + "'" + "," + "'" + getValuator() + "'" + ","
				+ "'" + getRightValidPeriod() + "'" + "," + "'"
				+ getEncashDate() + "'" + "," + "'" + getFlag() + "'" + ")";
		dbPool.insert(strSQL);
	}

	/**
	 * Opens a pool, runs the insert in a transaction, and commits. Any exception rolls back and is
	 * rethrown. close runs in the success or catch path and again in finally, so it is called
	 * twice on every call.
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();

			this.insert(dbPool);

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
	 * Deletes only rows matching both key values, the same pair that getInfo and update use to
	 * find a row.
	 */
	public void delete(DbPool dbPool, String endorseNo, String serialNo)
			throws Exception {

		String strSQL = " Delete From PrpGJguaranty Where endorseNo = " + "'"
				+ endorseNo + "'" + " And serialNo = " + "'" + serialNo + "'";
		dbPool.delete(strSQL);
	}

	/**
	 * Uses the same open, transaction, commit or rollback, and close sequence as the no-argument
	 * insert.
	 */
	public void delete(String endorseNo, String serialNo) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();

			this.delete(dbPool, endorseNo, serialNo);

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
	 * Sets every column, including the two key columns, on the row whose endorseNo and serialNo
	 * equal the current getters. The SET clause and the WHERE clause read the same getters, so the
	 * key columns are written back with their existing values and cannot be changed here. If no
	 * row has that key, the WHERE matches nothing.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = " Update PrpGJguaranty Set " + "endorseNo = " + "'"
				+ getEndorseNo() + "'" + "," + " proposalNo = " + "'"
				+ getProposalNo() + "'" + "," + " policyNo = " + "'"
				+ getPolicyNo() + "'" + "," + " serialNo = " + "'"
				+ getSerialNo() + "'" + "," + " riskCode = " + "'"
				+ getRiskCode() + "'" + "," + " guaranteeType = " + "'"
				+ getGuaranteeType() + "'" + "," + " inpawnType = " + "'"
				+ getInpawnType() + "'" + "," + " mortgageNo = " + "'"
				+ getMortgageNo() + "'" + "," + " obligeeType = " + "'"
				+ getObligeeType() + "'" + "," + " warrantorName = " + "'"
				+ getWarrantorName() + "'" + "," + " guarantyObligee = " + "'"
				+ getGuarantyObligee() + "'" + "," + " guarantyName = " + "'"
				+ getGuarantyName() + "'" + "," + " model = " + "'" + getModel()
				+ "'" + "," + " unit = " + "'" + getUnit() + "'" + ","
				+ " quantity = " + "'" + getQuantity() + "'" + "," + " possessor = " + "'"
				+ getPossessor() + "'" + "," + " guarantyAddress = " + "'"
				+ getGuarantyAddress() + "'" + "," + " guarantyKeeper = " + "'"
				+ getGuarantyKeeper() + "'" + "," + " propCertifNo = " + "'"
				+ getPropCertifNo() + "'" + "," + " guarantyAssessment = " + "'"
				+ getGuarantyAssessment() + "'" + "," + " otherRating = " + "'"
				+ getOtherRating() + "'" + "," + " inpawnQuality = " + "'"
				+ getInpawnQuality() + "'" + "," + " originalValue = " + "'"
				+ getOriginalValue() + "'" + "," + " netValue = " + "'"
				+ getNetValue() + "'" + "," + " valuator = " + "'"
				+ getValuator() + "'" + "," + " rightValidPeriod = " + "'"
				+ getRightValidPeriod() + "'" + "," + " encashDate = " + "'"
				+ getEncashDate() + "'" + "," + " flag = " + "'" + getFlag()
				+ "'" + " Where endorseNo = " + "'" + getEndorseNo() + "'"
				+ " And serialNo = " + "'" + getSerialNo() + "'";
		dbPool.update(strSQL);
	}

	/**
	 * Uses the same transaction pattern as the other no-argument writes, with update as the step
	 * inside it.
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();

			this.update(dbPool);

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
	 * Fills this object's fields from the row with the given key and returns 0. If no row matches
	 * it returns 100 and leaves the fields as they were. When several rows share the key, only the
	 * first one returned is read.
	 */
	public int getInfo(DbPool dbPool, String endorseNo, String serialNo)
			throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpGJguaranty Where endorseNo = " + "'"
				+ endorseNo + "'" + " And serialNo = " + "'" + serialNo + "'";

		ResultSet queryResult = dbPool.query(strSQL);

		if (queryResult.next()) {
			setEndorseNo(queryResult.getString("endorseNo"));
			setProposalNo(queryResult.getString("proposalNo"));
			setPolicyNo(queryResult.getString("policyNo"));
			setSerialNo(queryResult.getString("serialNo"));
			setRiskCode(queryResult.getString("riskCode"));
			setGuaranteeType(queryResult.getString("guaranteeType"));
			setInpawnType(queryResult.getString("inpawnType"));
			setMortgageNo(queryResult.getString("mortgageNo"));
			setObligeeType(queryResult.getString("obligeeType"));
			setWarrantorName(queryResult.getString("warrantorName"));
			setGuarantyObligee(queryResult.getString("guarantyObligee"));
			setGuarantyName(queryResult.getString("guarantyName"));
			setModel(queryResult.getString("model"));
			setUnit(queryResult.getString("unit"));
			setQuantity(queryResult.getString("quantity"));
			setPossessor(queryResult.getString("possessor"));
			setGuarantyAddress(queryResult.getString("guarantyAddress"));
			setGuarantyKeeper(queryResult.getString("guarantyKeeper"));
			setPropCertifNo(queryResult.getString("propCertifNo"));
			setGuarantyAssessment(queryResult.getString("guarantyAssessment"));
			setOtherRating(queryResult.getString("otherRating"));
			setInpawnQuality(queryResult.getString("inpawnQuality"));
			setOriginalValue(queryResult.getString("originalValue"));
			setNetValue(queryResult.getString("netValue"));
			setValuator(queryResult.getString("valuator"));
			// getDate returns a java.sql.Date, and its string form is year-month-day, so any time
			// of day is dropped. A SQL NULL becomes the four-letter text "null" rather than a Java
			// null. The same applies to encashDate on the next line.
			setRightValidPeriod(queryResult.getDate("rightValidPeriod")+"");
			setEncashDate(queryResult.getDate("encashDate")+"");
			setFlag(queryResult.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		queryResult.close();

		return intResult;
	}

	/**
	 * Opens no transaction because it only reads. It passes on getInfo's 0 or 100 unchanged.
	 */
	public int getInfo(String endorseNo, String serialNo) throws Exception {
		int intResult = 0;

		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

		dbPool.open(strDataSource);

		try {
			intResult = this.getInfo(dbPool, endorseNo, serialNo);
			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}

		return intResult;
	}

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect; rows are read only
	 * through getInfo and findByConditions.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int intFetchCount) {
	}

	public void close() {
	}

	/**
	 * strWhereCause is appended after the WHERE keyword as given. Passing "endorseNo = 'E1'"
	 * yields "SELECT COUNT(*) FROM PrpGJguaranty WHERE endorseNo = 'E1'". The argument must
	 * therefore be a full condition without the keyword itself.
	 */
	public int getCount(DbPool dbPool, String strWhereCause) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpGJguaranty WHERE "
				+ strWhereCause;

		ResultSet queryResult = dbPool.query(strSQL);

		// COUNT(*) returns one row even when nothing matches, so this branch yields 0 rather than
		// skipping.
		if (queryResult.next()) {
			intCount = queryResult.getInt(1);
			queryResult.close();
		}

		return intCount;
	}

	/**
	 * Uses the same open and close pattern as the other read-only wrappers; no transaction is
	 * opened.
	 */
	public int getCount(String strWhereCause) throws Exception {
		int intCount = 0;

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			intCount = this.getCount(dbPool, strWhereCause);

			dbPool.close();
		} catch (Exception e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}

		return intCount;
	}

	/**
	 * Only SQLException and NamingException are caught by name. Any other exception skips both
	 * catch blocks, still reaches finally to close the pool, and then propagates.
	 */
	public Vector findByConditions(String strWhereCause) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			vector = this.findByConditions(dbPool, strWhereCause);

			dbPool.close();
		} catch (SQLException e) {
			dbPool.close();
			throw e;
		} catch (NamingException e) {
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}

		return vector;
	}

	/**
	 * Unlike getCount, this method runs the argument as the entire statement. Callers must pass a
	 * complete SELECT, not a condition. Its result must include every column read below by name.
	 * If no row comes back, the Vector is returned empty, and rows are added in the order the
	 * query returns them.
	 */
	public Vector findByConditions(DbPool dbPool, String strWhereCause)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpGJguarantySchema tPrpGJguarantySchema = null;
		String strSQL = strWhereCause;

		ResultSet queryResult = dbPool.query(strSQL);

		while (queryResult.next()) {
			// Each row gets a new schema instance, so this object's own fields stay unchanged
			// while the list is built.
			tPrpGJguarantySchema = new PrpGJguarantySchema();

			tPrpGJguarantySchema.setEndorseNo(queryResult
					.getString("endorseNo"));
			tPrpGJguarantySchema.setProposalNo(queryResult
					.getString("proposalNo"));
			tPrpGJguarantySchema.setPolicyNo(queryResult.getString("policyNo"));
			tPrpGJguarantySchema.setSerialNo(queryResult.getString("serialNo"));
			tPrpGJguarantySchema.setRiskCode(queryResult.getString("riskCode"));
			tPrpGJguarantySchema.setGuaranteeType(queryResult
					.getString("guaranteeType"));
			tPrpGJguarantySchema.setInpawnType(queryResult
					.getString("inpawnType"));
			tPrpGJguarantySchema.setMortgageNo(queryResult
					.getString("mortgageNo"));
			tPrpGJguarantySchema.setObligeeType(queryResult
					.getString("obligeeType"));
			tPrpGJguarantySchema.setWarrantorName(queryResult
					.getString("warrantorName"));
			tPrpGJguarantySchema.setGuarantyObligee(queryResult
					.getString("guarantyObligee"));
			tPrpGJguarantySchema.setGuarantyName(queryResult
					.getString("guarantyName"));
			tPrpGJguarantySchema.setModel(queryResult.getString("model"));
			tPrpGJguarantySchema.setUnit(queryResult.getString("unit"));
			tPrpGJguarantySchema.setQuantity(queryResult.getString("quantity"));
			tPrpGJguarantySchema
					.setPossessor(queryResult.getString("possessor"));
			tPrpGJguarantySchema.setGuarantyAddress(queryResult
					.getString("guarantyAddress"));
			tPrpGJguarantySchema.setGuarantyKeeper(queryResult
					.getString("guarantyKeeper"));
			tPrpGJguarantySchema.setPropCertifNo(queryResult
					.getString("propCertifNo"));
			tPrpGJguarantySchema.setGuarantyAssessment(queryResult
					.getString("guarantyAssessment"));
			tPrpGJguarantySchema.setOtherRating(queryResult
					.getString("otherRating"));
			tPrpGJguarantySchema.setInpawnQuality(queryResult
					.getString("inpawnQuality"));
			tPrpGJguarantySchema.setOriginalValue(queryResult
					.getString("originalValue"));
			tPrpGJguarantySchema.setNetValue(queryResult.getString("netValue"));
			tPrpGJguarantySchema.setValuator(queryResult.getString("valuator"));
			tPrpGJguarantySchema.setRightValidPeriod(queryResult.getDate("rightValidPeriod")+"");
			tPrpGJguarantySchema.setEncashDate(queryResult.getDate("encashDate")+"");
			tPrpGJguarantySchema.setFlag(queryResult.getString("flag"));
			vector.add(tPrpGJguarantySchema);
		}

		queryResult.close();

		return vector;
	}

	/**
	 * main has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] argv) {
	}
}
