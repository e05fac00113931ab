/*
 * Maps rows of the PrpIDcode table onto the inherited schema fields and back, with each row
 * identified by the three columns CodeType, RiskCode and CodeCode. Each operation comes in two
 * forms. One takes a DbPool the caller has already opened and does only the SQL work. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, delegates to the
 * first form, and closes the pool afterwards. Writes run inside a transaction that commits on
 * success and rolls back and rethrows on any exception; reads run without one.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpIDcodeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpIDcode extends PrpIDcodeSchema {

/**
 * Binds the six current field values in the same order as the column list. The caller owns the
 * connection and any transaction, so nothing is committed here.
 */
public void insert(DbPool connEC)throws Exception {
   String strSQL = null;
   int index=1;
  strSQL = " Insert Into PrpIDcode( "+ "CodeType, RiskCode, CodeCode, CodeCName, CodeEName, Excodecode) values("+ "?,?,?,?,?,?)";
  connEC.prepareStatement(strSQL);

  connEC.setString(index++,this.getCodeType());//CodeType
  connEC.setString(index++,this.getRiskCode());//RiskCode
  connEC.setString(index++,this.getCodeCode());//CodeCode
  connEC.setString(index++,this.getCodeCName());//CodeCName
  connEC.setString(index++,this.getCodeEName());//CodeEName
  connEC.setString(index++,this.getExcodecode());//Excodecode

	connEC.executePreparedUpdate();
	connEC.closePreparedStatement();
	

}

public void insert()throws Exception
{
	DbPool connEC;
	connEC = new DbPool();

	// The pool is opened before the try block, so a failure to open propagates without any
	// rollback attempt.
	connEC.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
		connEC.beginTransaction();
		this.insert(connEC);
		connEC.commitTransaction();
		connEC.close();
	} catch (Exception ex1) {
		// Any exception from the insert or the commit undoes the transaction and is then rethrown
		// unchanged.
		connEC.rollbackTransaction();
		connEC.close();
		throw ex1;
	}finally{
		connEC.close();
	}
}

public void delete(
		DbPool connEC,
		String CodeType,
		String RiskCode,
		String CodeCode
	)throws Exception {

	 // Deletes by the three-column key using bound parameters, so quotes in the values need no
	 // escaping here.
	 String strSQL = " Delete From PrpIDcode Where CodeType = ? And RiskCode = ? And CodeCode = ?";
	 int index=1;
	 connEC.prepareStatement(strSQL);
	 connEC.setString(index++,CodeType);//CodeType
	 connEC.setString(index++,RiskCode);//RiskCode
	 connEC.setString(index++,CodeCode);//CodeCode
	 connEC.executePreparedUpdate();
	 connEC.closePreparedStatement();
  
}

public void delete(
		String CodeType,
		String RiskCode,
		String CodeCode)throws Exception {
	DbPool connEC;
	connEC = new DbPool();

	connEC.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
		connEC.beginTransaction();
		this.delete(
				connEC,
				CodeType,
				RiskCode,
				CodeCode
	);
		connEC.commitTransaction();
		connEC.close();
	} catch (Exception ex1) {
		connEC.rollbackTransaction();
		connEC.close();
		throw ex1;
	}finally{
		connEC.close();
	}
}

public void update(DbPool connEC)throws Exception {

  String strSQL = null; 
  int index=1;
  // The SET list writes the key columns with the same values used in the WHERE clause, so only
  // CodeCName, CodeEName and Excodecode can actually change. Moving a row to a new key takes a
  // delete followed by an insert.
  strSQL = " Update PrpIDcode Set "+ "CodeType = ?, RiskCode = ?, CodeCode = ?, CodeCName = ?, CodeEName = ?, Excodecode = ? Where CodeType = ? And RiskCode = ? And CodeCode = ?";
  connEC.prepareStatement(strSQL);

  connEC.setString(index++,this.getCodeType());//CodeType
  connEC.setString(index++,this.getRiskCode());//RiskCode
  connEC.setString(index++,this.getCodeCode());//CodeCode
  connEC.setString(index++,this.getCodeCName());//CodeCName
  connEC.setString(index++,this.getCodeEName());//CodeEName
  connEC.setString(index++,this.getExcodecode());//Excodecode
  // Parameters 7 to 9 repeat the current key for the WHERE clause.
  connEC.setString(index++,this.getCodeType());//CodeType
  connEC.setString(index++,this.getRiskCode());//RiskCode
  connEC.setString(index++,this.getCodeCode());//CodeCode

	connEC.executePreparedUpdate();
	connEC.closePreparedStatement();
  

}

public void update()throws Exception {
	DbPool connEC;
	connEC = new DbPool();

	connEC.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
		connEC.beginTransaction();
		this.update(connEC);
		connEC.commitTransaction();
		connEC.close();
	} catch (Exception ex1) {
		connEC.rollbackTransaction();
		connEC.close();
		throw ex1;
	}finally{
		connEC.close();
	}
}

/**
 * Returns 0 and overwrites all six fields of this object from the first matching row. Returns 100
 * and leaves the fields untouched when no row matches.
 */
