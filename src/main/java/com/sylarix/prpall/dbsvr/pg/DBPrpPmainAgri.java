/*
 * Maps rows of the PrpPmainAgri table to and from the inherited PrpPmainAgriSchema fields, using
 * EndorseNo as the key for writes and keyed reads. Most operations come in two forms. One takes a
 * caller's DbPool, so several calls can share that pool's transaction. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, runs the first form and closes the
 * pool; for writes it also wraps the call in a transaction. Writes and findByEndorseNo bind
 * prepared-statement parameters, getInfo splices quoted literals into its SQL, and the find
 * methods turn each result row into a new PrpPmainAgriSchema collected in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The DAO is itself the schema object, so insert and update write whatever the getters return at
 * call time, and getInfo overwrites those same fields.
 */
public class DBPrpPmainAgri extends PrpPmainAgriSchema {
	
	public DBPrpPmainAgri() {}
	
	/**
	 * Writes one row from this object's fields through the caller's pool, without beginning or
	 * committing a transaction. The counter i walks the 25 placeholders in the same order as the
	 * column list, so a new column has to go into both the list and the binding sequence at the
	 * same position. The three dates are bound with setDateTime; areas, premiums and the rate with
	 * setDouble; the observe period and hours with setInt.
	 */
	public void insert(DbPool dbPool) throws Exception {
		int i =1;
		String strSQL = " Insert Into PrpPmainAgri( "+
						"EndorseNo, "+
						"PolicyNo, "+
						"RiskCode, "+
						"RaiseDate, "+
						"RaiseSite, "+
						"InsureArea, "+
						"Remark, "+
						"Flag, "+
						"SelfPremium, "+
						"ChgSelfPremium, "+
						"ObservePeriod, "+
						"ObserveStartDate, "+
						"ObserveStartHour, "+
						"ObserveEndDate, "+
						"ObserveEndHour, "+
						"DeptName, "+
						"DeptAddress, "+
						"Areaflag, "+
						"ValueRate, "+
					    "RaiseType, "+
					    "relationListNo,"+
					    "relationListNoRemark,"+
					    "ReclamationArea,"+
					    "CirculationArea,"+
					    "CirculationCode"+
						") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(i ++, this.getEndorseNo());
		dbPool.setString(i ++, this.getPolicyNo());
		dbPool.setString(i ++, this.getRiskCode());
		dbPool.setDateTime(i ++, this.getRaiseDate());
		dbPool.setString(i ++, this.getRaiseSite());
		dbPool.setDouble(i ++, this.getInsureArea());
		dbPool.setString(i ++, this.getRemark());
		dbPool.setString(i ++, this.getFlag());
		dbPool.setDouble(i ++, this.getSelfPremium());
		dbPool.setDouble(i ++, this.getChgSelfPremium());
		dbPool.setInt(i ++, this.getObservePeriod());
		dbPool.setDateTime(i ++, this.getObserveStartDate());
		dbPool.setInt(i ++, this.getObserveStartHour());
		dbPool.setDateTime(i ++, this.getObserveEndDate());
		dbPool.setInt(i ++, this.getObserveEndHour());
		dbPool.setString(i ++, this.getDeptName());
		dbPool.setString(i ++, this.getDeptAddress());
		dbPool.setString(i ++, this.getAreaflag());
		dbPool.setDouble(i ++, this.getValueRate());
		dbPool.setString(i ++, this.getRaiseType());
		dbPool.setString(i ++, this.getRelationListNo());
		dbPool.setString(i ++, this.getRelationListNoRemark());
		dbPool.setDouble(i ++,this.getReclamationArea());
		dbPool.setDouble(i ++,this.getCirculationArea());
		dbPool.setString(i ++,this.getCirculationCode());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}
	
