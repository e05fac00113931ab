/*
 * Stores, updates, deletes and reads rows of the PrpCPmainPropTg table through DbPool, using the
 * field values this object inherits from PrpCPmainPropTgSchema. Most operations come in two forms:
 * one that runs a single statement on a caller-opened DbPool, and one with no pool argument that
 * opens a pool on the data source named by the DDCCDATASOURCE setting, delegates to the first
 * form, and closes the pool. The no-pool insert, update and delete run inside a transaction that
 * commits on success and rolls back before rethrowing. getInfo fills this object's own fields from
 * one row, while findByConditions returns new PrpCPmainPropSchema objects and leaves this object
 * unchanged.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPmainPropSchema;
import com.sylarix.prpall.schematg.PrpCPmainPropTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPmainPropTg extends PrpCPmainPropTgSchema{
    /**
     * Binds 31 parameters in the same order as the column list, starting at 1 as JDBC parameter
     * positions do, so BuildArea is both the 11th column and the 11th bind; adding or moving a
     * column means changing the list, the placeholders and the bind calls together.
     */
    public void insert(DbPool dbpool) throws Exception {
        int index = 1;
        String strSQL = " Insert Into PrpCPmainPropTg( PolicyNo, RiskCode, PossessNature, BusinessSource, "
        	+ " BusinessSort, BusinessCode, BusinessDetail, BusinessSite, InsureArea, Structure, BuildArea, HouseCertificate, " 
        	+ " QuakeFlag, Province, City, County, OtherAdd, Longitude, Latitude, Building, Floor, Area, BuildTime, Architecture, "  
        	+ " Archremark, ItemType, Repair, RepairTime, Remark, RiskKind, Flag) " 
        	+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Nothing here begins or commits a transaction, so the insert belongs to whatever unit of
        // work the caller has opened on dbpool.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setString(index++, getBusinessSort());
        dbpool.setString(index++, getBusinessCode());
        dbpool.setString(index++, getBusinessDetail());
        dbpool.setString(index++, getBusinessSite());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getStructure());
        // BuildArea, Longitude, Latitude, Floor and Area are bound with setDouble; every other
        // column is bound as a string.
        dbpool.setDouble(index++, getBuildArea());
        dbpool.setString(index++, getHouseCertificate());
        dbpool.setString(index++, getQuakeFlag());
        dbpool.setString(index++, getProvince());
        dbpool.setString(index++, getCity());
        dbpool.setString(index++, getCounty());
        dbpool.setString(index++, getOtherAdd());
        dbpool.setDouble(index++, getLongitude());
        dbpool.setDouble(index++, getLatitude());
        dbpool.setString(index++, getBuilding());
        dbpool.setDouble(index++, getFloor());
        dbpool.setDouble(index++, getArea());
        dbpool.setString(index++, getBuildTime());
        dbpool.setString(index++, getArchitecture());
        dbpool.setString(index++, getArchremark());
        dbpool.setString(index++, getItemType());
        dbpool.setString(index++, getRepair());
        dbpool.setString(index++, getRepairTime());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getFlag());
        // If the update throws, the exception goes straight to the caller and the statement is not
        // closed here; the no-pool overload then rolls back.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) as a single transaction on its own pool, so the row is committed only if
     * the whole statement succeeds.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback comes before close and the rethrow, so a failed insert leaves no partial
            // row behind.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose PolicyNo matches, which can be zero, one or several rows; when no
     * row matches, the method still completes without error.
     */
    public void delete(DbPool dbpool, String policyNo) throws Exception {
        String strSQL = " Delete From PrpCPmainPropTg Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same open, begin, commit, and rollback-on-failure pattern as insert(), wrapped around
     * delete(DbPool, String).
     */
    public void delete(String policyNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {

            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Overwrites all 31 columns of the rows whose PolicyNo equals this object's current
     * getPolicyNo(), so the key is written back unchanged and each field, including nulls,
     * replaces what is stored; the update count is not checked, so a missing row is not reported.
     */
    public void update(DbPool dbpool) throws Exception {
        int index = 1;
        String strSQL = " Update PrpCPmainPropTg Set PolicyNo = ?, RiskCode = ?, PossessNature = ?, BusinessSource = ?, "
            + " BusinessSort = ?, BusinessCode = ?, BusinessDetail = ?, BusinessSite = ?, InsureArea = ?, Structure = ?, BuildArea = ?, HouseCertificate = ?, " 
            + " QuakeFlag = ?, Province = ?, City= ?, County= ?, OtherAdd= ?, Longitude= ?, Latitude= ?, Building= ?, Floor= ?, Area= ?, " 
            + " BuildTime= ?, Architecture= ?, Archremark= ?, ItemType= ?, Repair= ?, RepairTime= ?, Remark = ?, RiskKind = ?, Flag = ? Where PolicyNo = ?";

        dbpool.prepareStatement(strSQL);
        
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPossessNature());
        dbpool.setString(index++, getBusinessSource());
        dbpool.setString(index++, getBusinessSort());
        dbpool.setString(index++, getBusinessCode());
        dbpool.setString(index++, getBusinessDetail());
        dbpool.setString(index++, getBusinessSite());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getStructure());
        dbpool.setDouble(index++, getBuildArea());
        dbpool.setString(index++, getHouseCertificate());
        dbpool.setString(index++, getQuakeFlag());
        dbpool.setString(index++, getProvince());
        dbpool.setString(index++, getCity());
        dbpool.setString(index++, getCounty());
        dbpool.setString(index++, getOtherAdd());
        dbpool.setDouble(index++, getLongitude());
        dbpool.setDouble(index++, getLatitude());
        dbpool.setString(index++, getBuilding());
        dbpool.setDouble(index++, getFloor());
        dbpool.setDouble(index++, getArea());
        dbpool.setString(index++, getBuildTime());
        dbpool.setString(index++, getArchitecture());
        dbpool.setString(index++, getArchremark());
        dbpool.setString(index++, getItemType());
        dbpool.setString(index++, getRepair());
        dbpool.setString(index++, getRepairTime());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getFlag());
        
        // The 32nd placeholder is the WHERE key, bound again from getPolicyNo() after the 31 SET
        // values.
        dbpool.setString(index++, getPolicyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(DbPool), with the same commit and rollback handling as
     * insert().
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {

            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Returns 0 when a row was found and its columns were copied into this object, or 100 when
     * none matched; if several rows share the policy number, only the first one the query returns
     * is used.
     */
    public int getInfo(DbPool dbpool, String policyNo) throws Exception {
        int iReturn = 0;
        // single quotes are doubled so the key stays inside the SQL literal
        String safePolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
        // Because StringBuilder appends a null reference as the text null, a null policyNo
        // produces the condition PolicyNo = 'null' rather than an IS NULL test.
        String strSQL = new StringBuilder(" Select * From PrpCPmainPropTg Where PolicyNo = '").append(safePolicyNo).append("'").toString();

        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
        	setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setPossessNature(resultSet.getString("possessNature"));
            setBusinessSource(resultSet.getString("businessSource"));
            setBusinessSort(resultSet.getString("businessSort"));
            setBusinessCode(resultSet.getString("businessCode"));
            setBusinessDetail(resultSet.getString("businessDetail"));
            setBusinessSite(resultSet.getString("businessSite"));
            setInsureArea(resultSet.getString("insureArea"));
            setStructure(resultSet.getString("structure"));
            // Numeric columns are read with getDouble and stored as text: 120.5 becomes "120.5",
            // and a SQL NULL reads as 0 under JDBC, so it is stored as "0.0" and not as null.
            setBuildArea(new StringBuilder().append(resultSet.getDouble("buildArea")).toString());
            
            setHouseCertificate(resultSet.getString("houseCertificate"));
            setQuakeFlag(resultSet.getString("quakeFlag"));
            setProvince(resultSet.getString("province"));
            setCity(resultSet.getString("city"));
            setCounty(resultSet.getString("county"));
            setOtherAdd(resultSet.getString("otherAdd"));
            setLongitude(new StringBuilder().append(resultSet.getDouble("longitude")).toString());
            setLatitude(new StringBuilder().append(resultSet.getDouble("latitude")).toString());
            setBuilding(resultSet.getString("building"));
            setFloor(new StringBuilder().append(resultSet.getDouble("floor")).toString());
            setArea(new StringBuilder().append(resultSet.getDouble("area")).toString());
            setBuildTime(resultSet.getString("buildTime"));
            setArchitecture(resultSet.getString("architecture"));
            setArchremark(resultSet.getString("archremark"));
            setItemType(resultSet.getString("itemType"));
            setRepair(resultSet.getString("repair"));
            setRepairTime(resultSet.getString("repairTime"));
            setRemark(resultSet.getString("remark"));
            // The label is written riskkind here, but JDBC matches column labels without regard to
            // case, so it reads the RiskKind column.
            setRiskKind(resultSet.getString("riskkind"));
            setFlag(resultSet.getString("flag"));
            iReturn = 0;
        } else {
            // On a miss no setter runs, so this object keeps whatever field values it held before
            // the call.
            iReturn = 100;
        }
        resultSet.close();
        return iReturn;
    }
    
    /**
     * Read-only wrapper: it opens its own pool with no transaction and passes on the 0 or 100
     * result from getInfo(DbPool, String).
     */
    public int getInfo(String policyNo) throws Exception {
        int iReturn = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            iReturn = getInfo(dbpool, policyNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return iReturn;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    /**
     * The caller passes the condition text without the WHERE keyword; the assembled COUNT
     * statement is then passed through SqlUtils.getWherePartForGetCount before it runs.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPmainPropTg WHERE ").append(strWhere).toString();
        strSQL=SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // The count is read from the first column of the single result row; if no row comes
            // back, the method returns 0.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;

    }

    /**
     * Opens its own pool and returns the count from getCount(DbPool, String); no transaction is
     * started because nothing is written.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * strSQL is a complete query that runs unchanged on a pool this method opens and closes; the
     * SQLException and NamingException branches close the pool before rethrowing.
     */
    public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException sqlex) {
			dbpool.close();
			throw sqlex;
		}
        catch (NamingException nex) {
			dbpool.close();
			throw nex;
		}finally {
            dbpool.close();
            
        }
        return vector;
    }

    /**
     * Turns each result row, in the order returned, into a new PrpCPmainPropSchema added to the
     * vector, so an empty result gives an empty vector; the query must return every column named
     * below, because each is read by name.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpCPmainPropSchema schema = null;
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
        	schema = new PrpCPmainPropSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setPossessNature(rs.getString("possessNature"));
            schema.setBusinessSource(rs.getString("businessSource"));
            schema.setBusinessSort(rs.getString("businessSort"));
            schema.setBusinessCode(rs.getString("businessCode"));
            schema.setBusinessDetail(rs.getString("businessDetail"));
            schema.setBusinessSite(rs.getString("businessSite"));
            schema.setInsureArea(rs.getString("insureArea"));
            schema.setStructure(rs.getString("structure"));
            // As in getInfo, each double column becomes text, so a SQL NULL appears as "0.0" in
            // the returned schema.
            schema.setBuildArea(new StringBuilder().append(rs.getDouble("buildArea")).toString());
            schema.setHouseCertificate(rs.getString("houseCertificate"));
            schema.setQuakeFlag(rs.getString("quakeFlag"));
            schema.setProvince(rs.getString("province"));
            schema.setCity(rs.getString("city"));
            schema.setCounty(rs.getString("county"));
            schema.setOtherAdd(rs.getString("otherAdd"));
            schema.setLongitude(new StringBuilder().append(rs.getDouble("longitude")).toString());
            schema.setLatitude(new StringBuilder().append(rs.getDouble("latitude")).toString());
            schema.setBuilding(rs.getString("building"));
            schema.setFloor(new StringBuilder().append(rs.getDouble("floor")).toString());
            schema.setArea(new StringBuilder().append(rs.getDouble("area")).toString());
            schema.setBuildTime(rs.getString("buildTime"));
            schema.setArchitecture(rs.getString("architecture"));
            schema.setArchremark(rs.getString("archremark"));
            schema.setItemType(rs.getString("itemType"));
            schema.setRepair(rs.getString("repair"));
            schema.setRepairTime(rs.getString("repairTime"));
            schema.setRemark(rs.getString("remark"));
            schema.setRiskKind(rs.getString("riskkind"));
            schema.setFlag(rs.getString("flag"));
            vector.add(schema);
        }
        // The result set is closed only after the loop finishes, so all rows are read before the
        // vector is returned.
        rs.close();
        return vector;
    }

    public static void main(String[] args) {
    }
}
