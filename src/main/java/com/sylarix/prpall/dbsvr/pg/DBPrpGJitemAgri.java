/*
 * Inserts, updates, deletes, counts and loads rows of the PrpGJitemAgri table, using the column
 * fields inherited from the schema class. Each operation comes in two forms. The first takes a
 * caller's DbPool: it prepares its statement, binds values by position, executes, and closes the
 * statement, but it never begins or ends a transaction. The second form opens a DbPool on the data
 * source named by the DDCCDATASOURCE property, calls the first form, and closes the pool. Delete,
 * update and getInfo find rows by the pair endorseNo plus itemNo.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The column fields and accessors come from PrpGJitemAgriSchema. Insert and update therefore write
 * whatever those fields hold at call time, and getInfo overwrites them.
 */
public class DBPrpGJitemAgri extends PrpGJitemAgriSchema{

	public DBPrpGJitemAgri(){
		super();
	}

	
	/**
	 * This form does not commit. On a caller's pool the insert joins whatever transaction that
	 * pool has open.
	 */
	public void insert(DbPool dbpool) throws Exception{
		// The column list and the bind calls below share one order. Its 15 columns map to
		// placeholders 1 through 15, so a new column needs a name here and a bind call at the same
		// position.
		String strSQL = " Insert Into PrpGJitemAgri(" +
						" EndorseNo, PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd, LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct, ItemAge, Density, Remark, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Each bind uses the current index and then moves to the next placeholder. After the last
		// bind, index is 16.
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

	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// The transaction starts before the insert so that the rollback in the catch block can
			// undo it.
			dbpool.beginTransaction();

			insert(dbpool);

			dbpool.commitTransaction();

			dbpool.close();
		}catch(Exception e){
			// A failed insert or commit is rolled back before the pool closes, and the original
			// exception is rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			// The finally block closes the pool even when commit or rollback itself throws.
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose endorseNo and itemNo both match. Nothing here checks the affected
	 * row count, so a key with no match returns normally.
	 */
	public void delete(DbPool dbpool, String endorseNo, String itemNo) throws Exception{		
		String strSQL = " Delete From PrpGJitemAgri Where endorseNo = ?" + " And itemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void delete(String endorseNo, String itemNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// The delete runs in its own transaction and is rolled back on any exception.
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
    
	
	/**
	 * Both keys appear in the SET list and are bound from the same getters as the WHERE clause, so
	 * the key columns are rewritten to the values they already have. The statement has 17
	 * placeholders: 15 in SET, then the two WHERE keys.
	 */
	public void update(DbPool dbpool) throws Exception{
	  String strSQL = new StringBuilder(" Update PrpGJitemAgri Set").append(" endorseNo = ?,").
	                                      append(" policyNo = ?,").
	                                      append(" riskCode = ?,").
	                                      append(" itemNo = ?,").
	                                      append(" longitudeStart = ?,").
	                                      append(" longitudeEnd = ?,").
	                                      append(" latitudeStart = ?,").
	                                      append(" latitudeEnd = ?,").
	                                      append(" unitCost = ?,").
	                                      append(" unitPrice = ?,").
	                                      append(" unitProduct = ?,").
	                                      append(" itemAge = ?,").
	                                      append(" density = ?,").
	                                      append(" remark = ?,").
	                                      append(" flag = ?").
	                                      append(" Where endorseNo = ?").
	                                      append(" And itemNo = ?").toString();
	  int index = 1;
	  dbpool.prepareStatement(strSQL);
	  // Positions are counted, not named, so these calls must follow the SET list exactly.
	  dbpool.setString(index++, getEndorseNo());
	  dbpool.setString(index++, getPolicyNo());
	  dbpool.setString(index++, getRiskCode());
	  dbpool.setString(index++, getItemNo());
	  dbpool.setString(index++, getLongitudeStart());
	  dbpool.setString(index++, getLongitudeEnd());
	  dbpool.setString(index++, getLatitudeStart());
	  dbpool.setString(index++, getLatitudeEnd());
	  dbpool.setString(index++, getUnitCost());
	  dbpool.setString(index++, getUnitPrice());
	  dbpool.setString(index++, getUnitProduct());
	  dbpool.setString(index++, getItemAge());
	  dbpool.setString(index++, getDensity());
	  dbpool.setString(index++, getRemark());
	  dbpool.setString(index++, getFlag());
	  // The WHERE keys take positions 16 and 17. They come from this object's current fields, so
	  // those fields choose which row is changed.
	  dbpool.setString(index++, getEndorseNo());
	  dbpool.setString(index++, getItemNo());
	  dbpool.executePreparedUpdate();
	  dbpool.closePreparedStatement();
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
	  * Copies the first row matching both keys into this object's fields and returns 0. If no row
	  * matches it returns 100 and leaves the fields as they were. For example, asking for
	  * endorseNo "E1", itemNo "1" when no such row exists returns 100.
	  */
	 public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception{
        int intResult = 0;             
	    String strSQL = " Select * From PrpGJitemAgri Where endorseNo = ?" + " And itemNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, itemNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

        // Only the first row is read, even if several rows share the key pair.
        if(resultSet.next()){
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setItemNo(resultSet.getString("itemNo"));
			setLongitudeStart(resultSet.getString("longitudeStart"));
            setLongitudeEnd(resultSet.getString("longitudeEnd"));
            setLatitudeStart(resultSet.getString("latitudeStart"));
            setLatitudeEnd(resultSet.getString("latitudeEnd"));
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
		dbpool.closePreparedStatement();
        return intResult;
        
	 }


	 /**
	  * Opens no transaction, because it only reads. The status code from the pool form is passed
	  * through unchanged.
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
		

	 public void open(String strSQL){
		
	 }

	 public void fetch(int index){

	 }

	 public void close(){
 		
	 }
  
	 /**
	  * strWhere is appended verbatim after WHERE, so it must be a complete condition. For example,
	  * "1=1" counts every row. If the query returns no row, the count stays 0.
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
	  * strSQL is a whole statement sent straight to query, not a WHERE clause. Its result must
	  * contain every column name read in the pool form. SQLException and NamingException are
	  * caught by name, and any other exception still leaves through finally with the pool closed.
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
  	  * Builds one new PrpGJitemAgriSchema per result row and leaves this instance's fields
  	  * untouched. A query that returns no rows gives an empty Vector.
  	  */
  	 public java.util.Vector findByConditions(DbPool dbpool,String strSQL)
                      throws SQLException,NamingException{
			
	  Vector vector = new Vector();
	  PrpGJitemAgriSchema prpGJitemAgriSchema=null;
	  ResultSet resultSet=dbpool.query(strSQL);
	  while(resultSet.next()){
	  	 // A fresh object each pass keeps the entries in the Vector from sharing field values.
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
