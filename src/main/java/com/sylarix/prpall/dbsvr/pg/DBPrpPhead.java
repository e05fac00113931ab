/*
 * Moves rows of the PrpPhead table to and from the fields this class inherits from PrpPheadSchema.
 * Each operation comes in two forms. One takes a caller's DbPool and runs its SQL on that
 * connection with no transaction handling of its own. The other opens a new DbPool on the data
 * source named by the DDCCDATASOURCE property, calls the first form, and closes the pool; insert,
 * delete and update also wrap that call in a transaction that is rolled back when it fails. Reads
 * fill either this object or new PrpPheadSchema objects, and writes bind this object's current
 * field values as statement parameters in column order.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * All data methods read or write the record fields held by the PrpPheadSchema superclass, so an
 * instance is filled through its setters before insert or update, or filled by getInfo.
 */
public class DBPrpPhead extends PrpPheadSchema{
	
	/**
	 * Inserts one row on the caller's pool; the caller owns the transaction and must commit or
	 * roll back. The statement lists 43 columns and 43 placeholders, and the setter calls below
	 * bind them in the same order, so adding a column means adding it to the column list, the
	 * placeholder list and the binding sequence at the same position.
	 */
	public void insert(DbPool pool) throws Exception {
		
		String SQL;
		int i=1;
		
		// InsuredName is read into a local first and bound at parameter position 10.
		String strInsuredName = this.getInsuredName();
		
		SQL= " Insert Into PrpPhead( "+
				"EndorseNo, PolicyNo, PrintNo, ClassCode, RiskCode, EndorseTimes, MakeCom, CompensateNo, InsuredCode, InsuredName, Language, "+
				"PolicyType, EndorType, EndorDate, ValidDate, ValidHour, "+
				"HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, OperatorCode, InputDate, InputHour, ComCode, AgentCode, StatisticsYM, UnderWriteEndDate, "+
				"Underwritestartdate, UnderWriteFlag, Flag, UpdaterCode, UpdateDate, UpdateHour,PrintDate,PayDate,EndorseType,EndorseMessage,"
				+"ValidCountDate, IsSeeFeeFlag,AppliName,ownerchgtype,VersionNo)"
		 		+" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter indexes start at 1, and each bind below advances i by one.
		i=1;
		
		// The pool keeps the statement it prepares, so prepareStatement must run before any setX
		// call, and the setX calls refer to that statement by index.
		pool.prepareStatement(SQL);		
	    pool.setString(i++,this.getEndorseNo());
	    pool.setString(i++,this.getPolicyNo());
	    pool.setString(i++,this.getPrintNo());
	    pool.setString(i++,this.getClassCode());
	    pool.setString(i++,this.getRiskCode());
	    pool.setLong(i++,this.getEndorseTimes());
	    pool.setString(i++,this.getMakeCom());
	    pool.setString(i++,this.getCompensateNo());
	    pool.setString(i++,this.getInsuredCode());
	    pool.setString(i++,strInsuredName);
	    pool.setString(i++,this.getLanguage());
	    pool.setString(i++,this.getPolicyType());
	    pool.setString(i++,this.getEndorType());
	    // Date columns go through setDateTime, while ValidHour and InputHour use setLong and
	    // UpdateHour uses setString.
	    pool.setDateTime(i++,this.getEndorDate());
	    pool.setDateTime(i++,this.getValidDate());
	    pool.setLong(i++,this.getValidHour());
	    pool.setString(i++,this.getHandlerCode());
	    pool.setString(i++,this.getHandler1Code());
	    pool.setString(i++,this.getApproverCode());
	    pool.setString(i++,this.getUnderWriteCode());
	    pool.setString(i++,this.getUnderWriteName());
	    pool.setString(i++,this.getOperatorCode());
	    pool.setDateTime(i++,this.getInputDate());
	    pool.setLong(i++,this.getInputHour());
	    pool.setString(i++,this.getComCode());
	    pool.setString(i++,this.getAgentCode());
	    pool.setDateTime(i++,this.getStatisticsYM());
	    pool.setDateTime(i++,this.getUnderWriteEndDate());
	    pool.setDateTime(i++,this.getUnderwritestartdate());
	    pool.setString(i++,this.getUnderWriteFlag());
	    pool.setString(i++,this.getFlag());
	    pool.setString(i++,this.getUpdaterCode());
	    pool.setDateTime(i++,this.getUpdateDate());
	    pool.setString(i++,this.getUpdateHour());
	    pool.setDateTime(i++,this.getPrintDate());
	    pool.setDateTime(i++,this.getPayDate());
	    pool.setString(i++, this.getEndorseType());
	    pool.setString(i++, this.getEndorseMessage());
	    pool.setDateTime(i++,this.getValidCountDate());
	    pool.setString(i++, this.getIsSeeFeeFlag());
	    pool.setString(i++, this.getAppliName());
	    pool.setString(i++, this.getOwnerChgType());
	    pool.setString(i++, this.getVersionNo());
	    // The statement runs only after all 43 parameters are bound, and it is then closed so the
	    // pool can prepare its next statement.
	    pool.executePreparedUpdate();
	    pool.closePreparedStatement();
	}
	