	/**
	 * Runs insert(DbPool) in its own transaction: commit on success, or on any exception roll
	 * back, close and rethrow the same exception. The finally block closes the pool even if
	 * rollbackTransaction itself throws.
	 */
	public void insert() throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.insert (dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Removes every row with this EndorseNo, which may be several rows or none, and leaves
	 * transaction control to the caller.
	 */
	public void delete(DbPool dbPool,String endorseNo) throws Exception {
		String strSQL = " Delete From PrpPmainAgri Where EndorseNo = ?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(1, endorseNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Same pattern as insert(): the delete commits on its own, and a failure is rolled back before
	 * the exception is rethrown.
	 */
	public void delete(String endorseNo) throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.delete (dbPool,endorseNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Rewrites the rows whose EndorseNo equals this object's EndorseNo with all current field
	 * values. EndorseNo is written back as itself, so it cannot be changed this way. The SET order
	 * differs from insert: ReclamationArea, CirculationArea and CirculationCode come before
	 * relationListNo and relationListNoRemark, and the bindings follow that SET order. Any
	 * reordering of the SQL must be mirrored in the bindings.
	 */
	public void update(DbPool dbPool) throws Exception {
		int i =1;
		String strSQL = " Update PrpPmainAgri Set "+
						"EndorseNo = ?, "+
						"PolicyNo = ?, "+
						"RiskCode = ?, "+
						"RaiseDate = ?, "+
						"RaiseSite = ?, "+
						"InsureArea = ?, "+
						"Remark = ?, "+
						"Flag = ?, "+
						"SelfPremium = ?, "+
						"ChgSelfPremium = ?, "+
						"ObservePeriod =?, "+
						"ObserveStartDate=?, "+
						"ObserveStartHour=?, "+
						"ObserveEndDate=?, "+
						"ObserveEndHour=?, "+
						"DeptName=?, "+
						"DeptAddress=?, "+
						"Areaflag=?, "+
						"ValueRate=?, "+
						"RaiseType=?, "+
						"ReclamationArea =?, "+ 
						"CirculationArea =?, "	+
						"CirculationCode =?,  "	+
					    "relationListNo=?, "+
					    "relationListNoRemark= ? "+
					    "Where EndorseNo =?";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(i ++, this.getEndorseNo());
		dbPool.setString(i ++, this.getPolicyNo());
		dbPool.setString(i ++, this.getRiskCode());
		dbPool.setDateTime(i ++, this.getRaiseDate());
		dbPool.setString(i ++, this.getRaiseSite());
		dbPool.setDouble(i ++, this.getInsureArea());
		dbPool.setString(i ++, this.getRemark());
		dbPool.setString(i ++, this.getFlag());
		dbPool.setDouble(i ++, this.getSelfPremium());
		dbPool.setDouble(i ++, this.getChgSelfPremium());
		dbPool.setInt(i++, this.getObservePeriod());
		dbPool.setDateTime(i++, this.getObserveStartDate());
		dbPool.setInt(i++, this.getObserveStartHour());
		dbPool.setDateTime(i++, this.getObserveEndDate());
		dbPool.setInt(i++, this.getObserveEndHour());
		dbPool.setString(i ++, this.getDeptName());
		dbPool.setString(i ++, this.getDeptAddress());
		dbPool.setString(i ++, this.getAreaflag());
		dbPool.setDouble(i ++, this.getValueRate());
		dbPool.setString(i ++, this.getRaiseType());
		dbPool.setDouble(i ++, this.getReclamationArea());
		dbPool.setDouble(i ++, this.getCirculationArea());
		dbPool.setString(i ++, this.getCirculationCode());
	    dbPool.setString(i ++, this.getRelationListNo());
	    dbPool.setString(i ++, this.getRelationListNoRemark());
		// The 26th parameter is the WHERE key; it is read from the same field as parameter 1.
		dbPool.setString(i ++, this.getEndorseNo());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in its own committed transaction, rolling back and rethrowing on
	 * failure.
	 */
	public void update() throws Exception{
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			this.update (dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
	}
	
	/**
	 * Loads the first row with this EndorseNo into this object and returns 0, or returns 100 and
	 * leaves the fields untouched when nothing matches. The key is spliced in as a literal after
	 * quoteLiteral doubles its quotes, e.g. a'b becomes 'a''b'; a null key concatenates to the
	 * text 'null'. Dates become java.sql.Date text in yyyy-mm-dd form, or "null" for a NULL
	 * column. getDouble columns become text such as "12.5", and a NULL reads as 0, giving "0.0".
	 * Column labels are matched case-insensitively by JDBC.
	 */
	public int getInfo(DbPool dbPool,String endorseNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpPmainAgri Where EndorseNo = " + "'" + quoteLiteral(endorseNo) + "'";
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) {
			this.setEndorseNo(rs.getString("endorseNo"));
			this.setPolicyNo(rs.getString("policyNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setRaiseDate(rs.getDate("raiseDate")+"");
			this.setRaiseSite(rs.getString("raiseSite"));
			this.setInsureArea(rs.getDouble("insureArea")+"");
			this.setReclamationArea(rs.getDouble("reclamationArea")+"");
			this.setCirculationArea(rs.getDouble("circulationArea")+"");
			this.setCirculationCode(rs.getString("CirculationCode"));
			this.setRemark(rs.getString("remark"));
			this.setFlag(rs.getString("flag"));
			this.setObservePeriod(rs.getString("observePeriod"));
			this.setObserveStartDate(rs.getDate("observeStartDate")+"");
			this.setObserveStartHour(rs.getString("observeStartHour"));
			this.setObserveEndDate(rs.getDate("observeEndDate")+"");
			this.setObserveEndHour(rs.getString("observeEndHour"));
			this.setDeptName(rs.getString("DeptName"));
			this.setDeptAddress(rs.getString("DeptAddress"));
			this.setAreaflag(rs.getString("Areaflag"));
			this.setSelfPremium(rs.getString("selfpremium"));
			this.setChgSelfPremium(rs.getString("chgselfpremium"));
			this.setValueRate(rs.getString("valueRate"));
			this.setRaiseType(rs.getString("raiseType"));
			this.setRelationListNo(rs.getString("relationListNo"));
			this.setRelationListNoRemark(rs.getString("relationListNoRemark"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		return intResult;
	}
	
	/**
	 * Doubles each single quote so the value can sit inside a '...' SQL literal; null is returned
	 * unchanged.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Opens its own pool for a read without a transaction, delegates to getInfo(DbPool, String)
	 * and passes on its 0 or 100 result. The pool is closed whether or not the read throws.
	 */
	public int getInfo(String endorseNo) throws Exception {
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			intResult =this.getInfo(dbPool,endorseNo);
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
		return intResult;
	}
	
	public void open(String strSQL){}

	public void fetch(int i) {}

	public void close(){}
	
	/**
	 * Counts the rows for the caller's condition text, which is appended as given after WHERE, so
	 * it must be a whole SQL predicate such as PolicyNo = 'x'. The assembled statement goes
	 * through SqlUtils.getWherePartForGetCount before it runs. Returns 0 when the query yields no
	 * row.
	 */
	public int getCount(DbPool dbPool,String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPmainAgri WHERE " + strWhere;
		strSQL = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbPool.query(strSQL);
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * Runs getCount(DbPool, String) on a pool it opens and closes itself, with no transaction.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbPool,strWhere);
			dbPool.close();
		} catch(Exception exVal) {
			dbPool.close();
			throw exVal;
		} finally {
			dbPool.close();
		}
		return intCount;
	}

	/**
	 * Runs a complete caller-supplied SELECT on its own pool. Only SQLException and
	 * NamingException are caught and rethrown explicitly; any other exception still passes through
	 * finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException 
	{
		Vector aVector = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			aVector = findByConditions(dbPool,strSQL);
			dbPool.close();
		} catch(SQLException sqlExp){
			dbPool.close();
            throw sqlExp;
		} catch(NamingException namingExp) {
            dbPool.close();
            throw namingExp;
        } finally {
			dbPool.close();
		}	
		return aVector;
	}
	
	/**
	 * Executes strSQL as given and maps each row into a new PrpPmainAgriSchema, in the order the
	 * query returns them; an empty result gives an empty Vector. The select list must include
	 * every column read below, or JDBC throws SQLException for the missing label. The objects are
	 * plain schemas, not DBPrpPmainAgri.
	 */
	public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException,NamingException {
		Vector aVector = new Vector();
		PrpPmainAgriSchema aSchema = null;
		ResultSet rs = dbPool.query(strSQL);
		while (rs.next()) {
			aSchema = new PrpPmainAgriSchema();
			aSchema.setEndorseNo(rs.getString("endorseNo"));
			aSchema.setPolicyNo(rs.getString("policyNo"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setRaiseDate(rs.getDate("raiseDate")+"");
			aSchema.setRaiseSite(rs.getString("raiseSite"));
			aSchema.setInsureArea(rs.getDouble("insureArea")+"");
			aSchema.setReclamationArea(rs.getDouble("reclamationArea")+"");
			aSchema.setCirculationArea(rs.getDouble("circulationArea")+"");
			aSchema.setCirculationCode(rs.getString("CirculationCode"));
			aSchema.setRemark(rs.getString("remark"));
			aSchema.setFlag(rs.getString("flag"));
			aSchema.setObservePeriod(rs.getString("observePeriod"));
			aSchema.setObserveStartDate(rs.getDate("observeStartDate")+"");
			aSchema.setObserveStartHour(rs.getString("observeStartHour"));
			aSchema.setObserveEndDate(rs.getDate("observeEndDate")+"");
			aSchema.setObserveEndHour(rs.getString("observeEndHour"));
			aSchema.setDeptName(rs.getString("DeptName"));
			aSchema.setDeptAddress(rs.getString("DeptAddress"));
			aSchema.setAreaflag(rs.getString("Areaflag"));
			aSchema.setSelfPremium(rs.getString("selfpremium"));
			aSchema.setChgSelfPremium(rs.getString("chgselfpremium"));
			aSchema.setValueRate(rs.getString("valueRate"));
			aSchema.setRaiseType(rs.getString("raiseType"));
			aSchema.setRelationListNo(rs.getString("relationListNo"));
			aSchema.setRelationListNoRemark(rs.getString("relationListNoRemark"));
			aVector.add(aSchema);
		}
		rs.close();
		return aVector;
	}
	
	/** The rows of the endorsement, read with the EndorseNo as a parameter. */
	public Vector findByEndorseNo(DbPool dbPool, String iEndorseNo) throws Exception {
		// Unlike getInfo, this binds the key as a parameter and returns every matching row instead
		// of loading one into this object. The result set is closed before the prepared statement.
		Vector aVector = new Vector();
		PrpPmainAgriSchema aSchema = null;
		dbPool.prepareStatement(" Select * From PrpPmainAgri Where EndorseNo = ?");
		dbPool.setString(1, iEndorseNo);
		ResultSet rs = dbPool.executePreparedQuery();
		while (rs.next()) {
			aSchema = new PrpPmainAgriSchema();
			aSchema.setEndorseNo(rs.getString("endorseNo"));
			aSchema.setPolicyNo(rs.getString("policyNo"));
			aSchema.setRiskCode(rs.getString("riskCode"));
			aSchema.setRaiseDate(rs.getDate("raiseDate")+"");
			aSchema.setRaiseSite(rs.getString("raiseSite"));
			aSchema.setInsureArea(rs.getDouble("insureArea")+"");
			aSchema.setReclamationArea(rs.getDouble("reclamationArea")+"");
			aSchema.setCirculationArea(rs.getDouble("circulationArea")+"");
			aSchema.setCirculationCode(rs.getString("CirculationCode"));
			aSchema.setRemark(rs.getString("remark"));
			aSchema.setFlag(rs.getString("flag"));
			aSchema.setObservePeriod(rs.getString("observePeriod"));
			aSchema.setObserveStartDate(rs.getDate("observeStartDate")+"");
			aSchema.setObserveStartHour(rs.getString("observeStartHour"));
			aSchema.setObserveEndDate(rs.getDate("observeEndDate")+"");
			aSchema.setObserveEndHour(rs.getString("observeEndHour"));
			aSchema.setDeptName(rs.getString("DeptName"));
			aSchema.setDeptAddress(rs.getString("DeptAddress"));
			aSchema.setAreaflag(rs.getString("Areaflag"));
			aSchema.setSelfPremium(rs.getString("selfpremium"));
			aSchema.setChgSelfPremium(rs.getString("chgselfpremium"));
			aSchema.setValueRate(rs.getString("valueRate"));
			aSchema.setRaiseType(rs.getString("raiseType"));
			aSchema.setRelationListNo(rs.getString("relationListNo"));
			aSchema.setRelationListNoRemark(rs.getString("relationListNoRemark"));
			aVector.add(aSchema);
		}
		rs.close();
		dbPool.closePreparedStatement();
		return aVector;
	}

	public static void main(String[] args) {
	}
}
