/*
 * Maps rows of the PrpLpersonLoss table to and from the fields inherited from
 * PrpLpersonLossSchema, with CompensateNo plus SerialNo used as the row key for delete, update and
 * getInfo. Each operation comes in two forms: one takes a DbPool the caller has already opened and
 * only runs its SQL, and the other opens its own pool on the DDCCDATASOURCE data source, calls the
 * first form, and closes the pool. The write wrappers also begin a transaction, commit on success,
 * and roll back and rethrow on failure, so a caller that needs several writes in one transaction
 * should use the DbPool forms and commit itself. Reads either fill this object (getInfo) or build
 * a new schema object per row (findByConditions).
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLpersonLossSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Values are bound from the inherited getters through typed setInt, setDouble and setString calls,
 * while the inherited setters receive strings, which is why every read below turns numeric columns
 * into text before storing them.
 */
public class DBPrpLpersonLoss extends PrpLpersonLossSchema {

	/**
	 * Binds this object's 38 fields to the 38 placeholders in the same order as the column list,
	 * so adding or moving a column means changing the name, a question mark and a set call at the
	 * same position. Opens no transaction and commits nothing; the caller's pool decides that.
	 */
	public  void insert(DbPool dbpool) throws Exception {
		String strSQL = 
		  " Insert Into PrpLpersonLoss( "
		+ " CompensateNo, "
		+ " RiskCode, "
		+ " PolicyNo, "
		+ " SerialNo, "
		+ " PersonNo, "
		+ " PersonName, "
		+ " IdentifyNumber, "
		+ " Sex, "
		+ " Age, "
		+ " ItemKindNo, "
		+ " FamilyNo, "
		+ " FamilyName, "
		+ " KindCode, "
		+ " LiabCode, "
		+ " LiabName, "
		+ " JobCode, "
		+ " JobName, "
		+ " LiabDetailCode, "
		+ " LiabDetailName, "
		+ " ItemAddress, "
		+ " LossQuantity, "
		+ " Unit, "
		+ " UnitAmount, "
		+ " Currency, "
		+ " Amount, "
		+ " Currency1, "
		+ " ItemValue, "
		+ " Currency2, "
		+ " SumLoss, "
		+ " SumRest, "
		+ " IndemnityDutyRate, "
		+ " ClaimRate, "
		+ " Currency3, "
		+ " DeductibleRate, "
		+ " Deductible, "
		+ " Currency4, "
		+ " SumRealPay, "
		+ " Flag) values"
		+"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameter positions start at 1 and advance once per binding, so after Flag, the 38th
		// value, index holds 39.
		int index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString( index++, getCompensateNo());
		dbpool.setString( index++, getRiskCode());
		dbpool.setString( index++, getPolicyNo());
		dbpool.setInt( index++, getSerialNo());
		dbpool.setInt( index++, getPersonNo());
		dbpool.setString( index++, getPersonName());
		dbpool.setString( index++, getIdentifyNumber());
		dbpool.setString( index++, getSex());
		dbpool.setInt( index++, getAge());
		dbpool.setInt( index++, getItemKindNo());
		dbpool.setInt( index++, getFamilyNo());
		dbpool.setString( index++, getFamilyName());
		dbpool.setString( index++, getKindCode());
		dbpool.setString( index++, getLiabCode());
		dbpool.setString( index++, getLiabName());
		dbpool.setString( index++, getJobCode());
		dbpool.setString( index++, getJobName());
		dbpool.setString( index++, getLiabDetailCode());
		dbpool.setString( index++, getLiabDetailName());
		dbpool.setString( index++, getItemAddress());
		dbpool.setInt( index++, getLossQuantity());
		dbpool.setString( index++, getUnit());
		dbpool.setDouble( index++, getUnitAmount());
		dbpool.setString( index++, getCurrency());
		dbpool.setDouble( index++, getAmount());
		dbpool.setString( index++, getCurrency1());
		dbpool.setDouble( index++, getItemValue());
		dbpool.setString( index++, getCurrency2());
		dbpool.setDouble( index++, getSumLoss());
		dbpool.setDouble( index++, getSumRest());
		dbpool.setDouble( index++, getIndemnityDutyRate());
		dbpool.setDouble( index++, getClaimRate());
		dbpool.setString( index++, getCurrency3());
		dbpool.setDouble( index++, getDeductibleRate());
		dbpool.setDouble( index++, getDeductible());
		dbpool.setString( index++, getCurrency4());
		dbpool.setString( index++, getSumRealPay());
		dbpool.setString( index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts this object as one row in its own transaction on a pool that this method opens and
	 * owns.
	 */
	public  void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is read from the DDCCDATASOURCE property on every call, so each
		// call gets a fresh pool.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert( dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e) {
			// Rolling back before rethrowing keeps a failed insert from being committed; the
			// caller still receives the original exception.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			// The finally block also runs for Errors, which the catch does not intercept, so the
			// pool is closed on that path too.
			dbpool.close();
		}
	}

