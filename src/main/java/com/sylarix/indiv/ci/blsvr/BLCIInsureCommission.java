/*
 * Keeps an in-memory list of CIInsureCommission schema rows and moves them through
 * DBCIInsureCommission. The query overloads replace the list with the rows matching a caller's
 * WHERE fragment, and can first refuse the query when the match count exceeds a limit. getData
 * narrows this to one demand number. save inserts the held rows, and updateByProposalNo rewrites
 * them with one condition. deleteAllConnection works apart from the list: it looks up the demand
 * linked to a proposal and removes the loss, pay, demand and commission rows tied to it, all on
 * the caller's pool.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureCommission;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemand;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemandLoss;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemandPay;
import com.sylarix.indiv.ci.schema.CIInsureCommissionSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLCIInsureCommission {
  /**
   * Replaced, not cleared, by initArr and by every query, so the list only ever holds the latest
   * result or what setArr added since.
   */
  private Vector schemas = new Vector();

  public void initArr() throws Exception {
    schemas = new Vector();
  }

  public void setArr(CIInsureCommissionSchema iCIInsureCommissionSchema) throws
      Exception {
    try {
      schemas.add(iCIInsureCommissionSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public CIInsureCommissionSchema getArr(int index) throws Exception {
    CIInsureCommissionSchema cIInsureCommissionSchema = null;
    try {
      // The cast fails with ClassCastException if setArr was bypassed and another type was stored;
      // a bad index throws ArrayIndexOutOfBoundsException.
      cIInsureCommissionSchema = (CIInsureCommissionSchema)
          schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return cIInsureCommissionSchema;
  }

  public void getData(DbPool dbpool,String strDemandNo) throws Exception {
	    String strWherePart = "";
	    // Quotes are doubled for the SQL literal; passing 0 as the limit below turns off the count
	    // check.
	    strWherePart = "DemandNo= '" + String.valueOf(strDemandNo).replace("'", "''") + "'";
	    query(dbpool,strWherePart, 0);
  }

  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void query(String iWherePart) throws UserException, Exception {
    // Reads QUERY_LIMIT_COUNT from configuration on each call and delegates with it as the limit.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBCIInsureCommission dBCIInsureCommission = new
        DBCIInsureCommission();
    // A limit of 0 or less loads all matches; a positive limit is compared with getCount first, so
    // an oversized result throws before the list is reset.
    if (iLimitCount > 0) {
      if (dBCIInsureCommission.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLCIInsureCommission.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM CIInsureCommission WHERE " +
        iWherePart;
    schemas = dBCIInsureCommission.findByConditions(strSqlStatement);
  }
  
  public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
    query(dbpool,iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,
      Exception {
    String strSqlStatement = "";
    DBCIInsureCommission dBCIInsureCommission = new
        DBCIInsureCommission();
    if (iLimitCount > 0) {
      // getCount here runs without the supplied pool; only the fetch on the next lines uses it.
      if (dBCIInsureCommission.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLCIInsureCommission.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM CIInsureCommission WHERE " +
        iWherePart;
    schemas = dBCIInsureCommission.findByConditions(dbpool,strSqlStatement);
  }

  public void updateByProposalNo(DbPool dbpool, String strWhere) throws
      Exception {
    DBCIInsureCommission dBCIInsureCommission = new
        DBCIInsureCommission();
    int i = 0;
    // Each held row is applied with the identical strWhere, so the caller's condition alone
    // decides which database rows each update touches.
    for (i = 0; i < schemas.size(); i++) {
      dBCIInsureCommission.setSchema((CIInsureCommissionSchema)
                                             schemas.get(i));
      dBCIInsureCommission.update(dbpool, strWhere);
    }
  }

  public void save(DbPool dbpool) throws Exception {
    DBCIInsureCommission dBCIInsureCommission = new
         DBCIInsureCommission();
    int i = 0;
    // Inserts in list order on the caller's pool; commit and rollback are the caller's job.
    for (i = 0; i < schemas.size(); i++) {
      dBCIInsureCommission.setSchema((CIInsureCommissionSchema)
                                     schemas.get(i));
      dBCIInsureCommission.insert(dbpool);
    }
  }
  
	public void deleteAllConnection(DbPool dbpool,String proposalNo) throws Exception{
		DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();
		DBCIInsureDemandPay dbCIInsureDemandPay = new   DBCIInsureDemandPay();
		DBCIInsureDemandLoss dbCIInsureDemandLoss = new DBCIInsureDemandLoss();
		DBCIInsureCommission dBCIInsureCommission = new DBCIInsureCommission();
		// The escaped form is used in the SQL text built here; deleteByPropoSalNo below receives
		// the raw proposalNo.
		String escapedProposalNo = String.valueOf(proposalNo).replace("'", "''");
		int count = dbCIInsureDemand.getCount(dbpool," proposalno='"+escapedProposalNo+"'");
		CIInsureCommissionSchema commissionSchema = new CIInsureCommissionSchema();
		String demandNo = "";
		// With no matching demand row, demandNo stays the empty string and is still passed to the
		// three deleteByDemandNo calls.
		if(count >0){
			Vector vector = dbCIInsureDemand.findByConditions(dbpool, "select * from ciinsuredemand d where d.proposalno='"+escapedProposalNo+"'");
			// Only the first returned row supplies the demand number when several demand rows
			// share the proposal.
			commissionSchema = (CIInsureCommissionSchema) vector.get(0);
			demandNo = commissionSchema.getDemandNo();
		}
		// Loss and pay rows go first, then the demand rows by proposal, then commission rows by
		// demand number; no transaction is begun here, so the caller's pool decides commit or
		// rollback.
		dbCIInsureDemandLoss.deleteByDemandNo(dbpool, demandNo);
		dbCIInsureDemandPay.deleteByDemandNo(dbpool, demandNo);
		dbCIInsureDemand.deleteByPropoSalNo(dbpool, proposalNo);
		dBCIInsureCommission.deleteByDemandNo(dbpool, demandNo);
	}

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    // Opens its own connection, so these inserts do not join any transaction the caller holds.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // Rollback undoes every insert from this call before the exception is rethrown; the pool is
      // closed in finally either way.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public static void main(String[] args) {
  }

}
