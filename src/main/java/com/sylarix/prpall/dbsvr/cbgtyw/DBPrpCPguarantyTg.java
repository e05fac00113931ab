/*
 * Maps rows of the PrpCPguarantyTg table to and from the fields inherited from
 * PrpCPguarantyTgSchema. Insert, update, delete, single-row lookup and count each come in two
 * forms: one runs on a DbPool the caller already holds, and the other opens its own pool on the
 * DDCCDATASOURCE data source and delegates to the first. For insert, update and delete, that
 * second form also wraps the call in a transaction, rolls back on any exception and rethrows it.
 * Writes bind this object's current field values as prepared-statement parameters. Key lookups
 * build SQL text from quote-doubled key values. getInfo fills this object from a row, while
 * findByConditions copies each row into a new PrpCPguarantySchema.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.prpall.schematg.PrpCPguarantyTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:保险担保信息表保险担保信息表-公司财产险 </p>
 */

public class DBPrpCPguarantyTg extends PrpCPguarantyTgSchema{

	// doubles single quotes so a key value cannot end the SQL literal
	private static String escapeSql(String value) {
		// Doubles each single quote, so a'b becomes a''b. A null key comes back as null, and
		// StringBuilder.append then writes the text null, so the query compares against the
		// literal 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs on the caller's pool and leaves commit and rollback to the caller. The statement is
	 * prepared, bound, executed and closed within this call.
	 */
	public void insert(DbPool dbPool) throws Exception{
		String strSQL = "";
		int iIndex = 1;

      // The 26 column names and 26 placeholders must stay in the same order as the setter calls
      // below. iIndex starts at 1 and post-increments, so the calls fill positions 1 to 26. A new
      // column has to be added in all three places.
      strSQL = " Insert Into PrpCPguarantyTg( PolicyNo, SerialNo, RiskCode, GuaranteeType, InpawnType, MortgageNo, ObligeeType, WarrantorName, GuarantyObligee, GuarantyName, Model, Unit, Quantity, Possessor, GuarantyAddress, GuarantyKeeper, PropCertifNo, GuarantyAssessment, OtherRating, InpawnQuality, OriginalValue, NetValue, Valuator, RightValidPeriod, EncashDate, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(iIndex++,getPolicyNo());
		dbPool.setLong(iIndex++,getSerialNo());
		dbPool.setString(iIndex++,getRiskCode());
		dbPool.setString(iIndex++,getGuaranteeType());
		dbPool.setString(iIndex++,getInpawnType());
		dbPool.setString(iIndex++,getMortgageNo());
		dbPool.setString(iIndex++,getObligeeType());
		dbPool.setString(iIndex++,getWarrantorName());
		dbPool.setString(iIndex++,getGuarantyObligee());
		dbPool.setString(iIndex++,getGuarantyName());
		dbPool.setString(iIndex++,getModel());
		dbPool.setString(iIndex++,getUnit());
		dbPool.setLong(iIndex++,getQuantity());
		dbPool.setString(iIndex++,getPossessor());
		dbPool.setString(iIndex++,getGuarantyAddress());
		dbPool.setString(iIndex++,getGuarantyKeeper());
		dbPool.setString(iIndex++,getPropCertifNo());
		// The four money and rating columns are bound as doubles, and quantity and serial number
		// as longs. Each getter's value goes to the DbPool setter with no conversion in this
		// class.
		dbPool.setDouble(iIndex++,getGuarantyAssessment());
		dbPool.setDouble(iIndex++,getOtherRating());
		dbPool.setString(iIndex++,getInpawnQuality());
		dbPool.setDouble(iIndex++,getOriginalValue());
		dbPool.setDouble(iIndex++,getNetValue());
		dbPool.setString(iIndex++,getValuator());
		// The two date columns are bound through setDateTime rather than as strings.
		dbPool.setDateTime(iIndex++,getRightValidPeriod());
		dbPool.setDateTime(iIndex++,getEncashDate());
		dbPool.setString(iIndex++,getFlag());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	  }

	/**
	 * 插入记录
	 */
	public void insert() throws Exception {
		// Each call opens a fresh pool on the data source named by the DDCCDATASOURCE property, so
		// two separate insert calls never share a transaction.
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			// The row is only kept after commit. Any exception from prepare, bind or execute leads
			// to rollback, and the same exception is rethrown to the caller.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally {
			dbPool.close();
		}
	 }

