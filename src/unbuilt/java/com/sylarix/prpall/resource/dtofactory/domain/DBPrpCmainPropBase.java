/*
 * Maps rows of table PrpCmainProp to and from PrpCmainPropDto objects, using 31 columns in one
 * fixed order from PolicyNo to Repairtime. Insert, delete, update and lookup by PolicyNo build SQL
 * with placeholders. They then call the DBManager in a set order: prepareStatement, one setter per
 * placeholder, then an execute call. The setters take no statement argument, so they act on
 * whatever the manager prepared last. The condition-based methods append the caller's WHERE text
 * as given and run it with executeQuery or executeUpdate. When debug logging is on, each method
 * first logs a readable form of its SQL.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCmainPropDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 表名:PrpCmainProp 数据库操作基础类
 */
public class DBPrpCmainPropBase {
    /**
     * Every method runs its SQL through this manager, and the prepared-statement methods rely on
     * it keeping the statement between calls. It is protected, so subclasses reach the same
     * manager and its current statement.
     */
    protected DBManager dbManager = null;
    /**
     * Static, so one logger is shared by all instances. It is checked with isDebugEnabled before
     * any debug text is built, so the string building costs nothing when debug is off.
     */
    private static Log logger = LogFactory.getLog(DBPrpCmainPropBase.class);

    /**
     * Stores the manager without checking it; a null manager makes every later method fail with a
     * NullPointerException at its first dbManager call.
     */
    public DBPrpCmainPropBase(DBManager dbManager) {
        super();
        this.dbManager = dbManager;
    }

