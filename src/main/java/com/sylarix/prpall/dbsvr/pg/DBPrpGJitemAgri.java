package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row-level access to the PrpGJitemAgri table. The inherited schema fields hold one row, and every
 * keyed operation here finds that row by endorseNo together with itemNo.
 */
public class DBPrpGJitemAgri extends PrpGJitemAgriSchema{

	public DBPrpGJitemAgri(){
		super();
	}

	
	/**
	 * Runs inside the caller's connection and transaction. It never commits and never closes the
	 * pool, so the caller owns both.
	 */
	public void insert(DbPool dbpool) throws Exception{
		// The column list and the set calls below must stay in the same order: fifteen columns,
		// fifteen placeholders, fifteen set calls. Adding a column means changing all three.
		String strSQL = " Insert Into PrpGJitemAgri(" +
						" EndorseNo, PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, ItemAge, Density, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter positions start at 1. Each set call uses the current index and then moves
		// it on by one.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		// insert
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++,  getItemNo());
		dbpool.setString(index++, getLongitudeStart());
		dbpool.setString(index++, getLongitudeEnd());
		dbpool.setString(index++,getLatitudeStart());
		dbpool.setString(index++, getLatitudeEnd());
		dbpool.setDouble(index++, getUnitCost());
		dbpool.setDouble(index++, getUnitPrice());
		dbpool.setDouble(index++, getUnitProduct());
		dbpool.setDouble(index++, getItemAge());
		dbpool.setDouble(index++, getDensity());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getFlag());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Opens its own connection from the DDCCDATASOURCE property and does the insert in a single
	 * transaction. On any exception the transaction is rolled back and the exception is rethrown.
	 */
	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();

			insert(dbpool);

			dbpool.commitTransaction();

			dbpool.close();
		}catch(Exception e){
			// The rollback comes before the close so a failed statement leaves no partial work
			// behind.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Both key values go into the statement as quoted literals, matching the form used by update
	 * and getInfo.
	 */
	public void delete(DbPool dbpool, String endorseNo, String itemNo) throws Exception{		
		String strSQL = new StringBuilder(" Delete From PrpGJitemAgri Where endorseNo = ").append("'").append(endorseNo).append("'").
		                          append(" And itemNo = ").append("'").append(itemNo).append("'").toString();
		dbpool.delete(strSQL);
	}

	public void delete(String endorseNo, String itemNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();

			delete(dbpool, endorseNo, itemNo);

			dbpool.commitTransaction();

			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
    
	
	public void update(DbPool dbpool) throws Exception{
	  // The SET clause also writes endorseNo and itemNo, using the same values the WHERE clause
	  // matches on, so the row keeps its key. Every value, numbers included, is written as a
	  // quoted literal.
	  String strSQL = new StringBuilder(" Update PrpGJitemAgri Set").append(" endorseNo = ").append("'").append(getEndorseNo()).append("'").
	                                      append(",").append(" policyNo = ").append("'").append(getPolicyNo()).append("'").append(",").
	                                      append(" riskCode = ").append("'").append(getRiskCode()).append("'").append(",").
	                                      append(" itemNo = ").append("'").append(getItemNo()).append("'").append(",").
										  append(" longitudeStart = ").append("'").append(getLongitudeStart()).append("'").append(",").
	                                      append(" longitudeEnd = ").append("'").append(getLongitudeEnd()).append("'").append(",").
	                                      append(" latitudeStart = ").append("'").append(getLatitudeStart()).append("'").append(",").
	                                      append(" latitudeEnd = ").append("'").append(getLatitudeEnd()).append("'").append(",").
	                                      append(" unitCost = ").append("'").append(getUnitCost()).append("'").append(",").
	                                      append(" unitPrice = ").append("'").append(getUnitPrice()).append("'").append(",").
	                                      append(" unitProduct = ").append("'").append(getUnitProduct()).append("'").append(",").
	                                      append(" itemAge = ").append("'").append(getItemAge()).append("'").append(",").
	                                      append(" density = ").append("'").append(getDensity()).append("'").append(",").
	                                      append(" remark = ").append("'").append(getRemark()).append("'").append(",").
										  append(" flag = ").append("'").append(getFlag()).append("'").
	                                      append(" Where endorseNo = ").append("'").append(getEndorseNo()).append("'").
	                                      append(" And itemNo = ").append("'").append(getItemNo()).append("'").toString();
	  dbpool.update(strSQL);
	}


	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();

			update(dbpool);

			dbpool.commitTransaction();

			dbpool.close();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
    

	 /**
	  * Copies the first matching row into this object. Returns 0 when a row is found and 100 when
	  * none is. On a miss, the fields keep their earlier values.
	  */
	 public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception{
        int intResult = 0;             
	    String strSQL = new StringBuilder(" Select * From PrpGJitemAgri Where endorseNo = ").append("'").append(endorseNo).append("'").
	                              append(" And itemNo = ").append("'").append(itemNo).append("'").toString();
		
		ResultSet resultSet = dbpool.query(strSQL);

        if(resultSet.next()){
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setItemNo(resultSet.getString("itemNo"));
			setLongitudeStart(resultSet.getString("longitudeStart"));
            setLongitudeEnd(resultSet.getString("longitudeEnd"));
            setLatitudeStart(resultSet.getString("latitudeStart"));
            setLatitudeEnd(resultSet.getString("latitudeEnd"));
            // Numeric columns are read as text and handed to the String setters.
            setUnitCost(resultSet.getString("unitCost"));
            setUnitPrice(resultSet.getString("unitPrice"));
            setUnitProduct(resultSet.getString("unitProduct"));
            setItemAge(resultSet.getString("itemAge"));
            setDensity(resultSet.getString("density"));
            setRemark(resultSet.getString("remark"));
			setFlag(resultSet.getString("flag"));
            intResult = 0;
        }
        else{
             intResult = 100;
		}
	  
		resultSet.close();
        return intResult;
        
	 }


	 /**
	  * Read-only, so no transaction is started. The connection is opened here and closed on every
	  * path.
	  */
	 public int getInfo(String endorseNo, String itemNo) throws Exception{
	  int intResult = 0;
	  DbPool dbpool = new DbPool();
	  String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	  dbpool.open(strDataSource);
	   try {	          	  
   	     intResult = getInfo(dbpool, endorseNo, itemNo);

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
		

	 /**
	  * Empty body; calling it has no effect.
	  */
	 public void open(String strSQL){
		
	 }

	 public void fetch(int index){

	 }

	 public void close(){
 		
	 }
  
	 /**
	  * strWhere is appended verbatim after WHERE, so it must be a non-empty condition without the
	  * WHERE keyword. Returns 0 when the query yields no row.
	  */
	 public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJitemAgri WHERE ").append(strWhere).toString();
		ResultSet resultSet = dbpool.query(strSQL);
  		if (resultSet.next()){
 		  intCount = resultSet.getInt(1);
                  resultSet.close();
 		}
        return intCount;
     }
  
 	 public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
	     intCount = getCount(dbpool,strWhere);
		 dbpool.close();
		}catch(Exception e){
		  dbpool.close();
 	
		  throw e;
		}finally{
		  dbpool.close();
		}
		return intCount;
  	
}

     
	 /**
	  * strSQL is a complete query, and each row it returns must include all fifteen columns by
	  * name. Only SQLException and NamingException are caught here; the finally block still closes
	  * the pool for any other exception.
	  */
	 public java.util.Vector findByConditions(String strSQL) throws Exception, SQLException,NamingException{
		Vector vector=new Vector();
   		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
		 vector=findByConditions(dbpool,strSQL);

		 dbpool.close();
		}catch(SQLException sqlex){
		  dbpool.close();
		  throw sqlex;
		}catch(NamingException namingex){
		  dbpool.close();
		  throw namingex;
		}finally{
		  dbpool.close();
		}
		return vector;
	}

  	 /**
  	  * Builds one new schema object per row, in result-set order, and returns an empty Vector when
  	  * there are no rows. The caller owns dbpool.
  	  */
  	 public java.util.Vector findByConditions(DbPool dbpool,String strSQL)
                      throws SQLException,NamingException{
			
	  Vector vector = new Vector();
	  PrpGJitemAgriSchema prpGJitemAgriSchema=null;
	  ResultSet resultSet=dbpool.query(strSQL);
	  while(resultSet.next()){
	  	 prpGJitemAgriSchema=new PrpGJitemAgriSchema();

         prpGJitemAgriSchema.setEndorseNo(resultSet.getString("endorseNo"));
         prpGJitemAgriSchema.setPolicyNo(resultSet.getString("policyNo"));
         prpGJitemAgriSchema.setRiskCode(resultSet.getString("riskCode"));
         prpGJitemAgriSchema.setItemNo(resultSet.getString("itemNo")); 
		 prpGJitemAgriSchema.setLongitudeStart(resultSet.getString("longitudeStart"));
         prpGJitemAgriSchema.setLongitudeEnd(resultSet.getString("longitudeEnd"));
         prpGJitemAgriSchema.setLatitudeStart(resultSet.getString("latitudeStart"));
         prpGJitemAgriSchema.setLatitudeEnd(resultSet.getString("latitudeEnd"));
         prpGJitemAgriSchema.setUnitCost(resultSet.getString("unitCost"));
         prpGJitemAgriSchema.setUnitPrice(resultSet.getString("unitPrice"));   
         prpGJitemAgriSchema.setUnitProduct(resultSet.getString("unitProduct"));
         prpGJitemAgriSchema.setItemAge(resultSet.getString("itemAge"));
         prpGJitemAgriSchema.setDensity(resultSet.getString("density"));
         prpGJitemAgriSchema.setRemark(resultSet.getString("remark"));
		 prpGJitemAgriSchema.setFlag(resultSet.getString("flag"));
		 
 		 vector.add(prpGJitemAgriSchema);
	  }
		resultSet.close();
	    return vector;
      }


      public static void main(String args[]){
             
      }
	
}
