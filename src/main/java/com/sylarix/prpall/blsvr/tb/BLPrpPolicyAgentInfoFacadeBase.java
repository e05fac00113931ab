/*
 * Gives access to policy agent info records in two styles. Methods taking no connection each open
 * the "ddccDataSource" connection and hand the work to a new BLPrpPolicyAgentInfoAction. For
 * writes they wrap the call in a transaction that commits on success or rolls back on failure, and
 * they close the connection in finally. Methods taking a DbPool use the caller's pool and never
 * begin or commit a transaction: query and getData load the in-memory schemas vector, save inserts
 * what it holds, and the cancel methods delete rows directly by endorsement, policy or proposal
 * number. Evaluate copies an agent onto another policy number.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.schema.PrpPolicyAgentInfoDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLPrpPolicyAgentInfoFacadeBase {
	private static Logger logger = Logger.getLogger(BLPrpPolicyAgentInfoFacadeBase.class);

	/**
	 * Working set of PrpPolicyAgentInfoDto records shared by setArr, getArr, getSize, initArr,
	 * query and save; query replaces it wholesale instead of appending to it.
	 */
	private Vector schemas = new Vector();

	public BLPrpPolicyAgentInfoFacadeBase() {
	}

	public void setArr(PrpPolicyAgentInfoDto iPrpPolicyAgentInfoDto) throws Exception {
		try {
			// Appends with no duplicate check, so a record added twice is passed to insert1 twice
			// by save.
			schemas.add(iPrpPolicyAgentInfoDto);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public PrpPolicyAgentInfoDto getArr(int index) throws Exception {
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;
		try {
			// An index outside 0..getSize()-1 makes Vector.get throw, and that exception is
			// rethrown unchanged.
			prpPolicyAgentInfoDto = (PrpPolicyAgentInfoDto) schemas.get(index);
		} catch (Exception ex) {
			throw ex;
		}
		return prpPolicyAgentInfoDto;
	}

	/**
	 * Inserts one record in its own transaction; beginTransaction must follow open, and the
	 * connection is closed whether the commit succeeds or the rollback runs.
	 */
	public void insert(PrpPolicyAgentInfoDto prpPolicyAgentInfoDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();

		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			blPrpPolicyAgentInfoAction.insert(dbManager, prpPolicyAgentInfoDto);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Deletes the row whose key is businessType, using the same open, begin, commit or rollback,
	 * close sequence as insert.
	 */
	public void delete(String businessType) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();

		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			blPrpPolicyAgentInfoAction.delete(dbManager, businessType);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}

	}

	/**
	 * The conditions string is passed on as given; unlike the finders and getCount, a blank string
	 * is not turned into 1=1 here.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();

		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			blPrpPolicyAgentInfoAction.deleteByConditions(dbManager, conditions);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpPolicyAgentInfoDto prpPolicyAgentInfoDto) throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();

		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			blPrpPolicyAgentInfoAction.update(dbManager, prpPolicyAgentInfoDto);
			dbManager.commitTransaction();
		} catch (Exception ex) {
			dbManager.rollbackTransaction();
			throw ex;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Read-only, so no transaction is begun; it returns whatever the action's lookup returns, and
	 * the connection is still closed if the lookup throws.
	 */
	public PrpPolicyAgentInfoDto findByPrimaryKey(
			String businessType)
			throws Exception {
		DBManager dbManager = new DBManager();
		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = null;

		try {
			dbManager.open("ddccDataSource");
			prpPolicyAgentInfoDto = blPrpPolicyAgentInfoAction.findByPrimaryKey(dbManager, businessType);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
		return prpPolicyAgentInfoDto;
	}

	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		PageRecord pageRecord = new PageRecord(0, pageNo, 1, rowsPerPage, new ArrayList());
		// A blank or whitespace-only condition becomes 1=1, so every row matches; a null
		// conditions string throws NullPointerException at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbManager = new DBManager();
		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();
		try {
			dbManager.open("ddccDataSource");
			pageRecord = blPrpPolicyAgentInfoAction.findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
		return pageRecord;
	}

	/**
	 * Unpaged variant: same blank-to-1=1 rule and no transaction, and it returns the full list the
	 * action finds.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		DBManager dbManager = new DBManager();
		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();
		try {
			dbManager.open("ddccDataSource");
			collection = blPrpPolicyAgentInfoAction.findByConditions(dbManager, conditions);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
		return collection;
	}

	/**
	 * Counts matching rows on a read-only connection; a blank condition counts the whole table.
	 */
	public int getCount(String conditions) throws Exception {
		int count = 0;
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}

		DBManager dbManager = new DBManager();
		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();
		try {
			dbManager.open("ddccDataSource");
			count = blPrpPolicyAgentInfoAction.getCount(dbManager, conditions);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
		return count;
	}


	/**
	 * Inserts every held record through insert1 in vector order on the caller's pool. The commit
	 * or rollback is left to the caller, so a failure midway leaves earlier inserts to the
	 * caller's transaction handling.
	 */
	public void save(DbPool dbpool) throws Exception {

		BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();
		PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			prpPolicyAgentInfoDto = (PrpPolicyAgentInfoDto) schemas.get(i);
			blPrpPolicyAgentInfoAction.insert1(dbpool, prpPolicyAgentInfoDto);
		}
	}
/**
 * Builds a new record for strPolicyNo. It copies the agent ID number and type, mobile, name, agent
 * type, serial number and ID start and end dates from the given record, and sets businessType to
 * C. Fields not set here keep the new object's defaults.
 */
public PrpPolicyAgentInfoDto Evaluate(PrpPolicyAgentInfoDto iPrpPolicyAgentInfoDto, String strPolicyNo)
  throws Exception
{
  PrpPolicyAgentInfoDto prpPolicyAgentInfoDto = new PrpPolicyAgentInfoDto();
  prpPolicyAgentInfoDto.setPolicyNo( strPolicyNo );
  prpPolicyAgentInfoDto.setAgentIdNo( iPrpPolicyAgentInfoDto.getAgentIdNo() );
  prpPolicyAgentInfoDto.setAgentIdType( iPrpPolicyAgentInfoDto.getAgentIdType() );
  prpPolicyAgentInfoDto.setAgentMobile( iPrpPolicyAgentInfoDto.getAgentMobile() );
  prpPolicyAgentInfoDto.setAgentName( iPrpPolicyAgentInfoDto.getAgentName() );
  prpPolicyAgentInfoDto.setAgentType( iPrpPolicyAgentInfoDto.getAgentType() );
  prpPolicyAgentInfoDto.setSerialNo( iPrpPolicyAgentInfoDto.getSerialNo() );
  prpPolicyAgentInfoDto.setIdEndDate( iPrpPolicyAgentInfoDto.getIdEndDate() );
  prpPolicyAgentInfoDto.setIdStartDate( iPrpPolicyAgentInfoDto.getIdStartDate() );
  prpPolicyAgentInfoDto.setBusinessType("C");
  return prpPolicyAgentInfoDto;
}

// Doubles single quotes so a value cannot break out of its SQL string literal
private static String escapeSql(String value)
{
  return value == null ? null : value.replace("'", "''");
}

public void getData(DbPool dbpool, String iProposalNo)
  throws Exception
{
  String strWherePart = "";
  // For example, proposal number AB'1 gives the condition ProposalNo= 'AB''1'. The limit 0 passed
  // to query skips the row-count check.
  strWherePart = "ProposalNo= \'" + escapeSql(iProposalNo) + "\'";
  query(dbpool, strWherePart, 0);
}
public void getData1(DbPool dbpool, String iPolicyNo)
  throws Exception
{
  String strWherePart = "";
  // Same as getData, but selects by policy number.
  strWherePart = "PolicyNo= \'" + escapeSql(iPolicyNo) + "\'";
  query(dbpool, strWherePart, 0);
}
public void query(DbPool dbpool, String iWherePart, int iLimitCount)
  throws UserException, Exception
{
  BLPrpPolicyAgentInfoAction blPrpPolicyAgentInfoAction = new BLPrpPolicyAgentInfoAction();
  String strSqlStatement = "";
  // With a positive limit, matching rows are counted first, and more than the limit raises
  // UserException(-98, -1003) before schemas changes. With a limit of 50 and 51 rows it throws;
  // with 50 rows it loads them. A limit of 0 or less loads everything.
  if ((iLimitCount > 0) && (blPrpPolicyAgentInfoAction.getCount1(dbpool, iWherePart) > iLimitCount))
    throw new UserException(-98, -1003, "blPrpPolicyAgentInfoAction.query");
  // Earlier records are discarded before loading, so a failing lookup leaves schemas empty.
  initArr();
  strSqlStatement = iWherePart;
  // iWherePart is used unchanged as the selection condition, so callers must escape any values in
  // it, as getData and getData1 do.
  schemas = blPrpPolicyAgentInfoAction.findByConditions1(dbpool, strSqlStatement);
}
  public void cancel(DbPool dbpool, String iEndorseNo)
    throws Exception
  {
    String strSqlStatement = "";
    // Deletes every agent row for the endorsement number directly on the caller's pool; the
    // schemas vector is left as it is.
    strSqlStatement = " DELETE FROM prpPolicyAgentInfo WHERE EndorseNo=\'" + escapeSql(iEndorseNo) + "\'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel1(DbPool dbpool, String iPolicyNo)
    throws Exception
  {
    String strSqlStatement = "";
    // Same direct delete, keyed by policy number.
    strSqlStatement = " DELETE FROM prpPolicyAgentInfo WHERE PolicyNo= \'" + escapeSql(iPolicyNo) + "\'";
    dbpool.delete(strSqlStatement);
  }

  public void cancel2(DbPool dbpool, String iProposalNo)
    throws Exception
  {
    String strSqlStatement = "";
    // Same direct delete, keyed by proposal number.
    strSqlStatement = " DELETE FROM prpPolicyAgentInfo WHERE ProposalNo= \'" + escapeSql(iProposalNo) + "\'";
    dbpool.delete(strSqlStatement);
  }

}
