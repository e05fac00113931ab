/*
 * Copies one PrpPhead table row between the database and the schema fields this class inherits,
 * and runs insert, update, delete, lookup, count and list queries against that table. Most
 * operations come in two forms. One takes a DbPool the caller has already opened; it prepares,
 * runs and closes its own statement. The other opens a pool on the data source named by the
 * DDCCDATASOURCE property, wraps any write in a transaction, and closes the pool itself. Writes
 * read every column from this object's getters, single-row lookups fill this object through its
 * setters, and list queries build a new PrpPheadSchema for each row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds no state of its own: every column value lives in the inherited PrpPheadSchema fields, so
 * the same object serves as the source for writes and the target for single-row reads.
 */
public class DBPrpPhead extends PrpPheadSchema{
	public DBPrpPhead(){}

	/**
	 * Gives null for a SQL NULL date and otherwise the yyyy-mm-dd text of java.sql.Date.toString,
	 * so a missing date stays null in the schema field.
	 */
	private static String toDateString(java.sql.Date d){
		return d == null ? null : d.toString();
	}

	/**
	 * 保存数据库的insert方法
	 * @throws Exception
	 */
	public void insert(DbPool db)	throws Exception{
		// Lists 40 columns against 40 placeholders; the setString calls below must follow this
		// exact column order, because the binding goes by position and not by name.
		String strSQL = 
			" Insert Into PrpPhead( "+
			" EndorseNo, "+
			" PolicyNo, "+
			" PrintNo, "+
			" ClassCode, "+
			" RiskCode, "+
			" EndorseTimes, "+
			" MakeCom, "+
			" CompensateNo, "+
			" InsuredCode, "+
			" InsuredName, "+
			" Language, "+
			" PolicyType, "+
			" EndorType, "+
			" EndorDate, "+
			" ValidDate, "+
			" ValidHour, "+
			" HandlerCode, "+
			" Handler1Code, "+
			" ApproverCode, "+
			" UnderWriteCode, "+
			" UnderWriteName, "+
			" OperatorCode, "+
			" InputDate, "+
			" InputHour, "+
			" ComCode, "+
			" AgentCode, "+
			" StatisticsYM, "+
			" UnderWriteEndDate, "+
			" UnderWriteFlag, "+
			" Flag, "+
			" UpdaterCode, "+
			" UpdateDate, "+
			" UpdateHour, "+
			" JFeeFlag ,"+
			" PreCheckDate, "+
			" HandlerName, "+
			" Handler1Name, "+
			" PayRefCode, "+
			" PayRefName, "+
			" Reinsflag "+
			") values("+
			"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			// The statement is prepared and held inside the pool, so every setString below targets
			// it and must come after this call.
			db.prepareStatement(strSQL);
			// JDBC parameters start at 1, and each index++ moves to the next placeholder, so
			// adding a column means adding a setString at the matching position in this sequence.
			int index=1;
			// Every value is bound with setString, including the date and hour columns that the
			// read methods below fetch with getDate and getInt.
			db.setString(	index++,	getEndorseNo());				//1.EndorseNo
			db.setString(	index++,	getPolicyNo());					//2.PolicyNo
			db.setString(	index++,	getPrintNo());					//3.PrintNo
			db.setString(	index++,	getClassCode());				//4.ClassCode
			db.setString(	index++,	getRiskCode());					//5.RiskCode
			db.setString(	index++,	getEndorseTimes());				//6.EndorseTimes
			db.setString(	index++,	getMakeCom());					//7.MakeCom
			db.setString(	index++,	getCompensateNo());				//8.CompensateNo
			db.setString(	index++,	getInsuredCode());				//9.InsuredCode
			db.setString(	index++,	getInsuredName());				//10.InsuredName
			db.setString(	index++,	getLanguage());					//11.Language
			db.setString(	index++,	getPolicyType());				//12.PolicyType
			db.setString(	index++,	getEndorType());				//13.EndorType
			db.setString(	index++,	getEndorDate());				//14.EndorDate
			db.setString(	index++,	getValidDate());				//15.ValidDate
			db.setString(	index++,	getValidHour());				//16.ValidHour
			db.setString(	index++,	getHandlerCode());				//17.HandlerCode
			db.setString(	index++,	getHandler1Code());				//18.Handler1Code
			db.setString(	index++,	getApproverCode());				//19.ApproverCode
			db.setString(	index++,	getUnderWriteCode());			//20.UnderWriteCode
			db.setString(	index++,	getUnderWriteName());			//21.UnderWriteName
			db.setString(	index++,	getOperatorCode());				//22.OperatorCode
			db.setString(	index++,	getInputDate());				//23.InputDate
			db.setString(	index++,	getInputHour());				//24.InputHour
			db.setString(	index++,	getComCode());					//25.ComCode
			db.setString(	index++,	getAgentCode());				//26.AgentCode
			db.setString(	index++,	getStatisticsYM());				//27.StatisticsYM
			db.setString(	index++,	getUnderWriteEndDate());		//28.UnderWriteEndDate
			db.setString(	index++,	getUnderWriteFlag());			//29.UnderWriteFlag
			db.setString(	index++,	getFlag());						//30.Flag
			db.setString(	index++,	getUpdaterCode());				//31.UpdaterCode
			db.setString(	index++,	getUpdateDate());				//32.UpdateDate
			db.setString(	index++,	getUpdateHour());				//33.UpdateHour
			db.setString(	index++,	getJFeeFlag());					//34.JFeeFlag
			db.setString(	index++,	getPreCheckDate());				//35:
			db.setString(	index++,	getHandlerName());
			db.setString(	index++,	getHandler1Name());
			db.setString(	index++,	getPayRefCode());
			db.setString(	index++,	getPayRefName());
			
			// The 40th binding fills the last placeholder; a count that differs from the column
			// list makes the prepared execution fail.
			db.setString(	index++,	getReinsFlag());
			// The statement is closed only after a successful execute; if execute throws, the
			// exception passes straight out to the caller.
			db.executePreparedUpdate();
			db.closePreparedStatement();
	}

