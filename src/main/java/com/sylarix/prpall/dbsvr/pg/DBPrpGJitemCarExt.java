/*
 * Inserts, updates, deletes, counts and loads rows of the PrpGJitemCarExt table through the column
 * fields inherited from its schema class. Each operation has a form that takes a caller's DbPool
 * and a form that opens its own pool on the DDCCDATASOURCE data source. The pool form prepares,
 * binds, executes and closes its statement without managing a transaction. The own-pool form wraps
 * writes in a transaction, rolling back and rethrowing on any exception, and closes the pool in
 * finally. Rows are found by endorseNo plus itemNo. The two date columns are bound as date-times
 * on insert and read back as text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJitemCarExtSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field values live in PrpGJitemCarExtSchema. Insert and update read them at call time, and
 * getInfo replaces them with the stored row.
 */
public class DBPrpGJitemCarExt extends PrpGJitemCarExtSchema{

	public DBPrpGJitemCarExt(){
		super();
	}

	
	/**
	 * Uses the caller's pool as is and does not commit. Committing is up to whoever began the
	 * pool's transaction.
	 */
	public void insert(DbPool dbpool) throws Exception{
		// The 20 columns listed here map in order to placeholders 1 through 20. A column added
		// here needs a bind call at the matching position below.
		String strSQL = " Insert Into PrpGJitemCarExt(" +
						" EndorseNo, PolicyNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, ThisDamagedA, ThisDamagedB, LastDamagedTimes, ThisDamagedTimes, DamagedFactorGrade, Flag, CarKindFlag, ImmediateValidFlag, StartDate, EndDate, ClaimAdjustValue, LoyaltyAdjustValue, carGoodsType, noClaimFavorType) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		// insert
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++,  getItemNo());
		dbpool.setLong(index++, getLastDamagedA());
		dbpool.setDouble(index++, getLastDamagedB());
		dbpool.setDouble(index++,getThisDamagedA());
		dbpool.setDouble(index++, getThisDamagedB());
		dbpool.setLong(index++, getLastDamagedTimes());
		dbpool.setLong(index++, getThisDamagedTimes());
		dbpool.setLong(index++, getDamagedFactorGrade());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getCarKindFlag());
		dbpool.setString(index++, getImmediateValidFlag());
		// StartDate and EndDate are bound with setDateTime. The other columns use setString,
		// setLong or setDouble as written.
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setDouble(index++, getClaimAdjustValue());
		dbpool.setDouble(index++, getLoyaltyAdjustValue());
		dbpool.setString(index++, getCarGoodsType());
		dbpool.setString(index++, getNoClaimFavorType());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// Beginning the transaction first lets the catch block roll back a failed insert or
			// commit.
			dbpool.beginTransaction();

			insert(dbpool);

			dbpool.commitTransaction();

			dbpool.close();
		}catch(Exception e){
			// The rollback happens before the close so a failure leaves no partial write, and the
			// same exception is rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * Deletes all rows that match both keys. The affected row count is not checked, so an unknown
	 * key pair returns normally.
	 */
	public void delete(DbPool dbpool, String endorseNo, String itemNo) throws Exception{		
		String strSQL = " Delete From PrpGJitemCarExt Where endorseNo = ?" + " And itemNo = ?";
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
			// The delete is isolated in its own transaction and is undone if it or the commit
			// throws.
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
	 * Does not begin or commit. With a caller's pool the change becomes part of that pool's
	 * transaction.
	 */
	public void update(DbPool dbpool) throws Exception{
	  // The SET order differs from the insert column list: carGoodsType, noClaimFavorType and flag
	  // come right after thisDamagedB. The bind calls below follow this list. The statement has 22
	  // placeholders: 20 in SET, then the two WHERE keys.
	  String strSQL = new StringBuilder(" Update PrpGJitemCarExt Set").append(" endorseNo = ?,").
	                                      append(" policyNo = ?,").
	                                      append(" riskCode = ?,").
	                                      append(" itemNo = ?,").
	                                      append(" lastDamagedA = ?,").
	                                      append(" lastDamagedB = ?,").
	                                      append(" thisDamagedA = ?,").
	                                      append(" thisDamagedB = ?,").
	                                      append(" carGoodsType = ?,").
	                                      append(" noClaimFavorType = ?,").
	                                      append(" flag = ?,").
	                                      append(" lastDamagedTimes = ?,").
	                                      append(" thisDamagedTimes = ?,").
	                                      append(" damagedFactorGrade = ?,").
	                                      append(" carKindFlag = ?,").
	                                      append(" immediateValidFlag = ?,").
	                                      append(" startDate = ?,").
	                                      append(" endDate = ?,").
	                                      append(" claimAdjustValue = ?,").
	                                      append(" loyaltyAdjustValue = ?").
	                                      append(" Where endorseNo = ?").
	                                      append(" And itemNo = ?").toString();
	  int index = 1;
	  dbpool.prepareStatement(strSQL);
	  // Every value here is bound with setString, in exactly the SET order above. Moving a column
	  // in the SQL means moving its bind call too.
	  dbpool.setString(index++, getEndorseNo());
	  dbpool.setString(index++, getPolicyNo());
	  dbpool.setString(index++, getRiskCode());
	  dbpool.setString(index++, getItemNo());
	  dbpool.setString(index++, getLastDamagedA());
	  dbpool.setString(index++, getLastDamagedB());
	  dbpool.setString(index++, getThisDamagedA());
	  dbpool.setString(index++, getThisDamagedB());
	  dbpool.setString(index++, getCarGoodsType());
	  dbpool.setString(index++, getNoClaimFavorType());
	  dbpool.setString(index++, getFlag());
	  dbpool.setString(index++, getLastDamagedTimes());
	  dbpool.setString(index++, getThisDamagedTimes());
	  dbpool.setString(index++, getDamagedFactorGrade());
	  dbpool.setString(index++, getCarKindFlag());
	  dbpool.setString(index++, getImmediateValidFlag());
	  dbpool.setString(index++, getStartDate());
	  dbpool.setString(index++, getEndDate());
	  dbpool.setString(index++, getClaimAdjustValue());
	  dbpool.setString(index++, getLoyaltyAdjustValue());
	  // The WHERE keys take positions 21 and 22 from the same getters as SET. The row matched is
	  // the one holding this object's current keys, and its key columns keep those values.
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
	  * Fills this object from the first row matching both keys and returns 0. If no row matches,
	  * it returns 100 and leaves the fields unchanged. For example, a key pair that is absent from
	  * the table returns 100.
	  */
	 public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception{
        int intResult = 0;             
	    String strSQL = " Select * From PrpGJitemCarExt Where endorseNo = ?" + " And itemNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		dbpool.setString(2, itemNo);
		ResultSet resultSet = dbpool.executePreparedQuery();

        // A second row with the same key pair would be ignored here.
        if(resultSet.next()){
            setEndorseNo(resultSet.getString("endorseNo"));
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setItemNo(resultSet.getString("itemNo"));
			setLastDamagedA(resultSet.getString("lastDamagedA"));
            setLastDamagedB(resultSet.getString("lastDamagedB"));
            setThisDamagedA(resultSet.getString("thisDamagedA"));
            setThisDamagedB(resultSet.getString("thisDamagedB"));
            setCarGoodsType(resultSet.getString("carGoodsType"));
            setNoClaimFavorType(resultSet.getString("noClaimFavorType"));
            setFlag(resultSet.getString("flag"));
            setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
            setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
            setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
            setCarKindFlag(resultSet.getString("carKindFlag"));
            setImmediateValidFlag(resultSet.getString("immediateValidFlag"));
            // The java.sql.Date from getDate is turned into text by concatenation with "", giving
            // its yyyy-mm-dd form. A null column becomes the text "null".
            setStartDate(resultSet.getDate("startDate")+"");       
            setEndDate(resultSet.getDate("endDate")+"");       
            setClaimAdjustValue(resultSet.getString("claimAdjustValue"));
            setLoyaltyAdjustValue(resultSet.getString("loyaltyAdjustValue"));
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
	  * Uses no transaction, since the pool form only reads. The caller gets the same 0 or 100
	  * status.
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
 	  * strWhere follows WHERE verbatim and must be a full condition, such as "1=1" to count every
 	  * row. If no row comes back, 0 is returned.
 	  */
 	 public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpGJitemCarExt WHERE ").append(strWhere).toString();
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
	  * strSQL is a complete statement passed straight to query, and its result must carry every
	  * column the pool form reads by name. SQLException and NamingException are caught by name,
	  * and other exceptions still pass through finally, which closes the pool.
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
  	  * Each row becomes a new PrpGJitemCarExtSchema, so this instance's own fields are not
  	  * changed. An empty result gives an empty Vector.
  	  */
  	 public java.util.Vector findByConditions(DbPool dbpool,String strSQL)
                      throws SQLException,NamingException{
			
	  Vector vector = new Vector();
	  PrpGJitemCarExtSchema prpGJitemCarExtSchema=null;
	  ResultSet resultSet=dbpool.query(strSQL);
	  while(resultSet.next()){
	  	 prpGJitemCarExtSchema=new PrpGJitemCarExtSchema();

         prpGJitemCarExtSchema.setEndorseNo(resultSet.getString("endorseNo"));
         prpGJitemCarExtSchema.setPolicyNo(resultSet.getString("policyNo"));
         prpGJitemCarExtSchema.setRiskCode(resultSet.getString("riskCode"));
         prpGJitemCarExtSchema.setItemNo(resultSet.getString("itemNo")); 
		 prpGJitemCarExtSchema.setLastDamagedA(resultSet.getString("lastDamagedA"));
         prpGJitemCarExtSchema.setLastDamagedB(resultSet.getString("lastDamagedB"));
         prpGJitemCarExtSchema.setThisDamagedA(resultSet.getString("thisDamagedA"));
         prpGJitemCarExtSchema.setThisDamagedB(resultSet.getString("thisDamagedB"));
         prpGJitemCarExtSchema.setCarGoodsType(resultSet.getString("carGoodsType"));   
         prpGJitemCarExtSchema.setNoClaimFavorType(resultSet.getString("noClaimFavorType"));
         prpGJitemCarExtSchema.setFlag(resultSet.getString("flag"));
         prpGJitemCarExtSchema.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
         prpGJitemCarExtSchema.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
         prpGJitemCarExtSchema.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
         prpGJitemCarExtSchema.setCarKindFlag(resultSet.getString("carKindFlag"));
         prpGJitemCarExtSchema.setImmediateValidFlag(resultSet.getString("immediateValidFlag"));
         // The dates are converted by the same concatenation as in getInfo, so a null date is
         // stored as the text "null".
         prpGJitemCarExtSchema.setStartDate(resultSet.getDate("startDate")+"");       
         prpGJitemCarExtSchema.setEndDate(resultSet.getDate("endDate")+"");       
         prpGJitemCarExtSchema.setClaimAdjustValue(resultSet.getString("claimAdjustValue"));
         prpGJitemCarExtSchema.setLoyaltyAdjustValue(resultSet.getString("loyaltyAdjustValue"));

 		 // Rows are added in the order the query returns them. Without an ORDER BY in strSQL that
 		 // order is whatever the database gives.
 		 vector.add(prpGJitemCarExtSchema);
	  }
		resultSet.close();
	    return vector;
      }


      public static void main(String args[]){
             
      }
	
}
