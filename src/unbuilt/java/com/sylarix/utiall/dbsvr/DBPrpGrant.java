/*
 * Maps rows of the PrpGrant table onto the inherited schema fields and back, with each row
 * identified by six columns: UserCode, GroupCode, TaskCode, CheckCode, GrantStartDate and
 * GrantEndDate. Methods that take a DbPool do the SQL on a connection the caller controls. Their
 * counterparts without one open a pool on the data source named by the DDCCDATASOURCE property,
 * delegate, and close it. Inserts, updates and deletes run in a transaction that commits on
 * success and rolls back and rethrows otherwise. The two grant dates are held as strings, bound
 * through setDateTime when writing and rebuilt from java.sql.Date values when reading.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpGrantSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGrant extends PrpGrantSchema {

/**
 * Binds ten values in column order. The two grant dates go through setDateTime and all other
 * values are bound as plain strings. The caller owns the connection and any transaction.
 */
public void insert(DbPool connEC)throws Exception {
   String strSQL = null;
   int index=1;
  
  strSQL = " Insert Into PrpGrant( "+ "UserCode, GroupCode, TaskCode, CheckCode, Value, GrantStartDate, GrantEndDate, Condition, Remark, Flag) values("+ "?,?,?,?,?,?,?,?,?,?)";
  connEC.prepareStatement(strSQL);

connEC.setString(index++,this.getUserCode());//UserCode
connEC.setString(index++,this.getGroupCode());//GroupCode
connEC.setString(index++,this.getTaskCode());//TaskCode
 connEC.setString(index++,this.getCheckCode());//CheckCode
 connEC.setString(index++,this.getValue());//Value
 connEC.setDateTime(index++,this.getGrantStartDate());//GrantStartDate
 connEC.setDateTime(index++,this.getGrantEndDate());//GrantEndDate
 connEC.setString(index++,this.getCondition());//Condition
 connEC.setString(index++,this.getRemark());//Remark
 connEC.setString(index++,this.getFlag());//Flag
  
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
		String UserCode,
		String GroupCode,
		String TaskCode,
		String CheckCode,
		String GrantStartDate,
		String GrantEndDate
	)throws Exception {

	 // Deletes by the full six-column key. Both dates are bound with setDateTime, so here they are
	 // compared as date-time values rather than as text, unlike in getInfo.
	 String strSQL = " Delete From PrpGrant Where UserCode = ? And GroupCode = ? And TaskCode = ? And CheckCode = ? And GrantStartDate = ? And GrantEndDate = ?";
	 int index=1;
	 connEC.prepareStatement(strSQL);
	 connEC.setString(index++,UserCode);//UserCode
	 connEC.setString(index++,GroupCode);//GroupCode
	 connEC.setString(index++,TaskCode);//TaskCode
	 connEC.setString(index++,CheckCode);//CheckCode
	 connEC.setDateTime(index++,GrantStartDate);//GrantStartDate
	 connEC.setDateTime(index++,GrantEndDate);//GrantEndDate
	 
	 connEC.executePreparedUpdate();
	 connEC.closePreparedStatement();
}

