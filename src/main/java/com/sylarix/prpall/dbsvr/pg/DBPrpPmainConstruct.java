/*
 * Maps rows of the PrpPmainConstruct table, keyed by endorsement number, to and from the fields
 * this object inherits from PrpPmainConstructSchema. Most operations come in two forms. One takes
 * a DbPool the caller has already opened and leaves transactions and closing to that caller. The
 * other opens its own pool on the DDCCDATASOURCE data source, delegates to the first form, and
 * closes the pool; the write wrappers also begin and commit a transaction and roll back on failure
 * before rethrowing. insert and update read this object's own getters; getInfo writes a single row
 * back into this object, while findByConditions and findByEndorseNo build a fresh schema object
 * for each row and return them in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because the class extends the schema, every getter and setter called here acts on this
 * instance's own fields.
 */
public class DBPrpPmainConstruct extends PrpPmainConstructSchema {

	/**构造函数
	 */
	public DBPrpPmainConstruct() {
		super();
	}
	/**
	*insert操作
	* @param dbpool
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The 25 placeholders follow the 25 listed columns in order, and every value is bound with
		// setString, including dates, quantity and period, so the table has to accept their text
		// form; premiumPerSquare, which the queries read back, is not among these columns.
		String strSQL = " Insert Into PrpPmainConstruct( EndorseNo, PolicyNo, RiskCode, ConstructName, ConstructType, ConstructAddress, ConstructAge, ConstructStruct, QuakeGrade, Purpose, Quantity, TestStartDate, TestEndDate, TestPeriod, SetDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, AddAssureMonth, Remark, RiskKind, Flag, TestTimeUnit, AddTimeUnit) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		// The first placeholder is position 1, and the post-increment moves to the next one after
		// each bind, so adding or removing a column means editing the SQL text and this sequence
		// together.
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getConstructName());
		dbpool.setString(index++, getConstructType());
		dbpool.setString(index++, getConstructAddress());
		dbpool.setString(index++, getConstructAge());
		dbpool.setString(index++, getConstructStruct());
		dbpool.setString(index++, getQuakeGrade());
		dbpool.setString(index++, getPurpose());
		
		
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getTestStartDate());
		dbpool.setString(index++, getTestEndDate());
		dbpool.setString(index++, getTestPeriod());
		
		
		dbpool.setString(index++, getSetDate());
		dbpool.setString(index++, getStartFixDate());
		dbpool.setString(index++, getEndFixDate());
		dbpool.setString(index++, getStartAddDate());
		dbpool.setString(index++, getEndAddDate());
		dbpool.setString(index++, getAddAssureMonth());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		    
		dbpool.setString(index++,getFlag());
		dbpool.setString(index++,getTestTimeUnit());
		dbpool.setString(index++,getAddTimeUnit());

		// The statement is closed only after a successful execute; if executePreparedUpdate
		// throws, the exception passes straight to the caller and the close call is skipped.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	*insert操作
	 */
	public void insert() throws Exception {
		// The commit comes only after insert(dbpool) has run, so any failure while binding or
		// executing goes to the catch, which rolls back before rethrowing the original exception.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	*delete操作
	* @param dbpool
	 */
	public void delete(DbPool dbpool, String endorseNo) throws Exception {
		// Removes every row carrying the given endorsement number, not just one; a number that
		// matches nothing changes no rows.
		String strSQL = " Delete From PrpPmainConstruct Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, endorseNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
/**
*delete操作
 */
	public void delete(String endorseNo) throws Exception {
		// Same wrapper as insert(): begin, delete, commit, or roll back and rethrow.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, endorseNo);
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
	*update操作
	* @param dbpool
	 */
	public void update(DbPool dbpool) throws Exception {
		// The SET list orders ConstructStruct, ConstructAge, QuakeGrade and ConstructAddress
		// differently from the insert, and the binds below follow this order; the 26th placeholder
		// is the WHERE key. Because EndorseNo is both set and matched from the same getter, the
		// key itself never changes, and every row sharing this object's endorsement number is
		// rewritten with the same values.
		String strSQL = " Update PrpPmainConstruct" + 
                        " Set EndorseNo = ?,"
                        + " PolicyNo = ?,"
                        + " RiskCode = ?,"
                        + " ConstructName = ?,"
                        + " ConstructType = ?,"
                        + " ConstructStruct = ?,"                        
                        + " ConstructAge = ?,"
                        + " QuakeGrade = ?,"
                        + " ConstructAddress = ?,"
                        + " Purpose = ?,"
                        + " Quantity = ?,"
                        + " TestStartDate = ?,"
                        + " TestEndDate = ?,"                        
                        + " TestPeriod = ?,"
                        + " SetDate = ?,"
                        + " StartFixDate = ?,"
                        + " EndFixDate = ?,"
                        + " StartAddDate = ?,"
                        + " EndAddDate = ?,"
                        + " AddAssureMonth = ?,"
                        + " Remark = ?,"
                        + " RiskKind = ?,"
                        + " Flag = ?,"
                        + " TestTimeUnit = ?,"
                        + " AddTimeUnit = ?"
                        + " Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getConstructName());
		dbpool.setString(index++, getConstructType());
		dbpool.setString(index++, getConstructStruct());
		dbpool.setString(index++, getConstructAge());
		dbpool.setString(index++, getQuakeGrade());
		dbpool.setString(index++, getConstructAddress());	
		dbpool.setString(index++, getPurpose());
		dbpool.setString(index++, getQuantity());
		dbpool.setString(index++, getTestStartDate());
		dbpool.setString(index++, getTestEndDate());
		dbpool.setString(index++, getTestPeriod());
		dbpool.setString(index++, getSetDate());
		dbpool.setString(index++, getStartFixDate());
		dbpool.setString(index++, getEndFixDate());
		dbpool.setString(index++, getStartAddDate());
		dbpool.setString(index++, getEndAddDate());
		dbpool.setString(index++, getAddAssureMonth());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getRiskKind());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getTestTimeUnit());
		dbpool.setString(index++, getAddTimeUnit());
		// The WHERE clause is bound with the current endorsement number at position 26, after the
		// 25 SET values.
		dbpool.setString(index++, getEndorseNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
/*
    update操作	
 */
	public void update() throws Exception {
		// Same transaction wrapper as insert() and delete(String).
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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
 	/*
 	 * 根据批单号查找表中数据	
 	 */
	public int getInfo(DbPool dbpool, String EndorseNo) throws Exception {
		// Returns 0 when a row is found and 100 when none is; on 100 no setter runs, so this
		// object keeps whatever field values it already held.
		int intResult = 0;
		String strSQL = " Select * From PrpPmainConstruct Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, EndorseNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		// Only the first row is read, even if several rows share the endorsement number.
		if (resultSet.next()) {
			setEndorseNo(resultSet.getString("endorseNo"));
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setConstructName(resultSet.getString("constructName"));
			setConstructType(resultSet.getString("constructType"));
			setConstructAge(resultSet.getString("constructAge"));
			setConstructStruct(resultSet.getString("constructstruct"));
			setQuakeGrade(resultSet.getString("QuakeGrade"));
			setConstructAddress(resultSet.getString("constructAddress"));
			setPurpose(resultSet.getString("purpose"));
			// getDouble returns 0 for SQL NULL, so a missing quantity comes back as "0.0", while a
			// stored 12.5 becomes "12.5".
			setQuantity(resultSet.getDouble("quantity")+"");
			// getDate returns null for SQL NULL, and string concatenation turns that into the text
			// "null"; a present date becomes java.sql.Date's yyyy-mm-dd text.
			setTestStartDate(resultSet.getDate("TestStartDate")+"");
			setTestEndDate(resultSet.getDate("TestEndDate")+"");
			setTestPeriod(resultSet.getDouble("testPeriod")+"");
			setSetDate(resultSet.getDate("setDate")+"");			
            	setStartFixDate(resultSet.getDate("startFixDate")+"");
		    setEndFixDate(resultSet.getDate("endFixDate")+"");
		    setStartAddDate(resultSet.getDate("startAddDate")+"");
		    setEndAddDate(resultSet.getDate("endAddDate")+"");
		    setAddAssureMonth(resultSet.getString("AddAssureMonth"));
			setRemark(resultSet.getString("remark"));
			setRiskKind(resultSet.getString("riskkind"));
			setFlag(resultSet.getString("flag"));
			setTestTimeUnit(resultSet.getString("testTimeUnit"));
			setAddTimeUnit(resultSet.getString("addTimeUnit"));
			// premiumPerSquare is read as a double straight into the schema, so this query expects
			// that column to exist in the table.
			setPremiumPerSquare(resultSet.getDouble("premiumPerSquare"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	/*
	 * 根据主关键字查询
	 */
	public int getInfo(String strEndorseNo) throws Exception {
		// Unlike the write wrappers, no transaction is begun here; the pool is closed whether the
		// lookup returns or throws.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, strEndorseNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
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
	 * strWhere is appended as raw SQL after WHERE, so it must be a complete condition; an empty
	 * string leaves a bare WHERE that the database rejects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPmainConstruct WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) without GROUP BY yields one row, so the 0 default is returned only if the
		// result set comes back empty.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	/**
	 * Opens and closes its own pool around getCount(dbpool, strWhere) without starting a
	 * transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException have explicit catches; any other exception still
	 * reaches finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL)
		throws Exception, SQLException, NamingException {
		Vector vectorDBPrpPmainConstruct = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vectorDBPrpPmainConstruct = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vectorDBPrpPmainConstruct;
	}

	/**
	 * strSQL runs exactly as given and must be a full SELECT whose rows carry every column read
	 * below, including premiumPerSquare. The pool is not closed here, so the caller keeps
	 * ownership of it.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
		throws SQLException, NamingException {
		Vector vectorDBPrpPmainConstruct = new Vector();
		PrpPmainConstructSchema dbPrpPmainConstruct = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new schema object is created for each row, so the Vector's entries do not share
			// fields; a query with no rows returns an empty Vector rather than null.
			dbPrpPmainConstruct = new PrpPmainConstructSchema();
			dbPrpPmainConstruct.setEndorseNo(resultSet.getString("endorseNo"));
			dbPrpPmainConstruct.setPolicyNo(resultSet.getString("policyNo"));
			dbPrpPmainConstruct.setRiskCode(resultSet.getString("riskCode"));
			dbPrpPmainConstruct.setConstructName(resultSet.getString("constructName"));
			dbPrpPmainConstruct.setConstructType(resultSet.getString("constructType"));
			dbPrpPmainConstruct.setConstructAge(resultSet.getString("constructAge"));
			dbPrpPmainConstruct.setConstructStruct(resultSet.getString("constructstruct"));
			dbPrpPmainConstruct.setQuakeGrade(resultSet.getString("quakegrade"));
			dbPrpPmainConstruct.setConstructAddress(resultSet.getString("constructAddress"));
			dbPrpPmainConstruct.setPurpose(resultSet.getString("purpose"));
			// Same conversions as getInfo: a NULL number becomes "0.0" and a NULL date becomes
			// "null".
			dbPrpPmainConstruct.setQuantity(resultSet.getDouble("quantity")+"");
			dbPrpPmainConstruct.setTestStartDate(resultSet.getDate("testStartDate")+"");
			dbPrpPmainConstruct.setTestEndDate(resultSet.getDate("testEndDate")+"");
			dbPrpPmainConstruct.setTestPeriod(resultSet.getDouble("testPeriod")+"");
			dbPrpPmainConstruct.setSetDate(resultSet.getDate("setDate")+"");
			dbPrpPmainConstruct.setStartFixDate(resultSet.getDate("startFixDate")+"");
			dbPrpPmainConstruct.setEndFixDate(resultSet.getDate("endFixDate")+"");
			dbPrpPmainConstruct.setStartAddDate(resultSet.getDate("startAddDate")+"");
			dbPrpPmainConstruct.setEndAddDate(resultSet.getDate("endAddDate")+"");
			dbPrpPmainConstruct.setAddAssureMonth(resultSet.getString("AddAssureMonth"));
			dbPrpPmainConstruct.setRemark(resultSet.getString("remark"));
			dbPrpPmainConstruct.setRiskKind(resultSet.getString("riskkind"));
			dbPrpPmainConstruct.setFlag(resultSet.getString("flag"));
			dbPrpPmainConstruct.setTestTimeUnit(resultSet.getString("testTimeUnit"));
			dbPrpPmainConstruct.setAddTimeUnit(resultSet.getString("addTimeUnit"));
			dbPrpPmainConstruct.setPremiumPerSquare(resultSet.getDouble("premiumPerSquare"));
			vectorDBPrpPmainConstruct.add(dbPrpPmainConstruct);
		}
		resultSet.close();
		return vectorDBPrpPmainConstruct;
	}

	/**
	 * 根据批单号查找表中数据
	 * @param dbpool 数据库连接池
	 * @param iEndorseNo 批单号
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo)
		throws Exception {
		// Works like findByConditions but binds the endorsement number as a parameter, and it
		// returns every matching row rather than only the first one that getInfo keeps.
		Vector vectorDBPrpPmainConstruct = new Vector();
		PrpPmainConstructSchema dbPrpPmainConstruct = null;
		String strSQL = " Select * From PrpPmainConstruct Where EndorseNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iEndorseNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			dbPrpPmainConstruct = new PrpPmainConstructSchema();
			dbPrpPmainConstruct.setEndorseNo(resultSet.getString("endorseNo"));
			dbPrpPmainConstruct.setPolicyNo(resultSet.getString("policyNo"));
			dbPrpPmainConstruct.setRiskCode(resultSet.getString("riskCode"));
			dbPrpPmainConstruct.setConstructName(resultSet.getString("constructName"));
			dbPrpPmainConstruct.setConstructType(resultSet.getString("constructType"));
			dbPrpPmainConstruct.setConstructAge(resultSet.getString("constructAge"));
			dbPrpPmainConstruct.setConstructStruct(resultSet.getString("constructstruct"));
			dbPrpPmainConstruct.setQuakeGrade(resultSet.getString("quakegrade"));
			dbPrpPmainConstruct.setConstructAddress(resultSet.getString("constructAddress"));
			dbPrpPmainConstruct.setPurpose(resultSet.getString("purpose"));
			dbPrpPmainConstruct.setQuantity(resultSet.getDouble("quantity")+"");
			dbPrpPmainConstruct.setTestStartDate(resultSet.getDate("testStartDate")+"");
			dbPrpPmainConstruct.setTestEndDate(resultSet.getDate("testEndDate")+"");
			dbPrpPmainConstruct.setTestPeriod(resultSet.getDouble("testPeriod")+"");			
			dbPrpPmainConstruct.setSetDate(resultSet.getDate("setDate")+"");
			dbPrpPmainConstruct.setStartFixDate(resultSet.getDate("startFixDate")+"");
			dbPrpPmainConstruct.setEndFixDate(resultSet.getDate("endFixDate")+"");
			dbPrpPmainConstruct.setStartAddDate(resultSet.getDate("startAddDate")+"");
			dbPrpPmainConstruct.setEndAddDate(resultSet.getDate("endAddDate")+"");
			dbPrpPmainConstruct.setAddAssureMonth(resultSet.getString("AddAssureMonth"));
			dbPrpPmainConstruct.setRemark(resultSet.getString("remark"));
			dbPrpPmainConstruct.setRiskKind(resultSet.getString("riskkind"));
			dbPrpPmainConstruct.setFlag(resultSet.getString("flag"));
			dbPrpPmainConstruct.setTestTimeUnit(resultSet.getString("testTimeUnit"));
			dbPrpPmainConstruct.setAddTimeUnit(resultSet.getString("addTimeUnit"));
			dbPrpPmainConstruct.setPremiumPerSquare(resultSet.getDouble("premiumPerSquare"));
			vectorDBPrpPmainConstruct.add(dbPrpPmainConstruct);
		}
		resultSet.close();
		// Closes the prepared statement opened above, after the result set has been closed.
		dbpool.closePreparedStatement();
		return vectorDBPrpPmainConstruct;
	}
	public static void main(String[] args) {
	}

}