	/**
	 * Builds literal SQL rather than binding parameters, wrapping each key value in single quotes
	 * after escapeQuotes. For example, compensateNo C'1 and serialNo 2 give Where CompensateNo =
	 * 'C''1' And SerialNo = '2'. Every matching row is deleted, and no match deletes nothing. A
	 * null key makes escapeQuotes return null, which StringBuilder appends as the text null, so
	 * the condition becomes = 'null'.
	 */
	public  void delete(DbPool dbpool,
								String compensateNo,
								String serialNo) throws Exception {
		String strSQL = 
			new StringBuilder(" Delete From PrpLpersonLoss Where CompensateNo = ").
			append("'").append(escapeQuotes(compensateNo)).append("'").
			append(" And SerialNo = ").append("'").append(escapeQuotes(serialNo)).append("'").toString();
		dbpool.delete( strSQL);
	}

	/**
	 * Deletes by key in a transaction of its own, rolling back and rethrowing if the delete fails.
	 */
	public  void delete(String compensateNo,
								String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open( strDataSource);
		try {
			dbpool.beginTransaction();
			delete( dbpool, compensateNo, serialNo);
			dbpool.commitTransaction();
			dbpool.close();
			}
			catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
			}
				finally{
		  dbpool.close();
		 }
	}

	/**
	 * Writes all 38 columns, key columns included, from this object, then binds the WHERE clause
	 * from the same CompensateNo and SerialNo getters. The statement therefore only matches a row
	 * that already carries this object's key, so this method cannot move a row to a new key. The
	 * statement has 40 placeholders in all.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = 
			" Update PrpLpersonLoss Set CompensateNo = ?, RiskCode = ?, PolicyNo = ?, SerialNo = ?, PersonNo = ?, "
			+" PersonName = ?, IdentifyNumber = ?, Sex  = ?, Age = ?, ItemKindNo = ?, FamilyNo  = ?, "
			+" FamilyName  = ?, KindCode  = ?, LiabCode = ?, LiabName  = ?, JobCode  = ?, JobName  = ?, "
			+" LiabDetailCode = ?, LiabDetailName  = ?, ItemAddress  = ?, LossQuantity  = ?, Unit  = ?, "
			+" UnitAmount = ?, Currency = ?, Amount = ?, Currency1  = ?, ItemValue  = ?, Currency2  = ?, "
			+" SumLoss = ?, SumRest = ?, IndemnityDutyRate = ?, ClaimRate = ?, Currency3 = ?, DeductibleRate = ?, "
			+" Deductible  = ?, Currency4 = ?, SumRealPay = ?, Flag = ? Where CompensateNo = ? And SerialNo = ?";
		int index=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString( index++, getCompensateNo());
		dbpool.setString( index++, getRiskCode());
		dbpool.setString( index++, getPolicyNo());
		dbpool.setInt( index++, getSerialNo());
		dbpool.setInt( index++, getPersonNo());
		dbpool.setString( index++, getPersonName());
		dbpool.setString( index++, getIdentifyNumber());
		dbpool.setString( index++, getSex());
		dbpool.setInt( index++, getAge());
		dbpool.setInt( index++, getItemKindNo());
		dbpool.setInt( index++, getFamilyNo());
		dbpool.setString( index++, getFamilyName());
		dbpool.setString( index++, getKindCode());
		dbpool.setString( index++, getLiabCode());
		dbpool.setString( index++, getLiabName());
		dbpool.setString( index++, getJobCode());
		dbpool.setString( index++, getJobName());
		dbpool.setString( index++, getLiabDetailCode());
		dbpool.setString( index++, getLiabDetailName());
		dbpool.setString( index++, getItemAddress());
		dbpool.setInt( index++, getLossQuantity());
		dbpool.setString( index++, getUnit());
		dbpool.setDouble( index++, getUnitAmount());
		dbpool.setString( index++, getCurrency());
		dbpool.setDouble( index++, getAmount());
		dbpool.setString( index++, getCurrency1());
		dbpool.setDouble( index++, getItemValue());
		dbpool.setString( index++, getCurrency2());
		dbpool.setDouble( index++, getSumLoss());
		dbpool.setDouble( index++, getSumRest());
		dbpool.setDouble( index++, getIndemnityDutyRate());
		dbpool.setDouble( index++, getClaimRate());
		dbpool.setString( index++, getCurrency3());
		dbpool.setDouble( index++, getDeductibleRate());
		dbpool.setDouble( index++, getDeductible());
		dbpool.setString( index++, getCurrency4());
		dbpool.setString( index++, getSumRealPay());
		dbpool.setString( index++, getFlag());
		// Positions 39 and 40 repeat the values bound at positions 1 and 4, which locate the row
		// to overwrite.
		dbpool.setString( index++, getCompensateNo());
		dbpool.setInt( index++, getSerialNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Updates by this object's own key in a separate transaction, rolling back and rethrowing on
	 * failure.
	 */
	public  void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update( dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	// Returns 0 when the record is found, 100 when there is no matching row
	public  int getInfo(DbPool dbpool,
								String compensateNo,
								String serialNo) throws Exception {
		int intResult = 0;
		// Same quoted, escaped key literal as in delete, so the same inputs select the same rows
		// that delete would remove.
		String strSQL = 
			new StringBuilder(" Select * From PrpLpersonLoss Where CompensateNo = ").
			append("'").append(escapeQuotes(compensateNo)).append("'").
			append(" And SerialNo = ").append("'").append(escapeQuotes(serialNo)).append("'").toString();
		ResultSet rs = dbpool.query( strSQL);
		// Only the first row is copied into this object; any further matching rows are ignored.
		if(rs.next()) {
			this.setCompensateNo(rs.getString("compensateNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setPolicyNo(rs.getString("policyNo"));
			// Numeric columns go through getInt or getDouble and then into a string, so a SQL NULL
			// is stored as 0 or 0.0 because JDBC returns zero for NULL. For example, a sumLoss of
			// 1500 is stored as 1500.0.
			this.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			this.setPersonNo(new StringBuilder().append(rs.getInt("personNo")).toString());
			this.setPersonName(rs.getString("personName"));
			this.setIdentifyNumber(rs.getString("identifyNumber"));
			this.setSex(rs.getString("sex"));
			this.setAge(new StringBuilder().append(rs.getInt("age")).toString());
			this.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
			this.setFamilyNo(new StringBuilder().append(rs.getInt("familyNo")).toString());
			this.setFamilyName(rs.getString("familyName"));
			this.setKindCode(rs.getString("kindCode"));
			this.setLiabCode(rs.getString("liabCode"));
			this.setLiabName(rs.getString("liabName"));
			this.setJobCode(rs.getString("jobCode"));
			this.setJobName(rs.getString("jobName"));
			this.setLiabDetailCode(rs.getString("liabDetailCode"));
			this.setLiabDetailName(rs.getString("liabDetailName"));
			this.setItemAddress(rs.getString("itemAddress"));
			this.setLossQuantity(new StringBuilder().append(rs.getInt("lossQuantity")).toString());
			this.setUnit(rs.getString("unit"));
			this.setUnitAmount(new StringBuilder().append(rs.getDouble("unitAmount")).toString());
			this.setCurrency(rs.getString("currency"));
			this.setAmount(new StringBuilder().append(rs.getDouble("amount")).toString());
			this.setCurrency1(rs.getString("currency1"));
			this.setItemValue(new StringBuilder().append(rs.getDouble("itemValue")).toString());
			this.setCurrency2(rs.getString("currency2"));
			this.setSumLoss(new StringBuilder().append(rs.getDouble("sumLoss")).toString());
			this.setSumRest(new StringBuilder().append(rs.getDouble("sumRest")).toString());
			this.setIndemnityDutyRate(new StringBuilder().append(rs.getDouble("indemnityDutyRate")).toString());
			this.setClaimRate(new StringBuilder().append(rs.getDouble("claimRate")).toString());
			this.setCurrency3(rs.getString("currency3"));
			this.setDeductibleRate(new StringBuilder().append(rs.getDouble("deductibleRate")).toString());
			this.setDeductible(new StringBuilder().append(rs.getDouble("deductible")).toString());
			this.setCurrency4(rs.getString("currency4"));
			this.setSumRealPay(new StringBuilder().append(rs.getDouble("sumRealPay")).toString());
			this.setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else {
			// On a miss no setter runs, so this object keeps whatever field values it had before
			// the call.
			intResult = 100;
		}	
		rs.close();
		return intResult;
	}

	/**
	 * Read-only, so no transaction is opened. The return code is passed through unchanged and this
	 * object is filled as a side effect.
	 */
	public  int getInfo(String compensateNo,
								String serialNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open( strDataSource);
		try {
			intResult = this.getInfo( dbpool, compensateNo, serialNo);
			dbpool.close();
			}
			catch (Exception e) {
			dbpool.close();
			throw e;
			}
			finally{
		  dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended after WHERE exactly as given, and the caller must supply valid SQL and
	 * quoting. For example, CompensateNo = 'C1' first gives SELECT COUNT(*) FROM PrpLpersonLoss
	 * WHERE CompensateNo = 'C1', which is then passed to SqlUtils.getWherePartForGetCount before
	 * it runs. If no row comes back, the count stays 0.
	 */
	public  int getCount(DbPool dbpool,
								String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpLpersonLoss WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query( strSQL);
		if(rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool for one count query and returns the count unchanged.
	 */
	public  int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount( dbpool, strWhere);
			dbpool.close();
			}
			catch (Exception e) {
			dbpool.close();
			throw e;
			}
			finally{
		  dbpool.close();
		}
		return intCount;
	}

	/**
	 * strSQL is a complete query, not a where clause, and it runs on a pool this method opens.
	 * Only SQLException and NamingException are caught explicitly; anything else still reaches the
	 * finally close. The Vector created here is replaced by the result, which is empty when no row
	 * matches.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch (SQLException sqe){
			dbpool.close();
			throw sqe;
		}catch(NamingException ne){
			dbpool.close();
			throw ne;
		}
		finally{
			dbpool.close();
		}
		
		return vector;
	}
	/**
	 * Runs strSQL on the caller's pool and reads each column by name, so the query must return
	 * every column listed below, as Select * does. A missing column makes the JDBC getter throw
	 * SQLException.
	 */
	public  Vector findByConditions(DbPool dbpool,
					    String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpLpersonLossSchema prpLpersonLossSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while(rs.next()) {
			// A new schema object is created for each row; reusing a single object would leave
			// every Vector entry pointing at the values of the last row.
			prpLpersonLossSchema = new PrpLpersonLossSchema();
			prpLpersonLossSchema.setCompensateNo(rs.getString("compensateNo"));
			prpLpersonLossSchema.setRiskCode(rs.getString("riskCode"));
			prpLpersonLossSchema.setPolicyNo(rs.getString("policyNo"));
			prpLpersonLossSchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			prpLpersonLossSchema.setPersonNo(new StringBuilder().append(rs.getInt("personNo")).toString());
			prpLpersonLossSchema.setPersonName(rs.getString("personName"));
			prpLpersonLossSchema.setIdentifyNumber(rs.getString("identifyNumber"));
			prpLpersonLossSchema.setSex(rs.getString("sex"));
			prpLpersonLossSchema.setAge(new StringBuilder().append(rs.getInt("age")).toString());
			prpLpersonLossSchema.setItemKindNo(new StringBuilder().append(rs.getInt("itemKindNo")).toString());
			prpLpersonLossSchema.setFamilyNo(new StringBuilder().append(rs.getInt("familyNo")).toString());
			prpLpersonLossSchema.setFamilyName(rs.getString("familyName"));
			prpLpersonLossSchema.setKindCode(rs.getString("kindCode"));
			prpLpersonLossSchema.setLiabCode(rs.getString("liabCode"));
			prpLpersonLossSchema.setLiabName(rs.getString("liabName"));
			prpLpersonLossSchema.setJobCode(rs.getString("jobCode"));
			prpLpersonLossSchema.setJobName(rs.getString("jobName"));
			prpLpersonLossSchema.setLiabDetailCode(rs.getString("liabDetailCode"));
			prpLpersonLossSchema.setLiabDetailName(rs.getString("liabDetailName"));
			prpLpersonLossSchema.setItemAddress(rs.getString("itemAddress"));
			prpLpersonLossSchema.setLossQuantity(new StringBuilder().append(rs.getInt("lossQuantity")).toString());
			prpLpersonLossSchema.setUnit(rs.getString("unit"));
			prpLpersonLossSchema.setUnitAmount(new StringBuilder().append(rs.getDouble("unitAmount")).toString());
			prpLpersonLossSchema.setCurrency(rs.getString("currency"));
			prpLpersonLossSchema.setAmount(new StringBuilder().append(rs.getDouble("amount")).toString());
			prpLpersonLossSchema.setCurrency1(rs.getString("currency1"));
			prpLpersonLossSchema.setItemValue(new StringBuilder().append(rs.getDouble("itemValue")).toString());
			prpLpersonLossSchema.setCurrency2(rs.getString("currency2"));
			prpLpersonLossSchema.setSumLoss(new StringBuilder().append(rs.getDouble("sumLoss")).toString());
			prpLpersonLossSchema.setSumRest(new StringBuilder().append(rs.getDouble("sumRest")).toString());
			prpLpersonLossSchema.setIndemnityDutyRate(new StringBuilder().append(rs.getDouble("indemnityDutyRate")).toString());
			prpLpersonLossSchema.setClaimRate(new StringBuilder().append(rs.getDouble("claimRate")).toString());
			prpLpersonLossSchema.setCurrency3(rs.getString("currency3"));
			prpLpersonLossSchema.setDeductibleRate(new StringBuilder().append(rs.getDouble("deductibleRate")).toString());
			prpLpersonLossSchema.setDeductible(new StringBuilder().append(rs.getDouble("deductible")).toString());
			prpLpersonLossSchema.setCurrency4(rs.getString("currency4"));
			prpLpersonLossSchema.setSumRealPay(new StringBuilder().append(rs.getDouble("sumRealPay")).toString());
			prpLpersonLossSchema.setFlag(rs.getString("flag"));
			vector.add(prpLpersonLossSchema);
		}
		// The result set is closed only after every row has been copied, since the schema objects
		// hold strings and keep no reference to the ResultSet.
		rs.close();
		return vector;
	}

	// Doubles single quotes so a key value cannot end the SQL string literal
	private static String escapeQuotes(String value) {
		// Null passes through unchanged, and every quote is doubled, so A'B becomes A''B.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {
	}
}
