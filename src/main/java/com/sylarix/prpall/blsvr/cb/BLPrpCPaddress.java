/*
 * Keeps an in-memory list of PrpCPaddress rows and moves them between callers and the database
 * through DBPrpCPaddress. The list is filled by query or getData, edited through the index-based
 * accessors, and written out by save, which inserts every row; cancel deletes a policy's rows
 * directly in the database. Each operation has two forms: one joins a caller's DbPool, and one
 * opens its own pool from the DDCCDATASOURCE setting and closes it when done. Evaluate and
 * PEvaluateC build new rows by copying fields from proposal-side and P-side address schemas.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPaddress;
import com.sylarix.prpall.schema.PrpCPaddressSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpTaddressSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * The schemas Vector is the only state, and query, getData and getSchemas replace or expose it, so
 * one instance holds one result set at a time.
 */
public class BLPrpCPaddress {
    //schmeas内部变量
    private Vector schemas = new Vector();

    /**
    * initial the schemas object
    */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
    * set a Schema to schemas,the Schema can be empty which the property
    * didn't set any value
    */
    public void setArr(PrpCPaddressSchema iPrpCPaddressSchema) throws Exception {
        try {
            schemas.add(iPrpCPaddressSchema);
        } catch (Exception e) {
            throw e;
        }
    }
  