	/**
	 * Uses the caller's pool and transaction; only the delete statement is built and run here.
	 */
	public void delete(DbPool dbPool, String policyNo, String serialNo ) throws Exception {
		String strSQL = "";
      // Both keys go into the text as quoted literals after escapeSql, so SerialNo is compared as
      // a string here, while insert and update bind it with setLong. For example, policyNo P1 and
      // serialNo 3 give Where PolicyNo = 'P1' And SerialNo = '3'.
      strSQL = new StringBuilder(" Delete From PrpCPguarantyTg Where PolicyNo = '").append(escapeSql(policyNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
		dbPool.delete(strSQL);
	  }

	/**
	 * 删除记录
	 */
	public void delete(String policyNo, String serialNo ) throws Exception {
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			// Same begin, call, commit pattern as insert, with rollback and rethrow on failure.
			dbPool.beginTransaction();
			delete(dbPool, policyNo, serialNo);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally {
		  dbPool.close();
		}
	 }

	/**
	 * Changes the row whose PolicyNo and SerialNo equal this object's current values.
	 */
	public void update(DbPool dbPool) throws Exception {
		String strSQL = "";
		int iIndex = 1;

      // The 28 placeholders are the 26 SET values followed by the two WHERE keys. Both pairs of
      // keys come from the same getters, so a row's keys are rewritten with their own values and
      // cannot be changed through this method.
      strSQL = " Update PrpCPguarantyTg Set PolicyNo = ?, SerialNo = ?, RiskCode = ?, GuaranteeType = ?, InpawnType = ?, MortgageNo = ?, ObligeeType = ?, WarrantorName = ?, GuarantyObligee = ?, GuarantyName = ?, Model = ?, Unit = ?, Quantity = ?, Possessor = ?, GuarantyAddress = ?, GuarantyKeeper = ?, PropCertifNo = ?, GuarantyAssessment = ?, OtherRating = ?, InpawnQuality = ?, OriginalValue = ?, NetValue = ?, Valuator = ?, RightValidPeriod = ?, EncashDate = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";

		dbPool.prepareStatement(strSQL);
		dbPool.setString(iIndex++,getPolicyNo());
		dbPool.setLong(iIndex++,getSerialNo());
		dbPool.setString(iIndex++,getRiskCode());
		dbPool.setString(iIndex++,getGuaranteeType());
		dbPool.setString(iIndex++,getInpawnType());
		dbPool.setString(iIndex++,getMortgageNo());
		dbPool.setString(iIndex++,getObligeeType());
		dbPool.setString(iIndex++,getWarrantorName());
		dbPool.setString(iIndex++,getGuarantyObligee());
		dbPool.setString(iIndex++,getGuarantyName());
		dbPool.setString(iIndex++,getModel());
		dbPool.setString(iIndex++,getUnit());
		dbPool.setLong(iIndex++,getQuantity());
		dbPool.setString(iIndex++,getPossessor());
		dbPool.setString(iIndex++,getGuarantyAddress());
		dbPool.setString(iIndex++,getGuarantyKeeper());
		dbPool.setString(iIndex++,getPropCertifNo());
		dbPool.setDouble(iIndex++,getGuarantyAssessment());
		dbPool.setDouble(iIndex++,getOtherRating());
		dbPool.setString(iIndex++,getInpawnQuality());
		dbPool.setDouble(iIndex++,getOriginalValue());
		dbPool.setDouble(iIndex++,getNetValue());
		dbPool.setString(iIndex++,getValuator());
		dbPool.setDateTime(iIndex++,getRightValidPeriod());
		dbPool.setDateTime(iIndex++,getEncashDate());
		dbPool.setString(iIndex++,getFlag());

		// These become parameters 27 and 28. They are bound after every SET value because
		// placeholders are numbered left to right.
		dbPool.setString(iIndex++,getPolicyNo());
		dbPool.setLong(iIndex++,getSerialNo());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	  }

	/**
	 * 更新记录
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			// The update is committed only if update(dbPool) returns normally; otherwise it is
			// rolled back and the exception rethrown.
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
		  dbPool.close();
		}
		catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally {
			dbPool.close();
		}
	 }

	/**
	 * Loads the first matching row into this object's fields and returns 0. When no row matches,
	 * it returns 100 and leaves the fields as they were. Any further matching rows are ignored.
	 */
	public int getInfo(DbPool dbPool, String policyNo, String serialNo) throws Exception {
		String strSQL = "";
		ResultSet rs=null;
		int intResult = 0;

      strSQL = new StringBuilder(" Select * From PrpCPguarantyTg Where PolicyNo = '").append(escapeSql(policyNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
		rs = dbPool.query(strSQL);
		if (rs.next()) {
          setPolicyNo(rs.getString("policyNo"));
          // Numeric columns are read as int or double and turned into text, because these setters
          // take strings. getInt gives 0 and getDouble 0.0 for SQL NULL, so a null quantity
          // becomes "0" and a net value of 1500 becomes "1500.0".
          setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
          setRiskCode(rs.getString("riskCode"));
          setGuaranteeType(rs.getString("guaranteeType"));
          setInpawnType(rs.getString("inpawnType"));
          setMortgageNo(rs.getString("mortgageNo"));
          setObligeeType(rs.getString("obligeeType"));
          setWarrantorName(rs.getString("warrantorName"));
          setGuarantyObligee(rs.getString("guarantyObligee"));
          setGuarantyName(rs.getString("guarantyName"));
          setModel(rs.getString("model"));
          setUnit(rs.getString("unit"));
          setQuantity(new StringBuilder().append(rs.getInt("quantity")).toString());
          setPossessor(rs.getString("possessor"));
          setGuarantyAddress(rs.getString("guarantyAddress"));
          setGuarantyKeeper(rs.getString("guarantyKeeper"));
          setPropCertifNo(rs.getString("propCertifNo"));
          setGuarantyAssessment(new StringBuilder().append(rs.getDouble("guarantyAssessment")).toString());
          setOtherRating(new StringBuilder().append(rs.getDouble("otherRating")).toString());
          setInpawnQuality(rs.getString("inpawnQuality"));
          setOriginalValue(new StringBuilder().append(rs.getDouble("originalValue")).toString());
          setNetValue(new StringBuilder().append(rs.getDouble("netValue")).toString());
          setValuator(rs.getString("valuator"));
          // getDate returns null for SQL NULL, which StringBuilder appends as the text "null". A
          // real date is written in java.sql.Date's yyyy-mm-dd form.
          setRightValidPeriod(new StringBuilder().append(rs.getDate("rightValidPeriod")).toString());
          setEncashDate(new StringBuilder().append(rs.getDate("encashDate")).toString());
          setFlag(rs.getString("flag"));

          intResult = 0;
		}
	   	  else
		  {
          intResult = 100;
		  }
	       rs.close();
	  return intResult;
	}

	/**
	 * 获取信息
	 */
	public int getInfo(String  policyNo, String  serialNo) throws Exception {
		// A read only, so no transaction is begun; the pool is closed whether the lookup succeeds
		// or throws.
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try {
			intResult = getInfo(dbPool, policyNo, serialNo );
			dbPool.close();
		}
		catch(Exception ex) {
			dbPool.close();
			throw ex;
		}
		finally {
			dbPool.close();
		}
		return intResult;
	}

	public void open(String strWhere)
	{

	}

	  public void fetch(int intNum)
	  {

      }

      public void close()
      {

      }

      /**
       * strWhere is appended verbatim after WHERE, so the caller must pass a complete condition.
       * The assembled statement goes through SqlUtils.getWherePartForGetCount before it runs.
       */
      public int getCount(DbPool dbPool, String strWhere) throws Exception
	  {
	   int intCount=0;
	   String strSQL = "";
	   strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPguarantyTg WHERE ").append(strWhere).toString();
	   strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	   ResultSet rs = dbPool.query(strSQL);
	   // If the query yields no row, the count stays 0.
	   if (rs.next())
       {
 	   intCount  = rs.getInt(1);
       rs.close();
	   }
       return intCount;
      }

      /**
       * get the number of data
       */
      public int getCount(String strWhere) throws Exception
	  {
       int intCount=0;
	   // Opens its own pool without a transaction and delegates to the pool-taking getCount.
	   DbPool dbPool = new DbPool();
 	   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	   dbPool.open(strDataSource);
	   try
       {
   	    intCount=getCount(dbPool,strWhere);
        dbPool.close();
       } catch( Exception ex ){
			dbPool.close();
			throw ex;
	   }
       finally
       {
        dbPool.close();
       }
       return intCount;
      }

	/**
	 * SQLException and NamingException are caught only to close the pool and rethrow. Any other
	 * exception propagates, and the finally block still closes the pool.
	 */
	public Vector findByConditions(String strSQL ) throws Exception,SQLException, NamingException{
	    Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
		 vector = findByConditions(dbPool,strSQL);
         dbPool.close();
		   } catch  (SQLException e)
		    {
	   	    	dbPool.close();
			        throw(e);
	            } catch ( NamingException e)
	              {
			        dbPool.close();
			        throw(e);
	                }
	             finally
	              {
			          dbPool.close();
	              }
       return vector;
      }
	/**
	 * find data by condition
	 * @param dbPool DbPool database pool
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL ) throws SQLException, NamingException{
	    // strSQL is run exactly as given, so it must be a full SELECT that returns every column
	    // read below. Each row becomes a new PrpCPguarantySchema, not an instance of this class,
	    // and the same number-to-text conversions as in getInfo apply. An empty result gives an
	    // empty Vector.
	    Vector vector = new Vector();
		PrpCPguarantySchema prpCguarantySchema = null;
		ResultSet rs = dbPool.query(strSQL);
		while(rs.next()){
		    prpCguarantySchema=new PrpCPguarantySchema();
		    prpCguarantySchema.setPolicyNo(rs.getString("policyNo"));
		    prpCguarantySchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
		    prpCguarantySchema.setRiskCode(rs.getString("riskCode"));
		    prpCguarantySchema.setGuaranteeType(rs.getString("guaranteeType"));
		    prpCguarantySchema.setInpawnType(rs.getString("inpawnType"));
		    prpCguarantySchema.setMortgageNo(rs.getString("mortgageNo"));
		    prpCguarantySchema.setObligeeType(rs.getString("obligeeType"));
		    prpCguarantySchema.setWarrantorName(rs.getString("warrantorName"));
		    prpCguarantySchema.setGuarantyObligee(rs.getString("guarantyObligee"));
		    prpCguarantySchema.setGuarantyName(rs.getString("guarantyName"));
		    prpCguarantySchema.setModel(rs.getString("model"));
		    prpCguarantySchema.setUnit(rs.getString("unit"));
		    prpCguarantySchema.setQuantity(new StringBuilder().append(rs.getInt("quantity")).toString());
		    prpCguarantySchema.setPossessor(rs.getString("possessor"));
		    prpCguarantySchema.setGuarantyAddress(rs.getString("guarantyAddress"));
		    prpCguarantySchema.setGuarantyKeeper(rs.getString("guarantyKeeper"));
		    prpCguarantySchema.setPropCertifNo(rs.getString("propCertifNo"));
		    prpCguarantySchema.setGuarantyAssessment(new StringBuilder().append(rs.getDouble("guarantyAssessment")).toString());
		    prpCguarantySchema.setOtherRating(new StringBuilder().append(rs.getDouble("otherRating")).toString());
		    prpCguarantySchema.setInpawnQuality(rs.getString("inpawnQuality"));
		    prpCguarantySchema.setOriginalValue(new StringBuilder().append(rs.getDouble("originalValue")).toString());
		    prpCguarantySchema.setNetValue(new StringBuilder().append(rs.getDouble("netValue")).toString());
		    prpCguarantySchema.setValuator(rs.getString("valuator"));
		    prpCguarantySchema.setRightValidPeriod(new StringBuilder().append(rs.getDate("rightValidPeriod")).toString());
		    prpCguarantySchema.setEncashDate(new StringBuilder().append(rs.getDate("encashDate")).toString());
		    prpCguarantySchema.setFlag(rs.getString("flag"));

		    // Rows are appended in result-set order, so the Vector keeps whatever ordering strSQL
		    // requested.
		    vector.add(prpCguarantySchema);
		   }
        rs.close();
		return vector;
      }

   public static void main(String[] args) {
 }
}