	/**
	 * Opens its own pool, begins a transaction, inserts this record and commits. On any exception
	 * it rolls back and rethrows the same exception, so the caller sees the original failure.
	 */
	public void insert() throws Exception {
    	DbPool pool = new DbPool();
    	pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	      pool.beginTransaction();
	      insert(pool);
	      pool.commitTransaction();
	      pool.close();
        } catch (Exception pe)
				{
					pool.rollbackTransaction();
          pool.close();
          throw pe;
        } finally{
      	   pool.close();
        }		
	}
	
	/**
	 * Deletes by key on the caller's pool without managing a transaction. The key goes into a
	 * quoted literal with each single quote doubled, so A'1 becomes Where EndorseNo = 'A''1'. A
	 * null key is appended by StringBuilder as the text null, which gives EndorseNo = 'null'.
	 */
	public void delete (DbPool pool,String EndorseNo) throws Exception{
		  String SQL = new StringBuilder(" Delete From PrpPhead Where EndorseNo = '").append(EndorseNo == null ? null : EndorseNo.replace("'", "''")).append("'").toString();
			pool.delete(SQL);
	}
	
	/**
	 * Runs delete inside its own transaction on a new pool, rolling back and rethrowing on
	 * failure.
	 */
	public void delete(String EndorseNo) throws Exception{
 	    DbPool pool = new DbPool();
      pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			try {			
				pool.beginTransaction();
		    delete(pool,EndorseNo);
		    pool.commitTransaction();
		    pool.close();
      } catch (Exception pe)
				{
					pool.rollbackTransaction();
		      pool.close();
		      throw pe;
		    } finally{
		    	pool.close();
		    }
	}
	
	/**
	 * Rewrites every listed column of the row whose EndorseNo matches this object's key. It binds
	 * 42 SET values followed by the WHERE key, which is 43 parameters. EndorseNo is both set and
	 * matched from the same getter, so the key stays the same. ownerchgtype is not in the SET
	 * list, so its stored value is left as it was.
	 */
	public void update(DbPool pool) throws Exception {
		  String SQL;
		  String strInsuredName = this.getInsuredName();
		  int i=1;
		  
		  SQL= " Update PrpPhead Set "+
				   "EndorseNo = ?, PolicyNo = ?, PrintNo = ?, ClassCode = ?, RiskCode = ?, EndorseTimes = ?, MakeCom = ?, "+
		       "CompensateNo = ?, InsuredCode = ?, InsuredName = ?, Language = ?, PolicyType = ?, EndorType = ?, EndorDate = ?, "+
		       "ValidDate = ?, ValidHour = ?, HandlerCode = ?, Handler1Code = ?, ApproverCode = ?, UnderWriteCode = ?, "+
		       "UnderWriteName = ?, OperatorCode = ?, InputDate = ?, InputHour = ?, ComCode = ?, AgentCode = ?, "+
		       "StatisticsYM = ?, UnderWriteEndDate = ?, Underwritestartdate = ?, UnderWriteFlag = ?, Flag = ?, "+
		       "UpdaterCode =?,  UpdateDate = ?, UpdateHour = ?, PrintDate = ?, PayDate = ?, "+
		       "EndorseType = ?, EndorseMessage = ?, ValidCountDate = ?, IsSeeFeeFlag = ?, AppliName = ?, versionNo = ? "+
		       "Where EndorseNo = ?";
      i=1;
      
      pool.prepareStatement(SQL);
      pool.setString(i++,this.getEndorseNo());
    	pool.setString(i++,this.getPolicyNo());
    	pool.setString(i++,this.getPrintNo());
    	pool.setString(i++,this.getClassCode());
    	pool.setString(i++,this.getRiskCode());
    	pool.setLong(i++,this.getEndorseTimes());
    	pool.setString(i++,this.getMakeCom());
    	pool.setString(i++,this.getCompensateNo());
    	pool.setString(i++,this.getInsuredCode());
    	pool.setString(i++,strInsuredName);
    	pool.setString(i++,this.getLanguage());
    	pool.setString(i++,this.getPolicyType());
    	pool.setString(i++,this.getEndorType());
    	pool.setDateTime(i++,this.getEndorDate());
    	pool.setDateTime(i++,this.getValidDate());
    	pool.setLong(i++,this.getValidHour());
    	pool.setString(i++,this.getHandlerCode());
    	pool.setString(i++,this.getHandler1Code());
    	pool.setString(i++,this.getApproverCode());
    	pool.setString(i++,this.getUnderWriteCode());
    	pool.setString(i++,this.getUnderWriteName());
    	pool.setString(i++,this.getOperatorCode());
    	pool.setDateTime(i++,this.getInputDate());
    	pool.setLong(i++,this.getInputHour());
    	pool.setString(i++,this.getComCode());
    	pool.setString(i++,this.getAgentCode());
    	pool.setDateTime(i++,this.getStatisticsYM());
    	pool.setDateTime(i++,this.getUnderWriteEndDate());
    	pool.setDateTime(i++,this.getUnderwritestartdate());
    	pool.setString(i++,this.getUnderWriteFlag());
    	pool.setString(i++,this.getFlag());
    	pool.setString(i++,this.getUpdaterCode());
    	pool.setDateTime(i++,this.getUpdateDate());
    	pool.setString(i++,this.getUpdateHour());
    	pool.setDateTime(i++,this.getPrintDate());
    	pool.setDateTime(i++,this.getPayDate());
    	pool.setString(i++, this.getEndorseType());
	    pool.setString(i++, this.getEndorseMessage());
	    pool.setDateTime(i++,this.getValidCountDate());
      pool.setString(i++, this.getIsSeeFeeFlag());
      pool.setString(i++, this.getAppliName());
      pool.setString(i++, this.getVersionNo());
    	// Parameter 43 is the WHERE key, taken again from getEndorseNo.
    	pool.setString(i++,this.getEndorseNo());
      pool.executePreparedUpdate();
      pool.closePreparedStatement(); 		    	
	}
	
	/**
	 * Runs update inside its own transaction on a new pool, rolling back and rethrowing on
	 * failure.
	 */
	public void update() throws Exception {
		DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      pool.beginTransaction();
      update(pool);
      pool.commitTransaction();
      pool.close();
    } catch (Exception pe)
			{
				pool.rollbackTransaction();
        pool.close();
        throw pe;
      } finally{
      	pool.close();
      }				    	
	}
	
	/**
	 * Loads the first row matching the key into this object and returns 0 when a row is found or
	 * 100 when none is. The key is quoted the same way as in delete. Numeric and date columns are
	 * turned into text for the string setters.
	 */
	public int getInfo (DbPool pool,String EndorseNo) throws Exception{
    int Result = 0;
    String SQL = new StringBuilder(" Select * From PrpPhead Where EndorseNo = '").append(EndorseNo == null ? null : EndorseNo.replace("'", "''")).append("'").toString();
  	ResultSet rs = pool.query(SQL);
    if(rs.next())
    {
    	this.setEndorseNo(rs.getString("endorseNo"));
    	this.setPolicyNo(rs.getString("policyNo"));
    	this.setPrintNo(rs.getString("printNo"));
    	this.setClassCode(rs.getString("classCode"));
    	this.setRiskCode(rs.getString("riskCode"));
    	// getInt returns 0 for SQL NULL, so a NULL endorseTimes is stored as "0"; validHour and
    	// inputHour behave the same way.
    	this.setEndorseTimes(new StringBuilder().append(rs.getInt("endorseTimes")).toString());
    	this.setMakeCom(rs.getString("makeCom"));
    	this.setCompensateNo(rs.getString("compensateNo"));
    	this.setInsuredCode(rs.getString("insuredCode"));
    	this.setInsuredName(rs.getString("insuredName"));
    	this.setLanguage(rs.getString("language"));
    	this.setPolicyType(rs.getString("policyType"));
    	this.setEndorType(rs.getString("endorType"));
    	// A java.sql.Date appends in yyyy-mm-dd form, for example 2020-03-05. A NULL date is
    	// appended by StringBuilder as the text null, because these getDate columns are not passed
    	// through ChgData.nullToString.
    	this.setEndorDate(new StringBuilder().append(rs.getDate("endorDate")).toString());
    	this.setValidDate(new StringBuilder().append(rs.getDate("validDate")).toString());
    	this.setValidHour(new StringBuilder().append(rs.getInt("validHour")).toString());
    	this.setHandlerCode(rs.getString("handlerCode"));
    	this.setHandler1Code(rs.getString("handler1Code"));
    	this.setApproverCode(rs.getString("approverCode"));
    	this.setUnderWriteCode(rs.getString("underWriteCode"));
    	this.setUnderWriteName(rs.getString("underWriteName"));
    	this.setOperatorCode(rs.getString("operatorCode"));
    	this.setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
    	this.setInputHour(new StringBuilder().append(rs.getInt("inputHour")).toString());
    	this.setComCode(rs.getString("comCode"));
    	this.setAgentCode(rs.getString("agentCode"));
    	this.setStatisticsYM(new StringBuilder().append(rs.getDate("statisticsYM")).toString());
    	this.setUnderWriteEndDate(new StringBuilder().append(rs.getDate("underWriteEndDate")).toString());
    	this.setUnderwritestartdate(new StringBuilder().append(rs.getDate("Underwritestartdate")).toString());
   	  this.setUnderWriteFlag(rs.getString("underWriteFlag"));
    	this.setFlag(rs.getString("flag"));
    	this.setUpdaterCode(rs.getString("updaterCode"));
    	this.setUpdateDate(new StringBuilder().append(rs.getDate("updateDate")).toString());
    	this.setUpdateHour(rs.getString("updateHour"));
    	// The timestamp columns and IsSeeFeeFlag are passed through ChgData.nullToString before
    	// they are appended, unlike the getDate columns above.
    	this.setPrintDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("PrintDate"))).toString());
    	this.setPayDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("PayDate"))).toString());
    	this.setValidCountDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("ValidCountDate"))).toString());
    	this.setIsSeeFeeFlag(new StringBuilder().append(ChgData.nullToString(rs.getString("IsSeeFeeFlag"))).toString());
    	this.setAppliName(rs.getString("appliname"));
    	this.setEndorseType(rs.getString("endorseType"));
    	this.setEndorseMessage(rs.getString("endorseMessage"));
    	this.setVersionNo(rs.getString("VersionNo"));
    	// 0 and 100 are the only results; callers tell found from not found by comparing against
    	// them.
    	Result = 0;
    }else{
     	 Result = 100;
    }
    rs.close();
    return Result;
	}
	
	/**
	 * Same loading as getInfo(pool, key), but the query ends in FOR UPDATE, so the matched row
	 * stays locked until the caller's transaction commits or rolls back. The caller should
	 * therefore have begun a transaction on this pool before calling.
	 */
	public int getInfoForUpdate (DbPool pool,String EndorseNo) throws Exception{
    int Result = 0;
    String SQL = new StringBuilder(" Select * From PrpPhead Where EndorseNo = '").append(EndorseNo == null ? null : EndorseNo.replace("'", "''")).append("' FOR UPDATE").toString();
  	ResultSet rs = pool.query(SQL);
    if(rs.next())
    {
    	this.setEndorseNo(rs.getString("endorseNo"));
    	this.setPolicyNo(rs.getString("policyNo"));
    	this.setPrintNo(rs.getString("printNo"));
    	this.setClassCode(rs.getString("classCode"));
    	this.setRiskCode(rs.getString("riskCode"));
    	this.setEndorseTimes(new StringBuilder().append(rs.getInt("endorseTimes")).toString());
    	this.setMakeCom(rs.getString("makeCom"));
    	this.setCompensateNo(rs.getString("compensateNo"));
    	this.setInsuredCode(rs.getString("insuredCode"));
    	this.setInsuredName(rs.getString("insuredName"));
    	this.setLanguage(rs.getString("language"));
    	this.setPolicyType(rs.getString("policyType"));
    	this.setEndorType(rs.getString("endorType"));
    	this.setEndorDate(new StringBuilder().append(rs.getDate("endorDate")).toString());
    	this.setValidDate(new StringBuilder().append(rs.getDate("validDate")).toString());
    	this.setValidHour(new StringBuilder().append(rs.getInt("validHour")).toString());
    	this.setHandlerCode(rs.getString("handlerCode"));
    	this.setHandler1Code(rs.getString("handler1Code"));
    	this.setApproverCode(rs.getString("approverCode"));
    	this.setUnderWriteCode(rs.getString("underWriteCode"));
    	this.setUnderWriteName(rs.getString("underWriteName"));
    	this.setOperatorCode(rs.getString("operatorCode"));
    	this.setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
    	this.setInputHour(new StringBuilder().append(rs.getInt("inputHour")).toString());
    	this.setComCode(rs.getString("comCode"));
    	this.setAgentCode(rs.getString("agentCode"));
    	this.setStatisticsYM(new StringBuilder().append(rs.getDate("statisticsYM")).toString());
    	this.setUnderWriteEndDate(new StringBuilder().append(rs.getDate("underWriteEndDate")).toString());
    	this.setUnderwritestartdate(new StringBuilder().append(rs.getDate("Underwritestartdate")).toString());
   	  this.setUnderWriteFlag(rs.getString("underWriteFlag"));
    	this.setFlag(rs.getString("flag"));
    	this.setUpdaterCode(rs.getString("updaterCode"));
    	this.setUpdateDate(new StringBuilder().append(rs.getDate("updateDate")).toString());
    	this.setUpdateHour(rs.getString("updateHour"));
    	this.setPrintDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("PrintDate"))).toString());
    	this.setPayDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("PayDate"))).toString());
    	this.setValidCountDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("ValidCountDate"))).toString());
    	this.setIsSeeFeeFlag(new StringBuilder().append(ChgData.nullToString(rs.getString("IsSeeFeeFlag"))).toString());
    	this.setAppliName(rs.getString("appliname"));
    	this.setEndorseType(rs.getString("endorseType"));
    	this.setEndorseMessage(rs.getString("endorseMessage"));
    	this.setVersionNo(rs.getString("VersionNo"));
    	Result = 0;
    }else{
     	 Result = 100;
    }
    rs.close();
    return Result;
	}
	
	/**
	 * Read-only wrapper: it opens a new pool, runs getInfo without a transaction and closes the
	 * pool. The local tableName holds the DDCCDATASOURCE property value that is passed to open.
	 */
	public int getInfo(String EndorseNo) throws Exception{
		int Result = 0;
		DbPool pool = new DbPool();
		String tableName = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(tableName);
		try {
			Result = getInfo(pool,EndorseNo);
			pool.close();
		} catch (Exception pe) {
			pool.close();
			throw pe;
		} finally{
			pool.close();
		}
		return Result;
	}
	
	/**
	 * open, fetch and close have empty bodies, so calling them does nothing.
	 */
	public void open(String sq){}
	public void fetch(int preFetch){}
	public void close(){}
	
	/**
	 * Counts rows matching a caller-written condition. sqlRe is appended as raw SQL after WHERE,
	 * so it must be a complete condition such as PolicyNo = 'P1'. The assembled statement is
	 * passed through SqlUtils.getWherePartForGetCount before it runs. The result is column 1 of
	 * the first row, or 0 when the query returns no row.
	 */
	public int getCount(DbPool pool,String sqlRe) throws Exception{
		int m = 0;
		String SQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPhead WHERE ").append(sqlRe).toString();
		SQL= SqlUtils.getWherePartForGetCount(SQL);
		ResultSet rs = pool.query(SQL);
			if(rs.next()) {
				m = rs.getInt(1);
				rs.close();
			}
		return m;
	}
	
	/**
	 * Runs getCount on a new pool without a transaction and closes the pool afterwards.
	 */
	public int getCount(String sqlRe) throws Exception{
		int m = 0;
    DbPool pool = new DbPool();
    pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{		
		  m = getCount(pool,sqlRe);
		  pool.close();
    } catch (Exception pe)
		{
			pool.close();
      throw pe;
    } finally{
      	pool.close();
    }		
		return m;
	}	
	
	/**
	 * strSQL is a complete query that is run as given. SQLException and NamingException are
	 * caught, the pool is closed and the exception is rethrown. Any other exception skips those
	 * handlers and reaches only the finally close.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
		Vector vData = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			vData = findByConditions(pool,strSQL);
			pool.close();
		}catch(java.sql.SQLException pe){
			pool.close();
			throw pe;
		}catch(javax.naming.NamingException ne){
			pool.close();
			throw ne;
		}finally{
			pool.close();
		}
		return vData;
	}
	
	/**
	 * Wrapper that opens a pool, runs the max-length query given in strSQL and closes the pool,
	 * handling exceptions in the same way as findByConditions(String).
	 */
	public int findEndorseMaxByConditions(String strSQL) throws Exception,SQLException,NamingException{
  	int EndorseNoMaxLength = 0;
   	DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			EndorseNoMaxLength = findEndorseMaxByConditions(pool,strSQL);
			pool.close();
		}catch(java.sql.SQLException pe){
			pool.close();
			throw pe;
		}catch(javax.naming.NamingException ne){
			pool.close();
			throw ne;
		}finally{
			pool.close();
		}
		return EndorseNoMaxLength;
	}
		
	/**
	 * Runs the caller's complete query and builds one new PrpPheadSchema per row, in result order;
	 * an empty result gives an empty Vector. The query must return every column read below by
	 * name, ownerchgtype included, because JDBC getX with a missing column label throws
	 * SQLException.
	 */
	public Vector findByConditions(DbPool pool,String strSQL) throws SQLException,NamingException{
		Vector vData = new Vector();
	  	PrpPheadSchema prpPheadSchema = null;
        ResultSet rs = pool.query(strSQL);
        while (rs.next()) {
        	prpPheadSchema = new PrpPheadSchema();
          	prpPheadSchema.setEndorseNo(rs.getString("endorseNo"));
          	prpPheadSchema.setPolicyNo(rs.getString("policyNo"));
          	prpPheadSchema.setPrintNo(rs.getString("printNo"));
          	prpPheadSchema.setClassCode(rs.getString("classCode"));
          	prpPheadSchema.setRiskCode(rs.getString("riskCode"));
          	// As in getInfo, a NULL int column becomes "0" and a NULL getDate column becomes the
          	// text null.
          	prpPheadSchema.setEndorseTimes(new StringBuilder().append(rs.getInt("endorseTimes")).toString());
          	prpPheadSchema.setMakeCom(rs.getString("makeCom"));
          	prpPheadSchema.setCompensateNo(rs.getString("compensateNo"));
          	prpPheadSchema.setInsuredCode(rs.getString("insuredCode"));
          	prpPheadSchema.setInsuredName(rs.getString("insuredName"));
          	prpPheadSchema.setLanguage(rs.getString("language"));
          	prpPheadSchema.setPolicyType(rs.getString("policyType"));
          	prpPheadSchema.setEndorType(rs.getString("endorType"));
          	prpPheadSchema.setEndorDate(new StringBuilder().append(rs.getDate("endorDate")).toString());
          	prpPheadSchema.setValidDate(new StringBuilder().append(rs.getDate("validDate")).toString());
          	prpPheadSchema.setValidHour(new StringBuilder().append(rs.getInt("validHour")).toString());
          	prpPheadSchema.setHandlerCode(rs.getString("handlerCode"));
          	prpPheadSchema.setHandler1Code(rs.getString("handler1Code"));
          	prpPheadSchema.setApproverCode(rs.getString("approverCode"));
          	prpPheadSchema.setUnderWriteCode(rs.getString("underWriteCode"));
          	prpPheadSchema.setUnderWriteName(rs.getString("underWriteName"));
          	prpPheadSchema.setOperatorCode(rs.getString("operatorCode"));
          	prpPheadSchema.setInputDate(new StringBuilder().append(rs.getDate("inputDate")).toString());
          	prpPheadSchema.setInputHour(new StringBuilder().append(rs.getInt("inputHour")).toString());
          	prpPheadSchema.setComCode(rs.getString("comCode"));
          	prpPheadSchema.setAgentCode(rs.getString("agentCode"));
          	prpPheadSchema.setStatisticsYM(new StringBuilder().append(rs.getDate("statisticsYM")).toString());
          	prpPheadSchema.setUnderWriteEndDate(new StringBuilder().append(rs.getDate("underWriteEndDate")).toString());
          	prpPheadSchema.setUnderwritestartdate(new StringBuilder().append(rs.getDate("Underwritestartdate")).toString());
         	  prpPheadSchema.setUnderWriteFlag(rs.getString("underWriteFlag"));
          	prpPheadSchema.setFlag(rs.getString("flag"));
          	prpPheadSchema.setUpdaterCode(rs.getString("updaterCode"));
          	prpPheadSchema.setUpdateDate(new StringBuilder().append(rs.getDate("updateDate")).toString());
          	prpPheadSchema.setUpdateHour(rs.getString("updateHour"));
          	prpPheadSchema.setPrintDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("PrintDate"))).toString());
          	prpPheadSchema.setPayDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("PayDate"))).toString());
          	prpPheadSchema.setValidCountDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("ValidCountDate"))).toString());
          	prpPheadSchema.setIsSeeFeeFlag(new StringBuilder().append(ChgData.nullToString(rs.getString("IsSeeFeeFlag"))).toString());
          	prpPheadSchema.setAppliName(rs.getString("appliname"));
          	// Unlike getInfo and getInfoForUpdate, this mapping also fills OwnerChgType.
          	prpPheadSchema.setOwnerChgType(rs.getString("ownerchgtype"));
          	prpPheadSchema.setEndorseType(rs.getString("endorseType"));
        	prpPheadSchema.setEndorseMessage(rs.getString("endorseMessage"));
          	prpPheadSchema.setVersionNo(rs.getString("VersionNo"));
            vData.add(prpPheadSchema);
        }//end while
    rs.close();
    return vData;
	}
	
	/**
	 * Reads the column labelled Max(length(endorseno)) from each row and keeps the value from the
	 * last row, returning 0 when there is none. strSQL must therefore select that exact expression
	 * with no alias, for example select Max(length(endorseno)) from PrpPhead where PolicyNo =
	 * 'P1'. With a single-row aggregate result such as a key of length 21, the method returns 21.
	 */
	public int findEndorseMaxByConditions(DbPool pool,String strSQL) throws SQLException,NamingException{
	  	int EndorseNoMaxLength = 0;
        ResultSet rs = pool.query(strSQL);
        while (rs.next()) {
        	EndorseNoMaxLength = rs.getInt("Max(length(endorseno))");
        }//end while
    rs.close();
    return EndorseNoMaxLength;
	}
	
	/**
	 * main has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] args) {}
}