    /**
    * get the PrpCPaddressSchema by index
    */
    public PrpCPaddressSchema getArr(int index) throws Exception {
        PrpCPaddressSchema prpCaddressSchema=null;
        try {
           // A bad index makes Vector.get throw ArrayIndexOutOfBoundsException, and the cast fails
           // if some other type was stored.
           prpCaddressSchema = (PrpCPaddressSchema) schemas.get(index);
           return prpCaddressSchema;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
    * removes the element at given index
    */

    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }
    
   /**
    * get the effective size
    */
   public int getSize() throws Exception {
    return schemas.size();
   }

   /**
    * according to the given iWherePart which be any presentation of query condition
    * in "WHERE" clause,return the qualified data set,which has by default the
    * maximum record quantity set by QUERY_LIMIT_COUNT
    */ 
   public void query(String iWherePart) throws UserException, Exception {
     // The default limit comes from the QUERY_LIMIT_COUNT setting, trimmed before parsing; a
     // non-numeric value makes parseInt throw NumberFormatException.
     query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
   }
  
   /***
   * according to the given iWherePart which be any presentation of query condition
   * in "WHERE" clause,return the qualified data which has limit number
   */  
   public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpCPaddress dbPrpCPaddress = new DBPrpCPaddress();
    // A limit of zero or less skips the count check; with a limit of 100 and 101 matching rows,
    // UserException is thrown and the list is untouched.
    if (iLimitCount > 0) {
        if (dbPrpCPaddress.getCount(iWherePart) > iLimitCount ) {
           throw new UserException(-98, -1003, "BLPrpCPaddress.query");
        }
    }  
    // Clearing first means that if findByConditions throws, the list is left empty rather than
    // holding an earlier result.
    initArr();
    // iWherePart is appended as raw SQL after WHERE, so callers must pass a complete, already
    // escaped condition.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPaddress WHERE ").append(iWherePart).toString();
    schemas = dbPrpCPaddress.findByConditions(strSqlStatement);
 }
    public void query(DbPool dbpool, String iWherePart)
           throws UserException, Exception {
       query(dbpool, iWherePart, Integer.parseInt(
               SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
           throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpCPaddress dbPrpCPaddress = new DBPrpCPaddress();
        if (iLimitCount > 0) {
            if (dbPrpCPaddress.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLPrpCPaddress.query");
            }
        }
        initArr();
        strSqlStatement =
                new StringBuilder(
                " SELECT * FROM PrpCPaddress WHERE ").append(
                iWherePart).toString();
        schemas = dbPrpCPaddress.findByConditions(dbpool, strSqlStatement);
    }

   /**
    * set the object's fields to persistence storage
    */
    public void save(DbPool dbpool) throws Exception {
       DBPrpCPaddress dbPrpCPaddress = new DBPrpCPaddress();
        int i = 0;
        // One DB object is reused, with setSchema loading each row before its insert; an empty
        // list inserts nothing. No transaction is started here, so the caller's pool decides when
        // inserts commit.
        for (i = 0; i < schemas.size(); i++) {
            dbPrpCPaddress.setSchema((PrpCPaddressSchema) schemas.get(i));
            dbPrpCPaddress.insert(dbpool);
        }
   }  
  
   public void save() throws Exception {
       DbPool dbpool = new DbPool();
       dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
          // All inserts share one transaction, so any failed insert rolls back the earlier ones
          // before the exception is rethrown.
          dbpool.beginTransaction();
          save(dbpool);
          dbpool.commitTransaction();
        } catch (Exception e) {
         dbpool.rollbackTransaction();
         throw e;
        } finally {
                // The pool is closed on both success and failure.
                dbpool.close();
        }
    } 
  
  
  /****
   * according to the given primary key to delete the data in the database
   */
 public void cancel(DbPool dbpool, String iPolicyNo)
         throws Exception {
    String strSqlStatement = "";
    // 转义单引号，防止SQL注入
    String policyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    strSqlStatement = new StringBuilder(" DELETE FROM PrpCPaddress WHERE PolicyNo= '").append(policyNo).append("'").toString();
    dbpool.delete(strSqlStatement);
 }

 public void cancel(String iPolicyNo) throws Exception {
     DbPool dbpool = new DbPool();
     dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try {
          // The delete runs in its own transaction and is rolled back if it throws.
          dbpool.beginTransaction();
          cancel(dbpool, iPolicyNo);
          dbpool.commitTransaction();
      } catch (Exception e) {
          dbpool.rollbackTransaction();
          throw e;
      } finally {
       dbpool.close();
      }
  } 

  /**
   * according to the given primary key to get the qualified data from database
   */
  public void getData(String iPolicyNo) throws Exception {
     	DbPool dbpool = new DbPool();
  		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
  		try {
  			// Read only, so no transaction is opened; the pool is still closed in finally.
  			getData(dbpool,iPolicyNo);
  		} finally {
  			dbpool.close();
  		}
  
  }
 
  public void getData(DbPool dbpool, String iPolicyNo)
          throws Exception {
     DBPrpCPaddress dbPrpCPaddress = new DBPrpCPaddress();
     // Rows are looked up by policy number alone and replace the whole list.
     schemas = dbPrpCPaddress.findByPolicyNo(dbpool, iPolicyNo);
  }

  /**
   * return the values of schemas in form of vectors.
   */
  public Vector getSchemas() throws Exception {
   return schemas;
  }

  /**
   * Generate the PrpCPaddress schemas.
   */
  public PrpCPaddressSchema Evaluate(PrpTaddressSchema iPrpTaddressSchema,String strPolicyNo) throws Exception {
     PrpCPaddressSchema prpCaddressSchema = new PrpCPaddressSchema();
     // The policy number comes from the argument, since the proposal-side schema supplies only the
     // proposal number and the address fields.
     prpCaddressSchema.setPolicyNo( strPolicyNo); //保单号码
     prpCaddressSchema.setProposalNo(iPrpTaddressSchema.getProposalNo()); //投保单号
     prpCaddressSchema.setRiskCode(iPrpTaddressSchema.getRiskCode()); //险种代码
     prpCaddressSchema.setAddressNo(iPrpTaddressSchema.getAddressNo()); //地址编号
     prpCaddressSchema.setAddressCode(iPrpTaddressSchema.getAddressCode()); //地址代码
     prpCaddressSchema.setAddressName(iPrpTaddressSchema.getAddressName()); //地址名称
     prpCaddressSchema.setProjectName(iPrpTaddressSchema.getProjectName()); //事项名称
     prpCaddressSchema.setFlag(iPrpTaddressSchema.getFlag()); //标志
     prpCaddressSchema.setPostCode(iPrpTaddressSchema.getPostCode()); //邮政编码
    return prpCaddressSchema;
  }
  
 
  /**
   * set PolicyNo =iPolicyNo
   */
  public void setPolicyNo(String iPolicyNo) throws Exception {
     int i=0;
   	 PrpCPaddressSchema prpCaddressSchema =null;
     // Each stored row is changed in place, so all rows end up sharing iPolicyNo before a save.
     for (i =0; i < schemas.size(); i++) {
     	prpCaddressSchema = new PrpCPaddressSchema();
     	prpCaddressSchema=(PrpCPaddressSchema) schemas.get(i);
     	prpCaddressSchema.setPolicyNo( iPolicyNo);	//保单号码
     	schemas.set(i,prpCaddressSchema);
     }    	
 }
  
  /**
  查找地址编号所在的位置，找不到时返回-1
  */
  public int search(String iAddressNo) throws Exception {
  	 int icurr =0 ,iFindFlag = 0;
  	 // The loop does not stop on a match, so with duplicate address numbers the index of the last
  	 // one is returned. Stored values are trimmed but iAddressNo is not, so a key with surrounding
  	 // spaces never matches.
  	 for(int i=0;i<schemas.size();i++) {
  	 	 if (getArr(i).getAddressNo().trim().equals(iAddressNo)) {
  	 	 	 icurr =i;
	 			 iFindFlag = 1;
  	 	 }
  	 }
  	 if (iFindFlag ==0) {
  	 	icurr =-1;
  	 }
  	 return icurr;
   }
  
   public void append( int icurr, PrpCPaddressSchema iprpCaddressSchema ) throws Exception {
    try {
        // Inserts before icurr and shifts later rows up; icurr may range from 0 to getSize(),
        // where getSize() appends at the end.
        schemas.add(icurr, iprpCaddressSchema);
    } catch (Exception e) {
        throw e;
    }
   }
   
   public void setArr( int icurr, PrpCPaddressSchema iprpCaddressSchema) throws Exception { 
    try {
        // Replaces the row at icurr, which must be below getSize().
        schemas.set(icurr,iprpCaddressSchema);
    } catch (Exception e) {
        throw e;
    }
  } 
    
  /**
   * 转换
   */  
  public PrpCPaddressSchema PEvaluateC(PrpPaddressSchema iPrpPaddressSchema) throws Exception 
  {
    PrpCPaddressSchema prpCaddressSchema = new PrpCPaddressSchema();
    // Unlike Evaluate, the policy number is taken from the source schema and ProposalNo is not
    // copied.
    prpCaddressSchema.setPolicyNo(iPrpPaddressSchema.getPolicyNo()); //保单号码
    prpCaddressSchema.setRiskCode(iPrpPaddressSchema.getRiskCode()); //险种代码
    prpCaddressSchema.setAddressNo(iPrpPaddressSchema.getAddressNo()); //地址编号
    prpCaddressSchema.setAddressCode(iPrpPaddressSchema.getAddressCode()); //地址代码
    prpCaddressSchema.setAddressName(iPrpPaddressSchema.getAddressName()); //地址名称
    prpCaddressSchema.setProjectName(iPrpPaddressSchema.getProjectName()); //事项名称
    prpCaddressSchema.setFlag(iPrpPaddressSchema.getFlag()); //标志
    prpCaddressSchema.setPostCode(iPrpPaddressSchema.getPostCode()); //邮政编码    
    return prpCaddressSchema;
  }

  public static void main(String[] args) {
  }
}