	/**
	 * 保存数据库的insert方法
	 * @throws Exception
	 */
	public void insert() throws Exception{
		// The pool is opened here rather than taken from a caller, so this insert commits on its
		// own and cannot join a larger transaction; use insert(db) for that.
		DbPool db	= new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);   	//取数据库连接
		try{
			// The transaction is begun before the insert so that the commit or rollback below
			// covers exactly this one statement.
			db.beginTransaction();
			insert(db);
			db.commitTransaction();
			db.close();
		}catch(Exception ex){
			// Rolls back before rethrowing so a failed insert leaves no partial row; the original
			// exception reaches the caller unchanged.
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally{
			// Runs on every path, including when rollbackTransaction itself throws and the close
			// in the catch block is never reached.
			db.close();
		}
	}

	/**
	 * 保存数据库的delete方法
	 * @param iEndorseNo : 批单号
	 * @throws Exception
	 */
	public void delete(DbPool db,String iEndorseNo) throws Exception{
		// Matches every row whose EndorseNo equals the argument, so zero, one or several rows may
		// be removed.
		String strSQL =
			" Delete From PrpPhead"+
			" Where EndorseNo = ?";

		db.prepareStatement(strSQL);
		int index			=1;
		db.setString(index++, iEndorseNo);
		db.executePreparedUpdate();
		db.closePreparedStatement();
	}

