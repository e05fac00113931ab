/*
 * Reads and writes rows of the CIJQEndordemand table, mapping its fourteen columns to and from a
 * CIJQEndordemandDto. Every method builds its SQL in a StringBuffer and runs it through the shared
 * dbManager. Keyed writes and lookups prepare a statement, bind values by position and execute it,
 * while the condition-based methods append caller-supplied WHERE text and run it directly. When
 * debug logging is on, insert, delete, update and findByPrimaryKey also log a copy of the
 * statement with the values written in; that copy is only logged. Demand time travels as text in
 * the DTO and is converted to DateTime on write and back to text on read.
 */
package com.sylarix.prpalljq.endorseConfirm.resource.dtofactory;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndordemandDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBCIJQEndordemandBase
{
    /**
     * Set by the constructor and used by every method. Each method prepares its own statement on
     * it, binds by position and executes before returning, so no statement is kept between calls.
     */
    protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBCIJQEndordemandBase.class);
    public DBCIJQEndordemandBase(DBManager dbManager)
    {
        this.dbManager = dbManager;
    }

    /**
     * Writes one DTO as a new row. The column list and the fourteen placeholders must stay in the
     * same order, because values are bound by index 1 to 14 in exactly that order; adding a column
     * means changing the list, the placeholder count and the bindings together.
     */
    public void insert(CIJQEndordemandDto cIJQEndordemandDto) throws Exception
    {
        StringBuffer insert_SQL = new StringBuffer(200);
        insert_SQL.append("INSERT INTO CIJQEndordemand (");
        insert_SQL.append("uuid,");
        insert_SQL.append("endemandno,");
        insert_SQL.append("endorseno,");
        insert_SQL.append("policyno,");
        insert_SQL.append("validno,");
        insert_SQL.append("demandtime, ");
        insert_SQL.append("validStatus,");
        insert_SQL.append("peccancyCoeff,");
        insert_SQL.append("claimCoeff ,");
        insert_SQL.append("peccAdjustReason  ,");
        insert_SQL.append("claimAdjustReason ,");
        insert_SQL.append("rateFloatFlag,  ");
        insert_SQL.append("chgpremium,");
        insert_SQL.append("ptext");
        insert_SQL.append(") ");
		// The debug copy starts from the column list built so far, so this block has to run before
		// the VALUES placeholders are appended to insert_SQL. None of this string work happens
		// when debug is off.
		if(logger.isDebugEnabled()){
				StringBuffer insert_SQL_DEBUG = new StringBuffer(insert_SQL.length() * 4);
				insert_SQL_DEBUG.append(insert_SQL.toString());
				insert_SQL_DEBUG.append("VALUES(");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getUuid()).append("',");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getEndemandno()).append("',");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getEndorseno()).append("',");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getPolicyno()).append("',");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getValidno()).append("',");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getDemandtime()).append("'),");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getValidStatus()).append("'),");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getPeccancyCoeff()).append("'),");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getClaimCoeff()).append("'),");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getPeccAdjustReason()).append("'),");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getClaimAdjustReason()).append("'),");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getRateFloatFlag()).append("'),");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getChgpremium()).append("'),");
				insert_SQL_DEBUG.append("'").append(cIJQEndordemandDto.getPtext()).append("')");
				logger.debug(insert_SQL_DEBUG.toString());
			}
        insert_SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        dbManager.prepareStatement(insert_SQL.toString());
        dbManager.setString(1, cIJQEndordemandDto.getUuid());
        dbManager.setString(2, cIJQEndordemandDto.getEndemandno());
        dbManager.setString(3, cIJQEndordemandDto.getEndorseno());
        dbManager.setString(4, cIJQEndordemandDto.getPolicyno());
        dbManager.setString(5, cIJQEndordemandDto.getValidno());
        // The DTO holds demandtime as a string. It is passed through StringUtil.correctDateTime1
        // and wrapped in a DateTime, and that DateTime is what gets bound.
        dbManager.setDateTime(6, new DateTime(StringUtil.correctDateTime1(cIJQEndordemandDto.getDemandtime()),
                    16));
        dbManager.setString(7, cIJQEndordemandDto.getValidStatus());
        dbManager.setDouble(8, cIJQEndordemandDto.getPeccancyCoeff());
        dbManager.setDouble(9, cIJQEndordemandDto.getClaimCoeff());
        dbManager.setString(10, cIJQEndordemandDto.getPeccAdjustReason());
        dbManager.setString(11, cIJQEndordemandDto.getClaimAdjustReason());
        dbManager.setString(12, cIJQEndordemandDto.getRateFloatFlag());
       dbManager.setDouble(13,cIJQEndordemandDto.getChgpremium());
        dbManager.setString(14, cIJQEndordemandDto.getPtext());
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection through one prepared statement. Each element's values
     * are bound and queued with addBatch, and the whole batch is sent once by
     * executePreparedUpdateBatch after the loop.
     */
    public void insertAll(Collection cIJQEndordemandDtos) throws Exception
    {
        StringBuffer insert_SQL = new StringBuffer(200);
        insert_SQL.append("INSERT INTO CIJQEndordemand (");
        insert_SQL.append("uuid,");
        insert_SQL.append("endemandno,");
        insert_SQL.append("endorseno,");
        insert_SQL.append("policyno,");
        insert_SQL.append("validno,");
        insert_SQL.append("demandtime ,");
        insert_SQL.append("validStatus,");
        insert_SQL.append("peccancyCoeff,");
        insert_SQL.append("claimCoeff ,");
        insert_SQL.append("peccAdjustReason  ,");
        insert_SQL.append("claimAdjustReason ,");
        insert_SQL.append("rateFloatFlag,  ");
        insert_SQL.append("chgpremium,");
        insert_SQL.append("ptext");
        insert_SQL.append(") ");
        insert_SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

       // Only the placeholder form is logged, since one statement text serves every row in the
       // batch.
       if(logger.isDebugEnabled()){
            logger.debug(insert_SQL.toString());
        }
        dbManager.prepareStatement(insert_SQL.toString());
        Iterator it = cIJQEndordemandDtos.iterator();
        CIJQEndordemandDto cIJQEndordemandDto = null;
        while(it.hasNext())
        {
            // The collection is untyped. An element that is not a CIJQEndordemandDto raises
            // ClassCastException at this cast, before the batch is executed.
            cIJQEndordemandDto = (CIJQEndordemandDto)it.next();
            dbManager.setString(1, cIJQEndordemandDto.getUuid());
            dbManager.setString(2, cIJQEndordemandDto.getEndemandno());
            dbManager.setString(3, cIJQEndordemandDto.getEndorseno());
            dbManager.setString(4, cIJQEndordemandDto.getPolicyno());
            dbManager.setString(5, cIJQEndordemandDto.getValidno());
            dbManager.setDateTime(6, new DateTime(StringUtil.correctDateTime1(cIJQEndordemandDto.getDemandtime()),
                    16));
            dbManager.setString(7, cIJQEndordemandDto.getValidStatus());
            dbManager.setDouble(8, cIJQEndordemandDto.getPeccancyCoeff());
            dbManager.setDouble(9, cIJQEndordemandDto.getClaimCoeff());
            dbManager.setString(10, cIJQEndordemandDto.getPeccAdjustReason());
            dbManager.setString(11, cIJQEndordemandDto.getClaimAdjustReason());
            dbManager.setString(12, cIJQEndordemandDto.getRateFloatFlag());
            dbManager.setDouble(13,cIJQEndordemandDto.getChgpremium());
            dbManager.setString(14, cIJQEndordemandDto.getPtext());
            // addBatch queues the current bindings. The next iteration rebinds all fourteen
            // positions, so no value carries over from the previous element.
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes the row whose uuid matches. The debug copy is built from the table prefix before the
     * WHERE clause is added to the real statement, and it shows the uuid quoted in place of the
     * placeholder.
     */
    public void delete(String uuid) throws Exception
    {
        StringBuffer delete_SQL = new StringBuffer(100);
        delete_SQL.append("DELETE FROM CIJQEndordemand ");
		if(logger.isDebugEnabled()){
				StringBuffer delete_SQL_DEBUG = new StringBuffer(delete_SQL.length() * 4);
				delete_SQL_DEBUG.append(delete_SQL.toString());
				delete_SQL_DEBUG.append("WHERE ");
				 delete_SQL_DEBUG.append("uuid=").append("'").append(uuid).append("'");
				logger.debug(delete_SQL_DEBUG.toString());
			}
        delete_SQL.append("WHERE ");
        delete_SQL.append("uuid = ?");
        dbManager.prepareStatement(delete_SQL.toString());
        dbManager.setString(1, uuid);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites all thirteen non-key columns of the row identified by the DTO's uuid. The uuid
     * itself is never changed.
     */
    public void update(CIJQEndordemandDto cIJQEndordemandDto) throws Exception
    {
        StringBuffer update_SQL = new StringBuffer(200);
        update_SQL.append("UPDATE CIJQEndordemand SET ");
        update_SQL.append("endemandno = ?, ");
        update_SQL.append("endorseno = ?, ");
        update_SQL.append("policyno = ?, ");
        update_SQL.append("validno = ?, ");
        update_SQL.append("demandtime = ? ,");
        update_SQL.append("validStatus = ?, ");
        update_SQL.append("peccancyCoeff=?,");
        update_SQL.append("claimCoeff =?,");
        update_SQL.append("peccAdjustReason=?  ,");
        update_SQL.append("claimAdjustReason=? ,");
        update_SQL.append("rateFloatFlag=?,  ");
        update_SQL.append("chgpremium=?,");
        update_SQL.append("ptext = ? ");
		// The debug text is rebuilt from scratch here rather than copied from update_SQL, so it
		// has to be edited by hand whenever the SET list changes.
		if(logger.isDebugEnabled()){
				StringBuffer update_SQL_DEBUG = new StringBuffer(update_SQL.length() * 4);
				update_SQL_DEBUG.append("UPDATE CIJQEndordemand SET ");
				update_SQL_DEBUG.append("endemandno = '").append(cIJQEndordemandDto.getEndemandno()).append("', ");
				update_SQL_DEBUG.append("endorseno = '").append(cIJQEndordemandDto.getEndorseno()).append("', ");
				update_SQL_DEBUG.append("policyno = '").append(cIJQEndordemandDto.getPolicyno()).append("', ");
				update_SQL_DEBUG.append("validno = '").append(cIJQEndordemandDto.getValidno()).append("', ");
				update_SQL_DEBUG.append("demandtime = '").append(cIJQEndordemandDto.getDemandtime()).append("', ");
				update_SQL_DEBUG.append("validStatus = '").append(cIJQEndordemandDto.getValidStatus()).append("', ");
				update_SQL_DEBUG.append("peccancyCoeff= '").append(cIJQEndordemandDto.getPeccancyCoeff()).append("',");
				update_SQL_DEBUG.append("claimCoeff= '").append(cIJQEndordemandDto.getClaimCoeff()).append("' ,");
				update_SQL_DEBUG.append("peccAdjustReason = '").append(cIJQEndordemandDto.getPeccAdjustReason()).append("' ,");
				update_SQL_DEBUG.append("claimAdjustReason = '").append(cIJQEndordemandDto.getClaimAdjustReason()).append("',");
				update_SQL_DEBUG.append("rateFloatFlag= '").append(cIJQEndordemandDto.getRateFloatFlag()).append("',  ");
				update_SQL_DEBUG.append("chgpremium= '").append(cIJQEndordemandDto.getChgpremium()).append("',");
				update_SQL_DEBUG.append("ptext= '").append(cIJQEndordemandDto.getPtext()).append("'");
				update_SQL_DEBUG.append("WHERE ");
				 update_SQL_DEBUG.append("uuid=").append("'").append(cIJQEndordemandDto.getUuid()).append("'");
				logger.debug(update_SQL_DEBUG.toString());
			}
        // The WHERE clause goes last, so its placeholder is the fourteenth one.
        update_SQL.append("WHERE ");
        update_SQL.append("uuid = ?");
        dbManager.prepareStatement(update_SQL.toString());
        dbManager.setString(1, cIJQEndordemandDto.getEndemandno());
        dbManager.setString(2, cIJQEndordemandDto.getEndorseno());
        dbManager.setString(3, cIJQEndordemandDto.getPolicyno());
        dbManager.setString(4, cIJQEndordemandDto.getValidno());
        dbManager.setDateTime(5, new DateTime(StringUtil.correctDateTime1(cIJQEndordemandDto.getDemandtime()),
                    16));
        dbManager.setString(6, cIJQEndordemandDto.getValidStatus());
        dbManager.setDouble(7, cIJQEndordemandDto.getPeccancyCoeff());
        dbManager.setDouble(8, cIJQEndordemandDto.getClaimCoeff());
        dbManager.setString(9, cIJQEndordemandDto.getPeccAdjustReason());
        dbManager.setString(10, cIJQEndordemandDto.getClaimAdjustReason());
        dbManager.setString(11, cIJQEndordemandDto.getRateFloatFlag());
        dbManager.setDouble(12,cIJQEndordemandDto.getChgpremium());
        dbManager.setString(13, cIJQEndordemandDto.getPtext());
        // The uuid is bound last to match the WHERE placeholder. The SET values take positions 1
        // to 13 in the order their columns were appended.
        dbManager.setString(14, cIJQEndordemandDto.getUuid());
        dbManager.executePreparedUpdate();
    }

    /**
     * Sets endorseno and validstatus on every row that shares the DTO's endemandno rather than its
     * uuid, so more than one row can change. The DTO's other fields are ignored, and nothing is
     * logged.
     */
    public void updateEndorseNo(CIJQEndordemandDto cIJQEndordemandDto) throws Exception
    {
        StringBuffer update_SQL = new StringBuffer(200);
        update_SQL.append("UPDATE CIJQEndordemand SET ");
        update_SQL.append("endorseno = ?, ");
        update_SQL.append("validstatus = ? ");
        update_SQL.append("WHERE ");
        update_SQL.append("endemandno = ?");
        dbManager.prepareStatement(update_SQL.toString());
        dbManager.setString(1, cIJQEndordemandDto.getEndorseno());
        dbManager.setString(2, cIJQEndordemandDto.getValidStatus());
        dbManager.setString(3, cIJQEndordemandDto.getEndemandno());
        dbManager.executePreparedUpdate();
    }
    
    /**
     * Sets validstatus on every row whose endorseno equals endorseNo. The status is bound at
     * position 1 and the key at position 2, matching the order in the SQL.
     */
    public void updateDemandStatus(String endorseNo,String validstatus) throws Exception
    {
        StringBuffer update_SQL = new StringBuffer(200);
        update_SQL.append("UPDATE CIJQEndordemand SET ");
        update_SQL.append("validstatus = ? ");
        update_SQL.append("WHERE ");
        update_SQL.append("endorseno = ?");
        dbManager.prepareStatement(update_SQL.toString());
        dbManager.setString(1, validstatus);
        dbManager.setString(2, endorseNo);
        dbManager.executePreparedUpdate();
    }

    /**
     * Looks up a row by uuid and returns null when none matches. Only the first result row is
     * read.
     */
    public CIJQEndordemandDto findByPrimaryKey(String uuid) throws Exception
    {
        StringBuffer primaryKey_SQL = new StringBuffer(200);
        primaryKey_SQL.append("SELECT ");
        primaryKey_SQL.append("uuid,");
        primaryKey_SQL.append("endemandno,");
        primaryKey_SQL.append("endorseno,");
        primaryKey_SQL.append("policyno,");
        primaryKey_SQL.append("validno,");
        primaryKey_SQL.append("demandtime ,");
        primaryKey_SQL.append("validStatus, ");
        primaryKey_SQL.append("peccancyCoeff,");
        primaryKey_SQL.append("claimCoeff ,");
        primaryKey_SQL.append("peccAdjustReason  ,");
        primaryKey_SQL.append("claimAdjustReason ,");
        primaryKey_SQL.append("rateFloatFlag,  ");
        primaryKey_SQL.append("chgpremium,");
        primaryKey_SQL.append("ptext ");
        primaryKey_SQL.append(" FROM CIJQEndordemand ");
		if(logger.isDebugEnabled()){
				StringBuffer primaryKey_SQL_DEBUG = new StringBuffer(primaryKey_SQL.length() * 4);
				primaryKey_SQL_DEBUG.append(primaryKey_SQL.toString());
				primaryKey_SQL_DEBUG.append("WHERE ");
				 primaryKey_SQL_DEBUG.append("uuid=").append("'").append(uuid).append("'");
				logger.debug(primaryKey_SQL_DEBUG.toString());
			}
        primaryKey_SQL.append("WHERE ");
        primaryKey_SQL.append("uuid = ?");
        dbManager.prepareStatement(primaryKey_SQL.toString());
        dbManager.setString(1, uuid);
        ResultSet rs = dbManager.executePreparedQuery();
        CIJQEndordemandDto cIJQEndordemandDto = null;
        if(rs.next())
        {
            cIJQEndordemandDto = new CIJQEndordemandDto();
            // Result-set positions 1 to 14 follow the SELECT list order, so the getters and
            // setters here must move together with that list.
            cIJQEndordemandDto.setUuid(dbManager.getString(rs, 1));
            cIJQEndordemandDto.setEndemandno(dbManager.getString(rs, 2));
            cIJQEndordemandDto.setEndorseno(dbManager.getString(rs, 3));
            cIJQEndordemandDto.setPolicyno(dbManager.getString(rs, 4));
            cIJQEndordemandDto.setValidno(dbManager.getString(rs, 5));

		// The time is read from column 6 with the same 16 argument used on write. Prefixing ""
		// turns the returned value into the DTO's string form; a null result would become the text
		// "null".
		cIJQEndordemandDto.setDemandtime(""+dbManager.getDateTime(rs, 16, 6));
            cIJQEndordemandDto.setValidStatus(dbManager.getString(rs, 7));
            cIJQEndordemandDto.setPeccancyCoeff(dbManager.getDouble(rs, 8));
            cIJQEndordemandDto.setClaimCoeff(dbManager.getDouble(rs, 9));
            cIJQEndordemandDto.setPeccAdjustReason(dbManager.getString(rs, 10));
            cIJQEndordemandDto.setClaimAdjustReason(dbManager.getString(rs, 11));
            cIJQEndordemandDto.setRateFloatFlag(dbManager.getString(rs, 12));
            cIJQEndordemandDto.setChgpremium(dbManager.getDouble(rs, 13));
            cIJQEndordemandDto.setPtext(dbManager.getString(rs, 14));
        }
        // The result set is closed before returning, on both the found and the not-found path.
        rs.close();
        return cIJQEndordemandDto;
    }

    /**
     * Returns one page of rows matching conditions, a complete SQL predicate that is concatenated
     * after WHERE as written. With pageNumber 0 or less, every row is read. Otherwise pageNumber
     * counts from 1, and a page holds up to pageSize rows.
     */
    public Collection findByConditions(String conditions, int pageNumber, int pageSize) throws Exception
    {
        StringBuffer sql =  new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("uuid,");
        sql.append("endemandno,");
        sql.append("endorseno,");
        sql.append("policyno,");
        sql.append("validno,");
        sql.append("demandtime, ");
        sql.append("validStatus,");
        sql.append("peccancyCoeff,");
        sql.append("claimCoeff ,");
        sql.append("peccAdjustReason  ,");
        sql.append("claimAdjustReason ,");
        sql.append("rateFloatFlag,  ");
        sql.append("chgpremium,");
        sql.append("ptext ");
        sql.append(" FROM CIJQEndordemand WHERE ");
        sql.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int index = 0;
        
        // Later pages skip the earlier rows first. With pageNumber 3 and pageSize 10, the cursor
        // is moved past 10 * (3 - 1) = 20 rows before reading starts.
        if(pageNumber > 1)
            dbManager.locate(rs, pageSize * (pageNumber - 1)); //定位结果集位置

        // pageSize is only the initial capacity. It is 0 for the unpaged call, which ArrayList
        // accepts and grows from, while a negative value would make the ArrayList constructor
        // throw IllegalArgumentException.
        Collection cIJQEndordemandDtos = new ArrayList(pageSize);
        CIJQEndordemandDto cIJQEndordemandDto = null;
        while(rs.next())
        {
            // index counts the rows read on this page. When it reaches pageSize + 1, the loop
            // stops without mapping that row, so page 3 of size 10 yields rows 21 to 30. When
            // pageNumber is 0 or less, the check is skipped and every remaining row is mapped.
            index ++;
            if(pageNumber > 0 && index > pageSize)
                break;
            // The mapping is the same as in findByPrimaryKey, with positions 1 to 14 following the
            // SELECT list.
            cIJQEndordemandDto = new CIJQEndordemandDto();
            cIJQEndordemandDto.setUuid(dbManager.getString(rs, 1));
            cIJQEndordemandDto.setEndemandno(dbManager.getString(rs, 2));
            cIJQEndordemandDto.setEndorseno(dbManager.getString(rs, 3));
            cIJQEndordemandDto.setPolicyno(dbManager.getString(rs, 4));
            cIJQEndordemandDto.setValidno(dbManager.getString(rs, 5));

		cIJQEndordemandDto.setDemandtime(""+dbManager.getDateTime(rs, 16, 6));
            cIJQEndordemandDto.setValidStatus(dbManager.getString(rs, 7));
            cIJQEndordemandDto.setPeccancyCoeff(dbManager.getDouble(rs, 8));
            cIJQEndordemandDto.setClaimCoeff(dbManager.getDouble(rs, 9));
            cIJQEndordemandDto.setPeccAdjustReason(dbManager.getString(rs, 10));
            cIJQEndordemandDto.setClaimAdjustReason(dbManager.getString(rs, 11));
            cIJQEndordemandDto.setRateFloatFlag(dbManager.getString(rs, 12));
            cIJQEndordemandDto.setChgpremium(dbManager.getDouble(rs, 13));
            cIJQEndordemandDto.setPtext(dbManager.getString(rs, 14));
            cIJQEndordemandDtos.add(cIJQEndordemandDto);
        }
        rs.close();
        return cIJQEndordemandDtos;
    }

    /**
     * Unpaged form. It passes pageNumber 0, so the cursor is not moved, no row limit applies and
     * every matching row is returned.
     */
    public Collection findByConditions(String conditions) throws Exception
    {
      return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching the caller's predicate. The predicate is run as plain SQL text,
     * not as a prepared statement, and the method returns the int from dbManager.executeUpdate.
     */
    public int deleteByConditions(String conditions) throws Exception
    {
        StringBuffer delete_SQL = new StringBuffer(100);
        delete_SQL.append("DELETE FROM CIJQEndordemand WHERE ");
        delete_SQL.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(delete_SQL.toString());
		}
        return dbManager.executeUpdate(delete_SQL.toString());
    }

    /**
     * Counts the rows matching conditions, which is appended after WHERE as written.
     */
    public int getCount(String conditions) throws Exception
    {
        int rowCount = -1;
        StringBuffer sql =  new StringBuffer(100);
        sql.append("SELECT count(*) FROM CIJQEndordemand WHERE ");
        sql.append(conditions);
		if(logger.isDebugEnabled()){
			logger.debug(sql.toString());
		}
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) with no GROUP BY always yields exactly one row, so next() is called without
        // checking its result and column 1 holds the count. The initial -1 is overwritten whenever
        // the query succeeds.
        rs.next();
        rowCount = dbManager.getInt(rs, 1);
        rs.close();
        return rowCount;
    }

}