public int getInfo(
		DbPool connEC,
		String CodeType,
		String RiskCode,
		String CodeCode
	)throws Exception {

	int intResult = 0;
	// Unlike the write methods, this query inlines the key values as quoted literals, so each one
	// passes through escapeLiteral first.
	String strSQL = new StringBuilder(" Select * From PrpIDcode Where CodeType = '")
		 .append(escapeLiteral(CodeType))
		 .append("'")
		 .append(" And RiskCode = ")
		 .append("'")
		 .append(escapeLiteral(RiskCode))
		 .append("'")
		 .append(" And CodeCode = ")
		 .append("'")
		 .append(escapeLiteral(CodeCode))
		 .append("'").toString();
	ResultSet rs = connEC.query(strSQL);
	if (rs.next()) {
		        setCodeType(rs.getString("codeType"));
				setRiskCode(rs.getString("riskCode"));
				setCodeCode(rs.getString("codeCode"));
				setCodeCName(rs.getString("codeCName"));
				setCodeEName(rs.getString("codeEName"));
				setExcodecode(rs.getString("excodecode"));

		intResult = 0;
	} else {
		intResult = 100;
	}
    rs.close();

	return intResult;
}

public int getInfo(String CodeType,String RiskCode,String CodeCode)throws Exception {
	
	int intResult=0;
	DbPool connEC=new DbPool();
	String strDataSource=SysConfig.getProperty ("DDCCDATASOURCE");
	connEC.open(strDataSource);
	try{
		intResult=this.getInfo(
				connEC,
				CodeType,
				RiskCode,
				CodeCode
		);
		connEC.close();
	}catch (Exception ex) {
	connEC.close();
	throw ex;
   }finally{
	   connEC.close();
   }
	return intResult;
}

/**
 * Doubles each single quote so the value stays inside its SQL literal; for example, a'b becomes
 * a''b. A null value is returned as null, and StringBuilder then appends it as the word null.
 */
private static String escapeLiteral(String value) {
	return value == null ? null : value.replace("'", "''");
}

public void open(String strSQL) {
}

public void fetch(int intNumberOfRecords) {
}

public void close(){
}

/**
 * strWhere is appended verbatim after WHERE, so it must be a complete condition. The statement is
 * then passed through SqlUtils.getWherePartForGetCount before it runs. The result is 0 when the
 * query yields no row.
 */
public int getCount(DbPool connEC,String strWhere)throws Exception
{
  int intCount=0;
  String strSQL= new StringBuilder(" SELECT COUNT(*) FROM PrpIDcode WHERE ")
  	 .append(strWhere).toString();
 
   strSQL=SqlUtils.getWherePartForGetCount(strSQL);
  ResultSet rs = connEC.query(strSQL);
  
	if(rs.next()){
	    intCount=rs.getInt(1);
	    rs.close(); 
	}
	return intCount;
}

public int getCount(String strWhere) throws Exception
{
	int intCount=0;
	DbPool connEC=new DbPool();
	connEC.open(SysConfig.getProperty ("DDCCDATASOURCE"));
	try{
		intCount=this.getCount(connEC,strWhere);
		connEC.close();
    }catch (Exception ex) {
    	connEC.close();
    	throw ex;
    } finally{
    	connEC.close();
    }
	return intCount;
}

/**
 * strSQL is a complete query and runs as given. Only SQLException and NamingException are caught
 * explicitly; other exceptions still reach the finally close.
 */
public Vector findByConditions(String strSQL)throws Exception,SQLException, NamingException
{
	Vector vReturn=new Vector();
	DbPool connEC=new DbPool();
	connEC.open(SysConfig.getProperty ("DDCCDATASOURCE"));
	try{
	vReturn=findByConditions(connEC,strSQL);
	connEC.close();
    }catch (SQLException sqlex) {
    	connEC.close();
	throw sqlex;
     }catch (NamingException nex) {
    	connEC.close();
    throw nex;
  }finally{
	  connEC.close();
  }
  return vReturn;
}
/**
 * Each row becomes a fresh PrpIDcodeSchema, so the Vector holds one independent object per row in
 * result order. It is empty, not null, when nothing matches, and this object's own fields are
 * never touched. The query must return the six columns read below.
 */
public Vector findByConditions(DbPool connEC, String strSQL) throws SQLException, NamingException
{
  Vector v=new Vector();

  PrpIDcodeSchema tPrpIDcodeSchema=null;
  ResultSet rs = connEC.query(strSQL);
  
  while (rs.next()) {
	  tPrpIDcodeSchema=new PrpIDcodeSchema();
	  			tPrpIDcodeSchema.setCodeType(rs.getString("codeType"));
	  			tPrpIDcodeSchema.setRiskCode(rs.getString("riskCode"));
	  			tPrpIDcodeSchema.setCodeCode(rs.getString("codeCode"));
	  			tPrpIDcodeSchema.setCodeCName(rs.getString("codeCName"));
	  			tPrpIDcodeSchema.setCodeEName(rs.getString("codeEName"));
	  			tPrpIDcodeSchema.setExcodecode(rs.getString("excodecode"));

	  v.add(tPrpIDcodeSchema);
  }
  rs.close(); 
  
  return v;
}

 public static void main(String[] args) {
	 

  }
}
