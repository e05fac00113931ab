/*
 * Maps rows of the PrpPheadCovernote table to the schema fields this class inherits, and writes
 * those fields back. The write methods read the fields through getters and bind them to statement
 * parameters by position. The read methods copy columns either into this object's setters or into
 * new schema objects. Most operations come in two forms: one takes a DbPool that the caller has
 * opened and still owns, and the other opens its own pool from the DDCCDATASOURCE property and
 * closes it when done. EndorseNo is the key used by delete, update and the single-row lookups.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPheadCovernoteSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits every column field and its getter and setter from PrpPheadCovernoteSchema, so a single
 * instance serves both as the data holder and as the object that runs its own SQL.
 */
public class DBPrpPheadCovernote extends PrpPheadCovernoteSchema {
	public DBPrpPheadCovernote() {
	}

	/**
	 * Runs inside whatever transaction the caller has open on db, and neither commits nor closes
	 * the connection. The 33 placeholders are filled in the same order as the column list, so
	 * adding a column means editing the column list, the values list and the bind sequence
	 * together.
	 */
	public void insert(DbPool db) throws Exception{
		String strSQL=" Insert Into PrpPheadCovernote( EndorseNo, PolicyNo, PrintNo, ClassCode, RiskCode, EndorseTimes, MakeCom, CompensateNo, InsuredCode, InsuredName, Language, PolicyType, EndorType, EndorDate, ValidDate, ValidHour, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, OperatorCode, InputDate, InputHour, ComCode, AgentCode, StatisticsYM, UnderWriteEndDate, UnderWriteFlag, Flag, UpdaterCode, UpdateDate, UpdateHour) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		db.prepareStatement(strSQL);

		// JDBC parameter positions start at 1, and the post-increment moves to the next position
		// after each bind, ending at 34 once all 33 columns are set.
		int index=1;
		db.setString(index++,getEndorseNo());
		db.setString(index++,getPolicyNo());
		db.setString(index++,getPrintNo());
		db.setString(index++,getClassCode());
		db.setString(index++,getRiskCode());
		db.setString(index++,getEndorseTimes());
						db.setString(index++,getMakeCom());
			db.setString(index++,getCompensateNo());
			db.setString(index++,getInsuredCode());
		db.setString(index++,getInsuredName());
		db.setString(index++,getLanguage());
		db.setString(index++,getPolicyType());
		db.setString(index++,getEndorType());
		db.setString(index++,getEndorDate());
		db.setString(index++,getValidDate());
						db.setString(index++,getValidHour());
			db.setString(index++,getHandlerCode());
			db.setString(index++,getHandler1Code());
			db.setString(index++,getApproverCode());
		db.setString(index++,getUnderWriteCode());
		db.setString(index++,getUnderWriteName());
		db.setString(index++,getOperatorCode());
		db.setString(index++,getInputDate());
						db.setString(index++,getInputHour());
			db.setString(index++,getComCode());
			db.setString(index++,getAgentCode());
			db.setString(index++,getStatisticsYM());
		db.setString(index++,getUnderWriteEndDate());
		db.setString(index++,getUnderWriteFlag());
		db.setString(index++,getFlag());
		db.setString(index++,getUpdaterCode());
		db.setString(index++,getUpdateDate());
		db.setString(index++,getUpdateHour());
		
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}
	
