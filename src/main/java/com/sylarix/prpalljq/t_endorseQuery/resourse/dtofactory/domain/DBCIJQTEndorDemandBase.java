/*
 * Copies CIJQTEndorDemand rows to and from CIJQTEndorDemandDto objects through the DBManager the
 * caller supplies, which every method uses to prepare, bind and execute its statement. The write
 * methods build SQL text, bind DTO values by position and execute. The read methods run a SELECT,
 * copy each row's columns by index into a new DTO, and close the ResultSet before returning. The
 * condition-based methods insert the caller's SQL fragment after WHERE exactly as given and run it
 * unprepared. The single-key methods bind their values as parameters.
 */
package com.sylarix.prpalljq.t_endorseQuery.resourse.dtofactory.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpalljq.t_endorseQuery.dto.domain.CIJQTEndorDemandDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 批单申请改单成功的通知数据-CIJQTEndorDemand(CIJQTEndorDemand)的数据库操作基类
 */
public class DBCIJQTEndorDemandBase {
	
    /**
     * 数据库操作对象
     */
    protected DBManager dbManager = null;

    /**
     * Used only to write SQL text at debug level. Every method that logs checks isDebugEnabled
     * first, so the logging string is built only when it will be written.
     */
    private static Logger logger = Logger.getLogger(DBCIJQTEndorDemandBase.class);

    /**
     * 构造函数
     * @param aDBManager DBManager
     */
    public DBCIJQTEndorDemandBase(DBManager aDBManager) {
        // Stores the caller's DBManager without checking it. Every method below dereferences this
        // field, so a null here fails with NullPointerException on the first call.
        dbManager = aDBManager;
    }

    /**
     * 记录插入功能
     * @param aCIJQTEndorDemandDto CIJQTEndorDemandDto
     * @throws Exception
     */
    public void insert(CIJQTEndorDemandDto aCIJQTEndorDemandDto) throws Exception {
        // The column order here fixes the positional binds below: placeholder 1 is uuid, 2
        // demandNo, 3 endorseNo, 4 policyNo, 5 chgpremium, 6 ptext, 7 demandTime and 8
        // validstatus. Adding or moving a column means changing both the list and the indices.
        StringBuffer loSql = new StringBuffer(200);
        loSql.append("INSERT INTO CIJQTEndorDemand (");
        loSql.append("uuid,");
        loSql.append("demandNo,");
        loSql.append("endorseNo,");
        loSql.append("policyNo,");
        loSql.append("chgpremium,");
        loSql.append("ptext,");
        loSql.append("demandTime, ");
        loSql.append("validstatus ");
        loSql.append(") ");
        // The logged statement puts the DTO values in quotes only for reading. The statement
        // actually executed uses placeholders and never contains this text.
        if (logger.isDebugEnabled()) {
            StringBuffer loSqlTemp = new StringBuffer(loSql.length() * 4);
            loSqlTemp.append(loSql.toString());
            loSqlTemp.append("VALUES(");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getUuid()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getDemandNo()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getEndorseNo()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getPolicyNo()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getChgPremium()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getPtext()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getDemandTime()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getValidStatus()).append("')");
            logger.debug(loSqlTemp.toString());
        }
        // The placeholders are appended only after the debug block, so the logged text can reuse
        // the column prefix and add literal values instead.
        loSql.append("VALUES(?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(loSql.toString());
        dbManager.setString(1, aCIJQTEndorDemandDto.getUuid());
        dbManager.setString(2, aCIJQTEndorDemandDto.getDemandNo());
        dbManager.setString(3, aCIJQTEndorDemandDto.getEndorseNo());
        dbManager.setString(4, aCIJQTEndorDemandDto.getPolicyNo());
        dbManager.setDouble(5, aCIJQTEndorDemandDto.getChgPremium());
        dbManager.setString(6, aCIJQTEndorDemandDto.getPtext());
        // demandTime is held as a string in the DTO. On this path it passes through
        // StringUtil.correctDateTime1 before the DateTime is built with 36 as the second argument,
        // which differs from both other insert methods.
        dbManager.setDateTime(7, new DateTime(StringUtil.correctDateTime1(aCIJQTEndorDemandDto.getDemandTime()), 36));
        dbManager.setString(8, aCIJQTEndorDemandDto.getValidStatus());

        dbManager.executePreparedUpdate();
    }

