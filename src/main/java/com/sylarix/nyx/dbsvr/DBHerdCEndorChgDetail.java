/*
 * Stores and reads rows of the herdcendorchgdetail table for the record fields inherited from
 * HerdCEndorChgDetailSchema. Each operation builds its SQL text by concatenation, quoting every
 * value through escapeLiteral, and runs it on a DbPool. Each operation comes in a pair: one takes
 * an open pool from the caller, so several calls can share one transaction, and the other opens
 * its own pool on the NXDADataSource source and then calls the first. Insert and update write this
 * object's current field values, while getInfo copies a stored row into this object and
 * findByConditions returns new schema objects instead.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdCEndorChgDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBHerdCEndorChgDetail extends HerdCEndorChgDetailSchema {

	/**
	 * Builds one INSERT covering 36 columns, and the column list and value list must stay in the
	 * same order. Text fields become quoted literals, StartDate and EndDate go through to_date
	 * with a yyyy-mm-dd pattern, and OpTime goes through to_timestamp with fractional seconds. For
	 * example, a StartDate of 2020-01-31 becomes to_date('2020-01-31','yyyy-mm-dd'). The caller
	 * owns the pool and its transaction.
	 */
	public void insert(DbPool pool) throws Exception {
		String strSQL = null;
		strSQL = new StringBuilder(" Insert Into herdcendorchgdetail( "
				+ "InusreListCode, EarLabel, KindCode, IndexCode, "
				+ "FCode, FName, FIdCard, BreedingAreaCode, "
				+ "Species, Breedingkind, Bank, BankCard, "
				+ "InsureNumber, Amount, Rate, ShortRateFlag, "
				+ "ShortRate, SumAmount, SumPremium, StartDate, "
				+ "EndDate, CalculateFlag, OpCode, OpTime, "
				+ "Validity, Remark, BreedingNumber, BreedingAreaName, "
				+ "StartTime, EndTime, Phone, InsurePremium, "
				+ "SettleNumber, AreaNumber, AnimalAge,  LitterArea) "
                + "values('").append(escapeLiteral(this.getInusreListCode())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getEarLabel())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getKindCode())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getIndexCode())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getFCode())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getFName())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getFIdCard())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getBreedingAreaCode())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getSpecies())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getBreedingkind())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getBank())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getBankCard())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getInsureNumber())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getAmount())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getRate())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getShortRateFlag())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getShortRate())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getSumAmount())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getSumPremium())).append("'").append(",").append("to_date('")
				.append(escapeLiteral(this.getStartDate())).append("'").append(",")
				.append("'yyyy-mm-dd')").append(",").append("to_date('")
				.append(escapeLiteral(this.getEndDate())).append("'").append(",")
				.append("'yyyy-mm-dd')").append(",").append("'")
				.append(escapeLiteral(this.getCalculateFlag())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getOpCode())).append("'").append(",").append("to_timestamp('")
				.append(escapeLiteral(this.getOpTime())).append("','YYYY-MM-DD HH24:MI:SS.FF')").append(",").append("'")
				.append(escapeLiteral(this.getValidity())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getRemark())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getBreedingNumber())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getBreedingAreaName())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getStartTime())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getEndTime())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getPhone())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getInsurePremium())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getSettleNumber())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getAreaNumber())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getAnimalAge())).append("'").append(",").append("'")
				.append(escapeLiteral(this.getLitterArea())).append("'").append(")").toString();
		pool.insert(strSQL);
	}

	/**
	 * Runs the pooled insert inside its own transaction on the NXDADataSource source. It commits
	 * on success; on any exception it rolls back and rethrows, so a failed insert leaves no row
	 * behind.
	 */
	public void insert() throws Exception {

		DbPool pool = new DbPool();
		String strDataSource = "NXDADataSource";
		pool.open(strDataSource);
		try {
			// The transaction has to begin before the insert so that the rollback in the catch
			// block has something to undo.
			pool.beginTransaction();
			this.insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Deletes every row matching all four given key values. Each value is escaped and quoted, so
	 * an ear label such as a'b is matched as the literal text a'b.
	 */
	public void delete(DbPool pool, String inusreListCode, String earLabel, String fCode, String kindCode)
			throws Exception {
		String strSQL = null;
		strSQL = new StringBuilder(" Delete From herdcendorchgdetail Where InusreListCode = '").append(escapeLiteral(inusreListCode))
				.append("'").append(" And EarLabel = ").append("'").append(escapeLiteral(earLabel)).append("'")
				.append(" And FCode = ").append("'").append(escapeLiteral(fCode)).append("'").append(" And KindCode = ").append("'")
				.append(escapeLiteral(kindCode)).append("'").toString();
		pool.delete(strSQL);
	}

	/**
	 * Wraps the pooled delete in its own commit-or-rollback transaction, in the same way as the
	 * insert wrapper.
	 */
	public void delete(String inusreListCode, String earLabel, String fCode, String kindCode) throws Exception {
		DbPool pool = new DbPool();
		String strDataSource = "NXDADataSource";
		pool.open(strDataSource);
		try {
			pool.beginTransaction();
			this.delete(pool, inusreListCode, earLabel, fCode, kindCode);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Rewrites the stored row from this object's fields. The WHERE clause matches on six columns:
	 * the four key columns used by delete and getInfo, plus AreaNumber and LitterArea. A change to
	 * AreaNumber or LitterArea on this object therefore matches no row. InsurePremium, AreaNumber
	 * and LitterArea are not in the SET list. StartDate, EndDate and OpTime go in as plain quoted
	 * text here rather than through to_date or to_timestamp, so their strings must already be in a
	 * form those columns accept.
	 */
	public void update(DbPool pool) throws Exception {
		String strSQL = null;
		strSQL = new StringBuilder(" Update herdcendorchgdetail Set " + "InusreListCode = '").append(escapeLiteral(this.getInusreListCode()))
				.append("'").append(",").append(" EarLabel = ").append("'").append(escapeLiteral(this.getEarLabel())).append("'")
				.append(",").append(" KindCode = ").append("'").append(escapeLiteral(this.getKindCode())).append("'").append(",")
				.append(" IndexCode = ").append("'").append(escapeLiteral(this.getIndexCode())).append("'").append(",")
				.append(" FCode = ").append("'").append(escapeLiteral(this.getFCode())).append("'").append(",").append(" FName = ")
				.append("'").append(escapeLiteral(this.getFName())).append("'").append(",").append(" FIdCard = ").append("'")
				.append(escapeLiteral(this.getFIdCard())).append("'").append(",").append(" BreedingAreaCode = ").append("'")
				.append(escapeLiteral(this.getBreedingAreaCode())).append("'").append(",").append(" Species = ").append("'")
				.append(escapeLiteral(this.getSpecies())).append("'").append(",").append(" Breedingkind = ").append("'")
				.append(escapeLiteral(this.getBreedingkind())).append("'").append(",").append(" Bank = ").append("'")
				.append(escapeLiteral(this.getBank())).append("'").append(",").append(" BankCard = ").append("'")
				.append(escapeLiteral(this.getBankCard())).append("'").append(",").append(" InsureNumber = ").append("'")
				.append(escapeLiteral(this.getInsureNumber())).append("'").append(",").append(" Amount = ").append("'")
				.append(escapeLiteral(this.getAmount())).append("'").append(",").append(" Rate = ").append("'")
				.append(escapeLiteral(this.getRate())).append("'").append(",").append(" ShortRateFlag = ").append("'")
				.append(escapeLiteral(this.getShortRateFlag())).append("'").append(",").append(" ShortRate = ").append("'")
				.append(escapeLiteral(this.getShortRate())).append("'").append(",").append(" SumAmount = ").append("'")
				.append(escapeLiteral(this.getSumAmount())).append("'").append(",").append(" SumPremium = ").append("'")
				.append(escapeLiteral(this.getSumPremium())).append("'").append(",").append(" StartDate = ").append("'")
				.append(escapeLiteral(this.getStartDate())).append("'").append(",").append(" EndDate = ").append("'")
				.append(escapeLiteral(this.getEndDate())).append("'").append(",").append(" CalculateFlag = ").append("'")
				.append(escapeLiteral(this.getCalculateFlag())).append("'").append(",").append(" OpCode = ").append("'")
				.append(escapeLiteral(this.getOpCode())).append("'").append(",").append(" OpTime = ").append("'")
				.append(escapeLiteral(this.getOpTime())).append("'").append(",").append(" Validity = ").append("'")
				.append(escapeLiteral(this.getValidity())).append("'").append(",").append(" Remark = ").append("'")
				.append(escapeLiteral(this.getRemark())).append("'").append(",").append(" BreedingNumber = ").append("'")
				.append(escapeLiteral(this.getBreedingNumber())).append("'").append(",").append(" BreedingAreaName = ").append("'")
				.append(escapeLiteral(this.getBreedingAreaName())).append("'").append(",").append(" StartTime = ").append("'")
				.append(escapeLiteral(this.getStartTime())).append("'").append(",").append(" EndTime = ").append("'")
				.append(escapeLiteral(this.getEndTime())).append("'").append(",").append(" Phone = ").append("'")
				.append(escapeLiteral(this.getPhone())).append("'").append(",").append(" SettleNumber = ").append("'")
				.append(escapeLiteral(this.getSettleNumber())).append("'").append(",").append(" AnimalAge = ").append("'").append(escapeLiteral(this.getAnimalAge())).append("'")
				.append(" Where InusreListCode = ").append("'").append(escapeLiteral(this.getInusreListCode())).append("'").append(
						" And EarLabel = ")
				.append("'").append(escapeLiteral(this.getEarLabel())).append("'").append(" And FCode = ").append("'").append(
						escapeLiteral(this.getFCode())).append("'")
				.append(" And KindCode = ").append("'").append(escapeLiteral(this.getKindCode())).append("'").append(
						" And AreaNumber = ").append("'")
				.append(escapeLiteral(this.getAreaNumber())).append("'").append(" And LitterArea = ").append("'").append(escapeLiteral(this.getLitterArea())).append("'").toString();
		pool.update(strSQL);
	}

	/**
	 * Runs the pooled update inside its own transaction, committing on success and rolling back
	 * and rethrowing on failure.
	 */
	public void update() throws Exception {
		DbPool pool = new DbPool();
		String strDataSource = "NXDADataSource";
		pool.open(strDataSource);
		try {
			pool.beginTransaction();
			this.update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Looks up a row by the same four key columns that delete uses. If the query returns rows,
	 * only the first is copied into this object's fields; otherwise the fields are left as they
	 * were. The return value lets a caller test for presence without catching an exception.
	 */
	public int getInfo(DbPool pool, String inusreListCode, String earLabel, String fCode, String kindCode)
			throws Exception {
		ResultSet rs = null;
		int intResult = 0;
		String strSQL = null;
		strSQL = new StringBuilder(" Select * From herdcendorchgdetail Where InusreListCode = '").append(escapeLiteral(inusreListCode))
				.append("'").append(" And EarLabel = ").append("'").append(escapeLiteral(earLabel)).append("'")
				.append(" And FCode = ").append("'").append(escapeLiteral(fCode)).append("'").append(" And KindCode = ").append("'")
				.append(escapeLiteral(kindCode)).append("'").toString();
		rs = pool.query(strSQL);
		if (rs.next()) {
			this.setInusreListCode(rs.getString("inusreListCode"));
			this.setEarLabel(rs.getString("earLabel"));
			this.setKindCode(rs.getString("kindCode"));
			this.setIndexCode(rs.getString("indexCode"));
			this.setFCode(rs.getString("fCode"));
			this.setFName(rs.getString("fName"));
			this.setFIdCard(rs.getString("fIdCard"));
			this.setBreedingAreaCode(rs.getString("breedingAreaCode"));
			this.setSpecies(rs.getString("species"));
			this.setBreedingkind(rs.getString("breedingkind"));
			this.setBank(rs.getString("bank"));
			this.setBankCard(rs.getString("bankCard"));
			this.setInsureNumber(rs.getString("insureNumber"));
			this.setAmount(rs.getString("amount"));
			this.setRate(rs.getString("rate"));
			this.setShortRateFlag(rs.getString("shortRateFlag"));
			this.setShortRate(rs.getString("shortRate"));
			this.setSumAmount(rs.getString("sumAmount"));
			this.setSumPremium(rs.getString("sumPremium"));
			// Concatenating with an empty string turns a java.sql.Date into its yyyy-mm-dd text,
			// for example 2020-01-31, which matches the pattern that insert passes to to_date. A
			// null date becomes the text null.
			this.setStartDate("" + rs.getDate("startDate"));
			this.setEndDate("" + rs.getDate("endDate"));
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setOpCode(rs.getString("opCode"));
			// A null timestamp is stored as an empty string rather than the text null. A present
			// one prints as, for example, 2020-01-31 08:15:00.0, which matches the to_timestamp
			// pattern used by insert.
			if(rs.getTimestamp("opTime") != null) {
				this.setOpTime(""+rs.getTimestamp("opTime"));
			} else {
				this.setOpTime("");
			}
			this.setValidity(rs.getString("validity"));
			this.setRemark(rs.getString("remark"));
			this.setBreedingNumber(rs.getString("breedingNumber"));
			this.setBreedingAreaName(rs.getString("breedingAreaName"));
			this.setStartTime(rs.getString("startTime"));
			this.setEndTime(rs.getString("endTime"));
			this.setPhone(rs.getString("phone"));
			this.setSettleNumber(rs.getString("settleNumber"));
			this.setAreaNumber(rs.getString("AreaNumber"));
			this.setLitterArea(rs.getString("LitterArea"));
			this.setAnimalAge(rs.getString("AnimalAge"));
			// 0 signals that a row was found and copied.
			intResult = 0;
		} else {
			// 100 signals that no matching row was found
			intResult = 100;
		}
		// The result set is closed only after every column has been read, because reading from it
		// after closing fails.
		rs.close();

		return intResult;

	}

	/**
	 * Opens its own pool for a read-only lookup, with no transaction, and returns the pooled
	 * method's status code unchanged: 0 when a row was found, 100 when none was.
	 */
	public int getInfo(String inusreListCode, String earLabel, String fCode, String kindCode) throws Exception {
		int intResult = 0;
		DbPool pool = new DbPool();
		String strDataSource = "NXDADataSource";
		pool.open(strDataSource);
		try {
			intResult = this.getInfo(pool, inusreListCode, earLabel, fCode,kindCode);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return intResult;
	}

	/**
	 * Does nothing; it takes no action on the given SQL.
	 */
	public void open(String strSQL) {
	}

	/**
	 * Does nothing for any index.
	 */
	public void fetch(int index) {
	}

	/**
	 * Does nothing; connections in this class are closed by each wrapper method instead.
	 */
	public void close() {
	}

	/**
	 * Counts matching rows. The caller's condition text is appended after WHERE exactly as given,
	 * with no escaping, so it must be complete SQL condition syntax. For example, passing KindCode
	 * = '01' counts the rows with that kind code. A COUNT query returns one row, whose first
	 * column is read as an int.
	 */
	public int getCount(DbPool pool, String strWhere) throws Exception {
		ResultSet rs = null;
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM herdcendorchgdetail WHERE " + strWhere;
		rs = pool.query(strSQL);
		if (rs.next()) {
			// The count is read by position because the COUNT(*) column has no fixed name.
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;

	}

	/**
	 * Opens its own pool, with no transaction, to run the pooled count, and passes the condition
	 * text through unchanged.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool pool = new DbPool();
		String strDataSource = "NXDADataSource";
		pool.open(strDataSource);
		try {
			intCount = this.getCount(pool, strWhere);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return intCount;

	}

	/**
	 * Runs a caller-written query on its own pool and returns the rows mapped to schema objects.
	 * SQLException and NamingException are closed and rethrown explicitly; other exceptions still
	 * pass through the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool pool = new DbPool();
		String strDataSource = "NXDADataSource";
		pool.open(strDataSource);
		try {
			v = this.findByConditions(pool, strSQL);
			pool.close();
		} catch (SQLException se) {
			pool.close();
			throw se;
		} catch (NamingException ne) {
			pool.close();
			throw ne;
		} finally {
			pool.close();
		}
		return v;
	}

	/**
	 * Executes the whole SQL text as given, so the caller must select every column read below. Any
	 * column missing from the result makes getString throw SQLException. Each row becomes a fresh
	 * HerdCEndorChgDetailSchema, added in the order the query returns rows, and a query with no
	 * rows gives an empty Vector. Unlike getInfo, this method does not change this object.
	 */
	public Vector findByConditions(DbPool pool, String strSQL) throws SQLException, NamingException {
		ResultSet rs = null;
		Vector v = new Vector();
		HerdCEndorChgDetailSchema herdPolicyListSchema = null;
		rs = pool.query(strSQL);
		while (rs.next()) {

			// A new object is created for every row; reusing one instance would leave the Vector
			// holding the same object several times, all showing the last row.
			herdPolicyListSchema = new HerdCEndorChgDetailSchema();
			herdPolicyListSchema.setInusreListCode(rs.getString("inusreListCode"));
			herdPolicyListSchema.setEarLabel(rs.getString("earLabel"));
			herdPolicyListSchema.setKindCode(rs.getString("kindCode"));
			herdPolicyListSchema.setIndexCode(rs.getString("indexCode"));
			herdPolicyListSchema.setFCode(rs.getString("fCode"));
			herdPolicyListSchema.setFName(rs.getString("fName"));
			herdPolicyListSchema.setFIdCard(rs.getString("fIdCard"));
			herdPolicyListSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
			herdPolicyListSchema.setSpecies(rs.getString("species"));
			herdPolicyListSchema.setBreedingkind(rs.getString("breedingkind"));
			herdPolicyListSchema.setBank(rs.getString("bank"));
			herdPolicyListSchema.setBankCard(rs.getString("bankCard"));
			herdPolicyListSchema.setInsureNumber(rs.getString("insureNumber"));
			herdPolicyListSchema.setAmount(rs.getString("amount"));
			herdPolicyListSchema.setRate(rs.getString("rate"));
			herdPolicyListSchema.setShortRateFlag(rs.getString("shortRateFlag"));
			herdPolicyListSchema.setShortRate(rs.getString("shortRate"));
			herdPolicyListSchema.setSumAmount(rs.getString("sumAmount"));
			herdPolicyListSchema.setSumPremium(rs.getString("sumPremium"));
			// StartDate and EndDate follow the same conversion as in getInfo: yyyy-mm-dd text, or
			// the text null when the column is null.
			herdPolicyListSchema.setStartDate(""+rs.getDate("startDate"));
			herdPolicyListSchema.setEndDate(""+rs.getDate("endDate"));
			herdPolicyListSchema.setCalculateFlag(rs.getString("calculateFlag"));
			herdPolicyListSchema.setOpCode(rs.getString("opCode"));
			// A null OpTime becomes an empty string here too, so callers never see the text null
			// for this field.
			if(rs.getTimestamp("opTime") != null) {
				herdPolicyListSchema.setOpTime(""+rs.getTimestamp("opTime"));
			} else {
				herdPolicyListSchema.setOpTime("");
			}
			herdPolicyListSchema.setValidity(rs.getString("validity"));
			herdPolicyListSchema.setRemark(rs.getString("remark"));
			herdPolicyListSchema.setBreedingNumber(rs.getString("breedingNumber"));
			herdPolicyListSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
			herdPolicyListSchema.setStartTime(rs.getString("startTime"));
			herdPolicyListSchema.setEndTime(rs.getString("endTime"));
			herdPolicyListSchema.setPhone(rs.getString("phone"));
			herdPolicyListSchema.setSettleNumber(rs.getString("settleNumber"));
			// InsurePremium is filled from the result, so the query must also select an
			// insurepremium column.
			herdPolicyListSchema.setInsurePremium(rs.getString("insurepremium"));
			herdPolicyListSchema.setAreaNumber(rs.getString("AreaNumber"));
			herdPolicyListSchema.setLitterArea(rs.getString("LitterArea"));
			herdPolicyListSchema.setAnimalAge(rs.getString("AnimalAge"));
			v.add(herdPolicyListSchema);
		}
		rs.close();
		return v;
	}

    /**
     * Does nothing; it has no statements.
     */
    public static void main(String[] args) {
    }

	/**
	 * Doubles each single quote so that the value stays inside the surrounding quotes in the built
	 * SQL; for example, a'b becomes a''b. String.valueOf turns a null value into the four-letter
	 * text null, which is then written as a quoted string.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

}
