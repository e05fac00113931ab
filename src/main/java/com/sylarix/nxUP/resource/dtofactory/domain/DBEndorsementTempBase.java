/*
 * Reads and writes rows of the EndorsementTemp table through a shared DBManager, one row per
 * EndorsementTempDto with thirteen columns and lookups keyed by CompanyCode. The single-row
 * insert, update, delete and lookup build parameterized SQL, prepare it on the manager, bind
 * values by position and then execute. insertAll reuses one prepared statement for a whole batch.
 * The condition-based methods splice a caller-supplied SQL predicate after WHERE and run it as
 * plain text. Every statement is logged when debug is on, and the keyed methods log a copy with
 * the values written inline.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.EndorsementTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBEndorsementTempBase {

    /**
     * Keeps the manager that every later call uses. Only findByConditions asks the manager for its
     * connection, to read the database product name.
     */
    public DBEndorsementTempBase(DBManager dbm) {
        dbManager = null;
        dbManager = dbm;
    }

    public void insert(EndorsementTempDto dto)
            throws Exception {
        // The order of this column list fixes parameter positions 1 to 13 bound below. Adding a
        // column means changing this list, the placeholder count and every setter index together.
        StringBuffer sqlStr = new StringBuffer(200);
        sqlStr.append("INSERT INTO EndorsementTemp (");
        sqlStr.append("CompanyCode,");
        sqlStr.append("ConfirmSequenceNo,");
        sqlStr.append("EndorsementDate,");
        sqlStr.append("EndorsementNumber,");
        sqlStr.append("EndorsementReason,");
        sqlStr.append("EndorsementUnderwritingDate,");
        sqlStr.append("EndorsementValidateDate,");
        sqlStr.append("FamersNumberChangeAmount,");
        sqlStr.append("FarmerCount,");
        sqlStr.append("ObjectNumberChangeAmount,");
        sqlStr.append("PolicyNumber,");
        sqlStr.append("PremiumChangeAmount,");
        sqlStr.append("SumInsuredChangeAmount ");
        sqlStr.append(") ");
        // Builds a readable copy with the values inline, strings quoted and numbers bare, only for
        // the log; it is never executed. A null String getter shows up as 'null' inside quotes,
        // because StringBuilder appends null as that text.
        if(logger.isDebugEnabled()) {
            StringBuffer strDebug = new StringBuffer(sqlStr.length() * 4);
            strDebug.append(sqlStr.toString());
            strDebug.append("VALUES(");
            strDebug.append((new StringBuilder("'")).append(dto.getCompanyCode()).append("',").toString());
            strDebug.append((new StringBuilder("'")).append(dto.getConfirmSequenceNo()).append("',").toString());
            strDebug.append((new StringBuilder("'")).append(dto.getEndorsementDate()).append("',").toString());
            strDebug.append((new StringBuilder("'")).append(dto.getEndorsementNumber()).append("',").toString());
            strDebug.append((new StringBuilder("'")).append(dto.getEndorsementReason()).append("',").toString());
            strDebug.append((new StringBuilder("'")).append(dto.getEndorsementUnderwritingDate()).append("',").toString());
            strDebug.append((new StringBuilder("'")).append(dto.getEndorsementValidateDate()).append("',").toString());
            strDebug.append((new StringBuilder("")).append(dto.getFamersNumberChangeAmount()).append(",").toString());
            strDebug.append((new StringBuilder("")).append(dto.getFarmerCount()).append(",").toString());
            strDebug.append((new StringBuilder("")).append(dto.getObjectNumberChangeAmount()).append(",").toString());
            strDebug.append((new StringBuilder("'")).append(dto.getPolicyNumber()).append("',").toString());
            strDebug.append((new StringBuilder("")).append(dto.getPremiumChangeAmount()).append(",").toString());
            strDebug.append((new StringBuilder("")).append(dto.getSumInsuredChangeAmount()).append(")").toString());
            logger.debug(strDebug.toString());
        }
        // The placeholders are appended only after the debug copy was taken from the bare column
        // list, so the logged text shows values instead of question marks.
        sqlStr.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // Prepare must come first, because the setters bind by position on the statement just
        // prepared.
        dbManager.prepareStatement(sqlStr.toString());
        dbManager.setString(1, dto.getCompanyCode());
        dbManager.setString(2, dto.getConfirmSequenceNo());
        dbManager.setString(3, dto.getEndorsementDate());
        dbManager.setString(4, dto.getEndorsementNumber());
        dbManager.setString(5, dto.getEndorsementReason());
        dbManager.setString(6, dto.getEndorsementUnderwritingDate());
        dbManager.setString(7, dto.getEndorsementValidateDate());
        dbManager.setDouble(8, dto.getFamersNumberChangeAmount());
        dbManager.setLong(9, dto.getFarmerCount());
        dbManager.setDouble(10, dto.getObjectNumberChangeAmount());
        dbManager.setString(11, dto.getPolicyNumber());
        dbManager.setDouble(12, dto.getPremiumChangeAmount());
        dbManager.setDouble(13, dto.getSumInsuredChangeAmount());
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection as one batch on a single prepared statement. Each
     * element must be an EndorsementTempDto, or the cast below throws ClassCastException.
     */
    public void insertAll(Collection dtos)
            throws Exception {
        StringBuffer sqlStr = new StringBuffer(200);
        sqlStr.append("INSERT INTO EndorsementTemp (");
        sqlStr.append("CompanyCode,");
        sqlStr.append("ConfirmSequenceNo,");
        sqlStr.append("EndorsementDate,");
        sqlStr.append("EndorsementNumber,");
        sqlStr.append("EndorsementReason,");
        sqlStr.append("EndorsementUnderwritingDate,");
        sqlStr.append("EndorsementValidateDate,");
        sqlStr.append("FamersNumberChangeAmount,");
        sqlStr.append("FarmerCount,");
        sqlStr.append("ObjectNumberChangeAmount,");
        sqlStr.append("PolicyNumber,");
        sqlStr.append("PremiumChangeAmount,");
        sqlStr.append("SumInsuredChangeAmount ");
        sqlStr.append(") ");
        sqlStr.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if(logger.isDebugEnabled())
            logger.debug(sqlStr.toString());
        dbManager.prepareStatement(sqlStr.toString());
        EndorsementTempDto dto;
        // The loop's update clause calls addBatch after each body, so the thirteen values set for
        // one DTO become one batch entry before the next DTO overwrites them. For two DTOs,
        // addBatch runs twice and the batch executes once below.
        for(Iterator iter = dtos.iterator(); iter.hasNext(); dbManager.addBatch()) {
            dto = (EndorsementTempDto)iter.next();
            dbManager.setString(1, dto.getCompanyCode());
            dbManager.setString(2, dto.getConfirmSequenceNo());
            dbManager.setString(3, dto.getEndorsementDate());
            dbManager.setString(4, dto.getEndorsementNumber());
            dbManager.setString(5, dto.getEndorsementReason());
            dbManager.setString(6, dto.getEndorsementUnderwritingDate());
            dbManager.setString(7, dto.getEndorsementValidateDate());
            dbManager.setDouble(8, dto.getFamersNumberChangeAmount());
            dbManager.setLong(9, dto.getFarmerCount());
            dbManager.setDouble(10, dto.getObjectNumberChangeAmount());
            dbManager.setString(11, dto.getPolicyNumber());
            dbManager.setDouble(12, dto.getPremiumChangeAmount());
            dbManager.setDouble(13, dto.getSumInsuredChangeAmount());
        }

        // Runs all queued entries together. It is reached even when the collection was empty and
        // no entry was added.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes by CompanyCode equality, so every row carrying that code is removed.
     */
    public void delete(String companyCode)
            throws Exception {
        StringBuffer sqlStr = new StringBuffer(100);
        sqlStr.append("DELETE FROM EndorsementTemp ");
        if(logger.isDebugEnabled()) {
            StringBuffer strDebug = new StringBuffer(sqlStr.length() * 4);
            strDebug.append(sqlStr.toString());
            strDebug.append("WHERE ");
            strDebug.append(new StringBuilder("CompanyCode=").append("'").append(companyCode).append("'").toString());
            logger.debug(strDebug.toString());
        }
        sqlStr.append("WHERE ");
        sqlStr.append("CompanyCode = ?");
        dbManager.prepareStatement(sqlStr.toString());
        dbManager.setString(1, companyCode);
        dbManager.executePreparedUpdate();
    }

    /**
     * Rewrites the twelve non-key columns of the rows whose CompanyCode equals the DTO's;
     * CompanyCode itself is never changed.
     */
    public void update(EndorsementTempDto dto)
            throws Exception {
        StringBuffer sqlStr = new StringBuffer(200);
        sqlStr.append("UPDATE EndorsementTemp SET ");
        sqlStr.append("ConfirmSequenceNo = ?, ");
        sqlStr.append("EndorsementDate = ?, ");
        sqlStr.append("EndorsementNumber = ?, ");
        sqlStr.append("EndorsementReason = ?, ");
        sqlStr.append("EndorsementUnderwritingDate = ?, ");
        sqlStr.append("EndorsementValidateDate = ?, ");
        sqlStr.append("FamersNumberChangeAmount = ?, ");
        sqlStr.append("FarmerCount = ?, ");
        sqlStr.append("ObjectNumberChangeAmount = ?, ");
        sqlStr.append("PolicyNumber = ?, ");
        sqlStr.append("PremiumChangeAmount = ?, ");
        sqlStr.append("SumInsuredChangeAmount = ? ");
        if(logger.isDebugEnabled()) {
            StringBuffer strDebug = new StringBuffer(sqlStr.length() * 4);
            strDebug.append("UPDATE EndorsementTemp SET ");
            strDebug.append((new StringBuilder("ConfirmSequenceNo = ")).append("'").append(dto.getConfirmSequenceNo()).append("'").append(", ").toString());
            strDebug.append((new StringBuilder("EndorsementDate = ")).append("'").append(dto.getEndorsementDate()).append("'").append(", ").toString());
            strDebug.append((new StringBuilder("EndorsementNumber = ")).append("'").append(dto.getEndorsementNumber()).append("'").append(", ").toString());
            strDebug.append((new StringBuilder("EndorsementReason = ")).append("'").append(dto.getEndorsementReason()).append("'").append(", ").toString());
            strDebug.append((new StringBuilder("EndorsementUnderwritingDate = ")).append("'").append(dto.getEndorsementUnderwritingDate()).append("'").append(", ").toString());
            strDebug.append((new StringBuilder("EndorsementValidateDate = ")).append("'").append(dto.getEndorsementValidateDate()).append("'").append(", ").toString());
            strDebug.append((new StringBuilder("FamersNumberChangeAmount = ")).append(dto.getFamersNumberChangeAmount()).append(", ").toString());
            strDebug.append((new StringBuilder("FarmerCount = ")).append(dto.getFarmerCount()).append(", ").toString());
            strDebug.append((new StringBuilder("ObjectNumberChangeAmount = ")).append(dto.getObjectNumberChangeAmount()).append(", ").toString());
            strDebug.append((new StringBuilder("PolicyNumber = ")).append("'").append(dto.getPolicyNumber()).append("'").append(", ").toString());
            strDebug.append((new StringBuilder("PremiumChangeAmount = ")).append(dto.getPremiumChangeAmount()).append(", ").toString());
            strDebug.append((new StringBuilder("SumInsuredChangeAmount = ")).append(dto.getSumInsuredChangeAmount()).append(" ").toString());
            strDebug.append("WHERE ");
            strDebug.append(new StringBuilder("CompanyCode=").append("'").append(dto.getCompanyCode()).append("'").toString());
            logger.debug(strDebug.toString());
        }
        sqlStr.append("WHERE ");
        sqlStr.append("CompanyCode = ?");
        dbManager.prepareStatement(sqlStr.toString());
        // Positions are shifted from insert: the SET values take 1 to 12, and CompanyCode, used
        // only in WHERE, takes 13. For example, PolicyNumber is parameter 11 in insert but 10
        // here.
        dbManager.setString(1, dto.getConfirmSequenceNo());
        dbManager.setString(2, dto.getEndorsementDate());
        dbManager.setString(3, dto.getEndorsementNumber());
        dbManager.setString(4, dto.getEndorsementReason());
        dbManager.setString(5, dto.getEndorsementUnderwritingDate());
        dbManager.setString(6, dto.getEndorsementValidateDate());
        dbManager.setDouble(7, dto.getFamersNumberChangeAmount());
        dbManager.setLong(8, dto.getFarmerCount());
        dbManager.setDouble(9, dto.getObjectNumberChangeAmount());
        dbManager.setString(10, dto.getPolicyNumber());
        dbManager.setDouble(11, dto.getPremiumChangeAmount());
        dbManager.setDouble(12, dto.getSumInsuredChangeAmount());
        dbManager.setString(13, dto.getCompanyCode());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns a DTO filled from the first matching row, or null when no row has that CompanyCode;
     * any further matches are not read.
     */
    public EndorsementTempDto findByPrimaryKey(String companyCode)
            throws Exception {
        StringBuffer sqlStr = new StringBuffer(200);
        sqlStr.append("SELECT ");
        sqlStr.append("CompanyCode,");
        sqlStr.append("ConfirmSequenceNo,");
        sqlStr.append("EndorsementDate,");
        sqlStr.append("EndorsementNumber,");
        sqlStr.append("EndorsementReason,");
        sqlStr.append("EndorsementUnderwritingDate,");
        sqlStr.append("EndorsementValidateDate,");
        sqlStr.append("FamersNumberChangeAmount,");
        sqlStr.append("FarmerCount,");
        sqlStr.append("ObjectNumberChangeAmount,");
        sqlStr.append("PolicyNumber,");
        sqlStr.append("PremiumChangeAmount,");
        sqlStr.append("SumInsuredChangeAmount ");
        sqlStr.append("FROM EndorsementTemp ");
        if(logger.isDebugEnabled()) {
            StringBuffer strDebug = new StringBuffer(sqlStr.length() * 4);
            strDebug.append(sqlStr.toString());
            strDebug.append("WHERE ");
            strDebug.append(new StringBuilder("CompanyCode=").append("'").append(companyCode).append("'").toString());
            logger.debug(strDebug.toString());
        }
        sqlStr.append("WHERE ");
        sqlStr.append("CompanyCode = ?");
        dbManager.prepareStatement(sqlStr.toString());
        dbManager.setString(1, companyCode);
        ResultSet rs = dbManager.executePreparedQuery();
        EndorsementTempDto dto = null;
        if(rs.next()) {
            dto = new EndorsementTempDto();
            dto.setCompanyCode(dbManager.getString(rs, 1));
            dto.setConfirmSequenceNo(dbManager.getString(rs, 2));
            dto.setEndorsementDate(dbManager.getString(rs, 3));
            dto.setEndorsementNumber(dbManager.getString(rs, 4));
            dto.setEndorsementReason(dbManager.getString(rs, 5));
            dto.setEndorsementUnderwritingDate(dbManager.getString(rs, 6));
            dto.setEndorsementValidateDate(dbManager.getString(rs, 7));
            dto.setFamersNumberChangeAmount(dbManager.getInt(rs, 8));
            dto.setFarmerCount(dbManager.getLong(rs, 9));
            dto.setObjectNumberChangeAmount(dbManager.getInt(rs, 10));
            dto.setPolicyNumber(dbManager.getString(rs, 11));
            dto.setPremiumChangeAmount(dbManager.getInt(rs, 12));
            dto.setSumInsuredChangeAmount(dbManager.getInt(rs, 13));
        }
        rs.close();
        return dto;
    }

    /**
     * Returns one page of rows. The conditions text is pasted verbatim after WHERE, so it must be
     * a complete SQL predicate such as "1=1". A pageNo of 0 or below returns every matching row.
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        StringBuffer sqlStr = new StringBuffer(200);
        sqlStr.append("SELECT ");
        sqlStr.append("CompanyCode,");
        sqlStr.append("ConfirmSequenceNo,");
        sqlStr.append("EndorsementDate,");
        sqlStr.append("EndorsementNumber,");
        sqlStr.append("EndorsementReason,");
        sqlStr.append("EndorsementUnderwritingDate,");
        sqlStr.append("EndorsementValidateDate,");
        sqlStr.append("FamersNumberChangeAmount,");
        sqlStr.append("FarmerCount,");
        sqlStr.append("ObjectNumberChangeAmount,");
        sqlStr.append("PolicyNumber,");
        sqlStr.append("PremiumChangeAmount,");
        sqlStr.append("SumInsuredChangeAmount ");
        sqlStr.append("FROM EndorsementTemp WHERE ");
        sqlStr.append(conditions);
        // On Oracle the page is cut out with rownum; elsewhere rows are skipped and counted below
        boolean nativePaging = false;
        // Oracle paging applies only for pageNo above 0 and a product name equal to Oracle,
        // ignoring case. With rowsPerPage 10 and pageNo 3, the inner query keeps rownum <= 30 and
        // the outer keeps rownum_ > 20, leaving rows 21 to 30.
        if(pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
            sqlStr.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            sqlStr.append((new StringBuilder(") row_ WHERE rownum <= ")).append(rowsPerPage * pageNo).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1)).toString());
            nativePaging = true;
        }
        if(logger.isDebugEnabled())
            logger.debug(sqlStr.toString());
        // The finished SQL runs as a plain statement, not a prepared one, because the predicate is
        // already text.
        ResultSet rs = dbManager.executeQuery(sqlStr.toString());
        int counter = 0;
        // Without native paging, page 3 of 10 calls locate with offset 20 before reading. Page 1
        // needs no offset, so the call is not made.
        if(!nativePaging && pageNo > 1)
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        // The page size is only the starting capacity. A negative rowsPerPage makes the ArrayList
        // constructor throw IllegalArgumentException.
        Collection list = new ArrayList(rowsPerPage);
        EndorsementTempDto dto = null;
        // The add in the update clause runs only after a full body, so the break below keeps the
        // row that crossed the limit out of the list.
        for(; rs.next(); list.add(dto)) {
            // Counting applies only when paging was asked for and Oracle did not do it. With
            // rowsPerPage 10, the eleventh row read sets counter to 11 and stops the loop, so ten
            // DTOs are returned.
            if(!nativePaging && pageNo > 0) {
                counter++;
                if(counter > rowsPerPage)
                    break;
            }
            dto = new EndorsementTempDto();
            dto.setCompanyCode(dbManager.getString(rs, 1));
            dto.setConfirmSequenceNo(dbManager.getString(rs, 2));
            dto.setEndorsementDate(dbManager.getString(rs, 3));
            dto.setEndorsementNumber(dbManager.getString(rs, 4));
            dto.setEndorsementReason(dbManager.getString(rs, 5));
            dto.setEndorsementUnderwritingDate(dbManager.getString(rs, 6));
            dto.setEndorsementValidateDate(dbManager.getString(rs, 7));
            dto.setFamersNumberChangeAmount(dbManager.getInt(rs, 8));
            dto.setFarmerCount(dbManager.getLong(rs, 9));
            dto.setObjectNumberChangeAmount(dbManager.getInt(rs, 10));
            dto.setPolicyNumber(dbManager.getString(rs, 11));
            dto.setPremiumChangeAmount(dbManager.getInt(rs, 12));
            dto.setSumInsuredChangeAmount(dbManager.getInt(rs, 13));
        }

        rs.close();
        return list;
    }

    /**
     * Delegates with pageNo 0, so no paging is applied and every matching row is returned;
     * rowsPerPage 0 only sets the list's starting capacity.
     */
    public Collection findByConditions(String conditions)
            throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching the caller's raw predicate and returns the value that
     * dbManager.executeUpdate gives back.
     */
    public int deleteByConditions(String conditions)
            throws Exception {
        StringBuffer sqlStr = new StringBuffer(100);
        sqlStr.append("DELETE FROM EndorsementTemp WHERE ");
        sqlStr.append(conditions);
        if(logger.isDebugEnabled())
            logger.debug(sqlStr.toString());
        return dbManager.executeUpdate(sqlStr.toString());
    }

    /**
     * Counts matching rows by wrapping the filtered select in count(*). That query yields one row,
     * so the single next() and getInt on column 1 read the result and replace the -1 start value.
     */
    public int getCount(String conditions)
            throws Exception {
        int count = -1;
        StringBuffer sqlStr = new StringBuffer(100);
        sqlStr.append("SELECT count(*) FROM (SELECT * FROM EndorsementTemp WHERE ");
        sqlStr.append(conditions);
        sqlStr.append(")");
        if(logger.isDebugEnabled())
            logger.debug(sqlStr.toString());
        ResultSet rs = dbManager.executeQuery(sqlStr.toString());
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }

    /**
     * Protected, so subclasses can run their own statements on the same manager.
     */
    protected DBManager dbManager;
    private static Logger logger = Logger.getLogger(DBEndorsementTempBase.class);

}
