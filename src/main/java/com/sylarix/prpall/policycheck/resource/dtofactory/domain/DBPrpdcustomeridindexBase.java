/*
 * Maps the customer ID index table onto PrpdcustomeridindexDto through a DBManager the caller
 * opens and closes. It offers single-row insert, update, delete and key lookup, plus a batch
 * insert of many rows. It also reads, counts and deletes by a where part the caller writes. Idtype
 * alone is the key that delete, update and findByPrimaryKey match. Customerid, IsUpload,
 * Uploaddate, Batchno and Sequenceno are data columns.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.prpall.policycheck.dto.domain.PrpdcustomeridindexDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Description: 表 Prpdcustomeridindex (客户身份证标识码索引) 的数据访问基类: inserts, updates, deletes, counts and reads the rows, by key or by conditions (all or one page), on the DBManager it is given.</p>
 */
public class DBPrpdcustomeridindexBase {
	/**
	 * The order of these six columns fixes the parameter indexes of both insert methods and the
	 * positions toDto reads.
	 */
	private static final String COLUMNS = "Idtype, Customerid, IsUpload, Uploaddate, Batchno, Sequenceno";

	protected DBManager dbManager = null;

	public DBPrpdcustomeridindexBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	public void insert(PrpdcustomeridindexDto dto) throws Exception {
		dbManager.prepareStatement("INSERT INTO Prpdcustomeridindex (" + COLUMNS + ") VALUES(?,?,?,?,?,?)");
		dbManager.setString(1, dto.getIdtype());
		dbManager.setString(2, dto.getCustomerid());
		dbManager.setString(3, dto.getIsupload());
		dbManager.setDateTime(4, dto.getUploaddate());
		dbManager.setString(5, dto.getBatchno());
		dbManager.setString(6, dto.getSequenceno());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * Inserts the rows of the list (PrpdcustomeridindexDto) in one batch.
	 */
	public void insertAll(Collection insertList) throws Exception {
		// One prepared statement is reused for every row of the list, so all rows reach the
		// database in a single batch run after the loop rather than one at a time.
		dbManager.prepareStatement("INSERT INTO Prpdcustomeridindex (" + COLUMNS + ") VALUES(?,?,?,?,?,?)");
		for (Iterator it = insertList.iterator(); it.hasNext();) {
			PrpdcustomeridindexDto dto = (PrpdcustomeridindexDto) it.next();
			dbManager.setString(1, dto.getIdtype());
			dbManager.setString(2, dto.getCustomerid());
			dbManager.setString(3, dto.getIsupload());
			dbManager.setDateTime(4, dto.getUploaddate());
			dbManager.setString(5, dto.getBatchno());
			dbManager.setString(6, dto.getSequenceno());
			// Queues the six values just bound as one row before the next row binds its own.
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
		dbManager.closePreparedStatement();
	}

	/**
	 * Only Idtype is matched, so every row whose Idtype equals the argument is deleted, whatever
	 * its Customerid.
	 */
	public void delete(String idtype) throws Exception {
		dbManager.prepareStatement("DELETE FROM Prpdcustomeridindex WHERE Idtype = ?");
		dbManager.setString(1, idtype);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void update(PrpdcustomeridindexDto dto) throws Exception {
		// Idtype is the WHERE key and is bound last, as parameter 6, after the five columns it
		// sets. Every row with that Idtype receives the same values.
		dbManager.prepareStatement("UPDATE Prpdcustomeridindex SET Customerid = ?, IsUpload = ?, Uploaddate = ?, Batchno = ?, Sequenceno = ? WHERE Idtype = ?");
		dbManager.setString(1, dto.getCustomerid());
		dbManager.setString(2, dto.getIsupload());
		dbManager.setDateTime(3, dto.getUploaddate());
		dbManager.setString(4, dto.getBatchno());
		dbManager.setString(5, dto.getSequenceno());
		dbManager.setString(6, dto.getIdtype());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/**
	 * The row of the key, or null.
	 */
	public PrpdcustomeridindexDto findByPrimaryKey(String idtype) throws Exception {
		dbManager.prepareStatement("SELECT " + COLUMNS + " FROM Prpdcustomeridindex WHERE Idtype = ?");
		dbManager.setString(1, idtype);
		ResultSet res = dbManager.executePreparedQuery();
		// Only the first matching row is read; if nothing matches, the result is null.
		PrpdcustomeridindexDto dto = res.next() ? toDto(res) : null;
		res.close();
		dbManager.closePreparedStatement();
		return dto;
	}

	/**
	 * The rows of the conditions: page pageNo (from 1) of rowsPerPage rows, or all of them when
	 * pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT " + COLUMNS + " FROM Prpdcustomeridindex WHERE " + conditions);
		// Pages count from 1: page 2 of 50 rows skips 50 rows and then reads rows 51 to 100.
		if (pageNo > 1) {
			dbManager.locate(res, rowsPerPage * (pageNo - 1));
		}
		Collection collection = new ArrayList();
		// With pageNo 0 or below every row is read. Otherwise the size check ends the loop after
		// rowsPerPage rows, and the row the cursor has just moved to is not added.
		while (res.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
			collection.add(toDto(res));
		}
		res.close();
		return collection;
	}

	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	public int deleteByConditions(String conditions) throws Exception {
		return dbManager.executeUpdate("DELETE FROM Prpdcustomeridindex WHERE " + conditions);
	}

	public int getCount(String conditions) throws Exception {
		ResultSet res = dbManager.executeQuery("SELECT COUNT(*) FROM Prpdcustomeridindex WHERE " + conditions);
		// COUNT(*) returns one row even when nothing matches, so the result of next() is not
		// checked.
		res.next();
		int count = dbManager.getInt(res, 1);
		res.close();
		return count;
	}

	/**
	 * Reads the columns by position, so these indexes must stay in step with COLUMNS.
	 */
	private PrpdcustomeridindexDto toDto(ResultSet res) throws Exception {
		PrpdcustomeridindexDto dto = new PrpdcustomeridindexDto();
		dto.setIdtype(dbManager.getString(res, 1));
		dto.setCustomerid(dbManager.getString(res, 2));
		dto.setIsupload(dbManager.getString(res, 3));
		dto.setUploaddate(dbManager.getDateTime(res, DateTime.YEAR_TO_DAY, 4));
		dto.setBatchno(dbManager.getString(res, 5));
		dto.setSequenceno(dbManager.getString(res, 6));
		return dto;
	}
}
