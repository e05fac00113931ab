/*
 * Keeps the PrpPAgent rows of one endorsement in an in-memory list, loads and writes them through
 * the DB object, and reconciles them with the policy's PrpCAgent list. query, getData, save and
 * cancel follow the same pattern as the other P-table classes, with pool-less variants opening
 * DDCCDATASOURCE and rolling back and rethrowing on failure. settleBeforeSave keeps only flagged P
 * rows and strips flags from the C list, settle copies P flags onto C rows with the same agent
 * code, and backWard edits a C list according to each P row's flag.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCAgent;
import com.sylarix.prpall.dbsvr.pg.DBPrpPAgent;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpPAgentSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPAgent {

	/**
	 * Ordered PrpPAgentSchema rows; getArr casts back to that type, and query swaps in a new list
	 * object instead of filling the old one.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {

		schemas = new Vector();
	}

	public void setArr(PrpPAgentSchema iPrpPAgentSchema) throws Exception {

		try {

			schemas.add(iPrpPAgentSchema);

		} catch (Exception e) {

			throw e;
		}
	}

	public PrpPAgentSchema getArr(int index) throws Exception {

		PrpPAgentSchema prpPAgentSchema = null;

		try {

			prpPAgentSchema = (PrpPAgentSchema) schemas.get(index);

			return prpPAgentSchema;

		} catch (Exception e) {

			throw e;
		}
	}

	public void remove(int index) throws Exception {

		try {

			schemas.remove(index);

		} catch (Exception e) {

			throw e;
		}
	}

	public int getSize() throws Exception {

		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {

		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {

		String strSqlStatement = "";

		DBPrpPAgent dbPrpPAgent = new DBPrpPAgent();

		// A positive limit counts matching rows first and throws UserException when the count is
		// larger, e.g. 80 rows against 50; zero or less skips the check.
		if (iLimitCount > 0) {

			if (dbPrpPAgent.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98, -1003, "BLPrpPAgent.query");
			}
		}

		initArr();

		// The where part is used verbatim, so it must be a full condition with literals already
		// quoted.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPAgent WHERE ").append(iWherePart).toString();

		schemas = dbPrpPAgent.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {

		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";

		DBPrpPAgent dbPrpPAgent = new DBPrpPAgent();

		if (iLimitCount > 0) {

			if (dbPrpPAgent.getCount(iWherePart) > iLimitCount) {

				throw new UserException(-98, -1003, "BLPrpPAgent.query");
			}
		}

		initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM PrpPAgent WHERE ").append(iWherePart).toString();

		schemas = dbPrpPAgent.findByConditions(dbpool, strSqlStatement);

	}

	public void save(DbPool dbpool) throws Exception {

		DBPrpPAgent ddccPrpPAgent = new DBPrpPAgent();

		int i = 0;

		// Each row is inserted in list order through the caller's pool by loading it into one
		// reused DB object.
		for (i = 0; i < schemas.size(); i++) {

			ddccPrpPAgent.setSchema((PrpPAgentSchema) schemas
					.get(i));

			ddccPrpPAgent.insert(dbpool);
		}
	}

	public void save() throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			dbpool.beginTransaction();

			save(dbpool);

			dbpool.commitTransaction();

		} catch (Exception e) {

			dbpool.rollbackTransaction();

			throw e;

		} finally {

			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {

		String strSqlStatement = "";

		// Every row with this EndorseNo is deleted; quoteLiteral keeps the number inside one
		// literal.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpPAgent WHERE EndorseNo= '").append(quoteLiteral(iEndorseNo)).append("'").toString();

		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {

			dbpool.beginTransaction();

			cancel(dbpool, iEndorseNo);

			dbpool.commitTransaction();

		} catch (Exception e) {

			dbpool.rollbackTransaction();

			throw e;

		} finally {

			dbpool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		getData(dbpool, iEndorseNo);

		dbpool.close();

	}
	
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		
		String strWherePart = "";

		strWherePart = new StringBuilder("EndorseNo= '").append(quoteLiteral(iEndorseNo)).append("'").toString();

		// Limit 0 loads all rows for the endorsement without counting them first.
		this.query(dbpool, strWherePart, 0);
	}
	
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception
    {
        // Size is fixed before the loop because setArr appends kept rows to this list; [A flag I,
        // B flag empty] becomes [A, B, A] and the removals below leave [A]. Flag must be non-null
        // since its length is read.
        int lv_size = getSize();
        PrpPAgentSchema prpPAgentSchema = null;         
        for(int i = 0 ; i < lv_size ; i ++) {

            prpPAgentSchema = getArr(i);
            if( prpPAgentSchema.getFlag().length() !=0)
            {
                if(prpPAgentSchema.getFlag().substring(0, 1).equals("U") || prpPAgentSchema.getFlag().substring(0, 1).equals("I") || prpPAgentSchema.getFlag().substring(0, 1).equals("D"))            
                {
                	setArr( prpPAgentSchema );
                }
            }
        }

        // kept rows were appended at the end; drop the original leading rows
        for(int i = 0 ; i < lv_size ; i ++)
        {
            remove(0);
        }

        // then rebuild the policy's C list, clearing the flag of every row not marked deleted
        lv_size = iPolicy.getBLPrpCAgent().getSize();
        PrpCAgentSchema prpCAgentSchema = null;
        // setArr appends the same object, so [X flag D, Y flag B] becomes [X, Y, Y] with Y's flag
        // emptied, and removing two leading rows leaves [Y].
        for(int i = 0 ; i < lv_size ; i ++) {

        	prpCAgentSchema = iPolicy.getBLPrpCAgent().getArr(i);
            if(prpCAgentSchema.getFlag().length() <= 0 || !prpCAgentSchema.getFlag().substring(0, 1).equals("D")) {

            	prpCAgentSchema.setFlag("");
            	iPolicy.getBLPrpCAgent().setArr(prpCAgentSchema);

            }
        }

        for(int i = 0 ; i < lv_size ; i ++) {

        	iPolicy.getBLPrpCAgent().remove(0);
        }
    }

	
	public BLPrpCAgent backWard(BLPrpCAgent blPrpCAgent)
			  throws Exception {

			  PrpPAgentSchema prpPAgentSchema=new PrpPAgentSchema();

			 
			  PrpCAgentSchema prpCAgentSchema=new PrpCAgentSchema();

			  
			  int strcurr = 0;
			  int iFindFlag = 0;
			  if (getSize() > 0) {

			    for (int i = 0; i < getSize(); i++) {

			      prpPAgentSchema = getArr(i);
			      

			      
			      //update table PrpCAgent 

			      if (prpPAgentSchema.getFlag().substring(0, 1).equals("U")) {
			        // When search finds no C row with this agent code (result below zero), nothing
			        // changes.
			        strcurr = blPrpCAgent.search(prpPAgentSchema.getAgentCode());
			        if (strcurr >= 0) {
			        	prpCAgentSchema = blPrpCAgent.PEvaluateC(prpPAgentSchema);
			          blPrpCAgent.setArr(strcurr,  prpCAgentSchema);
			        }
			      }

			      //insert item , only in table PrpPAgent :
			     
				  if (prpPAgentSchema.getFlag().substring(0, 1).equals("I")) {
			        strcurr = blPrpCAgent.search( prpPAgentSchema.getAgentCode());
			        if (strcurr >= 0)
			        	blPrpCAgent.remove(strcurr);
			      }

			      //delete item , only in C table now.  insert :
			    
				  if (prpPAgentSchema.getFlag().substring(0, 1).equals("D")) {

			        //query sort conditions :
			        iFindFlag = 0;
			        // The insert point is the first C row whose agent code is not smaller than the
			        // P code; with C codes [A1, A3] and P code A2, compareTo is positive at A1 and
			        // negative at A3, so the row goes in at index 1 and ascending order is kept.
			        for (int j = 0; j < blPrpCAgent.getSize(); j++) {
			        	prpCAgentSchema = blPrpCAgent.getArr(j);
			           
			            if (prpPAgentSchema.getAgentCode().compareTo( prpCAgentSchema.getAgentCode()) <=0) {
			              strcurr = j;
			              iFindFlag = 1;
			              break;
			            }

			        }

			        // No C code was larger or equal, so the row is appended at the end.
			        if (iFindFlag == 0 )
			        	strcurr = blPrpCAgent.getSize();

			        prpCAgentSchema = blPrpCAgent.PEvaluateC(prpPAgentSchema);
			        blPrpCAgent.append(strcurr,prpCAgentSchema);
			      }

				  if (prpPAgentSchema.getFlag().substring(0, 1).equals("B")) {
			        strcurr = blPrpCAgent.search(prpPAgentSchema.getAgentCode());

			        if (strcurr >= 0) {
			          prpCAgentSchema = blPrpCAgent.PEvaluateC(prpPAgentSchema);
			          blPrpCAgent.setArr(strcurr,prpCAgentSchema);
			        }
			      }

			    }

			    return blPrpCAgent;

			  }
			  else
			    return blPrpCAgent;
			}
	
	public void settle(BLPolicy ipolicy) throws Exception {
	    
	    int i = 0;
	    int icurr = 0;    
	    PrpCAgentSchema prpCAgentSchema = new PrpCAgentSchema();
	    // For each P row, the C row with the same agent code gets the P flag, written back at its
	    // index; unmatched P rows are skipped.
	    for(i=0; i < getSize();i++) {
	        
	        icurr = ipolicy.getBLPrpCAgent().search(getArr(i).getAgentCode());
	        if(icurr >= 0) {// found
	        	prpCAgentSchema = ipolicy.getBLPrpCAgent().getArr(icurr);
	        	prpCAgentSchema.setFlag( getArr(i).getFlag());
	            ipolicy.getBLPrpCAgent().setArr(icurr,prpCAgentSchema);
	        }
	    }
	}
	
	public BLPrpPAgent backWardForResume(BLPrpPAgent blPrpPAgent)  throws Exception
	{
		return null;
	}
	
	private static String quoteLiteral(String value) {

		// O'Neil becomes O''Neil; null passes through as null.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

		
	}

	
}