    /**
     * 新id的记录插入功能
     * @param aCIJQTEndorDemandDto CIJQTEndorDemandDto
     * @param uuid String 
     * @throws Exception
     */
    public void insert(CIJQTEndorDemandDto aCIJQTEndorDemandDto, String uuid) throws Exception {
        StringBuffer loSql = new StringBuffer(200);
        loSql.append("INSERT INTO CIJQTEndorDemand (");
        loSql.append("uuid,");
        loSql.append("demandNo,");
        loSql.append("endorseNo,");
        loSql.append("policyNo,");
        loSql.append("chgpremium,");
        loSql.append("ptext,");
        loSql.append("demandTime, ");
        loSql.append("validstatus ");
        loSql.append(") ");
        if (logger.isDebugEnabled()) {
            StringBuffer loSqlTemp = new StringBuffer(loSql.length() * 4);
            loSqlTemp.append(loSql.toString());
            loSqlTemp.append("VALUES(");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getUuid()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getDemandNo()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getEndorseNo()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getPolicyNo()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getChgPremium()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getPtext()).append("',");
            loSqlTemp.append("'").append(aCIJQTEndorDemandDto.getDemandTime()).append("')");
            logger.debug(loSqlTemp.toString());
        }
        loSql.append("VALUES(?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(loSql.toString());
        dbManager.setString(1, uuid);
        dbManager.setString(2, aCIJQTEndorDemandDto.getDemandNo());
        dbManager.setString(3, aCIJQTEndorDemandDto.getEndorseNo());
        dbManager.setString(4, aCIJQTEndorDemandDto.getPolicyNo());
        dbManager.setDouble(5, aCIJQTEndorDemandDto.getChgPremium());
        dbManager.setString(6, aCIJQTEndorDemandDto.getPtext());
        // Here demandTime goes straight into DateTime with 16 as the second argument, with no
        // correctDateTime1 step.
        dbManager.setDateTime(7, new DateTime(aCIJQTEndorDemandDto.getDemandTime(), 16));
        dbManager.setString(8, aCIJQTEndorDemandDto.getValidStatus());

        dbManager.executePreparedUpdate();
    }
    /**
     * 集合插入功能
     * @param aCollection Collection
     * @throws Exception
     */
    public void insertAll(Collection aCollection) throws Exception {
        StringBuffer loSql = new StringBuffer(200);
        loSql.append("INSERT INTO CIJQTEndorDemand (");
        loSql.append("uuid,");
        loSql.append("demandNo,");
        loSql.append("endorseNo,");
        loSql.append("policyNo,");
        loSql.append("chgpremium,");
        loSql.append("ptext,");
        loSql.append("demandTime, ");
        loSql.append("validstatus ");
        loSql.append(") ");
        loSql.append("VALUES(?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(loSql.toString());
        }
        dbManager.prepareStatement(loSql.toString());
        for (Iterator loIterator = aCollection.iterator(); loIterator.hasNext();) {
            CIJQTEndorDemandDto aCIJQTEndorDemandDto = (CIJQTEndorDemandDto) loIterator.next();
            dbManager.setString(1, aCIJQTEndorDemandDto.getUuid());
            dbManager.setString(2, aCIJQTEndorDemandDto.getDemandNo());
            dbManager.setString(3, aCIJQTEndorDemandDto.getEndorseNo());
            dbManager.setString(4, aCIJQTEndorDemandDto.getPolicyNo());
            dbManager.setDouble(5, aCIJQTEndorDemandDto.getChgPremium());
            dbManager.setString(6, aCIJQTEndorDemandDto.getPtext());
            // Unlike the single-row inserts, this uses the one-argument DateTime constructor on
            // the raw demandTime string.
            dbManager.setDateTime(7, new DateTime(aCIJQTEndorDemandDto.getDemandTime()));
            dbManager.setString(8, aCIJQTEndorDemandDto.getValidStatus());

            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 按照主键删除记录
     * @param auuid String
     * @throws Exception
     */
    public void delete(String auuid) throws Exception {
        StringBuffer loSql = new StringBuffer(100);
        loSql.append("DELETE FROM CIJQTEndorDemand ");
        if (logger.isDebugEnabled()) {
            StringBuffer loSqlTemp = new StringBuffer(loSql.length() * 4);
            loSqlTemp.append(loSql.toString());
            loSqlTemp.append("WHERE ");
            loSqlTemp.append("uuid=").append("'").append(auuid).append("'");
            logger.debug(loSqlTemp.toString());
        }
        // The uuid is bound as a parameter, so it never enters the executed SQL text; only the
        // debug copy shows it quoted.
        loSql.append("WHERE ");
        loSql.append("uuid = ?");
        dbManager.prepareStatement(loSql.toString());
        dbManager.setString(1, auuid);

        dbManager.executePreparedUpdate();
    }

    /**
     * 更新一条数据
     * @param aCIJQTEndorDemandDto CIJQTEndorDemandDto
     * @throws Exception
     */
    public void update(CIJQTEndorDemandDto aCIJQTEndorDemandDto) throws Exception {
        // SET covers every column except uuid, which appears only in WHERE, so this method cannot
        // change a row's key. Placeholders 1 to 7 are the SET values in the order listed, and 8 is
        // the uuid.
        StringBuffer loSql = new StringBuffer(200);
        loSql.append("UPDATE CIJQTEndorDemand SET ");
        loSql.append("demandNo = ?, ");
        loSql.append("endorseNo = ?, ");
        loSql.append("policyNo = ?, ");
        loSql.append("chgpremium = ?, ");
        loSql.append("ptext = ?, ");
        loSql.append("demandTime = ?, ");
        loSql.append("validstatus = ? ");
        if (logger.isDebugEnabled()) {
            StringBuffer loSqlTemp = new StringBuffer(loSql.length() * 4);
            loSqlTemp.append("UPDATE CIJQTEndorDemand SET ");
            loSqlTemp.append("demandNo = '").append(aCIJQTEndorDemandDto.getDemandNo()).append("', ");
            loSqlTemp.append("endorseNo = '").append(aCIJQTEndorDemandDto.getEndorseNo()).append("', ");
            loSqlTemp.append("policyNo = '").append(aCIJQTEndorDemandDto.getPolicyNo()).append("', ");
            loSqlTemp.append("chgpremium = '").append(aCIJQTEndorDemandDto.getChgPremium()).append("',");
            loSqlTemp.append("Ptext = '").append(aCIJQTEndorDemandDto.getPtext()).append("',");
            loSqlTemp.append("demandTime = '").append(aCIJQTEndorDemandDto.getDemandTime()).append("', ");
            loSqlTemp.append("validstatus = '").append(aCIJQTEndorDemandDto.getValidStatus()).append("' ");
            loSqlTemp.append("WHERE ");
            loSqlTemp.append("uuid=").append("'").append(aCIJQTEndorDemandDto.getUuid()).append("'");
            logger.debug(loSqlTemp.toString());
        }
        loSql.append("WHERE ");
        loSql.append("uuid = ?");
        dbManager.prepareStatement(loSql.toString());
        dbManager.setString(1, aCIJQTEndorDemandDto.getDemandNo());
        dbManager.setString(2, aCIJQTEndorDemandDto.getEndorseNo());
        dbManager.setString(3, aCIJQTEndorDemandDto.getPolicyNo());
        dbManager.setDouble(4, aCIJQTEndorDemandDto.getChgPremium());
        dbManager.setString(5, aCIJQTEndorDemandDto.getPtext());
        // demandTime is normalised with StringUtil.correctDateTime1 as in the first insert, but
        // built with 16 rather than 36 as the second DateTime argument.
        dbManager.setDateTime(6, new DateTime(StringUtil.correctDateTime1(aCIJQTEndorDemandDto.getDemandTime()), 16));
        dbManager.setString(7, aCIJQTEndorDemandDto.getValidStatus());
        dbManager.setString(8, aCIJQTEndorDemandDto.getUuid());

        dbManager.executePreparedUpdate();
    }

    /**
     * 根据批改申请号更新到账状态和批单号
     * @param aCIJQTEndorDemandDto CIJQTEndorDemandDto
     * @throws Exception
     */
    public void updateEndorseNo(CIJQTEndorDemandDto aCIJQTEndorDemandDto) throws Exception {
        StringBuffer loSql = new StringBuffer(200);
        loSql.append("UPDATE CIJQTEndorDemand SET ");
        loSql.append("endorseNo = ?, ");
        loSql.append("validstatus = ? ");
        loSql.append("WHERE ");
        loSql.append("demandno = ? ");

        dbManager.prepareStatement(loSql.toString());
        dbManager.setString(1, aCIJQTEndorDemandDto.getEndorseNo());
        dbManager.setString(2, aCIJQTEndorDemandDto.getValidStatus());
        dbManager.setString(3, aCIJQTEndorDemandDto.getDemandNo());

        dbManager.executePreparedUpdate();
    }
    
    /**
     * 根据批单号更新到账状态
     * @param endorseNo String
     * @param validstatus String
     * @throws Exception
     */
    public void updateDemandStatus(String endorseNo,String validstatus) throws Exception {
        StringBuffer loSql = new StringBuffer(200);
        loSql.append("UPDATE CIJQTEndorDemand SET ");
        loSql.append("validstatus = ? ");
        loSql.append("WHERE ");
        loSql.append("endorseNo = ? ");
        dbManager.prepareStatement(loSql.toString());
        dbManager.setString(1, validstatus);
        dbManager.setString(2,endorseNo);
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键uuid查找一条记录
     * @param auuid String
     * @return CIJQTEndorDemandDto
     * @throws Exception
     */
    public CIJQTEndorDemandDto findByPrimaryKey(String auuid) throws Exception {
        StringBuffer loSql = new StringBuffer(200);
        loSql.append("SELECT ");
        loSql.append("uuid,");
        loSql.append("demandNo,");
        loSql.append("endorseNo,");
        loSql.append("policyNo,");
        loSql.append("chgpremium,");
        loSql.append("ptext,");
        loSql.append("demandTime, ");
        loSql.append("validstatus ");
        loSql.append("FROM CIJQTEndorDemand ");
        if (logger.isDebugEnabled()) {
            StringBuffer loSqlTemp = new StringBuffer(loSql.length() * 4);
            loSqlTemp.append(loSql.toString());
            loSqlTemp.append("WHERE ");
            loSqlTemp.append("uuid=").append("'").append(auuid).append("'");
            logger.debug(loSqlTemp.toString());
        }
        loSql.append("WHERE ");
        loSql.append("uuid = ?");

        dbManager.prepareStatement(loSql.toString());
        dbManager.setString(1, auuid);
        ResultSet loResultSet = dbManager.executePreparedQuery();
        CIJQTEndorDemandDto loCIJQTEndorDemandDto = null;
        // Only the first row is read. When no row has this uuid the method returns null, so
        // callers must check for null before use.
        if (loResultSet.next()) {
            loCIJQTEndorDemandDto = new CIJQTEndorDemandDto();
            loCIJQTEndorDemandDto.setUuid(dbManager.getString(loResultSet, 1));
            loCIJQTEndorDemandDto.setDemandNo(dbManager.getString(loResultSet, 2));
            loCIJQTEndorDemandDto.setEndorseNo(dbManager.getString(loResultSet, 3));
            loCIJQTEndorDemandDto.setPolicyNo(dbManager.getString(loResultSet, 4));
            loCIJQTEndorDemandDto.setChgPremium(dbManager.getDouble(loResultSet, 5));
            loCIJQTEndorDemandDto.setPtext(dbManager.getString(loResultSet, 6));
            // The time column is read through dbManager.getDateTime with 16 and column index 7. It
            // is turned into text with String.valueOf because the DTO holds demandTime as a
            // string.
            loCIJQTEndorDemandDto.setDemandTime(String.valueOf(dbManager.getDateTime(loResultSet, 16, 7)));
            loCIJQTEndorDemandDto.setValidStatus(dbManager.getString(loResultSet, 8));
        }
        loResultSet.close();
        return loCIJQTEndorDemandDto;
    }

    /**
     * 根据条件查找记录
     * @param aSqlConditions String
     * @param aPageNo int
     * @param aRowsPerPage int
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(String aSqlConditions, int aPageNo, int aRowsPerPage) throws Exception {
        StringBuffer loSql = new StringBuffer(200);
        loSql.append("SELECT ");
        loSql.append("uuid,");
        loSql.append("demandNo,");
        loSql.append("endorseNo,");
        loSql.append("policyNo,");
        // This SELECT lists demandTime before chgpremium, unlike findByPrimaryKey. That is why the
        // getters below read the time from column 5 and the premium from column 6. Reorder the
        // list and the indices together.
        loSql.append("demandTime, ");
        loSql.append("chgpremium, ");
        loSql.append("ptext,");
        loSql.append("validstatus ");
        loSql.append("FROM CIJQTEndorDemand WHERE ");
        // The caller's fragment is appended as given after WHERE, so it must be a complete boolean
        // expression such as a column comparison, with any values already written into it.
        loSql.append(aSqlConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(loSql.toString());
        }

        ResultSet loResultSet = dbManager.executeQuery(loSql.toString());
        int liCurrentRows = 0;
        // For a page above 1, the cursor is first moved past the earlier pages' rows. For example,
        // aPageNo 3 with aRowsPerPage 10 locates past 20 rows, and the loop then reads rows 21 to
        // 30.
        if (aPageNo > 1) {
            dbManager.locate(loResultSet, aRowsPerPage * (aPageNo - 1));
        }
        // aRowsPerPage also sets the list's initial capacity, so a negative value makes ArrayList
        // throw IllegalArgumentException. Zero is accepted.
        Collection loCollection = new ArrayList(aRowsPerPage);
        CIJQTEndorDemandDto loCIJQTEndorDemandDto = null;
        while (loResultSet.next()) {
            liCurrentRows++;
            // The limit applies only when aPageNo is positive. Page 1 reads the first aRowsPerPage
            // rows without skipping, while aPageNo 0 or below reads every row, which is how the
            // one-argument overload fetches everything. The row that trips this check has been
            // consumed from the cursor but is not added.
            if (aPageNo > 0 && liCurrentRows > aRowsPerPage) {
                break;
            }
           loCIJQTEndorDemandDto = new CIJQTEndorDemandDto();
            loCIJQTEndorDemandDto.setUuid(dbManager.getString(loResultSet, 1));
            loCIJQTEndorDemandDto.setDemandNo(dbManager.getString(loResultSet, 2));
            loCIJQTEndorDemandDto.setEndorseNo(dbManager.getString(loResultSet, 3));
            loCIJQTEndorDemandDto.setPolicyNo(dbManager.getString(loResultSet, 4));
            loCIJQTEndorDemandDto.setDemandTime(String.valueOf(dbManager.getDateTime(loResultSet, 16, 5)));
            loCIJQTEndorDemandDto.setChgPremium(dbManager.getDouble(loResultSet, 6));
            loCIJQTEndorDemandDto.setPtext(dbManager.getString(loResultSet, 7));
            loCIJQTEndorDemandDto.setValidStatus(dbManager.getString(loResultSet, 8));
            loCollection.add(loCIJQTEndorDemandDto);
        }
        // The ResultSet is closed only after all wanted rows are copied into DTOs, so the returned
        // collection holds no reference to it.
        loResultSet.close();
        return loCollection;
    }

    /**
     * 根据条件查找记录
     * @param aSqlConditions String
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(String aSqlConditions) throws Exception {
        // Passing 0 and 0 skips both the locate step and the row limit, so every matching row is
        // returned.
        return this.findByConditions(aSqlConditions, 0, 0);
    }

    /**
     * 根据条件删除记录
     * @param aSqlConditions String
     * @throws Exception
     */
    public int deleteByConditions(String aSqlConditions) throws Exception {
        // Deletes every row matching the caller's predicate with one unprepared executeUpdate and
        // returns its int result. Any values must already be written into the fragment.
        StringBuffer loSql = new StringBuffer(100);
        loSql.append("DELETE FROM CIJQTEndorDemand WHERE ");
        loSql.append(aSqlConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(loSql.toString());
        }
        return dbManager.executeUpdate(loSql.toString());
    }

    /**
     * Returns the count(*) value for the caller's predicate. An aggregate without GROUP BY always
     * yields exactly one row, so the unchecked next() lands on it, and the initial -1 is
     * overwritten unless a call throws first.
     */
    public int getCount(String aSqlConditions) throws Exception {
        int iReturn = -1;
        StringBuffer sbSql = new StringBuffer(100);
        sbSql.append("SELECT count(*) FROM CIJQTEndorDemand WHERE ");
        sbSql.append(aSqlConditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sbSql.toString());
        }
        ResultSet loRS = dbManager.executeQuery(sbSql.toString());
        loRS.next();
        iReturn = dbManager.getInt(loRS, 1);
        loRS.close();
        return iReturn;
    }

}
