/*
 * Reads and writes rows of the PrpCmainAgriTg table, keyed by PolicyNo alone. Each method that
 * takes a DbPool runs its SQL on the caller's connection and transaction. Each overload without
 * one opens a DbPool on the DDCCDATASOURCE data source, read through SysConst, runs the inner
 * method and closes the pool. Insert, update and delete are wrapped in a transaction that commits
 * on success and rolls back and rethrows on failure; reads are not. Insert and update take 23
 * column values from the inherited schema fields, getInfo loads one row back into them, and
 * findByConditions returns rows as new PrpCmainAgriSchema objects.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schematg.PrpCmainAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one policy's row in its inherited fields; the same object is the source for insert and
 * update and the target of getInfo.
 */
public class DBPrpCmainAgriTg extends PrpCmainAgriTgSchema{


    /**
     * Binds 23 values in the exact order of the column list, so index ends at 24. In this list,
     * relationListNo and relationListNoRemark come before ReclamationArea, CirculationArea and
     * CirculationCode. Dates use setDateTime, period and hours use setInt, and areas, premium and
     * rate use setDouble. The caller owns the pool and its transaction.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpCmainAgriTg( " + "PolicyNo, "
                    + "RiskCode, " + "RaiseDate, " + "RaiseSite, "
                    + "InsureArea, " + "Remark, " + "Flag, "
                    + "SelfPremium, " + "ObservePeriod, "
                    + "ObserveStartDate, "
                    + "ObserveStartHour, "
                    + "ObserveEndDate, "
                    + "ObserveEndHour, "
                    + "DeptName, "
                    + "DeptAddress, "
                    + "Areaflag, "
                    + "ValueRate, "
                    + "RaiseType ,"
                    +"relationListNo,"
                   +"relationListNoRemark,"
                   +"ReclamationArea,"
                   +"CirculationArea,"
                   +"CirculationCode"   
                    + ") "                        
                    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            int index = 1;
            dbpool.prepareStatement(strSQL);
            dbpool.setString(index++, this.getPolicyNo());
            dbpool.setString(index++, this.getRiskCode());
            dbpool.setDateTime(index++, this.getRaiseDate());
            dbpool.setString(index++, this.getRaiseSite());
            dbpool.setDouble(index++, this.getInsureArea());
            dbpool.setString(index++, this.getRemark());
            dbpool.setString(index++, this.getFlag());
            dbpool.setDouble(index++,this.getSelfPremium());
            dbpool.setInt(index++,this.getObservePeriod());
            dbpool.setDateTime(index++,this.getObserveStartDate());
            dbpool.setInt(index++,this.getObserveStartHour());
            dbpool.setDateTime(index++,this.getObserveEndDate());
            dbpool.setInt(index++,this.getObserveEndHour());
            dbpool.setString(index++,this.getDeptName());
            dbpool.setString(index++,this.getDeptAddress());
            dbpool.setString(index++,this.getAreaflag());
            dbpool.setDouble(index++,this.getValueRate());
            dbpool.setString(index++,this.getRaiseType());
            dbpool.setString(index++,this.getRelationListNo());
            dbpool.setString(index++,this.getRelationListNoRemark());
            dbpool.setDouble(index++,this.getReclamationArea());
            dbpool.setDouble(index++,this.getCirculationArea());
            dbpool.setString(index++,this.getCirculationCode());
           
            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();

    }

    /**
     * The pool is opened before the try, so if opening fails the exception escapes with no
     * rollback. Once the pool is open, any error rolls back the insert and is rethrown.
     */
    public void insert() throws Exception {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            try {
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
     * PolicyNo is the only condition, so every row with that policy number is removed. The value
     * is quote-escaped and placed inside a string literal.
     */
    public void delete(DbPool dbpool,
                       String policyNo) throws Exception {
    	String strSQL = new StringBuilder(" Delete From PrpCmainAgriTg Where PolicyNo = '")
		.append(escapeSql(policyNo)).append("'").toString();
            
           dbpool.delete(strSQL);

    }

    /**
     * Commits only after the delete returns; any exception rolls it back and is rethrown
     * unchanged.
     */
    public void delete(String policyNo) throws Exception {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            try {
                dbpool.beginTransaction();
                this.delete(dbpool, policyNo);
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
     * The last five SET columns are ordered differently from insert: ReclamationArea,
     * CirculationArea and CirculationCode come before relationListNo and relationListNoRemark, and
     * the bindings below follow this order. That gives 23 SET values plus the key at position 24.
     * PolicyNo is set to the same value the WHERE clause matches, so the key never changes, and
     * every row with that PolicyNo receives this object's values.
     */
    public void update(DbPool dbpool) throws Exception {
            String strSQL = " Update PrpCmainAgriTg Set "
                    + "PolicyNo = ?, " + "RiskCode = ?, "
                    + "RaiseDate = ?, " + "RaiseSite = ?, "
                    + "InsureArea = ?, " + "Remark = ?, " + "Flag = ?, " 
                    + "SelfPremium = ?, "+" ObservePeriod = ?, "+" ObserveStartDate= ?, "+" ObserveStartHour= ?, "
                    + "ObserveEndDate= ?, " +"ObserveEndHour= ?, "+"DeptName= ?, "+"DeptAddress= ?, "+"Areaflag= ?, "
                    +"ValueRate= ?, "+"RaiseType= ?, "
                    +"ReclamationArea =?, "
                    +"CirculationArea =?, "
                    +"CirculationCode =?, "
                    +" relationListNo= ?, "
                    +" relationListNoRemark= ? "
                    + " Where PolicyNo = ?";
            int index = 1;
            dbpool.prepareStatement(strSQL);
            dbpool.setString(index++, this.getPolicyNo());
            dbpool.setString(index++, this.getRiskCode());
            dbpool.setDateTime(index++, this.getRaiseDate());
            dbpool.setString(index++, this.getRaiseSite());
            dbpool.setDouble(index++, this.getInsureArea());
            dbpool.setString(index++, this.getRemark());
            dbpool.setString(index++, this.getFlag());
            dbpool.setDouble(index++,this.getSelfPremium());
            dbpool.setInt(index++,this.getObservePeriod());
            dbpool.setDateTime(index++,this.getObserveStartDate());
            dbpool.setInt(index++,this.getObserveStartHour());
            dbpool.setDateTime(index++,this.getObserveEndDate());
            dbpool.setInt(index++,this.getObserveEndHour());
            dbpool.setString(index++,this.getDeptName());
            dbpool.setString(index++,this.getDeptAddress());
            dbpool.setString(index++,this.getAreaflag());
            dbpool.setDouble(index++,this.getValueRate());
            dbpool.setString(index++,this.getRaiseType());
            // Positions 19 to 21. Moving these below the two relationListNo lines would put each
            // value into the wrong column.
            dbpool.setDouble(index++,this.getReclamationArea());
            dbpool.setDouble(index++,this.getCirculationArea());
            dbpool.setString(index++,this.getCirculationCode());            
            dbpool.setString(index++,this.getRelationListNo());
            dbpool.setString(index++,this.getRelationListNoRemark());
            // Position 24 is the WHERE key, taken from the same getter as position 1.
            dbpool.setString(index++, this.getPolicyNo());
            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();

    }

    public void update() throws Exception {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            try {
                dbpool.beginTransaction();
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
     * Copies the first matching row into this object and returns 0. When nothing matches, it
     * returns 100 and leaves the fields untouched. Every value reaches its setter as a String.
     */
    public int getInfo(DbPool dbpool,
                       String policyNo) throws Exception {

            int intResult = 0;
            ResultSet resultSet = null;
        	String strSQL = new StringBuilder(" Select * From PrpCmainAgriTg Where PolicyNo = '")
    		.append(escapeSql(policyNo)).append("'").toString();
                resultSet = dbpool.query(strSQL);

                if (resultSet.next()) {
                    this.setPolicyNo(resultSet.getString("policyNo"));
                    this.setRiskCode(resultSet.getString("riskCode"));
                    // Concatenating with "" renders a java.sql.Date in its year-month-day text
                    // form, and renders a SQL NULL as the text null rather than a Java null.
                    this.setRaiseDate(resultSet.getDate("raiseDate")+"");
                    this.setRaiseSite(resultSet.getString("raiseSite"));
                    // getDouble gives 0 for a SQL NULL, so an empty area arrives as "0.0", while
                    // 12.5 arrives as "12.5". The same holds for the reclamation and circulation
                    // areas below.
                    this.setInsureArea(resultSet.getDouble("insureArea")+"");
                    this.setReclamationArea(resultSet.getDouble("reclamationArea")+"");
                    this.setCirculationArea(resultSet.getDouble("circulationArea")+"");
                    this.setCirculationCode(resultSet.getString("CirculationCode"));
                    this.setRemark(resultSet.getString("remark"));
                    this.setFlag(resultSet.getString("flag"));
                    // Premium, period, hours and rate are read with getString, so a NULL column
                    // stays a Java null instead of becoming 0.
                    this.setSelfPremium(resultSet.getString("selfpremium"));
                    this.setObservePeriod(resultSet.getString("observePeriod"));
                    this.setObserveStartDate(resultSet.getDate("observeStartDate")+"");
                    this.setObserveStartHour(resultSet.getString("observeStartHour"));
                    this.setObserveEndDate(resultSet.getDate("observeEndDate")+"");
                    this.setObserveEndHour(resultSet.getString("observeEndHour"));
                    this.setDeptName(resultSet.getString("DeptName"));
                    this.setDeptAddress(resultSet.getString("DeptAddress"));
                    this.setAreaflag(resultSet.getString("Areaflag"));
                    this.setValueRate(resultSet.getString("valueRate"));
                    this.setRaiseType(resultSet.getString("raiseType"));
                    this.setRelationListNo(resultSet.getString("relationListNo"));
                    this.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
                    
                    intResult = 0;

                } else {
                    intResult = 100;
                }
                resultSet.close();
                return intResult;

    }

    /**
     * Lookups only: there is no transaction, and the pool is closed whether the lookup succeeds or
     * throws.
     */
    public int getInfo(String policyNo) throws Exception {

            int intResult = 0;
            DbPool dbpool = new DbPool();
            String strDataSource = SysConst
                    .getProperty("DDCCDATASOURCE");
            dbpool.open(strDataSource);
            try {
                intResult = this.getInfo(dbpool, policyNo);
                dbpool.close();
            } catch (Exception e) {
                dbpool.close();
                throw e;
            } finally {
                dbpool.close();
            }
            return intResult;

    }

    public void open(String strSQL) {
    }

    public void fetch(int BUFFERS) {
    }

    public void close() {    	
    }

    /**
     * strWhere is appended as is, without escaping, so it must already be a complete condition.
     * SqlUtils.getWherePartForGetCount receives the whole statement before it runs, and the count
     * stays 0 when no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
            int intCount = 0;
            ResultSet resultSet = null;
        	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCmainAgriTg WHERE ").append(strWhere).toString();
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            resultSet = dbpool.query(strSQL);
            if(resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            return intCount;

    }

    /**
     * Opens its own pool without a transaction and closes it on every path.
     */
    public int getCount(String strWhere) throws Exception {
            int intCount = 0;
            DbPool dbpool = new DbPool();
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            try {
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

    /**
     * Only SQLException and NamingException are caught explicitly; any other exception from the
     * inner call still passes through finally, which closes the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
            Vector vector = new Vector();
            DbPool dbpool = new DbPool();
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            try {
                vector = this.findByConditions(dbpool, strSQL);
                dbpool.close();
            } catch (SQLException e) {
                dbpool.close();
                throw e;
            } catch (NamingException ex) {
                dbpool.close();
                throw ex;
            } finally {
                dbpool.close();
            }
            return vector;

    }

    /**
     * Runs strSQL verbatim as a full query, so it must select all 23 named columns. Each row
     * becomes a new PrpCmainAgriSchema, filled field by field exactly as getInfo fills this object
     * and added in result order. A query with no rows returns an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL)
            throws SQLException, NamingException {
            Vector vector = new Vector();
            ResultSet resultSet = null;
            PrpCmainAgriSchema schema = null;
            resultSet = dbpool.query(strSQL);
            while(resultSet.next(  )) {
                schema = new PrpCmainAgriSchema();
                schema.setPolicyNo(resultSet.getString("policyNo"));
                schema.setRiskCode(resultSet.getString("riskCode"));
                schema.setRaiseDate(resultSet.getDate("raiseDate")+"");
                schema.setRaiseSite(resultSet.getString("raiseSite"));
                schema.setInsureArea(resultSet.getDouble("insureArea")+"");
                schema.setReclamationArea(resultSet.getDouble("reclamationArea")+"");
                schema.setCirculationArea(resultSet.getDouble("circulationArea")+"");
                schema.setCirculationCode(resultSet.getString("CirculationCode"));
                schema.setRemark(resultSet.getString("remark"));
                schema.setFlag(resultSet.getString("flag"));
                schema.setObservePeriod(resultSet.getString("observePeriod"));
                schema.setObserveStartDate(resultSet.getDate("observeStartDate")+"");
                schema.setObserveStartHour(resultSet.getString("observeStartHour"));
                schema.setObserveEndDate(resultSet.getDate("observeEndDate")+"");
                schema.setObserveEndHour(resultSet.getString("observeEndHour"));
                schema.setDeptName(resultSet.getString("DeptName"));
                schema.setDeptAddress(resultSet.getString("DeptAddress"));
                schema.setAreaflag(resultSet.getString("Areaflag"));
                schema.setValueRate(resultSet.getString("valueRate"));
                schema.setSelfPremium(resultSet.getString("selfpremium"));  
                schema.setRaiseType(resultSet.getString("raiseType"));
                schema.setRelationListNo(resultSet.getString("relationListNo"));
                schema.setRelationListNoRemark(resultSet.getString("relationListNoRemark"));
                vector.add(schema);
            }
            resultSet.close();
            return vector;

    }

    // Doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeSql(String value) {
            // A null policy number stays null, and StringBuilder.append writes it as the text
            // null, so the lookup compares PolicyNo with 'null'. A non-null value such as a'b
            // becomes a''b.
            return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] arg) {
    }
}
