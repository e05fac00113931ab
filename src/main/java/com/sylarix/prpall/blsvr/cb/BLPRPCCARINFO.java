/*
 * Keeps a list of PRPCCARINFO schemas in memory that can be loaded from the table, changed in
 * place and written back. Queries replace the list with rows matched by a caller-supplied WHERE
 * clause, and both query and getData can run on the caller's pool. save and cancel each have a
 * variant that opens a DDCCDATASOURCE pool and wraps the work in its own commit-or-rollback
 * transaction. Evaluate and PEvaluateC build a new schema from the corresponding T or P schema.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPRPCCARINFO;
import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.prpall.schema.PRPPCARINFOSchema;
import com.sylarix.prpall.schema.PRPTCARINFOSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;


public class BLPRPCCARINFO {


  /**
   * Holds PRPCCARINFOSchema objects in insertion or query order; indexes used by getArr, setArr
   * and remove refer to this order.
   */
  private Vector schemas = new Vector();

  public BLPRPCCARINFO() {
  }

  public void initArr() throws Exception{
      schemas = new Vector();
  }
  
  public void setArr(PRPCCARINFOSchema iPRPCCARINFOSchema) throws Exception{
    try{
        schemas.add(iPRPCCARINFOSchema);
    }catch(Exception e){
        throw e;
    }
  }

  /**
   * Replaces the entry at icurr; an index outside 0 to size minus 1 throws from Vector.set.
   */
  public void setArr(int icurr,PRPCCARINFOSchema iprpCcarInfoSchema) throws Exception{
    try{
    		schemas.set(icurr,iprpCcarInfoSchema);
    }catch(Exception e){
        throw e;
    }

  }  
  
  public PRPCCARINFOSchema getArr(int index) throws Exception{
	  PRPCCARINFOSchema pRPCCARINFOSchema=null;
    try{
    		pRPCCARINFOSchema = (PRPCCARINFOSchema) schemas.get(index);
    }catch(Exception e){
        throw e;
    }
    return pRPCCARINFOSchema;
  }
  
  public void remove(int index) throws Exception{
  
    try{
        schemas.remove(index);  
    }catch(Exception e){
        throw e;
    }
  }
   
  public int getSize() throws Exception{
    return schemas.size();
  }  
  
  /**
   * Uses the QUERY_LIMIT_COUNT property as the row limit; the value is trimmed and must parse as
   * an integer.
   */
  public void query(String iWherePart) throws UserException,Exception{
  	query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * When iLimitCount is positive, the rows are counted first and a UserException is thrown if
   * there are more than the limit, leaving the current list untouched. A limit of 0 or less skips
   * the count. iWherePart is appended to the SQL as given.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPRPCCARINFO dbPRPCCARINFO = new DBPRPCCARINFO();
	if(iLimitCount>0){
	    if(dbPRPCCARINFO.getCount(iWherePart)>iLimitCount){
	      throw new UserException(-98,-1003,"BLPRPCCARINFO.query");
	    }
	}
    initArr();
    strSqlStatement = (new StringBuilder()).append(" SELECT * FROM PRPCCARINFO WHERE ").append(iWherePart).toString();
    schemas = dbPRPCCARINFO.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
  	query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * Same as the query without a pool, except the row fetch uses the caller's pool; the count still
   * goes through getCount without it.
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
    String strSqlStatement = "";
    DBPRPCCARINFO dbPRPCCARINFO = new DBPRPCCARINFO();
	if(iLimitCount>0){
	    if(dbPRPCCARINFO.getCount(iWherePart)>iLimitCount){
      	  throw new UserException(-98,-1003,"BLPRPCCARINFO.query");
	    }
	}
    initArr();
    strSqlStatement = (new StringBuilder()).append(" SELECT * FROM PRPCCARINFO WHERE ").append(iWherePart).toString();
    schemas = dbPRPCCARINFO.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Inserts each entry in list order on the caller's pool, reusing one DBPRPCCARINFO; committing
   * is left to the caller.
   */
  public void save(DbPool dbpool) throws Exception{
    DBPRPCCARINFO dbPRPCCARINFO = new DBPRPCCARINFO();
    int i=0;
      for(i=0;i<schemas.size();i++){
        dbPRPCCARINFO.setSchema((PRPCCARINFOSchema) schemas.get(i));
        dbPRPCCARINFO.insert(dbpool);
    }
  }

  /**
   * Commits only if every insert succeeds; any failure rolls back, rethrows, and the pool is
   * closed in every case.
   */
  public void save() throws Exception{
  	DbPool dbpool = new DbPool();
  	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	  try {
	      dbpool.beginTransaction();
	      save(dbpool);
	      dbpool.commitTransaction();
      } catch (Exception e) {
      	dbpool.rollbackTransaction();
      	throw e;
      }finally{
         	dbpool.close();
      }
  }

  /**
   * Deletes every row for the policy number; the transaction is left to the caller.
   */
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
    String strSqlStatement = "";
    	// quotes in the policy number are doubled so they stay inside the SQL literal
    	strSqlStatement = (new StringBuilder()).append(" DELETE FROM PRPCCARINFO WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
    	dbpool.delete(strSqlStatement);
  }
  
  public void cancel(String iPolicyNo) throws Exception{
     	DbPool dbpool = new DbPool();
     	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
   	  try {
   	      dbpool.beginTransaction();
   	      cancel(dbpool,iPolicyNo);
   	      dbpool.commitTransaction();
         } catch (Exception e) {
         	dbpool.rollbackTransaction();
         	throw e;
         }finally{
            	dbpool.close();
         }
  } 
  
  public void getData(String iPolicyNo) throws Exception{
  	
     	DbPool dbpool = new DbPool();
     	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
     	try {
     	    getData(dbpool,iPolicyNo);
     	} finally {
     	    dbpool.close();
     	}
  }
  
  /**
   * Passes a limit of 0, so loading by policy number never runs the row-count check.
   */
  public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
    String strWherePart = "";
    // quotes in the policy number are doubled so they stay inside the SQL literal
    strWherePart = (new StringBuilder()).append("PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
    query(dbpool,strWherePart,0);
  }  
  
  /**
   * Copies the car fields of a T schema into a new C schema but takes the policy number from
   * strPolicyNo, not from the source.
   */
  public PRPCCARINFOSchema Evaluate(PRPTCARINFOSchema iPrpTcarInfoSchema, String strPolicyNo) throws Exception
  {
  	PRPCCARINFOSchema prpCcarInfoSchema=new PRPCCARINFOSchema();
  	
  	prpCcarInfoSchema.setPOLICYNO(strPolicyNo);
  	prpCcarInfoSchema.setBRANDNAME(iPrpTcarInfoSchema.getBRANDNAME());
  	prpCcarInfoSchema.setCAROWNERNAME(iPrpTcarInfoSchema.getCAROWNERNAME());
  	prpCcarInfoSchema.setCARTYPENAME(iPrpTcarInfoSchema.getCARTYPENAME());
  	prpCcarInfoSchema.setDRIVERSEATNUM(iPrpTcarInfoSchema.getDRIVERSEATNUM());
  	prpCcarInfoSchema.setENGINENO(iPrpTcarInfoSchema.getENGINENO());
  	prpCcarInfoSchema.setFLAG(iPrpTcarInfoSchema.getFLAG());
  	prpCcarInfoSchema.setFRAMENO(iPrpTcarInfoSchema.getFRAMENO());
  	prpCcarInfoSchema.setLICENSENO(iPrpTcarInfoSchema.getLICENSENO());
  	prpCcarInfoSchema.setPASSENGERSEATNUM(iPrpTcarInfoSchema.getPASSENGERSEATNUM());
  	prpCcarInfoSchema.setRISKCODE(iPrpTcarInfoSchema.getRISKCODE());
  	return prpCcarInfoSchema;
  }

  /**
   * Overwrites the policy number of every entry in place; the fresh schema made each pass is
   * replaced at once by the stored entry.
   */
  public void setPolicyNo(String iPolicyNo) throws Exception
  {
    int i = 0;
    PRPCCARINFOSchema prpCcarInfoSchema = null;
    for(i=0;i<this.schemas.size();i++)
    {
			prpCcarInfoSchema = new PRPCCARINFOSchema();
			prpCcarInfoSchema = (PRPCCARINFOSchema)schemas.get(i);
			prpCcarInfoSchema.setPOLICYNO(iPolicyNo);
			schemas.set(i, prpCcarInfoSchema);
		}
	}
	
  /**
   * Compares each stored owner name, trimmed, with iCarOwnerName untrimmed; the loop does not
   * stop, so with duplicates the last matching index is returned, and -1 when none match.
   */
  public int search(String iCarOwnerName) throws Exception
  {
    int icurr = 0;
    int iFindFlag = 0;
  
    for (int i= 0; i < this.schemas.size(); i++) 
    {
 			if((this.getArr(i)).getCAROWNERNAME().trim().equals(iCarOwnerName))
 			{
        	  icurr= i;
        	  iFindFlag = 1;
      	}
    }
    if(iFindFlag == 0)
    {
        icurr=- 1;
    }
    return icurr;
  }
    
  /**
   * Copies every field, policy number included, from a P schema into a new C schema.
   */
  public PRPCCARINFOSchema PEvaluateC(PRPPCARINFOSchema iPrpPcarInfoSchema) throws Exception
  {
  	PRPCCARINFOSchema prpCcarInfoSchema=new PRPCCARINFOSchema();
  	
  	prpCcarInfoSchema.setPOLICYNO(iPrpPcarInfoSchema.getPOLICYNO());
  	prpCcarInfoSchema.setBRANDNAME(iPrpPcarInfoSchema.getBRANDNAME());
  	prpCcarInfoSchema.setCAROWNERNAME(iPrpPcarInfoSchema.getCAROWNERNAME());
  	prpCcarInfoSchema.setCARTYPENAME(iPrpPcarInfoSchema.getCARTYPENAME());
  	prpCcarInfoSchema.setDRIVERSEATNUM(iPrpPcarInfoSchema.getDRIVERSEATNUM());
  	prpCcarInfoSchema.setENGINENO(iPrpPcarInfoSchema.getENGINENO());
  	prpCcarInfoSchema.setFLAG(iPrpPcarInfoSchema.getFLAG());
  	prpCcarInfoSchema.setFRAMENO(iPrpPcarInfoSchema.getFRAMENO());
  	prpCcarInfoSchema.setLICENSENO(iPrpPcarInfoSchema.getLICENSENO());
  	prpCcarInfoSchema.setPASSENGERSEATNUM(iPrpPcarInfoSchema.getPASSENGERSEATNUM());
  	prpCcarInfoSchema.setRISKCODE(iPrpPcarInfoSchema.getRISKCODE());
  	return prpCcarInfoSchema;
  }
  
  public static void main(String args[]) {
  }

}
