package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.dbsvr.DBCIInsureCommission;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemand;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemandLoss;
import com.sylarix.indiv.ci.dbsvr.DBCIInsureDemandPay;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>BLCIInsureDemand</p> 交强险投保查询 (CIInsureDemand) 的业务逻辑层: 以 Vector 存放多条 CIInsureDemandSchema, 经 DBCIInsureDemand 查询、保存、修改和删除。
 */
public class BLCIInsureDemand {
	/**
	 * Rows are kept in the order added or read. query and getData replace the whole Vector rather
	 * than add to it.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(CIInsureDemandSchema iSchema) throws Exception {
		schemas.add(iSchema);
	}

	public CIInsureDemandSchema getArr(int index) throws Exception {
		return (CIInsureDemandSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/** Reads the rows that the where part selects, at most QUERY_LIMIT_COUNT of them. */
	public void query(String iWherePart) throws UserException, Exception {
		// A QUERY_LIMIT_COUNT that is not a whole number makes parseInt throw here, before any
		// connection is opened.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/** Reads the rows that the where part selects; more than iLimitCount (when above 0) is an error. */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		DbPool dbpool = new DbPool();
		try {
			// This overload owns its connection. The finally closes it even when the count check
			// throws.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			query(dbpool, iWherePart, iLimitCount);
		} finally {
			dbpool.close();
		}
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();
		// The count runs before the select, so an oversized result is refused without loading any
		// row. A limit of 0 or below turns the check off.
		if (iLimitCount > 0 && dbCIInsureDemand.getCount(dbpool, iWherePart) > iLimitCount) {
			throw new UserException(-98, -1003, "BLCIInsureDemand.query");
		}
		// This is reached only after the check passes, so a refused query keeps the rows held
		// before.
		initArr();
		schemas = dbCIInsureDemand.findByConditions(dbpool, "Select * From CIInsureDemand Where " + iWherePart);
	}

	/** Inserts every row held. */
	public void save(DbPool dbpool) throws Exception {
		DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();
		// The inserts run in list order on the caller's connection. Committing or rolling back is
		// left to the caller.
		for (int i = 0; i < schemas.size(); i++) {
			dbCIInsureDemand.setSchema((CIInsureDemandSchema) schemas.get(i));
			dbCIInsureDemand.insert(dbpool);
		}
	}

	/** Reads the demand rows of the proposal. */
	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		initArr();
		schemas = new DBCIInsureDemand().findByProposalNo(dbpool, iProposalNo);
	}

	/** Writes the changed fields of the schema back to its row (the row with its DemandNo). */
	public void updateshSchema(CIInsureDemandSchema iSchema) throws Exception {
		DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();
		dbCIInsureDemand.setSchema(iSchema);
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			// The update gets its own connection and transaction. On any failure it is rolled back
			// and the caught exception is rethrown.
			dbpool.beginTransaction();
			dbCIInsureDemand.update(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/** Updates, with each row held, the rows of CIInsureDemand that the where part selects. */
	public void updateByProposalNo(DbPool dbpool, String strWhere) throws Exception {
		DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();
		for (int i = 0; i < schemas.size(); i++) {
			dbCIInsureDemand.setSchema((CIInsureDemandSchema) schemas.get(i));
			dbCIInsureDemand.update(dbpool, strWhere);
		}
	}

	/**
	 * Deletes the stored demand rows of the proposal together with the loss, payment and commission rows of
	 * their demand numbers, before the proposal's platform data are saved anew.
	 */
	public void deleteAllConnection(DbPool dbpool, String iProposalNo) throws Exception {
		// The rows of the three child tables go first, per demand number, and the demand rows
		// last. Deleting the demand rows first would lose the numbers needed to find their
		// children. Nothing is committed here.
		DBCIInsureDemand dbCIInsureDemand = new DBCIInsureDemand();
		Vector vData = dbCIInsureDemand.findByProposalNo(dbpool, iProposalNo);
		for (int i = 0; i < vData.size(); i++) {
			String strDemandNo = ((CIInsureDemandSchema) vData.get(i)).getDemandNo();
			new DBCIInsureDemandLoss().deleteByDemandNo(dbpool, strDemandNo);
			new DBCIInsureDemandPay().deleteByDemandNo(dbpool, strDemandNo);
			new DBCIInsureCommission().deleteByDemandNo(dbpool, strDemandNo);
		}
		dbCIInsureDemand.deleteByPropoSalNo(dbpool, iProposalNo);
	}

}