	/**
	 * 删除数据库的delete方法
	 * @param iEndorseNo : 批单号
	 * @throws Exception
	 */
	public void delete(String iEndorseNo) throws Exception{
		DbPool db = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);   	//取数据库连接
		try{
			db.beginTransaction();
			// Runs inside the transaction begun just above, so the commit makes the delete
			// permanent and the catch block undoes it on failure.
			this.delete(db, iEndorseNo);
			db.commitTransaction();
			db.close();
		}catch(Exception ex){
			db.rollbackTransaction();
			db.close();
			throw ex;
		}
		finally{
			db.close();
		}
	}

	/**
	 * 更新数据库的update方法,根据批单号更新
	 * @throws Exception : 抛出所有的异常
	 */
	public void update(DbPool db) throws Exception{
		// Sets all 40 columns, EndorseNo included, and adds a 41st placeholder for the WHERE key.
		String strSQL = 
			" Update PrpPhead Set "+
			" EndorseNo = ?, "+
			" PolicyNo = ?, "+
			" PrintNo = ?, "+
			" ClassCode = ?, "+
			" RiskCode = ?, "+
			" EndorseTimes = ?, "+
			" MakeCom = ?, "+
			" CompensateNo = ?, "+
			" InsuredCode = ?, "+
			" InsuredName = ?, "+
			" Language = ?, "+
			" PolicyType = ?, "+
			" EndorType = ?, "+
			" EndorDate = ?, "+
			" ValidDate = ?, "+
			" ValidHour = ?, "+
			" HandlerCode = ?, "+
			" Handler1Code = ?, "+
			" ApproverCode = ?, "+
			" UnderWriteCode = ?, "+
			" UnderWriteName = ?, "+
			" OperatorCode = ?, "+
			" InputDate = ?, "+
			" InputHour = ?, "+
			" ComCode = ?, "+
			" AgentCode = ?, "+
			" StatisticsYM = ?, "+
			" UnderWriteEndDate = ?, "+
			" UnderWriteFlag = ?, "+
			" Flag = ?, "+
			" UpdaterCode = ?, "+
			" UpdateDate = ?, "+
			" UpdateHour = ?, "+
			" JFeeFlag = ? " +
			" , PreCheckDate = ? " +
			" , HandlerName = ? " +
			" , Handler1Name = ? " +
			" , PayRefCode = ? " +
			" , PayRefName = ? " +
			" , ReinsFlag = ? "+
			" Where EndorseNo = ?";
			// The bindings below follow the SET list in order, then take the key last.
			db.prepareStatement(strSQL);
			int index				=1;
			// The first binding and the WHERE binding both come from getEndorseNo, so with
			// getEndorseNo() equal to "E1" both parameter 1 and parameter 41 get "E1". The row is
			// found by its current key, and the key is written back unchanged.
			db.setString(	index++,	getEndorseNo());
			db.setString(	index++,	getPolicyNo());
			db.setString(	index++,	getPrintNo());
			db.setString(	index++,	getClassCode());
			db.setString(	index++,	getRiskCode());
			db.setString(	index++,	getEndorseTimes());
			db.setString(	index++,	getMakeCom());
			db.setString(	index++,	getCompensateNo());
			db.setString(	index++,	getInsuredCode());
			db.setString(	index++,	getInsuredName());
			db.setString(	index++,	getLanguage());
			db.setString(	index++,	getPolicyType());
			db.setString(	index++,	getEndorType());
			db.setString(	index++,	getEndorDate());
			db.setString(	index++,	getValidDate());
			db.setString(	index++,	getValidHour());
			db.setString(	index++,	getHandlerCode());
			db.setString(	index++,	getHandler1Code());
			db.setString(	index++,	getApproverCode());
			db.setString(	index++,	getUnderWriteCode());
			db.setString(	index++,	getUnderWriteName());
			db.setString(	index++,	getOperatorCode());
			db.setString(	index++,	getInputDate());
			db.setString(	index++,	getInputHour());
			db.setString(	index++,	getComCode());
			db.setString(	index++,	getAgentCode());
			db.setString(	index++,	getStatisticsYM());
			db.setString(	index++,	getUnderWriteEndDate());
			db.setString(	index++,	getUnderWriteFlag());
			db.setString(	index++,	getFlag());
			db.setString(	index++,	getUpdaterCode());
			db.setString(	index++,	getUpdateDate());
			db.setString(	index++,	getUpdateHour());
			db.setString(	index++,	getJFeeFlag());			
			db.setString(	index++,	getPreCheckDate());
			db.setString(	index++,	getHandlerName());
			db.setString(	index++,	getHandler1Name());
			db.setString(	index++,	getPayRefCode());
			db.setString(	index++,	getPayRefName());
			
			db.setString(	index++,	getReinsFlag());
			// This 41st binding fills the WHERE placeholder.
			db.setString(	index++,	getEndorseNo());
			db.executePreparedUpdate();
			db.closePreparedStatement();
	}

	/**
	 * 更新数据库的update方法,根据批单号更新
	 * @throws Exception : 抛出所有的异常
	 */
	public void update() throws Exception{
		DbPool db = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);   	//取数据库连接
		try{
			db.beginTransaction();
			// Uses the same open, begin, commit or rollback, and close sequence as insert(), so
			// the update commits on its own.
			this.update(db);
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
	 * 通过批单号查找数据库的数据
	 * @param iEndorseNo : 批单号
	 * @return 执行结果
	 * @throws Exception : 抛出所有的异常
	 */
	public int getInfo(DbPool db,String iEndorseNo) throws Exception{
		// Returns 0 when a row was loaded into this object and 100 when none matched.
		int intResult=0;
		String strSQL =
			" Select * From PrpPhead"+
			" Where EndorseNo = ?";
		db.prepareStatement(strSQL);
		db.setString(1, iEndorseNo);
		ResultSet rs = db.executePreparedQuery();
		// Only the first matching row is read; any further rows with the same EndorseNo are
		// ignored.
		if (rs.next()){	
			setEndorseNo(rs.getString("endorseNo"));	//1
			setPolicyNo(rs.getString("policyNo"));	//2
			setPrintNo(rs.getString("printNo"));	//3
			setClassCode(rs.getString("classCode"));	//4
			setRiskCode(rs.getString("riskCode"));	//5
			// getInt gives 0 for a SQL NULL, so a NULL EndorseTimes is stored as the text "0".
			setEndorseTimes(""+rs.getInt("endorseTimes"));	//6
			setMakeCom(rs.getString("makeCom"));	//7
			setCompensateNo(rs.getString("compensateNo"));	//8
			setInsuredCode(rs.getString("insuredCode"));	//9
			setInsuredName(rs.getString("insuredName"));	//10
			setLanguage(rs.getString("language"));	//11
			setPolicyType(rs.getString("policyType"));	//12
			setEndorType(rs.getString("endorType"));	//13
			// String concatenation turns a null Date into the four-letter text "null", so here a
			// SQL NULL date is stored as that text rather than as null.
			setEndorDate(""+rs.getDate("endorDate"));	//14
			setValidDate(""+rs.getDate("validDate"));	//15
			setValidHour(""+rs.getInt("validHour"));	//16
			setHandlerCode(rs.getString("handlerCode"));	//17
			setHandler1Code(rs.getString("handler1Code"));	//18
			setApproverCode(rs.getString("approverCode"));	//19
			setUnderWriteCode(rs.getString("underWriteCode"));	//20
			setUnderWriteName(rs.getString("underWriteName"));	//21
			setOperatorCode(rs.getString("operatorCode"));	//22
			setInputDate(""+rs.getDate("inputDate"));	//23
			setInputHour(""+rs.getInt("inputHour"));	//24
			setComCode(rs.getString("comCode"));	//25
			setAgentCode(rs.getString("agentCode"));	//26
			setStatisticsYM(""+rs.getDate("statisticsYM"));	//27
			setUnderWriteEndDate(""+rs.getDate("underWriteEndDate"));	//28
			setUnderWriteFlag(rs.getString("underWriteFlag"));	//29
			setFlag(rs.getString("flag"));	//30
			setUpdaterCode(rs.getString("updaterCode"));	//31
			// Goes through toDateString, so a NULL UpdateDate is stored as null, unlike the
			// concatenated date fields above.
			setUpdateDate(toDateString(rs.getDate("updateDate")));	//32
			// UpdateHour is read as a string, while ValidHour and InputHour go through getInt and
			// become "0" when NULL.
			setUpdateHour(rs.getString("updateHour"));	//33
			setJFeeFlag(rs.getString("JFeeFlag"));
			setPreCheckDate( toDateString(rs.getDate("PreCheckDate")));
			setHandlerName( rs.getString("HandlerName"));
			setHandler1Name( rs.getString("Handler1Name"));
			setPayRefCode( rs.getString("PayRefCode"));
			setPayRefName( rs.getString("PayRefName"));
			setReinsFlag(rs.getString("ReinsFlag"));
			intResult=0;
		}
		else{
			// When no row matches, no setter runs, so this object keeps whatever field values it
			// held before the call.
			intResult=100;
		}
		// The result set and the prepared statement are closed before returning, so the pool is
		// ready for its next statement.
		rs.close();
		db.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * Loads the same fields as getInfo, but FOR UPDATE locks the matched row for the rest of the
	 * caller's transaction on db. To change the row under that lock, call update(db) on the same
	 * pool before committing. The return codes are the same: 0 when found, 100 when not.
	 */
	public int getInfoForUpdate(DbPool db,String iEndorseNo) throws Exception{
		int intResult=0;
		// The SQL here carries FOR UPDATE, and that clause is the only difference from getInfo's
		// query.
		String strSQL = " Select * From PrpPhead Where EndorseNo = ? FOR UPDATE";
		db.prepareStatement(strSQL);
		db.setString(1, iEndorseNo);
		ResultSet rs = db.executePreparedQuery();
		if (rs.next()){	
			setEndorseNo(rs.getString("endorseNo"));	//1
			setPolicyNo(rs.getString("policyNo"));	//2
			setPrintNo(rs.getString("printNo"));	//3
			setClassCode(rs.getString("classCode"));	//4
			setRiskCode(rs.getString("riskCode"));	//5
			setEndorseTimes(""+rs.getInt("endorseTimes"));	//6
			setMakeCom(rs.getString("makeCom"));	//7
			setCompensateNo(rs.getString("compensateNo"));	//8
			setInsuredCode(rs.getString("insuredCode"));	//9
			setInsuredName(rs.getString("insuredName"));	//10
			setLanguage(rs.getString("language"));	//11
			setPolicyType(rs.getString("policyType"));	//12
			setEndorType(rs.getString("endorType"));	//13
			setEndorDate(""+rs.getDate("endorDate"));	//14
			setValidDate(""+rs.getDate("validDate"));	//15
			setValidHour(""+rs.getInt("validHour"));	//16
			setHandlerCode(rs.getString("handlerCode"));	//17
			setHandler1Code(rs.getString("handler1Code"));	//18
			setApproverCode(rs.getString("approverCode"));	//19
			setUnderWriteCode(rs.getString("underWriteCode"));	//20
			setUnderWriteName(rs.getString("underWriteName"));	//21
			setOperatorCode(rs.getString("operatorCode"));	//22
			setInputDate(""+rs.getDate("inputDate"));	//23
			setInputHour(""+rs.getInt("inputHour"));	//24
			setComCode(rs.getString("comCode"));	//25
			setAgentCode(rs.getString("agentCode"));	//26
			setStatisticsYM(""+rs.getDate("statisticsYM"));	//27
			setUnderWriteEndDate(""+rs.getDate("underWriteEndDate"));	//28
			setUnderWriteFlag(rs.getString("underWriteFlag"));	//29
			setFlag(rs.getString("flag"));	//30
			setUpdaterCode(rs.getString("updaterCode"));	//31
			setUpdateDate(toDateString(rs.getDate("updateDate")));	//32
			setUpdateHour(rs.getString("updateHour"));	//33
			setJFeeFlag(rs.getString("JFeeFlag"));
			setPreCheckDate( toDateString(rs.getDate("PreCheckDate")));
			setHandlerName( rs.getString("HandlerName"));
			setHandler1Name( rs.getString("Handler1Name"));
			setPayRefCode( rs.getString("PayRefCode"));
			setPayRefName( rs.getString("PayRefName"));
			setReinsFlag(rs.getString("ReinsFlag"));
			intResult=0;
		}
		else{
			intResult=100;
		}
		rs.close();
		db.closePreparedStatement();
		return intResult;
	}

	/**
	 * 通过批单号查找数据库的数据
	 * @param iEndorseNo : 批单号
	 * @return 执行结果
	 * @throws Exception : 抛出所有的异常
	 */
	public int getInfo(String iEndorseNo) throws Exception{
		// Opens a pool without a transaction, because this path only reads.
		int intResult			=0;
		DbPool db				= new DbPool();
		String strDataSource	=SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);   	//取数据库连接
		try{
			// The 0 or 100 code from the pooled lookup is passed straight back to the caller.
			intResult=this.getInfo(db,iEndorseNo);
			db.close();
		}catch(Exception ex){
			db.close();
			throw ex;
		}
		finally{
			db.close();
		}
		return intResult;
	}
	

	/**
	 * open, fetch and close have empty bodies, so calling them has no effect; this close does not
	 * touch any DbPool.
	 */
	public void open(String strSql){};

	public void fetch(int iopr){};

	public void close(){};

	/**
	 * 获取符合条件的数据库记录的条数
	 * @param strWhere : 查询条件
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool db,String strWhere) throws Exception{
		int intCount=0;
		// strWhere is placed after WHERE as raw text, so it must be a complete condition with
		// literals already quoted, for example PolicyNo = 'P1'.
		String strSQL	 = " SELECT COUNT(*) FROM PrpPhead WHERE "+strWhere;
		// Runs through db.query rather than a prepared statement, which is why no
		// closePreparedStatement follows.
		ResultSet rs=db.query(strSQL);
		// COUNT(*) returns one row even when nothing matches, so for no matching rows intCount
		// becomes 0 through this branch.
		if (rs.next()) {
			intCount = rs.getInt(1); 
			rs.close();
		}
		return intCount;
	}

	/**
	 * 获取符合条件的数据库记录的条数
	 * @param strWhere : 查询条件
	 * @return
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool db	 = new DbPool();
		String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);   	//取数据库连接
		try{
			// Passes strWhere through unchanged, so the quoting rules of getCount(db, strWhere)
			// apply here too.
			intCount = this.getCount(db,strWhere);
			db.close();
		}catch(Exception ex){
			db.close();
			throw ex;
		}
		finally{
			db.close();
		}
		return intCount;
	}


	/**
	 * Only SQLException and NamingException have catch blocks; any other exception still passes
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(	String strSql) throws Exception,SQLException, NamingException{
		Vector v		  		= new Vector();
		DbPool db				= new DbPool();
		String strDataSource	= SysConfig.getProperty("DDCCDATASOURCE");
		db.open(strDataSource);   	//取数据库连接
		try{
			// Replaces the empty vector made above with the list built over the open pool.
			v = findByConditions(db,strSql);
			db.close();
		}
		catch(SQLException sex){
			db.close();
			throw sex;
		}
		catch(NamingException nex){
			db.close();
			throw nex;
		}
		finally{
			db.close();
		}
		return v;
	}


	/**
	 * 执行查询语句，返回符合条件的Vector记录
	 * @param db 数据库连接
	 * @param strSql 查询语句
	 * @return Vector v 
	 */
	public Vector findByConditions(	DbPool db,String strSql) 
		throws SQLException, NamingException{

		// strSql is a complete query run as given. It must return every column read below by name,
		// for example Select * From PrpPhead Where ...; a missing column makes the by-name getter
		// throw SQLException.
		Vector v=new Vector();
		PrpPheadSchema tPrpPheadSchema = null;
		ResultSet rs	= db.query(strSql);
		// Each row becomes a new PrpPheadSchema added in result order; this object's own fields
		// are not changed, and no rows gives an empty vector.
		while (rs.next()){	
			tPrpPheadSchema	= new PrpPheadSchema();
			tPrpPheadSchema.setEndorseNo(rs.getString("endorseNo"));	//1
			tPrpPheadSchema.setPolicyNo(rs.getString("policyNo"));	//2
			tPrpPheadSchema.setPrintNo(rs.getString("printNo"));	//3
			tPrpPheadSchema.setClassCode(rs.getString("classCode"));	//4
			tPrpPheadSchema.setRiskCode(rs.getString("riskCode"));	//5
			tPrpPheadSchema.setEndorseTimes(""+rs.getInt("endorseTimes"));	//6
			tPrpPheadSchema.setMakeCom(rs.getString("makeCom"));	//7
			tPrpPheadSchema.setCompensateNo(rs.getString("compensateNo"));	//8
			tPrpPheadSchema.setInsuredCode(rs.getString("insuredCode"));	//9
			tPrpPheadSchema.setInsuredName(rs.getString("insuredName"));	//10
			tPrpPheadSchema.setLanguage(rs.getString("language"));	//11
			tPrpPheadSchema.setPolicyType(rs.getString("policyType"));	//12
			tPrpPheadSchema.setEndorType(rs.getString("endorType"));	//13
			tPrpPheadSchema.setEndorDate(""+rs.getDate("endorDate"));	//14
			tPrpPheadSchema.setValidDate(""+rs.getDate("validDate"));	//15
			tPrpPheadSchema.setValidHour(""+rs.getInt("validHour"));	//16
			tPrpPheadSchema.setHandlerCode(rs.getString("handlerCode"));	//17
			tPrpPheadSchema.setHandler1Code(rs.getString("handler1Code"));	//18
			tPrpPheadSchema.setApproverCode(rs.getString("approverCode"));	//19
			tPrpPheadSchema.setUnderWriteCode(rs.getString("underWriteCode"));	//20
			tPrpPheadSchema.setUnderWriteName(rs.getString("underWriteName"));	//21
			tPrpPheadSchema.setOperatorCode(rs.getString("operatorCode"));	//22
			tPrpPheadSchema.setInputDate(""+rs.getDate("inputDate"));	//23
			tPrpPheadSchema.setInputHour(""+rs.getInt("inputHour"));	//24
			tPrpPheadSchema.setComCode(rs.getString("comCode"));	//25
			tPrpPheadSchema.setAgentCode(rs.getString("agentCode"));	//26
			tPrpPheadSchema.setStatisticsYM(""+rs.getDate("statisticsYM"));	//27
			tPrpPheadSchema.setUnderWriteEndDate(""+rs.getDate("underWriteEndDate"));	//28
			tPrpPheadSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));	//29
			tPrpPheadSchema.setFlag(rs.getString("flag"));	//30
			tPrpPheadSchema.setUpdaterCode(rs.getString("updaterCode"));	//31
			// Unlike getInfo, UpdateDate and PreCheckDate are concatenated here, so a NULL date
			// arrives in list results as the text "null".
			tPrpPheadSchema.setUpdateDate(""+rs.getDate("updateDate"));	//32
			tPrpPheadSchema.setUpdateHour(rs.getString("updateHour"));	//33
			tPrpPheadSchema.setJFeeFlag(rs.getString("JFeeFlag"));
			tPrpPheadSchema.setPreCheckDate( ""+rs.getDate("PreCheckDate"));
			tPrpPheadSchema.setHandlerName( rs.getString("HandlerName"));
			tPrpPheadSchema.setHandler1Name( rs.getString("Handler1Name"));
			tPrpPheadSchema.setPayRefCode( rs.getString("PayRefCode"));
			tPrpPheadSchema.setPayRefName( rs.getString("PayRefName"));
			tPrpPheadSchema.setReinsFlag( rs.getString("ReinsFlag"));
			v.add(tPrpPheadSchema);
		}
		// Only the result set is closed, because this path used db.query and prepared no
		// statement.
		rs.close();
		return v;
	}

	/**
	 * Runs the same query as getInfo, but returns every matching row as a new PrpPheadSchema and
	 * leaves this object unchanged.
	 */
	public Vector findByEndorseNo(DbPool db, String iEndorseNo)	throws Exception{
		Vector v			 	= new Vector();
		PrpPheadSchema tPrpPheadSchema	= null;
		String strSQL	= " Select * From PrpPhead"+
			" Where EndorseNo = ?";
		db.prepareStatement(strSQL);
		int index=1;
		db.setString(index++, iEndorseNo);
		ResultSet rs = db.executePreparedQuery();
		// An EndorseNo with no rows gives an empty vector rather than a code, unlike getInfo's
		// 100.
		while (rs.next()){	
			tPrpPheadSchema	= new PrpPheadSchema();
			tPrpPheadSchema.setEndorseNo(rs.getString("endorseNo"));	//1
			tPrpPheadSchema.setPolicyNo(rs.getString("policyNo"));	//2
			tPrpPheadSchema.setPrintNo(rs.getString("printNo"));	//3
			tPrpPheadSchema.setClassCode(rs.getString("classCode"));	//4
			tPrpPheadSchema.setRiskCode(rs.getString("riskCode"));	//5
			tPrpPheadSchema.setEndorseTimes(""+rs.getInt("endorseTimes"));	//6
			tPrpPheadSchema.setMakeCom(rs.getString("makeCom"));	//7
			tPrpPheadSchema.setCompensateNo(rs.getString("compensateNo"));	//8
			tPrpPheadSchema.setInsuredCode(rs.getString("insuredCode"));	//9
			tPrpPheadSchema.setInsuredName(rs.getString("insuredName"));	//10
			tPrpPheadSchema.setLanguage(rs.getString("language"));	//11
			tPrpPheadSchema.setPolicyType(rs.getString("policyType"));	//12
			tPrpPheadSchema.setEndorType(rs.getString("endorType"));	//13
			tPrpPheadSchema.setEndorDate(""+rs.getDate("endorDate"));	//14
			tPrpPheadSchema.setValidDate(""+rs.getDate("validDate"));	//15
			tPrpPheadSchema.setValidHour(""+rs.getInt("validHour"));	//16
			tPrpPheadSchema.setHandlerCode(rs.getString("handlerCode"));	//17
			tPrpPheadSchema.setHandler1Code(rs.getString("handler1Code"));	//18
			tPrpPheadSchema.setApproverCode(rs.getString("approverCode"));	//19
			tPrpPheadSchema.setUnderWriteCode(rs.getString("underWriteCode"));	//20
			tPrpPheadSchema.setUnderWriteName(rs.getString("underWriteName"));	//21
			tPrpPheadSchema.setOperatorCode(rs.getString("operatorCode"));	//22
			tPrpPheadSchema.setInputDate(""+rs.getDate("inputDate"));	//23
			tPrpPheadSchema.setInputHour(""+rs.getInt("inputHour"));	//24
			tPrpPheadSchema.setComCode(rs.getString("comCode"));	//25
			tPrpPheadSchema.setAgentCode(rs.getString("agentCode"));	//26
			tPrpPheadSchema.setStatisticsYM(""+rs.getDate("statisticsYM"));	//27
			tPrpPheadSchema.setUnderWriteEndDate(""+rs.getDate("underWriteEndDate"));	//28
			tPrpPheadSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));	//29
			tPrpPheadSchema.setFlag(rs.getString("flag"));	//30
			tPrpPheadSchema.setUpdaterCode(rs.getString("updaterCode"));	//31
			// Uses the same concatenated date conversion as findByConditions, so both list methods
			// give identical field values for identical rows.
			tPrpPheadSchema.setUpdateDate(""+rs.getDate("updateDate"));	//32
			tPrpPheadSchema.setUpdateHour(rs.getString("updateHour"));	//33
			tPrpPheadSchema.setJFeeFlag(rs.getString("JFeeFlag"));
			tPrpPheadSchema.setPreCheckDate( ""+rs.getDate("PreCheckDate"));
			tPrpPheadSchema.setHandlerName( rs.getString("HandlerName"));
			tPrpPheadSchema.setHandler1Name( rs.getString("Handler1Name"));
			tPrpPheadSchema.setPayRefCode( rs.getString("PayRefCode"));
			tPrpPheadSchema.setPayRefName( rs.getString("PayRefName"));
			tPrpPheadSchema.setReinsFlag( rs.getString("ReinsFlag"));
			v.add(tPrpPheadSchema);
		}
		// Both the result set and the prepared statement are closed, so the caller can reuse db
		// for its next statement.
		rs.close();
		db.closePreparedStatement();
		return v;
	}

	/**
	 * The body is empty, so running this class directly does nothing.
	 */
	public static void main(String[] args) {
	}

}
