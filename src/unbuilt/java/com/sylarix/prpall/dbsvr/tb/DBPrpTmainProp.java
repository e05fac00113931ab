/*
 * Maps rows of the PrpTmainProp table, each looked up by ProposalNo alone, to and from 31 columns
 * held in fields inherited from PrpTmainPropSchema. Each operation has a form taking an already
 * open DbPool and a form that opens a pool from the DDCCDATASOURCE setting, delegates to the first
 * and closes it. The writing forms also wrap the call in a transaction that commits on success and
 * rolls back, then rethrows, on failure. Five numeric columns are bound as doubles on the way in
 * and come back as their String form on the way out.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainPropSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * Because the class extends the schema, these methods read and fill the same fields the schema's
 * getters and setters use: getInfo writes into this instance, and findByConditions into new ones.
 */
public class DBPrpTmainProp extends PrpTmainPropSchema {

    public DBPrpTmainProp() {
    }

    /**
     * 功能：将一条PrpTmainProp 表的数据插入到DB中
     * 参数：DbPool：数据库连接池
     *
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // index is shared by all 31 binds, and placeholders are matched by position only, so the
        // setter calls must stay in the exact order of the column list.
        int index = 1;
        String strSQL = " Insert Into PrpTmainProp( " +
                " ProposalNo, " +
                " RiskCode, " +
                " PossessNature, " +
                " BusinessSource, " +
                " BusinessSort, " +
                " BusinessCode, " +
                " BusinessDetail, " +
                " BusinessSite, " +
                " InsureArea, " +
                " Structure, " +
                " BuildArea, " +
                " HouseCertificate, " +
                " QuakeFlag, " +
                " Province, " +
                " City, " +
                " County, " +
                " OtherAdd, " +
                " Longitude, " +
                " Latitude, " +
                " Building, " +
                " Floor, " +
                " Area, " +
                " BuildTime, " +
                " Architecture, " +
                " Archremark, " +
                " ItemType, " +
                " Repair, " +
                " RepairTime, " +
                " Remark, " +
                " RiskKind, " +
                " Flag) " +
                " values(" +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?)";
        // The placeholders are laid out ten per line, 10+10+10+1 = 31, one per listed column.
        // Adding a column means adding a placeholder and a bind at the same position.
        dbpool.prepareStatement(strSQL);

        // ProposalNo comes first because it is first in the column list; it is also the only key
        // the delete, update and read methods use.
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getPossessNature());
        dbpool.setString(index++, this.getBusinessSource());
        dbpool.setString(index++, this.getBusinessSort());
        dbpool.setString(index++, this.getBusinessCode());
        dbpool.setString(index++, this.getBusinessDetail());
        dbpool.setString(index++, this.getBusinessSite());
        dbpool.setString(index++, this.getInsureArea());
        dbpool.setString(index++, this.getStructure());
        // BuildArea, Longitude, Latitude, Floor and Area are bound with setDouble; every other
        // column goes in as a string.
        dbpool.setDouble(index++, this.getBuildArea());
        dbpool.setString(index++, this.getHouseCertificate());
        dbpool.setString(index++, this.getQuakeFlag());
        dbpool.setString(index++, this.getProvince());
        dbpool.setString(index++, this.getCity());
        dbpool.setString(index++, this.getCounty());
        dbpool.setString(index++, this.getOtherAdd());
        dbpool.setDouble(index++, this.getLongitude());
        dbpool.setDouble(index++, this.getLatitude());
        dbpool.setString(index++, this.getBuilding());
        dbpool.setDouble(index++, this.getFloor());
        dbpool.setDouble(index++, this.getArea());
        // BuildTime and RepairTime are bound as plain strings, not through setDateTime, so
        // whatever text the schema holds is what gets stored.
        dbpool.setString(index++, this.getBuildTime());
        dbpool.setString(index++, this.getArchitecture());
        dbpool.setString(index++, this.getArchremark());
        dbpool.setString(index++, this.getItemType());
        dbpool.setString(index++, this.getRepair());
        dbpool.setString(index++, this.getRepairTime());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getRiskKind());
        dbpool.setString(index++, this.getFlag());


        dbpool.executePreparedUpdate();
        // Only the statement is closed; the connection and any open transaction stay with the
        // caller.
        dbpool.closePreparedStatement();

    }

    /**
     * 功能：将一条PrpTmainProp 表的数据插入到DB中
     *
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The connection comes from the data source named by the DDCCDATASOURCE configuration
        // property, as in every self-opening method in this class.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction covers only this one insert: it is committed when insert(dbpool)
            // returns, and rolled back with the exception rethrown otherwise.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row with this ProposalNo and reports no count, so no match is not an error;
     * the caller's open transaction, if any, covers the delete.
     */
    public void delete(DbPool dbpool, String ProposalNo) throws Exception {
        String strSQL = " Delete From PrpTmainProp Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, ProposalNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * 功能：从DB中删除一条PrpTmainProp 表的数据
     *
     * @throws Exception
     */
    public void delete(String ProposalNo) throws Exception {
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Same pattern as insert(): commit after the delete succeeds, and roll back then
            // rethrow on any failure.
            dbpool.beginTransaction();
            this.delete(dbpool, ProposalNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * All 31 columns are written again from this object, ProposalNo included. The row is chosen by
     * ProposalNo bound as a 32nd parameter, so a caller must fill every field first, or the blank
     * ones overwrite stored values.
     */
    public void update(DbPool dbpool) throws Exception {
        int index = 1;
        String strSQL = " Update PrpTmainProp Set " +
                " ProposalNo = ?, " +
                " RiskCode = ?, " +
                " PossessNature = ?, " +
                " BusinessSource = ?,  " +
                " BusinessSort =?,  " +
                " BusinessCode =?,  " +
                " BusinessDetail =?,  " +
                " BusinessSite = ?, " +
                " InsureArea = ?, " +
                " Structure = ?,  " +
                " BuildArea = ?,  " +
                " HouseCertificate = ?, " +
                " QuakeFlag = ?," +
                " Province = ?, " +
                " City= ?, " +
                " County= ?," +
                " OtherAdd= ?," +
                " Longitude= ?," +
                " Latitude= ?," +
                " Building= ?," +
                " Floor= ?," +
                " Area= ?," +
                " BuildTime= ?," +
                " Architecture= ?," +
                " Archremark= ?," +
                " ItemType= ?," +
                " Repair= ?," +
                " RepairTime= ?," +
                " Remark = ?," +
                " RiskKind = ?," +
                " Flag = ?" +
                " Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);

        // ProposalNo is bound here as the first SET value and again at the end as the WHERE key.
        // Both come from the same getter, so the stored key ends up unchanged.
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getPossessNature());
        dbpool.setString(index++, this.getBusinessSource());
        dbpool.setString(index++, this.getBusinessSort());
        dbpool.setString(index++, this.getBusinessCode());
        dbpool.setString(index++, this.getBusinessDetail());
        dbpool.setString(index++, this.getBusinessSite());
        dbpool.setString(index++, this.getInsureArea());
        dbpool.setString(index++, this.getStructure());
        // The numeric columns use setDouble here just as in insert, at positions 11, 18, 19, 21
        // and 22.
        dbpool.setDouble(index++, this.getBuildArea());
        dbpool.setString(index++, this.getHouseCertificate());
        dbpool.setString(index++, this.getQuakeFlag());
        dbpool.setString(index++, this.getProvince());
        dbpool.setString(index++, this.getCity());
        dbpool.setString(index++, this.getCounty());
        dbpool.setString(index++, this.getOtherAdd());
        dbpool.setDouble(index++, this.getLongitude());
        dbpool.setDouble(index++, this.getLatitude());
        dbpool.setString(index++, this.getBuilding());
        dbpool.setDouble(index++, this.getFloor());
        dbpool.setDouble(index++, this.getArea());
        dbpool.setString(index++, this.getBuildTime());
        dbpool.setString(index++, this.getArchitecture());
        dbpool.setString(index++, this.getArchremark());
        dbpool.setString(index++, this.getItemType());
        dbpool.setString(index++, this.getRepair());
        dbpool.setString(index++, this.getRepairTime());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getRiskKind());
        dbpool.setString(index++, this.getFlag());
        // This 32nd parameter selects the row. No other key is used, so every row with this
        // ProposalNo receives the same values.
        dbpool.setString(index++, this.getProposalNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();


    }

    /**
     * 功能：更新DB中一条PrpTmainProp 表的数据
     *
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The update is committed only after update(dbpool) returns; any exception rolls it
            // back and is rethrown.
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 功能：根据相应条件，获取PrpTmainProp 表的数据
     * 参数：DbPool：数据库连接池
     *
     * @return 0：找到记录；100：无记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String ProposalNo) throws Exception {
        int intResult = 0;

        // The key goes into the SQL text, not a bound parameter. escapeLiteral doubles quotes, so
        // A'B is sent as 'A''B'. A null key is appended as the literal text null, which only
        // matches a stored 'null' string.
        String strSQL = new StringBuilder(" Select * From PrpTmainProp Where ProposalNo = '").append(escapeLiteral(ProposalNo)).append("'").toString();

        java.sql.ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is copied into this object; later rows are ignored.
        if (resultSet.next()) {
            this.setProposalNo(resultSet.getString("proposalNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setPossessNature(resultSet.getString("possessNature"));
            this.setBusinessSource(resultSet.getString("businessSource"));
            this.setBusinessSort(resultSet.getString("businessSort"));
            this.setBusinessCode(resultSet.getString("businessCode"));
            this.setBusinessDetail(resultSet.getString("businessDetail"));
            this.setBusinessSite(resultSet.getString("businessSite"));
            this.setInsureArea(resultSet.getString("insureArea"));
            this.setStructure(resultSet.getString("structure"));
            // getDouble turns the numeric column into a double, and + "" makes the String the
            // setter takes. For example, a stored 120.5 becomes "120.5", and a NULL becomes "0.0"
            // because getDouble reads NULL as 0.
            this.setBuildArea(resultSet.getDouble("buildArea") + "");
            this.setHouseCertificate(resultSet.getString("houseCertificate"));
            this.setQuakeFlag(resultSet.getString("quakeFlag"));
            this.setProvince(resultSet.getString("province"));
            this.setCity(resultSet.getString("city"));
            this.setCounty(resultSet.getString("county"));
            this.setOtherAdd(resultSet.getString("otherAdd"));
            this.setLongitude(resultSet.getDouble("longitude") + "");
            this.setLatitude(resultSet.getDouble("latitude") + "");
            this.setBuilding(resultSet.getString("building"));
            this.setFloor(resultSet.getDouble("floor") + "");
            this.setArea(resultSet.getDouble("area") + "");
            // BuildTime is read with getString, matching how insert and update bind it as text.
            this.setBuildTime(resultSet.getString("buildTime"));
            this.setArchitecture(resultSet.getString("architecture"));
            this.setArchremark(resultSet.getString("archremark"));
            this.setItemType(resultSet.getString("itemType"));
            this.setRepair(resultSet.getString("repair"));
            this.setRepairTime(resultSet.getString("repairTime"));
            this.setRemark(resultSet.getString("remark"));
            // JDBC matches column labels without regard to case, so riskkind reads the RiskKind
            // column the writes fill.
            this.setRiskKind(resultSet.getString("riskkind"));
            this.setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    /**
     * 功能：根据相应条件，获取PrpTmainProp 表的数据
     *
     * @return 0：找到记录；100：无记录
     * @throws Exception
     */
    public int getInfo(String ProposalNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();


        //连接数据库
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        // No transaction is begun for this read; the finally block closes the pool on both success
        // and failure.
        dbpool.open(strDataSource);

        try {
            intResult = this.getInfo(dbpool, ProposalNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; null is returned
     * as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void open(String strSQL) {
    }

    public void fetch(int count) {
    }

    public void close() {
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is inserted as raw SQL after WHERE. The combined statement passes through
        // SqlUtils.getWherePartForGetCount, and its result is what runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTmainProp WHERE ").append(strWhere).toString();

        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        java.sql.ResultSet resultSet = dbpool.query(strSQL);
        // If no result row comes back the count stays 0; the value read is the first column, the
        // COUNT(*).
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The pool is opened here and closed in finally, so the count runs on a fresh
            // connection without a transaction.
            intCount = this.getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    public java.util.Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException,
            javax.naming.NamingException {
        java.util.Vector vector = new java.util.Vector();
        DbPool dbpool = new DbPool();

        // Opens its own pool and delegates. Exceptions other than the two caught types still pass
        // through the finally block, which closes the pool.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = this.findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (java.sql.SQLException e) {
            dbpool.close();
            throw e;
        } catch (javax.naming.NamingException e) {
            dbpool.close();
            throw e;
        } finally {

            dbpool.close();
        }
        return vector;
    }

    public java.util.Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException,
            javax.naming.NamingException {
        java.util.Vector vector = new java.util.Vector();
        com.sylarix.prpall.schema.PrpTmainPropSchema prpTmainPropSchema = null;
        // strSQL runs exactly as passed and must select every column read below by name. Each row
        // yields a new PrpTmainPropSchema, and no rows yields an empty Vector.
        java.sql.ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            prpTmainPropSchema = new com.sylarix.prpall.schema.PrpTmainPropSchema();
            prpTmainPropSchema.setProposalNo(resultSet.getString("proposalNo"));
            prpTmainPropSchema.setRiskCode(resultSet.getString("riskCode"));
            prpTmainPropSchema.setPossessNature(resultSet.getString("possessNature"));
            prpTmainPropSchema.setBusinessSource(resultSet.getString("businessSource"));
            prpTmainPropSchema.setBusinessSort(resultSet.getString("businessSort"));
            prpTmainPropSchema.setBusinessCode(resultSet.getString("businessCode"));
            prpTmainPropSchema.setBusinessDetail(resultSet.getString("businessDetail"));
            prpTmainPropSchema.setBusinessSite(resultSet.getString("businessSite"));
            prpTmainPropSchema.setInsureArea(resultSet.getString("insureArea"));
            prpTmainPropSchema.setStructure(resultSet.getString("structure"));
            // Numeric columns get the same double-to-String step as in getInfo, so a NULL comes
            // back as "0.0" rather than null.
            prpTmainPropSchema.setBuildArea(resultSet.getDouble("buildArea") + "");
            prpTmainPropSchema.setHouseCertificate(resultSet.getString("houseCertificate"));
            prpTmainPropSchema.setQuakeFlag(resultSet.getString("quakeFlag"));
            prpTmainPropSchema.setProvince(resultSet.getString("province"));
            prpTmainPropSchema.setCity(resultSet.getString("city"));
            prpTmainPropSchema.setCounty(resultSet.getString("county"));
            prpTmainPropSchema.setOtherAdd(resultSet.getString("otherAdd"));
            prpTmainPropSchema.setLongitude(resultSet.getDouble("longitude") + "");
            prpTmainPropSchema.setLatitude(resultSet.getDouble("latitude") + "");
            prpTmainPropSchema.setBuilding(resultSet.getString("building"));
            prpTmainPropSchema.setFloor(resultSet.getDouble("floor") + "");
            prpTmainPropSchema.setArea(resultSet.getDouble("area") + "");
            prpTmainPropSchema.setBuildTime(resultSet.getString("buildTime"));
            prpTmainPropSchema.setArchitecture(resultSet.getString("architecture"));
            prpTmainPropSchema.setArchremark(resultSet.getString("archremark"));
            prpTmainPropSchema.setItemType(resultSet.getString("itemType"));
            prpTmainPropSchema.setRepair(resultSet.getString("repair"));
            prpTmainPropSchema.setRepairTime(resultSet.getString("repairTime"));
            prpTmainPropSchema.setRemark(resultSet.getString("remark"));
            prpTmainPropSchema.setRiskKind(resultSet.getString("riskkind"));
            prpTmainPropSchema.setFlag(resultSet.getString("flag"));
            // Rows are added in the order the query returns them; no sorting or de-duplication
            // happens here.
            vector.add(prpTmainPropSchema);
        }
        // Only the result set is closed; the pool stays open for the caller.
        resultSet.close();
        return vector;
    }


    public static void main(String[] args) {

    }


}
