/*
 * Reads and writes rows of daaplatform.CIJQInsureDemandRes_Claim, moving them to and from
 * CIJQInsureDemandRes_ClaimDto objects through the single DBManager given to the constructor.
 * Single-row and batch writes prepare a statement with ? placeholders and bind DTO values by
 * index, in the same order as the column list. The condition-based query, delete and count methods
 * instead append caller-supplied SQL text after WHERE. Time fields are strings in the DTO: on the
 * way in they pass through StringUtil.correctDateTime1 and a DateTime wrapper, and on the way out
 * they come back through getDateTime and String.valueOf.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_ClaimDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBCIJQInsureDemandRes_ClaimBase {
    /**
     * Shared by every method here: each one prepares or runs its own statement on this manager, so
     * the manager carries the current statement state between the prepare, bind and execute calls
     * inside a method.
     */
    protected DBManager dbManager = null;

    private static Logger logger = Logger.getLogger(DBCIJQInsureDemandRes_ClaimBase.class);

    public DBCIJQInsureDemandRes_ClaimBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Writes one row with all ten columns bound from the DTO. Parameter indexes 1 to 10 must stay
     * in step with the column list above, so a column added to the list needs a matching
     * placeholder and setter at the same position.
     */
    public void insert(CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Claim (");
        sb.append("uuid,");
        sb.append("serialNo,");
        sb.append("company_Id,");
        sb.append("regisreation_No,");
        sb.append("claim_No,");
        sb.append("accident_Time,");
        sb.append("endcase_Time,");
        sb.append("accident_Death, ");
        sb.append("Policy_No, ");
        sb.append("Claim_Amount ");
        sb.append(") ");

        // The literal-valued statement is built only when debug logging is on, so the extra string
        // work is skipped otherwise; it is only logged and never executed.
        if (logger.isDebugEnabled()) {
            StringBuffer sbTemp = new StringBuffer(sb.length() * 4);
            sbTemp.append(sb.toString());
            sbTemp.append("VALUES(");
            sbTemp.append("'").append(cIJQInsureDemandRes_ClaimDto.getUuid()).append("',");
            sbTemp.append("").append(cIJQInsureDemandRes_ClaimDto.getSerialNo()).append(",");
            sbTemp.append("'").append(cIJQInsureDemandRes_ClaimDto.getCompany_Id()).append("',");
            sbTemp.append("'").append(cIJQInsureDemandRes_ClaimDto.getRegisreation_No()).append("',");
            sbTemp.append("'").append(cIJQInsureDemandRes_ClaimDto.getClaim_No()).append("',");
            sbTemp.append("'").append(cIJQInsureDemandRes_ClaimDto.getAccident_Time()).append("',");
            sbTemp.append("'").append(cIJQInsureDemandRes_ClaimDto.getEndcase_Time()).append("',");
            sbTemp.append("'").append(cIJQInsureDemandRes_ClaimDto.getAccident_Death()).append("')");
            logger.debug(sbTemp.toString());
        }

        // The placeholders are appended only after the debug copy has been taken from sb, so the
        // logged text holds values while the executed text holds ten ? marks.
        sb.append("VALUES(?,?,?,?,?,?,?,?,?,?)");

        // Must come before the setX calls, because they bind to the statement prepared here.
        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1, cIJQInsureDemandRes_ClaimDto.getUuid());
        dbManager.setLong(2, cIJQInsureDemandRes_ClaimDto.getSerialNo());
        dbManager.setString(3, cIJQInsureDemandRes_ClaimDto.getCompany_Id());
        dbManager.setString(4, cIJQInsureDemandRes_ClaimDto.getRegisreation_No());
        dbManager.setString(5, cIJQInsureDemandRes_ClaimDto.getClaim_No());
        // The stored time is built from the DTO string after StringUtil.correctDateTime1 has
        // processed it, not from the raw string.
        dbManager.setDateTime(6, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandRes_ClaimDto.getAccident_Time()), 15));
        dbManager.setDateTime(7, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandRes_ClaimDto.getEndcase_Time()), 15));
        dbManager.setString(8, cIJQInsureDemandRes_ClaimDto.getAccident_Death());
        dbManager.setString(9, cIJQInsureDemandRes_ClaimDto.getPolicy_No());
        dbManager.setDouble(10, cIJQInsureDemandRes_ClaimDto.getClaim_Amount());
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection as one batch: the statement is prepared once, each
     * element binds all ten parameters and calls addBatch, and a single executePreparedUpdateBatch
     * sends them all. Elements must be CIJQInsureDemandRes_ClaimDto, or the cast inside the loop
     * throws ClassCastException.
     */
    public void insertAll(Collection collectionCIJQInsureDemandRes_ClaimDto) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Claim (");
        sb.append("uuid,");
        sb.append("serialNo,");
        sb.append("company_Id,");
        sb.append("regisreation_No,");
        sb.append("claim_No,");
        sb.append("accident_Time,");
        sb.append("endcase_Time,");
        sb.append("accident_Death, ");
        sb.append("Policy_No, ");
        sb.append("Claim_Amount ");
        sb.append(") ");

        sb.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }
        // Prepared once outside the loop, so every element reuses the same statement and only the
        // bound values change per row.
        dbManager.prepareStatement(sb.toString());
        Iterator iterator = collectionCIJQInsureDemandRes_ClaimDto.iterator();
        while (iterator.hasNext()) {
            CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto_1 = (CIJQInsureDemandRes_ClaimDto) iterator.next();
            dbManager.setString(1, cIJQInsureDemandRes_ClaimDto_1.getUuid());
            dbManager.setLong(2, cIJQInsureDemandRes_ClaimDto_1.getSerialNo());
            dbManager.setString(3, cIJQInsureDemandRes_ClaimDto_1.getCompany_Id());
            dbManager.setString(4, cIJQInsureDemandRes_ClaimDto_1.getRegisreation_No());
            dbManager.setString(5, cIJQInsureDemandRes_ClaimDto_1.getClaim_No());
            dbManager.setDateTime(6, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandRes_ClaimDto_1.getAccident_Time()), 13));
            dbManager.setDateTime(7, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandRes_ClaimDto_1.getEndcase_Time()), 13));
            dbManager.setString(8, cIJQInsureDemandRes_ClaimDto_1.getAccident_Death());
            dbManager.setString(9, cIJQInsureDemandRes_ClaimDto_1.getPolicy_No());
            dbManager.setDouble(10, cIJQInsureDemandRes_ClaimDto_1.getClaim_Amount());
            // Queues the values just bound; nothing reaches the table until the batch is executed
            // after the loop.
            dbManager.addBatch();
        }
        // Runs once, after the loop. It is still called when the collection is empty and the loop
        // never adds a batch.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Same batch insert as the one-argument form, except that the uuid column of every row is set
     * to strCIJQInsureDemandRes_CarUuid and each DTO's own uuid is ignored. As a result, all rows
     * from one call share the given uuid and differ in the other columns, such as serialNo.
     */
    public void insertAll(Collection collectionCIJQInsureDemandRes_ClaimDto, String strCIJQInsureDemandRes_CarUuid) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Claim (");
        sb.append("uuid,");
        sb.append("serialNo,");
        sb.append("company_Id,");
        sb.append("regisreation_No,");
        sb.append("claim_No,");
        sb.append("accident_Time,");
        sb.append("endcase_Time,");
        sb.append("accident_Death, ");
        sb.append("Policy_No, ");
        sb.append("Claim_Amount ");
        sb.append(") ");

        sb.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }
        dbManager.prepareStatement(sb.toString());
        Iterator iterator = collectionCIJQInsureDemandRes_ClaimDto.iterator();
        while (iterator.hasNext()) {
            CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto_1 = (CIJQInsureDemandRes_ClaimDto) iterator.next();
            // The caller's uuid replaces getUuid() here, so it is bound identically for every
            // element.
            dbManager.setString(1, strCIJQInsureDemandRes_CarUuid);
            dbManager.setLong(2, cIJQInsureDemandRes_ClaimDto_1.getSerialNo());
            dbManager.setString(3, cIJQInsureDemandRes_ClaimDto_1.getCompany_Id());
            dbManager.setString(4, cIJQInsureDemandRes_ClaimDto_1.getRegisreation_No());
            dbManager.setString(5, cIJQInsureDemandRes_ClaimDto_1.getClaim_No());
            dbManager.setDateTime(6, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandRes_ClaimDto_1.getAccident_Time()), 13));
            dbManager.setDateTime(7, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandRes_ClaimDto_1.getEndcase_Time()), 13));
            dbManager.setString(8, cIJQInsureDemandRes_ClaimDto_1.getAccident_Death());
                dbManager.setString(9, cIJQInsureDemandRes_ClaimDto_1.getPolicy_No());
                dbManager.setDouble(10, cIJQInsureDemandRes_ClaimDto_1.getClaim_Amount());
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the row identified by the pair uuid and serialNo, binding both values as parameters.
     * The same two-column key is used by update and findByPrimaryKey.
     */
    public void delete(String striuuid, long lSerialNo) throws Exception {
        StringBuffer sb = new StringBuffer(100);
        sb.append("DELETE FROM daaplatform.CIJQInsureDemandRes_Claim ");

        if (logger.isDebugEnabled()) {
            StringBuffer sbTemp = new StringBuffer(sb.length() * 4);
            sbTemp.append(sb.toString());
            sbTemp.append("WHERE ");
            sbTemp.append("uuid=").append("'").append(striuuid).append("' AND ");
            sbTemp.append("serialNo=").append("").append(lSerialNo).append("");
            logger.debug(sbTemp.toString());
        }

        // Appended after the debug copy, so the executed WHERE uses placeholders while the logged
        // one shows the literal values.
        sb.append("WHERE ");
        sb.append("uuid = ? And ");
        sb.append("serialNo = ?");

        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1, striuuid);
        dbManager.setLong(2, lSerialNo);
        dbManager.executePreparedUpdate();
    }

    /**
     * Rewrites the six columns named in the SET list for the row whose uuid and serialNo match the
     * DTO. The key values come from the same DTO, so they select the row and are not changed.
     */
    public void update(CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("UPDATE daaplatform.CIJQInsureDemandRes_Claim SET ");
        sb.append("company_Id = ?, ");
        sb.append("regisreation_No = ?, ");
        sb.append("claim_No = ?, ");
        sb.append("accident_Time = ?, ");
        sb.append("endcase_Time = ?, ");
        sb.append("accident_Death = ? ");

        if (logger.isDebugEnabled()) {
            StringBuffer sbTemp = new StringBuffer(sb.length() * 4);
            sbTemp.append("UPDATE daaplatform.CIJQInsureDemandRes_Claim SET ");
            sbTemp.append("company_Id = '").append(cIJQInsureDemandRes_ClaimDto.getCompany_Id()).append("', ");
            sbTemp.append("regisreation_No = '").append(cIJQInsureDemandRes_ClaimDto.getRegisreation_No()).append("', ");
            sbTemp.append("claim_No = '").append(cIJQInsureDemandRes_ClaimDto.getClaim_No()).append("', ");
            sbTemp.append("accident_Time = '").append(cIJQInsureDemandRes_ClaimDto.getAccident_Time()).append("', ");
            sbTemp.append("endcase_Time = '").append(cIJQInsureDemandRes_ClaimDto.getEndcase_Time()).append("', ");
            sbTemp.append("accident_Death = '").append(cIJQInsureDemandRes_ClaimDto.getAccident_Death()).append("' ");
            sbTemp.append("WHERE ");
            sbTemp.append("uuid=").append("'").append(cIJQInsureDemandRes_ClaimDto.getUuid()).append("' AND ");
            sbTemp.append("serialNo=").append("").append(cIJQInsureDemandRes_ClaimDto.getSerialNo()).append("");
            logger.debug(sbTemp.toString());
        }

        sb.append("WHERE ");
        sb.append("uuid = ? And ");
        sb.append("serialNo = ?");

        // Binding order follows the text: indexes 1 to 6 are the SET columns in list order, and 7
        // and 8 are the WHERE key. Reordering either part of the SQL means renumbering these
        // calls.
        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1, cIJQInsureDemandRes_ClaimDto.getCompany_Id());
        dbManager.setString(2, cIJQInsureDemandRes_ClaimDto.getRegisreation_No());
        dbManager.setString(3, cIJQInsureDemandRes_ClaimDto.getClaim_No());
        dbManager.setDateTime(4, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandRes_ClaimDto.getAccident_Time()), 13));
        dbManager.setDateTime(5, new DateTime(StringUtil.correctDateTime1(cIJQInsureDemandRes_ClaimDto.getEndcase_Time()), 13));
        dbManager.setString(6, cIJQInsureDemandRes_ClaimDto.getAccident_Death());
        // The key is bound last because its placeholders come after the SET list in the statement.
        dbManager.setString(7, cIJQInsureDemandRes_ClaimDto.getUuid());
        dbManager.setLong(8, cIJQInsureDemandRes_ClaimDto.getSerialNo());
        dbManager.executePreparedUpdate();
    }

    /**
     * Looks up one row by uuid and serialNo. It returns null when no row matches and fills a new
     * DTO from the first row otherwise, reading columns by position 1 to 10 in the order of the
     * SELECT list.
     */
    public CIJQInsureDemandRes_ClaimDto findByPrimaryKey(String striuuid, long lSerialNo) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("SELECT ");
        sb.append("uuid,");
        sb.append("serialNo,");
        sb.append("company_Id,");
        sb.append("regisreation_No,");
        sb.append("claim_No,");
        sb.append("accident_Time,");
        sb.append("endcase_Time,");
        sb.append("accident_Death, ");
        sb.append("Policy_No, ");
        sb.append("Claim_Amount ");
        sb.append("FROM daaplatform.CIJQInsureDemandRes_Claim ");

        if (logger.isDebugEnabled()) {
            StringBuffer sbTemp = new StringBuffer(sb.length() * 4);
            sbTemp.append(sb.toString());
            sbTemp.append("WHERE ");
            sbTemp.append("uuid=").append("'").append(striuuid).append("' AND ");
            sbTemp.append("serialNo=").append("").append(lSerialNo).append("");
            logger.debug(sbTemp.toString());
        }

        sb.append("WHERE ");
        sb.append("uuid = ? And ");
        sb.append("serialNo = ?");

        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1, striuuid);
        dbManager.setLong(2, lSerialNo);

        ResultSet rs = dbManager.executePreparedQuery();
        CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto = null;
        // Only the first row is read; if the key matched more than one row, the rest are not read.
        if (rs.next()) {
            cIJQInsureDemandRes_ClaimDto = new CIJQInsureDemandRes_ClaimDto();
            cIJQInsureDemandRes_ClaimDto.setUuid(dbManager.getString(rs, 1));
            cIJQInsureDemandRes_ClaimDto.setSerialNo(dbManager.getLong(rs, 2));
            cIJQInsureDemandRes_ClaimDto.setCompany_Id(dbManager.getString(rs, 3));
            cIJQInsureDemandRes_ClaimDto.setRegisreation_No(dbManager.getString(rs, 4));
            cIJQInsureDemandRes_ClaimDto.setClaim_No(dbManager.getString(rs, 5));
            cIJQInsureDemandRes_ClaimDto.setAccident_Time(String.valueOf(dbManager.getDateTime(rs, 13, 6)));
            cIJQInsureDemandRes_ClaimDto.setEndcase_Time(String.valueOf(dbManager.getDateTime(rs, 13, 7)));
            cIJQInsureDemandRes_ClaimDto.setAccident_Death(dbManager.getString(rs, 8));
            cIJQInsureDemandRes_ClaimDto.setPolicy_No(dbManager.getString(rs, 9));
            cIJQInsureDemandRes_ClaimDto.setClaim_Amount(dbManager.getDouble(rs, 10));
        }
        // Closed before returning, on both the found and the not-found path; an exception thrown
        // before this point skips it.
        rs.close();
        return cIJQInsureDemandRes_ClaimDto;
    }

    /**
     * Selects rows matching a raw SQL predicate and returns them as DTOs, optionally one page at a
     * time. strconditions is appended verbatim after WHERE with no parameters, so the caller must
     * pass complete, valid SQL. iStart is the page number and iEnd the page size; when iStart is 0
     * or less, no paging is applied.
     */
    public Collection findByConditions(String strconditions, int iStart, int iEnd) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("SELECT ");
        sb.append("uuid,");
        sb.append("serialNo,");
        sb.append("company_Id,");
        sb.append("regisreation_No,");
        sb.append("claim_No,");
        sb.append("accident_Time,");
        sb.append("endcase_Time,");
        sb.append("accident_Death, ");
        sb.append("Policy_No, ");
        sb.append("Claim_Amount ");
        sb.append("FROM daaplatform.CIJQInsureDemandRes_Claim WHERE ");
        sb.append(strconditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }
        ResultSet rs = dbManager.executeQuery(sb.toString());
        int iCount = 0;
        // For page 1 or lower, no offset is applied. For later pages, the offset passed to locate
        // is pageSize times the number of earlier pages; for example, iStart 3 with iEnd 10 gives
        // 10 * 2 = 20, and up to 10 rows are then read.
        if (iStart > 1) {
            dbManager.locate(rs, (iEnd * (iStart - 1)));
        }
        // iEnd is also the initial capacity. A negative value makes ArrayList throw
        // IllegalArgumentException, while 0, as used by the one-argument overload, is accepted.
        Collection collection = new ArrayList(iEnd);
        CIJQInsureDemandRes_ClaimDto cIJQInsureDemandRes_ClaimDto = null;
        while (rs.next()) {
            iCount++;
            // The count is taken after rs.next(), so the loop stops when it reaches the row that
            // would be number iEnd + 1 (for example, the 11th row when iEnd is 10). When iStart is
            // 0 or less, this check never fires and every row is read.
            if (iStart > 0 && iCount > iEnd) {
                break;
            }

            cIJQInsureDemandRes_ClaimDto = new CIJQInsureDemandRes_ClaimDto();
            cIJQInsureDemandRes_ClaimDto.setUuid(dbManager.getString(rs, 1));
            cIJQInsureDemandRes_ClaimDto.setSerialNo(dbManager.getLong(rs, 2));
            cIJQInsureDemandRes_ClaimDto.setCompany_Id(dbManager.getString(rs, 3));
            cIJQInsureDemandRes_ClaimDto.setRegisreation_No(dbManager.getString(rs, 4));
            cIJQInsureDemandRes_ClaimDto.setClaim_No(dbManager.getString(rs, 5));
            cIJQInsureDemandRes_ClaimDto.setAccident_Time(String.valueOf(dbManager.getDateTime(rs, 13, 6)));
            cIJQInsureDemandRes_ClaimDto.setEndcase_Time(String.valueOf(dbManager.getDateTime(rs, 13, 7)));
            cIJQInsureDemandRes_ClaimDto.setAccident_Death(dbManager.getString(rs, 8));
            cIJQInsureDemandRes_ClaimDto.setPolicy_No(dbManager.getString(rs, 9));
            cIJQInsureDemandRes_ClaimDto.setClaim_Amount(dbManager.getDouble(rs, 10));
            collection.add(cIJQInsureDemandRes_ClaimDto);
        }
        rs.close();
        return collection;
    }

    /**
     * Passes 0 and 0, which turns off both the offset and the row limit, so every matching row is
     * returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return this.findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching the verbatim predicate and returns the result of
     * dbManager.executeUpdate. As with findByConditions, the caller is responsible for the whole
     * SQL text after WHERE.
     */
    public int deleteByConditions(String strconditions) throws Exception {
        StringBuffer sb = new StringBuffer(100);
        sb.append("DELETE FROM daaplatform.CIJQInsureDemandRes_Claim WHERE ");
        sb.append(strconditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }
        return dbManager.executeUpdate(sb.toString());
    }

    /**
     * Counts rows matching the verbatim predicate. A count(*) query without GROUP BY always yields
     * exactly one row, so the single next() call below is enough to reach the value.
     */
    public int getCount(String strconditions) throws Exception {
        int iReturn = -1;
        StringBuffer sb = new StringBuffer(100);
        sb.append("SELECT count(*) FROM daaplatform.CIJQInsureDemandRes_Claim WHERE ");
        sb.append(strconditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }
        ResultSet rs = dbManager.executeQuery(sb.toString());
        // Moves the cursor onto the single count row; without this call, reading column 1 would
        // fail because the cursor starts before the first row.
        rs.next();
        iReturn = dbManager.getInt(rs, 1);
        rs.close();
        return iReturn;
    }
}