    /**
     * 往PrpCmainProp表插入一条新纪录
     */
    public void insert(PrpCmainPropDto prpCmainPropDto) throws Exception {
        // The column list must stay in the same order as the placeholder bindings below, because
        // binding is by position. Index 1 is PolicyNo and index 31 is Repairtime.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpCmainProp (");
        sql.append("PolicyNo,");
        sql.append("RiskCode,");
        sql.append("PossessNature,");
        sql.append("BusinessSource,");
        sql.append("BusinessSort,");
        sql.append("BusinessCode,");
        sql.append("BusinessDetail,");
        sql.append("BusinessSite,");
        sql.append("InsureArea,");
        sql.append("Structure,");
        sql.append("BuildArea,");
        sql.append("HouseCertificate,");
        sql.append("RiskKind,");
        sql.append("QuakeFlag,");
        sql.append("Remark,");
        sql.append("Flag,");
        sql.append("Province,");
        sql.append("City,");
        sql.append("County,");
        sql.append("Otheradd,");
        sql.append("Longitude,");
        sql.append("Latitude,");
        sql.append("Building,");
        sql.append("Floor,");
        sql.append("Area,");
        sql.append("Buildtime,");
        sql.append("Architecture,");
        sql.append("Archremark,");
        sql.append("Itemtype,");
        sql.append("Repair,");
        // The last column has no trailing comma, only a space, so the closing parenthesis forms a
        // valid column list.
        sql.append("Repairtime ");
        sql.append(") ");

        // The logged text is only for reading. It puts the DTO values straight into the SQL, while
        // the statement actually run uses placeholders built after this block.
        if (logger.isDebugEnabled()) {
            // The capacity is only an initial size guess; the StringBuffer grows as the values are
            // appended.
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("VALUES(");
            // Text columns are wrapped in single quotes in the log. A null getter result is
            // appended as the word null, so it shows as 'null'.
            debugSql.append("'").append(prpCmainPropDto.getPolicyNo()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getRiskCode()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getPossessNature()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getBusinessSource()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getBusinessSort()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getBusinessCode()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getBusinessDetail()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getBusinessSite()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getInsureArea()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getStructure()).append("',");
            // BuildArea is numeric, so it is logged without quotes, like Longitude, Latitude,
            // Floor and Area further down.
            debugSql.append("").append(prpCmainPropDto.getBuildArea()).append(",");
            debugSql.append("'").append(prpCmainPropDto.getHouseCertificate()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getRiskKind()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getQuakeFlag()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getRemark()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getFlag()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getProvince()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getCity()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getCounty()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getOtheradd()).append("',");
            debugSql.append("").append(prpCmainPropDto.getLongitude()).append(",");
            debugSql.append("").append(prpCmainPropDto.getLatitude()).append(",");
            debugSql.append("'").append(prpCmainPropDto.getBuilding()).append("',");
            debugSql.append("").append(prpCmainPropDto.getFloor()).append(",");
            debugSql.append("").append(prpCmainPropDto.getArea()).append(",");
            debugSql.append("'").append(prpCmainPropDto.getBuildtime()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getArchitecture()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getArchremark()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getItemtype()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getRepair()).append("',");
            debugSql.append("'").append(prpCmainPropDto.getRepairtime()).append("')");
            
            logger.debug(debugSql.toString());
        }
        // There are 31 question marks, one per column above. Adding a column means adding a
        // placeholder here and a setter call with the next index.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // The statement must be prepared before any set call, because the setters bind into the
        // statement the manager holds.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, prpCmainPropDto.getPolicyNo());
        dbManager.setString(2, prpCmainPropDto.getRiskCode());
        dbManager.setString(3, prpCmainPropDto.getPossessNature());
        dbManager.setString(4, prpCmainPropDto.getBusinessSource());
        dbManager.setString(5, prpCmainPropDto.getBusinessSort());
        dbManager.setString(6, prpCmainPropDto.getBusinessCode());
        dbManager.setString(7, prpCmainPropDto.getBusinessDetail());
        dbManager.setString(8, prpCmainPropDto.getBusinessSite());
        dbManager.setString(9, prpCmainPropDto.getInsureArea());
        dbManager.setString(10, prpCmainPropDto.getStructure());
        // BuildArea, Longitude, Latitude and Area are bound with setDouble and Floor with setInt;
        // all other columns are bound as strings.
        dbManager.setDouble(11, prpCmainPropDto.getBuildArea());
        dbManager.setString(12, prpCmainPropDto.getHouseCertificate());
        dbManager.setString(13, prpCmainPropDto.getRiskKind());
        dbManager.setString(14, prpCmainPropDto.getQuakeFlag());
        dbManager.setString(15, prpCmainPropDto.getRemark());
        dbManager.setString(16, prpCmainPropDto.getFlag());
        dbManager.setString(17, prpCmainPropDto.getProvince());
        dbManager.setString(18, prpCmainPropDto.getCity());
        dbManager.setString(19, prpCmainPropDto.getCounty());
        dbManager.setString(20, prpCmainPropDto.getOtheradd());
        dbManager.setDouble(21, prpCmainPropDto.getLongitude());
        dbManager.setDouble(22, prpCmainPropDto.getLatitude());
        dbManager.setString(23, prpCmainPropDto.getBuilding());
        dbManager.setInt(24, prpCmainPropDto.getFloor());
        dbManager.setDouble(25, prpCmainPropDto.getArea());
        dbManager.setString(26, prpCmainPropDto.getBuildtime());
        
        dbManager.setString(27, prpCmainPropDto.getArchitecture());
        dbManager.setString(28, prpCmainPropDto.getArchremark());
        dbManager.setString(29, prpCmainPropDto.getItemtype());
        dbManager.setString(30, prpCmainPropDto.getRepair());
        dbManager.setString(31, prpCmainPropDto.getRepairtime());
        
        // Runs the single INSERT; nothing is returned, and any database error propagates as the
        // declared Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     * 批量插入PrpCmainProp记录
     */
    public void insertAll(Collection collection) throws Exception {
        // One DTO variable is reused across iterations; each pass overwrites it with the next
        // element.
        PrpCmainPropDto prpCmainPropDto;
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpCmainProp (");
        sql.append("PolicyNo,");
        sql.append("RiskCode,");
        sql.append("PossessNature,");
        sql.append("BusinessSource,");
        sql.append("BusinessSort,");
        sql.append("BusinessCode,");
        sql.append("BusinessDetail,");
        sql.append("BusinessSite,");
        sql.append("InsureArea,");
        sql.append("Structure,");
        sql.append("BuildArea,");
        sql.append("HouseCertificate,");
        sql.append("RiskKind,");
        sql.append("QuakeFlag,");
        sql.append("Remark,");
        sql.append("Flag,");
        sql.append("Province,");
        sql.append("City,");
        sql.append("County,");
        sql.append("Otheradd,");
        sql.append("Longitude,");
        sql.append("Latitude,");
        sql.append("Building,");
        sql.append("Floor,");
        sql.append("Area,");
        sql.append("Buildtime,");
        sql.append("Architecture,");
        sql.append("Archremark,");
        sql.append("Itemtype,");
        sql.append("Repair,");
        sql.append("Repairtime ");
        sql.append(") ");
        // Unlike insert, the VALUES clause is appended before logging, so the debug line shows the
        // placeholder SQL once, not the values of each row.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled())
            logger.debug(sql.toString());
        // Prepared once, outside the loop. Each element then only rebinds parameters on the same
        // statement and queues them.
        dbManager.prepareStatement(sql.toString());
        for (Iterator i = collection.iterator(); i.hasNext();) {
            // Each element must be a PrpCmainPropDto. Any other type throws ClassCastException,
            // and a null element throws NullPointerException at the first getter. Either way the
            // batch is not executed.
            prpCmainPropDto = (PrpCmainPropDto) i.next();
            // All 31 indexes are set again for every element, so no value from the previous row
            // can carry over into the next queued row.
            dbManager.setString(1, prpCmainPropDto.getPolicyNo());
            dbManager.setString(2, prpCmainPropDto.getRiskCode());
            dbManager.setString(3, prpCmainPropDto.getPossessNature());
            dbManager.setString(4, prpCmainPropDto.getBusinessSource());
            dbManager.setString(5, prpCmainPropDto.getBusinessSort());
            dbManager.setString(6, prpCmainPropDto.getBusinessCode());
            dbManager.setString(7, prpCmainPropDto.getBusinessDetail());
            dbManager.setString(8, prpCmainPropDto.getBusinessSite());
            dbManager.setString(9, prpCmainPropDto.getInsureArea());
            dbManager.setString(10, prpCmainPropDto.getStructure());
            dbManager.setDouble(11, prpCmainPropDto.getBuildArea());
            dbManager.setString(12, prpCmainPropDto.getHouseCertificate());
            dbManager.setString(13, prpCmainPropDto.getRiskKind());
            dbManager.setString(14, prpCmainPropDto.getQuakeFlag());
            dbManager.setString(15, prpCmainPropDto.getRemark());
            dbManager.setString(16, prpCmainPropDto.getFlag());
            dbManager.setString(17, prpCmainPropDto.getProvince());
            dbManager.setString(18, prpCmainPropDto.getCity());
            dbManager.setString(19, prpCmainPropDto.getCounty());
            dbManager.setString(20, prpCmainPropDto.getOtheradd());
            dbManager.setDouble(21, prpCmainPropDto.getLongitude());
            dbManager.setDouble(22, prpCmainPropDto.getLatitude());
            dbManager.setString(23, prpCmainPropDto.getBuilding());
            dbManager.setInt(24, prpCmainPropDto.getFloor());
            dbManager.setDouble(25, prpCmainPropDto.getArea());
            dbManager.setString(26, prpCmainPropDto.getBuildtime());
            
            dbManager.setString(27, prpCmainPropDto.getArchitecture());
            dbManager.setString(28, prpCmainPropDto.getArchremark());
            dbManager.setString(29, prpCmainPropDto.getItemtype());
            dbManager.setString(30, prpCmainPropDto.getRepair());
            dbManager.setString(31, prpCmainPropDto.getRepairtime());
            
            // Queues the current parameter set. With three DTOs in the collection, three parameter
            // sets are queued before the batch runs.
            dbManager.addBatch();
        }
        // Runs every queued row in one batch after the loop. It is still called when the
        // collection is empty and nothing was queued.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 删除PrpCmainProp表纪录
     */
    public void delete(String policyNo) throws Exception {
        // Deletes by PolicyNo equality, so every row with that PolicyNo is removed. The method
        // does not report how many rows that was.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpCmainProp ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            // Only the log line quotes the policy number inline; the executed statement binds it
            // as parameter 1.
            debugSql.append("PolicyNo=").append("'").append(policyNo).append("'");
            logger.debug(debugSql.toString());
        }
        sql.append("WHERE ");
        sql.append("PolicyNo = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, policyNo);
        // Runs the DELETE; no error is raised when no row matches.
        dbManager.executePreparedUpdate();
    }

    /**
     * 更新一条PrpCmainProp记录
     */
    public void update(PrpCmainPropDto prpCmainPropDto) throws Exception {
        // PolicyNo is left out of the SET list because it is the WHERE key. Every other column is
        // overwritten from the DTO, so null DTO fields become the values sent to the database.
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpCmainProp SET ");
        sql.append("RiskCode = ?, ");
        sql.append("PossessNature = ?, ");
        sql.append("BusinessSource = ?, ");
        sql.append("BusinessSort = ?, ");
        sql.append("BusinessCode = ?, ");
        sql.append("BusinessDetail = ?, ");
        sql.append("BusinessSite = ?, ");
        sql.append("InsureArea = ?, ");
        sql.append("Structure = ?, ");
        sql.append("BuildArea = ?, ");
        sql.append("HouseCertificate = ?, ");
        sql.append("RiskKind = ?, ");
        sql.append("QuakeFlag = ?, ");
        sql.append("Remark = ?, ");
        sql.append("Flag = ?, ");
        sql.append("Province = ?, ");
        sql.append("City = ?, ");
        sql.append("County = ?, ");
        sql.append("Otheradd = ?, ");
        sql.append("Longitude = ?, ");
        sql.append("Latitude = ?, ");
        sql.append("Building = ?, ");
        sql.append("Floor = ?, ");
        sql.append("Area = ?, ");
        sql.append("Buildtime = ?, ");
        sql.append("Architecture = ?, ");
        sql.append("Archremark = ?, ");
        sql.append("Itemtype = ?, ");
        sql.append("Repair = ?, ");
        // Repairtime ends with a space rather than a comma, so the WHERE clause appended later
        // follows directly after the last assignment.
        sql.append("Repairtime = ? ");

        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            // The debug text is rebuilt from literals rather than copied from sql, because sql
            // holds placeholders. It must be kept in step by hand when columns change.
            debugSql.append("UPDATE PrpCmainProp SET ");
            debugSql.append("RiskCode = '").append(prpCmainPropDto.getRiskCode()).append("', ");
            debugSql.append("PossessNature = '").append(prpCmainPropDto.getPossessNature()).append("', ");
            debugSql.append("BusinessSource = '").append(prpCmainPropDto.getBusinessSource()).append("', ");
            debugSql.append("BusinessSort = '").append(prpCmainPropDto.getBusinessSort()).append("', ");
            debugSql.append("BusinessCode = '").append(prpCmainPropDto.getBusinessCode()).append("', ");
            debugSql.append("BusinessDetail = '").append(prpCmainPropDto.getBusinessDetail()).append("', ");
            debugSql.append("BusinessSite = '").append(prpCmainPropDto.getBusinessSite()).append("', ");
            debugSql.append("InsureArea = '").append(prpCmainPropDto.getInsureArea()).append("', ");
            debugSql.append("Structure = '").append(prpCmainPropDto.getStructure()).append("', ");
            debugSql.append("BuildArea = ").append(prpCmainPropDto.getBuildArea()).append(", ");
            debugSql.append("HouseCertificate = '").append(prpCmainPropDto.getHouseCertificate()).append("', ");
            debugSql.append("RiskKind = '").append(prpCmainPropDto.getRiskKind()).append("', ");
            debugSql.append("QuakeFlag = '").append(prpCmainPropDto.getQuakeFlag()).append("', ");
            debugSql.append("Remark = '").append(prpCmainPropDto.getRemark()).append("', ");
            debugSql.append("Flag = '").append(prpCmainPropDto.getFlag()).append("', ");
            debugSql.append("Province = '").append(prpCmainPropDto.getProvince()).append("', ");
            debugSql.append("City = '").append(prpCmainPropDto.getCity()).append("', ");
            debugSql.append("County = '").append(prpCmainPropDto.getCounty()).append("', ");
            debugSql.append("Otheradd = '").append(prpCmainPropDto.getOtheradd()).append("', ");
            debugSql.append("Longitude = ").append(prpCmainPropDto.getLongitude()).append(", ");
            debugSql.append("Latitude = ").append(prpCmainPropDto.getLatitude()).append(", ");
            debugSql.append("Building = '").append(prpCmainPropDto.getBuilding()).append("', ");
            debugSql.append("Floor = ").append(prpCmainPropDto.getFloor()).append(", ");
            debugSql.append("Area = ").append(prpCmainPropDto.getArea()).append(", ");
            debugSql.append("Buildtime = '").append(prpCmainPropDto.getBuildtime()).append("', ");
            debugSql.append("Architecture = '").append(prpCmainPropDto.getArchitecture()).append("', ");
            debugSql.append("Archremark = '").append(prpCmainPropDto.getArchremark()).append("', ");
            debugSql.append("Itemtype = '").append(prpCmainPropDto.getItemtype()).append("', ");
            debugSql.append("Repair = '").append(prpCmainPropDto.getRepair()).append("', ");
            debugSql.append("Repairtime = '").append(prpCmainPropDto.getRepairtime()).append("' ");
            debugSql.append("WHERE ");
            // The log puts the WHERE key at the end, matching the real statement, where PolicyNo
            // is the last parameter.
            debugSql.append("PolicyNo=").append("'").append(prpCmainPropDto.getPolicyNo()).append("'");
            logger.debug(debugSql.toString());
        }

        // Appended only after logging, so the debug block above writes its own WHERE clause.
        sql.append("WHERE ");
        sql.append("PolicyNo = ?");

        dbManager.prepareStatement(sql.toString());
        // Indexes are shifted down by one from insert because PolicyNo is not in the SET list. For
        // example, BuildArea is 11 in insert but 10 here, and Repairtime is 31 there but 30 here.
        dbManager.setString(1, prpCmainPropDto.getRiskCode());
        dbManager.setString(2, prpCmainPropDto.getPossessNature());
        dbManager.setString(3, prpCmainPropDto.getBusinessSource());
        dbManager.setString(4, prpCmainPropDto.getBusinessSort());
        dbManager.setString(5, prpCmainPropDto.getBusinessCode());
        dbManager.setString(6, prpCmainPropDto.getBusinessDetail());
        dbManager.setString(7, prpCmainPropDto.getBusinessSite());
        dbManager.setString(8, prpCmainPropDto.getInsureArea());
        dbManager.setString(9, prpCmainPropDto.getStructure());
        dbManager.setDouble(10, prpCmainPropDto.getBuildArea());
        dbManager.setString(11, prpCmainPropDto.getHouseCertificate());
        dbManager.setString(12, prpCmainPropDto.getRiskKind());
        dbManager.setString(13, prpCmainPropDto.getQuakeFlag());
        dbManager.setString(14, prpCmainPropDto.getRemark());
        dbManager.setString(15, prpCmainPropDto.getFlag());
        dbManager.setString(16, prpCmainPropDto.getProvince());
        dbManager.setString(17, prpCmainPropDto.getCity());
        dbManager.setString(18, prpCmainPropDto.getCounty());
        dbManager.setString(19, prpCmainPropDto.getOtheradd());        
        dbManager.setDouble(20, prpCmainPropDto.getLongitude());
        dbManager.setDouble(21, prpCmainPropDto.getLatitude());
        dbManager.setString(22, prpCmainPropDto.getBuilding());
        dbManager.setInt(23, prpCmainPropDto.getFloor());
        dbManager.setDouble(24, prpCmainPropDto.getArea());
        dbManager.setString(25, prpCmainPropDto.getBuildtime());
        
        dbManager.setString(26, prpCmainPropDto.getArchitecture());
        dbManager.setString(27, prpCmainPropDto.getArchremark());
        dbManager.setString(28, prpCmainPropDto.getItemtype());
        dbManager.setString(29, prpCmainPropDto.getRepair());
        dbManager.setString(30, prpCmainPropDto.getRepairtime());
        // PolicyNo takes the last index, 31, because its placeholder is the one in the WHERE
        // clause after the 30 SET placeholders.
        dbManager.setString(31, prpCmainPropDto.getPolicyNo());
        
        // Updates every row whose PolicyNo matches. If none match, nothing changes and no error is
        // raised.
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据关键字查询记录
     */
    public PrpCmainPropDto findByPrimaryKey(String policyNo) throws Exception {
        // The SELECT list uses the same column order as insert, so result-set index n maps to the
        // same field as insert parameter n.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("PolicyNo,");
        sql.append("RiskCode,");
        sql.append("PossessNature,");
        sql.append("BusinessSource,");
        sql.append("BusinessSort,");
        sql.append("BusinessCode,");
        sql.append("BusinessDetail,");
        sql.append("BusinessSite,");
        sql.append("InsureArea,");
        sql.append("Structure,");
        sql.append("BuildArea,");
        sql.append("HouseCertificate,");
        sql.append("RiskKind,");
        sql.append("QuakeFlag,");
        sql.append("Remark,");
        sql.append("Flag,");
        sql.append("Province,");
        sql.append("City,");
        sql.append("County,");
        sql.append("Otheradd,");
        sql.append("Longitude,");
        sql.append("Latitude,");
        sql.append("Building,");
        sql.append("Floor,");
        sql.append("Area,");
        sql.append("Buildtime,");
        sql.append("Architecture,");
        sql.append("Archremark,");
        sql.append("Itemtype,");
        sql.append("Repair,");
        sql.append("Repairtime ");

        // Same pattern as delete: the log line gets an inline quoted key and the real statement
        // gets a placeholder.
        sql.append("FROM PrpCmainProp ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("PolicyNo=").append("'").append(policyNo).append("'");
            logger.debug(debugSql.toString());
        }
        sql.append("WHERE ");
        sql.append("PolicyNo = ?");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, policyNo);
        // Runs the prepared SELECT with PolicyNo bound as parameter 1 and returns the open result
        // set that is read below.
        ResultSet resultSet = dbManager.executePreparedQuery();
        // Stays null when no row matches, so callers get null rather than an exception for an
        // unknown policy number.
        PrpCmainPropDto prpCmainPropDto = null;
        // Only the first row is read. If several rows shared a PolicyNo, the rest would be
        // ignored.
        if (resultSet.next()) {
            prpCmainPropDto = new PrpCmainPropDto();
            // Columns are read by position, so these indexes depend on the SELECT order above: 1
            // is PolicyNo and 31 is Repairtime.
            prpCmainPropDto.setPolicyNo(dbManager.getString(resultSet, 1));
            prpCmainPropDto.setRiskCode(dbManager.getString(resultSet, 2));
            prpCmainPropDto.setPossessNature(dbManager.getString(resultSet, 3));
            prpCmainPropDto.setBusinessSource(dbManager.getString(resultSet, 4));
            prpCmainPropDto.setBusinessSort(dbManager.getString(resultSet, 5));
            prpCmainPropDto.setBusinessCode(dbManager.getString(resultSet, 6));
            prpCmainPropDto.setBusinessDetail(dbManager.getString(resultSet, 7));
            prpCmainPropDto.setBusinessSite(dbManager.getString(resultSet, 8));
            prpCmainPropDto.setInsureArea(dbManager.getString(resultSet, 9));
            prpCmainPropDto.setStructure(dbManager.getString(resultSet, 10));
            // The numeric columns use getDouble, and Floor at index 24 uses getInt, matching the
            // types bound on insert.
            prpCmainPropDto.setBuildArea(dbManager.getDouble(resultSet, 11));
            prpCmainPropDto.setHouseCertificate(dbManager.getString(resultSet, 12));
            prpCmainPropDto.setRiskKind(dbManager.getString(resultSet, 13));
            prpCmainPropDto.setQuakeFlag(dbManager.getString(resultSet, 14));
            prpCmainPropDto.setRemark(dbManager.getString(resultSet, 15));
            prpCmainPropDto.setFlag(dbManager.getString(resultSet, 16));
            prpCmainPropDto.setProvince(dbManager.getString(resultSet, 17));
            prpCmainPropDto.setCity(dbManager.getString(resultSet, 18));
            prpCmainPropDto.setCounty(dbManager.getString(resultSet, 19));
            prpCmainPropDto.setOtheradd(dbManager.getString(resultSet, 20));	
            prpCmainPropDto.setLongitude(dbManager.getDouble(resultSet, 21));
            prpCmainPropDto.setLatitude(dbManager.getDouble(resultSet, 22));
            prpCmainPropDto.setBuilding(dbManager.getString(resultSet, 23));
            prpCmainPropDto.setFloor(dbManager.getInt(resultSet, 24));
            prpCmainPropDto.setArea(dbManager.getDouble(resultSet, 25));
            prpCmainPropDto.setBuildtime(dbManager.getString(resultSet, 26));
            
            prpCmainPropDto.setArchitecture(dbManager.getString(resultSet, 27));
            prpCmainPropDto.setArchremark(dbManager.getString(resultSet, 28));
            prpCmainPropDto.setItemtype(dbManager.getString(resultSet, 29));
            prpCmainPropDto.setRepair(dbManager.getString(resultSet, 30));
            prpCmainPropDto.setRepairtime(dbManager.getString(resultSet, 31));

        }
        // The result set is closed on the normal path before returning.
        resultSet.close();
        return prpCmainPropDto;
    }

    /**
     * 根据条件查询相关的记录
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        // The caller's conditions text becomes the WHERE clause. pageNo and rowsPerPage then
        // choose which matching rows are turned into DTOs.
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("PolicyNo,");
        sql.append("RiskCode,");
        sql.append("PossessNature,");
        sql.append("BusinessSource,");
        sql.append("BusinessSort,");
        sql.append("BusinessCode,");
        sql.append("BusinessDetail,");
        sql.append("BusinessSite,");
        sql.append("InsureArea,");
        sql.append("Structure,");
        sql.append("BuildArea,");
        sql.append("HouseCertificate,");
        sql.append("RiskKind,");
        sql.append("QuakeFlag,");
        sql.append("Remark,");
        sql.append("Flag,");
        sql.append("Province,");
        sql.append("City,");
        sql.append("County,");
        sql.append("Otheradd,");
        sql.append("Longitude,");
        sql.append("Latitude,");
        sql.append("Building,");
        sql.append("Floor,");
        sql.append("Area,");
        sql.append("Buildtime,");
        sql.append("Architecture,");
        sql.append("Archremark,");
        sql.append("Itemtype,");
        sql.append("Repair,");
        sql.append("Repairtime ");

        sql.append("FROM PrpCmainProp WHERE ");
        // Appended as given, with no placeholders. Any ORDER BY in the conditions text therefore
        // sets the row order that paging counts through.
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Plain executeQuery, with no prepareStatement, because the condition text has nothing to
        // bind.
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        // Counts rows read after any skipping, so the page limit below applies only to rows on the
        // requested page.
        int index = 0;
        if (pageNo > 1) {
            // Only pages after the first skip rows. For pageNo 3 and rowsPerPage 10, the offset
            // passed to locate is 10 * (3 - 1) = 20.
            dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
        }
        // rowsPerPage is only the initial capacity. A negative value makes the ArrayList
        // constructor throw IllegalArgumentException before any row is read.
        Collection prpCmainPropList = new ArrayList(rowsPerPage);
        PrpCmainPropDto prpCmainPropDto = null;
        while (resultSet.next()) {
            index++;
            // With pageNo above 0, reading stops on the row after the page fills: with rowsPerPage
            // 10, index reaches 11 and the loop ends. With pageNo 0 or below, the test is never
            // true, so all remaining rows are returned.
            if (pageNo > 0 && index > rowsPerPage)
                break;
            // A fresh DTO is made for each row, so every element in the list is a separate object.
            prpCmainPropDto = new PrpCmainPropDto();
            prpCmainPropDto.setPolicyNo(dbManager.getString(resultSet, 1));
            prpCmainPropDto.setRiskCode(dbManager.getString(resultSet, 2));
            prpCmainPropDto.setPossessNature(dbManager.getString(resultSet, 3));
            prpCmainPropDto.setBusinessSource(dbManager.getString(resultSet, 4));
            prpCmainPropDto.setBusinessSort(dbManager.getString(resultSet, 5));
            prpCmainPropDto.setBusinessCode(dbManager.getString(resultSet, 6));
            prpCmainPropDto.setBusinessDetail(dbManager.getString(resultSet, 7));
            prpCmainPropDto.setBusinessSite(dbManager.getString(resultSet, 8));
            prpCmainPropDto.setInsureArea(dbManager.getString(resultSet, 9));
            prpCmainPropDto.setStructure(dbManager.getString(resultSet, 10));
            prpCmainPropDto.setBuildArea(dbManager.getDouble(resultSet, 11));
            prpCmainPropDto.setHouseCertificate(dbManager.getString(resultSet, 12));
            prpCmainPropDto.setRiskKind(dbManager.getString(resultSet, 13));
            prpCmainPropDto.setQuakeFlag(dbManager.getString(resultSet, 14));
            prpCmainPropDto.setRemark(dbManager.getString(resultSet, 15));
            prpCmainPropDto.setFlag(dbManager.getString(resultSet, 16));
            prpCmainPropDto.setProvince(dbManager.getString(resultSet, 17));
            prpCmainPropDto.setCity(dbManager.getString(resultSet, 18));
            prpCmainPropDto.setCounty(dbManager.getString(resultSet, 19));
            prpCmainPropDto.setOtheradd(dbManager.getString(resultSet, 20));	
            prpCmainPropDto.setLongitude(dbManager.getDouble(resultSet, 21));
            prpCmainPropDto.setLatitude(dbManager.getDouble(resultSet, 22));
            prpCmainPropDto.setBuilding(dbManager.getString(resultSet, 23));
            prpCmainPropDto.setFloor(dbManager.getInt(resultSet, 24));
            prpCmainPropDto.setArea(dbManager.getDouble(resultSet, 25));
            prpCmainPropDto.setBuildtime(dbManager.getString(resultSet, 26));
            
            prpCmainPropDto.setArchitecture(dbManager.getString(resultSet, 27));
            prpCmainPropDto.setArchremark(dbManager.getString(resultSet, 28));
            prpCmainPropDto.setItemtype(dbManager.getString(resultSet, 29));
            prpCmainPropDto.setRepair(dbManager.getString(resultSet, 30));
            prpCmainPropDto.setRepairtime(dbManager.getString(resultSet, 31));

            // Rows are added in the order the result set returns them.
            prpCmainPropList.add(prpCmainPropDto);
        }
        // The result set is closed on the normal path; the list is returned even when empty.
        resultSet.close();
        return prpCmainPropList;
    }

    /**
     * 根据条件查询所有相关的记录
     */
    public Collection findByConditions(String conditions)
            throws Exception {
        // Passing pageNo 0 turns off both the skip and the page limit, so every matching row is
        // returned.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 根据条件删除相关记录
     */
    public int deleteByConditions(String conditions) throws Exception {
        // The condition text is appended as given, the same way findByConditions does.
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpCmainProp WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // Returns the count reported by executeUpdate, which can be zero when no row matches.
        int count = dbManager.executeUpdate(sql.toString());
        return count;
    }

    /**
     * 根据条件得到记录总数
     */
    public int getCount(String conditions) throws Exception {
        // The starting value of -1 is always replaced once the query runs; a failing query throws
        // before count is returned.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpCmainProp WHERE ");
        // The conditions text passes through SqlUtils.getWherePartForGetCount before being
        // appended, so the WHERE text counted may differ from what findByConditions would use.
        conditions = SqlUtils.getWherePartForGetCount(conditions);
        sql.append(conditions);
        if (logger.isDebugEnabled())
            logger.debug(sql.toString());
        ResultSet resultSet = dbManager.executeQuery(sql.toString());
        // The result of next() is not checked; the count is read straight from the first row.
        resultSet.next();
        // Column 1 holds the count(*) value, read as an int.
        count = dbManager.getInt(resultSet, 1);
        // Closed before returning the count on the normal path.
        resultSet.close();
        return count;
    }

}