	/**
	 * Opens its own pool, so the insert is committed on its own and is not part of any wider unit
	 * of work. If anything fails, the transaction is rolled back and the original exception is
	 * rethrown to the caller.
	 */
	public void insert() throws Exception {
		DbPool db=new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}catch(Exception ex){
			db.rollbackTransaction(); 
			db.close();
			throw ex;
		}finally{
			// The finally block releases the pool on the success path and on the failure path
			// alike.
			db.close();
		}
	}
	
	/**
	 * Deletes every row whose EndorseNo equals Value. If no row matches, the update simply affects
	 * nothing. The caller's transaction decides whether the delete is kept.
	 */
	public void delete(DbPool db,String Value)throws Exception{
		String strSQL=" Delete From PrpPheadCovernote Where EndorseNo = ?";
		db.prepareStatement(strSQL);
		int index=1;
		db.setString(index++,Value);
		
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}
	
	/**
	 * Handles its transaction the same way as the no-argument insert, but for a delete: begin,
	 * delete, commit, with a rollback and rethrow on any exception.
	 */
	public void delete(String Value) throws Exception {
		DbPool db=new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			db.beginTransaction();
			delete(db,Value);
			db.commitTransaction();
			db.close();
		}catch(Exception ex){
			db.rollbackTransaction(); 
			db.close();
			throw ex;
		}finally{
			db.close();
		}
	}
	
	/**
	 * Rewrites every column of the row, not only the changed ones, so any field left unset on this
	 * object overwrites the stored value.
	 */
	public void update(DbPool db) throws Exception{
		// EndorseNo appears both in the SET list and in the WHERE clause, and both placeholders
		// are bound from the same getter, so the key is matched and rewritten with the same value.
		// The key of an existing row cannot be changed through this method.
		String strSQL=" Update PrpPheadCovernote Set EndorseNo = ?, PolicyNo = ?, PrintNo = ?, ClassCode = ?, RiskCode = ?, EndorseTimes = ?, MakeCom = ?, CompensateNo = ?, InsuredCode = ?, InsuredName = ?, Language = ?, PolicyType = ?, EndorType = ?, EndorDate = ?, ValidDate = ?, ValidHour = ?, HandlerCode = ?, Handler1Code = ?, ApproverCode = ?, UnderWriteCode = ?, UnderWriteName = ?, OperatorCode = ?, InputDate = ?, InputHour = ?, ComCode = ?, AgentCode = ?, StatisticsYM = ?, UnderWriteEndDate = ?, UnderWriteFlag = ?, Flag = ?, UpdaterCode = ?, UpdateDate = ?, UpdateHour = ? Where EndorseNo = ?";

		db.prepareStatement(strSQL);
		
		int index=1;
		db.setString(index++,getEndorseNo());
		db.setString(index++,getPolicyNo());
		db.setString(index++,getPrintNo());
		db.setString(index++,getClassCode());
		db.setString(index++,getRiskCode());
		db.setString(index++,getEndorseTimes());
						db.setString(index++,getMakeCom());
			db.setString(index++,getCompensateNo());
			db.setString(index++,getInsuredCode());
		db.setString(index++,getInsuredName());
		db.setString(index++,getLanguage());
		db.setString(index++,getPolicyType());
		db.setString(index++,getEndorType());
		db.setString(index++,getEndorDate());
		db.setString(index++,getValidDate());
						db.setString(index++,getValidHour());
			db.setString(index++,getHandlerCode());
			db.setString(index++,getHandler1Code());
			db.setString(index++,getApproverCode());
		db.setString(index++,getUnderWriteCode());
		db.setString(index++,getUnderWriteName());
		db.setString(index++,getOperatorCode());
		db.setString(index++,getInputDate());
						db.setString(index++,getInputHour());
			db.setString(index++,getComCode());
			db.setString(index++,getAgentCode());
			db.setString(index++,getStatisticsYM());
		db.setString(index++,getUnderWriteEndDate());
		db.setString(index++,getUnderWriteFlag());
		db.setString(index++,getFlag());
		db.setString(index++,getUpdaterCode());
		db.setString(index++,getUpdateDate());
		db.setString(index++,getUpdateHour());

		// This is the 34th parameter, the WHERE key. It has to come after all 33 SET values
		// because of its position in the SQL.
		db.setString(index++,getEndorseNo());
		
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}
	
	/**
	 * Opens its own pool and transaction around update(db), in the same pattern as insert().
	 */
	public void update() throws Exception{
		DbPool db=new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			db.beginTransaction();
			update(db);
			db.commitTransaction();
			db.close();
		}catch(Exception ex){
			db.rollbackTransaction(); 
			db.close();
			throw ex;
		}finally{
			db.close();
		}
	}
	
	/**
	 * Loads the row with the given EndorseNo into this object's own fields and returns 0 if a row
	 * was found or 100 if none was. If nothing is found, the fields are left exactly as they were.
	 * Only the first row is read.
	 */
	public int getInfo(DbPool db,String strWhere) throws Exception{
		int intResult = 0;
		String strSQL=" Select * From PrpPheadCovernote Where EndorseNo = ?";
		db.prepareStatement(strSQL);
		
		db.setString(1, strWhere);
		ResultSet rs=db.executePreparedQuery();
		if(rs.next()){
					setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setPrintNo(rs.getString("printNo"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			// getInt returns 0 for a SQL NULL, so a missing count is stored as "0" rather than
			// null. For example, a stored 3 becomes the string "3".
			setEndorseTimes(rs.getInt("endorseTimes")+"");
											setMakeCom(rs.getString("makeCom"));
						setCompensateNo(rs.getString("compensateNo"));
						setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			setLanguage(rs.getString("language"));
			setPolicyType(rs.getString("policyType"));
			setEndorType(rs.getString("endorType"));
			// dateString keeps a SQL NULL as a Java null. Otherwise it gives the java.sql.Date
			// text in yyyy-mm-dd form.
			setEndorDate(dateString(rs.getDate("endorDate")));
			setValidDate(dateString(rs.getDate("validDate")));
											setValidHour(rs.getInt("validHour")+"");
						setHandlerCode(rs.getString("handlerCode"));
						setHandler1Code(rs.getString("handler1Code"));
						setApproverCode(rs.getString("approverCode"));
			setUnderWriteCode(rs.getString("underWriteCode"));
			setUnderWriteName(rs.getString("underWriteName"));
			setOperatorCode(rs.getString("operatorCode"));
			setInputDate(dateString(rs.getDate("inputDate")));
											setInputHour(rs.getInt("inputHour")+"");
						setComCode(rs.getString("comCode"));
						setAgentCode(rs.getString("agentCode"));
						setStatisticsYM(dateString(rs.getDate("statisticsYM")));
			setUnderWriteEndDate(dateString(rs.getDate("underWriteEndDate")));
			setUnderWriteFlag(rs.getString("underWriteFlag"));
			setFlag(rs.getString("flag"));
			setUpdaterCode(rs.getString("updaterCode"));
			setUpdateDate(dateString(rs.getDate("updateDate")));
			setUpdateHour(rs.getString("updateHour"));
			
			intResult=0;
		}else{
			intResult = 100;
		}
		rs.close();
		db.closePreparedStatement();

		return intResult;
	}
	
	/**
	 * Does the same as getInfo, but FOR UPDATE locks the selected row until the transaction on db
	 * ends. It is therefore meant to be called between beginTransaction and a commit or rollback.
	 */
	public int getInfoForUpdate(DbPool db,String strWhere) throws Exception{
		int intResult = 0;
		String strSQL=" Select * From PrpPheadCovernote Where EndorseNo = ? FOR UPDATE";
		db.prepareStatement(strSQL);
		db.setString(1, strWhere);
		ResultSet rs=db.executePreparedQuery();
		if(rs.next()){
					setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			setPrintNo(rs.getString("printNo"));
			setClassCode(rs.getString("classCode"));
			setRiskCode(rs.getString("riskCode"));
			setEndorseTimes(rs.getInt("endorseTimes")+"");
											setMakeCom(rs.getString("makeCom"));
						setCompensateNo(rs.getString("compensateNo"));
						setInsuredCode(rs.getString("insuredCode"));
			setInsuredName(rs.getString("insuredName"));
			setLanguage(rs.getString("language"));
			setPolicyType(rs.getString("policyType"));
			setEndorType(rs.getString("endorType"));
			// Unlike getInfo, these date columns are built by string concatenation, so a NULL date
			// becomes the four-letter text "null" rather than a Java null. Only updateDate goes
			// through dateString here.
			setEndorDate(rs.getDate("endorDate")+"");
			setValidDate(rs.getDate("validDate")+"");
											setValidHour(rs.getInt("validHour")+"");
						setHandlerCode(rs.getString("handlerCode"));
						setHandler1Code(rs.getString("handler1Code"));
						setApproverCode(rs.getString("approverCode"));
			setUnderWriteCode(rs.getString("underWriteCode"));
			setUnderWriteName(rs.getString("underWriteName"));
			setOperatorCode(rs.getString("operatorCode"));
			setInputDate(rs.getDate("inputDate")+"");
											setInputHour(rs.getInt("inputHour")+"");
						setComCode(rs.getString("comCode"));
						setAgentCode(rs.getString("agentCode"));
						setStatisticsYM(rs.getDate("statisticsYM")+"");
			setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
			setUnderWriteFlag(rs.getString("underWriteFlag"));
			setFlag(rs.getString("flag"));
			setUpdaterCode(rs.getString("updaterCode"));
			setUpdateDate(dateString(rs.getDate("updateDate")));
			setUpdateHour(rs.getString("updateHour"));
			
			intResult=0;
		}else{
			intResult = 100;
		}
		rs.close();
		db.closePreparedStatement();

		return intResult;
	}
	
	/**
	 * A read-only lookup on a pool it opens and closes itself, with no transaction. It returns the
	 * same 0 or 100 code as getInfo(db, ...).
	 */
	public int getInfo(String Value) throws Exception{
		int intResult = 0;

		DbPool db=new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);
		try{
			intResult = getInfo(db,Value);
			db.close();
		}catch(Exception ex){
			db.close();
			throw ex;
		}finally{
			db.close();
		}
		
		return intResult;
	}
	
	public void open(String sSQL){
	}
	public void fetch(int Count) {
	}
	public void close() {
	}
	/**
	 * strWhere is appended as-is after WHERE, so the caller must pass a complete SQL condition,
	 * for example EndorseNo = 'X'. The method returns the first column of the single row that
	 * COUNT(*) produces, or 0 if no row comes back.
	 */
	public int getCount(DbPool db,String strWhere) throws Exception{
		int intCount = 0;
		String strSQL =" SELECT COUNT(*) FROM PrpPheadCovernote WHERE "+strWhere;
		// Writes the full statement to standard output each time it is called.
		System.out.println("strSQL===" + strSQL);
		ResultSet rs = db.query(strSQL);

		if(rs.next()){
			intCount = rs.getInt(1);
			rs.close();
		}
		
		return intCount;
	}
	
	/**
	 * Opens and closes its own pool around getCount(db, ...) and does not start a transaction.
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool db=new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			intCount = getCount(db,strWhere);
			db.close();
		}catch(Exception ex){
			db.close();
			throw ex;
		}finally{
			db.close();
		}
		
		return intCount;
	}
	
	/**
	 * A SQLException or a NamingException triggers a close and is rethrown unchanged. Any other
	 * exception still reaches the finally block, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		Vector vData=new Vector();
		
		DbPool db=new DbPool();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			vData=findByConditions(db,strSQL);
			db.close();
		}catch(SQLException sqlex){
			db.close();
			throw sqlex;
		}catch(NamingException e){
			db.close();
			throw e;
		}finally{
			db.close();
		}
		return vData;
	}
	
	/**
	 * Runs strSQL as a complete query, so its result must contain every column named below, or
	 * getString and getDate will throw. Each row becomes a new schema object, so this object's own
	 * fields are never touched. If no row matches, the method returns an empty Vector.
	 */
	public Vector findByConditions(DbPool db,String strSQL) throws SQLException, NamingException{
		Vector vData=new Vector();
		PrpPheadCovernoteSchema schemaPrpPheadCovernote=null;
		
		ResultSet rs=db.query(strSQL);
		
		while(rs.next()){
			schemaPrpPheadCovernote=new PrpPheadCovernoteSchema();
			
			schemaPrpPheadCovernote.setEndorseNo(rs.getString("endorseNo"));
			schemaPrpPheadCovernote.setPolicyNo(rs.getString("policyNo"));
			schemaPrpPheadCovernote.setPrintNo(rs.getString("printNo"));
			schemaPrpPheadCovernote.setClassCode(rs.getString("classCode"));
			schemaPrpPheadCovernote.setRiskCode(rs.getString("riskCode"));
			// The conversions match those in getInfoForUpdate: NULL counts and hours become "0",
			// NULL dates other than updateDate become "null", and updateDate stays a Java null.
			schemaPrpPheadCovernote.setEndorseTimes(rs.getInt("endorseTimes")+"");
													schemaPrpPheadCovernote.setMakeCom(rs.getString("makeCom"));
									schemaPrpPheadCovernote.setCompensateNo(rs.getString("compensateNo"));
									schemaPrpPheadCovernote.setInsuredCode(rs.getString("insuredCode"));
			schemaPrpPheadCovernote.setInsuredName(rs.getString("insuredName"));
			schemaPrpPheadCovernote.setLanguage(rs.getString("language"));
			schemaPrpPheadCovernote.setPolicyType(rs.getString("policyType"));
			schemaPrpPheadCovernote.setEndorType(rs.getString("endorType"));
			schemaPrpPheadCovernote.setEndorDate(rs.getDate("endorDate")+"");
			schemaPrpPheadCovernote.setValidDate(rs.getDate("validDate")+"");
													schemaPrpPheadCovernote.setValidHour(rs.getInt("validHour")+"");
									schemaPrpPheadCovernote.setHandlerCode(rs.getString("handlerCode"));
									schemaPrpPheadCovernote.setHandler1Code(rs.getString("handler1Code"));
									schemaPrpPheadCovernote.setApproverCode(rs.getString("approverCode"));
			schemaPrpPheadCovernote.setUnderWriteCode(rs.getString("underWriteCode"));
			schemaPrpPheadCovernote.setUnderWriteName(rs.getString("underWriteName"));
			schemaPrpPheadCovernote.setOperatorCode(rs.getString("operatorCode"));
			schemaPrpPheadCovernote.setInputDate(rs.getDate("inputDate")+"");
													schemaPrpPheadCovernote.setInputHour(rs.getInt("inputHour")+"");
									schemaPrpPheadCovernote.setComCode(rs.getString("comCode"));
									schemaPrpPheadCovernote.setAgentCode(rs.getString("agentCode"));
									schemaPrpPheadCovernote.setStatisticsYM(rs.getDate("statisticsYM")+"");
			schemaPrpPheadCovernote.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
			schemaPrpPheadCovernote.setUnderWriteFlag(rs.getString("underWriteFlag"));
			schemaPrpPheadCovernote.setFlag(rs.getString("flag"));
			schemaPrpPheadCovernote.setUpdaterCode(rs.getString("updaterCode"));
			schemaPrpPheadCovernote.setUpdateDate(dateString(rs.getDate("updateDate")));
			schemaPrpPheadCovernote.setUpdateHour(rs.getString("updateHour"));
			
			vData.add(schemaPrpPheadCovernote);
		}
		
		rs.close();
		
		return vData;
	}
	
	/**
	 * Uses a bound parameter rather than a caller-built query. It returns every matching row as a
	 * separate schema object, which may be none, one or more than one.
	 */
	public Vector findByEndorseNo(DbPool db,String iEndorseNo) throws Exception{
		Vector vData=new Vector();
		PrpPheadCovernoteSchema schemaPrpPheadCovernote=null;
		String strSQL = " Select * From PrpPheadCovernote Where EndorseNo = ?";

		db.prepareStatement(strSQL);
		db.setString(1,iEndorseNo);
		ResultSet rs=db.executePreparedQuery();

		while(rs.next()){
			schemaPrpPheadCovernote=new PrpPheadCovernoteSchema();
			
			schemaPrpPheadCovernote.setEndorseNo(rs.getString("endorseNo"));
			schemaPrpPheadCovernote.setPolicyNo(rs.getString("policyNo"));
			schemaPrpPheadCovernote.setPrintNo(rs.getString("printNo"));
			schemaPrpPheadCovernote.setClassCode(rs.getString("classCode"));
			schemaPrpPheadCovernote.setRiskCode(rs.getString("riskCode"));
			schemaPrpPheadCovernote.setEndorseTimes(rs.getInt("endorseTimes")+"");
													schemaPrpPheadCovernote.setMakeCom(rs.getString("makeCom"));
									schemaPrpPheadCovernote.setCompensateNo(rs.getString("compensateNo"));
									schemaPrpPheadCovernote.setInsuredCode(rs.getString("insuredCode"));
			schemaPrpPheadCovernote.setInsuredName(rs.getString("insuredName"));
			schemaPrpPheadCovernote.setLanguage(rs.getString("language"));
			schemaPrpPheadCovernote.setPolicyType(rs.getString("policyType"));
			schemaPrpPheadCovernote.setEndorType(rs.getString("endorType"));
			schemaPrpPheadCovernote.setEndorDate(rs.getDate("endorDate")+"");
			schemaPrpPheadCovernote.setValidDate(rs.getDate("validDate")+"");
													schemaPrpPheadCovernote.setValidHour(rs.getInt("validHour")+"");
									schemaPrpPheadCovernote.setHandlerCode(rs.getString("handlerCode"));
									schemaPrpPheadCovernote.setHandler1Code(rs.getString("handler1Code"));
									schemaPrpPheadCovernote.setApproverCode(rs.getString("approverCode"));
			schemaPrpPheadCovernote.setUnderWriteCode(rs.getString("underWriteCode"));
			schemaPrpPheadCovernote.setUnderWriteName(rs.getString("underWriteName"));
			schemaPrpPheadCovernote.setOperatorCode(rs.getString("operatorCode"));
			schemaPrpPheadCovernote.setInputDate(rs.getDate("inputDate")+"");
													schemaPrpPheadCovernote.setInputHour(rs.getInt("inputHour")+"");
									schemaPrpPheadCovernote.setComCode(rs.getString("comCode"));
									schemaPrpPheadCovernote.setAgentCode(rs.getString("agentCode"));
									schemaPrpPheadCovernote.setStatisticsYM(rs.getDate("statisticsYM")+"");
			schemaPrpPheadCovernote.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
			schemaPrpPheadCovernote.setUnderWriteFlag(rs.getString("underWriteFlag"));
			schemaPrpPheadCovernote.setFlag(rs.getString("flag"));
			schemaPrpPheadCovernote.setUpdaterCode(rs.getString("updaterCode"));
			schemaPrpPheadCovernote.setUpdateDate(dateString(rs.getDate("updateDate")));
			schemaPrpPheadCovernote.setUpdateHour(rs.getString("updateHour"));
			
			vData.add(schemaPrpPheadCovernote);
		}
		
		rs.close();
		// The prepared statement is closed after the result set, just as in getInfo, so db can
		// prepare the next statement.
		db.closePreparedStatement();
		
		return vData;
	}
	
	/**
	 * A null-safe conversion of a SQL date to text. For example, a date of 2000-01-31 becomes
	 * "2000-01-31", and null stays null instead of becoming "null".
	 */
	private static String dateString(java.sql.Date d) {
		return d==null ? null : d.toString();
	}
	
	public static void main(String args[]) {
	}
}