public void delete(
		String UserCode,
		String GroupCode,
		String TaskCode,
		String CheckCode,
		String GrantStartDate,
		String GrantEndDate)throws Exception {
	DbPool connEC;
	connEC = new DbPool();

	connEC.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try {
		connEC.beginTransaction();
		this.delete(
				connEC,
				UserCode,
				GroupCode,
				TaskCode,
				CheckCode,
				GrantStartDate,
				GrantEndDate
	);
		connEC.commitTransaction();
		connEC.close();
	} catch (Exception ex1) {
		// Rollback runs for any exception from the delete or the commit, and the original
		// exception is rethrown.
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
  // The SET list writes all six key columns with the same values the WHERE clause matches on, so
  // only Value, Condition, Remark and Flag can actually change. Changing a grant's key or dates
  // takes a delete followed by an insert.
  strSQL = " Update PrpGrant Set "+ "UserCode = ?, GroupCode = ?, TaskCode = ?, CheckCode = ?, Value = ?, GrantStartDate = ?, GrantEndDate = ?, Condition = ?, Remark = ?, Flag = ? Where UserCode = ? And GroupCode = ? And TaskCode = ? And CheckCode = ? And GrantStartDate = ? And GrantEndDate = ?";
  
  connEC.prepareStatement(strSQL);

  connEC.setString(index++,this.getUserCode());//UserCode
  connEC.setString(index++,this.getGroupCode());//GroupCode
  connEC.setString(index++,this.getTaskCode());//TaskCode
  connEC.setString(index++,this.getCheckCode());//CheckCode
  connEC.setString(index++,this.getValue());//Value
  connEC.setDateTime(index++,this.getGrantStartDate());//GrantStartDate
  connEC.setDateTime(index++,this.getGrantEndDate());//GrantEndDate
  connEC.setString(index++,this.getCondition());//Condition
  connEC.setString(index++,this.getRemark());//Remark
  connEC.setString(index++,this.getFlag());//Flag
  // Parameters 11 to 16 repeat the current key for the WHERE clause, with the dates again bound
  // through setDateTime.
  connEC.setString(index++,this.getUserCode());//UserCode
  connEC.setString(index++,this.getGroupCode());//GroupCode
  connEC.setString(index++,this.getTaskCode());//TaskCode
  connEC.setString(index++,this.getCheckCode());//CheckCode
  connEC.setDateTime(index++,this.getGrantStartDate());//GrantStartDate
  connEC.setDateTime(index++,this.getGrantEndDate());//GrantEndDate
  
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
 * Returns 0 and overwrites all ten fields of this object from the first matching row. Returns 100
 * and leaves the fields untouched when no row matches.
 */
public int getInfo(
		DbPool connEC,
		String UserCode,
		String GroupCode,
		String TaskCode,
		String CheckCode,
		String GrantStartDate,
		String GrantEndDate
	)throws Exception {

	int intResult = 0;
	// The six key values are inlined as quoted literals after escaping. The two dates are
	// therefore compared in whatever text form the caller supplies, while delete and update bind
	// them as date-times.
	String strSQL = new StringBuilder(" Select * From PrpGrant Where UserCode = '")
		 .append(escapeLiteral(UserCode))
		 .append("'")
		 .append(" And GroupCode = ")
		 .append("'")
		 .append(escapeLiteral(GroupCode))
		 .append("'")
		 .append(" And TaskCode = ")
		 .append("'")
		 .append(escapeLiteral(TaskCode))
		 .append("'")
		 .append(" And CheckCode = ")
		 .append("'")
		 .append(escapeLiteral(CheckCode))
		 .append("'")
		 .append(" And GrantStartDate = ")
		 .append("'")
		 .append(escapeLiteral(GrantStartDate))
		 .append("'")
		 .append(" And GrantEndDate = ")
		 .append("'")
		 .append(escapeLiteral(GrantEndDate))
		 .append("'").toString();
	
	ResultSet rs = connEC.query(strSQL);

	if (rs.next()) {
		        setUserCode(rs.getString("userCode"));
				setGroupCode(rs.getString("groupCode"));
				setTaskCode(rs.getString("taskCode"));
				setCheckCode(rs.getString("checkCode"));
				setValue(rs.getString("value"));
				// Concatenating with an empty string turns the java.sql.Date into its yyyy-mm-dd
				// text, with no time of day. A NULL column gives the four-character string null
				// instead of a null reference.
				setGrantStartDate(rs.getDate("grantStartDate")+"");
				setGrantEndDate(rs.getDate("grantEndDate")+"");
				setCondition(rs.getString("condition"));
				setRemark(rs.getString("remark"));
				setFlag(rs.getString("flag"));


		intResult = 0;
	} else {
		intResult = 100;
	}

	rs.close();

	return intResult;
}

public int getInfo(
		String UserCode,
		String GroupCode,
		String TaskCode,
		String CheckCode,
		String GrantStartDate,
		String GrantEndDate)throws Exception {
	
	int intResult=0;
	DbPool connEC=new DbPool();
	String strDataSource=SysConfig.getProperty ("DDCCDATASOURCE");
	connEC.open(strDataSource);
	try{
		intResult=this.getInfo(
				connEC,
				UserCode,
				GroupCode,
				TaskCode,
				CheckCode,
				GrantStartDate,
				GrantEndDate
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
  String strSQL= new StringBuilder(" SELECT COUNT(*) FROM PrpGrant WHERE ")
  	 .append(strWhere).toString();
 
   strSQL=SqlUtils.getWherePartForGetCount(strSQL);
  ResultSet rs = connEC.query(strSQL);
  
	if(rs.next()){
	    intCount=rs.getInt(1); 
	    rs.close(); 
	}
	return intCount;
}

/**
 * Opens its own pool on the configured data source, counts through the pooled form, and closes the
 * pool whether or not the count succeeds.
 */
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
 * Each row becomes a fresh PrpGrantSchema, so the Vector holds one independent object per row in
 * result order and is empty, not null, when nothing matches. The query must return all ten columns
 * read below.
 */
public Vector findByConditions(DbPool connEC, String strSQL) throws SQLException, NamingException
{
  Vector v=new Vector();

  PrpGrantSchema tPrpGrantSchema=null;
  ResultSet rs = connEC.query(strSQL);
  
  while (rs.next()) {
	  tPrpGrantSchema=new PrpGrantSchema();
	  			tPrpGrantSchema.setUserCode(rs.getString("userCode"));
	  			tPrpGrantSchema.setGroupCode(rs.getString("groupCode"));
	  			tPrpGrantSchema.setTaskCode(rs.getString("taskCode"));
	  			tPrpGrantSchema.setCheckCode(rs.getString("checkCode"));
	  			tPrpGrantSchema.setValue(rs.getString("value"));
	  			// The dates get the same text conversion as in getInfo. If an object read here is
	  			// passed back to a write, these strings are what setDateTime receives.
	  			tPrpGrantSchema.setGrantStartDate(rs.getDate("grantStartDate")+"");
	  			tPrpGrantSchema.setGrantEndDate(rs.getDate("grantEndDate")+"");
	  			tPrpGrantSchema.setCondition(rs.getString("condition"));
	  			tPrpGrantSchema.setRemark(rs.getString("remark"));
	  			tPrpGrantSchema.setFlag(rs.getString("flag"));

	  v.add(tPrpGrantSchema);
  }
  rs.close(); 
  
  return v;
}

 public static void main(String[] args) {
	 

  }
}
