/*
 * Maps rows of the PrpCPplan table to PrpCPplanSchema objects: insert, update, delete and getInfo
 * work on this object's own fields, while the find methods build fresh schema objects into a
 * Vector. Most operations come in two forms. One takes an open DbPool and runs only its statement.
 * The other opens its own pool on the data source named by the DDCCDATASOURCE property, wraps
 * writes in a transaction, and closes the pool. Rows are keyed by PolicyNo together with SerialNo.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the column values written and read here are this object's own getters and
 * setters.
 */
public class DBPrpCPplan extends PrpCPplanSchema {
	
	public DBPrpCPplan(){
		
	}
	
	
	//插入PrpCPplan数据表记录
	public void insert(DbPool dbpool) throws Exception{
		// The eleven placeholders follow this column list, so the bindings below must keep the
		// same order or values land in the wrong columns.
		String strSQL = " Insert Into PrpCPplan("
											  + " PolicyNo, EndorseNo, SerialNo, PayNo, PayReason, PlanDate, Currency, PlanFee, DelinquentFee, Flag, PlanStartDate"
											+ ") values(?,?,?,?,?,?,?,?,?,?,?)";
		
		dbpool.prepareStatement(strSQL);
		int index = 1;
		// Every value, fees and dates included, is bound with setString, so the schema's text
		// values are sent as they are.
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setString(index++,this.getSerialNo());
		dbpool.setString(index++,this.getPayNo());
		dbpool.setString(index++,this.getPayReason());
		dbpool.setString(index++,this.getPlanDate());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setString(index++,this.getPlanFee());
		dbpool.setString(index++,this.getDelinquentFee());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getPlanStartDate());
		//插入数据库
		dbpool.executePreparedUpdate();
		//关闭PreparedStatement
		dbpool.closePreparedStatement();
	}
	
	//插入PrpCPplan数据表记录
	public void insert() throws Exception{
		// Commits only after the insert returns; any exception rolls back and is rethrown to the
		// caller unchanged.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			//事务开始
			dbpool.beginTransaction();
			this.insert(dbpool);
			//事务提交
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * Runs no transaction of its own, so a caller can group this delete with other writes on the
	 * same pool before committing.
	 */
	public void delete(DbPool dbpool,String iPolicyNo,String iSerialNo) throws Exception{
		String strSQL = " Delete From PrpCPplan Where PolicyNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,iPolicyNo);
		dbpool.setString(index++,iSerialNo);
	
		//删除数据
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void delete(String iPolicyNo,String iSerialNo) throws Exception{
		// Same open, begin, commit or roll back pattern as insert(), with the delete as the only
		// statement in the transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			//事务开始
			dbpool.beginTransaction();
			this.delete(dbpool,iPolicyNo,iSerialNo);
			//事务提交
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	public void update(DbPool dbpool) throws Exception{
		// PolicyNo and SerialNo appear in both SET and WHERE with the object's current values, so
		// the matched row keeps its key; changing those fields on the object makes this target a
		// different row rather than rename one.
		String strSQL = " Update PrpCPplan Set "
			  + " PolicyNo = ?, EndorseNo = ?, SerialNo = ?, PayNo = ?, PayReason = ?, PlanDate = ?,"
			  + " Currency = ?, PlanFee = ?, DelinquentFee = ?, Flag = ?, PlanStartDate = ?"
			  + " Where PolicyNo = ? And SerialNo = ?";
		
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getEndorseNo());
		dbpool.setString(index++,this.getSerialNo());
		dbpool.setString(index++,this.getPayNo());
		dbpool.setString(index++,this.getPayReason());
		dbpool.setString(index++,this.getPlanDate());
		dbpool.setString(index++,this.getCurrency());
		dbpool.setString(index++,this.getPlanFee());
		dbpool.setString(index++,this.getDelinquentFee());
		dbpool.setString(index++,this.getFlag());
		dbpool.setString(index++,this.getPlanStartDate());
	
		//更新条件
		dbpool.setString(index++,this.getPolicyNo());
		dbpool.setString(index++,this.getSerialNo());   
		//更新数据
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			//事务开始
			dbpool.beginTransaction();
			this.update(dbpool);
			//事务提交
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
	}
	
	
	//返回0表示找到记录，100表示未找到
	public int getInfo(DbPool dbpool,String iPolicyNo,String iSerialNo) throws Exception{
		int intResult = 0;

		String strSQL = " Select * From PrpCPplan Where PolicyNo = ? And SerialNo = ? ";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iPolicyNo);
		dbpool.setString(2,iSerialNo);
	
		ResultSet rs = dbpool.executePreparedQuery();	
		// Only the first matching row is copied into this object; any further rows with the same
		// key are ignored.
		if(rs.next()){
			this.setPolicyNo(rs.getString("policyNo"));
			this.setEndorseNo(rs.getString("endorseNo"));
			// getInt returns 0 for SQL NULL, so a missing serial becomes "0"; a serial of 3
			// becomes "3".
			this.setSerialNo(rs.getInt("serialNo")+"");
			this.setPayNo(rs.getInt("payNo")+"");
			this.setPayReason(rs.getString("payReason"));
			// A NULL date gives a null java.sql.Date, and string concatenation turns that into the
			// text "null"; otherwise the value is in yyyy-mm-dd form.
			this.setPlanDate(rs.getDate("planDate")+"");
			this.setCurrency(rs.getString("currency"));
			// Doubles become text with a decimal part, so a fee of 1200 is stored as "1200.0", and
			// NULL reads as "0.0".
			this.setPlanFee(rs.getDouble("planFee")+"");
			this.setDelinquentFee(rs.getDouble("delinquentFee")+"");
			this.setFlag(rs.getString("flag"));
			this.setPlanStartDate(rs.getDate("planStartDate")+"");
			intResult = 0 ;
		}else {
			intResult = 100 ; 
		}
		rs.close();
		dbpool.closePreparedStatement();
		
		return intResult ;
	}
	
	/**
	 * A read needs no transaction, so the pool is just opened, used and closed.
	 */
	public int getInfo(String iPolicyNo,String iSerialNo) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			intResult = this.getInfo(dbpool,iPolicyNo,iSerialNo);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}
		
		return intResult;
	}
	
	
	public void open(String strSQL){}

	public void fetch(int intFetch){}
	
	public void close(){}
	
	public int getCount(DbPool dbpool,String strWhere) throws Exception{
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, so it must be a complete condition such as
		// PolicyNo = 'X'.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPplan WHERE ").append(strWhere).toString();

		ResultSet rs = dbpool.query(strSQL);

		// intCount stays 0 if the query yields no row.
		if (rs.next()){
			//取出记录数
			intCount=rs.getInt(1);
			rs.close();
		}
		
		return intCount ;
	}
	
	public int getCount(String strWhere) throws Exception{
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try{
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception ex){
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}

		return intCount ;
	}
	
    /**
     * Only SQLException and NamingException are caught by name; other exceptions still reach the
     * finally block, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
    	Vector vector=new Vector();
    	DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(javax.naming.NamingException ex){
			dbpool.close();
			throw ex;		
		}finally{
			dbpool.close();
		}
	    return vector;
    }

    /**
     * strSQL must be a full query whose result carries every column label read below; a missing
     * label makes getString or getInt throw SQLException.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
    {
    	Vector vector=new Vector();
    	PrpCPplanSchema prpCPplanSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()){
			// A new schema object per row keeps each Vector entry independent of this object's own
			// fields.
			prpCPplanSchema=new PrpCPplanSchema();

			prpCPplanSchema.setPolicyNo(rs.getString("policyNo"));
			prpCPplanSchema.setEndorseNo(rs.getString("endorseNo"));
			prpCPplanSchema.setSerialNo(rs.getInt("serialNo")+"");
			prpCPplanSchema.setPayNo(rs.getInt("payNo")+"");
			prpCPplanSchema.setPayReason(rs.getString("payReason"));
			prpCPplanSchema.setPlanDate(rs.getDate("planDate")+"");
			prpCPplanSchema.setCurrency(rs.getString("currency"));
			prpCPplanSchema.setPlanFee(rs.getDouble("planFee")+"");
			prpCPplanSchema.setDelinquentFee(rs.getDouble("delinquentFee")+"");
			prpCPplanSchema.setFlag(rs.getString("flag"));
			prpCPplanSchema.setPlanStartDate(rs.getDate("planStartDate")+"");
			vector.add(prpCPplanSchema);
	  	}

  		rs.close();
    	return vector ;
    }
    
    //查询计算保费收入金额
    public Vector findSumPlanFee(String strSQL) throws Exception,SQLException,NamingException{
    	Vector vector=new Vector();
    	DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = findSumPlanFee(dbpool, strSQL);
			dbpool.close();
		}catch(SQLException ex){
			dbpool.close();
			throw ex;
		}catch(javax.naming.NamingException ex){
			dbpool.close();
			throw ex;		
		}finally{
			dbpool.close();
		}
	    return vector;
    }   
    
    //查询计算保费收入金额
    public Vector findSumPlanFee(DbPool dbpool,String strSQL) throws SQLException,NamingException
    {
    	Vector vector=new Vector();
    	PrpCPplanSchema prpCPplanSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()){
			prpCPplanSchema=new PrpCPplanSchema();

			prpCPplanSchema.setPolicyNo(rs.getString("policyNo"));
			prpCPplanSchema.setEndorseNo(rs.getString("endorseNo"));
			prpCPplanSchema.setCurrency(rs.getString("currency"));
			// A summed fee of 350.5 is stored as "350.5"; a NULL sum reads as 0 and becomes "0.0".
			prpCPplanSchema.setPlanFee(rs.getDouble("planFee")+"");
			vector.add(prpCPplanSchema);
	  	}

  		rs.close();
    	return vector ;
    }    
    
	/**
	 * 根据保单号码找到表中的数据，封装成PrpCPplanSchema 类型放入Vector容器中
	 * @return:返回查找到的数据信息，封装在Vector 中
	 * @param iPolicyNo:保单号码
	 */
    public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception
    {
    	Vector vector = new Vector();
    	PrpCPplanSchema prpCPplanSchema = null;
		
		// With no ORDER BY, rows come back in whatever order the database returns them.
		String strSQL = " Select * From PrpCPplan Where PolicyNo = ?";		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,iPolicyNo);

		ResultSet rs = dbpool.executePreparedQuery();
		// Each row for the policy becomes one entry; a policy with no plan rows yields an empty
		// Vector.
		while (rs.next()){
			prpCPplanSchema = new PrpCPplanSchema();
			
			prpCPplanSchema.setPolicyNo(rs.getString("policyNo"));
			prpCPplanSchema.setEndorseNo(rs.getString("endorseNo"));
			prpCPplanSchema.setSerialNo(rs.getInt("serialNo")+"");
			prpCPplanSchema.setPayNo(rs.getInt("payNo")+"");
			prpCPplanSchema.setPayReason(rs.getString("payReason"));
			prpCPplanSchema.setPlanDate(rs.getDate("planDate")+"");
			prpCPplanSchema.setCurrency(rs.getString("currency"));
			prpCPplanSchema.setPlanFee(rs.getDouble("planFee")+"");
			prpCPplanSchema.setDelinquentFee(rs.getDouble("delinquentFee")+"");
			prpCPplanSchema.setFlag(rs.getString("flag"));
			prpCPplanSchema.setPlanStartDate(rs.getDate("planStartDate")+"");
			vector.add(prpCPplanSchema);
	  	}
		
  		rs.close();
  		// The statement is closed after the result set, once every row has been copied.
  		dbpool.closePreparedStatement();
  		
    	return vector ;
    }
    
    
    public static void main(String args[]) {
	}

}
