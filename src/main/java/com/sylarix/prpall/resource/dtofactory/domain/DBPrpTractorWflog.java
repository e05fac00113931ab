/*
 * Reads and writes rows of table prpTractorWflog as PrpTractorWflogDto objects, running all SQL
 * through the DBManager given to the constructor. insert, update and findByPrimaryKey use prepared
 * statements: each one prepares, binds parameters in column order and executes on that shared
 * manager within one method call. findByConditions, deleteByConditions and getCount take a
 * caller-written WHERE fragment and append it to their SQL as text. A row is identified by the
 * pair flowid and logno, which is the key used by findByPrimaryKey and update. Both read paths
 * fill a DTO from the result set in the same column order as their SELECT list.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTractorWflogDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class DBPrpTractorWflog {

    /**
     * Set only by the constructor; every method runs its statements through this one manager, so a
     * statement prepared by one call is replaced by the next call that prepares.
     */
    protected DBManager dbManager = null;

    public DBPrpTractorWflog(DBManager dbManager) {
        super();
        this.dbManager = dbManager;
    }

    /**
     * Writes one new row from every field of the DTO; any failure from the database is passed on
     * as an Exception.
     */
    public void insert(PrpTractorWflogDto prpTractorWflogDto) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO prpTractorWflog (");
        sqlBuffer.append("flowid,");
        sqlBuffer.append("logno,");
        sqlBuffer.append("policyno,");
        sqlBuffer.append("mainpolicyno,");
        sqlBuffer.append("flag,");
        sqlBuffer.append("status,");
        sqlBuffer.append("comcode,");
        sqlBuffer.append("comname,");
        sqlBuffer.append("operatorcode,");
        sqlBuffer.append("operatorname,");
        sqlBuffer.append("flowintime,");
        sqlBuffer.append("submittime,");
        sqlBuffer.append("remark ");
        sqlBuffer.append(") ");
        // The thirteen placeholders must match the thirteen column names above and the thirteen
        // set calls below in count and order; adding a column means adding a name, a '?' and a
        // setter at the same position.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sqlBuffer.toString());
        // JDBC parameter indexes start at 1, and the post-increment keeps each value on the
        // position of its column name.
        int dbindex = 1;
        dbManager.setString(dbindex++, prpTractorWflogDto.getFlowId());
        dbManager.setInt(dbindex++, prpTractorWflogDto.getLogNo());
        dbManager.setString(dbindex++, prpTractorWflogDto.getPolicyNo());
        dbManager.setString(dbindex++, prpTractorWflogDto.getMainPolicyNo());
        dbManager.setString(dbindex++, prpTractorWflogDto.getFlag());
        dbManager.setString(dbindex++, prpTractorWflogDto.getStatus());
        dbManager.setString(dbindex++, prpTractorWflogDto.getComCode());
        dbManager.setString(dbindex++, prpTractorWflogDto.getComName());
        dbManager.setString(dbindex++, prpTractorWflogDto.getOperatorCode());
        dbManager.setString(dbindex++, prpTractorWflogDto.getOperatorName());
        dbManager.setString(dbindex++, prpTractorWflogDto.getFlowInTime());
        dbManager.setString(dbindex++, prpTractorWflogDto.getSubmitTime());
        dbManager.setString(dbindex++, prpTractorWflogDto.getRemark());
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the matching rows as DTOs, one page at a time when page is above 0. With page 0 or
     * below, every row is returned. With page 3 and pageSize 10, locate skips 10 * (3 - 1) = 20
     * rows, and the loop stops when count reaches 11, so rows 21 to 30 are returned.
     */
    public Collection findByConditions(String conditions, int page, int pageSize)
    throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("flowid,");
        sqlBuffer.append("logno,");
        sqlBuffer.append("policyno,");
        sqlBuffer.append("mainpolicyno,");
        sqlBuffer.append("flag,");
        sqlBuffer.append("status,");
        sqlBuffer.append("comcode,");
        sqlBuffer.append("comname,");
        sqlBuffer.append("operatorcode,");
        sqlBuffer.append("operatorname,");
        sqlBuffer.append("flowintime,");
        sqlBuffer.append("submittime,");
        sqlBuffer.append("remark ");
        sqlBuffer.append("FROM prpTractorWflog WHERE ");
        // The fragment is appended as it is, so it must be a complete SQL condition such as
        // "policyno = 'x' order by logno"; an empty string leaves the statement ending in "WHERE
        // ".
        sqlBuffer.append(conditions);
        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
        int count = 0;
        // Page 1 starts at the first row, so locate is needed only from page 2 on.
        if (page > 1)
            dbManager.locate(rs, pageSize * (page - 1));
        // pageSize is only the starting capacity; the list still grows when the overload passes 0.
        Collection c = new ArrayList(pageSize);
        PrpTractorWflogDto prpTractorWflogDto = null;
        while (rs.next()) {
            count++;
            // count is raised before the test, so the loop breaks on row pageSize + 1 and keeps
            // exactly pageSize rows; with page above 0 and pageSize 0 the first row already breaks
            // and the result is empty.
            if (page > 0 && count > pageSize) break;
            prpTractorWflogDto = new PrpTractorWflogDto();
            // Result-set indexes follow the SELECT list above, so the order of these set calls
            // must change with it.
            int dbindex = 1;
            prpTractorWflogDto.setFlowId(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setLogNo(dbManager.getInt(rs, dbindex++));
            prpTractorWflogDto.setPolicyNo(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setMainPolicyNo(dbManager.getString(rs,
                    dbindex++));
            prpTractorWflogDto.setFlag(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setStatus(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setComCode(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setComName(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setOperatorCode(dbManager.getString(rs,
                    dbindex++));
            prpTractorWflogDto
                    .setOperatorName(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setFlowInTime(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setSubmitTime(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setRemark(dbManager.getString(rs, dbindex++));
            c.add(prpTractorWflogDto);
        }
        /** 关闭记录集(ResultSet) */
        rs.close();
        return c;
    }

    /**
     * Passing page 0 turns off paging, so every row matching the conditions is returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Returns the row count reported by executeUpdate; the same rule as findByConditions holds for
     * the fragment.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM prpTractorWflog WHERE ");
        sqlBuffer.append(conditions);
        return dbManager.executeUpdate(sqlBuffer.toString());
    }

    /**
     * getCount
     * 
     * @param conditions
     *            String
     * @return int
     */
    public int getCount(String conditions) throws Exception {
        int count = -1;
        // The WHERE part actually used is the value returned by SqlUtils.getWherePartForGetCount,
        // not the raw argument.
        conditions = SqlUtils.getWherePartForGetCount(conditions);
        String allQuery = "Select count(*) from prpTractorWflog Where "
                + conditions;
        ResultSet rs = dbManager.executeQuery(allQuery);
        // count(*) without GROUP BY yields exactly one row, so the result of next() is not
        // checked.
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }

    /**
     * Returns a new DTO every time; when no row has this flowid and logno the DTO comes back with
     * its default field values rather than null, so callers must test its fields to see whether a
     * row was found.
     */
    public PrpTractorWflogDto findByPrimaryKey(String flowid, int logno)
    throws Exception {
        PrpTractorWflogDto prpTractorWflogDto = new PrpTractorWflogDto();
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("flowid,");
        sqlBuffer.append("logno,");
        sqlBuffer.append("policyno,");
        sqlBuffer.append("mainpolicyno,");
        sqlBuffer.append("flag,");
        sqlBuffer.append("status,");
        sqlBuffer.append("comcode,");
        sqlBuffer.append("comname,");
        sqlBuffer.append("operatorcode,");
        sqlBuffer.append("operatorname,");
        sqlBuffer.append("flowintime,");
        sqlBuffer.append("submittime,");
        sqlBuffer.append("remark ");
        sqlBuffer.append("FROM prpTractorWflog ");
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("flowid = ?");
        sqlBuffer.append("and logno = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, flowid);
        dbManager.setInt(2, logno);
        ResultSet rs = dbManager.executePreparedQuery();
        // Only the first row is read, since flowid and logno together are used as the key.
        if (rs.next()) {
            int dbindex = 1;
            prpTractorWflogDto.setFlowId(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setLogNo(dbManager.getInt(rs, dbindex++));
            prpTractorWflogDto.setPolicyNo(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setMainPolicyNo(dbManager.getString(rs,
                    dbindex++));
            prpTractorWflogDto.setFlag(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setStatus(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setComCode(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setComName(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setOperatorCode(dbManager.getString(rs,
                    dbindex++));
            prpTractorWflogDto
                    .setOperatorName(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setFlowInTime(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setSubmitTime(dbManager.getString(rs, dbindex++));
            prpTractorWflogDto.setRemark(dbManager.getString(rs, dbindex++));
        }
        rs.close();
        return prpTractorWflogDto;
    }

    /**
     * Changes only status, comcode, comname, operatorcode, operatorname, submittime and remark of
     * the row with the DTO's flowid and logno; policyno, mainpolicyno, flag and flowintime keep
     * their stored values. The count of changed rows is not returned, so a key that matches
     * nothing passes silently.
     */
    public void update(PrpTractorWflogDto prpTractorWflogDto) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("update prpTractorWflog set ");
        sqlBuffer.append(" status= ?,");
        sqlBuffer.append(" comcode= ?,");
        sqlBuffer.append(" comname= ?,");
        sqlBuffer.append(" operatorcode= ?,");
        sqlBuffer.append(" operatorname= ?,");
        sqlBuffer.append(" submittime= ?,");
        sqlBuffer.append(" remark = ? ");
        sqlBuffer.append(" WHERE ");
        sqlBuffer.append(" flowid = ? ");
        sqlBuffer.append("and logno = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
        int dbindex = 1;
        dbManager.setString(dbindex++, prpTractorWflogDto.getStatus());
        dbManager.setString(dbindex++, prpTractorWflogDto.getComCode());
        dbManager.setString(dbindex++, prpTractorWflogDto.getComName());
        dbManager.setString(dbindex++, prpTractorWflogDto.getOperatorCode());
        dbManager.setString(dbindex++, prpTractorWflogDto.getOperatorName());
        dbManager.setString(dbindex++, prpTractorWflogDto.getSubmitTime());
        dbManager.setString(dbindex++, prpTractorWflogDto.getRemark());
        // The two key values are bound last, at positions 8 and 9, after the seven SET values,
        // matching the order of the placeholders in the statement.
        dbManager.setString(dbindex++, prpTractorWflogDto.getFlowId());
        dbManager.setInt(dbindex++, prpTractorWflogDto.getLogNo());
        dbManager.executePreparedUpdate();
    }
}
